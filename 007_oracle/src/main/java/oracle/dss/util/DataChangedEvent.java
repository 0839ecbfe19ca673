package oracle.dss.util;

/**
 * This class defines an event that is sent to subscribers of DataChangeListener
 * when the subject DataProvider undergoes significant changes that are viewable
 * by the end-user.
 * <p>
 * Each of the boolean "get" methods refer to dirtiness of the data since the
 * last refresh. If any one of data, row, or column dirtiness is true, then
 * there was some layout, pivot, drill, page select, or data change event that
 * necessitated some qualitative structural change to the DataProvider.
 * <p>
 * For pivot and drill operations, the rowDirty and columnDirty flags are set to
 * true. For data changes, the dataDirty flag is set to true.
 */
public class DataChangedEvent extends ModelEvent
{
	/*
	 * Current change type
	 */
	/**
	 * Cube changed, but at an unknown level.
	 */
	public final static int UNKNOWN_CHANGE = -1;
	/**
	 * Change on the page edge.
	 */
	public final static int PAGE_CHANGE = 0;
	/**
	 * Drill change on an edge.
	 */
	public final static int DRILL_CHANGE  = 1;
	/**
	 * Cube pivoted.
	 */
	public final static int PIVOT_CHANGE = 2;
	/**
	 * Some change in the selection.
	 */
	public final static int SEL_CHANGE = 3;

	/**
	 * Page dirtiness is kept here, because ModelEvent tracks only data, row and column.
	 */
	protected boolean pageDirty = false;
	/**
	 * Stays UNKNOWN_CHANGE when the constructor without a type argument is used.
	 */
	protected int changeType = UNKNOWN_CHANGE;
	protected DataAccess provider;
	
	/**
	 * Construct an event using source and boolean values. The rows and columns
	 * are set to be dirty, constituting a full repaint required.
	*/
	public DataChangedEvent(Object source, DataAccess dp, boolean dataDirty,
		boolean isRowDirty, boolean isColumnDirty, boolean isPageDirty)
	{
		// The provider is set through setDataAccess, so a subclass override of it runs during
		// construction. The typed constructor below assigns the field directly instead.
		super(source, dataDirty, isRowDirty, isColumnDirty);
		pageDirty = isPageDirty;
		setDataAccess(dp);
	}
		
	/**
	 * Construct an event using source, change type and boolean values. The rows
	 * and columns are set to be dirty, constituting a full repaint required.
	 */
	public DataChangedEvent(Object source, DataAccess dp, int type,
		boolean dataDirty, boolean isRowDirty, boolean isColumnDirty,
		boolean isPageDirty)
	{
		super(source, dataDirty, isRowDirty, isColumnDirty);
		changeType = type;
		pageDirty = isPageDirty;
		provider = dp;
	}

	/**
	 * Sets the DataAccess to return in {@link #getDataAccess()}.
	 */
	public void setDataAccess(DataAccess da)
	{
		provider = da;
	}
	
	/**
	 * Returns the DataAccess most relavent to the currently active data.
	 */
	public DataAccess getDataAccess()
	{
		return provider;
	}

	/**
	 * Indicates if page edge also dirty.
	 */
	public boolean isPageDirty()
	{
		return pageDirty;
	}

	/**
	 * Returns the nature of the data change represented by this event.
	 *
	 * @return One of:
	 * <ul>
	 * <li> DataChangedEvent.PAGE_CHANGE
	 * <li> DataChangedEvent.DRILL_CHANGE
	 * <li> DataChangedEvent.PIVOT_CHANGE
	 * <li> DataChangedEvent.SEL_CHANGE
	 * <li> DataChangedEvent.UNKNOWN_CHANGE
	 * </ul>
	*/
	public int getType()
	{
		return changeType;
	}
}
