/*
 * Static helpers for the crosstab's grid. They replace the current grid selection with all cells,
 * rows, columns, data cells or a single header cell, clear the pivot table selection, and build
 * component handles for data columns and rows. Each grid-selection helper sets the crosstab
 * controller's selecting-cells flag before changing the selection and clears it afterward. A
 * PropertyVetoException is swallowed, so the flag is still reset. The row, column and cell helpers
 * return without touching the flag when the grid has no selection manager, and the handle builders
 * turn selected ranges into either a single-member handle or a range handle.
 */
package oracle.dss.crosstab;

import java.beans.PropertyVetoException;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridSelectionManager;
import oracle.bali.ewt.pivot.PivotTableSelection;
import oracle.bali.ewt.selection.CellRange;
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
 * Extends GridViewUtils, so helpers such as oneCellOnly and the range converters can be called
 * here without qualification.
 */
class CrosstabUtils extends GridViewUtils {
  /////////////////////////////////////////////////////////////////////////////
  // METHODS
  //
  /////////////////////////////////////////////////////////////////////////////
  // package
  //
  
  static ComponentHandle createDataComponent(Crosstab ct, int type,
      String name, Object source, int row, int column, CellRange[] cellList,
      boolean useSel) {
    // Adds no behaviour of its own: every argument is passed unchanged to the GridViewUtils
    // version.
    return GridViewUtils.createDataComponent(ct, type, name, source, row, column, cellList, useSel);
  }

  static void selectAllCells(boolean select, Grid grid, Crosstab crosstab) {
    // The controller flag stays true across the whole selectAll or deselectAll call.
    crosstab.getCrosstabController().setSelectingCells(true);

    // A veto leaves the grid as it was; the exception is dropped and execution falls through to
    // reset the flag.
    try {
      if (select)
        grid.selectAll();
      else
        grid.deselectAll();
    } catch (PropertyVetoException e) {
    }

    crosstab.getCrosstabController().setSelectingCells(false);
  }

  static void selectRow(RowComponentInfo row, Grid grid, Crosstab crosstab) {
    GridSelectionManager gs = grid.getGridSelectionManager();

    // Without a selection manager nothing is changed, not even the controller flag.
    if (gs == null)
      return;

    crosstab.getCrosstabController().setSelectingCells(true);

    try {
      // Clearing first makes the call replace the existing selection rather than add to it.
      grid.deselectAll();
      // The boolean argument is true for rows here and false in the column helpers.
      gs.addSelection(new TwoDSelection(row.getRow(), true));
    } catch (PropertyVetoException e) {
    }

    crosstab.getCrosstabController().setSelectingCells(false);
  }

  static void selectRows(RowComponentInfo[] row, Grid grid, Crosstab crosstab) {
    GridSelectionManager gs = grid.getGridSelectionManager();

    if (gs == null)
      return;

    crosstab.getCrosstabController().setSelectingCells(true);

    try {
      grid.deselectAll();

      // An empty array still clears the grid and leaves nothing selected.
      for (int i = 0; i < row.length; ++i)
        gs.addSelection(new TwoDSelection(row[i].getRow(), true));
    } catch (PropertyVetoException e) {
    }

    crosstab.getCrosstabController().setSelectingCells(false);
  }

  static void selectColumn(ColumnComponentInfo col, Grid grid, Crosstab crosstab) {
    GridSelectionManager gs = grid.getGridSelectionManager();

    if (gs == null)
      return;

    crosstab.getCrosstabController().setSelectingCells(true);

    try {
      grid.deselectAll();
      // Same pattern as selectRow, with false marking the index as a column.
      gs.addSelection(new TwoDSelection(col.getColumn(), false));
    } catch (PropertyVetoException e) {
    }

    crosstab.getCrosstabController().setSelectingCells(false);
  }

  static void selectColumns(ColumnComponentInfo[] col, Grid grid, Crosstab crosstab) {
    GridSelectionManager gs = grid.getGridSelectionManager();

    if (gs == null)
      return;

    crosstab.getCrosstabController().setSelectingCells(true);

    try {
      grid.deselectAll();

      for (int i = 0; i < col.length; ++i)
        gs.addSelection(new TwoDSelection(col[i].getColumn(), false));
    } catch (PropertyVetoException e) {
    }

    crosstab.getCrosstabController().setSelectingCells(false);
  }

  static void selectCells(DataComponentInfo[] cells, Grid grid, Crosstab crosstab) {
    GridSelectionManager gs = grid.getGridSelectionManager();

    if (gs == null)
      return;

    crosstab.getCrosstabController().setSelectingCells(true);

    try {
      grid.deselectAll();

      // Each data cell becomes its own one-cell selection; the constructor takes the column before
      // the row.
      for (int cell = 0; cell < cells.length; ++cell)
        gs.addSelection(new TwoDSelection(
            null,
            null,
            cells[cell].getColumn(),
            cells[cell].getRow()));
    } catch (PropertyVetoException e) {
    }

    crosstab.getCrosstabController().setSelectingCells(false);
  }

