package oracle.dss.thin.beans.dataView;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import javax.servlet.http.HttpServletResponse;

import oracle.dss.export.TextExport;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.table.ThinTable;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;

/**
 * This class handles events from the web browser (both standard HTTP events
 * such as page paging events, and HTML forms-based events such as rotate and
 * drill events). It also fires information about those events to listeners
 * on the ThinDataviewCommon passed to its constructor.
 */
public class ControllerAdapter implements Controller
{
  /**
   * Debug flag
   */
  public static final boolean DEBUG = false;

  /**
   * Create a Controller for the specified ThinDataviewCommon.
   */
  public ControllerAdapter(ThinDataviewCommon v)
  {
    m_view = v;
  }
  
  /**
   * Internal method for handling events from the web browser - gets the event
   * type from the query parameters and calls the appropriate method to handle
   * that event type.
   *  
   * @param  provider  Provider of the query parameters.
   * @return Status of the event handling.
   * @throws ThinException
   */
  public int handleEvent(QueryParameterProvider provider)
         throws ThinException
  {
    // A missing "event" parameter throws NullPointerException. The return is 0 when handled, 2
    // when the response has been written, and 1 for any unknown event.
    String e = provider.getQueryParameter("event");

    // Rotate event
    if (e.equals("bi_rotate"))
      return (handleRotateEvent(provider));
    // Page flip event
    else if (e.equals("bi_page"))
      return (handlePageChangeEvent(provider));
    // Drill event
    else if (e.equals("bi_drill"))
      return (handleDrillEvent(provider));
    // Export event
    else if (e.equals("bi_export"))
      return (handleExportEvent(provider));
    // Save event
    else if (e.equals("bi_save"))
      return (handleSaveEvent(provider));
    else return (1);   // not handled
  }
  
  /**
   * Internal method for handling page change events (usually from click on a
   * page flipping control via an onclick handler). The page positions of the
   * view's model are updated here prior to the rendering (or re-rendering).
   *   
   * @param  provider  Provider of the query parameters.
   * @return Status of the event handling.
   */
  protected int handlePageChangeEvent(QueryParameterProvider provider)
              throws ThinException
  {
    try
    {
      DataAccess da = m_view.getModel().getDataAccess();
  
      // Handle current page specification (edge 2 is the page edge)
      int [] old_ii = da.getEdgeCurrentHPos(DataDirector.PAGE_EDGE);
      int [] ii = new int [da.getLayerCount(DataDirector.PAGE_EDGE)];
      // Defaults to the innermost page layer when no other layer is found to be affected.
      int nAffectedLayer = ii.length - 1;
      String s = null;
  
      for (int k=0 ; k<ii.length ; k++)
      {
        // The parameter name is "bi_" + layer index + bean name; for layer 1 of bean "xt" it is
        // "bi_1xt". A missing parameter keeps the current position. A non-numeric value throws
        // NumberFormatException, which the DataException handler does not catch.
        s = provider.getQueryParameter("bi_" + Integer.toString(k) + m_view.getThinBeanName());
        if (s!=null)
          ii[k] = Integer.valueOf(s).intValue();
        else
          ii[k] = old_ii[k];
      }

      // Assuming there is only one layer to change with our paging control.
      // Adjust parent members if necessary.
      if (m_view.isHTMLPagingControlAutosubmit())
      {
        // With autosubmit, the first layer whose position changed is the affected one; later
        // layers keep the submitted positions.
        for (int k=0 ; k<ii.length ; k++)
        {
          if (ii[k] != old_ii[k])
          {
            nAffectedLayer = k;
            break;
          }
        }
      }
      else
      {
        int k=0;
        try
        {
          // Without autosubmit, each layer is checked to see whether its member value is still the
          // same under the new parent positions. If the value differs or cannot be read, the
          // member with the old value is searched for instead.
          for (; k<ii.length ; k++)
          {
            // Adjust index if values don't match
            Object o = da.getMemberMetadata(DataDirector.PAGE_EDGE, old_ii, k, ii[k], "value");
            String oldPageValue = o == null ? null : o.toString();
            String newPageValue = null;
            boolean casecade_select = false;
            try
            {
              o = da.getMemberMetadata(DataDirector.PAGE_EDGE, ii, k, ii[k], "value");
              newPageValue = o == null ? null : o.toString();
            }
            catch (DataException ex) 
            {
              casecade_select = true;
            }
            // A null old value throws here and ends the loop through the Throwable handler below.
            if (!oldPageValue.equals(newPageValue))
              casecade_select = true;
            if (casecade_select)
            {
              int aIndex = -1;
              try
              {
                // Reset to 0 before the search so the lookup path does not use the stale index. If
                // the member is not found, the position stays at 0.
                ii[k] = 0;
                aIndex = da.findMember(DataDirector.PAGE_EDGE, ii, k, oldPageValue, "value", 1);
              }
              catch( DataException ex ) 
              {
              }
              if (aIndex == -1)
                ii[k] = 0;
              else
                ii[k] = aIndex;
            }
          }
        }
        catch (Throwable t)
        {
          // On any failure at layer k, the layer before it, or layer 0, is reported as affected.
          // Positions already adjusted are kept.
          if (k>0)
            nAffectedLayer = k - 1;
          else
            nAffectedLayer = 0;
        }
      }
      m_view.getModel().pageChangeHappened(m_view, ii, nAffectedLayer);
      return (0);   // handled
    }
    catch (DataException e)
    {
      ThinException te;
      m_view.getErrorHandler().error(e, this.getClass().getName(), "handlePageChangeEvent()");
      te = new ThinException("19000",
                             m_view.getResourceString("19000"),
                             e);
      throw te;
    }
  }

