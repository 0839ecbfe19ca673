package oracle.dss.crosstab;

import java.awt.Graphics;
import java.beans.BeanInfo;

import javax.swing.JLabel;

import oracle.bali.ewt.geometry.AbstractWrappingGeometryManager;
import oracle.bali.ewt.geometry.GeneralGeometryManager;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.pivot.PivotTable;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.gridView.GridViewTable;

/**
 * Wraps PivotTable for the <code>Crosstab</code>.
 * This class is used internally by <code>Crosstab</code>
 * and should not be used directly in your client code.
 *
 * @see oracle.dss.crosstab.Crosstab
 */
public class CrosstabPivotTable extends PivotTable implements GridViewTable
{
	/**
	 * Creates the pivot table from its data body and header components.
	 * @param _pivotGrid Table cells
	 * @param _colHeader Column scrollable headers
	 * @param _rowHeader Row scrollable headers
	 * @param ct Crosstab associated with this PivotTable
	 */
	public CrosstabPivotTable (
		CrosstabDatabody _pivotGrid,
		ColPivotHeader _colHeader,
		RowPivotHeader _rowHeader, Crosstab ct)
	{
		// The superclass builds the table first. The parts are then kept under their crosstab
		// types so the getters below need no casts.
		super (_pivotGrid, _colHeader, _rowHeader);

		pivotGrid = _pivotGrid;
		colHeader = _colHeader;
		rowHeader = _rowHeader;
		crosstab = ct;

		CrosstabDatabody       pg = getCrosstabDatabody();
		CrosstabPivotHeader rh = getCrosstabRowHeader();
		// A minimum item size of zero lets every row and column in the body and both headers
		// shrink to nothing. The row header's column manager and the column header's row manager
		// wrap another manager, so the setting goes to the wrapped one.
		CrosstabPivotHeader ch = getCrosstabColumnHeader();

		pg.getColumnGeometryManager().
				setDefaultMinimumItemSize(0);

		pg.getRowGeometryManager().
				setDefaultMinimumItemSize(0);

		((GeneralGeometryManager) ((AbstractWrappingGeometryManager)rh.
																			 getColumnGeometryManager()).
				getWrappedGeometryManager()).setDefaultMinimumItemSize(0);

		rh.getRowGeometryManager().
				setDefaultMinimumItemSize(0);

		ch.getColumnGeometryManager().
				setDefaultMinimumItemSize(0);

		((GeneralGeometryManager) ((AbstractWrappingGeometryManager)ch.
																			 getRowGeometryManager()).
				getWrappedGeometryManager()).setDefaultMinimumItemSize(0);

		// The label stays a child at all times. doLayout gives it the grid's bounds when there is
		// no data, and zero bounds otherwise.
		nodatalabel = new JLabel(crosstab.getIntlCrosstabString("No data"), JLabel.CENTER);
		nodatalabel.setVerticalAlignment(JLabel.CENTER);
		nodatalabel.setOpaque(true);

		add(nodatalabel);

		// Sizes the row-height caches to the model's current row count. It must run after the
		// superclass has set up the grid model.
		clearRowHeightsCache();
	}

	protected CrosstabDatabody getCrosstabDatabody()
	{
		return pivotGrid;
	}

	protected CrosstabPivotHeader getCrosstabColumnHeader()
	{
		return colHeader;
	}

	protected CrosstabPivotHeader getCrosstabRowHeader()
	{
		return rowHeader;
	}

	/**
	 * Returns the ID for this component.
	 * @return Id for this <code>CrosstabPivotTable</code>.
	 */
	public int getID()
	{
		return 21;
	}


	/**
	 * Returns component name.
	 * @return component name.
	 */
	public String getComponentName()
	{
		return "Crosstab";
	}

	/**
	 * Returns the BeanInfo for this component.
	 * @return Null.
	 */
	public BeanInfo getBeanInfo()
	{
		return null;
	}

	/**
	 * The zoom-scaled size goes to the matching header of the body and of each pivot header, so
	 * selector strips line up across all three.
	 */
	void redoHighlighters(int selectorDefaultSize)
	{
		// Now take zoomFactor into consideration
		selectorSize = DataviewUtils.scaleByZoom(selectorDefaultSize, crosstab.getZoomFactor());

		this.getPivotGrid().setColumnHeaderHeight(selectorSize);
		this.getPivotGrid().setRowHeaderWidth(selectorSize);
		this.getColumnPivotHeader().setRowHeaderWidth(selectorSize);
		this.getRowPivotHeader().setColumnHeaderHeight(selectorSize);
	}

