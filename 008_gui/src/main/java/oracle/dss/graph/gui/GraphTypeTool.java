/*
 * Provides a toolbar holding one image combo box through which the user views and changes the type
 * of the selected Graph. selectedAction and update map the graph's current type code onto one of
 * thirteen combo indices. actionPerformed maps a chosen index back, either through m_graphTypes
 * or, for the point and combination entries, by toggling the data line or the series markers. The
 * m_enable flag is cleared around programmatic selection so those changes are not written back to
 * the graph. The nested renderer draws each entry from a shared array holding normal and selected
 * icons.
 */
package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JToolBar;
import javax.swing.ListCellRenderer;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.gui.DataviewTool;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.graph.Graph;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.SeriesOutOfRangeException;

public class GraphTypeTool extends JToolBar implements DataviewTool, ActionListener {

  Object m_selectedObject;
  /**
   * Graph type code applied for each combo index. Indices 11 and 12 take their own branches in
   * actionPerformed, so only entries 0 to 10 reach setGraphType.
   */
  protected int[] m_graphTypes;
  /**
   * Set to a Graph by selectedAction and cleared to null when any other dataview is selected.
   */
  protected Dataview m_currentDataView;
  protected ToolBar m_toolBar;
  /**
   * False while the tool itself changes the selection, because setSelectedIndex fires an
   * ActionEvent that actionPerformed must ignore.
   */
  protected boolean m_enable = true;       // This is used for combo box.

  protected JComboBox m_graphType = new JComboBox();


  private static final Insets insets0 = new Insets(0, 0, 0, 0);

  /**
   * Null until selectedAction first sees a Graph, so getString must not be reached before that.
   */
  private ResourceBundle rBundle;          // Get bundle used to internationalize strings.
  
  /**
   * Caches the Class object that makeImage loads resources against, filled on first use.
   */
  static Class graphTypeToolClass;

  public GraphTypeTool() {

    // Slots 0 to 12 hold the normal icons and slots 13 to 25 the matching selected icons, so the
    // renderer finds a selected icon at index + 13; for example the pie entry uses 4 and 17.
    ImageIcon[] images = new ImageIcon[26];
    m_graphTypes = new int[13];

    // Bar chart
    images[0] = makeImage("images/es_bar_vert_clust.gif");
    m_graphTypes[0] = 17;

    // Horizontal bar chart    
    images[1] = makeImage("images/es_bar_horiz_clust.gif");
    m_graphTypes[1] = 24;

    // Line graph
    images[2] = makeImage("images/es_line_vert_abs.gif");
    m_graphTypes[2] = 41;

    // Area chart
    images[3] = makeImage("images/es_area_vert_abs.gif");
    m_graphTypes[3] = 31;

    // Pie chart
    images[4] = makeImage("images/es_pie.gif");
    m_graphTypes[4] = 55;

    // Polar chart
    images[5] = makeImage("images/es_polar.gif");
    m_graphTypes[5] = 65;

    // Radar chart
    images[6] = makeImage("images/es_radar_line.gif");
    m_graphTypes[6] = 67;

    // Scatter chart
    images[7] = makeImage("images/es_scatter.gif");
    m_graphTypes[7] = 61;

    // Bubble chart
    images[8] = makeImage("images/es_bubble.gif");
    m_graphTypes[8] = 89;

    // Stock chart
    images[9] = makeImage("images/es_stock_hilo_close.gif");
    m_graphTypes[9] = 76;

    // Three-D bar chart
    images[10] = makeImage("images/es_threed_bar.gif");
    m_graphTypes[10] = 0;

    // Point chart
    images[11] = makeImage("images/es_point_vert_abs.gif");
    m_graphTypes[11] = 52;

    // Combination chart
    images[12] = makeImage("images/es_combo_graph.gif");
    m_graphTypes[12] = 52;

    // Bar chart (selected)
    images[13] = makeImage("images/S_BAR_VERT_CLUST.gif");

    // Horizontal bar chart (selected)
    images[14] = makeImage("images/S_BAR_HORIZ_CLUST.gif");

    // Line graph (selected)
    images[15] = makeImage("images/S_LINE_VERT_ABS.gif");

    // Area chart (selected)
    images[16] = makeImage("images/S_AREA_VERT_ABS.gif");

    // Pie chart (selected)
    images[17] = makeImage("images/S_PIE.gif");

    // Polar chart (selected)
    images[18] = makeImage("images/S_POLAR.gif");

    // Radar chart (selected)
    images[19] = makeImage("images/S_RADAR_LINE.gif");

    // Scatter chart (selected)
    images[20] = makeImage("images/S_SCATTER.gif");

    // Bubble chart (selected)
    images[21] = makeImage("images/S_BUBBLE.gif");

    // Stock chart (selected)
    images[22] = makeImage("images/S_STOCK_HILO_CLOSE.gif");

    // Three-D bar chart (selected)
    images[23] = makeImage("images/S_THREED_BAR.gif");

    // Point chart (selected)
    images[24] = makeImage("images/S_POINT_VERT_ABS.gif");

    // Combination chart (selected)
    images[25] = makeImage("images/S_COMBO_GRAPH.gif");


    // Only the thirteen normal icons become items; the selected ones are reached solely through
    // the renderer.
    for (int i = 0; i < 13; i++)
      m_graphType.addItem(images[i]);

    // A fixed 40 by 32 combo inside a fixed 55 by 32 toolbar keeps the tool from stretching in its
    // container.
    m_graphType.setMinimumSize(new Dimension(40, 32));
    m_graphType.setMaximumSize(new Dimension(40, 32));
    m_graphType.setPreferredSize(new Dimension(40, 32));

    GraphTypeCellRenderer renderer = new GraphTypeCellRenderer(this, images);
    m_graphType.setRenderer(renderer);

    m_graphType.addActionListener(this);
    // Stays disabled until selectedAction supplies a Graph.
    m_graphType.setEnabled(false);

    add(m_graphType);

    setMinimumSize(new Dimension(55, 32));
    setMaximumSize(new Dimension(55, 32));
    setPreferredSize(new Dimension(55, 32));

    setMargin(new Insets(0, 0, 0, 0));
    setBorderPainted(false);
  }


