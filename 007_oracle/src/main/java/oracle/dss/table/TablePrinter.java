/*
 * Paginates a Table view for printing and for page-by-page preview, one logical page (a position
 * on the page edge) at a time. startPrint saves the view's on-screen state and switches the table
 * into print mode: zoom, grid lines, 3D grid, focus highlight, selection, incremental fetch and
 * scroll position. endPrint restores all of it, so every successful startPrint must be followed by
 * endPrint. printPages feeds a PrintJob directly. The preview path (prepareFirstPage, then
 * prepareNextPage or preparePrevPage) builds PaginationRecords and stores them per logical page in
 * hashTable, so pages already visited are replayed rather than measured again. Page extents come
 * from getPageBounds, which fetches rows and applies their heights until the page is full.
 * adjustForPageBreak can end a page early, and printToGraphics draws the adornments, the grid
 * slice and the footnote for one record.
 */
package oracle.dss.table;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.PrintJob;
import java.awt.Rectangle;
import java.awt.Shape;
import java.beans.PropertyVetoException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.SwingConstants;

import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.bali.ewt.selection.OneDSelection;
import oracle.bali.ewt.selection.TwoDSelection;
import oracle.bali.ewt.table.SpreadTable;
import oracle.dss.dataView.DataSubsetRecord;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.PaginationRecord;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridViewAppearanceMgr;
import oracle.dss.gridView.GridViewPrinter;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;

/**
 * Margins, paper and view sizes, adornment heights, the title components, currLogPage,
 * viewLogPage, printScaleType, repeatHeaders, rangeType and the row-height cache arrays used here
 * are inherited, not declared in this class. The pagination state this class adds is declared at
 * the bottom.
 */
public class TablePrinter extends GridViewPrinter {

  private int totalCols;
  private int totalRows;
  /**
   * Height left for the grid on the current page after adornments are subtracted. printPages and
   * the prepare methods set it, and adjustForPageBreak reads it to cap the column header so it
   * cannot take the whole page.
   */
  private int spreadTableHeight;

  /**
   * Keeps a Table-typed reference alongside the superclass's, loads the locale's bundle and caches
   * the table's SpreadTable. Every row, column and geometry query in this class goes through that
   * SpreadTable.
   */
  public TablePrinter(Table tbl) {
    super(tbl);
    table = tbl;

    // load resourcebundle
    updateResourceBundle(table.getLocale());

    spreadTable = table.getTable();
  }

  /**
   * When the table has no locale, the default-locale lookup of the same bundle is used instead.
   * ResourceBundle.getBundle throws MissingResourceException if no matching bundle can be found at
   * all.
   */
  private void updateResourceBundle(Locale loc) {
    if (loc != null) {
      rBundle = ResourceBundle.getBundle("oracle.dss.table.resource.TableBundle", loc);
    }
    else
      rBundle = ResourceBundle.getBundle("oracle.dss.table.resource.TableBundle");
  }

  /**
   * Starts a real print run rather than a preview; equivalent to startPrint(false).
   */
  public boolean startPrint() {
    return startPrint(false);
  }

  public boolean startPrint(boolean bPreviewMode) {
    // If the data is unavailable, nothing has been changed yet, so returning false here leaves the
    // view exactly as it was and no endPrint call is needed.
    if (table.isDataUnavailable()) {
      table.getErrorHandler().log("data is unavailable to print",
                                  getClass().getName(), "startPrint");

      return false;
    }

    // Checks the paper minus margins in both directions against a 20-unit minimum. For example,
    // paper 612 wide with left and right margins of 300 each leaves 12, so a message is logged and
    // false is returned before any view state is touched.
    if (((paperHeight - (this.topMargin + this.bottomMargin)) < 20)
        || ((paperWidth - (this.leftMargin + this.rightMargin)) < 20)) {
      this.logInsuffMsg("startPrint");

      return false;
    }
    // Clears the insufficient-space flag left by an earlier preview, which would otherwise make
    // hasNextPage return false immediately.
    m_insuffSapce = false;
    try {
      this.table.firePrintBegin(this.table);
      // Remembers the page edge's current position. printing and preview move through other
      // logical pages, and endPrint moves the data back to this position.
      this.currLogPage.setHPos(table.getTableModel().getDataAccess().getEdgeCurrentHPos(DataDirector.PAGE_EDGE));

      // Print mode stays on until endPrint turns it off. Every exit from this method after this
      // point either returns true or calls endPrint itself.
      this.table.setPrintOrPreviewMode(true);

      // disable incremental fetch while printing
      m_bIncrementalFetchRowEnabled = table.getTableModel().isIncrementalFetchEnabled();
      // The prior setting is kept so endPrint re-enables incremental fetch only when it was on
      // before; the print code then fetches row blocks explicitly through fetchRowBlock.
      if (m_bIncrementalFetchRowEnabled)
        table.getTableModel().setIncrementalFetchEnabled(false);

      // need to turn off 3D grid to make the calculation more exact
      line3D = this.table.isGrid3D();

      // validate forces the spread table to recompute its geometry without the 3D grid before any
      // page sizes are measured.
      if (line3D) {
        this.table.setGrid3D(false);
        this.spreadTable.validate();
      }

      // The adornments are resized for each printed page, so their current sizes are recorded
      // first to allow them to be restored.
      this.saveAdornmentsSize();

      // Starts with an empty paging-control rectangle; printToGraphics and calcZoomFactor read its
      // height when reserving space above the grid.
      this.pagingControlBounds = new Rectangle(0, 0, 0, 0);

      // turn off focus cell
      if (this.spreadTable.getGrid().getDrawFocusCellHighlite()) {
        this.spreadTable.getGrid().setDrawFocusCellHighlite(false);
        this.focusCell = true;
      }
      else {
        this.focusCell = false;
      }

      // turn off the selection
      saveCellSelection();
      // Makes the first calcPageBounds call resize the grid view once for the print settings, then
      // clear this flag.
      resize = true;

      // save firstRowOnScreen and firstColumnOnScreen
      this.firstRowOnScreen    = spreadTable.getFirstRowOnScreen();
      this.firstColOnScreen    = spreadTable.getFirstColumnOnScreen();
      // When grid lines are not to be printed, each visible grid direction is hidden and noted in
      // turnedOffHGrid or turnedOffVGrid, so endPrint re-shows only the ones that were turned off
      // here.
      if (!m_gridlinesVisible) {
        if (table.isHGridVisible()) {
          turnedOffHGrid = true;
          table.setHGridVisible(false);
        }
        if (table.isVGridVisible()) {
          turnedOffVGrid = true;
          table.setVGridVisible(false);
        }
     }
     // Scale type 1 saves the screen zoom and applies the fixed printZoomFactor for the whole job.
     if (this.printScaleType == 1) {
        this.zoomFactor = this.table.getZoomFactor();
        this.table.setZoomFactor(this.printZoomFactor);
     }
     // Scale type 2 measures the table at 100% and computes a zoom that fits the requested number
     // of pages wide and tall.
     if (this.printScaleType == 2) {
        this.zoomFactor = this.table.getZoomFactor();
        this.table.setZoomFactor(100);
        int scaledZoomFactor = calcZoomFactor();
        // -1 from calcZoomFactor means the headers cannot fit on a page at any computed zoom.
        // endPrint undoes everything done so far before false is returned.
        if(scaledZoomFactor == -1) {
            endPrint();
            return false;
        }
        // The fitted zoom never enlarges past the screen zoom: with a screen zoom of 80, a fit of
        // 120 prints at 80, while a fit of 60 prints at 60.
        if(scaledZoomFactor > this.zoomFactor){
            this.table.setZoomFactor(this.zoomFactor);
        }else{
            this.table.setZoomFactor(scaledZoomFactor);
        }
      }

      // These properties are passed to every SpreadTable getDocumentSize, getPageBounds and
      // printPage call in this class. They turn off the raised look and choose whether row and
      // column headers repeat on each page.
      this.printProperties = new Hashtable();
      this.printProperties.put(SpreadTable.PRINT_RAISED,
                               Boolean.FALSE);

      if (this.repeatHeaders) {
        this.printProperties.put(SpreadTable.DUPLICATE_COLUMN_HEADERS,
                                 Boolean.TRUE);
        this.printProperties.put(SpreadTable.DUPLICATE_ROW_HEADERS,
                                 Boolean.TRUE);
      }
      else {
        this.printProperties.put(SpreadTable.DUPLICATE_COLUMN_HEADERS,
                                 Boolean.FALSE);
        this.printProperties.put(SpreadTable.DUPLICATE_ROW_HEADERS,
                                 Boolean.FALSE);
      }
    }
    catch (EdgeOutOfRangeException e) {
      // A failure to read the page edge position is reported, but the method still goes on to
      // reset the counters and return true.
      this.table.getErrorHandler().error(e, getClass().getName(), "startPrint");
    }

    // reset the index to 0, because a new print job is starting
    this.m_selectedIndex = 0;
    //reset SequencePageNumber
    this.m_seqPageNumber = 0;

    pIndex = -1;

    // In preview mode, resizeRowHeights marks the row-height cache for update when it computes new
    // heights.
    this.m_bPreviewMode = bPreviewMode;

    return true;
  }

  /**
   * End printing by repainting the table and reseting the margins, view size,
   * schemas and external elements.
   */
  public void endPrint() {

    // re-enable incremental fetch if it was enabled before printing
    if (m_bIncrementalFetchRowEnabled)
      table.getTableModel().setIncrementalFetchEnabled(true);

    // Cleared so a later run does not inherit the stop signal set when a preview page ran out of
    // space.
    m_insuffSapce = false;
    
    try {
      // Moves the data back to the page edge position saved in startPrint. The last index of that
      // array is passed as the highest layer to change, or -1 when no position was saved.
      int maxLayerSpecified = -1;
      if(this.currLogPage.getHPos() != null)
        maxLayerSpecified = this.currLogPage.getHPos().length - 1;
      this.changePageEdgeCurrentHPos(this.currLogPage.getHPos(), maxLayerSpecified);
    } catch (DataException e) {
      this.table.getErrorHandler().error(e, getClass().getName(), m_method_endPrint);
    }

    // Only scale types 1 and 2 replaced the zoom in startPrint, so only they restore the saved
    // screen zoom.
    if (this.printScaleType == 1
        || this.printScaleType == 2) {
      this.table.setZoomFactor(this.zoomFactor);
    }

    // Re-shows only the grid directions that startPrint hid, and clears the flags so a second
    // endPrint does nothing here.
    if (!m_gridlinesVisible) {
      if (this.turnedOffHGrid) {
        this.turnedOffHGrid = false;
        this.table.setHGridVisible(true);
      }
      if (this.turnedOffVGrid) {
        this.turnedOffVGrid = false;
        this.table.setVGridVisible(true);
      }
    }

    // Restores the 3D grid turned off in startPrint for exact measurement.
    if (line3D) {
      table.setGrid3D(true);
    }

    // get rid of temp frame
    if (this.tempFrame != null) {
      this.tempFrame.dispose();
      this.tempFrame = null;
    }

    // set firstRowOnScreen and firstColOnScreen
    if (firstRowOnScreen >= 0 &&
        firstRowOnScreen < this.spreadTable.getGrid().getRowCount()) {
      // The saved scroll positions are applied only while they still index a row or column of the
      // current grid; otherwise the table keeps its current position.
      this.spreadTable.setFirstRowOnScreen(firstRowOnScreen);
    }
    if (firstColOnScreen >= 0 &&
        firstColOnScreen < this.spreadTable.getGrid().getColumnCount()) {
      this.spreadTable.setFirstColumnOnScreen(firstColOnScreen);
    }

    // restore focus cell
    if (this.focusCell) {
      this.spreadTable.getGrid().setDrawFocusCellHighlite(true);
    }

    // restore selection
    if (this.selectionRemoved) {
      // Reinstates the grid, column header and row header selections that saveCellSelection
      // replaced with empty ones. A veto is logged, and selectionRemoved is cleared either way.
      try {
        this.spreadTable.setSelection(this.selection);
        this.spreadTable.getSelection();
        this.spreadTable.getColumnHeader().setSelection(this.colSelection);
        this.spreadTable.getRowHeader().setSelection(this.rowSelection);
      }
      catch (PropertyVetoException e) {
        this.table.getErrorHandler().log("can't set selection",
                                         this.getClass().getName(), "endPrint()");
      }
      this.selectionRemoved = false;
    }

    // Both branches restore the adornment sizes and drop the row-height arrays and update flag;
    // the cache itself is cleared only when one exists.
    if (this.m_rowHeightsCache!=null) {
      this.resetAdornmentsSize();
      m_rowHeightsCache.clear();
      m_rowHeightsCache = null;
      m_rowHeights =null;
      m_dirtyRowHeights = null;
      m_bUpdateCache = false;
    } else {
      this.resetAdornmentsSize();
      m_rowHeights =null;
      m_dirtyRowHeights = null;
      m_bUpdateCache = false;
    }

    // Leaving preview mode here means a later resizeRowHeights no longer marks the cache for
    // update.
    m_bPreviewMode = false;

    this.pIndex = -1;
    // The table leaves print mode and is revalidated and repainted before firePrintEnd, so
    // listeners see the restored view.
    this.table.setPrintOrPreviewMode(false);
    this.table.validate();
    this.table.repaint();
    this.table.firePrintEnd(this.table);
  }

