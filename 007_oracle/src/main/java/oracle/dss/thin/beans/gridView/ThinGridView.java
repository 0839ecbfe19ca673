package oracle.dss.thin.beans.gridView;

import java.awt.Color;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.dss.dataView.CSSStyleDefaults;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.managers.Formattable;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewFormatCallback;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.GridViewCommon;
import oracle.dss.gridView.GridViewDataListener;
import oracle.dss.gridView.GridViewDatabodyStyleManager;
import oracle.dss.gridView.GridViewDefaultValues;
import oracle.dss.gridView.GridViewFormatManager;
import oracle.dss.gridView.GridViewHeaderStyleManager;
import oracle.dss.gridView.GridViewSizingManager;
import oracle.dss.gridView.GridViewXML;
import oracle.dss.thin.beans.dataView.PagingControl;
import oracle.dss.thin.beans.dataView.ThinDataview;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;

abstract public class ThinGridView extends ThinDataview
   implements Formattable, ViewFormatCallback, GridViewCommon {

  /**
   * These signature strings are passed to the error handler as the method name in log entries.
   */
  private static final String m_method_setcellmaxheight = "setCellMaxHeight (int height)";
  private static final String m_method_setcellmaxwidth  = "setCellMaxWidth (int width)";
  private static final String m_method_setcellminheight = "setCellMinHeight (int height)";
  private static final String m_method_setcellminwidth  = "setCellMinWidth (int width)";
  private static final String m_method_setBackgroundImagePath  = "void setBackgroundImagePath(String path)";
  private static final String m_method_setstartcolumn   = "setStartColumn (int c)";
  private static final String m_method_setstartrow      = "setStartRow (int r)";
  private static final String m_method_setzoomfactor    = "setZoomFactor (int f)";
  
  private static boolean DEBUG = false;

  // custom rendering defines
  // these constants are used directly as an index into m_drillImages,
  // so if changed, must change initDrillImages()
  final static public int DRILLSTATE_DRILLABLE_BIDI = 3;
  final static public int DRILLSTATE_IS_DRILLED_BIDI = 4;

  public ThinGridView()
  {
      // get internationalized strings
      try
      {
        // set the local string bundle
        if (getLocale() != null)
          localStrings = ResourceBundle.getBundle("oracle.dss.gridView.resource.GridViewBundle",getLocale() );
        else
          localStrings = ResourceBundle.getBundle("oracle.dss.gridView.resource.GridViewBundle");
      }

      catch (MissingResourceException mre)
      {
        mre.printStackTrace();
        // When the bundle is missing, localStrings stays null and getIntlGridViewString passes
        // that null to getIntlString.
        localStrings = null;
      }

    pagingControl = new PagingControl(this);
    pagingControl.setVisible(false);
    addSubcomponent(pagingControl);

    // Graphic images start empty, while drill images are seeded with the four default triangles.
    m_graphicImages = new Vector();
    initDrillImages();
  }
  
  /**
   * set the base start rows and columns
   * used by setState and getState
  */
  public void setBaseState() {
      // This snapshots the current start row and column. From here on, getState reports only
      // departures from these values.
      m_baseStartRow = new Integer( getStartRow() );
      m_baseStartColumn = new Integer( getStartColumn() );
  }
  
  /**
   * Sets the state of the dataview.
   * @param state protocol which tells the dataview how to restore its state from a string.
   *
   * setState and getState are used on the server side by the Java Bean to push or pull the state
   * represented by the protocol to the browser.
   * setState and getState implementions can be done in any manner as long as the following is true.
   * for any given protocol and state in String form,  setState(getState()) = state or...
   * ST.equals(setState(GS(ST))) = true
   *
   * Note:  getState and setState do not need to handle the viewFormat, ss.
   */
  public void setState(String state)
  {
	  // A null or empty state leaves the start row and column as they are.
	  if (state == null || state.length() == 0)
		  return;

	  // The state is "row:column", and either side may be empty. "12:" sets only the start row,
	  // ":4" sets only the start column, and "12:4" sets both. This matches what getState writes.
	  // Each value still goes through setStartRow and setStartColumn, so an index outside the
	  // current data extent is logged and ignored. A side that is not a decimal integer makes
	  // Integer.valueOf throw NumberFormatException.
	  int index = state.indexOf(":");
	  String row = state.substring(0, index);
	  String column = state.substring(index+1, state.length());

      if( null != row && row.length() > 0 )
          setStartRow( Integer.valueOf(row) );
      if( null != column && column.length() > 0 )
          setStartColumn( Integer.valueOf(column) );
  }
  
  /**
   * Gets the state of the component.
   * @return String which is the formatted state. the format is dictated by the protocol
   *
   * setState and getState are used on the server side by the Java Bean to push or pull the state
   * represented by the protocol to the browser.
   * null state can be written as a null or "" string
   * setState and getState implementions can be done in any manner as long as the following is true.
   * for any given protocol and state in String form,  setState(getState()) = state or...
   * ST.equals(setState(GS(ST))) = true
   *
   * Note:  getState and setState do not need to handle the viewFormat, ss. Top level container will call getState
   *        for all child dataviews that implemented setState and getState. The child dataviews needs to concentrate of its
   *        own state.
   *
   */
  public String getState()
  {
      String state = new String();
      
      // Only values that differ from the snapshot taken by setBaseState are written. With base row
      // 0 and base column 0, start row 10 and start column 0 give "10:". Before setBaseState has
      // run, both values are always written, for example "0:0".
      if( null == m_baseStartRow || m_baseStartRow.intValue() != getStartRow() )
          state += Integer.toString( getStartRow() );
      
      state += ":";
      
      if( null == m_baseStartColumn || m_baseStartColumn.intValue() != getStartColumn() )
          state += Integer.toString( getStartColumn() );
      
      // A bare ":" means neither start changed, and it is returned as null rather than as a state
      // string.
      if( state.length() > 1 )
          return state;
      else
          return null;
  }

          
  
    public GridViewModel getGridViewModel()
    {
        // The model must be a GridViewModel, or this cast throws ClassCastException. Every manager
        // accessor below goes through it.
        return (GridViewModel)getModel();
    }

    public void setGridViewModel(GridViewModel m)
    {
        setModel(m);
    }

    /**
     * Adding and removing listeners requires the model to be a GridViewModelAdapter.
     */
    public void addGridViewDataListener(GridViewDataListener l)
    {
        ((GridViewModelAdapter)getModel()).addGridViewDataListener(l);
    }

    public void removeGridViewDataListener(GridViewDataListener l)
    {
        ((GridViewModelAdapter)getModel()).removeGridViewDataListener(l);
    }

    public GridViewFormatManager getGridViewFormatManager()
    {
        // Without a GridViewModel, the manager getters return null and the matching setters do
        // nothing.
        if (getGridViewModel() != null){
            return getGridViewModel().getGridViewFormatManager();
        }else {
            return null;
        }
    }

    public void setGridViewFormatManager(GridViewFormatManager m)
    {
        if (getGridViewModel() != null){
            getGridViewModel().setGridViewFormatManager(m);
        }
    }

    public GridViewDatabodyStyleManager getGridViewDatabodyStyleManager()
    {
        if (getGridViewModel() != null){
            return getGridViewModel().getGridViewDatabodyStyleManager();
        }else {
            return null;
        }
    }

    public void setGridViewDatabodyStyleManager(GridViewDatabodyStyleManager m)
    {
        if (getGridViewModel() != null){
            getGridViewModel().setGridViewDatabodyStyleManager(m);
        }
    }

    public GridViewHeaderStyleManager getGridViewHeaderStyleManager()
    {
        if (getGridViewModel() != null){
            return getGridViewModel().getGridViewHeaderStyleManager();
        }else {
            return null;
        }
    }

    public void setGridViewHeaderStyleManager(GridViewHeaderStyleManager m)
    {
        if (getGridViewModel() != null){
            getGridViewModel().setGridViewHeaderStyleManager(m);
        }
    }

    public GridViewSizingManager getGridViewSizingManager()
    {
        return m_gridViewSizingManager;
    }

    /**
     * Both data events come down to the same call, and neither event object is inspected.
     */
    protected void refreshData(DataAvailableEvent e) {
        refreshData();
    }

    protected void refreshData(DataChangedEvent e) {
        refreshData();
    }

    protected void refreshData() {
            m_gridViewSizingManager.dataChanged();
    }

    public void setLocale(Locale loc)
    {
        // Let the base class handle the locale change.
        super.setLocale(loc);

            try
            {
                // set the local string bundle
                if (loc != null){
                    // This reloads the grid strings for the new locale. A null locale uses the JVM
                    // default locale's bundle, and a missing bundle leaves localStrings null.
                    localStrings = ResourceBundle.getBundle("oracle.dss.gridView.resource.GridViewBundle",loc );
                }else {
                    localStrings = ResourceBundle.getBundle("oracle.dss.gridView.resource.GridViewBundle");
                }
            }
            catch (MissingResourceException mre)
            {
              mre.printStackTrace();
              localStrings = null;
            }            

            if (getViewFormat() != null){
                // This will update the active format with the new locale it not null.
                // If any formatting exclusively done thru the active format
                // then they will be fixed automatically by updating the locale.
                // For users who wants to override locale there is no active format,
                // so its a no-op.
                getViewFormat().setLocale(loc);
            }

            // Tell the format manager that the value format has changed.
            // This is necessary for updating the locale for existing formats.
            GridViewFormatManager rf = getGridViewFormatManager();

            // Without a GridViewModel there is no format manager, and only the bundle and base
            // locale change.
            if (rf != null){
                rf.valueFormatChanged();
            }
            

    }

    /**
     * Set the ViewFormat for the GridView.
     * The ViewFormat is given the locale of this GridView.
     * @param vf ViewFormat
     */
    public void setViewFormat(ViewFormat vf)
    {
    	// Without a GridViewModel, the given ViewFormat is dropped entirely and its locale is not
    	// set.
    	if (getGridViewModel() != null){
            // The locale is applied before the format is stored, so the format manager notified
            // below sees a format already carrying this view's locale.
            vf.setLocale(getLocale());
            getGridViewModel().setViewFormat(vf);
            getGridViewModel().getGridViewFormatManager().valueFormatChanged();
        }
    }

    /**
     * Get ViewFormat
     * @return ViewFormat
     */
    public ViewFormat getViewFormat()
    {
        if (getGridViewModel() != null){
            return getGridViewModel().getViewFormat();
        }else {
            return null;
        }
    }

    /**
     * This is the callback from the ViewFormat for GridView. If a property on ViewFormat
     * is changed. Note that this is only if the ViewFormat is set on the bean.
     * Please see top level javadocs in interface ViewFormatCallback.
     */
    public void formatChanged(int attributeId, String attributeName, Object oldValue, Object newValue){

        // formatChanged() can be called at any time before this object gets fully
        // constructed.

        if (getGridViewModel() != null){
            getGridViewModel().getGridViewFormatManager().valueFormatChanged();
        }
     }


   /**
    * Get the internationalized string
    */
   protected String getIntlGridViewString(String key) {
      return getIntlString(key, localStrings);
   }


  ///////////////////////////////////////////////////////////////////////////
  //
  // GridView Methods
  //
  ///////////////////////////////////////////////////////////////////////////

  /**
  * set the visible flag of this dataview
  */  
  public void setVisible( boolean visible )
  {
    m_visible = visible;
  }

  public boolean isVisible()
  {
    return m_visible;
  }  
  /**
   * set the grid color, applies to all headers, dataviews and containers
   * @param color Color
   */
  public void setGridColor(Color color)
  {
    gridColor = color;
  }


  /**
   * returns grid color which applies to all headers, dataviews and containers
   * @return Color
   */
  public Color getGridColor()
  {
    return gridColor;
  }

  /**
   * ZoomFactor to multiply the GridView size by.
   * @return zoom factor
   */
  public int getZoomFactor()
  {
    return zoomFactor;
  }

    /**
     * specify the column size of a form (html text input) in the
     * gridview dataview.
     */
    public void setHTMLTextInputSize(int size)
    {
      m_htmlTextInputSize = size;
    }
    public int getHTMLTextInputSize()
    {
      return m_htmlTextInputSize;
    }

    /**
     * specify cell padding between each grid cell
     */
    public Integer getHTMLTableCellPadding()
    {
    	return m_htmlTableCellPadding;
    }
    public void setHTMLTableCellPadding(Integer padding)
    {
    	m_htmlTableCellPadding = padding;
    }

    /**
     * get the width for the the html data table
     */
    public String getHTMLTableWidth()
    {
      return m_htmlTableWidth;
    }
    /**
     * Sets the width of the html data table.
     */
    public void setHTMLTableWidth(String width)
    {
      m_htmlTableWidth = width;
    }

    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
    }
    public boolean isEnabled()
    {
      return m_enabled;
    }

    /**
     * Set the callback used for drill-out cells.
     * @param callback An object that will recieve a callback when a drilled triangle is clicked.
     */
    public void setDrillOutCallback(DrillOutCallback callback)
    {
        m_callback = callback;
    }

    /**
     * Get the callback used for drill-out cells
     * @return the callback for drill-out triangles
     */
    public DrillOutCallback getDrillOutCallback()
    {
      return m_callback;
    }

    /**
     * Sets the graphic image path for defined index, this allow a graphic image to be drawn in
     * the GridView for the formatted value
     */
    public void setGraphicImagePath(int index, String imagePath)
    {
      if( index < 0 )
      {
        // log error
        getErrorHandler().log("index is less than 0 ", getClass().getName(), "setGraphicImagePath(int index, String imagePath)");
        return;
      }
      if( m_graphicImages == null )
        m_graphicImages = new Vector();
      // Growing pads with nulls. Setting index 3 on an empty vector gives size 4 with slots 0 to 2
      // null, and getGraphicImagePath returns those as null.
      if( index >= m_graphicImages.size() )
      {
        m_graphicImages.setSize( index + 1);
      }
      m_graphicImages.setElementAt( imagePath, index );
    }

    /**
     * Get the path of the graphic image for the cell that has the corresponding index
     */
    public String getGraphicImagePath(int index)
    {
      // Negative or past-the-end indexes are logged and answered with null.
      if( index < 0 || index >= m_graphicImages.size())
      {
        // log error
        getErrorHandler().log("index is less than 0 or greater than the size of graphic images vector", getClass().getName(), "getGraphicImagePath(int index)");
        return null;
      }
      return( (String)m_graphicImages.elementAt(index) );
    }

    public int getGraphicImageCount()
    {
      return m_graphicImages.size();
    }

    /**
     * Initialize the vector containing all drill images paths.  These are the default images.
    */
    private void initDrillImages()
    {
      m_drillImages = new Vector();
      // Slot 0 is left empty. Drill images live at 1 (drillable), 2 (drilled), and 3 and 4 (the
      // BiDi variants), so after this the vector has size 5.
      setDrillImagePath(1, _DRILL_IMAGE);
      setDrillImagePath(2, _DRILLED_IMAGE);
      // custom defined BiDi images
      setDrillImagePath(DRILLSTATE_DRILLABLE_BIDI, _DRILL_IMAGE_BIDI);
      setDrillImagePath(DRILLSTATE_IS_DRILLED_BIDI, _DRILLED_IMAGE_BIDI);
    }

    /**
     * Set the path of the drill triangle that has the corresponding index
     */
    public void setDrillImagePath(int index, String imagePath)
    {
      // Index 0 is reserved, so paths start at 1. A larger index grows the vector and fills the
      // gap with nulls.
      if( index <= 0 )
      {
        // log error
        getErrorHandler().log("index is less than or equal to 0 ", getClass().getName(), "setDrillImagePath(int index, String imagePath)");
        return;
      }
      if( m_drillImages == null )
        m_drillImages = new Vector();
      if( index >= m_drillImages.size() )
      {
        m_drillImages.setSize( index + 1);
      }
      m_drillImages.setElementAt( imagePath, index );
    }

    /**
     * Get the path of the drill image for the cell that has the corresponding index
     */
    public String getDrillImagePath(int index)
    {
      // The lower bound is 1, to match setDrillImagePath. Gap slots filled with null come back as
      // null without a log entry.
      if( index < 1 || index >= m_drillImages.size())
      {
        // log error
        getErrorHandler().log("index is less than 1 or greater than the size of drill images path vector", getClass().getName(), "getDrillImagePath(int index)");
        return null;
      }
      return( (String)m_drillImages.elementAt(index) );
    }

    /**
     * Get the number of the drill images that are being used.
     */
    public int getDrillImageCount()
    {
      // This counts vector slots, including the unused slot 0, so the defaults give 5 for four
      // images.
      return m_drillImages.size();
    }

    /**
     * Get the GridViewDatabody
     */
    abstract public GridViewDatabody getDatabody();

    /**
     * Get the GridViewColumnHeader
     */
    abstract public GridViewHeader getColumnHeader();

    /**
     * Get the GridViewRowHeader
     */
    abstract public GridViewHeader getRowHeader();

    public void setNetscapeBordersEnabled(boolean enabled)
    {
        m_netscapeBordersEnabled = enabled;
    }

    public boolean isNetscapeBordersEnabled()
    {
        return m_netscapeBordersEnabled;
    }

    // no-op
    public void updateSizes(int type){
     }

  // no-op
  public void doSizing(){
     }


  /**
   * Sets the maximum height (in pixels) of a cell in the databody.
   *
   * @param	height	the maximum height
   */
  public void setCellMaxHeight(int height)
  {
    // Zero is accepted, and only a negative height is logged and ignored. Maximum and minimum are
    // stored independently, and nothing here compares them.
    if (height < 0) 
    {
      getErrorHandler().log("invalid cell maximum height", getClass().getName(), m_method_setcellmaxheight);
      return;
    }

    m_cellMaxHeight = height;
  }

  /**
   * Returns the maximum height (in pixels) of a cell in the databody.
   *
   */
  public int getCellMaxHeight()
  {
    return m_cellMaxHeight;
  }

  /**
   * Sets the minimum height (in pixels) of a cell in the databody.
   *
   * @param	height	the minimum height
   */
  public void setCellMinHeight(int height)
  {
    // Zero is accepted, and a negative height is logged and ignored.
    if (height < 0) 
    {
      getErrorHandler().log("invalid cell minimum height", getClass().getName(), m_method_setcellminheight);
      return;
    }

    m_cellMinHeight = height;
  }

  /**
   * Returns the minimum height (in pixels) of a cell in the databody.
   *
   */
  public int getCellMinHeight()
  {
    return m_cellMinHeight;
  }

  /**
   * Sets the maximum width (in pixels) of a cell in the databody.
   *
   * @param	width	the maximum width
   */
  public void setCellMaxWidth(int width)
  {
    // Zero is accepted, and a negative width is logged and ignored.
    if (width < 0) 
    {
      getErrorHandler().log("invalid cell maximum width", getClass().getName(), m_method_setcellmaxwidth);
      return;
    }

    m_cellMaxWidth = width;
  }

  /**
   * Returns the maximum width (in pixels) of a cell in the databody.
   *
   */
  public int getCellMaxWidth()
  {
    return m_cellMaxWidth;
  }

  /**
   * Sets the minimum width (in pixels) of a cell in the databody.
   *
   * @param	width	the minimum width
   */
  public void setCellMinWidth(int width)
  {
    // Zero is accepted, and a negative width is logged and ignored.
    if (width < 0) 
    {
      getErrorHandler().log("invalid cell minimum width", getClass().getName(), m_method_setcellminwidth);
      return;
    }

    m_cellMinWidth = width;
  }

  /**
   * Returns the minimum width (in pixels) of a cell in the databody.
   *
   */
  public int getCellMinWidth()
  {
    return m_cellMinWidth;
  }

    /**
     * Notification that data is now available in the model.
     *
     * @param e the DataAvailableEvent that occurred
     */
    public void modelDataAvailable(DataAvailableEvent e)
    {
            // The format and style managers are told of the new data source before the base class
            // handles the event. Each one is skipped when there is no GridViewModel.
            if (getGridViewFormatManager() != null)
                getGridViewFormatManager().dataSourceChanged();
            if (getGridViewHeaderStyleManager() != null)
                getGridViewHeaderStyleManager().dataSourceChanged();
            if (getGridViewDatabodyStyleManager() != null)
                getGridViewDatabodyStyleManager().dataSourceChanged();
        super.modelDataAvailable(e);
    }

    public void resetToDefault(int reset)
    {
        // Arguments outside 0..2 are rejected. Per the log message below, 0 is RESET_NONE, and it
        // is also rejected.
        if (reset < 0 || reset > 2) {
            getErrorHandler().log("invalid reset argument", getClass().getName(), "resetToDefault(int reset)");
            return;
        }
        if (reset == 0) {
            getErrorHandler().log("attempt to reset to default with argument of RESET_NONE", getClass().getName(), "resetToDefault(int reset)");
            return;
        }

        // The base class resets first. The grid-specific bundles, view format, sizing, images, XML
        // and hidden row and column lists are restored after it.
        super.resetToDefault(reset);

        // Of the values accepted above, only 2 clears the drill-out callback.
        if (reset == 4 || reset == 2){
            setDrillOutCallback(null);
        }

        // Set the bundles to the defaults
        getGridViewDatabodyStyleManager().setUIBundle(this,null);
        getGridViewDatabodyStyleManager().setBundles(this,null);
        getGridViewHeaderStyleManager().setUIBundle(this,null);
        getGridViewHeaderStyleManager().setBundles(this,null);
        getGridViewFormatManager().setBundles(this,null);

        // Reset the viewformat properties to default
        ViewFormat _viewFormat = new ViewFormat();
        _viewFormat.setLocale(getLocale());
        setViewFormat(_viewFormat);
        
        // Reset GridViewSizingManager
        getGridViewSizingManager().reset();

        // Reset the graphic and drill images to the defaults
        m_graphicImages = new Vector();
        // This puts drill slots 1 to 4 back to the default triangles and drops any custom or extra
        // paths.
        initDrillImages();

        // Reset the XML
        ((GridViewXML)getViewXML()).resetGridViewXML();

        // Remove all row/col info
        invisibleColumn = new Vector();
        invisibleRow = new Vector();
    }

    /**
     * Same as Dataview, extended with the grid components.
     * @param type the name of the component as specified in XMLDesign
     * @return the integer mapping from the XMLDesign name
     */
   public int convertComponentTypeToInteger(String type){
      // The base class mapping wins, and only names it does not know fall through to the grid IDs
      // 9 to 11. These IDs must stay in step with convertComponentTypeToString, getComponentFromID
      // and getNameFromID. Unknown names give -1.
      int compType = super.convertComponentTypeToInteger(type);
      if(compType != -1){
          return(compType);
      }
      if(type.equals("DATABODY")){
          return(9);
      } else if (type.equals("COL_HEADER")){
          return(10);
      } else if (type.equals("ROW_HEADER")){
          return(11);
      }
      else{
          return(-1);
      }
   }
 
   /**
    * Same as Dataview, extended with the grid components.
    * @param type the integer ID of the component
    * @return The string mapping used in XMLDesign
    */
   public String convertComponentTypeToString(int type){
       String compType = super.convertComponentTypeToString(type);
       if(compType != null){
          return(compType);
       }
       // This is the inverse of convertComponentTypeToInteger for IDs 9 to 11. Any other ID the
       // base class does not know gives null.
       switch(type){
           case 9 :
              return("DATABODY");
           case 10 :
              return("COL_HEADER");
           case 11 :
              return("ROW_HEADER");
           }  //end switch(type)
           return(null);
   }

    /**
     * set the number of rows to be displayed in an html block
     * A size of 0 or less also resets the start row to 0
     */
    public void setHTMLRowBlockSize(int size)
    {
        if (size <= 0)
        {
          // This reset goes through setStartRow. It is itself logged and ignored when the row edge
          // is empty or the extent cannot be read. The block size is stored either way.
          setStartRow(0);
        }
        m_htmlRowBlockSize = size;
    }
    public int getHTMLRowBlockSize()
    {
        return( m_htmlRowBlockSize );
    }

    /**
     * set the number of columns to be displayed in an html block
     * A size of 0 or less also resets the start column to 0
     */
    public void setHTMLColumnBlockSize(int size)
    {
        if (size <= 0)
        {
          // This reset goes through setStartColumn, so it is ignored when the column edge is empty
          // or the extent cannot be read. The block size is still stored.
          setStartColumn(0);
        }
        m_htmlColumnBlockSize = size;
    }

    public int getHTMLColumnBlockSize()
    {
        return( m_htmlColumnBlockSize );
    }


    /**
     * Sets the banding mode for interactive gridview; the even rows can
     * appear differently from odd rows or
     * different rows can appear differently
     *
     * @param	banding	the banding
     */
    public void setBanding(int banding)
    {
      m_banding = banding;
    }

    /**
     * Returns the banding mode for the interactive gridview
     */
    public int getBanding()
    {
      return m_banding;
    }

   /**
    * This method sets the Column Width Sizing for HTML Interactive Gridview
    */
    public void setHTMLColumnSizing(int htmlColumnSizing) {
      m_htmlColumnSizing = htmlColumnSizing;
    }

   /**
    * This method returns the Column Width Sizing for HTML Interactive Gridview
    */
    public int getHTMLColumnSizing() {
       return(m_htmlColumnSizing);
    }


  /**
   * Sets the background image used for the gridview
   * @param path the path of the background image
   */
  public void setBackgroundImagePath(String path)
  {
    // A null path is logged and ignored. Any non-null string, including an empty one, is stored as
    // given.
    if (path == null) 
    {
      getErrorHandler().log("null path", getClass().getName(), m_method_setBackgroundImagePath);
      return;
    }

    m_backgroundImagePath = path;
  }

  /**
   * Returns the background image used for the gridview
   */
  public String getBackgroundImagePath()
  {
    return m_backgroundImagePath;
  }

  /**
   * set the visibility of the horizontalGrid
   * 
   * @param b   set the visibility of the horizontal grid
   */
  public void setHGridVisible(boolean b)
  {
    m_hGridVisible = b;
  }
  /**
   * check if horizontal grid is visible
   * @return boolean
   */
  public boolean isHGridVisible()
  {
    return m_hGridVisible;
  }

  /**
   * set the visibility of the vertical grid
   * 
   * @param b  set the visibility of the vertical grid
   */
  public void setVGridVisible(boolean b)
  {
    m_vGridVisible = b;
  }

  /**
   * check if the vertical grid is visible
   * @return boolean
   */
  public boolean isVGridVisible()
  {
    return m_vGridVisible;
  }

  /**
   * Set the Row number where data will be displayed in the dataview
   */
  public void setStartRow(int r)
  {
    // validate the Row value by checking with the DataAccess Row extent value
    try
    {
        // Rows are checked against edge 1, and setStartColumn checks columns against edge 0. Valid
        // rows run from 0 to extent-1, so with 50 rows, 0..49 are accepted and 50 is logged and
        // ignored.
        if (r < 0 || r >= getModel().getDataAccess().getEdgeExtent(DataDirector.ROW_EDGE) )
        {
          getErrorHandler().log("invalid row index", getClass().getName(), m_method_setstartrow);
          return;
        }
    }
    // if a throwable is caught then log an error, this method can be set before the model has been intialized
    // through the getModel, this may cause an error in calling getEdgeExtent on the DataAccess object
    catch (Throwable t)
    {
        // A failure of any kind while reading the extent leaves m_startRow unchanged. A start row
        // therefore cannot be stored before the model can report its row extent.
        getErrorHandler().log("Exception calling getEdgeExtent() on DataAccess", getClass().getName(), m_method_setstartrow);
        return;
    }
    m_startRow = r;
  }
  public int getStartRow()
  {
    return m_startRow;
  }
  /**
  * Set the Column number where data will be displayed in the dataview
  */
  public void setStartColumn(int c)
  {
    // validate the Column value by checking with the DataAccess Column extent value
    try
    {
        // This is the same rule as setStartRow, but against edge 0, so valid columns run from 0 to
        // the column extent minus one.
        if (c < 0 || c >= getModel().getDataAccess().getEdgeExtent(DataDirector.COLUMN_EDGE) )
        {
          getErrorHandler().log("invalid column index", getClass().getName(), m_method_setstartcolumn);
          return;
        }
    }
    // if a throwable is caught then log an error, this method can be set before the model has been intialized
    // through the getModel, this may cause an error in calling getEdgeExtent on the DataAccess object
    catch (Throwable t)
    {
        // Any failure reading the extent leaves m_startColumn unchanged.
        getErrorHandler().log("Exception calling getEdgeExtent() on DataAccess", getClass().getName(), m_method_setstartcolumn);
        return;
    }
    m_startColumn = c;
  }
  public int getStartColumn()
  {
    return m_startColumn;
  }
    public Object getComponentFromID(int ID){
        Object obj = super.getComponentFromID(ID);
        if(obj != null){
            return(obj);
        }
	    // IDs 12 to 15 have names in getNameFromID but no object here, so they return null just
	    // like unknown IDs.
	    switch(ID){
	        case 9:
	            return(getDatabody());
	        case 10:
	            return(getColumnHeader());
	        case 11:
	            return(getRowHeader());
	        case 12:
	            // No java layer support yet
	            return(null);
	        case 13:
	            // No java layer support yet
	            return(null);
	        case 14:
	            // No java layer support yet
	            return(null);
	        case 15:
	            // No java layer support yet
	            return(null);
	        default:
	            return(null);
	        }
   }
 
   protected String getNameFromID(int ID){
      String name = super.getNameFromID(ID);
      if(name != null){
            return(name);
      }
      // IDs 16 to 20 are named here, but getComponentFromID has no case for them.
      switch(ID){
          case 9 :
              return("Databody");
          case 10 :
               return("ColumnHeader");
          case 11 :
               return("RowHeader");
          case 12 :
               return("DataCell");
          case 13 :
               return("DatabodyHighlighter");
          case 14 :
               return("DataColumn");
          case 15 :
               return("DataRow");
          case 16 :
               return("DataCellRange");
          case 17 :
               return("ColumnHeaderRange");
          case 18 :
               return("RowHeaderRange");
          case 19 :
               return("DataColumnRange");
          case 20 :
               return("DataRowRange");
          default:
               return(null);
      } // end switch
    }

    protected void setDataUnformattedSupported(boolean supported){
        super.setDataUnformattedSupported(supported);
    }

    protected void setDataFormattedSupported(boolean supported){
        m_dataFormattedSupported = supported;
    }

    public boolean isDataFormattedSupported(){
        return(m_dataFormattedSupported);
    }

    protected void setDataRatioSupported(boolean supported){
        m_dataRatioSupported = supported;
    }

    public boolean isDataRatioSupported(){
        return(m_dataRatioSupported);
    }

    protected void setDataViewStyleSupported(boolean supported){
        m_dataViewStyleSupported = supported;
    }

    public boolean isDataViewStyleSupported(){
        return(m_dataViewStyleSupported);
    }

    protected void setDataViewFormatSupported(boolean supported){
        m_dataViewFormatSupported = supported;
    }

    protected void setMetadataLongLabelSupported(boolean supported){
        super.setMetadataLongLabelSupported(supported);
    }

    protected void setMetadataShortLabelSupported(boolean supported){
        super.setMetadataShortLabelSupported(supported);
    }


    protected void setMetadataDrillSupported(boolean supported){
        m_metaDrillSupported = supported;
    }

    public boolean isMetadataDrillSupported(){
        return(m_metaDrillSupported);
    }

    protected void setLayerMetaShortLabelSupported(boolean supported){
        super.setLayerMetaShortLabelSupported(supported);
    }

    protected void setLayerMetaLongLabelSupported(boolean supported){
        super.setLayerMetaLongLabelSupported(supported);
    }
    /**
     * For Zooming in gridviews when we want to zoom but take off the size
     * of the icon first before zooming and then put back in... different scaling
     * for different root objects will produce ever so slightly different 
     * pixel sized stuff - size -iconsize is always exact though...
     */
    protected int scaleExcludingIcon(int size, int zoomFactor, int iconSize){
       // Only the part of size beyond the icon is zoomed, and the icon width is then added back
       // unscaled. For size 40 and iconSize 16, only 24 goes through scaleByZoom, and 16 is added
       // to the result.
       return((iconSize + DataviewUtils.scaleByZoom(size - iconSize, zoomFactor)));
    }

    protected void setMetadataViewStyleSupported(boolean supported){
        m_metaViewStyleSupported = supported;
    }

 /**
   * @label zoom
   * zoomFactor used for resizing gridview.
   */
  public void setZoomFactor(int f)
  {
    // Zero and negative factors are logged and ignored, so zoomFactor only ever changes to a
    // positive value here.
    if (f <= 0)
    {
      getErrorHandler().log("invalid zoom factor", getClass().getName(), m_method_setzoomfactor);
      return;
    }

    zoomFactor = f;
  }

    public int getAutoFitRowCount(){
        return(autoFitRowCount);
    }
    public void setAutoFitRowCount(int count){
        autoFitRowCount = count;
    }

    public int getAutoFitScope(){
        return(autoFitScope);
    }

    public void setAutoFitScope(int scope){
        autoFitScope = scope;
    }

    public Color getCornerComponentColor(){
        return(cornerComponentColor);
    }

    public void setCornerComponentColor(Color c){
        cornerComponentColor = c;
    }

    /**
     * This updates the default kept in the view XML as well as the current corner color.
     */
    public void setDefaultCornerComponentColor(Color c){
        ((GridViewXML)getViewXML()).setDefaultCornerComponentColor(c);
        setCornerComponentColor(c);
    }

    public void applyCSSStyleDefaults(CSSStyleDefaults defaults){
        GridView.applyCSSStyleDefaults(this, defaults);
        
    }

    public boolean isCellEditingAllowed(){
        return(cellEditingAllowed);
    }

    public void setCellEditingAllowed(boolean b){
        cellEditingAllowed = b;
    }

    public boolean isSwapAllowed(){
       return(swapAllowed);
    }

    public void setSwapAllowed(boolean b){
       swapAllowed = b;
    }

    public boolean isGrid3D(){
        return(grid3D);
    }

    public void setGrid3D(boolean b){
        grid3D = b;
    }

    public boolean isManualRowSizingEnabled(){
        return(manualRowSizingEnabled);
    }

    public void setManualRowSizingEnabled(boolean enabled){
        manualRowSizingEnabled = enabled;
    }

    public boolean isManualColumnSizingEnabled(){
         return(manualColumnSizingEnabled);
    }

    public void setManualColumnSizingEnabled(boolean enabled){
        manualColumnSizingEnabled = enabled;
    }

    public int getTruncatedNumericDataFormat(){
        return(truncatedNumericDataFormat);
    }

    public void setTruncatedNumericDataFormat(int format){
        truncatedNumericDataFormat = format;
    }

    public Color getHGridColor(){
        return(HGridColor);
    }

    public void setHGridColor(Color c){
        HGridColor = c;
    }

    public Color getVGridColor(){
        return(VGridColor);
    }

    public void setVGridColor(Color c){
        VGridColor = c;
     }

    public Vector getInvisibleColumn(){
        return(invisibleColumn);
    }

    public void setInvisibleColumn(Vector col){
        invisibleColumn = col;
    }

    public Vector getInvisibleRow(){
        return(invisibleRow);
    }

    public void setInvisibleRow(Vector row){
        invisibleRow = row;
    }

    public abstract void setColumnHeaderVisible(boolean visible);

    public abstract boolean isColumnHeaderVisible();

    public abstract void setRowHeaderVisible(boolean visible);

    public abstract boolean isRowHeaderVisible();

    // has no effect
    public void setRowOrColumnVisible(boolean column, String name){ }

    public int getUIFormatCount() {
       return(m_formatCount);
    }

    public void setUIFormatCount(int count) {
       m_formatCount = count;
    }


    public int getToolbarUIFormatCount() {
       return(m_toolbarFormatCount);
    }

    public void setToolbarUIFormatCount(int count) {
       m_toolbarFormatCount = count;
    }

    public void setUIFormats(Vector formats) {
       m_UIFormats = formats;
    }

    public Vector getUIFormats() {
       return(m_UIFormats);
    }


  ///////////////////////////////////////////////////////////////////////////
  //
  // GridView Data memebers
  //
  ///////////////////////////////////////////////////////////////////////////

  private int autoFitRowCount = GridViewDefaultValues.getAutoFitRowCount();
  private int autoFitScope = GridViewDefaultValues.getAutoFitScope();
  private Color cornerComponentColor = new Color(GridViewDefaultValues.getCornerComponentColor());
  private boolean cellEditingAllowed = GridViewDefaultValues.isCellEditingAllowed();
  private boolean swapAllowed = GridViewDefaultValues.isSwapAllowed();
  private boolean grid3D = GridViewDefaultValues.isGrid3D();
  private boolean manualRowSizingEnabled = GridViewDefaultValues.isManualRowSizingEnabled();
  private boolean manualColumnSizingEnabled = GridViewDefaultValues.isManualColumnSizingEnabled();
  private int truncatedNumericDataFormat = GridViewDefaultValues.getTruncatedNumericDataFormat();
  private Color HGridColor = new Color(GridViewDefaultValues.getGridColor());
  private Color VGridColor = new Color(GridViewDefaultValues.getGridColor());
  private boolean columnHeaderVisible = GridViewDefaultValues.isColumnHeaderVisible();
  private boolean rowHeaderVisible = GridViewDefaultValues.isRowHeaderVisible();
  /**
   * These start null and are replaced with empty Vectors by resetToDefault.
   */
  private Vector invisibleColumn = null;
  private Vector invisibleRow = null;

  protected int m_formatCount = 0;
  protected int m_toolbarFormatCount = 0;
  protected Vector m_UIFormats;


  private ResourceBundle localStrings = null;

  /**
   * This class never assigns the sizing manager. It must be set before refreshData or
   * resetToDefault runs.
   */
  protected GridViewSizingManager m_gridViewSizingManager = null;
  protected boolean m_dataFormattedSupported = false;
  protected boolean m_dataRatioSupported = false;
  protected boolean m_metaDrillSupported = false;
  protected boolean m_metaLonglabelSupported = false;
  protected boolean m_dataViewStyleSupported = false;

  protected Vector m_drillImages = null;
  protected Vector m_graphicImages = null;
  protected String m_backgroundImagePath = GridViewDefaultValues.getBackgroundImagePath();

  protected DrillOutCallback m_callback = null;

  /**
   * these are set by setBaseState().
   * they are used in getState() to determine if they are different from the start row and columns.
   * if so, they are added to the string returned from getState()
  */
  protected Integer m_baseStartRow = null;
  protected Integer m_baseStartColumn = null;
  protected int m_startRow = GridViewDefaultValues.getStartRow();
  protected int m_startColumn = GridViewDefaultValues.getStartColumn();

  protected int zoomFactor = GridViewDefaultValues.getZoomFactor();

  /**
   * @label gridColor
   *  grid color for the entire dataview
   */
  protected Color gridColor = new Color(GridViewDefaultValues.getGridColor());

  /**
   * flags that determine if the Vertical and Horizontal grid lines are visible
   */
  protected boolean m_hGridVisible = GridViewDefaultValues.isHGridVisible();
  protected boolean m_vGridVisible = GridViewDefaultValues.isVGridVisible();

  protected boolean m_visible = GridViewDefaultValues.isVisible();  
  
  protected int m_banding = GridViewDefaultValues.getBanding();

  /* HTML Interactive gridview controls */
  protected int m_htmlRowBlockSize = GridViewDefaultValues.getHTMLRowBlockSize();
  /**
   * This is fixed at 6 here, unlike the row block size, which comes from GridViewDefaultValues.
   */
  protected int m_htmlColumnBlockSize = 6;
  protected int m_htmlTextInputSize = GridViewDefaultValues.getHTMLTextInputSize();

  /**
   * use a variable here since a cellpadding of 0 and no cellpadding mean two different things
   * to a table
  */
  protected Integer m_htmlTableCellPadding = GridViewDefaultValues.getHTMLTableCellPadding();
  
  protected String m_htmlTableWidth = GridViewDefaultValues.getHTMLTableWidth();

  protected int m_htmlColumnSizing  = GridViewDefaultValues.getHTMLColumnSizing();

  /* Determines if style overrides should be used to draw the table borders.
     It is defaulted to false.
     */
  protected boolean m_netscapeBordersEnabled = false;

  // Cell sizing and organization properties
  protected int m_cellMaxHeight = GridViewDefaultValues.getCellMaxHeight();
  protected int m_cellMinHeight = GridViewDefaultValues.getCellMinHeight();
  protected int m_cellMaxWidth = GridViewDefaultValues.getCellMaxWidth();
  protected int m_cellMinWidth = GridViewDefaultValues.getCellMinWidth();

  /**
   * Default drill image paths, indexed by drill state.
   */
  public final static String _DRILL_IMAGE = "bi/drillTriangle.gif";
  public final static String _DRILLED_IMAGE = "bi/drilledTriangle.gif";
  public static final String _DRILL_IMAGE_BIDI = "bi/drillTriangleBiDi.gif";
  public static final String _DRILLED_IMAGE_BIDI = "bi/drilledTriangleBiDi.gif";

}
