/*
 * Holds the configuration, shared managers and running totals of one crawl, all kept on a single
 * instance that is created when the class loads and returned by getInstance. Callers set options
 * through the setters, then call init, which builds the processed-pages, URL queue, attribute,
 * mail and mailing-list managers, starts the optional telnet and SQL hook services and loads
 * robots.txt rules. Callers then call begin, which fills the queue from the blacklist, seed,
 * resync and agent sources, runs the crawling thread manager and the optional caching threads, and
 * shuts everything down. During the crawl the class also receives per-page notifications and logs
 * them, and several setters are ignored while m_crawling is true. The result goes to the database
 * through callback, which sends the exit status, the page count and up to 500 characters of
 * captured error output.
 */
package oracle.ultrasearch.crawler;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Vector;

import oracle.ultrasearch.crawler.test.WebCrawlerTelnetDaemonExerciser;

public class WebCrawler implements ICrawlingThreadAdvise
{
  /**
   * Created once when the class loads; getInstance returns this same object for the whole process.
   */
  protected static WebCrawler m_singleton = new WebCrawler();

  /**
   * Used when setSeedURLs is never called; begin parses each entry as a URL and queues it only if
   * isAllowed passes and the processed-pages manager reports it as new.
   */
  private String[] m_seedURLs
    = {"http://crawler-seed.example"};
  /**
   * Null means no blacklist; setBlacklistURLs replaces it only while no crawl is running.
   */
  private String[] m_blackURLs = null;

  /**
   * Passed to the crawling thread manager; setMinThreads keeps it between 1 and m_maxThreads.
   */
  private int m_minThreads = 1;
  /**
   * Also sets the caching thread count in begin: one caching thread up to 15, otherwise
   * m_maxThreads / 15 + 1.
   */
  private int m_maxThreads = 1;
  /**
   * Passed unchanged to the thread manager; setMaxPagesToCrawl accepts only positive values, so
   * this stays 0 unless set.
   */
  private int m_maxPagesToCrawl = 0;
  /**
   * Set at class load, like m_singleton, and returned by getStartupTime; it is separate from
   * m_startTime, which callers set.
   */
  protected static long m_startAt = System.currentTimeMillis();



  // exit codes - in order of increasing value
  public static final int ALL_LINKS_PROCESSED = 0;
  public static final int MAX_NUMBER_OF_PAGES_CRAWLED = 1;
  public static final int CRAWL_STOPPED = 2;
  /**
   * begin returns this at once when called while m_crawling is already true, before it touches any
   * manager.
   */
  public static final int ALREADY_CRAWLING = 3;

  // the number of max 'allowed' connections/threads in general
  public static final int MAX_GENERAL_CONNECTIONS = 50;
  public static final int MAX_AUTHINFO_CONNECTIONS = 20;

  /**
   * Set at the start of begin and cleared at its normal end and on most early exits; while true,
   * begin refuses to run again and several setters keep their current value.
   */
  private boolean m_crawling = false;
  /**
   * Recorded by init and passed to the managers' init calls; when true, init also loads
   * m_pagesCrawled from the stored page count.
   */
  private boolean m_resume = true;
  private boolean m_crawl_only = false;
  private boolean m_index_only = false;
  private boolean m_force_recrawl = false;
  /**
   * A value above 0 makes init open the processed-pages manager as it does on resume, and makes
   * begin refill the queue through populateQueue with this mode.
   */
  private int m_syncMode = 0;
  private boolean m_observingRobotsFile = false;
  /**
   * Stored and returned for other classes; -1 is the default.
   */
  private int m_levelToFollowLinks = -1;

  /**
   * Names appended by addNewMailingList in call order; getNewMailingLists returns them as a new
   * array.
   */
  private Vector m_newMailingLists = new Vector();

  private String m_instanceName = null;
  private String m_mailUser = null;
  private String m_mailPassword = null;
  private String m_mailServer = null;
  private String m_mailArchiveDir = null;
  private String m_mailingListTable = null;

  private IMailingListManager m_mailingListManager = null;
  /**
   * Created by init only outside test mode, which is why begin and getUrlsInQueue skip queue calls
   * when it cannot exist.
   */
  private IURLQueueManager m_urlQueueManager = null;
  private IPagesProcessedManager m_pagesProcessedManager = null;
  /**
   * Created by init only when m_dataSourceID is nonzero; begin closes it only if present.
   */
  private AttributeManager m_attributeManager = null;
  /**
   * Replaced on every begin call by a verbose or basic manager according to m_verbose; the
   * live-count getters return 0 until it exists.
   */
  private CrawlingThreadManager m_crawlingThreadManager = null;

  private String m_jdbcUserName = "crawler_user";
  private String m_jdbcPassword = "PASSWORD_PLACEHOLDER";
  private String m_jdbcDriver = "oracle.jdbc.driver.OracleDriver";
  /**
   * Used by callback for its own connection and passed to the SQL hook manager together with the
   * user name and password; setJdbcDataSource ignores null and changes made while crawling.
   */
  private String m_jdbcDataSource = "jdbc:oracle:thin:@unknown-un:1521:unknown_rdbms";

  private String m_userAgentName = "Oracle iMT Crawler 1.0";
  /**
   * Stored in upper case by setBaseTableName; used to build the sequence name, and used as the
   * queue table name when m_queueTableName is null.
   */
  private String m_baseTableName = "CRAWLER";
  /**
   * Null makes getQueueTableName fall back to m_baseTableName.
   */
  private String m_queueTableName = null;

  private String  m_proxyAddress = null;
  private String  m_proxyUserName = null;
  private String  m_proxyPassword = null;
  /**
   * Passed to RobotsTxt in init even when no proxy address is set.
   */
  private int     m_proxyPort = 80;

  private String[] m_mimeTypesToRetrieve = {"text/html"};
  /**
   * Holds a single element that contains both extensions separated by a comma, not two elements.
   */
  private String[] m_fileExtensionsToRetrieve = {"htm,html"};

  /**
   * Passed to RobotsTxt in init.
   */
  private int m_readTimeout = 180000;

  private String[] m_hostPrefixInclusions = null;
  private String[] m_hostInclusions = null;
  private String[] m_hostSuffixInclusions = null;
  private String[] m_hostPrefixExclusions = null;
  private String[] m_hostExclusions = null;
  private String[] m_hostSuffixExclusions = null;
  private String[] m_proxyAddressExclusions = null;
  /**
   * When false, isAllowed rejects every file: URL before looking at its host or path.
   */
  private boolean  m_supportFileProtocol = true;
  /**
   * Path prefixes that isAllowed checks for file: URLs; null means any path on an accepted host
   * passes the inclusion step.
   */
  private String[] m_localhostInclusions = null;
  private String[] m_localhostExclusions = null;

  private String[] m_pathInclusions = null;
  private String[] m_pathExclusions = null;

  private String[] m_urlColumnNames = null;
  /**
   * Six flags, all false by default, handed to the processed-pages manager in init;
   * setUrlCollectSet replaces the whole array.
   */
  private boolean[] m_collectSet = new boolean[6];

  private String m_defaultCharSet;

  private String m_defaultLanguage = "en";
  private boolean m_languageDetection = false;

  private String[] m_trainingDocList = null;
  private String m_trainingDocDir = null;

  private boolean m_cachingOn = false;
  private int m_cacheSize;
  private String m_cacheDir = null;
  /**
   * begin recomputes this from m_maxThreads before it starts the caching threads, so a value
   * stored earlier is overwritten.
   */
  private int m_maxCachingThreads = 1;
  private CachingThread[] m_cachingThread = null;
  /**
   * Every caching thread that begin creates is placed in this group.
   */
  private ThreadGroup m_cachingThreadGroup = new ThreadGroup("CachingThreads");
  /**
   * Created in begin only when caching is on, using the high and low water marks below.
   */
  private CachingQueue m_cachingQueue = null;
  private String m_cacheFullAction;
  private String m_cacheCharSet = "8859_1";

  /**
   * Must be set through setLogWriter before init or begin, because both write to it without a null
   * check.
   */
  private PrintWriter m_log;
  /**
   * Created lazily by init or getSystemErrWriter, or replaced by setCallbackStmt so that it writes
   * into the captured error buffer.
   */
  private PrintWriter m_err = null;

   // test mode skips the URL queue and the crawl itself
  private boolean m_testMode;

  /**
   * Loaded by init from the processed-pages count when resuming; begin subtracts it when it counts
   * new pages, and reportCrawlingStatistics uses it for the pages-per-hour figure.
   */
  private int m_pagesCrawled = 0;
  private String m_filterPath = null;
  private int m_filterNum = 1;

  /**
   * Formats every numbered log and error message in this class.
   */
  private CrawlerErrorMessage m_crwerr = new CrawlerErrorMessage();

  /**
   * Passed together with the low mark to the CachingQueue constructor in begin;
   * setCacheQueHighMark and setCacheQueLowMark change them.
   */
  private int m_highWaterMark = 10;
  private int m_lowWaterMark = 1;

