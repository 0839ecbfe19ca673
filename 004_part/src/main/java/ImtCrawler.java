/*
 * Builds and runs one crawl from the command line and a keyword-per-line configuration file, then
 * ends the process with the crawl's status. run() first creates UTF-8 log and error writers.
 * setLocale and OpenLogFile each pre-scan the arguments and rewind the shared m_tokenCount cursor.
 * run() then parses the options through getNexttoken, whose pushback flag lets an option read one
 * token ahead. readConfigFile walks the configuration entries in order, filling the m_ fields and
 * calling m_crawler setters directly, so the crawler instance must exist before it runs. run()
 * then copies the collected values into the crawler, checks how they combine, logs them, and calls
 * init and begin. Fatal problems print a message and call System.exit(1) instead of returning to a
 * caller.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.Format;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ultrasearch.crawler.CrawlerErrorMessage;
import oracle.ultrasearch.crawler.WebCrawler;
import oracle.ultrasearch.crawler.WebCrawlerException;
import oracle.ultrasearch.util.LazyOutputStream;
import oracle.ultrasearch.util.io.CustomPrintWriter;

/**
 * Implements Runnable, but main calls run() directly on the current thread. run() does not return
 * to its caller: both its normal end and its exception handler call System.exit.
 */
public class ImtCrawler implements Runnable {

  /**
   * Number of characters sendLaunchSuccessToken writes; the token's characters take the values 0
   * through one less than this count.
   */
  public static final int CRAWLER_LAUNCH_SUCCESS_TOKEN_LENGTH = 100;

  /**
   * Defaults for the cache queue marks. run() validates and forwards the configured marks only
   * when at least one differs from these defaults, and then requires low below high, a rule the
   * defaults 1 and 10 already satisfy.
   */
  public static final int CACHE_QUEUE_DEFAULT_HIGH_WATERMARK   = 10;
  public static final int CACHE_QUEUE_DEFAULT_LOW_WATERMARK    = 1;


  /**
   * Appended by run() to the product message text that comes before its last '9', forming the
   * banner line printed at start-up.
   */
  public static final String PRODUCT_VERSION = "9.2.0.1 Production";

  /**
   * When true, sendLaunchSuccessToken brackets the token with seconds-since-epoch lines on the
   * error writer; nothing in this class sets it to true.
   */
  protected boolean  DEBUG_TIMING = false;
  // portal source crawl attributes
  protected String m_portal_contentarea_urlbase = null;
  protected String m_portal_contentarea_siteid  = null;
  protected String m_portal_contentarea_deflang = null;
  /**
   * These four values are filled by the PT_SITEID, PT_URLBASE, PT_DEFLANG and PT_NAME entries.
   * run() passes all four to the crawler whatever the data source type, as null when an entry was
   * absent.
   */
  protected String m_portal_contentarea_name    = null;

  /**
   * Default for m_database. run() turns it into the local oci8 JDBC URL, except in -oracle mode,
   * where it is appended to the kprb URL as is. A DATABASE entry cannot produce this value,
   * because readConfigFile rejects any value that is not a '(DESCRIPTION' descriptor and has no
   * colon.
   */
  public static final String LOCAL_ORACLE = "LOCAL";
  /**
    *  Arguments to main
    */
  private String[]           m_argv;
  /**
    * Instance of WebCrawler
    */
  private WebCrawler         m_crawler;

  /**
   * Port given with -telnet_port, or -1 when the option is absent; run() hands it to
   * m_crawler.init.
   */
  private int                m_telnet_port  = -1;
  /**
    * Database connect string, DATABASE config entry
    */
  private String             m_database = LOCAL_ORACLE;
  /**
    * Seed URLs from -seed argument and SEED config entries
    */
  private Vector             m_seedList;

  /**
   * URLs from BLACKLIST entries. run() copies them in insertion order into the array passed to
   * setBlacklistURLs and then empties this Vector.
   */
  private Vector		     m_blackList;
  /**
    * MIME types to retrieve
    */
  private String[]           m_mimeInclude  = null;
  /**
    * Local file system inclusion prefix
    */
  private String[]           m_fileInclude = null;
  /**
    * Local file system exclusion prefix
    */
  private String[]           m_fileExclude = null;
  /**
    * Path inclusion prefix
    */
  private String[]           m_pathInclude = null;
  /**
    * Path exclusion prefix
    */
  private String[]           m_pathExclude  = null;
  /**
    * URL Column
    */
  private String             m_urlColName = "url";
  /**
    * DEPTH Column
    */
  private String             m_depthColName = "depth";
  /**
    * CHECKSUM Column
    */
  private String             m_checksumColName = "checksum";
  /**
    * LAST_MODIFIED Column
    */
  private String             m_lastmodColName  = "last_modified";
  /**
    * STATUS Column
    */
  private String             m_statusColName  = "status";

  /*
   * URL ID Column
   */
  private String             m_urlidColName  = "url_id";

  /*
   * Webcrawler access url Column
   */
  private String             m_accessurlColName  = "access_url";

  /**
   * The m_*ColName defaults are only what run() prints for unmapped core columns. A MAPPING entry
   * overwrites one and also stores it in m_urlTableColumnNames, and only that array reaches the
   * crawler.
   */
  private String             m_enqueueStatusColName = "enqueue_status";
  /**
    * Filter file
    */
  private String             m_filterPath  = null;
  /**
    * Maximum numbers of threads to use, -thread argument
    */
  private int                m_threadNum    = 5;
  /**
    * Number of Filters, FILTERPATH config entry
    */
  private int                m_filterNum    = 1;
  /**
    * Whether to cache documents or not, CACHE config entry
    */
  private boolean            m_cachingOn           = false;
  /**
   * Cache queue high water mark
   */
  private int                m_cacheQueHighMark    = CACHE_QUEUE_DEFAULT_HIGH_WATERMARK;
  /**
   * Cache queue low water mark
   */
  private int                m_cacheQueLowMark     = CACHE_QUEUE_DEFAULT_LOW_WATERMARK;
  /**
    * The total size of cache filesystem
    */
  private int                m_cacheSize    = -1;
  /**
    * Cache directory, CACHE config entry
    */
  private String             m_cacheDir            = null;
  /**
    * Mail archive directory, MAILARCHIVE config entry
    */
  private String             m_archiveDir          = null;
  /**
    * Action to take when cache filesystem run out of free space
    */
  private String             m_cacheFullAction     = "stop";
  /**
    * Character set to use when storing documents into cache
    */
  private String             m_cacheCharSet        = "8859_1";
  /**
    * Default character set to assume when source doesn't provide one
    */
  private String             m_defaultCharSet      = "8859_1";
  /**
    * Default language to assume when source doesn't provide one
    */
  private String             m_defaultLanguage     = "en";
  /**
    * JDBC user
    */
  private String             m_user         = null;
  /**
    * PrintWriter for log file
    */
  private PrintWriter        m_log          = null;
  /**
    * PrintWriter for err output
    */
  private PrintWriter        m_err          = null;
  /**
    * LazyOutputStream object
    */
  private LazyOutputStream   m_lazyout      = null;
  /**
    * Flag to indicate whether test mode or not
    */
  private boolean            isTestMode    = false;
  /**
    * Support for 'file' protocol
    */
  private boolean            m_fileProtocol = true;
  /**
    * read timeout period (in seconds)
    */
  private int                m_readTimeout = 0;
  /**
    * a sql statement to be called back each run in NDS mode
    */
  private String             m_sqlCallbackStmt = null;
  /**
   * automatic language detection
   */
  private boolean            m_autoLanguageDetection = false;
  /**
   * training document directory for automatic language detection
   */
  private String             m_trainingDocDir = null;
  /**
   * list of training documents for automatic language detection
   */
  private Vector             m_trainSet = null;
  /**
   * TCP/IP proxy address exclusions
   */
  private String[]           m_proxyExclusion = null;
  /**
   * Datasource ID
   */
  private int                m_ds_id = -1;
  /**
   * Becomes true when a DATASOURCEID entry is read. The end of readConfigFile requires this flag
   * and COLLECT DS_ID to be both present or both absent.
   */
  private boolean            m_ds_set = false;
  /**
   * Agent text from the AGENT entry, rejoined with single spaces. run() passes it to
   * setUserAgentName even when it is still null.
   */
  private String             m_agent = null;
  /*
   * datasource name and schedule name
   */
  private String             m_dsName       = null;
  /**
   * m_dsName and m_schedName come from DS_NAME and SCHEDULE and are only written to the log by
   * run().
   */
  private String             m_schedName    = null;

  /**
   * Set by -nocache, -index and -recrawl. run() forwards crawl-only or index-only only when
   * exactly one of the two is set, so giving both applies neither.
   */
  private boolean            m_crawlOnly    = false;
  private boolean            m_indexOnly    = false;
  private boolean            m_forceRecrawl = false;

  /*
   * The core attribute count is the number of URL table columns
   * the crawler always populates. The optional attributes are
   * keyed from m_collectionSet[].
   */
  private static final int   S_CORE_ATTR_COUNT   = 8;
  /*
   * The corresponding column name with the optional attributes.
   */
  private String m_titleColName = null;
  /**
   * Column names for the optional COLLECT attributes. Each holds the text after '/' or else the
   * bare keyword, uppercased in both cases. Only the '/' form also fills the matching slot of
   * m_urlTableColumnNames; the bare keyword is only printed.
   */
  private String m_bodyColName = null;
  private String m_authorColName = null;
  private String m_crawltimeColName = null;
  private String m_cntlengthColName = null;
  private String m_cnttypeColName = null;
  private String m_insoFormatColName = null;
  private String m_languageColName = null;
  private String m_cacheFilePathColName = null;
  private String m_datasourceColName     = null;

  /**
   * Type number from DATASOURCETYPE, or -1 when that entry is absent. run() logs it against the
   * WebCrawler type constants and always passes it to setDataSourceType.
   */
  private int    m_dataSourceType = -1;
  /*
   * Specific meta tag count
   */
  private static final int   S_OPTION_ATTR_COUNT = 10;

  /**
   * boolean array representing which page collection
   * columns the user want to collect (COLLECT config entry).
   *
   *     * TITLE           := collectionSet[0]
   *     * BODY            := collectionSet[1]
   *     * AUTHOR          := collectionSet[2]
   *     * CRAWL_TIME      := collectionSet[3]
   *     * CONTENT_LENGTH  := collectionSet[4]
   *     * CONTENT_TYPE    := collectionSet[5]
   *     * FORMAT_TYPE     := collectionSet[6]
   *     * LANGUAGE        := collectionSet[7]
   *     * CACHE_FILE_PATH := collectionSet[8]
   *     * DS_ID           := collectionSet[9]
   */
  private boolean[] m_collectionSet = new boolean[S_OPTION_ATTR_COUNT];

  /**
   * Eighteen column-name slots, sent to setUrlTableColumnNames only when at least one of them is
   * filled. Slots 0-7 are the core columns set by MAPPING. Slots 8-17 are the optional attributes
   * set by COLLECT, at S_CORE_ATTR_COUNT plus the m_collectionSet index, so TITLE uses slot 8 and
   * DS_ID uses slot 17. A null slot means no user name was given.
   */
  private String[] m_urlTableColumnNames = {
      null, null, null, null, null, null, null, null, // core columns
      null, null, null, null, null, null, null,
      null, null, null
  };

  private static final String PROG_NAME = "ImtCrawler";

  /**
   * Source of every printed message. setLocale replaces it with a locale-specific instance, so
   * anything printed before that call uses the default messages.
   */
  private CrawlerErrorMessage    m_crwerr = new CrawlerErrorMessage();
  /**
   * Default Locale
   */
  private Locale m_locale = null;

  /**
   * Read cursor into m_argv for getNexttoken when no tokenizer is passed. OpenLogFile and
   * setLocale each read to the end and reset it to 0, so the main option loop in run() starts
   * again at the first argument.
   */
  private int m_tokenCount = 0;

  /**
    * ImtCrawler constructor
    *
    * @param argv Array of Command Line parameters to initialize
    */
  public ImtCrawler(String[] argv) {
    m_argv      = argv;
    // Both lists start empty. -seed and SEED fill the seed list and BLACKLIST fills the blacklist,
    // and run() drains both before crawling.
    m_seedList  = new Vector();
    m_blackList = new Vector();
  }

  //- PRIVATE OPERATIONS  -----------------------------------------------------
  /**
    * Open the log file with the specified name. If the name is not specified
    * in the command line parameters, log msgs will be stdout.
    *
    * if specify dir which is not exist, it will automatically create that dir.
    *
    * @param fromArgString boolean from an Argument String
    * @param argString String arguments to crawler
    * @param nargs int
    * @return String log filename
    */
  private String OpenLogFile(boolean fromArgString, String argString, int nargs) {

    // Missed '-log' option in command line is fine.
    //
    String log_file = null;

    // Argument-array mode scans every argument. Each -log replaces the file name found so far, so
    // the last one wins. A value that is missing or starts with '-' prints usage and exits.
    if (!fromArgString) {
      for (;;) {
        String nexttoken = getNexttoken(null, nargs, false, null);
        if (nexttoken == null)
          break;

        if (nexttoken.equals("-log")) {
          nexttoken = getNexttoken(null, nargs, false, null);

          if (nexttoken == null || nexttoken.startsWith("-")) {
            m_log.println(m_crwerr.getMsg(30422));
            m_err.println(m_crwerr.getMsg(30422));

            usage();
            System.exit(1);
          }
          log_file = fixPathSlashes(nexttoken);
        }
      }
      // Rewinds the shared cursor so that the option loop in run() sees all arguments again.
      m_tokenCount = 0;
    }
    else {
      // Single-string (-oracle) mode takes the word after the first '-log'. Example: in '-oracle
      // -log out.log -thread 3', '-log' starts at 8, so index becomes 13 after skipping '-log' and
      // one more character, and the copy loop stops at the next space with 'out.log'.
      int index = argString.indexOf("-log");
      int argsTokenLength = argString.length();

      if (index != -1) {
        // '-log' is specified. Need to check its correctness here.
        //
        index += 5;

        while (index < argsTokenLength &&
               argString.charAt(index) == ' ')
          index++;

        // After skipping blanks, reaching the end of the string or a '-' means no file name was
        // given, which prints usage and exits.
        if (index == argsTokenLength || argString.charAt(index) == '-') {
          m_log.println(m_crwerr.getMsg(30422));
          m_err.println(m_crwerr.getMsg(30422));

          usage();
          System.exit(1);
        }
        StringBuffer buf = new StringBuffer();
        char c;
        while (index < argsTokenLength &&
               (c = argString.charAt(index)) != ' ') {
          buf.append(c);
          index++;
        }
        log_file = buf.toString();
      }
    }

    //
    //  specify dir which is not exist
    //
    if (log_file != null) {

      // Only a name that contains the platform separator has a directory part, and the substring
      // keeps that separator. For example, 'logs/crawl.log' gives 'logs/' where the separator is
      // '/'. An existing directory must be writable; a missing one is created with its parents.
      // Either failure exits.
      String sep = System.getProperty("file.separator");
      if (log_file.lastIndexOf(sep) != -1) {
        String log_dir = log_file.substring(0, log_file.lastIndexOf(sep) + 1);

        File logd = new File(log_dir);
        if (logd.exists()) {
          if (!logd.canWrite()) {
            Format formatter = new MessageFormat(m_crwerr.getMsg(30738));
            Object[] msgArgs = {log_dir};
            m_err.println(formatter.format(msgArgs));
            System.exit(1);
          }
        }
        else {
          if (! logd.mkdirs()) {
            // failed to make dir
            Format formatter = new MessageFormat(m_crwerr.getMsg(30737));
            Object[] msgArgs = {log_dir};
            m_err.println(formatter.format(msgArgs));
            System.exit(1);
          }
        }
      }

      // The log goes to a LazyOutputStream for this file. run() calls switchToFile on it only
      // after m_crawler.init, and not at all in test mode.
      m_lazyout = new LazyOutputStream(log_file);

      OutputStreamWriter out = null;
      try {
        // Replaces the stdout log writer created in run(). If UTF8 is unsupported, the writer
        // wraps the stream without that encoding and the exception text goes to the error writer.
        out = new OutputStreamWriter(m_lazyout, "UTF8");
        m_log = new CustomPrintWriter(out, true);
      }
      catch (UnsupportedEncodingException e) {
        m_log = new CustomPrintWriter(m_lazyout, true);
        m_err.println(e.toString());
      }
    }
    // Returns null when no -log was found. run() closes m_log at exit only when this result was
    // non-null.
    return log_file;
  }

