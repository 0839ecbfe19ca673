package oracle.dss.dataView.managers;

/**
 * Implemented by PagingControl, ViewStyleHandle, PagingControl.
 */
public interface Styleable {
  ViewStyle getViewStyle();
  /**
   * PagingControlXML replaces the style here with a changed copy instead of editing the one
   * returned.
   */
  void setViewStyle(ViewStyle vs);
}
