// Stand-in for the old collections package com.sun.java.util.collections (outside code, not served):
// its types extend the java.util ones, so values pass between both.
package com.sun.java.util.collections;

public class HashMap extends java.util.HashMap implements Map
{
  public HashMap()
  {
  }

  public HashMap(int initialCapacity)
  {
    super(initialCapacity);
  }

  public HashMap(int initialCapacity, float loadFactor)
  {
    super(initialCapacity, loadFactor);
  }

  public HashMap(java.util.Map m)
  {
    super(m);
  }

  public Set keySet()
  {
    return new SetView(super.keySet());
  }

  public Collection values()
  {
    return new CollectionView(super.values());
  }

  public Set entrySet()
  {
    return new SetView(super.entrySet());
  }
}
