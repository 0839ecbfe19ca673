package oracle.dss.graph.gui;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JToolBar;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.gui.DataviewTool;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.graph.UIGraphFontAttribute;

/**
 * The <code>FontColorTool</code> class represents the choice of font colors 
 * for UIGraph component view objects. As you select components within the 
 * <code>UIGraph</code>, the font color is updated to reflect the appropriate 
 * color of the selected component.  If you change the font color then the 
 * corresponding view object is immediately updated with the new color choice.
 * <p>
 * As a GUI tool which implements the <code>DataviewTool</code> interface, this 
 * tool responds to user events by updating the font color of the last selected
 * component.
 * <p>
 * You add the tool to the <code>ToolBar</code> as you would any other 
 * <code>DataviewTool</code> implementation.
 *
 * @see ToolBar
 */
public class FontColorTool extends JToolBar implements DataviewTool,
						       PropertyChangeListener
{
    /**
     * Font colors have no series index, so the selected component alone identifies the target.
     */
    Object m_selectedObject = null;
    protected NewColorChoice m_fontColor = null;
    private ResourceBundle rBundle = null;
    protected boolean m_enable = true;
		    
    /**
     * Constructs and initializes the FontColorTool.
     */
    public FontColorTool()
    {
        super();
	
	m_fontColor = new NewColorChoice();
	// The same color icon is used for the normal and disabled states.
	Icon icon = m_fontColor.getColorIcon();
	m_fontColor.setIcon(icon);
	m_fontColor.setDisabledIcon(icon);
	Icon l_icon = makeImage("images/l_fontcolorwitharrow.gif");
	m_fontColor.setRolloverIcon(l_icon);
	m_fontColor.setRolloverSelectedIcon(l_icon);
	m_fontColor.setSelectedColor(new Color(153, 153, 153));
	m_fontColor.addPropertyChangeListener(this);
	m_fontColor.setEnabled(false);
	add(m_fontColor);

        setBorder(null);
    }
    
    /**
     * Sets the locale of this tool and updates its tooltip text.
     */
    public void setLocale(Locale loc)
    {
	super.setLocale(loc);
	updateResourceBundle(loc);
	m_fontColor.setToolTipText(rBundle.getString("FontColor"));
    }
    
    /**
     * UIDataview calls this method to sets the selected object used by this 
     * tool. Do not call this method directly.
     */
    public void selectedAction(ControllerEvent e, UIDataview currentDataView,
	ToolBar toolBar)
    {
	int selectedSeries = 0;
	Object selectedObject = null;
	
	if(e == null) return;
	ComponentHandle h = e.getComponentHandle();
	if((h == null))
	{
	    // A null handle disables the whole tool bar.
	    m_selectedObject = null;
	    setEnabled(false);
	    return;
	}
	selectedObject = h.getComponent();
	
	// A null component keeps the previous selection and enabled state.
	if((selectedObject == null) || (selectedObject == m_selectedObject))
	{
	    return;
	}
	
	// Suppresses propertyChange while the chooser is set to the selection's color below.
	m_enable = false;
       
	if(selectedObject instanceof UIGraphFontAttribute)
	{
	    m_selectedObject = selectedObject;
	    m_fontColor.setEnabled(true);
	    Color color = ((UIGraphFontAttribute)m_selectedObject).
		getUIGraphFont().getGraphFontColor();
	    // The font color is snapped to the nearest color the chooser offers.
	    m_fontColor.setSelectedColor(m_fontColor.getClosestColor(color));
	    m_fontColor.updateIconColor();
	}
	else
	{
	    m_fontColor.setEnabled(false);
	    m_selectedObject = null;
	}
	// Restored on both branches, so chooser edits apply again.
	m_enable = true;
    }
    
    /**
     * Handles the property change for this UI.
     */
    public void propertyChange( PropertyChangeEvent e )
    {
	if(e == null || !m_enable) {
	    return;
	}
	if(!(e.getSource().equals(m_fontColor) &&
	 e.getPropertyName().equals("selectedColor")))
	{
	    return;
	}

	// m_selectedObject is only ever null or a UIGraphFontAttribute, so this cast holds.
	if(m_selectedObject == null){
	    return;
	}
	((UIGraphFontAttribute)m_selectedObject).getUIGraphFont().
	    setGraphFontColor(m_fontColor.getSelectedColor());
	m_fontColor.updateIconColor();
    }
    
    /**
     * A Dataview callback which currently does nothing.
     */
    public void update()
    {
    }
    
    private ImageIcon makeImage(String fileName){
	// ToolBar's class is resolved once and cached; images load relative to it.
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
     * Releases the chooser and bundle. The tool cannot be used after this.
     */
    public void cleanUp()
    {
        m_fontColor.removePropertyChangeListener(this);
	remove(m_fontColor);
	m_fontColor._filter = null;
	m_fontColor = null;
	rBundle = null;
    }

    static Class toolBarClass;
    static Class classForName(String name){
	try{
  	    return Class.forName(name);
        }
        catch (ClassNotFoundException e){
       	    throw new NoClassDefFoundError(e.getMessage());
        }                                          
    }                                          
}