  /**
   * This method is used to determine whether or not
   * the First Physical Page of the Document is being
   * previewed.
   */
  public boolean isFirstPhysicalPage() {
    // Depends only on index, the position of the current record inside the current logical page's
    // record vector v.
    if (this.index == 0) {
      return true;
    }

    return false;
  }

  /**
   * This method is used to determine whether or not
   * the Last  Physical Page of the Document is being
   * previewed.
   */
  public boolean isLastPhysicalPage() {
    // Returns false when nothing has been built or when more records follow in v. It returns true
    // when the next logical page's records are already cached, or when the outer cursor has passed
    // the end of the document. Example: with v holding 3 records, index 2, no cached next page and
    // currentOuter 1600 against outerLoop 1500, the result is true.
    if (this.v != null) {
      if (this.index < (this.v.size() - 1)) {
        return false;
      }

      if (this.hashTable.get(new Integer(this.viewLogPageNum + 1)) != null) {
        return true;
      }

      // An outer cursor at or before the document's outer extent means more physical pages remain
      // on this logical page.
      if (this.currentOuter <= this.outerLoop) {
        return false;
      }

      return true;
    }
    else
      return false;
  }

  /**
   * This method gets the Table.
   *
   * @see #setTable(Table)
   */
  public Table getTable() {
    return this.table;
  }

  /**
   * This method sets the Table.
   *
   * @see #getTable()
   * @param table The Table to set  with
   */
  public void setTable(Table table) {
    // Keeps the Table reference, the grid view reference and the dataview in sync. The cached
    // spreadTable set by the constructor is not changed here.
    this.table = table;
    this.gridView = table;
    this.setDataview(table);
  }

  /**
   * This method is used to calculate the bounds of the page
   * described by the given DataSubsetRecord.
   *
   * @param record the record to calculate
   */
  public boolean calcPageBounds(DataSubsetRecord record) {
    // Returns false on missing data, a null record or too little space. On success it fills the
    // record's row and column range, position and size from the record's firstRow and firstColumn
    // (or x1).
    if (table.isDataUnavailable()) {
      table.getErrorHandler().log("data is unavailable to print",
                                  getClass().getName(), "calcPageBounds");

      return false;
    }
    if (record == null) {
      table.getErrorHandler().log("invalid data subset record",
                                  getClass().getName(),
                                  m_method_calcpagebounds);

      return false;
    }
    // The grid view is resized only on the first call after startPrint. With scaling active, the
    // header styles are refreshed so header fonts follow the zoom.
    if (resize) {
      resizeGridView();
     if (printScaleType != 0) {
        table.getTableColumnHeader().refreshHeaderStyle();
        table.getTableRowHeader().refreshHeaderStyle();
      }
      table.validate();
      resize = false;
    }

    // The record is kept so printPage(Graphics) can draw it later.
    subSetRecord = record;

    // y is the pixel position where the page's first row starts.
    int yVal = this.spreadTable.getGrid().getRowPosition(this.subSetRecord.firstRow);
    int xVal;

    // a single column may exceed the page, then x1 holds its start position
    if (this.subSetRecord.x1 >= 0) {
      xVal = this.subSetRecord.x1;
    }
    else {
      xVal = this.spreadTable.getGrid().getColumnPosition(this.subSetRecord.firstColumn);
    }
    // Pages with repeated headers, or the first page down, lose the full adornment height; later
    // pages without repeated headers lose only the footnote. With viewDim.height 700,
    // totalAdornHeight 120 and footnoteHeight 30, a page at y 0 gets 580 and a page lower down
    // gets 670.
    int height = viewDim.height;
    calcAdornmentsDimension(viewDim.width);
    if (this.repeatHeaders) {
      height -= this.totalAdornHeight;
    }
    else if ((!this.repeatHeaders) && (yVal == 0)) {
      height -= this.totalAdornHeight;
    }
    else if ((!this.repeatHeaders) && (yVal != 0)) {
      height -= this.footnoteHeight;
    }

    // Fewer than 20 units in either direction cannot hold a grid page, so nothing is filled in and
    // false is returned.
    if ((height < 20)
        || (viewDim.width < 20)) {
      this.logInsuffMsg("calcPageBounds");

      return false;
    }

    // getPageBounds may fetch rows and change their heights, so it runs before the document size
    // is read.
    Rectangle pageBounds = getPageBounds(xVal, yVal, viewDim.width, height);

    // Refreshed after getPageBounds because resized rows change the document's total size.
    documentSize = spreadTable.getDocumentSize(spreadTable.getPaintContext(),
                                               this.printProperties);
    // A row flagged as a page break can shorten the page and the advance stored in pageBounds.
    this.adjustForPageBreak(yVal, subSetRecord, pageBounds);

    table.setFirstPrintedRow(subSetRecord.firstRow);

    // pageBounds.y is the height this page consumes, so yVal plus it is the first pixel past the
    // page. The row there is the first one not on this page. For example, with yVal 400 and
    // pageBounds.y 300, the row at 700 is found and the last row is the one before it.
    this.subSetRecord.lastRow = spreadTable.getGrid().getRowAt(pageBounds.y + yVal);

    // If first and last row are the same, keep them the same
    if (this.subSetRecord.lastRow != this.subSetRecord.firstRow) {
      // If the row past the page is the first row itself, that single row is taller than the page
      // and stays as both first and last row.
      this.subSetRecord.lastRow--;
    }

    // getRowAt gives a negative value past the end of the grid, which means the page runs to the
    // last row.
    if (this.subSetRecord.lastRow < 0) {
      this.subSetRecord.lastRow = this.spreadTable.getGrid().getRowCount() - 1;
    }

    // Same idea across: the column at the first pixel past the page, decremented unless it is the
    // first column.
    this.subSetRecord.lastColumn = this.spreadTable.getGrid().getColumnAt(pageBounds.x +
        xVal);

    // Do not decrement subSetRecord.lastColumn if x1 and x2 are set.
    if (this.subSetRecord.lastColumn ==this.subSetRecord.firstColumn) {
      // A single column wider than the page: x1 and x2 record the pixel span printed from it, and
      // printPage(Graphics, DataSubsetRecord) uses x2 as the page's right edge.
      this.subSetRecord.x1 = xVal;
      this.subSetRecord.x2 = pageBounds.x + xVal;
    } else {
      // When the page ends at a column boundary, the column piece span is cleared with -1.
      this.subSetRecord.lastColumn--;
      this.subSetRecord.x1 = -1;
      this.subSetRecord.x2 = -1;
    }

    if (this.subSetRecord.lastColumn < 0) {
      this.subSetRecord.lastColumn = this.spreadTable.getGrid().getColumnCount() - 1;
    }

    // The record's position and size come from the page bounds, so printToGraphics can clip and
    // translate to this region.
    this.subSetRecord.x = xVal;
    this.subSetRecord.y = yVal;
    this.subSetRecord.width = pageBounds.width;
    this.subSetRecord.height = pageBounds.height;
    return true;
  }

  /**
   * This method is used to print a previously calculated
   * page, continuing on from calcPageBounds().
   *
   * @see #calcPageBounds(DataSubsetRecord)
   */
  public boolean printPage(Graphics g) {
    // Draws the record last set by calcPageBounds or by printPage(Graphics, DataSubsetRecord).
    if (table.isDataUnavailable()) {
      table.getErrorHandler().log("data is unavailable to print",
                                  getClass().getName(), "printPage");

      return false;
    }
    // The margins are zeroed so printToGraphics draws from the origin of g, and the printable area
    // becomes the view size. The saved margins are put back after drawing.
    int oldLeftM = leftMargin;
    int oldTopM = topMargin;
    leftMargin = 0;
    topMargin = 0;
    printableWidth = viewDim.width;
    printableHeight = viewDim.height;
    printToGraphics(g, subSetRecord);
    leftMargin = oldLeftM;
    topMargin = oldTopM;
    return true;
  }

  /**
   * Prints the specified page passed in
   */
  public boolean printPage(Graphics g, DataSubsetRecord record) {
    if (table.isDataUnavailable()) {
      table.getErrorHandler().log("data is unavailable to print",
                                  getClass().getName(), "printPage");

      return false;
    }
    try {
      // A record that needs recalculation gets its rows fetched and sized, and its position and
      // size recomputed from the current grid, before drawing. Otherwise it is drawn as stored.
      if (record.needsRecalc) {
        fetchRowBlock(record.firstRow, record.lastRow);

        // The logical page is taken from the page edge's current position the first time it is
        // needed.
        if (logicalPage == null) {
          setLogicalPage(table.getTableModel().getDataAccess().getEdgeCurrentHPos(DataDirector.PAGE_EDGE));
        }
        // Row heights must be applied and the table validated before row and column positions are
        // read below.
        resizeRowHeights(record.firstRow, record.lastRow);
        table.validate();
        if (record.x1 == -1) {
          record.x = spreadTable.getGrid().getColumnPosition(record.firstColumn);
        }
        else {
          record.x = record.x1;
        }
        record.y = spreadTable.getGrid().getRowPosition(record.firstRow);

        // The page's bottom is where the row after lastRow starts, or the document height when
        // lastRow is the grid's last row. For example, firstRow at 400 with the next row after
        // lastRow at 760 gives a height of 360.
        int lastRowEndPos = 0;
        if (record.lastRow < spreadTable.getGrid().getRowCount() - 1) {
          lastRowEndPos = spreadTable.getGrid().getRowPosition(record.lastRow + 1);
        }
        else {
          documentSize = spreadTable.getDocumentSize(spreadTable.getPaintContext(),
                                                     this.printProperties);
          lastRowEndPos = documentSize.height;
        }
        record.height = lastRowEndPos - record.y;
        // The same adornment subtraction as calcPageBounds, applied to check that a grid page
        // still fits.
        int height = viewDim.height;
        calcAdornmentsDimension(viewDim.width);
        if (repeatHeaders) {
          height -= totalAdornHeight;
        }
        else if ((!repeatHeaders) && (record.y == 0)) {
          height -= this.totalAdornHeight;
        }
        else if ((!repeatHeaders) && (record.y != 0)) {
          height -= this.footnoteHeight;
        }
        if ((height < 20)
            || (viewDim.width < 20)) {
          this.logInsuffMsg("printPage");

          return false;
        }
        // Column headers count only on the top pages or when headers repeat.
        boolean showColHeader = (record.y == 0) || repeatHeaders;
        int columnHeaderHeight = (showColHeader && spreadTable.isColumnHeaderVisible() ?
            spreadTable.getColumnHeader().getSize().height :
            0);
        // Don't take all the available space by the headers.
        if (columnHeaderHeight >= height) {
          // A header as tall as the space is cut down to 7/8 of it. With height 160 and a header
          // of 200, temp is 20 and the header counts as 140.
          int temp = (height / 8);
          columnHeaderHeight = height - temp;
        }
        // SpreadTable prints the column header inside the clipped region, so its height is added
        // to the record's height.
        record.height += columnHeaderHeight;
        int lastColumnEndPos = 0;
        // if x2 is set, the page ends inside a single column
        if (record.x2 != -1) {
          lastColumnEndPos = record.x2;
        }
        else {
          if (record.lastColumn < spreadTable.getGrid().getColumnCount() - 1) {
            lastColumnEndPos = spreadTable.getGrid().getColumnPosition(record.lastColumn + 1);
          }
          else {
            lastColumnEndPos = documentSize.width;
          }
        }
        // Width runs from the record's x to the end of its last column, or to x2 for a split
        // column, or to the document width for the final column.
        record.width = lastColumnEndPos - record.x;
        // Row headers count only on the leftmost pages or when headers repeat, with the same 7/8
        // cap against the view width.
        boolean showRowHeader = (record.x == 0) || repeatHeaders;
        int rowHeaderWidth = (showRowHeader && spreadTable.isRowHeaderVisible() ?
            spreadTable.getRowHeader().getSize().width :
            0);
        // Don't take all the available space by the headers.
        if (rowHeaderWidth >= viewDim.width) {
          int temp = (viewDim.width / 8);
          rowHeaderWidth = viewDim.width - temp;
        }
        record.width += rowHeaderWidth;
      }

      // Now set recalculated or fetched record.
      subSetRecord = record;

      // and ask printToPage to print.
      printPage(g);
    }
    catch (DataException exception) {
      // A data failure is reported to the error handler, and the method still returns true.
      this.table.getErrorHandler().error(exception, getClass().getName(),
                                         "printPage");
    }

    return true;
  }

