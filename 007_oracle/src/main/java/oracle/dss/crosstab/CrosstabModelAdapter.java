package oracle.dss.crosstab;

import java.util.EventListener;

import oracle.dss.gridView.GridViewModelAdapter;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.MetadataMap;

/**
 * A type specific implementation of the generic {@link oracle.dss.gridView.GridViewModelAdapter}
 * to work with the Crosstab component.
 * {@ ExcludeFromXRefs}
 */

public class CrosstabModelAdapter extends GridViewModelAdapter implements CrosstabModel, java.lang.Cloneable
{
	/**
	 * Keeps the crosstab in a field of its own type so the methods below can reach crosstab-only
	 * members without casting the superclass reference.
	 */
	public CrosstabModelAdapter (Crosstab crosstab)
	{
		super (crosstab);
		this.crosstab = crosstab;
	}

	/**
	 * The superclass sets the source first. When a data director factory is set, its director is
	 * then replaced with a cube data director. With no factory, the superclass's director is kept.
	 */
	public void setDataSource(DataSource ds)
	{
		super.setDataSource(ds);
		if (dataDirectorFactory != null)
		{
			setDataDirector(dataDirectorFactory.createCubeDataDirector());
		}
	}

	/**
	 * Records on the crosstab, for each of three metadata types, whether the data director's
	 * supported metadata map contains it. A null map marks all three as unsupported. An
	 * unsupported type is only traced and is never thrown.
	 */
	protected void
	setSupportedDataLayerFlags()
	{
		super.setSupportedDataLayerFlags();
		MetadataMap   mdmMap = getDataDirector().getSupportedMetadataMap();
		getDataDirector().getSupportedLayerMetadataMap();

		// The same flag is reused for each type. Both branches of every check assign it, so no
		// result carries over from the previous type.
		boolean   bTypeSupported = false;
		if ( mdmMap != null )
			bTypeSupported = mdmMap.contains("hierLevel");
		else
			bTypeSupported = false;
		crosstab.setMetadataIndentSupported( bTypeSupported );
		if (bTypeSupported == false)
			crosstab.getErrorHandler().trace("Current DataSource does not support requested type: MetadataMap.METADATA_INDENT", getClass().getName(), m_method_setsupporteddatalayerflags);

		if ( mdmMap != null )
			bTypeSupported = mdmMap.contains("relIndent");
		else
			bTypeSupported = false;
		crosstab.setMetadataRelIndentSupported( bTypeSupported );
		if (bTypeSupported == false)
			crosstab.getErrorHandler().trace("Current DataSource does not support requested type: MetadataMap.METADATA_REL_INDENT", getClass().getName(), m_method_setsupporteddatalayerflags);

		if (mdmMap != null)
		{
			bTypeSupported = mdmMap.contains("value");
		}
		else
		{
			bTypeSupported = false;
		}

		crosstab.setMetadataValueSupported(bTypeSupported);
		if (bTypeSupported == false)
		{
			crosstab.getErrorHandler().trace("Current DataSource does not support requested type: MetadataMap.METADATA_VALUE", getClass().getName(), m_method_setsupporteddatalayerflags);
		}
	}

	/**
	 * Returns a crosstab's column header model.
	 * @return A crosstab's column header model.
	 * @see oracle.dss.gridView.GridViewData
	 */
	public ColHeaderData	getColumnDataSource()
	{
		// Null until newColDataSource has run, and null again whenever it last ran while the
		// column header was hidden.
		return colHeaderData;
	}

	/**
	 * Returns a crosstab's row header model.
	 * @return A crosstab's row header model.
	 * @see oracle.dss.gridView.GridViewData
	 */
	public RowHeaderData getRowDataSource()
	{
		// Null until newRowDataSource has run, and null again whenever it last ran while the row
		// header was hidden.
		return rowHeaderData;
	}


