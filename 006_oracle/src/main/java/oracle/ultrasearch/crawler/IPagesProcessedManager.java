package oracle.ultrasearch.crawler;

import java.util.Date;

/**
 * Interface for objects that manage the list of pages or urls that have already
 * been processed.
 * @see oracle.ultrasearch.crawler.WebCrawler
 * @see oracle.ultrasearch.crawler.CrawlingThread
 */
public interface IPagesProcessedManager
{
  /**
   * Method for handling Email Archive list management.
   * @param mgr URL queue manager
   * @param key message Id, mailing list name or description key associated with
   *            the message
   * @param agent agent used for the crawl
   * @param now Date used for the current lastCrawl date
   * @param batchFlag batch flag
   * @param allVersions all versions flag
   */
  void agentCrawling(final IURLQueueManager mgr, String key, CrawlerAgent agent,
                     Date now, boolean batchFlag, boolean allVersions)
  throws WebCrawlerException;

  /**
   * Close any files that have been opened during crawling.
   */
  void close();

  /**
   * Returns the delete count.
   */
  int deleteSize();

  /**
   * Method to initialize the manager
   * @param crawler The web crawler object that created this instance.
   * @param resume Indication to resume for an existing session.
   * @see oracle.ultrasearch.crawler.WebCrawler
   */
  void init(WebCrawler crawler, boolean resume)
    throws WebCrawlerException;

  /**
   * returns true if the url has not been processed
   * @param urlString url to be checked
   */
  boolean isNew(String urlString);

  /**
   * Returns the current total links checked count.
   * @return int is the current total links checked count.
   */
  int linksChecked();

  /**
   * Called when a page has been processed.
   * @param urlInfo URLInfo object
   * @param wce error for the page, if any
   */
  void pageProcessed(URLInfo urlInfo, WebCrawlerException wce)
    throws WebCrawlerException;

  /**
   * Moves entries to the URL queue.
   * @param mgr Interface to call methods in the URL Queue.
   * @param nbrOfUrls maximum number of entries to move to the URL Queue.
   * @see     WebCrawler
   */
  int populateQueue(IURLQueueManager mgr, int nbrOfUrls)
    throws WebCrawlerException;

  /**
   * Method setCollectionSet Set the collection set of attributes.
   * @param cs flags representing the collection set.
   */
  void setCollectionSet( boolean[] cs);

  /**
   * Method to set the page attribute names.
   * @param names String array of attribute names.
   */
  void setPageAttributeNames(String[] names);

  /**
   * Method to get total number of entries
   * @return number of entries.
   */
  int size();

  /**
   * Returns the update count, the counterpart of deleteSize.
   */
  int updateSize();

}
