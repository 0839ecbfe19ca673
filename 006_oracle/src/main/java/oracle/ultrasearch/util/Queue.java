package oracle.ultrasearch.util;

import java.util.LinkedList;

/**
 * A first-in first-out queue shared between threads. All methods lock the
 * queue itself, so a caller may hold that lock around several calls;
 * removeWithBlocking() waits on it, releasing it, until an element is
 * appended.
 */
public class Queue
{
  private LinkedList m_elements = new LinkedList();

  /** Adds o at the tail and wakes one thread blocked in removeWithBlocking(). */
  public synchronized void append(Object o)
  {
    m_elements.addLast(o);
    // One element frees at most one waiter, so notify() suffices.
    notify();
  }

  /** Removes and returns the head, or returns null when the queue is empty. */
  public synchronized Object remove()
  {
    if (m_elements.isEmpty())
      return null;
    return m_elements.removeFirst();
  }

  /** Removes and returns the head, waiting until there is one. */
  public synchronized Object removeWithBlocking()
  {
    // The loop rechecks emptiness after waking, because another thread may take the element first.
    while (m_elements.isEmpty())
    {
      try
      {
        wait();
      }
      catch (InterruptedException e)
      {
        // keep waiting: the caller is promised an element
      }
    }
    return m_elements.removeFirst();
  }

  public synchronized int getCount()
  {
    return m_elements.size();
  }
}
