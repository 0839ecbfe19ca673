/*
 * Holds the definition that every instance of one entity type shares: its attribute and
 * association definitions, primary keys, database source, row and collection classes, and
 * entity-level validators. loadFromXML builds a def in stages. loadAttributes fills a temporary
 * name-to-attribute map. fixVTables places each attribute at its index and calls
 * setAttributeDefImpls, which derives the key, OID and discriminator information and a
 * mandatory-attribute validator. Validators, events and custom settings are loaded after that.
 * Rows are made by createBlankInstance, which instantiates the row class and binds it to this def
 * and a transaction. findByPrimaryKey checks the transaction's entity cache before reading from
 * the database. The select query, foreign keys, persistable attributes and ref attribute index are
 * computed on first use and then cached.
 */
package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;

import java.util.Vector;

import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.CustomClassNotFoundException;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.KeyNotFoundException;
import oracle.jbo.NameClashException;
import oracle.jbo.PersistenceException;
import oracle.jbo.RowCreateException;
import oracle.jbo.RowNotFoundException;
import oracle.jbo.RowValException;
import oracle.jbo.TooManyObjectsException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.mom.xml.DefElementImpl;
import java.util.Iterator;
import oracle.jbo.server.rules.JbiValidator;
import oracle.jbo.server.rules.JboBaseValidator;
import oracle.jbo.server.rules.JboCompareValidator;
import oracle.jbo.server.rules.JboListValidator;
import oracle.jbo.server.rules.JboMethodValidator;
import oracle.jbo.server.rules.JboRangeValidator;
import oracle.jbo.server.rules.JboSQLCompareValidator;
import oracle.jbo.server.rules.JboSQLListValidator;
import oracle.jbo.server.rules.JboVOCompareValidator;
import oracle.jbo.server.rules.JboVOListValidator;
import oracle.jbo.server.util.PropertyChangeEvent;
import oracle.jbo.server.util.PropertyChangeListener;
import oracle.jbo.server.util.VetoableChangeListener;

/**
 * The EntityDefImpl class defines an EO type,
 * which includes information obtained from reading the XML file.
 * This object is shared by all instances of a given entity type.
 * You should rarely need to directly work with instances of the EntityDefImpl.
 */
public class EntityDefImpl extends oracle.jbo.server.RowDef {
  
  // Possible source types.
  public static final String DBOBJ_TYPE_TABLE     = "table";
  public static final String DBOBJ_TYPE_VIEW      = "view";
  public static final String DBOBJ_TYPE_OBJTYP    = "objtyp";
  /**
   * Only this value makes setSourceType set mIsObjectTable.
   */
  public static final String DBOBJ_TYPE_OBJTAB    = "objtab";
  
  /**
   * Read and incremented once per construction to give each def its mId, so the first def built
   * gets 0.
   */
  static int mIdCounter = 0;
  //--------------------------------------------------------------------------------
  // attributes from the "ENTITY" element
  //--------------------------------------------------------------------------------
  protected ArrayList mAttrAccessors = new ArrayList();
  /**
   * mAssocAccessors holds the association attribute definitions, found by name or index. mAssocs
   * holds the distinct EntityAssociation objects passed to addEntityAssociation.
   */
  protected ArrayList mAssocAccessors = new ArrayList();
  protected ArrayList mAssocs = new ArrayList();

  /**
   * Stays null until getForeignKeyAttrs finds an association with a container. If none exists it
   * stays null, and the search repeats on every call.
   */
  protected AttributeDefImpl[] mFKeys = null;

  /**
   * Starts as an empty array, not null, so callers can read its length before setAttributeDefImpls
   * replaces it.
   */
  protected AttributeDefImpl[] mPrimaryKeys = new AttributeDefImpl[0];
  /**
   * Null means getPersistableAttributeDefImpls has not yet computed and cached the array.
   */
  AttributeDefImpl[] mPersistableAttrs = null;
  protected AttributeDefImpl mOIDAttribute = null;
  //
  protected String mSource;
  protected String mSourceType;
  /**
   * Set to true by setSourceType for the object-table type. Nothing here sets it back to false.
   */
  protected boolean mIsObjectTable = false;

  // cached select query
  private String mQuery = null;
  /**
   * Entity-level listeners run by validate. The list is null until the first
   * addVetoableChangeListener(listener) call.
   */
  private ArrayList mValidators = null;
  
  /**
   * Null means EntityImpl is used. generateGlueClass may replace a custom row class with its
   * generated glue subclass.
   */
  private Class mRowClass;
  private Class mCollClass;
  
  private boolean mIsRefPKBased = false;
  /**
   * -2 means getRefAttrIndex has not searched yet, -1 means it searched and found no ref
   * attribute, and any other value is the attribute's index.
   */
  private int mRefAttrIndex = -2;

  //--------------------------------------------------------------------------------
  // Set when the single primary key is the ROWID column or the object table OID
  //--------------------------------------------------------------------------------
  private boolean mIsRowIDPrimaryKey = false;
  /**
   * Both flags are set only by setAttributeDefImpls, and only when there is exactly one key
   * attribute.
   */
  private boolean    mIsOIDInPrimaryKey = false;
  //--------------------------------------------------------------------------------

  private boolean   mUpdateChangedColumns = true;
  /**
   * Both defaults are overwritten by loadFromXML from the UpdateChangedColumns and UseGlueCode
   * booleans in the XML.
   */
  private boolean   mUseGlueCode = true;

  private AttributeDefImpl mChangeIndicatorColumn = null;

	// temporary variables used for fast loading of def
  private HashMap mTempAttrVTable = new HashMap();   // hashtable of EntityAttributeImpls by name for this entity (used before binding)
  /**
   * Next index to hand to a newly named attribute. An attribute that overrides a base attribute
   * reuses the base index and does not advance this counter.
   */
  private int mTempAttrIndex = 0;                    // counter to assign attribute positions to attributes
  /**
   * Stays null until fixVTables finds an updateable LOB attribute. hasLOBAttrs tests exactly this
   * null.
   */
  private ArrayList mLobAttrs = null; // cache of updateable LOB attributes
  
  /**
   * Maps each published event name to the list of its Item values, as filled by loadEvents.
   */
  HashMap mPublishEvents = null;
 
  // Cascade Delete Flag
  boolean mCascadeDelete = false;
  
  // for BatchExecute
  protected int mBatchThreshold = 0;

  // EntityDefImpl ID
  private int mId = mIdCounter++;

  //--------------------------------------------------------------------------------
  // Constructors
  //--------------------------------------------------------------------------------
  protected EntityDefImpl() {
    try {
      // Default collection class. loadFromXML replaces it from CollClass only while it still
      // equals this default.
      setCollClass(Class.forName("oracle.jbo.server.EntityCache"));
    } catch (Throwable e) {
      // rethrowUnchecked lets a checked ClassNotFoundException propagate without a throws clause.
      throw rethrowUnchecked(e);
    }
  }
  // EntityDefImpl ID
  int getEntityDefId() {
    return mId;
  }
  /**
   * Same lookup as findDefObject, except that it passes false as the last argument to
   * findMetaObject. loadFromXML uses it to fetch the base def of an extending definition.
   */
  static EntityDefImpl findDefObjectNoSub(String name) {
    try {
      return (EntityDefImpl)MetaObjectManager.findMetaObject(name, 21, Class.forName("oracle.jbo.server.EntityDefImpl"), false);
    } catch (Throwable e) {
      throw rethrowUnchecked(e);
    }
  }  
 
