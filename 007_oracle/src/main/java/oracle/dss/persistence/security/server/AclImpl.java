/*
 * Implements a server-side access control list that answers each ACL query and update by
 * forwarding it to a StorageManager, keyed by the object name in m_name. The storage manager must
 * be set before any forwarding method is called; the name, locale, error handler and principal are
 * optional. Each forwarding method is synchronized on the instance, logs any NamingException
 * through a lazily created error handler, and rethrows it as one of three BI exception types
 * chosen by the caught exception's class. The message bundle classes used for those exceptions are
 * loaded on the first error and cached in static fields.
 */
package oracle.dss.persistence.security.server;

import java.util.Locale;
import java.util.Vector;

import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;
import javax.naming.OperationNotSupportedException;

import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.bicontext.BIOperationNotSupportedException;
import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameParserImpl;
import oracle.dss.persistence.security.common.AclEntry;
import oracle.dss.persistence.security.common.AclObject;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.jbo.server.ComponentObjectImpl;

public class AclImpl extends ComponentObjectImpl implements AclObject
{
  /**
   * User that checkPrivilege and getPrivilege act for; it stays null unless a constructor or
   * setPrincipal supplies it.
   */
  private User           m_principal;
  /**
   * Receives every forwarded call; if it is null, each forwarding method fails with a
   * NullPointerException rather than a translated naming exception.
   */
  private StorageManager m_sMgr;
  /**
   * ACL target passed as the first argument to most storage calls; getAllUsers does not use it.
   */
  private Name           m_name;
  private ErrorHandler   m_handler;
  private Locale         m_locale;

  /**
   * Registers client proxy classes and gives the object a default name; the other constructors
   * call this one first so both steps always happen.
   */
  public AclImpl()
  {
     try
     {
         // A NamingException from parsing is swallowed, leaving m_name null until setName or the
         // two-argument constructor assigns it.
         m_name = PersistenceNameParserImpl.parseName("");
     }
     catch ( NamingException ne )
     {
     }
     // Maps each of the three client kinds to the proxy class that reaches this object remotely;
     // the VB and 8i keys share one class.
     setProxyClassName("VB", "oracle.dss.appmodule.client.corba.AclObjectImpl");
     setProxyClassName("8i", "oracle.dss.appmodule.client.corba.AclObjectImpl");
     setProxyClassName("Ejb", "oracle.dss.appmodule.client.ejb.AclObjectImpl");
  }

  public AclImpl( User principal )
  {
    this();
    m_principal = principal;
  }

  public AclImpl( Name name, User principal )
  {
    this();
    // Overrides the default name set by this().
    m_name = name;
    m_principal = principal;
  }

  public void setStorageManager(StorageManager s)
  {
    m_sMgr = s;
  }

  public void setName( Name name )
  {
    m_name = name;
  }

  public void setLocale( Locale locale )
  {
    m_locale = locale;
  }

  public void setErrorHandler( ErrorHandler handler )
  {
    m_handler = handler;
  }

  public void setPrincipal( User principal )
  {
    m_principal = principal;
  }

  private ErrorHandler getErrorHandler( )
  {
      // Created only on first use, so a handler passed to setErrorHandler earlier takes precedence
      // and no default is built if no error occurs.
      if ( m_handler == null )
      {
          m_handler = new DefaultErrorHandler( );
      }
      return m_handler;
  }

  private Locale getLocale( )
  {
      if ( m_locale == null )
      {
          // Cached on first use, so a later change to the JVM default locale does not affect
          // messages from this object.
          m_locale = Locale.getDefault();
      }
      return m_locale;
  }

