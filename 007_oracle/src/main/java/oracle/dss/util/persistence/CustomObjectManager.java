package oracle.dss.util.persistence;

import java.util.Vector;

/**
 * Saves, lists and loads the objects (styles, formats and the like) that a
 * user keeps, by object type.
 */
public interface CustomObjectManager
{
  /**
   * Returns the <code>ObjectBinding</code>s of all the saved objects of a type.
   */
  public Vector listAllObjects(String objectType);

  /**
   * Lets the user choose a saved object of a type and returns it, or null.
   */
  public ObjectBinding loadObjectByType(String objectType);

  /**
   * Saves an object under a type and returns its binding, or null.
   */
  public ObjectBinding saveObjectByType(String objectType, StringXMLizable objectToBeSaved);

  /**
   * Deletes a saved object; returns true if it was deleted.
   */
  public boolean deleteObject(ObjectBinding obj);
}