  public static EntityDefImpl findDefObject(String name) {
    try {
      return (EntityDefImpl)MetaObjectManager.findMetaObject(name, 21, Class.forName("oracle.jbo.server.EntityDefImpl"), true);
    } catch (Throwable e) {
      throw rethrowUnchecked(e);
    }
  }

  protected void createDef() {
    // nothing to do in the default case.
  }

  /**
   * Returns an array of entity associations.
   * @return an array of entity associations
   */
  protected EntityAssociation[] getEntityAssociations() {
    // Returns a new array of the associations in the order they were added.
    return (EntityAssociation[]) (mAssocs.toArray(new EntityAssociation[mAssocs.size()]));
  }

  protected void addEntityAssociation(EntityAssociation assoc) {
    // The contains check uses equals, so an association that is already present is not added a
    // second time.
    if (!mAssocs.contains(assoc)) {
      mAssocs.add(assoc);
    }
  }

  public AttributeDefImpl getAttributeDefImpl(String name) {
    int size;
    // Interning lets the loop compare by identity with the interned attribute names. The first
    // match is returned, or null if there is none.
    name = name.intern();
    size = mAttrAccessors.size();
    for (int i=0; i < size; i++) {
      // Attribute names are interned, so == can be used to compare
      if (((AttributeDefImpl)mAttrAccessors.get(i)).getName() == name) {
        return (AttributeDefImpl)mAttrAccessors.get(i);
      }
    }
    return null;
  }

  public AttributeDefImpl getAttributeDefImpl(int index) {
    // An out-of-range index returns null instead of throwing, and the listener methods below then
    // do nothing.
    if (index < 0 || index >= mAttrAccessors.size()) {
      return null;
    }
		AttributeDefImpl attr = (AttributeDefImpl)mAttrAccessors.get(index);
    return attr;
  }
  
  /** Looks up an attribute by column name. 
   * This method is case-insensitive.
   *
   * @param columnName The name of the column in the database for which an attribute is requested. 
   * @return the attribute definition, or null if none maps to the column
  */
  protected AttributeDefImpl getAttributeDefImplByColumnName(String columnName) {
    // Linear scan in attribute order. Attributes with no column name are skipped, and a null
    // columnName matches nothing because equalsIgnoreCase(null) is false.
    for (int i=0; i < mAttrAccessors.size(); i++) {
      String attrColumnName = ((AttributeDefImpl)mAttrAccessors.get(i)).mColumnName;
      if ((attrColumnName!=null) && (attrColumnName.equalsIgnoreCase(columnName))) {
        return (AttributeDefImpl)mAttrAccessors.get(i);
      }
    }
    return null;
  }

  protected AttributeDefImpl[] getAttributeDefImpls() {
    return (AttributeDefImpl[]) mAttrAccessors.toArray(new AttributeDefImpl[mAttrAccessors.size()]);
  }

  void setAttributeDefImpls(AttributeDefImpl[] attrs) {
 		// Replaces the whole attribute list and derives the key array, the single-key ROWID and
 		// OID flags, the discriminator columns and one validator for all mandatory attributes, in
 		// a single pass.
 		boolean foundRowIDPK = false;
 		boolean foundOIDPK = false;
 		ArrayList primaryKeys = new ArrayList();
 		ArrayList discrAttrs = new ArrayList();
 		mAttrAccessors.clear(); 
 		ArrayList mandatory = new ArrayList();
 		for (int i=0; i<attrs.length; i++) {
 			mAttrAccessors.add(attrs[i]);
 			if (attrs[i].isObjectTableOID()) {
        foundOIDPK = true;
        mOIDAttribute = attrs[i];
      }
 			if (attrs[i].isPrimaryKey()) {
 				primaryKeys.add(attrs[i]);
 				// ROWID is detected by comparing the column name without regard to case.
 				if (attrs[i].getColumnName().equalsIgnoreCase(EntityImpl.ORACLE_ROWID_COLUMN))
 					foundRowIDPK = true;
 			}
 			if (attrs[i].isDiscrColumn()) {
        discrAttrs.add(attrs[i]);
      }
 			if (attrs[i].isMandatory()) {
 				mandatory.add(attrs[i]);
 			}
 		}
 		// This check runs after mAttrAccessors has been refilled, so when it throws, the new
 		// attributes are in place while mPrimaryKeys keeps its earlier value.
 		if (primaryKeys.size() == 0)
 			throw new KeyNotFoundException(getFullName());
 		mPrimaryKeys = (AttributeDefImpl[]) primaryKeys.toArray(new AttributeDefImpl[primaryKeys.size()]);
  	// foundOIDPK is set by any attribute that reports isObjectTableOID, key or not, and it is
  	// tested before the ROWID case. Keys {ROWID} alone set mIsRowIDPrimaryKey, while keys {ROWID,
  	// Id} set neither flag.
  	if (mPrimaryKeys.length == 1) {
        if (foundOIDPK) {
          mIsOIDInPrimaryKey = true;
        } else if (foundRowIDPK) {
          mIsRowIDPrimaryKey = true;
        }
    }
 		if (discrAttrs.size() > 0) {
      setDiscrColumns((AttributeDefImpl[])discrAttrs.toArray(new AttributeDefImpl[discrAttrs.size()]));
    }

		if (mandatory.size() > 0) {
			// A single validator covers all mandatory attributes. It is registered at entity
			// level, so it runs from validate together with the other entity validators.
			addVetoableChangeListener(new JboMandatoryAttributesValidator(mandatory));
		}
  }

  protected AssociationDefImpl getAssociationDefImpl(String name) {
    int size;
    // Same interned identity lookup as getAttributeDefImpl(String), but over the association
    // accessors.
    name = name.intern();
    size = mAssocAccessors.size();
    Object obj;
    for (int i=0; i < size; i++) {
      obj = mAssocAccessors.get(i);
        if (((AssociationDefImpl)obj).getName() == name) {
          return (AssociationDefImpl)obj;
        }
    }
    return null;
  }

  protected AssociationDefImpl getAssociationDefImpl(int index) {
    if (index < 0 || index >= mAssocAccessors.size()){
      return null;
    }
    return ((AssociationDefImpl)mAssocAccessors.get(index));
  }

  protected AssociationDefImpl[] getAssociationDefImpls() {
    return (AssociationDefImpl[]) mAssocAccessors.toArray(new AssociationDefImpl[mAssocAccessors.size()]);
  }

  void setAssociationDefImpls(AssociationDefImpl[] attrs) {
    mAssocAccessors.clear();
    for (int i=0; i<attrs.length; i++) {
      mAssocAccessors.add(attrs[i]);
    }
  }


