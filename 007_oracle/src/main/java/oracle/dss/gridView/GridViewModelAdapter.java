package oracle.dss.gridView;

import java.util.Hashtable;

import oracle.dss.dataView.ModelAdapter;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.gridView.managers.GridViewDatabodyRuleStyles;
import oracle.dss.gridView.managers.GridViewHeaderRuleStyles;
import oracle.dss.gridView.managers.GridViewRuleFormatter;
import oracle.dss.util.DataMap;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.TypeNotSupportedException;

/**
 * Base model for a GridView. It holds the data source, the view format and the format and style
 * managers. It maps table indices to data indices one to one, and it passes drill-out gestures to
 * GridViewDataListeners.
 */
public abstract class GridViewModelAdapter extends ModelAdapter implements GridViewModel, GridViewControllerActions
{
	public GridViewModelAdapter (GridView gv)
	{
	    super();
	    gridView = gv;
	    // The view format is bound to this GridView, as both callback and view, before the
	    // managers and defaults are set.
	    viewFormat = new ViewFormat();
//	    Assign the viewFormat the viewFormatComputer
        viewFormat.setViewFormatCallback(gridView);
        //set data view
        viewFormat.setView(gridView);
        // This setter also registers the manager with the base class, so both hold the same
        // instance.
        setGridViewFormatManager(new GridViewRuleFormatter());
        setGridViewHeaderStyleManager(new GridViewHeaderRuleStyles());
        setGridViewDatabodyStyleManager(new GridViewDatabodyRuleStyles());
	    initDefaults(new GridViewDefaultValues());
	}
	//override
	protected void initDefaults(GridViewDefaultValues gdv)
	{
	    super.initDefaults(gdv);
	}
	
	//The following methods implement the GridViewModel interface.

	/**
	   Returns the current GridViewData source used to get data from the boundApp.<br>
           @return The current GridViewData data source.
	*/
	public GridViewData getGridViewDataSource()
	{
	    return dataSource;
	}
	 /**
     * Sets the current GridViewData data source used to get data from the boundApp.<br>
     * @param gvd The data access interface to be assigned to the data source for the current interface.
     */
    protected void setGridViewDataSource(GridViewData gvd)
    {
        dataSource = gvd;
    }

	public abstract Object clone() throws CloneNotSupportedException;
	
	public abstract void newDataSource();
	public abstract void newColDataSource();
	public abstract void newRowDataSource();

	/**
	   Sets the formatting manager. <BR>
	   @param mgr The formatting manager used by the current interface.
	*/
	public void setGridViewFormatManager(GridViewFormatManager mgr)
	{
	    // Setting the manager through setFormatManager alone would leave getGridViewFormatManager
	    // returning the old one.
	    setFormatManager(mgr);
	    gridViewFormatManager = mgr;
	}
	
	/**
	   Returns the formatting manager for the current interface.
	   @return The formatting manager for the current interface.
	*/
	public GridViewFormatManager getGridViewFormatManager()
	{
	    return gridViewFormatManager;
	}
	
	
	/**
	 * Returns the viewFormat for the view.
	 * @return The current viewFormat for the data view.
	 */
	public ViewFormat getViewFormat()
	{
	    return viewFormat;
	}
	
	/**
	 * Sets the viewFormat for the view.
	 * @param vf The view format to apply to the data in the data view.
	 */
	public void setViewFormat(ViewFormat vf)
	{
	    // The stored format is the result of vf.clone(), not vf itself. That copy is then bound to
	    // this GridView.
	    viewFormat = (ViewFormat)vf.clone();
	    //Assign the viewFormat the viewFormatComputer
	    viewFormat.setViewFormatCallback(gridView);
	    //set data view
        viewFormat.setView(gridView);
	}
		
	/**
	   Sets the style manager for the current interface.
	   @param mgr The style manager for the current interface.
	*/
	 public void setGridViewHeaderStyleManager( GridViewHeaderStyleManager mgr)
    	{
	    gridViewHeaderStyleManager = mgr;
	}
    
   	/**
	   Gets the style manager for the current interface.
	   @return gridViewHeaderStyleManager The style manager for the current interface.
	*/
    public GridViewHeaderStyleManager getGridViewHeaderStyleManager()
    	{
	    return gridViewHeaderStyleManager;
	}
	
	/**
	   Sets the style manager for the current interface.
	   @param mgr The style manager for the current interface.
	*/
	 public void setGridViewDatabodyStyleManager( GridViewDatabodyStyleManager mgr)
    	{
	    gridViewDatabodyStyleManager = mgr;
	}
    
   	/**
	   Gets the style manager for the current interface.
	   @return gridViewDatabodyStyleManager The style manager for the current interface.
	*/
    public GridViewDatabodyStyleManager getGridViewDatabodyStyleManager()
    	{
	    return gridViewDatabodyStyleManager;
	}

