/*
 * Exposes a graph's quadrant lines: their color, width and visibility, how many lines run in X and
 * in Y, and the position of each line, all stored in the perspective rather than in this object.
 * Setters validate their input and log rejected values through the graph's error handler instead
 * of throwing. getXML compares each current value with the defaults captured at construction and
 * writes only the differing ones. It also writes one QuadrantLineValueX or QuadrantLineValueY
 * child for each line whose position differs from the single default position. setXML reads these
 * names back, applying counts before positions.
 */
package oracle.dss.graph;

import java.awt.Color;
import java.util.Enumeration;

import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;

public class QuadrantLine extends BaseGraphComponent implements Line, Visible
{
	/**
	 * Defaults captured by initDefaultValues; the live values are read from the perspective, and
	 * these serve only as getXML's comparison baseline.
	 */
	protected boolean visible;

    /**
     * Kept as a hex string so getXML can compare it with toHexString of the current color.
     */
    protected String lineColor;
    protected int lineWidth;
    protected int quadrantLineCountX;
    protected int quadrantLineCountY;
    /**
     * One default position per axis; in getXML every line on that axis is compared with this same
     * value.
     */
    protected double quadrantLineValueX;
    protected double quadrantLineValueY;

	public QuadrantLine( Graph graph )
	{
		super( graph );
        m_identObj = ((PerspectiveBase)m_pfj).getQuadrantLine();
        initDefaultValues();
	}

    private void initDefaultValues()
    {
        visible = GraphDefaultValues.isQuadrantLineVisible();

        lineColor = GraphDefaultValues.getQuadrantLineColor();
        lineWidth = GraphDefaultValues.getQuadrantLineWidth();
        quadrantLineCountX = GraphDefaultValues.getQuadrantLineCountX();
        quadrantLineCountY = GraphDefaultValues.getQuadrantLineCountY();
        quadrantLineValueX = GraphDefaultValues.getQuadrantLineValueX();
        quadrantLineValueY = GraphDefaultValues.getQuadrantLineValueY();

    }

    /**
     * Selects the quadrant line identifier as a whole; true means the perspective then reports
     * that identifier as its selection.
     */
    public boolean selectObject(int series, int group)
    {
       ((Perspective)m_pfj).setSelection( m_identObj);
        if(m_identObj.equals(((Perspective)m_pfj).getSelectionID ()))
       {
          return true;
       }
       return false;
    }

    /**
     * The line color is stored as the border color of the quadrant line identifier in the
     * perspective.
     */
    public java.awt.Color getLineColor()
    {
	    return ((Perspective)m_pfj).getBorderColor (m_identObj);
    }

	public void setLineColor( Color newColor )
	{
        if (newColor == null)
		{
			m_graph.getErrorHandler().log("invalid Color value", getClass().toString(), "setLineColor( Color newColor)");
			return;
		}
		((Perspective)m_pfj).setBorderColor (m_identObj, newColor);
	}

    public int getLineWidth()
    {
        return ((Perspective)m_pfj).getLineWidth (m_identObj);
    }

    public void setLineWidth(int width)
    {
        // Negative widths are logged and ignored; zero is passed through.
        if(width < 0)
        {
            m_graph.getErrorHandler().log("invalid line width", getClass().getName(), "setLineWidth (int width)");
        }
        else
        {
            ((Perspective)m_pfj).setLineWidth(m_identObj, width);
        }
    }

    public int getQuadrantLineCountX( )
    {
        return ((PerspectiveBase)m_pfj).getQuadrantLineCountX();
    }
    public void setQuadrantLineCountX( int count)
    {
        // Counts outside 1 to 10 are logged and leave the perspective's count unchanged; for
        // example, 0 and 11 are both rejected.
        if(count < 1 || count > 10)
        {
            m_graph.getErrorHandler().log("invalid count of quadrant lines", getClass().getName(), "setQuadrantLineCountX (int count)");
        }
        else
        {
            ((PerspectiveBase)m_pfj).setQuadrantLineCountX( count);
        }
    }

    public int getQuadrantLineCountY( )
    {
        return ((PerspectiveBase)m_pfj).getQuadrantLineCountY();
    }
    public void setQuadrantLineCountY( int count)
    {
        if(count < 1 || count > 10)
        {
            m_graph.getErrorHandler().log("invalid count of quadrant lines", getClass().getName(), "setQuadrantLineCountY (int count)");
        }
        else
        {
            ((PerspectiveBase)m_pfj).setQuadrantLineCountY( count);
        }
    }

    public double getQuadrantLineValueX( int whichLine )
    {
	    return ((Perspective)m_pfj).getQuadrantLineValueX (whichLine);
    }

    public void setQuadrantLineValueX( int whichLine, double position )
    {
	    // Valid indexes are 0 to 9 whatever the current line count, so a position can be stored
	    // for a line beyond the count; getXML only writes indexes below the count.
	    if (whichLine < 0 || whichLine >= 10)
	    {
			m_graph.getErrorHandler().log("invalid quadrant line", getClass().getName(), "setQuadrantLineValueX (int count, position)");
	    }
	    else
	    {
		    ((Perspective)m_pfj).setQuadrantLineValueX (whichLine, position);
	    }
    }

    public double getQuadrantLineValueY( int whichLine )
    {
	    return ((Perspective)m_pfj).getQuadrantLineValueY (whichLine);
    }

    public void setQuadrantLineValueY( int whichLine, double position )
    {
	    if (whichLine < 0 || whichLine >= 10)
	    {
			m_graph.getErrorHandler().log("invalid quadrant line", getClass().getName(), "setQuadrantLineValueY (int count, position)");
	    }
	    else
	    {
		    ((Perspective)m_pfj).setQuadrantLineValueY (whichLine, position);
	    }
    }