  /**
   * Replaces the entry with the same name in place, or appends if there is none. Elements that are
   * not AssociationDefImpl never match because their objName stays null.
   */
  void setAssociationDefImpl(String name, AssociationDefImpl def) {
    name = name.intern();
    for (int i=0; i < mAssocAccessors.size(); i++) {
      Object obj = mAssocAccessors.get(i);
      String objName = null;
      if (obj instanceof AssociationDefImpl) {
        objName = ((AssociationDefImpl)obj).getName();
      }
      if (name == objName) {
        mAssocAccessors.set(i, def);
        return;
      }
    }
    mAssocAccessors.add(def);
  }

  protected String getSource() {
    return mSource;
  }

  protected void setSource(String source) {
    mSource = source;
  }

  protected boolean isObjectTable() {
    return mIsObjectTable;
  }

  protected String getSourceType() {
    return mSourceType;
  }

  protected void setSourceType(String sourceType) {
    mSourceType = sourceType;
    // loadFromXML calls this only with a non-null value. equals is called on the stored string.
    if (mSourceType.equals(DBOBJ_TYPE_OBJTAB))
      mIsObjectTable = true;
  }

  /**
   * Returns null for a transaction that is not a DBTransactionImpl. Otherwise the entity cache's
   * collections iterator is wrapped so it can be returned as a java.util.Iterator.
   */
  public Iterator getAllEntityInstances(DBTransaction aDBTransaction) {
    if (aDBTransaction instanceof DBTransactionImpl) {
      return new WrapIterator(((DBTransactionImpl)aDBTransaction).findEntityCache(this).iterator());
    }
    return null;
  }

  public com.sun.java.util.collections.Iterator getAllEntityInstancesIterator(DBTransaction aDBTransaction) {
    if (aDBTransaction instanceof DBTransactionImpl) 
		return ((DBTransactionImpl)aDBTransaction).findEntityCache(this).iterator();
    return null;
  }


  public Class getRowClass() {
    try {
      // Falls back to EntityImpl while no custom row class has been set.
      return (mRowClass==null?Class.forName("oracle.jbo.server.EntityImpl"):mRowClass);
    } catch (Throwable e) {
      throw rethrowUnchecked(e);
    }    
  }

  public Class getCollClass() {
    return mCollClass;
  }

  /**
   * Builds a blank entity and copies each key value into the matching key attribute. For keys
   * (DeptId, Loc) and Key[10, "NY"], DeptId gets 10 and Loc gets "NY". populate then reads the
   * row, and the result of the cache's add is returned. RowNotFoundException gives null, and the
   * key must hold at least as many values as there are key attributes.
   */
  EntityImpl findFromDatabase(EntityCache entityCache, DBTransaction dbTransaction, Key key) {
    if (entityCache== null) {
      entityCache = ((DBTransactionImpl)dbTransaction).findEntityCache(this);
    }
    AttributeDefImpl[]   primlist = getPrimaryKeys();
    EntityImpl entity     = createBlankInstance(dbTransaction);
    EntityImpl pe         = null;
    Object[] keyValues    = key.getKeyValues();
    for (int j=primlist.length-1;j>=0;j--) {
      entity.populateAttribute(primlist[j].getIndex(), keyValues[j]);
    }
    try {
      entity.populate();
      // add the entity to the cache!!!
      pe = entityCache.add(entity);
    } catch (RowNotFoundException ignore) {
      pe = null;
    }
    return pe;
  }

  //--------------------------------------------------------------------------------
  // find methods (NOTE: returns null if an object isn't found)
  //--------------------------------------------------------------------------------
  public EntityImpl findByPrimaryKey(DBTransaction dbTransaction, Key key) {
    // The cast requires a DBTransactionImpl. The cache is checked first, and the database is read
    // only on a cache miss, so this returns null when neither holds the key.
    EntityCache entityCache = ((DBTransactionImpl)dbTransaction).findEntityCache(this);
    EntityImpl entity       = entityCache.get(key);
    if (entity == null) {
      entity = findFromDatabase(entityCache, dbTransaction, key);
    }
    return entity;
  }

  /**
   * Reads each key attribute by name from keyAttrs, in key order. Any exception is logged when
   * Diagnostic is on, and null is returned instead of a key.
   */
  public Key createKey(AttributeList keyAttrs) {
    Key key = null;
    try {
      AttributeDefImpl[]   primlist = getPrimaryKeys();
      Object [] keyValues = new Object[primlist.length];
      for (int j=primlist.length-1;j>=0;j--) {
        keyValues[j] = keyAttrs.getAttribute(primlist[j].getName());
      }
      key = new Key(keyValues);
    } catch (Exception ignore) {
      if (Diagnostic.isOn()) {
        Diagnostic.println("Key not created - Error: " + ignore.getMessage());
      }
    }
    return key;
  }

  EntityImpl newInstance(DBTransaction dbTransaction) {
    // Unlike createInstance, this only applies defaults and does not call create with attribute
    // values.
    EntityImpl entity = createBlankInstance(dbTransaction);
    entity.initDefaults();
    return entity;
  }
  protected EntityImpl createInstance(DBTransaction dbTransaction, AttributeList attrs) {
    EntityImpl entity = createBlankInstance(dbTransaction);
    entity.initDefaults();
    entity.create(attrs);
    return entity;
  }

  //-----------------------------------------------------------------------------
  protected EntityImpl createBlankInstance(DBTransaction dbTransaction) {
    // A custom row class needs an accessible no-argument constructor for newInstance. Both
    // reflection failures are wrapped in RowCreateException with this def's name.
    try {
      EntityImpl entity;
      if (mRowClass != null)
        entity = (EntityImpl) mRowClass.newInstance();
      else
        entity = new EntityImpl();
      entity.init(dbTransaction, this);
      return entity;
    } catch (InstantiationException ex) {
      throw (new RowCreateException(true, getName(), ex));
    } catch (IllegalAccessException ex) {
      throw (new RowCreateException(true, getName(), ex));
    }
  }

  //-----------------------------------------------------------------------------
  protected void setRowClass(Class cls) {
    mRowClass = cls;
  }

  //-----------------------------------------------------------------------------
  protected void setCollClass(Class cls) {
    mCollClass = cls;
  }

  //-----------------------------------------------------------------------------
  protected Class getComponentClass() {
    try {
      // Components created for this def are EntityReference objects.
      return Class.forName("oracle.jbo.server.EntityReference");
    } catch (Throwable e) {
      throw rethrowUnchecked(e);
    }    
  }

  /**
   * Takes the attribute definitions of the first association that has a container and caches them
   * as the foreign key attributes.
   */
  protected AttributeDefImpl[] getForeignKeyAttrs() {
    if (mFKeys == null) {
      AssociationDefImpl contAssoc = null;
      AssociationDefImpl[] assocs = getAssociationDefImpls();
      if (assocs != null) {
        for (int i=0; i<assocs.length; i++) {
          if (assocs[i].hasContainer()) {
            contAssoc = assocs[i];
            break;
          }
        }
      }
      if (contAssoc != null) {
        mFKeys = contAssoc.getAttributeDefImpls();
      }
    }
    return mFKeys;
  }


  protected AttributeDefImpl[] getPrimaryKeys() {
    return mPrimaryKeys;
  }
  protected AttributeDefImpl getOIDAttribute() {
    return mOIDAttribute;
  }

