// Stand-in for the widget kit class oracle.bali.ewt.selection.CellRange, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.selection;

/** A rectangle of cells between two corners, both inclusive. */
public class CellRange implements Cloneable, java.io.Serializable
{
  private Cell _lower;
  private Cell _upper;

  public CellRange(Cell a, Cell b)
  {
    _lower = new Cell(Math.min(a.column, b.column), Math.min(a.row, b.row));
    _upper = new Cell(Math.max(a.column, b.column), Math.max(a.row, b.row));
  }

  public CellRange(int column1, int row1, int column2, int row2)
  {
    this(new Cell(column1, row1), new Cell(column2, row2));
  }

  public Cell getLowerLimit() { return (Cell)_lower.clone(); }
  public Cell getUpperLimit() { return (Cell)_upper.clone(); }

  public boolean contains(int column, int row)
  {
    return column >= _lower.column && column <= _upper.column
        && row >= _lower.row && row <= _upper.row;
  }

  public Object clone() { return new CellRange(_lower, _upper); }

  public boolean equals(Object o)
  {
    return (o instanceof CellRange) && ((CellRange)o)._lower.equals(_lower)
        && ((CellRange)o)._upper.equals(_upper);
  }

  public int hashCode() { return _lower.hashCode() * 31 + _upper.hashCode(); }

  public String toString() { return "CellRange[" + _lower + "," + _upper + "]"; }
}
