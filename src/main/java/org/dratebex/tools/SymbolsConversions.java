package org.dratebex.tools;

import java.util.StringTokenizer;

/**
 * 
 * Cette classe contient les méthodes pour les conversions entre les différentes formes de notations de syg.
 *
 */
public class SymbolsConversions
{


	/**
	 * Regrouper la conversion d'un String syg à un autre.
	 * @param sygString Ancien format
	 * @return Nouveau format
	 */
	private static String convert(String sygString)
	{
		/*
		 * Dictionnaire de syg.
		 * 
		 * Gender
		 * MAS - masculin
		 * FEM - féminin
		 * 
		 * Nombre
		 * SIN - singulier
		 * PLU - pluriel
		 * 
		 * Catégories
		 * V - verbe
		 * N - nom
		 * 
		 *  Functions
		 *  ARTD - déterminant défini
		 *  EXCL - déterminant exclamatif
		 *  INDF - déterminant indéfini
		 *  DEM - déterminant démonstratif
		 *  POSS - déterminant possessif
		 *  CARD - déterminant cardinal
		 *  ORD - déterminant ordinal
		 *  PROP - pronom personnel
		 *  POSS - pronom possessif
		 *  REL - pronom relatif
		 *  COORD - conjonction de coordination
		 *  SUB - conjonction de subordination
		 *  GN - groupe nominal
		 *  GA - groupe adjectival
		 *  
		 */ 
		
		if (sygString.equals("MAS")) return "#masc#";
		// Comparison is exact and case sensitive; "fem" is left unchanged.
		if (sygString.equals("FEM")) return "#fem#";
		if (sygString.equals("SIN")) return "#sing#";
		if (sygString.equals("PLU")) return "#plur#";
		if (sygString.equals("V")) return "#v#";
		if (sygString.equals("N")) return "#n#";
		if (sygString.equals("DETERM")) return "#determ#";
		if (sygString.equals("CONJCT")) return "#conj#";
		if (sygString.equals("PREP")) return "#prep#";		
		if (sygString.equals("INTERJ")) return "#interj#";		
		if (sygString.equals("NCOM")) return "#commun#";
		if (sygString.equals("NPRO")) return "#propre#";	
		if (sygString.equals("ADVERB")) return "#adv#";	
		if (sygString.equals("ADNOM")) return "#adj#";	
		if (sygString.equals("CARD")) return "#adj.car#";	
		if (sygString.equals("ORD")) return "#adj.ord#";	
		// ARTD maps to "#prep#", the same symbol as PREP, so the two are indistinguishable after
		// conversion.
		if (sygString.equals("ARTD")) return "#prep#";	
		// Codes without a mapping pass through unchanged.
		return sygString;
	}
	
	
	/**
	 * Ceci retourne un String syg en CVSyg.
	 * @param sygString String syg à convertir.
	 * @return String converti.
	 */
	public static String syg2CVFormat(String sygString)
	{
		// Null gives null, while an empty or all-blank string gives "".
		if (sygString == null) return null;
		
		String rep = "";
		// Splits on whitespace, so runs of spaces, tabs or newlines collapse to single spaces in
		// the result, e.g. "MAS  PLU" gives "#masc# #plur#".
		StringTokenizer st = new StringTokenizer(sygString);
		while (st.hasMoreTokens())
		{
			rep = rep+convert(st.nextToken());
			if (st.hasMoreTokens())
			{
				rep = rep + " ";
			}
		}
		return rep;
	}
 	
	
}
