// Stand-in for the widget kit class oracle.bali.ewt.grid.GridSelectionManager, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.grid;

import java.beans.PropertyVetoException;
import oracle.bali.ewt.selection.TwoDSelection;

/** Keeps the selection of a grid and says what may be selected. */
public interface GridSelectionManager
{
  public void setGrid(Grid grid);

  public TwoDSelection getSelection();

  public void setSelection(TwoDSelection selection) throws PropertyVetoException;

  /** Adds to the current selection. */
  public void addSelection(TwoDSelection selection) throws PropertyVetoException;

  public void deselectAll() throws PropertyVetoException;

  public void selectAll() throws PropertyVetoException;

  /** Whether a mouse or key gesture at the cell may select it (and extend with shift/ctrl). */
  public boolean isMultipleSelectionAllowed();
}
