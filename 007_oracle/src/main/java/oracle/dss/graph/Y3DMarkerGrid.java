package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;

/**
  * This class sets the color and width of the Y marker gridlines
  * of 3D graphs.
  * The properties of this are set by the property tag Y3DMarkerGrid.
  * @see        Graph
  */
public class Y3DMarkerGrid extends BaseGraphComponent implements Line {

    /**
     * Defaults used by getXML to decide what to write; the color is a hex string, so it is
     * compared in string form.
     */
    protected  String lineColor = GraphDefaultValues.getY3DMarkerGridLineColor();
    protected  int lineWidth = GraphDefaultValues.getY3DMarkerGridLineWidth();


    /**
      * Constructor for the Y3DMarkerGrid class.
      * Y3DMarkerGrid describes the properties (color and width)
      * of the Y marker gridlines.
      * @param graph The parent graph component of this grid
      */
    public Y3DMarkerGrid( Graph graph ) {
        super( graph );
        // The marker grid maps to the cube riser Y grid object in the perspective.
        m_identObj = ((PerspectiveBase)m_pfj).getCubeRiserGridY();
    }

    /**
      * Selects this object.
      *
      * @param series Series position (ignored)
      * @param group  Group position (ignored)
      *
      * @return true if this object can be selected
      */
    public boolean selectObject( int series, int group )
    {
        ((Perspective)m_pfj).setSelection( m_identObj );

        if( m_identObj.equals( ((Perspective)m_pfj).getSelectionID() ) )
            return true;

        return false;
    }

    public Color getLineColor() {
        return ((Perspective)m_pfj).getBorderColor( m_identObj );
    }

    /**
      * Sets the color of the marker grid.
      *
      * @param newColor The color of the marker gridlines.
      */
    public void setLineColor( Color newColor ) {
        // A null color is logged and ignored.
        if(newColor == null) {
            m_graph.getErrorHandler().log("invalid Color value", getClass().toString(), "setLineColor( Color newColor )");
            return;
        }
        ((Perspective)m_pfj).setBorderColor( m_identObj, newColor );
    }

    public int getLineWidth() {
        return ((Perspective)m_pfj).getLineWidth( m_identObj );
    }

    /**
      * Sets the width of the marker grid.
      *
      * @param width The width of the marker gridlines.
      */
    public void setLineWidth( int width ) {
        // Negative widths are logged and ignored; zero is accepted.
        if( width < 0 ) {
            m_graph.getErrorHandler().log("invalid line width", getClass().getName(), "setLineWidth (int width)");
        }
        else {
            ((Perspective)m_pfj).setLineWidth( m_identObj, width );
        }
    }

    // **** XML ****
    protected void setXML( ObjectNode node ){
        PropertyNode pNode = node.getProperty( "lineColor" );
        // The color is read as a hex string and converted to an int RGB value.
        if( pNode != null ) setLineColor( new Color( BaseGraphComponent.hexStringToInt( pNode.getValueAsString() ) ) );

        pNode = node.getProperty( "lineWidth" );
        if( pNode != null ) setLineWidth( pNode.getValueAsInteger() );
    }

    protected ObjectNode getXML( boolean allProperties ) {
        ObjectNode node = new ObjectNode("Y3DMarkerGrid");
        boolean nodeExists = false;

        // The color counts as changed only if its hex string differs from the default string.
        if( allProperties || !(BaseGraphComponent.toHexString( getLineColor().getRGB() )).equals(lineColor)) {
            node.addProperty("lineColor", BaseGraphComponent.toHexString( getLineColor().getRGB() ) );
            nodeExists = true;
        }
        if( allProperties || lineWidth != getLineWidth() ) {
            node.addProperty("lineWidth", getLineWidth() );
            nodeExists = true;
        }

        // Returns null when no property needs writing.
        if( nodeExists == true )
            return node;

        return null;
    }
}