	/**
	 * Returns a crosstab's data body model.
	 * @return A crosstab's data body model.
	 * @see oracle.dss.gridView.GridViewData
	 */
	public CrosstabData getCrosstabDataSource()
	{
		return dataSource;
	}

	/**
	 * Returns a crosstab's pivot table row header model.
	 * @return A crosstab's pivot table row header model.
	 * @see oracle.dss.gridView.GridViewData
	 */
	public RowHeaderPivotHandleData getRowHeaderHandleDataSource ()
	{
		return rowHandleData;
	}

	/**
	 * Returns a crosstab's pivot table column header model.
	 * @return A crosstab's pivot table column header model.
	 * @see oracle.dss.gridView.GridViewData
	 */
	public ColumnHeaderPivotHandleData getColumnHeaderHandleDataSource()
	{
		return colHandleData;
	}

	/**
	 * Forces the class to construct a new row pivot table model.
	 */
	public void newRowPivotHandleDataSource()
	{
		// If EdgeOutOfRangeException is thrown, rowHandleData keeps whatever value it had before.
		try
		{
			// Visibility is asked of the crosstab's current model, which need not be this adapter.
			if(crosstab.getCrosstabModel().isRowHeaderVisible())
			{
				rowHandleData = new RowHeaderPivotHandleData(this, crosstab);
			}
			else
			rowHandleData = null;
		}
		catch(EdgeOutOfRangeException e)
		{
		}
	}

	/**
	 * Forces the class to construct a new column pivot table model.
	 */
	public void newColumnPivotHandleDataSource()
	{
		// If EdgeOutOfRangeException is thrown, colHandleData keeps whatever value it had before.
		try
		{
			if(crosstab.getCrosstabModel().isColumnHeaderVisible())
			{
				colHandleData = new ColumnHeaderPivotHandleData(this, crosstab);
			}
			else
			colHandleData = null;
		}
		catch(EdgeOutOfRangeException e)
		{

		}
	}

	/**
	 * Forces the class to construct a new row header model.
	 */
	public void newRowDataSource()
	{
		if(crosstab.getCrosstabModel().isRowHeaderVisible())
			rowHeaderData = new RowHeaderData(crosstab);
		else
			rowHeaderData = null;
	}

	/**
	 * Forces the class to construct a new column header model.
	 */
	public void newColDataSource()
	{
		if(crosstab.getCrosstabModel().isColumnHeaderVisible())
			colHeaderData = new ColHeaderData(crosstab);
		else
			colHeaderData = null;
	}

	/**
	 * Forces the class to construct a new data body model.
	 */
	public void newDataSource()
	{
		// Always builds a fresh model and hands that same object to the superclass, so both hold
		// one data body model.
		dataSource = new CrosstabData(this, crosstab);
		super.setGridViewDataSource(dataSource);
	}


	/**
	 * Specifies whether indents are enabled for the column or row header.
	 * @param b boolean specifying whether indents are enabled.
	 */
	public void setIndentEnabled(boolean b)
	{
		// The metadata cache is cleared only on an actual change, so repeating the current value
		// keeps cached metadata.
		if (enableIndent != b)
		{
			enableIndent = b;
			clearMetadataCache();
		}
	}

	/**
	   * Returns whether indents are enabled for the column or row header.
	   * @return true if indents are enabled.
	   */
	public boolean isIndentEnabled()
	{
		return enableIndent;
	}

	/**
	 * Specifies extra indentation, measured as number of spaces,
	 * for row or column header cells.
	 * For example, if the specified value is two,
	 * then two spaces are added to the indentation of each cell.
	 * Negative values are logged and ignored.
	 * @param i The extra indentation, measured in spaces.
	 * @see #getAutoIndent()
	 */
	public void setAutoIndent(int i)
	{
		// Zero is accepted. Only negative counts are rejected, and those leave autoIndent
		// unchanged.
		if (i < 0 )
		{
			this.getErrorHandler().log("invalid number of spaces", getClass().getName(), m_method_setautoindent);
		}
		else
		{
			if (autoIndent != i)
			{
				autoIndent = i;
				clearMetadataCache();
			}
		}
	}

