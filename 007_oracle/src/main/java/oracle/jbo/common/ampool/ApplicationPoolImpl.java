package oracle.jbo.common.ampool;

import java.util.Hashtable;
import java.util.Properties;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.client.Configuration;
import oracle.jbo.pool.ResourcePool;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.SessionImpl;

/**
 * The default application pool (PoolClassName): a resource pool of root application modules of
 * one configuration. The configuration is read from the package's common/bc4j.xcfg; its
 * ApplicationName names the application module definition and DBconnection, user and password
 * the database an instance is connected to when it is made. Sessions check instances out and in
 * through their session cookies.
 */
public class ApplicationPoolImpl extends ResourcePool implements ApplicationPool
{
  private final String mName;
  private final Properties mEnv = new Properties();
  private final Hashtable mCookies = new Hashtable();

  public ApplicationPoolImpl(String poolName, String packageName, String configName, Properties props)
  {
    mName = poolName;
    // Without a configuration name, only props supply the environment.
    if (configName != null)
    {
      Configuration cfg = new Configuration();
      cfg.loadFromClassPath(Configuration.buildConfigurationFileNameFromClassPath(packageName));
      mEnv.putAll(cfg.getConfiguration(configName));
    }
    // props are applied after the configuration, so they override its entries.
    if (props != null)
      mEnv.putAll(props);
    // Defaults the definition name to the pool name, so instantiateResource always has one.
    if (mEnv.getProperty(Configuration.APPLICATION_NAME_PROPERTY) == null)
      mEnv.put(Configuration.APPLICATION_NAME_PROPERTY, poolName);
    // Called only once mEnv holds all its entries.
    initialize(mEnv);
  }

  public String getName()
  {
    return mName;
  }

  /**
   * A new root application module of the configured definition, connected to the configured
   * database when one is given.
   */
  public Object instantiateResource(Properties env)
  {
    // Entries given for this instance override the pool's entries for this instance only; mEnv is
    // left unchanged.
    Hashtable sessionEnv = new Hashtable(mEnv);
    if (env != null)
      sessionEnv.putAll(env);
    ApplicationModuleImpl am = ApplicationModuleImpl.createRootApplicationModule(
      (String) sessionEnv.get(Configuration.APPLICATION_NAME_PROPERTY), SessionImpl.init(sessionEnv));
    String url = (String) sessionEnv.get(Configuration.DB_CONNECTION_PROPERTY);
    // Without DBconnection, the module is made unconnected.
    if (url != null)
      am.getTransaction().connect(url, (String) sessionEnv.get(Configuration.DB_USERNAME_PROPERTY),
                                  (String) sessionEnv.get(Configuration.DB_PASSWORD_PROPERTY));
    return am;
  }

  public SessionCookie createSessionCookie(String applicationId, String sessionId, Hashtable env)
  {
    if (applicationId == null || sessionId == null)
      throw new ApplicationPoolException(AMPoolMessageBundle.class, "30011",
                                         new Object[] { applicationId, sessionId, mName });
    // Keyed by application id and session id, so a session can register only one cookie per
    // application.
    String key = applicationId + "/" + sessionId;
    // The check and the put happen under one lock, so two threads cannot register the same key.
    synchronized (mCookies)
    {
      if (mCookies.containsKey(key))
        throw new ApplicationPoolException(AMPoolMessageBundle.class, "30012",
                                           new Object[] { sessionId, applicationId, mName });
      SessionCookieImpl cookie = new SessionCookieImpl(applicationId, sessionId, this, env);
      mCookies.put(key, cookie);
      return cookie;
    }
  }

  public void removeSessionCookie(SessionCookie cookie)
  {
    // Only SessionCookieImpl cookies are accepted; any other SessionCookie throws
    // ClassCastException.
    if (((SessionCookieImpl) cookie).hasApplicationModule())
      throw new ApplicationPoolException(AMPoolMessageBundle.class, "30014",
                                         new Object[] { cookie.getSessionId(), cookie.getApplicationId() });
    // Removing a cookie that is not registered does nothing.
    mCookies.remove(cookie.getApplicationId() + "/" + cookie.getSessionId());
  }

  /** Removes the instance from the pool and disconnects it. */
  public void removeResource(ApplicationModule am)
  {
    // The cast to Object selects the resource-pool method; without it, this method would call
    // itself.
    removeResource((Object) am);
    am.getTransaction().disconnect();
  }

  /** Checks an instance out for a cookie. */
  ApplicationModule checkout(SessionCookieImpl cookie)
  {
    Properties env = new Properties();
    // The cookie's entries are passed to the pool; a null environment gives an empty one.
    if (cookie.getEnvironment() != null)
      env.putAll(cookie.getEnvironment());
    ApplicationModule am = (ApplicationModule) useResource(env);
    // A null from the pool means no instance could be had, and it becomes error 30003.
    if (am == null)
      throw new ApplicationPoolException(AMPoolMessageBundle.class, "30003", new Object[] { mName });
    return am;
  }

  /** Checks an instance back in; with rollback its unposted changes are dropped first. */
  void checkin(ApplicationModule am, boolean rollback)
  {
    // Rollback happens only when it is asked for and the instance is not already available.
    if (!isAvailable(am) && rollback)
      am.getTransaction().rollback();
    releaseResource(am, mEnv);
  }
}