  /**
   * Zero means init creates no attribute manager.
   */
  private int m_dataSourceID = 0;
  /**
   * When null, callback returns without doing anything.
   */
  private String m_callbackStatement = null;
  /**
   * Sent as the first callback parameter; set together with m_log by setLogWriter.
   */
  private String m_logname = null;
  /**
   * The buffer that setCallbackStmt installs as System.err; callback sends up to its first 500
   * characters.
   */
  private OutputStream m_errorOutput = null;
  /**
   * Set from outside through setCallbackExitStatus. begin passes this value, not its own return
   * value, to the final callback, and expunges mail only when it equals ALL_LINKS_PROCESSED.
   */
  private int m_exitStatus = 0;

  /**
   * This and the totals below are mostly written through setters by other classes and read by
   * reportCrawlingStatistics; begin fills the collected, updated, deleted and checked counts
   * itself after the crawl.
   */
  private long m_startTime = 0;
  private long m_cachedDataSize = 0;
  private long m_averagePageSize = 0;
  private long m_totalCrawlTime = 0;
  private long m_totalIndexTime = 0;
  private int m_totalNewPages = 0;
  private int m_totalCachedFiles = 0;
  private long m_totalUnindexableDocuments = 0;
  private int m_totalIndexedFiles = 0;
  private long m_totalIndexedContentLength = 0;
  private int m_totalCachedFull = 0;
  /**
   * Set in begin as the processed size minus m_pagesCrawled plus the deleted size.
   */
  private int m_totalNewPagesCollected = 0;
  private int m_totalNewPagesUpdated = 0;
  private int m_totalNewPagesDeleted = 0;
  private int m_totalURLlinksChecked = 0;
  private int m_totalURLlinksRejected = 0;
  /**
   * Increased through the synchronized addFetchErrorCount.
   */
  private int m_totalFetchErrors = 0;
  private int m_totalFilterErrors = 0;

  /**
   * Created by init only when a mail user, password or server is set; begin closes it and may
   * expunge mail first.
   */
  private MailServerManager m_mailServerMgr = null;


  /** boolean to see if the crawler should be verbose
  */
  private boolean m_verbose = false;

  /** boolean to decide if stream/decompress/xml parse times
  *   during crawling should be printed for verbose purposes
  */
  protected boolean m_printTime = false;

  /** CrawlerState is central state instance in the crawler.  Used
    * so API calls can comfortably get various pieces of info needed
    * from the crawler.
    */
  protected CrawlerState m_crawlerState = null;

  /**
   * The extension hook's id.
   */

  private String m_hookId = null;

  /**
   * init starts the hook thread only when both statements and m_hookId are non-null, and begin
   * stops it under the same condition.
   */
  private String m_cmdHookStatement = null;
  private String m_resHookStatement = null;

  /**
   * The java name of a CrawlerAgent object.
   */

  private String m_agentName = null;

  /**
   * An instance of a CrawlerAgent object.
   */

  private CrawlerAgent m_agent = null;

  /**
   * The java name of a CrawlerAgent object.
   */

  private String m_agentClass = null;

  /**
   * An instance of a ParameterReader object.
   */

  private ParameterReader m_dsParameters = null;

  /**
   * The last time that this datasource was indexed.
   */

  private Date m_lastCrawlingTime = null;

  /**
   * Specifies whether to force garbage collection when they delete the document.
   */
  private boolean m_doGarbageCollection = false;

  /**
   * Specifies whether the crawler is crawling the agent or seed URLs
   */
  private boolean m_agentCrawling = false;

  /* RobotsText object containing Robot stuff */
  private RobotsTxt m_robotsRules = null;


  /**
   * Dataesource Type -- is this DataSource a portal crawl?
   */
  protected boolean m_isPortalCrawl = false;
  public static final int WEB_TYPE = 1;
  public static final int TABLE_TYPE = 2;
  public static final int EMAIL_TYPE = 3;
  public static final int FILE_TYPE = 4;
  public static final int PORTAL_TYPE = 5;
  /**
   * Stays -1 until setDataSourceType is called; PORTAL_TYPE also sets m_isPortalCrawl.
   */
  protected int m_dataSourceType = -1;
  protected String m_portal_contentarea_urlbase = null;
  protected String m_portal_contentarea_siteid = null;
  protected String m_portal_contentarea_deflang = null;
  protected String m_portal_contentarea_name = null;

  /** File URL prefix **/
  private String m_fileUrlPrefix = null;
  /** File URL replacement/display prefix **/
  private String m_dispUrlPrefix = null;

  /**
   * A handle to the hook thread started for the extension exec thread.
   */
  private Thread m_hookThread = null;

  // I am using the singleton design template, thus
  // the constructor is protected.
  protected WebCrawler()
  {
  }

  /**
   * Creates the parameter holder on first use with the current log writer, so setLogWriter should
   * come first. Later values go to the same holder, which begin passes to the agent's open call.
   */
  public void addDataSourceParam(String name, String value)
  {
    if (m_dsParameters == null)
      m_dsParameters = new ParameterReader(m_log);
    m_dsParameters.setValue(name, value);
  }

  /**
   * Synchronized so that concurrent additions from several threads are not lost;
   * getFetchErrorCount reads the field without locking.
   */
  public synchronized void addFetchErrorCount(int count)
  {
    m_totalFetchErrors += count;
  }

  /**
   * Uses the same locking as addFetchErrorCount, for filter errors.
   */
  public synchronized void addFilterErrorCount(int count)
  {
    m_totalFilterErrors += count;
  }

  /**
   * The first call keeps the caller's array itself. Later calls allocate the old length plus the
   * new length and copy the old entries first; for example, 2 existing and 3 new entries give 5.
   * Once a list exists, the argument's length is read, so it must not be null.
   */
  public void addHostExclusions(String[] hostExclusions)
  {
    if (m_hostExclusions == null)
    {
      m_hostExclusions = hostExclusions;
    }
    else
    {
      String[] newList = new String[m_hostExclusions.length +
                                   hostExclusions.length];
      copyStringArray(newList, m_hostExclusions, hostExclusions);
      m_hostExclusions = newList;
    }
  }

  /**
   * Uses the same merging rule as addHostExclusions, for exact host inclusions.
   */
  public void addHostInclusions(String[] hostInclusions)
  {
    if (m_hostInclusions == null)
    {
      m_hostInclusions = hostInclusions;
    }
    else
    {
      String[] newList = new String[m_hostInclusions.length +
                                   hostInclusions.length];
      copyStringArray(newList, m_hostInclusions, hostInclusions);
      m_hostInclusions = newList;
    }
  }

  /**
   * Uses the same merge, old entries first, for host prefix exclusions.
   */
  public void addHostPrefixExclusions(String[] hostPrefixExclusions)
  {
    if (m_hostPrefixExclusions == null)
    {
      m_hostPrefixExclusions = hostPrefixExclusions;
    }
    else
    {
      String[] newList = new String[m_hostPrefixExclusions.length +
                                   hostPrefixExclusions.length];
      copyStringArray(newList, m_hostPrefixExclusions, hostPrefixExclusions);
      m_hostPrefixExclusions = newList;
    }
  }


  /**
   * Uses the same merge for host prefix inclusions; the first call stores the given array without
   * copying.
   */
  public void addHostPrefixInclusions(String[] hostPrefixInclusions)
  {
    if (m_hostPrefixInclusions == null)
    {
      m_hostPrefixInclusions = hostPrefixInclusions;
    }
    else
    {
      String[] newList = new String[m_hostPrefixInclusions.length +
                                   hostPrefixInclusions.length];
      copyStringArray(newList, m_hostPrefixInclusions, hostPrefixInclusions);
      m_hostPrefixInclusions = newList;
    }
  }

  /**
   * Uses the same merge for host suffix exclusions.
   */
  public void addHostSuffixExclusions(String[] hostSuffixExclusions)
  {
    if (m_hostSuffixExclusions == null)
    {
      m_hostSuffixExclusions = hostSuffixExclusions;
    }
    else
    {
      String[] newList = new String[m_hostSuffixExclusions.length +
                                   hostSuffixExclusions.length];
      copyStringArray(newList, m_hostSuffixExclusions, hostSuffixExclusions);
      m_hostSuffixExclusions = newList;
    }
  }


  /**
   * Uses the same merge for host suffix inclusions.
   */
  public void addHostSuffixInclusions(String[] hostSuffixInclusions)
  {
    if (m_hostSuffixInclusions == null)
    {
      m_hostSuffixInclusions = hostSuffixInclusions;
    }
    else
    {
      String[] newList = new String[m_hostSuffixInclusions.length +
                                   hostSuffixInclusions.length];
      copyStringArray(newList, m_hostSuffixInclusions, hostSuffixInclusions);
      m_hostSuffixInclusions = newList;
    }
  }

  /**
   * Extends the file-path exclusion list that isAllowed checks for file: URLs, using the same
   * merge.
   */
  public void addLocalhostExclusions(String[] localhostExclusions)
  {
    if (m_localhostExclusions == null)
    {
      m_localhostExclusions = localhostExclusions;
    }
    else
    {
      String[] newList = new String[m_localhostExclusions.length +
                                   localhostExclusions.length];
      copyStringArray(newList, m_localhostExclusions, localhostExclusions);
      m_localhostExclusions = newList;
    }
  }


  /**
   * Extends the file-path inclusion list used by isAllowed; once this list is non-null, a file
   * path must match one of its entries.
   */
  public void addLocalhostInclusions(String[] localhostInclusions)
  {
    if (m_localhostInclusions == null)
    {
      m_localhostInclusions = localhostInclusions;
    }
    else
    {
      String[] newList = new String[m_localhostInclusions.length +
                                   localhostInclusions.length];
      copyStringArray(newList, m_localhostInclusions, localhostInclusions);
      m_localhostInclusions = newList;
    }
  }

