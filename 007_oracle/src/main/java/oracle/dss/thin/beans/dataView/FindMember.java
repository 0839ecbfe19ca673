package oracle.dss.thin.beans.dataView;

import java.util.Vector;

import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.dataView.Model;
import oracle.dss.thin.beans.EventTargetImpl;
import oracle.dss.thin.beans.InitEvent;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;

/**
 * Find Member dialog JavaBean.
 */
public class FindMember extends ThinBeanDialog
{
  /**
   * Constructor
   */
  public FindMember()
  {
    // Field initializers run before this body, so m_defaultName already holds "dmft" here. Other
    // event bindings are made only by the two-argument constructor.
    setThinBeanName( m_defaultName );
  }

  /**
   * Constructor
   * @param name the name of the bean
   * @param view The component to which this bean will be bound
   */
  public FindMember( String name, ThinDataviewCommon view )
  {
    // The view is set before the name so that the error handler is taken from the view first.
    setView(view);
    setThinBeanName( name );
    
    // Event targets are bound only when both this bean and the view have names. Otherwise the
    // dialog gets no init or page routing. The view is read here, so a named bean needs a non-null
    // view.
    if( getThinBeanName() != null && view.getThinBeanName() != null )
    {
      // Bind event to init the find member dialog
      view.setEventTarget( "bi_initFM", new EventTargetImpl( getThinBeanName(), null ) );
      // Page requests from this dialog are routed to the view rather than to this bean.
      setEventTarget( "bi_page", new EventTargetImpl( view.getThinBeanName(), null ) );
    }
  }

