package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * <code>ThreeDMarker</code> models the markers in the data panel of a <code>Graph</code>.
 */
public class ThreeDMarker extends BaseDataComponent
{
	/**
	 * All behavior comes from BaseDataComponent, which receives identObj unchanged.
	 */
	public ThreeDMarker( Graph graph, IdentObj identObj )
	{
		super(graph, identObj);
	}
}
