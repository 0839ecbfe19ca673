package oracle.jbo.server;

/**
 * Posts its changes to the database when the transaction posts.
 */
public interface TransactionPostListener extends java.util.EventListener
{
  void postChanges(TransactionEvent event);

  /**
   * Told whether its changes have been posted to the database.
   */
  void setPostedToDB(boolean posted);

  /** The handle by which the client names the listener in errors. */
  int getTransPostHandle();

  void setTransPostHandle(int handle);

  boolean isTransientTransactionPostListener();
}
