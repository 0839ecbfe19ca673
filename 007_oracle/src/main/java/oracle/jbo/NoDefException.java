package oracle.jbo;

/**
 * <p>NoDefException is thrown when creating a Business Components object
 * the specified definition can not be found.
 * </p>
 */
public class NoDefException extends JboException {
  static final long serialVersionUID = -2663186489649242190L;
  // ---------------------------------------------------------------------
  // ---    Constructors
  // ---------------------------------------------------------------------

  /**
   * Construct an exception when a definition for an object can not be found.
   * @param objectType    - the object type
   * @param objectName    - name of the object to be created
   */
  public NoDefException(String objectType, String objectName) {
    super(CSMessageBundle.class, "25002", new Object[] { objectType, objectName });
  }

  /**
   * Construct an exception when a definition for an object can not be found.
   * @param objectTypeId  - the object type id
   * @param objectName    - name of the object to be created
   */
  public NoDefException(int objectTypeId, String objectName) {
    // The message parameters are set after the type id has been turned into a name, so they match
    // the String constructor's parameters.
    super(CSMessageBundle.class, "25002", null);
    String objectType = JboException.getTypeNameFromId(objectTypeId);

    setErrorParameters(new Object[] { objectType, objectName });
  }
}
