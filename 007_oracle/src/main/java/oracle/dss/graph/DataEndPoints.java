package oracle.dss.graph;

/**
 * The largest and smallest value plotted on an axis.
 */
public class DataEndPoints {
  public double maximum;
  public double minimum;

  /**
   * Maximum comes first, then minimum; swapped arguments give a reversed range.
   */
  public DataEndPoints(double maximum, double minimum) {
    this.maximum = maximum;
    this.minimum = minimum;
  }
}
