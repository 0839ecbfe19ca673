// Stand-in for java.rmi.activation (removed from the JDK), compiled into module java.rmi with
// --patch-module: the activation system runs in the process of sun.rmi.server.Activation, which
// plays rmid and makes the registered objects in its own VM.
package java.rmi.activation;

import java.io.IOException;
import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UID;

/** Names a registered object, and the activator that makes it. */
public class ActivationID implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final Activator activator;
  private final UID uid = new UID();

  public ActivationID(Activator activator)
  {
    this.activator = activator;
  }

  /** The stub of the active object, made first if need be (always made anew when force is set). */
  public Remote activate(boolean force) throws ActivationException, UnknownObjectException, RemoteException
  {
    try
    {
      return activator.activate(this, force).get();
    }
    catch (IOException | ClassNotFoundException e)
    {
      throw new ActivationException("cannot read the stub of the activated object", e);
    }
  }

  public boolean equals(Object o)
  {
    // Uid only; the JDK also compares the activator.
    return o instanceof ActivationID && uid.equals(((ActivationID)o).uid);
  }

  public int hashCode()
  {
    return uid.hashCode();
  }

  public String toString()
  {
    return "ActivationID[" + uid + "]";
  }
}
