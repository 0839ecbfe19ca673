/*
 * Holds one data axis's settings, such as range ends, auto-scaling, tick step, logarithmic scale
 * and line look, each paired with a boolean changed flag. Every value setter raises its own flag
 * before storing the value, so a consumer can tell which settings were assigned through this
 * object, even when the new value equals the old one. Flags go back to false only when their
 * setXxxChanged(false) is called, since nothing here clears them. Only getDataEndPoints reaches
 * outside the stored fields, using the graph and axis ID captured at construction.
 */
package oracle.dss.graph.gui;

import java.awt.Color;

import oracle.dss.graph.BaseDataAxis;
import oracle.dss.graph.DataEndPoints;
import oracle.dss.graph.UIDataAxis;
import oracle.dss.graph.UIGraph;

/**
 * Apart from getDataEndPoints, no method reads the parent graph, so all other state lives only in
 * this object's fields.
 */
public class UIDataAxisAdapter implements UIDataAxis {

  // ---------------------------------------------------------------------------------------
  // UIDataAxisAdapter

  /**
   * Default constructor.
   * 
   * @param g The parent graph object.
   * @param axisID The axis ID.
   */
  public UIDataAxisAdapter(UIGraph g, int axisID) {
    // The graph is kept only for getDataEndPoints, which casts it to UIGraphAdapter, so a graph of
    // another UIGraph type makes that call throw ClassCastException.
    m_graph = g;
    // Replaces the -1 field default, and the same ID is later passed unchanged to
    // BaseDataAxis.getDataEndPoints.
    m_id = axisID;
  }

  // ---------------------------------------------------------------------------------------
  // setAxisMinValue

  public void setAxisMinValue(double axisMinValue) {
    // Raised even for an unchanged value: calling setAxisMinValue(0) on a fresh adapter still
    // reports isAxisMinValueChanged() as true, although minValue stays 0.
    setAxisMinValueChanged(true);
    // No range check against maxValue: setting 100 while the maximum is 60 stores 100 as given.
    minValue = axisMinValue;
  }

  // ---------------------------------------------------------------------------------------
  // getAxisMinValue

  public double getAxisMinValue() {
    return minValue;
  }

  // ---------------------------------------------------------------------------------------
  // isAxisMinValueChanged

  public boolean isAxisMinValueChanged() {
    // Stays true after any setAxisMinValue call until setAxisMinValueChanged(false) is called
    // explicitly.
    return axisMinValueChanged;
  }

  // ---------------------------------------------------------------------------------------
  // setAxisMinValueChanged

  public void setAxisMinValueChanged(boolean axisMinValueCh) {
    // Calling this with true marks the minimum as set without changing minValue.
    axisMinValueChanged = axisMinValueCh;
  }

  // ---------------------------------------------------------------------------------------
  // setAxisMinAutoScaled

  public void setAxisMinAutoScaled(boolean axisMinAutoScaled) {
    // The auto-scale flag is tracked apart from the minimum value, so both flags can be true
    // together.
    setAxisMinAutoScaledChanged(true);
    minAuto = axisMinAutoScaled;
  }

  // ---------------------------------------------------------------------------------------
  // isAxisMinAutoScaled

  public boolean isAxisMinAutoScaled() {
    return minAuto;
  }

  // ---------------------------------------------------------------------------------------
  // isAxisMinAutoScaledChanged

  public boolean isAxisMinAutoScaledChanged() {
    return axisMinAutoScaledChanged;
  }

  // ---------------------------------------------------------------------------------------
  // setAxisMinAutoScaledChanged

  public void setAxisMinAutoScaledChanged(boolean axisMinAutoScaledCh) {
    axisMinAutoScaledChanged = axisMinAutoScaledCh;
  }

  // ---------------------------------------------------------------------------------------
  // setAxisMaxValue

  public void setAxisMaxValue(double axisMaxValue) {
    // Works like setAxisMinValue, and the maximum is not compared with minValue.
    setAxisMaxValueChanged(true);
    maxValue = axisMaxValue;
  }

  // ---------------------------------------------------------------------------------------
  // getAxisMaxValue

  public double getAxisMaxValue() {
    // Returns 60 until a maximum is set, from the field default.
    return maxValue;
  }

  // ---------------------------------------------------------------------------------------
  // isAxisMaxValueChanged

  public boolean isAxisMaxValueChanged() {
    return axisMaxValueChanged;
  }

  // ---------------------------------------------------------------------------------------
  // setAxisMaxValueChanged

  public void setAxisMaxValueChanged(boolean axisMaxValueCh) {
    axisMaxValueChanged = axisMaxValueCh;
  }

  // ---------------------------------------------------------------------------------------
  // setAxisMaxAutoScaled

