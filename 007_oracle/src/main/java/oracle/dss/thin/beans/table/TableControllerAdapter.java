package oracle.dss.thin.beans.table;

import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.gridView.GridViewControllerAdapter;

/**
 * Specialized controller adapter for TableCommon
 */
public class TableControllerAdapter extends GridViewControllerAdapter
{
  /// Debug state
  public static final boolean DEBUG = false;

  public TableControllerAdapter(ThinTable t)
  {
    super(t);
  }

	/**
	 * The request must carry an "event" parameter; a null value fails on equals before any
	 * dispatch.
	 */
	public int handleEvent(QueryParameterProvider qpp) throws ThinException
	{
		// Pick out the event.
		String eventValue = qpp.getQueryParameter("event");

    // Is it calling for row header navigation?
    if (eventValue.equals("goto")) {
      // The "value" parameter must parse as an int; otherwise NumberFormatException leaves this
      // method.
      handleRowNavigateEvent(qpp);
      // A row navigation always reports 0 instead of the superclass result.
      return 0;
    }
    // Not Table specific
    else
      return super.handleEvent(qpp);
	}

  /*
   * handle the row navigate event
   */
  protected void handleRowNavigateEvent(QueryParameterProvider qpp)
  {
    // Get the new start position
    int sp = Integer.valueOf(qpp.getQueryParameter("value"));
    // set in the Table
    ((ThinTable)m_view).setStartRow(sp);
  }
 
}
