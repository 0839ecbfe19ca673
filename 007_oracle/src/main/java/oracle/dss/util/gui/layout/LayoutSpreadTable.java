/*
 * Shows a list of strings as the column header of a table whose grid holds no data. The user can
 * drag a header item to insert it at a new place, or drop it onto the middle of another item to
 * swap the two. The drag adapter makes the column header a drag source and both the header and the
 * grid drop targets. While a drag moves, the adapter works out a drop index and a swap flag and
 * passes them to setDropLocation; the grid and header read these when painting the insertion bar
 * or the swap colours. A finished drop becomes a PivotEvent that processEvent routes to the
 * registered PivotListeners. An optional Layout decides which items may be pivoted, and an
 * optional popup manager supplies context menus.
 */
package oracle.dss.util.gui.layout;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.dnd.DragGestureEvent;
import oracle.bali.ewt.dnd.DragGestureListener;
import oracle.bali.ewt.dnd.DragGestureRecognizer;
import oracle.bali.ewt.dnd.DragSource;
import oracle.bali.ewt.dnd.DragSourceDragEvent;
import oracle.bali.ewt.dnd.DragSourceDropEvent;
import oracle.bali.ewt.dnd.DragSourceEvent;
import oracle.bali.ewt.dnd.DragSourceListener;
import oracle.bali.ewt.dnd.DropTarget;
import oracle.bali.ewt.dnd.DropTargetDragEvent;
import oracle.bali.ewt.dnd.DropTargetDropEvent;
import oracle.bali.ewt.dnd.DropTargetEvent;
import oracle.bali.ewt.dnd.DropTargetListener;
import oracle.bali.ewt.elaf.EWTPivotHeaderUI;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.GeneralHeaderSelectionManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.AbstractTwoDModel;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.model.NumericOneDModel;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.BorderPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.pivot.PivotEvent;
import oracle.bali.ewt.pivot.PivotHeader;
import oracle.bali.ewt.pivot.PivotListener;
import oracle.bali.ewt.pivot.PivotTransfer;
import oracle.bali.ewt.selection.OneDSelection;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.ewt.util.ImmInsets;
import oracle.bali.share.datatransfer.TransferUtils;
import oracle.bali.share.event.ListenerManager;

/**
 * Column names live in a string model for the column header, the grid model only keeps row and
 * column counts, and the row header is a numeric model sized from the component's height.
 */
public class LayoutSpreadTable extends SpreadTable implements LayoutComponent
{
  public LayoutSpreadTable()
  {
    // The three models are built before setModels receives them; the drag adapter is built
    // afterwards because its constructor fetches the table's column header and grid.
    _columnHeaderDS = new ColumnDS();
    _gridDS = new EmptyDS();
    // The row header starts with no rows; setBounds fills it once the table has a height.
    _rowHeaderDS = new NumericOneDModel(0);

    setModels(_gridDS, _columnHeaderDS, _rowHeaderDS);
    setRowHeaderWidth(_ROW_HEADER_WIDTH);

    _dragDrop = new TableDragDropAdapter(this);

    getGrid().setPreferredColumnsOnScreen(5);
  }

  /**
   * Replaces every column in one batch. Repaints are frozen on the table, header and grid so the
   * removal, insertion, count change and width changes are not painted one at a time, and the
   * finally block unfreezes them even if a step throws. The invalidate calls then ask for a new
   * layout with the new widths.
   */
  public void setItems(String[] items)
  {
    freezeRepaints();
    getColumnHeader().freezeRepaints();
    getGrid().freezeRepaints();

    try
    {
      int oldCount = _columnHeaderDS.getItemCount();

      // Every old item is removed before the new ones go in at position 0, so nothing from an
      // earlier call survives.
      _columnHeaderDS.removeItems(0, oldCount);
      _columnHeaderDS.addItems(0, items);

      // A null array counts as zero columns, which keeps the grid's column count equal to the
      // header's item count.
      int count = items == null ? 0 : items.length;
      _gridDS.setColumnCount(count);

      // Widths are set only after the header holds the new items, because _setSizes measures each
      // header item.
      _setSizes();
    }
    finally
    {
      unfreezeRepaints();
      getColumnHeader().unfreezeRepaints();
      getGrid().unfreezeRepaints();
    }

    invalidate();
    getGrid().invalidate();
    getColumnHeader().invalidate();
  }

  public String getItem(int index)
  {
    // The index goes straight to the header model without a range check.
    return _columnHeaderDS.getElement(index);
  }

  public String[] getItems()
  {
    // Builds a new array on each call, so changing the result does not change the table.
    String[] items = new String[_columnHeaderDS.getItemCount()];

    for (int i = 0; i < _columnHeaderDS.getItemCount(); i++)
    {
      items[i] = getItem(i);
    }

    return items;
  }

  public int getEdge()
  {
    // The edge is stored as given; _canPivot passes it to the layout together with an item index.
    return m_edge;
  }

  public void setEdge(int edge)
  {
    m_edge = edge;
  }