  /**
   * Returns attributes that need to be retrieved into row after a post.
   *
   */
  protected AttributeDefImpl[] getRetrievedOnInsertAttributes() {
    // Collects non-key attributes of kind 0 that are flagged for retrieval on insert. The initial
    // capacity of 2 only sizes the list.
    ArrayList pkeys = new ArrayList(2);
    for (int j=0; j< mAttrAccessors.size(); j++) {
      AttributeDefImpl adi = ((AttributeDefImpl)mAttrAccessors.get(j));
      if (adi.mKind == 0 && !adi.mPrimaryKey && adi.mRetrievedOnInsert) {
        pkeys.add(adi);
      }
    }
    return (AttributeDefImpl[]) (pkeys.toArray(new AttributeDefImpl[pkeys.size()]));
  }
  /**
   * Returns attributes that need to be retrieved into row after an update.
   *
   */
  protected AttributeDefImpl[] getRetrievedOnUpdateAttributes() {
    // Same selection as the insert variant, but uses the retrieve-on-update flag.
    ArrayList pkeys = new ArrayList(2);
    for (int j=0; j< mAttrAccessors.size(); j++) {
      AttributeDefImpl adi = ((AttributeDefImpl)mAttrAccessors.get(j));
      if (adi.mKind == 0 && !adi.mPrimaryKey && adi.mRetrievedOnUpdate) {
        pkeys.add(adi);
      }
    }
    return (AttributeDefImpl[]) (pkeys.toArray(new AttributeDefImpl[pkeys.size()]));
  }
 /**
   * Returns the primary key attribute which need to be retrieved
   * into row after a post.
   *
   */
  protected AttributeDefImpl[] getRetrievedOnInsertPrimaryKeys() {
    // Keeps key order: the result is the subset of mPrimaryKeys with kind 0 and the
    // retrieve-on-insert flag.
    ArrayList pkeys = new ArrayList(2);
    for (int j=0; j<mPrimaryKeys.length; j++) {
      AttributeDefImpl adi = mPrimaryKeys[j];
      if (adi.mKind == 0 && adi.mRetrievedOnInsert) {
        pkeys.add(adi);
      }
    }
    return (AttributeDefImpl[]) (pkeys.toArray(new AttributeDefImpl[pkeys.size()]));
  }
  /**
   * Returns the primary key attribute which need to be retrieved
   * into row after a update.
   *
   */
  protected AttributeDefImpl[] getRetrievedOnUpdatePrimaryKeys() {
    // Same selection as the insert variant over the keys, but uses the retrieve-on-update flag.
    ArrayList pkeys = new ArrayList(2);
    for (int j=0; j<mPrimaryKeys.length; j++) {
      AttributeDefImpl adi = mPrimaryKeys[j];
      if (adi.mKind == 0 && adi.mRetrievedOnUpdate) {
        pkeys.add(adi);
      }
    }
    return (AttributeDefImpl[]) (pkeys.toArray(new AttributeDefImpl[pkeys.size()]));
  }

 
  //---------------------------------------
  EntityDefImpl[] getSinks() {
    // For a plain def the only sink is the def itself, in a one-element array.
    return new EntityDefImpl[]{this};
  }
  //---------------------------------------
  protected AttributeDefImpl getChangeIndicatorColumn() {
    return mChangeIndicatorColumn;
  }

  /**
   * This method is not for public use or should be extended.
   */
  void setChangeIndicatorColumn(AttributeDefImpl changeAttr) {
    mChangeIndicatorColumn = changeAttr;
  }

  
  /**
   * This method is not for public use or should be extended.
   */
  protected boolean isUpdateChangedColumns() {
    return mUpdateChangedColumns;
  }
  
  /**
   * This method is not for public use or should be extended.
   */
  void setUpdateChangedColumns( boolean flag) {
    mUpdateChangedColumns = flag;
  }

  //---------------------------------------

  /**
   * This method is not for public use or should be extended.
   */
  boolean isUseGlueCode() {
    return mUseGlueCode;
  }

  /**
   *  This method is not for public use or should be extended.
   *
   */
  void setUseGlueCode( boolean flag) {
    mUseGlueCode = flag;
  }


  /**
   * Built once and cached, so attributes added later do not change it. Attribute names, not column
   * names, form the list. Attributes Id and Name on source EMP give "SELECT Id, Name FROM EMP". If
   * no attribute qualifies, the result is "SELECT  FROM EMP".
   */
  public String getQuery()  {
    if (mQuery != null)
      return mQuery;

    StringBuffer sql = new StringBuffer(100);
	  
    sql.append("SELECT ");
    for (int j=0; j< mAttrAccessors.size(); j++) {
      AttributeDefImpl adi = ((AttributeDefImpl)mAttrAccessors.get(j));

      // attributes of kinds 3, 2 and 6 are left out of the select list
      if ( adi.getAttributeKind()!= 3 
           && adi.getAttributeKind()!= 2
           && adi.getAttributeKind()!= 6)         
      {
        // A comma is added only once something follows the "SELECT " prefix, so the first column
        // has no leading comma.
        if (sql.length() > "SELECT ".length()) {
          sql.append(", ");
        }
        sql.append(adi.getName());
      }
    }
    sql.append(" FROM ");
    sql.append(getSource());

    mQuery = sql.toString();
    return mQuery;
  }

  //---------------------------------------
  // property change listener methods
  //---------------------------------------
  /**
   * Adds a property change listener to the attribute at the given index.
   */
  protected synchronized void addPropertyChangeListener(int attributeNumber, PropertyChangeListener listener) {
    // Per-attribute listeners are stored on the attribute definition itself. An unknown index or
    // name is ignored without error, which holds for all the listener methods here.
    AttributeDefImpl impl = getAttributeDefImpl(attributeNumber);
    if (impl != null) impl.addPropertyChangeListener(listener);
  }
  /**
   * This adds a Property change listener to the add/set event for a single attribute.
   */
  protected synchronized void addPropertyChangeListener(String attributeName, PropertyChangeListener listener) {
    AttributeDefImpl impl = getAttributeDefImpl(attributeName);
    if (impl != null) impl.addPropertyChangeListener(listener);
  }

  protected synchronized void removePropertyChangeListener(int attributeNumber, PropertyChangeListener listener) {
    AttributeDefImpl impl = getAttributeDefImpl(attributeNumber);
    if (impl != null) impl.removePropertyChangeListener(listener);
  }

  protected final synchronized void removePropertyChangeListener(String attributeName, PropertyChangeListener listener) {
    AttributeDefImpl impl = getAttributeDefImpl(attributeName);
    if (impl != null) impl.removePropertyChangeListener(listener);
  }

  //---------------------------------------
  // vetoable change listener methods
  //---------------------------------------
  /**
   * This is one overloaded version of the method to add a VetoableChangeListener to an entity object.
   */
  protected synchronized void addVetoableChangeListener(VetoableChangeListener listener) {
    // The list is created lazily. Because it is an ArrayList, adding the same listener twice makes
    // it run twice.
    if (null == mValidators) {
      mValidators = new ArrayList();
    }
    mValidators.add(listener);    
  }

