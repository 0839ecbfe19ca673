/*
 * Callbacks a CrawlingThread makes around each page; pageProcessed receives any page error and may
 * throw WebCrawlerException.
 */
package oracle.ultrasearch.crawler;

public interface ICrawlingThreadAdvise
{
  void pageProcessed(CrawlingThread ct, WebCrawlerException wce)
  throws WebCrawlerException;

  void processingPage(CrawlingThread ct);

  void processingPageData(CrawlingThread ct);

}
