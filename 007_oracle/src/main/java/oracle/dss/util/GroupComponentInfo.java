package oracle.dss.util;

/**
* Allows the components to group members of the same highest detailing level together for
* reordering, group summarization, e.t.c.
*/
public class GroupComponentInfo extends ComponentInfo
{
	/**
	 * Construct a new GroupComponentInfo object. The edge defaults to 0 and
	 * the slice to the group number.
	 *
	 * @param group The group number.
	 */
	public GroupComponentInfo(int group)
	{
		// With one argument, the group doubles as the slice on edge 0, so getQDR looks up slice
		// number group of edge 0.
		_group = group;
		m_edge = DataDirector.COLUMN_EDGE;
		m_slice = group;
	}

	/**
	 * Construct a new GroupComponentInfo object with edge parameters.
	 *
	 * @param group The group number.
	 * @param edge The edge.
	 * @param slice The slice on the edge.
	 */
	public GroupComponentInfo(int group, int edge, int slice)
	{
		_group = group;
		m_edge = edge;
		m_slice = slice;
	}
	
	/**
	 * Return a clone of this object.
	 *
	 * @return Object - The cloned object.
	 */
	public Object clone()
	{
		return (Object) new GroupComponentInfo( _group, m_edge, m_slice );
	}

	/**
	 * Get the group.
	 *
	 * @return int - The group.
	 */
	public int getGroup()
	{
		return _group;
	}

	/**
	 * Get the edge.
	 *
	 * @return int - The edge.
	 */
	public int getEdge()
	{
		return m_edge;
	}

	/**
	 * Get the slice.
	 *
	 * @return int - The slice.
	 */
	public int getSlice()
	{
		return m_slice;
	}

	/**
	 * Equality operator method.
	 *
	 * @param o Object - The object to be compared with this ComponentInfo.
	 * @return boolean - True if o is equal to this GroupComponentInfo,
	 false otherwise.
	 */
	public boolean equals(Object o)
	{
		// Uses instanceof, so a subclass instance with the same group, edge and slice counts as
		// equal.
		if (o == null)
		{
			return false;
		}
		else if ( !(o instanceof GroupComponentInfo) )
		{
			return false;
		}
		else
		{
			return (getGroup() == ((GroupComponentInfo)o).getGroup())
				&& (getEdge() == ((GroupComponentInfo)o).getEdge())
				&& (getSlice() == ((GroupComponentInfo)o).getSlice());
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
			// Looks up by edge and slice only, and the group number plays no part in the query.
			// Any exception yields null.
			data = dataAccess.getSliceQDR(m_edge, m_slice, flags);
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
		return ( _group ^ (_group >> 32) );
	}

	/**
	* Get a string representation.
	*/
	public String toString()
	{
		// Prints only the group, so instances that differ in edge or slice print alike.
		StringBuffer buf = new StringBuffer();
		buf.append("group=").append(_group);
		return buf.toString();
	}

	private int _group;
	private int m_edge;
	private int m_slice;
}
