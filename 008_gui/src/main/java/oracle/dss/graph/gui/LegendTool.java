/*
 * Toggle button that shows or hides a Graph's legend area. selectedAction must run first: it
 * stores the graph, syncs the button's selected state to the legend's visibility and enables the
 * button only for graph types above 10. actionPerformed then writes the button state back to the
 * legend, and update re-checks the type threshold against the stored graph.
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

/**
 * A view tool object that shows/hides a view's legend.
 */

public class LegendTool extends JToggleButton implements DataviewTool,ActionListener
{
	//dataview select or deselect
	Object m_currentDataView;
	private static final Insets insets0 = new Insets(0,0,0,0);
					
	private ResourceBundle rBundle;
	
	// disable action
	private boolean m_enable = true;

	 public LegendTool()
	 {
		setMargin(insets0);
		setEnabled(false);

		setIcon(makeImage("images/s_legend.gif"));
		setRolloverIcon(makeImage("images/l_legend.gif"));
		setRolloverSelectedIcon(makeImage("images/l_legend.gif"));

		addActionListener(this);

		setBorder(null);
	}




	/**
	 * select or deselect this tool
	 * @param edbtn defines the event
	 * @param dataview the currently selected dataview
	 * @param toolbar the toolbar 
	 * @see ControllerEvent
	 */
	public void selectedAction(ControllerEvent edbtn, Dataview dataview, ToolBar toolbar)
	{
		// Cleared while the button is synced from the dataview, so actionPerformed ignores any
		// events raised meanwhile; it is restored at the end.
		m_enable = false;
		if(dataview instanceof oracle.dss.graph.Graph)
		{
			updateResourceBundle(dataview.getLocale());
			setToolTipText(rBundle.getString("ShowLegend"));

			setSelected(((Graph)dataview).getLegendArea().isVisible());

			// Types 10 or below disable the tool: type 11 enables it, type 10 does not.
			if (((Graph)dataview).getGraphType() > 10)
			   setEnabled(true);
			else
			   setEnabled(false);
			m_currentDataView = dataview;
		}
		else
		{
			// Forgetting the dataview makes update return early.
			m_currentDataView = null;
			setEnabled(false);
		}
		
		m_enable = true;
	 }
 
	 
	/**
	 * ActionListener implementation
	 * @param e ActionEvent
	 */
	public void actionPerformed(ActionEvent e) 
	{
		// Skips events that arrive while selectedAction is syncing the button.
		if (e == null || m_enable == false)
			return;

		// Treats the stored dataview as a Graph and pushes the new toggle state to its legend
		// area.
		if (e.getSource() == this)
			 ((Graph)m_currentDataView).getLegendArea().setVisible(isSelected());
	}

	/**
	 * update
	 */
	public void update()
	{
	    if (m_currentDataView == null)
		return;

	    // Applies the same type threshold as selectedAction to the stored graph.
	    if (((Graph)m_currentDataView).getGraphType() <= 10)
			setEnabled(false);
	    else
		    setEnabled(true);
	}


	private static Class legendToolClass;

	private ImageIcon makeImage(String filename) 
	{
		// Resolves this class once and caches it, then loads the image as a resource relative to
		// it.
		return new ImageIcon(ImageUtils.getImageResource(legendToolClass != null ? legendToolClass : (legendToolClass = classForName("oracle.dss.graph.gui.LegendTool")), filename));
	}

	// fetch resources based on locale
	private void updateResourceBundle(Locale locale)
	{
		// Without a locale, getBundle falls back to the default locale.
		if (locale != null)
			rBundle = java.util.ResourceBundle.getBundle("oracle.dss.graph.gui.GraphToolBarResources", locale);
		else
			rBundle = java.util.ResourceBundle.getBundle("oracle.dss.graph.gui.GraphToolBarResources");
	}

	public void cleanUp(){}

	/**
	 * Turns a ClassNotFoundException into a NoClassDefFoundError, so callers need no
	 * checked-exception handling.
	 */
	static Class classForName(String paramString) {
        try {
            return Class.forName(paramString);
        } catch (ClassNotFoundException localClassNotFoundException) {
            throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
        }
    }
}