  /**
   * For a Graph this reloads the tooltip for the graph's locale, enables the combo, keeps the
   * graph and toolbar for actionPerformed, and selects the entry matching the current type. Any
   * other dataview only clears m_currentDataView; the combo's enabled state is left as it was.
   */
  public void selectedAction(ControllerEvent e, Dataview dataview, ToolBar toolbar) {

    if (dataview instanceof Graph) {

      updateResourceBundle(dataview.getLocale());
      m_graphType.setToolTipText(rBundle.getString("GraphType"));
      m_graphType.setEnabled(true);
      m_currentDataView = dataview;
      m_toolBar = toolbar;

      int graphType = -1;
      // Maps the type code to a combo index. Code 17 resolves to the combination entry when any
      // series carries a marker, and code 41 to the point entry when the data line is hidden; for
      // example 41 with the line hidden gives 11, with it shown gives 2. Unlisted codes leave -1.
      switch (((Graph) m_currentDataView).getGraphType()) {
      case 0:
      case 4:
      case 6:
      case 7:
      case 12:
        graphType = 10;         // Three-D bar chart
        break;
      case 17:
        if (isCombinationType())
          graphType = 12;
        else
          graphType = 0;         // Bar chart
        break;
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
        graphType = 0;
        break;
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
        graphType = 1;           // Horizontal bar chart
        break;
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
        graphType = 3;           // Area chart
        break;
      case 41:
        graphType = 2;           // Line chart
        if (isPointType()) {
          graphType = 11;        // Point chart
        }
        break;
      case 42:
      case 43:
      case 44:
      case 45:
      case 46:
      case 47:
        graphType = 2;
        break;
      case 55:
      case 56:
      case 57:
      case 58:
      case 93:
      case 94:
        graphType = 4;           // Pie chart
        break;
      case 61:
      case 62:
      case 63:
      case 64:
        graphType = 7;          // Scatter chart
        break;
      case 65:
        graphType = 5;          // Polar chart
        break;
      case 67:
        graphType = 6;          // Radar chart
        break;
      case 70:
      case 71:
      case 76:
      case 88:
        graphType = 9;          // Stock chart
        break;
      case 89:
        graphType = 8;          // Bubble chart
        break;
      default:
        break;
      }

      // Apply the change of combo box only if it is triggered by user action.
      m_enable = false;
      // An unmapped code (-1) falls back to the bar entry at index 0.
      if (graphType >= 0 && graphType < 13) {
        m_graphType.setSelectedIndex(graphType);
      }
      else
        m_graphType.setSelectedIndex(0);

      m_enable = true;
    }
    else {
      m_currentDataView = null;
    }
  }

