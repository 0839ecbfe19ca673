package oracle.dss.table;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.io.InputStream;
import java.sql.Date;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JScrollPane;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.bigCell.BigCellTwoDModel;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.FixedImagePainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.PainterTiler;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.text.WrappedText;
import oracle.bali.ewt.util.ImmInsets;
import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ColumnRangeComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataRangeComponentHandle;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.DataviewXML;
import oracle.dss.dataView.EdgeComponentHandle;
import oracle.dss.dataView.EdgeRangeComponentHandle;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.LocalDataSource;
import oracle.dss.dataView.NonDataComponentHandle;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.RolloverTextManager;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.RowRangeComponentHandle;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.dataView.UIBundle;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.GridViewAppearanceMgr;
import oracle.dss.gridView.GridViewCommon;
import oracle.dss.gridView.GridViewDatabody;
import oracle.dss.gridView.GridViewDatabodyStyleManager;
import oracle.dss.gridView.GridViewDefaultValues;
import oracle.dss.gridView.GridViewFormatManager;
import oracle.dss.gridView.GridViewHeader;
import oracle.dss.gridView.GridViewHeaderStyleManager;
import oracle.dss.gridView.GridViewSelectionManager;
import oracle.dss.gridView.GridViewTable;
import oracle.dss.gridView.UIFormat;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.Mergeable;
import oracle.dss.rules.Rule;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.discriminator.CompositeDiscriminator;
import oracle.dss.rules.discriminator.DateValueDiscriminator;
import oracle.dss.rules.discriminator.NumberValueDiscriminator;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.rules.discriminator.StringValueDiscriminator;
import oracle.dss.table.managers.TableRuleSizing;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeComponentInfo;
import oracle.dss.util.QDR;
import oracle.dss.util.Range;
import oracle.dss.util.RowComponentInfo;
import oracle.dss.util.WaitDataAvailableEvent;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;

/**
 * The Table class displays table data and provides interactive
 * operations which can lead to rules that affect the styles and formatting
 * in the view.
 * <br><br>
 * The Table class accesses data from a table data source, column metadata
 * from a column data source, and row metadata from a row data source.
 * <br><br>
 * The view can be read from and written to XML, validated against
 * /oracle/dss/table/Table.dtd.
 */

