package oracle.dss.gridView;

import java.util.Hashtable;

import javax.swing.JFrame;

import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.dataView.ViewPrinter;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;

/**
 * Abstract printer for a GridView. Subclasses supply resizeGridView and resizeRowHeights. This
 * class keeps per-page row-height state so that moving between pages does not reset heights
 * already computed.
 */
public abstract class GridViewPrinter extends ViewPrinter
{
  /**
  * Constructor to return instance of the GridViewPrinter attached
  * to the indicated GridView
  * @param gv GridView
  */
   public GridViewPrinter(GridView gv)
   {
     super(gv);
     gridView = gv;
     gridViewTable = gv.getGridViewTable();
   }

   /**
  * Sets flag for repeating headers on pages after the first page
  * in a multi-page view, according to provided value.
  * Visibility: public
  * @param repeat boolean
  */
   public void setRepeatHeaders(boolean repeat)
   {
     repeatHeaders = repeat;
   }

   /**
  * Returns whether headers are repeated
  * Visibility: public
  * @return boolean
  */
   public boolean isRepeatHeaders()
   {
     return repeatHeaders;
   }

   /**
  * Sets the current logical page as specified by index into
  * page table. Sets up the print record accordingly.  Returns
  * true if the requested page is within range and false if not.
  * Visibility: public
  * @param hPos int[]
  * @return boolean
  */
     public boolean setLogicalPage(int[] hPos)
     {
       if(!super.setLogicalPage(hPos))
         return false;
       // The cache is rebuilt only after the superclass accepts the page, so an out-of-range page
       // leaves the current row-height arrays untouched.
       initCache();
       return true;
     }


   /**
  * Sets how the default font size should be scaled on paper and/or the screen to fit the page
  * type is one of the SCALE_* values.  This is a hint to the ViewPrinter, however it
  * cannot be guaranteed.
  * @param type int
  */
  public void setScaleFontSize(int type)
  {
  }

    /**
  * Gets scale type for default font size
  * @return int
  */
  public int getScaleFontSize()
  {
    return 0;
  }

  //----------------------------------------------------------------------------------
  //  Protected methods
  //----------------------------------------------------------------------------------

  /**
  *  Protected method provided for subclasses to be able to
  *  override this method and catch the resetting of the Dataview.
  *  Overridden from ViewPrinter
  *  @param dv  The dataview.
  */
  protected void setDataview(Dataview dv)
  {
    super.setDataview(dv);
    if( dv instanceof GridView )
    {
      // The title, subtitle and footnote are picked up only for a GridView. For any other Dataview
      // these fields keep their previous values.
      title    = (Title)dataView.getDataviewTitle();
      subtitle = (Subtitle)dataView.getDataviewSubtitle();
      footnote = (Footnote)dataView.getDataviewFootnote();
    }
  }

  /**
  * This does not always get called. In the event only one page
  * needs to be painted, this MIGHT not get called at all. It will
  * get called whether or not all pages need to be painted.
  * It is safeguarded internally so it only stores the row heights
  * when running in preview mode and the current page's row heights
  * have not yet been cached.
  */
   protected void updateCache()
   {
     // The current page's heights are stored at most once after initRowHeightsCache.
     // m_bUpdateCache is set only when that page had no cached entry. The array is stored by
     // reference, so later writes to m_rowHeights still reach the cache.
     if( m_bPreviewMode && m_bUpdateCache )
     {
       m_rowHeightsCache.put( new Integer(viewLogPageNum),m_rowHeights);
       m_bUpdateCache = false;
     }
   }

  /**
  * Initializes data model cache for calculating page to row mapping
  */
   protected void initCache()
   {
     if( !m_bPreviewMode )
     {
       // If the row count cannot be read, the error is reported and numRows stays 0, which leaves
       // empty arrays instead of throwing.
       int numRows = 0;
       try
       {
         numRows = gridView.getModel().getDataAccess().getEdgeExtent(DataDirector.ROW_EDGE);
       }
       catch(EdgeOutOfRangeException eoore)
       {
        gridView.getErrorHandler().error(eoore,this.getClass().getName(),"initCache");
       }
       // Outside preview mode no per-page cache is kept. Every call starts fresh, with all heights
       // unknown (-1) and all rows dirty.
       m_rowHeights = new int[numRows];
       m_dirtyRowHeights = new boolean[numRows];
       for(int i=0;i<numRows;i++)
       {
         m_rowHeights[i] = -1;
         m_dirtyRowHeights[i] = true;
       }
       return;
     }

     initRowHeightsCache( viewLogPageNum );

   }

