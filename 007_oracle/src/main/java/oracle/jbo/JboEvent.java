package oracle.jbo;

/**
 * Base of the framework's events whose source is a transaction.
 */
public class JboEvent extends java.util.EventObject
{
  public JboEvent(Transaction source)
  {
    super(source);
  }
}