  public int getSelectedIndex()
  {
    Header h = getColumnHeader();
    // The ColumnHeader code below treats -1 from this method as "nothing selected".
    return h.getSelection().getSingleItem();
  }

  public void clearSelection()
  {
    Header h = getColumnHeader();
    try
    {
      h.deselectAll();
    }
    catch (PropertyVetoException pve)
    {
      // A vetoed deselection leaves the selection as it is.
    }
  }


  /**
   * ColumnHeader asks this manager for a popup on a right click or Shift+F10; when it is null no
   * popup is shown.
   */
  public void setPopupManager(Layout.PopupManager popupManager)
  {
    _popupManager = popupManager;
  }

  /**
   * The listener manager is created lazily on the first add, and synchronized stops two concurrent
   * first adds from each creating one.
   */
  public synchronized void addPivotListener(PivotListener listener)
  {
    if (_pivotListeners == null)
      _pivotListeners = new ListenerManager();

    _pivotListeners.addListener(listener);
  }

  public synchronized void removePivotListener(PivotListener listener)
  {
    // Does nothing if no listener was ever added.
    if (_pivotListeners != null)
      _pivotListeners.removeListener(listener);
  }

  public void cleanup()
  {
    // The models are detached first, then the drag adapter deactivates its drop targets, and only
    // then are the references dropped.
    setModels(null, null, null);

    _dragDrop.cleanup();

    _columnHeaderDS = null;
    _gridDS = null;
    _rowHeaderDS = null;
    _pivotListeners = null;
    _dragDrop = null;
  }

  public void setBounds(
    int x,
    int y,
    int width,
    int height)
  {
    // Keeps the grid's row count and the row header equal to the number of default-height rows
    // that fit the new height. For example, a height of 200 with a default row height of 20 gives
    // 10 rows, and the 5 remaining pixels are ignored.
    int oldHeight = getHeight();

    super.setBounds(x, y, width, height);
    // _ignoreReshape is true while the counts below change, so a nested setBounds during that work
    // only moves the component and does not start another recount.
    if (_ignoreReshape) return;

    // Reads back the height that the superclass applied instead of using the argument.
    height = getHeight();
    if (height == oldHeight) return;

    _ignoreReshape = true;
    try
    {
      int defaultHeight = getDefaultRowHeight();
      // A default row height of 0 gives zero rows rather than dividing by zero.
      int rowCount = ((defaultHeight == 0) ? 0 : (height / defaultHeight));

      _gridDS.setRowCount(rowCount);

      int oldCount = _rowHeaderDS.getItemCount();
      // The row header is rebuilt as a whole, and only when its size differs from the new row
      // count.
      if (oldCount != rowCount)
      {
        _rowHeaderDS.removeItems(0, oldCount);
        _rowHeaderDS.addItems(0, rowCount);
      }
    }
    finally
    {
      _ignoreReshape = false;
    }
  }

  /**
   * Creates Header to be used as row header. Provides public access to
   * protected method from subclass.
   */
  public Header createRowHeader(OneDModel ds)
  {
    return new RowHeader(this, ds);
  }

  /**
   * Creates Grid to be used as the data grid. Provides public access to
   * protected method from subclass.
   */
  public Grid createGrid(TwoDModel ds)
  {
    // The casts in scrollColumnIntoView, setDropLocation and the painting code expect the grid and
    // column header to be the ExtendedGrid and ColumnHeader classes these factories create.
    return new ExtendedGrid(this, ds);
  }

  /**
   * Creates Header to be used as column header. Provides public access to
   * protected method from subclass.
   */
  public Header createColumnHeader(OneDModel ds)
  {
    return new ColumnHeader(this, ds);
  }

  public void firePivotEvent(
    Object source,
    int sourceIndex,
    Object destination,
    int destinationIndex)
  {
    // ID 2001 is the one processPivotEvent hands to each listener's pivot method.
    PivotEvent e = new PivotEvent(
      source, 2001,
      destination, sourceIndex, destinationIndex);
    processEvent(e);
  }

  public void fireSwapEvent(
    Object source,
    int sourceIndex,
    Object destination,
    int destinationIndex)
  {
    // ID 2002 is the one processPivotEvent hands to each listener's swap method.
    PivotEvent e = new PivotEvent(
      source, 2002,
      destination, sourceIndex, destinationIndex);
    processEvent(e);
  }

  public boolean isFocusTraversable()
  {
    // The table itself is skipped in focus traversal; requestFocus passes focus to the column
    // header, which has the keyboard bindings.
    return false;
  }

  public void requestFocus()
  {
    getColumnHeader().requestFocus();
  }

  public Dimension layoutCanvas()
  {
    // With no columns, fill the parent's width less one pixel.
    if ((getGrid().getColumnCount() == 0) && (getParent() != null))
    {
      Dimension d = getParent().getSize();
      d.width--;

      return d;
    }

    return super.layoutCanvas();
  }

  // Pivot events go to the pivot listeners; everything else to the superclass.
  protected void processEventImpl(AWTEvent e)
  {
    if (e instanceof PivotEvent)
    {
      processPivotEvent((PivotEvent)e);
    }
    else
    {
      super.processEventImpl(e);
    }
  }

