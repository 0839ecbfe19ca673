package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;
import com.sun.java.util.collections.Iterator;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.DMLException;
import oracle.jbo.DeadEntityAccessException;
import oracle.jbo.InvalidDefNameException;
import oracle.jbo.InvalidObjAccessException;
import oracle.jbo.InvalidObjNameException;
import oracle.jbo.InvalidOperException;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.NameClashException;
import oracle.jbo.NoDefException;
import oracle.jbo.ReadXMLException;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.RowReadXMLException;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.RowSetManagementListener;
import oracle.jbo.TooManyObjectsException;
import oracle.jbo.ValidationException;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.EventGroup;
import oracle.jbo.common.InstrumentedEvent;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.common.NamedObjectImpl;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.common.RowSetIteratorHelper;
import oracle.jbo.common.WeakHashtable;
import oracle.jbo.common.WeakVector;
import oracle.jbo.domain.NullValue;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XSLStylesheet;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ViewObjectImpl extends ComponentObjectImpl
  implements ViewObject, EntityListener, TransactionListener, TransactionPostListener
{
  protected ViewDefImpl mViewDef;
  private boolean        mIsInternal = false;
  protected ArrayList mAssocRefs      = new ArrayList(4);
  protected String mOptimizerHint;

  protected String mAssocFromClause;
  protected String mAssocClause;
  protected String mUserDefinedQuery;

  protected String mOrderBy;
  protected String mWhere;
  private RowQualifier mRowQualifier;

  protected ViewRowSetImpl mViewRowSet;

  protected ViewAttributeDefImpl[]    mAttrDefs    = null;
  protected HashMap                mAttrDefsTab = null;
  protected ViewAttributeDefImpl[]    mKeyAttrRefs = null;
  protected HashMap                   mAttrDefsForExtendedVOs      = null;

  protected boolean    mAutoPostChanges = false;
  boolean bPassivate                    = true;
  int mMaxFetchSize  = -1;

  // View link attributes in this view object that point
  // to source attributes in other view objects.
  private ArrayList mSrcAttributes = null;
  /**
   * Parallel to mSrcAttributes: holds the view link for each entry, or null for an entity
   * association.
   */
  private ArrayList mSrcViewLinks  = null;
  private ArrayList mDstAttributes = null;
  private int       mDynAttrCount  = 0;
  private int       mDynAttrOffset = -1;
  
  private WeakHashtable mQCs               = new WeakHashtable(4);
  private ViewCriteria mCriteria          = null;
  private ViewCriteriaAdapter mCriteriaAdapter = null;
  private boolean mQueryChanged         = false;

  private WeakVector   mRowSets   = new WeakVector(4);
  private int        mRowSetId  = 0;
  private byte mFetchMode = 0;
  /**
   * At least 1; see setFetchSize.
   */
  private short mFetchSize  = 1;
  private int       mRowHandleCtr = 1;
  private WeakHashtable mRowHandleTable;
  private long       mSignature      = 0L;
  private HashMap mProxyClassNames    = new HashMap(3);
  private HashMap mRowProxyClassNames = new HashMap(3);
  private ArrayList mFreedStmts     = new ArrayList();
  /**
   * True between beforeRollback and afterRollback; entity events are ignored meanwhile.
   */
  private boolean mPrepareRollback  = false;
  private boolean mListenToEntityEvents  = true;
  private int            mEventPropagation;
  private HashMap mDirtyQCs = new HashMap(4);
  /**
   * -1 means the definition's binding style is used.
   */
  private int mBindingStyle = -1;
  // if this VO has an associated association as its accessor, then this is this assoc def
  private AssociationDefImpl mAssocAccDef = null;
  // cached value;
  private int[] mFKeyMap = null;
  // rowset for find By key operations
  private ViewRowSetImpl mByKeyFinderRS = null;
  IteratorStateHolder mIteratorState = null;
  
  public static boolean mUsePersColl  = true;

   // default iterator parameters for realtime iterators
  public static int mDefaultMaxRowsPerNode = 70;
  public static int mDefaultMaxActiveNodes = 30;
  public static final int MIN_ROWS_PER_NODE = 5;
  public static final int MIN_ACTIVE_NODES = 2;
  
  /**
   * With more than this many attributes, a HashMap is kept for lookups by name.
   */
  static final int ATTR_TAB_CREATE_THRESHOLD = 15;
  static int EVENT_PROPAGATION_UPDATE = (1 << 0);
  static int EVENT_PROPAGATION_REMOVE = (1 << 1);

  protected static final String NEW_ROW_TRACKER        = "NR";
  protected static final String NEW_ROW_INDEX          = "Idx";
  protected static final String TRANSIENT_DATA_ROWTAG  = "Tr";
  protected static final String DATA_ROWKEYTAG         = "Ke";


  public static final byte FETCH_AS_NEEDED = (byte)0;
  public static final byte FETCH_ALL            = (byte)1;
  public static final byte FETCH_DEFAULT = (byte)2;
  public static final String XML_ELEM_PASSIVATE_TRANSIENT = "PASSIVATE_TRANSIENT_VALUE";

  
  public ViewObjectImpl()
  {
    this(null, null);
  }

  public ViewObjectImpl(String name, ViewDefImpl viewDef)
  {
    // The creation time in milliseconds serves as this instance's signature.
    mSignature      = System.currentTimeMillis();
    if (name != null)
    {
      setName(name);
    }
  }
  
  public final Object getSyncLock()
  {
    return ((ApplicationModuleImpl)getApplicationModule()).getSyncLock();
  }

  public final boolean isInternal()
  {
    return mIsInternal;
  }

  final void setInternal(boolean bInternal)
  {
    mIsInternal = bInternal;
  }

  /**
   * Returns the value of a property by name. Instance properties are
   * searched first, then the properties of the view definition.
   * @param propertyName the name of the property.
   * @return the value associated with the property name.
   */
  public Object getProperty(String propertyName)
  {
    Object value = null;
    // Search user defined properties first
    if (mProperties != null)
    {
      value = mProperties.get(propertyName);
    }
    
    // A property present on the instance with a null value falls through to the definition.
    if (value == null)
    {
      // Not found, search the definition's properties
      value = getViewDef().getProperty(propertyName);
    }

    return value;
  }

  /** Returns a HashMap of the properties defined on this View Object
   * @return HashMap of properties defined on this View Object
   */
  public HashMap getPropertiesMap()
  {
    HashMap hmUserProperties = super.getPropertiesMap();
    HashMap hmDefProperties = getViewDef().getPropertiesMap();
    HashMap hmMergedProperties = null;
    if(hmDefProperties != null)
    {
      // The definition's map is cloned so instance values can override it without changing it.
      // With no definition properties, the instance map itself is returned.
      hmMergedProperties = (HashMap)hmDefProperties.clone();
    }
    if(hmUserProperties != null)
    {
      if(hmMergedProperties == null)
      {
        return hmUserProperties;
      }
      else
      {
        Iterator iter = hmUserProperties.keySet().iterator();
        while(iter.hasNext())
        {
          Object key = iter.next();
          Object val = hmUserProperties.get(key);
          hmMergedProperties.put(key, val);
        }
        return hmMergedProperties;
      }
    }
    // hmUserProperties is null.
    return hmMergedProperties;
  }  

  public final ApplicationModule getApplicationModule()
  {
    NamedObjectImpl parent = getParent();
    // null when the parent is not an application module.
    return ((parent instanceof ApplicationModuleImpl) ?
            (ApplicationModuleImpl)parent :
              null);
  }

  public String getDefName()
  {
    ViewDefImpl def = (ViewDefImpl)getDef();
    return (def == null ?
              JboNameUtil.getLastPartOfName(ViewDefImpl.class.getName()) :
              def.getName());
  }

  public String getDefFullName()
  {
    ViewDefImpl def = (ViewDefImpl)getDef();
    return (def == null ?
            ViewDefImpl.class.getName() :
            def.getFullName());
  }
  
  protected ViewDefImpl getViewDef()
  {
    return mViewDef;
  }

  DefObject getDef()
  {
    return getViewDef();
  }

  void setDef(DefObject viewDef)
  {
    // Setting the same definition again keeps all state.
    if (mViewDef == viewDef) 
      return;
    super.setDef(viewDef);

    // mViewDef still holds the old definition until the assignment below, so resetState closes the
    // old row sets and removes listeners for the old definition's entities.
    if (mViewDef != viewDef) 
      resetState();

    // If the VO has been detached from the AM, clean up
    if (viewDef == null)
    {
      mAssocRefs.clear();
      mAttrDefs    = null;
      mAttrDefsTab = null;
      mSrcAttributes = null;
      mSrcViewLinks = null;
      mDstAttributes = null;
      mQCs = null;
      mCriteria = null;
    }

    mViewDef = (ViewDefImpl)viewDef;

    if (viewDef != null)
    {
      // Fetch mode, fetch sizes and the query hint are reloaded from the new definition, replacing
      // any values set on this instance.
      mFetchMode = mViewDef.getFetchMode();

      mFetchSize     = mViewDef.getFetchSize();
      mMaxFetchSize  = mViewDef.getMaxFetchSize();
      mOptimizerHint = mViewDef.getQueryHint();
    }
  }

  void resetState()
  {
    // release any DB resources
    if (mRowSets.size() > 0)
    {
      // Every row set is closed, including the default one. The default row set is then detached,
      // so getDefaultRowSet builds a new one.
      for (int i = 0; i < mRowSets.size(); i++)
      {
        ViewRowSetImpl rsi = (ViewRowSetImpl)mRowSets.elementAt(i);
        if (rsi != null)
          rsi.close();
      }
      if(mViewRowSet != null)
      {
        mViewRowSet.setDefaultRS(false);
        mViewRowSet = null;
      }
      mDirtyQCs.clear();
      // since we are clearing the qc's there is no point in retaining
      // the associated rowsets.
      mRowSets.removeAllElements();
      clearQueryCollectionCache();
      closeStatements();
    }

    // addRowSet adds the transaction and entity listeners for the first row set; they are removed
    // here once no row sets remain.
    if ((mViewDef != null) && (mRowSets.size() == 0))
    {
      DBTransaction dbTransactionImpl = getDBTransaction();
      if (!(dbTransactionImpl instanceof NullDBTransactionImpl))
      {
        dbTransactionImpl.removeTransactionListener(this);
        dbTransactionImpl.removeTransactionPostListener(this);

        removeEntityListeners();
      }
    }

    // The adapter is loaded again on the next getViewCriteriaClause.
    mCriteriaAdapter = null;
  }

  public ViewAttributeDefImpl[] getViewAttributeDefImpls()
  {
    initViewAttributeDefImpls();
    return mAttrDefs;
  }

  public ViewLink[] getViewLinks()
  {
    return (ViewLink[])mAssocRefs.toArray(new ViewLink[mAssocRefs.size()]);
  }

  public String[] getViewLinkNames()
  {
    ViewLink[] views = getViewLinks();
    String[] linkNames = new String[views.length];
    for(int v=0; v < linkNames.length; v++)
    {
      linkNames[v] = views[v].getName();
    }
    return linkNames;
  }
  
  /** 
   * Update the list of view attributes that point to source entity attributes.
   * @param assoc the Association that contains the attribute info
   * @param reverseUsage the link direction
   */
  void addEntityAssocAttrs(AssociationDefImpl assoc, boolean reverseUsage)
  {
    ViewAttributeDefImpl[] vdefs = getViewAttributeDefImpls();
    AttributeDefImpl[] edefs = (!reverseUsage ? assoc.getAttributeDefImpls() 
                                              : assoc.getOtherAttributeDefImpls());
    
    if (edefs != null)
    {
      for (int i = 0; i < edefs.length; i++)
      {
        for (int j = 0; j < vdefs.length; j++)
        {
          // Matches by identity of the underlying entity attribute. A null placeholder goes into
          // mSrcViewLinks so that list stays parallel to mSrcAttributes for entity associations.
          if (vdefs[j].getAttributeDefImpl() == edefs[i])
          {
            if (mSrcAttributes == null)
            {
              mSrcAttributes = new ArrayList(3);
              mSrcViewLinks  = new ArrayList(3);
            }

            mSrcAttributes.add(vdefs[j]);
            mSrcViewLinks.add(null);
          }
        }
      }
    }

    edefs = (!reverseUsage ? assoc.getOtherAttributeDefImpls() 
                           : assoc.getAttributeDefImpls());

    if (edefs != null)
    {
      for (int i = 0; i < edefs.length; i++)
      {
        for (int j = 0; j < vdefs.length; j++)
        {
          if (vdefs[j].getAttributeDefImpl() == edefs[i])
          {
            if (mDstAttributes == null)
            {
              mDstAttributes = new ArrayList(3);
            }

            mDstAttributes.add(vdefs[j]);
          }
        }
      }
    }
  }

  /** 
   * Update the list of view attributes that point to source view attributes.
   * @param linkImpl the ViewLinkImpl that contains the attribute info
   * @param linkDefImpl the ViewLinkDefImpl that contains the attribute info
   * @param reverseUsage the direction of the link
   */
  void addViewLinkAttrs(ViewLinkImpl linkImpl, ViewLinkDefImpl linkDefImpl, boolean reverseUsage)
  {
    AttributeDefImpl[] edefs = (!reverseUsage ? linkDefImpl.getAttributeDefImpls() 
                                              : linkDefImpl.getOtherAttributeDefImpls());
    if (edefs != null)
    {
      for (int i = 0; i < edefs.length; i++)
      {
        if (mSrcAttributes == null)
        {
          mSrcAttributes = new ArrayList(3);
          mSrcViewLinks  = new ArrayList(3);
        }

        // Each link-definition attribute is added, with the link at the same position in
        // mSrcViewLinks.
        mSrcAttributes.add(edefs[i]);
        mSrcViewLinks.add(linkImpl);
      }
    }

    edefs = (!reverseUsage ? linkDefImpl.getOtherAttributeDefImpls() 
                           : linkDefImpl.getAttributeDefImpls());

    if (edefs != null)
    {
      for (int i = 0; i < edefs.length; i++)
      {
        if (mDstAttributes == null)
        {
          mDstAttributes = new ArrayList(3);
        }

        mDstAttributes.add(edefs[i]);
      }
    }
  }

  /** 
   * Updates the properties in this VO to reflect its role in a new View Link.
   * @param link the ViewLinkImpl that has been added.
   * @param reverseUsage the direction of the link
   */
  void addViewLink(ViewLinkImpl link, boolean reverseUsage)
  {
    // A link that is already recorded is ignored.
    if (!mAssocRefs.contains(link))
    {
      mAssocRefs.add(link);

      // Only the destination side gets the link attributes, a changed query and a new association
      // clause; the source only records the link.
      if (link.getDestination() == this)
      {
        ViewObjectImpl voSrc = (ViewObjectImpl)link.getSource();
        addViewLinkAttrs(link, link.getViewLinkDef(), reverseUsage);
        setQueryChanged(true);
        // reset the association clause
        mAssocClause = null;
        // update the master row set iterator
        // make sure that everyone points the same master RSI!!!
        if((voSrc != null) && (mViewRowSet != null))
        {
          // The default row set takes the source's default row set iterator as its master.
          mViewRowSet.setMasterRSI(voSrc.getDefaultRowSet().getDefaultRowSetIterator(), false);
        }
      }
    }
  }

  /** 
   * Updates the properties in this VO to reflect that indicated link has been removed.
   * @param link the ViewLinkImpl that is about to be removed.
   * @param reverseUsage the direction of the link
   */
  void removeViewLink(ViewLinkImpl link, boolean reverseUsage)
  {
    if (link.getDestination() == this)
    {
      if (reverseUsage)
      {
        AttributeDefImpl[] dstAttributeDef = link.getViewLinkDef().getAttributeDefImpls();
        // remove any Source Attributes this link has added to this VO
        if(dstAttributeDef != null)
        {
          for (int idx = 0; idx < dstAttributeDef.length; idx++)
          {
            if((mSrcAttributes != null) && (mSrcAttributes.contains(dstAttributeDef[idx])))
            {
              // The same index is removed from both lists to keep them parallel.
              int vattridx = mSrcAttributes.indexOf(dstAttributeDef[idx]);
              if(vattridx >= 0)
              {
                mSrcAttributes.remove(vattridx);
                mSrcViewLinks.remove(vattridx);
              }
            }
          }
        }

        AttributeDefImpl[] srcAttributeDef = link.getViewLinkDef().getOtherAttributeDefImpls();
        // remove any destination Attributes this link has added to this VO
        if(srcAttributeDef != null)
        {
          for (int idx = 0; idx < srcAttributeDef.length; idx++)
          {
            if((mDstAttributes != null) && (mDstAttributes.contains(srcAttributeDef[idx])))
            {
              mDstAttributes.remove(srcAttributeDef[idx]);
            }
          }
        }
        // set a new query for the VO
        setQueryChanged(true);
        // reset the Association Clause
        mAssocClause = null;
        // update and remove unused master RSI's
        for(int vIdx = 0; vIdx < mRowSets.size() ; vIdx++)
        {
          ViewRowSetImpl vrsi = ((ViewRowSetImpl)mRowSets.elementAt(vIdx));
          if(vrsi != null)
          {
            vrsi.removeUnusedMasterRowSetIterators(link);
          }
        }
      }
    }
    if(reverseUsage)
    {
      // remove a view link accessor attribute from this VO if already created
      ViewAttributeDefImpl srcAccessor = ((ViewAttributeDefImpl)(link.getSourceAccessor()));
      // remove accessor attribute only if it belongs to this VO
      if((srcAccessor != null) && (srcAccessor.getParent() == this))
      {
        removeAttrDef(srcAccessor);
      }
    }
    if(mAssocRefs != null)
    {
      mAssocRefs.remove(link);
    }
  }
  
  public boolean isReadOnly()
  {
    // Any dynamic attribute or view link accessor added to this instance makes it updatable.
    return mViewDef.isReadOnly() && (getDynamicAttributeCount() == 0);
  }

  public QueryCollection getQueryCollection()
  {
    ViewRowSetImpl vrsi = getDefaultRowSet();
    return vrsi.getQueryCollection();
  }

  public ViewRowSetImpl getDefaultRowSet()
  {
    // Create the default ViewRowSetImpl if it doesn't exist already.
    if (mViewRowSet == null)
    {
      // Checked again under the application module's lock, so concurrent callers create only one
      // default row set.
      synchronized (getSyncLock())
      {
        if (mViewRowSet == null)
        {
          // With rsFlag true, the view object's own name is tried first and a generated name is
          // used if it is taken.
          mViewRowSet = createViewRowSet(getName(), true);
        }
      }
    }
    return mViewRowSet;
  }

  public String getWhereClause()
  {
    return mWhere;
  }

  /** Appends the given component to the current where clause, separated by a blank.
   * Null or blank components are ignored.
   */
  public void addWhereClause(String queryComponent)
  {
    if(queryComponent == null || queryComponent.trim().length() == 0)
    {
      return;
    }
    else if(mWhere != null)
    {
      // Components are joined with a blank only, so the caller supplies the conjunction. Example:
      // "a = 1" then "AND b = 2" gives "a = 1 AND b = 2".
      setWhereClause(mWhere+" "+queryComponent);
    }
    else // start the where Clause with the query component
    {
      setWhereClause(queryComponent);
    }
  }

  /** Set the "reusable" where clause to be appended to the Where Clause obtained from 
   * the underlying SQL. The clause can contain bind parameters whose values are set
   * using setWhereClauseParam(int, Object).
   */
  public void setWhereClause(String whereClause)
  {
    // Going from empty to empty changes nothing and leaves the query state alone.
    if((mWhere == null || mWhere.trim().length() == 0)
       && (whereClause == null || whereClause.trim().length() == 0))
    {
        return;      
    }
    // a clause containing only blanks is treated as null
    if((whereClause != null) && (whereClause.trim().length() == 0))
    {
      whereClause = null;
    }
    if((whereClause != null) && (whereClause.equals(mWhere)))
    {
      // unchanged clause: leave the query state as it is
    }
    else
    {
      mWhere = whereClause;
      // A new where clause discards any query set through setQuery.
      mUserDefinedQuery = null;
      // This only flags the query as changed; unlike setQueryChanged, it does not refresh the row
      // sets.
      setQueryAsChanged(true);
    }
  }

  /** 
   * @return The current row qualifier.
   */
  protected RowQualifier getRowQualifier()
  {
    return mRowQualifier;
  }
  
  /** 
   * Set the row qualifier for this View Object.
   * @param qualifier the new row qualifier.
   */
  protected void setRowQualifier(RowQualifier qualifier)
  {
    mRowQualifier = qualifier;
  }

  public String getOrderByClause()
  {
    return mOrderBy;
  }

  /** Appends the given component to the current order by clause, separated by a comma.
   * Null or blank components are ignored.
   */
  public void addOrderByClause(String queryComponent)
  {
    if(queryComponent == null || queryComponent.trim().length() == 0)
    {
      return;
    }
    else if(mOrderBy != null)
    {
      // Example: "A" then "B DESC" gives "A, B DESC".
      setOrderByClause(mOrderBy+", "+queryComponent);
    }
    else // start the order by Clause with the query component
    {
      setOrderByClause(queryComponent);
    }
  }

  /** Set the "reusable" Order By clause to be appended after the SQL generated order by clause. 
   */
  public void setOrderByClause(String orderbyclause)
  {
    if((mOrderBy == null || mOrderBy.trim().length() == 0)
       && (orderbyclause == null || orderbyclause.trim().length() == 0))
    {
        return;      
    }
    // a clause containing only blanks is treated as null
    if((orderbyclause != null) && (orderbyclause.trim().length() == 0))
    {
      orderbyclause = null;
    }
    if((orderbyclause != null) && (orderbyclause.equals(mOrderBy)))
    {
      // unchanged clause: leave the query state as it is
    }
    else
    {
      mOrderBy          = orderbyclause;
      // A new order by discards any query set through setQuery.
      mUserDefinedQuery = null;
      setQueryAsChanged(true);
    }
  }

  /**
  * Returns the parameter values set on the "reusable" where clause
  * @return an array of parameter values for the whereClause
  */
  public Object[] getWhereClauseParams()
  {
    return getDefaultRowSet().getWhereClauseParams();
  }

  /**
  * @return true if the default row set has been executed.
  */
  public boolean isExecuted()
  {
    return getDefaultRowSet().isExecuted();
  }

  /**
  * Sets the parameter values for the "reusable" where clause. These parameters values
  * are positional, i.e. they are substituted in the where clause
  * from lower index to higher index.
  * @param whereClauseParams an array of parameter values
  * @see #setWhereClauseParam
  */
  public void setWhereClauseParams(Object[] whereClauseParams)
  {
    getDefaultRowSet().setWhereClauseParams(whereClauseParams);
  }
  
  /**
  * Sets a single parameter value for the "reusable" where clause.
  * @param index the position of the parameter
  * @param whereClauseParam the data value associated with this parameter
  */
  public void setWhereClauseParam(int index, Object whereClauseParam)
  {
    getDefaultRowSet().setWhereClauseParam(index, whereClauseParam);
  }


  String getFullAttributeDefImplName(int attrIndex)
  {
    return (getViewDef() == null ? null : getViewDef().getFullAttributeDefImplName(attrIndex));
  }
  
 
  String getFullAttributeDefImplName(ViewAttributeDefImpl attrDefImpl)
  {
    return (getViewDef() == null ? null : getViewDef().getFullAttributeDefImplName(attrDefImpl));
  }

  public DBTransaction getDBTransaction()
  {
    return getRootApplicationModule().getDBTransaction();
  }

  DBTransactionImpl getDBTransactionImpl()
  {
    return getRootApplicationModule().getDBTransactionImpl();
  }

  SQLBuilder getSQLBuilder()
  {
    return getDBTransactionImpl().getSQLBuilder();
  }

  public String getUserDefinedQuery()
  {
    // A query set on the instance overrides the definition's.
    if(mUserDefinedQuery != null && mUserDefinedQuery.length() > 0)
    {
      return mUserDefinedQuery;
    }
    else
    {
      ViewDefImpl vd = getViewDef();
      if(vd != null)
      {
        return vd.getUserDefinedQuery();
      }
    }
    return null;
  }
  public String getQuery()
  {
    return buildQuery(getDefaultRowSet().getWhereClauseParams().length, false);
  }

  // Build the query. If forCount is true, the optimizer hint and the ORDER BY clause are left out
  String buildQuery(int uniqueParamIdx, boolean forCount)
  {
    // A user set query is used as it is.
    if (mUserDefinedQuery != null && mUserDefinedQuery.length() > 0)
    {
      // A query set through setQuery is returned as is. No hint, where clause, view criteria,
      // association clause or ORDER BY is added, and forCount makes no difference.
      if (Diagnostic.isOn())
        Diagnostic.println("UserDefined: " + mUserDefinedQuery);
      return mUserDefinedQuery;
    }
    // uniqueParamIdx is the number of bind parameters already taken, normally the length of the
    // where clause parameters; generated bind variables are numbered after it.
    StringBuffer sql = new StringBuffer(500);

    ViewDefImpl vd = getViewDef();
    String selectc = vd.getSelectClause();
    String fromc = buildFromClause();

    // In full SQL mode the definition's query is wrapped as
    // "SELECT * FROM (<query>) QRSLT".
    StmtWithBindVars stmt = null;
    boolean optimizerHintUsed = false;
    if (vd.isFullSql())
    {
      if (mOptimizerHint != null && (!forCount))
      {
        optimizerHintUsed = true;
        sql.append("SELECT ").append("/*+ ").append(mOptimizerHint).append(" */ * FROM (");
      }
      else
      {
        sql.append("SELECT * FROM (");
      }
      stmt = vd.getQuery(uniqueParamIdx);
      sql.append(stmt.mStmt).append(") QRSLT ");
      // From here on uniqueParamIdx counts past the definition query's own bind variables, so
      // variables generated for the where and association clauses are numbered after them.
      uniqueParamIdx = stmt.mNoBindVars;
    }
    else if ((selectc != null) && (selectc.length() != 0) &&
             (fromc != null) && (fromc.length() != 0))
    {
      // Build the query from the select and from clauses
      sql.append("SELECT ");
      if (mOptimizerHint != null && (!forCount))
      {
        sql.append("/*+ ").append(mOptimizerHint).append(" */ ");
      }

      sql.append(selectc).append(" FROM ").append(fromc);
    }
    else
    {
      // Otherwise use the definition's query
      stmt = vd.getQuery(uniqueParamIdx);
      sql.append(stmt.mStmt);
      uniqueParamIdx = stmt.mNoBindVars;
    }
    // Add where clause
    boolean clauseAdded = optimizerHintUsed;
    clauseAdded |= buildWhereClause(sql, uniqueParamIdx);
    // Add order-by clause. We should not consider this for count query.
    if(!forCount)
    {
      // The definition's ORDER BY is passed only while this instance has none; buildOrderByClause
      // appends the instance's clause itself. Example: definition "A" and instance null give "
      // ORDER BY A"; instance "B" gives " ORDER BY B".
      clauseAdded |= buildOrderByClause(sql, (getOrderByClause()==null) ?  vd.getOrderByClause() : null);
    }
    // When full-SQL mode added nothing after the wrapped query, the definition's statement is
    // returned unwrapped. Example: a definition query "select a from t" with no hint, where clause
    // or order by yields exactly that text, not "SELECT * FROM (select a from t) QRSLT ".
    String query = (!clauseAdded && vd.isFullSql()) ? stmt.mStmt : sql.toString();
    if (Diagnostic.isOn())
      Diagnostic.println(query);
    return query;
  }

/**
 * Counts the rows the query of the given row set would return, by executing
 * the query wrapped in a "SELECT count(1) FROM (query)" statement. The state of
 * the row set is not changed.
 * @return the row count returned by the count query.
 * @throws DMLException if the count query fails.
 */
  public long getQueryHitCount(ViewRowSetImpl vrsi)
  {
    int evtHandle = 0;
    if(InstrumentedEvent.isActive)
    {
      evtHandle = InstrumentedEvent.startEvent(EventGroup.JDBC_SELECT, "getQueryHitCount for "+vrsi.getName());
    } 

    StringBuffer estCountQuery = new StringBuffer(100);

    PreparedStatement stmt = null;
    int noParams = 0;
    long retval = 0;

    // The where clause parameters of this row set take the first bind positions, so variables
    // generated while building the inner query are numbered after them.
    noParams = vrsi.getWhereClauseParams().length;
    // The optimizer hint, if set, is placed right after SELECT.
    if(mOptimizerHint == null)
    {
      estCountQuery.append("SELECT count(1) FROM (");
    }
    else
    {
      estCountQuery.append("SELECT ").append("/*+ ").append(mOptimizerHint).append(" */ count(1) FROM (");
    }


    String originalQuery = buildQuery(noParams, true);
    estCountQuery.append(originalQuery);
    estCountQuery.append(") ESTCOUNT");
    try
    {
      if (Diagnostic.isOn())
      {
        Diagnostic.println("ViewObject: " + mObjName + " Estimated Row Count Query Statement:");
        Diagnostic.println("\"" + estCountQuery.toString() + "\"");
      }

      stmt = getDBTransaction().createPreparedStatement(estCountQuery.toString(), 1);
      setBindingStyle(stmt);
      // The single count column is defined as BIGINT to match the getLong read below.
      getSQLBuilder().doPreparedStatementDefineColumnType(stmt, 1, Types.BIGINT);
      // set the parameters (if any) by setting any bind variables that are located.
      ViewRowSetImpl.bindParameters(vrsi.getParametersAsStorageTypes(), stmt);
      ResultSet rset = stmt.executeQuery();
      // A count query returns exactly one row, so the result of next() is not checked.
      rset.next();
      retval = rset.getLong(1);

    }
    catch (SQLException sqle)
    {
      if (Diagnostic.isOn())
      {
        Diagnostic.println("ViewObjectImpl.getQueryHitCount failed...");
        Diagnostic.printStackTrace(sqle);
      }

      // Any SQL failure is rethrown as DMLException 26044, carrying the view object name and the
      // full count statement.
      throw new DMLException(CSMessageBundle.class, "26044", 
                            new Object[] {getName(), estCountQuery.toString()}, sqle);
    }
    finally
    {
      if (stmt != null)
      {
        // Close errors are ignored so they cannot hide the count already read or a DMLException
        // being thrown. Under JDBC, closing the statement also closes its ResultSet.
        try
        {
          stmt.close();
        }
        catch (SQLException ignoredException)
        {
        }
      }
    }
  if (Diagnostic.isOn())
  {
    Diagnostic.println("ViewObject: " + getName() + " Estimated Row Count: " + retval);
  }

  if(InstrumentedEvent.isActive)
  {
    InstrumentedEvent.endEvent(evtHandle, 
                               "ViewObject: " + getName() + " Estimated Row Count: " + retval);
  }
    return retval;
  }

  protected String buildFromClause()
  {
    String fromc = mViewDef.getFromClause();

    if (mAssocRefs == null)
      mAssocFromClause = "";

    // If there was no previously generated FROM clause, then do/re-do one
    if ((mAssocFromClause == null) || (mAssocFromClause.length() <= 0))
    {
      // The joined source tables are cached in mAssocFromClause; an empty result is rebuilt on
      // every call.
      StringBuffer fromBuf = new StringBuffer("");
      // Only links where this view object is the destination contribute a source table.
      for (int i = 0; i < mAssocRefs.size(); i++)
      {
        ViewLinkImpl ref = (ViewLinkImpl)mAssocRefs.get(i);
        if (ref.getDestination() == this)
        {
          AssociationEnd aend = ref.getViewLinkDef().getSourceEnd();
          String dboName = aend.getDBObjectName();
          // A source table is added only if its alias text appears neither in the definition's
          // FROM clause nor in what has been added so far.
          String aliasName = aend.getAliasName();

          // Avoid duplicate references to the same source table alias.
          if ((aliasName != null) &&
              (fromc.indexOf(aliasName) < 0) &&
              (fromBuf.toString().indexOf(aliasName) < 0))
          {
            if (fromBuf.length() > 0)
            {
              fromBuf.append(", ");
            }
            fromBuf.append(dboName).append(" ").append(aliasName);
          }
        }
      }
      mAssocFromClause = fromBuf.toString();
      if (mAssocFromClause.length() > 0)
        fromc += ", " + mAssocFromClause;
    }
    else
    {
      fromc += ", " + mAssocFromClause;
    }

    return fromc;
  }

  protected boolean buildWhereClause(StringBuffer sb, int noParams)
  {
    boolean isEmpty = true;

    // 1. Add the definition's where clause first
    StmtWithBindVars stmt = mViewDef.getWhereClause(noParams);
    // noParams advances past the definition's bind variables, so the association clause numbers
    // its variables after them.
    String wc = stmt.mStmt;
    noParams = stmt.mNoBindVars;

    if (wc != null && wc.length() > 0)
    {
      sb.append(isEmpty ? " WHERE " : " AND ").append(wc);
      isEmpty = false;
    }

    // 2. Add any user defined Where Clause
    wc = getWhereClause();
    if (wc != null && wc.length() > 0)
    {
      // The parentheses keep an OR inside the user clause from binding across the AND. Example:
      // "a=1 OR b=2" is added as " AND (a=1 OR b=2)".
      sb.append(isEmpty ? " WHERE (" : " AND (").append(wc).append(")"); // surround with parentheses
      isEmpty = false;
    }

    // 3. Add the View Criteria clause if any
    wc = getViewCriteriaClause();
    if (wc != null && wc.length() > 0)
    {
      sb.append(isEmpty ? " WHERE (" : " AND (").append(wc).append(")");
      isEmpty = false;
    }

    // 4. Add the association clauses of the view links
    wc = getAssociationClause(noParams);
    if (wc != null && wc.length() > 0)
    {
      sb.append(isEmpty ? " WHERE " : " AND ").append(wc);
      isEmpty = false;
    }

    return !isEmpty;
  }

  // Builds the order-by clause if any using passed in string(by VO) or using the internal string
  protected boolean buildOrderByClause(StringBuffer sb,String orderByFromVO)
  {
    boolean isEmpty = true;
    if(orderByFromVO != null && orderByFromVO.length() > 0)
    {
      sb.append(" ORDER BY ").append(orderByFromVO);
      isEmpty = false;
    }
    String orderByFromRowSet = getOrderByClause();
    if(orderByFromRowSet!= null && orderByFromRowSet.length() > 0)
    {
      // Example: definition order "A" and instance order "B" would give " ORDER BY A, B".
      // buildQuery passes the definition's order only when the instance has none.
      sb.append(isEmpty ? " ORDER BY " : ", ").append(orderByFromRowSet);
      isEmpty = false;
    }
    return !isEmpty;
  }

  public void setQuery(String userDefinedQuery)
  {
    // Cannot use setQuery() if this VO is the destination of a view link
    for (int i = 0; i < mAssocRefs.size(); i++)
    {
      ViewLinkImpl iv = (ViewLinkImpl)mAssocRefs.get(i);
      if (iv.getDestination() == this)
      {
        throw new InvalidOperException(CSMessageBundle.class, "26016", new Object[]{getName()});
      }
    }

    mUserDefinedQuery = userDefinedQuery;
    setQueryAsChanged(true);
  }

  public Object[] getParametersAsStorageTypes()
  {
    return getDefaultRowSet().getParametersAsStorageTypes();
  }

  /**
   * Get the Class of the concrete Row. Returns the row class of the view
   * definition, or ViewRowImpl if there is no definition.
   */
  public Class getRowClass()
  {
    return (getViewDef() == null ? ViewRowImpl.class : getViewDef().getRowClass());
  }

  public ViewRowImpl createInstance(ViewRowSetImpl vrsi, AttributeList attrs)
  {
    ViewRowImpl vri = getViewDef().newInstance(null, null, this, vrsi);
    // Foreign key values from the row set are set before create, so the new row starts with them.
    vrsi.initForeignKeyValues(vri);
    vri.create(attrs);
    return vri;
  }


  ViewRowImpl createInstanceWithEntities(int[] eindices, EntityImpl[] es, ViewRowSetImpl vrsi, AttributeList attrs)
  {
    ViewRowImpl vri = getViewDef().newInstance(eindices, es, this, vrsi);
    vrsi.initForeignKeyValues(vri);
    vri.create(attrs);
    return vri;
  }


  /**
   * Creates a ViewRow instance from the data in resultset.
   */
  public ViewRowImpl createInstanceFromResultSet(QueryCollection qc, ResultSet rsltset)
  {
    return createRowFromResultSet(qc, rsltset);
  }

  protected ViewRowImpl createNewRowForCollection(Object qc)
  {
    ViewDefImpl vd = getViewDef();
    return vd.createBlankInstance(null, null, this, (QueryCollection)qc, null);
  }

  protected void populateAttributeForRow(ViewRowImpl vri, int attrIndex, Object value)
  {
    vri.populateAttribute(attrIndex, value);
  }


  Object[] buildDiscrVals(ResultSet rsltset)
  {
    AttributeDefImpl[] dcols = getViewDef().getDiscrColumns();
    if (dcols == null)
      return null;

    Object[] discrVals = new Object[dcols.length];

    DBTransactionImpl dbt = getDBTransactionImpl();

    for (int i = 0; i < dcols.length; i++)
    {
      ViewAttributeDefImpl vaDefImpl = (ViewAttributeDefImpl)dcols[i];
      // JDBC columns are 1-based, so the attribute index is shifted by one.
      discrVals[i] = vaDefImpl.loadFromResultSet(rsltset, vaDefImpl.getIndex() + 1, dbt);
    }

    return discrVals;
  }


  protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet rsltset)
  {
    if (rsltset == null)
      return null;

    Object[] discrVals = buildDiscrVals(rsltset);

    ViewDefImpl vd = getViewDef();
    if (discrVals != null)
    {
      // The discriminator values can pick a sub-definition to build the row; otherwise this view
      // object's definition builds it.
      ViewDefImpl implVd = (ViewDefImpl)vd.findDefForDiscrValues(discrVals, true);
      if (implVd != null)
        vd = implVd;
    }

    return vd.createInstanceFromResultSet(this, (QueryCollection)qc, rsltset);
  }

  int getEntityDefCount()
  {
    return (getViewDef() == null ? 0 : getViewDef().getEntityDefCount());
  }

  EntityDefImpl getEntityDef(int index)
  {
    return (getViewDef() == null ? null : getViewDef().getEntityDef(index));
  }

  protected EntityDefImpl[] getEntityDefs()
  {
    return (getViewDef() == null ? null : getViewDef().getEntityDefs());
  }


  // Indices are stored from the last slot backwards.
  int[] getLockParticipants()
  {
    int len = 0;
    EntityReference[] errefs = getViewDef().getEntityReferences();
    for (int i = 0; i < errefs.length; i++)
    {
      if (errefs[i].isLockParticipant())
        len++;
    }
    int[] lpartIDs = new int[len];

    for (int i = 0; i < errefs.length && len > 0; i++)
    {
      // Example: participants at references 0 and 2 give {2, 0}.
      if (errefs[i].isLockParticipant())
        lpartIDs[--len] = i;
    }

    return lpartIDs;
  }

  int[] getDeleteParticipants()
  {
    int len = 0;
    EntityReference[] errefs = getViewDef().getEntityReferences();
    if (errefs != null)
      for (int i = 0; i < errefs.length; i++)
      {
        if (errefs[i].isDeleteParticipant())
          len++;
      }
    int[] dpartIDs = new int[len];

    for (int i = 0; len > 0 && i < errefs.length; i++)
    {
      // Filled backwards, as in getLockParticipants.
      if (errefs[i].isDeleteParticipant())
        dpartIDs[--len] = i;
    }

    return dpartIDs;
  }

  int[] getInsertParticipants()
  {
    int len = 0;
    EntityReference[] errefs = getViewDef().getEntityReferences();
    for (int i = 0; i < errefs.length; i++)
    {
      if (errefs[i].isInsertParticipant())
        len++;
    }
    int[] dpartIDs = new int[len];

    for (int i = 0; i < errefs.length && len > 0; i++)
    {
      // Filled backwards, as in getLockParticipants.
      if (errefs[i].isInsertParticipant())
        dpartIDs[--len] = i;
    }

    return dpartIDs;
  }

 
     
  private void addAttrDef(ViewAttributeDefImpl newAttrDef)
  {    
    int nAttrs = mAttrDefs.length;
      // The array grows by one per attribute and the new attribute goes last.
      ViewAttributeDefImpl[] newAttrDefs = new ViewAttributeDefImpl[nAttrs + 1];
      System.arraycopy(mAttrDefs, 0, newAttrDefs, 0, nAttrs);
      mAttrDefs = newAttrDefs;
      mAttrDefs[nAttrs++] = newAttrDef;

      // Once a lookup table exists it is kept up to date; it is built the first time the count
      // passes 15. Example: the 16th attribute creates a table of capacity 32 holding all 16.
      if (mAttrDefsTab != null)
      {
        mAttrDefsTab.put(newAttrDef.getName(), newAttrDef);
      }
      else if (nAttrs > ATTR_TAB_CREATE_THRESHOLD)
      {
        // Build an attribute lookup table to speedup attribute by name lookup
        mAttrDefsTab = new HashMap(2 * nAttrs);
        for (int i = 0; i < nAttrs; i++)
        {
            mAttrDefsTab.put(mAttrDefs[i].getName(), mAttrDefs[i]);
        }
      }    
  }
  
  
  /**
   * Removes an attribute from the list of VO attributes
   */
  private void removeAttrDef(AttributeDef removeAttr)
  {    
      for (int i = 0; i < mAttrDefs.length; i++)
      {
        if (removeAttr == mAttrDefs[i])
        {
          ViewAttributeDefImpl[] newAvadis = new ViewAttributeDefImpl[mAttrDefs.length - 1];
          int newIdx = 0;


          for (int ii = 0; ii < mAttrDefs.length; ii++)
          {
            if (ii != i) 
            {
              // Attributes after the removed one move down a slot, so their mIndex is decremented
              // to keep each index equal to its array position.
              if (ii > i) 
                mAttrDefs[ii].mIndex--;
              newAvadis[newIdx++] = mAttrDefs[ii];
            }
          }

          mAttrDefs = newAvadis;
          break;
        }
      }
      
      if (mAttrDefsTab != null)
      {
        // The table entry is removed by name even when the attribute was not found in the array.
        mAttrDefsTab.remove(removeAttr.getName());
      }
  }
  
  public AttributeDef[] getAttributeDefs()
  {
    initViewAttributeDefImpls();
    return mAttrDefs;
  }

  public AttributeDef[] getKeyAttributeDefs()
  {
    initViewAttributeDefImpls();
    return mKeyAttrRefs;
  }

  public AttributeDef[] getAttrDefsForEntityAttr(String entityDefName, String attr)
  {
    int[] attrIndices = getAttrIndicesForEntityAttr(entityDefName, attr);
    AttributeDef[] attrDefs = new AttributeDef[attrIndices.length];
    for(int idx = 0; idx < attrIndices.length; idx++)
    {
      attrDefs[idx] = getAttributeDef(attrIndices[idx]);
    }
    return attrDefs;
  }

  public int[] getAttrIndicesForEntityAttr(String entityDefName, String attrName)
  {
    EntityDefImpl eDefImpl = EntityDefImpl.findDefObject(entityDefName);
    AttributeDefImpl entityAttr = eDefImpl.getAttributeDefImpl(attrName);
    int[] attrIndices = getViewDef().viewAttrsForEntityAttr(entityAttr);
    // Returns an empty array, never null, when no view attribute maps to the entity attribute.
    if(attrIndices == null)
    {
      attrIndices = new int[0];
    }
    return attrIndices;
  }
  
  
 /** Returns the count of calculated attributes of the view definition.
  */
 public int getCalculatedAttributeCount()
 {
   return getViewDef().getCalculatedAttributeCount();
 }

  
  public AttributeDefImpl[] getPrimaryKeys()
  {
    return (getViewDef() == null ? null :
            (mKeyAttrRefs == null ? mViewDef.getPrimaryKeys() : mKeyAttrRefs));
  }

  final MapInfo[] getMapInfo()
  {
    return (getViewDef() == null ? null : mViewDef.getMapInfo());
  }

  String getAssociationClause(int lastParamIdx)
  {
    StringBuffer whereAssoc = new StringBuffer();

    if (mAssocRefs == null)
      mAssocClause = "";

    // Once built, the clause is reused as is until addViewLink or removeViewLink resets
    // mAssocClause.
    if (mAssocClause != null && mAssocClause.length() > 0)
      return mAssocClause;

    for (int i = 0; i < mAssocRefs.size(); i++)
    {
      ViewLinkImpl ref = ((ViewLinkImpl)mAssocRefs.get(i));
      if (ref.getDestination() == this)
      {
        StmtWithBindVars stmtAssoc = ref.getViewLinkDef().getAssociationClause(lastParamIdx, ref.mReversedUsage);
        String assoc = stmtAssoc.mStmt;
        // Each link's bind variables are numbered after the previous link's.
        lastParamIdx = stmtAssoc.mNoBindVars;

        if (assoc != null)
        {
          if (whereAssoc.length() > 0)
            whereAssoc.append(" AND ");
          whereAssoc.append(assoc);
        }
      }
    }

    mAssocClause = whereAssoc.toString();
    return mAssocClause;
  }

  /**
  * Executes the query of the default row set.
  */
  public void executeQuery()
  {
    
    int eventHandle = 0;
   
    if(InstrumentedEvent.isActive)
    {
      eventHandle = InstrumentedEvent.startEvent(EventGroup.EXECUTE_QUERY, "ViewObject executeQuery "+getName());
    }
    
    getDefaultRowSet().executeQuery();
    
    if(InstrumentedEvent.isActive)
    {
      InstrumentedEvent.endEvent(eventHandle);
    }
  }

  /** Executes the query of the given query collection with the given parameters.
   */
  protected void executeQueryForCollection(Object qc, Object[] setOfWhereParams, int rangeSize)
  {
    // Runs under the application module's lock.
    synchronized (getSyncLock())
    {      
      int eventHandle = 0;
     
      if(InstrumentedEvent.isActive)
      {
        eventHandle = InstrumentedEvent.startEvent(EventGroup.EXECUTE_QUERY, "ViewObject executeQueryForCollection "+getName());  
      }

      ((QueryCollection)qc).executeQuery(setOfWhereParams, rangeSize);      
      if(InstrumentedEvent.isActive)
      {
        InstrumentedEvent.endEvent(eventHandle);
      }
    }
  }

  /**
   * For the given collection, does the resultset of this collection have more rows?
   */
  protected boolean hasNextForCollection(Object qc)
  {
    return ((QueryCollection)qc).hasNextInResultSet();
  }


  /**
   * For the given collection, sets the indication of whether fetching is complete.
   */
  protected void setFetchCompleteForCollection(Object qc, boolean complete)
  {
    ((QueryCollection)qc).setFetchComplete(complete);
  }


  /**
   * For the given collection, returns the client object associated with the collection.
   */
  protected Object getUserDataForCollection(Object qc)
  {
    return ((QueryCollection)qc).getUserData();
  }

  protected void setUserDataForCollection(Object qc, Object data)
  {
    ((QueryCollection)qc).setUserData(data);
  }


  public int getAttributeCount()
  {
    initViewAttributeDefImpls();

    return (mAttrDefs == null ? 0 : mAttrDefs.length);
  }

  public AttributeDef findAttributeDef(String nameRef)
  {

    AttributeDef ad = lookupAttributeDef(nameRef);
    if (ad != null)
      return ad;

    throw new NoDefException(131, nameRef);
  }

  public AttributeDef lookupAttributeDef(String nameRef)
  {
    if (nameRef == null)
    {
      // A null name raises InvalidDefNameException.
      throw new InvalidDefNameException(131, nameRef);
    }

    initViewAttributeDefImpls();
    if (mAttrDefsTab != null) 
    {
      // Speed up lookup by name if attribute table exists
      Object def = mAttrDefsTab.get(nameRef);
      // With a table, a miss returns null without a linear search.
      if (def != null) 
        return (AttributeDef) def;
    }
    else 
    {
      // Without a table, names are compared by identity after interning, so a match needs the
      // stored name to be the interned string.
      nameRef = nameRef.intern();
      if (mAttrDefs != null)
      {
        for (int i = 0; i < mAttrDefs.length; i++)
        {
          if (mAttrDefs[i].getName() == nameRef)
          {
            return mAttrDefs[i];
          }
        }
      }
    }

    return null;
  }

  public AttributeDef getAttributeDef(int index)
  {
    initViewAttributeDefImpls();
    if(index >= 0 && mAttrDefs != null && index < mAttrDefs.length)
    {
      return mAttrDefs[index];
    }
    return null;
  }


  int getDynamicAttributeCount()
  {
    return mDynAttrCount;
  }


  int getDynamicAttributeOffset()
  {
    return mDynAttrOffset;
  }
  

  public AttributeDef addDynamicAttribute(String nameRef)
  {

    // An empty name becomes null, which lookupAttributeDef rejects with InvalidDefNameException.
    if (nameRef != null && nameRef.length() == 0)
      nameRef = null;

    initViewAttributeDefImpls();
    if (mAttrDefs == null)
      return null;

    ViewAttributeDefImpl newAvadi;

    if (lookupAttributeDef(nameRef) != null)
    {
      // that attribute has already been defined
      throw new NameClashException(131, nameRef);
    }
    else if (!JboNameUtil.isNameValid(nameRef))
    {
      throw new InvalidDefNameException(131, nameRef);
    }

    // 1st construct a partial AttributeDefImpl...
    newAvadi = new ViewAttributeDefImpl(nameRef, null, null, mAttrDefs.length,
                                    (byte) 4, false, null, null, null, null, this);

    // The new attribute has kind 4, which is what isDynamicAttribute checks, and takes the next
    // free index.
    newAvadi.mUpdateable = AttributeDef.UPDATEABLE;
    addAttrDef(newAvadi);

    // mDynAttrOffset records the position of the first attribute added after the definition's own.
    // Later dynamic attributes and view link accessors follow it and raise mDynAttrCount.
    if (mDynAttrOffset == -1)
      mDynAttrOffset = mAttrDefs.length - 1;

    mDynAttrCount++;

    return newAvadi;
  }


  /**
  * @param name the name of an attribute.
  * @return index of the attribute with the specified name
  */
  public int getAttributeIndexOf(String name)
  {
    if (mAttrDefs == null)
    {
      initViewAttributeDefImpls();
    }
    if (mAttrDefsTab != null)
    {
      Object def = mAttrDefsTab.get(name);
      if (def != null)
      {
        return ((AttributeDef) def).getIndex();
      }
    }
    else
    {
      name = name.intern();
      if (mAttrDefs != null)
      {
        for (int i = 0; i < mAttrDefs.length; i++)
        {
          // The array position is returned here, and the attribute's own index in the table path;
          // removeAttrDef keeps the two equal.
          if (mAttrDefs[i].mName == name)
          {
            return i;
          }
        }
      }
    }

    // An unknown name raises NoDefException.
    throw new NoDefException(131, name);
  }


  /**
   * @return true if any of the specified attribute indexes is an attribute that contributes
   * to the corresponding view link source attributes.
   */
  boolean isSourceAttribute(int[] attrIndexes)
  {
    if ((attrIndexes == null) || (attrIndexes.length == 0) || (mSrcAttributes == null))
    {
      return false;
    }

    for (int i = 0; i < attrIndexes.length; i++)
    {
      for (int v = 0; v < mSrcAttributes.size(); v++)
      {
        ViewAttributeDefImpl vattr = (ViewAttributeDefImpl)mSrcAttributes.get(v);
        if (vattr.getIndex() == attrIndexes[i])
        {
          return true;
        }
      }
    }

    return false;
  }

  ViewLinkImpl findViewLink(EntityReference ref, EntityAssociation ea)
  {

    for (int i = 0; i < mAssocRefs.size(); i++)
    {
      ViewLinkDefImpl vlDef = ((ViewLinkImpl)mAssocRefs.get(i)).getViewLinkDef();
      if (vlDef.getEntityAssociation() == ea &&
          (vlDef.getEntityAssociationReference().getEntityReference() == ref ||
           vlDef.getEntityAssociationReference().getOtherEntityReference() == ref))
      {
        return (ViewLinkImpl)mAssocRefs.get(i);
      }
    }

    return null;
  }
  
  ViewLinkImpl findViewLink(ViewAttributeDefImpl vattr)
  {
    if (vattr.getAttributeDefImpl() == null)
    {
      return null;
    }
    Association tmpAssoc = ((AssociationDefImpl) vattr.getAttributeDefImpl()).getAssociation();
    ViewLinkDefImpl vlinkDef = null;
    if(tmpAssoc instanceof ViewLinkDefImpl)
    {
      vlinkDef = (ViewLinkDefImpl) tmpAssoc;
    }
    if(vlinkDef == null)
    {
      return null;
    }
    return findViewLink(vlinkDef);
  }
  ViewLinkImpl findViewLink(ViewLinkDefImpl vLinkDef)
  {
    for (int i = 0; i < mAssocRefs.size(); i++)
    {
      if (((ViewLinkImpl)mAssocRefs.get(i)).getViewLinkDef() == vLinkDef)
      {
        return (ViewLinkImpl)mAssocRefs.get(i);
      }
    }
    return null;
  }
  
  public boolean isDynamicAttribute(int index)
  {
    initViewAttributeDefImpls();
    // The index is not range-checked; an index outside the array throws.
    if (mAttrDefs != null && mAttrDefs[index].getAttributeKind() == 4)
      return true;

    return false;
  }

  public boolean isDynamicAttribute(String name)
  {
    return isDynamicAttribute(getAttributeIndexOf(name));
  }

  public void validate()
  {
    QueryCollection qc = getQueryCollection();
    ArrayList exList = new ArrayList(5);
    int size = qc.size();
    // Walks backwards so removeRowAt(i) does not shift rows still to be visited. A failing row
    // does not stop the others, and all failures are raised together as ValidationException 27003.
    for (int i = size - 1; i >= 0; i--)
    {
      try
      {
        ViewRowImpl vri = (ViewRowImpl)qc.get(i);
        switch (vri.getPostState())
        {
          case 2 :
            vri.validate();
            break;
          case 3 :
            mViewRowSet.removeRowAt(i);
            break;
        }
      }
      catch (JboException jboe)
      {
        exList.add(jboe);
      } // Exception acts like continue
    }
    if (exList.size() > 0)
      ValidationException.raise(CSMessageBundle.class, "27003", new Object[]{getName()}, exList);
  }

  /**
   * Saves the buffers of the rows in the query collection and removes
   * deleted rows from the default row set. Errors are collected and raised
   * together.
   */
  void saveBuffer()
  {

    QueryCollection qc = getQueryCollection();

    ArrayList exList = new ArrayList();
    // Walks backwards, as validate does, so removeRowAt(i) does not shift rows still to be
    // visited. Failures are collected per row and raised together as ValidationException 27003
    // after the loop.
    for (int i = qc.size() - 1; i >= 0; i--)
    {
      try
      {
        ViewRowImpl vri = (ViewRowImpl)qc.get(i);
        switch (vri.getPostState())
        {
          case 2 :
            vri.saveBuffer();

            break;
          case 3 :
            mViewRowSet.removeRowAt(i);
            break;
        }
      }
      catch (JboException jboe)
      {
        exList.add(jboe);
      } // Exception acts like continue
    }
    if (exList.size() > 0)
      ValidationException.raise(CSMessageBundle.class, "27003", new Object[]{getName()}, exList);
  }

  public boolean isAutoPostChanges()
  {
    return mAutoPostChanges;
  }

  /**
   * This turns on/off default auto-posting for this ViewObject
   * instance.
   */
  public void setAutoPostChanges(boolean c)
  {
    mAutoPostChanges = c;
  }

  /**
   * Adds a QueryCollection to the cache of QueryCollections for this VO,
   * replacing and closing any collection cached for the same row filter.
   */
  void updateQueryCollectionCache(QueryCollection qc, RowFilter rf)
  {
    // A null filter is keyed by a RowFilterKey of this view object, the same key that
    // getCachedQueryCollection and getQCRowFilter build for null. The collection itself keeps the
    // null.
    RowFilter nrf   = (rf == null ? new RowFilterKey(this) : rf);
    QueryCollection ovc = getCachedQueryCollection(nrf);

    mQCs.put(nrf, qc);
    qc.setRowFilter(rf);

    // A different collection cached under the same filter is closed, and its row sets are pointed
    // at the new one.
    if (ovc != null && ovc != qc)
    {
      ovc.closeCollection();

      // we need to re-assign this qc to all rowsets associated with old qc
      for (int i = 0; i < mRowSets.size(); i++)
      {
         ViewRowSetImpl rs = ((ViewRowSetImpl)mRowSets.elementAt(i));
         if(rs != null)
         {
           if (rs.getQueryCollection() == ovc)
           {
             rs.notifyQueryCollectionChanged(qc);
           }
         }
      }
    }
  }


  // find the first rowset that uses this qc. if nonEntityOnly is true, then
  // look for non-entity based rowsets only
  ViewRowSetImpl findRowSetForQueryCollection(QueryCollection qc, boolean nonEntityOnly)
  {
    for (int i = 0; i < mRowSets.size(); i++)
    {
      ViewRowSetImpl vrsi = ((ViewRowSetImpl)mRowSets.elementAt(i));
      if(vrsi != null)
      {
        if (vrsi.getQueryCollection() == qc)
        {
          // With nonEntityOnly set, EntityRowSetImpl row sets are passed over.
          if (nonEntityOnly)
          {
            if (!(vrsi instanceof EntityRowSetImpl))
              return vrsi;
          }
          else
          {
            return vrsi;
          }
        }
      }
    }
    return null;
  }

  /**
   * Accessor method for queryCollectionCache.
   */
  QueryCollection getCachedQueryCollection(RowFilter rf)
  {
    RowFilter nrf   = (rf == null ? new RowFilterKey(this) : rf);
    QueryCollection qc = (QueryCollection)mQCs.get(nrf);

    // Falls back to the dirty collections, which stay in mDirtyQCs until afterPost or clearCache
    // empties it.
    if (qc == null)
      qc = (QueryCollection)mDirtyQCs.get(nrf);

    return qc;
  }

  protected RowFilter buildRowFilter(Object[] params)
  {
    RowFilterKey rk = new RowFilterKey(this, params);
    return rk;
  }

  protected Enumeration getRowFilters()
  {
    // The filters of cached and dirty collections, each listed once.
    Hashtable rfs = new Hashtable(4);

    Enumeration rfsEnum = mQCs.keys();
    while (rfsEnum.hasMoreElements())
    {
      Object rf = rfsEnum.nextElement();
      rfs.put(rf, rf);
    }

    Iterator rfsIter = mDirtyQCs.keySet().iterator();
    while (rfsIter.hasNext())
    {
      Object rf = rfsIter.next();
      rfs.put(rf, rf);
    }

    return rfs.keys();
  }
  
  protected boolean isCollectionPresent(RowFilter rf)
  {
    QueryCollection qc = getCachedQueryCollection(rf);
    return ((qc != null) ? true : false);
  }

  protected RowFilter[] getQualifyingRowFilters(Object[] params)
  {
    RowFilter rf = buildRowFilter(params);
    if (isCollectionPresent(rf))
      return new RowFilter[]{rf};
    return null;
  }

  protected RowFilter buildNewCollection(Object[] setOfWhereClauseParams)
  {
    QueryCollection qc = new QueryCollection(this);
    qc.createColumnList();

    RowFilter rf = buildRowFilter(setOfWhereClauseParams);
    updateQueryCollectionCache(qc, rf);

    return rf;
  }

  protected RowFilter[] buildQualifyingRowFilters(Object[] setOfWhereClauseParams)
  {
    RowFilter rf = buildNewCollection(setOfWhereClauseParams);

    if (rf == null)
      return null;

    return new RowFilter[]{rf};
  }


  void clearQueryCollectionCache()
  {
    if (Diagnostic.isOn())
      Diagnostic.println("Clear QueryCollection in cache...");

    // Closes every cached collection. Dirty collections held only in mDirtyQCs are left to the
    // caller.
    Enumeration qcEnum = mQCs.elements();
    while (qcEnum.hasMoreElements())
    {
      QueryCollection qc = (QueryCollection)qcEnum.nextElement();
      qc.closeCollection();
    }
    mQCs.clear();
  }

  RowFilter getQCRowFilter(QueryCollection qc)
  {
    RowFilter rf = qc.getRowFilter();
    return (rf == null ? new RowFilterKey(this) : rf);
  }

  void markQueryCollectionDirty(QueryCollection qc)
  {
    // null marks every cached collection.
    if (qc == null)
    {
      Enumeration qcEnum = mQCs.elements();
      while (qcEnum.hasMoreElements())
      {
        QueryCollection vrsqc = (QueryCollection)qcEnum.nextElement();
        markQueryCollectionDirty(vrsqc);
      }
      return;
    }
    qc.setDirty(true);

    // Remember the dirty qc so that it can still be found by its row filter
    if (!mDirtyQCs.containsValue(qc))
      mDirtyQCs.put(getQCRowFilter(qc), qc);
  }

  boolean clearQueryCollectionCache(QueryCollection qc, boolean force)
  {
    // A collection still used by any row set is never closed, and a dirty one is closed only when
    // force is set. Returns whether the collection was closed.
    ViewRowSetImpl rs = findRowSetForQueryCollection(qc, false);

    if (rs != null)
      return false;

    if (!force && qc.isDirty())
      return false;

    RowFilter rf = getQCRowFilter(qc);
    qc.closeCollection();
    mQCs.remove(rf);

    return true;
  }


  void clearQueryCollectionCache(ViewRowSetImpl rs)
  {
    // Keeps the collections used by any row set other than rs, as well as dirty ones; the rest are
    // closed.
    ArrayList keepQCs = new ArrayList(5);
    for (int i = 0; i < mRowSets.size(); i++)
    {
      ViewRowSetImpl vrsi = (ViewRowSetImpl)mRowSets.elementAt(i);
      if(vrsi != null && vrsi != rs)
      {
        QueryCollection qc = vrsi.getQueryCollection();
        keepQCs.add(qc);
      }

    }

    Enumeration qcEnum = mQCs.elements();
    if (Diagnostic.isOn())
      Diagnostic.println("Clear QueryCollection in cache...");
    while (qcEnum.hasMoreElements())
    {
      QueryCollection qc = (QueryCollection)qcEnum.nextElement();

      if (!keepQCs.contains(qc) && !qc.isDirty())
      {
        RowFilter rf = getQCRowFilter(qc);
        qc.closeCollection();
        mQCs.remove(rf);
      }
    }
  }


  /**
   * Controls how many rows are initially fetched when first QC of
   * a rowset is created and re-executed for this VO.
   */
  public byte getFetchMode()
  {
    return mFetchMode;
  }

  protected void setFetchMode(byte fetchMode)
  {
    switch (fetchMode)
    {
      case FETCH_AS_NEEDED:
      case FETCH_ALL:
        mFetchMode = fetchMode;
        break;

      // FETCH_DEFAULT is stored as FETCH_AS_NEEDED; any other value raises
      // IllegalArgumentException.
      case FETCH_DEFAULT:
        mFetchMode = FETCH_AS_NEEDED;
        break;

      default:
        throw new IllegalArgumentException();
    }

  }
  
  public int getBindingStyle()
  {
    // -1 means unset on this instance, so the definition's style applies.
    if (mBindingStyle == -1)
      return getViewDef().getBindingStyle();
    return mBindingStyle;
  }
  /** Set binding style across RS
   * 
   */
  public void setBindingStyle(int bs)
  {
    mBindingStyle = bs;
  }
 
  /**
   * Returns a VO accessor definition if this VO is a detail VO
   */
  AssociationDefImpl getAssocAccessorDef()
  {
    return mAssocAccDef;
  }

  /** Sets the accessor for this VO if one exists
   */
  void setAssocAccessorDef(AssociationDefImpl assocAccDef)
  {
    mAssocAccDef = assocAccDef;
  }
  /**
   * Returns the Number of records that are to be fetched from the query resultset into the
   * memory Rowset
   * @see #setFetchSize
   */
  public short getFetchSize()
  {
    return mFetchSize;
  }

  /** 
   * Returns the maximum fetch size.
   * @return int the max fetch size
   */
  public int getMaxFetchSize()
  {
    return mMaxFetchSize;
  }
  /**
   * Sets the number of rows fetched at a time. Must be at least 1.
   */
  public void setFetchSize(short fetchSize)
  {
    if (fetchSize < 1)
      throw new IllegalArgumentException();
    mFetchSize = fetchSize;
  }

  /** 
   * Sets the max fetch size. Must be at least -1.
   * @param maxSize the desired max fetch size
   */
  public void setMaxFetchSize(int maxSize)
  {
    // -1, the initial value, is accepted; lower values raise IllegalArgumentException.
    if ((maxSize < -1))
      throw new IllegalArgumentException();
    mMaxFetchSize = maxSize;
  }

  /**
  * Creates a new view criteria for this view object.
  * @return an instance of the ViewCriteria
  */
  public ViewCriteria createViewCriteria()
  {
    return new ViewCriteria(this);
  }


  /** Sets a previously created or modified ViewCriteria instance as the View Criteria
   * for this view object and marks the query as changed.
   * @see #createViewCriteria
   */
  public void applyViewCriteria(ViewCriteria vcrit)
  {
    mCriteria = vcrit;
    mUserDefinedQuery = null;
    setQueryAsChanged(true);
  }

  /** Gets any ViewCriteria instances applied to this ViewObject.
   * @see #applyViewCriteria
   */
  public ViewCriteria getViewCriteria()
  {
    return mCriteria;
  }

  public void setViewCriteriaAdapter(ViewCriteriaAdapter adapter)
  {
    mCriteriaAdapter = adapter;
  }

  /** Returns the where clause built from the applied ViewCriteria, or null
   * if there is none.
   * @see #applyViewCriteria
   */
  public String getViewCriteriaClause()
  {
    if (mAttrDefs == null)
      initViewAttributeDefImpls();

    // Without view attributes or criteria there is no clause
    if ((mAttrDefs == null) || (mCriteria == null))
      return null;

    if (mCriteriaAdapter == null)
    {

      // The adapter class named by the PN_VIEWCRITERIA_ADAPTER property wins over the SQL
      // builder's. Either one is cached until resetState or setViewCriteriaAdapter.
      String adapterClass = PropertyMetadata.PN_VIEWCRITERIA_ADAPTER.getProperty();
      if (adapterClass != null && adapterClass.trim().length() != 0)
      {
        try
        {
          if (Diagnostic.isOn())
            Diagnostic.println("Loading ViewCriteriaAdapter " + adapterClass);

          mCriteriaAdapter = (ViewCriteriaAdapter)JBOClass.forName(adapterClass).newInstance();
        }
        catch (JboException jboe)
        {
          // JboExceptions pass through unchanged; other load failures are wrapped in JboException.
          throw jboe;
        }
        catch (Exception instance)
        {
          throw new JboException(instance);
        }
      }
      else
      {
        mCriteriaAdapter = getSQLBuilder().getViewCriteriaAdapter();
      }
    }

    return mCriteriaAdapter.getViewCriteriaClause(this, mCriteria);
  }

  private void initViewAttributeDefImpls()
  {
    // Runs once per definition: there is nothing to do without a definition or when the attributes
    // are already built.
    if (mViewDef == null || mAttrDefs != null)
      return;

    // Set to a non-null empty array before the steps below, so any call back into this method
    // while they run returns at once instead of recursing.
    mAttrDefs = new ViewAttributeDefImpl[0];

    AttributeDefImpl[] plist = mViewDef.getAttributeDefImpls();
    // A definition without attributes has them created through the default row set, and the list
    // is then read again.
    if (plist.length == 0)
    {
      ViewUsageHelper.createViewAttributeDefImpls(getDefaultRowSet());
      plist = mViewDef.getAttributeDefImpls();
    }

    ArrayList pkeys = new ArrayList(4);

    mAttrDefs = new ViewAttributeDefImpl[plist.length];
    // A definition with more than ATTR_TAB_CREATE_THRESHOLD (15) attributes also gets a name
    // lookup table; smaller ones are searched linearly.
    if (plist.length > ATTR_TAB_CREATE_THRESHOLD)
    {
      mAttrDefsTab = new HashMap(2 * plist.length);
    }
    for (int i = 0; i < plist.length; i++)
    {
      mAttrDefs[i] = (ViewAttributeDefImpl)plist[i];
      if (mAttrDefsTab != null)
        mAttrDefsTab.put(mAttrDefs[i].getName(), mAttrDefs[i]);
      // Key attributes default to the definition's primary key attributes, in attribute order.
      // setKeyAttributeDefs can replace them.
      if (plist[i].isPrimaryKey())
        pkeys.add(plist[i]);
    }

    mKeyAttrRefs = (ViewAttributeDefImpl[])pkeys.toArray(new ViewAttributeDefImpl[pkeys.size()]);
  }


  public void setKeyAttributeDefs(int[] keyAttrIndices)
  {

    int newSize    = keyAttrIndices.length;
    // getKeyAttributeDefs also initialises mAttrDefs, which the loop further down indexes.
    int oldSize    = getKeyAttributeDefs().length;
    ViewAttributeDefImpl[] newKeys = new ViewAttributeDefImpl[newSize];
    int keyIndex   = 0;

    // Old keys are matched against the new indices in sequence, so the new indices must list kept
    // keys in the same order as the old ones. Example: old keys at {0, 3} and new indices {0} drop
    // attribute 3.
    for (int i = 0; i < oldSize; i++)
    {
      // If the new key set contains the old key set attribute, then we
      // are fine.
      if ((keyIndex < newSize) &&
          (mKeyAttrRefs[i].getIndex() == keyAttrIndices[keyIndex]))
      {

        keyIndex++;
      }
      else
      {
        EntityReference ref = mKeyAttrRefs[i].getEntityReference();
        // A dropped old key is an error if it belongs to a delete
        // participating entity and is a primary key attribute.
        if ((ref != null) &&
            (ref.isDeleteParticipant()) &&
            (mKeyAttrRefs[i].mAttrDesc.mPrimaryKey))
        {
          throw new JboException("Required attribute '" + mKeyAttrRefs[i].getName()
            + "' as a key constituent");
        }
      }
    }

    // Indices are not range-checked here; an index outside the attribute array throws
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i < newSize; i++)
    {
      newKeys[i] = mAttrDefs[keyAttrIndices[i]];
    }

    // resetState closes all row sets and cached collections before the new key takes effect.
    resetState();
    mKeyAttrRefs = newKeys;
  }

  /**
   * Returns the RowSet that this RowSetIterator is bound to.
   */
  public RowSet getRowSet()
  {
    return this;
  }


  /**
   * Returns the RowSetIterator associated with this RowSet
   * @return the RowSetIterator associated with this RowSet
   * @see RowSetIterator
   */
  public RowSetIterator getRowSetIterator()
  {
    return this;
  }

  /**
   * Returns the next Row of the default row set.
   * @return the next Row in the RowSet
   */
  public Row next()
  {
    return getDefaultRowSet().next();
  }

  /**
   * Returns the previous Row of the default row set.
   * @return the previous Row in the RowSet
   */
  public Row previous()
  {
    return getDefaultRowSet().previous();
  }

  /**
   * Returns the first Row of the default row set.
   * @return the first Row in the RowSet
   */
  public Row first()
  {
    return getDefaultRowSet().first();
  }

  /**
   * Returns the last Row of the default row set.
   * @return the last Row in the RowSet.
   */
  public Row last()
  {
    return getDefaultRowSet().last();
  }

  /**
   * Positions the iterator of the default row set before the first row.
   */
  public void reset()
  {
    getDefaultRowSet().reset();
  }

  /**
   * Returns true if the default row set has more rows in forward direction.
   */
   public boolean hasNext()
   {
     return getDefaultRowSet().hasNext();
   }

  /**
   * Returns true if the default row set has more rows in reverse direction.
   */
   public boolean hasPrevious()
   {
     return getDefaultRowSet().hasPrevious();
   }

  /**
  * Returns true if the range of the default row set is at the bottom.
  * @see #isRangeAtTop()
  */
  public boolean isRangeAtBottom()
  {
    return getDefaultRowSet().isRangeAtBottom();
  }

  /**
   * Returns true if the range of the default row set is at the top.
   */
  public boolean isRangeAtTop()
  {
    return getDefaultRowSet().isRangeAtTop();
  }

  /**
   * Returns the number of rows in the default row set that have been fetched so far.
   * @see RowSetIterator#isFetchComplete()
   */
	public int getFetchedRowCount() 
	{
    return getDefaultRowSet().getFetchedRowCount();
	}
  
  /**
   * Returns the number of rows in the default row set.
   * @return the number of rows in the RowSet
   */

	public int getRowCount()
	{
    return getDefaultRowSet().getRowCount();
	}

  /**
   * Returns the estimated row count of the default row set.
   */
  public long getEstimatedRowCount()
  {
    return getDefaultRowSet().getEstimatedRowCount();  
  }

  /**
   * Sets the size of the movable range
   * @param rangeSize the size that the range is to be set to
   */
  public int setRangeSize(int rangeSize)
  {
    return getDefaultRowSet().setRangeSize(rangeSize);
  }
  /**
  * Returns the size of the range, or 1 if there is no default row set yet.
  * @return size of the range defined for this RowSetIterator
  */
  public int getRangeSize()
  {
    // Answers without creating the default row set.
    return (mViewRowSet == null ? 1 : getDefaultRowSet().getRangeSize());
  }
  /**
   * Returns the starting index of the range, or -1 if there is no default row set yet.
   * @return the starting index of the movable range of the RowSetIterator
   */
  public int getRangeStart()
  {
    return (mViewRowSet == null ? -1 : getDefaultRowSet().getRangeStart());
  }

  /**
   * Sets the movable range such that the specified index is the beginning of the range.
   * @param rangeIndex the index to set the movable range
   */
  public int setRangeStart(int rangeIndex)
  {
    return getDefaultRowSet().setRangeStart(rangeIndex);
  }

  /**
   * Scrolls the range start by the number of rows specified by rangeSize.
   * @param rangeSize the number of rows the range should scroll either in forward or reverse position
   * @return the result of the default row set
   */
  public int scrollRange(int rangeSize)
  {
    return getDefaultRowSet().scrollRange(rangeSize);
  }
  /**
  * Sets the movable range such that the specified Row is in the range
  * at the given offset from the start of the range.
  * @param row the Row to be scrolled to
  * @param rangeIndex the index of the row from the first row in the range.
  */
  public int scrollRangeTo(Row row, int rangeIndex)
  {
    return getDefaultRowSet().scrollRangeTo(row, rangeIndex);
  }

  /**
   * Returns the row that corresponds to the supplied Key.
   * @param rowkey the Key of the row
   * @return the row if found in the RowSet, null otherwise
   */
  public Row getRow(Key rowkey)
  {
    return getDefaultRowSet().getRow(rowkey);
  }
  
  /** 
   * Return Row At Range Index
   * @param index zero based row index within the current range
   */
  public Row getRowAtRangeIndex(int index)
  {
    return getDefaultRowSet().getRowAtRangeIndex(index);
  }


  /**
   * Returns the row that corresponds to the supplied row handle
   * @param rhandle the row handle representing the Row
   * @return the Row with this row handle, null if not found
   */
  public Row getRowFromHandle(Object rhandle)
  {
    if (!mUsePersColl)
      return (Row)getRowHandleTable().get(rhandle);
    else
      return getDefaultRowSet().getRowFromHandle(rhandle);
  }


  /**
   * Removes the row handle from the table managed by this
   * @param rhandle the row handle representing the row to be removed
   */
  public void removeRowHandle(Object rhandle)
  {
    if (!mUsePersColl)
      getRowHandleTable().remove(rhandle);
    else
      getDefaultRowSet().removeRowHandle(rhandle);
  }

  /**
   * Returns the current Row of the default row set.
   */
  public Row getCurrentRow()
  {
    return getDefaultRowSet().getCurrentRow();
  }

  /**
   * Returns the index of the current row of the default row set.
   */
  public int getCurrentRowIndex()
  {
    return getDefaultRowSet().getCurrentRowIndex();
  }


  /**
   * Returns the slot of the current row of the default row set.
   */
  public int getCurrentRowSlot()
  {
    return getDefaultRowSet().getCurrentRowSlot();
  }

  /** Return the mode of the rowset iterator
   */
  public int getIterMode()
  {
    return getDefaultRowSet().getIterMode();
  }

  /** Sets the mode of the rowset iterator
   */
  public void setIterMode(int mode)
  {
    getDefaultRowSet().setIterMode(mode);
  }

  public void setRowValidation(boolean rowval)
  {
    throw new InvalidOperException(CSMessageBundle.class, "25007", new Object[]{getName()});
  }

  /**
   * Sets the current Row of the default row set.
   * @return false if the Row passed is not a part of the rowset iterator, true otherwise
   */
  public boolean setCurrentRow(Row pinRow)
  {    
    return getDefaultRowSet().setCurrentRow(pinRow);
  }

  /**
   * Makes the Row at the given range index the current row.
   *
   * @param rangeIndex 0-based range index
   * @return false if the range index lies outside the range, true otherwise
   */
  public boolean setCurrentRowAtRangeIndex(int rangeIndex)
  {
    return getDefaultRowSet().setCurrentRowAtRangeIndex(rangeIndex);
  }

  /**
   * Creates a Row in the default row set.
   */
  public Row createRow()
  {
    return getDefaultRowSet().createRow();
  }

  /**
   * Inserts the row into the default row set
   */
  public void insertRow(Row row)
  {
    getDefaultRowSet().insertRow(row);
  }

  /**
   * Inserts the row at specified range index within the current range
   */
  public void insertRowAtRangeIndex(int rangeIndex, Row row)
  {
    getDefaultRowSet().insertRowAtRangeIndex(rangeIndex, row);
  }

  /**
   * Removes the current Row of the default row set.
   */
  public void removeCurrentRow()
  {
    getDefaultRowSet().removeCurrentRow();
  }

  /**
   * Returns the range index of the given row in the default row set.
   */
  public int getRangeIndexOf(Row row)
  {
    return getDefaultRowSet().getRangeIndexOf(row);
  }
  /**
    * Enumerates the rows in the current range of the default row set.
    */
  public Enumeration enumerateRowsInRange()
  {
    return getDefaultRowSet().enumerateRowsInRange();
  }

  /**
   * Returns all the rows in the current range of the default row set.
   */
  public Row[] getAllRowsInRange()
  {
    return getDefaultRowSet().getAllRowsInRange();
  }
  
  public ViewObject getViewObject()
  {
    return this;
  }

  /** Sets the master row set iterator for this RowSetIterator
   * @param MasterRSI the Master RowSetIterator.
   */
  public boolean setMasterRowSetIterator(RowSetIterator MasterRSI)
  {
    return getDefaultRowSet().setMasterRowSetIterator(MasterRSI);
  }

  /** Removes the master row set iterator 
   * @param masterRSI the Master Row SetIterator .
   * @return true if the RSI was successfully removed
   */
  public boolean removeMasterRowSetIterator(RowSetIterator masterRSI)
  {
    return getDefaultRowSet().removeMasterRowSetIterator(masterRSI);
  }

  /** returns the Array of master row set iterators associated with this row set iterator.
   */
  public RowSetIterator[] getMasterRowSetIterators()
  {
    return getDefaultRowSet().getMasterRowSetIterators();
  }

  /** gives the list of detail row sets of the default row set.
   */
  public RowSet[] getDetailRowSets()
  {
    if(getDef() == null)
    {
      throw new InvalidObjAccessException(111, getName());
    }
    return getDefaultRowSet().getDetailRowSets();
  }

  /** Creates a detail row set for the given accessor.
   */
  public RowSet createDetailRowSet(String accessorName,String detailRowSetName)
  {
    return getDefaultRowSet().createDetailRowSet(accessorName,detailRowSetName);
  }

  public void addListener(Object listener)
  {
    getDefaultRowSet().getDefaultRowSetIterator().addListener(listener);
  }
  
  public void removeListener(Object listener)
  {
    if(mViewRowSet != null)
    {
      getDefaultRowSet().removeListener(listener);
    }
  }
  
  /**
  * Registers a management listener on the default row set iterator
  */
  public void addManagementListener(RowSetManagementListener listener)
  {
    getDefaultRowSet().getDefaultRowSetIterator().addManagementListener(listener);
  }


  /**
   * Removes the management listener
   */
  public void removeManagementListener(RowSetManagementListener listener)
  {
    if(mViewRowSet != null)
    {
      getDefaultRowSet().removeManagementListener(listener);
    }    
  }
  
  /**
   * Creates another RowSet from the underlying VO
   * @param name the new name you want to give it
	 */
  public RowSet createRowSet(String name)
  {
    return createViewRowSet(name, false);
  }

	/**
	 * Creates a new RowSetIterator on the default row set.
	 */
  public RowSetIterator createRowSetIterator(String name)
  {
    return getDefaultRowSet().createRowSetIterator(name);
  }

  /**
   * Returns all the RowSetIterators created on this RowSet
   * @return an array of RowSetIterators
   */
  public RowSetIterator[] getRowSetIterators()
  {
    return getDefaultRowSet().getRowSetIterators();
  }

	/**
	 * Returns the rowSetIterator matching the rowsetIteratorName
	 */
  public RowSetIterator findRowSetIterator(String rowsetIteratorName)
  {
    return getDefaultRowSet().findRowSetIterator(rowsetIteratorName);
  }
    
  
  
  /**
   * Returns the number of rows in the range of the default row set.
   * @return the number of rows in the range
   */
	public int getRowCountInRange()
	{
    return getDefaultRowSet().getRowCountInRange();
	}

  public Row[] findByKey(Key key, int maxRows)
  {
    return getDefaultRowSet().findByKey(key, maxRows);
  }

  public Key createKey(AttributeList attrList)
  {
    return RowSetIteratorHelper.createKey(attrList, getKeyAttributeDefs());
  }

  public Row[] findByEntity(int entityIndex, int maxRows)
  {
    return getDefaultRowSet().findByEntity(entityIndex, maxRows);
  }

  protected void setQueryChanged(boolean changed)
  {
    mQueryChanged = changed;

    // Every row set is reset to unexecuted and refreshed; setQueryAsChanged only sets the flag.
    if (changed)
    {
      for (int i = 0; i < mRowSets.size(); i++)
      {
        ViewRowSetImpl vrs = ((ViewRowSetImpl)mRowSets.elementAt(i));
        if(vrs != null)
        {
          vrs.resetExecuted();
          vrs.refresh(true, false);
        }
      }
    }
  }

  void setQueryAsChanged(boolean changed)
  {
    mQueryChanged = changed;
  }

  protected boolean isQueryChanged()
  {
    return mQueryChanged;
  }


  boolean isRowSetDirty()
  {
    for (int i = 0; i < mRowSets.size(); i++)
    {
      ViewRowSetImpl vrs = ((ViewRowSetImpl)mRowSets.elementAt(i));
      if(vrs != null)
      {
        if(vrs.isDirty())
        {
          return true;
        }
      }
    }
    return false;
  }

  protected void notifyRowInserted(ViewRowSetImpl vrsi, Row row, int index)
  {
    vrsi.notifyRowInserted(row, index, false);
  }

 /**
  * Notify all VO rowsets that a row has been added that uses the given qc
  */
  void notifyRowInserted(QueryCollection qc, Row row, int index)
  {
    markQueryCollectionDirty(qc);
    ArrayList l = new ArrayList(4);
    for (int i = 0; i < mRowSets.size(); i++)
    {
      ViewRowSetImpl vrsi = ((ViewRowSetImpl)mRowSets.elementAt(i));
      if(vrsi != null)
      {
        if (vrsi.getQueryCollection() == qc)
        {
          // New rows are tracked only on the default row set of a non-internal view object, and
          // only once tracking has begun or Serializer.VO_TRACK_INSERT is set. The list is
          // passivated with the state.
          if (!isInternal() && vrsi.isDefaultRS() && 
              ((vrsi.mNewRowTracker != null) || Serializer.VO_TRACK_INSERT))
          {
            if (vrsi.mNewRowTracker == null)
            {
              int rangeSize = getRangeSize();
              // Initial capacity is the range size, or 5 when the range size is negative.
              vrsi.mNewRowTracker = new ArrayList((rangeSize < 0) ? 5 : rangeSize);
            }
               
            vrsi.mNewRowTracker.add(new NewRowTracker(index, row));
          }
            

          vrsi.notifyRowInserted(row, index, true);
          l.add(vrsi);
        }
      }
    }
    // Every matching row set receives its own notification before the overridable hook runs for
    // any of them.
    for (int i = 0 ; i < l.size(); i++)
    {
      notifyRowInserted((ViewRowSetImpl)l.get(i), row, index);
    }

  }

  protected void notifyRowDeleted(ViewRowSetImpl vrsi, Row row, int idx)
  {
    vrsi.notifyRowDeleted(row, idx, false);
  }

  /**
   * Notify all VO rowsets that a row has been removed that use
   * the given qc
   */
  void notifyRowDeleted(QueryCollection qc, Row row, int idx)
  {
    markQueryCollectionDirty(qc);
    ArrayList l = new ArrayList(4);
    for (int i = 0; i < mRowSets.size(); i++)
    {
      ViewRowSetImpl vrsi = ((ViewRowSetImpl)mRowSets.elementAt(i));
      if(vrsi != null)
      {
        if (vrsi.getQueryCollection() == qc)
        {
          if (vrsi.mNewRowTracker != null)
          {
            NewRowTracker_removeAndAdjust(vrsi, row, idx);
          }
          
          vrsi.notifyRowDeleted(row, idx, true);
          l.add(vrsi);
        }
      }
    }

    for (int i = 0 ; i < l.size(); i++)
    {
      notifyRowDeleted((ViewRowSetImpl)l.get(i), row, idx);
    }
  }


