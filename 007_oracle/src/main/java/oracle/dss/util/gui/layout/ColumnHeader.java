/*
 * Makes the crosstab header lay out its items as rows of a single column, with a narrow row header
 * in front that cannot be resized and only single-row selection. The width of the item column
 * comes from the widest item. The selected row index is read from the grid's row selection.
 * ColumnModel reports one column whenever there are any items, and it fires model events sized to
 * the change in row count.
 */
package oracle.dss.util.gui.layout;

import java.beans.PropertyVetoException;

import oracle.bali.ewt.grid.GeneralGridSelectionManager;
import oracle.bali.ewt.pivot.AbstractPivotHeaderCell;
import oracle.bali.ewt.selection.OneDSelection;
import oracle.bali.ewt.selection.TwoDSelection;

public class ColumnHeader extends AbstractCrosstabHeader
{
    public ColumnHeader(Crosstab crosstab, int edge)    
    {
        // Orientation 0 makes isSwap test p.y against the row header items.
        super(crosstab, 0, edge);
        getRowHeader().setCanResizeItems(false);
        // keep the row header as narrow as a selector
        setRowHeaderWidth(SELECTOR_SIZE);
        // This single grid selection manager is needed to override the default select all one
        getGrid().setGridSelectionManager(GeneralGridSelectionManager.createSingleRowSelectionManager());
    }

    public int getSelectedIndex()
    {
        // Returns -1 when no row is selected, and otherwise the one selected row.
        OneDSelection sel = getGrid().getSelection().getRowSelection();
        if (sel.isEmpty())
        {
            return -1;
        }
        else
        {
            return sel.getSingleItem();
        }
    }

    public void setItems(String[] items)
    {
        super.setItems(items);

        // The default column width becomes the widest getElementWidth among the items, or 0 when
        // there are none.
        int max = 0;
        int count = (items == null) ? 0 : items.length;

        for (int i = 0; i < count; i++)
        {
            int size = getElementWidth(getItem(i));
            if (size > max)
            {
                max = size;
            }
        }

        setDefaultColumnWidth(max);
    }

    /**
     * For example, a width of 100 with the 10-pixel row header gives a column width of 88.
     */
    public void setColumnWidth(int width)
    {
        /*
         * Subtract the row header width and 2 more pixels.
        */
        setDefaultColumnWidth(width - getRowHeaderWidth() - 2);
    }
    
    protected CrosstabModel createModel()
    {
        return new ColumnModel();
    }

    protected void selectionChanged()
    {
        getCrosstab().columnSelectionChanged();
    }
        
    protected TwoDSelection getNewFocusSelection()
    {
        return new TwoDSelection(0, true);
    }
        
    protected void focusLost()
    {
        try
        {
            // Clears the row header's own selection as well, since the base class deselects only
            // the grid.
            getRowHeader().deselectAll();
        }
        catch (PropertyVetoException pve)
        {
            // A vetoed change is ignored.
        }
    }

    private class ColumnModel
        extends CrosstabModel
    {
        public int getColumnCount()
        {
            return _columnCount;
        }

        protected AbstractPivotHeaderCell createCell(int rowIndex, int rowCount)
        {
            // Each row has exactly one cell, which spans a single column and carries that row's
            // item string.
            return new ExtendedCell(0, 1, rowIndex, 1, getElement(rowIndex));
        }

        protected void fireEvents(int countBeforeUpdate, int countNow)
        {
            // For example, going from 3 to 5 rows fires 2004 with a count of 2, and going from 5
            // to 0 fires 2005 with a count of 5 followed by 2002 for the column.
            int count = countNow - countBeforeUpdate;

            if (count > 0)
            {
                fireModelEvent(2004, 0, count);
            }
            else if (count < 0)
            {
                fireModelEvent(2005, 0, -count);
            }

            if ((countNow != 0) && (_columnCount == 0))
            {
                _columnCount = 1;
                fireModelEvent(2001, 0, 1);
            }
            else if ((countNow == 0) && (_columnCount != 0))
            {
                _columnCount = 0;
                fireModelEvent(2002, 0, 1);
            }
        }

        /**
         * Is only ever 0 or 1; it flips when the item list goes from empty to non-empty or back.
         */
        private int _columnCount;
    }
}
