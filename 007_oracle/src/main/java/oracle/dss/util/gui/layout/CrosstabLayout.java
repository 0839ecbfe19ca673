package oracle.dss.util.gui.layout;

import javax.swing.JLabel;

import oracle.bali.share.nls.StringUtils;
import oracle.dss.util.DataDirector;

/**
 * The layout panel of a cross-tab: the layers of the page, row and column
 * edges, each shown in a paging component, which the user can pivot and
 * swap. Whether the measures may be pivoted is a setting.
 */
public class CrosstabLayout extends Layout
{
  protected LayoutPagingComponent m_rowEdgeLayers;
  protected LayoutPagingComponent m_columnEdgeLayers;
  private JLabel m_rowLabel;
  private JLabel m_columnLabel;
  private boolean m_measuresPivotable = true;

  public CrosstabLayout()
  {
    super();
    // The column edge is created and added before the row edge, so its panel comes first among
    // those this class adds.
    m_columnEdgeLayers = new LayoutPagingComponent(DataDirector.COLUMN_EDGE);
    m_rowEdgeLayers = new LayoutPagingComponent(DataDirector.ROW_EDGE);
    m_columnLabel = new JLabel();
    m_rowLabel = new JLabel();
    add(createPagingComponentPanel(m_columnEdgeLayers, m_columnLabel));
    add(createPagingComponentPanel(m_rowEdgeLayers, m_rowLabel));
    // The popup manager gets the right clicks and Shift+F10 of every edge; items added later are
    // hooked up in LayoutPagingComponent.addImpl.
    m_columnEdgeLayers.setKeyBoardActionListener(m_popupManager);
    m_columnEdgeLayers.setMouseListener(m_popupManager);
    m_rowEdgeLayers.setKeyBoardActionListener(m_popupManager);
    m_rowEdgeLayers.setMouseListener(m_popupManager);
    m_popupManager.setPageLayoutComponent(m_pageEdgeLayers);
    m_popupManager.setRowLayoutComponent(m_rowEdgeLayers);
    m_popupManager.setColumnLayoutComponent(m_columnEdgeLayers);
    // Called again here because the labels exist only from now on.
    updateTextUsingCorrectLocale();
  }

  /**
   * Sets whether the measures may be pivoted to other edges.
   */
  public void setMeasuresPivotable(boolean pivotable)
  {
    // Takes effect at the next getCanPivot call; nothing is repainted.
    m_measuresPivotable = pivotable;
  }

  public boolean isMeasuresPivotable()
  {
    return m_measuresPivotable;
  }

  /**
   * The measure layer cannot be pivoted when the measures are not pivotable.
   */
  protected int getCanPivot(int edge, int layer)
  {
    // Returns 0 only for the measure layer on the measure edge; without m_layoutAccess the
    // superclass decides alone.
    if (!m_measuresPivotable && m_layoutAccess != null
        && edge == m_layoutAccess.getMeasureEdge() && layer == m_layoutAccess.getMeasureLayer())
      return 0;
    return super.getCanPivot(edge, layer);
  }

  /**
   * The description set, else the bundle's description of a cross-tab layout.
   */
  public String getDescriptionText()
  {
    // An empty description counts as unset.
    if (m_description != null && m_description.length() > 0)
      return m_description;
    return m_rBundle.getString("crosstabLayoutDesc");
  }

  protected void updateTextUsingCorrectLocale()
  {
    super.updateTextUsingCorrectLocale();
    // Calls made before this constructor created the labels find them null and set nothing.
    if (m_rowLabel == null)
      return;
    label(m_rowLabel, m_rBundle.getString("Row"));
    label(m_columnLabel, m_rBundle.getString("Column"));
    m_popupManager.setRowName(m_rBundle.getString("Row"));
    m_popupManager.setColumnName(m_rBundle.getString("Column"));
  }

  protected void updateLayerDisplay()
  {
    super.updateLayerDisplay();
    // Every edge, the page edge too, is refilled after the superclass update.
    addLayersToPagingComponent(m_pageEdgeLayers, DataDirector.PAGE_EDGE, true, true);
    addLayersToPagingComponent(m_columnEdgeLayers, DataDirector.COLUMN_EDGE, true, true);
    addLayersToPagingComponent(m_rowEdgeLayers, DataDirector.ROW_EDGE, true, true);
    revalidate();
    repaint();
  }

  private static void label(JLabel label, String text)
  {
    // The mnemonic marker is removed because a JLabel would show it as text.
    label.setText(StringUtils.stripMnemonic(text));
  }
}
