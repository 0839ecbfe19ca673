package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;

/**
  * This class describes the line along the y2 axis
  * at zero (0).
  *
  * @see     Graph
  */
public class Y2ZeroLine extends BaseGraphComponent implements Line, Visible {
     /**
      * The color default is kept as a hex string; getXML compares the hex form of the live color
      * against it.
      */
     protected boolean   visible    = GraphDefaultValues.isY2ZeroLineVisible();
     protected String  lineColor  = GraphDefaultValues.getY2ZeroLineLineColor();
     protected int     lineWidth  = GraphDefaultValues.getY2ZeroLineLineWidth();

    /**
      * Constructor for the Y2ZeroLine class.
      * Y2ZeroLine describes the line drawn for zero (0) on the
      * y 2 axis.
      *
      * @param graph the parent graph for this line
      *
      */
    public Y2ZeroLine( Graph graph ) {
        super( graph );
        m_identObj = ((PerspectiveBase)m_pfj).getY2ZeroLine();
    }

    /**
      * Selects this object.
      *
      * @param series Series position (ignored)
      * @param group  Group position (ignored)
      *
      * @return true if this object can be selected
      *
      */
    public boolean selectObject( int series, int group ) {
        ((Perspective)m_pfj).setSelection( m_identObj );

        if( m_identObj.equals( ((Perspective)m_pfj).getSelectionID() ) )
            return true;

        return false;
    }

    /*
     ###################
          LINE
     ###################
     */

    /**
      * Gets the color of this line.
      *
      * @return the color of this line
      *
      */
    public Color getLineColor() {
        // The line color is held in the perspective as the border color of the zero-line object.
        return ((Perspective)m_pfj).getBorderColor( m_identObj );
    }

    /**
      * Sets the color of this line.
      *
      * @param newColor the color of this line
      *
      */
    public void setLineColor( Color newColor ) {
        // A null color is logged and ignored, so the current color stays.
        if(newColor == null) {
            m_graph.getErrorHandler().log("invalid Color value", getClass().toString(), "setLineColor( Color newColor )");
            return;
        }
        ((Perspective)m_pfj).setBorderColor( m_identObj, newColor );
    }

    /**
      * Returns the width of this line in pixels.
      *
      * @return the width of this line in pixels
      *
      */
     public int getLineWidth() {
        return ((Perspective)m_pfj).getLineWidth( m_identObj );
    }

    /**
      * Sets the width of this line in pixels.
      *
      * @param width the width of this line in pixels
      *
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

    /*
     ###################
        VISIBLE
     ###################
     */
    public boolean isVisible() {
        return ((PerspectiveBase)m_pfj).getDisplay( m_identObj );
    }

    public void setVisible(boolean visible) {
        ((PerspectiveBase)m_pfj).setDisplay( m_identObj, visible );
    }

    // **** XML ****
    protected void setXML( ObjectNode node ){
        PropertyNode pNode = node.getProperty( "lineColor" );
        // The XML carries the color as a hex string, turned into an int RGB value before use.
        if( pNode != null ) setLineColor( new Color( BaseGraphComponent.hexStringToInt( pNode.getValueAsString() ) ) );

        pNode = node.getProperty( "lineWidth" );
        if( pNode != null ) setLineWidth( pNode.getValueAsInteger() );

        pNode = node.getProperty( "visible" );
        if( pNode != null ) setVisible( pNode.getValueAsBoolean() );
    }

    protected ObjectNode getXML( boolean allProperties ) {
        ObjectNode node = new ObjectNode("Y2ZeroLine");
        boolean nodeExists = false;

        // The comparison is on strings, so the default must use the same format that toHexString
        // gives for getRGB, alpha bits included.
        if( allProperties || !(BaseGraphComponent.toHexString( getLineColor().getRGB() )).equals(lineColor)) {
            node.addProperty("lineColor", BaseGraphComponent.toHexString( getLineColor().getRGB() ) );
            nodeExists = true;
        }
        if( allProperties || lineWidth != getLineWidth() ) {
            node.addProperty("lineWidth", getLineWidth() );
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
