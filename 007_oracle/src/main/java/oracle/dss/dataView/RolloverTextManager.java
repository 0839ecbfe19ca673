package oracle.dss.dataView;

/**
 * Supplies the rollover (tooltip) text of a component of a view.
 */
public interface RolloverTextManager {
  /**
   * Text for a non-data component at an edge, layer and slice; null for none.
   */
  String getRolloverText(Dataview view, NonDataComponentHandle handle, int edge, int layer, int slice);
  void dataSourceChanged();
  /** The text for a component under the mouse at x, y with the given modifier keys; null for none. */
  String getRolloverText(Dataview view, ComponentHandle handle, int x, int y, int modifiers);
  /** A copy for another view (printing clones its view with its managers). */
  Object clone() throws CloneNotSupportedException;
}
