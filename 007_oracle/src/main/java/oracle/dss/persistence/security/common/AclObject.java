/*
 * Declares the contract for an access-control list that is also a component object. It checks
 * privileges for the caller or for a given user, reads and sets per-user privileges and entries,
 * and manages users and group membership by name. Every operation declares NamingException.
 */
package oracle.dss.persistence.security.common;

import java.util.Vector;

import javax.naming.NamingException;

import oracle.dss.bicontext.Acl;
import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.jbo.ComponentObject;

public interface AclObject extends Acl, ComponentObject
{

  boolean checkPrivilege(Privilege requestedPrivilege) throws NamingException;

  boolean checkUserPrivilege(User user, Privilege requestedPrivilege) throws NamingException;
  
  void setUserPrivilege(User member, Privilege privilege, boolean allowMultiple) throws NamingException;

  Privilege getUserPrivilege(User user) throws NamingException;
  
  AclEntry getEntry(User user) throws NamingException;

  void addUsers(Vector users) throws NamingException;

  void removeUsers(String[] userNames) throws NamingException;

  User getUser(String userName) throws NamingException;

  void addMembersToGroup(String groupName, Vector users) throws NamingException;

  void removeMembersFromGroup(String groupName, String[] usersToRemove) throws NamingException;

  void setGroup(String groupName, Group group) throws NamingException ;

 
}
