package oracle.dss.bicontext;

import java.util.Hashtable;

import oracle.dss.util.persistence.Persistable;

/**
 * Builds persistable objects from their saved state, choosing the class by
 * the object type.
 */
public interface ObjectFactory
{
  /**
   * Returns a new object built from the saved state.
   *
   * @param state the saved state
   * @param env   the environment of the application
   */
  public Persistable getObjectInstance(StateObject state, Hashtable env) throws Exception;

  /**
   * Returns the class that is built for an object type.
   */
  public String getObjectInstanceClassName(String objType);

  /**
   * Sets the class that is built for an object type.
   */
  public void setObjectInstanceClassName(String objType, String instanceClassName);

  /**
   * Returns the name of the definition of an object type.
   */
  public String getObjectDefName(String objType);

  /**
   * Sets the name of the definition of an object type.
   */
  public void setObjectDefName(String objType, String defName);

  /**
   * Prints the object types and their classes, for debugging.
   */
  public void dump();
}
