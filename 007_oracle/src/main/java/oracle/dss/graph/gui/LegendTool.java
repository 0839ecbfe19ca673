/*
 * Toggle button that shows or hides the legend of the graph view it is bound to. selectedAction
 * binds it to a view, copies the legend area's visibility into the selected state, and enables the
 * button only for some graph types. A click writes the selected state back to the legend area and
 * fires a LegendVisible property change. update re-checks enablement for the bound view. Icons
 * come from class-relative image resources, and the tooltip comes from a resource bundle.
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
 * Strings external to the tool:
 * ShowLegend <BR/>
 * ShowLegend <BR/>
 */

public class LegendTool extends JToggleButton implements DataviewTool, ActionListener
{	
    public static final String PROPERTY_LEGEND_VISIBLE = "LegendVisible";

    public LegendTool()
    {
        m_currentDataView = null;
        setMargin(insets0);
        setEnabled(false);
		setIcon(makeImage("images/s_legend.gif"));
		setRolloverIcon(makeImage("images/l_legend.gif"));
		setRolloverSelectedIcon(makeImage("images/l_legend.gif"));
        addActionListener(this);
        // get the appropriate resource bundle
        setBorderPainted(false);
        // The bundle must be loaded here, before the tooltip line below reads rBundle, which is
        // null until this call.
        updateResourceBundle(Locale.getDefault());
        setToolTipText(rBundle.getString("ShowLegend"));
        // The fixed 24x24 size is applied only when the current look and feel is not the class
        // checked here; that look and feel otherwise sizes the button itself.
        if(!(UIManager.getLookAndFeel() instanceof OracleLookAndFeel))
        {
            setPreferredSize(new Dimension(24, 24));
            setMinimumSize(getPreferredSize());
            setMaximumSize(getPreferredSize());
        }
    }

    public void setLocale(Locale loc)
    {
        super.setLocale(loc);
        // Reloads the bundle for the new locale so the tooltip follows it; a null locale falls
        // back to the default locale's bundle.
        updateResourceBundle(loc);
        setToolTipText(rBundle.getString("ShowLegend"));
    }

    public void selectedAction(ControllerEvent controllerevent, UIDataview uidataview, ToolBar toolbar)
    {
        // While m_enable is false, actionPerformed ignores any event raised during this sync; the
        // flag is set back to true at the end.
        m_enable = false;
        if(uidataview instanceof UIGraph)
        {
            setSelected(((UIGraph)uidataview).getUILegendArea().isVisible());
            setBorderPainted(isSelected());
            // Enabled only when the graph type code is above 10 and is not PARETO; a type of 10 or
            // lower leaves the button disabled.
            if(((UIGraph)uidataview).getGraphType() > 10 && ((UIGraph)uidataview).getGraphType() != Graph.PARETO)
                setEnabled(true);
            else
                setEnabled(false);
            m_currentDataView = uidataview;
        } else
        {
            // A view that is not a graph unbinds the tool, so update returns early and the
            // disabled button takes no clicks.
            m_currentDataView = null;
            setEnabled(false);
        }
        m_enable = true;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        if(actionevent == null || !m_enable)
            return;
        if(actionevent.getSource() == this)
        {
            ((UIGraph)m_currentDataView).getUILegendArea().setVisible(isSelected());
            setBorderPainted(isSelected());
            // The old value is passed as the inverse of the new one, so listeners always see a
            // change; the name equals PROPERTY_LEGEND_VISIBLE.
            firePropertyChange("LegendVisible", !isSelected(), isSelected());
        }
    }

    public void cleanUp()
    {
    }

    public void update()
    {
        // An unbound tool keeps its current enabled state.
        if(m_currentDataView == null)
            return;
        if(((UIGraph)m_currentDataView).getGraphType() > 10 && ((UIGraph)m_currentDataView).getGraphType() != Graph.PARETO)
            setEnabled(true);
        else
            setEnabled(false);
    }

    private ImageIcon makeImage(String fileName){
   
        // The class is looked up once and cached in legendToolClass; the image path is resolved
        // against that class.
        return new ImageIcon(ImageUtils.getImageResource(
           legendToolClass == null ? 
           (legendToolClass = loadClass("oracle.dss.graph.gui.LegendTool")) : legendToolClass,
            fileName));
    }
    
    private void updateResourceBundle(Locale loc)
    {
        if(loc != null)
            rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle", loc);
        else
            rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle");
    }
    private ResourceBundle rBundle;
    Object m_currentDataView;
    private static final Insets insets0 = new Insets(0, 0, 0, 0);
    /**
     * True except while selectedAction is syncing the button to a view.
     */
    private boolean m_enable = true;
    static Class legendToolClass;
    /**
     * Turns a ClassNotFoundException into NoClassDefFoundError, so a failed lookup surfaces as an
     * error instead of a checked exception.
     */
    static Class loadClass(String className){
       try { return Class.forName(className);}
       catch(ClassNotFoundException e){ throw new NoClassDefFoundError(e.getMessage());}
    }
    
}
