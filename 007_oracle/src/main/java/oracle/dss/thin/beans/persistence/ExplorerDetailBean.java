package oracle.dss.thin.beans.persistence;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.dss.thin.beans.BIConstants;
import oracle.dss.thin.beans.CaboUtils;

/**
 * This class represents the javabean that wraps the thin runtime detail explorer object.
 */
public class ExplorerDetailBean extends BaseWebBean
{
    /**
     * ExplorerDetailBean ctor.
     */
    public ExplorerDetailBean()
    {
        // The namespace and the local name together identify this bean to its renderer, so both
        // must stay in step with the renderer registration.
        super("http://xmlns.oracle.com/bibeans", "explorerDetail", null);
        // make sure the BI bean renderers are registered
        CaboUtils.registerBIBeanRenderers();
    }

    /**
     * ExplorerDetail ctor.
     *
     * @param explorerDetail An explorerDetail object or a BoundValue wrapping one. This may also be left empty if the relevant <code>explorerDetail</code> tag attribute is not set at design time.
     */
    public ExplorerDetailBean(Object explorerDetail)
    {
        // this() runs first so the renderers are registered before the attribute is stored.
        this();
        setAttributeValue(EXPLORER_DETAIL_ATTR, explorerDetail);
    }


    /**
     * Method for setting the explorerDetail attribute - used for the binding case.
     *
     * @param explorerDetail The BoundValue wrapping the bound explorerDetail object
     */
    final public void setExplorerDetail(BoundValue explorerDetail)
    {
        // Both overloads write the same key, so the last call wins, whether it passed a bound
        // value or an inline one.
        setAttributeValue(EXPLORER_DETAIL_ATTR, explorerDetail);
    }


    /**
     * Method for setting the explorerDetail attribute - used for the directly set inline case.
     *
     * @param explorerDetail The explorerDetail object
     */
    final public void setExplorerDetail(ExplorerDetail explorerDetail)
    {
        setAttributeValue(EXPLORER_DETAIL_ATTR, explorerDetail);
    }


    /**
     * Returns the explorerDetail bean.
     *
     * @return The explorerDetail bean (The unbound value,if bound).
     */
    final public Object getExplorerDetail()
    {
        // The stored value is returned as is, which may be a BoundValue rather than an
        // ExplorerDetail.
        return getAttributeValue(EXPLORER_DETAIL_ATTR);
    }


    /**
     * A reference to the explorerDetail attribute.
     */
    static public final AttributeKey EXPLORER_DETAIL_ATTR = BIConstants.EXPLORER_DETAIL_ATTR;
}
