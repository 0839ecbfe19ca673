/*
 * Gives file-backed storage adapters a shared base. init reads credentials, the locale and an
 * error handler from an environment table, and the operations this adapter cannot serve throw a
 * localized not-supported exception. Stored objects are XML files: getAttributes parses one with a
 * SAX parser that stops at the first StateAgent element and turns its attributes into typed JNDI
 * attributes, and getAssociations runs a separate handler over a file. The parser and the
 * attributes handler are created lazily and kept in fields, so one instance should not parse two
 * files at once. equals and checkMatch together do '*' wildcard name matching with escape
 * sequences, and filterDatePrecision truncates dates for search comparisons.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

import oracle.dss.bicontext.BIOperationNotSupportedException;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.LocaleHelper;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.xml.parser.v2.SAXParser;

import org.xml.sax.AttributeList;
import org.xml.sax.HandlerBase;
import org.xml.sax.InputSource;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

/**
 * <P>The FileAdapter class is the interface for the file Business Intelligence Storage Manager.
 */

abstract class AbstractFileAdapter 
{
  /**
   * The platform path separator, read once when the class loads.
   */
  protected static final String m_sep = System.getProperty("file.separator");

  /**
   * Set by init from the user_name, password and principal environment keys; each is null when its
   * key is absent.
   */
  protected String m_user;
  protected String m_password;
  protected String m_principal;
  protected StorageManager m_sm;
  /**
   * Each adapter owns its own import and export helpers, created with the instance.
   */
  protected Import m_import = new Import();
  protected Export m_export = new Export();
  /**
   * After init this is never null, because init falls back to a default handler.
   */
  protected ErrorHandler m_eh;

  
  /**
   * Null until init or setLocale runs; it is passed to each not-supported exception along with the
   * bundle class.
   */
  private Locale m_locale;
  /**
   * Created on first parse and reused by both getAttributes and getAssociations; each call
   * installs its own document handler before parsing.
   */
  private Parser m_parser;
  private AttributesHandler m_handler;

  /**
   * This method is the constructor method used by the administration and the adapter layer.
   * @param sm
   */

  public AbstractFileAdapter(StorageManager sm)
  {
    // Only stores the manager; init must still run to set the locale, credentials and error
    // handler.
    m_sm = sm;
  }

  /**
   *  This method is called by the factory when a connection is being created. This method is also called by the administration
   *  layer to do a wholesale update of the NamingEnvironment. In other words the caller may change the whole environment.
   *  @param env - Hashtable that will override all the current environment variables.
   */
  public void init(Hashtable env) throws NamingException
  {
    // Missing keys leave the fields null; the casts throw ClassCastException if a value is not a
    // String.
    m_user = (String)env.get("user_name");
    m_password = (String)env.get("password");
    m_principal = (String)env.get("java.naming.security.principal");
    
    // With no locale helper in the environment, the JVM default locale is used.
    LocaleHelper b_localeHelper = (LocaleHelper) env.get("locale_helper");
    if (b_localeHelper != null)
        setLocale(b_localeHelper.getLocale());
    else
        setLocale(Locale.getDefault());
    
    ErrorHandler _handler = (ErrorHandler)env.get("error_handler");
    if (_handler != null)
        m_eh = _handler;
    else
        m_eh = new DefaultErrorHandler();
  }

  /**
   * Adding entries is not supported; always throws BIOperationNotSupportedException.
   */
  public boolean addEntries(BIStorageManagerID pid, Vector entries, boolean cascading) 
    throws NamingException
  {
    // The bundle class is loaded on the first unsupported call and cached in the static field;
    // each unsupported method below reuses it the same way with the same message key.
    throw new BIOperationNotSupportedException(
            fileAdapterBundleClass == null ? (fileAdapterBundleClass = AbstractFileAdapter.loadClass("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")) : fileAdapterBundleClass, "14800", null, m_locale, null);
  }

  /**
   * Removing entries is not supported; always throws BIOperationNotSupportedException.
   */
  public boolean removeEntries(BIStorageManagerID pid, Vector entries, boolean cascading) 
    throws NamingException
  {
    throw new BIOperationNotSupportedException(
            fileAdapterBundleClass == null ? (fileAdapterBundleClass = AbstractFileAdapter.loadClass("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")) : fileAdapterBundleClass, "14800", null, m_locale, null);
  }

