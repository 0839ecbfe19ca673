package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;
import com.sun.java.util.collections.Iterator;

import java.sql.ResultSet;

import oracle.jbo.AttributeDef;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.CustomClassNotFoundException;
import oracle.jbo.DeadEntityAccessException;
import oracle.jbo.InvalidAttrKindException;
import oracle.jbo.InvalidObjNameException;
import oracle.jbo.JboException;
import oracle.jbo.NameClashException;
import oracle.jbo.NoDefException;
import oracle.jbo.NoObjException;
import oracle.jbo.PersistenceException;
import oracle.jbo.ReadOnlyViewObjectException;
import oracle.jbo.RowCreateException;
import oracle.jbo.StructureDef;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.mom.xml.DefElementImpl;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
  ViewDefImpl stores the metadata information for a ViewObjectImpl.
*/
public class ViewDefImpl extends RowDef implements StructureDef
{
  /**
   * (byte) 0xff is -1, outside the 0..2 range of the real modes, so it can only mean "not read
   * yet".
   */
  static final byte FETCH_UNINITIALIZED = (byte) 0xff; // uninitialized
  static final byte FETCH_AS_NEEDED     = 0;           // fetch in multiple database trips, as asked for
  static final byte FETCH_ALL           = 1;           // fetch all in one database trip
  static final byte FETCH_DEFAULT       = 2;           // use the JBO.FetchMode environment setting

  static final String XML_FETCH_AS_NEEDED = "FETCH_AS_NEEDED";
  static final String XML_FETCH_ALL       = "FETCH_ALL";
  static final String XML_FETCH_DEFAULT   = "FETCH_DEFAULT";

  /**
   * setMaxFetchSize accepts this value, MAX_FETCH_DEFAULT (stored as this value) and any
   * non-negative count.
   */
  static final int MAX_FETCH_UNLIMITED  = -1;
  static final int MAX_FETCH_DEFAULT    = -2;

  /**
   * setFetchSize accepts only values of 1 or more, up to the short maximum of 32767.
   */
  static final short DEFAULT_FETCH_SIZE         = 1;

  static final String XML_MAX_FETCH_UNLIMITED = "MAX_FETCH_UNLIMITED";
  static final String XML_MAX_FETCH_DEFAULT   = "MAX_FETCH_DEFAULT";

  // table to map XML strings to byte-encoded fetch modes
  static final HashMap XML_FETCH_MODE_TABLE;

  // table to map XML strings to integer-encoded strings
  // used for max fetch size
  static final HashMap XML_MAX_FETCH_SIZE_TABLE;

  // variables used to save the metadata
  // the references of entity objects
  ArrayList  mEOInfoRefs = new ArrayList(8);
  
  // does any of the contained EntityDefs have discriminator columns
  private boolean mEOHasDiscrColumns = false;
  
  // the entity to view object attribute index array map
  HashMap     mEDefToVOAttrsMap = null;

  // the entity attribute to view object attribute index array map
  HashMap     mEAttrToVOAttrsMap = null;
  // the key attribute names

  ArrayList   mKeyAttrs = null;

  // attribute references defined in the view object
  ArrayList       mAttrRefs = new ArrayList(20);

  // temporary view link accessors, resolved lazily by the
  // processViewLinkAccessors() method
  HashMap         mViewLinkAccessors   = new HashMap(4);
  /**
   * Pending accessor names in file order. processViewLinkAccessors sets this to null once it has
   * drained it.
   */
  ArrayList       mViewLinkAccessorList = new ArrayList(4);

  // generated and user-specified where clause cached
  String        mGenCond;
  
  // associations between entity usages cached
  EntityAssociationReference[] mEOAssocRefs = null; // user-specified - for XML
  String        mEOAssocCond;                       // generated - for SQL to Java
  
    // cached query statement string for this view
  String        mQueryStr = null;

  // true if this view is defined using the passed-in sql stmnt
  boolean       mFullSql  = false;
  
  // cached user-defined query statement string for this view
  String mUserDefinedQueryStr = null;
  
  // user defined row class.  can be null.
  Class mRowClass;
  
  // primary keys for this view
  ArrayList mPrimaryKeys = new ArrayList(4);

  // the attributes mapped fields array, the index into this array
  // is the attribute definition index, the value is a two integer array
  // which contains the index of the entity definition, and the index
  // of the attribute definition
  MapInfo[]     mMapInfo = null;

  // the count of the calculated attributes
  int           mCalcAttrCount = 0;

  String        mSelect;
  String        mFrom;
  String        mWhere;
  String        mOrderBy;
  // optimizer hint
  String        mOptimizerHint;
  
  // the list of the association bind variables
  ArrayList    mAssocBindVars = null;

  // the flag whether the opened view should be fetch-ahead
  boolean mFetchAhead = true;

  // true if application server call outs are needed on client, false otherwise
  private boolean  mCallOut   = true;
  
  // the flag whether the view object is read only.
  // this flag is computed during the resolveAttrs method
  private boolean  mReadOnly = true;
 
  // used to know if setDefaultVO already been called for this VO definition
  private boolean mDefaultVO = false;
  
  // set to true if viewlink accessors have been resolved
  private boolean  mViewLinksResolved = false;

  // temporary objects used during DO loading phase
  HashMap     mTempEOInfoRefsVTable  = new HashMap(8);     
  HashMap     mTempAttrRefsVTable    = new HashMap(20);

  // the temporary attribute index which is used during the attribute 
  // definition loading, and after loading it means the total number
  // of the attributes defined in the view object
  int         mTempAttrIndex      = 0;
   
  //index of last inherited attribute
  int         mNumInheritedAttrs  = 0;


  // index of last inherited entity reference 
  private short         mRefIndex           = 0;
  private short         mNumInheritedERefs  = 0;

  // default fetch mode
  private static byte mDefaultFetchMode = FETCH_UNINITIALIZED;
  
  // the fetch mode of the particular view object
  byte mFetchMode;

  // the fetch size of the particular view object
  short mFetchSize = DEFAULT_FETCH_SIZE;

  // the maximum amount of fetched rows
  int mMaxFetchSize = MAX_FETCH_UNLIMITED;

  /**
   * loadFromXML overwrites this with the UseGlueCode flag from the file.
   */
  boolean mUseGlueCode = true;

  // the recommended maximum number of rows processed per node by iterator
  private int mMaxRowsPerNode = -1;
  
  // the recommended maximum number of active nodes
  private int mMaxActiveNodes = -1;
  
  // 1 for full page iteration, 0 otherwise
  private int mIterMode = 1;

  // temporary objects used during XML file loading phase
  private ArrayList  mTempEntityAssocs = null;
  
  /*---------------------------------------------------------------
    constructors
   ---------------------------------------------------------------*/

  /**
    Constructs an empty ViewDefImpl object.
   */
  ViewDefImpl()
  {
    // init default fetch mode if necessary
    if (mDefaultFetchMode == FETCH_UNINITIALIZED)
    {
      // The environment setting is read only while the shared default is still unset, that is,
      // once per loaded class. Later changes to the property are not seen.
      String lDeffM = PropertyMetadata.ENV_FETCH_MODE.getProperty();

      if (lDeffM == null)
      {
        mDefaultFetchMode = FETCH_AS_NEEDED;
      }
      else
      {
        // Matching ignores case, so "as.needed" and "AS.NEEDED" both select FETCH_AS_NEEDED.
        lDeffM = lDeffM.toUpperCase();
        if (lDeffM.equals("AS.NEEDED"))
        {
          mDefaultFetchMode = FETCH_AS_NEEDED;
        }
        else if (lDeffM.equals("ALL"))
        {
          mDefaultFetchMode = FETCH_ALL;
        }
        else if (lDeffM.equals("DEFAULT"))
        {
          mDefaultFetchMode = FETCH_DEFAULT;
        }
        else
        {
          // An unknown value does not fail; it falls back to FETCH_AS_NEEDED.
          if (Diagnostic.isOn()) Diagnostic.println(
            "Fetch mode environment value [" + lDeffM + "] is not recognized");
          mDefaultFetchMode = FETCH_AS_NEEDED;
        }
      }

      if (Diagnostic.isOn()) Diagnostic.println(
        "ViewObjectImpl's default fetch mode = " + mDefaultFetchMode);
    }

    // set actual fetch mode as default fetch mode
    mFetchMode = mDefaultFetchMode;
    setAliasName("");
  }

  /**
    Constructs an empty ViewDefImpl object that is assigned the given name.

    @param name the name for this view definition object

    @see #setName
   */
  public ViewDefImpl(String name)
  {
    // this() runs first so the fetch mode default is in place before the name is set.
    this();
    setName(name);
  }

  /*---------------------------------------------------------------
    metadata loading
   ---------------------------------------------------------------*/

  /**
    Finds the named Def object in the meta-objects repository. If the returned
    Def object is a subtype of the Def object being queried, return null instead.

    @param objName Full SQL style name of the queried Def object
    @return Returns the Def object (must be subtype of the class which
            owns this object) that describes the named object; returns null
            if no such object found
   */
  static ViewDefImpl findDefObjectNoSub(String objName)
  {
    return (ViewDefImpl) MetaObjectManager.findMetaObject(objName,11,ViewDefImpl.class,false);
  }

  /**
    Finds the named Def object in the meta-objects repository; subtypes
    of the queried Def object are accepted.

    @param objName Full SQL style name of the queried Def object
    @return Returns the Def object that describes the named object
   */
  static ViewDefImpl findDefObject(String objName)
  {
    return (ViewDefImpl) MetaObjectManager.findMetaObject(objName,11,ViewDefImpl.class,true);
  }

  /*---------------------------------------------------------------
    registerDef method - in the loading of the view definition object
   ---------------------------------------------------------------*/

  /**
    Registers this meta-object in the runtime meta-objects repository.
   */
  public void registerDefObject()
  {
    String name = getFullName();

    // check to make sure the object name is not null
    if (name == null || name.length() == 0)
      throw new InvalidObjNameException(11, name);

    MetaObjectManager.insertMetaObject(name, this);
  }

  /*---------------------------------------------------------------
    static methods related to the view object definition
   ---------------------------------------------------------------*/

  /**
    Calculates the calculated attribute Java constant for the given
    shared view object instance.
    @param viewObjectName view object name instance
    @return count Returns the number of attributes defined in
                  the view object
   */
  public static int getMaxAttrConst( String viewObjectName )
  {
    // Returns 0 for a null name or an unknown definition. Subtype definitions are not accepted.
    if ( viewObjectName != null )
    {
      ViewDefImpl def = findDefObjectNoSub(viewObjectName);
      if ( def != null )
        return def.getAttributeCount();
    }
    return 0;
  }

  /*---------------------------------------------------------------
    access to the meta-object properties and operations
   ---------------------------------------------------------------*/

  /**
    Returns the attribute definitions, resolving view link accessors first.
   */
  protected AttributeDefImpl[] getAttributeDefImpls()
  {
    // now try to resolve any view link accessors that have been defined
    processViewLinkAccessors();
    // Pending view link accessors are resolved first, so the array includes their attributes.
    return (ViewAttributeDefImpl[]) mAttrRefs.toArray(new ViewAttributeDefImpl[
                                      mAttrRefs.size()]);
  }
  
  /**
    Returns the array of attribute definitions that comprise
    this view definition.

    @return Returns the array of attribute definitions
   */
  public AttributeDef[] getAttributeDefs()
  {
    return (AttributeDef[]) getAttributeDefImpls();
  }

  /**
    Returns the named attribute definition by the given name or
    throws a NoDefException if the given attribute can't be found.

    @param name the attribute definition name

    @return Returns the named attribute definition

    @exception NoDefException
   */  
  public AttributeDef findAttributeDef(String name)
  {
    AttributeDef ad = lookupAttributeDef(name);
    if (ad != null)
      return ad;

    throw new NoDefException(131, name);
  }

