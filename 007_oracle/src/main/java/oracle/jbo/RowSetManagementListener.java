package oracle.jbo;

/**
 * Told when a row set iterator is reset or closed.
 */
public interface RowSetManagementListener extends java.util.EventListener
{
  void iteratorReset(RowSetManagementEvent event);

  /**
   * Reset and close share one event class, told apart by getEventType.
   */
  void iteratorClosed(RowSetManagementEvent event);
}
