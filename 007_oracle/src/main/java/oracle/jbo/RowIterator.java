package oracle.jbo;

import java.util.Enumeration;

/**
 * <p>RowIterator is the base interface for the implementation of the
 * various iterator constructs available within the Business Components
 * architecture.
 * </p>
 */
public interface RowIterator {
  // ---------------------------------------------------------------------
  // ---    Constants
  // ---------------------------------------------------------------------
  static final int SLOT_VALID        = 0;
  /**
   * Slot states returned by getCurrentRowSlot(), together with SLOT_VALID.
   */
  static final int SLOT_DELETED      = 1;
  /**
   * The current slot is before the first row.
   */
  static final int SLOT_BEFORE_FIRST = 2;
  /**
   * The current slot is past the last row.
   */
  static final int SLOT_BEYOND_LAST  = 3;

  /**
   * Iteration mode in which the last page may hold fewer rows than the range size.
   */
  final int ITER_MODE_LAST_PAGE_PARTIAL = 0;
  
  /**
   * Iteration mode in which the last page is always a full page of rows.
   */
  final int ITER_MODE_LAST_PAGE_FULL = 1;


  // ---------------------------------------------------------------------
  // ---    Methods
  // ---------------------------------------------------------------------

  /**
   * Move to the next row and return it.
   */
  public Row next();

  /**
   * Move to the previous row and return it.
   */
  public Row previous();

  /**
   * Move to the first row and return it.
   */
  public Row first();

  /**
   * Move to the last row and return it.
   */
  public Row last();

  /**
   * Reset the iterator.
   */
  public void reset();
  
  /**
   * Indicates if there are any more rows after the current row.
   */
  public boolean hasNext();

  /**
   * Indicates if there are any rows before the current row.
   */
  public boolean hasPrevious();

  /**
   * Return the number of rows fetched so far.
   */
  public int getFetchedRowCount();

  /**
   * Return the number of total Rows within the result.
   */
  public int getRowCount();

  /**
   * Return the row with the given key.
   */
  public Row getRow(Key rowKey);

  /**
   * Return the Row located at the index within the range.
   */
  public Row getRowAtRangeIndex(int index);

  /**
   * Return the current Row, can return a null value.
   */
  public Row getCurrentRow();

  /**
   * Return the index of the current Row.
   */
  public int getCurrentRowIndex();

  /**
   * Return the slot status of the current Row.
   */
  public int getCurrentRowSlot();

  /**
   * Set the current Row by a particular row reference.
   */
  public boolean setCurrentRow(Row row);

  /**
   * Create a new Row.
   */
  public Row createRow();

  /**
   * Insert an already initialized Row into the set.
   */
  public void insertRow(Row row);

  /**
   * Remove the current Row.
   */
  public void removeCurrentRow();
  
  /**
   * Set the rangeSize
   * @return returns the previous range size
   */
  public int setRangeSize(int size);

  /**
   * Return the rangeSize
   */
  public int getRangeSize();

  /**
   * Returns the index location of the first row of the defined contiguous range.
   */
  public int getRangeStart();

  /**
   * Sets the index location of the first row of the defined contiguous range.
   */
  public int setRangeStart(int start);

  /**
   * Scroll the defined contiguous range a relative number of rows.
   *
   * @param offset The number of rows to change the rangeStart.
   */
  public int scrollRange(int offset);

  /**
   * Scroll the range relative to the given row.
   *
   * @param row row to scroll to.
   * @param offset offset within the range.
   */
  public int scrollRangeTo(Row row, int offset);

  /**
   * Set the current location in the defined contiguous range by a particular row index.
   * @param index the row's index in the range.
   */
  public boolean setCurrentRowAtRangeIndex(int index);

  /**
   * Insert an already initialized Row into the set at an index defined on the range.
   */
  public void insertRowAtRangeIndex(int index, Row row);
  
  /**
   * Return the relative range index of the row, based on the rangeStart.
   */
  public int getRangeIndexOf(Row row);

  /**
   * Return the number of the fetched rows within the defined range of this iterator.
   */
  public int getRowCountInRange();

  /**
   * Indicates if the defined range is at the bottom of the rows.
   */
  public boolean isRangeAtBottom();

  /**
   * Indicates if the defined range is at the top of the rows.
   */
  public boolean isRangeAtTop();

  /**
   * Return the current rows in range as an enumeration.
   */
  public Enumeration enumerateRowsInRange();

  /**
   * Return all the rows in the range in an array.
   */
  public Row[] getAllRowsInRange();

  /**
   * Find rows by key.
   */
  public Row[] findByKey(Key rowKey, int startIndex);

  /**
   * Return a new Key built from the given attribute values.
   */
  public Key createKey(AttributeList keyList);
  
  /**
   * Find rows by entity.
   */
  public Row[] findByEntity(int entityDefId, int count);

  /**
   * Turn row validation on or off.
   */
  public void setRowValidation(boolean set);
  
  /**
   * Returns the iteration mode.
   */
  public int getIterMode();
  
  /**
   * Sets the iteration mode.  Possible values: 
   * ITER_MODE_LAST_PAGE_PARTIAL, ITER_MODE_LAST_PAGE_FULL.
   */
  public void setIterMode(int value);
}
