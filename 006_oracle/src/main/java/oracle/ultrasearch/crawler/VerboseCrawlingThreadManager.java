/*
 * Passes each page event on to the advise object and counts pages that finish without an
 * exception, stopping the crawl once the page limit is reached.
 */
package oracle.ultrasearch.crawler;

public class VerboseCrawlingThreadManager extends BasicCrawlingThreadManager 
{
  public VerboseCrawlingThreadManager(
    WebCrawler crawler, ICrawlingThreadAdvise advise, int maxCrawlers,
    int maxDepth, int maxPages)
  {
    super(crawler, advise, maxCrawlers, maxDepth, maxPages);
  }
  
  
  public void pageProcessed(CrawlingThread t, WebCrawlerException e)
    throws WebCrawlerException
  {
    if (m_crawlingThreads != null)
    {
      if (e == null)
      {
        synchronized (this)
        {
          m_pagesCrawled++;
        }
        
        // A limit of 0 means no limit; with a limit of 50, the fiftieth successful page calls stop
        // with the abort flag.
        if (m_maxPagesToCrawl != 0 && m_pagesCrawled >= m_maxPagesToCrawl)
        {
          stop(m_abort);                  
        }
      }

      m_advise.pageProcessed(t, e);
    }
  }

  public void processingPage(CrawlingThread t)
  {
    m_advise.processingPage(t);
  }

  public void processingPageData(CrawlingThread t)
  { 
    m_advise.processingPageData(t);
  }
}
