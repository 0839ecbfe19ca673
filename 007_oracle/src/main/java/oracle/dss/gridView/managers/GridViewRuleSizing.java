package oracle.dss.gridView.managers;

import oracle.dss.dataView.managers.ViewSizing;
import oracle.dss.gridView.GridViewCommon;
import oracle.dss.gridView.GridViewDefaultValues;
import oracle.dss.gridView.GridViewSizingManager;
import oracle.dss.rules.RuleBundle;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.RowComponentInfo;

/** 
 *  Implementation to implement comdb/app sizing control via Rules
 * 
 */ 
public abstract class GridViewRuleSizing implements GridViewSizingManager, Cloneable
{

	/** Do not use this constructor.  GridView calls it with the proper parameters. */
	public GridViewRuleSizing(GridViewCommon gv)
	{
		m_gridView = gv;
		// Field initializers have already run at this point, so the d_ values read from
		// GridViewDefaultValues are in place before they are used here.
		m_defaultDatabodySizes = new ViewSizing(d_defaultRowHeight, d_defaultColumnWidth);
		m_defaultHeaderSizes = new ViewSizing(d_defaultColumnHeaderRowHeight, d_defaultRowHeaderColumnWidth);
	}

	/** 
	Called by GridView when its data source is changed.  Clears the calculated and preferred sizes and
	restores the default sizes. 
	*/
	public void dataSourceChanged()
	{
		reset();
	}
	
	/**
	Sets the default row height.  The default row height is used for all rows that have neither a
	calculated size nor a preferred size.
	*/
	public void setDefaultRowHeight(int height)
	{
		// A negative height is logged and ignored, and the current default is kept.
		if (height < 0)
		{
			m_gridView.getErrorHandler().log("invalid height", getClass().getName(), m_method_setDefaultRowHeight);
			return;
		}

		m_defaultDatabodySizes.setRowHeight(height);
		m_gridView.updateSizes(0);
	}
	
	/** 
	Returns the default height for rows in the table body.
	*/
	public int getDefaultRowHeight()
	{
		return m_defaultDatabodySizes.getRowHeight();
	}

	/**
	Sets the default column width.  The default column width is used for all columns that have neither a
	calculated size nor a preferred size.
	*/
	public void setDefaultColumnWidth(int width)
	{
		if (width < 0)
		{
			m_gridView.getErrorHandler().log("invalid width", getClass().getName(), m_method_setDefaultColumnWidth);
			return;
		}
		
		m_defaultDatabodySizes.setColumnWidth(width);
		m_gridView.updateSizes(1);
	}
	
	/** 
	Returns the default width for columns in the table body.
	*/
	public int getDefaultColumnWidth()
	{
		return m_defaultDatabodySizes.getColumnWidth();
	}

	/** 
	Directly sets the height for the row identified by the specified row number.
	*/
	public void setCalculatedRowHeight(int row, int height)
	{
		if (m_calculatedRowHeights == null)
			createCalculatedRowHeightsArray();

		if ((row < 0) || (row > m_calculatedRowHeights.length-1))
		{
			m_gridView.getErrorHandler().log("row out of range", getClass().getName(), m_method_setCalculatedRowHeight);
			return;
		}

		// -1 is the only negative value accepted. It marks "no calculated size", which makes
		// getRowHeight fall through to the default height.
		if ((height < 0) && (height != -1))
		{
			m_gridView.getErrorHandler().log("height out of range", getClass().getName(), m_method_setCalculatedRowHeight);
			return;
		}

		m_calculatedRowHeights[row] = height;
	}

	/** 
	Retrieves a height that was previously set.  Calculated sizes are often calculated when GridView prepares
	to draw itself on-screen and are usually cached.  If a calculated height is not available, a value of -1 is
	common.
	*/
	public int getCalculatedRowHeight(int row)
	{
		// A null array means nothing has been set since the last clear. It returns -1 without
		// building the array and without logging.
		if (m_calculatedRowHeights == null)
			return -1;
		
		if ((row < 0) || (row > m_calculatedRowHeights.length-1))
		{
			m_gridView.getErrorHandler().log("row out of range", getClass().getName(), m_method_getCalculatedRowHeight);
			return -1;
		}
			
		return m_calculatedRowHeights[row];
	}


