/*
 * Builds the UIX node tree for the HTML crosstab view: a layout table with optional top and bottom
 * navigation bars, a corner cell, rows of column headers, and one row per data row holding row
 * header cells followed by data cells. getViewUINode drives the work: it computes the paging
 * block, fetches that block's data, then calls createHeaderCell and the inherited createDataCell
 * for each cell. A HeaderInfo object records the ID of each header cell as it is built, so data
 * cells later receive the space-separated IDs of the headers above and beside them. Navigation
 * state such as level tables, scan counts and pending error messages lives on the ThinCrosstab and
 * carries over between requests.
 */
package oracle.dss.thin.laf.browser.crosstab;

import java.text.MessageFormat;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.style.CSSStyle;
import oracle.cabo.style.PropertyParseException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.html.HTMLWebBean;
import oracle.dss.crosstab.CrosstabSizingManager;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.managers.GridViewHeaderRuleStyles;
import oracle.dss.gridView.managers.GridViewRuleFormatter;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.FileUtils;
import oracle.dss.thin.beans.crosstab.CrosstabBean;
import oracle.dss.thin.beans.crosstab.CrosstabDatabody;
import oracle.dss.thin.beans.crosstab.CrosstabPivotHeader;
import oracle.dss.thin.beans.crosstab.Level;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.dataView.CellBorderBean;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.laf.browser.dataView.CellBorderRenderer;
import oracle.dss.thin.laf.browser.dataView.DataviewRenderer;
import oracle.dss.thin.laf.browser.gridView.GridViewRenderer;
import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;
import oracle.dss.util.RowOutOfRangeException;

/**
 * Crosstab renderer built on GridViewRenderer; it adds pivot header spans, outline mode, row and
 * column paging, and a navigation bar with arrow links, a step and level dropdown, and a status
 * text.
 */
public class CrosstabRenderer extends GridViewRenderer
{
	
