package oracle.dss.queryBuilder.stepView;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Renders a row of the steps tree: a node holding a StepNode is shown by
 * its step view's panel (row number, description and controls); other
 * nodes as text.
 */
public class StepRenderer extends DefaultTreeCellRenderer
{
  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
    boolean expanded, boolean leaf, int row, boolean hasFocus)
  {
    Object object = value instanceof DefaultMutableTreeNode ?
      ((DefaultMutableTreeNode)value).getUserObject() : null;
    // A StepNode without a view falls through to the default rendering of its toString.
    if (object instanceof StepNode && ((StepNode)object).getStepView() != null)
    {
      StepNode stepNode = (StepNode)object;
      // The row number and the tree's width go to the view, so the panel shows its number and
      // spans the row.
      return stepNode.getStepView().getStepEditor(stepNode.getStep(), stepNode.isSelected(),
        stepNode.isEnabled(), row, tree.getWidth());
    }
    return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
  }
}
