package oracle.dss.thin.beans.dataView;

import java.beans.BeanInfo;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.DataviewDefaultValues;
import oracle.dss.dataView.PagingControlAttributes;
import oracle.dss.dataView.PagingControlXML;
import oracle.dss.dataView.ViewComponent;
import oracle.dss.dataView.managers.Styleable;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.xml.ObjectNode;

/**
 * JavaBean implementation of the Dataview paging control.
 */
public class PagingControl implements ViewComponent, Styleable, PagingControlAttributes
{
  /**
   * Constructor
   */
  public  PagingControl(DataviewCommon view)
  {
    m_view = view;
    // The XML helper is built around this instance, so setXML and getXML read and write its
    // fields.
    _pagingControlXML = new PagingControlXML(this);

  }

  /**
   * Gets the component ID.
   * @return the id of the component
   */
  public int getID()
  {
    return 3;
  }

  /**
   * Gets the component name.
   * @return the name of the component
   */
  public java.lang.String getComponentName()
  {
    return "PageHeader";
  }

  /**
   * Gets the bean info.
   * @return the bean info for this component
   */
  public BeanInfo getBeanInfo()
  {
    // No BeanInfo is supplied, so callers must cope with null.
    return null;
  }

  /**
   * Gets the edge.
   * @return the value of the edge
   */
  public int getEdge()
  {
    // The edge is fixed at 2 regardless of the view.
    return 2;
  }

  /**
   * Gets the parent view.
   * @return the parent view of the component
   */
  public DataviewCommon getView()
  {
    return m_view;
  }

  /**
   * Gets the style information for this component.
   * @return the view style information.
   */  
  public ViewStyle getViewStyle()
  {
      // The style is created lazily and bound to the parent view on first use.
      if(m_viewStyle == null)
      {
        m_viewStyle = new ViewStyle();
        m_viewStyle.setView(m_view);
      }

      return m_viewStyle;
  }


  /**
   * Sets the style information for this component.
   * @param vs the view style information.
   */
  public void setViewStyle(ViewStyle vs)
  {
      ViewStyle old = m_viewStyle;
      // The style is cloned, so later changes to vs do not affect this component. A null vs
      // throws.
      m_viewStyle = (ViewStyle)vs.clone();
      m_viewStyle.setView(m_view);
  }

  /**
   * Enables or disables the component.
   * @param e true to enable the component.
   */
  public void setEnabled( boolean e )
  {
    m_enabled = e;
  }

  /**
   * Determines if the component is enabled or disabled.
   * @return true if this component is enabled.
   */
  public boolean isEnabled()
  {
    return m_enabled;
  }

//------------------------- Properties -----------------------------
  /**
   * Sets whether this page header is visible.
   * @param v true if the page header is visible.
   */
  public void setVisible( boolean v )
  {
      m_visible = v;
  }

  /**
   * Determines if the page header is visible.
   * @return true if the page header is visible.
   */
  public boolean isVisible()
  {
      return m_visible;
  }

  /**
   * Sets whether the paging control is submitted when the values change.
   * @param b true if it will submit.
   */
  public void setAutosubmit( boolean b )
  {
      m_autosubmit = b;
  }

  /**
   * Determines if the paging control will be submitted when the values change.
   * @return true if submitted when values change.
   */
  public boolean isAutosubmit()
  {
      return m_autosubmit;
  }

  /**
   * Sets the width of the select fields for the paging control
   * @param nWidth the width for the select fields
   */
  public void setWidth( int nWidth )
  {
      m_width  = nWidth;
  }

  /**
   * Gets the width of the select fields for the paging control
   * @return the number of columns for the select fields
   */
  public int getWidth()
  {
      return m_width;
  }

  /**
   * Sets the page header properties by inflating the specified XML node.
   *
   * @param xmldoc XML representation of page header properties.
   * @param saverestore The version of XML.
   */
	public void setXML(ObjectNode xmldoc, java.lang.String saverestore, int mode)
	{
    this._pagingControlXML.setXML(xmldoc, saverestore,mode);  
	}

  /**
   * Gets page header properties in XML format.
   *
   * @return XML representation of the page header properties.
   */
  public ObjectNode getXML(boolean copyDataObjects)
  {
    return this._pagingControlXML.getXML(copyDataObjects);
  }

  /**
   * Resets page control properties to their default values.
   * @param mode Options to reset to default values.
   */
  protected void resetToDefault(  int mode )
  {
      // Only the enabled flag and the style are reset. Visible, autosubmit and width keep their
      // values.
      m_enabled = true;

      if( m_viewStyle != null )
        m_viewStyle.resetToDefault( mode);
  }

  protected boolean m_enabled = true;                 // Flag for enabled

  /**
   * Defaults are read once, when the instance is built.
   */
  protected boolean m_visible = DataviewDefaultValues.isPagingControlVisible(); // Flag for visible

  protected boolean m_autosubmit = 
      DataviewDefaultValues.isHTMLPagingControlAutosubmit();               // Flag for autosubmit for the paging control

  protected int m_width =         
      DataviewDefaultValues.getHTMLPagingControlWidth();         // Number of columns (width) for select fields

  protected DataviewCommon m_view; // Parent view

  protected ViewStyle m_viewStyle; // Style information
  private PagingControlXML _pagingControlXML;
}