	void setReorderRow( int i )
	{
		reorderRow = i;
	}

	int getReorderRow()
	{
		return reorderRow;
	}

	void setReorderCol( int i )
	{
		reorderCol = i;
	}

	int getReorderCol()
	{
		return reorderCol;
	}

	Crosstab getCrosstab()
	{
		return crosstab;
	}

	/**
	 * Sets the data models for the components used by <code>PivotTable</code>
	 * and updates the visibility of the pivot headers.
	 * @param databodyDataSource Cells model.
	 * @param colHeaderDataSource Column header model.
	 * @param rowHeaderDataSource Row header model.
	 */
	public void setModels (TwoDModel databodyDataSource, TwoDModel colHeaderDataSource, TwoDModel rowHeaderDataSource)
	{
		super.setModels(databodyDataSource, colHeaderDataSource, rowHeaderDataSource);
		// The pivot header's visibility is updated only while the crosstab's flag for that header
		// is set. Otherwise it is left as it was.
		if (crosstab.m_colHeaderVisible)
		{
			setColumnPivotHeaderVisible(crosstab.getCrosstabModel().isColumnHeaderVisible());
		}
		if (crosstab.m_rowHeaderVisible)
		{
			setRowPivotHeaderVisible(crosstab.getCrosstabModel().isRowHeaderVisible());
		}
	}

	public void doLayout()
	{
		super.doLayout();

		// Runs after the superclass layout so the grid's bounds are current. The label takes the
		// grid's bounds before the grid is collapsed to zero size.
		if (this.getPivotGrid().getModel().getColumnCount() == 0 || this.getPivotGrid().getModel().getRowCount() == 0)
		{
			// hide the pivot grid and show just the 'no data' component
			nodatalabel.setBounds(this.getPivotGrid().getBounds());
			this.getPivotGrid().setBounds(0, 0, 0, 0);
		}
		else
		{
			nodatalabel.setBounds(0, 0, 0, 0);
		}
	}

	public void addNotify()
	{
		super.addNotify();
	}

	public int getType()
	{
		return 0;
	}

	protected void paintChildren(Graphics g)
	{
		// canPaint is false while checkResizeRowHeights resizes rows. A paint triggered during
		// resizing therefore returns here and does not re-enter the resize.
		if (!canPaint)
		{
			return;
		}
		if (crosstab.canResizeHeights)
		{
			checkResizeRowHeights();
		}
		super.paintChildren(g);
	}

	/**
	 * -1 marks a row whose height is not calculated yet. With zero rows both caches become null,
	 * which makes checkResizeRowHeights return at once. The running sum and count behind the
	 * default height also restart.
	 */
	protected void clearRowHeightsCache()
	{
		int nRows = getGridModel().getRowCount();

		if (nRows != 0)
		{
			m_calculatedRowHeights = new int[nRows];
			for (int i = 0; i < nRows; i++)
			{
				m_calculatedRowHeights[i] = -1;
			}
		}
		else
		{
			m_calculatedRowHeights = null;
		}

		m_calculatedRowCount = 0;
		m_accumulatedCalculatedRowHeight = 0;

		clearSizedRowFlags();
	}

	protected void clearSizedRowFlags()
	{
		int nRows = getGridModel().getRowCount();

		if (nRows != 0)
		{
			m_sizedRowFlags = new boolean[nRows];
			for (int i = 0; i < nRows; i++)
			{
				m_sizedRowFlags[i] = false;
			}
		}
		else
		{
			m_sizedRowFlags = null;
		}
	}

