package oracle.dss.crosstab;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;

import javax.swing.SwingUtilities;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.pivot.AbstractPivotHeaderCell;
import oracle.bali.ewt.pivot.PivotHeader;
import oracle.bali.ewt.pivot.PivotHeaderInputHandler;
import oracle.bali.ewt.pivot.PivotScrollPaneView;
import oracle.bali.ewt.pivot.PivotTable;
import oracle.bali.ewt.selection.TwoDSelection;
import oracle.dss.util.DataDirector;

/**
 * This object is used to handle all of the input events that occur within
 * the Row and Column Header areas of the crosstab.
 *
 */
public class CrosstabHeaderInputHandler extends PivotHeaderInputHandler
{

  //-------------------------------------
  // C O N S T R U C T O R 
  //-------------------------------------

  public CrosstabHeaderInputHandler(Crosstab crosstab)
  {
    this.crosstab     = crosstab;
    _crosstabmodel    = crosstab.getCrosstabModel();
  }

  //----------------------------------------------------------
  // P U B L I C   S U P E R   E X T E N S I O N   M E T H O D
  //----------------------------------------------------------

  /**
   * Event that is fired when a mouse pressed event occurs in the 
   * crosstab.
   */
  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    if(column < 0)
    {
      crosstab.getErrorHandler().log("invalid column index", getClass().getName(), m_method_mousepressed);
      return;  
    }
    if(row < 0)
    {
      crosstab.getErrorHandler().log("invalid row index", getClass().getName(), m_method_mousepressed);
      return;  
    }
    if (e.isConsumed())
    {
      return;
    }
    
    boolean left = SwingUtilities.isLeftMouseButton( e );

    PivotHeader header = _getHeader(grid);
    // Cells come from the header grid model at (column, row). Data that is not a header cell
    // yields null and default handling.
    AbstractPivotHeaderCell cell = getPivotHeaderCell(header, column, row);