public class Table extends GridView implements  GridViewAttribute, 
                                                TableCommon, 
                                                TableAttributes,
                                                UITable {
  /**
   * The component ID of this view
   */
  public static final int TABLE = 21;
  private static final boolean DEBUG = false;
  /**
   * The name of this view type
   */
  public static final String TABLE_NAME = "Table";

  /**
   * Create a new Table (data) view object.
   */
  public Table() {

    // Initialize necessary data
    updateResourceBundle();
    // The model must exist before the table is built, since the table takes its three data sources
    // from it.
    setTableModel(new TableModelAdapter(this));
    setDataSource(null);
    table = new TableSpreadTable(
                getTableModel().getTableDataSource(),
                getTableModel().getColumnDataSource(),
                getTableModel().getRowDataSource());

    // Create and add the components
    table.init(this);
    // Databody, column header and row header are registered only after table.init, which creates
    // them.
    addSubcomponent(table.getTableDatabody());
    addSubcomponent(table.getTableColumnHeader());
    addSubcomponent(table.getTableRowHeader());

    // Initialize the default swap allowed by the view
    setSwapAllowed(GridViewDefaultValues.isSwapAllowed());

    // Set the default corner component color
    setCornerComponentColor(new Color(GridViewDefaultValues.getCornerComponentColor()));

    // Installing the table into the scroll box.
    scrollBox = new JScrollPane(table,
    JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
      JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

    // Set the table controller and various options based on default values
    setTableController(new TableControllerAdapter(this));

    // Initialize drill icons
    _setDrillImage(2, getTableColumnHeader().getDrilledImage());
    // Drill images come from the column header, so they can only be read after init.
    _setDrillImage(1, getTableColumnHeader().getDrillImage());

    setTableSizingManager(new TableRuleSizing(this));

    // These setters cast and use the row and column headers, so the table must already be
    // initialized.
    setManualColumnSizingEnabled(GridViewDefaultValues.isManualColumnSizingEnabled());
    setManualRowSizingEnabled(GridViewDefaultValues.isManualRowSizingEnabled());

    // Start position is set directly on the table, bypassing setStartRow's range check and
    // property event.
    table.setFirstRowOnScreen(GridViewDefaultValues.getStartRow());
    table.setFirstColumnOnScreen(GridViewDefaultValues.getStartColumn());

    // Create and set up listener for cell editing changes
    editListener = new TableEdit(this);

    // Final arrangements: size the view and add the scroll box
    if (isAnythingAutoFit()) {
      // Sizing runs before the scroll box is added and before _tableXML exists. Nothing in sizing
      // may rely on the XML bean.
      autoFit();
    }
    else {
      doSizing();
    }
    add(scrollBox, BorderLayout.CENTER);
    // Add the table XML bean
    _tableXML = new TableXML(this);

  }

  /**
   * Updates the resource bundle for internationalization based on the locale.
   */
  protected void updateResourceBundle() {
    // A null locale falls back to the JVM default locale for the bundle lookup.
    try {
      if (getLocale() != null) {
        localStrings = ResourceBundle.getBundle(
         "oracle.dss.table.resource.TableBundle", getLocale());
      } else {
        localStrings = ResourceBundle.getBundle(
         "oracle.dss.table.resource.TableBundle");
      }
    } catch (MissingResourceException e) {
      getErrorHandler().log("Missing Table Resource exception",
          getClass().getName(), "updateResourceBundle()");
      // When the bundle is missing, the failure is logged and localStrings is left null.
      localStrings = null;
    }
  }

  /**
   * Sets the TableModel for this table view.
   *
   * @param m <code>TableModel</code> for the table
   */
  public void setTableModel(TableModel m) {
    // The superclass setter runs first so the generic grid view sees the model before the property
    // event fires.
    super.setGridViewModel(m);
    TableModel oldModel = tableModel;
    tableModel = m;                             // Save the model.
    firePropertyChange(this, "TableModel", oldModel, tableModel);
  }

  /**
   * Gets the TableModel, the DataSources and other attribute information
   * for this table view.
   *
   * @return the <code>TableModel</code>
   */
  public TableModel getTableModel() {
    return tableModel;
  }

  /**
   * Sets the TableController for this table view.
   *
   * @param c <code>TableController</code> that will
   * be assigned.
   *
   * @see TableController
   */
  public void setTableController(TableController c) {
    super.setGridViewController(c);
    TableController oldController = tableController;
    // The old controller is cleaned up before it is replaced, so it stops acting on this view.
    if (oldController != null) {
      oldController.cleanUp();
    }
    tableController = c;          // Save the controller.
    firePropertyChange(this, "TableController",
                       oldController, tableController);
  }

  /**
   * Gets the TableController, the class responsible for
   * handling interaction in the view and saving fine grain state of the view.
   *
   * @return the <code>TableController</code> for this view
   */
  public TableController getTableController() {
    return tableController;
  }

  /**
   * Sets the GridViewSelectionManager for this table view.
   *
   * @param m <code>GridViewSelectionManager</code> that will be assigned to
   * the table view's controller.
   *
   * @see TableController
   */
  public void setGridViewSelectionManager(GridViewSelectionManager m) {
    // Without a controller the manager is dropped and no event fires. The matching getter then
    // returns null.
    if (tableController != null) {
      GridViewSelectionManager oldSel = tableController.getGridViewSelectionManager();
      tableController.setGridViewSelectionManager(m);
      firePropertyChange(this, "GridViewSelectionManager", oldSel, m);
    }
  }

  /**
   * Gets the GridViewSelectionManager for this table view.
   *
   * @return the <code>GridViewSelectionManager</code> for this view.
   */
  public GridViewSelectionManager getGridViewSelectionManager() {
    if (tableController != null) {
      return tableController.getGridViewSelectionManager();
    }
    else {
      return null;
    }
  }

  /**
   * Sets the locale associated with this table view.
   *
   * @param loc <code>Locale</code>
   */
  public void setLocale(Locale loc) {
    super.setLocale(loc);
    // The bundle is reloaded after super.setLocale so getLocale already returns the new locale.
    updateResourceBundle();
    if (getViewFormat() != null) {
      getViewFormat().setLocale(loc);
    }
    if (getTableModel() != null && getTableModel().getViewFormat() != null) {
      getTableModel().getViewFormat().setLocale(loc);
    }
    GridViewFormatManager rf = getGridViewFormatManager();
    if (rf != null) {
      rf.valueFormatChanged();
    }
    // Formats are invalidated after both ViewFormats have the new locale, so values are
    // reformatted with it.
    dataFormatChanged();
    repaint();
  }

  /**
   * Sets the TableSizingManager for the table view.
   *
   * @param m <code>TableSizingManager</code> that will
   * be assigned.
   */
  public void setTableSizingManager(TableSizingManager m) {
    // Requires a controller, which owns the sizing manager. With none, the call does nothing and
    // fires no event.
    if (tableController != null) {
      TableSizingManager oldSel = tableController.getTableSizingManager();
      tableController.setTableSizingManager(m);
      firePropertyChange(this, "TableSizingManager", oldSel, m);
    }
  }

  /**
   * Gets the TableSizingManager for this table view.
   *
   * @return the <code>TableSizingManager</code> for the view
   */
  public TableSizingManager getTableSizingManager() {
    if (tableController != null) {
      return tableController.getTableSizingManager();
    }
    else {
      return null;
    }
  }

  /**
   * Selects an object in the view.
   *
   * @param id <code>ComponentHandle</code> describing the object to select
   *
   * @return true if the object is selected, false if not
   */
  public boolean selectObject(ComponentHandle id) {
    // A null handle clears the selection.
    if (id == null) {
      return tableController.setSelectedObject(null,true);
    }
    int ID = id.getID();
    switch (ID) {
      case TITLE :
      case SUBTITLE :
      case FOOTNOTE :
      case DATABODY :
      case DATABODY_HIGHLIGHTER:
      // DATABODY_HIGHLIGHTER also selects every body cell before the selection is recorded. Plain
      // non-data IDs are recorded with the flag false, while cell, edge, row and column selections
      // pass true.
      case TABLE:
        if(ID == DATABODY_HIGHLIGHTER){
           TableUtils.selectAllCells(true,getTableDatabody(),this);
        }
        return tableController.setSelectedObject(
                   new NonDataComponentHandle(ID,
                                            getNameFromID(ID),
                                            getComponentFromID(ID)),
                   false);
      case PAGE_ITEM :
        PageItemComponentHandle pageItemID;
        try {
          pageItemID = (PageItemComponentHandle)id;
        }
        catch (ClassCastException ce) {
          // A handle whose class does not match its ID returns false without logging. Only an
          // unknown ID reaches the log below.
          return false;
        }
        int pageItem = pageItemID.getPageItem();

        return tableController.setSelectedObject(
                   new PageItemComponentHandle(ID,
                                            getNameFromID(ID),
                                            getComponentFromID(ID),
                                            pageItem),
                   false);
      case COL_HEADER :
        EdgeComponentHandle edgeID2;
        try {
          edgeID2 = (EdgeComponentHandle)id;
        }
        catch (ClassCastException ce) {
          return false;
        }
        TableEdgeComponentInfo edgeinfo2 = new TableEdgeComponentInfo(
                                               edgeID2.getEdge(),
                                               edgeID2.getDepth());

        // The header cells are selected on screen before the selection object is recorded with the
        // controller.
        TableUtils.selectCell(
            edgeinfo2,
            getTableColumnHeader().getEdge(),
            getTableColumnHeader(), this);

        return tableController.setSelectedObject(
                   new TableEdgeComponentHandle(ID,
                                            getNameFromID(ID),
                                            getComponentFromID(ID),
                                            edgeinfo2),
                   true);
      case ROW_HEADER :
        EdgeComponentHandle edgeID;
        try {
          edgeID = (EdgeComponentHandle)id;
        }
        catch (ClassCastException ce) {
          return false;
        }
        TableEdgeComponentInfo edgeinfo = new TableEdgeComponentInfo(
                                               edgeID.getEdge(),
                                               edgeID.getDepth());

        TableUtils.selectCell(
            edgeinfo,
            getTableRowHeader().getEdge(),
            getTableRowHeader(),
            this);

        return tableController.setSelectedObject(
                   new TableEdgeComponentHandle(ID,
                                              getNameFromID(ID),
                                              getComponentFromID(ID),
                                              edgeinfo),
                   true);
       case DATA_CELL :
        DataComponentHandle dataID;
        try {
          dataID = (DataComponentHandle)id;
        }
        catch (ClassCastException ce) {
          return false;
        }
        DataComponentInfo datainfo =
           new DataComponentInfo(dataID.getRow(), dataID.getColumn());
        // Cell takes the column first, then the row.
        Cell cell = new Cell(datainfo.getColumn(), datainfo.getRow());
        DataComponentInfo[] cellinfo = { datainfo };

        TableUtils.selectCells(
            cellinfo,
            getTableDatabody(),
            this);

        return tableController.setSelectedObject(
                   new DataComponentHandle(ID, getNameFromID(ID),
                                           cell, datainfo),
                   true);
       case DATA_COLUMN :
        ColumnComponentHandle colID;
        try {
          colID = (ColumnComponentHandle)id;
        }
        catch (ClassCastException ce) {
          return false;
        }

        ColumnComponentInfo columninfo = new ColumnComponentInfo(colID.getColumn());
        TableUtils.selectColumn(columninfo, getTableDatabody(), this);

        return tableController.setSelectedObject(new ColumnComponentHandle(
                            ID, getNameFromID(ID), getComponentFromID(ID),
                            columninfo.getColumn()), true);
      case DATA_ROW :
        RowComponentHandle rowID;
        try {
          rowID = (RowComponentHandle)id;
        }
        catch (ClassCastException ce) {
          return false;
        }

        RowComponentInfo rowinfo =
           new RowComponentInfo(rowID.getRow());
        TableUtils.selectRow(rowinfo, getTableDatabody(), this);

       return tableController.setSelectedObject(
                new RowComponentHandle(ID, getNameFromID(ID),
                                        getComponentFromID(ID), rowinfo.getRow()),
                 true);
      case DATA_CELL_RANGE :
        DataRangeComponentHandle drID;
        try {
          drID = (DataRangeComponentHandle)id;
        }
        catch (ClassCastException ce) {
          return false;
        }
        // The location list is passed through as given, and the recorded handle is built on the
        // databody.
        DataComponentInfo[] dataRangeInfo = drID.getLocationList();
        TableUtils.selectCells(
            dataRangeInfo,
            getTableDatabody(),
            this);

          return tableController.setSelectedObject(
                new DataRangeComponentHandle(ID, getNameFromID(ID),
                                             getTableDatabody(),
                                             dataRangeInfo),
                true);
      case COL_HEADER_RANGE :
        TableEdgeRangeComponentHandle terID2;
        try {
          terID2 = (TableEdgeRangeComponentHandle)id;
        }
        catch (ClassCastException ce) {
          return false;
        }
        // The cast assumes the handle holds TableEdgeComponentInfo entries. Any other array type
        // throws ClassCastException here, which is caught above.
        TableEdgeComponentInfo[] colRangeInfo =
            (TableEdgeComponentInfo[])terID2.getLocationList();

        TableUtils.selectCells(
            colRangeInfo,
            getTableColumnHeader().getEdge(),
            getTableColumnHeader(),
            this);

        return tableController.setSelectedObject(
                new TableEdgeRangeComponentHandle(ID, getNameFromID(ID),
                                             getTableDatabody(),
                                             colRangeInfo),
                true);
      case ROW_HEADER_RANGE :
        TableEdgeRangeComponentHandle terID;
        try {
          terID = (TableEdgeRangeComponentHandle)id;
        }
        catch (ClassCastException ce) {
          return false;
        }
        TableEdgeComponentInfo[] rowRangeInfo2 =
            (TableEdgeComponentInfo[])terID.getLocationList();
        TableUtils.selectCells(
            rowRangeInfo2,
            getTableRowHeader().getEdge(),
            getTableRowHeader(),
            this);

        return tableController.setSelectedObject(
                new TableEdgeRangeComponentHandle(ID, getNameFromID(ID),
                                             getTableDatabody(),
                                             rowRangeInfo2),
                true);
      case DATA_COLUMN_RANGE :
        ColumnRangeComponentHandle crID;
        try {
          crID = (ColumnRangeComponentHandle)id;
        }
        catch (ClassCastException ce) {
          return false;
        }
        ColumnComponentInfo[] columnRangeInfo = crID.getLocationList();
        TableUtils.selectColumns(columnRangeInfo, getTableDatabody(), this);
        return tableController.setSelectedObject(new ColumnRangeComponentHandle(
                ID, getNameFromID(ID), getTableDatabody(), columnRangeInfo), true);
      case DATA_ROW_RANGE :
        RowRangeComponentHandle rrID;
        try {
          rrID = (RowRangeComponentHandle)id;
        }
        catch (ClassCastException ce) {
          return false;
        }
        RowComponentInfo[] rowRangeInfo = rrID.getLocationList();
        TableUtils.selectRows(rowRangeInfo, getTableDatabody(), this);
        return tableController.setSelectedObject(
         new RowRangeComponentHandle(ID, getNameFromID(ID),
        getTableDatabody(), rowRangeInfo), true);
    }
    // Reached only for IDs with no case above.
    getErrorHandler().log("invalid component ID",
        getClass().getName(), "selectObject (ComponentHandle ID)");
    return false;
  }

  /**
   * Sets the index of the first row displayed on screen.
   *
   * @param r index of the first row on screen
   */
  public void setStartRow(int r) {
    // The valid range is 0 to row count - 1 of the grid model. Anything else is logged and
    // ignored.
    if (r < 0 || r >= table.getGrid().getModel().getRowCount()) {
      getErrorHandler().log("invalid row index",
          getClass().getName(), "setStartRow (int r)");
      return;
    }
    // The desired row is recorded even when it equals the current one. The table and the property
    // event are touched only when the value changes.
    int oldRow = getStartRow();

    // Set the desired value so we get this value back if we later
    // call get().
    setDesiredStartRow(r);

    // Only change startRow if it's actually different.
    if (oldRow != r) {
      table.setFirstRowOnScreen(r);
      firePropertyChange(this, "StartRow",
                         new Integer(oldRow), new Integer(r));
    }
  }

  /**
   * Gets the index of the first row displayed.
   *
   * @return the index of the first row that is displayed
   */
  public int getStartRow() {
    return table.getFirstRowOnScreen();
  }

    /**
     * Sets the index of the first column displayed on screen.
     *
     * @param c index of the first column on screen
     */
  public void setStartColumn(int c) {
    // The valid range is 0 to column count - 1. Anything else is logged and ignored.
    if (c < 0 || c >= table.getGrid().getModel().getColumnCount()) {
      getErrorHandler().log("invalid column index",
          getClass().getName(), "setStartColumn (int c)");
      return;
    }
    int oldCol = getStartColumn();

    // Set the desired value so we get this value back if we later
    // call get().
    setDesiredStartColumn(c);

    // Only change startColumn if it's actually different.
    if (oldCol != c) {
      table.setFirstColumnOnScreen(c);
      firePropertyChange(this, "StartColumn",
                         new Integer(oldCol), new Integer(c));
    }
  }

  /**
   * Gets the index of the first column displayed.
   *
   * @return index of the first column that is displayed
   */
  public int getStartColumn() {
    return table.getFirstColumnOnScreen();
  }

  /**
   * Sets whether to show the horizontal grid lines in the body.
   *
   * @param b whether to show the horizontal grid lines in the body
   */
  public void setHGridVisible(boolean b) {
    boolean oldValue = isHGridVisible();
    table.setHorizontalSeparatorsVisible(b);
    firePropertyChange(this, "HGridVisible", new Boolean(oldValue),
                       new Boolean(b));
  }

  /**
   * Gets whether the horizontal grid lines are shown or not.
   *
   * @return whether the horizontal grid lines are shown or not
   */
  public boolean isHGridVisible() {
    return table.getHorizontalSeparatorsVisible();
  }

  /**
   * Sets whether to show the vertical grid lines in the body.
   *
   * @param b whether to show the vertical grid lines in the body
   */
  public void setVGridVisible(boolean b) {
    boolean oldValue = isVGridVisible();
    table.setVerticalSeparatorsVisible(b);
    firePropertyChange(this, "VGridVisible", new Boolean(oldValue),
                       new Boolean(b));
  }

  /**
   * Gets whether the vertical grid lines are shown or not.
   *
   * @return whether the vertical grid lines are shown or not
   */
  public boolean isVGridVisible() {
    return table.getVerticalSeparatorsVisible();
  }

  /**
   * Sets whether all of the data is fetched at once or if incremental
   * fetch is enabled.
   *
   * @param b flag indicating whether Incremental Fetch is to be enabled or not
   */
  public void setIncrementalFetchEnabled(boolean b) {
    if (tableModel != null) {
      boolean oldValue = tableModel.isIncrementalFetchEnabled();
      tableModel.setIncrementalFetchEnabled(b);
      firePropertyChange(this, "IncrementalFetchEnabled", new Boolean(oldValue),
                         new Boolean(b));
    }
  }
  
  /**
   * Gets whether all of the data is fetched at once or if incremental
   * fetch is enabled.
   *
   * @return whether incremental fetch is enabled. Returns <B>false</B> if
   * this view has no table model.
   */
  public boolean isIncrementalFetchEnabled() {
    if (tableModel != null)
      return tableModel.isIncrementalFetchEnabled();
    else
      return false;
  }

  /**
   * Gets whether or not the IncrementalFetchRow is visible
   * @return whether or not the IncrementalFetchRow is visible
   */
  public boolean isIncrementalFetchRowVisible() {
    return getTable().isIncrementalFetchRowVisible();
  }

  /**
   * Sets the message used when incrementally fetching data.
   *
   * @param s the message used when incrementally fetching data
   */
  public void setFetchMessage(String s) {
    if (tableModel != null) {
      String oldValue = tableModel.getFetchMessage();
      tableModel.setFetchMessage(s);
      firePropertyChange(this, "FetchMessage", new String(oldValue),
                      new String(s));
    }
  }

  /**
   * Gets the message used when incrementally fetching data.
   *
   * @return the message used when incrementally fetching data
   */
  public String getFetchMessage() {
    if (tableModel != null) {
      return tableModel.getFetchMessage();
    }
    else {
      return new String("");
    }
  }

  /**
   * Sets the number of rows to fetch at one time when incrementally fetching
   * data.
   *
   * @param i the number of rows to fetch at one time when incrementally
   * fetching data
   */
  public void setFetchIncrement(int i) {
    // Negative counts are logged and ignored. 0 is accepted.
    if (i < 0) {
      getErrorHandler().log("invalid number of rows to fetch",
          getClass().getName(), "setFetchIncrement (int i)");
      return;
    }
    if (tableModel != null) {
      int oldValue = tableModel.getFetchIncrement();
      tableModel.setFetchIncrement(i);
      firePropertyChange(this, "FetchIncrement", new Integer(oldValue),
                         new Integer(i));
    }
  }

  /**
   * Gets the number of rows to fetch at one time when incrementally fetching
   * data.
   *
   * @return the number of rows to fetch at one time when incrementally
   * fetching data
   */
  public int getFetchIncrement() {
    if (tableModel != null) {
      return tableModel.getFetchIncrement();
    }
    else {
      // -1 means there is no table model.
      return -1;
    }
  }

  /**
   * Sets whether cell editing is allowed.
   *
   * @param b whether to allow Cell editing
   */
  public void setCellEditingAllowed(boolean b) {
    Grid grid = table.getGrid();
    boolean oldValue = isCellEditingAllowed();
    // The field is updated even when the value is unchanged. Listeners, input handler and event
    // change only on an actual change.
    cellEditingAllowed = b;
    if (b != oldValue) {
      if (b) {
        table.addEditListener(editListener);
        grid.setDefaultInputHandler(editListener);
      }
      else {
        table.removeEditListener(editListener);
        // Turning editing off installs a fresh databody input handler in place of the edit
        // listener.
        grid.setDefaultInputHandler(new TableDatabodyInputHandler(this));
      }
      getTableDatabody().setCellEditingAllowed(b);
      firePropertyChange(this, "CellEditingAllowed", new Boolean(oldValue),
                         new Boolean(b));
    }
  }

  /**
   * Updates the column widths, based on the current autofit scope, to the
   * current autofit row range.
   */
  public void updateColumnWidth() {

    // Return now if we're not auto-fitting column widths.
    if ((getAutoFitScope() & 2) == 0) {
      return;
    }

    // Acquire the sizing manager.  Return now if column sizing is disabled.
    TableSizingManager csm = getTableSizingManager();
    if (csm == null) {
      return;
    }

    // Determine the start and end columns and rows.
    int startCol = 0;
    // Bit 2 of the autofit scope is checked above. Widths cover every data source column, starting
    // at 0.
    int endCol = getTableModel().getTableDataSource().getColumnCount() - 1;
    Range range = getAutoFitRowRange();
    int startRow = range.begin;
    int endRow = range.end;
    if (endRow < startRow) {
      getErrorHandler().log("invalid row range",
          getClass().getName(), "autoFit()");
      return;
    }
    int colCount = endCol - startCol + 1;
    int rowCount = endRow - startRow + 1;

    // Calculate the autofit column widths.
    int[] widthsDatabody = calcAutoFitColumnWidths(startCol, endCol, startRow, endRow);
    // null means the column header had no paint font, and existing widths are kept.
    if (widthsDatabody == null) {
      return;
    }

    // Store the calculated widths in the sizing manager.
    for (int i = 0; i < widthsDatabody.length; i++) {
      // Array index i equals the column index because startCol is 0.
      getTableSizingManager().
        setCalculatedColumnWidth(i, widthsDatabody[i]);
    }

    // The range callback is told the autofit ended before sizing is applied.
    if (getAutoFitRowRangeCallback() != null) {
      getAutoFitRowRangeCallback().endAutoFit();
    }

    // Now "size" columns, rows, etc.
    doSizing();

    // Notify listeners that the column widths may have changed.
    tableController.fireComponentSized(this,
        new NonDataComponentHandle(Table.TABLE, Table.TABLE_NAME, this));
  }

  /**
   * Updates the row heights, based on the current autofit scope, to the
   * current autofit row range.
   */
  public void updateRowHeights() {
    // Without a table there are no row heights to refresh.
    if (table == null)
      return;

    // Clears out all secondary cache used by row heights
    getTable().clearRowHeightsCache();

    // Now resize rows that are currently on screen
    getTable().checkResizeRowHeights();
  }

  /**
   * Refreshes the data sources, caches, styles, formats and sizing
   * of the view.
   */
  protected void refreshData() {
     // Repaints stay frozen from here until the unfreeze at the end, so the table is not painted
     // while models, caches and styles are only partly replaced.
     if( getTable() != null)
       getTable().freezeSpreadTableRepaints();

     // The fetch row is hidden before the data sources are replaced. It is re-added below only if
     // incremental fetch is still on.
     if (getTable() != null && getTable().isIncrementalFetchRowVisible())
       getTable().setIncrementalFetchRowVisible(false);

     // clear any pending wait-data state for all rows
     clearWaitDataForAllRows();

     // New data sources must exist before setModels, which passes them to the table.
     tableModel.newDataSource();
     tableModel.newRowDataSource();
     tableModel.newColDataSource();
     if (table != null) {
        table.setModels(
            tableModel.getTableDataSource(),
            tableModel.getColumnDataSource(),
            tableModel.getRowDataSource());
        // Cached row heights describe the old data and would otherwise be reused by
        // resizeRowHeight.
        table.clearRowHeightsCache();
     }
     if (getTableDatabody() != null) {
        getTableDatabody().clearCache();
     }
     if (getTableRowHeader() != null) {
        getTableRowHeader().clearCache();
     }
     if (getTableColumnHeader() != null) {
        getTableColumnHeader().clearCache();
     }
     // Style and format managers are told about the change after the caches are cleared, so they
     // recompute from the new data.
     getGridViewDatabodyStyleManager().dataStyleChanged();
     getGridViewHeaderStyleManager().metadataStyleChanged();
     updatePagingControlStyles();
     getGridViewFormatManager().valueFormatChanged();
     getGridViewFormatManager().metadataFormatChanged();
     if(getTableSizingManager() != null) {
       getTableSizingManager().dataChanged();
     }
     dataFormatChanged();

     // clear current selection
     if (getTableController() != null) {
        // The old selection may refer to cells that no longer exist.
        getTableController().setSelectedObject(null, false);
     }
     if (tableModel.isIncrementalFetchEnabled() && getTable() != null) {
       // addIncrementalFetchRow reports whether the row could be added, and that result becomes
       // the visibility flag.
       getTable().setIncrementalFetchRowVisible(getTable().addIncrementalFetchRow());
       // If the incremental fetch row could not be shown,
       // remove it again.
       if( !getTable().isIncrementalFetchRowVisible() )
         getTable().removeIncrementalFetchRow();
     }

     // now "size" columns, rows, etc...
     if (isAnythingAutoFit()) {
        // Sizing runs after the fetch row is re-added so autofit sees the final row count.
        autoFit();
     }
     else {
        doSizing();
     }
     if (getTable() != null) {
       getTable().unfreezeSpreadTableRepaints();
     }
     repaint();
  }

  /**
   * Gets the body.
   * @return the <code>TableDatabody</code>
   */
  protected TableDatabody getTableDatabody() {
    return (table != null) ? table.getTableDatabody () : null;
  }

  /**
   * Gets the body.
   * @return the <code>TableDatabody</code>
   */
  public GridViewDatabody getDatabody() {
    return (table != null) ? table.getTableDatabody() : null;
  }
  /**
   * Gets the GridViewTable
   * @return the <code>GridViewTable</code>
   */
  public GridViewTable getGridViewTable() {
    return (table != null) ? table : null;
  }



  /**
   * Gets the column header.
   * @return the <code>TableHeader</code>
   */
  protected TableHeader getTableColumnHeader() {
    return (table != null) ? table.getTableColumnHeader() : null;
  }


  /**
   * Gets the row header.
   * @return the <code>TableHeader</code>
   */
  protected TableHeader getTableRowHeader() {
    return (table != null) ? table.getTableRowHeader() : null;
  }

  /**
   * Gets the column header.
   * @return the <code>GridViewHeader</code>
   */
  public GridViewHeader getColumnHeader() {
    return (table != null) ? table.getTableColumnHeader() : null;
  }

  /**
   * Gets the row header.
   * @return the <code>GridViewHeader</code>
   */
  public GridViewHeader getRowHeader() {
    return (table != null) ? table.getTableRowHeader() : null;
  }

    /**
     * Sets the visibility of the column header.
     *
     * @param visible whether the column header is visible
     */
  public void setColumnHeaderVisible(boolean visible) {
    getTable().setColumnHeaderVisible(visible);
  }

  /**
   * Gets whether or not the column header is visible.
   * @return whether or not the column header is visible
   */
  public boolean isColumnHeaderVisible() {
    return getTable().isColumnHeaderVisible();
  }

  /**
   * Sets the visibility of the row header.
   *
   * @param visible whether the row header is visible
   */
  public void setRowHeaderVisible(boolean visible) {
    getTable().setRowHeaderVisible(visible);
  }

  /**
   * Gets whether or not the row header is visible.
   * @return whether or not the row header is visible
   */
  public boolean isRowHeaderVisible() {
          return getTable().isRowHeaderVisible();
  }

  /**
   * Gets table component
   * @return the <code>TableSpreadTable</code>
   */
  public TableSpreadTable getTable() {
    return table;
  }

  /**
   * Specifies the scale factor, as a percentage, for the table. It affects
   * the headers, titles, paging control, column widths and row heights.
   * Acceptable values are positive integers.
   *
   * @param f scale factor as a percentage
   */
  public void setZoomFactor(int f) {
          // Zero and negative factors are logged and ignored. 100 means unscaled.
          if (f <= 0) {
      getErrorHandler().log("invalid zoom factor",
          getClass().getName(), "setZoomFactor (int f)");
            return;
    }
    int oldValue = getZoomFactor();
    if (oldValue != f) {
      // zoomFactor is assigned before scaling images and sizing, because both read the field.
      zoomFactor = f;

      scaleImages();

      // Update the row header's labels.
      getTableRowHeader().setZoomFactor(f);
      getTableColumnHeader().setZoomFactor(f);

      // Update components in the header
      ((Title)getDataviewTitle()).setZoomFactor(f);
      ((Subtitle)getDataviewSubtitle()).setZoomFactor(f);
      ((Footnote)getDataviewFootnote()).setZoomFactor(f);

      // Update the paging control...
      getPagingControl().setZoomFactor(f);

      // Now "size" the column widths.
      doSizing();

      // Finally redisplay the view.
      invalidate();
      repaint();

      firePropertyChange(this, "ZoomFactor", new Integer(oldValue),
                         new Integer(f));
    }
  }

  /**
   * Sets a background image in this Table.
   * @param image the background image
   */
  public void setBackgroundImage(Image image) {
    setBackgroundImage(image,false);
  }


  /**
   * Sets a background image in this Table and tiles it in the body.
   * @param image the background image, or null to clear it
   * @param bSetFromPath whether the image was set from a path
   */
  protected void setBackgroundImage(Image image, boolean bSetFromPath) {
    super.setBackgroundImage(image,bSetFromPath);

    // The stored image is read back after super has accepted it, so the fill matches what the
    // superclass kept. A null image removes the fill.
    if (getBackgroundImage() != null) {
      getTableDatabody().setFill(new PainterTiler(new FixedImagePainter(getBackgroundImage(), 0)));
    }
    else {
      getTableDatabody().setFill(null);
    }
  }

  /**
   * @return a default image for drilling image.
   */
  protected Image getDefaultDrillImage() {
    return getTableColumnHeader().getDrillImage();
  }
  /**
   * @return a default image for drilled image.
   */
  protected Image getDefaultDrilledImage() {
    return getTableColumnHeader().getDrilledImage();
  }

  /**
   * Sets the corner component's color.
   *
   * @param c the corner component's color
   */
  public void setCornerComponentColor(Color c) {
    // A null color is logged and the current color is kept.
    if (c == null) {
      getErrorHandler().log("invalid color",
          getClass().getName(), "setCornerComponentColor (Component c)");
      return;
    }

    Color oldColor = getCornerComponentColor();
    getTable().getCornerComponent(JScrollPane.UPPER_LEFT_CORNER).setBackground(c);

    firePropertyChange(this, "CornerComponentColor", oldColor, c);
  }

  /**
   * Gets the corner component's color.
   *
   * @return the corner component's color
   */
  public Color getCornerComponentColor() {
    return 
      getTable().getCornerComponent(JScrollPane.UPPER_LEFT_CORNER).getBackground();
  }

  /**
   * Sets the corner component's color.
   * @param c the Color
   */
  public void setDefaultCornerComponentColor(Color c) {
    // The XML bean records the value as the default before it is applied to the view.
    _tableXML.setDefaultCornerComponentColor(c);
    setCornerComponentColor(c);
  }

    /**
     * Sets the width of a column.
     *
     * @param index the column number
     * @param width the column width
     */
  public void setColumnWidth(int index, int width) {
    if (index < 0 || index > table.getGrid().getModel().getColumnCount()) {
      getErrorHandler().log("invalid column index",
          getClass().getName(), "setColumnWidth (int index, int width)");
            return;
    }
    if (width < 0) {
      getErrorHandler().log("invalid column width",
          getClass().getName(), "setColumnWidth (int index, int width)");
            return;
    }
    int old = getColumnWidth(index);
    // Only the preferred width is stored here. The sizing manager decides the width the table
    // finally shows.
    getTableSizingManager().setPreferredColumnWidth(index, width);
    firePropertyChange(this, "ColumnWidth", new Integer(old),
                       new Integer(width));
  }

  /**
   * Sets the width of the row header column.
   *
   * @param width the width of the row header column
   */
  public void setRowHeaderColumnWidth(int width) {
    if (width < 0) {
      getErrorHandler().log("invalid width",
          getClass().getName(), "setRowHeaderColumnWidth (int width)");
      return;
    }

    int old = getRowHeaderColumnWidth();
    getTableSizingManager().setPreferredRowHeaderColumnWidth(width);
    firePropertyChange(this, "RowHeaderColumnWidth", new Integer(old),
                       new Integer(width));
  }

  /**
   * Gets the width of the row header column.
   *
   * @return the width of the row header column
   */
  public int getRowHeaderColumnWidth() {
    return getTableSizingManager().getRowHeaderColumnWidth();
  }

  /**
   * Sets the height of a row.
   *
   * @param index the row number
   * @param height the row height
   */
  public void setRowHeight(int index, int height) {
    if (index < 0 || index > table.getGrid().getModel().getRowCount()) {
      getErrorHandler().log("invalid index",
          getClass().getName(), "setRowHeight (int index, int height)");
      return;
    }
    if (height < 0) {
      getErrorHandler().log("invalid row height",
          getClass().getName(), "setRowHeight (int index, int height)");
            return;
    }
    int old = getRowHeight(index);
    getTableSizingManager().setPreferredRowHeight(index, height);
    firePropertyChange(this, "RowHeight", new Integer(old),
                       new Integer(height));
  }

  /**
   * Sets the height of the column header row.
   *
   * @param height the height of the column header row
   */
  public void setColumnHeaderRowHeight(int height) {
    if (height < 0) {
      getErrorHandler().log("invalid height",
          getClass().getName(), "setColumnHeaderRowHeight (int height)");
      return;
    }
    int old = getColumnHeaderRowHeight();
    getTableSizingManager().setPreferredColumnHeaderRowHeight(height);
    firePropertyChange(this, "ColumnHeaderRowHeight", new Integer(old),
                       new Integer(height));
  }

  /**
   * Gets the height of the column header row.
   *
   * @return the height of the column header row
   */
  public int getColumnHeaderRowHeight() {
    return getTableSizingManager().getColumnHeaderRowHeight();
  }

  /**
   * Resizes the height of the requested row to fit the contents.
   *
   *
   * @param row the row index
   *
   * @return the new row height
   */
  protected int resizeRowHeight(int row) {
    if (row < 0 || row >= getTableModel().getTableDataSource().getRowCount()) {
      getErrorHandler().log("invalid row",
          getClass().getName(), "resizeRowHeight (int row)");
            // -1 is returned for an out-of-range row. Callers must not treat it as a height.
            return -1;
    }
    // -1 in m_calculatedRowHeights means the row has not been measured. Any other value is
    // returned without measuring again.
    if(getTable().m_calculatedRowHeights[row] != -1)
      return getTable().m_calculatedRowHeights[row];
    int[] heights = calcAutoFitRowHeights(row, row);
    return heights[0];
  }

  /**
   * Recalculates and updates column header row heights when the autofit
   * scope includes the column header row height.
   */
  public void updateColumnHeaderRowHeights() {

    // We only need to do this if there is a column header.
    if (table == null || !table.isColumnHeaderVisible()) {
      return;
    }

    // If auto-fitting column heading row heights is not enabled, return now.
    if ((getAutoFitScope() & 4) < 1) {
      return;
    }

    // Determine the start and end columns.
    int colCount = getTableDatabody().getModel().getColumnCount();
    // With no columns the calculated height is -1, which sizeColumnHeaderRowHeights treats as "no
    // size".
    int height = -1;
    if (colCount >= 1) {
      height = calcAutoFitColHeaderHeight(0, colCount -1);
    }

    getTableSizingManager().setCalculatedColumnHeaderRowHeight(height);

    // Now "size" the column heading row heights in the view.
    sizeColumnHeaderRowHeights();
  }

  /**
   * Performs an autofit based on the preset auto fit scope.
   * Depending on the scope, the row header column width, the column widths,
   * the column header row height and the row heights are calculated for the
   * current autofit row range, and the view is then resized.
   * Nothing is done if the scope is empty or the row range is invalid.
   */

  public void autoFit() {


    // Acquire the sizing manager.  Return now if all of the
    // auto-fitting options are disabled.
    TableSizingManager tsm = getTableSizingManager();
    if (tsm == null) {
      return;
    }

    // Scope bits: 1 = row heights, 2 = column widths, 4 = column header row height, 8 = row header
    // column width. They can be combined, and 0 means no autofit.
    boolean calcRowHeights =
        (getAutoFitScope() & 1) > 0 ? true : false;
    boolean calcColWidths =
        (getAutoFitScope() & 2) > 0 ? true : false;
    boolean calcColHeaderRowHeight =
        (getAutoFitScope() & 4) > 0 ? true : false;
    boolean calcRowHeaderColWidth =
        (getAutoFitScope() & 8) > 0 ? true : false;

    if (!calcRowHeights && !calcColWidths && !calcColHeaderRowHeight &&
        !calcRowHeaderColWidth) {
      return;
    }

    // Turn off row height resizing while autofitting; this is restored
    // before finishing this autofit.
    canResizeHeights = false;
    // canResizeHeights = false and m_bAutoFitting = true make doSizing and every size* method
    // return at once. This keeps the setCalculated* calls below from triggering partial resizes
    // while only some sizes are known. Every return path after this point must restore both flags.
    m_bAutoFitting = true;

    // Determine the start and end columns and rows.
    int startCol = 0;
    int endCol = getTableModel().getTableDataSource().getColumnCount() - 1;
    Range range = getAutoFitRowRange();
    int startRow = range.begin;
    int endRow = range.end;
    if (endRow < startRow) {
      getErrorHandler().log("invalid row range",
          getClass().getName(), "autoFit()");
      // Both flags are restored on this early return. Otherwise doSizing would stay disabled for
      // the life of the view.
      canResizeHeights = true;
      m_bAutoFitting = false;
      return;
    }
    int colCount = endCol - startCol + 1;
    int rowCount = endRow - startRow + 1;

    // Calculate and set row header column width.
    if (calcRowHeaderColWidth && table.isRowHeaderVisible()) {
      int width = calcAutoFitRowHeaderWidth(startRow, endRow);
      // -1 means the row header had no paint font. The previously calculated width is then left in
      // place.
      if (width != -1) {
        getTableSizingManager().setCalculatedRowHeaderColumnWidth(width);
      }
    }

    // Calculate and set column widths.
    if (calcColWidths) {
      int[] widths = calcAutoFitColumnWidths(startCol, endCol, startRow, endRow);
      if (widths != null) {
        int maxWidth = 0;
        // calcAutoFitColumnWidths indexes its result from startCol. startCol is 0 here, so col is
        // also the array index.
        for (int col = startCol; col <= endCol; col++) {
          if (widths[col] > maxWidth) {
            maxWidth = widths[col];
          }
          getTableSizingManager().setCalculatedColumnWidth(col, widths[col]);
        }
      }
    }

    // Calculate and set column header row height.
    if ((calcColHeaderRowHeight) && table.isColumnHeaderVisible()) {
      int height = -1;
      // With no columns, endCol is -1 and the calculated header height stays -1.
      // sizeColumnHeaderRowHeights treats -1 as "no size" and leaves the header height alone.
      if (endCol >= 0) {
        height = calcAutoFitColHeaderHeight(startCol, endCol);
      }

      getTableSizingManager().setCalculatedColumnHeaderRowHeight(height);
    }

    // Calculate and set row heights.
    if (calcRowHeights) {
      // Keep track of the total height in order to compute the new
      // default row height, which is the total height divided by
      // the number of rows that were autofit.
      int[] heights = calcAutoFitRowHeights(startRow, endRow);
      int totalHeight = 0;
      int height = 0;
      for (int row = startRow; row <= endRow; row++) {
        height = heights[row - startRow];
        totalHeight += height;
        getTableSizingManager().setCalculatedRowHeight(row, heights[row - startRow]);
      }

      // Now set the default row heights, as described above.
      if (rowCount > 0) {
        // The new default row height is the integer average of the fitted rows. Example: heights
        // 18, 20 and 25 give 63 / 3 = 21.
        int defHeight = totalHeight / rowCount;
        // These two totals grow with every autofit and are never reset here, so they describe all
        // rows fitted so far, not just this range.
        getTable().m_calculatedRowCount += rowCount;
        getTable().m_accumulatedCalculatedRowHeight += totalHeight;
        getTableSizingManager().setDefaultRowHeight(defHeight);
      }
    }

    // The callback runs while the autofit flags are still set, before any resizing happens.
    if (getAutoFitRowRangeCallback() != null) {
      getAutoFitRowRangeCallback().endAutoFit();
    }

    // OK, re-enable row height resizing.
    canResizeHeights = true;
    // Both flags must be cleared before the doSizing call below. Otherwise doSizing returns at
    // once and the sizes computed above never reach the table.
    m_bAutoFitting  = false;

    // Now "size" columns, rows, etc.
    doSizing();

    // Notify listeners that the column and/or row sizes may have changed.
    tableController.fireComponentSized(this,
        new NonDataComponentHandle(Table.TABLE,
                                   Table.TABLE_NAME,
                                   this));
  }

  /**
   * Clones the Table so that it can be printed out later.
   *
   * @return the cloned <code>Table</code>.
   */
  public Table cloneForPrint() {

    // The clone starts from a fresh Table with its own defaults, and the settings below override
    // them.
    Table ct = new Table();
    ct.setVisible(isVisible());
    ct.setEnabled(isEnabled());
    try {
      // If cloning the model fails, the failure is logged and the clone keeps its default model.
      ct.setTableModel((TableModel) getTableModel().clone());
    }
    catch (CloneNotSupportedException e) {
      getErrorHandler().log("clone not supported",
          getClass().getName(), "cloneForPrint()");
    }
    // The controller is rebound to the clone, and it must be set before the sizing manager, which
    // is stored on the controller.
    ct.setTableController(
        (TableController) getTableController().cloneForNewView(ct));
    ct.setDataSource(getDataSource());
    try {
      ct.setGridViewFormatManager(
          (GridViewFormatManager) getGridViewFormatManager().clone());
      ct.setGridViewHeaderStyleManager(
          (GridViewHeaderStyleManager) getGridViewHeaderStyleManager().clone());
      ct.setGridViewDatabodyStyleManager(
          (GridViewDatabodyStyleManager) getGridViewDatabodyStyleManager().clone());
      ct.setTableSizingManager(
          (TableSizingManager) getTableSizingManager().clone());
      ct.setGridViewSelectionManager(
          (GridViewSelectionManager) getGridViewSelectionManager().clone());
      ct.setRolloverTextManager(
          (RolloverTextManager) getRolloverTextManager().clone());
    }
    catch (CloneNotSupportedException e) {
      getErrorHandler().log("clone not supported",
          getClass().getName(), "cloneForPrint()");
    }
    ct.setHGridVisible(isHGridVisible());
    ct.setVGridVisible(isVGridVisible());
    ct.setCellMaxHeight(getCellMaxHeight());
    ct.setCellMinHeight(getCellMinHeight());
    ct.setCellMaxWidth(getCellMaxWidth());
    ct.setCellMinWidth(getCellMinWidth());
    // Drill images are copied from index 1 upward.
    for (int index = 1; index < getDrillImageCount(); index++) {
      ct.setDrillImage(index, getDrillImage(index));
    }
    ct.getTableDatabody().getViewStyle().setEditBackground(
        getTableDatabody().getViewStyle().getEditBackground());
    ct.getTableDatabody().getViewStyle().setEditForeground(
        getTableDatabody().getViewStyle().getEditForeground());
    // Zoom is applied after the managers are cloned, so the sizing it triggers uses the copied
    // sizes.
    ct.setZoomFactor(getZoomFactor());

    // Pixel sizes and header styles are copied last, overriding any sizing done while the clone
    // was set up.
    copyTableSpreadTable(ct.getTable(), getTable());
    return ct;
  }


  /**
   * Resizes the height of the header row area from the sizing manager.
   * Normally this will be called after a setSize() or any other call
   * that could have changed the current autofit range.
   */
  public void sizeColumnHeaderRowHeights() {

    // If we're currently within the middle of doing an autofit,
    // return now.  We'll be updating these heights later during
    // the autofit.
    if (m_bAutoFitting) {
      return;
    }

    // Acquire the sizing manager.  Return now if column sizing is disabled.
    TableSizingManager csm = getTableSizingManager();
    if (csm == null) {
      return;
    }

    int size = csm.getColumnHeaderRowHeight();
    // -1 from the sizing manager means no size is set, and the current header height is kept.
    if (size != -1) {
      // Clamp the size between the min and the max.
      int minCellHeight = DataviewUtils.scaleByZoom(cellMinHeight, zoomFactor);
      int maxCellHeight = DataviewUtils.scaleByZoom(cellMaxHeight, zoomFactor);
      int scaledSize = DataviewUtils.scaleByZoom(size, zoomFactor);
      // The min and max are scaled by the same zoom as the size. If min exceeds max, the max check
      // runs last and wins.
      if( scaledSize < minCellHeight)
        scaledSize = minCellHeight;
      if (scaledSize > maxCellHeight)
        scaledSize = maxCellHeight;
      getTable().setColumnHeaderHeight(scaledSize);
    }
  }


  /**
   * Sizes the width of the header column for all row headers.
   * Normally this will be called after a setSize().
   */
  public void sizeRowHeaderColumnWidths() {

    // If we're currently within the middle of doing an autofit,
    // return now.  We'll be updating these widths later during
    // the autofit.
    if (m_bAutoFitting) {
      return;
    }

    // Acquire the sizing manager.  Return now if row sizing is disabled.
    TableSizingManager csm = getTableSizingManager();
    if (csm == null) {
      return;
    }
    getTableRowHeader();
    int size = csm.getRowHeaderColumnWidth();
    if (size != -1) {
      // Clamp the size between the min and the max.
      int minCellWidth = DataviewUtils.scaleByZoom(cellMinWidth, zoomFactor);
      int maxCellWidth = DataviewUtils.scaleByZoom(cellMaxWidth, zoomFactor);
      int scaledSize = DataviewUtils.scaleByZoom(size, zoomFactor);

      if( scaledSize < minCellWidth)
        scaledSize = minCellWidth;
      if (scaledSize > maxCellWidth)
        scaledSize = maxCellWidth;
      getTable().setRowHeaderWidth(scaledSize);
    }
  }


  /**
   * Resizes the heights of all rows that are currently being shown.
   * Normally this will be called after a setSize().
   */
  public void sizeRowHeights() {

    // If we're currently within the middle of doing an autofit,
    // return now.  We'll be updating these heights later during
    // the autofit.
    if (m_bAutoFitting) {
      return;
    }

    // Acquire the sizing manager.  Return now if row sizing is disabled.
    TableSizingManager tsm = getTableSizingManager();
    if (tsm == null) {
      return;
    }

    int minCellHeight = DataviewUtils.scaleByZoom(cellMinHeight, zoomFactor);
    int maxCellHeight = DataviewUtils.scaleByZoom(cellMaxHeight, zoomFactor);

    // Size the default row height.
    int size = tsm.getDefaultRowHeight();
    if (size != -1) {
      // Clamp the size between the min and the max.
      int scaledSize = DataviewUtils.scaleByZoom(size, zoomFactor);
      if( scaledSize < minCellHeight)
        scaledSize = minCellHeight;
      if (scaledSize > maxCellHeight)
        scaledSize = maxCellHeight;
      // The table is only updated when the scaled default actually differs.
      if (getTable().getDefaultRowHeight() != scaledSize) {
        getTable().setDefaultRowHeight(scaledSize);
      }
    }

    // Skipped while the table is already checking row heights, to avoid resizing rows from inside
    // that check.
    if (!getTable().m_bCheckingRowHeights) {
      // Clear the sized row flags so that the rows on screen
      // get sized again.
      getTable().clearSizedRowFlags();
      int startRow = getTable().getFirstRowOnScreen();
      if( startRow < 0 ) startRow = 0;
      // Example: first on-screen row 10 with 25 rows on screen gives rows 10..34. With 0 rows on
      // screen the range collapses to the start row alone.
      int endRow = getTable().getOnScreenRowCount() + startRow - 1;
      if( endRow < startRow ) endRow = startRow;
      sizeRowHeights(startRow, endRow);
    }
  }


  /**
   * Resizes the specified range of rows, inclusive.
   *
   * @param firstRow the first row index
   * @param lastRow  the last row index
   */
  protected void sizeRowHeights(int firstRow, int lastRow) {

    // If we're currently within the middle of doing an autofit,
    // return now.  We'll be updating these heights later during
    // the autofit.
    if (m_bAutoFitting) {
      return;
    }

    if (firstRow < 0 || lastRow < 0) {
      getErrorHandler().log("invalid row index",
          getClass().getName(), "sizeRowHeights(int firstRow, int lastRow)");
      return;
    }

    // Acquire the sizing manager.  Return now if row sizing is disabled.
    TableSizingManager csm = getTableSizingManager();
    if (csm == null) {
      return;
    }

    // Size the row heights.
    int size = 0;
    int minCellHeight = DataviewUtils.scaleByZoom(cellMinHeight, zoomFactor);
    int maxCellHeight = DataviewUtils.scaleByZoom(cellMaxHeight, zoomFactor);

    for (int row = firstRow; row <= lastRow; row++) {
      size = csm.getRowHeight(row);
      if (size != -1) {
        // Clamp the size between the min and the max.
        int scaledSize = DataviewUtils.scaleByZoom(size, zoomFactor);
        if( scaledSize < minCellHeight)
          scaledSize = minCellHeight;
        if (scaledSize > maxCellHeight)
          scaledSize = maxCellHeight;
        getTable().setRowHeight(row, scaledSize);
        // Only rows with a size from the sizing manager are flagged as sized. Rows returning -1
        // keep their flag.
        getTable().m_sizedRowFlags[row] = true;
      }
    }
  }


  /**
   * Resizes the width of all columns.
   * Normally this will be called after a setSize().
   */
  public void sizeColumnWidths() {

    // If we're currently within the middle of doing an autofit,
    // return now.  We'll be updating these widths later during
    // the autofit.
    if (m_bAutoFitting) {
      return;
    }

    // Acquire the sizing manager.  Return now if column sizing is disabled.
    TableSizingManager csm = getTableSizingManager();
    if (csm == null) {
      return;
    }

    // Size the column widths.
    int size = 0;
    int columns = getTableRowHeader().getModel().getItemCount();
    getTableColumnHeader();
    int minCellWidth = DataviewUtils.scaleByZoom(cellMinWidth, zoomFactor);
    int maxCellWidth = DataviewUtils.scaleByZoom(cellMaxWidth, zoomFactor);

    columns = getTableDatabody().getModel().getColumnCount();
    // Loops over the databody column count. Columns the sizing manager returns -1 for keep their
    // current width.
    for (int column = 0; column < columns; column++) {
      size = csm.getColumnWidth(column);
      if (size != -1) {
        int scaledSize = DataviewUtils.scaleByZoom(size, zoomFactor);
        if( scaledSize < minCellWidth)
          scaledSize = minCellWidth;
        if( scaledSize > maxCellWidth)
          scaledSize = maxCellWidth;
        getTable().setColumnWidth(column, scaledSize);
      }
    }
  }

  /**
   * Resizes the column header row height, the row header column width,
   * the row heights and the column widths.
   * Normally this will be called after a setSize().
   */
  public void doSizing() {

    // If we're currently within the middle of loading the
    // view (via readXML() or setXML()), then don't do any sizing
    // right now.
    if (xmlMode) {
      // While XML is being applied, property setters may call doSizing many times.
      // setXML(ObjectNode, int) sizes once after loading finishes.
      return;
    }

    // If resizing is currently disabled, return now.
    if (!canResizeHeights) {
      // canResizeHeights is cleared both by autoFit and by this method itself, so a doSizing
      // reached from inside one of the size* calls below returns here instead of recursing.
      return;
    }

    // If we're currently within the middle of doing an autofit,
    // return now.  We'll be updating these heights later during
    // the autofit.
    if (m_bAutoFitting) {
      return;
    }

    // Acquire the sizing manager.  Return now if column sizing is disabled.
    TableSizingManager csm = getTableSizingManager();
    if (csm == null) {
      return;
    }

    // Don't allow resizing to occur beyond this point.
    canResizeHeights = false;

    // Handle column header row heights
    sizeColumnHeaderRowHeights();

    // Handle row header column widths
    sizeRowHeaderColumnWidths();

    // Handle row heights
    sizeRowHeights();

    // Handle column widths
    sizeColumnWidths();

    // Restored only when sizing actually ran. Every early return above leaves the flag as it found
    // it.
    canResizeHeights = true;
  }

  /**
   * Sets whether the requested column is visible. If a column is invisible, the column is not displayed.
   *
   * @param column the column index
   * @param visible whether the column is visible
   */
  public void setColumnVisible(int column, boolean visible) {
    if (column < 0 || column > table.getGrid().getModel().getColumnCount()) {
      getErrorHandler().log("invalid column index",
          getClass().getName(), "setColumnVisible (int column, boolean visible)");
            return;
    }
    int i = invisibleColumn.size();
    int j = 0;
    boolean nodeExit = false;
    boolean search = true;
    // invisibleColumn is kept in ascending order without duplicates. This loop stops on an exact
    // match or at the first larger entry, and steps j back one so the j++ below lands on that
    // entry. Example: with [2, 5, 9] and column 7, the loop ends with j = 2, and inserting there
    // gives [2, 5, 7, 9].
    while (j < i && !nodeExit && search) {
      if (((Integer) invisibleColumn.elementAt(j)).intValue() == column) {
        nodeExit = true;
      }
      if (((Integer) invisibleColumn.elementAt(j)).intValue() > column) {
        search = false;
        j--;
      }
      j++;
    }
    // A column already in the list is not inserted again, and a column not in the list is not
    // removed. Repeated calls with the same arguments leave the list unchanged.
    if (!nodeExit && !visible)
      invisibleColumn.insertElementAt(new Integer(column), j);
    // On a match, the loop has already advanced j past the matching entry, so the entry sits at j
    // - 1.
    if (nodeExit && visible)
      invisibleColumn.removeElementAt(j - 1);
    getTable().setColumnVisible(column, visible);
  }

  /**
   * Returns whether the requested column is visible.
   *
   * @param column the column index
   *
   * @return whether the column is visible
   */
  public boolean isColumnVisible(int column) {
    if (column < 0 || column > table.getGrid().getModel().getColumnCount()) {
      getErrorHandler().log("invalid column index",
          getClass().getName(), "isColumnVisible (int column)");
            return false;
    }
    return getTable().isColumnVisible(column);
  }

  /**
   * Sets whether the requested row is visible. If a row is invisible, the row is not displayed.
   *
   * @param row the row index
   * @param visible whether the row is visible
   */
  public void setRowVisible(int row, boolean visible) {
    if (row < 0 || row > table.getGrid().getModel().getRowCount()) {
      getErrorHandler().log("invalid row index",
          getClass().getName(), "setRowVisible (int row, boolean visible)");
            return;
    }
    int i = invisibleRow.size();
    int j = 0;
    boolean nodeExit = false;
    boolean search = true;
    // Same ordered search as setColumnVisible, applied to invisibleRow. Example: with [1, 4] and
    // row 4, nodeExit is set and j ends at 2, so removal takes index 1.
    while (j < i && !nodeExit && search) {
      if (((Integer) invisibleRow.elementAt(j)).intValue() == row) {
        nodeExit = true;
      }
      if (((Integer) invisibleRow.elementAt(j)).intValue() > row) {
        search = false;
        j--;
      }
      j++;
    }
    if (!nodeExit && !visible)
      invisibleRow.insertElementAt(new Integer(row), j);
    if (nodeExit && visible)
      invisibleRow.removeElementAt(j - 1);
    getTable().setRowVisible(row, visible);
  }

  /**
   * Returns whether the requested row is visible.
   *
   * @param row the row index
   *
   * @return whether the row is visible
   */
  public boolean isRowVisible(int row) {
    if (row < 0 || row > table.getGrid().getModel().getRowCount()) {
      getErrorHandler().log("invalid row index",
          getClass().getName(), "isRowVisible (int row)");
            return false;
    }
    return getTable().isRowVisible(row);
  }

  /**
   * Registers a data listener with the table model.
   *
   * @param l the <code>TableDataListener</code> to send data to
   */
  public void addTableDataListener(TableDataListener l) {
    if (tableModel != null) {
      tableModel.addTableDataListener(l);
    }
  }

  /**
   * Unregisters the data listener.
   */
  public void removeTableDataListener(TableDataListener l) {
    if (tableModel != null) {
      tableModel.removeTableDataListener(l);
    }
  }

  /**
   * This returns a value from the table resource bundle.
   * @param key  The key for the string.
   * @return The string associated with the specified key.
   */
  protected String getIntlTableString(String key)
  {
    // Uses the bundle loaded for the current locale, and setLocale reloads it.
    return getIntlString(key, localStrings);
  }

  /**
   * Set the manual row sizing enabled flag
   * @param bEnabled
   */
  public void setManualRowSizingEnabled(boolean bEnabled)
  {
    // The flag is applied to the row header at once, so resize handles follow it immediately.
    boolean oldVal = m_bManualRowSizingEnabled;
    m_bManualRowSizingEnabled = bEnabled;
    ((TableHeader)getRowHeader()).setCanResizeItems(m_bManualRowSizingEnabled);
    firePropertyChange(this, "ManualRowSizingEnabled", new Boolean(oldVal), new Boolean(bEnabled));
  }

  /**
   * Set the manual column sizing enabled flag
   * @param bEnabled
   */
  public void setManualColumnSizingEnabled(boolean bEnabled)
  {
    boolean oldVal = m_bManualColumnSizingEnabled;
    m_bManualColumnSizingEnabled = bEnabled;
    ((TableHeader)getColumnHeader()).setCanResizeItems(m_bManualColumnSizingEnabled);
    firePropertyChange(this, "ManualColumnSizingEnabled", new Boolean(oldVal), new Boolean(bEnabled));
  }

  private void copyTableSpreadTable(TableSpreadTable to, TableSpreadTable from) {
    // Header visibility is copied before sizes so that later sizing on the clone matches the
    // source layout.
    to.setColumnHeaderVisible(from.isColumnHeaderVisible());
    for (int column = 0; column < from.getGrid().getModel().getColumnCount();
                         column++) {
      to.setColumnWidth(column, from.getColumnWidth(column));
    }
    to.setRowHeaderVisible(from.isRowHeaderVisible());
    for (int row = 0; row < from.getGrid().getModel().getRowCount(); row++) {
      to.setRowHeight(row, from.getRowHeight(row));
    }
    copyGrid(to.getTableDatabody(), from.getTableDatabody());
    copyHeader(to.getTableColumnHeader(), from.getTableColumnHeader());
    copyHeader(to.getTableRowHeader(), from.getTableRowHeader());
  }

  private void copyHeader(TableHeader to, TableHeader from) {
    for (int column = 0; column < from.getModel().getItemCount(); column++) {
    }
    for (int row = 0; row < from.getModel().getItemCount(); row++) {
    }
    DataviewUtils.copyStyleProperties(to, from);
  }

  private void copyGrid(TableDatabody to, TableDatabody from) {
    super.copyGrid(to, from);
  }

  public Object getComponentFromID(int ID) {
    // The superclass resolves IDs first. Only TABLE is handled here, and any other unknown ID
    // gives null.
    Object comp = super.getComponentFromID(ID);
    if( comp != null)
      return comp;
    switch (ID) {
      case TABLE: return this;
      default:
        {
        return null;
        }
    }
  }

  protected String getNameFromID(int ID) {
    // Same lookup order as getComponentFromID.
    String name = super.getNameFromID(ID);
    if( name != null)
      return name;
    switch (ID) {
      case TABLE : return TABLE_NAME;
      default :
        {
        return null;
        }
    }
  }

  /**
   * Performs all calculations necessary to set each column width
   * so it fits all the currently visible information onto the view.
   *
   * @param startCol  The start column.
   * @param endCol    The end column.
   * @param startRow  The start row.
   * @param endRow    The end row.
   *
   * @return  The array of column widths that fit all the information
   *          onto the view.  The array will be indexed by 0-based
   *          column number within the range of startCol-endCol,
   *          or null if the header has no paint font.
   */
  protected int[] calcAutoFitColumnWidths(int startCol, int endCol,
                                         int startRow, int endRow) {

    int width = 0;

    TableHeader header = getTableColumnHeader();

    // Set the zoom back to 100, so calculations are always
    // intrinsic, unaffected by the panels current zoom factor.
    int currZoomf = zoomFactor;
    // Measurements are taken at 100% so stored sizes do not depend on the current zoom. The size*
    // methods scale them by zoomFactor when applying. zoomFactor is put back before the normal
    // return.
    zoomFactor = 100;

    // Get the minimum and maximum cell widths.
    int minCellWidth = this.cellMinWidth;
    int maxCellWidth = this.cellMaxWidth;

    int offset = 0;
    int colCount = endCol - startCol + 1;
    GridViewAppearanceMgr appMgr = (GridViewAppearanceMgr)getTableDatabody().getAppearanceManager();
    Grid g = getTableDatabody();
    BigCellTwoDModel bcm = (BigCellTwoDModel)table.getGrid().getModel();
    OneDModel ds = header.getModel();

    int[] widths = new int[colCount];
    for (int column = startCol; column <= endCol; column++) {
      width = 0;

      if (table.isColumnHeaderVisible()) {

        // get the header's paint context
        PaintContext pc = header.getItemPaintContext(column);

        Font paintFont = pc.getPaintFont();
        if (paintFont == null) {
          zoomFactor = currZoomf;
          return null;
        }

        FontMetrics fm = pc.getFontMetrics(paintFont);

        // Header cell data is cast to String. A null label counts as an empty string, so the width
        // is image and padding only.
        String data = (String)(((TableHeaderCell)ds.getData(column)).getData());
        if (data == null) {
          data= "";
        }

        // Capture the binary padding provided by simple borders.
        ImmInsets insets = header.getStyle(column).getBorderPainter().getInsets(pc);
        ImmInsets appInsets = header.getStyle(column).getInsets();

        // Example: border insets 1 + 1, style insets 2 + 2, and two 2-pixel allowances give an
        // offset of 10. Text 40 wide, drill image 9 and graphic 16 + 1 then give a header width of
        // 76.
        offset = (insets.left + insets.right) +
                 (appInsets.left + appInsets.right);

        // Add back the 2 pixel offset used by OracleTableHeader during
        // paint().
        offset += 2;

        // Add offset for inter-cell spacing used by the OracleTable in the
        // row header columns.
        offset += 2;

        // The blank image's width is reserved even when the column has no drill image, so header
        // text lines up whether or not a drill icon is shown.
        int drillImageWidth = header.getBlankImage().getWidth(null);
        Image di = header.getDrillImage(column, false);
        if (di != null) {
          drillImageWidth = di.getWidth(pc.getImageObserver());
        }
        int graphicImageWidth = 0;
        Image img = header.getGraphicImage(column, false);
        if (img != null) {
          graphicImageWidth = img.getWidth(pc.getImageObserver());
          // One extra pixel separates a graphic image from the text. The same +1 is used in every
          // autofit calculation.
          graphicImageWidth++;
        }
        width = fm.stringWidth(data) + drillImageWidth + graphicImageWidth + offset;
      }
      int cellWidth = 0;
      for (int row = startRow; row <= endRow; row++) {
        PaintContext pc = g.getCellPaintContext(column, row);
        FontMetrics fm = pc.getFontMetrics(pc.getPaintFont());

        ViewStyle style = appMgr.getCellAppearance(column, row);
        ImmInsets insets = style.getBorderPainter().getInsets(pc);
        ImmInsets appInsets = style.getInsets();
        // Get the graphic image of the cell.
        Image img = ((TableDatabody)getDatabody()).getGraphicImage(column, row, false);

        // Get the string width, skipping the incremental fetch row.
        int stringWidth = 0;
        // When the incremental fetch row is shown, the last row of the data source is that row.
        // Its text width is counted as 0 so the fetch message does not widen the column.
        if( !isIncrementalFetchEnabled() || !getTable().isIncrementalFetchRowVisible()
           || row < getTableModel().getTableDataSource().getRowCount() - 1)
          stringWidth = fm.stringWidth(bcm.getData(column ,row).toString());

        int graphicImageWidth = 0;
        if (img != null) {
          graphicImageWidth = img.getWidth(pc.getImageObserver());
          graphicImageWidth++;
        }

        // Get the horizontal offset.
        int hOffset = (insets.left + insets.right) +
                      (appInsets.left + appInsets.right);

        // Add the extra 2 pixel offset used by OracleTable during paint.
        hOffset += 2;

        // Get the data width.
        int dataWidth = graphicImageWidth + stringWidth + hOffset;

        // The widest body cell in the row range is compared with the header width below, and the
        // larger one wins before clamping.
        cellWidth = Math.max(dataWidth, cellWidth);
      }

      if (width < cellWidth) {
        width = cellWidth;
      }
      // Clamped with the unscaled min and max because the measurement is at 100%. If min exceeds
      // max, the max check runs last and wins.
      if (width < minCellWidth) {
        width = minCellWidth;
      }
      if (width > maxCellWidth) {
        width = maxCellWidth;
      }
      // The result is indexed from 0 for startCol, not by absolute column number.
      widths[column - startCol] = width;
    }

    // Reset zoom back to the way it was.
    zoomFactor = currZoomf;

    return widths;
  }

  /**
   * Performs calculations necessary to set the
   * column header height so it fits all the
   * currently visible information onto the view.
   *
   * @param startCol  Start column.
   * @param endCol    End column.
   *
   * @return The autofit column header height.
   */
  protected int calcAutoFitColHeaderHeight(int startCol, int endCol) {
    // Set the zoom back to 100, so calculations are always
    // intrinsic, unaffected by the panels current zoom factor.
    int currZoomf = zoomFactor;
    zoomFactor = 100;

    int minCellHeight = DataviewUtils.scaleByZoom(cellMinHeight, zoomFactor);
    int maxCellHeight = DataviewUtils.scaleByZoom(cellMaxHeight, zoomFactor);

    int colHeaderCols = getTableColumnHeader().getModel().getItemCount();
    int enhFontHeight = 0, offset = 0, height = 0;

    // Must also consider the column heading row height.
    TableHeader colHeader = getTableColumnHeader();
    OneDModel cds = getTableColumnHeader().getModel();
    int horzOffset = 0;
    int oldRowHeight = 0;

    // The header style is refreshed first so the insets and fonts measured below match what will
    // be painted.
    colHeader.refreshHeaderStyle();
    // All column header items are measured, and the tallest one sets the single header row height.
    for (int col = 0; col < colHeaderCols; col++) {

      PaintContext context = colHeader.getItemPaintContext(col);

      ViewStyle colStyle = colHeader.getStyle(col);
      ImmInsets insets = colStyle.getBorderPainter().getInsets(context);


      ImmInsets appInsets = colStyle.getInsets();

      enhFontHeight = DataviewUtils.adjustForEnhancedFont(0, colStyle.isUnderline(),
                                                         colStyle.isDoubleUnderline());

      offset = (insets.top + insets.bottom) +
               (appInsets.top + appInsets.bottom) +
               enhFontHeight;

      // Add the extra 2 pixel offset used by OracleGrid during paint.
      offset += 2;

      int graphicImageWidth = 0;
      Image img = colHeader.getGraphicImage(col, false);
      if (img != null) {
        graphicImageWidth = img.getWidth(context.getImageObserver());
        graphicImageWidth++;
      }

      horzOffset = (insets.left + insets.right) +
                   (appInsets.left + appInsets.right) +
                   graphicImageWidth;

      // Add stuff for pixel offset and intercell spacing.
      horzOffset += 2;
      horzOffset += 2;


        if (colStyle.isWordWrapEnabled()) {
          int drillImageWidth = colHeader.getBlankImage().getWidth(null);
          Image im = colHeader.getDrillImage(col, false);
          if (im != null) {
            drillImageWidth = im.getWidth(context.getImageObserver());
          }
          // Wrap the text to the column width to find the number of lines.
          Font font = context.getPaintFont();
          FontMetrics metrics = context.getFontMetrics(font);
          String text = (String)(((TableHeaderCell)cds.getData(col)).getData());
          // Wrapping uses the column's current width minus padding and drill image, so the result
          // depends on column widths already in place. Fit widths before heights to get a stable
          // result.
          WrappedText wrappedText =
              new WrappedText(text,
                              WordWrapper.getTextWrapper(),
                              getColumnWidth(col) - (horzOffset + drillImageWidth),
                              metrics,
                              context.getPaintLocale(),
                              false);
          int numLines = wrappedText.getLineCount();
          // Wrapped height leaves out the leading after the last line. Example: 3 lines with a
          // line height of 15 and leading of 2 give 3 * 15 - 2 = 43, before the offset is added.
          height = (numLines * metrics.getHeight()) - metrics.getLeading();
       }
        else {
          FontMetrics fm = context.getFontMetrics(context.getPaintFont());
          height = fm.getHeight();
        }

      // An image taller than the text sets the height instead. Padding is added afterwards either
      // way.
      if (img != null) {
        int imageHt = img.getHeight(context.getImageObserver());
        if (imageHt > height) {
          height = imageHt;
        }
      }
      height += offset;


      if (height > oldRowHeight) {
        oldRowHeight = height;
      }
    }

    if (oldRowHeight < minCellHeight) {
      oldRowHeight = minCellHeight;
    }
    if (oldRowHeight > maxCellHeight) {
      oldRowHeight = maxCellHeight;
    }
    // Reset zoom back to the way it was.
    zoomFactor = currZoomf;
    return oldRowHeight;
  }

  /**
   * Performs calculations necessary to set each row height
   * so it fits all the currently visible information onto the view.
   *
   * @param startRow  Start row.
   * @param endRow    End row.
   *
   * @return The array of row heights that fit all the information
   *          onto the view.  The array will be indexed by 0-based
   *          row number within the range of startRow-endRow.
   */
  protected int[] calcAutoFitRowHeights(int startRow, int endRow) {
    // Set the zoom back to 100, so calculations are always
    // intrinsic, unaffected by the panels current zoom factor.
    int currZoomf = zoomFactor;
    zoomFactor = 100;

    // Must reset the style before checking for row heights
    // or the styles in use may not be the correct ones.
    TableHeader header = getTableRowHeader();
    // The row header style must be refreshed before measuring, or stale styles give wrong insets
    // and fonts.
    header.refreshHeaderStyle();

    int minCellHeight = DataviewUtils.scaleByZoom(cellMinHeight, zoomFactor);
    int maxCellHeight = DataviewUtils.scaleByZoom(cellMaxHeight, zoomFactor);

    int rowCount = endRow - startRow + 1;
    int enhFontHeight = 0, offset = 0, height = 0;
    int horzOffset = 0;
    int gridCols = getTableDatabody().getModel().getColumnCount();
    int rowHeaderCols = 1;

    Grid g = getTableDatabody();
    GridViewAppearanceMgr appMgr = (GridViewAppearanceMgr)getTableDatabody().getAppearanceManager();
    TableHeader rowHeader = getTableRowHeader();
    OneDModel rds = getTableRowHeader().getModel();
    TwoDModel tds = getTableDatabody().getModel();

    // Indexed by row - startRow. Example: for rows 10..14, heights[0] is row 10.
    int[] heights = new int[rowCount];
    ImmInsets insets = null;
    for (int row = startRow; row <= endRow; row++) {
      int oldHeight = 0;

      getRowHeight(row);


      // A row's height is the tallest of its body cells and, if visible, its row header cell. It
      // is then clamped to the scaled min and max.
      for (int col = 0; col < gridCols; col++) {
        PaintContext context = g.getCellPaintContext(col, row);
        ViewStyle style = appMgr.getCellAppearance(col, row);


        insets = style.getBorderPainter().getInsets(context);
        ImmInsets appInsets = style.getInsets();


        enhFontHeight = DataviewUtils.adjustForEnhancedFont(0, style.isUnderline(),
                                                         style.isDoubleUnderline());

        offset = (insets.top + insets.bottom) +
                 (appInsets.top + appInsets.bottom) +
                 enhFontHeight;

        // Add the extra 2 pixel offset used by OracleGrid during paint.
        offset += 2;

        int graphicImageWidth = 0;
        Image img = ((TableDatabody)getDatabody()).getGraphicImage(col, row, false);
        if (img != null) {
          graphicImageWidth = img.getWidth(context.getImageObserver());
          graphicImageWidth++;
        }

        horzOffset = (insets.left + insets.right) +
                          graphicImageWidth +
                      (appInsets.left + appInsets.right);

        // Add stuff for pixel offset and intercell spacing.
        horzOffset += 2;

          if (style.isWordWrapEnabled()) {

            // Wrap the text to the column width to find the number of lines.
            Font font = context.getPaintFont();
            FontMetrics metrics = context.getFontMetrics(font);
            // Body data is cast to String for wrapping, so word wrap assumes the model's cell data
            // is text.
            String text = (String)tds.getData(col, row);
            WrappedText wrappedText =
                new WrappedText(text,
                                WordWrapper.getTextWrapper(),
                                getColumnWidth(col) - horzOffset,
                                metrics,
                                context.getPaintLocale(),
                                false);
            int numLines = wrappedText.getLineCount();
            height = (numLines * metrics.getHeight()) - metrics.getLeading();
         }
          else {
            FontMetrics fm = context.getFontMetrics(context.getPaintFont());
            height = fm.getHeight();
          }

        if (img != null) {
          int imageHt = img.getHeight(context.getImageObserver());
          if (imageHt > height) {
            height = imageHt;
          }
        }
        height += offset;
        if (height > oldHeight) {
          oldHeight = height;
        }
      }
      if (table.isRowHeaderVisible()) {
        PaintContext context = rowHeader.getItemPaintContext(row);

        ViewStyle rowStyle = rowHeader.getStyle(row);
        insets = rowStyle.getBorderPainter().getInsets(context);
        ImmInsets appInsets = rowStyle.getInsets();
        enhFontHeight = DataviewUtils.adjustForEnhancedFont(0, rowStyle.isUnderline(),
                                                         rowStyle.isDoubleUnderline());
        offset = (insets.top + insets.bottom) +
                 (appInsets.top + appInsets.bottom) +
                 enhFontHeight;

        // Add the extra 2 pixel offset used by OracleGrid during paint.
        offset += 2;

        int graphicImageWidth = 0;
        Image img = rowHeader.getGraphicImage(row, false);
        if (img != null) {
          graphicImageWidth = img.getWidth(context.getImageObserver());
          graphicImageWidth++;
        }

        horzOffset = (insets.left +
                      insets.right) +
                      graphicImageWidth +
                     (appInsets.left + appInsets.right);

        // Add back the 2 pixel offset used by OracleTableHeader during
        // paint.
        offset += 2;


          if (rowStyle.isWordWrapEnabled()) {
            int drillImageWidth = rowHeader.getBlankImage().getWidth(null);
            Image im = rowHeader.getDrillImage(row, false);
            if (im != null) {
              drillImageWidth = im.getWidth(context.getImageObserver());
            }
            // Wrap the text to the row header width to find the number of lines.
            Font font = context.getPaintFont();
            FontMetrics metrics = context.getFontMetrics(font);
            // Row header text wraps against the row header column width minus padding and drill
            // image width.
            String text = (String)(((TableHeaderCell)rds.getData(row)).getData());
            WrappedText wrappedText =
                new WrappedText(text,
                                WordWrapper.getTextWrapper(),
                                getRowHeaderColumnWidth() -
                                  (horzOffset + drillImageWidth),
                                metrics,
                                context.getPaintLocale(),
                                false);
            int numLines = wrappedText.getLineCount();
            height = (numLines * metrics.getHeight()) - metrics.getLeading();
          }
          else {
            FontMetrics fm = context.getFontMetrics(context.getPaintFont());
            height = fm.getHeight();
          }

        if (img != null) {
          int imageHt = img.getHeight(context.getImageObserver());
          if (imageHt > height) {
            height = imageHt;
          }
        }

        height += offset;
        if (height > oldHeight) {
          oldHeight = height;
        }
      }

      // Clamping happens per row after all cells are measured. If min exceeds max, max wins.
      if (oldHeight < minCellHeight) {
        oldHeight = minCellHeight;
      }
      if (oldHeight > maxCellHeight) {
        oldHeight = maxCellHeight;
      }
      // Side effect: the fitted height is stored in the table's per-row cache. resizeRowHeight
      // reads this cache, and modelWaitDataAvailable clears entries back to -1.
      table.m_calculatedRowHeights[row] = oldHeight;
      heights[row - startRow] = oldHeight;
    }

    // Reset zoom back to the way it was.
    zoomFactor = currZoomf;
    return heights;
  }

  /**
   * Performs calculations necessary to set the row header column width
   * so it fits all the currently visible information onto the view.
   *
   * @param startRow  Start row.
   * @param endRow    End row.
   *
   * @return The autofit width of the row header column, or -1 if the
   *         header has no paint font.
   */
  protected int calcAutoFitRowHeaderWidth(int startRow, int endRow) {

    // Set the zoom back to 100, so calculations are always
    // intrinsic, unaffected by the panels current zoom factor.
    int currZoomf = zoomFactor;
    zoomFactor = 100;

    TableHeader header = getTableRowHeader();

    int minCellWidth = this.cellMinWidth;
    int maxCellWidth = this.cellMaxWidth;

    int width = 0;
    int offset = 0;

    OneDModel ds = getTableRowHeader().getModel();
    for (int row = startRow; row <= endRow; row++) {
      PaintContext pc = header.getItemPaintContext(row);

      Font paintFont = pc.getPaintFont();
      if (paintFont == null) {
        // -1 signals "no paint font". autoFit then keeps the previous row header width.
        zoomFactor = currZoomf;
        return -1;
      }

      FontMetrics fm = pc.getFontMetrics(paintFont);
      String data = (String)(((TableHeaderCell)ds.getData(row)).getData());

      // Capture the binary padding provided by simple borders.
      ImmInsets insets = header.getStyle(row).getBorderPainter().getInsets(pc);
      ImmInsets appInsets = header.getStyle(row).getInsets();

      offset = (insets.left + insets.right) +
               (appInsets.left + appInsets.right);

      // Add back the 2 pixel offset used by OracleTableHeader during
      // paint.
      offset += 2;

      // Add offset for inter-cell spacing used by the OracleTable in the
      // row header columns.
      offset += 2;

      // Blank image width is reserved so labels with and without drill icons take the same space.
      int drillImageWidth = header.getBlankImage().getWidth(null);
      Image im = header.getDrillImage(row, false);
      if (im != null) {
        drillImageWidth = im.getWidth(pc.getImageObserver());
      }
      int graphicImageWidth = 0;
      Image img = header.getGraphicImage(row, false);
      if (img != null) {
        graphicImageWidth = img.getWidth(pc.getImageObserver());
        graphicImageWidth++;
      }

      int tempWidth = (drillImageWidth + graphicImageWidth + offset);

      // Add the string

      if (data != null) {
        // A null label contributes no text width, but its images and padding still count.
        tempWidth += fm.stringWidth(data);
      }

      // The widest row header cell in the range sets the column width, which is then clamped to
      // the unscaled min and max.
      width = Math.max(tempWidth, width);
    }

    if (width < minCellWidth) {
      width = minCellWidth;
    }
    if (width > maxCellWidth) {
      width = maxCellWidth;
    }

    // Reset zoom back to the way it was.
    zoomFactor = currZoomf;

    return width;
  }

  protected void setPrintOrPreviewMode(boolean bool) {
    super.setPrintOrPreviewMode(bool);
  }

  /**
   * Fires property change to listeners
   * @param obj
   * @param propName
   * @param oldValue
   * @param newValue
   */
  protected void firePropertyChange(Object obj, String propName,  Object oldValue, Object newValue) {
    super.firePropertyChange(obj, propName, oldValue, newValue);
  }

  /**
   *   Send printBegin event to the view
   */
  protected void firePrintBegin(Object source) {
    super.firePrintBegin(source);
  }

  /**
   *   Send printEnd event to the view
   */
  protected void firePrintEnd(Object source) {
    super.firePrintEnd(source);
  }

  protected void setFirstPrintedRow( int row ) {
    m_iFirstPrintedRow = row;
  }

  protected int getFirstPrintedRow() {
    return m_iFirstPrintedRow;
  }

  public void modelWaitDataAvailable(WaitDataAvailableEvent e) {
    if( m_waitDataForRows != null ) {
      for (int i=0; i<m_waitDataForRows.length; i++) {
        if( m_waitDataForRows[i] != null )    {
          // Rows that were waiting for data lose their cached height and sized flag, so they are
          // measured and sized again once their values arrive. This is done before the event is
          // passed to the superclass.
          getTable().m_calculatedRowHeights[i] = -1;
          getTable().m_sizedRowFlags[i] = false;
        }
      }
    }
    super.modelWaitDataAvailable(e);
  }

  /**
   * @return the view type of this view
   */
  public int getViewType() {
    return VIEW_TYPE_TABLE;
  }

  /**
   * Set the view's XML string.
   */
  public boolean setXML(String xmlString, boolean reset)
  throws  BIIOException, BISAXException, BIParseException
  {
    int resetFlag = RESET_NONE;
    // true maps to reset level 2, and false maps to 0, which means no reset.
    if( reset ) resetFlag = RESET_EVERYTHING;
    return setXML( xmlString, resetFlag );
  }

  /**
   * Set the view's XML string.
   */
  public boolean setXML(String xmlString, int reset)
  throws  BIIOException, BISAXException, BIParseException
  {
    XMLObjectReader reader = new XMLObjectReader(xmlString);
    // With validation on, a DTD syntax error is printed and reading continues.
    if( m_validate ){
      reader.setValidationMode(true);
      try {
        reader.setDTD("/oracle/dss/table/Table.dtd", "Table");
      } catch(BIParseException bipe) {
        System.out.println("Syntax error in DTD in line number " + bipe.getLineNumber());
      }
    }
    ObjectNode node = reader.readObjectNode();

    // Check for valid reset flag.
    int newReset = reset;
    // Valid reset levels are 0 to 4. Anything else is logged and treated as 0.
    if (newReset < RESET_MIN  || newReset > RESET_MAX) {
      getErrorHandler().log("invalid reset argument",
          getClass().getName(), "setXML(String xmlString, int reset)");
      newReset = RESET_NONE;
    }

    // If resetting properties to their defaults...
    if (newReset != RESET_NONE) {
      // Defaults are restored before the node is applied, so the XML overrides the defaults.
      resetToDefault(newReset);
    }

    setXML(node, newReset);
    return true;
  }

  /**
   * Read the view's XML from a stream.
   */
  public boolean readXML(InputStream stream, boolean reset)
  throws  BIIOException, BISAXException, BIParseException
  {
    int resetFlag = RESET_NONE;
    if( reset ) resetFlag = RESET_EVERYTHING;
    return readXML( stream, resetFlag );
  }

  /**
   * Read the view's XML from a stream.
   */
  public boolean readXML(InputStream stream, int reset)
  throws  BIIOException, BISAXException, BIParseException
  {
    XMLObjectReader reader = new XMLObjectReader(stream);
    if( m_validate ){
      reader.setValidationMode(true);
      try {
        reader.setDTD("/oracle/dss/table/Table.dtd", "Table");
      } catch(BIParseException bipe) {
        System.out.println("Syntax error in DTD in line number " + bipe.getLineNumber());
      }
    }
    ObjectNode node = reader.readObjectNode();

    // Check for valid reset flag.
    int newReset = reset;
    if (newReset < RESET_MIN  || newReset > RESET_MAX) {
      getErrorHandler().log("invalid reset argument",
          getClass().getName(), "readXML(InputStream stream, int reset)");
      newReset = RESET_NONE;
    }

    // If resetting properties to their defaults...
    if (newReset != RESET_NONE) {
      resetToDefault(newReset);
    }

    setXML(node, newReset);
    return true;
  }

  /**
   * Resets all view properties back to their default values, including
   * the table model, data source and controller.
   */
  public void resetToDefault() {
    resetToDefault(RESET_EVERYTHING);
  }

  /**
   * Resets those view properties to which the "reset" argument applies
   * back to their default values.
   *
   * @param reset the reset flag, from 1 to 4. A value of 0 (no reset)
   * or any value out of range is logged with the error handler.
   */
  public void resetToDefault( int reset )
  {
    // First, check for valid reset.
    if (reset < RESET_MIN  || reset > RESET_MAX) {
      // Out-of-range values and 0 are logged and nothing is reset.
      getErrorHandler().log("invalid reset argument",
          getClass().getName(), "resetToDefault(int reset)");
    }

    // Nothing to reset.
    else if (reset == RESET_NONE) {
      getErrorHandler().log("attempt to reset to default with argument of RESET_NONE",
          getClass().getName(), "resetToDefault(int reset)");
    }
    else {
      // Default everything within the common Table bean.
      _tableXML.resetTableXML(reset);

      // Default everything within the common GridViewTable bean.
      super.resetToDefault(reset);

      // Based on the reset flag, either replace the model, data source
      // and controller, or clear the selection.
      switch (reset) {
      // Levels 2 and 4 replace the model, error handler, data source and controller. Levels 1 and
      // 3 only clear the selection.
      case RESET_EVERYTHING:
      case RESET_EVERYTHING_CUSTOM:
        setTableModel(new TableModelAdapter(this));
        removeErrorHandler();
        setDataSource(new LocalDataSource());
        setTableController(new TableControllerAdapter(this));
        break;
      case RESET_XML_PROPERTIES:
      case RESET_XML_PROPERTIES_CUSTOM:
        getTableController().setSelectedObject(null, false);
        break;
      }

      // Drill images are restored from the column header after the beans are reset.
      setDrillImage(
        2, getTableColumnHeader().getDrilledImage());
      setDrillImage(
        1, getTableColumnHeader().getDrillImage());

      // Now process children.
      getTableDatabody().resetToDefault(reset);
      getTableRowHeader().resetToDefault(reset);
      getTableColumnHeader().resetToDefault(reset);

      // Finally, handle auto-fitting, if desired.
      if (isAnythingAutoFit()) {
        autoFit();
      }
      else {
        doSizing();
      }
    }
  }

  /**
   * Gets the XML node describing this view.
   * @param allProperties  if <b>TRUE</b> then include all
   * properties in the result; otherwise only include
   * properties that have been explicitly set.
   *
   * @return The XML node describing this view.
   */
  protected ObjectNode getObjectNode(boolean allProperties) {
    return _tableXML.getObjectNode(allProperties);
  }

  /**
   * Set the view's XML.
   * @param node the ObjectNode
   * @param reset the reset flag
   */
  protected void setXML(ObjectNode node, int reset) {
    // xmlMode makes doSizing return immediately while the node is applied. Sizing happens once,
    // after the flag is cleared.
    xmlMode = true;
    _tableXML.setXML(node, reset);
    xmlMode = false;

    // Finally, handle auto-fitting, if desired.
    if (isAnythingAutoFit()) {
      // Autofit or sizing runs after every XML load, whether or not a reset was requested.
      autoFit();
    } else {
      doSizing();
    }
  }

  protected DataviewXML getViewXML() {
    return _tableXML;
  }

  /**
   * Set the view's XML string.
   *
   * @param xml The xml representation of this view.
   * @throws BIPersistenceException if the XML cannot be applied
   */
  public boolean setXMLAsString(String xml)
  throws BIPersistenceException
  {
    try {
      // Applied without reset. Any failure, including parse errors, is rethrown as
      // BIPersistenceException.
      return this.setXML(xml, false);
    }
    catch (Exception e) {
      throw new BIPersistenceException(e.getMessage(), e);
    }
  }

  /**
   * Gets the view's persistence attributes.
   *
   * @param oldAttrs The view's previous persistability attributes.
   * If not null, they are merged into the result.
   *
   * @return The view's persistability attributes.
   */
  public PersistableAttributes getPersistableAttributes(
   PersistableAttributes oldAttrs)
  {
    PersistableAttributes result = null;
    if (m_attrs == null) {
      result = new PersistableAttributes();
    }
    else {
      // The result starts as a copy of m_attrs, so merging oldAttrs does not change the stored
      // attributes.
      result = (PersistableAttributes) m_attrs.clone();
    }
    if (oldAttrs != null) {
      result.merge(oldAttrs);
    }
    // Object type, title and version are set after the merge, so they override any values from
    // oldAttrs.
    result.setObjectType(TABLE_NAME);

    // Set the title from the dataview title.
    result.setTitle(((Title)getDataviewTitle()).getText());

    // The version for this object type.
    result.setObjectTypeVersion(1);

    return result;
  }

  /**
   * Retrieve the current ViewFormat object for the specified ComponentHandle.
   *
   * @param componentHandle The specified ComponentHandle
   * @return The <code>ViewFormat</code> for the specified ComponentHandle
   */
  public ViewFormat getComponentViewFormat(ComponentHandle componentHandle) {
    return _getComponentViewFormat(this,getGridViewFormatManager(),componentHandle);
  }
  public static ViewFormat _getComponentViewFormat(GridViewCommon gridView,
                                                   GridViewFormatManager ruleFormatter,
                                                   ComponentHandle componentHandle) {
    // Only data cell and data range handles have a format. Every other handle gives null.
    if (componentHandle == null)
      return null;

    ViewFormat viewFormat = null;
    int row, column;
    if (componentHandle instanceof DataComponentHandle) {
      row = ((DataComponentHandle)componentHandle).getRow();
      column = ((DataComponentHandle)componentHandle).getColumn();
      viewFormat = ruleFormatter.getDataCellViewFormat(gridView,row, column);
    }
    else if (componentHandle instanceof DataRangeComponentHandle) {
      // For a range, the first location alone decides the format.
      DataComponentInfo[] ci = ((DataRangeComponentHandle)componentHandle).getLocationList();
      row =   ci[0].getRow();
      column =   ci[0].getColumn();
      viewFormat = ruleFormatter.getDataCellViewFormat(gridView, row, column);
    }
    return viewFormat;
  }
  /**
   * Retrieve the current ViewStyle object for the specified ComponentHandle.
   *
   * @param componentHandle The specified ComponentHandle
   * @return The <code>ViewStyle</code> for the specified ComponentHandle
   */
  public ViewStyle getComponentViewStyle(ComponentHandle componentHandle) {
    if (componentHandle == null)
      return null;

    // Resolve the style from the header or databody style managers.
    ViewStyle  viewStyle = null;
    try {
      GridViewHeaderStyleManager headerRuleStyles = getGridViewHeaderStyleManager();
      GridViewDatabodyStyleManager databodyRuleStyles=getGridViewDatabodyStyleManager();

      if (componentHandle instanceof EdgeComponentHandle ) {
        int edge = ((EdgeComponentHandle)componentHandle).getEdge();
        int depth = ((EdgeComponentHandle)componentHandle).getDepth();
        ((EdgeComponentHandle)componentHandle).getIndex();
        ViewStyle _style = null;
         // Edge 0 uses the column header's base style, 1 the row header's, and 2 the databody's.
         // Any other edge passes a null base style.
         if (edge == DataDirector.COLUMN_EDGE)
           _style = getTableColumnHeader().getViewStyle();
          else if (edge == DataDirector.ROW_EDGE)
           _style = getTableRowHeader().getViewStyle();
         else if (edge == DataDirector.PAGE_EDGE)
           _style = getTableDatabody().getViewStyle();
        viewStyle = headerRuleStyles.getMetadataStyle(this, new String(""),
                                                      _style , edge, depth, 0);
      } else if (componentHandle instanceof EdgeRangeComponentHandle) {
        EdgeComponentInfo edgeInfo = (EdgeComponentInfo)((EdgeRangeComponentHandle)componentHandle).getComponentInfo();
        int edge = edgeInfo.getEdge();
        int depth = edgeInfo.getDepth();
        edgeInfo.getIndex();
        ViewStyle _style = null;
        if (edge == DataDirector.COLUMN_EDGE)
          _style = getTableColumnHeader().getViewStyle();
        else if (edge == DataDirector.ROW_EDGE)
          _style = getTableRowHeader().getViewStyle();
        else if (edge == DataDirector.PAGE_EDGE)
          _style = getTableDatabody().getViewStyle();
        viewStyle = headerRuleStyles.getMetadataStyle(this, new String(""),
                                                      _style , edge, depth, 0);
      }else if (componentHandle instanceof ColumnComponentHandle) {
        int column = ((ColumnComponentHandle)componentHandle).getColumn();
        // A column's style is resolved from its cell in row 0, and a row's style from its cell in
        // column 0.
        viewStyle = databodyRuleStyles.getDataStyle(this, getDatabody().getGridViewData().getRawData(column,0),
                                                    getTableDatabody().getViewStyle(),0,column,
                                                    getTableModel().getDataAccess().getEdgeCurrentHPos(DataDirector.PAGE_EDGE));
      }
      else if (componentHandle instanceof ColumnRangeComponentHandle) {
        int column = ((ColumnRangeComponentHandle)componentHandle).getLocationList()[0].getColumn();
        viewStyle = databodyRuleStyles.getDataStyle(this, getDatabody().getGridViewData().getRawData(column,0),
                                                    getTableDatabody().getViewStyle(), 0, column,
                                                    getTableModel().getDataAccess().getEdgeCurrentHPos(DataDirector.PAGE_EDGE));
      }
      else if (componentHandle instanceof RowComponentHandle) {
        int row = ((RowComponentHandle)componentHandle).getRow();
        viewStyle = databodyRuleStyles.getDataStyle(this, getDatabody().getGridViewData().getRawData(0, row),
                                                    getTableDatabody().getViewStyle(), row, 0,
                                                    getTableModel().getDataAccess().getEdgeCurrentHPos(DataDirector.PAGE_EDGE));
      }
      else if (componentHandle instanceof RowRangeComponentHandle) {
        int row = ((RowRangeComponentHandle)componentHandle).getLocationList()[0].getRow();
        viewStyle = databodyRuleStyles.getDataStyle(this, getDatabody().getGridViewData().getRawData(0, row),
                                                    getTableDatabody().getViewStyle(), row, 0,
                                                    getTableModel().getDataAccess().getEdgeCurrentHPos(DataDirector.PAGE_EDGE));
      }
      else if (componentHandle instanceof DataComponentHandle) {
        int row = ((DataComponentHandle)componentHandle).getRow();
        int column = ((DataComponentHandle)componentHandle).getColumn();
        viewStyle = databodyRuleStyles.getDataStyle(this, getDatabody().getGridViewData().getRawData(column,row),
                                                    getTableDatabody().getViewStyle(), row, column, getTableModel().getDataAccess().getEdgeCurrentHPos(DataDirector.PAGE_EDGE));
      }
      else if (componentHandle instanceof DataRangeComponentHandle) {
        DataComponentInfo[] ci = ((DataRangeComponentHandle)componentHandle).getLocationList();
        int row =   ci[0].getRow();
        int column =   ci[0].getColumn();
        viewStyle = databodyRuleStyles.getDataStyle(this, getDatabody().getGridViewData().getRawData(column,row),
                                                  getTableDatabody().getViewStyle(), row, column,getTableModel().getDataAccess().getEdgeCurrentHPos(DataDirector.PAGE_EDGE));
      }else if(componentHandle instanceof PageItemComponentHandle){
        // Page items resolve against a copy of the paging control's style.
        viewStyle =headerRuleStyles.getMetadataStyle(this,(Object)null, new ViewStyle(this,getPagingControl().getViewStyle()),DataDirector.PAGE_EDGE, ((PageItemComponentHandle)componentHandle).getPageItem(),0);
      }

    } catch (Exception e) { getErrorHandler().log("can't get component view style",
                                                  getClass().getName(),
                                                  "getComponentViewStyle(ComponentHandle componentHandle)");
    }

    // If any lookup above throws, the failure is logged and null is returned.
    return viewStyle;
  }

  /**
   * Applies a ViewFormat rule to the component indicated by
   * componentHandle.
   * @param componentHandle The <code>ComponentHandle</code> that the
   * viewformat is to be applied.
   * @param viewFormat The <code>ViewFormat</code> desired for the handle.
   * For <code>ViewFormat</code>s representing numeric values
   * the number type is considered.
   */
  public void applyViewFormat(ComponentHandle componentHandle,
                              ViewFormat viewFormat) {

    // The format list is created on first use so its size can be compared after the rule is
    // applied.
    if (getUIFormats() == null) {
      setUIFormats(new Vector());
    }
    int size= getUIFormats().size();
    // A null viewFormat adds nothing, so the list size stays unchanged and the block below is
    // skipped.
    if (viewFormat != null)
      _applyFormatting(this, getGridViewFormatManager(), componentHandle, viewFormat,getUIFormats());
    // if the size changed, fire property change
    if (getUIFormats().size()>size){
      // The counter only advances when a new UIFormat was appended. A call that merges into the
      // last format keeps the count and fires no event.
      setToolbarUIFormatCount(getToolbarUIFormatCount()+1);
      ((UIFormat)getUIFormats().lastElement()).setName(MessageFormat.format( localStrings.getString("toolbarformat"),
          new String[] { String.valueOf(getToolbarUIFormatCount())}));
      // The category stored on the new format depends on both the ViewFormat's number type and the
      // kind of the current selection.
      int isSelectionNumberOrDate=isSelectionNumberOrDate(componentHandle);
      if (viewFormat.getNumberType()==1){
        if( isSelectionNumberOrDate==0 ){
          ((UIFormat)getUIFormats().lastElement()).setNumberOrDateCategory(48);
        }else if( isSelectionNumberOrDate==2){
          ((UIFormat)getUIFormats().lastElement()).setNumberOrDateCategory(63);
        }else{
          ((UIFormat)getUIFormats().lastElement()).setNumberOrDateCategory(32);
        }
      }else if (viewFormat.getNumberType()==2){
        if( isSelectionNumberOrDate==0 ){
          ((UIFormat)getUIFormats().lastElement()).setNumberOrDateCategory(64);
        }else if( isSelectionNumberOrDate==2){
          ((UIFormat)getUIFormats().lastElement()).setNumberOrDateCategory(79);
        }else{
          ((UIFormat)getUIFormats().lastElement()).setNumberOrDateCategory(32);
        }
      }else {
          if( isSelectionNumberOrDate==0 ){
          ((UIFormat)getUIFormats().lastElement()).setNumberOrDateCategory(32);
        }
        else if( isSelectionNumberOrDate==2){
          ((UIFormat)getUIFormats().lastElement()).setNumberOrDateCategory(47);
        }else{
          ((UIFormat)getUIFormats().lastElement()).setNumberOrDateCategory(32);
        }
      }
      firePropertyChange(this, "ToolbarFormat", null, (UIFormat)getUIFormats().lastElement());
    }
  }



  /**
   * Applies a ViewStyle rule to the component indicated by
   * componentHandle.
   */
  public void applyViewStyle(ComponentHandle componentHandle,
                               ViewStyle viewStyle) {
    // A null style adds no rule and leaves the format list untouched.
    if(viewStyle != null){
      if (getUIFormats() == null) {
        setUIFormats(new Vector());
      }
      int size= getUIFormats().size();

      // Header components use the header style manager, the rest
      // use the databody style manager.
      if (componentHandle instanceof EdgeComponentHandle ||
     componentHandle instanceof EdgeRangeComponentHandle ||
     componentHandle instanceof PageItemComponentHandle) {
       // Edge, edge range and page item handles go to the header style manager. Everything else
       // goes to the databody style manager.
       _applyFormatting(this, getGridViewHeaderStyleManager(), componentHandle, viewStyle,getUIFormats());
       // Header formats get their mergeable type and group set only when this call added a new
       // format.
       if (getUIFormats().size()>size){
         ((UIFormat)getUIFormats().lastElement()).setMergeableType(0);
          ((UIFormat)getUIFormats().lastElement()).setGroup(1);
       }
      } else   {
  _applyFormatting(this, getGridViewDatabodyStyleManager(), componentHandle, viewStyle,getUIFormats());
      }
      // if the size changed, fire property change
      if (getUIFormats().size()>size){
        setToolbarUIFormatCount(getToolbarUIFormatCount()+1);
        ((UIFormat)getUIFormats().lastElement()).setName(MessageFormat.format( localStrings.getString("toolbarformat"),
              new String[] { String.valueOf(getToolbarUIFormatCount())}));
        firePropertyChange(this, "ToolbarFormat", null, (UIFormat)getUIFormats().lastElement());
      }
      // Runs whenever any format exists, so the category of the last format is reset even when
      // this call merged instead of adding.
      if (getUIFormats().size()>0){
        int isSelectionNumberOrDate=isSelectionNumberOrDate(componentHandle);
        if( isSelectionNumberOrDate==0 ){
          ((UIFormat)getUIFormats().lastElement()).setNumberOrDateCategory(32);
        }
        else if( isSelectionNumberOrDate==1){
          ((UIFormat)getUIFormats().lastElement()).setNumberOrDateCategory(240);
        }else{
          ((UIFormat)getUIFormats().lastElement()).setNumberOrDateCategory(47);
        }
      }
    }
  }
  /**
   * Used by contexts to apply rules.
   * @param manager  The rule format manager
   * @param componentHandle The component handle
   * @param mergeable The rule to apply
   */
  protected void applyFormatting(UIBundle manager, ComponentHandle componentHandle, Mergeable mergeable)
  {
    _applyFormatting(this, manager, componentHandle, mergeable);
  }
  public static void _applyFormatting(GridViewCommon gridView, UIBundle manager,ComponentHandle componentHandle, Mergeable mergeable) {
    _applyFormatting(gridView, manager, componentHandle, mergeable,null);
  }
  protected static void _applyFormatting(GridViewCommon gridView,
                                           UIBundle manager,
                                           ComponentHandle componentHandle,
                                           Mergeable mergeable,
                                           Vector formats) {
    gridView.getModel().getDataAccess();

    DiscriminatorRule rule = null;
    TableFormatUtil util = null;
    try {
      // The discriminator comes from the handle through TableFormatUtil, so the rule's scope is
      // whatever that handle selects.
      util=new TableFormatUtil( gridView, componentHandle);
      rule =  new DiscriminatorRule( util.getDiscriminator(), mergeable);
    }catch(Exception e){
      // If no discriminator can be built for the handle, nothing is applied and no error is
      // reported.
      return;
    }
    if(formats !=null){
      boolean find=false;
      try{
        // Only the most recently added UIFormat is a merge candidate. A rule whose ID matches it
        // and whose discriminator is equal absorbs the new mergeable instead of a new rule being
        // added.
        if (formats.size()>=1){
          UIFormat lastFormat = (UIFormat)formats.lastElement();
          long id = lastFormat.getID();
          RuleBundle uiBundle = manager.getUIBundle();
          for (int i = 0; i < uiBundle.getCount(); i ++) {
            DiscriminatorRule uiRule = (DiscriminatorRule)uiBundle.getRule(i);
            // The UIFormat ID and the rule ID are linked when the format is created below. That
            // link is what lets a later call find and merge into the same rule.
            if ((id == uiRule.getID() && uiRule.getDiscriminator().equals(rule.getDiscriminator()))){
              uiRule.getFixedMergeable().merge(mergeable);
              manager.setUIBundle(gridView, uiBundle);
              find=true;
              break;
            }
          }
        }
      }catch (Exception ex){
      }

      // Any exception during the merge search leaves find false, so a new rule and format are
      // created instead.
      if(!find){
        UIFormat format;
        if( mergeable instanceof ViewStyle ){
          format = new UIFormat(null,1, 3,2,null,null,null,util.getConditions(),null,false,-1,null);
        }else{
          format = new UIFormat(null,2, 3,2,null,null,null,util.getConditions(),null,false,-1,null);
        }
        // The rule takes the new format's ID so the two can be matched on later calls.
        rule.setID(format.getID());
        _addRule( gridView , manager, rule);
        formats.addElement(format);
      }
    }else {
      // With no format list, every call adds a new rule and nothing is merged.
      _addRule( gridView , manager, rule);
    }
  }

  private static CompositeDiscriminator
  _getCellCompositeDiscriminator(DataAccess p_dataAccess, int p_row, int p_column) {

    DataAccess dataAccess = p_dataAccess;
    int row = p_row;
    int column = p_column;
    QDRDiscriminator qdrDiscriminator = null;
    Object value = null;

    try {
      QDR layerQDR = dataAccess.getLayerQDR(DataDirector.COLUMN_EDGE, column, 0);
      qdrDiscriminator = new QDRDiscriminator(layerQDR, 4);
      value = dataAccess.getValue(row, column, "dataUnformatted");
    } catch(Exception dataComponentException) {
      return null;
    }

    CompositeDiscriminator compositeDiscriminator = null;

    if(value instanceof String) {
      compositeDiscriminator = new CompositeDiscriminator(
      new StringValueDiscriminator((String)value, 0),
      qdrDiscriminator,
      0);
    }
    else if(value instanceof Number) {
        compositeDiscriminator = new CompositeDiscriminator(
        new NumberValueDiscriminator(((Number)value).doubleValue(), 0),
        qdrDiscriminator,
        0);
    }
    else if(value instanceof Date) {
      compositeDiscriminator = new CompositeDiscriminator(
      new DateValueDiscriminator((Date)value, 0),
      qdrDiscriminator,
      0);
    }
    else {
      return null;
    }

    return compositeDiscriminator;
  }

  protected Rule createQDRRule( QDR qdr , Mergeable mergeable , int type ) {
    return _createQDRRule(qdr, mergeable,type);
  }
  /**
   * The type argument is passed unchanged to the QDRDiscriminator.
   */
  public static Rule _createQDRRule(QDR qdr, Mergeable mergeable, int type) {
    QDRDiscriminator discriminator = new QDRDiscriminator(qdr, type);
    return new DiscriminatorRule(discriminator, mergeable);
  }

  protected void setDataGroupsortSupported(boolean supported) {
    this.m_dataGroupsortSupported = supported;
  }

  public boolean isDataGroupsortSupported() {
    return m_dataGroupsortSupported;
  }

  protected void setLayerMetaCanPivotSupported(boolean supported) {
    this.m_bLayerMetadataCanPivotSupported = supported;
  }

  protected boolean isLayerMetaCanPivotSupported() {
    return m_bLayerMetadataCanPivotSupported;
  }

  protected boolean isDataFormattedSupported()   
  {          
     return super.isDataFormattedSupported();
  }  

  protected TableModel          tableModel = null;    // The table model.
  protected TableController     tableController = null; // The table controller
  protected transient TableSpreadTable table = null;        // The table object.
  /**
   * Cleared by doSizing and autoFit while they run. While false, doSizing does nothing.
   */
  protected boolean             canResizeHeights = true;
  /**
   * True only during autoFit. All size* methods return at once while it is set.
   */
  protected boolean             m_bAutoFitting = false;
  /**
   * -1 until a first printed row is set.
   */
  protected int                 m_iFirstPrintedRow = -1;
  protected boolean             m_dataGroupsortSupported = false;
  protected boolean        m_bLayerMetadataCanPivotSupported = false;
  /**
   * True only inside setXML(ObjectNode, int).
   */
  protected boolean             xmlMode = false;

  /**
   * Null when the table bundle cannot be loaded for the current locale.
   */
  private ResourceBundle       localStrings = null;

  private static final String m_method_setcolumnheaderrowheight =
    "setColumnHeaderRowHeight (int height)";
  private static final String m_method_setcolumnvisible =
    "setColumnVisible (int column, boolean visible)";
  private static final String m_method_iscolumnvisible =
    "isColumnVisible (int column)";
  private static final String m_method_setcolumnwidth =
    "setColumnWidth (int index, int width)";
  private static final String m_method_setcornercomponentcolor =
    "setCornerComponentColor (Component c)";
  private static final String m_method_setfetchincrement =
    "setFetchIncrement (int i)";
  private static final String m_method_setrowheadercolumnwidth =
    "setRowHeaderColumnWidth (int width)";
  private static final String m_method_setrowheight =
    "setRowHeight (int index, int height)";
  private static final String m_method_setrowvisible =
    "setRowVisible (int row, boolean visible)";
  private static final String m_method_isrowvisible =
    "isRowVisible (int row)";
  private static final String m_method_setstartcolumn =
    "setStartColumn (int c)";
  private static final String m_method_setstartrow =
    "setStartRow (int r)";
  private static final String m_method_setzoomfactor =
    "setZoomFactor (int f)";
  private static final String m_method_resizerowheight =
    "resizeRowHeight (int row)";
  private static final String m_method_selectobject =
    "selectObject (ComponentHandle ID)";
  private static final String m_method_autoFit =
    "autoFit()";
  private static final String m_method_sizeRowHeights =
    "sizeRowHeights(int firstRow, int lastRow)";
  private static final String m_method_updateResourceBundle =
    "updateResourceBundle()";
  private static final String m_method_cloneForPrint =
      "cloneForPrint()";
  private static final String m_method_getComponentViewStyle =
      "getComponentViewStyle(ComponentHandle componentHandle)";

  private TableXML              _tableXML;

}
