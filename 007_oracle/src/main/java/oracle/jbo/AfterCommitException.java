package oracle.jbo;

/**
 * Thrown after a commit when one or more transaction listeners failed in afterCommit; the failures are its details.
 */
public class AfterCommitException extends JboException
{
  public AfterCommitException(Exception[] exceptions)
  {
    // The failures become the details; message 26100 has no parameters.
    super(CSMessageBundle.class, "26100", null, exceptions);
  }
}
