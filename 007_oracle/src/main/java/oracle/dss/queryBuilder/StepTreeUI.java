package oracle.dss.queryBuilder;

import java.awt.Rectangle;

import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.AbstractLayoutCache;

/**
 * The UI of the steps tree: each row reaches to the right edge of the tree, so
 * that the view or editor of a step fills the row.
 */
public class StepTreeUI extends BasicTreeUI
{
  public StepTreeUI()
  {
    super();
  }

  protected AbstractLayoutCache.NodeDimensions createNodeDimensions()
  {
    return new NodeDimensionsHandler()
    {
      public Rectangle getNodeDimensions(Object value, int row, int depth,
                                         boolean expanded, Rectangle size)
      {
        Rectangle bounds = super.getNodeDimensions(value, row, depth, expanded, size);
        if (bounds != null && tree != null)
        {
          // The row reaches from the node's x to the tree's right edge. A tree 300 wide with a
          // node at x=40 gives a width of 260.
          int width = tree.getWidth() - bounds.x;
          // A row is only ever widened, so a node wider than the space left keeps its own width.
          if (width > bounds.width)
            bounds.width = width;
        }
        return bounds;
      }
    };
  }
}
