/*
 * Extends the Swing default list selection model so the selected indices can also be read as runs
 * of consecutive indices.
 */
package oracle.dss.util.dimensionList;

import javax.swing.DefaultListSelectionModel;

import oracle.dss.util.Range;
import oracle.dss.util.RangeCollection;

/**
 * The default selection model of a <code>DimensionList</code>.
 */
public class DefaultListSelection extends DefaultListSelectionModel implements DimListSelectionModel
{
  public DefaultListSelection()
  {
  }

  public RangeCollection getRangeCollection()
  {
    RangeCollection ranges = new RangeCollection();
    int max = getMaxSelectionIndex();
    for (int i = getMinSelectionIndex(); i >= 0 && i <= max; i++)
    {
      if (!isSelectedIndex(i))
        continue;
      int begin = i;
      // The inner loop leaves i on the run's end, so selected 2,3,4,7 gives ranges 2-4 and 7-7; an
      // empty selection (minimum -1) gives none.
      while (i < max && isSelectedIndex(i + 1))
        i++;
      ranges.include(new Range(begin, i));
    }
    return ranges;
  }
}
