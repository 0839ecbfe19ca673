// Stand-in for the widget kit class oracle.bali.ewt.header.Header, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.header;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyVetoException;
import java.util.HashMap;
import java.util.Hashtable;
import javax.swing.UIManager;
import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.geometry.GeneralGeometryManager;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.OneDModelEvent;
import oracle.bali.ewt.model.OneDModelListener;
import oracle.bali.ewt.painter.BorderPainter;
import oracle.bali.ewt.painter.ComponentPaintContext;
import oracle.bali.ewt.painter.LineBorderPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.painter.TextPainter;
import oracle.bali.ewt.selection.OneDSelection;
import oracle.bali.ewt.table.TableEvent;
import oracle.bali.ewt.table.TableResizeListener;
import oracle.bali.ewt.util.ImmInsets;

/**
 * A row of header items (HORIZONTAL, across the top of columns) or a column
 * of them (VERTICAL, down the side of rows), taken from a OneDModel. Item
 * sizes come from a geometry manager that a table shares with its grid.
 * Clicking an item selects it; dragging an item's far edge resizes it.
 */
public class Header extends LWComponent implements OneDModelListener
{
  public static final int HORIZONTAL = 0;
  public static final int VERTICAL = 1;

  private static final int _RESIZE_ZONE = 3;

  private OneDModel _model;
  private int _orientation;
  private GeneralGeometryManager _geometry;
  private Appearance _appearance;
  private HashMap _itemAppearances = new HashMap();
  private Painter _defaultPainter = new TextPainter();
  private BorderPainter _itemBorderPainter = new LineBorderPainter(Color.gray);
  private HeaderSelectionManager _selectionManager;
  private HeaderItemInputHandler _itemInputHandler;
  private boolean _canMoveItems = true;
  private boolean _canResizeItems = true;
  private boolean _drawSelected = true;
  private int _headerSize = 20;
  private int _resizing = -1;
  private transient oracle.bali.ewt.grid.ToolTipProvider _tips;
  private int _resizeStart;
  private int _resizeStartSize;

  public Header()
  {
    this(null, HORIZONTAL);
  }

  public Header(OneDModel model)
  {
    this(model, HORIZONTAL);
  }

  public Header(OneDModel model, int orientation)
  {
    _orientation = orientation;
    _geometry = new GeneralGeometryManager(0, orientation == HORIZONTAL ? 80 : 20);
    _headerSize = (orientation == HORIZONTAL) ? 20 : 60;
    setOpaque(true);
    setAppearance((Appearance)UIManager.get("Header.DefaultAppearance"));
    setHeaderSelectionManager(new GeneralHeaderSelectionManager());
    setModel(model);
    _Input input = new _Input();
    addMouseListener(input);
    addMouseMotionListener(input);
  }

  // ---- model and geometry

  public OneDModel getModel() { return _model; }

  public void setModel(OneDModel model)
  {
    if (_model != null)
      _model.removeModelListener(this);
    _model = model;
    if (model != null)
      model.addModelListener(this);
    _geometry.setItemCount(getItemCount());
    revalidate();
    repaint();
  }

  public void modelChanged(OneDModelEvent e)
  {
    if (e.getID() == OneDModelEvent.ITEMS_INSERTED)
      _geometry.insertItems(e.getStart(), e.getCount());
    else if (e.getID() == OneDModelEvent.ITEMS_REMOVED)
      _geometry.removeItems(e.getStart(), e.getCount());
    _geometry.setItemCount(getItemCount());
    revalidate();
    repaint();
  }

  public int getOrientation() { return _orientation; }

  public void setOrientation(int orientation)
  {
    _orientation = orientation;
    revalidate();
    repaint();
  }

  public int getItemCount() { return (_model == null) ? 0 : _model.getItemCount(); }

  public GeneralGeometryManager getGeometryManager() { return _geometry; }

  public void setGeometryManager(GeneralGeometryManager geometry)
  {
    _geometry = geometry;
    _geometry.setItemCount(getItemCount());
    revalidate();
    repaint();
  }

  private void _sync()
  {
    if (_geometry.getItemCount() != getItemCount())
      _geometry.setItemCount(getItemCount());
  }

  public int getItemPosition(int item) { _sync(); return _geometry.getItemPosition(item); }
  public int getItemSize(int item) { _sync(); return _geometry.getItemSize(item); }

  public void setItemSize(int item, int size)
  {
    _geometry.setItemSize(item, size);
    revalidate();
    repaint();
  }

