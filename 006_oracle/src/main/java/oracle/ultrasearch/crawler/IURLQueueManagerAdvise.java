/*
 * Registered with an IURLQueueManager through setAdvisee to be told of inserted and removed URLs.
 */
package oracle.ultrasearch.crawler;

import java.net.URL;

public interface IURLQueueManagerAdvise
{
  void abort(boolean bStop);

  void inserted(IURLQueueManager from, URL insertedUrl);

  void removed(IURLQueueManager from, URL removedUrl);
  
}
