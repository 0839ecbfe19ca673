package oracle.dss.util.persistence;

/**
 * Implemented by objects that can be saved as, and restored from, an XML string.
 */
public interface StringXMLizable
{
  /**
   * Returns this object as an XML string.
   */
  public String getXMLAsString() throws BIPersistenceException;

  /**
   * Sets this object up from an XML string.
   *
   * @return true if the string was read
   */
  public boolean setXMLAsString(String xml) throws BIPersistenceException;
}
