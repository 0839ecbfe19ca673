package oracle.jbo;

/**
 * Thrown when an operation needs a database connection and the application module has none.
 */
public class NotConnectedException extends JboException
{
  public NotConnectedException()
  {
    // Null parameters: the message takes no arguments.
    super(CSMessageBundle.class, "25200", null);
  }
}