  public void setAxisMaxAutoScaled(boolean axisMaxAutoScaled) {
    // As with the minimum, this flag and axisMaxValueChanged are independent.
    setAxisMaxAutoScaledChanged(true);
    maxAuto = axisMaxAutoScaled;
  }

  // ---------------------------------------------------------------------------------------
  // isAxisMaxAutoScaled

  public boolean isAxisMaxAutoScaled() {
    return maxAuto;
  }

  // ---------------------------------------------------------------------------------------
  // isAxisMaxAutoScaledChanged

  public boolean isAxisMaxAutoScaledChanged() {
    return axisMaxAutoScaledChanged;
  }

  // ---------------------------------------------------------------------------------------
  // setAxisMaxAutoScaledChanged

  public void setAxisMaxAutoScaledChanged(boolean axisMaxAutoScaledCh) {
    axisMaxAutoScaledChanged = axisMaxAutoScaledCh;
  }

  // ---------------------------------------------------------------------------------------
  // setMajorTickStep

  public void setMajorTickStep(double majorTickStep) {
    // A step of zero or below is stored as given, since nothing here validates it.
    setMajorTickStepChanged(true);
    tickStep = majorTickStep;
  }

  // ---------------------------------------------------------------------------------------
  // getMajorTickStep

  public double getMajorTickStep() {
    return tickStep;
  }

  // ---------------------------------------------------------------------------------------
  // isMajorTickStepChanged

  public boolean isMajorTickStepChanged() {
    return majorTickStepChanged;
  }

  // ---------------------------------------------------------------------------------------
  // setMajorTickStepChanged

  public void setMajorTickStepChanged(boolean majorTickStepCh) {
    majorTickStepChanged = majorTickStepCh;
  }

  // ---------------------------------------------------------------------------------------
  // setScaledLogarithmic

  public void setScaledLogarithmic(boolean yesNo) {
    // Only a boolean is stored; logBase is left as is and keeps 0.0 until setLogarithmicBase is
    // called.
    setScaledLogarithmicChanged(true);
    scaledLogarithmic = yesNo;
  }

  // ---------------------------------------------------------------------------------------
  // isScaledLogarithmic

  public boolean isScaledLogarithmic() {
    return scaledLogarithmic;
  }

  // ---------------------------------------------------------------------------------------
  // isScaledLogarithmicChanged

  public boolean isScaledLogarithmicChanged() {
    return scaledLogarithmicChanged;
  }

  // ---------------------------------------------------------------------------------------
  // setScaledLogarithmicChanged

  public void setScaledLogarithmicChanged(boolean scaledLogarithmicCh) {
    scaledLogarithmicChanged = scaledLogarithmicCh;
  }

  // ---------------------------------------------------------------------------------------
  // setLogarithmicBase

  public void setLogarithmicBase(double logarithmicBase) {
    // Any double, including 0 or 1, is accepted without checks.
    setLogarithmicBaseChanged(true);
    logBase = logarithmicBase;
  }

  // ---------------------------------------------------------------------------------------
  // getLogarithmicBase

  public double getLogarithmicBase() {
    return logBase;
  }

  // ---------------------------------------------------------------------------------------
  // isLogarithmicBaseChanged

  public boolean isLogarithmicBaseChanged() {
    return logarithmicBaseChanged;
  }

  // ---------------------------------------------------------------------------------------
  // setLogarithmicBaseChanged

  public void setLogarithmicBaseChanged(boolean logarithmicBaseCh) {
    logarithmicBaseChanged = logarithmicBaseCh;
  }

  // ---------------------------------------------------------------------------------------
  // setMajorTickStepAutomatic

  public void setMajorTickStepAutomatic(boolean bValue) {
    // The automatic mode and tickStep are stored apart, so setting one leaves the other and its
    // flag unchanged.
    setMajorTickStepAutomaticChanged(true);
    tickAuto = bValue;
  }

  // ---------------------------------------------------------------------------------------
  // isMajorTickStepAutomatic

  public boolean isMajorTickStepAutomatic() {
    return tickAuto;
  }

  // ---------------------------------------------------------------------------------------
  // isMajorTickStepAutomaticChanged

  public boolean isMajorTickStepAutomaticChanged() {
    return majorTickStepAutomaticChanged;
  }

  // ---------------------------------------------------------------------------------------
  // setMajorTickStepAutomaticChanged

  public void setMajorTickStepAutomaticChanged(boolean majorTickStepAutomaticCh) {
    majorTickStepAutomaticChanged = majorTickStepAutomaticCh;
  }

  // ---------------------------------------------------------------------------------------
  // getDataEndPoints

