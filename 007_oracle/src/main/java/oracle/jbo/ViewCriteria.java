package oracle.jbo;

import com.sun.java.util.collections.ArrayList;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A view criteria is an array of view criteria rows.
 * 
 */
public class ViewCriteria extends Vector implements NavigatableRowIterator
{
  // Seeded unique ID to denote the serializable version number of this java class.
  final static long serialVersionUID = -1936719611032545661L;
  
  private ViewObject mViewObject;
  /**
   * -1 means there is no current row. The field is transient, so a deserialized instance gets 0,
   * not -1, because field initializers do not run then.
   */
  private transient int mCurrentIndex = -1;
  
  public ViewCriteria(ViewObject vo)
  {
    mViewObject = vo;
  }

  public ViewObject getViewObject()
  {
    return mViewObject;
  }

  public int getAttributeIndexOf(String attributeName)
  {
    return mViewObject.findAttributeDef(attributeName).getIndex();
  }
  
  public ViewCriteriaRow createViewCriteriaRow()
  {
    return new ViewCriteriaRow(this, null);
  }

	/**
	 * Returns the next row in this row set in the current navigable direction,
	 * making it the current row.  Returns <tt>null</tt> iff there are no more
	 * rows (i.e. <tt>hasNext</tt> == false).
	 */
	public Row next()
  {
    Row oldRow = this.getCurrentRow();
    // hasNext is checked before the increment, so the index never passes the last row. A
    // navigation event fires even when the result is null.
    Row result = (Row)(hasNext()?elementAt(++mCurrentIndex):null);
    fireNavigationEvent(new NavigationEvent(this, oldRow, result));
    return result;
  }

	/**
	 * Returns the previous row in this row set in the reverse of the current
	 * navigable direction, making it the current row.  Returns <tt>null</tt>
	 * iff there are no more rows in this row set in the reverse navigable
	 * direction
	 */
  public Row previous()
  {
    Row oldRow = this.getCurrentRow();
    Row result = (Row)(hasPrevious()?elementAt(--mCurrentIndex):null);
    fireNavigationEvent(new NavigationEvent(this, oldRow, result));
    return result;
  }

	/**
	 * Returns the first row in this row set, making it the current row.
	 */
	public Row first()
  {
    Row oldRow = this.getCurrentRow();
    mCurrentIndex = ((size() > 0)?0:-1);
    Row result = (Row)(mCurrentIndex >= 0?elementAt(mCurrentIndex):null);
    fireNavigationEvent(new NavigationEvent(this, oldRow, result));
    return result;
  }

	/**
	 * Returns the last row in this row set, making it the current row.
	 */
	public Row last()
  {
    Row oldRow = this.getCurrentRow();
    mCurrentIndex = ((size() > 0)?size()-1:-1);
    Row result = (Row)(mCurrentIndex >= 0?elementAt(mCurrentIndex):null);
    fireNavigationEvent(new NavigationEvent(this, oldRow, result));
    return result;
  }

	/**
	 * Resets the row set cursor so that the row set has no current row.
	 */
	public void reset()
  {
    Row oldRow = this.getCurrentRow();
    mCurrentIndex = -1;
    fireNavigationEvent(new NavigationEvent(this, oldRow, null));
  }

	/**
	 * Returns true iff the row set has more rows after the current row, in
	 * the current navigable direction.
	 */
	public boolean hasNext()
  {
    // With no current row this is true only if the set is non-empty. Otherwise the current index
    // must be at most size-2; with size 3, index 1 gives true and index 2 gives false.
    int i = mCurrentIndex < 0?size() > 0? 0:mCurrentIndex:(mCurrentIndex <= size() - 2?mCurrentIndex + 1:-1);
    return i >= 0;
  }

	/**
	 * Returns true iff the row set has more rows in the reverse navigable
	 * direction.
	 */
	public boolean hasPrevious()
  {
    // This needs 1 <= index <= size-1, so index 0 and "no current row" both give false.
    return (mCurrentIndex > 0) && (mCurrentIndex <= size() - 1);
  }

	/**
	 * Returns the number of rows that have been fetched by this iterator.
	 */
  public int getFetchedRowCount()
  {
    return size();
  }

	/**
	 * Returns the number of rows in this row set.
	 */
	public int getRowCount()
  {
    return size();
  }

