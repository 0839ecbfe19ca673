// Stand-in for the widget kit class oracle.bali.ewt.grid.Grid, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.grid;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.Hashtable;
import javax.swing.UIManager;
import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.geometry.GeneralGeometryManager;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.model.NullTwoDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.model.TwoDModelEvent;
import oracle.bali.ewt.model.TwoDModelListener;
import oracle.bali.ewt.painter.BorderPainter;
import oracle.bali.ewt.painter.ComponentPaintContext;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.painter.SeparatorBorderPainter;
import oracle.bali.ewt.painter.TextPainter;
import oracle.bali.ewt.pivot.AbstractPivotHeaderCell;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.TwoDSelection;
import oracle.bali.ewt.table.TableEditListener;
import oracle.bali.ewt.table.TableEvent;
import oracle.bali.ewt.table.TableListener;
import oracle.bali.ewt.util.ImmInsets;

/**
 * A grid of cells taken from a TwoDModel (addressed by column and row). The
 * column widths and row heights come from two geometry managers; each cell
 * is painted by a painter reading a paint context that holds the cell's
 * data ("Data"), position ("Cell") and appearance ("Appearance"). A cell
 * whose data is a pivot header cell covering several columns or rows is
 * painted once over the whole block. The grid keeps a selection (through
 * its selection manager) and a focus cell, and hands mouse and keys to its
 * input handler with the cell under them.
 */
public class Grid extends LWComponent implements TwoDModelListener
{
  public static final String DATA_KEY = PaintContext.DEFAULT_DATA_KEY;
  public static final String CELL_KEY = "Cell";
  public static final String APPEARANCE_KEY = "Appearance";

  private TwoDModel _model;
  private GeneralGeometryManager _columns = new GeneralGeometryManager(0, 80);
  private GeneralGeometryManager _rows = new GeneralGeometryManager(0, 20);
  private GridSelectionManager _selectionManager;
  private AppearanceManager _appearanceManager;
  private Appearance _appearance;
  private Painter _defaultPainter = new TextPainter();
  private Painter _horizontalSeparator;
  private Painter _verticalSeparator;
  private boolean _horizontalSeparatorsVisible = true;
  private boolean _verticalSeparatorsVisible = true;
  private GridInputHandler _inputHandler = new GridInputHandler();
  private Cell _focusCell;
  private boolean _drawFocusCellHighlite = true;
  private boolean _editable;
  private int _editColumn = -1;
  private int _preferredColumns = -1;
  private Painter _fill;
  private transient ToolTipProvider _tips;
  private int _editRow = -1;

  public Grid()
  {
    this(null);
  }

  public Grid(TwoDModel model)
  {
    setOpaque(true);
    setFocusable(true);
    setLayout(null);
    setAppearance((Appearance)UIManager.get("Grid.DefaultAppearance"));
    _horizontalSeparator = new SeparatorBorderPainter(1, false, javax.swing.SwingConstants.BOTTOM);
    _verticalSeparator = new SeparatorBorderPainter(1, true, javax.swing.SwingConstants.RIGHT);
    setGridSelectionManager(new GeneralGridSelectionManager());
    setModel(model);
    _Input input = new _Input();
    addMouseListener(input);
    addMouseMotionListener(input);
    addKeyListener(input);
    addFocusListener(input);
  }

  // ---- model

  public TwoDModel getModel() { return _model; }

  public void setModel(TwoDModel model)
  {
    if (model == null)
      model = NullTwoDModel.getTwoDModel();
    if (_model != null)
      _model.removeModelListener(this);
    TwoDModel old = _model;
    _model = model;
    model.addModelListener(this);
    _columns.setItemCount(model.getColumnCount());
    _rows.setItemCount(model.getRowCount());
    firePropertyChange("model", old, model);
    revalidate();
    repaint();
  }

  public void modelChanged(TwoDModelEvent e)
  {
    switch (e.getID())
    {
      case TwoDModelEvent.COLUMNS_INSERTED:
        _columns.insertItems(e.getStart(), e.getCount());
        break;
      case TwoDModelEvent.COLUMNS_REMOVED:
        _columns.removeItems(e.getStart(), e.getCount());
        break;
      case TwoDModelEvent.ROWS_INSERTED:
        _rows.insertItems(e.getStart(), e.getCount());
        break;
      case TwoDModelEvent.ROWS_REMOVED:
        _rows.removeItems(e.getStart(), e.getCount());
        break;
      default:
        break;
    }
    _columns.setItemCount(_model.getColumnCount());
    _rows.setItemCount(_model.getRowCount());
    revalidate();
    repaint();
  }

