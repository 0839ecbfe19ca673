package oracle.dss.table;

import java.io.Serializable;
import java.util.Hashtable;

import oracle.bali.ewt.grid.bigCell.BigCellTwoDModel;
import oracle.bali.ewt.model.TwoDModelEvent;
import oracle.dss.gridView.GridViewData;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.WaitData;

/**
  The model for the data cells within a <code>Table</code>.
  At the data edge interface the <code>TableData</code> object 
	defers to the <code>TableModel</code> 
	which in turn obtains data from a data source
	object.  The <code>TableData</code> object does cache this 
	data for a single refresh, but clears this cache after every refresh of the Table.
	<p>Note: BigCell indexing is based of "drawn" rows and columns.  In the case
	of the <code>Table</code>, the grid lines are defined on
	drawn rows and columns where the data edge exists in between grid lines.
	<p>
	<code>TableData</code> objects should only be generated 
	by a <code>TableModel</code>.

*/
public class TableData extends BigCellTwoDModel implements GridViewData, Serializable
{
    /**
     * Creates a <code>TableData</code> object
	 * for the given <code>TableModel</code> and <code>Table</code>.
	 * @param tm a TableModel.
     * @param t a Table.
     *
     */
    public TableData(TableModel tm, Table t) throws EdgeOutOfRangeException
    {
        // Sized from data-access edge extents 0 (columns) and 1 (rows) converted to table units.
        // An extent error propagates out of the constructor.
        super(tm.getTableFromDataColumnCount(tm.getDataAccess().getEdgeExtent(DataDirector.COLUMN_EDGE)),
           tm.getTableFromDataRowCount(tm.getDataAccess().getEdgeExtent(DataDirector.ROW_EDGE)));

        // Holds formatted strings keyed by row and column until clearCache runs.
        this.valueCache = new Hashtable();
        this.table = t;
        this.tableModel = tm;
        this.dataAccess = this.tableModel.getDataAccess();
    }

    /**
     * Returns the column count of the table data in pane units.
     * @return a int.
     */
    public int getColumnCount()
    {
        int count = 0;
        try
        {
            count =
                    this.tableModel.getTableFromDataColumnCount(
                    this.dataAccess.getEdgeExtent(DataDirector.COLUMN_EDGE));
        }
        catch (EdgeOutOfRangeException e)
        {
            // An extent error reports zero columns instead of propagating.
            count = 0;
        }

        return count;
    }

    /**
     * Returns the row count of the table data in pane units.
     * @return a int.
     */
    public int getRowCount()
    {
        int count = 0;
        try
        {
            count =
                    this.tableModel.getTableFromDataRowCount(
                    this.dataAccess.getEdgeExtent(DataDirector.ROW_EDGE));

            // one extra row for the incremental fetch row
            if (this.table != null && this.table.getTable() != null)
            {
                if (this.table.isIncrementalFetchEnabled() &&
                        this.table.getTable().isIncrementalFetchRowVisible())
                {
                    // The fetch row is counted only when a table exists, incremental fetch is
                    // enabled and the row is visible. An extent error gives 0 with no fetch row.
                    count++;
                }
            }
        }
        catch (EdgeOutOfRangeException e)
        {
            count = 0;
        }

        return count;
    }

