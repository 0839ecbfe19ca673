package oracle.dss.dataView;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.Vector;

import netscape.security.PrivilegeManager;

import oracle.bali.ewt.util.WindowUtils;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorException;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * The <code>ViewPrinter</code> class is a base class for Component printing classes, and provides
 * support for printing multi-pagination Dataview, custom headers and footer, and other print related
 * features.
 *
 * @see HeaderAndFooterPainter
 * @see PaginationRecord
 * @see DataSubsetRecord
 * 
 */
public abstract class ViewPrinter implements Printable
{
  /**
   * print range of current page only
   */
  public static final int CURRENT_LOGICAL_PAGE = 0;


  /**
   * print range of all the pages
   */
  public static final int ALL_LOGICAL_PAGES = 1;


  /**
   * Prints the pages listed through setSelectedHPos.
   */
  public static final int SELECTED_LOGICAL_PAGES = 2;

  /**
   * prints the graph with original size
   */
  public static final int ORIGINAL_SIZE = 0;

  /**
   * prints the graph with scaled size
   */
  public static final int SCALE_TO_ZOOM_FACTOR = 1;

  /**
   * prints the graph to fit the page
   */
  public static final int SCALE_TO_FIT_PAGES = 2;

  /**
   * prints the graph to fill up the whole page
   */
  public static final int SCALE_TO_FIT_FULL_PAGE = 3;

  /**
   * prints the graph to fill up the whole page with only one page
   */
  public static final int SCALE_TO_FIT_PAGE = 4;

  /**
   * print header in the left header area
   */
  public static final int HEADER_LEFT = 0x01;

  /**
   * print header in the center header area
   */
  public static final int HEADER_CENTER =	0x02;

  /**
   * print header in the right header area
   */
  public static final int HEADER_RIGHT = 0x04;

  /**
   * print footer in the left footer area
   */
  public static final int FOOTER_LEFT = 0x10;

  /**
   * print footer in the center footer area
   */
  public static final int FOOTER_CENTER =	0x20;

  /**
   * print footer in the right footer area
   */
  public static final int FOOTER_RIGHT = 0x40;

  /**
   * print all the headers and footers
   */
  public static final int HEADERS_AND_FOOTERS_ALL = 0xff;

  /**
   * turn off all the headers and footers
   */
  public static final int HEADERS_AND_FOOTERS_NONE = 0;
  
  /**
   * Margin adjustment: headers and footers can intrude on the margins.
   */
  public static final int IGNORE_HEADERS_AND_FOOTERS = 1;
  
  /**
   * Margin adjustment: the margins grow to account for the height of the
   * headers and footers.
   */
  public static final int ADJUST_FOR_HEADERS_AND_FOOTERS = 2;
  
  /**
   * Margin adjustment: headers and footers are limited to the margins.
   */
  public static final int OCCLUDE_HEADERS_AND_FOOTERS = 3;
  
  /**
   * The minimum print zoom factor, in percent.
   */
  public static final int MIN_PRINT_ZOOM_FACTOR = 10;
  
  /**
   * Constructor -- builds a <code>ViewPrinter</code> object.
   *
   * @param dv the Dataview to be printed
   */
  public ViewPrinter(Dataview dv)
  {
    // All six painters must exist before setDataview runs, since it passes the token substitution
    // to every one of them.
    LeftHeader = new HeaderAndFooterPainter(dv, HEADER_LEFT, null, null,
      4);
    CenterHeader = new HeaderAndFooterPainter(dv, HEADER_CENTER, null, null,
      4);
    RightHeader = new HeaderAndFooterPainter(dv, HEADER_RIGHT, null, null,
      4);
    LeftFooter = new HeaderAndFooterPainter(dv, FOOTER_LEFT, null, null,
      4);
    CenterFooter = new HeaderAndFooterPainter(dv, FOOTER_CENTER, null, null,
      4);
    RightFooter = new HeaderAndFooterPainter(dv, FOOTER_RIGHT, null, null,
      4);
    setDataview(dv);
  }

  /**
   * Sets a title for the Dataview.
   *
   * @param cTitle the user-defined title
   */
  public void setCommonTitle(CommonTitle cTitle)
  {
    // null removes the common title, so calcAdornmentsDimension no longer measures it.
    if (cTitle != null)
      m_commonTitle = cTitle;
    else
      m_commonTitle = null;
  }

  /**
   * Prints a Dataview according to the page range type. The print job is
   * ended if <code>lastJob</code> is true.
   *
   * @param lastJob indicates if the print job should be ended
   */
  public boolean print(boolean lastJob)
  {
    if (dataView.isDataUnavailable())
    {
      dataView.getErrorHandler().log(dataUnavailableMsg,
        getClass().getName(),
        "print");
      return false;
    }
    try
    {
      // Only CURRENT_LOGICAL_PAGE asks for the current page. ALL_LOGICAL_PAGES and
      // SELECTED_LOGICAL_PAGES both take the other path, and printPages tells them apart.
      if (rangeType == CURRENT_LOGICAL_PAGE)
         print(true, lastJob);
      else
        print(false, lastJob);
    }
    catch (Exception e)
    {
      dataView.getErrorHandler().error(e,
        getClass().getName(),
        "print");
    }
    // Reached even after a logged exception. false means only that data was unavailable.
    return true;
  }

  /**
   * Sets the left margin to the specified size.
   *
   * @param mrgn the left margin size
   */
  public void setLeftMargin(int mrgn)
  {
    leftMargin = mrgn;
  }

  /**
   * Gets the left margin size.
   *
   * @return the left margin size
   */
  public int getLeftMargin()
  {
    return leftMargin;
  }

  /**
   * Sets the right margin to the specified size.
   *
   * @param mrgn the right margin size
   */
  public void setRightMargin(int mrgn)
  {
    rightMargin = mrgn;
  }

