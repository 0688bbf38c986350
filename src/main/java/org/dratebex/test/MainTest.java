package org.dratebex.test;

import java.io.File;

import org.dratebex.sygserver.server.SygServExe;
import org.dratebex.sygserver.xml.MorphoTreeToXml;

/**
 * Manual check that writes the analysis of one sentence to test.xml in the working directory.
 */
public class MainTest
{
	/**
	 * Needs the "sygpath" file and the analyser installed to run.
	 */
	public static void main(String[] args)
	{
		//Tester si un truc marche et générer un document XML.

                MorphoTreeToXml.generateXML(
                                      SygServExe.fromString("J'ai tout fait pour."),
                                      new File("test.xml"));
	}
}
