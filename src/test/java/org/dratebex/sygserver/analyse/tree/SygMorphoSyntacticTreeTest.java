/*
 * Parses a small hand-written tree to pin down the parser's rules: skipped leading space, ignored
 * unknown names, escapes, commas inside a value and the vector size.
 */
package org.dratebex.sygserver.analyse.tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.dratebex.sygserver.analyse.vector.SygSemanticVector;
import org.dratebex.tools.structures.MorphoSyntacticTree;
import org.junit.jupiter.api.Test;

public class SygMorphoSyntacticTreeTest
{
	@Test
	public void parseRules()
	{
		// VECTS holds 17 characters, so the constructor makes a vector of (17 - 1) / 8 = 2
		// components; FRM reads as a ) b\[] once each backslash has taken its next character
		// literally.
		SygMorphoSyntacticTree root = new SygMorphoSyntacticTree(
				" [BAL(TEXTE) [BAL(PHRASE),XYZ(ignored)"
				+ " [BAL(chats),FRM(chats),GNR(MAS,FEM),CAT(N),VECTS(#0000803F00000040)]"
				+ " [BAL(\\(),FRM(a \\) b\\\\\\[\\]),CAT(PONCT)] ] ]");
		assertEquals("TEXTE", root.getInfos().BAL);
		assertEquals(1, root.getNumberOfChilds());
		MorphoSyntacticTree phrase = root.getChild(0);
		assertEquals("PHRASE", phrase.getInfos().BAL);
		assertNull(phrase.getInfos().FRM);
		assertEquals(2, phrase.getNumberOfChilds());

		MorphoSyntacticTree mot = phrase.getChild(0);
		assertEquals("MAS,FEM", mot.getInfos().GNR);
		assertTrue(mot.isLeaf());
		assertEquals(0, mot.getNumberOfChilds());
		assertEquals("[1.0, 2.0]", ((SygSemanticVector) mot.getVect()).getVecteurSem().toString());

		MorphoSyntacticTree ponct = phrase.getChild(1);
		assertEquals("(", ponct.getInfos().BAL);
		assertEquals("a ) b\\[]", ponct.getInfos().FRM);
		assertNull(ponct.getVect());

		assertEquals(2, root.getLeaves().size());
		// Leaves print their FRM, inner nodes their BAL followed by the children in brackets.
		assertEquals("TEXTE[PHRASE[chats a ) b\\[]]]", root.toString());
	}
}
