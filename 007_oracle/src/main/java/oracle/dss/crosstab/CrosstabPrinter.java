/*
 * Prints a crosstab's pivot table by cutting its laid-out document into page-sized rectangles and
 * painting each one with its titles, paging control and footnote. startPrint saves the view's
 * state (zoom, grid lines, 3D grid, focus highlight, selection, scroll position), changes it for
 * printing and builds the pivot print properties; endPrint puts all of it back and must follow
 * every started print. printPages walks every page-edge position of a PrintJob in one pass, while
 * the prepareFirstPage, prepareNextPage and preparePrevPage family builds PaginationRecord lists
 * one page at a time for preview, keeping them per logical page in hashTable so pages can be
 * revisited. Both paths share the cursor fields, the lazy row fetching and sizing in
 * getPageBounds, page-break trimming in adjustForPageBreak, and rendering in printToGraphics.
 */
package oracle.dss.crosstab;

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

import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.pivot.PivotTable;
import oracle.bali.ewt.pivot.PivotTableSelection;
import oracle.bali.ewt.selection.TwoDSelection;
import oracle.dss.dataView.DataSubsetRecord;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.PaginationRecord;
import oracle.dss.dataView.ViewPrinter;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridViewAppearanceMgr;
import oracle.dss.gridView.GridViewPrinter;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorException;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * Fields such as the margins, paperWidth, paperHeight, dimension, viewDim, repeatHeaders,
 * printByColumns, rangeType, currLogPage, viewLogPage, title, subtitle, footnote and the
 * row-height arrays are not declared below, so they come from GridViewPrinter; the methods here
 * read and write them as shared printing state.
 */
public class CrosstabPrinter extends GridViewPrinter
{  
  //class constructor
  public CrosstabPrinter(Crosstab column)
  {
    super( column );
    
    // The superclass also receives the same view, while crosstab keeps the Crosstab type that the
    // crosstab-specific calls below need.
    crosstab = column;

    updateResourceBundle(crosstab.getLocale());

    // pivot is taken once here and is the table that every layout, geometry and print call in this
    // class works on.
    pivot = crosstab.getPivotTable();    
  }
  
  /**
   * With a null locale the bundle is looked up for the default locale, so a crosstab without a
   * locale still gets its texts.
   */
  private void updateResourceBundle(Locale loc)
  {
    if( loc != null)
      rBundle = ResourceBundle.getBundle("oracle.dss.crosstab.resource.CrosstabBundle", loc);
    else
      rBundle = ResourceBundle.getBundle("oracle.dss.crosstab.resource.CrosstabBundle");
  }    

  /**
   * Initiates printing
   */
  public boolean startPrint()
  {
    // Plain printing is the same setup with preview mode off.
    return startPrint(false);
  }
  
  /**
   * Initiates printing
   * @param bPreviewMode indicates if it's enabling printing preview
   */
  public boolean startPrint(boolean bPreviewMode)
  {                    
    // Nothing has been changed yet at this point, so returning false needs no endPrint call.
    if ( crosstab.isDataUnavailable () )
    {
       crosstab.getErrorHandler().log("data is unavailable to print", 
                                      getClass().getName(), "startPrint" );
       return false;
    }
    // Each printable dimension, paper size less both margins, must reach at least 20 units; for
    // example a paper height of 100 with top and bottom margins of 45 and 40 leaves 15 and
    // printing is refused.
    if ( (paperHeight - (topMargin +  bottomMargin)) < 20 ||
         (paperWidth - (leftMargin + rightMargin )) < 20)
    {
      logInsuffMsg("startPrint");
      return false;
    }
    else
       m_insuffSapce = false;

    // The begin event fires only once the checks have passed, and every later way out of printing
    // goes through endPrint, which fires the matching end event.
    crosstab.firePrintBegin(crosstab);
    
    // The on-screen page-edge position is kept in currLogPage so endPrint can move the data back
    // to it and changePageEdgeCurrentHPos can tell when printing is back on the screen's logical
    // page; a failure here is reported but printing continues.
    try
    {   
       (currLogPage).setHPos(crosstab.getCrosstabModel().
                             getDataAccess().getEdgeCurrentHPos(DataDirector.PAGE_EDGE));
    }
    catch(DataException de)
    {
       crosstab.getErrorHandler().error(de, getClass().getName(), "startPrint");
    }

    // The crosstab is told it is printing until endPrint clears the flag again.
    crosstab.setPrintOrPreviewMode(true);

    //turn off the 3D grid
    line3D = crosstab.isGrid3D();
    
    // The 3D state is remembered in line3D so endPrint turns it back on only if it was on; the
    // pivot is validated so its layout matches the flat grid before any page is measured.
    if (line3D) //if there is a 3D grid, turn it off
    {
      crosstab.setGrid3D(false);
      pivot.validate();
    }

    // The default column width is kept so changedToLogicalPageOnScreen can restore it whenever the
    // data returns to the logical page shown on screen.
    m_iDefaultColumnWidth = crosstab.getCrosstabSizingManager().getDefaultColumnWidth();

    //set up the paging control so that it can be printed
    pagingControlBounds = new Rectangle (0, 0, 0, 0);
    
    // The focus-cell highlight is switched off for the printed output, and focusCell records
    // whether endPrint must switch it back on.
    if (pivot.getPivotGrid().getGrid().getDrawFocusCellHighlite() )
    {
      pivot.getPivotGrid().getGrid().setDrawFocusCellHighlite(false);
      focusCell = true;
    }
    else
      focusCell = false;
    // Empties the selection so no highlight is printed; the previous selection is restored in
    // endPrint.
    saveCellSelection();

    // Scroll positions are saved because the printing code moves the grid; endPrint restores them
    // if they are still in range.
    firstRowOnScreen = pivot.getFirstRowOnScreen();
    firstColOnScreen = pivot.getFirstColumnOnScreen();
    
    // Grid lines are hidden only when printing without grid lines, and each turnedOff flag is set
    // only for a line set that really was visible, so endPrint never shows a grid that the user
    // had hidden.
    if (!m_gridlinesVisible)
    {
      if (crosstab.isHGridVisible())
      {
        turnedOffHGrid = true;
        crosstab.setHGridVisible(false);
      }
      if (crosstab.isVGridVisible())
      {
        turnedOffVGrid = true;
        crosstab.setVGridVisible(false);
      }
    }
    
    // For scale type 1 the screen zoom is saved and the fixed printZoomFactor is applied; endPrint
    // restores the saved value.
    if (printScaleType == 1)
    {
      zoomFactor = crosstab.getZoomFactor();
      crosstab.setZoomFactor(printZoomFactor);
    }

    // For scale type 2 the table is first measured at the default zoom, because calcZoomFactor
    // compares unscaled sizes with the paper; the result is capped at the screen zoom, so with a
    // saved zoom of 80 a computed 95 prints at 80 and a computed 60 prints at 60.
    if (printScaleType == 2)
    {
      zoomFactor = crosstab.getZoomFactor();
      crosstab.setZoomFactor(Dataview.DEFAULT_ZOOM_FACTOR);
      int scaledZoomFactor = calcZoomFactor();

      // Before returning false, endPrint restores the zoom and the other saved state.
      if (scaledZoomFactor == -1)
      {
        // A result of -1 means the headers do not fit even when scaled, and endPrint undoes
        // everything changed so far before returning false.
        endPrint();
        return false;
      }
      else if (scaledZoomFactor > zoomFactor)
        crosstab.setZoomFactor(zoomFactor);
      else
        crosstab.setZoomFactor(scaledZoomFactor);
    }

    // resize makes the first calcPageBounds call size the grid once for the whole run.
    resize = true;
    // One fresh property table is passed to every getDocumentSize, getPageBounds and printPage
    // call on the pivot, so all measurements and painting use the same settings.
    printProperties = new Hashtable();
    
    //specify the Pivot table print properties
    printProperties.put(PivotTable.PRINT_RAISED, Boolean.FALSE);

    // Row and column selectors are printed exactly when pivot labels are visible on screen.
    if (crosstab.isPivotLabelVisible())
    {
      printProperties.put(PivotTable.DISPLAY_COLUMN_SELECTORS, Boolean.TRUE);
      printProperties.put(PivotTable.DISPLAY_ROW_SELECTORS, Boolean.TRUE);
    }
    else
    {
      printProperties.put(PivotTable.DISPLAY_COLUMN_SELECTORS, Boolean.FALSE);
      printProperties.put(PivotTable.DISPLAY_ROW_SELECTORS, Boolean.FALSE);
    }

    // With repeatHeaders the pivot repeats both the pivot headers and the header data on every
    // page, which is why the height calculations below subtract the header and adornment space on
    // each page instead of only the first.
    if (repeatHeaders)
    {
      printProperties.put(PivotTable.DUPLICATE_COLUMN_PIVOT_HEADER, Boolean.TRUE);
      printProperties.put(PivotTable.DUPLICATE_ROW_PIVOT_HEADER, Boolean.TRUE);
      printProperties.put(PivotTable.DUPLICATE_COLUMN_HEADER_DATA, Boolean.TRUE);
      printProperties.put(PivotTable.DUPLICATE_ROW_HEADER_DATA, Boolean.TRUE);
    }
    else
    {
      printProperties.put(PivotTable.DUPLICATE_COLUMN_PIVOT_HEADER, Boolean.FALSE);
      printProperties.put(PivotTable.DUPLICATE_ROW_PIVOT_HEADER, Boolean.FALSE);
      printProperties.put(PivotTable.DUPLICATE_COLUMN_HEADER_DATA, Boolean.FALSE);
      printProperties.put(PivotTable.DUPLICATE_ROW_HEADER_DATA, Boolean.FALSE);
    }
    // Page counters and the selected-position index start from zero for every run.
    m_selectedIndex = 0;
    m_seqPageNumber = 0;
    m_bPreviewMode = bPreviewMode;

    // pIndex is reset to -1 at both start and end of printing.
    pIndex = -1;
    return true;
  }

