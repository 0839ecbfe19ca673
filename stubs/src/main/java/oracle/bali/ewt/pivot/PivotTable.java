// Stand-in for the widget kit class oracle.bali.ewt.pivot.PivotTable, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.pivot;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyVetoException;
import java.util.Hashtable;
import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.selection.TwoDSelection;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.ewt.table.TableEditListener;
import oracle.bali.ewt.table.TableListener;
import oracle.bali.ewt.table.TableResizeListener;

/**
 * A data grid with a column pivot header above it and a row pivot header
 * beside it. The grid sits in a spread table (the "pivot grid") that
 * scrolls it; the headers follow its scrolling and share its column widths
 * and row heights. The table fires the pivot, drill, collapse and header
 * resize events of its parts to its listeners.
 */
public class PivotTable extends LWComponent
{
  /** Print properties (keys of the Hashtable given to getDocumentSize and printPage). */
  public static final String PRINT_RAISED = "printRaised";
  public static final String DISPLAY_COLUMN_SELECTORS = "displayColumnSelectors";
  public static final String DISPLAY_ROW_SELECTORS = "displayRowSelectors";
  public static final String DUPLICATE_COLUMN_PIVOT_HEADER = "duplicateColumnPivotHeader";
  public static final String DUPLICATE_ROW_PIVOT_HEADER = "duplicateRowPivotHeader";
  public static final String DUPLICATE_COLUMN_HEADER_DATA = "duplicateColumnHeaderData";
  public static final String DUPLICATE_ROW_HEADER_DATA = "duplicateRowHeaderData";

  private SpreadTable _pivotGrid;
  private PivotHeader _columnHeader;
  private PivotHeader _rowHeader;
  private Component _corner = new JPanel();

  public PivotTable()
  {
    this(new Grid(), new PivotHeader(null, PivotHeader.HORIZONTAL), new PivotHeader(null, PivotHeader.VERTICAL));
  }

  public PivotTable(TwoDModel data, TwoDModel columnHeaderData, TwoDModel rowHeaderData)
  {
    this(new Grid(data), new PivotHeader(columnHeaderData, PivotHeader.HORIZONTAL),
         new PivotHeader(rowHeaderData, PivotHeader.VERTICAL));
  }

  public PivotTable(Grid databody, PivotHeader columnHeader, PivotHeader rowHeader)
  {
    this(new _PivotGrid(databody), columnHeader, rowHeader);
    _pivotGrid.setColumnHeaderHeight(0);
    _pivotGrid.setRowHeaderWidth(0);
  }

  /** A pivot table over a pivot grid (a spread table holding the data grid) and two pivot headers. */
  public PivotTable(SpreadTable pivotGrid, PivotHeader columnHeader, PivotHeader rowHeader)
  {
    _pivotGrid = pivotGrid;
    Grid databody = pivotGrid.getGrid();
    _columnHeader = columnHeader;
    _rowHeader = rowHeader;
    // the header grids keep the databody's column widths and row heights
    columnHeader.getGrid().setColumnGeometryManager(databody.getColumnGeometryManager());
    rowHeader.getGrid().setRowGeometryManager(databody.getRowGeometryManager());
    setLayout(new _Layout());
    add(columnHeader);
    add(rowHeader);
    add(_corner);
    add(_pivotGrid);
    _pivotGrid.getScrollPane().getViewport().addChangeListener(new ChangeListener()
      {
        public void stateChanged(ChangeEvent e) { _follow(); }
      });
  }

  /** Moves the headers with the grid's scrolling. */
  private void _follow()
  {
    Point p = _pivotGrid.getScrollPane().getViewport().getViewPosition();
    _columnHeader.setViewPosition(new Point(p.x, 0));
    _rowHeader.setViewPosition(new Point(0, p.y));
  }

  private static class _PivotGrid extends SpreadTable
  {
    _PivotGrid(Grid grid)
    {
      super(grid, new Header(null, Header.HORIZONTAL), new Header(null, Header.VERTICAL));
    }
  }

  /** The scrolling part that holds the data grid. */
  public SpreadTable getPivotGrid() { return _pivotGrid; }

  public Grid getGrid() { return _pivotGrid.getGrid(); }

  public PivotHeader getColumnPivotHeader() { return _columnHeader; }
  public PivotHeader getRowPivotHeader() { return _rowHeader; }

  /** The column pivot header for orientation 0 (HORIZONTAL), the row pivot header otherwise. */
  public PivotHeader getPivotHeader(int orientation)
  {
    return (orientation == PivotHeader.HORIZONTAL) ? _columnHeader : _rowHeader;
  }

