package oracle.jbo.client.remote;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.Iterator;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;

import oracle.jbo.AttributeList;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.DeleteEvent;
import oracle.jbo.InsertEvent;
import oracle.jbo.InvalidOperException;
import oracle.jbo.InvalidParamException;
import oracle.jbo.Key;
import oracle.jbo.NavigationEvent;
import oracle.jbo.RangeRefreshEvent;
import oracle.jbo.Row;
import oracle.jbo.RowNotFoundException;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.RowSetListener;
import oracle.jbo.RowSetManagementEvent;
import oracle.jbo.ScrollEvent;
import oracle.jbo.UpdateEvent;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.PiggybackEventEntry;
import oracle.jbo.common.PiggybackNavigEntry;
import oracle.jbo.common.PiggybackRowEntry;
import oracle.jbo.common.PiggybackViewEntry;
import oracle.jbo.common.RowSetIteratorHelper;
import oracle.jbo.common.WeakHashtable;
import oracle.jbo.common.remote.CompoundHandle;

class RowSetIteratorImpl extends RowSetIteratorHelper implements  RowSetIterator, RowSetListener {

    RowSetImpl rowSet;

    int viewId;

    private boolean mIsDefaultRSI;   // iterator created at same time as rowset
  
    private boolean cacheInSync;

    private ArrayList dataRows = new ArrayList();
  
    private WeakHashtable mRowHandles = new WeakHashtable(10);
  
    private int mFirstRow=-1;
  
    /**
     * This is the absolute index of range slot 0 and is never negative. A range index is cursor -
     * mFirstRowIndex.
     */
    private int mFirstRowIndex;

    /**
     * This is written by range scroll events and compared by the following scroll event.
     */
    private int mPrevFirstRowIndex = -1;
  
    private int viewSize;

    private boolean hasChanged;

    // Variables for keeping track of the last navigation.
  
    private int cursor;
  
    /**
     * hasNext and hasPrevious are -1 until known. hasNext() treats only 1 as true.
     */
    private int hasNext;

    private int hasPrevious;

    private Row mPrevCurrentRow;

    /**
     * This starts at 2, which hasNext treats as "the next row is range index 0".
     */
    private int mCurrentRowSlot = 2;

    // Variables for tracking rows moved from server side to client side
    private boolean needToReturnRows;
  
    /**
     * This is filled only while needToReturnRows is set, or for the other iterator, and is drained
     * by the caller.
     */
    private ArrayList mRowsGotten;

    // Variables for tracking rows moved from client side to server side
    private Row mRowBeingInserted=null;
  
    /**
     * This is -1 when the pending row was added with insertRow.
     */
    private int mInsertRowAtRangeIndex=-1;

    /* Set when a range refresh piggyback is older than one already processed;
     * the following row piggybacks are then swallowed until the next EOF entry.
     */
    private boolean mSkipPiggyback=false;

    /* Track the last seqId processed for a rangeRefreshed and rangeScrolled event
     * passed to the client from the server, so that an older piggyback is not
     * applied after a newer one.
     */
    private int mRangeRefreshedSeqId = 0;
    /**
     * These are reset only on activation, so an older seqId is compared against the last one
     * applied.
     */
    private int mRangeScrolledSeqId = 0;

    static final String MTH_insertRowAtRangeIndex = "ViewRowSetIteratorImpl.insertRowAtRangeIndex";

    /**
     * The int array carries the range start and view size in that order, and the bool array
     * carries the default flag.
     */
    static RowSetIteratorImpl createDefaultRowSetIterator(RowSetImpl rowSet) {
        CompoundHandle hViewHandle = rowSet.am.getDefaultRowSetIterator(rowSet);
        
        // An iterator already registered under the remote id is reused, so each id maps to one
        // client object.
        RowSetIteratorImpl returnRowSetIterator = (RowSetIteratorImpl)rowSet.am.getObject(hViewHandle.hObjArray[0].id);
        
        // See if we already created this RSI
        if (returnRowSetIterator != null) {
            // The existing iterator must be marked as the default for this rowset.
            Diagnostic.ASSERT(returnRowSetIterator.isDefaultRSI(),"Default RSI " + returnRowSetIterator.getName() +
                              " with id " + returnRowSetIterator.getRemoteId() + " not marked as default");
            
        } else {
            // create it only if it doesn't already exist
            returnRowSetIterator = new RowSetIteratorImpl(rowSet,
                                                          hViewHandle.hObjArray[0].id,
                                                          hViewHandle.hObjArray[0].name,
                                                          hViewHandle.hObjArray[0].intArray[0],
                                                          hViewHandle.hObjArray[0].intArray[1],
                                                          hViewHandle.hObjArray[0].boolArray[0]);
        }
        return returnRowSetIterator;
    }
    
    RowSetIteratorImpl(RowSetImpl rowSet, int remoteId, String name, int mFirstRow, int viewSize, boolean isDefaultRSI){
        this.rowSet = rowSet;
        init(remoteId, name, mFirstRow, viewSize, isDefaultRSI);
    }

    public final Object getSyncLock() { return rowSet.am.getSyncLock(); }

    private final void init(int remoteId, String name, int mFirstRow, int viewSize, boolean isDefaultRSI){
        synchronized (getSyncLock()) {

            // resetCrack runs while mFirstRow still holds its -1 initial value. mFirstRowIndex is
            // then set from the start passed in, or 0 when that start is negative.
            resetIterator();
            setName(name);
            this.viewId = remoteId;
            this.mFirstRow = mFirstRow;
            mFirstRowIndex = (this.mFirstRow < 0) ? 0 : this.mFirstRow;
            this.viewSize = viewSize;
            this.mIsDefaultRSI = isDefaultRSI;
            // Always add RowSetIteratorImpl as a RowSetListener of itself
            addListener(this);
            /* Always register the RowSetIterator so we lookup the correct RSI
             * in piggyback processing.
             */
            rowSet.am.registerObject(this.viewId,this);
            rowSet.addRowSetIterator(this);
        }
    }

    /* Clears the cached range and navigation state; the row handles are kept.
     */
    final void resetIterator() {
        dataRows.clear();
        resetCrack();
        setCacheInSync(false);
        hasChanged = false;
    }
  
    private final void resetCrack() {
        cursor = -1;
        hasNext = -1;
        hasPrevious = -1;
        mCurrentRow = null;
        mPrevCurrentRow = null;
        mCurrentRowSlot = 2;
        // a positive range start is reset to 0, a negative one is left as it is
        if (mFirstRow > 0) mFirstRow = 0;
        // A negative mFirstRow is kept so that the next range event, or an insert, can fill it in.
        mFirstRowIndex = 0;
    }

    /* No need to discard row objects, but the piggyback tracking state
     * must be reset.
     */
    final void resetForActivation() {
        // Without this reset, old seqIds would make new refreshes look stale and be skipped.
        mSkipPiggyback = false;
        mRangeRefreshedSeqId = 0;
        mRangeScrolledSeqId = 0;
    }

