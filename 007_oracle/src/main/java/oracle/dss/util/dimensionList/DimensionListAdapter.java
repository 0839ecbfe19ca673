/*
 * Gives each of the sixteen DimensionListListener callbacks an empty body, so a subclass overrides
 * only the events it needs and does nothing for the rest.
 */
package oracle.dss.util.dimensionList;

/**
 * A <code>DimensionListListener</code> whose methods do nothing, to extend
 * when only some of them are needed.
 */
public abstract class DimensionListAdapter implements DimensionListListener
{
  public void dimensionChanged(DimensionListEvent e)
  {
  }

  /**
   * The -ing methods, like this one, leave the event alone, so a subclass never stops an action
   * whose method it does not override.
   */
  public void dimensionCollapsing(DimensionListEvent e)
  {
  }

  public void dimensionCollapsed(DimensionListEvent e)
  {
  }

  public void dimensionExpanding(DimensionListEvent e)
  {
  }

  public void dimensionExpanded(DimensionListEvent e)
  {
  }

  public void dimensionDrilling(DimensionListEvent e)
  {
  }

  public void dimensionDrilled(DimensionListEvent e)
  {
  }

  public void dimensionClearing(DimensionListEvent e)
  {
  }

  public void dimensionCleared(DimensionListEvent e)
  {
  }

  public void dimensionSelecting(DimensionListEvent e)
  {
  }

  public void dimensionSelected(DimensionListEvent e)
  {
  }

  public void dimensionDragStart(DimensionListEvent e)
  {
  }

  public void dimensionDragEnd(DimensionListEvent e)
  {
  }

  public void dimensionDragCancel(DimensionListEvent e)
  {
  }

  public void dimensionPrefixIconSelecting(DimensionListEvent e)
  {
  }

  public void dimensionPrefixIconSelected(DimensionListEvent e)
  {
  }
}
