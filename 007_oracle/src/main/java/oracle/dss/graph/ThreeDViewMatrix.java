package oracle.dss.graph;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.PerspectiveBase;

/**
 * This class consists of a series of 3-dimensional graph presentation
 * parameters used for controlling the presentation of graphs in
 * 3-dimensional space.
 */
public class ThreeDViewMatrix
{

/*==================== Constructors ====================*/

  /**
   * Constructor for defaults
   */
  public ThreeDViewMatrix(Graph g, PFJ p) {
    // The live view settings are held by this PFJ, not by the fields below. Every getter and
    // setter casts it to PerspectiveBase, so it must be one or each call throws
    // ClassCastException.
    m_pfj = p;
    // Used only to reach the error handler when a setter rejects a value.
    m_graph = g;

    // These assignments replace the field initializers, so the fields end up holding
    // GraphDefaultValues' numbers. No setter ever changes them; getXML compares the live values
    // against them to decide what to write.
    focusFactor =
      GraphDefaultValues.get3DViewMatrixFocusFactor();
    isometricProjection =
      GraphDefaultValues.get3DViewMatrixIsometricProjection();
    lightSourceX =
      GraphDefaultValues.get3DViewMatrixLightSourceX();
    lightSourceY =
      GraphDefaultValues.get3DViewMatrixLightSourceY();
    lightSourceZ =
      GraphDefaultValues.get3DViewMatrixLightSourceZ();
    panX =
      GraphDefaultValues.get3DViewMatrixPanX();
    panY =
      GraphDefaultValues.get3DViewMatrixPanY();
    sizeX =
      GraphDefaultValues.get3DViewMatrixSizeX();
    sizeY =
      GraphDefaultValues.get3DViewMatrixSizeY();
    sizeZ =
      GraphDefaultValues.get3DViewMatrixSizeZ();
    squareRisers =
      GraphDefaultValues.get3DViewMatrixSquareRisers();
    translationX =
      GraphDefaultValues.get3DViewMatrixTranslationX();
    translationY =
      GraphDefaultValues.get3DViewMatrixTranslationY();
    translationZ =
      GraphDefaultValues.get3DViewMatrixTranslationZ();
    viewerX =
      GraphDefaultValues.get3DViewMatrixViewerX();
    viewerY =
      GraphDefaultValues.get3DViewMatrixViewerY();
    viewerZ =
      GraphDefaultValues.get3DViewMatrixViewerZ();
    wallThickX =
      GraphDefaultValues.get3DViewMatrixWallThickX();
    wallThickY =
      GraphDefaultValues.get3DViewMatrixWallThickY();
    wallThickZ =
      GraphDefaultValues.get3DViewMatrixWallThickZ();
    zoomFactor =
      GraphDefaultValues.get3DViewMatrixZoomFactor();
  }

/*==================== Public Methods ====================*/

  /**
   * Returns the focus factor for the graph (0% -100%).
   */
  public double getFocusFactor()
  { 
      // Reads straight from the perspective, so the result reflects the current setting rather
      // than the default kept in focusFactor.
      return ((PerspectiveBase)m_pfj).getCubeFocusFactor() ;
  } 

  /**
   * Sets the focus factor for the graph (0% -100%).
   * @param newValue the new focus factor.
   */
  public void setFocusFactor(double newValue) 
  { 
      // Accepts 0 to 100 inclusive: 0 and 100 pass, 100.5 does not. A rejected value is logged,
      // not thrown, so the previous setting stays and the caller gets no exception.
      if (newValue <0 || newValue > 100 ) 
          m_graph.getErrorHandler().log("invalid focus factor", getClass().getName(), 
	                                             "setFocusFactor(double newValue)");
      else 
            ((PerspectiveBase)m_pfj).setCubeFocusFactor(newValue)  ;
  } 

  /**
   * Returns the isometric projection for the graph.
   */
  public boolean isIsometricProjection() 
  { 
      // The boolean settings have no range check; their setters forward any value.
      return ((PerspectiveBase)m_pfj).getCubeIsometricProjection()  ;
  } 

