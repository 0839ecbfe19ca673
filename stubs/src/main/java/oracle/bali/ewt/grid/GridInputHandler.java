// Stand-in for the widget kit class oracle.bali.ewt.grid.GridInputHandler, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.grid;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.TwoDSelection;

/**
 * Handles the mouse and keys over the cells of a grid. The grid calls it
 * with the cell under the mouse (the event's point made relative to that
 * cell). By default a press selects the cell (ctrl adds it, shift extends
 * from the focus cell) and makes it the focus cell; the arrow keys move the
 * focus cell.
 */
public class GridInputHandler implements java.io.Serializable
{
  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    if (e.isConsumed() || column < 0 || row < 0)
      return;
    grid.requestFocus();
    try
    {
      Cell focus = grid.getFocusCell();
      if (e.isShiftDown() && focus != null && grid.getGridSelectionManager() != null
          && grid.getGridSelectionManager().isMultipleSelectionAllowed())
      {
        TwoDSelection sel = new TwoDSelection(focus.column, focus.row);
        sel = new TwoDSelection(focus.column, focus.row,
          new oracle.bali.ewt.selection.CellRange[] { new oracle.bali.ewt.selection.CellRange(focus.column, focus.row, column, row) });
        grid.setSelection(sel);
        return;
      }
      if (e.isControlDown() && grid.getGridSelectionManager() != null)
        grid.getGridSelectionManager().addSelection(new TwoDSelection(column, row));
      else
      {
        grid.deselectAll();
        grid.setSelection(new TwoDSelection(column, row));
      }
      grid.setFocusCell(new Cell(column, row));
    }
    catch (PropertyVetoException ex)
    {
    }
  }

  public void mouseReleased(MouseEvent e, Grid grid, int column, int row) {}
  public void mouseClicked(MouseEvent e, Grid grid, int column, int row) {}
  public void mouseDragged(MouseEvent e, Grid grid, int column, int row) {}
  public void mouseMoved(MouseEvent e, Grid grid, int column, int row) {}
  public void mouseEntered(MouseEvent e, Grid grid, int column, int row) {}
  public void mouseExited(MouseEvent e, Grid grid, int column, int row) {}

  public void keyPressed(KeyEvent e, Grid grid, int column, int row)
  {
    int c = column, r = row;
    switch (e.getKeyCode())
    {
      case KeyEvent.VK_LEFT: c = grid.getPreviousVisibleColumn(column); break;
      case KeyEvent.VK_RIGHT: c = grid.getNextVisibleColumn(column); break;
      case KeyEvent.VK_UP: r = grid.getPreviousVisibleRow(row); break;
      case KeyEvent.VK_DOWN: r = grid.getNextVisibleRow(row); break;
      default: return;
    }
    if (c < 0 || r < 0)
      return;
    e.consume();
    try
    {
      grid.deselectAll();
      grid.setSelection(new TwoDSelection(c, r));
      grid.setFocusCell(new Cell(c, r));
    }
    catch (PropertyVetoException ex)
    {
    }
    grid.scrollColumnIntoView(c);
    grid.scrollRowIntoView(r);
  }

  public void keyReleased(KeyEvent e, Grid grid, int column, int row) {}
  public void keyTyped(KeyEvent e, Grid grid, int column, int row) {}
}
