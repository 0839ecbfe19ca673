package oracle.ultrasearch.crawler;

import java.net.URL;

public class URLQueueNode {

  /** The URL in the queue **/
  private URL m_url = null;
  /** The Depth of the URL **/
  private int m_depth = 0;
  /** The unique id into the queue table **/
  private int m_id = 0;
  /** The last modified date for the URL **/
  private String m_lastModified = null;
  /** Whether we are in sync mode or not **/
  private boolean m_syncMode = false;
  /** The checksum to compare in sync mode **/
  private long m_checksum;
  /** The override for the language **/
  private String m_languageOverride = null;
  /** Status of the URL **/
  private int m_status = 0;
  /** Is metadata parsing allowed **/
  private boolean m_parseMeta = false;


  /**
   * Constructor
   *
   * @param url The URL to crawl
   * @param depth The depth of the URL
   * @param id The unique id of the URL in the queue table
   * @param checksum The checksum to compare in sync mode
   */
  public URLQueueNode(
    URL url,
    int depth,
    int id,
    long checksum)
  {
    m_url = url;
    m_depth = depth;
    m_id = id;
    // A zero checksum means there is nothing to compare, so sync mode is off. Every nonzero value,
    // including a negative one, turns it on.
    m_syncMode = (checksum != 0);
    m_checksum = checksum;
  }

  /**
   * Constructor
   *
   * @param url The URL to crawl
   * @param depth The depth of the URL
   * @param id The unique id of the URL in the queue table
   * @param checksum The checksum to compare in sync mode
   */
  public URLQueueNode(
    URL url,
    int depth,
    int id,
    String lastModified,
    long checksum,
    int status,
    boolean parseMeta,
    String override_lang)
  {
    m_url = url;
    m_depth = depth;
    m_id = id;
    m_lastModified = lastModified;
    m_checksum = checksum;
    // Sync mode is on when either a non-empty last-modified date or a nonzero checksum is present.
    // Otherwise the flag keeps its false default.
    if ((m_lastModified != null && m_lastModified.length() > 0) || m_checksum != 0)
    {
      m_syncMode = true;
    }
    m_status = status;
    m_parseMeta = parseMeta;
    m_languageOverride = override_lang;
  }

  /**
   * Gets the Checksum
   */
  public long getChecksum()
  {
    return m_checksum;
  }

  /**
   * Gets the Depth
   */
  public int getDepth()
  {
    return m_depth;
  }

  /**
   * Gets the last modified date
   */
  public String getLastModifiedDate()
  {
    return m_lastModified;
  }

  /**
   * Gets the override language
   */
  public String getOverrideLanguage()
  {
    return m_languageOverride;
  }

  /**
   * Gets the ID
   */
  public int getQueueId()
  {
    return m_id;
  }

  /**
   * Gets the status
   */
  public int getStatus()
  {
    return m_status;
  }

  /**
   * Gets the URL
   */
  public URL getURL()
  {
    return m_url;
  }

  /**
   * Get metadata parsing flag
   */
  public boolean isParseMeta()
  {
    return m_parseMeta;
  }

  /**
   * Get sync mode flag
   */
  public boolean isSyncMode()
  {
    return m_syncMode;
  }

}
