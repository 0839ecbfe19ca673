/*
 * Prints and previews a Graph one logical page at a time, where a logical page is a position on
 * the page edge given as an int array. startPrint checks the paper size, records the graph's
 * current page position in currLogPage and switches the graph into print mode. From there, either
 * printPages walks a PrintJob over the chosen positions, or the preview methods step viewLogPage
 * forward and back. endPrint moves the graph back to the recorded position and leaves print mode.
 * For each page, printToGraphics stacks the common title, paging control, title and subtitle down
 * the page, draws the PFJ chart scaled by printScaleType, and places the footnote at the bottom.
 * rangeType picks the page set: 1 walks every page-edge position, 2 uses the m_selectedHPos list
 * through m_selectedIndex, and in preview 0 keeps the current page.
 */
package oracle.dss.graph;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.Rectangle;
import java.awt.Shape;

import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.PaginationRecord;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.dataView.ViewPrinter;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;

import tdg.Perspective;

/**
 * Printer for Graphs. One logical page of the data is printed at a time.
 */
public class GraphPrinter extends ViewPrinter {
	
    /**
     * This constructor creates a printer for a given Graph .
     * @param graph - the Graph whose object is to be printed.
     */
    public GraphPrinter(Graph graph){
        // The PFJ cached here is the chart component that printToGraphics resizes, prints and
        // restores. setGraph refreshes it whenever the printed graph changes.
        super(graph);
        this.graph = graph;
        this.pfj = graph.getPFJ();
    }
      
    /**
     * Not implemented
     */
    public boolean isFirstPhysicalPage() {
        // Both this method and isLastPhysicalPage return true, so every logical page is reported
        // as exactly one physical page.
        return true;
    }
    /**
     * Not implemented
     */
    public boolean isLastPhysicalPage() {
        return true;
    }

    /**
     * This method starts a new print sequence.
     */
    public boolean startPrint(){
        // Same as startPrint(false). The flag is named for preview mode, but the shown body never
        // reads it.
        return startPrint( false );
    }

    /**
     * This method starts a new print sequence or a new preview sequence.
     * @param bPreviewMode - specify whether the sequence is a print or previewing sequence. A value of true
     * sets the sequence to PREVIEW mode.
     */
    public boolean startPrint( boolean bPreviewMode )

    {
	    
        // Returns before firePrintBegin or any state change, so a refused start leaves the graph
        // in normal mode.
        if ( graph.isDataUnavailable() ) {
            graph.getErrorHandler().log("data is unavailable to print", this.getClass().getName(), "startPrint");
            return false;
        }     

        // The printable area must be at least 20 in each direction. For example, paperHeight 100
        // with top and bottom margins of 50 and 40 leaves 10, so printing is refused.
        if (paperHeight-(topMargin + bottomMargin) < 20 ||
            paperWidth-(leftMargin + rightMargin) < 20) {
            
            logInsuffMsg("startPrint");
            return false;
        
        }       
        
        // Clears the flag that a failed prepareFirstPage leaves set, so hasNextPage can answer
        // again in the new run.
        m_insuffSapce = false;
        graph.firePrintBegin(graph);        
        try {
            // Remembers the graph's current page-edge position so endPrint can return to it after
            // printing or previewing has moved the edge. If this call fails, the error is reported
            // but startPrint still returns true.
            currLogPage.setHPos(graph.getGraphModel().getDataAccess().getEdgeCurrentHPos( DataDirector.PAGE_EDGE ) );
        }
        catch ( EdgeOutOfRangeException oore ) {
            graph.getErrorHandler().error( oore, this.getClass().getName(), "startPrint" );
        }        
        graph.setPrintOrPreviewMode(true);
        graph.repaint();
        // Resets the selection cursor and the sequence count, so a run over m_selectedHPos starts
        // at its first entry.
        m_selectedIndex = 0;
        m_seqPageNumber = 0;
        pIndex = -1;
        
        return true;
    }

