// Stand-in for the old collections package com.sun.java.util.collections (outside code, not served):
// its types extend the java.util ones, so values pass between both.
package com.sun.java.util.collections;

/** A Set of this package over a java.util one, such as a map's keys or entries. */
class SetView extends CollectionView implements Set
{
  SetView(java.util.Set s)
  {
    super(s);
  }

  public boolean equals(Object o)
  {
    return c.equals(o);
  }

  public int hashCode()
  {
    return c.hashCode();
  }
}