  /**
   * Gets the right margin size.
   *
   * @return the right margin size
   */
  public int getRightMargin()
  {
    return rightMargin;
  }

  /**
   * Sets the top margin to the specified size.
   *
   * @param mrgn the top margin size
   */
  public void setTopMargin(int mrgn)
  {
    topMargin = mrgn;
    // Keeping the saved copy in step makes the restore in printHeaderAndFooter return to this
    // value rather than an earlier one.
    oldtopMargin = topMargin;
  }

  /**
   * Gets the top margin size.
   *
   * @return the top margin size
   */
  public int getTopMargin()
  {
    return topMargin;
  }

  /**
   * Sets the bottom margin to the specified size.
   *
   * @param mrgn the bottom margin size
   */
  public void setBottomMargin(int mrgn)
  {
    bottomMargin = mrgn;
    oldbottomMargin = bottomMargin;
  }

  /**
   * Gets the bottom margin size.
   *
   * @return the bottom margin size
   */
  public int getBottomMargin()
  {
    return bottomMargin;
  }

  /**
   * Sets the header margin to the specified size.
   */
  public void setHeaderMargin(int mrgn)
  {
    LeftHeader.setMargin(mrgn);
    CenterHeader.setMargin(mrgn);
    RightHeader.setMargin(mrgn);
  }

  /**
   * Gets the header margin size.
   *
   * @return the header margin size
   */
  public int getHeaderMargin()
  {
    // Reads the left header only. setHeaderMargin keeps the three header margins equal unless a
    // painter is changed directly.
    return LeftHeader.getMargin();
  }

  /**
   * Sets the footer margin to the specified size.
   */
  public void setFooterMargin(int mrgn)
  {
    LeftFooter.setMargin(mrgn);
    CenterFooter.setMargin(mrgn);
    RightFooter.setMargin(mrgn);
  }

  /**
   * Gets the footer margin size.
   *
   * @return the footer margin size
   */
  public int getFooterMargin()
  {
    // Reads the left footer only. setFooterMargin keeps the three footer margins equal unless a
    // painter is changed directly.
    return LeftFooter.getMargin();
  }

  /**
   * Sets the print zoom factor of the printed image. The minimum value is 10%.
   * The default value is 100%.
   * 
   * @param zoom the zoom factor for the printed image
   */
  public void setPrintZoomFactor(int zoom)
  {
    // Values below 10 are logged and ignored, keeping the previous factor. There is no upper
    // bound.
    if (zoom < MIN_PRINT_ZOOM_FACTOR)
    {
      dataView.getErrorHandler().log("Print zoom factor is less than " + MIN_PRINT_ZOOM_FACTOR 
                                    + "%",                                    
                                    getClass().getName(),
                                    "setPrintZoomFactor");
      return;
    }
    printZoomFactor = zoom;
  }

  /**
   * Get the print zoom factor, in percentage.
   *
   * @return the print zoom factor, in percentage
   */
  public int getPrintZoomFactor()
  {
    return printZoomFactor;
  }

  /**
   * Sets the print scale type, for example ORIGINAL_SIZE,
   * SCALE_TO_ZOOM_FACTOR or SCALE_TO_FIT_PAGES.
   * <P>
   * The default is ORIGINAL_SIZE.
   *
   * @param type the print scale type.
   * @see #setPrintZoomFactor
   * @see #setFitToNumPagesTall
   * @see #setFitToNumPagesWide
   */
  public void setPrintScaleType(int type)
  {
    printScaleType = type;
  }

  /**
   * Gets the print scale type.
   *
   * @return the print scale type.
   * @see #setPrintZoomFactor
   * @see #setFitToNumPagesTall
   * @see #setFitToNumPagesWide
   * @see #setPrintScaleType
   */
  public int getPrintScaleType()
  {
    return printScaleType;
  }

  /**
   * Sets the print scale factor to make the image fit the specified number
   * of pages tall.
   *
   * @param num the number of pages to fit, tall.
   * @see #setPrintScaleType
   * @see #setFitToNumPagesWide
   */
  public void setFitToNumPagesTall(int num)
  {
    fitToNumPagesTall = num;
  }

  /**
   * Gets the scale factor for the number of pages tall.
   *
   * @return the scale factor for the number of pages tall.
   * @see #setFitToNumPagesTall
   */
  public int getFitToNumPagesTall()
  {
    return fitToNumPagesTall;
  }

  /**
   * Sets the print scale factor to make the image fit the specified number
   * of pages wide.
   *
   * @param num the number of pages to fit, wide.
   * @see #setPrintScaleType
   * @see #setFitToNumPagesTall
   */
  public void setFitToNumPagesWide(int num)
  {
    fitToNumPagesWide = num;
  }

  /**
   * Gets the scale factor for the number of pages wide.
   *
   * @return the scale factor for the number of pages wide.
   * @see #setFitToNumPagesWide
   */
  public int getFitToNumPagesWide()
  {
    return fitToNumPagesWide;
  }

  /**
   * Make gridlines visible or invisible for printing  
   * @param visible boolean indicates whether gridlines should be shown/drawn.
   */
  public void setGridlinesVisible(boolean visible)
  {
    m_gridlinesVisible = visible;
  }

  /**
   * Determine whether print gridlines are visible or not   
   * @return whether gridlines should be shown/drawn
   */
  public boolean isGridlinesVisible()
  {
    return m_gridlinesVisible;
  }