    /**
     * Rows are invalidated before the close event. rowSet is cleared last because the calls before
     * it use it.
     */
    public void closeRowSetIterator() {
        clearClientCache();
        notifyIteratorClosed();
        rowSet.removeRowSetIterator(this);
        rowSet.am.objectFinalized(viewId);
        rowSet.am.unregisterObject(this.viewId,this);
        // After this, any method that takes getSyncLock throws NullPointerException, and finalize
        // skips the second objectFinalized call.
        rowSet = null;
    }

    public RowSet getRowSet() {
        return rowSet.getRowSet();
    }

    boolean isDefaultRSI() {
        return mIsDefaultRSI;
    }

    // The default iterator is exposed through its rowset.
    public RowSetIterator getRowSetIterator() {
        if (mIsDefaultRSI){
            return rowSet.getRowSetIterator();
        }
        else {
            return this;
        }
    }
  
    private final int syncIterator(int index, int movement, boolean needRow) {
        RowImpl rowImpl = this.get(index);
        // The cached row is used without a remote call only when its post state is 0, or when
        // mForceMTFind is set. In that case mCurrentRow can become null if no row is cached at
        // index.
        if((rowImpl != null &&
            rowImpl._getPostState() == 0)
            || rowSet.mVO.mForceMTFind) {
            // The row for this navigation is in the cache - simulate moving
            Row prevRow = mCurrentRow;
            // The local path returns the absolute index it moved to. The remote path's
            // result is treated as an absolute index, as the read at index - mFirstRowIndex shows.
            cursor = mFirstRowIndex + index;
            index = cursor;
            mPrevCurrentRow = mCurrentRow;
            mCurrentRow = rowImpl;
            mCurrentRowSlot = 0;
            notifyNavigationEvent((RowImpl)prevRow, (RowImpl)mCurrentRow);
        } else {
            boolean toSync = !cacheInSync;
            index = rowSet.am.syncIterator(viewId, index, movement, toSync, true);
            // mCurrentRow is only read from the cache when it is still null after the remote call.
            if(needRow && (mCurrentRow == null)) {
                mPrevCurrentRow = mCurrentRow;
                mCurrentRow = this.get(index - mFirstRowIndex);
            }
        }
        return index;
    }
 
    public Row next() { 
        synchronized (getSyncLock()) {
            // In slot 1 cursor is not advanced, because after a delete the next row already
            // occupies the cursor's index.
            if ((mCurrentRowSlot == 0)||(mCurrentRowSlot == 2)){
                cursor++;
            }
            syncIterator(cursor - mFirstRowIndex, 2, true);
            return mCurrentRow;
        }
    }

    public Row previous() {
        synchronized (getSyncLock()) {
            if(rowSet.isForwardOnly()) throw new oracle.jbo.InvalidOperException(CSMessageBundle.class, "25011", 
                                                                                 new Object[] { rowSet.getName() });
            if ((mCurrentRowSlot == 0)||(mCurrentRowSlot == 3)){
                cursor--;
            }
            syncIterator(cursor - mFirstRowIndex, 1, true);
            return mCurrentRow;
        }
    }
  
    public Row first(){ 
        synchronized (getSyncLock()) {
            cursor = 0;  
            // cursor is set to 0 before the check, so a forward-only failure still moves it.
            if(rowSet.isForwardOnly() && (mFirstRowIndex > 0)) throw new oracle.jbo.InvalidOperException(CSMessageBundle.class, "25011", 
                                                                                                         new Object[] { rowSet.getName() });
            syncIterator(cursor - mFirstRowIndex, 0, true);
            return mCurrentRow;
        }
    }

  
    public Row last(){ 
        synchronized (getSyncLock()) {
            int lastVisible = getRowCountInRange() - 1;
            // Example: with mFirstRowIndex 10 and 5 rows in range, cursor becomes 14 and range
            // index 4 is synced. From other slots the cursor is kept.
            if ((mCurrentRowSlot == 0)||(mCurrentRowSlot == 2)){
                cursor = mFirstRowIndex + lastVisible; 
            }
            // cursor takes whatever syncIterator returns, which is the absolute index on both
            // paths.
            cursor = syncIterator(cursor - mFirstRowIndex, 3, true);
            return mCurrentRow;
        }
    }

    public void reset(){
        synchronized( getSyncLock() ) {
            syncIterator(-1, 20, false); 
            setCacheInSync(false);  
        }
    }
 
    public boolean hasNext() {
        synchronized (getSyncLock()) {
            int absoluteNext;

            // if the cursor is before the first row, next is index [0]
            if (mCurrentRowSlot == 2) {
                absoluteNext = 0;
            } else // If we're after the last range row, there cant be another row
                if (mCurrentRowSlot == 3) {
                    return false;
                } else {
                    // absoluteNext is relative to the range. Example: with cursor 12 and
                    // mFirstRowIndex 10, it is 3 in slot 0 and 2 in slot 1.
                    absoluteNext = cursor - mFirstRowIndex + 1;
                    if (mCurrentRowSlot == 1) {
                        --absoluteNext;
                    }
                }

            if (absoluteNext < dataRows.size()) {
                return true;
            }
            // No need to call the remote n-tier application if the whole
            // thing fits locally and we have cacheInSync - no need to call for more.
            else if (getRangeSize() == -1 && cacheInSync) {
                // With an unlimited range and an in-sync cache, every row is already local.
                return false;
            } else {    
                // Ask the remote side only if not already known
                if (hasNext < 0) {
                    // The remote answer is cached as 1 or another value. -1 means unknown and is
                    // restored by resetCrack and updatePos.
                    hasNext = rowSet.am.hasMore(viewId, true, true);
                }
                return (hasNext == 1);
            }
        }
    }
 
    public boolean hasPrevious() {
        synchronized (getSyncLock()) {
            if (!rowSet.isForwardOnly()) {
                // At or before index 0 there is an earlier row only when the iterator sits after a
                // non-empty range.
                if (cursor <= 0) return (mCurrentRowSlot == 3) && (dataRows.size() > 0);
                else return true;
            } else return false;
        }
    }

    public boolean isRangeAtBottom() {
        synchronized (getSyncLock()) {
            return rowSet.am.isRangeAt(viewId, true, false);
        }
      
    }

    public boolean isRangeAtTop() { 
        synchronized (getSyncLock()) {
            return rowSet.am.isRangeAt(viewId, false, false);
        }
    }

    public int getFetchedRowCount() { 
        synchronized (getSyncLock()) {
            return rowSet.am.getFetchedRowCount(viewId);
        }
    }

    public int getRowCount() { 
        synchronized (getSyncLock()) {
            return rowSet.am.getRowCount(viewId);
        }
    }

    void setRangeSizeInternal(int size) { 
        viewSize = size;
    }

