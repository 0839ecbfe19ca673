/*
 * A named group that stores its members in a Hashtable keyed by user name, so adding, removing and
 * membership checks all go by name rather than object identity. addMember throws
 * BIInvalidMemberException for any Group. When the name is already stored, addMember returns false
 * and leaves the stored user in place.
 */
package oracle.dss.persistence.security.common;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.NamingException;

import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.User;

public class GroupImpl extends UserImpl implements Group
{
  private Hashtable m_groupMembers;

  public GroupImpl(String userName, String fullName )
  {
    super(userName, fullName);
    m_groupMembers = new Hashtable(50);
  }

  public GroupImpl(String userName)
  {
    super(userName);
    m_groupMembers = new Hashtable(50);
  }

  public boolean addMember(User user) throws NamingException
  {
    // no groups within a group
    if ( user instanceof Group )
      throw new BIInvalidMemberException();

    if ( m_groupMembers.containsKey(user.getName()))
      return false;

    m_groupMembers.put(user.getName(), user);
    return true;
  }

  public boolean removeMember(User user)
  {
    User _user = (User)m_groupMembers.remove(user.getName());
    if ( _user !=  null )
      return true;
    return false;
  }

  public Enumeration members()
  {
    return m_groupMembers.elements();
  }

  public boolean isMember(User user)
  {
    if ( m_groupMembers.containsKey( user.getName()))
      return true;

    return false;
  }

  /**
   * Equal only to another GroupImpl with the same name. The hashCode inherited from UserImpl also
   * uses the name, so the two stay consistent.
   */
  public boolean equals(Object o)
  {
    if ( o instanceof GroupImpl )
      return m_name.equals( ((Group)o).getName());
    return false;
  }

}
