package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;

import oracle.jbo.AttributeList;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.DeleteEvent;
import oracle.jbo.InsertEvent;
import oracle.jbo.InvalidOperException;
import oracle.jbo.InvalidParamException;
import oracle.jbo.JboEvent;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.NavigationEvent;
import oracle.jbo.RangeRefreshEvent;
import oracle.jbo.Row;
import oracle.jbo.RowNotFoundException;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.RowSetManagementEvent;
import oracle.jbo.ScrollEvent;
import oracle.jbo.UpdateEvent;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;
import oracle.jbo.common.RowSetIteratorHelper;

/**
 * rowset iterator implementation for ViewObject
 */
public class ViewRowSetIteratorImpl extends RowSetIteratorHelper implements RowSetIterator
{
  /** View row set for which this is an iterator */
  protected ViewRowSetImpl mViewRowSet;
  protected int mViewSize = 1;
  private boolean mIsDefaultRSI = false;

  private boolean mRefresh;
  private ArrayList mDetailRowSets;
  
  int mTopRowIndex;

  int mSize = 0;


  private int mCurrentRowIndex;
  private Row mPreviousCurrentRow;
  private int mPreviousCurrentRowIndex;

  private boolean mRowValidation = true;

  // absolute row beyond which no more rows exist.  -1  means unknown
  private int mBeyondAbsIndex = -1;

  /**
   * Slot of the current row: 0 a valid row, 1 the current row was removed,
   * 2 before the first row, 3 after the last row.
   */
  private int mCurrentRowSlot = 2;

  /**
   * Iteration mode flags; bit 1 enables range paging.
   */
  private int mIterMode;

  // hashmap of row events for the current range
  private HashMap mRowEvents = new HashMap(4);


  public ViewRowSetIteratorImpl(ViewRowSetImpl rs)
  {
    initViewRowSetIteratorImpl(rs);
  }
  public ViewRowSetIteratorImpl(ViewRowSetImpl rs, String name, boolean isDefaultRSI)
  {
    mIsDefaultRSI = isDefaultRSI;
    setName(name);
    initViewRowSetIteratorImpl(rs);
  }

  public final Object getSyncLock()
  {
    return ((ApplicationModuleImpl)getViewObject().getApplicationModule()).getSyncLock();
  }

  private void initViewRowSetIteratorImpl(ViewRowSetImpl rs)
  {
    mViewRowSet = rs;
    mDetailRowSets = new ArrayList();

    mRefresh = true;
    
    mCurrentRowSlot = 2;
    
    mTopRowIndex = -1;

    mCurrentRow = null;
    mCurrentRowIndex = -1;
    mPreviousCurrentRow = null;
    mPreviousCurrentRowIndex = -1;

    // Subscribe to rowset events
    rs.addViewRowSetIteratorImpl(this);

    // In bundled exception mode, row validation on currency change starts off.
    mRowValidation = !((DBTransactionImpl)rs.mQRef.getApplicationModule().getTransaction()).isBundledExceptionMode();

    mIterMode = rs.getViewObjectImpl().getViewDef().getIterMode();
  }
  
  /**
   * Returns the viewobject corresponding to this.
   */
  public ViewObject getViewObject()
  {
    return mViewRowSet.getViewObjectImpl();
  }

  /**
   * Returns the rowset corresponding to this.
   */
  public ViewRowSetImpl getRowSetImpl()
  {
    return mViewRowSet;
  }

  /**
   * Returns the rowset corresponding to this.
   */
  public RowSet getRowSet()
  {
    return mViewRowSet.getRowSet();
  }
  
  public boolean isDefaultRSI() {
      return mIsDefaultRSI;
  }
  
  public RowSetIterator getRowSetIterator()
  {
    return mIsDefaultRSI ? mViewRowSet.getRowSetIterator() : this;
  }
  
  /**
   * Closes this RowSetIterator
   */
  void close()
  {
    // Make sure we are still alive
    if (mViewRowSet == null)
      return;

    // close detail rowset
    if (mDetailRowSets != null)
    {
      // Go backwards because this is going to delete some of the detail rowsets
      for (int i = mDetailRowSets.size() - 1; i >= 0; i--)
      {
        RowSet rs = (RowSet)mDetailRowSets.get(i);
        if (rs instanceof ViewObjectImpl)
          rs =((ViewObjectImpl)rs).getDefaultRowSet();
        ((ViewRowSetImpl)rs).close();
      }
    }
    
    if (hasManagementListeners())
    {
      fireMgmtIteratorClosed(new RowSetManagementEvent(getExposedObject(), RowSetManagementEvent.EVENT_ITERATOR_CLOSED));
    }

    // Unsubscribe from rowset events
    mViewRowSet.removeViewRowSetIteratorImpl(this);
    // Cleared before refresh so the refresh below cannot fetch. ensureRefreshed and
    // getAllRowsInRange also return early on a closed iterator, and a second close() returns at
    // the null check.
    mViewRowSet = null;

    // Get rid of everything
    refresh(true, false);

   if(listeners != null) {
        listeners.clear(); 
        listeners = null;
   }

  }
  
  public void closeRowSetIterator()
  {
     close();
  }
  public int setRangeSize(int rangeSize)
  {
    if(mViewRowSet.isForwardOnly() && rangeSize > 1)
    {
      throw new InvalidOperException(
              CSMessageBundle.class,
              "25011",
              new Object[] {mViewRowSet.getName()});
    }
    // A range size of 0 is treated as 1, and anything below -1 as -1, the unlimited range.
    if( rangeSize == 0 ) rangeSize = 1;
    if( rangeSize < -1 ) rangeSize = -1;
    if( rangeSize != mViewSize )
    {
      int oldSize = mViewSize;
      mViewSize = rangeSize;
      if( mTopRowIndex != -1 ) 
      {
        // Must force a doFetch() to kick off next fetch
        if (mViewSize == -1)
          mTopRowIndex = 0;
        // Clear the count so doFetch does not return early as "range full" and recounts from the
        // top.
        mSize = 0;
        ensureRefreshed();
  
        //
        // If range size is increased above the fetched size then
        // this code will forcibly call doFetch to bring the number
        // of rows while keeping the same base index.
        //
        if (
            (mViewSize != -1) &&
            (mTopRowIndex > 0) &&
            (rangeSize > oldSize) &&
            (mSize < rangeSize))
        {
          // The range grew beyond the rows left below the top, so move the top up to fill it.
          // Example: old size 5, new size 10, top 20, only rows 20..22 exist (mSize 3): top
          // becomes 20 - 7 = 13 and the recount yields rows 13..22.
          mTopRowIndex = mTopRowIndex - (rangeSize - mSize);
          if (mTopRowIndex < 0)
            mTopRowIndex = 0;
  
          mSize = 0;
          ensureRefreshed();
        }
      }
    }

    return mViewSize;
  }

