// Stand-in for the widget kit class oracle.bali.ewt.geometry.GeneralGeometryManager, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.geometry;

import java.util.ArrayList;

/**
 * Item sizes of one axis: each item has the default size unless it was
 * given its own; a hidden item has size 0. Sizes never fall below the
 * default minimum item size.
 */
public class GeneralGeometryManager implements GeometryManager, Cloneable, java.io.Serializable
{
  private int _count;
  private int _defaultSize;
  private int _minimumSize = 1;
  private ArrayList _sizes = new ArrayList();
  private java.util.BitSet _hidden = new java.util.BitSet();

  public GeneralGeometryManager(int count, int defaultSize)
  {
    _count = count;
    _defaultSize = defaultSize;
  }

  public int getItemCount() { return _count; }

  public void setItemCount(int count)
  {
    _count = count;
    while (_sizes.size() > count)
      _sizes.remove(_sizes.size() - 1);
  }

  public void insertItems(int index, int count)
  {
    for (int i = 0; i < count && index <= _sizes.size(); i++)
      _sizes.add(index, null);
    _count += count;
  }

  public void removeItems(int index, int count)
  {
    for (int i = 0; i < count && index < _sizes.size(); i++)
      _sizes.remove(index);
    _count = Math.max(0, _count - count);
  }

  public int getDefaultItemSize() { return _defaultSize; }
  public void setDefaultItemSize(int size) { _defaultSize = size; }

  public int getDefaultMinimumItemSize() { return _minimumSize; }
  public void setDefaultMinimumItemSize(int size) { _minimumSize = size; }

  public boolean isItemVisible(int item) { return !_hidden.get(item); }

  public void setItemVisible(int item, boolean visible)
  {
    if (item >= 0)
      _hidden.set(item, !visible);
  }

  public int getItemSize(int item)
  {
    if (item < 0 || item >= _count || _hidden.get(item))
      return 0;
    Object s = (item < _sizes.size()) ? _sizes.get(item) : null;
    return (s == null) ? _defaultSize : ((Integer)s).intValue();
  }

  public void setItemSize(int item, int size)
  {
    if (item < 0)
      return;
    while (_sizes.size() <= item)
      _sizes.add(null);
    _sizes.set(item, Integer.valueOf(Math.max(_minimumSize, size)));
  }

  public int getItemPosition(int item)
  {
    int pos = 0;
    for (int i = 0; i < item && i < _count; i++)
      pos += getItemSize(i);
    return pos;
  }

  public int getItemAt(int position)
  {
    if (position < 0)
      return -1;
    int pos = 0;
    for (int i = 0; i < _count; i++)
    {
      pos += getItemSize(i);
      if (position < pos)
        return i;
    }
    return -1;
  }

  public int getTotalSize() { return getItemPosition(_count); }

  public Object clone()
  {
    try
    {
      GeneralGeometryManager copy = (GeneralGeometryManager)super.clone();
      copy._sizes = new ArrayList(_sizes);
      copy._hidden = (java.util.BitSet)_hidden.clone();
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError();
    }
  }
}