	/**
	   Returns the physical row index for the underlying data that corresponds to the given
	   logical row table index. In the current GridView implementation, there is
	   always a 1 to 1 correspondence between these index values.
	   @see #getTableFromDataRowCount
	*/
    public int getDataFromTableRow(int row)
    {
        // A negative index is logged and mapped to 0 instead of being rejected. For example, -1
        // gives 0 and 5 gives 5.
        if(row < 0)
        {
            gridView.getErrorHandler().log("invalid row index", getClass().getName(), m_method_getdatafromtablerow);
            return 0;
        }
        return row;
    }

	/**
	   Returns the physical column index for the underlying data that corresponds to the given
	   logical column table index. In the current GridView implementation, there is
	   always a 1 to 1 correspondence between these index values.
	   @see #getTableFromDataColumnCount
	*/
    public int getDataFromTableCol(int col)
    {
        // Same rule as for rows: a negative column gives 0, and any other value passes through
        // unchanged.
        if(col < 0)
        {
            gridView.getErrorHandler().log("invalid column index", getClass().getName(), m_method_getdatafromtablecol);
            return 0;
        }
        return col;
    }

	/**
	   Returns the logical row table value representing the physical count of data rows given
	   (where the given count might be a subset of total possible data row values).
	*/
	public int getTableFromDataRowCount(int count)
	{
	    // A negative count is logged and becomes 0; any other count passes through unchanged.
	    if(count < 0)
	    {
	        gridView.getErrorHandler().log("invalid row count", getClass().getName(), m_method_gettablefromdatacolumncount);
	        return 0;
	    }
	    return count;
	}

	/**
	   Returns the logical column table value representing the physical count of data columns given
	   (where the given count might be a subset of total possible data column values).
	*/
	public int getTableFromDataColumnCount(int count)
	{
	    if(count < 0)
	    {
	        gridView.getErrorHandler().log("invalid column count", getClass().getName(), m_method_gettablefromdatarowcount);
	        return 0;
	    }
	    return count;
	}

	
	/**
       Returns the cache Hashtable for the view.
       @return The cache Hashtable for the view.
       */
    public Hashtable getMetadataCache()
    {
        // The field is transient, and clearMetadataCache allows for it being null; this getter
        // returns it as it is.
        return metadataCache;
    }    
    /**
     * Clear metadata cache from model
     */
    public void clearMetadataCache()
    {
        if(metadataCache != null)
            metadataCache.clear();
    }

