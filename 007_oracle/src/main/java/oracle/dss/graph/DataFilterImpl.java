package oracle.dss.graph;

import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.ErrorHandler;

/**
 * The internal implementation of a DataFilter. This class uses the measure
 * arrays in DataFilter to get the extents of the DataAccess.
 */
public abstract class DataFilterImpl implements DataFilter
{
     /**
     * Sets the graph type.
     *
     * This is not part of the DataFilter interface.
     * @param newType graph type.
     */
    public void setGraphType( int newType )
    {
        // The category must be resolved before the group size, which is derived from it; a
        // non-filter type gets group size 1 from the default branch. Switching type turns the
        // filter on only if an array was stored for that category earlier. No dirty flag is set
        // here.
        m_graphType = newType;
        m_graphCategory = getGraphCategory( newType );
        m_currentGroupSize = getGroupSize( m_graphCategory );

        if( m_graphCategory != NON_FILTER_TYPE )
		{
            if( m_measuresArrays[m_graphCategory] != null )
			{
                m_currentArray = m_measuresArrays[m_graphCategory];
                m_filterOn = true;
                needRec();
            } 
			else 
			{
                m_currentArray = null;
                m_filterOn = false;
            }
        } 
		else
		{
            m_currentArray = null;
            m_filterOn = false;
        }
    }

    /**
     * Sets whether consecutive rows or columns define a data series.
     * This is not part of the DataFilter interface.
     *
     * @param seriesAreRows Whether rows or columns are series.
     */
    public void setDataRowShownAsASeries( boolean seriesAreRows )
	{
        m_seriesAreRows = seriesAreRows;   
    }

    /**
     * For the current graph type, gets an array of measure indexes that are
     * currently being sent to the graph renderer.
     *
     * @return Returns an array of measure indexes or null if there is no
     *         valid filter for the current graph type.
     */
    public int[] getMeasures() 
	{
        // This is the same array object held in m_measuresArrays, so changes made through it
        // change the active filter.
        return m_currentArray;
    }

    /**
     * For the specified graph type, gets an array of measure indexes that are
     * currently being sent to the graph renderer.
     *
     * @param graphType the graph type for which to get the measure indexes
     *
     * @return Returns an array of measure indexes, or null if the graph
     *         type does not use a filter.
     */
    public int[] getMeasures( int graphType )
	{

        // Reads the stored array for any category, even one that is not the current graph type's.
        int graphCategory = getGraphCategory( graphType );

        if( graphCategory == NON_FILTER_TYPE )
		{
            return null;
        }

        return m_measuresArrays[graphCategory];
    }

    /**
     * Sets an array of measure indexes to be sent to the graph renderer.
     * @param measures an array of measure indexes
     * @param totalMeasures the number of measures
     */
    public void setMeasures( int[] measures, int totalMeasures )
	{
        // Checks run in this order: length against the current group size, then category, then
        // totalMeasures. A non-filter type has group size 1, so any array of another length is
        // reported as unequal length rather than as a non-filter array.
        if( measures.length != m_currentGroupSize )
		{
            getErrorHandler().log( m_unequalLength, getClass().getName(), 
				m_method_setMeasures2 );

        } 
		else if( m_graphCategory == NON_FILTER_TYPE )
		{
            getErrorHandler().log( m_nonFilterArray, getClass().getName(),
				   m_method_setMeasures2 );

        } 
		else if( totalMeasures >= m_currentGroupSize ) 
		{
            // Every index must be below totalMeasures, and all indexes must be distinct. With at
            // most five entries the pairwise check is cheap. Nothing is stored if any check fails.
            for( int i = 0; i < m_currentGroupSize; i++ ) 
			{
                if( measures[i] > ( totalMeasures - 1 ) )
				{
                    getErrorHandler().log(
									  "measure index in the specified array at "
									  + "index " + i + " is greater than "
									  + "(totalMeasures - 1)",
									  getClass( ).getName( ),
								    m_method_setMeasures2 );

                    return;
                }
            }
            for( int i = 0; i < m_currentGroupSize; i++ ) 
			{
                for( int j = i+1; j < m_currentGroupSize; j++ )
				{
                    if( measures[i] == measures[j] )
					{
                        getErrorHandler().log(
										  "measure index in the specified array "
										  + "at index " + i + " is same as the "
										  + "one at the index " + j
										  + ". Measure indexes should be unique.",
										  getClass( ).getName( ),
										  m_method_setMeasures2 );

                        return;
                    }
                }
            }
            // The caller's array is kept by reference, so later edits by the caller change the
            // filter.
            m_measuresArrays[m_graphCategory] = measures;
            m_currentArray = m_measuresArrays[m_graphCategory];
            m_totalMeasures = totalMeasures;
            m_filterOn = true;
            setDirty( true );
            needRec();
        } 
		else 
		{
            getErrorHandler().log( m_lessTotalMeasures, getClass().getName(), 
				   m_method_setMeasures2 );

        }
    }

