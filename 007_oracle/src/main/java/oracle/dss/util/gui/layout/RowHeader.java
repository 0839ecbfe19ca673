package oracle.dss.util.gui.layout;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.beans.PropertyVetoException;

import oracle.bali.ewt.pivot.AbstractPivotHeaderCell;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.OneDSelection;
import oracle.bali.ewt.selection.TwoDSelection;

/**
 * Displays a header area along the side of the crosstab.  The header area
 * displays information relating to rows.
 */
public class RowHeader extends AbstractCrosstabHeader
{
  /**
   * Constructs a row header that is associated with the specified
   * crosstab component.
   *
   * @param crosstab the component of which this is a part
   * @param edge the edge that this header displays
   */
  public RowHeader (Crosstab crosstab,int edge)
  {
    // Sizes are set after the superclass is built, so they override whatever defaults it applies.
    super (crosstab, 1,edge);
    
    // Set the width of the row header to something reasonable
    setDefaultColumnWidth (30);

    // Don't allow resizing of the level columns
    getColumnHeader().setCanResizeItems (false);
    
    // Set the height of the column header to something reasonable
    setColumnHeaderHeight (10);
    
    // Indicate that the header should draw an outline
    setOutline (true);
  }

 
  /**
   * Sets the set of items whose names will be displayed in the column of
   * the row header.
   *
   * @param items the new set of items
   */
  public void setItems (String [] items)
  {
    super.setItems (items);
    
    // Runs after the items are stored, because the widths are measured from the new item strings.
    _setSizes ();
  }


  /**
   * Gets the row header's selected level.
   *
   * @return the selected level
   */
  public int getSelectedIndex ()
  {
    TwoDSelection s = getGrid().getSelection();
    OneDSelection columns = s.getColumnSelection();

    // Stays -1 when there is neither a column selection nor a single selected cell.
    int index = -1;
    // A column selection wins over a cell selection.
    if (!columns.isEmpty())
      index = columns.getSingleItem();
    else
    {
      Cell cell = s.getSingleCell();
      if (cell != null)
        index = cell.row;
    }

    return index;
  }


  /**
   * Creates and returns the model that will be associated with the
   * row header's grid.
   *
   * @return the model that will be associated with the row header's grid
   */
  protected AbstractCrosstabHeader.CrosstabModel createModel ()
  {
    return new RowModel();
  }


  protected void selectionChanged ()
  {
    getCrosstab().rowSelectionChanged();
  }
    
    
  protected TwoDSelection getNewFocusSelection ()
  {
    return new TwoDSelection (0, 0);
  }


  protected void focusLost ()
  {
    // A vetoed deselect is ignored and leaves the column header selection as it was.
    try
    {
      getColumnHeader().deselectAll ();
    }
    catch (PropertyVetoException pve) {}
  }


  protected void paintDropFeedback (Graphics g, int dropIndex, boolean isSwap)
  {
    if (isSwap)
      super.paintDropFeedback (g, dropIndex, isSwap);
    else
    {
      // Save the color of the graphics context
      Color oldColor = g.getColor();
  
      // User is inserting the levels, so display a line that looks
      // like an insertion mark
      g.setColor (Color.black);
      int y;
      int count = getGrid().getRowCount();
      // dropIndex equal to the row count means "after the last row", which has no row position of
      // its own.
      if (dropIndex != count)
        y = getGrid().getRowPosition (dropIndex);
      else
      {
        // With no rows the mark goes at the top. Otherwise it goes just below the last row, at the
        // total height of all rows.
        if (count == 0)
          y = 0;
        else
          y = getRowGeometryManager().getTotalSize();
      }
        
      // A 4-pixel bar across the whole header width marks the insertion point.
      g.fillRect (0, y, getWidth(), 4);
      
      // Restore the color of the graphics context
      if (oldColor != null)
        g.setColor (oldColor);
    }
  }


  protected int getDropIndex (Point p, boolean inHeader, boolean isSwap)
  {
    // -1 is returned when the point is over no row and not below the last one, for example in a
    // gap above the rows.
    int index = -1;
    if (inHeader)
      index = super.getDropIndex (p, inHeader, isSwap);
    else
    {
      // Get the coordinates of the point in the canvas' coordinate system
      p = getGrid().convertOuterToCanvas (p.x, p.y);

      // Find the item over which the mouse is currently located
      index = getGrid().getRowAt (p.y);
      // A point exactly at the total height still returns -1; only points strictly below it map to
      // the end.
      if (index == -1)
      {
        // If no item was found, check to see whether the mouse was
        // below the last item. If it was, return the row count,
        // indicating the level should be inserted at the end of the list
        if (p.y > getRowGeometryManager().getTotalSize())
          index = getGrid().getRowCount();
      }
      else
      {
        // An item was found, but in order to determine whether the
        // level should be inserted before or after the item, we first
        // have to compute the area of the item that is being displayed
        int pos = getGrid().getRowPosition (index);
        // Integer midpoint: a row at 40 with height 20 splits at 50, so y 51 means "after" (index
        // + 1) and y 50 means "before".
        int size = getGrid().getRowHeight (index);

        // If we're over the lower half of the item, then return
        // the item's index plus one, indicating that the level should
        // be inserted after the item;  otherwise, return the item's index
        if (p.y > pos + size / 2)
          index++;
      }
    }
    
    return index;
  }


  /**
   * Sets the width of the last column to the maximum size of the 
   * element strings, allowing for the indentation of each level.
   */
  private void _setSizes ()
  {
    // Without items there is nothing to measure, and item would be -1.
    int count = getModel().getColumnCount();
    if (count == 0)
      return;

    // Set the width of the last column to the appropriate width.
    // Other columns padded by the amount that width varies per
    // row
    int item = count - 1;
    int size = _getColumnSize (item);
    
    for (int i = 0; i < item; i++)
    {
      // Item i is indented by one default-width column for each level it sits above the last. With
      // a width of 30 and three items, item 0 loses 60 and item 1 loses 30.
      int extra = (item - i) * getDefaultColumnWidth();
      int temp = _getColumnSize (i) - extra;
      // The last column takes the widest remaining text. With texts 100, 50 and 35, that is
      // max(35, 100-60, 50-30) = 40.
      if (temp > size)
        size = temp;
    }

    setColumnWidth (item, size);
    invalidate();
  }


  private int _getColumnSize (int index)
  {
    return getElementWidth (getItem(index));
  }


  private class RowModel extends AbstractCrosstabHeader.CrosstabModel
  {
    public int getColumnCount ()
    {
      // There is one level column per item, so the column count follows the number of items.
      return getRowCount ();
    }


    protected AbstractPivotHeaderCell createCell (int index, int count)
    {
      AbstractCrosstabHeader.ExtendedCell cell = new AbstractCrosstabHeader.ExtendedCell (0, count, index, 1,
                                     getElement(index));
      // The indent grows with the item's index, which the width padding in _setSizes relies on.
      cell.setIndent (index);
      return cell;
    }


    protected void fireEvents (int oldCount, int newCount)
    {
      // Equal counts fire nothing. Otherwise each event reports the number of rows added or
      // removed, starting at 0.
      int diff = newCount - oldCount;
      // Notify listeners of added or removed rows
      if (diff > 0)
      {
        fireModelEvent (2001, 0, diff);
        fireModelEvent (2004, 0, diff);
      }
      else if (diff < 0)
      {
        fireModelEvent (2002, 0, -diff);
        fireModelEvent (2005, 0, -diff);
      }
    }
  }
}