	/**
	 * Returns the row at the specified index.
	 */
	public Row getRowAtRangeIndex( int index)
  {
    return(Row)elementAt(index);
  }

	/**
	 * Gets the current row, or null if there is no current row.
	 */
	public Row getCurrentRow()
  {
    Row result = (Row)(mCurrentIndex >= 0?elementAt(mCurrentIndex):null);
    return result;
  }

	/**
	 * Gets the index of the current row.
	 */
	public int getCurrentRowIndex()
  {
    return mCurrentIndex;
  }

  // 0 when there is a current row, 2 when positioned before the first row.
  public int getCurrentRowSlot()
  {
    // 0 when there is a current row, 2 when there is none.
    return mCurrentIndex >= 0 ? 0 : 2;
  }

  /**
   * Sets the current row.  If false is returned, then the row is not
   * part of the row set.
   */
  public boolean setCurrentRow( Row row)
  {
    // indexOf matches by equals.
    int index = indexOf( row);
    if( index > -1)
    {
      setCurrentRowAt( index, row);
      return true;
    }
    return false;
  }
 
  /**
   * The index is not bounds-checked here; callers check it.
   */
  void setCurrentRowAt( int index, Row row)
  {
    Row oldRow = this.getCurrentRow();
    mCurrentIndex = index;
    fireNavigationEvent( new NavigationEvent( this, oldRow, row));
  }
  
  public Row createRow()
  {
    return createViewCriteriaRow();
  }
  
  public void insertRow( Row row)
  {
    int currentIndex = 0;
    // With no current row the row is appended, and currentIndex is its position at the end.
    if (mCurrentIndex < 0)
      insertElementAt(row, currentIndex = size());
    else
      insertElementAt(row, currentIndex = mCurrentIndex++);
        
    Row oldRow = this.getCurrentRow();
    int count = size();
    fireRowInserted(new InsertEvent( this, row, currentIndex, 
                        count, count-1));
    setCurrentRowAt( currentIndex, row);
    fireNavigationEvent( new NavigationEvent( this, oldRow, row));
  }

  public void removeCurrentRow()
  {
    // The bounds check makes this a no-op when there is no current row.
    if ((mCurrentIndex > -1) && (mCurrentIndex < size()))
    {
      Row oldRow = this.getCurrentRow();
      removeElementAt(mCurrentIndex);              
      int count2, count1 = size();
      int currentIndex = mCurrentIndex;
      // Removing the last row steps the index back. With size 3 and index 2, count1 is 2 and the
      // index becomes 1; removing the only row gives -1.
      if (currentIndex == count1) 
        mCurrentIndex--;
      // count2 is the row count before the removal.
      count2 = count1+1;
      
      fireRowDeleted(new DeleteEvent(this, oldRow, currentIndex, count1, count2));
      fireNavigationEvent( new NavigationEvent( this, oldRow, getCurrentRow()));
    }
  }

	/**
	 * The range always covers all rows; returns the number of rows.
	 */
	public int setRangeSize( int size)
  {
    // The argument is ignored; the range always spans every row.
    return size();
  }

	/**
	 * Returns the range size, which is the number of rows.
	 */
	public int getRangeSize()
  {
    return size();
  }

	/**
	 * Gets the index of first fetched row in this iterator.
	 */
	public int getRangeStart()
  {
    return 0;
  }

	/**
	 * The range always starts at 0; returns 0.
	 */
	public int setRangeStart( int i)
  {
    return 0;
  }

  /**
   * Scrolling is not supported; returns 0.
   */
	public int scrollRange( int count)
  {
    return 0;
  }

	/**
	 * Scrolling is not supported; returns 0.
	 */
	public int scrollRangeTo( Row row, int rangeIndex)
  {
    return 0;
  }