  /**
  * Initializes the row height cache for painting the indicated page
  * of the view.
  * Called from initCache()
  *
  * @param logPageNum the logical page number
  */
   protected void initRowHeightsCache( int logPageNum )
   {
     // Page numbers are boxed to serve as Hashtable keys; equal Integer values find the same
     // entry.
     Integer    page      = new Integer( logPageNum );

     // Initialize the row heights cache if needed...
     if( m_rowHeightsCache == null )
       m_rowHeightsCache = new Hashtable();

     /*
     * Setup m_rowHeights to point to the row height cache for the requested page
     * if such a preview had already been generated. Otherwise start a fresh
     * set of unknown row heights for that page.
     */

     // Get the number of total rows...
     int numRows = 0;
     try
     {
       numRows = gridView.getModel().getDataAccess().
                                          getEdgeExtent(DataDirector.ROW_EDGE);
     }
     catch(EdgeOutOfRangeException eoore)
     {
      gridView.getErrorHandler().error(eoore,this.getClass().getName(),"initRowHeightsCache");
     }
     // Setup the array for recording a dirty flag for each row height
     m_dirtyRowHeights = new boolean[numRows];
     for(int i=0;i<numRows;i++ )
         m_dirtyRowHeights[i] = true;

     // If no cache of row heights for the indicated page yet exists
     if (!m_rowHeightsCache.containsKey(page)) {
       m_rowHeights = new int[numRows];
       for (int i = 0; i < numRows; i++)
         m_rowHeights[i] = -1;
       m_bUpdateCache = true;
     }
     // Otherwise, setup this page's row height cache
     else m_rowHeights = (int[])m_rowHeightsCache.get(page);
   }

  /**
  * Calculates the last row to fetch so that data is requested only for
  * those rows actually being painted on the page, plus some extra rows.
  * The count is limited by the total number of rows reported by the data model.
  *
  * @param firstRowOnPage first row on page
  * @param lastRowOnPage last row on page
  * @return the last row to fetch, or -1 if the row count could not be determined
  */
   protected int getLastRowToFetch( int firstRowOnPage, int lastRowOnPage )
   {
     int firstRowToFetch = firstRowOnPage;

     // Determine the last row to fetch
     // The number of rows per page is the difference between the first and last row variables
     // +1 for zero-based rows and -1 because the last row variable is the first row on the
     // next page.
     int numRowsOnPage = (lastRowOnPage-(firstRowOnPage-1));
     // Fetch one and a half pages' worth of rows, but at least five extra rows
     int numRowsToFetch = Math.max((int)(numRowsOnPage * 1.5),(numRowsOnPage+5));
     int rowCount;
     try
     {
       int numRows = gridView.getModel().getDataAccess().
                     getEdgeExtent(DataDirector.ROW_EDGE);
       rowCount = numRows;
       // We don't want to fetch too much...
       if((firstRowOnPage+numRowsToFetch) > rowCount)
         numRowsToFetch = (rowCount - firstRowOnPage);
     }
     catch(EdgeOutOfRangeException eoore)
     {
       gridView.getErrorHandler().error(eoore,this.getClass().getName(),
                                        "fetchRowsOnPage");
       // -1 means the row count could not be read, and callers must check for it before fetching.
       return -1;
     }

     // Return the last row to fetch on the page
     int lastRowToFetch = (firstRowOnPage+numRowsToFetch-1);
     return(lastRowToFetch);
   }

  /**
  * Method to reset the current logical page number.
  */
   protected void resetCurrentLogicalPage()
   {
     // if the user specified a region to clip along
     // first, resize the gridView to this region
     resizeGridView();

     // The GridView has to be validated first so that the Header
     // CellRenderers and Databody CellRenderers are instantiated;
     // otherwise resetting the preferred row height per row will not occur
     gridView.validate();

     // Mark all row heights as dirty
     for(int i=0;i<m_dirtyRowHeights.length;i++)
       m_dirtyRowHeights[i] = true;

     // Fetch only those rows for actual display on the page
     fetchRowBlock(record.firstRow,record.lastRow);

     // While scrolling through the page resize the rows in the data
     // body to optimize for the column with the most stuff
     resizeRowHeights(0,record.lastRow);
   }

  /**
  * Method to alter the size of the GridView to fit
  * displayed inside a clipping region.
  */
   protected abstract void resizeGridView();

   /**
   * Method specific to the subclass to resize the
   * row heights
   */
   protected abstract boolean resizeRowHeights(int firstRow,int lastRow);

  //====================================================================================
  //  Data members
  //====================================================================================

   protected GridViewTable  gridViewTable = null;
   protected GridView       gridView      = null;
   protected JFrame         tempFrame;
   protected boolean        repeatHeaders = true;
   protected Hashtable      hashTable     = null;

/*
* Repeat table cell row heights not aligning
*
* Bali reacts to the row-height change differently from Table
* Because Table doesn't send two TableModelEvents for every
* call to setPreferredRowHeight(), it necessarily requires a
* modification of the paint dispatching code. Basically this
* implements a neater solution of setting all the row heights
* for the entire data set. Of course it caches the row height
* information so painting of pages subsequent to page 1 doesn't
* result in Bali resetting the row heights and causing a re-validation,
* which has the undesired effect of re-positioning the columns
* without warning.
*/

   protected Hashtable m_rowHeightsCache = null;
   /**
    * Holds one height per row, where -1 means not yet measured. In preview mode it is the same
    * array that m_rowHeightsCache holds for the current page.
    */
   protected int[]     m_rowHeights      = null;
   protected boolean[] m_dirtyRowHeights = null;
   /**
    * True while the current page's heights are new and have not yet been stored by updateCache.
    */
   protected boolean   m_bUpdateCache    = false;
}
