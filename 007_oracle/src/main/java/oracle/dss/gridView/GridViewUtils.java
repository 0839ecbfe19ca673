/*
 * Static helpers that expand grid selections into per-cell, per-column or per-row info arrays and
 * build the component handle for a hit or selection. Selection ranges are inclusive at both ends,
 * and the expanders emit entries in range order, then row-major within each range.
 */
package oracle.dss.gridView;

import java.util.Vector;

import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.CellRange;
import oracle.bali.share.collection.Range;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataRangeComponentHandle;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.RowComponentInfo;

/**
* The GridViewUtils is a collection of static utility methods for GridView and related classes.
*/

public class GridViewUtils extends DataviewUtils
{
  /**
   * Strips only leading characters whose code is at most a space, which covers controls such as
   * tabs. For example, "\t ab " becomes "ab ", and a string with nothing to strip is returned as
   * the same object.
   */
  public static String leftTrim( String s )
  {
    int len = s.length();
    int st = 0;
    char[] val = s.toCharArray();
    while ((st < len) && (val[st] <= ' ')) st++;
    return (st > 0) ? s.substring(st, len) : s;
  }

  /**
   * A null list counts as one cell, so callers fall back to their explicit row and column. Two or
   * more ranges are never one cell, even if each range is a single cell.
   */
  protected static boolean oneCellOnly( CellRange[] range )
  {
    if( range == null ) return true;
    if( range.length > 1) return false;
    if( range[0].getLowerLimit().equals(range[0].getUpperLimit())) return true;
    return false;
  }

  /**
   * Each range adds (upper.row - lower.row + 1) * (upper.column - lower.column + 1) entries. For
   * example, rows 2..3 by columns 0..1 gives (2,0), (2,1), (3,0), (3,1).
   */
  protected static DataComponentInfo[] convertRangesToCells( CellRange[] range )
  {
    Vector tempdci = new Vector();
    for( int r=0;r<range.length;r++ )
    {
      Cell ll = range[r].getLowerLimit();
      Cell ul = range[r].getUpperLimit();
      for( int row=ll.row;row<=ul.row;++row )
        for( int col=ll.column;col<=ul.column;++col )
          tempdci.addElement( new DataComponentInfo( row, col ));
    }
    DataComponentInfo[] dci = new DataComponentInfo[tempdci.size()];
    for( int r=0;r<dci.length;++r )
      dci[r] = (DataComponentInfo )tempdci.elementAt(r);
    return dci;
  }

  /**
   * For a data cell with a multi-cell selection and useSel set, the result is a range handle over
   * every selected cell, named by the range type. For a single range with useSel set, the range's
   * lower-limit cell is used. Otherwise the given row and column are used, and both coordinates
   * are mapped from table positions to data positions through the model.
   */
  protected static ComponentHandle createDataComponent(GridView gv, int type, String name, Object source, int row, int column, CellRange[] cellList, boolean useSel )
  {
    // a data cell type gives a data range handle when several cells are selected
    if( type == GridView.DATA_CELL && !oneCellOnly(cellList) && useSel )
      return  new DataRangeComponentHandle( GridView.DATA_CELL_RANGE, gv.getNameFromID(GridView.DATA_CELL_RANGE), source, convertRangesToCells(cellList) );
    else if( useSel && cellList != null && cellList.length == 1 )
      return  new DataComponentHandle( type, name, source, gv.getGridViewModel().getDataFromTableRow(cellList[0].getLowerLimit().row), gv.getGridViewModel().getDataFromTableCol(cellList[0].getLowerLimit().column));
    else return  new DataComponentHandle( type, name, source, gv.getGridViewModel().getDataFromTableRow(row), gv.getGridViewModel().getDataFromTableCol(column));
  }

  protected static ColumnComponentInfo[] convertDataColRangesToCells( Range[] range )
  {
    Vector tempcci = new Vector();
    for( int r=0;r<range.length;r++ )
    {
      int ll = range[r].getLowerLimit();
      int ul = range[r].getUpperLimit();
      for( int col=ll;col<=ul;++col )
        tempcci.addElement( new ColumnComponentInfo( col ));
    }
    ColumnComponentInfo[] cci = new ColumnComponentInfo[tempcci.size()];
    for( int r=0;r<cci.length;++r )
      cci[r] = (ColumnComponentInfo)tempcci.elementAt(r);
    return cci;
  }

  protected static RowComponentInfo[] convertDataRowRangesToCells( Range[] range )
  {
    Vector temprci = new Vector();
    for( int r=0;r<range.length;r++ )
    {
      int ll = range[r].getLowerLimit();
      int ul = range[r].getUpperLimit();
      for( int row=ll;row<=ul;++row )
        temprci.addElement( new RowComponentInfo( row ));
    }
    RowComponentInfo[] rci = new RowComponentInfo[temprci.size()];
    for( int r=0;r<rci.length;++r )
      rci[r] = (RowComponentInfo)temprci.elementAt(r);
    return rci;
  }

  /**
   * Limits are compared as ints here, unlike the Cell version, which compares with equals.
   */
  protected static boolean oneCellOnly( Range[] range )
  {
    if( range == null ) return true;
    if( range.length > 1) return false;
    if( range[0].getLowerLimit() == range[0].getUpperLimit()) return true;
    return false;
  }
}
