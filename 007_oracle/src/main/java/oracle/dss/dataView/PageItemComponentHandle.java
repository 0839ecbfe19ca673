package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.PageItemComponentInfo;

/**
 * This class is needed internally to keep track of page items,
 * this is returned as a result of findComponentByName() method
 * @see DataComponentHandle
 * @see NonDataComponentHandle
 * @see Dataview
 */
public class PageItemComponentHandle extends ComponentHandle
{	
	private PageItemComponentInfo _pageItemInfo;

	/**
	 * Component handle/descriptor for page items
	 * Normally, this is returned from a search/drill through method	
	 * Currently supported in read mode
	 * <p>
	 * Non data component is used for corner, row and column headers, page items are dataPageItemComponentHandle
	 * 
	 * @see Dataview
	 * @see oracle.dss.util.DataException
	 */
	public PageItemComponentHandle(int id, String name, Object comp, int pageItem)
	{
		super(id, name, comp);
		// The page item is wrapped once here. getPageItem and getComponentInfo both read this same
		// object.
		_pageItemInfo = new PageItemComponentInfo(pageItem);
	}
	
	/**
	 * Return the page item as a placement;
	 */
    public int getPageItem()
    {
        return _pageItemInfo.getPageItem();
    }
	
    /**
     * Returns a string representation of this object.
     */
	public String toString()
	{
	    // Appends the info's own text after the name, inside the brackets.
	    return getClass().getName() + " [Name=" + getName() + "," + _pageItemInfo.toString() + "]";
	}
	
	/**
	 * Obtain the ComponentInfo object for the selected or hit-tested member
	 */
	public ComponentInfo getComponentInfo()
	{
		return _pageItemInfo;
	}
}
