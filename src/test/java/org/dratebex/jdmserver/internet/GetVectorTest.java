package org.dratebex.jdmserver.internet;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;

import org.junit.jupiter.api.Test;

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
			String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
			System.setProperty("jdm.url", line.substring(line.indexOf("http")));
			assertEquals(Map.of("chat", 120.0, "fromage", 65.0, "ordinateur", 30.0), GetVector.getVector("souris"));
		}
		finally
		{
			System.clearProperty("jdm.url");
			server.destroy();
		}
	}
}
