/* Stand-in for the chart engine "tdg" (outside code that cannot be had), written from the graph's calls. */
package tdg;

/**
 * Formats the numbers the engine draws. Before each call of toString the engine
 * sets what the number is: its series and group, the label type, and for axis
 * labels the axis and its scale.
 */
public class NumberFormatCallBack {
  private int m_series = -1, m_group = -1, m_labelType;
  private boolean m_y1, m_y2, m_x1;
  private double m_axisMax, m_axisMin, m_axisStep;

  public String toString(double value) { return String.valueOf(value); }

  /** Called by the engine before toString for a data value. */
  public void setDataValue(int labelType, int series, int group) {
    m_labelType = labelType; m_series = series; m_group = group; m_y1 = m_y2 = m_x1 = false;
  }
  /** Called by the engine before toString for an axis label; axis is 0 for Y1, 1 for Y2, 2 for X1. */
  public void setAxisValue(int labelType, int axis, double min, double max, double step) {
    m_labelType = labelType; m_y1 = axis == 0; m_y2 = axis == 1; m_x1 = axis == 2;
    m_axisMin = min; m_axisMax = max; m_axisStep = step; m_series = m_group = -1;
  }

  public int getSeries() { return m_series; }
  public int getGroup() { return m_group; }
  public int getLabelType() { return m_labelType; }
  public boolean isY1AxisLabel() { return m_y1; }
  public boolean isY2AxisLabel() { return m_y2; }
  public boolean isX1AxisLabel() { return m_x1; }
  public double getAxisMax() { return m_axisMax; }
  public double getAxisMin() { return m_axisMin; }
  public double getAxisStep() { return m_axisStep; }
}
