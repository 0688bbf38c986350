/*
 * Represents a semantic vector as a list of doubles plus a derived rank array, and compares or
 * averages such vectors. Vectors come from a ready list or from an encoded string cut into
 * 8-character chunks, and either path builds the rank array right away. Distance and similarity
 * mix a cosine on the values with a cosine on the ranks, weighted by a proportion. The barycenter
 * weights this vector and a group by position and wraps the result in a new instance, which gets
 * its own ranks.
 */
package org.dratebex.sygserver.analyse.vector;

import java.util.Vector;

import org.dratebex.tools.BarycenterStyle;
import org.dratebex.tools.SemanticVectorException;
import org.dratebex.tools.strings.StringToNumb;
import org.dratebex.tools.structures.SemanticVector;

public class SygSemanticVector implements SemanticVector {

	/**
	 * Concept values; null when built from a count alone, in which case toString returns "vide".
	 */
	private Vector<Double> vecteurSem;
	private int nbConcepts;
	/**
	 * Rank of each position, 1 for the largest value; filled only by the list and string
	 * constructors.
	 */
	private int[] rankvector;

	public SygSemanticVector(int nbC) {
		this.nbConcepts = nbC;
		this.vecteurSem = null;
	}

	public SygSemanticVector(Vector<Double> vec) {
		this.vecteurSem = vec;
		this.nbConcepts = vecteurSem.size();
		rankBuilder();
	}

	public SygSemanticVector(int tailleConcepts, String chaine) {
		// The first character is dropped, and the rest is cut into 8-character chunks, each
		// decoded by sygHexaStringToFloat. With 16 characters left, index 8 finds cpt at 8, so the
		// first chunk is decoded and a new one starts with tab[8]. The last chunk is decoded after
		// the loop.
		char[] tab = (chaine.substring(1)).toCharArray();
		int cpt = 0;
		double tmp = 0.0;
		String hexa = "";
		nbConcepts = tab.length / 8;
		vecteurSem = new Vector<Double>(nbConcepts);
		for (int i = 0; i < tab.length; i++) {
			if (cpt < 8) {
				hexa += tab[i];
				cpt++;
			} else {
				tmp = StringToNumb.sygHexaStringToFloat(hexa);
				vecteurSem.add(tmp);
				hexa = tab[i] + "";
				cpt = 1;
			}
		}
		tmp = StringToNumb.sygHexaStringToFloat(hexa);
		vecteurSem.add(tmp);
		rankBuilder();
	}

	@Override
	public String toString() {
		if (vecteurSem == null)
			return "vide";
		return vecteurSem.toString();
	}

	/* ----- Getters et Setters ----- */

	public Vector<Double> getVecteurSem() {
		return vecteurSem;
	}

	public void setVecteurSem(Vector<Double> vecteurSem) {
		this.vecteurSem = vecteurSem;
	}

	public int getNbConcepts() {
		return nbConcepts;
	}

	public void setNbConcepts(int nbConcepts) {
		this.nbConcepts = nbConcepts;
	}

	// p = proportion donnée au rank vector

	/** Distance entre le vecteur courant et celui passé en paramètre **/
	@Override
	public double distance(SemanticVector vec, double p)
			throws SemanticVectorException {
		if (vec.getClass() != SygSemanticVector.class)
			throw new SemanticVectorException(
					"Semantic vector type incompatibility");
		double prop = p;
		double sim = 0.0;
		int[] comprank = vec.getRankvector();

		// Both cosines become angles, so identical vectors give 0. A zero-norm side gives cosine
		// 0, which is an angle of pi/2.
		double semsim = Math.acos(cosinus(this, (SygSemanticVector) vec));
		double ranksim = Math.acos(cosinus(rankvector, comprank));

		// The proportion is clamped to [0, 1]. With p=0.5, ranksim=0.4 and semsim=0.2, the result
		// is sqrt(0.04+0.01), about 0.224.
		if (prop < 0.0)
			prop = 0.0;
		if (prop > 1.0)
			prop = 1.0;

		sim = Math.sqrt(Math.pow(prop * ranksim, 2)
				+ Math.pow((1 - prop) * semsim, 2));
		return sim;
	}
	
	@Override
	public double simialrity(SemanticVector vec, double p)
		throws SemanticVectorException {
		if (vec.getClass() != SygSemanticVector.class)
			throw new SemanticVectorException(
					"Semantic vector type incompatibility");
		double prop = p;
		double sim = 0.0;
		int[] comprank = vec.getRankvector();

		// Same mix as distance, but it uses the raw cosines instead of angles.
		double semsim = cosinus(this, (SygSemanticVector) vec);
		double ranksim = cosinus(rankvector, comprank);

		if (prop < 0.0)
			prop = 0.0;
		if (prop > 1.0)
			prop = 1.0;

		sim = Math.sqrt(Math.pow(prop * ranksim, 2)
				+ Math.pow((1 - prop) * semsim, 2));
		return sim;
	}