  /**
   * Sets which logical page or pages to print.  Specify <code>null</code>
   * to print all pages.
   *
   * @param hPos  integer array with the logical page
   * @see #print
   * @return boolean indicating whether logical page was set successfully
   */
  public boolean setLogicalPage(int[] hPos)
  {
    if (dataView.isDataUnavailable())
    {
      dataView.getErrorHandler().log(dataUnavailableMsg,
        getClass().getName(),
        "setLogicalPage");
      return false;
    }
    logicalPage = hPos;
    //Set current page edge's hPos to hPos
    int maxLayerSpecified =  - 1;
    // null means all pages and gives -1 as the deepest layer. Otherwise the deepest layer is the
    // last index, e.g. {0,3} gives 1.
    if (hPos != null)
    {
      maxLayerSpecified = hPos.length-1;
    }
    try
    {
     changePageEdgeCurrentHPos(logicalPage, maxLayerSpecified);
    }
    catch (DataException e)
    {
      // The error is logged, but the method still flags resize and returns true.
      dataView.getErrorHandler().error(e,
        getClass().getName(),
        "setLogicalPage");
    }
    resize = true;
    return true;
  }

  /**
   * Get which logical page or page(s) to print
   *
   * @see #print
   * @see #setLogicalPage
   * @return integer array with logical page(s) to print. <code>null</code> if
   * all pages would be printed.
   */
  public int[] getLogicalPage()
  {
    return logicalPage;
  }


  /**
   * Sets which logical pages to print when printing selected pages.
   * <code>printHPos</code> Zero-based Vector of HPos arrays with the logical pages. This is
   * used when printing a range of logical page.
   *
   * @param printHPos  Vector of logical pages
   * @see #print
   */
  public void setSelectedHPos(Vector printHPos)
  {
    m_selectedHPos = printHPos;
  }
  
  /**
   * Get which logical pages should be printed when printing selected pages
   *
   * @see #print
   * @see #setSelectedHPos
   * @return Vector with logical pages of HPos type
   */
  public Vector getSelectedHPos()
  {
    return m_selectedHPos;
  }

  /**
   * Sets the page range option: <code>CURRENT_LOGICAL_PAGE</code>,
   * <code>ALL_LOGICAL_PAGES</code>, <code>SELECTED_LOGICAL_PAGES</code>.
   *
   * @param type  the range option
   * @see #print
   */
  public void setRangeType(int type)
  {
    rangeType = type;
  }

  /**
   * Gets the page range option type.
   *
   * @see #setRangeType
   * @return the page range option.
   */
  public int getRangeType()
  {
    return rangeType;
  }

  /**
   * Gets the footer painter the <code>ViewPrinter</code> object uses.
   *
   * @see #getHeaderAndFooterPainter
   */
  public HeaderAndFooterPainter getFooterPainter()
  {
    // Returns only the center painter. Use getHeaderAndFooterPainter for the left and right ones.
    return CenterFooter;
  }

  /**
   * Gets the header painter the <code>ViewPrinter</code> object uses.
   *
   * @see #getHeaderAndFooterPainter
   */
  public HeaderAndFooterPainter getHeaderPainter()
  {
    return CenterHeader;
  }

  /**
   * Gets the <code>HeaderAndFooterPainter</code> used for <code>headerOrFooterID</code> value.
   *
   * @param headerOrFooterID  indicates which pairing of header/footer and
   *  justification is needed
   * @return the <code>HeaderAndFooterPainter</code> object corresponding to 
   *  <code>headerOrFooterID</code>, or <code>null</code> if there is no corresponding 
   *  <code>HeaderAndFooterPainter</code> object
   * @see HeaderAndFooterPainter
   */
  public HeaderAndFooterPainter getHeaderAndFooterPainter(int headerOrFooterID)
  {
    // Only single flags match. A combined mask such as HEADERS_AND_FOOTERS_ALL returns null.
    switch (headerOrFooterID)
    {
      case HEADER_LEFT:
        return LeftHeader;
      case HEADER_CENTER:
        return CenterHeader;
      case HEADER_RIGHT:
        return RightHeader;
      case FOOTER_LEFT:
        return LeftFooter;
      case FOOTER_CENTER:
        return CenterFooter;
      case FOOTER_RIGHT:
        return RightFooter;
    }
    return null;
  }

  /**
   * Sets the callback interface used to get custom header and footer data.
   *
   * @param callback interface for getting custom header data
   * @see #setHeadersAndFootersUsingCallback
   * @see #getCustomHeaderAndFooterCallback
   */
  public void setCustomHeaderAndFooterCallback(CustomHeaderAndFooterCallback
    callback)
  {
    _callback = callback;
  }

  /**
   * Gets the header and footer callback interface.
   *
   * @return the interface used for getting custom header data
   * @see #setCustomHeaderAndFooterCallback
   */
  public CustomHeaderAndFooterCallback getCustomHeaderAndFooterCallback()
  {
    return _callback;
  }

  /**
   * Sets which header/footer uses callback.
   *
   * @param mask indicates which header/footer uses callback interface to get
   *  data
   * @see #getHeadersAndFootersUsingCallback
   */
  public void setHeadersAndFootersUsingCallback(int mask)
  {
    callbackMask = mask;
  }

  /**
   * Gets which header/footer uses callback.
   *
   * @return the mask indicating which header/footer uses callback interface to
   *  get data
   * @see #setHeadersAndFootersUsingCallback
   */
  public int getHeadersAndFootersUsingCallback()
  {
    return callbackMask;
  }

  /**
   * Sets how margins should react to printed headers and footers as follows:
   *  <li> ViewPrinter.IGNORE_HEADERS_AND_FOOTERS (headers and footers can
   *       intrude on the margins).
   *  <li> ViewPrinter.ADJUST_FOR_HEADERS_AND_FOOTERS (the margins automatically
   *       adjust to account for the height of the headers and footers).
   *  <li> ViewPrinter.OCCLUDE_HEADERS_AND_FOOTERS (the margins could be
   *       reduced to accommodate placement for headers and footers).
   *
   * @param adjustment indicate how margins react to printed headers and
   *  footers
   * @see #getMarginAdjustment
   */
  public void setMarginAdjustment(int adjustment)
  {
    // Any other value is logged and the current adjustment is kept.
    switch (adjustment)
    {
      case IGNORE_HEADERS_AND_FOOTERS:
      case ADJUST_FOR_HEADERS_AND_FOOTERS:
      case OCCLUDE_HEADERS_AND_FOOTERS:
        MarginAdjustment = adjustment;
        break;
      default:
        dataView.getErrorHandler().log("invalid margin adjustment",
                                             getClass().getName().toString(),
                                              "setMarginAdjustment (int adjustment)");
        break;
    }
  }

