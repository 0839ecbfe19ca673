package oracle.dss.dataView;

/**
 * A component whose fill may be transparent.
 */
public interface UITransparentFillColor extends UIFillColor {
  /**
   * Transparency is a flag kept apart from the fill color set through UIFillColor.
   */
  boolean isFillTransparent();
  void setFillTransparent(boolean transparent);
}
