// Stand-in for the widget kit class oracle.bali.ewt.table.SpreadTable, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.table;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.Hashtable;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.selection.TwoDSelection;

/**
 * A grid with a column header above it and a row header beside it, in a
 * scroll pane that scrolls them together. The headers share the grid's
 * column and row geometry, so their items keep the widths and heights of
 * the grid's columns and rows. The grid's "selection" changes (vetoable and
 * done) are passed on with the table as their source.
 */
public class SpreadTable extends LWComponent
{
  /** Print properties (keys of the Hashtable given to getDocumentSize and printPage). */
  public static final String PRINT_RAISED = "printRaised";
  public static final String DUPLICATE_COLUMN_HEADERS = "duplicateColumnHeaders";
  public static final String DUPLICATE_ROW_HEADERS = "duplicateRowHeaders";

  private Grid _grid;
  private Header _columnHeader;
  private Header _rowHeader;
  private JScrollPane _scroll;
  private JPanel _corner = new JPanel();
  private boolean _columnHeaderVisible = true;
  private boolean _rowHeaderVisible = true;

  public SpreadTable()
  {
    this((TwoDModel)null, null, null);
  }

  public SpreadTable(TwoDModel data, OneDModel columnHeaderData, OneDModel rowHeaderData)
  {
    setLayout(new _Layout());
    _init(createGrid(data), createColumnHeader(columnHeaderData), createRowHeader(rowHeaderData));
  }

  /** Makes the data grid; subclasses make their own kind. */
  protected Grid createGrid(TwoDModel model) { return new Grid(model); }

  /** Makes the column header; subclasses make their own kind. */
  protected Header createColumnHeader(OneDModel model) { return new Header(model, Header.HORIZONTAL); }

  /** Makes the row header; subclasses make their own kind. */
  protected Header createRowHeader(OneDModel model) { return new Header(model, Header.VERTICAL); }

  /** A table over the given grid and headers. */
  protected SpreadTable(Grid grid, Header columnHeader, Header rowHeader)
  {
    setLayout(new _Layout());
    _init(grid, columnHeader, rowHeader);
  }

