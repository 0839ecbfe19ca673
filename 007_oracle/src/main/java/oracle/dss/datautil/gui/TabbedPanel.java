package oracle.dss.datautil.gui;

import javax.swing.JTabbedPane;

/**
 * Tabbed pane of the builder dialogs: one tab a panel.
 */
public class TabbedPanel extends JTabbedPane
{
  public TabbedPanel()
  {
    // Adds nothing to JTabbedPane, so tabs sit on top by default.
    super();
  }
}
