/*
 * Translates one SYGFRAN category code into an English category name through a chain of exact,
 * case-sensitive string matches.
 */
package org.dratebex.sygserver.xml;

/**
 *
 * Cette classe fait la correspondance entre Syg-iso.
 *
 */
public class EquivChaine
{


	/**
	 * Equivalence Syg-iso.
	 * 
	 * @param chaine Catégorie en syg à convertir.
	 * @return Catégorie iso.
	 */
	public static String equivIso(String chaine)
	{
		// A code with no branch comes back unchanged, so "VB" becomes "conjugatedVerb" while "vb"
		// or "CARD" is returned as given.
		String retour = chaine;

		// The empty-string branch gives the same result as the fallback, and a null argument
		// throws NullPointerException here because equals is called on it.
		if (chaine.equals(""))
			retour = "";

		else if (chaine.equals("V"))
			retour = "verb";
		
		else if (chaine.equals("N"))
			retour = "noun";
		
		else if (chaine.equals("PREP"))
			retour = "preposition";
		
		else if (chaine.equals("INTERJ"))
			retour = "interjection";
		

		else if (chaine.equals("VB"))
			retour = "conjugatedVerb";
		
		else if (chaine.equals("INFI"))
			retour = "infinitiveVerb";
		

		else if (chaine.equals("NCOM"))
			retour = "commonNoun";
		
		else if (chaine.equals("NPRO"))
			retour = "properNoun";

			
		else if (chaine.equals("ADVERB"))
			retour = "adverb";
		
		else if (chaine.equals("ADNOM"))
			retour = "qualifierAdjective";

		else if (chaine.equals("ORD"))
			retour = "ordinalAdjective";
		
		
		else if (chaine.equals("ARTD"))
			retour = "definiteArticle";

		else if (chaine.equals("DEM"))
			retour = "demonstrativeDeterminer";

		else if (chaine.equals("EXCL"))
			retour = "exclamativeDeterminer";

		else if (chaine.equals("INDF"))
			retour = "indefiniteDeterminer";

		
		else if (chaine.equals("PROP"))
			retour = "personnalPronoun";

		else if (chaine.equals("POSS"))
			retour = "possessivePronoun";

		else if (chaine.equals("REL"))
			retour = "relativePronoun";

		
		else if (chaine.equals("COORD"))
			retour = "coordinatingConjunction";

		else if (chaine.equals("SUB"))
			retour = "subordinatingConjunction";

		
		else if (chaine.equals("GN"))
			retour = "nounPhrase";

		else if (chaine.equals("GA"))
			retour = "adjectivalPhrase";

		else 
			retour = chaine;

		// The first matching branch wins, and since every tested code is distinct, reordering the
		// branches would not change any result.
		return retour;
	}

	
}
