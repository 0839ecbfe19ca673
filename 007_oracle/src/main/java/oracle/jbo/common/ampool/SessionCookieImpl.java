/*
 * Gives one session its handle on an ApplicationPoolImpl. useApplicationModule checks an instance
 * out of the pool on first use and keeps it. releaseApplicationModule hands it back only when it
 * is checked in without state management. Passivation ids and the activation flag are per-session
 * state that resetState clears, and copyInto passes the environment, passivation id and provider
 * to another cookie. Identity is the "applicationId:sessionId" value plus the pool object. The
 * checkout, release and reset methods synchronize on the cookie itself, which is also the object
 * getSyncLock returns.
 */
package oracle.jbo.common.ampool;

import java.util.Date;
import java.util.Hashtable;

import oracle.jbo.ApplicationModule;

/**
 * The default session cookie: the handle of one session of one application on an application
 * pool. The session keeps the instance it checked out until it checks it in; with state
 * management (manageState) the instance stays reserved for the session.
 */
public class SessionCookieImpl implements SessionCookie
{
  private final String mApplicationId;
  private final String mSessionId;
  private final ApplicationPoolImpl mPool;
  private Hashtable mEnv;
  private EnvInfoProvider mEnvInfoProvider;
  private SessionCookieListener mListener;
  private ApplicationModule mAM;
  private int mPassivationId = NULL_PASSIVATION_ID;
  private int mReservedPassivationId = NULL_PASSIVATION_ID;
  private boolean mActivationRequired = false;
  private final Hashtable mUserData = new Hashtable();
  private final Date mLastUpdate = new Date();

  SessionCookieImpl(String applicationId, String sessionId, ApplicationPoolImpl pool, Hashtable env)
  {
    mApplicationId = applicationId;
    mSessionId = sessionId;
    mPool = pool;
    // A null env becomes an empty table, so getEnvironment returns a table until setEnvironment
    // replaces it.
    mEnv = (env == null) ? new Hashtable() : env;
  }

  boolean hasApplicationModule()
  {
    return mAM != null;
  }

  public synchronized ApplicationModule useApplicationModule()
  {
    // The pool is asked only when no instance is held, so repeated calls return the same module
    // without another checkout.
    if (mAM == null)
      mAM = mPool.checkout(this);
    // The same Date is updated in place, so a caller holding the result of getLastUpdate sees
    // later uses.
    mLastUpdate.setTime(System.currentTimeMillis());
    return mAM;
  }

  /**
   * @param checkIn whether the instance goes back to the pool; else it stays with the session
   * @param manageState whether the session's state is kept (the instance stays reserved for it)
   */
  public synchronized void releaseApplicationModule(boolean checkIn, boolean manageState)
  {
    // Nothing is held, so there is nothing to release and a second call is harmless.
    if (mAM == null)
      return;
    mLastUpdate.setTime(System.currentTimeMillis());
    // Only checkIn true with manageState false returns the instance. Any other pair, such as
    // (true, true), keeps mAM, so the next useApplicationModule gets the same instance back.
    if (checkIn && !manageState)
    {
      mPool.checkin(mAM, true);
      mAM = null;
    }
  }

  public String getApplicationId()
  {
    return mApplicationId;
  }

  public String getSessionId()
  {
    return mSessionId;
  }

  /** The cookie's value: the application and session ids. */
  public String getValue()
  {
    // Application "App" with session "42" gives "App:42"; toString, hashCode and equals all build
    // on this.
    return mApplicationId + ":" + mSessionId;
  }

  public EnvInfoProvider getEnvInfoProvider()
  {
    return mEnvInfoProvider;
  }

  public void setEnvInfoProvider(EnvInfoProvider provider)
  {
    mEnvInfoProvider = provider;
  }

  public void writeValue(Object out)
  {
    // Neither cookie form is supported here: both writeValue and readValue throw.
    throw new UnsupportedOperationException("no browser cookies in this pool");
  }

  public String readValue(Object in)
  {
    throw new UnsupportedOperationException("no browser cookies in this pool");
  }

  public int getPassivationId()
  {
    return mPassivationId;
  }

  public void setPassivationId(int id)
  {
    mPassivationId = id;
  }

  public void reservePassivationId()
  {
    // An id can be reserved only through an ApplicationModuleImpl. With no instance held, or one
    // of another type, the reserved id becomes NULL_PASSIVATION_ID.
    mReservedPassivationId = (mAM instanceof oracle.jbo.server.ApplicationModuleImpl)
                             ? ((oracle.jbo.server.ApplicationModuleImpl) mAM).reservePassivationId()
                             : NULL_PASSIVATION_ID;
  }

  public int getReservedPassivationId()
  {
    return mReservedPassivationId;
  }

  public void setReservedPassivationId(int id)
  {
    mReservedPassivationId = id;
  }

  public synchronized void resetState()
  {
    // Only the passivation state is cleared; the environment, user data and any held instance are
    // left as they are.
    mPassivationId = NULL_PASSIVATION_ID;
    mReservedPassivationId = NULL_PASSIVATION_ID;
    mActivationRequired = false;
  }

  public long getPoolSignature()
  {
    // Derived from the pool object's identity rather than its contents.
    return System.identityHashCode(mPool);
  }

  public Hashtable getEnvironment()
  {
    return mEnv;
  }

  public void setEnvironment(Hashtable env)
  {
    // The environment may change only while no instance is checked out; otherwise error 30013 is
    // raised with the session and application ids.
    if (mAM != null)
      throw new ApplicationPoolException(AMPoolMessageBundle.class, "30013",
                                         new Object[] { mSessionId, mApplicationId });
    mEnv = env;
  }

  public Object getSyncLock()
  {
    return this;
  }

  public Date getLastUpdate()
  {
    return mLastUpdate;
  }

  public void copyInto(SessionCookie dest)
  {
    // The environment table reference itself is handed over. The reserved id, activation flag and
    // user data are not copied.
    dest.setEnvironment(mEnv);
    dest.setPassivationId(mPassivationId);
    dest.setEnvInfoProvider(mEnvInfoProvider);
  }

  public boolean isFailoverEnabled()
  {
    return false;
  }

  public boolean isConnectionPoolingEnabled()
  {
    return false;
  }

  public boolean isResetNonTransactionalState()
  {
    return true;
  }

  public Hashtable getUserData()
  {
    return mUserData;
  }

  public boolean isActivationRequired()
  {
    return mActivationRequired;
  }

  public void setActivationRequired(boolean val)
  {
    mActivationRequired = val;
  }

  public void setSessionCookieListener(SessionCookieListener listener)
  {
    mListener = listener;
  }

  public String toString()
  {
    return getValue();
  }

  public int hashCode()
  {
    return getValue().hashCode();
  }

  public boolean equals(Object other)
  {
    // Requires the very same pool object as well as the same value. hashCode uses the value alone,
    // which stays consistent because equal cookies have equal values.
    return (other instanceof SessionCookieImpl) && ((SessionCookieImpl) other).mPool == mPool
           && getValue().equals(((SessionCookieImpl) other).getValue());
  }
}
