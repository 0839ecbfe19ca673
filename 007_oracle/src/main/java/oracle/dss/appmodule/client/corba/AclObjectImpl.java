/*
 * Client-side CORBA proxy for ACL operations on a remote application module. Each public method
 * turns its object arguments into byte arrays with TypeMarshaller or ArrayMarshaller, calls the
 * matching Acl_ method on mAppModule's remote module with getRemoteId(), and hands the reply's
 * piggyback part to processPiggyback. Methods that return an object decode the reply bytes, and a
 * zero-length reply means null. A RemoteJboException goes to the CORBA application module: if that
 * throws a JboException, the NamingException it carries is thrown, and otherwise the method
 * returns false, null or nothing. The Class objects used for marshalling are loaded on first use
 * and kept in static fields that all instances share.
 */
package oracle.dss.appmodule.client.corba;

import java.util.Vector;

import javax.naming.NamingException;

import oracle.dss.appmodule.common.ArrayMarshaller;
import oracle.dss.appmodule.common.DSSExceptionCarrier;
import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.security.common.AclEntry;
import oracle.dss.persistence.security.common.AclObject;
import oracle.jbo.JboException;
import oracle.jbo.client.remote.ComponentUsageImpl;
import oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl;
import oracle.jbo.common.DebugDiagnostic;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;

/**
 * Every remote method follows the same sequence: marshal the arguments, make the remote call,
 * process the piggyback, then decode the result; only the Acl_ method called and the argument and
 * return types vary.
 */
public class AclObjectImpl extends ComponentUsageImpl implements AclObject
{
  /**
   * The catch blocks cast mAppModule to CORBAApplicationModuleImpl, so the module given here must
   * also be of that type, or the first remote error ends in a ClassCastException.
   */
  public AclObjectImpl(DSSApplicationModuleImpl am)
  {
    mAppModule = am;    
  }

  /**
   * Leaves mAppModule null, and every proxy method dereferences it, so a subclass using this
   * constructor must set mAppModule before any call.
   */
  protected AclObjectImpl()
  {
  }

  /**
   * A null argument becomes a zero-length array, the same empty-array rule that the reading
   * methods below apply to replies; any non-null value is serialized against the given class.
   */
  protected byte[] objectToBytes(Class cls, Object pType)
  {
    if (pType == null)
    {
      return new byte[0];
    }
    return TypeMarshaller.createStream(cls, pType);
  }

  /**
   * Array form used for String[] arguments: cls is the element class, so removeUsers passes the
   * String class with its String[] and ArrayMarshaller writes the elements.
   */
  protected byte[] objectToBytes(Class cls, Object[] pType)
  {
    if (pType == null)
    {
      return new byte[0];
    }
    return ArrayMarshaller.createStream(cls, pType);
  }

  /**
   * The group name travels as a plain string, while the member Vector is serialized to bytes; the
   * call returns nothing beyond the piggyback data.
   */
  public void addMembersToGroup(String groupName, Vector members) 
       throws NamingException  {
    byte[] membersBytes = null;
    
    try 
    {
      DebugDiagnostic.println("Component proxy: addMembersToGroup invoked"); 
      String _groupNameValue = groupName;
      // The cached class is loaded only while vectorClass is still null; later calls reuse the
      // static value.
      membersBytes = objectToBytes((vectorClass == null ? (vectorClass = loadClass("java.util.Vector")) : vectorClass), members);
      PiggybackReturn rret = 
        mAppModule.getRemoteModule().Acl_addMembersToGroup(getRemoteId(), _groupNameValue, membersBytes);
      // Piggyback data is processed on every successful reply, even though this method returns
      // nothing.
      processPiggyback(rret.mPiggyback);
      
    }
    catch (RemoteJboException ex)    
    {
      // processRemoteJboException either returns normally, in which case this void method simply
      // returns, or throws a JboException, which is translated just below.
      try
      {
         ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
      }
      catch (JboException rex)
      {
          // The JboException is taken to be a DSSExceptionCarrier whose wrapped exception is a
          // NamingException; that wrapped exception, not rex, is what reaches the caller.
          throw (NamingException)((DSSExceptionCarrier)rex).getException();
      }
      
    }
  }

