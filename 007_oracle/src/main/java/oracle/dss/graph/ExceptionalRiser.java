/*
 * Wraps one exceptional riser, identified by series and group, whose fill and border colors and
 * SFX are read and written through the graph's Perspective. The color setters reject null by
 * logging to the graph's error handler. setXML applies an ObjectNode's SFX, border and fill
 * settings. getXML writes them back, emitting colors only when they differ from the defaults
 * captured at construction or when all properties are requested.
 */
package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.draw.IdentObj;

/**
 * Creates a ExceptionalRiser Object
 */
public class ExceptionalRiser
{
    /**
     * Constructor to create a ExceptionalRiser.
     *
     * @param graph the Graph the object is associated with
     * @param series a number indicating which series
     * @param group a number indicating which group
     */
    public ExceptionalRiser(Graph graph, int series, int group)
    {
        m_graph = graph;
        m_pfj = graph.getPFJ();
        ( (Perspective) m_pfj).setExceptionalRiser(series,group);
        m_identObj = ( (Perspective) m_pfj).getExceptionalRiser(series, group);
        // Defaults are kept as strings, so getXML compares them with the toHexString form of the
        // current colors.
        fillColor = GraphDefaultValues.getExceptionalRaiserFillColor();
        borderColor = GraphDefaultValues.getExceptionalRaiserBorderColor();
    }

    /**
     * Gets the shadow, frame and gloss for the exceptional riser object.
     */
    public SFX getSFX()
    {
        // Creates the SFX wrapper on first use and reuses it afterwards, so every caller shares
        // one instance.
        if (m_sfx == null)
        {
            m_sfx = new SFX(m_graph, m_identObj);
        }
        return m_sfx;
    }

    /**
     * Gets the fill color for the exceptional riser object.
     */
    public Color getFillColor()
    {
        return ( (Perspective) m_pfj).getFillColor(m_identObj);
    }

    /**
     * Set the fill color for the exceptional riser object.
     */
    public void setFillColor(Color newColor)
    {
        // A null color is logged and ignored, leaving the current fill color unchanged.
        if( newColor == null ) 
        {
            m_graph.getErrorHandler().log("invalid Color value",
										  this.getClass().toString(),
										  "setFillColor( Color newColor)"
            );
            return;
        }
        ( (Perspective) m_pfj).setFillColor(m_identObj, newColor);
    }

    /**
     * Gets the border color for the exceptional riser object.
     */
    public Color getBorderColor()
    {
        return ( (Perspective) m_pfj).getBorderColor(m_identObj);
    }

    /**
     * Set the border color for the exceptional riser object.
     */
    public void setBorderColor(Color newColor)
    {
        if( newColor == null ) 
        {
            m_graph.getErrorHandler().log("invalid Color value",
										  this.getClass().toString(), 
										  "setBorderColor( Color newColor)"
            );
            return;
        }
        ( (Perspective) m_pfj).setBorderColor(m_identObj, newColor);
    }

    protected void setXML(ObjectNode node)
    {
        PropertyNode pNode;
        ContainerNode sfx;

        // The SFX container is applied before the colors; any absent property leaves its current
        // value as it is.
        sfx = node.getContainer("SFX");
        if( sfx != null ) 
        {
            getSFX().setXML( sfx) ;
        }

        pNode = node.getProperty( a_borderColor );
        if( pNode != null ) 
        {
            // Colors arrive as hex strings and are turned into an int RGB value by hexStringToInt.
            setBorderColor(new Color( BaseGraphComponent.hexStringToInt(
				pNode.getValueAsString() ) ) );
        }

        pNode = node.getProperty( a_fillColor );
        if( pNode != null ) 
        {
            setFillColor( new Color( BaseGraphComponent.hexStringToInt(
				pNode.getValueAsString() ) ) );
        }
    }

    protected ObjectNode getXML(boolean allProperties)
    {
        boolean nodeExists = false; // if property in container
        ObjectNode node = new ObjectNode("ExceptionalRiser");
        ContainerNode sfxNode;

        // Series and group are always written, but on their own they do not make the node count as
        // present.
        node.addProperty("series", m_identObj.getSeriesID());
        node.addProperty("group", m_identObj.getGroupID());

        sfxNode = getSFX().getXML( allProperties );
        if( sfxNode != null ) 
        {
            node.addContainer(sfxNode);
            nodeExists = true;
        }

        // The border color is emitted when all properties are requested or its hex form differs
        // from the stored default string.
        if( allProperties ||
            !BaseGraphComponent.toHexString( getBorderColor().getRGB() ).equals(
                borderColor)
           )
       {
            node.addProperty(a_borderColor,
							   BaseGraphComponent.toHexString( getBorderColor().getRGB()));

            nodeExists = true;
        }

        if (allProperties ||
            !BaseGraphComponent.toHexString(getFillColor().getRGB() ).equals(
                fillColor )
           ) 
        {
            node.addProperty(a_fillColor,
							 BaseGraphComponent.toHexString( getFillColor().getRGB() ) );

            nodeExists = true;
        }

        // Returns null when only the identifiers would be written, so callers can skip an
        // unchanged riser.
        if (nodeExists) 
        {
            return node;
        } else 
        {
            return null;
        }
    }

	protected Graph m_graph;
    protected PFJ m_pfj;
    protected IdentObj m_identObj;
    protected SFX m_sfx;

    protected static final String a_series = "series";
    protected static final String a_group = "group";
    protected static final String a_borderColor = "borderColor";
    protected static final String a_fillColor = "fillColor";
    protected  String fillColor;
    protected  String borderColor;
}