  /**
   * Gets how margins react to headers and footers
   *
   * @return how margins react to headers and footers
   * @see #setMarginAdjustment
   */
  public int getMarginAdjustment()
  {
    return MarginAdjustment;
  }

  /**
   * Sets the view dimension.
   *
   * @param dim the size layout of the Dataview
   */
  public void setViewDimension(Dimension dim)
  {
    // dim must not be null, and dimension and viewDim end up sharing the same object.
    paperWidth = dim.width;
    paperHeight = dim.height;
    viewDim = dim;
    dimension = viewDim;
  }

  /**
   * Gets the view dimension.
   *
   * @return the view's dimension
   */
  public Dimension getViewDimension()
  {
    return viewDim;
  }

  /**
   * Sets the print order when rendering multi-page rendering -- print by
   * columns or by rows.
   *
   * @param byColumns indicates if pages should be based on columns (instead
   *  of rows)
   * @see #isPrintByColumns
   */
  public void setPrintByColumns(boolean byColumns)
  {
    printByColumns = byColumns;
  }

  /**
   * Determines if print pages by columns.
   *
   * @see #setPrintByColumns
   * @return true if pages should be based on columns
   */
  public boolean isPrintByColumns()
  {
    return printByColumns;
  }

  /**
   * Gets the inner PrintJob.
   *
   * @return the inner PrintJob
   */
  public PrintJob getPrintJob()
  {
    return pjob;
  }

  /**
   * Gets the Dataview.
   *
   * @return the Dataview
   */
  public Dataview getDataview()
  {
    return dataView;
  }

  /**
   * Brings up the Print dialog for your user's to select printing options.
   * This generally brings up a native print dialog to capture printing
   * information.
   *
   * @see #setPrintJob
   * @return boolean indicating if the inner print job was created
   */
  public boolean showPrintJob()
  {
    Frame frm1 = WindowUtils.parentFrame(dataView);
    // The Netscape browser privilege is requested before Toolkit opens the native print dialog.
    PrivilegeManager.enablePrivilege("UniversalPrintJobAccess");
    pjob = Toolkit.getDefaultToolkit().getPrintJob(frm1,
      dataView.getIntlString("Print"),
      null);
    // getPrintJob returns null when the dialog is cancelled. On success the printer's page
    // dimension replaces the paper size.
    if (pjob != null)
    {
      dimension = pjob.getPageDimension();
      paperWidth = dimension.width;
      paperHeight = dimension.height;
      viewDim = dimension;
      return true;
    }
    else
      return false;
  }

  /**
   * Sets the inner PrintJob
   *
   * @param job the inner PrintJob
   * @see #showPrintJob
   */
  public void setPrintJob(PrintJob job)
  {
    pjob = job;
    // null clears the job but keeps the previous paper size.
    if (pjob != null)
    {
      dimension = pjob.getPageDimension();
      paperWidth = dimension.width;
      paperHeight = dimension.height;
      viewDim = dimension;
    }
  }

  /**
   * Renders a single page.  This method is used internally when component
   * printing while also using the ViewPrinter object.
   *
   * @param g the Graphics to render to.  Normally this is an off-screen
   *  Printer Graphics.
   */
  public boolean renderPage(Graphics g)
  {
    if (dataView.isDataUnavailable())
    {
      dataView.getErrorHandler().log(dataUnavailableMsg,
        getClass().getName(),
        "renderPage");
			
      return false;
    }

    // If the data source's page edge has moved away from this view's logical page, it is moved
    // back and the subclass resets its current page before drawing.
    if (!checkDataSourceLogPage())
      resetCurrentLogicalPage();
    // Margins are settled before the content is drawn. Headers and footers come last, because
    // printHeaderAndFooter restores margins that adjustMargins raised.
    calcMargins(g);
    printToGraphics(g, record);
    printHeaderAndFooter(g);
		
		return true;
  }

  /**
   * Determines if the first page is scheduled to be printed.
   *
   * @return true if first page
   */
  public abstract boolean isFirstPhysicalPage();

  /**
   * Determines if the last page is scheduled to be printed.
   *
   * @return true if last page
   */
  public abstract boolean isLastPhysicalPage();

  /**
   * Sets the sequential page number to control how headers and footers
   * respond when interacting with callback interfaces. The sequential
   * page number is not limited to logical pages, but will increment
   * with each printed page.  This is useful if you are printing with
   * multiple callbacks and your application needs to control page
   * numbering across logical pages.
	*/
  public void setSequentialPageNumber(int pageNum)
  {
    m_seqPageNumber = pageNum;
  }

  /**
   * Gets the current sequential page number.
   *
   * @return the sequential page number for printing
	 * @see #setSequentialPageNumber
   */
  public int getSequentialPageNumber()
  {
    return m_seqPageNumber;
  }