  /**
   * Checking user privileges is not supported; always throws BIOperationNotSupportedException.
   */
  public boolean checkUserPrivilege(BIStorageManagerID pid, User user, Privilege privilege) 
    throws NamingException
  {
    throw new BIOperationNotSupportedException(
            fileAdapterBundleClass == null ? (fileAdapterBundleClass = AbstractFileAdapter.loadClass("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")) : fileAdapterBundleClass, "14800", null, m_locale, null);
  }

  /**
   * Listing entries is not supported; always throws BIOperationNotSupportedException.
   */
  public Vector entries(BIStorageManagerID pid) 
    throws NamingException
  {
    throw new BIOperationNotSupportedException(
            fileAdapterBundleClass == null ? (fileAdapterBundleClass = AbstractFileAdapter.loadClass("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")) : fileAdapterBundleClass, "14800", null, m_locale, null);
  }

  /**
   * Listing users is not supported; always throws BIOperationNotSupportedException.
   */
  public Vector getAllUsers() 
    throws NamingException
  {
    throw new BIOperationNotSupportedException(
            fileAdapterBundleClass == null ? (fileAdapterBundleClass = AbstractFileAdapter.loadClass("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")) : fileAdapterBundleClass, "14800", null, m_locale, null);
  }

  /**
   * Getting user privileges is not supported; always throws BIOperationNotSupportedException.
   */
  public Privilege getUserPrivilege(BIStorageManagerID pid, User user) 
    throws NamingException
  {
    throw new BIOperationNotSupportedException(
            fileAdapterBundleClass == null ? (fileAdapterBundleClass = AbstractFileAdapter.loadClass("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")) : fileAdapterBundleClass, "14800", null, m_locale, null);
  }

  public void setLocale(Locale locale) 
  {
    m_locale=locale;
  }

  public Locale getLocale() 
  {
    return m_locale;
  }

  protected String fixFileName(String fileName)
  {
    // Names of four characters or fewer are returned as they are, so ".xml" alone keeps its
    // suffix; "report.xml" becomes "report", while "Report.XML" is unchanged because the
    // comparison is case-sensitive.
    if (fileName.length() <= 4)
      return fileName;

    // Remove the xml extention
    String _temp = fileName.substring(fileName.length() - 4, fileName.length());
    if (_temp.equals(".xml"))
      return fileName.substring(0, fileName.length() - 4);
    else
      return fileName;
  }

  protected Attributes getAttributes(Reader reader)
    throws IOException
  {
    BufferedReader _reader = new BufferedReader(reader);
    BasicAttributes _attrs = new BasicAttributes();

    // The handler is built once and reused; its startDocument clears the previous result before
    // each parse.
    if (m_handler == null)
    {
      m_handler = new AttributesHandler(this);
    }
    
    try
    {
      if (m_parser == null)
      {
        m_parser = new SAXParser();
      }
      m_parser.setDocumentHandler(m_handler);
      // Parsing ends early: the handler throws a SAXException at the first StateAgent element, and
      // the catch below absorbs it, so only that element's attributes are kept.
      m_parser.parse(new InputSource ( _reader));
    }
    catch(SAXException saxe)
    {
    }
    finally
    {
      // The caller's reader is closed here even when parsing fails, so it cannot be reused
      // afterwards.
      reader.close();
    }

    // Loop through and add all the attributes
    AttributeList _aList = m_handler.getAttributeList();
    // With no StateAgent element the list stays null and an empty attribute set is returned.
    if (_aList != null)
    {
      for( int i = 0; i < _aList.getLength(); i++)
      {
        String _key = _aList.getName(i);
        String _value = _aList.getValue(i);
        Object _realTH = null;
        
        // Known keys get typed values: user_visible becomes a Boolean (true only for "true",
        // ignoring case); version becomes an Integer, which throws NumberFormatException for
        // non-numeric text; the two timestamps become a Date, or null when they don't parse. All
        // other values stay strings.
        if (_key.equals("user_visible"))
          _realTH = new Boolean(_value);
        else if (_key.equals("version"))
          _realTH = new Integer(_value);
        else if (_key.equals("time_date_created"))
          _realTH = getDate(_value);
        else if (_key.equals("time_date_modified"))
          _realTH = getDate(_value);
        else
          _realTH = _value;
        
        _attrs.put(_key, _realTH);
      }
      
      return _attrs;
    }
    else
    {
      return _attrs;
    }
  }

