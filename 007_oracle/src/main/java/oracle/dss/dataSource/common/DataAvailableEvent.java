package oracle.dss.dataSource.common;

import oracle.dss.util.DataAccess;

/**
 * Fired when new data can be read from the query.
 */
public class DataAvailableEvent extends CursorCarryingEvent
{

  public DataAvailableEvent(Object source, boolean consumable, DataAccess dataAccess)
  {
    // Whether it can be consumed is left to the caller.
    super(source, consumable, dataAccess);
  }
}
