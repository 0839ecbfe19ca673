package oracle.dss.dataView.gui;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Array;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JToolBar;

import oracle.bali.ewt.graphics.ImageUtils;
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
 * FontNameTool creates a combo box in a ToolBar which allows user to select 
 * the Font Name of some UI components.
 * 
 * FontNameTool adds permanently a new JCombo box to a Dataview ToolBar layout object.
 * 
 */
public class FontNameTool extends JToolBar implements DataviewTool, ActionListener
{
    //the top level object of the selected item
    Object                  m_selectedObject            = null;
    ComponentHandle         m_selectedComponentHandle   = null;
    UIDataview              m_currentDataview           = null;

	//Every listener has a property flag to control the firing of action
	//events, it is set true after initiation
	boolean                 m_flag                      = true;
    JComboBox               m_fontName                  = null; 
        
    /**
     * Unused insets constant.
     */
    private final static Insets insets0 = new Insets(0, 0, 0, 0);
    private ResourceBundle  rBundle                     = null;  
   
    public static final String  PROPERTY_FONT_NAME             = "FontName";

	public FontNameTool()
    {
		super();
      
        m_fontName = new JComboBox();        
        String[] list;       
        int length=0;
        int i=0;
	    
        list = super.getToolkit().getFontList();
        // If this fails, length stays 0 and the combo starts empty.
        try
        {
            length = Array.getLength( list );
        }catch(java.lang.IllegalArgumentException e){}
        
        for( i=0; i<length; i++)
        {     
            m_fontName.addItem( list[i] );
        }
	    
        // disable the combo box. This should enable once user selects an object.
        m_fontName.setEditable(false); 
	    m_fontName.setEnabled( false );       
        
        // The height is taken before any size is fixed; only the width is forced to 90.
        int height = m_fontName.getPreferredSize().height;
        
        m_fontName.setMinimumSize( new Dimension(90, height));
        m_fontName.setMaximumSize( new Dimension(90, height));
        m_fontName.setPreferredSize( new Dimension(90, height));
	    
        // Added after the list is filled, so selecting the first item while filling does not call
        // setFontName.
        m_fontName.addActionListener( this );

	    //size the toolbar to preserve FontCombo width
	    setMinimumSize( new Dimension(95, height));
	    // 5 pixels wider than the combo, so the toolbar never squeezes it.
	    setMaximumSize( new Dimension(95, height));
	    setPreferredSize( new Dimension(95, height));
	    add(m_fontName);
		
	    setBorder(null);

        //tooltip
        updateResourceBundle(Locale.getDefault());
        m_fontName.setToolTipText(rBundle.getString("FontName"));   
	}
   
    /**
     * setLocale handles the language internationalization of DSS runtime.
     * @param loc  current Locale
     */   
    public void setLocale(Locale loc)
    {

        super.setLocale(loc); 
        
        updateResourceBundle(loc); 
        //tooltip
        m_fontName.setToolTipText(rBundle.getString("FontName")); 
                    
    }
   
    //////////////////////////////////////////////////////////////////////////////
    // implements DataviewTool
    //////////////////////////////////////////////////////////////////////////////
    public void selectedAction(ControllerEvent e, UIDataview currentDataView, ToolBar toolBar)
    {                             
        // Unlike FontColorTool, a null dataview returns before the current dataview is replaced.
        if ( currentDataView == null )
            return;
        
        m_currentDataview = currentDataView;
        
        if (e == null)
        {
            return;
        }
        
        if ( e.getComponentHandle() == null || e.getComponentHandle().getComponent () == null)
        {
            m_selectedObject = null;
            m_selectedComponentHandle = null;
            m_fontName.setEnabled(false);
            return;
        }
                
        // Stops the setSelectedIndex calls below from reaching setFontName through
        // actionPerformed.
        m_flag = false;
        
        Object selectedObject = e.getComponentHandle().getComponent();
        
        if( isEnabled(e.getComponentHandle()) )
        {
            m_selectedObject = selectedObject;
            m_selectedComponentHandle = e.getComponentHandle();
            m_fontName.setEnabled( true );

            String name = getFontName();       
            int i = 0;
            int length = m_fontName.getItemCount();
            
            // A null name matches no entry and falls through to the default below.
            for( i=0; i<length; i++)
            {                
                String compName = (String)m_fontName.getItemAt(i);         
                if( compName.equals(name) )
                {
                  //Sync font name
                  m_fontName.setSelectedIndex( i ); 
                  break;  
                }
            }

            if( i == length )
            {                  
               // No match selects the second entry, so the list needs at least two fonts;
               // otherwise setSelectedIndex throws.
               m_fontName.setSelectedIndex( 1 );                              
            }   
        }
        else
        {
            m_fontName.setEnabled(false);
            m_selectedObject = null;
            m_selectedComponentHandle = null;
        }
        
        // Reached on both branches, so user choices are applied again.
        m_flag = true;
    }
	
	//////////////////////////////////////////////////////////////////////////////
	//end of DataviewTool
	//////////////////////////////////////////////////////////////////////////////
	
