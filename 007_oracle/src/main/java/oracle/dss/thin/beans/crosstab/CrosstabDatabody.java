package oracle.dss.thin.beans.crosstab;

import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridViewDatabodyAttributes;
import oracle.dss.thin.beans.gridView.GridViewDatabody;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * The databody of a thin Crosstab: the data cells, rendered as HTML with its view
 * style. Its XML ("Databody") keeps its visibility.
 */
public class CrosstabDatabody implements GridViewDatabody, GridViewDatabodyAttributes
{
  public CrosstabDatabody(ThinCrosstab crosstab)
  {
    m_crosstab = crosstab;
    viewStyle = new ViewStyle();
    // The style is bound to the crosstab this databody belongs to.
    viewStyle.setView(crosstab);
  }

  public int getID()
  {
    // The component id is 9; the column header uses 10 and the row header 11.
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
    // The copy is bound to this databody's crosstab.
    viewStyle = new ViewStyle(m_crosstab, vs);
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

  public void setXML(ObjectNode node, String version, int reset)
  {
    // A node without the visible property leaves the current visibility unchanged.
    PropertyNode p = node.getProperty(a_visible);
    if (p != null)
      setVisible(p.getValueAsBoolean());
  }

  public ObjectNode getXML(boolean allProperties)
  {
    ObjectNode node = new ObjectNode("Databody");
    // Visible is the default, so it is written only when false or when all properties are asked
    // for. setXML reads a missing property as no change.
    if (allProperties || !m_visible)
      node.addProperty(a_visible, m_visible);
    return node;
  }

  private static final String a_visible = "visible";

  protected ThinCrosstab m_crosstab;
  protected ViewStyle viewStyle;
  protected boolean m_visible = true;
}
