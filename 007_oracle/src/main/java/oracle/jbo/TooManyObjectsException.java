package oracle.jbo;

/**
 * <p>TooManyObjectsException is thrown when a findByPrimaryKey call returns more
 * than one object.
 * </p>
 */
public class TooManyObjectsException extends JboException {
  static final long serialVersionUID = -2820960965452515853L;
  // ---------------------------------------------------------------------
  // ---    Constructors
  // ---------------------------------------------------------------------

  /**
   * Construct an exception when an findByPrimaryKey call returns more than one object.
   * @param key           - the primary key that matched more than one object
   */
  public TooManyObjectsException(Key key) {
    super(CSMessageBundle.class, "25013", new Object[] { key != null ? key.toString() : "null" });
  }
}
