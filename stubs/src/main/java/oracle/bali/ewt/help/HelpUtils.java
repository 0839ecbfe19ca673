// Stand-in for the widget kit class oracle.bali.ewt.help.HelpUtils, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.help;

import java.awt.Component;
import javax.swing.JComponent;

/**
 * Help ids and providers kept on components (as client properties); a
 * component without its own takes its parent's.
 */
public final class HelpUtils
{
  private static final String _ID_KEY = "oracle.bali.ewt.help.HelpID";
  private static final String _PROVIDER_KEY = "oracle.bali.ewt.help.HelpProvider";

  private HelpUtils() {}

  public static void setHelpID(Component c, String id)
  {
    if (c instanceof JComponent)
      ((JComponent)c).putClientProperty(_ID_KEY, id);
  }

  public static String getHelpID(Component c)
  {
    for (Component p = c; p != null; p = p.getParent())
      if (p instanceof JComponent && ((JComponent)p).getClientProperty(_ID_KEY) != null)
        return (String)((JComponent)p).getClientProperty(_ID_KEY);
    return null;
  }

  public static void setHelpProvider(Component c, HelpProvider provider)
  {
    if (c instanceof JComponent)
      ((JComponent)c).putClientProperty(_PROVIDER_KEY, provider);
  }

  public static HelpProvider getHelpProvider(Component c)
  {
    for (Component p = c; p != null; p = p.getParent())
      if (p instanceof JComponent && ((JComponent)p).getClientProperty(_PROVIDER_KEY) != null)
        return (HelpProvider)((JComponent)p).getClientProperty(_PROVIDER_KEY);
    return null;
  }

  /** Shows the component's help through its provider; false when there is none or it failed. */
  public static boolean showHelp(Component c)
  {
    HelpProvider provider = getHelpProvider(c);
    if (provider == null)
      return false;
    try
    {
      provider.showHelp(c, getHelpID(c));
      return true;
    }
    catch (HelpUnavailableException e)
    {
      return false;
    }
  }
}