  public int getRangeSize()
  {
    return mViewSize;
  }

  public int getFetchedRowCount()
  {
    QueryCollection qc = getQueryCollection();
    return (qc != null ? qc.getFetchedRowCount() : 0);
  }

  public int getRowCount()
  {
    return getRowSetImpl().getRowCount();
  }
  
  public int getRowCountInRange()
  {
    ensureRefreshed();
    return mSize;
  }

  public Row getRowAtRangeIndex( int index )
  {
    ensureRefreshed();
    return getRowAtRangeIndexInternal(index);
  }
  
  public Row getRowAtRangeIndexInternal( int index )
  {
    if( index < mSize )
      return getRowInternal( index + mTopRowIndex );
    else
      return null;
  }

  public Row getRow(Key key)
  {
    return getRowSetImpl().getRow(key);
  }

  public Row getRowFromHandle(Object handle)
  {
    return getRowSetImpl().getRowFromHandle(handle);
  }
  
  public void removeRowHandle(Object rowHandle)
  {
      getRowSetImpl().removeRowHandle(rowHandle);
  }
  
  public Key createKey(AttributeList list)
  {
    return getRowSetImpl().createKey(list);
  }

  public Row[] findByKey(Key key, int noOfRows)
  {
    return getRowSetImpl().findByKey(key, noOfRows);
  }

  public Row getCurrentRow()
  {
    Object syncLock = getSyncLock();
    synchronized( syncLock )
    {
      return mCurrentRow;
    }
  }

  Row getTheRow(Row vr)
  {
    return vr;
  }
  
  public int getCurrentRowSlot() 
  {
    return mCurrentRowSlot;
  }

  /**
   * Gets the iteration mode that this view row set is.
   */
  public int getIterMode()
  {
    return mIterMode;
  }

  /**
   * Sets the iteration mode that this view row set is.
   */
  public void setIterMode(int mode)
  {
    mIterMode = mode;
  }

  /**
   * Sets the flag to control row validation when currency changes.
   */
  public void setRowValidation(boolean rowValidation) {
    // The default iterator's validation setting cannot be changed.
    if (mViewRowSet.getDefaultRowSetIterator() == this)
    {
      throw new InvalidOperException(CSMessageBundle.class,
                             "25007", 
                             new Object[] { getName() });
    }
      
    mRowValidation = rowValidation;
  }
  
  
  
  public boolean setCurrentRow(Row r) 
  {
    // no need to do anything if the currentrow is being set to
    // the same row again
    if( r == mCurrentRow )
      return true;
    
    int absoluteIndex = getRowSetImpl().getQueryCollection().indexOf(r);

    if (absoluteIndex >= 0)
    {
      validateCurrentRow(absoluteIndex);
    }

    return internalSetCurrentRow(absoluteIndex, true);
  }

  public boolean setCurrentRowAtRangeIndex(int rangeIndex ) 
  {
    if(rangeIndex < 0 || ((mViewSize != -1) && (rangeIndex >= mViewSize)))
      return false;

    ensureRefreshed();

    // if rangeIndex passed back negative absolute, then it means always in range
    int i = (mTopRowIndex < 0 ? rangeIndex : rangeIndex + mTopRowIndex);

    // With slot 1 the same index now holds a different row, so currency is set again even though
    // the index is unchanged.
    if(i != mCurrentRowIndex || mCurrentRowSlot == 1)
    {
      if (i >= 0) 
      {
        validateCurrentRow(i);
      }
      return internalSetCurrentRow(i, true);
    }

    return true;
  }


  QueryCollection getQueryCollection()
  {
    return mViewRowSet.getQueryCollection();
  }

  public int getCurrentRowIndex()
  {
    return mCurrentRowIndex;
  }


  /**
    Return the 0 based index of the the passed in row.  It is relative to the top of the range.
    If the row is not found to be in the current range 0 thru mSize-1, then -1 is returned.
  */
  public int getRangeIndexOf(Row r)
  {
    if (r != null)
    {
      ViewRowSetImpl vrs = getRowSetImpl();
      // look within current range only
      for (int  i = 0; i < mSize; i++)
      {
        if (r.equals(vrs.getRow(mTopRowIndex + i)))
        {
          return i;
        }
      }    
    }
    return -1;
  }
  

  
  public int  scrollRange(int toAddCount)
  {
     if (toAddCount == 0)
      return 0;

    if(mViewRowSet.isForwardOnly() && toAddCount < 0)
    {
      throw new InvalidOperException(
              CSMessageBundle.class,
              "25011",
              new Object[] {mViewRowSet.getName()});
     
    }
    int oldTopRowIndex = mTopRowIndex;

    // No-op for an unlimited range, for a forward scroll of an empty range, or when every row is
    // fetched and already within the range.
    if( mViewSize == -1 || ( mSize == 0 && toAddCount > 0 )
            || (mViewRowSet.getQueryCollection().isFetchComplete() && mSize >= getFetchedRowCount()) )
    {
      return 0;
    }
      

    int actualIncr = 0;

    // positive scroll
    if( toAddCount >= 0  )
    {
      if ( isRangeAtBottom() )
        return 0;
      
      // increment range associated with this iter
      int bottomIndex = mTopRowIndex + mSize - 1;
      int curIndex = bottomIndex + toAddCount;

      // hook row near end of range; with range paging count the rows found below the bottom
      while( true )
      {
        if( getRowSetImpl().getRow(curIndex) == null )
        {
          // No row at this index: step back toward the old bottom. Reaching it with nothing found
          // leaves actualIncr at 0, so nothing scrolls.
          if( --curIndex > bottomIndex )
            continue;
        }
        else if((mIterMode & 1) == 0)
        {
          actualIncr = toAddCount;
        }
        else if( ++actualIncr != toAddCount && --curIndex > bottomIndex ) // toAddCount must be positive here
        {
          continue;
        }
        break;
      }

      // bottomIndex should be either unchanged, or increased.
      if (actualIncr > 0)
      {
        mTopRowIndex += actualIncr;

        if((mIterMode & 1) == 0)
        {
          mSize = curIndex - mTopRowIndex + 1;
        }
      }

    }
    // negative scroll, toAddCount < 0
    else
    {
      if( mTopRowIndex == 0 )
      {
        return 0; // Already at top edge
      }

      // decrement top index
      if( (mTopRowIndex + toAddCount) < 0 )
      {
        // Clamp at the top. Example: top 3, request -5: the result is -3 and the top is 0.
        actualIncr = -mTopRowIndex;
        mTopRowIndex = 0;
      }
      else
      {
        mTopRowIndex += toAddCount; // toAddCount must be negative here
        actualIncr = toAddCount;
      }
    }

    if (actualIncr != 0)
    {
      notifyRangeScrolled(oldTopRowIndex);
    }
    return actualIncr;
  }

