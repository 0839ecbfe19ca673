// Stand-in for the widget kit class oracle.bali.ewt.util.MenuUtils, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.util;

import java.awt.Component;
import javax.swing.JPopupMenu;

public final class MenuUtils
{
  private MenuUtils() {}

  public static void showPopupMenu(JPopupMenu menu, Component invoker, int x, int y)
  {
    menu.show(invoker, x, y);
  }
}
