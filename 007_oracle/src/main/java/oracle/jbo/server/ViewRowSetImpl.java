package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;

import java.io.PrintWriter;
import java.io.Writer;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeList;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.DeleteEvent;
import oracle.jbo.InvalidObjNameException;
import oracle.jbo.InvalidOperException;
import oracle.jbo.JboEvent;
import oracle.jbo.Key;
import oracle.jbo.NameClashException;
import oracle.jbo.NavigationEvent;
import oracle.jbo.NoObjException;
import oracle.jbo.RangeRefreshEvent;
import oracle.jbo.ReadOnlyViewObjectException;
import oracle.jbo.Row;
import oracle.jbo.RowEvent;
import oracle.jbo.RowNotFoundException;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.RowSetManagementEvent;
import oracle.jbo.RowSetManagementListener;
import oracle.jbo.SQLStmtException;
import oracle.jbo.UpdateEvent;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.domain.DomainInterface;
import oracle.jbo.domain.NullValue;

/**
 * Row set over the full query result of a view object.
 * Iteration calls on the row set are delegated to its default RowSetIterator.
 */
public class ViewRowSetImpl extends RowSetImpl implements RowSet
{
  // The ViewObject that owns this collection.
  protected ViewObjectImpl  mQRef;

  // A collection of RowSetIterators that share this collection.  These are
  // notified whenever add/insert/remove operations modify the run-time contents of this collection.
  protected ArrayList       mViews;
  /**
   * Counter for generated iterator names. It only increases, so a generated name is never tried
   * twice.
   */
  private int mRowSetIteratorId = 0;
  // A pointer to a RowSetIterator object that provides a thread-of-control for this collection.
  // This iterator is used whenever an explicit iterator reference is not supplied by a client.
  protected ViewRowSetIteratorImpl mDefaultView;

  // Master RowSetIterators this RowSet is a detail of.
  protected ArrayList       mMasterViews;

  // Parameters set on the rowset
  protected ArrayList       mUserParams = new ArrayList();
  // Explicit master parameter values, used instead of the master key values
  protected Object[]        mParamValues = null;

  // The current QueryCollection object associated with this RowSet.
  QueryCollection           mQC = null;

  private boolean           mExecuted = false;
  private boolean           mNotifiedRefresh = false;
  private boolean           mIsDefaultRS = false;
  private boolean           mIsForwardOnly = false;
  private boolean           mExecuteMaster = false;
  private byte              mViewLinkMode;
  ArrayList                 mNewRowTracker;

  public static final byte  VIEWLINK_MODE_UNINITIALIZED = -1;
  public static final byte  VIEWLINK_MODE_INCONSISTENT = 0;
  public static final byte  VIEWLINK_MODE_CONSISTENT = 1;

  /**
   * Class-wide default, resolved on first use by getDefaultViewLinkMode.
   */
  public static byte        mDefaultViewLinkMode = VIEWLINK_MODE_UNINITIALIZED;

  public ViewRowSetImpl(ViewObjectImpl queryColl,
                        String name, ViewRowSetIteratorImpl master)
  {
    this(queryColl, name, master, false);
  }

  ViewRowSetImpl(ViewObjectImpl queryColl, String name, 
                 ViewRowSetIteratorImpl master, boolean isDefaultRowSet)
  {
    // Each RowSet copies the class-wide default. setAssociationConsistent later changes only this
    // RowSet and its current collection.
    setDefaultRS(isDefaultRowSet);
    mViewLinkMode = getDefaultViewLinkMode();

    // Initialize data members.
    mQRef = queryColl;

    mViews = new ArrayList();
    mMasterViews = new ArrayList();
    mDefaultView = null;
    
    // Initialize the name of this collection in case the user doesn't call setName().
    if (name == null)
    {
      name = mQRef.getRowSetName(null, isDefaultRowSet);
    }
    setName(name);
    
    // Set up the masterKey info for this collection
    initMasterViews(master);

    //Register with the parent VO.
    queryColl.addRowSet(this);
  }

  /**
   * Every synchronized block here locks the application module's lock, so all RowSets of one
   * module serialize on it.
   */
  public final Object getSyncLock() {
    return ((ApplicationModuleImpl)getApplicationModule()).getSyncLock();
  }

  static byte getDefaultViewLinkMode() {
    if (mDefaultViewLinkMode == VIEWLINK_MODE_UNINITIALIZED)
    {
      // The value is read once and cached in a static shared by all RowSets. Only "true" gives
      // consistent mode; null and any other value give inconsistent mode.
      String viewlinkMode = PropertyMetadata.ENV_VIEWLINK_MODE.getProperty(); 
      String viewlinkModeStr = "???";
      if (viewlinkMode == null)
      {
        mDefaultViewLinkMode = VIEWLINK_MODE_INCONSISTENT;
        viewlinkModeStr = "false";
      }
      else if (viewlinkMode.equals("false"))
      {
        mDefaultViewLinkMode = VIEWLINK_MODE_INCONSISTENT;
        viewlinkModeStr = "false";
      }
      else if (viewlinkMode.equals("true"))
      {
        mDefaultViewLinkMode = VIEWLINK_MODE_CONSISTENT;
        viewlinkModeStr = "true";
      }
      else
      {
        if (Diagnostic.isOn())
          Diagnostic.println("jbo.viewlink.consistent env value ["+viewlinkMode+
                             "] not recognized");
        mDefaultViewLinkMode = VIEWLINK_MODE_INCONSISTENT;
        // An unrecognized value is logged followed by "???".
        viewlinkModeStr = viewlinkMode+viewlinkModeStr;
      }
      if (Diagnostic.isOn())
        Diagnostic.println("ViewRowSetImpl's jbo.viewlink.consistent = "+viewlinkModeStr+
                           " ("+mDefaultViewLinkMode+")");
    }
    return mDefaultViewLinkMode;
  }

  public boolean isDefaultRS() {
    return mIsDefaultRS;
  }

  void setDefaultRS(boolean isDefault) {
    mIsDefaultRS = isDefault;
  }
  
  void setParamValues(Object[] vals) {
    mParamValues = vals;
  }
  
  RowFilter getRowFilter() {
    Object[] params = getParameters(true);
    // Package the filter parameters into a RowFilter instance.
    return getViewObjectImpl().buildRowFilter(params);
  }
  
  boolean initQueryCollection(boolean ignoreCache, RowFilter rowFilter) {
    synchronized (getSyncLock())
    {
      boolean newQueryCollection = false;
      boolean useCache = true;
      // A max fetch size of 0 bypasses the cache. No cached collection is looked up, an existing
      // mQC is kept, and a new one is created only when none exists.
      if (getViewObjectImpl().getMaxFetchSize() == 0)
      {
        ignoreCache = false;
        useCache = false;
      }
      // Post pending changes before the current collection is replaced.
      if (useCache && mQC != null && isDirty() &&
          mQRef.isAutoPostChanges())
      {
        ((ApplicationModuleImpl)mQRef.getApplicationModule()).getDBTransaction().postChanges();
      }
      if (useCache)
      {
        QueryCollection oldQC = mQC;
        mQC = null;
        // Reuse a cached collection for this filter unless the cache is ignored.
        if (!ignoreCache && !mQRef.isQueryChanged())
          mQC = mQRef.getCachedQueryCollection(rowFilter);
        if (oldQC != null && oldQC != mQC)
        {
          // Keep the old collection if it was never executed and has the same
          // filter; otherwise release it from the cache.
          if (!ignoreCache && mQC == null && !oldQC.isExecuted() &&
              rowFilter.equals(oldQC.getRowFilter()))
          {
            mQC = oldQC;
          }
          else
          {
            mQRef.clearQueryCollectionCache(oldQC,ignoreCache /*keepRows*/);
          }
        }
      }
      if (mQC == null)
      {
        // re-init query scheme with a new QueryCollection
        mQC = new QueryCollection(this);
        mQC.setAssociationConsistent(isAssociationConsistent());
        mQC.setRowFilter(rowFilter);
        newQueryCollection = true;
      }
      // Returns true only when a new QueryCollection was created here. execute() and ensureStorage
      // rely on this to decide whether to add the collection to the cache.
      return newQueryCollection;
    }
  }