    /**
     * Returns the value of a data cell in Table units.
     * @param columnIndex a int.
     * @param rowIndex a int.
     * @return a Object.
     */
    public Object getData(int columnIndex, int rowIndex)
    {
        // Negative indexes are logged and give null. Upper bounds are not checked here.
        if (columnIndex < 0)
        {
            this.table.getErrorHandler().log("invalid column index",
                    this.getClass().getName(), m_method_getdata);
            return null;
        }

        if (rowIndex < 0)
        {
            table.getErrorHandler().log("invalid row index",
                    getClass().getName(), m_method_getdata);
            return null;
        }

        try
        {
            int tblcol = this.tableModel.getDataFromTableCol(columnIndex);
            int tblrow = this.tableModel.getDataFromTableRow(rowIndex);

            // info is overwritten on every call and used as the cache key, which is why put stores
            // info.clone() rather than info.
            this.info.setRowCol(tblrow, tblcol);

            // Rows at or past the fetch row come from BigCellTwoDModel's own storage, not from the
            // data access. With the row visible and getRowCount() 51, that means data rows 50 and
            // up. With the row hidden, it means 51 and up.
            if (this.table.isIncrementalFetchEnabled() &&
                    (
                    (this.table.getTable().isIncrementalFetchRowVisible() && tblrow >= (this.getRowCount() - 1)) ||
                    (!this.table.getTable().isIncrementalFetchRowVisible() && tblrow >= this.getRowCount())))
            {
                return super.getData(columnIndex, rowIndex);
            }

            // The group-sort value is read before the cache check because the print branch needs
            // it.
            int groupSortData = this.getGroupSortData(tblcol, tblrow);

            Object data = null;

            // In print or preview, the first printed row with group-sort value 2 or 3 is not
            // blanked. It is formatted fresh outside the cache, and its calculated row height is
            // reset to -1.
            if (this.table.isPrintOrPreviewMode() && this.table.getFirstPrintedRow() ==
                rowIndex && (groupSortData == 2 || groupSortData == 3))
            {
                this.table.getTable().m_calculatedRowHeights[rowIndex] = -1;

                // Pre-formatted text is preferred
                if (this.table.isDataFormattedSupported())
                {
                    // A non-null formatted value is preferred. Otherwise the unformatted value, or
                    // "" when it is null, goes through the format manager.
                    data = this.dataAccess.getValue(tblrow, tblcol,
                            "dataFormatted");

                    if (data != null)
                    {
                        return data.toString();
                    }
                }

                if (this.table.isDataUnformattedSupported())
                {
                    data = this.dataAccess.getValue(tblrow, tblcol,
                            "dataUnformatted");
                }

                if (data == null)
                {
                    data = new String("");
                }

                return (String)this.tableModel.getGridViewFormatManager().
                        formatDataValue(this.table, data, tblcol, tblrow,
                        this.dataAccess.getEdgeCurrentHPos(DataDirector.PAGE_EDGE),
                        this.tableModel.getViewFormat());
            }
            else
            {
                String retval = null;
                // The cache is consulted only after the fetch-row and print branches, so their
                // values are never cached.
                retval = (String)this.valueCache.get(this.info);

                if (retval != null) // return
                {
                    return retval;
                }

                // WaitData is used for empty cells.
                WaitData waitData = null;

                // Once a row has WaitData recorded, every cell in that row returns its message
                // without querying the data access.
                if (this.table.getWaitDataForRow(tblrow) != null)
                {
                    waitData = this.table.getWaitDataForRow(tblrow);
                    return waitData.getCellMessage();
                }

                boolean bFormatted = false;

                if (this.table.isDataFormattedSupported())
                {
                    data = this.dataAccess.getValue(tblrow, tblcol,
                            "dataFormatted");

                    if (data != null)
                    {
                        bFormatted = true;
                    }
                }

                if (bFormatted == false && this.table.isDataUnformattedSupported())
                {
                    data = this.dataAccess.getValue(tblrow, tblcol,
                            "dataUnformatted");
                }

                // WaitData returned for one cell is recorded for the whole row, and its message is
                // not cached.
                if (data instanceof WaitData)
                {
                    waitData = (WaitData)data;
                    this.table.setWaitDataForRow(tblrow, waitData);
                    return waitData.getCellMessage();
                }

                // Outside print mode, group-sort values 2 and 3 blank the cell. The resulting
                // empty string is still formatted and cached.
                if (groupSortData == 2 ||
                        groupSortData == 3)
                {
                    data = null;
                }

                if (data == null) // force null data to an empty String
                {
                    data = new String("");
                }

                // A formatted value is used as is. Otherwise the format manager's result must be a
                // String.
                if (bFormatted)
                {
                    retval = data.toString();
                }
                else
                {
                    retval = (String)this.tableModel.getGridViewFormatManager().
                            formatDataValue(this.table, data, tblcol, tblrow,
                            this.dataAccess.getEdgeCurrentHPos(DataDirector.PAGE_EDGE),
                            this.tableModel.getViewFormat());
                }
                this.valueCache.put(this.info.clone(), retval);

                return retval;
            }
        }
        catch (DataException e)
        {
            // A DataException goes to the model's error handler, and the cell reads as null.
            this.tableModel.getErrorHandler().error(e, this.getClass().getName(),
                    "getData");
        }

        return null;
    }

