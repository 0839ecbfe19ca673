package oracle.dss.thin.beans.gridView;

import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.BIConstants;

/**
 * The web bean of a thin grid view (crosstab or table) in a page.
 */
public class GridViewBean extends BaseWebBean
{
  public GridViewBean(String localName, String id)
  {
    // Every thin bean uses the BI namespace; localName names this element within it.
    super(BIConstants.BI_NAMESPACE, localName, id);
  }
}
