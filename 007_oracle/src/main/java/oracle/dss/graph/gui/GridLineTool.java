/*
 * Provides a toolbar toggle button that shows or hides the major grid lines of a graph dataview.
 * When a dataview is selected, selectedAction copies the visibility of the graph's four major tick
 * objects (O1, X1, Y1, Y2) into the button's selected state. It also enables the button only for
 * graph types that support grid lines. A click then writes the selected state back to all four
 * tick objects and fires a property change. The graph remembered in selectedAction is the one
 * later clicks and update calls act on, so selectedAction must run before either.
 */
package oracle.dss.graph.gui;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;
import javax.swing.UIManager;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.gui.DataviewTool;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.graph.Graph;
import oracle.dss.graph.UIGraph;

/**
 * The tool to show or hide  major grid lines for graph
 */
public class GridLineTool extends JToggleButton implements DataviewTool, ActionListener
{
    /**
     * A constant that denotes the GridLineTool button selected property
     */
    public static final String PROPERTY_GRIDLINE_VISIBLE =
                                                          "GridLineVisible";

    /**
     *  Constructs a GridLineTool object.
     */
    public GridLineTool()
    {
        super();

        // Stays disabled until selectedAction sees a graph whose type supports grid lines.
        setEnabled(false);

        setIcon(makeImage("images/s_grid.gif"));

        setRolloverIcon(makeImage("images/l_grid.gif"));

        setRolloverSelectedIcon(makeImage("images/l_grid.gif"));

        // The button listens to its own clicks; actionPerformed still checks that the event source
        // is this button.
        this.addActionListener(this);

        //	the border is only painted while the button is selected
        this.setBorderPainted(false);

        // The bundle must be loaded before the tooltip lookup below, or rBundle would still be
        // null.
        updateResourceBundle(Locale.getDefault());

        this.setToolTipText(rBundle.getString("GridLine"));

        // fixed 24x24 size outside the Oracle look and feel
        if (!(UIManager.getLookAndFeel() instanceof OracleLookAndFeel))
        {
            this.setPreferredSize(new Dimension(24, 24));
            this.setMinimumSize(this.getPreferredSize());
            this.setMaximumSize(this.getPreferredSize());
        }
    }


    /**
     *  Sets the <code>Locale</code> associated with this <code>DataviewTool</code>.
     *
     *
     * @param loc The <code>Locale</code> to set.
     */
    public void setLocale(Locale loc)
    {
        super.setLocale(loc);

        updateResourceBundle(loc);

        this.setToolTipText(rBundle.getString("GridLine"));
    }

    /**
     * Define the method that is executed when the associated dataview is selected.
     *
     * @param e the occuring  <code>ControllerEvent</code>
     * @param toolBar the current <code>ToolBar</code>
     */
    public void selectedAction(ControllerEvent e, UIDataview cdv,
                               ToolBar toolBar)
    {
        // While this flag is false, actionPerformed ignores any event, so syncing the button from
        // the graph is never written back to it; the flag is set back to true at the end.
        m_enable = false;

        if (cdv instanceof UIGraph)
        {
            // Selected if any one of the four tick objects is visible. For example, with only Y1
            // visible the button shows selected, and the next click clears it and hides all four.
            this.setSelected(((UIGraph) cdv).getUIO1MajorTick().isVisible() || ((UIGraph) cdv).getUIX1MajorTick()
                             .isVisible() || ((UIGraph) cdv).getUIY1MajorTick().isVisible() || ((UIGraph) cdv).getUIY2MajorTick()
                             .isVisible());

            this.setBorderPainted(this.isSelected());

            // Enabling depends only on the graph type, not on whether any tick object is visible.
            this.setEnabled(_isGridLineSupport(cdv));

            // Only a UIGraph is stored, so the UIGraph casts in actionPerformed and update hold
            // whenever the field is non-null.
            m_currentDataView = cdv;
        }
        else
        {
            m_currentDataView = null;

            this.setEnabled(false);
        }

        m_enable = true;
    }

