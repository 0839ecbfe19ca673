package oracle.dss.dataSource.common;

import java.util.Vector;

/**
 * The query events a query manager has gathered, fired together once an
 * operation is over.
 */
public class EventList extends Vector
{
  public EventList()
  {
    super();
  }

  /**
   * Fires each event to the listeners of the query it names.
   *
   * @param manager the manager holding the queries
   * @param query   when not null, only this query's events are fired
   * @param clear   true to empty the list once fired
   */
  public synchronized void fire(QueryManager manager, Query query, boolean clear)
  {
    for (int i = 0; i < size(); i++)
    {
      QueryEvent event = (QueryEvent)elementAt(i);
      Query q = manager.getQuery(event.getID());
      // Events whose query the manager no longer holds are skipped. They remain in the list unless
      // clear is set.
      if (q == null || (query != null && q != query))
        continue;
      q.processQueryEvent(event);
    }
    if (clear)
      removeAllElements();
  }
}