  public int getColumnCount() { return _model.getColumnCount(); }
  public int getRowCount() { return _model.getRowCount(); }

  // ---- geometry

  public GeneralGeometryManager getColumnGeometryManager() { return _columns; }
  public GeneralGeometryManager getRowGeometryManager() { return _rows; }

  /** Shares geometry with a header (or another grid) so their sizes stay equal. */
  public void setColumnGeometryManager(GeneralGeometryManager m)
  {
    _columns = m;
    _columns.setItemCount(_model.getColumnCount());
    revalidate();
  }

  public void setRowGeometryManager(GeneralGeometryManager m)
  {
    _rows = m;
    _rows.setItemCount(_model.getRowCount());
    revalidate();
  }

  public int getColumnWidth(int column) { _sync(); return _columns.getItemSize(column); }

  public void setColumnWidth(int column, int width)
  {
    _columns.setItemSize(column, width);
    revalidate();
    repaint();
  }

  public int getRowHeight(int row) { _sync(); return _rows.getItemSize(row); }

  public void setRowHeight(int row, int height)
  {
    _rows.setItemSize(row, height);
    revalidate();
    repaint();
  }

  public int getDefaultColumnWidth() { return _columns.getDefaultItemSize(); }
  public void setDefaultColumnWidth(int w) { _columns.setDefaultItemSize(w); revalidate(); repaint(); }
  public int getDefaultRowHeight() { return _rows.getDefaultItemSize(); }
  public void setDefaultRowHeight(int h) { _rows.setDefaultItemSize(h); revalidate(); repaint(); }

  public boolean isColumnVisible(int column) { return _columns.isItemVisible(column); }
  public void setColumnVisible(int column, boolean v) { _columns.setItemVisible(column, v); revalidate(); repaint(); }
  public boolean isRowVisible(int row) { return _rows.isItemVisible(row); }
  public void setRowVisible(int row, boolean v) { _rows.setItemVisible(row, v); revalidate(); repaint(); }

  private void _sync()
  {
    if (_columns.getItemCount() != _model.getColumnCount())
      _columns.setItemCount(_model.getColumnCount());
    if (_rows.getItemCount() != _model.getRowCount())
      _rows.setItemCount(_model.getRowCount());
  }

  public int getColumnPosition(int column) { _sync(); return _columns.getItemPosition(column); }
  public int getRowPosition(int row) { _sync(); return _rows.getItemPosition(row); }

  /** The column at x (in the grid's coordinates, mirrored right to left), or -1. */
  public int getColumnAt(int x)
  {
    _sync();
    if (getActualReadingDirection() == 2)
      x = Math.max(getWidth(), _columns.getTotalSize()) - 1 - x;
    return _columns.getItemAt(x);
  }

  public int getRowAt(int y) { _sync(); return _rows.getItemAt(y); }

  public int getNextVisibleColumn(int column)
  {
    for (int c = column + 1; c < getColumnCount(); c++)
      if (getColumnWidth(c) > 0)
        return c;
    return -1;
  }

  public int getPreviousVisibleColumn(int column)
  {
    for (int c = Math.min(column, getColumnCount()) - 1; c >= 0; c--)
      if (getColumnWidth(c) > 0)
        return c;
    return -1;
  }

  public int getNextVisibleRow(int row)
  {
    for (int r = row + 1; r < getRowCount(); r++)
      if (getRowHeight(r) > 0)
        return r;
    return -1;
  }

  public int getPreviousVisibleRow(int row)
  {
    for (int r = Math.min(row, getRowCount()) - 1; r >= 0; r--)
      if (getRowHeight(r) > 0)
        return r;
    return -1;
  }

  /** The bounds of one cell (not of the block a big cell covers). */
  public Rectangle getCellBounds(int column, int row)
  {
    _sync();
    int x = _columns.getItemPosition(column);
    int w = _columns.getItemSize(column);
    if (getActualReadingDirection() == 2)
      x = Math.max(getWidth(), _columns.getTotalSize()) - x - w;
    return new Rectangle(x, _rows.getItemPosition(row), w, _rows.getItemSize(row));
  }

