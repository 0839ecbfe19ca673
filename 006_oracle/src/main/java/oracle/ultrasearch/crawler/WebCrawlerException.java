/*
 * Reports a crawl failure in one of three forms, each set by its own constructor: a numeric error
 * code, a wrapped exception, or a plain message. getErrorString takes text from whichever form is
 * present. It turns codes of 30000 and up into messages through the shared message object, and
 * lower codes into an "Undefined error code" text. getStatusCode separately maps codes to HTTP
 * status numbers, crawler-specific 900-range and 1000-range numbers, or 0. toString follows
 * getErrorString, while toString(String) always uses the code lookup with the URL passed along.
 */
package oracle.ultrasearch.crawler;

import java.util.ResourceBundle;

/**
 * Crawl Exception
 */
public class WebCrawlerException
  extends Exception
{
  /**
   * Shared by every instance and created when the class loads; it supplies the message text for
   * codes at or above ERRORCODE_START.
   */
  private static CrawlerErrorMessage crawler_error = new CrawlerErrorMessage();

  /**
   * Left in place by the message and exception constructors; getStatusCode maps it to 0 and
   * getErrorString(int) reports it as "Undefined error code: 0".
   */
  public static final int UNDEFINED   = 0;
  public static final int WRONGTYPE    = 30001;  // unsupported text type
  public static final int IOEXCEPTION  = 30002;  // IO Exception
  public static final int OUTOFMEMORY  = 30003;  // out of memory
  public static final int BROKENDATA  = 30004;   // broken document data
  public static final int LOCNOTFOUND = 30005;
  public static final int BADREDIRECT = 30006;
  public static final int AUTHREQUIRED = 30007;
  public static final int NOTFOUND = 30008;
  public static final int BADREQUEST = 30009;
  public static final int FORBIDDEN = 30010;
  public static final int PAYMENT = 30011;
  public static final int METHOD = 30012;
  public static final int NOTACPTABLE = 30013;
  public static final int PROXYREQ = 30014;
  public static final int REQTIMEOUT = 30015;
  public static final int CONFLICT = 30016;
  public static final int GONE = 30017;
  public static final int SERVERERROR = 30018;
  public static final int NOTIMPLEMENT = 30019;
  public static final int BADGATEWAY = 30020;
  public static final int UNAVAILABLE = 30021;
  public static final int GWAYTIMEOUT = 30022;
  public static final int VERSION = 30023;
  public static final int HTTPERROR = 30024;
  public static final int CONNREFUSE = 30025;
  /**
   * Codes in this block are not consecutive; getStatusCode maps the ones it lists, and others
   * here, such as STOPPED or CANNOTREAD, give 0.
   */
  public static final int SOCKETTIMEOUT = 30057;
  public static final int HEADERERROR = 30058;
  public static final int STOPPED = 30060;
  public static final int FILTERERROR = 30065;
  public static final int URITOOLARGE = 30066;
  public static final int BADCOLNAME = 30067;
  public static final int CANNOTREAD = 30078;
  public static final int BINDEXCEPT   = 30079;  // IndexException
  public static final int NOFILTER = 30081;
  public static final int LOOPING = 30082;
  public static final int LOOP_IGNORE = 30083;
  public static final int JDBC_MISSING = 30068;

  public static final int EMPTY_DOC  = 30106;

  // begin exposed status codes
  public static final int BINARY_AS_TEXT = 30126;
  public static final int INVALID_DISPLAY_URL = 30112;
  // end exposed status codes

  // begin portal errors
  public static final int PORTAL_SERVER_DOWN = 31000;
  public static final int PORTAL_XMLURL_FAIL = 31001;
  public static final int PORTAL_NODE_NODISPLAYURL = 31002;
  public static final int PORTAL_NODE_FAILSAVEATTRIBUTE = 31003;
  public static final int PORTAL_NODE_MULTIPLE_LANG = 31004;
  // can't convert
  public static final int PORTAL_NODE_FAILCONVERT_SQLDATE = 31006;
  public static final int PORTAL_ATTRIBUTEINFO_NULLNAME = 31007;
  public static final int PORTAL_ATTRIBUTEINFO_BADTYPE = 31008;
  public static final int PORTAL_FAILCONVERT_SQLDATE = 31009;
  public static final int PORTAL_FAILCONVERT_LONG = 31010;
  public static final int PORTAL_FAIL_NODEMETADATA = 31011;
  public static final int PORTAL_FAIL_CONTENT_AREA_METADATA = 31012;

  public static final int PORTAL_RETURNED_ERROR = 31013;
  public static final int PORTAL_XML_ERROR = 31014;
  public static final int PORTAL_INVALID_SUBURL = 31015;
  public static final int PORTAL_SUBURL_EXCEPTION = 31016;

  // end portal errors

  public static final int TABLEFULL       = 1;
  public static final int INPUTERROR       = 2;
  public static final int INSERTERROR    = 3;
  public static final int UPDATEERROR     = 4;
  public static final int INITERROR        = 5;
  public static final int JAVACLASS_MISSING = 6;
  public static final int AGENT_ERROR = 7;
  public static final int NO_INDEX = 951;

  /**
   * Tag indicating a page has been successfully crawled.
   */
  public static final int CRAWLED = 952;
  /**
   * Shares the value 952 with CRAWLED, so an exception built with either cannot be told apart and
   * getStatusCode returns 952 for both.
   */
  public static final int FILTERING_SKIPPED = 952;

  /**
   * Indicates a document was meta-redirected to another URL.
   */
  public static final int META_REDIRECT = 953;

  /**
   * Indicates a document was HTTP redirected to another URL.
   */
  public static final int HTTP_REDIRECT = 954;

  /**
   * Tag indicating a URL is blacklisted.
   */
  public static final int BLACKLIST = 955;

  public static final int NON_UNIQUE_URL = 956;


  /**
   * Dividing line for message lookup: codes from 30000 upward, including the portal codes from
   * 31000, go to the message object.
   */
  private static final int ERRORCODE_START = 30000;

  /**
   * Only the int constructor changes this; the other two leave it UNDEFINED and fill m_errorString
   * or m_errorException instead.
   */
  protected int m_errorCode = UNDEFINED;
  protected String m_errorString = null;
  protected Exception m_errorException = null;


  public WebCrawlerException(int errorCode)
  {
    m_errorCode = errorCode;
  }

  /**
   * The message handed to Exception is the wrapped exception's toString, so getMessage shows it,
   * but the error code stays UNDEFINED.
   */
  public WebCrawlerException(Exception exception)
  {
    super(exception.toString());

    m_errorException = exception;
  }

  public WebCrawlerException(String errorString)
  {
    super(errorString);

    m_errorString = errorString;
  }

  public int getErrorCode()
  {
    return m_errorCode;
  }

  /**
   * Takes the first source available: the stored message, then the wrapped exception's text, then
   * the code lookup; new WebCrawlerException(5) yields "Undefined error code: 5".
   */
  public String getErrorString()
  {
    String retval = null;

    if (m_errorString != null)
    {
      retval = m_errorString;
    }
    else if (m_errorException != null)
    {
      retval = m_errorException.toString();
    }
    else
    {
      retval = getErrorString(m_errorCode);
    }

    return retval;
  }

  /**
   * Only codes of 30000 or more reach crawler_error.getMsg, and ResourceBundle.getBundle runs
   * first for them, so a missing bundle throws MissingResourceException before any message is
   * produced.
   */
  protected String getErrorString(int errorCode)
  {
    String retval = null;
    ResourceBundle resourceBundle = null;

    if (errorCode >= ERRORCODE_START)
    {
      resourceBundle = ResourceBundle.
        getBundle("oracle.ultrasearch.crawler.CrawlerResBun");
      retval = crawler_error.getMsg(errorCode);
    }
    else
    {
      retval = new StringBuffer("Undefined error code: ").
                                 append(Integer.toString(errorCode)).toString();
    }

    return retval;
  }

  /**
   * Same as the one-argument form but passes urlString along with the code to the message object;
   * lower codes ignore the URL.
   */
  protected String getErrorString(int errorCode, String urlString)
  {
    String retval = null;
    ResourceBundle resourceBundle = null;

    if (errorCode >= ERRORCODE_START)
    {
      resourceBundle = ResourceBundle.
        getBundle("oracle.ultrasearch.crawler.CrawlerResBun");
      retval = crawler_error.getMsg(errorCode, urlString);
    }
    else
    {
      retval = new StringBuffer("Undefined error code: ").
                                 append(Integer.toString(errorCode)).toString();
    }

    return retval;
  }

  // HTTP Status codes: (a lot missing)
  // =======================================
  // 404  Not Found
  // 200  OK
  // 500  Internal Server Error
  // 401  Unauthorized
  public int getStatusCode()
  {
    // Checks run in a fixed sequence and the first match wins. HTTP-like failures map to their
    // HTTP status, e.g. NOTFOUND (30008) gives 404, and CRAWLED passes through as 952.
    // Crawler-side failures get 902 to 911, and document or protocol problems get 1001 to 1010.
    if (m_errorCode == WebCrawlerException.NOTFOUND)
    {
      return 404;
    }
    if (m_errorCode==CRAWLED)
    {
      return CRAWLED;
    }
    if (m_errorCode == WebCrawlerException.SERVERERROR)
    {
      return 500;
    }
    if (m_errorCode == WebCrawlerException.AUTHREQUIRED)
    {
      return 401;
    }
    if (m_errorCode == WebCrawlerException.PAYMENT)
    {
      return 402;
    }
    if (m_errorCode == WebCrawlerException.FORBIDDEN)
    {
      return 403;
    }

    // Begin non-HTTP crawler statuses
    if (m_errorCode == WebCrawlerException.SOCKETTIMEOUT)
    {
      return 902;
    }
    if (m_errorCode == WebCrawlerException.FILTERERROR)
    {
      return 903;
    }
    if (m_errorCode == WebCrawlerException.OUTOFMEMORY)
    {
      return 904;
    }
    if (m_errorCode == WebCrawlerException.IOEXCEPTION)
    {
      return 905;
    }
    if (m_errorCode == WebCrawlerException.CONNREFUSE)
    {
      return 906;
    }
    if (m_errorCode == WebCrawlerException.BINDEXCEPT)
    {
      return 907;
    }
    if (m_errorCode == WebCrawlerException.NOFILTER)
    {
      return 908;
    }
    if (m_errorCode == WebCrawlerException.LOOPING)
    {
      return 909;
    }
    if (m_errorCode == WebCrawlerException.LOOP_IGNORE)
    {
      return 910;
    }
    if (m_errorCode == WebCrawlerException.EMPTY_DOC)
    {
      return 911;
    }
    // End non-HTTP crawler statuses

    if (m_errorCode == WebCrawlerException.BADREQUEST)
    {
      return 400;
    }
    if (m_errorCode == WebCrawlerException.METHOD)
    {
      return 405;
    }
    if (m_errorCode == WebCrawlerException.NOTACPTABLE)
    {
      return 406;
    }
    if (m_errorCode == WebCrawlerException.PROXYREQ)
    {
      return 407;
    }
    if (m_errorCode == WebCrawlerException.REQTIMEOUT)
    {
      return 408;
    }
    if (m_errorCode == WebCrawlerException.CONFLICT)
    {
      return 409;
    }
    if (m_errorCode == WebCrawlerException.GONE)
    {
      return 410;
    }
    if (m_errorCode == WebCrawlerException.URITOOLARGE)
    {
      return 414;
    }
    if (m_errorCode == WebCrawlerException.NOTIMPLEMENT)
    {
      return 501;
    }
    if (m_errorCode == WebCrawlerException.BADGATEWAY)
    {
      return 502;
    }
    if (m_errorCode == WebCrawlerException.UNAVAILABLE)
    {
      return 503;
    }
    if (m_errorCode == WebCrawlerException.GWAYTIMEOUT)
    {
      return 504;
    }
    if (m_errorCode == WebCrawlerException.VERSION)
    {
      return 505;
    }
    if (m_errorCode == WebCrawlerException.WRONGTYPE)
    {
      return 1001;
    }
    if (m_errorCode == WebCrawlerException.BROKENDATA)
    {
      return 1002;
    }
    if (m_errorCode == WebCrawlerException.LOCNOTFOUND)
    {
      return 1003;
    }
    if (m_errorCode == WebCrawlerException.BADREDIRECT)
    {
      return 1004;
    }
    if (m_errorCode == WebCrawlerException.HTTPERROR)
    {
      return 1005;
    }
    if (m_errorCode == WebCrawlerException.HEADERERROR)
    {
      return 1006;
    }
    if (m_errorCode == WebCrawlerException.BADCOLNAME)
    {
      return 1007;
    }
    if (m_errorCode == WebCrawlerException.JDBC_MISSING )
    {
      return 1008;
    }
    if (m_errorCode == WebCrawlerException.BINARY_AS_TEXT )
    {
      return 1009;
    }
    if (m_errorCode == WebCrawlerException.INVALID_DISPLAY_URL )
    {
      return 1010;
    }
    // Every other code gives 0, including UNDEFINED, the portal codes, the redirect, blacklist and
    // non-unique tags, and the low table codes.
    return 0;
  }

  public String toString()
  {
    return getErrorString();
  }

  /**
   * Ignores any stored message or wrapped exception and always uses the code lookup, so an
   * exception built from a string gives "Undefined error code: 0" here.
   */
  public String toString(String urlString)
  {
    return getErrorString(m_errorCode, urlString);
  }
}
