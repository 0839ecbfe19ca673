package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Provides access to the Data Series lines appearance.
 *
 * The object represents the lines that connect data point markers
 * in a Graph.
 **/
public class DataLine extends BaseDataComponent
{

    /**
     * Adds no state; all behaviour comes from BaseDataComponent.
     */
    public DataLine( Graph graph, IdentObj identObj )
	{
        super( graph, identObj );
    }

}