  /**
   * Duplicates are kept; each call appends one entry to the end.
   */
  public void addNewMailingList(String listName)
  {
    m_newMailingLists.addElement(listName);
  }

  /**
   * Uses the same merge for path exclusions.
   */
  public void addPathExclusions(String[] pathExclusions)
  {
    if (m_pathExclusions == null)
    {
      m_pathExclusions = pathExclusions;
    }
    else
    {
      String[] newList = new String[m_pathExclusions.length +
                                   pathExclusions.length];
      copyStringArray(newList, m_pathExclusions, pathExclusions);
      m_pathExclusions = newList;
    }
  }


  /**
   * Uses the same merge for path inclusions.
   */
  public void addPathInclusions(String[] pathInclusions)
  {
    if (m_pathInclusions == null)
    {
      m_pathInclusions = pathInclusions;
    }
    else
    {
      String[] newList = new String[m_pathInclusions.length +
                                   pathInclusions.length];
      copyStringArray(newList, m_pathInclusions, pathInclusions);
      m_pathInclusions = newList;
    }
  }

  /**
   * Synchronized like the other counters; begin also increments this field directly when a seed
   * URL fails isAllowed.
   */
  public synchronized void addRejectedCount(int count)
  {
    m_totalURLlinksRejected += count;
  }

  /**
   * Runs one crawl and returns an exit code: ALREADY_CRAWLING if a crawl is running, otherwise the
   * value from processQueue, or CRAWL_STOPPED in test mode or on any setup failure. init must run
   * first, because this method uses the managers, m_log and m_err that init sets up. Every exit
   * after m_crawling is set calls callback and closes the processed-pages and mailing-list
   * managers.
   */
  public int begin() throws Exception
  {
    String lastPageCrawled;
    // Starts as ALREADY_CRAWLING so the early return below needs no extra assignment.
    int exitStatus = ALREADY_CRAWLING;

    if (m_crawling)
      return exitStatus;

    m_crawling = true;
    // The result if processQueue is never reached, which is the case in test mode.
    exitStatus = CRAWL_STOPPED;
    lastPageCrawled = null;

    // init the crawling thread manager.  Able to switch
    // between Basic and Verbose command queueing.
    if (m_verbose)
      m_crawlingThreadManager = new VerboseCrawlingThreadManager(this, this,
          m_minThreads, m_maxThreads, m_maxPagesToCrawl);
    else
      m_crawlingThreadManager = new BasicCrawlingThreadManager(this, this,
          m_minThreads, m_maxThreads, m_maxPagesToCrawl);

    // do not prepopulate the queue in tests
    if (!m_testMode)
    {
      // make sure that blacklist URLs are not crawled
      for (int i = 0; m_blackURLs != null && i < m_blackURLs.length; i++)
      {
        // Only URLs that the processed-pages manager reports as new are inserted, so a blacklist
        // entry that is already recorded is not inserted again.
        if (m_pagesProcessedManager.isNew(m_blackURLs[i]))
        {
          try
          {
            m_urlQueueManager.insert(m_blackURLs[i], 0, 955, null);
          }
          catch (Exception e)
          {
            // A failed insert is written to both writers and stops the whole crawl: the managers
            // are closed, CRAWL_STOPPED is sent through callback, and the queue is closed last.
            m_log.println(
              m_crwerr.getMsg(
                  30100,
                  e.toString(),
                 "WebCrawler.begin, Could not insert URL "
                 + m_blackURLs[i] + " into the black list"
              )
            );

            m_err.println(
              m_crwerr.getMsg(
                  30100,
                  e.toString(),
                 "WebCrawler.begin, Could not insert URL "
                 + m_blackURLs[i] + " into the black list"
              )
            );

            m_log.println(m_crwerr.getMsg(30314));
            m_pagesProcessedManager.close();
            if (m_mailingListManager != null)
              m_mailingListManager.close();
            m_crawling = false;
            m_log.println(m_crwerr.getMsg(30315));
            exitStatus = CRAWL_STOPPED;
            callback(exitStatus);
            m_urlQueueManager.close();
            return exitStatus;
          }
        }
      }

      // Each seed is parsed, filtered through isAllowed and queued only if new; a bad entry is
      // skipped without stopping the loop.
      for (int i = 0; m_seedURLs != null && i < m_seedURLs.length; i++)
      {
        URL URLPage;
        try
        {
          URLPage = new URL(m_seedURLs[i]);
        }
        catch (MalformedURLException e)
        {
          // A malformed seed gets one of two messages, depending on whether its text starts with
          // https:, and the loop then moves on.
          if (m_seedURLs[i].startsWith("https:"))
            m_log.println(m_crwerr.getMsg(30028,
                      m_seedURLs[i]));
          else
            m_log.println(m_crwerr.getMsg(30030,
                  m_seedURLs[i]));

          continue;
        }
        if (!isAllowed(URLPage))
        {
          // Rejected seeds count toward the same total that addRejectedCount increases.
          m_totalURLlinksRejected++;
          continue;
        }
        if (m_pagesProcessedManager.isNew(URLPage.toString()))
        {
          try
          {
            // Unlike the blacklist loop, a failed seed insert is logged only with fixed messages,
            // without the exception, before the same shutdown sequence.
            m_urlQueueManager.insert(URLPage.toString());
          }
          catch (Exception e)
          {
            m_log.println(m_crwerr.getMsg(30314));
            m_pagesProcessedManager.close();
            if (m_mailingListManager != null)
              m_mailingListManager.close();
            m_crawling = false;
            m_log.println(m_crwerr.getMsg(30315));
            exitStatus = CRAWL_STOPPED;
            callback(exitStatus);
            m_urlQueueManager.close();
            return exitStatus;
          }
        }
      }

      // A positive sync mode pushes previously processed pages back into the queue; the number
      // inserted is logged afterwards.
      if (m_syncMode > 0)
      {
        int insertCount;
        m_log.println(m_crwerr.getMsg(30316));
        try
        {
           insertCount = m_pagesProcessedManager.populateQueue(
            m_urlQueueManager, m_syncMode);
        }
        catch (WebCrawlerException e)
        {
          // A refill failure is written to both writers and ends the crawl the same way as a
          // failed insert.
          m_log.println(m_crwerr.getMsg(30722));
          m_err.println(m_crwerr.getMsg(30722));
          m_log.println(m_crwerr.getMsg(30910));
          m_log.println(m_crwerr.getMsg(30314));
          m_pagesProcessedManager.close();
          if (m_mailingListManager != null)
            m_mailingListManager.close();
          m_crawling = false;
          m_log.println(m_crwerr.getMsg(30315));
          exitStatus = CRAWL_STOPPED;
          callback(exitStatus);
          m_urlQueueManager.close();
          return exitStatus;
        }
        m_log.println(m_crwerr.getMsg(30317,
              Integer.toString(insertCount)));
      }

      // Any failure in this block becomes a WebCrawlerException, which the catch below turns into
      // CRAWL_STOPPED.
      if (m_agentName != null)
      {
        try
        {
          m_log.println(m_crwerr.getMsg(30368,
                m_agentName));

          // First instantiate the CrawlerAgent class
          try
          {
            // Loads the class named by m_agentName and builds it with its no-argument constructor;
            // a missing class and other failures get different messages, but both end with code 7.
            m_agent = (CrawlerAgent)(Class.forName(m_agentName)).newInstance();
          }
          catch (Exception e)
          {
            if (e instanceof ClassNotFoundException)
            {
              m_log.println(m_crwerr.getMsg(30116,
                  m_agentName));
              m_err.println(m_crwerr.getMsg(30116,
                  m_agentName));
            }
            else
            {
              m_log.println(m_crwerr.getMsg(30100,
                e.toString(),
                "WebCrawler.init, Could not load agent class " + m_agentName
                ));
              m_err.println(m_crwerr.getMsg(30100,
                e.toString(),
                "WebCrawler.init, Could not load agent class " + m_agentName
                ));
            }
            throw new WebCrawlerException(7);
          }

          // Set before open is called, so isAgentCrawling reports true even if open then fails.
          m_agentCrawling = true;

          try
          {
            // Any exception from open ends the crawl. A fatal AgentException is also written to
            // m_err, a non-fatal one only to the log, and a WebCrawlerException is passed on
            // unchanged.
            m_agent.open(m_dsParameters);
          }
          catch (Exception e)
          {
            if (e instanceof AgentException)
            {
              m_log.println(e.toString());
              if (((AgentException)e).isFatalException())
              {
                m_err.println(e.toString());
                throw new WebCrawlerException(7);
              }
            }
            else if (e instanceof WebCrawlerException)
              throw (WebCrawlerException)e;
            else
            {
              m_log.println(m_crwerr.getMsg(30117,
                e.toString()));
              m_err.println(m_crwerr.getMsg(30117,
                e.toString()));
            }
            throw new WebCrawlerException(7);
          }

          // The agent is asked for documents only when the queue is still empty after the
          // blacklist, seed and sync steps.
          if (m_urlQueueManager.isEmpty())
          {
            m_pagesProcessedManager.agentCrawling(m_urlQueueManager,
                  m_agentName, m_agent, m_lastCrawlingTime,
                  m_force_recrawl, m_doGarbageCollection);
          }
        }
        catch (WebCrawlerException e)
        {
          // On this path callback runs before the managers are closed, the reverse of the order
          // used on the earlier failure paths.
          callback(CRAWL_STOPPED);
          m_pagesProcessedManager.close();
          if (m_mailingListManager != null)
            m_mailingListManager.close();
          if (m_urlQueueManager != null)
            m_urlQueueManager.close();

          return CRAWL_STOPPED;
        }
      }
    }

    // The caching threads start before processQueue, which receives the same m_cachingQueue.
    if (m_cachingOn)
    {
      m_cachingQueue = new CachingQueue(m_log, m_cacheDir, m_highWaterMark,
                                        m_lowWaterMark, m_maxThreads);
      // one caching thread per 15 crawling threads
      if (m_maxThreads <= 15)
        m_maxCachingThreads = 1;
      else
        m_maxCachingThreads = (m_maxThreads / 15) + 1;

      // Sized from the count just computed: for example, 40 crawling threads give 40 / 15 + 1 = 3
      // caching threads, 16 give 2, and 15 give 1.
      m_cachingThread = new CachingThread[m_maxCachingThreads];

      for (int i = 0; i < m_maxCachingThreads; i++)
      {
        try
        {
          // Each thread gets the shared queue, the total caching thread count and a name of the
          // form cache_0, cache_1 and so on.
          m_cachingThread[i] = new CachingThread(
            m_cacheDir, m_cacheSize, m_cacheFullAction, m_cacheCharSet,
            m_log, m_pagesProcessedManager, m_urlQueueManager, this,
            m_cachingQueue, m_maxCachingThreads, m_cachingThreadGroup, "cache_"+i);
          m_cachingThread[i].setParent(this);
          m_cachingThread[i].start();
        }
        catch (WebCrawlerException e)
        {
          // If any caching thread fails to start, the crawl ends with CRAWL_STOPPED; the queue is
          // closed only outside test mode, because test mode has none.
          callback(CRAWL_STOPPED);
          m_pagesProcessedManager.close();
          if (m_mailingListManager != null)
            m_mailingListManager.close();
          if (!m_testMode)
            m_urlQueueManager.close();
          return CRAWL_STOPPED;
        }
      }

    }


    // if this is set to test mode, no crawling
    if (!m_testMode)
      exitStatus = m_crawlingThreadManager.processQueue(
        m_urlQueueManager, m_pagesProcessedManager,
        m_cachingQueue, m_filterPath, m_filterNum, m_cacheCharSet);

    // Shutdown order: every thread is told to quit, then the queue, and only then are the threads
    // joined; an interrupted join is ignored and the next thread is joined.
    if (m_cachingOn)
    {
      for (int i = 0; i < m_maxCachingThreads; i++)
        m_cachingThread[i].quit();

      m_cachingQueue.quit();

      for (int i = 0; i < m_maxCachingThreads; i++)
      {
        try
        {
          m_cachingThread[i].join();
        }
        catch (InterruptedException e)
        {
        }
      }
    }

    m_log.println(m_crwerr.getMsg(30314));

    if (!m_testMode)
    {
      // New pages are the processed count minus the count loaded at resume plus deletions; for
      // example, 120 processed, 100 at resume and 5 deleted give 25.
      m_totalNewPagesCollected = m_pagesProcessedManager.size()
          - m_pagesCrawled + m_pagesProcessedManager.deleteSize();
      m_totalNewPagesUpdated = m_pagesProcessedManager.updateSize();
      m_totalNewPagesDeleted = m_pagesProcessedManager.deleteSize();
      m_totalURLlinksChecked = m_pagesProcessedManager.linksChecked();

      // The agent is closed only after the crawl; its errors are logged but do not change the
      // returned status.
      if (m_agentName != null)
      {
        m_log.println(m_crwerr.getMsg(30369,
              m_agentName));
        // Tell the agent that it is closing.
        try
        {
          m_agent.close();
        }
        catch (Exception e)
        {
          if (e instanceof AgentException)
            m_log.println(e.toString());
          else
          {
            m_log.println(m_crwerr.getMsg(30117,
              e.toString()));
            m_err.println(m_crwerr.getMsg(30117,
              e.toString()));
          }
        }
      }
    }

    m_pagesProcessedManager.close();

    if (m_mailingListManager != null)
      m_mailingListManager.close();

    if (m_attributeManager != null)
      m_attributeManager.close();

    // Closing is done through the first caching thread only.
    if (m_cachingOn && m_cachingThread[0] != null)
      m_cachingThread[0].close();

    if (m_mailServerMgr != null)
    {
      // Only purge the mail server if the complete crawl was completed
      // successfully.
      if (m_exitStatus == ALL_LINKS_PROCESSED && !m_testMode)
        m_mailServerMgr.expungeEmail();

      m_mailServerMgr.close();
    }


    m_crawling = false;

    // Queue changes are committed before callback reports the result and before the queue is
    // closed.
    if (!m_testMode)
      m_urlQueueManager.commitChange();

    // Reports m_exitStatus, the value set through setCallbackExitStatus, while the method itself
    // returns exitStatus from processQueue.
    callback(m_exitStatus);

    if (!m_testMode)
      m_urlQueueManager.close();

    // The same three-part condition as in init, plus a check that init started m_hookThread.
    // Stopping the hooks manager first lets join return.
    if (m_cmdHookStatement != null && m_resHookStatement != null && m_hookId != null
        && m_hookThread != null)
    {
      SQLHooksManager.instance().stop();
      m_hookThread.join();
    }

    m_log.println(m_crwerr.getMsg(30315));

    return exitStatus;
  }

