/*
 * A fixed table model of 4 rows by 3 columns: column 0 holds localized row labels looked up as
 * Row1 to Row4 in the outer panel's rBundle, and every other cell is read from the shared
 * StylePanel.sample array.
 */
package oracle.dss.gridView.gui;

import javax.swing.table.AbstractTableModel;

class StylePanel$3 extends AbstractTableModel {

    private final StylePanel stylePanel;

    public int getColumnCount() {
        return 3;
    }

    public int getRowCount() {
        return 4;
    }

    public Object getValueAt(int row, int col) {
        if (row == 0 && col == 0) {
            return stylePanel.rBundle.getString("Row1");
        }
        if (row == 1 && col == 0) {
            return stylePanel.rBundle.getString("Row2");
        }
        if (row == 2 && col == 0) {
            return stylePanel.rBundle.getString("Row3");
        } else {
            if (row == 3 && col == 0) {
                return stylePanel.rBundle.getString("Row4");
            } else {
                // Reached only for columns 1 and 2 within the four rows, so sample needs entries
                // for rows 0 to 3 at those columns.
                return StylePanel.sample[row][col];
            }
        }
    }

    StylePanel$3(StylePanel stylepanel) {
        stylePanel = stylepanel;
    }
}
