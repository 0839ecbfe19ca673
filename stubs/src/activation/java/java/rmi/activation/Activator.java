// Stand-in for java.rmi.activation (removed from the JDK), compiled into module java.rmi with
// --patch-module: the activation system runs in the process of sun.rmi.server.Activation, which
// plays rmid and makes the registered objects in its own VM.
package java.rmi.activation;

import java.rmi.MarshalledObject;
import java.rmi.Remote;
import java.rmi.RemoteException;

/** Makes a registered object, if it is not active yet (or force is set), and hands its stub back. */
public interface Activator extends Remote
{
  MarshalledObject<? extends Remote> activate(ActivationID id, boolean force)
    throws ActivationException, UnknownObjectException, RemoteException;
}
