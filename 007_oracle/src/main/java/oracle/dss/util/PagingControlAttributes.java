package oracle.dss.util;

/**
 * The attributes of a view's paging control (the control that chooses the
 * page items).
 */
public interface PagingControlAttributes
{
  /**
   * Returns true if the paging control is shown.
   */
  public boolean isPagingControlVisible();

  /**
   * Shows or hides the paging control.
   */
  public void setPagingControlVisible(boolean visible);
}