  /**
   * Order matters. Iterators are closed and masters detached while mQRef is still set, the query
   * collection is released without keeping its rows, and mQRef is cleared last. After close,
   * methods that use mQRef throw NullPointerException.
   */
  protected void close()
  {
    mIsForwardOnly = false;

    // Remove all RowSetIterators and their associated detailed RowSetIterators.
    for (int i = 0; i < mViews.size(); i++)
    {
      removeListener(mViews.get(i));
      ((ViewRowSetIteratorImpl)mViews.get(i)).close();
    }
    mViews.clear();
    mDefaultView = null;

    // Disassociate this collection from its master RowSetIterators.
    for (int i = 0; i < mMasterViews.size(); i++)
      ((ViewRowSetIteratorImpl)mMasterViews.get(i)).removeDetailViewRowSet(getRowSet());
    mMasterViews.clear();

    // Disassociate this collection from its QueryCollection.
    if (mQC != null)
    {
      QueryCollection oldQC = mQC;
      mQC = null;

      mQRef.clearQueryCollectionCache(oldQC, false /*keepRows*/);
    }

    // Unregister from the owning view object.
    mQRef.removeRowSet(this);
    mQRef = null;
    mNewRowTracker = null;
  }

  public void closeRowSet()
  {
    close();
  }

  public void closeRowSetIterator()
  {
    if (mDefaultView != null)
      mDefaultView.closeRowSetIterator();
  }

  void setExecuteMaster(boolean executeMaster) {
    mExecuteMaster = executeMaster;
  }
  
  /** @return the query timestamp of the current query collection, or -1 if there is none.
   */
  int getQueryTS()
  {
    if (getQueryCollection() == null)
    {
      return -1;
    }
    return getQueryCollection().getQueryTS();
  }
  
  /**
   * Executes or re-executes the query for this RowSet and refreshes its iterators.
   * 
   * @param ignoreCache if true, a cached query collection is not reused
   * @param full if true, the refresh notification state is reset so the
   * iterators get refreshed
   */
  public void execute(boolean ignoreCache, boolean full)
  {
    synchronized (getSyncLock()) 
    {
      // Masters without a current row get executed while the master
      // key values are collected.
      mExecuteMaster = true;

      // Package the parameters into the RowFilter
      RowFilter setType = getRowFilter();
      // The new-collection flag is used only after the query ran without error, so a collection
      // whose execution threw is never cached.
      boolean newQueryCollection = initQueryCollection(ignoreCache, setType);
  
      ensureStorage();

      try
      {
        mQRef.executeQueryForCollection(mQC, getParametersAsStorageTypes(), mUserParams.size());
      }
      catch (SQLStmtException ex)
      {
        // force a requery for the next fetch call.
        mQC = null;
        // Because mExecuted is set, getRowCount returns 0 instead of querying until execute runs
        // again.
        mExecuted = true;
        mExecuteMaster = false;
        throw ex;
      }

      // Owner has now been notified, so reset its query-changed attribute.
      if (full || mQRef.isQueryChanged())
      {
        // Reset mNotifiedRefresh so the RowSetIterators get refreshed.
        mNotifiedRefresh = false;
        mQRef.setQueryChanged(false);
      }

      mExecuted = true;
      mExecuteMaster = false;

      // Do not cache forwardOnly query collections
      if (newQueryCollection && !mIsForwardOnly)
        mQRef.updateQueryCollectionCache(mQC, setType);

      // notifyRefresh does nothing while mNotifiedRefresh is set. With full false and an unchanged
      // query, the iterators are refreshed only if something else has cleared the flag.
      notifyRefresh(ignoreCache, true);
    }
  }

  public void executeQuery() 
  {
    execute (true, true);
  }

  public RowSetIterator createRowSetIterator(String name)
  {
    return createViewRowSetIterator(name, false);
  }

  ViewRowSetIteratorImpl createNewRowSetIterator(String name, boolean isDefault)
  {
    return new ViewRowSetIteratorImpl(this, name, isDefault);
  }
  
  ViewRowSetIteratorImpl createViewRowSetIterator(String name, boolean isDefault)
  {
      //Only one active iterator allowed in forward-only mode.
      if (mIsForwardOnly && mViews.size() > 0)
      {
        // The check counts every registered iterator, so in forward-only mode only a single
        // iterator can ever be created.
        throw new InvalidOperException(CSMessageBundle.class, "25011", 
                                      new Object[] {getName()});
      }

      // Check that either the user-supplied iterator name is valid, or
      // that a valid unique iterator name becomes the default RowSetIterator name.
      boolean isGeneratedName = (name == null || name.equals("")) ? true : false;
    
      // Generate a unique name for the iterator...
      while (true)
      {
        if (isGeneratedName)
        {
          // A generated name is the RowSet name, then "_Iterator", then a counter that only grows,
          // so every retry tries a new name. For RowSet "Emp" the names run "Emp_Iterator0",
          // "Emp_Iterator1", and so on.
          name = new StringBuffer().append(getName()).append("_Iterator").append(mRowSetIteratorId++).toString();
        }
        else
        {
          // Catch user error - check that name contains no illegal chars.
          if (!JboNameUtil.isNameValid(name))
          {
            throw new InvalidObjNameException(113, name);
          }
        }
        RowSetIterator rs = findRowSetIterator(name);
        if (rs == null)
          break;
        // A clashing user-supplied name throws unless this is the default iterator, which then
        // falls back to a generated name. Generated names are not checked with isNameValid.
        if (!isGeneratedName && !isDefault)
          throw new NameClashException(113, name);
        if (isDefault)  // try again
          isGeneratedName = true;
      }
      RowSetIterator view = createNewRowSetIterator(name, isDefault);
    return (ViewRowSetIteratorImpl)view;
  }

  public RowSetIterator[] getRowSetIterators()
  {
    RowSetIterator[] rsets = new RowSetIterator[mViews.size()];
    return (RowSetIterator[])mViews.toArray(rsets);
  }

  public RowSetIterator findRowSetIterator(String name)
  {
    if (name == null || name.length() == 0)
      return getRowSetIterator(); // return the default

    // Catch user error - check that name contains no illegal chars.
    if (!JboNameUtil.isNameValid(name))
    {
      throw new InvalidObjNameException(113, name);
    }

    for (int i = 0; i < mViews.size(); i++)
    {
      ViewRowSetIteratorImpl rsed = (ViewRowSetIteratorImpl)mViews.get(i);
      if ( rsed.getName().equals( name ) )
        return rsed.getRowSetIterator();
    }
    return null;
  }

  public boolean isExecuted()
  {
    return mExecuted;
  }
  
  void resetExecuted()
  {
    mExecuted = false;
    mNotifiedRefresh = false;
    mNewRowTracker = null;
  }

  public final QueryCollection getQueryCollection()
  {
    return mQC;
  }

  void setQueryCollection(QueryCollection qc)
  {
    mQC = qc;
  }
  
  public ViewRowSetIteratorImpl getDefaultRowSetIterator()
  {
    if (mDefaultView == null)
    {
      synchronized (getSyncLock())
      {
        // Check again - maybe it got set since the check above but before locking.
        if (mDefaultView == null)
        {
          // The default iterator asks for the RowSet's own name. If another iterator already holds
          // it, createViewRowSetIterator gives the default iterator a generated name instead.
          mDefaultView = createViewRowSetIterator(getName(), true);
        }
      }
    }
    return mDefaultView;
  }

