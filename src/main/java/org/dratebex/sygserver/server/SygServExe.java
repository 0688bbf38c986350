/*
 * Runs the external SYGFRAN analyser on text and turns its output into a SygMorphoSyntacticTree.
 * fromString passes the text directly, while fromFile first reads the whole file into a string.
 * Both then build a SygfranAnalyser, call analyse(), read the resulting ".sts" file, build the
 * tree and delete that file. A FileNotFoundException from the analyser's constructor is rethrown
 * as the unchecked SygserverException.
 */
package org.dratebex.sygserver.server;

import java.io.File;
import java.io.FileNotFoundException;

import org.dratebex.sygserver.analyse.tree.SygMorphoSyntacticTree;
import org.dratebex.sygserver.sygfran.SygfranAnalyser;
import org.dratebex.sysgserver.exception.SygserverException;
import org.dratebex.tools.files.Open;

/**
 * 
 * Classe pour faire l'analyse syntaxique et morphologique d'une chaine par SYGFRAN.
 *
 */
public class SygServExe
{
	public static SygMorphoSyntacticTree fromString(String s)
	{
		SygMorphoSyntacticTree tree = null;

		String ana = null;
		String name = null;

		File ftmp = null;

		SygfranAnalyser sysana = null;

		try
		{
			sysana = new SygfranAnalyser(s);
		} catch (FileNotFoundException e)
		{
			throw new SygserverException(e.getMessage());
		}

		name = sysana.analyse();

		// analyse() returns the temp input's name without its extension, so "textana123.ana" leads
		// to reading "textana123.sts", resolved against the working directory.
		ftmp = new File(name + ".sts");

		ana = Open.lectureFichierTexteIntegrale(ftmp);

		tree = new SygMorphoSyntacticTree(ana);

		ftmp.delete();

		return tree;
	}

	public static SygMorphoSyntacticTree fromFile(File f)
	{
		SygMorphoSyntacticTree tree = null;

		String ana = null;
		String name = null;

		File ftmp = null;

		SygfranAnalyser sysana = null;

		ana = Open.lectureFichierTexteIntegrale(f);

		try
		{
			sysana = new SygfranAnalyser(ana);
		} catch (FileNotFoundException e)
		{
			throw new SygserverException(e.getMessage());
		}

		name = sysana.analyse();

		ftmp = new File(name + ".sts");

		ana = Open.lectureFichierTexteIntegrale(ftmp);

		tree = new SygMorphoSyntacticTree(ana);

		ftmp.delete();

		return tree;
	}
}