  /** The bounds of the block the cell's data covers (a big cell), or of the cell. */
  public Rectangle getCellSpanBounds(int column, int row)
  {
    Object data = _model.getData(column, row);
    if (!(data instanceof AbstractPivotHeaderCell))
      return getCellBounds(column, row);
    AbstractPivotHeaderCell cell = (AbstractPivotHeaderCell)data;
    Rectangle r = getCellBounds(cell.getColumn(), cell.getRow());
    int c2 = Math.min(getColumnCount(), cell.getColumn() + Math.max(1, cell.getColumnSpan())) - 1;
    int r2 = Math.min(getRowCount(), cell.getRow() + Math.max(1, cell.getRowSpan())) - 1;
    return r.union(getCellBounds(Math.max(c2, cell.getColumn()), Math.max(r2, cell.getRow())));
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    return layoutCanvas();
  }

  /** The size of the grid's canvas: all columns by all rows. */
  public Dimension layoutCanvas()
  {
    _sync();
    int width = _columns.getTotalSize();
    if (_preferredColumns > 0 && getColumnCount() == 0)
      width = _preferredColumns * getDefaultColumnWidth();
    return new Dimension(width, _rows.getTotalSize());
  }

  public Dimension getDocumentSize(PaintContext context, Hashtable state)
  {
    _sync();
    return new Dimension(_columns.getTotalSize(), _rows.getTotalSize());
  }

  /**
   * A page at (x, y) of the grid, printed beside a row header rw wide and
   * under a column header ch high, shows the whole columns and rows from
   * there that fit (part of one where none fits whole; headers take at most
   * 7/8 of the page). Answers how far the page reaches across and down,
   * where the next page starts (past the grid's end, past the document with
   * the headers), and its printed size with the headers.
   */
  public Rectangle getPageBounds(PaintContext context, Hashtable state, int x, int y, int width, int height,
                                 int rw, int ch)
  {
    Dimension doc = getDocumentSize(context, state);
    int w = _reach(true, x, Math.max(width / 8, width - rw), rw + doc.width);
    int h = _reach(false, y, Math.max(height / 8, height - ch), ch + doc.height);
    return new Rectangle(w, h, rw + Math.max(0, Math.min(w, doc.width - x)),
                         ch + Math.max(0, Math.min(h, doc.height - y)));
  }

  /** From at, the length of the whole columns (rows) that fit in room, room where none does. */
  private int _reach(boolean columns, int at, int room, int document)
  {
    int edge = columns ? getColumnAt(at + room) : getRowAt(at + room);
    if (edge < 0)
      return document + 1 - at;
    int p = columns ? getColumnPosition(edge) : getRowPosition(edge);
    return p > at ? p - at : room;
  }

  /** Sizes the grid's preferred width to show that many columns. */
  public void setPreferredColumnsOnScreen(int columns)
  {
    _preferredColumns = columns;
    revalidate();
  }

  public int getPreferredColumnsOnScreen() { return _preferredColumns; }

  public void scrollColumnIntoView(int column)
  {
    if (column < 0 || column >= getColumnCount())
      return;
    Rectangle r = getCellBounds(column, 0);
    r.y = getVisibleRect().y;
    r.height = 1;
    scrollRectToVisible(r);
  }

  public void scrollRowIntoView(int row)
  {
    if (row < 0 || row >= getRowCount())
      return;
    Rectangle r = getCellBounds(0, row);
    r.x = getVisibleRect().x;
    r.width = 1;
    scrollRectToVisible(r);
  }

  public void scrollCellIntoView(int column, int row)
  {
    scrollRectToVisible(getCellBounds(column, row));
  }

  // ---- appearance and painting

  public Appearance getAppearance() { return _appearance; }

  public void setAppearance(Appearance appearance)
  {
    _appearance = (appearance == null) ? new Appearance() : appearance;
    if (_appearance.getFont() != null)
      setFont(_appearance.getFont());
    if (_appearance.getBackground() != null)
      setBackground(_appearance.getBackground());
    if (_appearance.getForeground() != null)
      setForeground(_appearance.getForeground());
    repaint();
  }

  public AppearanceManager getAppearanceManager() { return _appearanceManager; }

  public void setAppearanceManager(AppearanceManager m)
  {
    _appearanceManager = m;
    repaint();
  }