    public int setRangeSize(int size) { 
        synchronized (getSyncLock()) {
            if(rowSet.isForwardOnly() && size > 1) throw new oracle.jbo.InvalidOperException(CSMessageBundle.class, "25011", 
                                                                                             new Object[] { rowSet.getName() });
            // Treat a range size of 0 as 1 and anything below -1 as -1
            if (size == 0) size = 1;
            // A size of 0 becomes 1 and anything below -1 becomes -1. Example: -5 becomes -1.
            if (size < -1) size = -1;
            // An unchanged size returns without a remote call and keeps the cache in sync.
            if (size == viewSize) return viewSize;
            setRangeSizeInternal( size);
            mFirstRow = rowSet.am.setViewRowSetIteratorSize(viewId, viewSize, true);
            mFirstRowIndex = mFirstRow;
            // mFirstRowIndex is never negative, even when the remote start is.
            if (mFirstRow < 0) mFirstRowIndex = 0;
            setCacheInSync(false);
            return viewSize;
        }
    }

    public int getRangeSize() {
        return viewSize;
    }

    public int getRowCountInRange() {
        synchronized (getSyncLock()) {
            if (!cacheInSync){
                return rowSet.am.getRowCountInRange(viewId, true);
            } else {
                return dataRows.size();
            }
        } 
    }
  
    public int getRangeStart() { 
        synchronized (getSyncLock()) {
            return mFirstRow;
        }
    }

    public int setRangeStart(int index) { 
        synchronized (getSyncLock()) {
            if (!cacheInSync) {
                // force a sync so mFirstRow is correctly set
                syncIterator(-1, 50, false);
            }
            // The sync above makes mFirstRowIndex current. Example: with start 10, index 25
            // scrolls by 15.
            scrollRange(index - mFirstRowIndex);
            return mFirstRow;
        }
    }
 
    public int scrollRange(int delta) { 
        synchronized (getSyncLock()) {
            if (rowSet.isForwardOnly() && delta < 0) throw new oracle.jbo.InvalidOperException(CSMessageBundle.class, "25011", 
                                                                                               new Object[] { rowSet.getName() });
            return rowSet.am.scroll(viewId, delta, -1, true);
        }
    }
  public int scrollRangeTo(Row referenceRow, int newTop){ 
      synchronized (getSyncLock()) {
          if (rowSet.isForwardOnly()) throw new oracle.jbo.InvalidOperException(CSMessageBundle.class, "25011", 
                                                                                new Object[] { rowSet.getName() });
          // The row must be a RowImpl whose handle is an Integer.
          final int handle = ((Integer)((RowImpl)referenceRow).getHandle()).intValue();
          return rowSet.am.scroll(viewId, newTop, handle, true);
      }
  }
  
  private final Row findRowInCache(Key k){
      // Search cache for key
      for (Iterator cachedRows = this.dataRows.iterator(); cachedRows.hasNext();) {
          Row row = (Row)cachedRows.next();
          Key rowKey = ((RowImpl)row).getCachedKey();
          // The current row is checked as well, because it can hold the key after leaving
          // dataRows.
          if (rowKey!=null && rowKey.equals(k)) return row;
      }
      // the row could be the current row but deleted from the cache
      if (mCurrentRow != null && ((RowImpl)mCurrentRow).getCachedKey() != null &&
          ((RowImpl)mCurrentRow).getCachedKey().equals(k)) return mCurrentRow;
      return null;
  }

    // The returned row keeps the key it was looked up with
    public Row getRow(Key k){
        synchronized (getSyncLock()) {

            // Search cache for key
            Row row = findRowInCache(k);

            // Need to search on server
            if (null == row) {
                if (mRowsGotten == null) mRowsGotten = new ArrayList();

                // Make rowset add found rows to our list
                needToReturnRows = true;
                // While needToReturnRows is set, type 2 row entries are collected into
                // mRowsGotten.
                rowSet.am.getRow(viewId, k);
                needToReturnRows = false;

                if (!mRowsGotten.isEmpty()) {
                    // Only the first collected row is returned. Any others are discarded by the
                    // clear below.
                    row = (Row)mRowsGotten.get(0);
                    mRowsGotten.clear();
                    ((RowImpl)row).setCachedKey(new Key(k.getKeyValues(), 0L, ((RowImpl)row).getHandle()));
                }
            
            }
            return row;
        }
    }
  
    public Row getRowAtRangeIndex(int index){
        synchronized (getSyncLock()) {
            if (!cacheInSync){
                // force a sync so mFirstRow is correctly set
                syncIterator(-1, 50, false);
            }
            return this.get(index);
        }
    }

    // Current Row Operations
    public Row getCurrentRow() { 
        synchronized (getSyncLock()) {
            if (!cacheInSync){
                syncIterator(-1, 6, false);
            }
            return mCurrentRow; 
        }
    }

    public int getCurrentRowIndex() {        
        synchronized (getSyncLock()) {
            if (!cacheInSync){
                // force a sync so mFirstRow is correctly set
               syncIterator(-1, 50, false);
            }
            return cursor;
        }
    }

    public int getCurrentRowSlot(){
        synchronized (getSyncLock()){
            if (!cacheInSync){
                // force a sync so mFirstRow is correctly set
               syncIterator(-1, 50, false);
            }
            return mCurrentRowSlot;
        }
    }

    public int getIterMode() {
        synchronized (getSyncLock()) {
            return rowSet.am.getIterMode(viewId);
        }
    }
  
    public void setIterMode(int iterMode) {
        synchronized (getSyncLock()) {
            rowSet.am.setIterMode(viewId, iterMode);
        }
    }
  
    public void setRowValidation(boolean doValidation) {
        synchronized (getSyncLock()) {
            rowSet.am.setRowValidation(viewId, doValidation);
        }
    }
  
  
    public boolean setCurrentRow(Row row) {
        synchronized (getSyncLock()) {
            if (!((RowImpl)row).belongsTo(this)) return false;
            Integer handle = (Integer)((RowImpl)row).getHandle();
            if (mCurrentRow != null) {
                // The same handle as the current row counts as success without navigating.
                if (handle.equals(((RowImpl)mCurrentRow).getHandle())) {
                    // No change - the row is already the current row
                    return true;
                }
            }
            // Try to get the row in from the data rows, before going
            // to remote side. This means going to remote side in the
            // case of when the row is not in the current range!
            int index = dataRows.indexOf(row);
            if (index >= 0) {
                return setCurrentRowAtRangeIndex(index);
            } else {
                try {
                    // Navigate by handle, the range index is not known here
                    index = syncIterator(handle.intValue(), 5, false);
                    // For a row outside the cached range, the row's handle value is passed to
                    // syncIterator where a range index usually goes. A negative result or
                    // RowNotFoundException gives false.
                    if (index < 0) return false;
                    mCurrentRow = row;
                } catch(RowNotFoundException rnfe) {
                    return false;
                }
                return true;
            }
        }
    }