  /**
    Returns the named attribute definition by the given name or null if not found.

    @param name the attribute definition name

    @return Returns the named attribute definition, or null if none can be found.
   */    
  public AttributeDef lookupAttributeDef(String name)
  {
    // Names are compared by identity below, so the argument is interned first. Matching relies on
    // stored attribute names being interned, as addViewAttribute does. A null name throws here.
    name = name.intern();
    int lSize = mAttrRefs.size();

    for ( int i = 0; i < lSize; i++)
    {
      if ( ((ViewAttributeDefImpl)mAttrRefs.get(i)).getName() == name )
        return (AttributeDef) mAttrRefs.get(i);
    }

    // if the name is associated with an unresolved view link accessor, resolve it and
    // remove it from the list of accessors still to be resolved
    Object lAccObj = mViewLinkAccessors.get(name);
    // A name still waiting as a TempViewLinkAccr is resolved into its attribute here and taken
    // off the pending list, so processViewLinkAccessors will not create it again.
    if (lAccObj != null)
    {
      if (lAccObj instanceof ViewDefImpl.TempViewLinkAccr)
      {
        if (lAccObj instanceof ViewDefImpl.TempViewLinkAccr) 
        {
          AttributeDef lAccDef =
            resolveViewLinkAccessorAttribute((ViewDefImpl.TempViewLinkAccr)lAccObj);
          mViewLinkAccessorList.remove(mViewLinkAccessorList.indexOf(name));
          return lAccDef;
        }
      }
    }
    return null;
  }

  /**
    Set the array of attribute def impls for this view. This call is
    only valid in the sub class.  For this to be called after the 
    view def is loaded, the view def must be a dynamic def.

    @param viewAttributeDefs the array of attribute def impls for this view
   */
  void setViewAttributeDefImpls(ViewAttributeDefImpl[] viewAttributeDefs)
  {
    mAttrRefs.clear();
    for ( int i=0; i<viewAttributeDefs.length; i++ )
    {
      mAttrRefs.add(viewAttributeDefs[i]);
    }
    resolveAttrs();
  }
  
  /**
    Set the array of attribute def impls for this view. This call is
    only valid in the sub class.  For this to be called after the 
    view def is loaded, the view def must be a dynamic def.

    @param viewAttributeDefs the array of attribute def impls for this view
   */
  void setViewAttributeDefImpls(ArrayList viewAttributeDefs)
  {
    // The caller's list is used as it is, not copied, so later changes to it show through.
    mAttrRefs = viewAttributeDefs; 
    resolveAttrs();
  }
  
  /**
    Gets array of entity definitions used in this view definition.
    @return EntityReference[] of entities used in this view definition
   */
  EntityReference[] getEntityReferences()
  {
    // Returns null rather than an empty array when there are no usages.
    if (mEOInfoRefs.size() == 0)
      return null;

    EntityReference[] efinfo = new EntityReference[mEOInfoRefs.size()];
    efinfo = (EntityReference[])mEOInfoRefs.toArray(efinfo);

    return efinfo;
  }

  /**
    Gets the entity definition used in this view definition
    given the view's logical name assigned to the entity.

    @param entityUsageName assigned to a given entity
    @return EntityReference used in this view definition
   */
  EntityReference getEntityReference(String entityUsageName)
  {
    EntityReference e = null;

    for (int i=0; i<mEOInfoRefs.size(); i++)
    {
      e = (EntityReference)mEOInfoRefs.get(i);
      // Usage names are matched ignoring case; the first match wins.
      if (e.getName().equalsIgnoreCase(entityUsageName))
        return e;
    }
    return null;
  }

  /**
    Gets the entity definition at the given index used in this view definition

    @param index of the entity to return
    @return EntityReference used in this view definition
   */
  EntityReference getEntityReference(int index)
  {
    // An out-of-range index returns null here, whereas getEntityDef(int) lets the list throw.
    if (index < 0 || index >= mEOInfoRefs.size())
    {
      return null;
    }
    return (EntityReference)mEOInfoRefs.get(index);
  }

  /**
    Set the array of entity references for this view. This call is
    only valid in the sub class.  For this to be called after the 
    view def is loaded, the view def must be a dynamic def.

    @param entityReferences array
   */
  void setEntityReferences(EntityReference entityReferences[])
  {
     // reset the referenced array list
     mEOInfoRefs.clear();

     // now add each to entity reference to the array list
     for (int i=0; i<entityReferences.length; i++ )
     {
       mEOInfoRefs.add(entityReferences[i]);
       // Each reference is linked back to this definition. The discriminator flag is only ever set
       // to true here, never cleared.
       entityReferences[i].setParent(this);
       if (entityReferences[i].hasDiscrColumns())
         mEOHasDiscrColumns = true;
     }
  }

  /**
    Returns the array of entity association referenced used to join entity usages.
    @return array of EntityAssociationReference
   */
  EntityAssociationReference[] getEntityAssociationReferences()
  {
    return mEOAssocRefs;
  }
  
  /**
    Sets the array of entity association referenced used to join entity usages.
    @param assocRefs array of EntityAssociationReference
   */
  void setEntityAssociationReferences(EntityAssociationReference[] assocRefs)
  {
    mEOAssocRefs = assocRefs;
  }

  /**
    Gets the additional where condition of this view
    @return String representation of the condition
   */
  String getCondition()
  {
    return mGenCond;
  }

  /**
    sets the additional where condition of this view
    @param conditions String representation of the condition
   */
  void setCondition(String conditions)
  {
    mGenCond = conditions;
  }

  /**
    appends to the additional where condition of this view
    @param condition String representation of the condition to append
   */
  void addCondition(String condition)
  {
    // if already set then append this to the condition
    if (mGenCond != null)
      mGenCond =  mGenCond + " " + condition;
    else // set this to the condition
      mGenCond = condition;
  }

  /*---------------------------------------------------------------
    methods related to queries
   ---------------------------------------------------------------*/
  
  /**
    Gets the full user-defined query statement
    @return String representation of the user-defined select
   */
  String getUserDefinedQuery()
  {

    return mUserDefinedQueryStr;
  }

  /**
    Gets the full SQL statement for the represented view.  This SQL can be
    either user-defined or Jbo-generated.

    @param startIndex starting index for bind vars
    @return StmtWithBindVars representation of the object
            containing the full SQL query, with bind variables
   */
  StmtWithBindVars getQuery(int startIndex)
  {
    // return the user-defined query, with bind vars converted to
    // the Oracle-specific format if necessary
    if (mUserDefinedQueryStr != null && mUserDefinedQueryStr.length() > 0)
    {
      // A user-defined query takes precedence over the cached and generated statements, and
      // startIndex is passed on unchanged.
      StmtWithBindVars stmtWithBindVars = 
        new StmtWithBindVars(mUserDefinedQueryStr, startIndex);
      return stmtWithBindVars;
    }

    // build the statement from its clauses unless a full-sql statement
    // was defined or the statement is already cached
    if (! isFullSql() && mQueryStr == null)
    {
      // The generated statement is built once and cached in mQueryStr. Later calls to the clause
      // setters do not change it. For a full-SQL definition, mQueryStr holds the SQLQuery text
      // read from the XML.
      StringBuffer queryStr = new StringBuffer(100);

      queryStr.append("SELECT ");

      if ( mOptimizerHint != null )
        queryStr.append("/*+ ").append(mOptimizerHint).append(" */ ");

      String tmpStr = getSelectClause();
      if (tmpStr != null && tmpStr.length()>0)
        queryStr.append(tmpStr);

      queryStr.append(" FROM ");
      tmpStr = getFromClause();
      if (tmpStr != null && tmpStr.length()>0)
        queryStr.append(tmpStr);

      // Building the default WHERE may number association bind variables. The next free index is
      // read back from the returned statement.
      StmtWithBindVars stmtWithBindVars = getWhereClause(startIndex);
      startIndex = stmtWithBindVars.mNoBindVars; 
      if (stmtWithBindVars.mStmt.length() > 0)
        queryStr.append(" WHERE ").append(mWhere);

      if (mOrderBy != null && mOrderBy.length() > 0)
        queryStr.append(" ORDER BY ").append(mOrderBy);

      mQueryStr = queryStr.toString();
    }

    return new StmtWithBindVars(mQueryStr, startIndex);
  }

  /**
    Returns the array of bind variables from entity associations
    @return array of bind variables corresponding to entity associations
   */
  String[] getAssociationBindVariables ()
  {
    if (mAssocBindVars == null)
      initAssociationBindVariables();

    return (String[])mAssocBindVars.toArray(new String[mAssocBindVars.size()]);
  }

  /**
    Set a user-defined query statement string for the view object.
    
    @param queryStatement the full SQL query statement; this string
                          could contain bind variables

    @see #getQuery
    */
  public void setQuery(String queryStatement)
  {
    mUserDefinedQueryStr = queryStatement;
  }

  /**
    Set the user-defined query statement optimizer hint 
    string for the view object.

    The JBO component generator will use this hint for JBO generated queries.  

    e.g. FIRST_ROWS or FIRST_ROWS(25) or ALL_ROWS.

    @param hintStr optimizer hint string

    @see #getQueryHint
    */
  public void setQueryHint(String hintStr)
  {
    mOptimizerHint = hintStr;
  }

  /**
    Return the user-defined query statement optimizer hint 
    string for the view object.

    @return optimizer hint string

    @see #setQueryHint
    */
  public String getQueryHint()
  {
    return mOptimizerHint;
  }

  /*---------------------------------------------------------------
    entity object definition methods
   ---------------------------------------------------------------*/
  
  /**
    Returns the index of the given entity reference among the entity
    references used in this view, or -1 if it isn't used. Index numbering
    starts at 0.

    @param entityReference the entityReference to determine its order index
  
    @see #getEntityDef
  */
  int getEntityIndex(EntityReference entityReference)
  {
     int entityCount = mEOInfoRefs.size();
     for (int i=0; i<entityCount; i++)
     {
        if ( (EntityReference)mEOInfoRefs.get(i) == entityReference )
           return i;
     }
     return -1;
  }

  /**
    Returns the number of entity definitions used in this
    query or 0 if the query is done with none.
    @see #getEntityDef
   */
  int getEntityDefCount()
  {
    return mEOInfoRefs.size();
  }

  /**
    Returns the entity definition object containing information
    about the entity object used in this query.
    @param entityDefIndex the index of the entity to return.
    @see #getEntityDefCount
   */
  EntityDefImpl getEntityDef(int entityDefIndex)
  {
    return ((EntityReference) mEOInfoRefs.get(entityDefIndex)).
              getEntityDef();
  }

  /**
    Convenience method for getting all of the entity definitions corresponding to
    the entity usages in this view.  Returns null if none are in the array.

    @see #getEntityDefCount
    @see #getEntityDef
   */
  EntityDefImpl[] getEntityDefs()
  {
    int cnt = getEntityDefCount();
    if (cnt == 0) return null;

    EntityDefImpl[] affecteds = new EntityDefImpl[cnt];
    for (int i = 0; i < cnt; i++)
    {
      affecteds[i] = getEntityDef(i);
    }

    return affecteds;
  }

  /**
    Convenience method for getting an entity definition corresponding to
    a particular table/entity definition in this view.  Returns null if none found.

    @see #getEntityDef
   */
  EntityDefImpl getEntityDef(String name)
  {
    int cnt = getEntityDefCount();
    EntityDefImpl efi;
    for (int i = 0; i < cnt; i++)
    {
      efi = getEntityDef(i);
      if (efi.getFullName().equalsIgnoreCase(name))
        return efi;
    }
    return null;
  }

  /*---------------------------------------------------------------
    map information and primary key methods
   ---------------------------------------------------------------*/
  
  /**
    Get the map information which contains the related entity definition,
    and the attribute definition index

    @return array of the map information
   */
  MapInfo[] getMapInfo()
  {
    if ( mMapInfo == null )
      createMap();

    return mMapInfo;
  }
  
  /**
    Returns the count of the calculated attributes in this
    view object definition.

    @return Returns the count of the calculated attributes
   */
  public int getCalculatedAttributeCount()
  {
    if ( mMapInfo == null )
      createMap();

    return mCalcAttrCount;
  }
  
  /**
    Gets array of primary keys for this view
   */
  AttributeDefImpl[] getPrimaryKeys()
  {
    return (AttributeDefImpl[]) mPrimaryKeys.toArray(
                                new AttributeDefImpl[mPrimaryKeys.size()]);
  }

