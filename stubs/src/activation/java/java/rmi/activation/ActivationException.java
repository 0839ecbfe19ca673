// Stand-in for java.rmi.activation (removed from the JDK), compiled into module java.rmi with
// --patch-module: the activation system runs in the process of sun.rmi.server.Activation, which
// plays rmid and makes the registered objects in its own VM.
package java.rmi.activation;

public class ActivationException extends Exception
{
  private static final long serialVersionUID = 1L;

  public ActivationException(String message)
  {
    super(message);
  }

  public ActivationException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
