/*
 * Gathers the crawler's running statistics into a ten-slot string array for SQLHooksManager, which
 * registers the shared singleton under "reportstatistics" and binds each slot in order as
 * parameters 4 to 13 of its result procedure. A "quit" argument also stops that manager's polling
 * loop.
 */
package oracle.ultrasearch.crawler;

import com.objectspace.jgl.UnaryFunction;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

class StatisticsHook implements UnaryFunction
{
  /** instance */
  private static StatisticsHook m_instance = new StatisticsHook();

  /** reference to the web crawler */
  private static WebCrawler m_crawler = WebCrawler.getInstance();

  /** date format for the crawl start time */
  private static DateFormat dateformat =
    DateFormat.getDateTimeInstance( DateFormat.LONG, DateFormat.MEDIUM,
    Locale.US );

  /**
   * Constructor
   */
  protected StatisticsHook()
  {
  }

  public Object execute( Object args )
  {
    // Slot 1 (end time) is always left null.
    String[] results = new String[10];

    // start_time
    Date crawlstart = new Date( m_crawler.getStartTime() );
    // A US locale keeps the text independent of the machine's default locale.
    results[0] = dateformat.format( crawlstart );

    // end_time
    results[1] = null;

    // urls_in_queue
    results[2] = String.valueOf( m_crawler.getUrlsInQueue() );

    // pages_crawled
    results[3] = String.valueOf( m_crawler.getPagesCrawled() );

    // errors_fetching
    long count = m_crawler.getFetchErrorCountDirect();
    // A negative direct count is replaced by the value from getFetchErrorCount.
    if( count < 0 )
      count = m_crawler.getFetchErrorCount();
    results[4] = String.valueOf( count );
    
    // rejected for indexing
    results[5] = String.valueOf( m_crawler.getRejectedCount() );

    // sent to indexing
    results[6] = String.valueOf( m_crawler.getIndexedFileCount() );

    // indexing time
    results[7] = String.valueOf( m_crawler.getIndexingTimeDirect() );

    // errors_indexing
    count = m_crawler.getFilterErrorCountDirect();
    if( count < 0 )
      count = m_crawler.getFilterErrorCount();
    results[8] = String.valueOf( count );
    
    // bytes indexed
    results[9] = String.valueOf( m_crawler.getIndexedContentLength() );

    // The statistics are still returned, and the manager checks its stop flag only after this
    // round's results are sent.
    if( "quit".equals( args ) )
      SQLHooksManager.instance().stop();

    return results;
  }

  public static StatisticsHook instance()
  {
    return m_instance;
  }

}
