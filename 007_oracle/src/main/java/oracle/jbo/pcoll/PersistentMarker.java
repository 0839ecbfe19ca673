package oracle.jbo.pcoll;

/**
 * Stands in a node for a passivated child node: its id and the number of objects under it.
 */
class PersistentMarker
{
  final long mId;
  final long mNumOfObjs;

  /**
   * numOfObjs keeps parent counts right without activating the child.
   */
  PersistentMarker(long id, long numOfObjs)
  {
    mId = id;
    mNumOfObjs = numOfObjs;
  }
}