  /**
   * Hook for normalizing slashes in a 'path' argument; the path is
   * currently returned unchanged.
   */
  public String fixPathSlashes(String path) {
    // Null passes through unchanged, so callers such as the FILTERPATH branch can still test the
    // result for null afterwards.
    if (path == null)
      return null;

    return path;
  }

  /**
   * Returns the next argument from one of three sources. With tokenset true it returns token
   * unchanged, which is how callers push back a token they read ahead. Otherwise it reads from
   * stok when one is given (single-string mode), or reads m_argv at m_tokenCount and advances the
   * cursor. It returns null when the source is exhausted; with nargs equal to m_argv.length - 1,
   * the bound check stops right after the last element.
   */
  private String getNexttoken(StringTokenizer stok, int nargs, boolean tokenset, String token) {

    String nexttoken = null;

    if (tokenset) {
      nexttoken = token;
    } else {
      if (stok != null) {
        if (stok.hasMoreTokens()) {
          nexttoken = stok.nextToken();
        }
      } else {
        if (m_tokenCount <= (nargs)) {
          nexttoken = m_argv[m_tokenCount++];
        }
      }
    }
    return nexttoken;
  }
  //- MAIN --------------------------------------------------------------------
  /**
    * Main
    *
    * @param args String[]
    */
  public static void main(String[] args) {
    // run() ends the process itself, so main has nothing to do after the call.
    ImtCrawler imtcrawler = null;
    imtcrawler = new ImtCrawler(args);
    imtcrawler.run();
  }