  /**
   * Applies a user's choice: index 12 turns on combination markers over type 17, index 11 switches
   * to type 41 with the data line hidden, and any other index clears both modes and sets
   * m_graphTypes[index], so index 1 sets type 24. Each path then asks the saved toolbar to update.
   */
  public void actionPerformed(ActionEvent e) {
    int index;
    // Apply the change of combo box only if it is triggered by user action.
    if (m_enable == false || e == null)
      return;

    // When the graph is non-null, m_toolBar is set as well, since selectedAction assigns both
    // together.
    if (m_currentDataView == null)
      return;

    if (e.getSource() == m_graphType) {

      int graphType = m_graphType.getSelectedIndex();
      index = m_graphTypes[graphType];

      // Point mode is cleared first so the data line is shown again before markers are applied.
      if (m_graphType.getSelectedIndex() == 12) {    // combination chart type
        _setPointType(false);
        _setCombinationType(true);
        m_toolBar.update();
        return;
      }
      else if (m_graphType.getSelectedIndex() == 11) {  // point chart type
        // Clearing combination mode zeroes every nonzero series marker before the line type is
        // set.
        _setCombinationType(false);
        _setPointType(true);
        m_toolBar.update();
        return;
      }
      else {
        // Both modes are undone, which shows the data line and removes markers, so a plain type is
        // not later read back as point or combination.
        _setCombinationType(false);
        _setPointType(false);
        ((Graph) m_currentDataView).setGraphType(index);
        m_toolBar.update();
        return;
      }
    }
  }

  /**
   * Re-syncs the selection with the graph's type after it changes elsewhere. Unlike selectedAction
   * it also maps code 91 to the bubble entry, does nothing when no Graph is held, and does not
   * reload the tooltip.
   */
  public void update() {

    if (m_currentDataView instanceof Graph) {
      m_graphType.setEnabled(true);

      int graphType = -1;
      switch (((Graph) m_currentDataView).getGraphType()) {
      case 0:
      case 4:
      case 6:
      case 7:
      case 12:
        graphType = 10;          // Three-D bar chart
        break;
      case 17:
        if (isCombinationType())
          graphType = 12;        // combination type
        else
          graphType = 0;         // Bar chart
        break;
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
        graphType = 0;
        break;
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
        graphType = 1;           // Horizontal bar chart
        break;
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
        graphType = 3;           // Area chart
        break;
      case 41:
        graphType = 2;           // Line chart
        if (isPointType()) {
          graphType = 11;        // Point chart
        }
        break;
      case 42:
      case 43:
      case 44:
      case 45:
      case 46:
      case 47:
        graphType = 2;
        break;
      case 55:
      case 56:
      case 57:
      case 58:
      case 93:
      case 94:
        graphType = 4;           // Pie chart
        break;
      case 61:
      case 62:
      case 63:
      case 64:
        graphType = 7;          // Scatter chart
        break;
      case 65:
        graphType = 5;          // Polar chart
        break;
      case 67:
        graphType = 6;          // Radar chart
        break;
      case 70:
      case 71:
      case 76:
      case 88:
        graphType = 9;          // Stock Chart
        break;
      case 89:
      case 91:
        graphType = 8;
        break;
      default:
        break;
      }

      // Suppresses actionPerformed while the selection is set programmatically.
      m_enable = false;
      if (graphType >= 0 && graphType < 13) {
        m_graphType.setSelectedIndex(graphType);
      }
      else
        m_graphType.setSelectedIndex(0);

      m_enable = true;
    }
  }

  /**
   * Renders each entry as an opaque label: selected cells get the selected icon on white, others
   * the normal icon on gray.
   */
  static class GraphTypeCellRenderer extends JLabel implements ListCellRenderer {

    private GraphTypeTool tool;
    protected ImageIcon[] m_graphTypeIcons;

   public GraphTypeCellRenderer(GraphTypeTool tool,ImageIcon[] buttonGraphTypes) {
     this.tool = tool;
     this.tool = tool;
     this.m_graphTypeIcons = buttonGraphTypes;

     setOpaque(true);
   }

   public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
     int graphType = 0;