  /**
   * Ends Printing
   * resets the state to what it was before printing
   */
  public void endPrint()
  {    
     // The data is moved back to the page-edge position saved in startPrint; maxLayerSpecified is
     // the last layer of that position, or -1 when no position was saved.
     try
     {
         int maxLayerSpecified = -1;
	 if((currLogPage).getHPos() != null )
	 {
		maxLayerSpecified = (currLogPage).getHPos().length - 1;
	 }
       	 changePageEdgeCurrentHPos((currLogPage).getHPos(), maxLayerSpecified);
     }
     catch(DataException de)
     {
       // A failure to move the data is reported, and the rest of the state is still restored.
       crosstab.getErrorHandler().error(de, getClass().getName(), "endPrint");
     }    

     // Clearing m_insuffSapce lets hasNextPage report pages again in the next run.
     m_insuffSapce = false;

     // Only the scale types that changed the zoom in startPrint restore the saved value.
     if (printScaleType == 2 ||
         printScaleType == 1)
       crosstab.setZoomFactor(zoomFactor);    

     // Only the grids that startPrint switched off are switched back on, and the flags are cleared
     // so a second endPrint does nothing more.
     if (!m_gridlinesVisible)
     {
       if (turnedOffHGrid)
       {
         turnedOffHGrid = false;
         crosstab.setHGridVisible(true);
       }
       if (turnedOffVGrid)
       {
         turnedOffVGrid = false;
         crosstab.setVGridVisible(true);
       }
     } 

    if (line3D)  //restore the 3D grid
      crosstab.setGrid3D(true);

    // Any temporary frame created while printing is released here as well as at the end of
    // printPages.
    if (tempFrame != null)
    {
       tempFrame.dispose();
       tempFrame = null;
    }

    if (focusCell)
      pivot.getPivotGrid().getGrid().setDrawFocusCellHighlite(true);
    // The saved selection is put back only if saveCellSelection ran, and the flag is cleared so it
    // is not reinstalled twice.
    if (selectionRemoved)
    {
      try
      {
         pivot.setSelection (selection);
      }
      catch (PropertyVetoException propEx)
      {
         crosstab.getErrorHandler().error(propEx, getClass().getName(), m_method_endPrint);
      }
      selectionRemoved = false;
    }
    // Scroll positions are restored only when they are still inside the grid, since the row or
    // column count may have changed while printing moved through the data.
    if (firstRowOnScreen >= 0 &&
        firstRowOnScreen <  pivot.getGridModel().getRowCount())
        pivot.setFirstRowOnScreen (firstRowOnScreen);

    // The same range check applies to the first visible column.
    if (firstColOnScreen >= 0 &&
        firstColOnScreen <  pivot.getGridModel().getColumnCount())
        pivot.setFirstColumnOnScreen(firstColOnScreen);

    // Row-height caches and the logical page are dropped so the next run measures rows afresh.
    if (m_rowHeightsCache != null)
    {
      m_rowHeightsCache.clear();
      m_rowHeightsCache = null;
    }
    m_rowHeights = null;
    m_dirtyRowHeights = null;
    logicalPage = null;

    // Cache and preview flags are cleared before leaving print mode.
    m_bUpdateCache  = false;
    m_bPreviewMode = false;
    pIndex = -1;
    // Print mode is cleared before validate and repaint so the crosstab lays itself out for the
    // screen again, and the end event fires last, after the view is restored.
    crosstab.setPrintOrPreviewMode(false);
    crosstab.validate();
    crosstab.repaint();
    crosstab.firePrintEnd(crosstab);
  }

  /**
  * Implements whether current page is first or not
  * @return true is the current page is first physical one
  */
  public boolean isFirstPhysicalPage()
  {
      // True whenever index is 0, that is when the current record is the first one in whichever
      // logical page's record list is current.
      if (index == 0)
         return true;
      return false;
  }

  /**
  * Implements whether current page is last or not
  * @return true is the current page is last physical one
  */
  public boolean isLastPhysicalPage()
  {
      // Without a page list no page is last; otherwise any record before the end of the current
      // list is not last.
      if ( pageRecords != null )
      {
          if (index < pageRecords.size() - 1)
             return false;
          // At the end of the list, it is last when hashTable already holds a list for the next
          // logical page number, or when currentOuter has passed outerLoop, meaning the document
          // has no more bands to lay out.
          if (hashTable.get( new Integer( viewLogPageNum + 1)) != null)
             return true;
          if (currentOuter > outerLoop)
             return true;
          else
             return false;
      }
      else
        return false;
  }
  
  public Crosstab getCrosstab()
  {
     // Returns the crosstab set in the constructor or by setCrosstab.
     return crosstab;   
  }

  public void setCrosstab(Crosstab crosstab)
  {
     // The new view is also stored as gridView and handed to setDataview, so the superclass works
     // with the same object; pivot is not reassigned here and still refers to the table taken in
     // the constructor.
     this.crosstab = crosstab;
     this.gridView = crosstab;
     setDataview(crosstab);

  }

  /*
   * Updates the paging state of the pivot table to render the supplied
   * record and then fills the record with the correct
   * bounds such that it corresponds to the actual page record.
   * @param record is a DataSubsetRecord that needs to have its bounds
   * recalculated with the first row and column already set
   * @return true if it is possible to calculate the bounds
   */
  public boolean calcPageBounds(DataSubsetRecord record)
  {
    // Without data no bounds can be computed, and the caller gets false.
    if ( crosstab.isDataUnavailable () )
    {
       crosstab.getErrorHandler().log("data is unavailable to print", 
                                      getClass().getName(), "calcPageBounds" );
       return false;
    }
    // A null record is logged and rejected before any layout work.
    if (record == null)
    {
      crosstab.getErrorHandler().log("invalid data subset record",
                                      getClass().getName(), m_method_calcpagebounds );
      return false;
    }

    // The grid is sized and validated only on the first call after startPrint; later calls reuse
    // that layout.
    if (resize)
    {
      resizeGridView();
      crosstab.validate();
      resize = false;
    }
    subSetRecord = record;

    // yVal is the pixel position where the record's first row starts in the grid.
    int yVal = pivot.getPivotGrid().getGrid().getRowPosition(subSetRecord.firstRow);
    int xVal = 0;
    
    // A non-negative x1 means the record continues inside a column that was too wide for one page,
    // so the stored pixel offset is used instead of the column's start.
    if (subSetRecord.x1 >= 0)
      xVal = subSetRecord.x1;
    else
      xVal = pivot.getPivotGrid().getGrid().getColumnPosition(subSetRecord.firstColumn);
    
    // Grid height per page: with repeatHeaders all adornments are subtracted; otherwise the first
    // row band (yVal 0) loses all adornments and later bands only the footnote. With
    // viewDim.height 800, totalAdornHeight 120 and footnoteHeight 30, the first band gets 680 and
    // later bands 770.
    int height = viewDim.height;

    // Adornment sizes depend on the width, so they are recomputed before totalAdornHeight and
    // footnoteHeight are read.
    calcAdornmentsDimension(viewDim.width);

    if (repeatHeaders)
      height -= totalAdornHeight;
    if (!repeatHeaders && yVal == 0)
      height -= totalAdornHeight;
    else
    if (!repeatHeaders && yVal != 0)
      height -= footnoteHeight;

    // The same 20-unit minimum as startPrint applies to the space left for the grid.
    if (height < 20 || viewDim.width < 20)
    {
      logInsuffMsg("calcPageBounds");
      return false;
    }
    // The returned rectangle's x and y are the horizontal and vertical extent of grid data that
    // fits from (xVal, yVal); width and height are the page size to paint.
    Rectangle pageBounds = getPageBounds(xVal, yVal, viewDim.width, height);
    // The document size is read after getPageBounds because that call may resize rows and change
    // the total height.
    documentSize = pivot.getDocumentSize(pivot.getPaintContext(), 
                                         printProperties);
    
    // A row marked as a page break can shorten pageBounds.y so the page ends right after that row.
    adjustForPageBreak(yVal, subSetRecord, pageBounds);    

    // The row found at the end pixel starts past the page, so one is subtracted; if it is still
    // the first row, that single row fills the page and is kept. For example, extent 300 from y
    // 200 may land in row 22, making lastRow 21.
    subSetRecord.lastRow = pivot.getPivotGrid().getGrid().getRowAt
                                                           (pageBounds.y + yVal);
    if (subSetRecord.lastRow != subSetRecord.firstRow)
      subSetRecord.lastRow--;

    // A negative row index means the end pixel lies past the grid, so the page runs to the last
    // row.
    if (subSetRecord.lastRow < 0)
      subSetRecord.lastRow = pivot.getPivotGrid().getGrid().getRowCount() - 1;

    // When the end pixel falls in the first column, that column is wider than the page; x1 and x2
    // keep the pixel range to print from it. Otherwise the boundary column is dropped and both
    // markers are set to -1.
    subSetRecord.lastColumn = pivot.getPivotGrid().getGrid().getColumnAt
                                                                 (pageBounds.x + xVal);
    if (subSetRecord.lastColumn == subSetRecord.firstColumn)
    {
      subSetRecord.x1 = xVal;
      subSetRecord.x2 = pageBounds.x + xVal;
    }
    else
    {
      subSetRecord.lastColumn--;
      subSetRecord.x1 = -1; 
      subSetRecord.x2 = -1;
    }

    // As for rows, a negative column index means the page runs to the last column.
    if (subSetRecord.lastColumn < 0)
      subSetRecord.lastColumn = pivot.getPivotGrid().getGrid().getColumnCount() - 1;
      
    // The record now holds the page origin and size, and needsRecalc is cleared so
    // printPage(Graphics, DataSubsetRecord) uses it unchanged.
    subSetRecord.x = xVal;
    subSetRecord.y = yVal;
    subSetRecord.width = pageBounds.width;
    subSetRecord.height = pageBounds.height;
    subSetRecord.needsRecalc = false;

    return true;
  }
  
  /**
  * Renders the contents of the record set in the preceding call
  * @param g is a Graphics context to use for rendering
  * @return true if successful
  */
  public boolean printPage(Graphics g)
  {    
    // Renders subSetRecord, which calcPageBounds or printPage(Graphics, DataSubsetRecord) must
    // have set first.
    if ( crosstab.isDataUnavailable () )
    {
       crosstab.getErrorHandler().log("data is unavailable to print", 
                                      getClass().getName(), "printPage" );
       return false;
    }
    // printToGraphics translates by the left and top margins; setting them to zero draws at the
    // Graphics origin, with viewDim as the printable area, and the margins are put back
    // afterwards.
    int oldLeftM = leftMargin;
    int oldTopM =  topMargin;
    leftMargin = 0;
    topMargin = 0;
    printableWidth = viewDim.width;
    printableHeight = viewDim.height;    

    printToGraphics(g, subSetRecord);
    leftMargin = oldLeftM ;
    topMargin = oldTopM;

    return true;
  }

