// Stand-in for the widget kit class oracle.bali.share.event.ListenerManager, written over Swing/AWT from what the callers use.
package oracle.bali.share.event;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.Collections;

/** Keeps a list of listeners that may change while they are being told of an event. */
public class ListenerManager implements Cloneable
{
  private ArrayList _listeners = new ArrayList();

  public synchronized void addListener(EventListener listener)
  {
    if (listener != null && !_listeners.contains(listener))
      _listeners.add(listener);
  }

  public synchronized void removeListener(EventListener listener)
  {
    _listeners.remove(listener);
  }

  public synchronized boolean hasListeners()
  {
    return !_listeners.isEmpty();
  }

  public synchronized int getListenerCount()
  {
    return _listeners.size();
  }

  /** A snapshot of the listeners. */
  public synchronized Enumeration getListeners()
  {
    return Collections.enumeration(new ArrayList(_listeners));
  }

  public synchronized Object clone()
  {
    ListenerManager copy = new ListenerManager();
    copy._listeners.addAll(_listeners);
    return copy;
  }
}
