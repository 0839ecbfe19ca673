// Stand-in for the XML parser's oracle.xml.parser.v2.XSLStylesheet (the parser itself is not available).
package oracle.xml.parser.v2;

import java.io.InputStream;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamSource;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

/**
 * A compiled stylesheet (the JDK's javax.xml.transform) and the parameters its next
 * transformations get.
 */
public class XSLStylesheet
{
  private final Templates templates;
  private final Map<String, String> params = new LinkedHashMap<String, String>();

  /** ref is the stylesheet's own URL, for its imports and includes; it may be null. */
  public XSLStylesheet(InputStream xsl, URL ref) throws XSLException
  {
    StreamSource source = new StreamSource(xsl);
    if (ref != null)
      source.setSystemId(ref.toString());
    try {
      templates = TransformerFactory.newInstance().newTemplates(source);
    } catch (TransformerConfigurationException e) {
      throw new XSLException(e.getMessage(), e);
    }
  }

  /**
   * value is an XPath expression, evaluated now: a string is given quoted, as 'text'.
   */
  public void setParam(String name, String value) throws XSLException
  {
    try {
      params.put(name, XPathFactory.newInstance().newXPath().evaluate(value, (Object) null));
    } catch (XPathExpressionException e) {
      throw new XSLException(name + ": " + value, e);
    }
  }

  public void resetParams()
  {
    params.clear();
  }

  Transformer newTransformer() throws TransformerConfigurationException
  {
    Transformer t = templates.newTransformer();
    for (Map.Entry<String, String> p : params.entrySet())
      t.setParameter(p.getKey(), p.getValue());
    return t;
  }
}
