// Stand-in for the widget kit class oracle.bali.share.collection.ImmutableArray, written over Swing/AWT from what the callers use.
package oracle.bali.share.collection;

import java.util.List;
import java.util.Arrays;

/** A read-only array view. */
public class ImmutableArray
{
  private final Object[] _items;

  public ImmutableArray(Object[] items)
  {
    _items = (items == null) ? new Object[0] : items.clone();
  }

  public ImmutableArray(List items)
  {
    _items = (items == null) ? new Object[0] : items.toArray();
  }

  public int size() { return _items.length; }

  public Object get(int index) { return _items[index]; }
}