  // From Printable
  /**
   * Prints the specified page of the specified <Code>Printable</code>
   * object into the <Code>Graphics</code> context.
	 *
   * @param g the context into which to render the graphics
   * @param pf the size and orientation of the page being drawn
   * @param pageIndex the zero-based index of the page to be drawn
   * @return PAGE_EXISTS if the page is rendered successfully, or
   * NO_SUCH_PAGE if <Code>pageIndex</Code> is specified outside
   * the range of pages.
  */
  public int print(Graphics g, PageFormat pf, int pageIndex)
    throws PrinterException
  {
		// Print systems may call this several times with the same pageIndex. pIndex holds the last
		// index above zero that the pages were advanced to, so a repeated call redraws the page
		// already prepared instead of moving on. While pIndex is still -1, every call for index 0
		// prepares the first page again.
		if (pageIndex == 0)
		{
			if (pIndex == -1 )
			{
					// printing started from Print dialog
					if (prepareFirstPage(g))
					{
						renderPage(g);
						return Printable.PAGE_EXISTS;
					}
			    // The first page may decline to prepare. In that case skip forward to the first
			    // following page that does prepare, and report no page when none remains.
			    while (true)
			  	{
		        if ((hasNextPage()) != true) 
							{
								return Printable.NO_SUCH_PAGE;
							}
	       	  if ((prepareNextPage(g)) == true)
		        {
		          renderPage(g);
							break;
		        }
      	  }
		    return Printable.PAGE_EXISTS;
			}  
			else 
			{
          renderPage(g);
          return Printable.PAGE_EXISTS;
			}
	  }
		if (hasNextPage()) 
		{ 
			// A new index advances the pagination once. For example, calls for 1, 1, 2 give
			// advance, redraw, advance.
			if (pIndex != pageIndex) 
			{	
        pIndex = pageIndex;
				while (true)
			  {
		      if ((hasNextPage()) != true) 
						return Printable.NO_SUCH_PAGE;
       	  if ((prepareNextPage(g)) == true)
		      {
		          renderPage(g);
		          break;
		      }
      	}
        return Printable.PAGE_EXISTS;
			}
			else 
			{	
          renderPage(g);
          return Printable.PAGE_EXISTS;
			}
		}
		else
		{
			if (pIndex == pageIndex) { renderPage(g); return Printable.PAGE_EXISTS; }
      return Printable.NO_SUCH_PAGE;
		}
  }
  /**
   * -1 means no index above zero has been handled yet by print(Graphics, PageFormat, int).
   */
  protected int pIndex = -1;

  /**
   * Prints PageEdges according to the logical page
   *
   * @param currentLogPage indicates if the current page range should be printed
   * @param lastJob indicates if the print job should be ended
   */
  protected void print(boolean currentLogPage, boolean lastJob)
  {
    // Without a print job nothing is printed. Ending the job only on lastJob lets several calls
    // add pages to one job.
    if (pjob != null)
    {
      printPages(pjob, currentLogPage);
      if (lastJob)
        pjob.end();
    }
  }


  private CustomHeaderAndFooterCallback getCallback(int Id)
  {
    // Ids are bit flags. For example, a mask of HEADER_LEFT | FOOTER_CENTER (0x21) sends only
    // those two zones to the callback, and the others get null.
    if ((callbackMask & Id) > 0)
      return _callback;
    else
      return null;
  }

  /**
   * When both heights are -1, calcMargins ran without a Graphics, so they are measured here. The
   * local Margin is then forced to IGNORE so the margin restore at the end is skipped. The switch
   * below still follows getMarginAdjustment().
   */
  protected void printHeaderAndFooter(Graphics g)
  {
    int Margin = getMarginAdjustment();
    if (headerHeight ==  - 1 && footerHeight ==  - 1)
    {
      calcHeaderAndFooterHeights(g);
      Margin = IGNORE_HEADERS_AND_FOOTERS;
    }
    
    int headerallowHeight;
    int footerallowHeight;
    int footerstart;
    switch (getMarginAdjustment())
    {
    case IGNORE_HEADERS_AND_FOOTERS:
      headerallowHeight = paperHeight;
      footerallowHeight = footerHeight;
      // The header may use the whole paper height, and the footer sits flush with the bottom of
      // the paper.
      footerstart = paperHeight - footerHeight;
      break;
    case ADJUST_FOR_HEADERS_AND_FOOTERS:
      headerallowHeight = headerHeight;
      footerallowHeight = footerHeight;
      footerstart = paperHeight - footerHeight;
      break;
    case OCCLUDE_HEADERS_AND_FOOTERS:
      headerallowHeight = topMargin;
      footerallowHeight = bottomMargin - LeftFooter.getMargin();
      // The footer starts inside the bottom margin when it fits, else at the margin edge. For
      // example, with paper 792 and bottom margin 72, a footer of 40 starts at 752 and a footer of
      // 100 at 720.
      if (footerHeight < bottomMargin)
        footerstart = paperHeight - footerHeight;
      else
        footerstart = paperHeight - bottomMargin;
      break;
    // Only reachable when MarginAdjustment is assigned directly. The painters then get zero height
    // at y 0.
    default:
      headerallowHeight = 0;
      footerallowHeight = 0;
      footerstart = 0;
      break;
    }
    int HeaderAndFooterWidth = printableWidth;
    // Headers and footers are laid out from the left margin. The origin is shifted back afterwards
    // so later drawing on g is not offset.
    g.translate(leftMargin, 0);
    int[] hPos = viewLogPage.getHPos();
    LeftHeader.paint(g, 0, 0, HeaderAndFooterWidth,
      headerallowHeight, getCallback(HEADER_LEFT), m_seqPageNumber, hPos);
    // Each zone gets the full printable width but starts a third further right. For example, a
    // width of 468 puts the center at 156 and the right at 312.
    CenterHeader.paint(g, HeaderAndFooterWidth / 3, 0,
      HeaderAndFooterWidth, headerallowHeight, getCallback(HEADER_CENTER),
      m_seqPageNumber, hPos);
    RightHeader.paint(g, HeaderAndFooterWidth * 2 / 3,
      0, HeaderAndFooterWidth, headerallowHeight,
      getCallback(HEADER_RIGHT), m_seqPageNumber, hPos);
    LeftFooter.paint(g, 0, footerstart,
      HeaderAndFooterWidth, footerallowHeight,
      getCallback(FOOTER_LEFT), m_seqPageNumber, hPos);
    CenterFooter.paint(g, HeaderAndFooterWidth / 3,
      footerstart, HeaderAndFooterWidth, footerallowHeight,
      getCallback(FOOTER_CENTER), m_seqPageNumber, hPos);
    RightFooter.paint(g, HeaderAndFooterWidth * 2 / 3,
      footerstart, HeaderAndFooterWidth, footerallowHeight,
      getCallback(FOOTER_RIGHT), m_seqPageNumber, hPos);
    g.translate(-leftMargin, 0);
    // Undo the growth from adjustMargins so the next page starts from the set margins. For
    // example, a top margin of 72 raised to fit a 90 header returns to 72.
    if (Margin == ADJUST_FOR_HEADERS_AND_FOOTERS)
    {
      topMargin = oldtopMargin;
      bottomMargin = oldbottomMargin;
    }
  }

