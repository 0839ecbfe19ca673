/*
 * Holds the plot area's fill, border and rectangle settings, keeps its side and bottom frames
 * styled like the main frame, and converts the settings to and from XML property nodes. Each color
 * and transparency setter first applies the value to the main frame through the base class. It
 * then repeats the value on the side and bottom frame identifiers taken from the perspective at
 * construction. setXML goes through these setters, so loaded values reach all three frames. getXML
 * writes only values that differ from the defaults captured at construction unless allProperties
 * is true, and writes the Rect only when allProperties is true or the frame size is not automatic.
 */
package oracle.dss.graph;

import java.awt.Color;
import java.awt.Rectangle;

import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

public class PlotArea extends BaseFrame implements UIBaseFrame
{
	protected IdentObj m_frameSide; // side frame of the plot area
	protected IdentObj m_frameBottom; // bottom frame of the plot area

    /**
     * Defaults from GraphDefaultValues, read once by initDefaultValues; getXML compares the
     * current values with them.
     */
    protected Color color;
    protected int borderColor;
    protected boolean borderTransparent;
    protected boolean fillTransparent;

	public PlotArea( Graph graph, IdentObj identObj)
	{
		super( graph, identObj );
		m_frameSide = ((PerspectiveBase)m_pfj).getFrameSide();
		m_frameBottom = ((PerspectiveBase)m_pfj).getFrameBottom();
        initDefaultValues();
	}

    private void initDefaultValues()
    {
        color = GraphDefaultValues.getPlotAreaFillColor();
        fillTransparent = GraphDefaultValues.isPlotAreaFillTransparent();
        borderColor = GraphDefaultValues.getPlotAreaBorderColor();
        borderTransparent = GraphDefaultValues.isPlotAreaBorderTransparent();
    }

    /**
     * A null color is logged and rejected before the base call, so the main, side and bottom
     * frames never diverge on null input.
     */
    public void setBorderColor( Color newColor )
	{
        if (newColor == null)
		{
			m_graph.getErrorHandler().log("invalid Color value", getClass().toString(), "setBorderColor( Color newColor)");
			return;
		}
		super.setBorderColor( newColor );
		((Perspective)m_pfj).setBorderColor(m_frameSide, newColor);
		((Perspective)m_pfj).setBorderColor(m_frameBottom, newColor);
	}

	/**
	 * The transparency flag goes to the main frame first, then to the side and bottom frames, so
	 * all three switch together.
	 */
	public void setBorderTransparent( boolean yesNo )
	{
		super.setBorderTransparent( yesNo );
		((Perspective)m_pfj).setTransparentBorderColor( m_frameSide, yesNo);
		((Perspective)m_pfj).setTransparentBorderColor( m_frameBottom, yesNo);
	}

    public void setFillColor( Color newColor )
	{
        if (newColor == null)
		{
			m_graph.getErrorHandler().log("invalid Color value", getClass().toString(), "setFillColor( Color newColor)");
			return;
		}
		super.setFillColor( newColor );
		((Perspective)m_pfj).setFillColor( m_frameSide, newColor);
		((Perspective)m_pfj).setFillColor( m_frameBottom, newColor);
	}

	public void setFillTransparent( boolean yesNo )
	{
		super.setFillTransparent( yesNo );
		((Perspective)m_pfj).setTransparentFillColor( m_frameSide, yesNo);
		((Perspective)m_pfj).setTransparentFillColor( m_frameBottom, yesNo);
	}

    /**
     * Only the height, width, x and y properties present in the node replace the matching fields
     * of the current rectangle; absent ones keep their value before setRect is called with the
     * result.
     */
    private void setRectXML(oracle.dss.util.xml.ObjectNode node)
    {
        Rectangle rect = getRect();
        PropertyNode pNode = node.getProperty( "height" );
        if ( pNode != null )
            rect.height = pNode.getValueAsInteger();
        pNode = node.getProperty( "width" );
        if ( pNode != null )
            rect.width = pNode.getValueAsInteger();
        pNode = node.getProperty( "x" );
        if ( pNode != null )
            rect.x = pNode.getValueAsInteger();
        pNode = node.getProperty( "y" );
        if ( pNode != null )
            rect.y = pNode.getValueAsInteger();
        setRect(rect);
    }

