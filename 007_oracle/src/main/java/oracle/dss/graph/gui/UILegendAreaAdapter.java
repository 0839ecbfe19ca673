package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.Rectangle;

import oracle.dss.graph.GraphDefaultValues;
import oracle.dss.graph.UILegendArea;

/**
 * Legend area settings with one changed flag per attribute. The constructor loads its defaults
 * without raising any flag, so the flags mark only later assignments.
 */
public class UILegendAreaAdapter implements UILegendArea {

  /**
   * Constructs a new UILegendAreaAdapter using GraphDefaultValues for the
   * various attributes.
   */
  public UILegendAreaAdapter() {
    m_position = GraphDefaultValues.getLegendPosition();
    // new Color(int) reads the default as packed RGB and forces the color opaque, so any alpha
    // bits in the default are dropped.
    fillColor = new Color(GraphDefaultValues.getLegendFillColor());
    fillTransparent = GraphDefaultValues.isLegendFillTransparent();
    
    borderColor = new Color(GraphDefaultValues.getLegendBorderColor());
    borderTransparent = GraphDefaultValues.isLegendBorderTransparent();
    visible = GraphDefaultValues.isLegendVisible();
  }
  
  /**
   * Sets the position of the legend.
   *
   * @param _position the legend position.
   */
  public void setPosition(int _position) {
    setPositionChanged(true);
    m_position = _position;
  }

  /**
   * Gets the legend position.
   *
   * @return a value that indicates the legend position.
   */
  public int getPosition() {
    return m_position;
  }

  /**
   * Sets the flag that says the position of the legend has changed.
   *
   * @param changed true if the position has changed.
   */
  public void setPositionChanged(boolean changed) {
    m_positionChanged = changed;
  }

  /**
   * Whether the legend position has changed.
   */
  public boolean isPositionChanged() {
    return m_positionChanged;
  }

  /**
   * Gets the area that represents the bounding rectangle for the legend.
   * @return always null
   */
  public Rectangle getRect() {
    // No bounds are tracked here; callers must cope with null.
    return null;
  }

  /**
   * Gets the color of the legend's border.
   *
   * @return a Color that represents the color of the legend's border.
   */
  public Color getBorderColor() {
    return borderColor;
  }

  /**
   * Sets the color of the legend's border.
   *
   * @param newColor the new color of the border line.
   */
  public void setBorderColor(Color newColor) {
    setBorderColorChanged(true);
    borderColor = newColor;
  }

  /**
   * Whether the border color of the legend has changed.
   */
  public boolean isBorderColorChanged() {
    return m_borderColorChanged;
  }

  /**
   * Sets the flag that indicates whether the border color of the legend
   * has changed.
   *
   * @param changed the flag indicating whether the border color has changed.
   */
  public void setBorderColorChanged(boolean changed) {
    m_borderColorChanged = changed;
  }

  /**
   * Whether the border of the legend is transparent.
   *
   * @return true if the legend border is transparent (i.e. not visible).
   */
  public boolean isBorderTransparent() {
    return borderTransparent;
  }

  /**
   * Sets the legend border to be transparent or opaque.
   *
   * @param yesNo true if the border should be transparent (i.e. not visible).
   */
  public void setBorderTransparent(boolean yesNo) {
    setBorderTransparentChanged(true);
    borderTransparent = yesNo;
  }

  /**
   * Whether the legend border transparency has changed.
   */
  public boolean isBorderTransparentChanged() {
    return m_borderTransparentChanged;
  }

  /**
   * Sets the flag to indicate whether the legend border transparency has changed.
   *
   * @param changed whether the legend border transparency has changed.
   */
  public void setBorderTransparentChanged(boolean changed) {
    m_borderTransparentChanged = changed;
  }

  /**
   * Gets legend visibility.
   * @return true if the legend is visible.
   */
  public boolean isVisible() {
    return visible;
  }
  
  /**
   * Sets legend visibility.
   * @param yesNo true if the legend is to be visible.
   */
  public void setVisible(boolean yesNo) {
    setVisibleChanged(true);
    visible = yesNo;
  }

  /**
   * Whether legend visibility has changed.
   */
  public boolean isVisibleChanged() {
    return m_visibleChanged;
  }

  /**
   * Sets the flag to indicate whether legend visibility has changed.
   * @param changed true if legend visibility has changed.
   */
  public void setVisibleChanged(boolean changed) {
    m_visibleChanged = changed;
  }

  /**
   * Gets the background fill color of the legend.
   *
   * @return the background fill color.
   */
  public Color getFillColor() {
    return fillColor;
  }

  /**
   * Sets the background fill color of the legend.
   * @param newColor the new legend fill color.
   */
  public void setFillColor(Color newColor) {
    // Through setFillColorChanged, this marks both the fill color and the fill transparency as
    // changed.
    setFillColorChanged(true);
    fillColor = newColor;
  }

  /**
   * Whether the background fill color of the legend has changed.
   */
  public boolean isFillColorChanged() {
    return m_fillColorChanged;
  }

  /**
   * Sets the flag to indicate whether the background fill color of the legend
   * has changed.
   *
   * @param changed whether the background fill color of the legend has changed.
   */
  public void setFillColorChanged(boolean changed) {
    // the fill transparency is always flagged as changed as well
    setFillTransparentChanged(true);	  
    // The transparency flag is raised first, whatever the argument. Calling this with false
    // therefore clears only the color flag; clearing both needs setFillTransparentChanged(false)
    // afterwards.
    m_fillColorChanged = changed;
  }

  /**
   * Whether the background fill color of the legend is transparent.
   *
   * @return whether the background fill color of the legend is transparent.
   */
  public boolean isFillTransparent() {
    return fillTransparent;
  }

  /**
   * Sets whether the background fill color of the legend is transparent.
   *
   * @param yesNo whether the background is transparent.
   */
  public void setFillTransparent(boolean yesNo) {
	  // Like the other setters, this raises its own changed flag.
	  // m_fillTransparentChanged is also raised through setFillTransparentChanged or
	  // setFillColorChanged.
	  setFillTransparentChanged(true);
	  fillTransparent = yesNo;
  }

  /**
   * Whether the legend background transparency has changed.
   */
  public boolean isFillTransparentChanged() {
    return m_fillTransparentChanged;
  }

  /**
   * Sets whether the legend background transparency has changed.
   *
   * @param changed whether the transparency of the legend background has changed.
   */
  public void setFillTransparentChanged(boolean changed) {
    m_fillTransparentChanged = changed;
  }

  /**
   * Position of the legend.
   */
  private int m_position;

  /**
   * Border color.
   */
  private Color borderColor;
  /**
   * Border transparency.
   */
  private boolean borderTransparent;

  /**
   * Fill color.
   */
  private Color fillColor;
  /**
   * Fill transparency.
   */
  private boolean fillTransparent;

  /**
   * Legend visibility.
   */
  private boolean visible;

  //
  // --- state variables ---
  //

  private boolean m_positionChanged = false;
  private boolean m_borderTransparentChanged = false;
  private boolean m_borderColorChanged = false;
  private boolean m_fillTransparentChanged = false;
  private boolean m_fillColorChanged = false;
  private boolean m_visibleChanged = false;

}
