package oracle.dss.thin.beans.dataView;

import java.util.Vector;

import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.ThinException;

/**
 * Print options dialog JavaBean.
 */
public class PrintOptions extends ThinBeanDialog
{
  public PrintOptions()
  {
     // PrinterFriendlyView declares its own m_defaultName, which hides this one. Its constructor
     // runs after this one and renames the bean.
     setThinBeanName( m_defaultName );
  }
  
  /**
   * This method handles the event from the client.
   * It processes the specified source and dispatches as appropriate.
   * @param provider the URL query parameters provider.
   * @return errorcode of the event handling result.
   * @exception ThinException
   */
  public int handleEvent(QueryParameterProvider provider) throws ThinException
  {
	  // No events of its own are handled. Everything goes to the base dialog.
	  return super.handleEvent( provider );
  }	

  /**
   * Set the underlying view
   * @param view
   */
  public void setView( ThinDataviewCommon view )
  {
    m_view = view;
    
    // Only the first view's error handler is adopted. A later setView keeps the existing one.
    if( view != null && m_errorHandler == null )
      addErrorHandler( view.getErrorHandler() );
  }

  /**
   * Get the underlying view
   * @return view
   */
  public ThinDataviewCommon getView()
  {
    return m_view;
  }
  
  /**
   * Gets the range of pages to print, such as "curPage" or "selPage".
   * @return the range of pages to print 
   */
  public String getPrintRange()
  {
      return m_pageRange;
  }

  /**
   * Sets the range of the pages to print, such as "curPage" or "selPage".
   * @param v the range value
   */
  public void setPrintRange(String v)
  {
      m_pageRange = v;
  }

  /**
   * Gets list of horizontal positions in the model for printing. 
   * @return a list of horizontal positions in the model for printing
   */
  public Vector getPrintHPos()
  {
      return m_printHPos;
  }

  /**
   * Sets a list of horizontal positions in the model for printing. This is only
   * used when the print range value is set to "selPage".
   * @param v list of horizontal positions in the model
   */
  public void setPrintHPos(Vector v)
  {
      m_printHPos = v;
  }

  /**
   * Gets the value for the size of the paper where values can be: 
   * PRINT_PAPER_SIZE_LETTER=0, PRINT_PAPER_SIZE_LEGAL=1, PRINT_PAPER_SIZE_A4=2 or PRINT_PAPER_SIZE_FOLIO=3.
   * @return the paper size
   */
  public String getPrintPaperSize()
  {
      return m_paperSize;
  }

  /**
   * Sets the value for the size of the paper. The value can be one of the following constants defined 
   * in this class: PRINT_PAPER_SIZE_LETTER, PRINT_PAPER_SIZE_LEGAL, PRINT_PAPER_SIZE_A4 , or PRINT_PAPER_SIZE_FOLIO.
   * @param v paper for the print options in the dialog
   */
  public void setPrintPaperSize(String v)
  {
      m_paperSize = v;
  }

  /**
   * Gets the value for the orientation where values can be: 
   * PRINT_PAPER_ORIENTATION_PORTRAIT=0 or PRINT_PAPER_ORIENTATION_LANDSCAPE=1. 
   * @return the orientation
   */
  public String getPrintPaperOrientation()
  {
      return m_orientation;
  }

  /**
   * Sets the value for the paper orientation. The value can be one of the following constants defined 
   * in this class: PRINT_PAPER_ORIENTATION_PORTRAIT or PRINT_PAPER_ORIENTATION_LANDSCAPE.
   * @param v the orientation
   */
  public void setPrintPaperOrientation(String v)
  {
      m_orientation = v;
  }
  
  /**
   * Sets the value for the block (number of rows to a page) size for row header printing.
   * @param v the value of the block size to set.
   */
  public void setPrintRowBlockSize(int v)
  {
      m_rowBlockSize = v;
      // Setting a size also turns its Used flag on. Calling setPrintRowBlockSizeUsed(false)
      // afterwards switches it off again, so call order matters.
      setPrintRowBlockSizeUsed(true);
  }
  
  /**
   * Gets the value for the block (number of rows to a page) size for row 
   * header printing.
   */
  public int getPrintRowBlockSize()
  {
      return m_rowBlockSize;
  }

  /**
   * Sets the value for the block size for printing column headers.
   * @param v the value of the block size to set.
   */
  public void setPrintColumnBlockSize(int v)
  {
      m_colBlockSize = v;
      // Like the row size, this turns the Used flag on. Clear the flag afterwards to ignore the
      // value.
      setPrintColumnBlockSizeUsed(true);
  }
  
  /**
   * Gets the value for the block size for column headers.
   * @return the current block size
   */
  public int getPrintColumnBlockSize()
  {
      return m_colBlockSize;
  }
  
  /**
   * Sets whether the print block size for row headers is used for printing. To use the
   * method setPrintRowBlockSize, this property must be set to true.
   * @param v true if the current print block size is to be used
   * @see #setPrintRowBlockSize
   */
  public void setPrintRowBlockSizeUsed(boolean v)
  {
      m_bRowSizeUsed = v;
  }
  
  /**
   * Determines whether the print block size for row headers is used.
   * @return true if the current print block size is used
   */
  public boolean isPrintRowBlockSizeUsed()
  {
      return m_bRowSizeUsed;
  }
  
  /**
   * Sets whether the print block size for column headers is used for printing. To use the
   * method setPrintColumnBlockSize, this property must be set to true.
   * @param v set to true if the current print block size is to be used
   * @see #setPrintColumnBlockSize
   */
  public void setPrintColumnBlockSizeUsed(boolean v)
  {
      m_bColSizeUsed = v;
  }
  
  /**
   * Determines whether the print block size for column headers is used.
   * @return true if the current print block size is used
   */
  public boolean isPrintColumnBlockSizeUsed()
  {
      return m_bColSizeUsed;
  }

  protected String    m_defaultName = "pt"; 
  
  protected ThinDataviewCommon m_view = null; // the underlying view
  
  /**
   * Defaults to "curPage". The positions in m_printHPos matter only for "selPage".
   */
  protected String m_pageRange = "curPage";  // Current page, selected page, or all pages

  protected Vector m_printHPos = null;   // Horizontal search positions for the page model

  /**
   * Paper size and orientation are stored as the string constants below, not as ints.
   */
  protected String m_paperSize = PRINT_PAPER_SIZE_LETTER; // Paper size

  protected String m_orientation = PRINT_PAPER_ORIENTATION_PORTRAIT; // Orientation

  /**
   * A block size of 0 is the default while its Used flag is false.
   */
  protected int m_rowBlockSize = 0; // Row header block size

  protected int m_colBlockSize = 0; // Column header block size

  protected boolean m_bRowSizeUsed = false; // Is print block size used?

  protected boolean m_bColSizeUsed = false; // Is print block size used?

  public static final String PRINT_PAPER_SIZE_LETTER = "0";                 // Letter page

  public static final String PRINT_PAPER_SIZE_LEGAL = "1";                  // Legal page

  public static final String PRINT_PAPER_SIZE_A4 = "2";                     // A4 page

  public static final String PRINT_PAPER_SIZE_FOLIO = "3";                  // Folio page

  public static final String PRINT_PAPER_ORIENTATION_PORTRAIT = "0";        // Portrait

  public static final String PRINT_PAPER_ORIENTATION_LANDSCAPE = "1";       // Landscape

}//PrintOptions
