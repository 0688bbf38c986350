package org.dratebex.tools.strings;

public class StringToNumb {

	
	/** M&eacute;thode convertissant une s&eacute;quence hexad&eacute;cimal de la synagraph en float
	 * @param str s&eacute;quence hexad&eacute;cimal sur 32 bits &agrave; convertir
	 * @return Le float correspondant
	 */
	public static float sygHexaStringToFloat(String str)
	{
		float res = 0;
		char tab[] = str.toCharArray();
		String hex = "";
		Long tmp = null;
		
		// Any input that is not exactly 8 characters long returns 0 instead of failing.
		if(tab.length == 8)
		{
			// The four bytes are reversed from little-endian order. For example, "0000803F"
			// becomes 0x3F800000, which is 1.0f.
			hex = "0x"+tab[6]+tab[7]+tab[4]+tab[5]+tab[2]+tab[3]+tab[0]+tab[1]; 
			tmp = Long.decode(hex);
			res = Float.intBitsToFloat(tmp.intValue());
		}
		
		return res;
	}
}
