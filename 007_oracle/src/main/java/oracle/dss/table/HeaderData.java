package oracle.dss.table;

import java.io.Serializable;

import oracle.bali.ewt.model.ArrayOneDModel;

/**
 * The items of a table header: one per data column (column header) or row
 * (row header). The header's label of an item is made when first asked for.
 */
abstract class HeaderData extends ArrayOneDModel implements Serializable
{
  HeaderData(Table _table, int count)
  {
    super(count);
    table = _table;
    model = _table.getTableModel();
  }

  public Object getData(int index)
  {
    // An index out of range is logged through the model's error handler, and the caller gets null.
    if (index < 0 || index >= getItemCount())
    {
      model.getErrorHandler().log("index out of bounds", getClass().getName(), "getData(int index)");
      return null;
    }
    Object data = super.getData(index);
    // Items are made on first read and stored through super.setData, because this class's own
    // setData ignores writes.
    if (data == null)
    {
      data = createItem(index);
      super.setData(index, data);
    }
    return data;
  }

  /**
   * Header data is read only.
   */
  public void setData(int index, Object data)
  {
  }

  /**
   * Makes the item at the given position.
   */
  protected abstract Object createItem(int index);

  /**
   * These are not serialized, so they are null after deserialization.
   */
  protected transient Table table;
  protected transient TableModel model;
}
