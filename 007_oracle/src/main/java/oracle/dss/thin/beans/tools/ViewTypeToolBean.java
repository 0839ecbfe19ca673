package oracle.dss.thin.beans.tools;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.dss.thin.beans.BIConstants;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The View type tool bean class
 */
public class ViewTypeToolBean extends BaseWebBean
{
  /**
   * Constructor
   */
  public ViewTypeToolBean()
  {
    // The namespace and name "viewTypeTool" select the renderer; every constructor registers the
    // BI renderers first.
    super("http://xmlns.oracle.com/bibeans", "viewTypeTool", null);
    CaboUtils.registerBIBeanRenderers();
  }

  /**
   * Constructor with view type tool
   * 
   * @param viewType      The view type tool
   */
  public ViewTypeToolBean(Object viewType)
  {
    super("http://xmlns.oracle.com/bibeans", "viewTypeTool", null);
    CaboUtils.registerBIBeanRenderers();

    // Stored as given, without a type check.
    setAttributeValue(VIEW_TYPE_TOOL_ATTR, viewType);
  }

  /**
   * Set the view type tool
   * 
   * @param bean          The view type tool
   */
  public final void setViewTypeTool(ViewTypeTool bean)
  {
    setAttributeValue(VIEW_TYPE_TOOL_ATTR, bean);
  }

  /**
   * Get the view type tool
   * 
   * @return The view type tool
   */
  public final Object getViewTypeTool()
  {
    return getAttributeValue(VIEW_TYPE_TOOL_ATTR);
  }

  /**
   * Set the view type tool
   * 
   * @param viewType         The view type tool
   */
  public final void setViewTypeTool(BoundValue viewType)
  {
    setAttributeValue(VIEW_TYPE_TOOL_ATTR, viewType);
  }

  /**
   * Same key as in BIConstants, so the renderer reads the value set here.
   */
  public static final AttributeKey VIEW_TYPE_TOOL_ATTR =
    BIConstants.VIEW_TYPE_TOOL_ATTR;
}