  // ---------------------------------------------------------
  // Read the configuration file to get host inclusions,
  // exclusions and readTimeout value.
  // ---------------------------------------------------------
  private void readConfigFile(String infile) {

    // Entries are handled strictly in file order, and many of them call m_crawler setters
    // immediately, which is why run() creates the crawler before calling this. Append-style
    // entries add to what earlier lines collected, and single-value entries replace it.
    try {
      BufferedReader tokenizer;
      String line;
      // Each line is split on whitespace into at most 50 tokens; any tokens beyond that are
      // dropped silently.
      int    maxArgsLength = 50;
      int    g = 0;
      String nargs[] = new String[maxArgsLength];

      // A file name of '-' reads the entries from standard input as UTF-8 through a one-character
      // buffer.
      if (infile.compareTo("-") == 0) {
        tokenizer = new BufferedReader(
                    new InputStreamReader(System.in, "UTF8"), 1);
      } else {
        File cfg_file = new File(infile);

        // A missing or unreadable file is fatal, and this applies equally to files named by
        // IMPORT.
        if (cfg_file.exists() == false || cfg_file.canRead() == false) {
          m_log.println(m_crwerr.getMsg(30424, infile));
          m_err.println(m_crwerr.getMsg(30424, infile));
          usage();
          System.exit(1);
        }
        tokenizer = new BufferedReader(
            new InputStreamReader(new FileInputStream(cfg_file), "UTF8"));
      }

      // Reading stops at end of input or at a line starting with @END. The consistency checks
      // after the loop run in both cases.
      while ((line = tokenizer.readLine()) != null) {

        // ignore blank lines and comments
        if (line.startsWith("#") == true)
          continue;

        if (line.startsWith("@END") == true)
          break;

        // tokenize the lines
        StringTokenizer stok = new StringTokenizer(line);

        g = 0;
        while (stok.hasMoreTokens() == true && g < maxArgsLength)
          nargs[g++] = stok.nextToken();

        if (g == 0)
          continue;

        // The token array is reused from line to line, so the slots past this line's token count
        // are cleared. Every 'nargs[k] != null' test below relies on this to detect a missing
        // argument.
        for (int p = g; p < maxArgsLength; p++)
          nargs[p] = null;

        // Only the keyword is uppercased, so keywords match in any case while their arguments keep
        // their original case.
        nargs[0] = nargs[0].toUpperCase();

        // IMPORT reads each named file through a recursive call that shares all state. Each nested
        // call also runs the end-of-method checks on the state gathered so far. For example, if an
        // imported file sets DATASOURCEID but the importing file only states COLLECT DS_ID after
        // the IMPORT line, the nested call fails.
        if (nargs[0].compareTo("IMPORT") == 0) {
          // new format
          if (nargs[1] != null) {
            for (int s = 1; s < g; s++) {
              nargs[s] = fixPathSlashes(nargs[s]);
              readConfigFile(nargs[s]);
            }
          }
          continue;
        }

        // Proxy parms
        // Save proxy info for opening Crawler connection.
        if (nargs[0].compareTo("PROXY") == 0) {
          // Format: PROXY http <host> [port]. The protocol must be exactly 'http' or 'HTTP', and
          // the host must resolve through InetAddress.getByName. The port defaults to 80 when
          // omitted, and a non-numeric port is fatal.
          if (nargs[1] != null) {
            // the only option is HTTP
            if (nargs[1].compareTo("http") == 0 ||
                nargs[1].compareTo("HTTP") == 0) {
              if (nargs[2] != null) {
                try {
                  InetAddress.getByName(nargs[2]);
                } catch (UnknownHostException e) {
                  m_log.println(m_crwerr.getMsg(30701, nargs[2]));
                  m_err.println(m_crwerr.getMsg(30701, nargs[2]));
                  m_log.println(m_crwerr.getMsg(30901));
                  System.exit(1);
                }
                m_log.println(m_crwerr.getMsg(30951, nargs[2]));
                m_crawler.setProxyAddress(nargs[2]);
              } else {
                m_log.println(m_crwerr.getMsg(30702));
                m_err.println(m_crwerr.getMsg(30702));
                m_log.println(m_crwerr.getMsg(30901));
                System.exit(1);
              }

              // port
              if (nargs[3] != null) {
                try {
                  int pport = Integer.parseInt(nargs[3]);
                  m_crawler.setProxyPort(pport);
                } catch (NumberFormatException e) {
                  m_log.println(m_crwerr.getMsg(30703, nargs[3]));
                  m_err.println(m_crwerr.getMsg(30703, nargs[3]));
                  m_log.println(m_crwerr.getMsg(30901));
                  System.exit(1);
                }
              } else {
                // default port
                m_crawler.setProxyPort(80);
              }
            } else {
              // proxy must be http
              m_log.println(m_crwerr.getMsg(30704, nargs[1]));
              m_err.println(m_crwerr.getMsg(30704, nargs[1]));
              m_log.println(m_crwerr.getMsg(30901));
              System.exit(1);
            }
          } else {
            // PROXY is missing a protocol arg
            m_log.println(m_crwerr.getMsg(30705));
            m_err.println(m_crwerr.getMsg(30705));
            m_log.println(m_crwerr.getMsg(30901));
            System.exit(1);
          }
          continue;
        }

        // Each NOPROXY entry appends one exclusion, with a leading '.' added when it is missing;
        // for example, 'intranet' becomes '.intranet'. The array grows by one element per entry,
        // and run() hands the whole array to setProxyAddressExclusions.
        if (nargs[0].compareTo("NOPROXY") == 0) {
          if (nargs[1] == null) {
            m_log.println(m_crwerr.getMsg(30706));
            m_err.println(m_crwerr.getMsg(30706));
            m_log.println(m_crwerr.getMsg(30902));
            System.exit(1);
          }
          String arg1 = nargs[1];
          if (arg1.charAt(0) != '.') {
            StringBuffer buf = new StringBuffer(".");
            buf.append(arg1);
            arg1 = buf.toString();
          }
          if (m_proxyExclusion != null) {
            String temp[] = new String[m_proxyExclusion.length + 1];
            for (int i = 0; i < m_proxyExclusion.length; i++)
              temp[i] = m_proxyExclusion[i];
            m_proxyExclusion = temp;
          } else {
            m_proxyExclusion = new String[1];
          }
          m_proxyExclusion[m_proxyExclusion.length - 1] = arg1;
          continue;
        }

        // Oracle Database instance name
        if (nargs[0].compareTo("DATABASE") == 0) {
          if (nargs[1] != null) {
            m_database = nargs[1];

            // A value other than a '(DESCRIPTION' connect descriptor needs three colon-separated
            // parts: a non-empty first part, an integer middle part and a non-empty last part.
            // Example: in 'dbhost:1234:sid1' the first colon is at 6, so prev becomes 7; the
            // second colon is at 11, so '1234' is parsed; and prev 12 is below the length 16, so
            // the value passes.
            int prev   = 0;
            int pos    = 0;
            if (nargs[1].toUpperCase().startsWith("(DESCRIPTION") == false) {
              pos = m_database.indexOf(":", prev);
              if (pos != -1) {
                if (pos == prev) {
                  m_log.println(m_crwerr.getMsg(30707, m_database));
                  m_err.println(m_crwerr.getMsg(30707, m_database));
                  m_log.println(m_crwerr.getMsg(30903));
                  System.exit(1);
                }
                m_database.substring(prev, pos-1);

                prev = pos+1;
              } else {
                m_log.println(m_crwerr.getMsg(30709, m_database));
                m_err.println(m_crwerr.getMsg(30709, m_database));
                m_log.println(m_crwerr.getMsg(30903));
                System.exit(1);
              }

              if (prev >= m_database.length()) {
                m_log.println(m_crwerr.getMsg(30709, m_database));
                m_err.println(m_crwerr.getMsg(30709, m_database));
                m_log.println(m_crwerr.getMsg(30903));
                System.exit(1);
              }
              pos = m_database.indexOf(":", prev);
              if (pos != -1) {
                if (pos == prev) {
                  m_log.println(m_crwerr.getMsg(30709, m_database));
                  m_err.println(m_crwerr.getMsg(30709, m_database));
                  m_log.println(m_crwerr.getMsg(30710, m_database));
                  m_err.println(m_crwerr.getMsg(30710, m_database));
                  m_log.println(m_crwerr.getMsg(30903));
                  System.exit(1);
                }

                try {
                  Integer.parseInt(m_database.substring(prev, pos));
                } catch (NumberFormatException e) {
                  m_log.println(m_crwerr.getMsg(30708, m_database));
                  m_err.println(m_crwerr.getMsg(30708, m_database));
                  m_log.println(m_crwerr.getMsg(30903));
                  System.exit(1);
                }

                prev = pos+1;
              } else {
                m_log.println(m_crwerr.getMsg(30710, m_database));
                m_err.println(m_crwerr.getMsg(30710, m_database));
                m_log.println(m_crwerr.getMsg(30903));
                System.exit(1);
              }

              // Nothing may be missing after the second colon, so a value ending in ':' is fatal.
              if (prev >= m_database.length()) {
                m_log.println(m_crwerr.getMsg(30710, m_database));
                m_err.println(m_crwerr.getMsg(30710, m_database));
                m_log.println(m_crwerr.getMsg(30903));
                System.exit(1);
              }
            }
          } else {
            m_log.println(m_crwerr.getMsg(30711));
            m_err.println(m_crwerr.getMsg(30711));
            m_log.println(m_crwerr.getMsg(30903));
            System.exit(1);
          }
          continue;
        }

        // Host inclusion list
        if (nargs[0].equals("INCLUDE") == true) {
          String[] nsw = null;
          String[] nwu = null;
          String[] ne3 = null;
          int nswCount = 0;
          int nwuCount = 0;
          int ne3Count = 0;
          // The first pass only counts, so that each array can be allocated at its exact size
          // before the second pass fills it.
          for (int i = 1; i < g; i++)
            if (nargs[i].startsWith("^"))
              nswCount++;
            else if (nargs[i].endsWith("$"))
              nwuCount++;
            else
              ne3Count++;

          int nargs2Count = nswCount + nwuCount + ne3Count;

          if (nswCount > 0)
            nsw = new String[nswCount];

          if (nwuCount > 0)
            nwu = new String[nwuCount];

          if (ne3Count > 0)
            ne3 = new String[ne3Count];

          int nsw_idx = 0;
          int nwu_idx = 0;
          int ne3_idx = 0;
          // nargs2Count equals g - 1, so this pass visits the same tokens in the same order as the
          // counting pass, and each index stays within its array.
          for (int i = 1; i <= nargs2Count; i++) {
            if (nargs[i].startsWith("^"))
              nsw[nsw_idx++] = nargs[i].substring(1);
            else if (nargs[i].endsWith("$")) {
              nwu[nwu_idx++] = nargs[i].substring(0, nargs[i].length() - 1);
            }
            else
              ne3[ne3_idx++] = nargs[i];
          }

          // Groups with no members are skipped instead of being passed as null arrays.
          if (nswCount > 0)
            m_crawler.addHostPrefixInclusions(nsw);
          if (nwuCount > 0)
            m_crawler.addHostSuffixInclusions(nwu);
          if (ne3Count > 0)
            m_crawler.addHostInclusions(ne3);

          continue;
        }

        // Host exclusion list
        if (nargs[0].equals("EXCLUDE") == true) {
          // Uses the same three-way split by '^' and '$' as INCLUDE, sending the results to the
          // host exclusion setters instead.
          String[] nsw = null;
          String[] nwu = null;
          String[] ne3 = null;
          int nswCount = 0;
          int nwuCount = 0;
          int ne3Count = 0;
          for (int i = 1; i < g; i++) {
            if (nargs[i].startsWith("^"))
              nswCount++;
            else if (nargs[i].endsWith("$"))
              nwuCount++;
            else
              ne3Count++;
          }
          int nargs2Count = nswCount + nwuCount + ne3Count;

          if (nswCount > 0)
            nsw = new String[nswCount];
          if (nwuCount > 0)
            nwu = new String[nwuCount];
          if (ne3Count > 0)
            ne3 = new String[ne3Count];

          int nsw_idx = 0;
          int nwu_idx = 0;
          int ne3_idx = 0;
          for (int i = 1; i <= nargs2Count; i++) {
            if (nargs[i].startsWith("^"))
              nsw[nsw_idx++] = nargs[i].substring(1);
            else if (nargs[i].endsWith("$")) {
              nwu[nwu_idx++] = nargs[i].substring(0, nargs[i].length() - 1);
            }
            else
              ne3[ne3_idx++] = nargs[i];
          }

          if (nswCount > 0)
            m_crawler.addHostPrefixExclusions(nsw);
          if (nwuCount > 0)
            m_crawler.addHostSuffixExclusions(nwu);
          if (ne3Count > 0)
            m_crawler.addHostExclusions(ne3);

          continue;
        }

        // File protocol support
        if (nargs[0].equals("NO_FILE_PROTOCOL") == true) {
          // With file protocol support off, run() never applies the LOCAL_FILE_INCLUDE and
          // LOCAL_FILE_EXCLUDE lists, even if they were given.
          m_fileProtocol = false;
          continue;
        }

        // PT flow parms
        if (nargs[0].compareTo("PT_SITEID") == 0) {
          // PT_SITEID and PT_URLBASE without a value are fatal. PT_DEFLANG and PT_NAME without a
          // value only report the problem and keep the previous value.
          if (nargs[1] != null) {
            m_portal_contentarea_siteid = nargs[1];
          } else {
            m_log.println(m_crwerr.getMsg(30760));
            m_err.println(m_crwerr.getMsg(30760));
            System.exit(1);
          }
          continue;
        }
        if (nargs[0].compareTo("PT_URLBASE") == 0) {
          if (nargs[1] != null) {
            m_portal_contentarea_urlbase = nargs[1];
          } else {
            m_log.println(m_crwerr.getMsg(30761));
            m_err.println(m_crwerr.getMsg(30761));
            System.exit(1);
          }
          continue;
        }
        if (nargs[0].compareTo("PT_DEFLANG") == 0) {
          if (nargs[1] != null) {
            m_portal_contentarea_deflang = nargs[1];
          } else {
            m_log.println(m_crwerr.getMsg(30762));
            m_err.println(m_crwerr.getMsg(30762));
          }
          continue;
        }
        if (nargs[0].compareTo("PT_NAME") == 0) {
          if (nargs[1] != null) {
            m_portal_contentarea_name = nargs[1];
          } else {
            m_log.println(m_crwerr.getMsg(30763));
            m_err.println(m_crwerr.getMsg(30763));
          }
          continue;
        }


        // Further down is the set of options for NDS mode.

        if (nargs[0].compareTo("DATASOURCETYPE") == 0) {
          if (nargs[1] != null) {
            // This parseInt has no guard. A non-numeric value throws NumberFormatException, which
            // the IOException handler here does not catch, so it reaches the handler in run() and
            // exits with the 'read config file' stage.
            m_dataSourceType = Integer.parseInt(nargs[1]);
          } else {
            m_log.println(m_crwerr.getMsg(30759));
            m_err.println(m_crwerr.getMsg(30759));
            System.exit(1);
          }
          continue;
        }

        if (nargs[0].compareTo("DS_NAME") == 0) {
          if (nargs[1] != null) {
            // The remaining tokens are rejoined with single spaces, so 'DS_NAME my   site' stores
            // 'my site'. A line with no value leaves the earlier name in place.
            StringBuffer buf = new StringBuffer(nargs[1]);
            for (int i = 2; i < g; i++)
              buf.append(new StringBuffer(" ").append(nargs[i]).toString());
            m_dsName = buf.toString();
          }
          continue;
        }

        if (nargs[0].compareTo("SCHEDULE") == 0) {
          if (nargs[1] != null) {
            StringBuffer buf = new StringBuffer(nargs[1]);
            for (int i = 2; i < g; i++)
              buf.append(new StringBuffer(" ").append(nargs[i]).toString());
            m_schedName = buf.toString();
          }
          continue;
        }

        if (nargs[0].compareTo("LOCAL_FILE_INCLUDE") == 0) {
          if (g > 1) {
            // Several entries accumulate: the old array is copied into a larger one and idx
            // continues from its end, so the new paths are appended after the earlier ones.
            int idx = 0;
            if (m_fileInclude != null) {
              String temp[] = new String[g-1 + m_fileInclude.length];
              for (idx = 0; idx < m_fileInclude.length; idx++)
                temp[idx] = m_fileInclude[idx];
              m_fileInclude = temp;
            } else {
              m_fileInclude = new String[g-1];
            }
            for (int i = 0; i < g-1; i++, idx++) {
              // Each entry is normalized through a file: URL, and only its path part is kept. A
              // path that comes out starting with "//" keeps only one of its leading slashes.
              URL tempurl = new URL("file:///" + nargs[i+1]);
              if (tempurl.getFile().startsWith("//"))
                m_fileInclude[idx] = tempurl.getFile().replaceFirst("^/+", "/");
              else
                m_fileInclude[idx] = tempurl.getFile();
            }
          }
          continue;
        }

        if (nargs[0].compareTo("LOCAL_FILE_EXCLUDE") == 0) {
          if (g > 1) {
            int idx = 0;
            if (m_fileExclude != null) {
              String temp[] = new String[g-1 + m_fileExclude.length];
              for (idx = 0; idx < m_fileExclude.length; idx++)
                temp[idx] = m_fileExclude[idx];
              m_fileExclude = temp;
            } else {
              m_fileExclude = new String[g-1];
            }
            for (int i = 0; i < g-1; i++, idx++) {
              // Same normalisation through a file: URL as LOCAL_FILE_INCLUDE, appended to the
              // exclusion list.
              URL tempurl = new URL("file:///" + nargs[i+1]);
              if (tempurl.getFile().startsWith("//"))
                m_fileExclude[idx] = tempurl.getFile().replaceFirst("^/+", "/");
              else
                m_fileExclude[idx] = tempurl.getFile();
            }
          }
          continue;
        }

        if (nargs[0].compareTo("PATH_INCLUDE") == 0) {
          if (g > 1) {
            // PATH_INCLUDE and PATH_EXCLUDE use the same append scheme as the local file lists,
            // but store the tokens exactly as given.
            int idx = 0;
            if (m_pathInclude != null) {
              String temp[] = new String[g-1 + m_pathInclude.length];
              for (idx = 0; idx < m_pathInclude.length; idx++)
                temp[idx] = m_pathInclude[idx];
              m_pathInclude = temp;
            } else {
              m_pathInclude = new String[g-1];
            }
            for (int i = 0; i < g-1; i++, idx++) {
              m_pathInclude[idx] = nargs[i+1];
            }
          }
          continue;
        }

        if (nargs[0].compareTo("PATH_EXCLUDE") == 0) {
          if (g > 1) {
            int idx = 0;
            if (m_pathExclude != null) {
              String temp[] = new String[g-1 + m_pathExclude.length];
              for (idx = 0; idx < m_pathExclude.length; idx++)
                temp[idx] = m_pathExclude[idx];
              m_pathExclude = temp;
            } else {
              m_pathExclude = new String[g-1];
            }
            for (int i = 0; i < g-1; i++, idx++) {
              m_pathExclude[idx] = nargs[i+1];
            }
          }
          continue;
        }

        if (nargs[0].compareTo("READ_TIMEOUT") == 0) {
          if (nargs[1] != null) {
            try {
              // The value is in seconds and is accepted from 1 through 86400 (60*60*24). run()
              // multiplies it by 1000 before setReadTimeout. A READ_TIMEOUT line with no value
              // leaves the setting unchanged.
              m_readTimeout = Integer.parseInt(nargs[1]);
            } catch (NumberFormatException e) {
              m_log.println(m_crwerr.getMsg(30727, nargs[1]));
              m_err.println(m_crwerr.getMsg(30727, nargs[1]));
              m_log.println(m_crwerr.getMsg(30914));
              System.exit(1);
            }
            if (m_readTimeout <= 0) {
              m_log.println(m_crwerr.getMsg(30728));
              m_err.println(m_crwerr.getMsg(30728));
              m_log.println(m_crwerr.getMsg(30915));
              System.exit(1);
            }
            else if (m_readTimeout > (60 * 60 * 24)) {
              m_log.println(m_crwerr.getMsg(30729));
              m_err.println(m_crwerr.getMsg(30729));
              m_log.println(m_crwerr.getMsg(30916));
              System.exit(1);
            }
          }
          continue;
        }

        if (nargs[0].compareTo("SEED") == 0) {
          if (nargs[1] != null) {
            // Seeds from the file join those from -seed in the same list. A SEED line with no URL
            // is reported but is not fatal.
            m_seedList.addElement(nargs[1]);
          } else {
            m_log.println(m_crwerr.getMsg(30407));
            m_err.println(m_crwerr.getMsg(30407));
          }
          continue;
        }

        if (nargs[0].compareTo("BLACKLIST") == 0) {
            // Repeated BLACKLIST entries accumulate, and a BLACKLIST line without a URL is ignored
            // without any message.
            if (nargs[1] != null) {
              m_blackList.addElement(nargs[1]);
            }
           continue;
        }

        if (nargs[0].compareTo("AGENT") == 0) {
          if (nargs[1] != null) {
            // The joined agent text is logged as soon as it is read; an AGENT line with no value
            // is fatal.
            StringBuffer buf = new StringBuffer(nargs[1]);
            for (int i = 2; i < g; i++)
              buf.append(new StringBuffer(" ").append(nargs[i]).toString());
            m_agent = buf.toString();

            m_log.println(m_crwerr.getMsg(30952, m_agent));
          } else {
            m_log.println(m_crwerr.getMsg(30712));
            m_err.println(m_crwerr.getMsg(30712));
            m_log.println(m_crwerr.getMsg(30904));
            System.exit(1);
          }
          continue;
        }

        if (nargs[0].compareTo("USER") == 0) {
          if (nargs[1] != null) {
            int idx = 0;
            // 'USER name/pass' splits at the first '/' into the JDBC user and password; without a
            // '/' only the user is set. m_user must be non-null once the whole configuration is
            // read, or run() exits.
            if ((idx = nargs[1].indexOf('/')) != -1) {
              m_user = nargs[1].substring(0, idx);
              m_crawler.setJdbcUserName(m_user);
              String pass = nargs[1].substring(idx+1);
              m_crawler.setJdbcPassword(pass);
            } else {
              m_user = nargs[1];
              m_crawler.setJdbcUserName(nargs[1]);
            }
          } else {
            m_log.println(m_crwerr.getMsg(30713));
            m_err.println(m_crwerr.getMsg(30713));
            m_log.println(m_crwerr.getMsg(30905));
          }
          continue;
        }

        if (nargs[0].compareTo("PASSWORD") == 0) {
          if (nargs[1] != null) {
            m_crawler.setJdbcPassword(nargs[1]);
          } else {
            m_log.println(m_crwerr.getMsg(30714));
            m_err.println(m_crwerr.getMsg(30714));
            m_log.println(m_crwerr.getMsg(30906));
          }
          continue;
        }

        if (nargs[0].compareTo("DATASOURCEID") == 0) {
          if (nargs[1] != null) {
            m_ds_set = true;
            m_ds_id  = Integer.parseInt(nargs[1]);
          } else {
            m_log.println(m_crwerr.getMsg(30723));
            m_err.println(m_crwerr.getMsg(30723));
            m_log.println(m_crwerr.getMsg(30911));
            System.exit(1);
          }
          continue;
        }

        if (nargs[0].compareTo("FILTERPATH") == 0) {
          // An optional second parameter gives the number of filters.
          nargs[1] = fixPathSlashes(nargs[1]);
          // The path must name an existing file; a missing path argument or a nonexistent file is
          // fatal.
          if (nargs[1] != null) {
            File f = new File(nargs[1]);
            if (!f.exists()) {
              m_log.println(m_crwerr.getMsg(30715, nargs[1]));
              m_err.println(m_crwerr.getMsg(30715, nargs[1]));
              m_log.println(m_crwerr.getMsg(30907));
              System.exit(1);
              }
          m_filterPath = new String(nargs[1]);

        } else {
          m_log.println(m_crwerr.getMsg(30716));
          m_err.println(m_crwerr.getMsg(30716));
          m_log.println(m_crwerr.getMsg(30908));
          System.exit(1);
        }
          // The optional count must be a number of at least 1 and no greater than m_threadNum.
          // That field already holds any -thread value, because run() parses the command line
          // before reading the configuration; without -thread the limit is the default of 5.
          if (nargs[2] != null) {
            try {
              m_filterNum = Integer.parseInt(nargs[2]);
            }
            catch (NumberFormatException e) {
              m_log.println(m_crwerr.getMsg(30717, nargs[2]));
              m_err.println(m_crwerr.getMsg(30717, nargs[2]));
              m_log.println(m_crwerr.getMsg(30908));
              System.exit(1);
            }

            if (m_filterNum < 1) {
              m_err.println(m_crwerr.getMsg(30733, Integer.toString(m_filterNum)));
              m_log.println(m_crwerr.getMsg(30908));
              System.exit(1);
            }
            if (m_threadNum < m_filterNum) {
              // Number of threads must be >= Number of filters
              m_err.println(m_crwerr.getMsg(30732, Integer.toString(m_filterNum)));
              m_err.println(m_crwerr.getMsg(30919));
              System.exit(1);
            }

          }

          continue;
        }

        if (nargs[0].compareTo("SQL_CALLBACK") == 0) {
          if (nargs[1] != null) {
            StringBuffer buf = new StringBuffer(nargs[1]);
            for (int i = 2; i < g; i++)
              buf.append(new StringBuffer(" ").append(nargs[i]).toString());
            m_sqlCallbackStmt = buf.toString();
          }
          continue;
        }

        if (nargs[0].compareTo("CACHE") == 0) {
          // Any CACHE line turns caching on. The size stays -1 when omitted, and a size below 1 is
          // reported and raised to 1 instead of being rejected.
          m_cachingOn = true;
          if (nargs[1] != null) {
            m_cacheDir = fixPathSlashes(nargs[1]);
          } else {
            m_log.println(m_crwerr.getMsg(30718));
            m_err.println(m_crwerr.getMsg(30718));
            m_log.println(m_crwerr.getMsg(30909));
            System.exit(1);
          }
          if (nargs[2] != null) {
            try {
              m_cacheSize = Integer.parseInt(nargs[2]);
            }
            catch (NumberFormatException e) {
              m_log.println(m_crwerr.getMsg(30719, nargs[2]));
              m_err.println(m_crwerr.getMsg(30719, nargs[2]));
              m_log.println(m_crwerr.getMsg(30909));
              System.exit(1);
            }

            if (m_cacheSize < 1) {
              m_log.println(m_crwerr.getMsg(30720));
              m_cacheSize = 1;
            }
          }
          continue;
        }

        if (nargs[0].compareTo("CACHE_QUEUE_HIGHWATER_MARK") == 0) {
          // The high mark must lie in 1..100 and the low mark must be at least 0. Their order is
          // checked later in run(), and only when caching is on.
          if (nargs[1] != null) {
            try {
              m_cacheQueHighMark = Integer.parseInt(nargs[1]);
            }
            catch (NumberFormatException e) {
              m_log.println(m_crwerr.getMsg(30742, nargs[1]));
              m_err.println(m_crwerr.getMsg(30742, nargs[1]));
              System.exit(1);
            }
            if (m_cacheQueHighMark < 1) {
              m_log.println(m_crwerr.getMsg(30742, Integer.toString(m_cacheQueHighMark)));
              m_err.println(m_crwerr.getMsg(30742, Integer.toString(m_cacheQueHighMark)));
              System.exit(1);
            }
            if (m_cacheQueHighMark > 100) {
              m_log.println(m_crwerr.getMsg(30745, Integer.toString(m_cacheQueHighMark)));
              m_err.println(m_crwerr.getMsg(30745, Integer.toString(m_cacheQueHighMark)));
              System.exit(1);
            }
          }
          else {
            m_log.println(m_crwerr.getMsg(30739));
            m_err.println(m_crwerr.getMsg(30739));
            System.exit(1);
          }
          continue;
        }

        if (nargs[0].compareTo("CACHE_QUEUE_LOWWATER_MARK") == 0) {
          if (nargs[1] != null) {
            try {
              m_cacheQueLowMark = Integer.parseInt(nargs[1]);
            }
            catch (NumberFormatException e) {
              m_log.println(m_crwerr.getMsg(30743, nargs[1]));
              m_err.println(m_crwerr.getMsg(30743, nargs[1]));
              System.exit(1);
            }
            if (m_cacheQueLowMark < 0) {
              m_log.println(m_crwerr.getMsg(30743, Integer.toString(m_cacheQueLowMark)));
              m_err.println(m_crwerr.getMsg(30743, Integer.toString(m_cacheQueLowMark)));
              System.exit(1);
            }
          }
          else {
            m_log.println(m_crwerr.getMsg(30741));
            m_err.println(m_crwerr.getMsg(30741));
            System.exit(1);
          }
          continue;
        }

        //
        // Action to take when the cache is full.
        //
        if (nargs[0].compareTo("CACHEFULLACTION") == 0) {
          if (nargs[1] != null) {
            // Replaces the default action 'stop'; a multi-word value is rejoined with single
            // spaces.
            StringBuffer buf = new StringBuffer(nargs[1]);
            for (int i = 2; i < g; i++)
              buf.append(new StringBuffer(" ").append(nargs[i]).toString());
            m_cacheFullAction = buf.toString();
          }
          continue;
        }

        //  mail archive specific crawl
        if (nargs[0].compareTo("INSTANCE") == 0) {
          if (nargs[1] != null) {
            m_crawler.setInstanceName(nargs[1]);
          }
          continue;
        }

        if (nargs[0].compareTo("MAILUSER") == 0) {
          if (nargs[1] != null) {
           int idx = 0;
           // 'MAILUSER user/pass' splits at the first '/' into the mail user name and password.
           idx = nargs[1].indexOf('/');
           String mailUser = nargs[1].substring(0, idx);
           String pass = nargs[1].substring(idx+1);
           m_crawler.setMailUser(mailUser);
           m_crawler.setMailPassword(pass);
          }
          continue;
        }

        if (nargs[0].compareTo("MAILSERVER") == 0) {
          if (nargs[1] != null) {
           m_crawler.setMailServer(nargs[1]);
          }
          continue;
        }

        if (nargs[0].compareTo("MAILARCHIVE") == 0) {
          if (nargs[1] != null) {
           nargs[1] = fixPathSlashes(nargs[1]);
           m_crawler.setMailArchiveDir(nargs[1]);
           m_archiveDir = nargs[1];
          }
          continue;
        }

        if (nargs[0].compareTo("MAILTABLE") == 0) {
          if (nargs[1] != null) {
           m_crawler.setMailingListTableName(nargs[1]);
          }
          continue;
        }

        // The name is the raw rest of the line after the keyword's length, trimmed, so inner
        // spacing that tokenizing would collapse is kept.
        if (nargs[0].compareTo("MAILLIST") == 0) {
          // Parse for addNewMailingList using line.
          String mailName =
              line.substring("MAILLIST".length()).trim();
          m_crawler.addNewMailingList(mailName);
          continue;
        }

        if (nargs[0].compareTo("CACHECHARSET") == 0) {
          if (nargs[1] != null) {
            m_cacheCharSet = nargs[1];
          }
          continue;
        }

        if (nargs[0].compareTo("DEFAULTCHARSET") == 0) {
          if (nargs[1] != null) {
            m_defaultCharSet = nargs[1];
          } else {
            m_log.println(m_crwerr.getMsg(30730));
            m_err.println(m_crwerr.getMsg(30730));
            m_log.println(m_crwerr.getMsg(30917));
          }
          continue;
        }

        if (nargs[0].compareTo("DEFAULTLANGUAGE") == 0) {
          if (nargs[1] != null) {
            m_defaultLanguage = nargs[1];
          } else {
            m_log.println(m_crwerr.getMsg(30731));
            m_err.println(m_crwerr.getMsg(30731));
            m_log.println(m_crwerr.getMsg(30918));
            System.exit(1);
          }
          continue;
        }

        if (nargs[0].compareTo("AUTO_LANGUAGE_DETECTION") == 0) {
          m_autoLanguageDetection = true;
          continue;
        }

        if (nargs[0].compareTo("TRAININGDOCDIR") == 0) {
          if (nargs[1] != null) {
            m_trainingDocDir = fixPathSlashes(nargs[1]);
          } else {
            m_log.println(m_crwerr.getMsg(30740));
            m_err.println(m_crwerr.getMsg(30740));
            m_log.println(m_crwerr.getMsg(30909));
            System.exit(1);
          }
          continue;
        }

        if (nargs[0].compareTo("TRAINING_DOC") == 0) {
          // Each entry must carry exactly two arguments. Both are appended in order, so the list
          // alternates first and second arguments, and run() passes it to setTrainingDocList in
          // that same order.
          if (m_trainSet == null) {
            // initial capacity of 10 training docs
            m_trainSet = new Vector(10);
          }
          // here we expect two args, if anything is missing arg[i] will be null
          if (nargs[1] != null) {
            m_trainSet.addElement(nargs[1]);
          } else {
            m_log.println(m_crwerr.getMsg(30734));
            m_err.println(m_crwerr.getMsg(30734));
            m_log.println(m_crwerr.getMsg(30920));
            System.exit(1);
          }
          if (nargs[2] != null) {
            m_trainSet.addElement(nargs[2]);
          } else {
            m_log.println(m_crwerr.getMsg(30735));
            m_err.println(m_crwerr.getMsg(30735));
            m_log.println(m_crwerr.getMsg(30920));
            System.exit(1);
          }
          if (nargs[3] != null) {
            m_log.println(m_crwerr.getMsg(30736));
            m_err.println(m_crwerr.getMsg(30736));
            System.exit(1);
          }
          continue;
        }

        if (nargs[0].compareTo("MIMEINCLUDE") == 0) {
          if (g > 1) {
            // Types are lowercased and appended across entries. run() later limits them to
            // text/plain and text/html when caching is on and no filter is set.
            int idx = 0;
            if (m_mimeInclude != null) {
              String temp[] = new String[g-1 + m_mimeInclude.length];
              for (idx = 0; idx < m_mimeInclude.length; idx++)
                temp[idx] = m_mimeInclude[idx];
              m_mimeInclude = temp;
            } else {
              m_mimeInclude = new String[g-1];
            }
            for (int i = 0; i < g-1; i++, idx++) {
              m_mimeInclude[idx] = nargs[i+1].toLowerCase();
            }
          }
          continue;
        }

        if (nargs[0].compareTo("MAPPING") == 0) {
          if (nargs[1] != null) {
            // Each token has the form KEY/column, with KEY matched by uppercase prefix. The text
            // after the first '/' keeps its case and fills the matching core slot 0-7 of
            // m_urlTableColumnNames. Tokens without a '/' or with an unrecognised key are ignored.
            int x = 0;
            for (int z = 1; z < g; z++) {
              if (nargs[z].toUpperCase().startsWith("URL") &&
                  (x = nargs[z].indexOf('/')) != -1) {
                m_urlColName = nargs[z].substring(x+1);
                m_urlTableColumnNames[0] = m_urlColName;

              } else if (nargs[z].toUpperCase().startsWith("DEPTH") &&
                  (x = nargs[z].indexOf('/')) != -1) {
                m_depthColName = nargs[z].substring(x+1);
                m_urlTableColumnNames[1] = m_depthColName;

              } else if (nargs[z].toUpperCase().startsWith("CHECKSUM") &&
                  (x = nargs[z].indexOf('/')) != -1) {
                m_checksumColName = nargs[z].substring(x+1);
                m_urlTableColumnNames[2] = m_checksumColName;

              } else if (nargs[z].toUpperCase().startsWith("LAST_MODIFIED") &&
                  (x = nargs[z].indexOf('/')) != -1) {
                m_lastmodColName = nargs[z].substring(x+1);
                m_urlTableColumnNames[3] = m_lastmodColName;

              } else if (nargs[z].toUpperCase().startsWith("STATUS") &&
                  (x = nargs[z].indexOf('/')) != -1) {
                m_statusColName = nargs[z].substring(x+1);
                m_urlTableColumnNames[4] = m_statusColName;

              } else if (nargs[z].toUpperCase().startsWith("URL_ID") &&
                  (x = nargs[z].indexOf('/')) != -1) {
                m_urlidColName = nargs[z].substring(x+1);
                m_urlTableColumnNames[5] = m_urlidColName;

              } else if (nargs[z].toUpperCase().startsWith("ACCESS_URL") &&
                  (x = nargs[z].indexOf('/')) != -1) {
                m_accessurlColName = nargs[z].substring(x+1);
                m_urlTableColumnNames[6] = m_accessurlColName;

              } else if (nargs[z].toUpperCase().startsWith("ENQUEUE_STATUS") &&
                  (x = nargs[z].indexOf('/')) != -1) {
                m_enqueueStatusColName = nargs[z].substring(x+1);
                m_urlTableColumnNames[7] = m_enqueueStatusColName;
              }
            }
          }
          continue;
        }

        if (nargs[0].compareTo("SQL_HOOK_ID") == 0) {
          // Takes exactly one argument. SQL_HOOK_ID, SQL_COMMAND_HOOK and SQL_RESPONSE_HOOK are
          // expected together, which is checked after the loop.
          if (nargs[1] == null) {
            m_log.println(m_crwerr.getMsg(30752, "SQL_HOOK_ID"));
            m_err.println(m_crwerr.getMsg(30752, "SQL_HOOK_ID"));
            System.exit(1);
          }
          if (nargs[2] != null) {
            m_log.println(m_crwerr.getMsg(30753, "SQL_HOOK_ID"));
            m_err.println(m_crwerr.getMsg(30753, "SQL_HOOK_ID"));
            System.exit(1);
          }
          m_crawler.setHookID(nargs[1]);
          continue;
        }

        if (nargs[0].compareTo("SQL_COMMAND_HOOK") == 0) {
          // The statement is the remaining tokens joined with single spaces. A line with no tokens
          // stores a null statement, which counts as absent in the check after the loop.
          String stmt = nargs[1];
          if (stmt != null) {
            for (int i = 2; i < maxArgsLength && nargs[i] != null; i++) {
              stmt += " " + nargs[i];
            }
          }
          m_crawler.setCmdHookStmt(stmt);
          continue;
        }

        if (nargs[0].compareTo("SQL_RESPONSE_HOOK") == 0) {
          String stmt = nargs[1];
          if (stmt != null) {
            for (int i = 2; i < maxArgsLength && nargs[i] != null; i++)
              stmt += " " + nargs[i];
          }
          m_crawler.setResHookStmt(stmt);
          continue;
        }

        if (nargs[0].compareTo("DS_AGENT") == 0) {
          if (nargs[1] != null) {
            m_crawler.setAgentName(nargs[1]);
          } else {
            m_log.println(m_crwerr.getMsg(30755));
            m_err.println(m_crwerr.getMsg(30755));
            System.exit(1);
          }
          continue;
        }

        if (nargs[0].compareTo("DS_PARAM") == 0) {
          if (nargs[1] != null) {
            String param = null;
            String value = null;

            // parameters can contain space, but value is separated by " : "
            // DS_PARAM a param 1 : value
            //
            int ds_argnum = 0;
            // The name may contain spaces and ends at the token before a standalone ':'. Example:
            // for 'DS_PARAM a param 1 : value', ds_argnum is 4, idx1 is 9 (the first 'a'), idx3 is
            // 18+3 = 21, and idx2 finds 'value' at 21. The name runs from 9 to one past the last
            // '1' before 21, that is 18, giving 'a param 1', and the value is 'value'.
            int idx1 = line.indexOf(nargs[1]);
            int idx2 = 0;
            int idx3 = line.indexOf(" : ") + 3;
            for (int i = 1; i < g; i++) {
              if (nargs[i].compareTo(":") == 0) {
                ds_argnum = i;
                break;
              }
            }
            // A line with no standalone ':' token, or with nothing after it, is fatal and reports
            // the text from the first argument on.
            if (ds_argnum == 0 || nargs[ds_argnum+1] == null) {
              // no value
              String badParam = line.substring(idx1);
              m_log.println(m_crwerr.getMsg(30758, badParam));
              m_err.println(m_crwerr.getMsg(30758, badParam));
              System.exit(1);
            }
            idx2 = line.indexOf(nargs[ds_argnum+1], idx3);

            param = line.substring(idx1,
                line.substring(0, idx2).lastIndexOf(nargs[ds_argnum-1]) +
                nargs[ds_argnum-1].length()).trim();
            value = line.substring(idx2).trim();

            // replace the '\:' and '\\' into ':' and '\' respectively
            int prev = 0;
            // Unescapes '\:' to ':' and then '\\' to '\', in the parameter name only; the value is
            // passed on unchanged.
            while (prev >= 0 && (prev = param.indexOf("\\:", prev+1)) > 0) {
              param = param.substring(0, prev) + param.substring(prev+1);
            }
            prev = 0;
            while (prev >= 0 && (prev = param.indexOf("\\\\", prev+1)) > 0) {
              param = param.substring(0, prev) + param.substring(prev+1);
            }
            m_crawler.addDataSourceParam(param, value);

          } else {
            m_log.println(m_crwerr.getMsg(30757, line));
            m_err.println(m_crwerr.getMsg(30757, line));
            System.exit(1);
          }
          continue;
        }

        if (nargs[0].compareTo("COLLECT") == 0) {
          if (nargs[1] != null) {
            int idx = 0;
            // Each token is uppercased before matching, so the stored column names are uppercase
            // too. Example: 'COLLECT title/doc_title body' sets m_collectionSet[0] and [1], stores
            // 'DOC_TITLE' in slot 8, and leaves slot 9 null with m_bodyColName set to 'BODY'.
            // Unrecognised tokens are ignored.
            String temp2 = null;
            for (int i = 1; i < g; i++) {
              temp2 = nargs[i].toUpperCase();
              if (temp2.startsWith("TITLE/") ||
                  temp2.equals("TITLE")) {
                if ((idx = temp2.indexOf('/')) != -1) {
                  m_titleColName = temp2.substring(idx + 1);
                  m_urlTableColumnNames[8] = m_titleColName;
                } else {
                  m_titleColName = temp2;
                }
                m_collectionSet[0] = true;

              } else if (temp2.startsWith("BODY/") ||
                  temp2.equals("BODY")) {
                if ((idx = temp2.indexOf('/')) != -1) {
                  m_bodyColName = temp2.substring(idx + 1);
                  m_urlTableColumnNames[9] = m_bodyColName;
                } else {
                  m_bodyColName = temp2;
                }
                m_collectionSet[1] = true;

              } else if (temp2.startsWith("AUTHOR/") ||
                  temp2.equals("AUTHOR")) {
                if ((idx = temp2.indexOf('/')) != -1) {
                  m_authorColName = temp2.substring(idx + 1);
                  m_urlTableColumnNames[10] = m_authorColName;
                } else {
                  m_authorColName = temp2;
                }
                m_collectionSet[2] = true;

              } else if (temp2.startsWith("CRAWL_TIME/") ||
                  temp2.equals("CRAWL_TIME")) {
                if ((idx = temp2.indexOf('/')) != -1) {
                  m_crawltimeColName = temp2.substring(idx + 1);
                  m_urlTableColumnNames[11] = m_crawltimeColName;
                } else {
                  m_crawltimeColName = temp2;
                }
                m_collectionSet[3] = true;

              } else if (temp2.startsWith("CONTENT_LENGTH/") ||
                  temp2.equals("CONTENT_LENGTH")) {
                if ((idx = temp2.indexOf('/')) != -1) {
                  m_cntlengthColName = temp2.substring(idx + 1);
                  m_urlTableColumnNames[12] = m_cntlengthColName;
                } else {
                  m_cntlengthColName = temp2;
                }
                m_collectionSet[4] = true;

              } else if (temp2.startsWith("CONTENT_TYPE/") ||
                  temp2.equals("CONTENT_TYPE")) {
                if ((idx = temp2.indexOf('/')) != -1) {
                  m_cnttypeColName = temp2.substring(idx + 1);
                  m_urlTableColumnNames[13] = m_cnttypeColName;
                } else {
                  m_cnttypeColName = temp2;
                }
                m_collectionSet[5] = true;

              } else if (temp2.startsWith("FORMAT_TYPE/") ||
                  temp2.equals("FORMAT_TYPE")) {
                if ((idx = temp2.indexOf('/')) != -1) {
                  m_insoFormatColName = temp2.substring(idx + 1);
                  m_urlTableColumnNames[14] = m_insoFormatColName;
                } else {
                  m_insoFormatColName = temp2;
                }
                m_collectionSet[6] = true;

              } else if (temp2.startsWith("LANGUAGE/") ||
                  temp2.equals("LANGUAGE")) {
                if ((idx = temp2.indexOf('/')) != -1) {
                  m_languageColName = temp2.substring(idx + 1);
                  m_urlTableColumnNames[15] = m_languageColName;
                } else {
                  m_languageColName = temp2;
                }
                m_collectionSet[7] = true;

              } else if (temp2.startsWith("CACHE_FILE_PATH/") ||
                  temp2.equals("CACHE_FILE_PATH")) {
                if ((idx = temp2.indexOf('/')) != -1) {
                  m_cacheFilePathColName = temp2.substring(idx + 1);
                  m_urlTableColumnNames[16] = m_cacheFilePathColName;
                } else {
                  m_cacheFilePathColName = temp2;
                }
                m_collectionSet[8] = true;

              } else if (temp2.startsWith("DS_ID/") ||
                  temp2.equals("DS_ID")) {
                if ((idx = temp2.indexOf('/')) != -1) {
                  m_datasourceColName = temp2.substring(idx + 1);
                  m_urlTableColumnNames[17] = m_datasourceColName;
                } else {
                  m_datasourceColName = temp2;
                }
                m_collectionSet[9] = true;
              }
            }
          }
          continue;
        }

        // FDS_URL_PREFIX and FDS_DISP_PREFIX each need a value; a missing value is fatal.
        if (nargs[0].compareTo("FDS_URL_PREFIX") == 0) {
          if (nargs[1] != null) {
            m_crawler.setFileUrlPrefix(nargs[1]);
          } else {
            m_log.println(m_crwerr.getMsg(30758, nargs[0]));
            m_err.println(m_crwerr.getMsg(30758, nargs[0]));
            System.exit(1);
          }
          continue;
        }

        if (nargs[0].compareTo("FDS_DISP_PREFIX") == 0) {
          if (nargs[1] != null) {
            m_crawler.setDispUrlPrefix(nargs[1]);
          } else {
            m_log.println(m_crwerr.getMsg(30758, nargs[0]));
            m_err.println(m_crwerr.getMsg(30758, nargs[0]));
            System.exit(1);
          }
          continue;
        }

        // Any keyword not matched above is fatal, so a misspelt entry stops the launch before
        // crawling starts.
        m_log.println(m_crwerr.getMsg(30721, line));
        m_err.println(m_crwerr.getMsg(30721, line));
        System.exit(1);
      }

      // The three SQL hook settings must be all present or all absent. A partial set is reported
      // with the names of the missing entries, but the run continues.
      boolean sqlhook_flag = true;
      boolean sqlcmd_flag = true;
      boolean sqlres_flag = true;

      if (m_crawler.getHookID() == null) {
        sqlhook_flag = false;
      }
      if (m_crawler.getCmdHookStmt() == null) {
        sqlcmd_flag = false;
      }
      if (m_crawler.getResHookStmt() == null) {
        sqlres_flag = false;
      }

      if ((sqlhook_flag || sqlcmd_flag || sqlres_flag)
          && !(sqlhook_flag && sqlcmd_flag && sqlres_flag)) {
        String err_parm = "";
        if (!sqlhook_flag) {
          err_parm += "SQL_HOOK_ID ";
        }
        if (!sqlcmd_flag) {
          err_parm += "SQL_COMMAND_HOOK ";
        }
        if (!sqlres_flag) {
          err_parm += "SQL_RESPONSE_HOOK ";
        }
        m_log.println(m_crwerr.getMsg(30751, err_parm));
        m_err.println(m_crwerr.getMsg(30751, err_parm));
      }

      // If any mail setting or mailing list was given, all five of user, password, server, archive
      // directory and table must be present. The missing ones are listed in a single fatal
      // message.
      if (! (m_crawler.getMailArchiveDir() == null &&
             m_crawler.getMailingListTableName() == null &&
             m_crawler.getMailUser() == null &&
             m_crawler.getMailPassword() == null &&
             m_crawler.getMailServer() == null &&
             m_crawler.getNewMailingLists().length <= 0)) {

       // Missing one of mail archive parameters ?
       if (m_crawler.getMailUser() == null ||
           m_crawler.getMailPassword() == null ||
           m_crawler.getMailServer() == null ||
           m_crawler.getMailArchiveDir() == null ||
           m_crawler.getMailingListTableName() == null) {

           StringBuffer buf = new StringBuffer();

           if (m_crawler.getMailUser() == null)
             buf.append("MAILUSER ");

           if (m_crawler.getMailPassword() == null)
             buf.append("MAILUSER (password) ");

           if (m_crawler.getMailServer() == null)
             buf.append("MAILSERVER ");

           if (m_crawler.getMailArchiveDir() == null)
             buf.append("MAILARCHIVE ");

           if (m_crawler.getMailingListTableName() == null)
             buf.append("MAILTABLE ");

           m_err.println(m_crwerr.getMsg(30748, buf.toString()));
           m_log.println(m_crwerr.getMsg(30748, buf.toString()));
           System.exit(1);
        }
      }

      // An existing archive directory must be writable; a missing one is created with its parents,
      // and failure exits.
      if (m_archiveDir != null) {
        // specify dir which is not exist
        File arcd = new File(m_archiveDir);
        if (arcd.exists()) {
          if (!arcd.canWrite()) {
            m_err.println(m_crwerr.getMsg(30746, m_archiveDir));
            m_log.println(m_crwerr.getMsg(30746, m_archiveDir));
            System.exit(1);
          }
        }
        else {
          // Directory does not exit, try to make it
          if (! arcd.mkdirs()) {
            m_err.println(m_crwerr.getMsg(30747, m_archiveDir));
            m_log.println(m_crwerr.getMsg(30747, m_archiveDir));
            System.exit(1);
          }
        }
      }


      // NDS schema specific. Set data source id to web crawler.
      // If not specified, cause an error.
      if (m_collectionSet[9]) {
        // COLLECT DS_ID and DATASOURCEID require each other; only when both are present is the ID
        // passed to setDataSourceID.
        if (!m_ds_set) {
          m_log.println(m_crwerr.getMsg(30749));
          m_err.println(m_crwerr.getMsg(30749));
          System.exit(1);
        } else {
          m_crawler.setDataSourceID(m_ds_id);
        }
      } else {
        if (m_ds_set) {
          m_log.println(m_crwerr.getMsg(30750));
          m_err.println(m_crwerr.getMsg(30750));
          System.exit(1);
        }
      }
    }
    catch (IOException ioe) {
      // Any I/O failure while reading, including a malformed LOCAL_FILE_INCLUDE or
      // LOCAL_FILE_EXCLUDE path, prints usage and exits.
      m_log.println(m_crwerr.getMsg(30424));
      m_err.println(m_crwerr.getMsg(30424));
      usage();
      System.exit(1);
    }
  }

