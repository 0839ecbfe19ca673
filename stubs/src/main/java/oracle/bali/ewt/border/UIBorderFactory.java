// Stand-in for the widget kit class oracle.bali.ewt.border.UIBorderFactory, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.border;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

public final class UIBorderFactory
{
  private UIBorderFactory() {}

  public static Border getLoweredBevelBorder() { return BorderFactory.createLoweredBevelBorder(); }
  public static Border getRaisedBevelBorder() { return BorderFactory.createRaisedBevelBorder(); }
  public static Border getEtchedBorder() { return BorderFactory.createEtchedBorder(); }
}
