/*
 * Checks that stockread.main, reading TCS.NS from standard input, prints the local server's price
 * once per successful poll and ends with FileNotFoundException on a 404.
 */
package liveStock;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import org.junit.Test;

public class stockreadTest {
	// two polls print the price, then 404 ends main
	@Test(timeout = 20000, expected = FileNotFoundException.class)
	public void printsPriceOnEachPoll() throws Exception {
		HttpServer s = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		// A one-element array lets the handler lambda increment the count.
		int[] polls = {0};
		s.createContext("/quote/TCS.NS", x -> {
			byte[] b = "{\"regularMarketPrice\":{\"fmt\":\"3,512.40\"}}".getBytes();
			// Polls 0 and 1 get 200, and the third gets 404.
			x.sendResponseHeaders(polls[0]++ < 2 ? 200 : 404, b.length);
			x.getResponseBody().write(b);
			x.close();
		});
		s.start();
		System.setProperty("quote.url", "http://localhost:" + s.getAddress().getPort() + "/quote/");
		System.setIn(new ByteArrayInputStream("TCS.NS\n".getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out));
		try {
			stockread.main(null);
		} finally {
			System.setOut(old);
			s.stop(0);
			// This runs in finally because main ends by throwing, and it expects the comma in
			// 3,512.40 to be dropped.
			assertEquals("3512.40\n3512.40\n", out.toString());
		}
	}
}