	// Constants
	protected static final String _RIGHT_E_IMAGE = "bi/right_e.gif";
	/**
	 * Each arrow comes as an _E image, used when the move is possible and wired to a form submit,
	 * and a _D image shown when it is not; every path here is appended to
	 * FileUtils.getImageBaseURI.
	 */
	protected static final String _RIGHT_D_IMAGE = "bi/right_d.gif";
	protected static final String _LEFT_E_IMAGE = "bi/left_e.gif";
	protected static final String _LEFT_D_IMAGE = "bi/left_d.gif";
	protected static final String _UP_E_IMAGE = "bi/up_e.gif";
	protected static final String _UP_D_IMAGE = "bi/up_d.gif";
	protected static final String _DOWN_E_IMAGE = "bi/down_e.gif";
	protected static final String _DOWN_D_IMAGE = "bi/down_d.gif";
	protected static final String _WARNING_IMAGE = "bi/warning.gif";
	/**
	 * A transparent image, stretched to size, that serves both as the row header indent spacer and
	 * as the blank slot where a row header has no drill image.
	 */
	protected static final String _TRANSPARENT_IMAGE = "bi/t.gif";

public CrosstabRenderer()
{
}
/**
 * Reads the ThinCrosstab from the bean's CROSSTAB_ATTR; if none is set, it logs an error and
 * returns an empty crosstab instead of null, so rendering can go on.
 */
public ThinGridView getGridView(RenderingContext context, UINode node)
{
  // Get the ThinCrosstab from the Bean
  ThinCrosstab crosstab = (ThinCrosstab)node.getAttributeValue(context, CrosstabBean.CROSSTAB_ATTR);
  // The empty crosstab takes the request locale first, so the error text fetched through
  // getResourceString is in that locale.
  if (crosstab == null)
  {
    // If there is no crosstab bean found, just create an empty one. 
    crosstab = new ThinCrosstab();
    crosstab.setLocale(context.getLocaleContext().getLocale());
    // The message is logged as "BIB-" plus the code, a space, and the resource string looked up
    // for that code.
    String errorCode="19051";
    String msg = crosstab.getResourceString(errorCode);
    context.getErrorLog().logMessage(MessageFormat.format("BIB-{0} {1}", new Object[] {errorCode, msg}));
  }
  return crosstab;
}

/**
 * Always returns null; the paging controls are built inside getViewUINode as the top and bottom
 * rows of the view table.
 */
public UINode getNavigationBarBean(ThinGridView gridView) throws DataException
{
  // NA in Crosstab Thin renderer because the navigation bar is part of the view
  return null;
}
	
/**
 * Renders the visible block. It builds the navigation cells from the full extents, clamps the
 * extents to the block, decides which parts show, force-fetches the block, and then adds rows in
 * order: top nav bar, column header rows (the first carrying the corner cell), one row per data
 * row, bottom nav bar. Column widths come from the CrosstabSizingManager when HTML column sizing
 * is on.
 */
public UINode getViewUINode(RenderingContext context, UINode node, ThinGridView gridView, 
				                    String parentFormName) throws DataException
{
  // Get all the information
  ThinCrosstab crosstab = (ThinCrosstab)gridView;
  CrosstabSizingManager csm = crosstab.getCrosstabSizingManager ();
  DataAccess da = crosstab.getModel().getDataAccess();
  // Each extent is the full slice count of its edge; further down it becomes the exclusive end
  // index of the visible block.
  int colExtent = da.getEdgeExtent(DataDirector.COLUMN_EDGE);
  int rowExtent = da.getEdgeExtent(DataDirector.ROW_EDGE);
  int startRow = gridView.getStartRow();
  int rowBlockSize = gridView.getHTMLRowBlockSize();
  int startCol = gridView.getStartColumn();
  int colBlockSize = gridView.getHTMLColumnBlockSize();
  int colLayerCount = da.getLayerCount(DataDirector.COLUMN_EDGE);
  int rowLayerCount = da.getLayerCount(DataDirector.ROW_EDGE);
  // Index 0 of these slice arrays is the column edge and index 1 is the row edge, the order the
  // DataAccess fetch calls use here.
  int[] startSlice = new int[2];
  int[] endSlice = new int[2];
  boolean hasColumnEdge, hasRowEdge;
  boolean bDisplayColumnHeader, bDisplayRowHeader, bDisplayDatabody;

  // Get the navigation Bar UI Nodes
  RowLayoutBean topNavBar = null;
  RowLayoutBean bottomNavBar = null;
  // Called before the extents are clamped, because the navigation cells need the full row and
  // column counts to choose arrows, dropdown options and the "of N" total in the status text.
  UINode[] _cells = createNavigationBarCells(context, crosstab, da, parentFormName,
                                             startRow, rowBlockSize, rowExtent, 
                                             startCol, colBlockSize, colExtent);
	
	// If paging is on, override colExtent and rowExtent with block size
	if ((colBlockSize > 0) && (colExtent > 0) && ((colExtent - startCol)> colBlockSize))
	{
		// Clamps the end of the column block. Example: 30 columns, startCol 10, block size 8 gives
		// 30 - 10 = 20 > 8, so colExtent becomes 18 and columns 10 to 17 are shown. With block
		// size 0 the full extent stays.
		colExtent = startCol + colBlockSize;
	}
	if ((rowBlockSize > 0) && (rowExtent > 0) && ((rowExtent - startRow)> rowBlockSize))
	{
		rowExtent = startRow + rowBlockSize;
	}

  // _cells is null when no paging is needed or the crosstab is disabled; both nav bars are then
  // left null and skipped later.
  if (_cells != null)
  {
    // Create a layout table and put the cells in it
    TableLayoutBean navTable = new TableLayoutBean();
	navTable.setWidth("100%");
    RowLayoutBean navRow = new RowLayoutBean();
    // Slots 0, 1 and 2 are the row navigation, status and column navigation cells, laid out left
    // to right in one row.
    navRow.addIndexedChild(_cells[0]);
    navRow.addIndexedChild(_cells[1]);
    navRow.addIndexedChild(_cells[2]);
    navTable.addIndexedChild(navRow);
    // A row error goes in the first column, under the row controls, with line-break filler cells
    // in the other two; clearing it on the crosstab afterwards means it shows on this render only.
    if (_cells[3] != null)
    {
      // Add error for row navigation
      RowLayoutBean errorRow = new RowLayoutBean();
      errorRow.addIndexedChild(_cells[3]);
      CellFormatBean errorCell = new CellFormatBean();
      errorCell.setHeaders("");  // TODO: Why must I always set headers to empty string?
      errorCell.addIndexedChild(new HTMLWebBean("br"));
      errorRow.addIndexedChild(errorCell);
      errorCell = new CellFormatBean();
      errorCell.setHeaders("");
      errorCell.addIndexedChild(new HTMLWebBean("br"));
      errorRow.addIndexedChild(errorCell);
      navTable.addIndexedChild(errorRow);
      crosstab.setRowNavigationError(null);
    }
    // A column error goes in the third column, under the column controls, after two filler cells,
    // and is then cleared in the same way.
    if (_cells[4] != null)
    {
      // Add error for col navigation
      RowLayoutBean errorRow = new RowLayoutBean();
      CellFormatBean errorCell = new CellFormatBean();
      errorCell.setHeaders("");
      errorCell.addIndexedChild(new HTMLWebBean("br"));
      errorRow.addIndexedChild(errorCell);
      errorCell = new CellFormatBean();
      errorCell.setHeaders("");
      errorCell.addIndexedChild(new HTMLWebBean("br"));
      errorRow.addIndexedChild(errorCell);
      errorRow.addIndexedChild(_cells[4]);
      navTable.addIndexedChild(errorRow);
      crosstab.setColumnNavigationError(null);
    }
    topNavBar = new RowLayoutBean();
    topNavBar.setStyleClass("OraBGAccentLight");
	CellFormatBean topNavCell =null;
	// The nav cell spans every rendered column. Outline mode has a single row header column, so
	// the span is 1 plus the block's columns; otherwise it is rowLayerCount plus the block's
	// columns, e.g. 2 row layers with columns 10 to 17 span 2 + 18 - 10 = 10.
	if(crosstab.isOutline())
	{
		topNavCell = new CellFormatBean(1+colExtent - startCol,1);
	}
	else
	{
		topNavCell = new CellFormatBean(colExtent + rowLayerCount - startCol, 1);
	}
    topNavCell.setHeaders("");
    // The border style class is set only when CaboUtils.isIE reports true for the request.
    if (CaboUtils.isIE(context))
    {
      topNavCell.setStyleClass("OraBITopNavBorder");
    }
    topNavCell.addIndexedChild(navTable);
    topNavBar.addIndexedChild(topNavCell);

	// The bottom bar reuses the same navTable node as the top bar, so both show identical
	// controls; only its border style class differs.
	bottomNavBar = new RowLayoutBean();
    bottomNavBar.setStyleClass("OraBGAccentLight");
	CellFormatBean bottomNavCell =null;
	if(crosstab.isOutline())
	{
		bottomNavCell = new CellFormatBean(1+colExtent - startCol,1);
	}
	else
	{
		bottomNavCell = new CellFormatBean(colExtent + rowLayerCount - startCol, 1);
	}
    bottomNavCell.setHeaders("");
    if (CaboUtils.isIE(context))
    {
      bottomNavCell.setStyleClass("OraBIBottomNavBorder");
    }
    bottomNavCell.addIndexedChild(navTable);
    bottomNavBar.addIndexedChild(bottomNavCell);
  }

  // Determine which parts of the view to display
  hasColumnEdge = (colLayerCount > 0) && (colExtent - startCol > 0);
  hasRowEdge = (rowLayerCount > 0) && (rowExtent - startRow > 0);
  // An edge is drawn only if it has layers and at least one slice in the block, and the pivot
  // header's own visibility flag is on.
  bDisplayColumnHeader = hasColumnEdge && 
                         ((CrosstabPivotHeader)crosstab.getColumnHeader()).isVisible();
  bDisplayRowHeader    = hasRowEdge &&
                         ((CrosstabPivotHeader)crosstab.getRowHeader()).isVisible();
  // The data body needs at least one drawn edge as well as its own visibility flag.
  bDisplayDatabody     = (hasColumnEdge || hasRowEdge) &&
                         ((CrosstabDatabody)crosstab.getDatabody()).isVisible();
					 
  // Sized from the clamped extents, so HeaderInfo can be indexed by absolute slice numbers up to
  // the end of the block.
  HeaderInfo headerInfo = new HeaderInfo(colExtent, colLayerCount, rowExtent, rowLayerCount);
  
  // Force fetch all the data for the current block
  startSlice[0] = startCol;
  // End slices are inclusive, hence the minus one; e.g. startCol 10 with colExtent 18 fetches
  // columns 10 to 17.
  endSlice[0] = colExtent - 1;
  startSlice[1] = startRow;
  endSlice[1] = rowExtent -1;
  if (!da.isFetched(startSlice,endSlice))
  {
    // Execute the fetch
    da.forceFetch(startSlice, endSlice);
  }

	
  // Create a grid view table object
  TableLayoutBean table =	createGridViewTable(context, node, gridView, getSummary(gridView));
				
	  // The nav bar goes in as the first row of the view table, ahead of every header row.
	  if (topNavBar != null)
	  {
		table.addIndexedChild(topNavBar);
	  }
	  
  // If we have column width, we need the total width
  // so we can set proper % width (column width / total width)
  int totColWidth = 0;
  CellFormatBean cellFormat = null;
  // Sizing mode 0 sets no widths; any other value first totals the widths of the row header
  // columns (one column in outline mode) plus every column of the block, the denominator that mode
  // 2 uses for percentages.
  if (crosstab.getHTMLColumnSizing() != 0)
  {
    // First add the row header column widths
    if (bDisplayRowHeader)
    {
      if (!(crosstab.isOutline()))
      {
        for (int layer = 0; layer < rowLayerCount; layer++)
        {
          totColWidth += csm.getRowHeaderColumnWidth(layer);
        }
      }
      else
      {
        totColWidth +=  csm.getRowHeaderColumnWidth(0);
      }
    }
    // Then add up all the column widths for this block
    for (int col = startCol; col < colExtent; col++)
    {
      totColWidth +=  csm.getColumnWidth (col);
    }
  }

  // Create column header cells
  for (int layer = 0; layer < colLayerCount; layer++)
  {
    // A new row for each column layer. Layer 0 also carries the corner cell when both headers
    // show, and the row is added only when the column header is displayed.
    RowLayoutBean row = new RowLayoutBean();
    if (bDisplayColumnHeader && bDisplayRowHeader && (layer == 0))
    {
		// The corner spans the row header columns and every column layer: rowLayerCount wide
		// normally, one column wide in outline mode.
		if(!(crosstab.isOutline()))
		{
			cellFormat = createCornerCell(context, rowLayerCount, colLayerCount, 
                                      crosstab.getCornerComponentColor());
		}
		else
		{
			cellFormat = createCornerCell(context, 1, colLayerCount, 
                                      crosstab.getCornerComponentColor());			
		}
    // When the crosstab is disabled and CaboUtils.isIE is true, cells get an inline 1px solid
    // black border; header cells follow the same rule in createHeaderCell.
    boolean bPrinterFriendly = !crosstab.isEnabled() && CaboUtils.isIE(context);
    if (bPrinterFriendly)
    {
      CSSStyle style = new CSSStyle();
      style.setProperty("border", "1px solid #000000");
      cellFormat.setInlineStyle(style);
    }
    // The corner width is the sum of the row header column widths, so it lines up with the row
    // header columns below it.
    if (crosstab.getHTMLColumnSizing() != 0)
    {
      int colWidth = 0;
		if(!(crosstab.isOutline()))
		{
			for (int i = 0; i < rowLayerCount; i++) 
			{
				colWidth += csm.getRowHeaderColumnWidth (i);
			}
		}
		else
		{
			colWidth =  csm.getRowHeaderColumnWidth (0);						
		}
      // Mode 2 writes a percentage of the total by integer division, e.g. 50 of 200 gives "25%";
      // mode 1 writes the pixel count unchanged.
      if (crosstab.getHTMLColumnSizing() == 2)
      {
        cellFormat.setWidth(Integer.toString(colWidth*100/totColWidth) + "%"); 
      }
      else if (crosstab.getHTMLColumnSizing() == 1)
      {
        cellFormat.setWidth(Integer.toString(colWidth));
      }
    }
      // The corner cell is added here only for layer 0, since the surrounding condition requires
      // layer == 0.
      row.addIndexedChild(cellFormat);
    }
										  
    if (bDisplayColumnHeader)
    {
      if (row == null)
      {
        row = new RowLayoutBean();
      }
      // createHeaderCell returns null for slices that an earlier cell's span already covers, so
      // only the first cell of each member is added.
      for (int iCol = startCol; iCol < colExtent; iCol++)
      {
        cellFormat = createHeaderCell(context, parentFormName, crosstab, DataDirector.COLUMN_EDGE, layer, iCol,
                                      colLayerCount, startCol, colBlockSize, headerInfo);
        if (cellFormat != null)
        {
          row.addIndexedChild(cellFormat);
          // endLayer is the last column layer this cell covers; e.g. a cell at layer 1 with row
          // span 2 ends at layer 2.
          int endLayer = layer;
          if (cellFormat.getRowSpan() > 1)
          {
            endLayer = endLayer + cellFormat.getRowSpan() - 1;
          }
          // Widths go only on cells that reach the bottom column layer, one per leaf column, so
          // spanning cells higher up take no width of their own.
          if ((endLayer == colLayerCount -1) && (crosstab.getHTMLColumnSizing() != 0))
          {
            int colWidth = csm.getColumnWidth (iCol);
            if (crosstab.getHTMLColumnSizing() == 2)
            {
              cellFormat.setWidth(Integer.toString(colWidth*100/totColWidth) + "%"); 
            }
            else if (crosstab.getHTMLColumnSizing() == 1)
            {
              cellFormat.setWidth(Integer.toString(colWidth));
            }
          }
          // Cells on the right edge of the block or on the bottom layer get edge style classes,
          // skipped when CaboUtils.isNetscape is true. A column span of 0 counts as 1, so a single
          // cell at iCol 17 with colExtent 18 is on the right edge.
          if (!CaboUtils.isNetscape(context))
          {
            int _colspan = cellFormat.getColumnSpan();
            if (_colspan == 0) 
              _colspan = 1;
            if (((_colspan + iCol == colExtent) && (endLayer == (colLayerCount - 1))))
            {
              cellFormat.setStyleClass("OraBIColumnHeaderBottomRight");
            }
            else if (_colspan + iCol == colExtent)
            {
              cellFormat.setStyleClass("OraBIColumnHeaderRight");
            }
            else if (endLayer == (colLayerCount - 1))
            {
              cellFormat.setStyleClass("OraBIColumnHeaderBottom");
            }
          }
       }
      }
      // The row is added even if every slot returned null, keeping one table row per column layer.
      table.addIndexedChild(row);
    }
  }
  // Create row header cells
  for (int iRow = startRow; iRow < rowExtent; iRow++)
  {
    // Stays null when neither row headers nor the data body show, in which case no table row is
    // added for this data row.
    RowLayoutBean row = null;
    if (bDisplayRowHeader)
    {
      row = new RowLayoutBean();
      // Row header cells go left to right by layer; createHeaderCell returns null where a member
      // from an earlier row or layer spans into this slot.
      for (int layer = 0; layer < rowLayerCount; layer++)
      {
        cellFormat = createHeaderCell(context, parentFormName, crosstab, DataDirector.ROW_EDGE, layer, iRow,
                                      rowLayerCount, startRow, rowBlockSize, headerInfo);
        if (cellFormat != null)
        {
          row.addIndexedChild(cellFormat);
          if (!CaboUtils.isNetscape(context))
          {
            int _colspan = cellFormat.getColumnSpan();
            if (_colspan == 0) 
              _colspan = 1;
            int _rowspan = cellFormat.getRowSpan();
            if (_rowspan == 0) 
              _rowspan = 1;
            // Mirrors the column header styling: a cell reaching the last row layer is at the
            // right, a cell reaching rowExtent is at the bottom. Example: rowExtent 40, a cell at
            // iRow 38 with row span 2 gives 2 + 38 = 40, so it is at the bottom.
            if (((_colspan + layer == rowLayerCount) && (_rowspan + iRow == rowExtent)))
            {
              cellFormat.setStyleClass("OraBIRowHeaderBottomRight");
            }
            else if (_colspan + layer == rowLayerCount)
            {
              cellFormat.setStyleClass("OraBIRowHeaderRight");
            }
            else if (_rowspan + iRow == rowExtent)
            {
              cellFormat.setStyleClass("OraBIRowHeaderBottom");
            }
          }
        }
		// In outline mode only layer 0 is rendered, giving the single row header column that the
		// corner and nav cells expect.
		if (crosstab.isOutline())
		{
			break;
		}
      }
	 }
    if (bDisplayDatabody)
    {
      if (row == null)
      {
        row = new RowLayoutBean();
      }
      // The page edge's current hierarchical position is fetched once per row and passed to every
      // data cell of that row.
      int[] currentHPos = da.getEdgeCurrentHPos(DataDirector.PAGE_EDGE);
      for (int iCol = startCol; iCol < colExtent; iCol++)
      {
        // The header string lists the IDs that HeaderInfo recorded for this row and column while
        // the header cells were built, so header cells must be created before data cells.
        cellFormat = createDataCell(context, crosstab, parentFormName, iRow, iCol, currentHPos, headerInfo.getHeaderString(iRow, iCol));
		
        row.addIndexedChild(cellFormat);
      }
    }
    if (row != null)
    {
      table.addIndexedChild(row);
    }
  }

  // The bottom bar is the last row, below every data row.
  if (bottomNavBar != null)
  {
    table.addIndexedChild(bottomNavBar);
  }
  return table;
}

/**
 * Create a header cell
 */

public CellFormatBean createHeaderCell(RenderingContext context, String parentFormName,
                                       ThinCrosstab crosstab, int edge, int layer, int slice,
                                       int layerCount, int startSlice, int blockSize,
				       HeaderInfo headerInfo)
                                       throws DataException
{
  // Builds one header cell or returns null when another cell's span already covers this slot.
  // Member metadata decides the spans; the header style goes through the rule style manager; the
  // cell then gets the formatted label plus optional indent, drill and header images, wrapped in a
  // border bean when a border is overridden.
  CellFormatBean cellFormat;
  DataAccess da = crosstab.getModel().getDataAccess();
  GridViewRuleFormatter crosstabRuleFormatter = (GridViewRuleFormatter)crosstab.getGridViewFormatManager();
  GridViewHeaderRuleStyles crosstabHeaderRuleStyles = (GridViewHeaderRuleStyles)crosstab.getGridViewHeaderStyleManager();  

  // Each value here is member metadata for this edge, layer and slice; drillState is passed to
  // getDrillImage, and the indent read below sets the row header indent.
  Object rawValue = da.getMemberMetadata(edge, layer, slice, "longName");
  Integer drillState = (Integer)da.getMemberMetadata(edge, layer, slice, "drillState");
  Integer indent;
  // The indent is read from "relIndent" when the crosstab reports support for relative indent
  // metadata; otherwise the member's "hierLevel" is used.
  if (crosstab.isMetadataRelIndentSupported()) {
   indent = (Integer)da.getMemberMetadata(edge, layer, slice, "relIndent");
  }
  else {
   indent = (Integer)da.getMemberMetadata(edge, layer, slice, "hierLevel");
  }
  // Extent is how many slices the member spans along the edge, depth how many layers it spans, and
  // the start layer and start slice locate its top-left slot.
  int memberExtent = da.getMemberExtent(edge, layer, slice);
  int memberDepth = da.getMemberDepth (edge, layer, slice);
  int memberStartLayer = da.getMemberStartLayer(edge, layer, slice);
  int memberStartSlice = da.getMemberStartSlice(edge, layer, slice); 
  String id;
  // The ID comes from the member's start slice, not the current slice, so every slot of a spanning
  // member gets the same ID.
  id = id = getID(edge, layer, memberStartSlice);

  // IDs are recorded only on the member's start layer, but for each slice, so a data cell under a
  // spanning member still picks up its ID.
  if (memberStartLayer == layer)
  {
    headerInfo.addHeader(edge, layer, slice, id);
  }
  // For an outline, only span once
  if ((crosstab.isOutline()) && (edge == DataDirector.ROW_EDGE))
  {
    // For row headers in outline mode every member gets a 1 by 1 cell, with no spans.
    cellFormat = createCellFormatBean(1,1);
  }
  else if (layer == memberStartLayer)
  {
    // Only members that span more than one slice need the span cut to fit the block.
    if (memberExtent > 1)
    {
      int spanA, spanB;
      spanA = memberDepth;
      spanB = memberExtent;
      // A member starting before the current slice is drawn only at the first slice of the block;
      // it is then cut to its remaining slices and to the block end. Example: start 3, extent 5,
      // slice 5 = startSlice, block size 4: spanB = 5 - 2 = 3, and maxSpan = 5 + 4 - 5 = 4, so 3
      // stays.
      if (memberStartSlice != slice)
      {
        if (startSlice != slice)
        {
          return null;
        }

        // Set span B to slice - (position of the start of the span)
        spanB = memberExtent - (slice - memberStartSlice);
        if (blockSize > 0)
        {
          // If there is a block size honor the end of the block size also!
          int maxSpan = startSlice + blockSize - slice;
          if (spanB > maxSpan)
          {
            spanB = maxSpan;
          }
        }
      }
      else if ((blockSize > 0) && (memberStartSlice + memberExtent > startSlice + blockSize))
      {
        // A member starting inside the block but running past its end is cut at the end. Example:
        // start 8, extent 6, block 5 to 10: 8 + 6 = 14 > 10, so spanB = 6 - 4 = 2.
        spanB = memberExtent - (memberStartSlice + memberExtent - (startSlice + blockSize));
      }
      // createCellFormatBean takes the column count first: on the column edge slices run across
      // and layers down, and on the row edge the other way round.
      if (edge == DataDirector.COLUMN_EDGE)
        cellFormat = createCellFormatBean(spanB, spanA);
      else
        cellFormat = createCellFormatBean(spanA, spanB);
    }
    else
    {
      // A single-slice member still spans memberDepth layers.
      if (edge == DataDirector.COLUMN_EDGE)
        cellFormat = createCellFormatBean(1, memberDepth); // 1 column, memberDepth rows
      else
        cellFormat = createCellFormatBean(memberDepth, 1); // memberDepth columns, 1 row
    }
  }
  else
  {
    // Any layer other than the member's start layer is covered by the cell created at that start
    // layer.
    return null;
  }
  // The ID is also what HeaderInfo passes to data cells.
  cellFormat.setID(id);

  if (edge == DataDirector.COLUMN_EDGE)
  {
    cellFormat.setStyleClass("OraBIColumnHeader");
  }
  else
  {
    cellFormat.setStyleClass("OraBIRowHeader");
  }
 ViewStyle initStyle = null;
 if(edge == DataDirector.COLUMN_EDGE)
	 initStyle = crosstab.getColumnHeader().getViewStyle();
 else
	initStyle = crosstab.getRowHeader().getViewStyle();
 // The header's base ViewStyle is passed with the raw value and position to the header rule style
 // manager, which returns the style used for this cell.
 ViewStyle vs = crosstabHeaderRuleStyles.getMetadataStyle(crosstab,rawValue,initStyle,edge,layer,slice);

  CSSStyle inlineStyle=null;
  CSSStyle textInlineStyle=null;

  
  // NETSCAPE we add padding and styles to the table cell now. 
  if (CaboUtils.isNetscape(context) )
  {
  	// Inline styles come from DataviewRenderer: with isNetscape true, the cell style uses
  	// different flags and the text style comes from generateNetscapeTextStyle; otherwise
  	// generateIETextStyle is used.
  	inlineStyle = DataviewRenderer.generateInlineStyle(vs, false, true);
	textInlineStyle = DataviewRenderer.generateNetscapeTextStyle(vs);
  }
  else
  {
	inlineStyle = DataviewRenderer.generateInlineStyle(vs, true, true);
	textInlineStyle = DataviewRenderer.generateIETextStyle(vs);
  }
  

  // Same disabled, isIE condition as the corner cell, adding a 1px solid black border and creating
  // the style if none was made.
  boolean bPrinterFriendly = !crosstab.isEnabled() && CaboUtils.isIE(context);
  if (bPrinterFriendly)
  {
    if (inlineStyle == null)
    {
      inlineStyle = new CSSStyle();
    }
    inlineStyle.setProperty("border", "1px solid #000000");
  }


  // Top-align column headers spanning several rows, unless an alignment is already set
  if (edge == DataDirector.COLUMN_EDGE && cellFormat.getRowSpan() > 1) 
  {
    if (inlineStyle == null)
    {
      inlineStyle = new CSSStyle();
    }
    // Top alignment is added only if the style has no vertical-align yet; if getProperty throws
    // PropertyParseException, exists stays false and "top" is set.
    boolean exists = false;
    try {
        if (inlineStyle.getProperty("vertical-align")!= null) {
            exists = true;
        }
    } catch (PropertyParseException pex) {
    }
	if (exists == false) {
		inlineStyle.setProperty("vertical-align", "top");
	}
  }

  // The indent is only for row headers with indenting enabled. It equals (indent metadata plus the
  // slice's outline layer, in outline mode) times getAutoIndent times 5 pixels; e.g. indent 2,
  // outline layer 1, auto indent 1 gives 15 pixels. A null indent counts as 0.
  int indentPixels = 0;
  if ((edge == DataDirector.ROW_EDGE) && crosstab.isIndentEnabled())
  {
    if (indent != null)
    {
	indentPixels = indent.intValue ();
    }
    if(crosstab.isOutline() && edge == DataDirector.ROW_EDGE)
		indentPixels += da.getSliceOutlineLayer(DataDirector.ROW_EDGE,slice);

    indentPixels = indentPixels * crosstab.getAutoIndent () * 5;
	
  }
  if (inlineStyle != null)
    cellFormat.setInlineStyle(inlineStyle);
  // The style's word-wrap setting wins when it is used; otherwise wrapping is turned off.
  if (vs.isWordWrapEnabledUsed()) {
      cellFormat.setWrappingDisabled(!vs.isWordWrapEnabled());
  }
  else {
     cellFormat.setWrappingDisabled(true); // Turn off wrapping
  }

  Object value;
    // The label is the formatter's output for the raw value, using the crosstab's view format,
    // turned into a string.
    value = crosstabRuleFormatter.formatMetadataValue(crosstab, rawValue, edge, layer, slice, crosstab.getViewFormat ());
  StyledTextBean styledTextBean = new StyledTextBean();
  styledTextBean.setText(value.toString());
  if (textInlineStyle != null)	
  	styledTextBean.setInlineStyle(textInlineStyle);

  // Content goes into the cell itself unless a border bean is added, in which case it goes inside
  // that bean.
  BaseWebBean cellContents = cellFormat;

  // If this cell has an overridden border, add a cell border bean to render it. 
    if (!CaboUtils.isNetscape(context) && CellBorderRenderer.isAnyBorderOverridden(vs))
    {
      // Skipped when isNetscape is true; when a border is overridden, the contents nest in a
      // CellBorderBean with class OraBIHeaderCellBorder.
      CellBorderBean cellBorder = null;
    	cellBorder = new CellBorderBean(vs);
      cellBorder.setStyleClass("OraBIHeaderCellBorder");
      cellFormat.addIndexedChild(cellBorder);
      cellContents = cellBorder;
    }
 
  // Add in an image for the indent, if an indent is needed

  ImageBean indentImage = null;
  ImageBean drillImage = null;
  ImageBean headerDrillImage = null;

  if (indentPixels > 0)
  {
    // The spacer is the transparent image stretched to the indent width and one pixel high, with
    // an empty short description.
    indentImage = new ImageBean(FileUtils.getImageBaseURI(context) + _TRANSPARENT_IMAGE);
    indentImage.setShortDesc("");
    indentImage.setWidth(indentPixels);
    indentImage.setHeight(1);
  }

  // Add in an image for drilling
  drillImage = getDrillImage(context, crosstab, drillState, edge, layer, slice, parentFormName);
  // If a row header has no drill image while drilling is enabled, put a blank image in.
  if ((drillImage == null) && (edge == DataDirector.ROW_EDGE) && crosstab.isDrillingEnabled() && crosstab.isEnabled())
  {
    // A row header with no drill image, while drilling and the crosstab are both enabled, gets a
    // blank 16 by 16 image in its place.
    drillImage = new ImageBean(FileUtils.getImageBaseURI(context) + _TRANSPARENT_IMAGE);
    drillImage.setShortDesc("");
    drillImage.setWidth(16);
    drillImage.setHeight(16);
  }

  // Check for images on the header.
  if (vs.isGraphicImageIndexUsed() && (vs.getGraphicImageIndex() != -1)) {
    // A header image is added only when the style's graphic image index is used and is not -1.
    headerDrillImage = getHeaderDrillImage(context, crosstab, vs, edge, layer, slice, parentFormName);
  }
	
	
  // Children go in a fixed order: indent spacer, drill image, header image, then the label text.
  if (indentImage != null)
  {
    cellContents.addIndexedChild(indentImage);
  }
  if (drillImage != null)
  {
    cellContents.addIndexedChild(drillImage);
  }
  if(headerDrillImage != null)
  {
	  cellContents.addIndexedChild(headerDrillImage);
  }
  if (styledTextBean != null)
  {
    cellContents.addIndexedChild(styledTextBean);
  } 
  return cellFormat;
}

/**
 * Returns the data object for a particular row and column in the data.
 */
public Object getValue(RenderingContext context, ThinGridView gridView, 
		int iRow, int iCol, String type) 
			throws RowOutOfRangeException, ColumnOutOfRangeException
{
  // Reads the value straight from the model's DataAccess for the given row, column and type.
  DataAccess da = gridView.getModel().getDataAccess();
  return da.getValue(iRow, iCol, type);
}


/**
 * Returns the grid view's description, or, if it is null or empty, builds one from the
 * "DEFAULT_CROSSTAB_SUMMARY_FORMAT" resource.
 */
public String getSummary(ThinGridView gridView) throws DataException
{
  String description = gridView.getDescription();

  if ((description == null) || (description.length() == 0))
  {
    // The description is null so generate one
    DataAccess da = gridView.getModel().getDataAccess();
    String rowLayers = getLayerNames(gridView, da, DataDirector.ROW_EDGE);
    if (rowLayers.length() == 0)
    {
      // There were no layer labels.
      rowLayers = gridView.getResourceString("noDataOnEdge");
    }
    String colLayers = getLayerNames(gridView, da, DataDirector.COLUMN_EDGE);
    if (colLayers.length() == 0)
    {
      // There were no column layers.
      colLayers = gridView.getResourceString("noDataOnEdge");
    }
    // Argument {0} is the column layer names and {1} the row layer names; an edge with no names
    // shows the "noDataOnEdge" resource.
    Object[] p = { colLayers, rowLayers };
    MessageFormat _formatter =
                  new MessageFormat(gridView.getResourceString("DEFAULT_CROSSTAB_SUMMARY_FORMAT"));
    description = _formatter.format(p);
  }

  return description;
}


/**
 * Joins each layer's "dimLongName" with the "comma" resource; e.g. two layers give "A" + separator
 * + "B". The result is empty when the edge has no layers or long layer labels are not supported.
 */
public String getLayerNames(ThinGridView gridView, DataAccess da, int edge) throws DataException
{
  String layers = new String();
  String separator = gridView.getResourceString("comma");
  int layerCount = da.getLayerCount(edge);
  for (int i = 0; i < layerCount; i++)
  {
    String layerName = null;
    if (gridView.isLayerMetaLongLabelSupported())
    {
      layers = layers + ((String)da.getLayerMetadata(edge, i, "dimLongName"));

      if (i < layerCount - 1)
      {
        layers = layers + separator;
      }
    }
  }
  return layers;
}
	