  protected Vector getAssociations(Reader reader)
    throws IOException
  {
    BufferedReader _reader = new BufferedReader(reader);

    try
    {
      if (m_parser == null)
      {
        m_parser = new SAXParser();
      }
      // A fresh handler per call, so its associate list starts empty each time.
      AssociateHandler _handler = new AssociateHandler(this);
      m_parser.setDocumentHandler(_handler);
      m_parser.parse(new InputSource(_reader));
      return _handler.getAssociates();
    }
    catch(SAXException saxe)
    {
    }
    finally
    {
      reader.close();
    }

    // Reached only when parsing throws a SAXException, in which case callers get null rather than
    // a list.
    return null;
  }
  
  /**
   * Tracks whether the parser is inside a WeakAggregate element: the flag is set on its start tag
   * and cleared on its end tag, so identifier and StateAgent elements can be checked against it.
   */
  private static class AssociateHandler extends HandlerBase
  {
    private boolean _inAssociation;
    private Vector _associates;
    
    AssociateHandler(AbstractFileAdapter parentAdapter)
    {
      super();
      _inAssociation = false;
      // Starts with room for 50 entries and grows by 50 at a time.
      _associates = new Vector(50,50);
    }
    
    Vector getAssociates()
    {
      return _associates;
    }
    
    public void startElement(String name, AttributeList attrs)
      throws SAXException
    {
      if (name.equals("WeakAggregate"))
      {
        _inAssociation = true;      // In an association
      }
      else if (name.equals("identifier"))
      {
        if (_inAssociation)
        {
        }
      }
      else if (name.equals("StateAgent"))
      {
        if (_inAssociation)
        {
        }
      }
    }
    
    public void endElement(String name)
      throws SAXException
    {
      if (name.equals("WeakAggregate"))
      {
        _inAssociation = false;      // Leaving the association
      }
    }
  }
  
  private static class AttributesHandler extends HandlerBase
  {
    AttributeList __attrs;

    private AttributesHandler(AbstractFileAdapter adapter)
    {
      super();
    }

    public void startDocument()
    {
      // Reset for each document, so a file without a StateAgent element does not return the
      // previous file's attributes.
      __attrs = null;
    }
    
    public void startElement(String name, AttributeList attrs)
      throws SAXException
    {
      if (name.equals("StateAgent"))
      {
        // Keeps the attribute list of the first StateAgent; the parser never reaches later
        // elements.
        __attrs = attrs;

        // Throw an exception to stop the parsing.
        throw new SAXException("Stop");
      }
    }

    AttributeList getAttributeList()
    {
      return __attrs;
    }

  }

  /**
   * Parses the format that Export writes: a time-zone name followed by year-month-day and 24-hour
   * time to the second. A new formatter is built on each call, so calls share no formatter state,
   * and text that doesn't match yields null instead of an exception.
   */
  private Date getDate(String date)
  {
    try
    {
      SimpleDateFormat _formatter = new SimpleDateFormat("z yyyy-MM-dd HH:mm:ss");
      return _formatter.parse(date); 
    }
    catch(ParseException pe)
    {
    }

    return null;
  }

  /**
   * Resource bundle class for the not-supported messages; it is null until the first such call and
   * then shared by all instances.
   */
  static Class fileAdapterBundleClass;

  /**
   * Filter the date precision based on the time precision specified in the search controls.
   */
  protected Object filterDatePrecision(Object object, BISearchControls cons)
  {
    // Non-date values, null included, pass through unchanged.
    if (object instanceof Date == false)
    {
      return object;
    }

    // The calendar uses the default time zone, so truncation is done in local time.
    GregorianCalendar _calendar = new GregorianCalendar();
    _calendar.setTime((Date)object);
    // Cases fall through, so each code clears its own field and every finer one. With 201,
    // 14:37:52.123 becomes 14:00:00.000; 200 also zeroes the 12-hour field and forces AM, giving
    // local midnight; 202 clears seconds and milliseconds; 203 clears only milliseconds; any other
    // code returns an equal date.
    switch (cons.getTimePrecision())
    {
    case 200:   //Time precision of an Hour
      _calendar.set(Calendar.HOUR, 0);
      _calendar.set(Calendar.AM_PM, Calendar.AM);
    case 201:   //Time precision of a Minute
      _calendar.set(Calendar.MINUTE, 0);
    case 202:   //Time precision of a Second
      _calendar.set(Calendar.SECOND, 0);
    case 203:   //Time precision of a Millisecond
      _calendar.set(Calendar.MILLISECOND, 0);
    default: 
      break;  // No filtering

    }
    return _calendar.getTime();
  }

