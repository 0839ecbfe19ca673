// Stand-in for the widget kit class oracle.bali.ewt.statusBar.StatusBar, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.statusBar;

import java.awt.FlowLayout;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import oracle.bali.ewt.LWComponent;

/** A bar at the foot of a window that shows a status text. */
public class StatusBar extends LWComponent
{
  private JLabel _label = new JLabel(" ");

  public StatusBar()
  {
    setLayout(new FlowLayout(FlowLayout.LEADING, 4, 1));
    setBorder(BorderFactory.createLoweredBevelBorder());
    add(_label);
  }

  public void setText(String text) { _label.setText(text == null || text.length() == 0 ? " " : text); }
  public String getText() { return _label.getText(); }
}