  protected int handleDrillEvent(QueryParameterProvider provider)
            throws ThinException
  { 
    try
    {
      // The edge, layer and slice parameters are required; a missing or non-numeric one throws
      // NumberFormatException. "bi_flag" is optional and defaults to 0.
      int edge = Integer.valueOf(provider.getQueryParameter("bi_edge")).intValue();
      int layer = Integer.valueOf(provider.getQueryParameter("bi_layer")).intValue();
      int slice = Integer.valueOf(provider.getQueryParameter("bi_slice")).intValue();
      int drill_flag = 0;
      String s = provider.getQueryParameter("bi_flag");

      if (s != null)
        drill_flag = Integer.parseInt(s);

      // The start slice is adjusted only when the model reports that the drill took place.
      if (m_view.getModel().drillGestureHappened(m_view, edge, layer, slice, drill_flag))
      {
        drillAdjustStartSlice(edge, layer, slice);
      }
      return (0);   // handled
    }
    catch (DataException e)
    {
      ThinException te;
      m_view.getErrorHandler().error(e, this.getClass().getName(), "handleDrillEvent()");
      te = new ThinException("19001",
                             m_view.getResourceString("19001"),
                             e);
      throw te;
    }
  }
  
  /**
   * No-op hook; subclasses adjust the start slice here.
   */
  protected void drillAdjustStartSlice(int edge, int layer, int slice)
            throws DataException
  {
    // Subclass should override where appropriate based on direction of drill
  }
  
  protected int handleRotateEvent(QueryParameterProvider provider)
            throws ThinException
  {
    String sName = provider.getQueryParameter("bi_from" + m_view.getThinBeanName());
    String tName = provider.getQueryParameter("bi_to" + m_view.getThinBeanName());
    String opName = provider.getQueryParameter("bi_op" + m_view.getThinBeanName());

    // A rotate needs both the source and the target. Otherwise nothing happens and 0 is returned.
    // With both present, a missing operation parameter throws NullPointerException.
    if ((sName != null) && (tName != null))
    {
      int sEdge = -1;
      int sLayer = -1;
      int tEdge = -1;
      int tLayer = -1;
      DataAccess da;

      try
      {
        da = m_view.getModel().getDataAccess();

        // If it is a relational table, do not rotate to or from the x-edge
        boolean bRelational = m_view instanceof ThinTable;

        int flags = 0; 
        if (opName.equals(ControllerAdapter.SWAP))
        {                       
          // A one-character source means both values are edge numbers; the layers stay -1 and
          // flags 0 select an edge swap. Otherwise flags are 1, the direction prefix is stripped
          // from the source, and the target name is matched as given.
          if (sName.length() == 1)                   // No direction, just dim number
          {
            flags = 0;
            tEdge = Integer.parseInt(tName);
            sEdge = Integer.parseInt(sName);
            tName = null;      // Set to null to avoid the search
            sName = null;      // Set to null to avoid the search
          }
          else
          {
            flags = 1;
            sName = sName.substring(1);                 // Strip off direction
          }
        }
        else    // Move
        {
          // For a move, the source always carries a one-character direction prefix.
          sName = sName.substring(1);                   // Strip off direction

          if (tName.length()==1)
          {
            tEdge = Integer.parseInt(tName);
            flags = 4; //move to non-favorites
            tLayer = 0;
            tName = null;      // Set to null to avoid the search
          }
          else
          {
            // Flags 2 move before the target and 3 move after it; any prefix other than
            // MOVE_BEFORE counts as after.
            if (tName.charAt(0)==ControllerAdapter.MOVE_BEFORE) 
              flags = 2;
            else  
              flags = 3;
            tName = tName.substring(1);               // Strip off direction
          }
        }

        // Searches edges 0 to 2 for layers whose dimension name matches. The first match for each
        // name wins, and the search stops once both are found. A name that is never found leaves
        // its edge and layer at -1 for the model.
        for (int k=0 ; k<3 ; k++)
        {
          if ((sName != null) || (tName != null))
          {
            if (bRelational && (k == 1))       // Ignore search on x-edge for relational
              continue;

            int layerCount = da.getLayerCount(k);
            for (int p=0 ; p<layerCount ; p++)
            {
              if ((sName == null) && (tName == null))
                break;

              String s;
                
              s = (String )da.getLayerMetadata(k, p, "dimName");
              // A layer that matches the source is not also tested against the target.
              if ((sName != null) && (s.equals(sName)))
              {
                sEdge = k;
                sLayer = p;
                sName = null;     // Set to null to avoid the search
              }
              else if ((tName != null) && (s.equals(tName)))
              {
                tEdge = k;
                tLayer = p;
                tName = null;      // Set to null to avoid the search
              }
            }
          }
        }
        m_view.getModel().pivotGestureHappened(m_view, sEdge, tEdge, sLayer, tLayer, flags);
        return (0);   // handled
      }
      catch(DataException e)
      {
        ThinException te;
        m_view.getErrorHandler().error(e, this.getClass().getName(), "handleRotateEvent()");
        te = new ThinException("19009",
                               m_view.getResourceString("19009"),
                               e);
        throw te;
      }
    }
    return (0);      // Handled with noop
  }
   