  /**
   * Renders the contents of the record passed to this method.
   * @param g is a Graphics context to use for rendering.
   * @param pageBounds is the DataSubsetRecord containing the bounds of data to
   * be printed
   * @return true if successful
   */
  public boolean printPage(Graphics g, DataSubsetRecord pageBounds)
  {
    // The record is rendered as given unless needsRecalc asks for its origin and size to be worked
    // out from its row and column range.
    if ( crosstab.isDataUnavailable () )
    {
       crosstab.getErrorHandler().log("data is unavailable to print", 
                                      getClass().getName(), "printPage" );
       return false;
    }
    try
    {
      if (pageBounds.needsRecalc)
      {
        // The rows are fetched and their heights applied before any pixel positions are read,
        // since positions depend on those heights; the logical page is set from the data's current
        // page-edge position if none is set yet.
        fetchRowBlock(pageBounds.firstRow, pageBounds.lastRow);
        
        if (logicalPage == null)
          setLogicalPage(crosstab.getCrosstabModel().
                getDataAccess().getEdgeCurrentHPos(DataDirector.PAGE_EDGE));

        resizeRowHeights(pageBounds.firstRow, pageBounds.lastRow);
        crosstab.validate();

        // As in calcPageBounds, x1 of -1 means the page starts at its first column; otherwise it
        // starts inside a split column.
        if (pageBounds.x1 == -1)
          pageBounds.x = pivot.getPivotGrid().getGrid().getColumnPosition(pageBounds.firstColumn);
        else
          pageBounds.x = pageBounds.x1;
        pageBounds.y = pivot.getPivotGrid().getGrid().getRowPosition(pageBounds.firstRow);
        int lastRowEndPos = 0;
        
        // The grid rows end where the next row starts; for the last row the document height is
        // used minus the column header height, because the document size includes the header.
        if (pageBounds.lastRow < pivot.getPivotGrid().getGrid().getRowCount() - 1)
          lastRowEndPos = pivot.getPivotGrid().getGrid().getRowPosition(pageBounds.lastRow + 1);
        else
        {
          documentSize = pivot.getDocumentSize(pivot.getPaintContext(), 
                                              printProperties);
          lastRowEndPos = documentSize.height - pivot.getPivotGrid().
                          getColumnHeader().getHeight();
        }
        
        pageBounds.height = lastRowEndPos - pageBounds.y;

        // Same available-height rule as calcPageBounds: all adornments on every page with
        // repeatHeaders, otherwise all on the first band and only the footnote on later ones.
        int height = viewDim.height;
  
        calcAdornmentsDimension(viewDim.width);

        if (repeatHeaders)
          height -= totalAdornHeight;

        if (!repeatHeaders && pageBounds.y == 0)
          height -= totalAdornHeight;
 
        else if (!repeatHeaders && pageBounds.y != 0)
          height -= footnoteHeight;

        if (height < 20 || viewDim.width < 20)
        {
          logInsuffMsg("printPage");
          return false;
        }

        // The column header counts toward the page only when pivot labels and the header are both
        // visible, and it may take at most the height less an eighth: with height 400 and a 450
        // header, 400 - 50 = 350 is used.
        int columnHandle = 0;
        if (crosstab.isPivotLabelVisible() &&
            pivot.getPivotGrid().isColumnHeaderVisible())
          columnHandle = pivot.getPivotGrid().getColumnHeaderHeight();
        if (columnHandle >= height)
        {
          int temp = height / 8;

          columnHandle = height - temp;
        }
        pageBounds.height += columnHandle;

        // The column pivot header is added only on pages of the first row band, or on every page
        // with repeatHeaders, with the same seven-eighths cap.
        boolean showColHeader = (pageBounds.y == 0 || repeatHeaders);
 
        int columnPivotHeaderHeight = showColHeader && pivot.isColumnPivotHeaderVisible() ?
                                 pivot.getColumnPivotHeader().getSize().height : 0;
        if (columnPivotHeaderHeight >= (height))
        {
          int temp = height / 8;

          columnPivotHeaderHeight = height - temp;
        }
        pageBounds.height += columnPivotHeaderHeight;

        // x2 marks the end of a split column; otherwise the next column's start ends the page, or
        // for the last column the document width less the row header width.
        int lastColumnEndPos = 0;
        if (pageBounds.x2 != -1)
          lastColumnEndPos = pageBounds.x2;
        else if (pageBounds.lastColumn < pivot.getPivotGrid().getGrid().getColumnCount() - 1)
          lastColumnEndPos = pivot.getPivotGrid().getGrid().getColumnPosition(pageBounds.lastColumn + 1);
        else
        {
          lastColumnEndPos = documentSize.width -
            pivot.getPivotGrid().getRowHeader().getWidth();
        }
        pageBounds.width = lastColumnEndPos - pageBounds.x;

        // The row header and row pivot header widths are added under the same visibility rules,
        // each capped at the view width less an eighth.
        int rowHandle = 0;
        if (crosstab.isPivotLabelVisible() &&
            pivot.getPivotGrid().isRowHeaderVisible())
          rowHandle = pivot.getPivotGrid().getRowHeaderWidth();
        if (rowHandle >= (viewDim.width))
        {
           int temp = viewDim.width / 8;
           rowHandle = viewDim.width - temp;
        }
        pageBounds.width += rowHandle;

        boolean showRowHeader = (pageBounds.x==0 || repeatHeaders);
        int rowPivotHeaderWidth = showRowHeader &&
                                  pivot.isRowPivotHeaderVisible() ?
                                  pivot.getRowPivotHeader().getSize().width : 0;
        if (rowPivotHeaderWidth >= (viewDim.width))
        {
           int temp = viewDim.width / 8;
           rowPivotHeaderWidth = viewDim.width - temp;
        }
        pageBounds.width += rowPivotHeaderWidth;
      }
      
      // The prepared record becomes subSetRecord and is rendered through the one-argument
      // printPage.
      subSetRecord = pageBounds;
      printPage(g);
      return true;
    }
    catch (DataException de)
    {
      crosstab.getErrorHandler().error(de, getClass().getName(), "printPage");
      return false;
    }
  }

  /**
   * Prints the pages of the view to the given print job
   * @param pjob is the PrintJob to use for rendering
   * @param currentLogPage true to print only the current logical page
   */

   protected void printPages(PrintJob pjob, boolean currentLogPage)
   {
     try 
     {
       // Page numbers for the records start at 1 and run across all logical pages of the job.
       int pageNum = 1;

       // dimension is the page size; only the width check is done here, the height is checked per
       // page below.
       printableWidth = dimension.width - (leftMargin + rightMargin );

      if (printableWidth < 20)
      {
        logInsuffMsg("printPages");
	return;
      }
      
      boolean first = true;

      // The flag is stored for other code that needs to know whether only the current logical page
      // is printed.
      currentLogicalPage = currentLogPage;
 
      // The first page-edge position is the on-screen one, the data's first one when rangeType is
      // 1, or the first selected one otherwise.
      int[] hPos = null; 

      if ( currentLogPage )
      {
        hPos = (currLogPage).getHPos();
      }
      else if ( rangeType == 1 )
      {
        hPos = (crosstab.getCrosstabModel().
                            getDataAccess().getFirstHPos(DataDirector.PAGE_EDGE));
      }
      else
      {
        if ( m_selectedHPos != null && m_selectedHPos.size() > 0)
        {
          hPos = (int[])m_selectedHPos.elementAt(0);
        }      
      }

      // With no position the empty array still lets the loop run once over the data as it is.
      if ( hPos == null )
      {
         hPos = new int[] {};
      }

      // Each pass prints one logical page; hPos becomes null when there is no further position.
      while ( hPos != null )
      {
        DataAccess access = crosstab.getCrosstabModel().
                           getDataAccess();
        // The data is moved to the logical page only when walking a range; for the current page it
        // is already there.
        if( !currentLogPage )
          changePageEdgeCurrentHPos(hPos,hPos.length -1);

        //switch the label cache...
        initCache();

         // A logical page with no rows or no columns produces no physical pages.
         if (access.getEdgeExtent(DataDirector.ROW_EDGE) == 0 ||
             access.getEdgeExtent(DataDirector.COLUMN_EDGE) == 0)
            ; //nothing to print... no cross tab on this page

         else
         {
           //do 1 or more pages for this logical page
           resizeGridView();
           crosstab.validate();
           first = true;
           calcAdornmentsDimension(printableWidth);
           documentSize = pivot.getDocumentSize(pivot.getPaintContext(),
                                                   printProperties);
           // With printByColumns the outer loop steps down the document and the inner loop across
           // it; otherwise they are swapped. Both loops use <=, and their bounds are refreshed
           // after each page because sizing rows changes the document.
           int outerLoopEnd = documentSize.height;
           int innerLoopEnd = documentSize.width;

           if( !printByColumns )
           {
              outerLoopEnd = documentSize.width;
              innerLoopEnd = documentSize.height;
           }
           
           int curX = 0;
           int curY = 0;


           int currOuter = 0;
           //outer page loop
           while ( currOuter <= outerLoopEnd )
           {
            int currInner = 0;
            //inner page loop
            Rectangle newPageBounds = null;
             while ( currInner <= innerLoopEnd )
             {
               // Each inner pass takes a new Graphics from the job, which is one physical page,
               // and disposes it after drawing.
               Graphics g = pjob.getGraphics();

               record = new PaginationRecord();
               record.pageNum = pageNum++;
               m_seqPageNumber++;
               ( viewLogPage).setHPos( hPos);
               // Margins are recalculated from each page's Graphics before the printable height is
               // derived from them.
               calcMargins(g);  //not very efficient, burns more CPU
               printableHeight = dimension.height - (topMargin +  bottomMargin); 
  
               // With repeatHeaders every page reserves all adornments; otherwise the first row
               // band (curY 0) reserves all of them and later bands only the footnote.
               if (first)
               {
                 //we've created a new doc, so compute the new adornments size
                 if( repeatHeaders )
                    pivotTableHeight = printableHeight - totalAdornHeight;
                 first = false;
               }
               if (!repeatHeaders && curY == 0)
                  pivotTableHeight = printableHeight - totalAdornHeight;
               else if (!repeatHeaders && curY != 0)
                  pivotTableHeight = printableHeight - footnoteHeight;

               //check pivotTableHeight
               if (pivotTableHeight < 20)
               {
                 logInsuffMsg("printPages");
                 g.dispose();
                 break;
               }
               
               //get new print bounds
               newPageBounds = getPageBounds(curX, curY, printableWidth, pivotTableHeight);
               
               documentSize = pivot.getDocumentSize(pivot.getPaintContext(), 
                                                    printProperties); 
               
               if( printByColumns)
               {
                  outerLoopEnd = documentSize.height; 
                  innerLoopEnd = documentSize.width;
               } 
               else
               {
                  outerLoopEnd = documentSize.width;
                  innerLoopEnd = documentSize.height;
               } 

               //save page bounds in pagination record
               record.y = curY;
               record.x = curX; 
               record.height = newPageBounds.height;
               record.width = newPageBounds.width;

               // First and last rows come from pixel positions; getRowAt gives a negative value
               // past the grid, which is replaced by the last row.
               record.firstRow = pivot.getPivotGrid().getGrid().getRowAt(curY);
               record.lastRow = pivot.getPivotGrid().getGrid().getRowAt(
                                curY + newPageBounds.y - 1);
               if (record.lastRow < 0)
                  record.lastRow = pivot.getPivotGrid().getGrid().getRowCount() - 1;

               // A page-break row may shorten the page and its height before it is printed.
               adjustForPageBreak(curY, record, newPageBounds);

               // The footnote is placed against printableHeight, taken here from the paper height.
               printableHeight = paperHeight - (topMargin +  bottomMargin);
               // print using new print bounds
               printToGraphics(g, record);
               printHeaderAndFooter(g);
               g.dispose();
               // The cursor moves by the extent that fitted, and the inner counter follows it so
               // the loop ends once it passes the document's width or height.
               if (printByColumns)
               {
                 curX += newPageBounds.x;
                 currInner = curX; 
               }
               else
               {
                 curY += newPageBounds.y;
                 currInner = curY; 
               }
             }//end inner page loop

               // No page was laid out in the inner loop, so there is nothing to advance.
               if (newPageBounds == null)
                  break;

               //helper to calculate new curX and curY for new page
               if (printByColumns) 
               {
                  curX = 0;
                  curY += newPageBounds.y;
                  currOuter = curY;
               }
               else
               {
                  curY = 0;
                  curX += newPageBounds.x;
                  currOuter = curX;
               }
            } //end outer page loop
        } //end else ...do 1 or more pages for this logical page

        // The next logical page comes from the data when rangeType is 1 and from the selected
        // positions otherwise; printing only the current page stops after one pass.
        if ( !currentLogPage )
        {
           if( rangeType == 1 )
           {
             hPos = crosstab.getCrosstabModel().
                               getDataAccess().getNextHPos(DataDirector.PAGE_EDGE,
                                                                      hPos);
           }
           else
           {
             m_selectedIndex++;
             if( m_selectedHPos != null && m_selectedHPos.size() > m_selectedIndex)
               hPos = (int[])m_selectedHPos.elementAt(m_selectedIndex);
             else
               hPos = null;
           }
        } 
        else 
        {
           hPos = null;
        } 
      }

      // The temporary frame is released once all pages are printed.
      if (tempFrame != null)
      {
        tempFrame.dispose();
        tempFrame = null;
      }
    }
    catch (DataException de)
    {
      crosstab.getErrorHandler().error(de, getClass().getName(), "printPages");
    }
  }

