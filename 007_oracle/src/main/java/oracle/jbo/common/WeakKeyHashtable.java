package oracle.jbo.common;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;
import java.util.Vector;
import java.util.WeakHashMap;

/**
 * A table whose keys are held weakly: an entry is dropped once its key is no longer used
 * elsewhere.
 */
public class WeakKeyHashtable
{
  private final Map mMap;

  public WeakKeyHashtable()
  {
    // Wrapped synchronized because WeakHashMap is not thread-safe on its own.
    mMap = Collections.synchronizedMap(new WeakHashMap());
  }

  public WeakKeyHashtable(int initialCapacity)
  {
    mMap = Collections.synchronizedMap(new WeakHashMap(initialCapacity));
  }

  public Object get(Object key)
  {
    return mMap.get(key);
  }

  public Object put(Object key, Object value)
  {
    return mMap.put(key, value);
  }

  public Object remove(Object key)
  {
    return mMap.remove(key);
  }

  public int size()
  {
    return mMap.size();
  }

  public Enumeration keys()
  {
    // The map's lock is held while the key set is copied, since iterating a synchronizedMap view
    // is not covered by the map's own locking.
    synchronized (mMap)
    {
      return new Vector(mMap.keySet()).elements();
    }
  }
}
