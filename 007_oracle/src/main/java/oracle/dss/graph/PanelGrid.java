package oracle.dss.graph;

import java.awt.Color;

import tdg.Perspective;
import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

/**
 * A grid backed by two engine objects. Color and visibility are written to both but read only from
 * m_identObj.
 */
public abstract class PanelGrid extends BaseGraphComponent implements Visible
{
    public PanelGrid(Graph graph)
    {
        super(graph);
    }

/**
 *  Gets the color of the grid.
 */
    public Color getColor()
    {
        return(((Perspective)m_pfj).getBorderColor(m_identObj));
    }

/**
 *  Sets the color of the grid.
 */
    public void setColor(Color newColor)
    {
    	// A null color is logged and ignored, and neither object is changed.
    	if(newColor == null)
    	{
    		m_graph.getErrorHandler().log("invalid Color value",this.getClass().toString(), "setColor( Color newColor)");
    		return;
    	}
        ((Perspective)m_pfj).setBorderColor(m_identObj, newColor);
        ((Perspective)m_pfj).setBorderColor(m_identObj2, newColor);
    }

/**
 *  Indicates whether the Grid is visible or not.
 * 
 */
    public boolean isVisible()
    {
        return(((PerspectiveBase)m_pfj).getDisplay(m_identObj));
    }

/**
 *  Sets whether grid is visible or not.
 */
    public void setVisible(boolean yesNo)
    {
        ((PerspectiveBase)m_pfj).setDisplay(m_identObj, yesNo);
        ((PerspectiveBase)m_pfj).setDisplay(m_identObj2, yesNo);
    }
    /**
     * Kept in step with m_identObj by setColor and setVisible, so it must be assigned before
     * either is called.
     */
    protected IdentObj  m_identObj2;
}