  /**
   * Evaluates the size of all of adornments -- title, footnote, paging control, etc..
   *
   * @param printableWidth - width available for drawing the adornments
   */
   protected void calcAdornmentsDimension(int printableWidth)
   {
      // Adornment sizes are only borrowed for measuring and are put back by resetAdornmentsSize,
      // so the displayed view keeps its layout.
      saveAdornmentsSize();

			totalAdornHeight =0;
			// Each adornment gets the full printable width. setSize runs twice because the first
			// call's height was read at the old width; the second uses the preferred height at the
			// new width.
			if (m_commonTitle != null && m_commonTitle.isVisible())
			{
				m_commonTitle.setSize(printableWidth, m_commonTitle.getPreferredSize().height);
				m_commonTitle.setSize(printableWidth, m_commonTitle.getPreferredSize().height);
				textPaneHeight = m_commonTitle.getSize().height;
				totalAdornHeight = textPaneHeight;
			}
      if(title.isVisible())
      {
         title.setSize(printableWidth, title.getPreferredSize().height);
         title.setSize(printableWidth, title.getPreferredSize().height);
         titleHeight = title.getSize().height;
         totalAdornHeight += titleHeight;

      }
      if(subtitle.isVisible())
      {
         subtitle.setSize(printableWidth, subtitle.getPreferredSize().height);
         subtitle.setSize(printableWidth, subtitle.getPreferredSize().height);
         subtitleHeight = subtitle.getSize().height;
         totalAdornHeight += subtitleHeight;
      }
      if(footnote.isVisible())
      {
         footnote.setSize(printableWidth, footnote.getPreferredSize().height);
         footnote.setSize(printableWidth, footnote.getPreferredSize().height);
         footnoteHeight = footnote.getSize().height;
         totalAdornHeight += footnoteHeight;
      }

			// When scaled and the view type is not 1, the total is replaced by the common title
			// height scaled by the view zoom, dropping title, subtitle and footnote. For example,
			// 40 at zoom 150 gives 60.
			if (printScaleType != ORIGINAL_SIZE && dataView.getViewType() != Dataview.VIEW_TYPE_GRAPH)
				totalAdornHeight = textPaneHeight*dataView.getZoomFactor()/100;

      // The paging control counts only when it is shown and the page edge has layers. An
      // EdgeOutOfRangeException leaves it out of the total.
      try
      {
        // edge 2 is the page edge
        if (dataView.isPagingControlVisible() && dataView.getModel().getDataAccess().getLayerCount(DataDirector.PAGE_EDGE) > 0)
        {
          pagingControlBounds = dataView.getPagingControl().getPagingComponent().getPageBounds(null, null, 0, 0, printableWidth, printableHeight);
          totalAdornHeight += pagingControlBounds.height;
        }
      }
      catch (EdgeOutOfRangeException eex)
      {  // just do nothing
      }

      resetAdornmentsSize();
   }

  /**
   * For the purposes of resizing the adornments we want to save the sizes, set the sizes, 
   * and then reset back. This particular method saves the current adornment sizes.
   */
  protected void saveAdornmentsSize()
  {
    // Only visible adornments are saved, and resetAdornmentsSize restores only visible ones, so
    // visibility must not change between the two calls.
    if(title.isVisible())
      oldTitleSize = title.getSize();

    if(subtitle.isVisible())
      oldSubtitleSize = subtitle.getSize();

    if(footnote.isVisible())
      oldFootnoteSize = footnote.getSize();

    if (m_commonTitle != null && m_commonTitle.isVisible())
      oldTextPaneSize = m_commonTitle.getSize();
  }

  /**
   * For the purposes of resizing the adornments we want to save the sizes, set the sizes, 
   * and then reset back. This particular method sets the adornments back to their original values.
   */
  protected void resetAdornmentsSize()
  {
    if(title.isVisible())
      title.setSize(oldTitleSize);

    if(subtitle.isVisible())
      subtitle.setSize(oldSubtitleSize);
    
    if(footnote.isVisible())
      footnote.setSize(oldFootnoteSize);
    
    if (m_commonTitle != null && m_commonTitle.isVisible())
      m_commonTitle.setSize(oldTextPaneSize);
  }

  protected void setDataview(Dataview dv)
  {
    dataView = dv;
    setTokenSubstitution(dv.getTokenSubstitution());      
  }

  protected void calcMargins(Graphics g)
  {
    // A null Graphics cannot measure text. -1 in both heights tells printHeaderAndFooter to
    // measure them itself.
    if (g == null)
    {
      headerHeight =  - 1;
      footerHeight =  - 1;
      return ;
    }
    calcHeaderAndFooterHeights(g);
    if (getMarginAdjustment() == ADJUST_FOR_HEADERS_AND_FOOTERS)
      adjustMargins();
  }

  protected void adjustMargins()
  {
    // Saved before growing so printHeaderAndFooter can restore them. Margins only grow here: a
    // header shorter than the top margin leaves it unchanged.
    oldtopMargin = topMargin;
    oldbottomMargin = bottomMargin;
    if (headerHeight > topMargin)
      topMargin = headerHeight;
    if (footerHeight > bottomMargin)
      bottomMargin = footerHeight;
  }