  /**
   * <p>Handles export events from the browser. This can be overriden by subclasses to change the
   * way in which the export event is processed.</p>
   * 
   * @param provider  The query parameter provider 
   * @return  The status of the event handling.
   * @throws ThinException
   */
  protected int handleExportEvent(QueryParameterProvider provider) 
            throws ThinException
  {
    String origin = provider.getQueryParameter("bi_origin");

    // With no origin, the range and format parameters are read as plain "bi_pr" and "bi_exf".
    if( origin == null ) 
    {
      origin = new String("");
    }
        
    // obtain the export range
    String exportRange = provider.getQueryParameter("bi_pr" + origin);
    // obtain the export format
    String exportFormat = provider.getQueryParameter("bi_exf" + origin);
    // obtain the page history data
    Vector hPosData = null;

    // if no export range has been set, set the export range to current page
    if( exportRange == null )
      exportRange = "curPage";
  
    // if the range is for the selected pages, then obtain the history data
    if( exportRange.equals( "selPage" ) )
    {
      DataAccess pageDimAccess = m_view.getModel().getDataAccess();
             
      // Without a data access, hPosData stays null even for a selected-pages export.
      if( pageDimAccess != null )
      {
        try
        {
          int pageDimLayerCount = pageDimAccess.getLayerCount( DataDirector.PAGE_EDGE );
        
          hPosData = new Vector();

          int [] hPos = new int [ pageDimLayerCount ];
         
          // Fills hPosData with one int[] of page positions for each selected page.
          ThinBeanDialog._buildHPosData(provider, origin, hPosData, pageDimLayerCount, 0, hPos);

        }
        catch( DataException de )
        {
          ThinException te;
          m_view.getErrorHandler().error(de, this.getClass().getName(), "handleExportEvent()");
          te = new ThinException("19003",
                                 m_view.getResourceString("19003"),
                                 de);
          throw te;
        }
      }
    }
   
    ExportEvent event = new ExportEvent(m_view, exportFormat, exportRange, hPosData, provider);

    // fire the exporting event
    m_view.fireExportingEvent(event);

    // Export the view if application doesn't consume the event.
    if (!event.isConsumed())
    {
      export(event);
      m_view.fireExportedEvent(event);
      return (2);   // handled with response
    }

    // Here we assume the application has finished the server response if it
    // consumes the event. We fire the exported event if the application calls
    // ExportEvent.responseDone().
    if (event.isResponseDone())
    {
      m_view.fireExportedEvent(event);
      return (2);   // handled with response
    }
    else
    {
      return (0);   // handled
    }
  }
  
  /**
   * <p>Method to get the text export of the view. This can be overriden by subclasses to change
   * the object to be used.</p>
   */
  protected TextExport createTextExport(PrintWriter pw)
  {
    return (new TextExport(m_view.getModel().getDataAccess(),
                           m_view.getModel().getDataDirector(),
                           pw));
  }
  
