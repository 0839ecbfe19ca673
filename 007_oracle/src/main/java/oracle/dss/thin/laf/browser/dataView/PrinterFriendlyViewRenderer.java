/*
 * Renders a data view as printable HTML, one page-sized table per printed page, each followed by a
 * CSS page break except the last. render reads the print settings from the node's
 * PrinterFriendlyView, computes paper dimensions with getPaperWidth and getPaperHeight, disables
 * the view, and loops over the requested page-edge positions, calling renderCurrentPage for each.
 * For grid views renderCurrentPage splits every page-edge position into row and column blocks, and
 * printView wraps each block in the sized table. Grid view width, borders, block sizes and start
 * row and column, plus the page-edge position and the graph bean name, are changed during printing
 * and set back after the loops finish.
 */
package oracle.dss.thin.laf.browser.dataView;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.dss.dataView.Model;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ThinRuntimeException;
import oracle.dss.thin.beans.crosstab.CrosstabBean;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.dataView.PrinterFriendlyView;
import oracle.dss.thin.beans.dataView.PrinterFriendlyViewBean;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.graph.GraphBean;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.beans.table.TableBean;
import oracle.dss.thin.beans.table.ThinTable;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;

public class PrinterFriendlyViewRenderer
  implements Renderer
{
  /**
   * Paper sizes are in points (1/72 inch): letter is 612 by 792, legal 612 by 1008, A4 595 by 842;
   * landscape swaps the pair.
   */
  protected static final int LETTER_WIDTH = 612;
  protected static final int LETTER_HEIGHT = 792;
  protected static final int LEGAL_WIDTH = 612;
  protected static final int LEGAL_HEIGHT = 1008;
  protected static final int A4_WIDTH = 595;
  protected static final int A4_HEIGHT = 842;
  /**
   * Default total margins, used when the print settings report -1: 72 points (one inch) for
   * Netscape and 108 points for other browsers, subtracted from both paper width and height in
   * printView.
   */
  protected static final int DEFAULT_NETSCAPE_MARGIN = 72;
  protected static final int DEFAULT_IE_MARGIN = 108;

  /**
   * render - Method to render the PrinterFriendlyViewBean
   *
   * @param context RenderingContext
   * @param node Node to render
   */
  public void render(RenderingContext context, UINode node) 
    throws IOException
  {
    PrinterFriendlyView print = (PrinterFriendlyView)node.getAttributeValue(context, PrinterFriendlyViewBean.PRINTER_FRIENDLY_VIEW_ATTR);
    // When the attribute is missing, a fresh PrinterFriendlyView is made with the request locale
    // only so the localized text for error 19063 can be logged as "BIB-19063 <message>"; rendering
    // then goes on with that object's defaults.
    if (print == null)
    {
      print = new PrinterFriendlyView();
      print.setLocale(context.getLocaleContext().getLocale());
      String errorCode = "19063";
      String msg = print.getResourceString(errorCode);
      context.getErrorLog().logMessage(MessageFormat.format("BIB-{0} {1}", new String[]
      {
        errorCode, msg
      }));              
    }
    ThinDataviewCommon view = print.getView();
    // Without a view or a model nothing is written.
    if (view == null)
      return;

    // Wraps the view in a crosstab, table or graph bean; printView renders this same node for
    // every printed page.
    UINode viewNode = getViewUINode(view);
    Model model = view.getModel();
    if (model == null)
      return;

    DataAccess dataAccess = model.getDataAccess();
    DataDirector dataDirector = model.getDataDirector();
    String range = print.getPrintRange();        
    if (range == null)
    {
      range = "curPage";
    }
    String paperSize = print.getPrintPaperSize();
    String orientation = print.getPrintPaperOrientation();
    // Block sizes of zero or less mean no limit: the grid view keeps its own block size below, and
    // renderCurrentPage then uses the whole edge extent.
    int rowBlockSize = print.getPrintRowBlockSize();
    int colBlockSize = print.getPrintColumnBlockSize();
    // For grid views, these items will be cached to restore state    
    int oldRowBlockSize = 0;
    int oldColBlockSize = 0;
    int oldStartRow = 0;
    int oldStartCol = 0;
    String oldHTMLTableWidth = null;
    
    int width = getPaperWidth(paperSize, orientation);
    int height = getPaperHeight(paperSize, orientation);
    boolean isGridview = view instanceof ThinGridView;
    boolean isThinGraph = view instanceof ThinGraph;
    boolean isNetscape = CaboUtils.isNetscape(context);
                          
    if (isGridview)
    {
      ThinGridView gridView = (ThinGridView)view;
      // Width handling
      oldHTMLTableWidth = gridView.getHTMLTableWidth();
      // Only a pixel width (no "%") is compared: a table width "800" printed on letter portrait
      // (width 612) becomes "612", while "500" or "100%" is kept.
      if (oldHTMLTableWidth != null && 
           oldHTMLTableWidth.indexOf("%") == -1)
      {       
        int oldWidth = Integer.valueOf(oldHTMLTableWidth).intValue();
        if (oldWidth > width)
          gridView.setHTMLTableWidth(Integer.toString(width));
      }
      
      // Handle entering border mode
      if (isNetscape)
        gridView.setNetscapeBordersEnabled(true);                

      // preserve old block size
      oldRowBlockSize = gridView.getHTMLRowBlockSize();
      // The current block sizes and start row and column are saved because renderCurrentPage moves
      // the start row and column for every block it prints.
      oldColBlockSize = gridView.getHTMLColumnBlockSize();
      oldStartRow = gridView.getStartRow();
      oldStartCol = gridView.getStartColumn();
      
      // set the print block size
      if (rowBlockSize > 0)
        gridView.setHTMLRowBlockSize(rowBlockSize);
      if (colBlockSize > 0)
        gridView.setHTMLColumnBlockSize(colBlockSize);
    }
    
    try
    {     
      // Turn viewing off until printing is done                  
      setViewEnabled(view, false); 
                  
      // The range picks which page-edge positions are printed: "curPage" prints the position
      // already current, as a last page so no break follows it; "allPages" walks every position;
      // "selPage" prints the positions listed in the settings; any other value prints nothing.
      if (range.equals("curPage"))
      {
        // Just print current page                                            
        renderCurrentPage(context, print, viewNode, rowBlockSize,
                          colBlockSize, 
                          width, height, isGridview, isNetscape, true);  
      }                        
      // Print all pages of the page edge
      else if (range.equals("allPages"))
      {                   
        // for caching original position
        int[] originalHPos = dataAccess.getEdgeCurrentHPos(DataDirector.PAGE_EDGE);
        // The current position and bean name are saved so they can be put back once the loop has
        // moved through the page edge.
        String originalName = view.getThinBeanName();
        // The extent is the number of page-edge positions; the walk starts at getFirstHPos and
        // advances with getNextHPos, so positions are printed in the data's order.
        int nPageEdgeCount = dataAccess.getEdgeExtent(DataDirector.PAGE_EDGE);
        int layerCount = dataAccess.getLayerCount(DataDirector.PAGE_EDGE);
                                    
        int[] hPosCurrent = dataAccess.getFirstHPos(DataDirector.PAGE_EDGE);
        boolean isLastPage = false;

        // For a graph the loop index is appended to the bean name, so with a name "g" the pages
        // are rendered as "g_0", "g_1" and so on; the name is restored after the loop.
        for (int nPageEdgeIndex = 0; nPageEdgeIndex < nPageEdgeCount; nPageEdgeIndex++)
        {                                    
          // Only the final position passes true, so only the last printed table goes without a
          // page-break-after style.
          isLastPage = (nPageEdgeIndex == nPageEdgeCount - 1) ? true : false;        
                                            
          // change the page edge position
          dataDirector.changeEdgeCurrentHPos(DataDirector.PAGE_EDGE, hPosCurrent, layerCount - 1);                    
                                          
          // For graph, change name          
          if (isThinGraph)
            view.setThinBeanName(originalName + "_" + nPageEdgeIndex);
                                                
          renderCurrentPage(context, print, viewNode, rowBlockSize,
                            colBlockSize, width, height, isGridview, isNetscape, isLastPage);

          // The next position is fetched after rendering, so the first pass prints the position
          // from getFirstHPos.
          hPosCurrent = dataAccess.getNextHPos(DataDirector.PAGE_EDGE, hPosCurrent);
        }         
                                                                   
        //restore original position 
        if (isThinGraph)
          view.setThinBeanName(originalName);
                
        // Puts the page edge back at the position it had before printing started.
        dataDirector.changeEdgeCurrentHPos(DataDirector.PAGE_EDGE, originalHPos, originalHPos.length - 1); 
      }          
      else if (range.equals("selPage"))
      {
        // for caching original position
        int[] originalHPos = dataAccess.getEdgeCurrentHPos(DataDirector.PAGE_EDGE);
        String originalName = view.getThinBeanName();

        // Each element is an int[] page-edge position; a null list prints nothing and leaves
        // position and name untouched.
        Vector listHPos = print.getPrintHPos();
        if (listHPos != null)
        {
          int nPageEdgeCount = listHPos.size();
          boolean isLastPage = false;
              
          for (int nPageEdgeIndex = 0; nPageEdgeIndex < nPageEdgeCount; nPageEdgeIndex++)
          {
            isLastPage = (nPageEdgeIndex == nPageEdgeCount - 1) ? true : false;
            int[] hPos = (int[])listHPos.elementAt(nPageEdgeIndex);                                          
            // Selected positions are applied in list order, and a position listed twice is printed
            // twice.
            dataDirector.changeEdgeCurrentHPos(DataDirector.PAGE_EDGE, hPos, hPos.length - 1);                        
              
            // for Graph, change name
            if (isThinGraph)
              view.setThinBeanName(originalName + "_" + nPageEdgeIndex);              
              
            renderCurrentPage(context, print, viewNode, rowBlockSize,
                              colBlockSize, width, height,
                              isGridview, isNetscape, isLastPage);
          }                            
              
          //restore original position 
          dataDirector.changeEdgeCurrentHPos(DataDirector.PAGE_EDGE, originalHPos, originalHPos.length - 1); 
                
          // for Graph, reset name
          if (isThinGraph)
            view.setThinBeanName(originalName);
        }          
      }       
      // Re-enable view drawing          
      setViewEnabled(view, true);
                        
      // The grid view settings cached before the try are put back: table width (also when it was
      // null), Netscape borders, start row and column, and both block sizes.
      if (isGridview)
      {
        // Restore the various int parameters
        ThinGridView gridView = (ThinGridView)view;
        gridView.setHTMLTableWidth(oldHTMLTableWidth);
        if (isNetscape)
          gridView.setNetscapeBordersEnabled(false);
        // set row and column index to original position
        gridView.setStartRow(oldStartRow);
        gridView.setStartColumn(oldStartCol);
        gridView.setHTMLRowBlockSize(oldRowBlockSize);
        gridView.setHTMLColumnBlockSize(oldColBlockSize);
      }
    }   
    catch (oracle.dss.util.DataException e)
    {
      // A DataException from the data calls is passed to the view's error handler with the class
      // and method name, then rethrown unchecked as error 19477 with the original as its cause.
      print.getErrorHandler().error(e, this.getClass().getName(), "render()");     
      throw new ThinRuntimeException("19477", print.getResourceString("19477"), e);     
    }  
  }                            

  /**
   * render current page
   * For grid views, this may handle block mode
   *
   * @param context
   * @param print
   * @param viewNode
   * @param rowBlockSize
   * @param colBlockSize
   * @param width
   * @param height
   * @param isGridView
   * @param isNetscape
   * @param isLastPage
   * @throws DataException
   * @throws IOException
   */  
  protected void renderCurrentPage(RenderingContext context,
                                   PrinterFriendlyView print,
                                   UINode viewNode,
                                   int rowBlockSize, 
                                   int colBlockSize,
                                   int width,
                                   int height,
                                   boolean isGridView,
                                   boolean isNetscape,
                                   boolean isLastPage)
    throws DataException, IOException
  {   
    // Grid views are split into blocks: the outer loop steps the start column by colBlockSize, the
    // inner loop steps the start row by rowBlockSize, and each block is printed as its own page.
    // With 25 rows, 8 columns and blocks of 10 by 5, start rows 0, 10 and 20 are printed for start
    // column 0 and again for start column 5, six pages in all.
    int startRow, startCol, colExtent, rowExtent;
    
    if (isGridView)
    {   
      int i, startRowtemp;
      boolean isLastPageTemp;
      // startRowtemp stays 0, so every column block starts again at the first row.
      startRowtemp = startRow = 0;
      ThinGridView gridView = (ThinGridView)print.getView();
      DataAccess da = gridView.getModel().getDataAccess();
      colExtent = da.getEdgeExtent(DataDirector.COLUMN_EDGE);
      rowExtent = da.getEdgeExtent(DataDirector.ROW_EDGE);
      
      // A non-positive block size becomes the full extent, so a grid with no block settings prints
      // one page per page-edge position; a zero extent prints no block at all.
      if (rowBlockSize <= 0)
        rowBlockSize = rowExtent;               
      if (colBlockSize <= 0)
        colBlockSize = colExtent;        
      
      for(startCol = 0; startCol < colExtent; startCol += colBlockSize )
      {        
        startRow = startRowtemp;
        gridView.setStartColumn(startCol);        
        isLastPageTemp = false;        
        for(i = startRow; i < rowExtent; i += rowBlockSize )           
        {
          // A block is last only when this page-edge position is last and the block reaches both
          // the final row and the final column; in the example above only start row 20 at start
          // column 5 qualifies, since 20+10 >= 25 and 5+5 >= 8.
          isLastPageTemp = isLastPage && ((startRow + rowBlockSize) >= rowExtent) && 
                           ((startCol + colBlockSize) >= colExtent) ? true : false;
          gridView.setStartRow(startRow);
          printView(context, print, viewNode, width, height, isNetscape, isLastPageTemp);
          // startRow tracks i, so it holds the start row the next pass prints.
          startRow = i + rowBlockSize;
        } 
      }         
    }        
    else
    {
      // Other views are printed whole, as one page.
      printView(context, print, viewNode, width, height, isNetscape, isLastPage);
    }        
                            
  }

  protected void printView(RenderingContext context, 
                    PrinterFriendlyView print, 
                    UINode viewNode,
                    int width,
                    int height,
                    boolean isNetscape,
                    boolean isLastPage)
    throws IOException
  {
    // Writes a paragraph, with page-break-after unless this is the last page, around a one-cell
    // table sized to the printable area, and renders the view inside the cell.
    OutputMethod outputMethod = context.getOutputMethod();
    outputMethod.startElement("p");
    if (isLastPage == false)
      outputMethod.writeAttribute("style", "page-break-after: always");
    outputMethod.startElement("table");
                                
    // A margin of -1 means none was set; letter portrait on Netscape then gives a table of
    // 612-72=540 by 792-72=720, and on other browsers 504 by 684.
    int hMargin = print.getTotalHorizontalMargins();
    if (hMargin == -1)
      hMargin = (isNetscape) ? DEFAULT_NETSCAPE_MARGIN : DEFAULT_IE_MARGIN;


    int vMargin = print.getTotalVerticalMargins();
    if (vMargin == -1)
      vMargin = (isNetscape) ? DEFAULT_NETSCAPE_MARGIN : DEFAULT_IE_MARGIN;
                                                                                                
    outputMethod.writeAttribute("width", Integer.toString(width - hMargin));
    outputMethod.writeAttribute("height", Integer.toString(height - vMargin));
    outputMethod.startElement("tr");
    outputMethod.startElement("td");
    outputMethod.writeAttribute("valign", "top");
    // A registered callback takes over rendering of the page contents; otherwise the view's UI
    // node renders itself.
    if (print.getPrinterFriendlyViewCallback() != null)
    {
      print.getPrinterFriendlyViewCallback().renderViewPage(context, print, viewNode);
    }
    else
      // render the view
      viewNode.render(context);
                        
    // Elements are closed in the reverse of the order they were opened.
    outputMethod.endElement("td");
    outputMethod.endElement("tr");
    outputMethod.endElement("table");
    outputMethod.endElement("p");                        
  }

  /**
   * getPaperWidth
   */
  protected int getPaperWidth(String paperSize, 
                              String orientation)
  {
    // A null size or orientation falls back to letter portrait.
    if (paperSize == null || orientation == null)
      return LETTER_WIDTH;
    
    // "0" = letter, "1" = legal, "2" = A4; orientation "0" = portrait
    if (paperSize.equals("0"))
    {
      // Any orientation other than "0" counts as landscape and swaps width and height: A4 ("2")
      // with orientation "1" gives width 842 here and height 595 in getPaperHeight.
      if (orientation.equals("0"))
        return LETTER_WIDTH;
      else
        return LETTER_HEIGHT;
    }
    else if (paperSize.equals("1"))
    {
      if (orientation.equals("0"))
        return LEGAL_WIDTH;
      else
        return LEGAL_HEIGHT;
    }
    else if (paperSize.equals("2"))
    {
      if (orientation.equals("0"))
        return A4_WIDTH;
      else
        return A4_HEIGHT;
    }
    // Unknown paper codes also fall back to letter portrait.
    return LETTER_WIDTH;
  }      
  
  /**
   * getPaperHeight
   */
  protected int getPaperHeight(String paperSize, 
                               String orientation)
  {
    // Mirrors getPaperWidth with each pair swapped, so the two agree for every paper code and
    // orientation.
    if (paperSize == null || orientation == null)
      return LETTER_HEIGHT;
    
    if (paperSize.equals("0"))
    {
      if (orientation.equals("0"))
        return LETTER_HEIGHT;
      else
        return LETTER_WIDTH;
    }
    else if (paperSize.equals("1"))
    {
      if (orientation.equals("0"))
        return LEGAL_HEIGHT;
      else
        return LEGAL_WIDTH;
    }
    else if (paperSize.equals("2"))
    {
      if (orientation.equals("0"))
        return A4_HEIGHT;
      else
        return A4_WIDTH;
    }
    return LETTER_HEIGHT;
  }      
  
  /**
   * getViewUINode()
   */
  protected UINode getViewUINode(ThinDataviewCommon view)
  {
    // Crosstab is tested before table; a view of none of these three types yields null.
    if (view instanceof ThinCrosstab)
      return new CrosstabBean(view);
                
    else if (view instanceof ThinTable)
      return new TableBean(view);       
          
    else if (view instanceof ThinGraph)
      return new GraphBean(view);
          
    return null;
  }
  
  /**
   * setViewEnabled()
   */
  protected void setViewEnabled(ThinDataviewCommon view, boolean bEnable)
  {       
    // Only crosstab, graph and table views are toggled; any other view type is left as it is.
    if (view instanceof ThinCrosstab)
      ((ThinCrosstab)view).setEnabled(bEnable);
    else if (view instanceof ThinGraph)
      ((ThinGraph)view).setEnabled(bEnable);
    else if (view instanceof ThinTable)
      ((ThinTable)view).setEnabled(bEnable);
  }
}