  /**
   * This is one overloaded version of the method to add a VetoableChangeListener to an entity object.
   */
  protected synchronized void addVetoableChangeListener(int attributeNumber, VetoableChangeListener listener) {
    AttributeDefImpl impl = getAttributeDefImpl(attributeNumber);
    if (impl != null) impl.addVetoableChangeListener(listener);
  }

  /**
   * This is one overloaded version of the method to add a VetoableChangeListener to an entity object.
   */
  protected synchronized void addVetoableChangeListener(String attributeName, VetoableChangeListener listener) {
    AttributeDefImpl impl = getAttributeDefImpl(attributeName);
    if (impl != null) impl.addVetoableChangeListener(listener);
  }

  /**
   * This is one overloaded version of the method to remove a VetoableChangeListener to an entity object.
   */
  protected synchronized void removeVetoableChangeListener(oracle.jbo.server.util.VetoableChangeListener listener) {
    if (null == mValidators) {
      return;
    }
    // remove drops only the first equal occurrence of the listener.
    mValidators.remove(listener);
  }

  /**
   * This is one overloaded version of the method to remove a VetoableChangeListener to an entity object.
   */
  protected synchronized void removeVetoableChangeListener(int attributeNumber, oracle.jbo.server.util.VetoableChangeListener listener) {
    AttributeDefImpl impl = getAttributeDefImpl(attributeNumber);
    if (impl != null) impl.removeVetoableChangeListener(listener);
  }

  /**
   * This is one overloaded version of the method to remove a VetoableChangeListener to an entity object.
   */
  protected final synchronized void removeVetoableChangeListener(String attributeName, oracle.jbo.server.util.VetoableChangeListener listener) {
    AttributeDefImpl impl = getAttributeDefImpl(attributeName);
    if (impl != null) impl.removeVetoableChangeListener(listener);
  }



  /**
   * Runs the entity-level listeners against one entity, passing an event whose source, old value
   * and new value are all the entity and whose name is the def name.
   */
  void validate(EntityImpl entity) {
    ArrayList vlist;
    synchronized(this) {
      if (mValidators != null) {
         // The list is cloned under the lock, so listeners can run outside it and changes to the
         // list made while validating do not affect this pass.
         vlist = (ArrayList)mValidators.clone();
      } else {
        return;
      } 
    }

    int vlistSize = vlist.size();
    if (vlistSize > 0) {
      PropertyChangeEvent lvpce = new PropertyChangeEvent(entity, getName(), entity, entity);
      if (!entity.getDBTransactionImpl().isBundledExceptionMode())
      {
	    // In normal mode the first exception stops the loop, so later validators do not run.
	    for (int lvi=0; lvi<vlistSize; lvi++) {
	      ((VetoableChangeListener)vlist.get(lvi)).vetoableChange(lvpce);
	    }
      }
      else
      {
        ArrayList ex_bundle = null;
	        // In bundled mode, each JboException is collected and the loop goes on. Any other
	        // runtime exception still stops it at once.
	        for (int lvi=0; lvi<vlistSize; lvi++) {
		    try {
		         ((VetoableChangeListener)vlist.get(lvi)).vetoableChange(lvpce);
        }
        catch (JboException ex) {
            if (ex_bundle == null)
              ex_bundle = new ArrayList();
            ex_bundle.add(ex);
		    }
	        }
        // Only when at least one JboException was collected does this throw a single
        // RowValException carrying the def name, the entity key and the whole list.
        if (ex_bundle != null)
          throw new RowValException(oracle.jbo.CSMessageBundle.class, "27024", 
                                                              getFullName(), entity.getKey(), ex_bundle);
      }
    }
  }

  /**
   * This method is not for public use.
   */
  void setConnectionInfo(String con) {

  }
  protected void finishedLoading() {
    // With glue code on, generateGlueClass may replace mRowClass, so this must run before rows are
    // created if they are to use the glue class.
    if (mUseGlueCode) {
      if (Diagnostic.isOn()) {
        Diagnostic.println("EntityDef: " + getFullName() + " using glue class");
      }
      generateGlueClass();
    }
  }


  static EntityDefImpl loadFromXML(DefElementImpl defEl) {
    // This method creates or modifies the EntityDefImpl depending on if this is
    // an "extends" or "base" def.
    EntityDefImpl entDef = loadFromXML(defEl, (EntityDefImpl) null);
    // The temporary map is dropped here, so loadAttribute and fixVTables work only inside this
    // load.
    entDef.mTempAttrVTable = null; // clean up temp stuff
    entDef.createDef();
    return entDef;
  }

  /**
   * This method goes through the bean class, and loads attribute 
   * accessors for all known attributes.
   */
  protected void resolveReferences() {
    // With glue code, accessors come from the generated class, so no reflection lookup is needed.
    // Without a custom row class there is nothing to resolve.
    if (mUseGlueCode) {
      return;
    }
    Class cls = mRowClass;
      
    if (cls == null) {
      return;
    }
    for (int i=0; i< mAttrAccessors.size(); i++) {
      AttributeDefImpl attrDef = (AttributeDefImpl)mAttrAccessors.get(i);
      attrDef.initAccessors(cls);
    }
  }

  private void generateGlueClass() {
    try {
      // No glue class is needed when the row class is EntityImpl itself or has not been set.
      if (mRowClass == null || mRowClass == Class.forName("oracle.jbo.server.EntityImpl"))
        return;

      String glueClassName = mRowClass.getName() + "__Glue__";;
  
      // A glue class that was already generated for this row class is reused, and no new one is
      // built.
      Class glueClass = GlueCodeGen.loadClass(glueClassName, mRowClass.getClassLoader());
      if (glueClass == null) {
        ArrayList getName = new ArrayList(10);
        ArrayList getIndex = new ArrayList(10);
        ArrayList getType = new ArrayList(10);
        ArrayList setName = new ArrayList(10);
        ArrayList setIndex = new ArrayList(10);
        ArrayList setType = new ArrayList(10);
        
        // For each attribute, records a public get<Name>() and a set<Name>(type) if the row class
        // declares them. Attribute Salary of type Number with getSalary and setSalary(Number) adds
        // one getter entry and one setter entry, both carrying Salary's index.
        for (int j=0; j< mAttrAccessors.size(); j++) {
          AttributeDefImpl adi = ((AttributeDefImpl)mAttrAccessors.get(j));
          String getMethodName = "get" + adi.getName();
          Class outputType = adi.getJavaType();
          if (JboNameUtil.findMethod(mRowClass, getMethodName,
                                     new Class[]{}, Class.forName("oracle.jbo.server.EntityImpl")) != null) {
            getName.add(getMethodName);
            getIndex.add(new Integer(adi.getIndex()));
            getType.add(outputType);
          }
          String setMethodName = "set" + adi.getName();
          if (JboNameUtil.findMethod(mRowClass, setMethodName, 
                                     new Class[] { outputType }, Class.forName("oracle.jbo.server.EntityImpl")) != null) {
            setName.add(setMethodName);
            setIndex.add(new Integer(adi.getIndex()));
            setType.add(outputType);
          }
        }
        // The arrays stay parallel: entry i of the name, index and type arrays for getters all
        // describe the same accessor, and the same holds for setters.
        String[] getName_a = new String[getName.size()];
        int[] getIndex_a = new int[getIndex.size()];
        Class[] getType_a = new Class[getType.size()];
        String[] setName_a = new String[setName.size()];
        int[] setIndex_a = new int[setIndex.size()];
        Class[] setType_a = new Class[setType.size()];

        getName.toArray(getName_a);
        for (int i=0; i<getIndex.size(); i++) {
          getIndex_a[i] = ((Integer)getIndex.get(i)).intValue();
        }
        getType.toArray(getType_a);

        setName.toArray(setName_a);
        for (int i=0; i<setIndex.size(); i++) {
          setIndex_a[i] = ((Integer)setIndex.get(i)).intValue();
        }
        setType.toArray(setType_a);

        glueClass = GlueCodeGen.generateClass(glueClassName,
                    mRowClass.getName(), "getAttrInvokeAccessor", getName_a,
                      getIndex_a, getType_a, "getAttributeInternal", 
                      "setAttrInvokeAccessor", setName_a, setIndex_a, setType_a, 
                      "setAttributeInternal", mRowClass.getClassLoader());
    
      }
      // From here on, createBlankInstance instantiates the glue class instead of the declared row
      // class.
      mRowClass = glueClass;
    } catch (Throwable e) {
      throw rethrowUnchecked(e);
    }
   }