  /*---------------------------------------------------------------
    metadata methods that are saved in the subclass to optimize
    performance
   ---------------------------------------------------------------*/

  /**
    Returns the defined attribute count
   */  
  public int getAttributeCount()
  {
    processViewLinkAccessors();
    return mAttrRefs.size();
  }
    
  /**
    Returns the defined attribute
   */
  public AttributeDef getAttributeDef(int index)
  {
    processViewLinkAccessors();
    return (AttributeDef) mAttrRefs.get(index);
  }

  /**
    Sets the defined user-specified row class
   */
  public void setRowClass (Class aClass)
  {
    mRowClass = aClass;
  }
  
  /**
    Returns the defined user-specified row class
   */
  public Class getRowClass()
  {
    return mRowClass != null ? mRowClass : ViewRowImpl.class;
  }

  /**
    newInstance
   */
  ViewRowImpl newInstance(int[]  entIndexes,
                          EntityImpl[] entities,
                          ViewObjectImpl viewObj,
                          ViewRowSetImpl rowSet) {

    if (viewObj.isReadOnly()) throw new ReadOnlyViewObjectException(viewObj.getName());

    ViewRowImpl row = createBlankInstance(entIndexes,entities,viewObj,rowSet.getQueryCollection(),null);

    // now initialize each aggregated entityImpl/reference one at a time.  If an
    // Entity object was passed in, use that.  If not, and the reference can provide
    // it for us, get another from the ref.
    for (int i=0; i<row.getEntityCount(); i++) {
      boolean initOwn = true;

      // always initialize the "primary or owning" entity...
      if (i > 0 && !getEntityReference(i).isInsertParticipant()) {
        // for entities beyond the owning entity, we do not create new instances for them
        // if they are transient or do not participate in an insert
        //
        // in other word, if the entity is transient or does not participate in the insert,
        // we set it to null so we don't allocate it if not necessary - it gets allocated
        // on demand if the app ever asks for it.

        row.updateReference(null, i);
        initOwn = false;
      }
      else {
        // an entity that was passed in is not brand new, so it is not initialized again

        if (entIndexes != null) {
          for (int j=0;j<entIndexes.length;j++) {
            if ((entIndexes[j] == i) && (entities[j] != null)) {
              initOwn = false;
              break;
            }
          }
        }
        else {
          if (entities != null && entities.length > i && entities[i] != null)
            initOwn = false;
        }
      }

      if (initOwn) {
        EntityImpl e = row.getEntity(i);

        e.initDefaults();
      }
    }
    return row;
  }
  
  /**
    Creates a row instance initialized from data in the ResultSet.
    @param rs
   */
  ViewRowImpl createInstanceFromResultSet(ViewObjectImpl vo,
                                          QueryCollection qc,
                                          ResultSet rs)
  {
    // allocate and initialize the row instance
    ViewRowImpl row = createBlankInstance(null,null,vo,qc,
                        mEOHasDiscrColumns ? rs : null);
    
    if (row != null)
    {
      // now move the data from this record to the SDO "populating" 
      // the structure
      //
      row.populate(rs);

      // now register in entity cache
      try { row.entityCacheAdd(); }
      catch (DeadEntityAccessException e) { return null;}
    }
    return row;
  }

  ViewRowImpl createBlankInstance(int[]  entIndexes, EntityImpl[] entities,
                          ViewObjectImpl viewObj, QueryCollection qc, ResultSet discrCols)
  {
    try
    {
      ViewRowImpl row = mRowClass == null ? new ViewRowImpl() : 
                                          (ViewRowImpl)getRowClass().newInstance();
      return row.init(entIndexes,entities,qc,discrCols);
    }
    catch (InstantiationException e)
    {
      throw new RowCreateException(false, viewObj.getName(), e);
    }
    catch (IllegalAccessException e)
    {
      throw new RowCreateException(false, viewObj.getName(), e);
    }
  }
  
  /**
    Sets the defined user-specified component class
   */
  public void setComponentClass(Class aClass)
  {
    mComponentClass = aClass;
  }
  
  /**
    Returns the defined user-specified component class
   */
  public Class getComponentClass()
  {
    return mComponentClass != null ? mComponentClass :
                                   ViewObjectImpl.class;
  }

  /*---------------------------------------------------------------
    utility methods
   ---------------------------------------------------------------*/
  
  /**
    See if this viewdef contains a WHERE CONDITION.
   */
  boolean hasCondition()
  {
    return mEOAssocRefs != null || 
           mGenCond != null && mGenCond.length() > 0;
  }

  /**
    Gets the full attribute definition implementation name like entity1.attribute1.
    @param index of the attribute.
   */
  String getFullAttributeDefImplName(int index)
  {
    return getFullAttributeDefImplName((ViewAttributeDefImpl)mAttrRefs.get(index));
  }

  /**
    Gets the full attribute definition implementation name like entity1.attribute1.
    @param viewAttr the view attribute.
   */
  String getFullAttributeDefImplName(ViewAttributeDefImpl viewAttr)
  {
    return viewAttr.getEntityReference().getName() + "."+ viewAttr.getAttributeDefImpl().getName();
  }
  
  /*---------------------------------------------------------------
    internal works
   ---------------------------------------------------------------*/

  /**
    Set the user-specified SELECT CLAUSE statement string for the view object.

    @param selectClause query statement string
  
    @see #getSelectClause
    */
  public void setSelectClause(String selectClause)
  {
    mSelect = selectClause;
  }
  
  /**
    Return the user-specified SELECT CLAUSE statement string for the view object.
    @return query SELECT CLAUSE statement string
    @see #setSelectClause
  */
  String getSelectClause()
  {
    return mSelect;
  }
  
  /**
    Set the user-specified FROM CLAUSE statement string for the view object.

    @param fromClause query statement string
  
    @see #getFromClause
  */
  public void setFromClause(String fromClause)
  {
    mFrom = fromClause;
  }
  
  /**
    Return the user-specified FROM CLAUSE statement string for the view object.
    @return query FROM CLAUSE statement string
    @see #setFromClause
  */
  String getFromClause()
  {
    return mFrom;
  }

  /**
    Set the user-specified WHERE CLAUSE statement string for the view object.

    @param whereClause query statement string
    @see #getWhereClause
  */
  public void setWhereClause(String whereClause)
  {
    mWhere = whereClause;
  }
  
  /**
    Return the WHERE CLAUSE statement string for the view object, building
    the default one if none was specified.
    @return query WHERE CLAUSE statement string
    @see #setWhereClause
  */
  StmtWithBindVars getWhereClause(int startIndex)
  {
    if (mWhere == null || mWhere.length() == 0)
    {
      startIndex = buildDefaultWhere(startIndex);
    }
    return new StmtWithBindVars(mWhere, startIndex);
  }

  /**
    Set the user-specified ORDER BY CLAUSE statement string for the view object.

    @param orderClause query statement string
  
    @see #getOrderByClause
  */
  public void setOrderByClause(String orderClause)
  {
    mOrderBy = orderClause;
  }
  
  /**
    Return the user-specified ORDER BY CLAUSE statement string for the view object.
    @return query ORDER BY CLAUSE statement string
    @see #setOrderByClause
  */
  String getOrderByClause()
  {
    return mOrderBy;
  }
  
  /*---------------------------------------------------------------
    process meta-data - create the query statement, create the
    entity objects, check the user defined meta information
   ---------------------------------------------------------------*/
  
  /**
    Create the map information which contains the related entity definition,
    or the remote view object reference, the view link, and the attribute
    definition index
   */
  private void createMap()
  {
    // One MapInfo per attribute, at the same index. Entity-mapped attributes get (entity attribute
    // index, usage index). All others get (next calculated slot, -1). Example: [usage 1 attribute
    // 4, calculated, calculated] gives (4,1), (0,-1), (1,-1) and mCalcAttrCount 2.
    MapInfo mapInfos[] = new MapInfo[mAttrRefs.size()];
    int calcCnt = 0;
    int size = mAttrRefs.size();
    for (int i=0;i<size;i++)
    {
      ViewAttributeDefImpl viewAttr = (ViewAttributeDefImpl) mAttrRefs.get(i);
      int attr1, attr2;
      AttributeDefImpl attr = viewAttr.getAttributeDefImpl();
      // Attribute may be loaded for a temp view link accessor
      byte attrKind = attr != null ? attr.getAttributeKind() : (byte)-1; 
      switch (attrKind)
      {
        // -1 is to handle loading error
        case -1:
        case 1 :
        case 2 :
        case 6 :
          attr1 = calcCnt++;
          attr2 = -1;
          break;
        case 0 :
        {
          int j = 0;
          int entityRefCount = mEOInfoRefs.size();
          for ( ; j<entityRefCount; j++ )
            if ( (EntityReference)mEOInfoRefs.get(j) ==
                  viewAttr.getEntityReference() )
              break;

          attr1 = viewAttr.getAttributeDefImpl().getIndex();
          attr2 = j;
          break;
        }
        case 3 :
        {
          int j = 0;
          int entityRefCount = mEOInfoRefs.size();
          for ( ; j<entityRefCount; j++ )
            if ( (EntityReference)mEOInfoRefs.get(j) ==
                  viewAttr.getEntityReference() )
              break;

          // Kind 3 is entity-mapped only when its entity reference is one of this definition's
          // usages; otherwise it takes a calculated slot.
          if (j < entityRefCount)
          {
            attr1 = viewAttr.getAttributeDefImpl().getIndex();
            attr2 = j;
          }
          else
          {
            attr1 = calcCnt++;
            attr2 = -1;
          }
          break;
        }
        // Every kind not listed above is rejected.
        default :
          throw new InvalidAttrKindException(viewAttr.getName());
      }
      
      mapInfos[i] = new MapInfo(attr1,attr2);
    }
    mCalcAttrCount = calcCnt;
    mMapInfo = mapInfos;
  }

  /**
    Convert entity associations to SQL equivalant for this
    view object.
   */
  private int entityAssociationsToSQL(int startIndex)
  {
    if (mEOAssocRefs != null) //oracle output, internal to XML
    {
      int cnt = 0;
      StringBuffer buff = new StringBuffer();
  
      // create the entity association SQL from existing EntityAssociationRefs
      for (int i = 0; i < mEOAssocRefs.length; i++)
      {
        EntityAssociation assoc = mEOAssocRefs[i].getEntityAssociation();
        String nameA = mEOAssocRefs[i].getEntityReference().getName() + ".";
        String nameB = mEOAssocRefs[i].getOtherEntityReference().getName() + ".";
        // The two attribute arrays are paired by position, so the other end must have at least as
        // many attributes as this one.
        AttributeDefImpl[] attrDefImplsA = assoc.getAttributeDefImpls();
        AttributeDefImpl[] attrDefImplsB = assoc.getOtherAttributeDefImpls();
  
        for (int j = 0; j < attrDefImplsA.length; j++)
        {
          // One counter covers both loops, so " AND " also separates the join terms from the
          // bind-variable terms. Example: "E.DeptId = D.DeptId AND D.Loc = :1".
          if (cnt++ > 0) buff.append(" AND ");
  
          buff.append(nameA);
          buff.append(attrDefImplsA[j].getName()).append(" = ");
          buff.append(nameB).append(attrDefImplsB[j].getName());
        }
      }
  
      // add the name of any source bind variables to the association condition if
      // they have not yet been added to the view object definition
      if (mAssocBindVars == null) initAssociationBindVariables();
      
      for (int i = 0; i < mAssocBindVars.size(); i++)
      {
        if (cnt++ > 0) buff.append(" AND ");
  
        // 1 is the Oracle binding style (:N)
        if (getBindingStyle() == 1)
        {
          // Bind numbering continues from startIndex. Example: startIndex 3 with two variables
          // gives ":4" and ":5", and 5 is returned.
          buff.append(mAssocBindVars.get(i)).append(" = :").append(++startIndex);
        }
        else
        {
          // With "?" markers startIndex is not advanced.
          buff.append(mAssocBindVars.get(i)).append(" = ?");
        }
      }
  
      // set the actual SQL condition from the association SQL
      mEOAssocCond = buff.toString();
    }
    else //compatibility
      mEOAssocCond = "";
    
    return startIndex;
  }