    if (cell != null && left)
    {
      // If this cell is drillable and the click occurred on
      // the drill icon, do the drillOut...
      Point p = _convertPoint(grid, cell, column, row, e.getX(), e.getY());

      // The drill-out test uses the starting column and row of the cell itself.
      int newColumn = cell.getColumn();
      int newRow    = cell.getRow();
      if (((CrosstabPivotHeader)header).isDrillOut(newColumn, newRow,
          p.x, p.y))
      {
        int edge, depth, index;
        // A HORIZONTAL header takes depth from the row and index from the column, matching
        // ColPivotHeader's getDepth and getIndex; other orientations swap them.
        if(header.getOrientation() == PivotHeader.HORIZONTAL)
        {
          edge = DataDirector.COLUMN_EDGE;
          depth = row;
          index = column;
        }
        else
        {
          edge = DataDirector.ROW_EDGE;
          depth = column;
          index = row;
        }
        getCrosstabModel().getGridViewControllerActions().headerDrillOutGestureHappened(crosstab, edge, depth, index);
      }
      else
      {
        super.mousePressed(e, grid, column, row);
      }
    }
    else if (cell != null && !left)
    {
      // A right click inside the existing selection keeps it, so a multi-cell selection survives.
      TwoDSelection selection = grid.getSelection();
      if (!selection.containsCell(column, row))
      {
        try
        {
          // A vetoed selection change is ignored.
          grid.deselectAll();
          TwoDSelection sel = new TwoDSelection(column, row);
          grid.setSelection(sel);
        }
        catch (PropertyVetoException ex) {}
      }
    }
    else
    {
      super.mousePressed(e, grid, column, row);
    }
  }

  /**
   * Event that is fired when the mouse is moved on the crosstab.
   */
  public void mouseMoved(MouseEvent e, Grid grid, int column, int row)
  {
    if(column < 0)
    {
      crosstab.getErrorHandler().log("invalid column index", getClass().getName(), m_method_mousemoved);
      return;  
    }
    if(row < 0)
    {
      crosstab.getErrorHandler().log("invalid row index", getClass().getName(), m_method_mousemoved);
      return;  
    }
    if (e.isConsumed())
    {
      return;
    }
    PivotHeader header = _getHeader(grid);
    AbstractPivotHeaderCell cell = getPivotHeaderCell(header, column, row);
    if (cell != null)
    {
      // If this cell is drillable and the mouse is over
      // the drill icon, show the drill-out cursor...
      Point p = _convertPoint(grid, cell, column, row, e.getX(), e.getY());

      // The drill-out test uses the starting column and row of the cell itself.
      int newColumn = cell.getColumn();
      int newRow    = cell.getRow();
      if (((CrosstabPivotHeader)header).isDrillOut(newColumn, newRow,
          p.x, p.y))
      {
        // Over the drill icon only the cursor changes; the default handler is not called.
        grid.setCursor(crosstab.getGridViewController().getCursorType(13));
      }
      else
      {
        super.mouseMoved(e, grid, column, row);
      }
    }    
    else 
    {
      super.mouseMoved(e, grid, column, row);
    }
  }

  //--------------------------------------------------
  // P R I V A T E   S U P E R   E X T E N S I O N 
  //--------------------------------------------------

  public CrosstabModel getCrosstabModel()
  {
    return _crosstabmodel;
  }


  /**
   * The header is the grid's parent or, inside a PivotScrollPaneView, the table's header for the
   * view's orientation. Any other parent gives null.
   */
  private PivotHeader _getHeader(Grid grid)
  {
    Component parent = grid.getParent();
    PivotHeader header = null;
    if (parent instanceof PivotHeader)
    {
      header = (PivotHeader)parent;
    }
    else if (parent instanceof PivotScrollPaneView)
    {
      PivotScrollPaneView view = (PivotScrollPaneView)parent;
      PivotTable table = view.getPivotTable();
      header = table.getPivotHeader(view.getOrientation());
    }
    return header;
  }

  /**
   * Column widths from the cell's start column up to the clicked column are added to x, and row
   * heights likewise to y. Example: a cell starts at column 2, the click is in column 4 at x=10,
   * and columns 2 and 3 are 50 and 60 wide, giving x = 10 + 50 + 60 = 120.
   */
  private Point _convertPoint(Grid grid, AbstractPivotHeaderCell cell,
      int column, int row, int x, int y)
  {
    // Accomodate for bidi which reverses the drawing order of the grid.
    boolean l2r = (grid.getActualReadingDirection() == 1);
    // Any reading direction other than 1 mirrors x within the width of the cell's first column:
    // width 80 and x 30 give 50.
    if(!l2r) x = grid.getColumnWidth(cell.getColumn()) - x;      
      
    int cellCol = cell.getColumn(),
        cellRow = cell.getRow();
   
    while (cellCol < column)
    {
      x += grid.getColumnWidth(cellCol);
      cellCol++;
    }
    
    while (cellRow < row)
    {
      y += grid.getRowHeight(cellRow);
      cellRow++;
    }
    return new Point(x,y);
  }

  private AbstractPivotHeaderCell getPivotHeaderCell(
    PivotHeader header,
    int column,
    int row)
  {
    Object data = header.getGrid().getModel().getData(column, row);
    if (data instanceof AbstractPivotHeaderCell)
    {
      return (AbstractPivotHeaderCell)data;
    }
    return null;
  }

  //---------------------------------------
  // P R I V A T E   M E M B E R   D A T A 
  //---------------------------------------  
  private CrosstabModel       _crosstabmodel = null;

  private Crosstab crosstab = null;

  //---------------------------------
  // P R I V A T E   M E T H O D   N A M E S
  //---------------------------------  
  private static final String   m_method_mousemoved   = "mouseMoved(MouseEvent e, Grid grid, int column, int row)";
  private static final String   m_method_mousepressed = "mousePressed(MouseEvent e, Grid grid, int column, int row)";
}