    /**
     * This method ends a print sequence and restores the current page of the graph.
     */
    public void endPrint(){
        // Restores the page edge recorded by startPrint. With no recorded position, -1 is passed
        // as the highest layer.
        try {
            int maxLayerSpecified = -1;
            if (currLogPage.getHPos() != null)
                maxLayerSpecified = currLogPage.getHPos().length - 1;
            changePageEdgeCurrentHPos( currLogPage.getHPos(), maxLayerSpecified );
        }
        catch ( DataException de ) {
            graph.getErrorHandler().error( de, this.getClass().getName(), "endPrint" );
        }
        // Resets the insufficient-space and preview flags. firePrintEnd comes last, after the
        // graph has already left print mode.
        m_insuffSapce = false;
        
        graph.setPrintOrPreviewMode(false);
        m_bPreviewMode = false;
        pIndex = -1;

        graph.firePrintEnd(graph);
       
    }

    /**
     * This method returns graph object associated with this printer.
     */
    public Graph getGraph(){
        return this.graph;
    }

    /** 
     * This method sets the graph object to this printer and initializes the printing parameters
     * specific for this Graph.
     * @param graph - specifies the graph object to be printed
     */
    public void setGraph(Graph graph){
        // setDataview also re-reads the title, subtitle and footnote that printToGraphics draws.
        this.graph = graph;
        this.pfj = graph.getPFJ();
        setDataview(graph);
    }

    /**
     * Not used for the graph printer.
     */
    public void setRepeatHeaders(boolean repeat)
    {
    }

    /**
     * Not used for the graph printer.
     */
    public boolean isRepeatHeaders() {
        return false;
    }   

    /**
     * Sets the state of font scaling.
     * @param scaleMask State of font scaling
     */
    public void setScaleFontSize(int scaleMask) {
        // With the value -1, printToGraphics saves the graph's font sizes, scales them with the
        // chart and resets them afterwards. Any other value leaves fonts untouched.
        scaleFont = scaleMask;
    }
   
   /**
    * This method returns the state of the font scaling.
    */
    public int getScaleFontSize() {
        return scaleFont;
    }

    /**
     * Prints each chosen logical page on its own PrintJob sheet. Each pass moves the graph's page
     * edge to the position (unless only the current page is wanted), fetches all rows, prints,
     * then advances. endPrint runs in the finally block, so it also runs after the early return
     * and after a break.
     */
    protected void printPages(PrintJob prnJob, boolean currentLogPage) {
        
        try {        
            int pageNum = 1;       
            Graphics pGraphics = null;
            // Page size comes from the print job here, whereas the preview methods use paperWidth
            // and paperHeight.
            dimension = prnJob.getPageDimension();
            printableWidth = dimension.width - (leftMargin +    rightMargin);
            //Log insufficient space if the printable width is too small
            if (printableWidth < 20) {
                logInsuffMsg("printPages");
                return;
            }
            
            this.currentLogicalPage = currentLogPage;
            int[] hPos = null;
            // An empty array replaces null so the loop still runs once and prints whatever the
            // graph currently shows.
            if ( currentLogPage ) 
                hPos = currLogPage.getHPos();
            else if ( rangeType == 1 )
                hPos = graph.getGraphModel().getDataAccess().getFirstHPos( DataDirector.PAGE_EDGE );
            else if (m_selectedHPos != null && m_selectedHPos.size() > 0)
                hPos = (int[])m_selectedHPos.elementAt(0);
            if ( hPos == null )
                hPos = new int[0];
            
            while ( hPos != null ) {
                // For the current logical page the edge is not moved; the data already on screen
                // is printed.
                if ( !currentLogPage ) {
                    changePageEdgeCurrentHPos( hPos, hPos.length - 1 );
                }
                
                fetchAllData();
                
                if ( !checkForNoData() ) {
                    // Every getGraphics call on the PrintJob starts a new sheet, and it is
                    // disposed once the page is drawn.
                    pGraphics = prnJob.getGraphics();
                    
                    record = new PaginationRecord();
                    record.pageNum = pageNum++;
                    m_seqPageNumber++;
                    viewLogPage.setHPos(hPos);
                    // printableHeight is worked out after calcMargins, so it uses whatever top and
                    // bottom margins that call leaves.
                    calcMargins(pGraphics);
                    printableHeight = dimension.height - (topMargin + bottomMargin);
                    if (printableHeight < 20) {
                        logInsuffMsg("printPages");
			// Ends the whole run, not just this page.
			break;
                    }
                    
                    printToGraphics(pGraphics, null);
                    printHeaderAndFooter(pGraphics);
                    pGraphics.dispose();
                }
                // With rangeType 1, the data access gives the next position and null ends the
                // loop. Otherwise the selection index advances: with three selected entries, index
                // 0 prints and then 1 and 2, and at 3 hPos becomes null.
                if ( !currentLogPage ) {
                    if (rangeType == 1)
                        hPos = graph.getGraphModel().getDataAccess().getNextHPos( DataDirector.PAGE_EDGE, hPos );
                    else {
                        m_selectedIndex++;
                        if (m_selectedHPos != null && m_selectedHPos.size() > m_selectedIndex)
                            hPos = (int[])m_selectedHPos.elementAt(m_selectedIndex);
                        else
                            hPos = null;
                    }
                }
                else
                    hPos = null;
            }

        }
        catch (DataException de)
        {
            graph.getErrorHandler().error(de, this.getClass().getName(), "printPages");
        }
        finally {
            endPrint();
        }        
    }

