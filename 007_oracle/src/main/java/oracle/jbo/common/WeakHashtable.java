package oracle.jbo.common;

import java.lang.ref.WeakReference;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A table whose values are held weakly: an entry whose value is no longer used elsewhere is
 * dropped. Keys are held strongly until their entry is dropped.
 */
public class WeakHashtable extends Dictionary
{
  /**
   * Each value is stored as a WeakReference to the object.
   */
  private final Hashtable mTable;

  public WeakHashtable()
  {
    mTable = new Hashtable();
  }

  public WeakHashtable(int initialCapacity)
  {
    mTable = new Hashtable(initialCapacity);
  }

  /** Drops the entries whose values were collected. */
  private void purge()
  {
    for (Enumeration e = mTable.keys(); e.hasMoreElements(); )
    {
      Object key = e.nextElement();
      WeakReference ref = (WeakReference) mTable.get(key);
      if (ref != null && ref.get() == null)
        mTable.remove(key);
    }
  }

  public synchronized Object get(Object key)
  {
    WeakReference ref = (WeakReference) mTable.get(key);
    if (ref == null)
      return null;
    Object value = ref.get();
    // A collected value is removed when it is found, and the caller gets null as though the key
    // were absent.
    if (value == null)
      mTable.remove(key);
    return value;
  }

  public synchronized Object put(Object key, Object value)
  {
    // A null key makes Hashtable throw NullPointerException.
    WeakReference old = (WeakReference) mTable.put(key, new WeakReference(value));
    // The old value is returned only if it was still alive; otherwise null.
    return (old == null) ? null : old.get();
  }

  public synchronized Object remove(Object key)
  {
    WeakReference old = (WeakReference) mTable.remove(key);
    return (old == null) ? null : old.get();
  }

  public synchronized int size()
  {
    // Dead entries are dropped first so that the count covers only live values. A value can still
    // be collected right after.
    purge();
    return mTable.size();
  }

  public synchronized boolean isEmpty()
  {
    return size() == 0;
  }

  public synchronized void clear()
  {
    mTable.clear();
  }

  public synchronized Enumeration keys()
  {
    purge();
    // The keys are copied, so later changes to the table do not affect the enumeration. A key's
    // value may still be collected afterwards.
    return new Vector(mTable.keySet()).elements();
  }

  /** The values still alive, in no particular order. */
  public synchronized Enumeration elements()
  {
    // No purge here. Collected values are skipped, not removed.
    Vector values = new Vector(mTable.size());
    for (Enumeration e = mTable.elements(); e.hasMoreElements(); )
    {
      Object value = ((WeakReference) e.nextElement()).get();
      if (value != null)
        values.addElement(value);
    }
    return values.elements();
  }
}