  /**
    Creates select clause 
   */
  private void buildDefaultSelect()
  {
    StringBuffer selectStr = new StringBuffer(100);
    ViewAttributeDefImpl viewAttr;
    // build select part from the queried attributes
    int cnt = 0;
    for (int i=0; i<mAttrRefs.size(); i++)
    {
      viewAttr = (ViewAttributeDefImpl)mAttrRefs.get(i);
      byte attributeKind = viewAttr.getAttributeDefImpl().getAttributeKind();
      if (attributeKind != 3 &&
          attributeKind != 2 &&
          attributeKind != 6 )
      {
        if (cnt++ > 0)
          selectStr.append(", ");

        if (attributeKind == 0 )
          selectStr.append(viewAttr.getEntityReference().getName()).
                append(".").append(viewAttr.getAttributeDefImpl().getColumnName());
        else if (attributeKind == 1 ) 
          selectStr.append(viewAttr.getAttributeDefImpl().getColumnName());

        if (! viewAttr.getName().equals(viewAttr.getAttributeDefImpl().getColumnName()))
          selectStr.append(" ").append(viewAttr.getName());
      }
    }
    mSelect = selectStr.toString();
  }

  /**
    Creates from clause
   */
  private void buildDefaultFrom()
  {
    StringBuffer fromStr = new StringBuffer(100);

    if (mEOInfoRefs.size() == 0)
    {
      mFrom = "";
      return;
    }

    int cnt = 0;
    EntityReference ref;
    for (int i = 0; i < mEOInfoRefs.size(); i++)
    {
      if (cnt++ > 0)
        fromStr.append(", ");

      ref = (EntityReference)mEOInfoRefs.get(i);
      fromStr.append(ref.getEntityDef().getSource()).
              append(" ").append(ref.getName());
    }
    mFrom = fromStr.toString();
  }

  /**
    Creates build default where
   */
  int buildDefaultWhere(int startIndex)
  {
    StringBuffer whereStr = new StringBuffer(100);

    // generate the association condition if it hasn't been built yet
    if (mEOAssocCond == null || mEOAssocCond.length() == 0)
    {
      // simply converts entity associations to SQL - the SQL is a whole expression
      // like (p.empNo = e.empNo AND a = : ? AND...)
      startIndex = entityAssociationsToSQL(startIndex); 
    }

    // add (a = :1 <new link> c = :2)
    boolean addAnd = false;
    // mEOAssocCond is never null here, because the call above sets it. The parentheses are added
    // whenever mGenCond is non-null, even if it is empty.
    if (mEOAssocCond.length() > 0 || mGenCond != null)
    {
      whereStr.append(" (");

      // if user provided join condition is defined
      if (mEOAssocCond.length() > 0)
      {
        whereStr.append(mEOAssocCond);
        addAnd = true;
      }
      
      // if user provided mGenCond is defined, append it at the end
      if (mGenCond != null && mGenCond.length() > 0)
      {
        if (addAnd)
          whereStr.append(" AND ");
        whereStr.append(mGenCond);
      }
      whereStr.append(" )");
    }
    // The result has a leading space. Example: " (E.DeptId = D.DeptId AND Sal > 0 )". With no
    // association and no condition it is empty, and getQuery then adds no WHERE.
    mWhere = whereStr.toString();
    
    return startIndex;
  }
  

  /**
    Initialize the list of bind variables from the specified collection of EntityAssociations
   */
  private void initAssociationBindVariables()
  {
    mAssocBindVars = new ArrayList(5);
    // The list is rebuilt from scratch on every call. Each entry is "usage.attribute", which is
    // the form entityAssociationsToSQL writes before each bind marker.
    EntityReference er1, er2;
  
    if (mEOAssocRefs != null)
    {
      for (int i = 0; i < mEOAssocRefs.length; i++)
      {
        EntityAssociation assoc = mEOAssocRefs[i].getEntityAssociation();
        er1 = mEOAssocRefs[i].getEntityReference();
        er2 = mEOAssocRefs[i].getOtherEntityReference();
        addToAssocBindVars(er1, assoc.getBindVariables());
        addToAssocBindVars(er2, assoc.getOtherBindVariables());      
      }
    }
  }

  /**
    Adds entries to the association bind variables list for the inidividual attributes in
    the specified collection that  are bound to SQL statement parameters.
   */
  private void addToAssocBindVars(EntityReference er, AttributeDefImpl[] bindVarAttrs)
  {
    // return if no bindVarAttrs
    if (bindVarAttrs == null) return;

    // add bind variables to the association bind variable list
    String entityName = er.getName() + ".";

    for (int i = 0; i < bindVarAttrs.length; i++)
      mAssocBindVars.add(entityName + bindVarAttrs[i].getName());
  }

  /**
    Set the fetch mode for the related view object
   */
  public void setFetchMode( byte fetchMode )
  {
    // FETCH_DEFAULT passed here is stored as FETCH_AS_NEEDED. getFetchMode can still return
    // FETCH_DEFAULT when the environment chose it in the constructor.
    switch (fetchMode)
    {
      case FETCH_AS_NEEDED:
      case FETCH_ALL:
        mFetchMode = fetchMode;
        return;
      case FETCH_DEFAULT:
        mFetchMode = FETCH_AS_NEEDED;
        return;
      default:
        // Any other byte is rejected, including FETCH_UNINITIALIZED.
        throw new IllegalArgumentException();
    }
  }
  
  /**
    Get the fetch mode for the related view object
   */
  public byte getFetchMode()
  {
    return mFetchMode;
  }

  /**
    Set the number of rows to fetch in one roundtrip
   */
  public void setFetchSize( short fetchSize )
  {
    if ( fetchSize <= 0 )
      throw new IllegalArgumentException();

    mFetchSize = fetchSize;
  }
  
  /**
    Get the number of rows to fetch in one roundtrip
   */
  public short getFetchSize()
  {
    return mFetchSize;
  }

  /**
    Set the number of rows to fetch
   */
  public void setMaxFetchSize( int maxFetch )
  {
    // -1 means unlimited and 0 is allowed; MAX_FETCH_DEFAULT is stored as the default, unlimited.
    // Anything else below -1 is rejected.
    if ( maxFetch == MAX_FETCH_DEFAULT )
      maxFetch = MAX_FETCH_UNLIMITED;
    else if ( maxFetch < MAX_FETCH_UNLIMITED )
      throw new IllegalArgumentException();

    mMaxFetchSize = maxFetch;
  }

  /**
    Get the maximum number of rows to fetch
   */
  public int getMaxFetchSize()
  {
    return mMaxFetchSize;
  }

  /** 
    Return whether this viewdef will generate a "glue" class for its root viewrow
   */
  public boolean isUseGlueCode()
  {
    return mUseGlueCode;
  }

  /** 
    Setter to enable or disable the creation of glue class for VO's root ViewRow
   */
  public void setUseGlueCode(boolean useGlue)
  {
    mUseGlueCode = useGlue;
  }

  /**   
   * Set the recommended maximum number of rows per node a iterator access.
   * @param maxRowsPerNode the number or -1 if the default value should be
   * used. values are clipped so that the lowest is 5.
   */
  public void setMaxRowsPerNode(int maxRowsPerNode)
  {
    mMaxRowsPerNode = maxRowsPerNode;
  }
  /** 
   * Returns the maximum number of rows per node a iterator access. 
   * If the views value was not set (negative), ViewObjectImpl's default
   * is returned.
   * The return value is clipped so the lowest value being 5.
   */
  public int getMaxRowsPerNode()
  {
    // Example: -1 gives the ViewObjectImpl default, 3 gives 5, and 40 stays 40.
    return (mMaxRowsPerNode < 0) ? ViewObjectImpl.mDefaultMaxRowsPerNode :
                                   (mMaxRowsPerNode < 5) ? 5 : mMaxRowsPerNode;
  }
  /**   
   * Set the recommended maximum number of active nodes in PageIter
   * @param maxActiveNodes the number or -1 if the default value should be
   * used. The return value is clipped so the lowest value being 2.
   */
  public void setMaxActiveNodes(int maxActiveNodes)
  {
    mMaxActiveNodes = maxActiveNodes;
  }
  /** 
   * Returns the maximum number of active nodes. 
   * If the views value was not set (negative), ViewObjectImpl's default
   * is returned.
   * The return value is clipped so the lowest value being 2.
   */
  public int getMaxActiveNodes()
  {
    // Example: -1 gives the ViewObjectImpl default, 1 gives 2, and 10 stays 10.
    return (mMaxActiveNodes < 0) ? ViewObjectImpl.mDefaultMaxActiveNodes : 
                                   (mMaxActiveNodes < 2) ? 2 : mMaxActiveNodes;
 
  }
  
  /**
    Setup for remote access.
   */
  void setCallOut (boolean callOut)
  {
    mCallOut = callOut;
  }

  /**
    Check if callout is enabled
    */
  boolean getCallOut ()
  {
    return mCallOut;
  }
  
  /**
    Return TRUE if this view definition is backed by at least one entity
   */
  boolean hasPrimaryEntity ()
  {
    return (mEOInfoRefs.size() > 0);
  }

  /*---------------------------------------------------------------
    loading and processing of metadata
   ---------------------------------------------------------------*/

  /**
    Generate the glue class and swap in its class def.  Finally continue
    with all of the other work that must be done when the viewdef is done loading
   */
  protected void finishedLoading()
  {
    if (mUseGlueCode)
    {
      if (Diagnostic.isOn()) Diagnostic.println("ViewDef: " + getFullName() + " using glue class");
      generateGlueClass();
    }
  }
  
  /**
    Initiates the loading process with the given parent element.
   */   
  static ViewDefImpl loadFromXML(DefElementImpl parent)
  {
    ViewDefImpl newDef = null;
    String className = parent.readString("DefClass");
    
    // if a class name is specified, load that one up and use it as the def

    if (className != null)
    {
      Class cls;
      // If any of the below steps fail return pipeline error that has
      // the class name
      try
      {
        cls = JBOClass.forName(className);
      }
      catch (ClassNotFoundException cnfe)
      {
        throw new CustomClassNotFoundException (className, cnfe);
      }
      // DefClass must name ViewDefImpl or a subclass, and it must have a no-argument constructor
      // that newInstance can reach.
      if  (!ViewDefImpl.class.isAssignableFrom(cls))
      {
        throw new CustomClassNotFoundException(
           CSMessageBundle.class, "26023",
           new Object[] {className,ViewDefImpl.class.getName()});                               
      }
      try 
      {
        newDef = (ViewDefImpl)cls.newInstance();
      } 
      catch (Exception e)
      {           
        PersistenceException exc = new PersistenceException ("26000",null);
        exc.addToDetails(e);
        throw exc;
      }
    }
    else
      newDef = new ViewDefImpl();
    // now fill in the data with information contained in Element.

    loadFromXML(parent,newDef);
    
    // now clear selected temp data structures no longer necessary
    newDef.mTempEOInfoRefsVTable = null;
    // The temp tables are needed only while loading. Code that can run afterwards, such as
    // resolveViewLinkAccessorAttribute, checks for null.
    newDef.mTempAttrRefsVTable   = null;

    return newDef;
  }

  /**
    Initializes the attribute accessors on the row class when no glue class is used.
   */
  protected void resolveReferences()
  { 
    // Accessors are set up directly on the row class only when glue code is off and a custom row
    // class is set.
    if (mUseGlueCode || mRowClass == null) return;

    // attempt to initialize accessor methods for the attribute
    for (int i=0; i<mAttrRefs.size(); i++)
    {
      ((ViewAttributeDefImpl)mAttrRefs.get(i)).initAccessors(mRowClass);
    }
  }