    /**
     * For previewing a page.
     * @param pGraphics - the Graphics object on which to draw the graph
     */
    public boolean printPage(Graphics pGraphics) {
        // Used to draw a preview page at the component's origin. Margins are zeroed and the view
        // dimension is used as the printable area, then the two margins are put back;
        // printableWidth and printableHeight keep the view sizes.
        if ( graph.isDataUnavailable() ) {
            graph.getErrorHandler().log("data is unavailable to print", this.getClass().getName(), "printPage");
            return false;
        }

        int oldLeftM = leftMargin;
        int oldTopM = topMargin;
        leftMargin = 0;
        topMargin = 0;
    
        printableWidth = viewDim.width;
        printableHeight = viewDim.height; 

        printToGraphics(pGraphics,null);

        leftMargin = oldLeftM;
        topMargin = oldTopM;

        return true;
    }
    /**
     * Lays the page out top to bottom by translating the Graphics after each band and shrinking
     * printableHeight by that band's height. transHeight adds up every vertical move so the final
     * translate can return the Graphics to where the caller had it.
     */
    protected void printToGraphics(Graphics pGraphics, PaginationRecord pRecord) {
	    
	    //save original graphics clip
	    Shape oldClip = pGraphics.getClip();
	    /*save printableHeight*/
	
	    int oldPrintableHeight = printableHeight;

        /*TranslatePageLocation*/
    	pGraphics.translate(leftMargin, topMargin);	
	    
        // With a layer count of 0, neither paging-control branch draws anything.
        int layerCnt = 0;
	    pGraphics.setClip(null);
	    int width = 0;
	    int height = 0; 
	    int transWidth = leftMargin;
        int transHeight = topMargin;

        try
        {
            layerCnt = graph.getGraphModel().getDataAccess().getLayerCount(DataDirector.PAGE_EDGE);
        }
        catch (EdgeOutOfRangeException ex) {
            // layerCnt stays 0, so no paging control is printed
	    }
      
	    //record the current sizes of the adornments so they can be restored after printing
        saveAdornmentsSize();

	    // At least 20 units of height must remain before any band is drawn.
	    if (printableHeight < 20) {
            logInsuffMsg("printToGraphics");
		    return;
	        }

        /*-Paint Common Title ---*/
        int prefH = 0;
        int prefW = 0;
        if (m_commonTitle != null) {
            if (m_commonTitle.isVisible() ){
                // Width is set first so the preferred height reflects text wrapped to the
                // printable width. The band is then sized to that height.
                m_commonTitle.setSize(printableWidth, m_commonTitle.getPreferredSize().height);
                prefH = m_commonTitle.getPreferredSize().height;
                prefW = m_commonTitle.getPreferredSize().width; 
                if (prefW > printableWidth){
                    prefW = printableWidth;              
                }           
                m_commonTitle.setSize(printableWidth, prefH);
                textPaneHeight = prefH;
                // Each band is clipped to its own rectangle, printed, then the origin moves below
                // it. For example, with printableHeight 500 and a 30-high common title, 470
                // remains for the rest.
                pGraphics.setClip(0,0,printableWidth,textPaneHeight); 
                m_commonTitle.print(pGraphics);
                pGraphics.translate(0,textPaneHeight);
                transHeight += textPaneHeight;
                printableHeight -= textPaneHeight;
                m_commonTitle.setSize(oldTextPaneSize);//restoring original size of text pane
            }       
        }    
        /*---Paint Common Title ---*/
        
        /*-Paint paging control at the top ---*/
    
        if (graph.isPagingControlVisible()) {
            // The paging component reports its own bounds within the remaining area. Only its
            // height is taken from the page, and the clip uses its reported width.
            if(graph.getPagingControlPosition() == 0) {
                if (layerCnt > 0) {
                    pagingControlBounds = 
                        graph.getPagingControl().getPagingComponent().getPageBounds(null, null, 0, 0, printableWidth, printableHeight);
                    printableHeight -= pagingControlBounds.height;
                    transHeight += pagingControlBounds.height;
                    pGraphics.setClip(0, 0, pagingControlBounds.width, pagingControlBounds.height);  
                    graph.getPagingControl().getPagingComponent().validate();   
                    graph.getPagingControl().getPagingComponent().printPage(null, null, pGraphics);
                    pGraphics.translate(0,pagingControlBounds.height);
                }
            }
        }
        /*---Paint paging control ---*/


        /*---Paint Title---*/
        if (title.isVisible() ) {

            // Same band pattern as the common title. oldTitleSize comes from saveAdornmentsSize
            // and undoes the temporary resize after printing.
            title.setSize(printableWidth, title.getPreferredSize().height);
            prefH = title.getPreferredSize().height;
            prefW = title.getPreferredSize().width; 
            if (prefW > printableWidth){
                prefW = printableWidth;              
            }
                  
            title.setSize(printableWidth, prefH);
            titleHeight = prefH;
            pGraphics.setClip(0,0,printableWidth,titleHeight);                
            title.print(pGraphics);
            pGraphics.translate(0,titleHeight);
            transHeight += titleHeight;
            printableHeight -= titleHeight;
            title.setSize(oldTitleSize); 
        }
        /*---Paint Title---*/

        /*-Paint Subtitle ---*/
        if (subtitle.isVisible() ) {  
            // The subtitle follows directly below the title, using the same resize, clip, print,
            // translate and restore steps.
            subtitle.setSize(printableWidth, subtitle.getPreferredSize().height);
            prefH = subtitle.getPreferredSize().height;
            prefW = subtitle.getPreferredSize().width; 
            if (prefW > printableWidth){
                prefW = printableWidth;              
            }                   
            subtitle.setSize(printableWidth, prefH);
            subtitleHeight = prefH;
            pGraphics.setClip(0,0,printableWidth,subtitleHeight);   
            subtitle.print(pGraphics);
            pGraphics.translate(0,subtitleHeight);
            transHeight += subtitleHeight;
            printableHeight -= subtitleHeight;
            subtitle.setSize(oldSubtitleSize); 
        }
        /*---Paint Subtitle----*/   
        
        
        if (printableHeight < 20) {
            // Checked again because the bands above may have used up the height the chart needs.
            logInsuffMsg("printToGraphics");
            return;
        }

        /*-Paint paging control at the bottom ---*/
        if (graph.isPagingControlVisible()) {
          // This branch takes its height from the same remaining area, right after the subtitle
          // and before the chart, just like the top branch.
          if(graph.getPagingControlPosition() == 1) {
              if (layerCnt > 0) {
                  pagingControlBounds = 
                      graph.getPagingControl().getPagingComponent().getPageBounds(null, null, 0, 0, printableWidth, printableHeight);
                  printableHeight -= pagingControlBounds.height;
                  transHeight += pagingControlBounds.height;
                  pGraphics.setClip(0, 0, pagingControlBounds.width, pagingControlBounds.height);  
                  graph.getPagingControl().getPagingComponent().validate();   
                  graph.getPagingControl().getPagingComponent().printPage(null, null, pGraphics);
                  pGraphics.translate(0,pagingControlBounds.height);  
              }
          }
        }

        /*PFJ paint*/
        pGraphics.setClip(null);
        // The chart's current size is captured before any scaling. It is the base for every scale
        // ratio and is put back after printing.
        Dimension compSize = ((Component)pfj).getSize();
        
	    // Fonts are saved before any applyFontSizes call so that resetFontSizes can undo the
	    // scaling.
	    if(scaleFont==-1)
        graph.saveFontSizes();

        if (printableHeight < 20) {
            logInsuffMsg("printToGraphics");
            return;
        } 
        
        // Type 0 prints at the chart's own size and only clips. For example, an 800x600 chart in a
        // 700x900 area is clipped to 700x600.
        if (printScaleType == 0) {

            int pfjW = 0, pfjH = 0; 
		  
	  
            if ( printableWidth < compSize.width )
                pfjW = printableWidth;
            else
                pfjW = compSize.width;
      
            if ( printableHeight < compSize.height )
                pfjH = printableHeight; 
            else
                pfjH = compSize.height;

            pGraphics.setClip(0,0,pfjW,pfjH);
    
        } 
        else if ( printScaleType == 3 ) {
	    // Type 3 stretches the chart to fill the area. Fonts scale by the height ratio, worked out
	    // before setSize while getSize still gives the old height: 450 over 300 gives 1.5.
	    if(scaleFont==-1)
            graph.applyFontSizes((float)printableHeight/((Component)pfj).getSize().height);
            ((Perspective)pfj).setSize(printableWidth, printableHeight);
            pGraphics.setClip(0,0,printableWidth, printableHeight);
        } 
        else if ( printScaleType == 4 ) {
            // Type 4 fits the chart while keeping its shape, using the smaller of the two ratios.
            // For example, 800x600 into 400x450 gives ratios 0.5 and 0.75, so p is 0.5, the chart
            // becomes 400x300 and fonts scale by 300/600.
            float pW = (float)printableWidth/(float)(compSize.width);
            float pH = (float)printableHeight/(float)(compSize.height);

            float p = 0;
 
            if (pW < pH)
                p = pW;
            else
                p = pH;
            
            width = (int)(compSize.width * p);
            height = (int)(compSize.height * p);
	    if(scaleFont==-1)
        	graph.applyFontSizes((float)height/((Component)pfj).getSize().height);
            ((Perspective)pfj).setSize(width, height);
            pGraphics.setClip(0,0,width, height);
        } 
    
        else if (printScaleType == 1) {
            // Type 1 zooms by a percentage, and 100 leaves the chart unscaled and unclipped.
            // Multiplication comes before division, so 800 at 150 gives 1200, which is then
            // clipped to the printable size.
            if (printZoomFactor!=100) {
            
                width = (compSize.width * printZoomFactor/100);
                height = (compSize.height * printZoomFactor/100);
      
                int pfjW = 0, pfjH = 0; 
		    
                if ( printableWidth < width )
                    pfjW = printableWidth;
                else
                    pfjW = width;
      
                if ( printableHeight < height )
                    pfjH = printableHeight; 
                else
                    pfjH = height;
		    
		// Fonts scale by the zoomed height over the original height, so at zoom 150 they grow by
		// 1.5.
		if(scaleFont==-1)
                graph.applyFontSizes((float)height/((Component)pfj).getSize().height);
                ((Perspective)pfj).setSize(width, height);
                pGraphics.setClip(0,0,pfjW,pfjH);
	    }
        }
  
	 //calculate views before printing
	    ((Perspective)pfj).calcWithoutDrawing();
	    ((Perspective)pfj).print(pGraphics);
	    ((Perspective)pfj).setSize(compSize);  
        
        // After fonts are reset, the chart is laid out again so its on-screen layout matches the
        // restored sizes and the size already put back.
        if(scaleFont==-1)
        {
	      graph.resetFontSizes();
	      ((Perspective)pfj).calcWithoutDrawing();
	    }
       /*PFJ paint*/

         /*Adjust printHeight*/
        printableHeight= oldPrintableHeight;
        // printableHeight is first restored to the full value from before the bands. ydown then
        // moves the origin toward the page bottom using totalAdornHeight and topMargin, and
        // transHeight follows so the final undo stays exact.
        int ydown = printableHeight - totalAdornHeight - topMargin;
        pGraphics.translate(0,ydown);	
        transHeight += ydown;

        /*---Paint footnote---*/
        if (footnote.isVisible()) {

            // The footnote is sized like the other bands, but it is translated up by its own
            // height so its bottom edge sits at the point reached by ydown.
            footnote.setSize(printableWidth, footnote.getPreferredSize().height);
            prefH = footnote.getPreferredSize().height;
            prefW = footnote.getPreferredSize().width; 
            if (prefW > printableWidth) {
                prefW = printableWidth;              
            }
            footnote.setSize(printableWidth, prefH);
            footnoteHeight = prefH;
            pGraphics.translate(0,-footnoteHeight);
            transHeight -= footnoteHeight;
            pGraphics.setClip(0,0,printableWidth,footnoteHeight);   
            footnote.print(pGraphics);        
            footnote.setSize(oldFootnoteSize); 
        }
        /*---Paint footnote---*/     
        pGraphics.translate(-transWidth,-transHeight);
	    // Undoing leftMargin and the summed vertical moves puts the origin back where the caller
	    // had it. The clip saved at entry is then restored.
	    pGraphics.setClip(oldClip);
    }
    
