// Stand-in for the widget kit class oracle.bali.ewt.help.HelpProvider, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.help;

import java.awt.Component;

/** Shows the help for a component, by the help id set on it (HelpUtils). */
public interface HelpProvider
{
  public void showHelp(Component component) throws HelpUnavailableException;

  public void showHelp(Component component, String helpID) throws HelpUnavailableException;
}
