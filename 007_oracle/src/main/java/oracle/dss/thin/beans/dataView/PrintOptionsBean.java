package oracle.dss.thin.beans.dataView;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.dss.thin.beans.BIConstants;
import oracle.dss.thin.beans.CaboUtils;

/**
 * Implements the custom component which invokes the Print Options dialog in thin client servlet via UIX.
 */
public class PrintOptionsBean extends BaseWebBean
{
  /**
   * Constructor
   */
  public PrintOptionsBean()
  {
    // The namespace and local name select the renderer. Renderers are registered in each
    // constructor.
    super("http://xmlns.oracle.com/bibeans", "printOptions", null ); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
    CaboUtils.registerBIBeanRenderers(); 
  }
  
  /**
   * Constructor
   * @param thinBean
   */
  public PrintOptionsBean(Object thinBean)
  {
    super("http://xmlns.oracle.com/bibeans", "printOptions", null ); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
    CaboUtils.registerBIBeanRenderers(); 

    // The attribute may hold a PrintOptions or a BoundValue, hence the Object getter.
    setAttributeValue(PRINT_OPTIONS_ATTR, thinBean);
  }

  /**
   * Sets the Print Options dialog JavaBean
   * @param bean Print Options dialog JavaBean
   */
  public final void setPrintOptions( PrintOptions bean )
  {
    setAttributeValue(PRINT_OPTIONS_ATTR, bean);
  }

  /**
   * Gets the Print Options dialog JavaBean.
   * @return dialog bean
   */
  public final Object getPrintOptions()
  {
    // Returns whatever was stored, either the bean or an unresolved BoundValue.
    return getAttributeValue(PRINT_OPTIONS_ATTR);
  }

  /**
   * Sets the PrintOptions dialog JavaBean
   * @param thinBean
   */
  public final void setPrintOptions( BoundValue thinBean )
  {
    setAttributeValue(PRINT_OPTIONS_ATTR, thinBean);
  }

  // PrintOptions Dialog
  static final public AttributeKey PRINT_OPTIONS_ATTR = BIConstants.PRINT_OPTIONS_ATTR ;
}