    /**
     * Sets an array of measure indexes in the specified graph type.
     * @param graphType The graph type
     * @param measures an array of measure indexes
     * @param totalMeasures the number of measures
     */

    public void setMeasures( int graphType, int[] measures, int totalMeasures )
	{
        // Unlike the two-argument form, the non-filter check comes before the length check here.
        int graphCategory = getGraphCategory( graphType );
        int groupSize = getGroupSize( graphCategory );

        if( graphCategory == NON_FILTER_TYPE ) 
		{
            getErrorHandler().log( m_nonFilterArray, getClass().getName(),
				   m_method_setMeasures3 );

        }
		else if( measures.length != groupSize ) 
		{
            getErrorHandler().log( m_unequalLength, getClass().getName(),
				   m_method_setMeasures3 );

        } 
		else if( totalMeasures >= groupSize ) 
		{
            for( int i = 0; i < groupSize; i++ ) 
			{
                if( measures[i] > ( totalMeasures - 1 ) ) 
				{
                    getErrorHandler().log(
					    "measure index in the specified array at index " + i
					    +	" is greater than (totalMeasures - 1)",
						getClass().getName(), m_method_setMeasures3 );

                    return;
                }
            }
            for( int i = 0; i < groupSize; i++ ) 
			{
                for( int j = i+1; j < groupSize; j++ ) 
				{
                    if( measures[i] == measures[j] ) 
					{
                        getErrorHandler().log(
						    "measure index in the specified array at index "
                            + i + " is same as the one at the index " + j
                            + ". Measure indexes should be unique.",
							getClass().getName(), m_method_setMeasures3 );

                        return;
                    }
                }
            }
            // The array is stored for any category. m_totalMeasures is one value shared by all
            // categories, so it changes even when graphType is not the current type. The current
            // array, dirty flag and needRec are touched only when the category matches the current
            // one.
            m_measuresArrays[graphCategory] = measures;
            m_totalMeasures = totalMeasures;

            if( m_graphCategory == graphCategory ) 
			{
                m_currentArray = m_measuresArrays[m_graphCategory];
                m_filterOn = true;
                setDirty( true );
                needRec();
            }
        } 
		else 
		{
            getErrorHandler().log( m_lessTotalMeasures, getClass().getName(), 
				   m_method_setMeasures3 );

        }
    }

    /**
     * Removes all current filters.
     */
    public void refresh()	
	{
        // Category and group size are kept. A later setGraphType finds no stored arrays and leaves
        // the filter off.
        m_filterOn = false;
        m_totalMeasures = -1;

        for( int i = 0; i < TOTAL_CATEGORIES; i++ ) 
		{
            m_measuresArrays[i] = null;
        }
    
        m_currentArray = null;
    }
 
    /**
     * This function defines the # of columns returned to the
     * Graph Render engine.  Normally, it has the same value as the
     * DataAccess Model getEdgeExtent( 0 ).
     * @return The number of columns in the filtered table
     */
    public int getColumns()
	{
        // Measures run along this edge only when series are rows, so only then is the extent
        // reduced. Example: 22 columns, 5 total measures, group size 3 gives 22/5 = 4 whole groups
        // and 4*3 = 12 columns; the two leftover columns are dropped. The division happens before
        // the multiplication, so the operator order matters. Any exception from the data access
        // yields 0.
        int columns;

        try
		{
            columns = getDataAccess().getEdgeExtent( DataDirector.COLUMN_EDGE );

            if( m_seriesAreRows && m_filterOn) 
			{
                return columns/m_totalMeasures*m_currentGroupSize;
            } 
			else 
			{
                return columns;
            }
        } 
		catch( Exception e )
		{
            return 0;
        }
    }

