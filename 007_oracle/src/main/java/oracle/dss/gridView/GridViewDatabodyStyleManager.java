package oracle.dss.gridView;

import oracle.dss.dataView.Manager;
import oracle.dss.dataView.UIBundle;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * Gives the styles of data cells, from style rules.
 */
public interface GridViewDatabodyStyleManager extends UIBundle, Manager
{
  /**
   * getDataStyle takes row before column, the reverse of GridViewData and GridViewDatabody.
   */
  void dataStyleChanged();
  void dataSourceChanged();

  /**
   * Returns the style of the data cell at the given row and column.
   */
  ViewStyle getDataStyle(GridViewCommon view, Object value, ViewStyle style,
                         int row, int column, int[] cellPageHPos);

  /**
   * Managers can be copied. A subclass that cannot be copied throws.
   */
  Object clone() throws CloneNotSupportedException;
}
