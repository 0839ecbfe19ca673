package oracle.jbo.common.ampool;

import java.util.Hashtable;

import oracle.jbo.ApplicationModule;

/**
 * A pool of application modules of one definition and configuration, shared by the sessions
 * registered with it through session cookies.
 */
public interface ApplicationPool
{
  /** Registers a session with the pool. */
  SessionCookie createSessionCookie(String applicationId, String sessionId, Hashtable env);

  /**
   * In ApplicationPoolImpl this throws while the cookie still has an application module checked
   * out.
   */
  void removeSessionCookie(SessionCookie cookie);

  /** Removes the application module from the pool (and disconnects it). */
  void removeResource(ApplicationModule am);
}