    /**
     * All four fields are written together or none: with allProperties false and an automatic
     * frame size the method returns null.
     */
    private oracle.dss.util.xml.ObjectNode getRectXML(boolean allProperties)
    {
        oracle.dss.util.xml.ObjectNode node = new oracle.dss.util.xml.ObjectNode("Rect");
        boolean nodeExists = false;
        Rectangle rect = getRect();
        if ( allProperties || ( ! m_graph.isFrameSizeAutomatic() ) )
        {
            node.addProperty("height", rect.height);
            node.addProperty("width", rect.width);
            node.addProperty("x", rect.x);
            node.addProperty("y", rect.y);
            nodeExists = true;
        }
        if (nodeExists)
            return node;
        else
            return null;
    }

	protected void setXML( oracle.dss.util.xml.ObjectNode node )
	{
		oracle.dss.util.xml.ContainerNode sfx = node.getContainer("SFX");
		if ( sfx != null )
        	getSFX().setXML( sfx );
        // The hex string is converted to an int and wrapped in java.awt.Color(int), which ignores
        // the top byte, so the loaded color is opaque; it then flows through the overridden setter
        // to all three frames.
        PropertyNode pNode = node.getProperty("fillColor");
        if (pNode != null)
            setFillColor(new Color(hexStringToInt(pNode.getValueAsString())));
        pNode = node.getProperty("borderColor");
        if (pNode != null)
            setBorderColor(new Color(hexStringToInt(pNode.getValueAsString())));
        pNode = node.getProperty("borderTransparent");
        if ( pNode != null )
            this.setBorderTransparent( pNode.getValueAsBoolean() );
        pNode = node.getProperty("fillTransparent");
        if ( pNode != null )
            this.setFillTransparent( pNode.getValueAsBoolean() );
        oracle.dss.util.xml.ObjectNode ObjectNode = node.getPropertyValueAsObjectNode("Rect", true);
        if (ObjectNode != null)
            setRectXML(ObjectNode);
	}

	protected oracle.dss.util.xml.ObjectNode getXML(boolean allProperties)
	{
		oracle.dss.util.xml.ObjectNode node = new oracle.dss.util.xml.ObjectNode( "PlotArea" );
        boolean nodeExists = false;
        if ( allProperties || ( ! ( color.equals(getFillColor()) ) ) )
        {
            node.addProperty("fillColor", BaseGraphComponent.toHexString(getFillColor().getRGB()));
            nodeExists = true;
        }
        // The border default is a packed RGB int, so the check is an int comparison with getRGB,
        // which includes alpha.
        if ( allProperties || ( ( borderColor != getBorderColor().getRGB() ) ) )
        {
            node.addProperty("borderColor", BaseGraphComponent.toHexString(getBorderColor().getRGB()));
            nodeExists = true;
        }
        if ( allProperties || ( borderTransparent != isBorderTransparent() ) )
        {
            node.addProperty("borderTransparent", this.isBorderTransparent() );
            nodeExists = true;
        }
        if ( allProperties || ( fillTransparent != isFillTransparent() ) )
        {
            node.addProperty("fillTransparent", this.isFillTransparent() );
            nodeExists = true;
        }
        oracle.dss.util.xml.ObjectNode ObjectNode = this.getRectXML(allProperties);
        if (ObjectNode != null)
        {
          node.addProperty(ObjectNode);
          nodeExists = true;
        }
        // SFX settings are nested as a container rather than as a property, and they count toward
        // deciding whether the PlotArea node is returned at all.
        oracle.dss.util.xml.ContainerNode SFXNode = getSFX().getXML(allProperties);
		if ( SFXNode != null )
        {
            node.addContainer(SFXNode);
            nodeExists = true;
        }
        if (nodeExists)
            return node;
        else
            return null;

	}

    protected static int rect_Height = 17106;
    protected static int rect_Width = 20800;
    protected static int rect_X = -10391;
    protected static int rect_Y = 9518;
}
