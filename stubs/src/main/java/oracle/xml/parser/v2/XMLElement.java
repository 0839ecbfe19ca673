// Stand-in for the XML parser's oracle.xml.parser.v2.XMLElement (the parser itself is not available).
package oracle.xml.parser.v2;

import java.util.ArrayList;
import java.util.List;

import org.apache.xerces.dom.ElementImpl;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * An element of this parser's DOM (the DOM work is done by Xerces). Subclasses made by a
 * NodeFactory are what the parser puts in the tree. An element made with new belongs to no
 * document yet and is adopted by the first node it is inserted into.
 */
public class XMLElement extends ElementImpl implements XMLNSNode
{
  public XMLElement(String tag)
  {
    super(XMLDocument.NO_DOCUMENT, tag);
  }

  /**
   * The direct child elements whose tag equals name (descendants further down are not looked
   * at, unlike getElementsByTagName).
   */
  public NodeList getChildrenByTagName(String name)
  {
    final List<Node> found = new ArrayList<Node>();
    for (Node n = getFirstChild(); n != null; n = n.getNextSibling())
      if (n.getNodeType() == ELEMENT_NODE && n.getNodeName().equals(name))
        found.add(n);
    return new NodeList() {
      public Node item(int i) { return i >= 0 && i < found.size() ? found.get(i) : null; }
      public int getLength() { return found.size(); }
    };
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
