// Stand-in for the old collections package com.sun.java.util.collections (outside code, not served):
// its types extend the java.util ones, so values pass between both.
package com.sun.java.util.collections;

public class ArrayList extends java.util.ArrayList implements List
{
  public ArrayList()
  {
  }

  public ArrayList(int initialCapacity)
  {
    super(initialCapacity);
  }

  public ArrayList(java.util.Collection c)
  {
    super(c);
  }

  public Iterator iterator()
  {
    return new IteratorAdapter(super.iterator());
  }
}
