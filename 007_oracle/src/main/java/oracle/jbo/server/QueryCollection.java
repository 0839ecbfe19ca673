package oracle.jbo.server;

import com.sun.java.util.collections.AbstractList;
import com.sun.java.util.collections.ArrayList;

import java.io.PrintWriter;
import java.io.Writer;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jbo.AttributeList;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.InvalidOperException;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.SQLStmtException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.domain.NullValue;
import oracle.jbo.pcoll.PCollListener;
import oracle.jbo.pcoll.PCollManager;
import oracle.jbo.pcoll.PCollPersistable;
import oracle.jbo.pcoll.PCollection;

/**
This class is responsible for fetching, managing and initiated insertion/removal of rows, kept either in a plain list or in a PCollection.<p>

This class uses the ViewRowCache class to keep references to ViewRowImpls for a given EntityImpl, so that when an entity cache changes, all the ViewRowImpls for it can be notified.<p>

When the collection is association consistent, unposted rows from the entity cache that match the row filter are added to the collection as well.
*/

public class QueryCollection extends AbstractList implements PCollListener 
{

    ArrayList mUnpostedRows = null; // Holds unposted rows for this query collection.

	private ArrayList mRowImpls = null;
	private ArrayList mNewRowImpls = null;
	
	private PCollection mPCollRows = null;
	private PCollection mPCollNewRows = null;

	private boolean mFetchComplete = false;
	
	PreparedStatement mStatement = null;
	boolean mBoundNullParams = false;

	private ResultSet mResultSet; 
	
	private boolean mExecuted = false;
	private MapInfo[] mMap;
	private int mColumnCount = -1;

	private long mEstimatedRowCount = -1, mEarlyRowCount = 0, mChangedRowCount = 0;
	private ViewRowCache mViewRowCache;
	private ViewObjectImpl mVO;
	private RowFilter mRowFilter;
	private int mRowsFetched = 0;
	private boolean mIsForwardOnly = false;
	private String mName = null;
	private boolean mIsDirty = false;
	// 0: all rows in memory, 1: association consistent (one row at a time)
	private byte mViewLinkMode = -1;
	private int mQueryTS = -1;
	private Object mUserData = null;
	
	private static int mQueryTSCounter = 0;

    QueryCollection(ViewRowSetImpl pRowSetImpl)
    {
        initQC(pRowSetImpl.getViewObjectImpl(), pRowSetImpl.getName());
        mIsForwardOnly = pRowSetImpl.isForwardOnly();
    }
    
    QueryCollection(ViewObjectImpl pVO)
    {
        initQC(pVO, pVO.getName());
    }
    
	final Object getSyncLock()
	{
	    return ((ApplicationModuleImpl)mVO.getApplicationModule()).getSyncLock();
	}

	
	private void initQC(ViewObjectImpl pVO, String pName)
	{
		mVO = pVO;
		mName = pName;
		mViewLinkMode = 0;
		if( ViewObjectImpl.mUsePersColl==false ) {
            mRowImpls = new ArrayList();
		}
        else {
            int maxRowsPerNode = mVO.getViewDef().getMaxRowsPerNode();
            int maxLeafNodes = mVO.getViewDef().getMaxActiveNodes();
            mPCollRows = getPCollManager().createCollection(mName, maxRowsPerNode, maxLeafNodes);
            // Id access must be on for elementWithId and idsWithKey. With this object as listener,
            // activated rows are put back into the view row cache.
            mPCollRows.setCommitThreshhold(50);
            mPCollRows.enableIdAccess();
            mPCollRows.setListener(this);
        }
	}

	/**
	 * Caller is expected to synchronize as necessary on result.
	 */
	Object getUserData()
	{
	    return mUserData;
	}
	
	/**
	 * Caller is expected to synchronize as necessary on the arg.
	 */
	void setUserData(Object pUserData)
	{
	    mUserData = pUserData;
	}
	
	/**
	 * Returns true only when the collection is in the association consistent (one row at a time) link mode.
	 */
	boolean isAssociationConsistent()
	{
	    return (mViewLinkMode == 1);
	}
	
	/*
	 * @param pConsistent - Set to true for the consistent master-detail,
	 * otherwise all rows are kept in memory.
	 */
	void setAssociationConsistent(boolean pConsistent)
	{
	    byte linkMode = mViewLinkMode;
	    mViewLinkMode = pConsistent ? (byte)1 : (byte)0;
	}

	
	/**
	 * This method is part of the implementation of PCollListener interface. It is for letting the QC know that a row is about to be passivated.
	 * @param pElement - The Passivated PCollPersistable.
	 */
    public void beforePassivateElement(PCollPersistable pElement)
    {
    }
	
	/**
	 * This method is part of the implementation of PCollListener interface. It is for letting the QC know that a row has been activated.
	 * @param pElement - The Activated PCollPersistable.
	 */
    public void afterActivateElement(PCollPersistable pElement)
    {
        // Only row storage objects are re-registered. Other activated elements are ignored.
        if (pElement instanceof ViewRowStorage)
        {
            // Adds the activated storage object to the ViewRowCache if it is not already there.
            mViewRowCache.addWithCheck((ViewRowStorage)pElement, true );
        }
    }