  public Component getCornerComponent() { return _corner; }

  /** Puts the given component in the corner between the two pivot headers. */
  public void setCornerComponent(Component c)
  {
    remove(_corner);
    _corner = c;
    add(c);
    revalidate();
    repaint();
  }

  /** The model of the data grid. */
  public TwoDModel getGridModel() { return getGrid().getModel(); }

  public boolean isColumnPivotHeaderVisible() { return _columnHeader.isVisible(); }
  public void setColumnPivotHeaderVisible(boolean v) { _columnHeader.setVisible(v); revalidate(); }
  public boolean isRowPivotHeaderVisible() { return _rowHeader.isVisible(); }
  public void setRowPivotHeaderVisible(boolean v) { _rowHeader.setVisible(v); revalidate(); }

  /** The size of the column selectors (the strip above the grid that selects columns). */
  public int getColumnSelectorWidth() { return _pivotGrid.getColumnHeaderHeight(); }
  public void setColumnSelectorWidth(int size) { _pivotGrid.setColumnHeaderHeight(size); }
  /** The size of the row selectors (the strip beside the grid that selects rows). */
  public int getRowSelectorHeight() { return _pivotGrid.getRowHeaderWidth(); }
  public void setRowSelectorHeight(int size) { _pivotGrid.setRowHeaderWidth(size); }

  /** When set, resizing one row (column) gives every row (column) that size. */
  public boolean getEqualSizedRows() { return _equalRows; }
  public void setEqualSizedRows(boolean b) { _equalRows = b; }
  public boolean getEqualSizedColumns() { return _equalColumns; }
  public void setEqualSizedColumns(boolean b) { _equalColumns = b; }
  private boolean _equalRows;
  private boolean _equalColumns;

  public void setDefaultRowHeight(int h) { getGrid().setDefaultRowHeight(h); _relayout(); }

  /** Replaces the models of the data grid and the two pivot headers. */
  public void setModels(TwoDModel data, TwoDModel columnHeaderData, TwoDModel rowHeaderData)
  {
    getGrid().setModel(data);
    _columnHeader.setModel(columnHeaderData);
    _rowHeader.setModel(rowHeaderData);
    revalidate();
    repaint();
  }

  public boolean isColumnHeaderVisible() { return _columnHeader.isVisible(); }
  public void setColumnHeaderVisible(boolean v) { _columnHeader.setVisible(v); revalidate(); }
  public boolean isRowHeaderVisible() { return _rowHeader.isVisible(); }
  public void setRowHeaderVisible(boolean v) { _rowHeader.setVisible(v); revalidate(); }

  public int getColumnWidth(int column) { return getGrid().getColumnWidth(column); }
  public void setColumnWidth(int column, int w)
  {
    if (_equalColumns)
      getGrid().setDefaultColumnWidth(w);
    else
      getGrid().setColumnWidth(column, w);
    _relayout();
  }
  public int getRowHeight(int row) { return getGrid().getRowHeight(row); }
  public void setRowHeight(int row, int h)
  {
    if (_equalRows)
      getGrid().setDefaultRowHeight(h);
    else
      getGrid().setRowHeight(row, h);
    _relayout();
  }

  private void _relayout()
  {
    _columnHeader.revalidate();
    _rowHeader.revalidate();
    revalidate();
    repaint();
  }

  public int getFirstRowOnScreen() { return _pivotGrid.getFirstRowOnScreen(); }
  public void setFirstRowOnScreen(int row) { _pivotGrid.setFirstRowOnScreen(row); }
  public int getFirstColumnOnScreen() { return _pivotGrid.getFirstColumnOnScreen(); }
  public void setFirstColumnOnScreen(int column) { _pivotGrid.setFirstColumnOnScreen(column); }

  // ---- selection

  public PivotTableSelection getSelection()
  {
    return new PivotTableSelection(_columnHeader.getGrid().getSelection(), _rowHeader.getGrid().getSelection(),
                                   getGrid().getSelection());
  }

  public void setSelection(PivotTableSelection s) throws PropertyVetoException
  {
    _columnHeader.getGrid().setSelection(s.getColumnSelection());
    _rowHeader.getGrid().setSelection(s.getRowSelection());
    getGrid().setSelection(s.getGridSelection());
  }

  public void deselectAll() throws PropertyVetoException
  {
    _columnHeader.getGrid().deselectAll();
    _rowHeader.getGrid().deselectAll();
    getGrid().deselectAll();
  }

  // ---- listeners and events

