/*
 * Declares the contract for a session cookie, an application module reference that also carries
 * application and session ids, a current and a reserved passivation id, environment and user data
 * tables, a sync lock and pooling flags.
 */
package oracle.jbo.common.ampool;

import java.util.Date;
import java.util.Hashtable;

public interface SessionCookie extends ApplicationModuleRef {
  String getApplicationId();

  String getSessionId();

  String getValue();

  EnvInfoProvider getEnvInfoProvider();

  void setEnvInfoProvider(EnvInfoProvider provider);


  void writeValue(Object out);

  String readValue(Object out);

  /**
   * Interface fields are implicitly public static final, so this one value is shared by every
   * implementation.
   */
  int NULL_PASSIVATION_ID = -1;

  int getPassivationId();

  void setPassivationId(int id);

  void reservePassivationId();

  int getReservedPassivationId();

  void setReservedPassivationId(int id);

  void resetState();

  long getPoolSignature();


  Hashtable getEnvironment();

  void setEnvironment(Hashtable env);

  Object getSyncLock();

  Date getLastUpdate();


  void copyInto(SessionCookie dest);

  boolean isFailoverEnabled();

  boolean isConnectionPoolingEnabled();

  boolean isResetNonTransactionalState();

  Hashtable getUserData();

  boolean isActivationRequired();

  void setActivationRequired(boolean val);

  void setSessionCookieListener(SessionCookieListener listener);

  /**
   * Redeclaring these Object methods adds no obligation, because every class already inherits
   * them.
   */
  String toString();

  int hashCode();

  boolean equals(Object other);
}
