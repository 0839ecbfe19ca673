// Stand-in for the old collections package com.sun.java.util.collections (outside code, not served):
// its types extend the java.util ones, so values pass between both.
package com.sun.java.util.collections;

public abstract class AbstractList extends java.util.AbstractList implements List
{
  protected AbstractList()
  {
  }

  public Iterator iterator()
  {
    return new IteratorAdapter(super.iterator());
  }
}
