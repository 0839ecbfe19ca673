// Stand-in for the XML parser's oracle.xml.parser.v2.XMLDOMException (the parser itself is not available).
package oracle.xml.parser.v2;

import org.w3c.dom.DOMException;

/**
 * The DOMException that this parser's nodes throw when a tree change fails (for example a
 * node of another document appended without adoptNode).
 */
public class XMLDOMException extends DOMException
{
  public XMLDOMException(short code, String message)
  {
    super(code, message);
  }
}
