// Stand-in for the widget kit class oracle.bali.ewt.selection.OneDSelection, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.selection;

import java.util.ArrayList;
import oracle.bali.share.collection.Range;

/**
 * A selection of items of a one-dimensional list: a set of ranges, and a
 * single (anchor) item, -1 when there is none.
 */
public class OneDSelection implements Cloneable, java.io.Serializable
{
  private ArrayList _ranges = new ArrayList();
  private int _single = -1;

  public OneDSelection()
  {
  }

  /** A selection of the one item. */
  public OneDSelection(int item)
  {
    addItem(item);
  }

  public OneDSelection(int from, int to)
  {
    addRange(from, to);
  }

  public void addItem(int item)
  {
    addRange(item, item);
    _single = item;
  }

  public void addRange(int from, int to)
  {
    if (from < 0 || to < 0)
      return;
    _ranges.add(new Range(from, to));
    if (_single < 0)
      _single = Math.min(from, to);
  }

  public void removeItem(int item)
  {
    ArrayList keep = new ArrayList();
    for (int i = 0; i < _ranges.size(); i++)
    {
      Range r = (Range)_ranges.get(i);
      if (!r.contains(item))
        keep.add(r);
      else
      {
        if (r.getLowerLimit() < item)
          keep.add(new Range(r.getLowerLimit(), item - 1));
        if (r.getUpperLimit() > item)
          keep.add(new Range(item + 1, r.getUpperLimit()));
      }
    }
    _ranges = keep;
    if (_single == item)
      _single = isEmpty() ? -1 : ((Range)_ranges.get(0)).getLowerLimit();
  }

  public boolean contains(int item)
  {
    for (int i = 0; i < _ranges.size(); i++)
      if (((Range)_ranges.get(i)).contains(item))
        return true;
    return false;
  }

  public boolean isEmpty() { return _ranges.isEmpty(); }

  /** The single (anchor) item, or -1 when the selection is empty. */
  public int getSingleItem() { return isEmpty() ? -1 : _single; }

  public Range[] getRanges()
  {
    return (Range[])_ranges.toArray(new Range[_ranges.size()]);
  }

  /** The number of distinct selected items. */
  public int getItemCount()
  {
    java.util.BitSet bits = new java.util.BitSet();
    for (int i = 0; i < _ranges.size(); i++)
    {
      Range r = (Range)_ranges.get(i);
      bits.set(r.getLowerLimit(), r.getUpperLimit() + 1);
    }
    return bits.cardinality();
  }

  public Object clone()
  {
    OneDSelection copy = new OneDSelection();
    copy._ranges = new ArrayList(_ranges);
    copy._single = _single;
    return copy;
  }

  public boolean equals(Object o)
  {
    return (o instanceof OneDSelection) && ((OneDSelection)o)._ranges.equals(_ranges)
        && ((OneDSelection)o)._single == _single;
  }

  public int hashCode() { return _ranges.hashCode(); }

  public String toString() { return "OneDSelection" + _ranges; }
}
