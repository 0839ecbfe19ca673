package oracle.dss.dataSource.common;

import java.io.Serializable;
import java.util.Vector;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.olapi.data.cursor.Cursor;

/**
 * Common abstract base class for all query cursors.
 */
public abstract class QueryCursor implements Serializable
{

    /**
     * Owned cube cursor; updateCurPage, getValuefromCube and getColumnLabel move its page slice
     * (edge 2) as a side effect.
     */
    protected CubeCursor m_cubeCursor;

    public static final boolean DEBUG = false;

    /**
     * Edge 0 holds columns, edge 1 rows and edge 2 pages, as getColumnCount, RowsinaPage and
     * getPageSize use them.
     */
    public static final int EDGES_IN_CUBE = 3;

    protected transient Cursor m_dimCursor;

    private int m_nId;

    /**
     * Transient, so it is null after deserialization until setQuery is called again; the
     * out-of-range messages read it.
     */
    private transient Query m_Query;

    /**
     * constructor
     */
    public QueryCursor()
    {
      m_cubeCursor = null;
      m_dimCursor = null;
      m_Query = null;
    }

    /**
     * Constructor
     * @param nId the id
     * @param cubeCursor the cubeCursor
     * @param dimCursor the dimCursor
     */
    public QueryCursor( int nId, CubeCursor cubeCursor, Cursor dimCursor )
    {
      m_cubeCursor = null;
      m_dimCursor = null;
      m_Query = null;
      // The setters called from here can be overridden, and overrides run before subclass fields
      // are initialised.
      initialize( nId, cubeCursor, dimCursor );
    }

    /**
     * Get the Query
     * @return Query the Query object
     */
    public Query getQuery()
    {
      return m_Query;
    }

    /**
     * Set the Query.
     * @param query  the Query object
     */
    public void setQuery( Query query )
    {
      m_Query = query;
    }

    /**
     * Initialize the cursor.
     * @param nId the id of this cursor.
     * @param cubeCursor the cubecursor for this cursor query
     * @param dimCursor  the dimension cursor for this cursor query.
     */
    private void initialize( int nId, CubeCursor cubeCursor, Cursor dimCursor )
    {
      setCubeCursor( cubeCursor );
      setDimensionCursor( dimCursor );
      setId( nId );
    }

    /**
     * Get the largest dimension of the cube.
     * @param da dataaccess.
     * @return largestDim
     */
    public int[] getLargestDimension(QueryDataAccess da)
    {
        int[] largestDim = new int[getDimensionSize()];
                try
                {
                    // For each edge.
                    for( int e=0; e<=EDGES_IN_CUBE-1; e++ )
                    {
                        // Each entry starts as the highest data index on its edge.
                        largestDim[e] = da.getEdgeExtent(e) - 1;
                    }
                    // The grid puts page-layer and column-layer header rows above the data, so the
                    // highest row grows by both. Example: row extent 20 with layer counts 2
                    // (column) and 1 (page) gives 19 + 3 = 22.
                    largestDim[1] += da.getLayerCount(DataDirector.COLUMN_EDGE) + da.getLayerCount(DataDirector.PAGE_EDGE);
                    // Row-layer header columns sit left of the data. Example: column extent 10
                    // with 1 row layer gives 9 + 1 = 10.
                    largestDim[0] += da.getLayerCount(DataDirector.ROW_EDGE);
                }
                catch( EdgeOutOfRangeException e){}
                
        // If an edge lookup fails, the entries not yet filled stay 0.
        return largestDim;
    }

    /**
     * Get the Dimension Size.
     * @return DimensionSize
     */
    public int getDimensionSize()
    {
        return EDGES_IN_CUBE;
    }

    /**
     * Get page size
     * @param da dataaccess
     * @return  page size
     */
    public int getPageSize(QueryDataAccess da)
    {
        try
        {
        return da.getEdgeExtent(DataDirector.PAGE_EDGE);
        }
        catch(EdgeOutOfRangeException e)
        {
            return 0;
        }
    }