  public void calcHeaderAndFooterHeights(Graphics g)
  {
    int[] hPos = viewLogPage.getHPos();
    footerHeight = LeftFooter.calcMaximumHeight(g,
      getCallback(FOOTER_LEFT), m_seqPageNumber, hPos);
    footerHeight =
      Math.max(footerHeight, CenterFooter.calcMaximumHeight(g,
      getCallback(FOOTER_CENTER), m_seqPageNumber, hPos));
    footerHeight =
      Math.max(footerHeight, RightFooter.calcMaximumHeight(g,
      getCallback(FOOTER_RIGHT), m_seqPageNumber, hPos));
    // headerHeight is re-measured only under ADJUST_FOR_HEADERS_AND_FOOTERS and otherwise keeps
    // its last value. Footer height is always measured, because every mode places the footer by
    // it.
    if (getMarginAdjustment() == ADJUST_FOR_HEADERS_AND_FOOTERS)
    {
      headerHeight = LeftHeader.calcMaximumHeight(g,
        getCallback(HEADER_LEFT), m_seqPageNumber, hPos);
      headerHeight =
        Math.max(headerHeight, CenterHeader.calcMaximumHeight(g,
        getCallback(HEADER_CENTER), m_seqPageNumber, hPos));
      headerHeight =
        Math.max(headerHeight, RightHeader.calcMaximumHeight(g,
        getCallback(HEADER_RIGHT), m_seqPageNumber, hPos));
    }
  }

  protected boolean checkForNoData()
  {
    // Data is present only when both the row and column edges are non-empty
    DataAccess access = dataView.getModel().getDataAccess();
    try
    {
      // An empty row or column edge, or any exception (which is logged), counts as no data.
      if (access.getEdgeExtent(DataDirector.ROW_EDGE) != 0 && access.
        getEdgeExtent(DataDirector.COLUMN_EDGE) != 0)
      {
        return false;
      }
    }
    catch (Exception e)
    {
      dataView.getErrorHandler().error(e,
        getClass().getName(),
        "checkForNoData");
    }
    return true;
  }

  public abstract boolean startPrint();
	public abstract boolean startPrint(boolean lastJob);
  public abstract void endPrint();
  public abstract void setRepeatHeaders(boolean repeatHeaders);
  public abstract boolean isRepeatHeaders();
  protected abstract void printPages(PrintJob pjob, boolean currentPage);
  protected abstract void printToGraphics(Graphics g, PaginationRecord record);
  public abstract boolean goToFirstPage();
  public abstract boolean goToNextPage();
  public abstract boolean goToPrevPage();
  public abstract boolean prepareFirstPage(Graphics g);
  public abstract boolean prepareNextPage(Graphics g);
  public abstract void setScaleFontSize(int fontsz);
  public abstract int getScaleFontSize();
  public abstract boolean preparePrevPage(Graphics g);
  public abstract boolean hasNextPage();
  public abstract boolean hasPrevPage();

  /**
   * Set the token substitution class for custom headers/footers
   */
  public void setTokenSubstitution(TokenSubstitution subst)
  {
    m_tokenSubstitution = subst;
    LeftHeader.setTokenSubstitution(subst);
    CenterHeader.setTokenSubstitution(subst);
    RightHeader.setTokenSubstitution(subst);
    LeftFooter.setTokenSubstitution(subst);
    CenterFooter.setTokenSubstitution(subst);
    RightFooter.setTokenSubstitution(subst);
  }

  public void setPageFormat(PageFormat pf)
  {
    // The margins, header and footer are drawn from the paper's edge, so the whole paper is
    // printable.
    Paper paper = pf.getPaper();
    paper.setImageableArea(0, 0, paper.getWidth(), paper.getHeight());
    pf.setPaper(paper);
    m_pageFormat = pf;
    // These locals shadow the fields. The double sizes are truncated, e.g. 612.5 becomes 612, and
    // setViewDimension then updates the fields.
    int paperWidth = (int)m_pageFormat.getWidth();
    int paperHeight = (int)m_pageFormat.getHeight();
    setViewDimension( new Dimension( paperWidth, paperHeight ) );
  }

  public PageFormat getPageFormat()
  {
    return m_pageFormat;
  }

  /**
   * Get the token substitution class for custom headers/footers
   */
  public TokenSubstitution getTokenSubstitution()
  {
    return m_tokenSubstitution;
  }

  protected boolean checkDataSourceLogPage()
  {
    boolean result = true;
    // A DataException while reading the data source position is logged and yields true. One raised
    // while moving the position back yields false.
    try
    {
      // edge 2 is the page edge
      HPosWrapper currHPW = new HPosWrapper(dataView.getModel().
        getDataAccess().getEdgeCurrentHPos(DataDirector.PAGE_EDGE));

      // The view's logical page wins over the data source's current page-edge position, and false
      // reports that they disagreed.
      if (!viewLogPage.equals(currHPW))
      {
        result = false;
        int[] logPg = viewLogPage.getHPos();
        int maxLayerSpecified = -1;
        if (logPg != null)
           maxLayerSpecified = logPg.length-1;
        changePageEdgeCurrentHPos(logPg, maxLayerSpecified);
      }
    }
    catch (DataException e)
    {
      dataView.getErrorHandler().error(e,
        getClass().getName(),
        "checkDataSourceLogPage");
    }

    return result;
  }