    /**
     * Returns the unformatted value of a data cell in Table units.
     * @param columnIndex a int.
     * @param rowIndex a int.
     * @return a Object.
     */
    public Object getRawData(int columnIndex, int rowIndex)
    {
        if (columnIndex < 0)
        {
            this.table.getErrorHandler().log("invalid column index",
                    this.getClass().getName(), m_method_getrawdata);
            return null;
        }

        if (rowIndex < 0)
        {
            this.table.getErrorHandler().log("invalid row index",
                    this.getClass().getName(), m_method_getrawdata);
            return null;
        }

        try
        {
            int tblcol = this.tableModel.getDataFromTableCol(columnIndex);
            int tblrow = this.tableModel.getDataFromTableRow(rowIndex);

            // With the fetch row visible, rows from getRowCount() - 1 on come from the
            // superclass's getRealData.
            if (this.table.isIncrementalFetchEnabled() &&
                    this.table.getTable().isIncrementalFetchRowVisible() &&
                    tblrow >= (this.getRowCount() - 1))
            {
                return super.getRealData(columnIndex, rowIndex);
            }

            Object data = null;

            // WaitData is used for empty cells.
            WaitData waitData = null;

            if (this.table.getWaitDataForRow(tblrow) != null)
            {
                waitData = this.table.getWaitDataForRow(tblrow);
                return waitData;
            }

            // Only the unformatted value is returned. When that is unsupported or null, the result
            // is "".
            if (this.table.isDataUnformattedSupported())
            {
                data = this.dataAccess.getValue(tblrow, tblcol,
                        "dataUnformatted");

                if (data instanceof WaitData)
                {
                    waitData = (WaitData)data;
                    this.table.setWaitDataForRow(tblrow, waitData);
                    return waitData;
                }
            }

            if (data == null) // force null data to an empty String
            {
                data = "";
            }

            return data;
        }
        catch (DataException e)
        {
            this.tableModel.getErrorHandler().error(e, this.getClass().getName(),
                    "getRawData");
            return null;
        }
    }

    /**
     * Sets the data value of a model cell at the given row and column indexes
     * using Table units.  This method clears the cache and makes sure formats are
     * refreshed.
     * @param columnIndex column index of the given cell using Table units
     * @param rowIndex row index of the given cell using Table units
     * @param data data value to place in the given cell
     *
     */
    public void setData(int columnIndex, int rowIndex, Object data)
    {
        if (columnIndex < 0)
        {
            table.getErrorHandler().log("invalid column index",
                    getClass().getName(), m_method_setdata);
            return;
        }

        if (rowIndex < 0)
        {
            table.getErrorHandler().log("invalid row index",
                    getClass().getName(), m_method_setdata);
            return;
        }

        try
        {
            // The cache and formats are reset before the write, so the next getData reformats. If
            // setValue throws, the cache has already been cleared.
            this.clearCache();
            this.tableModel.getGridViewFormatManager().valueFormatChanged();
            this.tableModel.getGridViewDatabodyStyleManager().dataStyleChanged();
            this.dataAccess.setValue(data,
                    this.tableModel.getDataFromTableRow(rowIndex),
                    this.tableModel.getDataFromTableCol(columnIndex),
                    "dataUnformatted");
        }
        catch (DataException e)
        {
            tableModel.getErrorHandler().error(e, getClass().getName(),
                    "setData");
        }
    }