    /**
     * Get the Row in a page  
     * @param da dataAccess
     * @return RowCount
     */
    public int RowsinaPage(QueryDataAccess da)
    {
        try
        {
          int rowcount = da.getEdgeExtent(DataDirector.ROW_EDGE);
          final int page = this.m_cubeCursor.getTrueSlice(DataDirector.PAGE_EDGE);
          // Rows on one page are data rows, plus column header rows, plus the page-edge members of
          // the current page. Any failure gives 0.
          rowcount+= da.getLayerCount(DataDirector.COLUMN_EDGE)+da.getSliceMemberCount(DataDirector.PAGE_EDGE, page);
          return rowcount; 
        }catch(EdgeOutOfRangeException e)
        {
            return 0;
        }catch(SliceOutOfRangeException e)
        {
            return 0;
        }       
    }
/***
 * move the cur pointer to next row/page 
 * @param da
 * @param v store a row and page value
 * @return the previous movement is successful or not
 */
    public boolean updateCurPage(QueryDataAccess da, Vector v)
    {
        // The row count is taken once, from the page current on entry, and used for every page
        // crossed.
        int rowcount = RowsinaPage(da);
        int curRow = ((Integer)v.elementAt(0)).intValue();
        int curPage = ((Integer)v.elementAt(1)).intValue();
        do
        {
          // v holds the row at index 0 and the page at index 1. A row in range with an in-range
          // page selects that page. The do body runs before the page bound is tested.
          if(curRow < rowcount && curRow >=0)
          {
              try
              {
                this.m_cubeCursor.setTrueSlice(DataDirector.PAGE_EDGE, curPage, false);
              } 
              catch (Exception e)
              {
                  return false;              
              }
              // The new values are inserted ahead of the earlier entries, so older ones shift to
              // higher indexes.
              v.insertElementAt(new Integer(curRow), 0);
              v.insertElementAt(new Integer(curPage), 1);
              return true;
          }
          if(curRow >= rowcount)
          {
              // Overflow carries into the following page. Example: 25 rows per page, row 30 on
              // page 0 becomes row 5 on page 1.
              curRow-=rowcount;
              curPage++;
          }else
          if (curRow <0)
          {
              curRow+=rowcount;
              curPage--;
          }
        }while(curPage<getPageSize(da) && curPage >=0);
        return false;
    }
    /**
     * Set the cubeCursor.
     * @param cubeCursor
     */
    protected void setCubeCursor( CubeCursor cubeCursor )
    {
      m_cubeCursor = cubeCursor;
    }

    /********************************************************************************/

    /**
     * Get the metadata of a dimension member.
     * @param da       The da.
     * @param edge     The edge.
     * @param depth    The depth.
     * @param index    The index.
     * @param Map      The Metadata Map.
     * @return InfoAccessDataItem
     * @exception EdgeOutOfRangeException
     * @exception LayerOutOfRangeException
     * @exception SliceOutOfRangeException
     */
    public InfoAccessDataItem getDimensionMetaData(QueryDataAccess da, 
											   int edge, int depth, int index, MetadataMap Map)
      throws EdgeOutOfRangeException, LayerOutOfRangeException, 
      SliceOutOfRangeException 
  {
      	Object value = null;
        InfoAccessDataItem result = new InfoAccessDataItem();
        if(da instanceof RelationalQueryDataAccess)
        {
            // For relational access, a page member whose "value" is null is reported as the page
            // layer's dimension names instead.
            if(edge != DataDirector.ROW_EDGE && edge !=DataDirector.COLUMN_EDGE)
            {
        	  if(edge == DataDirector.PAGE_EDGE &&(da.getMemberMetadata(edge, depth,index,
    	  	    		"value")==null))
            	return getLayerMetaData(da, edge,depth, Map);
            
            }
            else
            {
              // relational access has depth and index swapped on row and column edges
          	  int temp = depth;
          	  depth = index;
          	  index = temp;
            }
        }
        
       if(Map!=null)                      //what value should be shown
       {
  	 	String strMeta = null;
  	 	// The "|| i == 0" makes the first pass run; the loop ends after getTypeAt returns null.
  	 	// There is one result entry per map type, in map order.
  	 	for(int i =0; strMeta!=null || i ==0;i++)	
  	 	{	
  	 		strMeta = Map.getTypeAt(i);
    
  	 		if(strMeta!=null)
  	 		{
  				value = da.getMemberMetadata(edge, depth, index,
	  	      		strMeta);
  				result.add(value);
  	 		}
  	
  	 	}
  	 	return result;
       }
  		// With no map, ten properties are added in this fixed order. getLayerMetaData pads to the
  		// same ten.
  		value = da.getMemberMetadata(edge, depth, index,
	  	   "value");
  		result.add(value);
  		value = da.getMemberMetadata(edge, depth, index,
  	  		"longName");
  		result.add(value);
  		value = da.getMemberMetadata(edge, depth, index,
    	  	"mediumName");
  		result.add(value);
  		value = da.getMemberMetadata(edge, depth, index,
    	  	"shortName");
  		result.add(value);
  		value = da.getMemberMetadata(edge, depth, index,
    	  	"hierLevel");
  		result.add(value);
  		value = da.getMemberMetadata(edge, depth, index,
    	  	"drillState");
  		result.add(value);
  		value = da.getMemberMetadata(edge, depth, index,
    	  	"relIndent");
  		result.add(value);
  		value = da.getMemberMetadata(edge, depth, index,
    	  	"numFormat");
  		result.add(value);
  		value = da.getMemberMetadata(edge, depth, index,
    	  	"relHierInfo");
  		result.add(value);
  		value = da.getMemberMetadata(edge, depth, index,
    	  	"position");
  		result.add(value);

  		return result;

  	}

