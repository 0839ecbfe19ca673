package oracle.dss.dataView;

/**
 * Lays out a view's adornments (titles, paging control) around the view body with
 * the given alignment (a SwingConstants value).
 */
public interface AdornmentLayout {
  /**
   * Sets where the adornments sit relative to the body, for example SwingConstants.TOP.
   */
  void setAlignment(int alignment);
}
