/*
 * Serializable handle to an entity bean that keeps no remote reference. It stores the JNDI name of
 * the bean's home, the home interface class name, the primary key and the key's class name.
 * getEJBObject re-finds the bean by looking up the home in a naming context and calling
 * findByPrimaryKey reflectively with the stored key. The no-argument form uses the stored name
 * service and credential fields, which the constructor leaves null. Every lookup or reflection
 * failure becomes a RemoteException that carries the cause.
 */
package oracle.aurora.ejb;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Arguments in the hanldle are name of the bean jndi home, home interface,
 * primary key and name of the class of the primary key.
 */

@SuppressWarnings("serial")
public class AuroraEntityHandle implements Serializable, Handle
{

  String jndiHome;
  String homeInterface;
  Serializable primaryKey;
  String primaryKeyClass;
  String nameService;
  String userName;
  String passWord;

  public AuroraEntityHandle(String jndiHome, String homeInterface,
    Serializable pKey, String primaryKeyCl)
  {

    this.jndiHome = jndiHome;
    this.homeInterface = homeInterface;
    primaryKey = pKey;
    primaryKeyClass = primaryKeyCl;
  }

  /**
   * Returns persisted EJBObject using the stored name service and credentials.
   */

  public EJBObject getEJBObject() throws RemoteException
  {

    return getEJBObject(nameService, userName, passWord);
  }

  public EJBObject getEJBObject(String nameService, String name, String passwd)
    throws RemoteException
  {

    try
    {
      Hashtable env = new Hashtable();
      env.put("java.naming.factory.url.pkgs", "oracle.aurora.jndi");
      // Hashtable rejects null values, so a null name or password makes put throw
      // NullPointerException before any lookup happens.
      env.put("java.naming.security.principal", name);
      env.put("java.naming.security.credentials", passwd);
      env.put("java.naming.security.authentication", "Login");

      InitialContext ic = new InitialContext(env);
      // The name service path resolves to a subcontext; getEJBObject(Context) then looks up the
      // home's JNDI name inside it.
      Context c = (Context) ic.lookup(nameService);
      return getEJBObject(c);
    }
    catch(NamingException ne)
    {
      throw new RemoteException("Cannot find home " + jndiHome, ne);
    }
  }

  /**
   * Looks up the home in the given context and finds the EJBObject by its primary key.
   */
  public EJBObject getEJBObject(Context jndiCtx) throws RemoteException
  {
    Class homeClass = null;
    Method findMethod = null;
    Object home = null;

    try
    {
      homeClass = Class.forName(homeInterface);
    }
    catch(ClassNotFoundException classnotfoundexception)
    {
      throw new RemoteException(
        "Cannot find home interface class required", classnotfoundexception);
    }

    try
    {
      home = jndiCtx.lookup(jndiHome);
    }
    catch(NamingException ne)
    {
      throw new RemoteException("Cannot find home " + jndiHome, ne);
    }

    try
    {
      // getDeclaredMethod does no widening and sees only methods declared on the home interface
      // itself, so the finder's parameter type must be exactly the stored key class.
      findMethod = homeClass.getDeclaredMethod("findByPrimaryKey", Class
        .forName(primaryKeyClass));
    }
    catch(NoSuchMethodException nsme)
    {
      throw new RemoteException("Cannot find findByPrimaryKey() method on class: "
        + homeInterface, nsme);
    }
    catch(ClassNotFoundException cnfe)
    {
      throw new RemoteException("Cannot find class", cnfe);
    }

    try
    {
      // The single key is wrapped into the varargs array. An exception thrown by the finder
      // arrives as InvocationTargetException and is wrapped below.
      return (EJBObject) findMethod.invoke(home, primaryKey);

    }
    catch(IllegalArgumentException iae)
    {
      throw new RemoteException(
        "Illegal argument in findByPrimaryKey() method on class " + homeClass,
        iae);
    }
    catch(InvocationTargetException ite)
    {
      throw new RemoteException(
        "Invocation target exception in findByPrimaryKey() method on class "
          + homeClass, ite);
    }
    catch(IllegalAccessException iae)
    {
      throw new RemoteException(
        "Illegal access in findByPrimaryKey() method on class " + homeClass,
        iae);
    }
  }

  public Object getPrimaryKey()
  {
    return primaryKey;
  }

}