	/**
	 * Fills the pRowIds list with the ids of the view rows in the collections which reference the entity
	 * with the given key. Ids of the new rows are added after the fetched rows.<p>
	 * 
	 * If pRowIds is null and ids are found, a new list is created and put into the row cache for the entity.
	 * 
     * @param pEO entity object whose view rows are looked up
     * @param pKey Key for the EO whose ids are to be fetched.
     * @param pRowIds Optional list to fill the ids
     * @param pIsGenInsert passed on to the row cache for each id
     */
	void restoreViewRowCache(EntityImpl pEO, Key pKey, ArrayList pRowIds, boolean pIsGenInsert)
	{
	    // Ids are looked up only when persistent collections are used. In list mode this method
	    // does nothing.
	    if(ViewObjectImpl.mUsePersColl)
	    {
		    int defId = pEO.getEntityDef().getEntityDefId();
	        long[] viewRowIds = null;
	        long[] newIdsArr = null;
	        int noIds = 0, newIds=0;
	        if(mPCollRows != null)
	        {
	            viewRowIds = mPCollRows.idsWithKey(defId, pKey);
	            noIds = viewRowIds.length;
	        }
	        if(mPCollNewRows != null)
	        {
	            newIdsArr = mPCollNewRows.idsWithKey(defId, pKey);
	            newIds = newIdsArr.length;
	        }
	        if(noIds + newIds > 0)
	        {
	            // A new id list is put into the row cache before it is filled, so the cache holds
	            // the list that ends up with the ids.
	            if ( pRowIds == null )
	            {
	            	pRowIds=new ArrayList();
	            	mViewRowCache.putRowsIntoRowCache(pEO, pRowIds);
	            }
	            // Ids of fetched rows go in before ids of new rows.
	            for(int j=0; noIds>0 && j<noIds; j++)
	            {
	                mViewRowCache.addToRowIds(pRowIds, viewRowIds[j], pIsGenInsert);
	            }
	            for(int j=0; newIds>0 && j<newIds; j++)
	            {
	                mViewRowCache.addToRowIds(pRowIds, newIdsArr[j], pIsGenInsert);
	            }
	        }
        }	    
	}
	
	public long getNextObjId()
	{
		return getPCollManager().getNextObjId();
	}
	
	/**
	 * Delegates collection manager retrieval to the VO's Transaction. 
	 * @return the collection manager.
	 */
	PCollManager getPCollManager()
	{
		return mVO.getDBTransactionImpl().getPCollManager();
	}
	
	/**
	 * Method for getting active nodes and maximum limit active nodes in QC of this VO
	 */
	int[] getCollMgmtInfo()
	{
	    // Returns [active leaf nodes, maximum active leaf nodes], or in list mode [row count, -1].
	    int[] collMgmtInfo;
	    if(ViewObjectImpl.mUsePersColl){
	        collMgmtInfo = new int[2];
	        collMgmtInfo[0]=mPCollRows.getNumActiveLeafNodes();
	        collMgmtInfo[1]=mPCollRows.getMaxActiveLeafNodes();
	    } else {
	        collMgmtInfo = new int[2];
	        collMgmtInfo[0]=mRowImpls.size();
	        collMgmtInfo[1]=-1;
	    }
	    return collMgmtInfo;
	}
	

	void closeCollection()
	{
        // The collections are emptied before they are closed, because emptying checks that the
        // manager is still open.
        emptyCollection();
         
		if(ViewObjectImpl.mUsePersColl)
		{
			mPCollRows.close();
			if(mPCollNewRows != null)
			    mPCollNewRows.close();
		}
		if(mVO != null) {
		    ViewRowSetImpl rowSetImpl = mVO.findRowSetForQueryCollection(this, false); 
    		if(rowSetImpl != null)
    			rowSetImpl.mNewRowTracker = null;
		}
		mColumnCount = -1;
		mRowsFetched=0;
		mFetchComplete = false;
		if(mResultSet != null)
		{
		    try {
		        mResultSet.close();
		    }
		    catch(SQLException e) { }
		}
		mResultSet = null;
        
		mExecuted = false;
		mMap=null;
		
		// Release pointers.
		mViewRowCache = null; 
		mEstimatedRowCount = -1;
		mEarlyRowCount = 0;
		mChangedRowCount = 0;
		mIsDirty = false;
		// The statement is freed while mVO is still set. After this, mVO is null, so executeQuery
		// throws 25015 and getSQLBuilder returns null.
		if (mVO != null)
		    mVO.freeStatement(mStatement,mBoundNullParams);
		mVO = null;
		mRowFilter = null;
		mStatement = null;

        mUnpostedRows = null;
	}

	final ViewObjectImpl getViewObjectImpl()
	{
	    return mVO;
	}

	final SQLBuilder getSQLBuilder()
	{
	    if (mVO != null)
	        return mVO.getSQLBuilder();
	    return null;
	}

	static int getNewQueryTS()
	{
		return mQueryTSCounter++;
	}
	
    int getQueryTS()
    {
        return mQueryTS;
    }
    
