/*
 * Wraps one frame element of the graph, given by the identifier passed to the constructor, and
 * exposes its border, fill and rectangle through the perspective object. Null colors, and
 * rectangles narrower or shorter than 100, are logged through the graph's error handler and change
 * nothing. Rectangle y values are shifted by the height on the way in and out.
 */
package oracle.dss.graph;

import java.awt.Color;
import java.awt.Rectangle;

import tdg.Perspective;
import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

/**
**  BaseFrame contains common dialog frame
**  component stuff
*/
public abstract class BaseFrame extends BaseGraphComponent implements Border, Fill, Rect {
  protected SFX m_sfx;

  public BaseFrame(Graph graph, IdentObj identObj) {
    super(graph);
    m_identObj = identObj;
  }

  public SFX getSFX(){
    // The SFX wrapper is created on first request and reused afterwards.
    if ( m_sfx == null )
      m_sfx = new SFX(m_graph, m_identObj);
    return m_sfx;
  }

  public boolean selectObject( int serID, int grID ){
    ((Perspective)m_pfj).setSelection(m_identObj);
    if ( m_identObj.equals( ((Perspective)m_pfj).getSelectionID() ))
      return true;
    return false;
  }

  public Color getBorderColor(){
    return ((Perspective)m_pfj).getBorderColor(m_identObj);
  }

  public void setBorderColor(Color newColor){
    if ( newColor == null ){
      m_graph.getErrorHandler().log("invalid Color value", getClass().toString(), "setBorderColor( Color newColor)");
    } else{
      ((Perspective)m_pfj).setBorderColor(m_identObj, newColor);
    }
  }

  public boolean isBorderTransparent() {
    return ((Perspective)m_pfj).getTransparentBorderColor(m_identObj);
  }

  public void setBorderTransparent(boolean yesNo) {
    ((Perspective)m_pfj).setTransparentBorderColor(m_identObj, yesNo);
  }

  public Color getFillColor(){
    return ((Perspective)m_pfj).getFillColor(m_identObj);
  }

  public void setFillColor( Color newColor ){
    if ( newColor == null ){
      m_graph.getErrorHandler().log("invalid Color value", getClass().toString(), "setFillColor( Color newColor)");
    } else {
      ((Perspective)m_pfj).setFillColor(m_identObj, newColor);

      // The fill color also goes to the other of the frame and pie frame: to the pie frame when
      // this is the frame, otherwise to the frame.
      if ( m_identObj.equals(((PerspectiveBase)m_pfj).getFrame()) )
        ((Perspective)m_pfj).setFillColor(((PerspectiveBase)m_pfj).getPieFrame(), newColor);
      else
        ((Perspective)m_pfj).setFillColor(((PerspectiveBase)m_pfj).getFrame(), newColor);
    }
  }

  public boolean isFillTransparent(){
    return ((Perspective)m_pfj).getTransparentFillColor(m_identObj);
  }

  public void setFillTransparent(boolean yesNo){
    ((Perspective)m_pfj).setTransparentFillColor(m_identObj, yesNo);
  }

  public Rectangle getRect(){
    // The shift below is applied to a new Rectangle, not to the one the perspective returned.
    Rectangle rect = new Rectangle( ((PerspectiveBase)m_pfj).getRect(m_identObj) );
    // Example: a perspective rect with y -500 and height 300 is returned with y -200.
    rect.y += rect.height;  // was negative in perspective land

    return rect;
  }

  public void setRect( Rectangle loc ){
    // Each undersized dimension is logged separately and the rectangle is not applied.
    if ( loc.width < 100 || loc.height < 100 ) {
      if ( loc.width < 100 )
        m_graph.getErrorHandler().log( "Rectangle width too small", getClass().getName(), "setRect" );
      if ( loc.height < 100 )
        m_graph.getErrorHandler().log( "Rectangle height too small", getClass().getName(), "setRect" );
    } else {
      // This changes the caller's Rectangle; y 200 with height 300 becomes -100, which getRect
      // maps back to 200.
      loc.y -= loc.height; // needs to be negative in perspective land
      ((PerspectiveBase)m_pfj).setRect(m_identObj, loc);
      // An explicit rectangle switches off automatic frame sizing.
      m_graph.setFrameSizeAutomatic(false);
    }
  }
}
