/*
 * Writes a two-leaf tree with MorphoTreeToXml and reads the file back with DOM to check nesting
 * and attribute translation.
 */
package org.dratebex.sygserver.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.dratebex.sygserver.analyse.tree.SygMorphoSyntacticTree;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;

public class MorphoTreeToXmlTest
{
	@Test
	public void writesNestedNodes(@TempDir File dir) throws Exception
	{
		File xml = new File(dir, "out.xml");
		MorphoTreeToXml.generateXML(new SygMorphoSyntacticTree(
				"[BAL(GN)[BAL(chat),CAT(N),SOUSN(NCOM)][BAL(noir),CAT(ADNOM)]]"), xml);

		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml).getDocumentElement();
		assertEquals("node", root.getTagName());
		assertEquals("nounPhrase", root.getAttribute("BAL"));
		// Null fields are skipped, so the root, which has only BAL, carries no CAT.
		assertFalse(root.hasAttribute("CAT"));
		// getElementsByTagName counts all descendants, not the root itself, so 2 means both leaves
		// and nothing more.
		assertEquals(2, root.getElementsByTagName("node").getLength());
		Element chat = (Element) root.getElementsByTagName("node").item(0);
		assertEquals("chat", chat.getAttribute("BAL"));
		assertEquals("noun", chat.getAttribute("CAT"));
		assertEquals("commonNoun", chat.getAttribute("SOUSN"));
		// Three attributes: only BAL, CAT and SOUSN were set on this leaf.
		assertEquals(3, chat.getAttributes().getLength());
	}
}