    void executeQuery(Object[] pParams, int pRangeSize)
    {
		// In association consistent mode, look up the unposted rows before executing.
    	if(mUnpostedRows == null && mViewLinkMode == 1)
			findUnpostedRows(false);

        // A collection executes only once. mExecuted is cleared only by closeCollection.
        if (mExecuted)
			return;
		
		ViewObjectImpl vo = mVO;

		if(vo == null)
			throw new InvalidOperException(CSMessageBundle.class, "25015", null);
	             
		try {
			try { 
				if(mResultSet != null) mResultSet.close(); 
			} catch(Exception e) { ; }
	        
			int maxFetchSize = vo.getMaxFetchSize();
			// With no query, or a max fetch size of 0, nothing goes to the database. A size of 0
			// also marks the fetch complete, so the collection stays empty.
			if (vo.hasQuery() && maxFetchSize != 0) 
			{

				try {
					boolean needDefines;
					
					// The first run prepares the statement, and the prepare call reports whether
					// defines are needed. A reused statement has its old binds cleared and its
					// prefetch reset, and needs defines if the previous binding held nulls.
					if (mStatement == null) {
						 boolean boundNullParams[] = new boolean[] { false };
						 mStatement = vo.getPreparedStatement(pRangeSize, boundNullParams);
						 needDefines = boundNullParams[0];
					} else {

						mStatement.clearParameters();
						getSQLBuilder().doStatementSetRowPrefetch(mStatement, vo.getFetchSize());
						
						needDefines = mBoundNullParams;
					}
					
					// In JDBC, setMaxRows(0) means no limit, so a negative max fetch size fetches
					// without a limit.
					if(maxFetchSize>0)
						mStatement.setMaxRows(maxFetchSize);	
					else
						mStatement.setMaxRows(0);

					mBoundNullParams = ViewRowSetImpl.bindParameters(pParams, mStatement);
					
					if (needDefines) {
						
						ViewAttributeDefImpl[] v = vo.getViewAttributeDefImpls();

						if (v != null) {
							getSQLBuilder().doPreparedStatementDefines(mStatement, v);
						}

					}
					
				} catch(SQLException ex) {
					// A statement that failed while binding or defining is freed and dropped, so
					// the next call prepares a new one.
					vo.freeStatement(mStatement,true); 
					mStatement = null;
					if(Diagnostic.isOn())
					{
						Diagnostic.println("QueryCollection.executeQuery failed...");
						Diagnostic.printStackTrace(ex);
					}
						
					// the message carries the sql text, not the bind vars
					SQLStmtException ex2 = new SQLStmtException(CSMessageBundle.class, "27122", vo.buildQuery(pRangeSize, false),ex);
					throw ex2;
				}

				try {

					mResultSet = mStatement.executeQuery();
				
						
					// mExecuted must be set before the fetch-ahead and fetch calls below, because
					// populateRow reads nothing until it is true.
					mExecuted = true;	
					// The timestamp comes from one static counter shared by all collections, so
					// every execution gets a larger value than the one before.
					mQueryTS = getNewQueryTS();
					if (mColumnCount < 0)
						createColumnList();
		
					if(mVO.getViewDef().isFetchAhead()) {
				
						this.hasNext();
					}
					
					// fetch mode 1: fetch all rows at once
					if (vo.getFetchMode() == 1)
						fetch(-1);
					else if(mStatement != null)
						mStatement.clearParameters();
				}
				catch(SQLException ex) {

					// ensure that sql is cleaned up
					try {
						if(mResultSet != null) {
							mResultSet.close();
							mResultSet = null;
						}
						if(mStatement != null) {
							vo.freeStatement(mStatement, true);
							mStatement = null;
						}
					} catch(SQLException ex2) { ; }

					if(Diagnostic.isOn())
					{
						Diagnostic.println("QueryCollection.executeQuery failed...");
						Diagnostic.printStackTrace(ex);
					}
						
					// the message carries the sql text, not the bind vars
					SQLStmtException ex2 = new SQLStmtException(CSMessageBundle.class, "27122", vo.buildQuery(pRangeSize, false),ex);
					throw ex2;

				}
			}
			else {

				mExecuted = true;

				if(maxFetchSize == 0)
					mFetchComplete = true;
			}
		} finally {
			;
		}
    }

	int getAttributeCount()
	{
		return mColumnCount < 0 ? 0 : mColumnCount;
	}
	
    /**
     * Get the number of Calculated Attributes for this query 
     * @return Number of Calculated Attributes for this Query
     */
	int getCalculatedAttributeCount() {
		return mVO.getCalculatedAttributeCount();
	}

	private MapInfo[] getMapInfo()
	{
		if(mColumnCount < 0)
			createColumnList();

		return mMap;
	}
    
	ViewRowSetImpl createViewRowSet()
	{
        ViewRowSetImpl rowSet = mVO.createViewRowSet(null, false);
        // A range size of -1 lets the row set cover every row.
        rowSet.setRangeSize(-1);

        RowFilter rowFilter = getRowFilter();
        if(rowFilter != null)
            rowSet.setParamValues(rowFilter.getParamValues());

        rowSet.setQueryCollection(this);
        return rowSet;
	}

	AttributeList getRowInitValues() {

		ArrayList destAttrs = mVO.getViewLinkDestinationAttributes();
		AttributeList initAttrs = null;

        RowFilter rowFilter = getRowFilter();

		if (rowFilter == null)
			return null;

		// Filter init values are paired by position with the view link destination attributes. If
		// either is missing, an empty list is returned. With no filter at all, null is returned.
		Object[] keys = rowFilter.getRowInitValues();

		if (keys == null || destAttrs == null) {

			initAttrs = new AttributeListImpl(0);
				
		} else {
			
			initAttrs = new AttributeListImpl(keys.length);

			for (int i=0; i<keys.length; i++) {
				initAttrs.setAttribute(((AttributeDefImpl)destAttrs.get(i)).getName(), keys[i]);
			}
			
		}

		return initAttrs;
	}
	
	RowImpl createRowWithEntities(int[] entityMap, EntityImpl[] entities, 
									ViewRowSetImpl rowSetImpl, AttributeList initAttrs)
	{
		ViewRowImpl vr;
		
		if(entities == null || entities.length == 0)
            vr = mVO.createInstance(rowSetImpl, initAttrs);
		else
		{
            vr = mVO.createInstanceWithEntities(entityMap, entities,
                                                           rowSetImpl, initAttrs);		
		}

		// don't call makeRowCopy() if row is already attached to QC.		
        
        if (vr.getQueryCollection() != this)
            vr = getRowSetImpl().makeRowCopy(vr);
        
        // Created rows are kept apart from fetched rows until add() moves them into the main list.
        if(ViewObjectImpl.mUsePersColl){
            if(mPCollNewRows == null){
                mPCollNewRows = getPCollManager().createCollection(mName, mVO.getViewDef().getMaxRowsPerNode(), mVO.getViewDef().getMaxActiveNodes());
                mPCollNewRows.setCommitThreshhold(50);
                mPCollNewRows.enableIdAccess();
                mPCollNewRows.setListener(this);
            }
            mPCollNewRows.addElement(vr.getRowStorage());
        } else {
    		if(mNewRowImpls==null)
                mNewRowImpls = new ArrayList(2); 
    		
    		mNewRowImpls.add(vr);
        }

		return vr;
	}

