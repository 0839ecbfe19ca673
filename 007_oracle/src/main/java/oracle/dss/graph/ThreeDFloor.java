package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;

/**
 *The floor in a 3D graph.
 * Multipanel charts that implement 3D panels treat them as one panel
 * maintained by the first panel.
 */
public class ThreeDFloor extends Base3DPanel implements UIBase3DPanel {

	// Graphics colors and flags
	protected int borderColor = 0xff000000;
	/**
	 * The constructor overwrites these with defaults, which become the baseline for getXML.
	 */
	protected boolean borderTransparent = false;
	protected boolean fillTransparent;
	protected boolean sharePanelProperty;
	/**
	 * Unlike borderColor, the fill default is kept as a hex string, so getXML compares strings.
	 */
	protected String fillColor;
	protected SFX m_sfx;

	/**
	 * Constructs the 3D floor.
	 * @param graph  The graph containing this 3D floor.
	 */
	public ThreeDFloor( Graph graph ) {
		super( graph );
		fillColor = GraphDefaultValues.get3DFloorFillColor();
		// Only the fill color is pushed to the perspective here; the other defaults are only
		// stored.
		setFillColor(new Color(BaseGraphComponent.hexStringToInt(fillColor)));
		fillTransparent = GraphDefaultValues.is3DFloorFillTransparent();
		sharePanelProperty = GraphDefaultValues.isSharePanelProperties();
		borderColor = GraphDefaultValues.get3DFloorBorderColor();
		borderTransparent = GraphDefaultValues.get3DFloorBorderTransparent();
	}

	/**
	 * Returns the special effects attributes of the floor.
	 * @return SFX	The special effects attributes.
	 */
	public SFX getSFX() {
		// lazy SFX object creation
		if ( m_sfx == null ) {
			// Created on first use. getXML always calls getSFX, so serializing creates the SFX
			// object.
			m_sfx = new SFX( m_graph, m_identObj );
		}
		return m_sfx;
	}

	//from UIGraphComponent
	/**
	 * Selects a specific graph component based on the index of the data series and the index of the data group, starting with index 0 as the first series and group.
	 * <p>If other components of this object have already been selected, the original selection is released.</p>
	  * <p>For example,
	 * <pre><code>graph.selectObject(0, 1)
	 * </code></pre>
	 * selects the series at data series 0 and of data group 1.
	 * @param i The index of the data series, starting with index 0 as the first series.
	 * @param j The index of the data group, starting with index 0 as the first category.
	 * @return true if the component is selected, false otherwise.
	 */
	public boolean selectObject( int i, int j ) {
		((Perspective)m_pfj).setSelection( m_identObj );
		// Both indices are ignored; the whole floor is selected.
		if ( m_identObj.equals( ((Perspective)m_pfj).getSelectionID() ) ) {
			return true;
		} else {
			return false;
		}
	}


	// from UIBase3DPanel
	/**
	 * Returns the color of the border of the floors in the specified graph object.
	 * @return java.awt.Color The color of the border.
	 */
	public Color getBorderColor() {
		return ((Perspective)m_pfj).getBorderColor( m_identObj );
	}
     /**
     * Sets the color of the border surrounding the floor in a 3D graph.
     * <p>This method can only be applied to the first panel when in multipanel mode.</p>
     * @param newColor   The new border color to be set.
     */
     public void setBorderColor( Color newColor ) {
		// Null is logged and ignored.
		if ( newColor == null ) {
			m_graph.getErrorHandler().log( "invalid Color value", this.getClass().toString(), "setBorderColor( Color newColor )" );
			return;
		}
		// When panels are treated as one, Base3DPanel applies the change instead of writing
		// m_identObj directly.
		if ( m_arePanelsTreatedAsOne ) {
			super.setBorderColor( newColor );
			return;
		} else {
			((Perspective)m_pfj).setBorderColor( m_identObj, newColor );
		}
	}

     /**
      * Indicates if the border of the floors of the specified graph object should be drawn transparently.
      * @return true if the border of floors should be drawn transparently, false otherwise.
      */
     public boolean isBorderTransparent() {
		return ((Perspective)m_pfj).getTransparentBorderColor( m_identObj );
	}

    /**
	 * Specifies if the border of the floors of the specified graph object should be drawn transparently.
	 * @param yesNo  true if the border of floors should be drawn transparently, false otherwise.
 	 * <p>This method can only be applied to the first panel when in multipanel mode.</p>
	 */
     public void setBorderTransparent( boolean yesNo ) {
		if ( m_arePanelsTreatedAsOne ) {
			super.setBorderTransparent( yesNo );
			return;
		} else {
			((Perspective)m_pfj).setTransparentBorderColor( m_identObj, yesNo );
		}
	}

