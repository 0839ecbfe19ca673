package oracle.jbo;

/**
 * Thrown on an attempt to connect a transaction that is already connected.
 */
public class AlreadyConnectedException extends JboException
{
  public AlreadyConnectedException()
  {
    // Message 25201 has no parameters and no details.
    super(CSMessageBundle.class, "25201", null);
  }
}
