/*
 * Handles mouse presses and moves on a GridView databody: both handlers log and drop events with a
 * negative column or row, and otherwise do their own work before passing the event on to the
 * CellInputHandler base. A left press on a drill link starts a drill-out action, and a right press
 * on an unselected cell collapses the selection to that one cell. Moving the mouse swaps the grid
 * cursor to the controller's drill cursor over a drill link and back again, with gridCursor
 * keeping the cursor to restore between calls.
 */
package oracle.dss.gridView;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;

import javax.swing.SwingUtilities;

import oracle.bali.ewt.grid.CellInputHandler;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.TwoDSelection;

/**
 * <P>Listens for mouse events on the databody of a Grid.</P>
 * <P>This class also handles drill events for the GridView.  The drill events
 * correspond to a left-click on a drill link.</P>
 */
public class GridViewDatabodyInputHandler
	extends CellInputHandler
{
	/**
	 * Constructor for Databody Input Handler
	 */
	public GridViewDatabodyInputHandler( GridView gv )
	{
		_gridView = gv;
	}
	
  /**
	 * <P>Handles mousePressed event.  If it is on a drill link this also causes
	 * a drill action to occur.</P>
	 */

public void mousePressed( MouseEvent e, Grid grid, int column, int row )
{
  // Returning here also skips the base handler, so a bad index never reaches it.
  if (column < 0)
  {
    _gridView.getErrorHandler().log("invalid column index", this.getClass().getName(),
                                     m_method_mousepressed);

    return;
  }
    
  if (row < 0)
  {
    _gridView.getErrorHandler().log("invalid row index", this.getClass().getName(),
                                     m_method_mousepressed);
    return;
  }

  // The drill test uses the pixel position as well as the cell, so a click elsewhere in a
  // drillable cell does not drill. The drill action fires before the base handler sees the press.
  if ((SwingUtilities.isLeftMouseButton(e))&&(_gridView.getDatabody().isDrillOut(column, row, e.getX(), e.getY())))
  {
    _gridView.getGridViewModel().getGridViewControllerActions().databodyDrillOutGestureHappened(_gridView, column, row);
  }

  if (SwingUtilities.isRightMouseButton(e))
  {
    TwoDSelection selection = grid.getSelection(); 
    // A right click inside the current selection leaves a multi-cell selection as it is. Only a
    // click outside it replaces the selection with this single cell.
    if (!selection.containsCell(column, row))
    {
      grid.requestFocus();
      // A veto from any of these calls is swallowed, so the selection may be left partly changed.
      try
      {
        grid.deselectAll();
        TwoDSelection sel = new TwoDSelection(column, row);
        grid.setSelection(sel);
        grid.setFocusCell(new Cell(column,row));
      }
      catch (PropertyVetoException ex)
      {
      }
    }
  }

  super.mousePressed(e, grid, column, row);
}

public void mouseMoved( MouseEvent e, Grid grid, int column, int row )
{
  if (column < 0)
  {
    _gridView.getErrorHandler().log("invalid column index",
                                    this.getClass().getName(), m_method_mousemoved);
    return;
  }
  
  if (row < 0)
  {
    _gridView.getErrorHandler().log("invalid row index",
                                    this.getClass().getName(), m_method_mousemoved);
    return;
  }

  Cursor drillCursor = _gridView.getGridViewController().getCursorType(13);
  Cursor defaultCursor = _gridView.getGridViewController().getCursorType(0);
  if (_gridView.getDatabody().isDrillOut(column, row, e.getX(), e.getY()))
  {
    // The cursor is saved only on the switch to the drill cursor, so repeated moves over the link
    // never overwrite the saved cursor with the drill cursor itself.
    if (grid.getCursor() != drillCursor)
    {
      gridCursor = grid.getCursor();
      grid.setCursor(drillCursor);
    }
  }
  else
  {
    // A cursor other than the drill cursor is left alone. The drill cursor falls back to the
    // controller's default cursor when none was ever saved.
    if (grid.getCursor() == drillCursor)
    {
      if (gridCursor != null)
      {
        grid.setCursor(gridCursor);
      }
      else
        grid.setCursor(defaultCursor);
    }
  }

  super.mouseMoved(e, grid, column, row);
}

	private GridView _gridView = null;
  private Cursor gridCursor = null;

  /**
   * Method signatures passed to the error log so each entry names the handler it came from.
   */
  private final static String m_method_mousepressed = "mousePressed(MouseEvent e, Grid grid, int column, int row)";
  private final static String m_method_mousemoved = "mouseMoved(MouseEvent e, Grid grid, int column, int row)";
}