	/**
	 * A string that is not a number gives null instead of an exception.
	 */
	Object convertStringToHandle(String pString)
	{
		try	{
			return new Integer(pString);
		} catch (NumberFormatException ex) {
				return null;
			}
	}


	/*=====================================================================
	 * List Methods
	 *=====================================================================
	 */
	public int size() 
	{
		return getFetchedRowCount();
	}

	public Object get(int index)
	{
		if(index < 0 || !fetch(index))
			return null;
		
		// In forward-only mode slot 0 is always returned, whatever the index, once fetch has got
		// that far.
		return ViewObjectImpl.mUsePersColl?
				(mIsForwardOnly? ((ViewRowStorage)mPCollRows.elementAt(0)).getRowImpl():((ViewRowStorage)mPCollRows.elementAt(index)).getRowImpl())
				: (mIsForwardOnly? (ViewRowImpl)mRowImpls.get(0):(ViewRowImpl)mRowImpls.get(index));
	}

    public ViewRowStorage getRowStorageFromId(long id)
    {
        ViewRowStorage rs = (ViewRowStorage) mPCollRows.elementWithId(id); 
        if(rs == null && mPCollNewRows != null)
            rs = (ViewRowStorage) mPCollNewRows.elementWithId(id);
        return rs;
    }

	public Object set(int index, Object element) {
		// The replaced row is removed first, so the new row goes in at the same index.
		Object prevRow = remove(index);
		add(index, element);
		return prevRow;
	}
	public void add(int index, Object element) {
		add(index, element, true);
	}
	
	void add(int index, Object element, boolean pNotifyParent) {
		ViewRowImpl vrImpl = (ViewRowImpl)element;
		boolean isFirst = false;

		vrImpl.initQueryCollection(this);

		vrImpl.setQueryCollection(this);

		// A negative index appends at the end. Listeners are then told the last position.
		if (index<0)
			isFirst = true;
		else
			if((index > getFetchedRowCount()) && !fetch(index) && index != size())
				throw new ArrayIndexOutOfBoundsException();
		
			// A new row is registered with the entity cache and taken off the new-row list, so it
			// is not held in both lists.
			if(vrImpl.getPostState() == Row.STATUS_NEW)
				vrImpl.entityCacheAdd();
			if(ViewObjectImpl.mUsePersColl){
		     	if(mPCollNewRows!=null && vrImpl.getPostState() ==  Row.STATUS_NEW)
		        {
		            long newObjIndex = mPCollNewRows.indexOf(vrImpl.getRowStorage());
		            if(newObjIndex >= 0)
		                mPCollNewRows.removeElementAt(newObjIndex);
		        }
			} else {
				if(mNewRowImpls!=null && vrImpl.getPostState() ==  Row.STATUS_NEW)
				{
					int newObjIndex = mNewRowImpls.indexOf(vrImpl);
					if(newObjIndex >= 0)
						mNewRowImpls.remove(newObjIndex);
				}
			}
		if(!isFirst) {
			if(ViewObjectImpl.mUsePersColl)
				mPCollRows.insertElementAt(vrImpl.getRowStorage(), index);
			else
				mRowImpls.add(index, vrImpl);
				
    		mViewRowCache.add(vrImpl);
		} else {
			if(ViewObjectImpl.mUsePersColl)
				mPCollRows.addElement(vrImpl.getRowStorage());
			else
				mRowImpls.add(vrImpl);
    		
			mViewRowCache.add(vrImpl);
		}
		// Each insert adds one to the change count and marks the collection dirty.
		changedRowCount(1, true);
		if(pNotifyParent)
			mVO.notifyRowInserted(this, vrImpl, isFirst? getFetchedRowCount()-1 : index);
	}

	public Object remove(int index) {
		if(index >= 0 && fetch(index))
		{
			ViewRowImpl vrImpl;
				
			if(ViewObjectImpl.mUsePersColl)
				vrImpl = ((ViewRowStorage)(mPCollRows.elementAt((long)index))).getRowImpl();
			else
				vrImpl = (ViewRowImpl)mRowImpls.get( index );

			// Removal goes through the row itself; this method does not take the element out of
			// the list here.
			vrImpl.remove();

			return vrImpl;
		}
		throw new ArrayIndexOutOfBoundsException();
	}


	/*=====================================================================
	* QueryCollection-specific Methods
	*=====================================================================*/

	int getFetchedRowCount()
	{
		// In forward-only mode this is the number of rows read, not the number held, which is at
		// most one.
		return ViewObjectImpl.mUsePersColl?(mIsForwardOnly? mRowsFetched : (int)mPCollRows.size()):(mIsForwardOnly? mRowsFetched : mRowImpls.size());
	}

	boolean hasMoreRow()
	{
		// Forward-only collections cannot append fetched rows one at a time.
		if(mIsForwardOnly)
			throw new InvalidOperException(CSMessageBundle.class, "25011", new Object[] { getName() });
			
		ViewRowImpl vri = populateRow();
		
		if(vri != null)
		{
            if(ViewObjectImpl.mUsePersColl)
                mPCollRows.addElement(vri.getRowStorage());
            else
        		mRowImpls.add(vri);
            
    		mViewRowCache.add(vri);
		}
		
		return (vri != null);
	}

	int getRowCount()
	{
		if(!mFetchComplete)
			fetch(-1);

		return size();
	}

	boolean isFetchComplete()
	{
	    return mFetchComplete;
	}
	
	protected int[] getIndexes(EntityImpl entity)
	{
		return mViewRowCache.getViewRowIndexes(entity);
	}

	ViewRowSetImpl getRowSetImpl()
	{
      ViewRowSetImpl rowSetImpl = mVO.findRowSetForQueryCollection(this, false);
      
      if (rowSetImpl == null)
          rowSetImpl = createViewRowSet();
      return rowSetImpl;
	}

