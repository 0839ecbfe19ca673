package oracle.jbo;

/**
 * <p>RowNotFoundException is thrown when a row cannot be found.
 * </p>
 */
public class RowNotFoundException extends JboException {
  static final long serialVersionUID = -745019624945631650L;
  // ---------------------------------------------------------------------
  // ---    Constructors
  // ---------------------------------------------------------------------

  /**
   * Construct an exception when the row is not found.
   * @param primaryKey    - true for primary key exceptions, false for secondary
   * @param rowName    - the row that had problems
   * @param key        - the primary key that was not found
   */
  public RowNotFoundException(boolean primaryKey, String rowName, Key key) throws ClassNotFoundException {
    super(Class.forName(CSMessageBundle.class.getName()), primaryKey ? "25019" : "25020", new Object[] { rowName, key != null ? key.toString() : "null" });
  }

  /**
   * The row is not found in the RowSet of the iterator.
   * @param pParent   - the iterator with the parent row
   * @param key       - the key that was not found
   */
  public RowNotFoundException(RowSetIterator pParent, Object key) throws ClassNotFoundException {
    this(pParent.getRowSet(), key);
  }
  
  /**
   * The row is not found in the RowSet.
   * @param pParent   - the rowSet
   * @param key       - the key that was not found
   */
  public RowNotFoundException(RowSet pParent, Object key) throws ClassNotFoundException {
    super(Class.forName(CSMessageBundle.class.getName()), "25034", new Object[] { pParent.getName(), key.toString() });
  }

  /**
   * Row not found for the iterator.
   * @param pRowSetIter the iterator.
   */
  public RowNotFoundException(RowSetIterator pRowSetIter) throws ClassNotFoundException {
    super(Class.forName(CSMessageBundle.class.getName()), "25039", new Object[] { pRowSetIter.getName() });
  }

  /**
   * Row not found for the iterator.
   * @param pRowIter the iterator.
   */
  public RowNotFoundException(RowIterator pRowIter) throws ClassNotFoundException {
    super(Class.forName(CSMessageBundle.class.getName()), "25039", new Object[] { "Iterator" });
  }

  /**
   * Construct an exception when the row is not found.
   * @param rowName - the row that had problems
   * @param attributeName - the attribute that was analyzed
   */
  public RowNotFoundException(String rowName, String attributeName) throws ClassNotFoundException {
    super(Class.forName(CSMessageBundle.class.getName()), "25031", new Object[] { rowName, attributeName });
  }
}