  ViewObjectImpl getViewObjectImpl()
  {
    return mQRef;
  }
  
  // Registers an iterator on this RowSet, naming it if it has no name yet.
  void addViewRowSetIteratorImpl(ViewRowSetIteratorImpl v)
  {
    if (!mViews.contains(v))
    {
      mViews.add(v);
      if( v.getName() == null )
      {
        // The suffix is the list size after adding, for example "_Iterator3" for the third
        // iterator.
        Integer rowIterCount = new Integer(mViews.size());   
        v.setName( getName() + "_Iterator" + rowIterCount.toString() );  
      }
    }
  }

  public void addListener(Object listener)
  {
    getDefaultRowSetIterator().addListener(listener);
  }
  
  public void removeListener(Object listener)
  {
    // The field is checked so that removing a listener never creates a default iterator.
    if (mDefaultView != null)
      getDefaultRowSetIterator().removeListener(listener);
  }

  public void addManagementListener(RowSetManagementListener listener)
  {
    getDefaultRowSetIterator().addManagementListener(listener);
  }
  
  public void removeManagementListener(RowSetManagementListener listener)
  {
    if (mDefaultView != null)
      getDefaultRowSetIterator().removeManagementListener(listener);
  }

  void removeViewRowSetIteratorImpl(ViewRowSetIteratorImpl v)
  {
    if (mViews.contains(v))
    {
      if (mDefaultView == v)
        mDefaultView = null;
      
      mViews.remove(v);
      removeListener(v);
    }
  }

  public ArrayList getMasterViewRowSetIteratorsList()
  {
    return mMasterViews;
  }
  
  public Vector getMasterViewRowSetIterators()
  {
    return JboEnvUtil.convertArrayListToVector(mMasterViews);
  }

  // Returns the master iterator whose view object is the source of the
  // view link for the given source attribute index.
  private ViewRowSetIteratorImpl findMasterViewRowSetIteratorImpl(int viewLinkIdx,
                                                                  ViewDefImpl detailDef)
  {
    ViewLinkImpl viewLink = (ViewLinkImpl)mQRef.getViewLinksForSourceAttributes().get(viewLinkIdx);

    for (int i = 0; i < mMasterViews.size(); i++)
    {
      ViewRowSetIteratorImpl viewRowSet = (ViewRowSetIteratorImpl)mMasterViews.get(i);
      if (viewRowSet.getRowSet().getViewObject() == viewLink.getSource())
        return viewRowSet;
    }
    throw new NoObjException(CSMessageBundle.class, "25037",
                             new Object[]{getName(), viewLink.getName(),
                             viewLink.getSource().getName()});
  }

  public boolean setMasterRowSetIterator(RowSetIterator master)
  {
    return setMasterRSI(master, true);
  }

  /**
   * Returns false only when the master's view object has no view link whose source is that view
   * object; any such link is accepted. A master that is already registered is left as it is.
   */
  boolean setMasterRSI(RowSetIterator master, boolean doSetNotify)
  {
    boolean found = false;
    int pos = 0;
    RowSetIterator masterImpl = (RowSetIterator) ViewObjectImpl.getImplObject(master);
    // make sure this is a master view
    ViewLink link = findViewLinkForMasterViewRowSet(masterImpl);
    if (link==null)
      return false;

    if (!(mMasterViews.contains(masterImpl)))
    {
      // if we have a master from the same view object, replace the old one.
      for (pos = 0; pos < mMasterViews.size(); pos++)
      {
        if (((RowSetIterator)mMasterViews.get(pos)).getRowSet().getViewObject()
              == masterImpl.getRowSet().getViewObject())
        {
          found = true;
          break;
        }
      }
      // A master from the same view object is replaced only when doSetNotify is true. Otherwise
      // the old master stays and the call still returns true.
      if (found)
      {
        if (doSetNotify)
        {
          ((ViewRowSetIteratorImpl)mMasterViews.get(pos)).removeDetailViewRowSet(getRowSet());
          mMasterViews.set(pos, masterImpl);
          ((ViewRowSetIteratorImpl)masterImpl).addDetailViewRowSet(getRowSet());
        }
      }
      else
      {
        mMasterViews.add(masterImpl);
        ((ViewRowSetIteratorImpl)masterImpl).addDetailViewRowSet(getRowSet());
      }
      
      // a master has been replaced, so refresh all iterators.
      if (found && doSetNotify)
      {
        notifyRefresh(true, true);
      }
      return true;
    }
    else
    {
      return true;
    }
  }

  public boolean removeMasterRowSetIterator(RowSetIterator mview)
  {
    RowSetIterator masterImpl = ViewObjectImpl.getImplObject(mview);
     
    if (mMasterViews.contains(masterImpl) )
    {
      ((ViewRowSetIteratorImpl)masterImpl).removeDetailViewRowSet(getRowSet());
      mMasterViews.remove(masterImpl);
    }
    return true ;
  }
  
  void removeUnusedMasterRowSetIterators(ViewLink removeLink) {
    ViewLink[] viewLinks = getViewObjectImpl().getViewLinks();
    // i advances only when the entry is kept, because remove(i) shifts the next entry into slot i.
    for (int i = 0; i < mMasterViews.size();) {
      ViewRowSetIteratorImpl masterIter = (ViewRowSetIteratorImpl)mMasterViews.get(i);
      int j;
      for (j = 0; j < viewLinks.length; ++j) {
        // removeLink is treated as already gone, so masters used only by that link are detached.
        if (viewLinks[j] != removeLink && masterIter.getRowSet().getViewObject() == viewLinks[j].getSource()) {
          break;  // this one is still used
        }
      }
      if (j >= viewLinks.length) { // view link no longer in list, so remove it as master
        mMasterViews.remove(i);
        masterIter.removeDetailViewRowSet(getRowSet());
      } else {
        ++i;
      }
    }
  }

  void refresh(boolean jump, boolean soft)
  {
    getDefaultRowSetIterator().refresh(jump, soft);
  }
  
  void notifyRowDeleted(Row rowImpl, int prevIndex, boolean deleteEntry)
  {
    for (int i = 0; i < mViews.size() ; i++)
    {
      ((ViewRowSetIteratorImpl)mViews.get(i)).notifyRowDeleted(rowImpl, prevIndex, deleteEntry);
    }
  }

  void notifyRowInserted(Row thisRowImpl, int rowIndex, boolean isInvisible)
  {
    for (int i = 0; i < mViews.size(); i++)
    {
      ((ViewRowSetIteratorImpl)mViews.get(i)).notifyRowInserted(thisRowImpl, rowIndex, isInvisible);
    }
  }

  void notifyRowUpdated(Row[] rows, int[] changedIndices)
  {
    for (int i = 0; i < mViews.size() ; i++)
    {
      ((ViewRowSetIteratorImpl)mViews.get(i)).notifyRowUpdated(rows, changedIndices);
    }
  }

  void notifyQueryCollectionChanged(QueryCollection qc)
  {
    mQC = qc;
    mNotifiedRefresh = false;
    notifyRefresh(true,true);
  }

  public boolean isDirty()
  {
    // A query collection must be in place, because mQC is read without a null check.
    return mQC.isDirty();
  }
  
  protected boolean isNotifiedRefresh()
  {
    // A changed query means the iterators must be refreshed again.
    if (mQRef.isQueryChanged())
      mNotifiedRefresh = false;
    return mNotifiedRefresh;
  }