	/**
	 Looks up the unposted entities in the entity cache that match the row filter and have no view row yet,
	 and adds new view rows for them to the unposted rows cache for this query collection.
	 */
	void findUnpostedRows(boolean forceLookup)
	{
		if(mUnpostedRows == null)
		{
			mUnpostedRows = new ArrayList();
			RowFilter rowFilter = getRowFilter();
			DBTransactionImpl txn = (DBTransactionImpl)mVO.getDBTransaction();

			ViewDefImpl view = mVO.mViewDef;

			if (view.getEntityDefCount() > 0)
			{
				EntityCache cache = txn.findEntityCache(view.getEntityDef(0));

				int[] keyMap = mVO.getFKeyMap(), newKeyMap = null;

				// This reads as (filter and key map present) or forceLookup, because && binds
				// tighter than ||.
				if(rowFilter != null && keyMap != null || forceLookup)
				{
					if(keyMap != null)
					{
						newKeyMap = new int[keyMap.length];
						for(int i=0; i<keyMap.length; i++)
						{
							if(keyMap[i] >= 0)
							{
								// Foreign key positions are translated through the MapInfo index.
								// If any position cannot be resolved, the lookup stops, but
								// mUnpostedRows stays an empty list rather than null, so later
								// calls do not try again.
								newKeyMap[i] = getMapInfo()[keyMap[i]].getIndex();
								if(newKeyMap[i] < 0) // We can't find the attribute for the foreign key of this Entity reference
									return;
							}
							else // We can't find the attribute for the foreign key of this Entity.
								return;
						}
					}
				
					ArrayList entities = cache.findUnpostedRows(newKeyMap, rowFilter);
					ViewRowSetImpl rowSet = getRowSetImpl();
					for(int i=0; i<entities.size(); i++)
					{
						EntityImpl ee = (EntityImpl)entities.get(i);
						Row[] rows = getRows(ee);

						// Only entities with no view row in this collection yet get a new row.
						if(rows == null || rows.length == 0)
							mUnpostedRows.add(rowSet.createRowWithEntities(null, new EntityImpl[] {ee}, getRowInitValues()));
					}
				}
			}
		}	
	}

	boolean fetch(int rangeIndex)
	{
		// Fetching is serialized on the application module's lock, which is shared with
		// getEstimatedRowCount.
		synchronized(getSyncLock())
		{
			ViewRowImpl vri;
			
			// A negative rangeIndex means fetch every row. It returns true once the rows run out.
			// A non-negative index returns false when the rows run out before reaching it.
			while (rangeIndex >= getFetchedRowCount() || (rangeIndex < 0 && !mFetchComplete) )
			{
				if((vri = populateRow()) != null)
				{
		            // Forward-only mode keeps just the latest row in slot 0 and counts rows in
		            // mRowsFetched. These rows are never put into the view row cache.
		            if(mIsForwardOnly)
		            {
		                if(ViewObjectImpl.mUsePersColl)
		                {
		                    if(mPCollRows.size() == 0)
		                        mPCollRows.addElement(vri.getRowStorage());
		                    else
		                        mPCollRows.setElementAt(vri.getRowStorage(), 0);
		                }
		                else
		                {
		                    if(mRowImpls.size() == 0)
		                        mRowImpls.add(vri);
		                    else
		                        mRowImpls.set(0, vri);
		                }
		                mRowsFetched++;
		            }
		            else
		            {
		                if(ViewObjectImpl.mUsePersColl)
		                    mPCollRows.addElement(vri.getRowStorage());
		                else
		                    mRowImpls.add(vri);
					
		                mViewRowCache.add(vri);
		            }
				}
				else
					if(rangeIndex < 0)
						return true;
					else
						return false;
			}
		}
		return true;
	}

	private ViewRowImpl populateRow()
	{
		ViewRowImpl vri = null;

		// Unposted rows from the entity cache are always handed out before any row from the result
		// set.
		if(mUnpostedRows != null && mUnpostedRows.size() > 0)
		{
			vri = (ViewRowImpl)mUnpostedRows.get(0);
			mUnpostedRows.remove(0);
			// Draining an unposted row lowers mUnpostedRows.size() by one and raises
			// mChangedRowCount by one, so getEstimatedRowCount stays the same. For example, a hit
			// count of 10, 2 changes and 3 unposted rows gives 15 both before and after one row is
			// drained.
			mChangedRowCount++; 
			return vri;
		}
		
		// With fetch-ahead on, hasNext() has already been called (after execute and after each
		// row), so it is not called again here. Without fetch-ahead, this call moves the cursor
		// on.
		while(mExecuted == true && mFetchComplete == false && (mVO.getViewDef().isFetchAhead() || this.hasNext() == true))
		{
			int lastRangeIndex = ViewObjectImpl.mUsePersColl?(int)mPCollRows.size():mRowImpls.size();

			vri = mVO.createInstanceFromResultSet(this, mResultSet);
	
			if(mVO.getViewDef().isFetchAhead())
				this.hasNext();
	        
	        // A null row with the fetch still open only means this row yielded nothing, so reading
	        // goes on. A null row after the fetch is complete ends the loop.
	        if(vri == null)
	        {
	            if(!mFetchComplete)
	                continue;
	            else return null;
	        }
	    
    		RowQualifier rq = mVO.getRowQualifier();
    		if(rq != null && rq.rowQualifies(vri) == false)
    		{
    			// A row rejected by the qualifier lowers the estimate but does not mark the
    			// collection dirty.
    			changedRowCount(-1, false);
						
    			continue;
    		}
						
    		// The foreign key was changed in the entity cache, so the row may now belong to
    		// another master. If the new values fail this filter, the row is moved there and
    		// dropped from this collection.
    		if(mVO.getFKeyMap() != null && isForeignKeyChanged(vri))
    		{
    			Object[] searchVals = getFilterParamValues(vri);
    			if(mRowFilter.paramQualifies(searchVals) == false)
    			{
    				mVO.moveRow(vri, searchVals);
    				changedRowCount(-1, false);
    				continue;
    			}
    		}
						
			// Rows added early may come back from the query as well. While such rows are
			// outstanding, a fetched row whose key is already in the collection is skipped and the
			// count goes down by one, so it is not listed twice.
			if(mEarlyRowCount>0 && findByKey(vri.getKey(), 1).size()>0)
				--mEarlyRowCount;
			else
				return vri;
		}// while
		return null;
	}