  /**
    Generate the glue class for this view object.
   */
  private void generateGlueClass()
  {
    // The default row class gets no glue class.
    if (mRowClass == null || 
        mRowClass == ViewRowImpl.class)
      return;

    // first step in generating a glue class is determining what setter & getter methods
    // already exist on the row class.  This determines what & which attributes will be
    // called through invokeAccessor

    String glueClassName = mRowClass.getName() + "__Glue__";

    // A glue class already loadable through the row class's loader is reused, so generation
    // happens at most once per row class and loader.
    Class glueClass = GlueCodeGen.loadClass(glueClassName, mRowClass.getClassLoader());

    if (glueClass == null)
    {
      ArrayList    getterNames = new ArrayList(10);
      ArrayList    getterAttrs = new ArrayList(10);
      ArrayList    getterTypes = new ArrayList(10);
      ArrayList    setterNames = new ArrayList(10);
      ArrayList    setterAttrs = new ArrayList(10);
      ArrayList    setterTypes = new ArrayList(10);
      
      for (int i = 0; i < mAttrRefs.size(); i++)
      {
        ViewAttributeDefImpl attr = (ViewAttributeDefImpl)mAttrRefs.get(i);
        // The six lists form two parallel triples. Position k of the names, indexes and types
        // lists always describes the same accessor.
        String getterName = "get" + attr.getName();
        Class jtype = attr.getJavaType();
        
        if (JboNameUtil.findMethod(mRowClass, getterName, new Class[] {},
                                   ViewRowImpl.class) != null)
        {
          getterNames.add(getterName);
          getterAttrs.add(new Integer(attr.getIndex()));
          getterTypes.add(jtype);
        }

        String setterName = "set" + attr.getName();

        // A setter is matched only if it takes exactly the attribute's Java type.
        if (JboNameUtil.findMethod(mRowClass, setterName, new Class[] {jtype},
                                   ViewRowImpl.class) != null)
        {
          setterNames.add(setterName);
          setterAttrs.add(new Integer(attr.getIndex()));
          setterTypes.add(jtype);
        }

      }
      String[]  getternames = new String[getterNames.size()];
      int[]     getterattrs = new int[getterAttrs.size()];
      Class[]   gettertypes = new Class[getterTypes.size()];
      String[]  setternames = new String[setterNames.size()];
      int[]     setterattrs = new int[setterAttrs.size()];
      Class[]   settertypes = new Class[setterTypes.size()];

      getternames = (String[])getterNames.toArray(getternames);
      
      for (int i = 0; i < getterAttrs.size(); i++)
        getterattrs[i] = ((Integer)getterAttrs.get(i)).intValue();
        
      gettertypes = (Class[])getterTypes.toArray(gettertypes);
      setternames = (String[])setterNames.toArray(setternames);

      for (int i = 0; i < setterAttrs.size(); i++)
         setterattrs[i] = ((Integer)setterAttrs.get(i)).intValue();
         
      settertypes = (Class[])setterTypes.toArray(settertypes);

      // make the glue code for this rowdef:
      glueClass = GlueCodeGen.generateClass(glueClassName, mRowClass.getName(), "getAttrInvokeAccessor",
                        getternames, getterattrs, gettertypes,
                        "getAttributeInternal", "setAttrInvokeAccessor",
                        setternames, setterattrs, settertypes,
                        "setAttributeInternal", mRowClass.getClassLoader());
    }

    // rows of this def are now created from the glue class

    mRowClass = glueClass;
  }
  
  /**
    Loads metadata information from the passed-in Element
   */
  static ViewDefImpl loadFromXML(DefElementImpl parent, ViewDefImpl newDefImpl)
  {
    try
    {
      // Setup the base information of full sql and base view object (EXTENDS)
      newDefImpl.setFullSql(parent.readBoolean("CustomQuery"));

      //////////////////////////////////////////////////////////////////////
      // Did we inherit from a base definition object
      /////////////////////////////////////////////////////////////////////
      String baseIf = parent.readString("Extends");
      // The base file is loaded first into this same object, so base usages and attributes take
      // the lowest indexes. Values the derived file sets later replace those the base set.
      if (baseIf != null && baseIf.length()>0)
      {
        // Load the base after this one within the same loadFromXML call
        newDefImpl = loadFromXML(MetaObjectManager.loadBaseElement(baseIf),
                       newDefImpl);
        // Derived attributes are numbered after every attribute the base load produced.
        newDefImpl.mTempAttrIndex = newDefImpl.mAttrRefs.size();
        newDefImpl.setBaseDefObject(findDefObjectNoSub(baseIf));
      }
      
      ///////////////////////////////////////////////////////////////////
      // Load the entity objects in use. When doing an EXTENDS relationship
      // this method will always add the base first, then children
      ///////////////////////////////////////////////////////////////////
       
      ArrayList childrenList = parent.getChildrenList("EntityUsage");
      int size = childrenList == null ? 0 : childrenList.size();
      EntityReference[] refs = new EntityReference[size];
      for (int i = 0; i < size; i++)
      {
        DefElementImpl child = (DefElementImpl)childrenList.get(i);
        newDefImpl.loadEntityReference(child);
      }

      int bindingStyle;
      String delem;
      
      // get the name as passed by loader; it will override the Name in the deffile
      if ((delem = parent.readString("Name")) != null)
      {
        newDefImpl.setName(delem);
      }
      
      // Get the Binding Style, :N (1) or ? (0)
      delem = parent.readString("BindingStyle");
      // Only the exact string "Oracle" selects 1; anything else, including a missing value, gives
      // 0.
      bindingStyle = delem != null && delem.equals("Oracle") ?
                     1 : 0; 
      newDefImpl.setBindingStyle(bindingStyle);
    
      delem = parent.readString("MaxRowsPerNode");
      // A non-numeric value fails here and reaches the outer catch as PersistenceException 26000.
      if (delem != null)
        newDefImpl.setMaxRowsPerNode(new Integer(delem));

      delem = parent.readString("MaxActiveNodes");
      if (delem != null)
        newDefImpl.setMaxActiveNodes(new Integer(delem));

      ///////////////////////////////////////////////////////////////////
      // Load the sql statement 
      ///////////////////////////////////////////////////////////////////
      if ( newDefImpl.isFullSql() )
      {
        // Getting the Query string, not nested in the Element<SQLQuery> element
        NodeList nodes = parent.getChildNodes();
        for (int i=0; i<nodes.getLength(); i++)
        {
          Node node = nodes.item(i);
          // Only the first SQLQuery child is used. Its last child is read so that both plain text
          // and a CDATA section give the query text.
          if ( node.getNodeName().equals("SQLQuery") )
          {
            // be compatible to comp def written out from JDeveloper, which
            // surrounds the data with CDATA tags, which make a Node differently
            newDefImpl.mQueryStr = node.getLastChild().getNodeValue();
            break;
          }
        }

        // Skip leading new lines; if there were any, the rest is trimmed as well.
        if (newDefImpl.mQueryStr != null)
        {
          int whiteCnt = 0;
          int qLength = newDefImpl.mQueryStr.length();
          for ( ; whiteCnt < qLength; whiteCnt++ )
          {
            char ch = newDefImpl.mQueryStr.charAt(whiteCnt);
            if ( ch != '\n' && ch != '\r' )
              break;
          }
          // Trimming happens only when the text begins with CR or LF. "\n  SELECT * FROM T \n"
          // becomes "SELECT * FROM T", but " SELECT * FROM T" stays as it is.
          if (whiteCnt > 0)
          {
            newDefImpl.mQueryStr = newDefImpl.mQueryStr.substring(whiteCnt).trim();
          }
        }
      }
      else
      {
        // A clause missing from the XML leaves the current value, for example one set while
        // loading a base file.
        for (int i=0; i<3; i++)
        {
          String qClause = null;
          switch(i)
          {
            case 0 :
              qClause = parent.readString("SelectList");
              if (qClause != null)
               newDefImpl.setSelectClause(qClause);
              break;
            case 1 :
              qClause = parent.readString("FromList");
              if (qClause != null)
               newDefImpl.setFromClause(qClause);
              break;
            case 2 :
              qClause = parent.readString("Where");
              if (qClause != null)
                newDefImpl.setWhereClause(qClause);
              break;
          }
        }
      }
      
      delem = parent.readString("OrderBy");
      if (delem != null)
        newDefImpl.setOrderByClause(delem);
      
      delem = parent.readString("QueryHint");
      if (delem != null)
        newDefImpl.setQueryHint(delem);

      newDefImpl.loadProperties(parent);

      // for compatability, class name overrides
      delem = parent.readString("ComponentClass");
      // delem is reused, so the exception names whichever class failed, ComponentClass before
      // RowClass.
      try
      {
        if (delem != null) newDefImpl.setComponentClass(JBOClass.forName(delem));
        delem = parent.readString("RowClass");
        if (delem != null) newDefImpl.setRowClass(JBOClass.forName(delem));
      }
      catch (ClassNotFoundException cnfe)
      {
        throw new CustomClassNotFoundException (delem, cnfe);
      }

      ///////////////////////////////////////////////////////////////////
      // Setting the fetch mode 
      ///////////////////////////////////////////////////////////////////
      if ( (delem=parent.readString("FetchMode")) != null )
      {
        try
        {
          // A FetchMode string that is not one of the three XML names finds no table entry. The
          // resulting exception is reported as PersistenceException 26005.
          newDefImpl.setFetchMode(((Byte)XML_FETCH_MODE_TABLE.get(delem)).byteValue ());
        }
        catch ( Exception e )
        {           
          throw new PersistenceException ("26005", null);
        }
      }
      
      ///////////////////////////////////////////////////////////////////
      // Setting the fetch size
      ///////////////////////////////////////////////////////////////////
      if ( (delem=parent.readString("FetchSize")) != null )
      {
        try
        {
          // A non-numeric value, one outside the short range, or one not above zero is reported as
          // 26006.
          newDefImpl.setFetchSize (Short.parseShort(delem));
        }
        catch ( Exception e )
        {
          throw new PersistenceException ("26006", null);
        }
      }

      ///////////////////////////////////////////////////////////////////
      // Setting the maximum fetch size
      ///////////////////////////////////////////////////////////////////
      if ( (delem=parent.readString("MaxFetchSize")) != null )
      {
        try
        {
          // try the symbolic values first, then parse the number
          Integer val = (Integer)XML_MAX_FETCH_SIZE_TABLE.get(delem);
          // The symbolic names are tried first and plain integers second. Anything setMaxFetchSize
          // rejects is reported as 26007.
          if (val == null)
          {
            newDefImpl.setMaxFetchSize(Integer.parseInt(delem));
          }
          else
          {
            newDefImpl.setMaxFetchSize(val.intValue ());
          }
        }
        catch ( Exception e )
        {
          throw new PersistenceException ("26007", null);
        }
      }

      ///////////////////////////////////////////////////////////////////
      // Setting the page iterator mode
      ///////////////////////////////////////////////////////////////////
      delem = parent.readString("PageIterMode");
      // Anything but exactly "Full", including no value, gives 0.
      newDefImpl.mIterMode=(delem != null && delem.equals("Full")) ? 
                           1 : 
                           0;

      ///////////////////////////////////////////////////////////////////
      // Set the flag indicating if a glue class should be generated
      ///////////////////////////////////////////////////////////////////
      newDefImpl.setUseGlueCode(parent.readBoolean("UseGlueCode"));

      ///////////////////////////////////////////////////////////////////
      //  Load the view attributes in use - MUST be after entity loading
      ///////////////////////////////////////////////////////////////////
      newDefImpl.loadAttributes(parent);

      ///////////////////////////////////////////////////////////////////
      //  Load the imported entity definitions
      ///////////////////////////////////////////////////////////////////
      newDefImpl.loadEntityImports(parent);

      ///////////////////////////////////////////////////////////////////
      //  Load the view key - MUST be after attributes loading
      ///////////////////////////////////////////////////////////////////
      newDefImpl.loadKey(parent);

      ///////////////////////////////////////////////////////////////////
      // Load the view link accessors info - MUST be after entity loading
      ///////////////////////////////////////////////////////////////////
      newDefImpl.loadViewLinkAccessors(parent);

      ///////////////////////////////////////////////////////////////////
      // Now call subclass code to resolve any entity usages, setup
      // attributes, and do all other actions necessary to "finalize" the
      // view definition for query.
      ///////////////////////////////////////////////////////////////////
      newDefImpl.resolveDefObject();

      ////////////////////////////////////////////////////////////////////
      // This is the point where the custom defined data gets loaded
      ////////////////////////////////////////////////////////////////////
      newDefImpl.loadCustomDef(parent);

      return newDefImpl;
    } 
    catch (JboException e) 
    {
      // Framework exceptions pass through with their own type. Anything else becomes
      // PersistenceException 26000 with the cause in its details.
      throw e;
    }
    catch (Exception e) {
      PersistenceException ex = new PersistenceException ("26000",null);
      ex.addToDetails(e);
      throw ex;
    }
  }

