package oracle.dss.security;

/**
 * Gives the authenticated user and the pluggable security drivers, by their
 * IDs in the security configuration.
 */
public interface SecurityDriverManager
{
  /**
   * Returns the authenticated user, or null.
   */
  public BIUser getUser();

  /**
   * Returns the authentication driver of the given ID.
   */
  public AuthenticationProvider getPluggableAuthDriver(String id) throws BISecurityException;

  /**
   * Returns the connection driver of the given ID.
   */
  public ConnectionProvider getPluggableConnDriver(String id) throws BISecurityException;

  /**
   * Returns the user community driver of the given ID.
   */
  public UserCommunityProvider getPluggableUserCommunityDriver(String id) throws BISecurityException;
}
