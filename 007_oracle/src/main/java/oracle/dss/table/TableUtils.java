package oracle.dss.table;

import java.beans.PropertyVetoException;
import java.util.Vector;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridSelectionManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.header.HeaderSelectionManager;
import oracle.bali.ewt.selection.CellRange;
import oracle.bali.ewt.selection.OneDSelection;
import oracle.bali.ewt.selection.TwoDSelection;
import oracle.bali.share.collection.Range;
import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ColumnRangeComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.RowRangeComponentHandle;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.GridViewUtils;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeComponentInfo;
import oracle.dss.util.RowComponentInfo;

/**  
 *Common functions used by the table.
 */
class TableUtils extends GridViewUtils
{
   /**  
   *Creates a data component handle.<p>
   *
   *@param t       table instance
   *@param type    component type ID
   *@param name    component name
   *@param obj     source object for which this component is created
   *@param row     row of the component
   *@param col     column of the component
   *@param items   selected cell ranges
   *@param hidden  true if the selection is to be used
   *@return data component handle
   */
   static ComponentHandle createDataComponent(
      Table t, int type, String name, Object obj, int row, int col, CellRange[] items, boolean hidden)
   {
      return GridViewUtils.createDataComponent(t,type,name,obj,row,col,items,hidden);
   }

   /**
   * Select all cells in table.
   *
   * @param select    "true" if selecting all cells; "false" if unselecting all cells.
   * @param g         Table grid.
   * @param t         "Table" object.
   */
   static void selectAllCells(boolean select, Grid g, Table t)
   {
      // The selecting-cells flag stays on for the whole change and is cleared afterwards. A vetoed
      // change is swallowed, so the flag is still reset.
      t.getTableController().setSelectingCells(true);
      try
      {
         if (select)
            t.getTable().selectAll();
         else
            t.getTable().deselectAll();
      }
      catch (PropertyVetoException e)
      {
      }
      t.getTableController().setSelectingCells(false);
   }

   /**
   * Select row.
   *
   * @param row       Specified row.
   * @param g         Table grid.
   * @param t         "Table" object.
   */
   static void selectRow(RowComponentInfo row, Grid g, Table t)
   {
      // Without a selection manager nothing changes: the flag is not set and the current selection
      // is kept.
      GridSelectionManager gs = g.getGridSelectionManager();
      if (gs == null)
         return;
      t.getTableController().setSelectingCells(true);
      try
      {
         // Clearing first makes the new row replace the old selection instead of adding to it.
         t.getTable().deselectAll();
         gs.addSelection(new TwoDSelection(row.getRow(), true));
      }
      catch (PropertyVetoException e)
      {
      }
      t.getTableController().setSelectingCells(false);
   }

   /**
   * Select all rows specified.
   *
   * @param row       Specified rows.
   * @param g         Table grid.
   * @param t         "Table" object.
   */
   static void selectRows(RowComponentInfo[] row, Grid g, Table t)
   {
      GridSelectionManager gs = g.getGridSelectionManager();
      if (gs == null)
         return;
      t.getTableController().setSelectingCells(true);
      try
      {
         t.getTable().deselectAll();
         // An empty array leaves the table with nothing selected, since the old selection was
         // already cleared.
         for (int i = 0; i < row.length; i++)
            gs.addSelection(new TwoDSelection(row[i].getRow(), true));
      }
      catch (PropertyVetoException e)
      {
      }
      t.getTableController().setSelectingCells(false);
   }

   /**
   * Select column specified.
   *
   * @param col       Specified column.
   * @param g         Table grid.
   * @param t         "Table" object.
   */
   static void selectColumn(ColumnComponentInfo col, Grid g, Table t)
   {
      GridSelectionManager gs = g.getGridSelectionManager();
      if (gs == null)
         return;
      t.getTableController().setSelectingCells(true);
      try
      {
         t.getTable().deselectAll();
         // The false flag marks a column selection, where the row methods pass true.
         gs.addSelection(new TwoDSelection(col.getColumn(), false));
      }
      catch (PropertyVetoException e)
      {
      }
      t.getTableController().setSelectingCells(false);
   }