  protected void processPivotEvent(PivotEvent e)
  {
    // Returns silently when no listener was ever added; events with IDs other than 2001 and 2002
    // reach no listener.
    if (_pivotListeners == null) return;

    Enumeration listeners = _pivotListeners.getListeners();
    if (listeners == null) return;

    switch(e.getID())
    {
      case 2001:
        while (listeners.hasMoreElements())
        {
          ((PivotListener)listeners.nextElement()).pivot(e);
        }

        break;
      case 2002:
        while (listeners.hasMoreElements())
        {
          ((PivotListener)listeners.nextElement()).swap(e);
        }

        break;
    }
  }

  /**
   * The grid and the header scroll separately, so both are moved to the same column to keep them
   * aligned.
   */
  void scrollColumnIntoView(int index)
  {
    ((ExtendedGrid)getGrid()).scrollColumnIntoView(index);
    ((ColumnHeader)getColumnHeader()).scrollItemIntoView(index);
  }

  /**
   * -1 means no item is being dragged; the repaint shows the change.
   */
  void setDragItem(int item)
  {
    _dragIndex = item;
    repaint();
  }

  void setDropLocation(int index, boolean isSwap)
  {
    // Nothing changes unless the index or the swap flag is new, so repeated dragOver calls at one
    // spot do not repaint.
    if ((_dropIndex != index) || (_swapping != isSwap))
    {
      // Only a swap over a real item other than the dragged one gets swap colours. For example,
      // while dragging item 2, a swap over item 4 tints item 4, and a swap over item 2 tints
      // nothing.
      int swapItem = !isSwap ? -1 : index == -1 ? -1 : index == _dragIndex ? -1 : index;
      ((ColumnHeader)getColumnHeader()).setSwapItem(swapItem);

      _swapping = isSwap;

      // if an item is being dragged and we specify the drop position,
      // update the drop index
      if (index != -1 && _dragIndex != -1 && (!_swapping || (_dragIndex == index)))
      {
        // If we're dragging to the immediate right of ourself,
        // don't paint any feedback
        if ((_dragIndex != -1) && ((_dragIndex == index) || (_dragIndex == (index-1))))
          index = -1;

        _dropIndex = index;
      }
      else
      {
        // dropIndex in invalid or we're just turning off feedback.
        _dropIndex = index;
      }

      // Both the header and the grid paint the feedback, so both repaint.
      getColumnHeader().repaint();
      getGrid().repaint();
    }
  }

  int getElementCount()
  {
    return _columnHeaderDS.getItemCount();
  }


  /**
   * Draws a black vertical bar _DROP_FEEDBACK_SIZE pixels wide, centred on the boundary where the
   * dragged item would land. That is the left edge of item _dropIndex, or the right edge of the
   * last item when _dropIndex equals the count, and 0 otherwise. For example, an item at position
   * 100 gives x = 98, so the bar spans 98 to 101. In swap mode nothing is drawn, because the swap
   * colours serve as the feedback. The original colour is restored afterwards.
   */
  void paintDropFeedback(Graphics g)
  {
    if (_swapping) return;

    Rectangle rect = getInnerBounds();
    getColumnHeader().getCanvasSize();

    int position;
    boolean l2r = (getActualReadingDirection() == 1);

    Color oldColor = g.getColor();
    g.setColor(Color.black);

    int count = getElementCount();
    if (_dropIndex < count)
    {
      position = getColumnHeader().getItemPosition(_dropIndex);
    }
    else if ((_dropIndex == count) && (count != 0))
    {
      position = getColumnHeader().getItemPosition(_dropIndex-1) +
                 getColumnHeader().getItemSize(_dropIndex-1);
    }
    else
    {
      position = 0;
    }

    int x = position - (_DROP_FEEDBACK_SIZE/2);

    // The line at the far left is sticky--It doesn't scroll with the rest
    // of the contents
    int originX = -getCanvasOriginX();

    // The bar is clamped to the visible bounds shifted by the canvas origin. For example, drop
    // index 0 at position 0 would give x = -2, which is moved to the left edge.
    if (x < (rect.x + originX))
      x = rect.x + originX;
    if (x + _DROP_FEEDBACK_SIZE > (rect.width + originX))
      x = (rect.width + originX) - _DROP_FEEDBACK_SIZE;

    if (l2r)
    {
      g.fillRect(x, 0, _DROP_FEEDBACK_SIZE, rect.height);
    }
    else
    {
      // right-to-left uses the same position as left-to-right
      g.fillRect(x, 0, _DROP_FEEDBACK_SIZE, rect.height);
    }

    if (oldColor != null)
      g.setColor(oldColor);
  }

