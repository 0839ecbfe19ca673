package oracle.jbo;

import com.sun.java.util.collections.ArrayList;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * This extension of <code>ValidationException</code> enables an attribute
 * validation exception to hold enough information about the attribute to
 * which it pertains that the client UI can display the error next to that
 * attribute.
 *
 * @see ValidationException
 */
public class AttrValException extends ValidationException
{
  /**
   * Fixed so serialized forms stay compatible. writeObject below controls this class's fields.
   */
  static final long serialVersionUID = 8274610932403316827L;
	/**
	 * Type of object near which the error occurred (for example, ROW or ENTITY).
	 *
	 * @see JboException#getTypeNameFromId(int)
	 */
	private int mObjType = 121; // Object Id (row or entity)

	/**
	 * Base name of the attribute.
	 */
	private String mBaseAttrName; // Attribute name (base name)

	/**
	  * The name of the entity row or view row that contained the attribute
	  */
	private String mObjName;

	/**
	 * Starts equal to mBaseAttrName. doEntityToVOMapping may replace it with the view-object
	 * attribute name.
	 */
	private String mAttrName; 

	/**
	 * Kept for getAttrValue and written out on serialization, so it must itself be serializable.
	 */
	protected Object mAttrValue;

  /**
   * Initializes an instance with the object type, the fully-qualified
   * name of the row, and the attribute name.
   * @param objType The type of object near which the error occurred
   * @param rowDefFullName The fully-qualified name of either (1) the row that
   *    contained the attribute, or (2) the entity of such a row.
   * @param attrName Name of attribute
   */
  protected void init( int objType,
                       String rowDefFullName,
                       String attrName )
  {
      mObjType = objType;
      // For object type 111, no entity-to-view-object mapping is requested.
      if (mObjType == 111)
        setNeedsEntityToVOMapping( false );
      mBaseAttrName = attrName;
      mAttrName = attrName;
      // Must follow the mObjType assignment, because setRowDefFullName derives mObjName from the
      // type.
      setRowDefFullName(rowDefFullName);
  }

  /**
   * Constructs an instance with the message key, resource bundle,
   * fully-qualified name of the row, attribute name, <b>attribute value</b>,
   * and a details list.
   * @param bundleClass Resource bundle class that contains the message key
   * @param messageKey Message-key of the error message
   * @param rowDefFullName The fully-qualified name of either (1) the row that
   *    contained the attribute, or (2) the entity of such a row.
   * @param attrName Name of attribute
   * @param attrValue The attribute value
   * @param params The details list
   */
	public AttrValException(Class bundleClass, String messageKey, String rowDefFullName, String attrName, Object attrValue,
      ArrayList params) {
		super(bundleClass, messageKey, null);
    // Passes the field's own default type, since this constructor takes none.
    init( mObjType, rowDefFullName, attrName );
    getErrorParameters();
    // Unlike the other constructors, the attribute value is passed as a fourth message parameter.
    setErrorParameters(new Object[]{getObjTypeName(), mObjName, mAttrName, attrValue});
		if (params != null) {
			mHelper.setDetailsList(params);
		}
		mAttrValue = attrValue;
	}

  /**
   * Constructs an instance with the object type, the fully-qualified
   * name of the row, and the attribute name.
   * @param objType The type of object near which the error occurred
   * @param bundleClass Resource bundle class that contains the message key
   * @param messageKey Message-key of the error message
   * @param rowDefFullName The fully-qualified name of either (1) the row that
   *    contained the attribute, or (2) the entity of such a row.
   * @param attrName Name of attribute
   */
	public AttrValException(int objType, Class bundleClass, String messageKey, String rowDefFullName, String attrName) {
		// Delegates with no value, no exceptions and nested rather than peer handling.
		this( objType, bundleClass, messageKey, rowDefFullName, attrName, null, null, false );
	}
	
  /**
   * Constructs an instance with the message key, resource bundle, object type,
   * fully-qualified name of the row, attribute name, <b>attribute value</b>,
   * and nested exceptions.
   * @param objType The type of object near which the error occurred
   * @param bundleClass Resource bundle class that contains the message key
   * @param messageKey Message-key of the error message
   * @param rowDefFullName The fully-qualified name of either (1) the row that
   *    contained the attribute, or (2) the entity of such a row.
   * @param attrName Name of attribute
   * @param attrValue The attribute value
   * @param exceptions Exceptions that occurred along the way
   * @param hasPeerException indicates whether the exceptions are
   * the peers of this one or nested in it.
   */
	public AttrValException(int objType, Class bundleClass, String messageKey, String rowDefFullName, String attrName, Object attrValue,
                          Exception[] exceptions, boolean hasPeerException) {
		super(bundleClass, messageKey, null);
    init( objType, rowDefFullName, attrName );
    setErrorParameters(new Object[]{getObjTypeName(), mObjName, mAttrName});
		// An empty array counts as none. mHasPeerException is set only when exceptions are
		// present.
		if (exceptions != null && exceptions.length > 0) {
			setExceptions(exceptions);
			mHasPeerException = hasPeerException;
		}
   	  mAttrValue = attrValue;
	}

  /**
   * Constructs an instance with no parameters in the message body.
   * @public
   * @superflous
   * @param objType The type of object near which the error occurred
   * @param bundleName Name of the resource containing the message key
   * @param messageKey Message-key of the error message
   * @param rowDefFullName The fully-qualified name of either (1) the row that
   *    contained the attribute, or (2) the entity of such a row.
   * @param attrName Name of attribute
   */
	public AttrValException(int objType, String bundleName, String messageKey, String rowDefFullName, String attrName)  {
		// Resolves the bundle by name instead of by class.
		super(bundleName, messageKey, null);
    init( objType, rowDefFullName, attrName );
    setErrorParameters(new Object[]{getObjTypeName(), mObjName, mAttrName});
	}
 