   /**
    * Runs only when a callback statement is set and test mode is off. It opens a new connection
    * from the JDBC settings, binds log name, exit status, live page count and captured error text
    * as parameters 1 to 4, and runs the update. SQL failures are never thrown: the exception text
    * is matched against fixed substrings to pick a log message, with a generic message plus the
    * exception text as the fallback.
    */
   public void callback(int exitStatus)
  {
    Connection conn = null;
    PreparedStatement st = null;
    String data;
    if(m_testMode || m_callbackStatement == null)
      return;
    // m_errorOutput is set only by setCallbackStmt, the same call that sets m_callbackStatement,
    // so it exists whenever this line is reached.
    data = m_errorOutput.toString();
    // Only the first 500 characters are sent; for example, a 720-character buffer is cut to
    // characters 0 through 499.
    if (data.length() > 500)
      data = data.substring(0,500);

    try
    {
      conn = DriverManager.getConnection(m_jdbcDataSource, m_jdbcUserName,
                                         m_jdbcPassword);
      st = conn.prepareStatement(m_callbackStatement);
      st.setString(1, m_logname);
      st.setInt(2, exitStatus);
      st.setInt(3, getPagesCrawled());
      st.setString(4, data);
      st.executeUpdate();
      st.close();
      if (!conn.isClosed())
        conn.close();
    }
    catch (SQLException e)
    {
      if ((e.toString()).indexOf("ORA-01034") != -1)
        m_log.println(m_crwerr.getMsg(
            30045));
      else if ((e.toString()).indexOf("ORA-01017") != -1)
        m_log.println(m_crwerr.getMsg(30046,
              m_jdbcUserName));
      else if ((e.toString()).indexOf("(CODE=12505)") != -1)
        m_log.println(m_crwerr.getMsg(30047));
      else if ((e.toString()).indexOf("ORA-01045") != -1)
      {
        // This is the only case that also goes to m_err.
        m_log.println(m_crwerr.getMsg(30052,
              m_jdbcUserName));
        m_err.println(m_crwerr.getMsg(30052,
              m_jdbcUserName));
      }
      else if ((e.toString()).indexOf("ORA-00904") != -1)
        m_log.println(m_crwerr.getMsg(30049));
      else
      {
        m_log.println(m_crwerr.getMsg(30061));
        m_log.println(e.toString());
      }
    }

    return;
  }

  /**
   * Fills the first array with all of the second followed by all of the third, so the target must
   * be at least as long as both combined. i carries on from the first loop, so the second copy
   * starts right after the old entries.
   */
  private void copyStringArray(String[] m_hostPrefixInclusions, String[] m_hostPrefixInclusions2, String[] hostPrefixInclusions)
  {
    int i = 0;
    int j = 0;

    for (i = 0; i < m_hostPrefixInclusions2.length; i++)
    {
      m_hostPrefixInclusions[i] = m_hostPrefixInclusions2[i];
    }
    for (j = 0; j < hostPrefixInclusions.length; j++)
    {
      m_hostPrefixInclusions[i] = hostPrefixInclusions[j];
      i++;
    }
  }

  public boolean fileProtocolOK()
  {
    return m_supportFileProtocol;
  }

  public CrawlerAgent getAgent()
  {
    return m_agent;
  }

  public String getAgentName()
  {
    return m_agentName;
  }

  AttributeManager getAttributeManager()
  {
    return m_attributeManager;
  }

  public String getBaseTableName()
  {
    return m_baseTableName;
  }

  public String getCacheCharSet()
  {
    return m_cacheCharSet;
  }

  public long getCacheDataSize()
  {
    return m_cachedDataSize;
  }

  public String getCacheDir()
  {
    return m_cacheDir;
  }

  public long getCacheFileCount()
  {
    return m_totalCachedFiles;
  }