    public boolean setCurrentRowAtRangeIndex(int range_index) {
        synchronized (getSyncLock()) {
            // The index is checked against viewSize only, not the cache size. With an unlimited
            // range only negative values are rejected.
            if ((range_index < 0) ||
                ((viewSize!=-1)&&(range_index >= viewSize))) return false;
            return (this.syncIterator(range_index, 4, true) >= 0);
        }
    }
  

    // Row Operations
    public Row createRow(){
        synchronized (getSyncLock()) {
            if(rowSet.isForwardOnly()) throw new oracle.jbo.InvalidOperException(CSMessageBundle.class, "25011", 
                                                                                 new Object[] { rowSet.getName() });
            if (mRowsGotten == null) mRowsGotten = new ArrayList();
      
            // Make rowset add the created row to our collection
            needToReturnRows = true;
            rowSet.am.createRow(viewId);
            needToReturnRows = false;
      
            if (mRowsGotten.isEmpty()) return null; // Failed to create a row
            else {
                Row row = (Row)mRowsGotten.get(0);
                getRowHandles().put(((RowImpl)row).getHandle(), row);
                mRowsGotten.clear();
                return row;
            }
        }
    }

    // Make the row get added
    private final void _add(int pos, RowImpl p_row) {

        // The handle is registered only if the add left the row owned by this iterator. The sync
        // always runs.
        if(p_row._add(this))
            if(p_row.getRowSetIterator() == this) {
                getRowHandles().put(p_row.getHandle(), p_row);
            }
        rowSet.am.sync();
        
    }
  
    public void insertRow(Row row) {
        synchronized (getSyncLock()) {
            if (rowSet.isForwardOnly()) throw new oracle.jbo.InvalidOperException(CSMessageBundle.class, "25011", 
                                                                                  new Object[] { rowSet.getName() });
    
            // Only one row may be pending insertion
            if (mRowBeingInserted != null) {
                // Only one insert is tracked by getChanges, so a pending insert is flushed to the
                // remote side before another is recorded.
                rowSet.am.sync();
            }
    
            int pos = cursor;
            mRowBeingInserted= row;
            mInsertRowAtRangeIndex=-1;
            _add(pos, (RowImpl)row);
    
        }
    }


    public void insertRowAtRangeIndex(int index, Row row) {
        synchronized (getSyncLock()) {
            if (rowSet.isForwardOnly()) throw new oracle.jbo.InvalidOperException(CSMessageBundle.class, "25011", 
                                                                                  new Object[] { rowSet.getName() });
            if (index < 0) {
                throw new InvalidParamException(MTH_insertRowAtRangeIndex,"rangeIndex", new Integer(index),"index outside range") ;
            }
            // Only one row may be pending insertion
            if (mRowBeingInserted != null) {
                rowSet.am.sync();
            }

            mRowBeingInserted= row;
            // getChanges sends this range index with the pending row. insertRow uses -1 instead.
            mInsertRowAtRangeIndex=index;
            int pos = mFirstRowIndex + index;
            _add(pos, (RowImpl)row);
        }
    }

    private final Object remove(int index) {
        RowImpl trashRow = (RowImpl)dataRows.get(index);
        // A row in post state 0 is deleted through the remote side first. It is then dropped
        // locally, with the old and new range sizes in the event.
        if (trashRow._getPostState() == 0) {
            // This is taken before the removal. It may call the remote side when the cache is not
            // in sync.
            int size = getRowCountInRange();
            rowSet.am.rowOperation(10,viewId,trashRow);
            dataRows.remove(index);
            notifyRowDeleted(trashRow,index,size,dataRows.size());
        } else {
            // Other rows decide for themselves through _remove. A sync follows only when that
            // returns true.
            if(trashRow._remove()) {
                rowSet.am.sync();
            }
        }
        return trashRow;
    }
  
    public void removeCurrentRow() {
        synchronized (getSyncLock()) {
            if (rowSet.isForwardOnly()) throw new oracle.jbo.InvalidOperException(CSMessageBundle.class, "25011", 
                                                                                  new Object[] { rowSet.getName() });
            int index = cursor - mFirstRowIndex;
            // This throws when there is no current row or the cursor lies before the range start.
            if (mCurrentRow == null || index < 0)
                throw new RowNotFoundException(this);
            else
                remove(index);
        }
    }

    public int getRangeIndexOf(Row row) {
        synchronized (getSyncLock()) {
            if (row != null) {
                Row irow = (Row)getRowHandles().get(((RowImpl)row).getHandle());
                if (irow == null) return -1;
                else return dataRows.indexOf(irow);
            } else {
                return -1;
            }
        }
    }
 
    public Enumeration enumerateRowsInRange() {
        synchronized (getSyncLock()) {
            if (!cacheInSync){
                // force a sync so mFirstRow is correctly set
                syncIterator(-1, 50, false);
            }
            // The rows are fixed when the enumeration is created. Later range changes are not
            // seen.
            Enumeration e = new Enumeration() {
                int count = 0;

                Row[] rows = getAllRowsInRange();
            
                public boolean hasMoreElements() { 
                    return count < rows.length; 
                }
            
                public Object nextElement() {
                    synchronized (getSyncLock()) {
                        if (count >= rows.length) throw new NoSuchElementException("Row enumeration");
                        return rows[count++];
                    }
                }
            };
            return e;
        }
    }

    private final RowImpl get(int relStart) {
        if(relStart >= 0 && relStart < dataRows.size())
            return (RowImpl)dataRows.get(relStart);

        return null;
    }

    public Row[] getAllRowsInRange() {
        synchronized (getSyncLock()) {
            if (!cacheInSync) {
                // force a sync so mFirstRow is correctly set
                syncIterator(-1, 50, false);
            }
            Row[] rowArr = new Row[getRowCountInRange()];

            // The array length comes from getRowCountInRange. When the cache holds more rows, only
            // that many are copied, and slots past the cached rows stay null.
            if (dataRows.size() > rowArr.length) {
                for(int i = 0; i < rowArr.length; i++) {
                    rowArr[i] = (Row)dataRows.get(i);
                }
            } else {
                rowArr = (Row[])dataRows.toArray(rowArr);
            }
            return rowArr;
        }
    }
  

    final
    Row[] getRows(int mRangeStart, int numFrom){
        if (!cacheInSync) {
            // force a sync so mFirstRow is correctly set
            syncIterator(-1, 50, false);
        }
        
        int actualRowsReq;
        // The count is clamped to the rows in range. Example: with 10 rows, a start of 8 and 5
        // rows asked for give 2 rows, and a start of 12 gives 0.
        if ((numFrom + mRangeStart) > getRowCountInRange()) {
            actualRowsReq = getRowCountInRange() - mRangeStart;
            if (actualRowsReq < 0) actualRowsReq = 0;
        } else actualRowsReq = numFrom;
            
        Row rowArr[] = new Row[actualRowsReq];

        // Send the entire data cache if possible
        if ((mRangeStart == 0) && (rowArr.length == getRowCountInRange())){
            rowArr = (Row[])dataRows.toArray(rowArr);
        } else { 
            // Only send what was requested
            for(int i = 0; i < rowArr.length; i++) {
                rowArr[i] = (Row)dataRows.get(i+mRangeStart);
            }
        }
        return rowArr;
    }

  
    // Row Manipulation Operations
    final 
    void validateRow(Row row){
        rowSet.am.rowOperation(11, viewId, row);
    }

