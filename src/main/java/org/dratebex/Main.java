package org.dratebex;

import org.dratebex.local.ihm.SemServIHM;
import org.dratebex.local.start.StartLocal;

public class Main
{

	/**
	 * Dispatches on argument count: none opens the window, two run a local conversion (source then
	 * destination path), one does nothing, more prints an error.
	 */
	public static void main(String[] args)
	{

		// Pas de paramètres -> c'est l'IHM
		if(args.length == 0)
		{
			SemServIHM ihm = new SemServIHM();
			ihm.start();
		}
		// Si 1 paramètre -> rien
		else if(args.length == 1)
		{

		}
		// Si 2 parametres -> transformation d'un fichier en entrée avec une
		// analyse locale.
		else if(args.length == 2)
		{
			StartLocal.localanalysis(args[0], args[1]);
		}
		// Sinon erreur et on sort.
		else
		{
			System.out.println("Erreur nombre d'argument incorrect.");
		}
	}
}
