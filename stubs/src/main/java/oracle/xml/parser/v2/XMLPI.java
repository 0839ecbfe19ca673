// Stand-in for the XML parser's oracle.xml.parser.v2.XMLPI (the parser itself is not available).
package oracle.xml.parser.v2;

import org.apache.xerces.dom.ProcessingInstructionImpl;

/** A processing instruction of this parser's DOM, so every child of a document is an XMLNode. */
public class XMLPI extends ProcessingInstructionImpl implements XMLNode
{
  XMLPI(XMLDocument owner, String target, String data)
  {
    super(owner, target, data);
  }
}
