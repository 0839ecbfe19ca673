package oracle.dss.graph.gui;

import java.awt.Color;

import oracle.dss.dataView.UIParetoLine;
import oracle.dss.graph.GraphDefaultValues;

/**
 * Pareto line color, width and marker shape, each with a changed flag that its setter raises. The
 * constructor loads its defaults without raising any flag.
 */
public class UIParetoLineAdapter implements UIParetoLine {

  public UIParetoLineAdapter() {
    // new Color(int) treats the default as packed RGB and makes it opaque.
    m_color = new Color(GraphDefaultValues.getParetoLineColor());
    m_width = GraphDefaultValues.getParetoLineWidth();
    m_markerShape = GraphDefaultValues.getParetoMarkerShape();
  }
  
	/**
 	 * {@inheritDoc}
	 */
  public void setColor(Color color) {
    // The value is stored before the flag is raised. setColorChanged only sets the flag, so this
    // order has no effect.
    m_color = color;
    setColorChanged(true);
  }
	
	/**
 	 * {@inheritDoc}
	 */
  public Color getColor() {
    return m_color;
  }
	
	/**
 	 * Sets whether the line color has changed.
   *
   * @param colorCh request to set whether the line color has changed.
	 */
  public void setColorChanged(boolean colorCh) {
    m_colorCh = colorCh;
  }
	
	/**
 	 * Whether the line color has changed.
   *
   * @return true if the line color has changed.
	 */
  public boolean isColorChanged() {
    return m_colorCh;
  }
	
	/**
 	 * {@inheritDoc}
 	 */
  public void setWidth(int width) {
    m_width = width;
    setWidthChanged(true);
  }
	
  /**
   * Gets the line width (in pixels)
   *
   * @return the width of the line
	 */
  public int getWidth() {
    return m_width;
  }
	
  /**
   * Sets the flag that says the line width has changed.
   *
   * @param widthCh sets the flag that says the line width has changed.
	 */
  public void setWidthChanged(boolean widthCh) {
    m_widthCh = widthCh;
  }
	
	/**
 	 * Whether the line width has changed.
   *
   * @return true if the line width has changed.
	 */
  public boolean isWidthChanged() {
    return m_widthCh;
  }
	
	/**
 	 * {@inheritDoc}
 	 */
  public void setMarkerShape(int shape) {
    m_markerShape = shape;
    setMarkerShapeChanged(true);
  }
	
	/**
 	 * Gets the marker shape for this marker in the pareto line.
   *
   * @return the marker shape for this marker in the pareto line
	 */
  public int getMarkerShape() {
    return m_markerShape;
  }
	
	/**
 	 * Sets whether the marker shape has changed.
   *
   * @param msCh request to set whether the marker shape has changed.
	 */
  public void setMarkerShapeChanged(boolean msCh) {
    m_msCh = msCh;
  }
	
	/**
 	 * Whether the marker shape has changed.
   *
   * @return true if the marker shape has changed.
	 */
  public boolean isMarkerShapeChanged() {
    return m_msCh;
  }
  
  
  private Color m_color;
  private int m_width;
  private int m_markerShape;
  
  private boolean m_colorCh = false;
  private boolean m_widthCh = false;
  private boolean m_msCh = false;

}
