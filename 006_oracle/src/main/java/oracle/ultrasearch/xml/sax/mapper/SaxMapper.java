package oracle.ultrasearch.xml.sax.mapper;

import java.io.PrintWriter;
import java.io.Reader;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Maps an XML document into objects with a SAX parser. A subclass builds
 * its objects from the start and end of the elements (the text of an element
 * is at hand in getText() when it ends) and gives the top one from
 * getResult(). One mapper maps one document at a time.
 */
public abstract class SaxMapper extends DefaultHandler
{
  protected PrintWriter m_log = null;
  private StringBuffer m_text = new StringBuffer();

  public void setLogWriter(PrintWriter log)
  {
    m_log = log;
  }

  /** Parses the document read from r and returns the object it maps to. */
  public Object map(Reader r) throws Exception
  {
    return map(new InputSource(r));
  }

  /**
   * Synchronized because the text buffer and the subclass state are per mapper.
   */
  public synchronized Object map(InputSource in) throws Exception
  {
    // Reset runs before parsing so a failed earlier parse leaves nothing behind.
    reset();
    SAXParserFactory factory = SAXParserFactory.newInstance();
    // Without namespaces, qName is the full name with any prefix, and subclasses match on that.
    factory.setNamespaceAware(false);
    factory.newSAXParser().parse(in, this);
    return getResult();
  }

  /** Called before each document: forget the last one. */
  protected abstract void reset();

  /** The object the last document maps to. */
  protected abstract Object getResult();

  protected abstract void startElement(String name, Attributes attrs) throws SAXException;

  protected abstract void endElement(String name) throws SAXException;

  /** The text read since the last element started or ended, trimmed. */
  protected String getText()
  {
    return m_text.toString().trim();
  }

  public void startElement(String uri, String localName, String qName, Attributes attrs)
    throws SAXException
  {
    // Cleared at every start, so for <a>x<b>y</b>z</a>, element a sees only "z".
    m_text.setLength(0);
    startElement(qName, attrs);
  }

  public void endElement(String uri, String localName, String qName) throws SAXException
  {
    endElement(qName);
    // Cleared after the subclass has read the text.
    m_text.setLength(0);
  }

  /**
   * The parser may deliver one text in several chunks, so they are appended.
   */
  public void characters(char[] ch, int start, int length)
  {
    m_text.append(ch, start, length);
  }
}
