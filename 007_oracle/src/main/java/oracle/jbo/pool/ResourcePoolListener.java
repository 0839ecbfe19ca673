package oracle.jbo.pool;

/**
 * Told of the events of a resource pool (a resource created, removed, checked out or in).
 */
public interface ResourcePoolListener
{
  /**
   * Only the byte event code is passed, not the resource.
   */
  void handleEvent(byte eventType);
}
