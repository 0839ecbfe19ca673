package oracle.dss.thin.beans.toolbar;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.dss.thin.beans.BIConstants;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The view toolbar bean This class allows you to easily include and configure
 * the view toolbar bean in the thin client You can include this bean in a web
 * page, and it will be rendered automatically
 */
public class ViewToolbarBean extends BaseWebBean
{
  /**
   * Constructor
   */
  public ViewToolbarBean()
  {
    // The namespace and name "viewToolbar" select the renderer; every constructor registers the BI
    // renderers so one exists before rendering.
    super("http://xmlns.oracle.com/bibeans", "viewToolbar", null);
    CaboUtils.registerBIBeanRenderers();
  }

  /**
   * Constructor with view toolbar
   * 
   * @param dataview      The view toolbar
   */
  public ViewToolbarBean(Object dataview)
  {
    super("http://xmlns.oracle.com/bibeans", "viewToolbar", null);
    CaboUtils.registerBIBeanRenderers();

    // Stored as given, without a type check.
    setAttributeValue(VIEW_TOOLBAR_ATTR, dataview);
  }

  /**
   * Set the view toolbar
   * 
   * @param bean          The view toolbar
   */
  public final void setViewToolbar(ViewToolbar bean)
  {
    setAttributeValue(VIEW_TOOLBAR_ATTR, bean);
  }

  /**
   * Get the view toolbar
   * 
   * @return The view toolbar
   */
  public final Object getViewToolbar()
  {
    return getAttributeValue(VIEW_TOOLBAR_ATTR);
  }

  /**
   * Set the view toolbar 
   * 
   * @param dataview      The view toolbar
   */
  public final void setViewToolbar(BoundValue dataview)
  {
    setAttributeValue(VIEW_TOOLBAR_ATTR, dataview);
  }

  /**
   * Same key as in BIConstants, so the renderer reads the value set here.
   */
  public static final AttributeKey VIEW_TOOLBAR_ATTR =
    BIConstants.VIEW_TOOLBAR_ATTR;
}