  /**
   * This method is used to print all the required pages to
   * the given PrintJob (which holds the printer's properties).
   * It determines the sizing for the titles and scaling etc.,
   * then feeds each page to be printed.
   *
   * @param pjob The PrintJob for this print job
   * @param currentLogPage whether only the current logical page is printed
   * @see #printToGraphics(Graphics g, PaginationRecord record)
   */
  protected void printPages(PrintJob pjob, boolean currentLogPage) {

    // Physical page numbers run from 1 across the whole job, including across logical pages.
    int pageNum = 1;

    try {
      int[] hPos = null;

      // The printable width comes from the PrintJob's page dimension, not from paperWidth as in
      // the preview path.
      printableWidth = dimension.width - (this.leftMargin + rightMargin);

      if (printableWidth < 20) {
        this.logInsuffMsg("printPages");

        return;
      }
      // Marks whether only the current logical page is printed; only then is the page edge left
      // where it is.
      this.currentLogicalPage = currentLogPage;

      boolean first = true;

      // The first logical page is the current one, the first position on the page edge for
      // rangeType 1, or the first selected position for other range types when any are selected.
      if (currentLogPage) {
        hPos = currLogPage.getHPos();
      }
      else {
        if (rangeType == 1) {
          hPos = table.getTableModel().getDataAccess().
              getFirstHPos(DataDirector.PAGE_EDGE);
        }
        else {
          if (m_selectedHPos != null && m_selectedHPos.size() > 0)
            hPos = (int[]) m_selectedHPos.elementAt(0);
        }
      }

      // With no page-edge positions, an empty array still lets the loop run once for the single
      // logical page.
      if (hPos == null)
        hPos = new int[0];
      // Each pass prints every physical page of one logical page. hPos becomes null after the last
      // one, which ends the loop.
      while (hPos != null) {
        DataAccess access = table.getTableModel().getDataAccess();
        if (!currentLogPage) {
          // Moves the data to this logical page, with the last index of hPos as the highest layer
          // to change.
          changePageEdgeCurrentHPos(hPos, hPos.length - 1);
        }

        // Reinitialises the row-height cache for the logical page now loaded.
        initCache();
        // check to make sure there is data to print
        if ( (access.getEdgeExtent(DataDirector.ROW_EDGE) != 0) &&
            (access.getEdgeExtent(DataDirector.COLUMN_EDGE) != 0)) {

          // The grid is measured only when both the row and column edges have data; an empty
          // logical page produces no printed pages.
          resizeGridView();
          if (printScaleType != 0) {
            table.getTableColumnHeader().refreshHeaderStyle();
            table.getTableRowHeader().refreshHeaderStyle();
          }
          table.validate();
          // Adornment sizes depend on the printable width and must be known before any page height
          // is computed.
          calcAdornmentsDimension(printableWidth);
          first = true;

          Dimension documentSize = this.spreadTable.getDocumentSize(this.spreadTable.
              getPaintContext(),
              this.printProperties);

          // printByColumns walks across the width inside a band of rows before moving down;
          // otherwise it walks down the height before moving across.
          int outerLoopEnd = documentSize.height;
          int innerLoopEnd = documentSize.width;
          if (!this.printByColumns) {
            outerLoopEnd = documentSize.width;
            innerLoopEnd = documentSize.height;
          }

          // curX and curY are the pixel offsets into the grid where the next physical page starts.
          int curX = 0;
          int curY = 0;

          int currOuter = 0;
          // Both loops use newPageBounds.x or y as the step to the next page and continue until
          // the cursor passes the document's extent.
          while (currOuter <= outerLoopEnd) {
            int currInner = 0;
            Rectangle newPageBounds = null;

            while (currInner <= innerLoopEnd) {

              // Each physical page gets its own Graphics from the job. Disposing it sends that
              // page to the printer.
              Graphics g = pjob.getGraphics();

              this.record = new PaginationRecord();
              this.record.pageNum = pageNum++;
              m_seqPageNumber++;

              viewLogPage.setHPos(hPos);
              this.calcMargins(g);
              // printableHeight is recomputed after calcMargins because it depends on the margins
              // that call sets.
              printableHeight = dimension.height - (topMargin + bottomMargin);

              // The first page of a logical page with repeated headers reserves the full adornment
              // height. Without repeated headers, the top row of pages reserves it and lower pages
              // reserve only the footnote.
              if (first) {
                if (repeatHeaders) {
                  spreadTableHeight = printableHeight - totalAdornHeight;
                }
                first = false;
              }
              if ( (!repeatHeaders) && (curY == 0)) {
                spreadTableHeight = printableHeight - totalAdornHeight;
              }
              else if ( (!repeatHeaders) && (curY != 0)) {
                spreadTableHeight = printableHeight - footnoteHeight;
              }

              // Too little height for a grid page. If no page was made in this pass, printing
              // stops entirely; otherwise the inner loop ends and printing moves on to the next
              // band.
              if (spreadTableHeight < 20) {
                this.logInsuffMsg("printPages");

                g.dispose();
                if (newPageBounds == null) {
                  return;
                }
                break;
              }

              // getPageBounds fetches and sizes the rows on the page, so the bounds reflect the
              // final row heights.
              newPageBounds = getPageBounds(curX, curY, printableWidth,
                                            spreadTableHeight);

              // The loop ends are refreshed because resizing rows can change the document's total
              // size while pages are being made.
              documentSize = this.spreadTable.getDocumentSize(this.spreadTable.
                  getPaintContext(), this.printProperties);

              if (this.printByColumns) {
                outerLoopEnd = documentSize.height;
                innerLoopEnd = documentSize.width;
              }
              else {
                outerLoopEnd = documentSize.width;
                innerLoopEnd = documentSize.height;
              }

              this.record.y = curY;
              this.record.x = curX;
              this.record.height = newPageBounds.height;
              this.record.width = newPageBounds.width;

              // The first row is at curY. The last row is the one at the page's final pixel, or
              // the grid's last row when that pixel is past the end.
              this.record.firstRow = this.spreadTable.getGrid().getRowAt(curY);

              this.record.lastRow = this.spreadTable.getGrid().getRowAt(curY +
                  newPageBounds.y - 1);

              if (this.record.lastRow < 0) {
                this.record.lastRow = spreadTable.getGrid().getRowCount() - 1;
              }
              // The page may be shortened at a row flagged as a page break; this also shrinks
              // newPageBounds.y, so the cursor advances only that far.
              this.adjustForPageBreak(curY, this.record, newPageBounds);
              table.setFirstPrintedRow(this.record.firstRow);

              // The grid slice and adornments are drawn first, then the header and footer text on
              // top.
              printToGraphics(g, this.record);

              // print header and footer
              this.printHeaderAndFooter(g);

              g.dispose(); // flushes single page to printer, causes output

              // Advances along the inner direction by the distance the page consumed.
              if (this.printByColumns) {
                curX += newPageBounds.x;
                currInner = curX;
              }
              else {
                curY += newPageBounds.y;
                currInner = curY;
              }
            }

            // Starts the next band: the inner cursor returns to 0 and the outer cursor advances.
            if (this.printByColumns) {
              curX = 0;
              curY += newPageBounds.y;
              currOuter = curY;
            }
            else {
              curY = 0;
              curX += newPageBounds.x;
              currOuter = curX;
            }
          }
        }
        // Picks the next logical page from the page edge for rangeType 1, or the next selected
        // position for other range types. When only the current page is printed, it stops.
        if (!currentLogPage) {
          if (rangeType == 1) {
            hPos = table.getTableModel().getDataAccess().
                getNextHPos(DataDirector.PAGE_EDGE, hPos);
          }
          else {

            m_selectedIndex++;
            if (m_selectedHPos != null &&
                m_selectedHPos.size() > m_selectedIndex) {
              hPos = (int[]) m_selectedHPos.elementAt(m_selectedIndex);
            }
            else {
              hPos = null;
            }
          }
        }
        else {
          hPos = null;
        }
      }
      // get rid of temp frame
      if (this.tempFrame != null) {
        this.tempFrame.dispose();
        this.tempFrame = null;
      }
    }
    catch (DataException exception) {
      // A data failure ends the job early after being reported.
      this.table.getErrorHandler().error(exception, getClass().getName(),
                                         "printPages");
    }
  }

