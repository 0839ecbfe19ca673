package oracle.jbo;

/**
 * <p>RowCreateException is thrown when a row cannot be created.
 * </p>
 */
public class RowCreateException extends JboException {
  static final long serialVersionUID = 1780968471527457781L;
  // ---------------------------------------------------------------------
  // ---    Constructors
  // ---------------------------------------------------------------------

  /**
   * Construct an exception when creating a row fails.
   * @param primaryKey    - true for primary key exceptions, false for secondary
   * @param rowName    - the row that had problems
   * @param e           - the exception thrown when creating the row failed
   */
  public RowCreateException(boolean primaryKey, String rowName, Exception e) {
    // primaryKey selects the message: 25017 for primary, 25018 for secondary.
    super(CSMessageBundle.class, primaryKey ? "25017" : "25018", new Object[] { rowName });
    // e is added without a null check.
    addToDetails(e);
  }
}