  /** The appearance the cell is painted with. */
  public Appearance getCellAppearance(int column, int row)
  {
    Appearance a = (_appearanceManager == null) ? null : _appearanceManager.getCellPaintingAppearance(column, row);
    return (a == null) ? _appearance : a;
  }

  public Painter getDefaultPainter() { return _defaultPainter; }
  public void setDefaultPainter(Painter p) { _defaultPainter = (p == null) ? new TextPainter() : p; repaint(); }

  /** The painter of the cell: its appearance's painter, or the default painter. */
  public Painter getCellPainter(int column, int row)
  {
    Appearance a = getCellAppearance(column, row);
    return (a != null && a.getPainter() != null) ? a.getPainter() : _defaultPainter;
  }

  public Painter getHorizontalSeparatorPainter() { return _horizontalSeparator; }
  public void setHorizontalSeparatorPainter(Painter p) { _horizontalSeparator = p; repaint(); }
  public Painter getVerticalSeparatorPainter() { return _verticalSeparator; }
  public void setVerticalSeparatorPainter(Painter p) { _verticalSeparator = p; repaint(); }
  public boolean getHorizontalSeparatorsVisible() { return _horizontalSeparatorsVisible; }
  public void setHorizontalSeparatorsVisible(boolean v) { _horizontalSeparatorsVisible = v; repaint(); }
  public boolean getVerticalSeparatorsVisible() { return _verticalSeparatorsVisible; }
  public void setVerticalSeparatorsVisible(boolean v) { _verticalSeparatorsVisible = v; repaint(); }

  public void setDrawFocusCellHighlite(boolean draw) { _drawFocusCellHighlite = draw; repaint(); }
  public boolean getDrawFocusCellHighlite() { return _drawFocusCellHighlite; }

  /** The data painted in the cell: a big cell's own data, or the model's. */
  public Object getCellData(int column, int row)
  {
    Object data = _model.getData(column, row);
    if (data instanceof AbstractPivotHeaderCell)
      return ((AbstractPivotHeaderCell)data).getData();
    return data;
  }

  /** The paint context of a cell: its data, position, appearance, colors and state. */
  public PaintContext getCellPaintContext(int column, int row)
  {
    ComponentPaintContext pc = new ComponentPaintContext(this);
    Appearance a = getCellAppearance(column, row);
    boolean selected = isCellSelected(column, row);
    pc.setPaintData(DATA_KEY, getCellData(column, row));
    pc.setPaintData(CELL_KEY, new Cell(column, row));
    if (a != null)
    {
      pc.setPaintData(APPEARANCE_KEY, a);
      Font f = selected ? a.getSelectFont() : a.getFont();
      if (f != null)
        pc.setPaintFont(f);
      Color fg = selected ? a.getSelectForeground() : a.getForeground();
      Color bg = selected ? a.getSelectBackground() : a.getBackground();
      if (fg == null && selected)
        fg = UIManager.getColor("Table.selectionForeground");
      if (bg == null && selected)
        bg = UIManager.getColor("Table.selectionBackground");
      pc.setPaintForeground(fg);
      pc.setPaintBackground(bg);
      pc.setInteriorAlignment(Appearance.justifyToAlignment(a.getHorizontalJustify()),
                              Appearance.justifyToAlignment(a.getVerticalJustify()));
    }
    int state = selected ? PaintContext.STATE_SELECTED : 0;
    if (_focusCell != null && _focusCell.column == column && _focusCell.row == row)
      state |= PaintContext.STATE_FOCUSED;
    if (!isEnabled())
      state |= PaintContext.STATE_DISABLED;
    pc.setPaintState(state);
    return pc;
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    paintCanvasInterior(g);
  }

  /** Paints the cells that meet the clip, then the separators and the focus cell. */
  public void paintCanvasInterior(Graphics g)
  {
    _sync();
    Rectangle clip = g.getClipBounds();
    if (clip == null)
      clip = new Rectangle(0, 0, getWidth(), getHeight());
    if (_fill != null)
      _fill.paint(getPaintContext(), g, 0, 0, getWidth(), getHeight());
    int columns = getColumnCount(), rows = getRowCount();
    java.util.HashSet painted = new java.util.HashSet();
    for (int r = 0; r < rows; r++)
    {
      int y = _rows.getItemPosition(r), h = _rows.getItemSize(r);
      if (h <= 0 || y + h < clip.y)
        continue;
      if (y > clip.y + clip.height)
        break;
      for (int c = 0; c < columns; c++)
      {
        int w = _columns.getItemSize(c);
        if (w <= 0)
          continue;
        Rectangle cb = getCellBounds(c, r);
        if (!cb.intersects(clip))
          continue;
        Object data = _model.getData(c, r);
        int pc = c, pr = r;
        if (data instanceof AbstractPivotHeaderCell)
        {
          if (!painted.add(data))
            continue;
          pc = ((AbstractPivotHeaderCell)data).getColumn();
          pr = ((AbstractPivotHeaderCell)data).getRow();
          cb = getCellSpanBounds(c, r);
        }
        paintCell(g, pc, pr, cb);
      }
    }
  }

