package oracle.dss.dataView;

import java.awt.Color;
import oracle.dss.util.SeriesOutOfRangeException;

/**
 * The colors of a graph's series.
 */
public interface UISeriesColor {
  /**
   * series is an index; an index outside the series throws SeriesOutOfRangeException.
   */
  Color getColor(int series) throws SeriesOutOfRangeException;
  void setColor(Color color, int series) throws SeriesOutOfRangeException;
}
