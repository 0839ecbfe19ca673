package oracle.dss.thin.beans.crosstab;

import java.beans.BeanInfo;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridViewHeaderAttributes;
import oracle.dss.gridView.GridViewHeaderXML;
import oracle.dss.thin.beans.gridView.GridViewHeader;
import oracle.dss.util.xml.ObjectNode;

/** This abstract class is the superclass for Thin Crosstab pivot headers.
*/

abstract public class CrosstabPivotHeader implements GridViewHeader, GridViewHeaderAttributes
{

    /** Constructor 
@param c The crosstab that this header belongs to.
@param o The orientation of this header.
     */
    public CrosstabPivotHeader( ThinCrosstab c, int o )
    {
        // The crosstab must be non-null. It is stored first because its locale selects the
        // resource bundle.
        crosstab = c;
        updateResourceBundle( crosstab.getLocale() );

        viewStyle = new ViewStyle();
        viewStyle.setView ( c );

        m_orientation = o;
        // This is built last, so the crosstab, view style and orientation are already set when
        // this header is handed to it.
        _viewHeaderXML = new GridViewHeaderXML( this );
    }

    /** Returns a reference to the ViewStyle object for customizing the view style.
@return The View Style for this header.
     */
    public ViewStyle getViewStyle()
    {
        return viewStyle;
    }

    /** Sets the View Style for this header.
@param vs ViewStyle object to make a copy of and set for this header.
     */
    public void setViewStyle( ViewStyle vs )
    {
        // A new object bound to this header's crosstab replaces the field, so a ViewStyle returned
        // earlier by getViewStyle no longer belongs to this header.
        viewStyle = new ViewStyle( crosstab, vs );
    }

    /** Makes this header visible or invisible.
@param val Boolean for setting visibility.
     */
    public void setVisible( boolean val )
    {
        m_visible = val;
    }

    /** Determines visibility of this header
@return boolean true if visible, false if invisible 
     */
    public boolean isVisible()
    {
        return m_visible;
    }

    /** Returns an associated BeanInfo object. 
@return Always returns null.
     */
    public BeanInfo getBeanInfo()
    {
        return null;
    }

    /** Determines orientation of this header
@return boolean true if horizontal, false if vertical 
     */
    public boolean isHorizontal()
    {
        // Orientation 0 means horizontal; every other value is treated as vertical.
        return (m_orientation == 0);
    }

    public void setXML( ObjectNode node, String prefix, int detailLevel )
    {
        _viewHeaderXML.setXML( node, prefix, detailLevel );
    }

    public ObjectNode getXML( boolean formatted )
    {
        return _viewHeaderXML.getXML( formatted );
    }

    protected void resetToDefault( int detailLevel )
    {
        viewStyle.resetToDefault( detailLevel );
    }

    /** Returns the component name for the header xml
     */
    public abstract String getComponentName();

    public abstract int getID();

    /** Associated view */
    protected ThinCrosstab crosstab = null;
    /** Internal view style for use */
    protected ViewStyle viewStyle = null;
    /** Resource bundle for localization. */
    private ResourceBundle   rBundle = null;
    protected int  m_orientation;
    protected boolean m_visible = true;
    private GridViewHeaderXML _viewHeaderXML;

    /** Loads the resource bundle for localization. */
    private void updateResourceBundle( Locale lc )
    {
        // A null locale falls back to the bundle for the default locale.
        if ( lc != null )
        {
            rBundle = ResourceBundle.getBundle ("oracle.dss.gridView.resource.GridViewBundle", lc );
        }
        else
        {
            rBundle = ResourceBundle.getBundle ("oracle.dss.gridView.resource.GridViewBundle" );
        }
    }

}