  /**
   * Sets the isometric projection for the graph.
   * @param yesNo true for isometric projection, or false otherwise.
   */
  public void setIsometricProjection(boolean yesNo) 
  { 
      ((PerspectiveBase)m_pfj).setCubeIsometricProjection(yesNo)  ;
  } 

  /**
   * Returns the X coordinate of the light source.
   */
  public double getLightSourceX() 
  { 
      return ((PerspectiveBase)m_pfj).getCubeLightSourceX()  ;
  } 

  /**
   * Sets X coordinate of the Light Source.
   * @param newValue the x coordinate of the light source.
   */
  public void setLightSourceX(double newValue) 
  { 
      // Same inclusive 0 to 100 rule as the focus factor; an out-of-range value is logged and the
      // current light position is kept.
      if (newValue < 0 || newValue > 100) 
          m_graph.getErrorHandler().log("invalid Light SourceX", getClass().getName(),
		                                        "setLightSourceX(double newValue)");
      else {
              ((PerspectiveBase)m_pfj).setCubeLightSourceX(newValue)  ;
          }
  } 

  /**
   * Returns the Y coordinate of the light source.
   */
  public double getLightSourceY() 
  { 
      return ((PerspectiveBase)m_pfj).getCubeLightSourceY()  ;
  } 

  /**
   * Sets the Y coordinate of the light source.
   * @param newValue the y coordinate of the light source.
   */
  public void setLightSourceY(double newValue) 
  { 
      // Bounds match setLightSourceX; a rejected value leaves Y unchanged.
      if (newValue < 0 || newValue > 100) 
          m_graph.getErrorHandler().log("invalid light Source Y", getClass().getName(), 
	                                "setLightSourceY(double newValue)");
      else  ((PerspectiveBase)m_pfj).setCubeLightSourceY(newValue)  ;
  } 

  /**
   * Returns the Z coordinate of the light source.
   */
  public double getLightSourceZ() 
  { 
      return ((PerspectiveBase)m_pfj).getCubeLightSourceZ()  ;
  } 

  /**
   * Sets the Z coordinate of the light source.
   * @param newValue the z coordinate of the light source.
   */
  public void setLightSourceZ(double newValue) 
  { 
      // Bounds match the other light coordinates; a rejected value leaves Z unchanged.
      if (newValue < 0 || newValue > 100) 
          m_graph.getErrorHandler().log("invalid light Source", getClass().getName(),
	                             "setLightSourceZ(double newValue)");
      else ((PerspectiveBase)m_pfj).setCubeLightSourceZ(newValue)  ;
  } 

  /**
   * Returns the panning on the x-coordinate.
   */
  public double getPanX() 
  { 
      return ((PerspectiveBase)m_pfj).getCubePanX()  ;
  } 

  /**
   * Sets the panning on the x-coordinate.
   * @param newValue the panning on the x coordinate.
   */
  public void setPanX(double newValue) 
  { 
      // Pan is bounded 0 to 100 like the other numeric settings; a rejected value leaves the pan
      // unchanged.
      if (newValue < 0 || newValue > 100 ) 
          m_graph.getErrorHandler().log("invalid pan value", getClass().getName(), "setPanX(double newValue)");
      else ((PerspectiveBase)m_pfj).setCubePanX(newValue) ;
      
  } 

  /**
   * Returns the panning on the y-coordinate.
   */
  public double getPanY() 
  { 
      return ((PerspectiveBase)m_pfj).getCubePanY()  ;
  } 
  
  /**
   * Sets the panning on the y-coordinate.
   * @param newValue the panning on the y coordinate.
   */
  public void setPanY(double newValue) 
  { 
       // Same bounds and logging as setPanX.
       if (newValue < 0 || newValue > 100 ) 
          m_graph.getErrorHandler().log("invalid pan value", getClass().getName(), "setPanY(double newValue)");
       else ((PerspectiveBase)m_pfj).setCubePanY(newValue)  ;
  } 

  /**
   * Returns the value of x size.
   */
  public double getSizeX() 
  { 
      return ((PerspectiveBase)m_pfj).getCubeSizeX()  ;
  } 

