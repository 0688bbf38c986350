/*
 * Declares the text fields that describe a word's morphosyntactic analysis, each stored as a
 * String and read or set through getter and setter pairs, along with getMorpho and toString for
 * its text form.
 */
package org.dratebex.tools.structures;

import java.io.Serializable;

/**
 * Extending Serializable lets every implementation be written and read back through Java object
 * serialization, which the tree nodes that carry this information can rely on.
 */
public interface MorphoSyntacticInformations extends Serializable
{	
	public abstract String getMorpho();
	
	public abstract String toString();
	
	public String getFRM();
	
	public void setFRM(String FRM);
	
	public String getGNR();
	
	public void setGNR(String GNR);
	
	public String getNUM();
	
	public void setNUM(String NUM);
	
	public String getCAT();
	
	public void setCAT(String CAT);

	public String getFLX();

	public void setFLX(String FLX);

	public String getLEMME();

	public void setLEMME(String LEMME);
	
	public String getFS();

	public void setFS(String FS);

	public String getASSERT();

	public void setASSERT(String ASSERT);

	public String getSOUSV();

	public void setSOUSV(String SOUSV);

	public void setSOUSA(String SOUSA);
	
	public String getSOUSN();

	public void setSOUSN(String SOUSN);

	public String getSOUSD();

	public void setSOUSD(String SOUSD);
	
	public String getSOUSR();

	public void setSOUSR(String SOUSR);

	public String getSOUSC();

	public void setSOUSC(String SOUSC);

	public String getSOUSP();

	public void setSOUSP(String SOUSP);
}
