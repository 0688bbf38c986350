package org.dratebex.sygserver.analyse.tree;

import java.util.Vector;

import org.dratebex.sygserver.analyse.info.SygMorphoSyntacticInformations;
import org.dratebex.sygserver.analyse.vector.SygSemanticVector;
import org.dratebex.tools.structures.MorphoSyntacticInformations;
import org.dratebex.tools.structures.MorphoSyntacticTree;
import org.dratebex.tools.structures.SemanticVector;

/**
 * Arbre morphosyntaxique construit &agrave; partir du texte ".sts" rendu par SYGFRAN :
 * un noeud s'&eacute;crit [NOM(valeur),NOM(valeur),... enfant enfant ...].
 */
public class SygMorphoSyntacticTree implements MorphoSyntacticTree
{
	private SygMorphoSyntacticInformations infos = new SygMorphoSyntacticInformations();
	private SemanticVector vect = null;
	private Vector<MorphoSyntacticTree> children = new Vector<MorphoSyntacticTree>();

	/**
	 * Construit la racine de l'arbre &agrave; partir du texte ".sts".
	 * @param sts Texte rendu par l'analyseur.
	 */
	public SygMorphoSyntacticTree(String sts)
	{
		// pos is a one-element array so that the nested constructor calls share one read position
		// and each leaves it just past the node it read.
		this(sts, new int[] {0});
	}

	/**
	 * Lit le noeud qui commence &agrave; pos[0] ; pos[0] avance jusqu'apr&egrave;s son ']'.
	 */
	private SygMorphoSyntacticTree(String sts, int[] pos)
	{
		// Anything before the node's '[' is skipped. Text that ends before the matching ']' makes
		// charAt throw StringIndexOutOfBoundsException.
		pos[0] = sts.indexOf('[', pos[0]) + 1;
		while(true)
		{
			while(Character.isWhitespace(sts.charAt(pos[0]))) pos[0]++;
			char c = sts.charAt(pos[0]);
			if(c == ']')
			{
				pos[0]++;
				break;
			}
			else if(c == '[') children.add(new SygMorphoSyntacticTree(sts, pos));
			else if(c == ',') pos[0]++;
			else decoration(sts, pos);
		}
		// The vector is built only once the ']' is reached, because VECTS may come anywhere in the
		// node. For "#0000803F00000040" (17 characters), (17 - 1) / 8 gives 2 components of 8 hex
		// digits each.
		if(infos.VECTS != null) vect = new SygSemanticVector((infos.VECTS.length() - 1) / 8, infos.VECTS);
	}

	/**
	 * Lit NOM(valeur) et remplit le champ public de m&ecirc;me nom ; un nom inconnu est ignor&eacute;.
	 */
	private void decoration(String sts, int[] pos)
	{
		// The name runs up to the next '(' and is trimmed. With no '(' left, indexOf gives -1 and
		// substring throws.
		int open = sts.indexOf('(', pos[0]);
		String name = sts.substring(pos[0], open).trim();
		StringBuilder value = new StringBuilder();
		// The value ends at the first unescaped ')'. Commas inside it are kept, so GNR(MAS,FEM)
		// gives "MAS,FEM".
		for(pos[0] = open + 1; sts.charAt(pos[0]) != ')'; pos[0]++)
		{
			// Un '\' prend le caract&egrave;re suivant tel quel.
			if(sts.charAt(pos[0]) == '\\') pos[0]++;
			value.append(sts.charAt(pos[0]));
		}
		pos[0]++;
		try
		{
			// Only public fields are found. The value is always set as a String, so a field of
			// another type is skipped. A repeated name keeps the last value.
			infos.getClass().getField(name).set(infos, value.toString());
		}
		catch(ReflectiveOperationException | IllegalArgumentException e)
		{
			// Pas un champ de SygMorphoSyntacticInformations : la décoration est ignorée.
		}
	}

	@Override
	public boolean isLeaf()
	{
		return children.isEmpty();
	}

	@Override
	public Vector<MorphoSyntacticTree> getLeaves()
	{
		Vector<MorphoSyntacticTree> leaves = new Vector<MorphoSyntacticTree>();
		// An inner node adds only its descendants' leaves, from left to right.
		if(isLeaf()) leaves.add(this);
		for(MorphoSyntacticTree child : children)
		{
			leaves.addAll(child.getLeaves());
		}
		return leaves;
	}

	@Override
	public int getNumberOfChilds()
	{
		return children.size();
	}

	@Override
	public MorphoSyntacticTree getChild(int index)
	{
		return children.get(index);
	}

	@Override
	public void addChild(MorphoSyntacticTree child)
	{
		children.add(child);
	}

	@Override
	public void addChild(MorphoSyntacticTree child, int index)
	{
		children.add(index, child);
	}

	@Override
	public void removeChild(int index)
	{
		children.remove(index);
	}

	@Override
	public SygMorphoSyntacticInformations getInfos()
	{
		return infos;
	}

	@Override
	public void setInfos(MorphoSyntacticInformations infos)
	{
		// Any other MorphoSyntacticInformations implementation throws ClassCastException here.
		this.infos = (SygMorphoSyntacticInformations) infos;
	}

	@Override
	public SemanticVector getVect()
	{
		return vect;
	}

	@Override
	public void setVect(SemanticVector vect)
	{
		this.vect = vect;
	}

	@Override
	public Vector<MorphoSyntacticTree> getChildren()
	{
		// This is the live vector, so changes made through it change the tree.
		return children;
	}

	@Override
	public void setChildren(Vector<MorphoSyntacticTree> children)
	{
		this.children = children;
	}

	/**
	 * Rendu simple : la forme d'une feuille, la balise d'un noeud suivie de ses enfants entre crochets.
	 */
	@Override
	public String toString()
	{
		// A leaf shows its form, or its tag when FRM was never set.
		if(isLeaf()) return infos.FRM != null ? infos.FRM : infos.BAL;
		String rep = infos.BAL + "[";
		for(int i = 0; i < children.size(); i++)
		{
			rep = rep + (i > 0 ? " " : "") + children.get(i);
		}
		return rep + "]";
	}

	/**
	 * Rendu complet : les informations de chaque noeud, son vecteur, puis ses enfants entre crochets.
	 */
	@Override
	public String completeToString()
	{
		String rep = "[" + infos + (vect != null ? " " + vect : "");
		for(MorphoSyntacticTree child : children)
		{
			rep = rep + " " + child.completeToString();
		}
		return rep + "]";
	}
}
