/*
 * URLAccess fetches the content of one crawl target and turns it into a URLInfo holding text,
 * metadata, checksum and status. read picks a path from the URL: the portal adaptor during a
 * portal crawl, JDBC table rows for "http:/tds?", archived mail files for "http:/eds?", local
 * files for "http:/fds?" and file: URLs, and otherwise a hand-built HTTP/1.0 GET over a socket.
 * Most paths pass the raw bytes through a CheckedInputStream tied to m_pageChecksum. They decode
 * text through openReader and gather it in a chunked char buffer (m_charbuf plus m_bufvec) that
 * getChars flattens into the result; binary formats are copied to a temp file and run through
 * InsoFilter. Configuration, the JDBC connection and its prepared statements are static, set up by
 * the first constructor under the crawler's lock and shared by every instance, while buffers and
 * parsed headers are per instance.
 */
package oracle.ultrasearch.crawler;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;
import java.util.zip.CheckedInputStream;

import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.ContentType;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.ParseException;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.driver.OracleResultSet;
import oracle.sql.BFILE;
import oracle.sql.CHAR;
import oracle.sql.DATE;
import oracle.sql.Datum;
import oracle.sql.NUMBER;
import oracle.ultrasearch.util.InsoFilter;
import oracle.ultrasearch.util.data.RFC1036SimpleDateFormat;
import oracle.ultrasearch.xml.portal.PortalSaxMapper;
import oracle.ultrasearch.xml.sax.mapper.SaxMapper;

/**
 * Instance fields hold the per-fetch buffers, headers and checksum, and none of them are
 * synchronized; static fields are shared by every instance and are filled in by the first
 * constructor to run.
 */
public class URLAccess 
{
  // static variables
  // Check if we want to activate the support Basic authentication 
  private static final boolean S_BASIC_AUTH_ACTIVATED = true;
  private static final boolean S_DEBUG_BASIC_AUTH     = false;  
  /**
   * Format codes compared against the FORMAT column of a table row in readTableURL; they choose
   * whether the row's content is escaped as text, kept as HTML or sent through the binary filter.
   */
  private static final int PLAINTEXT                = 0;
  private static final int HTML                     = 1;
  private static final int BINARY                   = 2;
  /**
   * Used as the socket SO_TIMEOUT in milliseconds only until the first constructor replaces
   * s_socketReadTimeout with the crawler's configured read timeout.
   */
  private static final int DEFAULT_READ_TIMEOUT     = 1000;   // default to 1 second.                           
  /**
   * Size of each char chunk in the page buffer, and also the block size used to copy streams into
   * temp files and to read reader input in appendHtml.
   */
  private static final int BUF_ELEM_SIZE            = 0x1000;
  /**
   * Only NO_DELETE is passed on in the shown code: readMailListURL hands it to URLInfo as the
   * final argument.
   */
  private static final boolean DELETE               = true;
  private static final boolean NO_DELETE            = false;
  /**
   * Number of key columns k1 to k8 of a table data source; it sizes s_keyDataType and counts the
   * in/out parameter pairs of the key-decoding PL/SQL block.
   */
  private static final int TABLEURL_KEYS            = 8;
 
  /**
   * Guards the one-time static setup in the constructor; it is read and set while holding the
   * crawler's monitor, so only one thread performs the setup.
   */
  static boolean s_initialized                = false;
  /**
   * Proxy host; the constructor leaves it null when the crawler has no proxy address, and
   * readWebURL then always connects straight to the target host.
   */
  static InetAddress s_ia                     = null;
  private static int s_proxyPort              = 0;
  private static String[] s_proxyAddressExclusions= null;
  /**
   * Exact MIME type strings a non-HTML document must match to have its content read; text/plain in
   * the list means escaped text, and any other listed type goes to the binary filter.
   */
  private static String[] s_mimeTypeInclusions  = null;
  /**
   * These four flags are set from the inclusion list in the constructor; readWebURL consults them
   * only for "application/octet-stream" and "appl/text" responses whose URL ends with a matching
   * extension.
   */
  private static boolean s_processWordDoc       = false; 
  private static boolean s_processWordPerfect   = false; 
  private static boolean s_processPowerPoint    = false; 
  private static boolean s_processExcel         = false; 
  private static boolean s_verboseMode          = false;
  private static String s_userAgent             = null;
  private static String s_defaultCharSet        = null;
  private static String s_defaultLanguage       = null;
  private static int s_defaultDataSourceID      = 0;
  /**
   * Formats numbered crawler messages for the log and error writers; the number picks the message
   * and the other arguments fill it in.
   */
  private static CrawlerErrorMessage s_crwerr   = new CrawlerErrorMessage();
  /**
   * Shared JDBC connection with auto-commit off. The statements below are prepared lazily by the
   * first table URL read and reused afterwards; close() sets all of them back to null.
   */
  private static Connection s_jdbc              = null;
  private static PreparedStatement s_stmt       = null;
  private static PreparedStatement s_stmt2      = null;
  private static PreparedStatement s_stmt3      = null;
  private static CallableStatement s_getKeyValueStmt= null;
  /**
   * These two texts double as "already prepared" markers: readTableURL and copyLobToLocal rebuild
   * their statements only while the matching text is null.
   */
  private static String s_selectTmpStmt         = null;
  private static String s_insertStmtTxt         = null;
  private static int s_socketReadTimeout        = DEFAULT_READ_TIMEOUT;  
  //used for mailing list crawling support
  private static String s_mailArchiveDir        = null;
  //date format for mail-related urls
  private static RFC1036SimpleDateFormat s_dateFormat = null;

  /**
   * Status stored for fetched content; in crawl-only mode the constructor replaces it with
   * WebCrawlerException.CRAWLED.
   */
  private static int s_url_ok                   = 200;   // HTTP OK
  private static boolean s_crawlOnly            = false;
  
  /**
   * Directory for filter temp files, ending in a separator, or "" when no cache directory is
   * configured, so that temp files then resolve against the working directory.
   */
  private static String s_filterTmpDir;  // location for temp work files created by filter
  
  /**
   * SQL type of each key column k1..k8, filled by getColumnInfo; it gives the out-parameter types
   * of the decoding block and chooses how each decoded key is bound.
   */
  private static int[] s_keyDataType            = null;
  
  /**
   * One-shot latch so that connection failures and fatal table errors are printed to the error
   * writer only once for the whole process.
   */
  private static boolean s_errorReported        = false;
  
  /**
   * Lock used only by close() while it tears down the shared JDBC state.
   */
  private static Object s_obj                   = new Object();
  
  
  /**
   * Reset at the start of each fetch and fed by CheckedInputStream or CheckedFilterReader as bytes
   * pass; getValue gives the checksum and getLength the number of bytes counted.
   */
  private CrawlerChecksum m_pageChecksum        = null;      // computed checksum on the page (incr. crawling only)
  
  // member variables
  private java.io.PrintWriter m_log;                  // crawler log writer
  private java.io.PrintWriter m_err;                  // system err writer
  private InsoFilter m_insoFilter;                    // filter to process binary data
  /**
   * Checksum of the page being read; the readers set it to 0 first and fill it from
   * m_pageChecksum, and processBinary sets it early so that it can skip filtering an unchanged
   * file.
   */
  private long  m_currentChecksum;                      // checksum value of current page

  /**
   * Encoding name for the page's text; each read starts it at the default charset, and the HTTP
   * Content-Type header and the meta tag scan in openReader may replace it.
   */
  private String m_charset;                           // "charset" in Content-Type meta tag
  /**
   * Chunked text buffer: m_charbuf is the chunk being filled up to m_charcnt, and full chunks move
   * into m_bufvec[0..m_bufcnt-1]. Every stored chunk is exactly BUF_ELEM_SIZE long, so the total
   * length is m_bufcnt * BUF_ELEM_SIZE + m_charcnt.
   */
  private char[] m_charbuf;                           // array for page contents in chars
  private int m_charcnt = 0;                          // last position in array for page contents
  private char[][] m_bufvec;                          // vector of 4k char arrays
  private int m_bufcnt = 0;                           // number of 4k arrays in m_bufvec
  /**
   * m_header[0] holds the HTTP status line and the later entries hold the header fields, with
   * continuation lines joined; getFieldValue and getFieldValues search from index 1.
   */
  private String[] m_header;                          // array for http headers
  private int m_headercnt = 0;                        // numnber of http headers in array
  private WebCrawler m_crawler;                       // a WebCrawler object
  /**
   * Created lazily by the first mail read of this instance and reused for later messages.
   */
  private Session m_mailsession;                      // a mail session
  private AttributeManager m_attrManager;
  /**
   * Cached check for a non-null attribute manager, so the mail reader can test it before asking
   * for the "Subject" attribute id.
   */
  private boolean m_validAttrManager;
  /**
   * Receives extra attributes: the mail subject and the non-key columns of a table row.
   */
  private UrlData m_urlData;

  //crawling url's id (for a normal url, refers to entry in ctl_url table,
  //for a mail url (eds), refer to entry in eds_url table)
  private int m_urlid = 0;
  
  protected CrawlingThread m_crawlingThread = null;
  /**
   * Per-instance flag despite its prefix, copied from the WebCrawler singleton in each
   * constructor; when true, read sends every URL to the portal path and readWebURL also accepts
   * text/xml.
   */
  private boolean s_crawling_portal = false;

  protected XmlSourceAdaptor m_xmlSourceAdaptor = null;
  protected SaxMapper m_portalSaxMapper = null;


  /**
   * Extension-to-MIME map built from the table below by the first constructor; guessMimeType looks
   * up lowercase extensions and falls back to application/octet-stream.
   */
  private static Properties s_extentionMapping = null;
  //how the file extentions are mapped into mime types
  private final static String[][] s_extentionMappingTable = 
  {
      {"htm",  "text/html"},
      {"html", "text/html"},
      {"txt",  "text/plain"},
      {"log",  "text/plain"},
      {"sql",  "text/plain"},
      {"lst",  "text/plain"},
      {"ora",  "text/plain"},
      {"pdf",  "application/pdf"},
      {"doc",  "application/msword"},
      {"ppt",  "application/vnd.ms-powerpoint"},
      {"pot",  "application/vnd.ms-powerpoint"},
      {"xls",  "application/vnd.ms-excel"},
      {"xlc",  "application/vnd.ms-excel"},
      {"123",  "application/x-lotus123"},
      {"wks",  "application/x-lotus123"},
      {"wk1",  "application/x-lotus123"},
      {"wk3",  "application/x-lotus123"},
      {"wk4",  "application/x-lotus123"},
      {"wg2",  "application/x-lotus123"},
      {"wt4",  "application/x-lotus123"},
      {"lwks", "application/x-lotus123"},
      {"wpd",  "application/wordperfect5.1"},
      {"wp6",  "application/wordperfect5.1"},
      {"rtf",  "application/rtf"},
      {"dx",   "application/dec-dx"},
      {"rft",  "application/dca-rft"},
      {"fft",  "application/dca-rft"},
      {"mdb",  "application/x-msaccess"},
      {"sam",  "application/x-ami"},
      {"obd",  "application/x-msbinder"},
      {"dbf",  "application/x-dbase"},
      {"wpf",  "application/x-enable-wp"},
      {"ssf",  "application/x-enable-spreadsheet"},
      {"pre",  "application/vnd.lotus-freelance"},
      {"prz",  "application/vnd.lotus-freelance"},
      {"fw3",  "application/x-framework"},
      {"mod",  "application/x-multiplan"},
      {"wri",  "application/x-mswrite"},
      {"db",   "application/x-paradox"},
      {"wb1",  "application/x-quattro-win"},
      {"wb2",  "application/x-quattro-win"},
      {"wb3",  "application/x-quattro-win"},
      {"wq1",  "application/x-quattro-dos"},
      {"wq2",  "application/x-quattro-dos"},
      {"cal",  "application/x-supercalc5"},
      {"wdb",  "application/x-msworks-db"},
      {"wps",  "application/x-msworks-wp"}
  };

  /**
   * Each instance gets its own buffers and, during a portal crawl, its own portal adaptor and SAX
   * mapper; the shared static configuration is filled in only by the first instance created.
   */
  public URLAccess(
    CrawlingThread crawlingThread,  
    WebCrawler crawler, 
    String[] proxyAddressExclusions, 
    String[] mimeTypeInclusions, 
    InetAddress ia, 
    int proxyPort, 
    String userAgent, 
    String defaultCharSet, 
    InsoFilter insoFilter, 
    PrintWriter log, 
    UrlData urlData)
  {
    // The portal objects are built before the crawler lock is taken, so every instance creates
    // them, and metadata syncing may run once for each instance.
    s_crawling_portal = WebCrawler.getInstance().getIsPortalCrawl();
    this.m_crawlingThread = crawlingThread;
    //instantiate the adaptor objects based on the crawling type 
    if (s_crawling_portal){
      m_xmlSourceAdaptor = new PortalAdaptor(this);
      ((PortalAdaptor) m_xmlSourceAdaptor).instantiatePortalApiIfNecessary(
          WebCrawler.getInstance().getPortalContentAreaUrlbase(), 
          null, 
          WebCrawler.getInstance().getPortalContentAreaSiteid());
      this.m_portalSaxMapper = new PortalSaxMapper();
      m_portalSaxMapper.setLogWriter(log);
      //sync the metadata from the database if it has changed
      ((PortalAdaptor) m_xmlSourceAdaptor).syncContentAreaMetaDataIfNecessary( 
          m_portalSaxMapper);
    }


    // Locking on the crawler serializes the one-time static setup and the lazy JDBC connect across
    // threads; a connection cleared by close() is opened again here by the next constructor.
    synchronized (crawler) 
    {
      if (!s_initialized) 
      {
        s_proxyAddressExclusions = proxyAddressExclusions;
        s_mimeTypeInclusions = mimeTypeInclusions;
        // A proxy address is kept only if the crawler reports one; otherwise s_ia stays null and
        // readWebURL never uses a proxy.
        s_ia = (crawler.getProxyAddress() == null) ? null : ia;
        s_proxyPort = proxyPort;
        s_userAgent = userAgent;
        s_defaultCharSet = defaultCharSet;
        s_defaultLanguage = crawler.getDefaultLanguage();          // initialize to default lang code read from conf
        s_defaultDataSourceID = crawler.getDataSourceID();

        s_verboseMode = crawler.getVerbose();
        s_crawlOnly = crawler.isCrawlOnly();
        // In crawl-only mode, fetched pages are reported with the CRAWLED code instead of 200,
        // which later lets readTableURL treat a CRAWLED status as a changed row.
        if (s_crawlOnly)
          s_url_ok = WebCrawlerException.CRAWLED;
 
        // RFC 1036 dates in GMT with US locale; the formatter produces the nowDate of every result
        // and the lastModified value of mail messages.
        s_dateFormat = new RFC1036SimpleDateFormat(Locale.US);
        s_dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));        
            
        s_socketReadTimeout = crawler.getReadTimeout();
        
        if (s_mimeTypeInclusions != null)
        {
          // Either spelling of a MIME type turns its flag on; for example, "application/x-msexcel"
          // in the list sets s_processExcel just as "application/vnd.ms-excel" does.
          for (int i=0; i<s_mimeTypeInclusions.length; i++)
          {
            if (s_mimeTypeInclusions[i].compareTo("application/x-wordperfect5.1") == 0 ||
                s_mimeTypeInclusions[i].compareTo("application/x-wordperfect6") == 0)
              s_processWordPerfect = true; 
            if (s_mimeTypeInclusions[i].compareTo("application/vnd.ms-powerpoint") == 0 ||
                s_mimeTypeInclusions[i].compareTo("application/x-mspowerpoint") == 0)
              s_processPowerPoint = true;
            if (s_mimeTypeInclusions[i].compareTo("application/vnd.ms-excel") == 0 ||
                s_mimeTypeInclusions[i].compareTo("application/x-msexcel") == 0)
              s_processExcel = true;  
            if (s_mimeTypeInclusions[i].compareTo("application/msword") == 0)
              s_processWordDoc = true;  
          }
        }
        
        s_mailArchiveDir = crawler.getMailArchiveDir();
        if (s_mailArchiveDir != null) 
        {
            // A trailing separator is added so that readMailListURL can append "<mid>/<sn>.msg"
            // directly; "arch" becomes "arch/" on a system whose separator is "/".
            if (!s_mailArchiveDir.endsWith(File.separator))
              s_mailArchiveDir += File.separator;
        }
  
        s_extentionMapping = new Properties();
        // Each row of the table gives one extension and its MIME type; a later row with the same
        // extension would replace an earlier one.
        for (int i=0; i<s_extentionMappingTable.length; i++) 
        {
          // table has one extension and one mime type per entry
          s_extentionMapping.setProperty(s_extentionMappingTable[i][0], s_extentionMappingTable[i][1]);    
        }

        // Example: cache dir "/c" or "/c/" both give "/c/inso_tmp/", which mkdirs then creates; a
        // null cache dir gives "" and nothing is created.
        s_filterTmpDir = crawler.getCacheDir();
        if (s_filterTmpDir == null)
          s_filterTmpDir = "";
        else 
        {
          if (!s_filterTmpDir.endsWith(File.separator))
            s_filterTmpDir += File.separator+"inso_tmp"+File.separator;
          else
            s_filterTmpDir += "inso_tmp"+File.separator; 
          new File(s_filterTmpDir).mkdirs();
        }
        
        s_initialized = true;
      }
 
