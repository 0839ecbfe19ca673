/*
 * Runs one crawler worker that loops over a shared URL queue. For each node it fetches the
 * document through URLAccess, scans the HTML for links, title, body text and META data, queues the
 * allowed links one level deeper, and hands the result to the caching queue or the pages-processed
 * manager before removing or marking the queue entry. The first thread constructed fills the
 * static fields (host filters, robots rules, proxy settings, the URL and checksum caches), and
 * every later thread reuses them. Two pseudo URLs expand into many queue entries: one archives
 * mail messages, the other reads key rows of a table data source over JDBC. run() calls crawl(),
 * and stop() sets a flag that crawl() checks before taking each new node.
 */
package oracle.ultrasearch.crawler;

import java.io.BufferedInputStream;
import java.io.CharArrayReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

import javax.mail.Address;
import javax.mail.Message;
import javax.mail.MessagingException;

import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sql.CHAR;
import oracle.sql.DATE;
import oracle.sql.Datum;
import oracle.sql.NUMBER;
import oracle.ultrasearch.util.InsoFilter;
import oracle.ultrasearch.util.LanguageRecognizer;
import oracle.ultrasearch.util.data.RFC1036SimpleDateFormat;

/**
 * Each instance keeps per-URL working state (current node, URLInfo, text buffers, robots flags,
 * error counters) that only its own thread touches. The static fields hold configuration and
 * caches shared by every thread built from the same crawler.
 */
public class CrawlingThread extends Thread
{
  /**
   * Copied from the crawler at the start of crawl(). When true, fetched pages are not parsed;
   * processPageMinimal only disposes of the cached content file.
   */
  protected boolean  m_crawling_portal = false;

  static int s_inso_failed = 900;
  /**
   * crawl() compares the document status with this value so that documents marked not-to-index are
   * reported directly even when file caching is on.
   */
  static int s_robot_noindex = WebCrawlerException.NO_INDEX;
  /**
   * Set once the static setup block in the constructor has run, so later instances skip it and
   * reuse the shared configuration.
   */
  static boolean s_initialized = false;
  /**
   * Resolved proxy address. It stays null when no proxy is configured, and also when the name
   * cannot be resolved, because that exception is swallowed.
   */
  static InetAddress s_ia = null;
  /**
   * Length limits applied by truncate() to META author, title, description and content type, and
   * the size of the body text buffer.
   */
  static int s_maxAuthorSize      = 100;
  static int s_maxTitleSize       =  78;
  static int s_maxDescriptionSize = 119;
  /**
   * Raised to 1500 by the constructor when automatic language detection is on, before m_bodyBuf is
   * sized, so the recognizer gets a larger sample of body text.
   */
  static int s_maxBodySize        = 150;
  static int s_maxMimetypeSize    = 100;
  /**
   * Shared robots rules built once from the crawler's path inclusions and exclusions. Every
   * candidate link is checked against them after the host filters.
   */
  static RobotsTxt s_robotsRules = null;
 
  // email specific
  private static MailServerManager s_mailServer = null;
  /**
   * Normalized by the constructor to end with the platform file separator, so archive paths can be
   * built by plain appending.
   */
  private static String s_mailArchiveDir = null;

  private static String[] s_proxyAddressExclusions;
  private static int  s_proxyPort;
  private static String   s_cacheCharSet;
  private static String[] s_hostPrefixInclusions;
  private static String[] s_hostInclusions;
  private static String[] s_hostSuffixInclusions;
  private static String[] s_hostPrefixExclusions;
  private static String[] s_hostExclusions;
  private static String[] s_hostSuffixExclusions;
  private static String[] s_mimeTypeInclusions;
  /**
   * True when at least one host inclusion list is configured; isAllowed then requires a match in
   * one of them. The exclusion flag works the same way for exclusion lists.
   */
  private static boolean  s_checkInclusion;
  private static boolean  s_checkExclusion;
  private static String   s_userAgent;
  /**
   * Maximum link depth. A value of -1 leaves s_limitDepth false, which means no depth limit.
   */
  private static int      s_maxDepth;
  private static boolean  s_limitDepth;
  private static String   s_defaultCharSet;
  private static String   s_defaultLanguage;
  private static int      s_defaultDataSourceID;
  /**
   * RFC 1036 date formatter in US locale and GMT, used to timestamp the minimal URLInfo records
   * created for failed URLs.
   */
  private static RFC1036SimpleDateFormat   s_dateFormat;

  /**
   * Cache of recently checked URLs, to speed up the link testing a bit
   */
  private final static int URL_CACHE_SIZE = 4095;
  /**
   * Direct-mapped cache of recently enqueued URL strings: slot = |hashCode| mod 4095. A newer
   * string in the same slot replaces the older one, so a hit only means this exact string was the
   * last one checked in that slot.
   */
  private static String[] s_urlCache = new String[URL_CACHE_SIZE];

  /**
   * To prevent looping, cache the checksums of recently crawled documents.
   * A checksum that is hit too often is reported as looping or as a
   * duplicate document.
   */
  private final static int CHKSUM_CACHE_SIZE = 1003;
  /**
   * checkLooping throws LOOPING when a checksum's hit count reaches this value, and LOOP_IGNORE on
   * every hit after that.
   */
  private final static int DUPLICATES_THRESHOLD = 5;
  /**
   * Checksums of recently processed documents, one per slot (slot = |checksum| mod 1003), with a
   * parallel array of hit counts that decides which checksum keeps a contested slot.
   */
  private static long[] s_chksumCache = 
    new long[CHKSUM_CACHE_SIZE];
  private static int[] s_chksumCacheHit = 
    new int[CHKSUM_CACHE_SIZE];
  /**
   * Enabled only for web data sources or an unset type (-1). Other source types skip the looping
   * and duplicate check.
   */
  private static boolean s_checkDuplicate = false;

  private static CrawlerErrorMessage s_crwerr = new CrawlerErrorMessage();

  private static boolean  s_fileProtocol;
  private static boolean  s_agentCrawling;
  private static boolean  s_indexOnly;
  /**
   * Prefix of file URLs that are rewritten to s_dispUrlPrefix when links are found in protocol 8
   * pages. Both are empty strings when neither is configured.
   */
  private static String s_fileUrlPrefix = "";
  private static String s_dispUrlPrefix = "";
  /**
   * Number of leading characters cut from a file URL before the display prefix replaces them. It
   * stays 0 unless both prefixes are set.
   */
  private static int s_fileUrlPrefixLength = 0;

  /**
   * Count of cached documents not indexed because of robots rules. It is shared by all threads, so
   * it is only changed through the synchronized incrementUnindexableDocCount.
   */
  private static long s_totalUnindexableDocuments = 0;

  /**
   * Tag names, lowercase, matched by readTag through charArrayEquals, which lowercases the
   * document side only. The row order must stay in step with the TAG_ index constants below.
   */
  private final static char[][] TAGS={
    { 'a' },
    { 'a', 'r', 'e', 'a' },
    { 'b', 'a', 's', 'e' },
    { 'b', 'o', 'd', 'y' },
    { 'f', 'o', 'r', 'm' },
    { 'f', 'r', 'a', 'm', 'e' },
    { 'm', 'e', 't', 'a' },
    { 's', 'c', 'r', 'i', 'p', 't' },
    { '/', 's', 'c', 'r', 'i', 'p', 't' },
    { 't', 'i', 't', 'l', 'e' },
    { '/', 't', 'i', 't', 'l', 'e' }
  };

  /**
   * Indexes into TAGS. readTag stores the matching index in m_tagID, which drives the switch in
   * processPage.
   */
  private final static int TAG_A          =  0;
  private final static int TAG_AREA       =  1;
  private final static int TAG_BASE       =  2;
  private final static int TAG_BODY       =  3;
  private final static int TAG_FORM       =  4;
  private final static int TAG_FRAME      =  5;
  private final static int TAG_META       =  6;
  private final static int TAG_SCRIPT     =  7;
  private final static int TAG_SCRIPT_END =  8;
  private final static int TAG_TITLE      =  9;
  private final static int TAG_TITLE_END  = 10;

  /**
   * Attribute names, lowercase. The row order must match the ATTR_ constants, and m_attrVal is
   * sized from this array.
   */
  private final static char[][] ATTR={
    { 'a', 'c', 't', 'i', 'o', 'n' },
    { 'c', 'o', 'n', 't', 'e', 'n', 't' },
    { 'h', 'r', 'e', 'f' },
    { 'h', 't', 't', 'p', '-', 'e', 'q', 'u', 'i', 'v' },
    { 'n', 'a', 'm', 'e' },
    { 's', 'r', 'c' }
  };

  private final static int ATTR_ACTION     = 0;
  private final static int ATTR_CONTENT    = 1;
  private final static int ATTR_HREF       = 2;
  private final static int ATTR_HTTP_EQUIV = 3;
  private final static int ATTR_NAME       = 4;
  private final static int ATTR_SRC        = 5;

  /**
   * Entity names after '&' that processPage turns into a single space in the body text: the named
   * form and the numeric form of the non-breaking space.
   */
  private final static char[] NBSP1={'n','b','s','p'};
  private final static char[] NBSP2={'#','1','6','0'};

  /**
   * Set by stop(). It is read only at the top of each crawl() iteration, so the URL in progress
   * finishes first.
   */
  private boolean            m_abort = false;
  private ICrawlingThreadAdvise m_advise;
  private IURLQueueManager   m_urlQueueManager;	
  private IPagesProcessedManager   m_pagesProcessedManager;	
  private AttributeManager   m_attrManager;
  private boolean            m_validAttrManager;

  private URL      m_baseURL;
  private URL      m_currentURL;
  private String   m_urlString; /* in String format of the currentURL */
  private URLInfo  m_currentInfo;
  private WebCrawler       m_crawler;
  /**
   * Reset to false for each URL. They are set by a META robots tag or by the protocol rules in
   * processPage. noindex turns the status into NO_INDEX; nofollow stops link extraction.
   */
  private boolean  m_robotsnoindex, m_robotsnofollow;
    
  /**
   * Queue node being crawled. Its queue id is used afterwards to remove or mark the entry.
   */
  private URLQueueNode    m_currentNode = null;
  private int             m_urlQueueId = 0;
  private int             m_currentDepth = 0;
  private String          m_currentProtocol = null;
  private boolean         m_syncMode = false;
  /**
   * Last normalized link produced by getLink. A link equal to the previous one is returned as
   * null, so repeated adjacent links are not queued twice.
   */
  private String          m_lastTag = "";
  /**
   * Scan position into the page content. processPage and readTag share it: readTag starts at it
   * and also writes the position after the tag back into it.
   */
  private int             m_contentCursor;
  /**
   * Receives fetched documents when file caching is on. It then takes over the queue node, so
   * crawl() does not remove the entry itself.
   */
  private CachingQueue    m_cachingQueue = null;
  private boolean         m_cachingOn = false;
  private InsoFilter      m_insoFilter;
  private PrintWriter     m_log;
  private PrintWriter     m_err;

  /**
   * Passed to nextNode so the queue manager can hand binary-document work to this thread.
   */
  private boolean m_binaryThread = false;

  private LanguageRecognizer  m_lrec = null; 

  /**
   * Index into TAGS of the last tag readTag recognized, or -1 for an unknown tag, a "!" tag or the
   * end of content.
   */
  private int       m_tagID;
  /**
   * Values of the interesting attributes of the current tag, indexed by the ATTR_ constants.
   * readTag clears all of them for each recognized tag.
   */
  private String[]  m_attrVal = new String[ATTR.length];
  /**
   * Holds up to s_maxTitleSize+1 title characters. processPage stops collecting once that many are
   * stored.
   */
  private char[]    m_titleBuf = new char[s_maxTitleSize + 1];
  /**
   * Collected body text, allocated in the constructor after s_maxBodySize may have been raised.
   * Its first bodyLen characters feed the description and language detection.
   */
  private char[]    m_bodyBuf = null;

  private boolean m_verbose=false;

  /* stats */
  private int m_fetchErrCount = 0; /* # of URL fetch errors */
  private int m_filterErrCount = 0; /* # of IFilter errors */
  /**
   * Protocol code of the current document, copied in processPage. The values 8, 9, 10 and above,
   * and 12 change indexing, link following, refresh and description handling.
   */
  private int m_protocol = 0;
  /**
   * Attribute collector for the current document. It is cleared at the start of each crawl()
   * iteration and shared with the URLAccess instance.
   */
  private UrlData m_urlData = null;

  /* repeated time outs on the same host */
  protected String m_last_host_timed_out = null;
  /**
   * Consecutive status 906 (time-out) results for m_last_host_timed_out. At 3, further URLs of
   * that host are skipped without fetching.
   */
  protected int m_last_host_timed_out_count = 0;

  /* repeated gateway errors on the same host */
  protected String m_lastGatewayErrorHost = null;
  /**
   * Same tracking for HTTP 502 results on one host, with the same threshold of 3.
   */
  protected int m_gatewayErrorCount = 0;

  /* current state of the thread, for diagnostics */
  protected String m_state = "Initialized";
  /**
   * Values of m_state, a diagnostic trace of where the thread is, returned by getState_2.
   */
  protected static final String STATE_INIT = "Initialized";
  protected static final String STATE_BEFORE_NEXTNODE = "Getting next URL";
  protected static final String STATE_AFTER_NEXTNODE = "Retrieved URL";
  protected static final String STATE_BEFORE_REMOVE_URL_PSEUDO_EMAIL =
    "Dequeuing URL (pseudo email source)";
  protected static final String STATE_AFTER_REMOVE_URL_PSEUDO_EMAIL =
    "Dequeued URL (pseudo email source)";
  protected static final String STATE_BEFORE_REMOVE_URL_CRAWLING_DEPTH_VIOLATION =
    "Dequeuing URL(crawling depth violation)";
  protected static final String STATE_AFTER_REMOVE_URL_CRAWLING_DEPTH_VIOLATION =
    "Dequeued URL(crawling depth violation)";
  protected static final String STATE_BEFORE_READING_URL = "Fetching";
  protected static final String STATE_AFTER_READING_URL_SUCCEEDED =
    "Fetch document : SUCCEEDED";
  protected static final String STATE_AFTER_READING_URL_FAILED =
    "Fetch document : FAILED";
  protected static final String STATE_BEFORE_REMOVE_URL = "Dequeuing URL";
  protected static final String STATE_AFTER_REMOVE_URL = "Dequeued URL";
  protected static final String STATE_BEFORE_INSERT_URL = "Enqueuing URL";
  protected static final String STATE_AFTER_INSERT_URL = "Enqueueed URL";
  protected static final String STATE_BEGIN_PROCESS_PAGE = "Processing ... ";
  protected static final String STATE_END_PROCESS_PAGE = "Processing doc done";
  protected static final String STATE_BEFORE_INSERT_DOC = "Encaching doc";
  protected static final String STATE_AFTER_INSERT_DOC = "Encaching doc : DONE";
  protected static final String STATE_PROCESS_PSEUDO_TABLE_URL =
     "Processing pseudo table URL";

