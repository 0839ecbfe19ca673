// Stand-in for the XML parser's oracle.xml.parser.v2.NodeFactory (the parser itself is not available).
package oracle.xml.parser.v2;

/**
 * Builds the elements of a parsed document; subclass it to get your own element classes
 * (DOMParser.setNodeFactory). The element is made without a document; the parser adopts it.
 */
public class NodeFactory
{
  public XMLElement createElement(String tag)
  {
    return new XMLElement(tag);
  }
}