  /**
   * Reads the static count kept by CachingThread, unlike getCacheFileCount, which returns the
   * total stored by setCacheFileCount.
   */
  public long getCacheFileCountDirect()
  {
    return CachingThread.getCacheFileCount();
  }

  public int getCacheFullCount()
  {
    return m_totalCachedFull;
  }

  CachingQueue getCachingQueue()
  {
    return m_cachingQueue;
  }

  CachingThread[] getCachingThreadArray()
  {
    return m_cachingThread;
  }

  ThreadGroup getCachingThreadGroup()
  {
    return m_cachingThreadGroup;
  }

  public String getCmdHookStmt()
  {
    return m_cmdHookStatement;
  }

  public CrawlerErrorMessage getCrawlerErrorMessage()
  {
    return m_crwerr;
  }

  CrawlerState getCrawlerState()
  {
    return m_crawlerState;
  }

  CrawlingThreadManager getCrawlingThreadManager()
  {
    return m_crawlingThreadManager;
  }


  public long getCrawlingTime()
  {
    return m_totalCrawlTime;
  }

  public int getDataSourceID()
  {
    return m_dataSourceID;
  }

  public int getDataSourceType()
  {
    return m_dataSourceType;
  }

  public String getDefaultCharSet()
  {
    return m_defaultCharSet;
  }

  public String getDefaultLanguage()
  {
    return m_defaultLanguage;
  }

  public String getDispUrlPrefix()
  {
    return m_dispUrlPrefix;
  }

  public int getFetchErrorCount()
  {
    return m_totalFetchErrors;
  }

  /**
   * Live count from the thread manager, or 0 before begin has created one; getFetchErrorCount
   * returns the separately stored total instead.
   */
  public int getFetchErrorCountDirect()
  {
    if (m_crawlingThreadManager == null)
      return 0;

    return m_crawlingThreadManager.getFetchErrorCountDirect();
  }

  public String[] getFileExtensionsToRetrieve()
  {
    return m_fileExtensionsToRetrieve;
  }

  public String getFileUrlPrefix()
  {
    return m_fileUrlPrefix;
  }

  public int getFilterErrorCount()
  {
    return m_totalFilterErrors;
  }

  /**
   * Live count from the thread manager, or 0 before begin has created one.
   */
  public int getFilterErrorCountDirect()
  {
    if (m_crawlingThreadManager == null)
      return 0;

    return m_crawlingThreadManager.getFilterErrorCountDirect();
  }

  public String getHookID()
  {
    return m_hookId;
  }

  public String[] getHostExclusions()
  {
    return m_hostExclusions;
  }

  public String[] getHostInclusions()
  {
    return m_hostInclusions;
  }

  public String[] getHostPrefixExclusions()
  {
    return m_hostPrefixExclusions;
  }

  public String[] getHostPrefixInclusions()
  {
    return m_hostPrefixInclusions;
  }

  public String[] getHostSuffixExclusions()
  {
    return m_hostSuffixExclusions;
  }


  public String[] getHostSuffixInclusions()
  {
    return m_hostSuffixInclusions;
  }

  /**
   * Converts milliseconds to hours; the first division works on longs, so only whole seconds are
   * kept. For example, 7,200,500 ms gives 7200 s and then 2.0 hours.
   */
  private double getHour(long milliseconds)
  {
    double hours = 0;

    hours = (milliseconds / 1000L / 60.0 / 60.0);

    return hours;
  }

  public long getIndexedContentLength()
  {
    return m_totalIndexedContentLength;
  }

  public int getIndexedFileCount()
  {
    return m_totalIndexedFiles;
  }

  public long getIndexingTime()
  {
    return m_totalIndexTime;
  }

  /**
   * Reads CachingThread's static total directly, not m_totalIndexTime.
   */
  public long getIndexingTimeDirect()
  {
    return CachingThread.getTotalIndexTime();
  }

  public static WebCrawler getInstance()
  {
    return m_singleton;
  }

  public String getInstanceName()
  {
    return m_instanceName;
  }

  public boolean getIsPortalCrawl()
  {
    return m_isPortalCrawl;
  }

  public String getJdbcDataSource()
  {
    return m_jdbcDataSource;
  }

  public String getJdbcDriver()
  {
    return m_jdbcDriver;
  }

  public String getJdbcPassword()
  {
    return m_jdbcPassword;
  }

  public String getJdbcUserName()
  {
    return m_jdbcUserName;
  }


  public int getLevelToFollowLinks() {
      return m_levelToFollowLinks;
  }

  public String[] getLocalhostExclusions()
  {
    return m_localhostExclusions;
  }

  public String[] getLocalhostInclusions()
  {
    return m_localhostInclusions;
  }

  public PrintWriter getLogWriter()
  {
    return m_log;
  }



  public String getMailArchiveDir()
  {
    return m_mailArchiveDir;
  }

  public String getMailPassword()
  {
    return m_mailPassword;
  }

  public String getMailServer()
  {
    return m_mailServer;
  }

  public MailServerManager getMailServerMgr()
  {
    return m_mailServerMgr;
  }

  public String getMailUser()
  {
    return m_mailUser;
  }

  public IMailingListManager getMailingListManager()
  {
    return m_mailingListManager;
  }

  public String getMailingListTableName()
  {
    return m_mailingListTable;
  }

  public int getMaxPagesToCrawl()
  {
    return m_maxPagesToCrawl;
  }

  public int getMaxThreads()
  {
    return m_maxThreads;
  }

  public String[] getMimeTypesToRetrieve()
  {
    return m_mimeTypesToRetrieve;
  }

  public int getMinThreads()
  {
    return m_minThreads;
  }

  /**
   * Copies the entries into a new array sized to the current list, so later additions do not
   * change an array already returned.
   */
  public String[] getNewMailingLists()
  {
    String[] returnArray = new String[m_newMailingLists.size()];
    for (int i = 0; i < returnArray.length; i++)
      returnArray[i] = (String) m_newMailingLists.elementAt(i);

    return returnArray;
  }

  public boolean getObserveRobotsFile()
  {
    return m_observingRobotsFile;
  }

  /**
   * Live count from the thread manager, or 0 before the first begin; callback and pageProcessed
   * use this, not m_pagesCrawled.
   */
  public int getPagesCrawled()
  {
    return (m_crawlingThreadManager == null) ?
      0 : m_crawlingThreadManager.getPagesCrawled();
  }

  public String[] getPathExclusions()
  {
    return m_pathExclusions;
  }

  public String[] getPathInclusions()
  {
    return m_pathInclusions;
  }

  public String getPortalContentAreaDefaultLanguage()
  {
    return m_portal_contentarea_deflang;
  }

  public String getPortalContentAreaName()
  {
    return m_portal_contentarea_name;
  }

  public String getPortalContentAreaSiteid()
  {
    return m_portal_contentarea_siteid;
  }

  public String getPortalContentAreaUrlbase()
  {
    return m_portal_contentarea_urlbase;
  }

  public boolean getPrintTime() {
    return m_printTime;
  }

  public String getProxyAddress()
  {
    return m_proxyAddress;
  }

  public String[] getProxyAddressExclusions()
  {
    return m_proxyAddressExclusions;
  }

  public String getProxyPassword()
  {
    return m_proxyPassword;
  }

  public int getProxyPort()
  {
    return m_proxyPort;
  }

  public String getProxyUserName()
  {
    return m_proxyUserName;
  }

  /**
   * Falls back to m_baseTableName while no separate queue table name is set; both are upper case
   * when set through their setters.
   */
  public String getQueueTableName()
  {
    return m_queueTableName == null ? m_baseTableName : m_queueTableName;
  }

  public int getReadTimeout()
  {
    return m_readTimeout;
  }

  public int getRejectedCount()
  {
    return m_totalURLlinksRejected;
  }

  public String getResHookStmt()
  {
    return m_resHookStatement;
  }

  public String[] getSeedURLs()
  {
    return m_seedURLs;
  }

  public long getStartTime()
  {
    return m_startTime;
  }

  public static long getStartupTime() {
    return m_startAt;
  }

  /**
   * Creates m_err on first use with UTF8 and auto-flush, and falls back to the default encoding if
   * UTF8 is unsupported. Later calls return the same writer until setCallbackStmt replaces it.
   */
  public PrintWriter getSystemErrWriter() {
    if (m_err == null) {
      try {
        m_err = new PrintWriter(new OutputStreamWriter(System.err, "UTF8"), true);
      } catch (UnsupportedEncodingException e) {
        m_err = new PrintWriter(System.err, true);
        m_err.println(
          m_crwerr.getMsg(30100,
            e.toString(),
            "WebCrawler.getSystemErrWriter, Could not create OutputStreamWriter in UTF8"
          )
        );
      }
    }
    return (m_err);
  }

  public String getTrainingDocDir()
  {
    return m_trainingDocDir;
  }

  public String[] getTrainingDocList()
  {
    return m_trainingDocList;
  }

  public long getUnindexableDocumentCount()
  {
    return m_totalUnindexableDocuments;
  }

  IURLQueueManager getUrlQueueManager()
  {
    return m_urlQueueManager;
  }

  /**
   * Returns 0 when no queue manager exists, as in test mode or before init.
   */
  public int getUrlsInQueue()
  {
    int urlQueueSize = 0;
    if (m_urlQueueManager != null)
      urlQueueSize = m_urlQueueManager.size();
    return urlQueueSize;
  }