    final 
    void revertRow(Row row){
        rowSet.am.rowOperation(12, viewId, row);
    }
  
    final 
    void lockRow(Row row){
        rowSet.am.rowOperation(13, viewId, row);
    }
  
    // Make the row get removed
    final 
    void removeRow(Row p_row) {
        if (rowSet.isForwardOnly()) throw new oracle.jbo.InvalidOperException(CSMessageBundle.class, "25011", 
                                                                              new Object[] { rowSet.getName() });
        int index = getRangeIndexOf(p_row);
        if(index >= 0) {
            try {
                remove(index);
                return;
            } catch(ArrayIndexOutOfBoundsException aioobex) {
                // fall back to removing the row on the remote side
            } 
        } 
        // Rows outside the cached range, or whose slot is gone, are removed on the remote side
        // only.
        rowSet.am.rowOperation(10,viewId,p_row);
    }

    // Detail Rowset Operations
    public RowSet[] getDetailRowSets(){
        synchronized (getSyncLock()) {
            RowSet[] rowSets = rowSet.am.getDetailRowSets(viewId);
            RowSet[] detailRowSets = null;
            if (rowSets!=null){
                detailRowSets = new RowSet[rowSets.length];
                for (int i=0;i<rowSets.length;i++)
                    detailRowSets[i] = rowSets[i].getRowSet();
            }
            return detailRowSets;
        }
    }
  
    
    public RowSet createDetailRowSet(String accessorName, String rsName){
        synchronized (getSyncLock()) {
            return rowSet.am.createDetailRowSet(accessorName, rsName, viewId).getRowSet();
        }
    }


    // Methods from the RowSetListener interface
  
    public void rangeRefreshed(RangeRefreshEvent ev){
        // Not handled here; the rangeRefreshed event is generated in updateEvent.
    }

    public void rangeScrolled(ScrollEvent ev){
        // Not handled here; the rangeScrolled event is generated in updateEvent.
    }
  
    public void rowDeleted(DeleteEvent ev){}
  
    public void rowInserted(InsertEvent ev){}

    public void rowUpdated(UpdateEvent ev){}
  
    public void navigated(NavigationEvent ev){
        mPrevCurrentRow = mCurrentRow;
        mCurrentRow = ev.getRow();
    }

    /* Used when firing events: returns the rowSet in the case of the default
     * iterator, or this iterator in all other cases.
     * @return exposed iterator.
     */
    private RowSetIterator getExposedObject() {
        // For the default iterator, events carry the rowset as their source. updateEvent case 101
        // uses the same object to decide whether to clear, close the rowset or close only this
        // iterator.
        if (mIsDefaultRSI){
            return this.getRowSet();
        }
        else {
            return this;
        }
    }

    final
    void notifyRangeRefreshed(int index){
        Row rowArr[] = (Row[])dataRows.toArray(new Row[dataRows.size()]);
        fireRangeRefreshed(new RangeRefreshEvent(getExposedObject(), index, rowArr.length, rowArr));
    }

    /* Notify the listeners that the iterator was reset.
     */
    final
    void notifyIteratorReset() {
        RowSetManagementEvent evt = new RowSetManagementEvent(getExposedObject(), RowSetManagementEvent.EVENT_ITERATOR_RESET);
        fireMgmtIteratorReset(evt);
    }

    /* Notify the listeners that the iterator was closed.
     */
    final 
    void notifyIteratorClosed() {
        RowSetManagementEvent evt = new RowSetManagementEvent(getExposedObject(), RowSetManagementEvent.EVENT_ITERATOR_CLOSED);
        fireMgmtIteratorClosed(evt); 
    }
  
    final
    void notifyRangeScrolled(int previousRow){
        ScrollEvent evt = new ScrollEvent(getExposedObject(), previousRow);
        fireRangeScrolled(evt);
    }

    final
    void notifyNavigationEvent(RowImpl mPrevCurrentRow, RowImpl mCurrentRow) {
        NavigationEvent evt =
            new NavigationEvent(getExposedObject(), mPrevCurrentRow, mCurrentRow);
        fireNavigationEvent(evt);
    }

    final
    void notifyRowInserted(RowImpl row, int pos, int oldRangeSize) {
        // Any insert gives a known range start of 0 when it was still negative.
        if (mFirstRow < 0) {
            mFirstRow = 0;
            mFirstRowIndex = 0;
        }       

        InsertEvent ev = new InsertEvent(getExposedObject(), row, pos, oldRangeSize, dataRows.size());
        fireRowInserted(ev);
    }

    final
    void notifyRowDeleted(RowImpl row, int pos, int oldRangeSize,
                          int newRangeSize) {
        DeleteEvent evt = new DeleteEvent(getExposedObject(), row, pos,
                                          oldRangeSize, newRangeSize);
        fireRowDeleted(evt);
    }

    final
    void notifyRowUpdated(RowImpl row, int pos, int[] indexes) {
        UpdateEvent evt = new UpdateEvent(getExposedObject(), row, pos, indexes);
        fireRowUpdated(evt);
    }

    final
    int getRemoteId() {
        return viewId;
    }

    final 
    boolean hasChanged() {
        // This is true when either this iterator or its rowset reports a change.
        return this.hasChanged || rowSet.hasChanged();
    }
  
    final
    void setChanged(boolean hasChanged){
        this.hasChanged = hasChanged;  
    }

    final
    void setCacheInSync(boolean cacheInSync){
        this.cacheInSync = cacheInSync;
    }

    RowImpl createRowProxy(int rowState, Object [] fields, RowSetIteratorImpl rsi, Object handle)
    {
        return ((ViewUsageImpl)rowSet.getViewObject()).createRowProxy(rowState, fields, rsi, handle);
    
    }

