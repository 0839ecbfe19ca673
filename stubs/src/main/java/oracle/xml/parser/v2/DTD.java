// Stand-in for the XML parser's oracle.xml.parser.v2.DTD (the parser itself is not available).
package oracle.xml.parser.v2;

import org.apache.xerces.dom.DocumentTypeImpl;

/**
 * A document type node. One read by DOMParser.parseDTD keeps the declarations it was read
 * from, so that XMLParser.setDoctype can apply them to documents that name no DTD.
 */
public class DTD extends DocumentTypeImpl implements XMLNode
{
  /** The declarations as read by parseDTD, or null for a doctype of a document. */
  byte[] declarations;

  DTD(XMLDocument owner, String name, String publicId, String systemId)
  {
    super(owner, name, publicId, systemId);
  }
}
