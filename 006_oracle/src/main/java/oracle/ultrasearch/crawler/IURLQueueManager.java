package oracle.ultrasearch.crawler;

import java.io.PrintWriter;
import java.net.URL;

/**
 * Interface for objects that manage the queue of Urls to be processed.
 */
public interface IURLQueueManager
{
  /**
   * Closes the queue.
   */
  void close();

  void commitChange();

  /**
   * Gives the log writer that queue users share.
   */
  PrintWriter getLogWriter();

  int getNumberOfBlockedRemoves();

  /**
   * Method to initialize the queue manager
   * @param crawler The web crawler object that created this instance of queue.
   * @param resume Indication to resume for an existing session.
   * @see oracle.ultrasearch.crawler.WebCrawler
   */
  void init(WebCrawler crawler, boolean resume)
    throws WebCrawlerException;

  /**
   * Insert a URL into the queue.
   * @param newUrl string of url to insert to the queue.
   */
  void insert(String newUrl)
    throws WebCrawlerException;

  /**
   * Insert an Email Archive URL into the queue.
   * @param newUrl string of url to insert to the queue.
   * @param memId message cache Id
   * @param parentDepth depth of the message associated with this URL
   * @param parentUrl parent url
   */
  void insert(String newUrl, int memId, int parentDepth, String parentUrl)
   throws WebCrawlerException;

  /**
   * Insert an Email Archive URL into the queue.
   * @param newUrl string of url to insert to the queue.
   * @param memId message cache Id
   * @param attachment Name Id of the attachment
   */
  void insert(String newUrl, int memId, String attachment)
    throws WebCrawlerException;

  /**
   * Peek at the queue to determine if anything is in it.
   */
  boolean isEmpty();

  /**
   * Checks for a url in the queue, does not remove it.
   * @param url URL to check
   * @return true if the queue contains the url
   */
  boolean isInQueue(final URL url);

  /**
   * Method to mark an Url node with a message.
   * @param urlInt index to the node
   * @param markValue the mark text to add to the node.
   */
  void mark(int urlInt, String markValue);

  /**
   * Gets the next node from the queue.
   * @param waitForUrl true if to wait for the next URL.
   * @param onlyOpenedToCrawlers if only want nodes opened to crawler.
   * @return next queue node.
   */
  URLQueueNode nextNode(boolean waitForUrl, boolean onlyOpenedToCrawlers);

  /**
   * Remove an Url from the Queue.
   * @param rmUrl URLInt for URL to be removed.
   */
  void remove(int rmUrl);

  /**
   * For selective crawling.
   */
  int selectInsert(String newUrl, String parentUrl, int depth)
    throws WebCrawlerException;

  /**
   * Set the object that will be informed of the insert()/remove() calls.
   *
   * @param advisee object to be informed of the insert()/remove() calls.
   */
  void setAdvisee(IURLQueueManagerAdvise advisee);

  /**
   * Returns the number of entries in the queue.
   */
  int size();

  /**
   * Stops the Queue from receiving any new entries.
   */
  void stopQueue();

  /**
   * Syncs the current contents of the queue.
   */
  void syncQueue();

}