    /**
     * Empties the data cache. Called by methods like setData.
     *
     */
    public void clearCache()
    {
        if (valueCache != null)
        {
            valueCache.clear();
        }
    }

    private void readObject(java.io.ObjectInputStream in)
        throws java.io.IOException, ClassNotFoundException
    {
        // The transient cache and its key are not written, so they are made again when read back.
        in.defaultReadObject();
        this.valueCache = new Hashtable();
        this.info = new DataComponentInfo(0, 0);
    }

    /**
     * Returns 0..3. Any failure (a wait row, unsupported group-sort, an exception, null, a
     * non-Integer or an out-of-range value) yields 0. Only the last four are reported to the error
     * handler.
     */
    protected int getGroupSortData(int column, int row)
    {
        Object groupSort = null;
        // WaitData is used for empty cells.

        if (this.table.getWaitDataForRow(row) != null)
        {
            return 0;
        }

        if (this.table.isDataGroupsortSupported())
        {
            try
            {
                groupSort = this.dataAccess.getValue(row, column,
                        "dataGroupSort");
            }
            catch (DataException e)
            {
                this.table.getErrorHandler().error(e, this.getClass().getName(),
                        "getGroupSortData");

                return 0;
            }

            if (groupSort == null)
            {
                this.table.getErrorHandler().log("DataMap.DATA_GROUPSORT value null",
                        this.getClass().getName(), "getGroupSortData");

                return 0;
            }

            // handle WaitData rows here
            if (groupSort instanceof WaitData)
            {
                // Recording the WaitData here makes later getData calls for the row return its
                // message.
                this.table.setWaitDataForRow(row, (WaitData)groupSort);
                return 0;
            }

            if (groupSort instanceof Integer == false)
            {
                this.table.getErrorHandler().log("non-Integer DataMap.DATA_GROUPSORT value",
                        this.getClass().getName(), "getGroupSortData");
                return 0;
            }

            int groupSortVal = ((Integer)groupSort).intValue();

            if (groupSortVal < 0 || groupSortVal > 3)
            {
                this.table.getErrorHandler().log("DataMap.DATA_GROUPSORT value out of range",
                        this.getClass().getName(), "getGroupSortData");
                return 0;
            }

            return groupSortVal;
        }
        else
        {
            return 0;
        }
    }

    void invalidateData()
    {
        // The ranges cover the current full column and row counts, including the fetch row when it
        // is counted.
        this.fireModelEvent(TwoDModelEvent.CELLS_CHANGED, 0,
                this.getColumnCount(), 0, this.getRowCount());
    }

    void invalidateRows()
    {
        this.fireModelEvent(TwoDModelEvent.ROWS_CHANGED, 0,
                this.getRowCount());
    }

    void invalidateColumns()
    {
        this.fireModelEvent(TwoDModelEvent.COLUMNS_CHANGED, 0,
                this.getColumnCount());
    }

    protected DataAccess dataAccess = null;
    private TableModel tableModel;
    /**
     * Both fields are transient and are not written when serialized; readObject makes them again.
     * clearCache accepts a null cache.
     */
    protected transient Hashtable valueCache = null;
    protected transient DataComponentInfo info =
            new DataComponentInfo(0, 0);
    protected Table table = null;

    private static final String m_method_setdata =
            "setData(int columnIndex, int rowIndex, Object data)";
    private static final String m_method_getdata =
            "getData(int columnIndex, int rowIndex)";
    private static final String m_method_getrawdata =
            "getRawData(int columnIndex, int rowIndex)";
}
