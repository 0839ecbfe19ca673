package oracle.dss.crosstab;

import java.io.Serializable;

import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;

/**
 * This is the Model class for the row pivot handles.
 */
public class RowHeaderPivotHandleData extends ArrayOneDModel
	implements Serializable
{
	// the model
	protected CrosstabModel model = null;
	// the crosstab
	protected Crosstab crosstab = null;

	/**
	 * Changes are ignored; the labels come from the data access.
	 */
	public void setData(int n, Object value)
	{
	}

	/**
	 * Constructor.  Set up model for one dimension row pivot handles.
	 */
	public RowHeaderPivotHandleData(CrosstabModel model, Crosstab crosstab)
		throws EdgeOutOfRangeException
	{
		// One item per row-edge layer. An invalid edge throws here, before any field is set.
		super(model.getDataAccess().getLayerCount(DataDirector.ROW_EDGE));
		this.crosstab = crosstab;
		this.model = model;
	}

	private static final String m_method_getdata =
		"getData(int index)";

	/**
	 * Returns the dimension long name of the given row layer, if pivot labels
	 * are visible and long labels are supported.
	 */
	public Object getData(int index)
	{
		// A negative index is logged and yields no label. A too-large index is left to the data
		// access to reject.
		if (index < 0)
		{
			crosstab.getErrorHandler().log("invalid column index",
				this.getClass().getName(), m_method_getdata);
			return null;
		}
		// Returns null when pivot labels are hidden, and also when long labels are unsupported
		// because data stays null.
		if (crosstab.isPivotLabelVisible())
		{
			Object data = null;

			if (crosstab.isLayerMetaLongLabelSupported())
			{
				try
				{
					// The index is used directly as the layer on edge 1, the row edge.
					data = model.getDataAccess().getLayerMetadata
						(1, index,
							"dimLongName");

					return data;
				}
				catch (EdgeOutOfRangeException ee)
				{
					crosstab.getErrorHandler().log("invalid edge",
						this.getClass().getName(), m_method_getdata);
					return null;
				}
				catch (LayerOutOfRangeException le)
				{
					crosstab.getErrorHandler().log("invalid layer",
						this.getClass().getName(), m_method_getdata);
					return null;
				}
			}
			return data;
		}
		return null;
	}
}
