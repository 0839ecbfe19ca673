/*
 * Maps message keys to English texts for the application module pool. The errors (3000x) are
 * looked up by ApplicationPoolException through its bundle class and error code. The statistics
 * names and headings (301xx, 310xx) are labels for the pool's figures.
 */
package oracle.jbo.common.ampool;

import oracle.jbo.common.CheckedListResourceBundle;

/**
 * The English texts of the application module pool: errors and statistics names, by key.
 * The translations (AMPoolMessageBundle_xx) give the same keys.
 */
public class AMPoolMessageBundle extends CheckedListResourceBundle
{
  /**
   * Returns the shared static array itself; a caller must not change it.
   */
  public Object[][] getContents()
  {
    return sMessageStrings;
  }

  /**
   * Keys are strings, not numbers. Keys 30000–30016 are errors; ApplicationPoolImpl throws 30003,
   * 30011, 30012 and 30014. Keys 30100–30123 name single statistics, and 31024–31030 head groups
   * of them. Each {n} matches the nth entry of the params array given with the code, so the array
   * order must fit the text. For example, 30012 is thrown with {sessionId, applicationId,
   * poolName}, which makes {0} the session and {2} the pool. 30011 is thrown with {applicationId,
   * sessionId, poolName}, matching its "({0}, {1}, {2})". 30014 gets only {0} session and {1}
   * application. Changing a text's placeholders means changing every throw site and every
   * translation that uses the same key.
   */
  private static final Object[][] sMessageStrings = new Object[][]
  {
    { "30000", "Application module pool {0} has already been created." },
    { "30001", "Cookie {0} is not valid." },
    { "30002", "The pool signature of the cookie is not valid." },
    { "30003", "Application pool {0} failed to check out an application module instance." },
    { "30004", "An application module that was not checked out was checked in to application pool {0}." },
    { "30005", "A pool operation was requested for an application module instance that was not created by this pool." },
    { "30006", "The cookie for session {0} and application {1} is not a valid handle for application pool {2}. The cookie cannot be used with this pool." },
    { "30007", "Thread {0} tried to release a session cookie lock it did not hold." },
    { "30008", "Thread {0} timed out while waiting to acquire a session cookie lock." },
    { "30009", "A thread tried to set an application module that may be in use as available. Only the pool may change the availability of an application module." },
    { "30010", "The cookie for session {0} and application {1} cannot be replicated with an active cookie instance." },
    { "30011", "A null application id, session id or application pool reference ({0}, {1}, {2}) was given for the session cookie during its creation." },
    { "30012", "A cookie for session {0} and application {1} is already registered with application pool {2}. The cookie must be removed first." },
    { "30013", "The environment of the cookie for session {0} and application {1} cannot be reset once the cookie is active." },
    { "30014", "The cookie for session {0} and application {1} cannot be removed from the application pool while an application module is checked out for it." },
    { "30015", "The cookie for session {0} and application {1} cannot be serialized while it is in use." },
    { "30016", "The request thread for session {0} and application {1} timed out while waiting for an available application module from the application pool." },
    { "30100", "Number of application module creations" },
    { "30101", "Number of application module removals" },
    { "30102", "Number of transactional state activations" },
    { "30103", "Number of transactional state passivations" },
    { "30104", "Number of application pool checkouts" },
    { "30105", "Number of application pool checkins" },
    { "30106", "Number of referenced application modules reused" },
    { "30107", "Number of referenced application modules recycled" },
    { "30108", "Number of unreferenced application modules recycled" },
    { "30109", "Total number of application modules in the pool" },
    { "30110", "Maximum number of application modules in the pool" },
    { "30111", "Average number of application modules in the pool" },
    { "30112", "Total number of available application modules in the pool" },
    { "30113", "Average number of available application modules in the pool" },
    { "30114", "Average number of unavailable application modules in the pool" },
    { "30115", "Total number of referenced application modules in the pool" },
    { "30116", "Number of referenced instances unused for more than {0} minutes" },
    { "30117", "Number of referenced instances used in the last {0} minutes" },
    { "30118", "Number of instances unused for more than {0} minutes" },
    { "30119", "Number of instances used in the last {0} minutes" },
    { "30120", "Number of sessions registered with the pool" },
    { "30121", "Average number of sessions referencing transactional state" },
    { "30122", "Number of sessions inactive for more than {0} minutes" },
    { "30123", "Number of sessions active in the last {0} minutes" },
    { "31024", "Application module lifetime statistics" },
    { "31025", "State management statistics" },
    { "31026", "Application pool usage statistics" },
    { "31027", "Application module statistics" },
    { "31028", "Application module age statistics" },
    { "31029", "Session statistics" },
    { "31030", "Session age statistics" },
  };
}