  /** The item at the point, or -1. */
  public int getItemAt(int x, int y)
  {
    _sync();
    return _geometry.getItemAt(_orientation == HORIZONTAL ? _flipX(x) : y);
  }

  private int _flipX(int x)
  {
    if (getActualReadingDirection() == 2)
      return Math.max(getWidth(), _geometry.getTotalSize()) - 1 - x;
    return x;
  }

  /** The bounds of an item in the header. */
  public Rectangle getItemBounds(int item)
  {
    _sync();
    int pos = _geometry.getItemPosition(item), size = _geometry.getItemSize(item);
    if (_orientation == HORIZONTAL)
    {
      if (getActualReadingDirection() == 2)
        pos = Math.max(getWidth(), _geometry.getTotalSize()) - pos - size;
      return new Rectangle(pos, 0, size, Math.max(getHeight(), _headerSize));
    }
    return new Rectangle(0, pos, Math.max(getWidth(), _headerSize), size);
  }

  /** The thickness of the header: its height when horizontal, its width when vertical. */
  public int getPreferredHeaderSize() { return _headerSize; }

  public void setPreferredHeaderSize(int size)
  {
    _headerSize = size;
    revalidate();
  }

  /** The size of the header's canvas: all the items by the header's thickness. */
  protected Dimension layoutCanvas()
  {
    _sync();
    int length = _geometry.getTotalSize();
    return (_orientation == HORIZONTAL) ? new Dimension(length, _headerSize) : new Dimension(_headerSize, length);
  }

  /** Scrolls the header's view so that the item shows. */
  public void scrollItemIntoView(int item)
  {
    if (item < 0 || item >= getItemCount())
      return;
    Rectangle v = getVisibleRect();
    int pos = getItemPosition(item), size = getItemSize(item);
    scrollRectToVisible((_orientation == HORIZONTAL) ? new Rectangle(pos, v.y, size, 1)
                                                     : new Rectangle(v.x, pos, 1, size));
  }

