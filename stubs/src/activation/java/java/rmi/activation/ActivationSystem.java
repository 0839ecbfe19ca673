// Stand-in for java.rmi.activation (removed from the JDK), compiled into module java.rmi with
// --patch-module: the activation system runs in the process of sun.rmi.server.Activation, which
// plays rmid and makes the registered objects in its own VM.
package java.rmi.activation;

import java.rmi.Remote;
import java.rmi.RemoteException;

/** Registers groups and activatable objects; found in the registry on SYSTEM_PORT. */
public interface ActivationSystem extends Remote
{
  int SYSTEM_PORT = 1098;

  ActivationGroupID registerGroup(ActivationGroupDesc desc) throws ActivationException, RemoteException;

  ActivationID registerObject(ActivationDesc desc)
    throws ActivationException, UnknownGroupException, RemoteException;
}