  //- PUBLIC METHODS ----------------------------------------------------------
  /**
    * Run the web crawler
    *
    */
  public void run() {
    //
    // Set default values
    //
    boolean verbose = false;
    // Becomes false with -restart and is passed to m_crawler.init.
    boolean newrun  = true;

    // Index of the last argument; -1 means there are no arguments, which is fatal below.
    int     nargsmax  = m_argv.length - 1;

    // Default URL table name, replaced by -urltable. It also becomes the queue table when -queue
    // is not given.
    String  queueTableName = "crawl";
    String  baseTableName = null;
    // Default configuration file, opened relative to the working directory unless -config names
    // another file.
    String  configFile = "imtcrawler.cfg";
    int     threadNum  = m_threadNum;
    // pageLimit 0 and depthLimit -1 mean the options were not given. pageLimit is passed on
    // regardless, while setLevelToFollowLinks is only called when -depth was used.
    int     pageLimit  = 0;
    int     depthLimit = -1;
    String  nexttoken  = null;
    long    start      = 0, end = 0;
    // SyncCode is the value after -sync, with 'all' mapped to 3. SyncFlags goes to init and has
    // 10000 added when 'purge' follows; for example, '-sync 404 purge' gives SyncCode 404 and
    // SyncFlags 10404.
    int     SyncCode   = 0;
    int     SyncFlags  = 0;
    int     crawlStatus = 0;


    // Names the current step; the exception handler at the end of run() appends it to its message.
    String stage = "beginning of run()";

    StringTokenizer nstok = null;
    boolean         tokenset = false;
    // string to hold the log file name.
    String log_filename = null;

    // User can specify '-oracle' on command line. This means
    // that the crawler will connect to Oracle database
    // using the Oracle KPRB driver, and all arguments are
    // taken from the single command line argument, split
    // on whitespace.
    //
    boolean oracleON  = false;

    // user specify locale on command line.
    Locale locale = null;

    // initialize m_log and m_err
    try {
      // Both writers use UTF-8 with autoflush. m_log writes to stdout until OpenLogFile replaces
      // it.
      m_log = new CustomPrintWriter(
                  new OutputStreamWriter(System.out, "UTF8"), true);
      m_err = new PrintWriter(
                  new OutputStreamWriter(System.err, "UTF8"), true);
    }
    catch (UnsupportedEncodingException e) {
      m_log = new CustomPrintWriter(System.out, true);
      m_err = new PrintWriter(new OutputStreamWriter(System.err), true);
      m_err.println(e.toString());
    }

    if (nargsmax < 0) {
      m_log.println(m_crwerr.getMsg(30401));
      m_err.println(m_crwerr.getMsg(30401));
      usage();
      System.exit(1);
    }

    // detect '-oracle' string
    String token       = null;
    // Single-string mode applies only when there is exactly one argument and it contains '-oracle'
    // in any case. That one argument is then split on whitespace into all the options; with two or
    // more arguments the array is parsed directly.
    if (nargsmax == 0) {
      token = m_argv[0].toLowerCase();
      int index = token.indexOf("-oracle");
      if (index != -1) {
        // found '-oracle'. tokenize the args
        nstok     = new StringTokenizer(m_argv[0], " \t\r\n");
        oracleON  = true;
      }
    }

    // setLocale runs before OpenLogFile, so OpenLogFile's error messages already come from the
    // locale-specific message source.
    stage = "setLocale()";
    // set locale specified from command line
    locale = setLocale(token, nargsmax);

    // check any error log definition
    // Detect '-log <filename>|-' string
    log_filename = OpenLogFile(oracleON, m_argv[0], nargsmax);

    // The crawler instance must exist before readConfigFile, whose entries call its setters
    // directly.
    try {
      stage = "get WebCrawler and set log writer and jdbc driver";
      m_crawler =  WebCrawler.getInstance();
      m_crawler.setLogWriter(m_log, log_filename);
      m_crawler.setJdbcDriver("oracle.jdbc.driver.OracleDriver");

      // Parse the arguments
      stage = "scan command line";
      // Each pass handles one option. Options with values fetch them with further getNexttoken
      // calls. An option that read one token too far sets tokenset, so the next pass returns that
      // token instead of reading a new one.
      while ((nexttoken = getNexttoken(nstok, nargsmax, tokenset, nexttoken)) != null) {
        // Clears the pushback flag once the pushed-back token has been taken, so the following
        // read advances again.
        tokenset = false;
        if (nexttoken.equals("-verbose")) {
          verbose = true;
          m_crawler.setVerbose(true);
        }
        else if (nexttoken.equals("-print_time")) {
          // From here on CustomPrintWriter starts each line of the log with its time.
          m_crawler.setPrintTime(true);
          ((CustomPrintWriter)m_log).setMode(CustomPrintWriter.PRINT_TIME);
        }
        else if (nexttoken.equals("-depth")) {
          nexttoken = getNexttoken(nstok, nargsmax, tokenset, nexttoken);

          if (nexttoken == null) {
            m_log.println(m_crwerr.getMsg(30402));
            m_err.println(m_crwerr.getMsg(30402));
            usage();
            System.exit(1);
          }

          try {
            depthLimit = Integer.parseInt(nexttoken);
          }
          catch (NumberFormatException e) {
            m_log.println(m_crwerr.getMsg(30403, nexttoken));
            m_err.println(m_crwerr.getMsg(30403, nexttoken));
            usage();
            System.exit(1);
          }

          // The depth must be a non-negative integer; 0 is accepted and later passed to
          // setLevelToFollowLinks.
          if (depthLimit < 0) {
            m_log.println(m_crwerr.getMsg(30404, Integer.toString(depthLimit)));
            m_err.println(m_crwerr.getMsg(30404, Integer.toString(depthLimit)));
            usage();
            System.exit(1);
          }
        }
        else if (nexttoken.equals("-urltable")) {
          nexttoken = getNexttoken(nstok, nargsmax, tokenset, nexttoken);

          if (nexttoken == null || nexttoken.startsWith("-")) {
            m_log.println(m_crwerr.getMsg(30405));
            m_err.println(m_crwerr.getMsg(30405));
            usage();
            System.exit(1);
          }
          queueTableName = nexttoken;
        }
	else if (nexttoken.equals("-telnet_port")) {
          nexttoken = getNexttoken(nstok, nargsmax, tokenset, nexttoken);
          // A missing, dash-prefixed or non-numeric port prints usage and exits without a specific
          // message.
          if (nexttoken == null || nexttoken.startsWith("-")) {
            usage();
            System.exit(1);
          }
          try {
            m_telnet_port = Integer.parseInt(nexttoken);
          }
          catch (Exception e) {
            usage();
            System.exit(1);
          }
	}
        else if (nexttoken.equals("-config")) {
          nexttoken = getNexttoken(nstok, nargsmax, tokenset, nexttoken);

          // A lone '-' is accepted here and makes readConfigFile read standard input;
          // withinMaxFileDescriptor then probes a different file.
          if (nexttoken == null || (nexttoken.startsWith("-") && !nexttoken.equals("-"))) {
            m_log.println(m_crwerr.getMsg(30406));
            m_err.println(m_crwerr.getMsg(30406));
            usage();
            System.exit(1);
          }
          configFile = fixPathSlashes(nexttoken);
        }
        else if (nexttoken.equals("-seed")) {
          nexttoken = getNexttoken(nstok, nargsmax, tokenset, nexttoken);

          if (nexttoken == null || nexttoken.startsWith("-")) {
            m_log.println(m_crwerr.getMsg(30407));
            m_err.println(m_crwerr.getMsg(30407));
            usage();
            System.exit(1);
          }

          // -seed takes one or more URLs and stops at the next token starting with '-', which is
          // pushed back through tokenset. For example, '-seed u1 u2 -thread 4' adds u1 and u2 and
          // then handles -thread on the next pass.
          do {
            m_seedList.addElement(nexttoken);
            nexttoken = getNexttoken(nstok, nargsmax, tokenset, nexttoken);
          } while (nexttoken != null && !nexttoken.startsWith("-"));
          tokenset = true;
        }
        else if (nexttoken.equals("-queue")) {
          nexttoken = getNexttoken(nstok, nargsmax, tokenset, nexttoken);
          if (nexttoken == null || nexttoken.startsWith("-")) {
            m_log.println(m_crwerr.getMsg(30425));
            m_err.println(m_crwerr.getMsg(30425));
            usage();
            System.exit(1);
          }
          baseTableName = nexttoken;
        }
        else if (nexttoken.equals("-sync")) {
          // -sync and -restart exclude each other in either order: -sync after -restart fails
          // here, and -restart after -sync fails on the SyncCode test.
          if (!newrun) {
            m_log.println(m_crwerr.getMsg(30408));
            m_err.println(m_crwerr.getMsg(30408));
            usage();
            System.exit(1);
          }

          String scode = nexttoken = getNexttoken(nstok, nargsmax, tokenset, nexttoken);

          if (nexttoken == null) {
            m_log.println(m_crwerr.getMsg(30409));
            m_err.println(m_crwerr.getMsg(30409));
            usage();
            System.exit(1);
          }

          // A numeric code must be positive; 'all' is the only non-numeric value accepted.
          if (scode.equals("all"))
            SyncCode = 3;
          else {
            try {
              int ccode = Integer.parseInt(scode);
              if (ccode > 0)
                SyncCode = ccode;
              else {
                m_log.println(m_crwerr.getMsg(30410, scode));
                m_err.println(m_crwerr.getMsg(30410, scode));
                usage();
                System.exit(1);
              }
            }
            catch (NumberFormatException e) {
              m_log.println(m_crwerr.getMsg(30411, nexttoken));
              m_err.println(m_crwerr.getMsg(30411, nexttoken));
              usage();
              System.exit(1);
            }
          }

          // Reads one token ahead for the optional 'purge'. Any other token, or null at the end,
          // is pushed back for the next pass.
          nexttoken = getNexttoken(nstok, nargsmax, tokenset, scode);
          if (nexttoken != null && nexttoken.toLowerCase().equals("purge")) {
            // indicate the queue table will be purged
            SyncFlags = SyncCode + 10000;
          }
          else {
            SyncFlags = SyncCode;
            tokenset = true;
          }

        }
        else if (nexttoken.equals("-thread")) {
          nexttoken = getNexttoken(nstok, nargsmax, tokenset, nexttoken);

          if (nexttoken == null) {
            m_log.println(m_crwerr.getMsg(30412));
            m_err.println(m_crwerr.getMsg(30412));
            usage();
            System.exit(1);
          }

          try {
            threadNum = Integer.parseInt(nexttoken);
          }
          catch (NumberFormatException e) {
            m_log.println(m_crwerr.getMsg(30413, nexttoken));
            m_err.println(m_crwerr.getMsg(30413, nexttoken));
            usage();
            System.exit(1);
          }

          // The thread count must be positive. It is also stored in m_threadNum so that the
          // FILTERPATH check in readConfigFile compares against it.
          if (threadNum <= 0) {
            m_log.println(m_crwerr.getMsg(30414, Integer.toString(threadNum)));
            m_err.println(m_crwerr.getMsg(30414, Integer.toString(threadNum)));
            usage();
            System.exit(1);
          }
           m_threadNum = threadNum;
        }
        else if (nexttoken.equals("-page")) {
          nexttoken = getNexttoken(nstok, nargsmax, tokenset, nexttoken);

          if (nexttoken == null) {
            m_log.println(m_crwerr.getMsg(30416));
            m_err.println(m_crwerr.getMsg(30416));
            usage();
            System.exit(1);
          }
          try {
            pageLimit = Integer.parseInt(nexttoken);
            // The page limit must be positive. Unlike most other options, a bad value exits
            // without printing usage.
            if (pageLimit <= 0) {
              m_log.println(m_crwerr.getMsg(30417, Integer.toString(pageLimit)));
              m_err.println(m_crwerr.getMsg(30417, Integer.toString(pageLimit)));
              System.exit(1);
            }
          }
          catch (NumberFormatException e) {
            m_log.println(m_crwerr.getMsg(30418, nexttoken));
            m_err.println(m_crwerr.getMsg(30418, nexttoken));
            System.exit(1);
          }
        }
        else if (nexttoken.equals("-restart")) {
          if (SyncCode > 0) {
            m_log.println(m_crwerr.getMsg(30408));
            m_err.println(m_crwerr.getMsg(30408));
            usage();
            System.exit(1);
          }
          // No check against -sync here because the -sync branch already refuses to run once
          // newrun is false.
          newrun = false;
        }
        else if (nexttoken.equals("-log")) {
          // go straight. Those passing checks was done in the
          // preprocessing method (OpenLogfile())
          nexttoken = getNexttoken(nstok, nargsmax, tokenset, nexttoken);
        }
        else if (nexttoken.equals("-locale")) {
          // go to next token. check for it was done in the
          // preprocessing method (setLocale())
          nexttoken = getNexttoken(nstok, nargsmax, tokenset, nexttoken);
        }
        else if (nexttoken.equals("-oracle")) {
          // already handled before parsing
        }
        else if (nexttoken.equals("-test")) {
          // Besides telling the crawler, test mode makes run() skip m_lazyout.switchToFile later
          // on.
          isTestMode = true;
          m_crawler.setTestMode(isTestMode);
        }
        else if (nexttoken.equals("-help")) {
          usage();
          System.exit(0);
        }
        else if (nexttoken.equals("-version")) {
          m_log.println(m_crwerr.getMsg("Product"));
          m_log.println(m_crwerr.getMsg("Copyright"));
          System.exit(0);
        }
        else if (nexttoken.equals("-nocache")) {
          m_crawlOnly = true;
        }
        else if (nexttoken.equals("-index")) {
          m_indexOnly = true;
        }
        else if (nexttoken.equals("-recrawl")) {
          m_forceRecrawl = true;
        }
        else if (nexttoken.startsWith("-")) {
          // Any other dash token is an unknown option and is fatal. Tokens without a dash that no
          // option consumed are ignored.
          m_log.println(m_crwerr.getMsg(30419, nexttoken));
          m_err.println(m_crwerr.getMsg(30419, nexttoken));
          usage();
          System.exit(1);
        }

      } // while exists more token

      // print out program name and version
      m_log.println();
      // The banner keeps the product message up to, but not including, its last '9' and appends
      // PRODUCT_VERSION.
      StringBuffer buf = new StringBuffer(m_crwerr.getMsg("Product"));
      String version = buf.substring(0, buf.lastIndexOf("9"));
      version = version + PRODUCT_VERSION;
      m_log.println(version);
      m_log.println(m_crwerr.getMsg("Copyright"));
      m_log.println();

      m_log.println("================== " + m_crwerr.getMsg(30302) + "==================");
      // Crawl-only and index-only are applied only when exactly one of them was requested.
      if (m_crawlOnly && !m_indexOnly) {
        m_crawler.setCrawlOnly(m_crawlOnly);
          m_log.println(m_crwerr.getMsg(30379));
      } else if (m_indexOnly && !m_crawlOnly) {
        m_crawler.setIndexOnly(m_indexOnly);
        m_log.println(m_crwerr.getMsg(30380));
      }
      if (m_forceRecrawl) {
        m_crawler.setForceRecrawl(m_forceRecrawl);
        m_log.println(m_crwerr.getMsg(30381));
      }

      m_log.println(m_crwerr.getMsg(30516, configFile));
      stage = "read config file";
      // The configuration is read after the command line, so checks in it can use values such as
      // m_threadNum that the options have already set.
      readConfigFile(configFile);

      // Check # of allowed file descriptors.
      // # of concurrent threads should be within the limit.
      stage = "test number of threads allowed";
      // Probes whether the streams needed for threadNum threads, plus caching and filter overhead,
      // can all be open at once; failure is fatal.
      if (withinMaxFileDescriptor(configFile, threadNum) == false) {
          m_log.println(m_crwerr.getMsg(30415, Integer.toString(threadNum)));
          m_err.println(m_crwerr.getMsg(30415, Integer.toString(threadNum)));
          usage();
          System.exit(1);
      }

      // A USER entry is mandatory, since it is the only place m_user is set.
      if (m_user == null) {
        m_log.println(m_crwerr.getMsg(30420));
        m_err.println(m_crwerr.getMsg(30420));
        usage();
        System.exit(1);
      }

      m_log.println(m_crwerr.getMsg(30501, m_user));

      if (m_database != null) {
        // In -oracle mode the kprb URL is used with m_database appended. Otherwise 'LOCAL' selects
        // the oci8 URL with nothing appended, and any other value gets the thin URL.
        if (oracleON) {
          m_crawler.setJdbcDataSource("jdbc:oracle:kprb:@" + m_database);
          m_log.println(m_crwerr.getMsg(30502, "jdbc:oracle:kprb:@", m_database));
        }
        else {
          if (m_database.compareTo("LOCAL") == 0) {
            m_crawler.setJdbcDataSource("jdbc:oracle:oci8:@");
            m_log.println(m_crwerr.getMsg(30502, "jdbc:oracle:oci8:@", ""));
          }
          else {
            m_crawler.setJdbcDataSource("jdbc:oracle:thin:@" + m_database);
            m_log.println(m_crwerr.getMsg(30502, "jdbc:oracle:thin:@", m_database));
          }
        }

      } else {
        m_log.println(m_crwerr.getMsg(30421));
        m_err.println(m_crwerr.getMsg(30421));
        System.exit(1);
      }

      if (m_blackList.size() > 0) {
        stage = "blacklist URL setup";
        // Entries are copied into the array in insertion order, and the Vector is emptied once
        // they are handed to the crawler.
        String[] nblack  = new String[m_blackList.size()];
        int      a       = 0;
        // store the black list elements into the object rather than
        // a uri for each line of file
        Enumeration blelements = m_blackList.elements();
        while (blelements.hasMoreElements()) {
          String bl = (String) blelements.nextElement();
          nblack[a++] = bl;
        }
        m_crawler.setBlacklistURLs(nblack);
        m_blackList.removeAllElements();
      }

      // NDS required parm. DATA_SOURCE_TYPE
      stage = "display data source type";
      // This only logs the type. Known WebCrawler types and values above 100 each have their own
      // message, -1 (no DATASOURCETYPE) is silent, and any other value is reported as invalid
      // without stopping the run.
      switch (m_dataSourceType) {
        case WebCrawler.WEB_TYPE:
          m_log.println(m_crwerr.getMsg(30540));
          break;
        case WebCrawler.TABLE_TYPE:
          m_log.println(m_crwerr.getMsg(30541));
          break;
        case WebCrawler.EMAIL_TYPE:
          m_log.println(m_crwerr.getMsg(30542));
          break;
        case WebCrawler.FILE_TYPE:
          m_log.println(m_crwerr.getMsg(30543));
          break;
        case WebCrawler.PORTAL_TYPE:
          m_log.println(m_crwerr.getMsg(30544));
          break;
        default:
          if (m_dataSourceType > 100) {
             m_log.println(m_crwerr.getMsg(30545));
          }
          else if (m_dataSourceType == -1) {
             // ignore and proceed
          }
          else {
             // report the unknown ds_type
             m_log.println(m_crwerr.getMsg(30100,
                "Invalid data source type id: " + m_dataSourceType,
                "ImtCrawler.run, " + stage));
          }
        break;
      }

      stage = "display data source name";
      if (m_dsName != null) {
        m_log.println(m_crwerr.getMsg(30539, m_dsName));
      }

      stage = "seed URL setup";
      // The array is sized for every collected seed. j counts only the seeds actually copied,
      // which is all of them unless -sync was given.
      String[] nseed = new String[m_seedList.size()];
      int      j   = 0;
      Enumeration enum2 = m_seedList.elements();
      while (enum2.hasMoreElements()) {
        // With -sync, seeds from both -seed and SEED entries are skipped, and null is passed to
        // setSeedURLs below.
        if (SyncCode > 0) {
          enum2.nextElement();
        } else {
          nseed[j++] = (String) enum2.nextElement();
        }
      }

      if (j > 0) {
        m_log.print(m_crwerr.getMsg(30503));
        for (int a = 0; a < j; a++) {
          m_log.print(" " + nseed[a]);
        }
        m_log.println();
      }
      // release the seed list
      m_seedList.removeAllElements();

      if (SyncCode > 0) {
        m_crawler.setSeedURLs(null);
      } else {
        m_crawler.setSeedURLs(nseed);
      }
      // The thread bounds run from a minimum of 1 to the requested threadNum, default 5.
      m_crawler.setMinThreads(1);
      m_crawler.setMaxThreads(threadNum);
      m_log.println(m_crwerr.getMsg(30504, Integer.toString(threadNum)));
      // When user specify -queue, use it as the queue table name;
      // otherwise the queue table is the url table
      if (baseTableName != null) {
        // With -queue the queue table gets that name while the base table below stays the URL
        // table. Without it, both are the -urltable name, default 'crawl'. The cache path later
        // uses baseTableName, so it follows -queue when that option is given.
        m_crawler.setQueueTableName(baseTableName);
        m_log.println(m_crwerr.getMsg(30518, baseTableName));
      }
      else {
        baseTableName = queueTableName;
        m_crawler.setQueueTableName(baseTableName);
      }

      stage = "finish setting queueTableName = " + baseTableName;
      m_crawler.setBaseTableName(queueTableName);
      m_log.println(m_crwerr.getMsg(30505, queueTableName));

      // NDS required parm. DATA_SOURCE_TYPE
      m_crawler.setDataSourceType(m_dataSourceType);

    // The portal data source type selects portal crawling, and it is the type the PT_* content
    // area settings apply to.
    if (WebCrawler.PORTAL_TYPE == m_dataSourceType) {
    	m_crawler.setIsPortalCrawl(true);
    }
    else {
    	m_crawler.setIsPortalCrawl(false);
    }

    // All four PT_ values are passed even when this is not a portal crawl, as null where the
    // entries were absent.
    m_crawler.setPortalContentAreaName(m_portal_contentarea_name);
    m_crawler.setPortalContentAreaDefaultLanguage(m_portal_contentarea_deflang);
    m_crawler.setPortalContentAreaSiteid(m_portal_contentarea_siteid);
    m_crawler.setPortalContentAreaUrlbase(m_portal_contentarea_urlbase);

      // NDS parm. AGENT_NAME
      m_crawler.setUserAgentName(m_agent);

      // Passed even when it is 0, that is, when -page was not given; only the log message differs.
      m_crawler.setMaxPagesToCrawl(pageLimit);
      if (pageLimit > 0) {
        m_log.println(m_crwerr.getMsg(30506, Integer.toString(pageLimit)));
      } else {
        m_log.println(m_crwerr.getMsg(30507));
      }

      // only set the level when -depth was specified
      if (depthLimit > -1) {
        // Called only when -depth was given.
        m_crawler.setLevelToFollowLinks(depthLimit);
        m_log.println(m_crwerr.getMsg(30508, Integer.toString(depthLimit)));
      } else {
        m_log.println(m_crwerr.getMsg(30509));
      }

      if (locale != null) {
        m_log.println(m_crwerr.getMsg(30525, locale.toString()));
      }

      // File protocol support
      stage = "set file protocol settings";
      // Local file inclusion and exclusion lists are applied only while file protocol support is
      // on.
      m_crawler.setFileProtocolSupport(m_fileProtocol);
      if (m_fileProtocol == false) {
        m_log.println(m_crwerr.getMsg(30522));
      }
      else {
        // Host inclusion/exclusion parms
        if (m_fileInclude != null) {
          m_crawler.addLocalhostInclusions(m_fileInclude);
          m_log.print(m_crwerr.getMsg(30523));
          for (int jj = 0; jj < m_fileInclude.length; jj++) {
            m_log.print(" " + m_fileInclude[jj]);
          }
          m_log.println();
        }

        if (m_fileExclude != null) {
          m_crawler.addLocalhostExclusions(m_fileExclude);
          m_log.print(m_crwerr.getMsg(30524));
          for (int jj = 0; jj < m_fileExclude.length; jj++) {
            m_log.print(" " + m_fileExclude[jj]);
          }
          m_log.println();
        }
      }

      if (m_pathInclude != null) {
        m_crawler.addPathInclusions(m_pathInclude);
        m_log.println(m_crwerr.getMsg(30531));
        for (int jj = 0; jj < m_pathInclude.length; jj++) {
          m_log.println("   " + m_pathInclude[jj]);
        }
      }

      if (m_pathExclude != null) {
        m_crawler.addPathExclusions(m_pathExclude);
        m_log.println(m_crwerr.getMsg(30532));
        for (int jj = 0; jj < m_pathExclude.length; jj++) {
          m_log.println("   " + m_pathExclude[jj]);
        }
      }

      // A configured timeout is converted from seconds to milliseconds. Otherwise the crawler's
      // current value is read back and converted to seconds, only for the log line.
      if (m_readTimeout > 0) {
        m_crawler.setReadTimeout(m_readTimeout * 1000);
      }
      else {
        // Integer division, so a default below 1000 ms is logged as 0 seconds.
        m_readTimeout = m_crawler.getReadTimeout()/1000;
      }

      Format fmt = new MessageFormat(m_crwerr.getMsg(30517));
      Object[] fmtMsgArg = {String.valueOf(m_readTimeout)};
      m_log.println(fmt.format(fmtMsgArg));

      // set the default charset.
      fmt = null;
      fmtMsgArg = null;
      m_crawler.setDefaultCharSet(m_defaultCharSet);
      m_log.println(m_crwerr.getMsg(30538, m_defaultCharSet));

      // default language is 'en'. user can set this in the config file
      m_crawler.setDefaultLanguage(m_defaultLanguage);
      m_log.println(m_crwerr.getMsg(30537, m_defaultLanguage));

      // automatic language detection option
      m_crawler.setAutoLanguageDetection(m_autoLanguageDetection);
      if (m_trainingDocDir != null) {
        m_crawler.setTrainingDocDir(m_trainingDocDir);
      }
      if (m_trainSet != null) {
        // set the content locations of training documents
        String nTrainSet[] = new String[m_trainSet.size()];
        // Training documents are copied into an array in the order they were read, and the Vector
        // is then emptied and dropped.
        int k = 0;
        Enumeration enum3 = m_trainSet.elements();
        while (enum3.hasMoreElements()) {
          nTrainSet[k++] = (String) enum3.nextElement();
        }
        m_trainSet.removeAllElements();
        m_trainSet = null;
        // set the content locations of training documents
        m_crawler.setTrainingDocList(nTrainSet);
      }
      if (m_autoLanguageDetection) {
        m_log.println(m_crwerr.getMsg(30520));
      } else {
        m_log.println(m_crwerr.getMsg(30521));
      }

      // Verbose mode
      if (verbose == true)
        m_log.println(m_crwerr.getMsg(30529));
      else
        m_log.println(m_crwerr.getMsg(30530));

      // Cache parms
      if (m_cachingOn) {
        stage = "set caching on settings";
        String sep = System.getProperty("file.separator");
        String cachePath;
        // The cache path is the cache directory plus the base table name, with a separator added
        // only when the directory lacks a trailing one. For example, 'cache' with table 'crawl'
        // gives 'cache/crawl' where the separator is '/'.
        if (!m_cacheDir.endsWith(sep)) {
          StringBuffer cacheBuf = new StringBuffer();
          cacheBuf.append(m_cacheDir);
          cacheBuf.append(sep);
          cacheBuf.append(baseTableName);
          cachePath = cacheBuf.toString();
        }
        else {
          StringBuffer cacheBuf = new StringBuffer();
          cacheBuf.append(m_cacheDir);
          cacheBuf.append(baseTableName);
          cachePath = cacheBuf.toString();
        }
        // then, check if the cache dir (base name) exists
        File cached = new File(m_cacheDir);
        // Only m_cacheDir itself is checked or created here, not the table subpath. An existing
        // directory must be writable, and a missing one is created with its parents.
        if (cached.exists()) {
          if (!cached.canWrite()) {
            m_err.println(m_crwerr.getMsg(30725, m_cacheDir));
            m_log.println(m_crwerr.getMsg(30725, m_cacheDir));
            System.exit(1);
          }
        }
        else {
          // Directory does not exit, try to make it
          if (! cached.mkdirs()) {
            // failed to make dir
            m_err.println(m_crwerr.getMsg(30726, m_cacheDir));
            m_log.println(m_crwerr.getMsg(30726, m_cacheDir));
            System.exit(1);
          }
        }

        m_crawler.setCacheOn(m_cacheSize, cachePath, m_cacheFullAction, m_cacheCharSet);
        // -1 means CACHE gave no size, so a message without a size is used.
        if (m_cacheSize == -1) {
          m_log.println(m_crwerr.getMsg(30526, cachePath, m_cacheFullAction));
        }
        else {
          m_log.println(m_crwerr.getMsg(30510, cachePath, String.valueOf(m_cacheSize), m_cacheFullAction));
        }

        // Custom marks are checked and sent only when they differ from the defaults; a low mark
        // equal to or above the high mark is fatal.
        if (m_cacheQueHighMark != CACHE_QUEUE_DEFAULT_HIGH_WATERMARK || m_cacheQueLowMark != CACHE_QUEUE_DEFAULT_LOW_WATERMARK) {
          if (m_cacheQueLowMark >= m_cacheQueHighMark) {
            m_err.println(m_crwerr.getMsg(30744, Integer.toString(m_cacheQueLowMark), Integer.toString(m_cacheQueHighMark)));
            m_log.println(m_crwerr.getMsg(30744, Integer.toString(m_cacheQueLowMark), Integer.toString(m_cacheQueHighMark)));
            System.exit(1);
          }
          m_log.println(m_crwerr.getMsg(30527, Integer.toString(m_cacheQueHighMark)));
          m_log.println(m_crwerr.getMsg(30528, Integer.toString(m_cacheQueLowMark)));
          m_crawler.setCacheQueHighMark(m_cacheQueHighMark);
          m_crawler.setCacheQueLowMark(m_cacheQueLowMark);

        }
      }

      // Filter program
      if (m_filterPath != null) {
        stage = "set m_filterPath = " + m_filterPath;
        // Passes the filter path with the filter count from FILTERPATH, default 1.
        m_crawler.setFilterOn(m_filterPath, m_filterNum);

        fmt = new MessageFormat(m_crwerr.getMsg(30511));
        Object[] fmtMsgArg2 = {m_filterPath, String.valueOf(m_filterNum)};
        m_log.println(fmt.format(fmtMsgArg2));
        fmtMsgArg2 = null;
        fmt = null;
      }

      // TCP/IP proxy address exclusions
      if (m_proxyExclusion != null) {
        m_crawler.setProxyAddressExclusions(m_proxyExclusion);
      }

      // MIME inclusions
      if (m_mimeInclude != null) {
        // If cache is on and filter is off,
        // MIME types must be either text/plain and/or text/html
        if (m_cachingOn && m_filterPath == null) {
          // Every listed type must be text/plain or text/html in this case, or the run exits.
          for (int iii = 0; iii < m_mimeInclude.length; iii++) {
            if (!m_mimeInclude[iii].toLowerCase().equals("text/plain")
                && !m_mimeInclude[iii].toLowerCase().equals("text/html")) {
              m_log.println(m_crwerr.getMsg(30716));
              m_err.println(m_crwerr.getMsg(30716));
              System.exit(1);
            }
          }
        }
        m_crawler.setMimeTypesToRetrieve(m_mimeInclude);
        m_log.print(m_crwerr.getMsg(30512));
        for (int jj = 0; jj < m_mimeInclude.length; jj++)
          m_log.print(" " + m_mimeInclude[jj]);
        m_log.println();
      }

      stage = "set page collection set and url column names";
      // nullfound becomes true when any optional attribute is collected, and mappingFound when any
      // slot holds a user-given name. Together they decide whether the collect set and the
      // column-name array are sent to the crawler at all.
      boolean nullfound = false;
      boolean mappingFound = false;
      m_log.print(m_crwerr.getMsg(30513));
      // Prints the eight core columns, preferring user names over defaults, with a comma after
      // each one except slot 7.
      for (int z = 0; z < S_CORE_ATTR_COUNT; z++) {
        if (m_urlTableColumnNames[z] != null) {
          // user defined mapping
          if (z == 7) {
            m_log.print(" " + m_urlTableColumnNames[z]);
          } else {
            m_log.print(" " + m_urlTableColumnNames[z] + ",");
          }
          mappingFound = true;
        } else {
          switch (z) {
            case 0:
              m_log.print(" " + m_urlColName + ",");
              break;
            case 1:
              m_log.print(" " + m_depthColName + ",");
              break;
            case 2:
              m_log.print(" " + m_checksumColName + ",");
              break;
            case 3:
              m_log.print(" " + m_lastmodColName + ",");
              break;
            case 4:
              m_log.print(" " + m_statusColName + ",");
              break;
            case 5:
              m_log.print(" " + m_urlidColName + ",");
              break;
            case 6:
              m_log.print(" " + m_accessurlColName + ",");
              break;
            case 7:
              m_log.print(" " + m_enqueueStatusColName);
              break;
            default:
              break;
          }
        }
      }

      // Each collected optional attribute adds ', ' and then either its mapped slot name (index
      // plus S_CORE_ATTR_COUNT) or the bare column name stored by COLLECT.
      for (int z = 0; z < S_OPTION_ATTR_COUNT; z++) {
        if (m_collectionSet[z]) {
          m_log.print(", ");
          // Enable to collect this type of information; a user given
          // column name takes priority.
          nullfound = true;
          switch (z) {
            case 0:
              if (m_urlTableColumnNames[z+S_CORE_ATTR_COUNT] != null) {
                mappingFound = true;
                m_log.print(m_urlTableColumnNames[z+S_CORE_ATTR_COUNT]);
              } else {
                m_log.print(m_titleColName);
              }
              break;
            case 1:
              if (m_urlTableColumnNames[z+S_CORE_ATTR_COUNT] != null) {
                mappingFound = true;
                m_log.print(m_urlTableColumnNames[z+S_CORE_ATTR_COUNT]);
              } else {
                m_log.print(m_bodyColName);
              }
              break;
            case 2:
              if (m_urlTableColumnNames[z+S_CORE_ATTR_COUNT] != null) {
                mappingFound = true;
                m_log.print(m_urlTableColumnNames[z+S_CORE_ATTR_COUNT]);
              } else {
                m_log.print(m_authorColName);
              }
              break;
            case 3:
              if (m_urlTableColumnNames[z+S_CORE_ATTR_COUNT] != null) {
                mappingFound = true;
                m_log.print(m_urlTableColumnNames[z+S_CORE_ATTR_COUNT]);
              } else {
                m_log.print(m_crawltimeColName);
              }
              break;
            case 4:
              if (m_urlTableColumnNames[z+S_CORE_ATTR_COUNT] != null) {
                mappingFound = true;
                m_log.print(m_urlTableColumnNames[z+S_CORE_ATTR_COUNT]);
              } else {
                m_log.print(m_cntlengthColName);
              }
              break;
            case 5:
              if (m_urlTableColumnNames[z+S_CORE_ATTR_COUNT] != null) {
                mappingFound = true;
                m_log.print(m_urlTableColumnNames[z+S_CORE_ATTR_COUNT]);
              } else {
                m_log.print(m_cnttypeColName);
              }
              break;
            case 6:
              if (m_urlTableColumnNames[z+S_CORE_ATTR_COUNT] != null) {
                mappingFound = true;
                m_log.print(m_urlTableColumnNames[z+S_CORE_ATTR_COUNT]);
              } else {
                m_log.print(m_insoFormatColName);
              }
              break;
            case 7:
              if (m_urlTableColumnNames[z+S_CORE_ATTR_COUNT] != null) {
                mappingFound = true;
                m_log.print(m_urlTableColumnNames[z+S_CORE_ATTR_COUNT]);
              } else {
                m_log.print(m_languageColName);
              }
              break;
            case 8:
              if (m_urlTableColumnNames[z+S_CORE_ATTR_COUNT] != null) {
                mappingFound = true;
                m_log.print(m_urlTableColumnNames[z+S_CORE_ATTR_COUNT]);
              } else {
                m_log.print(m_cacheFilePathColName);
              }
              break;
            case 9:
              if (m_urlTableColumnNames[z+S_CORE_ATTR_COUNT] != null) {
                mappingFound = true;
                m_log.print(m_urlTableColumnNames[z+S_CORE_ATTR_COUNT]);
              } else {
                m_log.print(m_datasourceColName);
              }
              break;
          }
        }
      }
      m_log.println();

      // m_collectionSet is sent only when at least one attribute was collected.
      if (nullfound) {
        // Tell the crawler to collect special page info.
        m_crawler.setUrlCollectSet(m_collectionSet);
      }
      if (mappingFound) {
        // Tell the crawler the column names that store the
        // URL table information.
        m_crawler.setUrlTableColumnNames(m_urlTableColumnNames);
      }

      // Only SyncCode 3 ('all') and the listed codes are echoed to the log; other positive codes
      // are used without a message.
      switch (SyncCode) {
        case 3:
          m_log.println(m_crwerr.getMsg(30515));
          break;
        case 200:
        case 301:
        case 302:
        case 400:
        case 401:
        case 402:
        case 403:
        case 404:
        case 405:
        case 406:
        case 407:
        case 408:
        case 409:
        case 410:
        case 500:
        case 501:
        case 502:
        case 503:
        case 504:
        case 505:
        case 999:
          m_log.println(m_crwerr.getMsg(30514, Integer.toString(SyncCode)));
          break;
        default:
          break;
      }

      if (m_sqlCallbackStmt != null) {
        fmt = new MessageFormat(m_crwerr.getMsg(30519));
        Object[] fmtMsgArg2 = {m_sqlCallbackStmt};
        m_log.println(fmt.format(fmtMsgArg2));
          fmt = null;
      }

      // print #2
      if (m_crawler.getAgentName() != null) {
        m_log.println(m_crwerr.getMsg(30536, m_crawler.getAgentName()));
      }
      if (m_crawler.getHookID() != null) {
        m_log.println(m_crwerr.getMsg(30535, m_crawler.getHookID()));
      }
      if (m_crawler.getCmdHookStmt() != null) {
        m_log.println(m_crwerr.getMsg(30533, m_crawler.getCmdHookStmt()));
      }
      if (m_crawler.getResHookStmt() != null) {
        m_log.println(m_crwerr.getMsg(30534, m_crawler.getResHookStmt()));
      }

      if (m_schedName != null) {
        m_log.println(m_crwerr.getMsg(30546, m_schedName));
      }

      m_log.println();
      m_log.println("=================== "
                          + m_crwerr.getMsg(30301)
                          + "===================");

      // time mark
      start = System.currentTimeMillis();
      // start is both logged and given to the crawler, and end - start is reported as the crawling
      // time after begin returns.
      m_log.println(m_crwerr.getDateMsg(30304, start));

      // init crawler and start
      stage = "initializing the crawler, m_telnet_port= " + m_telnet_port;
      // init receives newrun (false after -restart), the sync flags including any purge offset,
      // and the telnet port.
      m_crawler.init(newrun, SyncFlags, m_telnet_port);
      m_crawler.setStartTime(start);
      stage = "open log file";
      // The log switches to its file only after init, and never in test mode or without -log.
      if (m_lazyout != null && isTestMode == false) {
        try {
          m_lazyout.switchToFile();
        }
        catch (IOException e) {
          m_err.println("log file cannot be opened");
          System.exit(1);
        }
      }

      // With SQL_CALLBACK, the launch token is written to the error stream before the statement is
      // handed over and crawling begins.
      if (m_sqlCallbackStmt != null) {
        stage = "send launch success token";
        sendLaunchSuccessToken();
        m_crawler.setCallbackStmt(m_sqlCallbackStmt);
      }

      stage = "start m_crawler.begin()";
      // The value returned here becomes the exit status passed to System.exit at the end of run().
      crawlStatus = m_crawler.begin();

      // time mark
      end = System.currentTimeMillis();
      m_log.println();
      m_log.println("=================== "
                          + m_crwerr.getMsg(30303)
                          + "===================");
      m_log.println(m_crwerr.getDateMsg(30304, start));
      m_log.println(m_crwerr.getDateMsg(30334, end));

      m_crawler.setCrawlingTime(end-start);
      m_crawler.reportCrawlingStatistics();
    }
    catch (Exception e) {
      // A WebCrawlerException is not printed here. Any other exception is reported with the
      // current stage and its stack trace on both writers, and every exception ends with status 1.
      if (!(e instanceof WebCrawlerException)) {
        m_log.println(m_crwerr.getMsg(30100, e.toString(), "ImtCrawler.run, " + stage));
        m_err.println(m_crwerr.getMsg(30100, e.toString(), "ImtCrawler.run, " + stage));
        e.printStackTrace(m_err);
        e.printStackTrace(m_log);
      }
      // Crawler needs to terminate imtcrawler process in case something is wrong
      if (log_filename != null) {
        m_log.close();
      }
      System.exit(1);
    }

    // The log is closed only when it is a file; stdout is left open.
    if (log_filename != null) {
      m_log.close();
    }
    // The process exit code is whatever m_crawler.begin() returned.
    System.exit(crawlStatus);
    return;
  }

