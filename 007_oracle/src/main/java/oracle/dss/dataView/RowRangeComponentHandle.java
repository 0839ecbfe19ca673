package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.RowComponentInfo;

/**
 * RowRangeComponentHandle defines a list of descriptions for a row range,
 * where the list are visual object's locations 
 * @see ComponentHandle
 * @see RowComponentInfo
 */
public class RowRangeComponentHandle extends ComponentHandle {

	/**
	 * Creates RowRangeComponentHandle from these paramers
	 * 
	 * @param id
	 *          - the identification for the component
	 * @param name
	 *          - the name for the component
	 * @param comp
	 *          - a reference to the actual component, can be dataobject or
	 *          oracle component
	 * @param rlist
	 *          the list of RowComponentInfo's that is array of row locations
	 */
	public RowRangeComponentHandle(int id, String name, Object comp, RowComponentInfo rlist[]) {
		super(id, name, comp);
		// The array is kept as passed, so changes the caller makes later show through
		// getLocationList().
		_rowInfo = rlist;
	}

	/**
	 * Get the list of rows for this Range locations
	 * 
	 * @return the array of row locations as RowComponentInfo[]
	 */
	public RowComponentInfo[] getLocationList() {
		return _rowInfo;
	}

	public String toString() {
		// Needs at least one element: an empty array throws ArrayIndexOutOfBoundsException here
		// and in getComponentInfo(). Only the first location is returned by getComponentInfo().
		return getClass().getName() + " [Name=" + getName() + ", count=" + _rowInfo.length + ",first=" + _rowInfo[0].toString() +  "...last=" + _rowInfo[_rowInfo.length-1].toString()+"]";
	}
    /**
     * This is used to provide generic access to all the different type of component info's
     * and provide a method to get to any flavor at any time.
     */
    public ComponentInfo getComponentInfo() {return _rowInfo[0];}

	private RowComponentInfo _rowInfo[];
}