  /**
   * Renders the contents of the PaginationRecord passed to this method.
   * @param g is a Graphics context to use for rendering.
   * @param record is the PaginationRecord containing the bounds of data to
   * be printed
   */
  protected void printToGraphics(Graphics g, PaginationRecord record)
  {
    // The caller's clip is saved and restored at the end, since every component below sets its own
    // clip.
    Shape savedBounds = g.getClip();

    // These flags record which adornments took space on this page; the footnote position is worked
    // out from them later.
    pagingSp = false;
    titleSp = false;
    subtitleSp = false;
    textPaneSp = false;
    int pageDims = 0;

    // The number of page-edge layers decides whether the paging control is printed; if it cannot
    // be read it stays 0 and the control is skipped.
    try
    {
      pageDims = gridView.getGridViewModel().
                          getDataAccess().getLayerCount(DataDirector.PAGE_EDGE);
    }
    catch(EdgeOutOfRangeException ex)
    {
      crosstab.getErrorHandler().error(ex, getClass().getName(), "printToGraphics");
    }

    saveAdornmentsSize();

    int prefWidth = 0;
    int prefHeight = 0; 
    // Every translation is added to these totals so a single translate at the end returns the
    // Graphics to where the caller left it.
    int translatedWidth = leftMargin; 
    int translatedHeight = topMargin;    

    g.translate(leftMargin, topMargin);
    
    //set the size of the common title
    if (m_commonTitle != null && m_commonTitle.isVisible())
    {
      int newWidth = 0;

      if (printScaleType != 0 &&
          crosstab.getZoomFactor() != Dataview.DEFAULT_ZOOM_FACTOR)
      {
        newWidth = printableWidth * 100 /
                   crosstab.getZoomFactor();
        m_commonTitle.setSize(newWidth, m_commonTitle.getPreferredSize().height);
        prefHeight = m_commonTitle.getPreferredSize().height;
        prefWidth = m_commonTitle.getPreferredSize().width;
        m_commonTitle.setSize(newWidth, prefHeight);
      }
      else
      {
        m_commonTitle.setSize(printableWidth, m_commonTitle.getPreferredSize().height);
        prefHeight = m_commonTitle.getPreferredSize().height;
        prefWidth = m_commonTitle.getPreferredSize().width;

        if (prefWidth > printableWidth)
          prefWidth = printableWidth;
        m_commonTitle.setSize(printableWidth, prefHeight);
      }        
    }
    
    // The common title is painted on the first page, or on every page with repeatHeaders; other
    // pages of the first row band only reserve its height, below, so their grid lines up with the
    // first page.
    if ( m_commonTitle != null && m_commonTitle.isVisible() &&
         (repeatHeaders || record.x == 0 && record.y == 0) )
    {
      //shift graphics context to fit common title ..
      textPaneHeight = prefHeight; 

      // With zoom the title is painted into an offscreen image at unscaled size, scaled to the
      // printable width and zoomed height, and MediaTracker waits until the scaled image is ready
      // before it is drawn; a height of 40 at zoom 75 takes 30 units.
      if (printScaleType != 0 &&
               crosstab.getZoomFactor() != Dataview.DEFAULT_ZOOM_FACTOR)
      {
        g.setClip(0, 0, printableWidth, textPaneHeight * crosstab.getZoomFactor() / 100);
        Image offscreenImage =  crosstab.createImage(printableWidth * 
                                                     100 / crosstab.getZoomFactor(), 
                                                     prefHeight);
        Graphics offg = offscreenImage.getGraphics();
        offg.setClip(0, 0,printableWidth * 100 / crosstab.getZoomFactor(), prefHeight);
        m_commonTitle.print(offg);
        Image scaledImage = offscreenImage.getScaledInstance(printableWidth,
                                  textPaneHeight * crosstab.getZoomFactor() / 100, Image.SCALE_SMOOTH);
        MediaTracker mt = new MediaTracker(crosstab);
	mt.addImage(scaledImage, 1);
        try
	{
          mt.waitForID(1);
	}
        catch (Exception e) 
        {
          crosstab.getErrorHandler().log("scaled image of CommonTitle cannot be printed", 
                                         getClass().getName(), "printToGraphics");
	}
	g.drawImage(scaledImage, 0, 0, null );
        offscreenImage = null;
        g.translate(0, textPaneHeight * crosstab.getZoomFactor() / 100);
        translatedHeight += textPaneHeight * crosstab.getZoomFactor() / 100;
      }
      else
      {
        g.setClip(0, 0, printableWidth, textPaneHeight);
        m_commonTitle.print(g);
        g.translate(0, textPaneHeight);
        translatedHeight += textPaneHeight;
      }

      textPaneSp = true;
    }
    else if( m_commonTitle != null && m_commonTitle.isVisible() && 
            (repeatHeaders || record.y == 0))
    {
       textPaneHeight = prefHeight; 
       g.translate(0, textPaneHeight);
       translatedHeight += textPaneHeight;
       textPaneSp = true;
    }

    // The title's screen size is put back once it has been printed or measured.
    if (m_commonTitle != null && m_commonTitle.isVisible())  
      m_commonTitle.setSize( oldTextPaneSize );

    // Print paging control
    if (crosstab.isPagingControlVisible() &&
        pageDims > 0 && crosstab.getPagingControlPosition() == 0 &&
        (repeatHeaders || record.x == 0 && record.y == 0))
    {
      g.setClip(0, 0, pagingControlBounds.width, pagingControlBounds.height);
      (crosstab.getPagingControl()).getPagingComponent().validate();
      (crosstab.getPagingControl()).getPagingComponent().printPage(null, null, g);
      g.translate(0, pagingControlBounds.height);
      translatedHeight += pagingControlBounds.height;
      pagingSp = true;
    }
    else if( crosstab.isPagingControlVisible() && pageDims > 0 && 
             crosstab.getPagingControlPosition() == 0 && 
             !repeatHeaders && record.y == 0)
    {
       g.translate(0, pagingControlBounds.height);
       translatedHeight += pagingControlBounds.height;
       pagingSp = true;
    }

    //size the title              
    if (title.isVisible())
    {
      title.setSize(printableWidth, title.getPreferredSize().height);
      prefHeight = title.getPreferredSize().height;
      prefWidth = title.getPreferredSize().width;
      if (prefWidth > printableWidth)
        prefWidth = printableWidth;
      title.setSize(prefWidth, prefHeight);
    }
      
    if (title.isVisible() && ( repeatHeaders || record.x == 0 && record.y == 0) )
    {
      //shift graphics context to fit title ..
       titleHeight = prefHeight;
       g.setClip(0, 0, printableWidth, titleHeight);
       
       int x = 0;

       // Alignment 0 centres the title and 4 pushes it to the right edge; with printable width 600
       // and preferred width 200 the offset is 200 or 400.
       if (title.getHorizontalAlignment() == 0)
       {
         if (printableWidth > prefWidth)
           x += (printableWidth - prefWidth) / 2;      
       }
       else if (title.getHorizontalAlignment() == 4)
         x += printableWidth - prefWidth;        
       g.translate(x, 0);
       title.print(g);
       // The horizontal shift is undone while moving down past the title.
       g.translate(-x, titleHeight);
       translatedHeight += titleHeight;
       titleSp = true;                       
     }
     else if (title.isVisible() && (repeatHeaders || record.y == 0))
     {
       titleHeight = prefHeight;
       g.translate(0, titleHeight);
       translatedHeight += titleHeight;
       titleSp = true;        
     }
     
     // The screen size comes back from oldTitleSize after printing.
     if (title.isVisible() )
       title.setSize(oldTitleSize);

     // The subtitle follows the same sizing, alignment and reservation rules as the title,
     // directly below it.
     if (subtitle.isVisible())
     {
       subtitle.setSize(printableWidth, subtitle.getPreferredSize().height);
       prefHeight = subtitle.getPreferredSize().height;
       prefWidth = subtitle.getPreferredSize().width;
       if (prefWidth > printableWidth)
         prefWidth = printableWidth;
       subtitle.setSize(prefWidth, prefHeight);
     }
      
     if (subtitle.isVisible() && (repeatHeaders || record.x == 0 && record.y == 0))
     {
       subtitleHeight = prefHeight;
       g.setClip(0, 0, printableWidth, subtitleHeight);
       int x = 0;

       if (subtitle.getHorizontalAlignment() == 0)
       {
         if (printableWidth > prefWidth)
           x += (printableWidth - prefWidth) / 2;
       }
       else if (subtitle.getHorizontalAlignment() == 4)
         x += printableWidth - prefWidth;
       g.translate(x, 0);
       subtitle.print(g);
       g.translate(-x, subtitleHeight);
       translatedHeight += subtitleHeight;
       subtitleSp = true;                     
     }
     else if (subtitle.isVisible() && (repeatHeaders || record.y == 0))
     {
       subtitleHeight = prefHeight;
       g.translate(0, subtitleHeight);
       translatedHeight += subtitleHeight;
       subtitleSp = true;        
     }    

     if (subtitle.isVisible() )
       subtitle.setSize(oldSubtitleSize);

     //print paging control
     if (crosstab.isPagingControlVisible() && pageDims > 0 && 
         crosstab.getPagingControlPosition() == 1 &&
         (repeatHeaders || record.x == 0 && record.y == 0))
     {                            
       g.setClip(0, 0, pagingControlBounds.width, pagingControlBounds.height);
       (crosstab.getPagingControl()).getPagingComponent().validate();
       (crosstab.getPagingControl()).getPagingComponent().printPage(null, null, g);
       g.translate(0, pagingControlBounds.height);
       translatedHeight += pagingControlBounds.height;
       pagingSp = true;
     }
     else if( crosstab.isPagingControlVisible() && pageDims > 0 && 
              crosstab.getPagingControlPosition() == 1 &&
              !repeatHeaders && record.y == 0)
     {
        g.translate(0, pagingControlBounds.height);
        translatedHeight += pagingControlBounds.height;
        pagingSp = true;
     }
                           
     // The grid is clipped to the record's size and the Graphics moved by the record's negative
     // origin, so the pivot's document area at (record.x, record.y) lands at the current origin;
     // the move is undone at once.
     printContext = pivot.getPrintPaintContext(g);
     g.setClip(0, 0, record.width, record.height);
     g.translate(-record.x, -record.y);
     pivot.printPage(printContext, printProperties, g);
     g.translate(record.x, record.y);
     g.setClip(null);

     // The footnote is sized like the title before deciding whether to print it.
     if (footnote.isVisible())
     {
        footnote.setSize(printableWidth, footnote.getPreferredSize().height);
        prefHeight = footnote.getPreferredSize().height;
        prefWidth = footnote.getPreferredSize().width;
        if (prefWidth > printableWidth)
           prefWidth = printableWidth;
        footnote.setSize(prefWidth, prefHeight);
     }
            // The footnote is printed on every page with repeatHeaders, otherwise only on the page
            // whose record reaches both the bottom and the right edge of the document.
            if (footnote.isVisible() && (repeatHeaders || 
                (record.y + record.height >= documentSize.height &&
                 record.x + record.width >= documentSize.width)))
            {
               //shift graphics context to fit footnote and restricted text to available space..
               int footnoteStart = printableHeight - footnote.getPreferredSize().height;     
               
               if (pagingSp)
                  footnoteStart -= pagingControlBounds.height;
               if (titleSp)
                  footnoteStart -= titleHeight;
               if (subtitleSp)
                  footnoteStart -= subtitleHeight;
               if ( textPaneSp )
                  footnoteStart -= textPaneHeight;

               g.translate(0, footnoteStart);
               translatedHeight += footnoteStart;
               g.setClip(0, 0, printableWidth, (footnote.getPreferredSize()).height);
               int x = 0;
                  
               if (footnote.getHorizontalAlignment() == 0)
               {
                  if (printableWidth > prefWidth)
                     x += (printableWidth - prefWidth) / 2;
               }
               else if (footnote.getHorizontalAlignment() == 4)
                        x += printableWidth - prefWidth;
               g.translate(x, 0);
               footnote.print(g);
               g.translate(-x, 0);
            }             

            // The footnote gets its screen size back whether or not it was printed.
            if (footnote.isVisible() )
               footnote.setSize(oldFootnoteSize);

    // One translate undoes every shift made since the start, and the saved clip comes back; the
    // crosstab is repainted because its adornments were resized.
    g.translate(-translatedWidth, -translatedHeight);
    g.setClip(savedBounds);
    crosstab.repaint();
  }

