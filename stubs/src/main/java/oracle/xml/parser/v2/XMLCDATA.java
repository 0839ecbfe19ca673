// Stand-in for the XML parser's oracle.xml.parser.v2.XMLCDATA (the parser itself is not available).
package oracle.xml.parser.v2;

import org.w3c.dom.CDATASection;

/**
 * A CDATA section; it is also an XMLText, as a CDATASection is a Text.
 */
public class XMLCDATA extends XMLText implements CDATASection
{
  public XMLCDATA(String text)
  {
    super(text);
  }

  XMLCDATA(XMLDocument owner, String text)
  {
    super(owner, text);
  }

  public short getNodeType()
  {
    return CDATA_SECTION_NODE;
  }

  public String getNodeName()
  {
    return "#cdata-section";
  }
}
