package oracle.dss.util;

/**
 * The ColumnComponentInfo class represents a single column.
 * @see ComponentInfo
 */
public class ColumnComponentInfo extends ComponentInfo {
/**
 * Any int is accepted; no range is checked.
 */
public ColumnComponentInfo(int column) {
  _column = column;
}

public Object clone() {
  return new ColumnComponentInfo(_column);
}

/**
 * Sets the column of interest.
 */
public void setColumn(int col) {
  _column = col;
}

/**
 * Returns the column of interest.
 */
public int getColumn() {
  return _column;
}

/**
 * Compares this component to the specified object. The result is true if and only if
 * column of the argument is the same.
 * @param o The object to compare this <code>ColumnComponentInfo</code> against.
 * @return <code>true</code> if they are equal; <code>false</code> otherwise.
 */
public boolean equals(Object o) {
  if (o == null) {
    return false;
  }

  ColumnComponentInfo cci;
  try {
    // Any other type returns false through the failed cast. A subclass instance with the same
    // column compares equal.
    cci = (ColumnComponentInfo)o;
  }
  catch (ClassCastException e) {
    return false;
  }
  return (_column == cci._column);
}

   /**
    * Obtains the slice QDR for this column.
    * @param dataAccess The dataAccess to obtain the QDR from
    * @param flags The flags to pass when obtaining the slice QDR
    * @return The slice QDR.  Returns null if there is a problem obtaining the slice.
    */
  public QDR getQDR(DataAccess dataAccess, int flags)
  {
    try // catch any exceptions -- nothing in particular
    {
      // The slice is taken along edge 0 at this column, and the flags are passed through
      // unchanged. Any exception is turned into a null result.
      return dataAccess.getSliceQDR(DataDirector.COLUMN_EDGE, getColumn(), flags);
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /**
   * Returns a hashcode for this <code>ColumnComponentInfo</code>.
   * @return A hash code value for this object.
   */
  public int hashCode() {
    return (int)((long)_column ^ (_column >> 32));
  }

public String toString() {
  return "column="+_column;
}

private int _column;

}
