/*
 * Pairs one User with one Privilege as a serializable access-control entry. checkPrivilege asks
 * the stored Privilege whether it implies the requested one. toString renders the pair as nested
 * tags, choosing a Group or User tag by the user's runtime type. The one-argument constructor
 * leaves the privilege null, so setPrivilege must run before checkPrivilege or toString.
 */
package oracle.dss.persistence.security.common;

import java.io.Serializable;

import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;

public class AclEntryImpl  implements AclEntry,
                                      Serializable
{
  private User m_user;
  private Privilege m_privilege;


  public AclEntryImpl(User user, Privilege privilege)
  {
    m_user = user;
    m_privilege = privilege;
  }

  public AclEntryImpl(User user)
  {
    m_user = user;
  }


  public User getUser()
  {
    return m_user;
  }

  public void setPrivilege(Privilege permission)
  {
    m_privilege = permission;
  }

  public Privilege getPrivilege()
  {
    return m_privilege;
  }

  public boolean checkPrivilege(Privilege privilege)
  {
    return m_privilege.implies(privilege);
  }

  public String toString()
  {
    String tab = "    ";
    StringBuffer sb = new StringBuffer();
    sb.append("<ACLEntry>" + "\n");

    if (m_user instanceof Group)
      sb.append(tab + "<Group>" + m_user.toString() + "</Group>" + "\n");
    else
      sb.append(tab + "<User>" + m_user.toString() + "</User>" + "\n");

    sb.append(tab + "<Privilege>" + m_privilege.toString() + "</Privilege>" + "\n");

    sb.append("</ACLEntry>" + "\n");


    return  sb.toString();
  }

  /**
   * Builds a new entry that holds the same User and Privilege references.
   */
  public synchronized Object clone()
  {
    return new AclEntryImpl(m_user, m_privilege);
  }

}