  /**
   * This method is used to print a specific page, indicated
   * by the passed record, onto a specified Graphics instance.
   *
   * @param g the Graphics instance to print onto
   * @param record the Record which hold the page's attributes
   */
  protected void printToGraphics(Graphics g, PaginationRecord record) {
    // The incoming clip is saved so it can be restored after the many clip changes below.
    Shape savedBounds = g.getClip();

    // These flags record which adornments took space on this page; the footnote position is
    // computed from them.
    pagingSp = false;
    titleSp = false;
    subtitleSp = false;
    textPaneSp = false;

    // The number of page-edge layers decides whether the paging control is shown. A failure leaves
    // it at 0, which hides it.
    int pageDims = 0;
    try {
      pageDims = gridView.getGridViewModel().getDataAccess().
          getLayerCount(DataDirector.PAGE_EDGE);
    }
    catch (EdgeOutOfRangeException e) {
    }
    // Adornment sizes are saved because each one is resized to the printable width below and
    // restored afterwards.
    saveAdornmentsSize();
    int prefWidth = 0;
    int prefHeight = 0;
    // The totals record all translation applied to g, so it can be undone in one step at the end.
    int translatedWidth = this.leftMargin;
    int translatedHeight = this.topMargin;

    // translate the Graphics instance (shift 0,0 to be leftMargin, topMargin)
    g.translate(this.leftMargin, this.topMargin);

    // print text
    if (m_commonTitle != null && m_commonTitle.isVisible()) {
      // Under scaling with a non-default zoom, the common title is laid out at the unscaled width,
      // printableWidth*100/zoom. For example, width 500 at zoom 50 lays it out 1000 wide, and the
      // drawing is later scaled down to 500.
      int newWidth = 0;
      if (printScaleType != 0 && table.getZoomFactor()!= Dataview.DEFAULT_ZOOM_FACTOR) {
         newWidth = (printableWidth*100)/table.getZoomFactor();
       m_commonTitle.setSize(newWidth, m_commonTitle.getPreferredSize().height);
       prefHeight = m_commonTitle.getPreferredSize().height;
       prefWidth = m_commonTitle.getPreferredSize().width;
       m_commonTitle.setSize(newWidth, prefHeight);

      }
      else {
        m_commonTitle.setSize(printableWidth, m_commonTitle.getPreferredSize().height);
        prefHeight = m_commonTitle.getPreferredSize().height;
        prefWidth = m_commonTitle.getPreferredSize().width;
        if (prefWidth > printableWidth) {
          prefWidth = printableWidth;
        }
        m_commonTitle.setSize(printableWidth, prefHeight);
      }
    }

    // The common title is drawn on every page with repeated headers, otherwise only on the
    // top-left page.
    if ( (m_commonTitle != null && m_commonTitle.isVisible()) && (this.repeatHeaders || ( (record.x == 0) && (
        record.y == 0)))) {
      textPaneHeight = prefHeight;
      if(printScaleType != 0 && table.getZoomFactor() != Dataview.DEFAULT_ZOOM_FACTOR ){
            // The clip height is the title's height scaled by the zoom; prefHeight 60 at zoom 50
            // gives 30.
            g.setClip(0, 0, printableWidth,(textPaneHeight*table.getZoomFactor())/100);

            // The title is printed into an offscreen image at full size, then the image is scaled
            // to the printable width.
            Image offscreenImage = table.createImage(printableWidth*100/table.getZoomFactor(), prefHeight);
            Graphics offg  = offscreenImage.getGraphics();
            offg.setClip(0, 0, printableWidth*100/table.getZoomFactor(), prefHeight);
            m_commonTitle.print(offg);
            Image scaledImage = offscreenImage.getScaledInstance(printableWidth,(textPaneHeight*table.getZoomFactor())/100, Image.SCALE_SMOOTH);
            // getScaledInstance produces the image asynchronously, so MediaTracker waits for it
            // before drawing. A wait failure is logged and drawing still proceeds.
            MediaTracker mt = new MediaTracker(table);
            mt.addImage(scaledImage,1);
            try{
                 mt.waitForID(1);
            }catch(Exception e){
              table.getErrorHandler().log("scaled image of CommonTitle cannot be printed", getClass().getName(),
                                         "printToGraphics");
            }
             g.drawImage(scaledImage, 0, 0, null);
             offscreenImage = null;

            // Moves the origin below the scaled title so the following adornments start under it.
            g.translate(0,(textPaneHeight*table.getZoomFactor())/100);
            translatedHeight += (textPaneHeight*table.getZoomFactor())/100;

      }
      else{
           // Without scaling, the title is printed directly, clipped to its own height.
           g.setClip(0, 0, printableWidth, textPaneHeight);
           m_commonTitle.print(g);
           g.translate(0, textPaneHeight);
           translatedHeight += textPaneHeight;
      }
      textPaneSp = true;
    }
    else if ( (m_commonTitle != null && m_commonTitle.isVisible()) &&
             (this.repeatHeaders || (record.y == 0))) {
      // Top pages to the right of the first column band reserve the title's height without drawing
      // it, so their grid rows line up with the first page.
      textPaneHeight = prefHeight;
      g.translate(0, textPaneHeight);
      translatedHeight += textPaneHeight;
      textPaneSp = true;
    }
    // Restores the size saved for the common title.
    if (m_commonTitle != null && m_commonTitle.isVisible()) {
      m_commonTitle.setSize(oldTextPaneSize);
    }

    //print paging control
    if (this.table.isPagingControlVisible() && pageDims > 0 &&
        (this.table.getPagingControlPosition() == 0) && (this.repeatHeaders || ( (record.x == 0) && (
        record.y == 0)))) {
      // Paging control at position 0 sits above the title: it is drawn and the origin moves below
      // it. Top pages to the right only reserve its height.
      g.setClip(0, 0, pagingControlBounds.width, pagingControlBounds.height);
      this.table.getPagingControl().getPagingComponent().validate();
      this.table.getPagingControl().getPagingComponent().printPage(null, null, g);
      g.translate(0, pagingControlBounds.height);
      translatedHeight += pagingControlBounds.height;
      pagingSp = true;
    }
    else if (this.table.isPagingControlVisible() && pageDims > 0 &&
             (this.table.getPagingControlPosition() ==
              0) && !this.repeatHeaders &&
             (record.y == 0)) {
      g.translate(0, pagingControlBounds.height);
      translatedHeight += pagingControlBounds.height;
      pagingSp = true;
    }

    // The title is sized to the printable width, and its preferred width is capped there for
    // alignment.
    if (this.title.isVisible()) {
      this.title.setSize(printableWidth, this.title.getPreferredSize().height);
      prefHeight = this.title.getPreferredSize().height;
      prefWidth = this.title.getPreferredSize().width;
      if (prefWidth > printableWidth) {
        prefWidth = printableWidth;
      }
      this.title.setSize(prefWidth, prefHeight);
    }

    if ( (this.title.isVisible()) && (this.repeatHeaders || ( (record.x == 0) && (
        record.y == 0)))) {
      // Drawn on every page with repeated headers, otherwise only on the top-left page.
      this.titleHeight = prefHeight;
      g.setClip(0, 0, printableWidth, this.titleHeight);

      // CENTER offsets by half the spare width, e.g. printableWidth 600 and title 200 give x 200.
      // RIGHT offsets by the whole spare width.
      int x = 0;
      if (this.title.getHorizontalAlignment() == SwingConstants.CENTER) {
        if (this.printableWidth > prefWidth) {
          x += (this.printableWidth - prefWidth) / 2;
        }
      }
      else if (this.title.getHorizontalAlignment() == SwingConstants.RIGHT) {
        x += (this.printableWidth - prefWidth);
      }

      // Translates across for alignment, prints, then moves back across and down past the title in
      // one step.
      g.translate(x, 0);
      this.title.print(g);
      g.translate( -x, this.titleHeight);
      translatedHeight += this.titleHeight;
      titleSp = true;
    }
    else if ( (this.title.isVisible()) && (this.repeatHeaders || (record.y == 0))) {
      // Other top pages reserve the title height without drawing, keeping grid rows aligned.
      this.titleHeight = prefHeight;
      g.translate(0, this.titleHeight);
      translatedHeight += this.titleHeight;
      titleSp = true;
    }
    if (this.title.isVisible()) {
      this.title.setSize(this.oldTitleSize);
    }

    // The subtitle follows the same sizing, alignment and space-reservation rules as the title,
    // directly below it.
    if (this.subtitle.isVisible()) {
      this.subtitle.setSize(printableWidth,
                            this.subtitle.getPreferredSize().height);
      prefHeight = this.subtitle.getPreferredSize().height;
      prefWidth = this.subtitle.getPreferredSize().width;
      if (prefWidth > printableWidth) {
        prefWidth = printableWidth;
      }
      this.subtitle.setSize(prefWidth, prefHeight);
    }

    if ( (this.subtitle.isVisible()) && (this.repeatHeaders || ( (record.x == 0) && (
        record.y == 0)))) {
      this.subtitleHeight = prefHeight;
      g.setClip(0, 0, printableWidth, this.subtitleHeight);

      int x = 0;
      if (this.subtitle.getHorizontalAlignment() == SwingConstants.CENTER) {
        if (this.printableWidth > prefWidth) {
          x += (this.printableWidth - prefWidth) / 2;
        }
      }
      else if (this.subtitle.getHorizontalAlignment() == SwingConstants.RIGHT) {
        x += (this.printableWidth - prefWidth);
      }

      g.translate(x, 0);
      this.subtitle.print(g);
      g.translate( -x, this.subtitleHeight);
      translatedHeight += this.subtitleHeight;
      subtitleSp = true;
    }
    else if ( (this.subtitle.isVisible()) && (this.repeatHeaders || (record.y == 0))) {
      this.subtitleHeight = prefHeight;
      g.translate(0, this.subtitleHeight);
      translatedHeight += this.subtitleHeight;
      this.subtitleSp = true;
    }

    if (this.subtitle.isVisible()) {
      this.subtitle.setSize(this.oldSubtitleSize);
    }

    //print paging control
    if (this.table.isPagingControlVisible()&& pageDims > 0 &&
        (this.table.getPagingControlPosition() == 1) && (this. repeatHeaders || ( (record.x == 0) && (
        record.y == 0)))) {
      // Paging control at position 1 sits below the subtitle, with the same draw or reserve rule
      // as position 0.
      g.setClip(0, 0, pagingControlBounds.width, pagingControlBounds.height);
      this.table.getPagingControl().getPagingComponent().validate();
      this.table.getPagingControl().getPagingComponent().printPage(null, null, g);
      g.translate(0, pagingControlBounds.height);
      translatedHeight += pagingControlBounds.height;
      pagingSp = true;
    }
    else if (this.table.isPagingControlVisible()&& pageDims > 0 &&
             (this.table.getPagingControlPosition() ==
              1) && !this.repeatHeaders &&
             (record.y == 0)) {
      g.translate(0, pagingControlBounds.height);
      translatedHeight += pagingControlBounds.height;
      pagingSp = true;
    }

    // Print the spreadtable
    printContext = this.spreadTable.getPrintPaintContext(g);

    // clip to the spreadtable size (sans header/footer)
    g.setClip(0, 0, record.width, record.height);

    // translate to the spreadtable location (again, sans header/footer)
    g.translate( -record.x, -record.y);

    // The origin is translated by the record's negative position, so the record's region of the
    // spread table lands at the clip origin. That region is what gets printed.
    this.spreadTable.printPage(printContext, this.printProperties, g);

    // undo the translation
    g.translate(record.x, record.y);
    // The clip is cleared before the footnote, which is positioned relative to the full page.
    g.setClip(null);

    // The footnote is sized like the title, with its preferred width capped at the printable
    // width.
    if (this.footnote.isVisible()) {
      this.footnote.setSize(printableWidth,
                            this.footnote.getPreferredSize().height);
      prefHeight = this.footnote.getPreferredSize().height;
      prefWidth = this.footnote.getPreferredSize().width;
      if (prefWidth > printableWidth) {
        prefWidth = printableWidth;
      }
      this.footnote.setSize(prefWidth, prefHeight);
    }

    // Drawn on every page with repeated headers, otherwise only on the page that reaches both the
    // bottom and right edges of the document.
    if ( (this.footnote.isVisible()) && (this.repeatHeaders
                                         || ( (record.y +
                                               record.height >=
                                               this.documentSize.height) &&
                                             (record.x +
                                              record.width >=
                                              this.documentSize.width)))) {
      // g is already translated down past the adornments drawn above, so their heights are
      // subtracted to place the footnote at the page bottom. With printableHeight 700, footnote
      // 30, title 40 and paging control 20, the offset is 610.
      int footnoteStart = this.printableHeight -
          this.footnote.getPreferredSize().height;
      if (pagingSp) {
        footnoteStart -= pagingControlBounds.height;
      }
      if (titleSp) {
        footnoteStart -= this.titleHeight;
      }
      if (this.subtitleSp) {
        footnoteStart -= this.subtitleHeight;
      }
      if (this.textPaneSp) {
        footnoteStart -= this.textPaneHeight;
      }
      g.translate(0, footnoteStart);
      translatedHeight += footnoteStart;
      g.setClip(0, 0, printableWidth, this.footnote.getPreferredSize().height);
      int x = 0;

      if (this.footnote.getHorizontalAlignment() == SwingConstants.CENTER) {
        if (this.printableWidth > prefWidth) {
          x += (this.printableWidth - prefWidth) / 2;
        }
      }
      else if (this.footnote.getHorizontalAlignment() == SwingConstants.RIGHT) {
        x += (this.printableWidth - prefWidth);
      }

      g.translate(x, 0);
      this.footnote.print(g);
      g.translate( -x, 0);
    }

    if (this.footnote.isVisible()) {
      this.footnote.setSize(this.oldFootnoteSize);
    }
    // Undoes every translation applied in this method and restores the caller's clip, so g is left
    // as it arrived.
    g.translate( -translatedWidth, -translatedHeight);
    g.setClip(savedBounds);

    // Repaints the on-screen table after its components were resized and printed.
    table.repaint();
  }

