/*
 * Provides a toolbar holding a fixed-width font size combo box that reads and writes the font size
 * of the selected dataview component. selectedAction records the current dataview and selected
 * handle, and enables the box only for components that isEnabled accepts. It then moves the box to
 * the listed size nearest at or below the component's size. A user pick reaches actionPerformed,
 * which passes the number to setFontSize; that writes it through the same branch getFontSize reads
 * from and fires a FontSize property change, while m_flag keeps the box's own selection updates
 * from being written back.
 */
package oracle.dss.dataView.gui;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JToolBar;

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

public class FontSizeTool extends JToolBar implements DataviewTool, ActionListener
{

	public FontSizeTool()
	{
		m_fontSize = new JComboBox();
		for( int i=0; i < _SIZES.length; i++)
		{
			m_fontSize.addItem(_SIZES[i]);
			
		}
		// Disabled until selectedAction sees a component that supports a font size.
		m_fontSize.setEnabled(false);
		
		// Width is fixed at 45 pixels for the box and 50 for the toolbar, keeping the box's
		// preferred height so the toolbar does not stretch.
		int height=m_fontSize.getPreferredSize().height;
		m_fontSize.setMinimumSize(new Dimension(45,height));
		m_fontSize.setMaximumSize(new Dimension(45,height));
		m_fontSize.setPreferredSize(new Dimension(45,height));
		
		m_fontSize.addActionListener(this);
		
		setMinimumSize(new Dimension(50,height));
		setMaximumSize(new Dimension(50,height));
		setPreferredSize(new Dimension(50,height));
		add(m_fontSize);
		
		
		setBorder(null);
		
		// The bundle must be loaded before the tooltip lookup below; a missing FontSize key makes
		// getString throw MissingResourceException.
		updateResourceBundle(Locale.getDefault());
		m_fontSize.setToolTipText(rBundle.getString("FontSize"));
		
	}	
	
	public void setLocale(Locale loc)
	{
	    super.setLocale(loc);
		  
      //Reset the tooltip for the new locale
	  updateResourceBundle(loc);
	  m_fontSize.setToolTipText(rBundle.getString("FontSize"));
	}
	
	public void selectedAction (ControllerEvent e, UIDataview currentDataView, ToolBar toolBar)
    {
		if (currentDataView == null)
		{
			return;
		}		
		// Stored before the null-event check, so the helper methods see the latest dataview even
		// when no event is given.
		m_currentDataview = currentDataView;
		
		if (e == null)
		{
			//do nothing
			return;
		}	
        if (e.getComponentHandle( ) != null && e.getComponentHandle( ).getComponent( ) != null)
        { 	
        	// Cleared while the combo box is synced, so the ActionEvents fired by setSelectedIndex
        	// return early in actionPerformed instead of writing the same size back; it is
        	// restored once syncing ends.
        	m_flag = false;
    		Object selectedObject = e.getComponentHandle( ).getComponent( );
    		
    		if ( isEnabled(e.getComponentHandle()) )
    		{
    			// Both fields must be set before getFontSize, which reads them.
    			m_selectedObject = selectedObject;
    			m_selectedComponentHandle = e.getComponentHandle();
    			m_fontSize.setEnabled(true);
        		int size = getFontSize();
        		int i, imin, imax;
        		
                // Bounds of the list, 8 and 72.
                imin = ((Number)_SIZES[0]).intValue();
                imax = ((Number)_SIZES[_SIZES.length-1]).intValue();
        		if (size < imin || size > imax)
        		{
        			//select size 12 for an out of range font size
        			m_fontSize.setSelectedIndex(4);
        		}
        		
        		// Walks the ascending list, selecting each entry not above size and stopping at
        		// the first larger one, so the box ends on the largest listed size at or below it:
        		// 13 selects 12, 72 selects 72, and 100 runs to the end and selects 72. For a size
        		// under 8, including 0 when no branch matched, the loop breaks at once and the 12
        		// chosen above stays.
        		for(i=0; i < _SIZES.length; i++)
        		{
        			if (((Number)_SIZES[i]).intValue() > size)
        				break;
        			
        			m_fontSize.setSelectedIndex(i);
        		}
    		}
    		else
    		{
    			m_fontSize.setEnabled(false);
    			m_selectedObject = null;
    			m_selectedComponentHandle = null;
    		}
    		m_flag = true;
        }
        else
        {
        	// A handle without a component leaves the box disabled with no selected object.
        	m_selectedObject = null;
			m_selectedComponentHandle = e.getComponentHandle();
        	m_fontSize.setEnabled(false);
        }
	
    }

	public void actionPerformed(ActionEvent e)
	{
		// False while selectedAction is syncing the box.
		if (!m_flag)
		{
			return;
		}
		
		if (e == null)
		{
			//do nothing
			return;
		}	
		
		if (e.getSource() == m_fontSize)
		{
			Object selected = m_fontSize.getSelectedItem();
			// Every item is an Integer, so only a null selection is skipped here.
			if (selected instanceof Number)
				setFontSize(((Number)selected).intValue());
		}
	}
	
