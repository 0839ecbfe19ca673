/*
 * Principal whose identity is just its name: equals compares names, and getName and toString both
 * return that name.
 */
package oracle.aurora.ejb;

import java.security.Principal;

/**
 * Principal identified only by its name.
 */

public final class AuroraPrincipal implements Principal
{

  String principalName;

  public AuroraPrincipal(String name)
  {
    principalName = name;
  }

  public boolean equals(Object another)
  {
    return (another instanceof AuroraPrincipal)
      && principalName.equals(((AuroraPrincipal) another).principalName);
  }

  public String getName()
  {
    return principalName;
  }

  public int hashCode()
  {
    // A constant hash keeps equal principals in the same bucket, which agrees with the name-based
    // equals.
    return 0;
  }

  public String toString()
  {
    return principalName;
  }

}
