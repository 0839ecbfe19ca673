package oracle.context.isearch.activation;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Hashtable;

/**
 * The remote interface of the launcher that starts a crawler process on its
 * host for an ActivationClient.
 */
public interface ActivatableCrawlerLauncherInterface extends Remote
{
  /**
   * Launches the crawler with the given arguments, pipes it the
   * configuration and returns the outcome under the keys
   * "remote_crawler_launched_successfully", "remote_process_launched",
   * "launch_exception" and "crawler_process_errorstream".
   */
  public Hashtable launchLocalCrawler(
      String  a_execArgs,
      String  a_configArgs,
      boolean a_synchronousProcess,
      String  a_initHeapSize,
      String  a_maxHeapSize,
      String  a_remoteClasspath,
      String  a_agentClasspath)
    throws RemoteException;
}
