package oracle.dss.dataView;

/**
 * Supplies the rollover (tooltip) text of a component of a view.
 */
public interface RolloverTextManager {
  String getRolloverText(Dataview view, NonDataComponentHandle handle, int edge, int layer, int slice);
  void dataSourceChanged();
}
