/*
 * A table whose first column is painted by one JTree serving as renderer and editor, shifted so
 * each table row shows the matching tree row. Its second column shows privileges as localized
 * text, editable through a combo box unless the table is read-only. The table model is a
 * TreeTableModelAdapter built from the given model and the tree, and tree and table share one
 * selection. Table and tree use the same row height so their rows line up.
 */
package oracle.dss.persistence.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;

import oracle.dss.bicontext.Privilege;

/**
 *	A table that uses a JTree as a renderer (and editor) for the cells
 *	in its first column and shows privileges in the second column.
 */

public class TreeTable extends JTable
{
  /** A subclass of JTree. */
  protected TreeTableCellRenderer tree;
  protected JComboBox m_privCombo;

  private Locale m_locale;
  private boolean m_readOnly = false;

  public TreeTable(TreeTableModel treeTableModel, Locale locale, boolean readOnly)
  {
    super();
    
    m_readOnly = readOnly;
    
    // A null locale falls back to the default locale; the locale then drives the privilege labels,
    // the combo box and the tree's cell renderer.
    if (locale == null)
      m_locale = Locale.getDefault();
    else
      m_locale = locale;
    
    // Must follow the locale assignment, because the renderer's constructor reads m_locale from
    // this table.
    tree = new TreeTableCellRenderer(this, treeTableModel);
    setModel(new TreeTableModelAdapter(treeTableModel, tree));
    // In the anonymous subclass, listSelectionModel is the tree selection model's own protected
    // list model, and setSelectionModel resolves to this table's method. The table therefore
    // adopts that list model, keeping row selection in table and tree in step.
    tree.setSelectionModel(new DefaultTreeSelectionModel() {
      {
        setSelectionModel(listSelectionModel);
      }
    });
    setRowHeight(22);
    // Equal row heights keep tree rows aligned with table rows; the renderer's paint offset
    // depends on this.
    tree.setRowHeight(getRowHeight());
    
    m_privCombo = PersistenceUtilities.createPrivilegeComboBox(m_locale);
    
    getColumnModel().getColumn(0).setCellRenderer(tree);
    getColumnModel().getColumn(1).setCellRenderer(new PrivilegeCellRenderer(this));
    // The editor returns the tree itself, so mouse events in the first column reach the tree, for
    // example to expand or collapse folders.
    getColumnModel().getColumn(0).setCellEditor(new TreeTableCellEditor());
    // The combo box editor is installed only when writable; isCellEditable also refuses privilege
    // edits in read-only mode.
    if (!readOnly)
    {
      DefaultCellEditor _editor = new DefaultCellEditor(m_privCombo);
      _editor.addCellEditorListener
      (
        new CellEditorListener() 
        {
          // The table is repainted whether editing ends or is cancelled.
          public void editingCanceled(ChangeEvent e) { TreeTable.this.repaint();}
          public void editingStopped (ChangeEvent e) { TreeTable.this.repaint();}
        });
      getColumnModel().getColumn(1).setCellEditor(_editor);
    }
    setShowGrid(false);
    setIntercellSpacing(new Dimension(0, 0));
    ((DefaultTableCellRenderer)getTableHeader().getDefaultRenderer()).setHorizontalAlignment(SwingConstants.LEFT);
  }
  
  void expandAll()
  {
    // Row 1 before row 0, so expanding row 0 cannot shift which node row 1 names.
    tree.expandRow(1);
    tree.expandRow(0);
  }

  /**
   * The tree column is always editable; privilege cells only if m_readOnly is false.
   */
  public boolean isCellEditable(int row, int column)
  {
    // The tree column must stay editable so the tree editor receives events. Privilege cells are
    // editable only when writable and holding a Privilege value.
    if (column == 0)
      return true;
    else
    {
      if (m_readOnly)
        return false;

      Object obj = getValueAt(row, column);
      if (obj != null && obj instanceof Privilege)
        return true;
      else
        return false;
    }
  }

