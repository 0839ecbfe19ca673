package oracle.dss.gridView;

import oracle.dss.util.Range;

/**
 * Told when a grid view starts and ends fitting its rows to their contents,
 * for example to fetch the rows that will be measured.
 */
public interface AutoFitRowRangeCallback
{
  /**
   * Auto fit starts from the first row on screen; returns the range of
   * rows to measure.
   */
  Range startAutoFit(int firstRowOnScreen);

  /**
   * Auto fit has ended.
   */
  void endAutoFit();
}
