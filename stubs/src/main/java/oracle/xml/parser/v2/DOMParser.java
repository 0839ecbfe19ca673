// Stand-in for the XML parser's oracle.xml.parser.v2.DOMParser (the parser itself is not available).
package oracle.xml.parser.v2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.ext.DefaultHandler2;

/**
 * Reads a document into this package's DOM, its elements made by the NodeFactory. Whitespace
 * that stands between elements is not kept (callers take every child of an element with
 * element content for an element); whitespace that is the whole content of an element is.
 */
public class DOMParser extends XMLParser
{
  private NodeFactory factory;
  private XMLDocument document;
  private DTD doctype;

  public void setNodeFactory(NodeFactory factory)
  {
    this.factory = factory;
  }

  /** The document of the last parse, or null. */
  public XMLDocument getDocument()
  {
    return document;
  }

  /** The DTD read by the last parseDTD, or the doctype of the last document parsed. */
  public DTD getDoctype()
  {
    return doctype;
  }

  public void reset()
  {
    document = null;
    doctype = null;
  }

  public void parse(InputSource in) throws XMLParseException, SAXException, IOException
  {
    XMLDocument doc = new XMLDocument();
    doc.factory = factory;
    run(in, new Builder(doc, doc));
    document = doc;
    doctype = (DTD) doc.getDoctype();
  }

  /**
   * Reads the declarations of a DTD on their own (checking their syntax), as the DTD of
   * documents whose root element is rootName.
   */
  public void parseDTD(InputStream in, String rootName)
    throws XMLParseException, SAXException, IOException
  {
    XMLDocument owner = new XMLDocument();
    DTD dtd = (DTD) owner.createDocumentType(rootName, null, null);
    dtd.declarations = in.readAllBytes();
    byte[] root = ("<" + rootName + "/>").getBytes("UTF-8");
    run(new InputSource(new ByteArrayInputStream(root)), new DefaultHandler2(), dtd, false);
    owner.appendChild(dtd);
    doctype = dtd;
  }

  /** SAX events into nodes of doc under root (a document or a fragment). */
  static class Builder extends DefaultHandler2
  {
    private final XMLDocument doc;
    private Node current;
    private final StringBuilder text = new StringBuilder();
    private final StringBuilder namespaces = new StringBuilder();
    private boolean inDTD;

    Builder(XMLDocument doc, Node root)
    {
      this.doc = doc;
      this.current = root;
    }

    public void startPrefixMapping(String prefix, String uri)
    {
      namespaces.append(prefix.length() == 0 ? "xmlns" : "xmlns:" + prefix).append('\0')
                .append(uri).append('\0');
    }

    public void startElement(String uri, String localName, String qName, Attributes atts)
    {
      flush(false);
      // Names are interned: callers compare them by reference.
      Element element = doc.createElement(qName.intern());
      if (namespaces.length() > 0) {
        String[] decl = namespaces.toString().split("\0", -1);
        for (int i = 0; i + 1 < decl.length; i += 2)
          element.setAttribute(decl[i], decl[i + 1]);
        namespaces.setLength(0);
      }
      for (int i = 0; i < atts.getLength(); i++)
        element.setAttribute(atts.getQName(i), atts.getValue(i));
      current.appendChild(element);
      current = element;
    }

    public void endElement(String uri, String localName, String qName)
    {
      flush(true);
      current = current.getParentNode();
    }

    public void characters(char[] ch, int start, int length)
    {
      if (!inDTD)
        text.append(ch, start, length);
    }

    public void startCDATA()
    {
      flush(false);
    }

    public void endCDATA()
    {
      current.appendChild(doc.createCDATASection(text.toString()));
      text.setLength(0);
    }

    public void comment(char[] ch, int start, int length)
    {
      if (inDTD)
        return;
      flush(false);
      current.appendChild(doc.createComment(new String(ch, start, length)));
    }

    public void processingInstruction(String target, String data)
    {
      flush(false);
      current.appendChild(doc.createProcessingInstruction(target, data));
    }

    public void startDTD(String name, String publicId, String systemId)
    {
      inDTD = true;
      if (current instanceof Document)
        current.appendChild(doc.createDocumentType(name, publicId, systemId));
    }

    public void endDTD()
    {
      inDTD = false;
    }

    /** closing: the current element ends here. */
    private void flush(boolean closing)
    {
      if (text.length() == 0)
        return;
      String s = text.toString();
      text.setLength(0);
      if (s.trim().length() == 0 && !(closing && current.getFirstChild() == null))
        return;
      current.appendChild(doc.createTextNode(s));
    }
  }
}
