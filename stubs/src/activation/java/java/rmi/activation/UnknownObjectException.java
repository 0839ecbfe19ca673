// Stand-in for java.rmi.activation (removed from the JDK), compiled into module java.rmi with
// --patch-module: the activation system runs in the process of sun.rmi.server.Activation, which
// plays rmid and makes the registered objects in its own VM.
package java.rmi.activation;

/** The activation identifier named is not registered with the activation system. */
public class UnknownObjectException extends ActivationException
{
  private static final long serialVersionUID = 1L;

  public UnknownObjectException(String message)
  {
    super(message);
  }
}
