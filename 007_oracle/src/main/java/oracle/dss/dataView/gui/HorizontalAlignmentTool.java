package oracle.dss.dataView.gui;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewTitles;
import oracle.dss.dataView.GraphAttribute;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.HorizontalAlignment;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * <p><strong>HorizontalAlignmentTool</strong> is an class that
 * handles changing the horizontal alignment settings.
 * This class uses <strong>@see oracle.dss.dataView.ViewStyle derived </strong>
 * classes, so changes to the attributes are bounced from intelligent
 * object to Controller to the dataview, and back down again.
 * In this class, the attribute is
 * <ul>
 * <li>Horizontal Alignment
 * </ul>
 * <p>The HorizontalAlignmentTool is a small panel
 * that contains three toggle buttons.
 * <p>The selected object is used to determine toggle button state followed by
 * enabling or disabling the tool.  Firstly, the <em>selectedObject</em> is
 * obtained from the ControllerEvent.  If this object is not null,
 * the button selection state is set.  All the buttons are disabled if
 * <em>selectedObject</em> is null.
 * <p>
 * On completion of this query, the button and tool state is set, thus completing
 * the update task.
 */

public class HorizontalAlignmentTool extends 
    JToolBar implements DataviewTool, ActionListener
{

    /**
     * Property name passed to firePropertyChange by setHorizontalAlignment, so listeners for
     * alignment changes must register under this name.
     */
    public static final String PROPERTY_FONT_ALIGNMENT = "FontAlignment"; // NLS-STRING-1 // 
    
    /** The currently selected object.
     */

	Object m_selectedObject = null;
	/**
	 * Stored together with m_selectedObject in selectedAction. Its ID and type decide which source
	 * getHorizontalAlignment and setHorizontalAlignment read and write.
	 */
	ComponentHandle m_selectedComponentHandle = null;
    
    
    /**
     * The dataview from the last selectedAction call; its type picks the grid, graph or
     * plain-object branch.
     */
    UIDataview m_currentDataview = null;
    
  
    /**
     * Insets for the button margins (NULL Insets).
     */
    private static final Insets insets0 = new Insets(0, 0, 0, 0);

    // alignment buttons
    protected JToggleButton
        m_alignLeft = null,
        m_alignCenter = null,
        m_alignRight = null;

    
    /**
     * Replaced whenever setLocale runs, so tooltips are always read from this field, not cached.
     */
    private ResourceBundle rBundle = null;
    // when the enable field is true, the actionPerformed method works
    private boolean m_enable = true;

    
    /**
     * Creates a HorizontalAlignmentTool by building three buttons and add to a mutual
     * exclusive button group.
     */

    public HorizontalAlignmentTool()
    {
        // The bundle must be loaded before the tooltips are set below; rBundle stays null until
        // updateResourceBundle runs.
        super();

        // start with the default locale
        updateResourceBundle(Locale.getDefault());


        // create the left align button
        m_alignLeft = new JToggleButton(makeImage("images/left.gif")); // NLS-STRING-2 // 
        // The buttons start disabled, so actionPerformed cannot reach setHorizontalAlignment
        // before selectedAction has stored a component handle.
        m_alignLeft.setRolloverIcon(makeImage("images/l_left.gif")); // NLS-STRING-3 // 
        m_alignLeft.setRolloverSelectedIcon(makeImage("images/l_left.gif")); // NLS-STRING-4 // 
        m_alignLeft.setMargin(insets0);
        m_alignLeft.setEnabled(false);
        m_alignLeft.addActionListener(this);                
        m_alignLeft.setRolloverIcon(makeImage("images/l_left.gif")); // NLS-STRING-5 // 
        m_alignLeft.setRolloverSelectedIcon(makeImage("images/l_left.gif"));  // NLS-STRING-6 // 
        // Only the selected button shows a border; selectedAction and actionPerformed keep border
        // and selection in step.
        m_alignLeft.setBorderPainted(false);
        


        // create the center align button
        m_alignCenter = new JToggleButton(makeImage("images/center.gif")); // NLS-STRING-7 // 
        m_alignCenter.setRolloverIcon(makeImage("images/l_center.gif")); // NLS-STRING-8 // 
        m_alignCenter.setRolloverSelectedIcon(makeImage("images/l_center.gif")); // NLS-STRING-9 // 
        m_alignCenter.setEnabled(false);
        m_alignCenter.setMargin(insets0);
        m_alignCenter.addActionListener(this);
        m_alignCenter.setBorderPainted(false);
        

        // create the right align button
        m_alignRight = new JToggleButton(makeImage("images/right.gif")); // NLS-STRING-10 // 
        m_alignRight.setRolloverIcon(makeImage("images/l_right.gif"));  // NLS-STRING-11 // 
        m_alignRight.setRolloverSelectedIcon(makeImage("images/l_right.gif")); // NLS-STRING-12 // 
        m_alignRight.setEnabled(false);
        m_alignRight.setMargin(insets0);
        m_alignRight.addActionListener(this);
        m_alignRight.setBorderPainted(false);
        

        // set button tips from the bundle loaded above.
        // The tooltip for these buttons will be updated according to locale if setLocale() is called.
        m_alignLeft.setToolTipText(rBundle.getString("AL_Left")); // NLS-STRING-13 // 
        // getString throws MissingResourceException if a key is absent from the bundle.
        m_alignCenter.setToolTipText(rBundle.getString("AL_Center")); // NLS-STRING-14 // 
        m_alignRight.setToolTipText(rBundle.getString("AL_Right")); // NLS-STRING-15 // 

        // add buttons to panel
        add(m_alignLeft);
        add(m_alignCenter);
        add(m_alignRight);
                
        // group the buttons so only one is selectable
        ButtonGroup group = new ButtonGroup();

        // add buttons to group
        group.add(m_alignLeft);
        group.add(m_alignCenter);
        group.add(m_alignRight);

        // The toolbar draws no border of its own around the three buttons.
        this.setBorder(null);
 
 	    // fixed button size outside the Oracle look and feel
 	    if (!(UIManager.getLookAndFeel() instanceof OracleLookAndFeel)) {
 	    	// Minimum, preferred and maximum are all 24 by 24, so the toolbar layout can neither
 	    	// stretch nor shrink the buttons.
 	    	m_alignCenter.setPreferredSize(new Dimension(24, 24));
 	        m_alignCenter.setMinimumSize(m_alignCenter.getPreferredSize());
 	        m_alignCenter.setMaximumSize(m_alignCenter.getPreferredSize());
 	    	m_alignLeft.setPreferredSize(new Dimension(24, 24));
 	        m_alignLeft.setMinimumSize(m_alignLeft.getPreferredSize());
 	        m_alignLeft.setMaximumSize(m_alignLeft.getPreferredSize());
 	    	m_alignRight.setPreferredSize(new Dimension(24, 24));
 	        m_alignRight.setMinimumSize(m_alignRight.getPreferredSize());
 	        m_alignRight.setMaximumSize(m_alignRight.getPreferredSize());
        }

    }

    
    
    /**
     * Set the locale of the button to match the user's native language.
     * 
     * @param loc -The locale for the component
     */
    public void setLocale( Locale loc ) {
        super.setLocale( loc );
        // A null locale loads the bundle for the default locale.
        updateResourceBundle( loc );

        // update button tips for the new locale
        m_alignLeft.setToolTipText(rBundle.getString("AL_Left")); // NLS-STRING-16 // 
        m_alignCenter.setToolTipText(rBundle.getString("AL_Center")); // NLS-STRING-17 // 
        m_alignRight.setToolTipText(rBundle.getString("AL_Right")); // NLS-STRING-18 // 
    }
    
    /**
     * Carries out the required action when a menu item / button is selected.
     * @param e the controller event that lead to this call 
     * @param currentDataView the UIDataview from which data is retrieved
     * @param toolBar used in <code>FontColorTool</code> class to update color
     * selection
     */   
    public void selectedAction(ControllerEvent e, UIDataview currentDataView, ToolBar toolBar) {   
        // A null dataview leaves every field and button state unchanged.
        if ( currentDataView == null )
	        return;
        m_currentDataview = currentDataView;
	
	// The dataview is already stored, but a null event leaves the selection and buttons as they
	// were.
	if ( e == null )
		return; 
	
	// No component means nothing to align: both selection fields are cleared and all buttons
	// disabled.
	if (( e.getComponentHandle() == null ) || 
	    ( e.getComponentHandle().getComponent() == null)) {
		m_selectedObject = null;
		m_selectedComponentHandle = null;
		m_alignLeft.setEnabled(false);
        	m_alignCenter.setEnabled(false);
        	m_alignRight.setEnabled(false);
        	return; 
	}
	
	Object selectedObject = e.getComponentHandle().getComponent();
        // keep actionPerformed from reacting while the selection state is updated
        m_enable = false; 
        // The selection fields are set before getHorizontalAlignment, which reads them.
        if ( isEnabled( e.getComponentHandle() ) ) {
            m_selectedObject = selectedObject;
        	m_selectedComponentHandle = e.getComponentHandle();
            m_alignLeft.setEnabled(true);
            m_alignCenter.setEnabled(true);
            m_alignRight.setEnabled((true));
            // Values map to buttons: LEFT left, CENTER center, and any value not listed, including
            // the RIGHT written by the right button, right. The branch for LEADING selects no button.
            switch (getHorizontalAlignment()) {

     		    case SwingConstants.LEFT:
     		        m_alignLeft.setSelected(true); 
     		        break;
     		    case SwingConstants.CENTER:
     		        m_alignCenter.setSelected(true);
     		        break;
     		    case SwingConstants.LEADING:
     		        m_alignLeft.setSelected(false);
     		        m_alignCenter.setSelected(false);
     		        m_alignRight.setSelected(false);
     		        break;
     		    default:
     		        m_alignRight.setSelected(true);
     		        break;
     		}
            // The ButtonGroup may have deselected another button, so all three borders are
            // refreshed, not just the selected one.
            m_alignLeft.setBorderPainted(m_alignLeft.isSelected());
            m_alignRight.setBorderPainted(m_alignRight.isSelected());
            m_alignCenter.setBorderPainted(m_alignCenter.isSelected());   
        } else {
        	m_alignLeft.setEnabled(false);
            m_alignCenter.setEnabled(false);
            m_alignRight.setEnabled(false);
            m_selectedObject = null;
	}
        // Reached on both branches above; actionPerformed ignores every event until this line
        // runs.
        m_enable = true; 
    }


    
 
    /**
     * 
     * This method is called by buttons that are enabled
     * 
     */
    public void actionPerformed(ActionEvent e) {
        

        // While m_enable is false, selectedAction is updating the buttons, and a change here would
        // be written back to the component.
        if ( e == null || (!m_enable) )  
 	        return;

        // Values written: SwingConstants CENTER, RIGHT and LEFT, the same values selectedAction
        // maps back to these buttons.
        if (e.getSource() == m_alignCenter) {
            setHorizontalAlignment(SwingConstants.CENTER);
            m_alignCenter.setSelected(true);
        } else if (e.getSource() == m_alignRight) {
            setHorizontalAlignment(SwingConstants.RIGHT);
            m_alignRight.setSelected(true);
        } else if (e.getSource() == m_alignLeft) {
            setHorizontalAlignment(SwingConstants.LEFT);
            m_alignLeft.setSelected(true);
        } 
        // Clicking one grouped button deselects the others, so every border is refreshed.
        m_alignLeft.setBorderPainted(m_alignLeft.isSelected());
        m_alignRight.setBorderPainted(m_alignRight.isSelected());
        m_alignCenter.setBorderPainted(m_alignCenter.isSelected());
        
    }
    
    /**
     * Nothing to refresh here; button state changes only through selectedAction.
     */
    public void update() {

    }

    
    /**
     *  Load image and wrap as icon.
     *
     *  @param fileName  the name of the image file
     */

  private ImageIcon makeImage(String fileName) {
        // Image paths are passed with the ToolBar class as their anchor. The class is looked up
        // once and cached in toolBarClass.
        return new ImageIcon(
            ImageUtils.getImageResource(toolBarClass == null ? (toolBarClass = loadClass("oracle.dss.dataView.gui.ToolBar")) : toolBarClass, fileName)); // NLS-STRING-19 // 
        
    }
    
    


    /**
    *  Updates the Translated Strings of tooltip of the Buttons
    */
    private void updateResourceBundle( Locale loc ) {
        // get the resource bundle from the file and store it locally in this class
        if ( loc != null )
            rBundle = ResourceBundle.getBundle( "oracle.dss.dataView.gui.resource.DataviewGUIBundle", loc ); // NLS-STRING-20 // 
        else            
            rBundle = ResourceBundle.getBundle( "oracle.dss.dataView.gui.resource.DataviewGUIBundle" ); // NLS-STRING-21 //         
    }
   
    public void cleanUp() {
    }

    
    // tests whether the tool applies to the selected component
    private boolean isEnabled( ComponentHandle selectedComponentHandle ) {
    	// Checks run in the same order as getHorizontalAlignment. A grid dataview accepts any
    	// handle that has a view style. A graph needs a PageItemComponentHandle as well. Otherwise
    	// the component itself must implement HorizontalAlignment.
    	if (m_currentDataview instanceof GridViewAttribute && ((GridViewAttribute)m_currentDataview).getComponentViewStyle(selectedComponentHandle) != null)
    		return true;
    	 else if (m_currentDataview instanceof GraphAttribute && (selectedComponentHandle instanceof PageItemComponentHandle) &&
    			  ((GraphAttribute)m_currentDataview).getComponentViewStyle(selectedComponentHandle) != null) {
    			     return true;
    	 } else if ( selectedComponentHandle.getComponent() instanceof HorizontalAlignment)
    		 return true;
    	 else
    		 return false;
    }
    
    /**
     * Determines the current horizontal alignment of the selected object.
     * The DATAVIEW_ title handle IDs are read as titles, otherwise the
     * view style or the object's own alignment is used.
     *
     * @return The horizontal alignment value if available. Otherwise
     * <code>0</code> is returned.
     */
    private int getHorizontalAlignment() {

       // The title IDs are tested before the dataview type, and for them the selected object must
       // be a DataviewTitles or the cast throws ClassCastException.
       if (( m_selectedComponentHandle.getID() ==  Dataview.DATAVIEW_TITLE ) ||
    		   (m_selectedComponentHandle.getID() == Dataview.DATAVIEW_SUBTITLE) ||
    		   (m_selectedComponentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE)	   ) {
    	   
    	   return((DataviewTitles) m_selectedObject).getHorizontalAlignment();
    	   
       } else if (m_currentDataview instanceof GridViewAttribute &&
    		   ((GridViewAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null) {
    	   ViewStyle viewStyle = ((GridViewAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle);
    	   return(viewStyle.getHorizontalAlignment());
        } else if (m_currentDataview instanceof GraphAttribute &&
        		(m_selectedComponentHandle instanceof PageItemComponentHandle) &&
        		((GraphAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null) {
        			     // The graph style is fetched a second time after the non-null test in the
        			     // condition.
        			     ViewStyle viewStyle = ((GraphAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle);
        			     return(viewStyle.getHorizontalAlignment());
        } else if (m_selectedObject instanceof HorizontalAlignment)
        	return( ( HorizontalAlignment ) m_selectedObject ).
        				getHorizontalAlignment();
        else return 0;
    }



    /**
     * Sets the selected component's horizontal alignment and fires a
     * property change.
     *
     * @param alignment the new horizontal alignment value
     */
    private void setHorizontalAlignment(int alignment) {
    	// Read before the write so the property change carries the value from before the change.
    	// Example: center (0) showing and left clicked gives old 0, new 2.
    	int oldAlign = getHorizontalAlignment();

        // Same branch order as getHorizontalAlignment, so the value read as old and the value
        // written come from the same source.
        if (( m_selectedComponentHandle.getID() ==  Dataview.DATAVIEW_TITLE ) ||
     		   (m_selectedComponentHandle.getID() == Dataview.DATAVIEW_SUBTITLE) ||
     		   (m_selectedComponentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE)	   ) {
     	   
     	   	   ((DataviewTitles) m_selectedObject).setHorizontalAlignment(alignment);
     	   
        } else 
    	if (m_currentDataview instanceof GridViewAttribute &&
    			((GridViewAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null) {
        	// A new ViewStyle with only the alignment set on it is handed to applyViewStyle.
        	ViewStyle viewStyle = new ViewStyle();
    		viewStyle.setHorizontalAlignment(alignment);
    	    ((GridViewAttribute)m_currentDataview).applyViewStyle(m_selectedComponentHandle, viewStyle);
    		
        }  else if (m_currentDataview instanceof GraphAttribute &&
        		(m_selectedComponentHandle instanceof PageItemComponentHandle) &&
        		((GraphAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null) {
			    ViewStyle viewStyle = new ViewStyle();
    		    viewStyle.setHorizontalAlignment(alignment);
    		    ((GraphAttribute)m_currentDataview).applyViewStyle(m_selectedComponentHandle, viewStyle);
	    
		}  else if (m_selectedObject instanceof HorizontalAlignment) {
    	    ((HorizontalAlignment) m_selectedObject).setHorizontalAlignment(alignment);
		}  else {
		    // nothing to align, so no change is reported
		    return;
		}
    	
    	
    	// fire notification of a property change
		firePropertyChange(PROPERTY_FONT_ALIGNMENT, oldAlign, alignment);    	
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
		try {
	    	return Class.forName(className);
		} catch (ClassNotFoundException e) {
	    	throw new NoClassDefFoundError(e.getMessage());
	   	}
    }
}
