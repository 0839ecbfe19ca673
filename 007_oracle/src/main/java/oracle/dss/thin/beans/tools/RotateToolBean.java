package oracle.dss.thin.beans.tools;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.dss.thin.beans.BIConstants;
import oracle.dss.thin.beans.CaboUtils;

/**
 * the rotate tool bean class
 */
public class RotateToolBean extends BaseWebBean
{
  /**
   * Constructor
   */
  public RotateToolBean()
  {
    // The namespace and name "rotateTool" select the renderer; every constructor registers the BI
    // renderers first.
    super("http://xmlns.oracle.com/bibeans", "rotateTool", null);
    CaboUtils.registerBIBeanRenderers();
  }

  /**
   * Constructor with rotate tool
   * 
   * @param rotateTool      The rotate tool
   */
  public RotateToolBean(Object rotateTool)
  {
    super("http://xmlns.oracle.com/bibeans", "rotateTool", null);
    CaboUtils.registerBIBeanRenderers();

    // Stored as given, without a type check.
    setAttributeValue(ROTATE_TOOL_ATTR, rotateTool);
  }

  /**
   * Set the rotate tool
   * 
   * @param bean        The rotate tool
   */
  public final void setRotateTool(RotateTool bean)
  {
    setAttributeValue(ROTATE_TOOL_ATTR, bean);
  }

  /**
   * Get the rotate tool
   * 
   * @return The rotate tool
   */
  public final Object getRotateTool()
  {
    return getAttributeValue(ROTATE_TOOL_ATTR);
  }

  /**
   * Set the rotate tool
   * 
   * @param layout          The rotate tool
   */
  public final void setRotateTool(BoundValue layout)
  {
    setAttributeValue(ROTATE_TOOL_ATTR, layout);
  }

  /**
   * Same key as in BIConstants, so the renderer reads the value set here.
   */
  public static final AttributeKey ROTATE_TOOL_ATTR =
    BIConstants.ROTATE_TOOL_ATTR;
}
