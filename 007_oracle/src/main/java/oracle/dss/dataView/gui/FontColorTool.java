package oracle.dss.dataView.gui;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JToolBar;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.model.TwoDModel;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewFont;
import oracle.dss.dataView.DataviewFontAttribute;
import oracle.dss.dataView.DataviewTitles;
import oracle.dss.dataView.GraphAttribute;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.gui.FontButton;

/**
 * FontColorTool creates a button in a ToolBar which allows user to select 
 * the color of some UI components.
 * 
 * The property of the UI components which can be applied changes dynamically
 * with the current selected components.
 * 
 * FontColorTool adds permanently a new button, which contains an icon,
 * to a Dataview ToolBar layout object.
 */
public class FontColorTool extends JToolBar implements DataviewTool, PropertyChangeListener
{
    //the top level object of the selected item
    Object                  m_selectedObject            = null;
    ComponentHandle         m_selectedComponentHandle   = null;
    UIDataview              m_currentDataview           = null;
    //true when a palette is set by the app, false when default
    protected boolean       m_colorPaletteSet                        = false;  
	protected NewColorChoice m_fontColor     = null;
    private ResourceBundle  rBundle                     = null;   
    protected boolean       m_enable                    = true;
    protected Color         m_fnColor                   = null;
    protected boolean       m_bPause                    = false;

    public static final String  PROPERTY_FONT_COLOR             = "FontColor";

	/**
	 * Starts disabled and grey; only selectedAction enables it, once a selection accepts a font
	 * color.
	 */
	public FontColorTool()
	{
		super();
		
		m_fontColor = new NewColorChoice();		
		Icon icon = m_fontColor.getColorIcon();
		m_fontColor.setIcon(icon);  
		// The same icon is used when disabled, so the button looks the same while no color can be
		// applied.
		m_fontColor.setDisabledIcon(icon);
		Icon l_icon = null;
		l_icon = makeImage("images/l_fontcolorwitharrow.gif");
		m_fontColor.setRolloverIcon(l_icon);
		m_fontColor.setRolloverSelectedIcon(l_icon);
		// Placeholder color shown until the first selection supplies a real one.
		m_fontColor.setSelectedColor(new Color(153, 153, 153));
        // Listens for "selectedColor" changes; propertyChange filters out those made by this class
        // itself.
        m_fontColor.addPropertyChangeListener(this);
        m_fontColor.setEnabled(false);
        m_fontColor.setBorder(null);
        add(m_fontColor);
        setBorder(null);

        //tooltip    
        updateResourceBundle(Locale.getDefault());
        // The bundle has to be loaded first, or getString would fail on a null bundle.
        m_fontColor.setToolTipText(rBundle.getString("FontColor"));    
	}
   
    /**
     * setLocale handles the language internationalization of DSS runtime.
     * @param loc  current Locale
     */   
    public void setLocale(Locale loc)
    {

        super.setLocale(loc); 
        //update locale object
        updateResourceBundle(loc);

        //tooltip
        m_fontColor.setToolTipText(rBundle.getString("FontColor")); 
               
    }
   
    //////////////////////////////////////////////////////////////////////////////
    // implements DataviewTool
    //////////////////////////////////////////////////////////////////////////////
    public void selectedAction(ControllerEvent e, UIDataview currentDataView, ToolBar toolBar)
    {
        Object  selectedObject = null;
        int     selectedSeries = 0;

        // Stored before the null checks, so a later palette or color change still uses the newest
        // dataview.
        m_currentDataview = currentDataView;
        
        if (e == null)
            return;
                
        ComponentHandle ch = e.getComponentHandle();	
        if ( ch == null)
        {
            // propertyChange ignores color picks while no object is selected.
            m_selectedObject = null;
            setEnabled(false);
            return;
        }
        
        selectedObject = ch.getComponent();
        // A handle with no component leaves the previous selection and state as they were.
        if ( selectedObject == null)
            return;

        // Cleared while the button is synced to the selection; otherwise setSelectedColor would
        // reach propertyChange and write the color back to the object.
        m_enable = false;         
        if( isEnabled(e.getComponentHandle()) )
        {
            m_selectedObject = selectedObject;
            m_selectedComponentHandle = e.getComponentHandle();
            m_fontColor.setEnabled(true);
            Color color = getFontColor(); 
            
            // With the default palette, a missing color is added so the exact color can be shown.
            // With an application palette, the closest entry is shown instead.
            if( !m_colorPaletteSet )
            {            
                if( !ColorChoice.isColorInPalette( m_fontColor.getColorPalette(), color )  )
                {                   
                    m_fontColor.setColorPalette( FontButton.getNewColorPalette(m_fontColor.getColorPalette(), 
                                                 color, m_colorPaletteSet ) );
                }
                //set color to set or see in the pallet            
                m_fontColor.setSelectedColor( color );
            }else
            {          
          
                m_fontColor.setSelectedColor( m_fontColor.getClosestColor(color)); 
            }
         
            // Kept so setColorPalette can find the same color again in a new palette.
            m_fnColor = color;        
            m_fontColor.updateIconColor();
        }
        else
        {
            m_fontColor.setEnabled(false);
            m_selectedObject = null;
            m_selectedComponentHandle = null;
        }
        // Set back on every path through the enabled check, so later user picks are applied again.
        m_enable = true; 
	}
	
