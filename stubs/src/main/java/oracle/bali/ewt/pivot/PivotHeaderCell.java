// Stand-in for the widget kit class oracle.bali.ewt.pivot.PivotHeaderCell, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.pivot;

/** A pivot header cell with fixed position, span, data and indent. */
public class PivotHeaderCell extends AbstractPivotHeaderCell
{
  private int _column;
  private int _columnSpan;
  private int _row;
  private int _rowSpan;
  private Object _data;
  private int _indent;

  public PivotHeaderCell(int column, int columnSpan, int row, int rowSpan, Object data)
  {
    _column = column;
    _columnSpan = columnSpan;
    _row = row;
    _rowSpan = rowSpan;
    _data = data;
  }

  public int getColumn() { return _column; }
  public int getColumnSpan() { return _columnSpan; }
  public int getRow() { return _row; }
  public int getRowSpan() { return _rowSpan; }
  public Object getData() { return _data; }
  public void setData(Object data) { _data = data; }
  public int getIndent() { return _indent; }
  public void setIndent(int indent) { _indent = indent; }
}
