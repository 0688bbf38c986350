/*
 * End-to-end tests of the program's starts: Main.main with a captured standard output, a separate
 * JVM run in dir with a noisy analyser script, the Swing window driven through its getters, and
 * MainTest. Each checks the XML made from the two-sentence source for attributes such as
 * BAL="chat" CAT="noun".
 */
package org.dratebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.dratebex.local.ihm.SemServIHM;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The three starts, from the repository root, with the SYGFRAN stand-in named by sygpath.
 */
public class StartsTest
{
	@TempDir
	File dir;

	private String run(String... args)
	{
		// Restored in finally, so an exception from Main.main does not leave System.out on the
		// buffer for later tests.
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try
		{
			Main.main(args);
		}
		finally
		{
			System.setOut(out);
		}
		return buf.toString();
	}

	private File source() throws Exception
	{
		return Files.writeString(new File(dir, "in.txt").toPath(), "Le chat dort.\nIl mange.").toFile();
	}

	@Test
	public void commandLine() throws Exception
	{
		File xml = new File(dir, "out.xml");
		assertTrue(run(source().getPath(), xml.getPath()).contains("Fin d'execution."));
		String text = Files.readString(xml.toPath());
		assertTrue(text.contains("BAL=\"chat\" CAT=\"noun\""), text);
		assertTrue(text.contains("BAL=\"dort\" CAT=\"verb\""), text);
		assertTrue(text.contains("BAL=\"Il\" CAT=\"noun\""), text);
		assertTrue(text.contains("SOUSN=\"properNoun\""), text);
	}

	@Test
	public void argumentCount()
	{
		// One argument prints nothing; three print only the count error.
		assertEquals("", run("a"));
		assertEquals("Erreur nombre d'argument incorrect.", run("a", "b", "c").trim());
	}

	@Test
	public void talkativeAnalyser() throws Exception
	{
		// An analyser that writes more than a pipe holds, on its output and on its error stream,
		// before the stand-in's work; the program runs in dir, with a sygpath of its own.
		File analyser = new File(dir, "talkative");
		Files.writeString(analyser.toPath(), "#!/bin/sh\nseq 20000\nseq 20000 >&2\nexec "
				+ new File("stubs/sygfran/sygfran").getAbsolutePath() + " \"$@\"\n");
		analyser.setExecutable(true);
		Files.writeString(new File(dir, "sygpath").toPath(),
				analyser + "\n" + new File("stubs/sygfran/lexique.txt").getAbsolutePath() + "\n");
		// Running in dir makes the child pick up the sygpath written there; its merged output goes
		// to DISCARD, so nothing on the test's side has to read it.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				new File("target/classes").getAbsolutePath(), "org.dratebex.Main", source().getName(), "out.xml")
				.directory(dir).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		try
		{
			// waitFor gives false if the child still runs after 60 seconds; destroy in finally
			// then stops it.
			assertTrue(p.waitFor(60, TimeUnit.SECONDS));
			assertTrue(Files.readString(new File(dir, "out.xml").toPath()).contains("BAL=\"chat\" CAT=\"noun\""));
		}
		finally
		{
			p.destroy();
		}
	}

	@Test
	public void window() throws Exception
	{
		File xml = new File(dir, "window.xml");
		SemServIHM ihm = new SemServIHM();
		ihm.start();
		try
		{
			assertEquals("DrateBex", ihm.getjFrameMain().getTitle());
			assertEquals("Sygfran analysis", ihm.getjTabbedPaneMain().getTitleAt(0));
			ihm.getjLabelSource().setText(source().getPath());
			ihm.getjLabelDest().setText(xml.getPath());
			// doClick runs the launch action on this thread and the file is read just after, so
			// the action must write it before returning.
			ihm.getjButtonLaunch().doClick();
			assertTrue(Files.readString(xml.toPath()).contains("BAL=\"chat\" CAT=\"noun\""));
		}
		finally
		{
			ihm.getjFrameMain().dispose();
		}
	}

	@Test
	public void manualCheck() throws Exception
	{
		File xml = new File("test.xml");
		try
		{
			// MainTest writes test.xml in the working directory, outside dir, hence the delete in
			// finally.
			org.dratebex.test.MainTest.main(new String[0]);
			assertTrue(Files.readString(xml.toPath()).contains("BAL=\"fait\" CAT=\"verb\""));
		}
		finally
		{
			xml.delete();
		}
	}
}