  /**
   * The user Vector is serialized whole and sent in a single call; a null Vector goes out as an
   * empty array.
   */
  public void addUsers(Vector users) 
       throws NamingException  {
    byte[] usersBytes = null;
    
    try 
    {
      DebugDiagnostic.println("Component proxy: addUsers invoked"); 
      usersBytes = objectToBytes((vectorClass == null ? (vectorClass = loadClass("java.util.Vector")) : vectorClass), users);
      PiggybackReturn rret = 
        mAppModule.getRemoteModule().Acl_addUsers(getRemoteId(), usersBytes);
      processPiggyback(rret.mPiggyback);
      
    }
    catch (RemoteJboException ex)    
    {
      try
      {
         ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
      }
      catch (JboException rex)
      {
          throw (NamingException)((DSSExceptionCarrier)rex).getException();
      }
      
    }
  }

  /**
   * Boolean results come back in a PiggybackBoolean, whose fields are piggyback and value rather
   * than the mPiggyback and mReturn of PiggybackReturn.
   */
  public boolean checkPrivilege(Privilege privilege) 
       throws NamingException  {
    byte[] privilegeBytes = null;
    
    try 
    {
      DebugDiagnostic.println("Component proxy: checkPrivilege invoked"); 
      privilegeBytes = objectToBytes((privilegeClass == null ? (privilegeClass = loadClass("oracle.dss.bicontext.Privilege")) : privilegeClass), privilege);
      PiggybackBoolean rret = 
        mAppModule.getRemoteModule().Acl_checkPrivilege(getRemoteId(), privilegeBytes);
      processPiggyback(rret.piggyback);
      return rret.value;
    }
    catch (RemoteJboException ex)    
    {
      try
      {
         ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
         // Reached only when the remote error was handled without a throw; the caller then sees
         // false, the same as a denied privilege.
         return false;
      }
      catch (JboException rex)
      {
          throw (NamingException)((DSSExceptionCarrier)rex).getException();
      }
    }
  }

  /**
   * Both the user and the privilege are marshalled separately, so either may be null and then
   * travels as an empty array.
   */
  public boolean checkUserPrivilege(User aUser, Privilege aPrivilege) 
       throws NamingException  {
    byte[] aUserBytes = null;
    byte[] aPrivilegeBytes = null;
    
    try 
    {
      DebugDiagnostic.println("Component proxy: checkUserPrivilege invoked"); 
      aUserBytes = objectToBytes((userClass == null ? (userClass = loadClass("oracle.dss.bicontext.User")) : userClass), aUser);
      aPrivilegeBytes = objectToBytes((privilegeClass == null ? (privilegeClass = loadClass("oracle.dss.bicontext.Privilege")) : privilegeClass), aPrivilege);
      PiggybackBoolean rret = 
        mAppModule.getRemoteModule().Acl_checkUserPrivilege(getRemoteId(), aUserBytes, aPrivilegeBytes);
      processPiggyback(rret.piggyback);
      return rret.value;
    }
    catch (RemoteJboException ex)    
    {
      try
      {
         ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
         return false;
      }
      catch (JboException rex)
      {
          throw (NamingException)((DSSExceptionCarrier)rex).getException();
      }
    }
  }

  /**
   * Returns the remote entry for one user, decoded from the reply bytes, or null.
   */
  public AclEntry getEntry(User aUser) 
       throws NamingException  {
    byte[] aUserBytes = null;
    
    try 
    {
      DebugDiagnostic.println("Component proxy: getEntry invoked"); 
      aUserBytes = objectToBytes((userClass == null ? (userClass = loadClass("oracle.dss.bicontext.User")) : userClass), aUser);
      PiggybackReturn rret = 
        mAppModule.getRemoteModule().Acl_getEntry(getRemoteId(), aUserBytes);
      processPiggyback(rret.mPiggyback);
      
      // A zero-length reply means the remote side had no object, so null is returned without
      // decoding.
      if (rret.mReturn.length == 0)
      {
        return null;
      }
      // The reply bytes are decoded against the AclEntry class, and the result is cast to
      // AclEntry.
      return (AclEntry) TypeMarshaller.readObject((aclEntryClass == null ? (aclEntryClass = loadClass("oracle.dss.persistence.security.common.AclEntry")) : aclEntryClass), rret.mReturn);
      
    }
    catch (RemoteJboException ex)    
    {
      try
      {
         ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
         return null;
      }
      catch (JboException rex)
      {
          throw (NamingException)((DSSExceptionCarrier)rex).getException();
      }
    }
  }

