package oracle.dss.bicontext;

import oracle.dss.util.persistence.PersistableAttributes;

/**
 * The saved state of a persistable object, from which an
 * <code>ObjectFactory</code> builds the object again.
 */
public interface StateObject
{
  /**
   * Returns the attributes saved with the object.
   */
  public PersistableAttributes getPersistableAttributes();

  /**
   * Returns the saved states of the components of the object.
   */
  public Object[] getAggregates();
}
