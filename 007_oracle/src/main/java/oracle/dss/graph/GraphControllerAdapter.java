/*
 * Connects the graph's rendering perspective and paging control to the shared dataview controller.
 * Perspective events reach perspectiveEvent, which dispatches them by ID to private handlers; each
 * handler finds the component under the mouse and passes the event on through
 * processViewMouseEvent, processViewMouseMotionEvent or processViewKeyEvent. Chart selections made
 * in the perspective arrive through _afterSelect, while titles and page items are selected through
 * setSelectedObject, which clears the perspective's own selection. setGraphCursor chooses the
 * cursor from the wait flag, the graph's mouse mode, the hovered and selected components and the
 * resize-handle state. Every listener added in the constructor is removed in cleanUp, so the two
 * must change together.
 */
package oracle.dss.graph;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.bali.ewt.pivot.PageItem;
import oracle.dss.dataView.BaseTitle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerAdapter;
import oracle.dss.dataView.DataviewPagingComponent;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.ViewComponent;
import oracle.dss.util.DataException;

import tdg.KeyState;
import tdg.Perspective;
import tdg.PerspectiveBase;
import tdg.TDGMouseState;
import tdg.TDGNotEnoughData;
import tdg.draw.IdentObj;
import tdg.event.TDGError;
import tdg.event.TDGErrorListener;
import tdg.event.TDGEvent;
import tdg.event.TDGListener;