  private void _init(Grid grid, Header columnHeader, Header rowHeader)
  {
    _scroll = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                              ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    _scroll.setBorder(null);
    _corner.setOpaque(true);
    _scroll.setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER, _corner);
    add(_scroll, BorderLayout.CENTER);
    _setParts(grid, columnHeader, rowHeader);
    // the grid's "selection" changes are offered and told with the table as their source
    grid.addVetoableChangeListener(new VetoableChangeListener()
      {
        public void vetoableChange(PropertyChangeEvent e) throws PropertyVetoException
        {
          if ("selection".equals(e.getPropertyName()))
            fireVetoableChange(e.getPropertyName(), e.getOldValue(), e.getNewValue());
        }
      });
    grid.addPropertyChangeListener("selection", new PropertyChangeListener()
      {
        public void propertyChange(PropertyChangeEvent e)
        {
          firePropertyChange(e.getPropertyName(), e.getOldValue(), e.getNewValue());
        }
      });
  }

  private void _setParts(Grid grid, Header columnHeader, Header rowHeader)
  {
    _grid = grid;
    _columnHeader = columnHeader;
    _rowHeader = rowHeader;
    _scroll.setViewportView(grid);
    _shareGeometry();
    _updateHeaders();
  }

  /** Lets the headers share the grid's column and row sizes. */
  private void _shareGeometry()
  {
    if (_columnHeader != null)
      _columnHeader.setGeometryManager(_grid.getColumnGeometryManager());
    if (_rowHeader != null)
      _rowHeader.setGeometryManager(_grid.getRowGeometryManager());
  }

  private void _updateHeaders()
  {
    _scroll.setColumnHeaderView((_columnHeaderVisible && _columnHeader != null && getColumnHeaderHeight() > 0)
                                ? _columnHeader : null);
    _scroll.setRowHeaderView((_rowHeaderVisible && _rowHeader != null && getRowHeaderWidth() > 0)
                             ? _rowHeader : null);
    revalidate();
    repaint();
  }

  public Grid getGrid() { return _grid; }
  public TwoDModel getModel() { return _grid.getModel(); }
  public Header getColumnHeader() { return _columnHeader; }
  public Header getRowHeader() { return _rowHeader; }
  public JScrollPane getScrollPane() { return _scroll; }

  /** The component in a corner ("UPPER_LEFT_CORNER", ...): the upper left one by default. */
  public Component getCornerComponent(String corner)
  {
    Component c = _scroll.getCorner(corner);
    return (c != null) ? c : _corner;
  }

  public Component getCornerComponent()
  {
    return getCornerComponent(ScrollPaneConstants.UPPER_LEFT_CORNER);
  }

  public void setCornerComponent(String corner, Component c)
  {
    _scroll.setCorner(corner, c);
  }

  /** Replaces the models of the grid and the headers. */
  public void setModels(TwoDModel data, OneDModel columnHeaderData, OneDModel rowHeaderData)
  {
    _grid.setModel(data);
    if (_columnHeader != null)
      _columnHeader.setModel(columnHeaderData);
    if (_rowHeader != null)
      _rowHeader.setModel(rowHeaderData);
    _shareGeometry();
    revalidate();
    repaint();
  }

  /** Whether a click in the corner between the headers selects the whole table. */
  protected boolean isSelectAllEnabled() { return _columnHeaderVisible && _rowHeaderVisible; }

  public boolean isColumnHeaderVisible() { return _columnHeaderVisible; }
  public void setColumnHeaderVisible(boolean v) { _columnHeaderVisible = v; _updateHeaders(); }
  public boolean isRowHeaderVisible() { return _rowHeaderVisible; }
  public void setRowHeaderVisible(boolean v) { _rowHeaderVisible = v; _updateHeaders(); }

  /** The height of the column header. */
  public int getColumnHeaderHeight()
  {
    return (_columnHeader == null) ? 0 : _columnHeader.getPreferredHeaderSize();
  }

  public void setColumnHeaderHeight(int height)
  {
    if (_columnHeader != null)
      _columnHeader.setPreferredHeaderSize(height);
    _updateHeaders();
  }

  /** The width of the row header. */
  public int getRowHeaderWidth()
  {
    return (_rowHeader == null) ? 0 : _rowHeader.getPreferredHeaderSize();
  }

  public void setRowHeaderWidth(int width)
  {
    if (_rowHeader != null)
      _rowHeader.setPreferredHeaderSize(width);
    _updateHeaders();
  }

  public oracle.bali.ewt.geometry.GeneralGeometryManager getColumnGeometryManager() { return _grid.getColumnGeometryManager(); }
  public oracle.bali.ewt.geometry.GeneralGeometryManager getRowGeometryManager() { return _grid.getRowGeometryManager(); }

  public int getColumnWidth(int column) { return _grid.getColumnWidth(column); }
  public void setColumnWidth(int column, int width) { _grid.setColumnWidth(column, width); _refresh(); }
  public int getRowHeight(int row) { return _grid.getRowHeight(row); }
  public void setRowHeight(int row, int height) { _grid.setRowHeight(row, height); _refresh(); }
  public int getDefaultColumnWidth() { return _grid.getDefaultColumnWidth(); }
  public void setDefaultColumnWidth(int w) { _grid.setDefaultColumnWidth(w); _refresh(); }
  public int getDefaultRowHeight() { return _grid.getDefaultRowHeight(); }
  public void setDefaultRowHeight(int h) { _grid.setDefaultRowHeight(h); _refresh(); }
  public boolean isColumnVisible(int column) { return _grid.isColumnVisible(column); }
  public void setColumnVisible(int column, boolean v) { _grid.setColumnVisible(column, v); _refresh(); }
  public boolean isRowVisible(int row) { return _grid.isRowVisible(row); }
  public void setRowVisible(int row, boolean v) { _grid.setRowVisible(row, v); _refresh(); }

  private void _refresh()
  {
    _scroll.revalidate();
    _scroll.repaint();
  }

  public Painter getHorizontalSeparatorPainter() { return _grid.getHorizontalSeparatorPainter(); }
  public Painter getVerticalSeparatorPainter() { return _grid.getVerticalSeparatorPainter(); }
  public boolean getHorizontalSeparatorsVisible() { return _grid.getHorizontalSeparatorsVisible(); }
  public void setHorizontalSeparatorsVisible(boolean v) { _grid.setHorizontalSeparatorsVisible(v); }
  public boolean getVerticalSeparatorsVisible() { return _grid.getVerticalSeparatorsVisible(); }
  public void setVerticalSeparatorsVisible(boolean v) { _grid.setVerticalSeparatorsVisible(v); }

  /** The size of the table's canvas: the grid's canvas and the headers that show. */
  public Dimension layoutCanvas()
  {
    Dimension d = _grid.layoutCanvas();
    if (_rowHeaderVisible && _rowHeader != null)
      d.width += getRowHeaderWidth();
    if (_columnHeaderVisible && _columnHeader != null)
      d.height += getColumnHeaderHeight();
    return d;
  }

  /** Events given to the table go through processEventImpl. */
  protected void processEvent(AWTEvent e)
  {
    processEventImpl(e);
  }

  /** Handles an event; the default hands it to the component's own event processing. */
  protected void processEventImpl(AWTEvent e)
  {
    super.processEvent(e);
  }

  // ---- scrolling

  private JViewport _viewport() { return _scroll.getViewport(); }

  /** The first row shown (at the top of the view). */
  public int getFirstRowOnScreen()
  {
    int r = _grid.getRowAt(_viewport().getViewPosition().y);
    return Math.max(r, 0);
  }

  public void setFirstRowOnScreen(int row)
  {
    Point p = _viewport().getViewPosition();
    _setViewPosition(p.x, _grid.getRowPosition(Math.max(0, row)));
  }

  public int getFirstColumnOnScreen()
  {
    int c = _grid.getColumnAt(_viewport().getViewPosition().x);
    return Math.max(c, 0);
  }

  public void setFirstColumnOnScreen(int column)
  {
    Point p = _viewport().getViewPosition();
    _setViewPosition(_grid.getColumnPosition(Math.max(0, column)), p.y);
  }

  private void _setViewPosition(int x, int y)
  {
    Dimension view = _grid.getPreferredSize();
    Dimension extent = _viewport().getExtentSize();
    x = Math.max(0, Math.min(x, view.width - extent.width));
    y = Math.max(0, Math.min(y, view.height - extent.height));
    _viewport().setViewPosition(new Point(x, y));
  }

  /** How many rows show, wholly or partly. */
  public int getOnScreenRowCount()
  {
    Rectangle v = _viewport().getViewRect();
    int first = _grid.getRowAt(v.y);
    if (first < 0)
      return 0;
    int last = _grid.getRowAt(v.y + v.height - 1);
    if (last < 0)
      last = _grid.getRowCount() - 1;
    return last - first + 1;
  }

  public int getOnScreenColumnCount()
  {
    Rectangle v = _viewport().getViewRect();
    int first = _grid.getColumnAt(v.x);
    if (first < 0)
      return 0;
    int last = _grid.getColumnAt(v.x + v.width - 1);
    if (last < 0)
      last = _grid.getColumnCount() - 1;
    return last - first + 1;
  }

  /** The x of the grid's canvas origin within the table. */
  public int getCanvasOriginX()
  {
    return -_viewport().getViewPosition().x + (_rowHeaderVisible ? getRowHeaderWidth() : 0);
  }

  public int getCanvasOriginY()
  {
    return -_viewport().getViewPosition().y + (_columnHeaderVisible ? getColumnHeaderHeight() : 0);
  }

  // ---- selection and listeners

  public TwoDSelection getSelection() { return _grid.getSelection(); }
  public void setSelection(TwoDSelection s) throws PropertyVetoException { _grid.setSelection(s); }
  public void selectAll() throws PropertyVetoException { _grid.selectAll(); }
  public void deselectAll() throws PropertyVetoException { _grid.deselectAll(); }

  public void addEditListener(TableEditListener l) { _grid.addEditListener(l); }
  public void removeEditListener(TableEditListener l) { _grid.removeEditListener(l); }
  public void addTableListener(TableListener l) { _grid.addTableListener(l); }
  public void removeTableListener(TableListener l) { _grid.removeTableListener(l); }

  public void addResizeListener(TableResizeListener l)
  {
    if (_columnHeader != null)
      _columnHeader.addResizeListener(l);
    if (_rowHeader != null)
      _rowHeader.addResizeListener(l);
  }

  public void removeResizeListener(TableResizeListener l)
  {
    if (_columnHeader != null)
      _columnHeader.removeResizeListener(l);
    if (_rowHeader != null)
      _rowHeader.removeResizeListener(l);
  }

  // ---- printing

  /** The grid plus the headers that show. */
  public Dimension getDocumentSize(PaintContext context, Hashtable state)
  {
    Dimension d = _grid.getDocumentSize(context, state);
    int w = d.width + ((_rowHeaderVisible && _rowHeader != null) ? getRowHeaderWidth() : 0);
    int h = d.height + ((_columnHeaderVisible && _columnHeader != null) ? getColumnHeaderHeight() : 0);
    return new Dimension(w, h);
  }

  /** A page at (x, y) of the grid beside the headers that show (see Grid.getPageBounds). */
  public Rectangle getPageBounds(PaintContext context, Hashtable state, int x, int y, int width, int height)
  {
    return _grid.getPageBounds(context, state, x, y, width, height,
                               (_rowHeaderVisible && _rowHeader != null) ? getRowHeaderWidth() : 0,
                               (_columnHeaderVisible && _columnHeader != null) ? getColumnHeaderHeight() : 0);
  }

  /**
   * Prints the page the caller clipped to (its place in the grid (x, y)
   * stands at the origin of the graphics): the headers, then the grid part.
   */
  public void printPage(PaintContext context, Hashtable state, Graphics g)
  {
    Rectangle r = g.getClipBounds();
    if (r == null)
      r = new Rectangle(0, 0, getWidth(), getHeight());
    int rw = (_rowHeaderVisible && _rowHeader != null) ? getRowHeaderWidth() : 0;
    int ch = (_columnHeaderVisible && _columnHeader != null) ? getColumnHeaderHeight() : 0;
    g = g.create();
    g.translate(r.x, r.y);
    Dimension gd = _grid.getPreferredSize();
    _grid.setSize(gd);
    if (ch > 0)
    {
      _columnHeader.setSize(gd.width, ch);
      Graphics hg = g.create(rw, 0, r.width - rw, ch);
      hg.translate(-r.x, 0);
      _columnHeader.printAll(hg);
      hg.dispose();
    }
    if (rw > 0)
    {
      _rowHeader.setSize(rw, gd.height);
      Graphics hg = g.create(0, ch, rw, r.height - ch);
      hg.translate(0, -r.y);
      _rowHeader.printAll(hg);
      hg.dispose();
    }
    Graphics gg = g.create(rw, ch, r.width - rw, r.height - ch);
    gg.translate(-r.x, -r.y);
    _grid.printAll(gg);
    gg.dispose();
    g.dispose();
    _scroll.revalidate();
  }

  /**
   * Lays the scroll pane over the whole table; other children that a
   * subclass adds keep the bounds it gives them.
   */
  private class _Layout extends BorderLayout
  {
    public void layoutContainer(java.awt.Container parent)
    {
      java.awt.Insets in = parent.getInsets();
      if (_scroll != null)
        _scroll.setBounds(in.left, in.top, parent.getWidth() - in.left - in.right,
                          parent.getHeight() - in.top - in.bottom);
    }

    public java.awt.Dimension preferredLayoutSize(java.awt.Container parent)
    {
      if (_scroll == null || _grid == null)
        return new java.awt.Dimension(0, 0);
      java.awt.Insets in = parent.getInsets();
      java.awt.Dimension d = layoutCanvas();
      return new java.awt.Dimension(d.width + in.left + in.right, d.height + in.top + in.bottom);
    }

    public java.awt.Dimension minimumLayoutSize(java.awt.Container parent)
    {
      return (_scroll != null) ? _scroll.getMinimumSize() : new java.awt.Dimension(0, 0);
    }
  }
}
