package oracle.dss.graph;

/**
 * A graph part that can be shown or hidden.
 */
public interface Visible {
  /**
   * The same pair MajorTick declares, though MajorTick does not extend this interface.
   */
  boolean isVisible();
  void setVisible(boolean visible);
}
