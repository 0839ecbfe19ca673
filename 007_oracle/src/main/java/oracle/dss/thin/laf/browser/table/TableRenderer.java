/*
 * Builds the browser markup for a thin table as a tree of Cabo layout beans. getViewUINode first
 * fetches the visible block of data in one call. It then adds an optional corner cell and a row of
 * column headers, and one row per visible data row holding a row header and data cells. Column
 * widths come from the table's sizing manager, either as percentages of the total width or as
 * fixed numbers. createHeaderCell merges rule-based label formatting, header styles,
 * browser-specific inline styles, optional borders and drill images into each header cell, while
 * getNavigationBarBean, getValue and getSummary provide row paging, cell values and the table
 * summary text.
 */
package oracle.dss.thin.laf.browser.table;

import java.text.MessageFormat;

import oracle.cabo.style.CSSStyle;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.beans.nav.NavigationBarBean;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.managers.GridViewHeaderRuleStyles;
import oracle.dss.gridView.managers.GridViewRuleFormatter;
import oracle.dss.table.TableSizingManager;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.FileUtils;
import oracle.dss.thin.beans.dataView.CellBorderBean;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.beans.table.TableBean;
import oracle.dss.thin.beans.table.TableDatabody;
import oracle.dss.thin.beans.table.TableHeader;
import oracle.dss.thin.beans.table.ThinTable;
import oracle.dss.thin.laf.browser.dataView.CellBorderRenderer;
import oracle.dss.thin.laf.browser.dataView.DataviewRenderer;
import oracle.dss.thin.laf.browser.gridView.GridViewRenderer;
import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;
import oracle.dss.util.RowOutOfRangeException;

public class TableRenderer extends GridViewRenderer
{
    /**
     * Relative image path joined to the image base URI; the result is a 16x16 placeholder added to
     * row header cells that get no drill image.
     */
    protected final static String _TRANSPARENT_IMAGE = "bi/t.gif";

	/**
	 * Returns the table stored on the node; when none is set, returns an empty ThinTable in the
	 * request locale and logs resource message 19053 in the BIB-{code} {message} form, so callers
	 * never receive null.
	 */
	public ThinGridView getGridView(RenderingContext context, UINode node)
	{
		ThinTable table = (ThinTable)node.getAttributeValue(context, TableBean.TABLE_ATTR);
		if (table == null)
		{
			 table = new ThinTable();
			 table.setLocale(context.getLocaleContext().getLocale());
			 // {0} -- message number. {1} -- error message.
			 String errorCode = "19053";
			 String msg = table.getResourceString(errorCode);
			 context.getErrorLog().logMessage(
			 	MessageFormat.format("BIB-{0} {1}", new String[] {errorCode, msg}));
		}
		return table;
	}

	public UINode getNavigationBarBean(ThinGridView gridView) throws DataException
	{
		int startRow = gridView.getStartRow();
		int rowBlockSize = gridView.getHTMLRowBlockSize();
		int max = gridView.getModel().getDataAccess().getEdgeExtent(DataDirector.ROW_EDGE);
		// A bar is shown only when paging is on, the table is enabled and there is more than one
		// block or the view is past row 0: block 25 with 20 rows from row 0 gives null, while 100
		// rows gives a bar over rows 0..99.
		if( rowBlockSize > 0 && ( startRow > 0 || max > rowBlockSize ) && gridView.isEnabled() )
		{
			NavigationBarBean navBar = new NavigationBarBean();
			navBar.setName(gridView.getThinBeanName());
			navBar.setBlockSize(rowBlockSize);
			navBar.setValue(startRow);
			navBar.setMinValue(0);
			// Row indexes are zero-based, so the last valid value is the extent minus one.
			navBar.setMaxValue(max - 1);
			navBar.setFormSubmitted(true);
			return navBar;
		}
		return null;
	}

