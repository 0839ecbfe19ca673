package oracle.jbo.server;

/**
 * Where a view attribute's value lives: the index of the entity row in the view row (or -1 for
 * a value kept in the view row) and the attribute index there.
 */
class MapInfo implements java.io.Serializable
{
  private final int mIndex;
  private final int mSourceIndex;

  /**
   * The arguments are not checked.
   */
  MapInfo(int index, int sourceIndex)
  {
    mIndex = index;
    mSourceIndex = sourceIndex;
  }

  /** The attribute index in the entity, or in the view row's calculated values. */
  int getIndex()
  {
    return mIndex;
  }

  /** The entity index in the view row, or -1. */
  int getSourceIndex()
  {
    return mSourceIndex;
  }
}
