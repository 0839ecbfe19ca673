package oracle.dss.graph;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

/**
 * The LegendMarker class provides an interface for changing the display
 * attributes of the LegendMarkers.  For example, you can specify the maximum size (<code>{@link
 * #setMaxSize(int) setMaxSize}</code>) of all LegendMarkers on the
 * Graph (and the LegendArea).
 *
 */

public class LegendMarker extends BaseGraphComponent
{

    /**
     * Constructor for use internally.
     *
     */

    public LegendMarker(Graph graph)
    {
        super(graph);
        m_identObj = ((PerspectiveBase)m_pfj).getLegendMarker();
        d_maxSize = GraphDefaultValues.getLegendMarkerMaxSize();
     }

    /**
    * This method selects the LegendMarker of a particular series.
    * @param series The series index of the LegendMarker.
    * @param group	An integer indicating the group index.
    */
    public boolean selectObject(int series, int group)
    {
        if (series >= 0)
        {
			// identObj is the same object as m_identObj, so setting the series also changes the
			// shared ident for later calls. A negative series selects nothing and returns false;
			// group is ignored.
			IdentObj identObj = m_identObj;
			identObj.setSeriesID(series);
			((Perspective)m_pfj).setSelection(identObj);
			if (identObj.equals(((Perspective)m_pfj).getSelectionID()))
				return true;
        }
        return false;
    }

    /**
     * This method allows you to set the maximum size of the LegendMarkers.
     *
     * @param size An integer value between 100 and 1800.
     *
     * @see #getMaxSize()
     */
    public void setMaxSize(int size)
    {
        // Both 100 and 1800 are accepted. Other sizes are logged and ignored, including sizes read
        // by setXML.
        if (size < 100 || size > 1800)
        {
            m_graph.getErrorHandler().log("size out of range", getClass().getName(), "void setMaxSize(int size)");
            return;
        }
        ((PerspectiveBase)m_pfj).setLegendMarkerSizeMax(size);
    }

    /**
     * This method returns the maximum size of the LegendMarkers.
     *
     * @return The size of the legend markers, as an integer value.
     *
     * @see #setMaxSize(int)
     */
    public int getMaxSize()
    {
        return ((PerspectiveBase)m_pfj).getLegendMarkerSizeMax();
    }

    protected void setXML(ObjectNode node)
    {
        PropertyNode pNode = node.getProperty("maxSize");
        if (pNode != null)
            setMaxSize(pNode.getValueAsInteger());
    }

    protected ObjectNode getXML(boolean allProperties)
    {
        ObjectNode node = new ObjectNode("LegendMarker");
        boolean nodeExists = false;
        // maxSize is written only when allProperties is set or the size differs from the default
        // captured in the constructor. Otherwise null is returned.
        if (allProperties || getMaxSize() != d_maxSize)
        {
            node.addProperty("maxSize",getMaxSize());
            nodeExists = true;
        }
        if (nodeExists)
        {
            return node;
        }
        else
        {
            return null;
        }
    }
    // end XML implementation

	protected int d_maxSize;

    private static final String NAME_MAXSIZE = "maxSize";

    private static final String m_method_setMaxSize = "void setMaxSize(int size)";
}