    /**
     * Builds the navigation cells or returns null. The array has five slots: row controls, status
     * text, column controls, and optional row and column error cells. Level tables for the
     * dropdowns are kept on the crosstab between requests.
     */
    protected UINode[] createNavigationBarCells(RenderingContext context,
												  ThinCrosstab ct, DataAccess da,
							  String parentFormName, int startRow, int rowBlockSize,
							  int rowExtent, int startCol, int colBlockSize,
							  int colExtent) throws DataException								  
  {
     boolean bHasRowNav = false;
    boolean bHasColNav = false;

    // Row paging applies when a block size is set and the view is past the first row or has more
    // rows than one block; e.g. block 25 with 100 rows at startRow 0 qualifies.
    if ((rowBlockSize > 0) && ((startRow > 0) || (rowExtent > rowBlockSize)))
      bHasRowNav = true;
    if ((colBlockSize > 0) && ((startCol > 0) || (colExtent > colBlockSize)))
      bHasColNav = true;

    // Nothing is built for a disabled crosstab, even if paging applies.
    if ( (bHasRowNav || bHasColNav) && ct.isEnabled() )
    {
      // Create a table in the navigation cell

      // Create the beans
      CellFormatBean rowNav = new CellFormatBean();
      CellFormatBean colNav = new CellFormatBean();
      CellFormatBean statusArea = new CellFormatBean();

      // Set up the cells
      rowNav.setHAlign("center");
      if (!CaboUtils.isNetscape(context))
      {
        rowNav.setWidth("30%");
      }
      rowNav.setHeaders(""); // TODO: Why do I always need to set headers to empty string?
      colNav.setHAlign("center");
      if (!CaboUtils.isNetscape(context))
      {
        colNav.setWidth("30%");
      }
      colNav.setHeaders("");
      statusArea.setHAlign("center");
      if (!CaboUtils.isNetscape(context))
      {
        statusArea.setWidth("40%");
      }
      statusArea.setHeaders("");
      statusArea.setWrappingDisabled(true);

      // Create a UINode array to return
      UINode[] cells = new UINode[5];
      cells[0] = rowNav;
      cells[1] = statusArea;
      cells[2] = colNav;
      cells[3] = null;  // This will hold the row error message cell if needed
      cells[4] = null;  // This will hold the column error message cell if needed

      // Get navigation cell information
      String lastColumnSelection = ct.getColumnNavigationSelection();
      String lastRowSelection = ct.getRowNavigationSelection();

      // Find out which images to draw, next to the corresponding nav select list
      boolean bHasLeftCol = false;
      boolean bHasRightCol = false;
      if (bHasColNav)
      {
        // Left and Up are possible once past slice 0; Right and Down while the block ends before
        // the extent.
        bHasLeftCol = (colBlockSize > 0 && (startCol > 0));
        bHasRightCol = (colBlockSize > 0 && ((startCol + colBlockSize) < colExtent));
      }
      boolean bHasUpRow = false;
      boolean bHasDownRow = false;
      if (bHasRowNav)
      {
        bHasUpRow = (rowBlockSize > 0 && (startRow > 0));
        bHasDownRow = (rowBlockSize > 0 && ((startRow + rowBlockSize) < rowExtent));
      }

      StyledTextBean text;
      ImageBean image;
      ChoiceBean choice;
  
      // Every row control sits in its own one-row table inside rowNav, added in order: optional
      // warning, Up image, Up text, dropdown, Down text, Down image.
      if (bHasRowNav)
      {
        // Get the level info for row scroll down/up boxes
        Hashtable[] rowLevelInfo = ct.getRowNavigationLevelInfo();
        BitSet[] rowLevelInfoBitSet = ct.getRowNavigationLevelInfoBitSet();
        int[] rowScanCount = ct.getRowNavigationScanCount();
        // On the first request the per-layer level tables, bitsets sized to the row extent, and
        // zeroed scan counts are created and stored on the crosstab; later requests reuse them.
        if (rowLevelInfo == null)
        {
          // If this is the first request, initialize the hash tables
          int layerCount = da.getLayerCount(DataDirector.ROW_EDGE);
          rowLevelInfo = new Hashtable[layerCount];
          rowLevelInfoBitSet = new BitSet[layerCount];
          rowScanCount = new int[layerCount];
          for (int layer = 0; layer < layerCount; layer++)
          {
            rowLevelInfo[layer] = new Hashtable();
            rowLevelInfoBitSet[layer] = new BitSet(rowExtent);
            rowScanCount[layer] = 0;
          }
          ct.setRowNavigationLevelInfo(rowLevelInfo);
          ct.setRowNavigationLevelInfoBitSet(rowLevelInfoBitSet);
          ct.setRowNavigationScanCount(rowScanCount);
        }

        // Re-determine all the levels on this edge, to ensure uniqueness
        // Determine range to scan
        int scanExtent = ct.getRowNavigationScanExtent();
        // Scan extent 0 means one block, -1 means every row, and any other value means a window
        // around startRow. Example: startRow 50, extent 25 and 100 rows scans 25 to 75. A lower
        // bound at or below 0 stays 0, and an upper bound past the extent stays rowExtent.
        if (scanExtent == 0) // use block size
          scanExtent = rowBlockSize;
        int startScan = 0;
        int endScan = rowExtent;
        // if scanExtent == -1, scan entire range
        if (scanExtent != -1)
        {
          if ((startRow - scanExtent) > 0)
            startScan = (startRow - scanExtent);
          if ((startRow + scanExtent) <= rowExtent)
            endScan = (startRow + scanExtent);
        }

        // Fills the stored level tables for the scanned range; addNavigationLevelOptions later
        // reads them to list levels in the dropdown.
        Level.fillNavigationLevelInfo(ct, da, DataDirector.ROW_EDGE, startScan, endScan,
                                      rowLevelInfo, rowLevelInfoBitSet, rowScanCount);

        TableLayoutBean _rowNavTable = new TableLayoutBean();
        RowLayoutBean _rowNavRow = new RowLayoutBean();
        _rowNavTable.addIndexedChild(_rowNavRow);
        rowNav.addIndexedChild(_rowNavTable);

        // Now create each individual component of the navigation bar
        // Scroll up
        text = new StyledTextBean();

        // The core script bean goes on the Up text when CaboUtils returns one.
        ScriptBean script = CaboUtils.getBICoreScriptBean(context);
        if (script != null)
          text.addIndexedChild(script);
        text.setText(ct.getResourceString("Up"));
        if (bHasUpRow)
        {
          image = new ImageBean(FileUtils.getImageBaseURI(context) + _UP_E_IMAGE);
          image.setShortDesc(ct.getResourceString("Navigate Up"));
          // The image's onclick and the text's destination submit the same parameters: the bean
          // name as source and "bi_prevrows" as the event.
          String parameters[][] = { { "source", ct.getThinBeanName() }, { "event", "bi_prevrows" } };
          image.setAttributeValue(UIConstants.ON_CLICK_ATTR,
          CaboUtils.getOnClickSubmitFormScript(context, parentFormName, null, null, parameters));
          text.setStyleClass("OraNavBarActiveLink");
          text.setAttributeValue(UIConstants.DESTINATION_ATTR,
          CaboUtils.getHRefSubmitFormScript(context, parentFormName, null, null, parameters));
        }
        else
        {
          image = new ImageBean(FileUtils.getImageBaseURI(context) + _UP_D_IMAGE);
          image.setShortDesc(ct.getResourceString("Navigate Up Disabled"));
          text.setStyleClass("OraNavBarInactiveLink");
        }

        // First report any errors.
        if(ct.getRowNavigationError() != null)
        {
          // The pending error is shown as a warning image whose short description carries the
          // message, ahead of the Up arrow.
          ImageBean _warning = new ImageBean(FileUtils.getImageBaseURI(context) + _WARNING_IMAGE);
          _warning.setShortDesc(ct.getRowNavigationError());
          addToRow(_rowNavRow, _warning);
          addToRow(_rowNavRow, new SpacerBean(5,1));
        }

        // Add the image into the table
        addToRow(_rowNavRow, image);
        addToRow(_rowNavRow, new SpacerBean(5, 1));
        addToRow(_rowNavRow, text, true);
        addToRow(_rowNavRow, new SpacerBean(10, 1));

        // Combination box
        String name = context.getURLEncoder().encodeParameter("bi_rownav" + ct.getThinBeanName());
        // The field name is "bi_rownav" plus the bean name, URL-encoded; the same name is used in
        // the onchange script.
        choice = new ChoiceBean(name);
        // The onchange handler gets the select, its first two options and the literal 3; the
        // column dropdown passes 2 here instead.
        String js = "bi_navOnChange(this," +
          choice.getName() + "[" + String.valueOf(0) + "]," +
          choice.getName() + "[" + String.valueOf(1) + "]," + 
          String.valueOf(3) + ")";
        if (ct.getDisabledNextRowNavigationSelection() != null) {
        }
        if (ct.getDisabledPrevRowNavigationSelection() != null) {
        }
        choice.setOnChange(js);
        OptionBean _option;
        // First add the current block size
        if (bHasUpRow || bHasDownRow)
        {
          // Step options are offered only when a move is possible. Each value is "s" plus a count;
          // the first one, the current block size, is never marked selected.
          String tmp = String.valueOf(rowBlockSize);
          Object [] p = { tmp };
          MessageFormat _formatter = new MessageFormat(ct.getResourceString("NAVBAR_ROWS_FORMAT"));
          _option = new OptionBean(_formatter.format(p),"s" + tmp);
          choice.addIndexedChild(_option);
          // Add the middle scroll increment
          int _increment = ct.getRowNavigationMiddleIncrement();
          if (_increment > 0)
          {
            tmp = String.valueOf(_increment);
            Object [] p1 = { tmp };
            _formatter = new MessageFormat(ct.getResourceString("NAVBAR_ROWS_FORMAT"));
            _option = new OptionBean(_formatter.format(p1),"s" + tmp);
            if ((lastRowSelection != null) && (lastRowSelection.equals(_option.getValue())))
            {
              _option.setSelected(true);
            }
            choice.addIndexedChild(_option);
          }
          // Add the 1 row block size
          _option = new OptionBean(ct.getResourceString("NAVBAR_1ROW"),"s" + String.valueOf(1));
          // Each option is marked selected when its value equals the last row selection.
          if ((lastRowSelection != null) && (lastRowSelection.equals(_option.getValue())))
          {
            _option.setSelected(true);
          }
          choice.addIndexedChild(_option);

          // If appropriate, add 100, 500, 5000, 50000
          if (rowExtent > 500)
          {
            // Larger steps appear only for big edges: 100 above 500 rows, 500 above 5000, 5000
            // above 50000, 50000 above 500000.
            Object [] p1 = { "100" };
            _formatter = new MessageFormat(ct.getResourceString("NAVBAR_ROWS_FORMAT"));
            _option = new OptionBean(_formatter.format(p1),"s100");
            if ((lastRowSelection != null) && (lastRowSelection.equals(_option.getValue())))
            {
              _option.setSelected(true);
            }
            choice.addIndexedChild(_option);
          }
          if (rowExtent > 5000)
          {
            Object [] p1 = { "500" };
            _formatter = new MessageFormat(ct.getResourceString("NAVBAR_ROWS_FORMAT"));
            _option = new OptionBean(_formatter.format(p1),"s500");
            if ((lastRowSelection != null) && (lastRowSelection.equals(_option.getValue())))
            {
              _option.setSelected(true);
            }
            choice.addIndexedChild(_option);
          }
          if (rowExtent > 50000)
          {
            Object [] p1 = { "5000" };
            _formatter = new MessageFormat(ct.getResourceString("NAVBAR_ROWS_FORMAT"));
            _option = new OptionBean(_formatter.format(p1),"s5000");
            if ((lastRowSelection != null) && (lastRowSelection.equals(_option.getValue())))
            {
              _option.setSelected(true);
            }
            choice.addIndexedChild(_option);
          }
          if (rowExtent > 500000)
          {
            Object [] p1 = { "50000" };
            _formatter = new MessageFormat(ct.getResourceString("NAVBAR_ROWS_FORMAT"));
            _option = new OptionBean(_formatter.format(p1),"s50000");
            if ((lastRowSelection != null) && (lastRowSelection.equals(_option.getValue())))
            {
              _option.setSelected(true);
            }
            choice.addIndexedChild(_option);
          }
        }
        // A separator, layer entries and level entries follow the step options.
        addNavigationLevelOptions(choice, ct, da, DataDirector.ROW_EDGE, rowLevelInfo, lastRowSelection);
        // If there are no options, disable the option list
        if (choice.getIndexedChildCount(context) == 0)
        {
          choice.setDisabled(true);
        }
        addToRow(_rowNavRow, choice);


        // Scroll down
        text = new StyledTextBean();
        text.setText(ct.getResourceString("Down"));
        if (bHasDownRow)
        {
          image = new ImageBean(FileUtils.getImageBaseURI(context) + _DOWN_E_IMAGE);
          image.setShortDesc(ct.getResourceString("Navigate Down"));
          // Same submit wiring as Up, with "bi_nextrows" as the event.
          String parameters[][] = { { "source", ct.getThinBeanName() }, { "event", "bi_nextrows" } };
          image.setAttributeValue(UIConstants.ON_CLICK_ATTR,
          CaboUtils.getOnClickSubmitFormScript(context, parentFormName, null, null, parameters));
          text.setStyleClass("OraNavBarActiveLink");
          text.setAttributeValue(UIConstants.DESTINATION_ATTR,
          CaboUtils.getHRefSubmitFormScript(context, parentFormName, null, null, parameters));
        }
        else
        {
          image = new ImageBean(FileUtils.getImageBaseURI(context) + _DOWN_D_IMAGE);
          image.setShortDesc(ct.getResourceString("Navigate Down Disabled"));
          text.setStyleClass("OraNavBarInactiveLink");
        }
        // Add row separator
        addToRow(_rowNavRow, new SpacerBean(5, 1));
        addToRow(_rowNavRow, text, true);
        // Row spacer
        addToRow(_rowNavRow, new SpacerBean(5, 1));

        // Add the image into the table
        addToRow(_rowNavRow, image);
        
        // Check for a row navigation error and set in the row if needed
        if (ct.getRowNavigationError() != null)
        {
          // The error cell is stored in slot 3 and placed by getViewUINode in the extra row under
          // the controls; a 21 by 1 spacer precedes the message text.
          CellFormatBean errorCell = new CellFormatBean();
          errorCell.setHeaders("");
          errorCell.setHAlign("center");
          errorCell.addIndexedChild(new SpacerBean(21, 1));
          errorCell.addIndexedChild(new StyledTextBean(ct.getRowNavigationError(), "OraNavBarViewOnly"));
          // Save off row navigation error
          cells[3] = errorCell;
        }

      } // end if (bHasRowNav)   
      else
      {
        // Add a filler just to make it look a bit nicer on some browsers
        rowNav.addIndexedChild(new HTMLWebBean("br"));
      }   

      // Create every navigation element that pertains to columns
      if (bHasColNav)
      {
        // Get the level info for column scroll left/right boxes
        Hashtable[] colLevelInfo = ct.getColumnNavigationLevelInfo();
        BitSet[] colLevelInfoBitSet = ct.getColumnNavigationLevelInfoBitSet();
        int[] colScanCount = ct.getColumnNavigationScanCount();
        // Same first-request setup as for rows, with bitsets sized to the column extent.
        if (colLevelInfo == null)
        {
          // If this is the first request, initialize the hash tables
          int layerCount = da.getLayerCount(DataDirector.COLUMN_EDGE);
          colLevelInfo = new Hashtable[layerCount];
          colLevelInfoBitSet = new BitSet[layerCount];
          colScanCount = new int[layerCount];
          for (int layer = 0; layer < layerCount; layer++)
          {
            colLevelInfo[layer] = new Hashtable();
            colLevelInfoBitSet[layer] = new BitSet(colExtent);
            colScanCount[layer] = 0;
          }
          ct.setColumnNavigationLevelInfo(colLevelInfo);
          ct.setColumnNavigationLevelInfoBitSet(colLevelInfoBitSet);
          ct.setColumnNavigationScanCount(colScanCount);
        }

        // Re-determine all the levels on this edge, to ensure uniqueness
        // Determine range to scan
        int scanExtent = ct.getColumnNavigationScanExtent();
        // Same scan window rules as for rows, around startCol and bounded by colExtent.
        if (scanExtent == 0) // use block size
          scanExtent = colBlockSize;
        int startScan = 0;
        int endScan = colExtent;
        // if scanExtent == -1, scan entire range
        if (scanExtent != -1)
        {
          if ((startCol - scanExtent) > 0)
            startScan = (startCol - scanExtent);
          if ((startCol + scanExtent) <= colExtent)
            endScan = (startCol + scanExtent);
        }

        Level.fillNavigationLevelInfo(ct, da, DataDirector.COLUMN_EDGE, startScan, endScan,
                                      colLevelInfo, colLevelInfoBitSet, colScanCount);

        TableLayoutBean _colNavTable = new TableLayoutBean();
        RowLayoutBean _colNavRow = new RowLayoutBean();
        _colNavTable.addIndexedChild(_colNavRow);
        colNav.addIndexedChild(_colNavTable);

        // Now create each individual component of the navigation bar
        // Scroll Left
        text = new StyledTextBean();
        ScriptBean script = CaboUtils.getBICoreScriptBean(context);
        if (script != null)
          text.addIndexedChild(script);
        // In right-to-left reading direction the labels and arrow images swap sides, while the
        // events stay "bi_prevcols" for this control and "bi_nextcols" for the other.
        if (context.getLocaleContext().getReadingDirection() == LocaleContext.READING_DIRECTION_LEFT_TO_RIGHT)
          text.setText(ct.getResourceString("Left"));
        else
          text.setText(ct.getResourceString("Right"));
        if (bHasLeftCol)
        {
          if (context.getLocaleContext().getReadingDirection() == LocaleContext.READING_DIRECTION_LEFT_TO_RIGHT)
          {
            image = new ImageBean(FileUtils.getImageBaseURI(context) + _LEFT_E_IMAGE);
            image.setShortDesc(ct.getResourceString("Navigate Left"));
          }
          else
          {
            image = new ImageBean(FileUtils.getImageBaseURI(context) + _RIGHT_E_IMAGE);
            image.setShortDesc(ct.getResourceString("Navigate Right"));
          }
          // Submits the bean name as source with "bi_prevcols" as the event.
          String parameters[][] = { { "source", ct.getThinBeanName() }, { "event", "bi_prevcols" } };
          image.setAttributeValue(UIConstants.ON_CLICK_ATTR,
          CaboUtils.getOnClickSubmitFormScript(context, parentFormName, null, null, parameters));
          text.setStyleClass("OraNavBarActiveLink");
          text.setAttributeValue(UIConstants.DESTINATION_ATTR,
          CaboUtils.getHRefSubmitFormScript(context, parentFormName, null, null, parameters));
        }
        else
        {
          if (context.getLocaleContext().getReadingDirection() == LocaleContext.READING_DIRECTION_LEFT_TO_RIGHT)
          {
            image = new ImageBean(FileUtils.getImageBaseURI(context) + _LEFT_D_IMAGE);
            image.setShortDesc(ct.getResourceString("Navigate Left Disabled"));
          }
          else
          {
            image = new ImageBean(FileUtils.getImageBaseURI(context) + _RIGHT_D_IMAGE);
            image.setShortDesc(ct.getResourceString("Navigate Right Disabled"));
          }
          text.setStyleClass("OraNavBarInactiveLink");
        }
		// First report any errors.
        if(ct.getColumnNavigationError() != null)
        {
          ImageBean _warning = new ImageBean(FileUtils.getImageBaseURI(context) + _WARNING_IMAGE);
          _warning.setShortDesc(ct.getColumnNavigationError());
          addToRow(_colNavRow, _warning);
          addToRow(_colNavRow, new SpacerBean(5,1));
        }

	addToRow(_colNavRow, image);
        addToRow(_colNavRow, new SpacerBean(5, 1));
        addToRow(_colNavRow, text, true);
        addToRow(_colNavRow, new SpacerBean(10, 1));

        // combination box
        String name = context.getURLEncoder().encodeParameter("bi_colnav" + ct.getThinBeanName());
        choice = new ChoiceBean(name);
        // The column dropdown uses the "bi_colnav" field name and passes 2 as the last argument.
        choice.setOnChange("bi_navOnChange(this," + choice.getName() + "["+String.valueOf(0)+"]," + choice.getName() + "["+String.valueOf(1)+"]," + "2" + ")");
        OptionBean _option;

        // First add the current block size
        if (bHasLeftCol || bHasRightCol)
        {

          // The column step options include the block size, 1, and then 100 above 500 columns and
          // 500 above 5000; there is no middle increment option.
          String tmp = String.valueOf(colBlockSize);
          Object [] p = { tmp };
          MessageFormat _formatter = new MessageFormat(ct.getResourceString("NAVBAR_COLUMNS_FORMAT"));
          _option = new OptionBean(_formatter.format(p),"s" + tmp);
          choice.addIndexedChild(_option);

          // Add the 1 column block size
          _option = new OptionBean(ct.getResourceString("NAVBAR_1COL"),"s" + String.valueOf(1));
          // Marked selected when it equals the last column selection.
          if ((lastColumnSelection != null) && (lastColumnSelection.equals(_option.getValue())))
          {
            _option.setSelected(true);
          }
          choice.addIndexedChild(_option);

          // If appropriate, add 100, 500
          if ((colExtent > 500))
          {
            Object [] p1 = { "100" };
            _formatter = new MessageFormat(ct.getResourceString("NAVBAR_COLUMNS_FORMAT"));
            _option = new OptionBean(_formatter.format(p1),"s100");
            if ((lastColumnSelection != null) && (lastColumnSelection.equals(_option.getValue())))
            {
              _option.setSelected(true);
            }
            choice.addIndexedChild(_option);
          }
          if ((colExtent > 5000))
          {
            Object [] p1 = { "500" };
            _formatter = new MessageFormat(ct.getResourceString("NAVBAR_COLUMNS_FORMAT"));
            _option = new OptionBean(_formatter.format(p1),"s500");
            if ((lastColumnSelection != null) && (lastColumnSelection.equals(_option.getValue())))
            {
              _option.setSelected(true);
            }
            choice.addIndexedChild(_option);
          }      
        } // if (bHasLeftCol || bHasRightCol
        // Level options for the column edge follow the steps.
        addNavigationLevelOptions(choice, ct, da, DataDirector.COLUMN_EDGE, colLevelInfo, lastColumnSelection);
        // If there are no options, disable the option list
        if (choice.getIndexedChildCount(context) == 0)
        {
          choice.setDisabled(true);
        }
        addToRow(_colNavRow, choice);
        
        // Scroll Right
        text = new StyledTextBean();
        // Mirrors the left control: in right-to-left reading direction the labels and images swap.
        if (context.getLocaleContext().getReadingDirection() == LocaleContext.READING_DIRECTION_LEFT_TO_RIGHT)
          text.setText(ct.getResourceString("Right"));
        else
          text.setText(ct.getResourceString("Left"));
        if (bHasRightCol)
        {
          if (context.getLocaleContext().getReadingDirection() == LocaleContext.READING_DIRECTION_LEFT_TO_RIGHT)
          {
            image = new ImageBean(FileUtils.getImageBaseURI(context) + _RIGHT_E_IMAGE);
            image.setShortDesc(ct.getResourceString("Navigate Right"));
          }
          else
          {
            image = new ImageBean(FileUtils.getImageBaseURI(context) + _LEFT_E_IMAGE);
            image.setShortDesc(ct.getResourceString("Navigate Left"));
          }
          // Submits "bi_nextcols" as the event.
          String parameters[][] = { { "source", ct.getThinBeanName() }, { "event", "bi_nextcols" } };
          image.setAttributeValue(UIConstants.ON_CLICK_ATTR,
          CaboUtils.getOnClickSubmitFormScript(context, parentFormName, null, null, parameters));
          text.setStyleClass("OraNavBarActiveLink");
          text.setAttributeValue(UIConstants.DESTINATION_ATTR,
          CaboUtils.getHRefSubmitFormScript(context, parentFormName, null, null, parameters));
        }
        else
        {
          if (context.getLocaleContext().getReadingDirection() == LocaleContext.READING_DIRECTION_LEFT_TO_RIGHT)
          {
            image = new ImageBean(FileUtils.getImageBaseURI(context) + _RIGHT_D_IMAGE);
            image.setShortDesc(ct.getResourceString("Navigate Right Disabled"));
          }
          else
          {
            image = new ImageBean(FileUtils.getImageBaseURI(context) + _LEFT_D_IMAGE);
            image.setShortDesc(ct.getResourceString("Navigate Left Disabled"));
          }
          text.setStyleClass("OraNavBarInactiveLink");
        }
        addToRow(_colNavRow, new SpacerBean(5, 1));
        addToRow(_colNavRow, text, true);
        addToRow(_colNavRow, new SpacerBean(5, 1));
        addToRow(_colNavRow, image);

        // Check for an column navigation error and set in the row if needed
        if (ct.getColumnNavigationError() != null)
        {
          // Stored in slot 4, which getViewUINode puts in the third column of its own row.
          CellFormatBean errorCell = new CellFormatBean();
          errorCell.setHeaders("");
          errorCell.setHAlign("center");
          errorCell.addIndexedChild(new SpacerBean(21, 1));
          errorCell.addIndexedChild(new StyledTextBean(ct.getColumnNavigationError(), "OraNavBarViewOnly"));
          // Save off column navigation error
          cells[4] = errorCell;
        }

      } // end if (bHasColNav)
      else
      {
        // Add a filler for look
        colNav.addIndexedChild(new HTMLWebBean("br"));
      }

      // Determine status area text.
      int endRow = startRow + rowBlockSize;
      // The end index is clamped to the extent, and a zero block size means the whole edge; e.g.
      // startRow 25, block 25, 60 rows gives 26, 50 and 60 in the status text.
      if ((rowBlockSize == 0) || (endRow > rowExtent)) 
        endRow = rowExtent;
      int endCol = startCol + colBlockSize;
      if ((colBlockSize == 0) || (endCol > colExtent))
        endCol = colExtent;
      String status = null;
      // The format is chosen by which edges page. Start positions are shown 1-based; arguments go
      // rows first, then columns, when both edges page.
      if (bHasRowNav && bHasColNav)
      {
        Object [] p = { String.valueOf(startRow + 1), String.valueOf(endRow), String.valueOf(rowExtent),
                        String.valueOf(startCol + 1), String.valueOf(endCol), String.valueOf(colExtent) };
        MessageFormat formatter = new MessageFormat(ct.getResourceString("NAVBAR_ROWCOL_STATUS_FORMAT"));
        status = formatter.format(p);
      }
      else if (bHasRowNav)
      {
        Object [] p = { String.valueOf(startRow + 1), String.valueOf(endRow), String.valueOf(rowExtent),};
        MessageFormat formatter = new MessageFormat(ct.getResourceString("NAVBAR_ROW_STATUS_FORMAT"));
        status = formatter.format(p);
      }
      else if (bHasColNav)
      {
        Object [] p = { String.valueOf(startCol + 1), String.valueOf(endCol), String.valueOf(colExtent),};
        MessageFormat formatter = new MessageFormat(ct.getResourceString("NAVBAR_COL_STATUS_FORMAT"));
        status = formatter.format(p);
      }
      // Either row or column paging holds here, so status is always set.
      StyledTextBean statusBean = new StyledTextBean(status,"OraNavBarViewOnly");

      // Add in the status bean
      statusArea.addIndexedChild(new SpacerBean(10, 1));
      statusArea.addIndexedChild(statusBean);
      statusArea.addIndexedChild(new SpacerBean(10, 1));

      // Slots 3 and 4 stay null unless an error cell was built.
      return cells;
    }
    else
      return null;
  }

