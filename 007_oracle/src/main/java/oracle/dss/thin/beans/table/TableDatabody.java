package oracle.dss.thin.beans.table;

import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.thin.beans.gridView.GridViewDatabody;

/**
 * The databody of a thin Table: the data cells, rendered as HTML with its view
 * style.
 */
public class TableDatabody implements GridViewDatabody
{
  public TableDatabody(ThinTable table)
  {
    m_table = table;
    viewStyle = new ViewStyle();
    // The style is bound to the table this databody belongs to.
    viewStyle.setView(table);
  }

  public int getID()
  {
    return 9;
  }

  public String getComponentName()
  {
    return "Databody";
  }

  public ViewStyle getViewStyle()
  {
    return viewStyle;
  }

  public void setViewStyle(ViewStyle vs)
  {
    // The copy is bound to this databody's table.
    viewStyle = new ViewStyle(m_table, vs);
  }

  public void setVisible(boolean visible)
  {
    m_visible = visible;
  }

  public boolean isVisible()
  {
    return m_visible;
  }

  /**
   * Resets the view style; visibility keeps its value.
   */
  public void resetToDefault(int reset)
  {
    viewStyle.resetToDefault(reset);
  }

  protected ThinTable m_table;
  protected ViewStyle viewStyle;
  protected boolean m_visible = true;
}