  /**
   * Writes a fixed token of CRAWLER_LAUNCH_SUCCESS_TOKEN_LENGTH characters, valued 0 to 99, to the
   * error writer with no line terminator, and flushes it at once. run() calls this only when
   * SQL_CALLBACK is configured, right after init and the log switch and before begin.
   */
  public void sendLaunchSuccessToken() {

    if (DEBUG_TIMING) {
      m_err.println("Time(seconds)=" + (System.currentTimeMillis()/1000)
                    + " -- ImtCrawler: crawler begins transmitting launch-success token");
    }

    int    nchars    = CRAWLER_LAUNCH_SUCCESS_TOKEN_LENGTH;
	char[] chs       = new char[nchars];
	for (int i = 0; i < nchars; i++)
      chs[i] = (char)i;
    String token = new String(chs);

    m_err.print(token);
    m_err.flush();

    if (DEBUG_TIMING) {
      m_err.println("Time(seconds)=" + (System.currentTimeMillis()/1000)
                    + " -- ImtCrawler: crawler completes transmitting launch-success token");
    }
  }


  /**
   * Scans every argument for '-locale <tag>'; the last one found wins, and the cursor is rewound
   * afterwards. A tag containing '-' is split at the first dash into language and country, so
   * 'fr-CA' gives language 'fr' and country 'CA'; without a dash only the language is set. Returns
   * null when no -locale was given.
   */
  private Locale setLocale(String token, int nargsmax) {
    String nexttoken = null;
    String locale_str = null;
    Locale locale = null;

    while (true) {
      nexttoken = getNexttoken(null, nargsmax, false, null);

      if (nexttoken == null)
        break;

      // The tag must be present and must not start with '-', or usage is printed and the process
      // exits.
      if (nexttoken.equals("-locale")) {
        nexttoken = getNexttoken(null, nargsmax, false, null);

        if (nexttoken == null || nexttoken.startsWith("-")) {
          m_log.println(m_crwerr.getMsg(30426));
          m_err.println(m_crwerr.getMsg(30426));
          usage();
          System.exit(1);
        }

        locale_str = nexttoken;
      }
    }

    m_tokenCount = 0;
    if (locale_str != null) {
      int index = locale_str.indexOf("-");
      if (index == -1) {
        locale = new Locale(locale_str, "");
      } else {
        locale = new Locale(locale_str.substring(0, index), locale_str.substring(index+1));
      }
      m_locale = locale;
      // Replacing the message source here makes every later message, including usage text, come
      // from the chosen locale.
      m_crwerr = new CrawlerErrorMessage(m_locale);
    }

    return locale;
  }


