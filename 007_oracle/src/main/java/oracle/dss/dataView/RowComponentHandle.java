package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.RowComponentInfo;

/**
 * Handle for a component tied to one row. The row is held in a RowComponentInfo so
 * getComponentInfo() can return it.
 */
public class RowComponentHandle extends ComponentHandle {

        /**
	 * Creates RowComponentHandle from these paramers
	 * @param id  - the identification for the component
	 * @param name - the name for the component
	 * @param comp - a reference to the actual component, can be dataobject or oracle component
         * @param row
	 */
    public RowComponentHandle(int id, String name, Object comp, int row) {
        super(id, name, comp);
        _rowInfo = new RowComponentInfo(row);
    }

    /**
     * info is stored as given. If it is null, getRow() and toString() throw NullPointerException.
     */
    public RowComponentHandle(int id, String name, Object comp, RowComponentInfo info) {
        super(id, name, comp);
        _rowInfo = info;
    }

    /**
     * get the row that is associated with this component
     */
    public int getRow() {
        return _rowInfo.getRow();
    }

    /**
     * Common interface to all component info's
     */
    public ComponentInfo getComponentInfo() {return _rowInfo;}

    public String toString() {
        return getClass().getName() + " [Name=" + getName() + "," + _rowInfo.toString() + "]";
    }

    private RowComponentInfo _rowInfo;
}
