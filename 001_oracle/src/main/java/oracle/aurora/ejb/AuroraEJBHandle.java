/*
 * Serializable handle to an EJB object. It stores the object's stringified CORBA reference and the
 * name of a helper class whose static narrow(org.omg.CORBA.Object) turns that reference back into
 * the typed EJBObject. Whether code runs inside the server is decided once per instance from a
 * system property. Inside the server, the helper's schema is recorded at construction and classes
 * are resolved by schema-qualified name. writeObject stringifies the live reference before default
 * serialization, and getEJBObject resolves the reference and helper class, then calls narrow
 * reflectively.
 */
package oracle.aurora.ejb;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.ejb.Handle;

import oracle.aurora.jndi.orb_dep.Orb;
import oracle.aurora.mts.iiop.ORB;
import oracle.aurora.rdbms.ClassHandle;
import oracle.aurora.util.ClassForName;

/**
 * Persistence handle to override default handle. Takes helper class of EJBObject
 * and the IOR string of the EJBObject
 */

@SuppressWarnings("serial")
public class AuroraEJBHandle implements java.io.Serializable, Handle
{

  transient org.omg.CORBA.Object ejbObject;
  String helperClassName;
  String ejbObjectIOR = null;
  String helperClassSchema;
  /**
   * Both flags are transient, so a deserialized copy starts uninitialized and re-checks where it
   * is running on first use.
   */
  private transient boolean inServer;
  private transient boolean initialized = false;

  public AuroraEJBHandle(org.omg.CORBA.Object tie, Class helper)
  {

    ejbObject = tie;
    helperClassName = helper.getName();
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
      // The checked exception is rethrown as an unchecked error so the call can sit inside the
      // caching expression in narrow.
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }

  /**
   * Returns the EJBObject this handle refers to
   */

  public EJBObject getEJBObject() throws RemoteException
  {

    Class helperClass = null;
    try
    {
      if (inServer())
      {
        helperClass = ClassForName.lookupClass(helperClassSchema + ":"
          + helperClassName);
        if (ejbObject == null)
        {
          // A handle built in the server keeps its live reference; only a deserialized copy, whose
          // transient ejbObject is null, rebuilds it from the IOR.
          ejbObject = ORB.getORB().string_to_object(ejbObjectIOR);
        }
      }
      else
      {
        // Outside the server the reference is always rebuilt from ejbObjectIOR, which is set only
        // by writeObject when running in the server.
        ejbObject = (Orb.init()).string_to_object(ejbObjectIOR);
        helperClass = Class.forName(helperClassName);
      }
    }
    catch(ClassNotFoundException classnotfoundexception)
    {
      throw new RemoteException(
        "Cannot find helper class required for EJB Object",
        classnotfoundexception);
    }
    return (EJBObject) narrow(helperClass, ejbObject);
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
      // narrow is static, so invoke ignores the helper Class passed as receiver; an exception
      // thrown inside narrow arrives as InvocationTargetException.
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
    // Outside the server the IOR field is serialized as it was received.
    if (inServer())
      ejbObjectIOR = (Orb.init()).object_to_string(ejbObject);
    out.defaultWriteObject();
  }

  static Class corbaObjectClass;
}
