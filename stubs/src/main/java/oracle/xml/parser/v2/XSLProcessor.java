// Stand-in for the XML parser's oracle.xml.parser.v2.XSLProcessor (the parser itself is not available).
package oracle.xml.parser.v2;

import java.io.PrintWriter;

import javax.xml.transform.Result;
import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamResult;

/**
 * Applies an XSLStylesheet to a document (the JDK's javax.xml.transform does the work).
 */
public class XSLProcessor
{
  /** The result as a fragment of no document yet, to be appended where it is wanted. */
  public XMLDocumentFragment processXSL(XSLStylesheet xsl, XMLDocument xml) throws XSLException
  {
    XMLDocumentFragment result =
      (XMLDocumentFragment) XMLDocument.NO_DOCUMENT.createDocumentFragment();
    DOMParser.Builder builder = new DOMParser.Builder(XMLDocument.NO_DOCUMENT, result);
    SAXResult out = new SAXResult(builder);
    out.setLexicalHandler(builder);
    transform(xsl, xml, out);
    return result;
  }

  /** Writes the result as the stylesheet's output method says. */
  public void processXSL(XSLStylesheet xsl, XMLDocument xml, PrintWriter out) throws XSLException
  {
    transform(xsl, xml, new StreamResult(out));
    out.flush();
  }

  private void transform(XSLStylesheet xsl, XMLDocument xml, Result out) throws XSLException
  {
    try {
      xsl.newTransformer().transform(new DOMSource(xml), out);
    } catch (TransformerException e) {
      throw new XSLException(e.getMessage(), e);
    }
  }
}
