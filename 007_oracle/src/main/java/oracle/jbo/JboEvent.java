package oracle.jbo;

/**
 * Base of the framework's events (of a transaction, a row set iterator ...).
 */
public class JboEvent extends java.util.EventObject
{
  /**
   * Only a Transaction may be the source here; other sources use the protected constructor.
   */
  public JboEvent(Transaction source)
  {
    super(source);
  }

  /** For events of other framework objects (such as row set iterators). */
  protected JboEvent(Object source)
  {
    super(source);
  }
}