  /**
   * Wires the thread to its crawler, queue managers, caching queue and filter, sizes the
   * per-thread buffers, and on the first construction fills the shared static configuration.
   */
  public CrawlingThread(WebCrawler crawler,
                        IURLQueueManager urlQueueManager,
                        IPagesProcessedManager  pagesProcessedManager,
                        ICrawlingThreadAdvise advise,
                        CachingQueue caching,
                        InsoFilter iFilter,
                        boolean binaryThread,
                        ThreadGroup threadGroup, String thName)
  {
    super(threadGroup, thName);

    this.m_verbose = crawler.getVerbose();
    this.m_crawler = crawler;
    m_urlQueueManager = urlQueueManager;
    m_pagesProcessedManager = pagesProcessedManager;
    m_attrManager = crawler.getAttributeManager();
    if(m_attrManager == null) m_validAttrManager = false;
    else m_validAttrManager = true;
    m_advise = advise;
    m_log = m_urlQueueManager.getLogWriter();
    m_err = m_crawler.getSystemErrWriter();
    m_cachingQueue = caching;
    m_cachingOn = m_crawler.is_fileCachingOn();
    m_insoFilter = iFilter;
    m_binaryThread = binaryThread;
    // The field starts null, so each thread gets its own DocAttributes instance.
    if (m_urlData == null)
    {
      m_urlData = new DocAttributes();
    }

    // The recognizer is per thread, but raising s_maxBodySize changes the static value used to
    // size the buffers of this and every later thread.
    if (m_crawler.isAutoLanguageDetection()) {
      m_lrec=new LanguageRecognizer(m_log);
      s_maxBodySize = 1500;
    }

    m_bodyBuf = new char[s_maxBodySize + 1];

    // One-time static setup. Everything inside it comes from the first crawler passed in, and
    // later instances reuse it unchanged.
    if (!s_initialized) {
      try {
        if (m_crawler.getProxyAddress() != null)
        {
          s_ia = InetAddress.getByName(m_crawler.getProxyAddress());
        }

      } catch (UnknownHostException e) {
      }
      s_proxyAddressExclusions = m_crawler.getProxyAddressExclusions();
      s_proxyPort = m_crawler.getProxyPort();
      // Stored as a ready-made HTTP header line, terminated by CRLF, for URLAccess to send.
      s_userAgent = new StringBuffer("User-Agent: ").append(
                    m_crawler.getUserAgentName()).append("\r\n").toString();

      s_dateFormat = new RFC1036SimpleDateFormat(Locale.US);
      s_dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

      s_indexOnly = m_crawler.isIndexOnly();

      // Duplicate and looping detection is turned on only for the web data source type or an unset
      // type.
      if ((m_crawler.getDataSourceType() == WebCrawler.WEB_TYPE) ||
          (m_crawler.getDataSourceType() == -1))
      {
        s_checkDuplicate = true;
      }

      // The robots rules share the proxy address, the read time-out and the proxy exclusions, so
      // robots.txt is fetched the same way as the pages.
      s_robotsRules = new RobotsTxt(m_log, s_ia, m_crawler.getReadTimeout(),
                        s_proxyAddressExclusions, s_proxyPort);
      String[] localhostInclusions = m_crawler.getLocalhostInclusions();
      String[] localhostExclusions = m_crawler.getLocalhostExclusions();
      // Localhost robots rules are set up only when at least one of the two localhost lists is
      // configured.
      if (localhostInclusions != null || localhostExclusions != null)
      {
        s_robotsRules.initLocalhostRobotsTxt(localhostInclusions,
                                             localhostExclusions);
      }
      // Path inclusions are added as allow rules (true) and path exclusions as deny rules (false).
      s_robotsRules.addRule(m_crawler.getPathInclusions(), true);
      s_robotsRules.addRule(m_crawler.getPathExclusions(), false);

      s_hostPrefixInclusions = m_crawler.getHostPrefixInclusions();
      s_hostInclusions = m_crawler.getHostInclusions();
      s_hostSuffixInclusions = m_crawler.getHostSuffixInclusions();
      s_hostPrefixExclusions = m_crawler.getHostPrefixExclusions();
      s_hostExclusions = m_crawler.getHostExclusions();
      s_hostSuffixExclusions = m_crawler.getHostSuffixExclusions();

      /*
       * You have to have one of the inclusion specifications present
       * for it to be useful at all. ie. if m_hostInclusions is null,
       * then every host is OK to search. If it is non-null but contains
       * no elements, then it prevents every host from passing.
       * Same for the following 'inclusions' specification
       * and the various exclusion specifications.
       */
      if (s_hostPrefixInclusions == null && s_hostInclusions == null &&
          s_hostSuffixInclusions == null)
        s_checkInclusion = false;
      else
        s_checkInclusion = true;

      if (s_hostPrefixExclusions == null && s_hostExclusions == null &&
          s_hostSuffixExclusions == null)
        s_checkExclusion = false;
      else
        s_checkExclusion = true;

      // Any value of 0 or more turns the depth limit on. crawl() drops nodes deeper than it, and
      // processPage stops extracting links at it.
      s_maxDepth = m_crawler.getLevelToFollowLinks();
      if (s_maxDepth > -1) s_limitDepth = true;

      s_mimeTypeInclusions = m_crawler.getMimeTypesToRetrieve();

      s_defaultCharSet = m_crawler.getDefaultCharSet();
      s_defaultLanguage = m_crawler.getDefaultLanguage();
      s_defaultDataSourceID = m_crawler.getDataSourceID();
      s_fileProtocol = m_crawler.fileProtocolOK();
      s_cacheCharSet = m_crawler.getCacheCharSet();

      s_mailServer = m_crawler.getMailServerMgr();
      s_mailArchiveDir = m_crawler.getMailArchiveDir();
      // For example, an archive directory "arch" becomes "arch" plus File.separator, so the mail
      // file path can be built by appending.
      if ((s_mailArchiveDir != null) &&
          (!s_mailArchiveDir.endsWith(File.separator)))
      {
        s_mailArchiveDir = s_mailArchiveDir + File.separator;
      }
      
      s_fileUrlPrefix = m_crawler.getFileUrlPrefix();
      s_dispUrlPrefix = m_crawler.getDispUrlPrefix();
      // Both prefixes unset means no rewriting. If only one is set, a message is logged and the
      // prefix length stays 0.
      if ((s_fileUrlPrefix == null) && (s_dispUrlPrefix == null))
      {
        s_fileUrlPrefix = "";
        s_dispUrlPrefix = "";
        s_fileUrlPrefixLength = 0;
      }
      else
      {
        if ((s_fileUrlPrefix == null) || (s_dispUrlPrefix == null))
        {
          if (s_fileUrlPrefix == null)
          {
            m_log.println(s_crwerr.getMsg(
              30100,
              "CrawlingThread.constructor The file URL prefix is not set:"+
              m_urlString));
          }
          else
          {
            m_log.println(s_crwerr.getMsg(
              30100,
              "CrawlingThread.constructor The file display URL prefix is not set:"+
              m_urlString));
          }
        }
        else s_fileUrlPrefixLength = s_fileUrlPrefix.length();
      }

      // class-wide init done.
      s_initialized = true;

      // The training list is read as pairs of language and file name. Each pass loads one pair and
      // then advances i once more, so with {"en","a.txt","fr","b.txt"} the loop loads en from
      // a.txt, then fr from b.txt.
      if (m_lrec != null) {
        String trainFilepathList[] = m_crawler.getTrainingDocList();

        String trainingDirPrefix="";

        m_log.println(s_crwerr.getMsg(30329));

        // Relative training file names are resolved against the configured training directory when
        // one is set.
        if (m_crawler.getTrainingDocDir()!=null)
          trainingDirPrefix = m_crawler.getTrainingDocDir() +
            System.getProperty("file.separator");

        // the list holds pairs of language and training document
        for (int i=0; trainFilepathList!= null && i < trainFilepathList.length; i++) {
          String trainFullPath =
            trainingDirPrefix + trainFilepathList[i+1];

          m_log.println(s_crwerr.getMsg(
            30330,
            trainFullPath, trainFilepathList[i]));

          try {
            // A non-zero return from LoadLanguage means that language could not be loaded; it is
            // logged and the loop goes on to the next pair.
            if (m_lrec.LoadLanguage(trainFilepathList[i],trainFullPath) != 0) {
              m_log.println(s_crwerr.getMsg(
                30063,
                trainFullPath));
            }
            i++;
          }
          catch ( IOException e ) {
            if (e instanceof FileNotFoundException) {
              m_log.println(s_crwerr.getMsg(
                30063,
                trainFilepathList[i+1]));
            }
            else {
              m_log.println(s_crwerr.getMsg(
                30100,
                e.toString(),
                "CrawlingThread.constructor loading training doc"+trainFullPath));

              e.printStackTrace(m_log);
            }
            i++;
          }

        } //for


        m_log.println(s_crwerr.getMsg(30315));

        // Probabilities are computed after all the training documents are loaded; a non-zero
        // result is only logged.
        if (m_lrec.ComputeProbabilities() != 0) {
          m_log.println(s_crwerr.getMsg(30062));
        }

        // init arrays for checksum stuff.
        for(int h=0;h<CHKSUM_CACHE_SIZE;h++)
        {
          s_chksumCacheHit[h]=0;
        }

      } // if m_lrec != null

      s_agentCrawling = m_crawler.isAgentCrawling();

    } // if !intialized
  }

  /**
   * Adds a META or derived attribute only when the attribute manager is usable and already knows
   * the name as a string attribute, so arbitrary META names do not create new attributes.
   */
  private void addAttribute(String key, String value)
  {
    // When _validAttrManager is false, it means that
    // there are essentially too many attribute names
    // so that we ran out of their numbering space.
    // They are then ignored.
    if(m_validAttrManager)
    {
      // only add attributes that are known, otherwise we
      // are adding way too many useless attributes to our data structures
      if (m_attrManager.getDocAttrId(key, AttributeManager.STRING_TYPE) != AttributeManager.NULL_DOC_ATTR_ID)
      {
        m_urlData.addAttribute(key, value);
      }
    }
  }

  /**
   * Case-insensitive match of b against a at offset: each char of a is lowercased and compared
   * with b, which must already be lowercase. The caller must make sure offset+b.length fits in a;
   * readTag checks the token length first.
   */
  private static boolean charArrayEquals(char[] a, int offset, char[] b) {
    for (int i=0;i<b.length;i++) {
      if (Character.toLowerCase(a[offset+i]) != b[i])
        return false;
    }
    return true;
  }

  /**
   * Counts how often a checksum recurs in its slot. A first sighting stores count 1, and repeats
   * give 2, 3, 4. The fifth sighting reaches 5 and throws LOOPING, and every later one throws
   * LOOP_IGNORE. A checksum of 0 matches an empty slot and counts as a hit.
   */
  private void checkLooping(long chksum) 
    throws WebCrawlerException
  {
    // check if current page has been seen before

    int hash = (int)(Math.abs(chksum) % CHKSUM_CACHE_SIZE);
    if(chksum != s_chksumCache [hash])
    {
      if(s_chksumCache [hash]!=0)
      {
        // likely case: new hash, previous entry wasn't blank.
        // Since only one of the blocks can stay in the cache,
        // we consider the block with the highest # hits to 
        // be more 'important' and since we've hit a different 
        // block here just decrement the original block's count.
        // Otherwise, it's safe to delete either. This is 
        // trading-off between performance and 'correctness'.
        s_chksumCacheHit[hash]--;
      }
      // A different checksum wears down the resident one by one per collision and takes the slot
      // only when the count reaches 0. A resident seen 3 times therefore survives two collisions
      // and is replaced on the third.
      if(s_chksumCacheHit[hash]<=0)
      {
        // overwrite cache contents
        s_chksumCache [hash] = chksum;
        s_chksumCacheHit[hash]=1;
      }
    }
    else
    {
      // yes! hit! 
      s_chksumCacheHit[hash]++;
      if(s_chksumCacheHit[hash] == DUPLICATES_THRESHOLD)
      {
        throw new WebCrawlerException(WebCrawlerException.LOOPING);
      }
      else if(s_chksumCacheHit[hash] > DUPLICATES_THRESHOLD)
      {
        throw new WebCrawlerException(WebCrawlerException.LOOP_IGNORE);
      } 
    }
  }

