package oracle.dss.dataSource.common;

import java.sql.SQLException;
import java.util.Locale;
import java.util.Vector;

import javax.infobus.ArrayAccess;
import javax.infobus.ColumnNotFoundException;
import javax.infobus.DataItem;
import javax.infobus.DataItemChangeListener;
import javax.infobus.DataItemChangeManagerSupport;
import javax.infobus.DataItemView;
import javax.infobus.DbAccess;
import javax.infobus.DuplicateColumnException;
import javax.infobus.ImmediateAccess;
import javax.infobus.InfoBusEventListener;
import javax.infobus.InfoBusItemRequestedEvent;
import javax.infobus.RowsetAccess;
import javax.infobus.RowsetValidationException;
import javax.infobus.ScrollableRowsetAccess;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.QDR;
import oracle.dss.util.RowOutOfRangeException;

/**
 * This class implements the interfaces
 * <package>javax.infobus</package>. 
 * It provides InfoBus objects with access to
 * data from DSS data sources.
 */
public
class InfoBusDataAccess implements DataItem, ImmediateAccess, ArrayAccess, 
                                   RowsetAccess, 
                                   ScrollableRowsetAccess, DataItemView 
{
	/**
	 * When <code>true</code>, debugging code should execute.
	 */
	public static final boolean DEBUG = false;

	/**
	 * The data access object that is used to manage data.
	 */
	private QueryDataAccess m_dataAccess = null;

	/**
	 * The starting coordinates of the array. 
	 */
	private int[] m_arrayAccess_start = null;

	/**
	 * The ending coordinates of the array.
	 */
	private int[] m_arrayAccess_end = null;

	/**
	 * The current page when the RowsetAccess is active. 
	 */
	private int m_RowSet_curPage = 0;

	/**
	 * The current row when the RowsetAccess is active.
	 */
	private int m_RowSet_curRow = 0;

	/**
	 * The MetadataMap.
	 */
	private MetadataMap m_MetadataMap = null;

	/**
	 * The row to start on when the DataItemView is active.
	 */
	private int m_DataItemView_startrow = 0;

	/**
	 * When <code>true</code>, shows page header.
	 */
	private boolean m_bShowPageHead = true;

	/**
	 * When <code>true</code>, shows only one page.
	 */
	private boolean m_bShowOnePage = false;

	/**
	 * A cursor to keep track of each InfoBus data structure.
	 */
	private QueryCursor m_QueryCursor = null;

	/**
	 * An InfoBus change manager to handle events.
	 */
	private DataItemChangeManagerSupport m_changeSupport = null;

	/**
	 * The <code>Query</code> object that refers the Query
	 * that requested this DataAccess.
	 */
	private Query m_query = null;

	/**
	 * When <code>true</code>, the DataItemView interface is active.
	 */
	private boolean isView = false;

	/**
	 *
	 * The constructor.
	 * 
	 * @param e the InfoBus Event 
	 */
	public InfoBusDataAccess( InfoBusItemRequestedEvent e)
	{
		// Kept so copies made by subdivide, newCursor and getView carry the same event.
		m_event = e;
	}

	/**
	 * RE: original event info from 
	 *     <code>InfoBusItemRequestedEvent</code>
	 */
	private InfoBusItemRequestedEvent m_event = null;
	/**
	 * Gets the event info from <code>InfoBusItemRequestedEvent</code> 
	 * 
	 * @return the event info from <code>InfoBusItemRequestedEvent</code> 
	 */
	public InfoBusItemRequestedEvent getEvent()
	{
		return m_event;
        }

	/**
	 * Initializes an <code>InfoBusDataAccess</code> object.
	 * 
	 * @param dataAccess the <code>QueryDataAccess</code> to use
	 * @param Cursor the <code>QueryCursor</code> to use
	 * @param Map the <code>MetadataMap</code> to use
	 * @param newListeners <code>true</code> to add new listeners
	 */
	protected void initialize(QueryDataAccess dataAccess, 
							  QueryCursor Cursor,
							  MetadataMap Map, 
							  boolean newListeners )
	{

		// If either argument is null, the coordinate arrays stay unset and the accessors below
		// return null, 0 or false because of their data access check.
		m_dataAccess = dataAccess;
		m_QueryCursor = Cursor;

		if (m_dataAccess != null && m_QueryCursor != null)
		{
			m_arrayAccess_start = new int[m_QueryCursor.getDimensionSize()];
			m_arrayAccess_end = new int[m_QueryCursor.getDimensionSize()];

			for (int i = 0; i < m_QueryCursor.getDimensionSize(); i++) 
				m_arrayAccess_start[i] = 0;

			// The end is the cursor's largest extent, which getDimensions reads as the last index,
			// inclusive.
			m_arrayAccess_end = m_QueryCursor.getLargestDimension(m_dataAccess);

			m_RowSet_curPage=0;
			m_RowSet_curPage=0;
			m_MetadataMap=Map;

			// Without a new change manager the listener and fire methods have no manager to call.
			if (newListeners) {
				m_changeSupport = new 
						  DataItemChangeManagerSupport(this);
			}
			// a QDR cursor is positioned on the members of its QDR
			if (m_QueryCursor instanceof QDRCursor)
				checkQDR(m_dataAccess,(QDRCursor)m_QueryCursor);
		}
	}

	/**
	 * Get the cursor for this InfoBusDataAccess. For internal use only.
	 *
	 * @return The cursor for this InfoBusDataAccess. For internal use only.
	 */
	public QueryCursor getCursor() {
		return m_QueryCursor;
	}

	/**
	 * Specifies the <code>Query</code> object.
	 * 
	 * @param ds The <code>Query</code> object. 
	 */
	public void setSource(Query ds)
	{
		this.m_query = ds;
		// initialize must have set a cursor. The cursor is shared with every copy made by
		// subdivide, newCursor and getView, so the query set here reaches them too.
		m_QueryCursor.setQuery(ds);
	}

	/**
	 * Gets the <code>MetadataMap</code> object. 
	 * 
	 * @return the <code>MetadataMap</code> object. 
	 */
	public MetadataMap getMap()
	{
		return m_MetadataMap;
	}

	/**
	 * Specifies the subset, starting coordinate and ending coordinate of
	 * the array.
	 *
	 * @param StartCoordinates The starting coordinates of the array. 
	 * @param endCoordinates the ending coordinates of the array.
	 * @return <code>true</code> if the subset is valid
	 * @exception ArrayIndexOutOfBoundsException
	 */
	private boolean setArraySubSet(int[] StartCoordinates,int[]
		endCoordinates) throws ArrayIndexOutOfBoundsException 
	{
		if (m_dataAccess == null || StartCoordinates ==
		null || endCoordinates == null || m_arrayAccess_start == null || 
		m_arrayAccess_end == null) return false;
		int dimSize = m_QueryCursor.getDimensionSize();
		if (StartCoordinates.length < dimSize)
			return false;
		if (endCoordinates.length < dimSize )
			return false;

		int [] iAbsoluteEndCoord=new int[dimSize];
		int [] ilargestArray=m_QueryCursor.getLargestDimension(m_dataAccess);
		// Every dimension is validated before any field changes, so a false return or an exception
		// leaves the subset as it was. End below start gives false; a negative start or an end
		// past the largest extent throws.
		for (int i=0;i<dimSize;i++)
		{
			if(endCoordinates[i] < StartCoordinates[i])
				return false;
			if(StartCoordinates[i] < 0)
				throw (new ArrayIndexOutOfBoundsException("setArraySubSet"));
			iAbsoluteEndCoord[i]=m_arrayAccess_start[i]+endCoordinates[i];

			if(iAbsoluteEndCoord[i]>ilargestArray[i])
				throw (new ArrayIndexOutOfBoundsException("setArraySubSet"));
		}
	       
		for (int i = 0; i < m_QueryCursor.getDimensionSize(); i++) {
			m_arrayAccess_start[i] = m_arrayAccess_start[i] 
								+ StartCoordinates[i];
			m_arrayAccess_end[i] = iAbsoluteEndCoord[i];
		}

		return true;
	}

	/**
	 * Check if <code>QDR</code> conforms to the current data access slice.
	 *
	 * @param da the data access to use
	 * @param qdrcur the <code>QDRCursor</code> to use
	 * @return <code>true</code> if the slice is valid
	 */
	protected boolean checkQDR(QueryDataAccess da, QDRCursor qdrcur)
	{
		// Finds one position per edge (0, 1 and 2) whose members match the QDR, and moves the
		// cursor there only if all three edges match; any exception is passed to the query's error
		// handler and yields false with the cursor unmoved.
		int[] immediate = new int[3];
		QDR qdr = qdrcur.getQDR();
		int edge=0; 
		while(edge<3)
		{
			try {
				// slice to the first page
				da.getCubeCursor().setTrueSlice(DataDirector.PAGE_EDGE, 0, false); 
				int dimCount = da.getLayerCount(edge);
				// index is not reset between layers, so each deeper layer's search starts at the
				// position where the layer above matched, and the edge's position is where the
				// last layer matched. With no layers the position stays 0.
				int index = 0, edgecount = 0;
				edgecount = da.getEdgeExtent(edge);
				// find the edge position whose member matches the QDR at every layer
				for(int depth=0; depth<dimCount; depth++) {
					String strDim = da.getCubeCursor().getDimensionNameFromLocation(edge, depth);
					String strValue = null;
					strValue = qdr.getDimMember(strDim).toString();
					// The measure layer is matched by the QDR's measure dimension instead of a
					// member value.
					if(strDim.equals("XS_MD")) strValue = qdr.getMeasureDim();
					for (; index<edgecount; index++) {
					   	String strMeta = m_QueryCursor.getDimensionMetaData(da, edge, depth, index, m_MetadataMap).toString();
						if(strValue.equals(strMeta)) break;
					}	
					// A layer with no matching member at or after index rejects the whole QDR.
					if(index >= edgecount) return false;
				}
				immediate[edge] = index;
				edge++;
			}
			catch(Exception e) {
				da.getCubeCursor().getQuery().getErrorHandler().error(e,
					getClass().getName(), "checkQDR");
				return false;
			}
		}
		// Reached only when every edge matched; immediate holds one index per edge.
		qdrcur.setPosition(immediate);
		return true;
	}



	/**
	* Add the given <code>DataItemChangeListener</code> to this <code>DataItem's</code> list.
	* 
	* @param pl a <code>DataItemChangeListener</code> object
	*/
	public void addDataItemChangeListener(DataItemChangeListener pl)
	{
		this.m_changeSupport.addDataItemChangeListener(pl);
	}
	/**
	* Notifies attached <code>DataItemChangeListeners</code> that this <code>DataItem</code> has been newly 
	* added (i.e. its value did not change, but has been introduced into the bus). 
	*/
	public void fireItemAdded()
	{
		this.m_changeSupport.fireItemAdded(this,null,null);
	}
	/**
	* Notifies attached <code>DataItemChangeListeners</code> that this <code>DataItem</code> has been
	* deleted. This method may also be called if a valid <code>DataItem</code> is revoked (i.e. a null value is 
	* introduced).
	*/
	public void fireItemDeleted()
	{
		this.m_changeSupport.fireItemDeleted(this,null,null);
	}
	/**
	* Notifies attached <code>DataItemChangeListeners</code> that this <code>DataItem</code> has been revoked
	* and is no longer valid.
	*/
	public void fireItemRevoked()
	{
		this.m_changeSupport.fireItemRevoked(this,null);
	}
	/**
	* Notifies attached <code>DataItemChangeListeners</code> that this <code>DataItem</code> has been revised 
	* in shape.
	*/
	public void fireItemShapeChanged()
	{
		this.m_changeSupport.fireItemShapeChanged(this,null);
	}
	/**
	* Notifies attached <code>DataItemChangeListeners</code> that this <code>DataItem</code> has been revised
	* in value, but not in shape. The generated event could either indicate the entry of the first value or
	* the change from one legitimate value to another.
	*/
	public void fireItemValueChanged()
	{
		this.m_changeSupport.fireItemValueChanged(this,null);
	}
	/**
	* Notifies attached <code>DataItemChangeListeners</code> that the rowset cursor has moved.
	*/
	public void fireRowsetCursorMoved()
	{
		this.m_changeSupport.fireRowsetCursorMoved(this,null);
	}
	/**
	* Removes all attached listeners.
	*/
	public void removeAllListeners()
	{
		this.m_changeSupport.removeAllListeners();
	}
	/**
	* Removes the given <code>DataItemChangeListener</code> from this <code>DataItem's</code> list.
	* 
	* @param pl a <code>DataItemChangeListener</code> object
	*/
	public void removeDataItemChangeListener(DataItemChangeListener pl)
	{
		this.m_changeSupport.removeDataItemChangeListener(pl);
	}
	/**
	* Returns this <code>ArrayAccess's</code> dimensions.
	* 
	* @return An array of integers containing this array's dimensions.
	*/
	public int[] getDimensions()
	{
		if ((m_dataAccess == null) || 
			(m_arrayAccess_start.length != m_arrayAccess_end.length ) )
			return null;

		//get the dimension size
		int[] resultArray = new int[ m_arrayAccess_start.length ];
		
		// Ends are inclusive. Example: start [2,0] and end [5,4] give [4,5].
		for (int i=0; i<m_arrayAccess_start.length;i++)
			resultArray[i] = m_arrayAccess_end[i] - m_arrayAccess_start[i] + 1;
		return (resultArray);
	}
	/**
	* Returns the object at the location provided.
	* 
	* @param coordinates The coordinates of the object at which to get a value.
	*/
	public Object getItemByCoordinates(int[] coordinates) throws ArrayIndexOutOfBoundsException
	{

		int curPage = 0, curRow = 0, curColumn = 0;
		InfoAccessDataItem obj = null;

		if ((m_dataAccess == null) || 
			(coordinates==null)|| 
			(m_arrayAccess_start.length != m_arrayAccess_end.length )|| 
			(coordinates.length < m_arrayAccess_start.length))
        	   return(null);

		int dim = m_arrayAccess_start.length;
		try {
			int[] iAbsoluteCoord=new int[dim];
			for (int i=0;i<dim;i++)
			{
				// Coordinates are relative to the subset start; a result past the inclusive end
				// throws ArrayIndexOutOfBoundsException.
				iAbsoluteCoord[i]=coordinates[i]+m_arrayAccess_start[i];
				if (iAbsoluteCoord[i]>m_arrayAccess_end[i])
					throw (new ArrayIndexOutOfBoundsException("Array Out of Bound"));
			}
			// In view mode index 0 is a row counted from the view start and index 1 is a column.
			if( isView )
			{
				curRow = m_DataItemView_startrow + iAbsoluteCoord[0];
				curPage = 0;
				if ( !m_bShowOnePage )
				{
					// map the view row onto a page and a row within that page
					int rowcount = m_QueryCursor.RowsinaPage( m_dataAccess );
					while ( curRow >= rowcount  && curPage <= m_dataAccess.getEdgeExtent( DataDirector.PAGE_EDGE ) )
					{
						curRow = curRow - rowcount;
						curPage = curPage + 1;
					}

					// A row beyond the last page gives null rather than an exception.
					if ( curPage > m_dataAccess.getEdgeExtent( DataDirector.PAGE_EDGE ) )
						return ( null );
				}
				else
					curPage = m_RowSet_curPage;

				curColumn = iAbsoluteCoord[1];
			}
			else
			{
				// Outside view mode index 0 is the column, index 1 the row and index 2 the page,
				// which is 0 for a two-dimensional subset.
				if ( m_arrayAccess_start.length == 3 )
					curPage = iAbsoluteCoord[2];
				else curPage=0;
				curRow = iAbsoluteCoord[1];
				curColumn = iAbsoluteCoord[0];
			}

			obj = ( InfoAccessDataItem )m_QueryCursor.
								getValuefromCube( m_dataAccess,curPage, curRow, curColumn,
				m_MetadataMap );

			obj.setSourceName(m_query.getNameForInfobus());
			return obj;
		}catch (Exception e) {
			// Only row and column range errors become ArrayIndexOutOfBoundsException; any other
			// exception is dropped and obj is returned as it stood, null if the cube lookup itself
			// failed.
			if((e instanceof RowOutOfRangeException)||
				(e instanceof ColumnOutOfRangeException))
				throw (new ArrayIndexOutOfBoundsException("Array Index out range"));
		}
		return obj;

	}
	/**
	 * Specifies the <code>ArrayAccess</code> object.
     * 
     * @param startCoordinates The starting coordinates of this new sub-array.
     * @param endCoordinates The ending coordinates of this new sub-array.
	 * @return the <code>ArrayAccess</code> object.
	 * @exception  ArrayIndexOutOfBoundsException
	 */
	public ArrayAccess subdivide(int[] startCoordinates, int[] endCoordinates)
		throws ArrayIndexOutOfBoundsException 
	{

		// The copy shares this object's data access, cursor and map but gets its own change
		// manager. initialize resets its start to zeros, so the coordinates given here are applied
		// from the origin, not from this object's start.
		InfoBusDataAccess newInfoBusDataAccess = new
			InfoBusDataAccess(getEvent());

		newInfoBusDataAccess.initialize(m_dataAccess,m_QueryCursor, m_MetadataMap,true);
		newInfoBusDataAccess.m_query = m_query;
		// null when the subset is rejected; an out-of-range subset throws instead.
		if (newInfoBusDataAccess.setArraySubSet(startCoordinates, endCoordinates))
			return newInfoBusDataAccess;
		else
			return null;
	}

	/** 
	* Sets the object at the location provided. Values cannot be changed, so this does nothing.
	* 
	* @param coordinates The coordinates of the location.
	* @param newValue The new value to set.
	*/
	public void setItemByCoordinates(int[] coordinates, Object newValue)
	{
	}
	/**
	* Gets the number of columns
	* 
	* @return the number of columns
	*/
	public int getColumnCount()
	{
		if (m_dataAccess !=null )
		{
			// Get the column edge size
			return m_QueryCursor.getColumnCount(m_dataAccess);
		}
		else 
			return(0);
	}
	/**
	* Gets the name of a column. The first column is column #1.
	* 
	* @exception  IndexOutOfBoundsException
	* @param columnNumber The number of the column.
	* @return the name of a column.
	*/
	public String getColumnName(int columnNumber) throws IndexOutOfBoundsException
	{
		String strLabel=null;
		int iAbsoluteColumn=0;
		try{
			if ( m_dataAccess !=null )
			{
				// Every column of a QDR cursor has the same label, the QDR text.
				if( m_QueryCursor instanceof QDRCursor )
				{
					QDRCursor qcursor = (QDRCursor)m_QueryCursor;
					strLabel = qcursor.getQDR().toString();
				}
				else
				{
					// The column number reaches getColumnLabel unchanged.
					iAbsoluteColumn=columnNumber;
					strLabel = m_QueryCursor.getColumnLabel(m_dataAccess,m_RowSet_curPage,
														  m_RowSet_curRow,iAbsoluteColumn).
														  toString();
				}
			}
			// null when there is no data access.
			return(strLabel);
		}
		catch(ArrayIndexOutOfBoundsException e)
		{
			// Only ArrayIndexOutOfBoundsException is translated; other runtime exceptions pass
			// through.
			throw(new IndexOutOfBoundsException("Index Out Of Bound"));
		}

	}
	/**
	* Gets the JDBC type name of a column.
	* 
	* @param columnNumber The number of the column.
	*/
	public String getColumnDatatypeName(int columnNumber) throws IndexOutOfBoundsException
	{
		String figure_8_format=null;
		try {
			if ( m_dataAccess !=null )
			{
				// Side effect: the cube slice is moved to the rowset's current page before reading
				// metadata.
				m_dataAccess.getCubeCursor().setTrueSlice(DataDirector.PAGE_EDGE, m_RowSet_curPage, false); 
				// get the data type name from the format string

				int iAbsoluteColumn=columnNumber- m_dataAccess.getLayerCount(DataDirector.ROW_EDGE);
				if(iAbsoluteColumn<0)
					figure_8_format=null;
				else
					figure_8_format= m_dataAccess.getMemberMetadata(DataDirector.COLUMN_EDGE,0,
					iAbsoluteColumn, "numFormat").toString();
			}
			return(figure_8_format);
		} catch (DataException e) {
			throw(new IndexOutOfBoundsException("Index Out of Bound"));
		}
	}
	/**
	* Gets the SQL constant from java.sql.Types of a column.
	*
	* @param columnNumber The number of the column.
	*/
	public int getColumnDatatypeNumber(int columnNumber) throws IndexOutOfBoundsException
	{
		// Every column is reported as VARCHAR, whatever its data.
		return(java.sql.Types.VARCHAR);
	}

	/**
	* Sets the number of rows buffered in underlying <code>ImmediateAccess</code> the object. 
	* 
	* @param fetchSize number of rows
	*/

	public void setFetchSize(int fetchSize)
	{
	}
	/**
	* Gets the number of rows buffered in underlying <code>ImmediateAccess</code> object.  
	* 
	* @return the number of rows buffered 
	*/
	public int getFetchSize()
	{
		return(1);
	}
	/**
	* Moves the current row to the next row. 

	* @return true if successful; false if no next row exists
	* @exception  RowsetValidationException
	*/
	public boolean next() throws SQLException , RowsetValidationException
	{
		if ( m_dataAccess ==null ) return false;

		m_RowSet_curRow+=1;

		// Row and page are exchanged with the cursor through this vector: element 0 is the row,
		// element 1 the page. The cursor may rewrite both, and the rewritten pair becomes the new
		// position.
		Vector v = new Vector ();
		v.insertElementAt(new Integer(m_RowSet_curRow),0);
		v.insertElementAt(new Integer(m_RowSet_curPage),1);

		if (m_QueryCursor.updateCurPage(m_dataAccess, v)==false)
		{
			// Only the row changed before the call, so restoring it restores the old position.
			m_RowSet_curRow-=1;
			return(false);
		}		

		m_RowSet_curRow = ((Integer)v.elementAt(0)).intValue();
		m_RowSet_curPage =((Integer)v.elementAt(1)).intValue();	
		this.fireRowsetCursorMoved();
		return(true);
	}
	/**
	* Returns if there are more rows. 
	*  
	* @return true if there is; false if current row is the last
	*/
	public boolean hasMoreRows() 
	{
		if ( m_dataAccess ==null ) return false;
		int rowcount = m_QueryCursor.RowsinaPage(  m_dataAccess );

		// In one-page mode only rows of the current page count.
		if ( m_bShowOnePage )
			return ( m_RowSet_curRow < rowcount );

		// getPageSize is used as the number of pages. Example: 3 pages of 10 rows: page 2, row 9
		// gives false.
		if ( ( m_RowSet_curPage == 
			m_QueryCursor.getPageSize( m_dataAccess ) - 1 
			&& m_RowSet_curRow >= rowcount - 1 ) ||
			( m_RowSet_curPage >= m_QueryCursor.
							getPageSize( m_dataAccess ) ) )
			return ( false );
		else
			return ( true );
	}

	/**
	* Returns the object at the column. The first column is 1.
	* 
	* @exception  IndexOutOfBoundsException
	* @param columnNumber The number of the column.
	* @return the object at the column
	*/
	public Object getColumnItem(int columnNumber) throws IndexOutOfBoundsException
	{
		if ( m_dataAccess ==null ) return null;
		Object obj;
		try 
		{
			// Column numbers are 1-based here and converted to 0-based for the cube.
			obj = (InfoAccessDataItem)m_QueryCursor.
								getValuefromCube(m_dataAccess, m_RowSet_curPage, 
				m_RowSet_curRow, columnNumber - 1, m_MetadataMap );

			((InfoAccessDataItem) obj).setSourceName(m_query.getNameForInfobus());
			return obj;
		} 
		catch (Exception e) 
		{
			// Any failure, including a missing query, is reported as IndexOutOfBoundsException.
			throw(new IndexOutOfBoundsException("Unable to set value"));
		}
	}
	/**
	* Returns the object at the column.
	* 
	* @param colName The name of the column.
	* @return the object at the column
	* @exception  ColumnNotFoundException
	* @exception  DuplicateColumnException
	*/
	public Object getColumnItem(String colName) throws ColumnNotFoundException, DuplicateColumnException
	{

		int index=-1;
		Object returnObject=null;
		int colcount=getColumnCount();

		// Labels must match colName exactly; null labels never match.
		for(int i = 0;i<colcount;i++)
		{
			try		
			{
				String strLabel=getColumnName(i+1);
				if(strLabel!=null)
				{
					if( strLabel.equals(colName))
					{
						if (index>=0)
							throw(new DuplicateColumnException("Duplicate column found"));
						else
							index=i+1;
					}
				}
			}  
			catch (Exception e ) // get column name/data item
			{
				throw (new ColumnNotFoundException("Column not found"));
			}
		}
                                        
		if(index>=0)
			returnObject= getColumnItem(index); 
		else
			throw(new ColumnNotFoundException("Column not found"));

		return(returnObject);

	}

	/**
	* Resets the current row in preparation for inserting a new row. 
	* 
	* @exception  SQLException
	* @exception  RowsetValidationException
	*/
	public void newRow() throws SQLException , RowsetValidationException
	{
	}
	/**
	* Sets the value at the column.
	* 
	* @param columnNumber The number of the column.
	* @param object New value of the column.
	* @exception  IndexOutOfBoundsException
	* @exception  SQLException
	* @exception  RowsetValidationException
	*/ 
	public void setColumnValue(int columnNumber, Object object)throws
		IndexOutOfBoundsException, SQLException , RowsetValidationException
	{

	}
	/**
	* Sets the value at the column.
	* 
	* @param columnName The name of the column.
	* @param object New value of the column.
	*/ 
	public void setColumnValue(String columnName, Object object)throws
		ColumnNotFoundException, DuplicateColumnException, SQLException ,
		RowsetValidationException
	{
	}
	/**
	* Deletes the current row from the <code>RowsetAccess</code> object. 
	* 
	* @exception  SQLException
	* @exception  RowsetValidationException
	*/
	public void deleteRow() throws SQLException , RowsetValidationException
	{
	}
	/**
	* Validates changes made to the <code>RowsetAccess</code> object. 
	* 
	* @exception  SQLException
	* @exception  RowsetValidationException
	*/
	public void validate() throws SQLException , RowsetValidationException
	{
	}
	/**
	* Forces the underlying data source to try to validate the current row. 
	* 
	* @exception  SQLException
	* @exception  RowsetValidationException
	*/
	public void flush() throws SQLException , RowsetValidationException
	{
	}
	/**
	* Locks the row for updates.
	* 
	* @exception  SQLException
	* @exception  RowsetValidationException
	*/
	public void lockRow() throws SQLException , RowsetValidationException
	{
	}

	/**
	* Gets DB access information
	*/
	public DbAccess getDb()
	{
		return null;
	}
        
	/**
	* Returns <code>true</code> if new rows can be added to the <code>RowsetAccess</code> object.
	* 
	* @return true if new rows can be added; false otherwise.
	*/             
	public boolean canInsert()
	{
		return(true);
	}

	/**
	* Returns <code>true</code> if rows in the <code>RowsetAccess</code> object can be modified.
	* 
	* @return true if rows in the <code>RowsetAccess</code> can be modified; false otherwise.
	*/
	public boolean canUpdate()
	{
		return(true);
	}

	/**
	* Returns <code>true</code> if the given column can be modified.
	* 
	* @param columnName The name of the column to check for.
	* @return true if the column can be modified; false otherwise.
	* @exception  ColumnNotFoundException
	* @exception  DuplicateColumnException
	*/
	public boolean canUpdate(String columnName)throws ColumnNotFoundException,
															  DuplicateColumnException
	{
		return(false);
	}
	/**
	* Returns <code>true</code> if the given column can be modified.
	* 
	* @param columnNumber The number of the column to check for.
	* @return true if the column can be updated; false otherwise.
	* @exception  IndexOutOfBoundsException
	*/
	public boolean canUpdate(int columnNumber)throws IndexOutOfBoundsException
	{
		return(false);
	}
	/**
	* Returns <code>true</code> if rows in the <code>RowsetAccess</code> can be deleted.
	* 
	* @return true if rows in the <code>RowsetAccess</code> can be deleted; false otherwise.
	*/
	public boolean canDelete()
	{
	return(false);
	}
	/**
	* Returns a <code>ScrollableRowsetAccess</code> object.
	* 
	* @return a <code>ScrollableRowsetAccess</code> object.
	*/
	public ScrollableRowsetAccess newCursor()
	{
		if ((m_dataAccess !=null ) && ( m_QueryCursor != null ))
		{
			InfoBusDataAccess newInfoBusDataAccess = new 
												  InfoBusDataAccess(getEvent());
			// The copy is created with its own change manager and starts at row 0.
			newInfoBusDataAccess.initialize(m_dataAccess,
										 m_QueryCursor,
										 m_MetadataMap,
										 true);
			newInfoBusDataAccess.m_query = m_query;
			newInfoBusDataAccess.m_bShowPageHead = m_bShowPageHead;
			newInfoBusDataAccess.m_bShowOnePage = m_bShowOnePage;
			// The current page is carried over only in one-page mode, where it is the whole
			// rowset.
			if ( m_bShowOnePage )
				newInfoBusDataAccess.m_RowSet_curPage = 
												  m_RowSet_curPage;
			return newInfoBusDataAccess;
		}
		else
			return(null);
	}
	/**
	* Sets the number of rows buffered in the ScrollableRowsetAccess.
	* 
	* @param size The number of rows to buffer in the <code>ScrollableRowsetAccess</code> object.
	*/
	public void setBufferSize(int size)
	{
	}
	/**
	* Gets the number of rows buffered. 
	* 
	* @return the number of rows buffered
	*/
	public int getBufferSize()
	{
		return(1);
	}
	/**
	* Most number of rows buffered. 
	* 
	* @return the number of rows buffered
	*/
	public int getHighWaterMark() 
	{
		return getRowCount();
	}
	/**
	* Gets the total number of rows in the rowset.  
	* 
	* @return the total number of rows in the rowset
	*/
	public int getRowCount()
	{
		if ( m_dataAccess ==null ) return ( 0 );
		// Every page is taken to hold the same number of rows. Example: 3 pages of 10 rows give
		// 30.
		int rowcount = m_QueryCursor.RowsinaPage( m_dataAccess );

		if ( m_bShowOnePage )
			return ( rowcount );
		else
			return ( m_QueryCursor.getPageSize( m_dataAccess ) * 
										rowcount );
	}
	/**
	* Moves the cursor back one row. 
	* 
	* @return true if successful; otherwise false
	* @exception  RowsetValidationException+java.sql.SQLException
	*/
	public boolean previous() throws SQLException, RowsetValidationException
	{

		if ( m_dataAccess ==null ) return false;

		m_RowSet_curRow-=1;
		Vector v = new Vector ();
		v.insertElementAt(new Integer(m_RowSet_curRow),0);
		v.insertElementAt(new Integer(m_RowSet_curPage),1);

		if (m_QueryCursor.updateCurPage(m_dataAccess, v)==false)
		{
			// Only the row changed before the call, so restoring it restores the old position.
			m_RowSet_curRow+=1;
			return(false);
		}		

		m_RowSet_curRow = ((Integer)v.elementAt(0)).intValue();
		m_RowSet_curPage =((Integer)v.elementAt(1)).intValue();	
		this.fireRowsetCursorMoved();
		return(true);

	}
	
	/**
	* Moves the cursor to the first row.
	*  
	* @return true if successful; otherwise, false
	* @exception  RowsetValidationException+java.sql.SQLException
	*/
	public boolean first() throws SQLException, RowsetValidationException
	{
		if ( m_dataAccess ==null ) return false;
		// In one-page mode the current page is the whole rowset, so only the row goes back to 0.
		if ( !m_bShowOnePage )
			m_RowSet_curPage = 0;
		m_RowSet_curRow = 0;

		Vector v = new Vector ();
		v.insertElementAt(new Integer(m_RowSet_curRow),0);
		v.insertElementAt(new Integer(m_RowSet_curPage),1);

		if (m_QueryCursor.updateCurPage(m_dataAccess, v)==false)
			return(false);		

		fireRowsetCursorMoved();
		return(true);
	}
	
	/**
	* Moves the cursor to the last row.
	*  
	* @return true if successful; otherwise, false
	* @exception  RowsetValidationException+java.sql.SQLException
	*/
	public boolean last() throws SQLException, RowsetValidationException
	{

		if ( m_dataAccess ==null )
			return false;

		int rowcount = m_QueryCursor.RowsinaPage( m_dataAccess );
		m_RowSet_curRow = rowcount - 1;
		// In one-page mode only the row moves to the last row of the current page.
		if ( !m_bShowOnePage )
			m_RowSet_curPage = m_QueryCursor.getPageSize( m_dataAccess ) - 1;
		Vector v = new Vector();
		v.insertElementAt(new Integer(m_RowSet_curRow),0);
		v.insertElementAt(new Integer(m_RowSet_curPage),1);

		if (m_QueryCursor.updateCurPage( m_dataAccess, v)==false)
			return(false);		

		fireRowsetCursorMoved();
		return(true);
	}
	
	/**
	* Moves the cursor a specified number of rows relative to the current row.
	* 
	* @param relativeNumRows The number of rows to move.
	* @return true if successful; otherwise false.
	* @exception  RowsetValidationException+java.sql.SQLException
	*/
	public boolean relative(int relativeNumRows) throws SQLException, RowsetValidationException
	{
		if ( m_dataAccess ==null ) return false;
		int oldRow = m_RowSet_curRow;
		int oldPage = m_RowSet_curPage;
		m_RowSet_curRow+=relativeNumRows;

		Vector v = new Vector ();
		v.insertElementAt(new Integer(m_RowSet_curRow),0);
		v.insertElementAt(new Integer(m_RowSet_curPage),1);

		if (m_QueryCursor.updateCurPage(m_dataAccess, v)==false)
		{
			// Both fields are restored because a refused move must leave the position unchanged.
			m_RowSet_curRow = oldRow;
			m_RowSet_curPage = oldPage;
			return(false);
		}		

		m_RowSet_curRow = ((Integer)v.elementAt(0)).intValue();
		m_RowSet_curPage =((Integer)v.elementAt(1)).intValue();	
		this.fireRowsetCursorMoved();
		return(true);

	}
	/**
	* Gets the number of the current row.   
	* 
	* @return the number of the current row
	*/
	public int getRow()
	{
		if ( m_dataAccess ==null ) return ( 0 );
		int rowcount = m_QueryCursor.RowsinaPage(  m_dataAccess );
		// 1-based overall row number. Example: 10 rows per page, page 2, row 4 gives 25.
		return ( m_RowSet_curPage * rowcount + m_RowSet_curRow + 1 );
	}
	
	/**
	* Moves the cursor the specified number of rows from the beginning.
	* 
	* @param rowNumber The row number to which to move; the first row is 1.
	* @return true if successful; otherwise, false
	* @exception  RowsetValidationException+java.sql.SQLException
	*/
	public boolean absolute(int rowNumber) throws SQLException, RowsetValidationException
	{
		if ( m_dataAccess ==null ) return false;

		int oldPage = m_RowSet_curPage;
		int oldRow = m_RowSet_curRow;
		m_RowSet_curPage = 0 ;
		// rowNumber is 1-based and counted from page 0; the cursor's rewritten row and page
		// replace it.
		m_RowSet_curRow = rowNumber - 1;
		Vector v = new Vector ();
		v.insertElementAt(new Integer(m_RowSet_curRow),0);
		v.insertElementAt(new Integer(m_RowSet_curPage),1);

		if (m_QueryCursor.updateCurPage(m_dataAccess, v)==false)
		{
			m_RowSet_curPage = oldPage;
			m_RowSet_curRow = oldRow;
			return(false);
		}		

		m_RowSet_curRow = ((Integer)v.elementAt(0)).intValue();
		m_RowSet_curPage =((Integer)v.elementAt(1)).intValue();	
		this.fireRowsetCursorMoved();
		return(true);
	}

	/**
	* Returns a subset of this <code>DataItemView</code> object.
	* 
	* @param viewSize The view's size.
	* @return <code>DataItemView</code> a subset of this <code>DataItemView</code>.
	*/
	public ArrayAccess getView(int viewSize)
	{
		if ((m_dataAccess !=null ) && ( m_QueryCursor != null ))
		{
			InfoBusDataAccess newInfoBusDataAccess = new 
												  InfoBusDataAccess(getEvent());
			newInfoBusDataAccess.initialize(m_dataAccess,
										 m_QueryCursor,
										 m_MetadataMap,
										 false);

			// The view is two-dimensional, rows by columns, with inclusive ends.
			newInfoBusDataAccess.m_RowSet_curRow = 0;
			newInfoBusDataAccess.m_arrayAccess_start = new int[2];
			newInfoBusDataAccess.m_arrayAccess_end = new int[2];
			newInfoBusDataAccess.m_DataItemView_startrow= m_DataItemView_startrow ; 
			newInfoBusDataAccess.m_arrayAccess_start[0] = 0;
			newInfoBusDataAccess.m_arrayAccess_start[1] = 0;
			newInfoBusDataAccess.m_query = m_query;
			newInfoBusDataAccess.m_bShowOnePage = m_bShowOnePage;
			// A negative viewSize covers every row; otherwise the view has viewSize rows. Example:
			// viewSize 20 gives a last row index of 19.
			if ( viewSize < 0 )
				newInfoBusDataAccess.m_arrayAccess_end[0] = 
						  newInfoBusDataAccess.getRowCount() - 1;
			else
				newInfoBusDataAccess.m_arrayAccess_end[0] = 
							  viewSize - 1;
			newInfoBusDataAccess.m_arrayAccess_end[1] = 
							  newInfoBusDataAccess.getColumnCount() - 1;
			newInfoBusDataAccess.m_bShowPageHead = m_bShowPageHead;
			// Switches getItemByCoordinates to the row-to-page mapping of view mode.
			newInfoBusDataAccess.isView = true;

			if ( m_bShowOnePage )
				newInfoBusDataAccess.m_RowSet_curPage = 
				  m_RowSet_curPage;
			else
				newInfoBusDataAccess.m_RowSet_curPage = 0;

			return newInfoBusDataAccess;
		}
		else return null;
	}
	
	/**
	* Sets the row of this <code>DataItemView's</code> starting point.
	* 
	* @param absoluteRow The row number of where this <code>DataItemView</code> should start. 
	*/
	public void setViewStart(int absoluteRow)
	{
		m_DataItemView_startrow = absoluteRow;
	}
	
	/**
	* Gets the row of this <code>DataItemView's</code> starting point.
	* 
	* @return the row of this <code>DataItemView's</code> starting point
	*/
	public int getViewStart()
	{
		return(m_DataItemView_startrow);
	}
	
	/**
	* Adjusts the starting point of the view.
	* 
	* @param relativeAmount The number of rows to adjust the starting point of the view. 
	*/
	public void scrollView(int relativeAmount)
	{
		// The start is not range checked here; rows past the last page surface as null from
		// getItemByCoordinates.
		m_DataItemView_startrow += relativeAmount;
	}

	/**
	* Returns an <code>Object</code> that matches the <code>String</code> property. 
	* 
	* @param propertyName The name of an <code>Object</code> that the InfoBus manager expects to handle.
	* @return the matched property object
	*/
	public Object getProperty(String propertyName)
	{
		String INFO_OBJECT="InfoObject";
		String UPDATEABLE="Updateable";
		String NAME="Name";
		String SORTING_ENABLED="SortingEnabled";
		String COLUMN_LABELS="ColumnLabels";
		String COLUMN_ALIGNMENTS="ColumnAlignments";
		String QUERY_NAME="QueryName";

		// Property names are compared exactly.
		if(propertyName.equals(INFO_OBJECT))
			return(null);
		if(propertyName.equals(NAME))
			return("XADEMO");
		if(propertyName.equals(QUERY_NAME))
			return(m_query.getNameForInfobus ());
		if(propertyName.equals(UPDATEABLE))
			return(new Boolean(false));
			
		// Any other name, recognised or not, yields one entry per column; unknown names get an
		// Integer array.
		int colcount=getColumnCount();
		Object [] result=null;
		if(propertyName.equals(SORTING_ENABLED))
			result=new Boolean[colcount];
		else if(propertyName.equals(COLUMN_LABELS))
			result=new String[colcount];
		else 
			result=new Integer[colcount];
			
		for(int i=0;i<colcount;i++)
		{
			if(propertyName.equals(SORTING_ENABLED))
				result[i]=new Boolean(false);
			else if(propertyName.equals(COLUMN_LABELS))
				result[i]=getColumnName(i+1);
			else if(propertyName.equals(COLUMN_ALIGNMENTS))
				result[i]= new Integer(10);
			else
				result[i]=new Integer(50);
		}
		
		return result;
	}

	/**
	* Gets the source <code>InfoBusEventListener</code>. 
	* 
	* @return the source <code>InfoBusEventListener</code>
	*/
	public InfoBusEventListener getSource()
	{
		// The query set by setSource, or null before that.
		return this.m_query;
	}

	/** 
	* Release any resources.
	*/
	public void release()
	{
	}
	
	/**
	* Returns the value of the <code>DataItemView</code> in a textual form, suitable for display to the user. 
	* 
	* @param locale The Locale for which the string is formatted
	* @return the <code>DataItemView</code> in a textual form
	*/
	public String getPresentationString(Locale locale)
	{
		return getValueAsString();
	}

	/**
	* Returns the value of the <code>DataItem</code> object. 
	* 
	* @return the value of the <code>DataItem</code> object. 
	*/
	public Object getValueAsObject()
	{
		// The value of this item is column 1 of the current row.
		return getColumnItem( 1 );
	}

	/**
	* Returns the value of the <code>DataItem</code> in a textual form.
	*  
	* @return the value of the <code>DataItem</code> in a textual form
	*/
	public String getValueAsString()
	{
		// A failing read of column 1 throws IndexOutOfBoundsException instead of returning null.
		if( getColumnItem( 1) == null ) 
			return null;
		return getColumnItem( 1 ).toString();


	}

	/**
	* Sets the <code>DataItem's</code> value. 
	* 
	* @param newValue The new value of the <code>DataItem</code> object.
	*/
	public void setValue(Object newValue)
	{
		return;
	}

	/**
	* Returns the value of the <code>DataItem</code> in a textual form.
	*  
	* @return the value of the <code>DataItem</code> in a textual form
	*/
	public String toString()
	{
		return getValueAsString();
	}
}
