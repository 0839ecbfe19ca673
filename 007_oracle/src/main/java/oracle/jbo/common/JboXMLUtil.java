package oracle.jbo.common;

import com.sun.java.util.collections.HashMap;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.jbo.JboException;
import oracle.jbo.XMLInterface;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * XML helpers of rows and row sets: writing them to XML and reading them from it through an
 * optional XSL stylesheet, and passing elements as text between client and server.
 */
public class JboXMLUtil
{
  /** The object's XML (writeXML(options, attrValues)), transformed by the stylesheet if given. */
  public static Node writeAndProcessXML(XMLInterface obj, long options, HashMap attrValues, XSLStylesheet xsl)
  {
    return transform(obj.writeXML(options, attrValues), xsl);
  }

  /** The object's XML (writeXML(depthCount, options)), transformed by the stylesheet if given. */
  public static Node writeAndProcessXML(XMLInterface obj, int depthCount, long options, XSLStylesheet xsl)
  {
    return transform(obj.writeXML(depthCount, options), xsl);
  }

  /** Reads the element into the object, transformed first by the stylesheet if given. */
  public static void processAndReadXML(XMLInterface obj, Element elem, int depthCount, XSLStylesheet xsl)
  {
    Node n = transform(elem, xsl);
    // The transform may return a document or fragment rather than an element. In that case its
    // first element child is what gets read.
    Element e = (n instanceof Element) ? (Element) n : (Element) getFirstChildByType(n, Node.ELEMENT_NODE);
    obj.readXML(e, depthCount);
  }

  private static Node transform(Node node, XSLStylesheet xsl)
  {
    // Without a stylesheet the node is passed through unchanged, not copied.
    if (xsl == null || node == null)
      return node;
    try
    {
      XMLDocument doc = new XMLDocument();
      // The node is deep-copied into a new document, so the stylesheet sees it as that document's
      // root and the source tree is left unchanged.
      doc.appendChild(doc.importNode(node, true));
      return new XSLProcessor().processXSL(xsl, doc);
    }
    catch (Exception e)
    {
      // Transform errors are wrapped in JboException, which these methods throw without declaring
      // it.
      throw new JboException(e);
    }
  }

  /** The document element of the XML text. */
  public static Element convertStringToElement(String xml)
  {
    try
    {
      DOMParser parser = new DOMParser();
      parser.parse(new StringReader(xml));
      // A parse error is wrapped in JboException the same way as a transform error.
      return parser.getDocument().getDocumentElement();
    }
    catch (Exception e)
    {
      throw new JboException(e);
    }
  }

  /** The node as XML text, without an XML declaration. */
  public static String streamXMLNodeToString(Node node)
  {
    if (node == null)
      return null;
    try
    {
      Transformer t = TransformerFactory.newInstance().newTransformer();
      // Leaving out the declaration lets the text be placed inside other XML.
      t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      StringWriter out = new StringWriter();
      t.transform(new DOMSource(node), new StreamResult(out));
      return out.toString();
    }
    catch (Exception e)
    {
      throw new JboException(e);
    }
  }

  /** The first child of the node of the given DOM node type, or null. */
  public static Node getFirstChildByType(Node node, short type)
  {
    // Only direct children are searched, not deeper descendants.
    for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() == type)
        return n;
    }
    return null;
  }

  /** The next sibling of the node of the given DOM node type, or null. */
  public static Node getNextSiblingByType(Node node, short type)
  {
    // The search starts after the node itself, so the node never matches.
    for (Node n = node.getNextSibling(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() == type)
        return n;
    }
    return null;
  }
}