  /**
   * Sets the value of x size.
   * @param newValue the x size.
   */
  public void setSizeX(double newValue) 
  { 
      // A size of 0 is inside the accepted range and is forwarded as is.
      if (newValue <0 || newValue >100)
          m_graph.getErrorHandler().log("invalid size",  getClass().getName(), "setSizeX(double newValue)");
      else ((PerspectiveBase)m_pfj).setCubeSizeX(newValue) ;
  } 

  /**
   * Returns the value of y size.
   */
  public double getSizeY() 
  { 
      return ((PerspectiveBase)m_pfj).getCubeSizeY()  ;
  } 

  /**
   * Sets the value of y size.
   * @param newValue the y size.
   */
  public void setSizeY(double newValue) 
  { 
      if (newValue <0 || newValue >100)
          m_graph.getErrorHandler().log("invalid size",  getClass().getName(), "setSizeY(double newValue)");
      else ((PerspectiveBase)m_pfj).setCubeSizeY(newValue) ;
  } 

  /**
   * Returns the value of z size.
   */
  public double getSizeZ() 
  { 
      return ((PerspectiveBase)m_pfj).getCubeSizeZ()  ;
  } 

  /**
  * Sets the value of z size.
   * @param newValue the z size.
   */
  public void setSizeZ(double newValue) 
  { 
      if (newValue <0 || newValue >100)
          m_graph.getErrorHandler().log("invalid size", getClass().getName(), "setSizeZ(double newValue)");
      else ((PerspectiveBase)m_pfj).setCubeSizeZ(newValue) ; 
  } 

    /**
     * Returns the square risers setting of the graph.
     */
  public boolean isSquareRisers() 
  { 
      return ((PerspectiveBase)m_pfj).getCubeSquareRisers()  ;
  } 

  /**
   * Sets the square risers of the graph.
   * @param yesNo true if square risers is to be used, or false.
   */
  public void setSquareRisers(boolean yesNo) 
  { 
      ((PerspectiveBase)m_pfj).setCubeSquareRisers(yesNo)   ;
  } 

  /**
   * Returns the translation on x coordinate.
   */
  public double getTranslationX() 
  { 
      return ((PerspectiveBase)m_pfj).getCubeTranslationX()  ;
  } 

  /**
   * Sets the translation on x coordinate.
   * @param newValue the translation on x coordinate.
   */
  public void setTranslationX(double newValue) 
  { 
      // Translation uses the same inclusive 0 to 100 range; values outside it are logged and
      // dropped.
      if (newValue < 0 || newValue >100)
          m_graph.getErrorHandler().log("invalid translation", getClass().getName(), "setTranslationX(double newValue)");
      else  ((PerspectiveBase)m_pfj).setCubeTranslationX(newValue)  ;
  } 

  /**
   * Returns the translation on y coordinate.
   */
  public double getTranslationY() 
  { 
      return ((PerspectiveBase)m_pfj).getCubeTranslationY()  ;
  } 

  /**
   * Sets the translation on y coordinate.
   * @param newValue the translation on y coordinate.
   */
  public void setTranslationY(double newValue) 
  { 
      if (newValue <0 || newValue >100 )
          m_graph.getErrorHandler().log("invalid translation", getClass().getName(), "setTranslationY(double newValue)");
      else ((PerspectiveBase)m_pfj).setCubeTranslationY(newValue) ;
  } 

  /**
   * Returns the translation on z coordinate.
   */
  public double getTranslationZ() 
  { 
      return ((PerspectiveBase)m_pfj).getCubeTranslationZ()  ;
  } 

  /**
   * Sets the translation on z coordinate.
   * @param newValue the translation on z coordinate.
   */
  public void setTranslationZ(double newValue) 
  { 
      if (newValue < 0 || newValue > 100 )  
          m_graph.getErrorHandler().log("invalid translation", getClass().getName(), "setTranslationZ(double newValue)");
      else ((PerspectiveBase)m_pfj).setCubeTranslationZ(newValue) ;
  } 

  /**
   * Returns the X coordinate of the viewer.
   */
  public double getViewerX() 
  { 
      return ((PerspectiveBase)m_pfj).getCubeViewerX() ;
  } 

