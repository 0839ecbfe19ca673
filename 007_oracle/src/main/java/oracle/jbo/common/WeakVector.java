/*
 * Holds objects through WeakReferences in a Vector, so collected elements drop out. Most public
 * methods first purge dead references, so that indexes and counts refer only to live elements. All
 * public methods synchronize on the WeakVector.
 */
package oracle.jbo.common;

import java.lang.ref.WeakReference;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A vector whose elements are held weakly; elements no longer used elsewhere are dropped. The
 * indexes seen by size and elementAt are those of the live elements.
 */
public class WeakVector
{
  private final Vector mRefs;

  public WeakVector()
  {
    mRefs = new Vector();
  }

  public WeakVector(int initialCapacity)
  {
    mRefs = new Vector(initialCapacity);
  }

  /**
   * Walks backwards so that removing an entry does not shift the indexes still to be visited.
   */
  private void purge()
  {
    for (int i = mRefs.size() - 1; i >= 0; i--)
    {
      if (((WeakReference) mRefs.elementAt(i)).get() == null)
        mRefs.removeElementAt(i);
    }
  }

  /**
   * Compares by identity (==), not equals, so only the very object that was added is found.
   */
  private int indexOf(Object o)
  {
    for (int i = 0; i < mRefs.size(); i++)
    {
      if (((WeakReference) mRefs.elementAt(i)).get() == o)
        return i;
    }
    return -1;
  }

  public synchronized void addElement(Object o)
  {
    purge();
    mRefs.addElement(new WeakReference(o));
  }

  public synchronized boolean removeElement(Object o)
  {
    int i = indexOf(o);
    if (i < 0)
      return false;
    mRefs.removeElementAt(i);
    return true;
  }

  /**
   * Purging first makes the index count among live elements, the same as size and elementAt see.
   */
  public synchronized void removeElementAt(int index)
  {
    purge();
    mRefs.removeElementAt(index);
  }

  public synchronized void removeAllElements()
  {
    mRefs.removeAllElements();
  }

  public synchronized boolean contains(Object o)
  {
    return indexOf(o) >= 0;
  }

  public synchronized int size()
  {
    purge();
    return mRefs.size();
  }

  public synchronized boolean isEmpty()
  {
    return size() == 0;
  }

  public synchronized Object elementAt(int index)
  {
    purge();
    return ((WeakReference) mRefs.elementAt(index)).get();
  }

  /**
   * Does not purge, but skips collected elements; the enumeration is a copy and does not change as
   * the vector does.
   */
  public synchronized Enumeration elements()
  {
    Vector live = new Vector(mRefs.size());
    for (int i = 0; i < mRefs.size(); i++)
    {
      Object o = ((WeakReference) mRefs.elementAt(i)).get();
      if (o != null)
        live.addElement(o);
    }
    return live.elements();
  }
}
