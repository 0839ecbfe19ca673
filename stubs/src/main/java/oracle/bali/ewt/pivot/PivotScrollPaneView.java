// Stand-in for the widget kit class oracle.bali.ewt.pivot.PivotScrollPaneView, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.pivot;

import java.awt.BorderLayout;
import java.awt.Component;
import oracle.bali.ewt.LWComponent;

/** The view of one part (orientation) of a pivot table inside its scrolling. */
public class PivotScrollPaneView extends LWComponent
{
  private PivotTable _table;
  private int _orientation;

  public PivotScrollPaneView(PivotTable table, int orientation, Component view)
  {
    _table = table;
    _orientation = orientation;
    setLayout(new BorderLayout());
    if (view != null)
      add(view, BorderLayout.CENTER);
  }

  public PivotTable getPivotTable() { return _table; }
  public int getOrientation() { return _orientation; }
}