  protected int fetchRowBlock(int firstRow, int lastRow)
  {
    // Is force data fetch needed
    try
    {
      // index 0 is the column edge, index 1 the row edge
      int [] startSlice = new int[2];
      int [] endSlice = new int[2];
      // The slice covers every column and rows firstRow through lastRow inclusive. For example, 10
      // columns and rows 20 to 39 give start {0,20} and end {9,39}.
      startSlice[0] = 0;
      endSlice[0] =
        dataView.getModel().getDataAccess().getEdgeExtent(DataDirector.COLUMN_EDGE) - 1;
      startSlice[1] = firstRow;
      endSlice[1] = lastRow;
      if (!dataView.getModel().getDataAccess().isFetched(startSlice, endSlice))
      {
        // Wait markers are cleared only when forceFetch reports success.
        if (dataView.getModel().getDataAccess().forceFetch(startSlice, endSlice))
        {
          // Clear the wait markers of the fetched rows
          for (int i = startSlice[1]; i <= endSlice[1]; i++)
          {
            if (dataView.getWaitDataForRow(i) != null)
            {
              dataView.setWaitDataForRow(i, null);
            }
          }             
        }
        else
        {
          dataView.getErrorHandler().log("could not fetch rows",
            getClass().getName(),
            "fetchRowBlock");
        }
      }
      // lastRow is returned even when forceFetch failed and was only logged. -1 comes only from a
      // DataException.
      return lastRow;
    }
    catch (DataException de)
    {
      dataView.getErrorHandler().error(de,
        getClass().getName(),
        "fetchRowBlock");
      return  - 1;
    }
  }

  protected abstract void resetCurrentLogicalPage();

  protected boolean changePageEdgeCurrentHPos(int[] hPos, int maxLayerSpecified)
    throws EdgeOutOfRangeException, LayerOutOfRangeException,
    SliceOutOfRangeException, DataDirectorException
  {

    // edge 2 is the page edge
    return dataView.getModel().getDataDirector().
                       changeEdgeCurrentHPos(DataDirector.PAGE_EDGE, hPos, maxLayerSpecified);
  }

  public class HPosWrapper
  {
    public HPosWrapper()
    {
    }

    public HPosWrapper(int[] hPos)
    {
      m_hPos = hPos;
    }

    public void setHPos(int[] hPos)
    {
      m_hPos = hPos;
    }

    public int[] getHPos()
    {
      return m_hPos;
    }

    /**
     * This is an overload, not an override of Object.equals(Object), so equals(Object) and
     * collections still compare identity. Two null arrays are equal; otherwise the lengths and
     * every element must match.
     */
    public boolean equals(int[] hPos)
    {
      if ( ( m_hPos == null) && (hPos != null))
        return false;
      if ( (m_hPos != null) && (hPos == null))
        return false;

      if ( (m_hPos == null) && (hPos == null))
        return true;

      if (m_hPos.length != hPos.length)
        return false;
      for (int i=0; i<m_hPos.length; i++)
      {
        if (m_hPos[i] != hPos[i])
          return false;
      }
      return true;
    }

    public boolean equals(HPosWrapper hPos)
    {
      // The argument must not be null.
      return equals(hPos.getHPos());
    }

    private int[] m_hPos = null;
  }

  protected int paperWidth = 612;
  protected int paperHeight = 792;
  protected int leftMargin = 72;
  protected int rightMargin = 72;
  protected int topMargin = 72;
  protected int bottomMargin = 72;
  protected int printZoomFactor = 100; // ZoomFactor for printing (note: does not affect view)
  protected int fitToNumPagesTall; //used to scale to fit a number of pages tall.
  protected int fitToNumPagesWide; //used to scale to fit a number of pages wide.
  protected int printScaleType = ORIGINAL_SIZE;
  protected int rangeType = CURRENT_LOGICAL_PAGE;
  protected int headerHeight = 0;
  protected int footerHeight = 0;
  protected int[] logicalPage = null;
  protected int printableWidth;
  protected int printableHeight;
  protected HPosWrapper currLogPage = new HPosWrapper();
  protected HPosWrapper viewLogPage = new HPosWrapper();
  protected Vector m_selectedHPos = null; 
  protected int viewLogPageNum = 0;
  protected int m_seqPageNumber = 0;
  protected boolean printByColumns = true;
  protected boolean currentLogicalPage = false;
  protected boolean resize = false;
  protected boolean m_gridlinesVisible = true;
  protected PaginationRecord record = null;
  protected DataSubsetRecord subSetRecord = null;

  protected HeaderAndFooterPainter LeftHeader = null;
  protected HeaderAndFooterPainter CenterHeader = null;
  protected HeaderAndFooterPainter RightHeader = null;
  protected HeaderAndFooterPainter LeftFooter = null;
  protected HeaderAndFooterPainter CenterFooter = null;
  protected HeaderAndFooterPainter RightFooter = null;
  protected CustomHeaderAndFooterCallback _callback = null;
  protected int callbackMask = 0;

  protected int MarginAdjustment = IGNORE_HEADERS_AND_FOOTERS;
  protected Rectangle pagingControlBounds = null;

  protected TokenSubstitution m_tokenSubstitution = null;
	
	protected CommonTitle m_commonTitle = null;
  protected Title title;
  protected Subtitle subtitle;
  protected Footnote footnote;
  protected Dataview dataView = null;
	
  protected Dimension oldTitleSize;
  protected Dimension oldSubtitleSize;
  protected Dimension oldFootnoteSize;
	protected Dimension oldTextPaneSize;

  protected int titleHeight;
  protected int subtitleHeight;
  protected int footnoteHeight;
  protected int textPaneHeight;
  protected int totalAdornHeight = 0;
  
  protected boolean m_bPreviewMode = false;
  protected PageFormat m_pageFormat = null;

  protected Dimension viewDim;
  protected Dimension dimension;
  protected final static String dataUnavailableMsg = "data is unavailable to print";
  protected final static String m_insuffSpace = "Insufficient space to print the View";
  /**
   * These must stay declared after topMargin and bottomMargin, since an initializer may only read
   * earlier fields by simple name. Here both start at 72.
   */
  private int oldtopMargin = topMargin;
  private int oldbottomMargin = bottomMargin;
  private PrintJob pjob;
}