  /** Paints one cell (or big cell) into its bounds. */
  protected void paintCell(Graphics g, int column, int row, Rectangle b)
  {
    PaintContext pc = getCellPaintContext(column, row);
    Graphics cg = g.create(b.x, b.y, b.width, b.height);
    try
    {
      Color bg = pc.getPaintBackground();
      if (bg != null && (_fill == null || (pc.getPaintState() & PaintContext.STATE_SELECTED) != 0))
      {
        cg.setColor(bg);
        cg.fillRect(0, 0, b.width, b.height);
      }
      int x = 0, y = 0, w = b.width, h = b.height;
      if (_horizontalSeparatorsVisible && _horizontalSeparator != null)
      {
        _horizontalSeparator.paint(new _SeparatorContext(pc), cg, 0, 0, b.width, b.height);
        h -= 1;
      }
      if (_verticalSeparatorsVisible && _verticalSeparator != null)
      {
        _verticalSeparator.paint(new _SeparatorContext(pc), cg, 0, 0, b.width, b.height);
        w -= 1;
      }
      Appearance a = (Appearance)pc.getPaintData(APPEARANCE_KEY);
      if (a != null)
      {
        BorderPainter bp = a.getBorderPainter();
        if (bp != null)
        {
          bp.paint(pc, cg, x, y, w, h);
          ImmInsets in = bp.getInsets(pc);
          x += in.left; y += in.top; w -= in.left + in.right; h -= in.top + in.bottom;
        }
        ImmInsets in = a.getInsets();
        if (in != null)
        {
          x += in.left; y += in.top; w -= in.left + in.right; h -= in.top + in.bottom;
        }
      }
      Painter p = getCellPainter(column, row);
      if (p != null && w > 0 && h > 0)
        p.paint(pc, cg, x, y, w, h);
      if (_drawFocusCellHighlite && hasFocus() && (pc.getPaintState() & PaintContext.STATE_FOCUSED) != 0)
      {
        cg.setColor(Color.darkGray);
        cg.drawRect(0, 0, b.width - 2, b.height - 2);
      }
    }
    finally
    {
      cg.dispose();
    }
  }

  /** A context for the separators: a light line color. */
  private static class _SeparatorContext extends ComponentPaintContext
  {
    _SeparatorContext(PaintContext pc)
    {
      super(null);
      setPaintForeground(Color.gray);
    }
  }

  /** A painter for the grid's background (tiled images and the like), drawn under the cells; null for none. */
  public void setFill(Painter fill)
  {
    _fill = fill;
    repaint();
  }

  public Painter getFill() { return _fill; }

  /** Gives the cells' tool tips. */
  public void setToolTipManager(ToolTipProvider provider)
  {
    _tips = provider;
    setToolTipText(provider == null ? null : "");
  }

  public ToolTipProvider getToolTipManager() { return _tips; }

  public String getToolTipText(MouseEvent e)
  {
    if (_tips == null)
      return super.getToolTipText(e);
    int c = getColumnAt(e.getX()), r = getRowAt(e.getY());
    return (c < 0 || r < 0) ? null : _tips.getCellToolTipValue(this, c, r);
  }

  // ---- selection

  public GridSelectionManager getGridSelectionManager() { return _selectionManager; }

  public void setGridSelectionManager(GridSelectionManager m)
  {
    _selectionManager = m;
    if (m != null)
      m.setGrid(this);
    repaint();
  }

  public TwoDSelection getSelection()
  {
    return (_selectionManager == null) ? TwoDSelection.getEmptySelection() : _selectionManager.getSelection();
  }

  public void setSelection(TwoDSelection selection) throws PropertyVetoException
  {
    if (_selectionManager != null)
      _selectionManager.setSelection(selection);
  }

