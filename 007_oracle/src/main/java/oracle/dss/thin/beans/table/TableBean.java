package oracle.dss.thin.beans.table;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.data.BoundValue;
import oracle.dss.thin.beans.BIConstants;
import oracle.dss.thin.beans.gridView.GridViewBean;

/**
 * TableBean provides a way to display a ThinTable or any of its subclasses
 * in an application builder. <p>
 * a TableBean can be more easily configured through the property sheet of
 * an application builder than a ThinTable.
 * 
 */
public class TableBean extends GridViewBean
{
	/**
	 * BIConstants.TABLE_ATTR, used to get and set the table.
	 * @see #getTable
	 * @see #setTable(BoundValue)
 	 */
  public static final AttributeKey	TABLE_ATTR = BIConstants.TABLE_ATTR;

  /**
   * Creates an instance with no table set.
   */
  public TableBean() 
  {
    // The bean is created with no table; until setTable or TableBean(Object) runs, getTable
    // returns null.
    super("table", null);
  }

	/**
	 * Creates an instance with the given table.
	 * @param table - the table to render
	 **/
	public TableBean(Object table)
	{
    super("table", null);
    // The table is stored untyped, so getTable may later return a ThinTable, a BoundValue or any
    // other object passed here.
    setAttributeValue(TABLE_ATTR, table);
	}  

	/**
	 * Sets the table used to render the ThinTable.
	 * @param table the bound value that supplies the table
	 */
	public final void setTable(BoundValue table)   
  {
    setAttributeValue(TABLE_ATTR, table);
	}
  
	/**
	 * Sets the table to render.
	 * @param table the table to render
	 */
	public final void setTable(ThinTable table)   
  {
    setAttributeValue(TABLE_ATTR, table);
	}
  
	/**
	 * Gets the table that is rendered.
	 */
  public final Object getTable()
	{
    // The result may be a BoundValue, a ThinTable or null, depending on which setter or
    // constructor stored it.
    return getAttributeValue(TABLE_ATTR);
	}  

}
