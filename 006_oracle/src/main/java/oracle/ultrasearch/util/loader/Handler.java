package oracle.ultrasearch.util.loader;

import java.io.File;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.ultrasearch.crawler.WebCrawler;
import oracle.ultrasearch.xml.sax.mapper.SaxMapper;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Base of the loaders that read an XML file of attribute data and load it
 * into the attribute tables through the crawler's AttributeManager. The
 * root element names the data source in its "datasource" attribute; an
 * attribute is given by name and type ("string", "number" or "date", dates
 * as yyyy-MM-dd).
 */
public abstract class Handler extends SaxMapper
{
  public static final int STRING_TYPE = 1;
  public static final int NUMBER_TYPE = 2;
  public static final int DATE_TYPE = 3;

  /** data source id from the root element */
  protected int m_dsid = -1;

  /** Parses the file; the data is kept until loadToDB. */
  public void parseXML(String fileName) throws Exception
  {
    // The parser opens the file through its URI, so a missing file fails inside map, and relative
    // references in the document resolve against the file's directory.
    map(new InputSource(new File(fileName).toURI().toString()));
  }

  /** Loads what parseXML read, committing as it goes. */
  public abstract void loadToDB(Connection conn) throws SQLException;

  /**
   * The parsed data stays in this handler's fields until loadToDB, so the handler itself is the
   * result.
   */
  protected Object getResult()
  {
    return this;
  }

  /** Reads the data source id of the root element. */
  protected void readDataSource(String value) throws SAXException
  {
    try
    {
      // Surrounding blanks are allowed. A null or non-numeric value fails as a RuntimeException
      // and is reported as a SAXException.
      m_dsid = Integer.parseInt(value.trim());
    }
    catch (RuntimeException e)
    {
      throw new SAXException("the root element needs a numeric datasource attribute");
    }
  }

  /** Gives the crawler a log on standard output when it has none. */
  protected void ensureLog()
  {
    WebCrawler crawler = WebCrawler.getInstance();
    if (crawler.getLogWriter() == null)
      crawler.setLogWriter(new PrintWriter(System.out, true), null);
  }

  /**
   * Case is ignored. A missing type (null) matches none of the names and is rejected.
   */
  protected static int typeOf(String type) throws SAXException
  {
    if ("string".equalsIgnoreCase(type))
      return STRING_TYPE;
    if ("number".equalsIgnoreCase(type))
      return NUMBER_TYPE;
    if ("date".equalsIgnoreCase(type))
      return DATE_TYPE;
    throw new SAXException("unknown attribute type: " + type);
  }

  /** The value as a String, BigDecimal or java.sql.Date, after its type. */
  protected static Object valueOf(int type, String value) throws SAXException
  {
    // For example, "12.50" becomes a BigDecimal of scale 2 and "2001-03-09" becomes a
    // java.sql.Date. Strings are returned untrimmed. Conversion failures become SAXExceptions.
    try
    {
      if (type == NUMBER_TYPE)
        return new BigDecimal(value.trim());
      if (type == DATE_TYPE)
        return java.sql.Date.valueOf(value.trim());
      return value;
    }
    catch (RuntimeException e)
    {
      throw new SAXException("bad value for its type: " + value);
    }
  }
}
