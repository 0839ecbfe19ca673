/*
 * JPanel with a StandardBorder that can stack an array of components vertically: setComponents
 * switches the layout to StandardLayout and puts a fixed vertical gap between neighbouring
 * components.
 */
package oracle.dss.queryBuilder;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.dss.datautil.gui.StandardBorder;

public class StandardPanel extends JPanel
{
  /*****************************************************************************/
  // Constructor
  /*****************************************************************************/

  public StandardPanel()
  {
    // JPanel's default FlowLayout stays in place until setComponents is called.
    setBorder(new StandardBorder());
  }

  public StandardPanel(LayoutManager layout)
  {
    super(layout);
    setBorder(new StandardBorder());
  }

  public StandardPanel(Component[] comps)
  {
    setBorder(new StandardBorder());
    setComponents(comps);
  }

  /*****************************************************************************/
  // Public Instance Methods
  /*****************************************************************************/

  public void setComponents(Component[] comps)
  {
    // Replaces any layout given to the constructor; a null array throws NullPointerException at
    // comps.length.
    setLayout(new StandardLayout(this));
    for (int i = 0; i < comps.length; i++)
    {
      Component c = comps[i];
      add(c);
      // No gap follows the last component. For [label, field, button] the children become label,
      // 3-pixel strut, field, 5-pixel strut, button.
      if (i < comps.length-1)
      {
        // If COMPONENT is a LABEL, add less space
        if (c instanceof JLabel)
        {
          add(Box.createRigidArea(new Dimension(0,3)));
        }
        else
        {
          add(Box.createRigidArea(new Dimension(0,5)));
        }
      }
    }
  }
}
