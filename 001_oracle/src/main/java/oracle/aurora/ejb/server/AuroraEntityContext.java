package oracle.aurora.ejb.server;

/**
 * The context the container gives an entity bean: besides the EntityContext view it lets the
 * persistence managers set the primary key of the instance once it is known.
 */
public abstract class AuroraEntityContext implements javax.ejb.EntityContext
{
  /**
   * Stays null until a persistence manager sets it; getPrimaryKey returns the value set last.
   */
  private Object primaryKey;

  public Object getPrimaryKey()
  {
    return primaryKey;
  }

  public void setPrimaryKey(Object primaryKey)
  {
    this.primaryKey = primaryKey;
  }
}
