/*
 * Checks SygSemanticVector on two-component vectors: values read from the hex form, rank vectors,
 * angle-based distance and similarity under different parameters, barycenters for every
 * BarycenterStyle, and rejection of any other vector class.
 */
package org.dratebex.sygserver.analyse.vector;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Vector;

import org.dratebex.tools.BarycenterStyle;
import org.dratebex.tools.SemanticVectorException;
import org.dratebex.tools.structures.SemanticVector;
import org.junit.jupiter.api.Test;

public class SygSemanticVectorTest
{
	private static SygSemanticVector vect(Double... values)
	{
		return new SygSemanticVector(new Vector<Double>(List.of(values)));
	}

	@Test
	public void semanticVectors()
	{
		SygSemanticVector a = new SygSemanticVector(2, "#0000803F00000040");
		SygSemanticVector b = new SygSemanticVector(2, "#000040400000803F");
		assertEquals(List.of(1.0, 2.0), a.getVecteurSem());
		assertEquals(List.of(3.0, 1.0), b.getVecteurSem());
		assertArrayEquals(new int[] {2, 1}, a.getRankvector());

		// With 0 the angle is that of [1, 2] and [3, 1], whose cosine is 5 / (√5·√10) = 1/√2;
		// acos(0.8) with 1 matches the cosine 4/5 of the rank vectors [2, 1] and [1, 2].
		assertEquals(Math.PI / 4, a.distance(b, 0), 1e-9);
		assertEquals(Math.acos(0.8), a.distance(b, 1), 1e-9);
		assertEquals(Math.sqrt(0.5), a.simialrity(b, 0), 1e-9);
		assertEquals(0.8, a.simialrity(b, 2), 1e-9);
		assertEquals(0.0, a.distance(a, 0.5), 1e-6);

		// An anonymous subclass has another class than SygSemanticVector even with equal values,
		// and is expected to be refused.
		SemanticVector other = new SygSemanticVector(b.getVecteurSem()) {};
		assertThrows(SemanticVectorException.class, () -> a.distance(other, 0));
		assertThrows(SemanticVectorException.class, () -> a.simialrity(other, 0));
	}

	@Test
	public void barycenter()
	{
		SygSemanticVector a = vect(0.0, 6.0);
		Vector<SemanticVector> group = new Vector<SemanticVector>(List.of(vect(6.0, 0.0), vect(12.0, 6.0)));
		// Row i matches the style of ordinal i; the rows equal weighted means of a, [6, 0], [12,
		// 6] with weights 1,1,1, 3,2,1, 1,2,3, 4,2,1 and 1,2,4, e.g. (0·4 + 6·2 + 12·1) / 7 =
		// 24/7.
		double[][] expected = {{6, 4}, {4, 4}, {8, 4}, {24 / 7.0, 30 / 7.0}, {60 / 7.0, 30 / 7.0}};
		for (BarycenterStyle bs : BarycenterStyle.values())
		{
			SygSemanticVector bary = (SygSemanticVector) a.barycenter(group, bs);
			double[] got = {bary.getVecteurSem().get(0), bary.getVecteurSem().get(1)};
			assertArrayEquals(expected[bs.ordinal()], got, 1e-9, bs.name());
		}
		assertArrayEquals(new int[] {1, 2}, ((SygSemanticVector) a.barycenter(group, BarycenterStyle.LINASC)).getRankvector());
		assertEquals(a.getVecteurSem(), ((SygSemanticVector) a.barycenter(new Vector<SemanticVector>(), BarycenterStyle.EXPASC)).getVecteurSem());

		group.add(new SygSemanticVector(a.getVecteurSem()) {});
		assertThrows(SemanticVectorException.class, () -> a.barycenter(group, BarycenterStyle.CLASSIC));
	}
}