    /* Applies a row piggyback entry to the cached rows and notifies.
     * The RowImpl object is not necessarily still in the dataRows array.
     */
    final
    void updateRow(PiggybackRowEntry pbEntry) {
        final int pbType = pbEntry.getType();
        final int pbRowIndex = pbEntry.getIndex();
        final int oldRangeSize = dataRows.size();   // only used for notifyRowInserted/Deleted
        String msg = null;
        switch (pbType) {
        case 0:
            if (msg == null) msg = "Updating"; // falls through
        case 4:
            if (msg == null) msg = "Updating Current"; // falls through
        case 3:
            if (msg == null) msg = "Updating Current at Range Index"; // falls through
        case 5:
            // The fall-through sets msg at the first case entered, so msg is still null here only
            // when the entry's type is 5. Only type 5 entries are swallowed while mSkipPiggyback
            // is set.
            if (msg == null) {
                if (mSkipPiggyback) {
                    return;
                }
                msg = "Refreshed"; // falls through
            }
        case 6: {
            if (msg == null) msg = "Scrolled";
            int rowIndex = pbRowIndex;
            RowImpl row = (RowImpl)getRowHandles().get(pbEntry.getHandle());

            if (row == null) {
                // create refreshed row proxy
                row =
                        createRowProxy(1, pbEntry.getDataRow(),
                                       this, pbEntry.getHandle());
                getRowHandles().put(row.getHandle(), row);
            } else {
                row.update(pbEntry.getDataRow(), pbEntry.getIndexes());
            }
            // reset current row if necessary
            if ((pbType == 4) ||
                (pbType == 3)) {
                mPrevCurrentRow = mCurrentRow;
                mCurrentRow = row;
                // A type 3 index is relative to the range and a type 4 index is absolute. cursor
                // always holds the absolute index.
                if (pbType == 3)
                    rowIndex += mFirstRowIndex;
                // Keep cursor in sync with current row
                cursor = rowIndex;
                // For a fixed range, the absolute index is turned back into a range index.
                // Example: with mFirstRowIndex 20 and viewSize 10, index 25 becomes 5, and index
                // 35 becomes -1, so dataRows is left untouched.
                if (viewSize >= 0) { // fixed size range, find row in range
                    if (rowIndex >= mFirstRowIndex &&
                        rowIndex < mFirstRowIndex + viewSize)
                        rowIndex -= mFirstRowIndex;
                    else rowIndex = -1; // row is not in range
                }
            }

            // The row is only written into a slot that already exists. The list is never grown
            // here.
            if (rowIndex >= 0 && rowIndex < dataRows.size())
                dataRows.set(rowIndex, row); // update dataRows
            
            // Only type 0 fires a row update event. The other types change rows silently.
            if (pbType == 0) {
                notifyRowUpdated(row, rowIndex, pbEntry.getIndexes());
            }
            break;
        }
        case 1: {
            RowImpl newRow = (RowImpl)getRowHandles().get(pbEntry.getHandle());
            if (newRow == null) {
                // create RowImpl proxy from pbEntry
                newRow =
                        createRowProxy(1, pbEntry.getDataRow(),
                                       this, pbEntry.getHandle());
            }

            // calculate rowIndex within mFirstRowIndex
            int newRowRangeIndex = pbRowIndex - mFirstRowIndex;

            // adjust cursor and range start if necessary
            if(pbRowIndex <= cursor) cursor++;
            // newRowRangeIndex was computed before the range start is shifted. Example: with
            // mFirstRowIndex 10 and viewSize 5, an insert at 12 goes to slot 2 and the last row is
            // trimmed. An insert at 8 is not cached, but mFirstRowIndex becomes 11.
            if(mFirstRow >= 0 && pbRowIndex < mFirstRow) mFirstRow++;
            if(mFirstRowIndex >= 0 && pbRowIndex < mFirstRowIndex)
                mFirstRowIndex++;

            newRow.update(pbEntry.getDataRow(), pbEntry.getIndexes());

            if ((viewSize == -1 || newRowRangeIndex < viewSize) &&
                (newRowRangeIndex >= 0 && newRowRangeIndex <= dataRows.size())) {
                dataRows.add(newRowRangeIndex, newRow);
                //  trim dataRows to viewSize
                if (viewSize != -1 && dataRows.size() > viewSize) {
                    JboEnvUtil.setSizeInArrayList(dataRows, viewSize);
                }
            }

            // Add to the row Map
            getRowHandles().put(newRow.getHandle(), newRow);

            // adjust estimated rowcount if this is the default row set iterator
            if (mIsDefaultRSI)
                rowSet.adjustEstimatedRowCount(1);

            notifyRowInserted(newRow, pbRowIndex, oldRangeSize);
            break;
        }
        case 2: {
            RowImpl newRow = (RowImpl)getRowHandles().get(pbEntry.getHandle());
            if (newRow != null){
                newRow.update(pbEntry.getDataRow(), pbEntry.getIndexes());
            }
            else {
                newRow = createRowProxy(1, pbEntry.getDataRow(),
                                        this, pbEntry.getHandle());
            }
            RowSetIteratorImpl otherRSI = rowSet.am.getTheOtherRowSetIteratorImpl();
            // Rows are only collected while getRow, createRow or a find call has needToReturnRows
            // set, or when this is the iterator returned by getTheOtherRowSetIteratorImpl.
            if (!needToReturnRows && otherRSI != this) break;
            if (mRowsGotten == null) mRowsGotten = new ArrayList();
            mRowsGotten.add(newRow);
            // When another iterator is involved, the row is handed back but not registered in this
            // iterator's handle map.
            if (otherRSI == null || otherRSI == this)  
                getRowHandles().put(newRow.getHandle(), newRow);
            break;
        }
        case 10: {
            RowImpl removedRow = null;

            // This is computed before mFirstRowIndex is shifted, so it locates the deleted row in
            // the range as it was before the delete.
            int rangeIndex = pbRowIndex - mFirstRowIndex;

            // remove deleted row only if it is within the range
            boolean removed = false;
            if ((viewSize == -1 || rangeIndex < viewSize) &&
                ((rangeIndex >= 0) &&
                 (rangeIndex < dataRows.size()))) {
                removedRow = (RowImpl)dataRows.get(rangeIndex);
                dataRows.remove(rangeIndex);
                removed = true;
            }

            // Deleting the current row leaves cursor on the same absolute index and sets slot 1.
            // next() and hasNext() rely on this because the following row now sits at that index.
            if (cursor == pbRowIndex) {
                mPrevCurrentRow = mCurrentRow;
                mCurrentRowSlot = 1;
                mCurrentRow = null;
            }
            else if (cursor > pbRowIndex) {
                // Keep cursor in sync with current row (but don't fire off a NavigationEvent)
                cursor--;
            }

            // adjust mFirstRow, mFirstRowIndex if necessary
            if(mFirstRow >= 0 && pbRowIndex < mFirstRow) mFirstRow--;
            if(mFirstRowIndex >= 0 && pbRowIndex < mFirstRowIndex)
                mFirstRowIndex--;

            // If the remote side sends back a refreshed row, append it to the range.
            int newRangeSize = dataRows.size();
            RowImpl row = null;
            if (pbEntry.getDataRow() != null) {
                row = (RowImpl)getRowHandles().get(pbEntry.getHandle());              
                if (row == null) {
                    row =
                            createRowProxy(1, pbEntry.getDataRow(),
                                           this, pbEntry.getHandle());
                    getRowHandles().put(row.getHandle(), row);
                }
                row.update(pbEntry.getDataRow(), pbEntry.getIndexes());
            }
            // A refreshed row sent with the delete is appended to the end of the range.
            // newRangeSize was taken before this append, so the event does not count it.
            if (removed && (row != null)) {
                dataRows.add(row);
            }

            // adjust estimated rowcount if this is the default row set iterator
            if (mIsDefaultRSI)
                rowSet.adjustEstimatedRowCount(-1);

            notifyRowDeleted(removedRow, pbRowIndex, oldRangeSize,
                             newRangeSize);
            break;
        }
        case 12: {
            RowImpl row =
                    createRowProxy(1, pbEntry.getDataRow(),
                                   this, pbEntry.getHandle());
            // pbRowIndex is used here as a range index without checking its bounds.
            dataRows.set(pbRowIndex, row);
            break;
        }

        default:
            Diagnostic.ASSERT(false,
                              "Unknown PiggbackRowEntry type: " + pbType);
        }
    }

