/*
 * Stand-in for the JeuxDeMots lexical-signature server, which cannot be reached here.
 * Started as "java stubs/jdm/JdmServer.java PORT stubs/jdm/reseau.txt", it listens on 127.0.0.1
 * and answers a POST of the form "term_1=<term>&..." with a page whose RESULT holds the terms
 * associated with term_1 in the network file, "<e>term</e><v>weight</v>" separated by "|".
 */
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

public class JdmServer
{
	public static void main(String[] args) throws Exception
	{
		// Réseau lexical : une relation par ligne, terme<TAB>terme associé<TAB>poids.
		Map<String, String> signatures = new HashMap<String, String>();
		for(String line : Files.readAllLines(Path.of(args[1]), StandardCharsets.UTF_8))
		{
			String[] rel = line.split("\t");
			if(rel.length < 3) continue;
			String entry = "<e>" + rel[1] + "</e><v>" + rel[2] + "</v>";
			signatures.merge(rel[0], entry, (a, b) -> a + "|" + b);
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange ->
		{
			String term = "";
			try(InputStream in = exchange.getRequestBody())
			{
				for(String pair : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("&"))
				{
					if(pair.startsWith("term_1=")) term = URLDecoder.decode(pair.substring(7), StandardCharsets.UTF_8);
				}
			}
			byte[] page = ("<html><body><RESULT>" + signatures.getOrDefault(term, "")
					+ "</RESULT></body></html>").getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
			exchange.sendResponseHeaders(200, page.length);
			exchange.getResponseBody().write(page);
			exchange.close();
		});
		server.start();
		System.out.println("JdmServer listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
	}
}
