package org.dratebex.tools.structures;

import java.util.Vector;

import org.dratebex.tools.BarycenterStyle;
import org.dratebex.tools.SemanticVectorException;

/** Interface donnant les m&eacute;thodes utilisables pour manipuler les vecteurs s&eacute;mantiques
 */
public interface SemanticVector
{
	/** Surcharge de la m&eacute;thode toString des objets java
	 * @return Le rendu en chaine de caract&egrave;res du vecteur
	 */
	public String toString();
	
	/** M&eacute;thode calculant la distance entre deux vecteur s&eacute;mantique
	 * @param b Deuxi&egrave;me vecteur &agrave; comparer
	 * @param parameter Param&egrave;tre suppl&eacute;mentaire selon la mesure de distance utilis&eacute;.
	 * 			Exemple pour la dstance de machalanobis, parameter = limit
	 * @return Distance entre les deux vecteurs s&eacute;mantiques
	 * @throws SemanticVectorException Exception li&eacute;e au vecteur s&eacute;mantique
	 */
	public double distance(SemanticVector b, double parameter) throws SemanticVectorException;
	
	/** M&eacute;thode calculant la similaritée entre deux vecteur s&eacute;mantique
	 * @param b Deuxi&egrave;me vecteur &agrave; comparer
	 * @param parameter Param&egrave;tre suppl&eacute;mentaire selon la mesure de similarité utilis&eacute;.
	 * 			Exemple pour la dstance de machalanobis, parameter = limit
	 * @return similarité entre les deux vecteurs s&eacute;mantiques
	 * @throws SemanticVectorException Exception li&eacute;e au vecteur s&eacute;mantique
	 */
	public double simialrity(SemanticVector b, double parameter) throws SemanticVectorException;
	
	/**
	 * Calcul d'un vecteur barycantre &agrave; partir du vecteur et d'un tableau de vecteurs
	 * @param data Tableau des vecteurs &agrave; ajouter
	 * @param type Type de vecteur
	 * @return Le vecteur barycentre
	 */
	public SemanticVector barycenter(Vector<SemanticVector> data, BarycenterStyle type);

	/** Getter de ranks
	 * @return Le vecteur de rangs
	 */
	public int[] getRankvector();
}