    public boolean isVisible()
    {
        return ((PerspectiveBase)m_pfj).getDisplay( m_identObj );
    }

    /**
     * Visibility is the perspective's display flag for the quadrant line identifier.
     */
    public void setVisible( boolean visible )
    {
        ((PerspectiveBase)m_pfj).setDisplay( m_identObj, visible );
    }

    protected void setXML( oracle.dss.util.xml.ContainerNode node )
	{
        PropertyNode pNode = node.getProperty("lineColor");
        if (pNode != null)
            setLineColor(new Color(hexStringToInt(pNode.getValueAsString())));
        pNode = node.getProperty("lineWidth");
        if (pNode != null)
            setLineWidth(pNode.getValueAsInteger());
        pNode = node.getProperty("quadrantLineCountX");
        if (pNode != null)
            setQuadrantLineCountX(pNode.getValueAsInteger());
        pNode = node.getProperty("quadrantLineCountY");
        if (pNode != null)
            setQuadrantLineCountY(pNode.getValueAsInteger());
        pNode = node.getProperty("visible");
        if (pNode != null)
            setVisible(pNode.getValueAsBoolean());
        // Each child needs both lineIndex and position; a child missing either is skipped, and an
        // out-of-range index is logged by the setter.
        Enumeration containedObject = node.getContainedObject("QuadrantLineValueX");
	    while ( containedObject.hasMoreElements() )
        {
            oracle.dss.util.xml.ObjectNode quadrantLineValueXNode = (oracle.dss.util.xml.ObjectNode) containedObject.nextElement();
            PropertyNode sNode = quadrantLineValueXNode.getProperty("lineIndex");
            if (sNode != null )
            {
                int lineIndex = sNode.getValueAsInteger();
                pNode = quadrantLineValueXNode.getProperty("position");
                if (pNode != null)
                    setQuadrantLineValueX(lineIndex, pNode.getValueAsDouble());
            }
        }
		// Y positions are read the same way, after all X positions.
		containedObject = node.getContainedObject("QuadrantLineValueY");
	    while ( containedObject.hasMoreElements() )
        {
            oracle.dss.util.xml.ObjectNode quadrantLineValueYNode = (oracle.dss.util.xml.ObjectNode) containedObject.nextElement();
            PropertyNode sNode = quadrantLineValueYNode.getProperty("lineIndex");
            if (sNode != null )
            {
                int lineIndex = sNode.getValueAsInteger();
                pNode = quadrantLineValueYNode.getProperty("position");
                if (pNode != null)
                    setQuadrantLineValueY(lineIndex, pNode.getValueAsDouble());
            }
        }
	}

    protected ContainerNode getXML(boolean allProperties)
    {
        ContainerNode node = new ContainerNode("QuadrantLine");
        boolean nodeExists = false;
        // The color is compared as hex text, the same form stored in lineColor and written to the
        // node.
        if ( allProperties ||  ( ! ( BaseGraphComponent.toHexString( getLineColor().getRGB() ).equals( lineColor ) ) ) )
        {
            node.addProperty("lineColor", BaseGraphComponent.toHexString( getLineColor().getRGB() ));
            nodeExists = true;
        }
        if ( allProperties ||  ( getLineWidth() != lineWidth ) )
        {
            node.addProperty("lineWidth", getLineWidth());
            nodeExists = true;
        }
        if ( allProperties ||  ( getQuadrantLineCountX() != quadrantLineCountX ) )
        {
            node.addProperty("quadrantLineCountX", getQuadrantLineCountX());
            nodeExists = true;
        }
        if ( allProperties ||  ( getQuadrantLineCountY() != quadrantLineCountY ) )
        {
            node.addProperty("quadrantLineCountY", getQuadrantLineCountY());
            nodeExists = true;
        }
        if ( allProperties ||  ( isVisible() != visible ) )
        {
            node.addProperty("visible", isVisible());
            nodeExists = true;
        }
        // Worked example: with an X count of 3, a default position of 0.0 and positions 0.0, 5.0,
        // 0.0, only one QuadrantLineValueX child is added, with lineIndex 1 and position 5.0.
        // Every child gets lineIndex but is dropped unless a position was added.
        for( int i = 0; i < getQuadrantLineCountX(); i++ )
        {
            boolean subNodeExit = false;
            ObjectNode subNode = new ObjectNode("QuadrantLineValueX");
            subNode.addProperty( "lineIndex", i );
            // Positions are doubles compared with !=, so any difference, however small, causes a
            // write.
            if ( allProperties ||  ( getQuadrantLineValueX(i) != quadrantLineValueX ) )
            {
                subNode.addProperty( "position", getQuadrantLineValueX(i) );
                subNodeExit = true;
            }
            if ( subNodeExit )
            {
                node.addContainedObject( subNode );
                nodeExists = true;
            }
        }
        for( int i = 0; i < getQuadrantLineCountY(); i++ )
        {
            boolean subNodeExit = false;
            ObjectNode subNode = new ObjectNode("QuadrantLineValueY");
            subNode.addProperty( "lineIndex", i );
            if ( allProperties ||  ( getQuadrantLineValueY(i) != quadrantLineValueY ) )
            {
                subNode.addProperty( "position", getQuadrantLineValueY(i) );
                subNodeExit = true;
            }
            if ( subNodeExit )
            {
                node.addContainedObject( subNode );
                nodeExists = true;
            }
        }
        // null is returned only when allProperties is false and nothing differs from its default.
        if (nodeExists)
            return node;
        else
            return null;
    }
}