  /**
   * True only when the point lies over a pivotable header item and more than _PIVOT_SIZE pixels
   * inside both of its edges; near the edges the drop means insertion instead. For example, with
   * an item at 100 and width 80, x from 110 to 170 is a swap, and x of 105 or 175 is an insertion.
   */
  protected boolean isSwap(Point p)
  {
    int index = -1;

    Header header = getColumnHeader();
    index = header.getItemAt(p.x, p.y);

    // Dropping outside of an item in the current page of the table
    // implies no swapping.
    if (index == -1) return false;

    // Items that can't be pivoted can't be swapped either
    if (!_canPivot(index)) return false;

    int position = header.getItemPosition(index);
    int size = header.getItemSize(index);

    // Drop points inside the swap insets imply no swapping
    if (p.x < position+_PIVOT_SIZE) return false;
    if (p.x > position + size - _PIVOT_SIZE) return false;

    return true;
  }

  protected void setLayoutPanel(Layout _layout)
  {
    // With no layout set, _canPivot lets every item be pivoted.
    m_layout = _layout;
  }

  protected Layout getLayoutPanel()
  {
    return m_layout;
  }

  /*
   * Return true if the specified item does not prevent pivoting
   */
  private boolean _canPivot(int index)
  {
    // Ask the layout whether the item on this table's edge can be pivoted.
    boolean bPivotSupported = true;
    // Only a return value of 0 from the layout blocks pivoting; any other value allows it.
    if (m_layout != null)
    {
      int canpivot = m_layout.getCanPivot(getEdge(), index);
      if (canpivot==0)
        bPivotSupported = false;
    }
    return bPivotSupported;
  }

  /*
   * Return the first previous index that is pivotable.
   * May return -1 if no pivotable items found.
   */
  private int _getPrevPivotableIndex(int index)
  {
    // The search starts at the index itself, so a pivotable index is returned unchanged. For
    // example, if item 3 is blocked and item 2 is allowed, index 3 gives 2.
    for (int i=index; i >= 0; i--)
    {
      if (_canPivot(i))
        return i;
    }
    return -1;
  }

  // Set the column widths based upon column header contents
  private void _setSizes()
  {
    // Use extra pad size of 4 for measurements
    Header h = getColumnHeader();
    Painter p = h.getDefaultPainter();

    BorderPainter b = h.getHeaderItemBorderPainter();
    ImmInsets buffer = b.getInsets(getPaintContext());

    ImmInsets aInsets = h.getAppearance().getInsets();
    // Each column is the header item's preferred width plus this padding. For example, border
    // insets of 2 on each side and appearance insets of 3 on each side give 4+2+2+3+3 = 14 extra
    // pixels.
    int extra = (4+buffer.left+buffer.right+aInsets.left+aInsets.right);

    int count = _columnHeaderDS.getItemCount();
    for (int i=0; i < count; i++)
    {
      // Every item is measured by the header's default painter with that item's own paint context,
      // so each width follows its own text.
      PaintContext context = h.getItemPaintContext(i);
      int width = p.getPreferredSize(context).width;
      this.setColumnWidth(i, width + extra);
    }
  }


  // Variables ///////////////////////////////////////////////////////////////

  private final int _DROP_FEEDBACK_SIZE = 4;
  /**
   * Margin in pixels at each end of a header item where a drop inserts rather than swaps; half of
   * it is also the x offset of the drag origin.
   */
  private final int _PIVOT_SIZE = 10;
  // Width of the row header.
  private final int _ROW_HEADER_WIDTH = 25;
  private ColumnDS _columnHeaderDS;
  private EmptyDS _gridDS;
  private NumericOneDModel _rowHeaderDS;
  /**
   * Owns the drop targets and the gesture recognizer until cleanup.
   */
  private TableDragDropAdapter _dragDrop;
  private Layout.PopupManager _popupManager;
  /**
   * The edge value this table passes to the layout when it asks whether an item can be pivoted.
   */
  private int m_edge;

  /**
   * Index of the header item being dragged, or -1 when no drag is active; package access lets the
   * inner classes and setDropLocation read it.
   */
  int _dragIndex = -1;
  /**
   * Insertion point that the grid and header paint as a bar, or -1 for no feedback; in swap mode
   * it holds the hovered index instead.
   */
  int _dropIndex = -1;

  private ListenerManager _pivotListeners;

  /**
   * True only while setBounds is updating the row counts.
   */
  private boolean _ignoreReshape;
  /**
   * Whether the current drag feedback is a swap, which stops paintDropFeedback from drawing the
   * insertion bar.
   */
  private boolean _swapping;

  private Layout m_layout;

  // Inner Classes - DragDrop Listener ///////////////////////////////////////

