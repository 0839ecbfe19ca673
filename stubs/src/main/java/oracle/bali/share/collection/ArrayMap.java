// Stand-in for the widget kit class oracle.bali.share.collection.ArrayMap, written over Swing/AWT from what the callers use.
package oracle.bali.share.collection;

import java.util.ArrayList;

/** A small map kept as parallel arrays, in insertion order. */
public class ArrayMap implements Cloneable
{
  private ArrayList _keys;
  private ArrayList _values;

  public ArrayMap() { this(10); }

  public ArrayMap(int size)
  {
    _keys = new ArrayList(size);
    _values = new ArrayList(size);
  }

  public Object get(Object key)
  {
    int i = _keys.indexOf(key);
    return (i < 0) ? null : _values.get(i);
  }

  public Object put(Object key, Object value)
  {
    int i = _keys.indexOf(key);
    if (i >= 0)
      return _values.set(i, value);
    _keys.add(key);
    _values.add(value);
    return null;
  }

  public Object remove(Object key)
  {
    int i = _keys.indexOf(key);
    if (i < 0)
      return null;
    _keys.remove(i);
    return _values.remove(i);
  }

  public int size() { return _keys.size(); }

  public java.util.Iterator keys() { return _keys.iterator(); }

  public Object clone()
  {
    ArrayMap copy = new ArrayMap(size());
    copy._keys.addAll(_keys);
    copy._values.addAll(_values);
    return copy;
  }
}
