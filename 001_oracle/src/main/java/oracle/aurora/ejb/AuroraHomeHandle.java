/*
 * Serializable handle to an EJB home. It stores the home's stringified CORBA reference and the
 * name of a helper class with a static narrow(org.omg.CORBA.Object) method. writeObject always
 * stringifies the held reference before default serialization, so the IOR travels with the handle.
 * getEJBHome resolves the helper class (by schema-qualified name inside the server, by
 * Class.forName outside), obtains the CORBA reference, and narrows it reflectively to EJBHome. The
 * in-server test reads a system property once per instance and caches the answer in transient
 * fields.
 */
package oracle.aurora.ejb;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.HomeHandle;

import oracle.aurora.jndi.orb_dep.Orb;
import oracle.aurora.rdbms.ClassHandle;
import oracle.aurora.util.ClassForName;

/**
 * Persistence handle to override default handle. Takes helper class of EJBHome
 * and the IOR string of the EJBHome
 */

@SuppressWarnings("serial")
public class AuroraHomeHandle implements java.io.Serializable, HomeHandle
{

  transient org.omg.CORBA.Object homeObject;
  String helperClassName;
  String helperClassSchema;
  String homeIOR = null;
  private transient boolean inServer;
  private transient boolean initialized = false;

  public AuroraHomeHandle(org.omg.CORBA.Object tie, Class helper)
  {

    // The live reference is transient; only homeIOR survives serialization.
    homeObject = tie;
    helperClassName = helper.getName();
    // The schema is captured only when constructed in the server; the in-server branch of
    // getEJBHome builds its lookup name from it.
    if (inServer())
      helperClassSchema = ClassHandle.lookup(helper).schema().toString();

  }

  static Class loadClass(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch(ClassNotFoundException classnotfoundexception)
    {
      // The exception is rethrown unchecked so the call can sit inside the caching expression in
      // narrow.
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }

  /**
   * Returns the EJBHome this handle refers to
   */

  public EJBHome getEJBHome() throws RemoteException
  {
    Class helperClass = null;
    try
    {
      if (inServer())
      {
        // In the server the held reference is used as is; it is rebuilt from homeIOR only after deserialization.
        helperClass = ClassForName.lookupClass(helperClassSchema + ":"
          + helperClassName);
        if (homeObject == null)
          homeObject = (Orb.init()).string_to_object(homeIOR);
      }
      else
      {
        helperClass = Class.forName(helperClassName);
        // Outside the server the reference is rebuilt from homeIOR on every call, replacing any
        // held one.
        homeObject = (Orb.init()).string_to_object(homeIOR);
      }
    }
    catch(ClassNotFoundException classnotfoundexception)
    {
      throw new RemoteException("Cannot find helper class required for EJB Home",
        classnotfoundexception);
    }
    return (EJBHome) narrow(helperClass, homeObject);
  }

  private boolean inServer()
  {
    if (initialized)
      return inServer;

    initialized = true;

    if ((System.getProperty("oracle.server.version")) != null)
    {
      inServer = true;
      return inServer;
    }

    return inServer;
  }

  private Object narrow(Class helper, org.omg.CORBA.Object obj)
    throws RemoteException
  {
    Method narrowMethod = null;
    try
    {
      // The exact parameter type org.omg.CORBA.Object is loaded once and kept in the static
      // corbaObjectClass for both later calls and other instances.
      narrowMethod = helper.getDeclaredMethod("narrow", 
         (corbaObjectClass != null) ? 
                        corbaObjectClass : (corbaObjectClass = loadClass("org.omg.CORBA.Object")));
    }
    catch(NoSuchMethodException nsme)
    {
      throw new RemoteException("Cannot find narrow() method on class: "
        + helper, nsme);
    }

    try
    {
      // narrow is static, so invoke ignores the helper passed as receiver; a failure inside narrow
      // surfaces as InvocationTargetException.
      return narrowMethod.invoke(helper, new Object[] { obj });
    }
    catch(IllegalArgumentException iae)
    {
      throw new RemoteException("Illegal argument in narrow() method on class "
        + helper, iae);
    }
    catch(InvocationTargetException ite)
    {
      throw new RemoteException(
        "Invocation target exception in narrow() method on class " + helper,
        ite);
    }
    catch(IllegalAccessException iae)
    {
        throw new RemoteException("Illegal access in narrow() method on class "
            + helper, iae);
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException
  {
    // The IOR is refreshed on every serialization, whether or not the handle runs in the server.
    homeIOR = (Orb.init()).object_to_string(homeObject);
    out.defaultWriteObject();
  }

  static Class corbaObjectClass;
}
