package oracle.dss.bicontext;

import java.util.Vector;

import javax.naming.NamingException;

/**
 * The access control list of a BI object: which users have which privilege.
 */
public interface Acl
{
  /**
   * Adds entries (<code>AclEntry</code>s); returns true if the list changed.
   *
   * @param entries  the entries to add
   * @param expanded true to apply them to the objects below as well
   */
  public boolean addEntries(Vector entries, boolean expanded) throws NamingException;

  /**
   * Removes entries; returns true if the list changed.
   *
   * @param entries  the entries (or names of the users) to remove
   * @param expanded true to remove them from the objects below as well
   */
  public boolean removeEntries(Vector entries, boolean expanded) throws NamingException;

  /**
   * Returns the entries of the list.
   */
  public Vector entries() throws NamingException;

  /**
   * Returns all the users and groups known to the security system.
   */
  public Vector getAllUsers() throws NamingException;

  /**
   * Returns the privilege that the current user holds on the object.
   */
  public Privilege getPrivilege() throws NamingException;
}
