/*
 * Wraps the form bean so that creating one registers the BI bean renderers first, optionally names
 * the form, reports its own namespace URI in place of the inherited one, and keeps a Boolean
 * endForm attribute under its own attribute key.
 */
package oracle.dss.thin.beans.util;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.form.FormBean;
import oracle.dss.thin.beans.CaboUtils;

public class PseudoFormBean extends FormBean
{
  /**
   * The no-argument constructor runs the renderer registration, and the named constructor chains
   * to it, so every instance triggers it.
   */
  public PseudoFormBean()
  {
    CaboUtils.registerBIBeanRenderers();
  }

  public PseudoFormBean(String formName)
  {
    this();
    setName(formName);
  }

  public String getNamespaceURI()
  {
    return "http://xmlns.oracle.com/bibeans";
  }

  public final void setEndForm(Boolean endForm)
  {
    setAttributeValue(ENDFORM_ATTR, endForm);
  }

  public final Boolean getEndForm()
  {
    return (Boolean)getAttributeValue(ENDFORM_ATTR);
  }

  // Attributes

  public static final AttributeKey ENDFORM_ATTR = 
    AttributeKey.getAttributeKey("endForm");
}