	/**
	 * Uses the given locale, or the default locale when it is null.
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

	public void cleanUp()
	{
		
	}
		
	/**
	 * 
	 * (FontSizeTool) isEnabled
	 * <br>Description: check whether or not the selected component supports a font size
	 *
	 */
	private boolean isEnabled(ComponentHandle selectedComponentHandle)
	{
    	// The grid rule accepts any handle the grid view has a ViewStyle for, and the graph rule
    	// accepts only page item handles; otherwise the component itself must be a FontAttribute.
    	if ( m_currentDataview instanceof GridViewAttribute &&   (( (GridViewAttribute)m_currentDataview).getComponentViewStyle(selectedComponentHandle)!=null) )
    	{
	    	return true;
    	}
    	else if ( m_currentDataview instanceof GraphAttribute && selectedComponentHandle instanceof PageItemComponentHandle  &&  (( (GraphAttribute)m_currentDataview).getComponentViewStyle(selectedComponentHandle)!=null) )
    	{
	    	return true;
    	}
        else if (selectedComponentHandle.getComponent() instanceof FontAttribute)
		{
        	return true;  		
		}
    	return false;
	}
	
	/**
	 * The DATAVIEW_ title IDs are tested before the view type. The branch order matches setFontSize.
	 * Returns 0 when nothing matches.
	 */
	private int getFontSize()
	{
		// component IDs handled as DataviewTitles
		if ( m_selectedComponentHandle.getID() == Dataview.DATAVIEW_TITLE ||  
			 m_selectedComponentHandle.getID() == Dataview.DATAVIEW_SUBTITLE ||
			 m_selectedComponentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE )
    	{
				// The cast relies on the component for these IDs being a DataviewTitles; any other
				// type throws ClassCastException.
				return ((DataviewTitles)m_selectedObject).getFont().getSize();
    	}
    	else if (m_currentDataview instanceof GridViewAttribute && (( (GridViewAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle)!=null)) 
        {
        	ViewStyle viewStyle = ( (GridViewAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle);
        	return viewStyle.getFontSize();
        }
        else if (m_currentDataview instanceof GraphAttribute && m_selectedComponentHandle instanceof PageItemComponentHandle  &&  (( (GraphAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle)!=null) )
        {
	    	ViewStyle viewStyle = ( (GraphAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle);
	    	return viewStyle.getFontSize();
        }
		else if (m_selectedObject instanceof FontAttribute)
		{
			return ((FontAttribute)m_selectedObject).getFont().getSize();
		}
		return 0;
	}
	
	private void setFontSize(int size)
	{
		// Read before the change so the property event carries the before and after sizes.
		int oldSize = getFontSize();
		Font f; 
		// component IDs handled as DataviewTitles
		if (m_selectedComponentHandle.getID() == Dataview.DATAVIEW_TITLE ||  
			m_selectedComponentHandle.getID() == Dataview.DATAVIEW_SUBTITLE  ||
			m_selectedComponentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE)
    	{
				// The new Font keeps the name and style and changes only the point size.
				f = ((DataviewTitles)m_selectedObject).getFont(); 
				((DataviewTitles)m_selectedObject).setFont(new Font (f.getName(), f.getStyle(), size));
    	}
    	else if (m_currentDataview instanceof GridViewAttribute && (( (GridViewAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle)!=null)) 
        {
        	// A fresh ViewStyle with only the font size set is handed to applyViewStyle.
        	ViewStyle viewStyle = new ViewStyle();
        	viewStyle.setFontSize(size);
        	( (GridViewAttribute)m_currentDataview).applyViewStyle(m_selectedComponentHandle, viewStyle);
        }
        else if (m_currentDataview instanceof GraphAttribute && m_selectedComponentHandle instanceof PageItemComponentHandle  && (( (GraphAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle)!=null))
	    {
        	ViewStyle viewStyle = new ViewStyle();
        	viewStyle.setFontSize(size);
        	( (GraphAttribute)m_currentDataview).applyViewStyle(m_selectedComponentHandle, viewStyle);
	    }
		else if (m_selectedObject instanceof FontAttribute)
		{
		    f = ((FontAttribute)m_selectedObject).getFont(); 
			((FontAttribute)m_selectedObject).setFont(new Font (f.getName(), f.getStyle(), size));
		}
		else
		{
			return;
		}
		// firePropertyChange with ints notifies listeners only when oldSize and size differ, so
		// picking the current size sends no event.
		firePropertyChange(PROPERTY_FONT_SIZE, oldSize, size);
	}
	public static final String PROPERTY_FONT_SIZE = "FontSize";
	
	Object m_selectedObject = null;
	boolean m_flag = true;
	ComponentHandle m_selectedComponentHandle = null;
	UIDataview m_currentDataview = null;
	JComboBox m_fontSize = null;
	private static final Insets ZERO_INSETS = new Insets(0, 0, 0, 0);
    
  /**
   * Must stay ascending, because the search in selectedAction relies on it; index 4 is 12, the
   * size used for values below the range.
   */
  private Object[] _SIZES = {new Integer(8), new Integer(9), new Integer(10), new Integer(11), new Integer(12), new Integer(14), new Integer(16), new Integer(18), new Integer(20), 
  new Integer(22), new Integer(24), new Integer(26), new Integer(28), new Integer(36), new Integer(48), new Integer(72)};
  private ResourceBundle rBundle = null;
  
}