  /**
   * Sets the X coordinate of the viewer.
   * @param newValue the new X coordinate.
   */
  public void setViewerX(double newValue) 
  { 
      // Viewer coordinates follow the same 0 to 100 rule; a rejected value keeps the previous
      // viewer position.
      if (newValue < 0 || newValue > 100) 
          m_graph.getErrorHandler().log("invalid ViewerX", getClass().getName(), "setViewerX(double newValue)");
      else ((PerspectiveBase)m_pfj).setCubeViewerX(newValue) ;
  } 

  /**
   * Returns the Y coordinate of the viewer.
   */
  public double getViewerY() 
  { 
      return ((PerspectiveBase)m_pfj).getCubeViewerY()  ;
  } 

  /**
   * Sets the Y coordinate of the viewer.
   * @param newValue the new Y coordinate.
   */
  public void setViewerY(double newValue) 
  { 
      if (newValue < 0 || newValue > 100 )
          m_graph.getErrorHandler().log("invalid ViewerY", getClass().getName(), "setViewerY(double newValue)");
      else ((PerspectiveBase)m_pfj).setCubeViewerY(newValue)  ;
  } 

  /**
   * Returns the z coordinate of the viewer
   */
  public double getViewerZ() 
  { 
      return ((PerspectiveBase)m_pfj).getCubeViewerZ()  ;
  } 

  /**
   * Sets the z coordinate of the viewer
   * @param newValue the new z coordinate.
   */
  public void setViewerZ(double newValue) 
  { 
      if (newValue < 0 || newValue > 100 ) 
          m_graph.getErrorHandler().log("invalid ViewerZ", getClass().getName(), "setViewerZ(double newValue)");
      else  ((PerspectiveBase)m_pfj).setCubeViewerZ(newValue) ;
  } 

    /**
     * Returns the thickness of the wall on the x-axis.
     */
  public double getWallThickX() 
  { 
      return ((PerspectiveBase)m_pfj).getCubeWallThickX()   ;
  } 

  /**
   * Sets the thickness of the wall on the x-axis.
   * @param newValue the thickness of the wall on the x-axis.
   */
  public void setWallThickX(double newValue) 
  { 
      // A thickness of 0 is accepted; only values below 0 or above 100 are logged and dropped.
      if (newValue < 0 || newValue > 100)
          m_graph.getErrorHandler().log("invalid wall thickness", getClass().getName(), 
                                                                "setWallThickX(double newValue)");
      else ((PerspectiveBase)m_pfj).setCubeWallThickX(newValue)  ;
  } 

  /**
   * Returns the thickness of the wall on the Y axis.
   */
  public double getWallThickY() 
  { 
      return ((PerspectiveBase)m_pfj).getCubeWallThickY()   ;
  } 

  /**
   * Sets the thickness of the wall on the Y axis.
   * @param newValue the new thickness of the wall on the Y axis.
   */
  public void setWallThickY(double newValue) 
  { 
      if (newValue < 0 || newValue > 100) 
          m_graph.getErrorHandler().log("invalid wall thickness", getClass().getName(), 
	                                                "setWallThickY(double newValue)");
      else  ((PerspectiveBase)m_pfj).setCubeWallThickY(newValue) ;
  } 

  /**
   * Returns the thickness of the wall on the Z-axis.
   */
  public double getWallThickZ() 
  { 
      return ((PerspectiveBase)m_pfj).getCubeWallThickZ()   ;
  } 

  /**
   * Sets the thickness of the wall on the Z-axis.
   * @param newValue the new thickness of the wall.
   */
  public void setWallThickZ(double newValue) 
  { 
      if (newValue < 0 || newValue > 100) 
          m_graph.getErrorHandler().log("invalid wall thickness", getClass().getName(),
	                                             "setWallThickZ(double newValue)");
      else ((PerspectiveBase)m_pfj).setCubeWallThickZ(newValue)  ;
  } 

  /**
   * Returns the zoom factor for the graph.
   */
  public double getZoomFactor() 
  { 
      return ((PerspectiveBase)m_pfj).getCubeZoomFactor()  ;
  } 