    /**
     * For previewing the first page.
     */
    public boolean goToFirstPage(){
        return prepareFirstPage(null);
    }
    
    /**
     * For previewing the first page, a graphics is
     * passed on to be used for calculating preferred sizes.
     */
    public boolean prepareFirstPage(Graphics pGraphics){

        // Sets up the first preview page. rangeType 1 takes the first page-edge position, 0 the
        // recorded current page, and other values the selected entry at m_selectedIndex. With no
        // selection left, it returns false.
        if (graph.isDataUnavailable()) {
            graph.getErrorHandler().log("data is unavailable to print", this.getClass().getName(), "prepareFirstPage");
            return false;
        }
        pageNum = 0;
        m_seqPageNumber = 0;
        if(rangeType == 1)
        {
			try {
                viewLogPage.setHPos( graph.getGraphModel().getDataAccess().getFirstHPos(DataDirector.PAGE_EDGE) );
                viewLogPageNum = 0;
            }
            catch ( EdgeOutOfRangeException e ) {
                graph.getErrorHandler().error( e, this.getClass().getName(), "prepareFirstPage" );
            }
        }
        else if ( rangeType == 0 ) {
            viewLogPage.setHPos( currLogPage.getHPos() );
            viewLogPageNum = 0;
        }
        else if ( m_selectedHPos != null && m_selectedHPos.size() > m_selectedIndex ) {
            viewLogPage.setHPos( (int[]) m_selectedHPos.elementAt( m_selectedIndex ) );
            viewLogPageNum = 0;
        }
        else
            return false;
        
        checkDataSourceLogPage();
        fetchAllData();
        
        if ( checkForNoData() )
            return false;
        
        // A new record starts the numbering, so the first preview page is number 1; the next and
        // previous methods then update this record.
        record = new PaginationRecord();
        record.pageNum = ++pageNum;
        m_seqPageNumber++;
        // Preview uses paperWidth and paperHeight, not a PrintJob page size.
        printableWidth = paperWidth - (leftMargin + rightMargin);
        
        calcMargins(pGraphics);
        printableHeight = paperHeight - (topMargin + bottomMargin);

        //Log insufficient space if the printable area is too small
        if (printableHeight < 20 || printableWidth < 20) {
            logInsuffMsg("prepareFirstPage");
	        // The flag stops hasNextPage from offering more pages until startPrint or endPrint
	        // clears it.
	        m_insuffSapce = true;
            return false;
    	}
     
        return true;
    }
    