  private class TableDragDropAdapter implements DropTargetListener,
                                        DragSourceListener, DragGestureListener
  {
    /**
     * The column header is both the drag gesture source and a drop target; the grid is a second
     * drop target, so drops over the cells are handled by the same listener.
     */
    public TableDragDropAdapter(LayoutSpreadTable table)
    {
      m_table = table;

      Header header = m_table.getColumnHeader();
      _recognizer = DragSource.getDefaultDragSource().
                        createDefaultDragGestureRecognizer(header,
                                                           2,
                                                           this);

      _headerTarget = new DropTarget(header, this);
      _gridTarget = new DropTarget(m_table.getGrid(), this);
    }

    public void cleanup()
    {
      // Each drop target is deactivated before it is detached from its component, and the gesture
      // listener is removed so no further drags start.
      _headerTarget.setActive(false);
      _headerTarget.setComponent(null);
      _gridTarget.setActive(false);
      _gridTarget.setComponent(null);
      _recognizer.removeDragGestureListener(this);

      _recognizer = null;
      _headerTarget = null;
      _gridTarget = null;
      m_table = null;
    }

    // DropTargetListener implementation ////////////////////////////////

    public void dragEnter(DropTargetDragEvent e)
    {
    }

    /**
     * Rejects the drag when the table is disabled or no offered flavor matches the pivot flavor.
     * Otherwise the swap flag is decided first, because _getIndex treats the same location
     * differently in the two modes.
     */
    public void dragOver(DropTargetDragEvent e)
    {
        if (!_acceptDrag(e))
        {
            e.rejectDrag();
            return;
        }

        boolean isSwap = _isSwap(e.getLocation());
        int index = _getIndex(e.getLocation(), isSwap);
        _setDropLocation(index, isSwap);

    }

    public void dragScroll(DropTargetDragEvent e)
    {
    }

    public void dragExit(DropTargetEvent e)
    {
      // Leaving the table removes the bar and any swap colours.
      _setDropLocation(-1, false);
    }

    public void dropActionChanged(DropTargetDragEvent e)
    {
    }

    public void drop(DropTargetDropEvent e)
    {
      // The drop is accepted and the feedback cleared before the data is read, so the feedback
      // disappears even when reading fails.
      e.acceptDrop(1);
      _setDropLocation(-1, false);

      Transferable transfer = e.getTransferable();

      Object data = null;

      try
      {
        // A missing flavor or an I/O failure leaves data null, which later reports the drop as
        // unsuccessful.
        data = transfer.getTransferData(
          PivotTransfer.DATA_FLAVOR);
      }
      catch (UnsupportedFlavorException ufe)
      {
        data = null;
      }
      catch (IOException ioe)
      {
        data = null;
      }

      // if we have a pivot transfer, get some values from the
      // incoming transferable.
      if ((data != null) && (data instanceof PivotTransfer))
      {
        boolean isSwap = _isSwap(e.getLocation());
        int index = _getIndex(e.getLocation(), isSwap);

        // An index of -1 fires no event, but the drop is still reported complete because the data
        // was read.
        if (index != -1)
        {
          // Get the data from the transfer object
          PivotTransfer layoutTransfer = (PivotTransfer)data;

          // extract source information
          Object source = layoutTransfer.getSource();
          int sourceIndex = layoutTransfer.getIndex();

          // extract destination information
          Object destination = m_table;
          int destinationIndex = index;

          // if a simple pivot, just send this drop point
          if (!isSwap)
          {
            // subtract one from the destination index if this is a
            // move within the component and the destination index
            // is higher than the source index
            if ((source == destination) &&
                (destinationIndex > sourceIndex))
            {
              destinationIndex--;
            }
          }

          if (!isSwap)
          {
            m_table.firePivotEvent(source, sourceIndex, destination, destinationIndex);
          }
          else
          {
            m_table.fireSwapEvent(source, sourceIndex, destination, destinationIndex);
          }
        }
      }

      // Success depends only on reading pivot data, not on whether an event was fired.
      e.dropComplete(data != null);
    }

    // DragGestureListener implementation ////////////////////////////////

    public void dragGestureRecognized(DragGestureEvent e)
    {
        // Drags start only on a non-empty table, over an item, and for an item the layout allows
        // to be pivoted.
        Header header = m_table.getColumnHeader();

        // don't pivot empty tables!
        if (m_table.getElementCount() == 0) return;

        Point origin = e.getDragOrigin();
        int index = header.getItemAt(origin.x, origin.y);

        if (index == -1)
        {
            return;
        }

        // only pivotable items can be dragged
        if (!_canPivot(index)) return;

        // normalize origin to header's topLeft
        origin.x = _PIVOT_SIZE/2;          // set relative x at middle
        // For example, an origin y of 12 and an item position of 40 give 12 - 40 = -28, which is
        // then negated to 28.
        origin.y -= header.getItemPosition(index);
        origin.y = -origin.y;    // convert to drawing offset (i.e. |origin|)

        Image dragImage = null;

        //flag the pivot start.
        m_table.setDragItem(index);

        // call start drag with recognizer
        e.startDrag(
            null,
            dragImage,
            origin,
            PivotTransfer.createTransferable(m_table, index),
            this);
    }

    // DragSourceListener implementation /////////////////////////////////

    public void dragEnter(DragSourceDragEvent e)
    {
    }

    public void dragOver(DragSourceDragEvent e)
    {
    }

    public void dropActionChanged(DragSourceDragEvent e)
    {
    }

    public void dragExit(DragSourceEvent e)
    {
    }

    public void dragDropEnd(DragSourceDropEvent e)
    {
      // Every drag ends by clearing the drag index, whether or not the drop succeeded.
      m_table.setDragItem(-1);
    }

    private boolean _acceptDrag(DropTargetDragEvent dtde)
    {
      // A disabled table refuses all drops, and a null flavor list counts as nothing offered.
      if (!m_table.isEnabled())
        return false;

      DataFlavor[] flavors = dtde.getCurrentDataFlavors();
      if (flavors == null) return false;

      for (int i =0; i < flavors.length; i++)
      {
        DataFlavor transferFlavor = flavors[i];
        DataFlavor dropFlavor = PivotTransfer.DATA_FLAVOR;

        // determine if these are supported
        if (TransferUtils.supportsDataFlavor(transferFlavor, dropFlavor))
          return true;
      }

      return false;
    }

    void _setDropLocation(int index, boolean isSwap)
    {
      m_table.setDropLocation(index, isSwap);
    }

    boolean _isSwap(Point p)
    {
      return m_table.isSwap(p);
    }

    // private methods /////////////////////////////////////////////////////

    private int _getIndex(Point p, boolean isSwap)
    {
      int index = -1;

      Header header = m_table.getColumnHeader();
      boolean l2r = (m_table.getActualReadingDirection() == 1);

      // translate the location of this point into header coordinates
      p = header.convertOuterToCanvas(p.x, p.y);

      // get the item for this point
      index = header.getItemAt(p.x, p.y);

      // for drop points, decide whether to drop before or after the item

      if (!isSwap)
      {
        // if no index, compute the last item
        if (index == -1)
        {
          int count = header.getItemCount();

          // we need to check the total size of the items VS the reported
          // position.  Drop points that are to the RIGHT of all the items
          // imply pivoting after the last pivotable item.  Other drop points
          // imply pivoting at position 0.
          int size = header.getGeometryManager().getTotalSize();
          if ((p.x > size) && (count != 0))
          {
            // For example, with 5 items where items 3 and 4 cannot be pivoted, the last pivotable
            // item is 2, so the index is 3; if none can be pivoted, -1 + 1 gives 0.
            index = _getPrevPivotableIndex(count-1)+1;
          }
          else
          {
            index = 0;
          }
        }

        // otherwise, compute immediately after this item (if we are over
        // to the right side of it, before otherwise)
        else
        {
          index = _getPrevPivotableIndex(index);
          if (index == -1)
          {
            index = 0;
          }
          else
          {
            // get the item's position, size
            int position = header.getItemPosition(index);
            int size = header.getItemSize(index);

            // if we're past the middle of this item in the reading
            // direction, add to the index
            if (l2r)
            {
              // For example, an item at 100 with size 60 has its middle at 130, so x = 140 inserts
              // after it and x = 120 inserts before it.
              if (p.x > (position + (size / 2)))
                index++;
            }
            else
            {
              // When l2r is false the test is reversed, so a point left of the middle inserts
              // after the item.
              if (p.x < (position + (size / 2)))
                index++;
            }
          }
        }
      }

      return index;
    }

    LayoutSpreadTable m_table;
    DropTarget _headerTarget;
    DropTarget _gridTarget;
    DragGestureRecognizer _recognizer;
  }

