package oracle.dss.graph;

/**
 * Implemented by Slice.
 */
public interface LabelPosition {
  /**
   * A plain int code; LabelPositionAdapter stores it without checking.
   */
  int getLabelPosition();
  void setLabelPosition(int position);
}
