package oracle.dss.dataView.gui;

import java.awt.Dimension;
import java.awt.Font;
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
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewTitles;
import oracle.dss.dataView.FontAttribute;
import oracle.dss.dataView.GraphAttribute;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * <p><strong>ItalicFontTool</strong> is an class that
 * handles changing the italic font settings for
 * the current DataView view of a
 * <code>UIDataview</code>.
 * <p>
 * This class uses <strong>@see oracle.dss.dataView.ViewStyle derived </strong>
 * classes, so changes to the attributes are bounced from intelligent
 * object to Controller to the dataview, and back down again.
 * In this class, the attribute is
 * <ul>
 * <li>Italic font
 * </ul>
 * <p>
 * The ItalicFontTool is a small squared button.
 * <p>
 * The selected object is used to determine button state followed by
 * enabling or disabling the tool.  Firstly, the <em>selectedObject</em> is
 * obtained from the ControllerEvent.  If this object is not null,
 * the button's selection state is set based on isEnabled query.
 * The button is disabled if <em>selectedObject</em> is null or
 * isEnabled query return false.
 * <p>
 * On completion of this query, the button and tool state is set, thus completing
 * the update task.
 */

public class ItalicFontTool extends 
    JToggleButton implements DataviewTool, ActionListener
{
 
    /**
     * Property name passed to firePropertyChange by setFontItalic.
     */
    public static final String PROPERTY_FONT_ITALIC = "FontItalic"; // NLS-STRING-1 // 

    /** The currently selected object.
     */
	Object m_selectedObject = null;
	ComponentHandle m_selectedComponentHandle = null;

    
   
    UIDataview m_currentDataview = null;
  
    /**
     * Insets for the button margins (NULL Insets).
     */
    private static final Insets insets0 = new Insets(0, 0, 0, 0);

    private ResourceBundle rBundle = null;   // for I18N
    // when the enable field is true, the actionPerformed method works
    private boolean m_enable = true;
    
    /**
     * Creates a ItalicFontTool by building a squared button.
     *
     */
    public ItalicFontTool()
    {
        // create the italic button
        super(); 

        // The button starts disabled, so actionPerformed cannot reach setFontItalic before
        // selectedAction has stored a component handle.
        this.setMargin(insets0);
        this.addActionListener(this);
        this.setEnabled(false);
        this.setIcon(makeImage("images/italic.gif")); // NLS-STRING-2 // 
        this.setRolloverIcon(makeImage("images/l_italic.gif")); // NLS-STRING-3 // 
        this.setRolloverSelectedIcon(makeImage("images/l_italic.gif")); // NLS-STRING-4 // 
        this.setBorderPainted(false);
        
        // Must run before setToolTipText below; rBundle is null until then.
        updateResourceBundle(Locale.getDefault());
        // the tooltip follows the default locale until setLocale is called
        this.setToolTipText(rBundle.getString("ItalicFont")); // NLS-STRING-5 // 
        
        // Minimum, preferred and maximum are all 24 by 24, so no layout can resize the button.
        if (!(UIManager.getLookAndFeel() instanceof OracleLookAndFeel)) {
        	this.setPreferredSize(new Dimension(24, 24));
        	this.setMinimumSize(this.getPreferredSize());
        	this.setMaximumSize(this.getPreferredSize());
        }
    }
    
    /**
     * Set the locale of the button to match the user's native language.
     * 
     * @param loc -The locale for the component
     */
    public void setLocale( Locale loc ) {
        super.setLocale( loc );
        updateResourceBundle( loc ); 
        // update the tooltip for the new locale
        this.setToolTipText(rBundle.getString("ItalicFont")); // NLS-STRING-6 // 
    }

    public void update() {
    }
    
    
    /**
     * Carries out the required action when a menu item / button is selected. 
     * @param e the controller event that lead to this call 
     * @param currentDataView the UIDataview from which data is retrieved
     * @param toolBar used in <code>FontColorTool</code> class to update color 
     * selection
     */

    public void selectedAction(ControllerEvent e, UIDataview currentDataView, ToolBar toolBar){  
        // A null dataview leaves every field and the button state unchanged.
        if ( currentDataView == null )
            return;
        m_currentDataview = currentDataView;
	
	if ( e == null )
		return; 
	
	if (( e.getComponentHandle() == null ) || 
	    ( e.getComponentHandle().getComponent() == null)) {
		m_selectedObject = null;
        	// The stored dataview is cleared as well; the next selectedAction call stores it again
        	// before any check uses it.
        	m_currentDataview = null;
		this.setEnabled(false);
		return; 
	}


	Object selectedObject = e.getComponentHandle().getComponent();
        // keep actionPerformed from reacting while the selection state is updated
        m_enable = false; 
        // The selection fields are set before getFontItalic, which reads them.
        if ( isEnabled( e.getComponentHandle() ) ) {
	    	m_selectedObject = selectedObject;
        	m_selectedComponentHandle = e.getComponentHandle();
		    this.setEnabled(true); 
	    	if (getFontItalic())
         	 	this.setSelected(true);
      		else
         	 	this.setSelected(false);
            // A border is drawn only while the button is selected.
            this.setBorderPainted(this.isSelected());
        } else {
		this.setEnabled(false); 
        // Both selection fields are cleared, so a stale handle cannot be used by setFontItalic.
        m_selectedObject = null;
        m_selectedComponentHandle = null;

	}
        m_enable = true; 
    }


    
    
    /**
     * Applies the button's selection state as the italic setting.
     */
    public void actionPerformed(ActionEvent e) {        

        if ( e == null || (!m_enable) ) 
            return; 

        // A click has already toggled the button, so isSelected is the new value to apply.
        if ( e.getSource() == this ) {
              setFontItalic( isSelected() );
              if (isSelected())
				  this.setBorderPainted(true);
			  else
  				  this.setBorderPainted(false);
            }
           
    }
    
    
    
    /**
     *  This button has only one tooltip
     *  so Updates the Translated Strings of tooltip of the Button 
     */
    private void updateResourceBundle( Locale loc ) {
        // get the resource bundle from the file and store it locally in this class
        if ( loc != null )
            rBundle = ResourceBundle.getBundle( "oracle.dss.dataView.gui.resource.DataviewGUIBundle", loc ); // NLS-STRING-7 // 
        else            
            rBundle = ResourceBundle.getBundle( "oracle.dss.dataView.gui.resource.DataviewGUIBundle" ); // NLS-STRING-8 //         
    }

    
  
    /**
     *  Load image and wrap as icon.
     *
     *  @param fileName  the name of the image file
     */
  private ImageIcon makeImage(String fileName) {
        return new ImageIcon(
            ImageUtils.getImageResource(toolBarClass == null ? (toolBarClass = loadClass("oracle.dss.dataView.gui.ToolBar")) : toolBarClass, fileName)); // NLS-STRING-9 // 

    }
    

    public void cleanUp() {
    }


    
    // tests whether the tool applies to the selected component
    private boolean isEnabled( ComponentHandle selectedComponentHandle ) {
    	if (m_currentDataview instanceof GridViewAttribute && ((GridViewAttribute)m_currentDataview).getComponentViewStyle(selectedComponentHandle) != null)
    		return true;
    	 else if (m_currentDataview instanceof GraphAttribute && (selectedComponentHandle instanceof PageItemComponentHandle) &&
    			  ((GraphAttribute)m_currentDataview).getComponentViewStyle(selectedComponentHandle) != null) {
    			     return true;
    	 } else if ( selectedComponentHandle.getComponent() instanceof FontAttribute)
    		 return true;
    	 else
    		 return false;
    }
    
    private boolean getFontItalic(){
     // The title IDs are tested before the dataview type, and for them the selected object must
     // be a DataviewTitles.
     if (( m_selectedComponentHandle.getID() ==  Dataview.DATAVIEW_TITLE ) ||
    		   (m_selectedComponentHandle.getID() == Dataview.DATAVIEW_SUBTITLE) ||
    		   (m_selectedComponentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE)	   ) {
    	   
    	   return((DataviewTitles) m_selectedObject).getFont().isItalic();
    	   
       } else if (m_currentDataview instanceof GridViewAttribute &&
    		   ((GridViewAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null) {
    	   ViewStyle viewStyle = ((GridViewAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle);
    	   return(viewStyle.isFontItalic());
        } else if (m_currentDataview instanceof GraphAttribute &&
        		m_selectedComponentHandle instanceof PageItemComponentHandle &&
        		((GraphAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null) {
        			     ViewStyle viewStyle = ((GraphAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle);
        			     return(viewStyle.isFontItalic());
        } else if (m_selectedObject instanceof FontAttribute)
        	return(((FontAttribute)m_selectedObject).getFont().isItalic());
           else return false;

    }

    // sets or clears the italic style of the selected component and fires a property change
    private void setFontItalic(boolean italic)
    {
    	// Read before the change so the property change carries the value from before the change.
    	boolean oldStyle = getFontItalic();

        if (( m_selectedComponentHandle.getID() ==  Dataview.DATAVIEW_TITLE ) ||
     		   (m_selectedComponentHandle.getID() == Dataview.DATAVIEW_SUBTITLE) ||
     		   (m_selectedComponentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE)	   ) {
     	   
     	   	   Font f = ((DataviewTitles) m_selectedObject).getFont();	   
     	   	   // Only the italic bit changes. Example: BOLD|ITALIC is 1|2 = 3, and clearing gives
     	   	   // 3 & ~2 = 1, so bold is kept. The new Font keeps name and size.
     	   	   int style = f.getStyle();
     	   	   if (italic)
     	   	       style = style | Font.ITALIC;
     	   	   else
     	   	   	   style = style & (~Font.ITALIC);
     	   	   ((DataviewTitles) m_selectedObject).setFont(new Font(f.getName(),style, f.getSize()));
    	   
        } else if (m_currentDataview instanceof GridViewAttribute &&
    		   ((GridViewAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null) {
    	   // A new ViewStyle with only the italic flag set on it is handed to applyViewStyle.
    	   ViewStyle viewStyle = new ViewStyle();
    	   viewStyle.setFontItalic(italic);
    	   ((GridViewAttribute)m_currentDataview).applyViewStyle(m_selectedComponentHandle, viewStyle);
    	   
        } else if (m_currentDataview instanceof GraphAttribute &&
        		(m_selectedComponentHandle instanceof PageItemComponentHandle) &&
        		((GraphAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null) {
			    ViewStyle viewStyle = new ViewStyle();
    		    viewStyle.setFontItalic(italic);
    		    ((GraphAttribute)m_currentDataview).applyViewStyle(m_selectedComponentHandle, viewStyle);
	    
		} else if (m_selectedObject instanceof FontAttribute){
			// Same bit arithmetic as the title branch above.
			Font f = ((FontAttribute)m_selectedObject).getFont();
			int style = f.getStyle();
			if (italic)
				style = style | Font.ITALIC;
			else
				style = style &(~Font.ITALIC);
			((FontAttribute)m_selectedObject).setFont(new Font(f.getName(),style,f.getSize()));			
		}
        
    	// Component.firePropertyChange sends nothing when old and new values are equal.
    	firePropertyChange(PROPERTY_FONT_ITALIC, oldStyle, italic);
    }
    
      
// ***********************************************************************************
// ************************ support methods for classes *****************************
// ***********************************************************************************
    
    // Class Literal
    static Class toolBarClass;

    /**
     * Finds and return the class name similar as the class_name.class does.
     */
    static Class loadClass(String className) {
		// Wraps the checked ClassNotFoundException in an error, so callers of makeImage need no
		// try block.
		try {
	    	return Class.forName(className);
		} catch (ClassNotFoundException e) {
	    	throw new NoClassDefFoundError(e.getMessage());
	   	}
    }
    
}
