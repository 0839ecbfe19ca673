package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;
import com.sun.java.util.collections.Iterator;

import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Hashtable;

import oracle.jbo.AttrValException;
import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeHints;
import oracle.jbo.AttributeList;
import oracle.jbo.JboException;
import oracle.jbo.LocaleContext;
import oracle.jbo.PersistenceException;
import oracle.jbo.ReadOnlyAttrException;
import oracle.jbo.Row;
import oracle.jbo.Transaction;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.JboTypeMap;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.domain.DataCreationException;
import oracle.jbo.domain.DomainAttributeDef;
import oracle.jbo.domain.DomainInterface;
import oracle.jbo.domain.MutableDomainInterface;
import oracle.jbo.domain.TypeFactory;
import oracle.jbo.domain.XMLDomainFactory;
import oracle.jbo.format.Formatter;
import oracle.jbo.mom.xml.DefElementImpl;
import oracle.jbo.server.util.PropertyChangeEvent;
import oracle.jbo.server.util.PropertyChangeListener;
import oracle.jbo.server.util.VetoableChangeListener;
import oracle.sql.CustomDatumFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Abstract definition object specifying the basic information of a single attribute
 */
public class AttributeDefImpl 
       extends DefObject 
       implements AttributeDef, EJBPersistable, AttributeHints
{
  /** Attribute load behaviors */
  public static final byte ATTR_LOAD_EACH = 0x00; // Loaded upon execute
  public static final byte ATTR_LOAD_BULK = 0x01; // Bulk loaded
  public static final byte ATTR_LOAD_SKIP = 0x02; // Loaded on request
  
  static final String OBJTAB_REF_ATTR_NAME = "REF$".intern();
  static final String OBJTAB_OID_ATTR_NAME = "SYS_NC_OID$".intern();

  String  mName;
  protected String  mColumnName;
  protected boolean mQueriable = false;
  /**
   * 0 means read-only, as set for ROWID columns and for object table OIDs in views. Strings
   * convert through convertUpdateableStringToFlag.
   */
  protected byte    mUpdateable = READONLY;
  protected boolean mPrimaryKey = false;
  protected boolean mDiscrColumn = false;
  protected boolean mMandatory = false;
  protected boolean mRetrievedOnInsert = false;
  protected boolean mRetrievedOnUpdate = false;

  protected RowDef    mDef;
  
  protected boolean mObjectTableRef = false;
  protected boolean mObjectTableOID = false;
  protected String[] mOIDAttrNames = null;
  protected String   mObjectType = null;
  protected boolean  mNotNull = false;
  protected int      mPrecision = 0;
  protected int      mScale = -127; // no scale
  
  /**
   * Kind codes used here: 0 persistent, 1 calculated, 2 row, 3 transient, 4 dynamic, 5
   * entity-derived, 6 row iterator.
   */
  protected byte     mKind;
  protected byte     mAttrLoad;
  
  protected int      mType = 12; // VARCHAR
  protected int      mIndex;
  protected Object   mDefaultValue;
  protected String   mDomainName = null;

  protected Class    mJavaType = null;
  protected Class    mElemType = null; // type of element for nested tables.
  
  /*
   * The vetoablechangelisteners of the attribute
   * in business components; We also use this for
   * holding any system level validators like the
   * precision/scale validator.
   */
  private ArrayList mBeforeVec = new ArrayList(2);

  /*
   * The propertychangelisteners of the attribute.
   */
  private ArrayList mAfterVec;
  
  protected Method mReadMethod = null;  // read method in rowimpl
  protected Method mWriteMethod = null; // write method in rowimpl
  
  protected Object mTypeFactory = null;  // CustomDatumFactory for domain type
  protected Object mElemFactory = null;  // CustomDatumFactory for element of the domain type
  
  /**
   * Set once the factory lookup has been tried, whether or not it found a factory.
   */
  protected boolean mTypeFactoryInitialized = false;
  protected SQLBuilder mSQLBuilder = null;
  protected boolean mResolveAccessors = false;
  
  /**
   * The same map is reused for every value set through this attribute and is never cleared, so
   * keys put for one value remain for later ones.
   */
  HashMap mContextMap = new HashMap(4);

  protected AttributeDefImpl()
  {
    mName = null;
  }

  /**
   * Constructor to instantiate a new persistent/transient attribute.
   */
  AttributeDefImpl(String name, String columnName, RowDef def, 
                   Object defaultValue,  
                   byte updateable, boolean primaryKey, boolean discrColumn, 
                   boolean retrievedOnInsert, boolean retrievedOnUpdate, 
                   boolean notNull, byte attrLoad, int index, int sqlType, byte kind,
                   Class javaType, Class elemType) {
    // Interned so the identity checks against OBJTAB_REF_ATTR_NAME and OBJTAB_OID_ATTR_NAME can
    // match.
    setName(name.intern());
    // Interned so the identity check against EntityImpl.ORACLE_ROWID_COLUMN below can match.
    mColumnName = (columnName!=null)?columnName.intern():null;

    mDef = def;
    mUpdateable = updateable;
    mPrimaryKey = primaryKey;
    mDiscrColumn = discrColumn;
    mRetrievedOnInsert = retrievedOnInsert;
    mRetrievedOnUpdate = retrievedOnUpdate;
    mNotNull = notNull;
    mIndex = index;
    // an sql type id of 1 is stored as VARCHAR (12)
    mType = (sqlType != 1)?sqlType:12;

    mKind = kind;
    mAttrLoad = attrLoad;
    mJavaType = javaType;
    mElemType = elemType;
    // Must follow the mJavaType assignment, since convertToJava returns the raw value while the
    // Java type is null.
    mDefaultValue = convertToJava(defaultValue);

    // Work with literal interning on our special column names, so we can just check identity
    if (mName == OBJTAB_REF_ATTR_NAME)
      mObjectTableRef = true;
    else if (mName == OBJTAB_OID_ATTR_NAME)
      mObjectTableOID = true;
    // Make sure the ROWID is always refreshed
    else if (mColumnName == EntityImpl.ORACLE_ROWID_COLUMN &&
             mPrimaryKey)
      mRetrievedOnInsert = true;
  }

  /**
   * Constructor to instantiate a dynamic attribute.
   */
  AttributeDefImpl(String name, RowDef def, String sqlType, 
                   String defaultString, Object defaultValue) {
    setName(name.intern());

    mDef = def;
    mIndex = -1;
    mUpdateable = READONLY;
    mPrimaryKey = false;
    mDefaultValue = defaultValue;

    // Work with literal interning on our special column names, so we can just check identity
    if (mName == OBJTAB_REF_ATTR_NAME)
      mObjectTableRef = true;
    else if (mName == OBJTAB_OID_ATTR_NAME)
      mObjectTableOID = true;
  }

  /**
   * Name, owner, index and listeners are not copied. mDef must already be set, because the
   * read-only rule for OIDs in views tests this object's owner.
   */
  void copyAttribute(AttributeDefImpl srcAttrDef) 
    throws JboException {
    mColumnName = srcAttrDef.mColumnName;
    mQueriable = srcAttrDef.mQueriable;
    mUpdateable = srcAttrDef.mUpdateable;
    mPrimaryKey = srcAttrDef.mPrimaryKey;
    mNotNull = srcAttrDef.mNotNull;
    mRetrievedOnInsert = srcAttrDef.mRetrievedOnInsert;
    mRetrievedOnUpdate = srcAttrDef.mRetrievedOnUpdate;
    mPrecision = srcAttrDef.mPrecision;
    mScale = srcAttrDef.mScale;
    mKind = srcAttrDef.mKind;
    mType = srcAttrDef.mType;
    mDefaultValue = srcAttrDef.mDefaultValue;
    mJavaType = srcAttrDef.mJavaType;
    mElemType = srcAttrDef.mElemType;
    mObjectTableRef = srcAttrDef.mObjectTableRef;
    mObjectTableOID = srcAttrDef.mObjectTableOID;
    // The map is cloned rather than shared with the source.
    if (srcAttrDef.mProperties != null)
      mProperties = (HashMap)srcAttrDef.mProperties.clone();
    // If the source is an object table OID, make sure it is readonly in the view. 
    if (srcAttrDef.mObjectTableOID && mDef instanceof ViewDefImpl)
      mUpdateable = READONLY;
  }

  /**
   * The identity checks require an interned name, and every caller here interns it. The flags are
   * only ever set, so renaming away from a special name does not clear them.
   */
  protected void setName(String name) {
    mName = name;
    // Work with literal interning on our special column names, so we can just check identity
    if (mName == OBJTAB_REF_ATTR_NAME)
      mObjectTableRef = true;
    else if (mName == OBJTAB_OID_ATTR_NAME)
      mObjectTableOID = true;
    super.setName(name);
  }

  /**
   * The flag is set first so lookup happens once. The methods are found on the class passed here,
   * from the first row seen, and are reused for every later row. A null result makes resolveGet
   * and resolveSet fall back to get and set.
   */
  void initAccessors(Class rowDefImplClass) {
    mResolveAccessors = true;
    mReadMethod = JboNameUtil.findMethod(rowDefImplClass,
                                         "get" + mName,
                                         new Class[] {},
                                         EntityImpl.class);
    // The setter is matched on mJavaType, so the Java type must be set before this runs.
    mWriteMethod = JboNameUtil.findMethod(rowDefImplClass,
                                          "set" + mName,
                                          new Class[] { mJavaType },
                                          EntityImpl.class);
  }
  
  Class getComponentClass()
  {
    return ViewAttributeDefImpl.class;  // overridden
  }

  /**
   * Transient = Not persisted as a column.
   */
  boolean isTransient() {
    return (mKind == 3);
  }
  
  /**
   * Dynamic = Not persisted as a column.
   */
  boolean isDynamic() {
    return (mKind == 4);
  }
  
  /**
   * Persistent = Persisted as a column.
   */
  boolean isPersistent() {
    return (mKind == 0);
  }
  
  /**
   * Derived = Calculated from another entity (pseudo-persistent) and not 
   * updateable. 
   */
  boolean isEntityDerived() {
    return (mKind == 5);
  }

  /**
   * Returns if attribute is of RowImpl type
   */
  boolean isRow() {
    return (mKind == 2);
  }

  boolean isRowIterator() {
    return (mKind == 6);
  }

  /**
   * Returns if attribute has attached validators.
   */
  boolean isConstrained() {
    return (mBeforeVec.size() != 0);
  }
  
  /**
   * Returns if attribute has attached property change listeners.
   */
  boolean isBound() {
    return ((mAfterVec != null) && (mAfterVec.size() > 0));
  }
  
  /**
   * Return whether this attribute is queriable
   */
  public boolean isQueriable() { return mQueriable; }

  /**
   * Set the queriable state for this attribute
   */
  public void setQueriable(boolean queriable) { mQueriable = queriable; }

  /**
   * Returns updateability of an attribute.
   */
  public byte getUpdateableFlag() { return mUpdateable; }

  /**
   * Updates updateability of an attribute.
   */
  public void setUpdateableFlag(byte flag) { mUpdateable = flag; }

  /**
   * Returns whether this attribute was generated for use as a
   * discriminator column.
   */
  public boolean isDiscrColumn() { return mDiscrColumn; }

  /**
   * Returns whether this attribute is part of the primary key for the entity
   */
  public boolean isPrimaryKey() { return mPrimaryKey; }

  /**
   * Set the primary key state for this attribute
   */
  public void setPrimaryKey(boolean primaryKey) { mPrimaryKey = primaryKey; }
  
  /**
   * Returns whether this attribute is retrieved upon insert.
   */
  public boolean isRetrievedOnInsert() { return mRetrievedOnInsert; }

  /**
   * Set the retrieved on insert state for this attribute.
   */
  public void setRetrievedOnInsert(boolean retrievedOnInsert) { 
    mRetrievedOnInsert = retrievedOnInsert; 
  }
  
  /**
   * Returns whether this attribute is retrieved upon update.
   */
  public boolean isRetrievedOnUpdate() { return mRetrievedOnUpdate; }

  /**
   * Set the retrieved on update state for this attribute.
   */
  public void setRetrievedOnUpdate(boolean retrievedOnUpdate) { 
    mRetrievedOnUpdate = retrievedOnUpdate; 
  }

  // AttributeDef interface methods
  /**
   * Returns whether this attribute is usually mandatory (not null) for the application.
   * This is not meant to represent database constraints.
   */
  public boolean isMandatory() { return mNotNull; }

  /**
   * Set the mandatory state for this attribute
   */
  public void setMandatory(boolean mandatory) { mNotNull = mandatory; }
  
  /**
   * Returns whether this object ref attribute is of an underlying object table.
   */
  public boolean isObjectTableRef() {
    return mObjectTableRef;
  }

  /**
   * Returns whether this oid attribute is associated with an underlying object table.
   */
  public boolean isObjectTableOID() {
    return mObjectTableOID;
  }

  /**
   * Returns the OID attribute names attached to this object ref attribute.
   * NOTE: Only useable with object table ref attributes.
   */
  public String[] getOIDAttrNames() {
    return mOIDAttrNames;
  }

  void setOIDAttrNames(String[] attrs) {
    if (isObjectTableRef())
      mOIDAttrNames = attrs;
  }

  /**
   * Returns the underlying abstract data type.
   */
  public String getObjectType() {
    return mObjectType;
  }
  
  /**
   * Returns the precision for this attribute.
   */
  public int getPrecision() { 
    return mPrecision; 
  }

  /**
   * Returns the scale for this attribute.
   */
  public int getScale() { 
    return mScale; 
  }

  /**
   * Return the EntityDef for this attribute, or null if it does not belong to an EntityDef.
   */
  public EntityDefImpl getEntityDef() {
    return (mDef instanceof EntityDefImpl)?(EntityDefImpl)mDef:null;
  }
  
  /**
   * Return the RowDef for this attribute
   */
  public RowDef getDef() { return mDef; }

  void setDef(RowDef def) { mDef = def; }

  /**
   * Returns the index of the attribute.
   */
  public int getIndex() { return mIndex; }

  void setIndex(int index) { mIndex = index; }

  /**
   * Returns the SQL type id of this attribute.
   */
  public int getSQLType() { return mType; }
  public void setSQLType(int sqlTypeId) { mType = sqlTypeId; }
  /**
   * This value indicates the kind of attribute.
   */
  public byte getAttributeKind() { return mKind; }

  void setAttributeKind(byte kind) { mKind = kind; }

  /**
   *Returns ATTR_LOAD_BULK/ATTR_LOAD_SKIP/ATTR_LOAD_EACH
   */
  public byte getAttrLoad() { return mAttrLoad; }

  public void setAttrLoad(byte attrLoad) { mAttrLoad = attrLoad; }

  /**
   * Returns the java class type for this atttribute.
   */
  public Class getJavaType() { return mJavaType; }

  void setJavaType(Class javaType) { mJavaType = javaType; }

  /**
   * Returns the java class type for the element of this structured java type.
   */
  public Class getElemType() { return mElemType; }

  /**
   * Returns 0 when there is no element type, or when it maps to no SQL type and is not an
   * AttributeList.
   */
  public int getElemSQLType() {
    // handle pre-calculated elemtypes ...
    int elemType = 0;
    if (mElemType != null) {
      elemType = JboTypeMap.javaTypeToSQLTypeId(mElemType.getName());
      if (elemType == 0) {
        Class t2 = AttributeList.class;
        if (t2.isAssignableFrom(mElemType)) {
          elemType = JboTypeMap.columnTypeToSQLTypeId("STRUCT", 0);
        }
      }
    }
    return elemType;
  }

  public void setElemType(Class elemType) {
    mElemType = elemType;
  }

  /**
   * Returns the default value assigned to this attribute.
   */
  public Object getDefaultValue() {
    // Register the default value creator only for the primary keys.
    if (mPrimaryKey)
      return (TypeFactory.getInstance(mJavaType, mDefaultValue, true));
    else
      return mDefaultValue; 
  }

  public void setDefaultValue(Object defaultValue) { 
    mDefaultValue = defaultValue; 
  }

  void setColumnName(String colName) {
    mColumnName = colName;
  }

  /**
   * Returns the column name that the attribute maps to in the database.
   */
  public String getColumnName() { return mColumnName; }

  /**
   * Returns the column name for this attribute with the table/view alias prefix,
   * allowing it to be used in a SQL query
   */
  public String getColumnNameForQuery() {
    String colName;
    String tableName = getDef().getAliasName();
    // An object table ref is selected as REF of the alias; otherwise alias and column are joined
    // with a dot, for example "E" and "NAME" give "E.NAME".
    if (isObjectTableRef()) 
      colName = "REF(" + tableName + ")";
    else {
      String columnName = getColumnName();
      colName = tableName + "." + columnName;
    }
    return colName;
  }

  /**
   * Converts the raw value into a java data object based on this attribute.
   */
  public Object convertToJava(Object rawData) throws DataCreationException {
    if (mJavaType != null)
      return TypeFactory.getInstance(mJavaType, rawData);
    return rawData;
  }

  /**
   * Looks up the CustomDatumFactory of the java type and of the element type, once.
   */
  void initTypeFactory() {
    // Runs at most once. The flag is set even when lookup fails, so a type without a static
    // getCustomDatumFactory leaves the factory null without retrying.
    if (!mTypeFactoryInitialized && mTypeFactory == null) {
      mTypeFactoryInitialized = true;
      try {
        Method m = mJavaType.getDeclaredMethod("getCustomDatumFactory", (Class[])null);
        mTypeFactory = (CustomDatumFactory)m.invoke(null, (Object[])null);
      } catch (Exception e) {        
      }
      if (mElemType != null) {
        try {
          Method m = mElemType.getDeclaredMethod("getCustomDatumFactory", (Class[])null);
          mElemFactory = (CustomDatumFactory)m.invoke(null, (Object[])null);
        } catch (Exception e) {
        }
      }
    }
  }
    
  public Object getTypeFactory() {
    // Called to get the oracle.sql.CustomDatumFactory instance
    if (!mTypeFactoryInitialized)
      initTypeFactory();
    return mTypeFactory;
  }

  public Object getElemFactory() {
    // Called to get the oracle.sql.CustomDatumFactory instance
    if (!mTypeFactoryInitialized)
      initTypeFactory();
    return mElemFactory;
  }

  /**
   * This function sets the provided value for a particular attribute in the
   * sparse array. It sets the context to the domain object and then stores it
   * into the array.
   */
  final void setValueInSparseArray(Object attrValue, SparseArray spArray, EntityImpl ret, DBTransaction tx) {
    // Factories are initialized first so mElemFactory holds its value before it is placed in the
    // context map. Keys 1, 4 and 5 are filled only for element types, and key 0 only for mutable
    // domains.
    if (attrValue instanceof DomainInterface) {
      if (!mTypeFactoryInitialized)
        initTypeFactory();
        
      if (mElemType != null) {
        mContextMap.put("1",mElemFactory); // Elem factory
        mContextMap.put("4",getColumnType()); // Object type name
        mContextMap.put("5",getElemType()); // Java type of element
      }
      if (attrValue instanceof MutableDomainInterface) {
        mContextMap.put("0", new Integer(mIndex)); // entity attribute index
      }
      ((DomainInterface)attrValue).setContext(ret, tx, mContextMap);
    }
    spArray.set(mIndex, attrValue);
  }
  
  /**
   * Convert the value at the current cursor position in the ResultSet to the correct Java datatype
   *
   * @param rset   The ResultSet that contains the value
   * @param column The column number corresponding to the attribute
   * @return       Return the Java wrapped object for the value
   */
  public Object loadFromResultSet(ResultSet rset, int column, DBTransactionImpl tx) throws DataCreationException {

    // Factories must be looked up before being handed to the builder; otherwise both would be
    // passed as null.
    if (!mTypeFactoryInitialized)
      initTypeFactory();
    return getSQLBuilder().doLoadFromResultSet(mTypeFactory, mElemFactory, getJavaType(), getAttrLoad(), rset, column, tx);
  }
  
  /**
   * Convert the result for the specified position in the statement to the correct Java datatype
   *
   * @param stmt The PreparedStatement which is being invoked
   * @param column The column number corresponding to the attribute
   * @return Return the Java wrapped object for the value
   */
  public Object loadFromStatement(PreparedStatement stmt, int column, Transaction tx) throws DataCreationException {
    if (!mTypeFactoryInitialized)
      initTypeFactory();
    return getSQLBuilder().doLoadFromStatement(mTypeFactory, mElemFactory, getJavaType(), stmt, column, tx);
  }

  /**
   * Convert the Value from the specified object type to values that may be
   * passed to a PreparedStatement during DML operations
   *
   * @param val The value to convert
   * @return The value to store
   */
  public Object convertToStorage(Object val, DBTransactionImpl tx) {
    Object nval = val;
    // This reads mTypeFactory without looking it up first. Until getTypeFactory, getElemFactory or
    // a load method has run for this attribute, the field is still null, so a domain value is
    // unwrapped to its getData() result.
    if (mTypeFactory == null && val instanceof DomainInterface) {
      nval = ((DomainInterface)val).getData();
    }
    return nval;
  }

  /**
   * API used by view attribute definitions to add a system property 
   * change listener to the set of listeners..
   */
  void addPropertyChangeListener(PropertyChangeListener l) {

    // The listener list is created only on the first add, so isBound and set must allow it to be
    // null.
    if (mAfterVec == null) {
      mAfterVec = new ArrayList(2);
    }
    mAfterVec.add(l);
  }

    /**
   * API used to remove a system property change listener from
   * the set of listeners..
   */
  void removePropertyChangeListener(PropertyChangeListener l) {

    if (mAfterVec != null)
      mAfterVec.remove(l);
  }


  /**
   * API used by view attribute definitions to add a system vetoablechange
   * listener on entity attribute definitions to the set of listeners.
   */
  void addVetoableChangeListener(VetoableChangeListener l) {

    mBeforeVec.add(l);
  }

  ArrayList getVetoableChangeListener() {

    return(mBeforeVec);

  }
  
  /**
   * API used to remove a system vetoablechange
   * listener from  the set of listeners..
   */
  void removeVetoableChangeListener(VetoableChangeListener l) {

    mBeforeVec.remove(l);

  }
  
  Object get(Row rd) {
    if (rd == null)
      return null;
    return (((RowImpl)rd).getAttributeInternal(mIndex));
  }
  
  Object get(Row rd, ViewDefImpl rdContext) {
    return (get(rd));
  }

  void set(Row rd, Object data) {
    if (rd == null)
      return;
    EntityImpl entity = (EntityImpl)rd;
    if (entity.isAttributeUpdateable(mIndex))
    {
      PropertyChangeEvent e=null;
      // Validation runs before the value is stored and property change listeners run after it, so
      // a veto leaves the entity unchanged. The event built here reads the old value before the
      // write and is reused for the after-listeners.
      if (mBeforeVec.size() > 0) {
        // Fire the vetoable event; this checks the constraints
        // Ask for event intermediary so we can share it with later event
        e = new PropertyChangeEvent(rd, mName, entity.getAttributeValue(this), data);
        // Outside bundled exception mode the first listener's exception propagates directly. In
        // bundled mode all failures come back as one AttrValException, which is thrown here.
        AttrValException ex = validate(entity, e, ! entity.getDBTransactionImpl().isBundledExceptionMode());
        if (ex!=null) throw ex;
      }
      // If no vetoable listeners ran, the event is built here, before the new data is stored, so
      // its old value is read before the write.
      if (e==null && isBound())
        e = new PropertyChangeEvent(rd, mName, entity.getAttributeValue(this), data);
      // Set the new data onto the AttributeDef
      entity.setAttributeValue(mIndex, data);
      if (mAfterVec != null) {
        int size = mAfterVec.size();
        if (size > 0) {
          for (int i = 0; i < size; ++i) {
            ((PropertyChangeListener) mAfterVec.get(i)).propertyChange(e);
          }
        }
      }
    }
    else 
      throw new ReadOnlyAttrException(121, oracle.jbo.CSMessageBundle.class, "27004", getDef().getFullName(), getName());
  }

  /**
   * With immediate false, every listener runs and each JboException is collected into one
   * AttrValException, which is returned. Other exception types still propagate at once. With
   * immediate true, the first exception stops the remaining listeners, and null is always
   * returned.
   */
  AttrValException validate(EntityImpl rd, PropertyChangeEvent e, boolean immediate) {
    if (!immediate) {
      // collect the validation failures into one exception
      int size = mBeforeVec.size();
      ArrayList exList = null;
      for (int i = 0; i < size; ++i) {
          try {
            ((VetoableChangeListener) mBeforeVec.get(i)).vetoableChange(e);
          }
          catch (JboException ex) {
            if (exList == null)
              exList = new ArrayList(5);
            exList.add(ex);
          }
      }
      if (exList != null) {
        return (new AttrValException(oracle.jbo.CSMessageBundle.class, "27025", getDef().getFullName(), getName(), e.getNewValue(), exList));
      }
    } else {
      int size = mBeforeVec.size();
      for (int i = 0; i < size; ++i) {
        ((VetoableChangeListener) mBeforeVec.get(i)).vetoableChange(e);
      }
    }
    return (null);
  }
  
  Object resolveGet(Row row) throws Exception {
    // Accessors are resolved with this row's class only on the first call.
    if (!mResolveAccessors)
      initAccessors(row.getClass());
    
    if (mReadMethod == null)
      return get(row);
    else
      return mReadMethod.invoke(row, (Object[])null);
  }

  void resolveSet(EntityImpl entity, Object data) throws Exception {
    if (!mResolveAccessors)
      initAccessors(entity.getClass());
    
    if (mWriteMethod == null)
      set(entity, data);
    else {
      // call the generated setter on the row class
      Object[] args = new Object[1];
      args[0] = data;
      mWriteMethod.invoke(entity, args); 
    }
  }

    
  private void loadPrecisionValidator(DefElementImpl el) {
    mPrecision = el.readInt("Precision");
    // The validator is added only when Precision is positive. Scale is read only when a column
    // type was loaded and the SQL type is numeric; otherwise mScale keeps its earlier value, -127
    // unless set before.
    if (mPrecision > 0) {
      if (getColumnType() != null && JboTypeMap.isNumericType(mType))
        mScale = el.readInt("Scale");
      JboPrecisionScaleValidator ps =
        new JboPrecisionScaleValidator();
      ps.setPrecision(mPrecision);
      ps.setScale(mScale);
      if (ps != null) { addVetoableChangeListener(ps); }
    }
  }
  
  // Convert string attribute load behavior to byte on model side.
  static byte convertAttrLoadStringToEnum(String alFlag) {
    // attrload must be each, bulk, or skip
    if (alFlag != null)
    {
      // Matching is case-sensitive. Null or any other string falls back to ATTR_LOAD_EACH.
      if      (alFlag.equals("Each")) return ATTR_LOAD_EACH;
      else if (alFlag.equals("Bulk")) return ATTR_LOAD_BULK;
      else if (alFlag.equals("Skip")) return ATTR_LOAD_SKIP;
    }
    return ATTR_LOAD_EACH;  // default
  }

  // Convert string flag to byte on model side.
  static byte convertUpdateableStringToFlag(String uFlag) {
    if (uFlag != null)
    {
      // "true" must match exactly, while "false" is compared after trimming. Anything else,
      // including null, yields 1.
      if (uFlag.equals("true")) return 2;
      else if (uFlag.trim().equals("false")) return 0;
    }
    return 1; // default
  }

  // Convert string flag to byte on model side.
  static byte convertKindStringToFlag(String fFlag) {
    if (fFlag != null)
    {
      // Matching is case-sensitive. Null or any other string yields 0.
      if (fFlag.equals("Calculated"))
        return 1;
      else 
      if (fFlag.equals("Transient")) {
        return 3;
      }
    }
    return 0; // default: persistent
  }

  static AttributeDefImpl loadFromXML(DefElementImpl el, RowDef rc, int index)
    throws Exception {

    String name = el.readString("Name").intern();
    // ColumnName must be present in the XML. The ROWID comparison below calls equalsIgnoreCase on
    // it before "$none$" is mapped to null.
    String columnName = el.readString("ColumnName");

    String defVal = el.readString("DefaultValue");
    // treat an empty default value as no default value
    if (defVal != null && defVal.length() == 0)
      defVal = null;

    // Rowid can't be updated by the user
    byte updFlag = columnName.equalsIgnoreCase(EntityImpl.ORACLE_ROWID_COLUMN) ? (byte) 0 : convertUpdateableStringToFlag(el.readString("IsUpdateable"));
    boolean isKey = el.readBoolean("PrimaryKey");
    boolean isDiscrColumn = el.readBoolean("DiscrColumn");
    boolean retrievedOnInsert = el.readBoolean("RetrievedOnInsert");
    boolean retrievedOnUpdate = el.readBoolean("RetrievedOnUpdate");
    boolean notNull = el.readBoolean("IsNotNull");
    byte attrLoad = convertAttrLoadStringToEnum(el.readString("AttrLoad"));
    boolean bChangeIndicator = el.readBoolean("ChangeIndicator");
    // This path yields only kind 0 or 3; it never produces a calculated attribute.
    byte attributeKind = el.readBoolean("IsPersistent")?(byte) 0:(byte) 3;

    String dataType = el.readString("Type");
    String elementType = el.readString("ElemType");
    String sqltype = el.readString("SQLType");

    if (columnName.equals("$none$"))
        columnName = null;
        
    if ((sqltype != null) && sqltype.equals("$none$"))
        sqltype = null;
        
    int sqlType = getSQLTypeStringToId(sqltype);

    Class javaType = JBOClass.findDataClass(dataType);

    Class elemType = null;
    if (elementType != null)
      elemType = JBOClass.findDataClass(elementType);

    AttributeDefImpl ad = 
    new AttributeDefImpl(name, columnName, rc, 
                         defVal, updFlag, isKey, isDiscrColumn,
                         retrievedOnInsert, retrievedOnUpdate,
                         notNull, attrLoad, index, sqlType, attributeKind, javaType, elemType);
    ad.mDomainName = el.readString("Domain");
    ad.mQueriable = el.readBoolean("IsQueriable");
    
    // Load any OID column that might be attached to an object ref
    if (ad.isObjectTableRef()) {
      String oidAttrs = el.readString("OIDAttrNames");
      ArrayList names = new ArrayList();
      // Each OID attribute name must be terminated by ';'. For example, "A;B;" gives [A, B], "A;B"
      // gives only [A], and "A;;B;" gives [A, "", B].
      while (oidAttrs != null && oidAttrs.length() > 0) {
        int semipos = oidAttrs.indexOf(';');
        if (semipos < 0)
          break;
        names.add(oidAttrs.substring(0, semipos));
        oidAttrs = oidAttrs.substring(semipos+1);
      }
      int cnt = names.size();
      if (cnt > 0) {
        String[] tname = new String[cnt];
        tname = (String[]) names.toArray(tname);
        ad.setOIDAttrNames(tname);
      }
    }
    
    // readObjectType must run before loadPrecisionValidator. The scale check there goes through
    // getColumnType, which reads the mObjectType set here.
    ad.readObjectType(el);

    // load system level validators
    ad.loadPrecisionValidator(el);

    ad.loadProperties(el);

    // A ChangeIndicator attribute requires rc to be an EntityDefImpl, or the cast throws
    // ClassCastException.
    if (bChangeIndicator)
      ((EntityDefImpl)rc).setChangeIndicatorColumn(ad);

    return ad;
  }
  

  void loadUserDefinedAttr(DefElementImpl el, 
                           RowDef rc, int index )
    throws Exception {

    String name = el.readString("Name");
    setName(name.intern());
    setDef(rc);
    setParent(rc);
    setUpdateableFlag( convertUpdateableStringToFlag(el.readString("IsUpdateable")) );
    setPrimaryKey(el.readBoolean("PrimaryKey"));
    setRetrievedOnInsert(el.readBoolean("RetrievedOnInsert"));
    setRetrievedOnUpdate(el.readBoolean("RetrievedOnUpdate"));
    setMandatory(el.readBoolean("IsNotNull"));
    setIndex(index);
    String dataType = el.readString("Type");
    setJavaType((dataType!=null)?JBOClass.findDataClass(dataType):null);
    String elementType = el.readString("ElemType");
    setElemType(elementType!=null?JBOClass.findDataClass(elementType):null);
    setAttrLoad( convertAttrLoadStringToEnum(el.readString("AttrLoad")));
    // Runs after setJavaType so the default is converted to the attribute's type. Unlike
    // loadFromXML, an empty DefaultValue string is passed through as is.
    setDefaultValue( convertToJava(el.readString("DefaultValue")) );
    // The kind set from IsPersistent is always replaced below: 1 when an Expression is given, 3
    // otherwise.
    setAttributeKind(el.readBoolean("IsPersistent")?(byte) 0:(byte) 3);

    String sqltype = el.readString("SQLType");
    
    // A calculated attribute stores its expression in the column name and must also declare an
    // SQLType, or PersistenceException 26011 is thrown.
    String expr = el.readString("Expression");
    if(expr != null) {
      if(sqltype == null)
        throw new PersistenceException("26011", new String[] {mName} );
      setAttributeKind((byte) 1);
      setColumnName(expr);
    }
    else {
      setAttributeKind((byte) 3);
    }

    setSQLType(getSQLTypeStringToId(sqltype));
    
    // unknown sql type ids are stored as VARCHAR (12)
    switch (getSQLType()) {
    case 0:
    case 1:
   	  mType = 12;
   	  break;
    }

    setQueriable(el.readBoolean("IsQueriable"));

    // Must precede loadPrecisionValidator, which needs mObjectType to decide whether to read
    // Scale.
    readObjectType(el);

    // load system level validators
    loadPrecisionValidator(el);

    loadProperties(el);
  }
    
  void loadAttributeCustomizations(DefElementImpl el, AttributeDefImpl mainAttr) throws JboException  {
    // Get the default value string
    String defvalue = el.readString("DefaultValue");
    // An unconvertible default is ignored and the previous default is kept.
    if  (defvalue!=null)
      try {
        mDefaultValue = convertToJava(defvalue);
      }
      catch (DataCreationException dce) {}

    if (mDef instanceof EntityDefImpl) {
      ((EntityDefImpl)mDef).loadValidators(el,this,true);
      // Copy any vetoablechange listeners specified for the base entity/view
      // attribute, so you get a chain.
      if (mainAttr!=null) {
        // The main attribute's listeners are appended after the ones just loaded, so this
        // attribute's own validators run first. Both lists then hold the same listener objects.
        ArrayList v1,v2; int i,nl;
        v1 = mainAttr.getVetoableChangeListener();
        if (v1 !=null && (nl = v1.size()) > 0)
          for (i=0,v2 = getVetoableChangeListener();i< nl;i++)
                v2.add(v1.get(i));
      }
    }
  }

  /**
   * Return the SQL type id for the given SQL type name
   */
  static public int getSQLTypeStringToId(String nativeType) {
    return (nativeType != null) ? JboTypeMap.sqlTypeToSQLTypeId(nativeType) : 0;
  }
  
  static public String getSQLTypeIdToString(int jtype) {
    String t = JboTypeMap.sqlTypeIdToSQLType(jtype);
    // An unmapped id gives a placeholder name, for example 9999 gives "UNKNOWN_SQLTYPE_9999".
    return t == null ? ("UNKNOWN_SQLTYPE_" + jtype) : t;
  }

  public HashMap getPropertiesMap() {
    HashMap properties = null;

    // Check to see if we have a domain associated
    // If so, add domain properties
    if (mDomainName != null) {
        // The attribute's own entries are put into the map returned by findDomainProperties itself
        // and override domain entries with the same key. Without a domain map, the attribute's own
        // map is returned, which may be null.
        properties = 
            MetaObjectManager.getSingleton().findDomainProperties(mDomainName);
    }
    if (properties == null)
        properties = super.getPropertiesMap();
    else {
        HashMap attrProp = super.getPropertiesMap();
        if (attrProp != null) {
            Iterator e = attrProp.keySet().iterator();
            while (e.hasNext()) {
                Object key = e.next();
                properties.put(key, attrProp.get(key));
            }
        }
    }
    return properties;
  }

  void setDefForComponent(ComponentObjectImpl coi)
  {
    // overridden
  }
  
  void unsetDefForComponent(ComponentObjectImpl coi)
  {
    // overridden
  }

  protected SQLBuilder getSQLBuilder()
  {
    // Created lazily, once per attribute definition.
    if (mSQLBuilder == null)
      mSQLBuilder = SQLBuilderFactory.create();

    return mSQLBuilder;
  }

  public void storeToBean(Object ejbBeanObject, Row row)
  {
    Class persistentClazz =  ejbBeanObject.getClass();
    Field targetField = null;

    try
        {
        // The bean must have a public field named exactly like the attribute. The value is
        // converted to the field's type before assignment, and a missing or inaccessible field
        // becomes a JboException.
        targetField = persistentClazz.getField(getName());
        Object attrValue = row.getAttribute(getIndex());
        Object value = oracle.jbo.domain.TypeFactory.getInstance(targetField.getType(), attrValue);
        targetField.set(ejbBeanObject, value);
        }
        catch (IllegalAccessException exc)
        {
          throw new JboException(exc);
        }
        catch (NoSuchFieldException exc)
        {
          throw new JboException(exc);
        }
  }

  public void beanToStore(Object ejbBeanObject, Row row)
  {
    Class persistentClazz = ejbBeanObject.getClass();
    Field field = null;

    try
        {
        // The field value is passed to the row unconverted.
        field = persistentClazz.getField(getName());
        Object data = field.get(ejbBeanObject);
        row.setAttribute(getIndex(), data);
        }
        catch (IllegalAccessException exc)
        {
          throw new JboException(exc);
        }
        catch (NoSuchFieldException exc)
        {
          throw new JboException(exc);
        }
  }

  
  boolean       mXMLFactoryInit = false;
  XMLDomainFactory mXMLDomainFactory;

  //used to convert an attribute object into organic XML element
  String getXMLElementTag(){
    String o = (String)getProperty("XML_ELEMENT");
    return (o!= null ? o: getName());    
  }

  Object getXMLContentValue(Element e) {
    Object xv = null;
    if (e != null) {
        Node t = null;
        // The XML domain factory is looked up once via a static getXMLDomainFactory(Class) on the
        // Java type. The element type is passed when present. Any failure leaves the factory null
        // and selects the scalar path.
        if (!mXMLFactoryInit) {
            mXMLFactoryInit = true;
            try {
                Class[] cls;
                if (mElemType == null)
                    cls = new Class[]{ mJavaType };
                else
                    cls = new Class[]{ mElemType };
                Method m = mJavaType.getMethod("getXMLDomainFactory", new Class[]{ Class.forName("java.lang.Class") });
                mXMLDomainFactory = (XMLDomainFactory) m.invoke(null, cls); 
            }
            catch (Exception ex ) {}
        }
        if (mXMLDomainFactory == null) {
            //normal scalar value
            t = JboXMLUtil.getFirstChildByType(e,Node.TEXT_NODE);
            if(t == null ) t = JboXMLUtil.getFirstChildByType(e,Node.CDATA_SECTION_NODE);
            if ( t != null){
              String v = t.getNodeValue();
              xv = (v!=null)? convertToJava(v):null;              
            }
            else {
              // With no text or CDATA child, the result stays null only when the element carries
              // null="true"; otherwise an empty string is converted.
              String s =  e.getAttribute(XML_NULL_ATTR_TAG);
              if (!s.equalsIgnoreCase(XML_NULL_ATTR_VAL))
                xv = convertToJava("");
            }
        }
        else 
            xv = mXMLDomainFactory.createDomainFromXMLElement(e);
    }
    return xv;    
  }

  static final String XML_NULL_ATTR_TAG = "null";
  static final String XML_NULL_ATTR_VAL = "true";
  
  protected   String printXMLDefinition( Row row, Hashtable etable, PrintWriter out, int depth) {
    String tag = getXMLElementTag();   //this may be overloaded
    if (tag.equals("#hide"))
      return null;
    // A tag already in etable is returned without printing anything again.
    if (etable.get(tag) == null) {
      switch (mKind) {
        case 2: // row
        case 6: // row iterator
          // Rows and row iterators are declared only while depth is positive, as one or more child
          // elements, and the returned tag gets "?" to mark it optional. At depth 0 the attribute
          // is left out. These kinds require the attribute value to be a RowSetImpl.
          if (depth > 0) {
            String def2 = ((RowSetImpl)row.getAttribute(mIndex)).printXMLDefinition(etable,out,depth);
            out.println("<!ELEMENT " + tag + " (" +def2 + "+)>");
            etable.put(tag,tag);
            tag += "?";
          }
          else tag = null;
          break;
        default: 
          tag = DomainAttributeDef.printAttrXMLDefinition( row, tag, this, etable, out, (depth > 0));
      }
    }
    return (tag);
  }

  private void readObjectType(DefElementImpl el) {
    mObjectType = el.readString("ColumnType");
    // The prefix match is case-sensitive with one space, so "REF EMP_T" becomes "EMP_T".
    if (mObjectType != null && mObjectType.startsWith("REF ")) {
      mObjectType = mObjectType.substring(4);
    }
  }
  
  private String getColumnType() {
    return getObjectType();
  }

  // ATTRIBUTE HINTS FOR UI MODELING SUPPORT

  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------
  //               "FACADE" for accessing UI Hints
  // --------------------- (AttributeHints) ------------------------------
  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------
     
    public AttributeHints getUIHelper() { return this; }
    
    
    public String getLocaleName(LocaleContext localectx, String hint)
    {
      return JboNameUtil.getLocaleName(localectx, hint);
    }
        
    /**
     * Return the short label to display for this attribute 
     * in the UI and/or AttributeMap
     */
    public String getLabel(LocaleContext localectx)
    {
        String label = null;
        String hintstring = (String)getProperty(getLocaleName(localectx, "LABEL"));
        if(hintstring != null)
            label = hintstring;
        else
            label = getName();
        return (label);      
    }
    
    /**
     * Return the tool tip for this attribute; goes with the attribute label
     */
    public String getTooltip(LocaleContext localectx)
    {
        String label = null;
        String hintstring = (String)getProperty(getLocaleName(localectx, "TOOLTIP"));
        if(hintstring != null)
            label = hintstring;
        return (label);      
    }
    
    /**
     * Return the hint for displaying this attribute in the UI 
     * e.g., Display (default), Optional (Not required), Hide (no UI?)
     */
    public String getDisplayHint(LocaleContext localectx)
    {
        String dispval = null;
        String hintstring = (String)getProperty(getLocaleName(localectx, "DISPLAYHINT"));
        if(hintstring != null)
            dispval = hintstring;
        else dispval="Display";   
        return (dispval);      
    }
    
    /**
     * Return a hint to the preferred widget/control to be used to display 
     * the UI for this attribute; defaults to 100
     */
    public int getControlType(LocaleContext localectx)
    {
        int ct;
        String ctstring = 
          (String)getProperty(getLocaleName(localectx, "CONTROLTYPE"));
        // A non-numeric hint throws NumberFormatException. Without a hint the result is 100.
        if(ctstring != null)
          ct = Integer.parseInt(ctstring);    
        else ct = 100;
        
        return (ct);      
    }
        
    /**
     * Return the preferred width to use to display this attribute in the UI
     */
    public int getDisplayWidth(LocaleContext localectx)
    {
      int dispwidth = 0;
      String dwstring = 
        (String)getProperty(getLocaleName(localectx, "DISPLAYWIDTH"));
      // Without a hint the width falls back to the precision, which is 0 when none was loaded.
      if(dwstring != null)
        dispwidth = Integer.parseInt(dwstring);
      else dispwidth =  getPrecision();
      return (dispwidth);
    }
    
    /**
     * Return the preferred height to use to display this attribute in the UI
     */
    public int getDisplayHeight(LocaleContext localectx)
    {
      int dispheight = 1;
      String dhstring = 
        (String)getProperty(getLocaleName(localectx, "DISPLAYHEIGHT"));
      if(dhstring != null)
        dispheight = Integer.parseInt(dhstring);
      else dispheight = 1;
      return (dispheight);      
    }
    
    /**
     * Returns the value of a single hint
     * Returns null if the hint is not defined
     */
    public String getHint(LocaleContext localectx, String hintkey)
    {
      String hintstring = null;
      // LABEL falls back to the attribute name and DISPLAYWIDTH always yields a number string. Any
      // other key is null when the hint is not set.
      if (hintkey.equals("LABEL"))
        hintstring = getLabel(localectx);
      else if (hintkey.equals("TOOLTIP"))
        hintstring = getTooltip(localectx);
      else if (hintkey.equals("DISPLAYWIDTH"))
        hintstring = Integer.toString(getDisplayWidth(localectx));
      else hintstring = (String)getProperty(getLocaleName(localectx, hintkey));
      return (hintstring);      
    }
            
    // Formatting Helper Methods
    
    /**
     * Return a formatting format to convert strings to model attribute values and back.
     */
    public String getFormat(LocaleContext localectx)
    {
      if (!hasFormatInformation(localectx)) return null;
      String format = (String)getProperty(getLocaleName(localectx, "FMT_FORMAT"));
      return format;      
    }
    
    /**
     * Return a formatting class to convert strings to model attribute values and back.
     */
    public Formatter getFormatter(LocaleContext localectx)
    {
      if (!hasFormatInformation(localectx)) return null;
      String className = this.getFormatterClassName(localectx);
      String format = getFormat(localectx);
      Formatter formatter = null;
			
      try {
        // The formatter class needs a public no-argument constructor. A new instance is made on
        // each call, and any failure is wrapped in JboException.
        formatter = (Formatter)Class.forName(className).newInstance();
      }
      catch (Exception exc) { throw new JboException(exc); }
	    
      return formatter;
    }


    /**
     * Return true if there is a formatter class associated with this attribute.
     */
    public boolean hasFormatInformation(LocaleContext localectx)
    {
        boolean rc = false;
        String formatterClass = (String)getProperty(getLocaleName(localectx, "FMT_FORMATTER"));
        // An empty FMT_FORMATTER counts as no formatter.
        if (formatterClass != null && !formatterClass.equals("")) {
          rc = true;
        }
        
        return rc;
    }


    /**
     * Return a display versions of the attribute
     */
    public String getFormattedAttribute(AttributeList attrList, LocaleContext localectx) 
    {
      Object attrValueAsJavaType;
      String displayString;
      attrValueAsJavaType = attrList.getAttribute(getIndex());
      // A null value returns null; without formatter information the value's toString is used.
      if (attrValueAsJavaType == null) return null;
      else if (!hasFormatInformation(localectx)) 
        displayString = attrValueAsJavaType.toString();
      else {
        try {
          Formatter formatter = getFormatter(localectx);
          String format = (String)getProperty(getLocaleName(localectx, "FMT_FORMAT"));
          formatter.setLocale(localectx);
          displayString = formatter.format(format, attrValueAsJavaType);
        }
        catch(Exception exc) { throw new JboException(exc); }
      }
      return displayString;
    }
    
    /**
     * Return the entered "int" or String version of the attribute
     * Usually used to take display strings and convert them
     * to the native Java type and do a setattribute
     */
    public Object parseFormattedAttribute(String enteredString, LocaleContext localectx)
    {
      Object attrValueAsJavaType;
      if (enteredString == null) return null;
      else if (!hasFormatInformation(localectx)) 
          attrValueAsJavaType = (Object)enteredString;
      else {
        try {
          Formatter formatter = getFormatter(localectx);
          String format = (String)getProperty(getLocaleName(localectx,"FMT_FORMAT"));
          formatter.setLocale(localectx);
          attrValueAsJavaType = formatter.parse(format, enteredString);
          // A null parse result returns the entered string unchanged.
          if (attrValueAsJavaType == null) return enteredString;
        }
        catch(Exception exc) { throw new JboException(exc); }
      }
      return attrValueAsJavaType;
    }
                
    /**
     * Consolidation Methods
     * *********************
     */
    
    /**
     * Returns true if the form type hint of the attribute is "Summary"
     */
     public boolean displayInShortForm(LocaleContext localectx)
     {
       String sf = (String)getProperty(getLocaleName(localectx,"FORMTYPE"));

       if (sf == null) return false;
       // The match is case-sensitive.
       if (sf.equals("Summary"))
         return true;
       else return false;
     }


    /**
     * Return the name of the class used to format this attribute
     * @see getFormatter
     */
    public String getFormatterClassName(LocaleContext localectx)
    {
      return (String)getProperty(getLocaleName(localectx,"FMT_FORMATTER"));
    }


}
