package org.dratebex.sygserver.analyse.info;

import org.dratebex.tools.strings.Paterner;
import org.dratebex.tools.structures.MorphoSyntacticInformations;

/**
 * Holds the fields of one analysed element as public strings, all null until set; the getters and
 * setters give direct access to the same fields.
 */
public class SygMorphoSyntacticInformations implements MorphoSyntacticInformations
{
	public static final long serialVersionUID = -2576090306136268305L;

	/** BALISE XML */
	public String BAL = null;
	/** FORME */
	public String FRM = null;
	/** GENRE */
	public String GNR = null;
	/** NOMBRE */
	public String NUM = null;
	/** CATEGORIE */
	public String CAT = null;
	/** FLEXION */
	public String FLX = null;
	/** LEMME */
	public String LEMME = null;
	/** Feature Structure */
	public String FS = null;
	/** ASSERTIONS */
	public String ASSERT = null;
	/** Caractéristiques des éléments de la catégorie "VERBE" */
	public String SOUSV = null;
	/** Caractéristiques des éléments de la catégorie "ADJOINT" */
	public String SOUSA = null;
	/** Caractéristiques des éléments de la catégorie "NOM" */
	public String SOUSN = null;
	/** Caractéristiques des éléments de la catégorie "DETERMINANT" */
	public String SOUSD = null;
	/** Caractéristiques des éléments de la catégorie "RELATIF" */
	public String SOUSR = null;
	/** Caractéristiques des éléments de la catégorie "CONJONCTION" */
	public String SOUSC = null;
	/** Caractéristiques des éléments de la catégorie "PREPOSITION" */
	public String SOUSP = null;

	public String VECTS;

	/**
	 * Builds the morphological description from the category and its features,
	 * with commas replaced by spaces.
	 */
	@Override
	public String getMorpho()
	{
		String rep = "";

		// A null category yields an empty description. "ADJOINT" gives only its features, "v" only
		// the category, "n" gender, number, then category with noun features, anything else the
		// category alone.
		if(CAT != null)
		{
			if(CAT.equals("ADJOINT"))
			{
				if(SOUSA != null) rep = rep+SOUSA;
				else System.out.println("SOUSA null");
			}
			else if(CAT.equals("v")) rep = rep+CAT;
			else if(CAT.equals("n"))
			{
				// Each part ends with a space, so for example GNR "f", NUM "sg", SOUSN "commun"
				// gives "f sg n commun"; if SOUSN is null the result keeps a trailing space and no
				// category.
				if(GNR != null) rep = rep+GNR+" " ;
				if(NUM != null) rep = rep+NUM+" " ;
				if(SOUSN != null) rep = rep+CAT+" "+SOUSN;
				else System.out.println("SOUSN null");
			}
			else rep = rep+CAT;
		}

		// Commas inside feature values become spaces, so "a,b" reads as "a b".
		rep = Paterner.paterner(rep, ",", " ");

		return rep;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() 
	{
		// Omits VECTS, so two objects differing only in that field print the same.
		return "[BALISE = "+BAL+
				", LEMME = "+LEMME+
				", ASSERT = "+ASSERT+
				", FS = "+FS+
				", CAT = "+CAT+
				", FLX = "+FLX+
				", FRM = "+FRM+
				", GNR = "+GNR+
				", NUM = "+NUM+
				", SOUSV = "+SOUSV+
				", SOUSA = "+SOUSA+
				", SOUSN = "+SOUSN+
				", SOUSD = "+SOUSD+
				", SOUSR = "+SOUSR+
				", SOUSC = "+SOUSC+
				", SOUSP = "+SOUSP+"]";
	}

	@Override
	public String getFRM() 
	{
		return FRM;
	}

	@Override
	public void setFRM(String fRM) 
	{
		FRM = fRM;
	}

	@Override
	public String getGNR() 
	{
		return GNR;
	}

	@Override
	public void setGNR(String gNR) 
	{
		GNR = gNR;
	}

	@Override
	public String getNUM() 
	{
		return NUM;
	}

	@Override
	public void setNUM(String nUM) 
	{
		NUM = nUM;
	}

	@Override
	public String getCAT() 
	{
		return CAT;
	}

	@Override
	public void setCAT(String cAT) 
	{
		CAT = cAT;
	}

	@Override
	public String getFLX() 
	{
		return FLX;
	}

	@Override
	public void setFLX(String fLX) 
	{
		FLX = fLX;
	}

	@Override
	public String getLEMME() 
	{
		return LEMME;
	}

	@Override
	public void setLEMME(String lEMME) 
	{
		LEMME = lEMME;
	}

	@Override
	public String getFS() 
	{
		return FS;
	}
	
	@Override
	public void setFS(String fS) 
	{
		FS = fS;
	}

	@Override
	public String getASSERT() 
	{
		return ASSERT;
	}
	
	@Override
	public void setASSERT(String aSSERT) 
	{
		ASSERT = aSSERT;
	}

	@Override
	public String getSOUSV() 
	{
		return SOUSV;
	}

	@Override
	public void setSOUSV(String sOUSV) 
	{
		SOUSV = sOUSV;
	}

	/**
	 * @return the sOUSA
	 */
	public String getSOUSA() 
	{
		return SOUSA;
	}

	@Override
	public void setSOUSA(String sOUSA) 
	{
		SOUSA = sOUSA;
	}

	@Override
	public String getSOUSN() 
	{
		return SOUSN;
	}

	@Override
	public void setSOUSN(String sOUSN) 
	{
		SOUSN = sOUSN;
	}

	@Override
	public String getSOUSD() 
	{
		return SOUSD;
	}

	@Override
	public void setSOUSD(String sOUSD) 
	{
		SOUSD = sOUSD;
	}

	@Override
	public String getSOUSR() 
	{
		return SOUSR;
	}

	@Override
	public void setSOUSR(String sOUSR) 
	{
		SOUSR = sOUSR;
	}

	@Override
	public String getSOUSC() 
	{
		return SOUSC;
	}

	@Override
	public void setSOUSC(String sOUSC) 
	{
		SOUSC = sOUSC;
	}

	@Override
	public String getSOUSP() 
	{
		return SOUSP;
	}

	@Override
	public void setSOUSP(String sOUSP) 
	{
		SOUSP = sOUSP;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() 
	{
		return serialVersionUID;
	}

}
