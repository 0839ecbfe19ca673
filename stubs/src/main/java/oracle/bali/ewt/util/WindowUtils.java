// Stand-in for the widget kit class oracle.bali.ewt.util.WindowUtils, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.util;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import javax.swing.SwingUtilities;

public final class WindowUtils
{
  private WindowUtils() {}

  /** The window that holds the component, or null. */
  public static Window getWindow(Component c)
  {
    if (c == null)
      return null;
    if (c instanceof Window)
      return (Window)c;
    return SwingUtilities.getWindowAncestor(c);
  }

  /** The frame that holds the component, or a shared hidden frame when it has none. */
  public static Frame parentFrame(Component c)
  {
    for (Component p = c; p != null; p = p.getParent())
      if (p instanceof Frame)
        return (Frame)p;
    Window w = getWindow(c);
    while (w != null && !(w instanceof Frame))
      w = w.getOwner();
    if (w != null)
      return (Frame)w;
    return (Frame)new javax.swing.JDialog().getOwner();
  }

  /** Centers the window over the other window, or over the screen when that is null. */
  public static void centerWindow(Window window, Window over)
  {
    Rectangle area;
    if (over != null && over.isShowing())
      area = over.getBounds();
    else
    {
      Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
      area = new Rectangle(0, 0, screen.width, screen.height);
    }
    Dimension size = window.getSize();
    window.setLocation(area.x + (area.width - size.width) / 2,
                       area.y + (area.height - size.height) / 2);
  }

  public static void centerWindow(Window window)
  {
    centerWindow(window, null);
  }
}