 /**
  * Builds an AttrValException from a resource bundle class and message key.
  * @public
  * @superflous
  * @param bundleClass Resource bundle class of given messageKey
  * @param messageKey resource-bundle messageKey
  * @param params can be null or array of parameters; not used
  */
  protected AttrValException( Class bundleClass, String messageKey, Object[] params ) {
    // Leaves the default object type and null names; params is ignored.
    super(bundleClass, messageKey, null);
  }

  /**
   * Returns object type.
   * @return the object type id
   */
	public int getObjType() {
		return mObjType;
	}

  /**
   * Returns the type name of the object.
   * @return the type name for the object type id
   */
  public String getObjTypeName() {
    return JboException.getTypeNameFromId( getObjType() );
  }

  /**
   * Gets the <code>mObjName</code>.
   *
   * @public
   * @return the name of the row or entity that contained the attribute
   * @superflous
   */
	public String getObjName() {
		return mObjName;
	}

  /**
   * Gets the attribute value.
   * @return the value of the attribute with the error
   */
	public Object getAttrValue() {
		return mAttrValue;
	}
  
	/**
   * Sets the fully-qualified name of this attribute's object's row or entity
   * @param rowDefFullName The fully-qualified name of this attribute's object's row or entity
   */
  public void setRowDefFullName(String rowDefFullName)
  {
        super.setRowDefFullName(rowDefFullName);
        String tmpName;
        // Types 111 and 141 keep the full name. Other types keep only the text after the last dot,
        // so "pkg.EmpView" gives "EmpView". A dot at index 0 leaves the name whole. For those
        // other types rowDefFullName must not be null.
        if (mObjType == 111 || mObjType == 141)
           tmpName = rowDefFullName;
        else
           tmpName  = ( rowDefFullName.lastIndexOf( '.' ) > 0 ) ? rowDefFullName.substring( rowDefFullName.lastIndexOf( '.' ) + 1 ) : rowDefFullName;
        mObjName = tmpName;
  }

	/**
	 * Returns name of attribute that is the subject of this error.
	 * @return name of attribute that is the subject of this error.
	 */
	public String getAttrName() {
	  // While entity-to-view-object mapping is still needed, the base entity attribute name is
	  // reported.
	  if (needsEntityToVOMapping())
	    return mBaseAttrName;
		return mAttrName;
	}

	/**
	 * Gets the <code>ValidationException</code> corresponding to specified attribute,
   * or null if one doesn't exist. The attribute may be
   * qualified by the fully-qualified row name to which this object pertains.
	 *
	 * @param rowDefFullNameConst The fully-qualified row name;
   *   can be null
	 * @param attrNameConst The attribute name, used to check which attribute a
   *   JboException pertains to.
	 * @return the exception for the specified attribute
	 */
	public ValidationException getAttributeException(String rowDefFullNameConst, String attrNameConst) {

		String attrName = attrNameConst;

		// See if this exception pertains to the specified attribute.
		if (attrName.equals(getAttrName())) {
      // Row names are compared only when the caller gives one. With a null argument, or no row
      // name here, the attribute match alone decides.
      String rowDefName = ( rowDefFullNameConst != null ) ? getRowDefFullName() : null;
      if ( rowDefName != null )
      {
        if ( rowDefFullNameConst.equals( rowDefName ) )
          return this;
        // A mismatched row name returns null without searching nested exceptions.
        return null;
      }
      else
          return this;
		}
		// If we didn't find it here, look through exceptions nested in the list.
		ValidationException superException = super.getAttributeException(rowDefFullNameConst, attrNameConst);
		// Reached only when the attribute name differs. attrNameConst must not be null.
		return superException;
	}

  private void writeObject(ObjectOutputStream s)
      throws IOException {
     // The read order in readObject must match this write order exactly.
     s.writeInt(mObjType);
     s.writeObject(mBaseAttrName);
     s.writeObject(mAttrName);
     s.writeObject(mObjName);
     s.writeObject(mAttrValue);
  }

  private void readObject(ObjectInputStream s)
      throws ClassNotFoundException, IOException {
     mObjType = s.readInt();
     mBaseAttrName = (String) s.readObject();
     mAttrName = (String) s.readObject();
     mObjName = (String) s.readObject();
     mAttrValue = s.readObject();
  }

  /**
   * Map attribute name and row name from an entity name to a viewobjects
   * name.
   * @public
   * @superflous
   * @param appModule The application module
   * @param vos Array of viewobjects to be searched
   */

  public void doEntityToVOMapping(ApplicationModule appModule, ViewObject[] vos) {
    
    if (needsEntityToVOMapping()) {
      String[] voAttrs = new String[1];
      // Passed as a one-element array so the call can store a mapped name in place. The result is
      // read back from it.
      voAttrs[0] = getAttrName();

      ViewObject vo = null;
      try { 
        vo = appModule.findViewObjectUsingEntity(vos, mRowDefFullName, voAttrs);
      }
      catch (NoDefException ndex) {
        // No matching view object leaves the entity names unchanged.
        vo = null; // if not found, this is ok
      }
      if (vo != null) {
        mObjName = vo.getName();
        mAttrName = voAttrs[0];
      }
    }
    // Superclass mapping runs whether or not this one matched.
    super.doEntityToVOMapping(appModule, vos);
  }

  /**
   * Gets the <code>mBaseAttrName</code>.
   *
   * @public
   * @return the base attribute name
   * @superflous
   */
  public String getBaseAttrName() {
    return mBaseAttrName;
  }
}
