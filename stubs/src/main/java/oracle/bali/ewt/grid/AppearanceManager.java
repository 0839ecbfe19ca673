// Stand-in for the widget kit class oracle.bali.ewt.grid.AppearanceManager, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.grid;

import oracle.bali.ewt.graphics.Appearance;

/** Gives the appearance each cell of a grid is painted with. */
public interface AppearanceManager
{
  /** The appearance of the cell, or null for the grid's own. */
  public Appearance getCellPaintingAppearance(int column, int row);
}
