package org.dratebex.jdmserver.internet;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * GetVector class.
 * Get the signature of a term with the help of JeuxDeMots Server.
 */
public class GetVector 
{
	/**
	 * Fetches the signature page for the term, parses it and prints the map before returning it; a
	 * failed request yields an empty page, which the parser then cannot slice.
	 */
	public static HashMap<String, Double> getVector(String term) 
	{
		HashMap<String, Double> vec = buildVector(getHttpPage(term));
		System.out.println(vec.toString());
		return vec;
	}

	private static String getHttpPage(String term) 
	{
		StringBuffer sbf = new StringBuffer();
		try
		{
			// Construct data
            String data = URLEncoder.encode("compute_submit", "UTF-8") + "=" + URLEncoder.encode("Calculer", "UTF-8");
            data += "&" + URLEncoder.encode("signature_format", "UTF-8") + "=" + URLEncoder.encode("DATA", "UTF-8");
            data += "&" + URLEncoder.encode("term_1", "UTF-8") + "=" + URLEncoder.encode(term, "UTF-8");
			// Send data
			URL url = new URL(System.getProperty("jdm.url", "http://www.lirmm.fr/jeuxdemots/intern_lexical_signature.php"));
            URLConnection conn = url.openConnection();
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();
            // Get the response
            BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // Reads until the end of the response, even when it arrives in several parts; line
            // breaks are dropped from the result.
            String line;
            while((line = rd.readLine()) != null)
            {
            	sbf.append(line);
            }
            wr.close();
            rd.close();
        }
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		// After an exception during the exchange, which is printed, the caller receives whatever
		// was read so far, possibly an empty string.
		return sbf.toString();
	}

	/**
	 * Parses the "e"/"v" pairs found between the RESULT tags.
	 */
	private static HashMap<String, Double> buildVector(String text) 
	{
		HashMap<String, Double> vec = new HashMap<String, Double>();
		// 8 is the length of "<RESULT>", so the slice starts just after the opening tag; if either
		// tag is missing, substring throws.
		String[] tab = text.substring(text.indexOf("<RESULT>")+8, text.indexOf("</RESULT>")).split("\\|");
		String key = null;
		double val = 0.0;
		for(int i = 0; i < tab.length; i++)
		{
			// An empty RESULT, for a term without associations, gives one empty entry.
			if(tab[i].isEmpty()) continue;
			// The offsets 3 skip "<e>" and "<v>"; each "|"-separated entry must hold both pairs,
			// and a repeated key keeps its last value.
			key = tab[i].substring(tab[i].indexOf("<e>")+3, tab[i].indexOf("</e>"));
			val = Double.parseDouble(tab[i].substring(tab[i].indexOf("<v>")+3, tab[i].indexOf("</v>")));
			vec.put(key, val);
		}
		
		return vec;
	}
}
