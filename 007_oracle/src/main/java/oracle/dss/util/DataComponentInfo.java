package oracle.dss.util;

/**
* Allows table area components to uniquely identify
* their rows/columns/pages using row/column information. Uses the newly introduced
* independent, dimension-based identification scheme.
*/
public class DataComponentInfo extends ComponentInfo
{
	/**
	 * Construct a new DataComponentInfo object.
	 *
	 * @param row The row number.
	 * @param column The column number.
	 */
	public DataComponentInfo(int row, int column)
	{
		_row = row;
		_column = column;
	}

	/**
	* Set the row and column.
	* @param row The row number.
	* @param col The column number.
	*/
	public void setRowCol(int row, int col)
	{
		_row = row;
		_column = col;
	}
	
	/**
	 * Return a clone of this object.
	 *
	 * @return Object - The cloned object.
	 */
	public Object clone()
	{
		// Builds a new instance rather than calling super.clone, so the copy is always exactly a
		// DataComponentInfo.
		return (Object) new DataComponentInfo(_row, _column);
	}

	/**
	 * Get the row number.
	 *
	 * @return int - The row number.
	 */
	public int getRow()
	{
		return _row;
	}

	/**
	 * Get the column number.
	 *
	 * @return int - The column number.
	 */
	public int getColumn()
	{
		return _column;
	}

	/**
	 * Equality operator method.
	 *
	 * @param o Object - The object to be compared with this ComponentInfo.
	 * @return boolean - True if o is equal to this DataComponentInfo, false otherwise.
	 */
	public boolean equals(Object o)
	{
		DataComponentInfo dci;

		// A null argument casts without error, hence the null test below. Any other type lands in
		// the catch and compares unequal.
		try
		{
			dci = (DataComponentInfo) o;
		}
		catch (ClassCastException e)
		{
			return false;
		}

		if (dci != null && _column == dci._column && _row == dci._row)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	* Get a QueryDataReference for the related data of the component.
	* @param dataAccess The DataAccess which we want the query information from.
	* @param flags Use static flags defined in the DataAccess interface.
	*/
	public QDR getQDR(DataAccess dataAccess, int flags)
	{
		QDR data = null;
		try
		{
			// Any exception is swallowed and reported as null, including a NullPointerException
			// from a null dataAccess.
			data = dataAccess.getValueQDR(_row, _column, flags);
		}
		catch (Exception e)
		{
			data = null;
		}

		return data;
	}

	/**
	* Overridden method from ComponentInfo.
	*/
	public int hashCode()
	{
		// Row goes in the upper bits and column in the lower, so row 2, column 3 gives 2*65536+3 =
		// 131075. Equal objects hash alike, since equals compares the same two fields.
		return ((_row << 16) + _column);
	}

	/**
	* Get a string representation.
	* @return String the row/column in string form.
	*/
	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		buf.append("row=").append(_row);
		buf.append(",column=").append(_column);
		return buf.toString();
	}

	private int _row;
	private int _column;
}
