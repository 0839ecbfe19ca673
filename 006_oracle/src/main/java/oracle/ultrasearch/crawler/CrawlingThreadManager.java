package oracle.ultrasearch.crawler;

/**
 * Creates and manages crawler threads for web crawling.
 * @see oracle.ultrasearch.crawler.WebCrawler
 */
public abstract class CrawlingThreadManager
{
  /**
   * Thread limits are only stored here; subclasses decide how they bound the number of threads in
   * m_crawlingThreads.
   */
  protected int                m_minThreads;
  protected int                m_maxThreads;
  protected int                m_maxPagesToCrawl;
  protected ICrawlingThreadAdvise m_advise;
  protected ThreadGroup        m_threadGroup;

  // array of running crawlerThreads
  protected CrawlingThread[]      m_crawlingThreads = null;

  /**
   * Constructor for CrawlingThreadManager objects.
   * @param advise Object to handle the call back to webcrawler.
   * @param minThreads Starting number of crawler threads.
   * @param maxThreads Maximum number of crawler threads allowed
   * @param maxPagesToCrawl Maximum number of Web pages for crawling.
   * @see CrawlingThread
   * @see WebCrawler
   */
  public CrawlingThreadManager(final ICrawlingThreadAdvise advise,
                               int minThreads, int maxThreads,
                               int maxPagesToCrawl)
  {
    m_advise = advise;
    m_minThreads = minThreads;
    m_maxThreads = maxThreads;
    m_maxPagesToCrawl = maxPagesToCrawl;
    // Every manager gets its own group, so its threads can be reached as one set through
    // getThreadGroup().
    m_threadGroup = new ThreadGroup("CrawlingThreads");
  }

  /**
   * Method to get the total number of URLs(Web page links) that the crawler
   * found to have a fetch error, summed over CrawlingThread
   * method getFetchErrorCount().
   * @return Number of URLs with fetch errors, or -1 if there are no threads.
   * @see     CrawlingThread
   */
  public int getFetchErrorCountDirect()
  {
    int errCount=0;

    // -1 means no thread array exists yet, which callers can tell apart from a real total of zero
    // errors.
    if (m_crawlingThreads == null)
      return(-1);

    for (int i = 0; i < m_crawlingThreads.length; i++)
    {
      // Empty slots are skipped, so a partly filled array sums only the threads that exist.
      if (m_crawlingThreads[i] != null)
        errCount += m_crawlingThreads[i].getFetchErrorCount();
    }

    return(errCount);
  }

  /**
   * Method to get the total number of links that the crawler found to have
   * filter errors, summed over CrawlingThread.getFilterErrorCount().
   * @return Number of filter errors, or -1 if there are no threads.
   * @see     CrawlingThread
   */
  public int getFilterErrorCountDirect()
  {
    int errCount=0;

    // Same rule as the fetch count: -1 when no array exists, otherwise a sum over the non-null
    // slots.
    if (m_crawlingThreads == null)
      return(-1);

    for (int i = 0; i < m_crawlingThreads.length; i++)
    {
      if (m_crawlingThreads[i] != null)
        errCount += m_crawlingThreads[i].getFilterErrorCount();
    }

    return(errCount);
  }

  /**
   * Retrieves the number of running crawler threads.
   * @return Number of crawler threads.
   */
  public abstract int getNumberOfCrawlingThreads();

  /**
   * Method CrawlingThreadManager.getPagesCrawled returns the number of pages
   * accessed for the current session of crawling.
   */
  public abstract int getPagesCrawled();

  /**
   * Returns the live array, not a copy, so changes made by the caller are seen by this manager.
   */
  CrawlingThread[] getThreadArray()
  {
    return m_crawlingThreads;
  }

  ThreadGroup getThreadGroup()
  {
    return m_threadGroup;
  }

  /**
   * Process the URL queue.
   * @param manager URL Queue Manager  {@link IURLQueueManager}
   * @param pagesProcessed Pages Processed Manager {@link IPagesProcessedManager}
   * @see     CrawlingThread
   * @see     IPagesProcessedManager
   * @see     IURLQueueManager
   */
  public abstract int
    processQueue(final IURLQueueManager manager,
                 IPagesProcessedManager pagesProcessed,
                 CachingQueue cachedQueue,
                 String filterName,
                 int cthreads,
                 String tmpDir);

  /**
   * No check against m_minThreads is made here or in setMinThreads, so the caller keeps the two
   * consistent.
   */
  void setMaxThreads(int maxThreads)
  {
    m_maxThreads = maxThreads;
  }

  void setMinThreads(int minThreads)
  {
    m_minThreads = minThreads;
  }

  /**
   * Stop the crawler threads.
   * @param force  whether to force the threads to stop.
   * @see     WebCrawler
   */
  public abstract void stop(boolean force);

}