    /**
     * Marks whether the current page has a next page.
     */
    public boolean hasNextPage(){
        // Only rangeType 1 and 2 can report a next page, so a preview of the current page
        // (rangeType 0) is always a single page.
        if (m_insuffSapce)
            return false;
            
        if (graph.isDataUnavailable()) {
            graph.getErrorHandler().log("data is unavailable to print", this.getClass().getName(), "hasNextPage");
            return false;
        }
        try {
            if (rangeType == 1) {
			   int[] hPos = graph.getGraphModel().getDataAccess().getNextHPos( DataDirector.PAGE_EDGE, viewLogPage.getHPos() );
               if ( hPos != null ) return true;
            }
            if (rangeType == 2) {
                // The selection has a next page only while an entry exists after m_selectedIndex.
                // For example, with size 3 and index 1 there is a next page; at index 2 there is
                // none.
                if (m_selectedHPos != null && m_selectedHPos.size() > m_selectedIndex + 1)
                    return true;
            }
        }
        catch ( DataException e ) {
            graph.getErrorHandler().error( e, this.getClass().getName(), "hasNextPage" );
        }
        return false;
    }
    
    /**
     * To move ahead to the next page.
     */
    public boolean goToNextPage(){
        return prepareNextPage(null);
    }

    /**
     * To move ahead to the next page, a graphics is
     * passed on to be used for calculating preferred sizes.
     */
    public boolean prepareNextPage(Graphics pGraphics){

        // Moves the preview forward one position and refreshes its data. When there is no next
        // position nothing changes and true is still returned, so only hasNextPage tells whether a
        // move is possible.
        if (graph.isDataUnavailable()) {
            graph.getErrorHandler().log("data is unavailable to print", this.getClass().getName(), "prepareNextPage");
            return false;
        }
        int[] hPos = null;
        try {
            if (rangeType == 1)
                hPos = graph.getGraphModel().getDataAccess().getNextHPos( DataDirector.PAGE_EDGE, viewLogPage.getHPos() );
            else if ( rangeType == 2 ) {
                if (m_selectedHPos != null && m_selectedHPos.size() > m_selectedIndex + 1)
                    hPos = (int[])m_selectedHPos.elementAt(++m_selectedIndex);
            } 
        }
        catch ( DataException e ) {
            graph.getErrorHandler().error( e, this.getClass().getName(), "prepareNextPage" );
        }
        
        if ( hPos != null ) {
            viewLogPage.setHPos(hPos);
            viewLogPageNum++;
            
            try {
                // The graph's page edge is moved before fetching, so fetchAllData reads this
                // page's rows. If the move fails, the error is reported and the fetch still runs.
                changePageEdgeCurrentHPos( viewLogPage.getHPos(), viewLogPage.getHPos().length - 1 );
            }
            catch ( DataException e ) {
                graph.getErrorHandler().error( e, this.getClass().getName(), "prepareNextPage" );
            }
            
            fetchAllData();
            
            if ( checkForNoData() )
                return false;
            
            m_seqPageNumber++;
            // The page number and the sequence number both go up by one.
            record.pageNum = ++pageNum;

            calcMargins(pGraphics);
            printableHeight = paperHeight - (topMargin + bottomMargin); 
        }
        
        return true;
    }
    
