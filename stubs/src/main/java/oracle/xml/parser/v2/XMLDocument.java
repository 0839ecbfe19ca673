// Stand-in for the XML parser's oracle.xml.parser.v2.XMLDocument (the parser itself is not available).
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

/**
 * A document of this parser's DOM, over Xerces' DocumentImpl. All the nodes it creates are
 * this package's classes; its elements come from the NodeFactory of the parser that built it
 * (plain XMLElements otherwise). setVersion and setEncoding are Xerces' own and are used by
 * print.
 */
public class XMLDocument extends DocumentImpl implements XMLNode
{
  /** Owner of the nodes made with new, until a node of a real document adopts them. */
  static final XMLDocument NO_DOCUMENT = new XMLDocument();

  transient NodeFactory factory;

  public XMLDocument()
  {
    super();
  }

  /** Writes the document as indented XML in its encoding (UTF-8 if none was set). */
  public void print(OutputStream out) throws IOException
  {
    print(new StreamResult(out));
    out.flush();
  }

  public void print(PrintWriter out) throws IOException
  {
    print(new StreamResult(out));
    out.flush();
  }

  private void print(StreamResult result) throws IOException
  {
    try {
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
      t.setOutputProperty(OutputKeys.VERSION, getXmlVersion());
      if (getXmlEncoding() != null)
        t.setOutputProperty(OutputKeys.ENCODING, getXmlEncoding());
      DocumentType doctype = getDoctype();
      if (doctype != null && doctype.getSystemId() != null) {
        t.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, doctype.getSystemId());
        if (doctype.getPublicId() != null)
          t.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, doctype.getPublicId());
      }
      t.transform(new DOMSource(this), result);
    } catch (TransformerException e) {
      throw new IOException(e.getMessage(), e);
    }
  }

  /** Gives the document a DOCTYPE naming its root element and DTD, replacing any it had. */
  public void setDoctype(String rootName, String systemId, String publicId)
  {
    DocumentType doctype = createDocumentType(rootName, publicId, systemId);
    if (getDoctype() != null)
      replaceChild(doctype, getDoctype());
    else
      insertBefore(doctype, getFirstChild());
  }

  public Element createElement(String tag) throws DOMException
  {
    if (errorChecking && !isXMLName(tag, false))
      throw new XMLDOMException(DOMException.INVALID_CHARACTER_ERR, "not an XML name: " + tag);
    XMLElement element = factory != null ? factory.createElement(tag) : null;
    if (element == null)
      element = new XMLElement(tag);
    adopt(this, element);
    return element;
  }

  public Text createTextNode(String data)
  {
    return new XMLText(this, data);
  }

  public CDATASection createCDATASection(String data) throws DOMException
  {
    return new XMLCDATA(this, data);
  }

  public Comment createComment(String data)
  {
    return new XMLComment(this, data);
  }

  public ProcessingInstruction createProcessingInstruction(String target, String data)
    throws DOMException
  {
    return new XMLPI(this, target, data);
  }

  public DocumentFragment createDocumentFragment()
  {
    return new XMLDocumentFragment(this);
  }

  public DocumentType createDocumentType(String name, String publicId, String systemId)
    throws DOMException
  {
    return new DTD(this, name, publicId, systemId);
  }

  public Node insertBefore(Node newChild, Node refChild) throws DOMException
  {
    adopt(this, newChild);
    try {
      return super.insertBefore(newChild, refChild);
    } catch (DOMException e) {
      throw wrap(e);
    }
  }

  /** A node made with new is taken into the document it is inserted in. */
  static void adopt(Document target, Node child)
  {
    if (target != NO_DOCUMENT && child != null && child.getOwnerDocument() == NO_DOCUMENT)
      target.adoptNode(child);
  }

  static XMLDOMException wrap(DOMException e)
  {
    if (e instanceof XMLDOMException)
      return (XMLDOMException) e;
    XMLDOMException x = new XMLDOMException(e.code, e.getMessage());
    x.initCause(e);
    return x;
  }
}