  /**
    Helper method to perform final resolution on newly defined definition objects.
   */
  public void resolveDefObject()
  {
    int entSize = mTempEOInfoRefsVTable.size();

    // first, do the referenced entities:
    if (entSize > 0)
    {
      EntityReference[] refs = new EntityReference[entSize];
      int index = 0;
      EntityReference tempRef = null;
      for (Iterator itr = mTempEOInfoRefsVTable.keySet().iterator(); itr.hasNext(); index++) 
      {
        tempRef = (EntityReference)mTempEOInfoRefsVTable.get(itr.next());
        // The temp table is a hash map, so iteration order is arbitrary. Each reference is placed
        // by its order index instead. addEntityUsage hands these out densely from mRefIndex, so
        // every slot 0..n-1 gets filled.
        refs[tempRef.getOrderIndex()] = tempRef;
      }

      // this call moves the above EntityReferences to the def.  This call in turn
      // will initialize the discrColumn names
      setEntityReferences(refs);
    }
    
    // Now place the view attribute defs of this view object def at their indexes;
    // attributes whose entity usage was replaced are re-created against the new usage

    mAttrRefs.clear();
    // Pre-fill the list with nulls so each attribute can be set at its own index in any order. For
    // example, three temp attributes give [null, null, null] before the loop. Attribute indexes
    // must cover 0..size-1 with no gaps, or set() at 1979 goes out of range.
    JboEnvUtil.setSizeInArrayList(mAttrRefs,mTempAttrRefsVTable.size());
    
    Iterator itr = mTempAttrRefsVTable.keySet().iterator();
    ViewAttributeDefImpl tViewAttr = null;
    EntityReference ref = null, refClone = null;

    for (; itr.hasNext();)
    {
      tViewAttr = (ViewAttributeDefImpl) mTempAttrRefsVTable.get(itr.next());
      ref = tViewAttr.getEntityReference();
      if (ref != null)
      {
        // Attributes loaded through a base definition still point at the base's entity usage. When
        // a derived file redefines that usage name, the temp table holds a new reference. The
        // attribute is then re-created against it, keeping its name, alias, index, type and
        // default.
        refClone = (EntityReference)mTempEOInfoRefsVTable.get(ref.getName());
        // re-create the attribute against this def's own entity usage
        if (!ref.equals(refClone))
        {
          tViewAttr = refClone.createViewAttribute(tViewAttr.getName(), tViewAttr.getAliasName(),
                        tViewAttr.getAttributeDefImpl(), tViewAttr.getIndex(), tViewAttr.getAttrLoad(),
                        tViewAttr.getJavaType(), tViewAttr.isDiscrColumn(),tViewAttr.getDefaultValue(),
                        this, true);
        }
      }
      mAttrRefs.set(tViewAttr.getIndex(), tViewAttr);
    }

    // resolve the attributes; this also determines which are primary keys.
    resolveAttrs();

    // Everything loaded so far counts as inherited for any definition that extends this one.
    // calcAttrIndex and addEntityUsage use these bounds to tell a legal redefinition from a clash.
    mNumInheritedAttrs = mTempAttrIndex;
    mNumInheritedERefs = mRefIndex;
  }
   
  /**
    Loads the attributes from the XML file.
   */
  private void loadAttributes(DefElementImpl parent) throws Exception
  {
    DefElementImpl child;  
    ///////////////////////////////////////////////////////////////////
    // Load the entity attributes in use - MUST be after entity loading
    ///////////////////////////////////////////////////////////////////
    String attrName, entUsage, entAttrName, aliasName;
    byte attrLoad, updF;
    boolean persistent, queriable, discrColumn;
    Object defaultVal;
    ViewAttributeDefImpl viewAttrDef;

    ArrayList lChildren = parent.getChildrenList("ViewAttribute");
    for (int i=0; i<lChildren.size(); i++)
    {
      child = (DefElementImpl)lChildren.get(i);
      attrName = child.readString("Name");
      entUsage = child.readString("EntityUsage");
      entAttrName = child.readString("EntityAttrName");         
      aliasName = child.readString("AliasName");
      attrLoad = AttributeDefImpl.convertAttrLoadStringToEnum(child.readString("AttrLoad"));
      updF = AttributeDefImpl.convertUpdateableStringToFlag(child.readString("IsUpdateable"));
      persistent = child.readBoolean("IsPersistent");
      queriable  = child.readBoolean("IsQueriable");
      discrColumn = child.readBoolean("DiscrColumn");
      defaultVal  = child.readString("DefaultValue");

      // An empty DefaultValue is treated as no default.
      if (defaultVal != null && ((String)defaultVal).length() == 0)
        defaultVal = null;

      if ( entUsage != null )
        // it is the entity based attribute
        viewAttrDef = doAddEntityAttribute (attrName, entUsage, entAttrName,
                        aliasName, attrLoad, updF, persistent, queriable,
                        discrColumn, defaultVal);
      else
      {
        // it is the user-defined attribute
        viewAttrDef = new ViewAttributeDefImpl();
        viewAttrDef.loadUserDefinedAttr (child, this, calcAttrIndex(attrName));
        if (isFullSql())
          viewAttrDef.setAliasName (aliasName);
        mTempAttrRefsVTable.put(viewAttrDef.getName(), viewAttrDef);
      }
      viewAttrDef.loadProperties(child);
    }
  }
    
  /**
    Returns the attribute index for the given name
   */
  private int calcAttrIndex(String attrName)
  {
    int attrIndex;
    Object at = mTempAttrRefsVTable.get(attrName);
    // A name already in the temp table keeps its existing index. This is how a derived definition
    // redefines a base attribute in place. The name clashes only if this definition itself added
    // it at or above mNumInheritedAttrs. Example: base attributes 0..2 give 3 inherited;
    // redefining index 1 stays 1, and a new name gets 3.
    if (at != null)
    {
      AttributeDefImpl attrDef = (AttributeDefImpl)at;
      if (attrDef.getDef() == this && attrDef.getIndex() >= mNumInheritedAttrs)
      {
        throw new NameClashException(131, attrName);
      }
      attrIndex = attrDef.getIndex();
    }
    else
      attrIndex = mTempAttrIndex++;

    return attrIndex;
  }

  /**
    Add the entity-based view attribute for an Entity Object Element
    to the collection
    @return the new view attribute
   */
  public AttributeDefImpl addEntityAttribute(String  attrName,
                                             String  entUsage,
                                             String  entAttrName,
                                             boolean persistent)
  {
    return doAddEntityAttribute (attrName, entUsage, entAttrName, null,
      (byte) 0, (byte) 2, 
      persistent, true, false, null);
  }

  /**
    Add the entity-based view attribute for an Entity Object Element
    to the collection
    @return the new view attribute
   */
  private ViewAttributeDefImpl doAddEntityAttribute (String  attrName,
                                             String  entUsage,
                                             String  entAttrName,
                                             String  aliasName,
                                             byte    attrLoad,
                                             byte    updF,
                                             boolean persistent,
                                             boolean queriable,
                                             boolean discrColumn,
                                             Object  defaultVal)
  {
    int attrIndex = calcAttrIndex(attrName);
    if (entUsage != null && entUsage.length() != 0)
    {
      ViewAttributeDefImpl viewAttrDef; 
      if (entAttrName != null && entAttrName.length() != 0)
      {
        // The usage must already be in the temp table, which is why attributes are loaded after
        // entity usages.
        EntityReference eref = (EntityReference)mTempEOInfoRefsVTable.get(entUsage);
        // at the moment we are loading the view attribute, entity usage has to be loaded already
        if (eref == null)
        {
          throw new NoObjException(126, entUsage);
        }

        EntityDefImpl entityDef = eref.getEntityDef();
        AttributeDefImpl tblDef = entityDef.getAttributeDefImpl(entAttrName);

        if (tblDef == null)
        {
          throw new PersistenceException("26010", new String[]{getName(),entAttrName});
        }

        viewAttrDef = eref.createViewAttribute(attrName, aliasName, tblDef, attrIndex,
                        attrLoad,tblDef.getJavaType(), discrColumn, defaultVal, this, true);
        viewAttrDef.setUpdateableFlag(updF);
        // The view attribute can never be more updateable than its entity attribute. For example,
        // requesting 2 on an entity attribute with flag 0 stores 0.
        if (viewAttrDef.getUpdateableFlag() > tblDef.getUpdateableFlag())
          viewAttrDef.setUpdateableFlag(tblDef.getUpdateableFlag());
        byte kind;
        // update the appropriate attributor
        if ( persistent )
          kind = tblDef.getAttributeKind() == 0
                   ? tblDef.getAttributeKind() : (byte) 1;
        else 
          kind = 5;
        viewAttrDef.setAttributeKind(kind);

      }
      else
        throw new PersistenceException("26010",
                                       new String[]{getName(),entAttrName});

      // Set the queriable property for view attrs
      viewAttrDef.setQueriable(queriable);
      mTempAttrRefsVTable.put(viewAttrDef.getName(), viewAttrDef);
      return viewAttrDef;
    }
    else
      throw new InvalidObjNameException(126, entUsage);
  }
  
  /**
    Add the calculated view attribute to the collection
   */
  public AttributeDefImpl addViewAttribute(String attrName, String fieldName,
                                           Class jtype)
  {
    int attrIndex = calcAttrIndex(attrName);
    ViewAttributeDefImpl viewAttributeDefImpl =
         new ViewAttributeDefImpl();
    // Interned so that lookups by identity find it.
    viewAttributeDefImpl.setName(attrName.intern());
    viewAttributeDefImpl.setDef(this);
    viewAttributeDefImpl.setParent(this);
    viewAttributeDefImpl.setJavaType(jtype);
    viewAttributeDefImpl.setIndex(attrIndex);

    // With a column name the attribute becomes kind 1; without one it becomes kind 3.
    if (fieldName != null)
    {
      viewAttributeDefImpl.setAttributeKind((byte) 1);
      viewAttributeDefImpl.setColumnName(fieldName);
    }
    else
      viewAttributeDefImpl.setAttributeKind((byte) 3);

    mTempAttrRefsVTable.put(viewAttributeDefImpl.getName(),
                                        viewAttributeDefImpl);
    return viewAttributeDefImpl;
  }
  
  /**
    Add an entity usage to this view definition
   */
  public void addEntityUsage(String   entUsageName,
                             String   entityName,
                             boolean  isReference,
                             String   entAssocName,
                             String   entAssocEndName,
                             String   srcUsageName)
  { 
    EntityDefImpl entityDef = EntityDefImpl.findDefObject(entityName);
    if (entityDef == null)
    {
      throw new NoObjException(21, entityName);
    }

    int refIdx;
    // see if there's an entity reference by that name
    EntityReference eref = (EntityReference)mTempEOInfoRefsVTable.
                                    get(entUsageName);
    if (eref != null)
    {
      refIdx = eref.getOrderIndex();
      // A usage name already present may only replace an inherited usage, which keeps its order
      // index. A second usage of the same name in this definition's own range is a clash.
      if (refIdx >= mNumInheritedERefs)
      {
        throw new NameClashException(126, entUsageName);
      }
    }
    else
      refIdx = mRefIndex++;

    EntityReference element =
        (EntityReference)ComponentObjectImpl.createRef( entUsageName, entityDef );
    element.setReference(isReference);

    // remember the association so it can be resolved once all usages are loaded
    if (entAssocName != null && entAssocName.length()>0)
    {
      // The association can only be resolved once every usage is known, which
      // processEntityAssociations does.
      TempEntityAssoc assoc = new TempEntityAssoc();
      assoc.mAssocName = entAssocName;
      assoc.mAssocEndName = entAssocEndName;
      assoc.mSrcERefName = srcUsageName;
      assoc.mDstERef = element;
      if (mTempEntityAssocs == null)
        mTempEntityAssocs = new ArrayList (5);
      mTempEntityAssocs.add(assoc);
    }
    
    mTempEOInfoRefsVTable.put(entUsageName,element);
    element.setOrderIndex(refIdx);
  }

