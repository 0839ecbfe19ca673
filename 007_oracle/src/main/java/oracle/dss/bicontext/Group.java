package oracle.dss.bicontext;

import java.util.Enumeration;

import javax.naming.NamingException;

/**
 * A group of users; privileges granted to the group hold for its members.
 */
public interface Group extends User
{
  /**
   * Adds a member; returns true if it was not a member already.
   */
  public boolean addMember(User user) throws NamingException;

  /**
   * Removes a member; returns true if it was a member.
   */
  public boolean removeMember(User user);

  /**
   * Returns true if the user is a member of this group.
   */
  public boolean isMember(User user);

  /**
   * Returns the members of this group.
   */
  public Enumeration members();
}
