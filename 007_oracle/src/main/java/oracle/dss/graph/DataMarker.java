package oracle.dss.graph;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

/**
 * The DataMarker class allows access to the Marker objects
 * in the Graph object.
 * <p>
 * The object represents the data point markers of the graph.  The
 * visual properties can be specified including color, transparency and
 * size.
 * </p>
 */

public class DataMarker extends BaseDataComponent
{

    /**
     * Default captured at construction; getXML compares the live size against it. setMarkerSize
     * does not update this field.
     */
    protected int markerSize = GraphDefaultValues.getDataMarkerSize();

    /**
     * Constructor to create a DataMarker associated with the Graph object.
     *
     * @param graph The Graph which this data series marker is associated.
     *
     * @param identObj The identifier for this object.
     */
    public DataMarker( Graph graph, IdentObj identObj )
	{
        super( graph, identObj );
    }

    /**
     * Returns the specified Marker's current size.
     *
     * @return Current value size for the marker's default.
     */
    public int getMarkerSize()
	{
        // Reads the perspective's default marker size, not the markerSize field.
        return( ((PerspectiveBase)m_pfj).getMarkerSizeDefault());
    }

    /**
     * Sets the specified marker's size. Valid values are between 0 and 100.
     *
     * @param size Marker's size
     *
     */
    public void setMarkerSize( int size )
	{
        // Sizes outside 0..100 are logged and leave the current size unchanged.
        if( size >= 0 && size <= 100 )
		{
            ((PerspectiveBase)m_pfj).setMarkerSizeDefault( size );
        }
		else
		{   
			m_graph.getErrorHandler( ).log( 
				"invalid size",
				"oracle.dss.graph.DataMarker",
				"setMarkerSize(int size)" );
        }
    }

    protected void setXML( ObjectNode node )
	{
        PropertyNode pNode;

        pNode = node.getProperty( "markerSize" );
		if( pNode != null )
		{
            setMarkerSize( pNode.getValueAsInteger() );
        }
    }

	protected ObjectNode getXML( boolean allProperties )
	{
        boolean nodeExists = false; // if property in container
        ObjectNode node = new ObjectNode( "DataMarker" );

        // Written only when it differs from the construction default, unless allProperties is
        // true. When nothing is written the method returns null.
        if( allProperties || markerSize != getMarkerSize() ) 
		{
            node.addProperty( "markerSize", getMarkerSize() );
            nodeExists = true;
        }

        if( nodeExists ) 
		{
            return node;
        } 
		else 
		{
            return null;
        }
    }

} // DataMarker