    /**
     * Reads the data director's supported maps and records a support flag per data type on the
     * GridView. A missing map is traced, and every check made against it comes out false.
     */
    protected void setSupportedDataLayerFlags()
    {    
        DataMap dataMap = getDataDirector().getSupportedDataMap();
        MetadataMap metaMap = getDataDirector().getSupportedMetadataMap();
        LayerMetadataMap layerMap = getDataDirector().getSupportedLayerMetadataMap();
        boolean typeSupported = false;

        if (dataMap == null)
            gridView.getErrorHandler().trace("Current DataSource has a null DataMap",
                                          getClass().getName(),
                                         m_method_setsupporteddatalayerflags );
        if (metaMap == null)
            gridView.getErrorHandler().trace("Current DataSource has a null MetadataMap",
                                              getClass().getName(),
                                             m_method_setsupporteddatalayerflags );
        if (layerMap == null)
            gridView.getErrorHandler().trace("Current DataSource has a null LayerMetadataMap",
                                              getClass().getName(),
                                             m_method_setsupporteddatalayerflags );

        if (dataMap != null)
            typeSupported = dataMap.contains("dataUnformatted");
        else
            typeSupported = false;
        // A missing unformatted or long-label type is reported as an error. A missing type of any
        // other kind is only traced.
        if(!typeSupported)
            gridView.getErrorHandler().error(new TypeNotSupportedException("DataMap", "DATA_UNFORMATTED"),
                                                                    getClass().getName(),
                                                                    m_method_setsupporteddatalayerflags );
        gridView.setDataUnformattedSupported(true);
        
        if (dataMap != null)
            typeSupported = dataMap.contains("dataFormatted");
        else
            typeSupported = false;
        gridView.setDataFormattedSupported(typeSupported);
        if(!typeSupported)
            gridView.getErrorHandler().trace("Current DataSource does not support requested type: DataMap.DATA_FORMATTED",
                                                                          getClass().getName(),
                                                                          m_method_setsupporteddatalayerflags );
        

        if (dataMap != null)
            typeSupported = dataMap.contains("dataRatio");
        else
            typeSupported = false;
        gridView.setDataRatioSupported(typeSupported);
        if(!typeSupported)
            gridView.getErrorHandler().trace("Current DataSource does not support requested type: DataMap.DATA_RATIO",
                                                                          getClass().getName(),
                                                                          m_method_setsupporteddatalayerflags );

        if (dataMap != null)
            typeSupported = dataMap.contains("dataViewFormat");
        else
            typeSupported = false;
        gridView.setDataViewFormatSupported(typeSupported);
        if(!typeSupported)
           gridView.getErrorHandler().trace("Current DataSource does not support requested type: DataMap.DATA_VIEWFORMAT",
                                                                          getClass().getName(),
                                                                          m_method_setsupporteddatalayerflags );

        if (dataMap != null)
            typeSupported = dataMap.contains("dataViewStyle");
        else
            typeSupported = false;
        gridView.setDataViewStyleSupported(typeSupported);
        if(!typeSupported)
            gridView.getErrorHandler().trace("Current DataSource does not support requested type: DataMap.DATA_VIEWSTYLE",
                                                                          getClass().getName(),
                                                                          m_method_setsupporteddatalayerflags );

        if (metaMap != null)
            typeSupported = metaMap.contains("longName");
        else
            typeSupported = false;
        if(!typeSupported)
            gridView.getErrorHandler().error(new TypeNotSupportedException("MetadataMap",
                                                                    "METADATA_LONGLABEL"),
                                                                    getClass().getName(),
                                                                    m_method_setsupporteddatalayerflags );
        gridView.setMetadataLongLabelSupported(true);

        // With a null metaMap, typeSupported is still false from the longName check above.
        if (metaMap != null)
            typeSupported = metaMap.contains("drillState");
        gridView.setMetadataDrillSupported(typeSupported);
        if(!typeSupported)
            gridView.getErrorHandler().trace("Current DataSource does not support requested type: MetadataMap.METADATA_DRILLSTATE",
                                                                          getClass().getName(),
                                                                          m_method_setsupporteddatalayerflags );

       if (metaMap != null)
           typeSupported = metaMap.contains("shortName");
       else
           typeSupported = false;
       gridView.setMetadataShortLabelSupported(typeSupported);
       if(!typeSupported)
           gridView.getErrorHandler().trace("Current DataSource does not support requested type: MetadataMap.METADATA_SHORTLABEL",
                                                                          getClass().getName(),
                                                                          m_method_setsupporteddatalayerflags );

       if (metaMap != null)
           typeSupported = metaMap.contains("viewStyle");
       else
           typeSupported = false;
       gridView.setMetadataViewStyleSupported(typeSupported);
       if(!typeSupported)
           gridView.getErrorHandler().trace("Current DataSource does not support requested type: MetadataMap.METADATA_VIEWSTYLE",
                                                                          getClass().getName(),
                                                                          m_method_setsupporteddatalayerflags );

       if (layerMap != null)
           typeSupported = layerMap.contains("dimShortName");
       else
           typeSupported = false;
       gridView.setLayerMetaShortLabelSupported(typeSupported);
       if(!typeSupported)
           gridView.getErrorHandler().trace("Current DataSource does not support requested type: LayerMetadata.LAYER_METADATA_SHORTLABEL",
                                                                          getClass().getName(),
                                                                          m_method_setsupporteddatalayerflags );

       if (layerMap != null)
           typeSupported = layerMap.contains("dimLongName");
       else
           typeSupported = false;
       gridView.setLayerMetaLongLabelSupported(typeSupported);
       if(!typeSupported)
           gridView.getErrorHandler().trace("Current DataSource does not support requested type: LayerMetadata.LAYER_METADATA_LONGLABEL",
                                                                          getClass().getName(),
                                                                          m_method_setsupporteddatalayerflags );
    }
    
    /**
     * Add data listener for view
     * @param l              The GridViewDataListener to add
     */
    public void addGridViewDataListener(GridViewDataListener l)
    {
        addDataListener(l);
        // Each listener is kept in two places: the base data listener list, and listenerList under
        // the GridViewDataListener class key. The fire methods scan only listenerList, so remove
        // must mirror add. The class key is loaded on first use and then cached.
        listenerList.add(gridViewDataListenerClass == null ?
                gridViewDataListenerClass = GridViewModelAdapter.loadClass(
                        "oracle.dss.gridView.GridViewDataListener") :
                            gridViewDataListenerClass,
                        l);
    }