/**
 * Notify the rowsets of the given qc that the row or rows of an entity have been updated.
 */
  void notifyRowUpdated(QueryCollection qc, Row vr, EntityImpl entity)
  {
    markQueryCollectionDirty(qc);
    int[] attrList = mViewDef.viewAttrsForEntityDef(entity.mEbi);
    if ((attrList != null) && (attrList.length > 0))
    {
      notifyRowUpdated(qc, vr, attrList);
    }
  }

  void notifyRowUpdated(QueryCollection qc, Row vri, int[] attrList)
  {
    markQueryCollectionDirty(qc);
    ArrayList rsis = new ArrayList(4);
    for (int i = 0; i < mRowSets.size(); i++)
    {
      ViewRowSetImpl vrsi = ((ViewRowSetImpl)mRowSets.elementAt(i));
      if(vrsi!= null)
      {
        if (vrsi.mQC == qc)
        {
           rsis.add(vrsi);
        }
      }
    }
    
    Row[] rows = null;
    // For an entity, each row set looks up its own rows built on it, and row sets with none are
    // skipped. Otherwise the one row is passed to every row set.
    boolean pVR = (vri instanceof EntityImpl);  

    if (!pVR) 
    {
      rows = new Row[1];
      rows[0] = vri;  
    }
  
    for (int i = 0; i < rsis.size(); i++)
    {
      ViewRowSetImpl vrsi = (ViewRowSetImpl)rsis.get(i);
      if (pVR) 
      {
        rows = vrsi.getRows((EntityImpl) vri);
        if ((rows == null) || (rows.length == 0))
        {
          continue;
        }
      }
      notifyRowUpdated(vrsi, rows, attrList);
    }
  }

  

  protected void notifyRowUpdated(ViewRowSetImpl vrsi, Row[] rows, int[] attrList)
  {
    vrsi.notifyRowUpdated(rows, attrList);
  }

  
  public RowSet[] getRowSets()
  {
    ArrayList rSets = new ArrayList();
    for (int i = 0; i < mRowSets.size(); i++)
    {
      ViewRowSetImpl vrsi = ((ViewRowSetImpl)mRowSets.elementAt(i));
      if(vrsi != null)
      {
        rSets.add(vrsi.getRowSet());
      }
    }
    return (RowSet[])rSets.toArray(new RowSet[rSets.size()]);
  }

  /**
   * Finds a RowSet of this view object by name. If name is null or empty,
   * this view object itself is returned.
   * @param name the name of the RowSet to be found.
   * @return the matching RowSet, or null if there is none.
   */
  public RowSet findRowSet(String name)
  {
    if(name == null || name.length() == 0)
    {
      return getRowSet();
    }
    else if(!JboNameUtil.isNameValid(name))
    {
      throw new InvalidObjNameException(112, name);
    }
    // Search unconditionally and return if found, otherwise return null
    ViewRowSetImpl foundRowSet = getRowSetImpl(name);
    if(foundRowSet == null)
    {
      return null;
    }
    else
    {
      return foundRowSet.getRowSet();
    }
  }

  ViewRowSetImpl getRowSetImpl(String name)
  {
    for (int i = 0; i < mRowSets.size(); i++)
    {
      ViewRowSetImpl vrsi = ((ViewRowSetImpl)mRowSets.elementAt(i));
      if(vrsi != null)
      {
        if(vrsi.getName().equals(name))
        {
          return vrsi;
        }
      }
    }
    return null;
  }

  public ViewRowSetImpl getRowSetImpl(String name, Object ignore)
  {
    // Search unconditionally and return if found, otherwise return null 
    return getRowSetImpl(name);
  }

  // Returns a row set name not used yet. Without a name, or on a clash when
  // advance is true, names are generated from the view object name.
  String getRowSetName(String name, boolean advance)
  {
    // Generated names are "<view object name>_<n>", with n counting up per view object. Example:
    // "Emp_0", then "Emp_1". A taken given name raises NameClashException unless advance is set,
    // which switches to generated names.
    boolean bFlag = ((name == null) || (name.equals("")));
    while (true)
    {
      if (bFlag)
      {
        name = getName() + "_" + (mRowSetId++);
      }
      else
      {
        // An invalid given name raises InvalidObjNameException.
        if (!JboNameUtil.isNameValid(name))
        {
          throw new InvalidObjNameException(112, name);
        }
      }
      if (getRowSetImpl(name) == null)
      {
        return name;
      }
      if (!bFlag && !advance)
      {
        throw new NameClashException(112, name);
      }
      if(advance)
      {
        bFlag      = true;
      }
    }
  }

  ViewRowSetImpl createViewRowSet(String name, boolean rsFlag)
  {
    return new ViewRowSetImpl(this, getRowSetName(name, rsFlag), null, rsFlag);
  }

  void addRowSet(ViewRowSetImpl vrs)
  {
    // The first row set registers this view object with the transaction and with the entity
    // caches.
    if (mRowSets.size() == 0)
    {
      DBTransaction dbTransactionImpl = getDBTransaction();
      dbTransactionImpl.addTransactionListener(this);
      dbTransactionImpl.addTransactionPostListener(this);
      addEntityListeners();
    }
    mRowSets.addElement(vrs);
    refreshEventPropagation();
  }

  void removeRowSet(ViewRowSetImpl vrs)
  {
    // Removing the default row set detaches it, so the next getDefaultRowSet creates another.
    if(vrs == mViewRowSet)
    {
      vrs.setDefaultRS(false);
      mViewRowSet = null;
    }
    mRowSets.removeElement(vrs);
  }

 /**
  * Returns the attributes that are the source of a VO or EO view link.
  * The list getViewLinksForSourceAttributes() holds the related view
  * links in the same order.
  *
  * @see #getViewLinksForSourceAttributes
  */
  ArrayList getViewLinkSourceAttributes()
  {
    return mSrcAttributes;
  }

 /**
  * Returns the view links related to the source attributes, in the same
  * order as getViewLinkSourceAttributes(). Entries are null for
  * entity associations.
  *
  * @see #getViewLinkSourceAttributes
  */
  ArrayList getViewLinksForSourceAttributes()
  {
    return mSrcViewLinks;
  }

 /**
  * Returns the attributes that are the destination of a VO or EO view link.
  */
  protected ArrayList getViewLinkDestinationAttributes()
  {
    return mDstAttributes;
  }


  int[] getFKeyMap()
  {
    // Built once from the destination attributes and cached; null when there are none. Entry i is
    // the attribute index of the i-th destination attribute.
    if (mFKeyMap == null) 
    {
      if ((mDstAttributes == null) || (mDstAttributes.size() == 0)) 
      {
        return null;
      }

      int dstSize = mDstAttributes.size();
      mFKeyMap = new int[dstSize];

      for (int i = 0; i < dstSize; i++) 
      {
        ViewAttributeDefImpl vadimp = (ViewAttributeDefImpl)mDstAttributes.get(i);
        mFKeyMap[i] = (vadimp).getIndex();
      }
    }

    return mFKeyMap;
  }


  protected boolean isForeignKey(ViewAttributeDefImpl vadi)
  {
    return (mDstAttributes == null ? false : mDstAttributes.contains(vadi));
      
  }

  long getSignature()
  {
    return mSignature;
  }

  Object nextRowHandle()
  {
    if (!mUsePersColl)
    {
      // Handles are Integers from a counter starting at 1. With persistent collections the row
      // itself serves as the handle and null is returned.
      Object retHdl = new Integer(mRowHandleCtr++);
      return retHdl;
    }
    else
    {
      // The ViewRowImpl must be used as the persistent "handle" now...
      return null;
    }
  }

  Object createRowHandle(Row row)
  {
    if (!mUsePersColl)
    {
      // The row is stored under the current counter value, which also becomes its persistent id.
      // Example: counter 1 gives handle 1 and id 1, and the counter moves to 2.
      Object retHdl = new Integer(mRowHandleCtr);
      getRowHandleTable().put(retHdl, row);
      ViewRowImpl vri = (ViewRowImpl)row;
      vri.setPersistentId(mRowHandleCtr++);
      return retHdl;
    }
    else
    {
      // The ViewRowImpl must be used as the persistent "handle" now...

      return null;
    }
  }


  public String getProxyClassName()
  {
    String instName = ((SessionImpl)getApplicationModule().getSession()).getAppModuleServerType();
    return getProxyClassName(instName);
  }

  protected String getProxyClassName(String proxyInst)
  {
    return (proxyInst != null ? (String)mProxyClassNames.get(proxyInst) : null);
  }

  protected void setProxyClassName(String proxyInst, String proxyClassName)
  {
    mProxyClassNames.put(proxyInst, proxyClassName);
  }

  public String getRowProxyClassName()
  {
    String instName = ((SessionImpl)getApplicationModule().getSession()).getAppModuleServerType();
    return getRowProxyClassName(instName);
  }

  String getRowProxyClassName(String proxyInst)
  {
    return (proxyInst != null ? (String)mRowProxyClassNames.get(proxyInst) : null);
  }
  
  void setRowProxyClassName(String proxyInst, String rowProxyClassName)
  {
    mRowProxyClassNames.put(proxyInst, rowProxyClassName);
  }

  public void remove()
  {
    // Remove the internal find-by-key view object first
    if(mByKeyFinderRS != null)
    {
      mByKeyFinderRS.getViewObject().remove();
    }
    // A view object still used by a view link cannot be removed; the exception names the first
    // link.
    if (mAssocRefs.size() != 0)
    {
      String name = ((ViewLinkImpl)mAssocRefs.get(0)).getName();
      throw new InvalidOperException(CSMessageBundle.class, "25008", new Object[]{getName(), name});
    }

    super.remove();
  }
  public void closeRowSet()
  {
    if(mViewRowSet != null)
    {
      mViewRowSet.closeRowSet();
    }
  }
  public void closeRowSetIterator()
  {
    if(mViewRowSet != null)
    {
      mViewRowSet.closeRowSetIterator();
    }
    
  }
  public void setForwardOnly(boolean forwardOnly)
  {    
    getDefaultRowSet().setForwardOnly(forwardOnly);    
  }

  public boolean isForwardOnly()
  {
    return getDefaultRowSet().isForwardOnly();
  }

  public void setAssociationConsistent(boolean isConsistent)
  {
    getDefaultRowSet().setAssociationConsistent(isConsistent);    
  }

  public boolean isFetchComplete()
  {
    return getDefaultRowSet().isFetchComplete();
  }

  
  public boolean isAssociationConsistent()
  {
    return getDefaultRowSet().isAssociationConsistent();    
  }

