// Stand-in for java.rmi.activation (removed from the JDK), compiled into module java.rmi with
// --patch-module: the activation system runs in the process of sun.rmi.server.Activation, which
// plays rmid and makes the registered objects in its own VM.
package sun.rmi.server;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.rmi.MarshalledObject;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.activation.ActivationDesc;
import java.rmi.activation.ActivationException;
import java.rmi.activation.ActivationGroup;
import java.rmi.activation.ActivationGroupDesc;
import java.rmi.activation.ActivationGroupID;
import java.rmi.activation.ActivationID;
import java.rmi.activation.ActivationSystem;
import java.rmi.activation.Activator;
import java.rmi.activation.UnknownGroupException;
import java.rmi.activation.UnknownObjectException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIClassLoader;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashMap;
import java.util.Map;

/**
 * The activation system (rmid's part): keeps the registered groups and objects, and makes an
 * object in this VM on the first call to it, through its class's (ActivationID, MarshalledObject)
 * constructor. Start: java [flags] sun.rmi.server.Activation [-port N] [-registry N]; it binds
 * itself in a registry on the activation port (default 1098) and also starts the RMI registry
 * that clients use (default 1099), both on this host; -registry 0 starts none.
 */
public class Activation implements ActivationSystem, Activator
{
  /**
   * Groups, objects and active stubs are kept only in these maps, so every registration ends with
   * this process, unlike rmid, which keeps them in its log directory and restores them when it
   * starts again.
   */
  private final Map<ActivationGroupID, ActivationGroupDesc> groups = new HashMap<>();
  private final Map<ActivationID, ActivationDesc> objects = new HashMap<>();
  private final Map<ActivationID, Remote> active = new HashMap<>();
  private ActivationSystem systemStub;
  private Activator activatorStub;

  /** Exports the system and binds it in a new registry on port; returns the registry. */
  public Registry start(int port) throws RemoteException
  {
    Remote stub = UnicastRemoteObject.exportObject(this, 0);
    systemStub = (ActivationSystem)stub;
    activatorStub = (Activator)stub;
    Registry registry = LocateRegistry.createRegistry(port);
    registry.rebind(ActivationGroup.SYSTEM_NAME, stub);
    return registry;
  }

  public synchronized ActivationGroupID registerGroup(ActivationGroupDesc desc)
  {
    ActivationGroupID id = new ActivationGroupID(systemStub);
    groups.put(id, desc);
    return id;
  }

  public synchronized ActivationID registerObject(ActivationDesc desc) throws UnknownGroupException
  {
    if (!groups.containsKey(desc.getGroupID()))
      throw new UnknownGroupException("group not registered");
    ActivationID id = new ActivationID(activatorStub);
    objects.put(id, desc);
    return id;
  }

  public synchronized MarshalledObject<? extends Remote> activate(ActivationID id, boolean force)
    throws ActivationException
  {
    ActivationDesc desc = objects.get(id);
    if (desc == null)
      throw new UnknownObjectException("object not registered: " + id);
    Remote stub = active.get(id);
    try
    {
      if (stub == null || force)
      {
        Class<?> cl = RMIClassLoader.loadClass(desc.getLocation(), desc.getClassName());
        Constructor<?> ctor = cl.getDeclaredConstructor(ActivationID.class, MarshalledObject.class);
        ctor.setAccessible(true);
        stub = RemoteObject.toStub((Remote)ctor.newInstance(id, desc.getData()));
        active.put(id, stub);
      }
      return new MarshalledObject<>(stub);
    }
    catch (InvocationTargetException e)
    {
      throw new ActivationException("activation of " + desc.getClassName() + " failed", e.getCause());
    }
    catch (Exception e)
    {
      throw new ActivationException("activation of " + desc.getClassName() + " failed", e);
    }
  }

  public static void main(String[] args) throws Exception
  {
    // The JDK's registries take ActivationID again, as they did while the JDK had activation.
    String filter = System.getProperty("sun.rmi.registry.registryFilter");
    System.setProperty("sun.rmi.registry.registryFilter",
                       (filter == null ? "" : filter + ";") + "java.rmi.activation.ActivationID");
    int port = Integer.getInteger("java.rmi.activation.port", ActivationSystem.SYSTEM_PORT);
    int registryPort = Registry.REGISTRY_PORT;
    for (int i = 0; i + 1 < args.length; i += 2)
    {
      if (args[i].equals("-port"))
        port = Integer.parseInt(args[i + 1]);
      else if (args[i].equals("-registry"))
        registryPort = Integer.parseInt(args[i + 1]);
      else
        throw new IllegalArgumentException("usage: Activation [-port N] [-registry N]");
    }
    Activation system = new Activation();
    system.start(port);
    Registry registry = registryPort > 0 ? LocateRegistry.createRegistry(registryPort) : null;
    System.err.println("activation system ready on port " + port
                       + (registry != null ? ", registry on port " + registryPort : ""));
    synchronized (Activation.class)
    {
      Activation.class.wait();
    }
  }
}
