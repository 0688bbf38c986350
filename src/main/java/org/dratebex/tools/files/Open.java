package org.dratebex.tools.files;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;

/** Cette classe implémente les sémantiques de lectures les plus fréquemment utiles
 * @see java.io.File 
 */
public final class Open 
{	
	/** Ouvre la fichier f en lecture de texte
	 * @param f fichier à ouvrir
	 * @return BufferedReader
	 */
	public final static BufferedReader lectureFichierTextParligne(File f) throws FileNotFoundException
	{
		BufferedReader bfrd = null;
		try 
		{
			// Both the file and the URL readers decode as UTF-8 whatever the platform default is.
			// A missing file is thrown to the caller; an encoding failure is only printed, and the
			// method returns null.
			bfrd = new BufferedReader(new InputStreamReader(new FileInputStream(f), "UTF-8"));
		} 
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		} 
		return bfrd;
	}
	
	/** Ouvre l'URL u en lecture de texte
	 * @param u URL à ouvrir
	 * @return BufferedReader
	 */
	public final static BufferedReader lectureFichierTextParligneURL(URL u) throws IOException
	{
		BufferedReader bfrd = null;
		try 
		{
			// If opening the stream fails, the error is thrown to callers such as
			// lectureFichierTexteIntegraleURL, which print it.
			bfrd = new BufferedReader(new InputStreamReader(u.openStream(), "UTF-8"));
		} 
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		} 
		return bfrd;
	}
	
	/** Ouvre la fichier f en lecture de texte et saute les saut premières lignes
	 * @param f fichier à ouvrir
	 * @param saut nombre de lignes à sauter
	 * @return BufferedReader
	 */
	public final static BufferedReader lectureFichierTextParligneSaut(File f, long saut)
	{
		BufferedReader bfrd = null;
		try 
		{
			bfrd = new BufferedReader(new InputStreamReader(new FileInputStream(f), "UTF-8"));
			// Each readLine consumes one line, or returns null once the end is reached, so
			// skipping past the end gives no error. A saut of zero or less skips nothing.
			for(long i=0; i<saut;i++)
			{
				bfrd.readLine();
			}
			// The reader is returned still open, positioned after the skipped lines, and the
			// caller must close it.
			return bfrd;
		} 
		catch (FileNotFoundException e) 
		{
			System.out.println("Fichier "+f+" introuvable");
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			System.out.println("Erreur d'entre/sortie, le fichier est peutÍtre corrompu " +
			"ou en cour d'utilisation");
			e.printStackTrace();
		}
		return bfrd;
	}
	
	/** Recherche dans le fichier vecteur_Sem.data à partir de l'indice ind (donné en octet) les nbOct d'un vecteur
	 * @param int ind indice de recherche
	 * @param File ftdo fichier vecteur_Sem.data
	 * @param int nbOct nombre d'octet d'un vecteur
	 * @return byte[] les octets lus
	 */
	public final static byte[] rechVectSem(int ind, File ftdo, int nbOct)
	{
		InputStream fis = null;
		byte[] taboct = new byte[nbOct];
		try
		{
			fis = new FileInputStream(ftdo);
			// ind is a byte offset, not a vector number. For vector k of nbOct bytes the caller
			// passes k*nbOct, so k=3 with nbOct=4 gives offset 12.
			fis.skip(ind);
			// The buffer is filled with zeros first, so a short read at the end of the file leaves
			// trailing zero bytes. Those zeros cannot be told apart from real data.
			fis.read(taboct, 0, nbOct);
			fis.close();
		}
		catch (FileNotFoundException e) 
		{
			System.out.println("Fichier "+ftdo+" introuvable");
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			System.out.println("Erreur d'entre/sortie, le fichier est peutÍtre corrompu " +
			"ou en cour d'utilisation");
			e.printStackTrace();
		}
		return taboct;
	}
	
	/** Ouvre le fichier file et compte nombre de lignes<br>
	 * @param File file
	 * @return int
	 */
	public final static int nbLigneFichierTexte(File file)
	{
		int taille = 0;
		BufferedReader bfrd = null;
		try 
		{
			// A missing file throws FileNotFoundException, handled below.
			bfrd = lectureFichierTextParligne(file);
			// The loop is driven by ready() rather than by readLine returning null. The count is
			// therefore the number of lines that could be read without blocking.
			while(bfrd.ready())
			{
				taille++;
				bfrd.readLine();
			}
			bfrd.close();
			return taille;
		} 
		catch (FileNotFoundException e) 
		{
			System.out.println("Fichier "+file+" introuvable");
			e.printStackTrace();
		} 
		catch (IOException e) 
		{
			System.out.println("Erreur d'entre/sortie, le fichier est peuttre corrompu " +
			"ou en cour d'utilisation");
			e.printStackTrace();
		}
		return taille;
	}
	
	/** Rend la phrase n du fichier text passé en paramètre<br>
	 * @param File file
	 * @param int ph phrase n
	 * @return String
	 */
	public final static String ligneDuText(File file, int ph)
	{
		int cpt = 0;
		BufferedReader bfrd = null;
		String tmp = null;
		try {
			bfrd = lectureFichierTextParligne(file);
			while(bfrd.ready())
			{
				tmp = bfrd.readLine(); 
				// Lines are numbered from zero, so ph=0 returns the first line.
				if(cpt == ph)
				{
					bfrd.close();
					return tmp;
				}
				cpt++;
			}
			bfrd.close();
			return null;
		} catch (FileNotFoundException e) 
		{
			System.out.println("Fichier "+file+" introuvable");
			e.printStackTrace();
		} catch (IOException e) 
		{
			System.out.println("Erreur d'entre/sortie, le fichier est peuttre corrompu " +
							   "ou en cour d'utilisation");
			e.printStackTrace();
		}
		return null;
	}
	/** Rend un fichier text sous forme de String
	 * @param f
	 * @return String
	 */
	public final static String lectureFichierTexteIntegrale(File f)
	{
		BufferedReader bfrd = null;
		String tmp = "";
		try 
		{
			bfrd = lectureFichierTextParligne(f);
			while(bfrd.ready())
			{
				// readLine strips the line terminators, so consecutive lines are joined with no
				// separator. For example, "ab" and "cd" become "abcd".
				tmp += bfrd.readLine();
			}
			bfrd.close();
			return tmp;
		} catch (FileNotFoundException e) 
		{
			System.out.println("Fichier "+f+" introuvable");
			e.printStackTrace();
		} catch (IOException e) 
		{
			System.out.println("Erreur d'entre/sortie, le fichier est peuttre corrompu " +
							   "ou en cour d'utilisation");
			e.printStackTrace();
		}
		return tmp;
	}
	
	/** Rend un fichier text sous forme de String
	 * @param f
	 * @return String
	 */
	public final static String lectureFichierTexteIntegraleURL(URL f)
	{
		BufferedReader bfrd = null;
		String tmp = "";
		try 
		{
			bfrd = lectureFichierTextParligneURL(f);
			String line;
			// Reads until the end of the stream, not only what has already arrived. As in the file
			// version, line breaks are dropped and the lines are concatenated. On a read error the
			// text read so far is returned.
			while((line = bfrd.readLine()) != null)
			{
				tmp += line;
			}
			bfrd.close();
			return tmp;
		} catch (FileNotFoundException e) 
		{
			System.out.println("Fichier "+f+" introuvable");
			e.printStackTrace();
		} catch (IOException e) 
		{
			System.out.println("Erreur d'entre/sortie, le fichier est peuttre corrompu " +
							   "ou en cour d'utilisation");
			e.printStackTrace();
		}
		return tmp;
	}
}
