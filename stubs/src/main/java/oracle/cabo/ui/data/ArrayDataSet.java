// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * A DataSet over an array of data objects. As a data object it selects
 * "length"; other keys give null.
 */
public class ArrayDataSet implements DataSet
{
  public ArrayDataSet(DataObject[] items)
  {
    _items = (items != null) ? items : new DataObject[0];
  }

  /**
   * One DictionaryData per value, the value kept under the given key.
   */
  public ArrayDataSet(Object[] values, String key)
  {
    _items = new DataObject[values.length];
    for (int i = 0; i < values.length; i++)
    {
      DictionaryData data = new DictionaryData();
      data.put(key, values[i]);
      _items[i] = data;
    }
  }

  public int getLength()
  {
    return _items.length;
  }

  public DataObject getItem(int index)
  {
    return _items[index];
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    return "length".equals(select) ? Integer.valueOf(_items.length) : null;
  }

  private final DataObject[] _items;
}
