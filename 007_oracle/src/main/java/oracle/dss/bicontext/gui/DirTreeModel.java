package oracle.dss.bicontext.gui;

import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.swing.tree.TreeModel;

/**
 * A tree model over a directory: its nodes are <code>DirTreeNode</code>s
 * that load their children by searching their directory context.
 */
public interface DirTreeModel extends TreeModel
{
  /**
   * Returns true if new children are inserted in order rather than appended.
   */
  public boolean orderInsert();

  /**
   * Returns true if entries that are not folders are shown too.
   */
  public boolean getAllowsLeafNodes();

  /**
   * Returns the attributes that the children must match, or null.
   */
  public Attributes getSearchFilters();

  /**
   * Returns the controls of the search for children, or null.
   */
  public SearchControls getSearchControls();

  public void fireTreeNodeChanged(DirTreeNode node);

  public void fireTreeNodeInserted(DirTreeNode node, int index);

  public void fireTreeNodesRemoved(DirTreeNode node, int[] indexes);

  /**
   * DefaultDirTreeNode calls this after reloading a node's children, before they are sorted.
   */
  public void fireTreeStructureChanged(DirTreeNode node);
}