  public ViewRowImpl makeRowCopy(ViewRowImpl row)
  {
    ViewRowImpl  newRow;
    // Within the same view the entities can be reused directly
    ViewObject fromView = row.getViewObject();
    EntityImpl[] entityRows = row.getEntities(); 
    // Within the same view object, the new row shares the source row's entity instances.
    if (fromView != null && fromView == mQRef)
    {
      newRow = (ViewRowImpl)createRowWithEntities(null, entityRows, getRowInitValues());
    }
    else
    {
      int entityCount = mQRef.getEntityDefCount();
      boolean haveRequiredEntity = false;
      EntityImpl[] copyEntityRows = entityRows;
      // The same view def means the entity layout matches. The array is passed on unchanged and a
      // blank instance is created directly.
      if (((ViewObjectImpl)fromView).getViewDef() == mQRef.getViewDef())
      {
        // Can skip test since we're insert row into the same view def
        haveRequiredEntity = true;
      }
      else
      {
        copyEntityRows = new EntityImpl[entityCount]; 
        // copy the right entity rows from the from VO into the To VO
        for (int i = 0; entityRows != null && i < entityRows.length; i++)
        {
          // Each target slot takes the first source entity with the same entity def, and no slot
          // is filled twice. Source entities with no matching def are dropped.
          for (int j = 0; entityRows[i] != null && j < entityCount; j++)
          {
            if (copyEntityRows[j] == null &&  
                entityRows[i].getEntityDef() == mQRef.getEntityDef(j))
            {
              copyEntityRows[j] = entityRows[i];
              haveRequiredEntity = true;
              break; 
            }
          }
          // The array returned by getEntities is cleared entry by entry as it is copied.
          entityRows[i] = null;
        }
        // Fails only when the target has entity defs and none of them matched; a partial match is
        // accepted.
        if (entityCount > 0 && !haveRequiredEntity)
          throw new InvalidOperException(CSMessageBundle.class, "26020", null);
      }
      if (copyEntityRows == entityRows)
        newRow = mQRef.getViewDef().createBlankInstance(null, copyEntityRows, mQRef, 
                                                                     getQueryCollection(), null);
      else
        newRow = (ViewRowImpl)createRowWithEntities(null, copyEntityRows, getRowInitValues());
    }
    if (fromView != null && mQRef != null &&
        ((ViewObjectImpl)fromView).getViewDef() == mQRef.getViewDef())
    {
      // when coming from a view with the same viewdef copy the calcattrs over too
      Object[] fromCalcAttrs = row.getCalcAttrs();
      if (fromCalcAttrs != null && fromCalcAttrs.length > 0)
      {
        // The calculated attribute array is copied, but its elements are shared with the source
        // row.
        Object[] calcAttrs = new Object[fromCalcAttrs.length];
        System.arraycopy(fromCalcAttrs, 0, calcAttrs, 0, fromCalcAttrs.length);
        newRow.setCalcAttrs(calcAttrs);
        
      }
    }
    return newRow;
  } 

  public Row insertRowAt(int firstFreeIndex, Row r)
  {
    if (mIsForwardOnly)
    {
      throw new InvalidOperException(CSMessageBundle.class, "25011", 
                                     new Object[] {getName()});
    }

    // In both branches, rows are executed first when the index lies past the fetched rows and the
    // query has not run.
    ensureStorage();

    // only handle internal ViewRows
    ViewRowImpl row = (ViewRowImpl )r;

    // If the row belongs to another collection, must first create a new row and edit that one.
    if (row.getQueryCollection() == mQC)
    {
      // Ensure necessary fetches have been done
      if (firstFreeIndex > mQC.getFetchedRowCount() && !isExecuted())
        execute(false,false);

      //Insert this row into the QueryCollection.
      mQC.add(firstFreeIndex, row);
    }
    else
    {
      // A row from another collection is copied by makeRowCopy, and the copy is inserted and
      // returned, so callers must use the return value.
      ViewRowImpl  newRow;
      newRow = makeRowCopy(row);
      // ensure Data
      if (firstFreeIndex > mQC.getFetchedRowCount() && !isExecuted())
        execute(false,false);

      //Insert this row into the QueryCollection.
      mQC.add(firstFreeIndex, newRow);
      row = newRow;
    }
    return row;
  }

  static boolean bindParameters(Object[] params, PreparedStatement pstmt) throws SQLException
  {
    boolean containsNull = false;
    // Extract parameter values to be used in the prepared statement.
    if (params != null)
    {
      // JDBC parameter positions start at 1, so element i binds to position i+1. The result is
      // true when any parameter was bound as null, whether it was a NullValue or a plain null.
      for (int i = 0; i < params.length; i++)
      {
        if (params[i] instanceof NullValue)
        {
          // Bind a typed null using the SQL type carried by the NullValue.
          NullValue nv = (NullValue)params[i];
          if (Diagnostic.isOn())
            Diagnostic.println("Binding null of type "+nv.getSQLTypeId()+ " for "+(i+1));
          int sqlType = nv.getSQLTypeId();
          // Type id 2006 is bound as VARCHAR.
          if (sqlType == 2006)
            sqlType = Types.VARCHAR;
          pstmt.setNull(i+1, sqlType);
          containsNull = true;
        }
        else if (params[i] != null)
        {
          if (Diagnostic.isOn())
            Diagnostic.println("Binding param "+(i+1)+": "+params[i]);
          pstmt.setObject(i+1, params[i]);
        }
        else
        {
          containsNull = true;
          if (Diagnostic.isOn())
            Diagnostic.println("Binding null for "+(i+1));
          // The type of a plain null is unknown, so it is bound as VARCHAR.
          pstmt.setNull(i+1, Types.VARCHAR);
        }
      }
    } 
    return containsNull;
  }

  public void removeRowAt(int index)
  {
    if (mIsForwardOnly)
    {
      throw new InvalidOperException(CSMessageBundle.class, "25011", 
                                     new Object[] {getName()});
    }
    mQC.remove(index);
  }
  
  Row createRowWithEntities(int[] defaultDefaultIndices,
                            EntityImpl[] theEntities, AttributeList initAttrList)
  {
    if (mIsForwardOnly)
    {
      throw new InvalidOperException(CSMessageBundle.class, "25011", 
                                     new Object[] {getName()});
    }

    ensureStorage();

    return mQC.createRowWithEntities(defaultDefaultIndices, theEntities, this, initAttrList);
  }

  // Creates a new row initialized with the master key values.
  public Row createRow()
  {
    if (mIsForwardOnly)
    {
      throw new InvalidOperException(CSMessageBundle.class, "25011", 
                                     new Object[] {getName()});
    }

    ensureStorage();
    if (mQRef.isReadOnly())
    {
      throw new ReadOnlyViewObjectException(mQRef.getName());
    }

    return createRowWithEntities(null, null /* theEntities*/, getRowInitValues());
  }

  // Returns the number of rows in the query collection, executing the query if needed.
  public int getRowCount()
  {
    synchronized (getSyncLock())
    {
      // The query runs lazily on the first count.
      if (!isExecuted())
        execute(false, false);
      
      // note that mQC may be cleared by another shared RowSet
      return mQC == null ? 0 : mQC.getRowCount();
    }
  }


  public long getEstimatedRowCount() {
    // A missing collection is created and cached without running the query.
    synchronized (getSyncLock()) 
    {
      // note that mQC may be cleared by another shared RowSet
      if (mQC == null)
      {
        // Package up the base parameters
        RowFilter setType = getRowFilter();
        initQueryCollection(false, setType);
        if (!mIsForwardOnly)
          mQRef.updateQueryCollectionCache(mQC, setType);
      }
      return mQC.getEstimatedRowCount(this);
    }
  }

  private void initMasterViews(RowSetIterator m)
  {
    if (m != null)
    {
      // Let the overridden setMasterRowSetIterator do the logic instead
      setMasterRowSetIterator(m);
      return;
    }

    // Use the default iterators of the view link sources as masters.
    ViewLink[] viewLinks = mQRef.getViewLinks();
    // Without an explicit master, the default iterator of each view link source becomes a master
    // for every link ending at this view object. A failure is printed and skipped, so construction
    // continues.
    for (int i = 0; i < viewLinks.length; i++)
    {
       ViewLink link = viewLinks[i] ;
       if (link.getDestination() == mQRef)
       {
         try
         {
           setMasterRowSetIterator(((ViewObjectImpl)link.getSource()).getDefaultRowSet().getDefaultRowSetIterator());
         }
         catch (Exception ex)
         {
           ex.printStackTrace();
         }
       }
    }
  }
 
