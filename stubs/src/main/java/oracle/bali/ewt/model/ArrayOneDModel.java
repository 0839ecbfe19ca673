// Stand-in for the widget kit class oracle.bali.ewt.model.ArrayOneDModel, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.model;

import java.util.ArrayList;

/** A list of items kept in an array that grows. */
public class ArrayOneDModel extends AbstractOneDModel
{
  private ArrayList _items;

  public ArrayOneDModel()
  {
    this(0);
  }

  public ArrayOneDModel(int count)
  {
    _items = new ArrayList(count);
    for (int i = 0; i < count; i++)
      _items.add(null);
  }

  public ArrayOneDModel(Object[] items)
  {
    this(0);
    if (items != null)
      for (int i = 0; i < items.length; i++)
        _items.add(items[i]);
  }

  public int getItemCount() { return _items.size(); }

  public Object getData(int index)
  {
    return (index >= 0 && index < _items.size()) ? _items.get(index) : null;
  }

  public void setData(int index, Object data)
  {
    _items.set(index, data);
    fireModelEvent(OneDModelEvent.ITEMS_CHANGED, index, 1);
  }

  public void setItemCount(int count)
  {
    int old = _items.size();
    if (count > old)
    {
      for (int i = old; i < count; i++)
        _items.add(null);
      fireModelEvent(OneDModelEvent.ITEMS_INSERTED, old, count - old);
    }
    else if (count < old)
    {
      while (_items.size() > count)
        _items.remove(_items.size() - 1);
      fireModelEvent(OneDModelEvent.ITEMS_REMOVED, count, old - count);
    }
  }

  public void addItems(int index, int count)
  {
    for (int i = 0; i < count; i++)
      _items.add(index, null);
    fireModelEvent(OneDModelEvent.ITEMS_INSERTED, index, count);
  }

  /** Inserts the items at the index; a null array inserts none. */
  public void addItems(int index, Object[] items)
  {
    if (items == null)
      return;
    for (int i = 0; i < items.length; i++)
      _items.add(index + i, items[i]);
    fireModelEvent(OneDModelEvent.ITEMS_INSERTED, index, items.length);
  }

  public void removeItems(int index, int count)
  {
    for (int i = 0; i < count; i++)
      _items.remove(index);
    fireModelEvent(OneDModelEvent.ITEMS_REMOVED, index, count);
  }

  public void addItem(Object data)
  {
    _items.add(data);
    fireModelEvent(OneDModelEvent.ITEMS_INSERTED, _items.size() - 1, 1);
  }

  public void removeAllItems()
  {
    setItemCount(0);
  }

  public Object clone()
  {
    ArrayOneDModel copy = (ArrayOneDModel)super.clone();
    copy._items = new ArrayList(_items);
    return copy;
  }
}
