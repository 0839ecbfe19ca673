/*
 * Presents a 3D graph's cube floor, left wall and right wall as one component with a border and a
 * fill. The constructor looks up the three face identifiers on the perspective object. Each border
 * and fill setter writes the same value to all three faces. Each border and fill getter reads only
 * the floor, so it speaks for all three faces only while these setters keep them in step. A null
 * color is logged through the graph's error handler and changes no face.
 */
package oracle.dss.graph;

import java.awt.Color;

import tdg.Perspective;
import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

public abstract class Base3DPanel extends BaseGraphComponent implements Border, Fill{
  protected IdentObj m_identObj2;
  protected IdentObj m_identObj3;
  protected boolean m_arePanelsTreatedAsOne;

  public Base3DPanel(Graph graph){
    super(graph);

    // The floor goes into the inherited identifier, which is the one every border and fill getter
    // reads.
    m_identObj = ((PerspectiveBase)m_pfj).getCubeFloor();
    m_identObj2 = ((PerspectiveBase)m_pfj).getCubeLeftWall();
    m_identObj3 = ((PerspectiveBase)m_pfj).getCubeRightWall();

    // Sharing starts switched on; here the flag is only stored and returned, and it does not
    // change how the setters write the three faces.
    m_arePanelsTreatedAsOne = true;
  }

  public Color getBorderColor(){
    return ((Perspective)m_pfj).getBorderColor(m_identObj);
  }

  public void setBorderColor(Color newColor){
    if ( newColor == null ){
      m_graph.getErrorHandler().log("invalid Color value", getClass().toString(), "setBorderColor( Color newColor)");
    } else{
      ((Perspective)m_pfj).setBorderColor(m_identObj, newColor);
      ((Perspective)m_pfj).setBorderColor(m_identObj2, newColor);
      ((Perspective)m_pfj).setBorderColor(m_identObj3, newColor);
    }
  }

  public boolean isBorderTransparent() {
    return ((Perspective)m_pfj).getTransparentBorderColor(m_identObj);
  }

  public void setBorderTransparent(boolean yesNo) {
    ((Perspective)m_pfj).setTransparentBorderColor(m_identObj, yesNo);
    ((Perspective)m_pfj).setTransparentBorderColor(m_identObj2, yesNo);
    ((Perspective)m_pfj).setTransparentBorderColor(m_identObj3, yesNo);
  }

  public Color getFillColor(){
    return ((Perspective)m_pfj).getFillColor(m_identObj);
  }

  public void setFillColor(Color newColor){
    if ( newColor == null ){
      m_graph.getErrorHandler().log("invalid Color value", getClass().toString(), "setFillColor( Color newColor)");
    } else{
      ((Perspective)m_pfj).setFillColor(m_identObj, newColor);
      ((Perspective)m_pfj).setFillColor(m_identObj2, newColor);
      ((Perspective)m_pfj).setFillColor(m_identObj3, newColor);
    }
  }

  public boolean isFillTransparent() {
    return ((Perspective)m_pfj).getTransparentFillColor(m_identObj);
  }

  public void setFillTransparent(boolean yesNo) {
    ((Perspective)m_pfj).setTransparentFillColor(m_identObj, yesNo);
    ((Perspective)m_pfj).setTransparentFillColor(m_identObj2, yesNo);
    ((Perspective)m_pfj).setTransparentFillColor(m_identObj3, yesNo);
  }

  public boolean isSharePanelProperties(){
    return m_arePanelsTreatedAsOne;
  }

  public void setSharePanelProperties(boolean yesNo){
    m_arePanelsTreatedAsOne = yesNo;
  }

}