	/**
	 * Returns extra indentation, measured in spaces,
	 * for row or column header cells.
	 * @return Extra indentation, measured in spaces.
	 * @see #setAutoIndent(int)
	 */
	public int getAutoIndent()
	{
		return autoIndent;
	}

	/**
	 * Creates a new adapter for the same crosstab and copies the
	 * listeners, except the first entry, into it.
	 * @return The new adapter object.
	 */

	public Object clone() throws CloneNotSupportedException
	{
		// Builds a new adapter rather than copying fields. Indent, outline and the data models
		// start from defaults or null, and only listeners are carried over.
		CrosstabModelAdapter cma = new CrosstabModelAdapter(crosstab);

		Object[] ls = listenerList.getListenerList();

		// The list holds class and listener pairs, and starting at 2 skips the first pair. With
		// six entries, the pairs at 2-3 and 4-5 are copied.
		for (int index=2; index < ls.length; index += 2) {
			cma.listenerList.add((Class)ls[index],(java.util.EventListener)ls[index+1]);
		}
		return cma;
	}

	/**
	 * Specifies whether the row or column header should display "outline" elements.
	 * Outline elements can be used to expand and collapse header levels.
	 * @param b true if outline elements should be displayed.
	 * @see #isOutline()
	 */
	public void setOutline(boolean b)
	{
		// Unlike the indent setters, this does not clear the metadata cache.
		ol = b;
	}

	/**
	 * Returns whether the row or column header should display "outline" elements. Outline
	 * elements can be used to expand and collapse header levels.
	 * @return True if outline elements are displayed.
	 * @see #setOutline(boolean)
	 */
	public boolean isOutline()
	{
		return ol;
	}

	/**
	 * Returns whether the row header is visible.
	 * The row header is visible if it contains at least
	 * one dimension, and hence the number of layers is
	 * greater than zero, and at least one tuple, and hence the edge extent
	 * is greater than zero.
	 * @return whether the ROW_EDGE is visible.
	 */
	public boolean isRowHeaderVisible()
	{
		try
		{
			// Edge 1 is the row edge. Both the layer count and the extent must be positive. An
			// out-of-range edge is reported to the error handler and yields false.
			return getDataAccess().getLayerCount(DataDirector.ROW_EDGE) > 0 && getDataAccess().getEdgeExtent(DataDirector.ROW_EDGE) > 0;
		}
		catch(EdgeOutOfRangeException e)
		{
			crosstab.getErrorHandler().error(e, getClass().getName(), "isRowHeaderVisible");
		}
		return false;
	}

	/**
	 * Returns whether the column header is visible.
	 * @return whether the COLUMN_EDGE is visible.
	 */
	public boolean isColumnHeaderVisible()
	{
		try
		{
			// Edge 0 is the column edge, tested the same way as the row edge.
			return getDataAccess().getLayerCount(DataDirector.COLUMN_EDGE) > 0 && getDataAccess().getEdgeExtent(DataDirector.COLUMN_EDGE) > 0;
		}
		catch(EdgeOutOfRangeException e)
		{
			crosstab.getErrorHandler().error(e, getClass().getName(), "isColumnHeaderVisible");
		}
		return false;
	}


	/**
	 * Creates a {@link LayerMetadataMap} for the specified edge.
	 * <pre>
	 * Canonical Name     Description
	 *
	 * dimName            Used as the dimension label.  Equivalent to the internal DataMap name.
	 *
	 * dimLongName        Longer, more descriptive dimension name used as the preferred dimension label.
	 *
	 * dimShortName       A shorter dimension name used if the dimension label is truncated or elided.
	 * </pre>
	 * @param edge The edge such as ROW_EDGE or COLUMN_EDGE.
	 * @return The new layer metadata map.
	 */
	public LayerMetadataMap getLayerMetadataMap (int edge)
	{
		// The edge is not used, so every edge gets the same three types. A new map is built on
		// each call.
		String arTypes[] = {"dimName", "dimLongName", "dimShortName"};
		return new LayerMetadataMap(arTypes);
	}

