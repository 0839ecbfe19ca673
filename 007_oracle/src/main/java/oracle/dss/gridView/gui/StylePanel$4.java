/*
 * A JTable that draws every cell with the outer panel's single m_sampleTableCellRender and always
 * reports itself not focus traversable, so keyboard focus skips it.
 */
package oracle.dss.gridView.gui;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

class StylePanel$4 extends JTable {

    private final StylePanel stylePanel;

    public TableCellRenderer getCellRenderer(int row, int column) {
        return stylePanel.m_sampleTableCellRender;
    }

    public boolean isFocusTraversable() {
        return false;
    }

    StylePanel$4(StylePanel stylepanel, TableModel tablemodel) {
        super(tablemodel);
        stylePanel = stylepanel;
    }
}
