/*
 * Reads cell values from the root cursor of a CubeCursor. When that root is compound, it moves the
 * page, row and column edge cursors to the requested slices and then reads the compound cursor's
 * value cursor. The other methods pass metadata questions on to the cube cursor.
 */
package oracle.dss.dataSource.common;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.olapi.data.cursor.CompoundCursor;
import oracle.olapi.data.cursor.Cursor;
import oracle.olapi.data.cursor.ValueCursor;

/**
 * Reads the data cells of a cube cursor: the value at a page, row and
 * column is read from the cube's value cursor once each edge of the cube is
 * positioned there.
 */
public class DataCursor extends QueryCursor
{
  public DataCursor(CubeCursor cubeCursor)
  {
    // Passes -1 to QueryCursor, and the cube's first cursor becomes this cursor's root.
    super(-1, cubeCursor, _root(cubeCursor));
  }

  private static Cursor _root(CubeCursor cc)
  {
    Cursor[] c = cc == null ? null : cc.getCursor();
    // A null cube, a null cursor array or an empty array all give a null root.
    return (c == null || c.length == 0) ? null : c[0];
  }

  private static void _position(QueryCursor edge, int slice)
  {
    // Dimension cursor positions start at 1, so slice 0 becomes position 1 and slice 2 becomes
    // position 3. A missing edge, or one without a dimension cursor, is left where it is.
    if (edge != null && edge.m_dimCursor != null)
      edge.m_dimCursor.setPosition(slice + 1);
  }

  public Object getValue(int page, int row, int column, String type)
    throws RowOutOfRangeException, ColumnOutOfRangeException
  {
    Cursor root = _root(m_cubeCursor);
    // A non-compound root has no edges to move, so a value cursor gives its current value for any
    // page, row and column. Any other root gives null.
    if (!(root instanceof CompoundCursor))
      return root instanceof ValueCursor ? ((ValueCursor)root).getCurrentValue() : null;
    CompoundCursor cc = (CompoundCursor)root;
    try {
      // Math.max lets index 0 pass even when the count is 0. For example, with getRowCt()
      // returning 0, row 0 is accepted, but row 1 throws RowOutOfRangeException with a last index
      // of -1.
      if (row < 0 || row >= Math.max(m_cubeCursor.getRowCt(), 1))
        throw new RowOutOfRangeException(row, m_cubeCursor.getRowCt() - 1);
      if (column < 0 || column >= Math.max(m_cubeCursor.getColumnCt(), 1))
        throw new ColumnOutOfRangeException(column, m_cubeCursor.getColumnCt() - 1);
    }
    catch (EdgeOutOfRangeException e) {
      // If reading a count raises EdgeOutOfRangeException, the cell reads as null instead of
      // failing.
      return null;
    }
    // the page edge varies slowest: moving an edge moves the faster ones back to their start
    try {
      _position(m_cubeCursor.getPageEdgeCursor(), page);
      _position(m_cubeCursor.getRowEdgeCursor(), row);
      _position(m_cubeCursor.getColumnEdgeCursor(), column);
    }
    catch (EdgeOutOfRangeException e) {
      return null;
    }
    ValueCursor vc = cc.getValueCursor();
    // A position with no value gives null.
    if (vc == null || !vc.hasCurrentValue())
      return null;
    Object value = vc.getCurrentValue();
    // The formatted type returns the value's toString(); any other type returns the raw object,
    // and null stays null.
    if (value != null && oracle.dss.util.DataMap.DATA_FORMATTED.equals(type))
      return value.toString();
    return value;
  }

  public int getDimensionCount(int page, int edge, int index) throws EdgeOutOfRangeException
  {
    // The cube cursor takes its arguments as edge, page, index, which is a different order from
    // this method's own.
    return m_cubeCursor.getDimensionCount(edge, page, index);
  }

  public int getPageCount() throws EdgeOutOfRangeException
  {
    return m_cubeCursor.getPageCount();
  }

  public Object getDimensionValueMetadata(int edge, int depth, int index, String propertyName)
    throws LayerOutOfRangeException, SliceOutOfRangeException, EdgeOutOfRangeException
  {
    return m_cubeCursor.getDimensionValueMetadata(edge, depth, index, propertyName);
  }

  public int getDimensionDepth(int edge, int index) throws EdgeOutOfRangeException
  {
    return m_cubeCursor.getDimensionDepth(edge, index);
  }
}
