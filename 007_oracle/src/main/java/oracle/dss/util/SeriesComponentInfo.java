/*
 * Identifies one series as a ComponentInfo by its index and the edge it lies on; getQDR passes
 * both to DataAccess.getSliceQDR to describe that slice.
 */
package oracle.dss.util;

/**
 * SeriesComponentInfo
 * 
 * <p>This class implements ComponentInfo for series.</p>
 * 
 */
public class SeriesComponentInfo extends ComponentInfo
{
    private int _series;
    private int m_edge;
    /**
     * 
     * @param series any series
     */
    public SeriesComponentInfo(int series)
    {
		this._series =series;
		// The one-argument form places the series on the row edge by default.
		this.m_edge = DataDirector.ROW_EDGE;
    }
    public SeriesComponentInfo(int series,int edge)
    {
	    this._series =series;
	    this.m_edge =edge;
    }

    /**
     * Clone this <code>SeriesComponentInfo</code> object.
     *
     * @return the clone object
     */
    public Object clone()
    {
	return (Object)new SeriesComponentInfo(_series,m_edge);
    }
    
    public int getSeries()
    {
	return _series;
    }
    public int getEdge()
    {
	return m_edge;
    }
    public boolean equals(Object o)
    {
	if ( o == null )
	{
	    return false;
	}

	if ( !(o instanceof SeriesComponentInfo) )
	{
	    return false;
	}

	// Two instances match only when both the series index and the edge agree, so series 2 on the
	// row edge differs from series 2 on another edge.
	return (getSeries() == ((SeriesComponentInfo)o).getSeries() && getEdge()==((SeriesComponentInfo)o).getEdge() );    }


    public QDR getQDR(DataAccess dataAccess, int flags)
    {
	    try {
		    return dataAccess.getSliceQDR(m_edge,
				   getSeries(), flags);
	    } catch(Exception ex) {
		return null;
	    }
    }
    
    public int hashCode() {
	return _series ^ (_series >> 32);
    }
    
    public String toString()
    {
	// The edge is left out of this text, so two unequal instances can print alike.
	return new StringBuffer().append("series="+_series).toString();
    }
}
