// Stand-in for the widget kit class oracle.bali.ewt.model.NumericOneDModel, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.model;

/** A list whose items are the numbers 1 to count. */
public class NumericOneDModel extends AbstractOneDModel
{
  private int _count;

  public NumericOneDModel(int count)
  {
    _count = count;
  }

  public int getItemCount() { return _count; }

  public Object getData(int index)
  {
    return (index >= 0 && index < _count) ? Integer.toString(index + 1) : null;
  }

  public void addItems(int index, int count)
  {
    _count += count;
    fireModelEvent(OneDModelEvent.ITEMS_INSERTED, index, count);
  }

  public void removeItems(int index, int count)
  {
    count = Math.min(count, _count);
    _count -= count;
    fireModelEvent(OneDModelEvent.ITEMS_REMOVED, index, count);
  }

  public void setItemCount(int count)
  {
    int old = _count;
    _count = count;
    if (count > old)
      fireModelEvent(OneDModelEvent.ITEMS_INSERTED, old, count - old);
    else if (count < old)
      fireModelEvent(OneDModelEvent.ITEMS_REMOVED, count, old - count);
  }
}