    /**
     * get layer metaData specified by the edge and depth
     * @param da
     * @param edge
     * @param depth
     * @param Map
     * @return InfoAccessDataItem
     * @exception EdgeOutOfRangeException
     * @exception LayerOutOfRangeException
     * @exception SliceOutOfRangeException
     */
  	private InfoAccessDataItem getLayerMetaData(QueryDataAccess da,
  			int edge, int depth, MetadataMap Map) 
  	throws EdgeOutOfRangeException, LayerOutOfRangeException, 
  		SliceOutOfRangeException 
  	{
  		Object value = null;
  		InfoAccessDataItem result = new InfoAccessDataItem();
  		if(Map==null)
  		{
  			value = da.getLayerMetadata(edge,depth,"dimName");
  			result.add(value);
  			value = da.getLayerMetadata(edge,depth,"dimLongName"); 
  			result.add(value);
  			value = da.getLayerMetadata(edge,depth,"dimMediumName"); 
  			result.add(value);
  			value = da.getLayerMetadata(edge,depth,"dimShortName"); 
  			result.add(value);
  			// These six nulls stand for hierLevel through position, so positions match the member
  			// layout.
  			for(int i =0;i<6;i++)
  				result.add(null);
  				return result;
  		}
  		
  		  String strMeta = null;
  		  for(int i =0; strMeta!=null || i ==0;i++)
  		  {
  			strMeta = Map.getTypeAt(i);

  			if(strMeta!=null)
  			{	
  				// Only the four name types map to layer metadata. Any other type adds null, which
  				// keeps the entries aligned with the map.
  				if(strMeta.equals(new String("value")))
  					value = da.getLayerMetadata(edge,depth,"dimName");
  				else
  				if(strMeta.equals(new String("longName")))
  					value = da.getLayerMetadata(edge,depth,"dimLongName"); 
  				else if(strMeta.equals(new String("mediumName")))
  					value = da.getLayerMetadata(edge,depth,"dimMediumName"); 
  				else if(strMeta.equals(new String("shortName")))
  					value = da.getLayerMetadata(edge,depth,"dimShortName"); 
  				else
  				value = null;
  				
  				result.add(value);
  			}

  		  }	  
  			return result;
	}

