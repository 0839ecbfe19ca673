/*
 * Event that carries a transaction as its source and an int type, rollback (0) or commit (1),
 * which is fixed at construction and not checked against those two values.
 */
package oracle.jbo;

/**
 * <p>Event which indicates that a transaction was committed or rolled back.
 */
public class TransactionStateEvent extends JboEvent {
  static final long serialVersionUID = -1598042112102674229L;
  private int mEventType;
  
  public static final int EVENT_TYPE_ROLLBACK = 0;
  public static final int EVENT_TYPE_COMMIT = 1;

  public TransactionStateEvent(Transaction source, int eventType) {
    super(source);
    mEventType = eventType;
  }
  
  public int getEventType() {
    return mEventType;
  }
  
  /**
   * Any type other than commit, such as 5, prints as ROLLBACK.
   */
  public String toString() {
    return (mEventType == TransactionStateEvent.EVENT_TYPE_COMMIT) ? "[TransactionEvent: COMMIT]" : "[TransactionEvent: ROLLBACK]";
  }
}
