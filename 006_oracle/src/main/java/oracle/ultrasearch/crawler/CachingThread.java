package oracle.ultrasearch.crawler;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Caching worker: takes documents off a shared CachingQueue, writes each to a cache file, and runs
 * the configured action whenever the cache fills. Nearly all state is static and shared by every
 * instance, guarded by s_obj.
 */
public class CachingThread extends Thread
{
  // Thread State Strings

  protected String m_state                   = "Initialized";
  protected static final String STATE_INIT = "Initialized";
  protected static final String STATE_BEFORE_CACHEQUEUE              = "Dequeueing document";
  protected static final String STATE_PROCESSING_DOC                 = "Dequeued document";
  protected static final String STATE_WRITING_TO_DISK                = "Writing to disk";
  protected static final String STATE_WROTE_TO_DISK = "Wrote to disk";
  protected static final String STATE_BEFORE_URLQUEUE                = "Dequeuing URL";
  protected static final String STATE_AFTER_URLQUEUE                 = "Dequeued URL";
  protected static final String STATE_BEFORE_TRY_INDEXING            = "Check indexing authority";
  protected static final String STATE_SLEEP_INDEXER_DENIED = "SLEEPING. No indexing authority.";
  protected static final String STATE_RUNNING_INDEXER                = "Running indexer";
  protected static final String STATE_INDEXING_COMPLETE              = "Indexing complete.";
  protected static final String STATE_BEFORE_WAKING_OTHERS           = "Waking other threads";
  protected static final String STATE_AFTER_WAKING_OTHERS            = "Woke other threads";
 
  /**
   * Status written back through the URL queue manager when a page cannot be recorded, so the URL
   * is put back for processing.
   */
  protected static final String DE_QUEUE = "N"; // for marking status when processing failed
  private static CachingQueue s_queue;
  private static long s_maxCacheSize;           // the maximum of total bytes to
  // allow in the cache before pausing the crawler for full indexing
  private static long s_currentCacheSize;
  private static int s_maxThreads;
  private static int s_threadWaiting;
  private static int s_finalThreadCount;
  private String m_action                    = null;
  private boolean m_leadThread               = false; // true for the thread
  // that initialized the shared state
  private boolean m_quit                     = false;
  private static PrintWriter s_log;
  private static PrintWriter s_err;
  private static CrawlerErrorMessage s_crwerr = new CrawlerErrorMessage();
  private static Connection s_jdbc            = null; // jdbc for indexing
  private static Statement s_stmt             = null;
  private static WebCrawler s_parent;
  private static boolean s_stopped;
  private static String s_separator;
  private static String s_directoryPath;        // path of the cache directory
  private static File s_directory;
  private static boolean s_actionDone;
  private static Object s_obj                 = new Object();
  private static IURLQueueManager s_urlQueueMgr;
  private static IPagesProcessedManager s_pageMgr;
  private static long s_totalIndexTime;         // time spent on all content
  // indexing
  private static long s_lastIndexStartT;        // System.time that the latest
  // content indexing started
  private static boolean s_indexingNow        = false;

