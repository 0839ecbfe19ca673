package oracle.dss.persistence.gui;

import javax.swing.tree.TreeModel;

/**
 * A tree model whose nodes also have column values, shown by a
 * <code>TreeTable</code>: the first column is the tree itself (its class is
 * <code>TreeTableModel.class</code>), the others are values of the nodes.
 */
public interface TreeTableModel extends TreeModel
{
  public int getColumnCount();

  public String getColumnName(int column);

  /**
   * Column 0 reports TreeTableModel.class, which marks it as the tree column.
   */
  public Class getColumnClass(int column);

  /**
   * The node can be null when the adapter asks for a row the tree does not show.
   */
  public Object getValueAt(Object node, int column);

  public boolean isCellEditable(Object node, int column);

  public void setValueAt(Object aValue, Object node, int column);
}