  /**
    * Report usage
    *
    */
  private void usage() {

    // Uses the current m_crwerr, so the help text follows the locale once setLocale has run.
    m_log.println(m_crwerr.getMsg(30616, PROG_NAME));
    m_log.println();
    m_log.println(m_crwerr.getMsg(30617));
    m_log.println("-help                     " + m_crwerr.getMsg(30601));
    m_log.println("-version                  " + m_crwerr.getMsg(30602));
    m_log.println("-config <filename>        " + m_crwerr.getMsg(30603));
    m_log.println("-queue <name>             " + m_crwerr.getMsg(30613));
    m_log.println("-urltable <tableName>     " + m_crwerr.getMsg(30604));
    m_log.println("-thread <number>          " + m_crwerr.getMsg(30605));
    m_log.println("-seed <URL>+              " + m_crwerr.getMsg(30606));
    m_log.println("-log <filename>           " + m_crwerr.getMsg(30607));
    m_log.println("-depth <max_depth>        " + m_crwerr.getMsg(30608));
    m_log.println("-page <max_page>          " + m_crwerr.getMsg(30609));
    m_log.println("-restart                  " + m_crwerr.getMsg(30610));
    m_log.println("-locale                   " + m_crwerr.getMsg(30614));
    m_log.println("-sync [all|<code>] purge  " + m_crwerr.getMsg(30611));
    m_log.println("-oracle                   "+ m_crwerr.getMsg(30612));
    m_log.println("-verbose                  "+ m_crwerr.getMsg(30615));
    m_log.println();
  }

