// Stand-in for the widget kit class oracle.bali.ewt.model.AbstractTwoDModel, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.model;

import java.util.Enumeration;
import oracle.bali.share.event.ListenerManager;

/** Keeps the listeners of a TwoDModel and fires its events (ids in TwoDModelEvent). */
public abstract class AbstractTwoDModel implements TwoDModel, Cloneable, java.io.Serializable
{
  private transient ListenerManager _listeners;

  public void setData(int column, int row, Object data)
  {
    throw new UnsupportedOperationException();
  }

  public synchronized void addModelListener(TwoDModelListener listener)
  {
    if (_listeners == null)
      _listeners = new ListenerManager();
    _listeners.addListener(listener);
  }

  public synchronized void removeModelListener(TwoDModelListener listener)
  {
    if (_listeners != null)
      _listeners.removeListener(listener);
  }

  protected void fireModelEvent(int id, int start, int count)
  {
    fireModelEvent(new TwoDModelEvent(this, id, start, count));
  }

  protected void fireModelEvent(int id, int columnStart, int columnCount, int rowStart, int rowCount)
  {
    fireModelEvent(new TwoDModelEvent(this, id, columnStart, columnCount, rowStart, rowCount));
  }

  protected void fireModelEvent(TwoDModelEvent e)
  {
    if (_listeners == null || !_listeners.hasListeners())
      return;
    for (Enumeration en = _listeners.getListeners(); en.hasMoreElements();)
      ((TwoDModelListener)en.nextElement()).modelChanged(e);
  }

  public Object clone()
  {
    try
    {
      AbstractTwoDModel copy = (AbstractTwoDModel)super.clone();
      copy._listeners = null;
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError();
    }
  }
}
