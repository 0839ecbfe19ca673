package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 *
 *  Defines the attributes for a pie feeler of a graph. The methods in Graph
 *  can be used to access the pie feelers of a Graph. Attributes that are not
 *  defined for the pie feeler explicitly use the default values (as defined in
 *  GraphDefaultValues).
 *  
 */

public class PieFeeler extends BaseGraphComponent
{
/**
 *  Creates a PieFeeler object.
 */
    public PieFeeler(Graph graph)
    {
        super(graph);
        m_identObj= m_pfj.getPieFeelerLine();

    }

    /**
     * Negative indices are rejected. Returns true only if the engine reports the requested feeler
     * as the current selection.
     */
    public boolean selectObject(int series, int group)
    {
        if( series < 0 || group < 0)
            return false;
        // This is the same object as m_identObj, not a copy, so it keeps the last series and group
        // passed in.
        IdentObj identObj = m_identObj;
        identObj.setSeriesID(series);
        identObj.setGroupID(group);
        m_pfj.setSelection(identObj);
        if(identObj.equals(m_pfj.getSelectionID()))
            return true;
        else
            return false;
    }
}
