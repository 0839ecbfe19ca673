package oracle.dss.bicontext.gui;

import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * A tree that shows a directory through a <code>DirTreeModel</code>: folders
 * load their children when they are expanded, and the tool tip of a node is
 * its full path.
 */
public class DirTree extends JTree
{
  private boolean m_toolTip = true;

  public DirTree(DirTreeModel model)
  {
    super(model);
    init(model);
  }

  /**
   * Creates a tree over the model of the given root node (a
   * <code>DefaultDirTreeNode</code>), or over a plain model of it.
   */
  public DirTree(TreeNode root)
  {
    // The node's own model is preferred so that expanding folders loads them; a DefaultTreeModel
    // does no loading.
    super(root instanceof DefaultDirTreeNode && ((DefaultDirTreeNode)root).getModel() != null
          ? (TreeModel)((DefaultDirTreeNode)root).getModel() : new DefaultTreeModel(root));
    init(getModel());
  }

  private void init(TreeModel model)
  {
    // Folders load on expansion only when the model listens to expansion events.
    if (model instanceof TreeExpansionListener)
      addTreeExpansionListener((TreeExpansionListener)model);
    setCellRenderer(new DirTreeCellRenderer());
    setShowsRootHandles(true);
    // Swing asks getToolTipText only of registered components.
    ToolTipManager.sharedInstance().registerComponent(this);
  }

  /**
   * Stops showing tool tips for the nodes.
   */
  public void disableToolTip()
  {
    m_toolTip = false;
    ToolTipManager.sharedInstance().unregisterComponent(this);
  }

  public String getToolTipText(MouseEvent e)
  {
    if (!m_toolTip || e == null)
      return null;
    TreePath path = getPathForLocation(e.getX(), e.getY());
    if (path != null && path.getLastPathComponent() instanceof DirTreeNode)
      return ((DirTreeNode)path.getLastPathComponent()).getFullPathName();
    return null;
  }
}