  /**
   * With select null, a new def is made from DefClass or as a plain EntityDefImpl. Otherwise
   * select is reused, so a base XML element and an extending one fill the same object.
   */
  private static EntityDefImpl loadFromXML(DefElementImpl defEl, EntityDefImpl select) {
    EntityDefImpl def;
    try {
      String ename = defEl.readString("Name");
      if (select == null) {
        String value = defEl.readString("DefClass");
        if (value != null) {
          def = (EntityDefImpl)JBOClass.forName(value).newInstance();
        } else {
          def = new EntityDefImpl();
        }
      } else {
        def = select;
      }
      
      String value = defEl.readString("RowClass");
  
      // RowClass is applied only while the class is still the default. This element sets it before
      // the Extends recursion, so the base element's RowClass is then ignored.
      if (value != null && def.getRowClass().equals(Class.forName("oracle.jbo.server.EntityImpl"))) {
        try {
          def.setRowClass(JBOClass.forName(value));
        } catch (ClassNotFoundException cnf) {
          throw new CustomClassNotFoundException(value, cnf);
        } catch (Exception e) {
          throw new CustomClassNotFoundException(value, e);
        }
      }
      
      value = defEl.readString("CollClass");
      
      if (value != null && def.getCollClass().equals(Class.forName("oracle.jbo.server.EntityCache"))) {
        try {
          def.setCollClass(JBOClass.forName(value));
        } catch (ClassNotFoundException cnf) {
          throw new CustomClassNotFoundException(value, cnf);
        } catch (Exception e) {
          throw new CustomClassNotFoundException(value, e);
        }
      }
  
      // The base element is loaded into the same def before the rest of this element is read.
      // Source, name and other settings read below therefore overwrite the base values, and base
      // attributes get their indexes first.
      String base = defEl.readString("Extends");
      if (base != null && base.length() > 0) {
        DefElementImpl xmlBase = MetaObjectManager.loadBaseElement(base);
        def = loadFromXML(xmlBase, def);
        // set the base def object.
        def.setBaseDefObject(findDefObjectNoSub(base));
      }

      boolean updateChangedColumns = defEl.readBoolean("UpdateChangedColumns");
      boolean useGlueCode = defEl.readBoolean("UseGlueCode");
  
      value = defEl.readString("DBObjectName");
      if (value != null) {
        def.setSource( value);
      }
      // load source type here  
      value = defEl.readString("DBObjectType");
      if (value != null) {
        def.setSourceType(value);
      }
  
      // loading alias name
      value = defEl.readString("AliasName");
      if (value != null) {
        def.setAliasName( value);
      }
      value = defEl.readString("BindingStyle");
      // Only the exact string "Oracle" gives 1. A missing value or any other value gives 0.
      int bind = (value != null && value.equals("Oracle"))?1:0;
      def.setBindingStyle(bind);

      value = defEl.readString("BatchThreshold");
      if (value != null) {
        // A non-numeric value throws NumberFormatException, which the catch below wraps in a
        // PersistenceException.
        def.mBatchThreshold = Integer.parseInt(value);
      }

      if (ename != null) {
        def.setName(ename);
      }

      def.setUpdateChangedColumns(updateChangedColumns);
      def.setUseGlueCode(useGlueCode);
  
      // The steps below run in order. Attributes must be loaded before fixVTables indexes them,
      // and validators look up attributes by name.
      def.setRefPKBased(defEl.readBoolean("IsRefPKBased"));
  
  		def.loadAttributes( defEl);
  		def.loadProperties( defEl);
  		def.fixVTables(defEl);
      def.loadValidators(defEl, null, false);
      def.loadEvents(defEl);
      def.loadCustomDef( defEl);
      return def;
    } catch (JboException je) {
      throw je;
    }  catch (Exception ex) {
      PersistenceException pe = new PersistenceException("26000", null);
      pe.addToDetails(ex);
      throw pe;
    }
  }

  /**
   * Each attribute's index must be unique and smaller than the number of distinct names. New names
   * take consecutive counter values, and overrides reuse base indexes, so the count of map entries
   * equals mTempAttrIndex.
   */
  private void fixVTables(DefElementImpl defEl) {
    // Place each loaded attribute at its index, register association attributes
    // and remember updateable LOB attributes.
    AttributeDefImpl[] tempAttrs = new AttributeDefImpl[mTempAttrVTable.size()];

    AttributeDefImpl eai = null;
    AssociationDefImpl aai = null;

    String aname;
    com.sun.java.util.collections.Iterator enumObj = mTempAttrVTable.keySet().iterator();
    
    while (enumObj.hasNext()) {
      aname = (String)enumObj.next();
      eai = (AttributeDefImpl)mTempAttrVTable.get(aname);
      // setDef points base-level attributes at this same def object too, which loadAttribute
      // relies on in its duplicate check.
      eai.setDef(this);

      tempAttrs[eai.getIndex()] = eai;
      if (eai instanceof AssociationDefImpl) {
        aai = (AssociationDefImpl)eai;
        setAssociationDefImpl(aname, aai);
      } else {
        // Read-write attributes whose Java type implements the Blob domain interface are cached as
        // updateable LOB attributes.
        if (eai.mUpdateable != AttributeDef.READONLY && oracle.jbo.domain.BlobDomainInterface.class.isAssignableFrom(eai.getJavaType())) {
          addUpdateableLOBAttr( eai);
        }
      }
    }
    setAttributeDefImpls(tempAttrs);
  }

