package oracle.dss.queryBuilder.stepView;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreePath;

/**
 * Editor of a row of the steps tree: the step view's panel of the row's
 * StepNode, whose hyperlinks and buttons change the step in place. The
 * edited value is the StepNode itself.
 */
public class StepEditor extends AbstractCellEditor implements TreeCellEditor
{
  private StepNode m_stepNode = null;

  public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected,
    boolean expanded, boolean leaf, int row)
  {
    // A value that is not a DefaultMutableTreeNode holding a StepNode, or a StepNode without a
    // view, gives no editor component.
    Object object = value instanceof DefaultMutableTreeNode ?
      ((DefaultMutableTreeNode)value).getUserObject() : null;
    m_stepNode = object instanceof StepNode ? (StepNode)object : null;
    if (m_stepNode == null || m_stepNode.getStepView() == null)
      return null;
    // The view's panel is built as StepRenderer builds it, with the tree's width.
    return m_stepNode.getStepView().getStepEditor(m_stepNode.getStep(), m_stepNode.isSelected(),
      m_stepNode.isEnabled(), row, tree.getWidth());
  }

  public Object getCellEditorValue()
  {
    // The edits already changed the step in place, so the StepNode itself goes back into the tree
    // unchanged.
    return m_stepNode;
  }

  /** Only rows of enabled steps are edited. */
  public boolean isCellEditable(EventObject event)
  {
    if (event != null && event.getSource() instanceof JTree)
    {
      JTree tree = (JTree)event.getSource();
      if (event instanceof MouseEvent)
      {
        MouseEvent me = (MouseEvent)event;
        TreePath path = tree.getPathForLocation(me.getX(), me.getY());
        if (path == null)
          return false;
        // Every node of the tree must be a DefaultMutableTreeNode.
        Object object = ((DefaultMutableTreeNode)path.getLastPathComponent()).getUserObject();
        return object instanceof StepNode && ((StepNode)object).isEnabled();
      }
    }
    // Non-mouse events, a null event and other sources are always editable.
    return true;
  }
}
