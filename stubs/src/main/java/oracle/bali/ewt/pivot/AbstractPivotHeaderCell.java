// Stand-in for the widget kit class oracle.bali.ewt.pivot.AbstractPivotHeaderCell, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.pivot;

/**
 * A cell of a pivot header that covers a block of the header's grid: it
 * starts at (column, row) and spans columnSpan columns and rowSpan rows.
 */
public abstract class AbstractPivotHeaderCell implements java.io.Serializable
{
  public abstract int getColumn();
  public abstract int getRow();

  /** The number of columns the cell covers; 1 unless a subclass says more. */
  public int getColumnSpan() { return 1; }

  /** The number of rows the cell covers; 1 unless a subclass says more. */
  public int getRowSpan() { return 1; }

  /** What the cell shows. */
  public abstract Object getData();

  /** The indent of the cell's content, in levels. */
  public int getIndent() { return 0; }
}
