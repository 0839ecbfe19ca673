// Stand-in for the widget kit class oracle.bali.ewt.grid.ToolTipProvider, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.grid;

import oracle.bali.ewt.header.Header;

/**
 * Gives the tool tips of the cells of a grid and of the items of a header
 * (set on them with setToolTipManager); null means no tip.
 */
public interface ToolTipProvider
{
  public String getCellToolTipValue(Grid grid, int column, int row);

  public String getItemToolTipValue(Header header, int item);
}
