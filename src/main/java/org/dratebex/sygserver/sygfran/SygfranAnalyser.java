package org.dratebex.sygserver.sygfran;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import org.dratebex.sysgserver.exception.SygserverException;
import org.dratebex.tools.files.Open;
import org.dratebex.tools.files.Write;

/**
 * 
 * Classe pour l'exécution de SYGFRAN et obtenir une version des lexies analysées.
 *
 */
public class SygfranAnalyser
{
	private String source;
	private String sygpathanalyser;
	private String sygpathdata;
	private File tmpana;
	
	
	/**
	 * Constructeur pour une chaine non null.
	 * @param in String à traiter.
	 */
	public SygfranAnalyser(String in) throws FileNotFoundException
	{
		// The "sygpath" file is read from the working directory: line one is the analyser
		// executable, line two its data path.
		BufferedReader bfrd = Open.lectureFichierTextParligne(new File("sygpath"));
		
		try {
			// If temp file creation fails, tmpana stays null and the write below fails.
			tmpana = File.createTempFile("textana", ".ana");
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		// The input text is written to a temp ".ana" file because the analyser takes a file path,
		// not a string.
		Write.fichierText(tmpana, in);
		source = tmpana.getAbsolutePath();
		
		try {
			// A missing line leaves the matching path null, which makes the process launch fail
			// later.
			if (bfrd.ready()) sygpathanalyser = bfrd.readLine();
			if (bfrd.ready()) sygpathdata = bfrd.readLine();
			bfrd.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Lancement de l'analyse.
	 */
	public String analyse() throws SygserverException
	{
     // récupération du nom de la jvm pour savoir sur quel système d'exploitation on est lancé
        String os = System.getProperty("os.name");
        System.out.println("OS : " + os);
        
        // Checked in order Mac, Windows, Linux; any other name throws SygserverException.
        if (os.contains("Mac")) 
        {
        	execMac();
        	// Returns the temp file name without its extension, e.g. "textana123.ana" gives
        	// "textana123", used by callers to find "textana123.sts".
        	return tmpana.getName().substring(0, tmpana.getName().lastIndexOf("."));
        	
        }
        else if (os.contains("Windows"))
        {
        	execWin();
        	return tmpana.getName().substring(0, tmpana.getName().lastIndexOf("."));
        }
        else if (os.contains("Linux"))
        {
        	execLin();
        	return tmpana.getName().substring(0, tmpana.getName().lastIndexOf("."));
        }
        else
        {
        	throw new SygserverException("Système d'exploitation non géré");
        }
	}
	
     
    private void execMac ()
    {
          //création du tableau contenant le programme (du job) à lancer, les arguments nécessaire au lancement et son chemin
            String[] com = {sygpathanalyser, sygpathdata, source};
           
            try {
                    // The command is an array so paths with spaces stay single arguments; order is
                    // executable, data path, source file. The analyser's errors go to ours.
                    Process p = new ProcessBuilder(com).redirectError(ProcessBuilder.Redirect.INHERIT).start();
                    BufferedReader bfrd= new BufferedReader(new InputStreamReader(p.getInputStream()));
                         
                    // Echoes the output until the analyser closes it, so its pipe never fills.
                    String line;
                    while ((line = bfrd.readLine()) != null) {
                            System.out.println(line);
                    }
                    bfrd.close();
                   
                    // Waits for the analyser to exit so the ".sts" file exists before the caller
                    // reads it.
                    p.waitFor();
                    tmpana.delete();
                   
            } 
            catch (IOException e) 
            {
                    throw new SygserverException(e.getMessage());
            }
            catch (InterruptedException e) 
            {
                  Thread.currentThread().interrupt();
                  throw new SygserverException(e.toString());
            }
            
            System.out.println("applisyg fin d'exécution");
    }
    
    /**
     * Identical to execMac; kept per platform so launching can differ by operating system.
     */
    private void execWin ()
    {
          //création du tableau contenant le programme (du job) à lancer, les arguments nécessaire au lancement et son chemin
            String[] com = {sygpathanalyser, sygpathdata, source};
           
            try {
                    Process p = new ProcessBuilder(com).redirectError(ProcessBuilder.Redirect.INHERIT).start();
                    BufferedReader bfrd= new BufferedReader(new InputStreamReader(p.getInputStream()));
                         
                    String line;
                    while ((line = bfrd.readLine()) != null) {
                            System.out.println(line);
                    }
                    bfrd.close();
                   
                    p.waitFor();
                    tmpana.delete();
                   
            } 
            catch (IOException e) 
            {
                    throw new SygserverException(e.getMessage());
            }
            catch (InterruptedException e) 
            {
                  Thread.currentThread().interrupt();
                  throw new SygserverException(e.toString());
            }
            
            System.out.println("applisyg fin d'exécution");
    }
    
    /**
     * Identical to execMac; kept per platform so launching can differ by operating system.
     */
    private void execLin ()
    {
          //création du tableau contenant le programme (du job) à lancer, les arguments nécessaire au lancement et son chemin
            String[] com = {sygpathanalyser, sygpathdata, source};
           
            try {
                    Process p = new ProcessBuilder(com).redirectError(ProcessBuilder.Redirect.INHERIT).start();
                    BufferedReader bfrd= new BufferedReader(new InputStreamReader(p.getInputStream()));
                         
                    String line;
                    while ((line = bfrd.readLine()) != null) {
                            System.out.println(line);
                    }
                    bfrd.close();
                   
                    p.waitFor();
                    tmpana.delete();
                   
            } 
            catch (IOException e) 
            {
                    throw new SygserverException(e.getMessage());
            }
            catch (InterruptedException e) 
            {
                  Thread.currentThread().interrupt();
                  throw new SygserverException(e.toString());
            }
            
            System.out.println("applisyg fin d'exécution");
    }
}
