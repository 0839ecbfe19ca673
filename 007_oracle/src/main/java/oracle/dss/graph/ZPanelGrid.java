package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;

/**
  * This class defines the z panel grid that appear along
  * the z axis in cube view graphs.
  *
  * @see        Graph
  * @see        XPanelGrid
  * @see        Color
  */
public class ZPanelGrid extends PanelGrid
{

    protected  boolean visible;
    protected  String color;


    /**
      * Constructor for the ZPanelGrid class.
      * ZPanelGrid describes the z panel grid that appear along
      * the z axis in cube view graphs.
      * @param graph the parent graph of this ZPanelGrid
      *
      */
    public ZPanelGrid( Graph graph )
    {
        super( graph );
        m_identObj = ((PerspectiveBase)m_pfj).getCubeFloorGridZ();
        // This grid spans the floor and left wall Z grids.
        m_identObj2 = ((PerspectiveBase)m_pfj).getCubeLeftWallGridZ();

        // Defaults are assigned after super(graph); getXML compares the live values against them.
        visible = GraphDefaultValues.isZPanelGridVisible();
        color = GraphDefaultValues.getZPanelGridColor();
    }

    public boolean selectObject( int series, int group )
    {
        ((Perspective)m_pfj).setSelection( m_identObj );

        // Only the floor object is selected and checked, unlike YPanelGrid, which uses its second
        // object.
        if( m_identObj.equals( ((Perspective)m_pfj).getSelectionID() ) )
            return true;

        return false;
    }

    /* ###################
    set/getXML
    ################### */
    protected void setXML( ObjectNode node ) {
        PropertyNode pNode = node.getProperty( "color" );
        if( pNode != null ) setColor( new Color( BaseGraphComponent.hexStringToInt( pNode.getValueAsString() ) ) );

        pNode = node.getProperty("visible");
        if( pNode != null ) setVisible( pNode.getValueAsBoolean() );
    }
    protected ObjectNode getXML( boolean allProperties   ) {
        ObjectNode node = new ObjectNode("ZPanelGrid");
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

        if( nodeExists == true )
            return node;

        return null;
    }
}
