package oracle.jbo.client.remote;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.DeleteEvent;
import oracle.jbo.InsertEvent;
import oracle.jbo.InvalidObjAccessException;
import oracle.jbo.InvalidOperException;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.NavigationEvent;
import oracle.jbo.RangeRefreshEvent;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.RowSetListener;
import oracle.jbo.RowSetManagementListener;
import oracle.jbo.ScrollEvent;
import oracle.jbo.StructureDef;
import oracle.jbo.UpdateEvent;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.common.ObjectMarshaller;
import oracle.jbo.common.PropertiesHelper;
import oracle.jbo.common.RowSetIteratorHelper;
import oracle.jbo.common.StructureDefHelper;
import oracle.jbo.common.remote.rAttributeDescription;
import oracle.xml.parser.v2.XSLStylesheet;

/**
 * This is the view object usage implementation. 
 * This object is associated with the ApplicationModule as a data member
 *
 */
public class ViewUsageImpl 
  extends PropertiesHelper 
  implements ViewObject, RowSetListener
{
  /**
   * Owning application module and the route for every remote call; null after clearClientSide,
   * which several methods check before doing anything.
   */
  protected ApplicationModuleImpl     mAM        = null;
  protected String                    mName;
  protected String                    mDefName;
  protected String                    mDefFullName;
  protected String                    mFullName;
  /**
   * Remote id used as the key in calls to mAM; remove() sets it to -1 so clearClientSide does not
   * unregister it a second time.
   */
  protected int                       mId;
  /**
   * Built lazily by getDefaultRowSetImpl; set back to null when removeRowSet drops it or
   * clearClientSide runs, so the next delegated call builds a new one.
   */
  protected RowSet                    mDefaultRowSet;
  /**
   * Attribute structure cached by the first getStructDef call and dropped by clearClientSide.
   */
  protected StructureDefHelper        mStruct;
  /**
   * View links collected through addViewLink, kept free of duplicates and read by
   * getViewLinkNames.
   */
  protected ArrayList                 mViewLinks;
  /**
   * Last criteria passed to applyViewCriteria, kept so syncCriteria can send it again.
   */
  protected ViewCriteria              mCriteria;
  protected boolean                   mIsInternal;
  protected boolean                   mIsReadOnly;
  /**
   * Row sets known on the client side; clearClientCache clears each of them and clearClientSide
   * closes each of them.
   */
  protected ArrayList                 mRowSets;
  /**
   * When null, createRowProxy builds plain RowImpl rows.
   */
  protected String                    mRowProxyClassName;

  boolean mForceMTFind = false; 
  
  /**
   * Only allocates the collections; init must run before any id-based method, because until then
   * mAM is null.
   */
  protected ViewUsageImpl() 
  {  
    mRowSets              = new ArrayList();
    mViewLinks            = new ArrayList(2);
    mCriteria             = null;
    mRowProxyClassName    = null;
  }

  ViewUsageImpl(ApplicationModuleImpl am, int id, String name,
                String fullname, String defName, 
                String defFullName, boolean isReadOnly) 
  {
    this();
    init(am, id, name, fullname, defName, defFullName, isReadOnly);
  }

  public final Object getSyncLock()
  {
    return mAM.getSyncLock();
  }

  public final boolean isInternal()
  {
    return mIsInternal;
  }

  final void setInternal(boolean isInternal)
  {
    mIsInternal = isInternal;
  }

  /**
   * Returns the name of the row proxy class to be instantiated for AM impls
   */
  String getRowProxyClassName()
  {
    return mRowProxyClassName;
  }

  /**
   * Sets the name of the row proxy class.
   */
  void setRowProxyClassName(String name)
  {
    mRowProxyClassName = name;
  }

  /**
   * Creates a new row instance, calling for the associated RowProxyClassName
   * property..
   */
  RowImpl createRowProxy(int mode, Object[] entities, 
                         RowSetIteratorImpl rowsetiterator, Object key)
  {
    RowImpl row = null;
    if (mRowProxyClassName == null) 
    {
      row = new RowImpl();
    }
    else
    {
      try
      {
        row = (RowImpl)JBOClass.forName(mRowProxyClassName).newInstance();
      }
      catch (Exception e)
      {
        Diagnostic.println("Unable to create row of class=" +
                           mRowProxyClassName + " voName=" +
                           getName() + " Reason=" + e.getMessage());
        throw new JboException(e);
      }
    }
    row.initialize(mode, entities, rowsetiterator, key);
    return row;
  }

  /**
   * Registering this object under id lets the application module map incoming remote ids back to
   * this proxy.
   */
  protected void init(ApplicationModuleImpl am, int id, String name,
                      String fullname, String defname, 
                      String defFullName, boolean isReadOnly) 
  {
    mAM           = am;
    mId           = id;
    mName         = name;
    mFullName     = fullname;
    mDefName      = defname;
    mDefFullName  = defFullName;
    mIsReadOnly   = isReadOnly;
    mAM.registerObject(id, this);
  }

  public String getName() 
  {
    return mName;
  }

  public String getFullName()
  {
    return mFullName;
  }

  public String getDefName() 
  {
    return mDefName;
  }

  public String getDefFullName()
  {
    return mDefFullName;
  }

  /**
   * The server side is removed first, and mId is then set to -1 so that clearClientSide skips its
   * own unregister call. Local teardown runs under the shared lock. A proxy that is already
   * detached only clears its local state.
   */
  public void remove() 
  {
    if (mAM != null)
    {
      mAM.removeAndUnregisterObject(mId);
      mId = -1;
      synchronized (getSyncLock()) 
      {
        clearClientSide();
      }
    }
    else
    {
      clearClientSide();
    }
  }

  protected int getRemoteId()
  {
    return mId;
  }

  /**
   * The first call makes one remote round trip for the query's attribute descriptions. Later calls
   * return the cached structure until clearClientSide drops it.
   */
  public StructureDef getStructDef() 
  {
    if (mStruct == null) 
    {
      rAttributeDescription[] rattrs = mAM.getQueryInfo(mId);
      mStruct = new StructureDefImpl(mAM, mId, rattrs);
    }
    return mStruct;
  }

  public AttributeDef[] getAttributeDefs() 
  {
    return getStructDef().getAttributeDefs();
  }

  public int getAttributeCount() 
  {
    return getStructDef().getAttributeCount();
  }

  public AttributeDef findAttributeDef(String name) 
  {
    return getStructDef().findAttributeDef(name);
  }

  public AttributeDef lookupAttributeDef(String name) 
  {
    return getStructDef().lookupAttributeDef(name);
  }

  public AttributeDef getAttributeDef(int idx) 
  {
    return getStructDef().getAttributeDef(idx);
  }

  /**
   * Attributes are kept in structure order; the result is empty when no attribute is marked as
   * primary key.
   */
  public AttributeDef[] getKeyAttributeDefs()
  {
    // We never cache this array.
    AttributeDef[] attrdefs = getStructDef().getAttributeDefs();
    ArrayList retda = new ArrayList(1);
    for (int i = 0; i < attrdefs.length; i++)
    {
      if (attrdefs[i].isPrimaryKey())
      {
        retda.add(attrdefs[i]);
      }
    }
    return (AttributeDef[])retda.toArray(new AttributeDef[retda.size()]);
  }

  /**
   * Each index that the application module returns is looked up in the cached structure, so the
   * result has the same length and order as those indices.
   */
  public AttributeDef[] getAttrDefsForEntityAttr(String entityName, 
                                                 String attrName) 
  {
    int[] attrIndices = getAttrIndicesForEntityAttr(entityName, attrName);
    AttributeDef[] ret = new AttributeDef[attrIndices.length];
    for (int i=0; i<ret.length; i++) 
    {
      ret[i] = getAttributeDef(attrIndices[i]);
    }
    return ret;
  }

  public int[] getAttrIndicesForEntityAttr(String entityName, String attrName)
  {
    return mAM.getAttrIndicesForEntityAttr(mId, entityName, attrName);
  }

  public void setWhereClause(String whereclause) 
  {
    // note that default rowset can be null at this point.
    mAM.setWhereClause(mId, whereclause, true);
  }

  public String getWhereClause() 
  {
    return mAM.getWhereClause(mId);
  }

  /**
   * Bind values are held by the default row set, so this call creates that row set if it does not
   * exist yet.
   */
  public void setWhereClauseParams(Object[] bindsList)
  {
    getDefaultRowSetImpl().setWhereClauseParams(bindsList);
  }

  public void setWhereClauseParam(int index, Object bindValue)
  {
    getDefaultRowSetImpl().setWhereClauseParam(index, bindValue);
  }

  public Object[] getWhereClauseParams()
  {
    return getDefaultRowSetImpl().getWhereClauseParams();
  }

  public void setOrderByClause(String orderbyclause) 
  {
    mAM.setOrderByClause(mId, orderbyclause, true);
  }

  public String getOrderByClause() 
  {
    return mAM.getOrderByClause(mId);
  }

  public String getQuery() 
  {
    return mAM.getQuery(mId);
  }

  /**
   * Always fetches the full property set again and replaces the inherited mProperties, which is
   * what later switches refreshProperty to its update-in-place branch.
   */
  public java.util.Hashtable getProperties() 
  {
    mProperties = mAM.getPropertiesForVO(mId);
    return mProperties;
  }

  /**
   * The local copy is updated first and then the remote one, so both hold the new value when the
   * call succeeds.
   */
  public void setProperty(String name, Object value)
  {
    super.setProperty(name, value);
    mAM.setPropertyForVO(mId, name, value);
  }

  public Object refreshProperty(String name)
  {
    if (mProperties == null)
    {
      //No property collection is held yet, so just look up
      //this one property.
      return getProperty(name);
    }
    else
    {
      //The client proxy is already holding the property collection.
      //we'll also refresh this one in the collection.
      Object mValue = mAM.refreshPropertyForVO(mId, name);
      mProperties.put(name, mValue);
      return mValue;
    }
  }

  public boolean isExecuted() 
  {
    return getDefaultRowSetImpl().isExecuted();
  }

  public void executeQuery() 
  {
    getDefaultRowSetImpl().executeQuery();
  }

  /**
   * Names come from mViewLinks rather than from the returned array, so links added earlier that
   * the application module no longer lists are still named; every entry must be a ViewLinkImpl.
   */
  public String[] getViewLinkNames() 
  {
    getViewLinks(); // force viewlinks to populate
    String names[] = new String[mViewLinks.size()];
    for (int i = 0; i < mViewLinks.size(); i++) 
    {
      names[i] = ((ViewLinkImpl)mViewLinks.get(i)).getName();
    }
    return names;
  }

  /** 
   * Clears any cached data on this viewobject and all its rowsets.
   */
  public void clearCache() 
  {
    clearClientCache();
    mAM.clearVOCache(mId);
  }

  void clearClientCache() 
  {
    for (int i = 0; i < mRowSets.size(); i++) 
    {
      ((RowSetImpl)mRowSets.get(i)).clearClientCache();
    }
  }

  /**
   * View links are cleared and row sets closed before the lists are emptied. The unregister call
   * is skipped when remove() already unregistered the id. Afterwards the proxy holds no
   * application module, so id-based calls can no longer reach the server.
   */
  void clearClientSide() 
  {
    for (int i = 0; i < mViewLinks.size(); i++) 
    {
      ((ViewLinkImpl)mViewLinks.get(i)).clearClientSide();
    }
    for (int i = 0; i < mRowSets.size(); i++) 
    {
      ((RowSetImpl)mRowSets.get(i)).closeRowSet();
    }
    mViewLinks.clear();
    mRowSets.clear();
    if (mAM != null)
    {
      if (mId != -1)
        mAM.unregisterObject(mId, this);
    }
    mAM             = null;
    mDefaultRowSet  = null;
    mCriteria       = null;
    mStruct         = null;
  }

  /**
   * Duplicates are ignored, so adding the same row set again, as getDefaultRowSetImpl and
   * findRowSet may do, leaves one entry.
   */
  private void addRowSet(RowSet rowset) 
  {
    if (!mRowSets.contains(rowset)) 
    {
      mRowSets.add(rowset);
    }
  }

  /**
   * The first check avoids taking the lock once the row set exists, and the second check inside
   * the lock ensures only one row set gets created. A detached proxy fails with error 111.
   * addRowSet runs on every locked pass, which is harmless because it ignores duplicates.
   */
  private RowSetImpl getDefaultRowSetImpl() 
  {
    if (mDefaultRowSet == null) 
    {
      synchronized (getSyncLock())
      {
        if (mDefaultRowSet == null)
        {
          if (mAM == null)
            throw new InvalidObjAccessException(111, getName());

          mDefaultRowSet = RowSetImpl.createDefaultRowSet(mAM, this);
        }
        //make sure the newly created default rowset is 
        //kept track of.
        addRowSet(mDefaultRowSet);
      }
    }
    return (RowSetImpl)mDefaultRowSet;
  }

  /*
   * Methods from RowSetIterator, RowSet and ViewObject 
   * that are called on the default rowset 
   */
  public RowSet getRowSet() 
  {
    return this;
  }

  public RowSetIterator getRowSetIterator() 
  {
    return this;
  }

  public Row next() 
  {
    return getDefaultRowSetImpl().next();
  }

  public Row previous() 
  {
    return getDefaultRowSetImpl().previous();
  }

  public Row first() 
  {
    return getDefaultRowSetImpl().first();
  }

  public Row last() 
  {
    return getDefaultRowSetImpl().last();
  }

  public void reset() 
  {
    getDefaultRowSetImpl().reset();
  }

  public boolean hasNext() 
  {
    return getDefaultRowSetImpl().hasNext();
  }

  public boolean hasPrevious() 
  {
    return getDefaultRowSetImpl().hasPrevious();
  }

  public boolean isRangeAtBottom() 
  {
    return getDefaultRowSetImpl().isRangeAtBottom();
  }

  public boolean isRangeAtTop() 
  {
    return getDefaultRowSetImpl().isRangeAtTop();
  }

  public int getFetchedRowCount() 
  {
    return getDefaultRowSetImpl().getFetchedRowCount();
  }

  public int getRowCount() 
  {
    return getDefaultRowSetImpl().getRowCount();
  }

  public long getEstimatedRowCount() 
  {
    return getDefaultRowSetImpl().getEstimatedRowCount();
  }

  public int setRangeSize(int size) 
  {
    return getDefaultRowSetImpl().setRangeSize(size);
  }

  /**
   * Reports 1 before the default row set exists, so reading the size never creates it.
   */
  public int getRangeSize() 
  {
    if (mDefaultRowSet == null) 
      return 1;
    return getDefaultRowSetImpl().getRangeSize();
  }

  /**
   * Reports -1 before the default row set exists, again without creating it.
   */
  public int getRangeStart() 
  {
    if (mDefaultRowSet == null) 
      return -1;
    return getDefaultRowSetImpl().getRangeStart();
  }

  public int setRangeStart(int itemIndex) 
  {
    return getDefaultRowSetImpl().setRangeStart(itemIndex);
  }

  public int scrollRange(int offset) 
  {
    return getDefaultRowSetImpl().scrollRange(offset);
  }

  public int scrollRangeTo(Row row, int offset) 
  {
    return getDefaultRowSetImpl().scrollRangeTo(row, offset);
  }

  public Row getRow(Key key) 
  {
    return getDefaultRowSetImpl().getRow(key);
  }

  public Row getRowAtRangeIndex(int rangeIndex) 
  {
    return getDefaultRowSetImpl().getRowAtRangeIndex(rangeIndex);
  }

  public Row getCurrentRow() 
  {
    return getDefaultRowSetImpl().getCurrentRow();
  }

  public int getCurrentRowIndex() 
  {
    return getDefaultRowSetImpl().getCurrentRowIndex();
  }

  public int getCurrentRowSlot()
  {
    return getDefaultRowSetImpl().getCurrentRowSlot();
  }

  public int getIterMode() 
  {
    return getDefaultRowSetImpl().getIterMode();
  }

  public void setIterMode(int iterMode)
  {
    getDefaultRowSetImpl().setIterMode(iterMode);
  }

  /**
   * Row validation cannot be switched from this client proxy; every call throws
   * InvalidOperException with message 25007 and the view object name.
   */
  public void setRowValidation(boolean enable)
  {
    throw new InvalidOperException(oracle.jbo.CSMessageBundle.class,
                                   "25007",
                                   new Object[] {getName()});
  }

  public boolean setCurrentRow(Row row) 
  {
    return getDefaultRowSetImpl().setCurrentRow(row);
  }

  public boolean setCurrentRowAtRangeIndex(int rangeIndex) 
  {
    return getDefaultRowSetImpl().setCurrentRowAtRangeIndex(rangeIndex);
  }

  public Row createRow() 
  {
    return getDefaultRowSetImpl().createRow();
  }

  public void insertRow(Row row) 
  {
    getDefaultRowSetImpl().insertRow(row);
  }

  public void insertRowAtRangeIndex(int rangeIndex, Row row) 
  {
    getDefaultRowSetImpl().insertRowAtRangeIndex(rangeIndex, row);
  }

  public void removeCurrentRow() 
  {
    getDefaultRowSetImpl().removeCurrentRow();
  }

  public int getRangeIndexOf(Row row) 
  {
    return getDefaultRowSetImpl().getRangeIndexOf(row);
  }

  public java.util.Enumeration enumerateRowsInRange() 
  {
    return getDefaultRowSetImpl().enumerateRowsInRange();
  }

  public Row[] getAllRowsInRange() 
  {
    return getDefaultRowSetImpl().getAllRowsInRange();
  }

  public ViewObject getViewObject() 
  {
    return this;
  }

  public boolean setMasterRowSetIterator(RowSetIterator masterRse) 
  {
    return getDefaultRowSetImpl().setMasterRowSetIterator(masterRse);
  }

  public boolean removeMasterRowSetIterator(RowSetIterator masterRse) 
  {
    return getDefaultRowSetImpl().removeMasterRowSetIterator(masterRse);
  }

  public RowSetIterator[] getMasterRowSetIterators() 
  {
    return getDefaultRowSetImpl().getMasterRowSetIterators();
  }

  /**
   * The application module adds the attribute remotely and returns its index. The local structure
   * then gets the same name at that index, so local and remote indices match. An index of -1 means
   * nothing was added, and null is returned.
   */
  public AttributeDef addDynamicAttribute(String name)
  {
    AttributeDef attr = null;
    StructureDefHelper structDef = (StructureDefHelper)getStructDef();
    int attrIndex = mAM.addDynamicAttribute(mId, name, false);
    if (attrIndex != -1)
    {
      attr = structDef.addDynamicAttribute(name, attrIndex);
    }
    return attr;
  }

  public ApplicationModule getApplicationModule() 
  {
    return mAM;
  }

  /**
   * Registration goes to the default iterator of the default row set, creating it if needed.
   */
  public void addListener(Object listener) 
  {
    getDefaultRowSetImpl().getDefaultRowSetIteratorImpl().addListener(listener);
  }

  public void removeListener(Object listener) 
  {
    // Removal only acts when a default row set exists, so removing a listener never creates one.
    if (mDefaultRowSet != null) 
    {
      getDefaultRowSetImpl().removeListener(listener);
    }
  }

  public void addManagementListener(RowSetManagementListener listener) 
  {
    getDefaultRowSetImpl().getDefaultRowSetIteratorImpl().addManagementListener(listener);
  }

  public void removeManagementListener(RowSetManagementListener listener)
  {
    if (mDefaultRowSet != null) 
    {
      getDefaultRowSetImpl().removeManagementListener(listener);
    }
  }

  /**
   * Each row-set event is passed to the default row set, which is created if it does not exist
   * yet.
   */
  public void rangeRefreshed(RangeRefreshEvent refreshEvent)
  {
    ((RowSetListener)getDefaultRowSetImpl()).rangeRefreshed(refreshEvent);
  }

  public void rangeScrolled(ScrollEvent scrollEvent)
  {
    ((RowSetListener)getDefaultRowSetImpl()).rangeScrolled(scrollEvent);
  };

  public void rowInserted(InsertEvent insertEvent)
  {
    ((RowSetListener)getDefaultRowSetImpl()).rowInserted(insertEvent);
  }

  public void rowDeleted(DeleteEvent deleteEvent)
  {
    ((RowSetListener)getDefaultRowSetImpl()).rowDeleted(deleteEvent);
  }

  public void rowUpdated(UpdateEvent updateEvent)
  {
    ((RowSetListener)getDefaultRowSetImpl()).rowUpdated(updateEvent);
  }

  public void navigated(NavigationEvent navEvent)
  {
    ((RowSetListener)getDefaultRowSetImpl()).navigated(navEvent);
  };

  // RowSetManagement Related
  public RowSet createRowSet(String name) 
  {
    // The application module creates the row set, and it is tracked here under the lock so that
    // clearClientCache and clearClientSide reach it.
    synchronized (getSyncLock()) 
    {
      RowSet rs = mAM.createRowSet(this, name, false);
      addRowSet(rs); // XXX keeping track of it
      return rs;
    }
  }

  /**
   * Only the default row set is closed; named row sets created through createRowSet stay open.
   */
  public void closeRowSet()
  {
    if (mDefaultRowSet != null)
    {
      mDefaultRowSet.closeRowSet();
    }
  }

  public void closeRowSetIterator()
  {
    if (mDefaultRowSet != null)
      mDefaultRowSet.closeRowSetIterator();
  }

  /**
   * When the default row set is removed, the next delegated call creates a fresh default row set.
   */
  void removeRowSet(RowSet rowset) 
  {
    synchronized (getSyncLock())
    {
      if (mRowSets.contains(rowset)) 
      {
        if (mDefaultRowSet == rowset)
        {
          mDefaultRowSet = null;
        }
        mRowSets.remove(rowset);
      }
    }
  }

  public RowSet[] getRowSets()
  {
    if (mAM == null)
      throw new InvalidObjAccessException(111, getName());
    //the rowsets are taken from the application module, not from
    //the ones tracked here.
    RowSet[] rowsets = mAM.getRowSets(mId);
    RowSet[] ret = null;
    // A null result from the application module is passed on as null rather than as an empty
    // array.
    if (rowsets != null)
    {
      ret = new RowSet[rowsets.length];
      for (int i=0; i<rowsets.length; i++) 
      {
        ret[i] = rowsets[i].getRowSet();
      }
    }
    return ret;
  }

  public RowSet findRowSet(String name) 
  {
    synchronized (getSyncLock())
    {
      // A row set found remotely is also tracked locally; a name that is not found yields null and
      // nothing is tracked.
      RowSet rsp = mAM.findRowSet(this, name, false);
      if (rsp != null)
      {
        addRowSet(rsp); // XXX: keeping track of it
        return rsp.getRowSet();
      }
      return null;
    }
  }  

  public RowSetIterator createRowSetIterator(String name)
  {
    return getDefaultRowSetImpl().createRowSetIterator(name);
  }

  public RowSetIterator[] getRowSetIterators() 
  {
    return getDefaultRowSetImpl().getRowSetIterators();
  }

  public RowSetIterator findRowSetIterator(String name) 
  {
    return getDefaultRowSetImpl().findRowSetIterator(name);
  }

  /** 
   * Returns the row count in the current range.
   */
  public int getRowCountInRange()
  {
    return getDefaultRowSetImpl().getRowCountInRange();
  }

  public boolean isReadOnly()
  {
    return mIsReadOnly;
  }

  protected void addViewLink(ViewLink viewLink) 
  {
    if (!mViewLinks.contains(viewLink)) 
    {
      mViewLinks.add(viewLink);
    }
  }

  protected void removeViewLink(ViewLinkImpl viewLink) {
    mViewLinks.remove(viewLink);
  }

  /**
   * Get all View Links accessible from this view object
   */
  protected ViewLink[] getViewLinks() 
  {
    if (mAM == null)
      throw new InvalidObjAccessException(111, getName());

    ViewLink[] viewlinks = mAM.getViewLinks(mId);
    for (int i=0; i<viewlinks.length; i++) 
    {
      addViewLink(viewlinks[i]);
    }
    return viewlinks;
  }

  public RowSet[] getDetailRowSets()
  {
    if (mAM == null)
      throw new InvalidObjAccessException(111, getName());
    return getDefaultRowSetImpl().getDetailRowSets();
  }

  public RowSet createDetailRowSet(String rowsetname, String detailViewAcc)
  {
    return getDefaultRowSetImpl().createDetailRowSet(rowsetname, detailViewAcc);
  }

  /**
   * The new criteria is not applied; it takes effect only when it is passed to applyViewCriteria.
   */
  public ViewCriteria createViewCriteria() 
  {
    return new ViewCriteria(this);
  }

  /**
   * Sends the stored criteria again; does nothing if no criteria has been applied yet.
   */
  void syncCriteria() {
    if (mCriteria != null) 
    {
      applyViewCriteria(mCriteria);
    }
  }

  public void applyViewCriteria(ViewCriteria viewCriteria) 
  {
    if (mAM == null)
      throw new InvalidObjAccessException(111, getName());
    // The criteria is stored before the remote call, so getViewCriteria returns it even if that
    // call throws. Passing null clears the stored criteria, and syncCriteria then does nothing.
    mCriteria = viewCriteria;
    mAM.applyViewCriteria(mId, mCriteria, false);
  }

  public ViewCriteria getViewCriteria() 
  {
    return mCriteria;
  }

  public Key createKey(AttributeList keys)
  {
    // Key attributes are rebuilt from the structure on each call, since getKeyAttributeDefs does
    // not cache them.
    return RowSetIteratorHelper.createKey(keys, this.getKeyAttributeDefs());
  }

  public Row[] findByKey(Key key, int expectedRowCount)
  {
    return getDefaultRowSetImpl().findByKey(key, expectedRowCount);
  }
 
  public Row[] findByEntity(int entityIndex, int entityRowIndex)
  {
    return getDefaultRowSetImpl().findByEntity(entityIndex, entityRowIndex);
  }

  /*
   * Piggyback methods, delegated to the application module.
   */
  protected byte[] getPiggyback() 
  {
    return mAM.getPiggyback();
  }

  protected void processPiggyback(byte[] piggyback) 
  {
    mAM.processPiggyback(piggyback);
  }

  public boolean isForwardOnly()
  {
    return getDefaultRowSetImpl().isForwardOnly();
  }

  public void setForwardOnly(boolean forwardOnly)
  {
    getDefaultRowSetImpl().setForwardOnly(forwardOnly);
  }

  public boolean isAssociationConsistent()
  {
    return getDefaultRowSetImpl().isAssociationConsistent();
  }

  public void setAssociationConsistent(boolean assocConsistent)
  {
    getDefaultRowSetImpl().setAssociationConsistent(assocConsistent);
  }

  public boolean isFetchComplete()
  {
    return getDefaultRowSetImpl().isFetchComplete();
  }

  public AttributeDef addViewLinkAccessor(String viewLinkAccName)  
  {
  
    AttributeDef vlacc = null;
    // When the structure is already loaded, the accessor is appended at the current attribute
    // count: with 5 attributes it lands at index 5. Otherwise the structure is loaded now and the
    // accessor is only looked up by name.
    if (mStruct != null)
    {
      //lets catch the viewlink accessors attr that we need to add.
      vlacc = ((StructureDefHelper)getStructDef()).addViewLinkAccessor(viewLinkAccName, getAttributeCount());
    }
    else
    {
      vlacc = getStructDef().findAttributeDef(viewLinkAccName);
    }
    return vlacc;
  }
  
  /**
   * Logs the id and name, and tells the application module the id is gone only while still
   * attached; after clearClientSide mAM is null, so nothing is sent.
   */
  protected void finalize() 
  {
    Diagnostic.println("--## finlCLI ViewUsageImpl id=" + mId + ", name=" + getName() + ", obj=" + this);
    if (mAM != null)
    {
      mAM.objectFinalized(mId);
    }
  }

  /**
   * A detached proxy or a negative index from the application module yields null; otherwise the
   * accessor attribute is read from the cached structure at the returned index.
   */
  public AttributeDef findViewLinkAccessor(ViewLink viewLink)
  {
    int accIdx = -1;
    if (mAM != null)
    {
      accIdx = mAM.findViewLinkAccessor(mId, ((ViewLinkImpl)viewLink).getRemoteId());
    }
    if (accIdx < 0)
    {
      return null;
    }
    return getAttributeDef(accIdx);
  }

  protected ObjectMarshaller getObjectMarshaller()
  {
    return mAM.getObjectMarshaller();
  }

  public org.w3c.dom.Node writeXML(long flags, HashMap controls)
  {
    return getDefaultRowSetImpl().writeXML(flags, controls);
  }

  public org.w3c.dom.Node writeXML(int nViewUsage, long flags)
  {
    return getDefaultRowSetImpl().writeXML(nViewUsage, flags);
  }

  public void readXML(org.w3c.dom.Element nd, int nType)
  {
    getDefaultRowSetImpl().readXML(nd, nType);
  }

  public org.w3c.dom.Node writeXML(long flags, HashMap controls, 
                                   XSLStylesheet stylesheet)
  {
    // The stylesheet variants pass this view object to JboXMLUtil instead of calling the default
    // row set directly.
    return JboXMLUtil.writeAndProcessXML(this, flags, controls, stylesheet);
  }

  public org.w3c.dom.Node writeXML(int nViewUsage, long flags, 
                                   XSLStylesheet stylesheet)
  {
    return JboXMLUtil.writeAndProcessXML(this, nViewUsage, flags, stylesheet);
  }

  public void readXML(org.w3c.dom.Element nd, int nType, 
                      XSLStylesheet stylesheet)
  {
    JboXMLUtil.processAndReadXML(this, nd, nType, stylesheet);
  }
  
  /**
   * Fetch size is not cached on the client; each get or set is a remote call.
   */
  public int getMaxFetchSize()
  {
    return mAM.getMaxFetchSize(mId);
  }
  
  public void setMaxFetchSize(int maxFetchSize)
  {
    mAM.setMaxFetchSize(mId, maxFetchSize);
  }

  /**
   * Resolves any row-set-like object to the iterator implementation behind it. A view object gives
   * its default row set's default iterator, creating that row set if needed, and a RowSetImpl
   * gives its own default iterator. Anything else is cast directly: null comes back as null, and
   * any type other than RowSetIteratorImpl throws ClassCastException.
   */
  public static RowSetIteratorImpl getImplObject(Object rs)
  {
    RowSetIteratorImpl rsimpl = null;
    if (rs instanceof ViewUsageImpl)
    {
      //return the client default row set instead.
      rsimpl = ((ViewUsageImpl)rs).getDefaultRowSetImpl().getDefaultRowSetIteratorImpl();
    }
    else if (rs instanceof RowSetImpl)
    {
      //handle both the rowset or the named rowset iterator.
      rsimpl = ((RowSetImpl)rs).getDefaultRowSetIteratorImpl();
    }
    else
    {
      rsimpl = (RowSetIteratorImpl)rs; // if not DefaultRowSetIter, it is expected to be RowSetIterImpl
    }

    return rsimpl;
  }
  
  public void setQueryOptimizerHint(String queryOptimizerHint)
  {
    mAM.setQueryOptimizerHint(mId, queryOptimizerHint);
  }

  public String getQueryOptimizerHint()
  {
    return mAM.getQueryOptimizerHint(mId);
  }
}