  /*
   * Overall statistics for the entire life of the crawler
   */
  private static long s_accumCacheSize;        // total bytes written to the
                                        // cache
  private static long s_accumContentLength;    // total bytes written to the
                                        // cache minus overhead
  private static int s_cacheFileCount;        // total files written to the
  // cache
  private static int s_cacheFullCount;        // number of times we paused and
  // did full indexing
  private static int s_unindexableDocumentCount; // number of docs that could not be
  // indexed
  private String m_charSet;
  
 
  /**
   * Create a new Catching Thread.
   * 
   * @param directoryPath -
   *                 The directory to store data in
   * @param maxCacheSizeMb -
   *                 The maximum number of megabytes to write to the cache
   *                 before pausing to index the cache.
   * @param action -
   *                 The action to take after caching is complete.
   * @param charSet -
   *                 The character set used to write cache files
   * @param log -
   *                 The PrintWriter stream to log messages to
   * @param pageMgr -
   *                 The manager that records processed pages
   * @param urlQueueMgr -
   *                 The URL queue manager
   * @param parent -
   *                 The crawler supplying the JDBC settings
   * @param queue -
   *                 The queue to take items to process from
   * @param maxThreads -
   *                 The maximum number of threads possible for this session
   * @param group -
   *                 The thread group to run this thread in
   * @param name -
   *                 The name of this thread
   * @exception WebCrawlerException
   *                     Something failed during initialization
   */
  public CachingThread(String directoryPath, int maxCacheSizeMb,
      String action, String charSet,
      PrintWriter log, IPagesProcessedManager pageMgr,
      IURLQueueManager urlQueueMgr, WebCrawler parent, CachingQueue queue,
      int maxThreads, ThreadGroup group, String name)
      throws WebCrawlerException
  {
    super(group, name);
    
    m_charSet = charSet;
    
    if (action != null)
      m_action = action.toUpperCase();
    // Only the first constructed thread finds s_queue null; it initializes the shared state and
    // becomes the lead thread. Every later thread skips this block.
    synchronized (s_obj) // the shared state is initialized by the first
    // thread only
    {
      if (s_queue == null) // if not initialized, then initialize
      {
        s_log = log;
        s_err = parent.getSystemErrWriter();
        s_stopped = false;
        s_queue = queue;
        s_currentCacheSize = 0;
        s_threadWaiting = 0;
        s_finalThreadCount = 0;
        s_actionDone = false;
        s_separator = System.getProperty("file.separator");
        s_maxThreads = maxThreads;
        s_urlQueueMgr = urlQueueMgr;
        s_pageMgr = pageMgr;
        s_totalIndexTime = 0;
        s_accumCacheSize = 0;
        s_cacheFileCount = 0;
        s_cacheFullCount = 0;
        m_leadThread = true;
        // A size of zero or less disables the cache-full pause; s_maxCacheSize becomes -1, and
        // run() only triggers the action when it is positive.
        if (maxCacheSizeMb > 0)
        {
          s_maxCacheSize = maxCacheSizeMb; // convert to bytes
          s_maxCacheSize *= 1048576;

          // For STOP, the limit is lowered by half a queue's worth, but only when it is at least
          // five queue sizes. Example: 10 MB gives 10485760 bytes; with a queue max of 1048576 the
          // limit drops to 9961472.
          if ((action.compareTo("STOP") == 0)
              && (s_maxCacheSize >= (5 * s_queue.getMaxSize())))
            s_maxCacheSize -= (s_queue.getMaxSize() / 2);
        }
        else
          s_maxCacheSize = -1;

        // CLEAR and STOP are handled entirely in Java, so only other actions, which are run as
        // SQL, need a database connection.
        if (!m_action.equals("CLEAR") && !m_action.equals("STOP"))
        {
          try
          {
            try
            {
              Class.forName(parent.getJdbcDriver());
            }
            catch (Exception e)
            {
              s_log.println(s_crwerr.getMsg(30100, e.toString(),
                  "CachingThread.constructor loading Oracle JDBC driver"));
              s_err.println(s_crwerr.getMsg(30100, e.toString(),
                  "CachingThread.constructor loading Oracle JDBC driver"));
              throw new WebCrawlerException(e);
            }
            s_jdbc = DriverManager.getConnection(parent
                .getJdbcDataSource(), parent.getJdbcUserName(), parent
                .getJdbcPassword());
            s_stmt = s_jdbc.createStatement();
          }
          catch (SQLException e)
          {
            // Known connection failures are matched by text in the exception message, each getting
            // its own message. Anything else logs the data source and a stack trace. Every branch
            // still throws.
            if (e.toString().indexOf("ORA-01034") != -1)
            {
              s_log.println(s_crwerr.getMsg(30045));
              s_err.println(s_crwerr.getMsg(30045));
            }
            else if (e.toString().indexOf("ORA-01017") != -1)
            {
              s_log.println(s_crwerr.getMsg(30046, parent
                  .getJdbcUserName()));
              s_err.println(s_crwerr.getMsg(30046, parent
                  .getJdbcUserName()));
            }
            else if (e.toString().indexOf("(CODE=12505)") != -1)
            {
              s_log.println(s_crwerr.getMsg(30047));
              s_err.println(s_crwerr.getMsg(30047));
            }
            else if (e.toString().indexOf("ORA-01045") != -1)
            {
              s_log.println(s_crwerr.getMsg(30052, parent
                  .getJdbcUserName()));
              s_err.println(s_crwerr.getMsg(30052, parent
                  .getJdbcUserName()));
            }
            else
            {
              s_log.println(s_crwerr.getMsg(30050, parent
                  .getJdbcDataSource()));
              e.printStackTrace(s_log);
              s_err.println(s_crwerr.getMsg(30050, parent
                  .getJdbcDataSource()));
              e.printStackTrace(s_err);
            }

            throw new WebCrawlerException(e);
          }
        }

        s_directory = new File(directoryPath);
        s_directoryPath = directoryPath;
        // A trailing separator is added so run() can append the queue id straight onto the path.
        if (!s_directoryPath.endsWith(s_separator))
          s_directoryPath += s_separator;
        if (m_leadThread)
          initialAction(); // run "start action"
      }
    }
  }

