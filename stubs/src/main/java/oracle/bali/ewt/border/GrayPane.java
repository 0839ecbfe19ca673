// Stand-in for the widget kit class oracle.bali.ewt.border.GrayPane, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.border;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import javax.swing.BorderFactory;
import javax.swing.UIManager;
import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.olaf.ColorScheme;

/** Sets a component on a gray (dark look) background with a margin around it. */
public class GrayPane extends LWComponent
{
  public GrayPane()
  {
    this(null);
  }

  public GrayPane(Component content)
  {
    setLayout(new BorderLayout());
    setOpaque(true);
    Color c = UIManager.getColor(ColorScheme.DARK_LOOK);
    setBackground(c != null ? c : UIManager.getColor("control"));
    setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    if (content != null)
      add(content, BorderLayout.CENTER);
  }
}
