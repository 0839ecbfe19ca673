package oracle.jbo;

/**
 * <p>A RowSet is a collection of rows.
 * </p>
 */
public interface RowSet extends RowSetIterator, Properties, XMLInterface {
  // ---------------------------------------------------------------------
  // ---    Methods
  // ---------------------------------------------------------------------
  /**
   * @return the name of the rowset
   */
  public String getName();
  
  /**
   * Set the master rowset iterator.
   * @param pMaster   - the master's rowset iterator
   */
  public boolean setMasterRowSetIterator(RowSetIterator pMaster);

  /**
   * Return the ViewObject of this RowSet.
   * @return    - the ViewObject of the RowSet
   */
  public ViewObject getViewObject();

  /**
   * Assign array of bind values for this rowset.
   */
  public void setWhereClauseParams(Object[] params);
  
  /**
   * Assign single value to a bind parameter of this rowset.
   */
  public void setWhereClauseParam(int index, Object param);

  /**
   * Return array of values assigned for bind parameters of this rowset.
   */
  public Object[] getWhereClauseParams();

  /**
   * Execute the query of this rowset.
   */
  public void executeQuery();

  /**
   * @return Returns true if the RowSet has been executed
   */
  public boolean isExecuted();
  
  /**
   * Create a new RowSetIterator against this rowset.
   */
  public RowSetIterator createRowSetIterator(String iteratorName);
  
  /**
   * Get all the RowSetIterators against this rowset
   */
  public RowSetIterator[] getRowSetIterators();
  
  /**
   * Find the RowSetIterator with the given name.
   */
  public RowSetIterator findRowSetIterator(String iteratorName);

  /**
   * Remove a master rowset iterator.
   * @param pMaster   - the master's rowset iterator
   */
  public boolean removeMasterRowSetIterator(RowSetIterator pMaster);

  /** 
   * @return all master RowSetIterators of this RowSet.
   */
  public RowSetIterator[] getMasterRowSetIterators();
  
  /**
  * Get the Application Module reference for the rowset.
  *
  * @return ApplicationModule for this rowset
  */
  public ApplicationModule getApplicationModule();
  
  /**
  * Gets the estimated row count.
  * @return estimated count of the rows
  */
  public long getEstimatedRowCount();

  /**
   * @return If true, this RowSet will only be used for forward read operations.
   */
  public boolean isForwardOnly();
  
  /**
   * @param pOpt If true, this RowSet will only be used for forward read operations.
   */
  public void setForwardOnly(boolean pOpt);
  
  /**
   * Set to true if all the rows in the rowset are consistent with eachother with respect to their associations.
   */
  public void setAssociationConsistent(boolean pAssocConsistent);
  
  /**
   * Returns true if all the rows in the rowset are consistent with eachother with respect to their associations.
   */
  public boolean isAssociationConsistent();

  /**
   * Closes this rowset.
   */
  public void closeRowSet();  
  
  /**
   * @return true if the RowSet is fully fetched.
   */
  public boolean isFetchComplete();
}
