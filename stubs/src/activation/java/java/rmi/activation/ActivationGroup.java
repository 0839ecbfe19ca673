// Stand-in for java.rmi.activation (removed from the JDK), compiled into module java.rmi with
// --patch-module: the activation system runs in the process of sun.rmi.server.Activation, which
// plays rmid and makes the registered objects in its own VM.
package java.rmi.activation;

import java.rmi.registry.LocateRegistry;

/**
 * The activation group of this VM, and the way to the activation system. The system is looked
 * up in the registry on 127.0.0.1 at the port the property java.rmi.activation.port names
 * (default ActivationSystem.SYSTEM_PORT).
 */
public class ActivationGroup
{
  /** The name the activation system is bound under in its registry. */
  public static final String SYSTEM_NAME = "java.rmi.activation.ActivationSystem";

  private static ActivationGroup currentGroup;
  private static ActivationSystem system;

  private final ActivationGroupID groupID;
  private final ActivationGroupDesc desc;
  private final long incarnation;

  private ActivationGroup(ActivationGroupID groupID, ActivationGroupDesc desc, long incarnation)
  {
    this.groupID = groupID;
    this.desc = desc;
    this.incarnation = incarnation;
  }

  public static synchronized ActivationSystem getSystem() throws ActivationException
  {
    if (system == null)
    {
      int port = Integer.getInteger("java.rmi.activation.port", ActivationSystem.SYSTEM_PORT);
      try
      {
        system = (ActivationSystem)LocateRegistry.getRegistry("127.0.0.1", port).lookup(SYSTEM_NAME);
      }
      catch (Exception e)
      {
        throw new ActivationException("no activation system on port " + port, e);
      }
    }
    return system;
  }

  /** Makes id the group of this VM; a VM has one group only. */
  public static synchronized ActivationGroup createGroup(ActivationGroupID id, ActivationGroupDesc desc,
                                                         long incarnation) throws ActivationException
  {
    if (currentGroup != null)
      throw new ActivationException("this VM already has an activation group");
    // Only recorded here; the JDK's createGroup also makes the group class the descriptor names
    // and reports it active.
    currentGroup = new ActivationGroup(id, desc, incarnation);
    return currentGroup;
  }

  static synchronized ActivationGroupID currentGroupID()
  {
    return currentGroup == null ? null : currentGroup.groupID;
  }
}
