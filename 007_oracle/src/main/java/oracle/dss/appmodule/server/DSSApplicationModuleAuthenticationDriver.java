package oracle.dss.appmodule.server;

import java.util.Hashtable;

import oracle.dss.security.AuthenticationProvider;
import oracle.dss.security.BISecurityException;

/**
 * Application Module driver used for authentication.
 * It performs no checks of its own; every login object is accepted.
 */
public class DSSApplicationModuleAuthenticationDriver implements AuthenticationProvider
{
  /**
   * Holds no state, so every instance behaves the same and any number may be created.
   */
  public DSSApplicationModuleAuthenticationDriver()
  {
  }

  public void authenticate (Hashtable BILoginObject) throws BISecurityException
  {
    // No validation is done here; the login is always accepted.
  }

}