	/** 
	Directly sets the width for the column identified by the specified column number.
	*/
	public void setCalculatedColumnWidth(int column, int width)
	{
		if (m_calculatedColumnWidths == null)
		{
			int colCount = 0;

			try
			{
				// Edge 0 supplies the column count here and in createPreferredColumnWidthsCache.
				// Edge 1 supplies the row count.
				colCount = m_gridView.getModel().getDataAccess().getEdgeExtent(DataDirector.COLUMN_EDGE);
			}
			catch (EdgeOutOfRangeException e)
			{
				colCount = 0;
			}

			// The array is sized once from edge 0's extent. If that edge is out of range the array
			// is empty, so every later set is logged as out of range and ignored. It is not
			// resized when the data changes; clearCalculatedSizes sets it to null so the next set
			// builds it again.
			m_calculatedColumnWidths = new int[colCount];

			// A new int array is filled with 0, which would read as a real zero width. Every slot
			// is set to -1 so unset columns fall through to the default.
			for (int col=0; col<m_calculatedColumnWidths.length; col++)
				m_calculatedColumnWidths[col] = -1;
		}

		if ((column < 0) || (column > m_calculatedColumnWidths.length-1))
		{
			m_gridView.getErrorHandler().log("column out of range", getClass().getName(), m_method_setCalculatedColumnWidth);
			return;
		}

		if ((width < 0) && (width != -1))
		{
			m_gridView.getErrorHandler().log("width out of range", getClass().getName(), m_method_setCalculatedColumnWidth);
			return;
		}

		m_calculatedColumnWidths[column] = width;
	}

	/** 
	Retrieves a width that was previously set.  Calculated sizes are often calculated when GridView prepares
	to draw itself on-screen and are usually cached.  If a calculated width is not available, a value of -1 is
	common.
	*/
	public int getCalculatedColumnWidth(int column)
	{
		if (m_calculatedColumnWidths == null)
			return -1;
		
		if ((column < 0) || (column > m_calculatedColumnWidths.length-1))
		{
			m_gridView.getErrorHandler().log("column out of range", getClass().getName(), m_method_getCalculatedColumnWidth);
			return -1;
		}

		return m_calculatedColumnWidths[column];
	}




	/** 
	 *  Set the preferred width for the indicated column.  The size specified here is used
	 * regardless of the calculated size.<P>
	 *	Setting a preferred size of -1 amounts to clearing the preferred size.  In such a case the 
	 * size-setting described above is continued.
	 * @param column Indicates the column index that this size applies.
	 * @param width The desired size, measured in pixels.
	 */
	public abstract void setPreferredColumnWidth(int column, int width);

	/** Get the preferred column width.  -1 will be returned if no preferred width has been set for
	 * the column in question.
	*   @param column The column in question
	*/
	public abstract int getPreferredColumnWidth(int column);


	/** 
	 *  Set the preferred height for the indicated row.  The size specified here is used
	 * regardless of the calculated size.<P>
	 *	Setting a preferred size of -1 amounts to clearing the preferred size.  In such a case the 
	 * size-setting described above is continued.
	 * @param row Indicates the row index that this size applies.
	 * @param height The desired size, measured in pixels.
	 */
	public abstract void setPreferredRowHeight(int row, int height);

	/** Get the preferred row height.  -1 will be returned if no preferred height has been set for
	 * the row in question.
	*   @param row The row in question
	*/
	public abstract int getPreferredRowHeight(int row);