	public UINode getViewUINode(RenderingContext context, UINode node, ThinGridView gridView, String parentFormName) throws
			DataException
	{
		ThinTable table = (ThinTable)gridView;

		TableLayoutBean tablelb = createGridViewTable(context, node, gridView, getSummary(gridView));
		int startRow = gridView.getStartRow();
		int startCol = gridView.getStartColumn();
		int rowBlockSize = gridView.getHTMLRowBlockSize();

		DataAccess da = table.getModel().getDataAccess();
		int colExtent = da.getEdgeExtent(DataDirector.COLUMN_EDGE);
		int rowExtent = da.getEdgeExtent(DataDirector.ROW_EDGE);

		// From here rowExtent is an exclusive end index, not a count: startRow 50, block 25 and
		// 200 rows give rowExtent 75, so rows 50..74 are drawn.
		if( rowBlockSize > 0 && rowExtent - startRow > rowBlockSize )
			rowExtent = startRow + rowBlockSize;

		int colLayerCount = da.getLayerCount( DataDirector.COLUMN_EDGE );
		int rowLayerCount = da.getLayerCount( DataDirector.ROW_EDGE );

		// With an empty row window, row headers and the data body are suppressed but column
		// headers can still be drawn.
		boolean hasRowEdge = (rowExtent - startRow) > 0;

		boolean bDisplayColumnHeader = ((TableHeader)table.getColumnHeader()).isVisible();
		boolean bDisplayRowHeader = hasRowEdge && ((TableHeader)table.getRowHeader()).isVisible();
		boolean bDisplayDatabody = hasRowEdge && ((TableDatabody)table.getDatabody()).isVisible();

		int startSlice[] = new int[2];
		int endSlice[] = new int[2];

		// Columns are fetched from 0 rather than startCol, while rows cover only the visible
		// window; index 0 is the column dimension and index 1 the row dimension.
		startSlice[0] = 0;
		endSlice[0] = colExtent-1;
		startSlice[1] = startRow;
		endSlice[1] = rowExtent-1;

		// Makes sure the whole visible block is fetched in one request before any cell below reads
		// its metadata or values.
		if (!da.isFetched(startSlice, endSlice))
        {
            da.forceFetch(startSlice, endSlice);
        }

		//calculate table width
		TableSizingManager tsm = table.getTableSizingManager();
		// The total is computed only when sizing is on and counts the row header width only if
		// that header is shown; it is the denominator for percentage widths. Row header 100 plus
		// columns 150 and 250 give 500, so the cells get 20%, 30% and 50%, truncated by integer
		// division.
		int totColWidth = 0;
		if (table.getHTMLColumnSizing() != 0) {
			if (bDisplayRowHeader)
				totColWidth = tsm.getRowHeaderColumnWidth();
			for( int col = startCol; col < colExtent; col++ )
			{
				totColWidth += tsm.getColumnWidth(col);
			}
		}

		RowLayoutBean row = new RowLayoutBean();
		CellFormatBean cellFormat;

		// The corner cell fills the space above the row header column so the column headers line
		// up with their data columns.
		if (bDisplayRowHeader && bDisplayColumnHeader)
		{
			cellFormat = createCornerCell(context, 1, 1, table.getCornerComponentColor());
			// A disabled table viewed in Internet Explorer gets solid black borders inline instead
			// of relying on the stylesheet.
			boolean bPrinterFriendly = !table.isEnabled() &&
				CaboUtils.isIE(context);
			if (bPrinterFriendly)
			{
			    CSSStyle style = new CSSStyle();
			    style.setProperty("border", "1px solid #000000");
			    cellFormat.setInlineStyle(style);
			}
			if (table.getHTMLColumnSizing() != 0)
			{
				int colWidth = tsm.getRowHeaderColumnWidth();
				// Mode 2 writes a percentage of the total width and mode 1 writes the raw width;
				// any other non-zero mode leaves the width unset.
				if(table.getHTMLColumnSizing() == 2)
					cellFormat.setWidth(new StringBuffer().append(Integer.
							toString(colWidth*100/totColWidth))
													 .append("%")
													 .toString());
				else if(table.getHTMLColumnSizing() == 1)
					cellFormat.setWidth(Integer.toString(colWidth));
			}
			row.addIndexedChild(cellFormat);
		}
		if( bDisplayColumnHeader )
		{
			// Paint the column headers
			for( int iCol = startCol; iCol < colExtent; iCol++ )
			{
				cellFormat = createHeaderCell( context, parentFormName, table, DataDirector.COLUMN_EDGE, iCol, iCol, colLayerCount  );
				if (table.getHTMLColumnSizing() != 0)
				{
					int colWidth = tsm.getColumnWidth(iCol);
					if(table.getHTMLColumnSizing() == 2)
						cellFormat.setWidth(new StringBuffer().append(Integer.
								toString(colWidth*100/totColWidth))
														 .append("%")
														 .toString());
					else if(table.getHTMLColumnSizing() == 1)
						cellFormat.setWidth(Integer.toString(colWidth));
				}
				row.addIndexedChild(cellFormat);
			}
			tablelb.addIndexedChild(row);
		}

		// The current page-edge position is read once and passed to every data cell.
		int currentHPos[] = da.getEdgeCurrentHPos(DataDirector.PAGE_EDGE);

		for( int iRow = startRow; iRow < rowExtent; iRow++ )
		{
			// A row bean is created only when a row header or the data body is shown, so nothing
			// is added for a row that has neither.
			row = null;
			if( bDisplayRowHeader )
			{
				row = new RowLayoutBean();
				cellFormat = createHeaderCell(context, parentFormName, table, DataDirector.ROW_EDGE, iRow, iRow, rowLayerCount );
				row.addIndexedChild(cellFormat);
			}
			if( bDisplayDatabody )
			{
				if( row == null ) row = new RowLayoutBean();
				for( int iCol = startCol; iCol < colExtent; iCol++ )
				{
					String headers = null;
					// The "c" plus column index string equals the ID that createHeaderCell gives
					// to that column's header cell, which links each data cell to its header.
					if(bDisplayColumnHeader)
						headers = new StringBuffer().append("c").append(iCol).toString();
					cellFormat = createDataCell(context, table, parentFormName, iRow, iCol, currentHPos, headers);
                    row.addIndexedChild(cellFormat);
				}
			}
			if (row != null)
				tablelb.addIndexedChild(row);
		}
		return tablelb;
	}