    /* Updates the current position and fires a navigation event.
     */
    final
    void updatePos(PiggybackNavigEntry pbEntry) {
        RowImpl oldCurrent = null;

        mCurrentRowSlot = pbEntry.getCurrentRowSlot();

        final int rangeRowIndex = pbEntry.getRangeRowIndex();
        if (rangeRowIndex >= 0) {
            oldCurrent = (RowImpl)mCurrentRow;
            // The range index from the entry becomes an absolute cursor. Example: index 3 with
            // mFirstRowIndex 20 gives 23.
            cursor = rangeRowIndex + mFirstRowIndex;
            mCurrentRow = (RowImpl)dataRows.get(rangeRowIndex);
            hasNext = -1;
            hasPrevious = -1;
        } else { // Out of range
            // For out-of-range navigation, the event reports mPrevCurrentRow as the old row.
            // mCurrentRow is kept only in slot 0.
            oldCurrent = (RowImpl)mPrevCurrentRow;
            cursor = pbEntry.getAbsRowIndex();
            if (mCurrentRowSlot != 0){
                // set rowslot indicator, not the row
                mCurrentRow = null;
            } else {
                hasNext = -1;
                hasPrevious = -1;
            }
        }

        // fire focus change for out of range navigation as well
        notifyNavigationEvent(oldCurrent, (RowImpl)mCurrentRow);
    }

    final
    void updateEvent(PiggybackEventEntry pbEntry) {
        final int pbType = pbEntry.getType();
        final int rangeSize = pbEntry.getRowCountInRange();
        final int rangeStart = pbEntry.getRangeStart();
        final int rangeStartBefore = pbEntry.getRangeStartBefore();

        switch (pbType) {
        case 0:
            // An entry whose seqId is below the last one seen only sets mSkipPiggyback. Row
            // entries of type 5 then return early until case 1 clears the flag. The cached rows
            // are not resized.
            if (pbEntry.getSeqId() < mRangeRefreshedSeqId) {
                // A newer range refresh was processed already,
                // just swallow this piggyback
                mSkipPiggyback = true;
            } else {
                JboEnvUtil.setSizeInArrayList(dataRows, rangeSize);
            }
            mRangeRefreshedSeqId = pbEntry.getSeqId();
            // The rowset counts as executed only when the range start before the refresh was 0.
            rowSet.mExecuted = (rangeStartBefore == 0);
            break;
        case 1:
            // A skipped refresh ends here without marking the cache in sync. The listeners still
            // get the range refresh when the init flag is set.
            if (mSkipPiggyback) {
                mSkipPiggyback = false;  // reset
                if (pbEntry.getInitFlag()) {
                    // fire the range refresh notification that was skipped
                    notifyRangeRefreshed(mFirstRowIndex);
                }
                break;
            } else {
                mSkipPiggyback = false;  // reset
            }
            setCacheInSync(true);
            if (pbEntry.getInitFlag()) {
                // resetCrack zeroes a positive mFirstRow and mFirstRowIndex, so the range start
                // from the entry must be applied after it, not before.
                resetCrack();
                mFirstRow = rangeStart;
                mFirstRowIndex = (mFirstRow < 0) ? 0 : mFirstRow;
                if (mIsDefaultRSI)
                    rowSet.resetEstimatedRowCount();

                notifyRangeRefreshed(rangeStart);
            }
            else if(mFirstRow < 0) {
                // A negative mFirstRow is only filled in from the entry's range start. A start
                // that is already known is left alone when no init flag is set.
                mFirstRow = rangeStart;
                mFirstRowIndex = (mFirstRow < 0) ? 0 : mFirstRow;
            }
            break;
        case 2:
            // The start before this scroll is recorded so that the event handled in case 3 can
            // tell whether the range actually moved.
            mPrevFirstRowIndex = mFirstRowIndex;
            int deltaRows = rangeStart - mPrevFirstRowIndex;

            // deltaRows and delta hold the same value. Example: the range start moves from 10 to
            // 13 with 5 rows in range, so delta is 3. The first three cached rows are dropped and
            // the list is then sized back to 5.
            final int delta = rangeStart - mPrevFirstRowIndex;
            if (delta != 0) {
                mFirstRowIndex += delta; 
                mFirstRow = mFirstRowIndex;
            }
            // A move larger than the new range leaves no overlap with the old rows, so the whole
            // cache is cleared instead of shifted.
            if (deltaRows > 0) {
                if (deltaRows <= rangeSize)
                {
                    // drop the rows scrolled out at the top
                    for (int i = 0; ((i < deltaRows) && (dataRows.size() != 0)); i++)
                    {
                       dataRows.remove(0);
                    }

                }
                else
                {
                    dataRows.clear();
                }
            } else {
                deltaRows = -deltaRows;
                if (deltaRows <= rangeSize)
                {
                    for (int i = 0; i < deltaRows; i++)
                        {
                           // Scrolling back by 2 puts two null slots at the front. The rows
                           // already cached keep their positions relative to the new start.
                           dataRows.add(0, null);
                        }
                }
                else
                {
                    dataRows.clear();
                }
            }
            JboEnvUtil.setSizeInArrayList(dataRows, rangeSize);
            break;
        case 3:
            notifyRangeScrolled(rangeStartBefore);
            // An already seen scroll piggyback: resync the iterator if the range moved
            if (pbEntry.getSeqId() < mRangeScrolledSeqId) {
                // An older scroll entry causes a resync only when case 2 changed mFirstRowIndex.
                // The listeners have already been told about the scroll.
                if (mPrevFirstRowIndex != mFirstRowIndex) {
                    rowSet.am.syncIterator(viewId, mFirstRowIndex, 70, false, true);
                }
            }
            mRangeScrolledSeqId = pbEntry.getSeqId();
            
            break;
        case 100:
            resetCrack();
            setCacheInSync(false);
            notifyIteratorReset();
            break;
        case 101:
            // Only the exposed object decides what is closed, so a default iterator is cleared or
            // closed through its rowset.
            RowSetIterator rsi = getExposedObject();
            if (rsi instanceof ViewUsageImpl) {
                ((ViewUsageImpl)rsi).clearClientCache();
            }
            else if (rsi instanceof RowSetImpl) {
                ((RowSetImpl)rsi).closeRowSet();
            }
            else {
                closeRowSetIterator();
            }
            break;

        default:
            Diagnostic.ASSERT(false,
                              "Unknown PiggbackEventEntry type: " + pbType);
        }
    }

