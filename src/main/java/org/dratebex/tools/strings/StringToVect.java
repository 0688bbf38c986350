/*
 * Turns a bracketed, comma-separated list of numbers, such as "[1.5, 2]", into a Vector of
 * Doubles.
 */
package org.dratebex.tools.strings;

import java.util.Vector;

public class StringToVect 
{
	public static Vector<Double> convert(String s)
	{
		Vector<Double> vec = new Vector<Double>();
		String tmp = s.trim();
		String[] parcour = null;
		
		
		// Trimming first lets surrounding spaces pass, then both outer characters are dropped:
		// "[1.5, 2]" gives "1.5, 2".
		tmp = tmp.substring(1, tmp.length()-1);
		parcour = tmp.split(",");
		
		for(int i=0; i<parcour.length;i++)
		{
			vec.add(new Double(parcour[i]));
		}
		
		return vec;
	}

}
