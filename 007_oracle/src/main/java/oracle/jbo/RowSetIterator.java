package oracle.jbo;

/**
 * <p>RowSetIterators provide a mechanism for scrolling and modifying rowsets. </p>
 */
public interface RowSetIterator extends NavigatableRowIterator {
  // ---------------------------------------------------------------------
  // ---    Methods
  // ---------------------------------------------------------------------
  /**
   * @return the name of this iterator
   */
  public String getName();
  
  /**
   * @return the RowSet of this iterator
   */
  public RowSet getRowSet();
  
  /**
   * @return an array of detail RowSets for the current Row of this iterator
   */
  public RowSet[] getDetailRowSets();
  
  /**
   * Create a new detail Rowset for the current row.
   * @param pDetailName  - the name of the detail rowset to create
   * @param pNewIteratorName	- the name of the iterator to use for the new RowSet
   * 
   * @return the detail RowSet created
   */
  public RowSet createDetailRowSet(String pDetailName, String pNewIteratorName);
  

  /**
   * Add a listener for management events.
   * @param listener the RowSetManagementListener
   */
  public void addManagementListener(RowSetManagementListener listener);
  
  /**
   * Removes a listener registered through addManagementListener().
   */
  public void removeManagementListener(RowSetManagementListener listener);
  
  /**
   * Close the iterator.
   */
  public void closeRowSetIterator();
  
  /**
   * Returns the object to lock to synchronize manipulation of this iterator's state.
   */
  public Object getSyncLock();
}
