// Stand-in for the widget kit class oracle.bali.ewt.selection.Cell, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.selection;

/** A cell position: column and row. */
public class Cell implements Cloneable, java.io.Serializable
{
  public int column;
  public int row;

  public Cell(int column, int row)
  {
    this.column = column;
    this.row = row;
  }

  public Object clone()
  {
    return new Cell(column, row);
  }

  public boolean equals(Object o)
  {
    return (o instanceof Cell) && ((Cell)o).column == column && ((Cell)o).row == row;
  }

  public int hashCode() { return column * 65599 + row; }

  public String toString() { return "Cell[column=" + column + ",row=" + row + "]"; }
}
