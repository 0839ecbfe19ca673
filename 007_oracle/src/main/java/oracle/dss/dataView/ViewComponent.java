package oracle.dss.dataView;

/**
 * Implemented by PFJ, PagingControl, DataviewPageItem.
 */
public interface ViewComponent {
  /**
   * A numeric id and a name; both are read-only, with no setters here.
   */
  int getID();
  String getComponentName();
}