	/** Cosinus entre deux vecteurs **/
	private static double cosinus(SygSemanticVector v1, SygSemanticVector v2) {
		double cos = 0.0;
		double tmpA = 0.0;
		double tmpB = 0.0;
		double sommeProd = 0.0;
		double sommeCarreA = 0.0;
		double sommeCarreB = 0.0;

		// Loops over v1's size, so v2 must hold at least that many entries.
		for (int i = 0; i < v1.getNbConcepts(); i++) {

			tmpA = v1.getVecteurSem().elementAt(i);
			tmpB = v2.getVecteurSem().elementAt(i);
			sommeProd += tmpA * tmpB;

			sommeCarreA += tmpA * tmpA;
			sommeCarreB += tmpB * tmpB;
		}
		if (sommeCarreA != 0 && sommeCarreB != 0) {
			cos = sommeProd / (Math.sqrt(sommeCarreA) * Math.sqrt(sommeCarreB));
		} else {
			cos = 0.0;
		}

		return cos;
	}

	/** Cosinus entre deux vecteurs **/
	private static double cosinus(int[] v1, int[] v2) {
		double cos = 0.0;
		double tmpA = 0.0;
		double tmpB = 0.0;
		double sommeProd = 0.0;
		double sommeCarreA = 0.0;
		double sommeCarreB = 0.0;

		for (int i = 0; i < v1.length; i++) {

			tmpA = v1[i];
			tmpB = v2[i];
			sommeProd += tmpA * tmpB;

			sommeCarreA += tmpA * tmpA;
			sommeCarreB += tmpB * tmpB;
		}
		if (sommeCarreA != 0 && sommeCarreB != 0) {
			cos = sommeProd / (Math.sqrt(sommeCarreA) * Math.sqrt(sommeCarreB));
		} else {
			cos = 0.0;
		}

		return cos;
	}

	/** Genere le tableau de rank associé au vecteur **/
	private void rankBuilder() {
		rankvector = new int[nbConcepts];

		for (int i = 0; i < rankvector.length; i++) {
			rankvector[i] = rank(this, i);
		}
	}

	// Rang associé à la position pos dans le vecteur sv
	private int rank(SygSemanticVector sv, int pos) {
		// The rank is 1 plus the count of strictly larger values, so ties share a rank: [0.2, 0.5,
		// 0.5] gives [3, 1, 1].
		int rank = 1;
		double val = sv.getVecteurSem().elementAt(pos);

		for (int i = 0; i < sv.getNbConcepts(); i++) {
			if (sv.getVecteurSem().elementAt(i) > val)
				rank++;
		}

		return rank;
	}

	/** Barycentre du vecteur courant suivi de ceux du groupe, pondérés selon le style **/
	@Override
	public SemanticVector barycenter(Vector<SemanticVector> group,
			BarycenterStyle bs) {
		// This vector is at index 0, and the group follows in its own order; the weights depend on
		// that order.
		Vector<SygSemanticVector> all = new Vector<SygSemanticVector>();
		all.add(this);
		for (SemanticVector vec : group) {
			if (vec.getClass() != SygSemanticVector.class)
				throw new SemanticVectorException(
						"Semantic vector type incompatibility");
			all.add((SygSemanticVector) vec);
		}
		int n = all.size();
		double[] w = new double[n];
		double poids = 0.0;
		for (int k = 0; k < n; k++) {
			w[k] = weight(bs, k, n);
			poids += w[k];
		}
		Vector<Double> bary = new Vector<Double>(nbConcepts);
		// Each component is the weighted sum divided by the total weight. Only this vector's size
		// is used for the loop.
		for (int i = 0; i < nbConcepts; i++) {
			double somme = 0.0;
			for (int k = 0; k < n; k++)
				somme += w[k] * all.get(k).getVecteurSem().elementAt(i);
			bary.add(somme / poids);
		}
		return new SygSemanticVector(bary);
	}

	/** Poids du vecteur d'indice k parmi n selon le style de barycentre **/
	private static double weight(BarycenterStyle bs, int k, int n) {
		// With n=3, LINDESC gives 3,2,1 and EXPDESC gives 4,2,1; ASC styles reverse these. Any
		// other style gives a plain mean.
		switch (bs) {
		case LINDESC:
			return n - k;
		case LINASC:
			return k + 1;
		case EXPDESC:
			return Math.pow(2, n - 1 - k);
		case EXPASC:
			return Math.pow(2, k);
		default:
			return 1.0;
		}
	}

	@Override
	public int[] getRankvector() {
		// Returns the internal array itself, not a copy.
		return rankvector;
	}

}
