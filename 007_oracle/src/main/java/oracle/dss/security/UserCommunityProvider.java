package oracle.dss.security;

import java.util.Hashtable;
import java.util.Vector;

/**
 * A pluggable driver that lists the users and groups of the security system.
 *
 * @see SecurityDriverManager#getPluggableUserCommunityDriver
 */
public interface UserCommunityProvider
{
  /**
   * Prepares the driver with the settings of the environment.
   */
  public void init(Hashtable env) throws BISecurityException;

  /**
   * Returns all the users and groups (<code>oracle.dss.bicontext.User</code>s).
   */
  public Vector getAllUsers() throws BISecurityException;

  /**
   * Releases what <code>init</code> took.
   */
  public void uninitialize() throws BISecurityException;
}