  	/**
  	 * get the metaData of the value inside the cube specified by the row and column
  	 * @param da
  	 * @param row
  	 * @param column
  	 * @return InfoAccessDataItem
  	 * @exception RowOutOfRangeException
  	 * @exception ColumnOutOfRangeException
  	 */
  	protected InfoAccessDataItem getValueMetaData(QueryDataAccess da,
  			int row,int column)
  	throws RowOutOfRangeException, ColumnOutOfRangeException {

  	  	InfoAccessDataItem result = new InfoAccessDataItem();
  	  	Object value = da.getValue(row, column, "dataFormatted");
  		result.add(value);
  		value = da.getValue(row, column, "dataUnformatted");
  		result.add(value);
  		value = da.getValue(row, column, "dataType");
  		result.add(value);
  		value = da.getValue(row, column, "dataRatio");
  		result.add(value);
  		return result;

  	}
  	/**
  	 * get metadata of a value specified by the page row&column 
  	 * @param da
  	 * @param page
  	 * @param row
  	 * @param column
  	 * @param Map
  	 * @return InfoAccessDataItem
  	 * @exception ArrayIndexOutOfBoundsException
  	 */
  	public Object getValuefromCube(QueryDataAccess da, int page,
  					    int row, int column, MetadataMap Map) throws ArrayIndexOutOfBoundsException 
  	  {
  	    if (da == null)
  	    {
  	      return null;
  	    }
  	    try
  	    {
  	    	// The page must be selected first, because the later calls read the current page.
  	    	m_cubeCursor.setTrueSlice(DataDirector.PAGE_EDGE, page, false);

  	    	int pagecount = da.getLayerCount(DataDirector.PAGE_EDGE);
  	    	int rowcount = da.getLayerCount(DataDirector.ROW_EDGE);
  	    	int columncount = da.getLayerCount(DataDirector.COLUMN_EDGE);
  	    	InfoAccessDataItem collect = null;
  	    	// The first pagecount rows are page headers, and only column 0 has content there. The
  	    	// page member is taken with depth = row and index = page.
  	    	if(row < pagecount)
  	    	{
  	    		if(column>0)
  	    			return new InfoAccessDataItem();
  	    		collect = 
  	    			getDimensionMetaData(da, DataDirector.PAGE_EDGE, row, page, Map);
  	    	}else
  	    	if(row < pagecount + columncount)
  	    	{
  	    		// Columns below rowcount in the column-header rows form an empty corner.
  	    		if(column < rowcount)
  	    			return new InfoAccessDataItem();
  	    		collect = 
  	    			getDimensionMetaData(da, DataDirector.COLUMN_EDGE, row-pagecount, column-rowcount, Map);
  	    	}
  	        // In the row-header columns, depth is the column and the index is the data row.
  	        // Example: with 1 page layer, 2 column layers and 1 row layer, (row 5, col 0) reads
  	        // the row edge at depth 0, index 2, and (row 5, col 3) reads the value at data row 2,
  	        // column 2.
  	        if(collect==null && column<rowcount)
  	        {
  	    		collect = 
  	    			getDimensionMetaData(da, DataDirector.ROW_EDGE, column, row-columncount-pagecount, Map);
  	        }
  	        else
  	        {
  	    		row=row-columncount-pagecount;
  	    		column-=rowcount;
  	    	}
  	        if(collect==null)
  	        {	
  	        	collect = 
  	        	getValueMetaData(da, row, column);
  	        	return collect;
  	        }
  	        return collect;
  	      
  	    }catch (Exception e)
  	    {
  	        // Only row and column range errors become ArrayIndexOutOfBoundsException; any other
  	        // failure returns null.
  	        if(e instanceof RowOutOfRangeException || 
  	           e instanceof ColumnOutOfRangeException)
  	        {
  	          throw new ArrayIndexOutOfBoundsException(m_Query.getResourceString("Array Index out of range in metadata cursor for page, row, column:")+page+","+row+","+column);
  	        }
  	        return null;
  	    }
  	  }
  	/**
  	 * get editLabel from cube for the edit
  	 * @param da
  	 * @param page
  	 * @param row
  	 * @param column
  	 * @return editLabel
  	 */
  	public Object getColumnLabel(QueryDataAccess da, int page,
					    int row, int column) throws ArrayIndexOutOfBoundsException 
	  {
	    if (da == null)
	    {
	      return null;
	    }
	    try
	    {
	        // Column 0 is taken off before the layout is applied, so column 1 maps to the first
	        // row-header column.
	        column--;
	    	da.getLayerCount(DataDirector.PAGE_EDGE);
	    	int rowcount = da.getLayerCount(DataDirector.ROW_EDGE);
	    	da.getLayerCount(DataDirector.COLUMN_EDGE);
	    	m_cubeCursor.setTrueSlice(DataDirector.PAGE_EDGE, page, false);
	    	Object value;
	    	// Row-header columns give the row layer's dimension name. Other columns give the
	    	// column-edge member metadata at depth 0.
	    	if(column<rowcount)
	    		value = da.getLayerMetadata(DataDirector.ROW_EDGE, column,"dimName");
	    	else
	    		value =getDimensionMetaData(da, DataDirector.COLUMN_EDGE, 0, 
	    				column-rowcount,null);  
	    	
	    	    return value;
	      
	    }catch (EdgeOutOfRangeException e)
	    {
	        throw new ArrayIndexOutOfBoundsException(m_Query.getResourceString("Array Index out of range in metadata cursor for page, row, column:")+page+","+row+","+column);
	    }catch (LayerOutOfRangeException e)
	    {
	        throw new ArrayIndexOutOfBoundsException(m_Query.getResourceString("Array Index out of range in metadata cursor for page, row, column:")+page+","+row+","+column);
	    }catch (SliceOutOfRangeException e)
	    {
	        throw new ArrayIndexOutOfBoundsException(m_Query.getResourceString("Array Index out of range in metadata cursor for page, row, column:")+page+","+row+","+column);
	    }
	  }
  	/**
  	 * get the coloum count
  	 * @param da
  	 * @return total column count
  	 */
  	public int getColumnCount(QueryDataAccess da)
	  {
	    try {
	      if (da != null )
	      {
	    	  // The data columns plus one header column per row layer. This is always one more
	    	  // than getLargestDimension()[0].
	    	  return da.getEdgeExtent(DataDirector.COLUMN_EDGE) + da.getLayerCount(DataDirector.ROW_EDGE);
	      }
	      return 0;
	    } catch(EdgeOutOfRangeException e)
	    {
	      return 0;
	    }
	  }
  	/******************************************************************************************/
  	/**
     * Set the dimensionCursor.
     * @param dimCursor
     */
  	public void setDimensionCursor( Cursor dimCursor )
  	{
  		m_dimCursor = dimCursor;
  	}
    /**
     * Merge the qcursor
     * @param mergeCur the query cursor to be merge with.
     */
  	public void merge(QueryCursor mergeCur)
  	{
  		if ( mergeCur == null )
  		{
  			return;
  		}
    
  		// Only the dimension cursor and id are taken; the cube cursor and Query stay as they are.
  		m_dimCursor = mergeCur.m_dimCursor;
  		m_nId = mergeCur.m_nId;
  	}

