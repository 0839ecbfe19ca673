package oracle.dss.gridView;

/**
 * The crosstab's properties that the grid view panels set.
 */
public interface CrosstabAttribute
{
  /**
   * Outline is the only crosstab property reached through this interface.
   */
  boolean isOutline();
  void setOutline(boolean outline);
}
