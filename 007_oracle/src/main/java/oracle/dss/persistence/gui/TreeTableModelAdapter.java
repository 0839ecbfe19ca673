package oracle.dss.persistence.gui;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.TreePath;

/**
 * Shows a <code>TreeTableModel</code> as a table: row i is the i-th visible
 * row of the tree, so the rows change as the tree expands and collapses.
 */
public class TreeTableModelAdapter extends AbstractTableModel
{
  private JTree m_tree;
  private TreeTableModel m_model;

  public TreeTableModelAdapter(TreeTableModel treeTableModel, JTree tree)
  {
    m_tree = tree;
    m_model = treeTableModel;
    // The table is told of every expand and collapse, because its rows are the tree's visible
    // rows.
    tree.addTreeExpansionListener(new TreeExpansionListener()
    {
      public void treeExpanded(TreeExpansionEvent event)
      {
        changed();
      }

      public void treeCollapsed(TreeExpansionEvent event)
      {
        changed();
      }
    });
  }

  private void changed()
  {
    // The table is told after the tree has laid out its new rows.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        fireTableDataChanged();
      }
    });
  }

  public int getColumnCount()
  {
    return m_model.getColumnCount();
  }

  public String getColumnName(int column)
  {
    return m_model.getColumnName(column);
  }

  public Class getColumnClass(int column)
  {
    return m_model.getColumnClass(column);
  }

  public int getRowCount()
  {
    // Only the visible rows count; the children of collapsed nodes are not rows.
    return m_tree.getRowCount();
  }

  protected Object nodeForRow(int row)
  {
    TreePath path = m_tree.getPathForRow(row);
    // A row without a path, such as one out of range, gives null, and that null is passed to the
    // model as the node.
    return path == null ? null : path.getLastPathComponent();
  }

  public Object getValueAt(int row, int column)
  {
    return m_model.getValueAt(nodeForRow(row), column);
  }

  public boolean isCellEditable(int row, int column)
  {
    return m_model.isCellEditable(nodeForRow(row), column);
  }

  public void setValueAt(Object value, int row, int column)
  {
    m_model.setValueAt(value, nodeForRow(row), column);
  }
}
