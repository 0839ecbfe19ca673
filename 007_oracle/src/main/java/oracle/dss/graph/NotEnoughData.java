package oracle.dss.graph;

/**
 * Why the data cannot be charted: insufficientDataCondition is 1 for too few
 * columns, 2 for too few rows and 3 for both; with the counts needed and had.
 */
public class NotEnoughData {
  /**
   * The two conditions are bits: 1 | 2 gives 3 for both.
   */
  public int insufficientDataCondition;
  public int requiredColumnCount;
  public int actualColumnCount;
  public int requiredRowCount;
  public int actualRowCount;
}