	void createColumnList()
	{
		// This runs only once per collection. createMap also creates the view row cache, so
		// mViewRowCache is null until this has run.
		if(mColumnCount >= 0) return;

		ViewDefImpl defn = mVO.getViewDef();
		mColumnCount = defn.getAttributeCount();

   		if(Diagnostic.isOn())
			Diagnostic.println("Column count: " + mColumnCount);
        
		createMap();
	}

	boolean isExecuted()
	{
		return mExecuted;
	}

	/**
	Method returns the estimated row count.
	If the query has been executed and all rows are fetched, we call the getRowCount, which actually determines the row count.
	
	The estimation is broken into parts.
	1. Original row count estimation from the Query.
	2. Changes made to this QueryCollection in terms of insertions and deletions.
	3. Unposted rows, when association consistent.

	@return Estimated row count for this query
	*/
	long getEstimatedRowCount(ViewRowSetImpl pRowSet)
	{
		synchronized(getSyncLock())
		{
			if(!isExecuted() || !isFetchComplete())
			{
				/** Determine the estimation for the unposted rows. */
				long unpostedRowCnt = 0;	
				// The query hit count is asked for once and cached until resetRowCount sets it
				// back to -1.
				if(mEstimatedRowCount == -1)
					mEstimatedRowCount = mVO.getQueryHitCount(pRowSet);

				if(mViewLinkMode == 1)
				{
					if(mUnpostedRows == null)
						findUnpostedRows(false);

					unpostedRowCnt = mUnpostedRows.size();
				}
				return mEstimatedRowCount + mChangedRowCount + unpostedRowCnt;
			}
			else return getRowCount();
		}
	}

	private void emptyCollection()
	{
		if(ViewObjectImpl.mUsePersColl==false )
		{
	        mRowImpls.clear();
            if(mNewRowImpls!=null)
                mNewRowImpls.clear();
		}
		else if (mPCollRows.getManager().isOpen())
		{
		    mPCollRows.removeAllElements();
		    if(mPCollNewRows != null)
		        mPCollNewRows.removeAllElements();
		}
        mEarlyRowCount = 0;
	}
	
	/**
	Resets the row counts. If the query is not executed, the collection is emptied and the iterators are reset.
	*/
	void resetRowCount()
	{
		int rowCount=0;
		// The rows are thrown away only when the query has not been executed. The counts below are
		// reset in either case.
		if(isExecuted() == false)
		{
            if(ViewObjectImpl.mUsePersColl==false )
                rowCount = mRowImpls.size();
            else
                rowCount = (int)mPCollRows.size();
                
            if(ViewObjectImpl.mUsePersColl==false)
            {
                for(int i=0; i<rowCount; i++)
    			{
    				ViewRowImpl vri = (ViewRowImpl)mRowImpls.get(i);
    				// Only in list mode are row handles released, for rows with a non-zero
    				// persistent id.
    				int val = (int)vri.mPersistentId;
    				if (val != 0) mVO.removeRowHandle( new Integer(val) );
    			}
            }
    		emptyCollection();
            
            // A fresh cache replaces the old one, so entity lookups no longer find the discarded
            // rows.
            mViewRowCache = new ViewRowCache(this);

			// Iterators are reset only when there were rows to lose.
			if(rowCount > 0)
				mVO.resetIterators(this);
		}
        
		mEstimatedRowCount = -1;
		mChangedRowCount = 0;
		mIsDirty = false;
	}

	private void createMap()
	{
		mMap = mVO.getMapInfo();
		if(mMap == null)
		{
			// When the view object has no map, one MapInfo entry is built for each attribute.
			int cnt = getAttributeCount();
        
			mMap = new MapInfo[cnt];
        
			for(int i=0; i<cnt; i++)
				mMap[i] = new MapInfo(i, -1);
		}

		mViewRowCache = new ViewRowCache(this);
	}

	void dumpViewRowCache(Writer pWriter)
	{
		mViewRowCache.dump(pWriter);
	}

	public int indexOf(Object pRowImpl)
	{
		if(pRowImpl == null)
			return -1;        
		else
		{
            if(ViewObjectImpl.mUsePersColl==false )
    			return mRowImpls.indexOf(pRowImpl);
            else 
                return (int)mPCollRows.indexOf(((ViewRowImpl)pRowImpl).getRowStorage());
		}
	}

	protected void afterRemove(EntityImpl pEntity)
	{
		Row[] rows = getRows(pEntity);

		if(rows == null) return;

		for(int i=0; i<rows.length; i++)
		{
			ViewRowImpl vri = (ViewRowImpl)rows[i];
			int index = indexOf(vri);
			if(index != -1) 
			{
				if(Diagnostic.isOn())
				{
					Diagnostic.println("QueryCollection: afterRemove("+index+")");
				}

				// True means this entity's removal takes the whole row out of the collection.
				// False keeps the row and clears only its reference to this entity.
				if(mViewRowCache.remove(vri, pEntity)) // the reference on the row has been removed
					removeRow(vri, index, false);
				else
					removeReference(vri, pEntity);
			}
			else
				removeReference(vri, pEntity);
		}
	}

