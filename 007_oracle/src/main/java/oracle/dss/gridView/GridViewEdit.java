package oracle.dss.gridView;

import java.awt.Cursor;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.io.Serializable;

import javax.swing.SwingUtilities;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.TextFieldInputHandler;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.TwoDSelection;
import oracle.bali.ewt.table.TableEditListener;
import oracle.bali.ewt.table.TableEvent;
import oracle.dss.util.DataException;
import oracle.dss.util.WaitData;

/**
 * Input handler for grid cells that also listens for table edit events. It lets the selection
 * manager veto edits, and it handles the drill-out gesture and cursor in the databody.
 */
public class GridViewEdit extends TextFieldInputHandler implements TableEditListener, Serializable
{
    protected GridViewEdit(GridView gv)
    {
	gridView = gv;
    }

    /**
       This method is called when a cell edit is started.
       You can use this method to perform special actions on the {@link TwoDSelection 2D selection}, or any work that must be performed before the actual start of an edit.
       @param grid The Grid to which this listener is attached.
       @param column The zero-based column index of the cell to be edited.
       @param row The zero-based row index of the cell to be edited.
       @param data The data with which the edit component will be initialized.
       If a WaitData marker is saved for the row, its cell message is used instead.
       Otherwise, if unformatted data is supported, the unformatted value of the cell is used;
       a WaitData value is then saved for the row and its cell message is used.
    */
    public void startEdit(Grid grid, int column, int row, Object data)
    {
        // A negative index is logged and the edit is not started; the base handler is never
        // reached.
        if (column < 0)
        {
            gridView.getErrorHandler().log("invalid column index", getClass().getName(), m_method_startedit);
            return;
        }
        if (row < 0)
        {
            gridView.getErrorHandler().log("invalid row index", getClass().getName(), m_method_startedit);
            return;
        }

        // A WaitData already saved for the row takes precedence, so the editor shows its message
        // and no value is fetched.
        if (gridView.getWaitDataForRow(row) != null)
            data = gridView.getWaitDataForRow(row).getCellMessage();
        else
            if(gridView.isDataUnformattedSupported())
        {
            try
            {
                // Table indices are mapped to data indices before the unformatted value is read. A
                // result that is not WaitData is turned into a string for the text field. On
                // DataException the error is reported and the data passed in is kept.
                data = gridView.getGridViewModel().getDataAccess().getValue(gridView.getGridViewModel().
                    getDataFromTableRow(row), gridView.getGridViewModel().getDataFromTableCol(column), "dataUnformatted");
                if (data != null && !(data instanceof WaitData))
                    data = data.toString();
            }
            catch (DataException e)
            {
                (gridView.getErrorHandler()).error(e, getClass().getName(), "startEdit");
            }
	    // A fetch can return WaitData instead of a value. It is saved for the row, so later edits
	    // of that row take the branch above.
	    if (data instanceof WaitData)
            {
		WaitData wd = (WaitData)data;
                gridView.setWaitDataForRow(row,wd);
                data = wd.getCellMessage();
            }
        }

        super.startEdit(grid, column, row, data);
    }

    /**
       This method is called when a cell edit is canceled.
       You can use this method to perform special actions on the {@link TwoDSelection 2D selection}, or any work that must be performed before the actual cancellation of an edit.
       @param grid The Grid to which this listener is attached.
       @param column The zero-based column index of the cell to be edited.
       @param row The zero-based row index of the cell to be edited.
    */
    public void cancelEdit(Grid grid, int column, int row)
    {
        if (column < 0)
        {
            gridView.getErrorHandler().log("invalid column index", getClass().getName(), m_method_canceledit);
            return;
        }
        if (row < 0)
        {
            gridView.getErrorHandler().log("invalid row index", getClass().getName(), m_method_canceledit);
            return;
        }
        super.cancelEdit(grid, column, row);
    }

    public void mouseClicked(MouseEvent mouseEvent, Grid grid, int column, int row) 
    {

        if (column < 0)
        {
            gridView.getErrorHandler().log("invalid column index", getClass().getName(), m_method_mouseclicked );
            return;
        }
        if (row < 0)
        {
            gridView.getErrorHandler().log("invalid row index", getClass().getName(), m_method_mouseclicked );
            return;
        }
	// a double click starts the edit of the cell
	if(mouseEvent.getClickCount()> 1)
	{	        		
		grid.startCellEdit(column,row);		
	}	
	// The base handler runs for every click, after a double click has already started the edit.
	super.mouseClicked(mouseEvent , grid,  column,  row);
    }    
    public void keyTyped(KeyEvent e, Grid grid, int column, int row) 
    {
        if (column < 0)
        {
            gridView.getErrorHandler().log("invalid column index", getClass().getName(), m_method_keytyped);
            return;
        }
        if (row < 0)
        {
            gridView.getErrorHandler().log("invalid row index", getClass().getName(), m_method_keytyped);
            return;
        }	
        // Only Tab, Escape and Enter reach the base handler; all other typed characters stop here.
        // Enter is checked both as VK_ENTER ('\n') and as '\r'.
        if(e.getKeyChar() == KeyEvent.VK_TAB || e.getKeyChar() == KeyEvent.VK_ESCAPE || e.getKeyChar() == KeyEvent.VK_ENTER ||
	   e.getKeyChar() == '\r')
	    super.keyTyped(e , grid,  column,  row);
    }
    public void mousePressed(MouseEvent mouseEvent, Grid grid, int column, int row)
    {
        if (column < 0)
        {
            gridView.getErrorHandler().log("invalid column index", getClass().getName(), m_method_mousepressed);
            return;
        }

        if(row < 0)
        {
            gridView.getErrorHandler().log("invalid row index", getClass().getName(), m_method_mousepressed);
            return;
        }

        boolean consumed = false;
        
        // A left press on a drill-out spot fires the drill-out gesture and counts as consumed, so
        // the base press handling is skipped.
        if (SwingUtilities.isLeftMouseButton(mouseEvent))
        {
            if (gridView.getDatabody().isDrillOut(column, row, mouseEvent.getX(), mouseEvent.getY()))
            {
                gridView.
                    getGridViewModel().
                    getGridViewControllerActions().databodyDrillOutGestureHappened(gridView,
                                                                                   column,
                                                                                   row);
                consumed = true;
	    }
       }
       // A right press outside the current selection replaces it with the clicked cell alone and
       // moves the focus cell there. A press inside the selection keeps the selection.
       if (SwingUtilities.isRightMouseButton(mouseEvent))
       {
           TwoDSelection selection = grid.getSelection();
	   if (!selection.containsCell(column, row))
	   {
	       grid.requestFocus();
               try
                 {
                     grid.deselectAll();
                     TwoDSelection sel = new TwoDSelection(column,
                                                           row);
                     grid.setSelection(sel);
                     grid.setFocusCell(new Cell(column, row));
                 }
                 catch (PropertyVetoException pve)
                 {
                     // A vetoed selection change is ignored and the press goes on.
                     pve = null;
                 }
           }
       }
       if (!consumed)
       {
	   // While set, cellEditing cancels any edit that the base press handling starts. It is reset
	   // afterwards, so only edits raised during this call are blocked.
	   blockEdit = true;
           super.mousePressed(mouseEvent, grid, column, row);
	   blockEdit = false;
       }

    }

