package oracle.aurora.ejb;

import oracle.aurora.ejb.EjbExceptions.EjbRemoteException;

/**
 * Thrown on the client for a runtime exception that a bean threw in the server; it names the
 * server's exception class and message and prints the server's stack trace.
 */
public class RemoteRuntimeException extends RuntimeException
{
  private String remoteStackTrace;

  public RemoteRuntimeException(EjbRemoteException e)
  {
    // For example, java.lang.IllegalStateException with the message "closed" gives
    // "java.lang.IllegalStateException: closed".
    super(e.eClassname + ": " + e.eMessage);
    remoteStackTrace = e.eStacktrace;
  }

  public void printStackTrace(java.io.PrintStream s)
  {
    // Only the server's stack trace is printed, never the client's.
    s.println(remoteStackTrace);
  }

  public void printStackTrace(java.io.PrintWriter s)
  {
    s.println(remoteStackTrace);
  }
}
