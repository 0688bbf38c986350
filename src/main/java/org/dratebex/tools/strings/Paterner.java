package org.dratebex.tools.strings;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>Classe de recherche de motifs et de remplacement</p>
 */
public class Paterner 
{
	/**
	 * Remplace toutes les occurrences du motif expRegIn dans entree par expRegOut
	 * @param entree String a transformer
	 * @param expRegIn motif recherch&eacute;
	 * @param expRegOut remplacement
	 * @return la chaine transform&eacute;e
	 */
	public final static String paterner(String entree, String expRegIn, String expRegOut)
	{
		String sortie = null;
		Pattern p = null;
		Matcher m = null;
		boolean result = true;
		StringBuffer sb = null;
		
		p = Pattern.compile(expRegIn);
	    m = p.matcher(entree);
	    result = m.find();
	    sb = new StringBuffer();
	    while(result)
	    {
	    	// expRegOut is a replacement pattern, not literal text. "$1" inserts group 1, and a
	    	// lone "$" or "\" throws an exception.
	    	m.appendReplacement(sb,expRegOut);
	    	result = m.find();
	    }
	    // Copies the text after the last match, or the whole input when nothing matched.
	    m.appendTail(sb);
	    
	    //transformation de StringBuffer en String
	    sortie = sb.toString();
	    return sortie;
	}
	
	/**
	 * Renvoie le nombre d'occurence d'un motif dans le string test
	 * @param test String ou il faut chercher
	 * @param expRegPat motif recherch&eacute;
	 * @return le nombre d'occurences du motif
	 */
	public final static int paternPresent(String test, String expRegPat)
	{
		boolean result = false;
		int cpt = 0;
		Pattern p = null;
		Matcher m = null;
		
		// Counts matches that do not overlap. For example, "aa" in "aaaa" gives 2, not 3.
		p = Pattern.compile(expRegPat);
		m = p.matcher(test);
		result = m.find();
		while(result)
		{
			cpt++;
			result = m.find();
		}
		return cpt;
	}
}
