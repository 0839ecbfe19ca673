package oracle.dss.thin.beans.crosstab;

import oracle.dss.thin.beans.gridView.GridViewModel;

/**
 * The model of a thin crosstab: the grid view model with the crosstab's
 * outline and indent settings.
 */
public interface CrosstabModel extends GridViewModel
{
  /**
   * These are crosstab-only settings; the rest of the model comes from GridViewModel.
   */
  public boolean isOutline();

  public void setOutline(boolean outline);

  public boolean isIndentEnabled();

  public void setIndentEnabled(boolean enabled);

  public int getAutoIndent();

  public void setAutoIndent(int indent);
}
