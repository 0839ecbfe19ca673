package oracle.ultrasearch.crawler;

import java.io.PrintWriter;
import java.net.URL;

import oracle.ultrasearch.util.InsoFilter;

/**
 * Manages threads that do crawling.
 */
public class BasicCrawlingThreadManager
  extends CrawlingThreadManager
  implements ICrawlingThreadAdvise, IURLQueueManagerAdvise
{
  public BasicCrawlingThreadManager
    (
     WebCrawler crawler,
     ICrawlingThreadAdvise advise, 
     int minThreads, 
     int maxThreads, 
     int maxPagesToCrawl
     )
  {
    super(advise, minThreads, maxThreads, maxPagesToCrawl);
    m_crawler = crawler;
  }

  /******************* IURLManagerAdvise implementation ********************/

  /*
   * Called when an start URL has been added to the URLQueueManager. There 
   * is no current use for this method for the crawler. <code>url</code> is the 
   * parameter that was added.
   *
   * @param urlQManager Calling URL Manager
   * @param url begin URL inserted
   *
   */
  public void inserted(IURLQueueManager urlQManager, URL url) {
  }

  /*
   * Called when an URL is removed from the URLQueueManager. <code>url</code>
   * is parameter to the call of 
   * <code>URLQueueManager.remove(URL url)</code> method.
   *
   * @param urlQManager Calling URL Manager
   * @param url Remove from queue.
   */
  public void removed(IURLQueueManager urlQManager, URL url) {
    // A null URL stops the crawl. Passing m_abort leaves the abort state unchanged, since stop
    // only ORs it in.
    if (url == null) {
      stop (m_abort);
    }
  }

  /**
   * Allow another thread (most likely the Crawler thread) 
   * to signal to us that we should stop processing, and possibly
   * abort.
   *
   * @param abort True will signal to abort
   */
  public void abort(boolean abort) {
    stop(abort);
  }

  /**
   * Returns the number of crawling threads running.
   *
   * @return Number of crawling threads
   */
  public int getNumberOfCrawlingThreads() { 
    // Gives the configured maximum, not a count of live threads.
    return m_maxThreads; 
  }

  /**
   * Returns the count of the number of pages processed. This is used to got
   * the crawler thread, as well as to check to see if we exceed
   * the MaxPagesToCrawl parameter.
   * 
   * @return The number of pages crawled.
   */
  public int getPagesCrawled() { 
    return m_pagesCrawled; 
  }
  
  /**
   * Called just prior to a CrawlingThread for a URL. 
   *
   * @param thread CrawlingThread calling this method.
   */
  public void processingPage(CrawlingThread thread) {

  }

  /**
   * Called just prior to committing data processed from the 
   * CrawlingThread for a URL.
   *
   * @param thread CrawlingThread calling this method.
   */
  public void processingPageData(CrawlingThread thread) {

  }

  /**
   * Called when page handling is complete, thus sending out a update
   * to all current {@link ICrawlingThreadAdvise} advisees. Can also
   * throw a <code>WebCrawlerException</code> to rethrow an exception if
   * the advisor says to
   *
   * @param thread CrawlingThread calling this method
   * @params exception <code>WebCrawlerException</code> if an error occurred
   * @throws WebCrawlerException Will throw an exception from an Advisor
   * as denoted by the advisor. 
   */
  public void pageProcessed(CrawlingThread thread, 
                            WebCrawlerException exception) 
    throws WebCrawlerException 
  {
    if (m_crawlingThreads != null) 
      {
        if (exception == null) {
          synchronized(this) {
            ++m_pagesCrawled;
          }

          // Success is forwarded for pages 1, 101, 201 and so on, not for every page.
          if ((m_pagesCrawled % 100) == 1) 
            {
              m_advise.pageProcessed(thread, exception);
            }

          // A limit of 0 means no page limit.
          if (m_maxPagesToCrawl != 0) 
            {
              if (m_pagesCrawled >= m_maxPagesToCrawl) 
                {
                  stop(m_abort);
                }
            }
        } 
        else 
          { 
            // Errors are always forwarded.
            m_advise.pageProcessed(thread, exception);
          }
      }
  }

  /********************* Begin BasicCrawlingThreadManager methods ****************/
  /**
   * Processes items in the cachedqueue. 
   * It is a method that is the merged
   * version of <code>runCrawlingThreads</code> and 
   * <code>processURLs</code>. It pulls links from the CachedQueue
   * and uses a common InsoFilter. Main differences are here
   * we can call <code>get</code> (or <code>remove</code>) on the
   * crawlThread since everything is local to this method.
   *
   * @param urlQueueManager IURLQueueManager if we have one 
   *            (usually from the class running this one)
   * @param pageProcessor IPagesProcessedManager
   * @param cachedQueue CachedQueue
   * @param filterName String file type of file to filter
   * @param cthreads number of crawler threads to use for 
   *        above file type.
   * @param tmpDir Temp directory
   */
  public int processQueue
    (
     IURLQueueManager urlQueueManager, 
     IPagesProcessedManager pageProcessor,
     CachingQueue cachedQueue,
     String filterName,
     int cthreads,
     String tmpDir
     ) 
  {
    
    // Reset for each run, because stop() only ever ORs m_abort to true.
    m_abort = false;
    m_pagesCrawled = 0;
    m_urlQueueManager = urlQueueManager;

    // Lets removed() stop this run.
    urlQueueManager.setAdvisee(this);

    // cthreads must not exceed m_maxThreads, or the filter threads stored below go out of bounds.
    m_crawlingThreads = new CrawlingThread[m_maxThreads];

    boolean cacheOn = m_crawler.is_fileCachingOn();
    InsoFilter filter = null;
    synchronized(this) {
      PrintWriter log = m_crawler.getLogWriter();

      int cnt = 0;
      // With no filterName, cnt stays 0 and every thread is a plain thread with a null filter.
      if (filterName != null) {
        for (cnt = 0; cnt < cthreads; cnt++) {
          if (m_crawler.getCacheDir() != null) {
            // Each filter thread gets its own InsoFilter, using the cache dir, or "." when none is
            // set.
            filter = new InsoFilter(filterName, 
                                    m_crawler.getCacheDir(),
                                    tmpDir, 
                                    log);
          }
          else {
            filter = new InsoFilter(filterName, 
                                    ".", 
                                    tmpDir, 
                                    log); 
          }
          m_crawlingThreads[cnt] = new CrawlingThread
            (
             m_crawler,
             m_urlQueueManager, 
             pageProcessor,
             this,
             cachedQueue,
             filter, 
             true,
             m_threadGroup, 
             new StringBuffer("crawler_filter_").append(cnt).toString()
             );
        }
      }

      // One filter shared by all remaining threads; this is the instance closed at the end.
      if (filterName != null) {
        if (m_crawler.getCacheDir() != null) {
          filter = new InsoFilter(filterName, 
                                  m_crawler.getCacheDir(), 
                                  tmpDir, 
                                  log);
        }
        else {
          filter = new InsoFilter(filterName, 
                                  ".", 
                                  tmpDir, 
                                  log); 
        }                    
      }
      for (; cnt < m_maxThreads; cnt++) {
        m_crawlingThreads[cnt] = new CrawlingThread
          (m_crawler,
           m_urlQueueManager,
           pageProcessor,
           this,
           cachedQueue,
           filter, 
           false,
           m_threadGroup, 
           new StringBuffer("crawler_").append(cnt).toString()
           );
      }
      // Threads start while this monitor is held. stop() is synchronized, so its notify cannot
      // arrive before wait() releases the lock.
      for (int cnt1 = 0; cnt1 < m_maxThreads; cnt1++) {
        m_crawlingThreads[cnt1].start();
      }
      
      // make the thread wait on the monitor, i.e. this
      try {
        // Returns once stop() notifies.
        wait();
      }
      catch (InterruptedException ke) {

      }
    }
    // Repeats stop so every thread is told to stop before the joins.
    stop(m_abort);
    for (int i = 0; i < m_maxThreads; i++) {
      try {
        m_crawlingThreads[i].join();
      }
      catch (InterruptedException e) {

      }
      // Cleared entries and the null array make stop() skip them and make pageProcessed ignore
      // late callbacks.
      m_crawlingThreads[i] = null;
    }

    m_crawlingThreads = null;
  
    // With file caching on, the shared filter is left open.
    if (!cacheOn) {
      if (filter != null) {
        filter.close();
      }
    }

    // 0 is a normal finish, 1 means the page limit was reached, and 2 means aborted. Abort wins
    // over the page limit.
    int stopPoint = WebCrawler.ALL_LINKS_PROCESSED;
    if (m_abort) {
      stopPoint = WebCrawler.CRAWL_STOPPED; // stopped externally
    }
    else if (m_maxPagesToCrawl != 0) {

      if (m_pagesCrawled >= m_maxPagesToCrawl) {
        stopPoint = WebCrawler.MAX_NUMBER_OF_PAGES_CRAWLED; // maximum number of pages crawled
      }
    }
    return stopPoint;
  }

  
  /**
   * Allow another thread (most likely the Crawler thread) to signal to us
   * that we should stop processing, and possibly abort. Used by the
   * BasicCrawlingThreadManager to help in the
   * <code>processQueue</code>
   *
   * @param abort True will signal to abort
   */ 
  public synchronized void stop(boolean abort) {
    // Once true, abort stays set until the next processQueue.
    m_abort |= abort;

    for (int cnt = 0; cnt < m_maxThreads; cnt++) {
      // stop can arrive before the threads exist or after they are cleared.
      if (m_crawlingThreads != null) {
        if (m_crawlingThreads[cnt] != null) {
          m_crawlingThreads[cnt].stop(m_abort);
        }
      }
    }
    if (m_abort == true) {
      m_crawler.setCallbackExitStatus(WebCrawler.CRAWL_STOPPED); // abort
    }
    // Wakes processQueue from its wait().
    notify();
  }

  /**
   * Sets the minimum number of crawling threads.
   *
   * @param minThreads Minimum number of crawling threads
   */
  void setMinThreads(int minThreads) {
    super.setMinThreads(minThreads);
  }

  /**
   * Sets the maximum number of crawling threads.
   */
  void setMaxThreads(int maxThreads) {
    super.setMaxThreads(maxThreads);
  }
  /********************* End BasicCrawlingThreadManager methods ****************/


  /******* data members *****/

  protected boolean m_abort = false; // For external calling to stop

  protected WebCrawler m_crawler;

  protected IURLQueueManager m_urlQueueManager;

  protected int m_pagesCrawled = 0; // Used to keep track of the number of pages crawled. Necessary for maxPagesToCrawl
} // end class BasicCrawlingThreadManager
