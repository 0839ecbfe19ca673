package oracle.dss.persistence.security.common;

import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;

/**
 * One entry of an access list: a user or group with the privilege it holds on an object.
 */
public interface AclEntry extends Cloneable
{
  public User getUser();

  /**
   * Replaces the privilege; the user has no setter and stays fixed.
   */
  public void setPrivilege(Privilege permission);
  public Privilege getPrivilege();

  public boolean checkPrivilege(Privilege privilege);

  public Object clone();
}
