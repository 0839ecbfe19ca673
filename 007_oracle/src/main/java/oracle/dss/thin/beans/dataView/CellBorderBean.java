/*
 * A web bean for the "cellBorder" element in the bibeans namespace that carries a single
 * attribute, the ViewStyle, stored under VIEWSTYLE_ATTR; building it registers the BI bean
 * renderers.
 */
package oracle.dss.thin.beans.dataView;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.thin.beans.CaboUtils;

public class CellBorderBean extends BaseWebBean
{
  public CellBorderBean()
  {
    // Set the namespace of this bean's <control> element
    super("http://xmlns.oracle.com/bibeans", "cellBorder", null);
    CaboUtils.registerBIBeanRenderers();
  }

  public CellBorderBean(ViewStyle viewStyle)
  {
    // Calling the no-argument constructor first sets the namespace and registers the renderers
    // before the view style is stored.
    this();
    setViewStyle(viewStyle);
  }
  
  /**
   * Returns this bean's namespace URI.
   */
  public String getNamespaceURI()
  {
    return "http://xmlns.oracle.com/bibeans";
  }

  public ViewStyle getViewStyle()
  {
    return ((ViewStyle)getAttributeValue(VIEWSTYLE_ATTR));
  }

  public void setViewStyle(ViewStyle viewStyle)
  {
    setAttributeValue(VIEWSTYLE_ATTR, viewStyle);
  }
  
  /**
   * Viewstyle attribute
   */
  public static final AttributeKey VIEWSTYLE_ATTR =
          AttributeKey.getAttributeKey("viewstyle");
}
