/*
 * A serializable user identified by its name: equals and hashCode both use only m_name. The full
 * name is used for display by toString, which falls back to the name when the full name is empty.
 */
package oracle.dss.persistence.security.common;

import java.io.Serializable;

import oracle.dss.bicontext.User;

public class UserImpl implements User,
                                 Serializable
{
  public UserImpl(String name, String securityCredential,
                  String authenticationMechanism)
  {
    m_name = name;
    m_fullName = authenticationMechanism;
  }

  public UserImpl(String name, String fullName)
  {
    m_name = name;
    m_fullName = fullName;
  }
  
  /**
   * Uses the name as the full name as well, so toString prints the name.
   */
  public UserImpl(String name)
  {
    m_name = name;
    m_fullName = name;
  }

  String m_name;
  String m_fullName;

  public boolean equals(Object o)
  {
    if ( o instanceof UserImpl )
      return m_name.equals( ((UserImpl)o).getName());
    return false;
  }

  public String toString()
  {
    if ( m_fullName.equals(""))
      return m_name;
    return m_fullName;
  }

  public int hashCode()
  {
    return  m_name.hashCode();
  }


  public String getName()
  {
    return m_name;
  }

  public String getFullName()
  {
    return m_fullName;
  }

}