  /**
   * Maps each PublishEvent's Name to the Value of each of its Item children. An event with no
   * items gets an empty list, and a later event with the same name replaces the earlier entry.
   */
  void loadEvents(DefElementImpl defEl) {
    ArrayList elements = defEl.getSimilarChildrenList("PublishEvent");
    if (elements == null || elements.size() == 0)
      return;
    if (mPublishEvents == null) {
      mPublishEvents = new HashMap(elements.size());
    }
		for (int i=0; i<elements.size(); i++) {
      DefElementImpl el = (DefElementImpl) elements.get(i);
      ArrayList items = el.getChildrenList("Item");
      int itemsSize = 0;
      if (items != null)
      {
        itemsSize = items.size();
      }
      ArrayList al;
      if (itemsSize > 0) {
        al = new ArrayList(itemsSize);
        for (int j=0;j<itemsSize;j++) {
          DefElementImpl iel = (DefElementImpl) items.get(j);
          al.add(iel.readString("Value"));
        }
      }
      else {
        al = new ArrayList(1);
      }
      mPublishEvents.put(el.readString("Name"), al);
		}
  }

	/**
	 * With ofAttr set, validators go on def. Otherwise they go on this entity, and OnAttribute
	 * only selects the attribute they validate.
	 */
	void loadValidators( DefElementImpl defEl, AttributeDefImpl def, boolean ofAttr) {
		ArrayList v = defEl.getSimilarChildrenList("ValidationBean");
		if( v == null) return;

	  VetoableChangeListener vl = null;
		for (int i=0; i<v.size(); i++) {
			DefElementImpl el = (DefElementImpl) v.get( i);
			String item = el.getElementName();
			String attrName = el.readString("OnAttribute");
      AttributeDefImpl ref = def; 
      // An OnAttribute naming an unknown attribute skips the whole bean.
      if (attrName != null && (def == null || !attrName.equals(def.getName()))) {
        ref = this.getAttributeDefImpl( attrName);
        if (ref == null) {
          continue;
        }
      }
			
			String optype = el.readString("OperandType");
			boolean inverse = el.readBoolean("Inverse");
			// The element name picks the validator kind, and for compare and list beans
			// OperandType picks between literal, SQL and view-object forms.
			if( item.equals("CompareValidationBean")) {
				// this is a comparison validator.
				Object value;
				String comp = el.readString("CompareValue");
  				int comptype = JboCompareValidator.convertOperType( el.readString("CompareType"));
	  			         
				if( optype.equals("LITERAL")) {
				  value = ref.convertToJava( comp);
				  vl = new JboCompareValidator( inverse, comptype, value);
				} else if (optype.equals("SQL")) {
          vl = new JboSQLCompareValidator( inverse, comptype, this, comp);
				} else if (optype.equals("JBO")) {
          vl = new JboVOCompareValidator( inverse, comptype, this, comp);
        }
  			} else if( item.equals( "RangeValidationBean")) {
  				Object minimum, maximum;
          String minString,maxString;
  				minString = el.readString("MinValue");
          maxString = el.readString("MaxValue");
  				// Both bounds are converted through the target attribute's own conversion.
  				minimum = ref.convertToJava( minString); 
  				maximum = ref.convertToJava( maxString); 
          vl = new JboRangeValidator( inverse, minimum, maximum);
  	  } else if( item.equals("ListValidationBean")) {
  				if( optype.equals("LITERAL")) {
            Vector vls = el.readStringArray("List");
            // A literal list bean without a List value is skipped.
            if (vls == null) continue;
            vl = new JboListValidator( inverse, vls);
          } else if (optype.equals("SQL")) {
            vl = new JboSQLListValidator( inverse, this, el.readString("ListValue"));
          } else if (optype.equals("JBO")) {
            vl = new JboVOListValidator( inverse, this, el.readString("ListValue"));
          }
        } else if (item.equals("MethodValidationBean")) {
  				String methodName = el.readString("MethodName");
  				      				
  				// The method validator gets the attribute's Java type only for attribute-level
  				// beans and null for entity-level ones.
  				vl = new JboMethodValidator( methodName, mRowClass, ofAttr? def.mJavaType : null);
        } else if (item.equals("ValidationBean")) {
          vl = ValidationBeanLoader.loadValidatorBean(el);  
        } else if (item.equals("UniquePKValidationBean")) {
          // Adds one validator to each key attribute itself, so nothing is registered for this
          // bean below.
          addUniquePKValidation();
          continue;
        } else
          continue;
			if (ofAttr)
				def.addVetoableChangeListener( vl);
			else
				addVetoableChangeListener( vl);
      // Only JboBaseValidator instances are told which attribute they validate.
      if (ref != null && (vl instanceof JboBaseValidator)) {
        ((JboBaseValidator)vl).setValidatingAttribute(ref);
      }
				
		}
	}
  
  void loadAttributes(DefElementImpl defEl) throws Exception {
        
    // start marks the first index given out for this element, which lets loadAttribute tell a
    // repeated name in the same element from an override of a base attribute.
    int start = mTempAttrIndex;
    ArrayList attrList = defEl.getSimilarChildrenList("Attribute");
    for( int i=0; i < attrList.size(); i++) {
      loadAttribute( (DefElementImpl) attrList.get( i), start);
    }
    // Attribute elements are loaded before ViewLinkAccessor elements, so they get the lower
    // indexes.
    ArrayList viewLinkList = defEl.getSimilarChildrenList("ViewLinkAccessor");
    for( int i=0; i < viewLinkList.size(); i++) {
      loadAttribute( (DefElementImpl) viewLinkList.get( i), start);
    }
  }   
	
	/**
	 * Base attrs Id(0) and Name(1) plus a derived Name and Bonus give start=2. Name is found with
	 * index 1, which is below 2, so it becomes an override at index 1. Bonus gets index 2.
	 */
	void loadAttribute( DefElementImpl defEl, int start) 
    throws Exception 
  {
	  AttributeDefImpl adi = null;
	  int myindex = 0;
	  String n = defEl.readString("Name");
	  
	  AttributeDefImpl baseadi = null;
	  int index;
    baseadi = (AttributeDefImpl)mTempAttrVTable.get(n);
    if (baseadi != null) {
      // if the attribute already exists and it is from the same def just throw!
      if (baseadi.getDef() == this && baseadi.getIndex() >= start) {
        throw (new NameClashException(131, n));
      }
      // Relies on setBaseDefObject having been called after the base element was loaded, so that
      // the base def's own attribute becomes baseadi.
      baseadi = ((EntityDefImpl)this.getBaseDefObject()).getAttributeDefImpl(n);
      // We have a base attribute now
	    index = baseadi.getIndex();
	  } else {
      // baseadi is null here
      index = mTempAttrIndex++;
    }
    
    // The XML node name picks the loader. Any other node name leaves adi null, so nothing is
    // stored in the map.
    String type = defEl.getNodeName();
    if (type.equalsIgnoreCase("Attribute") || type.equalsIgnoreCase("CMPAttribute") ) {
      adi = AttributeDefImpl.loadFromXML(defEl, this, index);
      adi.loadAttributeCustomizations( defEl, baseadi);
    }
    else if (type.equalsIgnoreCase("AccessorAttribute")) {
      adi = AssociationDefImpl.loadFromXML(defEl, this, index);
    } else if (type.equalsIgnoreCase("ViewLinkAccessor")) {
      adi = AssociationDefImpl.loadViewLinkFromXML(defEl, this, index);
    } 
    if (adi != null) {
      adi.setBaseDefObject( baseadi);
	    mTempAttrVTable.put(n, adi);
	  }
  }

  
  public boolean isRefPKBased() {
    return mIsRefPKBased;
  }
  public void setRefPKBased(boolean value) {
    mIsRefPKBased = value;
  }
  public int getRefAttrIndex() {
    // Searched once, and the result is cached even when it is -1.
    if (mRefAttrIndex == -2) {
      mRefAttrIndex = -1;
      // Loop through array to find the ref attribute
      for (int i = 0; i < mAttrAccessors.size(); i++) {
        if (((AttributeDefImpl)mAttrAccessors.get(i)).isObjectTableRef()) {
          mRefAttrIndex = i;
          break;
        }
      }
    }
    return mRefAttrIndex;
  }
  