    /* Collects the client side changes of the cached rows, the row being
     * inserted and an orphaned current row into piggyback entries.
     */
    final
    PiggybackRowEntry[] getChanges() {
        boolean newRowSeen = false;
        ArrayList pbRowList = new ArrayList();

        // scan rowSet to preserve row order before new insert
        final int size = dataRows.size();
        // The loop runs one step past the cached rows. That extra step sends the pending inserted
        // row when it is not in dataRows, or else a current row that is no longer in the range.
        for (int i = 0; i <= size; i++) {
            RowImpl row = null;
            int rowIndex = i;
            if (i < size) {
                row = (RowImpl)dataRows.get(i);

                // check if it hits new row
                if (row == mRowBeingInserted) {
                    newRowSeen = true;
                }

            } // handle mRowBeingInserted or orphan mCurrentRow
            else if (!newRowSeen){
                // An orphaned current row is sent with index -1, and only when no insert is
                // pending.
                if (mRowBeingInserted == null &&
                    mCurrentRow != null &&
                    dataRows.indexOf(mCurrentRow) < 0) {
                    row = (RowImpl)mCurrentRow;
                    rowIndex = -1;
                }
                else {
                    row = (RowImpl)mRowBeingInserted;
                    rowIndex = mInsertRowAtRangeIndex;
                }
            }

            try {
                if (row != null) {
                    int rowState = row._getPostState();
                    PiggybackRowEntry pbRowEntry = null;
                    int movedToRSIId = ((RowSetIteratorImpl)row.getRowSetIterator()).getRemoteId();

                    // Rows in post state 3 send type 10 with their list position i. Post states 1
                    // and 5 produce no entry at all.
                    if (rowState == 3) {
                        pbRowEntry =
                                new PiggybackRowEntry(null, 10,
                                                      viewId, i, null, null,
                                                      row.getHandle(),
                                                      movedToRSIId);
                    } else if (rowState != 1 && rowState != 5) {
                        // Send back the changed attributes of the row
                        int changeCount = row.getAttributeChangedCount();
                        Object newData[] = new Object[changeCount];
                        int attrIndex[] = new int[changeCount];
                        int idx = 0;
                        int rowOp = (rowState == 0) ? 1 : 0;
                        for (int j = 0;
                             j < rowSet.getViewObject().getAttributeCount();
                             j++) {
                            if (row.hasChanged(j)) {
                                try {
                                    newData[idx] = row.getAttribute(j);
                                } catch(Exception e) {
                                    e.printStackTrace();
                                }

                                // When an attribute read fails, a null value is still sent for
                                // that index.
                                attrIndex[idx++] = j;
                            }
                        }
                        pbRowEntry =
                                new PiggybackRowEntry(null, rowOp, viewId,
                                                      rowIndex, newData, attrIndex,
                                                      row.getHandle(),
                                                      movedToRSIId);
                    }
                    if (pbRowEntry != null)
                        pbRowList.add(pbRowEntry);
                }
            } finally {
                // Only the row being inserted is cleared here.
                if (row == mRowBeingInserted) {
                    // This runs in finally, so the pending insert is cleared even when building
                    // its entry throws.
                    mRowBeingInserted=null;
                    mInsertRowAtRangeIndex=-1;
                }
            }
  
        } // for
      
        return (PiggybackRowEntry[])pbRowList.toArray(new PiggybackRowEntry[pbRowList.size()]);

    }

    final
    PiggybackViewEntry getPiggybackViewEntry() {
        PiggybackRowEntry[] pbRowEntries = getChanges();
        return new PiggybackViewEntry(viewId, pbRowEntries, null);
    }

    public Hashtable getProperties() {
        synchronized (getSyncLock()) {
            return this.rowSet.getProperties();
        }
    }

    /* @param attr attribute list whose attributes represent the view object key
     * attributes.
     * @return the key for the attribute list.
     */
    public 
    Key createKey(AttributeList attr) {
        return rowSet.createKey(attr);
    }
  
  
    public Row[] findByKey(Key k, int maxRows){
        synchronized (getSyncLock()) {
            if (mRowsGotten == null) mRowsGotten = new ArrayList();

            // Make rowset add found rows to our list
            needToReturnRows = true;
            Row findRows[] = rowSet.am.findByKey(viewId, k, maxRows);
            needToReturnRows = false;

            // This drains any rows collected during the call and appends them after the rows the
            // remote find returned.
            Row mRows[] = getRowsGotten();
            Row[] allRows = new Row[mRows.length + findRows.length];

            System.arraycopy(findRows, 0, allRows, 0, findRows.length);
            System.arraycopy(mRows, 0, allRows, findRows.length, mRows.length);

            return allRows;
        }
    }

    public Row[] findByEntity(int entityIndex, int maxRows) {
        synchronized (getSyncLock()) {
            if (mRowsGotten == null) mRowsGotten = new ArrayList();

            // Make rowset add found rows to our list
            needToReturnRows = true;
            Row findRows[] = rowSet.am.findByEntity(viewId, entityIndex, maxRows);
            needToReturnRows = false;

            Row mRows[] = getRowsGotten();
            Row[] allRows = new Row[mRows.length + findRows.length];

            System.arraycopy(findRows, 0, allRows, 0, findRows.length);
            System.arraycopy(mRows, 0, allRows, findRows.length, mRows.length);

            return allRows;
        }
    
    }

    /* Invalidate all the row handles
     */
    void clearClientCache() {
        // Every handled row is put in state 5 for this iterator before the handle map is emptied.
        for (Enumeration e = getRowHandles().elements();e.hasMoreElements();) {
            ((RowImpl) e.nextElement())._setState(5,this);
        }
        getRowHandles().clear();
        resetIterator();
        // resetIterator only zeroes a positive start, so -1 is set explicitly to mark the start as
        // unknown.
        mFirstRow = -1;
      
    }

    WeakHashtable getRowHandles() {
        return mRowHandles;
    }

    public Row[] getRowsGotten() {
        synchronized (getSyncLock()) {
            // This returns an empty array when nothing was ever collected, and it always empties
            // the list.
            if (mRowsGotten != null) {
                Row[] rows = (Row[])mRowsGotten.toArray(new Row[mRowsGotten.size()]);
                mRowsGotten.clear();
                return rows;
            } else return new Row[]{};
        }
    }

    protected void finalize() {
        Diagnostic.println("--## finlCLI RowSetIteratorImpl id=" +
                           viewId + ", name=" +
                           getName() +
                           ", obj=" + this);
        // A closed iterator has a null rowSet, so finalization is not reported twice.
        if (rowSet != null && rowSet.am != null) {
            rowSet.am.objectFinalized(viewId);
        }
    }
}