  public boolean goToFirstPage( ) 
  {
    // Same as prepareFirstPage with no Graphics, so margins are calculated without one.
    return prepareFirstPage(null);    
  }
  
  public boolean prepareFirstPage(Graphics g)
  {
    // Starts preview navigation: builds the first record of the first logical page and sets the
    // cursors that prepareNextPage continues from.
    if (crosstab.isDataUnavailable ())
    {
      crosstab.getErrorHandler().log("data is unavailable to print", 
                                      getClass().getName(), "prepareFirstPage");
      return false;
    }
      
    // A new hashTable maps each logical page number to its list of records, so pages can be
    // revisited without laying them out again.
    hashTable = new Hashtable();
    pageNum = 0;
    m_seqPageNumber = 0;

    printableHeight = paperHeight - (topMargin +  bottomMargin);

    // The starting logical page is the data's first page-edge position when rangeType is 1, the
    // on-screen one when it is 0, and otherwise the selected position at m_selectedIndex; with no
    // selected position left the call fails.
    if( rangeType == 1 )
    {
      try
      {
        ( viewLogPage).setHPos(
                                 crosstab.getCrosstabModel().
                                   getDataAccess().getFirstHPos(DataDirector.PAGE_EDGE));   
        viewLogPageNum = 0;
      }
      catch (DataException ex)
      {
        crosstab.getErrorHandler().error(ex, getClass().getName(), "goToFirstPage");
      }
    }
    else if( rangeType == 0 )
    {
      ( viewLogPage).setHPos(( currLogPage).getHPos() );
      viewLogPageNum = 0;
    }
    else
    {
      if ( m_selectedHPos != null && m_selectedHPos.size() > m_selectedIndex )
      {
        ( viewLogPage).setHPos(
                              (int[])m_selectedHPos.elementAt(m_selectedIndex));
        viewLogPageNum = 0;
      }
      else
        return false;
    }
   
    // The label cache is switched to the new logical page before it is checked for data.
    checkDataSourceLogPage();
    initCache();

    if (checkForNoData())
      return false;
    
    // The grid is sized for this logical page before widths and adornments are measured.
    resizeGridView();
    crosstab.validate();

    printableWidth = paperWidth - (leftMargin + rightMargin );

    calcAdornmentsDimension(printableWidth);
    // Cursors start at the document's top-left corner.
    currX = 0;
    currY = 0;

    currentOuter = 0;
    currentInner = 0;

    // Same rule as in printPages: the first band, or every band with repeatHeaders, loses all
    // adornments; later bands lose only the footnote.
    if (repeatHeaders)
      pivotTableHeight = printableHeight - totalAdornHeight;

    if (!repeatHeaders && currY == 0) 
      pivotTableHeight = printableHeight - totalAdornHeight;
    else 
    if (!repeatHeaders && currY != 0)
      pivotTableHeight = printableHeight - footnoteHeight;

    //check pivotTableHeight
    if( pivotTableHeight < 20 || printableWidth < 20 )
    {
      logInsuffMsg("prepareFirstPage");
      m_insuffSapce = true;
      return false;
    }
    // The bounds are worked out first and the document size read after, because getPageBounds may
    // resize rows.
    newPageBounds = getPageBounds(currX, currY, printableWidth, pivotTableHeight);       
    documentSize = pivot.getDocumentSize(pivot.getPaintContext(),
                                            printProperties);

    // printByColumns makes the outer loop run down the document and the inner loop across it;
    // otherwise they are swapped.
    if( printByColumns )
    {
       outerLoop = documentSize.height;
       innerLoop = documentSize.width;
     }
    else
    {
       outerLoop = documentSize.width;
       innerLoop = documentSize.height;
    } 

    record = new PaginationRecord();
    record.y = currY;
    record.x = currX;
    record.height = newPageBounds.height;
    record.width = newPageBounds.width;
    // pageNum counts records laid out so far, so the first record gets 1.
    record.pageNum = ++pageNum;
    m_seqPageNumber++;

    record.firstRow = pivot.getPivotGrid().getGrid().getRowAt(currY);
    record.lastRow = pivot.getPivotGrid().getGrid().getRowAt(
                     currY + newPageBounds.y - 1);
    if (record.lastRow < 0)
    {
      record.lastRow = pivot.getPivotGrid().
                       getGrid().getRowCount() - 1;
    }
    // The page height is derived from the paper height after the margins are recalculated.
    calcMargins(g);
    printableHeight = paperHeight - (topMargin +  bottomMargin);
    adjustForPageBreak(currY, record, newPageBounds);
    // The first list is stored under logical page number 0, and index points at its only record.
    pageRecords = new Vector();
    Vector firstVector = pageRecords;
    pageRecords.addElement(record);
    index = 0;
    hashTable.put( new Integer( viewLogPageNum),firstVector);

    // The cursor advances along the inner axis; once it passes the inner bound it wraps to the
    // start of the next band on the outer axis.
    if( printByColumns )
    {
       currX += newPageBounds.x;
       currentInner = currX; 
    }
    else
    {
       currY += newPageBounds.y;
       currentInner = currY;
    }

    if (currentInner > innerLoop)
    {
        if (printByColumns)
        {
           currX = 0;
           currY += newPageBounds.y;
           currentOuter = currY;
        }
        else
        {
           currY = 0;
           currX += newPageBounds.x;
           currentOuter = currX;
        }
    }
    return true;
  }

  public boolean hasNextPage( ) 
  {
    // After a page failed for lack of space no further page is offered.
    if (m_insuffSapce)
      return false;

    if (crosstab.isDataUnavailable ())
    {
      crosstab.getErrorHandler().log("data is unavailable to print", 
                                      getClass().getName(), "hasNextPage");
      return false;
    }
    
    // A record numbered below pageNum means navigation went back, so cached records lie ahead.
    if (record != null && record.pageNum < pageNum)
      return true;

    // Space left on either axis means another page of this logical page; a cursor of zero is not
    // counted.
    if (currentInner < innerLoop && currentInner != 0)
      return true;

    if (currentOuter < outerLoop && currentOuter != 0)
      return true;  

    // Otherwise another logical page must exist; newLogPageIsNext tells prepareNextPage to start
    // it instead of continuing the current one. rangeType 0 has only one logical page.
    try
    {
      if( rangeType == 1 )
      {
         if( crosstab.getCrosstabModel().
               getDataAccess().getNextHPos(DataDirector.PAGE_EDGE,
                                                      ( viewLogPage).getHPos()) != null )
         {
           newLogPageIsNext = true;
           return true;
         }
      }
      else if ( rangeType == 2 )
      {
         if ( m_selectedHPos != null && m_selectedHPos.size() > m_selectedIndex + 1)
         {
            newLogPageIsNext = true;
            return true;
         }   
      }
    }  
    catch( DataException ex )
    { 
      crosstab.getErrorHandler().error(ex, getClass().getName(), "hasNextPage");
    }
    return false;
  }

  public boolean goToNextPage( ) 
  {
    // Same as prepareNextPage with no Graphics.
    return prepareNextPage(null);    
  }