  /**
   * This method is used to set the viewing information to the
   * First Logical Page and First Physical Page.
   */
  public boolean goToFirstPage() {
    // Passes a null Graphics, so calcMargins runs without a graphics context.
    return this.prepareFirstPage(null);
  }

  public boolean prepareFirstPage(Graphics g) {
    // Builds the first preview record and resets preview state. Returns false when there is no
    // data, no selected position left or too little space.
    if (table.isDataUnavailable()) {
      table.getErrorHandler().log("data is unavailable to print",
                                  getClass().getName(), "prepareFirstPage");

      return false;
    }
    Vector firstVector = null;

    try {
      // hashTable maps each logical page number (as an Integer) to the Vector of PaginationRecords
      // built for it, so returning to a logical page reuses its records.
      hashTable = new Hashtable();
      pageNum = 0;
      //reset SequencePageNumber
      this.m_seqPageNumber = 0;
      // The starting logical page is the first page-edge position (rangeType 1), the current page
      // (rangeType 0), or the selected position at m_selectedIndex.
      if (rangeType == 1) {
        viewLogPage.setHPos(table.getTableModel().getDataAccess().
                            getFirstHPos(DataDirector.PAGE_EDGE));
        viewLogPageNum = 0;
      } else if (rangeType == 0) {
        viewLogPage.setHPos((currLogPage.getHPos()));
        viewLogPageNum = 0;
      } else {
        if (m_selectedHPos != null && m_selectedHPos.size() > m_selectedIndex) {
          viewLogPage.setHPos((int[]) m_selectedHPos.elementAt(m_selectedIndex));
          viewLogPageNum = 0;
        } else {
          return false;
        }
      }
      // Loads the data for the viewed logical page and resets the row-height cache before any
      // measuring.
      this.checkDataSourceLogPage();
      this.initCache();

    // With no data to show, false is returned without creating a record.
    if (this.checkForNoData()) {
      return false;
    }
    // Preview uses paperWidth and paperHeight where printPages uses the PrintJob dimension.
    printableWidth = paperWidth - (this.leftMargin + rightMargin);

    this.record = new PaginationRecord();
    // The first record is page 1; pageNum counts how many physical pages the preview has built so
    // far.
    this.record.pageNum = ++pageNum;
    m_seqPageNumber++;

    this.calcMargins(g);
    printableHeight = paperHeight - (topMargin + bottomMargin);
    resizeGridView();
    if (printScaleType != 0) {
      table.getTableColumnHeader().refreshHeaderStyle();
      table.getTableRowHeader().refreshHeaderStyle();
    }
    table.validate();
    calcAdornmentsDimension(printableWidth);

    // currY is 0 here, so every branch below reserves the full adornment height.
    this.spreadTableHeight = printableHeight - this.totalAdornHeight;

    this.currX = 0;
    this.currY = 0;

    currentOuter = 0;
    this.currentInner = 0;
    if (repeatHeaders) {
      spreadTableHeight = printableHeight - totalAdornHeight;
    }
    if ( (!repeatHeaders) && (currY == 0)) {
      spreadTableHeight = printableHeight - this.totalAdornHeight;
    }
    else if ( (!repeatHeaders) && (currY != 0)) {
      spreadTableHeight = printableHeight - this.footnoteHeight;
    }
    // Too little space sets m_insuffSapce, which makes hasNextPage return false until the next
    // startPrint or endPrint.
    if ((spreadTableHeight < 20)
        || (printableWidth < 20)) {
      this.logInsuffMsg("prepareFirstPage");

      m_insuffSapce = true;

      return false;
    }

    // Where will this table be shown on the page?
    // Get the bounds
    newPageBounds = getPageBounds(currX, currY, printableWidth,
                                  this.spreadTableHeight);

    documentSize = spreadTable.getDocumentSize(spreadTable.getPaintContext(),
                                               this.printProperties);

    // outerLoop and innerLoop are the document extents along the outer and inner walk directions,
    // matching printPages.
    if (printByColumns) {
      outerLoop = documentSize.height;
      innerLoop = documentSize.width;
    }
    else {
      outerLoop = documentSize.width;
      innerLoop = documentSize.height;
    }

    this.record.y = currY;
    this.record.x = currX;
    this.record.height = newPageBounds.height;
    this.record.width = newPageBounds.width;

    // Same first and last row rule as printPages, with a negative last row meaning the grid's last
    // row.
    this.record.firstRow = spreadTable.getGrid().getRowAt(currY);

    this.record.lastRow = spreadTable.getGrid().getRowAt(currY +
        newPageBounds.y - 1);

    if (this.record.lastRow < 0) {
      this.record.lastRow = spreadTable.getGrid().getRowCount() - 1;
    }
    // See if we have a HPageBreak in this display area
    // and re-adjust the record if necessary
    this.adjustForPageBreak(currY, this.record, newPageBounds);
    table.setFirstPrintedRow(this.record.firstRow);

    // The new vector holds this logical page's records in order, with index 0 pointing at the
    // record just made.
    firstVector = new Vector();

    v = firstVector;
    v.addElement(this.record);
    this.index = 0;

    hashTable.put(new Integer(viewLogPageNum), firstVector);

    // Advances the cursor by what the page consumed.
    if (printByColumns) {
      currX += newPageBounds.x;
      this.currentInner = currX;
    }
    else {
      currY += newPageBounds.y;
      this.currentInner = currY;
    }

    // Once the inner cursor passes the document's inner extent, the band wraps. For example, when
    // walking down a 2000-high document in 800 steps, the third page takes currY to 2400, so currY
    // resets to 0 and currX advances.
    if (this.currentInner > this.innerLoop) {
      if (printByColumns) {
        currX = 0;
        currY += newPageBounds.y;
        this.currentOuter = currY;
      }
      else {
        currY = 0;
        currX += newPageBounds.x;
        this.currentOuter = currX;
      }
    }
    }
    catch (EdgeOutOfRangeException e) {
      // A page-edge error is reported and true is still returned.
      this.table.getErrorHandler().error(e, getClass().getName(),
                                         "prepareFirstPage");
    }
    return true;
  }

  /**
   * This method is used to see if there is a next page.
   * <p>
   * Notice that this method has a side effect, it sets the
   * flag "newLogPageIsNext".
   *
   * @return true if the next page exists, false if it doesn't
   */
  public boolean hasNextPage() {
    // Checked in order: insufficient space, missing data, cached pages ahead, more pages on this
    // logical page, then another logical page.
    if (m_insuffSapce) {
      return false;
    }

    if (table.isDataUnavailable()) {
      table.getErrorHandler().log("data is unavailable to print",
                                  getClass().getName(), "hasNextPage");

      return false;
    }

    // A current record numbered below pageNum means the user stepped back, so later pages already
    // exist.
    if ( (this.record != null) && (this.record.pageNum < this.pageNum)) {
      return true;
    }

    // A cursor of 0 means the walk has just started or just wrapped, so only a cursor strictly
    // inside the extent counts as more pages.
    if ( (this.currentInner < this.innerLoop) && (this.currentInner != 0)) {
      return true;
    }

    if ( (this.currentOuter < this.outerLoop) && (this.currentOuter != 0)) {
      return true;
    }

    try {
      // Another logical page sets newLogPageIsNext, which makes prepareNextPage start a fresh
      // vector for it.
      if (rangeType == 1 &&
          table.getTableModel().getDataAccess().getNextHPos(DataDirector.PAGE_EDGE,
              this.viewLogPage.getHPos()) != null) {
        this.newLogPageIsNext = true;

        return true;
      }
      else if (rangeType == 2 &&
               m_selectedHPos != null &&
               m_selectedHPos.size() > m_selectedIndex + 1) {
        this.newLogPageIsNext = true;

        return true;
      }
    }
    catch (DataException e) {
      this.table.getErrorHandler().error(e, getClass().getName(),
                                         "hasNextPage");
    }

    return false;
  }

  /**
   * This method is used to set the viewing information to the
   * Next Logical Page or Next Physical Page (whichever is feasible).
   */
  public boolean goToNextPage() {
    return this.prepareNextPage(null);
  }