    /**
     * This function defines the # of rows returned to the
     * Graph Render engine.  Normally, it has the same value as the
     * DataAccess Model getEdgeExtent( 1 ).
     * @return The number of rows in the filtered table
     */
    public int getRows()
	{
        // Mirror of getColumns for the row edge, which is filtered when series are columns.
        int rows;
        try
		{
            rows = getDataAccess().getEdgeExtent( DataDirector.ROW_EDGE );

            if( !m_seriesAreRows && m_filterOn )
			{
                return rows/m_totalMeasures*m_currentGroupSize;
            } 
			else 
			{
                return rows;
            }
        } 
		catch( Exception e )
		{
            return 0;
        }
    }

    /**
     * Gets whether the current data filter is dirty, and clears the flag.
     * @return true if the the data filter is dirty.
     */
    public boolean isDirty()
	{
        // Reading clears the flag, so a second call returns false until setDirty(true) or a
        // successful setMeasures sets it again. Calling this only to test the state consumes it.
        boolean tempDirty = m_isDirtyFlag;
        m_isDirtyFlag= false;
        return tempDirty;
    }

    /**
     * Sets the current data filter to the specified state.
     */
    public void setDirty( boolean isDirty )
	{
        m_isDirtyFlag = isDirty;
    }

    /**
     * This function defines the mapping from the X value in filtered table
     * to the X value in the DataAccess Model getEdgeExtent( 0 ).
     * @param filteredColumn An index into the filtered table.
     * @return An index into the DataAccess Model.
     */
    public int getDataAccessColumn( int filteredColumn )
	{
        // Identity mapping unless the filter is on and measures lie along the columns.
        if( m_seriesAreRows && m_filterOn )
		{
            return getDataAccessIndex( filteredColumn );
        } 
		else 
		{
            return filteredColumn;
        }
    }

    /**
     * This function defines the mapping from the Y value in filtered table
     * to the Y value in the DataAccess Model getEdgeExtent( 1 ).
     * @param filteredRow An index into the filtered table.
     * @return An index into the DataAccess Model.
     */
    public int getDataAccessRow( int filteredRow )
	{
        if( !m_seriesAreRows && m_filterOn )
		{
            return getDataAccessIndex( filteredRow );
        } 
		else 
		{
            return filteredRow;
        }
    }

	/**
     * This function defines the mapping from the X value in
     * the DataAccess Model getEdgeExtent( 0 ) to the filtered table.
     * @param dataAccessColumn An index into the DataAccess Model.
     * @return An index into the filtered table, or -1 if there is none.
     */
    public int getFilteredColumn( int dataAccessColumn )
	{
		// Returns -1 both when the data access throws and when the index lies outside the
		// unfiltered edge.
		int columns = 0;

        try 
		{
            columns = getDataAccess().getEdgeExtent( DataDirector.COLUMN_EDGE );
        } 
		catch( Exception e )
		{
            return -1;
        }

		// check for out of bounds
        if( dataAccessColumn > columns-1 || dataAccessColumn < 0 ) 
		{
            return -1;
        }

        if( m_seriesAreRows && m_filterOn )
		{
            // Example with 22 columns, 5 total measures and group size 3: column 20 maps to 12,
            // which is past the filtered extent of 12 columns, so the result is -1. A measure that
            // is not in the filter gives -1 from getFilteredIndex, and that value also passes
            // through this test unchanged.
            int col = getFilteredIndex( dataAccessColumn );
            if( col > getColumns()-1 )
			{
                return -1;
            } 
			else 
			{
                return col;
            }
        } 
		else 
		{
            return dataAccessColumn;
        }
    }

	/**
     * This function defines the mapping from the Y value in
     * the DataAccess Model getEdgeExtent( 1 ) to the filtered table.
     * @param dataAccessRow An index into the DataAccess Model.
     * @return An index into the filtered table, or -1 if there is none.
     */
    public int getFilteredRow( int dataAccessRow )
	{
		// Mirror of getFilteredColumn for the row edge.
		int rows = 0;

        try 
		{
            rows = getDataAccess().getEdgeExtent( DataDirector.ROW_EDGE );
        } 
		catch (Exception e)
		{
            return -1;
        }

		// check for out of bounds
        if( dataAccessRow > rows-1 || dataAccessRow < 0 ) 
		{
            return -1;
        }

        if( !m_seriesAreRows && m_filterOn ) 
		{
            int row = getFilteredIndex( dataAccessRow );
            if( row > getRows()-1 ) 
			{
                return -1;
            } 
			else 
			{
                return row;
            }
        } 
		else 
		{
            return dataAccessRow;
        }
    }

