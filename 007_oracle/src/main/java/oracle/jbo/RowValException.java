package oracle.jbo;

import com.sun.java.util.collections.ArrayList;

/**  
* RowValException is thrown when a row fails a declarative or
* programmatic validation set for the row.
*
*/
public class RowValException extends ValidationException {
  static final long serialVersionUID = -4533213317444223817L;
  // ---------------------------------------------------------------------
  // ---    Constructors
  // ---------------------------------------------------------------------

  /**
   * Construct an exception for a entity row val failure.
   * @param pMultiLanguageClass class containing error message text 
   * @param pMessageId    message code to look up
   * @param rowDef the EntityDef associated with the row
   * @param key row key associated with the row
   * @param details the summarized list of details for the attribute exception 
   */
  public RowValException(Class pMultiLanguageClass, String pMessageId, String rowDef, Key key, ArrayList details) {
	// Rows built this way have no peer exception.
	this(pMultiLanguageClass, pMessageId, rowDef, key, details, false);
  }
  
  /**
   * Construct an exception for a entity row val failure.
   * @param pMultiLanguageClass class containing error message text 
   * @param pMessageId    message code to look up
   * @param rowDef the EntityDef associated with the row
   * @param key row key associated with the row
   * @param details the summarized list of details for the attribute exception 
   * @param hasPeerException true if the row or any of its details rows has peer exception
   */
  public RowValException(Class pMultiLanguageClass, String pMessageId, String rowDef, Key key, ArrayList details, boolean hasPeerException) {
    // getRowKey() depends on this order: the def name at index 0 and the key at index 1.
    super(pMultiLanguageClass, pMessageId, new Object[] { rowDef, key });
    initDefName(rowDef);
    // A null list leaves the existing details unchanged.
    if (details!=null)
    	mHelper.setDetailsList(details);
    this.mHasPeerException = hasPeerException;
  }

  /**
   * Construct an exception for a entity row val failure.
   * @param pMultiLanguageClass class containing error message text 
   * @param pMessageId    message code to look up
   * @param rowDef the EntityDef associated with the row
   * @param key row key associated with the row
   * @param details attribute definitions
   */
  public RowValException(Class pMultiLanguageClass, String pMessageId, String rowDef, Key key, AttributeDef[] details) {
    super(pMultiLanguageClass, pMessageId, new Object[] { rowDef, key });
    initDefName(rowDef);
  }

  public RowValException(Class pMultiLanguageClass, String pMessageId, String rowDef, Key key, AttributeDef[] details, String extraDetails) {
    // The extra details become the third message parameter.
    super(pMultiLanguageClass, pMessageId, new Object[] { rowDef, key, extraDetails });
    initDefName(rowDef);
  }

  /**
   * defName must not be null. For a qualified name the message shows only the part after the last
   * dot, e.g. "a.b.Dept" becomes "Dept", and the full name is passed to setRowDefFullName(). A
   * name with no dot, or with its only dot at position 0, is left unchanged.
   */
  void initDefName(String defName) {
    if (defName.indexOf('.') > 0) {
      Object[] rowValParams = getErrorParameters();
      rowValParams[0] = defName.substring(defName.lastIndexOf('.') + 1);
      setErrorParameters(rowValParams);
      super.setRowDefFullName(defName);
    }
  }

  public Key getRowKey() {
	  // The cast holds because every constructor puts a Key at index 1.
	  return (Key)getErrorParameters()[1];
  }

  /**
   * Maps the entity def name to the name of the view object using it.
   */
  public void doEntityToVOMapping(ApplicationModule am, ViewObject[] rowSets) {
	 if (needsEntityToVOMapping()) {
	    // initDefName() sets a full name only for qualified def names.
	    if (mRowDefFullName!=null) {
	    	ViewObject vo = am.findViewObjectUsingEntity(rowSets, mRowDefFullName, null);
	    	// When no view object uses the entity, the message keeps the entity's short name.
	    	if (vo!=null) {
	    		Object[] rowValParams = getErrorParameters();
	    		rowValParams[0] = vo.getName();
	    		setErrorParameters(rowValParams);
	    	}
	    }
	    // Called whether or not a view object was found.
	    super.doEntityToVOMapping(am, rowSets);
	  }
  }
}