	/**
	 * Creates a MetadataMap for the specified edge.  Tuple metadata are used to configure data labels according to displayed metadata.
	 * <pre>
	 * Canonical Name     Description
	 *
	 * drillState         The MetadataMap.DRILL_STATE_NONE, DRILL_STATE_DRILLED_UP, or DRILL_STATE_DRILLED_DOWN value indicates the trinary drill state for the data label.
	 *
	 * hierLevel          This specifies a hierarchical "outline" level for indenting the data label.
	 *
	 * longName           This is the preferred descriptive data label.  It is displayed whenever possible.
	 *
	 * shortName          This is the secondary descriptive data label.  It is only displayed when the preferred long name is truncated or elided.
	 *
	 * relIndent          This represents an indentation relative to the actual or calculated hierarchical level.
	 *
	 * value              This specifies the value to the used as a special, and optional, unique identifier for the data label.
	 *
	 * viewStyle          This is a hint that indicate whether an additional DataView icon can be display to indicate the type of data layout.
	 * </pre>
	 * @param edge The edge such as ROW_EDGE or COLUMN_EDGE.
	 * @return The new metadata map.
	 */
	public MetadataMap getMetadataMap(int edge)
	{
		// Ideally this would be overridden in a subclass to provide additional types.

		// Note that if you override getMetadataMap and choose to call this method
		// to add to the default set of types, that this method returns a new
		// object that you can add to, but you cannot remove the default type set.
		String arTypes[] = {"value", "longName", "shortName",
		  "hierLevel", "relIndent", "drillState", "viewStyle"};
		return new MetadataMap(arTypes);
	}

	/**
	 * Creates a {@link DataMap} for a crosstab.
	 * <pre>
	 * Canonical Name     Description
	 *
	 * dataUnformatted    The data value as a number, not a formatted string.
	 *
	 * dataFormatted      The data label, which may or may not be based on a formatted number.
	 *
	 * dataRatio          The fractional representation, ranging from 0.0 to 1.0, of this data value.  If the data value is zero or negative, this should be -1.0.
	 *
	 * dataViewFormat     This is a format type number that indicates whether the data label is a number, a string, or a date-time.
	 *
	 * dataViewStyle      This is a style type number that indicates whether the noun-verb pair is a single dimension or is an aggregation.
	 * </pre>
	 * @return The new data map.
	 */
	public DataMap getDataMap ()
	{
		// Ideally this would be overridden in a subclass to provide additional types.

		// Note that if you override getDataMap and choose to call this method
		// to add to the default set of types, that this method returns a new
		// object that you can add to, but you cannot remove the default type set.
		String arTypes[] = {"dataUnformatted", "dataFormatted",
		  "dataRatio", "dataViewFormat", "dataViewStyle"};
		return new DataMap (arTypes);
	}

	protected RowHeaderData		rowHeaderData		= null;
	protected ColHeaderData		colHeaderData		= null;
	protected ColumnHeaderPivotHandleData	colHandleData		= null;
	protected RowHeaderPivotHandleData		rowHandleData	= null;
	/**
	 * Defaults are read once per instance, at construction.
	 */
	protected boolean				enableIndent		= CrosstabDefaultValues.isIndentEnabled();
	protected int				autoIndent			= CrosstabDefaultValues.getAutoIndent();
	protected boolean				ol			= CrosstabDefaultValues.isOutline();
	protected CrosstabData			dataSource		= null;
	protected Crosstab crosstab	= null;
	/**
	 * These strings serve only as method labels for the log and trace calls.
	 */
	private static final String m_method_setautoindent = "setAutoIndent (int i)";
	private static final String m_method_setsupporteddatalayerflags = "setSupportedDataLayerFlags ()";
}
