/*
 * Shows a list of string items as a one-column pivot header inside a Crosstab and turns mouse,
 * key, focus and selection activity on it into calls back to that Crosstab and to the subclass
 * hooks. The subclass's CrosstabModel holds the items together with one cell object per item, so
 * the header can lay them out. A single UIListener serves as the input handler, the
 * property-change listener and the grid focus listener. Double-click, pivot and swap notifications
 * are forwarded to the owning Crosstab. Right-click and Shift-F10 ask the optional popup manager
 * for a context menu. cleanup detaches all of this and drops the references.
 */
package oracle.dss.util.gui.layout;

import java.awt.Font;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;

import javax.swing.SwingUtilities;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.SingleAppearanceManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.AbstractTwoDModel;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.model.NullTwoDModel;
import oracle.bali.ewt.pivot.AbstractPivotHeaderCell;
import oracle.bali.ewt.pivot.PivotHeader;
import oracle.bali.ewt.pivot.PivotHeaderCell;
import oracle.bali.ewt.pivot.PivotHeaderInputHandler;
import oracle.bali.ewt.selection.TwoDSelection;
import oracle.bali.ewt.util.ImmInsets;

abstract class AbstractCrosstabHeader
    extends PivotHeader
    implements LayoutComponent
{
    /**
     * Used by ColumnHeader as the width of its row header.
     */
    public static final int SELECTOR_SIZE = 10;

    public AbstractCrosstabHeader(Crosstab parent, int orientation, int edge)
    {
        // A null model is passed here because createModel can only be called once the super
        // constructor has returned; setModel swaps in the real model two lines later.
        super(NullTwoDModel.getTwoDModel(),orientation);

        _crosstab = parent;
        _edge = edge;
        // createModel runs while this constructor is still executing, so a subclass implementation
        // must not rely on fields that the subclass constructor initializes.
        _model = createModel();
        setModel(_model);
        setGridFocusTraversable(true);
        _listener = new UIListener();
        // The same listener object is also registered for property changes and grid focus below,
        // and cleanup removes all three registrations.
        setInputHandler(_listener);
        // If the selection is modified, we want to know about it
        addPropertyChangeListener(_listener);
        getGrid().addFocusListener(_listener);
    }

    public abstract int getSelectedIndex();

    public void setItems(String[] items)
    {
        getCrosstabModel().setItems(items);
        // Invalidates the component so that layout picks up the new row count and sizes.
        invalidate();
    }

    public String getItem(int index)
    {
        return getCrosstabModel().getElement(index);
    }

    public void clearSelection()
    {
        try
        {
            // If the change is vetoed, the current selection stays as it is.
            getGrid().deselectAll();
        }
        catch (PropertyVetoException pve)
        {
            // A vetoed change is ignored.
        }
    }

    public int getItemCount()
    {
        return getCrosstabModel().getRowCount();
    }

    public void cleanup()
    {
        // Once this runs, getCrosstab and getCrosstabModel return null, so the header must not be
        // used again; the fire methods and getItemCount would then dereference null.
        getGrid().removeFocusListener(_listener);
        removePropertyChangeListener(_listener);
        setModel(NullTwoDModel.getTwoDModel());
        setInputHandler(null);
        _crosstab = null;
        _model = null;
        _listener = null;
    }

    public int getEdge()
    {
        return _edge;
    }

    public void setEdge(int edge)
    {
        _edge = edge;
    }

    public String [] getItems()
    {
        // Returns a new array in model order, which is empty when there are no items.
        int count = getItemCount();
        String [] items = new String [count];

        for (int i = 0; i < count; i++)
        {
            items[i] = getItem(i);
        }

        return items;
    }

    public void setPopupManager(Layout.PopupManager popupManager)
    {
        _popupManager = popupManager;
    }
    
    public boolean isFocusTraversable()
    {
        // An empty header is left out of focus traversal even when the grid itself can take focus.
        return super.isFocusTraversable() && getItemCount() != 0;
    }
    
    protected Crosstab getCrosstab()
    {
        return _crosstab;
    }
    
    protected CrosstabModel getCrosstabModel()
    {
        return _model;
    }

    /**
     * Returns the element's text width plus the appearance's left and right insets plus
     * _PIVOT_SIZE. For example, text 40 wide with insets of 2 and 2 gives 40 + 4 + 6 = 50. It
     * returns 0 when there is no font or the element is null. The appearance manager must be a
     * SingleAppearanceManager, or the cast fails.
     */
    protected int getElementWidth(String element)
    {
        int width = 0;
        Font font = getFont();

        if (font != null)
        {
            SingleAppearanceManager am =
                (SingleAppearanceManager)getAppearanceManager();
            ImmInsets ins = am.getAppearance().getInsets();
            int extra = ins.left + ins.right + _PIVOT_SIZE;
            String text = element;

            if (text != null)
            {
                width = getFontMetrics(font).stringWidth(text) + extra;
            }
        }

        return width;
    }

    /**
     * Returns true only when the point lies on an item and at least _PIVOT_SIZE pixels inside both
     * of its edges. The first branch tests p.y and the second p.x. For an item at position 20 with
     * size 24, a coordinate from 26 to 38 gives true.
     */
    protected boolean isSwap(Point p, boolean inHeader)
    {
        /* Is this point inside the item, but not on its border? */
        int index = -1;
        Header header;

        if (getOrientation() == 0)
        {
            int position;
            header = getRowHeader();
            index = header.getItemAt(p.x, p.y);
            if (index == -1)
            {
                return false;
            }
            position = header.getItemPosition(index);
            int size = header.getItemSize(index);
            if (p.y < position + _PIVOT_SIZE)
            {
                return false;
            }
            if (p.y > position + size - _PIVOT_SIZE)
            {
                return false;
            }
        }
        else
        {
            int position;
            header = getColumnHeader();
            index = header.getItemAt(p.x, p.y);
            if (index == -1)
            {
                return false;
            }
            position = header.getItemPosition(index);
            int size = header.getItemSize(index);
            if (p.x < position + _PIVOT_SIZE)
            {
                return false;
            }
            if (p.x > position + size - _PIVOT_SIZE)
            {
                return false;
            }
        }
        
        return true;
    }
    
    
    protected abstract CrosstabModel createModel();
    
    protected abstract void selectionChanged();
    
    protected abstract void focusLost();
    
    protected abstract TwoDSelection getNewFocusSelection();
    
    protected void firePivotEvent(Object source, int sourceIndex,
        Object destination, int destinationIndex)
    {
        // Forwards to the owning Crosstab unchanged, so this must not be called after cleanup.
        _crosstab.firePivotEvent(
            source, sourceIndex, destination, destinationIndex);
    }
    
    protected void fireSwapEvent(Object source, int sourceIndex,
        Object destination, int destinationIndex)
    {
        _crosstab.fireSwapEvent(
            source, sourceIndex, destination, destinationIndex);
    }

    
    /**
     * The border margin used by isSwap, which is also added to every element width.
     */
    private static final int _PIVOT_SIZE = 6;
    
    private Crosstab        _crosstab;
    private int             _edge;
    private CrosstabModel   _model;
    private UIListener      _listener;
    /**
     * May be null, in which case right-click and Shift-F10 open no popup but still move focus and
     * selection.
     */
    private Layout.PopupManager _popupManager;
    
    /**
     * Keeps two parallel stores: the item strings and one header cell per item. The row count
     * comes from the cell store, and every column reads the same cell for a given row.
     */
    protected abstract class CrosstabModel
        extends AbstractTwoDModel
    {
        public CrosstabModel()
        {
            _itemStore = new ArrayOneDModel(0);
            _bigCellStore = new ArrayOneDModel(0);
        }

        public abstract int getColumnCount();
        
        public String getElement(int item)
        {
            return (String)_itemStore.getData(item);
        }

        public void setItems(String[] items)
        {
            // Both stores are cleared using the item store's size, which relies on the two stores
            // always having the same length.
            int size = _itemStore.getItemCount();
            _itemStore.removeItems(0, size);
            _bigCellStore.removeItems(0, size);
            // A null array is treated the same as an empty one, which leaves no rows.
            int newSize = (items == null) ? 0 : items.length;
            
            if (newSize != 0)
            {
                _itemStore.addItems(0, items);
                // Reserves newSize slots; the loop in _updateBigCellStore then sets every one of
                // them.
                _bigCellStore.addItems(0, newSize);
                // Cells are built only after all items are stored, because createCell may read
                // getElement for the row (ColumnModel does).
                _updateBigCellStore();
            }

            // Receives the old and new counts, for example (3, 5) when three items are replaced by
            // five, so the subclass can fire the matching model events.
            fireEvents(size, newSize);
        }

        public int getRowCount()
        {
            return _bigCellStore.getItemCount();
        }

        public Object getData(int column, int row)
        {
            // The column is ignored; a row at or past the end yields null instead of an error.
            if (row < _bigCellStore.getItemCount())
            {
                return _bigCellStore.getData(row);
            }
            else
            {
                return null;
            }
        }
        
        /**
         * Does nothing, so the header cannot be edited through the model.
         */
        public void setData(int column, int row, Object data)
        {
        }
        
        protected abstract AbstractPivotHeaderCell createCell(
            int rowIndex, int rowCount);
        
        protected abstract void fireEvents(int countBeforeUpdate, int countNow);

        private void _updateBigCellStore()
        {
            int rowCount = _itemStore.getItemCount();

            for (int i = 0; i < rowCount; i++)
            {
                _bigCellStore.setData(i, createCell(i, rowCount));
            }
        }

        private ArrayOneDModel  _itemStore;
        private ArrayOneDModel  _bigCellStore;
    }

    protected class ExtendedCell
        extends PivotHeaderCell
    {
        public ExtendedCell(int index, int itemCount, int spanIndex,
            int spanCount, String item)
        {
            // Null goes to the superclass as the data, and getData is overridden to return the
            // stored item string instead.
            super(index, itemCount, spanIndex, spanCount, null);
            _item = item;
        }
        
        public Object getData()
        {
            return _item;
        }

        private String _item;
    }

    private class UIListener
        extends PivotHeaderInputHandler
        implements PropertyChangeListener, FocusListener
    {
        public void propertyChange(PropertyChangeEvent e)
        {
            // Selection changes that end in an empty selection, such as the deselectAll in
            // focusLost, do not call selectionChanged.
            if ("selection".equals(e.getPropertyName()) &&
                !TwoDSelection.getEmptySelection().equals(e.getNewValue()))
            {
                AbstractCrosstabHeader.this.selectionChanged();
            }
        }

        public void mousePressed(MouseEvent e, Grid grid, int column, int row)
        {
            if (SwingUtilities.isLeftMouseButton(e))
            {
                // A left double-click hands the clicked row to the Crosstab and consumes the
                // event.
                if (e.getClickCount() == 2)
                {
                    _crosstab.axisItemToDataPoint(
                        AbstractCrosstabHeader.this, row);
                    e.consume();
                }
            }
            else if (SwingUtilities.isRightMouseButton(e))
            {
                e.consume();
                String currentItem = 
                    ((CrosstabModel)AbstractCrosstabHeader.this.getModel()).getElement(row);
                
                // Convert from a local offset to a global offset.
                int offsetX = 0;
                int i;
                
                // Converts the cell-relative mouse point to header coordinates by adding the
                // widths of all columns before the clicked one and the heights of all rows before
                // the clicked one. For example, row 2 with row heights of 20 and 20 and e.getY()
                // of 5 gives y = 45.
                for (i = 0; i < column; i++)
                {
                    offsetX += AbstractCrosstabHeader.this.getGrid().getColumnWidth(i);
                }
                
                int offsetY = 0;
                
                for (i = 0; i < row; i++)
                {
                    offsetY += AbstractCrosstabHeader.this.getGrid().getRowHeight(i);
                }
                
                Point p;
                p = new Point(offsetX + e.getX(), offsetY + e.getY());
                
                if (_popupManager != null)
                {
                    _popupManager.createPopup(
                        AbstractCrosstabHeader.this, currentItem,
                        AbstractCrosstabHeader.this, p);
                }

                // Focus and selection move to the clicked cell whether or not a popup was shown; a
                // vetoed selection is ignored.
                AbstractCrosstabHeader.this.getGrid().requestFocus(column, row, null);
                try
                {
                    TwoDSelection s = new TwoDSelection(column, row);
                    AbstractCrosstabHeader.this.getGrid().setSelection(s);
                }
                catch (PropertyVetoException pve)
                {
                    // A vetoed change is ignored.
                }
            }

            // The event is still passed to the superclass even when it was consumed above.
            super.mousePressed(e, grid, column, row);
        }

        public void keyPressed(KeyEvent e, Grid grid, int column, int row)
        {
            // Shift-F10 opens the popup for the focused item.
            if (e.isShiftDown() && e.getKeyCode() == KeyEvent.VK_F10)
            {
                e.consume();
                getHeader(grid);
                Point p = new Point();
                // Convert from a local offset to a global offset.
                p.x = 0;
                // Places the popup below the focused row, using row 0's height for every row. For
                // example, row 2 with a height of 20 gives y = 60, and x is always 0.
                p.y = AbstractCrosstabHeader.this.getRowHeight(0) * (row + 1);
                String currentItem = 
                    ((CrosstabModel)AbstractCrosstabHeader.this.getModel()).getElement(row);
                if (_popupManager != null)
                {
                    _popupManager.createPopup(
                        AbstractCrosstabHeader.this, currentItem,
                        AbstractCrosstabHeader.this, p);
                }
            }
            
            super.keyPressed(e, grid, column, row);
        }

        public void focusGained(FocusEvent e)
        {
            // An empty grid is left unchanged. Otherwise the focus cursor goes to cell (0, 0) and
            // the subclass picks the initial selection.
            if (AbstractCrosstabHeader.this.getGrid().getRowCount() != 0)
            {
                // the focus has been gained via tab or mouse press.
                // set the focus grid cursor to the first cell, if there is one.
                AbstractCrosstabHeader.this.getGrid().requestFocus(0, 0, e);
                try
                {
                    TwoDSelection s = AbstractCrosstabHeader.this.getNewFocusSelection();
                    AbstractCrosstabHeader.this.getGrid().setSelection(s);
                }
                catch (PropertyVetoException pve)
                {
                    // A vetoed change is ignored.
                }
            }
        }

        public void focusLost(FocusEvent e)
        {
            // A temporary loss, such as a popup taking focus, keeps the selection. Because both
            // calls share one try block, a vetoed deselectAll also skips the subclass focusLost
            // hook.
            if (!e.isTemporary())
            {
                try
                {
                    AbstractCrosstabHeader.this.getGrid().deselectAll();
                    AbstractCrosstabHeader.this.focusLost();
                }
                catch (PropertyVetoException pve)
                {
                    // A vetoed change is ignored.
                }
            }
        }
    }
}
