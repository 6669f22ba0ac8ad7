/*
 * Reads a ticker symbol from standard input, then endlessly re-fetches a quote page for it and
 * prints a price found on each line containing regularMarketPrice. The page base comes from the
 * quote.url system property, falling back to the built-in address.
 */
package liveStock;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

public class stockread {
public static void main(String[] args) throws IOException {
Scanner in = new Scanner(System.in);
String symbol = in.nextLine();
int o=1;
// keeps polling the quote page; o is never changed
while(o!=-1){
// A fresh URL and connection are built on every pass, so each poll reads a new copy of the page.
URL url = new URL(System.getProperty("quote.url","https://in.finance.yahoo.com/quote/")+symbol+"?p="+symbol+"&.tsrc=fin-srch");
URLConnection urlcon = url.openConnection();
InputStreamReader inst=new InputStreamReader(urlcon.getInputStream());

BufferedReader buff = new BufferedReader(inst);
    String line = buff.readLine();
    int target;
    int deci;
    int start;
    int l;
    String price="";
    String quoted="";
    while (line != null){
          if(line.contains("regularMarketPrice\":") )
          {
        	  target=line.indexOf("regularMarketPrice\":");
        	// Searching from target ensures the dot found lies after the key, not earlier on the
        	// line.
        	deci = line.indexOf(".",target);
							// walk back from the decimal point to the opening quote
							start=deci;
							while(line.charAt(start)!='"'){
								start--;
								}
							// The slice keeps the opening quote and two digits past the dot: for
							// "1,234.56" it yields "1,234.56, which the loop below reduces to
							// 1234.56.
							quoted=line.substring(start,deci+3);
        	  l = quoted.length();
        	  // strip separators and quotes, keeping digits and the decimal point
        	  for(int i=0;i<l;i++)
        	  {
        		  if(quoted.charAt(i)==',' || quoted.charAt(i)==':' || quoted.charAt(i)=='"'){
        		  }	
        		  else
        		  {
        			  price+=quoted.charAt(i);
        		  }
        	  }
        	  System.out.println(price);
          }
      line = buff.readLine();
      }
}
}
}