	/** 
	Returns the height for the row identified by the specified row number.  This routine derives the size using
	information from several sizing methods; sizing method choice depends upon the circumstances.  The following
	sizing methods are used (in order of precedence):  preferred, calculated, default.  The result is limited to
	the cell minimum and maximum height of the GridView.
	*/
	public int getRowHeight(int row)
	{
		// A preferred height, once set, hides any calculated height. Only -1 from the preferred
		// lookup lets the calculated and default sizes be used.
		int desiredHeight = getPreferredRowHeight(row);						// first try preferred rows
		if (desiredHeight == -1)
		{								// then try calculated
			desiredHeight = getCalculatedRowHeight(row);
			if (desiredHeight == -1)
				desiredHeight = getDefaultRowHeight();
		}
		// The minimum is applied before the maximum, so if the cell minimum is above the maximum,
		// the maximum wins. For example, with no preferred or calculated height, a default of 20,
		// a minimum of 10 and a maximum of 15, the result is 15.
		if (desiredHeight < m_gridView.getCellMinHeight()) desiredHeight = m_gridView.getCellMinHeight();
		if (desiredHeight > m_gridView.getCellMaxHeight()) desiredHeight = m_gridView.getCellMaxHeight();
		return desiredHeight;
	}
	
	/** 
	Returns the width for the column identified by the specified column number.  This routine derives the size using
	information from several sizing methods; sizing method choice depends upon the circumstances.  The following
	sizing methods are used (in order of precedence):  preferred, calculated, default.  The result is limited to
	the cell minimum and maximum width of the GridView.
	*/
	public int getColumnWidth(int column)
	{
		int desiredWidth = getPreferredColumnWidth(column);						// first try preferred columns
		if (desiredWidth == -1)
		{								// then try calculated
			desiredWidth = getCalculatedColumnWidth(column);
			if (desiredWidth == -1)
				desiredWidth = getDefaultColumnWidth();
		}
		if (desiredWidth < m_gridView.getCellMinWidth()) desiredWidth = m_gridView.getCellMinWidth();
		if (desiredWidth > m_gridView.getCellMaxWidth()) desiredWidth = m_gridView.getCellMaxWidth();
		return desiredWidth;
	}

	
	/** 
	Set the default row header column width.  The header column is the far left column in a standard grid
	used to contain the names of the rows.
	*/
	public void setDefaultRowHeaderColumnWidth(int width)
	{
		m_defaultHeaderSizes.setColumnWidth(width);
		m_gridView.updateSizes(3);
	}
	
	/** Get the row header column width.  The header column is the far left column in a standard grid
	used to contain the names of the rows.
	*/
	public int getDefaultRowHeaderColumnWidth()
	{
		return m_defaultHeaderSizes.getColumnWidth();
	}

	/** 
	Set the column header row height.  The header row is the top row in a standard grid
	used to contain the names of the columns.
	*/
	public void setDefaultColumnHeaderRowHeight(int height)
	{
		m_defaultHeaderSizes.setRowHeight(height);
		m_gridView.updateSizes(2);
	}	
	
	/** Get the column header row height.  The header row is the top row in a standard grid
	used to contain the names of the columns.
	*/
	public int getDefaultColumnHeaderRowHeight()
	{
		return m_defaultHeaderSizes.getRowHeight();
	}

	
	/**
	Clears all the calculated sizes previously set.  The default and preferred sizes are not affected.
	 */
	public void clearCalculatedSizes()
	{
		m_calculatedRowHeights = null;
		m_calculatedColumnWidths = null;
	}

	/**
	Clears all the preferred sizes previously set.  The default and calculated sizes are not affected.
	 */
	public void clearPreferredSizes()
	{
		m_preferredRowHeights = null;
		m_preferredColumnWidths = null;
		// The caches hold sizes evaluated from the bundles just dropped. If they were kept, stale
		// preferred sizes would still be returned.
		clearPreferredRowHeightsCache();
		clearPreferredColumnWidthsCache();
	}

	/** Clears the calculated and preferred sizes and restores the default sizes.
	 */
	public void reset()
	{
		clearCalculatedSizes();
		clearPreferredSizes();
		// The defaults are rebuilt from the d_ fields, so any values passed to the default setters
		// are discarded.
		m_defaultDatabodySizes = new ViewSizing(d_defaultRowHeight, d_defaultColumnWidth);
		m_defaultHeaderSizes = new ViewSizing(d_defaultColumnHeaderRowHeight, d_defaultRowHeaderColumnWidth);
	}

