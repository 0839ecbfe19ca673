/*
 * A DragTree built around the given root node that draws its cells with a StandardTreeCellRenderer
 * instead of the default renderer.
 */
package oracle.dss.queryBuilder;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.dss.datautil.gui.StandardTreeCellRenderer;

/**
 * A tree implementation for consistent styling.
 */

public class StandardTree extends DragTree
{
  /*****************************************************************************/
  // Constructor
  /*****************************************************************************/

  public StandardTree(DefaultMutableTreeNode rootNode)
  {
    super(rootNode);
    setCellRenderer(new StandardTreeCellRenderer());
  }
}