  public boolean prepareNextPage(Graphics g) {
    Vector nexVector;
    int[] nextHPos = null;

    if (table.isDataUnavailable()) {
      this.table.getErrorHandler().log("data is unavailable to print",
                                       this.getClass().getName(),
                                       "prepareNextPage");

      return false;
    }

    // Replay mode: when the current record is older than the newest built page, the next page
    // comes from the cached vectors instead of being measured again.
    if ( (this.record != null) && (this.record.pageNum < this.pageNum)) {
      // Steps forward within the same logical page and re-fetches and re-sizes its rows, or resets
      // the logical page when the data source is on a different one.
      if (this.index < (this.v.size() - 1)) {
        this.index++;
        this.record = (PaginationRecord) this.v.elementAt(this.index);
        m_seqPageNumber++;
        this.calcMargins(g);
        printableHeight = paperHeight - (topMargin + bottomMargin);
        if (this.checkDataSourceLogPage()) {
          fetchRowBlock(this.record.firstRow, this.record.lastRow);
          resizeRowHeights(this.record.firstRow, this.record.lastRow);
        }
        else {
          this.resetCurrentLogicalPage();
        }
        table.setFirstPrintedRow(this.record.firstRow);
      }
      else {
        // End of a logical page, so we're going to go on to the next one.
        nextHPos = null;

        // At the end of the cached vector, the next logical page is looked up the same way as in
        // hasNextPage.
        try {
          if (rangeType == 1) {
            nextHPos = table.getTableModel().getDataAccess().
                getNextHPos(DataDirector.PAGE_EDGE, this.viewLogPage.getHPos());
          }
          else {
            if (rangeType == 2 &&
                m_selectedHPos != null &&
                m_selectedHPos.size() > m_selectedIndex + 1) {
              // The pre-increment moves m_selectedIndex to the position being shown.
              nextHPos = (int[]) m_selectedHPos.elementAt(++m_selectedIndex);
            }
          }
        }
        catch (DataException e) {
          this.table.getErrorHandler().error(e, getClass().getName(),
                                             "prepareNextPage");
        }
        // The cache is saved for the page being left, then the data moves to the next logical
        // page, and its records stored in hashTable become v again.
        if (nextHPos != null) {
          updateCache();

          this.viewLogPage.setHPos(nextHPos);
          this.viewLogPageNum++;
          try {
            changePageEdgeCurrentHPos(this.viewLogPage.getHPos(),
                                      this.viewLogPage.getHPos().length - 1);
          } catch (DataException e) {
            this.table.getErrorHandler().error(e, getClass().getName(),
                                               "prepareNextPage");
          }

          initCache();
          if (this.checkForNoData()){
            return false;
          }

          v = (Vector) hashTable.get(new Integer(this.viewLogPageNum));
          index = 0;

          calcAdornmentsDimension(printableWidth);
          resizeGridView();
          if (printScaleType != 0) {
            table.getTableColumnHeader().refreshHeaderStyle();
            table.getTableRowHeader().refreshHeaderStyle();
          }
          table.validate();
        }
        // Takes the record at index, which is 0 after moving to a new logical page, and brings its
        // rows into place.
        this.record = (PaginationRecord) v.elementAt(index);
        m_seqPageNumber++;
        this.calcMargins(g);
        printableHeight = paperHeight - (topMargin + bottomMargin);
        fetchRowBlock(this.record.firstRow, this.record.lastRow);
        resizeRowHeights(this.record.firstRow, this.record.lastRow);
        table.setFirstPrintedRow(this.record.firstRow);
      }
    }
    else {

      // May need to set a new logical page...
      if ( (this.currentOuter > this.outerLoop) || (this.newLogPageIsNext)) {

        // Build mode for a new logical page: the cursor, index and loop positions are reset, and
        // index becomes 0 after the increment further down.
        nextHPos = null;

        this.newLogPageIsNext = false;
        this.index = -1;
        this.currX = 0;
        this.currY = 0;
        this.currentOuter = 0;
        this.currentInner = 0;

        try {

          if (rangeType == 1) {
            nextHPos = table.getTableModel().getDataAccess().
                getNextHPos(DataDirector.PAGE_EDGE, this.viewLogPage.getHPos());
          }
          else {
            if (rangeType == 2 &&
                m_selectedHPos != null &&
                m_selectedHPos.size() > m_selectedIndex + 1) {
              nextHPos = (int[]) m_selectedHPos.elementAt(++m_selectedIndex);
            }
          }
        }
        catch (DataException e) {
          this.table.getErrorHandler().error(e, getClass().getName(),
                                             "prepareNextPage");
        }

        // Moves the data to the new logical page only when one exists, and resets the row-height
        // cache for it.
        if (nextHPos != null) {
          updateCache();

          try {
            this.viewLogPage.setHPos(nextHPos);
            this.viewLogPageNum++;
            changePageEdgeCurrentHPos(this.viewLogPage.getHPos(),
                                      this.viewLogPage.getHPos().length - 1);
          } catch (DataException e) {
            this.table.getErrorHandler().error(e, getClass().getName(),
                                               "prepareNextPage");
          }

          initCache();
        }
        if (this.checkForNoData()){
          return false;
        }
        resizeGridView();
        if (printScaleType != 0) {
            table.getTableColumnHeader().refreshHeaderStyle();
            table.getTableRowHeader().refreshHeaderStyle();
        }
        table.validate();
        calcAdornmentsDimension(printableWidth);
        // A new record is numbered one past the highest page built so far.
        this.record = new PaginationRecord();
        this.record.pageNum = ++pageNum;

        m_seqPageNumber++;
        this.calcMargins(g);
        printableHeight = paperHeight - (topMargin + bottomMargin);

        spreadTableHeight = printableHeight - this.totalAdornHeight;

        documentSize = this.spreadTable.getDocumentSize(spreadTable.
            getPaintContext(),
            this.printProperties);

        outerLoop = documentSize.height;
        innerLoop = documentSize.width;
        if (!this.printByColumns) {
          outerLoop = documentSize.width;
          innerLoop = documentSize.height;
        }

        // A fresh vector is registered for the new logical page number; the records built below
        // are appended to it.
        nexVector = new Vector();
        v = nexVector;
        hashTable.put(new Integer(this.viewLogPageNum), nexVector);
      }
      else {
        // Otherwise this is the next physical page of the same logical page.
        this.record = new PaginationRecord();
        this.record.pageNum = ++pageNum;
        m_seqPageNumber++;
        this.calcMargins(g);
        printableHeight = paperHeight - (topMargin + bottomMargin);
      }

      // With headers not repeated, pages below the top band reserve only the footnote height.
      if (repeatHeaders) {
        spreadTableHeight = printableHeight - totalAdornHeight;
      }
      if ( (!repeatHeaders) && (currY == 0)) {
        spreadTableHeight = printableHeight - this.totalAdornHeight;
      }
      else if ( (!repeatHeaders) && (currY != 0)) {
        spreadTableHeight = printableHeight - this.footnoteHeight;
      }
      printableWidth = paperWidth - (this.leftMargin + rightMargin);

      // As in prepareFirstPage, running out of space sets m_insuffSapce and stops further paging.
      if ((this.spreadTableHeight < 20)
          || (printableWidth < 20)) {
        this.logInsuffMsg("prepareNextPage");

        m_insuffSapce = true;

        return false;
      }

      // Where will this table be shown on the page?
      // Get the bounds
      this.newPageBounds = getPageBounds(currX, currY, printableWidth,
                                         this.spreadTableHeight);

      // Refreshed after getPageBounds because row resizing can change the document size and so the
      // loop ends.
      this.documentSize = spreadTable.getDocumentSize(spreadTable.getPaintContext(),
          this.printProperties);

      if (printByColumns) {
        outerLoop = documentSize.height;
        innerLoop = documentSize.width;
      }
      else {
        outerLoop = documentSize.width;
        innerLoop = documentSize.height;
      }

      this.record.y = currY;
      this.record.x = currX;
      this.record.height = newPageBounds.height;
      this.record.width = newPageBounds.width;

      this.record.width = newPageBounds.width;

      // Row range and page-break adjustment follow the same rules as in prepareFirstPage.
      this.record.firstRow = this.spreadTable.getGrid().getRowAt(currY);

      this.record.lastRow = this.spreadTable.getGrid().getRowAt(currY +
          newPageBounds.y - 1);

      if (this.record.lastRow < 0) {
        this.record.lastRow = spreadTable.getGrid().getRowCount() - 1;
      }

      // See if we have a HPageBreak in this display area
      // and re-adjust the record if necessary
      this.adjustForPageBreak(currY, this.record, newPageBounds);
      table.setFirstPrintedRow(this.record.firstRow);
      // Incrementing index and appending keep index equal to this record's position in v.
      this.index++;
      if (v == null) {
        v = new Vector();
      }
      v.addElement(this.record);

      // Advances and wraps the cursor exactly as prepareFirstPage does.
      if (this.printByColumns) {
        currX += newPageBounds.x;
        this.currentInner = currX;
      }
      else {
        currY += newPageBounds.y;
        this.currentInner = currY;
      }
      if (this.currentInner > this.innerLoop) {
        if (this.printByColumns) {
          currX = 0;
          currY += newPageBounds.y;
          this.currentOuter = currY;
        }
        else {
          currY = 0;
          currX += newPageBounds.x;
          this.currentOuter = currX;
        }
      }
    }
    return true;
  }

  protected void resizeGridView() {
    // Row header widths, column widths and column header row heights are recomputed after zoom or
    // data changes.
    table.sizeRowHeaderColumnWidths();
    table.sizeColumnWidths();
    table.updateColumnHeaderRowHeights();
  }

  /**
   * Applies the cached or calculated heights of the dirty rows in the given range.
   *
   * @return true if any row height was changed
   */
  protected boolean resizeRowHeights(int firstRow, int lastRow) {
    // Applies heights for rows marked dirty in the range, which must lie within m_dirtyRowHeights
    // and m_rowHeights. It returns true when at least one row was handled, which makes
    // getPageBounds recompute the page bounds.
    boolean returnVal = false;

    // A negative index means nothing valid to size, so the call is logged and returns false.
    if ( (firstRow < 0) || (lastRow < 0)) {
      this.table.getErrorHandler().log("invalid row index",
                                       this.getClass().getName(),
                                       m_method_resizerowheights);

      return false;
    }
    int rowHeight = 0;
    for (int row = firstRow; row <= lastRow; row++) {

      if (this.m_dirtyRowHeights[row]) {

        rowHeight = m_rowHeights[row];

        // A negative cached height means the height is not known yet, so it is computed from the
        // table instead of applied from the cache.
        if (rowHeight < 0) {

          // there is some sort of auto-fitting going on
          // we want to calculate the autofitted row heights
          // and save them off
          // to make sure that they aren't thrown away later.
          if ( (table.getAutoFitScope() & 1) >
              0) {
            // When bit 1 of the autofit scope is set, the autofitted height is computed and stored
            // in the sizing manager so later sizing keeps it.
            rowHeight = table.calcAutoFitRowHeights(row, row)[0];
            this.table.getTableSizingManager().setCalculatedRowHeight(row,
                rowHeight);
          }
          table.sizeRowHeights(row, row);

          // The height the spread table settled on is cached, and in preview mode the cache is
          // flagged as changed.
          this.m_rowHeights[row] = this.spreadTable.getRowHeight(row);
          if (this.m_bPreviewMode)
            this.m_bUpdateCache = true;
        }
        else {
          // A known height from the cache is applied directly to the spread table.
          this.spreadTable.setRowHeight(row, rowHeight);
        }
        // Clearing the flag means each row is sized at most once until the cache marks it dirty
        // again.
        this.m_dirtyRowHeights[row] = false;

        // to force a recalc of the pages since our page bounds have changed.

        returnVal = true;
      }
    }
    return returnVal;
  }

  protected Rectangle getPageBounds(int curX, int curY, int printableWidth,
                                    int spreadHeight) {
    // Callers use the returned x and y as the horizontal and vertical advance to the next page,
    // and width and height as the clip size. The first guess is taken before any rows on the page
    // have been fetched or sized.
    Rectangle newPageBounds = spreadTable.getPageBounds(null, printProperties,
        curX, curY, printableWidth, spreadHeight);

    boolean bPageFilled = false;
    int firstRowOnPage = spreadTable.getGrid().getRowAt(curY);
    int nextRowToBeResized = firstRowOnPage;
    int lastRow = -1;
    // Repeats block by block: fetch the rows expected on the page, then size them one at a time
    // until the page is full or the data ends.
    while (!bPageFilled) {
      int lastRowOnPage = spreadTable.getGrid().getRowAt(curY + newPageBounds.y -
          1);

      try {
        // The last data row comes from the row edge extent. If it cannot be read, the first row is
        // treated as the last so the loop ends.
        lastRow = table.getTableModel().getDataAccess().getEdgeExtent(DataDirector.ROW_EDGE) - 1;
      }
      catch (DataException de) {
        this.table.getErrorHandler().error(de, getClass().getName(), "getPageBounds");
        lastRow = firstRowOnPage;
      }

      // The expected last row is capped to the data's last row.
      if ( (lastRowOnPage < 0) || (lastRowOnPage > (lastRow))) {
        lastRowOnPage = lastRow;
      }
      // fetchRowBlock returns the last row it actually fetched, which may stop before the expected
      // last row; sizing then continues from the next block.
      int lastFetchedRow = fetchRowBlock(firstRowOnPage,
                                         getLastRowToFetch(firstRowOnPage,
          lastRowOnPage));

      // Each row whose height changes makes the page bounds recompute, since a taller row pushes
      // later rows off the page.
      for (int row = nextRowToBeResized; row <= lastFetchedRow; row++) {
        // if true, then current row had greater desired row height
        // and row was resized, must therefore recalculate Page Bounds
        if (resizeRowHeights(row, row)) {
          if (printScaleType != 0) {
            table.getTableColumnHeader().refreshHeaderStyle();
            table.getTableRowHeader().refreshHeaderStyle();
          }
          // After a resize, with scaling active, the header styles are refreshed before the bounds
          // are taken again.
          newPageBounds = spreadTable.getPageBounds(null, printProperties, curX,
              curY, printableWidth, spreadHeight);
        }

        if (printScaleType != 0) {
          table.getTableColumnHeader().refreshHeaderStyle();
          table.getTableRowHeader().refreshHeaderStyle();
        }

        lastRowOnPage = spreadTable.getGrid().getRowAt(curY +
            newPageBounds.y - 1);

        // the page is full or we have gotten to the last row in the table
        if ( (lastRowOnPage > -1 && lastRowOnPage < row) || (row == lastRow)) {
          // The page is full once the row at its last pixel comes before the row just sized. For
          // example, on a page starting at row 10, if sizing row 15 makes the last visible row 14,
          // this page stops there. Reaching the data's last row also ends it.
          bPageFilled = true;

          break;
        }
      }

      // Otherwise the next block starts after the last fetched row, so rows already sized are not
      // visited again.
      if (!bPageFilled) {
        nextRowToBeResized = lastFetchedRow + 1;
      }
    }
    return newPageBounds;
  }

  /**
   * This method is used to see if there is a previous page.
   * <p>
   * Notice that this method has a side effect, it may set
   * the flag "newLogPageIsNext".
   *
   * @return true if the previous page exists, false if it doesn't
   */
  public boolean hasPrevPage() {
    if (this.table.isDataUnavailable()) {
      this.table.getErrorHandler().log("data is unavailable to print",
                                       this.getClass().getName(), "hasPrevPage");

      return false;
    }
    // An earlier record in the current logical page's vector is always available.
    if (this.index > 0) {
      return true;
    }

    try {
      if (rangeType == 1 &&
          this.table.getTableModel().getDataAccess().getPrevHPos(DataDirector.PAGE_EDGE,
          this.viewLogPage.getHPos()) != null) {

        return true;
      }
      else if (rangeType == 2 &&
               m_selectedHPos != null && m_selectedIndex > 0) {
        this.newLogPageIsNext = true;

        return true;
      }
    }
    catch (DataException e) {
      this.table.getErrorHandler().error(e, this.getClass().getName(),
                                         "hasPrevPage");
    }

    return false;
  }