  /**
   * Wraps the node in a middle-aligned cell with empty headers, turning wrapping off when nowrap
   * is true, and appends it to the row.
   */
  protected void addToRow(RowLayoutBean row, UINode node, boolean nowrap)
  {
    CellFormatBean _cell = new CellFormatBean();
    _cell.setHeaders("");
    if (nowrap)
      _cell.setWrappingDisabled(true);
    _cell.setVAlign("middle");
    _cell.addIndexedChild(node);
    row.addIndexedChild(_cell);
  }
	

  /**
   * Appends with wrapping left on.
   */
  protected void addToRow(RowLayoutBean row, UINode node)
  {
    addToRow(row, node, false);
  }
  
 /**
  * Appends a separator option with value "null", then for each layer an entry with value "l" plus
  * the layer index, followed by that layer's levels sorted by indent. Level values are the layer
  * index, "-", and the level name; e.g. "1-Month". Any option whose value equals lastSelection is
  * marked selected.
  */
 protected void addNavigationLevelOptions(ChoiceBean choice, ThinCrosstab ct, DataAccess da, int edge,
                                           Hashtable[] levelInfo, String lastSelection) throws DataException
  {
    // Add a separator
    choice.addIndexedChild(new OptionBean(ct.getResourceString("separator"),"null"));
    // Loop through the layers on this edge
    int _layerCount = da.getLayerCount(edge);
    for (int layer = 0; layer < _layerCount; layer++)
    {
      // Add the name of the layer as a type name
      String layerValue = (String)da.getLayerMetadata(edge, layer, "dimName");
      String layerName = null;
      // Without long layer label support the layer entry has an empty label.
      if (ct.isLayerMetaLongLabelSupported())
        layerName = (String)da.getLayerMetadata(edge, layer, "dimLongName");
      else
        layerName = "";
      OptionBean _option = new OptionBean(layerName,"l" + String.valueOf(layer));
      if (_option.getValue().equals(lastSelection))
        _option.setSelected(true);
      choice.addIndexedChild(_option);

      // Sort the levels
      Hashtable levels = levelInfo[layer];
      // The levels are copied out of the Hashtable first; they are in the table's enumeration
      // order until sorted.
      int numLevels = levels.size();
      Level [] _levels = new Level[numLevels];
      Enumeration elements = levels.elements();
      int i = 0;
      while (elements.hasMoreElements())
      {
        _levels[i] = (Level)elements.nextElement();
        i++;
      }
      // Sort elements by indent so we see them in the proper order
      for (int i1 = 0; i1 < _levels.length; i1++)
      {
        // A bubble sort by ascending indent; levels with equal indent are never swapped, so they
        // keep the order they had after copying.
        for (int j = (_levels.length - 1); j > i1; j--)
        {
          if (_levels[j - 1].getIndent() > _levels[j].getIndent())
          {
            Level l = _levels[j - 1];
            _levels[j - 1] = _levels[j];
            _levels[j] = l;
          }
        }
      }

      // For each value, put into the dropdown under its layer
      for (int i1 = 0; i1 < _levels.length; i1++)
      {
        // The "-- " prefix marks levels under their layer entry in the dropdown.
        OptionBean option = new OptionBean("-- " + _levels[i1].getLabel(), String.valueOf(layer) + "-" + _levels[i1].getName());
        if (option.getValue().equals(lastSelection))
          option.setSelected(true);
        choice.addIndexedChild(option);
      }
    }
  }    
 
	
  /**
   * Builds a header ID from "r" for the row edge or "c" otherwise, then the layer and start slice
   * as decimal digits with no separator; e.g. column layer 0, slice 7 gives "c07".
   */
  protected String getID(int edge, int layer, int startSlice)
  {
    String id;
    if (edge == DataDirector.ROW_EDGE)
      id = new String("r");
    else
      id = new String("c");
    return id + Integer.toString(layer) + Integer.toString(startSlice);
  }


