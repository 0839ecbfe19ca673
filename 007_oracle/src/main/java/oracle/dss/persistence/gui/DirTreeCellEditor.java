package oracle.dss.persistence.gui;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;

import oracle.dss.bicontext.gui.DirTreeNode;

/**
  * DirTreeCellEditor extends DefaultTreeCellEditor and overrides
  * <code>getTreeCellEditorComponent</code> to edit the name of a
  * <code>DirTreeNode</code> with its icon.
  */

public class DirTreeCellEditor extends DefaultTreeCellEditor
{
  public DirTreeCellEditor(JTree tree, DefaultTreeCellRenderer renderer)
  {
    super(tree, renderer);

    // Initialize the editingComponent
    editingComponent = new JTextField();

    // The tree is kept so isCellEditable can check the current selection.
    this.m_tree = tree;
  }

  /**
   * Returns the tree editing component.
   * This is a convenience method that installs the editing icon
   * into the  tree editing component.
   * <p>
   * @param     tree The JTree the receiver is associated with
   * @param     value The receiver's object, <code>DirTreeNode</code>
   * @param     isSelected Is the receiver selected?
   * @param     expanded If the node is expanded
   * @param     leaf Is the node a leaf
   * @param     row The row index the item is located at
   */

  public Component getTreeCellEditorComponent(JTree tree,
                                           Object value,
                                           boolean isSelected,
                                           boolean expanded,
                                           boolean leaf,
                                           int row)
  {
  	if( value instanceof DirTreeNode )
  	{
  	  DirTreeNode _node = (DirTreeNode)value;

  	  value = _node.getName();
  	  // The text field shows the node's own icon, not the renderer's default.
  	  editingIcon = _node.getIcon();
  	}

    return super.getTreeCellEditorComponent(tree, value, isSelected, expanded, leaf, row);
  }

  /**
   * Determines whether to render or edit the value with the editing component.
   * The root is never editable, and a pending disable request suppresses
   * exactly one edit.
   */
  public boolean isCellEditable(EventObject anEvent)
  {
    // A selection path of length 1 is the root, which is never editable. With no selection the
    // check falls through.
    if( m_tree.getSelectionPath() != null && m_tree.getSelectionPath().getPathCount() ==1 )
    {
       return false;
    }

    // A false set by setCellEditable blocks exactly one edit check and then rearms itself. After
    // setCellEditable(false) the next call returns false and the one after goes to the superclass.
    // A root selection returns early, so it does not use up the block.
    if( !m_editable )
    {
      m_editable = true;
      return false;
    }

    return super.isCellEditable(anEvent);
  }

  void setCellEditable(boolean edit)
  {
    m_editable = edit;
  }

  private JTree m_tree;
  private boolean m_editable = true;

}
