package oracle.dss.thin.beans.persistence;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.dss.thin.beans.BIConstants;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The explorerTreeBean is used to browse and/or select objects in a BI Explorer
 * persistent repository.
 * 
 * The <code>ExplorerTreeBean</code> renders the server-side
 * ExplorerTree instance that is set on it.
 *
 * @see ExplorerTree
 *
 */
public class ExplorerTreeBean extends BaseWebBean
{

  /**
   * Construct a default ExplorerTreeBean.
   */
  public ExplorerTreeBean()
  {
    // The namespace and local name select the explorerTree renderer. Renderers are registered on
    // every construction.
    super("http://xmlns.oracle.com/bibeans",
          "explorerTree",
          null                                 );
    CaboUtils.registerBIBeanRenderers();
  }


  /**
   *  Constructs an ExplorerTreeBean for a specific ExplorerTree.
   *  @param  explorerTree the ExplorerTree bean to use.
   */
  public ExplorerTreeBean(Object explorerTree)
  {
    super("http://xmlns.oracle.com/bibeans",
          "explorerTree", null);
    CaboUtils.registerBIBeanRenderers();
    // The attribute may hold either an ExplorerTree or a BoundValue, the two types the setters
    // store under this key.
    setAttributeValue(EXPLORER_TREE_ATTR, explorerTree);
  }

  /**
   * Sets a bound value that supplies the server-side ExplorerTree
   * for the bean.
   *
   * @param explorerTree the bound server-side ExplorerTree.
   */
  public final void setExplorerTree(BoundValue explorerTree)
  {
    setAttributeValue(EXPLORER_TREE_ATTR, explorerTree);
  }


  /**
   * Sets the server-side explorerTree for the bean.
   *
   * @param explorerTree the server-side explorerTree.
   */
  public final void setExplorerTree(ExplorerTree explorerTree)
  {
    setAttributeValue(EXPLORER_TREE_ATTR, explorerTree);
  }


  /**
   * Gets the server-side explorerTree for the bean.
   *
   * @return explorerTree the server-side explorerTree.
   */
  public final Object getExplorerTree()
  {
    // Typed as Object because the stored value may be a BoundValue rather than an ExplorerTree.
    return getAttributeValue(EXPLORER_TREE_ATTR);
  }

  /**
   * The AttributeKey for the <code>ExplorerTree</code> attribute.
   */
  public static final AttributeKey EXPLORER_TREE_ATTR =
    BIConstants.EXPLORER_TREE_ATTR;


}