  public void deselectAll() throws PropertyVetoException
  {
    if (_selectionManager != null)
      _selectionManager.deselectAll();
  }

  public void selectAll() throws PropertyVetoException
  {
    if (_selectionManager != null)
      _selectionManager.selectAll();
  }

  public boolean isCellSelected(int column, int row)
  {
    return _selectionManager != null && _selectionManager.getSelection().containsCell(column, row);
  }

  /** Offers a selection change to the vetoable "selection" listeners. */
  public void fireSelectionVetoableChange(TwoDSelection old, TwoDSelection selection) throws PropertyVetoException
  {
    fireVetoableChange("selection", old, selection);
  }

  /** Tells the "selection" property listeners and repaints. */
  public void selectionChanged(TwoDSelection old, TwoDSelection selection)
  {
    firePropertyChange("selection", old, selection);
    repaint();
  }

  // ---- focus cell

  public Cell getFocusCell() { return (_focusCell == null) ? null : (Cell)_focusCell.clone(); }

  /**
   * Moves the focus cell: the table listeners are told FOCUS_CELL_CHANGING
   * (and may cancel), then FOCUS_CELL_CHANGED. A vetoed move leaves the
   * focus where it was.
   */
  public void setFocusCell(Cell cell)
  {
    if (cell == null ? _focusCell == null : cell.equals(_focusCell))
      return;
    int c = (cell == null) ? -1 : cell.column, r = (cell == null) ? -1 : cell.row;
    TableEvent changing = new TableEvent(this, TableEvent.FOCUS_CELL_CHANGING, c, r);
    _fireTableEvent(changing);
    if (changing.isCancelled())
      return;
    Cell old = _focusCell;
    try
    {
      fireVetoableChange("focusCell", old, cell);
    }
    catch (PropertyVetoException e)
    {
      return;
    }
    _focusCell = (cell == null) ? null : (Cell)cell.clone();
    firePropertyChange("focusCell", old, cell);
    _fireTableEvent(new TableEvent(this, TableEvent.FOCUS_CELL_CHANGED, c, r));
    repaint();
  }

  /**
   * Moves the focus cell to the cell and gives the grid the keyboard focus,
   * unless the focus event given is the one that brought it.
   */
  public void requestFocus(int column, int row, FocusEvent e)
  {
    setFocusCell(new Cell(column, row));
    if (e == null || e.getID() != FocusEvent.FOCUS_GAINED)
      requestFocus();
  }

  public void addTableListener(TableListener l) { listenerList.add(TableListener.class, l); }
  public void removeTableListener(TableListener l) { listenerList.remove(TableListener.class, l); }
  public void addEditListener(TableEditListener l) { listenerList.add(TableEditListener.class, l); }
  public void removeEditListener(TableEditListener l) { listenerList.remove(TableEditListener.class, l); }

  private void _fireTableEvent(TableEvent e)
  {
    Object[] ls = listenerList.getListenerList();
    for (int i = ls.length - 2; i >= 0; i -= 2)
    {
      if (ls[i] == TableListener.class)
      {
        TableListener l = (TableListener)ls[i + 1];
        if (e.getID() == TableEvent.FOCUS_CELL_CHANGING)
          l.focusCellChanging(e);
        else if (e.getID() == TableEvent.FOCUS_CELL_CHANGED)
          l.focusCellChanged(e);
      }
      else if (ls[i] == TableEditListener.class)
      {
        TableEditListener l = (TableEditListener)ls[i + 1];
        if (e.getID() == TableEvent.CELL_EDITING)
          l.cellEditing(e);
        else if (e.getID() == TableEvent.CELL_EDITED)
          l.cellEdited(e);
      }
    }
  }

  // ---- input and editing

  public GridInputHandler getDefaultInputHandler() { return _inputHandler; }

  public void setDefaultInputHandler(GridInputHandler handler)
  {
    _inputHandler = (handler == null) ? new GridInputHandler() : handler;
  }

  public void setEditable(boolean editable) { _editable = editable; }
  public boolean isEditable() { return _editable; }

  /** Whether the cell may be edited: the grid is editable and its handler can edit. */
  public boolean isCellEditable(int column, int row)
  {
    return _editable && _inputHandler instanceof CellInputHandler;
  }

