package oracle.aurora.ejb;

import oracle.aurora.ejb.EjbExceptions.EjbRemoteException;

/**
 * Thrown on the client when a bean's exception could not be serialized in the server: only its
 * class name, message and the server's stack trace are known.
 */
public class CommunicationMarshallingException extends java.rmi.RemoteException
{
  private String remoteStackTrace;

  public CommunicationMarshallingException(EjbRemoteException e)
  {
    // The message joins class name and message, for example "java.io.IOException: disk full".
    super(e.eClassname + ": " + e.eMessage);
    remoteStackTrace = e.eStacktrace;
  }

  /**
   * Prints only the server's trace text, never this exception's client-side stack.
   * Throwable.printStackTrace() with no arguments also comes here through System.err.
   */
  public void printStackTrace(java.io.PrintStream s)
  {
    s.println(remoteStackTrace);
  }

  /**
   * Prints only the server's trace text, like the PrintStream form.
   */
  public void printStackTrace(java.io.PrintWriter s)
  {
    s.println(remoteStackTrace);
  }
}
