/*
 * A query event sent after selections change, carrying them; it is not consumable unless the
 * three-argument constructor asks for that.
 */
package oracle.dss.dataSource.common;

import oracle.dss.selection.Selection;

/**
 * Fired after selections of the query changed.
 */
public class SelectionChangedEvent extends QueryEvent
{
  protected Selection[] m_selections = null;

  public SelectionChangedEvent(Object source, Selection[] selections)
  {
    super(source, false);
    m_selections = selections;
  }

  public SelectionChangedEvent(Object source, Selection[] selections, boolean consumable)
  {
    super(source, consumable);
    m_selections = selections;
  }

  public Selection[] getSelections()
  {
    // Returns the array passed to the constructor itself, not a copy, so changes made through it
    // reach the event's own field.
    return m_selections;
  }
}
