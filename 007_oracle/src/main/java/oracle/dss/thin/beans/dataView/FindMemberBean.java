package oracle.dss.thin.beans.dataView;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.dss.thin.beans.BIConstants;
import oracle.dss.thin.beans.CaboUtils;

/**
 * Implements the custom component which invokes the Find Member dialog in thin client servlet via UIX.
 */
public class FindMemberBean extends BaseWebBean
{
  /**
   * Constructor
   */
  public FindMemberBean()
  {
    // The namespace and local name select the renderer. Renderers are registered in each
    // constructor, so either constructor alone is enough.
    super("http://xmlns.oracle.com/bibeans", "findMember", null ); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
    CaboUtils.registerBIBeanRenderers(); 
  }
  
  /**
   * Constructor
   * @param thinBean
   */
  public FindMemberBean(Object thinBean)
  {
    super("http://xmlns.oracle.com/bibeans", "findMember", null ); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
    CaboUtils.registerBIBeanRenderers(); 

    // The attribute may hold a FindMember or a BoundValue, which is why the getter returns Object.
    setAttributeValue(FIND_MEMBER_ATTR, thinBean);
  }

  /**
   * Sets the Find Member dialog JavaBean
   * @param bean Find Member dialog JavaBean
   */
  public final void setFindMember( FindMember bean )
  {
    setAttributeValue(FIND_MEMBER_ATTR, bean);
  }

  /**
   * Gets the Find Member dialog JavaBean.
   * @return dialog bean
   */
  public final Object getFindMember()
  {
    // Returns whatever was stored, either the bean itself or an unresolved BoundValue.
    return getAttributeValue(FIND_MEMBER_ATTR);
  }

  /**
   * Sets the Find Member dialog JavaBean
   * @param thinBean
   */
  public final void setFindMember( BoundValue thinBean )
  {
    setAttributeValue(FIND_MEMBER_ATTR, thinBean);
  }

  // Find Member Dialog
  static final public AttributeKey FIND_MEMBER_ATTR = BIConstants.FIND_MEMBER_ATTR ;
}