  // Check open # of files and # of threads,
  //    whether # of threads < # of allowed file descriptors.
  private boolean withinMaxFileDescriptor(String configFile, int numThreads) {

      int numFiles;
      int cachingFiles;
      FileInputStream fis;

      // One stream per thread. When caching is on, add one more per started group of 15 threads.
      // When a filter is set, add two per filter plus two more. Then add 10 spare. Example: 40
      // threads with caching and 2 filters give 40 + (40/15 + 1 = 3) + (2+1)*2 + 10 = 59.
      numFiles = numThreads;
      if (m_cachingOn) {
          if (numThreads <= 15) {
              cachingFiles = 1;
          } else {
              cachingFiles = (numThreads / 15) + 1;
          }
          numFiles += cachingFiles;
      }
      if (m_filterPath != null) {
          numFiles += (m_filterNum + 1)*2;
      }

      /*
       * Try open a named file and check if we got the # of files we wanted.
       */
      numFiles += 10;
      // Opens the same file numFiles times at once. With configuration '-', the 'release' file
      // under java.home is opened instead, because standard input has no file name to reopen.
      FileInputStream[] streams = new FileInputStream[numFiles];

      int k = 0;
      try {
          for(; k<numFiles; k++) {
              // The first failing open ends the loop, leaving k as the number of streams opened. A
              // file that cannot be opened at all gives k = 0 and a false result.
              fis = new FileInputStream(configFile.equals("-") ? System.getProperty("java.home") + File.separator + "release" : configFile);
              streams[k] = fis;
          }
      } catch (IOException e) {
      }

      // Every stream that was opened is closed again, whatever the result, so the probe holds no
      // descriptors afterwards.
      for(int i=0; i<k; i++) {
          try {
              streams[i].close();
          } catch (IOException ie) {
          }
      }
      streams = null;

      // True only when all numFiles opens succeeded at the same time.
      return (k == numFiles);
  }
}
