// Stand-in for the widget kit class oracle.bali.ewt.pivot.PivotHeader, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.pivot;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import javax.swing.SwingUtilities;
import oracle.bali.ewt.table.TableEvent;
import oracle.bali.ewt.table.TableResizeListener;
import javax.swing.JScrollPane;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.ewt.elaf.EWTPivotHeaderUI;
import oracle.bali.ewt.geometry.GeneralGeometryManager;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.AppearanceManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridInputHandler;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.header.HeaderSelectionManager;
import oracle.bali.ewt.model.NumericOneDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.model.TwoDModelEvent;
import oracle.bali.ewt.model.TwoDModelListener;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.selection.OneDSelection;

/**
 * The column (HORIZONTAL, above the data) or row (VERTICAL, beside it)
 * header of a pivot table: a spread table whose grid holds the header
 * cells, where each layer of the edge is a row (column header) or a column
 * (row header) and cells may span several slices. Its own row header (of a
 * column pivot header) or column header (of a row pivot header) holds the
 * layer handles, one item per layer; it shows when given a size. The
 * pivot table scrolls it with the data.
 */
public class PivotHeader extends SpreadTable implements TwoDModelListener
{
  public static final int HORIZONTAL = 0;
  public static final int VERTICAL = 1;

  private static final EWTPivotHeaderUI _UI = new EWTPivotHeaderUI();

  private int _orientation;
  private boolean _outline;
  private int _dropIndex = -1;
  private boolean _dropSwap;

  public PivotHeader()
  {
    this(null, HORIZONTAL);
  }

  public PivotHeader(TwoDModel model, int orientation)
  {
    super(new Grid(model),
          new Header(orientation == VERTICAL ? new NumericOneDModel(0) : null, Header.HORIZONTAL),
          new Header(orientation == HORIZONTAL ? new NumericOneDModel(0) : null, Header.VERTICAL));
    _orientation = orientation;
    Grid grid = getGrid();
    // the sizes of the layers (columns of a row header, rows of a column header) are wrapped
    if (orientation == VERTICAL)
      grid.setColumnGeometryManager(new oracle.bali.ewt.geometry.AbstractWrappingGeometryManager(grid.getColumnGeometryManager()));
    else
      grid.setRowGeometryManager(new oracle.bali.ewt.geometry.AbstractWrappingGeometryManager(grid.getRowGeometryManager()));
    grid.setDefaultInputHandler(new PivotHeaderInputHandler());
    grid.setAppearance((Appearance)javax.swing.UIManager.get("PivotHeader.DefaultAppearance"));
    setRowHeaderWidth(0);
    setColumnHeaderHeight(0);
    getScrollPane().setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    getScrollPane().setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
    // the cells sit in the pivot table's view of this orientation, where the header's input
    // handlers look for their header
    getScrollPane().setViewportView(new PivotScrollPaneView(null, orientation, grid)
      {
        public PivotTable getPivotTable() { return PivotHeader.this.getPivotTable(); }
      });
    if (model != null)
      model.addModelListener(this);
    _updateHandles();
    _HandleInput input = new _HandleInput();
    getRowHeader().addMouseListener(input);
    getColumnHeader().addMouseListener(input);
    getRowHeader().addMouseMotionListener(input);
    getColumnHeader().addMouseMotionListener(input);
    getRowHeader().addResizeListener(input);
    getColumnHeader().addResizeListener(input);
  }

  /** The pivot table this header is part of, or null. */
  public PivotTable getPivotTable()
  {
    for (Component c = getParent(); c != null; c = c.getParent())
      if (c instanceof PivotTable)
        return (PivotTable)c;
    return null;
  }

  /**
   * Dragging a layer handle onto another handle (of this or the other pivot
   * header) asks the pivot table for a pivot (a swap when shift is down);
   * resizing a handle tells its header resize listeners.
   */
  private class _HandleInput extends MouseAdapter implements TableResizeListener
  {
    private int _from = -1;

    public void mousePressed(MouseEvent e)
    {
      Header h = (Header)e.getComponent();
      _from = h.getItemAt(e.getX(), e.getY());
    }

    /** While a handle is dragged within this header, the drop point is shown. */
    public void mouseDragged(MouseEvent e)
    {
      if (_from < 0 || e.getComponent() != getHandleHeader())
        return;
      _setDrop(getDropIndex(e.getPoint(), true, e.isShiftDown()), e.isShiftDown());
    }

    public void mouseReleased(MouseEvent e)
    {
      int from = _from;
      _from = -1;
      _setDrop(-1, false);
      PivotTable table = getPivotTable();
      if (from < 0 || table == null)
        return;
      Point p = SwingUtilities.convertPoint(e.getComponent(), e.getPoint(), table);
      Component target = SwingUtilities.getDeepestComponentAt(table, p.x, p.y);
      if (!(target instanceof Header) || !(target.getParent() instanceof PivotHeader))
        return;
      PivotHeader destination = (PivotHeader)target.getParent();
      Point q = SwingUtilities.convertPoint(table, p, target);
      int to = ((Header)target).getItemAt(q.x, q.y);
      if (to < 0)
        to = ((Header)target).getItemCount();
      if (destination == PivotHeader.this && to == from)
        return;
      table.firePivotEvent(new PivotEvent(PivotHeader.this, e.isShiftDown() ? PivotEvent.SWAP : PivotEvent.PIVOT,
                                          destination, from, to));
    }

