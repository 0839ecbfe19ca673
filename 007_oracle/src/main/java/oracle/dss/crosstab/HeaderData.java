/*
 * Supplies header cells for a crosstab's row or column header as a read-only two-dimensional model
 * whose cells are computed on demand from the crosstab's DataAccess. getData returns a cell
 * already held by the superclass, or else calls calculateCell. That method asks DataAccess for the
 * member's start slice, start layer, extent and depth, wraps them in a RowHeaderCell or
 * ColHeaderCell, and passes the cell to storeCell. A calculating flag makes getData return null
 * while a cell is being built, and subclasses choose the orientation through isRowHeader.
 */
package oracle.dss.crosstab;

import java.io.Serializable;

import oracle.bali.ewt.grid.bigCell.BigCellTwoDModel;
import oracle.bali.ewt.model.TwoDModelEvent;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

abstract class HeaderData extends BigCellTwoDModel implements Serializable {
  /////////////////////////////////////////////////////////////////////////////
  // METHODS
  //
  /////////////////////////////////////////////////////////////////////////////
  // public
  //
  // set the data of a cell
  public void setData(int columnIndex, int rowIndex, Object data) {
    // header data is read only
  }

  /////////////////////////////////////////////////////////////////////////////
  // protected
  //
  // used to determine if this is a row or column header
  protected abstract boolean isRowHeader();

  /////////////////////////////////////////////////////////////////////////////
  // package
  //
  // constructor
  HeaderData(Crosstab _crosstab) {
    super(0, 0);

    crosstab   = _crosstab;
    // These are taken once at construction, and later calls use the fields rather than asking the
    // crosstab again.
    model      = _crosstab.getCrosstabModel();
    dataAccess = model.getDataAccess();

  }

  /////////////////////////////////////////////////////////////////////////////
  // implements
  //
  // get the data of a cell
  public Object getData(int columnIndex, int rowIndex) {
    if (isCalculating())
      return null;

    // Out-of-range indexes are only logged; the lookup below still runs with them.
    if (columnIndex < 0 || columnIndex >= getColumnCount()) {
      model.getErrorHandler().log("columnIndex out of bounds",
        getClass().getName(), m_method_getdata);
    }

    if (rowIndex < 0 || rowIndex >= getRowCount()) {
      model.getErrorHandler().log("rowIndex out of bounds",
        getClass().getName(), m_method_getdata);
    }

    Object data = super.getData(columnIndex, rowIndex);

    // A null from the superclass means the cell has not been built yet, so it is calculated now.
    return (data != null ? data :
            calculateCell(columnIndex, rowIndex));
  }

  /////////////////////////////////////////////////////////////////////////////
  // protected

  // notify listeners that all cells of this header have changed
  void invalidateHeader() {
    // The event covers every column and row from 0 up to the current counts.
    fireModelEvent(TwoDModelEvent.CELLS_CHANGED, 0,
                   getColumnCount(), 0, getRowCount());
  }

  // Calculate or retrieve the maximum depth for this edge.
  protected int getMaximumDepth(int edge, int size) throws EdgeOutOfRangeException {
    // The result is cached in maxDepth; once it is set, later calls return it whatever edge or
    // size they pass.
    if (maxDepth > -1)
      return maxDepth;

    int depth = 0;

    try {
      // Takes the largest slice member count over slices 0 to size-1, so counts 2, 3 and 1 give 3;
      // a size of 0 leaves maxDepth at -1.
      for (int index = 0; index < size; index++) {
        depth = dataAccess.getSliceMemberCount(edge, index);

        if (depth > maxDepth)
          maxDepth = depth;
      }
    } catch (SliceOutOfRangeException e) {
      // A bad slice stops the scan; the maximum found so far is returned, or -1 if nothing was
      // read, which also leaves the cache unset.
      model.getErrorHandler().error(e, getClass().getName(), "getMaximumDepth");
    }

    return maxDepth;
  }

  // calculate the data of a cell
  protected Object calculateCell(int column, int row) {
    Object c;

    setCalculating(true);

    try {
      int     edge;
      int     indexSpanStart;
      int     depthSpanStart;
      int     indexSpan;

      if (isRowHeader()) {
	    edge = DataDirector.ROW_EDGE;
	    // For row headers the grid column is passed as the layer and the grid row as the slice;
	    // the column header branch below swaps them.
	    indexSpanStart = dataAccess.getMemberStartSlice(edge, column, row);
	    depthSpanStart = dataAccess.getMemberStartLayer(edge, column, row);

        // In outline mode each member fills one cell starting at layer 0 instead of spanning its
        // extent.
        if (model.isOutline()) {
          // indent case since each cell is a single
          depthSpanStart = 0;
          indexSpan = 1;
        } else {
	    indexSpan = _mySpan(edge, depthSpanStart, indexSpanStart);
        }

      } else {
	    edge = DataDirector.COLUMN_EDGE;
	    indexSpanStart = dataAccess.getMemberStartSlice(edge, row, column); 
	    depthSpanStart = dataAccess.getMemberStartLayer(edge, row, column);
	    indexSpan = _mySpan(edge, depthSpanStart, indexSpanStart);
      }

      // The member depth gives the span in the layer direction.
      int depthSpan = dataAccess.getMemberDepth(edge, depthSpanStart, indexSpanStart);
      c = _setCellSize(edge, depthSpanStart, depthSpan, indexSpanStart, indexSpan);
    }
    catch (DataException e) {
      model.getErrorHandler().error(e, getClass().getName(), "calculateCell");
      // A data error yields null, and the calculating flag is still cleared below.
      c = null;
    }

    setCalculating(false);

    return c;
  }

  // guards getData against re-entry while a cell is being calculated
  protected void setCalculating(boolean calc) {
    calculating = calc;
  }

  protected boolean isCalculating() {
    return calculating;
  }

  /////////////////////////////////////////////////////////////////////////////
  // private
  //
  // create a single row or column header cell
  private Object _setCellSize(int edge, int depth, int depthSpan, int index, int size) {
    if (!isRowHeader()) {
      ColHeaderCell c = new ColHeaderCell(crosstab, depth, depthSpan, index, size);
      // Column header cells put slices along columns and layers along rows; the row header branch
      // swaps each pair, matching the index order used in calculateCell.
      super.storeCell(index, size, depth, depthSpan, c);

      return c;
    } else {
      RowHeaderCell c = new RowHeaderCell(crosstab, depth, depthSpan, index, size);
      super.storeCell(depth, depthSpan, index, size, c);
      
      return c;
    }
  }

  // Returns the extent of the member at the given slice/layer.
  private int _mySpan(int edge, int depth, int index)
    throws LayerOutOfRangeException, EdgeOutOfRangeException,
      SliceOutOfRangeException {
    return (dataAccess.getMemberExtent(edge, depth, index));
  }

  /////////////////////////////////////////////////////////////////////////////
  // protected members
  //
  protected DataAccess     dataAccess = null;
  protected CrosstabModel  model = null;
  protected Crosstab       crosstab = null;
  /**
   * A value of -1 marks the maximum depth as not yet computed.
   */
  protected int            maxDepth = -1;

  /////////////////////////////////////////////////////////////////////////////
  // private members
  //
  private boolean          calculating = false;

  private final static String m_method_getdata =	"getData(int columnIndex, int rowIndex)";
}