  /**
   * Set the underlying view
   * @param view
   */
  public void setView( ThinDataviewCommon view )
  {
    m_view = view;
    
    // Only the first view's error handler is adopted. A later setView keeps the handler already
    // present.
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
   * Sets the name of the FindMember dialog.
   * @param name the name of the FindMember dialog
   */
  public void setThinBeanName(String name)
  {
    super.setThinBeanName(name);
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
    // 1 means the request was not handled, either because the source is another bean or the event
    // is unknown. Each handler returns 0.
    int err = 1;
    
    String source = provider.getQueryParameter( "source" );

    if( (source != null) && getThinBeanName().equals( source ) )
    {
      String event = provider.getQueryParameter( "event" );
      
      if( "goto".equals( event ) )
        err = handleNavigateEvent( provider );
      else if( "bi_initFM".equals( event ) )
        err = handleInitEvent( provider );
      else if( "bi_search".equals( event ) )
        err = handleSearchEvent( provider );
    }

    return err;
  }
  
  /**
   * Handles the init event.
   * Sets the edge and layer from the request and rebuilds the model.
   */
  protected int handleInitEvent( QueryParameterProvider provider ) throws ThinException
  {
    // A missing or empty edge or layer leaves the previous value in place. Non-numeric text fails
    // with ThinException 19450 before any state changes past that point.
    String edge = provider.getQueryParameter( "bi_edge" );
    String layer = provider.getQueryParameter( "bi_layer" );
    
    try
    {
      if( edge != null && edge.length() > 0 )
        setEdge(Integer.parseInt( edge ) );
      
      if( layer != null && layer.length() > 0  )
        setLayer(Integer.parseInt( layer ) );
      
      // Resets search range   
      setSearchString( null );
    }
    catch( NumberFormatException e )
    {
      getErrorHandler().log( e.toString(), getClass().getName(), "handleInitEvent" );   //$NON-NLS-1$     
      throw new ThinException( "19450", 
                               getResourceString("19450"), e );                             
    }
    
    try
    {
      // The model is rebuilt on every init, which also resets m_startRow. The search string must
      // be cleared first so the rebuilt list holds all siblings.
      m_model = createModel();
    }
    catch( DataException e )
    {
      getErrorHandler().log( e.toString(), getClass().getName(), "handleInitEvent" );   //$NON-NLS-1$     
      throw new ThinException( "19450", 
                               getResourceString("19450"), e );                             
    }

    // Init event processed. Notify the listener in application.
    fireInitEvent( new InitEvent( this, provider ) );
    return 0;
  }
  
  /**
   * Handle the search event
   * Set the new search string and update the model
   */
  protected int handleSearchEvent( QueryParameterProvider provider ) throws ThinException
  {
    // get new search string and set it
    String orig = provider.getQueryParameter( "bi_origin" );
    // With no bi_origin, the field name is built from this bean's name, e.g. "bi_strdmft".
    if( orig == null || orig.length() == 0 )
      orig = getThinBeanName();
    
    String pn = provider.getQueryParameter( "bi_str"+orig );
    // A null or empty value here makes createModel list all siblings instead of searching.
    setSearchString( pn );

    // create new model with the new search range
    try
    {
      m_model = createModel();
    }
    catch( DataException e )
    {
      getErrorHandler().log( e.toString(), getClass().getName(), "handleSearchEvent" );   //$NON-NLS-1$     
      throw new ThinException( "19451", 
                               getResourceString("19451"), e );                             
    }

    return 0;
  }

  /**
   * Handles the navigate event.
   * Set the new row start value in the model
   */
  protected int handleNavigateEvent( QueryParameterProvider provider )
  {
    String startRow = provider.getQueryParameter( "value" );
  
    if( startRow != null )
    {    
      // A non-numeric value raises NumberFormatException out of this method. The number is not
      // checked against the model's row count.
      setStartRow( Integer.valueOf( startRow ) );
    }
    return 0;
  }

  /**
   * Gets the layer used by the findMember dialog.
   * @return layer integer representing the values for the layer
   */
  public int getLayer()
  {
    return m_layer;
  }

  /**
   * Sets the layer used by the findMember dialog.
   * @param layer of the model
   */
  public void setLayer( int layer )
  {
    m_layer = layer;
  }

  /**
   * Gets the edge used by the findMember dialog.
   * @return edge
   */
  public int getEdge()
  {
    return m_edge;
  }

  /**
   * Sets the edge used by the findMember dialog.
   * @param edge 
   */
  public void setEdge( int edge )
  {
    m_edge = edge;
  }

  /**
   * Gets the startRow value used by the findMember dialog.
   * @return startRow
   */
  public int getStartRow()
  {
    return m_startRow;
  }

  /**
   * Sets the startRow value used by the findMember dialog.
   * @param startRow
   */
  public void setStartRow( int startRow )
  {
    m_startRow = startRow;
  }

  /**
   * Gets the rowBlockSize used by the findMember dialog.
   * @return rowBlockSize
   */
  public int getRowBlockSize()
  {
    return m_blockSize;
  }

  /**
   * Sets the rowBlockSize used by the findMember dialog.
   * @param rowBlockSize
   */
  public void setRowBlockSize( int blockSize )
  {
    m_blockSize = blockSize;
  }

  /**
   * set the search string
   * @param searchString
   */
  public void setSearchString( String searchString )
  {
    m_searchString = searchString;
  }

  /**
   * get the search string
   * @return	string 
   */
  public String getSearchString()
  {
    return m_searchString;
  }

  /**
   * Gets the model (list) of members for the specified layer and edge.
   * @return members dataset
   * @exception DataException
   */
  public DataSet getModel() throws DataException
  {
    // A null result is not cached, so each call retries createModel until it yields data.
    if( m_model == null )
      m_model = createModel();

    return m_model;
  }

  /**
   * Sets whether the paging control is a popup or flyaway.
   * @param popup
   */
  public void setPagingControlPopup( boolean popup )
  {
    m_bPopup = popup;
  }

  /**
   * Returns true if the paging control is a popup.
   * @return true if paging control is a popup
   */
  public boolean isPagingControlPopup()
  {
    return m_bPopup;
  }
  
  /**
   * Creates the name model for the findMember dialog based on the layer,
   * edge and the current position in the model.  
   * @return DataSet model
   * @exception DataException
   */
  protected DataSet createModel() throws DataException
  {
    // Every rebuild starts at row 1. It moves only if the current member is found below.
    m_startRow = 1;
    String hPosIndex = HPOS_INDEX;
    int curHPos[] = null;
    int count = -1;
    int searchFlags = 130;
    DataAccess da = getDataAccess();

    DictionaryData ds[] = null;

    
    if(da != null)
    {

      // On edge 2 the list is centred on the current member. Any other edge starts from the first
      // position.
      if( m_edge == DataDirector.PAGE_EDGE )
      {
        // current member
        curHPos = da.getEdgeCurrentHPos(m_edge);
      }
      else
      {
        // first HPos
        curHPos = da.getFirstHPos(m_edge);
      }

      int curHPosVal = -1;
      
      // If m_layer is outside the position array, no list is built and the method returns null.
      if( curHPos != null && curHPos.length > m_layer )
      {
        curHPosVal = 	curHPos[m_layer];
        // index of the current member in the resulting list
        int selectedIndex = -1;
        
        if( m_searchString == null || m_searchString.length() == 0 )
        {
          // retrieve all sibling members next to the current
          count = da.getMemberSiblingCount(m_edge, curHPos, m_layer);
          // A count of 0 gives an empty array, which still yields a non-null empty DataSet.
          ds = new DictionaryData[count];

          for(int ii=0; ii<count;ii++)
          {
            ds[ii] = new DictionaryData();
            
            Object tmp = da.getMemberMetadata( m_edge,
                                               curHPos,
                                               m_layer,
                                               ii, //idx
                                               "longName" );
            
            ds[ii].put( "longName", tmp == null ? null : tmp.toString() );

            
            tmp = da.getMemberMetadata( m_edge,
                                        curHPos,
                                        m_layer,
                                        ii, //idx
                                        "value" );

            ds[ii].put( "value", tmp == null ? null : tmp.toString() );
            // Each row carries its sibling index under HPOS_INDEX so a selection can be mapped
            // back to a position.
            ds[ii].put(hPosIndex, Integer.toString(ii));

            if( curHPos[m_layer] == ii )
              selectedIndex = ii;

          }
        }
        else
        {
          int hPos = 0;
          Vector vds = new Vector();

          // The search on this layer starts at member 0. curHPosVal still holds the original
          // position for matching below.
          curHPos[m_layer] = 0;

          int index = 0;
          
          // The loop ends only when findMember returns -1. Each call resumes one past the previous
          // hit, so every member is matched at most once.
          while( hPos != -1 )
          {

            hPos = da.findMember(m_edge, 
                                 curHPos, 
                                 m_layer,
                                 m_searchString, 
                                 "longName",
                                 searchFlags);

            if(hPos != -1)
            {
              DictionaryData d = new DictionaryData();
              Object tmp = da.getMemberMetadata( m_edge,
                                                 curHPos,
                                                 m_layer,
                                                 hPos,
                                                 "longName" );
              d.put( "longName", tmp == null ? null : tmp.toString() );

              tmp = da.getMemberMetadata( m_edge,
                                          curHPos,
                                          m_layer,
                                          hPos,
                                          "value" );
              
              d.put( "value", tmp == null ? null : tmp.toString() );
              
              d.put(hPosIndex, Integer.toString(hPos));

              vds.addElement(d);
              curHPos[m_layer] = hPos + 1;
              
              // selectedIndex is the row number in the result list, not the member position. For
              // example, hits at 3, 9 and 14 with the current member at 9 give 1.
              if( hPos == curHPosVal )
                selectedIndex = index;
              
              index++;
            }
          }

          // With no matches ds stays null and the method returns null.
          if( vds.size() > 0 )
          {
            ds = new DictionaryData[vds.size()];
            vds.copyInto(ds);
          }
        }
        
          // determine which page of data the current member is in
          if( selectedIndex != -1 )
          {
            // This gives the 1-based first row of the page holding the selection. For example,
            // with block size 25 and index 57, 57 - 7 + 1 = 51. Indexes below one block, or a
            // block size of 0 or less, give row 1.
            if( selectedIndex >= m_blockSize && m_blockSize > 0 )
              setStartRow( selectedIndex - (selectedIndex % m_blockSize) + 1 );
            else
              setStartRow( 1 );
          }
      }
    }

    DataSet ads = null;
    
    if(ds != null)
    {
      ads = new ArrayDataSet( ds );
    }

    return ads;
  }

  /**
   * Get the data access object
   * @return da
   */
  public DataAccess getDataAccess()
  {
    // Returns null when there is no view or the view has no model. createModel then yields null.
    DataAccess da = null;
    
    if( m_view != null )
    {
      Model model = m_view.getModel();

      if( model != null )
        da = model.getDataAccess();
    }
    
    return da;
  }
  
  protected String m_defaultName = "dmft";

  
  protected DataSet m_model = null;              // DataSet

  protected int m_layer = 0;                     // Layer 
  
  protected int m_edge = DataDirector.PAGE_EDGE;                      // Edge

  protected int m_startRow = 1;                  // Start row in the model

  protected int m_blockSize = 25;                // Block size

  protected String m_searchString = null;        // Search string

  protected boolean m_bPopup = true;             // If the paging control is a popup

  protected ThinDataviewCommon m_view = null;  // The View

  /**
   * Key under which each row stores its member position as a decimal string.
   */
  public static final String HPOS_INDEX = "hPos"; //$NON-NLS-1$


}
