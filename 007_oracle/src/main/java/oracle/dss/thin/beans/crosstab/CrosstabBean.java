package oracle.dss.thin.beans.crosstab;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.data.BoundValue;
import oracle.dss.thin.beans.BIConstants;
import oracle.dss.thin.beans.gridView.GridViewBean;

/**
 * Represents a Crosstab object descriptor.
 */

public class CrosstabBean extends GridViewBean
{
  /**
   * Creates a CrosstabBean.
   */

  public CrosstabBean(
  )
  {
    super("crosstab", null);
  }

  /**
   * Creates a CrosstabBean for the given crosstab.
   *
   * @param crosstab The ThinCrosstab or an EL expression which will
   * return a ThinCrosstab when evaluated.
   */
  
  public CrosstabBean(Object crosstab)
  {
     // This uses the same "crosstab" name that ThinUIExtension registers for the crosstab
     // renderer.
     super("crosstab", null);

     // The value is stored unchanged, whether it is a ThinCrosstab or an EL expression.
     setAttributeValue(CROSSTAB_ATTR, crosstab);
  }

  /**
   * Sets the bound ThinCrosstab in a UINode.
   */

  public final void setCrosstab(BoundValue crosstab)
  {
    setAttributeValue(CROSSTAB_ATTR, crosstab);
  }

  /**
   * Sets the ThinCrosstab in a UINode.
   */

  public final void setCrosstab(ThinCrosstab crosstab)
  {
    setAttributeValue(CROSSTAB_ATTR, crosstab);
  }

  /**
   * Returns the ThinCrosstab in a UINode.
   */

  public final Object getCrosstab(
  )
  {
    // The return type is Object because the stored value may be a BoundValue or an expression
    // rather than a ThinCrosstab.
    return getAttributeValue(CROSSTAB_ATTR);
  }

  public static final AttributeKey CROSSTAB_ATTR =
    BIConstants.CROSSTAB_ATTR;

}
