package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JToolBar;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.dataView.Background;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.gui.DataviewTool;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.graph.Fill;
import oracle.dss.graph.UIGraph;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.SeriesOutOfRangeException;

/**
 * <p>
 * The <code>FillColorTool</code> class represents a GUI tool that sets the fill
 * color for a graph series and the backgrounds of UIGraph 
 * component view objects.
 * </p>
 * <p>
 * You add the tool to the <code>ToolBar</code> as you would any other 
 * <code>DataviewTool</code> implementation. As you select components in the 
 * UIGraph, the background color chooser reflects the appropriate color of the 
 * selected component. If you change the color while a series, background or 
 * fill is selected, the corresponding component updates to reflect the 
 * new color choice.
 * </p>
 */
public class FillColorTool extends JToolBar implements DataviewTool, 
						       PropertyChangeListener
{
    /**
     * One series color object serves every series, so the selection is the object plus
     * m_selectedSeries as the series index.
     */
    Object m_selectedObject = null;
    int m_selectedSeries = 0;
    protected NewColorChoice1 m_fillColor = null;
    private Image m_fillColorImage = null;
    private ResourceBundle rBundle = null;
    protected boolean m_enable = true;
    protected ErrorHandler m_eh = null;
    
    /**
     * Sets up defaults for color icons and arrow icons.
     */
    public FillColorTool()
    {
	super();
	
	// Initialize colors, images and icons for this tool
	m_fillColor = new NewColorChoice1();
	Icon icon = m_fillColor.getColorIcon("images/fillcolorwitharrow.gif");
	Icon l_icon = makeImage("images/l_fillcolorwitharrow.gif");
	m_fillColor.setIcon(icon);
        m_fillColor.setRolloverIcon(l_icon);
	m_fillColor.setRolloverSelectedIcon(l_icon);
        m_fillColor.setSelectedIcon(l_icon);
	// Mid-gray is shown until a component is selected. The icon is fetched again afterward so the
	// disabled icon shows that color.
	m_fillColor.setSelectedColor(new Color(153, 153, 153));
	icon = m_fillColor.getColorIcon("images/fillcolorwitharrow.gif");
	m_fillColor.setDisabledIcon(icon);
	m_fillColor.addPropertyChangeListener(this);
	m_fillColor.setEnabled(false);
	add(m_fillColor);

        setBorder(null);
    }
    
    /**
     * Sets the locale of this tool and updates its tooltip text.
     */
    public void setLocale(Locale loc)
    {
	super.setLocale(loc);
	updateResourceBundle(loc);
	m_fillColor.setToolTipText(rBundle.getString("FillColor"));
    }

    /**
     * UIDataview calls this method to sets the selected object used by
     * this tool. Do not call this method directly.
     */
    public void selectedAction(ControllerEvent e, UIDataview currentDataView, 
	ToolBar toolBar)
    {
	int selectedSeries = 0;
	Object selectedObject = null;
	
	// A null event changes nothing.
	if(e == null) return;
	ComponentHandle h = e.getComponentHandle();
	if((h == null))
	{
	    m_selectedObject = null;
	    // A null handle disables the whole tool bar, not just the color choice.
	    setEnabled(false);
	    return;
	}
	// Data and series handles both map to the graph's shared series color object plus a series
	// index. Any other handle uses its component directly.
	if(h instanceof DataComponentHandle)
	{
	    selectedSeries = ((DataComponentHandle)h).getSeries();
	    selectedObject = ((UIGraph)currentDataView).getUISeriesColor();
	}
	else if(h instanceof SeriesComponentHandle)
	{
	    selectedSeries = ((SeriesComponentHandle)h).getSeries();
	    selectedObject = ((UIGraph)currentDataView).getUISeriesColor();
	}
	else
	{
	    selectedObject = e.getComponentHandle().getComponent();
	}
		 
	// Reselecting the same object and series leaves the chooser untouched.
	if((selectedObject == m_selectedObject) && (selectedSeries == m_selectedSeries))
	{
	    return;
	}
	
	// A null component disables the chooser and clears the selection, so reselecting the old
	// object later is treated as new.
	if(selectedObject == null)
	{
	    m_fillColor.setEnabled(false);
	    m_selectedObject = null;
	    m_selectedSeries = 0;
	    return;
	}

	// While m_enable is false, propertyChange ignores the "selectedColor" events caused by the
	// setSelectedColor calls below. Otherwise the snapped color would be written back to the
	// object.
	m_enable = false;
       
	if((selectedObject instanceof Background))
	{
	    m_selectedObject = selectedObject;
	    // getClosestColor snaps the object's color to an entry the chooser offers.
	    m_fillColor.setSelectedColor
		(m_fillColor.getClosestColor(
		     ((Background)m_selectedObject).getBackground()));
	    m_fillColor.setEnabled(true);
	   
	    m_fillColor.updateIconColor();
	    m_enable = true;
	}
	else if(selectedObject instanceof oracle.dss.graph.Series)
	{
	    m_selectedObject = selectedObject;
	    m_selectedSeries = selectedSeries;
	    try
	    {
		// A null series color leaves the chooser showing the previous color.
		if(((oracle.dss.graph.Series)m_selectedObject).getColor(m_selectedSeries)!= null){
		    m_fillColor.setSelectedColor(m_fillColor.getClosestColor
						 (((oracle.dss.graph.Series)m_selectedObject).getColor(m_selectedSeries)));
		    m_fillColor.updateIconColor();
		}
	    }
	    catch(SeriesOutOfRangeException ex)
	    {
		if(m_eh != null)
		{
		    m_eh.error(ex, getClass().getName(), "propertyChange");
		}
		else
		{
		    ex.printStackTrace();
		}
	    }

	    // The chooser is enabled even when the series lookup threw.
	    m_fillColor.setEnabled(true);
	    m_enable = true;
	}
	else if(selectedObject instanceof oracle.dss.graph.Fill){
	
	    m_selectedObject = selectedObject;
	    Color color = ((oracle.dss.graph.Fill)m_selectedObject).getFillColor();
	    try{
	    		// If the color cannot be mapped, the chooser keeps its previous color but is still
	    		// enabled.
	    		m_fillColor.setSelectedColor(m_fillColor.getClosestColor(color));
	    	}catch(IllegalArgumentException e1){}
	    	m_fillColor.setEnabled(true);
	    	m_fillColor.updateIconColor();
		    m_enable = true;
	
	}
	else
	{
	    m_fillColor.setEnabled(false);
	    m_selectedObject = null;
	    m_selectedSeries = 0;
	}
    }
    
    /**
     * Handles the property change for this UI.
     */
    public void propertyChange( PropertyChangeEvent e )
    {
	// Ignores events raised while selectedAction is syncing the chooser.
	if(e == null || !m_enable) {
	    return;
	}
	// Only "selectedColor" changes from this tool's own chooser are applied.
	if(!(e.getSource().equals(m_fillColor) &&
	 e.getPropertyName().equals("selectedColor")))
	{
	    return;
	}

	if(m_selectedObject == null){
	    return;
	}

	// If setColor throws, control falls through to the checks below. Neither matches a Series, so
	// nothing else is changed.
	if(m_selectedObject instanceof oracle.dss.graph.Series)
	{
	    try
	    {
		((oracle.dss.graph.Series)m_selectedObject).
		    setColor(m_fillColor.getSelectedColor(), m_selectedSeries);
		m_fillColor.updateIconColor();
		return;
	    }
	    catch(SeriesOutOfRangeException ex)
	    {
		if(m_eh != null)
		{
		    m_eh.error(ex, getClass().getName(), "propertyChange");
		}
		else
		{
		    ex.printStackTrace();
		}
	    }
	}
	if(m_selectedObject instanceof Background)
	{
	    ((Background)m_selectedObject).
		setBackground(m_fillColor.getSelectedColor());
	    m_fillColor.updateIconColor();
	    return;
	}
	if(m_selectedObject instanceof Fill)
	{
	    ((Fill)m_selectedObject).
		setFillColor(m_fillColor.getSelectedColor());
	    m_fillColor.updateIconColor();
	    return;
	}
    }
    
    /**
     * Does nothing.
     */
    public void update()
    {
    }
    
    /**
     * Sets the <code>ErrorHandler</code> property for this 
     * <code>DataviewTool</code>.  DataviewTools that need to report errors 
     * use the <code>ErrorHandler</code> specified by clients.  The 
     * <code>FillColorTool</code> uses the <code>ErrorHandler</code> passed in 
     * as a reference.
     * 
     * @param eh the <code>ErrorHandler</code> for this
     *           <code>DataviewTool</code>
     */
    public void setErrorHandler(ErrorHandler eh)
    {
	m_eh = eh;
    }
    
    /**
     * Retrieves the <code>ErrorHandler</code> for this
     * <code>DataviewTool</code>.
     * 
     * @return the <code>ErrorHandler</code> object for this
     *         <code>DataviewTool</code>
     */
    public ErrorHandler getErrorHandler()
    { 
	return m_eh;
    }

    private ImageIcon makeImage(String fileName){
	// ToolBar's class is resolved once into a static field. Images are loaded relative to that
	// class.
	return new ImageIcon(ImageUtils.getImageResource(toolBarClass == null ? toolBarClass = classForName("oracle.dss.dataView.gui.ToolBar") : toolBarClass, fileName));
    } 

    private void updateResourceBundle(Locale loc)
    {
	// A null locale loads the bundle for the default locale.
	if (loc != null)
	    rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle", loc);
        else
	    rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle");
    }

    /**
     * Releases the chooser and bundle. setLocale and selectedAction dereference them, so the tool
     * cannot be used after this.
     */
    public void cleanUp()
    {
        m_fillColor.removePropertyChangeListener(this);
	remove(m_fillColor);
	m_fillColor._filter = null;
	m_fillColor = null;
	rBundle = null;
    }

    static Class toolBarClass;
    static Class classForName(String name){
	try{
  	    return Class.forName(name);
        }
        catch (ClassNotFoundException e){
       	    // Rethrown as an Error so callers need not declare a checked exception.
       	    throw new NoClassDefFoundError(e.getMessage());
        }                                          
    }                                          
}
