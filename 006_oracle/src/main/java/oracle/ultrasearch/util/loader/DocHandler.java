/*
 * Collects one DocAttributes per document element, with its URL id in a parallel Vector, while SAX
 * parsing, and loadToDB then writes each one through AttributeManager. startElement opens a
 * document or remembers an attribute's name and type. endElement converts the attribute's text by
 * that type and adds it to the current document. Both Vectors stay the same length because a bad
 * id fails before either add.
 */
package oracle.ultrasearch.util.loader;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.util.Vector;

import oracle.ultrasearch.crawler.AttributeManager;
import oracle.ultrasearch.crawler.DocAttributes;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Loads attribute values of documents already in the URL table, each named
 * by its URL id:
 * <pre>
 * &lt;documents datasource="1"&gt;
 *   &lt;document urlid="17"&gt;
 *     &lt;attribute name="Author" type="string"&gt;Smith&lt;/attribute&gt;
 *     &lt;attribute name="Pages" type="number"&gt;12&lt;/attribute&gt;
 *   &lt;/document&gt;
 * &lt;/documents&gt;
 * </pre>
 * Attributes not registered yet are registered.
 */
public class DocHandler extends Handler
{
  private Vector m_urlIds;
  private Vector m_docs;
  private DocAttributes m_doc;
  private String m_attrName;
  private int m_attrType;

  protected void reset()
  {
    m_urlIds = new Vector();
    m_docs = new Vector();
  }

  protected void startElement(String name, Attributes attrs) throws SAXException
  {
    // String.valueOf turns a missing datasource into the text "null", which readDataSource then
    // rejects as not numeric.
    if (name.equals("documents"))
      readDataSource(String.valueOf(attrs.getValue("datasource")));
    else if (name.equals("document"))
    {
      try
      {
        // A missing urlid gives a NullPointerException and a non-number a NumberFormatException;
        // both become the SAXException below.
        m_urlIds.addElement(Integer.valueOf(attrs.getValue("urlid").trim()));
      }
      catch (RuntimeException e)
      {
        throw new SAXException("a document needs a numeric urlid attribute");
      }
      m_doc = new DocAttributes();
      m_docs.addElement(m_doc);
    }
    else if (name.equals("attribute"))
    {
      m_attrName = attrs.getValue("name");
      m_attrType = typeOf(attrs.getValue("type"));
    }
  }

  protected void endElement(String name) throws SAXException
  {
    if (name.equals("attribute"))
    {
      // The cast below matches the object valueOf built for the type: a BigDecimal for numbers, a
      // java.sql.Date for dates, and the text itself otherwise.
      Object v = valueOf(m_attrType, getText());
      if (m_attrType == NUMBER_TYPE)
        m_doc.addAttribute(m_attrName, (BigDecimal) v);
      else if (m_attrType == DATE_TYPE)
        m_doc.addAttribute(m_attrName, (Date) v);
      else
        m_doc.addAttribute(m_attrName, (String) v);
    }
  }

  public void loadToDB(Connection conn) throws SQLException
  {
    ensureLog();
    AttributeManager am = new AttributeManager(conn, m_dsid);
    for (int i = 0; i < m_docs.size(); i++)
      am.setDocAttributes(m_dsid, (DocAttributes) m_docs.elementAt(i),
                          ((Integer) m_urlIds.elementAt(i)).intValue(), true);
  }
}
