/*
 * Checks GetVector.getVector against two local HTTP servers found through the jdm.url system
 * property: the script server fed with reseau.txt, and an in-process server that sends its page in
 * two flushes half a second apart.
 */
package org.dratebex.jdmserver.internet;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Map;

import org.dratebex.tools.files.Open;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

public class GetVectorTest
{
	@Test
	public void signatureFromStandInServer() throws Exception
	{
		// The stand-in server, on a free loopback port; its one line names its address.
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"stubs/jdm/JdmServer.java", "0", "stubs/jdm/reseau.txt").start();
		try
		{
			// The server prints a single line ending in its URL; taking the text from "http" on
			// yields that address, with the port the system chose for 0.
			String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
			System.setProperty("jdm.url", line.substring(line.indexOf("http")));
			assertEquals(Map.of("chat", 120.0, "fromage", 65.0, "ordinateur", 30.0), GetVector.getVector("souris"));
			// A term that the network does not hold has an empty signature.
			assertEquals(Map.of(), GetVector.getVector("xyz"));
		}
		finally
		{
			// Clearing the property keeps later tests from reaching a server that is about to
			// stop.
			System.clearProperty("jdm.url");
			server.destroy();
		}
	}

	@Test
	public void pageInTwoParts() throws Exception
	{
		// A server that sends its page in two parts, with a pause between them.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange ->
		{
			exchange.getRequestBody().readAllBytes();
			// A length of 0 makes the response chunked, so the client cannot know the page is
			// complete until the exchange closes.
			exchange.sendResponseHeaders(200, 0);
			OutputStream out = exchange.getResponseBody();
			out.write("<RESULT><e>chat</e><v>120</v>|\n".getBytes());
			out.flush();
			try
			{
				Thread.sleep(500);
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
			out.write("<e>fromage</e><v>65</v></RESULT>\n".getBytes());
			exchange.close();
		});
		server.start();
		try
		{
			String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
			System.setProperty("jdm.url", url);
			assertEquals(Map.of("chat", 120.0, "fromage", 65.0), GetVector.getVector("souris"));
			// The two lines come back joined without their line breaks.
			assertEquals("<RESULT><e>chat</e><v>120</v>|<e>fromage</e><v>65</v></RESULT>",
					Open.lectureFichierTexteIntegraleURL(new URL(url)));
		}
		finally
		{
			System.clearProperty("jdm.url");
			server.stop(0);
		}
	}
}
