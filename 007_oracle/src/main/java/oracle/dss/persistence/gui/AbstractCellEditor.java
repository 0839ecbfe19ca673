package oracle.dss.persistence.gui;

/**
 * Base of the cell editors of the tree table: it keeps the editor listeners
 * and has no value of its own (the tree edits itself).
 */
abstract class AbstractCellEditor extends javax.swing.AbstractCellEditor
{
  /**
   * Always null; whoever reads the editor's value gets nothing from here.
   */
  public Object getCellEditorValue()
  {
    return null;
  }
}