  /**
   * This method is used to set the viewing information to the
   * Previous Logical Page or Previous Physical Page (whichever is feasible).
   */
  public boolean goToPrevPage() {
    return this.preparePrevPage(null);
  }

  public boolean preparePrevPage(Graphics g) {
    int[] previous;

    if (this.table.isDataUnavailable()) {
      this.table.getErrorHandler().log("data is unavailable to print",
                                       this.getClass().getName(),
                                       "preparePrevPage");

      return false;
    }
    // Steps back within the current vector, lowering the sequence number, and brings the record's
    // rows into place as prepareNextPage does.
    if (this.index > 0) {
      this.index--;
      this.record = (PaginationRecord) this.v.elementAt(this.index);

      m_seqPageNumber--;
      if (this.checkDataSourceLogPage()) {
        fetchRowBlock(this.record.firstRow, this.record.lastRow);
        resizeRowHeights(this.record.firstRow, this.record.lastRow);
      }
      else {
        this.resetCurrentLogicalPage();
      }

      table.setFirstPrintedRow(this.record.firstRow);
    }
    else {
      // Start of a logical page, so we're going to go back to the previous one.
      previous = null;

      // At the start of a logical page, the previous one comes from the page edge (rangeType 1) or
      // the previous selected position (rangeType 2).
      try {
        if (rangeType == 1) {
          previous = this.table.getTableModel().getDataAccess().
              getPrevHPos(DataDirector.PAGE_EDGE, this.viewLogPage.getHPos());
        }
        else {
          if (rangeType == 2 &&
              m_selectedHPos != null && m_selectedIndex > 0) {
            // The pre-decrement moves m_selectedIndex to the position being shown.
            previous = (int[]) m_selectedHPos.elementAt(--m_selectedIndex);
          }
        }
      }
      catch (DataException e) {
        this.table.getErrorHandler().error(e, this.getClass().getName(),
                                           "preparePrevPage");
      }

      // The cache is saved for the page being left, and the data moves back one logical page. That
      // page's stored vector is then shown from its last record.
      if (previous != null) {
        updateCache();
        try {
          this.viewLogPage.setHPos(previous);
          this.viewLogPageNum--;
          this.changePageEdgeCurrentHPos(this.viewLogPage.getHPos(),
                                         this.viewLogPage.getHPos().length - 1);
        } catch (DataException e) {
          this.table.getErrorHandler().error(e, this.getClass().getName(),
                                             "preparePrevPage");
        }

        initCache();
        if (this.checkForNoData()){
          return false;
        }
        v = (Vector) this.hashTable.get(new Integer(this.viewLogPageNum));
        this.index = v.size() - 1;
        m_seqPageNumber--;

        calcAdornmentsDimension(printableWidth);
        resizeGridView();
       if (printScaleType != 0) {
         table.getTableColumnHeader().refreshHeaderStyle();
         table.getTableRowHeader().refreshHeaderStyle();
       }
       table.validate();
       this.record = (PaginationRecord) this.v.elementAt(this.index);
        fetchRowBlock(this.record.firstRow, this.record.lastRow);
        resizeRowHeights(0, this.record.lastRow);
        table.setFirstPrintedRow(this.record.firstRow);
      }
    }
    // Margins and printable height are recomputed for the page now current, whichever branch ran.
    this.calcMargins(g);
    printableHeight = paperHeight - (topMargin + bottomMargin);
    return true;
  }

  /**
   * Returns the zoom at which the table fits fitToNumPagesWide by fitToNumPagesTall pages, or -1
   * when the headers cannot fit.
   */
  private int calcZoomFactor() {
    // Calculate scalingFactor based on how the overall view fits
    // with margins

    // Get printable space available...
    int singlePageWidth = dimension.width - (this.leftMargin + rightMargin);
    // Total space is one page's printable extent times the pages requested, e.g. 600 wide times 2
    // pages gives 1200.
    int allPagesWidth = singlePageWidth * fitToNumPagesWide;
    int singlePageHeight = dimension.height - (this.topMargin + bottomMargin);
    int allPagesHeight = singlePageHeight * fitToNumPagesTall;

    calcAdornmentsDimension(singlePageWidth);

    // Calculate total size of view in 100% scale
    int tableWidth = spreadTable.getGrid().getColumnGeometryManager().
        getTotalSize();

    // A visible row header is counted once per page across when headers repeat, otherwise once.
    int rowHeaderWidth = 0;
    if (spreadTable.getRowHeader().isVisible()) {
      rowHeaderWidth = spreadTable.getRowHeader().getCanvasWidth();
      if (repeatHeaders) {
        tableWidth += rowHeaderWidth * fitToNumPagesWide;
      }
      else {
        tableWidth += rowHeaderWidth;
      }
    }

    // Column header height is counted the same way down the pages.
    int tableHeight = spreadTable.getGrid().getRowGeometryManager().
        getTotalSize();
    int columnHeaderHeight = 0;
    if (spreadTable.getColumnHeader().isVisible()) {
      columnHeaderHeight = spreadTable.getColumnHeader().getCanvasHeight();
      if (repeatHeaders) {
        tableHeight += columnHeaderHeight * fitToNumPagesTall;
      }
      else {
        tableHeight += columnHeaderHeight;
      }
    }

    // With repeated headers every adornment is counted once per page down. Otherwise the top
    // adornments count once and the footnote counts once per page.
    if (repeatHeaders) {
      tableHeight += (textPaneHeight + titleHeight + subtitleHeight +
                      footnoteHeight + pagingControlBounds.height) *
          fitToNumPagesTall;
    }
    else {
      // First estimate per direction: for example, 1200 available against a table 2000 wide gives
      // 100*1200/2000 = 60. The smaller of the two directions decides.
      tableHeight += textPaneHeight + titleHeight + subtitleHeight +
          pagingControlBounds.height + footnoteHeight * fitToNumPagesTall;
    }

    // what would be the zoom percentage to fit across?
    int zoomFactorAcross = (100 * allPagesWidth / tableWidth);

    // what would be the zoom percentage to fit down?
    int zoomFactorDown = (100 * allPagesHeight / tableHeight);

    // Figure out which scaling to use... the lesser of the two.
    int tmpZoomFactor = Math.min(zoomFactorAcross, zoomFactorDown);

    // if header height is greater than the page height even for the calculated zoom factor,
    // this loop will continue indefinitely to reduce the zoom factor.
    // so exit by returning -1 if we fail in this case.
    if ( (singlePageHeight - DataviewUtils.scaleByZoom(this.totalAdornHeight,
        tmpZoomFactor) < DataviewUtils.scaleByZoom(columnHeaderHeight,
        tmpZoomFactor)) ||
        (singlePageWidth < DataviewUtils.scaleByZoom(rowHeaderWidth,
        tmpZoomFactor))) {
      logInsuffMsg("calcZoomFactor");
      return -1;
    }

    // Only the binding direction is refined: its zoom is lowered until the measured page count
    // fits the request.
    if (zoomFactorAcross <= zoomFactorDown) {
      int pages = fitToNumPagesWide + 1;
      while (pages > fitToNumPagesWide) {

        // reduce the zoom factor until the columns fit into the
        // requested number of pages across
        pages = getTotalPagesAcross(rowHeaderWidth, zoomFactorAcross);
        // The reduction is the share of the total page area taken by the overflow. With 3 pages
        // against a limit of 2, a last page holding 150 and a page width of 600, extraSpace is
        // 150, giving 150/1800*100 = 8, so 60 becomes 52. At least 1 is taken so the loop always
        // moves.
        if (pages > fitToNumPagesWide) {
          int diff = pages - fitToNumPagesWide;
          int extraSpace = (diff - 1) * singlePageWidth + this.totalColWidth;
          int additionalPerc = (int) ( (float) extraSpace /
                                      (pages * singlePageWidth) *
                                      Dataview.DEFAULT_ZOOM_FACTOR);

          if (additionalPerc == 0) {
            additionalPerc = 1;
          }
          zoomFactorAcross -= additionalPerc;
        }
        else if (pages <= fitToNumPagesWide) {
          break;
        }
      }
    }
    else if (zoomFactorDown < zoomFactorAcross) {
      int pages = fitToNumPagesTall + 1;
      while (pages > fitToNumPagesTall) {

        // reduce the zoom factor until the rows fit into the
        // requested number of pages down
        pages = getTotalPagesDown(columnHeaderHeight, zoomFactorDown);
        if (pages > fitToNumPagesTall) {
          int diff = pages - fitToNumPagesTall;
          int extraSpace = (diff - 1) * singlePageHeight + this.totalRowHeight;
          int additionalPerc = (int) ( (float) extraSpace /
                                      (pages * singlePageHeight) *
                                      Dataview.DEFAULT_ZOOM_FACTOR);

          if (additionalPerc == 0) {
            additionalPerc = 1;
          }
          zoomFactorDown -= additionalPerc;
        }
        else if (pages <= fitToNumPagesTall) {
          break;
        }
      }
    }

    // The refined zoom in one direction is compared with the untouched estimate in the other.
    tmpZoomFactor = Math.min(zoomFactorAcross, zoomFactorDown);

    return tmpZoomFactor;
  }

  /**
   *
   * determines the number of pages necessary down for the rows
   * at the given zoom factor and the available printable height
   *
   */
  private int getTotalPagesDown(int columnHeaderHeight, int zoomFactorDown) {
    // Looks at each row height starting at the first and determines how
    // many rows fit into a page, then looks at the next page, and so on.

    int heightUnprinted = 0;

    // Counts pages down by placing scaled row heights greedily on each page. totalRowHeight is
    // left holding the height used on the last page, which calcZoomFactor uses as overflow.
    boolean done = false;

    int rowCount;

    int currRow;

    int adornHeight = 0;

    int gridHt = 0;

    int sepHeight = 0;

    // scaledColumnHeaderHeight gives the columnHeader height scaled using zoomFactorDown
    int scaledColumnHeaderHeight = DataviewUtils.scaleByZoom(columnHeaderHeight,
        zoomFactorDown);

    rowCount = this.spreadTable.getGrid().getModel().getRowCount();
    currRow = 0;

    // Each row also takes its separator: 2 pixels with a 3D grid, 1 otherwise, and none when
    // horizontal separators are hidden.
    if (this.spreadTable.getHorizontalSeparatorsVisible()) {
      if (table.isGrid3D()) {
        sepHeight = 2;
      }
      else {
        sepHeight = 1;
      }
    }

    int downPages = 0;
    while (currRow < rowCount) {

      // Grid height per page is the printable height minus the scaled column header and all
      // adornments. Without repeated headers, pages after the first subtract only the scaled
      // footnote.
      if (this.repeatHeaders) {
        gridHt = this.dimension.height - (this.topMargin + this.bottomMargin) -
            scaledColumnHeaderHeight -
            (DataviewUtils.scaleByZoom(textPaneHeight, zoomFactorDown) +
            DataviewUtils.scaleByZoom(titleHeight, zoomFactorDown) +
            DataviewUtils.scaleByZoom(subtitleHeight, zoomFactorDown) +
            DataviewUtils.scaleByZoom(footnoteHeight, zoomFactorDown) +
            DataviewUtils.scaleByZoom(pagingControlBounds.height,
                                      zoomFactorDown));
      }
      else {
        if (currRow == 0) {
          gridHt = this.dimension.height - (this.topMargin + this.bottomMargin) -
              scaledColumnHeaderHeight -
              (DataviewUtils.scaleByZoom(textPaneHeight, zoomFactorDown) +
              DataviewUtils.scaleByZoom(titleHeight, zoomFactorDown) +
              DataviewUtils.scaleByZoom(subtitleHeight, zoomFactorDown) +
              DataviewUtils.scaleByZoom(footnoteHeight, zoomFactorDown) +
              DataviewUtils.scaleByZoom(pagingControlBounds.height,
                                        zoomFactorDown));
        }
        else {
          gridHt = this.dimension.height - (this.topMargin + this.bottomMargin) -
              DataviewUtils.scaleByZoom(footnoteHeight, zoomFactorDown);
        }
      }

      // start a new page
      heightUnprinted = 0;
      done = false;
      this.totalRowHeight = 0;

      // for each "page", add rows until the page is full or all rows are placed
      while ( (this.totalRowHeight <= gridHt) && (!done)) {
        if ( (heightUnprinted > gridHt)) {
          this.totalRowHeight = gridHt;
          heightUnprinted -= gridHt;
          done = true;
          downPages++;

          break;
        }

        // The row's height is scaled by the candidate zoom, and the separator is added.
        int currRowHeight = DataviewUtils.scaleByZoom(spreadTable.getRowHeight(
            currRow++), zoomFactorDown);
        currRowHeight += sepHeight;

        // A row that would overflow a page already holding leftover height closes the page and is
        // retried on the next one.
        if ( (heightUnprinted > 0) &&
            (heightUnprinted + currRowHeight > gridHt)) {
          done = true;
          currRow--;
          this.totalRowHeight = heightUnprinted;
          heightUnprinted = 0;
          downPages++;
          break;
        }

        // a single row taller than the page is split across pages
        if ( (heightUnprinted == 0) && (currRowHeight > gridHt)) {
          this.totalRowHeight = gridHt;
          heightUnprinted = currRowHeight - gridHt;
          downPages++;
          done = true;
          break;
        }

        // The row fits so far. If the total passes the page height, the page is counted and the
        // row is retried on the next page. For example, with gridHt 500 and rows of 121, four rows
        // make 484, and the fifth makes 605, so page 1 closes and row 4 starts page 2.
        this.totalRowHeight += heightUnprinted + currRowHeight;
        heightUnprinted = 0;

        if (this.totalRowHeight > gridHt) {
          downPages++;
          currRow--; // move the index back one place
        }

        // Placing the last row counts the final, possibly partial, page.
        if (currRow >= rowCount) {
          downPages++;
          done = true;
        }
      }
    }

    return downPages;
  }

