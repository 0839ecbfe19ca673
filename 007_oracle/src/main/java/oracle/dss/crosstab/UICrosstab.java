package oracle.dss.crosstab;

import oracle.dss.gridView.UIGridView;

/**
 * The crosstab as its panels see it.
 */
public interface UICrosstab extends UIGridView
{
  /**
   * Panels read and change the outline here. CrosstabModel has the same pair.
   */
  boolean isOutline();
  void setOutline(boolean b);
}
