// Stand-in for the XML parser's oracle.xml.parser.v2.XMLNSNode (the parser itself is not available).
package oracle.xml.parser.v2;

/**
 * A node that can carry namespace information; every XMLElement is one.
 */
public interface XMLNSNode extends XMLNode
{
}
