package oracle.jbo.server.util;

import oracle.jbo.Row;

/**
 * The change of an attribute of a row: its name, old and new value.
 */
public class PropertyChangeEvent extends java.util.EventObject
{
  private final String mName;
  private final Object mOldValue;
  /**
   * For entity-level validation the new value is the entity itself.
   */
  private final Object mNewValue;

  public PropertyChangeEvent(Row source, String name, Object oldValue, Object newValue)
  {
    // The source is the row, and validators cast it to EntityImpl.
    super(source);
    mName = name;
    mOldValue = oldValue;
    mNewValue = newValue;
  }

  public String getPropertyName()
  {
    return mName;
  }

  public Object getOldValue()
  {
    return mOldValue;
  }

  public Object getNewValue()
  {
    return mNewValue;
  }
}