  public String getUserAgentName()
  {
    return m_userAgentName;
  }


  public boolean getVerbose() {
    return m_verbose;
  }

  /**
   * Left empty; no action is taken for an idle thread.
   */
  public void idle(CrawlingThread thread)
  {
  }

  /**
   * Execute after construction but before "begin crawl"
   *
   * @param resume whether the crawler is resuming or starting new
   * @param syncMode indicates whether or not to populate the Queue on resume
   * @param telnetPort port of the crawler telnet service, or -1 for none
   */
  public void init(boolean resume, int syncMode, int telnetPort)
    throws WebCrawlerException
  {

    // Stored before the managers are built, because their init calls read them.
    m_resume = resume;
    m_syncMode = syncMode;

    // Create the error writer if it does not exist yet.
    if (m_err == null) {
      // Creates the writer the same way as getSystemErrWriter; this is skipped if setCallbackStmt
      // has already made one.
      try {
        m_err = new PrintWriter(new OutputStreamWriter(System.err, "UTF8"), true);
      } catch (UnsupportedEncodingException e) {
        m_err = new PrintWriter(System.err, true);
        m_err.println(
          m_crwerr.getMsg(30100,
            e.toString(),
            "WebCrawler.init, Could not create OutputStreamWriter in UTF8"

          )
        );
      }
    }

    // Built only once; a second init keeps the existing manager and its settings.
    if (m_pagesProcessedManager == null)
    {
      m_pagesProcessedManager =
         JdbcPagesProcessedManager.getInstance();

      // The collection flags and column names are handed over before the manager's own init runs.
      m_pagesProcessedManager.setCollectionSet(m_collectSet);
      m_pagesProcessedManager.setPageAttributeNames(m_urlColumnNames);
      // Also opened the resume way when only a sync mode is given, because begin will then refill
      // the queue from it.
      m_pagesProcessedManager.init(this, (m_resume || m_syncMode > 0));
      if (m_resume)
      {
        // The stored page count becomes the baseline that begin subtracts when it counts new
        // pages.
        m_pagesCrawled = m_pagesProcessedManager.size();
        if (m_pagesCrawled > 0)
        {
          m_log.println(m_crwerr.getMsg(30312,
                Integer.toString(m_pagesCrawled)));
          m_log.println(m_crwerr.getMsg(30313));
        }
      }
    }

    // Test mode never creates a queue manager, which is why begin skips queue calls in test mode.
    if (m_urlQueueManager == null && !m_testMode)
    {
      m_urlQueueManager = new JdbcURLQueueManager();

      m_urlQueueManager.init(this, m_resume);
    }

    if (m_attributeManager == null)
    {
      // Without a nonzero data source ID, no attribute manager is created.
      if (m_dataSourceID != 0)
      {
        m_attributeManager = new AttributeManager(m_dataSourceID);
        m_attributeManager.initConnection();
      }
    }

    // Both mail classes must be on the class path for every crawl, even without mail settings; a
    // missing one ends init with code 6.
    try
    {
      Class.forName("javax.mail.MessagingException");
    }
    catch (ClassNotFoundException e)
    {
      m_err.println(m_crwerr.getMsg(30107));
      m_log.println(m_crwerr.getMsg(30107));
      throw new WebCrawlerException(6);
    }

    try
    {
      Class.forName("javax.activation.DataHandler");
    }
    catch (ClassNotFoundException e)
    {
      m_err.println(m_crwerr.getMsg(30108));
      m_log.println(m_crwerr.getMsg(30108));
      throw new WebCrawlerException(6);
    }

    // Any single mail setting is enough to start a mail server manager.
    if (getMailUser() != null || getMailPassword() != null
        || getMailServer() != null)
    {
      m_mailServerMgr = new MailServerManager();
      m_mailServerMgr.init(this, m_resume, m_testMode);
    }
    if (m_mailingListManager == null && m_mailingListTable != null)
    {
      m_mailingListManager = new JdbcMailingListManager();
      m_mailingListManager.init(this, m_resume);
    }

    // Registers this crawler with the shared state object, which is also handed to the telnet
    // daemon below.
    m_crawlerState = CrawlerState.instance();
    m_crawlerState.setWebCrawler(this);

    // -1 disables the telnet service; on any other port a startup failure is only logged and init
    // continues.
    if (telnetPort != -1)
    {
      // Start the telnet daemon.
      try
      {
        WebCrawlerTelnetDaemon.instance().init(
          telnetPort, m_crawlerState);
        // Exercise the daemon once with a local client.
        {
          // A local client connects once to the new daemon; any error from the exercise or from
          // its cleanup is ignored.
          WebCrawlerTelnetDaemonExerciser tdexerciser =
              new WebCrawlerTelnetDaemonExerciser("localhost", telnetPort);
          try
          {
            tdexerciser.exercise();
          } catch (Exception e)
          {
          }
          finally
          {
            try
            {
              tdexerciser.cleanup();
            } catch (Exception e)
            {
            }
          }
          tdexerciser = null;
        }
      }
      catch (Exception e)
      {
        m_err.println(m_crwerr.getMsg(30100,
          e.toString(),
          "WebCrawler.init, Could not start crawler telnet service on port: " + telnetPort
          ));
        m_log.println(m_crwerr.getMsg(30100,
          e.toString(),
          "WebCrawler.init, Could not start crawler telnet service on port: " + telnetPort
          ));
      }
    }

    // Extension framework support
    if ((m_cmdHookStatement!=null) && (m_resHookStatement!=null)
        &&(m_hookId!=null)
       )
    {
      // On success the hook manager runs on its own thread, which begin stops and joins after the
      // crawl; an SQLException is only logged and leaves m_hookThread null, so begin skips the
      // stop.
      try {
        SQLHooksManager.init(
            m_jdbcDataSource, m_jdbcUserName, m_jdbcPassword,
            m_hookId, m_cmdHookStatement, m_resHookStatement
        );

        m_hookThread = new Thread(SQLHooksManager.instance());
        m_hookThread.start();
      }
      catch (SQLException e)
      {
        if ((e.toString()).indexOf("ORA-01034") != -1)
          m_log.println(m_crwerr.getMsg(30045));
        else if ((e.toString()).indexOf("ORA-01017") != -1)
          m_log.println(m_crwerr.getMsg(30046, m_jdbcUserName));
        else if ((e.toString()).indexOf("(CODE=12505)") != -1)
          m_log.println(m_crwerr.getMsg(30047));
        else if ((e.toString()).indexOf("ORA-01045") != -1)
        {
          m_log.println(m_crwerr.getMsg(30052, m_jdbcUserName));
        }
        else
          m_log.println(m_crwerr.getMsg(30105,
          e.toString()));
      }
    }

    // Robots.txt rules, fetched through the proxy if one is set.
    try
    {
      // If the proxy host cannot be resolved, the exception is ignored and m_robotsRules keeps its
      // previous value, null on the first init, so isAllowed then applies no robots check to http
      // URLs.
      if (m_proxyAddress != null)
        m_robotsRules = new RobotsTxt(m_log,
            InetAddress.getByName(m_proxyAddress),
            m_readTimeout, m_proxyAddressExclusions, m_proxyPort);
      else
        m_robotsRules = new RobotsTxt(m_log, null,
            m_readTimeout, m_proxyAddressExclusions, m_proxyPort);
    }
    catch (UnknownHostException uhe)
    {
    }
  }

    public boolean isAgentCrawling()
    {
      return m_agentCrawling;
    }

    /**
     * Decides from the URL's protocol whether it may be queued: file URLs are checked against the
     * host rule and the local path lists, http URLs against robots.txt, and any other protocol,
     * https included, is refused. Each refusal is logged with the URL.
     */
    private boolean isAllowed(URL URLPage)
  {
    String host = URLPage.getHost();
    boolean allowed = true;
    String URL_String = URLPage.toString();

    if (URLPage.getProtocol().compareTo("file") == 0)
    {
      // A disabled file protocol returns at once with its own message, and the general refusal
      // message below is not logged.
      if (!m_supportFileProtocol)
      {
        m_log.println(m_crwerr.getMsg(30074,
        URL_String));
        return (false);
      }

      // Only an empty host or localhost is accepted for file URLs.
      if (host.compareTo("") != 0 &&
            host.compareTo("localhost") != 0)
      {
        m_log.println(m_crwerr.getMsg(30073,
        URL_String));
        allowed = false;
      }

      if (allowed)
      {
        String file = URLPage.getFile();
        final String SP = "/";

        // With an inclusion list, the path must match at least one entry, either by prefix or, for
        // an entry ending in a slash, by equality with the entry minus that slash. For example,
        // /docs/ admits /docs/a.html and /docs but not /docsx.
        if (m_localhostInclusions != null)
        {
          allowed = false;
          for (int i = 0; i < m_localhostInclusions.length; i++) {
            if (file.startsWith(m_localhostInclusions[i])) {
              allowed = true;
              break;
            }
            else if (m_localhostInclusions[i].endsWith(SP)) {
              String local = m_localhostInclusions[i].
                  substring(0, m_localhostInclusions[i].length() - 1);
              // for handling directories without trailing '/'
              if (file.equals(local)) {
                allowed = true;
                break;
              }
            }
          }
        }


        // Exclusions run only on paths that passed inclusion and use the same
        // prefix-or-bare-directory match, so /tmp/ excludes both /tmp/x and /tmp.
        if (allowed && m_localhostExclusions != null)
        {
          for (int i = 0; i < m_localhostExclusions.length; i++) {
            if (file.startsWith(m_localhostExclusions[i])) {
              allowed = false;
              break;
            }
            else if (m_localhostExclusions[i].endsWith(SP)) {
              String local = m_localhostExclusions[i].
                  substring(0, m_localhostExclusions[i].length() - 1);
              // for handling directories without trailing '/'
              if (file.equals(local)) {
                allowed = false;
                break;
              }
            }
          }
        }
      }

      // log the disallowed url.
      if (!allowed) {
        m_log.println(m_crwerr.getMsg(30027,
                                      URL_String));
      }

    }
    else if (URLPage.getProtocol().compareTo("http") == 0)
    {
      // For http, robots.txt rules apply when init has set m_robotsRules.
      allowed = m_robotsRules == null || !m_robotsRules.isExcludedByRobotsTxt(URLPage);

      if (!allowed)
        m_log.println(m_crwerr.getMsg(30031,
        URL_String));
    }
    else
    {
      // Every protocol other than file and http is refused here.
      m_log.println(m_crwerr.getMsg(30028,
                URL_String));
      allowed = false;
    }

    return allowed;
  }

