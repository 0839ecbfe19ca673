// Stand-in for the widget kit class oracle.bali.ewt.table.SpreadSheet, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.table;

import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.TwoDModel;

/** A spread table whose cells can be edited in place. */
public class SpreadSheet extends SpreadTable
{
  public SpreadSheet(TwoDModel data, OneDModel columnHeaderData, OneDModel rowHeaderData)
  {
    super(data, columnHeaderData, rowHeaderData);
    getGrid().setDefaultInputHandler(new oracle.bali.ewt.grid.TextFieldInputHandler());
    getGrid().setEditable(true);
  }
}