  	/**
  	 * get dimension count
  	 * @param page
  	 * @param edge
  	 * @param index
  	 * @return dimension count
  	 * @exception EdgeOutOfRangeException
  	 */
 	public abstract int getDimensionCount(int page, int edge, int index) throws EdgeOutOfRangeException;

  	protected int getId()
  	{
  		return m_nId;
  	}

  	protected void setId( int nId )
  	{
  		m_nId = nId;
  	}
  	/**
  	 * get page count
  	 * @return page count
  	 * @exception EdgeOutOfRangeException
  	 */
  	public abstract int getPageCount() throws EdgeOutOfRangeException;
  	/**
  	 * get the metadata value of a dimension member
  	 * @param edge
  	 * @param depth  
  	 * @param index 
  	 * @param propertyName 
  	 * @return the metadata value
  	 */
  	public abstract Object getDimensionValueMetadata( int edge, int depth, 
      int index, String propertyName) throws LayerOutOfRangeException, SliceOutOfRangeException, EdgeOutOfRangeException;
  	
  	/**
  	 * get Dimension depth
  	 * @param edge
  	 * @param index 
  	 * @return  depth
  	 * @exception EdgeOutOfRangeException
  	 */
  	public abstract int getDimensionDepth(int edge, int index) throws EdgeOutOfRangeException;
  	
  	/**
  	 * get Value
  	 * @param page
  	 * @param row
  	 * @param column
  	 * @param type
  	 * @return Object
  	 * @exception RowOutOfRangeException
  	 * @exception ColumnOutOfRangeException
  	 */
  	public abstract Object getValue( int page, int row, int column,
      String type ) throws RowOutOfRangeException, ColumnOutOfRangeException;
	 
}