  public boolean isAutoLanguageDetection() {
    return m_languageDetection;
  }

  public boolean isCrawlOnly()
  {
    return m_crawl_only;
  }

  public boolean isForceRecrawl()
  {
    return m_force_recrawl;
  }


  public boolean isIndexOnly()
  {
    return m_index_only;
  }

  public boolean isResume()
  {
    return m_resume;
  }

  public boolean is_fileCachingOn()
  {
    return m_cachingOn;
  }

  /**
   * With the default base name this gives WK$CRAWLER$SEQ.
   */
  public String makeSequenceName() {
    return new StringBuffer("WK$")
      .append( getBaseTableName())
      .append("$SEQ")
      .toString();
  }

  /**
   * Uses the queue table name, which may differ from the base name; by default the result is
   * WK$CRAWLER$QV.
   */
  public String makeViewName() {
    return new StringBuffer("WK$")
      .append( getQueueTableName())
      .append("$QV")
      .toString();
  }

  /**
   * Called immediately after the CrawlerThread completes the processing of a page
   *
   * @param thread the CrawlerThread which has processed the page
   * @param processedThreadExc the error raised for the page, or null
   */
  public void pageProcessed(CrawlingThread thread, WebCrawlerException processedThreadExc)
  {
    // On success the live page count is logged; on failure the exception is logged, formatted with
    // the thread's current URL. The queue size is logged in both cases.
    if (processedThreadExc == null) {
      m_log.println(
          m_crwerr.getMsg(
              30310,
              Integer.toString(getPagesCrawled())
          )
      );
    } else {
      m_log.println(processedThreadExc.toString(
        thread.getCurrentURL().toString()));
    }
    m_log.println(
        m_crwerr.getMsg(
            30311,
            Integer.toString(getUrlsInQueue())
        )
    );
  }

  /**
   * Logs the thread's string form before it starts on a page.
   */
  public void processingPage(CrawlingThread thread)
  {
    m_log.println(
        m_crwerr.getMsg(
            30309,
            thread.toString()
        )
    );
  }

  /**
   * Left empty; no action is taken for page data.
   */
  public void processingPageData(CrawlingThread thread)
  {
  }

  /**
   * Writes the run summary to the log, and in test mode only the crawl time. With caching on, it
   * reports the cached and indexed totals and, when indexing took longer than a minute, a rate in
   * bytes per hour. A files-per-hour or pages-per-hour rate follows.
   */
  public void reportCrawlingStatistics()
  {
    double cachedMegabytes = 0;
    long averagePageLength = 0;
    long bytesPerHour;

    m_log.println(m_crwerr.getTimeMsg(30308,
        m_totalCrawlTime));
    m_log.println();

    if (m_testMode)
      return;

    m_log.println(m_crwerr.getMsg(30318,
        getPagesCrawled()));
    if (m_totalNewPagesUpdated > 0)
      m_log.println(m_crwerr.getMsg(30319,
          m_totalNewPagesUpdated));

    if (m_totalNewPagesDeleted > 0)
      m_log.println(m_crwerr.getMsg(30320,
          m_totalNewPagesDeleted));

    m_log.println(m_crwerr.getMsg(30358,
        m_totalFetchErrors));
    m_log.println(m_crwerr.getMsg(30359,
        m_totalFilterErrors));

    if (m_cachingOn)
    {
      cachedMegabytes = m_cachedDataSize / 1048576L;
      m_log.println(m_crwerr.getMsg(30357,
          m_totalCachedFiles));
      m_log.println(m_crwerr.getMsg(
          30337,
          m_totalIndexedContentLength));
      m_log.println(
          m_crwerr.getMsg(30382,
          getUnindexableDocumentCount()));

      if (m_totalCachedFiles > 0)
      {
        // Integer division; for example, 1,000,000 bytes over 300 files gives 3333.
        averagePageLength = m_totalIndexedContentLength / m_totalCachedFiles;
        m_log.println(m_crwerr.getMsg(30335,
            averagePageLength));
        if (m_totalIndexTime > 0)
        {
          m_log.println();
          m_log.println(m_crwerr.getTimeMsg(
              30332, m_totalIndexTime,
              m_totalIndexedContentLength));
          // The rate is printed only when indexing took more than 60,000 ms; for example,
          // 1,000,000 bytes in 120,000 ms gives 1,000,000 / (120 / 3600) = 30,000,000 bytes per
          // hour.
          if (m_totalIndexTime > 60 * 1000)
          {
            bytesPerHour = (long) (m_totalIndexedContentLength /
                                   getHour(m_totalIndexTime));
            m_log.println(m_crwerr.getMsg(30355,
                bytesPerHour));
          }
        }
      }
    }
    // Files per hour are used when any files were cached; otherwise the rate uses m_pagesCrawled,
    // the count loaded at resume, not getPagesCrawled.
    if (m_totalCachedFiles > 0)
    {
      long filesPerHour = (long) (m_totalCachedFiles / getHour(m_totalCrawlTime));
      m_log.println(m_crwerr.getMsg(30336,
          filesPerHour));
    }
    else
      if (m_pagesCrawled > 0)
      {
        long pagesPerHour = (long) (m_pagesCrawled / getHour(m_totalCrawlTime));
        m_log.println(m_crwerr.getMsg(30360, pagesPerHour));
      }

    if (m_cachingOn)
    {
      m_log.println();
      m_log.println(m_crwerr.getMsg(
          30365, m_totalCachedFull));
    }

  }

  public void setAgentName (String agentName)
  {
    m_agentName = agentName;
  }

  public void setAutoLanguageDetection(boolean flag) {
    m_languageDetection = flag;
  }

  /**
   * Ignored for null or while crawling; the name is stored in upper case, so crawler becomes
   * CRAWLER.
   */
  public void setBaseTableName(String tableName)
  {
    if (!m_crawling && tableName != null)
      m_baseTableName = tableName.toUpperCase();
  }

  public void setBlacklistURLs(String[] blackURLs)
  {
    if (!m_crawling)
      m_blackURLs = blackURLs;
  }

  public void setCacheDataSize(long cachedDataSize)
  {
    m_cachedDataSize = cachedDataSize;
  }

  public void setCacheFileCount(int cachedFiles)
  {
    m_totalCachedFiles = cachedFiles;
  }

  public void setCacheFullCount(int cachedFull)
  {
    m_totalCachedFull = cachedFull;
  }

  /**
   * Caching is switched on only when crawl-only mode is off, but the size, directory, full action
   * and character set are stored either way.
   */
  public void setCacheOn(int cacheSize, String cacheDir,
                         String cacheFullAction, String cacheCharSet)
  {
    if (!m_crawl_only)
      m_cachingOn = true;

    m_cacheSize = cacheSize;
    m_cacheDir = cacheDir;
    m_cacheFullAction = cacheFullAction;
    m_cacheCharSet = cacheCharSet;

  }

  public void setCacheQueHighMark(int highMark)
  {
    m_highWaterMark = highMark;
  }

  public void setCacheQueLowMark(int lowMark)
  {
    m_lowWaterMark = lowMark;
  }

  public void setCallbackExitStatus(int exitStatus)
  {
    m_exitStatus = exitStatus;
  }

  /**
   * Replaces System.err for the whole process with an in-memory buffer and rebuilds m_err on top
   * of it, so everything written to standard error afterwards is collected for callback.
   */
  public void setCallbackStmt(String callbackStatement)
  {
    m_callbackStatement = callbackStatement;
    m_errorOutput = new ByteArrayOutputStream();
    System.setErr(new PrintStream(m_errorOutput));
 
    try {
      m_err = new PrintWriter(new OutputStreamWriter(System.err, "UTF8"), true);
    } catch (UnsupportedEncodingException e) {
      m_err = new PrintWriter(System.err, true);
      m_err.println(
        m_crwerr.getMsg(30100,
          e.toString(),
          "WebCrawler.setCallbackStmt, Could not create OutputStreamWriter in UTF8"
        )
      );
    }
  }