  /**
   * Starts editing the cell through the input handler; the edit listeners
   * are told CELL_EDITING first and may cancel it.
   */
  public boolean startCellEdit(int column, int row)
  {
    if (!(_inputHandler instanceof CellInputHandler) || column < 0 || row < 0)
      return false;
    if (_editColumn >= 0)
      stopCellEdit(true);
    TableEvent e = new TableEvent(this, TableEvent.CELL_EDITING, column, row);
    _fireTableEvent(e);
    if (e.isCancelled())
      return false;
    _editColumn = column;
    _editRow = row;
    scrollCellIntoView(column, row);
    ((CellInputHandler)_inputHandler).startEdit(this, column, row, getCellData(column, row));
    return true;
  }

  /** Ends the edit under way: commit stores the edited value in the model. */
  public void stopCellEdit(boolean commit)
  {
    if (_editColumn < 0 || !(_inputHandler instanceof CellInputHandler))
      return;
    int c = _editColumn, r = _editRow;
    _editColumn = _editRow = -1;
    CellInputHandler h = (CellInputHandler)_inputHandler;
    if (commit)
    {
      Object value = h.commitEdit(this, c, r);
      if (value != null)
      {
        try
        {
          _model.setData(c, r, value);
        }
        catch (UnsupportedOperationException ex)
        {
        }
      }
      _fireTableEvent(new TableEvent(this, TableEvent.CELL_EDITED, c, r, value));
    }
    else
      h.cancelEdit(this, c, r);
    repaint();
  }

  public boolean isEditing() { return _editColumn >= 0; }

  /** The event with its point made relative to the cell at it. */
  private MouseEvent _cellEvent(MouseEvent e, int column, int row)
  {
    if (column < 0 || row < 0)
      return e;
    Rectangle b = getCellBounds(column, row);
    MouseEvent ce = new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiersEx() | e.getModifiers(),
                                   e.getX() - b.x, e.getY() - b.y, e.getClickCount(),
                                   e.isPopupTrigger(), e.getButton());
    return ce;
  }

  private class _Input implements MouseListener, MouseMotionListener, KeyListener, FocusListener
  {
    private void _mouse(MouseEvent e)
    {
      int c = getColumnAt(e.getX()), r = getRowAt(e.getY());
      MouseEvent ce = _cellEvent(e, c, r);
      switch (e.getID())
      {
        case MouseEvent.MOUSE_PRESSED: _inputHandler.mousePressed(ce, Grid.this, c, r); break;
        case MouseEvent.MOUSE_RELEASED: _inputHandler.mouseReleased(ce, Grid.this, c, r); break;
        case MouseEvent.MOUSE_CLICKED: _inputHandler.mouseClicked(ce, Grid.this, c, r); break;
        case MouseEvent.MOUSE_DRAGGED: _inputHandler.mouseDragged(ce, Grid.this, c, r); break;
        case MouseEvent.MOUSE_MOVED: _inputHandler.mouseMoved(ce, Grid.this, c, r); break;
        case MouseEvent.MOUSE_ENTERED: _inputHandler.mouseEntered(ce, Grid.this, c, r); break;
        case MouseEvent.MOUSE_EXITED: _inputHandler.mouseExited(ce, Grid.this, c, r); break;
        default: break;
      }
      if (ce.isConsumed())
        e.consume();
    }

    public void mousePressed(MouseEvent e) { _mouse(e); }
    public void mouseReleased(MouseEvent e) { _mouse(e); }
    public void mouseClicked(MouseEvent e) { _mouse(e); }
    public void mouseEntered(MouseEvent e) { _mouse(e); }
    public void mouseExited(MouseEvent e) { _mouse(e); }
    public void mouseDragged(MouseEvent e) { _mouse(e); }
    public void mouseMoved(MouseEvent e) { _mouse(e); }

    private int _fc() { return (_focusCell == null) ? 0 : _focusCell.column; }
    private int _fr() { return (_focusCell == null) ? 0 : _focusCell.row; }

    public void keyPressed(KeyEvent e) { _inputHandler.keyPressed(e, Grid.this, _fc(), _fr()); }
    public void keyReleased(KeyEvent e) { _inputHandler.keyReleased(e, Grid.this, _fc(), _fr()); }
    public void keyTyped(KeyEvent e) { _inputHandler.keyTyped(e, Grid.this, _fc(), _fr()); }
    public void focusGained(FocusEvent e) { repaint(); }
    public void focusLost(FocusEvent e) { repaint(); }
  }
}