//==========================================
// Statement reuse
//==========================================
  class CacheStatement
  {
    PreparedStatement mStmt;
    boolean try2ReuseStatement;
    CacheStatement(PreparedStatement stmt, boolean bReuse)
    {
      mStmt = stmt;
      try2ReuseStatement = bReuse;
    }
  }

  // Reuses a freed statement if the query has not changed, otherwise creates a new one.
  PreparedStatement getPreparedStatement(int noBindVars, boolean[] out_try2ReuseCursor)
  {
    int evtHandle  = 0;
    StringBuffer evtMsg = null;
    
    if(InstrumentedEvent.isActive)
    {
      evtMsg = new StringBuffer(100);
      evtHandle = InstrumentedEvent.startEvent(EventGroup.VIEWOBJECT_GETSTATEMENT, "Viewobject: "+getName()+" getting prepared statement");
    }

    PreparedStatement stmt = null;
    CacheStatement cstmt = null;
    boolean try2ReuseCursor = true;

    // A changed query makes every cached statement unusable, so all are closed, including the
    // freed ones.
    if (isQueryChanged())
    {
      closeStatements();
    }
    else
    {
      // get the first prepared statement from the list
      if (mFreedStmts.size() > 0)
      {
        // Freed statements are reused oldest first, together with the reuse flag they were freed
        // with.
        cstmt = (CacheStatement)mFreedStmts.get(0);
        if (cstmt != null)
        {
          mFreedStmts.remove(0);
          stmt = cstmt.mStmt;
          try2ReuseCursor = cstmt.try2ReuseStatement;
          if(try2ReuseCursor)
          {
            if (Diagnostic.isOn())
              Diagnostic.println("ViewObject : Re-defining and reusing prepared Statement");
            if(InstrumentedEvent.isActive)
            {
              evtMsg.append("ViewObject : Re-defining and reusing prepared Statement");
            }
          }
          else
          {
            if (Diagnostic.isOn())
              Diagnostic.println("ViewObject : Reusing defined prepared Statement");
            if(InstrumentedEvent.isActive)
            {
              evtMsg.append("ViewObject : Reusing defined prepared Statement");
            }
          }
        }
      }
    }

    if (stmt == null)
    {
      if (Diagnostic.isOn())
        Diagnostic.println("ViewObject : Created new QUERY statement");
      if(InstrumentedEvent.isActive)
      {
        evtMsg.append("ViewObject : Creating new QUERY statement");
      }

      DBTransactionImpl dbt = getDBTransactionImpl();
      String queryString    = buildQuery(noBindVars, false);

      // A new statement is prepared with this view object's fetch size and binding style.
      stmt = dbt.createReUsePreparedStatement(queryString, getFetchSize());
      if(stmt != null)
      {
        getSQLBuilder().doStatementSetBindingStyle(stmt, getBindingStyle());
      }

      if(InstrumentedEvent.isActive)
      {
        evtMsg.append(queryString);
      }
    }
    // out_try2ReuseCursor needs at least one slot; it is true for new statements.
    out_try2ReuseCursor[0] = try2ReuseCursor;

    if(InstrumentedEvent.isActive)
    {
      InstrumentedEvent.endEvent(evtHandle, evtMsg.toString());
    }
    return stmt;
  }

  void setBindingStyle(Statement stmt)
  {
    getSQLBuilder().doStatementSetBindingStyle(stmt,getBindingStyle());
  }
  void freeStatement(PreparedStatement stmt, boolean try2ReuseCursor)
  {
    Object syncLock = getSyncLock();
    synchronized(syncLock)
    {
      if (stmt != null)
      {
        DBTransactionImpl dbt = getDBTransactionImpl();

        // Find QC which contains this stmt
        Enumeration qcEnum = mQCs.elements();
        // The collection that held the statement drops it, so the statement counts as freed rather
        // than in use and closeStatements closes it once, from the freed list.
        while (qcEnum.hasMoreElements())
        {
          QueryCollection qc = (QueryCollection)qcEnum.nextElement();
          if (qc.mStatement == stmt)
          {
             qc.mStatement = null;
             break;
          }
        }

        // Reusable statements are kept for later use, single-use ones are closed
        if(!dbt.isSingleUseStatement(stmt))
        {
          //add the statement to the freedStmts array
          mFreedStmts.add(new CacheStatement(stmt, try2ReuseCursor));
        }
        else
        {
          if(Diagnostic.isOn())
            Diagnostic.println("ViewObject close single-use prepared statements");
          // Close failures on single-use statements are ignored.
          try
          {
            dbt.closeStatement(stmt,true);
         }
          catch(Exception ignoredException)
          {        
          }
        }
      }
    }
  }

  void closeStatements()
  {
    if (Diagnostic.isOn())
      Diagnostic.println("ViewObject close prepared statements...");

    DBTransactionImpl dbt = getDBTransactionImpl();

    // close the currently being used statements
    Enumeration qcEnum = mQCs.elements();
    while (qcEnum.hasMoreElements())
    {
      // A failure closing one statement does not stop the others.
      try
      {
        QueryCollection qc = (QueryCollection)qcEnum.nextElement();
        if (qc.mStatement != null)
        {
          dbt.closeStatement(qc.mStatement,true);
          qc.mStatement = null;
        }
      }
      catch(Exception ignoredException)
      {
      }
    }

    // close the unused statements
    closeFreedStatements();
  }

  public void closeFreedStatements()
  {
    if (mFreedStmts.size() == 0)
      return;

    DBTransactionImpl dbt = getDBTransactionImpl();

    // get the first prepared statement from the list
    while (mFreedStmts.size() > 0)
    {
      PreparedStatement stmt = ((CacheStatement)mFreedStmts.get(0)).mStmt;
      dbt.closeStatement(stmt,true);
      mFreedStmts.remove(0);
    }
  }

  public void showCursorUsage(Writer out)
  {
    PrintWriter pw = new PrintWriter(out, true);

    pw.println("ViewObject " + getName());

    int inUseCount = 0;
    QueryCollection qc;

    // check the currently being used statements
    Enumeration qcEnum = mQCs.elements();
    while (qcEnum.hasMoreElements())
    {
      qc = (QueryCollection)qcEnum.nextElement();
      // A statement attached to a collection counts as in use.
      if (qc.mStatement != null)
        inUseCount++;
    }

    pw.println("\tNumber of prepared statements in-use: " + inUseCount);
    pw.println("\tNumber of prepared statements freed: " + mFreedStmts.size());
  }