	/**
	 * Callers pass the same index as both layer and slice. The label is the member's longName
	 * passed through the rule formatter, and a null result shows "ERROR". The cell ID is "c" or
	 * "r" followed by the layer, and the style starts from the header's own view style before
	 * header rules adjust it.
	 */
	public CellFormatBean createHeaderCell( RenderingContext context, String parentFormName, ThinTable table, int edge, int layer, int slice, int layerCount ) throws DataException
	{
        CellFormatBean cellFormat;
		DataAccess da = table.getModel().getDataAccess();
		GridViewRuleFormatter tableRuleFormatter = (GridViewRuleFormatter)table.getGridViewFormatManager();
		GridViewHeaderRuleStyles tableHeaderRuleStyles = (GridViewHeaderRuleStyles)table.getGridViewHeaderStyleManager();

		Integer drillState = (Integer)da.getMemberMetadata( edge, layer, slice, "drillState" );
		Object rawValue = da.getMemberMetadata( edge, layer, slice, "longName" );

        Object value = tableRuleFormatter.formatMetadataValue( table, rawValue, edge, layer, slice, table.getViewFormat() );

        if( value == null )
        	value = new String( "ERROR" );

        cellFormat = createCellFormatBean( 1, 1 );

        ViewStyle initStyle = null;

        if( edge == DataDirector.COLUMN_EDGE )
        {
        	initStyle = table.getColumnHeader().getViewStyle();
           	cellFormat.setID(new String(new StringBuffer().append("c").append(layer).toString()));
        }
        else
        {
        	initStyle = table.getRowHeader().getViewStyle();
           	cellFormat.setID(new String(new StringBuffer().append("r").append(layer).toString()));
        }

        ViewStyle viewStyle = tableHeaderRuleStyles.getMetadataStyle(table,
        		rawValue, initStyle, edge, layer, slice);

        CSSStyle textInlineStyle = null;
        CSSStyle inlineStyle = null;
        // Netscape gets a different inline style variant plus a Netscape text style, and every
        // other browser gets the IE text style.
        if (CaboUtils.isNetscape(context))
        {
			inlineStyle = DataviewRenderer.generateInlineStyle(viewStyle,
				false, true);
			textInlineStyle = DataviewRenderer.
				generateNetscapeTextStyle(viewStyle);
        }
        else
        {
        	inlineStyle =DataviewRenderer.generateInlineStyle(viewStyle,
        		true, true);
			textInlineStyle = DataviewRenderer.
				generateIETextStyle(viewStyle);
        }

		boolean bPrinterFriendly = !table.isEnabled() &&
			CaboUtils.isIE(context);
		if (bPrinterFriendly)
		{
			if (inlineStyle == null)
			    inlineStyle = new CSSStyle();
			inlineStyle.setProperty("border", "1px solid #000000");
		}
		if( inlineStyle != null )
        	cellFormat.setInlineStyle( inlineStyle );

        if( edge == DataDirector.COLUMN_EDGE )
        	cellFormat.setStyleClass( "OraBIColumnHeader" );
        else if( edge == DataDirector.ROW_EDGE )
        	cellFormat.setStyleClass( "OraBIRowHeader" );

        // Text is kept on one line unless the view style explicitly sets word wrap.
        if (viewStyle.isWordWrapEnabledUsed())
        	cellFormat.setWrappingDisabled(!viewStyle.isWordWrapEnabled());
        else
        	cellFormat.setWrappingDisabled(true);

        // Children go into cellContents, which is the cell itself unless a border override nests
        // them inside a CellBorderBean; Netscape never gets that bean.
        BaseWebBean cellContents = cellFormat;
		if (!CaboUtils.isNetscape(context) &&
				CellBorderRenderer.isAnyBorderOverridden(viewStyle))
		{
			CellBorderBean cellBorder = null;
			cellBorder = new CellBorderBean(viewStyle);
			cellBorder.setStyleClass("OraBIHeaderCellBorder");
			cellFormat.addIndexedChild( cellBorder );
			cellContents = cellBorder;
		}

		// An index of -1 means no graphic image is set.
		if( viewStyle.isGraphicImageIndexUsed() && viewStyle.getGraphicImageIndex() != -1 )
		{
			ImageBean headerDrillImage = getHeaderDrillImage(context, table, viewStyle, edge, layer, slice, parentFormName);
			if(headerDrillImage != null)
				cellContents.addIndexedChild( headerDrillImage );
		}

        // Children are added in order, so any header image and the drill image or spacer come
        // before the label text.
        ImageBean drillImage = getDrillImage(context, table, drillState, edge, layer, slice, parentFormName);
        if( drillImage != null )
        {
            cellContents.addIndexedChild( drillImage );
        }
        else
        {
        	// When row-edge drilling is available but this member has no drill image, the spacer
        	// reserves the same 16 pixels.
        	if( edge == DataDirector.ROW_EDGE &&
				table.isDrillingEnabled() &&
				table.isEnabled() )
   			{
        		ImageBean _image = new ImageBean(
				new StringBuffer().append(FileUtils.getImageBaseURI(context)).append(_TRANSPARENT_IMAGE).toString());
				_image.setShortDesc("");
				_image.setWidth(16);
				_image.setHeight(16);
				cellContents.addIndexedChild( _image );
			}
        }

        StyledTextBean styledTextBean = new StyledTextBean();
        styledTextBean.setText( (String)value );
        if(textInlineStyle != null)
        	styledTextBean.setInlineStyle( textInlineStyle );
        cellContents.addIndexedChild( styledTextBean );

        return cellFormat;
	}

