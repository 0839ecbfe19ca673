package oracle.dss.table;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.util.EventListener;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.table.TableEvent;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.NonDataComponentHandle;
import oracle.dss.dataView.ViewComponent;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.GridViewControllerAdapter;
import oracle.dss.table.managers.TableRuleSizing;
import oracle.dss.util.DataDirector;

/**
 * The controller of a table: it hears the mouse, key, focus and selection
 * events of the table's body and headers and turns them into the view's
 * component events (selection, sizing, focus), and it keeps the table's
 * sizing manager.
 */
public class TableControllerAdapter extends GridViewControllerAdapter implements TableController
{
  public TableControllerAdapter(Table t)
  {
    super(t);
    table = t;
    TableSpreadTable st = t.getTable();

    // The focus listener and the three input listeners below must match what cleanUp removes, or
    // this controller keeps hearing a dropped table.
    st.getGrid().addFocusListener(this);
    _listen(st.getGrid(), true);
    _listen(st.getColumnHeader(), true);
    _listen(st.getRowHeader(), true);

    // Setting the manager sizes the table at once, so this must come after the parts above are
    // ready.
    setTableSizingManager(new TableRuleSizing(t));

    // Each part gets its own tips, keyed by its component ID.
    st.getGrid().setToolTipManager(new TableTips(t, this, GridView.DATA_CELL));
    st.getColumnHeader().setToolTipManager(new TableTips(t, this, GridView.COL_HEADER));
    st.getRowHeader().setToolTipManager(new TableTips(t, this, GridView.ROW_HEADER));
  }

  /**
   * Adding and removing go through one place so that the constructor and cleanUp touch the same
   * three listeners.
   */
  private void _listen(Component c, boolean add)
  {
    if (add)
    {
      c.addMouseListener(this);
      c.addMouseMotionListener(this);
      c.addKeyListener(this);
    }
    else
    {
      c.removeMouseListener(this);
      c.removeMouseMotionListener(this);
      c.removeKeyListener(this);
    }
  }

  // ---- sizing

  /**
   * Sets the manager of the row and column sizes.
   */
  public void setTableSizingManager(TableSizingManager m)
  {
    // The grid view superclass and this field hold the same manager; the table is then resized
    // with it.
    setGridViewSizingManager(m);
    tableSizingManager = m;
    table.doSizing();
  }

  public TableSizingManager getTableSizingManager()
  {
    return tableSizingManager;
  }

  protected boolean fireSizingEvent(ComponentHandle comp)
  {
    return fireComponentSizing(table, comp);
  }

  // ---- life cycle

  /**
   * Stops hearing the table, besides what the superclass removes.
   */
  public void cleanUp()
  {
    super.cleanUp();
    // This must return the same spread table as in the constructor, or the old listeners stay
    // attached.
    TableSpreadTable st = table.getTable();
    st.getGrid().removeFocusListener(this);
    _listen(st.getGrid(), false);
    _listen(st.getColumnHeader(), false);
    _listen(st.getRowHeader(), false);
  }

  /**
   * Returns a controller for the given table with this one's listeners.
   */
  public Object cloneForNewView(Table v)
  {
    // The new controller attaches its own listeners to v and gets a new sizing manager; only the
    // event listeners are copied.
    TableControllerAdapter tca = new TableControllerAdapter(v);
    // The list holds pairs of class and listener, hence the step of 2.
    Object[] o = listenerList.getListenerList();
    for (int l = 0; l < o.length; l += 2)
      tca.listenerList.add((Class<EventListener>)o[l], (EventListener)o[l + 1]);
    return tca;
  }

  protected MouseEvent getMouseEvent()
  {
    return super.getMouseEvent();
  }

  // ---- components

