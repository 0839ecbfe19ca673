/*
 * Provides a toggle button that shows and sets underlining on the selected dataview component.
 * selectedAction records the dataview and handle, enables the button only when isEnabled accepts
 * the component, and sets its selected state from getFontUnderline. Pressing the button reaches
 * actionPerformed, which writes the new state through setFontUnderline and fires a FontUnderline
 * property change. The border is painted only while the button is selected, and m_enable blocks
 * actionPerformed while the state is being synced.
 */
package oracle.dss.dataView.gui;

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

public class FontUnderLineTool extends JToggleButton implements DataviewTool, ActionListener
{

	public FontUnderLineTool()
	{
		addActionListener(this);
		setEnabled(false);
	    // Icons come from makeImage, and the same rollover image is used whether or not the button
	    // is selected.
	    setIcon(makeImage("images/underline.gif"));
	    setRolloverIcon(makeImage("images/l_underline.gif"));
	    setRolloverSelectedIcon(makeImage("images/l_underline.gif"));
        // The border starts hidden because the button starts unselected.
        setBorderPainted(false);

        // The bundle has to be loaded before the tooltip lookup; a missing key makes getString
        // throw MissingResourceException.
        updateResourceBundle(Locale.getDefault());
        setToolTipText(rBundle.getString("FontUnderLine"));
        // A fixed 24 by 24 size is set only under other look and feels; OracleLookAndFeel keeps
        // the default sizing.
        if (!(UIManager.getLookAndFeel( ) instanceof OracleLookAndFeel))
        {
	        setPreferredSize(new Dimension(24,24));
	        setMinimumSize(getPreferredSize());
	        setMaximumSize(getPreferredSize());		
        }
	}

	public void setLocale(Locale loc)
	{
	    super.setLocale(loc);
		  
      //Reset the tooltip for the new locale
	  updateResourceBundle(loc);
	  setToolTipText(rBundle.getString("FontUnderLine"));
	}
	
	public void selectedAction (ControllerEvent e, UIDataview currentDataView, ToolBar toolBar)
    {
		if (currentDataView == null)
		{
			return;
		}
		
		// Stored before the null-event check, so the helpers see the latest dataview even when no
		// event is given.
		m_currentDataview = currentDataView;
		
		if (e == null)
		{
			//do nothing
			return;
		}	
        if (e.getComponentHandle( ) != null && e.getComponentHandle( ).getComponent( ) != null)
        {
    		Object selectedObject = e.getComponentHandle( ).getComponent( );
    		
    		// Cleared while the button state is set from the component, so an ActionEvent arriving
    		// meanwhile returns in actionPerformed without writing the style back.
    		m_enable = false;
    		if( isEnabled(e.getComponentHandle()) )
    		{
    			// Both fields must be set before getFontUnderline reads them.
    			m_selectedObject = selectedObject;
				m_selectedComponentHandle = e.getComponentHandle();
				this.setEnabled(true);
				if (getFontUnderline())
				{
					setSelected(true);
				}
				else
				{
					setSelected(false);
				}
				setBorderPainted(isSelected());
    		}
    		else
    		{
    			this.setEnabled(false);
	    		m_selectedObject = null;
				m_selectedComponentHandle = null;    			
    		}
    		m_enable = true;
        }
        else
        {
        	// With no handle, or a handle without a component, the button is disabled and both
        	// fields are cleared.
        	m_selectedObject = null;
			m_selectedComponentHandle = null;    			
			this.setEnabled(false);
        }
    }

	public void actionPerformed(ActionEvent e)
	{
		if (e == null || !m_enable )
		{
			//do nothing
			return;
		}	
		// The toggle has already flipped its selected state when the action fires, so isSelected
		// is the value to apply.
		if (e.getSource() == this)
		{
				setFontUnderline(isSelected());
				if (isSelected())
				{
					setBorderPainted(true);
				}
				else
				{
					setBorderPainted(false);
				}
		}
		
	}
	
	/**
	 * Falls back to the default locale when loc is null.
	 */
	private void updateResourceBundle(Locale loc)
	{
		if ( loc != null )
		    rBundle = ResourceBundle.getBundle( "oracle.dss.dataView.gui.resource.DataviewGUIBundle", loc );
		else
		    rBundle = ResourceBundle.getBundle( "oracle.dss.dataView.gui.resource.DataviewGUIBundle" );		
	}
	
