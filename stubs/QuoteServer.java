// Stand-in for Yahoo Finance's quote page, to run stockread offline.
// Start: java stubs/QuoteServer.java PORT SYMBOL=PRICE... (e.g. 8080 TCS.NS=3512.40)
import com.sun.net.httpserver.HttpServer;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Locale;

public class QuoteServer {
	public static void main(String[] args) throws Exception {
		HashMap<String, String> prices = new HashMap<>();
		for (int i = 1; i < args.length; i++) {
			String[] p = args[i].split("=");
			prices.put(p[0], String.format(Locale.ROOT, "%,.2f", new BigDecimal(p[1])));
		}
		HttpServer s = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
		s.createContext("/quote/", x -> {
			String price = prices.get(x.getRequestURI().getPath().substring(7));
			byte[] b = ("{\"regularMarketPrice\":{\"fmt\":\"" + price + "\"}}").getBytes();
			x.sendResponseHeaders(price == null ? 404 : 200, b.length);
			x.getResponseBody().write(b);
			x.close();
		});
		s.start();
	}
}