  /**
   * Cells of the tree column are never reported as selected.
   */
  public boolean isCellSelected(int row, int column)
  {
    // Reporting the tree column as never selected keeps the table from painting its own highlight
    // there; the tree renderer sets that cell's background itself.
    if (column == 0)
    {
      return false;
    }
    else
      return super.isCellSelected(row, column);
  }

  /**
   * Returns the editing row, or -1 if the tree column is being edited. 
   */
  public int getEditingRow()
  {
    // While the tree column is edited, -1 is reported, so the table treats no row as being edited
    // and keeps painting that column through the renderer.
    return ((getColumnClass(editingColumn) == TreeTableModel.class) ? 
        -1 : editingRow);
  }

  private static class PrivilegeCellRenderer extends DefaultTableCellRenderer
  {
    private PrivilegeCellRenderer(TreeTable treeTable)
    {
      this.treeTable = treeTable;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
    {
      // false is passed for isSelected, so privilege cells never take the selection colours.
      super.getTableCellRendererComponent(table, value, false, hasFocus, row, column);

      // The bundle is fetched on every render. The five known privileges map to bundle keys; any
      // other value keeps the text set by the superclass from its toString.
      ResourceBundle _bundle = PersistenceUtilities.getUITextBundle(treeTable.m_locale);
      if (value instanceof Privilege)
      {
        Privilege _priv = (Privilege)value;
        if (_priv.equals(Privilege.LIST))
          setText(_bundle.getString("COMMON.LIST"));
        else if (_priv.equals(Privilege.READ))
          setText(_bundle.getString("COMMON.READ"));
        else if (_priv.equals(Privilege.WRITE))
          setText(_bundle.getString("COMMON.WRITE"));
        else if (_priv.equals(Privilege.ADD_FOLDER))
          setText(_bundle.getString("COMMON.ADDFOLDER"));
        else if (_priv.equals(Privilege.FULL_CONTROL))
          setText(_bundle.getString("COMMON.FULLCONTROL"));
      } 
      return this;           
    }

    private final TreeTable treeTable;
  }
  
  /**
   * TreeTableCellEditor implements a cell editor that uses the JTree
   * as its editing component.
   *
   */
  private class TreeTableCellEditor extends AbstractCellEditor implements TableCellEditor
  {
    public Component getTableCellEditorComponent(JTable table, Object value,
                                                 boolean isSelected,
                                                 int r, int c)
    {
      // The same shared tree is returned for every row and value.
      return tree;
    }
  }

  /**
   * TreeTableCellRenderer is a JTree that can render a cell
   *
   */
  private static class TreeTableCellRenderer extends JTree
    implements TableCellRenderer
  {
    /**
     * The table row most recently handed to the renderer; paint uses it to choose the offset.
     */
    protected int visibleRow;
    private final TreeTable treeTable;

    TreeTableCellRenderer(TreeTable treeTable, TreeModel model)
    {
      super(model);
      this.treeTable = treeTable;
      UsersTreeCellRenderer _renderer = new UsersTreeCellRenderer(treeTable.m_locale);
      setCellRenderer(_renderer);
      setRootVisible(false);
      setShowsRootHandles(true);             
      this.expandRow(1);
      this.expandRow(0);
    }

    public void setBounds(int x, int y, int w, int h)
    {
      // The tree is always laid out from y = 0 with the whole table's height, so every tree row
      // exists inside it and paint can pick one.
      super.setBounds(x, 0, w, treeTable.getHeight());
    }

    public void paint(Graphics g)
    {
      // Shifting up by row × row height brings the wanted tree row into the cell's clip; with rows
      // 22 high, row 3 is translated by -66.
      g.translate(0, -visibleRow * getRowHeight());
      super.paint(g);
    }

    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row, int column)
    {
      // The background follows the table's selection only for the first column.
      if(isSelected && column == 0)
        setBackground(table.getSelectionBackground());
      else
        setBackground(table.getBackground());
      visibleRow = row;
      return this;
    }
  }
}