  /**
   * Main worker loop. It takes a node, applies the same-host failure skip, the pseudo URL and
   * depth checks, fetches and processes the document, records errors, and finally removes or marks
   * the queue entry. It ends on abort or when the queue manager has no more nodes.
   */
  public void crawl()
  {
    m_crawling_portal = m_crawler.getIsPortalCrawl();

    boolean hasInsoFilter = (m_insoFilter != null);

    URLAccess url = new URLAccess(this,
                                  m_crawler,
                                  s_proxyAddressExclusions,
                                  s_mimeTypeInclusions,
                                  s_ia,
                                  s_proxyPort,
                                  s_userAgent,
                                  s_defaultCharSet,
                                  m_insoFilter,
                                  m_log,
                                  m_urlData);

    while (true)
    {
      // Per-URL state. removeNode becomes false when the caching queue takes over the node, status
      // holds the failure code, and crawlError holds the exception behind it.
      String lastModDate = null;
      boolean removeNode = true;
      int status = -1;
      WebCrawlerException crawlError = null;

      m_urlData.clearData();
      m_currentInfo = null;

      // The abort flag is checked only here, so a stop takes effect between URLs and also stops
      // the queue manager.
      if (m_abort)
      {
        m_urlQueueManager.stopQueue();
        break;
      }

      m_state = STATE_BEFORE_NEXTNODE;
      // A null node ends the loop. The flags let the queue manager choose nodes suited to a binary
      // thread and to whether a document filter exists.
      m_currentNode = 
        m_urlQueueManager.nextNode(m_binaryThread, hasInsoFilter);
      m_state = STATE_AFTER_NEXTNODE;

      if (m_currentNode == null) break;

      m_currentURL = m_currentNode.getURL();
      m_urlQueueId = m_currentNode.getQueueId();

      // Only one tracker is consulted per URL: the gateway-error tracker is checked only when no
      // timed-out host is recorded. A skipped URL is not fetched and goes straight to error
      // reporting with status 906 or 502.
      String host = m_currentURL.getHost();
      boolean skip = false;
      if (m_last_host_timed_out != null && host != null)
      {
        if (m_last_host_timed_out.equals(host))
        {
	  // Three recorded time-outs in a row for this host mean every further URL of the host is
	  // reported as 906 without fetching.
	  if (m_last_host_timed_out_count >= 3)
	  {
	    skip = true;
	    status = 906;
          }
        }
        else
        {
	  /*
	   * time outs for a different host encountered, so reset
	   * tracking variables to track the current host.
	   */
	  m_last_host_timed_out = null;
	  // A URL from another host resets the tracker, so the count only covers consecutive failures
	  // of one host.
	  m_last_host_timed_out_count = 0;
	} 
      }
      else if (m_lastGatewayErrorHost != null && host != null)
      {
        // Same rule for HTTP 502 results: three in a row for a host make further URLs of that host
        // skip fetching with status 502.
        if (m_lastGatewayErrorHost.equals(host))
        {
	  if (m_gatewayErrorCount >= 3)
	  {
	    skip = true;
	    status = 502;
          }
        }
        else
        {
	  /*
	   * HTTP GW errors for a different host encountered, so reset
	   * tracking variables to track the current host.
	   */
	  m_lastGatewayErrorHost = null;
	  m_gatewayErrorCount = 0;
	} 
      }

      if (!skip)
      {
        m_currentDepth = m_currentNode.getDepth();
        m_currentProtocol = m_currentURL.getProtocol();
        m_urlString = m_currentURL.toString();
        // Each page starts with its own URL as the base for relative links; a BASE tag found by
        // processPage can replace it.
        m_baseURL = m_currentURL; /* use the current URL as the base URL */
        m_robotsnoindex = false;
        m_robotsnofollow = false;
        // In sync mode the stored last-modified date is passed to the fetch, so an unchanged
        // document can come back with m_needUpdate false.
        m_syncMode = m_currentNode.isSyncMode();
        if (m_syncMode)
          lastModDate = m_currentNode.getLastModifiedDate();
        else lastModDate = null;

        /*
         * If the currentURL is pseudo IMAP mail source, make sure to remove
         * it from to be crawled URL list after processing. Otherwise the
         * processPseudoURL would be called over and over again.
         */
        if (m_urlString.startsWith("http:/eds?fid=-1"))
        {
          // Expands the mail pseudo URL into message URLs. The entry is then removed so that it is
          // not expanded again on the next pass.
          processPseudoURL();

          m_state = STATE_BEFORE_REMOVE_URL_PSEUDO_EMAIL;
          m_urlQueueManager.remove(m_urlQueueId);
          m_state = STATE_AFTER_REMOVE_URL_PSEUDO_EMAIL;

          continue;
        }
        /*
         * If the CurrentURL is pseudo table entry, make sure to remove it
         * from m_urlQueueManager else, the same URL would be crawled over
         * and over again.
         */
        else if (m_urlString.startsWith("http:/tds?id=-1"))
        {
          // The table pseudo URL is expanded into row URLs. The entry is removed even if expansion
          // throws, so a failing data source is not retried forever.
          m_state = STATE_PROCESS_PSEUDO_TABLE_URL;
          try
          {
            processPseudoURL(m_urlString);
          }
          catch (Exception e)
          {
            m_log.println(s_crwerr.getMsg(
            30100, e.toString(),
            "CrawlingThread.processPseudoURL("+m_urlString+")"));
            e.printStackTrace(m_log);
          }

          m_urlQueueManager.remove(m_urlQueueId);

          continue;
        }

        // Nodes deeper than the limit are dropped without fetching. With maxDepth 2 a depth-2 page
        // is fetched and indexed but its links are not followed, and a depth-3 node is never
        // fetched.
        if (s_limitDepth)
        {
          if (m_currentDepth > s_maxDepth)
          {
            m_state = STATE_BEFORE_REMOVE_URL_CRAWLING_DEPTH_VIOLATION;
            m_urlQueueManager.remove(m_urlQueueId);
            m_state = STATE_AFTER_REMOVE_URL_CRAWLING_DEPTH_VIOLATION;

            continue;
          }
        }

        m_advise.processingPage(this);
        try
        {
          m_state = STATE_BEFORE_READING_URL;
          // Fetch failures arrive as exceptions and are handled by the outer catch. A returned
          // URLInfo says whether the document is ignored or changed.
          m_currentInfo = url.read(m_currentURL, isSyncMode(),
                                   m_currentNode.getStatus(), lastModDate,
                                   m_currentNode.getChecksum(),
                                   m_urlQueueId, m_currentDepth);
          // The queue id is stored on the info because later stages, such as the attribute section
          // lookup and the caching queue, work from the info alone.
          m_currentInfo.m_urlQueueId = m_urlQueueId;

          m_state = STATE_AFTER_READING_URL_SUCCEEDED;

          // An ignored document is not parsed. If it carries a link target, that target is queued
          // at the same depth below.
          if (!m_currentInfo.m_ignoreDoc)
          {
            m_advise.processingPageData(this);
 
            // only index if the url has changed
            if (m_currentInfo.m_needUpdate == true)
            {
              try
              {
                // Looping detection runs before parsing, so a repeated checksum aborts processing
                // of this URL.
                if(s_checkDuplicate)
                {
                  checkLooping(m_currentInfo.m_checksum);
                }
  
                // Portal crawls skip HTML parsing entirely and only dispose of the content file.
                if (!m_crawling_portal)
                  processPage(m_currentInfo);
                else
                  processPageMinimal(m_currentInfo); 
              }
              catch (SQLException e)
              {
                m_log.println("SQLException");
                e.printStackTrace(m_log);
              }
              catch (WebCrawlerException e)
              {
                // Statuses 909 and 910 are rethrown to the outer catch, which reports them with
                // the current info. Any other processing error leaves the queue entry untouched,
                // because continue bypasses the removal at the end of the loop.
                status = e.getStatusCode();
                if(status == 909 || status == 910)
                {
                  throw e;
                }
                // other processing errors leave this URL as it is
                continue;
              }
	      finally
	      {
	        // Runs even on continue or rethrow, so the info always carries the sync mode, the
	        // depth and the attribute section string.
	        m_currentInfo.m_syncMode = m_syncMode;
	        m_currentInfo.m_urlDepth = m_currentDepth;
	        if (m_validAttrManager)
	        {
	          m_currentInfo.m_attrsec =
                    m_attrManager.getAttrSectionStr(m_currentInfo.m_urlQueueId, m_currentInfo.m_dataSourceID);
	        }
	      }

              // With caching on, changed indexable documents go to the caching queue, which then
              // owns the node. Documents marked NO_INDEX are only counted as unindexable.
              if (m_cachingOn)
              {
                if (m_currentInfo.m_statusCode != WebCrawlerException.NO_INDEX)
                {
                  if (m_currentInfo.m_needUpdate)
                  {
                    m_state = STATE_BEFORE_INSERT_DOC;
                    m_cachingQueue.insert(m_currentInfo);
                    m_state = STATE_AFTER_INSERT_DOC;
                    // the caching queue takes care of the node
                    removeNode = false;
                  }
                }
                else
                {
                  incrementUnindexableDocCount();
                }
              }
            } // if m_needUpdate
          }
          else
          {
            // document ignored; enqueue the link it points to, if any
            URL link = m_currentInfo.m_urlLink;
             
            // Redirect-like targets pass the same host filters and robots.txt check as page links
            // before being queued.
            if(link != null)
            {
              boolean allow = isAllowed(link);
              if (allow && !s_robotsRules.isExcludedByRobotsTxt(link))
              {
                try
                {
                  insertURL(link, m_currentDepth, null);
                  // After the target is queued, the source document is reported with status
                  // HTTP_REDIRECT.
                  m_currentInfo.m_statusCode = WebCrawlerException.HTTP_REDIRECT;
                  m_pagesProcessedManager.pageProcessed(m_currentInfo, null);
                }
                catch (WebCrawlerException e)
                {
                  // If reporting fails, the loop moves on without removing the node.
                  continue;
                }
              }
              else
              {
                // Only host-filter rejections are added to the rejected count; robots.txt
                // exclusions are only logged.
                if (!allow && m_crawler != null)
                {
                  m_crawler.addRejectedCount(1);
                }
                m_log.println(s_crwerr.getMsg(
                  30040, link.toString()));
              }

              link = null;
            }
          }
            
          // processMetaRefresh can have cleared m_needUpdate, in which case nothing is reported
          // here. Otherwise the page is reported directly when caching is off or the page is
          // NO_INDEX, which are the cases the caching queue did not take.
          if (m_currentInfo.m_needUpdate == true)
          {
            if (!m_cachingOn || m_currentInfo.m_statusCode == s_robot_noindex)
            {
              try
              {
                m_pagesProcessedManager.pageProcessed(m_currentInfo, null);
              }
              catch (WebCrawlerException e)
              {
                continue;
              }
            }

            try
            {
              m_advise.pageProcessed(this, null);
            }
            catch (WebCrawlerException e)
            {
            }
          }
        }
        catch (Exception e)
        {
          // A WebCrawlerException turns into the skip path with its status code. Any other
          // exception is only logged, so skip stays false and the node is handled only by the
          // removal check below.
          m_state = STATE_AFTER_READING_URL_FAILED;

          if (e instanceof WebCrawlerException)
          {
            skip = true;
            status = ((WebCrawlerException)e).getStatusCode();
            crawlError = (WebCrawlerException)e;
          }
          else
          {
            m_log.println(s_crwerr.getMsg(
              30100, e.toString(),
              "CrawlingThread.run processing "+m_urlString));
            e.printStackTrace(m_log);
          }
        }
      } // if !skip

      // Failure handling, reached for pre-fetch host skips and for fetch or processing exceptions.
      if (skip)
      {
        // For 909 and 910 the existing info, if any, is reported with the new status and the
        // causing exception.
        if (status == 909 || status == 910)
        {
          try
          {
            m_currentInfo.m_statusCode = status;
            m_pagesProcessedManager.pageProcessed(m_currentInfo, crawlError);
	  }
          catch (WebCrawlerException e)
          {
            continue;
          }
        }
        else
        { 
          // Status 0 only removes the node. Any other status counts as an error: 903 as a filter
          // error, anything except CRAWLED as a fetch error, and a record is then reported.
          if (status != 0)
          {
            if (status == 903)
            {
	      m_filterErrCount++;
	    }
            else if (status != WebCrawlerException.CRAWLED)
            {
  	      m_fetchErrCount++;
            }

            // Starts or extends the time-out run for this host. After three 906 results in a row,
            // the check at the top of the loop skips the host.
            if (status == 906)
            {
	      if (m_last_host_timed_out != null &&
                  m_last_host_timed_out.equals(host))
              {
                /*
                 * another waste of time for recrawl
                 */
                m_last_host_timed_out_count++;
              }
              else
              {
		m_last_host_timed_out = host;
		m_last_host_timed_out_count = 1;
              }
            }
            else if (status == 502)
            {
	      // Same run counting for HTTP 502 results; it feeds the gateway skip at the top of the
	      // loop.
	      if (m_lastGatewayErrorHost != null &&
                  m_lastGatewayErrorHost.equals(host))
              {
                /*
                 * another waste of time for recrawl
                 */
                m_gatewayErrorCount++;
              }
              else
              {
		m_lastGatewayErrorHost = host;
		m_gatewayErrorCount = 1;
              }
            }

            // Failure records use the default data source unless the URL is a folder-crawl URL,
            // which carries its own id.
            int defDSID = s_defaultDataSourceID;
            /*
	     * For folder crawl (normal crawl on a local filesystem),
             * it is possible to extract out the dsid from local url.
             *
             * First determine if this url was a folder crawl local file
             * url.
             *
             */
            if (m_urlString.startsWith("http:/fds?"))
            {
              try
              {
                defDSID = Integer.parseInt(m_urlString.substring(
                                           m_urlString.indexOf("?id=")+4,
                                           m_urlString.indexOf("&k1=")));
                m_urlString = "file://localhost" + 
                  m_urlString.substring(m_urlString.indexOf("&k1=")+4);
              }
              catch (NumberFormatException e)
              {
	        // A non-numeric id is logged and the record falls back to the default data source id.
	        m_log.println(s_crwerr.getMsg(
                  30080,
                  m_urlString.substring(m_urlString.indexOf("?id=")+4,
                                        m_urlString.indexOf("&k1="))));
                defDSID = s_defaultDataSourceID;
              }
            }
 
            try
            {
              // Builds a minimal record for the failed URL, stamped with the current GMT time and
              // carrying the status and data source, so the failure is stored like a processed
              // page.
              m_currentInfo =
                new URLInfo(0, null, s_dateFormat.format(new Date()), null,
                       0L, null, null, null, null, null,
                       m_currentURL, m_urlString,
                       status, defDSID, true, true, 0, null, true);
              m_currentInfo.m_syncMode = m_syncMode;
              m_currentInfo.m_urlDepth = m_currentDepth;
              m_currentInfo.m_urlQueueId = m_urlQueueId;
              m_pagesProcessedManager.pageProcessed(m_currentInfo, crawlError);
	    }
            catch (WebCrawlerException e)
            {
	      continue;
            }
          }
          else
          {
	    // A zero status is not recorded, and the node is simply dequeued.
	    m_urlQueueManager.remove(m_urlQueueId);
          }
        }

        // The advise callback hears about every failure except CRAWLED; errors it raises are only
        // logged.
        if (status != WebCrawlerException.CRAWLED)
        {
          try
          {
            m_advise.pageProcessed(this, crawlError);
          }
          catch (WebCrawlerException e)
          {
            m_log.println(e);
	  }
	}
      }  // if skip

      // The node is dequeued here only when the info exists and is unchanged or ignored.
      // Soft-deleted documents are marked "N" instead of removed, and other nodes are left for the
      // managers that took them.
      if (removeNode)
      {
        m_state = STATE_BEFORE_REMOVE_URL;
        if ((m_currentInfo != null) &&
            (m_currentInfo.m_needUpdate == false ||
             m_currentInfo.m_ignoreDoc == true))
        {
          if (m_currentInfo.m_softDelete)
          {
            m_urlQueueManager.mark(m_urlQueueId, "N");
          }
          else
          {
	    m_urlQueueManager.remove(m_urlQueueId);
          }
        }
        m_state = STATE_AFTER_REMOVE_URL;
      }
    } //while

    // After the loop the fetcher is closed and the per-thread error counts are added to the
    // crawler.
    url.close();
    url = null;

    if (m_crawler != null)
    {
      m_crawler.addFetchErrorCount(m_fetchErrCount);
      m_crawler.addFilterErrorCount(m_filterErrCount);
      // The unindexable total is shared by all threads, so each thread sets the same running total
      // rather than adding its own part.
      m_crawler.setUnindexableDocumentCount(s_totalUnindexableDocuments);
    }
  }


