package org.dratebex.tools;

/**
 * 
 * Différentes approches pour les moyennes telles que l'analyse continue, l'analyse linéaire ascendante, etc. 
 *
 */
public enum BarycenterStyle
{
	/**
	 * Calcul de la moyenne classique.
	 */
	CLASSIC,
	
	/**
	 * Calcul de moyenne continue descendante.
	 */
	LINDESC,
	
	/**
	 * Calcul de moyenne continu ascendante.
	 */
	LINASC,
	
	/**
	 * Calcul de moyenne discrète descendante.
	 */
	EXPDESC,
	
	/**
	 *  Calcul de moyenne discrète ascendante.
	 */
	EXPASC
}
