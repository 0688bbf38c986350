package org.dratebex.sysgserver.exception;

/**
 * 
 * Exception pour cette librairie.
 *
 */
public class SygserverException extends RuntimeException
{
	/**
	 * Unchecked, so callers like analyse need not declare it.
	 */
	private static final long serialVersionUID = 1187609425712502972L;

	/**
	 * Exception avec un détail.
	 * @param m Détail.
	 */
	public SygserverException(String m)
	{
		super(m);
	}

}
