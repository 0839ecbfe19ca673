// Stand-in for the widget kit class oracle.bali.ewt.pivot.BigCell, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.pivot;

/** A pivot header cell covering a block, given by its start and span. */
public class BigCell extends PivotHeaderCell
{
  public BigCell(int column, int columnSpan, int row, int rowSpan, Object data)
  {
    super(column, columnSpan, row, rowSpan, data);
  }
}
