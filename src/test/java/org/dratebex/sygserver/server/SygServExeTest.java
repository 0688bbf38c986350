/*
 * Runs the analysis through SygServExe on a string and on a file with the same text, then walks
 * and edits the resulting tree.
 */
package org.dratebex.sygserver.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.dratebex.sygserver.analyse.tree.SygMorphoSyntacticTree;
import org.dratebex.tools.structures.MorphoSyntacticTree;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class SygServExeTest
{
	@Test
	public void analysisCalls(@TempDir File dir) throws Exception
	{
		String text = "Le chat dort. Médor mange la souris";
		SygMorphoSyntacticTree tree = SygServExe.fromString(text);
		assertEquals("TEXTE[PHRASE[Le chat dort .] PHRASE[Médor mange la souris]]", tree.toString());
		assertEquals(tree.toString(),
				SygServExe.fromFile(Files.writeString(new File(dir, "in.txt").toPath(), text).toFile()).toString());

		MorphoSyntacticTree phrase = tree.getChild(0);
		assertFalse(phrase.isLeaf());
		// Eight leaves: the four tokens of each sentence, the full stop being its own token.
		assertEquals(8, tree.getLeaves().size());
		MorphoSyntacticTree chat = phrase.getChildren().get(1);
		assertEquals("chat", chat.getInfos().getLEMME());
		assertEquals("[1.0, 2.0, 0.0, 0.0]", chat.getVect().toString());
		// The root has no VECTS decoration, so its vector stays null.
		assertNull(tree.getVect());
		assertEquals("NPRO", tree.getChild(1).getChild(0).getInfos().SOUSN);
		assertTrue(tree.completeToString().startsWith("[[BALISE = TEXTE"));
		assertTrue(chat.completeToString().contains("LEMME = chat") && chat.completeToString().endsWith("[1.0, 2.0, 0.0, 0.0]]"));

		// Removing index 1 takes chat out, inserting it at 0 puts it first, and the second
		// sentence is appended while it stays a child of the root too, since nodes keep no parent
		// link.
		phrase.removeChild(1);
		phrase.addChild(chat, 0);
		phrase.addChild(tree.getChild(1));
		assertSame(chat, phrase.getChild(0));
		assertEquals("PHRASE[chat Le dort . PHRASE[Médor mange la souris]]", phrase.toString());
	}
}
