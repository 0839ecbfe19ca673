package oracle.dss.crosstab;

import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;

/**
 * ModelData that provides data to a row header component.
 * <p>
 */
public class RowHeaderData
	extends HeaderData
{
	// Table model

	/**
	 * Count of the number of rows in the table
	 */
	protected int m_rowCount = 0;

	RowHeaderData(Crosstab _crosstab)
	{
		super(_crosstab);

		// Rows come from the extent of the row edge, columns from its layer
		// count

		try
		{
			// If the edge lookup fails, m_rowCount stays 0 and addRows below adds no rows.
			m_rowCount = dataAccess.getEdgeExtent(DataDirector.ROW_EDGE);
		}
		catch (EdgeOutOfRangeException e)
		{
			_crosstab.getErrorHandler().error(e, this.getClass().getName(),
				"RowHeaderData");
		}

		addRows(0, getRowCount());

		try
		{
			int maxDepth = dataAccess.getLayerCount(DataDirector.ROW_EDGE);
			// An edge with no layers still gets one column, so the header always has at least one
			// column when the lookup succeeds.
			if (maxDepth == 0)
			{
				++maxDepth;
			}
			addColumns(0, maxDepth);
		}
		catch (EdgeOutOfRangeException e)
		{
			_crosstab.getErrorHandler().error(e, this.getClass().getName(),
				"RowHeaderData");
		}
	}

	/**
	 * @return the number of columns in the row header
	 */
	public int getColumnCount()
	{
		return super.getColumnCount();
	}

	/**
	 * @return the number of rows in the row header
	 */
	public int getRowCount()
	{
		return m_rowCount;
	}

	/**
	 * @return <code>true</code>, this class represents the row header
	 */
	protected boolean isRowHeader() {return true;}
}