  /**
   * Writes the export of the view to the servlet response as CSV or tab-delimited text.
   */
  protected void export(ExportEvent e) throws ThinException
  {
    ThinDataviewCommon dataView = (ThinDataviewCommon) e.getSource();
    String exportFormat = e.getExportFormat();
    String exportRange = e.getExportRange();
    Vector exportHPos = e.getExportHPos();
    HttpServletResponse response = e.getQueryParameterProvider().getHttpServletResponse();
  
    // extract the character set encoding from the thin dataview object
    String characterEncoding = dataView.getExportCharacterEncoding();

    // Only "csv" and "tab" set a content type and disposition header. With encoding "UTF-8" the
    // type is "text/csv;charset=UTF-8", and bean "xt" gives "inline; filename=xt.csv".
    if (exportFormat.equals( "csv" ))
    {
      // if the character encoding was used, then use it
      if ( characterEncoding == null )
        response.setContentType( "text/csv" );
      else
        response.setContentType( "text/csv;" + "charset=" + characterEncoding );

      String filename = new StringBuffer("inline")
                          .append("; filename=").append(dataView.getThinBeanName())
                          .append(".csv").toString();
      response.setHeader("Content-Disposition", filename);
    }
    else if (exportFormat.equals( "tab" ))
    {
      // if the character encoding was used, then use it
      if ( characterEncoding == null )
        response.setContentType( "text/tab-separated-values" );
      else
        response.setContentType( "text/tab-separated-values;" + "charset=" + characterEncoding );

      String filename = new StringBuffer("inline")
                          .append("; filename=").append(dataView.getThinBeanName())
                          .append(".txt").toString();
      response.setHeader("Content-Disposition", filename);
    }

    TextExport textExport = null;

    // create the text export object to an output stream from the browser
    try
    {
      // The headers must be set before getWriter is called; the servlet API ignores a charset
      // change made after the writer has been obtained.
      textExport = createTextExport(response.getWriter());
    }
    catch (IOException ioe)
    {
      ThinException te;
      m_view.getErrorHandler().error(ioe, this.getClass().getName(), "export()");
      te = new ThinException("19010",
                             m_view.getResourceString("19010"),
                             ioe);
      throw te;
    }

    // set up the options for export
    if( exportFormat.equals( "csv" ) )
      textExport.setExportFormat( "csv" );
    else if( exportFormat.equals( "tab" ) )
      textExport.setExportFormat( "tabdelimited" );

    // Range names are mapped to TextExport values; an unknown range leaves TextExport's own
    // setting.
    if( exportRange.equals( "allPages" ) )
      textExport.setExportRange( "pagedim_all" );
    else if( exportRange.equals( "curPage" ) )
      textExport.setExportRange( "pagedim_current" );
    else if( exportRange.equals( "selPage" ) )
    {
      textExport.setExportRange( "pagedim_selected" );
      textExport.setExportHPos( exportHPos );
    }

    // Get external titles or internal titles
    if (m_view.isExternalTitleVisible() ||
         m_view.getDataviewTitle().isVisible())
    {
      textExport.setExportTitle(m_view.getDataviewTitle().getText());
    }
    
    if (m_view.isExternalSubtitleVisible() ||
         m_view.getDataviewSubtitle().isVisible())
    {
      textExport.setExportSubtitle(m_view.getDataviewSubtitle().getText());
    }
    
    if (m_view.isExternalFootnoteVisible() ||
         m_view.getDataviewFootnote().isVisible())
    {
      textExport.setExportFootnote(m_view.getDataviewFootnote().getText());
    }
    
    // do the export    
    try
    {
      // Any exception from the export is wrapped as error 19004.
      textExport.export();
    }
    catch( Exception ee )
    {
      ThinException te;
      m_view.getErrorHandler().error(ee, this.getClass().getName(), "export()");
      te = new ThinException("19004", m_view.getResourceString("19004"),
                             ee);
      throw te;
    }
    
  }  
  
  /**
   * This method handles save events.
   */
  protected int handleSaveEvent(QueryParameterProvider provider)
            throws ThinException
  {
    PersistenceUtils pu = null;
    try
    {
      // The persistence adapter is loaded by name at run time. A missing class or a failed
      // instantiation is reported as error 19002.
      pu = (PersistenceUtils ) Class.forName("oracle.dss.thin.beans.persistence.PersistenceUtilsAdapter").newInstance();     
    }
    catch (Exception e)
    {
      ThinException te;
      m_view.getErrorHandler().error(e, this.getClass().getName(), "handleSaveEvent()");
      te = new ThinException("19002",
                             m_view.getResourceString("19002"),
                             e);
      throw te;   
    }
    return pu.handleSaveEvent(provider, m_view);
  }
  
  protected ThinDataviewCommon m_view = null;
  
  /**
   * Constant for the Swap operation
   */
  public static final String SWAP = "swap";
  
  /**
   * Constant for the Move operation
   */
  public static final String MOVE = "move";

  /**
   * Constant to move before
   */
  public static final char MOVE_BEFORE = '0';
  
  /**
   * Constant to move after
   */
  public static final char MOVE_AFTER = '1';
}
