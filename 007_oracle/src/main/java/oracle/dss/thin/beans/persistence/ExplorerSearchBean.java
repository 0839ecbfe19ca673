package oracle.dss.thin.beans.persistence;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.dss.thin.beans.BIConstants;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The ExplorerSearchBean is the UIX web bean that renders an
 * ExplorerSearch, which searches for objects in BI Beans persistent
 * storage and lists the objects that match the search criteria.
 *
 * @see ExplorerSearch
 */
public class ExplorerSearchBean extends BaseWebBean
{
  /**
   *  Constructs an ExplorerSearchBean.
   */
  public ExplorerSearchBean()
  {
    // The namespace and local name select the explorerSearch renderer. Renderers are registered on
    // every construction.
    super("http://xmlns.oracle.com/bibeans",
          "explorerSearch",
          null                             );
    CaboUtils.registerBIBeanRenderers();
  }

  /**
   *  Constructs an ExplorerSearchBean for a specific ExplorerSearch.
   *  @param  explorerSearch the ExplorerSearch bean to use.
   */
  public ExplorerSearchBean(Object explorerSearch)
  {
    super("http://xmlns.oracle.com/bibeans",
          "explorerSearch", null);
    CaboUtils.registerBIBeanRenderers();
    // The attribute may hold either an ExplorerSearch or a BoundValue, the two types the setters
    // store under this key.
    setAttributeValue(EXPLORER_SEARCH_ATTR, explorerSearch);
  }

  /**
   * Sets a bound value that supplies the server-side ExplorerSearch
   * for the bean.
   *
   * @param explorerSearch the bound server-side ExplorerSearch.
   */
  public final void setExplorerSearch(BoundValue explorerSearch)
  {
    setAttributeValue(EXPLORER_SEARCH_ATTR, explorerSearch);
  }


  /**
   * Sets the server-side ExplorerSearch for the bean.
   *
   * @param explorerSearch the server-side ExplorerSearch.
   */
  public final void setExplorerSearch(ExplorerSearch explorerSearch)
  {
    setAttributeValue(EXPLORER_SEARCH_ATTR, explorerSearch);
  }

  
  /**
   * Gets the server-side ExplorerSearch for the bean.
   *
   * @return explorerSearch the server-side ExplorerSearch.
   */
  public final Object getExplorerSearch()
  {
    // Typed as Object because the stored value may be a BoundValue rather than an ExplorerSearch.
    return getAttributeValue(EXPLORER_SEARCH_ATTR);
  }

  

 /**
   * The AttributeKey for the <code>ExplorerSearch</code> attribute.
   */
  public static final AttributeKey EXPLORER_SEARCH_ATTR =
    BIConstants.EXPLORER_SEARCH_ATTR;

}
