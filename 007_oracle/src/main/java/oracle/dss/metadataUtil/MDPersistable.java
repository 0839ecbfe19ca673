package oracle.dss.metadataUtil;

/**
 * Implemented by persistable objects that depend on metadata objects, which
 * must be recorded with them when they are saved.
 */
public interface MDPersistable
{
  /**
   * Returns the metadata objects that this object depends on.
   */
  public MDAggregateInfo[] getMDComponents();
}