public class GraphControllerAdapter extends ControllerAdapter implements GraphController,
                                           TDGListener,
                                           PropertyChangeListener,
                                           TDGErrorListener
{
    /**
     * The graph whose perspective and paging control this controller listens to; it also supplies
     * the error handler and component lookups.
     */
    protected Graph m_graph;
    protected GraphModel m_model;
    /**
     * The graph's perspective, cast to Component for cursors and focus and to PerspectiveBase or
     * Perspective for listeners and selection, so it must implement all three.
     */
    protected PFJ m_pfj;
    /**
     * ID of the component the perspective last reported as selected, updated only in _afterSelect
     * and compared with the hovered ID to choose the cursor.
     */
    protected int m_selectedComponentHandle;
    /**
     * ID of the component under the pointer, updated on each mouse move so that later cursor
     * resets know what is hovered.
     */
    protected int m_currentComponentHandle;
    /**
     * True while a resize cursor is showing; _resizeHandle sets it and setGraphCursor clears it on
     * any path that shows the default or move cursor.
     */
    protected boolean m_isCursorOnResizeHandle;
    /**
     * Handle code taken from the perspective's resize notification; _resizeHandle maps 4 to 11 to
     * cursors and treats any other value as no handle.
     */
    protected int m_resizeCursorValue;
    /**
     * Title or page item selected through setSelectedObject; null after a chart selection.
     */
    protected ComponentHandle m_selectedObject;
    
    public GraphControllerAdapter( Graph graph, GraphModel graphModel )
    {
        // The superclass keeps its own reference to the graph, and the copies here give typed
        // access to the graph, model and perspective.
        super(graph);
        
        m_graph = graph;
        m_model = graphModel;
        // The perspective must be available from the graph before this point, because every
        // registration below casts and uses it.
        m_pfj = m_graph.getPFJ();
        m_selectedComponentHandle = 0;
        m_selectedObject = null;
        
        ((PerspectiveBase)m_pfj).addPerspectiveListener( this );
        ((PerspectiveBase)m_pfj).addErrorListener( this );
        // Start with no resize handle, so the first setGraphCursor call chooses the default or
        // move cursor instead of a resize cursor.
        m_isCursorOnResizeHandle = false;
    
         ((Component)m_pfj).addFocusListener(this);
        
        // The paging control gets its own key, mouse, motion and focus listeners, because its
        // events do not pass through the perspective; cleanUp removes each of them.
        graph.getPagingControl().addKeyListener(this);
        graph.getPagingControl().addMouseListener(this);
        graph.getPagingControl().addMouseMotionListener( this );
        graph.getPagingControl().addFocusListener(this);
        
        // Listening to the paging component lets a page item chosen there become the graph's
        // selected object, through propertyChange.
        graph.getPagingControl().getPagingComponent().addPropertyChangeListener(this);      
                
    }

  /**
   * Handles presses on the paging control's view components, which arrive as plain AWT events
   * instead of perspective events.
   */
  public void mousePressed(MouseEvent e) {
    mouseEvent = e;
    // Assumes the event source is a ViewComponent; the returned handle tells which non-data
    // component was pressed.
    ComponentHandle c = getNonDataComponent((ViewComponent) e.getSource());

    // Only the dataview title, subtitle and footnote are selected here, and this happens before
    // the event is passed on, so listeners see the new selection.
    if ((c.getID() == Graph.DATAVIEW_TITLE) ||
                (c.getID() == Graph.DATAVIEW_SUBTITLE) ||
                (c.getID() == Graph.DATAVIEW_FOOTNOTE)) {
        setSelectedObject(c);
    }

    processViewMouseEvent(e, c);
  }
    
    /**
     * Lists the component IDs that setGraphCursor shows with a move cursor, or a resize cursor
     * when a handle is active, once they are selected.
     */
    private boolean _isMovableSubcomponent(int id)
    {
        switch(id)
        {
            case Graph.TITLE:
            case Graph.SUBTITLE:
            case Graph.FOOTNOTE:
            case Graph.LEGENDAREA:
            case Graph.PIEFRAME:
            case Graph.PLOTAREA:
                return true;
            default:
                return false;
        }    
    }
    
    private void _mouseMoved(TDGEvent event)
    {
        TDGMouseState mouseState = (TDGMouseState)event.getDataObject();

        ComponentHandle id = m_graph.getGraphComponentHandle(mouseState);

        // Recording the hovered ID before the cursor update lets _afterSelect and
        // setWaitCursorForced restore the right cursor later.
        m_currentComponentHandle = id.getID();
        
        setGraphCursor(m_currentComponentHandle);
        
        mouseEvent = mouseState.getMouseEvent();
        processViewMouseMotionEvent(mouseState.getMouseEvent(),
                id);
    }

    private void _mousePressed(TDGEvent event)
    {
        TDGMouseState mouseState = (TDGMouseState)event.getDataObject();
        ComponentHandle id = m_graph.getGraphComponentHandle(mouseState);

        mouseEvent = mouseState.getMouseEvent();
        processViewMouseEvent(mouseState.getMouseEvent(), id);
    }

    private void _mouseDragged(TDGEvent event)
    {
        TDGMouseState mouseState = (TDGMouseState)event.getDataObject();
        ComponentHandle id = m_graph.getGraphComponentHandle( mouseState );
        
        // Clearing the automatic placement flags before the drag is passed on makes the graph keep
        // the position the user drags to.
        _updatePlacementFlags();
        
        mouseEvent = mouseState.getMouseEvent();
        processViewMouseMotionEvent(mouseState.getMouseEvent(), id );
    }

    private void _mouseClicked(TDGEvent event)
    {
        TDGMouseState mouseState = (TDGMouseState)event.getDataObject();
        ComponentHandle id = m_graph.getGraphComponentHandle(mouseState);
        mouseEvent = mouseState.getMouseEvent();
        // The click is passed on as a view event first, so a double click drills only after
        // listeners have seen it.
        processViewMouseEvent(mouseState.getMouseEvent(), id);
                
        // Drill on a double click when drilling is enabled.
        if ( mouseState.getMouseEvent().getClickCount() == 2
            && m_model.isDrillingEnabled()    ) {
            // Null means the clicked component has no drill target, so the method stops; otherwise
            // the first three entries give the drill arguments.
            int[] params = m_graph.getDrillParameters( id );
            if ( params == null ) return;

            try 
            {
                // The drill runs only if the model's controller actions allow it for the same
                // arguments; a DataException from either call is reported and not rethrown.
                boolean canDrill = m_model.getControllerActions( ).canDrill(m_graph, params[0], params[1], params[2], 1);

                if ( canDrill )
                {
                    m_model.getControllerActions().drillGestureHappened(m_graph, params[0], params[1], params[2], 1);
                }
            } catch (DataException exception) 
            {
                m_graph.getErrorHandler().error( exception, getClass().getName(), "_mouseClicked" );
            }
        }        
    }

    private void _mouseReleased(TDGEvent event)
    {
        TDGMouseState mouseState = (TDGMouseState)event.getDataObject();
        ComponentHandle id = m_graph.getGraphComponentHandle(mouseState);
        mouseEvent = mouseState.getMouseEvent();
        processViewMouseEvent(mouseState.getMouseEvent(), id);
    }

    private void _mouseEntered(TDGEvent event)
    {
        TDGMouseState mouseState  = (TDGMouseState)event.getDataObject();
        ComponentHandle id = m_graph.getGraphComponentHandle(mouseState);
        
        mouseEvent = mouseState.getMouseEvent();
        processViewMouseEvent(mouseState.getMouseEvent(), id);
    }

    private void _mouseExited(TDGEvent event)
    {
        TDGMouseState mouseState = (TDGMouseState)event.getDataObject();
        ComponentHandle id = m_graph.getGraphComponentHandle(mouseState);
        mouseEvent = mouseState.getMouseEvent();
        processViewMouseEvent(mouseState.getMouseEvent(), id);
    }

    private void _keyTyped(TDGEvent event) {
        KeyState keyState = (KeyState)event.getDataObject();
        
        // Key events carry no component handle, so null is passed as the target.
        processViewKeyEvent( keyState.getKeyEvent(), null );
    }    
    
    private void _keyPressed(TDGEvent event)
    {
        KeyState keyState = (KeyState)event.getDataObject();
        
        processViewKeyEvent( keyState.getKeyEvent(), null );
    }

    private void _keyReleased(TDGEvent event)
    {
        KeyState keyState = (KeyState)event.getDataObject();
        
        processViewKeyEvent( keyState.getKeyEvent(), null );
    }

    /**
     * Runs after the perspective changes its selection and makes the chart component the one
     * selected object.
     */
    private void _afterSelect(TDGEvent event)
    {
        // Must set it to null to deselect anything that was already selected
        // because we are logically selecting a subcomponent of the chart when we click
        // on part of the chart.
        //
        setSelectedObject(null);

        event.getDataObject();
        // The graph's selected object is read again here; its ID becomes the selected handle that
        // setGraphCursor compares with the hovered ID.
        ComponentHandle id = m_graph.getSelectedObject();
        m_selectedComponentHandle = id.getID();

        // Reset cursor when the pointer is over the selected component.
        //
        if (m_currentComponentHandle == m_selectedComponentHandle)
        {
            setGraphCursor(m_selectedComponentHandle);
        }

        fireComponentSelected(m_graph, id);
    }

    /**
     * Chooses which layout flag to clear from the ID of the graph's selected object; with no
     * selection the ID stays -1 and nothing changes.
     */
    private void _updatePlacementFlags()
    {
      ComponentHandle wrapper = m_graph.getSelectedObject( );
      int graphId = -1;
      if (wrapper != null)
      {
        graphId = wrapper.getID( );
      }

      // When user moves an object, set the placement flags so graph will redraw in correct data.
      //

      if ( (graphId == 29) ||  (graphId == 27) )
      {
        // For IDs 29 and 27 the frame size is no longer automatic; for ID 16 the legend area stops
        // using its default rectangle.
        m_graph.setFrameSizeAutomatic( false );
      }
      else if (graphId == 16)
      {
        m_graph.getLegendArea( ).setRectDefault( false );
      }
    }

    /**
     * Shows the resize cursor for m_resizeCursorValue; for example 5 gives m_seResizeCursor and 10
     * gives m_wResizeCursor, while a value outside 4 to 11 clears the resize flag and keeps the
     * current cursor.
     */
    private void _resizeHandle()
    {
        m_isCursorOnResizeHandle = true;
		switch (m_resizeCursorValue)
		{
			case 4:	((Component)m_pfj).setCursor(m_swResizeCursor); break;
			case 5:	((Component)m_pfj).setCursor(m_seResizeCursor); break;
			case 6:	((Component)m_pfj).setCursor(m_nwResizeCursor); break;
			case 7:	((Component)m_pfj).setCursor(m_neResizeCursor); break;
            case 8:     ((Component)m_pfj).setCursor(m_nResizeCursor); break;
            case 9:     ((Component)m_pfj).setCursor(m_sResizeCursor); break;
            case 10:    ((Component)m_pfj).setCursor(m_wResizeCursor); break;
            case 11:    ((Component)m_pfj).setCursor(m_eResizeCursor); break;
            default:        m_isCursorOnResizeHandle = false; break;
        }
    }

    /**
     * Converts the perspective's not-enough-data report into a NotEnoughData record for the graph,
     * with the counts copied as they are.
     */
    private void _notEnoughData(TDGEvent event)
    {
        TDGNotEnoughData ned = (TDGNotEnoughData)event.getDataObject();
        int insufficientDataCondition = -1;

        // Both shortages give 3, only rows give 2 and only columns give 1. For example, enough
        // rows but too few columns gives 1; a report with neither shortage is logged and passed on
        // with -1.
        if ( ! ned.bEnoughRowsOfData && ! ned.bEnoughColsOfData )
        {
            insufficientDataCondition = 3;
        }
        else
            if ( ! ned.bEnoughRowsOfData )
            {
            insufficientDataCondition = 2;
            }
        else
            if ( ! ned.bEnoughColsOfData )
            {
            insufficientDataCondition = 1;
            }
        else
        {
            // Unknown condition of "not enough data."
            //
            m_graph.getErrorHandler().log( "unknown insufficient data condition", getClass().getName(), "_notEnoughData(TDGEvent event)" );
        }

        NotEnoughData notEnoughData = new NotEnoughData();
        notEnoughData.insufficientDataCondition = insufficientDataCondition;
        notEnoughData.actualColumnCount = ned.nNumActualColsOfData;
        notEnoughData.requiredColumnCount = ned.nNumNeededColsOfData;
        notEnoughData.actualRowCount = ned.nNumActualRowsOfData;
        notEnoughData.requiredRowCount = ned.nNumNeededRowsOfData;

        m_graph.notEnoughData( notEnoughData );
    }

    /**
     * Stores the handle and moves selection to a title or page item, or clears the paging
     * selection for anything else, including null.
     */
    public void setSelectedObject( ComponentHandle c ) {

        m_selectedObject = c;

        // Set while the paging selection changes so that propertyChange ignores the property
        // events this method causes itself.
        _m_selectingPageItem = true;

        // Clears any earlier title selection first, so at most the title chosen below stays marked
        // as selected.
        changeTitleSelectedState( false );

        // The perspective's selection is cleared for a title or page item, so a title and a chart
        // part are never selected at once.
        if ( c != null && c.getComponent() instanceof BaseTitle )
        {
            ((BaseTitle)c.getComponent()).setSelected(true);
            ((Perspective)m_pfj).setSelection((IdentObj)null);
            fireComponentSelected( m_graph, c );

        } else if( c instanceof PageItemComponentHandle) {

           PageItemComponentHandle pid = (PageItemComponentHandle)c;

           DataviewUtils.selectPageItem(m_graph, pid.getPageItem() );
           ((Perspective)m_pfj).setSelection((IdentObj)null);
           fireComponentSelected( m_graph, c );
        } else {
            // Any other handle, or null, clears the paging control's selected item.
            m_graph.getPagingControl().getPagingComponent().setSelectedItem(null);
        }

        _m_selectingPageItem = false;
    }

    public ComponentHandle getSelectedObject()
    {
        return m_selectedObject;
    }

    /**
     * When the current cursor is the one registered for this type, the new cursor shows at once;
     * the new one is stored only for types from Cursor.DEFAULT_CURSOR up to 16, and other types
     * are logged and ignored.
     */
    public void setCursorType(Cursor c, int type)
    {
      // If the required cursor is the current cursor, change it. 
      //
      Cursor currentCursor = ((Component)m_pfj).getCursor();

      if ( currentCursor != null )
      {
          Cursor requiredCursor = getCursorType(type);

          if ( currentCursor.equals( requiredCursor ) )
          {
            ((Component)m_pfj).setCursor( c );
          }
      }

        if ( type >= Cursor.DEFAULT_CURSOR  && type <= 16)
        {
             super.setCursorType( c, type );
        }
        else
        {
            m_graph.getErrorHandler().log("invalid cursor type", getClass().getName(), "setCursorType(Cursor c, int type)"    );
        }
    }

    /**
     * Recomputes the cursor for the hovered component right away, so a change to the wait flag
     * shows without waiting for a mouse move.
     */
    public void setWaitCursorForced( boolean yesno )
    {
        super.setWaitCursorForced( yesno );
        setGraphCursor( m_currentComponentHandle );
    }

    /**
     * Guard shared by setSelectedObject and propertyChange; it is true only while
     * setSelectedObject runs.
     */
    private boolean _m_selectingPageItem = false;

    /**
     * Turns a user's page item choice in the paging component into a graph selection, and ignores
     * events raised while setSelectedObject is working.
     */
    public void propertyChange( PropertyChangeEvent pce )
    {
        if( !_m_selectingPageItem ) {

            if( pce.getSource() instanceof DataviewPagingComponent) {

                if( pce.getPropertyName() == "selectedIndex") {

                   DataviewPagingComponent dpc = (DataviewPagingComponent) pce.getSource();
                   PageItem pi = dpc.getSelectedItem();
                   int index = dpc.getIndex( pi );

                   // An index of -1 means the selected item is not found in the paging component,
                   // so nothing is selected.
                   if(index != -1) {
                      m_graph.selectObject( new PageItemComponentHandle( Graph.PAGE_ITEM,  "PageItem", dpc, index) );
                   }
               }
           }
       }
    }

    /**
     * Checks in order: the wait cursor wins; then any mouse mode other than MA_SELECT shows the
     * default cursor; then a selected movable component gets the move or resize cursor; a selected
     * fixed one gets the default; an unselected one keeps an active resize cursor or gets the
     * default.
     */
    public void setGraphCursor(int id)
    {
        if ( m_isWaitCursor )
        {
            if ( ((Component)m_pfj).getCursor().equals( m_waitCursor ) == false )
            {
                ((Component)m_pfj).setCursor( m_waitCursor );
            }
        }
        else
        {
            // Outside select mode nothing can be moved, so the default cursor is shown and the
            // resize flag is left unchanged.
            if ( m_graph.getMouseActions() != Graph.MA_SELECT )
            {
                if ( ( ((Component)m_pfj).getCursor() == null ) || ( ((Component)m_pfj).getCursor().equals(m_defaultCursor)  == false ) )
                {
                    ((Component)m_pfj).setCursor( m_defaultCursor );
                }
                return;
            }
            else if( id == m_selectedComponentHandle)
            {
                if (_isMovableSubcomponent(id))
                {
                    if (m_isCursorOnResizeHandle)
                    {
                        // Returning here keeps the resize flag that _resizeHandle sets, instead of
                        // clearing it at the end of the method.
                        _resizeHandle();
                        return;
                    }
                    else
                    {
                        if (((Component)m_pfj).getCursor().equals(m_moveCursor) == false )
                        {
                            ((Component)m_pfj).setCursor( m_moveCursor );
                        }
                    }
                }
                else
                {
                    if (((Component)m_pfj).getCursor().equals(m_defaultCursor) == false )
                    {
                        ((Component)m_pfj).setCursor( m_defaultCursor );
                    }
                }
            }
            else
            {
                if (m_isCursorOnResizeHandle)
                {
                    _resizeHandle();
                    return;
                }
                else
                {
                    ((Component)m_pfj).setCursor( m_defaultCursor );
                }
            }

            // Every path that shows a move or default cursor ends here, so the next call does not
            // choose a resize cursor.
            m_isCursorOnResizeHandle = false;
        }
    }

    /**
     * Only error ID 3978 is logged; other perspective errors are dropped.
     */
    public void errorEvent(TDGError event)
    {
        int id = event.getID();

        switch ( id )
        {
            case 3978:
                m_graph.getErrorHandler().log("No Image has been specified as the texture.", getClass().getName(), "errorEvent(tdg.event.TDGError event)" );
                break;

            default:
                break;
        }
    }


    /**
     * Method signature passed to the error handler by each data warning in perspectiveEvent.
     */
    private static final String m_method_perspectiveEvent = "public void perspectiveEvent( TDGEvent event )";


    public void perspectiveEvent( TDGEvent event )
    {
        Object object = event.getSource( );
        // Events from any source other than this graph's perspective are ignored.
        if ( object == m_pfj )
        {
            switch ( event.getID( ) )
            {
                case 3976:
                    // The resize notification carries an Integer handle code, which is stored
                    // before _resizeHandle chooses the cursor.
                    m_resizeCursorValue = ((Integer)event.getDataObject()).intValue();
                    _resizeHandle();
                    break;

                case 3965:
                    _mousePressed( event );
                    break;

                case 3966:
                    _mouseDragged( event );
                    break;

                case 3967:
                    _mouseReleased( event );
                    break;

                case 3968:
                    _mouseMoved( event );
                    break;

                case 3969:
                    _keyPressed( event );
                    break;

                case 3970:
                    _keyReleased( event );
                    break;

                case 3971:
                    _keyTyped( event );
                    break;

                case 3972:
                    _mouseExited( event );
                    break;

                case 3973:
                    _mouseEntered( event );
                    break;

                case 3959:
                    _afterSelect( event );
                    break;

                case 3974:
                    _mouseClicked( event );
                    break;

                case 3975:
                    _notEnoughData( event );
                    break;

                // IDs 3978 and 3983 share one message; IDs 3978 to 3988 are logged as data
                // warnings and do not change any state here.
                case 3978:
                case 3983:
                    m_graph.getErrorHandler().log("inappropriate data: negative value", getClass().getName(), m_method_perspectiveEvent);
                    break;

                case 3979:
                    m_graph.getErrorHandler().log("inappropriate data: all values are 0", getClass().getName(), m_method_perspectiveEvent);
                    break;

                case 3980:
                    m_graph.getErrorHandler().log("inappropriate data: stock high less than low", getClass().getName(), m_method_perspectiveEvent);
                    break;

                case 3981:
                    m_graph.getErrorHandler().log("inappropriate data: value of 0", getClass().getName(), m_method_perspectiveEvent);
                    break;

                case 3984:
                    m_graph.getErrorHandler().log("inappropriate data: stock open or close not between high and low", getClass().getName(), m_method_perspectiveEvent);
                    break;

                case 3985:
                    m_graph.getErrorHandler().log("inappropriate data: partial group", getClass().getName(), m_method_perspectiveEvent);
                    break;

                case 3986:
                    m_graph.getErrorHandler().log("inappropriate data: one column (or row) but markers not visible", getClass().getName(), m_method_perspectiveEvent);
                    break;

                case 3987:
                    m_graph.getErrorHandler().log("inappropriate data: all values on axis are null", getClass().getName(), m_method_perspectiveEvent);
                    break;

                case 3988:
                    m_graph.getErrorHandler().log("inappropriate data: all values in column (or row) are 0", getClass().getName(), m_method_perspectiveEvent);
                    break;

                default:
                    // Do nothing for other notifications.
                    break;
            }
        }
    }
    
    /**
     * Removes each listener the constructor added, so a controller that has been cleaned up no
     * longer gets events from the graph's perspective or paging control.
     */
    public void cleanUp() {
        super.cleanUp( );
        m_graph.getPagingControl().removeKeyListener(this);
        m_graph.getPagingControl().removeMouseListener(this);
        m_graph.getPagingControl().removeMouseMotionListener( this );
        m_graph.getPagingControl().removeFocusListener(this);
        m_graph.getPagingControl().getPagingComponent().removePropertyChangeListener(this);
        ((Component)m_pfj).removeFocusListener(this);
        ((PerspectiveBase)m_pfj).removePerspectiveListener( this );
        ((PerspectiveBase)m_pfj).removeErrorListener( this );
    }
}
