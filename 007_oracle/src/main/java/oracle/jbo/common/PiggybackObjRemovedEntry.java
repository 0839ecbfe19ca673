package oracle.jbo.common;

/**
 * Tells the other side that the object of an id was removed.
 */
public class PiggybackObjRemovedEntry implements PiggybackEntry
{
  static final long serialVersionUID = 1L;

  private final int mId;

  public PiggybackObjRemovedEntry(int id)
  {
    // Only the id travels; the removed object itself is not sent.
    mId = id;
  }

  public int getId()
  {
    return mId;
  }
}
