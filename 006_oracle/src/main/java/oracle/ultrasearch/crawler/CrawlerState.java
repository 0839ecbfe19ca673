/*
 * Gives monitoring code one shared place to read crawler progress. The single instance from
 * instance() keeps per-thread state strings and Thread objects keyed by thread name, and passes
 * queue and thread-count questions on to the WebCrawler given through setWebCrawler. That crawler
 * must be set before any queue or thread-array getter runs, since each of them uses it directly.
 * While a thread array is still null, the thread-array getters return -1 or a placeholder message,
 * so callers can tell "not started" apart from "no threads".
 */
package oracle.ultrasearch.crawler;

import java.util.HashMap;

/**
 * Process-wide singleton holding snapshots of thread states and references, used to report on
 * crawler progress. Thread state access is synchronized; the other maps are not.
 */
class CrawlerState
{
  /**
   * Created when the class loads, so instance() never returns null and needs no locking.
   */
  protected static CrawlerState m_instance = new CrawlerState();

  protected WebCrawler   m_webCrawler    = null;
  /**
   * Maps thread name to its latest state string; each setThreadState for the same name replaces
   * the earlier value.
   */
  protected HashMap      m_threadStates  = new HashMap(40);
  protected HashMap      m_cacheQueueInfo = new HashMap(10);
  /**
   * Maps thread name to its Thread; read back by getThreadReference.
   */
  protected HashMap      m_threadReferences = new HashMap(10);

  //------------------------------------------------------------------------
  private CrawlerState()
  {}

  //------------------------------------------------------------------------
  public long getCacheQueueBytes()
  {
    return m_webCrawler.getCachingQueue().getQueueSize();
  }

  //------------------------------------------------------------------------
  public long getCacheQueueDocs()
  {
    return m_webCrawler.getCachingQueue().getNodeCount();
  }

  //------------------------------------------------------------------------
  public int getCachingThreadCount()
  {
    CachingThread[] ctArr = m_webCrawler.getCachingThreadArray();

    // A null array means the caching threads do not exist yet. Returning -1 separates this case
    // from an array whose slots are all empty, which gives 0.
    if( ctArr != null )
    {
      int count = 0;

      for( int i = 0; i < ctArr.length; i++ )
      {
        // Only filled slots are counted, so an array of length 5 with two null slots gives 3.
        if( ctArr[i] != null )
        {
          count++;
        }
      }

      return count;
    }

    // the caching threads have not been created yet
    return -1;
  }

  //-------------------------------------------------------------------------
  public String getCachingThreadNameAndState( int index )
  {
    CachingThread[] ctArr = m_webCrawler.getCachingThreadArray();

    if( ctArr != null )
    {
      // An index at or past the end, or a null slot, gives null. A live thread gives "name :
      // state" and a finished one gives "name : dead".
      if( index < ctArr.length )
      {
        CachingThread cthread = ctArr[ index ];

        if( cthread != null )
        {
          if( cthread.isAlive() )
            return cthread.getName() + " : " + cthread.getState_2();
          else
            return cthread.getName() + " : dead";
        }
      }
      return null;
    }

    return "Caching Threads not yet started. Most likely performing indexing.";
  }

  //-------------------------------------------------------------------------
  public int getCrawlerThreadCount()
  {
    CrawlingThread[] ctArr = m_webCrawler
        .getCrawlingThreadManager().getThreadArray();

    // Same counting rule as for the caching threads: -1 before the array exists, otherwise the
    // number of non-null slots.
    if( ctArr != null )
    {
      // count how many of them are not null
      int count = 0;

      for( int i = 0; i < ctArr.length; i++ )
      {
        if( ctArr[i] != null )
        {
          count++;
        }
      }

      return count;
    }

    return -1;
  }

  //-------------------------------------------------------------------------
  public String getCrawlerThreadNameAndState( int index )
  {
    CrawlingThread[] ctArr = m_webCrawler
        .getCrawlingThreadManager().getThreadArray();

    if( ctArr != null )
    {
      if( index < ctArr.length )
      {
        CrawlingThread cthread = ctArr[ index ];

        if( cthread != null )
        {
          // Live threads report their current state string, while threads that have ended report
          // DEAD.
          if( cthread.isAlive() )
            return cthread.getName() + " : " + cthread.getState_2();
          else
            return cthread.getName() + " : DEAD";
        }
      }

      // no thread at this index
      return null;
    }

    return "Crawler Threads not yet started. Most likely performing indexing.";
  }

  //-------------------------------------------------------------------------
  public Thread getThreadReference( String threadname )
  {
    Object robj = m_threadReferences.get( threadname );

    // An unknown name gives null. The cast holds because setThreadReference only stores Thread
    // values.
    if( robj != null )
      return (Thread)robj;

    return null;
  }

  //------------------------------------------------------------------------
  public synchronized String getThreadState( String threadname )
  {
    // Synchronized with setThreadState on this instance, so a reader never sees a put that is
    // still in progress.
    Object tidObj = m_threadStates.get( threadname );

    if( tidObj != null )
      return (String) tidObj;

    return null;
  }

  //-------------------------------------------------------------------------
  public int getUrlQueueEstimatedSize()
  {
    return m_webCrawler.getUrlQueueManager().size();
  }

  //------------------------------------------------------------------------
  public int getUrlQueueNumBlockedRemoves()
  {
    return m_webCrawler.getUrlQueueManager().getNumberOfBlockedRemoves();
  }

  //------------------------------------------------------------------------
  public static CrawlerState instance()
  {
    return m_instance;
  }

  //------------------------------------------------------------------------
  public void setThreadReference( String threadname, Thread tref )
  {
    m_threadReferences.put( threadname, tref );
  }

  //------------------------------------------------------------------------
  public synchronized void setThreadState( String threadname, String state )
  {
    // Replaces any earlier state stored under the same name.
    m_threadStates.put( threadname, state );
  }

  //------------------------------------------------------------------------
  void setWebCrawler( WebCrawler crawler )
  {
    m_webCrawler = crawler;
  }
}