  /** The size of the header's canvas (all items). */
  public Dimension getCanvasSize() { return layoutCanvas(); }
  public int getCanvasWidth() { return layoutCanvas().width; }
  public int getCanvasHeight() { return layoutCanvas().height; }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    return layoutCanvas();
  }

  public Dimension getDocumentSize(PaintContext context, Hashtable state)
  {
    return layoutCanvas();
  }

  public void setCanMoveItems(boolean can) { _canMoveItems = can; }
  public boolean getCanMoveItems() { return _canMoveItems; }
  public void setCanResizeItems(boolean can) { _canResizeItems = can; }
  public boolean getCanResizeItems() { return _canResizeItems; }
  public void setDrawSelected(boolean draw) { _drawSelected = draw; repaint(); }
  public boolean getDrawSelected() { return _drawSelected; }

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

  /** The item's own appearance, or (a copy of) the header's. */
  public Appearance getItemAppearance(int item)
  {
    Appearance a = (Appearance)_itemAppearances.get(Integer.valueOf(item));
    return (a != null) ? a : (Appearance)_appearance.clone();
  }

  public void setItemAppearance(int item, Appearance appearance)
  {
    if (appearance == null)
      _itemAppearances.remove(Integer.valueOf(item));
    else
      _itemAppearances.put(Integer.valueOf(item), appearance);
    repaint();
  }

  public Painter getDefaultPainter() { return _defaultPainter; }
  public void setDefaultPainter(Painter p) { _defaultPainter = (p == null) ? new TextPainter() : p; repaint(); }
  public BorderPainter getHeaderItemBorderPainter() { return _itemBorderPainter; }
  public void setHeaderItemBorderPainter(BorderPainter p) { _itemBorderPainter = p; repaint(); }

  /** The data an item shows. */
  public Object getItemData(int item)
  {
    return (_model == null) ? null : _model.getData(item);
  }

  public boolean isItemSelected(int item)
  {
    return _selectionManager != null && _selectionManager.getSelection().contains(item);
  }

  /** The paint context of an item: its data, index, appearance, colors and state. */
  public PaintContext getItemPaintContext(int item)
  {
    ComponentPaintContext pc = new ComponentPaintContext(this);
    Appearance a = getItemAppearance(item);
    boolean selected = _drawSelected && isItemSelected(item);
    pc.setPaintData(PaintContext.DEFAULT_DATA_KEY, getItemData(item));
    pc.setPaintData("Item", Integer.valueOf(item));
    pc.setPaintData("Appearance", a);
    Font f = selected ? a.getSelectFont() : a.getFont();
    if (f != null)
      pc.setPaintFont(f);
    pc.setPaintForeground(selected && a.getSelectForeground() != null ? a.getSelectForeground() : a.getForeground());
    pc.setPaintBackground(selected && a.getSelectBackground() != null ? a.getSelectBackground() : a.getBackground());
    pc.setInteriorAlignment(Appearance.justifyToAlignment(a.getHorizontalJustify()),
                            Appearance.justifyToAlignment(a.getVerticalJustify()));
    pc.setPaintState(selected ? PaintContext.STATE_SELECTED : 0);
    return pc;
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    paintCanvasInterior(g);
  }

  /** Paints the items that meet the clip. */
  public void paintCanvasInterior(Graphics g)
  {
    Rectangle clip = g.getClipBounds();
    for (int i = 0; i < getItemCount(); i++)
    {
      Rectangle b = getItemBounds(i);
      if (b.width <= 0 || b.height <= 0 || (clip != null && !clip.intersects(b)))
        continue;
      paintItem(g, i, b);
    }
  }

  protected void paintItem(Graphics g, int item, Rectangle b)
  {
    PaintContext pc = getItemPaintContext(item);
    Graphics ig = g.create(b.x, b.y, b.width, b.height);
    try
    {
      Color bg = pc.getPaintBackground();
      if (bg != null)
      {
        ig.setColor(bg);
        ig.fillRect(0, 0, b.width, b.height);
      }
      int x = 0, y = 0, w = b.width, h = b.height;
      if (_itemBorderPainter != null)
      {
        _itemBorderPainter.paint(pc, ig, 0, 0, w, h);
        ImmInsets in = _itemBorderPainter.getInsets(pc);
        x += in.left; y += in.top; w -= in.left + in.right; h -= in.top + in.bottom;
      }
      Appearance a = (Appearance)pc.getPaintData("Appearance");
      if (a != null && a.getInsets() != null)
      {
        ImmInsets in = a.getInsets();
        x += in.left; y += in.top; w -= in.left + in.right; h -= in.top + in.bottom;
      }
      Painter p = (a != null && a.getPainter() != null) ? a.getPainter() : _defaultPainter;
      if (p != null && w > 0 && h > 0)
        p.paint(pc, ig, x, y, w, h);
    }
    finally
    {
      ig.dispose();
    }
  }

  // ---- selection

  public HeaderSelectionManager getHeaderSelectionManager() { return _selectionManager; }

  public void setHeaderSelectionManager(HeaderSelectionManager m)
  {
    _selectionManager = m;
    if (m != null)
      m.setHeader(this);
    repaint();
  }

  public OneDSelection getSelection()
  {
    return (_selectionManager == null) ? new OneDSelection() : _selectionManager.getSelection();
  }

  public void setSelection(OneDSelection selection) throws PropertyVetoException
  {
    if (_selectionManager != null)
      _selectionManager.setSelection(selection);
  }

  public void deselectAll() throws PropertyVetoException
  {
    if (_selectionManager != null)
      _selectionManager.deselectAll();
  }

  public void fireSelectionVetoableChange(OneDSelection old, OneDSelection selection) throws PropertyVetoException
  {
    fireVetoableChange("selection", old, selection);
  }

  public void selectionChanged(OneDSelection old, OneDSelection selection)
  {
    firePropertyChange("selection", old, selection);
    repaint();
  }

  /** Gives the items' tool tips. */
  public void setToolTipManager(oracle.bali.ewt.grid.ToolTipProvider provider)
  {
    _tips = provider;
    setToolTipText(provider == null ? null : "");
  }

  public String getToolTipText(MouseEvent e)
  {
    if (_tips == null)
      return super.getToolTipText(e);
    int item = getItemAt(e.getX(), e.getY());
    return (item < 0) ? null : _tips.getItemToolTipValue(this, item);
  }

  // ---- input

  public HeaderItemInputHandler getItemInputHandler() { return _itemInputHandler; }
  public void setItemInputHandler(HeaderItemInputHandler h) { _itemInputHandler = h; }

  public void addResizeListener(TableResizeListener l) { listenerList.add(TableResizeListener.class, l); }
  public void removeResizeListener(TableResizeListener l) { listenerList.remove(TableResizeListener.class, l); }

  /** Tells the resize listeners that an item is being (done) resized. */
  protected void fireResizeEvent(int item, boolean done)
  {
    boolean columns = _orientation == HORIZONTAL;
    int id = columns ? (done ? TableEvent.COLUMN_RESIZED : TableEvent.COLUMN_RESIZING)
                     : (done ? TableEvent.ROW_RESIZED : TableEvent.ROW_RESIZING);
    TableEvent e = new TableEvent(this, id, columns ? item : -1, columns ? -1 : item);
    Object[] ls = listenerList.getListenerList();
    for (int i = ls.length - 2; i >= 0; i -= 2)
    {
      if (ls[i] != TableResizeListener.class)
        continue;
      TableResizeListener l = (TableResizeListener)ls[i + 1];
      if (id == TableEvent.COLUMN_RESIZED) l.columnResized(e);
      else if (id == TableEvent.COLUMN_RESIZING) l.columnResizing(e);
      else if (id == TableEvent.ROW_RESIZED) l.rowResized(e);
      else l.rowResizing(e);
    }
  }

  /** The item whose far edge is at the point (for resizing), or -1. */
  private int _edgeAt(MouseEvent e)
  {
    if (!_canResizeItems)
      return -1;
    int pos = (_orientation == HORIZONTAL) ? _flipX(e.getX()) : e.getY();
    for (int i = 0; i < getItemCount(); i++)
    {
      int end = _geometry.getItemPosition(i) + _geometry.getItemSize(i);
      if (_geometry.getItemSize(i) > 0 && Math.abs(pos - end) <= _RESIZE_ZONE)
        return i;
    }
    return -1;
  }

  private class _Input implements MouseListener, MouseMotionListener
  {
    private void _tell(MouseEvent e)
    {
      if (_itemInputHandler == null)
        return;
      int item = getItemAt(e.getX(), e.getY());
      switch (e.getID())
      {
        case MouseEvent.MOUSE_PRESSED: _itemInputHandler.mousePressed(e, Header.this, item); break;
        case MouseEvent.MOUSE_RELEASED: _itemInputHandler.mouseReleased(e, Header.this, item); break;
        case MouseEvent.MOUSE_CLICKED: _itemInputHandler.mouseClicked(e, Header.this, item); break;
        case MouseEvent.MOUSE_DRAGGED: _itemInputHandler.mouseDragged(e, Header.this, item); break;
        case MouseEvent.MOUSE_MOVED: _itemInputHandler.mouseMoved(e, Header.this, item); break;
        case MouseEvent.MOUSE_ENTERED: _itemInputHandler.mouseEntered(e, Header.this, item); break;
        case MouseEvent.MOUSE_EXITED: _itemInputHandler.mouseExited(e, Header.this, item); break;
        default: break;
      }
    }

    public void mousePressed(MouseEvent e)
    {
      _tell(e);
      if (e.isConsumed())
        return;
      _resizing = _edgeAt(e);
      if (_resizing >= 0)
      {
        _resizeStart = (_orientation == HORIZONTAL) ? e.getX() : e.getY();
        _resizeStartSize = _geometry.getItemSize(_resizing);
        return;
      }
      int item = getItemAt(e.getX(), e.getY());
      if (item < 0 || _selectionManager == null)
        return;
      try
      {
        if (e.isControlDown())
          _selectionManager.addSelection(new OneDSelection(item));
        else
          _selectionManager.setSelection(new OneDSelection(item));
      }
      catch (PropertyVetoException ex)
      {
      }
    }

    public void mouseReleased(MouseEvent e)
    {
      _tell(e);
      if (_resizing >= 0)
      {
        fireResizeEvent(_resizing, true);
        _resizing = -1;
      }
    }

    public void mouseDragged(MouseEvent e)
    {
      _tell(e);
      if (_resizing < 0)
        return;
      int delta = ((_orientation == HORIZONTAL) ? e.getX() : e.getY()) - _resizeStart;
      if (_orientation == HORIZONTAL && getActualReadingDirection() == 2)
        delta = -delta;
      setItemSize(_resizing, Math.max(1, _resizeStartSize + delta));
      fireResizeEvent(_resizing, false);
      java.awt.Container p = getParent();
      while (p != null && !(p instanceof javax.swing.JScrollPane))
        p = p.getParent();
      if (p != null)
      {
        p.validate();
        p.repaint();
      }
    }

    public void mouseMoved(MouseEvent e)
    {
      _tell(e);
      boolean edge = _edgeAt(e) >= 0;
      setCursor(edge ? Cursor.getPredefinedCursor(_orientation == HORIZONTAL ? Cursor.E_RESIZE_CURSOR
                                                                             : Cursor.S_RESIZE_CURSOR)
                     : Cursor.getDefaultCursor());
    }

    public void mouseClicked(MouseEvent e) { _tell(e); }
    public void mouseEntered(MouseEvent e) { _tell(e); }
    public void mouseExited(MouseEvent e) { _tell(e); }
  }
}