  public boolean prepareNextPage(Graphics g)
  {
     // Moves to the next page, either by replaying records already laid out or by laying out a new
     // one from the cursors.
     if (crosstab.isDataUnavailable ())
     {
       crosstab.getErrorHandler().log("data is unavailable to print", 
                                      getClass().getName(), "prepareNextPage");
       return false;
     }
       
     // A record numbered below pageNum means the next page was laid out before, so it is replayed
     // from the cached lists.
     if ( record != null && record.pageNum < pageNum) 
     {
        // Inside the same logical page the next cached record is taken; its rows are fetched and
        // heights applied while checkDataSourceLogPage returns true, otherwise
        // resetCurrentLogicalPage is called.
        if (index < pageRecords.size() - 1 )
        {
           index++;
           record = (PaginationRecord)pageRecords.elementAt(index);
           m_seqPageNumber++;
           calcMargins(g);
           printableHeight = paperHeight - (topMargin +  bottomMargin);

           if( checkDataSourceLogPage() )
           {
              fetchRowBlock(record.firstRow, record.lastRow);
              resizeRowHeights(record.firstRow, record.lastRow);
           }
           else 
              resetCurrentLogicalPage();
        }
        else
        {
          //get logical page
          int[] nextHPos = null;
          try
          {
            if( rangeType == 1 )
            {
              nextHPos = crosstab.getCrosstabModel().
                           getDataAccess().getNextHPos(DataDirector.PAGE_EDGE,
                                                       ( viewLogPage).getHPos());   
            }
            else if ( rangeType == 2 )
            {
              if ( m_selectedHPos != null && m_selectedHPos.size() > m_selectedIndex + 1)
                nextHPos = (int[])m_selectedHPos.elementAt(++m_selectedIndex);
            }
          }
          catch(DataException ex)
          {
            crosstab.getErrorHandler().error(ex, getClass().getName(), "goToNextPage");
          }           
          if (nextHPos != null )
          {
            // The cache is updated before the logical page changes and set up again after, so the
            // labels match the new page.
            updateCache();
            ( viewLogPage).setHPos(nextHPos);
            viewLogPageNum++;              
            try
            {
              changePageEdgeCurrentHPos(( viewLogPage).getHPos(), 
                                        ( viewLogPage).getHPos().length - 1);
            }
            catch(DataException ex)
            {
              crosstab.getErrorHandler().error(ex, getClass().getName(), "goToNextPage");
            }
	    initCache();
            if (checkForNoData())
              return false;

            pageRecords = (Vector)hashTable.get(new Integer(viewLogPageNum));
            index = 0;
            resizeGridView();
            // Validation happens only when the logical page changes.
            crosstab.validate(); //validate crosstab only for new logical page
            calcAdornmentsDimension(printableWidth);            
          }
          // The chosen cached record's rows are fetched and sized before it is shown.
          record = (PaginationRecord)pageRecords.elementAt(index);
          m_seqPageNumber++;
          calcMargins(g);
          printableHeight = paperHeight - (topMargin +  bottomMargin);
          fetchRowBlock(record.firstRow, record.lastRow);
          resizeRowHeights(record.firstRow, record.lastRow);
        }
     }
     else
     {
     // Without a pending logical page and with the outer cursor still inside the document, a new
     // record continues the current logical page.
     if ( currentOuter <= outerLoop && !newLogPageIsNext )
     {
        record = new PaginationRecord();         
        record.pageNum = ++pageNum;
        m_seqPageNumber++;
        calcMargins(g);
        printableHeight = paperHeight - (topMargin +  bottomMargin);
     }
     else 
     {        
        // Otherwise a new logical page starts: cursors go to the top-left, and index -1 becomes 0
        // when the record is added below.
        newLogPageIsNext = false;
        index = -1;
        currX = 0;
        currY = 0;
        currentOuter = 0;
        currentInner = 0;

        int[] nextHPos = null;        
        try
        {
           if( rangeType == 1 )
           {
              nextHPos = crosstab.getCrosstabModel().
                                 getDataAccess().getNextHPos(DataDirector.PAGE_EDGE,
                                                                ( viewLogPage).getHPos());   
           }
           else if ( rangeType == 2 )
           {
             if ( m_selectedHPos != null && m_selectedHPos.size() > m_selectedIndex + 1)
               nextHPos = (int[])m_selectedHPos.elementAt(++m_selectedIndex);
           }
        }
        catch(DataException ex)
        {
           crosstab.getErrorHandler().error(ex, getClass().getName(), "goToNextPage");
        }           
        // The data is moved to the new page-edge position using all its layers before the cache is
        // set up.
        if (nextHPos != null )
        {
            updateCache();
            try
            {
               ( viewLogPage).setHPos(nextHPos);
               viewLogPageNum++;
               changePageEdgeCurrentHPos(( viewLogPage).getHPos(), 
                                         ( viewLogPage).getHPos().length - 1); 
            }
            catch(DataException ex)
            {
               crosstab.getErrorHandler().error(ex, getClass().getName(), "goToNextPage");
            }
  	    initCache();
         }

        // A logical page without data ends navigation here.
        if (checkForNoData())
         return false;

        //validate crosstab only for new logical page
        resizeGridView();
        crosstab.validate();
        calcAdornmentsDimension(printableWidth);            
        record = new PaginationRecord();
        record.pageNum = ++pageNum;
        m_seqPageNumber++;
        calcMargins(g);
        printableHeight = paperHeight - (topMargin +  bottomMargin);
        documentSize = pivot.getDocumentSize(pivot.getPaintContext(),
                                                printProperties);
        // Loop bounds come from the new document size, swapped unless printing by columns.
        outerLoop = documentSize.height;
        innerLoop = documentSize.width;

        if (!printByColumns)
        {
           outerLoop = documentSize.width;
           innerLoop = documentSize.height;
        } 

        // A new record list is stored under the new logical page number so later navigation can
        // replay it.
        pageRecords = new Vector();
        Vector nexVector = pageRecords;
        hashTable.put(new Integer(viewLogPageNum),nexVector);
     }

     // The available grid height uses the same first-band and repeatHeaders rule as elsewhere.
     if (repeatHeaders)
        pivotTableHeight = printableHeight - totalAdornHeight;      

     if (!repeatHeaders && currY == 0) 
        pivotTableHeight = printableHeight - totalAdornHeight;          
     else if (!repeatHeaders && currY != 0)   
        pivotTableHeight = printableHeight - footnoteHeight;

     printableWidth = paperWidth - (leftMargin + rightMargin);

     //check pivotTableHeight
     if( pivotTableHeight < 20 || printableWidth < 20 )
     {
        logInsuffMsg("prepareNextPage");
        m_insuffSapce = true;
        return false;
     }
     // The bounds come first; the document size and loop bounds are read afterwards because rows
     // may have been resized.
     newPageBounds = getPageBounds(currX, currY, printableWidth, pivotTableHeight);
          
     documentSize = pivot.getDocumentSize(pivot.getPaintContext(),
                                              printProperties); 

     if( printByColumns)
     {
           outerLoop = documentSize.height; 
           innerLoop = documentSize.width;
     } 
     else
     {
           outerLoop = documentSize.width;
           innerLoop = documentSize.height;
     } 

     record.y = currY;
     record.x = currX;
     record.height = newPageBounds.height;
     record.width = newPageBounds.width;
     // As elsewhere, a negative row index past the grid is replaced by the last row.
     record.firstRow = pivot.getPivotGrid().getGrid().getRowAt(currY);
     record.lastRow = pivot.getPivotGrid().getGrid().getRowAt(
                                    currY + newPageBounds.y - 1); 
     if (record.lastRow < 0)
       record.lastRow = pivot.getPivotGrid().getGrid().getRowCount() - 1;

     adjustForPageBreak(currY, record, newPageBounds);                      

     // index is raised before the record is appended, so it points at the new element.
     index++;

     if (pageRecords == null)
       pageRecords = new Vector();
     pageRecords.addElement(record);

     // The cursors advance and wrap exactly as in prepareFirstPage.
     if (printByColumns)
     {
       currX += newPageBounds.x;
       currentInner = currX; 
     }
     else
     {
       currY += newPageBounds.y;
       currentInner = currY;
     }

     if (currentInner > innerLoop)
     {
        if (printByColumns)
        {
          currX = 0;
          currY += newPageBounds.y;
          currentOuter = currY;
        }
        else
        {          
          currY = 0;          
          currX += newPageBounds.x;          
          currentOuter = currX;
        }
     }
     }
     return true;
  }

  public boolean hasPrevPage( ) 
  {
    // Reports whether preparePrevPage has somewhere to go.
    if (crosstab.isDataUnavailable ())
    {
      crosstab.getErrorHandler().log("data is unavailable to print", 
                                      getClass().getName(), "hasPrevPage");
      return false;
    }
    
    // An earlier record in the current list means an earlier page.
    if (index > 0)
      return true;

    // Otherwise there must be a previous logical page: from the data when rangeType is 1, from the
    // selected positions when it is 2.
    try
    {
      if( rangeType == 1 )
      {
        if( crosstab.getCrosstabModel().
              getDataAccess().getPrevHPos(DataDirector.PAGE_EDGE,
                                                     ( viewLogPage).getHPos()) != null )
        return true;
      }
      else if ( rangeType == 2 )
      {
        if( m_selectedHPos != null && m_selectedIndex > 0)
        {
          return true;
        }
      }
    }
    catch( DataException ex)
    { 
      crosstab.getErrorHandler().error(ex, getClass().getName(), "hasPrevPage");
    }       
    return false;
  }  

  public boolean goToPrevPage( ) 
  {
    // Same as preparePrevPage with no Graphics.
    return preparePrevPage(null);    
  }

  public boolean preparePrevPage(Graphics g)
  {
     // Moves back one page through records already laid out; nothing new is laid out.
     if (crosstab.isDataUnavailable ())
     {
      crosstab.getErrorHandler().log("data is unavailable to print", 
                                      getClass().getName(), "preparePrevPage");
      return false;
     }
      
     // Within the current logical page the previous cached record is used, and its rows fetched
     // and sized when checkDataSourceLogPage returns true.
     if( index > 0)
     {
        index--;        
        record = (PaginationRecord)pageRecords.elementAt(index);
        m_seqPageNumber--;

        if( checkDataSourceLogPage() )
        {
           fetchRowBlock(record.firstRow, record.lastRow);
           resizeRowHeights(record.firstRow, record.lastRow);
        }
        else 
           resetCurrentLogicalPage();
     }
     else
     {
        // At the first record the previous logical page is looked up, and the data moved to it
        // with its cache set up again.
        int[] previous = null;

        try
        {
           if( rangeType == 1 )
           {
             previous = crosstab.getCrosstabModel().
                              getDataAccess().getPrevHPos(DataDirector.PAGE_EDGE,
                                                            ( viewLogPage).getHPos());   
           }
           else if ( rangeType == 2 )
           {
              if ( m_selectedHPos != null && m_selectedIndex > 0)
                 previous = (int[])m_selectedHPos.elementAt(--m_selectedIndex);
           }
        }
        catch(DataException ex)
        {
           crosstab.getErrorHandler().error(ex, getClass().getName(), "goToPrevPage");
        }
        if (previous != null)
        {
            updateCache();
            try
            {
              ( viewLogPage).setHPos(previous);
              viewLogPageNum--;
              changePageEdgeCurrentHPos(( viewLogPage).getHPos(), 
                                        ( viewLogPage).getHPos().length - 1);
            }
            catch(DataException ex)
            {
              crosstab.getErrorHandler().error(ex, getClass().getName(), "goToPrevPage");
            }   
            initCache();
            if (checkForNoData())
              return false;

            // The previous logical page's list was stored while moving forward; navigation resumes
            // at its last record, sizing rows from the top down to that record's last row.
            pageRecords = (Vector)hashTable.get(
                          new Integer(viewLogPageNum));
            index = pageRecords.size() - 1;
            m_seqPageNumber--;
            resizeGridView();
            crosstab.validate();
            calcAdornmentsDimension(printableWidth);
            
             record = (PaginationRecord)pageRecords.elementAt(index);
             fetchRowBlock(record.firstRow, record.lastRow);
             resizeRowHeights(0, record.lastRow);
         }
       }
       // Margins and printable height are recalculated in every case, including when there is no
       // previous page and nothing else changes.
       calcMargins(g);
       printableHeight = paperHeight - (topMargin +  bottomMargin);
     return true;
  } 

  protected void resizeGridView()
  {
    // Sizes row header widths, column widths, column header heights and the pivot handle; body row
    // heights are left to resizeRowHeights, which works on demand.
    crosstab.sizeRowHeaderColumnWidths();
    crosstab.sizeColumnWidths();
    crosstab.updateColumnHeaderRowHeights();
    crosstab.updatePivotHandleSize();    
  }
  
  /**
   * Applies heights for rows flagged dirty between firstRow and lastRow; returns true if any row
   * was touched, which tells getPageBounds to recompute the page. Both arrays must have entries up
   * to lastRow.
   */
  protected boolean resizeRowHeights(int firstRow, int lastRow)
  {
    if (firstRow < 0 || lastRow < 0)
    {
       crosstab.getErrorHandler().log("invalid row index", 
                                      getClass().getName(), m_method_resizerowheights );
       return false;
    }
    
    boolean returnVal = false;

    int rowHeight = 0;
    // Rows not flagged dirty are skipped, so calling this again on the same range does nothing.
    for (int row = firstRow; row <= lastRow; row++)
    {
      if (m_dirtyRowHeights[row])
      {
        rowHeight = m_rowHeights[row];

        // A negative cached height means the row has not been measured; with autofit scope bit 1
        // set its autofit height is computed and stored in the sizing manager before the row is
        // sized.
        if (rowHeight < 0)
        {
          //a negative cached height means the row height still has to be calculated
           if ((crosstab.getAutoFitScope() & 1) > 0)
              {
                rowHeight = crosstab.calcAutoFitRowHeights(row, row)[0];                
                (crosstab.getCrosstabSizingManager()).setCalculatedRowHeight(row, rowHeight);
              }                
          crosstab.sizeRowHeights(row, row);
          // The measured height is cached so later visits reuse it; in preview mode newly measured
          // rows mark the cache for update.
          m_rowHeights[row] = crosstab.getPivotTable().getRowHeight(row);          
          if (m_bPreviewMode)  
          /*  dirty cache */ 
            m_bUpdateCache   = true;           
        }        
        else
          crosstab.getPivotTable().setRowHeight(row, rowHeight);        
        // The flag is cleared so the row is applied only once until it is flagged again.
        m_dirtyRowHeights[row] = false;
        returnVal = true;
      }
    }
    return returnVal;
  }