	/**
	 * Does nothing if the flags are null or their length no longer matches the row count, which
	 * happens when the model changed since the caches were cleared.
	 */
	protected void checkResizeRowHeights()
	{
		if (m_sizedRowFlags == null)
		{
			return;
		}
		// Bit 1 of the autofit scope turns on row-height calculation. The unsized-row pass below
		// runs either way.
		boolean bCalcRowHeights = (crosstab.getAutoFitScope() & 1) > 0;
		int nRows = getGridModel().getRowCount();

		if (m_sizedRowFlags.length != nRows)
		{
			return;
		}

		boolean bFound = false;
		int nFirstIndex = getCrosstabDatabody().getFirstRowOnScreen();
		// -1 means no rows are on screen.
		if (nFirstIndex != -1) // ie > 0 rows on screen.
		{
			// If the first row on screen is 10 and 5 rows are on screen, the last index is 14.
			int nLastIndex = getCrosstabDatabody().getOnScreenRowCount() + nFirstIndex - 1;
			int nIX = nFirstIndex;
			if (bCalcRowHeights)
			{
				m_bCheckingRowHeights = true;

				// Calculate the row heights for those rows on screen
				// that have not been calculated yet.

				int totalRowsHt = 0;
				PaintContext pc = getPivotGrid().getGrid().getPaintContext();
				int sepHeight = 0;
				if (getPivotGrid().getVerticalSeparatorsVisible())
				{      
					// The separator's preferred width is added once per row, both to the on-screen
					// span and to the running total.
					sepHeight = getCrosstabDatabody().getVerticalSeparatorPainter().getPreferredSize(pc).width;
				}
				// Sums the heights of already-calculated rows up to the first uncalculated one,
				// which becomes the starting row.
				for (int i = nFirstIndex; i <= nLastIndex; i++)
				{
					if (m_calculatedRowHeights[i] == -1)
					{
						bFound = true;
						nIX = i;
						break;     // this will be the first row
					}
					else
					{
						totalRowsHt += this.getRowHeight(i) + sepHeight;
					}
				}
				// calculate the current height on screen of all
				// the rows.
				if (bFound)
				{
					canPaint = false; // stop painting during resize.
					// Calc the row positions from nIX,
					// such that it is at least visibleCanvasHeight in length.
					int y1 = getPivotGrid().getGrid().getRowPosition(nIX);
					int y2 = getPivotGrid().getGrid().getRowPosition(nLastIndex) + getRowHeight(nLastIndex) + sepHeight;
					// The target is the span from the first uncalculated row to the bottom of the
					// last row on screen.
					int visibleCanvasHeight = y2 - y1;
					// move down, then up from the first row on screen, until the visible height is filled.
					boolean bMoveDown = true;
					boolean bDoneSizing = false;
					int curRow = nIX;
					int firstRowToSetSize = curRow;
					int lastRowToSetSize = curRow;
					// Resizes downward from the starting row until the total fills the target or
					// the last row is reached. It then continues upward from the row above the
					// first on screen, stopping at row 0.
					while (!bDoneSizing)
					{
						int rowHeight = crosstab.resizeRowHeight(curRow);
						totalRowsHt += rowHeight + sepHeight; // add up the heights as we go
						if (totalRowsHt >= visibleCanvasHeight)
						{
							bDoneSizing = true;
						}
						else if (bMoveDown && (nRows - curRow) > 1)
						{
							curRow++;
							lastRowToSetSize = curRow;
						}
						else
						{
							if (bMoveDown)
							{
								curRow = nFirstIndex - 1;
							}
							else
							{
								curRow--;
							}
							firstRowToSetSize = curRow;
							bMoveDown = false;
							if (curRow < 0)
							{
								bDoneSizing = true;
								firstRowToSetSize = 0;
							}
						}
					}
					//Now set these rows so that we don't have to keep repeating this.
					// Also now that we get render sizes,
					// actually set the row height so the data area reflect that.
					for (int i = firstRowToSetSize; i <= lastRowToSetSize; i++)
					{
						crosstab.getCrosstabSizingManager().setCalculatedRowHeight(i, m_calculatedRowHeights[i]);
						if ((m_accumulatedCalculatedRowHeight + m_calculatedRowHeights[i]) < Integer.MAX_VALUE)
						{
							m_calculatedRowCount++;
							m_accumulatedCalculatedRowHeight += m_calculatedRowHeights[i];
						}
					}
					// the default row height is the average of the calculated heights
					if (m_calculatedRowCount > 0)
					{
						// Integer average of all heights counted since the last cache clear. For
						// example, 20 and 25 give 22.
						int defHeight = m_accumulatedCalculatedRowHeight / m_calculatedRowCount;
						crosstab.getCrosstabSizingManager().setDefaultRowHeight(defHeight);
					}
					crosstab.sizeRowHeights(firstRowToSetSize, lastRowToSetSize);
					canPaint = true;
				}
				m_bCheckingRowHeights = false;
			}
			bFound = false;
			nIX = nFirstIndex;

			// Sizes the span from the first to the last on-screen row not yet flagged as sized.
			// Rows in between are sized again even if already flagged.
			for (int i = nFirstIndex; i <= nLastIndex; i++)
			{
				if (!m_sizedRowFlags[i])
				{
					bFound = true;
					nIX = i;
					break;
				}
			}

			if (bFound)
			{
				int nNewIndex = nIX;
				// Now set the size fo all the rows on screen that have not been
				// set yet.
				for (int i = nLastIndex; i >= nIX; i--)
				{
					if (!m_sizedRowFlags[i])
					{
						nNewIndex = i;
						break;
					}
				}

				crosstab.sizeRowHeights(nIX, nNewIndex);
			}
		}
	}

