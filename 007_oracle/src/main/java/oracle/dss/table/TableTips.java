package oracle.dss.table;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.Header;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.GridViewTips;
import oracle.dss.util.DataDirector;

/**
 *  A class for displaying tooltips in the Tabular Report.
 */
class TableTips extends GridViewTips
{
 
  // Instance variables.
  protected Table            table;
  protected TableControllerAdapter controller;
  
  // Class TableTips constructor.
  public TableTips(Table t, TableControllerAdapter tca, int id)
  {
     super(t, tca, id);  
     table = t;
     controller = tca;
  }

  
  //Get a cell tool tip using appropriate location parameters.
 
  public String getCellToolTipValue(Grid grid, int column, int row)
  {
	// Only id DATA_CELL yields a cell tooltip. Every other id returns null.
	switch (compId)
    {
    	case GridView.DATA_CELL:
    		// Databody cell: build a handle for the cell under the mouse
    		ComponentHandle loc = new DataComponentHandle(compId, table.getNameFromID(GridView.DATA_CELL), grid, row, column);
    		// The position and modifiers come from the controller's current mouse event.
    		return table.getRolloverTextManager().getRolloverText(table, loc, controller.getMouseEvent().getX(), controller.getMouseEvent().getY(), controller.getMouseEvent().getModifiers());
        default:
            return null;
    }	     
  } 


  /*
   * Get a row or column edge tooltip using appropriate location parameters.
   */
  public String getItemToolTipValue(Header header, int depth)
  {
	ComponentHandle loc;
  	switch (compId)
    {
	    // Ids COL_HEADER and ROW_HEADER build the same edge handle, except the fourth argument is 0
	    // for COL_HEADER and 1 for ROW_HEADER.
	    case GridView.COL_HEADER:
			loc = new TableEdgeComponentHandle(compId, table.getNameFromID(GridView.COL_HEADER), header, DataDirector.COLUMN_EDGE, depth);
    		break;
    	case GridView.ROW_HEADER:
			loc = new TableEdgeComponentHandle(compId, table.getNameFromID(GridView.ROW_HEADER), header, DataDirector.ROW_EDGE, depth);
    		break;
    	// Other ids have no edge tooltip.
    	default:
    		return null;
    }
			
	return table.getRolloverTextManager().getRolloverText(table, loc, controller.getMouseEvent().getX(), controller.getMouseEvent().getY(), controller.getMouseEvent().getModifiers());
  }
 
  
} // Class TableTips