  void notifyRefresh(boolean jump, boolean soft)
  {
    if (mNotifiedRefresh)
      return;

    // The flag is set before the iterators are refreshed, so a nested notifyRefresh during those
    // refreshes returns at once. Jump refreshes of all iterators run before any soft refresh.
    mNotifiedRefresh = true;
    if (jump)
    {
      for (int i = 0; i < mViews.size(); i++)
      {
        ((ViewRowSetIteratorImpl)mViews.get(i)).refresh(true,false);
      }
    }
    if (soft)
    {
      for (int i = 0; i < mViews.size(); i++)
      {
        ((ViewRowSetIteratorImpl)mViews.get(i)).refresh(false,true);
      }
    }
    // After a refresh a newrow is no longer new.
    mNewRowTracker = null;  
  }

  public RowSetIterator[] getMasterRowSetIterators()
  {
    ArrayList masterViews = getMasterViewRowSetIteratorsList();
    RowSetIterator[] rsets =  new RowSetIterator[masterViews.size()];
    for (int i = 0; i < rsets.length; i++)
      rsets[i] = ((ViewRowSetIteratorImpl)masterViews.get(i)).getRowSetIterator();
    return rsets;
  }

  public ApplicationModule getApplicationModule()
  {
    return getViewObjectImpl().getApplicationModule();
  }

  public ViewObject getViewObject()
  {
    return getViewObjectImpl();
  }

  public RowSet getRowSet()
  {
    // The default RowSet hands out its view object as the row set and iterator.
    if (mIsDefaultRS)
      return getViewObjectImpl().getRowSet();
    return (RowSet)this;
  }

  public RowSetIterator getRowSetIterator()
  {
    if (mIsDefaultRS)
      return getViewObjectImpl().getRowSetIterator();
    return this;
  }

  public int setRangeSize(int rangeSize)
  {
    return getDefaultRowSetIterator().setRangeSize(rangeSize);
  }

  public int getRangeSize()
  {
    // Range size and start are read without creating the default iterator, giving 1 and -1 when
    // none exists.
    if (mDefaultView == null)
      return 1;
    return getDefaultRowSetIterator().getRangeSize();
  }

  public int getRangeStart()
  {
    if (mDefaultView == null)
      return -1;
    return getDefaultRowSetIterator().getRangeStart();
  }

  public int setRangeStart(int rangeStart)
  {
    return getDefaultRowSetIterator().setRangeStart(rangeStart);
  }

  public int scrollRange(int delta)
  {
    return getDefaultRowSetIterator().scrollRange(delta);
  }

  public int scrollRangeTo(Row row, int rowIndex)
  {
    return getDefaultRowSetIterator().scrollRangeTo(row, rowIndex);
  }
  
  /**
   * @return the rows in the current range of the default iterator.
   */
  public Row[] getAllRowsInRange()
  {
    return getDefaultRowSetIterator().getAllRowsInRange();
  }
  
  /**
   * @return an enumeration over the range rows.
   * 
   */
  public Enumeration enumerateRowsInRange()
  {
    synchronized (getSyncLock())
    {
      return getDefaultRowSetIterator().enumerateRowsInRange();
    }
  }
  
  public int getFetchedRowCount()
  {
    return getDefaultRowSetIterator().getFetchedRowCount();
  }

  public boolean isRangeAtBottom()
  {
    return getDefaultRowSetIterator().isRangeAtBottom();
  }

  public boolean isRangeAtTop()
  {
    return getDefaultRowSetIterator().isRangeAtTop();
  }

  public void insertRow(Row row)
  {
    getDefaultRowSetIterator().insertRow(row);
  }

  public void insertRowAtRangeIndex(int rangeIndex, Row row)
  {
    getDefaultRowSetIterator().insertRowAtRangeIndex(rangeIndex, row);
  }

  public Row getRowFromHandle(Object rowHandle)
  {
    Row rowImpl = null;
    if (mIsForwardOnly)
    {
      // If this is a forward only RowSet, only return the current row.
      rowImpl = getRow(0);
      // A forward-only RowSet holds only the current row, so only row 0 is compared with the
      // handle. With persistent collections, the handle must be an Integer storage id.
      if (!ViewObjectImpl.mUsePersColl)
      {
        if (rowImpl!=null && ((ViewRowImpl)rowImpl).getHandle().equals(rowHandle))
          return rowImpl;
      }
      else
      {
        if (rowImpl!=null && ((int)((ViewRowImpl)rowImpl).getRowStorage().getPersistentId() == ((Integer )rowHandle).intValue()))
          return rowImpl;
      }
    }
    else
    {
      QueryCollection qc = getQueryCollection();
      if (qc == null)
        throw new RowNotFoundException(this, rowHandle);

      if (!ViewObjectImpl.mUsePersColl)
      {
        // Handles from mQRef can belong to any RowSet of the view object, so the row is returned
        // only if it lies in this RowSet's collection.
        rowImpl = mQRef.getRowFromHandle(rowHandle);
        if (rowImpl != null && ((ViewRowImpl)rowImpl).getQueryCollection() == qc)
          return rowImpl;
      }
      else
      {
        // With persistent collections, row handles are row storage ids.
        ViewRowStorage rs = qc.getRowStorageFromId(((Integer )rowHandle).intValue());
        if (rs!=null)
          return rs.getRowImpl();
      }
    }  
    return null;
  }

  public void removeRowHandle(Object rowHandle)
  {
    // Row handles are managed by mQRef unless persistent collections are
    // used or this RowSet is forward only.
    if (!ViewObjectImpl.mUsePersColl && !mIsForwardOnly)
    {
      // Nothing is removed with persistent collections or in forward-only mode.
      mQRef.removeRowHandle(rowHandle);
    }
  }
  
  // Tries the row handle first, then scans the rows for a matching key.
  public Row getRow(Key postingKey)
  {
    Row row =null;
    Object rowHandle = postingKey.getRowHandle();

    // The handle is used only when the key's signature matches the view object's. Otherwise, or
    // when the handle yields no row, every row is scanned by key, which can fetch the whole
    // result.
    if (rowHandle != null && mQRef.getSignature() == postingKey.getSignature())
    {
      row = getRowFromHandle(rowHandle);
      if (row != null)
        return row;
    }
    if (!isExecuted())
      execute(false, false);
    
    for (int i = 0; (row = getRow(i)) != null; i++)
    {
      if (row.getKey().equals(postingKey))
        return row;
    }
    return null;
  }
  
  public int getRangeIndexOf(Row row)
  {
    return getDefaultRowSetIterator().getRangeIndexOf(row);
  }

  /* Will delegate to the default Iterator
   */
  public void removeCurrentRow()
  {
    getDefaultRowSetIterator().removeCurrentRow();
  }
    
  /**
   * Not supported on a RowSet; always throws InvalidOperException.
   */
  public void setRowValidation(boolean disable)
  {
      throw new InvalidOperException(CSMessageBundle.class, "25007", 
                                     new Object[] {getName()});
  }
  
  public boolean setCurrentRow(Row row)
  {
    return getDefaultRowSetIterator().setCurrentRow(row);
  }
  
  public boolean setCurrentRowAtRangeIndex(int rangeIndex)
  {
    return getDefaultRowSetIterator().setCurrentRowAtRangeIndex(rangeIndex);
  }
  
  public Row getCurrentRow()
  {
    return getDefaultRowSetIterator().getCurrentRow();
  }
  
  public int getCurrentRowIndex()
  {
    return getDefaultRowSetIterator().getCurrentRowIndex();
  }
  