	/**
	 * Freezes this table, the data body with its headers, and each pivot header with its inner
	 * header. Parts that are null are skipped. Pair each call with unfreezePivotTableRepaints,
	 * which releases the same set.
	 */
	protected void freezePivotTableRepaints()
	{
		freezeRepaints();

		if (getCrosstabDatabody() != null)
		{
			getCrosstabDatabody().freezeRepaints();

			if (getCrosstabDatabody().getColumnHeader() != null)
			{
				getCrosstabDatabody().getColumnHeader().freezeRepaints();
			}
			if (getCrosstabDatabody().getRowHeader() != null)
			{
				getCrosstabDatabody().getRowHeader().freezeRepaints();
			}
		}
		if (getColumnPivotHeader() != null)
		{
			getColumnPivotHeader().freezeRepaints();
			if (getColumnPivotHeader().getRowHeader() != null)
			{
				getColumnPivotHeader().getRowHeader().freezeRepaints();
			}
		}
		if (getRowPivotHeader() != null)
		{
			getRowPivotHeader().freezeRepaints();
			if (getRowPivotHeader().getColumnHeader() != null)
			{
				getRowPivotHeader().getColumnHeader().freezeRepaints();
			}
		}
	}

	protected void unfreezePivotTableRepaints()
	{
		unfreezeRepaints();

		if (getCrosstabDatabody() != null)
		{
			getCrosstabDatabody().unfreezeRepaints();

			if (getCrosstabDatabody().getColumnHeader() != null)
			{
				getCrosstabDatabody().getColumnHeader().unfreezeRepaints();
			}
			if (getCrosstabDatabody().getRowHeader() != null)
			{
				getCrosstabDatabody().getRowHeader().unfreezeRepaints();
			}
		}
		if (getColumnPivotHeader() != null)
		{
			getColumnPivotHeader().unfreezeRepaints();
			if (getColumnPivotHeader().getRowHeader() != null)
			{
				getColumnPivotHeader().getRowHeader().unfreezeRepaints();
			}
		}
		if (getRowPivotHeader() != null)
		{
			getRowPivotHeader().unfreezeRepaints();
			if (getRowPivotHeader().getColumnHeader() != null)
			{
				getRowPivotHeader().getColumnHeader().unfreezeRepaints();
			}
		}
	}

	protected CrosstabDatabody pivotGrid = null;
	protected ColPivotHeader colHeader = null;
	protected RowPivotHeader rowHeader = null;
	transient protected Crosstab crosstab;
	protected JLabel nodatalabel;
	protected CrosstabTips tips = null;
	/**
	 * Stays 11 until redoHighlighters sets a zoom-scaled size.
	 */
	protected int selectorSize = 11;
	transient protected int[] m_calculatedRowHeights;
	transient protected boolean[] m_sizedRowFlags;
	transient protected int m_calculatedRowCount = 0;
	transient protected int m_accumulatedCalculatedRowHeight = 0;
	protected boolean m_bCheckingRowHeights = false;
	protected boolean canPaint = true;

	/**
	 * Both start at -1 until set.
	 */
	private int reorderCol = -1;
	private int reorderRow = -1;
}
