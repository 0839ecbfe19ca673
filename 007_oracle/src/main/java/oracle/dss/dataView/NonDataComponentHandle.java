package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;

/**
 * This class is needed internally to keep track of corner, row, and column header name, 
 * this is returned as a result of findComponentByName() method
 * @see DataComponentHandle
 * @see PageItemComponentHandle
 * @see Dataview
 */
public class NonDataComponentHandle extends ComponentHandle
{	
	/**
	 * Component handle/descriptor for corner, row, and column headers
	 * A Non Paint Layer Domain data component
	 * This is normally returned from a search/drill through method	
	 * Currently supported in read mode
	 * <p>
	 * Non data component is used for corner, row and column headers, page items are dataPageItemComponentHandle
	 * 
	 * @see Dataview
	 * @see oracle.dss.util.DataException
	 */
	public NonDataComponentHandle(int id, String name, Object comp)
	{
		super(id, name, comp);
	}

    /**
     * Returns a string representation of this object.
     */
	public String toString()
	{
		// Shows the class and name only, for example "...NonDataComponentHandle [Name=Sales]".
		return getClass().getName() + " [Name=" + getName() + "]";
	}
	
	/**
	 * Obtain the ComponentInfo object for the selected or hit-tested member
	 */
	public ComponentInfo getComponentInfo()
	{
		// Corner and header components carry no ComponentInfo, so callers must handle null.
		return null;
	}

}
