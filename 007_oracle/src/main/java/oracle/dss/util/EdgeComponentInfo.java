package oracle.dss.util;

/** This ComponentInfo subclass is directed towards identifying a 
* discreet member within a table edge. Importantly, it uniquely defines
* a member in time.
*/

public class EdgeComponentInfo extends ComponentInfo
{
	/**
	 * Construct a new EdgeComponentInfo object.
	 *
	 * @param edge The edge of the member item.
	 * @param depth The depth of the member item in the edge.
	 * @param index The index of the member item within the depth level.
         */
	public EdgeComponentInfo(int edge, int depth, int index)
	{
		// Depth and index are later passed to getMemberQDR as its layer and slice arguments.
		_edge = edge;
		_depth = depth;
		_index = index;
	}
	
	/**
	* Sets the edge, the depth in the edge and the index within the depth level.
	*/
	public void setEdgeDepthIndex(int edge, int depth, int index)
	{
		_edge = edge;
		_depth = depth;
		_index = index;
	}

	/**
	 * Return a clone of this object.
	 *
	 * @return Object - The cloned object.
	 */
	public Object clone()
	{
		// Builds a new instance rather than calling super.clone, so the copy is always exactly an
		// EdgeComponentInfo.
		return (Object) new EdgeComponentInfo( _edge, _depth, _index );
	}
	
	/**
	 * Get the edge for the item.
	 *
	 * @return int - The edge of the item
	 */
	public int getEdge()
	{
		// maps out an enumerated integer value
		// which in turn maps onto the DataAccess defined edge.
		return _edge;
	}
		
	/**
	 * Get the depth of the item.
	 *
	 * @return int - The depth of the item.
	 */
	public int getDepth()
	{
		return _depth;
	}
	
	/**
	 * Get the index for the current depth.
	 *
	 * @return int - The index of the item.
	 */
	public int getIndex()
	{
		return _index;
	}
		
	/**
	 * Equality operator method.
	 *
	 * @param o Object - The object to be compared with this ComponentInfo.
	 * @return boolean - True if o is equal to 
	 * this EdgeComponentInfo, false otherwise.
	 */
	public boolean equals(Object o)
	{
		EdgeComponentInfo eci;
		
		// Null passes the cast and is rejected by the null test below. Other types fall into the
		// catch and compare unequal.
		try
		{
			eci = (EdgeComponentInfo)o;
		}
		catch (ClassCastException e)
		{
			return false;
		}
		
		if ((eci != null) && 
			(_edge == eci._edge) && 
			(_depth == eci._depth) &&
				(_index == eci._index) )
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	* Get a QueryDataReference for the related data of the component.
	* @param dataAccess The DataAccess which we want the query information from.
	* @param flags Use static flags defined in the DataAccess interface.
	*/
	public QDR getQDR(DataAccess dataAccess, int flags)
	{
		QDR data = null;
		try
		{
			// Any exception from the lookup results in null, including one caused by a null
			// dataAccess.
			data = dataAccess.getMemberQDR(
				getEdge(), 
				getDepth(), 
				getIndex(), flags);
		}
		catch(Exception e)
		{
			data = null;
		}
		return data;
	}

	/**
	* Overridden method from ComponentInfo.
	*/
	public int hashCode()
	{
		int value = _edge + _depth + _index;
		return value ^ (value >> 32);
	}
	
	/**
	* Get a string representation.
	*/
	public String toString()
        {
                // Lists all three fields that equals compares.
                StringBuffer buf = new StringBuffer();
		buf.append("edge=").append(_edge);
		buf.append(",depth=").append(_depth);
		buf.append(",index=").append(_index);
                return buf.toString();
        }
			
	private int _edge;
	private int _depth;
	private int _index;
}
