/*
 * Declares an empty class with no members or behaviour.
 */
package org.dratebex.sygserver.xml;

public class XmlToMorphoTree
{
}