   /**
   * Select columns specified.
   *
   * @param col       Specified columns.
   * @param g         Table grid.
   * @param t         "Table" object.
   */
   static void selectColumns(ColumnComponentInfo[] col, Grid g, Table t)
   {
      GridSelectionManager gs = g.getGridSelectionManager();
      if (gs == null)
         return;
      t.getTableController().setSelectingCells(true);
      try
      {
         t.getTable().deselectAll();
         for (int i = 0; i < col.length; i++)
            gs.addSelection(new TwoDSelection(col[i].getColumn(), false));
      }
      catch (PropertyVetoException e)
      {
      }
      t.getTableController().setSelectingCells(false);
   }

   /**
   * Select cells specified.
   *
   * @param cells     Specified cells.
   * @param g         Table grid.
   * @param t         "Table" object.
   */
   static void selectCells(DataComponentInfo[] cells, Grid g, Table t)
   {
      GridSelectionManager gs = g.getGridSelectionManager();
      if (gs == null)
         return;
      t.getTableController().setSelectingCells(true);
      try
      {
         t.getTable().deselectAll();
         // Each cell is passed as column then row, the reverse of the info getters' usual reading
         // order.
         for (int cell = 0; cell < cells.length; cell++)
            gs.addSelection(new TwoDSelection(null, null, 
               cells[cell].getColumn(), cells[cell].getRow()));
      }
      catch (PropertyVetoException e)
      {
      }
      t.getTableController().setSelectingCells(false);
   }

   /**
   * Select edge cell specified.
   *
   * @param info        Specified cell.
   * @param headerEdge  Edge of the header.
   * @param header      Table header.
   * @param t           "Table" object.
   */
   static void selectCell(EdgeComponentInfo info, int headerEdge, Header header, Table t)
   {
      HeaderSelectionManager hs = header.getHeaderSelectionManager();
      if (hs == null)
         return;
      t.getTableController().setSelectingCells(true);
      try
      {
         t.getTable().deselectAll();

         // A cell on another edge than this header is skipped, yet the old selection is still
         // cleared, so a mismatch leaves nothing selected.
         int edge = info.getEdge();
         if (headerEdge == edge)
         {
            hs.addSelection(new OneDSelection(info.getDepth()));
         }
      }
      catch (PropertyVetoException e)
      {
      }
      t.getTableController().setSelectingCells(false);
   }
  
   /**
   * Select edge cells specified.
   *
   * @param info        Specified cells.
   * @param headerEdge  Edge of the header.
   * @param header      Table header.
   * @param t           "Table" object.
   */
   static void selectCells(EdgeComponentInfo[] info, int headerEdge, Header header, Table t)
   {
      HeaderSelectionManager hs = header.getHeaderSelectionManager();
      if (hs == null)
         return;
      t.getTableController().setSelectingCells(true);
      try
      {
         t.getTable().deselectAll();

         // Only the cells on headerEdge are selected, each at its depth; the rest are dropped
         // without error.
         for (int i = 0; i < info.length; i++)
         {
            int edge = info[i].getEdge();
            if (headerEdge == edge)
            {
               hs.addSelection(new OneDSelection(info[i].getDepth()));
            }
         }
      }
      catch (PropertyVetoException e)
      {
      }
      t.getTableController().setSelectingCells(false);
   }