  /**
   * Only method here that takes a bare string and no marshalled argument; the name goes straight
   * into the remote call.
   */
  public User getUser(String aUserName) 
       throws NamingException  {
    
    try 
    {
      DebugDiagnostic.println("Component proxy: getUser invoked"); 
      String _aUserNameValue = aUserName;
      PiggybackReturn rret = 
        mAppModule.getRemoteModule().Acl_getUser(getRemoteId(), _aUserNameValue);
      processPiggyback(rret.mPiggyback);
      
      if (rret.mReturn.length == 0)
      {
        return null;
      }
      // Decoded as User; the userClass cache is the same one used when marshalling User arguments.
      return (User) TypeMarshaller.readObject((userClass == null ? (userClass = loadClass("oracle.dss.bicontext.User")) : userClass), rret.mReturn);
      
    }
    catch (RemoteJboException ex)    
    {
      try
      {
         ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
         return null;
      }
      catch (JboException rex)
      {
          throw (NamingException)((DSSExceptionCarrier)rex).getException();
      }
    }
  }

  /**
   * Same decode path as getEntry, but the result is a Privilege; null comes from an empty reply or
   * from a handled remote error.
   */
  public Privilege getUserPrivilege(User aUser) 
       throws NamingException  {
    byte[] aUserBytes = null;
    
    try 
    {
      DebugDiagnostic.println("Component proxy: getUserPrivilege invoked"); 
      aUserBytes = objectToBytes((userClass == null ? (userClass = loadClass("oracle.dss.bicontext.User")) : userClass), aUser);
      PiggybackReturn rret = 
        mAppModule.getRemoteModule().Acl_getUserPrivilege(getRemoteId(), aUserBytes);
      processPiggyback(rret.mPiggyback);
      
      if (rret.mReturn.length == 0)
      {
        return null;
      }
      return (Privilege) TypeMarshaller.readObject((privilegeClass == null ? (privilegeClass = loadClass("oracle.dss.bicontext.Privilege")) : privilegeClass), rret.mReturn);
      
    }
    catch (RemoteJboException ex)    
    {
      try
      {
         ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
         return null;
      }
      catch (JboException rex)
      {
          throw (NamingException)((DSSExceptionCarrier)rex).getException();
      }
    }
  }

  /**
   * Unlike addMembersToGroup, which sends a Vector, the members here are a String[] marshalled
   * element by element through the array overload.
   */
  public void removeMembersFromGroup(String groupName, String[] members) 
       throws NamingException  {
    byte[] membersBytes = null;
    
    try 
    {
      DebugDiagnostic.println("Component proxy: removeMembersFromGroup invoked"); 
      String _groupNameValue = groupName;
      membersBytes = objectToBytes((stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), members);
      PiggybackReturn rret = 
        mAppModule.getRemoteModule().Acl_removeMembersFromGroup(getRemoteId(), _groupNameValue, membersBytes);
      processPiggyback(rret.mPiggyback);
      
    }
    catch (RemoteJboException ex)    
    {
      try
      {
         ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
      }
      catch (JboException rex)
      {
          throw (NamingException)((DSSExceptionCarrier)rex).getException();
      }
      
    }
  }

  /**
   * Uses the array overload with the String class, mirroring addUsers, which takes a Vector.
   */
  public void removeUsers(String[] users) 
       throws NamingException  {
    byte[] usersBytes = null;
    
    try 
    {
      DebugDiagnostic.println("Component proxy: removeUsers invoked"); 
      usersBytes = objectToBytes((stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), users);
      PiggybackReturn rret = 
        mAppModule.getRemoteModule().Acl_removeUsers(getRemoteId(), usersBytes);
      processPiggyback(rret.mPiggyback);
      
    }
    catch (RemoteJboException ex)    
    {
      try
      {
         ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
      }
      catch (JboException rex)
      {
          throw (NamingException)((DSSExceptionCarrier)rex).getException();
      }
      
    }
  }

