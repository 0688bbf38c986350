package org.dratebex.sygserver.xml;

import java.io.File;
import java.lang.reflect.Field;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.dratebex.sygserver.analyse.info.SygMorphoSyntacticInformations;
import org.dratebex.sygserver.analyse.tree.SygMorphoSyntacticTree;
import org.dratebex.tools.structures.MorphoSyntacticTree;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 *
 * Cette classe écrit un arbre morphosyntaxique en XML.
 *
 */
public class MorphoTreeToXml
{
	/**
	 * Ecrit l'arbre dans le fichier xml (UTF-8) : un élément "node" par noeud, et chaque champ non
	 * null de ses informations en attribut du même nom, traduit par EquivChaine.equivIso.
	 * @param tree Arbre à écrire.
	 * @param xml Fichier de destination.
	 */
	public static void generateXML(SygMorphoSyntacticTree tree, File xml)
	{
		try
		{
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			doc.appendChild(node(doc, tree));
			Transformer tr = TransformerFactory.newInstance().newTransformer();
			tr.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			tr.setOutputProperty(OutputKeys.INDENT, "yes");
			tr.transform(new DOMSource(doc), new StreamResult(xml));
		}
		catch (Exception e)
		{
			// Any failure (parser, reflection or writing) is only printed. The caller gets no
			// exception, and the file may be missing or left unwritten.
			e.printStackTrace();
		}
	}

	private static Element node(Document doc, MorphoSyntacticTree tree) throws IllegalAccessException
	{
		Element el = doc.createElement("node");
		SygMorphoSyntacticInformations infos = tree.getInfos();
		// getFields gives the public fields, inherited ones included. Only String fields holding a
		// value become attributes, so an unset decoration writes no attribute.
		for (Field f : infos.getClass().getFields())
		{
			Object value = f.get(infos);
			if (f.getType() == String.class && value != null)
			{
				// Every value goes through equivIso, not only tags. A value it does not know, such
				// as "chat", comes out unchanged.
				el.setAttribute(f.getName(), EquivChaine.equivIso((String) value));
			}
		}
		for (MorphoSyntacticTree child : tree.getChildren())
		{
			// Children are nested in their tree order, one element per node.
			el.appendChild(node(doc, child));
		}
		return el;
	}
}