    /**
     * setColorPalette whenever palette is changed, it need to make font color button
     * be refresh on tool bar.
     */ 
    public void setColorPalette( TwoDModel model )
    {
        //default palette
        if( model == null )
        {   
            m_colorPaletteSet = false; 
        }else
        {
            m_colorPaletteSet = true; 
        }
        
        // Blocks propertyChange for the whole palette swap. The many setSelectedColor calls below
        // must not change the selected object.
        m_bPause = true;
        if(m_fnColor == null)
        {
            // No color has been read yet, so the first cell of the current palette is selected.
            m_fontColor.setSelectedColor( (Color)m_fontColor.getColorPalette().getData(0,0) );       
        }

        //if whatever object is selected, need to find color in new palette. if no object is selected, just
        //assign palette.
        if( m_fnColor != null)
        {        
            // new Color(int) ignores the alpha bits, so this copy is always opaque.
            Color fnColor = new Color(m_fnColor.getRGB());
            
            //when palette is changed, selection on toolbar is changed
            //so there won't be confused which color is selected.
            m_fontColor.setSelectedColor( (Color)m_fontColor.getColorPalette().getData(0,0) );         
        
            m_fontColor.setColorPalette( model );
            
            if( !m_colorPaletteSet )
            {         
                if( !ColorChoice.isColorInPalette( m_fontColor.getColorPalette(), fnColor ) )
                {                
                    m_fontColor.setColorPalette( FontButton.getNewColorPalette(m_fontColor.getColorPalette(), 
                                              fnColor, m_colorPaletteSet ) );
                }
                //set color to set or see in the pallet                
                    
                m_fontColor.setSelectedColor( fnColor );
            }else
            {
                m_fontColor.setSelectedColor( m_fontColor.getClosestColor(fnColor)); 
            }
                                          
        }else
        {
            // No selection: the palette is swapped and nothing is left selected.
            m_fontColor.setColorPalette( model ); 
            m_fontColor.setSelectedColor( null );  
        } 
        
        // Must be reset on the way out, or every later color pick is ignored.
        m_bPause = false;        
    }
    
    public TwoDModel getColorPalette(){
        return m_fontColor.getColorPalette();
    }    	
	
	/**
	 * propertyChange sets new color on to the selected top level
	 * object, and refresh the icon color on the coresponding ToolBar button.
	 * 
	 * Actually by listening to color change, this class also fires a color change property 
	 * change to let any application's listener update its color. 
	 */
    public void propertyChange(PropertyChangeEvent e)
    {
        // m_bPause covers palette swaps and m_enable covers syncing to a selection; neither of
        // these may write a color.
        if( m_bPause )
            return;
    	
        if ( e == null || m_enable == false )
            return;
                  	
    	//change color
    	if( e.getSource().equals(m_fontColor) && (e.getPropertyName().equals("selectedColor")) )
    	{  
    	    if( m_selectedObject == null )
    	        return; 
    		// The color is written and the event fired only when a handle is held. The icon is
    		// refreshed either way.
    		if( m_selectedComponentHandle != null )
    		{
    			// Component.firePropertyChange sends nothing when the old and new values are equal
    			// and non-null.
    			setFontColor(m_fontColor.getSelectedColor());
    			//fire the color change
    			firePropertyChange( PROPERTY_FONT_COLOR, e.getOldValue(), e.getNewValue() );
    		}
    		
            //set icon color
            m_fontColor.updateIconColor();
    	}   	
	}

	/**
	 * implement DataviewTool interdace
	 */
	public void update(){
	}	
	
    /** 
     * 
	 * updateResourceBundle create locale object
     */
    private void updateResourceBundle(Locale loc)
    {   
        if(loc != null)
            rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", loc); 
        else
            rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");                   
    }
   
   /**
   * cleanUp the resources alllocated by this class
   */
   public void cleanUp()
   {
        //remove listener from the dataview object
        m_fontColor.removePropertyChangeListener(this);

        //nullify all pointers to objects such as arrays and hashtables
        remove(m_fontColor);
        // After cleanUp m_fontColor is null, so this must be the last call on the tool.
        m_fontColor._filter = null;
        m_fontColor = null;
        rBundle = null;
  
        return;
   } 
   
   
	/**
	 * Class used as the anchor for image lookups; it is loaded on first use and then cached.
	 */
	static Class toolBarClass;

