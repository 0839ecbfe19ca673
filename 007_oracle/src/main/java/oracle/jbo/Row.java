package oracle.jbo;

/**
 * <p>Row - The runtime row interface.  Contains methods which are performed
 * on the row as a whole, and methods to retrieve or set individual
 * attribute values.
 * </p>
 */
public interface Row extends AttributeList, XMLInterface {
  /**
   * @return Returns the key.
   */
  public Key getKey();

  /**
   * Perform row level validation on the data in the row.
   */
  public void validate();

  /**
   * Lock the row.
   */
  public void lock();

  /**
   * Remove the row.
   */
  public void remove();

  /**
   * Returns true if the attribute at the given index can be updated.
   * @param index the attribute index
   */
  public boolean isAttributeUpdateable(int index);
}
