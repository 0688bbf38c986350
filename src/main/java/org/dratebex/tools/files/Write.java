package org.dratebex.tools.files;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

/** Cette classe implémente les sémantiques d'écritures les plus fréquemment utiles
 * @see java.io.File
 */
public final class Write 
{
	
	/** Ecrit le tableau d'octet donne à la suite du fichier file (sans écraser les données précedentes)
	 * @param File file Fichier ou ajouter les données
	 * @param byte[] donnee Donnees a inserer
	 */
	public final static void fichierOctetAppend(File file, byte[] donnee)
	{
		File d = file.getParentFile();
		if(d!=null)
		{
			// Missing parent directories are created before opening, so only permission or path
			// errors reach the FileNotFoundException branch.
			d.mkdirs();;
		}
		try (FileOutputStream out = new FileOutputStream(file, true))
		{
			// true opens the file in append mode, so existing bytes are kept and a missing file is
			// created.
			// Writing a null array throws NullPointerException, which is not caught.
			out.write(donnee);
		}
		catch (FileNotFoundException e) 
		{
			System.out.println("Fichier "+file+" introuvable");
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			System.out.println("Erreur d'entre/sortie, le fichier est peutÍtre corrompu " +
								"ou en cour d'utilisation");
			e.printStackTrace();
		}
	}

	/**Ouvre ou crèe le fichier file et écris dedans la chaine donne<br>
	 * @param file fichier à écrire
	 * @param donne ecriture
	 */
	public final static void fichierText(File file, String donne)
	{
		File d = file.getParentFile(); 
		if(d!=null)
		{
			d.mkdirs();;
		}
		try (BufferedWriter bfwr = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8")))
		{
			// Without the append flag, any existing content is truncated and replaced. The text is
			// written as UTF-8 to match what Open reads back.
			bfwr.write(donne); //ecriture de la chaine dans le fichiers
		}
		catch (FileNotFoundException e) 
		{
			System.out.println("Fichier "+file+" introuvable");
			e.printStackTrace();
		}
		catch (IOException e) 
		{
			e.printStackTrace();
			System.out.println("Erreur d'entre/sortie, le fichier est peutÍtre corrompu " +
					"ou en cour d'utilisation");
			e.printStackTrace();
		}
	}
	
	
	/**Ajoute à la suite de fichier file l'écritue donne au format String
	 * @param file fichier à écrire
	 * @param donne ecriture
	 */
	public final static void fichierTextAppend(File file, String donne)
	{
		File d = file.getParentFile(); 
		if(d!=null)
		{
			d.mkdirs();;
		}
		try (BufferedWriter bfwr = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8")))
		{
			// Appends UTF-8 text with no separator added, so callers must include their own line
			// breaks.
			bfwr.write(donne); //ecriture de la chaine dans le fichiers
		}
		catch (FileNotFoundException e) 
		{
			System.out.println("Fichier "+file+" introuvable");
			e.printStackTrace();
		}
		catch (IOException e) 
		{
			e.printStackTrace();
			System.out.println("Erreur d'entre/sortie, le fichier est peutÍtre corrompu " +
					"ou en cour d'utilisation");
			e.printStackTrace();
		}
	}
	}
