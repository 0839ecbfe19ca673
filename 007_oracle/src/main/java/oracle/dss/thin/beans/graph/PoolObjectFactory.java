package oracle.dss.thin.beans.graph;

/**
 * Makes the objects of a PoolDispatcher and cleans them before they go back
 * into the pool.
 */
public interface PoolObjectFactory
{
  public Object createInstance();

  /**
   * Runs before the instance goes back into the pool, so the next user does not see its state.
   */
  public void cleanup(Object instance);
}