    /**
     * Marks whether the current page has a previous page.
     */
    public boolean hasPrevPage(){
        // Mirrors hasNextPage: rangeType 1 asks the data access for a previous position, rangeType
        // 2 needs an index above 0, and every other value answers false.
        if (graph.isDataUnavailable()) {
            graph.getErrorHandler().log("data is unavailable to print", this.getClass().getName(), "hasPrevPage");
            return false;
        }

        try {
            if ( (rangeType == 1) 
                && graph.getGraphModel().getDataAccess().getPrevHPos( DataDirector.PAGE_EDGE, viewLogPage.getHPos() ) != null)
                return true;
            if ( rangeType == 2 ) {
                if (m_selectedHPos != null && m_selectedIndex > 0)
                    return true;
            }
        }
        catch ( DataException e ) {
            graph.getErrorHandler().error( e, this.getClass().getName(), "hasPrevPage" );
        }
    
        return false;
    }

    /**
     * To move a step backward to the previous page.
     */
    public boolean goToPrevPage(){
        return preparePrevPage(null);
    }

    /**
     * To move a step backward to the previous page, a graphics is
     * passed on to be used for calculating preferred sizes.
     */
    public boolean preparePrevPage(Graphics pGraphics){

        // Moves the preview back one position, the mirror of prepareNextPage. It likewise returns
        // true without changes when there is nothing before the current page.
        if (graph.isDataUnavailable()) {
            graph.getErrorHandler().log("data is unavailable to print", this.getClass().getName(), "preparePrevPage");
            return false;
        }
        int[] hPos = null;
        try {
            if (rangeType == 1) 
                hPos = graph.getGraphModel().getDataAccess().getPrevHPos( DataDirector.PAGE_EDGE, viewLogPage.getHPos() );
            else if ( rangeType == 2 ) {
                if (m_selectedHPos != null && m_selectedIndex > 0)
                    hPos = (int[])m_selectedHPos.elementAt(--m_selectedIndex);
            } 
        }
        catch ( DataException e ) {
            graph.getErrorHandler().error( e, this.getClass().getName(), "preparePrevPage" );
        }
        
        if ( hPos != null ) {
            try {
                viewLogPage.setHPos(hPos);
                viewLogPageNum--;
                changePageEdgeCurrentHPos( viewLogPage.getHPos(), viewLogPage.getHPos().length - 1 );
            }
            catch ( DataException e ) {
                graph.getErrorHandler().error( e, this.getClass().getName(), "preparePrevPage" );
            }
            
            fetchAllData();
            
            if ( checkForNoData() )
                return false;

            // Page and sequence numbers step back by one, undoing what prepareNextPage added.
            record.pageNum = --pageNum;
            m_seqPageNumber--;

            calcMargins(pGraphics);
            printableHeight = paperHeight - (topMargin + bottomMargin);
        }
        
        return true;
    }
 
    
    /**
     * After the base class sets the logical page, every row is fetched again so the graph has
     * complete data for it. If no data is available, it returns false without changing the page.
     */
    public boolean setLogicalPage(int[] hPos)  {
        if ( graph.isDataUnavailable() ) {
            graph.getErrorHandler().log("data is unavailable to print", this.getClass().getName(), "setLogicalPage");
            return false;
        }

        super.setLogicalPage(hPos);
        
        fetchAllData();
        
        return true;
    }
    /**
     * The title, subtitle and footnote drawn by printToGraphics are read from this.dataView after
     * the base class stores it. A dataview that is not a Graph leaves them unchanged.
     */
    protected void setDataview(Dataview dv){
        super.setDataview(dv);
        if(dv instanceof Graph){
            title = (Title)((Graph)this.dataView).getDataviewTitle();
            subtitle = (Subtitle)((Graph)this.dataView).getDataviewSubtitle();
            footnote = (Footnote)((Graph)this.dataView).getDataviewFootnote();
        }
    } 
    /**
     * Always false, so no page is ever skipped for lacking data in printPages or the preview
     * methods.
     */
    protected boolean checkForNoData() {
        return false;
    }
    //fetch all the data
    protected void fetchAllData() {
        // Fetches the whole row edge in one block. For example, 250 rows fetch rows 0 through 249,
        // then the lazy-fetch message is cleared and the graph is marked dirty. An empty row edge
        // fetches nothing.
        try {
            int rowCount = graph.getModel().getDataAccess().getEdgeExtent(DataDirector.ROW_EDGE);
            
            if (rowCount > 0) {
                fetchRowBlock( 0, rowCount - 1);
                graph.getPFJ().setLazyDataFetchMessage(null);
                graph.setDirty(true);
            }
        } catch (EdgeOutOfRangeException e) {
            graph.getErrorHandler().error(e, this.getClass().getName(), "fetchAllData");
        }
    }
    /**
     * Fetches all the data again for the current logical page.
     */
    protected void resetCurrentLogicalPage() {
        // Re-fetching every row is the whole of this reset.
        fetchAllData();
    }    
    /**
     * Method used to log the information regarding insufficient space to print. 
     */
    private void logInsuffMsg(String s) {
        // The argument is the calling method's name, passed to the log as the source method.
        graph.getErrorHandler().log("Insufficient space to print the View" , this.getClass().getName(), s);
    }
        
    /**
     * Set only by prepareFirstPage when the page is too small; startPrint and endPrint clear it.
     */
    private boolean m_insuffSapce = false;
    /**
     * The preview page number, set to 1 by prepareFirstPage and moved by the next and previous
     * methods.
     */
    private int pageNum = 0;
    private int scaleFont = 0;	
    /**
     * Cursor into m_selectedHPos for rangeType 2 runs. startPrint resets it, and printPages and
     * the preview methods move it.
     */
    private int m_selectedIndex = 0;
    /**
     * Bounds of the most recently laid-out paging-control band, replaced each time one is drawn.
     */
    private Rectangle pagingControlBounds = null;	
    private Graph graph = null;
    private PFJ pfj = null;
}
