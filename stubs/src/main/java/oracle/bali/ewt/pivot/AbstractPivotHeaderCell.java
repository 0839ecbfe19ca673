// Stand-in for the widget kit class oracle.bali.ewt.pivot.AbstractPivotHeaderCell, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.pivot;

/**
 * A cell of a pivot header that covers a block of the header's grid: it
 * starts at (column, row) and spans columnSpan columns and rowSpan rows.
 */
public abstract class AbstractPivotHeaderCell implements java.io.Serializable
{
  public abstract int getColumn();
  public abstract int getColumnSpan();
  public abstract int getRow();
  public abstract int getRowSpan();

  /** What the cell shows. */
  public abstract Object getData();

  /** The indent of the cell's content, in levels. */
  public int getIndent() { return 0; }
}