  public int scrollRangeTo(Row r,int indexInRange)
  {
    if (mViewSize == -1)
      return 0;

    if(indexInRange < 0)
    {
      throw new InvalidParamException(MTH_scrollRangeTo, "rangeIndex", new Integer(indexInRange), "index invalid");
    }
    if(indexInRange >= mViewSize)
    {
      throw new InvalidParamException(MTH_scrollRangeTo, "rangeIndex", new Integer(indexInRange), "index outside range");
    }
    if(mViewRowSet.isForwardOnly())
    {
      throw new InvalidOperException(
              CSMessageBundle.class,
              "25011",
              new Object[] {mViewRowSet.getName()});
    }
    
    int oldTopRowIndex = mTopRowIndex;
    int indexOfRow = getRowSetImpl().getQueryCollection().indexOf(r);
    if (indexOfRow >= 0)
    {
      // Example: row at absolute 37, top 30, wanted at range index 2: scroll by 5, giving top 35.
      return scrollRange( indexOfRow - mTopRowIndex - indexInRange );
    }
    else
    {
      throw new InvalidParamException(MTH_scrollRangeTo, "row", r.getClass().getName(), "not in the row set");
    }
  }

  static final String MTH_scrollRangeTo = "ViewRowSetIteratorImpl.scrollRangeTo";
  static final String MTH_insertRowAtRangeIndex = "ViewRowSetIteratorImpl.insertRowAtRangeIndex";
  static final String MTH_ensureInRange = "ViewRowSetIteratorImpl.ensureInRange";


  public void reset()
  {
    // Captured before reset(true) changes the range and slot. A reset event fires only if the
    // iterator was moved.
    boolean rangeChanged = (mTopRowIndex > 0 || mCurrentRowSlot != 2);
    reset(true);
    if( rangeChanged )
      notifyIteratorReset();
  }
  
  
  private void reset(boolean flush) 
  {
    // Force range back to beginning
    if( mTopRowIndex > 0 )
    {
      scrollRange(-mTopRowIndex);
    }

    if (flush)
    {
      // set current row to null
      mCurrentRow = null;
      
      mCurrentRowIndex = -1;
      mCurrentRowSlot = 2;
    }
    // A top of -1 means no rows have been counted.
    mTopRowIndex = mSize == 0 ? -1 : 0;

    mPreviousCurrentRow = null;
    mPreviousCurrentRowIndex = -1;
  }

  public Row first()
  {
    if(mViewRowSet.isForwardOnly() && mTopRowIndex>0)
    {
      throw new InvalidOperException(
             CSMessageBundle.class,
             "25011",
             new Object[] {mViewRowSet.getName()});
    }
    try
    {
      validateCurrentRow(0);
      if( mTopRowIndex > 0 )
      {
        reset(false);
      }
      ensureRefreshed();
      // A negative top means nothing was counted. next() then moves to the first row if one
      // exists.
      if( mTopRowIndex < 0 )
        next();
      internalSetCurrentRow(0, false);
    }
    catch( JboException jex )
    {
      throw jex;
    }
    catch( Exception ex )
    {
      throw new JboException(ex);
    }


    return getCurrentRow();
  }

  public Row last()
  {
    try
    {
      ensureRefreshed();
      int lastIndex = getRowSetImpl().getRowCount() - 1;     

      if ( lastIndex == -1 )
      {
        internalSetCurrentRow(-1, false);
      }
      else 
      {
        validateCurrentRow(lastIndex);
         
        if( mViewSize != -1 )
        {
          // last row lies beyond the current range
          if( lastIndex + 1 > (mTopRowIndex >= 0 ? mTopRowIndex : 0 ) + mViewSize )
          {
            int originalTopIndex = mTopRowIndex;
            if((mIterMode & 1) == 1)
            {
              // Paging mode: the range ends exactly at the last row. Example: last index 24, range
              // 10: top 15.
              mTopRowIndex = lastIndex - mViewSize + 1;
            }
            else
            {
              // Non-paging last(): align the top to a page boundary. Example: 25 rows, range 10:
              // 25 % 10 = 5, so top 20 and mSize 5. With 30 rows the remainder 0 becomes a full
              // page, so top 20 and mSize 10.
              int numRowsOnLastPage = (lastIndex + 1) % mViewSize;
              if( numRowsOnLastPage == 0 )
               numRowsOnLastPage = mViewSize;
              mTopRowIndex = (lastIndex + 1 ) - numRowsOnLastPage;
              mSize = numRowsOnLastPage;
            }

            if (mTopRowIndex != originalTopIndex)
            {
              notifyRangeScrolled(originalTopIndex);
            }
          }
          else
          {
            // The last row is within reach but the range counted nothing, so step back a page.
            if( mSize == 0 )
              scrollRange(-mViewSize);
          }
        }

        internalSetCurrentRow(lastIndex, false);
      }
    }
    catch( JboException jex )
    {
      throw jex;
    }
    catch( Exception ex )
    {
      throw new JboException(ex);
    }

    return getCurrentRow();
  }

