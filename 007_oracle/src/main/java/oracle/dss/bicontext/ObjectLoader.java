package oracle.dss.bicontext;

import javax.naming.NamingException;

/**
 * Loads a stored object, or its definition, by its ID; bindings and search
 * results use it to give their object only when it is asked for.
 */
public interface ObjectLoader
{
  /**
   * Returns the object of the given ID.
   */
  public Object getObject(String id) throws NamingException;

  /**
   * Returns the definition (the stored state) of the object of the given ID.
   */
  public Object getObjectDefinition(String id) throws NamingException;
}