  /**
   *
   * determines the number of pages necessary across for the columns
   * at the given zoom factor and the available printable width
   *
   */
  private int getTotalPagesAcross(int rowHeaderWidth, int zoomFactorAcross) {
    // Mirrors getTotalPagesDown for columns: heightUnprinted holds leftover column width here, and
    // totalColWidth is left at the width used on the last page.
    int heightUnprinted = 0;
    boolean done = false;
    int colCount;
    int currCol;
    int adornHeight = 0;
    int gridWd = 0;

    int sepWidth = 0;

    // scaledRowHeaderWidth gives the rowHeader width scaled using zoomFactorAcross
    int scaledRowHeaderWidth = DataviewUtils.scaleByZoom(rowHeaderWidth,
        zoomFactorAcross);

    // See how many pages across we need. Looks at each column width
    // starting at the first and determines how many columns can fit into
    // a page, then looks at the next page, and so on...adding columns
    // until we hit the max space allowed, then we're on the next page.

    colCount = spreadTable.getGrid().getModel().getColumnCount();
    currCol = 0;

    // Vertical separators add 2 pixels per column with a 3D grid, 1 otherwise.
    if (spreadTable.getVerticalSeparatorsVisible()) {
      if (this.table.isGrid3D()) {
        sepWidth = 2;
      }
      else {
        sepWidth = 1;
      }

    }

    int acrossPages = 0;
    while (currCol < colCount) {

      // Page width is the printable width minus the scaled row header. Without repeated headers,
      // only the first page across subtracts it.
      if (this.repeatHeaders) {
        gridWd = dimension.width - (this.leftMargin + rightMargin) -
            scaledRowHeaderWidth;
      }
      else {
        if (currCol == 0) {
          gridWd = dimension.width - (this.leftMargin + rightMargin) -
              scaledRowHeaderWidth;
        }
        else {
          gridWd = dimension.width - (this.leftMargin + rightMargin);
        }
      }

      // start a new page
      heightUnprinted = 0;
      done = false;
      this.totalColWidth = 0;

      while ( (this.totalColWidth <= gridWd) && (!done)) {
        if ( (heightUnprinted > gridWd)) {
          this.totalColWidth = gridWd;
          heightUnprinted -= gridWd;
          done = true;
          acrossPages++;

          break;
        }

        int currColWidth = DataviewUtils.scaleByZoom(spreadTable.getColumnWidth(
            currCol++), zoomFactorAcross);
        currColWidth += sepWidth;

        // Column placement follows the row rules: overflow closes the page and retries the column,
        // an oversized column fills a page alone, and placing the last column counts the final
        // page.
        if ( (heightUnprinted > 0) &&
            (heightUnprinted + currColWidth > gridWd)) {
          done = true;
          currCol--;
          this.totalColWidth = heightUnprinted;
          heightUnprinted = 0;
          acrossPages++;
          break;
        }

        // a single column wider than the page is split across pages
        if ( (heightUnprinted == 0) && (currColWidth > gridWd)) {
          this.totalColWidth = gridWd;
          heightUnprinted = currColWidth - gridWd;
          acrossPages++;
          done = true;
          break;
        }

        this.totalColWidth += heightUnprinted + currColWidth;
        heightUnprinted = 0;
        if (this.totalColWidth > gridWd) {
          acrossPages++;
          currCol--; // move the index back one place
        }

        if (currCol >= colCount) {
          acrossPages++;

          done = true;
        }
      }
    }

    return acrossPages;
  }

  /**
   * Ends the page at the first row flagged as a horizontal page break and shrinks both the record
   * and the page's vertical advance to match.
   */
  private void adjustForPageBreak(int curY, PaginationRecord record,
                                  Rectangle newPageBounds) {
    GridViewAppearanceMgr appMgr = (GridViewAppearanceMgr)this.table.
         getTableDatabody().getAppearanceManager();
    int startRow = spreadTable.getGrid().getRowAt(curY);
    // The last row is the one at the page's final pixel, or the grid's last row when that pixel is
    // past the end.
    int lastRow = spreadTable.getGrid().getRowAt(newPageBounds.y + curY - 1);
    if (lastRow == -1)
        lastRow = spreadTable.getGrid().getRowCount() - 1;

    int pageBreakRow = -1;
    // Checks the appearance of column 0 for each row from startRow up to but not including
    // lastRow, and stops at the first break found.
    for (int row = startRow; row < lastRow; row++) {
      ViewStyle style = appMgr.getCellAppearance(0, row);
      if (style.isHPageBreak()) {
        pageBreakRow = row;
        break;
      }
    }

    // end the page at the page break row
    if (pageBreakRow != -1) {
      // The page height runs from startRow to the end of the break row. For example, startRow at
      // 400 and the row after the break at 600 give 200, and the cursor advances by 200.
      record.height = spreadTable.getGrid().getRowPosition(pageBreakRow + 1) -
          spreadTable.getGrid().getRowPosition(startRow);
      newPageBounds.y = record.height;

      // The printed height also includes the column header when it shows on this page. The header
      // is capped at 7/8 of spreadTableHeight, as in printPage.
      boolean showColHeader = (curY == 0) || repeatHeaders;
      int columnHeaderHeight = (showColHeader &&
                                spreadTable.isColumnHeaderVisible() ?
                                spreadTable.getColumnHeader().getSize().height :
                                0);

      // Don't take all the available space by the headers.
      if (columnHeaderHeight >= spreadTableHeight) {
        int temp = (spreadTableHeight / 8);
        columnHeaderHeight = spreadTableHeight - temp;
      }
      record.height += columnHeaderHeight;
    }
  }

  /**
   * Saves the grid, column header and row header selections, then installs empty ones so no
   * selection highlight appears in printed pages.
   */
  private void saveCellSelection() {
    this.colSelection = spreadTable.getColumnHeader().getSelection();
    this.rowSelection = spreadTable.getRowHeader().getSelection();
    this.selection = spreadTable.getSelection();
    OneDSelection rsel = new OneDSelection();
    OneDSelection csel = new OneDSelection();
    TwoDSelection gsel = new TwoDSelection();

    try {
      this.spreadTable.setSelection(gsel);
      this.spreadTable.getColumnHeader().setSelection(csel);
      this.spreadTable.getRowHeader().setSelection(rsel);
    }
    catch (PropertyVetoException e) {
      this.table.getErrorHandler().log(
          "can't set selection", this.getClass().getName(),
          "saveCellSelection");
    }
    // Set even when a veto was logged, so endPrint still tries to restore the saved selections.
    this.selectionRemoved = true;
  }

  /** Logs that there is not enough space to print */
  private void logInsuffMsg(String method) {
    // Logs the shared insufficient-space message, tagged with the method that hit it.
    table.getErrorHandler().log(
        "Insufficient space to print the View", this.getClass().getName(), method);
  }

  private int index = 0; // index of current virtual page
  // where the virtual page begins
  private int currX = 0;
  private int currY = 0;

  /**
   * Preview cursor positions along the outer and inner walk; 0 means the walk has just started or
   * just wrapped.
   */
  private int currentOuter = 0;
  private int currentInner = 0;
  /**
   * Document extents along the outer and inner walk directions, taken from the height or width
   * according to printByColumns.
   */
  private int outerLoop = 0;
  private int innerLoop = 0;

  /**
   * Highest physical page number the preview has built; a current record numbered below it means
   * pages are being replayed.
   */
  private int pageNum = 0;

  private int firstColOnScreen;
  private int firstRowOnScreen;
  /**
   * Screen zoom saved by startPrint and restored by endPrint for scale types 1 and 2.
   */
  private int zoomFactor;
  /**
   * Width or height used on the last page counted by getTotalPagesAcross or getTotalPagesDown;
   * calcZoomFactor uses it as overflow.
   */
  private int totalColWidth;
  private int totalRowHeight;
  /**
   * Position in m_selectedHPos of the logical page being printed or viewed when positions are
   * selected explicitly.
   */
  private int m_selectedIndex = 0;

  /**
   * Set when a preview page lacks room; hasNextPage returns false while it is set.
   */
  private boolean m_insuffSapce = false;
  private boolean focusCell = false;
  private boolean tableRemoved = false;
  private boolean selectionRemoved = false;
  private boolean line3D = false;

  /**
   * Per-page record of which adornments took vertical space, set in printToGraphics to place the
   * footnote.
   */
  private boolean pagingSp = false;
  private boolean titleSp = false;
  private boolean subtitleSp = false;
  private boolean textPaneSp = false;

  /**
   * Set by hasNextPage when the next page lies on another logical page, so prepareNextPage starts
   * a new vector.
   */
  private boolean newLogPageIsNext = false;

  private boolean turnedOffHGrid = false;
  private boolean turnedOffVGrid = false;
  private boolean m_bIncrementalFetchRowEnabled = false;

  /**
   * Latest size of the whole printable spread table, compared in printToGraphics to decide whether
   * a page reaches the document's bottom-right corner.
   */
  private Dimension documentSize = null;
  private PaintContext printContext;
  private Hashtable printProperties;
  private PrintJob job;
  private Rectangle newPageBounds;

  /**
   * Logical page number to Vector of PaginationRecords; v is the vector for the logical page
   * currently viewed.
   */
  private Hashtable hashTable = null;
  private Vector v = null;
  private EWTScrollPane scrollBox = null;
  private Table table = null; // the container of the spreadTable
  private TableSpreadTable spreadTable = null;
  private Component cornerComp = null;
  private TwoDSelection selection = null;
  private OneDSelection colSelection = null;
  private OneDSelection rowSelection = null;
  private ResourceBundle rBundle = null;

  /**
   * Method signatures used as labels in error-handler log entries.
   */
  private static final String m_method_resizerowheights =
      "resizeRowHeights(int firstRow, int lastRow)";
  private static final String m_method_calcpagebounds =
      "calcPageBounds(DataSubsetRecord record)";
  private static final String m_method_endPrint = "endPrint()";
}
