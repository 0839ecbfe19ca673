package oracle.dss.graph;

import javax.swing.event.EventListenerList;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.CubeDataAccess;
import oracle.dss.util.CubeDataDirector;
import oracle.dss.util.DataAccessAdapter;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.RelationalDataAccess;
import oracle.dss.util.RelationalDataDirector;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * In-memory data source built from label arrays and a data grid. It returns itself as both the
 * cube and the relational director, so all directors share one state and one listener list.
 */
public class LocalXMLDataSource extends DataAccessAdapter implements CubeDataDirector, CubeDataAccess,
                                                                     RelationalDataDirector, RelationalDataAccess, DataSource {
  
    protected EventListenerList m_listenerList = new EventListenerList();
    
    protected DataMap m_dataMap = null;
    protected MetadataMap m_metadataMap = null;
    /**
     * Counts come from the label array lengths. The page count stays 0, so the page edge always
     * has extent 0.
     */
    protected int m_columnCount = 0;
    protected int m_rowCount = 0;
    protected int m_pageCount = 0;

    protected Object[] m_columnLabels = null;
    protected Object[] m_rowLabels = null;
    protected Object[][] m_data = null;

  
  /**
   * A null label array leaves its count at 0. The arrays are stored as passed, not copied, and the
   * data grid is not checked against the counts.
   */
  public LocalXMLDataSource(Object[] columnLabels, Object[] rowLabels, Object[][] data)
  {
    super();

    if (columnLabels != null)
    {
      m_columnCount = columnLabels.length;
      m_columnLabels = columnLabels;
    }

    if (rowLabels != null)
    {
      m_rowCount = rowLabels.length;
      m_rowLabels = rowLabels;
    }

    if (data != null)
      m_data = data;
  }
  
  public CubeDataDirector createCubeDataDirector()
  {
      // Returning this means listeners added through any director are all notified by the same
      // object.
      return(this);
  }

  public RelationalDataDirector createRelationalDataDirector()
  {
      return(this);
  }

    /**
     * Adds the specified event listener to receive data available events from
     * this data director.
     *
     * @param l DataDirectorListener to be added
     *
     */
    public void addDataDirectorListener(DataDirectorListener l)
    {
        // Adding a listener immediately fires a data-available event to every registered listener,
        // including ones added earlier. A null listener is ignored.
        if(l != null)
        {
            m_listenerList.add(DataDirectorListener.class, l);
            fireDataAvailableEvent(new DataAvailableEvent(this, this));
        }
    }

    /**
     * Removes the specified event listener from receiving events from
     * this data director.
     *
     * @param l DataDirectorListener to be removed
     *
     */
    public void removeDataDirectorListener(DataDirectorListener l)
    {
        if(l != null)
        {
            m_listenerList.remove(DataDirectorListener.class, l);
        }
    }

   /**
    * Returns the <code>DataMap</code> for this data director.
    * <br>
    * @return DataMap
    *
    */
    public DataMap getDataMap()
    {
        if(m_dataMap == null)
        {
            m_dataMap = new DataMap(new String[] {"dataUnformatted", "dataFormatted"});
        }
        return(m_dataMap);
    }

    /**
     * Returns the number of edges from this cube object.
     * <br>
     * @return count
     *
     */
    public int getEdgeCount()
    {
         // Three fixed edges: 0 columns, 1 rows, 2 pages.
         return(3);
    }

    /**
     * Returns the extent for the specified edge ordinal.
     * <br>
     * @param edge ordinal number of edge 0 = number of columns, 1= number of rows, 2 = number of pages.
     * @return extent - number of columns, rows or pages.
     *
     */
    public int getEdgeExtent(int edge)
    throws EdgeOutOfRangeException
    {
        if((edge < 0) || (edge >= getEdgeCount()))
        {
            throw (new EdgeOutOfRangeException(edge, getEdgeCount()-1));
        }

        switch(edge)
        {
            case DataDirector.COLUMN_EDGE : return(m_columnCount);

            case DataDirector.ROW_EDGE : return(m_rowCount);

           case DataDirector.PAGE_EDGE: return(m_pageCount);
        }

      return(0);
    }

    /**
     * Returns the layer count of the specified edge ordinal.
     * <br>
     * @param edge ordinal number of edge
     * @return count
     *
     */
    public int getLayerCount(int edge)
    throws EdgeOutOfRangeException
    {
        // The page edge reports 0 layers, so any layer on edge 2 fails the layer checks below with
        // a reported maximum of -1.
        if((edge < 0) || (edge >= getEdgeCount()))
        {
            throw(new EdgeOutOfRangeException(edge, getEdgeCount()-1));
        }

        switch(edge)
        {
            case DataDirector.COLUMN_EDGE : return(1);

            case DataDirector.ROW_EDGE : return(1);

            default : break;
        }

        return(0);
    }

    /**
     * Returns the number of members in the slice of the specified edge and layer ordinals.
     * <br>
     * @param edge ordinal number of edge
     * @param layer ordinal number of layer
     * @param slice ordinal number of slice (column or row)
     * @return count
     *
     */
    public int getMemberExtent(int edge, int layer, int slice)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
    {
        if((edge < 0) || (edge >= getEdgeCount()))
        {
            throw(new EdgeOutOfRangeException(edge, getEdgeCount()-1));
        }

        if((layer < 0) || (layer >= getLayerCount(edge)))
        {
            throw(new LayerOutOfRangeException(layer, getLayerCount(edge)-1));
        }

        // Because extent equals the label array length, passing this check guarantees the index is
        // inside the label array. When a null array was given, the extent is 0 and every slice is
        // rejected.
        if((slice < 0) || (slice >= getEdgeExtent(edge)))
        {
            throw(new SliceOutOfRangeException(slice, getEdgeExtent(edge)-1));
        }

        switch(edge)
        {
            // Each edge has a single layer, so every member covers exactly one slice.
            case DataDirector.COLUMN_EDGE : return(1);

            case DataDirector.ROW_EDGE : return(1);

            default : break;
        }

      return(0);
    }

    /**
     * retrieves the metadata value for the ordinal edge, layer and slice.
     * <br>
     * @param edge ordinal number of edge
     * @param layer ordinal of layer within a slice
     * @param slice leaf column (0-n) or row (0-n) ordinal on an edge.
     * @param metadataName - metadata property name
     *
     * @return Metadata
     *
     */
    public Object getMemberMetadata(int edge, int layer, int slice, String metadataName)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
    {
        if((edge < 0) || (edge >= getEdgeCount()))
        {
            throw(new EdgeOutOfRangeException(edge, getEdgeCount()-1));
        }

        if((layer < 0) || (layer >= getLayerCount(edge)))
        {
            throw(new LayerOutOfRangeException(layer, getLayerCount(edge)-1));
        }

        if((slice < 0) || (slice >= getEdgeExtent(edge)))
        {
            throw(new SliceOutOfRangeException(slice, getEdgeExtent(edge)-1));
        }

        // Only these three names are supported, and all three return the same label. Any other
        // name yields null. A null name throws here.
        if(!metadataName.equals("shortName") &&
           !metadataName.equals("mediumName") &&
           !metadataName.equals("longName"))
        {
          return(null);
        }

        switch(edge)
        {
            case DataDirector.COLUMN_EDGE : return(m_columnLabels[slice]);
            case DataDirector.ROW_EDGE : return(m_rowLabels[slice]);
            default          : break;
        }

      return(null);

    }

    /**
     * Returns the absolute start slice for a member.
     * <br>
     * @param edge the number of the edge along which to find the member's
     * start slice.
     * @param layer is the number of the layer within a slice.
     * @param slice the column (or row) number.
     * @return slice the absolute column (or row) offset of the beginning of
     * a column or row.
     *
     */
    public int getMemberStartSlice(int edge, int layer, int slice)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
    {
        if((edge < 0) || (edge >= getEdgeCount()))
        {
            throw(new EdgeOutOfRangeException(edge, getEdgeCount()-1));
        }

        if((layer < 0) || (layer >= getLayerCount(edge)))
        {
            throw(new LayerOutOfRangeException(layer, getLayerCount(edge)-1));
        }

        if((slice < 0) || (slice >= getEdgeExtent(edge)))
        {
            throw(new SliceOutOfRangeException(slice, getEdgeExtent(edge)-1));
        }

        switch(edge)
        {
            // With one slice per member, a member's start slice is its own slice.
            case DataDirector.COLUMN_EDGE : return(slice);
            case DataDirector.ROW_EDGE : return(slice);
            default : break;
        }
        return(0);
    }

    /**
     * Returns the <code>MetadataMap</code> This holds the names of the metadata identifiers
     * that can be expected to be returned by this data source.
     * <br>
     * @param edge the edge in question. Note that metadata is constant across slices of an edge.
     * @param layer ordinal of the layer for which to return the MetadataMap
     * @return MetadataMap
     *
     */
    public MetadataMap getMetadataMap(int edge, int layer)
    throws EdgeOutOfRangeException, LayerOutOfRangeException
    {
        // Edge and layer are ignored and not range-checked. Every call returns the same cached
        // map.
        if(m_metadataMap == null)
        {
            m_metadataMap = new MetadataMap(new String[] {"shortName",
                                                          "mediumName",
                                                          "longName"});
        }
        return(m_metadataMap);
    }

    /**
     * retrieves the value of the slice and layer for a slice.
     * <br>
     * @param edge ordinal number of edge
     * @param slice leaf column or row ordinal on an edge. (0-n)
     * @param metadataName metadata property name.
     *
     * @return string value of the slice.
     *
     */
    public Object getSliceLabel(int edge, int slice, String metadataName)
    throws EdgeOutOfRangeException, SliceOutOfRangeException
    {
        if((edge < 0) || (edge >= getEdgeCount()))
        {
            throw(new EdgeOutOfRangeException(edge, getEdgeCount()-1));
        }

        if((slice < 0) || (slice >= getEdgeExtent(edge)))
        {
            throw(new SliceOutOfRangeException(slice, getEdgeExtent(edge)-1));
        }

        if(!metadataName.equals("shortName") &&
           !metadataName.equals("mediumName") &&
           !metadataName.equals("longName"))
        {
          return(null);
        }

        switch(edge)
        {
            case DataDirector.COLUMN_EDGE : return(m_columnLabels[slice]);
            case DataDirector.ROW_EDGE : return(m_rowLabels[slice]);
            default          : break;
        }

      return(null);

    }

    /**
     * Returns the number of members in specified slice along the specified edge.
     * <br>
     * @param edge the number of the edge.
     * @param slice is the number relative to the absolute left of the results.
     * @return count The number of columns (rows) on a col (row) in the column (row) tree.
     *
     */
    public int getSliceMemberCount(int edge, int slice)
    throws EdgeOutOfRangeException, SliceOutOfRangeException
    {
        if((edge < 0) || (edge >= getEdgeCount()))
        {
            throw(new EdgeOutOfRangeException(edge, getEdgeCount()-1));
        }

        if((slice < 0) || (slice >= getEdgeExtent(edge)))
        {
            throw(new SliceOutOfRangeException(slice, getEdgeExtent(edge)-1));
        }

        switch(edge)
        {
            case DataDirector.COLUMN_EDGE : return(1);
            case DataDirector.ROW_EDGE : return(1);
            default : break;
        }
        return(0);
    }

  /**
   * Returns the Object (data) value from a DataDirector for a specific data position and data type.
   * <br>
   *
   *
   * @param row the data row in the result set
   * @param col the data column in the result set
   * @param dataType the data type
   * @return Object
   *
   */
  public Object getValue(int row, int col, String dataType)
  throws RowOutOfRangeException, ColumnOutOfRangeException
  {
    try
    {
      // Edges 1 and 0 are always valid, so the EdgeOutOfRangeException catch below only satisfies
      // the declared exception.
      if((row < 0) || (row >= getEdgeExtent(DataDirector.ROW_EDGE)))
      {
        throw(new RowOutOfRangeException(row, getEdgeExtent(DataDirector.ROW_EDGE)-1));
      }

      if((col < 0) || (col >= getEdgeExtent(DataDirector.COLUMN_EDGE)))
      {
        throw(new ColumnOutOfRangeException(col, getEdgeExtent(DataDirector.COLUMN_EDGE)-1));
      }

    } catch (EdgeOutOfRangeException e) {
       return(null);
    }

    // Both supported data types return the same stored object. No formatting is applied.
    if(!dataType.equals("dataUnformatted") &&
       !dataType.equals("dataFormatted"))
    {
      return(null);
    }

    // The grid is indexed column first. For 3 columns and 2 rows, m_data needs length 3 with inner
    // arrays of length at least 2.
    return(m_data[col][row]);
  }

  protected void fireDataAvailableEvent(DataAvailableEvent e)
  {
    Object[] listeners = m_listenerList.getListenerList();
    // EventListenerList stores alternating class and listener entries. Walking backwards by two
    // visits each pair, notifying the most recently added listener first.
    for(int i=listeners.length-2; i>=0; i-=2)
    {
      if(listeners[i]==DataDirectorListener.class)
        ((DataDirectorListener)listeners[i+1]).viewDataAvailable(e);
    }
  }

  public DataMap getSupportedDataMap()
  {
     String[] supported =
         {
           "dataUnformatted",
           "dataFormatted"
         };
      // A new map is built on every call, unlike getDataMap, which caches its map.
      return(new DataMap(supported));
  }

  public MetadataMap getSupportedMetadataMap()
  {
     String[] supported =
       {
        "longName",
        "mediumName",
        "shortName"
       };
     return(new MetadataMap(supported));
  }

  public LayerMetadataMap getSupportedLayerMetadataMap()
  {
     String[] supported =
     {
        "dimLongName",
        "dimMediumName",
        "dimShortName"
     };

     return(new LayerMetadataMap(supported));
  }
}