      // Checked on every construction, not only the first one, so a connection closed by close()
      // is reopened; a failure here is only logged and s_jdbc stays null.
      if (s_jdbc == null) 
      {
        try 
        {
          Class.forName(crawler.getJdbcDriver());
          s_jdbc = DriverManager.getConnection(crawler.getJdbcDataSource(),
                                              crawler.getJdbcUserName(), 
                                              crawler.getJdbcPassword()); 
          // Auto-commit is off, so the rows that copyLobToLocal inserts are committed explicitly
          // in readTableURL.
          s_jdbc.setAutoCommit(false);
        } 
        catch (Exception e) 
        {
          log.println(s_crwerr.getMsg(30100, e.toString(),
            "URLAccess.constructor Jdbc initialization"));
        }
      }
    }

    // Initialize member variables
    this.m_pageChecksum = new CrawlerChecksum();
    this.m_log = log;
    this.m_err = crawler.getSystemErrWriter();
    this.m_insoFilter = insoFilter;
    // Initial capacities: one 4096-char chunk being filled, room for 128 full chunks (512K chars)
    // before addBufElem doubles the array, and 10 header slots.
    this.m_charbuf = new char[BUF_ELEM_SIZE];
    this.m_bufvec = new char[128][];
    this.m_header = new String[10];
    this.m_crawler = crawler;
    this.m_attrManager = crawler.getAttributeManager();
    if (this.m_attrManager == null)
      this.m_validAttrManager = false;
    else
      this.m_validAttrManager = true;

    this.m_urlData = urlData;
  }
  
  // Add a 4k char buffer to the collection (vector) of buffers
  private void addBufElem() 
  {
    // Called only when m_charbuf is completely full, which keeps every chunk stored in m_bufvec at
    // exactly BUF_ELEM_SIZE chars. The slot array doubles when full, e.g. 128 to 256 slots.
    if (m_bufcnt == m_bufvec.length) 
    {
      char[][] tmpbuf = new char[m_bufcnt * 2][];
      System.arraycopy(m_bufvec, 0, tmpbuf, 0, m_bufcnt);
      m_bufvec = tmpbuf;
    }
    // The full chunk is handed over rather than copied, so a new array is needed for m_charbuf.
    m_bufvec[m_bufcnt++] = m_charbuf;
    m_charbuf = new char[BUF_ELEM_SIZE];
    m_charcnt = 0;
  }
  
  /**
  * Add a cookie to the HTTP request header
  * @param cookie cookie fields by name
  * @param request request being built
  */
  private void addCookieToRequestHeader(HashMap cookie, StringBuffer request)
  {
    // Writes one "Cookie:" line. "path" and "domain" are held back and appended after the other
    // pairs, and only if at least one other pair was written. Example: {sid=42, path=/} gives
    // "Cookie: sid=42; path=/\r\n". Pairs follow HashMap iteration order.
    int cvar_written = 0;
    request.append("Cookie:");
    String path=null;
    String domain=null;
    String path_val=null;
    String domain_val=null;
    for (String cvar: (Set<String>) cookie.keySet()) 
    {
      String cval= (String) cookie.get(cvar);
      if (cvar.equals("path"))
      {
        path=cvar;
        path_val=cval;
        continue;
      }
      if (cvar.equals("domain"))
      {
        domain=cvar;
        domain_val=cval;
        continue;
      }
      
      if (cvar_written>0)
        request.append("; ");
      else
        request.append(" ");
      request.append(cvar).append("=").append(cval);
      cvar_written++;
    }
    if (cvar_written>0)
    {
      if (domain != null)
        request.append("; ").append(domain).append("=").append(domain_val);
      if (path != null)
        request.append("; ").append(path).append("=").append(path_val);
    }
    request.append("\r\n");
  }
  
 
  
  // Add a HTTP header line to collection of headers 
  private void addHeaderLine(StringBuffer line) 
  {
    // Grows when only one free slot is left, adding 10 slots; for example length 10 with 9 headers
    // grows to 19, so a spare slot always remains.
    if (m_header.length == m_headercnt + 1) 
    {
      String[] tmpheader = new String[m_headercnt + 10];
      System.arraycopy(m_header, 0, tmpheader, 0, m_headercnt);
      m_header = tmpheader;
    }
    m_header[m_headercnt++] = line.toString();
  }
  
  // Append a char to the current char[] buffer
  private void append(char c) 
  {
    // Flushes the full chunk first, so the write below always has room.
    if (m_charcnt == BUF_ELEM_SIZE)
      addBufElem();
    m_charbuf[m_charcnt++] = c;
  }

  // Append a string to the char buffer
  private void append(String s) 
  {
    if (s != null) 
    {
      int len = s.length();
      int i = 0;
      int avail;
      // Fills the current chunk and moves to a new one as often as needed. Example: with 4000
      // chars buffered and a 200-char string, 96 chars complete the chunk, it is stored, and the
      // remaining 104 start the next chunk, leaving m_charcnt at 104.
      while (len > (avail = BUF_ELEM_SIZE - m_charcnt)) 
      {
        s.getChars(i, i + avail, m_charbuf, m_charcnt);
        len -= avail;
        i += avail;
        addBufElem();
      }
      s.getChars(i, i + len, m_charbuf, m_charcnt);
      m_charcnt += len;
    }
  }
  
  // Filter a cached binary file; either append the text to the char buffer
  // or return the path of the filtered file
  private String appendBinaryFile(String urlStr, String sourceFileName, boolean isChecksumed)
    throws IOException, WebCrawlerException 
  {
    String filteredFileName = null;
    // With isChecksumed true the filtered text is copied into the char buffer and null is
    // returned; otherwise the buffer is left alone and the filtered file's absolute path is
    // returned. Callers pass their "crawling" flag here. A null result from the filter logs
    // message 30123 and throws FILTERERROR on either branch.
    if (isChecksumed) 
    { 
      // Active checksum computation enabled
      Reader rd = m_insoFilter.filterToReader(sourceFileName, true);
      if(rd == null) 
      {
        m_log.println(s_crwerr.getMsg(30123, 
            urlStr, m_insoFilter.getDebugInfo()));
        throw new WebCrawlerException(WebCrawlerException.FILTERERROR);
      }
      try 
      {
        int ch;
        while ((ch = rd.read()) != -1) 
        {
          append((char)ch);
        }
      } 
      finally 
      {
        rd.close();
      }
    } 
    else 
    { // Active checksum is disabled
      File filteredFile = m_insoFilter.filterToFile(sourceFileName, true);  
      if (filteredFile != null) 
      {
        filteredFileName = filteredFile.getAbsolutePath();
      } 
      else 
      {
        m_log.println(s_crwerr.getMsg(30123, 
            urlStr, m_insoFilter.getDebugInfo()));
        throw new WebCrawlerException(WebCrawlerException.FILTERERROR);
      }
    }
    return filteredFileName;
  }


  /**
   * Opens the HTML wrapper around a mail message; readMailListURL closes it with "</BODY>" and
   * "</HTML>" after processMail has appended the body.
   */
  private void appendHeader(String subject, String from, String to) 
  {
    // Start the HTML document
    append("<HTML>\n");
    append("<HEAD>\n");
    append("</HEAD>\n");
    append("<BODY>\n");
  }

  // Convert all HTML reserved char to escape sequences and append it to the HTML memory buffer
  private void appendHtml(char c) 
  {
    // Escapes the four markup characters so that mail and plain text stay literal in the HTML
    // buffer; for example "a<b" is stored as "a&lt;b".
    if (c == '<') 
    {
      append("&lt;");
    } 
    else if (c == '>') 
    {
      append("&gt;");
    } 
    else if (c == '"') 
    {
      append("&quot;");
    } 
    else if (c == '&') 
    {
      append("&amp;");
    } 
    else 
    {
      append(c);
    }
  }

  // Convert all HTML reserved char to escape sequences and append it to the HTML memory buffer
  private void appendHtml(Reader rd) throws IOException 
  {
    // Reads in blocks of BUF_ELEM_SIZE chars and escapes each char one at a time through
    // appendHtml(char).
    char[] cbuf = new char[BUF_ELEM_SIZE];
    int cnt = -1;
    while ((cnt = rd.read(cbuf)) != -1) 
    {
      for (int i = 0; i < cnt; i++) 
      {
        appendHtml(cbuf[i]);
      }
    }
  }

  // Escapse HTML reserved chars and append it to the HTML memory buffer
  private void appendHtml(String text) 
  {
    if (text != null) 
    {
      int len = text.length();
      for (int i = 0; i < len; i++) 
      {
        appendHtml(text.charAt(i));
      }
    }
  }

  // Convert all HTML reserved char to escape sequences and append it to the given string buffer
  private void appendHtml(StringBuffer buf, String text) 
  {
    // Same escaping as appendHtml(char), but written into the given StringBuffer instead of the
    // page buffer.
    if (text != null) 
    {
      int len = text.length();
      for (int i = 0; i < len; i++) 
      {
        char c = text.charAt(i);
        if (c == '<') 
        {
          buf.append("&lt;");
        } 
        else if (c == '>') 
        {
          buf.append("&gt;");
        } 
        else if (c == '"') 
        {
          buf.append("&quot;");
        } 
        else if (c == '&') 
        {
          buf.append("&amp;");
        } 
        else 
        {
          buf.append(c);
        }
      }
    }
  }

  /*
  * Status code to report for a fetched page: an unchanged page that was
  * OK before stays OK, everything else gets s_url_ok
  */
  public int calculateStatusCode(boolean checksumOnly, int origStatusCode)
  {
    // Example: a changed page always gets s_url_ok (200, or CRAWLED in crawl-only mode); an
    // unchanged page whose earlier status was 200 keeps 200, and an unchanged page with any other
    // earlier status also gets s_url_ok.
    int newCode = -1;
      if (!checksumOnly)
      {
        newCode = s_url_ok;
      }
      else if (origStatusCode == 200)
      {
        newCode = 200;
      }
      else 
      {
        newCode = s_url_ok;
      }
    return newCode;
  }

  private static String charsetToEncoding(String charset) 
  {
    // Maps a few charset labels to the encoding names Java readers accept; matching is
    // case-sensitive. Example: "euc_jp" becomes "EUC_JP", while "euc_xx" and all other values come
    // back unchanged.
    if (charset.compareTo("iso-2022-jp-2") == 0) 
    {
      return "iso-2022-jp";
    } 
    else if (charset.compareTo("iso-2022-kr") == 0) 
    {
      return "ISO2022KR";
    } 
    else if (charset.compareTo("iso-10646-ucs-2") == 0) 
    {
      return "Unicode";
    } 
    else if (charset.startsWith("euc_")) 
    {
      if (charset.compareTo("euc_cn") == 0)
      {
          return "EUC_CN";
      }
      else if (charset.compareTo("euc_jp") == 0)
      {
          return "EUC_JP"; 
      }
      else if (charset.compareTo("euc_kr") == 0)
      {
          return "EUC_KR"; 
      }
      else if (charset.compareTo("euc_tw") == 0)
      {
          return "EUC_TW";
      }
    }

    return charset;
  }

  private void checksum() 
  {
    // Rebuilds the checksum from the buffered text rather than from raw bytes. This relies on
    // every stored chunk being full; the mail path calls it because its text is not read through a
    // checked stream.
    m_pageChecksum.reset();
    for (int i = 0; i < m_bufcnt; i++) 
    {
      m_pageChecksum.update(m_bufvec[i], BUF_ELEM_SIZE);
    }
    m_pageChecksum.update(m_charbuf, m_charcnt);
  }

  // Clean up headers
  private void cleanHeader() 
  {
    for (int i = 0; i < m_headercnt; i++) 
    {
      m_header[i] = null;
    }
    m_headercnt = 0;
  }

  public void close() 
  {
    // Clears the connection and every cached statement and statement text, so that the next
    // constructor reconnects and readTableURL prepares again. On SQLException the fields keep
    // their old values.
    synchronized(s_obj) 
    {
      if (s_jdbc != null) 
      {
        try 
        {
          s_jdbc.close();
          s_jdbc = null;
          s_stmt = null;
          s_stmt2 = null;
          s_stmt3 = null;
          s_getKeyValueStmt = null;
          s_selectTmpStmt = null;
          s_insertStmtTxt = null;
        } 
        catch (SQLException e) 
        {
          m_log.println(s_crwerr.getMsg(30100, e.toString(),
            "URLAccess.close "));
          e.printStackTrace(this.m_log);
        }
      }
    }
  }

  private void copyLobToLocal(Connection jdbc, String toid, String rowid)
    throws SQLException 
  {
    // The insert text is built once and cached statically, so later calls reuse the statement made
    // for the toid of the first call and bind only the new rowid.
    if (s_insertStmtTxt == null) 
    {
      String selectStmtTxt = null;
      String getKeyValueStmtTxt = null;
      String column = null;

      // Get a actual name of column
      PreparedStatement stmt0 = jdbc.prepareStatement(
        "select column_name from user_tab_columns where table_name = ?");
      // Data dictionary names are stored in upper case, hence the upper-case table name here; only
      // the first column returned is used.
      stmt0.setString(1, "WK$TDS" + toid + "TMP");
      ResultSet rs0 = stmt0.executeQuery();
      if (rs0.next()) 
      {
        column = rs0.getString(1);
      }
      rs0.close();
      stmt0.close();

      // Generate a select statement for a LOB column
      StringBuffer buf = new StringBuffer();
      String viewDef = null;
      PreparedStatement stmt1 = jdbc.prepareStatement(
        "select text from user_views where view_name = ?");
      stmt1.setString(1, "WK$TDS" + toid);
      ResultSet rs1 = stmt1.executeQuery();
      if (rs1.next()) 
      {
        viewDef = rs1.getString(1);
      }
      rs1.close();
      stmt1.close();

      // Parse a select statement on a viewDef
      boolean fromfound = false;
      // Keeps the view text from FROM onward and stops at WITH when it is third from the end.
      // Example: "select a,b from t with read only" leaves " from t", giving "insert into
      // wk$tds5tmp(C) select C from t where rowid = chartorowid(?)" for toid 5 and column C.
      StringTokenizer strtok = new StringTokenizer(viewDef);
      int counti = strtok.countTokens();
      for (int i = 0; i < counti; i++) 
      {
        String token = strtok.nextToken();
        if (!fromfound) 
        {
          fromfound = (token.compareToIgnoreCase("FROM") == 0) ? true : false;
        }
        if ((i == counti - 3) &&
            (token.compareToIgnoreCase("WITH") == 0))
          break;
        if (fromfound) 
        {
          buf.append(' ');
          buf.append(token);
        }
      }

      s_insertStmtTxt =
        "insert into wk$tds" + toid + "tmp" +
        "(" + column + ") " +
        "select " + column + buf.toString() +
        " where rowid = chartorowid(?)";
      s_stmt3 = jdbc.prepareStatement(s_insertStmtTxt);
    }

    // Keep the PreparedStatement s_stmt3 over the life of table access
    s_stmt3.setString(1, rowid);
    // Copies the LOB of a single row into the temp table; readTableURL then selects it back and
    // commits the insert in its finally block.
    s_stmt3.executeUpdate();
  }

  // Extract meaningful text data skipping HTML tags
  private String extractHtmlText(String strIn) 
  {
	    // Added to skip contents before and after <HTML> and </HTML>
	    // check <html>
	    int startIndex = strIn.indexOf("<html>");
	    if(startIndex == -1)
	    {
	    	startIndex = strIn.indexOf("<HTML>");
	    }
	        
	    //check </html>
	    int endIndex = strIn.lastIndexOf("</html>");
	    if(endIndex == -1)
	    {
	    	endIndex = strIn.lastIndexOf("</HTML>");
	    }
	    
	    //get substring between <html> and </html>
	    if(startIndex != -1 && endIndex != -1)
	    {
	    	// Example: "<html>abc</html>" gives "abc" (start 0 plus the 6 chars of the tag, end
	    	// 9). Only all-lowercase or all-uppercase tags are found, and the text is returned
	    	// unchanged when either tag is missing.
	    	strIn = strIn.substring(startIndex+6,endIndex);
	    }
	    
    return strIn;
  }
  
  // Returns the buffered chars as one array and empties the buffers
  private char[] getChars() 
  {
    // Example: two full chunks plus 10 chars give an 8202-char array. Stored chunks are released,
    // m_charbuf is kept for reuse, and an empty buffer returns null.
    if (m_bufcnt != 0 || m_charcnt != 0) 
    {
      char[] rc = new char[m_charcnt + m_bufcnt * BUF_ELEM_SIZE];
      int ioffset = 0;
      for (int i = 0; i < m_bufcnt; i++) 
      {
        System.arraycopy(m_bufvec[i], 0, rc, ioffset, BUF_ELEM_SIZE);
        ioffset += BUF_ELEM_SIZE;
        m_bufvec[i] = null;
      }
      System.arraycopy(m_charbuf, 0, rc, ioffset, m_charcnt);
      m_bufcnt = 0;
      m_charcnt = 0;
      return rc;
    }
    return null;
  }

  private String getCharset(String contentType) throws ParseException 
  {
    // A malformed value throws ParseException, which openReader ignores and readWebURL logs; a
    // missing charset parameter gives null.
    ContentType ct = new ContentType(contentType);
    String charset = ct.getParameter("charset");
    if (charset == null) 
    {
      return null;
    }
    return charsetToEncoding(charset);
  }

  private void getColumnInfo(Connection jdbc, String tabName)
    throws SQLException 
  {
    // The query is run only for its metadata: it yields the SQL types of k1..k8, indexed from 0 in
    // s_keyDataType while JDBC columns count from 1.
    PreparedStatement pstmt = jdbc.prepareStatement(
      "select k1,k2,k3,k4,k5,k6,k7,k8 from " + tabName);
    ResultSet rs = pstmt.executeQuery();
    ResultSetMetaData rsmd = rs.getMetaData();
    int cnt = rsmd.getColumnCount();

    s_keyDataType = new int[TABLEURL_KEYS];
    for(int i = 0; i < cnt; i++)
      s_keyDataType[i] = rsmd.getColumnType(i+1);	// column positions are 1-based

    pstmt.close();
  }

  public CrawlingThread getCrawlingThread() {
    return m_crawlingThread;
  }
  
  // Helper function to get value of given field
  private String getFieldValue(String field) 
  {
    int flen = field.length();
    try 
    {
      // Starts at 1 to skip the status line and returns the first match. Matching is a
      // case-insensitive prefix test that includes the colon. Example: "content-type:  text/html "
      // with field "Content-Type:" gives "text/html".
      for (int i = 1; i < m_headercnt; i++) 
      {
        // Assume the field name is case-insensitive
        String headerField = m_header[i];
        int hflen = headerField.length();
        if (!headerField.regionMatches(true, 0, field, 0, flen)) continue;

        // Field found in the header.  Now get its value
        int j = flen;
        while ((j < hflen) && (headerField.charAt(j) == ' ')) j++;
        // j > k means no non-blank character remains.
        int k = hflen - 1;
        while ((j < k) && (headerField.charAt(k) == ' ')) k--;
        // Also covers a header that is exactly the field name: j equals the length and k is one
        // less, so null is returned.
        if (j > k) return null;    // no non-space value
        return headerField.substring(j, k + 1);  // returns the value w/o left & right blanks
      }
    } 
    catch (IndexOutOfBoundsException e) 
    {
      m_log.println(s_crwerr.getMsg(30100, e.toString(),
        "URLAccess getFieldValue IndexOutOfBoundsException"));
    }
    return null;
  }

  private Vector getFieldValues(String field) 
  {
    Vector fieldVector = new Vector();
    int flen = field.length();

    // Collects every matching header in arrival order; readWebURL uses it for Set-Cookie, which
    // can appear more than once. Null is returned when nothing matches.
    for (int i = 1; i < m_headercnt; i++) 
    {
      // Assume the field name is case-insensitive
      String headerField = m_header[i];
      int hflen = headerField.length();
      try 
      {
        if (!headerField.regionMatches(true, 0, field, 0, flen)) continue;

        // Field found in the header.  Now get its value
        int j = flen;
        while ((j < hflen) && (headerField.charAt(j) == ' ')) j++;
        int k = hflen - 1;
        while ((j < k) && (headerField.charAt(k) == ' ')) k--;
        if (j > k) return null;    // no non-space value
        String val = headerField.substring(j, k + 1);
        fieldVector.addElement(val);   // add the value to the end of the Vector
      } 
      catch (IndexOutOfBoundsException e) 
      {
        m_log.println(s_crwerr.getMsg(30100, e.toString(),
          "URLAccess getFieldValue IndexOutOfBoundsException"));
      }
    }

    if (fieldVector.size() == 0)
      return null;

    return fieldVector;
  }

  // Helper to generate a URL with the specified URL failed with Moved reply
  private URL getRedirectURL(URL url, String urlStr) throws WebCrawlerException 
  {
    // Resolves the Location header against the current URL; a missing header throws LOCNOTFOUND
    // and an unparsable one throws BADREDIRECT.
    String redirectTo = getFieldValue("Location:");
    String pageURLStr = null;

    // see if we have a Location: redirection
    if (redirectTo != null)
    {

      // see if it ends with /
      if(redirectTo.endsWith(".html/") || redirectTo.endsWith(".htm/"))
        redirectTo = redirectTo.substring(0,redirectTo.length()-1);

      // log that we're processing a redirection to new Location:
      m_log.println(s_crwerr.getMsg(30000, urlStr, redirectTo));
      try {
        // Only a value starting with "http:" (any case) is used as it stands; every other value is
        // resolved against the requesting URL below.
        if (redirectTo.regionMatches(true, 0, "HTTP:", 0, 5)) {
          // fully qualified URL
          return new URL(redirectTo);
        }
        
        int posquery = urlStr.indexOf('?');
        int posslash = urlStr.lastIndexOf('/');
        if (posquery > 0 && posslash > posquery) {
          // case: http://hostname/pathname/.../query_filename1?query_string /query_filename2
          int posrealslash = urlStr.substring(0, posquery).lastIndexOf("/");
          return new URL(urlStr.substring(0, posrealslash+1)+redirectTo);
        } else {
          // case: http://hostname/pathname/.../filename URL
          return new URL(url, redirectTo);
        }      
      } catch (MalformedURLException e) {
        // some sites can return ill formed Location URIs
        throw new WebCrawlerException(WebCrawlerException.BADREDIRECT);
      }
    } 
    else 
    {
      // something is wrong; we need a Location: part!!
      throw new WebCrawlerException(WebCrawlerException.LOCNOTFOUND);
    }
  }

  private String getTDSDecoder(String ktype) 
  {
    // Picks the PL/SQL decoder from the first character of a key value: 'T' and 'D' have their own
    // functions and anything else uses tds_decode_n. An empty key value throws
    // StringIndexOutOfBoundsException.
    char firsttwo = ktype.charAt(0);
    if (firsttwo == 'T') 
    {
      return "wk_util.tds_decode_t";
    } 
    else if (firsttwo == 'D') 
    {
      return "wk_util.tds_decode_d";
    } 
    else 
    {
      return "wk_util.tds_decode_n";
    }
  }
  
  /*
  * Returns the mime type of a file inferred from the extension of the 
  * specified file name
  */
  private String guessMimeType(String path)
  {
    // Takes the text after the last dot, lowercased. Example: "/docs/Report.PDF" gives "pdf",
    // which maps to application/pdf; a path without a dot gives "" and the octet-stream default.
    StringBuffer fileextension = new StringBuffer(10);
    int len = path.length();
    int pos = path.lastIndexOf('.')+1;
    while (pos > 0 && pos < len)
    {
      fileextension.append(Character.toLowerCase(path.charAt(pos)));
      pos++;
    }
    return s_extentionMapping.getProperty(fileextension.toString(), 
        "application/octet-stream");
  }
    
  // Initialize the char[][]s used for I/O buffering when file is read, filtered or httpGET is done
  private void initBuffer() 
  {
    // Only the counters and stored chunks are reset; old chars in m_charbuf stay but are
    // overwritten, because m_charcnt is back at 0.
    for (int i = 0; i < m_bufcnt; i++) 
    {
      m_bufvec[i] = null;
    }
    m_bufcnt = 0;
    m_charcnt = 0;
  }
  
  /*
  * Guesses from the content if the source file/url is a binary based on 
  * whether the content begins with a special pattern for the respective 
  * filetypes
  */
  private boolean isBinaryDoc(StringBuffer data)
  {
    // Needs at least 10 chars, which both callers guarantee by calling it only at the 10th byte.
    // The chars are raw bytes cast to char, so the non-ASCII signature below compares byte values.
    if (data.charAt(0) == '%' && data.charAt(1) == 'P' && 
        data.charAt(2) == 'D' && data.charAt(3) == 'F')           // pdf file
    {
      return true;
    }
    else if (data.charAt(0) == '{' && data.charAt(1) == 'r' && 
             data.charAt(2) == 't' && data.charAt(3) == 'f')      // rtf file
    {
      return true;
    }
    else if (data.charAt(0) == 0xd0 && data.charAt(1) == 0xcf && 
             data.charAt(2) == 0x11 && data.charAt(3) == 0xe0 &&
             data.charAt(4) == 0xa1 && data.charAt(5) == 0xb1 &&
             data.charAt(6) == 0x1a && data.charAt(7) == 0xe1)   // doc/ppt/xls file
    {
      return true;
    }
    else if (data.charAt(0) == '<' && data.charAt(1) == 'M' && 
             data.charAt(2) == 'a' && data.charAt(3) == 'k' &&
             data.charAt(4) == 'e' && data.charAt(5) == 'r' && 
             data.charAt(6) == 'F' && data.charAt(7) == 'i' &&
             data.charAt(8) == 'l' && data.charAt(9) == 'e')     // fm file
    {
      return true;
    }
    else return false;
  }
  
  // Open an InputStreamReader using the specified encoding
  private InputStreamReader openReader(
    InputStream is, String contentType) throws IOException, WebCrawlerException 
  {
    // Byte-level prescan that detects binary content posing as text and, for HTML, a charset in a
    // content-type meta tag. All bytes read are buffered and pushed back, so the returned reader
    // still sees the stream from its first byte, while a CheckedInputStream underneath has counted
    // each byte only once.
    InputStream targetIS = is;
    if (contentType.compareTo("text/html") == 0)
    {
      ByteArrayOutputStream bufferedStream = new ByteArrayOutputStream();
      int ch = 0;
      int b4 = 0;                   // previous character
      // Set when a ';' appears past the 5th tag char; only such tags are checked for a
      // content-type charset when they close.
      int semicolon_seen = 0;
      // True outside a tag of interest; bytes are copied into the tag buffer only while it is
      // false.
      boolean valueMode = true;     // true while not inside a tag of interest
      int c = 0;
      int tag_c = 0;
      StringBuffer tag = new StringBuffer(64);
      String delim = " =;'\"";
      // Holds the first bytes so isBinaryDoc can test them once, exactly when the 10th byte
      // arrives.
      StringBuffer buf_1024 = new StringBuffer( 10 );
          
      while (true)
      {
        try
        {
          ch = is.read();
          if( ch == -1 )
            break;
        }
        catch (InterruptedIOException iioe)
        {
          throw iioe;
        }
            
        // Every byte read is saved, even ones later dropped from the tag, so the pushback restores
        // the exact original stream.
        bufferedStream.write(ch); 

        buf_1024.append( (char)ch );
        if( ++c == 10 )
        {
          if( isBinaryDoc( buf_1024 ) )
              throw new WebCrawlerException(WebCrawlerException.BINARY_AS_TEXT);
        }

        // Tag text is normalized so a fixed pattern can match. Example: <META HTTP-EQUIV =
        // 'Content-Type' becomes <meta http-equiv="content-type: the blank before '=' is removed,
        // the blank after it is skipped, and the quote becomes '"'.
        if (!valueMode) 
        {
          // Normalize the tag text: single blanks, double quotes, lower case
          if (Character.isWhitespace((char)ch))
          {
            // The skipped blank does not reach the b4 update, so b4 keeps the delimiter and
            // further blanks are skipped too.
            ch = ' ';
            // a blank after a delimiter is dropped
            if (delim.indexOf((char)b4) != -1)
              continue;
          }
          else if (ch == '\'') 
          {
            ch = '"';
          } 
          else 
          {
            ch = Character.toLowerCase((char)ch);
          }

          // a blank before a delimiter is removed from the tag
          if ((b4 == ' ') && delim.indexOf((char)ch) != -1) 
          {
            // Drops the blank stored just before this delimiter, so "a = b" and "a=b" normalize
            // the same way.
            tag.setLength(--tag_c);
            char lastChar = (tag_c>0) ? tag.charAt(tag_c-1) : 0;
          }

          // tag_c counts chars stored after the '<', so here ch is the second char of the tag; any
          // tag not starting with "<m" or "</" is dropped at this point.
          if (tag_c == 1) 
          {
            // only tags starting with <m or </ are of interest
            valueMode = ((ch == 'm') || (ch == '/')) ? false : true;
          } 
          else if (tag_c == 5) 
          {
            // leave tags starting with <m other than <meta 
            if ((tag.charAt(1) == 'm') && !((tag.charAt(2) == 'e') && (tag.charAt(3) == 't') && (tag.charAt(4) == 'a') && (ch == ' ')))
            {
              valueMode = true;
            }
            else
            {
              valueMode = false;
            }
          } 
          else if ((tag_c == 6) && (tag.charAt(1) == '/')) 
          {
            if ( (tag.charAt(2) == 'h') && (tag.charAt(3) == 'e') && 
                (tag.charAt(4) == 'a') && (tag.charAt(5) == 'd') && 
                (ch == '>' || ch == ' '))
            {
              // Encountered </head> or </head ...>: no meta tag can follow
              break;
            }
            else{
              // Encountered something like </html> or </noheader> so could 
              // have a http-equiv tag in the future
              valueMode = true;
            }
          }

          if ((tag_c > 5) && (ch == ';'))
          {
            semicolon_seen = 1;
          }
        }
          
        // A '<' always starts a new tag and clears the state of the previous one, even in the
        // middle of an unterminated tag.
        if (ch == '<') 
        {
          valueMode = false;
          semicolon_seen = 0;
          tag.setLength(tag_c = 0);
        } 
        else if (!valueMode && (ch == '>')) 
        {
          if (semicolon_seen == 1) 
          {
            // Example: <meta http-equiv="content-type" content="text/html;charset=shift_jis">
            // yields "text/html;charset=shift_jis" between the quotes, and getCharset then gives
            // "shift_jis". An unquoted value ends at the next blank or at the end of the tag.
            String s = tag.toString();
            if ( (s.indexOf("http-equiv=\"content-type\"") !=-1) || 
                 (s.indexOf("http-equiv=content-type") != -1)   )
            {
              int idx = s.indexOf("content=");
              if (idx != -1) 
              {
                char delimiter = 0x20;
                idx+=8;
                if (s.charAt(idx) == '"') 
                {
                  delimiter = '"';
                  idx++;
                }
                int ptr = s.indexOf(delimiter, idx);
                if (ptr == -1) 
                {
                  ptr = tag_c;
                }
                try 
                {
                  String charset = getCharset(s.substring(idx, ptr));
                  // if charset is Unicode (UTF-16), we need to adjust the encoding before
                  // getting into this method    
                  if ( (charset != null) && 
                       (charset.toLowerCase().compareTo("unicode") != 0) && 
                       (charset.toLowerCase().compareTo("utf-16") != 0)    )
                  {
                    m_charset = charset;
                  } 
                } 
                catch (ParseException pe) 
                {
                  // special case: ignored.
                }
              }
              // The scan stops at the first content-type meta tag whether or not a usable charset
              // was found in it.
              break;
            }
          } 
          // Any other tag end returns to text mode until the next '<'.
          valueMode = true;
        }

        if (!valueMode) 
        {
          tag.append((char)ch);
          tag_c++;
        }
        b4 = ch;
      }
      // The pushback buffer is sized to exactly the bytes consumed, so all of them can be unread.
      if (bufferedStream.size() > 0) 
      {
        PushbackInputStream pis = new PushbackInputStream(is, bufferedStream.size());
        pis.unread(bufferedStream.toByteArray());
        targetIS = pis;
      }
    }
    else if (contentType.compareTo("text/plain") == 0) 
    {
      ByteArrayOutputStream bufferedStream = new ByteArrayOutputStream();
      int ch = 0;
      int b4 = 0;
      int c = 0;
      StringBuffer buf_1024 = new StringBuffer( 10 );
          
      // Reads at most 11 bytes (c goes from 0 to 10), enough for the single binary check at the
      // 10th byte.
      while ((c <= 10))
      {
        try
        {
          ch = is.read();
          if( ch == -1 )
              break;
        }
        catch (InterruptedIOException iioe)
        {
          throw iioe;
        }

        bufferedStream.write(ch); 
        buf_1024.append( (char)ch );
        if( ++c == 10 )
        {
          if( isBinaryDoc( buf_1024 ) )
              throw new WebCrawlerException(WebCrawlerException.BINARY_AS_TEXT);
        }
      }        
      if (bufferedStream.size() > 0) 
      {
        PushbackInputStream pis = new PushbackInputStream(is, bufferedStream.size());
        pis.unread(bufferedStream.toByteArray());
        targetIS = pis;
      }
    }

    // Both an unsupported name and one the platform rejects as illegal fall back to the crawler's
    // default charset.
    InputStreamReader rd = null;
    //reader instantiated with the charset, falling back to the default charset
    try 
    {
      rd = new InputStreamReader(targetIS, m_charset);
    } 
    catch (UnsupportedEncodingException uce) 
    {
      rd = new InputStreamReader(targetIS, s_defaultCharSet);
    } 
    catch (IllegalArgumentException iae) 
    {
      rd = new InputStreamReader(targetIS, s_defaultCharSet);
    }

    return rd;
  }


  
  /**
  * Parse Set-Cookie field in HTTP responce header. this implementation ignores domain, path, and expires information.
  */
  private HashMap parseCookieFromResponseHeaderIgnoreDomainPathAndExpires()
  {
    // Example: "Set-Cookie: sid=abc; path=/; expires=Mon" gives {sid=abc, path=/}. Names are
    // compared case-sensitively, so only lowercase "expires" is dropped, and a later cookie with
    // the same name replaces an earlier one. No usable pairs gives null.
    HashMap cookieFld = null;
    String setcookie_prefix = "Set-Cookie:";
    Vector v_cookie = getFieldValues(setcookie_prefix); // may contain more than one Set-Cookie value
    if (v_cookie == null)
      return null;
    cookieFld = new HashMap(v_cookie.size());
    for (Enumeration e_cookie = v_cookie.elements(); e_cookie.hasMoreElements(); ) {
      String c = (String) e_cookie.nextElement();
      StringTokenizer cookiedecl = new StringTokenizer(c, ";");
      for (; cookiedecl.hasMoreTokens(); ) {
        String cookiefld = (cookiedecl.nextToken()).trim();
        int aps = cookiefld.indexOf('=');
        if (aps>0) {
          String field = cookiefld.substring(0, aps);
          if (!field.equals("expires")) {
            cookieFld.put(field, cookiefld.substring(aps+1));
          }
        }
      }
    }
    if (cookieFld.size() == 0)
      return null;
    return cookieFld;
  }


  // Prepare Oracle connection for table / view access
  private void prepareTableAccess (
    Connection jdbc, String tabName, String k1t, String k2t, String k3t, 
      String k4t, String k5t, String k6t, String k7t, String k8t)
    throws SQLException, IOException, NullPointerException 
  {
    // Records the step being run, so that a NullPointerException can be logged with the step that
    // failed.
    String result = "initializing getKeyValueStmtTxt and selectStmtTxt";

    // Generate a PL/SQL block to prepare appropriate PreparedStatement
    String getKeyValueStmtTxt =
      "BEGIN " +
      "  ? := "+ getTDSDecoder(k1t) + "(?);" +
      "  ? := "+ getTDSDecoder(k2t) + "(?);" +
      "  ? := "+ getTDSDecoder(k3t) + "(?);" +
      "  ? := "+ getTDSDecoder(k4t) + "(?);" +
      "  ? := "+ getTDSDecoder(k5t) + "(?);" +
      "  ? := "+ getTDSDecoder(k6t) + "(?);" +
      "  ? := "+ getTDSDecoder(k7t) + "(?);" +
      "  ? := "+ getTDSDecoder(k8t) + "(?);" +
      " EXCEPTION when others then wk_err.raise;"
      + "END;";

    // Generate a table accessing statement as a PreparedStatement
    String selectStmtTxt =
      "select * from " + tabName + " where k1=? and " +
      "k2=? and " + "k3=? and " + "k4=? and " + "k5=? and " +
      "k6=? and " + "k7=? and " + "k8=?";
    try
    {
        // getColumnInfo must run before the out parameters are registered, since it fills
        // s_keyDataType.
        result = "getColumnInfo on " + tabName;
        getColumnInfo(s_jdbc, tabName);

        result = "prepareCall on " + getKeyValueStmtTxt;
        s_getKeyValueStmt = jdbc.prepareCall(getKeyValueStmtTxt);
        if(s_getKeyValueStmt == null)
            m_log.println(s_crwerr.getMsg(30100, "s_getKeyValueStmt prepareCall returns null", 
            "URLAccess.prepareTableAccess()"));	    
        result = "registerOutParameter on " + getKeyValueStmtTxt;
        for (int i = 0; i < TABLEURL_KEYS; i++)
        {
            // each decoded key value is an out parameter of the key's column type
            s_getKeyValueStmt.registerOutParameter(2*i + 1, s_keyDataType[i]);
        }
    
        // Prepare an PreparedStatement to extract a row 
        result = "prepareStatement on " + selectStmtTxt;
        s_stmt = jdbc.prepareStatement(selectStmtTxt);
    }
    catch (NullPointerException npe)
    {
        m_log.println( s_crwerr.getMsg (30100, npe.toString(), 
         "URLAccess.prepareTableAccess " + result));
        npe.printStackTrace(this.m_log);
        throw npe;
    }
    
  }

  private String processBinary(String urlStr, InputStream is, long checksum, boolean crawling)
    throws IOException, WebCrawlerException 
  {
    // Read the content into a local file buffer for filtering
    byte[] buf = new byte[BUF_ELEM_SIZE];  
    // The temp file is named after the current thread, so threads with different names use
    // different files, and each call by the same thread overwrites the previous file.
    String tmpFile = s_filterTmpDir+Thread.currentThread().getName();
    int cnt = -1;

    if (m_insoFilter == null)
        throw new WebCrawlerException(WebCrawlerException.NOFILTER);

    OutputStream fos = new FileOutputStream(tmpFile);
    try
    {
      // Reading through the caller's checked stream updates m_pageChecksum, so after the copy it
      // holds the checksum of the whole content.
      while ((cnt = is.read(buf, 0, BUF_ELEM_SIZE)) != -1)
      {
        fos.write(buf, 0, cnt);
      }

      // Check if the page has changed
      m_currentChecksum = m_pageChecksum.getValue();
      // During an incremental (non-crawling) read an unchanged checksum returns null without
      // running the filter; the caller sees m_currentChecksum equal to the old value and skips the
      // data.
      if (!crawling && m_currentChecksum == checksum)
      {
        return null;
      }
    }
    catch (InterruptedIOException e)
    {
      throw e;
    }
    catch (IOException e)
    {
      m_log.println(s_crwerr.getMsg(30100, e.toString(),
        "URLAccess processBinary read data"));
      throw e;
    }
    finally
    {
      fos.close();
    }

    // Filter the cached file
    return appendBinaryFile(urlStr, tmpFile, crawling);    
  }
  
  // this is used to process binaries from a character stream
  private String processBinary(String urlStr, Reader rd, long checksum, boolean crawling)
    throws IOException, WebCrawlerException 
  {
    // Read the content into a local file buffer for filtering
    char[] buf = new char[BUF_ELEM_SIZE];  
    // Same flow as the byte version, for LOB columns read as characters; FileWriter encodes the
    // chars with the platform default charset before the filter reads the file.
    String tmpFile = s_filterTmpDir+Thread.currentThread().getName();
    int cnt = -1;

    if (m_insoFilter == null)
        throw new WebCrawlerException(WebCrawlerException.NOFILTER);
    
    OutputStreamWriter fos = new FileWriter(tmpFile);
    try
    {
      while ((cnt = rd.read(buf, 0, BUF_ELEM_SIZE)) != -1)
      {
        fos.write(buf, 0, cnt);
      }

      // Check if the page has changed
      m_currentChecksum = m_pageChecksum.getValue();
      if (!crawling && m_currentChecksum == checksum)
      {
        return null;
      }
    }
    catch (InterruptedIOException e)
    {
      throw e;
    }
    catch (IOException e)
    {
      m_log.println(s_crwerr.getMsg(30100, e.toString(),
        "URLAccess processBinary read data"));
      throw e;
    }
    finally
    {
      fos.close();
    }

    // Filter the cached file
    return appendBinaryFile(urlStr, tmpFile, crawling);    
  }
  
  // Append the reader's content to the char buffer without escaping
  private void processHtml(Reader rd) throws IOException 
  {
    for (;;) 
    {
      // Reads straight into the current chunk without escaping, moving to a new chunk only when
      // the current one is full, so the full-chunk invariant holds.
      if (m_charcnt == BUF_ELEM_SIZE) 
      {
        addBufElem();
      }
      int len = rd.read(m_charbuf, m_charcnt, BUF_ELEM_SIZE - m_charcnt);
      if (len == -1) 
      {
        break;
      }
      m_charcnt += len;
    }
  }

  /** Add a string without escaping it. */
  private void processHtml(String buf) 
  {
    if (buf != null) 
    {
      append(buf);
    }
  }

  /**
   * Walks a MIME tree recursively, appending the text of each part. msg is always the top-level
   * message, so log entries about attachments name its subject; level 0 opens the HTML wrapper.
   */
  private void processMail(Message msg, Object obj, int level) 
   throws IOException, MessagingException, ParseException 
  {
    InputStream is = null;
    ContentType ct = null;
    Object content = null;
    Message msgpart = null;
    BodyPart bodypart = null;
    String mimetype = null;
    String subject = null;
    String from = null;
    String contentname = null;
     
    if (obj == null) return;

    if (obj instanceof Message) 
    {
      msgpart = (Message)obj;
      mimetype = msgpart.getContentType();
      content = msgpart.getContent();
      subject = msgpart.getSubject();
      from = msgpart.getFrom()[0].toString();
      if (level == 0) 
      {
        appendHeader(subject, from, /* to */null);
      } 
      else 
      {
        // Add to content to index/search as body
        appendHtml("\n" + subject + "\n");
        appendHtml("\n" + from + "\n");
      }
    } 
    else if (obj instanceof BodyPart) 
    {
        bodypart = (BodyPart)obj;
        mimetype = bodypart.getContentType();
        content = bodypart.getContent();
    } 
    else 
    {
        //error occured!
        m_log.println("Error: content is neither Message nor BodyPart");
        return;
    }
    if (mimetype != null) 
    {
      // A bare "text" content type is treated as text/plain, and a missing type also defaults to
      // text/plain.
      if (mimetype.equalsIgnoreCase("text")) 
      {
        ct = new ContentType("text/plain");
      } 
      else 
      {
        ct = new ContentType(mimetype.toLowerCase());
      }
    } 
    else 
    {
      ct = new ContentType("text/plain");
    }
    if (ct.match("text/*")) 
    {
      // HTML parts are appended unescaped, so their markup stays live; other text is escaped, and
      // streamed text is decoded with its charset or iso-8859-1 by default.
      if (ct.match("text/html")) 
      {
        // if 'text/html', try to index it as HTML
        append((String) content);
      } 
      else if (content instanceof String) 
      {
        appendHtml((String) content);
      } 
      else if (content instanceof InputStream) 
      {
        String charset = ct.getParameter("charset");
        if (charset == null) 
        {
          charset = "iso-8859-1";
        }
        appendHtml(new InputStreamReader((InputStream)content, charsetToEncoding(charset)));
      } 
      else 
      {
        m_log.println(s_crwerr.getMsg(30072, ct.toString()));
      }
    } 
    else if (ct.match("multipart/*")) 
    {
      MimeMultipart mp = (MimeMultipart) content;
      // For multipart/alternative only the first part is indexed.
      if (ct.match("multipart/alternative")) 
      {
        //find the 'best' one, now it just selects the 1st part.
        processMail(msg, mp.getBodyPart(0), level+1);
      } 
      else if (ct.match("multipart/mixed")
                 || ct.match("multipart/parallel")
                 || ct.match("multipart/related")
                 || ct.match("multipart/signed")
                 || ct.match("multipart/digest")) 
      {
        int count = mp.getCount();
        for (int i = 0; i < count; i++) 
        {
          //traverse all 'parts'
          bodypart = mp.getBodyPart(i);
          processMail(msg, bodypart, level+1);
        }
      } 
      else 
      {
        //other multipart type, skip it as error
        m_log.println(s_crwerr.getMsg(30072, ct.toString()));
      }
    } 
    else if (ct.match("application/*")) 
    {       
      // ex) application/octet-stream,x-java-serialized-object
      if (ct.match("application/x-unknown-content-type")
               || (ct.match("application/x-pkcs7-signature"))
               || (ct.match("application/pgp-signature"))
               || (ct.match("application/zip"))
               || (ct.match("application/x-zip-compressed"))) 
      {
        // signatures and archives are skipped
        m_log.println(s_crwerr.getMsg(30072, ct.toString()));
        return;
      }

      if (s_crawlOnly) return;

      if (msgpart != null) 
      {
        //retrieve the attachments for message based on content section
        is = msgpart.getInputStream();
      } 
      else if (bodypart != null) 
      {
        //retrieve the attachments for body parts from mutipart
        is = bodypart.getInputStream();
      }
      Reader rd = null;
      // The part's stream goes straight to the filter; a null reader means the filter could not
      // handle it, and the attachment name is reported with message 30088.
      if (is != null) 
      {
        rd = m_insoFilter.filterToReader(is);
      }

      if (rd != null) 
      {
        try 
        {
          int ch;
          while ((ch = rd.read()) != -1) 
          {
            append((char)ch);
          }
        } 
        finally 
        {
          rd.close();
        }
      } 
      else 
      {
        //could not filter, skip it.
        if (msgpart != null) 
        {
          contentname = msgpart.getFileName();
        } 
        else if (bodypart != null) 
        {
          contentname = bodypart.getFileName();
        }
        m_log.println(s_crwerr.getMsg(30088, contentname, msg.getSubject(), null));
        m_err.println(s_crwerr.getMsg(30088, contentname, msg.getSubject(), null));
      }
    } 
    else if (ct.match("message/*")) 
    {
      //ex)message/rfc822,partial,external-body
      processMail(msg, content, level+1);
    }
    return;
  }

  /**
   * Plain text is escaped and wrapped in a BODY element, so it reaches the buffer in the same HTML
   * shape as crawled pages.
   */
  private void processText(Reader rd) throws IOException 
  {
    // Append text escaping HTML reserved chars
    append("<BODY>\n");
    appendHtml(rd);
    append("\n</BODY>\n");
  }

  private void processText(String buf) 
  {
    if (buf != null) 
    {
      append("<BODY>\n");
      appendHtml(buf);
      append("\n</BODY>\n");
    }
  }

  // get the portal api related urls based on the site id to be crawled
  public URLInfo readPortalXmlUrl(
    URL url, boolean isDeleteFlag, String lastModified, 
                                    int origStatusCode, long checksum, 
                                    PortalSaxMapper psaxm, int portalAreaId, 
                                    int portalSiteId) 
      throws WebCrawlerException
  {
    
    // read passes its crawl flag as isDeleteFlag and the URL id as portalAreaId.
    String urlStr = url.toString();
    URLInfo urlInfo = m_xmlSourceAdaptor.processXmlUrl(psaxm, url, 
             isDeleteFlag, lastModified, origStatusCode, checksum, 
             portalAreaId, portalSiteId );
    
    // keep only the two letter language code
    String mylangcode = urlInfo.m_language;
    // The language is cut to its first two chars, for example "en-US" becomes "en"; shorter values
    // stay as they are.
    if (mylangcode != null && mylangcode.length() > 2){
      urlInfo.m_language = mylangcode.substring(0 , 2);
    }
    
    return urlInfo;
    
  }
  
  public URLInfo read(URL url, boolean isInitialCrawl, int origStatusCode, String lastModified, long checksum, int urlid, int portalSiteId) 
    throws WebCrawlerException
  {
    String urlStr = url.toString();
     
    // Resets the per-fetch state before dispatch; the order of the checks matters, because a
    // portal crawl sends every URL, even tds, eds or fds ones, to the portal path.
    m_currentChecksum = 0;
    m_charset = s_defaultCharSet;
    m_urlid = urlid;
    if (s_crawling_portal){
      return readPortalXmlUrl(url, isInitialCrawl, lastModified, origStatusCode, checksum, (PortalSaxMapper) m_portalSaxMapper, urlid, portalSiteId);
    }else if (urlStr.startsWith("http:/tds?")) 
    {
      return readTableURL(s_jdbc, urlStr, isInitialCrawl, origStatusCode, checksum);
    } 
    else if (urlStr.startsWith("http:/eds?")) 
    {
      return readMailListURL(urlStr, origStatusCode);
    } 
    else if (urlStr.startsWith("http:/fds?")) 
    {
      return readFdsURL(urlStr, isInitialCrawl, origStatusCode, checksum);
    }
    else if (url.getProtocol().compareTo("file") == 0) 
    {  
      return readFileURL(url, isInitialCrawl, origStatusCode, checksum);        
    } 
    else 
    {
      // if the protocol is http, crawl it the normal way
      return readWebURL(url, isInitialCrawl, lastModified, origStatusCode, checksum, null, 0, false, -1, null);
    }

  }

   private URLInfo readFdsURL(String urlStr, boolean isInitialCrawl, int origStatusCode, long checksum) 
    throws WebCrawlerException
  {
    String dsId =
      urlStr.substring(urlStr.indexOf("?id=") + 4, urlStr.indexOf("&k1="));
    String fileUrl = "file://localhost" + urlStr.substring(urlStr.indexOf("&k1=") + 4);
    
    URL tmpUrl = null;
    try
    {
      tmpUrl = new URL(fileUrl);
    }
    catch (MalformedURLException e)
    {
      throw new WebCrawlerException(WebCrawlerException.BADREQUEST);
    }
    
    
    URLInfo uinfo = readFileURL(tmpUrl, isInitialCrawl, origStatusCode, checksum);
    try
    {
      // A non-numeric id is only logged, and the file reader's default data source id is kept.
      uinfo.m_dataSourceID = Integer.parseInt(dsId);
    }
    catch (NumberFormatException nfe)
    {
      m_log.println(s_crwerr.getMsg(30080, dsId));
    }
    
    // readFileURL sets 8 for directories and 13 for other files, so this turns a directory into 9
    // and a file into 10.
    if (uinfo.m_urlProtocol == 8)
      uinfo.m_urlProtocol = 9;
    else
      uinfo.m_urlProtocol = 10;
    
    return uinfo;
  }

  private URLInfo readFileURL(URL url, boolean isInitialCrawl, int origStatusCode, long checksum) 
    throws WebCrawlerException
  {
    boolean isDir = false;
    // On an initial crawl no checksum comparison is asked for unless changed content is found
    // later.
    boolean compareChecksum = isInitialCrawl? false : true;
    boolean isPlainText = false;
    boolean binaryDocument = false;
    boolean crawlMetadata = false;    
    boolean skipData = false;
    InputStream isData = null;
    BufferedInputStream bufData = null;
    CheckedInputStream httpbuf = null;
    Reader reader = null;

    // Variables for storing URL/HTML data   
    String lastModified = null;
    String language = null;
    String filteredFile = null;  
    
    String urlStr = url.toString();
  
    // Check the document mime type for determining the type of processing required
    String docType = null;
    
    URLConnection uc = null;
    try 
    {
      // Any failure to open the connection is reported as NOTFOUND.
      uc = url.openConnection();
      uc.connect();
    }
    catch(Exception e)
    {
      throw new WebCrawlerException(WebCrawlerException.NOTFOUND);
    }

    try 
    {
      isData = uc.getInputStream();
    }
    catch(IOException ioe)
    {
      throw new WebCrawlerException(WebCrawlerException.NOTFOUND);
    }
    catch(NullPointerException npe)
    {
      throw new WebCrawlerException(WebCrawlerException.CANNOTREAD);
    }
    
    // Only the connection's estimate; when the content is read it is replaced by the number of
    // bytes the checksum counted.
    int cl = uc.getContentLength();

    docType = uc.getContentType();
    m_currentChecksum = 0;

    // The JDK lists a directory as plain text, a name a line; the HTML listing of older JDKs is
    // what is read below.
    if (urlStr.endsWith("/") && docType.startsWith("text/plain"))
    {
      StringBuffer listing = new StringBuffer("<title>Directory Listing</title>\n");
      try
      {
        for (String name : new String(isData.readAllBytes(), "UTF-8").split("\n"))
          if (name.length() > 0)
            listing.append("<a href=\"").append(name).append(new File(url.getPath(), name).isDirectory() ? "/" : "")
                   .append("\">").append(name).append("</a>\n");
      }
      catch (IOException ioe)
      {
        throw new WebCrawlerException(WebCrawlerException.NOTFOUND);
      }
      isData = new ByteArrayInputStream(listing.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
      docType = "text/html";
    }
    
    // make sure we got the docType somehow (either from the connection
    // or thru the file ext check)
    if (docType.equals("content/unknown")) 
    {
      // An unknown type falls back to the file extension, e.g. ".pdf" becomes application/pdf and
      // anything unmapped becomes application/octet-stream.
      docType = this.guessMimeType(urlStr);
    }
    if (urlStr.endsWith("/")) 
    { 
      //for simulating redirection on double entry for a dir.
      isDir = true;
    }

    if (docType != null) 
    {
      // A non-HTML type whose content is read must be in the inclusion list: text/plain becomes
      // escaped text and any other listed type is filtered as binary.
      if (docType.compareTo("text/html") != 0)
      {
        // The MIME type is non-HTML document type text/html. 
        // Check whether it is in the inclusion list.
        if (s_mimeTypeInclusions != null) 
        {
          for (int i = 0; i < s_mimeTypeInclusions.length; i++) 
          {
            if (docType.compareTo(s_mimeTypeInclusions[i]) == 0) 
            {
              // Included in the inclusion list.
              if (docType.compareTo("text/plain") == 0) 
              {
                isPlainText = true;
              } 
              else 
              {
                binaryDocument = true;
              }
              break;
            }
          }
        }
        
        if (!isPlainText) 
        {
          // Octet-stream files are always filtered unless their first bytes show a directory
          // listing page.
          if (docType.compareTo("application/octet-stream") == 0) 
          {
            binaryDocument = true;

            // If the contents begins with <title>Directory Listing</title> we attempt to treat
            // the doc as a HTML file
            final int BUF_SIZE = 32;
            int[] buf = new int[BUF_SIZE];
            // mark and reset return the stream to its first byte, so the peeked bytes are read
            // again later; past the end, read gives -1 and the match simply fails.
            isData.mark( BUF_SIZE );
            try
            {
              // get the first BUF_SIZE chars 
              int len = 0;
              while( len < BUF_SIZE )
                buf[len++] = isData.read();
                    
              isData.reset();   // return to start of char array

              if( buf[0]=='<' && buf[1]=='t' && buf[2]=='i' && buf[3]=='t' &&
                buf[4]=='l' && buf[5]=='e' && buf[6]=='>' && buf[7]=='D' &&
                buf[8]=='i' && buf[9]=='r' && buf[10]=='e' && buf[11]=='c' &&
                buf[12]=='t' && buf[13]=='o' && buf[14]=='r' && buf[15]=='y' &&
                buf[16]==' ' && buf[17]=='L' && buf[18]=='i' && buf[19]=='s' &&
                buf[20]=='t' && buf[21]=='i' && buf[22]=='n' && buf[23]=='g' &&
                buf[24]=='<' && buf[25]=='/' )
              {
                docType = "text/html";
                isDir = true;
                binaryDocument = false;
              }
            }
            catch( IOException ioe )
            {
              // no need to prompt, since isDir will take care of it
            }
          }
          
          // a recognized directory listing is processed as HTML
          if (docType.compareTo("text/html") != 0)
          {
            if( docType.compareTo( "appl/text" ) == 0 )
            {
              if(s_processWordDoc && urlStr.endsWith("doc") )
              {
                binaryDocument = true;
              }
            }
                  
            // A type that is neither included nor binary gets only its metadata recorded (message
            // 30041), with no content and no checksum comparison.
            if (!binaryDocument) 
            {
              m_log.println(s_crwerr.getMsg(30041, docType, urlStr));
              crawlMetadata = true;
              compareChecksum = false;    // only get the metadata
            }
          }
        }
        
        // If s_crawlOnly is true, content processing is required only for binary content
        if (s_crawlOnly && binaryDocument) 
        {
          try
          {
            isData.close();
          }
          catch (IOException ioe)
          {
            m_log.println(s_crwerr.getMsg(30100, ioe.toString(), "URLAccess file ds read clean up isData.close()"));
          }
          throw new WebCrawlerException( WebCrawlerException.CRAWLED );
        }
      }
    } 
    else 
    {
      crawlMetadata = true;
      compareChecksum = false;
    }
    
    URLInfo uinfo = null;
    try 
    {
      bufData = new BufferedInputStream(isData);

      if (!crawlMetadata) 
      {
        m_pageChecksum.reset();
        // Every byte the reader or filter pulls passes through this wrapper, so m_pageChecksum
        // ends up covering the whole file.
        httpbuf = new CheckedInputStream(bufData, m_pageChecksum);

        // Prepare for data processing
        this.initBuffer();
        
        if (!binaryDocument) 
        {
          // Process HTML/plain docType
          reader = this.openReader(httpbuf, docType);
          if (isPlainText) 
          {
            this.processText(reader);
          } 
          else 
          {
            this.processHtml(reader);
          }
        } 
        else 
        {
          // Process binary docType
          filteredFile = this.processBinary(urlStr, httpbuf, checksum, false);
        } 

        // processBinary may already have set the checksum; otherwise it is taken now, after all
        // bytes have been read.
        if(m_currentChecksum == 0)
          m_currentChecksum = m_pageChecksum.getValue();

        // An unchanged checksum discards the text and sets skipData, so the caller keeps its
        // earlier copy of the content.
        if (m_currentChecksum != checksum) 
        {
          compareChecksum = true;
        }
        else 
        {
          // Data isn't changed.  So reset the retrieved data
          this.initBuffer();
          skipData = true;
        }
          
        // The byte count seen by the checksum becomes the length, and zero bytes throws EMPTY_DOC.
        cl = m_pageChecksum.getLength();
        // URL considered as a spam if the retrieved data size is zero
        if (cl == 0) 
        {
          throw new WebCrawlerException(WebCrawlerException.EMPTY_DOC);
        }
      } 

      // getChars returns null after a metadata-only or unchanged read, because the buffer is empty
      // then.
      uinfo = new URLInfo(cl, docType, null, lastModified, m_currentChecksum, this.getChars(), null, null, null,
                        language, null, urlStr, s_url_ok, s_defaultDataSourceID,
                         crawlMetadata, compareChecksum, 
                         isDir ? 8 : 13, filteredFile, skipData);
    } catch (OutOfMemoryError e) {
        e.printStackTrace(m_log);
        throw new WebCrawlerException(WebCrawlerException.OUTOFMEMORY);
        
    } catch (IOException e) 
  {
        m_log.println(s_crwerr.getMsg(30100, e.toString(), "URLAccess.readFileURL processing " + urlStr));
        e.printStackTrace(m_log);
        throw new WebCrawlerException(WebCrawlerException.SOCKETTIMEOUT);
    } finally {
        //close the data streams that we've opened above
        if (bufData != null) {
          try {
            bufData.close();
          } catch (IOException e) {
            m_log.println(s_crwerr.getMsg(30100, e.toString(), "URLAccess file ds read clean up charStream.close()"));
          }
          bufData = null;
        }
        if (httpbuf != null) {
          try {
            httpbuf.close();
          } catch (IOException e) {
            m_log.println(s_crwerr.getMsg(30100, e.toString(), "URLAccess file ds read clean up chkStream.close()"));
          }
          httpbuf = null;
        }
        if (reader != null) {
          try {
            reader.close();
          } catch (IOException e) {
            m_log.println(s_crwerr.getMsg(30100, e.toString(), "URLAccess file ds read clean up charStream.close()"));
          }
          reader = null;
        }
    }

    return uinfo;
  }

  /** Retrieve content of mail message identified by a URL */
  private URLInfo readMailListURL(String urlStr, int origStatusCode) 
    throws WebCrawlerException 
  {
    int length = -1;
    int status = -1;
    String docType = null;
    String desc = null;
    String lastModified = null;
    String nowDate = null;
    String mailId = null;
    String mailDir = null;
    String mailPath = null;
    String language = null;
    boolean deleteFlag = NO_DELETE;  
  
    // An earlier 200 status is kept, and any other earlier status is replaced by s_url_ok.
    if (origStatusCode == 200) 
    {
      status = origStatusCode;
    } 
    else 
    {
      status = s_url_ok;
    }
    
    if (m_mailsession == null) 
    {
      m_mailsession = Session.getInstance(new Properties(), null);
    }
    int mailNumber = -1;

    StringBuffer m_strbuf = new StringBuffer();

      try 
      {
        // Extract mail number from the message URL and construct a path name to a mail message.
        StringBuffer strbuf = new StringBuffer();
        int len = urlStr.length();
        char c = 0;
        int i = 0;
        
        // Example: "http:/eds?mid=12&sn=3" with archive dir "/arch/" gives "/arch/12/3.msg" and
        // mail number 12. Digits are read until the first non-digit, and a missing "&sn=" gives
        // BADREQUEST.
        i = urlStr.indexOf("?mid=");
        if (i<0) 
        {
            throw new WebCrawlerException(WebCrawlerException.BADREQUEST);
        }
        i+=5;

        for ( ; i < len; i++) 
        {
          c = urlStr.charAt(i);
          if (!Character.isDigit(c)) break;
          strbuf.append(c);
        }
        mailId = strbuf.toString();
        
        strbuf.setLength(0);
        i = urlStr.indexOf("&sn=", i);
        if (i<0) 
        {
          throw new WebCrawlerException(WebCrawlerException.BADREQUEST);
        }
    
        i+=4;
        for ( ; i < len; i++) 
        {
          c = urlStr.charAt(i);
          if (!Character.isDigit(c)) break;
          strbuf.append(c);
        }
        String secstr = strbuf.toString();
        strbuf.setLength(0);
        strbuf.append(s_mailArchiveDir);
        mailDir = strbuf.toString();
        strbuf.append(mailId).append(File.separator).append(secstr).append(".msg");
        mailPath = strbuf.toString();
      } 
      catch (StringIndexOutOfBoundsException siobe) 
      {
        /* error: malformed URL */
        throw new WebCrawlerException(WebCrawlerException.BADREQUEST);
      }

      FileInputStream in = null;
      MimeMessage msg = null;
      String subject = null;
      String from = null;
      try 
      {
        // An empty or overlong mid fails here and is reported as BADREQUEST.
        mailNumber = Integer.parseInt(mailId);
      }
      catch(NumberFormatException ne) 
      {
            m_log.println(s_crwerr.getMsg(30100, ne.toString(), "URLAccess.java email ds parse mail id "+mailId));
        /* error: malformed URL - can't parse mail number */
        throw new WebCrawlerException(WebCrawlerException.BADREQUEST);
      }
      
      try 
      {
        // Construct MimeMessage object using a file stream
        try 
        {
          in = new FileInputStream(mailPath);
        }
        catch(IOException ioe) 
        {
          m_log.println(s_crwerr.getMsg(30084, mailId));
          m_err.println(s_crwerr.getMsg(30084, mailId));
          throw new WebCrawlerException(WebCrawlerException.BADREQUEST);
        }
        msg = new MimeMessage(m_mailsession, in);
        if (msg == null)
        {
          m_log.println(s_crwerr.getMsg(30084, mailId));
          m_err.println(s_crwerr.getMsg(30084, mailId));
          throw new WebCrawlerException(WebCrawlerException.BADREQUEST);
        }

        subject = msg.getSubject();
        if (subject == null)
        {
          subject = "untitled";
        }
        from = msg.getFrom()[0].toString();
        // The subject attribute is stored only when the attribute manager defines a "Subject"
        // string attribute.
        if (m_validAttrManager && m_attrManager.getDocAttrId("Subject", AttributeManager.STRING_TYPE) != AttributeManager.NULL_DOC_ATTR_ID)
           m_urlData.addAttribute("Subject", msg.getSubject());

        // The sent date becomes lastModified in RFC 1036 GMT form; a message without a date leaves
        // it null.
        if (msg.getSentDate() != null && s_dateFormat != null) 
        {
          lastModified = s_dateFormat.format(msg.getSentDate());
        }

        // Recursively get mail message content.
        processMail(msg, msg, 0);

      } 
      catch (MessagingException messe) 
      {
        m_log.println(s_crwerr.getMsg(30085, messe.getMessage()));
        m_err.println(s_crwerr.getMsg(30085, messe.getMessage()));
        messe.printStackTrace(m_log);
        throw new WebCrawlerException(WebCrawlerException.BADREQUEST);
      } 
      catch (IOException ioe) 
      {
        m_log.println(s_crwerr.getMsg(30100, ioe.toString(),
          "IOException: URLAccess read(String email_url)"));
        m_err.println(s_crwerr.getMsg(30100, ioe.toString(),
          "IOException: URLAccess read(String email_url)"));
        ioe.printStackTrace(m_log);
        throw new WebCrawlerException(WebCrawlerException.BADREQUEST);
      }
      finally
      {
        if (in != null)
        {
          try
          {
            in.close();
          }
          catch (IOException e)
          {
            m_log.println(s_crwerr.getMsg(30100, e.toString(), "URLAccess email ds read clean up in.close()"));
          }
        }
      }

      // Closes the wrapper opened by appendHeader for the top-level message.
      append("\n</BODY>\n");
      append("</HTML>");

      // Mail text is not read through a checked stream, so the checksum and length are computed
      // over the buffered HTML.
      checksum();
      m_currentChecksum = m_pageChecksum.getValue();
      length = m_pageChecksum.getLength();
      nowDate = s_dateFormat.format(new Date());

    try
    {
        // Only the first language before a comma is kept, for example "en, fr" gives "en".
        String lang[] = msg.getHeader("X-Accept-Language");	// get document lang
        if(lang != null)
        {
             language = lang[0];	// fetch first occurence of language
             int loc = language.indexOf(","); 
             if(loc != -1)
                   language = language.substring(0,loc);
        }
    
        // strip the parameters from the Content-type
        docType = msg.getContentType();
        // Parameters are stripped, for example "multipart/mixed; boundary=x" gives
        // "multipart/mixed".
        docType = msg.getContentType();
        if( docType.indexOf(";") != -1)
            docType = docType.substring(0,docType.indexOf(";"));
     }
     catch (MessagingException e)
     {}   

    // Create a url object
    return new URLInfo(length, docType, nowDate, lastModified, m_currentChecksum, this.getChars(), subject, from, desc,
                       language, null, urlStr, status, mailNumber, false, true,
                       12, null, deleteFlag);

  }

  /**
  * Read the content of table cell row identifid by a TDS URL.
  * The key values are decoded by a PL/SQL block and bound to a select statement;
  * a LOB that is not in the view is first copied to a local table.
  * @param jdbc Database connection
  * @param urlStr TDS URL
  * @return Retrieved data
  * @exception WebCrawlerException
  */
  private URLInfo readTableURL(Connection jdbc, String urlStr, boolean deleteFlag, int status, long checksum)
    throws WebCrawlerException 
  {
    // On an initial crawl (deleteFlag true) no comparison is asked for unless the content turns
    // out to have changed.
    boolean compareChecksum = !deleteFlag;
    boolean skipData = false;
    InputStream byteStream = null;
    InputStream checksumStream = null;
    Reader charStream = null;
    String ts = null;
    String title = null;
    String author = null;
    String description = null;
    String language = s_defaultLanguage;
    int rstatus = s_url_ok;

    // Regarding incremental crawling / handling non-200 status code
    m_pageChecksum.reset();

    String toid = null;
    String k1 = null;
    String k2 = null;
    String k3 = null;
    String k4 = null;
    String k5 = null;
    String k6 = null;
    String k7 = null;
    String k8 = null;

    try 
    {
      // Parse URL of the form http:/tds?id=<id>&k1=...&k2=...&k8=...
      toid = urlStr.substring(urlStr.indexOf("?id=") + 4, urlStr.indexOf("&k1="));
      // the data source id is numeric; it is put into SQL text
      Integer.parseInt(toid);

      String k1str = urlStr.substring(urlStr.indexOf("&k1=") + 4, urlStr.indexOf("&k2="));
      String k2str = urlStr.substring(urlStr.indexOf("&k2=") + 4, urlStr.indexOf("&k3="));
      String k3str = urlStr.substring(urlStr.indexOf("&k3=") + 4, urlStr.indexOf("&k4="));
      String k4str = urlStr.substring(urlStr.indexOf("&k4=") + 4, urlStr.indexOf("&k5="));
      String k5str = urlStr.substring(urlStr.indexOf("&k5=") + 4, urlStr.indexOf("&k6="));
      String k6str = urlStr.substring(urlStr.indexOf("&k6=") + 4, urlStr.indexOf("&k7="));
      String k7str = urlStr.substring(urlStr.indexOf("&k7=") + 4, urlStr.indexOf("&k8="));
      String k8str = urlStr.substring(urlStr.indexOf("&k8=") + 4);

      // The one-argument decode uses the platform default encoding; "%20" and "+" both become a
      // blank.
      k1 = URLDecoder.decode(k1str);
      k2 = URLDecoder.decode(k2str);
      k3 = URLDecoder.decode(k3str);
      k4 = URLDecoder.decode(k4str);
      k5 = URLDecoder.decode(k5str);
      k6 = URLDecoder.decode(k6str);
      k7 = URLDecoder.decode(k7str);
      k8 = URLDecoder.decode(k8str);

    } 
    catch (Exception e) 
    { 
      throw new WebCrawlerException(WebCrawlerException.BADREQUEST);
    }

    Reader reader = null;

    // Locking the connection serializes use of the shared statements, whose parameters are set and
    // run in several steps.
    synchronized(jdbc) 
    {
      try 
      {
        if (s_stmt == null) 
        {
          prepareTableAccess(s_jdbc, "wk$tds"+toid, k1, k2, k3, k4, k5, k6, k7, k8);
        }

        // Decode the key values on the DBMS
        s_getKeyValueStmt.setString( 2, k1 );
        s_getKeyValueStmt.setString( 4, k2 );
        s_getKeyValueStmt.setString( 6, k3 );
        s_getKeyValueStmt.setString( 8, k4 );
        s_getKeyValueStmt.setString( 10, k5 );
        s_getKeyValueStmt.setString( 12, k6 );
        s_getKeyValueStmt.setString( 14, k7 );
        s_getKeyValueStmt.setString( 16, k8 );
        s_getKeyValueStmt.execute();

        // Retrieve key values of TDS as in form of Oracle object
        try
        {
          for (int i = 0; i < TABLEURL_KEYS; i++)
          {
            // Each decoded value is bound with the Oracle type matching its column; a column of
            // any other type is logged and its parameter is left unbound.
            Datum value = ((OracleCallableStatement)s_getKeyValueStmt).getOracleObject(2*i + 1);
            
            // The following cast/bind pair binds the extracted key values such as "k=?"
            switch( s_keyDataType[i] )
            {
              // Number columns
              case Types.BIGINT:
              case Types.NUMERIC:
              case Types.INTEGER:
              case Types.SMALLINT:
                ((OraclePreparedStatement)s_stmt).setNUMBER(i + 1, (NUMBER)value);
                break;
              case Types.CHAR:
              case Types.VARCHAR:
                ((OraclePreparedStatement)s_stmt).setCHAR(i + 1, (CHAR)value);
                break;
              case Types.DATE:
              case Types.TIME:
              case Types.TIMESTAMP:
                ((OraclePreparedStatement)s_stmt).setDATE(i + 1, (DATE)value); 
                break;                    
              default:
                m_log.println(s_crwerr.getMsg(30100, "s_keyDataType[" + (i+1) + "]=" + s_keyDataType[i] + " is neither String, Number, Timestamp, or Date type", "URLAccess.readTableURL binding k1-k8"));
            }
          }
          
          // Execute the SQL statement and get the result set
          OracleResultSet rs = (OracleResultSet)s_stmt.executeQuery();
  
          // Analyze ResultSetMeta on the retrieved ResultSet
          ResultSetMetaData rsmd = rs.getMetaData();
          try
          {
    
            int format = 0;
            int counti = rsmd.getColumnCount();
            int column = 0;
            String rowid = null;
    
            boolean gotData = false;
            gotData = rs.next();

            // No matching row gives NOTFOUND before any buffer or attribute changes.
            if (!gotData)
                throw new WebCrawlerException(WebCrawlerException.NOTFOUND);

            initBuffer();

            // Scans every column of the row: keys and DISPLAY_URL are skipped, known names fill
            // the result fields, TEXT is remembered for later, and other non-null columns become
            // attributes.
            for (int i= 1; i <= counti; i++) 
            {
              String colname = rsmd.getColumnName(i);
              
              if (colname.startsWith("K"))
              {
                if (colname.equals("K1") || colname.equals("K2")
                  || colname.equals("K3") || colname.equals("K4")
                  || colname.equals("K5") || colname.equals("K6")
                  || colname.equals("K7") || colname.equals("K8")) 
                {
                // All of K1 through K8 columns are dynamically generated.
                  continue;
                }
              }
              if ((colname.equals("DISPLAY_URL"))) 
              {
                // A dynamically generated column for web crawling.
                continue;
              }
              if ((colname.equals("TITLE"))) 
              {
                // get tds target table TITLE column
                title = rs.getString(i);
              } 
              else if (colname.equals("TEXT"))
              {
                // Save the index of TEXT column for later processing
                column = i;
              }
              else if (colname.equals("WK$ROWID")) 
              {
                // Need to save the rowid for later use in case
                // we have to process some LOBS, like RTF, MS-DOC, etc
                rowid = rs.getString(i);
              } 
              else if (colname.equals("FORMAT"))
              {
                // Input data format among PLAINTEXT, HTML, or BINARY
                format = rs.getInt(i);
              } 
              else if (colname.equals("LANGUAGE")) 
              {
                // get field LANGUAGE
                language = rs.getString(i); 
              } 
              else if (colname.equals("WK$AUTHOR")) 
              {
                // get field WK$AUTHOR
                author = rs.getString(i);
              } 
              else if (colname.equals("WK$DESCRIPTION")) 
              {
                // get field WK$DESCRIPTION
                description = rs.getString(i);
              } 
              else if (rs.getString(i) != null) 
              {
                String sub_colname = colname;
                // "WK$" is stripped from names shorter than 15 chars, for example WK$DEPT becomes
                // DEPT, while a 15-char name such as WK$VERYLONGNAME stays whole.
                if(colname.length() < 15 && colname.startsWith("WK$")) 
                {
                  sub_colname = colname.substring(3); //strip WK$ prefix
                }
                switch(rsmd.getColumnType(i)) 
                {
                  case Types.CHAR:
                  case Types.VARCHAR:
                    m_urlData.addAttribute(sub_colname,rs.getString(i));
                    break;
                  case Types.NUMERIC:
                  case Types.INTEGER:
                    m_urlData.addAttribute(sub_colname, rs.getBigDecimal(i));
                    break;
                  case Types.DATE:
                    m_urlData.addAttribute(sub_colname, rs.getDate(i));
                    break;
                  case Types.TIME:
                    m_urlData.addAttribute(sub_colname, rs.getDate(i));
                    break;
                  case Types.TIMESTAMP:
                    m_urlData.addAttribute(sub_colname, rs.getDate(i));
                    break;
                  default:
                    break;
                }
              }
            }
            // When the row has no TEXT column, the content is copied into the temp table through
            // copyLobToLocal and read back from its first column.
            if (column == 0) 
            {
              // Not prefetched. Copy the LOB to local.
              rs.close();
              copyLobToLocal(jdbc, toid, rowid);
              if (s_selectTmpStmt == null) 
              {
                s_selectTmpStmt = "select * from wk$tds"+toid+"tmp";
                s_stmt2 = jdbc.prepareStatement( s_selectTmpStmt );
              }
              rs = (OracleResultSet)s_stmt2.executeQuery();
              rsmd = rs.getMetaData();
              if (rs.next()) column = 1;
            }

            // The column's SQL type decides how the content is streamed; each branch wraps it so
            // that m_pageChecksum counts what is read.
            int dataType = rsmd.getColumnType(column);
            switch (dataType) 
            {
              case -13:   // Oracle BFILE
                // file-based BLOB
                // get the BFILE LOB
                BFILE bin_bfile = rs.getBFILE(column);
                  
                // see if the exernal/underlying file exists on the DBMS machine
                if (bin_bfile.fileExists()) 
                {
                  // open the bfile for reading
                  bin_bfile.openFile();
                  byteStream = bin_bfile.getBinaryStream();

                  // wrap the input stream to compute the checksum
                  byteStream = new CheckedInputStream(byteStream, m_pageChecksum);
                    
                  // Get a Reader or an InputStream according to the format
                  switch (format) 
                  {
                    case PLAINTEXT:
                      reader = this.openReader(byteStream, "text/plain");      
                      this.processText(reader);
                      break;
                    case HTML:
                      reader = this.openReader(byteStream, "text/html");  
                      this.processHtml(reader);
                      break;
                    case BINARY:
                        // crawling is true here, so the filtered text goes into the char buffer
                        // and the returned path is always null.
                        this.processBinary(urlStr, byteStream, checksum, true);
                      break;
                    default:
                      bin_bfile.closeFile();
                      throw new WebCrawlerException(WebCrawlerException.NOTIMPLEMENT);
                  }
                    
                  bin_bfile.closeFile();
                  break;
                }
                else 
                {
                  // file doesn't exist on the DBMS
                  m_log.println(s_crwerr.getMsg(30069, bin_bfile.getName()));
                  throw new WebCrawlerException(WebCrawlerException.NOTFOUND);
                }
             
              case Types.LONGVARBINARY:
              case Types.BLOB:      
                byteStream = rs.getBinaryStream(column);

                // wrap the input stream to compute the checksum
                byteStream = new CheckedInputStream(byteStream, m_pageChecksum);
                
                // Get a Reader or an InputStream according to the format
                switch (format) 
                {
                  case PLAINTEXT:
                    reader = this.openReader(byteStream, "text/plain");
                    this.processText(reader);
                    break;
                  case HTML:
                    reader = this.openReader(byteStream, "text/html");  
                    this.processHtml(reader);
                    break;
                  case BINARY:
                    this.processBinary(urlStr, byteStream, checksum, true);
                    break;
                  default:
                    throw new WebCrawlerException(WebCrawlerException.NOTIMPLEMENT);
                }
                break;
  
              case Types.VARBINARY:
              case Types.BINARY:
                checksumStream = new ByteArrayInputStream(rs.getBytes(column));
                // wrap the input stream to compute the checksum
                byteStream = new CheckedInputStream(checksumStream, m_pageChecksum);
                // Get a Reader or an InputStream according to the format
                switch (format) 
                {
                  case PLAINTEXT:
                    reader = this.openReader(byteStream, "text/plain");
                    this.processText(reader);
                    break;
                  case HTML:
                    reader = this.openReader(byteStream, "text/html");  
                    this.processHtml(reader);
                    break;
                  case BINARY:
                      this.processBinary(urlStr, byteStream, checksum, true);
                    break;
                  default:
                    throw new WebCrawlerException(WebCrawlerException.NOTIMPLEMENT);
                }
                break;
                  
              case Types.LONGVARCHAR:
              case Types.CHAR:
              case Types.VARCHAR:
              case Types.CLOB:
                // A character column is checksummed as chars through CheckedFilterReader and needs
                // no openReader decoding.
                charStream = rs.getCharacterStream(column);
                // wrap the reader to compute the checksum
                charStream = new CheckedFilterReader(charStream, m_pageChecksum);
                  
                // Get a Reader or an InputStream according to the format
                switch (format) 
                {
                  case PLAINTEXT:
                    this.processText(charStream);
                    break;
                  case HTML:
                    this.processHtml(charStream);
                    break;
                  case BINARY:
                    this.processBinary(urlStr, charStream, checksum, true);
                    break;
                  default:
                    throw new WebCrawlerException(WebCrawlerException.NOTIMPLEMENT);
                }
                break;
  
              default:
                throw new WebCrawlerException(WebCrawlerException.NOTIMPLEMENT);
            }

          }
          finally 
          {
            if (reader != null) 
            {
              reader.close();
              reader = null;
            }
            if (charStream != null) 
            {
              charStream.close();
              charStream = null;
            }
            if (byteStream != null) 
            {
              byteStream.close();
              byteStream = null;
            }
            if (checksumStream != null) 
            {
              checksumStream.close();
              checksumStream = null;
            }
            // close result set
            rs.close();
          }
        }
        finally 
        {
          // Commits the temp-table insert made by copyLobToLocal, because auto-commit is off.
          if (s_insertStmtTxt != null) 
          {
            jdbc.commit();
          }
        }
      }
      catch (SQLException sqle) 
      {
        // Missing tables and listener failures stop the whole crawl; the error writer sees the
        // first of them only. Other SQL errors are only logged, and every SQL error becomes
        // UNAVAILABLE.
        if (sqle.toString().indexOf("00942") != -1 || // table or view not found
            sqle.toString().indexOf("12541") != -1)   // no listener
        {
          if( !s_errorReported )
          {
            m_err.println( s_crwerr.getMsg( 30124, urlStr, sqle.toString()) );
            sqle.printStackTrace(m_err);
            s_errorReported = true;
          }
          m_log.println( s_crwerr.getMsg(30124, urlStr, sqle.toString()) );
          m_crawler.stop(true);
        }
        else
        {
            m_log.println( s_crwerr.getMsg(30124, urlStr, sqle.toString()) );
      	    sqle.printStackTrace(m_log);
        }
        throw new WebCrawlerException(WebCrawlerException.UNAVAILABLE);
      } 
      catch ( IOException  ioe )
      {
        m_log.println(s_crwerr.getMsg(30100, ioe.toString(),
          "URLAccess.read(database) processing " + urlStr));
        ioe.printStackTrace(m_log);
        throw new WebCrawlerException(WebCrawlerException.NOTFOUND);
      }
      catch( NullPointerException npe )
      {
        throw new WebCrawlerException(WebCrawlerException.EMPTY_DOC);
      }
      catch( WebCrawlerException wce )
      {
        throw wce;
      }
    }

    if( m_currentChecksum == 0 )
      m_currentChecksum = m_pageChecksum.getValue();
    
    if ( m_currentChecksum != checksum )
    { 
        compareChecksum = true;
    }
    else if( status == WebCrawlerException.CRAWLED && !s_crawlOnly )
    {
        compareChecksum = true;
    }
    else 
    {
        // Data isn't changed.  So reset the retrieved data
        if (status == 200)
        {
          rstatus = 200;
        }
        this.initBuffer();
        skipData = true;
    }

    int length = m_pageChecksum.getLength();

    // Create a url object
    String nowDate = s_dateFormat.format(new Date());    
    // toid serves as the data source id; an unchanged row returns null text with skipData set.
    return new URLInfo(length, null, nowDate, ts, m_currentChecksum, this.getChars(), title, author, description,
                       language, null, urlStr, rstatus, Integer.parseInt(toid), false, 
                       compareChecksum, 11, null, skipData);
  }

  // Retrieve content of the web page identified by a URL
  public URLInfo readWebURL(
    URL url, boolean deleteFlag, String lastModified, int status, long checksum, BasicAuthInfo previousBA_Info, 
    int ba_retry_count, boolean m_crawl_incr_Mode, int redirectCount, HashMap cookieFld) 
        throws WebCrawlerException
  {
    boolean useProxy = (s_ia != null) ? true : false;

    Socket socket = null;
    PrintWriter out = null;
    int c0 = 0;
    URL targetURL = null;
    OutputStream writer = null;
    FilterInputStream charStream = null;
    BufferedInputStream isData = null;
    InputStreamReader reader = null;
    WebCrawlerException urlex = null;

    String docType = null;
    String ts = null;              // Last-Modified of the response
    String language = null;
    
    int size = 0;
    int rstatus = 0;               // response status code
    boolean isPlainText = false;
    boolean binaryDocument = false;
    boolean crawlMetadata = false;    

    boolean compareChecksum = !deleteFlag;
    boolean skipData = false;
    String urlStr = url.toString();
    // Only the default port is assumed; the Host header carries the port only when it is not 80.
    int urlport = url.getPort();
    String filteredFile = null;
    if(urlport == -1) 
    {
      urlport = 80;
    }

    // Regarding incremental crawling / handling non-200 status code
    m_currentChecksum =0;//reset to 0
    m_charset = s_defaultCharSet;
    try 
    {
      String host = url.getHost();
      
      // Any host ending with an exclusion suffix bypasses the proxy.
      if (useProxy && s_proxyAddressExclusions != null) 
      {
        useProxy = useProxyServer(host, s_proxyAddressExclusions);
      }

      try 
      {
        if (!useProxy) 
        {
          socket = new Socket(host, urlport);
        } 
        else 
        {
          socket = new Socket(s_ia, s_proxyPort);
        }
      } 
      catch (IOException ioe) 
      {
        // Bind and routing failures map to their own codes; other connect errors become CONNREFUSE
        // and are logged once, in verbose mode only.
        if (ioe instanceof BindException) 
        {
          throw new WebCrawlerException(WebCrawlerException.BINDEXCEPT);
        } 
        else if (ioe instanceof NoRouteToHostException) 
        {
          throw new WebCrawlerException(WebCrawlerException.CONNREFUSE);
        } 
        else 
        {
          if (s_verboseMode && !s_errorReported) 
          {
            m_log.println(s_crwerr.getMsg(30025, ioe.toString()));
            s_errorReported = true;
          }
          throw new WebCrawlerException(WebCrawlerException.CONNREFUSE);
        }
      }

      StringBuffer request = new StringBuffer(100);
      request.append("GET ");
      if (useProxy) 
      {
        // Using unquoted (original) URL as request path with GET method
        request.append(urlStr);
      } 
      else 
      {
        if (url.getFile().compareTo("") == 0)
        {
          request.append("/");
        }
        else
        {
          request.append(url.getFile());
        }
      }

      request.append(" HTTP/1.0\r\n");
      request.append("Host: ").append(host);
      if(urlport != 80) 
      {
        request.append(":").append(urlport);
      }
      request.append("\r\n");
      
      //Add authentication information only if activated
      if (S_BASIC_AUTH_ACTIVATED)
      {
          // When retrying a connection with BA_retry_count>0, we assume pBA_Info
          // is not null.
          // If getBasicAuthInfo fails to retrieve some authentication info, then add nothing.
          if (ba_retry_count > 0 && previousBA_Info  != null)
          {
            // Write the Authorization header for the 2nd attempt and more
            // WWW-Authenticate: Basic realm="Some realm Name"
            String realm = previousBA_Info.challenge;
            // Pulls the realm from the challenge. Example: "Basic realm="Intranet"": "realm=" is
            // found at 6, and 6+7 skips past the opening quote to 13, so realm is "Intranet" up to
            // the closing quote.
            int start = realm.indexOf("realm=",
                realm.indexOf("Basic") + 5) + 7;
            int end = realm.indexOf('"', start);
            realm = realm.substring(start, end);

            String[] authent = new String[3];
            int len = 0;
    
            // authent[2] is sent as the Basic credential; the header name depends on whether the
            // proxy or the server issued the challenge.
            if (AuthInfo.getInstance().getBasicAuthInfo(host, realm, urlStr, authent))
            {
                if (previousBA_Info.challengedByProxy)
                {
                    request.append("Proxy-Authorization: Basic ").append(authent[2]);
                }
                else
                {
                    request.append("Authorization: Basic ").append(authent[2]);
                }
    
                request.append("\r\n");
            }
          }
      }    

      // Only the redirect-following mode (count 0 or more) sends an Accept header.
      if(redirectCount > -1)
      {
        request.append("Accept: */*").append("\r\n");
      }
      
      if(cookieFld != null) {
        addCookieToRequestHeader(cookieFld, request);
      }

      if(lastModified != null)
      {
        request.append("If-Modified-Since: ").append(lastModified);
        request.append("\r\n");
      }        

      // s_userAgent is written as it stands, with no field name added, as the last text of the
      // request before the final CRLF.
      request.append(s_userAgent);
      request.append("\r\n");

      // The read timeout makes a stalled server raise InterruptedIOException, which ends up as
      // SOCKETTIMEOUT.
      socket.setSoTimeout(s_socketReadTimeout);
      out = new PrintWriter(socket.getOutputStream());
      out.print(request);
      out.flush();
      request = null;         // empty Request object
      writer = null;          // empty OutputStream object
      
      // Start retrieving document content.
      isData = new BufferedInputStream(socket.getInputStream());

      // Unfolds the header: CR is dropped, a tab becomes a blank, runs of blanks collapse to one,
      // and a line starting with a blank joins the previous field. Example: "X: a\r\n  b\r\n" is
      // stored as "X: a b". An empty line ends the header.
      int ch4writer = 0;      // '\n' after a line break
      int c0writer = 0;       // previous header character
      StringBuffer s = new StringBuffer();
      m_headercnt = 0;
      while (true) 
      {
        c0 = isData.read();
        if (c0 == -1)
          break;
        if (c0 == '\r')
          continue;
        if (c0 == '\n') 
        {
          if (ch4writer == '\n') 
          {
            // empty line: end of the response header
            this.addHeaderLine(s); 
            break;
          }
          ch4writer = '\n';
        } 
        else 
        { 
          if (c0 == '\t') 
          { 
            c0 = ' '; 
          }
          if (ch4writer == '\n') 
          {
            // a line not starting with a blank begins a new header field
            if (c0 != ' ') 
            {
              this.addHeaderLine(s);
              s = new StringBuffer();
            }
            ch4writer = 0;
          }
          if ((c0 != ' ') || (c0writer != ' ')) 
          {
            s.append((char)c0);
          }
          c0writer = c0;
        }
      }
      
      // At EOF before a blank line, a status line is built from a header containing "TITLE".
      // Example: "<TITLE>404 Not Found</TITLE>" gives "HTTP 404 Not Found</TITLE>", parsed as 404;
      // without one the response is BROKENDATA.
      if(c0 == -1) 
      {
        int hlimit = 0;
        for(; hlimit<m_headercnt; hlimit++)
          if((m_header[hlimit]).indexOf("TITLE") > 0) 
          {
            m_header[0] = new StringBuffer("HTTP ").append((m_header[hlimit]).
            substring((m_header[hlimit]).indexOf("TITLE")+6)).toString();
            break;
          }
        if(hlimit == m_headercnt) 
        {
          urlex = new WebCrawlerException(WebCrawlerException.BROKENDATA);
        }
      }

      if (urlex == null)
      {
        try 
        {
          // The code is the three chars after the first blank, for example "HTTP/1.1 200 OK" gives
          // 200.
          s = new StringBuffer(m_header[0]);
          int tmpint  = s.indexOf(" ") + 1;
          rstatus = Integer.parseInt(s.toString().substring(tmpint, tmpint + 3));
        } 
        catch (NumberFormatException nfe) 
        {
          m_log.println( nfe );
          urlex = new WebCrawlerException(WebCrawlerException.HEADERERROR);
        }
      }
        
      if (urlex == null)
      {
        int tmpint2 = -1;
        switch (rstatus) 
        {
          case 200:
          {
            ts = getFieldValue("Last-Modified:");
            int newindex1 = 0;

            // Try to detect charset from HTTP Content-Type: field.
            // If a charaset parameter is included in Content-Type, this value will overwrite charset detected
            // from "Content-Type" meta tag.
            docType = getFieldValue("Content-Type:");
            if (docType != null) 
            {
              docType = docType.toLowerCase();
              // Detect charset parameter						
              tmpint2 = docType.indexOf(';');
              if (tmpint2 != -1) 
              {
                // Remove parameters from doctType after ';'
                for (newindex1=tmpint2-1;(newindex1>=0&&docType.charAt(newindex1)==' ');newindex1--);
                newindex1++;
                //detect charSet
                try 
                {
                  String charset = getCharset(docType);
                  if (charset != null) 
                  {
                    m_charset = charset;
                  }
                } 
                catch (ParseException pe) 
                {
                  m_log.println(s_crwerr.getMsg(30100, pe.toString(), 
                         "URLAccess.readWebURL get charset from " + docType));
                  // special case: to be ignored
                }
                docType = docType.substring(0, newindex1);
              }            
              // During a portal crawl text/xml is handled like HTML; other non-HTML types go
              // through the inclusion checks below.
              if (docType.compareTo("text/html") != 0
                   && (!s_crawling_portal || docType.compareTo("text/xml") !=0 )) 
              {
                // The MIME type is non-HTML document type text/html. 
                // Check whether it is in the inclusion list.
                if (s_mimeTypeInclusions != null) 
                {
                  for (int i = 0; i < s_mimeTypeInclusions.length; i++) 
                  {
                    if (docType.compareTo(s_mimeTypeInclusions[i]) == 0) 
                    {
                      // Included in the inclusion list.
                      if (docType.compareTo("text/plain") == 0) 
                      {
                        isPlainText = true;
                      } 
                      else 
                      {
                        binaryDocument = true;
                      }
                      break;
                    }
                  }
                }

                if(!binaryDocument && !isPlainText) 
                {
                  // An octet-stream or "appl/text" response is filtered only when the URL ends
                  // with an extension whose type flag the inclusion list turned on.
                  if (docType.compareTo("application/octet-stream") == 0) 
                  {
                    if( (s_processWordPerfect && 
                         (urlStr.endsWith( "wpd" ) || urlStr.endsWith( "wp6" ))) ||
                        (s_processPowerPoint &&
                         (urlStr.endsWith( "ppt" ) || urlStr.endsWith( "pot" ))) ||
                        (s_processExcel &&
                         (urlStr.endsWith( "xls" ) || urlStr.endsWith( "xlc" ))) ||
                        (s_processWordDoc && urlStr.endsWith("doc") )) 
                    {
                      binaryDocument =  true;
                    }    
                  }
                  
                  if( docType.compareTo( "appl/text" ) == 0 )
                  {
                    if(  (s_processWordPerfect && 
                          (urlStr.endsWith( "wpd" ) || urlStr.endsWith( "wp6" ))) ||
                         (s_processPowerPoint &&
                          (urlStr.endsWith( "ppt" ) || urlStr.endsWith( "pot" ))) ||
                         (s_processExcel &&
                          (urlStr.endsWith( "xls" ) || urlStr.endsWith( "xlc" ))) ||
                         (s_processWordDoc && urlStr.endsWith("doc" ) ))
                    {
                      binaryDocument = true;
                    }
                  }
                  
                  if(!binaryDocument) 
                  {
                    m_log.println(s_crwerr.getMsg(30041, docType, urlStr));
                    crawlMetadata = true;
                    compareChecksum = false;    // only get the metadata
                  }
                }
                // In crawl-only mode, binaries end the fetch here with CRAWLED; the finally block
                // still closes the socket.
                if (s_crawlOnly && binaryDocument) 
                {
                  throw new WebCrawlerException( WebCrawlerException.CRAWLED );
                }
              }
            } 
            else 
            {
              crawlMetadata = true;
              compareChecksum = false;
            }
            language = getFieldValue("Content-Language:");
            if (language != null) 
            {
               // Keeps only the first two chars, e.g. "en-US" gives "en". A shorter value is kept
               // whole.
               language = language.substring(0,Math.min(2, language.length()));
            }
            break;
          }

          case 301:   // moved permanently
          case 302:   // moved temporarily
          case 307:   // temporary redirect
          {
            // redirectCount 0 or more means follow: while it is positive, the request is repeated
            // at the Location with the response's cookies and one less count, and at 0 the result
            // is LOCNOTFOUND. At -1 only the target is reported, and a 301 also turns off the
            // checksum comparison.
            if(redirectCount>-1)  { // follow the redirect
              if(redirectCount > 0 ) {
                HashMap redirectCookie = parseCookieFromResponseHeaderIgnoreDomainPathAndExpires();// Set-Cookie field in HTTP responce header.  
                try {
                  return readWebURL(getRedirectURL(url, urlStr), deleteFlag, lastModified, status, checksum, previousBA_Info, ba_retry_count, m_crawl_incr_Mode, redirectCount -1, redirectCookie);
                } catch (WebCrawlerException wce) {
                  urlex = wce;
                }
              } else {
                urlex = new WebCrawlerException(WebCrawlerException.LOCNOTFOUND);
              }
              break;
            }

            // report the redirect target only
            targetURL = getRedirectURL(url, urlStr);
            crawlMetadata = true;
            if (rstatus == 301) 
            {
              compareChecksum = false;
            }
            break;
          }
          // Not modified since If-Modified-Since: only metadata is kept, and skipData tells the
          // caller to keep its stored content.
          case 304:
          {
            // the page has not been changed since the last check
            crawlMetadata = true;
            compareChecksum = false;
            skipData = true;
            break;
          }
          case 400:
            urlex = new WebCrawlerException(WebCrawlerException.BADREQUEST);
            break;
              
          case 401:
          {
            // One retry only: a Basic challenge on the first attempt repeats the request with
            // ba_retry_count 1, redirects off and no cookies, and a second 401 gives AUTHREQUIRED.
            // A failed retry's exception is kept in urlex.
            if( ba_retry_count == 0 )
            {
              String authent = getFieldValue("WWW-Authenticate:");
              if (authent != null && S_BASIC_AUTH_ACTIVATED && authent.indexOf("Basic") >= 0)
              {
                try
                {
                  BasicAuthInfo ba_info =  new BasicAuthInfo(); 
                  ba_info.challengedByProxy = false;               // not challenged by proxy
                  ba_info.challenge = authent;                     // provides the scheme to authenticate with as well as extra info

                  return readWebURL(url, deleteFlag, lastModified, status, checksum, ba_info, ba_retry_count+1, false, -1, null); // retry with authentication
                }
                catch (WebCrawlerException wce)
                {
                  urlex = wce;
                }
              } 
              else 
              {
                urlex = new WebCrawlerException(WebCrawlerException.AUTHREQUIRED);
              }
            }
            else    // repeated 401 after authentication and retry.
            {
              urlex = new WebCrawlerException(WebCrawlerException.AUTHREQUIRED);
            }
            break;
          }

          case 402:
            urlex = new WebCrawlerException(WebCrawlerException.PAYMENT);
            break;

          case 403:
            urlex = new WebCrawlerException(WebCrawlerException.FORBIDDEN);
            break;

          case 404:
            urlex = new WebCrawlerException(WebCrawlerException.NOTFOUND);
            break;

          case 405:
            urlex = new WebCrawlerException(WebCrawlerException.METHOD);
            break;

          case 406:
            urlex = new WebCrawlerException(WebCrawlerException.NOTACPTABLE);
            break;
              
          case 407:
          {
            // Same one-retry scheme as 401, but the credentials are sent in Proxy-Authorization
            // and a failure gives PROXYREQ.
            if( ba_retry_count == 0 )
            {
              String authent = getFieldValue("Proxy-Authenticate:");
              if (authent != null && S_BASIC_AUTH_ACTIVATED && authent.indexOf("Basic") >= 0)
              {
                try
                {
                  BasicAuthInfo ba_info =  new BasicAuthInfo(); 
                  ba_info.challengedByProxy = true;                 // challenged by proxy
                  ba_info.challenge = authent;                     // provides the scheme to authenticate with as well as extra info

                  return readWebURL(url, deleteFlag, lastModified, status, checksum, ba_info, ba_retry_count+1, false, -1, null); // retry with authentication
                }
                catch (WebCrawlerException wce)
                {
                  urlex = wce;
                }
              }
              else
              {
                urlex = new WebCrawlerException(WebCrawlerException.PROXYREQ);
              }
            }
            else
            // ba_retry_count > 0, 2nd, 3rd, ... attempt of proxy authentication
            {
              urlex = new WebCrawlerException(WebCrawlerException.PROXYREQ);
            }
            break;
          }
              
          case 408:
            urlex = new WebCrawlerException(WebCrawlerException.REQTIMEOUT);
            break;
     
          case 409:
            urlex = new WebCrawlerException(WebCrawlerException.CONFLICT);
            break;
     
          case 410:
            // the document does not exist anymore
            urlex = new WebCrawlerException(WebCrawlerException.GONE);
            break;

          case 414:   // request URI too long
            urlex = new WebCrawlerException(WebCrawlerException.URITOOLARGE);
            break;
     
          case 500:
            urlex = new WebCrawlerException(WebCrawlerException.SERVERERROR);
            break;
       
          case 501:
            urlex = new WebCrawlerException(WebCrawlerException.NOTIMPLEMENT);
            break;
       
          case 502:
            urlex = new WebCrawlerException(WebCrawlerException.BADGATEWAY);
            break;
       
          case 503:
            urlex = new WebCrawlerException(WebCrawlerException.UNAVAILABLE);
            break;
       
          case 504:
            urlex = new WebCrawlerException(WebCrawlerException.GWAYTIMEOUT);
            break;
       
          case 505:
            urlex = new WebCrawlerException(WebCrawlerException.VERSION);
            break;

          // Unexpected codes are logged with message 30121 along with the headers and the whole
          // remaining body, then reported as HTTPERROR.
          default:
          {
            // write the log file
            m_log.println( s_crwerr.getMsg(30121, Integer.toString(rstatus), urlStr));
           
            // Response header dump
            for (int i = 0; i < m_headercnt; i++)
            {
              m_log.println(m_header[i]);
            }
            // response body dump 
            cleanHeader();           // clean headers
            int ch;
            while( (ch = isData.read() ) != -1 )
            {
              m_log.print((char)ch);
            }
            m_log.println();
            urlex = new WebCrawlerException(WebCrawlerException.HTTPERROR);
            break;
          }
        }
      }
        
      // Headers are cleared before the body is read, so later getFieldValue calls find nothing
      // from this response.
      cleanHeader();           // clean headers
      if (urlex == null && !crawlMetadata) 
      {
        // With incremental mode on, m_pageChecksum is not reset and keeps adding to the state it
        // already holds; read always passes false.
        if (!m_crawl_incr_Mode) 
        {
          m_pageChecksum.reset();
        }
        charStream = new CheckedInputStream(isData, m_pageChecksum);

        this.initBuffer();
                    
        if (!binaryDocument) 
        {
          reader = this.openReader(charStream, docType);
          if (isPlainText) 
          {
            this.processText(reader);
          } 
          else 
          {
            this.processHtml(reader);
          }
        } 
        else 
        {
          // Invoke INSO filter and read/index text equivalent of the doc
          filteredFile = this.processBinary(urlStr, charStream, 
                                                checksum, m_crawl_incr_Mode);
        } // per doctype processing done

        // Compare the old checksum with the new one to determine the new stutus code to return
        if(m_currentChecksum == 0)
          m_currentChecksum = m_pageChecksum.getValue();
        // Example: changed content gives s_url_ok; unchanged content with an earlier 200 gives 200
        // and discards the text.
        if (m_currentChecksum != checksum) 
        { 
            compareChecksum = true;
            rstatus = calculateStatusCode(false, status);
        }
        else 
        {
            // Data isn't changed.  So reset the retrieved data
            rstatus = calculateStatusCode(true, status);
            this.initBuffer();
            skipData = true;
        }
        // An empty body counts as spam and gives EMPTY_DOC, even when it is unchanged.
        size = m_pageChecksum.getLength();
        // URL considered as a spam if the retrieved data size is zero
        if (size == 0) 
        {
          urlex = new WebCrawlerException(WebCrawlerException.EMPTY_DOC);
        }
      }
      if (urlex != null) 
      {
        // Every status and content error set above is thrown only here, after the header cleanup,
        // so one finally block closes everything.
        throw urlex;
      }

      String nowDate = s_dateFormat.format(new Date());
      // targetURL is non-null only for a redirect that was reported rather than followed.
      return new URLInfo(size, docType, nowDate, ts, m_currentChecksum, this.getChars(), null, null, 
          null, language, targetURL, urlStr, rstatus, s_defaultDataSourceID, 
          crawlMetadata, compareChecksum, 0, filteredFile, skipData);
    } 
    catch (OutOfMemoryError e) 
    {
      throw new WebCrawlerException(WebCrawlerException.OUTOFMEMORY);
    } 
    catch (IOException ioe) 
    {
      // A read timeout (InterruptedIOException) is not logged, while other I/O errors are logged
      // with message 30125; both become SOCKETTIMEOUT.
      if( !(ioe instanceof InterruptedIOException) )
      {
        m_log.println(s_crwerr.getMsg(30125, urlStr, ioe.toString()));
      }
      throw new WebCrawlerException(WebCrawlerException.SOCKETTIMEOUT);
    } 
    finally 
    {
      //close both the originally opened InputStream (which is socket based) and the
      //currently open InputStream which could be a wrapped CheckedInputStream
      if (socket != null) 
      {
        // Closing the socket first also ends its streams; the later closes only release the
        // wrappers, and their errors are logged, not thrown.
        try 
        {
          socket.close();
        } 
        catch (IOException e) 
        {
          m_log.println(s_crwerr.getMsg(30100, e.toString(), "URLAccess http read clean up socket.close()"));
        }
        socket = null;
      }
      if( out != null ) 
      {
        out.close();
        out = null;
      }
      if( isData != null ) 
      {
        try 
        {
          isData.close();
        } 
        catch (IOException e) 
        {
          m_log.println(s_crwerr.getMsg(30100, e.toString(), "URLAccess http read clean up urlStream.close()"));
        }
        isData = null;
      }
      if (charStream != null) 
      {
        try 
        {
          charStream.close();
        } 
        catch (IOException e) 
        {
          m_log.println(s_crwerr.getMsg(30100, e.toString(), "URLAccess http read clean up chkStream.close()"));
        }
        charStream = null;
      }
      if (reader != null) 
      {
        try 
        {
          reader.close();
        } 
        catch (IOException e) 
        {
          m_log.println(s_crwerr.getMsg(30100, e.toString(), "URLAccess http read clean up charStream.close()"));
        }
        reader = null;
      }
    }
  }

  public static boolean useProxyServer(String host, String[] proxy_exclusions)
  {
    for (int i = 0; i < proxy_exclusions.length; i++) 
    {
      if (host.endsWith(proxy_exclusions[i])) 
      {
        return (false);
      }
    }
    // Nope, not in the exclude list.
    return (true);
  }
}