  // Inner Classes - Column Header Model /////////////////////////////////////

  private class ColumnDS extends ArrayOneDModel
  {
    public ColumnDS()
    {
      super(0);
    }

    /**
     * Every element is cast to String, so a non-String value in the model would throw
     * ClassCastException.
     */
    public String getElement(int item)
    {
      return (String)super.getData(item);
    }
  
    public Object getData(int item)
    {
      // Reads through the generic model interface also go through the String cast.
      return getElement(item);
    } 
  }

  // Inner Classes - Empty Data Grid Model ///////////////////////////////////

  private class EmptyDS extends AbstractTwoDModel
  {
    public EmptyDS()
    {
    }

    /**
     * Fires an event only for the difference between the counts, always starting at 0. For
     * example, going from 3 to 5 fires 2001 with a count of 2, going from 5 to 3 fires 2002 with a
     * count of 2, and an equal count fires nothing.
     */
    public void setColumnCount(int count)
    {
      int oldCount = _columnCount;
      int diff = count - oldCount;
      _columnCount = count;

      if (diff > 0)
      {
        fireModelEvent(2001, 0, diff);
      }
      else if (diff < 0)
      {
        fireModelEvent(2002, 0, -diff);
      }
    }

    public int getColumnCount()
    {
      return _columnCount;
    }

    /**
     * Follows the same pattern as the column count, using 2004 for growth and 2005 for shrinkage.
     */
    public void setRowCount(int count)
    {
      int oldCount = _rowCount;
      int diff = count - oldCount;
      _rowCount = count;

      if (diff > 0)
      {
        fireModelEvent(2004, 0, diff);
      }
      else if (diff < 0)
      {
        fireModelEvent(2005, 0, -diff);
      }
    }

    public int getRowCount()
    {
      return _rowCount;
    }

    public Object getData(int column, int row)
    {
      // Every cell is empty; only the counts give the grid its shape.
      return null;
    }
  
    public void setData(int column, int row, Object data)
    {
    }

    private int _columnCount;
    private int _rowCount;
  }

  // Inner Classes - Row Header //////////////////////////////////////////////