	/**
	 * ActionListener
	 */
	public void actionPerformed(ActionEvent e)
	{
        //m_flag is set to false when corrent font is set by application
        //no need to fire the changing of font to application
        if ( m_flag == false )
            return;
    
        if ( e == null ) 
            return;
 
        // Only choices made in this combo rename the font.
        if (e.getSource() == m_fontName )
        {              	        
    	    //change font
    	    setFontName( (String)m_fontName.getSelectedItem() );
        }        
    }

	/**
	 * implement DataviewTool interdace
	 */
	public void update()
	{      
	}	
    
	static Class toolBarClass;

    private ImageIcon makeImage( String fileName )
	{
		return new ImageIcon(ImageUtils.getImageResource(toolBarClass == null ? (toolBarClass = classForName("oracle.dss.dataView.gui.ToolBar")) : toolBarClass , fileName));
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
   * cleanUp the resources allocated by this class
   */
   public void cleanUp()
   {
   }    
   
   static Class classForName(String s) {
		try {
			return Class.forName(s);
		} catch(ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}
   
    /**
	 * 
	 * If the selected object has swing font feature it is enabled to apply a new font name.
	 */	
    private boolean isEnabled(ComponentHandle cH) 
    {                     
        // Unlike FontColorTool, the title IDs are not accepted on their own here. A title needs a
        // view style or must be a FontAttribute.
        if ( m_currentDataview instanceof GridViewAttribute )
        {
            if(((GridViewAttribute)m_currentDataview).getComponentViewStyle(cH) != null)
                return true;
        }
                    
        if( m_currentDataview instanceof GraphAttribute && 
            ( cH instanceof PageItemComponentHandle) &&
            (((GraphAttribute)m_currentDataview).getComponentViewStyle(cH) != null) )
        {
            return true;
        }
        else if( cH.getComponent() instanceof FontAttribute)
        {
            return true;
        }
        return false;
    }	
		   
    /**
	 * 
	 * Get current font name from the selected top level object.
	 */	
    private String getFontName()
    {
        // The DATAVIEW_ title, subtitle and footnote IDs are title components
        if(m_selectedComponentHandle.getID() == Dataview.DATAVIEW_TITLE  ||
           m_selectedComponentHandle.getID() == Dataview.DATAVIEW_SUBTITLE    || 
           m_selectedComponentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE     )   
        {
            // Assumes that components with these title IDs are DataviewTitles.
            return ((DataviewTitles)m_selectedObject).getFont().getName();
        }
        else if ( m_currentDataview instanceof GridViewAttribute &&
                 (((GridViewAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null) )
        {
            ViewStyle viewStyle = ((GridViewAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle);
            return viewStyle.getFontName();
        }
                    
        else if(  m_currentDataview instanceof GraphAttribute && 
                ( m_selectedComponentHandle instanceof PageItemComponentHandle) &&
                (((GraphAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null) )
        {
            ViewStyle viewStyle = ((GraphAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle);
            return viewStyle.getFontName();
        }
        else if( (m_selectedObject instanceof FontAttribute))
        {
            return ((FontAttribute)m_selectedObject).getFont().getName();
        }
        // Returned when no case matches; selectedAction then falls back to the second entry.
        return null;
    }       
			  
    /**
     * set a new font name to the selected object
     */
    private void setFontName( String name )
    {
        // Read before the change so the event carries both names.
        String oldName = getFontName();
    
        if(m_selectedComponentHandle.getID() == Dataview.DATAVIEW_TITLE ||
           m_selectedComponentHandle.getID() == Dataview.DATAVIEW_SUBTITLE    || 
           m_selectedComponentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE     )   
        {
            // Only the family changes; style and size are taken from the current font.
            Font f = ((DataviewTitles)m_selectedObject).getFont();                   
            ((DataviewTitles)m_selectedObject).setFont(new Font(name, f.getStyle(), f.getSize()));
        }
        else if ( m_currentDataview instanceof GridViewAttribute &&
                 (((GridViewAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null) )
        {
            ViewStyle viewStyle = new ViewStyle();
            viewStyle.setFontName( name );
            ((GridViewAttribute)m_currentDataview).applyViewStyle(m_selectedComponentHandle, viewStyle);
        }                    
        else if(  m_currentDataview instanceof GraphAttribute && 
                ( m_selectedComponentHandle instanceof PageItemComponentHandle) &&
                (((GraphAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null) )
        {            
            ViewStyle viewStyle = new ViewStyle();
            viewStyle.setFontName( name );
            ((GraphAttribute)m_currentDataview).applyViewStyle(m_selectedComponentHandle, viewStyle);
        }
        else if( (m_selectedObject instanceof FontAttribute))
        {      
            Font f = ((FontAttribute)m_selectedObject).getFont();        
            ((FontAttribute)m_selectedObject).setFont(new Font(name, f.getStyle(), f.getSize()));
        }
        else
        {
            // Nothing was changed, so no event is fired.
            return;
        }
                     
        // No event is sent when the old and new names are equal and non-null.
        firePropertyChange(PROPERTY_FONT_NAME, oldName, name );
    }        
 };
