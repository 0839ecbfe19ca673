// Stand-in for the widget kit class oracle.bali.ewt.pivot.PivotHeader, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.pivot;

import java.awt.Component;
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
import oracle.bali.ewt.LWComponent;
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
 * header of a pivot table: a grid of header cells, where each layer of the
 * edge is a row (column header) or a column (row header), and cells may
 * span several slices. Beside the grid is a header of handles, one item per
 * layer (a row header for a column pivot header, a column header for a row
 * pivot header); it shows when given a size.
 */
public class PivotHeader extends LWComponent implements TwoDModelListener
{
  public static final int HORIZONTAL = 0;
  public static final int VERTICAL = 1;

  private static final EWTPivotHeaderUI _UI = new EWTPivotHeaderUI();

  private int _orientation;
  private Grid _grid;
  private Header _rowHeader;
  private Header _columnHeader;
  private NumericOneDModel _handles = new NumericOneDModel(0);
  private boolean _outline;

  public PivotHeader()
  {
    this(null, HORIZONTAL);
  }

  public PivotHeader(TwoDModel model, int orientation)
  {
    _orientation = orientation;
    _grid = new Grid(model);
    _grid.setDefaultInputHandler(new PivotHeaderInputHandler());
    _grid.setAppearance((Appearance)javax.swing.UIManager.get("PivotHeader.DefaultAppearance"));
    _rowHeader = new Header(orientation == HORIZONTAL ? _handles : null, Header.VERTICAL);
    _columnHeader = new Header(orientation == VERTICAL ? _handles : null, Header.HORIZONTAL);
    _rowHeader.setGeometryManager(_grid.getRowGeometryManager());
    _columnHeader.setGeometryManager(_grid.getColumnGeometryManager());
    _rowHeader.setPreferredHeaderSize(0);
    _columnHeader.setPreferredHeaderSize(0);
    setLayout(new _Layout());
    add(_grid);
    add(_rowHeader);
    add(_columnHeader);
    if (model != null)
      model.addModelListener(this);
    _updateHandles();
    _HandleInput input = new _HandleInput();
    _rowHeader.addMouseListener(input);
    _columnHeader.addMouseListener(input);
    _rowHeader.addResizeListener(input);
    _columnHeader.addResizeListener(input);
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

    public void mouseReleased(MouseEvent e)
    {
      int from = _from;
      _from = -1;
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

  public Grid getGrid() { return _grid; }

  /** The handles down the side (one per layer of a column pivot header). */
  public Header getRowHeader() { return _rowHeader; }

  /** The handles across the top (one per layer of a row pivot header). */
  public Header getColumnHeader() { return _columnHeader; }

  /** The header of the layer handles. */
  public Header getHandleHeader()
  {
    return (_orientation == HORIZONTAL) ? _rowHeader : _columnHeader;
  }

  public EWTPivotHeaderUI getPivotHeaderUI() { return _UI; }

  public TwoDModel getModel() { return _grid.getModel(); }

  public void setModel(TwoDModel model)
  {
    TwoDModel old = _grid.getModel();
    if (old != null)
      old.removeModelListener(this);
    _grid.setModel(model);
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
    TwoDModel m = _grid.getModel();
    int layers = (m == null) ? 0 : (_orientation == HORIZONTAL ? m.getRowCount() : m.getColumnCount());
    if (_handles.getItemCount() != layers)
      _handles.setItemCount(layers);
  }

  /** The number of layers (handle items). */
  public int getItemCount() { return getHandleHeader().getItemCount(); }
  public int getItemAt(int x, int y) { return getHandleHeader().getItemAt(x, y); }
  public int getItemPosition(int item) { return getHandleHeader().getItemPosition(item); }
  public int getItemSize(int item) { return getHandleHeader().getItemSize(item); }
  public PaintContext getItemPaintContext(int item) { return getHandleHeader().getItemPaintContext(item); }
  public Appearance getItemAppearance(int item) { return getHandleHeader().getItemAppearance(item); }
  public void setItemAppearance(int item, Appearance a) { getHandleHeader().setItemAppearance(item, a); }
  public Appearance getAppearance() { return _grid.getAppearance(); }
  public void setAppearance(Appearance a) { _grid.setAppearance(a); }
  public void setCanMoveItems(boolean can) { getHandleHeader().setCanMoveItems(can); }
  public void setCanResizeItems(boolean can) { _rowHeader.setCanResizeItems(can); _columnHeader.setCanResizeItems(can); }
  public void setDrawSelected(boolean draw) { getHandleHeader().setDrawSelected(draw); }
  public void setHeaderSelectionManager(HeaderSelectionManager m) { getHandleHeader().setHeaderSelectionManager(m); }
  public OneDSelection getHandleSelection() { return getHandleHeader().getSelection(); }

  /** The thickness of the header: the height of a column header, the width of a row header. */
  public int getPreferredHeaderSize()
  {
    Dimension d = getPreferredSize();
    return (_orientation == HORIZONTAL) ? d.height : d.width;
  }

  /** The size of everything the header shows. */
  public Dimension getCanvasSize() { return getPreferredSize(); }
  public int getCanvasWidth() { return getPreferredSize().width; }
  public int getCanvasHeight() { return getPreferredSize().height; }

  /**
   * Whether the layer handles (axis labels) show: they take a default
   * thickness when shown and none when hidden.
   */
  public void setAxisLabelsVisible(boolean visible)
  {
    int size = visible ? 20 : 0;
    if (_orientation == HORIZONTAL)
      setRowHeaderWidth(visible ? 60 : 0);
    else
      setColumnHeaderHeight(size);
  }

  public boolean isAxisLabelsVisible()
  {
    return (_orientation == HORIZONTAL) ? getRowHeaderWidth() > 0 : getColumnHeaderHeight() > 0;
  }

  public AppearanceManager getAppearanceManager() { return _grid.getAppearanceManager(); }
  public void setAppearanceManager(AppearanceManager m) { _grid.setAppearanceManager(m); }
  public void setInputHandler(GridInputHandler h) { _grid.setDefaultInputHandler(h); }
  public void setGridFocusTraversable(boolean b) { _grid.setFocusable(b); }

  public GeneralGeometryManager getRowGeometryManager() { return _grid.getRowGeometryManager(); }
  public GeneralGeometryManager getColumnGeometryManager() { return _grid.getColumnGeometryManager(); }
  public int getRowHeight(int row) { return _grid.getRowHeight(row); }
  public void setRowHeight(int row, int h) { _grid.setRowHeight(row, h); revalidate(); }
  public int getColumnWidth(int column) { return _grid.getColumnWidth(column); }
  public void setColumnWidth(int column, int w) { _grid.setColumnWidth(column, w); revalidate(); }
  public int getDefaultColumnWidth() { return _grid.getDefaultColumnWidth(); }
  public void setDefaultColumnWidth(int w) { _grid.setDefaultColumnWidth(w); revalidate(); }
  public int getDefaultRowHeight() { return _grid.getDefaultRowHeight(); }
  public void setDefaultRowHeight(int h) { _grid.setDefaultRowHeight(h); revalidate(); }

  public int getRowHeaderWidth() { return _rowHeader.getPreferredHeaderSize(); }
  public void setRowHeaderWidth(int w) { _rowHeader.setPreferredHeaderSize(w); revalidate(); }
  public int getColumnHeaderHeight() { return _columnHeader.getPreferredHeaderSize(); }
  public void setColumnHeaderHeight(int h) { _columnHeader.setPreferredHeaderSize(h); revalidate(); }

  /** Outline form: a row header shows its layers indented in one column. */
  public void setOutline(boolean outline) { _outline = outline; repaint(); }
  public boolean isOutline() { return _outline; }

  public void deselectAll() throws PropertyVetoException { _grid.deselectAll(); }

  public void freezeRepaints() { super.freezeRepaints(); _grid.freezeRepaints(); }
  public void unfreezeRepaints() { _grid.unfreezeRepaints(); super.unfreezeRepaints(); }

  private class _Layout implements LayoutManager
  {
    public void addLayoutComponent(String name, Component c) {}
    public void removeLayoutComponent(Component c) {}

    public Dimension preferredLayoutSize(Container parent)
    {
      Insets in = getInsets();
      Dimension g = _grid.getPreferredSize();
      return new Dimension(g.width + getRowHeaderWidth() + in.left + in.right,
                           g.height + getColumnHeaderHeight() + in.top + in.bottom);
    }

    public Dimension minimumLayoutSize(Container parent) { return preferredLayoutSize(parent); }

    public void layoutContainer(Container parent)
    {
      Insets in = getInsets();
      int rw = getRowHeaderWidth(), ch = getColumnHeaderHeight();
      int w = getWidth() - in.left - in.right, h = getHeight() - in.top - in.bottom;
      _rowHeader.setVisible(rw > 0);
      _columnHeader.setVisible(ch > 0);
      _rowHeader.setBounds(in.left, in.top + ch, rw, h - ch);
      _columnHeader.setBounds(in.left + rw, in.top, w - rw, ch);
      _grid.setBounds(in.left + rw, in.top + ch, w - rw, h - ch);
    }
  }
}