  /**
   * Finds how much of the grid fits from (curX, curY), fetching and sizing rows lazily so the
   * result reflects real row heights.
   */
  protected Rectangle getPageBounds(int curX, int curY, int printableWidth, int pivotHeight)
  {
    // The first estimate uses rows as they are currently sized.
    Rectangle newPageBounds = pivot.getPageBounds(null, printProperties, 
                                               curX, curY, 
                                               printableWidth,
                                               pivotHeight);

    int firstRowOnPage = pivot.getPivotGrid().getGrid().getRowAt( curY );

    boolean bPageFilled = false;
    int nextRowToBeResized = firstRowOnPage;    
    int lastRow = -1;

    while(!bPageFilled)
    {
      // The last row on the page is clamped to the last data row; if the row count cannot be read,
      // the first row on the page is used as the last.
      int lastRowOnPage = pivot.getPivotGrid().getGrid().getRowAt(
                          curY + newPageBounds.y - 1);
      try
      {
        lastRow = crosstab.getCrosstabModel().getDataAccess().
                  getEdgeExtent(DataDirector.ROW_EDGE) - 1;
      }
      catch (DataException de)
      {
        crosstab.getErrorHandler().error(de, getClass().getName(), "getPageBounds" );
        lastRow = firstRowOnPage;
      }

      if ((lastRowOnPage < 0) || (lastRowOnPage > lastRow))
        lastRowOnPage = lastRow;
      
      // A block of rows is fetched from the page's first row; getLastRowToFetch sets how far.
      int lastFetchedRow = fetchRowBlock( firstRowOnPage,
                             getLastRowToFetch(firstRowOnPage,lastRowOnPage));
      
      // Each fetched row is sized in turn, and the bounds recomputed after any change, because a
      // taller row pushes later rows off the page.
      for (int row = nextRowToBeResized; row <= lastFetchedRow; row++)
      {
        if (resizeRowHeights(row, row))
        {
          newPageBounds = pivot.getPageBounds(null, printProperties, 
                                               curX, curY,
                                               printableWidth, 
                                               pivotHeight);
        }
        lastRowOnPage = pivot.getPivotGrid().getGrid().getRowAt(
                                          curY + newPageBounds.y - 1);
        // The page is full once the last row that fits lies before the row just sized, or the last
        // data row is reached; with 30 rows of 20 in 600, a row resized to 60 leaves 28 fitting,
        // and the loop stops at row 29.
        if ((lastRowOnPage > -1 && lastRowOnPage < row)||row == lastRow)
        {
          bPageFilled = true;
          break;
        }
      }
      if (!bPageFilled)
      {  
        // If the block ran out before the page filled, the next block starts after the last
        // fetched row.
        nextRowToBeResized = lastFetchedRow + 1;
      }
    }

    return newPageBounds;

  }

  protected boolean changePageEdgeCurrentHPos(final int[] hPos, int maxLayerSpecified)
                   throws EdgeOutOfRangeException, LayerOutOfRangeException, 
                   SliceOutOfRangeException, DataDirectorException 
  {
      // After the superclass moves the data, a return to the logical page saved in startPrint,
      // compared with HPosWrapper.equals, restores that page's default column width.
      boolean bSuccess = super.changePageEdgeCurrentHPos(hPos,maxLayerSpecified); 
      ViewPrinter.HPosWrapper newLogPage = new ViewPrinter.HPosWrapper(hPos);
      if (( currLogPage.equals(newLogPage)))
	
        changedToLogicalPageOnScreen();

      return bSuccess;
  }

  protected void changedToLogicalPageOnScreen()  
  {
    // Puts back the default column width saved by startPrint.
    crosstab.getCrosstabSizingManager().setDefaultColumnWidth(m_iDefaultColumnWidth);
  }

  private int calcZoomFactor()
  {
    // The total space is one page's printable size times the number of pages asked for in each
    // direction.
    int singlePageWidth = dimension.width - (leftMargin + rightMargin);
    int allPagesWidth = singlePageWidth * fitToNumPagesWide;

    int singlePageHeight = dimension.height - (topMargin + bottomMargin);
    int allPagesHeight = singlePageHeight * fitToNumPagesTall;

    // Adornment heights are measured at the single page width so they can be added to the table
    // height.
    calcAdornmentsDimension(singlePageWidth);

    // Total grid width, plus the row pivot header, counted once per page across when headers
    // repeat and once otherwise.
    int tableWidth = pivot.getPivotGrid().getGrid().getColumnGeometryManager().getTotalSize();

    int rowHeaderWidth = 0;
    if (pivot.getRowPivotHeader().isVisible())
    {
      rowHeaderWidth = pivot.getRowPivotHeader().getCanvasWidth();
      if (repeatHeaders)
        tableWidth += rowHeaderWidth * fitToNumPagesWide;
      else
        tableWidth += rowHeaderWidth;
    }

    // Total grid height, plus the column pivot header, counted per page down when headers repeat
    // and once otherwise.
    int tableHeight = pivot.getPivotGrid().getGrid().getRowGeometryManager().getTotalSize();

    int columnHeaderHeight = 0;
    if (pivot.getColumnPivotHeader().isVisible())
    {
      columnHeaderHeight = pivot.getColumnPivotHeader().getCanvasHeight();

      if (repeatHeaders)
        tableHeight += columnHeaderHeight * fitToNumPagesTall;
      else
        tableHeight += columnHeaderHeight;
      
    }

    // With repeatHeaders every adornment is counted on every page down; otherwise only the
    // footnote is, as the other adornments appear only at the top.
    if (repeatHeaders)
      tableHeight += (textPaneHeight + titleHeight + subtitleHeight + footnoteHeight +
      pagingControlBounds.height) * fitToNumPagesTall;
    else
      tableHeight += textPaneHeight + titleHeight + subtitleHeight + pagingControlBounds.height + 
      footnoteHeight * fitToNumPagesTall;
      
    // Selectors printed with pivot labels add their size per page in each direction.
    if (crosstab.isPivotLabelVisible() && crosstab.isRowHighlighterVisible())
    {
      tableWidth += pivot.getColumnSelectorWidth() * fitToNumPagesWide;
    }

    if (crosstab.isPivotLabelVisible() && crosstab.isColumnHighlighterVisible())
    {
      tableHeight += pivot.getRowSelectorHeight() * fitToNumPagesTall;
    }

    // The zoom for each direction is available space over needed space as a percentage: 2 pages of
    // 500 over a 1600 table gives 62, 3 pages of 700 over 2800 gives 75, and the smaller, 62, is
    // tried first.
    int zoomFactorAcross = 100 * allPagesWidth / tableWidth;
    int zoomFactorDown = 100 * allPagesHeight / tableHeight;
    int tmpZoomFactor = Math.min(zoomFactorAcross, zoomFactorDown);

    // The scaled headers must fit on a single page beside or above the adornments; if not, no zoom
    // can work and -1 is returned.
    if (singlePageHeight - DataviewUtils.scaleByZoom(totalAdornHeight, tmpZoomFactor) >= 
                           DataviewUtils.scaleByZoom(columnHeaderHeight, tmpZoomFactor) &&
        singlePageWidth >= DataviewUtils.scaleByZoom(rowHeaderWidth, tmpZoomFactor))
    {
      // The limiting direction is checked by simulated pagination, because rows and columns cannot
      // be split freely and the simple ratio can need an extra page.
      if (zoomFactorAcross <= zoomFactorDown)
      {
        int pages = fitToNumPagesWide + 1;

        while (pages > fitToNumPagesWide)
        {
          pages = getTotalPagesAcross(rowHeaderWidth, zoomFactorAcross);
          if (pages <= fitToNumPagesWide)
            break;

          // The zoom shrinks by the share of overflow: 3 pages where 2 are allowed, with 150 units
          // on the last page and pages 500 wide, gives 150 over 1500, 10 percent, so 62 becomes
          // 52; at least 1 is taken off each round.
          int diff = pages - fitToNumPagesWide;
          int extraSpace = (diff - 1) * singlePageWidth + totalColWidth;
          int additionalPerc = (int) ((float) extraSpace / (pages * singlePageWidth) * Dataview.DEFAULT_ZOOM_FACTOR);

          if (additionalPerc == 0)
            additionalPerc = 1;
          zoomFactorAcross -= additionalPerc;
        }
      }
      else if (zoomFactorDown < zoomFactorAcross)
      {
        // The same correction is applied down the page when height is the limit.
        int pages = fitToNumPagesTall + 1;

        while (pages > fitToNumPagesTall)
        {
          pages = getTotalPagesDown(columnHeaderHeight, zoomFactorDown);
          if (pages <= fitToNumPagesTall)
            break;

          int diff = pages - fitToNumPagesTall;
          int extraSpace = (diff - 1) * singlePageHeight + totalRowHeight;
          int additionalPerc = (int)((float)extraSpace / (pages * singlePageHeight) * Dataview.DEFAULT_ZOOM_FACTOR);

          if (additionalPerc == 0)
            additionalPerc = 1;
          zoomFactorDown -= additionalPerc;
        }
      }
      // The smaller of the two corrected values is the zoom used.
      return Math.min(zoomFactorAcross, zoomFactorDown);
    }
    else
      logInsuffMsg("calcZoomFactor"); 

    return -1;
  }

  /**
   * Counts the pages needed down at the given zoom and leaves the height used on the last page in
   * totalRowHeight, which calcZoomFactor reads.
   */
  private int getTotalPagesDown(int columnHeaderHeight, int zoomFactorDown)
  {
    int adornHeight = 0;
    int scaledColumnHeaderHeight = DataviewUtils.scaleByZoom(columnHeaderHeight, zoomFactorDown);

    int gridHt = 0;
    int rowCount = pivot.getGridModel().getRowCount();
    int currRow = 0;

    int sepHeight = 0;
    // Each row also takes its separator, 2 units in a 3D grid and 1 otherwise, when horizontal
    // separators are shown.
    if (pivot.getPivotGrid().getHorizontalSeparatorsVisible())
    {
      if (crosstab.isGrid3D())
        sepHeight = 2;
      else
        sepHeight = 1;
    }
    int downPages = 0;

    while (currRow < rowCount)
    {
      // Each page's grid height is the printable height less the scaled column header and all
      // scaled adornments, on every page with repeatHeaders and otherwise only on the first; later
      // pages lose only the footnote.
      if (repeatHeaders)
        gridHt = dimension.height - (topMargin + bottomMargin) - scaledColumnHeaderHeight -
          (DataviewUtils.scaleByZoom(textPaneHeight, zoomFactorDown) +
           DataviewUtils.scaleByZoom(titleHeight, zoomFactorDown) +
           DataviewUtils.scaleByZoom(subtitleHeight, zoomFactorDown) +
           DataviewUtils.scaleByZoom(footnoteHeight, zoomFactorDown) +
           DataviewUtils.scaleByZoom(pagingControlBounds.height, zoomFactorDown));
      else
      {
        if (currRow == 0)
          gridHt = dimension.height - (topMargin + bottomMargin) - scaledColumnHeaderHeight -
            (DataviewUtils.scaleByZoom(textPaneHeight, zoomFactorDown) +
             DataviewUtils.scaleByZoom(titleHeight, zoomFactorDown) +
             DataviewUtils.scaleByZoom(subtitleHeight, zoomFactorDown) +
             DataviewUtils.scaleByZoom(footnoteHeight, zoomFactorDown) +
             DataviewUtils.scaleByZoom(pagingControlBounds.height, zoomFactorDown));
        else
          gridHt = dimension.height - (topMargin + bottomMargin) -
            DataviewUtils.scaleByZoom(footnoteHeight, zoomFactorDown);
      }
      int rowHeight = 0;
      boolean done = false;
      totalRowHeight = 0;

      // Scaled rows are added until the total passes the page; the row that overflowed is stepped
      // back so it starts the next page. With a page of 100 and four rows of 40, the third row
      // overflows page one, and rows 2 and 3 fill page two.
      while (totalRowHeight <= gridHt && !done)
      {
        if (rowHeight > gridHt)
        {
          totalRowHeight = gridHt;
          rowHeight -= gridHt;
          done = true;
          downPages ++;
          break;
        }
        int currRowHeight = DataviewUtils.scaleByZoom(pivot.getRowHeight(currRow++), zoomFactorDown);
        currRowHeight += sepHeight;

        if ((rowHeight > 0) && (rowHeight + currRowHeight > gridHt))
        {
          done = true;
          currRow--;
          totalRowHeight = rowHeight;
          rowHeight = 0;
          downPages ++;
          break;
        }
        // A single row taller than the whole page fills one page by itself.
        if (rowHeight == 0 && currRowHeight > gridHt)
        {
          totalRowHeight = gridHt;
          rowHeight = currRowHeight - gridHt;
          downPages ++;
          done = true;
          break;
        }
        totalRowHeight += rowHeight + currRowHeight;
        rowHeight = 0;

        if (totalRowHeight > gridHt)
        {
          downPages ++;
          currRow--;
        }
        // Reaching the last row counts the final, partly filled page.
        if (currRow >= rowCount)
        {
          downPages ++;
          done = true;
        }
      }
    }
    return downPages;
  }

