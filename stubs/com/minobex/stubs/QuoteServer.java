package com.minobex.stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the quote server of C.quoteUrl, which no longer exists: on 127.0.0.1 it serves
 * the rates of stubs/rates.csv (one "symbol,price" a line) in the JSON shape that
 * MainActivity.parseAndSaveRates reads. Start it alone with a port as its argument.
 */
public final class QuoteServer {

	public static final String PATH = "/webservice/v1/symbols/allcurrencies/quote";

	private final HttpServer server;

	/** Serves on the given port of 127.0.0.1, or on a free one for 0. */
	public QuoteServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		// Every request under PATH gets the same answer whatever its method or query, so
		// format=json changes nothing here, though the real service chose its reply format by that
		// parameter.
		server.createContext(PATH, exchange -> {
			byte[] body = quotes().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + PATH + "?format=json";
	}

	static String quotes() throws IOException {
		StringBuilder json = new StringBuilder("{\"list\":{\"resources\":[");
		for (String line : Files.readAllLines(Paths.get("stubs", "rates.csv"))) {
			String[] quote = line.trim().split(",");
			if (quote.length != 2)
				continue;
			if (json.charAt(json.length() - 1) == '}')
				json.append(',');
			// Each resource carries only symbol and price, fewer fields than the real quotes held.
			json.append("{\"resource\":{\"fields\":{\"symbol\":\"").append(quote[0])
					.append("\",\"price\":\"").append(quote[1]).append("\"}}}");
		}
		return json.append("]}}").toString();
	}

	public static void main(String[] args) throws IOException {
		QuoteServer quotes = new QuoteServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("Quote stand-in serving " + quotes.url());
	}
}