  /**
   * Returns the component at the point x, y of the source: a data cell of
   * the body, or an item of a header; elsewhere the body, the header or the
   * table as a whole.
   */
  protected ComponentHandle getComponentFromGrid(Object source, int x, int y, boolean cellInfo)
  {
    if (source instanceof Grid)
    {
      Grid g = (Grid)source;
      // Column and row lookups take canvas coordinates, not the coordinates given with the event.
      Point p = g.convertOuterToCanvas(x, y);
      int column = g.getColumnAt(p.x);
      int row = g.getRowAt(p.y);
      // A point outside every cell stands for the body as a whole.
      if (column < 0 || row < 0)
        return getNonDataComponent((ViewComponent)g);
      // Selected cell ranges are gathered only when cellInfo is asked for; otherwise null is
      // passed.
      return TableUtils.createDataComponent(table, GridView.DATA_CELL, table.getNameFromID(GridView.DATA_CELL), g, row, column,
                                            cellInfo ? g.getSelection().getCellRanges() : null,
                                            cellInfo);
    }
    if (source instanceof TableHeader)
    {
      TableHeader h = (TableHeader)source;
      int item = h.getItemAt(x, y);
      // A point off every item stands for the header itself.
      if (item < 0)
        return getNonDataComponent(h);
      int id = (h.getEdge() == DataDirector.COLUMN_EDGE) ? GridView.COL_HEADER : GridView.ROW_HEADER;
      // The item's table position is turned into its data position.
      int depth = (h.getEdge() == DataDirector.COLUMN_EDGE) ? table.getTableModel().getDataFromTableCol(item)
                                     : table.getTableModel().getDataFromTableRow(item);
      return new TableEdgeComponentHandle(id, table.getNameFromID(id), h, h.getEdge(), depth);
    }
    // Any other source stands for the whole table.
    return new NonDataComponentHandle(Table.TABLE, Table.TABLE_NAME, source);
  }

  /**
   * Returns the component that the source's selection makes: for the body,
   * its focus cell or its selected cells, or the body itself without a focus
   * cell; for another source, the table as a whole.
   */
  protected ComponentHandle getComponentFromGrid(Object source, boolean cellInfo)
  {
    if (source instanceof Grid)
    {
      Grid g = (Grid)source;
      // Without a focus cell, there is no cell to report, so the body stands for itself.
      if (g.getFocusCell() == null)
        return getNonDataComponent((ViewComponent)g);
      return TableUtils.createDataComponent(table, GridView.DATA_CELL, table.getNameFromID(GridView.DATA_CELL), g,
                                            g.getFocusCell().row, g.getFocusCell().column,
                                            g.getSelection().getCellRanges(), cellInfo);
    }
    return new NonDataComponentHandle(Table.TABLE, Table.TABLE_NAME, source);
  }

  protected void unselectGridView()
  {
    // vetoableChange returns at once while selectingCells is true, so clearing the selection is
    // neither vetoed nor reported as a new selection; the earlier state is restored afterwards.
    boolean oldSelecting = selectingCells;
    setSelectingCells(true);
    TableUtils.selectAllCells(false, table.getTable().getGrid(), table);
    setSelectingCells(oldSelecting);
  }

  // ---- events

  /**
   * The focus moved to another data cell: tells the view's focus listeners.
   */
  public void focusCellChanged(TableEvent e)
  {
    // Only body focus is reported; the event's table row and column are turned into data
    // positions.
    if (e.getSource() instanceof Grid)
      processViewFocusEvent(new FocusEvent((Component)e.getSource(), FocusEvent.FOCUS_GAINED),
                            new DataComponentHandle(GridView.DATA_CELL, table.getNameFromID(GridView.DATA_CELL), e.getSource(),
                                table.getTableModel().getDataFromTableRow(e.getRow()),
                                table.getTableModel().getDataFromTableCol(e.getColumn())));
  }

  /**
   * The user changes the body's selection: the selection manager and the
   * selecting listeners may refuse it; otherwise it becomes the selected
   * object.
   */
  public void vetoableChange(PropertyChangeEvent e) throws PropertyVetoException
  {
    // Changes to other properties, and changes made while cells are being selected from code, pass
    // unchecked.
    if (selectingCells || !"selection".equals(e.getPropertyName()))
      return;
    if (!(e.getSource() instanceof Grid))
      return;
    // With no focus cell, there is no component to check, so the change passes.
    if (((Grid)e.getSource()).getFocusCell() == null)
      return;
    ComponentHandle c = getComponentFromGrid(e.getSource(), true);
    // Listeners hear the selecting event only after both manager checks pass, because of the
    // short-circuit order.
    if (!getGridViewSelectionManager().canSelectComponents(table)
        || !getGridViewSelectionManager().canSelectComponent(table, c)
        || !fireComponentSelecting(table, c))
      throw new PropertyVetoException("selection refused", e);
    // Reached only when no check refused the selection.
    setSelectedObject(c, false);
  }

  protected Table table;
  protected TableSizingManager tableSizingManager;
}