  /**
   * Counts pages needed across at the given zoom, mirroring getTotalPagesDown with column widths,
   * and leaves the width used on the last page in totalColWidth.
   */
  private int getTotalPagesAcross(int rowHeaderWidth, int zoomFactorAcross)
  {
    int adornHeight = 0;
    int scaledRowHeaderWidth = DataviewUtils.scaleByZoom(rowHeaderWidth, zoomFactorAcross);

    int gridWd = 0;
    int colCount = pivot.getGridModel().getColumnCount();
    int currCol = 0;

    int sepWidth = 0;
    if (pivot.getPivotGrid().getVerticalSeparatorsVisible())
    {
      if (crosstab.isGrid3D())
        sepWidth = 2;
      else
        sepWidth = 1;
    }
    int acrossPages = 0;

    while (currCol < colCount)
    {
      // The scaled row header is taken from every page's width with repeatHeaders, otherwise only
      // from the first page's.
      if (repeatHeaders)
        gridWd = dimension.width - (leftMargin + rightMargin) - scaledRowHeaderWidth;
      else
      {
        if (currCol == 0)
          gridWd = dimension.width - (leftMargin + rightMargin) - scaledRowHeaderWidth;
        else
          gridWd = dimension.width - (leftMargin + rightMargin);
      }

      int columnWidth = 0;
      boolean done = false;
      totalColWidth = 0;

      // Column widths plus separators are added until the page is passed; the overflowing column
      // is stepped back to start the next page, and a column wider than the page takes a page by
      // itself.
      while (totalColWidth <= gridWd && !done)
      {
        if (columnWidth > gridWd)
        {
          totalColWidth = gridWd;
          columnWidth -= gridWd;
          done = true;
          acrossPages ++;
          break;
        }
        int currColWidth = DataviewUtils.scaleByZoom(pivot.getColumnWidth(currCol++), zoomFactorAcross);
        currColWidth += sepWidth;

        if ((columnWidth > 0) && (columnWidth + currColWidth > gridWd))
        {
          done = true;
          currCol--;
          totalColWidth = columnWidth;
          columnWidth = 0;
          acrossPages ++;
          break;
        }
        if (columnWidth == 0 && currColWidth > gridWd)
        {
          totalColWidth = gridWd;
          columnWidth = currColWidth - gridWd;
          acrossPages ++;
          done = true;
          break;
        }
        totalColWidth += columnWidth + currColWidth;
        columnWidth = 0;

        if (totalColWidth > gridWd)
        {
          acrossPages ++;
          currCol--;
        }
        if (currCol >= colCount)
        {
          acrossPages ++;
          done = true;
        }
      }
    }
    return acrossPages;
  }

  /**
   * Ends a page early after the first row in its range whose first-column cell style has a
   * horizontal page break, changing both the record height and the extent the caller advances by.
   */
  private void adjustForPageBreak(int curY, PaginationRecord record, Rectangle newPageBounds)
  {
    GridViewAppearanceMgr appMgr = (GridViewAppearanceMgr)crosstab.getCrosstabDatabody().getAppearanceManager();

    // The range covers the rows from curY to the end of the page, with -1 past the grid meaning
    // the last row; the last row itself is not checked.
    int startRow = pivot.getPivotGrid().getGrid().getRowAt( curY );
    int lastRow = pivot.getPivotGrid().getGrid().getRowAt(  newPageBounds.y + curY - 1);
    if (lastRow == -1)
      lastRow = pivot.getPivotGrid().getGrid().getRowCount() - 1; 

    int pageBreakRow = -1;

    for (int row = startRow; row < lastRow; row++)
    {
      ViewStyle style = appMgr.getCellAppearance(0,row);

      if (style.isHPageBreak())
      {
        pageBreakRow = row;
        break;
      }
    }
    if (pageBreakRow != -1)
    {
      // The page height becomes the distance from the first row's start to the end of the break
      // row: starting at 200 and ending at 300 gives 100, and the caller then advances by 100.
      record.height = pivot.getPivotGrid().getGrid().getRowPosition(pageBreakRow + 1)
                    - pivot.getPivotGrid().getGrid().getRowPosition(startRow);
      newPageBounds.y = record.height;
      // Header heights are then added with the same visibility rules and the same cap of
      // pivotTableHeight less an eighth as in printPage.
      int columnHandle = 0;
      if (crosstab.isPivotLabelVisible() && pivot.getPivotGrid().isColumnHeaderVisible())
        columnHandle = pivot.getPivotGrid().getColumnHeaderHeight();

      if (columnHandle >= pivotTableHeight)
      {
        int temp = pivotTableHeight / 8;

        columnHandle = pivotTableHeight - temp;
      }
      record.height += columnHandle;

      boolean showColHeader = (curY == 0 || repeatHeaders);
      int columnPivotHeaderHeight = showColHeader && pivot.isColumnPivotHeaderVisible() ? 
                                    pivot.getColumnPivotHeader().getSize().height : 0;
      if (columnPivotHeaderHeight >= (pivotTableHeight))
      {
        int temp = pivotTableHeight / 8;

        columnPivotHeaderHeight = pivotTableHeight - temp;
      }
      record.height += columnPivotHeaderHeight;
    }
  }

  private void saveCellSelection()
  {
    // The current selection is kept and an empty three-part selection installed, so printed pages
    // show no highlighted cells.
    selection = pivot.getSelection();
    TwoDSelection rsel = new TwoDSelection();
    TwoDSelection csel = new TwoDSelection();
    TwoDSelection gsel = new TwoDSelection();
    PivotTableSelection psel = new PivotTableSelection (csel, rsel, gsel);

    try
    {
       pivot.setSelection (psel);
    }
    catch (PropertyVetoException propEx)
    {
       crosstab.getErrorHandler().error(propEx, getClass().getName(), m_method_saveCellSelection);
    }
    // The flag is set even if the change was vetoed, so endPrint still reinstalls the saved
    // selection.
    selectionRemoved = true;
  }

  private void logInsuffMsg(String method)
  {
    // Logs the shared out-of-space message with the name of the calling method.
    crosstab.getErrorHandler().log("Insufficient space to print the View",
                                      getClass().getName(), method );
  }

  /**
   * Method names passed to the error handler by calcPageBounds and resizeRowHeights.
   */
  private static final String m_method_calcpagebounds   = "calcPageBounds(DataSubsetRecord record)";
  private static final String m_method_resizerowheights = "resizeRowHeights(int firstRow, int lastRow)";

  private static final String m_method_endPrint = "endPrint()";
  private static final String m_method_saveCellSelection = "saveCellSelection()";

  /**
   * Position of the current record in pageRecords; hasPrevPage and isFirstPhysicalPage read it.
   */
  private int index = 0;
  
  /**
   * Document pixel origin of the next page that preview navigation lays out.
   */
  private int currX = 0;
  private int currY = 0;
  /**
   * Cursor positions on the outer and inner axes, compared with outerLoop and innerLoop, which
   * hold the document height or width depending on printByColumns.
   */
  private int currentOuter = 0;
  private int currentInner = 0;
  private int outerLoop = 0;
  private int innerLoop = 0;
  /**
   * Number of the last record laid out; a current record with a smaller number means navigation is
   * replaying cached pages.
   */
  private int pageNum = 0;
  /**
   * Grid height left on the current page after adornments, also the base for the header caps in
   * adjustForPageBreak.
   */
  private int pivotTableHeight = 0;
  /**
   * Scroll positions and zoom saved by startPrint and restored by endPrint.
   */
  private int firstColOnScreen,firstRowOnScreen;
  private int zoomFactor;
  /**
   * Width and height used on the last simulated page, left by getTotalPagesAcross and
   * getTotalPagesDown for calcZoomFactor.
   */
  private int totalColWidth, totalRowHeight;
  private int  m_iDefaultColumnWidth;

  /**
   * m_insuffSapce stops navigation after a page failed for lack of space; focusCell,
   * selectionRemoved and line3D record what startPrint changed; the four flags ending in Sp record
   * which adornments took space on the page being printed.
   */
  private boolean
  m_insuffSapce = false,
  focusCell = false, crosstabRemoved = false,
  selectionRemoved = false, line3D = false,
  pagingSp = false, titleSp = false, subtitleSp = false, textPaneSp = false;
  /**
   * Set by hasNextPage when the next page starts a new logical page, and cleared by
   * prepareNextPage when it starts it.
   */
  private boolean newLogPageIsNext = false; 
  /**
   * Grid lines hidden by startPrint that endPrint must show again.
   */
  private boolean turnedOffHGrid = false;
  private  boolean turnedOffVGrid = false;

  /**
   * Position in m_selectedHPos of the selected page-edge position in use.
   */
  private int m_selectedIndex = 0;

  private Dimension oldSize = null;
  /**
   * Full printable size of the pivot document, refreshed whenever row sizing may have changed it.
   */
  private Dimension documentSize = null; 
  /**
   * Last bounds from getPageBounds during navigation; x and y are the extent advanced by, width
   * and height the page size.
   */
  private Rectangle newPageBounds;

  private PaintContext printContext;
  /**
   * Print settings built by startPrint and passed to every pivot measuring and painting call.
   */
  private java.util.Hashtable printProperties;

  private PrintJob job;
  private Crosstab crosstab = null;
  private  CrosstabPivotTable pivot = null;  
  
  private Component cornerComp = null;
  /**
   * Selection saved by saveCellSelection for endPrint to reinstall.
   */
  private PivotTableSelection selection = null;
  /**
   * Records of the current logical page, the same list object stored in hashTable under
   * viewLogPageNum.
   */
  private Vector pageRecords = null; 
  private ResourceBundle rBundle = null;
 
  

}
