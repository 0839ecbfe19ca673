package oracle.dss.util;

/**
* Allows application components to uniquely identify
* their members using the newly introduced
* independent, dimension-based identification scheme
* (please see ComponentInfo).
*/

public class PageItemComponentInfo extends ComponentInfo
{
	/**
	 * Construct a new PageItemComponentInfo object.
	 */
	public PageItemComponentInfo(int pgItem)
	{
		_pageItem = pgItem;
	}
	
	/**
	 * Return a clone of this object.
	 */
	public Object clone()
	{
		// Builds a new instance rather than calling super.clone.
		return (Object) new PageItemComponentInfo(_pageItem);
	}
		
	/**
	 * Get the pageItem.
	 *
	 * @return int - The PageItem.
	 */
	public int getPageItem()
	{
		return _pageItem;
	}

	/**
	 * Equality operator method.
	 *
	 * @param o Object - The object to be compared with this ComponentInfo.
	 * @return boolean - True if o is equal to this PageItemComponentInfo, false otherwise.
	 */
	public boolean equals(Object o)
	{
		PageItemComponentInfo pci;

		// A null argument survives the cast and fails the null test. Other types compare unequal
		// through the catch.
		try
		{
			pci = (PageItemComponentInfo)o;
		}
		catch (ClassCastException e)
		{
			return false;
		}

		if (pci != null && _pageItem == pci._pageItem)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	* Get the QueryDataReference which corresponds to the relavent DataAccess.
	*/
	public QDR getQDR(DataAccess dataAccess, int flags)
	{
		QDR data = null;
		// The page item is used as the layer number on the page edge. Any exception yields null.
		try
		{
			// edge 2 is the page edge
			data = dataAccess.getLayerQDR(DataDirector.PAGE_EDGE,_pageItem,flags); 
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
		return ( _pageItem ^ (_pageItem >> 32) );
	}
	
	/**
	* Get a string representation.
	*/
	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		buf.append("pageItem=").append(_pageItem);
		return buf.toString();
	}

	private int _pageItem;
}
