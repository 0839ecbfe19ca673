package oracle.dss.graph.gui;

import java.awt.Color;

import oracle.dss.graph.GraphDefaultValues;
import oracle.dss.graph.UIO1Axis;

/**
 * Holds the O1 axis line and visibility settings and records which of them
 * have been set.
 */
public class UIO1AxisAdapter implements UIO1Axis {

  /** 
   * Constructs a new object and initializes the various attributes from
   * GraphDefaultValues.
   */
  public UIO1AxisAdapter() {
    // Defaults are written straight into the fields, so all three changed flags start false on a
    // new object.
    lineColor = GraphDefaultValues.getO1LineColor();
    lineWidth = GraphDefaultValues.getO1LineWidth();
    visible = GraphDefaultValues.isO1AxisVisible();
  }

  /**
   * Gets the line color.
   *
   * @return a <code>java.awt.Color</code> representing the line color.
   */
  public Color getLineColor() {
    return lineColor;
  }

  /**
   * Sets the line color.
   *
   * @param newColor <code>java.awt.Color</code> indicating the line color.
   */
  public void setLineColor(Color newColor) {
    // The flag stays raised even if the same color is set again.
    setLineColorChanged(true);
    lineColor = newColor;
  }

  /** 
   * Whether the line color has changed.
   *
   * @return true if the line color has changed.   
   */
   
  public boolean isLineColorChanged() {
    return lineColorChanged;
  }
  
  /** 
   * Sets whether the line color has changed.
   *
   * @param changed true if the line color has been set.
   */
  public void setLineColorChanged(boolean changed) {
    lineColorChanged = changed;
  }

  /**
   * Gets the line width in pixels.
   *
   * @return an integer value that indicates the line width in pixels.
   */
  public int getLineWidth() {
    return lineWidth;
  }

  /**
   * Sets the line width.
   *
   * @param newValue an integer value that indicates the line width in pixels.
   */
  public void setLineWidth(int newValue) {
    setLineWidthChanged(true);
    lineWidth = newValue;
  }

  /** 
   * Whether the line width has changed.
   *
   * @return Whether the line width has changed.
   */
  public boolean isLineWidthChanged() {
    return lineWidthChanged;
  }

  /** 
   * Sets whether the line width has changed.
   *
   * @param changed request to set whether the line width has changed.
   */
  public void setLineWidthChanged(boolean changed) {
    lineWidthChanged = changed;
  }

  /**
   * Whether the chart object is visible.
   *
   * @return true if the chart object is visible; otherwise false.
   */
  public boolean isVisible() {
    return visible;
  }

  /**
   * Sets whether the chart object is visible or not.
   *
   * @param yesNo making the chart object visible or not.
   */
  public void setVisible(boolean yesNo) {
    setVisibleChanged(true);
    visible = yesNo;
  }
  
  /**
   * True once setVisible or setVisibleChanged(true) has been called, until
   * setVisibleChanged(false) clears it.
   */
  public boolean isVisibleChanged() {
    return visibleChanged;
  }

  public void setVisibleChanged(boolean changed) {
    visibleChanged = changed;
  }

  /**
   * These fields are protected, so subclasses can assign them directly. Doing so skips the changed
   * flags that the setters raise.
   */
  protected int lineWidth;
  protected Color lineColor;
  protected boolean visible;
  protected boolean lineWidthChanged = false;
  protected boolean visibleChanged = false;
  protected boolean lineColorChanged = false;
}