  /**
   * Archives one inbox message once per known mailing list it was sent to and queues a URL for
   * each copy. The message is marked deleted only after every list succeeded; a write failure
   * throws BADREQUEST, and a bad URL returns early, leaving the message in place.
   */
  private void downloadMessageAndEnque(int msgNum) 
    throws MessagingException, WebCrawlerException
  {
    IMailingListManager mgr = m_crawler.getMailingListManager();

    int mailingListId = -1;
    int sequenceNum = 0;
    String address;

    int listIds[] = null;

    Vector v = new Vector();

    // A missing message is reported on both writers and skipped.
    Message msg = s_mailServer.getMessage(msgNum);

    if (msg == null) {
      m_log.println(s_crwerr.getMsg(
        30084, Integer.toString(msgNum)));
      m_err.println(s_crwerr.getMsg(
        30084, Integer.toString(msgNum)));
      return;
    }

    // check if message was sent to any of the mailing lists we care about.
    Address recipients[] = null;
    recipients=msg.getAllRecipients();
    // A message with no recipients returns without being marked deleted.
    if (recipients==null)
      return;

    for (int i=0; i<recipients.length;i++)
    {
      address = recipients[i].toString();
      int atindex = -1;
      int lastindex = -1;

      // A recipient such as "Name <addr>" is reduced to the text between the angle brackets before
      // the list lookup.
      if (((atindex = address.indexOf("<")) != -1) &&
          ((lastindex = address.indexOf(">")) != -1))
        address = address.substring(atindex+1, lastindex);

      mailingListId = mgr.getId(address);

      // Each list id is kept once, so a message addressed twice to the same list is archived once
      // for it.
      if (mailingListId != -1)
      {
        //List number found. Remember it
        if(!v.contains((Integer)mailingListId))
          v.addElement(new Integer(mailingListId));
      }

    }   

    int size = v.size();
    listIds = new int[size];
    int listIdsIndex = 0;

    // Now we have a vector containing the ids of the lists to which 
    // this email was posted.
    // Needs to get sequence# of each Id so that we can store the message
    // using this Id sequence# pair in directory structure and URL
    if (size > 0)
    {
      int i = 0;
      while (i < size)
      {
        mailingListId = ((Integer)v.elementAt(i)).intValue();
        listIds[listIdsIndex++] = mailingListId;
        // Each list has its own sequence number. The pair of list id and sequence number names
        // both the archive file and the queue URL.
        sequenceNum = mgr.getSequence(mailingListId); 
        StringBuffer url = new StringBuffer();

        // needs to construct filename and also url

        // url format is:
        // http:/eds?mid=<mailingListId>&sn=<sequenceNum>
        url.append("http:/eds?mid=").append(mailingListId).
          append("&sn=").append(sequenceNum);
        // For list 7 with sequence 42 the URL is "http:/eds?mid=7&sn=42" and the file is the
        // archive directory plus "7", the separator and "42.msg".
        String newURLString = url.toString();

        // Write the message to a disk file archive
        StringBuffer filepath = new StringBuffer(s_mailArchiveDir);
	filepath.append(mailingListId).append(File.separator).
          append(sequenceNum);
	filepath.append(".msg");
	try
	{
	  // The file is written before the URL is queued, so a queued message URL always has its
	  // archive file.
	  writeMailFile(new String(filepath), msg);
	}
	catch (IOException e)
	{
	  m_log.println("IOException: " + e.getMessage());
	  m_err.println("IOException: " + e.getMessage());
	  e.printStackTrace();
	  throw new WebCrawlerException(WebCrawlerException.BADREQUEST);
	}
        
        URL newURL = null;
        try
        {
          // Message URLs are queued at depth 0 and go through the same recent-URL cache and isNew
          // check as page links.
          newURL = new URL(newURLString);
          // enqueue the message URL and continue looping
          insertURL(newURL, 0, null);
          i++;
        }
        catch (MalformedURLException e)
        {
          m_log.println(s_crwerr.getMsg(
            30030, newURLString));
          return;
        }

      }
      // After all copies are queued, the message is marked deleted on the server and the sequence
      // numbers of the used lists are finished together.
      s_mailServer.markDelete(msgNum);
      mgr.finishSequence(listIds);
      
    }
    else
    {
      // Messages matching no known list are left on the server; in verbose mode the first
      // recipient and the sent date are logged.
      if (m_verbose)
      {
        m_log.println(s_crwerr.getMsg(
          30076,
          recipients[0].toString(), String.valueOf(msg.getSentDate())));
      }
    }
  }

 
  /**
   * Escapes '%', space, '"' and every char of 127 or above as '%' followed by lowercase hex with
   * no padding: "a b" becomes "a%20b", and a char 0x20AC becomes "%20ac". Each input character is
   * also echoed to the log.
   */
  private String encodeUnsafe(String unsafeStr)
  {
    StringBuffer buffer = new StringBuffer(unsafeStr.length()*3);

    for (int i=0; i < unsafeStr.length(); i++)
    {
      char c = unsafeStr.charAt(i);
      if ((c == '%') || (c == ' ') || (c == '"') || (c>=127))
      {
        buffer.append("%").append(Integer.toHexString(c));
      }
      else
      {
        buffer.append(c);
      }
      m_log.print(unsafeStr.charAt(i));
    }
    m_log.println();
   
    return buffer.toString();
  }

  /** Find the end of an HTML token. It starts at i, and must be
    * less than last. Return i if problem/EOF.  */
  private static int findTokenEnd(char[] a,int i, int last) {
    // A token starting with a quote ends just after the matching quote, or before '<' or '>' if
    // none comes first. Any other token ends before whitespace, '=', '<' or '>'. In `href="x y">`,
    // the token from index 0 ends at 4 ('='), and the one from index 5 ends at 10, after the
    // closing quote.
    char s=a[i];

    if (s=='\"' || s=='\'') {
      if (i < last)
        i++;
    } else {
      s=' '; // terminating character
    }

    // An unquoted token returns the index of its terminator, which is not consumed, so the caller
    // sees '=' or '>' next.
    if (s==' ') {
      // ends at whitespace, '<', '>', or '='
      for (;i< last; i++) {
        char c=a[i];
        if ( Character.isWhitespace(c) ||
             c=='=' || c=='<' || c=='>')
          break;
      }
    } else {
      // ends at a matching quote, or ends when reached end or another token
      // error or EOF
      while (i < last) {
        char c=a[i];
        if (c=='<' || a[i] == '>') break;
        i++;
        // The closing quote is consumed before the break, so the returned index points past it.
        if (c==s) break;
      }
    }
    return i;
  }

  /**
   * Returns null when the attribute manager is unusable, so callers cannot register attributes
   * through an invalid manager.
   */
  public AttributeManager getAttributeManager()
  {
    AttributeManager retAttrManager = null;
    if(m_validAttrManager)
    {
      retAttrManager = m_attrManager;
    }
    return retAttrManager;
  }

  /**
   * Gets the checksum of the current URL.
   */
  public long getChecksum() {
    // These getters read m_currentInfo, which crawl() sets to null at the start of each iteration
    // and replaces once the fetch returns.
    return m_currentInfo.m_checksum;
  }


  /**
   * Gets the author of the current URL.
   */
  public String getCurrentAuthor() {
    return m_currentInfo.m_author;
  }


  /**
   * Gets the content length of the current URL
   */
  public int getCurrentContentLength() {
    return m_currentInfo.m_contentLength;
  }

  /**
   * Gets the content type of the current URL
   */
  public String getCurrentContentType() {
    return m_currentInfo.m_contentType;
  }

  /**
   * Gets the date of the current URL
   */
  public String getCurrentDate() {
    return m_currentInfo.m_date;
  }

  /**
   * Gets current depth 
   */
  public int getCurrentDepth() { return m_currentDepth; }

  /**
   * Gets the description of the current URL.
   */
  public String getCurrentDescription() {
    return m_currentInfo.m_description;
  }

  /**
   * Gets the language of the current URL
   */
  public String getCurrentLang() {
    return m_currentInfo.m_language;
  }

  /**
   * Gets the last modified date of the current URL
   */
  public String getCurrentLastModified()
  {
    return m_currentInfo.m_lastModified;
  }

  /**
   * Gets the title of the current URL.
   */
  public String getCurrentTitle() {
    return m_currentInfo.m_title;
  }

  /**
   * Gets the current URL being processed
   *
   * @return    URL
   */
  public URL getCurrentURL() {
    return m_currentURL;
  }

  /**
   * get the data source ID of the current URL
   */
  public int getDataSourceID() { return m_currentInfo.m_dataSourceID; }

  /**
   * gets the number of errors encountered due to URL fetch trouble
   */
  public int getFetchErrorCount() { return m_fetchErrCount; }

  /**
   * gets the number of errors encountered due to IFilter trouble
   */
  public int getFilterErrorCount() { return m_filterErrCount; }

  /** given a doc text block, extract out the URL, if any. 
    * return the URL, or null if it's invalid */
  private URL getLink(String link) {
    // Normalizes a link and turns it into an absolute http or file URL. It drops the fragment and
    // trailing spaces, collapses doubled '/' after the scheme, rejects a repeat of the previous
    // link, and resolves relative links against m_baseURL.
    URL ret=null;
    // since the URL could have some funny characters in it (eg. embedded
    // whitespace), process the string to get rid of "bad" chars
    StringBuffer newLinkStr=new StringBuffer(100);
    int lastcolon;

    if (link==null) return null;

    // For "#top" the fragment start is 0, so nothing is left and null is returned.
    int endIndex=link.indexOf('#');

    if (endIndex == -1)
      endIndex = link.length();

    // if a string ends with whitespace, junk it and the rest
    while (endIndex>0 && link.charAt(endIndex-1)==' ')
      endIndex--;

    if (endIndex == 0)
      return null;

    try {
      // Characters up to three past "://" are always copied, so the scheme's own "//" survives
      // while later doubled slashes collapse. A link without a scheme gets this protection only
      // for its first character.
      if ((lastcolon = link.indexOf("://")) == -1)
        lastcolon = 0;
      else
        lastcolon += 3;

      char prev='x',cur;
      for (int i=0; i< endIndex;i++) {
        cur=link.charAt(i);

        if ((i <= lastcolon) || (prev!='/' || cur!='/')) {
          newLinkStr.append(cur);
        }
        prev=cur;
      }

      String newlink=newLinkStr.toString();

      // Only a repeat of the immediately preceding link is rejected, because m_lastTag holds one
      // value.
      if (newlink.compareTo(m_lastTag)==0) {
        // don't accept the URL which is the same as the previous link
        return null;
      }

      m_lastTag=newlink;

      // Links starting with "http:" or "file:" in any case are parsed on their own, without the
      // base URL.
      if (newlink.regionMatches(true, 0, "HTTP:", 0, 5) ||
        newlink.regionMatches(true, 0, "FILE:", 0, 5)) {
        try {
          ret=new java.net.URL(newlink);
        } catch (MalformedURLException e1) {
          m_log.println(s_crwerr.getMsg(30030,
            newlink));
          return null;
        }

       return ret;

      } else {
       String lowerLink=newlink.toLowerCase();

       // Schemes that cannot be crawled are dropped silently, before resolution can fail on them.
       if (lowerLink.startsWith("mailto:")||
        lowerLink.startsWith("javascript:")||
        lowerLink.startsWith("telnet:")||
        lowerLink.startsWith("ftp:")||
        lowerLink.startsWith("news:")) {
        return null;
       }

      try {
        ret=new URL(m_baseURL,newlink);
      } catch (MalformedURLException e1) {
        // https links are logged with their own message code; they are not crawled.
        if (lowerLink.startsWith("https:"))
        {
          m_log.println(s_crwerr.getMsg(
            30028, newlink));
        }
        else
        {
          m_log.println(s_crwerr.getMsg(
	    30029, newlink));
        }
        return null;
      }

      // A relative link can still resolve to another scheme through the base URL, so only http and
      // file are kept.
      if (ret.getProtocol().compareTo("http") == 0 ||
	  ret.getProtocol().compareTo("file") == 0) {
        // only http & file is supported at this time here, and all the
        // rest are ignored
      } else {
        m_log.println(s_crwerr.getMsg(
	  30028, newlink));
        ret=null;
      }
      return ret;
      }
    } catch ( StringIndexOutOfBoundsException e ) {
    }

    // Reached when a string index goes out of range, so the link is dropped.
    return ret;
  }