  public int getCurrentRowSlot()
  {
    return getDefaultRowSetIterator().getCurrentRowSlot();
  }

  public int getIterMode()
  {
    return getDefaultRowSetIterator().getIterMode();
  }
  
  public void setIterMode(int itermode)
  {
    getDefaultRowSetIterator().setIterMode(itermode);
  }

  // Is there a next row after the current one?
  public boolean hasNext()
  {
    return getDefaultRowSetIterator().hasNext();
  }

  // Is there a row before the current one?
  public boolean hasPrevious()
  {
    return getDefaultRowSetIterator().hasPrevious();
  }

  // Navigate to the first row and return it.
  public Row first()
  {
    return getDefaultRowSetIterator().first();
  }

  // Navigate to the last row and return it.
  public Row last()
  {
    return getDefaultRowSetIterator().last();
  }

  // Navigate to the next row and return it.
  public Row next()
  {
    return getDefaultRowSetIterator().next();
  }
  
  // Navigate to the previous row and return it.
  public Row previous()
  {
    return getDefaultRowSetIterator().previous();
  }

  public void reset()
  {
    getDefaultRowSetIterator().reset();
  }

  public RowSet[] getDetailRowSets()
  {
    return getDefaultRowSetIterator().getDetailRowSets();
  }
  
  public RowSet createDetailRowSet(String name, String viewLinkDefName)
  {
    return getDefaultRowSetIterator().createDetailRowSet(name, viewLinkDefName);
  }

  
  /**
   *  Sets the scrollability mode to "forward-only" or "scrollable"
   *  depending on the value of the aForward flag.
   *  When the mode changes, the RowSet is marked as not executed and its
   *  iterators are refreshed.
   */
  public void setForwardOnly(boolean aForward)
  {
    // More than one iterator blocks the switch. Together with createViewRowSetIterator, this keeps
    // forward-only mode to a single iterator.
    if (mIsForwardOnly != aForward)
    {
      // It is illegal to change the forward-only state while multiple iterators are active.
      if (mViews.size() > 1)
      {
        throw new InvalidOperException(CSMessageBundle.class, "25011", 
                                       new Object[] {getName()});
      }
  
      // Forward-only mode works with a range of one row.
      if (aForward)
        setRangeSize(1);
        
      mIsForwardOnly = aForward;
      // Switching modes marks the RowSet unexecuted and forces its iterators to refresh.
      resetExecuted();
      notifyRefresh(true, false);
    }
  }

  public boolean isForwardOnly() {
    return mIsForwardOnly;
  }
  
  public void setAssociationConsistent(boolean associationConsistent)
  {
    // Collections created later pick up this mode in initQueryCollection.
    mViewLinkMode = 
      associationConsistent ? VIEWLINK_MODE_CONSISTENT : 
                              VIEWLINK_MODE_INCONSISTENT;
    if (getQueryCollection() != null)
      getQueryCollection().setAssociationConsistent(associationConsistent);
  }
  
  public boolean isFetchComplete() {
    boolean isComplete = false;
    if (getQueryCollection() != null)
      isComplete = getQueryCollection().isFetchComplete();
    return isComplete;
  }
  
  public boolean isAssociationConsistent()
  {
    return (mViewLinkMode == VIEWLINK_MODE_CONSISTENT);
  }
  
  void refreshTransaction()
  {
    // Force this collection to re-fetch its data.
    resetExecuted();
    // The collection is dropped without clearing it from the view object's cache.
    mQC = null;
  }

  void resetIterators()
  {
    // Remove positional state from the associated iterators.
    for (int i = 0; i < mViews.size(); i++)
    {
      ViewRowSetIteratorImpl rs = (ViewRowSetIteratorImpl) mViews.get(i);
      rs.refresh(true,false);
      rs.notifyIteratorReset();
    }
  }

  
  public int getRowCountInRange()
  {
    return getDefaultRowSetIterator().getRowCountInRange();
  }
  
  public void setWhereClauseParams(Object [] qParamValues)
  {
    mUserParams.clear();
    if (qParamValues != null)
    {
      for (int i = 0; i < qParamValues.length; i++)
        mUserParams.add(qParamValues[i]);
    }
  }

  public void setWhereClauseParam(int paramIdx, Object qParamValue)
  {
    // Grows the list to paramIdx+1 entries, so set() does not fail for an index past the current
    // end.
    if (paramIdx >= mUserParams.size())
      JboEnvUtil.setSizeInArrayList(mUserParams, paramIdx+1);
    mUserParams.set(paramIdx, qParamValue);
  }

  public Object [] getWhereClauseParams()
  {
    return mUserParams.toArray();
  }

  // Returns the query parameters with domain values converted to their storage data.
  public Object[] getParametersAsStorageTypes()
  {
    // getParameters builds a new array, so replacing domain values with their data leaves
    // mUserParams untouched. NullValue entries are left for bindParameters to bind as typed nulls.
    Object[] params = getParameters(true);
    if (params != null)
      for (int i = 0; i < params.length; i++)
      {
        if (params[i] == null)
          continue;
        if (params[i] instanceof NullValue)
          continue;
        if (params[i] instanceof DomainInterface)
        {
          params[i] = ((DomainInterface)params[i]).getData();
        }
      }
    return params;
  }

  public Row getRow(int Index)
  {
    return (Row)getQueryCollection().get(Index);
  }

  public Row getRowAtRangeIndex(int index)
  {
    return getDefaultRowSetIterator().getRowAtRangeIndex(index);
  }

  //
  //  Dumps the collection of relevant data in tables for debugging purposes.
  //
  public static void dumpViewRowCache(RowSetIterator view, Writer aWriter)
  {
    ViewRowSetImpl rowSetImpl = null;
    if (view instanceof ViewRowSetIteratorImpl)
      rowSetImpl = ((ViewRowSetIteratorImpl)view).getRowSetImpl();
    else if (view instanceof ViewRowSetImpl)
      rowSetImpl = (ViewRowSetImpl)view;
    else if (view instanceof ViewObjectImpl)
      rowSetImpl = ((ViewObjectImpl)view).getDefaultRowSet();
    if (rowSetImpl != null)
      rowSetImpl.getQueryCollection().dumpViewRowCache(aWriter);
  }

  protected Row[] getRows(EntityImpl e)
  {
    return getQueryCollection().getRows(e);
  }

  public Row[] findByKey(Key aKey, int aMaxRows)
  {
    ArrayList foundRows = new ArrayList();
    
    // Don't need to refetch if maxRows set to 0.
    if (aMaxRows == 0)
    {
      return new Row[0];
    }

    Object rowHandle = aKey.getRowHandle();
    // A null key is looked up only through its row handle, and only when its signature matches
    // this view object's. No query is run for it.
    if (aKey.isNull())
    {
      if (rowHandle != null && mQRef.getSignature() == aKey.getSignature())
      {
        Row row = getRowFromHandle(rowHandle);
        if (row != null)
          foundRows.add(row);
      }
    }
    else
    {
      ensureStorage();

      QueryCollection queryCollection = getQueryCollection();
      foundRows = queryCollection.findByKey(aKey,aMaxRows);
      // Retrieval runs only when the fetch is incomplete and either there is no limit (-1) or
      // fewer rows were found than asked for. For example, with aMaxRows 3 and one match among the
      // fetched rows, at most two retrieved rows are added before the loop below stops.
      int found = foundRows.size();
      
      // Retrieve if fewer than user requested, or no fetched rows to search.
      if ((aMaxRows == -1 || (aMaxRows != -1 && found < aMaxRows)) && 
            !queryCollection.isFetchComplete())
      {
        Row[] rows = getViewObjectImpl().retrieveByKey(this,aKey,aMaxRows);
        int length = rows.length;
        ArrayList foundDraftRows = new ArrayList();
        for (int i = 0; i < length; i++)
        {
          ViewRowImpl foundedRow = (ViewRowImpl)rows[i];
          // Rows already matched among the fetched rows are skipped, so one key is not returned
          // twice.
          if (!isAlreadyFound(foundRows,foundedRow))
          {
            // insertRowAt copies a row that belongs to another collection. The row it returns, not
            // the retrieved one, is what gets collected.
            ViewRowImpl insertedRow = (ViewRowImpl)insertRowAt(-1, foundedRow);
            insertedRow.setState((byte) 1);
            foundDraftRows.add(insertedRow);
            if (aMaxRows != -1 && ++found >= aMaxRows)
              break;
          }
        }
        int draftRows = foundDraftRows.size();
        for (int i = 0; i < draftRows; i++)
        {
          foundRows.add(foundDraftRows.get(i));
        }
        queryCollection.earlyRowCount(draftRows);
      }
    }
    return (Row[])foundRows.toArray(new Row[foundRows.size()]);
  }


