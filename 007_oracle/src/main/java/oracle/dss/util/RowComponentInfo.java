/*
 * Identifies one row of the row edge as a ComponentInfo by holding just its row index, which
 * getQDR passes to DataAccess.getSliceQDR to describe that row's slice.
 */
package oracle.dss.util;

/**
 * RowComponentInfo
 * 
 * <p>This class implements ComponentInfo for rows.</p>
 * 
 */
public class RowComponentInfo extends ComponentInfo
{
    private int _row;

    /**
     * 
     * @param row any row
     */
    public RowComponentInfo(int row)
    {
	this._row =row;
    }

    /**
     * Clone this <code>RowComponentInfo</code> object.
     *
     * @return the clone object
     */
    public Object clone()
    {
	return (Object)new RowComponentInfo(_row);
    }
    
    public void setRow(int row)
    {
	this._row = row;
    }
    
    public int getRow()
    {
	return _row;
    }
    
    public boolean equals(Object o)
    {
	if ( o == null )
	{
	    return false;
	}

    	RowComponentInfo rci = null;
	try
	{
	    // A non-RowComponentInfo argument fails this cast, so equals returns false instead of
	    // throwing.
	    rci = (RowComponentInfo)o;
	}
	catch(ClassCastException ex)
	{
	    return false;
	}
	
	return (_row == rci._row);
    }
	
    public QDR getQDR(DataAccess dataAccess, int flags)
    {
	    // Any exception from the data source is swallowed, so callers get null instead of an error
	    // when the slice cannot be described.
	    try {
		return dataAccess.getSliceQDR(DataDirector.ROW_EDGE,
				   getRow(), flags);
	    } catch(Exception ex) {
		return null;
	    }
    }
    
    public int hashCode() {
	return _row ^ (_row >> 32);
    }
    
    public String toString()
    {
	return new StringBuffer().append("row="+_row).toString();
    }
}
