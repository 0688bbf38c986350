package org.dratebex.local.start;

import java.io.File;

import org.dratebex.sygserver.server.SygServExe;
import org.dratebex.sygserver.xml.MorphoTreeToXml;
import org.dratebex.tools.files.Open;

/**
 * StartLocal class.
 */
public class StartLocal 
{
	/**
	 * Convert an input file and all information about this file to an XML file (destination file).
	 * This conversion is made locally.
	 * @param inFile
	 * @param outFile
	 */
	public static void localanalysis(String inFile, String outFile) 
	{
		// Reads the whole input file as text, analyses it, then writes the resulting tree as XML
		// to the output path.
		MorphoTreeToXml.generateXML(SygServExe.fromString(Open.lectureFichierTexteIntegrale(new File(inFile))), 
									new File(outFile));
		
		System.out.println("Fin d'execution.");
	}
}
