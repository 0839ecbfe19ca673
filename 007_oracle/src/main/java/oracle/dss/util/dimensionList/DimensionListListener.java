package oracle.dss.util.dimensionList;

import java.util.EventListener;

/**
 * Notified of the actions of a <code>DimensionList</code>. The "-ing" calls
 * come before an action, and a listener may consume the event to stop it.
 *
 * @see DimensionListAdapter
 */
public interface DimensionListListener extends EventListener
{
  /**
   * Most calls come in "-ing" and "-ed" pairs; dimensionChanged and the three drag calls have no
   * such pair.
   */
  public void dimensionChanged(DimensionListEvent e);

  public void dimensionCollapsing(DimensionListEvent e);

  public void dimensionCollapsed(DimensionListEvent e);

  public void dimensionExpanding(DimensionListEvent e);

  public void dimensionExpanded(DimensionListEvent e);

  public void dimensionDrilling(DimensionListEvent e);

  public void dimensionDrilled(DimensionListEvent e);

  public void dimensionClearing(DimensionListEvent e);

  public void dimensionCleared(DimensionListEvent e);

  public void dimensionSelecting(DimensionListEvent e);

  public void dimensionSelected(DimensionListEvent e);

  public void dimensionDragStart(DimensionListEvent e);

  public void dimensionDragEnd(DimensionListEvent e);

  public void dimensionDragCancel(DimensionListEvent e);

  public void dimensionPrefixIconSelecting(DimensionListEvent e);

  public void dimensionPrefixIconSelected(DimensionListEvent e);
}
