/*
 * Toggle button that shows or hides the major tick marks of the selected Graph's O1, X1, Y1 and Y2
 * axes together. selectedAction reads the four ticks into the button state and keeps the graph,
 * actionPerformed writes the button state back to all four, and update enables the button only for
 * type codes outside the listed ranges.
 */
package oracle.dss.graph.gui;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.gui.DataviewTool;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.graph.Graph;

public class GridLineTool extends JToggleButton implements DataviewTool, ActionListener {

  /**
   * Holds the selected Graph, or null; actionPerformed casts it to Graph without a check.
   */
  Object m_currentDataView;

  private static final Insets insets0 = new Insets(0, 0, 0, 0);

  private ResourceBundle rBundle;          // Used to get resource strings.
  /**
   * False while selectedAction sets the button state, so that change is not applied back to the
   * graph.
   */
  private boolean m_enable = true;         // This is used for toggle button.

  static Class gridLineToolClass;

  public GridLineTool() {
    setEnabled(false);
    setIcon(makeImage("images/s_grid.gif"));
    setRolloverIcon(makeImage("images/l_grid.gif"));
    setRolloverSelectedIcon(makeImage("images/l_grid.gif"));

    addActionListener(this);
    setBorder(null);
  }


  public void selectedAction(ControllerEvent e, Dataview dataview, ToolBar toolbar) {
    m_enable = false;

    if (dataview instanceof Graph) {

      updateResourceBundle(dataview.getLocale());
      setToolTipText(rBundle.getString("GridLine"));
      // Shown as selected if any one of the four major ticks is visible.
      setSelected(((Graph) dataview).getO1MajorTick().isVisible() || ((Graph) dataview).getX1MajorTick().isVisible() || ((Graph) dataview).getY1MajorTick().isVisible() || ((Graph) dataview).getY2MajorTick().isVisible());
      setEnabled(true);
      m_currentDataView = dataview;
    }
    else {
      m_currentDataView = null;
      setEnabled(false);
    }

    m_enable = true;
  }

  public void actionPerformed(ActionEvent e) {

    // Apply the change of toggle button only if it is triggered by user action.
    if (m_enable == false || e == null)
      return;

    // All four ticks take the button state, so with only the Y1 ticks visible the button starts
    // selected and one press hides all four.
    if (e.getSource() == this) {
      ((Graph) m_currentDataView).getO1MajorTick().setVisible(isSelected());
      ((Graph) m_currentDataView).getX1MajorTick().setVisible(isSelected());
      ((Graph) m_currentDataView).getY1MajorTick().setVisible(isSelected());
      ((Graph) m_currentDataView).getY2MajorTick().setVisible(isSelected());

    }
  }

  public void update() {

    if (m_currentDataView == null)
      return;

    // Because && binds tighter than ||, this disables the button for codes 55 to 60, 93, 94 and 0
    // to 14; for example 57 disables and 17 enables. The selection itself is left unchanged.
    if (((Graph) m_currentDataView).getGraphType() >= 55 && ((Graph) m_currentDataView).getGraphType() <= 60 ||
        ((Graph) m_currentDataView).getGraphType() == 93   ||
        ((Graph) m_currentDataView).getGraphType() == 94 ||
        ((Graph) m_currentDataView).getGraphType() >= 0 && ((Graph) m_currentDataView).getGraphType() <= 14)
      setEnabled(false);
    else
      setEnabled(true);
  }

  private ImageIcon makeImage(String iconName) {
    // Caches the Class in gridLineToolClass on first use so later icons skip Class.forName.
    Class o = gridLineToolClass != null ? gridLineToolClass : (gridLineToolClass = loadClass("oracle.dss.graph.gui.GridLineTool"));
    return new ImageIcon(ImageUtils.getImageResource(o, iconName));

  }

  private void updateResourceBundle(Locale currentLoc) {
    if (currentLoc != null) {
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.GraphToolBarResources", currentLoc);
    }
    else {
      // Default locale
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.GraphToolBarResources");
    }

  }

  public void cleanUp() {
  }
  /**
   * Turns a missing class into NoClassDefFoundError, so makeImage need not handle the checked
   * exception.
   */
  static Class loadClass(String s) {
            try {
            return Class.forName(s);
            } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
        }
}
