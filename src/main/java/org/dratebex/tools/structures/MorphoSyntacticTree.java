package org.dratebex.tools.structures;

import java.util.Vector;

import org.dratebex.sygserver.analyse.info.SygMorphoSyntacticInformations;

/** Classe repr&eacute;sentant un arbre morphosyntaxique - modalit&eacute; morpho-semantique
 */
public interface MorphoSyntacticTree 
{	
	/** Booleen renvoyant true si le noeud est une feuille de l'arbre,
	 * false sinon
	 */
	public boolean isLeaf();
	
	/** R&eacute;cup&egrave;re les feuilles de l'arbre morpho-syntaxique et demi-s&eacute;mantique
	 * @return Tableau des feuilles de l'arbre
	 */
	public Vector<MorphoSyntacticTree> getLeaves();
	
	/** M&eacute;thode renvoyant le nombre d'enfant du noeud
	 * @return le nombre d'enfant du noeud
	 */
	public int getNumberOfChilds();
	
	/** Renvoie l'enfant &agrave; l'indice sp&eacute;cifi&eacute;
	 * @param indice de l'enfant
	 * @return L'enfant d'indice sp&eacute;cifi&eacute;
	 */
	public MorphoSyntacticTree getChild(int index);
	
	/** Ajoute un enfant avec ordonnancement aléatoire
	 * @param child Enfant &agrave; ajouter
	 */
	public void addChild(MorphoSyntacticTree child);
	
	/** Ajoute un enfant
	 * @param child Enfant &agrave; ajouter
	 * @param index Indice d'ajout
	 */
	public void addChild(MorphoSyntacticTree child, int index);
	
	/** Supprime l'enfant d'indice index
	 * @param index indice de l'enfant &agrave; supprimer
	 */
	public void removeChild(int index);
	
	/** Getter de infos
	 * @return Les informations morphosyntaxique du noeud
	 */
	public SygMorphoSyntacticInformations getInfos();
	
	/** Setter de infos
	 * @param infos nouvelle structures d'informations morphosyntaxiques
	 */
	public void setInfos(MorphoSyntacticInformations infos);
	
	/** Getter de vect
	 * @return Le vecteur de l'arbre
	 */
	public SemanticVector getVect();
	
	/** Setter de vect
	 * @param vect nouveau vecteur associ&eacute; &agrave; l'arbre
	 */
	public void setVect(SemanticVector vect);
	
	/** Getter de children
	 * @return Les enfants du noeud
	 */
	public Vector<MorphoSyntacticTree> getChildren();

	/** Setter de children
	 * Ajout en Compl&eacute;ment L'ajout doit &ecirc;tre g&eacute;r&eacute;
	 * @param children nouveaux enfants du noeud
	 */
	public void setChildren(Vector<MorphoSyntacticTree> children);

	/** M&eacute;thode renvoyant une chaine de caract&egrave;re avec un rendu simple pour l'humain
	 * de l'arbre morphosyntaxique
	 * @return Le rendu en chaine de caract&egrave;res de l'arbre
	 */
	public String toString();
	
	/**
	 * The interface lists this next to toString, whose contract is a simple human-readable
	 * rendering of the tree.
	 */
	public String completeToString();

}
