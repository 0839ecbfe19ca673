package oracle.ultrasearch.crawler;

import java.io.PrintWriter;
import java.util.Vector;

/**
 * This class implements a method for caching pages while being
 * crawled. It bounds the memory held by queued pages with a high and
 * a low water mark.
 */
public class CachingQueue
{

  /**
   * Get an instance to the CrawlerErrorMessage class which has the
   * message bundles.
   */
  private static CrawlerErrorMessage s_crwerr = new CrawlerErrorMessage();

  /**
   * Crawler stderr and stdout.
   */
  private PrintWriter m_log;

  /**
   * Holds URLInfo objects to be crawled
   */
  private Vector m_queue;

  /**
   * Flag to indicate the queue is shutting down.
   */
  private boolean m_quit = false;

  /**
   * Flag to indicate the queue is full.
   */
  private boolean m_isWaiting = false;

  /**
   * Base directory for this queue.
   */
  private String m_directoryPath;

  /**
   * Platform specific separator
   */
  private String m_separator;

  /**
   * Max limit of memory to be used for this queue.
   */
  private long m_queHighWaterMark;

  /**
   * Min limit of memory to be used for this queue.
   */
  private long m_queLowWaterMark;

  /**
   * Max number of threads doing the crawling.
   */
  private int m_maxCrawlThreads;

  /**
   * A MB
   */
  private static final long BYTES_PER_MEGA = 1024 * 1024;  // a MB

  /**
   * 30 minutes 
   */
  private static final long MAX_SLEEP_INTERVAL =  1000 * 60 * 30; 

  /**
   * number of bytes in the queue
   */
  private long m_currentQueueSize = 0;

  /**
   * number of nodes in the queue
   */
  private int m_currentNodeCount = 0;

  /**
   * number of cache threads that are sleeping
   */
  private int m_cacheSleep = 0;

  /**
   * number of crawler threads that are sleeping
   */
  private int m_crawlSleep = 0;

  /**
   * Used for debugging to keep a count of number of times the queue was
   * empty.
   */
  private int m_queueEmptyCount = 0;

  /**
   * Used for debugging to keep a count of number of times the queue was full.
   */
  private int m_queueFullCount = 0;

  /**
   * Used for debugging to keep a count of number of times low water mark was 
   * reached.
   */
  private int m_lowWaterMarkCount = 0;

  /**
   * A temp holder for sleep begin.
   */
  private long m_sleepBegin = 0;

  /**
   * This method initializes all the queue parameters.
   */
  CachingQueue(PrintWriter log, 
               String directoryPath, 
               int maxCrawlThreads) {
    // Defaults to a 10 MB high water mark and a 1 MB low water mark.
    this(log, directoryPath, 10, 1, maxCrawlThreads);
  }

  /**
   * This method initializes all the queue parameters.
   */
  CachingQueue(PrintWriter log,
               String directoryPath, 
               int maxSizeMB, 
               int minSizeMB, 
               int maxCrawlThreads) {
    this.m_log                = log;
    // Initial capacity of 100 entries per MB, growing by 20.
    m_queue                   = new Vector(100 * maxSizeMB, 20);
    m_currentQueueSize        = 0;
    m_isWaiting               = false;
    m_separator               = System.getProperty("file.separator");
    this.m_directoryPath      = directoryPath;
    // Computed in long. For example, 10 gives 10,485,760 bytes.
    m_queHighWaterMark        = maxSizeMB * BYTES_PER_MEGA;
    m_queLowWaterMark         = minSizeMB * BYTES_PER_MEGA;
    this.m_maxCrawlThreads          = maxCrawlThreads;
    m_sleepBegin = System.currentTimeMillis();
  }

  public String getDirectory() {
    return m_directoryPath;
  }

  public long getMaxSize() {
    return m_queHighWaterMark;
  }

  public long getNodeCount() {
    return m_currentNodeCount;
  }

  public long getQueueSize() {
    // For example, 1,000 counted bytes are reported as 2,000.
    return (m_currentQueueSize * 2); // returns the size multiplied
                                     // by the UNICODE factor
  }
 
  /**
   * This method inserts a URL in the queue.
   */
  public synchronized void insert(URLInfo uri) {
    // Once the high mark is crossed, m_isWaiting keeps every insert blocked until remove drains to
    // the low mark. After quit, m_isWaiting is false and the loop ends.
    while ((m_isWaiting) || (!m_quit && (m_currentQueueSize > m_queHighWaterMark))) {
      try {
        if (!m_isWaiting) { //just getting full
          m_log.println(s_crwerr.getMsg
                        (30352,
                         m_currentQueueSize, m_currentNodeCount));
          m_isWaiting = true;
        } //if
        m_crawlSleep++;
        // Logged when every crawl thread is blocked on a full queue.
        if (m_crawlSleep == m_maxCrawlThreads) {
          m_log.println
            (s_crwerr.getMsg
             (30353,
              m_crawlSleep));
        }
        wait();
        m_crawlSleep--;
      }catch(InterruptedException ie){}
    } //while
    // After quit the URL is dropped.
    if (m_quit) return;
    m_queue.addElement(uri);
    m_currentQueueSize += uri.getInMemoryDocSize();
    m_currentNodeCount++;

    // Removers are not woken on every insert, only once the low mark's bytes are queued or 30
    // minutes have passed. With the 1 MB default, smaller backlogs wait.
    if ((m_currentQueueSize >= m_queLowWaterMark)
        || ((System.currentTimeMillis() - m_sleepBegin) > MAX_SLEEP_INTERVAL))
    {
      m_sleepBegin = System.currentTimeMillis();  
      notifyAll();
    } //if

  }

  /**
   * This method checks if the the queue is empty.
   */
  public synchronized boolean isEmpty() {
    return m_queue.isEmpty();
  }
  
  /**
   * This method shuts down the queue.
   */
  public synchronized void quit() {
    m_isWaiting = false;
    m_quit = true;
    notifyAll();
  }

  /**
   * This method removes an element from the queue.
   */
  public synchronized URLInfo remove() {
    // After quit, queued items are still handed out; null is returned only once the queue is
    // empty.
    while (m_queue.isEmpty()) {
      try {
        if (m_quit) {
          m_log.println(s_crwerr.getMsg
                        (30350,
                         Thread.currentThread().getName()));
          return null;
        }
        m_cacheSleep++;
        // Only the first sleeper logs the empty count and restarts the sleep timer.
        if (m_cacheSleep == 1) {
          m_queueEmptyCount++;
          m_log.println(s_crwerr.getMsg
                        (30347,
                         m_queueEmptyCount));
          m_sleepBegin = System.currentTimeMillis(); 
        }
        m_log.println(s_crwerr.getMsg
                      (30348,
                       Thread.currentThread().getName()));
        wait();
        m_cacheSleep--;
      }catch(InterruptedException ie){}
    } //while
    // Last in, first out: the newest URL is taken first.
    URLInfo uri = (URLInfo)m_queue.lastElement();
    m_queue.removeElementAt(m_queue.size() - 1);
    m_currentQueueSize -= uri.getInMemoryDocSize();
    m_currentNodeCount--;
    // Blocked inserters are released only at the low mark. With the defaults, they block above 10
    // MB and resume at 1 MB or less.
    if (m_isWaiting && (m_currentQueueSize <= m_queLowWaterMark))
    {
      m_lowWaterMarkCount++;
      m_log.println(s_crwerr.getMsg
                    (30351,
                     m_queLowWaterMark, m_lowWaterMarkCount));
      notifyAll();  
      m_isWaiting = false;
    }
    return uri;
  }
}
