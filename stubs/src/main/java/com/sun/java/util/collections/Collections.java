// Stand-in for the old collections package com.sun.java.util.collections (outside code, not served):
// its types extend the java.util ones, so values pass between both.
package com.sun.java.util.collections;

public class Collections
{
  private Collections()
  {
  }

  /** A read-only view of the list: changes to the list show through, writes throw. */
  public static List unmodifiableList(java.util.List list)
  {
    return new UnmodifiableList(list);
  }

  /** A map whose every call is synchronized. */
  public static Map synchronizedMap(java.util.Map map)
  {
    return new SynchronizedMap(map);
  }

  private static class UnmodifiableList extends AbstractList implements java.io.Serializable
  {
    private final java.util.List list;

    UnmodifiableList(java.util.List list)
    {
      if (list == null)
        throw new NullPointerException();
      this.list = list;
    }

    public Object get(int index)
    {
      return list.get(index);
    }

    public int size()
    {
      return list.size();
    }
  }

  /** A map of this package over java.util's synchronized map, which locks itself on each call. */
  private static class SynchronizedMap extends java.util.AbstractMap implements Map, java.io.Serializable
  {
    private final java.util.Map map;

    SynchronizedMap(java.util.Map map)
    {
      this.map = java.util.Collections.synchronizedMap(map);
    }

    public int size() { return map.size(); }
    public boolean containsKey(Object key) { return map.containsKey(key); }
    public Object get(Object key) { return map.get(key); }
    public Object put(Object key, Object value) { return map.put(key, value); }
    public Object remove(Object key) { return map.remove(key); }
    public void clear() { map.clear(); }
    public Set keySet() { return new SetView(map.keySet()); }
    public Collection values() { return new CollectionView(map.values()); }
    public Set entrySet() { return new SetView(map.entrySet()); }
  }
}