   protected static ComponentHandle createRangeComponent(Table gv,
      int type,String name,Object obj,int x,Range[] items, boolean hiddenRemoved)
   {
      // The type codes are checked in turn: COL_HEADER and ROW_HEADER give edge handles on edge 0
      // (columns) and 1 (rows), DATA_COLUMN and DATA_ROW give data column and row handles, and any
      // other type returns null.
      // Within each branch a multi-cell selection wins first, then a lone range, and only then the
      // index x.
      if (type == GridView.COL_HEADER)
      {
         // several cells in the selection: build a range handle
         if (!oneCellOnly(items) && hiddenRemoved)
            return new TableEdgeRangeComponentHandle(GridView.COL_HEADER_RANGE, gv.getNameFromID(GridView.COL_HEADER_RANGE),obj,
                           convertColEdgeRangesToCells(items));
         else if (hiddenRemoved && items != null && items.length == 1)
            return new TableEdgeComponentHandle(type,name,obj,DataDirector.COLUMN_EDGE,gv.getGridViewModel().getDataFromTableCol(items[0].getLowerLimit()));
         return new TableEdgeComponentHandle(type,name,obj,DataDirector.COLUMN_EDGE,gv.getGridViewModel().getDataFromTableCol(x));
      } else if (type == GridView.ROW_HEADER)
      {
         if (!oneCellOnly(items) && hiddenRemoved)
            return new TableEdgeRangeComponentHandle(GridView.ROW_HEADER_RANGE, gv.getNameFromID(GridView.ROW_HEADER_RANGE),obj,
                           convertRowEdgeRangesToCells(items));
         else if (hiddenRemoved && items != null && items.length == 1)
            return new TableEdgeComponentHandle(type,name,obj,DataDirector.ROW_EDGE,gv.getGridViewModel().getDataFromTableRow(items[0].getLowerLimit()));
         return new TableEdgeComponentHandle(type,name,obj,DataDirector.ROW_EDGE,gv.getGridViewModel().getDataFromTableRow(x));
      } else if (type == GridView.DATA_COLUMN)
      {
         if (!oneCellOnly(items) && hiddenRemoved)
         {
            return new ColumnRangeComponentHandle(GridView.DATA_COLUMN_RANGE, gv.getNameFromID(GridView.DATA_COLUMN_RANGE),obj,
                          convertDataColRangesToCells(items));
         } else if (hiddenRemoved && items != null && items.length == 1) // selection with one range
         {
            return new ColumnComponentHandle(type,name,obj,gv.getGridViewModel().getDataFromTableCol(items[0].getLowerLimit())); 
         } else  // a single column is specified.
            return new ColumnComponentHandle(type,name,obj,gv.getGridViewModel().getDataFromTableCol(x));
      } else if (type == GridView.DATA_ROW)
      {
         if (!oneCellOnly(items) && hiddenRemoved)
         {
            return new RowRangeComponentHandle(GridView.DATA_ROW_RANGE,gv.getNameFromID(GridView.DATA_ROW_RANGE),obj,
                          convertDataRowRangesToCells(items));
         } else if (hiddenRemoved && items != null && items.length == 1)
         {
            return new RowComponentHandle(type,name,obj,gv.getGridViewModel().getDataFromTableRow(items[0].getLowerLimit()));
         } else
            return new RowComponentHandle(type,name,obj,gv.getGridViewModel().getDataFromTableRow(x));
      }
      return null;
   }

   /**
    * Expands each inclusive range into one row-edge info per index, in range order. Example:
    * ranges [2,4] and [7,7] give rows 2, 3, 4, 7. Overlapping ranges yield repeated rows, and an
    * empty array gives an empty result. The indices are stored as given, with no table-to-data
    * mapping.
    */
   protected static TableEdgeComponentInfo[] convertRowEdgeRangesToCells(Range[] range)
   {
      TableEdgeComponentInfo[] teci;

      Vector  tempteci = new Vector();

      int ll,ul,r;
      for (r = 0; r < range.length; r++)
      {
         ll = range[r].getLowerLimit();
         ul = range[r].getUpperLimit();

         for (int row = ll; row <= ul; row++)
         {
            tempteci.addElement(new TableEdgeComponentInfo(DataDirector.ROW_EDGE,row));
         }
      }
      // Copies the untyped Vector into a typed array so callers get TableEdgeComponentInfo[]
      // without casting.
      teci = new TableEdgeComponentInfo[tempteci.size()];
      for (r = 0; r < teci.length; r++)
      {
         teci[r] = (TableEdgeComponentInfo)tempteci.elementAt(r);
      }
      return teci;
   }

   /**
    * Same expansion as the row version, but each entry is on edge 0. Example: [0,1] gives columns
    * 0 and 1.
    */
   protected static TableEdgeComponentInfo[] convertColEdgeRangesToCells(Range[] range)
   {
      TableEdgeComponentInfo[] teci;

      Vector tempteci = new Vector();

      int ll,ul,r;
      for (r = 0; r < range.length; r++)
      {
         ll = range[r].getLowerLimit();
         ul = range[r].getUpperLimit();

         for (int col = ll; col <= ul; col++)
         {
            tempteci.addElement(new TableEdgeComponentInfo(DataDirector.COLUMN_EDGE,col));
         }
      }
      teci = new TableEdgeComponentInfo[tempteci.size()];
      for (r = 0; r < teci.length; r++)
      {
         teci[r] = (TableEdgeComponentInfo)tempteci.elementAt(r);
      }
      return teci;
   }
}
