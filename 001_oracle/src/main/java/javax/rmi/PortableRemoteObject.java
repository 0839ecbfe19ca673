/*
 * Implements RMI-IIOP narrowing, while the export, connect and stub operations all throw "Not
 * supported". narrow returns the object as is when it already fits the target type. Otherwise
 * getHelperClass locates the target's Helper class, and _narrow calls that helper's static narrow
 * reflectively.
 */
package javax.rmi;

import java.lang.reflect.Method;
import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;

import oracle.aurora.jndi.sess_iiop.SystemProperties;
import oracle.aurora.rdbms.Handle;
import oracle.aurora.rdbms.Resolver;

public class PortableRemoteObject {

  private static boolean inServer;
  private static boolean initialized = false;

  protected PortableRemoteObject() throws RemoteException {
    throw new RemoteException("Not supported");
  }

  private static Object _narrow(final Class helper, final org.omg.CORBA.Object obj) {
    // Helper lookup failed and getHelperClass returned null, so the object is returned unnarrowed
    // instead of being rejected.
    if(helper == null) return obj;

    Method narrowMethod  = null;

    try {
      narrowMethod = DoPrivilegedAction.getDeclaredMethod(helper, "narrow");
      // Because narrow is static, invoke ignores the receiver passed to it. Any reflection failure
      // falls through to the ClassCastException below.
      return narrowMethod.invoke(helper, new org.omg.CORBA.Object[] {obj});

    } catch(Exception e) {
          e.printStackTrace(System.out);
    } 
    throw new ClassCastException("Cannot narrow using " + helper.getName());
  }

  public static void connect(final Remote target, final Remote source) throws RemoteException {
    throw new RemoteException("Not supported"); 
  }

  public static void exportObject(final Remote obj) throws RemoteException {
    throw new RemoteException("Not supported");
  }

  private static Class getHelperClass(final Class c) {
    try {
      // The helper name is the target name plus "Helper", so com.x.Foo maps to com.x.FooHelper.
      final String helperNm = c.getName() + "Helper";
      if(Boolean.getBoolean("AuroraEJBDebug"))
        System.out.println("PortableRemoteObject:narrow, helper class name is "+helperNm);

      // In the server, the class's own loader is tried first and a null loader falls back to the
      // default resolver. Outside it, Class.forName is used, and any failure yields null.
      if(inServer()) {
          System.out.println("in server");
          final ClassLoader cl = DoPrivilegedAction.getClassLoader(c);
          System.out.println("classloader is "+cl);
          if(cl != null)
            return cl.loadClass(helperNm);
          else 
            return Handle.lookupClass(helperNm, Resolver.defaultResolver()).loadClass();
      } else {
         return Class.forName(helperNm);
      }

    } catch(Exception e) {
         e.printStackTrace(System.out);
         return null;
    }
  }

  private static boolean inServer() {
    // The property is read once, and later calls return the cached answer.
    if(!initialized) {
      initialized = true;
      inServer = (SystemProperties.getProperty("oracle.server.version")) != null;
    }
    return inServer;
  }

  public static Object narrow(final Object narrowFrom, final Class narrowTo) throws ClassCastException {
                   if(narrowFrom == null || narrowTo == null) return null;

                   if((narrowTo).isAssignableFrom(narrowFrom.getClass())) 
                      return narrowFrom;
                   else
                      return _narrow(getHelperClass(narrowTo), (org.omg.CORBA.Object)narrowFrom);
  }

  public static Remote toStub(final Remote obj) throws NoSuchObjectException {
    throw new NoSuchObjectException("Not supported");
  }

  public static void unexportObject(final Remote obj) throws NoSuchObjectException {
    throw new NoSuchObjectException("Not supported");
  }
}
