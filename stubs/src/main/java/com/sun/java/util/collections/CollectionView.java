// Stand-in for the old collections package com.sun.java.util.collections (outside code, not served):
// its types extend the java.util ones, so values pass between both.
package com.sun.java.util.collections;

/** A Collection of this package over a java.util one: reads and removals go to it. */
class CollectionView extends java.util.AbstractCollection implements Collection
{
  final java.util.Collection c;

  CollectionView(java.util.Collection c)
  {
    this.c = c;
  }

  public Iterator iterator()
  {
    return new IteratorAdapter(c.iterator());
  }

  public int size()
  {
    return c.size();
  }

  public boolean contains(Object o)
  {
    return c.contains(o);
  }

  public boolean remove(Object o)
  {
    return c.remove(o);
  }

  public void clear()
  {
    c.clear();
  }
}