  /**
   * Sets the zoom factor for the graph.
   * @param newValue the new zoom factor.
   */
  public void setZoomFactor(double newValue) 
  { 
      // Same inclusive 0 to 100 rule; a rejected zoom is logged and the current zoom kept.
      if (newValue < 0 || newValue > 100) 
          m_graph.getErrorHandler().log("invalid zoom factor", getClass().getName(),
	                                                              "setZoomFactor(double newValue)");
      else ((PerspectiveBase)m_pfj).setCubeZoomFactor(newValue)  ;
  } 
      

/*==================== Protected Methods ====================*/

  protected void setXML(ObjectNode node) {

    PropertyNode pNode;

    // Each property is optional; when it is absent, the current perspective value is left alone.
    // Values go through the public setters, so an out-of-range number read from XML is logged and
    // skipped instead of applied.
    pNode = node.getProperty("focusFactor");
    if (pNode != null)
      setFocusFactor(pNode.getValueAsDouble());

    // Booleans are read with getValueAsBoolean and bypass any range check.
    pNode = node.getProperty("isometricProjection");
    if (pNode != null)
      setIsometricProjection(pNode.getValueAsBoolean());

    pNode = node.getProperty("lightSourceX");
    if (pNode != null)
      setLightSourceX(pNode.getValueAsDouble());

    pNode = node.getProperty("lightSourceY");
    if (pNode != null)
      setLightSourceY(pNode.getValueAsDouble());

    pNode = node.getProperty("lightSourceZ");
    if (pNode != null)
      setLightSourceZ(pNode.getValueAsDouble());

    pNode = node.getProperty("panX");
    if (pNode != null)
      setPanX(pNode.getValueAsDouble());

    pNode = node.getProperty("panY");
    if (pNode != null)
      setPanY(pNode.getValueAsDouble());

    pNode = node.getProperty("sizeX");
    if (pNode != null)
      setSizeX(pNode.getValueAsDouble());

    pNode = node.getProperty("sizeY");
    if (pNode != null)
      setSizeY(pNode.getValueAsDouble());

    pNode = node.getProperty("sizeZ");
    if (pNode != null)
      setSizeZ(pNode.getValueAsDouble());

    pNode = node.getProperty("squareRisers");
    if (pNode != null)
      setSquareRisers(pNode.getValueAsBoolean());

    pNode = node.getProperty("translationX");
    if (pNode != null)
      setTranslationX(pNode.getValueAsDouble());

    pNode = node.getProperty("translationY");
    if (pNode != null)
      setTranslationY(pNode.getValueAsDouble());

    pNode = node.getProperty("translationZ");
    if (pNode != null)
      setTranslationZ(pNode.getValueAsDouble());

    pNode = node.getProperty("viewerX");
    if (pNode != null)
      setViewerX(pNode.getValueAsDouble());

    pNode = node.getProperty("viewerY");
    if (pNode != null)
      setViewerY(pNode.getValueAsDouble());

    pNode = node.getProperty("viewerZ");
    if (pNode != null)
      setViewerZ(pNode.getValueAsDouble());

    pNode = node.getProperty("wallThickX");
    if (pNode != null)
      setWallThickX(pNode.getValueAsDouble());

    pNode = node.getProperty("wallThickY");
    if (pNode != null)
      setWallThickY(pNode.getValueAsDouble());

    pNode = node.getProperty("wallThickZ");
    if (pNode != null)
      setWallThickZ(pNode.getValueAsDouble());

    pNode = node.getProperty("zoomFactor");
    if (pNode != null)
      setZoomFactor(pNode.getValueAsDouble());

  }