    /**
       Called when the mouse is moved over a grid.
       @see java.awt.event.MouseMotionListener#mouseMoved
    */
    public void mouseMoved(MouseEvent e, Grid grid, int column, int row)
    {
        if (column < 0)
        {
            gridView.getErrorHandler().log("invalid column index", getClass().getName(), m_method_mousemoved);
            return;
        }
        if (row < 0)
        {
            gridView.getErrorHandler().log("invalid row index", getClass().getName(), m_method_mousemoved);
            return;
        }        
        // Both cursors come from the controller. The first is the one shown over drill-out spots.
        Cursor drillCursor = (gridView.getGridViewController()).
            getCursorType(13);
        Cursor defaultCursor = (gridView.getGridViewController()).
            getCursorType(0);
        if (gridView.getDatabody().isDrillOut(column,
                                              row,
                                              e.getX(),
                                              e.getY()))
        {
            // The grid's own cursor is remembered only when switching to the drill cursor. Moving
            // between drill spots therefore does not overwrite it.
            if (grid.getCursor() != drillCursor)
            {
                gridCursor = grid.getCursor();
                grid.setCursor(drillCursor);
            }
        }
        else
        {
            // The cursor is restored only if the drill cursor is showing. When nothing was
            // remembered, the controller's default cursor is used.
            if (grid.getCursor() == drillCursor)
            {
                //That is, if the cursor has changed....
                if (gridCursor != null)
                    grid.setCursor(gridCursor);
                else
                    grid.setCursor(defaultCursor);
            }
        }

        super.mouseMoved(e, grid, column, row);
   }
 public void cellEdited(TableEvent e)
 {}

 /**
    Cancels the edit while a mouse press is being handled or when the
    selection manager does not allow the cell to be edited.
 */
 public void cellEditing(TableEvent e)
 {
    	// The selection manager is asked using data indices from the model. The event is cast to
    	// Cancelable, so any event delivered here must implement it.
    	if (blockEdit ||
	    !gridView.getGridViewController().getGridViewSelectionManager().canEditCell(gridView.getGridViewModel().getDataFromTableRow(e.getCell().row), gridView.getGridViewModel().getDataFromTableCol(e.getCell().column)))
    		((Cancelable)e).cancel();

    }   
     /**
      * Commits the edit of the cell. If the cell has been changed, the databody
      * cache is cleared first.
      */
     public Object commitEdit(Grid grid, int column, int row) 
     {
         if (column < 0)
         {
             gridView.getErrorHandler().log("invalid column index", getClass().getName(), m_method_commitedit);
             return null;
         }
         if (row < 0)
         {
             gridView.getErrorHandler().log("invalid row index", getClass().getName(), m_method_commitedit);
             return null;
         }
         // The databody cache is cleared before the base commit, and only when the cell was
         // changed.
         if (isDirty(grid, column, row))
             gridView.getDatabody().clearCache();
         return super.commitEdit(grid, column, row);

     }
     
    /**
     * True only while mousePressed is delegating to the base handler.
     */
    protected boolean blockEdit = false;
    /**
       A reference to the associated GridView.
    */
    protected GridView gridView = null;
    /* if XOR cursor, remember original and use it when moving out of databody */
    private Cursor gridCursor = null;

    /**
     * Method signatures used as the location in error log entries.
     */
    private static final String m_method_startedit = "startEdit(Grid grid, int column, int row, Object data)";
    private static final String m_method_canceledit = "cancelEdit(Grid grid, int column, int row)";
    private static final String m_method_mouseclicked = "mouseClicked(MouseEvent mouseEvent, Grid grid, int column, int row) ";
    private static final String m_method_keytyped = "keyTyped(KeyEvent e, Grid grid, int column, int row)";
    private static final String m_method_mousepressed = "mousePressed(MouseEvent mouseEvent, Grid grid, int column, int row)";
    private static final String m_method_mousemoved = "mouseMoved(MouseEvent e, Grid grid, int column, int row)";
    private static final String m_method_commitedit = "commitEdit(Grid grid, int column, int row)";    
}
