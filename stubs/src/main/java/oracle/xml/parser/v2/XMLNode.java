// Stand-in for the XML parser's oracle.xml.parser.v2.XMLNode (the parser itself is not available).
package oracle.xml.parser.v2;

import org.w3c.dom.Node;

/**
 * Common type of every node that this parser builds: documents, elements, text, CDATA,
 * comments, processing instructions, fragments and doctypes.
 */
public interface XMLNode extends Node
{
}
