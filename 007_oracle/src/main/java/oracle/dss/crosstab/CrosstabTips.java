/*
 * Builds tooltip text for crosstab cells and header items. The inherited compId selects which kind
 * of component handle wraps the hovered location, and the crosstab's rollover text manager turns
 * that handle into text, using the controller's current mouse event for the coordinates and
 * modifiers. Negative indexes are logged and yield null, as do unknown component ids or a missing
 * mouse event.
 */
package oracle.dss.crosstab;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.Header;
import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.EdgeComponentHandle;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.GridViewTips;
import oracle.dss.util.DataDirector;

class CrosstabTips
	extends GridViewTips
{
	protected Crosstab crosstab;
	protected CrosstabControllerAdapter controller;

	public CrosstabTips(Crosstab ct, CrosstabControllerAdapter cca, int id)
	{
		super(ct, cca, id);
		crosstab = ct;
		controller = cca;
	}

	public String getCellToolTipValue(Grid grid, int column, int row)
	{
		// Column and row are checked separately so the log message says which index was negative.
		if (column < 0)
		{
			crosstab.getErrorHandler().log("invalid column index", getClass().getName(), m_method_getcelltooltipvalue);
			return null;
		}
		if (row < 0)
		{
			crosstab.getErrorHandler().log("invalid row index", getClass().getName(), m_method_getcelltooltipvalue);
			return null;
		}

		ComponentHandle loc;
		// Without a current mouse event there are no coordinates or modifiers to pass, so no
		// tooltip is produced.
		if (controller != null && controller.getMouseEvent() != null)
		{
			// component ids: 10 column header, 11 row header, 12 data body
			switch (compId)
			{
				case GridView.COL_HEADER:
					loc = new EdgeComponentHandle(compId, crosstab.getNameFromID(GridView.COL_HEADER), grid, DataDirector.COLUMN_EDGE, row, column);
					break;
				case GridView.ROW_HEADER:
					// The row-header handle receives column before row, the reverse of the
					// column-header case above, while both use the same grid.
					loc = new EdgeComponentHandle(compId, crosstab.getNameFromID(GridView.ROW_HEADER), grid, DataDirector.ROW_EDGE, column, row);
					break;
				case GridView.DATA_CELL:
					loc = new DataComponentHandle(compId, crosstab.getNameFromID(GridView.DATA_CELL), grid, row, column);
					break;
				default:
					return null;
			}

			return crosstab.getRolloverTextManager().getRolloverText(crosstab, loc, controller.getMouseEvent().getX(), controller.getMouseEvent().getY(), controller.getMouseEvent().getModifiers());
		}

		return null;
	}

	public String getItemToolTipValue(Header header, int index)
	{
		if (index < 0)
		{
			crosstab.getErrorHandler().log("invalid index", getClass().getName(), m_method_getitemtooltipvalue);
			return null;
		}

		ComponentHandle loc = null;

		switch (compId)
		{
			case Crosstab.ROW_HIGHLIGHTER:
				loc = new RowComponentHandle(compId, "RowHighlighter", header, index);
				break;
			case Crosstab.COL_HIGHLIGHTER:
				loc = new ColumnComponentHandle(compId, "ColumnHighlighter", header, index);
				break;
			case Crosstab.ROW_GRABBER:
				// Grabbers use the handle type opposite to their name: the row grabber gets a
				// column handle, and the column grabber gets a row handle.
				loc = new ColumnComponentHandle(compId, "RowGrabber", header, index);
				break;
			case Crosstab.COL_GRABBER:
				loc = new RowComponentHandle(compId, "ColumnGrabber", header, index);
				break;
			default:
				return null;
		}

		// Here the handle is built before the mouse check, so an unknown id returns null even when
		// a mouse event exists.
		if (controller == null || controller.getMouseEvent() == null)
		{
			return null;
		}

		return crosstab.getRolloverTextManager().getRolloverText(crosstab, loc, controller.getMouseEvent().getX(), controller.getMouseEvent().getY(), controller.getMouseEvent().getModifiers());
	}

	/**
	 * These signature strings are passed to the error handler's log as the method name.
	 */
	private static final String m_method_getcelltooltipvalue = "getCellToolTipValue(Grid grid, int column, int row)";
	private static final String m_method_getitemtooltipvalue = "getItemToolTipValue(Header header, int index)";
}