  /**
   * Returns whatever the storage manager reports for adding the given entries under m_name; the
   * expanded flag is passed through unchanged.
   */
  public synchronized boolean addEntries(Vector entries, boolean expanded)
    throws NamingException
  {
    try
    {
       return (m_sMgr.addEntries(m_name, entries, expanded));
    }
    catch( NamingException ne )
    {
       // Logs with the method name as the source before translating, so the raw storage message is
       // kept even though the rethrown exception carries a bundle message.
       getErrorHandler().log(ne.getMessage(), getClass().getName(), "addEntries");
       
       // NoPermissionException becomes code 14102 from the server bundle with the cause kept;
       // OperationNotSupportedException becomes 14098 from the common bundle with the cause
       // dropped; any other NamingException becomes 14099 with the cause kept.
       if ( (ne instanceof NoPermissionException) )
          throw new BINoPermissionException(serverBundleClass == null ? (serverBundleClass = loadClass("oracle.dss.persistence.resource.PersistenceServerBundle")) : serverBundleClass, "14102", null, getLocale(), ne);
        else if ( (ne instanceof OperationNotSupportedException) )
          throw new BIOperationNotSupportedException(commonBundleClass == null ? (commonBundleClass = loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle")) : commonBundleClass, "14098", null, getLocale(), null);
        else
          throw new BINamingException(commonBundleClass == null ? (commonBundleClass = loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle")) : commonBundleClass, "14099", null, getLocale(), (Throwable)(ne));
    }
  }

  /**
   * Despite the parameter name, the vector is handed to the storage manager exactly like
   * addEntries' entries, with the same error translation.
   */
  public synchronized boolean removeEntries(Vector groupNames, boolean expanded)
    throws NamingException
  {
    try
    {
       return (m_sMgr.removeEntries(m_name, groupNames, expanded));
    }
    catch ( NamingException ne )
    {
       getErrorHandler().log(ne.getMessage(), getClass().getName(), "removeEntries");
       
       if ( (ne instanceof NoPermissionException) )
          throw new BINoPermissionException(serverBundleClass == null ? (serverBundleClass = loadClass("oracle.dss.persistence.resource.PersistenceServerBundle")) : serverBundleClass, "14102", null, getLocale(), ne);
        else if ( (ne instanceof OperationNotSupportedException) )
          throw new BIOperationNotSupportedException(commonBundleClass == null ? (commonBundleClass = loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle")) : commonBundleClass, "14098", null, getLocale(), null);
        else
          throw new BINamingException(commonBundleClass == null ? (commonBundleClass = loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle")) : commonBundleClass, "14099", null, getLocale(), (Throwable)(ne));
    }
  }

  /**
   * Checks the stored principal; if none was set, null is passed on as the user.
   */
  public boolean checkPrivilege(Privilege privilege) throws NamingException
  {
     return (checkUserPrivilege(m_principal, privilege));
  }

  /**
   * Synchronized so that m_name and m_sMgr cannot change through the setters' callers mid-call
   * only when those callers also lock this object; the setters themselves are not synchronized.
   */
  public synchronized boolean checkUserPrivilege(User user, Privilege privilege) throws NamingException
  {
    try
    {
       return (m_sMgr.checkUserPrivilege(m_name, user, privilege));
    }
    catch( NamingException ne )
    {
       getErrorHandler().log(ne.getMessage(), getClass().getName(), "checkUserPrivilege");
       
       if ( (ne instanceof NoPermissionException) )
          throw new BINoPermissionException(serverBundleClass == null ? (serverBundleClass = loadClass("oracle.dss.persistence.resource.PersistenceServerBundle")) : serverBundleClass, "14102", null, getLocale(), ne);
        else if ( (ne instanceof OperationNotSupportedException) )
          throw new BIOperationNotSupportedException(commonBundleClass == null ? (commonBundleClass = loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle")) : commonBundleClass, "14098", null, getLocale(), null);
        else
          throw new BINamingException(commonBundleClass == null ? (commonBundleClass = loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle")) : commonBundleClass, "14099", null, getLocale(), (Throwable)(ne));
    }
  }  

  /**
   * Same principal rule as checkPrivilege, delegating to getUserPrivilege.
   */
  public Privilege getPrivilege() throws NamingException
  {
     return (getUserPrivilege(m_principal));
  }

  public synchronized Privilege getUserPrivilege(User user) throws NamingException
  {
    try
    {
       return (m_sMgr.getUserPrivilege(m_name, user));
    }
    catch( NamingException ne )
    {
       getErrorHandler().log(ne.getMessage(), getClass().getName(), "getUserPrivilege");
       
       if ( (ne instanceof NoPermissionException) )
          throw new BINoPermissionException(serverBundleClass == null ? (serverBundleClass = loadClass("oracle.dss.persistence.resource.PersistenceServerBundle")) : serverBundleClass, "14102", null, getLocale(), ne);
        else if ( (ne instanceof OperationNotSupportedException) )
          throw new BIOperationNotSupportedException(commonBundleClass == null ? (commonBundleClass = loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle")) : commonBundleClass, "14098", null, getLocale(), null);
        else
          throw new BINamingException(commonBundleClass == null ? (commonBundleClass = loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle")) : commonBundleClass, "14099", null, getLocale(), (Throwable)(ne));
    }
  }

  /**
   * Returns the storage manager's entry for this user on m_name, or whatever it returns when the
   * user has none.
   */
  public synchronized AclEntry getEntry(User user) throws NamingException
  {
    try
    {
       return (m_sMgr.getEntry(m_name, user));
    }
    catch( NamingException ne )
    {
       getErrorHandler().log(ne.getMessage(), getClass().getName(), "getEntry");
       
       if ( (ne instanceof NoPermissionException) )
          throw new BINoPermissionException(serverBundleClass == null ? (serverBundleClass = loadClass("oracle.dss.persistence.resource.PersistenceServerBundle")) : serverBundleClass, "14102", null, getLocale(), ne);
        else if ( (ne instanceof OperationNotSupportedException) )
          throw new BIOperationNotSupportedException(commonBundleClass == null ? (commonBundleClass = loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle")) : commonBundleClass, "14098", null, getLocale(), null);
        else
          throw new BINamingException(commonBundleClass == null ? (commonBundleClass = loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle")) : commonBundleClass, "14099", null, getLocale(), (Throwable)(ne));
    }
  }

  /**
   * Lists all entries the storage manager holds for m_name.
   */
  public synchronized Vector entries() throws NamingException
  {
    try 
    {
      return (m_sMgr.entries(m_name));
    }
    catch( NamingException ne )
    {
       getErrorHandler().log(ne.getMessage(), getClass().getName(), "entries");
       
       if ( (ne instanceof NoPermissionException) )
          throw new BINoPermissionException(serverBundleClass == null ? (serverBundleClass = loadClass("oracle.dss.persistence.resource.PersistenceServerBundle")) : serverBundleClass, "14102", null, getLocale(), ne);
        else if ( (ne instanceof OperationNotSupportedException) )
          throw new BIOperationNotSupportedException(commonBundleClass == null ? (commonBundleClass = loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle")) : commonBundleClass, "14098", null, getLocale(), null);
        else
          throw new BINamingException(commonBundleClass == null ? (commonBundleClass = loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle")) : commonBundleClass, "14099", null, getLocale(), (Throwable)(ne));
    }
  }

  /**
   * Has an empty body: nothing is stored and no exception is thrown.
   */
  public void setUserPrivilege(User user, Privilege privilege, boolean expanded)
    throws NamingException 
  {
  }

  /**
   * Has an empty body, so the entries are ignored.
   */
  public void addUsers( Vector entries ) throws NamingException
  {
  }

  /**
   * Has an empty body, so no user is removed.
   */
  public void removeUsers( String[] name ) throws NamingException
  {
  }

  /**
   * Asks the storage manager for every user, independent of this object's name.
   */
  public synchronized Vector getAllUsers() throws NamingException
  {
    try
    {
       return (m_sMgr.getAllUsers());
    }
    catch( NamingException ne )
    {
       getErrorHandler().log(ne.getMessage(), getClass().getName(), "getAllUsers");
       
       if ( (ne instanceof NoPermissionException) )
          throw new BINoPermissionException(serverBundleClass == null ? (serverBundleClass = loadClass("oracle.dss.persistence.resource.PersistenceServerBundle")) : serverBundleClass, "14102", null, getLocale(), ne);
        else if ( (ne instanceof OperationNotSupportedException) )
          throw new BIOperationNotSupportedException(commonBundleClass == null ? (commonBundleClass = loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle")) : commonBundleClass, "14098", null, getLocale(), null);
        else
          throw new BINamingException(commonBundleClass == null ? (commonBundleClass = loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle")) : commonBundleClass, "14099", null, getLocale(), (Throwable)(ne));
    }
  }

  /**
   * Returns null for every name without consulting the storage manager.
   */
  public User getUser(String name) throws NamingException
  {
    return null;
  }
 
  /**
   * Has an empty body, so group membership is unchanged.
   */
  public void addMembersToGroup( String groupName, Vector entries ) 
    throws NamingException
  {
  }

  /**
   * Has an empty body, so group membership is unchanged.
   */
  public void removeMembersFromGroup( String groupName, String[] name ) 
    throws NamingException
  {
  }
  
  /**
   * Has an empty body, so the group is not stored.
   */
  public void setGroup( String name, Group group ) 
    throws NamingException
  {
  }

  /**
   * Returns null rather than a text form, so string concatenation shows the word null.
   */
  public String toString() { return (null); }

  // Resource bundle classes, loaded only when an error is reported.
  static Class serverBundleClass = null;
  /**
   * Shared by the 14098 and 14099 branches of every forwarding method, so whichever error comes
   * first loads it for both.
   */
  static Class commonBundleClass = null;
  /**
   * Converts ClassNotFoundException into NoClassDefFoundError, which is an Error and therefore
   * escapes the declared NamingException path instead of being translated.
   */
  static Class loadClass( String className )
  {
     try
     {
        return Class.forName( className );
     }
     catch( ClassNotFoundException e )
     {
        // We assume that if the class can't be found, we should blow up.
        throw new NoClassDefFoundError( e.getMessage() );
     }
  }
  
}