//==========================================
// Entity and transaction events
//==========================================
  protected void beforeEntityRemove(Entity entity)
  {
  }

  protected void afterEntityRemove(Entity entity)
  {
  }

  void afterRowUpdate(EntityImpl entity, ArrayList refEntities, int numAttrs, int[] aNums, EntityEvent sourceEvent, 
                      boolean possViewLinkChange)
  {
    // Nothing to do when no view attribute maps to the changed columns.
    if (numAttrs == 0)
    {
      return;
    }

    Enumeration qcEnum = mQCs.elements();
    HashMap propChangeMap = null;
    
    byte rowStatus = entity.getPostState();

    // For post state 0, the changed columns of each collection are kept so the pass after the loop
    // can hand them to createNewRowInQC.
    if (rowStatus == Entity.STATUS_NEW)
    {
      int size = mQCs.size();
      if (size <= 0) 
      {
        // Capacity is at least 1 when the cache is empty.
        size = 1;
      }
      propChangeMap = new HashMap(size);
    }

    while (qcEnum.hasMoreElements())
    {
      QueryCollection qc = (QueryCollection)qcEnum.nextElement();
      int ncols = numAttrs;

      if (refEntities != null)
      {
        if (refEntities.size() > 0)
        {
          // Each collection gets its own copy because updateReferenceEntities consumes the list.
          // It returns the new count of entries in aNums, including attributes of newly referenced
          // entities.
          ncols = updateReferenceEntities(qc, entity, ncols, aNums, (ArrayList)refEntities.clone(), qc.getRows(entity));
        } 
      }

      int[] colsChanged = new int[ncols];
      System.arraycopy(aNums, 0, colsChanged, 0, ncols);
      
      boolean wasMoved = false;

      if (possViewLinkChange)
      {
        wasMoved = moveRows(qc, entity, colsChanged, sourceEvent);
      }

      // Rows moved between collections are not also reported as updated.
      if (!wasMoved) 
      {
        if ((mEventPropagation & EVENT_PROPAGATION_UPDATE) != 0)
        {
          notifyRowUpdated(qc, entity, colsChanged);
        }
      }

      if (propChangeMap != null)
      {
        propChangeMap.put(qc, colsChanged);
      }
    }
    // A second pass, after all collections have been updated, adds the entity as a new row to each
    // association-consistent collection.
    if (rowStatus == Entity.STATUS_NEW)
    {
      qcEnum = mQCs.elements();
      while (qcEnum.hasMoreElements())
      {
        QueryCollection qc = (QueryCollection)qcEnum.nextElement();
        if (qc.isAssociationConsistent())
        {
          createNewRowInQC(qc, entity, (int[])propChangeMap.get(qc), sourceEvent);
        }
      }
    }
  }

    
  public void sourceChanged(EntityEvent evt)
  {
    // Entity events between beforeRollback and afterRollback are ignored; afterRollback clears all
    // caches anyway.
    if( mPrepareRollback)
    {
      return;
    }
    EntityImpl eo = evt.getEntity();
    int eventType = evt.getEventType();
    byte rowStatus = eo.getPostState();
    switch (eventType)
    {
      case EntityEvent.EVENT_ATTRIBUTE_CHANGE : // entity attributes changed
        if ((rowStatus == Entity.STATUS_MODIFIED) || 
            (rowStatus == Entity.STATUS_UNMODIFIED) || 
            (rowStatus == Entity.STATUS_NEW))
        { 
          int[] changedAttrs = evt.getChangedColumns();
          int numAttrs = getAttributeCount();
          // aNums is sized to the attribute count and collects the view attribute indexes of
          // changed columns. pos counts the filled entries.
          int[] aNums = new int[numAttrs];      
          ArrayList refEntities = null;
          int pos = 0;
          Object[] oldVals = null;
          oldVals = evt.getOldValues();

          boolean possViewLinkChange = false;
          boolean needRefEOs = false;
          
          // Reference entities only matter when more than one entity usage is joined into the
          // view.
          int numEO = mViewDef.mEOInfoRefs.size();
          if (numEO > 1)
          {
            needRefEOs = true;  // only really need this when one of join vals changes
          }
          
          for (int a=0 ; a < changedAttrs.length; a++)
          {
            AttributeDefImpl adi = eo.mEbi.getAttributeDefImpl(changedAttrs[a]);
            // One entity attribute can back several view attributes, and each of them is recorded.
            int[] vais = mViewDef.viewAttrsForEntityAttr(adi);
            if (vais != null)
            {
              for (int x=0; x < vais.length; x++)
              {
                int a2 = vais[x];
                ViewAttributeDefImpl vadi = mAttrDefs[a2];
                if (mDstAttributes != null && isForeignKey(vadi))
                {
                  boolean thisOneMoved = false;
                  Object val1 = eo.getAttribute(adi.mIndex);
                  // oldVals runs parallel to changedAttrs, so index a picks this attribute's old
                  // value.
                  Object val2 = oldVals[a];
                
                  // Null-aware comparison: a change counts when exactly one side is null or the
                  // two non-null values differ.
                  if ((val1 != null) && (val2 != null))
                  {
                    if (!val1.equals(val2))
                    {
                      thisOneMoved = true;
                    }
                  }
                  else if (val1 != null || val2 != null)
                  {
                    thisOneMoved = true;
                  }
                  if (thisOneMoved)
                  {
                    possViewLinkChange = true; 
                  }
                }
                if(needRefEOs)
                {
                  if (refEntities == null)
                  {
                    refEntities = new ArrayList(4);
                  }
                
                  associatedReferenceEntities(vadi, refEntities);
                }
                aNums[pos] = a2;
                pos++;
              }
            }
          }

          // afterRowUpdate is entered only when something will use it: update propagation,
          // reference entities to refresh, a possible view link move, or post state 0.
          if (((mEventPropagation & EVENT_PROPAGATION_UPDATE) != 0) ||
              ((refEntities != null) && refEntities.size() > 0) ||
              possViewLinkChange ||
              (rowStatus == Entity.STATUS_NEW))
                                 
          {
            afterRowUpdate(eo, refEntities, pos, aNums,
                                   evt, possViewLinkChange);
          }
        }
        break;

      case EntityEvent.EVENT_STATE_CHANGE : // acted on only when the entity was removed
        if ((rowStatus == Entity.STATUS_DELETED) ||
            (rowStatus == Entity.STATUS_DEAD))
        {
          Enumeration qcEnum = mQCs.elements();
          while (qcEnum.hasMoreElements())
          {
            QueryCollection qc = (QueryCollection)qcEnum.nextElement();
            qc.afterRemove(eo);
          }
          afterEntityRemove(eo);
        }
        break;
      case EntityEvent.EVENT_REMOVE : // before entity removal
        beforeEntityRemove(eo);
        break;
      case EntityEvent.EVENT_PK_CHANGE : // primary key changed
        // Only with persistent collections is the new primary key pushed into the storage of each
        // view row built on the entity.
        if (mUsePersColl)
        {
          // We are changing the primary key of an Entity Object, carry that to VRI.
          Enumeration qcEnum = mQCs.elements();
          Key newKey = evt.getNewKey();
          while (qcEnum.hasMoreElements())
          {

            QueryCollection qc = (QueryCollection)qcEnum.nextElement();
            Row[] rows = qc.getRows(eo);
            if (rows != null)
            {
              for (int i=0; i < rows.length; i++)
              {
                ViewRowImpl vr = (ViewRowImpl)rows[i];
                vr.getRowStorage().setChangedPK(eo, newKey);
              }
            }
          }
        }
    }
  }


  // Refreshes the row sets after commit if the application module requeries on commit
  public void afterCommit(TransactionEvent transEvent)
  {
    ApplicationModuleImpl appModule = (ApplicationModuleImpl)getParent();
    if(Diagnostic.isOn())
      Diagnostic.println(mObjName +" notify COMMIT ... ");

    // Row sets are refreshed only when the application module definition asks to requery on
    // commit. The saved iterator state is dropped either way.
    if(((ApplicationModuleDefImpl)appModule.getDef()).isRequeryOnCommit())
    {
      refreshTransaction();
    }
    // Invalidate iterator state on commit
    mIteratorState = null;
  }


  /**
   * Closes all cached query collections of this view object and refreshes
   * its rowsets.
   */
  public void clearCache()
  {
    if (Diagnostic.isOn())
      Diagnostic.println("Clearing VO cache for " + mObjName);

    // Closes all collections and forgets the dirty ones, then makes every row set refresh.
    clearQueryCollectionCache();
    mDirtyQCs.clear();

    refreshTransaction();
  }



  public void afterRollback(TransactionEvent transEvent)
  {
    if(Diagnostic.isOn())
      Diagnostic.println(mObjName +" notify ROLLBACK ... ");
    // Ends the window opened in beforeRollback before the caches are cleared.
    mPrepareRollback = false;
    clearCache();
  }

  public void afterRemove(TransactionEvent evt)
  {}

  public void beforeCommit(TransactionEvent evt)
  {}

  public void beforeRollback(TransactionEvent evt)
  {
    mPrepareRollback = true;
  }


  public boolean isTransientTransactionListener()
  {
    return false;
  }

  public void postChanges(TransactionEvent evt)
  {}


  void afterPost(TransactionEvent transEvent)
  {
    // After posting, the cached row counts no longer reflect the database,
    // so reset them and drop unused query collections.
    Enumeration qcEnum = mQCs.elements();
    while (qcEnum.hasMoreElements())
    {
      QueryCollection qc1 = (QueryCollection)qcEnum.nextElement();

      // Collections still used by a row set, and dirty ones, stay cached; the dirty map is emptied
      // after the loop.
      qc1.resetRowCount();
      clearQueryCollectionCache(qc1, false);
    }

    mDirtyQCs.clear();
  }

  // Resets the iterators of all rowsets that use the given QC.
  void resetIterators(QueryCollection qc1)
  {
    for (int i = 0; i < mRowSets.size(); i++)
    {
      ViewRowSetImpl vrsi = ((ViewRowSetImpl)mRowSets.elementAt(i));
      if(vrsi != null)
      {
        QueryCollection qc2 = vrsi.getQueryCollection();
        if (qc1 == qc2)
        {
          vrsi.resetIterators();
        }
      }
    }
  }

  public boolean isPostedToDB()
  {
    return false;
  }

  public void setPostedToDB(boolean posted)
  {}

  public int getTransPostHandle()
  {
    return -1;
  }

  public void setTransPostHandle(int posted)
  {}

  void beforePost(TransactionEvent trEvt)
  {}
  
  public boolean isTransientTransactionPostListener()
  {
    return false;
  }

  private void refreshTransaction()
  {
    for (int i = 0; i < mRowSets.size(); i++)
    {
      ViewRowSetImpl vrsi = ((ViewRowSetImpl)mRowSets.elementAt(i));
      if(vrsi != null)
      {
        vrsi.refreshTransaction();
      }
    }

    // All row sets refresh before any of them is notified.
    for (int i = 0; i < mRowSets.size(); i++)
    {
      ViewRowSetImpl vrsi = ((ViewRowSetImpl)mRowSets.elementAt(i));
      if(vrsi != null)
      {
        vrsi.notifyRefresh(true, false);
      }
    }
    
    // Invalidate iterator state on refresh
    mIteratorState = null;
  }

  /**
   * Controls whether or not entity events will change the state of 
   * QCs associated with this VO.
   */
  public void setListenToEntityEvents(boolean listenToEntities)
  {
    if (mListenToEntityEvents == listenToEntities) 
      return;

    mListenToEntityEvents = listenToEntities;

    if (mListenToEntityEvents)
    {
      // Turning listening on adds entity listeners here only while row sets exist; otherwise
      // addRowSet adds them for the first row set.
      if (mRowSets.size() > 0) 
      {
        addEntityListeners();
      }
    }
    else
    {
      removeEntityListeners();
    }
  }

  void addEntityListeners()
  {
    if (!mListenToEntityEvents)
      return;

    DBTransaction dbTransactionImpl = getDBTransaction();
    if ((dbTransactionImpl != null) && !(dbTransactionImpl instanceof NullDBTransactionImpl))
    {   
      EntityDefImpl[] eds = getEntityDefs();

      if (eds == null) 
        return;

      for (int i = 0; i < eds.length; i++)
      {
        EntityCache cache = ((DBTransactionImpl)dbTransactionImpl).findEntityCache(eds[i]);
        cache.addEntityListener(this);
      }      
    }
  }

  void removeEntityListeners()
  {
    DBTransaction dbTransactionImpl = getDBTransaction();

    if ((dbTransactionImpl != null) && !(dbTransactionImpl instanceof NullDBTransactionImpl))
    {
      EntityDefImpl[] eds = getEntityDefs();

      if (eds == null) 
        return;

      for (int i = 0; i < eds.length; i++)
      {
        EntityCache cache = ((DBTransactionImpl)dbTransactionImpl).findEntityCache(eds[i]);

        if (cache != null)
        {
          cache.removeEntityListener(this);
        }
      }
    }    
  }

  void propagateEvent(int event)
  {
    // Bits only accumulate: EVENT_PROPAGATION_UPDATE is 1 and EVENT_PROPAGATION_REMOVE is 2.
    mEventPropagation = mEventPropagation | event;
  }

  boolean refreshEventPropagation()
  {
    for (int i = 0; i < mRowSets.size(); i++)
    {
      ViewRowSetImpl vrsi = ((ViewRowSetImpl)mRowSets.elementAt(i));
      // Stops at the first row set that reports true.
      if((vrsi != null) && vrsi.refreshEventPropagation())
      {
        return true;
      }
    }
    
    return false;
  }
  void associatedReferenceEntities(ViewAttributeDefImpl vadi, ArrayList refAssocEntities)
  {
    ArrayList assocRefs = vadi.getEntityAssociationReferences();
    if (assocRefs != null && assocRefs.size() > 0)
    {
      if (Diagnostic.isOn())
      {
        Diagnostic.println("Join key '"+vadi.mName+"' value changed");
      }

      for (int i=0; i < assocRefs.size(); i++)
      {
        EntityAssociationReference ref = (EntityAssociationReference)assocRefs.get(i);
        // Only links whose other end is a reference usage are queued, each one once.
        if (ref.getOtherEntityReference().isReference() && 
            !refAssocEntities.contains(ref))
        { 
          refAssocEntities.add(ref);
        }
      }
    }
  }

  int updateReferenceEntities(QueryCollection qc, EntityImpl writeEO, int ncols, int[] aNums, ArrayList refAssocEntities, Row[] rows)
  {
    // Returns ncols plus the number of view attribute indexes appended to aNums. Example: ncols 2
    // and a newly referenced entity that differs in 3 attributes give 5.
    int pos = ncols;
    
    // Nothing is done without rows. The first row stands for all rows of the entity when the
    // current references are read.
    if (rows != null && rows[0] instanceof ViewRowImpl) 
    {
      ViewRowImpl vr = (ViewRowImpl)rows[0];
      // The list works as a queue. The head is removed when it has been handled, and
      // associatedReferenceEntities may append links reached through changed join attributes.
      while (refAssocEntities.size() > 0)
      {
        EntityImpl referenceEO = null;
        EntityAssociationReference ref = (EntityAssociationReference)refAssocEntities.get(0);
        Key key_found            = getForeignKeys((EntityImpl)vr.getEntity(ref.getEntityReference()), ref);      
        // There is no usable foreign key yet, so this link is dropped.
        if (key_found == null)
        {
          refAssocEntities.remove(0);
          continue;
        }
        
        EntityReference end = ref.getOtherEntityReference();
        
        int eoIndex = mViewDef.getEntityIndex(end);
        EntityImpl eo = vr.getEntity(eoIndex);

        // When the other end is keyed by its primary key, the entity is looked up by key.
        // Otherwise it is read through the association accessor, taking the first row when the
        // accessor returns an iterator.
        if (ref.getEntityAssociation().findEndByName(ref.getOtherEndName()).isPrimaryKeys())
        {
          if (!key_found.isNull())
          {
            referenceEO = end.getEntityDef().findByPrimaryKey(getDBTransactionImpl(), key_found);
          }
        }
        else
        {
          Object value = null;
          Row eo1 = vr.getEntity(ref.getEntityReference());
          value = ref.getAccessor().get(eo1);

          if (value instanceof EntityImpl)
          {
            referenceEO = (EntityImpl)value;
          }
          else if (value instanceof RowIterator)
          {
            referenceEO = (EntityImpl)((RowIterator)value).first();
          }
        }
        
        if (referenceEO == null)
        {
          // for a new row, initialize the referenced entity of the row from the foreign key
          if ((writeEO != null) && (writeEO.getPostState() == Entity.STATUS_NEW)
              && (end.isInsertParticipant()) && !key_found.isNull())
          { 
            // The row's own entity for that end is filled from the key and added to the entity
            // cache. Its changed attributes are then reported through aNums.
            referenceEO =  (EntityImpl)vr.getEntity(end);
            initReferenceEntity(referenceEO, key_found, ref);
            referenceEO.getEntityCache().add(referenceEO);
            
            ViewAttributeDefImpl[] vadis = end.getViewAttributeDefImpls();
            for (int i=0; i < vadis.length; i++) 
            {
              if (referenceEO.isAttributeChanged(vadis[i].getAttributeDefImpl().getIndex()))
              {
                aNums[pos++] = vadis[i].getIndex();
              }
            }
          }
          else 
          {
            if (Diagnostic.isOn()) 
            {
              Diagnostic.println("Referenced row not found in VO: "+getName()+
                                 ", EO base: "+end.getName()+", key: "+key_found);
            }
          } 
        } 
        else if (referenceEO.getPostState() == Entity.STATUS_DELETED)
        {
          // A referenced entity in post state 3 or 4 raises DeadEntityAccessException.
          throw new DeadEntityAccessException(referenceEO.getEntityDef().getName(), 
                                              referenceEO.getPrimaryKey());
        }
        else if (referenceEO.getPostState() == Entity.STATUS_DEAD)
        {
          throw new DeadEntityAccessException(referenceEO.getEntityDef().getName(), 
                                              referenceEO.getPrimaryKey());
        }
        
        // With a collection, every row of the entity is updated; without one, only the first row
        // is.
        if (qc != null)
        {
          for (int i=0; i < rows.length; i++)
          {
            qc.updateReference((ViewRowImpl)rows[i], referenceEO, eoIndex);
          }
        } 
        else 
        {
          vr.updateReference(referenceEO, eoIndex);
        }
        refAssocEntities.remove(0);

        // nothing more to do if the referenced entity is unchanged
        if (eo == referenceEO)
        {
          continue;
        }
        else
        {
          ViewAttributeDefImpl[] vadis = end.getViewAttributeDefImpls();
          for (int i=0; i < vadis.length; i++)
          {
            ViewAttributeDefImpl vadi = vadis[i];
            AttributeDefImpl aDefImpl = vadi.getAttributeDefImpl();
                      
            // skip attributes with equal values in the old and new referenced entity
            if (eo != null && referenceEO != null)
            {
              int attrIndex = aDefImpl.mIndex;
              Object oldVal = eo.getAttribute(attrIndex);
              Object newVal = referenceEO.getAttribute(attrIndex);
              // Two nulls count as equal.
              if ((oldVal != null && newVal != null) ? newVal.equals(oldVal)
                                                     : (oldVal == null && newVal == null))
              {
                continue;
              }
            }

            aNums[pos] = vadi.mIndex;
            pos++;

            // The changed attribute may itself be a join key, which queues further links.
            associatedReferenceEntities(vadi, refAssocEntities);
          }
        }
      }
    }
    
    return pos;
  }

  Key getForeignKeys(EntityImpl vr, EntityAssociationReference ref)
  {
    // Builds the key from the attributes of this reference's end of the association, in their
    // order.
    AttributeDefImpl[] ds = ref.getEntityAssociation().getAttributeDefImplsByEndName(ref.getEndName());
    
    if (ds != null)
    {
      Object[] newKeys = new Object[ds.length];

      for (int i=0; i < ds.length; i++)
      {
        newKeys[i] = vr.getAttributeInternal(ds[i].getIndex());
        // A null value that was never changed means the foreign key is not set yet, so null is
        // returned. A null that was explicitly set stays in the key.
        if (newKeys[i] == null && !vr.isAttributeChanged(ds[i].getIndex()))
        {
          return null;
        }
      }
      return new Key(newKeys);
    }
    return null;
  }
    
   private boolean createRowWithEntity(int index, EntityImpl eo, QueryCollection qc)
   {
    boolean retVal = false;
 
    // Only entities in the row list are added, and only if the collection has no row for them yet.
    // A negative usage index adds nothing.
    if (!eo.isInRowList())
    {
      return retVal;
    }
    
    if (index >= 0)
    {  
      Row[] rows = qc.getRows(eo);
      if ((rows == null) || (rows.length == 0))
      {
        ViewRowImpl vri = (ViewRowImpl)qc.getRowSetImpl().createRowWithEntities(new int [] {index}, 
                                                                                new EntityImpl[] {eo}, 
                                                                                qc.getRowInitValues());
        qc.add(-1, vri);
        retVal = true;
      } 
    }
    
    return retVal;
  }

  private int bldKeysForMovingRows(QueryCollection qc, 
                                   EntityImpl eo, 
                                   int[] aindxs, 
                                   EntityEvent evt, 
                                   Object[] qcFilterValues,
                                   Object[] oldFilterValues)
  {
    int entityLocal = -1;
    RowFilter qcRf     = qc.getRowFilter();
    int[] fkeynums  = getFKeyMap(); 
    Object[] params = qcRf.getParamValues();

    // Starts from the collection's own filter values and overwrites those that come from foreign
    // key attributes. Example: filter {10} with the foreign key now 20 and previously 10 gives
    // qcFilterValues {20} and oldFilterValues {10}.
    System.arraycopy(params, 0, qcFilterValues, 0 , params.length);
    if (oldFilterValues != null)
    {
      System.arraycopy(params, 0, oldFilterValues, 0 , params.length);
    }

    Object[] oldVals   = evt.getOldValues();
    
    int[] changedCols  = evt.getChangedColumns();

    MapInfo[] minfos   = getMapInfo();   

    for (int i = 0; i < fkeynums.length; i++)
    {
      int vattrIndex = fkeynums[i];
      if (vattrIndex >= 0)
      {
        // Maps the view attribute to the entity attribute index, which is what the event's changed
        // columns are compared with.
        int targetIdx = getMapInfo()[vattrIndex].getIndex();
        qcFilterValues[i] = eo.getAttribute(targetIdx);

        if (oldFilterValues != null)
        {
          oldFilterValues[i] = qcFilterValues[i];
          for (int k=0; k < changedCols.length; k++)
          {
            if (changedCols[k] == targetIdx)
            {
              oldFilterValues[i] = oldVals[k];
              break;
            }
          }
        }
        
        // The first foreign key attribute whose source usage has the event entity's definition
        // supplies the returned usage index; -1 if there is none.
        if (entityLocal < 0)
        {   
          int edix = minfos[vattrIndex].getSourceIndex();
          if (edix >= 0)
          {
            EntityDefImpl edi = getEntityDef(edix);
            if (edi == eo.getEntityDef())
            { 
              entityLocal = edix;
            }
          }
        }
      }
    }
    return entityLocal;
  }
  
  private void createNewRowInQC(QueryCollection qc, EntityImpl eo, int[] modAttrs, EntityEvent evt)
  {
    RowFilter qcRf = qc.getRowFilter();

    // With a filter, the entity is added only if its values qualify for this collection. Without
    // one, it goes in under the first entity usage of its definition.
    if (qcRf != null && getFKeyMap() != null)
    {
      Object[] qcFilterValues = new Object[qcRf.getParamLength()];

      int entityIndex = bldKeysForMovingRows(qc, eo, modAttrs, evt, qcFilterValues, null);

      if (qcRf.paramQualifies(qcFilterValues))
      {
        createRowWithEntity(entityIndex, eo, qc);
      }
      return;
    } 
    int numEROs = getEntityDefCount();
      
    for (int i=0; i < numEROs; i++)
    {
      if (getEntityDef(i) == eo.getEntityDef())
      {
        createRowWithEntity(i, eo, qc);
        return;
      }
    }
  }
  
  /**
   * Returns true whenever the collection has a row filter and this view object has foreign key
   * attributes, even if no row moved, so afterRowUpdate sends no update notification as well.
   * Returns false otherwise.
   */
  private boolean moveRows(QueryCollection qc, EntityImpl eo, int[] modAttrs, EntityEvent evt)
  {
    RowFilter qcRf = qc.getRowFilter();

    if (qcRf != null && getFKeyMap() != null)
    {
      int numParams = qcRf.getParamLength();
      Object[] qcFilterValues  = new Object[numParams];
      Object[] oldFilterValues = new Object[numParams];

      bldKeysForMovingRows(qc, eo, modAttrs, evt, qcFilterValues, oldFilterValues);

      // The old values selected this collection. Its rows leave it and go to each cached
      // collection the new values select; one is built when none exists.
      if (qcRf.paramQualifies(oldFilterValues))
      {
        if (Diagnostic.isOn()) 
        {
          Diagnostic.println(mObjName+": Move rows from this QC");
        }
        RowFilter[] qcFilters = getQualifyingRowFilters(qcFilterValues);
 
        if (qcFilters == null)
        {
          qcFilters = buildQualifyingRowFilters(qcFilterValues);
        }

        Row[] rows = qc.getRows(eo);

        if (rows != null)
        {
          qc.afterRemove(eo);

          for (int i = 0; i < rows.length; i++)
          {
            if (qcFilters != null)
            {
              for (int k = 0; k < qcFilters.length; k++)
              {
                QueryCollection moveToColl = getCachedQueryCollection(qcFilters[k]);
                if (moveToColl == null)
                {
                  continue;
                }
                moveToColl.add(-1, rows[i]);
              }
            }
          }
        }
        return true;
      
      } 
      else if (qcRf.paramQualifies(qcFilterValues))
      {
        // The new values select this collection, so the rows are pulled in from the collections
        // the old values selected.
        if (Diagnostic.isOn()) 
        {
          Diagnostic.println(mObjName+": Move rows into this QC");
        }
        RowFilter[] qcFilters = getQualifyingRowFilters(oldFilterValues);

        if (qcFilters != null)
        { 
          for (int k = 0; k < qcFilters.length; k++)
          {
            QueryCollection moveFromColl = getCachedQueryCollection(qcFilters[k]);
            
            if (moveFromColl == null)
            { 
              continue;
            }

            Row[] rows = moveFromColl.getRows(eo);

            if (rows != null)
            {
              moveFromColl.afterRemove(eo);

              for (int i = 0; i < rows.length; i++)
              {
                qc.add(-1, rows[i]);
              }
            }         
          }
          return true;
        }
      } 
      return true;
    }

    return false;
  }
  
  void moveRow(ViewRowImpl vr, Object[] newParamValues)
  {
    RowFilter[] qcFilters = getQualifyingRowFilters(newParamValues);
    
    boolean move    = true;
    boolean justNew = false;
    
    if (qcFilters == null)
    {
      qcFilters = buildQualifyingRowFilters(newParamValues);
      justNew = true;
    }      
    
    if (qcFilters != null)
    {
      for (int k = 0; k < qcFilters.length; k++)
      {
        QueryCollection qc2 = getCachedQueryCollection(qcFilters[k]);
        if (qc2 == null)
        {
          continue;
        }
        move = true; 
        // A collection that was just built needs no duplicate check.
        if (!justNew)
        {
          if (qc2.findByKey(vr.getKey(), 1).size() > 0)
          {
            move = false;  // the row is already in the collection
          }
        }
        if (move)
        {
          qc2.add(-1, vr);
        }
      }
    }
  }

  
  private void initReferenceEntity(EntityImpl eo, Key fkeys, EntityAssociationReference ref)
  {
    AttributeDefImpl[] defImpls = ref.getAccessor().getOtherAttributeDefImpls();
    // populate as changed so that isAttributeChanged returns true for these values
    Object[] fkValues = fkeys.getKeyValues();
    for (int i=defImpls.length - 1; i >= 0; i--)
    {
      eo.populateAttributeAsChanged(defImpls[i].getIndex(), fkValues[i]);
    }
  }
 
  void createViewLinkAccessor(String accessorName, String linkVODefName, 
                              ViewLink linkInstance, 
                              ViewObject sourceVO, ViewObject dstVO)
  {
    initViewAttributeDefImpls();
    if (mAttrDefs == null)
      return;

    ViewLinkImpl linkInst = (ViewLinkImpl)linkInstance;
    ViewLinkDefImpl linkDef = linkInst.getViewLinkDef();
    ViewAttributeDefImpl newAvadi;

    AssociationDefImpl accDef = new AssociationDefImpl(accessorName, null, RowIterator.class);

     accDef.setAssociation(linkDef);
    // The end names hold the view object names on opposite ends of the link
    accDef.setEndName(((ViewObjectImpl)sourceVO).getViewDef().getName());
    accDef.setOtherEndName(((ViewObjectImpl)dstVO).getViewDef().getName());
    accDef.setAssociationVOName(linkVODefName);

    // 1st construct a partial AttributeDefImpl...
    newAvadi = new ViewAttributeDefImpl(accessorName, null, accDef, sourceVO.getAttributeCount(),
                                    accDef.getAttributeKind(), false, null, null, null, null, this);

    linkInst.setSourceAccessor(newAvadi);
    addAttrDef(newAvadi);

    // The accessor counts as a dynamic attribute, as in addDynamicAttribute.
    if (mDynAttrOffset == -1)
      mDynAttrOffset = mAttrDefs.length - 1;
    mDynAttrCount++;
  }
  
  public AttributeDef findViewLinkAccessor(ViewLink link)
  {
    initViewAttributeDefImpls();
    if (mAttrDefs == null)
      return null;
    
    ViewLinkImpl linkInst = (ViewLinkImpl)link;
    ViewLinkDefImpl linkDef = linkInst.getViewLinkDef();

    if(linkDef == null)
    {
      Diagnostic.ASSERT( false, "View link definition is null for view link: "+linkInst.getName());
    }

    for (int i = 0; i < mAttrDefs.length; i++)
    {
      ViewAttributeDefImpl avadi = mAttrDefs[i];
      if(avadi.findViewLinkDefImpl() == linkDef)
      {
        // Matches the accessor only for links where this view object is the source or the
        // destination.
        if(linkInst.getSource() == this || linkInst.getDestination() == this)
          return avadi;
      }
    }
    return null;
  }

  boolean hasQuery()
  {
    // False only when neither the definition nor this instance has a query.
    if (!mViewDef.hasQuery() && 
       ((mUserDefinedQuery == null) || (mUserDefinedQuery.length() == 0)))
      return false;

    return true;
  }

  public ViewRowSetImpl getByKeyFinderRS()
  {
    return mByKeyFinderRS;
  }
  /** 
   * Retrieves rows matching the given key through an internal finder view object.
   * The where clause, view criteria and association clause of this view object are
   * applied, and the non-null key values are bound as named or positional parameters
   * depending on the binding style.
   * @param vrs the row set whose parameters are used
   * @param rowKey the row key to find
   * @param maxRows the maximum number of rows to find
   */
  Row[] retrieveByKey(ViewRowSetImpl vrs, Key rowKey, int maxRows)
  {
    ViewDefImpl vd = getViewDef();
    ViewObject finderVO;

    // The finder view object is created once per view object on the same definition, so the
    // definition's own query and where clause come with it. It is marked internal and excluded
    // from passivation.
    if (mByKeyFinderRS == null)
    {
      String voInstName = JboNameUtil.getInstNameFromDefName(getViewDef().getName())+"_findByKey";
      finderVO = (ViewObjectImpl)((ApplicationModuleImpl)getApplicationModule()).createViewObject(voInstName, getViewDef());

      ((ViewObjectImpl)finderVO).setInternal(true);
      // the internal finder view object is not passivated
      ((ViewObjectImpl)finderVO).bPassivate = false;
    }
    else
    {
      finderVO = mByKeyFinderRS.getViewObject();
    }

    EntityReference[] erefs = getViewDef().getEntityReferences();

    // The finder gets this instance's where clause, view criteria clause and association clause,
    // joined with AND, followed by one condition per key value.
    String whereClause = getWhereClause();
    StringBuffer sqlBuffer = new StringBuffer(100);
    boolean whereIndeed = false;
    int bindingStyle = getBindingStyle();

    vrs.setExecuteMaster(true);
    // The row set's parameters take the first bind positions in the finder; key values are bound
    // after them.
    Object[] setOfWhereClauseParams = vrs.getParameters(false);

    if (whereClause != null && whereClause.length() > 0)
    {
      sqlBuffer.append(whereClause);
      whereIndeed = true;
    }
    // Add the viewcriteria
    {
      String criteriaClause = getViewCriteriaClause();
      if ((criteriaClause != null) && (criteriaClause.length() > 0))
      {
        sqlBuffer.append(whereIndeed ? " AND " : "").append(criteriaClause);
        whereIndeed = true;
      }
    }
    // Add the associationClause
    {
      String assocClause = getAssociationClause(vrs.getWhereClauseParams().length);
      if ((assocClause != null) && (assocClause.length() > 0))
      {
        sqlBuffer.append(whereIndeed ? " AND " : "").append(assocClause);
        whereIndeed = true;
      }
    }

    Object[] keyValues = rowKey.getKeyValues();
    AttributeDefImpl[] keyDefs = (AttributeDefImpl[])getKeyAttributeDefs();
    ArrayList keyArray = new ArrayList(keyValues.length);
    int uniqueParamIdx = 0;
    uniqueParamIdx += (setOfWhereClauseParams != null ? setOfWhereClauseParams.length : 0);
    // Only non-null key values add a condition. A NullValue becomes IS NULL and binds nothing, and
    // any other value gets a placeholder and is bound in order. Example: 2 row set parameters,
    // binding style 1 and key values {10, null, 20} append AND "C1" = :3 AND "C3" = :4 with binds
    // {p0, p1, 10, 20}.
    for (int i=0; i < keyValues.length; i++)
    {
      if (keyValues[i] != null)
      {
        String cName = ((ViewAttributeDefImpl)keyDefs[i]).getColumnNameForQuery();

        // Qualified column names (those containing a dot) are used unquoted, as are names equal to
        // the alias in full-SQL mode; all others are wrapped in double quotes.
        if ((cName.indexOf('.') > 0) ||
            (vd.isFullSql() && cName.equals(((ViewAttributeDefImpl)keyDefs[i]).getAliasName())))
        {
          sqlBuffer.append(whereIndeed ? " AND " : "").append(cName);
        }
        else
        {
          sqlBuffer.append(whereIndeed ? " AND " : "").append('"').append(cName).append('"');
        }
        whereIndeed = true;

        if (keyValues[i] instanceof NullValue)
        {
          sqlBuffer.append(" IS NULL");
        }
        else
        {
          // Binding style 1 uses numbered placeholders that continue after the row set parameters;
          // any other style uses positional "?".
          if (bindingStyle == 1)
          {
            sqlBuffer.append(" = ").append(":").append(++uniqueParamIdx);
          }
          else
          {
            sqlBuffer.append(" = ").append("?");
          }

          keyArray.add(keyValues[i]);
        }
      }
    }

    finderVO.setWhereClause(sqlBuffer.toString());

    // The first lookup uses the finder's default row set; every later lookup creates a new row set
    // on the finder.
    if (mByKeyFinderRS == null)
    {
      mByKeyFinderRS = ((ViewObjectImpl)finderVO).getDefaultRowSet();
    }
    else
    {
      mByKeyFinderRS = (ViewRowSetImpl)finderVO.createRowSet(null);
    }
    
    // Parameters left from an earlier lookup are cleared before the new set is copied in.
    mByKeyFinderRS.setWhereClauseParams(null);
    // Copy the parameters from this RS to the internal rowset used for finding the rows by key
    if ((setOfWhereClauseParams != null) || (keyArray.size() > 0))
    {
      int i = 0;
      // i ends at the number of row set parameters, so the key values land on the positions that
      // follow them.
      for (; ((setOfWhereClauseParams != null) && (i < setOfWhereClauseParams.length)); i++)
      {
        mByKeyFinderRS.setWhereClauseParam(i, setOfWhereClauseParams[i]);
      }
      for (int j = 0; j < keyArray.size(); j++)
      {
        mByKeyFinderRS.setWhereClauseParam(i + j, keyArray.get(j));
      }
    }

    // Make sure that the order by is the same as the original query
    finderVO.setOrderByClause(getOrderByClause());

    // The range size bounds how many rows land in the finder's range.
    mByKeyFinderRS.setRangeSize(maxRows);
    mByKeyFinderRS.executeQuery();
    mByKeyFinderRS.getAllRowsInRange();

    // With entity references, the fetched rows are filtered again by key through findByKey.
    if(erefs != null)
    {
      return mByKeyFinderRS.findByKey(rowKey, maxRows);
    }
    else
    {
      // Without entity references all rows in range are returned
      return mByKeyFinderRS.getAllRowsInRange();
    }     
  }


  static public ViewRowSetIteratorImpl getImplObject(Object rs)
  {
    ViewRowSetIteratorImpl v = null;
    if (rs instanceof ViewObjectImpl)
    {
      ViewObjectImpl vo = (ViewObjectImpl)rs;
      ViewRowSetImpl rowSet = vo.getDefaultRowSet();
      v = rowSet.getDefaultRowSetIterator();
    }
    else if (rs instanceof ViewRowSetImpl)
    {
      ViewRowSetImpl vrs = (ViewRowSetImpl)rs;
      v = vrs.getDefaultRowSetIterator();
    }
    else
    {
      // Anything else must already be a ViewRowSetIteratorImpl, or the cast throws.
      v = (ViewRowSetIteratorImpl)rs;
    }
    return v;
  }

  public final String createXMLDefinition(int uniqCtr)
  {
    StringWriter strWriter = new StringWriter();
    PrintWriter out = new PrintWriter(strWriter);

    // Each call creates a new row set to describe the rows.
    ViewRowSetImpl vrs = (ViewRowSetImpl)this.createRowSet(null);
    out.println("<!ELEMENT "+this.getXMLElementTag()+" ("+printXMLDefinition(vrs, new Hashtable(mAttrDefs.length+2), out, uniqCtr)+"+)>");

    strWriter.flush();
    return strWriter.toString();
  }

  public Node writeXML(long options, HashMap attrValues)
  {
    XMLDocument doc = new XMLDocument();
    HashMap vattributes = ViewRowImpl.validateVOAttrXMLRules(getViewDef().getFullName(),
                                                             attrValues);

    // If the default row set is not executed, write the rows of a new executed row set
    // that also holds the rows of the default row set's collection.
    ViewRowSetImpl rs = getDefaultRowSet();
    ViewRowSetImpl bindsrs = null;
    if (!rs.isExecuted())
    {
      bindsrs = createViewRowSet(null, false);
      QueryCollection qc = rs.mQC;
      ArrayList binds = new ArrayList(5);
      if (qc != null)
      {
        if (qc.getRowCount() > 0)
        {
          for (int i=0; i < qc.getRowCount(); i++)
          {
            binds.add(qc.get(i));
          }
        }
      }
      bindsrs.executeQuery();
      // Rows of the unexecuted collection are inserted after the query has run, so both sets of
      // rows are written.
      for (int j=0; j < binds.size(); j++)
      {
        bindsrs.insertRow((Row)binds.get(j));
      }
      bindsrs.setForwardOnly(true);
      rs = bindsrs;
    }

    Element voElement = doc.createElement(getXMLElementTag());
    doc.appendChild(voElement); // removed from the document again before returning the vo node.

    appendXMLElementNodes(rs, doc, voElement, -2, options, vattributes);

    Node voNode = doc.getDocumentElement();
    voNode.getParentNode().removeChild(voNode);

    // The temporary row set is closed after writing.
    if (bindsrs != null)
      bindsrs.close();
    return voNode;
  }

  public Node writeXML(long options, HashMap attrValues, XSLStylesheet stylesheet)
  {
    return JboXMLUtil.writeAndProcessXML(this, options, attrValues, stylesheet);
  }

  public final Node writeXML(int depthCount, long options)
  {
    XMLDocument doc = new XMLDocument();

    // If the default row set is not executed, write the rows of a new executed row set
    // that also holds the rows of the default row set's collection.
    ViewRowSetImpl rs = getDefaultRowSet();
    ViewRowSetImpl bindsrs = null;
    if (!rs.isExecuted())
    {
      bindsrs = createViewRowSet(null, false);
      QueryCollection qc = rs.mQC;
      ArrayList binds = new ArrayList(5);
      if (qc != null)
      {
        if (qc.getRowCount() > 0)
        {
          for (int i=0; i < qc.getRowCount(); i++)
          {
            binds.add(qc.get(i));
          }
        }
      }
      bindsrs.executeQuery();
      for (int j=0; j < binds.size(); j++)
      {
        bindsrs.insertRow((Row)binds.get(j));
      }
      bindsrs.setForwardOnly(true);
      rs = bindsrs;
    }
    Element voElement = doc.createElement(getXMLElementTag());
    doc.appendChild(voElement); // removed from the document again before returning the vo node.

    appendXMLElementNodes(rs, doc, voElement, depthCount, options);

    Node voNode = doc.getDocumentElement();
    voNode.getParentNode().removeChild(voNode);

    if (bindsrs != null)
      bindsrs.close();
    return voNode;
  }

  public Node writeXML(int depthCount, long options, XSLStylesheet stylesheet)
  {
    return JboXMLUtil.writeAndProcessXML(this, depthCount, options, stylesheet);
  }

  protected String printXMLDefinition(RowSetImpl vrs, Hashtable uniqCtr, PrintWriter out, int uniqueTagCtr)
  {
    // Gets the identifier to use in XML definition to this vo's elements.
    String vRsStr = vrs.printXMLDefinition(uniqCtr, out, uniqueTagCtr);
    return vRsStr;
  }


  protected void appendXMLElementNodes(RowSetImpl vrs, Document doc, Node parentNode, int depthCount, long options, HashMap vattributes)
  {
    vrs.getXMLElementNode(doc, parentNode, depthCount, options, vattributes);
  }

  protected void appendXMLElementNodes(RowSetImpl vrs, Document doc, Node parentNode, int depthCount, long options)
  {
    vrs.getXMLElementNode(doc, parentNode, depthCount, options, null);
  }
  
  public final void readXML(Element node, int depthCount, XSLStylesheet stylesheet)
  {
    JboXMLUtil.processAndReadXML(this, node, depthCount, stylesheet);
  }

  public final void readXML(Element node, int depthCount)
  {
    ViewRowSetImpl vrs = getDefaultRowSet();
    if (!vrs.isExecuted())
    {
      vrs.executeQuery();
    }
    updateRowSetFromXML(node, depthCount, vrs);
  }

  public String getXMLElementTag()
  {
    String tagOverride = (String)getProperty("XML_ELEMENT");
    if (tagOverride != null)
      return tagOverride;
    else
      return mViewDef.getXMLElementTag();
  }

  protected void updateRowSetFromXML(Element node, int depthCount, RowSetImpl vrs)
  {
    AttributeDefImpl[] rowKeyDefs = (AttributeDefImpl[])getKeyAttributeDefs();
    // A temporary row provides the default key values
    Row bogusRow = vrs.createRow();
    Object[] rowKeyValues = bogusRow.getKey().getKeyValues();
    // The temporary row is removed once its key values have been copied.
    bogusRow.remove();

    Element rowElement = (Element)JboXMLUtil.getFirstChildByType(node, Node.ELEMENT_NODE);
    AttributeDefImpl[] keyRefs = new AttributeDefImpl[rowKeyDefs.length];
    System.arraycopy(rowKeyDefs, 0, keyRefs, 0, keyRefs.length);
    ViewAttributeDefImpl[] vadis = getViewAttributeDefImpls();
    Object[] newRowKeyValues = new Object[rowKeyValues.length];
    ArrayList xmlerrors = new ArrayList(1);
    while (rowElement != null)
    {
      boolean hasBeforeState = false;
      // Key attributes missing from the element keep the default values.
      System.arraycopy(rowKeyValues, 0, newRowKeyValues, 0, rowKeyValues.length);
        for (int i=0; i < keyRefs.length; i++)
        {
          // An "-Old" element holds the key before changes and takes precedence; its presence
          // marks the row as having a before state.
          NodeList nodeListElem = ((XMLElement)rowElement).getChildrenByTagName(keyRefs[i].getXMLElementTag()+"-Old");
          if (nodeListElem.getLength() == 0)
          {
            nodeListElem = ((XMLElement)rowElement).getChildrenByTagName(keyRefs[i].getXMLElementTag());
          }
          else
          {
            hasBeforeState = true;
          }

          if (nodeListElem.getLength() > 0)
          {
            Element attrElement = (Element)nodeListElem.item(0);
            newRowKeyValues[i] = keyRefs[i].getXMLContentValue(attrElement);
          }
        }

      Key vk = new Key(newRowKeyValues);
      // Up to 2 rows are fetched only to detect duplicates. More than one match is reported as
      // TooManyObjectsException for that row.
      Row[] vris = vrs.findByKey(vk, 2);
      if (vris != null && vris.length > 1)
      {
        // we do this to make sure we only find one row
        ArrayList xme = new ArrayList(1);
        xme.add(new TooManyObjectsException(vk));

        xmlerrors.add(new RowReadXMLException(vk, rowElement.getTagName(), xme));
      }
      else
      {
        ViewRowImpl vri = null;
        if (vris != null && vris.length > 0)
        {
          vri = (ViewRowImpl)vris[0];
        }
        // With no match, vri is null. Errors for each row are collected and all are thrown
        // together after the loop.
        Object mve = ViewRowImpl.updateRowFromXML(vrs, depthCount, rowElement, vadis, hasBeforeState, vri, true /*error continue*/);
        if (mve != null)
        {
          ((RowReadXMLException)mve).setRowKey(new Key(vk.getKeyValues()) /* a copy */ );
          xmlerrors.add(mve);
        }
      }
      rowElement = (Element)JboXMLUtil.getNextSiblingByType(rowElement, Node.ELEMENT_NODE);
    } // end while more row elements

    if (xmlerrors.size() > 0)
      throw(new ReadXMLException(node.getTagName(), xmlerrors));
  }

  // passivate the transient delta for this rowset to the XML element doc.
  protected void passivateState(ViewRowImpl pinRow, Document doc, Element docRowImplElem)
  {
    // Transient passivate
    if (getCalculatedAttributeCount() > 0)
    {
      // Only persistable transient attributes are written, and only when the definition has
      // calculated attributes.
      ViewAttributeDefImpl[] allDefs = mAttrDefs;
      int nCount = allDefs.length;
      ArrayList transientAttrDefs = new ArrayList(nCount);
      for (int i = 0; i < nCount; i++)
      {
        if (allDefs[i].isPersistableTransientAttribute())
        {
          transientAttrDefs.add(allDefs[i]);
        }
      }   
      nCount = transientAttrDefs.size();
      if (nCount > 0)
      {
        allDefs = new ViewAttributeDefImpl[nCount];
        passivateTransients(null, (AttributeDefImpl[])transientAttrDefs.toArray(allDefs), doc, docRowImplElem);
      }
    }
    if (getDefaultRowSet().mNewRowTracker != null)
    {
      passivateNewRowTracker(doc, docRowImplElem);
    }
  }  

  // persist the new rows and their ordered index to the
  // XML delta for this viewobject.
  protected void passivateNewRowTracker(Document doc, Element parentElem)
  {
    ArrayList newRows = getDefaultRowSet().mNewRowTracker;
    int numRows = ((newRows != null) ? newRows.size() : 0);
    
    for  (int i=0; i < numRows; i++)
    {
      NewRowTracker rt = (NewRowTracker)newRows.get(i);
      // Each tracked new row becomes <NR Idx="index"><Ke>key</Ke></NR>; activateNewRowTracker
      // reads the key from the text of the first child.
      XMLElement newRowElement = (XMLElement)doc.createElement(NEW_ROW_TRACKER);
      Element xmlKey = doc.createElement(DATA_ROWKEYTAG);
      xmlKey.appendChild(doc.createTextNode(rt.mRow.getKey().toStringFormat(false)));
      newRowElement.appendChild(xmlKey);
      newRowElement.setAttribute(NEW_ROW_INDEX, new Integer(rt.mIndex).toString());
      parentElem.appendChild(newRowElement);
    }
  }

  // persist the transient values of the given attributes for the given row,
  // or for all rows if no row is given, to the XML delta for this viewobject.
  protected void passivateTransients(ViewRowImpl pinRow, AttributeDefImpl[] attrDefsToSave, Document doc, Element parentElement)
  {
    RowSetIterator rsit = null;
    ViewRowImpl currRow = pinRow;
    if (pinRow == null)
    {
      rsit = createRowSetIterator(null);
      rsit.setRowValidation(false);
      currRow = (ViewRowImpl)(rsit.hasNext() ? rsit.next() : null);
    }
    if (currRow != null)
    {
      do
      {
        Element rowElement = null;
        Element uiHintRowData = null;
        // Each row is written as a Tr element with its key in a Ke element first, followed by the
        // attributes.
        rowElement = doc.createElement(TRANSIENT_DATA_ROWTAG);
        uiHintRowData = doc.createElement(DATA_ROWKEYTAG);
        uiHintRowData.appendChild(doc.createTextNode((currRow.getKey()).toStringFormat(false)));
        rowElement.appendChild(uiHintRowData);
        // put all the attributes in before appending the node to preserve order, with
        // key at the top
        for (int j=0; j < attrDefsToSave.length; j++)
        {
          Element attrElement = currRow.renderAttributeInXMLElement(doc, attrDefsToSave[j],false );
          if (attrElement != null)
          {
            rowElement.appendChild(attrElement);
          }
        }
        // dont append the rowElement unless it has attribute children besides the key
        if (!rowElement.getFirstChild().equals(rowElement.getLastChild()))
          parentElement.appendChild(rowElement);
        if ((rsit == null) || !rsit.hasNext())
        {
          break;
        }
        else
        {
          currRow = (ViewRowImpl)rsit.next();
        }
      }
      while (currRow != null);
    }
  }

  // Re-creates the passivated new rows from the entity cache and inserts them
  // at the indexes they had when they were passivated.
  protected void activateNewRowTracker(Element parentElem)
  {
    try
    {
      NodeList nodes = parentElem.getElementsByTagName(NEW_ROW_TRACKER);

      int numNewRowsToInsert = nodes.getLength();
      AttributeDef[] keyDefs = getKeyAttributeDefs();
      ViewRowSetImpl rsi = getDefaultRowSet();       
      // The query runs with association consistency off, and consistency is turned back on before
      // the saved new rows are added back.
      rsi.setAssociationConsistent(false);                     
      rsi.executeQuery();
      rsi.setAssociationConsistent(true);                  
      QueryCollection qcoll = rsi.getQueryCollection();
      for (int i = 0; i < numNewRowsToInsert; i++)
      {
        Element newRowElem = (Element)nodes.item(i);
        // The key text is taken from the first child of the NR element, as written by
        // passivateNewRowTracker.
        ViewRowImpl newRow = qcoll.createNewRowFromEntityCache(new Key(newRowElem.getFirstChild().getFirstChild().getNodeValue(),keyDefs));                                                        
        if (newRow != null)                                                                    
        {                                                                                      
          int insertIdx = new Integer(newRowElem.getAttribute(NEW_ROW_INDEX)).intValue();
          int loadedRows = qcoll.getFetchedRowCount();
          // An index past the fetched rows is cut to the fetched count, which is advanced while
          // hasMoreRow() is true. Example: index 10 with 6 rows fetched and no more rows gives 6.
          if (insertIdx > loadedRows)
          {         
            while ((loadedRows < insertIdx) && qcoll.hasMoreRow()) 
            {         
              loadedRows++;
            }         
            insertIdx = loadedRows;
          }
          qcoll.add(insertIdx, newRow, true);  
        }
      }
    }
    catch (Exception e)
    {
      // Any failure stops the rest of the activation quietly; it is reported only when diagnostics
      // are on.
      if (Diagnostic.isOn()) 
        Diagnostic.printStackTrace(e);
    }
  }
  
  // re-init the transient values of the given attributes for the rows
  // of the XML delta for this viewobject.
  protected void activateTransients(AttributeDefImpl[] attrDefsToApply, Element parentElement)
  {
    try
    {
      NodeList nodes = parentElement.getElementsByTagName(TRANSIENT_DATA_ROWTAG);
      int numRows = nodes.getLength();
      AttributeDef[] keyDefs = getKeyAttributeDefs();
      for (int i=0; i < numRows; i++) 
      {
        Node rowNode = nodes.item(i);
        Row vris[] = findByKey(new Key(rowNode.getFirstChild().getFirstChild().getNodeValue(), keyDefs), 1);
        // A row not found by key is created and filled, then inserted.
        ViewRowImpl vri = (ViewRowImpl)(((vris != null) && (vris.length >= 1)) ? vris[0] : createRow());
        if (vri != null)
        {
          for (int j=0; j < attrDefsToApply.length; j++) 
          {
            vri.readAttributeFromXMLElement(rowNode, attrDefsToApply[j]);
          }
        }
        if ((vris == null) || (vris.length < 1))
        {
          insertRow(vri);
        }
      }
    }      
    catch (Exception e)
    {
      if (Diagnostic.isOn()) 
        Diagnostic.printStackTrace(e);
    }
  }

  // transient restore - re-init the transient values for this rowset from the
  // transient delta for this viewobject
  protected void activateState(ViewRowImpl pinRow, Element parentElement)
  {
    if (mAttrDefs == null)
    {
      initViewAttributeDefImpls();  
    }
    // now do the transients only
    if (getCalculatedAttributeCount() > 0)
    {
      ViewAttributeDefImpl[] allDefs = mAttrDefs;
      int nCount = allDefs.length;
      ArrayList transientAttrDefs = new ArrayList(nCount);
      for (int i = 0; i < nCount; i++)
      {
        if (allDefs[i].isPersistableTransientAttribute())
        {
          transientAttrDefs.add(allDefs[i]);
        }
      }   
      nCount = transientAttrDefs.size();
      if (nCount > 0)
      {
        allDefs = new ViewAttributeDefImpl[nCount];
        activateTransients((AttributeDefImpl[])transientAttrDefs.toArray(allDefs), parentElement);
      }
    }
    return;
  }

  public void setQueryOptimizerHint(String optimizerHintStr)
  {
    mOptimizerHint = optimizerHintStr;
  }
  
  public String getQueryOptimizerHint()
  {
    return mOptimizerHint;
  }

  // only used for debugging
  public void dumpQCs()
  {
    System.out.println("!!! ViewObject "+getName());
    Enumeration qcEnum = mQCs.elements();
    while(qcEnum.hasMoreElements())
    {
      QueryCollection qc = (QueryCollection) qcEnum.nextElement();
      RowFilter rf = qc.getRowFilter();
      System.out.println("%%%%%%% qc.rowFilter "+rf);
    }
  }
  
  private WeakHashtable getRowHandleTable()
  {
    if (mRowHandleTable == null)
    {
      // The table only exists without persistent collections; otherwise null is returned.
      if (!mUsePersColl) 
      {
        mRowHandleTable = new WeakHashtable(10);
      }
    }
    return mRowHandleTable;
  }
  
  ViewAttributeDefImpl[] getViewAttrDefsFromNames(String[] atts)
  {
    ViewAttributeDefImpl[] aimpls = getViewAttributeDefImpls();
    ViewAttributeDefImpl[] res = null; 
    
    // null means all attributes. Otherwise names are matched in the order given, and unknown names
    // are skipped.
    if (atts == null) 
    {
      res = aimpls;
    }
    else 
    {
      ArrayList list = new ArrayList(atts.length);
      for (int i=0; i < atts.length; i++)
      {
        String attname = atts[i].intern();
        for (int j=0; j < aimpls.length; j++)
        {
          if (aimpls[j].getName().equals(attname))
          {
            list.add(aimpls[j]);
            break;
          }
        }
      }
      res = (ViewAttributeDefImpl[])list.toArray(new ViewAttributeDefImpl[list.size()]);
    }
    
    return res;
  }
  
  // When appmodule is activated, VO can mark if it needs iterator activation
  // Critical VO data like current row etc are stored here.
  void setIteratorActivationRequired(Key curRowKey, int startIdx, String masterViewName)
  {
    // Store the params in state holder
    mIteratorState = new IteratorStateHolder();
    mIteratorState.mCurrentRowKey = curRowKey;
    mIteratorState.mRangeStart = startIdx;
    mIteratorState.mMasterViewName = masterViewName;
  }
  
  // Activate iterator following application module activation:
  //    - activate the master first if required,
  //    - reset currency to the current row in default rsi
  void activateIteratorState(Element appModuleNode, boolean removeState)
  {
    if (mIteratorState == null)
      return;

    Key curKey = mIteratorState.mCurrentRowKey;
    int startIdx = mIteratorState.mRangeStart;
    String masterViewName = mIteratorState.mMasterViewName;
    
    // Activate the master first.
    if (masterViewName != null && masterViewName.length() > 0)
    {
      // The master restores its own currency first, without a state node and keeping its saved
      // state.
      ViewObjectImpl masterVO = (ViewObjectImpl)((ApplicationModuleImpl)getApplicationModule()).doFindViewObject(masterViewName);
      masterVO.activateIteratorState(null, false);
    }
    
    // If VOCache had new rows, then create them back from the cache.
    // This should be called before we reset currency 
    if (appModuleNode != null)
      activateNewRowTracker(appModuleNode);

    // Find the row to which the key points.
    ViewRowImpl curRowImpl = null;
    if (curKey != null)
    {
      curRowImpl = (ViewRowImpl)getRow(curKey);
      if (curRowImpl == null && Diagnostic.isOn())
      {
        Diagnostic.println("Activation Warning: Failed to reset currency to row with key:"+curKey);
      }
    }
    
    if (appModuleNode != null)
      activateState(curRowImpl, appModuleNode);
    
    // The range start is restored before currency, and the range is scrolled if the current row
    // falls outside it.
    if (mViewRowSet != null)
      mViewRowSet.setRangeStart(startIdx);
    
    if (curRowImpl != null)
    {
      if (mViewRowSet.getRangeIndexOf(curRowImpl) < 0)
        mViewRowSet.scrollRangeTo(curRowImpl, 0); // make sure that the current row is visible.
      
      setCurrentRow(curRowImpl);
    }
    
    if (removeState)
      mIteratorState = null;
  }

  class IteratorStateHolder
  {
    Key      mCurrentRowKey = null;
    /**
     * -1 until set by setIteratorActivationRequired.
     */
    int      mRangeStart = -1;
    String   mMasterViewName = null;
  }

  class NewRowTracker
  {
    /**
     * mIndex is the row's position in the collection at insert time, kept current by
     * NewRowTracker_removeAndAdjust.
     */
    int mIndex;
    Row mRow;

    NewRowTracker(int index, Row row)
    {
      mIndex = index;
      mRow = row;
    }
  }

  void NewRowTracker_removeAndAdjust(ViewRowSetImpl rs, Row vr, int idx)
  {
    ArrayList rows = rs.mNewRowTracker;
    // Walks backwards so removing an entry does not skip the next one. Entries at or after the
    // deleted index shift down by one. Example: tracked indexes {2, 5} and a deletion at 3 leave
    // {2, 4}.
    for (int k=rows.size() - 1; k >= 0; k--)
    {
      NewRowTracker tracker = (NewRowTracker)rows.get(k);

      if (tracker.mRow == vr) 
      {
        rows.remove(k);
        // An empty tracker is set to null so passivation writes no new-row entries.
        if (rows.size() == 0)
        {
          rs.mNewRowTracker = null;
        }
      }
      else if (idx <= tracker.mIndex)
      {
        tracker.mIndex--;
      }
    }
  }

}
