/*
 * Checks the code conversions: EquivChaine.equivIso, SymbolsConversions.syg2CVFormat and
 * SygMorphoSyntacticInformations.getMorpho.
 */
package org.dratebex.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.dratebex.sygserver.analyse.info.SygMorphoSyntacticInformations;
import org.dratebex.sygserver.xml.EquivChaine;
import org.junit.jupiter.api.Test;

public class NotationTest
{
	@Test
	public void conversions()
	{
		assertEquals("commonNoun", EquivChaine.equivIso("NCOM"));
		assertEquals("nounPhrase", EquivChaine.equivIso("GN"));
		assertEquals("chat", EquivChaine.equivIso("chat"));
		assertEquals("", EquivChaine.equivIso(""));

		// Runs of blanks and tabs split the codes; known ones become #...# forms, XYZ passes
		// unchanged, and the result uses single spaces.
		assertEquals("#masc# #plur# #v# XYZ", SymbolsConversions.syg2CVFormat(" MAS \t PLU V XYZ"));
		assertEquals("", SymbolsConversions.syg2CVFormat("  "));
		assertNull(SymbolsConversions.syg2CVFormat(null));

		SygMorphoSyntacticInformations infos = new SygMorphoSyntacticInformations();
		assertEquals("", infos.getMorpho());
		infos.CAT = "n";
		infos.GNR = "f";
		infos.NUM = "sg";
		infos.SOUSN = "commun,propre";
		assertEquals("f sg n commun propre", infos.getMorpho());
		// For ADJOINT the text is only SOUSA, and for v only the category, though GNR and NUM are
		// still set.
		infos.CAT = "ADJOINT";
		infos.SOUSA = "qualif";
		assertEquals("qualif", infos.getMorpho());
		infos.CAT = "v";
		assertEquals("v", infos.getMorpho());
	}
}