  private static class RowHeader extends Header
  {
    public RowHeader(LayoutSpreadTable table, OneDModel ds)
    {
      // Row header items cannot be moved or resized, and with no selection manager the rows cannot
      // be selected.
      super(ds, 1);
      this.table = table;
      setCanMoveItems(false);
      setCanResizeItems(false);
      setHeaderSelectionManager(null);
    }

    public Insets getAutoscrollInsets()
    {
      // An empty autoscroll region, the same as the grid and column header.
      return new Insets(0, 0, 0, 0);
    }

    // never paint row header items as selected
    protected int getItemPaintState(int baseState, int item)
    {
      return baseState & ~2;
    }

    private final LayoutSpreadTable table;
  }

  // Inner Classes - Data Grid ///////////////////////////////////////////////

  private static class ExtendedGrid extends Grid
  {
    public ExtendedGrid(LayoutSpreadTable table, TwoDModel ds)
    {
      super(ds);
      this.table = table;
      // With no selection manager, grid cells cannot be selected.
      setGridSelectionManager(null);
    }

    public Dimension layoutCanvas()
    {
      // With no columns, fill the parent's width less one pixel.
      if ((getColumnCount() == 0) && (getParent() != null))
      {
        Dimension d = getParent().getSize();
        d.width--;

        return d;
      }

      return super.layoutCanvas();
    }

    public Insets getAutoscrollInsets()
    {
    	return new Insets(0, 0, 0, 0);
    }

    public boolean isFocusTraversable()
    {
      // the table takes the focus instead
      return false;
    }

    public void requestFocus()
    {
      // Focus goes through the table, which passes it to the column header.
      table.requestFocus();
    }

    public void scrollColumnIntoView(int column)
    {
      // Exposes the inherited method so the table's scrollColumnIntoView can call it.
      super.scrollColumnIntoView(column);
    }

    public void paintCanvasInterior(Graphics g)
    {
      super.paintCanvasInterior(g);

      // The drop bar is painted over the cells after the normal painting, so it stays on top.
      if (table._dropIndex != -1)
      {
        table.paintDropFeedback(g);
      }
    }

    private final LayoutSpreadTable table;
  }

  // Inner Classes - Column Header ///////////////////////////////////////////

  private static class ColumnHeader extends Header implements ActionListener
  {
    public ColumnHeader(LayoutSpreadTable table, OneDModel ds)
    {
      super(ds, 0);
      this.table = table;

      // The command strings link the key bindings registered at the end of the constructor to the
      // branches in actionPerformed.
      COMMAND_LEFT = "LEFT";
      COMMAND_RIGHT = "RIGHT";
      COMMAND_POPUP = "SHOW_POPUP";

      // catch focus events
      enableEvents(AWTEvent.FOCUS_EVENT_MASK);

      setDrawSelected(true);
      setCanMoveItems(false);
      setCanResizeItems(false);

      Appearance a = getAppearance();
      a.setHorizontalJustify(3);
      a.setVerticalJustify(1);
      setAppearance(a);

      setHeaderSelectionManager(new GeneralHeaderSelectionManager(1));

      // The base colours are read once here; setSwapItem restores them to every item that is not
      // being swapped.
      _foreColor = a.getForeground();
      _selForeColor = a.getSelectForeground();
      _backColor = a.getBackground();
      _selBackColor = a.getSelectBackground();

      // Key strokes are registered last, after the command strings they use are set.
      _registerKeyStrokes();
    }

    protected Dimension layoutCanvas()
    {
      // With no items, fill the parent's width less one pixel.
      if ((getItemCount() == 0) && (getParent() != null))
      {
        // The height comes from the header's preferred size, so an empty header keeps its normal
        // height.
        return new Dimension((getParent().getSize().width - 1),
                             getPreferredHeaderSize());
      }

      return super.layoutCanvas();
    }

    public void paintCanvasInterior(Graphics g)
    {
      super.paintCanvasInterior(g);

      if (table._dropIndex != -1)
      {
        table.paintDropFeedback(g);
      }
    }

    /**
     * Rewrites the appearance of every item on each call. The item at the given index gets the
     * swap foreground and background from a new PivotHeader's UI, for both normal and selected
     * states, and every other item gets the base colours back; -1 restores them all.
     */
    void setSwapItem(int item)
    {
      for(int i=0; i < getItemCount(); i++)
      {
        Appearance app = super.getItemAppearance(i);
        if (i == item)
        {
          PivotHeader _pivotHeader = new PivotHeader();
          EWTPivotHeaderUI ui = _pivotHeader.getPivotHeaderUI();
          Color color = ui.getSwapForegroundColor(_pivotHeader, app);
          app.setForeground(color);
          app.setSelectForeground(color);

          color =  ui.getSwapBackgroundColor(_pivotHeader, app);
          app.setBackground(color);
          app.setSelectBackground(color);
        }
        else
        {
          app.setForeground(_foreColor);
          app.setSelectForeground(_selForeColor);
          app.setBackground(_backColor);
          app.setSelectBackground(_selBackColor);
        }
        setItemAppearance(i, app);
      }
    }