  static void selectCell(EdgeComponentInfo info,  int headerEdge, Grid grid, Crosstab crosstab) {
    GridSelectionManager gs = grid.getGridSelectionManager();

    if (gs == null)
      return;

    crosstab.getCrosstabController().setSelectingCells(true);

    try {
      grid.deselectAll();
      
      int edge = info.getEdge();
      
      // When the requested header edge differs from the info's edge, the grid is only cleared.
      if (headerEdge == edge)
      {
        // Column headers use the member index as the grid column and the depth as the row, so
        // index 3 at depth 1 selects column 3, row 1; row headers swap the two, so the same values
        // select column 1, row 3.
        if (edge == DataDirector.COLUMN_EDGE) {
          gs.addSelection(new TwoDSelection(
                        null,
                        null,
                        info.getIndex(),
                        info.getDepth()));
        } else {
          gs.addSelection(new TwoDSelection(
                        null,
                        null,
                        info.getDepth(),
                        info.getIndex()));
        }
      }
    } catch (PropertyVetoException e) {
    }

    crosstab.getCrosstabController().setSelectingCells(false);
  }

  /**
   * Clears any selection in the pivot table of the given crosstab.
   * @param crosstab the crosstab just built
   */
  public static final void unselectPivotTable(Crosstab crosstab)
  {
    try {
      // Three empty TwoDSelections replace all three parts of the PivotTableSelection at once.
      crosstab.getPivotTable().setSelection(new PivotTableSelection(new TwoDSelection(), new TwoDSelection(), new TwoDSelection()));
    } catch (PropertyVetoException ex) {
      // Unlike the grid helpers, a veto here is reported through the crosstab's error handler,
      // tagged with this class and the method name.
      crosstab.getErrorHandler().error(ex, "oracle.dss.crosstab.CrosstabUtils",
        m_method_unselectPivotTable);
    }
  }

  /////////////////////////////////////////////////////////////////////////////
  // protected
  //
  // Get a component handle to represent the constant value data index.
  protected static ComponentHandle createColumnRangeComponent(Crosstab gv, int type, String name, Object source,
  int index, Range[] cellList, boolean useSel) {
    // Only type DATA_COLUMN is handled; any other type returns null. With useSel set and
    // oneCellOnly false, a range handle of type DATA_COLUMN_RANGE is returned, named through
    // getNameFromID. With exactly one range, its lower limit is the table column. Otherwise index
    // is used.
    if (type == GridView.DATA_COLUMN) {
        if (!oneCellOnly(cellList) && useSel)         {
        return new ColumnRangeComponentHandle(
          GridView.DATA_COLUMN_RANGE,
          gv.getNameFromID(GridView.DATA_COLUMN_RANGE),
          source,
          convertDataColRangesToCells(cellList));
      }
            else {// Just create the handle with the same name as the constant.
        // Example: with useSel true and one range whose lower limit is 4, the handle wraps
        // getDataFromTableCol(4) and index is ignored; with useSel false the cell list plays no
        // part.
        if(useSel && cellList != null && cellList.length == 1)
            return new ColumnComponentHandle(type, name, source,
          gv.getGridViewModel().getDataFromTableCol(cellList[0].getLowerLimit()));
        else
          return new ColumnComponentHandle(type, name, source,
          gv.getGridViewModel().getDataFromTableCol(index));
      }
    }
    else {
      // Null signals an unsupported type, such as DATA_ROW, which belongs to
      // createRowRangeComponent.
      return null;
    }
  }

  // Get a component handle to represent the constant value data index.
  protected static ComponentHandle createRowRangeComponent(Crosstab gv, int type, String name, Object source,
  int index, Range[] cellList, boolean useSel) {
    // Row counterpart of createColumnRangeComponent. Only type DATA_ROW is handled, and the range
    // handle uses type DATA_ROW_RANGE.
    if (type == GridView.DATA_ROW) {
      if (!oneCellOnly(cellList) && useSel) {
        // The range handle is named through getNameFromID, not by the name argument, which reaches
        // only the single-row handles.
        return new RowRangeComponentHandle(GridView.DATA_ROW_RANGE, gv.getNameFromID(GridView.DATA_ROW_RANGE), source,convertDataRowRangesToCells(cellList));
      }
      else
      {
        // For example, with useSel false and index 2, table row 2 is mapped even when cellList
        // holds ranges.
        if(useSel && cellList != null && cellList.length == 1)
            return new RowComponentHandle(type, name, source,
          gv.getGridViewModel().getDataFromTableRow(cellList[0].getLowerLimit()));
        else
          return new RowComponentHandle(type, name, source,
            gv.getGridViewModel().getDataFromTableRow(index));
      }
    }
    else {
      // Any type other than DATA_ROW yields null.
      return null;
    }
  }

  /////////////////////////////////////////////////////////////////////////////
  // private
  //

  private static final String m_method_unselectPivotTable = "unselectPivotTable()";
}