    /**
     * Gets the total number of measures in the DataSource.
     *
     * @return total number of measures in the DataSource.
     */
    public int getTotalMeasures()
	{
        return m_totalMeasures;
    }

    /**
     * Sets the total number of measures in the DataSource.
     * @param total the total number of measures in the DataSource
     */
    public void setTotalMeasures( int total )
	{
        // Only stores the value. The current filter's extents and index mappings change with it.
        m_totalMeasures = total;
    }

    /**
     * Get the current measure indexing arrays.
     */
    public int[][] getMArray()
	{
        // Returns the internal array itself, not a copy.
        return m_measuresArrays;
    }

    /**
     * Set the Measure indexing arrays.
     * @param array The array to be set as current.
     */
    public void setMArray( int[][] array )
	{
        // Replaces the arrays without updating m_currentArray, which keeps the previous array
        // until setGraphType or setMeasures runs. The new array is indexed by category, so it
        // needs TOTAL_CATEGORIES entries.
        m_measuresArrays = array;
    }

    /**
     * Gets the specified value from the underlying data access.
     * @param x the x value in the DataAccess Model getEdgeExtent( 0 )
     * @param y the y value in the DataAccess Model getEdgeExtent( 1 )
     * @return the Object from the DataAccess Model
     */
    public abstract Object getValue( int x, int y );

    protected abstract void needRec();
    protected abstract DataAccess getDataAccess();
    protected abstract ErrorHandler getErrorHandler();

    // Returns the number of measures a single series uses.
    protected int getGroupSize( int graphCategory )
	{
        // NON_FILTER_TYPE and any unlisted category fall to the default group size of 1.
        int groupSize = NON_FILTER_TYPE;
        switch( graphCategory )
		{
            case HLV_TYPE:
            case OCV_TYPE:
            case HLC_TYPE:
            case SCATTER_LABELS_TYPE:
            case BUBBLE_TYPE:
                groupSize = GROUP_SIZE_THREE;
                break;

            case BUBBLE_LABELS_TYPE:
            case OHLC_TYPE:
            case HLCV_TYPE:
                groupSize = GROUP_SIZE_FOUR;
                break;

            case OHLCV_TYPE:
                groupSize = GROUP_SIZE_FIVE;
                break;

            case OC_TYPE:
            case HL_TYPE:
            case SCATTER_TYPE:
                groupSize = GROUP_SIZE_TWO;
                break;

            default:
                groupSize = 1;
                break;
        }
        return groupSize;
    }

	// Returns the category for current graph type. 
	// This function can only categorize a subset of types.
    protected int getGraphCategory(int graphType)
	{
        // Graph types not listed here, including the initial value of m_graphType, map to
        // NON_FILTER_TYPE. Every category returned must stay below TOTAL_CATEGORIES because it
        // indexes m_measuresArrays.
        int graphCategory = NON_FILTER_TYPE;

        switch( graphType )
		{
            case Graph.SCATTER:
            case Graph.SCATTER_2Y:
            case Graph.POLAR:
            case Graph.POLAR_2Y:
                graphCategory = SCATTER_TYPE;
                break;

            case Graph.SCATTER_LABELS:
            case Graph.SCATTER_LABELS_2Y:
                graphCategory = SCATTER_LABELS_TYPE;
                break;

            case Graph.BUBBLE:
            case Graph.BUBBLE_2Y:
                graphCategory = BUBBLE_TYPE;
                break;

            case Graph.BUBBLE_LABELS:
            case Graph.BUBBLE_LABELS_2Y:
                graphCategory = BUBBLE_LABELS_TYPE;
                break;

            case Graph.STOCK_OHLC_CANDLE_VOLUME:
            case Graph.STOCK_VOLUME:
                graphCategory = OHLCV_TYPE;
                break;

            case Graph.STOCK_OHLC_CANDLE:
            case Graph.STOCK_OPEN_HILO_CLOSE:
            case Graph.STOCK_2Y:
            case Graph.STOCK_SPLIT_2Y:
                graphCategory = OHLC_TYPE;
                break;

            case Graph.STOCK_HILO_VOLUME:
                graphCategory = HLV_TYPE;
                break;

            case Graph.STOCK_CANDLE_VOLUME:
                graphCategory = OCV_TYPE;
                break;

            case Graph.STOCK_CANDLE:
                graphCategory = OC_TYPE;
                break;

            case Graph.STOCK_HILO:
            case Graph.STOCK_HILO_2Y:
            case Graph.STOCK_HILO_SPLIT2Y:
                graphCategory = HL_TYPE;
                break;

            case Graph.STOCK_HILO_CLOSE:
            case Graph.STOCK_HILO_CLOSE2Y:
            case Graph.STOCK_HILO_CLOSE_SPLIT2Y:
                graphCategory = HLC_TYPE;
                break;

            case Graph.STOCK_HILO_CLOSE_VOLUME:
                graphCategory = HLCV_TYPE;
                break;

            default:
                graphCategory = NON_FILTER_TYPE;
         }

        return graphCategory;
    }

