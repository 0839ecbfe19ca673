package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;

/**
  * This class defines the plot panel grid that appear along the Y axis 
  * in cube view graphs.
  * <table class=summary border=0>
  * <caption>Internal Java Bean Tags: YPanelGrid</caption>
  *   <tr><td><B>Attribute Name</B></td><td><B>Property Name</B></td><td><B>XML Property</B></td><td><B>Java Property</B></td></tr>
  *   <tr><td>Color</td><td>color</td><td>color</td><td>color</td></tr>
  *   <tr><td>Visible</td><td>visible</td><td>visible</td><td>visible</td></tr>
  * </table>
  *
  * @see        Graph
  * @see        ZPanelGrid
  * @see        Color
  */
public class YPanelGrid extends PanelGrid {
    protected  boolean visible = GraphDefaultValues.isYPanelGridVisible();
    protected String color = GraphDefaultValues.getYPanelGridColor();


    /**
      * Constructor for the YPanelGrid class.
      * YPanelGrid describes the plot panel grid that appear along 
      * the Y axis in cube view graphs.
      * @param graph the parent graph of this YPanelGrid
      *
      */
    public YPanelGrid( Graph graph )
    {
        super( graph );
        m_identObj = ((PerspectiveBase)m_pfj).getCubeLeftWallGridY();
        // One grid spans two perspective objects, the left and right wall Y grids; setColor and
        // setVisible are expected to keep both in step.
        m_identObj2 = ((PerspectiveBase)m_pfj).getCubeRightWallGridY();
    }

    public boolean selectObject( int series, int group ) 
    {
        ((Perspective)m_pfj).setSelection( m_identObj2 );
        // Only the right-wall object is selected and checked.
        if( m_identObj2.equals( ((Perspective)m_pfj).getSelectionID() ) )
            return true;
        return false;
    }

    // **** XML ****
    protected void setXML( ObjectNode node ) {
        PropertyNode pNode = node.getProperty( "color" );
        if( pNode != null ) setColor( new Color( BaseGraphComponent.hexStringToInt( pNode.getValueAsString() ) ) );

        pNode = node.getProperty("visible");
        if( pNode != null ) setVisible( pNode.getValueAsBoolean() );
    }

    protected ObjectNode getXML( boolean allProperties ) {
        ObjectNode node = new ObjectNode("YPanelGrid");
        boolean nodeExists = false;

        // The color counts as changed only if its hex string differs from the default string.
        if( allProperties || !(BaseGraphComponent.toHexString( getColor().getRGB() )).equals(color)) {
            node.addProperty("color", BaseGraphComponent.toHexString( getColor().getRGB() ) );
            nodeExists = true;
        }
        if( allProperties || visible != isVisible() ) {
            node.addProperty("visible", isVisible() );
            nodeExists = true;
        }

        // Returns null when nothing differs and allProperties is false.
        if( nodeExists == true )
            return node;

        return null;
    }
}
