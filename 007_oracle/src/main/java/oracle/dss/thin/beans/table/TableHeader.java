package oracle.dss.thin.beans.table;

import java.beans.BeanInfo;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridViewHeaderAttributes;
import oracle.dss.gridView.GridViewHeaderXML;
import oracle.dss.thin.beans.gridView.GridViewHeader;
import oracle.dss.util.xml.ObjectNode;

/**
 * Base class for the row and column headers of a ThinTable.
 */
abstract public class TableHeader implements GridViewHeader, GridViewHeaderAttributes
{
  /**
   * Debug flag.
   */
  private static final boolean DEBUG = false;

	/**
   * This constructors takes the orientation of the table header.
	 * @param tb reference to logic class
	 * @param orientation the orientation of the header
	 */
  public TableHeader(ThinTable tb, int orientation){
    table = tb;
    // tb must be non-null. The bundle is read once, for the table's locale at this moment, because
    // updateResourceBundle is private and called only here.
    updateResourceBundle(table.getLocale());
    viewStyle = new ViewStyle();
    // The default style is bound to the table this header belongs to.
    viewStyle.setView(tb);
    m_orientation = orientation;
    _viewHeaderXML = new GridViewHeaderXML(this);
	}

  /**
   * Returns the view style which controls formatting of statistics in the 
   * table header.
   * @return the view style which controls formatting of statistics in the 
   * table header.
   */
  public ViewStyle getViewStyle(){
    return viewStyle;
  }

  /**
   * Sets a view style which controls formatting of statistics in a 
   * table header.  A copy of the passed in view style is made.
   * @param vs - the viewstyle which controls formatting of the statistics.
   */
  public void setViewStyle(ViewStyle vs){
    // The copy is bound to the table given at construction, not to any table vs refers to.
    viewStyle = new ViewStyle(table,vs);
  }

	/**
	 * Sets visibility of the component
	 * @param yes if <code>true</code>, the component will be visible
	 */
	public void setVisible(boolean yes){
		m_visible = yes;
	}

	/**
	 * queries the visibility of the component
	 * @result visibility of the component.
	 */
	public boolean isVisible(){
		return m_visible;
	}

  /**
   * not currently supported
   */
  public BeanInfo getBeanInfo()
  {
    return null;
  }

  /**
   * Is this a Table row header?
   */
  public boolean isHorizontal()
  {
    // Only orientation 0 counts as horizontal; every other value reports false.
    return m_orientation == 0; 
  }

  /**
   * set XML for this component
   */
  public void setXML( ObjectNode node, String version, int reset)
  {
		// The reset mode is passed through unchanged, so its range is the caller's responsibility.
		_viewHeaderXML.setXML( node, version, reset );
  }

  /**
   * get XML for this component
   */
  public ObjectNode getXML(boolean allProperties)
  {
    return _viewHeaderXML.getXML(allProperties);
  }

  /**
   * Resets to default properties of the component.
   */
  protected void resetToDefault(int reset)
  {
    // Only the view style is reset; visibility and orientation keep their current values.
    viewStyle.resetToDefault(reset);
  }

	//
	// PRIVATE METHODS
	//

	/**
	 * re-reads the resource which provides strings
	 */
	private void updateResourceBundle(Locale loc)
	{
		// A null locale falls back to the default locale's bundle. A missing bundle throws
		// MissingResourceException out of the constructor, since nothing here catches it.
		if (loc != null)
			rBundle = ResourceBundle.getBundle("oracle.dss.table.resource.TableBundle", loc);
		else
			rBundle = ResourceBundle.getBundle("oracle.dss.table.resource.TableBundle");
	}

  //
  // ABSTRACT 
  //
  abstract public   String        getComponentName();
  abstract public  int           getID();

	//
	// data members
	//
	protected ThinTable table = null;

	// holds the formatting information specific to this component
	protected ViewStyle viewStyle = null;

	// the class and any subclasses will use this to get string resources
	private ResourceBundle rBundle = null;

  // the orientation of this header
  protected int m_orientation;

  // is the component visible
	protected boolean m_visible = true;

	// The table header Xml adapter
	private GridViewHeaderXML _viewHeaderXML;

}