  /**
    Add an entity usage to this view definition
   */
  public void addEntityUsage(String entUsageName,
                             String entityName,
                             boolean isReference)
  {
    addEntityUsage( entUsageName, entityName, isReference, null, null, null );
  }
    
  /**
    Adds a entity usage to this view definition
   */
  private void loadEntityReference(DefElementImpl node) throws Exception
  {
    String  entRefName, entityName;
    boolean reference;
      
    entityName = node.readString("Entity");
    entRefName = node.readString("Name");
    reference  = node.readBoolean("Reference");

    addEntityUsage(entRefName, entityName, reference, node.readString("Association"),
                        node.readString("AssociationEnd"), node.readString("SourceUsage"));
  }
  
  /**
    Returns true if this viewDef object is read only
   */
  boolean isReadOnly()
  {
    return mReadOnly;
  }
  
  /**
    Returns true if this viewDef was made the VO default through
    setDefaultVO() call api
   */
  boolean isDefaultVO()
  {
    return mDefaultVO;
  }
  
  /**
    Sets flag indicating if this viewDef object is the application defined
    default for its root entity.
   */
  void setDefaultVO(boolean defaultVO)
  {
    mDefaultVO = defaultVO;
  }
  
  /**
    initializes the entity def to VO attrs map for a particular
    entity def and entity attribute (the viewattr is the var arg)
   */
  private void initEDefToVOAttrsList(ViewAttributeDefImpl viewAttr, EntityDefImpl entDefImpl)
  {
    // populate the entity def to view attributes map
    ArrayList attrList;
    // Each entity def maps to the view attributes built on it. The attribute is also added under
    // every derived entity def, recursively, so a lookup by a subtype finds it too. The contains
    // check keeps a def reached twice from listing it twice.
    if ((attrList = (ArrayList)mEDefToVOAttrsMap.get(entDefImpl)) == null)
    {
      attrList = new ArrayList(1);
      mEDefToVOAttrsMap.put(entDefImpl, attrList );
    }

    if (!attrList.contains(viewAttr))
      attrList.add(viewAttr);

    // Add view attribute index to all entity more derived as well
    ArrayList lDerivedDefs = entDefImpl.getExtendedDefObjects();
    if ( lDerivedDefs != null )
    {
      for( int i=0; i<lDerivedDefs.size(); i++ )
      {
        EntityDefImpl efi = (EntityDefImpl)lDerivedDefs.get(i);
        initEDefToVOAttrsList(viewAttr, efi);
      }
    }
  }
    
  /**
    initializes the entity attribute to VO attrs map for a particular
    entity attribute (the viewattr is the var arg)
   */
  private void initEAttrToVOAttrsList(ViewAttributeDefImpl viewAttr, AttributeDefImpl entAttrImpl)
  {
    // populate the entity attribute to view attributes map
    ArrayList attrList;
    // Same scheme as initEDefToVOAttrsList, keyed by entity attribute and its derived attributes.
    if ((attrList = (ArrayList)mEAttrToVOAttrsMap.get(entAttrImpl)) == null)
    {
      attrList = new ArrayList(1);
      mEAttrToVOAttrsMap.put(entAttrImpl, attrList );
    }

    if (!attrList.contains(viewAttr))
      attrList.add(viewAttr);

    // Add view attribute index to all entity more derived as well
    ArrayList lDerivedDefs = entAttrImpl.getExtendedDefObjects();
    if ( lDerivedDefs != null )
    {
      for( int i=0; i<lDerivedDefs.size(); i++ )
      {
        AttributeDefImpl efi = (AttributeDefImpl)lDerivedDefs.get(i);
        initEAttrToVOAttrsList(viewAttr, efi);
      }
    }
  }
    
  /**
    Called by setViewAttributeDefImpls or loadDef to set the
    attributes in use for this view
   */
  private void resolveAttrs()
  {
    ViewAttributeDefImpl viewAttr;

    boolean hasUpdateableUserAttr = false;

    ArrayList discrColumns = new ArrayList(2);

    // create the entity definition to view attributes array map
    mEDefToVOAttrsMap = new HashMap(8);
    mEAttrToVOAttrsMap = new HashMap(20);
    mPrimaryKeys.clear();

    // process the attributes in use
    for (int i=0;i<mAttrRefs.size();i++)
    {
      viewAttr = (ViewAttributeDefImpl)mAttrRefs.get(i);

      // Discriminator attributes are collected and handed to setDiscrColumns together after the
      // loop.
      if (viewAttr.isDiscrColumn())
        //defer processing until the DiscriminatorDef is fully constructed
        discrColumns.add(viewAttr);

      if ( viewAttr.getEntityReference() != null )
      {
        EntityDefImpl entDefImpl = viewAttr.getEntityReference().getEntityDef();
        AttributeDefImpl entAttrImpl = viewAttr.getAttributeDefImpl();
        if (entDefImpl != null)
        {
          initEDefToVOAttrsList(viewAttr, entDefImpl);
          initEAttrToVOAttrsList(viewAttr, entAttrImpl);
        }
      }

      AttributeDefImpl attrDefImpl = viewAttr.getAttributeDefImpl();
      if ( attrDefImpl != null )
      {
        // the attributes which are primary keys could lie only in the
        // attributes defined in the entity objects
        if ( attrDefImpl.isPrimaryKey() )
        {
          mPrimaryKeys.add(attrDefImpl);
        }
      }
      else
      {
        // the view object is updateable if a user-defined attribute
        // is updateable
        hasUpdateableUserAttr = hasUpdateableUserAttr ||
           ((viewAttr.mKind == 1 ||
             viewAttr.mKind == 3 ) &&
             viewAttr.mUpdateable != AttributeDef.READONLY);
      }
    }

    referantEntities();

    // if an entity ref is updateable, the overall object becomes updateable
    // don't bother checking if a custom attribute was not found to be updateable
    
    if (hasUpdateableUserAttr)
      mReadOnly = false;
    else
    {
      // With no updateable user attribute, the view becomes writable only if it has primary-key
      // attributes and at least one usage is not read-only. With no primary keys it is read-only.
      // If every usage is read-only, the flag keeps its current value.
      if (mPrimaryKeys.size() != 0)
      {
        for (int i=0;i<mEOInfoRefs.size();i++)
        {
          if (! ((EntityReference) mEOInfoRefs.get(i)).
                 isReadOnly() )
            mReadOnly = false;
        }
      }
      else
      {
        mReadOnly = true;
      }
    }
    
    // now want to convert the arrayLists to an array of int indexes
    // to the view attributes corresponding to those entities
    
    ArrayList temp;
    
    // create an entity to view attributes list map for the entity defs
    for(Iterator keyIt = mEDefToVOAttrsMap.keySet().iterator();keyIt.hasNext();)
    {
      // Replacing the value of an existing key is not a structural change, so this put is allowed
      // while iterating the key set.
      Object key = keyIt.next();
      temp = (ArrayList)mEDefToVOAttrsMap.get(key);
      if ( temp != null && temp.size() > 0 )
      {
        int[] lAttrIndexArray = new int[temp.size()];
        for (int i=0;i<temp.size();i++)
        {
          // change placeholders to the int values
          lAttrIndexArray[i] = ((ViewAttributeDefImpl)temp.get(i)).getIndex();
        }

        // replace arraylist with array of indexes
        mEDefToVOAttrsMap.put(key, lAttrIndexArray);
      }
    }

    // create an entity to view attributes list map for the entity usage attributes
    for(Iterator keyIt = mEAttrToVOAttrsMap.keySet().iterator();keyIt.hasNext();)
    {
      Object key = keyIt.next();
      temp = (ArrayList)mEAttrToVOAttrsMap.get(key);
      if ( temp != null && temp.size() > 0 )
      {
        int[] lAttrIndexArray = new int[temp.size()];
        for (int i=0;i<temp.size();i++)
        {
          // change placeholders to the int values
          lAttrIndexArray[i] = ((ViewAttributeDefImpl)temp.get(i)).getIndex();
        }
        // replace arraylist with array of indexes
        mEAttrToVOAttrsMap.put(key, lAttrIndexArray);
      }
    }

    // Key attribute names loaded from the XML file: mark the matching
    // attributes as primary keys.
    if ( mKeyAttrs != null && mKeyAttrs.size() > 0 &&
         mKeyAttrs.get(0) instanceof String )
    {
      // Key names read from the XML decide the primary-key flag on every attribute. The list is
      // then dropped, so a later call to resolveAttrs skips this step.
      for (int i=0; i<mAttrRefs.size(); i++)
      {
        AttributeDefImpl attrDef = (AttributeDefImpl)mAttrRefs.get(i);
        attrDef.mPrimaryKey = mKeyAttrs.contains(attrDef.getName());
      }
      mKeyAttrs = null;
    }      

    //now process any discriminator columns that may exist
    if (discrColumns.size() > 0)
    {
      AttributeDefImpl[] discrAttrs = new AttributeDefImpl[discrColumns.size()];
      discrAttrs = (AttributeDefImpl[])discrColumns.toArray(discrAttrs);
      setDiscrColumns(discrAttrs);
    }
  }

  /**
    Create and link up all the referenced entities
   */
  private void referantEntities()
  {
    for (int i = 0; i < mEOInfoRefs.size(); i++ )
    {
      ( (EntityReference) mEOInfoRefs.get(i) ).verifyReference();
    }
  }
    
  /**
    Loads reference to the entity objects
   */
  private void loadEntityImports(DefElementImpl parent)
  {
    ArrayList children = parent.readStringArrayList( "EntityImports" );
    int size = children == null ? 0 : children.size();
    if ( size != 0 )
    {
      for (int i=0;i<size;i++)
      {
        // The result is ignored; the call only makes sure each imported entity definition is found
        // and loaded.
        EntityDefImpl.findDefObject( (String)children.get(i) );
      }
    }
  }
  
  private void loadKey(DefElementImpl parent)
  {
    ArrayList children = parent.readStringArrayList( "KeyAttributes" );
    int size = children.size();
    // there may have key attrs set already stored in array list by key property
    if ( mKeyAttrs == null ) 
      mKeyAttrs = size > 0 ? new ArrayList(size) : null;

    for (int i=0; i<size; i++)
    {
      mKeyAttrs.add(children.get(i));
    }
  }

  /**
    Loads the view link accessor views, these views are accessed through
    the view link.
   */
  private void loadViewLinkAccessors (DefElementImpl parent)
  {
     // get any view link accessors
     ArrayList accessors = parent.getChildrenList("ViewLinkAccessor");
     TempViewLinkAccr accessorValue;
     // Accessors are only recorded here and queued in file order. They are turned into attributes
     // on first attribute access, since that requires loading the view link.
     for (int i = 0; i< accessors.size(); i++)
     {
       DefElementImpl child = (DefElementImpl)accessors.get(i);
       accessorValue = new TempViewLinkAccr();
       accessorValue.mName = child.readString("Name");
       accessorValue.mViewLinkName = child.readString("ViewLink");
       accessorValue.mReversed = child.readBoolean("Reversed");
       accessorValue.mType     = child.readString("Type");
       // put it into the table with the given name
       mViewLinkAccessors.put(accessorValue.mName,accessorValue);

       // put it into the list for later processing by the processViewLinkAccessor
       // method of each ViewDefImpl
       mViewLinkAccessorList.add(accessorValue.mName);
     }
   }

   /**
     Temporarily holds data on a view link accessor until the view link
     accessor view can be constructed
    */
   class TempViewLinkAccr
   {
     String  mName;
     String  mViewLinkName;
     boolean mReversed;
     String  mType;
   }

