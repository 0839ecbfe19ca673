package oracle.jbo.server;

import java.util.Iterator;

/**
 * A java.util.Iterator over an iterator of the old collections package.
 */
public class WrapIterator implements Iterator
{
  /**
   * Every call goes straight to this iterator, so the two always share one position and one
   * removal state.
   */
  private final com.sun.java.util.collections.Iterator mIter;

  public WrapIterator(com.sun.java.util.collections.Iterator iter)
  {
    mIter = iter;
  }

  public boolean hasNext()
  {
    return mIter.hasNext();
  }

  public Object next()
  {
    return mIter.next();
  }

  public void remove()
  {
    mIter.remove();
  }
}
