package oracle.jbo;

/**
 * Thrown on an attempt to remove a parent entity while child entities remain.
 */
public class RemoveWithDetailsException extends JboException
{
  public RemoveWithDetailsException()
  {
    // Null parameters: the message takes no arguments.
    super(CSMessageBundle.class, "26019", null);
  }
}