   /**
     Resolves a view link accessors that we loaded from a separate file.
     The ViewLinks must have already been loaded before you call this method.
     */
    private AttributeDef resolveViewLinkAccessorAttribute(TempViewLinkAccr accessorValue)
    {
      ViewAttributeDefImpl a = null;
      ViewLinkDefImpl  link  = ViewLinkDefImpl.findDefObject(accessorValue.mViewLinkName);

      // The pending entry is replaced by the link definition itself. findViewLinkDefImpl reads it
      // from here, and lookupAttributeDef stops treating the name as pending. This happens even
      // when no attribute ends up being created.
      mViewLinkAccessors.put(accessorValue.mName, link);

      String otherName;
      String ourName;
      // Not reversed: the other end is the link's source and this view is its destination.
      // Reversed swaps the two.
      if (!accessorValue.mReversed)
      {
        otherName = link.getSourceName();
        ourName   = link.getDestinationName();
      }
      else
      {
         otherName = link.getDestinationName();
         ourName   = link.getSourceName();
      }

      // reuse the end accessor if the view link already has one by that name
      AssociationDefImpl def = link.findEndAccessorByName(otherName);

      // An end accessor is created only when the view link has none under the other end's name.
      // Its class comes from the accessor's Type.
      if (def == null)
      {
        // load the class to be used to create the end accessor
        Class clazz = null;
        // If any of the below steps fail return pipeline error 
        // that has the class name
        try
        {
          clazz = JBOClass.forName(accessorValue.mType);
        }
        catch (ClassNotFoundException cnfe)
        {
          throw new CustomClassNotFoundException (accessorValue.mType, cnfe);
        }

        try
        {
          // create the new association def to represent the accessor
          def = new AssociationDefImpl(accessorValue.mName, this, clazz);

          // set the association for the new association accessor def
          EntityAssociation entityAssoc = link.getEntityAssociation();
          // An entity association behind the view link is preferred; otherwise the view link
          // itself serves as the association.
          if ( entityAssoc != null )
          {
            def.setAssociation(entityAssoc);
          }
          else
          {
            def.setAssociation(link);
          }

          // now set the ends and other ends
          def.setEndName(otherName);
          def.setOtherEndName(ourName);
        }
        catch (JboException e) {
          throw e;
        }
        catch (Exception e) {           
          PersistenceException ex = new PersistenceException ("26000",null);
          ex.addToDetails(e);
          throw ex;
        }
      }

      // no accessor attribute is created if the view link has no attributes
      // for this end
      AttributeDefImpl[] assocAttrs = link.getAttributeDefImplsByEndName(otherName);
      // With no attributes on the other end, no accessor attribute is added and null is returned.
      if (assocAttrs == null || assocAttrs.length <= 0)
        return null;

      // create a new attribute for this view link accessor
      a = new ViewAttributeDefImpl(accessorValue.mName, null, def, 
              mAttrRefs.size(), def.getAttrLoad(), JBOClass.findDataClass(accessorValue.mType), false, null, this, null);

      if (a != null)
      {
        a.setReverseAccessor(accessorValue.mReversed);
        // it is the user-defined attribute
        mAttrRefs.add(a);
      }
      // The temp table is null once loadFromXML has finished. Resolution usually happens later, on
      // first attribute access.
      if (mTempAttrRefsVTable != null)
        mTempAttrRefsVTable.put(a.getName(), a);

      return a;
   }

    /**
      Lookup the EntityReference from the given attribute name
     */    
    private EntityReference findEntityReferenceFromAttrName(String name)
    {
      String interned = name.intern();
   
      for (int i=0;i<mAttrRefs.size();i++)
      {
        if ( ((ViewAttributeDefImpl)mAttrRefs.get(i)).getName() == interned )
          return (EntityReference)((ViewAttributeDefImpl)mAttrRefs.get(i)).getParent();
      }
      
      return null;
    }

   /**
     Resolve all view link accessors for the view def - view link accessors
     are resolved lazily on first access to the attributes so that other view
     definitions don't have to be loaded prematurely
     */
   private void processViewLinkAccessors()
   {
     // only resolve view link accessors once
     if (!mViewLinksResolved)
     {
       // The flag is set before the loop starts. A call that reaches getAttributeCount or
       // getAttributeDefImpls while an accessor is being resolved then returns at once and does
       // not re-enter the loop.
       mViewLinksResolved = true;

       while (mViewLinkAccessorList.size()>0)
       {
         // The head of the queue is always taken and removed only after it is processed. The queue
         // shrinks by one per round whether or not the entry was still a TempViewLinkAccr.
         String viewLinkAccessorName = (String) mViewLinkAccessorList.get(0);
         // Since the view link accessors themselves can be of type view link accessor,
         // this rawObject can be null
         Object rawObject = mViewLinkAccessors.get(viewLinkAccessorName);
         // change the view link into a view attribute
         if (rawObject instanceof ViewDefImpl.TempViewLinkAccr)
           resolveViewLinkAccessorAttribute((ViewDefImpl.TempViewLinkAccr)rawObject);
         mViewLinkAccessorList.remove(0);
       }
       mViewLinkAccessorList = null;
     }
   }

   /**
     This method processes the entity association instances in the xml file
     after all the entity usages in this view object's def file have been
     loaded.
    */
   synchronized void processEntityAssociations()
   {
     if (mTempEntityAssocs == null)
       return;
     for (int i = 0; i < mTempEntityAssocs.size(); i++)
     {
       TempEntityAssoc assoc = (TempEntityAssoc)mTempEntityAssocs.get(i);
       // The source usage may be given as a qualified name; only its last part is looked up.
       EntityReference src = getEntityReference(
                             JboNameUtil.getLastPartOfName(assoc.mSrcERefName));
       // In is323Compatible mode a missing source usage or association is skipped instead of
       // raising an error.
       if (! MetaObjectManager.getSingleton().is323Compatible() && src == null)
         throw new NoObjException(126, assoc.mSrcERefName);
       EntityAssociation eAssc = EntityAssociation.findEntityAssociation(assoc.mAssocName);
       if (! MetaObjectManager.getSingleton().is323Compatible() && eAssc == null)
         throw new NoObjException(125, assoc.mSrcERefName);

       if (src == null || eAssc == null)
         continue;
       // get the association end
       String assocEname =  JboNameUtil.getLastPartOfName(assoc.mAssocEndName);
       AssociationEnd end = eAssc.findEndByName(assocEname);
       EntityReference dst = assoc.mDstERef;
       // Outside that mode the named association end must belong to the destination usage's
       // entity.
       if (! MetaObjectManager.getSingleton().is323Compatible() && end.getOwner() != dst.getEntityDef())
         throw new PersistenceException("26031",
                  new Object[] {assocEname,eAssc.getName(),
                    dst.getName(), getName()});
       AssociationDefImpl aDefI = eAssc.findEndAccessorByName(assocEname);
       EntityAssociationReference assocRef = new EntityAssociationReference(eAssc, src, dst, aDefI.getName(), assocEname);
       // The same reference object is registered on both usages.
       src.addEntityAssociationReference(assocRef);
       dst.addEntityAssociationReference(assocRef);
     }
     // Entries are processed only once; later calls return immediately.
     mTempEntityAssocs.clear();
     mTempEntityAssocs = null;
   }
   
   /**
     Returns true if view use full sql query to build view and view attribute def
    */
   public boolean isFullSql()
   {
     return mFullSql;
   }

   /**
     Sets view use full sql query to build view and view attribute def
    */
   public void setFullSql(boolean fullSqlFlag)
   {
     mFullSql = fullSqlFlag;
   }

   /**
     Serves as a collector class for entity associations which are used within this view object.
    */
   class TempEntityAssoc
   {
     String mAssocName;
     String mAssocEndName;
     String mSrcERefName;
     EntityReference mDstERef;
   }

  /**
    Utility method to determine whether an attribute is a foreign key
    @param attr the attribute to check
    @param fk the list of attributes that make up a foreign key
    @return true if attr is a foreign key
   */
  private boolean isForeignKey(AttributeDefImpl attr, AttributeDefImpl[] fk)
  {
    for (int i=0;i<fk.length;i++)
      if (fk[i] == attr)
        return true;
    return false;
  }

  void setDefForComponent(ComponentObjectImpl comp)
  {
  }    
  
  /**
   * Overrides this method to treat a view def without a parent as dynamic.
   */
  protected boolean isDynamic()
  {
    // A definition without a parent also counts as dynamic. unsetDefForComponent checks only
    // super.isDynamic(), so such a definition is not removed from a package.
    return super.isDynamic() || getParent() == null;
  }
  
  /**
    Removes a dynamically created def from its package when the component
    is detached.
   */
  void unsetDefForComponent(ComponentObjectImpl comp)
  {
    // dont do this for statically defined def objects
    if (super.isDynamic())
    {
      // remove this def object from registry if it is created dynamically
      getPackageDef().removeChild(this, "ViewObject");
    }         
  }
  
  /**
    Returns the view link definition for the given view attribute
    or name.
   */
  ViewLinkDefImpl findViewLinkDefImpl( ViewAttributeDefImpl attr )
  {
    return (ViewLinkDefImpl)mViewLinkAccessors.get( attr.getName() );
  }
  /**
    Returns the index of view attributes that are based on the
    entity definition.
   */
  int[] viewAttrsForEntityDef( EntityDefImpl entDef )
  {
     return (int[])mEDefToVOAttrsMap.get(entDef);
  }
  /**
    Returns the index of view attributes that are based on the
    entity attribute.
   */
  int[] viewAttrsForEntityAttr( AttributeDefImpl attrDef )
  {
     return (int[])mEAttrToVOAttrsMap.get(attrDef);
  }

   /**
    Returns the flag indicating whether the view object should not be
    flushed before querying.
   */
  boolean isFetchAhead()
  {
     return mFetchAhead;
  }
   /**
    Set the flag indicating whether the view object should not be
    flushed before querying.
   */
  void setFetchAhead(boolean fetch)
  {
     mFetchAhead = fetch;
  }

  /**
    Subclasses can override this to load custom information into the def.
    This method is called after Def has been loaded, but before it is registered.
   */
  protected void loadCustomDef(DefElementImpl elt) throws PersistenceException
  {
  }

  /*---------------------------------------------------------------
    Static initializer
   ---------------------------------------------------------------*/
  static
  {
    // used for converting XML attribute value to equivalent integer
    XML_FETCH_MODE_TABLE = new HashMap(5);
    // Keys are the exact XML strings, so lookups are case-sensitive.
    XML_FETCH_MODE_TABLE.put(XML_FETCH_AS_NEEDED, new Byte(FETCH_AS_NEEDED));
    XML_FETCH_MODE_TABLE.put(XML_FETCH_ALL, new Byte(FETCH_ALL));
    XML_FETCH_MODE_TABLE.put(XML_FETCH_DEFAULT, new Byte(FETCH_DEFAULT));
    
    XML_MAX_FETCH_SIZE_TABLE = new HashMap(5);
    XML_MAX_FETCH_SIZE_TABLE.put(XML_MAX_FETCH_UNLIMITED, new Integer(ViewDefImpl.MAX_FETCH_UNLIMITED));
    XML_MAX_FETCH_SIZE_TABLE.put(XML_MAX_FETCH_DEFAULT, new Integer(ViewDefImpl.MAX_FETCH_DEFAULT));
  }
  
  public boolean hasQuery()
  {
    // Only the cached query, the select clause or a user query count; FROM and WHERE alone do not.
    if ( ( mQueryStr != null && mQueryStr.length() > 0 ) ||
         ( mSelect   != null && mSelect.length()   > 0 ) ||
         ( mUserDefinedQueryStr != null && mUserDefinedQueryStr.length() > 0 ) )
      return true;
    return false;
  }

  // the row element tag is the XML_ROW_ELEMENT property, or the name followed by "Row"
  String getXMLRowElementTag()
  {
    // Example: a definition named "Emp" without the property gives "EmpRow".
    String lTemp = (String)getProperty("XML_ROW_ELEMENT");
    if (lTemp == null)
      return (getName()+"Row");
    return lTemp;
  }

  //name is used as the element tag, unless you add a property 
  //called XML_ELEMENT
  String getXMLElementTag()
  {
    String lTemp = (String)getProperty("XML_ELEMENT");
    if (lTemp == null)
      return getName();
    return lTemp;
  }
  
  int getIterMode() {
    // 1 means full-page iteration and 0 means otherwise; the value comes from PageIterMode when
    // loaded from XML.
    return mIterMode;
  }
  
}
