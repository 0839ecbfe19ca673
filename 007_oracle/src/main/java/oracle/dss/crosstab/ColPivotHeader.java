package oracle.dss.crosstab;

import oracle.bali.ewt.pivot.PivotHeader;
import oracle.dss.gridView.GridView;
import oracle.dss.util.DataDirector;

public class ColPivotHeader extends CrosstabPivotHeader
{
  /**
   * Basic constructor
   *
   * @param ct owning crosstab.
   */
  public ColPivotHeader(Crosstab ct)
  {
    // The column header lies horizontal, above the data. The row header of this pivot header
    // shows the column handle labels.
    super(ct, ct.getCrosstabModel().getColumnDataSource(), PivotHeader.HORIZONTAL);
    getRowHeader().setModel(ct.getCrosstabModel().getColumnHeaderHandleDataSource());
  }


  public int getID()
  {
    return GridView.COL_HEADER;
  }

  public String getComponentName()
  {
    return crosstab.getNameFromID(GridView.COL_HEADER);
  }


  protected int getEdge()
  {
     return DataDirector.COLUMN_EDGE;
  }
  
  /**
   * Depth comes from the row and index from the column.
   */
  protected int getDepth(int column, int row)         
  {
    return row;
  }
  
  protected int getIndex(int column, int row)       
  {      
    return column; 
  }

  protected void refreshPivotHandleStyle()
  {
    // Each handle item i gets the style at (0, i). The handle size is recomputed once all styles
    // are set.
    int handles = getRowHeader().getItemCount();
    for(int i=0; i<handles; i++)
    {
      getRowHeader().setItemAppearance(i, getStyle(0,i));
    }
    crosstab.updatePivotHandleSize();
  }    
}