  /**
   * With allProperties false, only settings whose live value differs from the default in the
   * matching field are written. A view left entirely at its defaults therefore produces no node.
   */
  protected ObjectNode getXML(boolean allProperties) {

    ObjectNode node = new ObjectNode("ThreeDViewMatrix");

    boolean nodeExists = false;

    // The test is exact double equality. A value set back to precisely the default is omitted,
    // while one off only by rounding, such as 39.30001 against a default of 39.3, is written.
    if (allProperties || focusFactor != getFocusFactor()) {
      node.addProperty("focusFactor", getFocusFactor());
      nodeExists = true;
    }

    if (allProperties || isometricProjection != isIsometricProjection()) {
      node.addProperty("isometricProjection", isIsometricProjection());
      nodeExists = true;
    }

    if (allProperties || lightSourceX != getLightSourceX()) {
      node.addProperty("lightSourceX", getLightSourceX());
      nodeExists = true;
    }

    if (allProperties || lightSourceY != getLightSourceY()) {
      node.addProperty("lightSourceY", getLightSourceY());
      nodeExists = true;
    }

    if (allProperties || lightSourceZ != getLightSourceZ()) {
      node.addProperty("lightSourceZ", getLightSourceZ());
      nodeExists = true;
    }

    if (allProperties || panX != getPanX()) {
      node.addProperty("panX", getPanX());
      nodeExists = true;
    }

    if (allProperties || panY != getPanY()) {
      node.addProperty("panY", getPanY());
      nodeExists = true;
    }

    if (allProperties || sizeX != getSizeX()) {
      node.addProperty("sizeX", getSizeX());
      nodeExists = true;
    }

    if (allProperties || sizeY != getSizeY()) {
      node.addProperty("sizeY", getSizeY());
      nodeExists = true;
    }

    if (allProperties || sizeZ != getSizeZ()) {
      node.addProperty("sizeZ", getSizeZ());
      nodeExists = true;
    }

    if (allProperties || squareRisers != isSquareRisers()) {
      node.addProperty("squareRisers", isSquareRisers());
      nodeExists = true;
    }

    if (allProperties || translationX != getTranslationX()) {
      node.addProperty("translationX", getTranslationX());
      nodeExists = true;
    }

    if (allProperties || translationY != getTranslationY()) {
      node.addProperty("translationY", getTranslationY());
      nodeExists = true;
    }

    if (allProperties || translationZ != getTranslationZ()) {
      node.addProperty("translationZ", getTranslationZ());
      nodeExists = true;
    }

    if (allProperties || viewerX != getViewerX()) {
      node.addProperty("viewerX", getViewerX());
      nodeExists = true;
    }

    if (allProperties || viewerY != getViewerY()) {
      node.addProperty("viewerY", getViewerY());
      nodeExists = true;
    }

    if (allProperties || viewerZ != getViewerZ()) {
      node.addProperty("viewerZ", getViewerZ());
      nodeExists = true;
    }

    if (allProperties || wallThickX != getWallThickX()) {
      node.addProperty("wallThickX", getWallThickX());
      nodeExists = true;
    }

    if (allProperties || wallThickY != getWallThickY()) {
      node.addProperty("wallThickY", getWallThickY());
      nodeExists = true;
    }

    if (allProperties || wallThickZ != getWallThickZ()) {
      node.addProperty("wallThickZ", getWallThickZ());
      nodeExists = true;
    }

    if (allProperties || zoomFactor != getZoomFactor()) {
      node.addProperty("zoomFactor", getZoomFactor());
      nodeExists = true;
    }

    // Returns null, not an empty node, when no property was added, so callers must check before
    // attaching the result.
    return nodeExists ? node : null;

  }

/*==================== Protected Members ====================*/

  protected double         focusFactor = 50;
  /**
   * The constructor always reassigns these fields from GraphDefaultValues, so the literals here
   * are replaced before getXML compares against them.
   */
  protected boolean        isometricProjection = false;
  protected double         lightSourceX = 0;
  protected double         lightSourceY = 40;
  protected double         lightSourceZ = 100;
  protected double         panX = 39.3;
  protected double         panY = 60.7;
  protected double         sizeX = 30;
  protected double         sizeY = 25;
  protected double         sizeZ = 30;
  protected boolean        squareRisers = true;
  protected double         translationX = 65;
  protected double         translationY = 42.5;
  protected double         translationZ = 50;
  protected double         viewerX = 50;
  protected double         viewerY = 49;
  protected double         viewerZ = 36.8;
  protected double         wallThickX = 20;
  protected double         wallThickY = 20;
  protected double         wallThickZ = 20;
  protected double         zoomFactor = 50;

  protected PFJ m_pfj;
    private  Graph m_graph ;
}
