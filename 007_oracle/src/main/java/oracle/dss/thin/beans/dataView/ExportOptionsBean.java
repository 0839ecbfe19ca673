/*
 * A web bean for the "exportOptions" element in the bibeans namespace that keeps its export
 * options under an attribute key taken from BIConstants; both constructors register the BI bean
 * renderers.
 */
package oracle.dss.thin.beans.dataView;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.dss.thin.beans.BIConstants;
import oracle.dss.thin.beans.CaboUtils;

public class ExportOptionsBean extends BaseWebBean
{
  public ExportOptionsBean()
  {
    super("http://xmlns.oracle.com/bibeans", "exportOptions", null);
    CaboUtils.registerBIBeanRenderers();
  }

  public ExportOptionsBean(Object thinBean)
  {
    super("http://xmlns.oracle.com/bibeans", "exportOptions", null);
    CaboUtils.registerBIBeanRenderers();    
    setAttributeValue(EXPORT_OPTIONS_ATTR, thinBean);
  }
  
  public final void setExportOptions(ExportOptions bean) 
  {
    setAttributeValue(EXPORT_OPTIONS_ATTR, bean);
  }
  
  public final Object getExportOptions() 
  {
    return getAttributeValue(EXPORT_OPTIONS_ATTR);
  }

  /**
   * This setter stores the binding in the same attribute as the ExportOptions setter, and the
   * one-argument constructor accepts any Object there, so callers of getExportOptions must check
   * the type of what comes back.
   */
  public final void setExportOptions(BoundValue thinBean) 
  {
    setAttributeValue(EXPORT_OPTIONS_ATTR, thinBean);
  }

 public static final AttributeKey EXPORT_OPTIONS_ATTR = BIConstants.EXPORT_OPTIONS_ATTR;
}