  public void addPivotListener(PivotListener l) { listenerList.add(PivotListener.class, l); }
  public void removePivotListener(PivotListener l) { listenerList.remove(PivotListener.class, l); }
  public void addDrillListener(DrillListener l) { listenerList.add(DrillListener.class, l); }
  public void removeDrillListener(DrillListener l) { listenerList.remove(DrillListener.class, l); }
  public void addCollapseListener(CollapseListener l) { listenerList.add(CollapseListener.class, l); }
  public void removeCollapseListener(CollapseListener l) { listenerList.remove(CollapseListener.class, l); }
  public void addPivotHeaderResListener(PivotHeaderResListener l) { listenerList.add(PivotHeaderResListener.class, l); }
  public void removePivotHeaderResListener(PivotHeaderResListener l) { listenerList.remove(PivotHeaderResListener.class, l); }
  public void addEditListener(TableEditListener l) { getGrid().addEditListener(l); }
  public void removeEditListener(TableEditListener l) { getGrid().removeEditListener(l); }
  public void addTableListener(TableListener l) { getGrid().addTableListener(l); }
  public void removeTableListener(TableListener l) { getGrid().removeTableListener(l); }
  public void addResizeListener(TableResizeListener l) { _pivotGrid.addResizeListener(l); }
  /** Whether dragging a header layer onto another swaps them (rather than pivots). */
  public boolean isSwapAllowed() { return _swapAllowed; }
  public void setSwapAllowed(boolean allowed) { _swapAllowed = allowed; }
  private boolean _swapAllowed = true;
  public void removeResizeListener(TableResizeListener l) { _pivotGrid.removeResizeListener(l); }

  /** Tells the pivot listeners of a pivot (PIVOT) or swap (SWAP). */
  public void firePivotEvent(PivotEvent e)
  {
    Object[] ls = listenerList.getListenerList();
    for (int i = ls.length - 2; i >= 0 && !e.isCancelled(); i -= 2)
      if (ls[i] == PivotListener.class)
      {
        if (e.getID() == PivotEvent.SWAP)
          ((PivotListener)ls[i + 1]).swap(e);
        else
          ((PivotListener)ls[i + 1]).pivot(e);
      }
  }

  public void firePivotEvent(Object source, int sourceIndex, Object destination, int destinationIndex)
  {
    firePivotEvent(new PivotEvent(source, PivotEvent.PIVOT, destination, sourceIndex, destinationIndex));
  }

  public void fireSwapEvent(Object source, int sourceIndex, Object destination, int destinationIndex)
  {
    firePivotEvent(new PivotEvent(source, PivotEvent.SWAP, destination, sourceIndex, destinationIndex));
  }

  /** Tells the drill listeners of a drill (DRILL) or drill request (DRILL_REQUEST). */
  public void fireDrillEvent(DrillEvent e)
  {
    Object[] ls = listenerList.getListenerList();
    for (int i = ls.length - 2; i >= 0 && !e.isCancelled(); i -= 2)
      if (ls[i] == DrillListener.class)
      {
        if (e.getID() == DrillEvent.DRILL_REQUEST)
          ((DrillListener)ls[i + 1]).headerCellDrillRequest(e);
        else
          ((DrillListener)ls[i + 1]).headerCellDrill(e);
      }
  }

  /** Fires a DRILL of the header cell at (column, row) of the header of the orientation. */
  public void fireDrillEvent(int orientation, int column, int row, Object info)
  {
    fireDrillEvent(new DrillEvent(getPivotHeader(orientation), DrillEvent.DRILL, orientation, column, row, info));
  }

  public void fireCollapseEvent(CollapseEvent e)
  {
    Object[] ls = listenerList.getListenerList();
    for (int i = ls.length - 2; i >= 0 && !e.isCancelled(); i -= 2)
      if (ls[i] == CollapseListener.class)
        ((CollapseListener)ls[i + 1]).collapse(e);
  }

  public void firePivotHeaderResEvent(PivotHeaderEvent e)
  {
    Object[] ls = listenerList.getListenerList();
    for (int i = ls.length - 2; i >= 0; i -= 2)
      if (ls[i] == PivotHeaderResListener.class)
      {
        PivotHeaderResListener l = (PivotHeaderResListener)ls[i + 1];
        switch (e.getID())
        {
          case PivotHeaderEvent.ROW_RESIZING: l.headerRowResizing(e); break;
          case PivotHeaderEvent.ROW_RESIZED: l.headerRowResized(e); break;
          case PivotHeaderEvent.COLUMN_RESIZING: l.headerColumnResizing(e); break;
          default: l.headerColumnResized(e); break;
        }
      }
  }

