package oracle.jbo;

/**
 * findAttributeDef, getAttributeCount and getAttributeDef, which ViewCriteria and ViewCriteriaRow
 * call, are declared in the inherited interfaces, not here. Because a view object is also a
 * RowSet, it can be navigated directly.
 */
public interface ViewObject extends StructureDef, RowSet, ComponentObject
{ 
  /**
   * Adds a view attribute that is defined at runtime to a view object.
   * @param name
   * @return AttributeDef object. 
   */
  public AttributeDef addDynamicAttribute(String name);

  /**
   * Set where clause of a dynamic view object using the bind variables(like :<var_name>) named in the WHERE clause
   * for further run-time substitution at the time of query execution. 
   * @param clause The string representing the where clause. 
   */
  public void setWhereClause(String clause);
  
	/**
   * Retrieve where clause of a dynamic view object using the bind variables(like :<var_name>) named in the WHERE clause
   * for further run-time substitution at the time of query execution. 
   * @return Where clause of the view object.
   */
  public String getWhereClause();

	/**
	 * Specifies an ORDER BY clause for this ViewObject definition.
	 * Columns can be specified by column name (integer) to sort by one or more
	 * columns. For descending sorts append " DESC" after the column name.
	 * <br>Examples:<br>"1 ASC, 3 DESC"<br>"salary"<br>"deptno, salary DESC, hiredate DESC"
	 *
   * @param clause String of sort keys for the ordering of rows in the view object.
	 */
	public void setOrderByClause(String clause);
  
	/**
	 * Returns the order by clause representing the sort order for this ViewObject
	 * definition.
	 *
	 */
	public String getOrderByClause();
  
	/**
	 * Returns the query string.
   * @return Query String
	 */
  public String getQuery();
  
	/**
	 * Returns whether or not the view rows are read-only or updateable.
	 */
	public boolean isReadOnly();
  
	/**
	 * Creates a secondary RowSet that can exist independently of the
	 * primary RowSet associated with the ViewObject.
	 */
	public RowSet createRowSet(String rowSetName);

	/**
	 * Returns the list of RowSets associated with this ViewObject.
	 */
	public RowSet[] getRowSets();

	/**
	 * Returns the named RowSet or null if no RowSet with
	 * that name was ever registered with this ViewObject.
	 */
	public RowSet findRowSet(String name);
  
	/**
	 * Returns the names of the ViewLinks that target this ViewObject definition.
	 */
	public String[] getViewLinkNames();

	/**
	 * Creates a ViewCriteria object from this ViewObject definition.
	 */
	public ViewCriteria createViewCriteria();

	/**
	 * Applies a query criteria onto the current ViewObject query.
	 *
	 * @param criteria The criteria to apply.
	 */
	public void applyViewCriteria(ViewCriteria criteria);

	/**
	 * Returns the current criteria or null if no criteria has been applied.
	 */
	public ViewCriteria getViewCriteria();
  
  /*
   * Returns the accessor attribute for the specified view link.
   */
  public AttributeDef findViewLinkAccessor(ViewLink viewLink);
  
	/**
	 * Returns the AttributeDef objects for all key attributes.
	 */
  public AttributeDef[] getKeyAttributeDefs();
  
  /**
   * Returns the attributes mapped to the given entity usage attribute.
   */
  public AttributeDef[] getAttrDefsForEntityAttr(String entityusagename, String attrname);
  
  public void clearCache();
  
  /**
   * getMaxFetchSize and setMaxFetchSize form a property pair, and so do the two query optimizer
   * hint methods below.
   */
  public int getMaxFetchSize();
  public void setMaxFetchSize(int i);
  public void setQueryOptimizerHint(String hint);
  public String getQueryOptimizerHint();
  public boolean isInternal();
}
