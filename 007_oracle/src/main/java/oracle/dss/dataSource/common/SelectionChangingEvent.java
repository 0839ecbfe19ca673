package oracle.dss.dataSource.common;

import oracle.dss.selection.Selection;

/**
 * Fired before selections change; a listener can consume it to refuse the change.
 */
public class SelectionChangingEvent extends QueryEvent
{

  public SelectionChangingEvent(Object source)
  {
    // Passes true here, where the after-the-fact events in this package pass false.
    super(source, true);
  }
}