  public Row next()
  {
    try
    {
      // Already past the end: returns null without refreshing.
      if (mCurrentRowSlot == 3)
        return null;

      ensureRefreshed();

      int nextIndex = nextIndex();

      int oldCurrentRowSlot = mCurrentRowSlot;
      validateCurrentRow(nextIndex);

      // Range management applies only to a limited range.
      if( mViewSize > 0 )    // manage range only when it is limited
      {
        if (mCurrentRowSlot != 1) // if the current row was removed leave range alone
        {
          if (mCurrentRowIndex >= 0)
          {
            if (mCurrentRowIndex == (mTopRowIndex + mViewSize - 1))      // at end of range move over
            {
              scrollRange(1);
            }
            // if current row index is outside current range, recenter the range around it
            else if ((mCurrentRowIndex < mTopRowIndex)   ||  (mCurrentRowIndex >= (mTopRowIndex + mViewSize)))
            {
              
               // Recenter so the next row lands mid-range. Example: top 0, range 10, current 25:
               // scroll by 26 - 0 - 5 = 21, giving top 21.
               scrollRange((mCurrentRowIndex+1) - mTopRowIndex - (mViewSize/2) );
            }
          }
        }
      }

     

      // if the row you are moving to is null then set current row
      // to "not set" the range is already adjusted by the above call,
      if (getRowInternal(nextIndex) == null)
      {
        mCurrentRowSlot = 3;
      }

      internalSetCurrentRow(nextIndex, false);
      
      // If the old slot was 1 or 2, mCurrentRow was already null, so internalSetCurrentRow saw no
      // change and fired nothing. Moving past the end must then be announced here. From slot 0 the
      // row change has already fired it.
      if ((mCurrentRowSlot == 3) &&
          (oldCurrentRowSlot != 3) &&
          (oldCurrentRowSlot != 0))
      {
        notifyNavigation();
      }

      return getCurrentRow();

    }
    catch( JboException jex )
    {
      throw jex;
    }
    catch( Exception ex )
    {
      throw new JboException(ex);
    }

  }


  public Row previous()
  {
    if(mViewRowSet.isForwardOnly())
    {
      throw new InvalidOperException(
             CSMessageBundle.class,
             "25011",
             new Object[] {mViewRowSet.getName()});
    }
    try
    {
      ensureRefreshed();

      int oldCurrentRowSlot = mCurrentRowSlot;

      int prevIndex = -1;
      // The move stays "before first" when already there, when the range is empty, or when the
      // current row is row 0.
      if ((mCurrentRowSlot != 2) &&
          (mSize != 0) &&
          ((mCurrentRowIndex != mTopRowIndex) || (mTopRowIndex != 0)))
      {
        prevIndex = previousIndex();
        validateCurrentRow(prevIndex);
      }
      else
      {
        //
        // Already at top - make sure range doesn't move
        if (mCurrentRowSlot != 2)
        {
          // Currency leaves the current row, so it is validated against index -1, which differs
          // from any real index.
          validateCurrentRow(-1);
        }
        mCurrentRowSlot = 2;
      }
      
      if( mViewSize > 0 )    // manage range only when it is limited
      {
        if (mCurrentRowSlot != 1)
        {
          if (mCurrentRowIndex > 0)
          {
            //
            // If the current row is the top edge of the range then
            // scroll one less AND only if not the top of the range
            if (mCurrentRowIndex == mTopRowIndex && mTopRowIndex > 0)      // at top of range move back 1
            {
              scrollRange(-1);
            }
            // if current row index is outside current range, recenter the range around it
            else if ((mCurrentRowIndex < mTopRowIndex)   ||  (mCurrentRowIndex >= (mTopRowIndex + mViewSize)))
            {
              // Recenter around the previous row. Example: top 0, range 10, current 25: scroll by
              // 24 - 0 - 5 = 19.
              scrollRange((mCurrentRowIndex - 1 ) - mTopRowIndex - (mViewSize/2));
            }
          }
        }
      }
     

      internalSetCurrentRow(prevIndex, false);

      // Same rule as next(): leaving slot 1 or 3 for "before first" changes no row object, so
      // navigation is announced explicitly.
      if ((mCurrentRowSlot == 2) &&
          (oldCurrentRowSlot != 2) &&
          (oldCurrentRowSlot != 0))
      {
        notifyNavigation();
      }


      return getCurrentRow();

    }

    catch( JboException jex )
    {
      throw jex;
    }
    catch( Exception ex )
    {
      throw new JboException(ex);
    }

  }

  public boolean hasNext()
  {
    ensureRefreshed();
    
    if (mTopRowIndex == -1)
    {
      return false;
    }

    if (mCurrentRowSlot == 3)
    {
      return false; // We've already seen the last row
    }
    return getRowInternal( nextIndex() ) != null;
  }


  public boolean hasPrevious()
  {
    if( getViewObject().isForwardOnly() )
    {
      return false;
    }

    try
    {
      ensureRefreshed();
      
      if ((mCurrentRowSlot == 2))
      {
        return false;
      }
      return getRowInternal( previousIndex()) != null;
    }
    catch( JboException jex )
    {
      // Navigation failures are reported as "no previous row".
      return false;
    }
  }

  public boolean isRangeAtBottom()
  {
    ensureRefreshed();
    int b = (mTopRowIndex < 0 ? 0 : mTopRowIndex);
    // The bottom is known only once fetching is complete.
    if (mViewRowSet.getQueryCollection().isFetchComplete() && 
        (b +  mSize) >= getFetchedRowCount())
    {
      return true;
    }
    return false;
  }
  
  public boolean isRangeAtTop()
  {
    return mTopRowIndex <= 0 ? true : false;
  }

  public int nextIndex()
  {
    int i;
    if (mCurrentRowSlot == 3)
      i = -1;
    else if (mCurrentRowSlot == 2)
      i = 0;
    else if (mCurrentRowSlot == 1)
    {
      // stay where you are
      i = mCurrentRowIndex;
    }
    else   // walk one
    {
      i = mCurrentRowIndex + 1;
    }
    return i;
  }

  public int previousIndex()
  {
    int i;
    if (mCurrentRowSlot == 2)
      i = -1;
    else if (mCurrentRowSlot == 3)
      i = getFetchedRowCount() - 1;
    else
      i = mCurrentRowIndex - 1;

    return i;
  }

  

  public Row[] getAllRowsInRange()
  {
    if( mViewRowSet == null ) return new Row[0];

    ArrayList v = new ArrayList();
    Object syncLock = getSyncLock();
    synchronized( syncLock )
    {
      ensureRefreshed();

      QueryCollection qc = getQueryCollection();
      if (qc != null)
      {
        int i = 0;
        while(v.size() < mSize)
        {
          v.add((Row)qc.get(mTopRowIndex + i++));
        }
      }
    }
    return (Row[])v.toArray(new Row[v.size()]);
  }

  public Enumeration enumerateRowsInRange()
  {
    Object syncLock = getSyncLock();
    synchronized( syncLock )
    {
      return new Enumeration() {
        int count = 0;
        // Rows are copied when the enumeration is created, so later range changes do not affect
        // it.
        Row[] rows = getAllRowsInRange();
        public boolean hasMoreElements()
        {
          return count < rows.length;
        }
        public Object nextElement()
        {
          synchronized( getSyncLock() )
          {
            if( count < rows.length )
            {
              return rows[count++];
            }
            throw new NoSuchElementException("Row enumeration");
          }
        }
      };
    }
  }

