/*
 * Represents a graph's curve fit line, taking its identifier from the Perspective at construction
 * and letting callers select it by series.
 */
package oracle.dss.graph;

import tdg.Perspective;
import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

/**
 * This class represents a user configurable colored curve fit 
 * line.
**/
public class Fitline extends BaseGraphComponent
{
    public Fitline(Graph graph) 
    {
        super(graph);
        m_identObj = ( (PerspectiveBase) m_pfj).getCurveFitLineRiser();
    }


    public boolean selectObject( int sId, int gId )
	{
        boolean done= false;
        IdentObj     identObj;

        if (sId >= 0)
        {
            identObj = m_identObj;
            // Sets the series on the shared identifier itself; gId is ignored, and a negative sId
            // selects nothing and returns false.
            identObj.setSeriesID( sId );

            ( (Perspective) m_pfj).setSelection( identObj );
            if( identObj.equals(((Perspective) m_pfj).getSelectionID() ) )
            {
                done = true;
            }
		}

        return done;
    }


} // Fitline.java
