package oracle.dss.util.persistence;

/**
 * A saved object together with the name under which it is saved.
 *
 * @see CustomObjectManager
 */
public interface ObjectBinding
{
  /**
   * Returns the saved object.
   */
  public StringXMLizable getObject();

  /**
   * Returns the name under which the object is saved.
   */
  public String getLabelName();
}
