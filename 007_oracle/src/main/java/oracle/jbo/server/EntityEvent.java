package oracle.jbo.server;

import oracle.jbo.Key;

/**
 * A change to an entity row: attributes changed (type 0), state changed (1), about to be removed
 * (2) or primary key about to change (3), with the old state, the changed attribute indexes and
 * their old values, and the old key.
 */
public class EntityEvent extends java.util.EventObject
{
  public static final int EVENT_ATTRIBUTE_CHANGE = 0;
  public static final int EVENT_STATE_CHANGE = 1;
  public static final int EVENT_REMOVE = 2;
  public static final int EVENT_PK_CHANGE = 3;

  /**
   * Meant to be one of the EVENT_ constants, but the value is not checked.
   */
  private final int mEventType;
  private final int mOldState;
  private final int[] mChangedColumns;
  private final Object[] mOldValues;
  /**
   * Only the six-argument constructor sets this; events made with five arguments carry null.
   */
  private final Key mNewKey;

  public EntityEvent(EntityImpl entity, int eventType, int oldState, int[] changedColumns, Object[] oldValues)
  {
    this(entity, eventType, oldState, changedColumns, oldValues, null);
  }

  public EntityEvent(EntityImpl entity, int eventType, int oldState, int[] changedColumns, Object[] oldValues,
                     Key key)
  {
    super(entity);
    mEventType = eventType;
    mOldState = oldState;
    // The arrays are held as given, not copied.
    mChangedColumns = changedColumns;
    mOldValues = oldValues;
    mNewKey = key;
  }

  public EntityImpl getEntity()
  {
    return (EntityImpl) getSource();
  }

  public int getEventType()
  {
    return mEventType;
  }

  public int getOldState()
  {
    return mOldState;
  }

  public int[] getChangedColumns()
  {
    return mChangedColumns;
  }

  public Object[] getOldValues()
  {
    return mOldValues;
  }

  /** The key given with a key change. */
  public Key getNewKey()
  {
    return mNewKey;
  }
}