    private void _resize(TableEvent e, boolean done)
    {
      PivotTable table = getPivotTable();
      if (table == null)
        return;
      boolean row = e.getRow() >= 0;
      int id = row ? (done ? PivotHeaderEvent.ROW_RESIZED : PivotHeaderEvent.ROW_RESIZING)
                   : (done ? PivotHeaderEvent.COLUMN_RESIZED : PivotHeaderEvent.COLUMN_RESIZING);
      table.firePivotHeaderResEvent(new PivotHeaderEvent(PivotHeader.this, id, _orientation, e.getColumn(), e.getRow()));
    }

    public void columnResizing(TableEvent e) { _resize(e, false); }
    public void columnResized(TableEvent e) { _resize(e, true); }
    public void rowResizing(TableEvent e) { _resize(e, false); }
    public void rowResized(TableEvent e) { _resize(e, true); }
  }

  public int getOrientation() { return _orientation; }

  private void _setDrop(int index, boolean swap)
  {
    if (index == _dropIndex && swap == _dropSwap)
      return;
    _dropIndex = index;
    _dropSwap = swap;
    repaint();
  }

  /**
   * The layer a drop at the point goes to. inHeader: the point is in the
   * handle header's coordinates, else in this component's. A swap goes to
   * the layer under the point; an insert goes before it, or after it over
   * its second half (the layer count past the last one). -1 over no layer.
   */
  protected int getDropIndex(Point p, boolean inHeader, boolean isSwap)
  {
    int index, pos, size, at, total, count;
    if (inHeader)
    {
      Header h = getHandleHeader();
      at = (h.getOrientation() == Header.HORIZONTAL) ? p.x : p.y;
      index = h.getItemAt(p.x, p.y);
      count = h.getItemCount();
      total = (count == 0) ? 0 : h.getItemPosition(count - 1) + h.getItemSize(count - 1);
      pos = (index < 0) ? 0 : h.getItemPosition(index);
      size = (index < 0) ? 0 : h.getItemSize(index);
    }
    else
    {
      Grid g = getGrid();
      Point q = SwingUtilities.convertPoint(this, p, g);
      boolean rows = _orientation == HORIZONTAL;
      at = rows ? q.y : q.x;
      index = rows ? g.getRowAt(at) : g.getColumnAt(at);
      count = rows ? g.getRowCount() : g.getColumnCount();
      total = (count == 0) ? 0 : (rows ? g.getRowPosition(count - 1) + g.getRowHeight(count - 1)
                                       : g.getColumnPosition(count - 1) + g.getColumnWidth(count - 1));
      pos = (index < 0) ? 0 : (rows ? g.getRowPosition(index) : g.getColumnPosition(index));
      size = (index < 0) ? 0 : (rows ? g.getRowHeight(index) : g.getColumnWidth(index));
    }
    if (index < 0)
      return (!isSwap && at >= total) ? count : -1;
    if (!isSwap && at > pos + size / 2)
      index++;
    return index;
  }

  /**
   * Paints the drop feedback in the grid's coordinates: a swap outlines the
   * target layer, an insert draws a bar where the layer goes.
   */
  protected void paintDropFeedback(Graphics g, int dropIndex, boolean isSwap)
  {
    Grid grid = getGrid();
    boolean rows = _orientation == HORIZONTAL;
    int count = rows ? grid.getRowCount() : grid.getColumnCount();
    if (dropIndex < 0 || dropIndex > count || (isSwap && dropIndex == count))
      return;
    Dimension d = grid.getSize();
    int pos;
    if (dropIndex < count)
      pos = rows ? grid.getRowPosition(dropIndex) : grid.getColumnPosition(dropIndex);
    else
      pos = rows ? grid.getRowPosition(count - 1) + grid.getRowHeight(count - 1)
                 : grid.getColumnPosition(count - 1) + grid.getColumnWidth(count - 1);
    Color old = g.getColor();
    g.setColor(Color.black);
    if (isSwap)
    {
      int size = rows ? grid.getRowHeight(dropIndex) : grid.getColumnWidth(dropIndex);
      if (rows)
        g.drawRect(0, pos, d.width - 1, size - 1);
      else
        g.drawRect(pos, 0, size - 1, d.height - 1);
    }
    else if (rows)
      g.fillRect(0, Math.max(0, pos - 1), d.width, 2);
    else
      g.fillRect(Math.max(0, pos - 1), 0, 2, d.height);
    g.setColor(old);
  }

