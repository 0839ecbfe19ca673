package oracle.jbo;

/**
 * Thrown after a rollback when one or more transaction listeners failed in afterRollback; the failures are its details.
 */
public class AfterRollbackException extends JboException
{
  public AfterRollbackException(Exception[] exceptions)
  {
    // The failures become the details; message 26102 has no parameters.
    super(CSMessageBundle.class, "26102", null, exceptions);
  }
}