    //  return true, if cdv is UIGraph and the graph type support major grid lines
    private boolean _isGridLineSupport(UIDataview cdv)
    {
        if (!(cdv instanceof UIGraph))
        {
            return false;
        }

        UIGraph graph = (UIGraph) cdv;

            // Types listed here cannot show major grid lines; any other type falls through to
            // true.
            switch (graph.getGraphType())
	    {
            case Graph.THREED_BAR:
            case Graph.THREED_PYRAMID:
            case Graph.THREED_OCTAGON:
            case Graph.THREED_CUBE:
            case Graph.THREED_DIAMOND:
            case Graph.THREED_AREA_SERIES:
            case Graph.THREED_RIBBON_SERIES:
            case Graph.THREED_AREA_GROUP:
            case Graph.THREED_RIBBON_GROUP:
            case Graph.THREED_SURFACE:
            case Graph.THREED_SURFACE_SIDES:
            case Graph.THREED_SURFACE_HONEYCOMB:
            case Graph.PIE:
            case Graph.RING:
            case Graph.PIE_MULTI:
            case Graph.RING_MULTI:
            case Graph.PIE_BAR:
            case Graph.RING_BAR:
				return false;
       }

        return true;
    }

    public void actionPerformed(ActionEvent e)
    {
        if ((e == null) || !m_enable)
        {
            return;
        }

        // All four tick objects get the same state, so mixed visibility becomes uniform after one
        // click.
        if (e.getSource() == this)
        {
            ((UIGraph) m_currentDataView).getUIO1MajorTick().setVisible(this.isSelected());

            ((UIGraph) m_currentDataView).getUIX1MajorTick().setVisible(this.isSelected());

            ((UIGraph) m_currentDataView).getUIY1MajorTick().setVisible(this.isSelected());

            ((UIGraph) m_currentDataView).getUIY2MajorTick().setVisible(this.isSelected());

            this.setBorderPainted(this.isSelected());

            // The click has just toggled the selection, so the old value is the negation of the
            // new one.
            this.firePropertyChange(PROPERTY_GRIDLINE_VISIBLE, !this.isSelected(),
                                    this.isSelected());
        }
    }

    public void update()
    {
        if (m_currentDataView == null)
        {
            return;
        }

        // Disables the button for type constants in the PIE to RING_MULTI_PROP range, for PIE_BAR
        // and RING_BAR, and for the THREED_START to THREED_END range. It tests ranges of constants
        // rather than the individual types listed in _isGridLineSupport.
        if (((UIGraph) m_currentDataView).getGraphType() >=
            Graph.PIE &&
            ((UIGraph) m_currentDataView).getGraphType() <=
            Graph.RING_MULTI_PROP ||
            ((UIGraph) m_currentDataView).getGraphType() ==
            Graph.PIE_BAR ||
            ((UIGraph) m_currentDataView).getGraphType() == Graph.RING_BAR ||
            ((UIGraph) m_currentDataView).getGraphType() >=
            Graph.THREED_START && ((UIGraph) m_currentDataView).getGraphType() <=
            Graph.THREED_END)
        {
            this.setEnabled(false);
        }
        else
        {
            this.setEnabled(true);
        }
    }

    private ImageIcon makeImage(String filename)
    {
        // The Class object is looked up once and cached in the static field, and the image is
        // resolved relative to that class.
        return new ImageIcon(ImageUtils.getImageResource(gridLineToolClass == null
                                                         ? (gridLineToolClass = classForName("oracle.dss.graph.gui.GridLineTool"))
                                                         : gridLineToolClass,
                                                         filename));
    }

    private void updateResourceBundle(Locale loc)
    {
        // A null locale falls back to the bundle for the default locale.
        if (loc != null)
        {
            rBundle =
                    ResourceBundle.getBundle(
                            "oracle.dss.graph.gui.resource.GraphGUIBundle",
                            loc);
        }
        else
        {
            rBundle =
                    ResourceBundle.getBundle(
                            "oracle.dss.graph.gui.resource.GraphGUIBundle");
        }
    }

    public void cleanUp()
    {
    }


    /**
     * Holds the graph from the last selectedAction, or null when the selected dataview was not a
     * UIGraph; update returns early while it is null.
     */
    Object m_currentDataView = null;

    private static final Insets insets0 = new Insets(0, 0, 0, 0);

    private ResourceBundle rBundle = null;
    private boolean m_enable = true;

    /**
     * Left null until makeImage first needs it.
     */
    static Class gridLineToolClass;

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe)
        {
            // The checked exception is rethrown as an Error, so callers such as makeImage need no
            // try block.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