	/** Called by GridView when the underlying data changes.  This does <U>not</U> clear user-specified
	sizes, but clears the calculated sizes and the cached preferred sizes.
	*/
	public void dataChanged()
	{
		// The preferred rule bundles are kept. Their cached evaluations are dropped because the
		// data and the edge extents they were built against may have changed.
		clearCalculatedSizes();
		clearPreferredRowHeightsCache();
		clearPreferredColumnWidthsCache();
	}

	public abstract Object clone() throws CloneNotSupportedException;
	
	/**
	 * The default sizes and the rule bundles are cloned so that setters on the copy do not change
	 * the source. Calculated sizes and caches are not copied, so the copy starts with them null
	 * and builds them again when first used.
	 */
	protected static void copyMembersForClone(GridViewRuleSizing from, GridViewRuleSizing to)
	{
		to.m_defaultDatabodySizes = (ViewSizing) from.m_defaultDatabodySizes.clone();
		to.m_defaultHeaderSizes = (ViewSizing) from.m_defaultHeaderSizes.clone();

		if (from.m_preferredRowHeights != null)
			to.m_preferredRowHeights = (RuleBundle) from.m_preferredRowHeights.clone();

		if (from.m_preferredColumnWidths != null)
			to.m_preferredColumnWidths = (RuleBundle) from.m_preferredColumnWidths.clone();
	}


	// Return the bundle of column width rules, creating it on first use
	protected RuleBundle getPreferredColumnWidths()
	{
		// After clearPreferredSizes the bundle is null. The next call here returns a new, empty
		// bundle rather than the old rules.
		if (m_preferredColumnWidths == null) {
			m_preferredColumnWidths = new RuleBundle();
		}
		return m_preferredColumnWidths;
	}
	
	// Return the bundle of row height rules, creating it on first use
	protected RuleBundle getPreferredRowHeights()
	{
		if (m_preferredRowHeights == null) {
			m_preferredRowHeights = new RuleBundle();
		}
		return m_preferredRowHeights;
	}
	
	protected int[] getPreferredColumnWidthsCache()
	{
		if (m_preferredColumnWidthsCache == null)
			createPreferredColumnWidthsCache();

		return m_preferredColumnWidthsCache;
	}
	
	protected void createPreferredColumnWidthsCache()
	{
		int colCount = 0;

		try
		{
			colCount = m_gridView.getModel().getDataAccess().getEdgeExtent(DataDirector.COLUMN_EDGE);
		}
		catch (EdgeOutOfRangeException e)
		{
			colCount = 0;
		}

		// The cache length follows the column extent at the time of creation. dataChanged and
		// clearPreferredSizes set it to null so it is rebuilt against the new extent.
		m_preferredColumnWidthsCache = new int[colCount];

		for (int col=0; col<colCount; col++)
			m_preferredColumnWidthsCache[col] = NO_CACHED_SIZE;				// not yet got a size - need to check the rule (after which it is cached)
	}
	
	protected void clearPreferredColumnWidthsCache()
	{
		m_preferredColumnWidthsCache = null;
	}

	protected int[] getPreferredRowHeightsCache()
	{
		if (m_preferredRowHeightsCache == null)
			createPreferredRowHeightsCache();

		return m_preferredRowHeightsCache;
	}
	
	protected void createPreferredRowHeightsCache()
	{
		int rowCount = 0;

		try
		{
			rowCount = m_gridView.getModel().getDataAccess().getEdgeExtent(DataDirector.ROW_EDGE);
		}
		catch (EdgeOutOfRangeException e)
		{
			rowCount = 0;
		}

		m_preferredRowHeightsCache = new int[rowCount];

		for (int row=0; row<rowCount; row++)
			m_preferredRowHeightsCache[row] = NO_CACHED_SIZE;				// not yet got a size - need to check the rule (after which it is cached)
	}
	
	protected void clearPreferredRowHeightsCache()
	{
		m_preferredRowHeightsCache = null;
	}