  // Delegates to the owning row set.
  public Row createRow()
  {
    return mViewRowSet.createRow();
  }

  public void insertRow(Row r)
  {
    // If there is no current row and we are past the last row, insert
    // just after the last row of the range
    int index = mCurrentRowIndex;
    // After the last row, insert just past the range end. With no current row otherwise, insert at
    // 0. The inserted row then becomes current.
    if (index < 0 && mCurrentRowSlot == 3 )
    {
      ensureRefreshed();
      // index is just after the last row in the range
      index = mTopRowIndex + mSize;
    }
    if (index < 0)
    {
      index = 0;
    }
    mViewRowSet.insertRowAt(index,r);
    
    // Set the new row to be the current row, in order to maintain the 'insert row'
    // and set focus semantics
    internalSetCurrentRow(index,false);
  }
  
  public void insertRowAtRangeIndex(int index, Row ro)
  {
    // Index equal to the range size, or to mSize, is allowed and appends at the range end.
    if( index < 0 || (mViewSize > 0 && index > mViewSize) ) 
    {
      throw new InvalidParamException(MTH_insertRowAtRangeIndex, "rangeIndex", new Integer(index), "index outside range");
    }

    ensureRefreshed();

    if( index > mSize )
    {
      throw new InvalidParamException(MTH_insertRowAtRangeIndex, "rangeIndex", new Integer(index), "index beyond end of row set");
    }
    int startRow = mTopRowIndex > 0 ? mTopRowIndex : 0;
    mViewRowSet.insertRowAt(index + startRow, (ViewRowImpl)ro);
  }

  public void removeCurrentRow()
  {
    if( mCurrentRow == null )
      throw new RowNotFoundException(this);
       
    mViewRowSet.removeRowAt(mCurrentRowIndex);
  }

  public void removeRowAtRangeIndex(int index)
  {
     // convert the range index to an absolute row set index
    ensureRefreshed();
    ensureInRange(index);
    mViewRowSet.removeRowAt(index + mTopRowIndex);
  }

  public RowSet createDetailRowSet(String name, String linkName)
  {
    Object syncLock = getSyncLock();
    synchronized( syncLock )
    {
      // Check whether or not there is a valid link...
      ViewLinkDefImpl linkDef = ViewLinkDefImpl.findDefObject(linkName);
      if (linkDef == null)
      {
        return null;
      }
      
      if (linkDef.getSourceOwner() != ((ViewObjectImpl)getRowSetImpl().getViewObject()).getViewDef())
      {
        return null;
      }
      
      ViewDefImpl destViewDef = (ViewDefImpl)linkDef.getDestinationOwner();

      ViewObjectImpl viewObjectImpl = findDetailViewObject(destViewDef, linkDef);

      // Create the detail row set linked to this iterator
      ViewRowSetImpl rs = new ViewRowSetImpl(viewObjectImpl, name, this);

      // Force creation of the default rowset iterator
      rs.getDefaultRowSetIterator();
      return rs;
    }
  }

  protected void addDetailViewRowSet(RowSet rs)
  {
      Object syncLock = getSyncLock();
      synchronized( syncLock )
      {
        // Guarantee that the detail will get events
        ((ViewObjectImpl)getViewObject()).propagateEvent(ViewObjectImpl.EVENT_PROPAGATION_UPDATE);
        mDetailRowSets.add(rs);
      }
    }
  
  protected void removeDetailViewRowSet(RowSet rs)
  {
    Object syncLock = getSyncLock();
    synchronized( syncLock )
    {
      mDetailRowSets.remove(rs);
    }
  }

  public RowSet[] getDetailRowSets()
  {
      Object syncLock = getSyncLock();
      synchronized( syncLock )
      {
          // If the current row set iter is the default row set iter, then we need to
          // first instantiate the default row set iter of all the source view links.
          // This will ensure the links are instantiated and have the detail rowsets registered
          // to be refreshed on every navigation.
          if (mViewRowSet.getDefaultRowSetIterator() == this)
          {
              ViewLink[] vls = ((ViewObjectImpl)getViewObject()).getViewLinks();
              for (int i=0; i < vls.length; i++)
              {
                  if (vls[i].getSource() == getViewObject()) // Destination of link
                  {
                      ViewObjectImpl destVO = (ViewObjectImpl)(vls[i].getDestination());
                      destVO.getDefaultRowSet(); // This instantiate the default row set iter on the VO
                  }
              }
          }
          RowSet[] rowSets = new RowSet[mDetailRowSets.size()];
          return (RowSet[])mDetailRowSets.toArray(rowSets);
      }
  }

  public int getRangeStart()
  {
    return mTopRowIndex;
  }
  public int setRangeStart(int rangeStart)
  {
    ensureRefreshed();
    // The offset is measured from the current top (0 if none). The returned top may differ when
    // scrollRange clamps.
    int offset = (rangeStart - (mTopRowIndex < 0 ? 0 : mTopRowIndex));
    scrollRange(offset);
    return mTopRowIndex;
  }
  


  private void ensureRefreshed()
  {
    // Read the flag before doFetch and the reset below clear it. The range-refreshed event fires
    // only for the call that consumed a pending refresh.
    boolean refresh = mRefresh;
    
    // If it's null here this might be a passivated master view object.
    // Linked detail rowset calls need to complete.
    if( mViewRowSet == null ) return;
    Object syncLock = getSyncLock();
    synchronized( syncLock )
    {
      if (!mViewRowSet.isExecuted())
      {
        boolean isNotify = mViewRowSet.isNotifiedRefresh();
        mViewRowSet.execute(false, false);
        // Unless a refresh was already notified, execute notifies one, which counts the range
        // of this iterator; there is then nothing to recount here.
        if (!isNotify)
        {
          // nothing more to do: execute's notification refreshed the range
          return;
        }
      }
      
      
      // With a refresh pending, or an empty range before the first row, recount from the range
      // top. Otherwise only extend the count past the rows already counted.
      if (mRefresh || (mSize == 0 && mCurrentRowSlot == 2 ))
        doFetch(-1);
      else
        doFetch(mTopRowIndex + mSize);
      
      mRefresh = false;
      
      if (refresh)
      {
        notifyRangeRefreshed();
      }
    }
  }