   /**
    * Returns the color of the bottom floor of the first panel in the specified graph object. If multiple panels have been created, the bottom floors will have the same color once the graph is refreshed.
     * @return java.awt.Color   The fill color of the floor.
	 */
     public Color getFillColor() {
		return ((Perspective)m_pfj).getFillColor( m_identObj );
	}
   /**
    * Sets the fill color for the bottom floor of the first panel in the specified graph object. If multiple panels exist, the bottom floors should have the same color once the graph is refreshed.
   	 * <ul><li><b>NOTE:</b> This method can only be applied to the first panel when in multipanel mode.</li></ul>
	  * @param newColor The new fill color.
	 */
     public void setFillColor( Color newColor ) {
		if ( newColor == null ) {
			m_graph.getErrorHandler().log( "invalid Color value", this.getClass().toString(), "setFillColor( Color newColor )" );
			return;
		}
		if ( m_arePanelsTreatedAsOne ) {
			super.setFillColor( newColor );
			return;
		} else {
			((Perspective)m_pfj).setFillColor( m_identObj, newColor );
		}
	}

    /**
     * Indicates if the bottom floor of the first panel in the specified graph object will be drawn transparently.
     * @return true if the specified panel should be drawn transparently; otherwise false.
	 */
     public boolean isFillTransparent() {
		return ((Perspective)m_pfj).getTransparentFillColor( m_identObj );
	}

   /**
    * Sets the fill color transparency of the bottom floor of the first panel in the specified graph object. If multiple panels exist, the bottom floors will have the same transparency once the graph is refreshed.
    * <ul><li><b>NOTE:</b> This method can only be applied to the first panel when in multipanel mode.</li></ul>
    * @param yesNo true if bottom floor is to be transparent; otherwise false.
	 */
     public void setFillTransparent( boolean yesNo ) {
		// There is no return here, unlike the other setters; the else branch keeps the behavior
		// the same.
		if ( m_arePanelsTreatedAsOne ) {
			super.setFillTransparent( yesNo );
			
		} else {
			((Perspective)m_pfj).setTransparentFillColor( m_identObj, yesNo );
		}
	}

	protected void setXML( ObjectNode node ) {
		ContainerNode cNode;
		PropertyNode pNode;
		//setSFXXML
		cNode = node.getContainer("SFX");
		if(cNode != null)
			getSFX().setXML(cNode);
		pNode = node.getProperty("fillColor");
		if(pNode != null)
			setFillColor(new Color(BaseGraphComponent.hexStringToInt(pNode.getValueAsString())));
		pNode = node.getProperty("borderColor");
		if(pNode != null)
			setBorderColor(new Color(BaseGraphComponent.hexStringToInt(pNode.getValueAsString())));
		pNode = node.getProperty("borderTransparent");
		if(pNode != null)
			setBorderTransparent(pNode.getValueAsBoolean());
		pNode = node.getProperty("fillTransparent");
		if(pNode != null)
        	setFillTransparent(pNode.getValueAsBoolean());
	}

	protected ObjectNode getXML(boolean all) {
		ObjectNode node = new ObjectNode("ThreeDFloor");
		boolean nodeExists = false;
		ContainerNode cNode;

		// The comparison is on strings, so a default hex string formatted differently from
		// toHexString output is always written.
		if(all || !BaseGraphComponent.toHexString(getFillColor().getRGB()).equals(fillColor)) {
			node.addProperty("fillColor", BaseGraphComponent.toHexString(getFillColor().getRGB()));
			nodeExists = true;
		}
		if(all || borderColor != getBorderColor().getRGB()) {
			node.addProperty("borderColor", BaseGraphComponent.toHexString(getBorderColor().getRGB()));
			nodeExists = true;
		}
		if(all || borderTransparent != isBorderTransparent()) {
			node.addProperty("borderTransparent", isBorderTransparent());
			nodeExists = true;
		}
		if(all || fillTransparent != isFillTransparent()) {
			node.addProperty("fillTransparent", isFillTransparent());
			nodeExists = true;
		}
		// SFX decides for itself what differs. Null means nothing to add.
		cNode = getSFX().getXML(all);
		if(cNode != null) {
			node.addContainer(cNode);
			nodeExists = true;
		}
		// Null tells the caller to omit the ThreeDFloor element.
		if(nodeExists)
	    	return node;
	    return null;
	}
}
