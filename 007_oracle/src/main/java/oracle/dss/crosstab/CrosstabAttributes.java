/*
 * Declares, on top of the grid view attributes, the getters and setters a crosstab exposes for its
 * managers and display settings. The data body style, format, header style and sizing managers can
 * be swapped through setters, while the view format is read-only here. CrosstabDefaultValues
 * supplies the starting values of the remaining flags and numbers, e.g. highlighter size 8 and
 * every highlighter hidden.
 */
package oracle.dss.crosstab;

import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.gridView.GridViewAttributes;
import oracle.dss.gridView.GridViewDatabodyStyleManager;
import oracle.dss.gridView.GridViewFormatManager;
import oracle.dss.gridView.GridViewHeaderStyleManager;

/**
 * The properties of a crosstab that its XML keeps.
 */
public interface CrosstabAttributes extends GridViewAttributes
{
  GridViewDatabodyStyleManager getGridViewDatabodyStyleManager();
  void setGridViewDatabodyStyleManager(GridViewDatabodyStyleManager m);
  GridViewFormatManager getGridViewFormatManager();
  void setGridViewFormatManager(GridViewFormatManager m);
  GridViewHeaderStyleManager getGridViewHeaderStyleManager();
  void setGridViewHeaderStyleManager(GridViewHeaderStyleManager m);
  CrosstabSizingManager getCrosstabSizingManager();
  void setCrosstabSizingManager(CrosstabSizingManager m);
  ViewFormat getViewFormat();

  int getReorderType();
  void setReorderType(int type);
  boolean isManualRowHeaderColumnSizingEnabled();
  void setManualRowHeaderColumnSizingEnabled(boolean bEnabled);
  boolean isManualColumnHeaderRowSizingEnabled();
  void setManualColumnHeaderRowSizingEnabled(boolean bEnabled);
  int getAutoIndent();
  void setAutoIndent(int i);
  boolean isIndentEnabled();
  void setIndentEnabled(boolean b);
  boolean isOutline();
  void setOutline(boolean b);
  boolean isPivotLabelVisible();
  void setPivotLabelVisible(boolean visible);
  boolean isSwapMembersAllowed();
  void setSwapMembersAllowed(boolean swap);
  /**
   * CrosstabDatabody reads this size as its row highlighter's width and its column highlighter's
   * height when it shows them.
   */
  int getHighlighterSize();
  void setHighlighterSize(int s);
  boolean isBodyHighlighterVisible();
  void setBodyHighlighterVisible(boolean b);
  boolean isColumnHighlighterVisible();
  void setColumnHighlighterVisible(boolean b);
  boolean isRowHighlighterVisible();
  void setRowHighlighterVisible(boolean b);
}
