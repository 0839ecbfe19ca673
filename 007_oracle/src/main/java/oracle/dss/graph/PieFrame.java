/*
 * Holds a pie frame's fill, border and rectangle settings and converts them to and from XML
 * property nodes. The constructor captures default colors and transparency flags from
 * GraphDefaultValues. getXML compares the current values, read through the inherited getters, with
 * those defaults and writes only the ones that differ, unless allProperties is true. setXML
 * applies an SFX container, the colors, the transparency flags and a Rect object node in that
 * order, each only when present, through the inherited setters. The Rect part is written only when
 * allProperties is true or the graph's frame size is not automatic.
 */
package oracle.dss.graph;

import java.awt.Color;
import java.awt.Rectangle;

import oracle.dss.util.xml.PropertyNode;

import tdg.draw.IdentObj;

public class PieFrame extends BaseFrame implements UIBaseFrame
{
    /**
     * Defaults captured once at construction; in getXML, a current value equal to its default is
     * not written.
     */
    protected Color color;
    protected int borderColor;
    protected boolean borderTransparent;
    protected boolean fillTransparent;


	public PieFrame( Graph graph, IdentObj identObj )
	{
		super( graph, identObj );
        initDefaultValues();
	}

    private void initDefaultValues()
    {
        color = GraphDefaultValues.getPieFillColor();
        fillTransparent = GraphDefaultValues.isPieFillTransparent();
        borderColor = GraphDefaultValues.getPieBorderColor();
        borderTransparent = GraphDefaultValues.isPieBorderTransparent();
    }
    /**
     * Merges a Rect node into the current rectangle: only the height, width, x and y properties
     * present overwrite their fields, so a node holding just x keeps the other three, and the
     * result is passed back through setRect.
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
     * All four rectangle fields are emitted together or not at all; with allProperties false and
     * an automatic frame size the method returns null.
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
        // Colors arrive as the hex strings getXML writes with toHexString; java.awt.Color(int)
        // ignores the top byte, so the restored color is always opaque.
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
		oracle.dss.util.xml.ObjectNode node = new oracle.dss.util.xml.ObjectNode( "PieFrame" );
        boolean nodeExists = false;
        if ( allProperties || ( ! ( color.equals(getFillColor()) ) ) )
        {
            node.addProperty("fillColor", BaseGraphComponent.toHexString(getFillColor().getRGB()));
            nodeExists = true;
        }
        // The border default is a packed int, so it is compared with getRGB rather than
        // Color.equals; getRGB includes alpha, so a change in alpha alone also counts as
        // different.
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
        oracle.dss.util.xml.ContainerNode SFXNode = getSFX().getXML(allProperties);
		if ( SFXNode != null )
        {
            node.addContainer(SFXNode);
            nodeExists = true;
        }
        // null is returned instead of an empty PieFrame node only when no property differs, no
        // Rect is due and getSFX().getXML returned null.
        if (nodeExists)
            return node;
        else
            return null;
	}

    protected static int rect_Height = 21742;
    protected static int rect_Width = 25251;
    protected static int rect_X = -15393;
    protected static int rect_Y = 12378;

}
