package oracle.dss.datautil.gui.dimensionList;

import java.io.Serializable;
import java.util.Vector;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import oracle.dss.dataSource.client.QueryClient;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.dataSource.common.Query;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.QueryContext;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.AllStep;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.WaitDataAvailableEvent;
import oracle.dss.util.dimensionList.DefaultListDataItem;
import oracle.dss.util.dimensionList.DimListDataModel;

/**
 * Implements the DimensionDataManager interface with a DataDirector as the
 * background Data Provider
 */
public class DataDirectorDimensionModel
  implements DimListDataModel, DataDirectorListener, Serializable
{
  /**
   * MIN_LABELTYPE_RANGE - Label type range values
   */
  public static final int MIN_LABELTYPE_RANGE = -1;

  /**
   * Accepted label types run from -1 to 2. Every value other than SHORT_LABEL and MEDIUM_LABEL,
   * including this one, reads "longName" in elementAt and find.
   */
  public static final int DEFAULT_LABEL = -1;

  public static final int LONG_LABEL = 0;

  public static final int SHORT_LABEL = 1;

  public static final int MEDIUM_LABEL = 2;

  /**
   * MAX_LABELTYPE_RANGE - Label type range values
   */
  public static final int MAX_LABELTYPE_RANGE = 2;

  /**
   * Transient, so it is null after deserialization. addListDataListener creates it on first use.
   */
  private transient Vector m_listeners = null;

  /**
   * Set to true only when initDataAccess finds a layer whose "dimName" matches the upper-cased
   * dimension name. While false, size returns 0, elementAt returns null and find returns -1.
   */
  private transient boolean m_initOK = false; 
  /**
   * Edge and layer of the matched dimension. Meaningful only while m_initOK is true.
   */
  private transient int m_dimEdge = DataDirector.COLUMN_EDGE;
  private transient int m_dimDepth = 0;

  private transient int m_selected = -1;
  private transient Object m_selItem = null;

  private transient DataAccess m_dataAccess = null;
  private MetadataMap  m_metaTypes = null;

  private boolean m_isDragable = true;
  private boolean m_isDropTarget = true;

  // dimension name for this model
  private String m_dimensionName = "";
  /**
   * 0 is LONG_LABEL.
   */
  private int m_labelType = 0;  // long dimension labels

  // data director from the graph
  private DataDirector m_dataDirector = null;

  private boolean m_verbose = false;
  private boolean m_first = false;

  private boolean m_isHierarchical = true;
  private String m_strHierarchy = null;
  private MDHierarchy m_hierarchy = null;
  protected Query m_query = null;
  
  private transient Vector m_vLevels = null;
  
  /**
   * DataDirectorDimensionModel - Construct a new object for the specified
   *  dimension
   */
  public DataDirectorDimensionModel()
  {
    // Create the metadata map, with all of the valid types
    m_metaTypes = new MetadataMap( new String[]
      { "value", "longName", "mediumName", "shortName",
        "hierLevel", "drillState", "relHierInfo" } );
  }

  /**
   * DataDirectorDimensionModel - Construct a new object for the specified
   *  dimension
   */
	public DataDirectorDimensionModel( Query query, String dimensionName ) {
		// setDataAccess(null) clears m_initOK until the data director delivers a DataAccess.
		this( );
		setDataAccess( null );
		// The name must be set before collapseAll, which uses it to look up the dimension's
		// default hierarchy.
		setDimensionName( dimensionName );
    // This creates and registers the data director before collapseAll applies a selection and
    // fires refresh. The query must not be null.
    setQuery(query);
		collapseAll();
	}

  public boolean isHierarchical() {
    return m_isHierarchical;
  }

  public void setHierarchical(boolean hier) {
    m_isHierarchical = hier;
  }

  public void setHierarchy(String strHierarchy) {
    m_strHierarchy = strHierarchy;
  }

  public void setLevels(Vector vLevels) {
    m_vLevels = vLevels;
  }

  /**
   * Returns null when no query is set. Otherwise the query's manager must be a QueryManager or the
   * cast throws.
   */
  public MetadataManager getMetadataManager() {
    if (m_query == null)
      return null;

    return ((QueryManager)m_query.getQueryManager()).getMetadataManager();
  }

  /**
   * setVerbose - control output
   * @param verbose, TRUE for verbose mode, FALSE for normal
   */
  public void setVerbose( boolean verbose )
  {
    m_verbose = verbose;
  }

  /**
   * getVerbose - retrieve state
   * @return TRUE for verbose mode, FALSE for normal
   */
  public boolean getVerbose()
  {
    return m_verbose;
  }

  /**
   * setLabelType - Set the label type for the display names returned
   *   for this model.
   */
  public void setLabelType( int value )
  {
    // Values outside -1..2 are ignored and the current label type is kept.
    if ( ( value >= MIN_LABELTYPE_RANGE ) &&
      ( value <= MAX_LABELTYPE_RANGE ) )
    {
      m_labelType = value;
    }
  }

  /**
   * getLabelType - Retrieve the label type for this model
   * @return - the integer label type (default=LONG_LABEL)
   */
  public int getLabelType()
  {
    return m_labelType;
  }

  /**
   * setDataDirector - Change the DataDirector for this model
   * @param dataDirector - any non-null DataDirector (trigger, list, dim labels)
   */
  public synchronized void setDataDirector( DataDirector dataDirector )
  {
    // Remove the old change listener
    if ( m_dataDirector != null )
    {
      // The old director is unregistered first, so this model never gets events from two
      // directors. Passing null just detaches.
      m_dataDirector.removeDataDirectorListener( this );
      m_dataDirector = null;
    }

    if ( dataDirector != null )
    {
      m_dataDirector = dataDirector;
      m_dataDirector.addDataDirectorListener( this );
    }
  }

  /**
   * getDataDirector - Retrieve the data director for this model
   * @return - the current data director, or null
   */
  public DataDirector getDataDirector()
  {
    return m_dataDirector;
  }

  /**
   * setDimensionName - Sets the name of the dimension (dim) used for this
   *  data manager.
   * @param dimensionName - the name of the dimension to return in this model
   */
  public synchronized void setDimensionName( String dimensionName )
  {
    // The DataAccess is not reinitialised here, so the new name takes effect on the next data
    // event from the director. Passing the current director removes and re-adds this listener.
    m_dimensionName = dimensionName;

    // This will call the setDataAccess method once the DataDirector changes
    setDataDirector( m_dataDirector );
  }

  /**
   * getDimensionName - Retrieve the current dimension name for this object
   * @return - the dimension name for this model
   */
  public String getDimensionName()
  {
    return m_dimensionName;
  }

  /**
   * isInitted - tells whether or not the model is initted and ready for
   *   data access
   */
  public boolean isInitted()
  {
    return m_initOK;
  }
    

  ///////////////////////////////////////////////////////////////////////////
  // DataDirectorListener API's
  ///////////////////////////////////////////////////////////////////////////

  /**
   * viewDataChanged - The view data has changed, so notify our listeners
   */
  public void viewDataChanged( DataChangedEvent e )
  {
    if ( m_verbose )
    {
    }

    // Re-initialize the data access indexes
    setDataAccess( e.getDataAccess() );

    // Notify our listener's that the entire list has changed
    long nowCount = size();
    // The event range is 0..count. It is 0..0 when the dimension is absent.
    notifyListDataListeners( new ListDataEvent( this,
      ListDataEvent.CONTENTS_CHANGED, 0, (int) nowCount ) );
  }

  /**
   * viewDataAvailable - The view data is available from data
   *   director, so sync it up
   */
  public void viewDataAvailable( DataAvailableEvent e )
  {
    // Save the data access
    setDataAccess( e.getDataAccess() );

    // Fire off the data event
    long nowCount = size();
    notifyListDataListeners( new ListDataEvent( this,
      ListDataEvent.CONTENTS_CHANGED, 0, (int) nowCount ) );
  }

  /**
   * waitDataAvailable - No action is taken while waiting for data
   */
  public void waitDataAvailable( WaitDataAvailableEvent e )
  {
    // We are OK with notification - do nothing ....
  }


  ///////////////////////////////////////////////////////////////////////////
  // DimListDataModel API's
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Returns the number of elements in the model.
   * <p>
   * @return the size of the list
   */
  public int size()
  {
  	// Returns 0 when not initialised or when the DataAccess throws. The long count is narrowed to
  	// int.
  	long ret = 0;
    if ( m_initOK )
    {
      // Retrieve the member count for this dimension
    	int[] depthIndex = new int[m_dimDepth];

    	try
    	{
  		  ret = m_dataAccess.getMemberSiblingCount( m_dimEdge, depthIndex, m_dimDepth );
		  }
    	catch ( SliceOutOfRangeException e1 )
    	{
        e1.printStackTrace();
    	}
      catch ( LayerOutOfRangeException e2 )
      {
        e2.printStackTrace();
      }
      catch ( EdgeOutOfRangeException e3 )
      {
        e3.printStackTrace();
      }
      catch ( Exception e )
      {
      	e.printStackTrace();
      }
    }

    return (int)ret;
  }

  /**
   * getSize - Retrieves the number of elements in the model.
   * <p>
   * @return the size of the list
   */
  public int getSize()
  {
    return size();
  }

  /**
   * elementAt - Returns the component at the specified index.
   * <p>
   * @param index  an index into the list
   * @return       the component at the specified index
   */
  public Object elementAt( int index )
  {
	  // Returns null when not initialised, when index is -1, or when an edge, slice or layer is
	  // out of range.
	  DefaultListDataItem di = null;

	  String name = "";
	  String value = "";
	  String hierLevel = "";
	  int indentLevel = -1;
	  int drillState = 0;

    if ( m_initOK && index != -1 )
    {
      String s = null;

      // Depth index for this dimension
    	  int[] depthIndex = new int[m_dimDepth];

        try
        {
          if (m_verbose)
          {
            System.out.print( "DataDirectorDimensionModel.elementAt(" + index +
              ") - calling da.getSpecificDimensionValueMetaData(" + m_dimEdge +
              ", " + m_dimDepth + ", " + index + ", ...) - " );
          }

          // Change the metadata type to the supplied label type!!!
       if( m_labelType == SHORT_LABEL )
       {
        // SHORT_LABEL and MEDIUM_LABEL pick their own metadata. Any other label type falls back to
        // "longName".
        name = DataUtils._makeString(
        m_dataAccess.getMemberMetadata( m_dimEdge, depthIndex, m_dimDepth, index, "shortName" ) );
       }
        else if( m_labelType == MEDIUM_LABEL )
        {
          name = DataUtils._makeString(
        m_dataAccess.getMemberMetadata( m_dimEdge, depthIndex, m_dimDepth, index, "mediumName" ) );
        }
        else
        {
          name = DataUtils._makeString(
        m_dataAccess.getMemberMetadata( m_dimEdge, depthIndex, m_dimDepth, index, "longName" ) );
        }

          value = DataUtils._makeString(
            m_dataAccess.getMemberMetadata( m_dimEdge, depthIndex, m_dimDepth, index, "value" ) );

          // Do not return string NULL type values!
          if ( name == null )
          {
            name = value;
          }

    	    // These may not be available - wrap in our own try block
          try
    		  {
            // If this lookup throws, indentLevel stays -1 and drillState stays 0. Both differ from
            // the 0/0 defaults of the inner fallback.
            hierLevel = DataUtils._makeString(
              m_dataAccess.getMemberMetadata( m_dimEdge, depthIndex, m_dimDepth, index, "relHierInfo" ) );

            // null the hierLevel indent value if it is not valid!
            if ( hierLevel == null ||
              hierLevel.equals( value ) || hierLevel.equals( name ) )
            {
              hierLevel = "";
            }

            try
            {
              // A null or non-Integer result throws on unboxing or casting. The catch below then
              // sets both to 0.
              indentLevel = (Integer)
                m_dataAccess.getMemberMetadata( m_dimEdge, depthIndex, m_dimDepth, index, "hierLevel" );

          		drillState = (Integer)
            		m_dataAccess.getMemberMetadata( m_dimEdge, depthIndex, m_dimDepth, index, "drillState" );
            }
            catch ( Exception ex2 )
            {
        	    indentLevel = 0;
          	  drillState = 0;
            }
    		  }
          catch ( Exception ePlus )
          {
            ePlus.printStackTrace();
            System.out.println( "DataDirectorDimensionModel: elementAt() - Exceptions accessing metadata - DataAccess problem?" );
          }

          if ( m_verbose )
          {
            System.out.println( "DataDirectorDimensionModel: elementAt() -> label=" + name + ", level=" + indentLevel +
              ", drill state=" + drillState + ", value (SVN)=" + value + ", hierMap=" + hierLevel );
          }

          //  Create the dimension list item object
      	  di = new DefaultListDataItem( name, indentLevel, drillState,
      	     name, value, hierLevel );

    	  }
    	  catch ( SliceOutOfRangeException e1 )
    	  {
    		  System.out.println( "! DataDirectorDimensionModel.elementAt(" + index + ") - slice out of range !" );
          e1.printStackTrace();
    	  }
        catch ( LayerOutOfRangeException e2 )
        {
			  System.out.println( "! DataDirectorDimensionModel.elementAt(" + m_dimDepth + ") - layer out of range !" );
          e2.printStackTrace();
        }
        catch ( EdgeOutOfRangeException e3 )
        {
			  System.out.println( "! DataDirectorDimensionModel.drill(" + m_dimEdge + ", ...) - edge out of range !" );
          e3.printStackTrace();
        }
    }
    return di;
  }

  public Object getElementAt(int index)
  {
    return elementAt(index);
  }

  /**
   * setElementAt - Sets the component at the specified index.
   * <p>
   * @param o     the component
   * @param index an index into the list
   */
  public void setElementAt(Object o, int index)
  {
    // No set element supported, so just return
  }

  /**
   * addElement -  Adds the specified component at the end of this list.
   * <p>
   * @param o the component to be added.
   */
  public void addElement(Object o)
  {
    // No add element, so just return
  }

  /**
   * insertElementAt - Inserts the specified element as a component in
   *  this list at the specified index.
   * @param o     the new item
   * @param index an index into the list
   */
  public void insertElementAt(Object o, int index)
  {
    // No insert element, so just return
  }

  /**
   * Returns the selected item
   */
  public Object getSelectedItem()
  {
    return m_selItem;
  }

  /**
   * Set the selected item.
   */
  public void setSelectedItem(Object selectedItem)
  {
    m_selItem = selectedItem;
  }

  /**
   * Returns the selected index.
   * @return Integer
   */
  public int getSelectedIndex()
  {
    return m_selected;
  }

  /**
   * Set the selected index.
   * @param index Integer
   */
  public void setSelectedIndex(int index)
  {
    m_selected = index;
  }

  /**
   * drill - this method performs the drilling on the drill host
   * @param index, the index of the item to drill
   * @param drillType, the type of drill
   */
  public boolean drill( int index, int drillType )
  {
    boolean rc = false;
    int flags = 0;

    try
    {
      if ( m_verbose )
      {
      }

      // Any exception, including a missing data director, returns false.
      rc = m_dataDirector.drill( m_dimEdge, m_dimDepth, index, flags );
    }
    catch( Exception e1 )
    {
      e1.printStackTrace();
    }

    return rc;
  }

  ///////////////////////////////////////////////////////////////////////////
  // DimListDataModelServices API's
  ///////////////////////////////////////////////////////////////////////////

  /**
   * getDataAccess() - Warning!  Use with caution, can change the state of
   *     the DataAccess object.
   * @return - the data access object
   */
  public DataAccess getDataAccess() {
    return m_dataAccess;
  }

  /**
   * collapseAll - Selects only the top level of the hierarchy
   * @return TRUE
   */
  public boolean collapseAll()
  {
		if ( m_verbose ) 
		{
			System.out.println( "!!!!!!! DataDirectorDimensionModel.collapseAll() !!!!!!!!" );
		}

    MDHierarchy hierarchy = null;
    DataAccess dataAccess = null;

    MetadataManager mm = getMetadataManager();

    try 
    {
      // With no hierarchy ID, the dimension's default hierarchy is resolved and both the object
      // and its ID are cached. With an ID, it is looked up directly, and a null MetadataManager
      // then throws into the catch.
      if (m_strHierarchy == null)
      {
        if (mm != null)
        {
          MDDimension dim = mm.getDimensionByUniqueID( getDimensionName() );
          if (dim != null)
          {
            m_hierarchy = dim.getDefaultHierarchy();
            hierarchy = m_hierarchy;
            if (hierarchy != null)
              m_strHierarchy = hierarchy.getUniqueID();
          }
        }
      }
      else
        hierarchy =  mm.getHierarchyByUniqueID(m_strHierarchy);

      // Only the first level is selected. A null hierarchy yields null levels, which are still
      // passed to the selection.
      Vector vLevels = getTopLevel(hierarchy);
      m_vLevels = vLevels;
      SetTheData();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }

    // Runs even when resolution or selection failed, so listeners always get a contents-changed
    // event. The method always returns true.
    refresh();

		return true;
	}

	/**
   * expandAll - Selects all levels of the hierarchy
   * @return TRUE
   */
  public boolean expandAll()
  {
		if ( m_verbose ) 
		{
			System.out.println( "!!!!!!! DataDirectorDimensionModel.collapseAll() !!!!!!!!" );
		}

    MDHierarchy hierarchy = null;
    DataAccess dataAccess = null;
    MetadataManager mm = getMetadataManager();
    

    try
    {
      if (m_strHierarchy == null)
      {
        if (mm != null)
        {
          MDDimension dim = mm.getDimensionByUniqueID( getDimensionName() );
          if (dim != null)
          {
            m_hierarchy = dim.getDefaultHierarchy();
            hierarchy = m_hierarchy;
            if (hierarchy != null)
              m_strHierarchy = hierarchy.getUniqueID();
          }
        }
      }
      else
        hierarchy =  mm.getHierarchyByUniqueID(m_strHierarchy);

      
      // Same resolution as collapseAll, but every level of the hierarchy is selected.
      Vector vLevels = getLevels(hierarchy);
      m_vLevels = vLevels;
      SetTheData();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    refresh();

		return true;
  }

  public void SetTheData()
  {
    DataAccess dataAccess = null;
    try
    {

      // Applied only when a query is set. Exceptions are printed and the previous selection stays
      // in place.
      Selection selection = _getAllSelection(getDimensionName(), m_strHierarchy, m_vLevels);
      if (selection != null && m_query != null)
      {
        m_query.applySelection(selection);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Returns level unique IDs in the order the hierarchy returns them. An empty level array gives
   * an empty Vector. A null hierarchy, a null array or any exception gives null.
   */
  public static  Vector getLevels(MDHierarchy hierarchy)
  {
    Vector vLevels = null;

    if (hierarchy != null)
    {
      try
      {
        MDLevel mdLevels[];
            
        mdLevels = hierarchy.getLevels();

        if (mdLevels != null)
        {
          vLevels = new Vector();

          for (int nLevel=0; nLevel<mdLevels.length; nLevel++)
          {
            vLevels.addElement(mdLevels[nLevel].getUniqueID());  
          }

          return vLevels;
        }
      }
      catch(Exception e)
      {
        return null;
      }

    }

    return vLevels;
  }

  public static  Vector getTopLevel(MDHierarchy hierarchy)
  {
    Vector vLevels = null;

    if (hierarchy != null)
    {
      try
      {
        MDLevel mdLevels[];
            
        mdLevels = hierarchy.getLevels();

        if (mdLevels != null)
        {
          vLevels = new Vector();

          // An empty level array throws here and the method returns null.
          vLevels.addElement(mdLevels[0].getUniqueID());  
          return vLevels;
        }
      }
      catch(Exception e)
      {
        return null;
      }
    }

    return vLevels;
  }
  
  public void setQuery(QueryContext qc)
  {
    setQuery((Query)qc);
  }

  public void setQuery(Query qm) 
  {
    // A new director replaces the previous one, which setDataDirector unregisters.
    this.m_query = (QueryClient)qm;
    DataDirector dir = qm.createCubeDataDirector();
    setDataDirector(dir);    
  }


  /**
   * The hierarchy and levels may be null when no hierarchy could be resolved.
   */
  private Selection _getAllSelection(String dimension, String hierarchy, Vector levels) 
  {
    AllStep all = new AllStep(dimension, hierarchy, levels);
    Selection sel = new Selection(dimension);
    sel.setHierarchy(hierarchy);
    sel.addStep(all);
    
    return sel;
  }
  
  
  /**
   * removeAllElements - Clears the model - unsupported in DataDirector API
   */
  public void removeAllElements()
  {
    // No remove element supported, so just return
  }

  /**
   * removeElementAt - Removes the specified element at index
   *  If necessary shifts all higher numbered elements to the left
   * @param index the new item
   */
  public void removeElementAt(int index)
  {
    // No remove element, so just return
  }

  /**
   * moveElement - Moves the element to from the From index to the To index.
   * If necessary shifts all higher numbered elements down
   * @param index the new item
   */
  public void moveElement(int indexFrom, int indexTo)
  {
  }


  /**
   * find - Returns the index for the item that matches the search criteria.
   * This implementation converts the state of the m_labelType to indicate if this search
   * must be performed on 'long', 'medium' or 'short' labels.
   */
  public int find( String search, int flags, int startPos )
  {
    boolean bInStatus = true;
    int result = -1;
    String type = null;

    // When not initialised, type stays null and the overload returns -1 without searching.
    if ( m_initOK )
    {
      if ( m_labelType == SHORT_LABEL )
      {
        type = "shortName";
      }
        else if( m_labelType == MEDIUM_LABEL)
        {
          type = "mediumName";
        }
      else
      {
        type = "longName";
      }
    }

    result = find( search, type, flags, startPos );
    return result;
  }

  /**
   * find - Returns the index for the item that matches the search criteria with the
   *  specified metadata type.
   * <p>
   * @param search - the search item (name/value)
   * @param labelType - the type of name/value used for the search
   * @param startPos - the start position in the list to start searching
   * @return the index of the item that matched, -1 otherwise
   */
  public int find( String search, String labelType, int flags, int startPos )
  {
    int result = -1;

    int[] hpos = null;

    // A null or empty search string returns -1 without touching the DataAccess.
    if ( ( null == search ) || ( 0 == search.length() ) )
    {
      return -1;
    }

    // Use value as the default
    if ( ( null == labelType ) || ( 0 == labelType.length() ) )
    {
      labelType = "value";
    }

    // DataAccess starts with index=0
    if ( startPos > 0 )
    {
      startPos = startPos + 1;
    }

    hpos = new int[1]; hpos[0] = startPos;

    if ( m_initOK )
    {
      try
      {
        // Searches with layer 0 and a one-element position on the dimension's edge. Any exception
        // leaves the result at -1.
        result = m_dataAccess.findMember( m_dimEdge, hpos, 0, search, labelType, flags );
      }
      catch ( Exception e )
      {
      }
    }
    return result;
  }
    
  /**
   * addListDataListener - Adds a listener to the model. The implementation of
   * this method should add the specified ListDataListener to the model's
   * internal list of ListDataListeners so that when the model's contents
   * change, the ListDataListener can be notified.
   * <p>
   * @param l the ListDataListener to be added
   */
  public void addListDataListener(ListDataListener l)
  {
    // Not synchronized. notifyListDataListeners copies the Vector under this object's lock.
    if (m_listeners == null)
    {
      m_listeners = new Vector();
    }
  
    // Duplicates are ignored. Only the new listener gets the initial contents-changed event, not
    // the existing ones.
    if (!m_listeners.contains(l))
    {
      // Add the listener
      m_listeners.addElement(l);
  
      // Fire an initial contents changed event for this a new listener
      long nowCount = size();
      ListDataEvent e = new ListDataEvent( this, ListDataEvent.CONTENTS_CHANGED,
                                           0, (int) nowCount );
      l.contentsChanged( e );
    }
  }
    
  /**
   * removeListDataListener - Removes a listener from the model. The
   * implementation of this method should remove the specified ListDataListener
   * from the model's internal list of ListDataListeners.
   * <p>
   * @param l the ListDataListener to be removed
   */
  public void removeListDataListener(ListDataListener l)
  {
    if (m_listeners != null && m_listeners.contains(l))
    {
      m_listeners.removeElement(l);
    }
  }

  /**
   * notifyListDataListeners - Notifies Listeners of a ListDataEvent.
   * This method is called anytime the contents of the model change.
   * @param e - the list event
   */
  protected void notifyListDataListeners( ListDataEvent e )
  {
    Vector v = null;

    // Return quickly if there are no listeners
    if ( ( m_listeners != null ) &&
         ( m_listeners.size() > 0 ) )
    {
      // Clone the vector for safety sake
      synchronized (this)
      {
        // The copy lets listeners add or remove themselves during dispatch without affecting this
        // pass.
        v = (Vector)m_listeners.clone();
      }

      // Iterate through the list of listeners
      int count = v.size();
      for (int i = 0; i < count; i++)
      {
        ListDataListener client = (ListDataListener) v.elementAt(i);
        // Events are routed by type. Anything other than an added or removed interval is reported
        // as contentsChanged.
        if ( client != null)
        {
          if ( e.getType() == ListDataEvent.INTERVAL_ADDED )
          {
        		client.intervalAdded( e );
          }
          else if ( e.getType() == ListDataEvent.INTERVAL_REMOVED )
        	{
        		client.intervalRemoved( e );
        	}
        	else
        	{
        		client.contentsChanged( e );
        	}
        }
      }
    }
  }

  /**
   * isDragable - Retrieves if this model is drag and drop enabled
   */
  public boolean isDragable(long index)
  {
    // The index is ignored, so every item gives the same answer. The same holds for isDropTarget.
    return m_isDragable;
  }

  /**
   * setIsDragable - Modifies if this model is drag and drop enabled
   */
  public void setIsDragable(boolean draggable)
  {
    m_isDragable = draggable;
  }

  /**
   * isDropTarget - Retrieves if this is a drop target
   */
  public boolean isDropTarget(long index, Object o)
  {
    return m_isDropTarget;
  }

  /**
   * setIsDropTarget - Modifies if this is a drop target
   */
  public void setIsDropTarget(boolean dropTarget)
  {
    m_isDropTarget = dropTarget;
  }

  /**
   * refresh - reloads this data model
   */
	public void refresh()
	{
      // Fire an initial contents changed event for a new (or reset) model
		long nowCount = size();
      notifyListDataListeners( new ListDataEvent( this, ListDataEvent.CONTENTS_CHANGED, 0, (int) nowCount ) );
	}

  ///////////////////////////////////////////////////////////////////////////
  // Internal Utility Methods
  ///////////////////////////////////////////////////////////////////////////

  /**
   * setDataAccess - Saves the data access object, as well as re-initializes
   *  the data indexes for the new layout.
   */
  protected synchronized void setDataAccess( DataAccess dataAccess  )
  {
    // A null DataAccess leaves the model uninitialised.
    m_dataAccess = dataAccess;
    initDataAccess();
  }

  /**
   * initDataAccess - queries the DataAccess for index values, etc...
   */
  private synchronized void initDataAccess()
  {
    m_initOK = false;
    if ( m_dataAccess != null )
    {
      if ( m_dimensionName != null )
      {
        // Layer "dimName" metadata is compared with the upper-cased dimension name. A non-String
        // value never matches.
        String temp = m_dimensionName.toUpperCase();
        Object value = null;

              try
              {
            int numEdges = m_dataAccess.getEdgeCount();

            for ( int e = 0; e < numEdges; e++ )
            {
						  int maxLayers =  m_dataAccess.getLayerCount( e );

						  // Locate the dimension instance for this selected dimension
						  for ( int d = 0; d< maxLayers; d++ )
						  {
							  value = m_dataAccess.getLayerMetadata( e, d, "dimName");
							  if ( temp.equals( value ) )
							  {
								  // Save the dimension edge/depth used for accessing data
								  m_dimEdge = e;
								  m_dimDepth = d;

										  if ( !m_first )
										  {
											  m_first = true;
										  }

              					m_initOK = true;

								  // Only the layer loop is left. A match on a later edge
								  // overwrites the saved edge and depth.
								  break;
							  }
								    }
								  }
              }
              catch ( Exception e )
          {
            // m_initOK was cleared on entry. An exception thrown after a match still leaves it
            // true, with the matched edge and depth.
            e.printStackTrace();
          }
				}
    }
  }
}
