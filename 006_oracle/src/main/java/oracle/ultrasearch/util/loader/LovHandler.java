/*
 * Builds one DocAttrLovs while parsing and hands it to AttributeManager in loadToDB. Each display
 * element adds one entry. An lov without any display adds a single entry with no display name and
 * no language. The attribute element sets the name and type by which the following lov values are
 * converted, and m_hasDisplay tells endElement whether the lov has already added its entries.
 */
package oracle.ultrasearch.util.loader;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import oracle.ultrasearch.crawler.AttributeManager;
import oracle.ultrasearch.crawler.DocAttrLovs;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Loads the lists of values of attributes, with their display names per
 * language:
 * <pre>
 * &lt;lovs datasource="1"&gt;
 *   &lt;attribute name="Color" type="string"&gt;
 *     &lt;lov value="red"&gt;
 *       &lt;display lang="en"&gt;Red&lt;/display&gt;
 *       &lt;display lang="fr"&gt;Rouge&lt;/display&gt;
 *     &lt;/lov&gt;
 *     &lt;lov value="blue"/&gt;
 *   &lt;/attribute&gt;
 * &lt;/lovs&gt;
 * </pre>
 * Attributes not registered yet are registered.
 */
public class LovHandler extends Handler
{
  private DocAttrLovs m_lovs;
  private String m_attrName;
  private int m_attrType;
  private Object m_value;
  private boolean m_hasDisplay;
  private String m_lang;

  protected void reset()
  {
    m_lovs = new DocAttrLovs(null);
  }

  protected void startElement(String name, Attributes attrs) throws SAXException
  {
    if (name.equals("lovs"))
      readDataSource(String.valueOf(attrs.getValue("datasource")));
    else if (name.equals("attribute"))
    {
      m_attrName = attrs.getValue("name");
      m_attrType = typeOf(attrs.getValue("type"));
    }
    else if (name.equals("lov"))
    {
      // The value is converted when the lov opens, so a bad value fails the parse; a missing value
      // becomes the text "null", which only a string attribute accepts.
      m_value = valueOf(m_attrType, String.valueOf(attrs.getValue("value")));
      m_hasDisplay = false;
    }
    else if (name.equals("display"))
      m_lang = attrs.getValue("lang");
  }

  protected void endElement(String name)
  {
    // An lov with two display elements adds two entries for the same value, one per language; an
    // lov with none adds one entry with null display and null language when it closes.
    if (name.equals("display"))
    {
      add(getText(), m_lang);
      m_hasDisplay = true;
    }
    else if (name.equals("lov") && !m_hasDisplay)
      add(null, null);
  }

  private void add(String display, String lang)
  {
    if (m_attrType == NUMBER_TYPE)
      m_lovs.addAttributeValue(m_attrName, (BigDecimal) m_value, display, lang);
    else if (m_attrType == DATE_TYPE)
      m_lovs.addAttributeValue(m_attrName, (Date) m_value, display, lang);
    else
      m_lovs.addAttributeValue(m_attrName, (String) m_value, display, lang);
  }

  public void loadToDB(Connection conn) throws SQLException
  {
    ensureLog();
    new AttributeManager(conn, m_dsid).setAttributeLOVs(m_dsid, m_lovs);
  }
}
