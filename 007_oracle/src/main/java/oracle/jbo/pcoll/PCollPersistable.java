package oracle.jbo.pcoll;

/**
 * An element of a persistent collection: it has a persistent id and knows the id of the node
 * that holds it. Its state is written with Java serialization when its node is passivated.
 */
public interface PCollPersistable
{
  /**
   * Also the element's row id in the store. Nodes implement this too, with the node id.
   */
  long getPersistentId();

  void setPersistentId(long id);

  long getPCollParentId();

  /**
   * The id of the holding leaf; PCollNode resets it whenever the element moves to another node.
   */
  void setPCollParentId(long parentId);

  /** Whether the element may be written out now (it is not in use). */
  boolean canBePersisted();

  /** Whether the element has been written before (so it is updated, not inserted). */
  boolean getHasBeenPersisted();

  void setHasBeenPersisted(boolean persisted);

  /** Whether the element changed since it was last written. */
  boolean getPCollChanged();

  void setPCollChanged(boolean changed);
}