  /**
   * Matches a pattern with '*' wildcards against a name. The escapes \2a and \5c stand for a
   * literal '*' and a backslash and are decoded only after the pattern is split on '*', so an
   * escaped star never acts as a wildcard. A null on either side gives false.
   */
  protected boolean equals(String exact, String partial, boolean isCaseSensitive)
  {
    // Check for null and exit
    if (exact == null || partial == null)
      return false;
    
    // Change everything to lower case
    if( isCaseSensitive == false )
    {
      exact = exact.toLowerCase();
      partial = partial.toLowerCase();
    }
     
    //Check the beginning
    if (partial.startsWith("*") == false)
    {
      int _index = partial.indexOf("*");
      
      // Since the pattern does not start with '*', an index below one means there is no wildcard
      // at all, and the decoded pattern must equal the name exactly; an empty pattern therefore
      // matches only an empty name.
      if (_index <= 0)
      {
        // ... basic check
        return exact.equals(convertEscape(convertEscape(partial, "\\2a"), "\\5c")); 
      }
      else  //This is the first starting item
      {
        // The text before the first '*' must be a prefix of the name.
        String _startsWith = convertEscape(convertEscape(partial.substring(0, _index), "\\2a"), "\\5c");
        
        if (exact.startsWith(_startsWith) == false)
        {
          return false;
        }
      }
    }
        
    // Check the end
    if (partial.endsWith("*") == false)
    {
      // The text after the last '*' must be a suffix; a pattern ending in '*' skips this check.
      int _index = partial.lastIndexOf("*");
      
      if (_index >= 0)  //This is the end
      {
        String _endsWith = convertEscape(convertEscape(partial.substring(_index + 1), "\\2a"), "\\5c" );
        
        if (exact.endsWith(_endsWith) == false)
        {
          return false;
        }
      }
    }
    
    //Check the middle items
    return checkMatch(exact, partial);
  }

  /**
   * Finds each '*'-separated piece in order, searching only after the end of the previous hit. For
   * the name "sales report 2" and the pattern "sa*rep*2": "sa" is at 0 and leaves "les report 2",
   * "rep" is at 4 and leaves "ort 2", then "2" is found, so the result is true. A pattern made
   * only of stars has no pieces and matches anything. Nothing is lowercased here, so
   * case-insensitive callers must lower both strings first, as equals does.
   */
  public boolean checkMatch(String exact, String partial)
  {
    // Check the contents in the middle
    String _exact = exact;
    StringTokenizer _tokenizer = new StringTokenizer(partial, "*");
    while(_tokenizer.hasMoreTokens())
    {
      String _token = convertEscape(convertEscape(_tokenizer.nextToken(),"\\2a"), "\\5c");    
      int _match = _exact.indexOf(_token);
      
      if (_match < 0)
      {
        return false;
      }
      
      // Reset the exact
      _exact = _exact.substring(_match + _token.length());
    }
    
    return true;
  }
  
  /**
   * Replaces every occurrence of the escape, matched case-insensitively so that \2A works as well,
   * with its decoded character, rescanning from the start after each replacement until none is
   * left.
   */
  private String convertEscape(String token, String escape)
  {
    String _token = token;
    int _esc = 0;
    
    while(_esc > -1)
    {
      _esc = _token.toLowerCase().indexOf(escape.toLowerCase());
      
      if (_esc >= 0)
      {
        _token = new StringBuffer().append(
          _token.substring(0, _esc)).append(
          getEscape(escape)).append(
          _token.substring(_esc + escape.length())).toString();
      }
    }
    return _token;
  }
  
  /**
   * Any escape other than the two known ones decodes to an empty string.
   */
  private String getEscape(String escape)
  {
    if (escape.equals("\\2a"))
      return "*";
    else if (escape.equals("\\5c"))
      return "\\";
    else
      return "";
  }

  /**
   * Turns a missing class into NoClassDefFoundError, an Error rather than a checked exception, so
   * callers need no handler for it.
   */
  private static Class loadClass(String name) 
  { 
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException ex) 
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

}
