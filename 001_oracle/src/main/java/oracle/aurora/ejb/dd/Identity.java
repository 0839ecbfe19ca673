package oracle.aurora.ejb.dd;

import java.security.IdentityScope;
import java.security.KeyManagementException;

/* This class is derived java.security.Identity.To be used as security
 * role identification entry.
 */

public class Identity extends java.security.Identity {

  /**
   * No-argument constructor left for subclasses and serialization-style creation.
   */
  protected Identity() { }

  public Identity(String name) { 
    super(name);
  }

  /**
   * Registers the identity in the given scope, which can fail with KeyManagementException.
   */
  public Identity(String name, IdentityScope scope)
    throws KeyManagementException
  {
    super(name,scope);
  }
}