  /**
   * The group object is serialized against the Group class; the group name is sent as a plain
   * string next to it.
   */
  public void setGroup(String groupName, Group group) 
       throws NamingException  {
    byte[] groupBytes = null;
    
    try 
    {
      DebugDiagnostic.println("Component proxy: setGroup invoked"); 
      String _groupNameValue = groupName;
      groupBytes = objectToBytes((groupClass == null ? (groupClass = loadClass("oracle.dss.bicontext.Group")) : groupClass), group);
      PiggybackReturn rret = 
        mAppModule.getRemoteModule().Acl_setGroup(getRemoteId(), _groupNameValue, groupBytes);
      processPiggyback(rret.mPiggyback);
      
    }
    catch (RemoteJboException ex)    
    {
      try
      {
         ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
      }
      catch (JboException rex)
      {
          throw (NamingException)((DSSExceptionCarrier)rex).getException();
      }
      
    }
  }

  /**
   * The granted flag is forwarded unchanged as a primitive boolean; only the user and privilege
   * are marshalled.
   */
  public void setUserPrivilege(User user, Privilege privilege, boolean granted) 
       throws NamingException  {
    byte[] userBytes = null;
    byte[] privilegeBytes = null;
    
    try 
    {
      DebugDiagnostic.println("Component proxy: setUserPrivilege invoked"); 
      userBytes = objectToBytes((userClass == null ? (userClass = loadClass("oracle.dss.bicontext.User")) : userClass), user);
      privilegeBytes = objectToBytes((privilegeClass == null ? (privilegeClass = loadClass("oracle.dss.bicontext.Privilege")) : privilegeClass), privilege);
      // The copies into _grantedValue and similar locals change nothing; the value passed is the
      // same as the parameter.
      boolean _grantedValue = granted;
      PiggybackReturn rret = 
        mAppModule.getRemoteModule().Acl_setUserPrivilege(getRemoteId(), userBytes, privilegeBytes, _grantedValue);
      processPiggyback(rret.mPiggyback);
      
    }
    catch (RemoteJboException ex)    
    {
      try
      {
         ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
      }
      catch (JboException rex)
      {
          throw (NamingException)((DSSExceptionCarrier)rex).getException();
      }
      
    }
  }

  /**
   * pAdd is forwarded as-is, and the boolean result is whatever the remote side reports, or false
   * after a handled remote error.
   */
  public boolean addEntries(Vector pEntries, boolean pAdd) 
       throws NamingException  {
    byte[] pEntriesBytes = null;
    
    try 
    {
      DebugDiagnostic.println("Component proxy: addEntries invoked"); 
      pEntriesBytes = objectToBytes((vectorClass == null ? (vectorClass = loadClass("java.util.Vector")) : vectorClass), pEntries);
      boolean _pAddValue = pAdd;
      PiggybackBoolean rret = 
        mAppModule.getRemoteModule().Acl_addEntries(getRemoteId(), pEntriesBytes, _pAddValue);
      processPiggyback(rret.piggyback);
      return rret.value;
    }
    catch (RemoteJboException ex)    
    {
      try
      {
         ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
         return false;
      }
      catch (JboException rex)
      {
          throw (NamingException)((DSSExceptionCarrier)rex).getException();
      }
    }
  }

  /**
   * With no arguments to marshal, only the remote id is sent; an empty reply or a handled error
   * both yield null rather than an empty Vector.
   */
  public Vector entries() 
       throws NamingException  {
    
    try 
    {
      DebugDiagnostic.println("Component proxy: entries invoked"); 
      PiggybackReturn rret = 
        mAppModule.getRemoteModule().Acl_entries(getRemoteId());
      processPiggyback(rret.mPiggyback);
      
      if (rret.mReturn.length == 0)
      {
        return null;
      }
      // The reply is decoded as a Vector; the element types inside it are whatever the remote side
      // serialized.
      return (Vector) TypeMarshaller.readObject((vectorClass == null ? (vectorClass = loadClass("java.util.Vector")) : vectorClass), rret.mReturn);
      
    }
    catch (RemoteJboException ex)    
    {
      try
      {
         ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
         return null;
      }
      catch (JboException rex)
      {
          throw (NamingException)((DSSExceptionCarrier)rex).getException();
      }
    }
  }