  public Key createKey(AttributeList initiatorAttrList)
  {
    return mQRef.createKey(initiatorAttrList);
  }

  /*
   *  Given an entity index and key index in that entity, 
   *  find the rows to which that key refers, using the default iterator.
   */
   public Row[] findByEntity(int eIndex, int keyIndex)
   {
     return getDefaultRowSetIterator().findByEntity(eIndex, keyIndex);
   }

  private ViewLink findViewLinkForMasterViewRowSet(RowSetIterator mview)
  {
    ViewObject masterVO = mview.getRowSet().getViewObject();
    ViewLink[] viewLinks = ((ViewObjectImpl)masterVO).getViewLinks();
    for (int j = 0; j < viewLinks.length; j++)
    {
      if (viewLinks[j].getSource() == masterVO)
      {
        return viewLinks[j];
      }
    }
    return null;
  }

  // Combines the where clause params and the master params, user params first.
  public Object[] getParameters(boolean doConvert)
  {
    ArrayList masterValues;
    // Explicit values from setParamValues replace the master key values entirely, and the master
    // iterators are not read.
    if (mParamValues != null)
    {
      masterValues = new ArrayList();
      for (int i = 0; i < mParamValues.length; i++)
        masterValues.add(mParamValues[i]);
    }
    else
      masterValues = getMasterKeyValues(doConvert);

    // Returns null rather than an empty array when there is nothing to bind.
    if (masterValues.size() == 0 && mUserParams.size() == 0)
      return null;
    // All where clause params come first, then all master values. For example, two where clause
    // params and one master value give [p0, p1, m0], so the query's binds must follow that order.
    Object [] params = new Object[masterValues.size() + mUserParams.size()];

    // First do "user" params
    int offset = 0;
    for (int i = 0; i < mUserParams.size(); i++)
      params[offset++] = mUserParams.get(i);

    // Now do the "master" params
    for (int i = 0; i < masterValues.size(); i++)
      params[offset++] = masterValues.get(i);

    return params;
  }


  /**
   * Returns the master key values taken from the current rows of the master iterators.
   */
  ArrayList getMasterKeyValues(boolean doConvert)
  {
    ArrayList masterValues;
    masterValues = new ArrayList();
    // Compute all the master params.
    if (mMasterViews.size() > 0)
    {
      ArrayList sourceAttrs =
        mQRef.getViewLinkSourceAttributes();
      ArrayList dstAttrs =
        mQRef.getViewLinkDestinationAttributes();
      Row currRow;

      if (sourceAttrs != null)
      {
        for (int i = 0; i < sourceAttrs.size(); i++)
        {
          ViewAttributeDefImpl a = (ViewAttributeDefImpl)sourceAttrs.get(i);
          // Entry i of the source attributes, the destination attributes and the view links for
          // source attributes describe the same link, so the three lists must stay index-aligned.
          // Throws NoObjException when no master iterator comes from that link's source.
          ViewRowSetIteratorImpl rsi = findMasterViewRowSetIteratorImpl(i, a.getViewDef());
          currRow = rsi.getCurrentRow();
          
          // mExecuteMaster is true only while execute() runs. A master is therefore executed here
          // only when this RowSet builds its query, not when values are merely read.
          if (currRow == null && mExecuteMaster && !rsi.getRowSetImpl().isExecuted())
          {
            // Execute the master so that it has a current row.
            rsi.getRowSetImpl().execute(false,false);
            currRow = rsi.first();
          }
          Object val = null;
          if (a.getIndex() == -1 && currRow != null)
          {
            if (Diagnostic.isOn())
              Diagnostic.println("ViewRowSetImpl: WARNING - Foreign key \""+a.getName()+
                                 "\" not found on ViewObject \""+
                                 rsi.getRowSetImpl().getViewObjectImpl().getName()+"\"");
            try
            {
              // Read the value through the entity instead of the row attribute.
              EntityImpl refEntityRow = a.getEntityInstance(currRow);
              val = a.getAttributeDefImpl().get(refEntityRow);
            }
            catch (RuntimeException ex)
            {
              // The value stays null if it can't be read.
            }
          }
          else
          {
            val = (currRow == null ? null : a.get(currRow));
          }
          // With doConvert false, a null value is kept as is. Non-null values are always converted
          // to the destination attribute's Java type.
          if (val != null || doConvert)
            val = ((ViewAttributeDefImpl)dstAttrs.get(i)).convertToJava(val);
          masterValues.add(val);
        }
      }
    }
    return masterValues;
  }

  // Map foreign keys in row onto masterViews.
  // This function should be called once during the creation of a row.