  public String getState_2() { return m_state; }

  /**
   * Gets the status code of the current URL
   */
  public int getStatusCode() {
    return m_currentInfo.m_statusCode;
  }

  public WebCrawler getWebCrawler() {
    return m_crawler;
  }

  /**
   * Synchronized on the class because every crawling thread adds to the same static total.
   */
  private static synchronized void incrementUnindexableDocCount()
  {
    s_totalUnindexableDocuments++;
  }

  /**
   * Queues a URL unless it is the string last cached in its slot or the pages-processed manager
   * says it is not new. The slot is updated either way, so a quick repeat costs no isNew call.
   */
  void insertURL(String URLString, int level, String base)
    throws WebCrawlerException
  {
    /* Check if the URL is in the cache (recently processed) */ 
    int off = (Math.abs(URLString.hashCode()) % URL_CACHE_SIZE);
    if (URLString.equals(s_urlCache[off]) == false)
    {
      if (m_pagesProcessedManager.isNew(URLString))
      {
	m_state = STATE_BEFORE_INSERT_URL;
        m_urlQueueManager.insert(URLString, level, base);
	m_state = STATE_AFTER_INSERT_URL;
      }
      // Caching the recently checked URL
      s_urlCache[off] = URLString;
    }
  }

  /**
   * Variant that checks the cache and isNew with one string but queues another, so an entry can be
   * deduplicated by one form while stored under a different URL.
   */
  private void insertURL(String hashInput, String URLString, int level, 
                         String base)
    throws WebCrawlerException
  {
    int off = (Math.abs(hashInput.hashCode()) % URL_CACHE_SIZE);
    if (hashInput.equals(s_urlCache[off]) == false)
    {
      if (m_pagesProcessedManager.isNew(hashInput))
      {
	m_state = STATE_BEFORE_INSERT_URL;
        m_urlQueueManager.insert(URLString, level, base);
	m_state = STATE_AFTER_INSERT_URL;
      }
      s_urlCache[off] = hashInput;
    }
  }

  /**
   * Same check and insert for a URL object, keyed by its string form.
   */
  private void insertURL(URL url, int level, String base) 
    throws WebCrawlerException
  {
    String URLString = url.toString();

    int off = (Math.abs(URLString.hashCode()) % s_urlCache.length);
    if (URLString.equals(s_urlCache[off]) == false)
    {
      if (m_pagesProcessedManager.isNew(URLString))
      {
	m_state = STATE_BEFORE_INSERT_URL;
        m_urlQueueManager.insert(URLString, level, base);
	m_state = STATE_AFTER_INSERT_URL;
      }
      s_urlCache[off] = URLString;
    }
  }

  /**
   * http URLs must match an inclusion list (prefix, substring or suffix of the host) when any is
   * set, and then must match no exclusion list. file URLs need the file protocol enabled, a
   * protocol 8 or 9 page and an empty or "localhost" host. Everything else is refused.
   */
  private boolean isAllowed (URL url)
  {
    String host = url.getHost();
    String protocol = url.getProtocol();
    boolean allow = false;

    if (protocol.compareTo("http") == 0)
    {
      if (s_checkInclusion)
      {
        if (s_hostPrefixInclusions != null)
        {
  	  for (int j=0; j < s_hostPrefixInclusions.length; j++)
          {
	    if (host.startsWith(s_hostPrefixInclusions[j]) == true)
            {
		allow = true;
 	        break;
	    }
          }
        }
        if (!allow && s_hostInclusions != null)
        {
	  for (int k=0; k < s_hostInclusions.length; k++)
          {
	    if (host.indexOf(s_hostInclusions[k]) >= 0)
            {
 	        allow = true;
	        break;
	    }
          }
        }
        if (!allow && s_hostSuffixInclusions != null)
        {
	  for (int k=0; k < s_hostSuffixInclusions.length; k++)
          {
	    if (host.endsWith(s_hostSuffixInclusions[k]) == true)
            {
 	        allow = true;
	        break;
	    }
          }
        }
      }
      else
      {
        allow = true;
      }

      // The flag is reset so it can carry the exclusion result; a URL that failed inclusion
      // returns false here.
      if (allow == true) allow = false;
      else return false;
      
      if (s_checkExclusion)
      {
        if (s_hostPrefixExclusions != null)
        {
  	  for (int j=0; j < s_hostPrefixExclusions.length; j++)
          {
	    if (host.startsWith(s_hostPrefixExclusions[j]) == true)
            {
		return false;
	    }
          }
        }
        if (s_hostExclusions != null)
        {
  	  for (int j=0; j < s_hostExclusions.length; j++)
          {
	    if (host.indexOf(s_hostExclusions[j]) >= 0)
            {
		return false;
	    }
          }
        }
        if (s_hostSuffixExclusions != null)
        {
  	  for (int j=0; j < s_hostSuffixExclusions.length; j++)
          {
	    if (host.endsWith(s_hostSuffixExclusions[j]) == true)
            {
		return false;
	    }
          }
        }
        allow = true;
      }
      else
      {
        allow = true;
      }
    }
    else if (protocol.compareTo("file") == 0 )
    {
      /*
       * Local file URLs are only allowed when the file protocol is
       * enabled, for protocols 8 and 9, and only on the local host.
       */
      if (s_fileProtocol)
      {
        // The check uses the protocol of the page being parsed, set in processPage, not a property
        // of the link.
        if ((m_protocol == 8) ||
            (m_protocol == 9))
        {
          if ((host.compareTo("") == 0) ||
              (host.compareTo("localhost") == 0))
            allow = true;
	}
      }
    }

    return allow;
  }

  /**
   * Whether the current URL is crawled in sync mode.
   */
  public boolean isSyncMode() {
    return m_syncMode;
  }

  /**
   * Parses a META refresh content value and queues its target. It returns true (page still needs
   * indexing) when no usable "url=" part is found, and false after a target was handled, rejected
   * or malformed, so the refreshing page itself is not indexed.
   */
  private boolean
    processMetaRefresh(String srcUrl, String content) throws WebCrawlerException {

    URL uurl = null;

    int contentLength = content.length();

    // The search is case-insensitive and takes the first "url" anywhere in the value.
    int cursor = content.toLowerCase().indexOf("url");
    if (cursor == -1) return true;

    cursor += 3;

    char chr;
    // Only spaces may sit between "url" and '='; any other character means no redirect. Reaching
    // the end makes the empty-target check below return true.
    while (cursor < contentLength) {
      chr = content.charAt(cursor++);
      if (chr == '=')
        break;
      else if (chr != ' ')
        return true;
    }

    // Spaces after '=' and one opening quote are skipped. For "0;url='a/b.html/'" the target
    // starts at index 7.
    while (cursor < contentLength) {
      chr = content.charAt(cursor);
      if (chr == ' ') {
        cursor++;
        continue;
      }
      else {
        if (chr=='\'' || chr=='\"')
          cursor++;
        break;
      }
    }

    int endCursor = cursor;

    // The target ends at a space, a quote, '#' or ';'. In the example it ends at the closing quote
    // at index 16, giving "a/b.html/".
    while (endCursor < contentLength) {
      chr = content.charAt(endCursor);
      if (chr == ' ' || chr=='\"' || chr=='\'' || chr=='#' || chr==';')
        break;
      endCursor++;
    }

    if (cursor == endCursor)
      return true;

    String olurl = content.substring(cursor, endCursor);

    // A trailing slash after ".html" or ".htm" is removed, so the example target becomes
    // "a/b.html", resolved against the current base.
    if (olurl.endsWith(".html/") || olurl.endsWith(".htm/"))
      olurl = olurl.substring(0, olurl.length()-1);

    m_log.println(s_crwerr.getMsg(
      30000, srcUrl, olurl));

    // Targets starting with "http:" are used as they are, and everything else is resolved against
    // m_baseURL.
    try {
      if (olurl.toLowerCase().startsWith("http:"))
        uurl = new URL(olurl);
      else
        uurl = new URL(m_baseURL,olurl);
    } catch (MalformedURLException e) {
      if (olurl.toLowerCase().startsWith("https:"))
      {
        m_log.println(s_crwerr.getMsg(
	  30028, olurl));
      }
      else
      {
        m_log.println(s_crwerr.getMsg(
	  30006, olurl));
      }
      return false;
    }

    // Same host and robots checks as ordinary links. The target is queued at the page's own depth,
    // not one deeper.
    boolean allow = isAllowed(uurl);

    if (allow && !s_robotsRules.isExcludedByRobotsTxt(uurl))
    {
      try
      {
        insertURL(uurl, m_currentDepth, null);
        // The refreshing page is reported right away as META_REDIRECT. A reporting failure
        // propagates out of processPage.
        m_currentInfo.m_statusCode = WebCrawlerException.META_REDIRECT;
        m_pagesProcessedManager.pageProcessed(m_currentInfo, null);
      }
      catch (WebCrawlerException e)
      {
        uurl = null;
        throw e;
      }
    }
    else
    {
      if (!allow && m_crawler != null)
      {
        m_crawler.addRejectedCount(1);
      }
      m_log.println(s_crwerr.getMsg(
        30040, olurl));
    }
    uurl = null;

    return false;
  }

