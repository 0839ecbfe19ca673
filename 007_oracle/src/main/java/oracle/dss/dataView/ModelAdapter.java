package oracle.dss.dataView;

import java.io.Serializable;

import javax.swing.event.EventListenerList;

import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorException;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataException;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.WaitDataAvailableEvent;

/**
 * This class is a base implementation for the data and logical model 
 * interface <b><code>Model</code></b>. If the programmer
 * uses a different implementation of <b><code>Model</code></b>, then a 
 * <b><code>Dataview</code></b> Bean can be attached to the model.
 * <P>
 * One or more<b><code> DataListeners</code></b> may listen for events
 * including: <b><code>pivot</code></b>, <b><code>drill</code></b>, 
 * <b><code>page</code></b>.
 * Use of DataListener allows the application to capture various gestures 
 * and take appropriate action. Explicit use of DataListener is optional.
 * <p>
 * Optionally, one or more <b><code>ModelListeners</code></b> can be
 * registered to receive callbacks from the  
 * model, such as when data is available or data has been changed.
 * <p>
 * This implementation supports either <b><code>DataDirector</code></b> 
 * or <b>DataAccess</b>. Setting both 
 * <b><code>DataDirector</code></b> and <b><code>DataAccess</code></b> is
 * not supported and may result in unpredicted behavior.
 * <P>	
 * @see Model
 * @see Dataview
 */
