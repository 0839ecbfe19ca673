package oracle.jbo;

/**
 * Thrown after a post when one or more listeners failed after posting; the failures are its details.
 */
public class AfterPostException extends JboException
{
  public AfterPostException(Exception[] exceptions)
  {
    // The failures become the details; message 26101 has no parameters.
    super(CSMessageBundle.class, "26101", null, exceptions);
  }
}