  /**
   * Scans the page text once. Tags go through readTag, known tags yield links, the base, META data
   * and title boundaries, and plain text fills the title and body buffers. Afterwards it sets
   * language, title, description and attributes, disposes of the content file, and applies
   * noindex.
   */
  private void processPage(URLInfo info)
    throws WebCrawlerException, SQLException
  {
    m_state = STATE_BEGIN_PROCESS_PAGE;

    char[] content;
    int ch;
    URL rc;
    String httpEquiv, metaContent, name;

    // Links are extracted only below the depth limit. With maxDepth 2 a depth-1 page queues
    // depth-2 links, while a depth-2 page queues none.
    boolean withinLimit = !s_limitDepth || (m_currentDepth < s_maxDepth);
    int prevCh = ' ';
    boolean titleFound = false;
    boolean bodyFound = false;
    boolean scriptFlag = false;
    // Offset in m_bodyBuf of the last '&', used to spot non-breaking space entities. -1 means none
    // is open.
    int entStart = -1;   // start of an HTML entity, escaped with &
    int titleLen = 0;
    int bodyLen = 0;
    StringBuffer buf = null;

    m_protocol = m_currentInfo.m_urlProtocol;
    // Protocols 8 and 9 are never indexed, protocols 10 and above are never followed, and lower
    // protocols are not followed during agent crawling or index-only runs.
    if (m_protocol >= 8)
    {
      if (m_protocol < 10)
      {
        // protocols 8 and 9 are not indexed.
        m_robotsnoindex = true;
      }
      else
      { 
        // higher protocols are not followed.
        m_robotsnofollow = true;
      }
    }
    else
    {
      if (s_agentCrawling || s_indexOnly) m_robotsnofollow = true;
    }

    File contentFile = null;
    BufferedInputStream contentStream = null;
    InputStreamReader inreader = null;
    int contentLength;
    int bufSize = 4096;
    int c = 0;

    // A cached content file is decoded with the cache character set, and only its first 4096
    // characters are scanned. An empty file or a read error becomes FILTERERROR.
    if (info.m_contentFilePath != null)
    {
      try
      {
        contentFile = new File(info.m_contentFilePath);
        contentStream =
               new BufferedInputStream(new FileInputStream(contentFile));

        /*
         * Use of InputStreamReader is needed to convert the incoming
         * characters from the original cache character set to
         * UTF16.
         */
        inreader =
          new InputStreamReader(contentStream, s_cacheCharSet);
        content = new char[bufSize];

	// only the first block of the cached file is parsed
	if ((c = inreader.read(content, 0, bufSize)) == -1)
	{
	  throw new WebCrawlerException(WebCrawlerException.FILTERERROR);
        }
        // The length of what was actually read bounds the scan, not the buffer size.
        contentLength = c;

      }
      catch (IOException ioe)
      {
        m_log.println(ioe.toString());
	throw new WebCrawlerException(WebCrawlerException.FILTERERROR);
      }
    }
    else
    {
      // Without a file, the whole in-memory content is scanned.
      content = info.m_content;
      contentLength = content.length;
    }
    m_contentCursor = 0;

    while (m_contentCursor<contentLength)
    {
      /* read next character and look if it is a tag */
      ch = content[m_contentCursor++];
      if (ch == '<')
      {
        URL nextURL = null;
        // readTag consumes the tag and returns the position after it. Afterwards m_tagID and
        // m_attrVal describe the tag just read.
        m_contentCursor = readTag(content, contentLength);
        if (m_tagID!=-1)
        {
          switch (m_tagID)
          {
            case TAG_AREA:
            case TAG_A:
              if (withinLimit) nextURL = getLink(m_attrVal[ATTR_HREF]);
              break;
            case TAG_FRAME:
              if (withinLimit) nextURL = getLink(m_attrVal[ATTR_SRC]);
              break;
            case TAG_FORM:
              if (withinLimit) nextURL = getLink(m_attrVal[ATTR_ACTION]);
              break;
            // A BASE tag changes the base for the relative links after it, and for the refresh
            // target; earlier links stay resolved against the old base.
            case TAG_BASE:
              rc = getLink(m_attrVal[ATTR_HREF]);
              if (m_baseURL != null && rc != null)
                m_baseURL = rc;
              break;
            case TAG_TITLE:
              // Title text is collected only when the fetch did not already supply a title.
              if (info.m_title == null)
              {
                titleFound = true;
              }
              break;
            case TAG_TITLE_END:
              titleFound = false;
              break;
            // Body text collection starts at the BODY tag, unless it appears inside a script.
            case TAG_BODY:
              if (scriptFlag == false)
              {
                bodyFound = true;
              }
              break;
              /*
               * content inside the <script> </script> tag need to be
               * ignored in the body/description
               */
            case TAG_SCRIPT:
              // Text between script tags is skipped for the description, but tags inside it are
              // still parsed.
              scriptFlag = true;
              break;
            case TAG_SCRIPT_END:
              scriptFlag = false;
              break;
            case TAG_META:
              metaContent = m_attrVal[ATTR_CONTENT];
              if (metaContent != null)
              {
                httpEquiv = m_attrVal[ATTR_HTTP_EQUIV];
                // Refresh is honoured only when the content attribute exists, http-equiv starts
                // with "refresh" and the page protocol is 0.
                if ((httpEquiv != null) &&
                    httpEquiv.regionMatches(true, 0, "refresh", 0, 7))
                {
		  if (m_protocol == 0)
                  {
		    try
                    {
                      // A false result marks the page unchanged, so crawl() neither caches nor
                      // reports it and dequeues the node.
                      info.m_needUpdate =
                          processMetaRefresh(info.m_urlName, metaContent);
                    }
                    finally
                    {
                      buf = null;
                    }
                  }
                }

                name = m_attrVal[ATTR_NAME];
                if (name != null)
                {
		  // The name checks are case-insensitive prefix matches: the first Author wins, the last
		  // Description wins, Subject fills only an empty description and never for protocol 12,
		  // and any other name becomes an attribute if known.
		  if (name.regionMatches(true, 0, "Author", 0, 6))
		  {
                    if (m_currentInfo.m_author == null)
                    {
		      m_currentInfo.m_author =
		        truncate(metaContent, s_maxAuthorSize);
		    }
		  }
		  else if (name.regionMatches(true, 0, "Description", 0, 11))
		  {
		    m_currentInfo.m_description =
		      truncate(metaContent, s_maxDescriptionSize);
                  }
                  else if (name.regionMatches(true, 0, "Subject", 0, 7))
                  {
                    if (m_currentInfo.m_description == null && 
                        m_protocol != 12)
                    {
		      m_currentInfo.m_description =
		        truncate(metaContent, s_maxDescriptionSize);
                    }
                  }
                  else if (name.regionMatches(true, 0, "Robots", 0, 6))
                  {
                    // NOINDEX, NOFOLLOW and NONE are found anywhere in the uppercased value. NONE
                    // sets both flags.
                    metaContent = metaContent.toUpperCase();
                    if (metaContent.indexOf("NOINDEX") != -1)
                    {
                      m_robotsnoindex = true;
                    }
                    if (metaContent.indexOf("NOFOLLOW") != -1)
                    {
                      m_robotsnofollow = true;
                    }
                    if (metaContent.indexOf("NONE") != -1)
                    {
                      m_robotsnoindex = true;
                      m_robotsnofollow = true;
                    }
                    metaContent = null;
                  }
                  else if (name.regionMatches(true, 0, "SOURCE MIME TYPE", 0 ,16))
                  {
		      // A source MIME type META overrides the content type from the fetch, truncated to
		      // s_maxMimetypeSize.
		      m_currentInfo.m_contentType =
		        truncate(metaContent, s_maxMimetypeSize);
                  }
		  else
		  {
		    addAttribute(name, metaContent);
		  }
                }
              }
            // META falls through to default, which only breaks, so no link is extracted for it.
            default:
            break;
          } // switch

	  // A found link is queued one level deeper only when nofollow is off, the host filters allow
	  // it and robots.txt does not exclude it. Host rejections add to the crawler's rejected
	  // count.
	  if (nextURL != null && m_robotsnofollow != true)
	  {
	    if (isAllowed(nextURL))
	    {
              boolean blocked = false;

              if (s_robotsRules.isExcludedByRobotsTxt(nextURL))
	      {
                if (m_verbose)
                {
                  m_log.println(s_crwerr.getMsg(
                    30031,
                    nextURL.toString()));
                }
                blocked = true;
              }

              if (!blocked)
              {
		try
		{
                  if (m_protocol == 8 &&
		      nextURL.toString().startsWith(s_fileUrlPrefix))
		  {
                    insertURL(s_dispUrlPrefix +
		      encodeUnsafe(nextURL.toString().substring(s_fileUrlPrefixLength)),
		      m_currentDepth+1, encodeUnsafe(nextURL.toString()));
		  }
		  else
		  {
                    // Queue errors are ignored, so one failed link does not stop the scan.
                    insertURL(nextURL.toString(), m_currentDepth+1, null);
		  }
		}
		catch (WebCrawlerException e)
		{
		}
	      }
	    }
	    else
	    {
	      if (m_verbose)
	      {
                m_log.println(s_crwerr.getMsg(
                  30027,
                  nextURL.getHost()));
	      }
	      if (m_crawler != null)
              {
	        m_crawler.addRejectedCount(1);
              }
            }
          }
        }
      }
      else 
      {
        // Whitespace in the title becomes a space. Once titleLen passes s_maxTitleSize, title
        // collection stops for the rest of the page.
        if (titleFound == true) { // need the Title data

	  if (Character.isWhitespace((char)ch)) ch = ' ';

          if (titleLen > s_maxTitleSize)
          {
            titleFound = false;
	  }
	  else
	  {
	    m_titleBuf[titleLen++]=(char)ch;
	  }
        }
        else if (bodyFound == true) // need the description
        {
          // Text inside a script is dropped from the body text.
          if (scriptFlag == true)
          {
            continue;
          }
          // After the body buffer fills, cached files and protocols 10 and above stop scanning at
          // once, so their later links are not extracted. Other pages keep scanning for links.
          if (bodyLen > s_maxBodySize)
          { 
            bodyFound = false;
            if (info.m_contentFilePath != null ||
                m_protocol >= 10)
            {
              break;
	    }
          }
          else 
          {
            // reduce consecutive whitespaces into one whitespace.
            // also, delete whitespace in the beginning.
	    if (Character.isWhitespace((char)ch)) ch = ' ';

            // For "a&nbsp;b", '&' lands at offset 1, and at ';' the buffer holds "a&nbsp" with
            // bodyLen 6. Since 6-1 is 5 and "nbsp" matches, bodyLen drops back to 1, a space is
            // added, and the text becomes "a b". Other entities are kept as they are.
            if (ch == '&')
              entStart = bodyLen;
            if (entStart >= 0 && (ch==';' || ch==' ')) {
              // &nbsp; and &#160; are translated into one whitespace.
              if ((bodyLen - entStart==5) && 
                  ( charArrayEquals(m_bodyBuf, entStart+1, NBSP1) || 
                    charArrayEquals(m_bodyBuf, entStart+1, NBSP2) ) )
              {
                bodyLen=entStart;
                ch=' ';
                if (bodyLen == 0) 
                  prevCh=' ';
                else 
                  prevCh=m_bodyBuf[bodyLen-1];
              }
              entStart=-1;
            }

            // Runs of whitespace collapse to one space. Leading whitespace is dropped because
            // prevCh starts as a space.
            if (ch == ' ' && prevCh == ' ')
            {
              continue;
            }
            m_bodyBuf[bodyLen++] = (char)ch;
            prevCh=ch;
          }
        }
      }
    }

    // A language override on the node wins. Otherwise automatic detection runs on the collected
    // body text, falling back to the default language when detection fails, finds nothing, or the
    // body is empty.
    if (m_currentNode.getOverrideLanguage() != null) {
      m_currentInfo.m_language = m_currentNode.getOverrideLanguage();
    }

    // do language recognition
    if (m_currentInfo.m_language == null) {
      if (m_lrec != null) {
        // use auto language detection
        m_lrec.langrecReset();
        boolean langrecOk = true;

        try {
          if (bodyLen > 0) {
            CharArrayReader aReader =
              new CharArrayReader(m_bodyBuf,0,bodyLen);
           
            m_currentInfo.m_language = m_lrec.langRecognize(aReader);
          }
        } catch (IOException e) {
          langrecOk = false;
          m_log.println(e.toString());
        }

        // revert to default language.
        if (langrecOk == false || m_currentInfo.m_language == null) 
        {
          m_currentInfo.m_language = s_defaultLanguage;
        }
      } 

      else
      {
        // use default language
        m_currentInfo.m_language = s_defaultLanguage;
      }
    }

    // A title from the fetch is truncated. Otherwise the collected title text is used, which may
    // be empty.
    if (m_currentInfo.m_title == null)
    {
      // use title of <title> content.
      m_currentInfo.m_title = truncate(m_titleBuf, titleLen, s_maxTitleSize);
    }
    else
    {
      // truncate the title already set.
      m_currentInfo.m_title = truncate(m_currentInfo.m_title, s_maxTitleSize);
    }
    // Title, description and mimetype are offered as attributes even when null. Author is added
    // only when set.
    addAttribute("Title", m_currentInfo.m_title);

    if (m_currentInfo.m_description == null)
    {
      if (bodyLen > 0)
      {
        m_currentInfo.m_description =
          truncate(m_bodyBuf, bodyLen, s_maxDescriptionSize);
      }
    }
    addAttribute("Description", m_currentInfo.m_description);

    addAttribute("Mimetype", m_currentInfo.m_contentType);

    if (m_currentInfo.m_author != null)
    {
      addAttribute("Author", m_currentInfo.m_author);
    }

    if (m_validAttrManager)
    {
      // Agent crawls store the collected META attributes only for nodes flagged to parse META
      // data.
      if(s_agentCrawling && !m_currentNode.isParseMeta())
      {
        /*
         * For agent crawling, unless m_parseMeta is true
         * the parsed META data are to be ignored.
         */
      }
      else
      {
        m_attrManager.setDocAttributes(m_currentInfo.m_dataSourceID,m_urlData,
                                   m_currentInfo.m_urlQueueId,false);
      }
    }

    if (info.m_contentFilePath != null)
    {
      try
      {
        contentStream.close();
	// The content file is kept when caching is on, since the cached copy is still needed;
	// otherwise it is deleted after scanning.
	if (m_cachingOn == false)
        {
          contentFile.delete();
        }
      }
      catch (IOException ioe)
      {
        m_log.println(ioe.toString());
        throw new WebCrawlerException(WebCrawlerException.FILTERERROR);
      }
      finally
      {
        contentStream = null;
        contentFile = null;
      }
    }

    // noindex wins over every other outcome of the page: the status becomes NO_INDEX, which
    // crawl() counts as unindexable or reports directly.
    if (m_robotsnoindex == true)
    {
      m_currentInfo.m_statusCode = WebCrawlerException.NO_INDEX;
    }
    buf = null;

    m_state = STATE_END_PROCESS_PAGE;
  }

  /**
   * Process a page minimally: only the cached content file is removed
   * when caching is off.
   */
  private void processPageMinimal(URLInfo info)
    throws WebCrawlerException
  {
    // Portal-crawl counterpart of processPage: no parsing, only deletion of the content file when
    // caching is off.
    m_state = STATE_BEGIN_PROCESS_PAGE;
    if (info.m_contentFilePath != null)
    {
      File contentFile = new File(info.m_contentFilePath);
      if (m_cachingOn == false)
      {
        contentFile.delete();
      }
      contentFile = null;
    }
    m_state = STATE_END_PROCESS_PAGE;
  }

  /**
   * Expands the mail pseudo URL by archiving and queueing every message of the inbox. Nothing
   * happens in index-only runs or when no mail server is configured.
   */
  private void processPseudoURL()
  /*
   * For now, the only pseudo URL supported by CrawlingThread is
   * http:/eds?fid=-1. This pseudo URL means download messages
   * from all IMAP folders and populate with URL info for
   * URL Queue for future crawling
   * Any failure will log a message to the error writer, but we will
   * proceed to the next step.  So no exception will propogate up
   * to the run method.
   */
  {
    if (s_indexOnly)
    {
      return;
    }

    int index;
    int numMsgs;

    if (s_mailServer == null)
    {
      m_log.println(s_crwerr.getMsg(30071));
      m_err.println(s_crwerr.getMsg(30071));
      return;
    }

    numMsgs = s_mailServer.getInboxMsgCount();

    try
    {
      // Messages are visited by index from 0. A per-message WebCrawlerException is logged and the
      // loop goes on, while a MessagingException ends the whole pass.
      for (index=0; index < numMsgs; index++)
      {
        // Messages already marked deleted in this session, for example archived earlier, are
        // skipped.
        if (s_mailServer.isMessageDeleted(index) == true) continue;
        try
        {
            downloadMessageAndEnque(index);
        }
        catch (WebCrawlerException e)
        {
          m_log.println("WebCrawlerException: " + e.getMessage());
          m_err.println("WebCrawlerException: " + e.getMessage());
          e.printStackTrace();
        }
      } // for each message in folder
    }
    catch (MessagingException e)
    {
      m_log.println(s_crwerr.getMsg(
        30085, e.getMessage()));
      m_err.println(s_crwerr.getMsg(
        30085, e.getMessage()));
      e.printStackTrace();
    }
  }

