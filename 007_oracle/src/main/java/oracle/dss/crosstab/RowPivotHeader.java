package oracle.dss.crosstab;

import oracle.bali.ewt.pivot.PivotHeader;
import oracle.dss.gridView.GridView;
import oracle.dss.util.DataDirector;

/**
 * The RowPivotHeader class implements the row pivot
 * handles for the Crosstab component.
 */
public class RowPivotHeader
	extends CrosstabPivotHeader
{
	/**
	 * Constructor.  Set up the row data source and the model of the row pivot
	 * handles.
	 *
	 * @param ct the crosstab
	 */
	public RowPivotHeader(Crosstab ct)
	{
		// The row header lies vertical, beside the data; getEdge below returns the row edge.
		super(ct, ct.getCrosstabModel().getRowDataSource(),
			PivotHeader.VERTICAL);
		getColumnHeader().
			setModel(ct.getCrosstabModel().getRowHeaderHandleDataSource());
	}

	/**
	 * The same ID is passed to getNameFromID below, so change both together.
	 */
	public int getID() {return GridView.ROW_HEADER;}

    public String getComponentName()
	{ return crosstab.getNameFromID(GridView.ROW_HEADER); }

	protected int getEdge() {return DataDirector.ROW_EDGE;}
	/**
	 * For row handles, the column selects the layer depth and the row selects the slice index.
	 */
	protected int getDepth(int column, int row) {return column;}
	protected int getIndex(int column, int row) {return row;}

	/**
	 * Applies the style to each row pivot handle and updates the handle size.
	 */
	protected void refreshPivotHandleStyle()
	{
		int handles = getColumnHeader().getItemCount();

		// Every handle is styled as row 0 of its column. The handle size is updated only after all
		// styles are applied.
		for(int i = 0; i < handles; i++)
		{
			getColumnHeader().
				setItemAppearance(i, getStyle(i, 0));
		}

		crosstab.updatePivotHandleSize();
	}
}
