// Stand-in for the XML parser's oracle.xml.parser.v2.XMLComment (the parser itself is not available).
package oracle.xml.parser.v2;

import org.apache.xerces.dom.CommentImpl;

/** A comment of this parser's DOM. */
public class XMLComment extends CommentImpl implements XMLNode
{
  XMLComment(XMLDocument owner, String text)
  {
    super(owner, text);
  }
}