 /**
  * Holds the header cell IDs per edge, indexed by layer and absolute slice, so each data cell can
  * list the headers that label it.
  */
 public class HeaderInfo
  {
    /**
     * Makes one array per layer, each as long as its edge's extent; slots stay null until
     * addHeader fills them.
     */
    public HeaderInfo(int colExtent, int colLayerCount, int rowExtent, int rowLayerCount)
    {
      m_rowHeaders = new String[rowLayerCount][];
      for (int i = 0; i < rowLayerCount; i++)
      {
        m_rowHeaders[i] = new String[rowExtent];
      }

      m_colHeaders = new String[colLayerCount][];
      for (int i = 0; i < colLayerCount; i++)
      {
        m_colHeaders[i] = new String[colExtent];
      }
    }

    /**
     * Joins the non-null IDs for the column, by column layer in order, then for the row, by row
     * layer, with single spaces; e.g. "c00", "c10" and "r03" give "c00 c10 r03". Returns an empty
     * string if none are set.
     */
    public String getHeaderString(int row, int column)
    {
      String header = new String();
      boolean bGotFirst = false;
      // Column IDs come first.
      for (int i = 0; i < m_colHeaders.length; i++)
      {
        if (m_colHeaders[i][column] != null)
        {
          if (bGotFirst)
            header = header + " ";
          else
            bGotFirst = true;
          header = header + m_colHeaders[i][column];
        }
      }
      // Row IDs follow.
      for (int i = 0; i < m_rowHeaders.length; i++)
      {
        if (m_rowHeaders[i][row] != null)
        {
          if (bGotFirst)
            header = header + " ";
          else
            bGotFirst = true;
          header = header + m_rowHeaders[i][row];
        }
      }
      return header;
    }

    /**
     * Row-edge IDs go in the row table; any other edge goes in the column table.
     */
    public void addHeader(int edge, int layer, int slice, String id)
    {
      if (edge == DataDirector.ROW_EDGE)
        m_rowHeaders[layer][slice] = id;
      else
        m_colHeaders[layer][slice] = id;
    }

    /**
     * First index is the layer, second the slice.
     */
    String [][] m_rowHeaders = null;
    String [][] m_colHeaders = null;
  }	

}
