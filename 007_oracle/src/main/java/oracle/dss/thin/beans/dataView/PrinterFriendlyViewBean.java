package oracle.dss.thin.beans.dataView;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.dss.thin.beans.BIConstants;
import oracle.dss.thin.beans.CaboUtils;

/**
 * Implements the custom component which invokes the Printer Friendly View dialog in thin client servlet via UIX.
 */
public class PrinterFriendlyViewBean extends BaseWebBean
{
  /**
   * Constructor
   */
  public PrinterFriendlyViewBean()
  {
    // The namespace and local name select the renderer. Renderers are registered in each
    // constructor, so either one alone is usable.
    super("http://xmlns.oracle.com/bibeans", "printerFriendlyView", null ); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
    CaboUtils.registerBIBeanRenderers(); 
  }
  
  /**
   * Constructor
   * @param thinBean
   */
  public PrinterFriendlyViewBean(Object thinBean)
  {
    super("http://xmlns.oracle.com/bibeans", "printerFriendlyView", null ); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
    CaboUtils.registerBIBeanRenderers(); 

    // The attribute may hold a PrinterFriendlyView or a BoundValue, which is why the getter
    // returns Object.
    setAttributeValue(PRINTER_FRIENDLY_VIEW_ATTR, thinBean);
  }

  /**
   * Sets the Printer Friendly View dialog JavaBean
   * @param bean Printer Friendly View dialog JavaBean
   */
  public final void setPrinterFriendlyView( PrinterFriendlyView bean )
  {
    setAttributeValue(PRINTER_FRIENDLY_VIEW_ATTR, bean);
  }

  /**
   * Gets the Printer Friendly View dialog JavaBean.
   * @return dialog bean
   */
  public final Object getPrinterFriendlyView()
  {
    // Returns whatever was stored, either the bean itself or an unresolved BoundValue.
    return getAttributeValue(PRINTER_FRIENDLY_VIEW_ATTR);
  }

  /**
   * Sets the Printer Friendly View dialog JavaBean
   * @param thinBean
   */
  public final void setPrinterFriendlyView( BoundValue thinBean )
  {
    setAttributeValue(PRINTER_FRIENDLY_VIEW_ATTR, thinBean);
  }

  // Printer Friendly View Dialog
  static final public AttributeKey PRINTER_FRIENDLY_VIEW_ATTR = BIConstants.PRINTER_FRIENDLY_VIEW_ATTR ;
}
