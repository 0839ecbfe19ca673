// Stand-in for the XML parser's oracle.xml.parser.v2.SAXParser (the parser itself is not available).
package oracle.xml.parser.v2;

/**
 * A SAX parser, usable as an org.xml.sax.Parser (SAX 1) or an XMLReader: Xerces' own.
 */
public class SAXParser extends org.apache.xerces.parsers.SAXParser
{
}