	/**
	 * When data group sort is supported, a dataGroupSort of 2 or 3 makes the cell value null. A
	 * non-Integer marker, or any other number, falls through to the requested value type.
	 */
	public Object getValue(RenderingContext context, ThinGridView gridView,
							int iRow, int iCol, String type)
							throws RowOutOfRangeException,
							ColumnOutOfRangeException
    {
        DataAccess da = gridView.getModel().getDataAccess();

		if(((ThinTable)gridView).isDataGroupsortSupported()) {
			Object groupSort = da.getValue(iRow, iCol, "dataGroupSort");
			if (groupSort instanceof Integer) {
				int groupSortVal = ((Integer)groupSort).intValue();
				if(groupSortVal == 2 ||
						groupSortVal == 3)
					return null;
			}
		}
		return da.getValue(iRow, iCol, type);
	}

	/**
	 * A non-empty description is returned as is. Otherwise the column layer names fill {0} of the
	 * DEFAULT_TABLE_SUMMARY_FORMAT resource, and the noDataOnEdge resource is used when no names
	 * are found.
	 */
	public String getSummary(ThinGridView gridView) throws DataException
	{
		String description = gridView.getDescription();
		if (description == null || description.length() == 0) {
			String summaryKey = "DEFAULT_TABLE_SUMMARY_FORMAT";
			DataAccess da = gridView.getModel().getDataAccess();
			String layers = getLayerNames(gridView, da);
			if (layers.length() == 0)
				layers = gridView.getResourceString("noDataOnEdge");
      		String[] params = {layers};
      		MessageFormat _formatter = new MessageFormat(gridView.getResourceString(summaryKey));
      		description = _formatter.format(params);
		}
		return description;
	}

	/**
	 * Joins the longName metadata of each column-edge position from the start column on, read at
	 * slice 0, with the comma resource between names but not after the last. The result is empty
	 * when long labels are not supported.
	 */
	public String getLayerNames(ThinGridView gridView, DataAccess da)
		throws DataException {
		String layers = new String();
		String separator = gridView.getResourceString("comma");
		int colExtent = da.getEdgeExtent(DataDirector.COLUMN_EDGE);
		for (int i=gridView.getStartColumn(); i< colExtent; i++) {
			String layerName = null;
			if (gridView.isLayerMetaLongLabelSupported()) {
				layers += ((String)da.getMemberMetadata(DataDirector.COLUMN_EDGE, i,
					0, "longName"));
				if (i < colExtent - 1)
					layers += separator;
			}
		}
		return layers;
	}

}