    private ImageIcon makeImage( String fileName )
	{
		return new ImageIcon(ImageUtils.getImageResource(toolBarClass == null ? (toolBarClass = classForName("oracle.dss.dataView.gui.ToolBar")) : toolBarClass , fileName));
	}
	static Class classForName(String s) {
		try {
			return Class.forName(s);
		} catch(ClassNotFoundException classnotfoundexception) {
			// Turns the checked exception into an Error, so callers need no throws clause.
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}
   
   
   /**
	 * 
	 * If the selectiion is allowed to apply a new font color.
	 */	
    private boolean isEnabled(ComponentHandle cH)
    { 
        // The DATAVIEW_ title, subtitle and footnote IDs are title components
        if( cH.getID() == Dataview.DATAVIEW_TITLE  ||
            cH.getID() == Dataview.DATAVIEW_SUBTITLE    || 
            cH.getID() == Dataview.DATAVIEW_FOOTNOTE     )
            return true;
                             
        // getFontColor and setFontColor check the same cases in this order, so the branch accepted
        // here picks the branch used there.
        if ( m_currentDataview instanceof GridViewAttribute )
        {
            if(((GridViewAttribute)m_currentDataview).getComponentViewStyle(cH) != null)
                return true;
        }
                    
        // For graphs, only page item handles are matched by view style.
        if( m_currentDataview instanceof GraphAttribute && 
            ( cH instanceof PageItemComponentHandle)  )
        {
            if( ((GraphAttribute)m_currentDataview).getComponentViewStyle(cH) != null)
                return true;
        }
        if( cH.getComponent() instanceof DataviewFontAttribute )
                return true;   
        return false;       
    }		
   
    /**
	 * 
	 * Get current font color from the selected top level object.
	 */	
    private Color getFontColor()
    {
        if(m_selectedComponentHandle.getID() == Dataview.DATAVIEW_TITLE  ||
           m_selectedComponentHandle.getID() == Dataview.DATAVIEW_SUBTITLE    || 
           m_selectedComponentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE     )   
        {
            // Assumes that components with these title IDs are DataviewTitles.
            return ((DataviewTitles)m_selectedObject).getForeground();
        }
        else if ( m_currentDataview instanceof GridViewAttribute &&
                (((GridViewAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null) )
        {
            ViewStyle viewStyle = ((GridViewAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle);
            return viewStyle.getForeground();
        }
                    
        else if(  m_currentDataview instanceof GraphAttribute && 
                ( m_selectedComponentHandle instanceof PageItemComponentHandle) &&
                (((GraphAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null) )
        {
            ViewStyle viewStyle = ((GraphAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle);
            return viewStyle.getForeground();
        }
        else if( (m_selectedObject instanceof DataviewFontAttribute))
        {
            return ((DataviewFontAttribute)m_selectedObject).getDataviewFont().getGraphFontColor();
        }        
        
        // Used when no case matches.
        return Color.white;
    }		
        
        
       
    /**
     * set a new font color to the selected object
     */
    private void setFontColor( Color color )
    {
    
        if(m_selectedComponentHandle.getID() == Dataview.DATAVIEW_TITLE  ||
           m_selectedComponentHandle.getID() == Dataview.DATAVIEW_SUBTITLE    || 
           m_selectedComponentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE     )   
        {
            ((DataviewTitles)m_selectedObject).setForeground( color );
            return;
        }
        else if ( m_currentDataview instanceof GridViewAttribute &&
                (((GridViewAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null) )
        {
            // A new style with only the foreground set is passed to applyViewStyle.
            ViewStyle viewStyle = new ViewStyle();
            viewStyle.setForeground( color );
            ((GridViewAttribute)m_currentDataview).applyViewStyle(m_selectedComponentHandle, viewStyle);
            return;
        }
                    
        else if(  m_currentDataview instanceof GraphAttribute && 
                ( m_selectedComponentHandle instanceof PageItemComponentHandle) &&
                (((GraphAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null) )
        {
            ViewStyle viewStyle = new ViewStyle();
            viewStyle.setForeground( color );
            ((GraphAttribute)m_currentDataview).applyViewStyle(m_selectedComponentHandle, viewStyle);
            return;
        }
        else if( (m_selectedObject instanceof DataviewFontAttribute))
        {
            DataviewFont f = ((DataviewFontAttribute)m_selectedObject).getDataviewFont();        
            f.setGraphFontColor(color ); 
            return;
        }        
        return;
    }	
        
 };