	/**
	 * Sets the current row at the specified range index.
	 */
  public boolean setCurrentRowAtRangeIndex( int index)
  {
    if (index < size() && index > -1)
    {
      setCurrentRowAt( index, (Row)elementAt( index));
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Inserts the row in the current row set at the specified
   * index.
   */
  public void insertRowAtRangeIndex( int index, Row row)
  {
    // No events fire and mCurrentIndex is not adjusted. If index is at or before the current
    // index, the current index now names a different row.
    insertElementAt( row, index);
  }
   
	/**
	 * Gets the range index of the specified row.
	 *
	 * @return index of row within current range, or -1 if it is not in the
	 * range.
	 */
	public int getRangeIndexOf( Row row)
  {
    return indexOf( row);
  }
  
	/**
	 * Gets the number of rows in the current range.
	 */
	public int getRowCountInRange()
  {
    return size();
  }

	/**
	 * Returns true if the current range of rows include the last fetched row.
	 */
	public boolean isRangeAtBottom()
  {
    return true;
  }


	/**
	 * Returns true if the current range of rows include the first row.
	 */
	public boolean isRangeAtTop()
  {
    return true;
  }

	/**
	 * Returns an enumeration of the rows in this current range.
	 */
	public Enumeration enumerateRowsInRange()
  {
    return elements();
  }
  
	/**
	 * Returns an array of the rows in this current range.
	 */
	public Row[] getAllRowsInRange()
  {
    Row[] rows = new Row[this.size()];
    copyInto(rows);
    return rows;
  }

  public Row getRow(Key key)
  {
    throw new JboException("E_NOTIMPL");
  }

  public Row[] findByKey(Key key, int maxRows)
  {
    throw new JboException("E_NOTIMPL");
  }
  
  public Key createKey(AttributeList attr)
  {
    throw new JboException("E_NOTIMPL");
  }
  
  public Row[] findByEntity(int entityUsageNum, int keysOnly)
  {
    throw new JboException("E_NOTIMPL");
  }
  
  public void setRowValidation(boolean enable)
  {
    throw new JboException("E_NOTIMPL");
  }
  
  public int getIterMode()
  {
    return 0;
  }

  public void setIterMode(int i)
  {
  }
  
  
  //--EventListener Management
  //-----------------------------------------------------------------------------------
  protected ArrayList listeners = null;

  protected ArrayList getListenersList()
  {
    return listeners;
  }

  public synchronized void addListener( Object listener)
  {
    // The list is created lazily. A listener already present is not added twice.
    if( listeners == null)
    {
      listeners = new ArrayList();
    }
    if( !listeners.contains( listener))
    {
      listeners.add( listener);
    }
  }
  
  public synchronized void removeListener( Object listener)
  {
    if( listeners != null)
    {
      if( listeners.contains( listener))
      {
        listeners.remove( listener);
        // An empty list goes back to null so the fire methods return early.
        if( listeners.size() == 0)
        {
          listeners = null;
        }
      }
    }
  } 
 
  //-----------------------------------------------------------------------------------
  //--Internal EventListener Methods for Row Insertion, Deletion and Navigation events.
  void fireRowInserted(InsertEvent event)
  {
    if (listeners == null)
    {
      return;
    }
    // Dispatch runs over a copy, so a listener may add or remove listeners during the callback.
    // Every listener must be a RowSetListener, or the cast throws.
    ArrayList listeners2 = (ArrayList)listeners.clone();
    for(int i = 0; i < listeners2.size(); i ++)
    {
      ((RowSetListener)listeners2.get(i)).rowInserted(event);
    }
  }

  void fireRowDeleted( DeleteEvent event)
  {
    if( listeners == null)
    {
      return;
    }
    ArrayList listeners2 = (ArrayList)listeners.clone();
    for( int i = 0; i < listeners2.size(); i++)
    {
      ((RowSetListener)listeners2.get(i)).rowDeleted( event);
    }
  }
  
  void fireNavigationEvent(NavigationEvent event)
  {
    if (listeners == null)
    {
      return;
    }
    ArrayList listeners2 = (ArrayList)listeners.clone();
    for(int i = 0; i < listeners2.size(); i ++)
    {
      ((RowSetListener)listeners2.get(i)).navigated(event);
    }
  }

  public void trimNoDataRows()
  {
    // The current index is reset without a navigation event. The loop walks backwards so that
    // removals do not shift rows not yet visited.
    mCurrentIndex = -1;
    for (int i = size() - 1; i >= 0; --i)
    {
      // Every element must be a ViewCriteriaRow, or the cast throws.
      ViewCriteriaRow row = (ViewCriteriaRow)elementAt(i);
      if (!row.hasData())
      {
        removeElementAt(i);
      }
    }
  }
}
