// Stand-in for java.rmi.activation (removed from the JDK), compiled into module java.rmi with
// --patch-module: the activation system runs in the process of sun.rmi.server.Activation, which
// plays rmid and makes the registered objects in its own VM.
package java.rmi.activation;

import java.io.Serializable;
import java.rmi.server.UID;

/** Names a registered group, and the activation system that registered it. */
public class ActivationGroupID implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final ActivationSystem system;
  private final UID uid = new UID();

  public ActivationGroupID(ActivationSystem system)
  {
    this.system = system;
  }

  public ActivationSystem getSystem()
  {
    return system;
  }

  public boolean equals(Object o)
  {
    // Uid only; the JDK also compares the system.
    return o instanceof ActivationGroupID && uid.equals(((ActivationGroupID)o).uid);
  }

  public int hashCode()
  {
    return uid.hashCode();
  }
}