  /** Pivot events given to processEvent go to the pivot listeners. */
  protected void processEvent(AWTEvent e)
  {
    if (e instanceof PivotEvent)
      firePivotEvent((PivotEvent)e);
    else
      super.processEvent(e);
  }

  // ---- printing

  public Dimension getDocumentSize(PaintContext context, Hashtable state)
  {
    Dimension g = getGrid().getDocumentSize(context, state);
    Dimension c = _columnHeader.getPreferredSize();
    Dimension r = _rowHeader.getPreferredSize();
    return new Dimension(g.width + (_rowHeader.isVisible() ? r.width : 0),
                         g.height + (_columnHeader.isVisible() ? c.height : 0));
  }

  /** A page at (x, y) of the grid beside the headers that show (see Grid.getPageBounds). */
  public Rectangle getPageBounds(PaintContext context, Hashtable state, int x, int y, int width, int height)
  {
    return getGrid().getPageBounds(context, state, x, y, width, height,
                                   _rowHeader.isVisible() ? _rowHeader.getPreferredSize().width : 0,
                                   _columnHeader.isVisible() ? _columnHeader.getPreferredSize().height : 0);
  }

  /**
   * Prints the page the caller clipped to: its place in the grid (x, y)
   * stands at the origin of the graphics.
   */
  public void printPage(PaintContext context, Hashtable state, Graphics g)
  {
    Rectangle r = g.getClipBounds();
    if (r == null)
      r = new Rectangle(0, 0, getWidth(), getHeight());
    int rw = _rowHeader.isVisible() ? _rowHeader.getPreferredSize().width : 0;
    int ch = _columnHeader.isVisible() ? _columnHeader.getPreferredSize().height : 0;
    g = g.create();
    g.translate(r.x, r.y);
    Grid grid = getGrid();
    grid.setSize(grid.getPreferredSize());
    if (ch > 0)
    {
      _columnHeader.setSize(_columnHeader.getPreferredSize());
      _columnHeader.doLayout();
      Graphics hg = g.create(rw, 0, r.width - rw, ch);
      hg.translate(-r.x - _columnHeader.getRowHeaderWidth(), 0);
      _columnHeader.printAll(hg);
      hg.dispose();
    }
    if (rw > 0)
    {
      _rowHeader.setSize(_rowHeader.getPreferredSize());
      _rowHeader.doLayout();
      Graphics hg = g.create(0, ch, rw, r.height - ch);
      hg.translate(0, -r.y - _rowHeader.getColumnHeaderHeight());
      _rowHeader.printAll(hg);
      hg.dispose();
    }
    Graphics gg = g.create(rw, ch, r.width - rw, r.height - ch);
    gg.translate(-r.x, -r.y);
    grid.printAll(gg);
    gg.dispose();
    g.dispose();
    revalidate();
  }

  private class _Layout implements LayoutManager
  {
    public void addLayoutComponent(String name, Component c) {}
    public void removeLayoutComponent(Component c) {}

    public Dimension preferredLayoutSize(Container parent)
    {
      Insets in = getInsets();
      Dimension g = _pivotGrid.getPreferredSize();
      Dimension c = _columnHeader.isVisible() ? _columnHeader.getPreferredSize() : new Dimension();
      Dimension r = _rowHeader.isVisible() ? _rowHeader.getPreferredSize() : new Dimension();
      return new Dimension(r.width + g.width + in.left + in.right, c.height + g.height + in.top + in.bottom);
    }

    public Dimension minimumLayoutSize(Container parent) { return new Dimension(50, 50); }

    public void layoutContainer(Container parent)
    {
      Insets in = getInsets();
      int rw = _rowHeader.isVisible() ? _rowHeader.getPreferredSize().width : 0;
      int ch = _columnHeader.isVisible() ? _columnHeader.getPreferredSize().height : 0;
      int w = getWidth() - in.left - in.right, h = getHeight() - in.top - in.bottom;
      int crw = _columnHeader.getRowHeaderWidth(), rch = _rowHeader.getColumnHeaderHeight();
      _corner.setBounds(in.left, in.top, Math.max(0, rw - crw), Math.max(0, ch - rch));
      // the handles of the column header stand left of the data, those of the row header above it
      _columnHeader.setBounds(in.left + rw - crw, in.top, Math.max(0, w - rw + crw), ch);
      _rowHeader.setBounds(in.left, in.top + ch - rch, rw, Math.max(0, h - ch + rch));
      _pivotGrid.setBounds(in.left + rw, in.top + ch, Math.max(0, w - rw), Math.max(0, h - ch));
      _follow();
    }
  }
}
