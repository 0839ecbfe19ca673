package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.Background;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;

/**
 * Allows customization of the graph object's background, shadow, frame and gloss.
 * <p>
 * The specified graphs fill color and transparency is set in the background object.
 * The shadow, frame and gloss of the graph is modified with the SFX object.
 */
public class GraphBackground extends BaseGraphComponent implements Fill, Background
{

       /**
        * Constructor to create a GraphBackground associated with the Graph object.
        * @param graph the graph associated with this
        */
    public GraphBackground(Graph graph)
	{
        super(graph);
        // The defaults captured here are the baseline that getXML compares against.
        m_identObj = ( (PerspectiveBase) m_pfj).getChartBackground();

        color = GraphDefaultValues.getGraphBackgroundFillColor();
        fillTransparent = GraphDefaultValues.isGraphBackgroundFillTransparent();
        backGround = GraphDefaultValues.getGraphBackgroundColor();
    }

       /**
        * Gets the shadow, frame and gloss for the GraphBackground object.
        * @return SFX
        */
    public SFX getSFX()
	{
        if (m_sfx == null) 
        {
            m_sfx = new SFX(m_graph, m_identObj);
        }
        return m_sfx;
    }
       
       /**
        * Selects this GraphBackground object.
        * @param sId The series id of the object (not used)
        * @param gId The group id of the object (not used)
        * @return true if the object is now selected.
        */
    public boolean selectObject( int sId, int gId )
	{
        ( (Perspective) m_pfj).setSelection( m_identObj );

        // The ids are ignored. Success means the perspective reports this background as the
        // current selection.
        if(m_identObj.equals(((Perspective) m_pfj).getSelectionID()))
        {
            return true;
        } 
        else 
        {
            return false;
        }
    }

    /**
     * Gets the fill color for the BaseGraphComponent object.
     * @return Color
     */
    public Color getFillColor()
    {
        return ( (Perspective) m_pfj).getFillColor(m_identObj);
    }

    /**
     * Set the fill color for the BaseGraphComponent object.
     * @param newColor the new color.
     */
    public void setFillColor(Color newColor)
    {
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
     * Gets the transparent attributes for the BaseGraphComponent object.
     * @return true for transparent fill color
     */
    public boolean isFillTransparent()
    {
        return ( (Perspective) m_pfj).getTransparentFillColor(m_identObj);
    }

    /**
     * Set the transparent attributes for the BaseGraphComponent object.
     * @param yesNo true for transparent fill color
     */
    public void setFillTransparent(boolean yesNo)
    {
        ( (Perspective) m_pfj).setTransparentFillColor(m_identObj, yesNo);
    }

   /**
     * Sets the background color of the object.
     * Setter Method for background.
     * @param background the color for background.
     */
    public void setBackground(Color background)
    {
        // Background and fill color are one property, so setting either one changes both.
        setFillColor( background );
    }

    /**
     * Gets the Background.
     * @return Color the Background
     */
    public Color getBackground()
    {
        return getFillColor( );
    }

    protected void setXML(ObjectNode node)
    {
        PropertyNode pNode;
        ContainerNode sfx;

        sfx = node.getContainer("SFX");
        if( sfx != null ) 
        {
            getSFX().setXML( sfx) ;
        }

        pNode = node.getProperty( "fillColor" );
        if( pNode != null )
		{
            setFillColor( new Color( BaseGraphComponent.hexStringToInt(
				pNode.getValueAsString()) ) );
        }

        pNode = node.getProperty( "fillTransparent" );
        if (pNode != null)
        {
            setFillTransparent(pNode.getValueAsBoolean() );
        }

        // Read after fillColor, so when both properties are present this value wins.
        pNode = node.getProperty( "backGround" );
        if (pNode != null)
        {
            setBackground(new Color(BaseGraphComponent.hexStringToInt(
				pNode.getValueAsString())));
        }
    }

    protected ObjectNode getXML(boolean allProperties)
    {
        boolean nodeExists = false;
        ObjectNode node;
        ContainerNode sfxNode;

        node = new ObjectNode("Background");

        // Each property is written only if it differs from its construction default, unless
        // allProperties is true.
        if( allProperties || !color.equals( getFillColor() ) )
		{
            node.addProperty( "fillColor",
							  BaseGraphComponent.toHexString( getFillColor().getRGB() ) );

            nodeExists = true;
        }

        if( allProperties || fillTransparent != isFillTransparent() )
		{
            node.addProperty( "fillTransparent", isFillTransparent() );
            nodeExists = true;
        }

        // Written from the fill color, since getBackground returns that color, so backGround and
        // fillColor carry the same value.
        if( allProperties || !backGround.equals(getBackground()) )
		{
            node.addProperty( "backGround",
							  BaseGraphComponent.toHexString( getFillColor().getRGB() ) );

            nodeExists = true;
        }

        // The SFX container is appended after the properties. A null result means SFX had nothing
        // to write.
        sfxNode = getSFX().getXML(allProperties);
        if( sfxNode != null ) 
        {
            node.addContainer(sfxNode);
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

    protected  Color color;
    protected  boolean fillTransparent;
    protected  Color backGround;
    protected SFX m_sfx;
} // GraphBackground