  public DataEndPoints getDataEndPoints() {
    // The cast requires the graph given to the constructor to be a UIGraphAdapter, and it is made
    // before any data is read.
    if (((UIGraphAdapter)m_graph).isDataUnavailable()) {
      // Callers must handle null here, because no data range can be reported while the graph has
      // no data.
      return null;
    }
    // Computes the range from the parent graph and this axis's ID rather than from minValue and
    // maxValue, so the stored range settings do not affect the result.
    return BaseDataAxis.getDataEndPoints(m_graph, m_id);
  }

  // ---------------------------------------------------------------------------------------
  // getLineColor

  public Color getLineColor() {
    // Null until setLineColor is called, since the field has no initializer.
    return lineColor;
  }

  // ---------------------------------------------------------------------------------------
  // setLineColor

  public void setLineColor(Color newColor) {
    // A null color is stored as given and still marks the color as changed.
    setLineColorChanged(true);
    lineColor = newColor;
  }

  // ---------------------------------------------------------------------------------------
  // isLineColorChanged

  public boolean isLineColorChanged() {
    return lineColorChanged;
  }

  // ---------------------------------------------------------------------------------------
  // setLineColorChanged

  public void setLineColorChanged(boolean lineColorCh) {
    lineColorChanged = lineColorCh;
  }

  // ---------------------------------------------------------------------------------------
  // getLineWidth

  public int getLineWidth() {
    // Returns 0 until a width is set.
    return lineWidth;
  }

  // ---------------------------------------------------------------------------------------
  // setLineWidth

  public void setLineWidth(int newValue) {
    // No lower bound: a width of 0 or a negative width is stored as given.
    setLineWidthChanged(true);
    lineWidth = newValue;
  }

  // ---------------------------------------------------------------------------------------
  // isLineWidthChanged

  public boolean isLineWidthChanged() {
    return lineWidthChanged;
  }

  // ---------------------------------------------------------------------------------------
  // setLineWidthChanged

  public void setLineWidthChanged(boolean lineWidthCh) {
    lineWidthChanged = lineWidthCh;
  }

  // ---------------------------------------------------------------------------------------
  // isVisible

  public boolean isVisible() {
    // False on a new adapter, because the field takes the Java default.
    return visible;
  }

  // ---------------------------------------------------------------------------------------
  // setVisible

  public void setVisible(boolean yesNo) {
    // The flag is raised even when yesNo equals the current value, so setVisible(false) on a new
    // adapter still reports a change.
    setVisibleChanged(true);
    visible = yesNo;
  }

  // ---------------------------------------------------------------------------------------
  // isVisibleChanged

  public boolean isVisibleChanged() {
    return visibleChanged;
  }

  // ---------------------------------------------------------------------------------------
  // setVisibleChanged

  public void setVisibleChanged(boolean visibleCh) {
    visibleChanged = visibleCh;
  }

  /**
   * Set once in the constructor and never reassigned.
   */
  private UIGraph m_graph;
  /**
   * Overwritten by the constructor, so this -1 is only the value before the constructor body runs.
   */
  private int m_id = -1;

  /**
   * With maxValue, the only settings given explicit starting values, for an initial range of 0 to
   * 60.
   */
  private double minValue = 0;
  private double maxValue = 60;
  /**
   * This and the next two booleans start false, so auto-scaling of both ends and the automatic
   * tick step are off on a new adapter.
   */
  private boolean minAuto;
  private boolean maxAuto;
  private boolean tickAuto;
  /**
   * Starts at 0.0 until setLogarithmicBase is called.
   */
  private double logBase;
  private boolean scaledLogarithmic;
  /**
   * Starts at 0.0 until setMajorTickStep is called.
   */
  private double tickStep;
  private int lineWidth;
  /**
   * Null by default, which getLineColor returns as is.
   */
  private Color lineColor;
  /**
   * Left false by default, so the axis lines are reported hidden until setVisible(true) is called.
   */
  private boolean visible; // Whether to display axis lines and tick marks

  // Flags recording which attributes have been set through this adapter.

  private boolean axisMaxAutoScaledChanged = false;
  /**
   * Each flag below pairs with one value field above and starts false, so a new adapter reports no
   * setting as changed.
   */
  private boolean axisMinAutoScaledChanged = false;
  private boolean axisMaxValueChanged = false;
  private boolean axisMinValueChanged = false;
  private boolean lineWidthChanged = false;
  private boolean lineColorChanged = false;
  private boolean visibleChanged = false;
  private boolean logarithmicBaseChanged = false;
  private boolean majorTickStepChanged = false;
  private boolean majorTickStepAutomaticChanged = false;
  /**
   * Raised only through setScaledLogarithmic or setScaledLogarithmicChanged, and never by
   * setLogarithmicBase.
   */
  private boolean scaledLogarithmicChanged = false;
}
