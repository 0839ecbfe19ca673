// Stand-in for javax.infobus.DataItemChangeManagerSupport (the InfoBus data-exchange API, not served): keeps a data item's change listeners and tells them of changes.
package javax.infobus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataItemChangeManagerSupport
{
  private static final int ADDED = 0, DELETED = 1, REVOKED = 2, SHAPE = 3, VALUE = 4, CURSOR = 5;

  private final Object source;
  private final List listeners = new ArrayList();

  /** @param source the data item the events come from */
  public DataItemChangeManagerSupport(Object source)
  {
    this.source = source;
  }

  public synchronized void addDataItemChangeListener(DataItemChangeListener l)
  {
    if (!listeners.contains(l))
      listeners.add(l);
  }

  public synchronized void removeDataItemChangeListener(DataItemChangeListener l)
  {
    listeners.remove(l);
  }

  public synchronized void removeAllListeners()
  {
    listeners.clear();
  }

  public void fireItemAdded(Object changedItem, Object changedParent, Map properties)
  {
    // Every fire method here passes a plain DataItemChangeEvent, unlike InfoBus, which passes a
    // separate event subclass for each kind of change (DataItemAddedEvent,
    // DataItemValueChangedEvent and so on) to the matching listener method.
    fire(ADDED, new DataItemChangeEvent(source, changedItem, changedParent, properties));
  }

  public void fireItemDeleted(Object changedItem, Object changedParent, Map properties)
  {
    fire(DELETED, new DataItemChangeEvent(source, changedItem, changedParent, properties));
  }

  public void fireItemRevoked(Object changedItem, Map properties)
  {
    fire(REVOKED, new DataItemChangeEvent(source, changedItem, null, properties));
  }

  public void fireItemShapeChanged(Object changedItem, Map properties)
  {
    fire(SHAPE, new DataItemChangeEvent(source, changedItem, null, properties));
  }

  public void fireItemValueChanged(Object changedItem, Map properties)
  {
    fire(VALUE, new DataItemChangeEvent(source, changedItem, null, properties));
  }

  public void fireRowsetCursorMoved(Object changedItem, Map properties)
  {
    fire(CURSOR, new DataItemChangeEvent(source, changedItem, null, properties));
  }

  /** Listeners are told in the order they were added; one added or removed meanwhile is not seen. */
  private void fire(int kind, DataItemChangeEvent e)
  {
    Object[] ls;
    synchronized (this)
    {
      ls = listeners.toArray();
    }
    for (int i = 0; i < ls.length; i++)
    {
      DataItemChangeListener l = (DataItemChangeListener)ls[i];
      switch (kind)
      {
        case ADDED: l.dataItemAdded(e); break;
        case DELETED: l.dataItemDeleted(e); break;
        case REVOKED: l.dataItemRevoked(e); break;
        case SHAPE: l.dataItemShapeChanged(e); break;
        case VALUE: l.dataItemValueChanged(e); break;
        default: l.rowsetCursorMoved(e); break;
      }
    }
  }
}
