package oracle.jbo;

/**
 * Provides an interface that enables access to
 * managed attributes within a Row.
 */
public interface AttributeList {
  /**
   * Gets the attribute by zero-based attribute index
   * @param index zero-based attribute index
   * @return requested attribute
   */
  public Object getAttribute(int index);

  /**
   * Gets the attribute by name
   * @param attrName Name of the attribute to retrieve
   * @return the attribute value
   */
  public Object getAttribute(String attrName);

  /**
   * Uses the same zero-based index as getAttribute(int).
   */
  public void setAttribute(int index, Object attrValue);

  /**
   * Name-based counterpart; the index comes from getAttributeIndexOf.
   */
  public void setAttribute(String attrName, Object attrValue);

  /**
   * Gets attribute count associated with this row type.
   * @return returns its attribute count.
   */
  public int getAttributeCount();

  /*
   * Retrieve the 0-based attribute index given the attribute name
   */
  public int getAttributeIndexOf(String attrName);
}