  public void setCmdHookStmt(String cmdHookStatement) {
      m_cmdHookStatement = cmdHookStatement;
  }

  /**
   * Always turns caching off, even when crawl_only is false, so setCacheOn must be called
   * afterwards to turn caching back on.
   */
  public void setCrawlOnly(boolean crawl_only)
  {
    m_crawl_only = crawl_only;
    m_cachingOn = false; // since crawl only
  }

  public void setCrawlingTime(long crawlingTime)
  {
    m_totalCrawlTime = crawlingTime;
  }

  public void setDataSourceID(int dataSourceID)
  {
    m_dataSourceID = dataSourceID;
  }

  /**
   * Only PORTAL_TYPE sets m_isPortalCrawl to true; every other value, unknown ones included,
   * clears it.
   */
  public void setDataSourceType(int dataSourceType) 
  {
    if (dataSourceType == PORTAL_TYPE) {
      m_isPortalCrawl = true;
    } else {
      m_isPortalCrawl = false;
    }
    
    m_dataSourceType = dataSourceType;
  }

  public void setDefaultCharSet(String charSet)
  {
    m_defaultCharSet = charSet;
  }

  public void setDefaultLanguage(String defLang) {
    m_defaultLanguage = defLang;
  }

  public void setDispUrlPrefix(String dispUrlPrefix) {
    this.m_dispUrlPrefix = dispUrlPrefix;
  }

  public void setFileExtenstionsToRetrieve(String[] fileExtensionsToRetrieve)
  {
    m_fileExtensionsToRetrieve = fileExtensionsToRetrieve;
  }

  public void setFileProtocolSupport(boolean protocolSupport)
  {
    m_supportFileProtocol = protocolSupport;
  }

  public void setFileUrlPrefix(String fileUrlPrefix) {
    this.m_fileUrlPrefix = fileUrlPrefix;
  }

  public void setFilterOn(String filterPath, int filterNum)
  {
    m_filterPath = filterPath;
    m_filterNum = filterNum;
  }

  public void setForceRecrawl(boolean flag)
  {
    m_force_recrawl = flag;
  }

  public void setHookID(String hookId) {
      m_hookId = hookId;
  }

  public void setIndexOnly(boolean index_only)
  {
    m_index_only = index_only;
  }

  public void setIndexedContentLength(long indexedContentLength)
  {
    m_totalIndexedContentLength = indexedContentLength;
  }

  public void setIndexedFileCount(int indexedFiles)
  {
    m_totalIndexedFiles = indexedFiles;
  }

  public void setIndexingTime(long indexingTime)
  {
    m_totalIndexTime = indexingTime;
  }

  public void setInstanceName(String instanceName)
  {
    m_instanceName = instanceName;
  }

  public void setIsPortalCrawl(boolean isPortalCrawl) {
    m_isPortalCrawl = isPortalCrawl;
  }

  /**
   * Ignored for null or while crawling.
   */
  public void setJdbcDataSource(String jdbcDataSource)
  {
    String previousDataSource = m_jdbcDataSource;

    if (!m_crawling && jdbcDataSource != null)
      m_jdbcDataSource = jdbcDataSource;
  }


  /**
   * Loads the driver class first, which checks that it exists and runs its registration with
   * DriverManager. A missing class is reported with code 30068, and the old driver name is kept.
   */
  public void setJdbcDriver(String driver) throws WebCrawlerException
  {
    if (!m_crawling && driver != null)
    {
      try
      {
        Class.forName(driver);
      }
      catch (ClassNotFoundException e)
      {
        m_err.println(m_crwerr.getMsg(30068));
        m_log.println(m_crwerr.getMsg(30068));
        throw new WebCrawlerException(30068);
      }
      m_jdbcDriver = driver;
    }
  }

  public void setJdbcPassword(String jdbcPassword)
  {
    m_jdbcPassword = jdbcPassword;
  }

  public void setJdbcUserName(String jdbcUserName)
  {
    m_jdbcUserName = jdbcUserName;
  }

  public void setLevelToFollowLinks(int level) {
      m_levelToFollowLinks = level;
  }

  /**
   * Also sets the name sent as the first callback parameter; call this before init,
   * addDataSourceParam or begin, all of which write to the log writer.
   */
  public void setLogWriter(PrintWriter writer, String name)
  {
    m_log = writer;
    m_logname = name;
  }



  public void setMailArchiveDir(String mailArchiveDir)
  {
    m_mailArchiveDir = mailArchiveDir;
  }


  public void setMailPassword(String mailPassword)
  {
    m_mailPassword = mailPassword;
  }

  public void setMailServer(String mailServer)
  {
    m_mailServer = mailServer;
  }

  public void setMailUser(String mailUser)
  {
    m_mailUser = mailUser;
  }

  /**
   * Stored in upper case, and a null name throws from toUpperCase; setting a name makes init
   * create the mailing list manager.
   */
  public void setMailingListTableName(String tableName)
  {
    m_mailingListTable = tableName.toUpperCase();
  }


  /**
   * Zero and negative counts are ignored, and so are changes while crawling.
   */
  public void setMaxPagesToCrawl(int pageCount)
  {
    if (!m_crawling && pageCount > 0)
      m_maxPagesToCrawl = pageCount;
  }

  /**
   * Accepts only values strictly above the current minimum: with a minimum of 1, a call with 1 is
   * ignored and a call with 5 is accepted.
   */
  public void setMaxThreads(int threadCount)
  {
    if (!m_crawling && threadCount > m_minThreads)
      m_maxThreads = threadCount;
  }

  public void setMimeTypesToRetrieve(String[] mimeTypesToRetrieve)
  {
    m_mimeTypesToRetrieve = mimeTypesToRetrieve;
  }

  /**
   * Accepts values from 1 up to the current maximum inclusive, so set the maximum first when
   * raising both.
   */
  public void setMinThreads(int threadCount)
  {
    if (!m_crawling && threadCount > 0 && threadCount <= m_maxThreads)
      m_minThreads = threadCount;
  }

  public void setObserveRobotsFile(boolean flag)
  {
    if (!m_crawling)
      m_observingRobotsFile = flag;
  }

  public void setPortalContentAreaDefaultLanguage(String language) {
    m_portal_contentarea_deflang = language;
  }

  public void setPortalContentAreaName(String name) {
    m_portal_contentarea_name = name;
  }

  public void setPortalContentAreaSiteid(String siteid) {
    m_portal_contentarea_siteid = siteid;
  }

  public void setPortalContentAreaUrlbase(String urlBase) {
    m_portal_contentarea_urlbase = urlBase;
  }

  public void setPrintTime(boolean flag)
  {
    m_printTime = flag;
  }

  public void setProxyAddress(String proxyAddress)
  {
    m_proxyAddress = proxyAddress;
  }

  public void setProxyAddressExclusions(String[] proxyExclusions)
  {
    m_proxyAddressExclusions = proxyExclusions;
  }

  public void setProxyPassword(String proxyPassword)
  {
    m_proxyPassword = proxyPassword;
  }

  public void setProxyPort(int proxyPort)
  {
    m_proxyPort = proxyPort;
  }

  public void setProxyUserName(String proxyUserName)
  {
    m_proxyUserName = proxyUserName;
  }

  /**
   * Ignored for null or while crawling; stored in upper case like the base name.
   */
  public void setQueueTableName(String tableName)
  {
    if (!m_crawling && tableName != null)
      m_queueTableName = tableName.toUpperCase();
  }

  public void setReadTimeout(int readTimeout)
  {
    m_readTimeout = readTimeout;
  }

  public void setResHookStmt(String resHookStatement) {
      m_resHookStatement = resHookStatement;
  }

  /**
   * Ignored while crawling; null leaves begin with no seeds.
   */
  public void setSeedURLs(String[] seedPages)
  {
    if (!m_crawling)
      m_seedURLs = seedPages;
  }

  public void setStartTime(long startTime)
  {
    m_startTime = startTime;
  }

  /**
   * Must be set before init to stop init from creating the queue manager.
   */
  public void setTestMode(boolean testMode)
  {
    m_testMode = testMode;
  }

  public void setTrainingDocDir(String trainingDocDir)
  {
    m_trainingDocDir = trainingDocDir;
  }

  public void setTrainingDocList(String[] trainingDocList)
  {
    m_trainingDocList = trainingDocList;
  }

  /**
   * Synchronized like the counter-adding methods.
   */
  synchronized public void setUnindexableDocumentCount(long unindexableDocuments)
  {
    m_totalUnindexableDocuments = unindexableDocuments;
  }

  /**
   * Stores the caller's array itself; it reaches the processed-pages manager only in init's first
   * run.
   */
  public void setUrlCollectSet(boolean[] collectSet)
  {
    m_collectSet = collectSet;
  }

  public void setUrlTableColumnNames(String[] urlColumnNames)
  {
    m_urlColumnNames = urlColumnNames;
  }

  public void setUserAgentName(String userAgentName)
  {
    if (!m_crawling && userAgentName != null)
      m_userAgentName = userAgentName;
  }


  public void setVerbose(boolean verbose) {
    m_verbose = verbose;
  }

  /**
   * Forwarded to the thread manager only while begin is running; otherwise the call does nothing.
   */
  public void stop(boolean fromTelnet)
  {
    if (m_crawling && m_crawlingThreadManager != null)
      m_crawlingThreadManager.stop(fromTelnet);
  }

}