     // JComboBox renders its closed display with index -1, which falls to the else branch.
     if (index >= 0 && index <= 12) {
       if (isSelected) {
         setIcon(m_graphTypeIcons[index + 13]);
         setBackground(Color.white);
       }
       else {
         setIcon(m_graphTypeIcons[index]);
         setBackground(Color.gray);
       }
     }
     else {
       // No valid list index: show the icon of the current graph type.
       if (tool.m_currentDataView != null) {
         // Repeats update's mapping so the closed box shows the graph's current type; unmapped
         // codes keep 0, the bar icon.
         switch (((Graph) tool.m_currentDataView).getGraphType()) {
         case 0:
         case 4:
         case 6:
         case 7:
         case 12:
           graphType = 10;
           break;
         case 17:
           if (tool.isCombinationType())
             graphType = 12;
           else
             graphType = 0;
           break;
         case 18:
         case 19:
         case 20:
         case 21:
         case 22:
         case 23:
           graphType = 0;
           break;
         case 24:
         case 25:
         case 26:
         case 27:
         case 28:
         case 29:
         case 30:
           graphType = 1;
           break;
         case 31:
         case 32:
         case 33:
         case 34:
         case 35:
           graphType = 3;
           break;
         case 41:
           graphType = 2;
           if (tool.isPointType()) {
             graphType = 11;
           }
           break;
         case 42:
         case 43:
         case 44:
         case 45:
         case 46:
         case 47:
           graphType = 2;
           break;
         case 55:
         case 56:
         case 57:
         case 58:
         case 93:
         case 94:
           graphType = 4;
           break;
         case 61:
         case 62:
         case 63:
         case 64:
           graphType = 7;
           break;
         case 65:
           graphType = 5;
           break;
         case 67:
           graphType = 6;
           break;
         case 70:
         case 71:
         case 76:
         case 88:
           graphType = 9;
           break;
         case 89:
         case 91:
           graphType = 8;
           break;
         default:
            break;
         }
       }
       else
         graphType = 0;

       if (isSelected) {
         setIcon(m_graphTypeIcons[graphType + 13]);
         setBackground(Color.white);
       }
       else {
         setIcon(m_graphTypeIcons[graphType]);
         setBackground(Color.gray);
       }
     }
     return this;
   }
 }


 /**
  * Loads an icon relative to this class, filling graphTypeToolClass on first use so later calls
  * skip Class.forName.
  */
 private ImageIcon makeImage(String path) {
    Class o = graphTypeToolClass != null ? graphTypeToolClass : (graphTypeToolClass = loadClass("oracle.dss.graph.gui.GraphTypeTool"));
    return new ImageIcon(ImageUtils.getImageResource(o, path));
 }



  /**
   * True whenever the graph's data line is hidden, whatever its type; callers consult it only for
   * code 41. False when no graph is held.
   */
  public boolean isPointType() {
    if (m_currentDataView == null)
      return false;

    if (((Graph) m_currentDataView).isLineDataLineDisplayed()) {
      return false;  // this is a normal line graph
    }
    else {
      return true;

    }

  }

  /**
   * True if any series from 0 to getRowCount() - 1 has a nonzero marker type; a
   * SeriesOutOfRangeException or EdgeOutOfRangeException ends the scan with false.
   */
  public boolean isCombinationType() {
    if (m_currentDataView == null)
      return false;

    try {
      for (int i = 0; i < ((Graph) m_currentDataView).getRowCount(); i++) {
        if (((Graph) m_currentDataView).getUISeries().getMarkerType(i) != 0) {
          return true;
        }
      }
    } catch (SeriesOutOfRangeException ex) {
    } catch (EdgeOutOfRangeException ex) {
    }
    return false;
  }

  /**
   * Turning on sets type 41; either way the data line is shown exactly when flag is false.
   */
  private void _setPointType(boolean flag) {

    if (flag) {
      // A point graph is a line graph with the data line hidden.
      ((Graph) m_currentDataView).setGraphType(41);
    }

    ((Graph) m_currentDataView).setLineDataLineDisplayed(!flag);

  }

  /**
   * Turning on sets type 17 and, unless some series already has a marker, gives series marker
   * types 1, 2 and 3 in turn, so series 0, 3, 6 get 1 and series 1, 4, 7 get 2. Turning off resets
   * every nonzero marker to 0. Either out-of-range exception stops the loop, keeping markers
   * already set.
   */
  private void _setCombinationType(boolean flag) {
    if (flag) {
      ((Graph) m_currentDataView).setGraphType(17);
      // Existing markers are kept so a previous combination layout is not overwritten.
      if (this.isCombinationType()) {
        return;
      }
      try {
        for (int i = 0; i < ((Graph) m_currentDataView).getRowCount(); i+=3) {
          ((Graph) m_currentDataView).getUISeries().setMarkerType(1, i);
          ((Graph) m_currentDataView).getUISeries().setMarkerType(2, i+1);
          ((Graph) m_currentDataView).getUISeries().setMarkerType(3, i+2);
        }
        return;
      } catch (SeriesOutOfRangeException ex) {
        return;
      } catch (EdgeOutOfRangeException ex) {
        return;
      }
    }
    else {
      try {
        for (int i = 0; i < ((Graph) m_currentDataView).getRowCount(); i++) {
          if (((Graph) m_currentDataView).getUISeries().getMarkerType(i) !=
              0) {
            ((Graph) m_currentDataView).getUISeries().setMarkerType(
                0, i);
          }
        }
        return;
      } catch (SeriesOutOfRangeException ex) {
        return;
      } catch (EdgeOutOfRangeException ex) {
        return;
      }
    }

  }
  public void cleanUp() {
  }

  /**
   * A null locale uses the default-locale lookup; ResourceBundle.getBundle throws
   * MissingResourceException when no bundle is found.
   */
  private void updateResourceBundle(Locale currentLoc) {
    if (currentLoc != null) {
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.GraphToolBarResources", currentLoc);
    }
    else {
      // Default locale
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.GraphToolBarResources");
    }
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