    /**
     * Remove data listener for view
     * @param l              The GridViewDataListener to remove
     */
    public void removeGridViewDataListener(GridViewDataListener l)
    {
        removeDataListener(l);
        listenerList.remove(gridViewDataListenerClass == null ?
                gridViewDataListenerClass = GridViewModelAdapter.loadClass(
                        "oracle.dss.gridView.GridViewDataListener") :
                            gridViewDataListenerClass,
                        l);
    }
    /**
       Gets the controller actions interface.
       @return The GridViewControllerActions interface.
    */
    public GridViewControllerActions getGridViewControllerActions()
    {
        // The adapter acts as its own controller-actions object.
        return this;
    }

    /**
       Notify the {@link GridViewModel} that the user has performed a drill-out operation on the {@link GridViewData databody}.<br>
       The {@link GridViewControllerActions} interface will pass this information to the data provider
       along with the information about which axis to expand in which dimension.<br>
       @param source The graphical component (GridView) that generated the drillOut.
       @param column The index of the data column over which the drill-out occurred.
       @param row The index of the data row over which the drill-out occurred.       
    */
    public void databodyDrillOutGestureHappened(Object source, int column, int row)
    {
        DatabodyDrillOutEvent event = new DatabodyDrillOutEvent(source, column, row);
        fireDatabodyDrillOut(event);
    }

    /**
       Notify the {@link GridViewModel} that the user has performed a drill-out operation on the {@link GridViewData header}.<br>
       The {@link GridViewControllerActions} interface will pass this information to the data provider
       along with the information about which axis to expand in which dimension.<br>
       @param source The graphical component (GridView) that generated the drillOut.
       @param edge The edge of the pressed header.
       @param layer The layer of the pressed header.
       @param slice The slice of the pressed header.
    */
    public void headerDrillOutGestureHappened(Object source, int edge, int layer, int slice)
    {
        HeaderDrillOutEvent event = new HeaderDrillOutEvent(source, edge, layer, slice);
        fireHeaderDrillOut(event);
    }

    /**
       Notify listeners of a header drill out
       @param   e    The event to propagate
    */
    protected void fireHeaderDrillOut(HeaderDrillOutEvent e)
    {
        // listenerList holds pairs of a class key and a listener, so the loop steps by 2 from the
        // last pair. For example, three listeners give six entries, visited at i = 4, 2, 0. Only
        // entries whose key is that exact class are notified.
        Object[] listeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying those
        // that are interested in this event
        for (int i = listeners.length-2; i>=0; i-=2)
            if (listeners[i] ==
                (gridViewDataListenerClass == null ?
                gridViewDataListenerClass = GridViewModelAdapter.loadClass(
                    "oracle.dss.gridView.GridViewDataListener") : gridViewDataListenerClass))
                ((GridViewDataListener)listeners[i+1]).viewHeaderDrillOut(e);
    }

    /**
       Notify listeners of a databody drill out
       @param   e    The event to propagate
    */
    protected void fireDatabodyDrillOut(DatabodyDrillOutEvent e)
    {
        // Same pair walk as for header drill-outs, this time calling viewDatabodyDrillOut.
        Object[] listeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying those
        // that are interested in this event
        for (int i = listeners.length-2; i>=0; i-=2)
            if (listeners[i] ==
                (gridViewDataListenerClass == null ?
                 gridViewDataListenerClass = GridViewModelAdapter.loadClass(
                     "oracle.dss.gridView.GridViewDataListener") : gridViewDataListenerClass))
                ((GridViewDataListener)listeners[i+1]).viewDatabodyDrillOut(e);        
    }



    /**
     * GridViewDataListener class key, filled on first use and shared by all instances.
     */
    static Class gridViewDataListenerClass;
    protected GridView gridView = null;
	//dat access layer for the actual bound data
	protected GridViewData dataSource = null;
    private transient Hashtable metadataCache = new Hashtable();


	//formatting manager for the view
	protected GridViewFormatManager gridViewFormatManager = null;

    /**
       The header style manager for this view.
    */
    protected GridViewHeaderStyleManager gridViewHeaderStyleManager = null;
    /**
       The databody style manager for this view.
    */
    protected GridViewDatabodyStyleManager gridViewDatabodyStyleManager = null;

	/**
	 * The viewFormat for the view.
	 */
	protected ViewFormat viewFormat = null;
    
    /**
     * Method signatures used as the location in log entries.
     */
    private static final String m_method_getdatafromtablecol = "getDataFromTableCol(int col)";
    private static final String m_method_getdatafromtablerow = "getDataFromTableRow(int row)";
    private static final String m_method_gettablefromdatacolumncount = "getTableFromDataRowCount(int count)";
    private static final String m_method_gettablefromdatarowcount = "getTableFromDataColumnCount(int count)";
    private static final String m_method_setsupporteddatalayerflags = "setSupportedDataLayerFlags ()";    
    /**
     * A class that cannot be found becomes a NoClassDefFoundError carrying the original message.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e)
        {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }    

}