  /** Paints the header, then the drop feedback of a handle being dragged. */
  public void paint(Graphics g)
  {
    super.paint(g);
    if (_dropIndex < 0)
      return;
    Point o = SwingUtilities.convertPoint(getGrid(), 0, 0, this);
    Graphics gg = g.create();
    gg.translate(o.x, o.y);
    paintDropFeedback(gg, _dropIndex, _dropSwap);
    gg.dispose();
  }

  /** The header of the layer handles. */
  public Header getHandleHeader()
  {
    return (_orientation == HORIZONTAL) ? getRowHeader() : getColumnHeader();
  }

  public EWTPivotHeaderUI getPivotHeaderUI() { return _UI; }

  public void setModel(TwoDModel model)
  {
    TwoDModel old = getGrid().getModel();
    if (old != null)
      old.removeModelListener(this);
    getGrid().setModel(model);
    if (model != null)
      model.addModelListener(this);
    _updateHandles();
    revalidate();
    repaint();
  }

  public void modelChanged(TwoDModelEvent e)
  {
    _updateHandles();
    revalidate();
    repaint();
  }

  private void _updateHandles()
  {
    TwoDModel m = getGrid().getModel();
    int layers = (m == null) ? 0 : (_orientation == HORIZONTAL ? m.getRowCount() : m.getColumnCount());
    // a label model set by the application keeps its own items
    if (!(getHandleHeader().getModel() instanceof NumericOneDModel))
      return;
    NumericOneDModel handles = (NumericOneDModel)getHandleHeader().getModel();
    if (handles.getItemCount() != layers)
      handles.setItemCount(layers);
  }

  /** The number of layers (handle items). */
  public int getItemCount() { return getHandleHeader().getItemCount(); }
  public int getItemAt(int x, int y) { return getHandleHeader().getItemAt(x, y); }
  public int getItemPosition(int item) { return getHandleHeader().getItemPosition(item); }
  public int getItemSize(int item) { return getHandleHeader().getItemSize(item); }
  public PaintContext getItemPaintContext(int item) { return getHandleHeader().getItemPaintContext(item); }
  public Appearance getItemAppearance(int item) { return getHandleHeader().getItemAppearance(item); }
  public void setItemAppearance(int item, Appearance a) { getHandleHeader().setItemAppearance(item, a); }
  public Appearance getAppearance() { return getGrid().getAppearance(); }
  public void setAppearance(Appearance a) { getGrid().setAppearance(a); }
  public void setCanMoveItems(boolean can) { getHandleHeader().setCanMoveItems(can); }
  public void setCanResizeItems(boolean can) { getRowHeader().setCanResizeItems(can); getColumnHeader().setCanResizeItems(can); }
  public void setDrawSelected(boolean draw) { getHandleHeader().setDrawSelected(draw); }
  public void setHeaderSelectionManager(HeaderSelectionManager m) { getHandleHeader().setHeaderSelectionManager(m); }

  /** The thickness of the header: the height of a column header, the width of a row header. */
  public int getPreferredHeaderSize()
  {
    Dimension d = getPreferredSize();
    return (_orientation == HORIZONTAL) ? d.height : d.width;
  }

  /** The size of everything the header shows. */
  public Dimension getCanvasSize() { return getDocumentSize(null, null); }
  public int getCanvasWidth() { return getCanvasSize().width; }
  public int getCanvasHeight() { return getCanvasSize().height; }

  /**
   * Whether the layer handles (axis labels) show: they take a default
   * thickness when shown and none when hidden.
   */
  public void setAxisLabelsVisible(boolean visible)
  {
    if (_orientation == HORIZONTAL)
      setRowHeaderWidth(visible ? 60 : 0);
    else
      setColumnHeaderHeight(visible ? 20 : 0);
  }

  public boolean isAxisLabelsVisible()
  {
    return (_orientation == HORIZONTAL) ? getRowHeaderWidth() > 0 : getColumnHeaderHeight() > 0;
  }

  public AppearanceManager getAppearanceManager() { return getGrid().getAppearanceManager(); }
  public void setAppearanceManager(AppearanceManager m) { getGrid().setAppearanceManager(m); }
  public void setInputHandler(GridInputHandler h) { getGrid().setDefaultInputHandler(h); }
  public void setGridFocusTraversable(boolean b) { getGrid().setFocusable(b); }

  /** Outline form: a row header shows its layers indented in one column. */
  public void setOutline(boolean outline) { _outline = outline; repaint(); }
  public boolean isOutline() { return _outline; }

  public void freezeRepaints() { super.freezeRepaints(); getGrid().freezeRepaints(); }
  public void unfreezeRepaints() { getGrid().unfreezeRepaints(); super.unfreezeRepaints(); }

  /** Scrolls the header's cells to the position of the data (x for a column header, y for a row header). */
  public void setViewPosition(Point p)
  {
    getScrollPane().getViewport().setViewPosition(p);
  }
}