    public boolean isFocusTraversable()
    {
      // The header joins focus traversal only when it has items.
      return table.getElementCount() != 0;
    }

    public Insets getAutoscrollInsets()
    {
    	return new Insets(0, 0, 0, 0);
    }

    /**
     * Moves the selection one item left or right and scrolls it into view, clamping at both ends.
     * For example, with nothing selected (-1), LEFT gives -2, which is clamped to 0, and RIGHT
     * gives 0; at the last item RIGHT stays put. The popup command opens a menu for the selected
     * item at its left edge, just below the header.
     */
    public void actionPerformed(ActionEvent e)
    {
      int count = table.getElementCount();
      if ((count == 0)) return;

      if (COMMAND_LEFT.equals(e.getActionCommand()))
      {
        int index = table.getSelectedIndex() - 1;
        if (index < 0) index = 0;
        setSelectedIndex(index);

        // make sure this item is in view
        table.scrollColumnIntoView(index);
      }
      else if (COMMAND_RIGHT.equals(e.getActionCommand()))
      {
        int index = table.getSelectedIndex() + 1;
        if (index > (count - 1)) index = (count - 1);
        setSelectedIndex(index);

        // make sure this item is in view
        table.scrollColumnIntoView(index);
      }
      else if (COMMAND_POPUP.equals(e.getActionCommand()))
      {
        int index = table.getSelectedIndex();
        if ((index > -1) && (index < table.getElementCount()))
        {
          String selectedItem = (String)getModel().getData(index);
          Point p = new Point();
          p.x = getItemPosition(index);
          p.y = getPreferredHeaderSize();
          if (table._popupManager != null) table._popupManager.createPopup(table, selectedItem, this, p);
        }
      }
    }

    // Exposes the inherited method to the table.
    public void scrollItemIntoView(int item)
    {
      super.scrollItemIntoView(item);
    }

    protected void processFocusEvent(FocusEvent e)
    {
      // After the superclass has handled the event, a focus gain selects the current item, or item
      // 0 if none is selected; a permanent loss clears the selection.
      super.processFocusEvent(e);

      int id = e.getID();
      int item = -1;

      switch (id)
      {
        case FocusEvent.FOCUS_GAINED:
          item = table.getSelectedIndex();
          if ((item == -1) && (table.getElementCount() != 0)) item = 0;
          break;
        case FocusEvent.FOCUS_LOST:
          if (e.isTemporary())
          {
            // On a temporary focus loss, keep the current selection so it
            // is still active when the focus returns.
            item = table.getSelectedIndex();
          }
          else
          {
            item = -1;
          }
          break;
      }

      setSelectedIndex(item);
    }

    protected void processMouseEvent(MouseEvent e)
    {
      // On an empty table every mouse event goes straight to the superclass.
      if ((e.getID() == MouseEvent.MOUSE_PRESSED) && (table.getElementCount() != 0))
      {
        if (SwingUtilities.isRightMouseButton(e))
        {
          // Popup menu is displayed here.
          e.consume();

          // A right click over empty header space passes a null item to the popup manager; the
          // event is consumed and not passed on, so the selection does not change.
          int item = getItemAt(e.getX(), e.getY());
          String selectedItem = (item == -1) ? null : (String)getModel().getData(item);
          Point p = new Point(e.getX(), e.getY());
          if (table._popupManager != null) table._popupManager.createPopup(table, selectedItem, this, p);

          return;
        }
        else
        {
          // Other presses take focus first, which through processFocusEvent selects an item,
          // before the superclass handles the press.
          super.requestFocus();
        }
      }

      super.processMouseEvent(e);
    }

    /**
     * -1 clears the selection and any other index becomes a single-item selection; a vetoed change
     * leaves the selection as it was.
     */
    void setSelectedIndex(int index)
    {
      Header h = table.getColumnHeader();
      try
      {
        if (index == -1)
        {
          h.deselectAll();
        }
        else
        {
          h.setSelection(new OneDSelection(index));
        }
      }
      catch (PropertyVetoException pve)
      {
      }
    }

    // Variables /////////////////////////////////////////////////////////

    private Color _foreColor;
    private Color _selForeColor;
    private Color _backColor;
    private Color _selBackColor;

    private final String COMMAND_LEFT;
    private final String COMMAND_RIGHT;
    private final String COMMAND_POPUP;

    private final LayoutSpreadTable table;

    /**
     * Binds the Left arrow, Right arrow and Shift+F10 to the three commands handled in
     * actionPerformed.
     */
    private void _registerKeyStrokes()
    {
      ActionListener listener = this;

      int condition = 0;

      KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0);
      registerKeyboardAction(listener, COMMAND_LEFT, stroke, condition);

      stroke = KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0);
      registerKeyboardAction(listener, COMMAND_RIGHT, stroke, condition);

      stroke = KeyStroke.getKeyStroke(KeyEvent.VK_F10, KeyEvent.SHIFT_MASK);
      registerKeyboardAction(listener, COMMAND_POPUP, stroke, condition);
    }
  }
}
