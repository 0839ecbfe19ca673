// Stand-in for the XML parser's oracle.xml.parser.v2.XMLDocumentFragment (the parser itself is not available).
package oracle.xml.parser.v2;

import org.apache.xerces.dom.DocumentFragmentImpl;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;

/**
 * A fragment of this parser's DOM. XSLProcessor returns its result as one that belongs to no
 * document yet, so it can be appended to any document.
 */
public class XMLDocumentFragment extends DocumentFragmentImpl implements XMLNode
{
  XMLDocumentFragment(XMLDocument owner)
  {
    super(owner);
  }

  public Node insertBefore(Node newChild, Node refChild) throws DOMException
  {
    XMLDocument.adopt(getOwnerDocument(), newChild);
    try {
      return super.insertBefore(newChild, refChild);
    } catch (DOMException e) {
      throw XMLDocument.wrap(e);
    }
  }
}
