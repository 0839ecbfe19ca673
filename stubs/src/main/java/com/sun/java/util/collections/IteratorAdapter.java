// Stand-in for the old collections package com.sun.java.util.collections (outside code, not served):
// its types extend the java.util ones, so values pass between both.
package com.sun.java.util.collections;

/** An Iterator of this package over a java.util one. */
class IteratorAdapter implements Iterator
{
  private final java.util.Iterator it;

  IteratorAdapter(java.util.Iterator it)
  {
    this.it = it;
  }

  public boolean hasNext()
  {
    return it.hasNext();
  }

  public Object next()
  {
    return it.next();
  }

  public void remove()
  {
    it.remove();
  }
}