	void removeRow(ViewRowImpl pRow, int pIndex, boolean pclearFlag)
	{
		// pclearFlag also drops the row from the view row cache, which afterRemove has already
		// done.
		if(pclearFlag)
			mViewRowCache.removeReference(pRow);

		if(ViewObjectImpl.mUsePersColl==false )
		{
			mRowImpls.remove(pIndex);
		}
		else
		{
            mPCollRows.removeElementAt(pIndex);
		}

		changedRowCount(-1, true);
		mVO.notifyRowDeleted(this, pRow, pIndex);

		// The row is detached only if it still points to this collection, so a row already moved
		// elsewhere keeps its new owner.
		if(pRow != null && pRow.getQueryCollection() == this)
			pRow.setQueryCollection(null);
	}

	protected Row[] getRows(EntityImpl pEntity)
	{
		ArrayList rows=null;

		if(mViewRowCache!=null && (rows=mViewRowCache.getRows(pEntity)) != null)
			return (Row[])rows.toArray(new Row[rows.size()]);
		else
			return null;
	}

	protected void removeReference(ViewRowImpl pVri, EntityImpl pEi)
	{
		pVri.removeReference(pEi);
		mViewRowCache.removeReference(pVri, pEi);
        mVO.notifyRowUpdated(this, pVri, pEi);
	}

	protected void updateReference(ViewRowImpl pVri, EntityImpl pNewEi, int pAttrIndex)
	{
		EntityImpl oldEi = pVri.getEntity(pAttrIndex);
		
		pVri.updateReference(pNewEi, pAttrIndex);
		mViewRowCache.updateReference(pVri, pNewEi, oldEi);
	}

	boolean isDirty()
	{
		return mIsDirty;
	}

    void setRowFilter(RowFilter pRowFilter)
	{
		mRowFilter = pRowFilter;		
	}
    
    RowFilter getRowFilter()
	{
		return mRowFilter;		
	}
    
	private boolean hasNext()
	{
	    return mVO.hasNextForCollection(this); 
	}
    
	void setFetchComplete(boolean pFetchComplete)
	{
	    mFetchComplete = pFetchComplete;
	}
    
	/**
	 * At the end of the rows, or on an SQL error with a statement held, the result set is closed,
	 * the statement is freed and the fetch is marked complete. Any other exception leaves this
	 * state as it is and only returns false.
	 */
	boolean hasNextInResultSet()
	{
		try { 
			if(mResultSet != null && mResultSet.next() == true){
				return true;
			}
			else {
				mFetchComplete = true;
				
				if (mResultSet != null) {
					mResultSet.close();
					mResultSet = null;
				}
				
				if (mStatement != null)
				{
					mVO.freeStatement(mStatement, mBoundNullParams);
					mStatement = null;
				}
				return false;
			}
		} catch (SQLException e) {
			if(mResultSet != null)
			{
				try {mResultSet.close();}
				catch(SQLException ex) {} // It is OK if SQLException occurs here.
				mResultSet = null; 	
			}
			
			if(mStatement != null)
			{
				mVO.freeStatement(mStatement,mBoundNullParams);
				mStatement = null;
				mFetchComplete = true;
			}

			if (Diagnostic.isOn())
				Diagnostic.printStackTrace(e);
		} catch (Exception  e)
		{
			if (Diagnostic.isOn())
				Diagnostic.printStackTrace(e);
		}
		
		return false;
	}

	boolean isForwardOnly()
	{
		return mIsForwardOnly;
	}

	String getName()
	{
		return mName;
	}

	public String getName(Object pRowImpl)	{
		return getName();
	}

	/**
	The parameter can be a positive to mean new rows count and negative to mean rows fetched less (removed) rows. 
	*/
	void earlyRowCount(int pRowCountDelta)
	{
		mEarlyRowCount = mEarlyRowCount + pRowCountDelta;
	}

	void changedRowCount(int pRowCount, boolean pMakeDirty)
	{
		if(pMakeDirty)
			mIsDirty = true;

		mChangedRowCount = mChangedRowCount + pRowCount;
	}

	void setDirty(boolean pIsDirty)
	{
		mIsDirty = pIsDirty;		
	}

	private Object[] getFilterParamValues(ViewRowImpl pRow)
	{
		Object[] searchVals;
		int[] keyMap = mVO.getFKeyMap();
		
		if(keyMap == null)
			return null;
		else
			searchVals = mRowFilter.getParamValues();
			
		// The filter's values are copied, so overwriting the foreign key positions does not change
		// the filter itself.
		Object[] searchValues = new Object[searchVals.length];
			
		System.arraycopy(searchVals, 0, searchValues, 0, searchVals.length);
					
		for(int k=0; k<keyMap.length; k++)
		{
			// Positions mapped to -1 keep the filter's own value.
			if(keyMap[k] != -1)
    			searchValues[k] = pRow.getAttributeInternal(keyMap[k]);
		}
		return searchValues;
	}

	boolean isForeignKeyChanged(ViewRowImpl pVri)
	{
		boolean changed = false;

		ViewAttributeDefImpl[] attrDefs = mVO.getViewAttributeDefImpls();
		int[] fkmap = mVO.getFKeyMap();

		for(int i=0; i<fkmap.length; i++) {
		    // Positions mapped to -1, and attributes with no entity reference, are never treated
		    // as changed.
		    if(fkmap[i] != -1){
		        ViewAttributeDefImpl vadi = attrDefs[fkmap[i]];
		        EntityReference er = vadi.getEntityReference();
		        if(er != null){
		            EntityImpl eri = (EntityImpl)pVri.getEntity(er);
		            AttributeDefImpl adi = vadi.getAttributeDefImpl();
					if(eri.isAttributeChanged(adi.getIndex()))
					{
						changed = true;
						break;
					}
		        } 
		    }
		}		
		return changed;
	}