  /**
   * Expands a table pseudo URL. It reads the eight key columns of the data source's table in k1
   * order, has a PL/SQL block turn each row into a URL, and queues it at depth 0. A
   * snapshot-too-old error restarts the scan from the last k1 seen.
   */
  private void processPseudoURL(String pseudoURL)
  /*
   * This section handles the crawling of a table data source. The pseudo
   * URL carries the data source id in k1, the display_url mode and,
   * for mode 2, the key expressions kf1..kf8.
   *
   * display_url   : 0 generates the URL from the keys, 1 takes the URL
   *                 from the display_url column, 2 builds the display URL
   *                 from the data source's display URL template and the
   *                 key values, which are bound (the key expressions are
   *                 not put into the block).
   */
  {
	
    int index;

    Connection conn = null;
    PreparedStatement stmt = null;
    CallableStatement retrieveCallStmt = null;
    ResultSet rs = null;
    String lastURL = null;
    String lastLinkURL = null;
    String srchStmtString = null;
    String urlGenStmt = null;

    int dsid = 0;
    String displayMode = null;
    int displayUrl = 0;
    int useKexpr = 0;
    String kexpr_k[] = new String[8];

    // The text between "&k1=" and "&display_url" is the data source id, and it is also appended to
    // the table name, so id 5 reads table wk$tds5.
    String temp = pseudoURL.substring(pseudoURL.indexOf("&k1=") + 4, 
      pseudoURL.indexOf("&display_url"));

    try
    {
      dsid = Integer.parseInt(temp);
    }
    catch (NumberFormatException nfe)
    {
      m_log.println(s_crwerr.getMsg(
        30100,
        nfe.toString(),
        "CrawlingThread.processPseudoURL; invalid ds id "+
        temp+" on "+pseudoURL));
      return;
    }

    if (pseudoURL.indexOf("&kf1=") > 0)
    {
      index = pseudoURL.indexOf("&kf1=");
      // The mode is the text after "&display_url=", up to "&kf1=" when key expressions follow,
      // otherwise to the end.
      displayMode = pseudoURL.substring(pseudoURL.indexOf("&display_url=")
        + 13, index);
    }
    else
    {
      displayMode = pseudoURL.substring(pseudoURL.indexOf("&display_url=") + 13);
    }

    /*
     * Initialize Jdbc connection
     */

    try
    {
      // Connection failures are only logged, and the statements below then fail on the missing
      // connection.
      Class.forName(m_crawler.getJdbcDriver());
      conn = DriverManager.getConnection(
        m_crawler.getJdbcDataSource(),
        m_crawler.getJdbcUserName(),
        m_crawler.getJdbcPassword());

      // When an instance name is configured, the session is switched to that instance before any
      // query.
      if (m_crawler.getInstanceName()  != null)
      {
	CallableStatement stmt1 = conn.prepareCall(
          "BEGIN wk_adm.use_instance(?); EXCEPTION when others then" +
          " wk_err.raise; END;");
	stmt1.setString(1, m_crawler.getInstanceName());
	stmt1.execute();
	stmt1.close();
	stmt1 = null;
      }

    }
    catch (Exception se)
    {
      m_log.println(s_crwerr.getMsg(
        30100,
        se.toString(),
        "CrawlingThread.processPseudoURL Jdbc initialization"));
    }

    /*
     * Determine the value of the display_url flag.
     *
     * Notes:
     *   -There are three flags: display_url=0, display_url=1 and
     *    display_url=2.  0 is used to indicate that the URL is generated
     *    from the keys.  1 is used to indicate that the display_url column
     *    is already formatted as a nice URL string.  2 is used to indicate
     *    that the stored procedure will combine both keys & display
     */

    if (displayMode.compareTo("0") == 0)
    {
      displayUrl = 0;
      // Mode 0 reads only the eight keys. Each generated URL is queued as it is.
      srchStmtString= "select k1,k2,k3,k4,k5,k6,k7,k8  from wk$tds" + temp +
        " order by k1";

      // Parameter 1 is the generated URL, and parameters 2 to 9 take the eight key values, each
      // encoded with its position.
      urlGenStmt = 
        "BEGIN ? := 'http:/tds?id=" + temp +
        "'||wk_util.tds_encode(1,?) ||" +
        "wk_util.tds_encode(2,?) ||"+
        "wk_util.tds_encode(3,?) ||"+
        "wk_util.tds_encode(4,?) ||"+
        "wk_util.tds_encode(5,?) ||"+
        "wk_util.tds_encode(6,?) ||"+
        "wk_util.tds_encode(7,?) ||"+
        "wk_util.tds_encode(8,?);" + 
        "EXCEPTION when others then wk_err.raise; END;";

    }
    else if (displayMode.compareTo("1") == 0)
    {
      displayUrl = 1;	   
      // Mode 1 also reads the display_url column. That column value is queued as the URL, and the
      // generated URL is kept as its base and used for the isNew check.
      srchStmtString= "select k1,k2,k3,k4,k5,k6,k7,k8,display_url " +
        " from wk$tds" + temp + " order by k1";

      urlGenStmt =
        "BEGIN ? := 'http:/tds?id=" + temp +
        "'||wk_util.tds_encode(1,?) ||" +
        "wk_util.tds_encode(2,?) ||" +
        "wk_util.tds_encode(3,?) ||" +
        "wk_util.tds_encode(4,?) ||" +
        "wk_util.tds_encode(5,?) ||" +
        "wk_util.tds_encode(6,?) ||" +
        "wk_util.tds_encode(7,?) ||" +
        "wk_util.tds_encode(8,?);" +
        "EXCEPTION when others then wk_err.raise; END;";
    }
    else if (displayMode.compareTo("2") == 0)
    {
      useKexpr = 1;
      // Each key expression is the text between "&kfN=" and "&kfN+1"; the last one runs to the end
      // of the URL.
      kexpr_k[0] = pseudoURL.substring(pseudoURL.indexOf("&kf1=") + 5, pseudoURL.indexOf("&kf2"));
      kexpr_k[1] = pseudoURL.substring(pseudoURL.indexOf("&kf2=") + 5, pseudoURL.indexOf("&kf3"));
      kexpr_k[2] = pseudoURL.substring(pseudoURL.indexOf("&kf3=") + 5, pseudoURL.indexOf("&kf4"));
      kexpr_k[3] = pseudoURL.substring(pseudoURL.indexOf("&kf4=") + 5, pseudoURL.indexOf("&kf5"));
      kexpr_k[4] = pseudoURL.substring(pseudoURL.indexOf("&kf5=") + 5, pseudoURL.indexOf("&kf6"));
      kexpr_k[5] = pseudoURL.substring(pseudoURL.indexOf("&kf6=") + 5, pseudoURL.indexOf("&kf7"));
      kexpr_k[6] = pseudoURL.substring(pseudoURL.indexOf("&kf7=") + 5, pseudoURL.indexOf("&kf8"));
      kexpr_k[7] = pseudoURL.substring(pseudoURL.indexOf("&kf8=") + 5);

      /*
       * use dsid to get get display url template
       */
      String displayURLTemplate = null;
      // Mode 2 first fetches the data source's display URL template. Failing that, the whole
      // expansion is abandoned.
      String getDisplayURLStmt =
	"BEGIN ? := wkds_adm.get_display_url_template(?); " +
        "EXCEPTION when others then wk_err.raise; END;";

      try
      {
	retrieveCallStmt = conn.prepareCall(getDisplayURLStmt);
	retrieveCallStmt.registerOutParameter(1, Types.VARCHAR);
	retrieveCallStmt.setInt(2, dsid);
	retrieveCallStmt.executeQuery();
	displayURLTemplate = retrieveCallStmt.getString(1);
	retrieveCallStmt.close();
	retrieveCallStmt = null;
      }
      catch (SQLException e)
      {
	m_log.println(s_crwerr.getMsg(30100,
	  e.toString(), "CrawlingThread.processPseudoURL() get_display_url_template using " + getDisplayURLStmt));
	return;
      }

      // In mode 2 the block has 18 placeholders: 1 for the generated URL, 2 to 9 for the keys, 10
      // for the display URL and 11 to 18 for the same keys again.
      srchStmtString =
	"select k1,k2,k3,k4,k5,k6,k7,k8  from wk$tds" + temp + " order by k1";

      /*
       * use the display URL template and k1 - k8 to generate URL
       */
      urlGenStmt =
        "BEGIN ? := 'http:/tds?id=" + temp +
        "'||wk_util.tds_encode(1,?) ||" +
        "wk_util.tds_encode(2,?) ||" +
        "wk_util.tds_encode(3,?) ||" +
        "wk_util.tds_encode(4,?) ||" +
        "wk_util.tds_encode(5,?) ||" +
        "wk_util.tds_encode(6,?) ||" +
        "wk_util.tds_encode(7,?) ||" +
        "wk_util.tds_encode(8,?);" +
        "? := wkds_adm.gen_display_url('" + displayURLTemplate +
        "',?,?,?,?,?,?,?,?);" +
        "EXCEPTION when others then wk_err.raise; END;";
    }
    else
    {
      // Any other mode value is logged and nothing is queued.
      m_log.println(s_crwerr.getMsg(
        30100,
         "Invalid display_mode value: " + displayMode,
         "CrawlingThread.processPseudoURL on "+pseudoURL));
      return;
    }

    try
    {
      retrieveCallStmt = conn.prepareCall(urlGenStmt);
      retrieveCallStmt.registerOutParameter(1, Types.VARCHAR);
      if (displayMode.compareTo("2") == 0)
      {
        // Only mode 2 returns the display URL, in parameter 10.
        retrieveCallStmt.registerOutParameter(10, Types.VARCHAR);
      }
    }
    catch (SQLException se)
    {
      m_err.println(s_crwerr.getMsg(
        30100,
        se.toString(),
        "CrawlingThread.processPseudoURL() prepare URL generation SQL:" + 
        urlGenStmt + " for URL " + pseudoURL));

      m_log.println(s_crwerr.getMsg(
        30100,
        se.toString(),
        "CrawlingThread.processPseudoURL() prepare URL generation SQL:" +
        urlGenStmt + " for URL " + pseudoURL));

      se.printStackTrace(m_log);
    }

    // The search loop runs once, or again after each snapshot error, since retry keeps doSearch
    // set.
    boolean doSearch = true;
    boolean retry = false;
    int numCols = 8;
    int keyDataType[] = new int[numCols];
    Datum keyDataOra_k[] = new Datum[numCols];

    while (doSearch)
    {
      try
      {
        // Step 1: Search for matches
        stmt = conn.prepareStatement(srchStmtString);

        if (retry == true)
        {
          /*
	   * Let's start over again, but we need to remember where
           * we left off.  But we'll set the retry flag back to false
           * in case another snapshot error occurs after this point.
	   */

          retry = false;
          // On a retry, the scan restarts at the k1 of the last row read, bound with the Oracle
          // setter that matches the column type recorded on the earlier pass. Rows with that k1
          // are read again.
          Datum lastDatum = keyDataOra_k[0];

          switch (keyDataType[0])
          {
            case Types.BIGINT:
            case Types.SMALLINT:
            case Types.INTEGER:
            case Types.NUMERIC:
	      ((OraclePreparedStatement)stmt).setNUMBER(1, (NUMBER)lastDatum);
	    break;
            case Types.CHAR:
	    case Types.VARCHAR:
	      ((OraclePreparedStatement)stmt).setCHAR(1, (CHAR)lastDatum);
	    break;
            case Types.DATE:
            case Types.TIME:
	    case Types.TIMESTAMP:
	      ((OraclePreparedStatement)stmt).setDATE(1, (DATE)lastDatum);
	    break;
            default:
              m_log.println(s_crwerr.getMsg(
                30100,
                "k1DataType is neither String, Number, Timestamp, or Date type",
                "CrawlingThread.processPseudoURL() processing URL "+pseudoURL+
                " executing: "+srchStmtString));
	    break;
          }
        }

        rs = stmt.executeQuery();
        ResultSetMetaData rsMetaData = rs.getMetaData();

        rsMetaData.getColumnCount();
        // The column types of the eight keys are read from the result metadata and used to choose
        // the typed setter for each bind.
        for (index=0; index < numCols; index++)
        {
          keyDataType[index] = rsMetaData.getColumnType(index+1);
	}

        if (useKexpr == 0)
        {
          while (rs.next())
          {
	    try
            {
	      // Each key is bound as NUMBER, CHAR or DATE according to its SQL type. An unsupported
	      // type is logged and left unbound for that position.
	      for (index=1; index <= numCols; index++)
              {
                keyDataOra_k[index-1] =
                  ((OracleResultSet)rs).getOracleObject(index);
                switch (keyDataType[index-1])
                {
                  case Types.BIGINT:
                  case Types.SMALLINT:
                  case Types.INTEGER:
                  case Types.NUMERIC:
                    ((OraclePreparedStatement)retrieveCallStmt).setNUMBER(index+1, (NUMBER)keyDataOra_k[index-1]);
                  break;
                  case Types.CHAR:
                  case Types.VARCHAR:
                    ((OraclePreparedStatement)retrieveCallStmt).setCHAR(index+1, (CHAR)keyDataOra_k[index-1]);
                  break;
                  case Types.DATE:
                  case Types.TIME:
                  case Types.TIMESTAMP:
                    ((OraclePreparedStatement)retrieveCallStmt).setDATE(index+1, (DATE)keyDataOra_k[index-1]);
                  break;
                  default:
                    m_log.println(s_crwerr.getMsg(
                      30100,
                      "kek dataType is neither String, Number, Timestamp, or Date type",
                      "CrawlingThread.processPseudoURL() processing URL "+pseudoURL+
                      " executing: "+retrieveCallStmt));
                  break;
                }
	      } // for
            }
            catch (ClassCastException e) // this should never happen
            {
              m_log.println(s_crwerr.getMsg(
                30100,
                e.toString(),
                "CrawlingThread.processPseudoURL() casting keyDataType["+
                (index-1)+"]="+keyDataType[index-1]));
              throw e;
            }
            catch (SQLException ex) // error binding
            {
              m_log.println(s_crwerr.getMsg(
                30100,
                ex.toString(),
                "CrawlingThread.processPseudoURL() binding keyDataType["+
                (index-1)+"]="+keyDataType[index-1]));
              throw ex;
            }
  
            /*
             * Use the key values to generate a URL and add to the queue
             */
            try
            {
              // A failure for one row is logged and the scan moves on to the next row.
              retrieveCallStmt.execute();
              try
              {
                if (displayUrl == 1)
                {
                  // Mode 1 queues the display_url column with the generated URL as base, and
                  // checks newness by the generated URL.
                  lastURL = rs.getString(9);
                  lastLinkURL = retrieveCallStmt.getString(1);
                  if (m_pagesProcessedManager.isNew(lastLinkURL))
                  {
                    m_urlQueueManager.insert(lastURL, 0, lastLinkURL);
                  }
                }
                else
                {
                  // Mode 0 queues the generated URL itself with no base.
                  lastURL = retrieveCallStmt.getString(1);
                  if (m_pagesProcessedManager.isNew(lastURL))
                  {
                    m_urlQueueManager.insert(lastURL, 0, null);
                  }
                }
              }
              catch (WebCrawlerException e)
              {
                m_log.println(s_crwerr.getMsg(
                  30100,
                  e.toString(),
                  "CrawlingThread.processPseudoURL() enqueueing URL "+lastLinkURL));
              }
            }
            catch (SQLException se) // error executing the statement
            {
              m_err.println(s_crwerr.getMsg(
                30100,
                se.toString(),
                "CrawlingThread.processPseudoURL() executing SQL " +
                urlGenStmt + "; for URL " + pseudoURL));

              m_log.println(s_crwerr.getMsg(
                30100,
                se.toString(),
                "CrawlingThread.processPseudoURL() executing SQL " + 
                urlGenStmt + "; for URL " + pseudoURL));
              se.printStackTrace(m_log);
            }
          }
        }
        else // useKexpr == 1
        {
          while (rs.next())
          {
	    try
            {
	      // Mode 2 binds each key twice, at index+1 for URL generation and at index+10 for the
	      // display URL. Key 1 goes to parameters 2 and 11.
	      for (index=1; index <= numCols; index++)
              {
                keyDataOra_k[index-1] =
                  ((OracleResultSet)rs).getOracleObject(index);
                switch (keyDataType[index-1])
                {
                  case Types.BIGINT:
                  case Types.SMALLINT:
                  case Types.INTEGER:
                  case Types.NUMERIC:
                    ((OraclePreparedStatement)retrieveCallStmt).setNUMBER(
                      index+1, (NUMBER)keyDataOra_k[index-1]);
                    ((OraclePreparedStatement)retrieveCallStmt).setNUMBER(
                      index+10, (NUMBER)keyDataOra_k[index-1]);
                  break;
                  case Types.CHAR:
                  case Types.VARCHAR:
                    ((OraclePreparedStatement)retrieveCallStmt).setCHAR(
                      index+1, (CHAR)keyDataOra_k[index-1]);
                    ((OraclePreparedStatement)retrieveCallStmt).setCHAR(
                      index+10, (CHAR)keyDataOra_k[index-1]);
                  break;
                  case Types.DATE:
                  case Types.TIME:
                  case Types.TIMESTAMP:
                    ((OraclePreparedStatement)retrieveCallStmt).setDATE(
                      index+1, (DATE)keyDataOra_k[index-1]);
                    ((OraclePreparedStatement)retrieveCallStmt).setDATE(
                      index+10, (DATE)keyDataOra_k[index-1]);
                  break;
                  default:
                    m_log.println(s_crwerr.getMsg(
                      30100,
                      "kek dataType is neither String, Number, Timestamp, or Date type",
                      "CrawlingThread.processPseudoURL() processing URL "+pseudoURL+
                      " executing: "+retrieveCallStmt));
                  break;
                }
	      } // for
            }
            catch (ClassCastException e) // this should never happen
            {
              m_log.println(s_crwerr.getMsg(
                30100,
                e.toString(),
                "CrawlingThread.processPseudoURL() casting keyDataType["+
                (index-1)+"]="+keyDataType[index-1]));
              throw e;
            }
            catch (SQLException ex) // error binding
            {
              m_log.println(s_crwerr.getMsg(
                30100,
                ex.toString(),
                "CrawlingThread.processPseudoURL() binding keyDataType["+
                (index-1)+"]="+keyDataType[index-1]));
              throw ex;
            }

            /*
             * Use the key values to generate a URL and add to the queue
             */
            try
            {
              retrieveCallStmt.execute();
              lastURL = retrieveCallStmt.getString(1);
              // Mode 2 queues the display URL, checked for newness, with the generated URL as
              // base.
              lastLinkURL = retrieveCallStmt.getString(10);
              try
              {
		if (m_pagesProcessedManager.isNew(lastLinkURL))
                {
                  m_urlQueueManager.insert(lastLinkURL, 0, lastURL);
                }
              }
              catch (WebCrawlerException e)
              {
                m_log.println(s_crwerr.getMsg(
                  30100,
                  e.toString(),
                  "CrawlingThread.processPseudoURL() enqueueing URL "+lastURL));
              }
            }
            catch (SQLException se) // error executing the statement
            {
              m_err.println(s_crwerr.getMsg(
                30100,
                se.toString(),
                "CrawlingThread.processPseudoURL() executing SQL " + 
                urlGenStmt + " for URL " + pseudoURL));

              m_log.println(s_crwerr.getMsg(
                30100,
                se.toString(),
                "CrawlingThread.processPseudoURL() executing SQL " + 
                urlGenStmt + " for URL " + pseudoURL));              
              se.printStackTrace(m_log);
            }
          }
        }
        if (retry == false) doSearch = false;
      }
      catch (SQLException se) // error executing the statement
      {
        // ORA-01555 (snapshot too old) triggers a restart. Any other error ends the search after
        // logging.
        if (se.toString().indexOf("ORA-01555") != -1)
        {
          /*
	   * Snapshot error, so create a cursor to start
           * from where we left off
           */

          index = srchStmtString.indexOf("order by");
          // The k1 bound is added only once. "... from wk$tds5 order by k1" becomes "... from
          // wk$tds5  where k1 >= ? order by k1", and later retries reuse it.
          if (srchStmtString.indexOf("where") == -1)
          {
	    srchStmtString = srchStmtString.substring(0, index) +
              " where k1 >= ? order by k1";
          }
          retry = true;
        }
        else
        {
          m_err.println(s_crwerr.getMsg(
            30100,
            se.toString(),
            "CrawlingThread.processPseudoURL() executing SQL " + srchStmtString + 
            " for URL " + pseudoURL));

          m_log.println(s_crwerr.getMsg(
            30100,
            se.toString(),
            "CrawlingThread.processPseudoURL() executing SQL " + srchStmtString + 
            " for URL " + pseudoURL));

         se.printStackTrace(m_log);
         doSearch = false;
	}
      }
      finally
      {
        // The result set and statement are closed after every pass, including one that ends in a
        // retry.
        try
        {
          if (rs != null) rs.close();
	  stmt.close();
        }
        catch (SQLException se)
        {
          m_log.println(s_crwerr.getMsg(
            30100,
            se.toString(),
            "CrawlingThread.processPseudoURL() closing stmt and result set for URL "+
            pseudoURL));
          se.printStackTrace(m_log);
        }
      }
    }

    try
    {
      // Commit and close run after the search, whatever its outcome.
      conn.commit();
      conn.close();
    }
    catch (SQLException se)
    {
      m_log.println(s_crwerr.getMsg(
        30100,
        se.toString(),
        "CrawlingThread.processPseudoURL() closing connection for URL "+
        pseudoURL));
      se.printStackTrace(m_log);
    }
  }

