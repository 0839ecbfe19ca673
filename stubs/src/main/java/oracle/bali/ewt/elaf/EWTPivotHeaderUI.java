// Stand-in for the widget kit class oracle.bali.ewt.elaf.EWTPivotHeaderUI, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.elaf;

import java.awt.Color;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.pivot.PivotHeader;

/** How a pivot header looks: the colors of an item being swapped. */
public class EWTPivotHeaderUI extends ComponentUI
{
  public Color getSwapForegroundColor(PivotHeader header, Appearance appearance)
  {
    Color c = UIManager.getColor("textHighlightText");
    return (c != null) ? c : Color.white;
  }

  public Color getSwapBackgroundColor(PivotHeader header, Appearance appearance)
  {
    Color c = UIManager.getColor("textHighlight");
    return (c != null) ? c.darker() : Color.darkGray;
  }
}