	/**
	Locates the rows matching the given key. Only the first entity reference whose entity is found is searched.
	@param pKey The full Key of the requested row. May be durable secondary table key.
	@param pMaxRowCount Number of rows to find: 0 finds none, -1 is unlimited, any positive value is the max row count
	*/
	ArrayList findByKey(Key pKey , int pMaxRowCount) 
	{
		EntityReference[] entityRefs = mVO.getViewDef().getEntityReferences();
		ArrayList rows = new ArrayList();
		
		// return if we have no matching rows
		if (entityRefs == null || pMaxRowCount == 0) 
			return rows;

		int refIndex;

		for(refIndex=0; refIndex<entityRefs.length; refIndex++) 
		{
			// Only the first entity reference whose entity is found is searched. The method
			// returns after that reference, whether or not rows matched.
			int startingAttrIndex = refIndex; // Start the searching from the startingAttrIndex.
				
			EntityDefImpl def = entityRefs[startingAttrIndex].getEntityDef();

			Key key = ViewRowImpl.getEntityKeyFromViewRowKey(pKey, refIndex, mVO);
			
            // A null key for this reference skips straight to the next reference.
            EntityImpl ent = key == null?null:
                                    def.findByPrimaryKey(mVO.getDBTransactionImpl(), key);

			if (ent != null) 
			{
				Row[] views2Chk = getRows(ent);
				if (views2Chk != null && views2Chk.length > 0) 
				{
					for (int j=0; j<views2Chk.length; ++j) 
					{
						boolean found = true;
						ViewRowImpl refViewRow = (ViewRowImpl)views2Chk[j];
						// The entity at refIndex must be the very same instance. Only references
						// after refIndex are compared by key.
						if (refViewRow.getEntity(refIndex) == ent) // Identity.
						{
							// Compare all other entities apart from the one you have got the match for, since they could be null.
							for(int cmpIndx = refIndex+1; cmpIndx<entityRefs.length; cmpIndx++)
							{
                                Key myKey = ViewRowImpl.getEntityKeyFromViewRowKey(pKey, cmpIndx, mVO);
								Row row = refViewRow.getEntity(cmpIndx);
								Key refEnKey = row==null?null: row.getKey();
								
								if(myKey != null)
								{
									// A row with no entity at this position still matches if every
									// value of the requested key is a NullValue.
									if(refEnKey == null)
									{
										boolean allKeyValuesAreNull = true;
										Object[] myValues = myKey.getKeyValues();
										for(int cnt=0; cnt<myValues.length; cnt++)
										{
											if(!(myValues[cnt] instanceof NullValue))
											{
												allKeyValuesAreNull = false;
												break;
											}
										}										
										
										if(allKeyValuesAreNull == false)
										{
											// Entity refs are not same. So this row does not match this key.
											found = false;
											break;
										}
									}
									else if(myKey.equals(refEnKey) == false)
									{
										// Entity refs are not same. So this row does not match this key.
										found = false;
										break;
									}
								}
							}
							
							if(found)
								rows.add(views2Chk[j]);
						}

						// A positive pMaxRowCount stops the search as soon as that many rows are
						// collected. With -1 every candidate is checked.
						if ( pMaxRowCount != -1 && rows.size() == pMaxRowCount)
								return rows; // We have found what we are looking for.
					} // for.. j< views2Chk.length
				}
				return rows;
			}
		}
		return rows;
	}	

	/**
	 * This method is to be used by the Private Iterator for creating forward only empty rows.
	 *
	 * @param pKey is the view row key; the entity keys are taken from it.
	 *
	 * @return  : a blank view row referencing the entities found for the key.
	 * */
    ViewRowImpl createNewRowFromEntityCache(Key pKey)
	{
		ViewDefImpl defn = mVO.getViewDef();
		EntityReference[] eRefs = defn.getEntityReferences();

		int numEntityRefs = eRefs.length;
		int[] entityMap = new int[numEntityRefs];
		EntityImpl[] eiArray = new EntityImpl[numEntityRefs];	

		for (int i=0; i<numEntityRefs; i++) {
			entityMap[i] = i;

			Key key = ViewRowImpl.getEntityKeyFromViewRowKey(pKey, i, mVO);
			eiArray[i] = (key == null)? null:eRefs[i].getEntityDef().findByPrimaryKey(mVO.getDBTransactionImpl(), key);				
		}

		ViewRowImpl vr = defn.createBlankInstance(entityMap, eiArray, mVO, this, null);
		
		return vr;
	}

    public void printActiveObjsTab(PrintWriter pPw)
    {
        if(ViewObjectImpl.mUsePersColl){
            mPCollRows.printActiveObjsTab(pPw);
        }
    }
    
    /**
     * Prints the collection's RUChain out in a user friendly manner.
     * @param pPw - print writer
     */
    public void printRUChain(PrintWriter pPw)
    {
        if(ViewObjectImpl.mUsePersColl)
        {
            mPCollRows.printRUChain(pPw);
        }
    }

	public void printColl(PrintWriter pPw, int pPrintElements)
	{
		if(ViewObjectImpl.mUsePersColl)
			mPCollRows.printColl(pPw, pPrintElements);
	}
	
	protected void finalize()
	{
		closeCollection();		
	}
    
    public int hashCode()
    {
        return this.mName.hashCode();
    }

	void viewRowPassivated(ViewRowStorage pRowStorage, EntityImpl pEntity, Key pKey)
	{
		if(ViewObjectImpl.mUsePersColl)
			mViewRowCache.viewRowPassivated(pRowStorage, pEntity, pKey);
	}

	void viewRowActivated(ViewRowStorage pRowStorage, EntityImpl pEntity, Key pKey)
	{
		if(ViewObjectImpl.mUsePersColl)
			mViewRowCache.viewRowActivated(pRowStorage, pEntity, pKey);
	}
}