  private int readTag(char[] content, int contentLength)
  {
    /*
     *  Read the tag name without the angle brackets <>. Store attribute
     *  values of interesting attributes in attrVal and set m_tagID
     *  if it is a known tag.
     *  "!" tags and unknown tags are skipped up to the next ">" or "<".
     *  Return the position after the tag.
     */
    int i=m_contentCursor;
    int start,end,j;

    // The tag id starts as unknown, so an exception or an unknown tag leaves processPage ignoring
    // the tag.
    m_tagID = -1;

    try {
      if (i==contentLength) return i;

      // "!" tags such as comments and doctype declarations are not matched and are skipped like
      // unknown tags.
      if (content[i] != '!') {
        start=i;
        i=findTokenEnd(content,start,contentLength);
        end = i;

        // see if the tag is a tag we care about. If so, store it.
        for (int tagCount=0;tagCount<TAGS.length;tagCount++) {
          // A tag matches only when the token length equals the name length, so "a" does not match
          // "abbr".
          if ((end-start == TAGS[tagCount].length) &&
          (charArrayEquals(content, start, TAGS[tagCount]))) {
	    m_tagID = tagCount;
            boolean lookForValue = false;
            int currentAttr = -1;

            // The values are cleared for each recognized tag, so a missing attribute reads as null
            // rather than as a value from an earlier tag.
            for (int k = 0; k < ATTR.length; k++)
	    {
	      m_attrVal[k] = null; // there could be stale entries
	    }

            // we have matched the tag. Now look for attributes
            while (true) {
              // Attribute state machine: a name token sets currentAttr, '=' arms lookForValue, and
              // the next token is stored as that attribute's value. For `a href = "x  y"`,
              // m_attrVal[ATTR_HREF] becomes "x y".
              i=skipSpace(content,i,contentLength);
              if (i>=contentLength) break;

              if (content[i]=='>') {
                i++;
                break;
              }

              // The tag ends before a '<' without consuming it, so the scan in processPage sees
              // the next tag.
              if (content[i] == '<')
                break;

              if (content[i] == '=') {
                i++;
                lookForValue = true;
                continue;
              }

              start=i;
              end=findTokenEnd(content,i,contentLength);
              i=end;

              if (lookForValue) {
                // leading whitespace is dropped
                boolean inSpace=true;
                char cur;
                lookForValue = false;
                // A value after an unknown attribute name is consumed and discarded.
                if (currentAttr == -1) continue; // ignore if we didn't
                                  // retrieve the attribute name (type "META")

                // now build a StringBuffer from content and store it to attrVal
                StringBuffer buf=new StringBuffer(100);

                // check if is quoted, then we don't include the quotes
                int maxVal = end;
                int minVal = start;
                // Quotes around a value are left out of it. Leading whitespace is dropped and
                // inner whitespace runs collapse to one space.
                if (content[minVal] == '\"' || content[minVal] == '\'')
                {
                  minVal++ ;
                  maxVal--;
                }
                for (j=minVal; j < maxVal; j++)
	        {
                  cur=content[j];
                  if (Character.isWhitespace(cur))
                  {
		    if (inSpace == true) continue;
		    inSpace=true;
		    cur=' ';
		  }
                  else inSpace=false;
                  buf.append(cur);
                }

                m_attrVal[currentAttr] = buf.toString();

              } else {
                // match attribute name
                currentAttr = -1;
                // Attribute names are matched case-insensitively by exact length. An unknown name
                // resets currentAttr to -1.
                for (j = 0; j < ATTR.length; j++)
                {
                  if ((end - start == ATTR[j].length) &&
                      (charArrayEquals(content,start,ATTR[j]))) 
                  {
                    currentAttr = j;
                    break;
                  }
                }
              }
            }

            m_contentCursor = i;
            return i;
          }
        }
      }

      // if we got this far, it wasn't a known TAG, scan for ">" or "<"
      while (i<contentLength) {
        // Unknown and "!" tags are skipped up to and including the next '>', or up to but not
        // including the next '<'.
        if (content[i] == '>') {
          i++;
          break;
        }
        if (content[i] == '<')
            break;
        i++;
      }

      m_contentCursor=i;
    } catch ( Exception e ) {
      // Any exception while parsing is logged, and the position reached so far is returned, so the
      // page scan continues.
      m_log.println(s_crwerr.getMsg(
        30100,
        e.toString(),
        "CrawlingThread.readTag processing "+m_urlString));
      e.printStackTrace(m_log);
    }
    return i;
  }

  /**
   * Start new crawl
   */
  public void run() {
    // Any Throwable from the crawl loop is logged to both writers and stops the whole crawler.
    try {
      crawl();
    } catch (Throwable t) {
      String errorString = t.toString();
      m_log.println(errorString);
      t.printStackTrace(m_log);
      m_err.println(errorString);
      t.printStackTrace();
      m_crawler.stop(true); // force a clean exit.
    }
  }

  /**
   * Skip space, return position
   */
  private static int skipSpace( char[] a, int i, int max) {
    while (i<max && Character.isWhitespace(a[i])) i++;
    // Returns max when only whitespace remains.
    return i;
  }

  /**
   * Stops the crawler.
   *
   * @param  immediate  whether to stop immediately
   */
  public void stop(boolean immediate)
  {
    // Both modes only set the abort flag, which takes effect when crawl() next checks it.
    if(immediate)
    {
    	m_abort = true;
    }
    else 
    {
      m_abort = true;
    }
  }

  public String toString() {
    // Diagnostic text: the URL being crawled, or "idle" before the first node.
    return ((m_currentURL == null) ? "idle" : m_currentURL.toString());
  }

  /**
   * Cuts at a space near the limit. It checks positions limit down to limit-19 for a space and
   * cuts there, otherwise at the limit. With limit 78 and a space at 70, the result has 70 chars;
   * with no space from 59 to 78 it has 78.
   */
  private String truncate(String str, int limit) {
    int seek;
    if (str.length() > limit) {
      seek=limit;
      while (seek>limit-20) {
	if (str.charAt(seek) == ' ') break;
	seek--;
      }
      // no space found near the limit: cut at the limit
      if (seek == limit-20) seek = limit;
      str = str.substring(0, seek);
    }
    return str;
  }

  /**
   * Same rule for the first bytes chars of a buffer. Shorter content is returned whole, and
   * str[limit] is safe to read because bytes is larger than limit.
   */
  private String truncate(char[] str, int bytes, int limit) {
    int seek;

    if (bytes > limit) {
      seek=limit;
      while (seek>limit-20) {
	if (str[seek] == ' ') break;
	seek--;
      }
      // no space found near the limit: cut at the limit
      if (seek == limit-20) seek = limit;
      return new String(str, 0, seek);
    } else {
      return new String(str, 0, bytes);
    }
  }


  private void writeMailFile(String fullpath, Message msg) 
    throws IOException, MessagingException
  {
    File file = new File(fullpath);
    // Missing parent directories of the archive file are created first. Failure to create them
    // becomes an IOException for the caller.
    File dir = new File(file.getParent());
    if (dir.exists() == false)
    {
      if (dir.mkdirs() == false)
      {
        throw new IOException("couldn't create directory "+dir);
      }
    }
    FileOutputStream stream = new FileOutputStream(fullpath);
    // The message is written in its full stored form, headers and body, by the mail library.
    msg.writeTo(stream);
    stream.close();
  }
}
