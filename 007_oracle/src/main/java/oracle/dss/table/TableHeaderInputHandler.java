package oracle.dss.table;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;

import javax.swing.SwingUtilities;

import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.header.HeaderItemInputHandler;
import oracle.bali.ewt.selection.OneDSelection;
import oracle.dss.util.DataDirector;

/**
 * HeaderInputHandler processes mouse user input for RowHeader objects and ColumnHeader
 * objects. It consumes mouse input to detect table-specific user gestures, like the 
 * one that triggers a drill request. When a drill request gesture is detected, a drill
 * request is fired on the table.
 */
public class TableHeaderInputHandler 
  implements HeaderItemInputHandler
{

  private TableModel _tablemodel = null;

  /**
   * Constructs a table header input handler.
   */
  public TableHeaderInputHandler(Table tbl)
  {
      // The model is captured once here; getTableModel returns this reference, not whatever tbl
      // holds later.
      m_table = tbl;
      _tablemodel = tbl.getTableModel();
  }
  
  /**
   * Called when the mouse is clicked on the header 
   * @param evt The mouse event that occurred
   * @param header The header the user clicked on
   * @param itemIndex The tabID of the row or column that was the target of the event
   */
  public void mouseClicked(MouseEvent evt, 
                           Header header, 
                           int itemIndex)
  {
  }
  
  /**
   * Handles drill, collapse, drill out and incremental fetch gestures, and sets
   * the item paint state of the header to true for a non-left button press.
   * @param e The mouse event that occurred
   * @param header The header the user clicked on
   * @param itemIndex The tabID of the row or column that was the target of the event
   */
  public void mousePressed(MouseEvent e, Header header, int itemIndex)
  {
    // A negative index is logged and the press is ignored before any other check.
    if(itemIndex < 0)
    {
      m_table.getErrorHandler().log("invalid item index", getClass().getName(), 
        m_method_mousepressed);
      return;
    }
    
    boolean drillable = false;
    boolean collapsable = false;
    
    int m_colTabID = 0;
    int m_rowTabID = 0;
    
    // An event already consumed by another handler is left alone, so no fetch, drill or selection
    // change happens.
    if (e.isConsumed()) return;

    // check for incremental fetch gesture
    if (  (header instanceof RowHeader)
        && m_table.getTable() != null 
        && m_table.isIncrementalFetchEnabled() 
        && m_table.getTable().isIncrementalFetchRowVisible() 
        && itemIndex >= 
              (m_table.getTableModel().getTableDataSource().getRowCount() - 1))
    {
      // A press on a row header at or past the last data row starts a fetch. For example, with 50
      // rows, items 49 and up trigger it and 49 is passed as the row count. Consuming and
      // returning here keeps the press from also drilling or selecting.
      e.consume();
      m_table.getTableModel().getTableControllerActions().
              incrementalFetchGestureHappened 
                (header,
                 m_table.getTableModel().getTableDataSource().getRowCount() - 1, 
                 m_table.getFetchIncrement());
      return; 
    }

    // is user using mouse left button?
    boolean left = SwingUtilities.isLeftMouseButton(e);

    if (left)
    {
      // get the header cell of the pressed item
      TableHeaderCell cell = (TableHeaderCell)header.getModel().getData(itemIndex);
      
      // 1 marks a drillable cell and 2 a collapsible one; any other state allows only the
      // drill-out check below.
      int drillState = cell.getDrillState();
      
      if (drillState == 1)
        drillable = true;
      else if (drillState == 2)
        collapsable = true;

      int iEdge = DataDirector.COLUMN_EDGE;
      // A HORIZONTAL header maps to edge 0 and uses the index as the column tab ID. Any other
      // orientation maps to edge 1 and uses it as the row tab ID. The unused ID stays 0.
      if (header.getOrientation() == Header.HORIZONTAL) 
      {
        iEdge = DataDirector.COLUMN_EDGE;
        m_colTabID = itemIndex; 
      }
      else 
      {
        iEdge = DataDirector.ROW_EDGE;
        m_rowTabID = itemIndex;
      }

      if (((TableHeader)header).isDrill(itemIndex, e.getX(), e.getY()))
      {
        if (drillable || collapsable)
        {
          // With drilling disabled the event is returned unconsumed.
          if (!(((TableHeader)header).table.isDrillingEnabled()))
            return;

          if (drillable)
          {
            ((TableHeader)header).table.getTable().fireHeaderCellDrillRequest(iEdge, 
                                                     m_colTabID, m_rowTabID);
          }
          else // collapsable
          {
            ((TableHeader)header).table.getTable().fireCollapse(iEdge,
                                                  m_colTabID, m_rowTabID);
          }
          // Consumed only after a drill or collapse has been fired.
          e.consume();
        }
      }
      else
      {
        if (((TableHeader)header).isDrillOut(itemIndex, e.getX(), e.getY()))
        {
          // Same orientation-to-edge mapping as above; the drill-out press is not consumed.
          int drillEdge = DataDirector.ROW_EDGE;
          if (header.getOrientation() == Header.HORIZONTAL) 
          {
            drillEdge = DataDirector.COLUMN_EDGE;
          }
          getTableModel().getGridViewControllerActions().headerDrillOutGestureHappened(
            m_table, drillEdge, itemIndex,
                                                                             0);
        }
      }
    }

    // A non-left press highlights the item and makes it the only selection. If it is already
    // selected, the existing selection is kept.
    if (!left)
    {
      ((TableHeader) header).setItemPaintState(true, itemIndex);
      ((TableHeader) header).repaint();
      // update the header selection with this item
      OneDSelection selection = header.getSelection();
      if (!selection.contains(itemIndex))
      {
        try
        {
          // The selection is cleared before the new one is set. A veto is ignored, so the header
          // may end with nothing selected.
          header.deselectAll();
          OneDSelection sel = new OneDSelection(itemIndex);
          header.setSelection(sel);
        }
        catch (PropertyVetoException pve)
        {}
      }
    }
  }

  /**
   * Null implementation of this method (required to conform to
   * HeaderItemInputHandler).
   */
  public void mouseDragged(MouseEvent evt, 
                           Header header, 
                           int itemIndex)
  {
  }

  /**
   * Sets the item paint state of the header to false.
   * @param evt The mouse event that occurred
   * @param header The header the user clicked on
   * @param itemIndex The tabID of the row or column that was the target of the event
   */
  public void mouseReleased(MouseEvent evt, 
                            Header header, 
                            int itemIndex)
  {
    // Clears the highlight that a non-left press set in mousePressed.
    if(itemIndex < 0)
    {
      m_table.getErrorHandler().log("invalid item index", getClass().getName(), 
        m_method_mousereleased);
      return;
    }
    
    ((TableHeader) header).setItemPaintState(false, itemIndex);
    ((TableHeader) header).repaint();
  }
  
  /**
   * Null implementation of this method (required to conform to
   * HeaderItemInputHandler).
   */
  public void mouseEntered(MouseEvent evt, 
                           Header header, 
                           int itemIndex)
  {
  }
  
  /**
   * Null implementation of this method (required to conform to
   * HeaderItemInputHandler).
   */
  public void mouseExited(MouseEvent evt, 
                          Header header,
                          int itemIndex)
  {
  }

  protected Cursor headerCursor = null;

  /**
   * Changes the cursor type to the NORMAL CURSOR for a header item if the 
   * mouse is not over a drill region. If the cursor is over a drill region, 
   * the cursor type is changed to the HAND CURSOR.
   * @param evt The mouse event
   * @param header The header under the cursor.
   * @param itemIndex The item index of a header item.
   */
  public void mouseMoved(MouseEvent evt, 
                         Header header, 
                         int itemIndex)
  {
    if(itemIndex < 0)
    {
      m_table.getErrorHandler().log("invalid item index", getClass().getName(), 
        m_method_mousemoved);
      return;
    }
    
    // A move already consumed leaves the cursor unchanged.
    if (evt.isConsumed())
      return;
    Cursor old_cursor = ((TableHeader) header).getCursor();
    Cursor cur;

    if (   ((TableHeader) header).isDrill(itemIndex, evt.getX(), evt.getY())
        || ((TableHeader) header).isDrillOut(itemIndex, evt.getX(), evt.getY()))
    {
      // hand cursor
      cur = m_table.getGridViewController().
              getCursorType(13);
    }
    else
    {
      // normal cursor
      cur = m_table.getGridViewController().
              getCursorType(0);
    }
    // Cursors are compared by reference. The cursor is set and the event consumed only on a
    // change, so moves within one region do nothing.
    if (old_cursor != cur)
    {
        ((TableHeader) header).setCursor(cur);
        evt.consume();
    }
  }
  
  protected Table m_table = null;
  /**
   * Method signatures passed to the error handler as the location of a log entry.
   */
  private static final String m_method_mousepressed =
                              "mousePressed " + 
                              "(MouseEvent e, Header header, int itemIndex)";
  
  private static final String m_method_mousereleased =
                              "mouseReleased " + 
                              "(MouseEvent e, Header header, int itemIndex)";
    
  private static final String m_method_mousemoved =
                              "mouseMoved " + 
                              "(MouseEvent e, Header header, int itemIndex)";
   public TableModel getTableModel()
   {
       return _tablemodel;
   }
}