  /**
  * Returns the view link destination view object for this master view object
  * that uses the given view link definition, or null if none is found.
  *
  * destViewDef is the destination view def
  */
  private ViewObjectImpl findDetailViewObject(ViewDefImpl destViewDef, ViewLinkDefImpl vld)
  {
    ViewLink[] vls = ((ViewObjectImpl)getViewObject()).getViewLinks();
    for (int i=0;  i < vls.length; i++)
    {
      if (vls[i].getSource() == getViewObject())
      {
        if (((ViewLinkImpl)vls[i]).getViewLinkDef() == vld)
        {
          return (ViewObjectImpl)vls[i].getDestination();
        }
      }
    }
    return null;
  }
      

  /**
  * Throw a param invalid exception if the rangeIndex value is out of range.
  *
  */
  private void ensureInRange( int rangeIndex )
  {
    if( rangeIndex >= mSize )
    {
      throw new InvalidParamException(MTH_ensureInRange, "rangeIndex", new Integer(rangeIndex), "index outside range");
    }
  }
  
  /**
  *  called to get a fetchsize of rows from query
  *  starting at rangeStartIndex. If rangeStartIndex
  *  is -1 then the set range size will be fetched from the current
  *  range.
  */
  private void doFetch(int rangeStartIndex)
  {
    // Don't need to re-get rows if full range size has been retrieved.
    if( mViewSize != -1 && mSize >= mViewSize ) return;

    int startAbs = rangeStartIndex;
    if( startAbs == -1 )
    {
      mSize = 0;
      startAbs = mTopRowIndex == -1 ? 0 : mTopRowIndex;
    }
    
    boolean foundRow = true;
    while( foundRow )
    {
      if( getRowSetImpl().getRow(startAbs++) != null )
      {
        mSize++;
      } else
      {
        foundRow = false;
      }

      if( foundRow && mViewSize != -1 && mSize >= mViewSize )
      {
        break;
      }
    }

    // Positive scroll, non-paging mode. Once the walk finds a row, the top moves by the full
    // request and the range shrinks to the rows that exist. Example: top 0, size 10, request 10,
    // rows up to index 14: the walk stops at 14, top becomes 10 and mSize 14 - 10 + 1 = 5.
    if( rangeStartIndex == -1 && mTopRowIndex == -1 )
    {
      if( mSize > 0 ) mTopRowIndex = 0;
    }
  }


  //
  //  refresh gets called by the main rowset
  //  if it's executing on a refresh collection
  //  reset range indexes
  protected void refresh(boolean disposeRows, boolean doFetch)
  {
    if (disposeRows)
    {
      mSize = 0;
      mRefresh = true;
      mTopRowIndex = -1;
      mCurrentRow = null;
      mCurrentRowIndex = -1;
      mPreviousCurrentRow = null;
      mPreviousCurrentRowIndex = -1;
      mCurrentRowSlot = 2;

      // Pending row events refer to the old range, so they are dropped with it.
      mRowEvents.clear();
    }
    if (doFetch)
    {
      ensureRefreshed();
    }
  }  
   private RowSetIterator getExposedObject()
  {
    // Events on the default iterator use the row set as their source.
    return mIsDefaultRSI ? (RowSetIterator)getRowSet() : (RowSetIterator)this;
  }

  private void notifyRangeScrolled( int oldTopIndex )
  {
    if( hasListeners() )
    {
      fireRangeScrolled(new ScrollEvent(getExposedObject(), oldTopIndex));
    }
  }

  /**
   * Two-phase notification. A call with updateIndex true adjusts indexes and queues the event. A
   * later call with false delivers the queued event to listeners.
   */
  void notifyRowInserted( Row r, int index, boolean updateIndex )
  {
    Row trow = getTheRow(r);
    if( !updateIndex )
    {
      deliverRowInsertedEvent(trow);
      return;
    }

    // Adjust the currentRowIndex
    if( index <= mCurrentRowIndex )
      mCurrentRowIndex++;

    // Adjust the previousCurrentRowIndex
    if( index <= mPreviousCurrentRowIndex )
      mPreviousCurrentRowIndex++;

    // The first insert into an empty range establishes the range at row 0.
    if( mTopRowIndex < 0 ) mTopRowIndex = 0;

    if( index < mTopRowIndex )
    {
      mTopRowIndex++;
    }

    int oldSize = mSize;
    // (index >= mTopRowIndex) Index added is within range top
    if( (index >= mTopRowIndex)
           // range is unlimited
           && (mViewSize == -1 ||
               // index is less than range view size
               (index < (mTopRowIndex + mViewSize))  ) )
    {
      // A limited range that is already full does not grow, since the inserted row pushes one out
      // of view.
      if( mViewSize == -1 || mSize < mViewSize ) mSize++;
    }

    addRowEvent(trow, new InsertEvent(getExposedObject(), trow, index, oldSize, mSize));
  }

  private void deliverRowInsertedEvent(Row r)
  {
    InsertEvent ie = (InsertEvent)getRowEvent(r, InsertEvent.class);
    if( ie == null ) return;

    if (hasListeners())
      fireRowInserted( ie );
  }

  void notifyRowDeleted( Row deleted, int index, boolean updateIndex )
  {
    Row trow = getTheRow(deleted);
    if( !updateIndex )
    {
      deliverRowDeletedEvent(trow);
      // notified outside of range
      //
      if ((mViewSize == -1) ||
          (index >= mTopRowIndex && index <= (mTopRowIndex + mViewSize)))
      {
        //
        // If in range paging mode and deleting a row that makes top of the
        // range go beyond the end of the result set then scroll back up
        //
        if((mIterMode & 1) == 1 && 
            // range is limited
            mViewSize != -1 &&
            // not the very top range...
            mTopRowIndex > 0)
        {
          // Paging mode, top not 0: if the row at the end of the range (or, when the range is not
          // full, just past it) is gone, move the top back one to keep the range filled.
          int maxTopRow = mSize == mViewSize ? 
                                 (mTopRowIndex + mSize - 1):
                                  mTopRowIndex + mSize;

          if (null == getRowSetImpl().getRow(maxTopRow))
          {
            //
            // Range start index has passed end index. Read range
            // start back 1
            //
            scrollRange(-1);
          }
        }
        else if((mIterMode & 1) == 0 && 
            // range is limited
            mViewSize != -1 &&
            // range has become empty
            mSize == 0)
        {
            // Non-paging mode: if the delete emptied the page, show the previous page.
            scrollRange(-mViewSize);
        }
      }
      return;
    }

    // The deleted row was current. Slot 1 keeps mCurrentRowIndex, which now holds the row that
    // followed it, so next() resumes there and previous() goes to the row before.
    if (deleted != null && deleted.equals(mCurrentRow))
    {
      mCurrentRowSlot = 1;
      mCurrentRow = null;
    }
    if( index < mCurrentRowIndex )
      mCurrentRowIndex--;

    if( index < mPreviousCurrentRowIndex )
      mPreviousCurrentRowIndex--;

    // The range only shifts for deletes above it. A top of 0 or -1 stays.
    if( mTopRowIndex > 0  && index < mTopRowIndex )
    {
      mTopRowIndex--;
    }



    int oldSize = mSize;
    // index is within last row in scroll buffer
    if(( index >= mTopRowIndex) && (index < (mTopRowIndex + mSize) ))
    {
      mSize--;
    }

    addRowEvent(trow, new DeleteEvent(getExposedObject(), trow, index, oldSize, mSize));
  }

