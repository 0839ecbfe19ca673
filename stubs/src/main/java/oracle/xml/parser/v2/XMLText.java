// Stand-in for the XML parser's oracle.xml.parser.v2.XMLText (the parser itself is not available).
package oracle.xml.parser.v2;

import org.apache.xerces.dom.TextImpl;

/**
 * A text node of this parser's DOM. One made with new belongs to no document yet and is
 * adopted by the node it is first inserted into.
 */
public class XMLText extends TextImpl implements XMLNode
{
  public XMLText(String text)
  {
    super(XMLDocument.NO_DOCUMENT, text);
  }

  XMLText(XMLDocument owner, String text)
  {
    super(owner, text);
  }
}