	/**
	Helper method to create a calculated row heights array.
	 */
	protected void createCalculatedRowHeightsArray()
	{
		int rowCount = 0;

		try
		{
			rowCount = m_gridView.getModel().getDataAccess().getEdgeExtent(DataDirector.ROW_EDGE);
		}
		catch (EdgeOutOfRangeException e)
		{
			rowCount = 0;
		}

		// The array is built from the current row extent, with every row set to -1 (no calculated
		// height). If the extent cannot be read, the array is empty.
		m_calculatedRowHeights = new int[rowCount];

		for (int row=0; row<m_calculatedRowHeights.length; row++)
			m_calculatedRowHeights[row] = -1;
	}

	protected transient GridViewCommon m_gridView = null;

	protected transient RowComponentInfo rci = null;
	protected transient ColumnComponentInfo cci = null;

	protected ViewSizing m_defaultDatabodySizes;
	protected ViewSizing m_defaultHeaderSizes;

	/**
	 * The transient arrays and caches are not serialized. After deserialization they are null and
	 * are rebuilt on demand.
	 */
	protected transient int[] m_calculatedRowHeights = null;
	protected transient int[] m_calculatedColumnWidths = null;

	protected RuleBundle m_preferredRowHeights = null;
	protected RuleBundle m_preferredColumnWidths	= null;

	protected transient int[] m_preferredColumnWidthsCache = null;		// cached 'evaluation' of rules - cleared when data changes or preferred sizes are cleared
	protected transient int[] m_preferredRowHeightsCache	 = null;
	
	
	// serialization constants
	protected static final String a_defaultColumnWidth						= "defColW";
	protected static final String a_defaultRowHeight							= "defRowH";
	protected static final String a_defaultColumnHeaderRowHeight			= "defColHdrRowH";
	protected static final String a_defaultRowHeaderColumnWidth				= "defRowHdrColW";

	protected static final String a_columnWidth = "columnWidth";
	protected static final String a_columnWidthUsed = "columnWidthUsed";
	protected static final String a_rowHeight = "rowHeight";
	protected static final String a_rowHeightUsed = "rowHeightUsed";

	
	// rule constants
	protected final static String COLUMN_BUNDLE_NAME = "ColBundle";
	protected final static String ROW_BUNDLE_NAME = "RowBundle";
	protected final static String DISCRIMINATOR_RULE_SIZING = "SizingDiscRule";

	protected final static String ROW_HEIGHT_NAME = "RowH";
	protected final static String COLUMN_WIDTH_NAME = "ColW";
	/**
	 * This is -2 so that it stays distinct from -1, which is the "no preferred size" result. That
	 * way a cached -1 is not mistaken for a slot whose rule has not been evaluated yet.
	 */
	protected final static int NO_CACHED_SIZE									= -2;

	// these are all set to the values from GridViewDefaultValues
	protected int d_defaultColumnWidth 											= GridViewDefaultValues.getSizingMgrDefaultColumnWidth();
	protected int d_defaultRowHeight													= GridViewDefaultValues.getSizingMgrDefaultRowHeight();
	protected int d_defaultColumnHeaderRowHeight								= GridViewDefaultValues.getSizingMgrDefaultColHeaderRowHeight();
	protected int d_defaultRowHeaderColumnWidth								= GridViewDefaultValues.getSizingMgrDefaultRowHeaderColWidth();

	private final static String m_method_setDefaultRowHeight =			"setDefaultRowHeight(int height)";
	private final static String m_method_setDefaultColumnWidth =		"setDefaultColumnWidth(int width)";
	private final static String m_method_setCalculatedRowHeight =		"setCalculatedRowHeight(int row, int height)";
	private final static String m_method_getCalculatedRowHeight =		"getCalculatedRowHeight(int row)";
	private final static String m_method_setCalculatedColumnWidth =		"setCalculatedColumnWidth(int column, int width)";
	private final static String m_method_getCalculatedColumnWidth =		"getCalculatedColumnWidth(int column)";
}