  /**
   * Same pattern as entries: an empty reply or a handled error returns null.
   */
  public Vector getAllUsers() 
       throws NamingException  {
    
    try 
    {
      DebugDiagnostic.println("Component proxy: getAllUsers invoked"); 
      PiggybackReturn rret = 
        mAppModule.getRemoteModule().Acl_getAllUsers(getRemoteId());
      processPiggyback(rret.mPiggyback);
      
      if (rret.mReturn.length == 0)
      {
        return null;
      }
      return (Vector) TypeMarshaller.readObject((vectorClass == null ? (vectorClass = loadClass("java.util.Vector")) : vectorClass), rret.mReturn);
      
    }
    catch (RemoteJboException ex)    
    {
      try
      {
         ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
         return null;
      }
      catch (JboException rex)
      {
          throw (NamingException)((DSSExceptionCarrier)rex).getException();
      }
    }
  }

  /**
   * Returns the privilege held on the remote object itself, decoded from bytes, or null.
   */
  public Privilege getPrivilege() 
       throws NamingException  {
    
    try 
    {
      DebugDiagnostic.println("Component proxy: getPrivilege invoked"); 
      PiggybackReturn rret = 
        mAppModule.getRemoteModule().Acl_getPrivilege(getRemoteId());
      processPiggyback(rret.mPiggyback);
      
      if (rret.mReturn.length == 0)
      {
        return null;
      }
      return (Privilege) TypeMarshaller.readObject((privilegeClass == null ? (privilegeClass = loadClass("oracle.dss.bicontext.Privilege")) : privilegeClass), rret.mReturn);
      
    }
    catch (RemoteJboException ex)    
    {
      try
      {
         ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
         return null;
      }
      catch (JboException rex)
      {
          throw (NamingException)((DSSExceptionCarrier)rex).getException();
      }
    }
  }

  /**
   * Shape matches addEntries, including the pAdd flag, but calls Acl_removeEntries.
   */
  public boolean removeEntries(Vector pEntries, boolean pAdd) 
       throws NamingException  {
    byte[] pEntriesBytes = null;
    
    try 
    {
      DebugDiagnostic.println("Component proxy: removeEntries invoked"); 
      pEntriesBytes = objectToBytes((vectorClass == null ? (vectorClass = loadClass("java.util.Vector")) : vectorClass), pEntries);
      boolean _pAddValue = pAdd;
      PiggybackBoolean rret = 
        mAppModule.getRemoteModule().Acl_removeEntries(getRemoteId(), pEntriesBytes, _pAddValue);
      processPiggyback(rret.piggyback);
      return rret.value;
    }
    catch (RemoteJboException ex)    
    {
      try
      {
         ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
         return false;
      }
      catch (JboException rex)
      {
          throw (NamingException)((DSSExceptionCarrier)rex).getException();
      }
    }
  }



  //
  // Lazily loaded classes used for stream marshalling
  //
  static Class vectorClass, privilegeClass, userClass, aclEntryClass, stringClass, groupClass;

  /**
   * The checked ClassNotFoundException is turned into NoClassDefFoundError; that is an Error, so
   * the RemoteJboException handlers in the proxy methods do not catch it and it reaches the
   * caller.
   */
  static Class loadClass(String name)
  {
    try
     {
      // Loads by name through Class.forName, which uses the class loader of this class.
      return Class.forName(name);
     }
     catch(ClassNotFoundException e)
     {
       throw new NoClassDefFoundError(e.getMessage());
     }
  }
    
  /**
   * Shared by every proxy method: it supplies the remote module for each call, and the catch
   * blocks cast it to CORBAApplicationModuleImpl.
   */
  protected DSSApplicationModuleImpl mAppModule;
}
