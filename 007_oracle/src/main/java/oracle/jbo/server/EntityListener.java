package oracle.jbo.server;

/**
 * Told of changes to the entity rows of a cache.
 */
public interface EntityListener extends java.util.EventListener
{
  /**
   * Called for each change to a row; the event's source is the changed entity.
   */
  void sourceChanged(EntityEvent event);
}
