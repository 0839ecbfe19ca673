package oracle.jbo.common;

/**
 * A value sent with a remote call, at an index (such as a bind parameter position) or for the
 * object of an id (such as an event of a component).
 */
public class PiggybackValueEntry implements PiggybackEntry
{
  static final long serialVersionUID = 1L;

  private final int mIndex;
  private final Object mValue;

  public PiggybackValueEntry(int index, Object value)
  {
    mIndex = index;
    mValue = value;
  }

  /**
   * Returns the index, so an entry keyed by position and one keyed by object id look the same
   * here.
   */
  public int getId()
  {
    return mIndex;
  }

  public int getIndex()
  {
    return mIndex;
  }

  public Object getValue()
  {
    return mValue;
  }
}
