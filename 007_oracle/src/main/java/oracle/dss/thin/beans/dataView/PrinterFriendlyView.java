package oracle.dss.thin.beans.dataView;

import java.util.Vector;

import oracle.dss.thin.beans.InitEvent;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;

/**
 * Class for printer friendly view dialog used in thin client.
 */
public class PrinterFriendlyView extends PrintOptions
{  
  /**
   * Constructor
   */
  public PrinterFriendlyView()
  {
    // The superclass constructor has already set "pt". This replaces it with this class's own
    // m_defaultName, "pft".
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
    // 1 means not handled. Only bi_initPFV from this bean's own source returns 0.
    int err = 1;
    
    String source = provider.getQueryParameter( "source" );

    if( (source != null) && getThinBeanName().equals( source ) )
    {
      String event = provider.getQueryParameter( "event" );
      
      if( event != null && event.equals("bi_initPFV") )
        err = handleInitEvent( provider );
    }

    return err;
  }
  
  /**
   * Handles the init event.
   * Initialize the options of printer friendly view from the request.
   */
  protected int handleInitEvent(QueryParameterProvider provider) throws ThinException
  {
   	// Get options parameter name
    String orig = provider.getQueryParameter( "bi_origin" );
    // With no bi_origin, parameter names are built from this bean's name, e.g. "bi_prpft".
    if( orig == null || orig.length() == 0 )
      orig = getThinBeanName();
      
   	String pn = provider.getQueryParameter( "bi_pr"+orig );
   	String ps = provider.getQueryParameter("bi_pps"+orig);

   	String po = provider.getQueryParameter( "bi_ppo"+orig );

   	// Set options
   	setPrintRange(pn);
   	setPrintPaperSize(ps);
   	setPrintPaperOrientation(po);

	  String colBlockSize = provider.getQueryParameter( "bi_pcb"+orig );

    String rowBlockSize = provider.getQueryParameter( "bi_prb"+orig );

    // A missing block size keeps the previous value. A non-numeric one is reported and ignored, so
    // the size and its Used flag stay as they were.
    if( colBlockSize != null )
    {
      try
      {
        setPrintColumnBlockSize( Integer.parseInt( colBlockSize ) );
      }
      catch( NumberFormatException e )
      {
        getErrorHandler().error(e, getClass().getName(), "handleInitEvent" ); //$NON-NLS-1$
      }
    }

    if( rowBlockSize != null )
    {
      try
      {
        setPrintRowBlockSize( Integer.parseInt( rowBlockSize ) );
      }
      catch( NumberFormatException e )
      {
        getErrorHandler().error(e, getClass().getName(), "handleInitEvent" ); //$NON-NLS-1$
      }
    }

   	// Print positions are replaced only for "selPage" with a data access. Otherwise the previous
   	// list stays.
   	Vector pfPositions = null;
   	
    // If it's the selected page, it's necessary to
	  // figure out the horizontal position in the model
    if( pn != null && pn.equals("selPage") &&
        getView() != null && getView().getModel() != null )
    {
      DataAccess da = getView().getModel().getDataAccess();

      if( da != null )
      {
        try
        {
          // The start array has one zeroed entry per layer of edge 2. The walk begins at layer 0.
          int hDepth = da.getLayerCount(DataDirector.PAGE_EDGE);
          pfPositions = new Vector();

          int []firstHPos = new int[hDepth];

          buildHPosData(provider, orig, pfPositions, hDepth, 0, firstHPos); 

          // The list is stored only after it is fully built. A DataException leaves the old list
          // and raises ThinException 19452.
          setPrintHPos( pfPositions );
        }
        catch( DataException e )
        {
          getErrorHandler().error(e, getClass().getName(), "handleInitEvent" ); //$NON-NLS-1$
          throw new ThinException( "19452", 
                                   getResourceString("19452"), e );                             
        }
      }
    }
	 	
    // Init event processed. Notify the listener in application.
    fireInitEvent( new InitEvent( this, provider ) );
    
    // Listeners are notified even when selected-page positions could not be resolved.
    return 0;
  }
  /**
   * Sets the PrinterFriendlyViewCallback object which receives notification of 
   * events from the dialog.
   * @see PrinterFriendlyViewCallback
   */
  public void setPrinterFriendlyViewCallback(PrinterFriendlyViewCallback c)
  {
      m_callback = c;
  }

  /**
   * Gets the current set PrinterFriendlyViewCallback object.
   * @return the callback associated with the dialog
   */
  public PrinterFriendlyViewCallback getPrinterFriendlyViewCallback()
  {
    return m_callback;
  }

  /**
   * Sets the number of pixels used by horizontal margins on the page.
   * @param v 
   */
  public void setTotalHorizonalMargins(int v)
  {
    m_horizontalMargins = v;
  }

  /**
   * Gets the number of pixels used by horizontal margins on the page.
   */
  public int getTotalHorizontalMargins()
  {
    return m_horizontalMargins;
  }

  /**
   * Sets the number of pixels used by vertical margins on the page.
   * @param v 
   */
  public void setTotalVerticalMargins(int v)
  {
    m_verticalMargins = v;
  }

  /**
   * Gets the number of pixels used by vertical margins on the page.
   */
  public int getTotalVerticalMargins()
  {
    return m_verticalMargins;
  }

  protected String m_defaultName = "pft";           // Default dialog name

  protected PrinterFriendlyViewCallback m_callback; // Callback for dialog notifications

  /**
   * Margins stay -1 until set.
   */
  protected int m_horizontalMargins = -1;           // Total horizontal margins for page

  protected int m_verticalMargins = -1;             // Total vertical margins for page

} //class PrinterFriendlyView
