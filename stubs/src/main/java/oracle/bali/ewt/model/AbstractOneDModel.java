// Stand-in for the widget kit class oracle.bali.ewt.model.AbstractOneDModel, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.model;

import java.util.Enumeration;
import oracle.bali.share.event.ListenerManager;

/** Keeps the listeners of a OneDModel and fires its events. */
public abstract class AbstractOneDModel implements OneDModel, Cloneable, java.io.Serializable
{
  private transient ListenerManager _listeners;

  public void setData(int index, Object data)
  {
    throw new UnsupportedOperationException();
  }

  public synchronized void addModelListener(OneDModelListener listener)
  {
    if (_listeners == null)
      _listeners = new ListenerManager();
    _listeners.addListener(listener);
  }

  public synchronized void removeModelListener(OneDModelListener listener)
  {
    if (_listeners != null)
      _listeners.removeListener(listener);
  }

  protected void fireModelEvent(int id, int start, int count)
  {
    if (_listeners == null || !_listeners.hasListeners())
      return;
    OneDModelEvent e = new OneDModelEvent(this, id, start, count);
    for (Enumeration en = _listeners.getListeners(); en.hasMoreElements();)
      ((OneDModelListener)en.nextElement()).modelChanged(e);
  }

  public Object clone()
  {
    try
    {
      AbstractOneDModel copy = (AbstractOneDModel)super.clone();
      copy._listeners = null;
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError();
    }
  }
}