  private void deliverRowDeletedEvent(Row r)
  {
    DeleteEvent de =  (DeleteEvent)getRowEvent(r, DeleteEvent.class);
    if( de == null ) return;

    // only notify the detail rowsets if needed
    DetailQueryTS[] detailqueryTSs = null;
    if( mDetailRowSets != null )
    {
      detailqueryTSs = getDetailQueryTSs();
    }

    if (hasListeners())
      fireRowDeleted( de );

    // notify the detail rowsets
    if( detailqueryTSs != null )
    {
      notifyDetailRowSets( de, detailqueryTSs );
    }
  }

  void notifyRowUpdated( Row[] list, int[] triggeringAttrs )
  {
    if( hasListeners() || mDetailRowSets != null )
    {
      for( int i=0; i < list.length; i++ )
      {
        Row r = list[i];
        int index = getRangeIndexOf(r);
        // Rows outside the range fire only if current, and then with index -1.
        if ( index != -1 || r == mCurrentRow )
          fireRowUpdated(index, r, triggeringAttrs);
      }
    }
  }

  ViewLinkDefImpl findViewLinkDef(ViewObject source, ViewObject dest)
  {
    ViewLink[] vls = ((ViewObjectImpl)getViewObject()).getViewLinks();
    for (int i=0;  i < vls.length; i++)
    {
      if(vls[i].getSource() == source && vls[i].getDestination() == dest)
        return ((ViewLinkImpl)vls[i]).getViewLinkDef();
    }
    return null;
  }

  /**
   * Validates the current row when currency moves to a different index
   * and row validation is enabled.
   */
  private void validateCurrentRow(int index)
  {
    // Validation runs only when leaving a real current row for a different index, and is skipped
    // under bundled exception mode (see initialization).
    if( mCurrentRowIndex != index && mCurrentRow != null && mRowValidation )
    {
      mCurrentRow.validate();
    }
  }

  
  
  private boolean internalSetCurrentRow(int index, boolean failOnNotInRange)
  {
    // A missing row makes the index -1. With failOnNotInRange, return false and leave currency
    // untouched.
    Row r = (index < 0) ? null : getRowInternal(index);
    if( r == null )
    {
      index = -1;
      if (failOnNotInRange) 
        return false;
    }
    
    if( mCurrentRow != r )
    {
      // Keep the outgoing row for the NavigationEvent built in notifyNavigation.
      mPreviousCurrentRow = mCurrentRow;
      mPreviousCurrentRowIndex = mCurrentRowIndex;

      mCurrentRow = r;
      mCurrentRowIndex = index;
      // A null row leaves the slot as the caller set it (2 or 3).
      if( r != null) mCurrentRowSlot = 0;

      notifyNavigation();
    }
    return true;
  }

  private Row getRowInternal( int index)
  {
    return getRowSetImpl().getRow(index);
  }

  public Hashtable getProperties()
  {
    return getViewObject().getProperties();
  }
  public void addListener(Object l)
  {
    ((ViewObjectImpl)getViewObject()).propagateEvent(ViewObjectImpl.EVENT_PROPAGATION_UPDATE);

    super.addListener(l);
  }
  boolean refreshEventPropagation()
  {
    ArrayList l = getListenersList();
    if (l != null && !l.isEmpty())
    {
      ((ViewObjectImpl)getViewObject()).propagateEvent(ViewObjectImpl.EVENT_PROPAGATION_UPDATE);
      return true;
    }
    else
    return false;
  }

  class DetailQueryTS
  {
    ViewRowSetImpl mRS;
    int mQueryTS;

    DetailQueryTS(ViewRowSetImpl rs)
    {
      mRS = rs;
      mQueryTS = rs.getQueryTS();
    }
  }

  void notifyDetailRowSets( JboEvent jbe, DetailQueryTS[] detailQueryTSs )
  {
    if (mDetailRowSets != null)
    {
      int count = mDetailRowSets.size();
      if( count == 0 ) return;
      for( int i=0; i < count; i++ )
      {
        Object o = mDetailRowSets.get(i);
        // A detail entry may be a view object. Its default row set is the one refreshed.
        ViewRowSetImpl detailrs = (ViewRowSetImpl)(o instanceof ViewObjectImpl ? ((ViewObjectImpl)o).getDefaultRowSet() : o);

        boolean needrefresh = true;

        for( int j=0; j < detailQueryTSs.length; j++ )
        {
          // see if the detail rowset has shifted it's TS
          if( detailQueryTSs[j].mRS == detailrs )
          {
            // A detail whose query timestamp moved since the snapshot was already re-executed,
            // usually by a listener fired before this. Refresh only those still at the snapshot
            // value, so no detail is refreshed twice.
            needrefresh = detailQueryTSs[j].mQueryTS == detailrs.getQueryTS();
            break;
          }
        }

        if( needrefresh )
        {
          detailrs.refreshRowSet(jbe);
        }
      }
    }
  }

  DetailQueryTS[] getDetailQueryTSs()
  {
    if( mDetailRowSets == null || mDetailRowSets.size() == 0 )
      return null;

    int count = mDetailRowSets.size();
    DetailQueryTS[] dTS = new DetailQueryTS[count];

    for( int i=0; i < count; i++ )
    {
      Object o = mDetailRowSets.get(i);
      ViewRowSetImpl detailrs = (ViewRowSetImpl)(o instanceof ViewObjectImpl ? ((ViewObjectImpl)o).getDefaultRowSet() : o);
      dTS[i] = new DetailQueryTS(detailrs);
    }

    return dTS;
  }

