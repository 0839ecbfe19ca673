package oracle.dss.util.persistence;

/**
 * Turns a saved <code>Reference</code> back into the object it stands for.
 */
public interface ReferenceResolver
{
  /**
   * Returns the object that the reference stands for, or null.
   */
  public Persistable resolveReference(Reference ref) throws Exception;
}
