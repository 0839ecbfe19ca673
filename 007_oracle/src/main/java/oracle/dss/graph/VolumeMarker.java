package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.UIFillColor;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

/**
 * This class represents the volume marker of a stock graph.
 */
public class VolumeMarker extends BaseDataComponent implements UIFillColor
{

/*==================== Constructors ====================*/

  /**
   * VolumeMarker Constructor.
   */
  public VolumeMarker(Graph g, IdentObj o) {
    super(g, o);
  }

/*==================== Public Methods ====================*/

  /**
   * Returns the fill color.
   * @return The fill color is returned to the application.
   */
  public Color getFillColor() 
  { 
      // The colour belongs to the perspective's stock volume riser; m_pfj must implement both
      // Perspective and PerspectiveBase for these casts.
      return ((Perspective)m_pfj).getFillColor(((PerspectiveBase)m_pfj).getStockVolumeRiser())  ;

  } 

  /**
   * Specifies the fill color.
   * @param newColor The fill color to set to.
   */
  public void setFillColor(Color newColor) 
  { 
      // A null colour is logged and ignored, leaving the current fill unchanged.
      if (newColor == null) 
           m_graph.getErrorHandler().log("invalid Color value", getClass().toString(),
		                                                     "setFillColor( Color newColor)");
      else   ((Perspective)m_pfj).setFillColor(((PerspectiveBase)m_pfj).getStockVolumeRiser(), newColor) ;
  }
               

/*==================== Protected Methods ====================*/

  protected void setXML(ObjectNode node) {

    PropertyNode pNode;

    pNode = node.getProperty("fillColor");
    // The property holds a hex string, which is turned into an int RGB value before the Color is
    // built.
    if (pNode != null)
      setFillColor(new Color(BaseGraphComponent.hexStringToInt(pNode.getValueAsString())));


  }

  protected ObjectNode getXML(boolean allProperties) {

    ObjectNode node = new ObjectNode("VolumeMarker");

    boolean nodeExists = false;

    // Written only when all properties are requested or the live RGB differs from the stored
    // default.
    if (allProperties || fillColor != getFillColor().getRGB()) {
      node.addProperty("fillColor", BaseGraphComponent.toHexString(getFillColor().getRGB()));
      nodeExists = true;
    }

    // Returns null when nothing differs, so callers must check before attaching it.
    return nodeExists ? node : null;

  }

/*==================== Protected Members ====================*/

  protected int fillColor = GraphDefaultValues.getVolumeMarkerFillColor();

}
