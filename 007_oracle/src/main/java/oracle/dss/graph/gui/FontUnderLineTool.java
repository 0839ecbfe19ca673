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
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.gui.DataviewTool;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.graph.BaseGraphComponent;
import oracle.dss.graph.GraphFont;
import oracle.dss.graph.UIGraphFont;
import oracle.dss.graph.UIGraphFontAttribute;

/**
 * The <code>FontUnderLineTool</code> button represents the choice of 
 * underlining the text properties for UIGraph component view objects. 
 * The <code>FontUnderLineTool</code> implements the <code>DataviewTool</code> 
 * interface and is located in the <code>ToolBar</code> 
 * with the other tools. Once you selected a component in the graph, the button
 * is enabled. If the component has text, then when you set the button the 
 * corresponding text becomes underlined.</p>
 * @see ToolBar
 */
public class FontUnderLineTool extends JToggleButton implements DataviewTool, 
		    ActionListener
{
    /**
     * Holds the selected component. selectedAction stores only a UIGraphFontAttribute or null.
     */
    Object m_selectedObject = null;
    private static final Insets insets0 = new Insets(0,0,0,0);
    private ResourceBundle rBundle = null;
    private boolean m_enable = true;
    
    /**
     * Constructor
     */
    public FontUnderLineTool()
    {
        super();
	// The button listens to its own clicks to toggle underlining.
	this.addActionListener(this);
	// Stays disabled until a component with a font is selected.
	setEnabled(false);
	setIcon(makeImage("images/underline.gif"));
        setRolloverIcon(makeImage("images/l_underline.gif"));
	setRolloverSelectedIcon(makeImage("images/l_underline.gif"));

        setBorder(null);
    }
    
    /**
     * Sets the locale of this tool and updates its tooltip text.
     */
    public void setLocale(Locale loc)
    {
	super.setLocale(loc);
	updateResourceBundle(loc);
	setToolTipText(rBundle.getString("FontUnderLine"));
    }

    /**
     * UIDataview calls this method to sets the selected object used by
     * this tool. Do not call this method directly.
     */
    public void selectedAction(ControllerEvent e, UIDataview currentDataView, 
			       ToolBar toolBar)
    {
	if(e == null) return;
	
	// A missing handle or component clears the selection and disables the button.
	if(e.getComponentHandle() == null || 
	   e.getComponentHandle().getComponent() == null){
	   m_selectedObject = null;
	   setEnabled(false);
	   return;
	}

	if(e.getComponentHandle().getComponent() == m_selectedObject)
	{
	    return;
	}
	Object selectedObject = e.getComponentHandle().getComponent();
	// actionPerformed ignores events while m_enable is false.
	m_enable = false;
       
	if(selectedObject instanceof UIGraphFontAttribute){
	   m_selectedObject = selectedObject;
	   setEnabled(true);
	   // The button mirrors the style. Any value outside 0-3, such as 5, shows as underlined.
	   int style = ((UIGraphFontAttribute)m_selectedObject).getUIGraphFont().getGraphFontStyle();
	   // styles 0-3 are not underlined
	   if(style != 0 && style != 1 &&
	      style != 2 && style != 3)
		   setSelected(true);
	   else setSelected(false);
	}
	else{
	   setEnabled(false);
	   m_selectedObject = null;
	}
	m_enable = true;
    }

    /**
     * ActionListener interface
     */    
    public void actionPerformed(ActionEvent e)
    {
	if(e == null || !m_enable) {
	    return;
	}
	if(e.getSource() == this){
	    // The font must be a GraphFont at runtime, or this cast throws ClassCastException.
	    UIGraphFont f = ((GraphFont)((UIGraphFontAttribute)m_selectedObject).
			getUIGraphFont());
	    // Selecting with style 2 sets 6, and deselecting with 6 sets 2. Selecting with a style
	    // already in 4-7, or any style outside 0-7, leaves the font unchanged.
	    int style = f.getGraphFontStyle();
	    // styles 4-7 are the underlined forms of styles 0-3
	    if(isSelected()){
	        if(style ==  BaseGraphComponent.FS_PLAIN) f.
			setGraphFontStyle(BaseGraphComponent.FS_UNDERLINE);
	        if(style ==  BaseGraphComponent.FS_ITALIC) f.
			setGraphFontStyle(BaseGraphComponent.FS_ITALIC_UNDERLINE);
	        if(style ==  BaseGraphComponent.FS_BOLD) f.
			setGraphFontStyle(BaseGraphComponent.FS_BOLD_UNDERLINE);
	        if(style ==  BaseGraphComponent.FS_ITALIC_BOLD) f.
			setGraphFontStyle(BaseGraphComponent.FS_BOLD_ITALIC_UNDERLINE);
	    }
	    else{
	        if(style ==  BaseGraphComponent.FS_UNDERLINE) f.
			setGraphFontStyle(BaseGraphComponent.FS_PLAIN);
	        if(style ==  BaseGraphComponent.FS_ITALIC_UNDERLINE) f.
			setGraphFontStyle(BaseGraphComponent.FS_ITALIC);
	        if(style ==  BaseGraphComponent.FS_BOLD_UNDERLINE) f.
			setGraphFontStyle(BaseGraphComponent.FS_BOLD);
	        if(style ==  BaseGraphComponent.FS_BOLD_ITALIC_UNDERLINE) f.
			setGraphFontStyle(BaseGraphComponent.FS_ITALIC_BOLD);
	    }
	}
    }

    private void updateResourceBundle(Locale loc)
    {
	if (loc != null)
	    rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle", loc);
        else
	    rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle");
    }

    /**
     * Does nothing.
     */
    public void update(){}
    
    /**
     * ToolBar's class is resolved once and cached; images load relative to it.
     */
    private ImageIcon makeImage(String fileName){
	return new ImageIcon(ImageUtils.getImageResource(toolBarClass == null ? toolBarClass = classForName("oracle.dss.dataView.gui.ToolBar") : toolBarClass, fileName));
    } 
    /**
     * Nothing is released. The button stays registered as its own action listener.
     */
    public void cleanUp()
    {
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
