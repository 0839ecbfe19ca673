package oracle.dss.security;

import java.util.Hashtable;

/**
 * A pluggable driver that checks who the user is (from the login settings
 * in the environment) before a connection is made.
 *
 * @see SecurityDriverManager#getPluggableAuthDriver
 */
public interface AuthenticationProvider
{
  /**
   * Authenticates the user described by the given settings.
   *
   * @throws BISecurityException if the user cannot be authenticated
   */
  public void authenticate(Hashtable properties) throws BISecurityException;
}
