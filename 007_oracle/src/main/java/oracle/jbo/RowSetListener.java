package oracle.jbo;

/**
 * Told of changes to the rows and the range of a row set iterator.
 */
public interface RowSetListener extends java.util.EventListener
{
  /**
   * Each change kind has its own event type and callback.
   */
  void rangeRefreshed(RangeRefreshEvent event);

  void rangeScrolled(ScrollEvent event);

  void rowInserted(InsertEvent event);

  void rowDeleted(DeleteEvent event);

  void rowUpdated(UpdateEvent event);

  void navigated(NavigationEvent event);
}