	public void update()
	{
		
	}

	/**
	 * Cached Class of ToolBar, loaded on the first makeImage call and reused after that.
	 */
	static Class toolBarClass;

	private ImageIcon makeImage(String fileName) 
	{
        // Passes that class and the file name to ImageUtils.getImageResource and wraps the result
        // in an ImageIcon.
        return new ImageIcon (
            ImageUtils.getImageResource(
                toolBarClass == null ?
                        toolBarClass = classForName("oracle.dss.dataView.gui.ToolBar") :
                        toolBarClass, fileName));

	}
	
	public void cleanUp()
	{
		
	}
	
	/**
	 * The DATAVIEW_ title IDs are accepted first, whatever the component type. After that, the grid,
	 * graph page item and DataviewFontAttribute rules apply in turn.
	 */
	private boolean isEnabled(ComponentHandle selectedComponentHandle)
	{
		// component IDs handled as DataviewTitles
		if (( selectedComponentHandle.getID() == Dataview.DATAVIEW_TITLE ) ||  
			 ( selectedComponentHandle.getID() == Dataview.DATAVIEW_SUBTITLE ) ||
			 ( selectedComponentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE ))
    	{
			return true;
		}
		else if ( m_currentDataview instanceof GridViewAttribute &&   (( (GridViewAttribute)m_currentDataview).getComponentViewStyle(selectedComponentHandle)!=null) )
    	{
	    	return true;
    	}
    	else if ( m_currentDataview instanceof GraphAttribute && selectedComponentHandle instanceof PageItemComponentHandle  &&  (( (GraphAttribute)m_currentDataview).getComponentViewStyle(selectedComponentHandle)!=null) )
    	{
	    	return true;
    	}
    	else if (selectedComponentHandle.getComponent() instanceof DataviewFontAttribute)
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Branch order matches setFontUnderline, so the state is read from the same place it would be
	 * written.
	 */
	private boolean getFontUnderline()
	{
		// component IDs handled as DataviewTitles
		if (( m_selectedComponentHandle.getID() == Dataview.DATAVIEW_TITLE ) ||  
			( m_selectedComponentHandle.getID() == Dataview.DATAVIEW_SUBTITLE ) ||
			( m_selectedComponentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE ))
    	{
				// The cast relies on the component for these IDs being a DataviewTitles; any other
				// type throws ClassCastException.
				return ((DataviewTitles)m_selectedObject).isUnderline();
		}
    	else if (m_currentDataview instanceof GridViewAttribute && (( (GridViewAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle)!=null) ) 
        {
        	ViewStyle viewStyle = ( (GridViewAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle);
            return viewStyle.isUnderline();
    	}
        else if (m_currentDataview instanceof GraphAttribute && m_selectedComponentHandle instanceof PageItemComponentHandle  &&  (( (GraphAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle)!=null) )
	    {
	    	ViewStyle viewStyle = ( (GraphAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle);
	        return viewStyle.isUnderline();
		}
		else if (m_selectedObject instanceof DataviewFontAttribute)
		{
			// The graph font style holds underline as 4, so values 4 to 7 read as underlined and 0
			// to 3 do not; a value outside 0 to 7 falls through to false.
			DataviewFont f = ( (DataviewFontAttribute)m_selectedObject).getDataviewFont();
			int style = f.getGraphFontStyle();
			if (style == FS_PLAIN)
			{
				return false;
			}
			else if (style == FS_UNDERLINE)
			{
				return true;
			}
			else if (style == FS_ITALIC)
			{
				return false;
			}
			else if (style == FS_ITALIC_UNDERLINE)
			{
				return true;
			}
			else if (style == FS_BOLD)
			{
				return false;
			}
			else if (style == FS_BOLD_UNDERLINE)
			{
				return true;
			}
			else if (style == FS_ITALIC_BOLD)
			{
				return false;
			}
			else if (style == FS_BOLD_ITALIC_UNDERLINE)
			{
				return true;
			}
		}
		return false;
	}
	
	private void setFontUnderline(boolean underline)
	{
		// Read before the change so the event carries the old and new state.
		boolean oldStyle = getFontUnderline();
	
		// component IDs handled as DataviewTitles
		if (( m_selectedComponentHandle.getID() == Dataview.DATAVIEW_TITLE ) ||  
			( m_selectedComponentHandle.getID() == Dataview.DATAVIEW_SUBTITLE ) ||
			( m_selectedComponentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE ))
    	{
				((DataviewTitles)m_selectedObject).setUnderline(underline);
    	}
    	else if (m_currentDataview instanceof GridViewAttribute && (( (GridViewAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle)!=null) ) 
        {
        	// Only underline is set on the fresh ViewStyle before it is applied.
        	ViewStyle viewStyle = new ViewStyle();
        	viewStyle.setUnderline(underline);
        	( (GridViewAttribute)m_currentDataview).applyViewStyle(m_selectedComponentHandle, viewStyle);
	    }
         else if (m_currentDataview instanceof GraphAttribute && m_selectedComponentHandle instanceof PageItemComponentHandle  &&  (( (GraphAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle)!=null) )
	    {
        	// Graph views take this path only for page item handles that have a ViewStyle.
        	ViewStyle viewStyle = new ViewStyle();
        	viewStyle.setUnderline(underline);
        	( (GraphAttribute)m_currentDataview).applyViewStyle(m_selectedComponentHandle, viewStyle);
		}
		else if (m_selectedObject instanceof DataviewFontAttribute)
		{
			DataviewFont f = ( (DataviewFontAttribute)m_selectedObject).getDataviewFont();
			int style = f.getGraphFontStyle();
			// Adds the underline to a style that lacks it; for example FS_ITALIC_BOLD (3) becomes
			// FS_BOLD_ITALIC_UNDERLINE (7). A style that is already underlined, or outside 0 to 7,
			// is left as it is.
			if (underline)
			{
				if (style == FS_PLAIN)
				{
					f.setGraphFontStyle(FS_UNDERLINE);
				}
				if (style == FS_ITALIC)
				{
					f.setGraphFontStyle(FS_ITALIC_UNDERLINE);
				}
				if (style == FS_BOLD)
				{
					f.setGraphFontStyle(FS_BOLD_UNDERLINE);
				}
				if (style == FS_ITALIC_BOLD)
				{
					f.setGraphFontStyle(FS_BOLD_ITALIC_UNDERLINE);
				}
			}
			else 
			{
				// Removes the underline; for example FS_BOLD_UNDERLINE (6) becomes FS_BOLD (2).
				// Every check compares the local style read once, so setting one value cannot
				// trigger a later branch.
				if (style == FS_UNDERLINE)
				{
					f.setGraphFontStyle(FS_PLAIN);
				}
				if (style == FS_ITALIC_UNDERLINE)
				{
					f.setGraphFontStyle(FS_ITALIC);
				}
				if (style == FS_BOLD_UNDERLINE)
				{
					f.setGraphFontStyle(FS_BOLD);
				}
				if (style == FS_BOLD_ITALIC_UNDERLINE)
				{
					f.setGraphFontStyle(FS_ITALIC_BOLD);
				}
			}				
		}
		else
		{
			return;
		}
		// Listeners are notified only when oldStyle and underline differ.
		firePropertyChange(PROPERTY_FONT_UNDERLINE, oldStyle, underline);
	}
	
	Object m_selectedObject = null;
	ComponentHandle m_selectedComponentHandle = null;
	UIDataview m_currentDataview = null;
	private static final Insets ZERO_INSETS = new Insets(0, 0, 0, 0);
	 public static final String PROPERTY_FONT_UNDERLINE = "FontUnderline";
	 private ResourceBundle rBundle = null;
	 private boolean m_enable = true;

	/**
	 * Bit flags, with italic as 1, bold as 2 and underline as 4; each combined constant is their
	 * sum.
	 */
	public static final int FS_PLAIN = 0;
	public static final int FS_ITALIC = 1;
	public static final int FS_BOLD = 2;
	public static final int FS_ITALIC_BOLD = 3;
	public static final int FS_UNDERLINE = 4;
	public static final int FS_ITALIC_UNDERLINE = 5;
	public static final int FS_BOLD_UNDERLINE = 6;
	public static final int FS_BOLD_ITALIC_UNDERLINE = 7;

	 /**
	  * Load the class associated with the given string.
	  */
	 
	 static Class classForName (
	     String className)
	     {
	         // A missing class becomes a NoClassDefFoundError carrying the original message, so
	         // callers handle no checked exception.
	         try
	         {
	             return Class.forName (className);
	         }
	         catch (ClassNotFoundException e) 
	         {
	             throw new NoClassDefFoundError (e.getMessage());
	         }
	     }
  
}