public abstract class ModelAdapter 
	implements Model, 
			   ControllerActions,
			   DataDirectorListener,
			   Serializable
{
	// Members
	protected static final int INITIAL_EDGE_SIZE = 100;
	/**
	 * The data block requested in setDataDirector is 20 columns by 20 rows, passed in that order.
	 * Each edge map is requested with 100 entries.
	 */
	protected static final int INITIAL_DATA_COLUMN = 20;
	protected static final int INITIAL_DATA_ROW = 20;
	/**
	 * One list holds both DataListener and ModelListener entries, each stored with its Class key.
	 * The fire methods pick their listeners by that key. Unlike the fields below, this field is
	 * serialized with the model.
	 */
	protected EventListenerList listenerList = new EventListenerList();
	/**
	 * Transient fields are not written when the model is serialized. A deserialized model needs
	 * its source, director and access set again.
	 */
	protected transient DataSource dataDirectorFactory;
	protected transient DataDirector dataDirector = null;
	protected transient DataAccess dataAccess = null;
	protected transient DataAccess metadataAccess = null;
	protected boolean drillingEnabled;	
	protected transient ErrorHandler m_eh = null;
	private FormatManager formatManager = ManagerAdapter.getInstance();
	
	// Methods
	protected void initDefaults(DataviewDefaultValues ddv)
	{
		drillingEnabled			= ddv.isDrillingEnabled();
	}

	/**
	 * Sets an implementation of the <b>ErrorHandler</b> interface for processing
	 * errors from the Data Model implementation.
	 * @param eh An implementation of the <b>ErrorHandler</b> interface.
	 * @see ErrorHandler 
	 */
	public void setErrorHandler(ErrorHandler eh) 
	{
		m_eh = eh;
	}
	
	/**
	 * Returns the <b>ErrorHandler</b> instance used for the Data Model.
	 * @return An implementation of the <b>ErrorHandler</b> interface.
	 * @see ErrorHandler
	 */
	public ErrorHandler getErrorHandler() 
	{
		return m_eh;	
	}
	
	/**
	 * Sets the raw data source.
	 * @param ds The data source used by the model.
	 */
	public void setDataSource(DataSource ds)
	{
		// Detaches this model from the previous director so that director no longer calls back
		// into it. The dataDirector field itself is left unchanged.
		if (dataDirector != null)
		{
			dataDirector.removeDataDirectorListener(this);
		}
		// A null source is replaced by a new LocalDataSource, so getDataSource returns non-null
		// after any call to this method.
		if (ds == null)
		{
			dataDirectorFactory = new LocalDataSource();			
		}
		else
		{
			dataDirectorFactory = ds;
		}
	}

	/**
	 * Obtains the raw data source.
	 * @return The data source used by the model.
	 */
	public DataSource getDataSource()
	{
		return dataDirectorFactory;
	}
	
	/**
	 * Sets the <code>DataDirector</code> instance to be used for 
	 * retrieving data.
	 * <p>
	 * @param
	 *		dd The <b>DataDirector</b> instance.
	 */
	public void setDataDirector(DataDirector dd)
	{
		// The director must not be null; it is dereferenced at once. The maps are set while it is
		// in manual-update mode and are applied by the single update() call at the end of the try
		// block.
		dataDirector = dd;
		dataDirector.setManualUpdate();
		try
		{
			dataDirector.setDataMap(getDataMap(),
									INITIAL_DATA_COLUMN,
									INITIAL_DATA_ROW);
			// edges: 0 = column, 1 = row, 2 = page
			dataDirector.setMetadataMap(DataDirector.COLUMN_EDGE,
										-1,
										getMetadataMap(DataDirector.COLUMN_EDGE),
										INITIAL_EDGE_SIZE);
			dataDirector.setMetadataMap(DataDirector.ROW_EDGE,
										-1,
										getMetadataMap(DataDirector.ROW_EDGE),
										INITIAL_EDGE_SIZE);
			dataDirector.setMetadataMap(DataDirector.PAGE_EDGE,
										-1,
										getMetadataMap(DataDirector.PAGE_EDGE),
										INITIAL_EDGE_SIZE);
			dataDirector.update();
		}
		catch (DataException e)
		{
			// On a DataException the remaining maps and update() are skipped. The layer flags and
			// listener registration below still run.
			if (getErrorHandler() != null)
			{
				getErrorHandler().error(e, getClass().getName(), "setDataDirector");
			}
		}
		
		// Flags are set before this model registers as a listener. The model therefore only
		// receives director events once maps and flags are in place.
		setSupportedDataLayerFlags();
		dataDirector.addDataDirectorListener(this);	
	}

	
	/**
	 * Allow subclass to supply information regarding what 
	 * PaintLayers are supported
	 */
	protected abstract void setSupportedDataLayerFlags();		
	
	/**
	 * Obtains the <code>DataDirector</code> instance associated with 
	 * this model.
	 * <p>
	 * @return The <b>DataDirector</b> instance.
	 */
	public DataDirector getDataDirector()
	{
		return dataDirector;
	}

	/**
	 * Sets the <code>DataAccess</code> interface for retrieving data.
	 * <p>
	 * @param
	 *		dp The <b>DataAccess</b> interface.
	 */
	public void setDataAccess(DataAccess dp)
	{
		// Only stored here. The position-based pageChangeHappened reads page positions through
		// this interface, so it must be set before paging by position, even when a DataDirector is
		// set.
		dataAccess = dp;
	}

	/**
	 * Obtains the <code>DataAccess</code> interface 
	 * associated with this model.
	 * <p>
	 * @return 
	 *		The <b>DataAccess</b> interface.
	 */
	public DataAccess getDataAccess()
	{
		return dataAccess;
	}
	
	/**
	 * Add a new <b>DataListener</b> to this model.
	 * <p>
	 * @param
	 *		l The new listener.
	 */
	public void addDataListener(DataListener l) 
	{
       	// The Class key is resolved on first use and cached in a static field. Add, remove and
       	// every fire method must use the same key or listeners will not match. EventListenerList
       	// ignores a null listener.
       	listenerList.add(dataListenerClass == null ?
 		(dataListenerClass = classForName("oracle.dss.dataView.DataListener")) : 
		dataListenerClass, l);
	}

	
	/**
	 * Remove an <b>DataListener</b> from this model.
	 * <p>
	 * @param
	 *		l The listener to remove.
	 */
	public void removeDataListener(DataListener l) 
	{
       	// Removing a listener that was never added does nothing.
       	listenerList.remove( dataListenerClass == null ?
 		(dataListenerClass = classForName("oracle.dss.dataView.DataListener")) : 
		dataListenerClass, l);
	}
	
	/**
	 * Add a new <b>ModelListener</b> to this model.
	 * <p>
	 * @param
	 *		l The new listener.
	 */
	public void addModelListener(ModelListener l) 
	{
       	// Same lazy key caching as for DataListener, but keyed on ModelListener.
       	listenerList.add(modelListenerClass == null ?
 		(modelListenerClass = classForName("oracle.dss.dataView.ModelListener")) : 
		modelListenerClass, l);
	}

	
	/**
	 * Remove an <b>ModelListener</b> from this model.
	 * <p>
	 * @param
	 *		l The listener to remove.
	 */
	public void removeModelListener(ModelListener l) 
	{
       	listenerList.remove(modelListenerClass == null ?
		(modelListenerClass = classForName("oracle.dss.dataView.ModelListener")) : 
		modelListenerClass, l);
	}
	
	/**
	 * Isolate underlying Pivot gesture from DataDirector API
	 * by providing lower level pivot capability with the model
	 * This allows the application writer to capture the Pivot
	 * event and to take whatever action desired
	 * (e.g. data preparation, UI updates, page management, 
	 * method insertion by macros,...).
	 * @param fromEdge from edge/placement identifier
	 * @param toEdge to edge/placement identifier 
	 * @param fromLayer start layer
	 * @param toLayer target layer
	 * @param flags Pivot() flags
	 * @return True if the action succeeded, false otherwise.
	 * @exception oracle.dss.util.EdgeOutOfRangeException An invalid from or to edge was specified.
	 * @exception oracle.dss.util.LayerOutOfRangeException An invalid from or to layer was specified.
	 * @exception oracle.dss.util.DataDirectorException Common exception for DataDirector errors.
	 * @see DataDirector
	 * @see PivotEvent
	 * @see DataListener
	 */
	public boolean pivotGestureHappened(Object source,
										int fromEdge,
										int toEdge,
										int fromLayer,
										int toLayer, 
										int flags) throws EdgeOutOfRangeException, 
														  LayerOutOfRangeException, 
														  DataDirectorException
	{
		// One event object serves both phases. Requesting listeners may consume it to veto the
		// pivot. Otherwise the director pivots and requested listeners are told, even when pivot
		// returns false. An exception from pivot skips the requested phase.
		PivotEvent	e = new PivotEvent(source,
									   fromEdge,
									   toEdge,
									   fromLayer,
									   toLayer,
									   flags);
		fireviewPivotRequesting(e);
		// A vetoed pivot returns false, the same as a failed one.
		if (e.isConsumed())	{
			return false;
		}
		boolean success = dataDirector.pivot(fromEdge,
											 toEdge,
											 fromLayer,
											 toLayer,
											 flags);
		fireviewPivotRequested(e);
		return success;
	}
	
	/**
	 * Returns true if the specified pivot setting will have any effect
	 * after a call to pivot() with the same arguments.
	 * @param source          the source of the request - this is passed on to the pivot event
	 * @param fromEdge  the desired 'from' edge
	 * @param toEdge    the desired 'to' edge
	 * @param fromLayer the desired 'from' layer
	 * @param toLayer   the desired 'to' layer
	 * @param flags     the desired flags
	 * @return Whether the specified pivot setting will affect the DataView.
	 * @exception oracle.dss.util.EdgeOutOfRangeException An invalid from or to edge was specified.
	 * @exception oracle.dss.util.LayerOutOfRangeException An invalid from or to layer was specified.
	 * @exception oracle.dss.util.DataDirectorException Common exception for DataDirector errors.
	 */
	public boolean canPivot(Object source, int fromEdge, int toEdge, int fromLayer, int toLayer, int flags) 
															throws EdgeOutOfRangeException, 
																   LayerOutOfRangeException, 
															       DataDirectorException {
		// No event is fired, so listeners cannot veto this query. The source argument is not used.
		return dataDirector.pivotOK(fromEdge, toEdge, fromLayer, toLayer, flags);
	}
	
	/**
	 * Isolate underlying Drill gesture from DataDirector API
	 * by providing lower level pivot capability with the model
	 * This allows the application writer to capture the Drill
	 * event and to take whatever action desired
	 * (e.g. data preparation, UI updates, page management, 
	 * method insertion by macros,...).
	 * @param edge The edge to drill.
	 * @param layer The layer where the drill is to take place.
	 * @param slice The slice where the drill is to take place.
	 * @param flags Bitmask mapping to Drill() flags.
	 * @return True if the action succeeded, false otherwise.
	 * @exception oracle.dss.util.EdgeOutOfRangeException An invalid from or to edge was specified.
	 * @exception oracle.dss.util.LayerOutOfRangeException An invalid from or to layer was specified.
	 * @exception oracle.dss.util.SliceOutOfRangeException An invalid from or to slice was specified.
	 * @exception oracle.dss.util.DataDirectorException Common exception for DataDirector errors.
	 * @see DataDirector
	 * @see DrillEvent
	 * @see DataListener
	 */
	public boolean drillGestureHappened(Object source,
										int edge,
										int layer,
										int slice,
										int flags) throws EdgeOutOfRangeException, 
														 LayerOutOfRangeException, 
														 SliceOutOfRangeException,
														 DataDirectorException
	{
		// Same veto-then-act-then-notify sequence as pivotGestureHappened. The drillingEnabled
		// flag is not consulted here; this class only stores and returns it.
		DrillEvent	e = new DrillEvent(source,
									   edge,
									   layer,
									   slice,
									   flags);
		fireviewDrillRequesting(e);		
		if (e.isConsumed()) {
			return false;
		}
		boolean success = dataDirector.drill(edge,
											 layer,
											 slice,
											 flags);
		fireviewDrillRequested(e);
		return success;
	}
	
	/**
	 * Returns true if the specified drill setting will have any effect
	 * after a call to drill() with the same arguments.
	 * @param source Source of the request. This is passed on to DrillEvent.
	 * @param edge The edge to drill.
	 * @param layer The layer where the drill is to take place.
	 * @param slice The slice where the drill is to take place.
	 * @param flags Bitmask mapping to Drill() flags.
	 * @return True if the action succeeded, false otherwise.
	 * @exception oracle.dss.util.EdgeOutOfRangeException An invalid from or to edge was specified.
	 * @exception oracle.dss.util.LayerOutOfRangeException An invalid from or to layer was specified.
	 * @exception oracle.dss.util.SliceOutOfRangeException An invalid from or to slice was specified.
	 * @exception oracle.dss.util.DataDirectorException Common exception for DataDirector errors.
	 */
	public boolean canDrill(Object source, int edge, int layer, int slice, int flags) throws EdgeOutOfRangeException, 
																							 LayerOutOfRangeException,
																							 SliceOutOfRangeException, 
																							 DataDirectorException {
		return dataDirector. drillOK(edge, layer, slice, flags);
	}
	
	
	/**
	 * Isolate underlying page change from DataDirector API
	 * by providing lower level page capability with the model
	 * This allows the application writer to capture the page
	 * event and to take whatever action desired
	 * (e.g. data preparation, UI updates, page management, 
	 * method insertion by macros,...).
	 * @param pos Navigational position: 0 = first, 1 = last,
	 *			  2 = previous, 3 = next.
	 * @return True if the action succeeded, false otherwise.
	 * @exception oracle.dss.util.SliceOutOfRangeException An invalid from or to slice was specified.
	 * @exception oracle.dss.util.DataDirectorException Common exception for DataDirector errors.
	 * @see DataDirector
	 * @see PageEvent
	 * @see DataListener
	 */
	public boolean pageChangeHappened(Object source,
									  int pos) throws SliceOutOfRangeException, 
												      DataDirectorException
	{
		// Edge 2 is the page edge. Any pos outside 0 to 3 leaves newHPos null and
		// maxLayerSpecified at -1, and those values still reach the event and the director.
		int []newHPos = null;
		try
		{
			switch (pos)
			{
				case 0:
					newHPos = dataAccess.getFirstHPos(DataDirector.PAGE_EDGE);
					break;
					
				case 1:
					newHPos = dataAccess.getLastHPos(DataDirector.PAGE_EDGE);
					break;
					
				case 2:
					// currHPos is declared in this case but shares the switch block's scope. The
					// next case can reuse the name but must assign it itself.
					int []currHPos = dataAccess.getEdgeCurrentHPos(DataDirector.PAGE_EDGE);
					newHPos = dataAccess.getPrevHPos(DataDirector.PAGE_EDGE, currHPos);
					// A null result ends the call with false before any event is fired.
					if (newHPos == null)
					{
						return false;
					}
					break;
					
				case 3:
					currHPos = dataAccess.getEdgeCurrentHPos(DataDirector.PAGE_EDGE);
					newHPos = dataAccess.getNextHPos(DataDirector.PAGE_EDGE, currHPos);
					if (newHPos == null)
					{
						return false;
					}
					break;
			}
			
			int maxLayerSpecified = -1;
			
			if (newHPos != null)
			{
				// The last layer index of the new position. For example, a three-layer position
				// {4, 0, 2} gives 2.
				maxLayerSpecified = newHPos.length - 1;
			}
			
			PageEvent e = new PageEvent(source,
										newHPos,
										maxLayerSpecified);
			fireviewPageRequesting(e);
			if (e.isConsumed())
			{
				return false;
			}
			
			boolean success = dataDirector.changeEdgeCurrentHPos(DataDirector.PAGE_EDGE,
																 newHPos,
																 maxLayerSpecified);
			fireviewPageRequested(e);
			return success;
		}
		catch (DataException ex)
		{
			// Any DataException from the lookups or the page change is reported, and the call
			// returns false. Requested listeners are not notified.
			if (getErrorHandler() != null)
				getErrorHandler().error(ex, getClass().getName(), "pageChangeHappened");							
		}
		return false;
	}

	
	/**
	 * Same as above, but called with specific setup.
	 */
	public boolean pageChangeHappened(Object source,
									  int []hPos,
									  int maxLayerSpecified) throws LayerOutOfRangeException, 
																	SliceOutOfRangeException, 
																	DataDirectorException
	{
		// The caller supplies the position directly, so dataAccess is not needed. Unlike the other
		// overload, an EdgeOutOfRangeException is reported rather than thrown. Requested listeners
		// are still notified, with success left false.
		PageEvent e = new PageEvent(source,
									hPos,
									maxLayerSpecified);
		fireviewPageRequesting(e);
		if (e.isConsumed())
		{
			return false;
		}
		boolean success = false;
		try
		{
			success = dataDirector.changeEdgeCurrentHPos(DataDirector.PAGE_EDGE,
					                                     hPos,
					                                     maxLayerSpecified);
		}
		catch (EdgeOutOfRangeException ex)
		{
			if (getErrorHandler() != null)
				getErrorHandler().error(ex, getClass().getName(), "pageChangeHappened");				
		}
		fireviewPageRequested(e);
		return success;
	}
	
	/**
	 * Enables|disables the drilling
	 * @param b A boolean to enable|disable drilling
	 * @see DataDirector
	 * @see Dataview
	 * @see ViewPane
	 */	
	public void setDrillingEnabled(boolean b)
	{
		drillingEnabled = b;
	}
	
	/**
	 * Returns true if drilling is enabled, false otherwise.
	 * @return boolean If drilling is enabled
	 */
	public boolean isDrillingEnabled()
	{
		return drillingEnabled;	
	}

	/**
	 * This adapter implements ControllerActions itself.
	 */
	public ControllerActions getControllerActions()
	{
		return this;
	}

	/**
	 * Notify registered <b>DataListeners</b> that a pivot is requesting
	 * This is a Controller call back. Normally, developers
	 * should not use this in their application
	 */
	protected void fireviewPivotRequesting(PivotEvent e) {
		// EventListenerList returns pairs {class, listener, ...}, so the loop steps by two from
		// the end and notifies the most recently added listener first. Consumption is checked only
		// after all listeners have run, so a veto does not stop later listeners from being called.
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested.
		for (int i = listeners.length-2; i>=0; i-=2) {
			if (listeners[i] == (dataListenerClass == null ?
			(dataListenerClass = classForName("oracle.dss.dataView.DataListener")) : 
			dataListenerClass)) {
	    		((DataListener)listeners[i+1]).viewPivotRequesting(e);
			}
		}
	}
	
	/**
	 * Notify registered <b>DataListeners</b> that a pivot has been requested
	 * This is a Controller call back. Normally, developers
	 * should not use this in their application
	 */
	protected void fireviewPivotRequested(PivotEvent e) {
		// Same pair walk as fireviewPivotRequesting.
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested.
		for (int i = listeners.length-2; i>=0; i-=2) {
	    	if (listeners[i] == (dataListenerClass == null ?
			(dataListenerClass = classForName("oracle.dss.dataView.DataListener")) :
		     dataListenerClass)) {
				((DataListener)listeners[i+1]).viewPivotRequested(e);
			}
		}
	}	

	/**
	 * Notify registered <b>DataListeners</b> that a drill is requesting
	 * This is a Controller call back. Normally, developers
	 * should not use this in their application
	 */
	protected void fireviewDrillRequesting(DrillEvent e) {
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested.
		for (int i = listeners.length-2; i>=0; i-=2) {
	    	if (listeners[i] == (dataListenerClass == null ?
			(dataListenerClass = classForName("oracle.dss.dataView.DataListener")) :
		     dataListenerClass)) {
				((DataListener)listeners[i+1]).viewDrillRequesting(e);
			}
		}
	}
	
	/**
	 * Notify registered <b>DataListeners</b> that a drill has been requested
	 * This is a Controller call back. Normally, developers
	 * should not use this in their application
	 */
	protected void fireviewDrillRequested(DrillEvent e) {
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested.
		for (int i = listeners.length-2; i>=0; i-=2) {
	    	if (listeners[i] == (dataListenerClass == null ?
				(dataListenerClass = classForName("oracle.dss.dataView.DataListener")) :
			     dataListenerClass)) {
				((DataListener)listeners[i+1]).viewDrillRequested(e);
			}
		}
	}
	
	/**
	 * Notify registered <b>DataListeners</b> that a page is requesting
	 * This is a Controller call back. Normally, developers
	 * should not use this in their application
	 */
	protected void fireviewPageRequesting(PageEvent e) {
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested.
		for (int i = listeners.length-2; i>=0; i-=2) {
	    	if (listeners[i] == (dataListenerClass == null ?
				(dataListenerClass = classForName("oracle.dss.dataView.DataListener")) :
			     dataListenerClass)) {
				((DataListener)listeners[i+1]).viewPageRequesting(e);
			}
		}
	}
	
	/**
	 * Notify registered <b>DataListeners</b> that a page has been requested
	 * This is a Controller call back. Normally, developers
	 * should not use this in their application
	 */
	protected void fireviewPageRequested(PageEvent e) {
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested.
		for (int i = listeners.length-2; i>=0; i-=2) {
	    	if (listeners[i] == (dataListenerClass == null ?
					(dataListenerClass = classForName("oracle.dss.dataView.DataListener")) :
				 dataListenerClass)) {
				((DataListener)listeners[i+1]).viewPageRequested(e);
			}
		}
	}
	
	/**
	 * This method listens for the <code>DataDirector</code> fired events. 
	 * It looks for the <code>DataChangedEvent</code>, the one notifying about
	 * data changes. When such event is fired, the <code>modelDataChanged</code>
	 * of the <code>ModelListener</code> interface is called.
	 * @see ModelListener
	 * @see ModelEvent
	 */
	public void viewDataChanged(DataChangedEvent e) {
		// Called by the director after setDataDirector registers this model. The same event object
		// is forwarded to ModelListeners, last added first.
		Object[] listeners = listenerList.getListenerList();
		for (int i = listeners.length-2; i>=0; i-=2) {
		    if (listeners[i] == (modelListenerClass == null ?
				(modelListenerClass = classForName("oracle.dss.dataView.ModelListener")) :
			     modelListenerClass)) {
				((ModelListener)listeners[i+1]).modelDataChanged(e);
			}
		}
    }
	
	/**
	 * This method listens for the <code>DataDirector</code> fired events. 
	 * It looks for the <code>DataAvailableEvent</code>, the one notifying
	 * about data availability. When such event is fired, the 
	 * <code>modelDataAvailable</code> of the <code>ModelListener</code> interface 
	 * is called.
	 * @see ModelListener
	 * @see ModelEvent
	 */
	public void viewDataAvailable(DataAvailableEvent e) {
		Object[] listeners = listenerList.getListenerList();
		for (int i = listeners.length-2; i>=0; i-=2) {
	    	if (listeners[i] == (modelListenerClass == null ?
			(modelListenerClass = classForName("oracle.dss.dataView.ModelListener")) : 
			modelListenerClass)) {
				((ModelListener)listeners[i+1]).modelDataAvailable(e);
			}
		}
    }
	
	/**
	 * This method listens for the <code>DataDirector</code> fired events. 
	 * It looks for the <code>WaitDataAvailableEvent</code>, the one notifying
	 * about delayed availability of data. When such event is fired, the 
	 * <code>modelWaitDataAvailable</code> of the <code>ModelListener</code>
	 * interface is called.
	 * @see ModelListener
	 * @see ModelEvent
	 */
	public void waitDataAvailable(WaitDataAvailableEvent e)
	{
		Object[] listeners = listenerList.getListenerList();
		for (int i = listeners.length-2; i>=0; i-=2) {
	    	if (listeners[i] == (modelListenerClass == null ?
			(modelListenerClass = classForName("oracle.dss.dataView.ModelListener")) : 
			modelListenerClass)) {
				((ModelListener)listeners[i+1]).modelWaitDataAvailable(e);
			}
		}
	}
	
	/**
	 * Assign a <b>FormatManager</b> to this model.
	 * @param fm The <b>FormatManager</b>.
	 * @see FormatManager
	 */
	protected void setFormatManager(FormatManager fm)
	{
		formatManager = fm;		
	}
	
	/**
	 * Obtain the <b>FormatManager</b> for this model.
	 * @return The <b>FormatManager</b>.
	 * @see FormatManager
	 */
	protected FormatManager getFormatManager()
	{
		return formatManager;	
	}

	/**
	 * <b><code>DataMap</code></b> call to assist in
	 * associating a more qualified  dataMap object to the
	 * DataDirector wrapper for that object
	 * (e.g. application specific data retrieval)
	 * @return The <b><code>DataMap</code></b> object to be used
	 * by this adapter.
	 */
	protected abstract DataMap getDataMap();

	/**
	 * <b><code>MetadataMap</code></b> call to assist in
	 * associating a more qualified  metadataMap object to the
	 * DataDirector wrapper for that object
	 * (e.g. application specific data retrieval)
	 * @param edge The edge for this metadata map.
	 * @return The <b><code>MetadataMap</code></b> object to be used
	 * by this adapter.
	 */
	protected abstract MetadataMap getMetadataMap(int edge);

	/**
	 * <b><code>LayerMetadataMap</code></b> call to assist in
	 * associating a more qualified  layer metadata map object to the
	 * DataDirector wrapper for that object
	 * (e.g. application specific data retrieval)
	 * @param layer The layer for this metadata map.
	 * @return The <b><code>LayerMetadataMap</code></b> for the layer
	 */
	protected abstract LayerMetadataMap getLayerMetadataMap(int layer);

	/**
	 * Shared by all instances and filled on first use by the listener methods above.
	 */
	static Class dataListenerClass;
	static Class modelListenerClass;

	// Code to resolve classes at runtime
	static Class classForName( String className )
    {
        try {
            // A missing class becomes NoClassDefFoundError, which is unchecked, so the listener
            // methods need not declare a checked exception.
            return Class.forName( className );
		} catch (ClassNotFoundException e) {
    	    throw new NoClassDefFoundError(e.getMessage());
        }                                   
    }
}