  private RangeRefreshEvent buildRangeRefreshEvent()
  {
    return new RangeRefreshEvent(getExposedObject(), mTopRowIndex,
                                 mSize, getAllRowsInRange());
  }
  
  private void notifyRangeRefreshed()
  {
    DetailQueryTS[] detailQueryTSs = null;
    if( mDetailRowSets != null )
    {
      detailQueryTSs = getDetailQueryTSs();
    }
    
    RangeRefreshEvent  refreshEvent = null;
  
    if( hasListeners() )
    {
      if (refreshEvent == null)
      {
        refreshEvent = buildRangeRefreshEvent();
      }
      fireRangeRefreshed( refreshEvent );
    }
  
    if( detailQueryTSs != null )
    {
      if (refreshEvent == null)
      {
        refreshEvent = buildRangeRefreshEvent();
      }
      notifyDetailRowSets(refreshEvent, detailQueryTSs);
    }
  }
 
  private NavigationEvent buildNavigationEvent()
  {
    return new NavigationEvent(getExposedObject(), getTheRow(mPreviousCurrentRow),
                               getCurrentRow());
  }

  void notifyNavigation()
  {
    // Snapshot the detail timestamps before firing listeners. Taking them afterwards would hide
    // which details a listener already refreshed. Every notify method follows this order.
    DetailQueryTS[] detailqueryTSs = null;
    if( mDetailRowSets != null )
    {
      detailqueryTSs = getDetailQueryTSs();
    }

    NavigationEvent ne = null;
    if( hasListeners() )
    {
      if(ne == null)
      {
        ne = buildNavigationEvent();
      }
      fireNavigationEvent(ne);
    }

    if( detailqueryTSs != null )
    {
      // notify the detail rowsets

      if(ne == null)
      {
        ne = buildNavigationEvent();
      }
      notifyDetailRowSets(ne, detailqueryTSs);
    }
  }

private UpdateEvent buildUpdateEvent(int index,
                                                         Row r, int[] triggeringAttrs)
  {
    return new UpdateEvent(getExposedObject(), getTheRow(r),
                               index, triggeringAttrs);
  }
  

  public void fireRowUpdated( int index, Row r, int[] triggeringAttrs )
  {
    DetailQueryTS[] detailqueryTSs = null;
    if( mDetailRowSets != null )
    {
      detailqueryTSs = getDetailQueryTSs();
    }

    UpdateEvent ue = null;
    if( hasListeners() )
    {
      if (ue == null)
      {
        ue = buildUpdateEvent(index, r, triggeringAttrs);
      }
      fireRowUpdated(ue);
    }

    if( detailqueryTSs != null )
    {
      if (ue == null)
      {
        ue = buildUpdateEvent(index, r, triggeringAttrs);
      }
      notifyDetailRowSets(ue, detailqueryTSs);
    }
  }

  private RowSetManagementEvent buildRowSetManagementEvent()
  {
    return new RowSetManagementEvent(getExposedObject(), RowSetManagementEvent.EVENT_ITERATOR_RESET);
  }
  
  void notifyIteratorReset()
  {
    DetailQueryTS[] detailqueryTSs = null;
    if( mDetailRowSets != null )
    {
      detailqueryTSs = getDetailQueryTSs();
    }

    RowSetManagementEvent ne = null;

    if (hasManagementListeners())
    {
      if (ne == null)
      {
        ne = buildRowSetManagementEvent();
      }
      fireMgmtIteratorReset(ne);
    }

    if( detailqueryTSs != null )
    {
      if (ne == null)
      {
        ne = buildRowSetManagementEvent();
      }
      notifyDetailRowSets(ne, detailqueryTSs);
    }
  }

  /**
   * [INTERNAL]
   *   This is a helper method used to find the right strongly
   *   typed row set iterator for the given row. This works
   *   when the row belongs to a typed entity and there
   *   is an entity object level rsi in the array.
   */
  public static RowSetIterator findRSIForEntity(RowSetIterator[] iters, Row row)
  {
    // Precondition: the row is an EntityImpl and every iterator is a ViewRowSetIteratorImpl,
    // otherwise the casts throw.
    EntityImpl entityrow = (EntityImpl)row;
    EntityDefImpl ed = entityrow.getEntityDef();
    
    for (int i = 0; i < iters.length; i++)
    {
      RowSetIterator iter = iters[i];
      
      // use VO to get to the ED instead of using the ED
      // directly because the ED may actually not reflect
      // the typed row...
      if( ((ViewObjectImpl)((ViewRowSetIteratorImpl)iter).getViewObject()).getEntityDef(0) == ed )
        return iters[i];
    }
    return null;
  }
  
  

  public Row[] findByEntity(int entityHandle, int noOfRows) {
    
    ViewObjectImpl vo = (ViewObjectImpl)getViewObject();
    ApplicationModuleImpl am = (ApplicationModuleImpl)vo.getApplicationModule();
    EntityImpl targetEntityRow = (EntityImpl)am.getEntityRowFromHandle(entityHandle);
    EntityDefImpl targetED = targetEntityRow.getEntityDef();
    
    EntityDefImpl queryED = vo.getEntityDef(0);
    // Only rows of the view object's first entity definition can be looked up this way.
    if (queryED != targetED) {
      throw new InvalidOperException(
              CSMessageBundle.class,
              "25012",
              new Object[] {vo.getName(), targetED.getName()});    
    }
    
    Key k = targetEntityRow.getKey();
    return findByKey(k, noOfRows);
  }

  /**
   * Takes the first queued event of the given class for the row and drops the row's entry once its
   * list is empty. Rows are looked up by equals/hashCode.
   */
  private Object getRowEvent(Row r, Class eventClass)
  {
    ArrayList l = (ArrayList)mRowEvents.get(r);
    
    if( l == null ) return null;

    Object ev=null;
    int i;
    for( i=0; i < l.size(); i++ )
    {
      if ( eventClass.isInstance(l.get(i)) )
      {
        ev = l.get(i);
        break;
      }
    }
    if (ev != null)
    {
      l.remove(i);
    }
    if( l.size() == 0 )
    {
      mRowEvents.remove(r);
    }
    return ev;
  }
  private void addRowEvent(Row r, Object ev)
  {
    ArrayList l = (ArrayList)mRowEvents.get(r);
    if( l == null )
    {
      l = new ArrayList();
      mRowEvents.put(r, l);
    }
    l.add(ev);
  }


}
