package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.SeriesComponentInfo;

/**
 * Handle for a component tied to a series and, with the five-argument constructor, to an edge.
 * Both values live in a SeriesComponentInfo that getComponentInfo() returns.
 */
public class SeriesComponentHandle extends ComponentHandle {

    /**
     * Creates SeriesComponentHandle from these paramers
     * @param id  - the identification for the component
     * @param name - the name for the component
     * @param comp - a reference to the actual component, can be dataobject or oracle component
     * @param series
     */
    public SeriesComponentHandle(int id, String name, Object comp, int series) {
        super(id, name, comp);
        _seriesInfo = new SeriesComponentInfo(series);
    }

    /**
     * info is stored as given. If it is null, getSeries(), getEdge() and toString() throw
     * NullPointerException.
     */
    public SeriesComponentHandle(int id, String name, Object comp, SeriesComponentInfo info) {
        super(id, name, comp);
        _seriesInfo = info;
    }

    /**
     * Creates SeriesComponentHandle from these paramers
     * @param id  - the identification for the component
     * @param name - the name for the component
     * @param comp - a reference to the actual component, can be dataobject or oracle component
     * @param series
     * @param edge
     */
    public SeriesComponentHandle(int id, String name, Object comp, int series, int edge) {
        super(id, name, comp);
        // The four-argument int constructor passes no edge, so getEdge() then returns whatever
        // SeriesComponentInfo(series) sets.
        _seriesInfo = new SeriesComponentInfo(series, edge);
    }

    /**
     * get the series that is associated with this component
     *
     * @return - the series that this component represents
     */
    public int getSeries() {
        return _seriesInfo.getSeries();
    }

    /**
     * get the edge that is associated with this component
     */
    public int getEdge() {
        return _seriesInfo.getEdge();
    }

    public String toString() {
        return getClass().getName() + " [Name=" + getName() + "," + _seriesInfo.toString() + "]";
    }

    /**
     * This is used to provide generic access to all the different type of component info's
     * and provide a method to get to any flavor at any time.
     */
    public ComponentInfo getComponentInfo() {return _seriesInfo;}

    private SeriesComponentInfo _seriesInfo;
}
