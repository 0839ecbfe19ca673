// Stand-in for the widget kit class oracle.bali.ewt.scrolling.EWTScrollPane, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.scrolling;

import java.awt.Component;
import javax.swing.JScrollPane;

/** A scroll pane. */
public class EWTScrollPane extends JScrollPane
{
  public EWTScrollPane() { super(); }
  public EWTScrollPane(Component view) { super(view); }
}