  /**
   * Clean out all files and directories from the current cache directory.
   * 
   */
  private synchronized void cleanAllFiles()
  {
    // Deletes only one level inside subdirectories before removing them, so a directory holding
    // deeper subdirectories will not be removed. The cache size counter is reset even if some
    // deletes fail.
    String al[] = s_directory.list();
    for (int i = 0; i < al.length; i++)
    {
      File f = new File(s_directory, al[i]);
      if (f.isDirectory())
      {
        String dl[] = f.list();
        for (int k = 0; k < dl.length; k++)
        {
          new File(f, dl[k]).delete();
        }
        dl = null;
      }
      f.delete();
      f = null;
    }
    al = null;
    s_currentCacheSize = 0;
  }

  /**
   * Clean out all files from the current cache directory. Leave directories
   * 
   */
  private synchronized void cleanFiles()
  {
    // Leaves subdirectories in place. Used between indexing rounds, while cleanAllFiles is used at
    // start and at the end.
    String al[] = s_directory.list();
    for (int i = 0; i < al.length; i++)
    {
      File f = new File(s_directory, al[i]);
      if (f.isFile())
        f.delete();
      f = null;
    }
    al = null;
    s_currentCacheSize = 0;
  }

  /**
   * CLose the CachingThread and handle any associated structures that we can
   * only dispose of of safely when this thread is closed.
   * 
   */
  public synchronized void close()
  {
    // Closes the statement before the connection. Both are static, so closing from any one thread
    // ends database access for all of them.
    try
    {
      if (s_stmt != null)
      {
        s_stmt.close();
        s_stmt = null;
      }
      if (s_jdbc != null)
      {
        s_jdbc.close();
        s_jdbc = null;
      }
    }
    catch (SQLException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Perform the action assocaited with the cache directory becoming full
   * 
   */
  private void doFullAction()
  {
    long startTime = 0;
    long endTime = 0;

    synchronized (s_obj)
    {
      if (s_stopped) // If already stopped, don't do anything
        return;
      else if (m_quit) // if we are supposed to quit, quit
      {
        if (m_action.equals("STOP")) // if action is STOP
          s_stopped = true; // then stop
        return;
      }

      s_threadWaiting++;
      m_state = STATE_BEFORE_TRY_INDEXING;
      // The first arrival in a round logs the cache size and counts one more cache-full event.
      if (s_threadWaiting == 1)
      {
        s_cacheFullCount++;
        s_log.println(s_crwerr.getMsg(30354, s_currentCacheSize));
        s_log.println(s_crwerr.getMsg(30365, s_cacheFullCount));
      }
      if (s_threadWaiting >= s_maxThreads - s_finalThreadCount) // if we are the last thread to
      // get here
      {
        s_log.println(s_crwerr.getMsg(30331, s_cacheFileCount));
        s_log.println(s_crwerr.getMsg(30337, s_accumContentLength));
        // Average bytes cached per hour since the crawler started. Example: 7200000000 bytes over
        // two hours logs 3600000000. The denominator is zero if called in the same millisecond as
        // the start.
        s_log.println(s_crwerr.getMsg(30355, (long) (s_accumCacheSize / ((System
            .currentTimeMillis() - s_parent.getStartTime()) / 3600000.0))));
        if (m_action.equals("CLEAR"))
          cleanFiles();
        else if (m_action.equals("STOP"))
          stopCrawler(false);
        else
          // if want to execute some other actions
        { // execute it
          try
          {
            s_lastIndexStartT = startTime = System.currentTimeMillis();
            s_indexingNow = true;
            s_log.println(s_crwerr.getDateMsg(30325, startTime));
            
            m_state = STATE_RUNNING_INDEXER;

            // The action string is executed as SQL on the shared statement while the other threads
            // wait.
            s_stmt.executeUpdate(m_action);

            m_state = STATE_INDEXING_COMPLETE;
            endTime = System.currentTimeMillis();
            s_totalIndexTime += (endTime - startTime);
            s_indexingNow = false;
            s_parent.setIndexedFileCount(s_cacheFileCount);
            s_parent.setIndexedContentLength(s_accumContentLength);

            s_log.println(s_crwerr.getDateMsg(30326, endTime));
            cleanFiles();
          }
          catch (SQLException e) // any exception signals a stop
          {
            s_log.println(s_crwerr.getMsg(30056));
            s_log.println(e.toString());
            s_err.println(s_crwerr.getMsg(30056));
            s_err.println(e.toString());
            stopCrawler(true);
          }
        }
        // The counter is reset before notifyAll so woken threads start a fresh round.
        s_threadWaiting = 0;
        m_state = STATE_BEFORE_WAKING_OTHERS;
        s_obj.notifyAll(); // wake up everyone else
        m_state = STATE_AFTER_WAKING_OTHERS;
      }
      else
      {
        m_state = STATE_SLEEP_INDEXER_DENIED;
        int round = s_cacheFullCount;
        // go to sleep while the last thread to arrive takes care of indexing
        try
        {
          // The wait is not in a loop, so a notifyAll from quit() or finalAction() also releases
          // waiting threads even though no action has run.
          s_obj.wait();
          if (m_quit)
            // this check must be after the wait() because all threads
            // will stop at this wait() point.
            if (m_action.equals("STOP"))
              s_stopped = true;
        }
        catch (InterruptedException e)
        {
          // this will later check s_stopped
        }
        // woken before the round completed: no longer waiting
        if (round == s_cacheFullCount && s_threadWaiting > 0)
          s_threadWaiting--;
      }
    }
  }

  /**
   * Perform the action that signals that the CachingQueue has been drained.
   * 
   */
  private synchronized void finalAction()
  {
    synchronized (s_obj)
    {
      // Wakes any threads still blocked in doFullAction, so they can see the quit or stop state
      // and exit.
      s_obj.notifyAll(); // wake up waiting threads
      s_finalThreadCount++;
    }
    // if not the main thread, go away
    if (!m_leadThread)
      return;

    // wait for the other threads to finish
    s_log.println(s_crwerr.getMsg(30338));
    synchronized (s_obj)
    {
      while (s_finalThreadCount < s_maxThreads)
      {
        try
        {
          s_obj.wait(); // wait for more to finish
        }
        catch (InterruptedException e)
        {}
      }
    }

    s_parent.setCacheDataSize(s_accumCacheSize);
    s_parent.setCacheFileCount(s_cacheFileCount);
    s_parent.setCacheFullCount(s_cacheFullCount);
    s_log.println(s_crwerr.getMsg(30331, s_cacheFileCount));
    s_log.println(s_crwerr.getMsg(30337, s_accumContentLength));

    long startTime = 0;
    long endTime = 0;

    // m_action is dereferenced here before the null check below, so that check is only reached
    // when m_action is not null.
    if (m_action.equals("STOP")) // simply return if that is the action passed
      return;
    else if (m_action.equals("CLEAR"))
      cleanAllFiles();
    else if (m_action == null)
      return;
    else
    {
      s_parent.setIndexingTime(s_totalIndexTime);

      if (!s_stopped) // if we don't have to stop in the mean time
      {
        startTime = 0;
        endTime = 0;
        try
        {
          s_lastIndexStartT = startTime = System.currentTimeMillis();
          s_indexingNow = true;
          s_log.println(s_crwerr.getDateMsg(30325, startTime));
          s_stmt.executeUpdate(m_action);
          endTime = System.currentTimeMillis();
          s_totalIndexTime += (endTime - startTime);
          s_indexingNow = false;
          s_parent.setIndexedFileCount(s_cacheFileCount);
          s_parent.setIndexedContentLength(s_accumContentLength);
          s_log.println(s_crwerr.getDateMsg(30326, endTime));
          cleanAllFiles();
        }
        catch (SQLException e)
        {
          s_log.println(s_crwerr.getMsg(30056));
          s_log.println(e.toString());
          s_err.println(s_crwerr.getMsg(30056));
          s_err.println(e.toString());
          // Here the parent is stopped directly rather than through stopCrawler, so the queue is
          // not told to quit.
          s_parent.stop(true);
        }
        s_parent.setIndexingTime(s_totalIndexTime);
      }
    }
    s_parent.setCacheDataSize(s_accumCacheSize);
    s_parent.setCacheFileCount(s_cacheFileCount);
    try
    {
        // Pauses five seconds before logging the final message.
        Thread.sleep(5000);
    }
    catch (Exception e){}
    s_log.println(s_crwerr.getMsg(30315));
  }

  /**
   * Return the number of bytes written to cache since crawler was started
   * 
   * @return long Total byte count
   */
  public static long getCacheDataSize()
  {
    return s_accumCacheSize;
  }

  /**
   * Return the number of files written to cache since crawler was started
   * 
   * @return int Total file count
   */
  public static int getCacheFileCount()
  {
    return s_cacheFileCount;
  }
  
  public String getState_2()
  {
    return m_state;
  }
  
  /**
   * Return the total amount of time spent doing indexing, including the
   * indexing run currently in progress, if any.
   * 
   * @return long The total time spent indexing in milliseconds.
   */
  public static long getTotalIndexTime()
  {
    // While indexing is in progress, the elapsed time of the current run is added to the total, so
    // the value keeps growing during a long run.
    if (!s_indexingNow)
      return s_totalIndexTime;
    else
      return s_totalIndexTime + (System.currentTimeMillis() - s_lastIndexStartT);
  }

  /**
   * Execute the CachingThread start action (usually some new CTX_DDL stuff)
   * 
   * @exception WebCrawlerException
   *                     The crawler failed to perform the startup
   */
  private void initialAction() throws WebCrawlerException
  {
    boolean canCreate = false;

    if (!s_directory.exists()) // try to create dir if neccessary
    {
      if (!s_directory.mkdirs())
      {
        s_log.println(s_crwerr.getMsg(30726));
        s_err.println(s_crwerr.getMsg(30726));
        s_log.println(s_crwerr.getMsg(30913));
        throw new WebCrawlerException(2);
      }
      else
        canCreate = true;
    }
    if (!s_directory.canWrite()) // if you can't write to it, forget it
    {
      s_log.println(s_crwerr.getMsg(30725));
      s_err.println(s_crwerr.getMsg(30725));
      s_log.println(s_crwerr.getMsg(30913));
      throw new WebCrawlerException(2);
    }
    if (!(m_action.equals("STOP")) && !(m_action.equals("CLEAR"))) // if
    // caching
    // wants to
    // call
    // something
    // besides CLEAR,
    // STOP
    {
      // indexOf(...) > 0 only matches when "ctx_ddl" is not at the very start of the action.
      if (m_action.toLowerCase().indexOf("ctx_ddl") > 0)
      {
        /*
         * Start the Oracle Text output log. An error is returned if the
         * log has already been started.
         */
        s_log.println(s_crwerr.getMsg(30346, "ultrasearch_log"));
        try
        {
          s_stmt.executeUpdate("BEGIN ctx_output.start_log('ultrasearch_log'); END;");
        }
        catch (SQLException e2)
        {
          String s2 = e2.toString();
          // Matches the error returned when the log was already started, which is reported as a
          // message rather than treated as a failure.
          if (s2.indexOf("DRG-10315") > 0)
            s_log.println(s_crwerr.getMsg(30095));
          else
          {
            s_log.println(s2);
            s_err.println(s2);
          }
        }
      }
      try
      {
        s_log.print(s_crwerr.getMsg(30345));
        s_stmt.executeUpdate(m_action); // execute the action
        s_log.println(s_crwerr.getMsg(30315));

      }
      catch (SQLException e)
      {
        // Only removes the directory this call created, and delete() only succeeds if the
        // directory is empty.
        if (canCreate)
          s_directory.delete(); // clean up possible orphaned dir
        s_log.println(s_crwerr.getMsg(30724, m_action));
        s_log.println(e.toString());
        s_err.println(s_crwerr.getMsg(30724, m_action));
        s_err.println(e.toString());
        s_log.println(s_crwerr.getMsg(30912));
        throw new WebCrawlerException(2);
      }
    }
    // Starts each crawl with an empty cache, even for STOP and CLEAR.
    cleanAllFiles();
  }

  /**
   * Set the threads quit flag to true, signalling it to stop at the next
   * opportunity
   * 
   */
  public void quit()
  {
    // The flag is acted on only after the queue returns null or a waiting thread is woken, so the
    // thread does not stop immediately.
    m_quit = true;
    synchronized (s_obj)
    {
      s_obj.notifyAll(); // wake anyone up
    }
  }

  /**
   * The main thread of execution for the CachingThread
   * 
   */
  public void run()
  {
   

    while (true)
    {
      m_state = STATE_BEFORE_CACHEQUEUE;
      URLInfo urlInfo = s_queue.remove(); // read from queue

      m_state = STATE_PROCESSING_DOC;
      // A null from the queue without m_quit is not handled here, and would fail on urlInfo below.
      if ((urlInfo == null && m_quit) || s_stopped) // if the queue is drained
      // and we were told to quit, or an error was encountered, then die
      {
        finalAction();
        return;
      }
      else
      {
        File file;
        boolean firstTry = true;
        
        file = new File(s_directoryPath + urlInfo.m_urlQueueId);

        // A write failure is retried once after forcing a cache-full action to free space. A
        // second consecutive failure stops the crawler.
        do
        {
          try
          {
            urlInfo.writeCacheFile(file, m_charSet); // write combined content
            // and header to cache
            firstTry = true;
          }
          catch (IOException e)
          {
            if (!firstTry)
            {
              s_log.println(e.toString());
              e.printStackTrace(s_log);
              s_err.println(e.toString());
              e.printStackTrace();
              stopCrawler(true);
            }
            else
            {
              s_log.println(s_crwerr.getMsg(30096, 
                  "Unable to write file '" + urlInfo.m_urlName +
                  "' to cache: " + e.toString()));
              firstTry = false;
              doFullAction();
            }
          }
        } while ((firstTry == false) && !s_stopped);

        // After a stop, the next loop pass runs the final action.
        if (s_stopped) // the next pass performs the final action
          continue;
          
        // The size on disk, including the header, is counted toward the cache limit.
        // m_contentLength tracks content only.
        long byteCount = file.length(); // calc number of bytes written
        try
        {
          s_pageMgr.pageProcessed(urlInfo, null);
          synchronized (s_obj)
          {
            s_currentCacheSize += byteCount;
            s_accumCacheSize += byteCount;
            s_accumContentLength += urlInfo.m_contentLength;
            s_cacheFileCount++;
          }
        }
        catch (WebCrawlerException e) // unable to record it in repository
        {
          m_state = STATE_BEFORE_URLQUEUE;
          // On failure to record the page, the cache file stays on disk but is not counted in the
          // cache size.
          s_urlQueueMgr.mark(urlInfo.m_urlQueueId, DE_QUEUE); // put it back
          m_state = STATE_AFTER_URLQUEUE;
          continue;
        }
        // if we have overrun our cache size, then stop and index
        // don't index if s_maxCacheSize <= 0
        if ((s_maxCacheSize > 0) && (s_currentCacheSize > s_maxCacheSize))
          doFullAction();

        file = null;
        urlInfo = null;
      }
    }
  }

  public void setParent(WebCrawler parent)
  {
    s_parent = parent;
  }

  /**
   * Handle all steps neccessary to crawler to shut down.
   * 
   * @param error
   *                     True if shutting down because of an error
   */
  private void stopCrawler(boolean error)
  {
    if (!s_stopped)
    {
      s_stopped = true;
      s_parent.stop(error);
      s_queue.quit();
    }

    return;
  }
}