  // Fast check whether the EO has a rowid based PK
  protected boolean isRowIDPrimaryKey() {
    return mIsRowIDPrimaryKey;
  }

  // Fast check whether the EO has an OID based PK
  protected boolean isOIDInPrimaryKey() {
    return mIsOIDInPrimaryKey;
  }

  void setDefForComponent(ComponentObjectImpl co) {}
  void unsetDefForComponent(ComponentObjectImpl co) {}

  /**
   * True when both arrays hold the same attribute objects, compared by identity, in any order.
   * Keys {A,B} and attrs {B,A} give true, while attrs {A,A} give false because B is never found.
   */
  static boolean isPrimaryKeys(EntityDefImpl eDef, AttributeDefImpl[] attrs) {
    AttributeDefImpl[] pkeys = eDef.getPrimaryKeys();
    if (pkeys.length != attrs.length) {
      return false;
    }
    boolean foundIt = false;
    for (int i=0; i<pkeys.length; i++) {
      foundIt = false;
      for (int j=0; j<attrs.length; j++) {
        if (pkeys[i] == attrs[j]) {
          foundIt = true;
          break;
        }
      }
      if (!foundIt) {
        return false;
      }
    }
    return true;
  }

  /**
   * Adds validation rule to each PK attribute to ensure unique value of the primary key.
   */
  protected void addUniquePKValidation() {
    for (int i=0; i<mPrimaryKeys.length; i++) {
      // One validator is made per key attribute and holds that attribute's index.
      class JboUniqueKeyValidator implements JbiValidator {
        protected transient Object   mSource;
        protected transient int      mIndex;
        protected transient int      mKeySize=0;

        public JboUniqueKeyValidator(int index) {
          mIndex = index;
        }

        public void vetoableChange(PropertyChangeEvent propertyChangeEvent) {
          // The source entity is stored first because validateValue reads it from mSource.
          mSource = propertyChangeEvent.getSource();
          validateValue(propertyChangeEvent.getNewValue());
        }
        /**
         * Builds the prospective key by putting the new value at this attribute's key position.
         * Key (10, 5) with the second attribute changed to 7 gives Key(10, 7).
         */
        Key getNewKey(Entity entity, Object newValue) {
          Key pkey = entity.getPrimaryKey(); 
          Object[] pkeys=null;
          // Get the Key
          if (pkey != null) {
            pkeys = pkey.getKeyValues();
            if (mKeySize == 0)  
              mKeySize = pkeys.length;
          } else {
            // Without a key, one is only built when the post state is 0
            if (entity.getPostState() != Entity.STATUS_NEW)
              return null;
              
            // Without a current key, other positions stay null, and only the changed attribute's
            // slot is filled.
            mKeySize = mPrimaryKeys.length;
            pkeys = new Object[mKeySize];
          }
          
          // Now assign new value to key at position of the source attribute
          for (int ki=0; ki<mKeySize; ki++) {            
            if (mPrimaryKeys[ki].getIndex() == mIndex) {
               pkeys[ki] = newValue;
               break;
            }
          }
          return new Key(pkeys);
        }
        public boolean validateValue(Object newValue) {
          EntityImpl entity = (EntityImpl)mSource;
          // Generate the new Key... if old value is same as new value then the key might not be different
          // be the creation of the new key might be expensive, therefore check the old/new value first.
          if (entity.mOrigData.isPopulated(mIndex) && newValue.equals(entity.mOrigData.get(mIndex)) )
            return true;
            
          Key newkey = getNewKey(entity, newValue);
          if (newkey != null) {
            // The lookup checks the transaction cache and then the database.
            EntityImpl ee = entity.getEntityDef().findByPrimaryKey(entity.getDBTransaction(), newkey);
            // Only a match that is neither deleted nor dead counts as a duplicate.
            if (ee!= null && 
                ee.getPostState() != Entity.STATUS_DELETED && 
                ee.getPostState() != Entity.STATUS_DEAD) 
            {
              throw (new TooManyObjectsException(newkey));
            }
          }
          return true;
        }
        public String getDescription() {
          return null;
        }
        public void setDescription(String s) {
          // Nothing to implement for now
        }
      }
      mPrimaryKeys[i].addVetoableChangeListener(new JboUniqueKeyValidator(mPrimaryKeys[i].getIndex()));
    }
  }

  /**
   * This method is not for public use or should be extended.
   */
  protected void loadCustomDef( DefElementImpl defEl) 
  throws PersistenceException {
    
  }

  protected boolean hasLOBAttrs() {
    return (mLobAttrs != null);
  }
  // Cached updateable LOB attributes
  ArrayList getLOBAttrs() {
    return mLobAttrs;
  }
  void addUpdateableLOBAttr( AttributeDefImpl adi) {
    if (mLobAttrs == null) {
      mLobAttrs = new ArrayList();
    }
    mLobAttrs.add(adi);
  }
  
  /**
   * Returns the attribute count of the named def, or 0 when the name is null or no def is found.
   */
  public static int getMaxAttrConst( String name) {
    if (name == null) return 0;
    EntityDefImpl edef = findDefObjectNoSub(name);
    if (edef == null) return 0;
    return edef.mAttrAccessors.size();
  }
  /**
   * Computed once: kind-0 attributes that are not read-only, not an object table ref and not
   * mapped to the ROWID column, in attribute order.
   */
  AttributeDefImpl[] getPersistableAttributeDefImpls() {
    if (mPersistableAttrs == null) {
      int sz = mAttrAccessors.size();
      ArrayList al = new ArrayList(sz);
      for( int i=0; i < sz; i++) {
        AttributeDefImpl adi = ((AttributeDefImpl)mAttrAccessors.get( i));
        if( adi.mKind == 0 && adi.mUpdateable != AttributeDef.READONLY && !adi.mObjectTableRef && adi.mColumnName != EntityImpl.ORACLE_ROWID_COLUMN) {
          al.add( adi);
        }
      }
      mPersistableAttrs = (AttributeDefImpl[]) al.toArray(new AttributeDefImpl[al.size()]);
    }
    return mPersistableAttrs;
  }

  // Rethrows the given throwable unchanged, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable propagates as it is. The
    // RuntimeException return type lets callers write throw rethrowUnchecked(e), which ends their
    // branch.
    throw (T) thrown;
  }
}
