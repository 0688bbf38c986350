package org.dratebex.tools;

/**
 * 
 * Exception pour les vecteurs avancés
 *
 */
public class SemanticVectorException extends RuntimeException
{
	/**
	 * Unchecked, so callers need not declare it.
	 */
	private static final long serialVersionUID = 7796783861636003006L;

	/**
	 * Exception avec un détail.
	 * @param m (Détail)
	 */
	public SemanticVectorException(String m)
	{
		super(m);
	}

}
