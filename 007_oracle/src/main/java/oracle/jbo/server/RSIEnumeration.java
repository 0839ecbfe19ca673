package oracle.jbo.server;

import java.util.Enumeration;
import java.util.NoSuchElementException;

import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;

/**
 * Enumerates all rows of a row set through an iterator of its own, so the row set's current row
 * is not moved. The iterator is closed after the last row.
 */
class RSIEnumeration implements Enumeration
{
  private RowSetIterator mIter;
  private Row mNext;

  RSIEnumeration(RowSet rowSet)
  {
    // A separate iterator, so the row set's current row stays where it is.
    mIter = rowSet.createRowSetIterator(null);
    // A range size of -1 lets the iterator reach every row, not one range.
    mIter.setRangeSize(-1);
    mNext = mIter.first();
    // An empty row set closes the iterator at once.
    if (mNext == null)
      close();
  }

  private void close()
  {
    if (mIter != null)
      mIter.closeRowSetIterator();
    mIter = null;
  }

  public boolean hasMoreElements()
  {
    return mNext != null;
  }

  public Object nextElement()
  {
    if (mNext == null)
      throw new NoSuchElementException();
    Row r = mNext;
    // The next row is fetched ahead so hasMoreElements can answer without moving.
    mNext = mIter.next();
    if (mNext == null)
      close();
    return r;
  }
}