	/*
	 * Maps an index on the unfiltered edge to the corresponding index on
	 * the filtered edge. Returns -1 if the measure at that index is not
	 * part of the current filter.
	 */
    private int getFilteredIndex( int index )
	{
        // Example with 5 total measures and current array {4,0,2}: index 10 is group 2, so start
        // is 2*3 = 6; it is measure 0, found at position 1, giving 7. Index 11 is measure 1, which
        // is not in the array, so the result is -1. Needs a non-null m_currentArray and
        // m_totalMeasures above zero.
        int startIndex = index/m_totalMeasures*m_currentGroupSize;
        int measureNum = index %  m_totalMeasures;

        for( int i = 0; i< m_currentGroupSize; i++ ) 
		{
            if( m_currentArray[i] == measureNum ) 
			{
                return startIndex+i;
            }
        }
        return NON_FILTER_TYPE;
    }

	/*
	 * Maps an index on the filtered edge back to the corresponding index
	 * on the unfiltered edge, using the current measure array.
	 */
    private int getDataAccessIndex( int index )
	{
        // Inverse of getFilteredIndex. With group size 3, 5 total measures and array {4,0,2}:
        // index 7 is group 2, so start is 2*5 = 10; position 1 holds measure 0, giving 10.
        int startIndex = index/m_currentGroupSize*m_totalMeasures;
        int measureNum = index %  m_currentGroupSize;
        return startIndex+m_currentArray[measureNum];
    }

    protected int m_graphType = Graph.BAR_VERT_CLUST;
    protected boolean m_seriesAreRows;
    protected boolean m_isDirtyFlag;
    protected boolean m_filterOn = false;
    /**
     * Indexed by graph category. A null entry means no filter is stored for that category.
     */
    protected int[][] m_measuresArrays = new int[TOTAL_CATEGORIES][];
    /**
     * -1 means unset. It is set together with a filter array and reset by refresh.
     */
    protected int m_totalMeasures = -1;
    protected int[] m_currentArray = null;
    protected int m_graphCategory = NON_FILTER_TYPE;
    protected int m_currentGroupSize = NON_FILTER_TYPE;

    protected static final int NON_FILTER_TYPE = -1;
    protected static final int SCATTER_TYPE = 0;
    protected static final int SCATTER_LABELS_TYPE = 1;
    protected static final int BUBBLE_TYPE = 2;
    protected static final int BUBBLE_LABELS_TYPE = 3;
    protected static final int OHLCV_TYPE = 4;
    protected static final int OHLC_TYPE = 5;
    protected static final int HLV_TYPE = 6;
    protected static final int OCV_TYPE = 7;
    protected static final int OC_TYPE = 8;
    protected static final int HL_TYPE = 9;
    protected static final int HLC_TYPE = 10;
    protected static final int HLCV_TYPE = 11;

    protected static final int TOTAL_CATEGORIES = 12;
    protected static final int GROUP_SIZE_TWO = 2;
    protected static final int GROUP_SIZE_THREE = 3;
    protected static final int GROUP_SIZE_FOUR = 4;
    protected static final int GROUP_SIZE_FIVE = 5;

    protected int d_totalMeasures;

    protected static final String m_method_setMeasures2 = "setMeasures(int measures[], int totalMeasures)";
    protected static final String m_method_setMeasures3 = "setMeasures(int graphType, int measures[], int totalMeasures)";
    protected static final String m_unequalLength = "measure array length is not equal to the group size";
    protected static final String m_nonFilterArray = "measure array set for graph type that does not need a filter";
    protected static final String m_lessTotalMeasures = "total number of measures are less than the group size";
}
