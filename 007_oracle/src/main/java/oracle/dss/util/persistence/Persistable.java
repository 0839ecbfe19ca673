package oracle.dss.util.persistence;

import java.util.Hashtable;

/**
 * Interface using which allows the abilty to get a handle on persistable objects.
 */
public interface Persistable
{
  /**
   * This method is called on as the first step of creation.
   *
   * @param attributes holds the objects persistable attributes
   */
  public void initialize(Hashtable attributes);

  /**
   * Returns the set of persistable components.
   *
   * @return the array of persistable components
   */
  public AggregateInfo[] getPersistableComponents();

  /**
   * Set the set of persistable components.
   * This method is called during creation time.
   *
   * @param apca the Array of persistable components
   */
  public void setPersistableComponents(AggregateInfo[] apca);


  /**
   * Get persistable attributes.
   *
   * @param persistableAttributes the attributes that have been passed out
   *
   * @return the persistable attributes
   */
  public PersistableAttributes getPersistableAttributes(PersistableAttributes persistableAttributes);


  /**
   * Set persistable attributes. Note: this must be done prior to a xml set.
   *
   * @param persistableAttributes the persistable attributes which are being passed back
   */
  public void setPersistableAttributes(PersistableAttributes persistableAttributes);

  /**
   * Get the XML as an string
   *
   * @return the XML string
   *
   * @exception  oracle.dss.util.persistence.BIPersistenceException  Description of Exception
   */
  public String getXMLAsString()
    throws BIPersistenceException;

  /**
   * Sets the XML (create/update). Returns TRUE if the persistable is
   * not eager to complete the XML update this is useful if the persistable
   * needs to read in data using a data director or its eager components. This
   * mechanism permits the Persistable to read the XML file. Callers of this
   * method should recurse through the aggregate information looking for boolean
   * being TRUE. If so, then Persistable has not completed its update.
   *
   * @param xml      with the XMLAsString (create/update)
   *
   * @return the boolean indicating the readiness of the persistable
   *
   * @exception  oracle.dss.util.persistence.BIPersistenceException  Description of Exception
   */
  public boolean setXMLAsString(String xml)
    throws BIPersistenceException;
}