  AttributeList initForeignKeyValues(Row row)
  {
    EntityImpl refEntityRow ;
    ArrayList dstAttrs =
      mQRef.getViewLinkDestinationAttributes();

    // Returns an empty list when there is no query collection or no view link destination
    // attributes.
    if (mQC == null || dstAttrs == null  || dstAttrs.size() == 0)
    {
      return new AttributeListImpl();
    }

    AttributeList initAttrList = getRowInitValues();

    if (initAttrList!=null)
    {
      int numInitAttrs = initAttrList.getAttributeCount();
      ArrayList initEntityRows = new ArrayList(4);
      // This is to store the attribute indexes of all the attributes of the
      // "destination" ViewObject that are in the ViewLink.  These will later
      // be passed to updateReferenceEntities()
      int [] updatedAttrEntityRelativeAttrIndexes =
        new int [mQRef.getAttributeCount()];
      // Init value i is taken to belong to destination attribute i; getRowInitValues adds them in
      // that order. A RowNotFoundException from updating the reference entities is ignored.
      for (int i = 0; i < numInitAttrs; i++)
      {
        Object initialAttributeValue = initAttrList.getAttribute(i);
        ViewAttributeDefImpl dstAttr = (ViewAttributeDefImpl)dstAttrs.get(i);
        refEntityRow = dstAttr.getEntityInstance(row); 
        if (refEntityRow != null)
        {
          refEntityRow.populateAttributeAsChanged(dstAttr.mAttrDesc.mIndex, 
                                                  dstAttr.convertToJava(initialAttributeValue));
        }
        else if (dstAttr.mKind != 0)
        {
          // Attributes of kind 0 are not populated on the row itself.
          ((ViewRowImpl)row).populateAttributeAsChanged(dstAttr.mIndex, 
                                                        dstAttr.convertToJava(initialAttributeValue));
        }

        mQRef.associatedReferenceEntities(dstAttr,initEntityRows);
        updatedAttrEntityRelativeAttrIndexes[i] = dstAttr.getIndex();
      }

      try
      {
        mQRef.updateReferenceEntities(null, null, numInitAttrs, 
                                      updatedAttrEntityRelativeAttrIndexes,
                                      initEntityRows, new Row[] {row});
      }
      catch (RowNotFoundException ex)
      {
        // The reference entities are left as they are.
      }
      return initAttrList;
    }
    return initAttrList;
  }

  
  // These values will be used to initialize the master foreign keys of the same name in a row.
  AttributeList getRowInitValues()
  {
    // With an association accessor, the values come from the end of the
    // row filter's init values.
    if (getViewObjectImpl().getAssocAccessorDef() != null)
    {
      // This branch returns null when there is no row filter or it has no init values, whereas the
      // master-iterator branch below always returns a list. A query collection must already exist
      // here.
      AttributeListImpl initAttrList = null;
      ArrayList dstAttrs =
        mQRef.getViewLinkDestinationAttributes();
      
      RowFilter filter = getQueryCollection().getRowFilter() ;
      if (filter != null)
      {
        Object[] setValues = filter.getRowInitValues() ;
        if (setValues!=null && dstAttrs!=null)
        {
          // look at the last set of values
          int dstAttrsSize = dstAttrs.size();
          // The destination attributes take the last dstAttrsSize entries of the filter's init
          // values. For example, 5 values and 2 destination attributes give start 3, so entries 3
          // and 4 are used. The filter must hold at least as many values as there are destination
          // attributes.
          int start = setValues.length - dstAttrsSize;
          initAttrList = new AttributeListImpl(dstAttrsSize);

          for (int i = 0; i < dstAttrsSize ; start++, i++)
          {
            AttributeDefImpl dstAttr = (AttributeDefImpl)dstAttrs.get(i);
            initAttrList.setAttribute(dstAttr.getName(), setValues[start]);
          }
          return initAttrList;
        }
      }
      return initAttrList;  
    }
    // Otherwise the values come from the current rows of the master iterators.
    else
    {
      AttributeListImpl initAttrList = new AttributeListImpl();
      if (mMasterViews.size() > 0)
      {
        ArrayList sourceAttrs =
          mQRef.getViewLinkSourceAttributes();
        ArrayList dstAttrs =
          mQRef.getViewLinkDestinationAttributes();
        
        if (sourceAttrs != null)
        {
          for (int i = 0; i < sourceAttrs.size(); i++)
          {
            ViewAttributeDefImpl a = (ViewAttributeDefImpl)sourceAttrs.get(i);
            ViewRowSetIteratorImpl rsi = findMasterViewRowSetIteratorImpl(i, a.getViewDef());
            Row currRow = rsi.getCurrentRow();
            Object val = null;
            if (a.getIndex() == -1 && currRow != null)
            {
              if (Diagnostic.isOn())
                Diagnostic.println("ViewRowSetImpl: WARNING - Foreign key \""+a.getName()+
                                   "\" not found on ViewObject \""+
                                   rsi.getRowSetImpl().getViewObjectImpl().getName()+"\"");
              try
              {
                // Read the value through the entity instead of the row attribute.
                EntityImpl refEntityRow = a.getEntityInstance(currRow);
                val = a.getAttributeDefImpl().get(refEntityRow);
              }
              catch (RuntimeException ex)
              {
                // The value stays null if it can't be read.
              }
            }
            else
            {
              val = (currRow == null ? null : a.get(currRow));
            }
            initAttrList.setAttribute( ((ViewAttributeDefImpl)dstAttrs.get(i)).getName(),
                                        val);
          }
        }
      }
      return initAttrList;
    }
  }
  
  void ensureStorage()
  {
    // getAttributeCount is called only to resolve the attributes before a collection is built.
    synchronized (getSyncLock())
    {
      // Make sure the view object's attributes are resolved.
      getViewObjectImpl().getAttributeCount();
      
      if (mQC == null)
      {
        // The new collection is added to the cache without being executed.
        RowFilter rowFilter = getRowFilter();
  
        initQueryCollection(false, rowFilter);
        // Do not cache forwardOnly query collections
        if (!mIsForwardOnly)
          mQRef.updateQueryCollectionCache(mQC, rowFilter);
      }
      
      // Make a list of the columns to be pulled from the resultset.
      mQC.createColumnList();
    }
  }
  
  public Hashtable getProperties()
  {
    return getViewObjectImpl().getProperties();
  }

  boolean refreshEventPropagation()
  {
    // Remove the Vo from propagation
    getViewObjectImpl().propagateEvent(ViewObjectImpl.EVENT_PROPAGATION_REMOVE);
    for (int i = 0; i < mViews.size(); i++)
    {
      ViewRowSetIteratorImpl rsi = (ViewRowSetIteratorImpl)mViews.get(i);
      if (rsi != null)
      {
        if (rsi.refreshEventPropagation())
          return true;
      }
    }
    return false;
  }
  
  // Called for events of a master iterator. Range refreshes and iterator
  // resets drop the current query collection; navigation, deletion of the
  // current row and changes of source attributes of the current row mark
  // this RowSet for re-execution and refresh its iterators.
  void refreshRowSet(JboEvent e)
  {
    boolean refreshData = false;
    
    boolean isResetIterator = false;
    if (e instanceof RowSetManagementEvent)
    {
      if (((RowSetManagementEvent)e).getEventType() == RowSetManagementEvent.EVENT_ITERATOR_RESET)
        isResetIterator = true;
    }
    
    if (e instanceof RangeRefreshEvent || isResetIterator)
    {
      // Only an executed RowSet drops its collection; an unexecuted one is left alone.
      if (isExecuted())
      {
        mQRef.clearQueryCollectionCache(this);
        mQC = null;
        refreshData = true;
        // After an iterator reset, or when the master has no current row, a fresh unexecuted
        // collection is set up and the iterators are reset. The RowSet stays marked executed in
        // this case.
        if (isResetIterator ||
            ((RowSetIterator)e.getSource()).getCurrentRow() == null)
        {
          initQueryCollection(false, getRowFilter());
          resetIterators();
          return;
        }
      }
    }
    else if (e instanceof UpdateEvent)
    {
      UpdateEvent re = (UpdateEvent)e;
      // An update matters only for the master's current row, and only when a changed attribute is
      // a source attribute of the view link.
      if (re.getRow() ==
            ViewObjectImpl.getImplObject(e.getSource()).getCurrentRow() &&
          mQRef.isSourceAttribute(re.getChangedAttrIndices()))
        refreshData = true;
    }
    else if (e instanceof NavigationEvent)
    {
      refreshData = true;
    }
    else if (e instanceof DeleteEvent)
    {
      RowEvent re = (RowEvent)e;
      // A deletion matters only at the master's current row index.
      if (re.getRowIndex() ==
            ViewObjectImpl.getImplObject(e.getSource()).getCurrentRowIndex())
        refreshData = true;
    }
      
    if (!refreshData) return;
    // Force a re-execution the next time this RowSet is queried.
    resetExecuted();
    notifyRefresh(true,true);
  }

  /*
   * guard against duplicates of rows already in the list
   */
  private boolean isAlreadyFound(ArrayList queryRows, ViewRowImpl thisRow)
  {
    Key thisRowKey = thisRow.getKey();
    
    for (int i=0; i<queryRows.size(); ++i)
    {
      ViewRowImpl queryRow = (ViewRowImpl)queryRows.get(i);
      // Rows whose post state is 0 never count as a match.
      if (queryRow.getPostState()!=ViewRowStorage.STATUS_NEW &&
          queryRow.getKey().equals(thisRowKey))
        return true;
    }
    return false;
  }  
    
  public void printActiveObjsTab(PrintWriter aWriter)
  {
    getQueryCollection().printActiveObjsTab(aWriter);
  }

  public void printRUChain(PrintWriter aWriter)
  {
    getQueryCollection().printRUChain(aWriter);
  }

  public void printColl(PrintWriter aWriter, int anIndex)
  {
    getQueryCollection().printColl(aWriter,anIndex);

  }

  public int[] getCollMgmtInfo()
  {
    if (mQC != null)
    {
      return mQC.getCollMgmtInfo();
    }
    return null;
  }
}
