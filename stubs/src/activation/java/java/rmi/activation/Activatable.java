// Stand-in for java.rmi.activation (removed from the JDK), compiled into module java.rmi with
// --patch-module: the activation system runs in the process of sun.rmi.server.Activation, which
// plays rmid and makes the registered objects in its own VM.
package java.rmi.activation;

import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RMIClassLoader;
import java.rmi.server.RemoteObjectInvocationHandler;
import java.rmi.server.RemoteServer;
import java.rmi.server.UnicastRemoteObject;
import java.util.LinkedHashSet;
import java.util.Set;

import sun.rmi.server.ActivatableRef;

/** A remote object that the activation system makes on the first call through its stub. */
public abstract class Activatable extends RemoteServer
{
  private static final long serialVersionUID = 1L;

  private final ActivationID id;

  /** Called by the activation system when it makes the object: exports it on the port (0: any). */
  protected Activatable(ActivationID id, int port) throws RemoteException
  {
    this.id = id;
    // Exported as a plain unicast object, unlike the JDK's Activatable, which exports it with an
    // activatable reference.
    UnicastRemoteObject.exportObject(this, port);
  }

  protected ActivationID getID()
  {
    return id;
  }

  /**
   * Registers the object with the activation system, without making it, and returns a stub for
   * it: the first call through the stub has the system make the object.
   */
  public static Remote register(ActivationDesc desc)
    throws UnknownGroupException, ActivationException, RemoteException
  {
    Class<?> cl;
    try
    {
      cl = RMIClassLoader.loadClass(desc.getLocation(), desc.getClassName());
    }
    catch (Exception e)
    {
      throw new ActivationException("cannot load " + desc.getClassName(), e);
    }
    ActivationID id = ActivationGroup.getSystem().registerObject(desc);
    Set<Class<?>> remotes = new LinkedHashSet<>();
    for (Class<?> c = cl; c != null; c = c.getSuperclass())
      for (Class<?> i : c.getInterfaces())
        if (Remote.class.isAssignableFrom(i))
          remotes.add(i);
    return (Remote)Proxy.newProxyInstance(cl.getClassLoader(), remotes.toArray(new Class<?>[0]),
                                          new RemoteObjectInvocationHandler(new ActivatableRef(id)));
  }
}
