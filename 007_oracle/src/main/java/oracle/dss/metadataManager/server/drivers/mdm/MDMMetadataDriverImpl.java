package oracle.dss.metadataManager.server.drivers.mdm;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.Iterator;
import com.sun.java.util.collections.List;

import java.sql.SQLException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.dss.bicontext.BIFilter;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.Privilege;
import oracle.dss.connection.common.ConnectionException;
import oracle.dss.connection.server.drivers.ConnectionDriver;
import oracle.dss.metadataManager.common.MDAttribute;
import oracle.dss.metadataManager.common.MDContentBag;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDFilter;
import oracle.dss.metadataManager.common.MDFolder;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDMemberMetadata;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MDRoot;
import oracle.dss.metadataManager.common.MDSearchControls;
import oracle.dss.metadataManager.common.MMUtilities;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.common.MetadataManagerServices;
import oracle.dss.metadataManager.server.drivers.MetadataDriver;
import oracle.dss.metadataUtil.MDU;
import oracle.dss.metadataUtil.Property;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.metadataUtil.PropertyMap;
import oracle.dss.metadataUtil.UserObject;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.persistence.Persistable;
import oracle.express.mdm.MdmAttribute;
import oracle.express.mdm.MdmDimension;
import oracle.express.mdm.MdmDimensionDefinition;
import oracle.express.mdm.MdmDimensionedObject;
import oracle.express.mdm.MdmHierarchicalDimension;
import oracle.express.mdm.MdmHierarchy;
import oracle.express.mdm.MdmLevel;
import oracle.express.mdm.MdmMeasure;
import oracle.express.mdm.MdmMetadataProvider;
import oracle.express.mdm.MdmObject;
import oracle.express.mdm.MdmSchema;
import oracle.express.mdm.MdmSource;
import oracle.express.mdm.MdmTag;
import oracle.express.mdm.MdmTimeMemberType;
import oracle.express.mdm.MdmUnionDimensionDefinition;
import oracle.express.mdm.UnsupportedDatabaseException;
import oracle.express.olapi.data.full.ExpressDataProvider;
import oracle.express.spl.SPLExecutor;
import oracle.jdbc.OracleConnection;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.metadata.MetadataObject;

/**
 * <p>
 * The MetadataManager driver for OLAP database.
 **/
public class MDMMetadataDriverImpl
    extends Object
    implements MetadataDriver {


    // Driver fields for connection State
    //

    private ConnectionDriver m_connectionDriver = null;

    /**
     * Holds the database string and attach status; null until setDatabaseString is called.
     */
    private PropertyBag m_metadataPropertyBag = null;

  protected MdmMetadataProvider m_mdmMetadataProvider = null;


  /**
   * JDBC connection to an OLAP Express database.
   */
  protected OracleConnection m_expressConnection = null;


  /**
   * Built by getRoot; getChildren adds the measure dimension only below this object.
   */
  private MDFolder          m_root          = null;


  /**
   * An object dictionary, providing a direct mapping between MDM MDObject and OLAPI (runtime) objects
   */
  protected Hashtable       m_mdmObjects    = new Hashtable();


  /**
   * Version of DataProvider interface that communicates with OLAP DML data server
   * using Oracle Express Data Provider implementation.
   */
  protected DataProvider    m_dataProvider     = null;


  /**
   * Separate set of interfaces for execution of SPL language statements.
   */
  protected SPLExecutor     m_SPLExecutor      = null; 


  private ExpressDataProvider m_ExpressDataProvider;


  private MetadataManagerServices m_MetadataManagerServices;

  // Driver fields for metadata information.
  //

  /**
     Errors are reported before the caller is available. Users
     of this driver may set our error handler.
  */
  private transient ErrorHandler m_errorHandler;

  /**
   * Loaded on first use with the locale current at that time.
   */
  private ResourceBundle m_resourceBundle = null;

    /**
     * Load Parameter indicates the way that driver model is
     * loaded. The following three values of load parameters
     * are supported
     * 1. Deferred Load - load one level at a time
     * 2. Asynchronous Load - load model in another thread. This is the default.
     * 3. Load All - load model in the caller thread
     */
    private String m_LoadParam = "Asynchronous load";
    /**
     * Null until addToObjectModel runs in asynchronous mode.
     */
    private LoadOlapObjectModel m_LoadOlapThread = null;
    /**
     * Poll interval in milliseconds used by fillChildren while the loader runs.
     */
    private long m_SleepTimeInterval = 500;
    private boolean m_StopThread = false;
    /**
     * Guards m_StopThread only.
     */
    private Object m_Mutex = new Object();

    private Locale m_locale;



  public MDMMetadataDriverImpl() {
      m_locale = Locale.getDefault();
      m_errorHandler = new DefaultErrorHandler();
  }


  /**
   * <p>
   * Returns the contents of the specified <code>p_mdObject</code>, creating
   * the corresponding metadata objects if necessary. An empty content bag
   * is returned if the object is not known to this driver.
   */
  public MDContentBag getChildren(MDObject p_mdObject)
    throws MetadataManagerException {
    MDContentBag r_contentBag = new MDContentBag();

    // The lookup key is the object's "Olapi Metadata ID"; an object this driver never registered
    // yields an empty bag.
    MdmObject r_mdmObject = getMdmObject(p_mdObject);
    if (r_mdmObject != null) {
      String r_objectType = p_mdObject.getObjectType();

      // Both the object type string and the class of the dictionary entry must agree, or the bag
      // stays empty. Folder expansion compares against m_root, so getRoot must have run first.
      if ((r_objectType.equals("Folder")) && (r_mdmObject instanceof MdmSchema)) {
        // the measure dimension is only added below the driver root
        if (p_mdObject.getUniqueID().equals(m_root.getUniqueID())) {
          setRootMeasureDimension(p_mdObject, (MdmSchema)r_mdmObject, r_contentBag);
        }
        setFolderFolders(p_mdObject, (MdmSchema)r_mdmObject, r_contentBag);
        setFolderMeasures(p_mdObject, (MdmSchema)r_mdmObject, r_contentBag);
        setFolderDimensions(p_mdObject, (MdmSchema)r_mdmObject, r_contentBag);
      }
      else if ((r_objectType.equals("Dimension")) && (r_mdmObject instanceof MdmDimension)) {
        setDimMemberMetadata(p_mdObject, (MdmDimension)r_mdmObject, r_contentBag);
        setDimHierarchies(p_mdObject, (MdmDimension)r_mdmObject, r_contentBag);
        setDimAttributes(p_mdObject, (MdmDimension)r_mdmObject, r_contentBag);
      }
      else if ((r_objectType.equals("Hierarchy")) && (r_mdmObject instanceof MdmHierarchy)) {
        setHierMemberMetadata(p_mdObject, (MdmHierarchy)r_mdmObject, r_contentBag);
        setHierLevels(p_mdObject, (MdmHierarchy)r_mdmObject, r_contentBag);
      }
    }
    return r_contentBag;
  }

  /**
   * Returns the resource bundle to retrieve all exception messages.
   * It loads the resource bundle, if it hasn't already been retrieved,
   * before returning it.
   *
   * @return ResourceBundle Resource bundle for all exception message files.
   */
  public ResourceBundle getResourceBundle() {
    // The locale in effect at the first successful load is kept; a later setLocale does not reload
    // the bundle. A load failure is reported, null is returned, and the next call tries again.
    if (m_resourceBundle == null) {
      try {
        m_resourceBundle = ResourceBundle.getBundle("oracle.dss.metadataManager.server.drivers.mdm.resource.MDMMetadataDriverBundle", getLocale());
      } catch (Exception e) {
        getErrorHandler().error(e, getClass().getName(), "getResourceBundle");
      }
    }
    return m_resourceBundle;
  }

  /**
   * <p>
   * Returns the relatives of the specified <code>p_mdObject</code> in an
   * <CODE>MDContentBag</CODE>. An empty content bag is returned if the
   * object is not known to this driver.
   */
  public MDContentBag getRelatives(MDObject p_mdObject)
    throws MetadataManagerException {
    MDContentBag r_contentBag = new MDContentBag();

    MdmObject r_mdmObject = getMdmObject(p_mdObject);
    if (r_mdmObject == null) {
      return r_contentBag;
    }
    
    String r_objectType = p_mdObject.getObjectType();
    
    if ((r_objectType.equals("Dimension")) && (r_mdmObject instanceof MdmDimension)) {
      setDimRelatives((MdmDimension)r_mdmObject, r_contentBag);
    }
    else if ((r_objectType.equals("Measure")) && (r_mdmObject instanceof MdmMeasure)) {
      setMeasureDimensions((MdmMeasure)r_mdmObject, r_contentBag);
    }
    else if ((r_objectType.equals("Attribute")) && (r_mdmObject instanceof MdmAttribute)) {
      setAttributeDimensions((MdmAttribute)r_mdmObject, r_contentBag);
    }
    else if ((r_objectType.equals("Level")) && (r_mdmObject instanceof MdmLevel)) {
      setLevelAttributes((MdmLevel)r_mdmObject, r_contentBag);
    }
    
    return r_contentBag;
  }    


  /**
   * Returns the <code>MDObject</code> based on the provided <code>p_PropertyBag</code>.
   *
   * @param p_PropertyBag the <code>PropertyBag</code> used to identify an <code>MDObject</code>.
   * @return MDObject returns the <code>MDObject</code> based on the provided <code>p_PropertyBag</code>.
   * @see oracle.dss.metadataManager.common.MetadataManager#getMDObject
   */
  public MDObject getMDObject(PropertyBag p_PropertyBag)
    throws MetadataManagerException {
      // The bag itself is returned, so it must be an MDObject, or the cast throws
      // ClassCastException.
      return (MDObject) p_PropertyBag;
  }


  /**
   * Not supported by this driver.
   *
   * @param p_PropertyBag The <code>PropertyBag</code> that identifies what it is
   * exactly for which the clients want to obtain one or more MDObjects.
   */
  public MDObject [] getMDObjects(PropertyBag p_PropertyBag) throws MetadataManagerException{
    throw new oracle.dss.metadataManager.common.UnsupportedOperationException("MDM", getLocale());
  }

    public MDObject[] getChildren(MDObject parent, PropertyBag constants) throws MetadataManagerException {
    throw new oracle.dss.metadataManager.common.UnsupportedOperationException("MDM", getLocale());
    }

    public MDObject[] getRelatives(MDObject p_mdObject, String p_relation) throws MetadataManagerException{
    throw new oracle.dss.metadataManager.common.UnsupportedOperationException("MDM", getLocale());
    }

    public MDObject[] getRelatives(MDObject p_mdObject, PropertyBag p_parameters) throws MetadataManagerException{
    throw new oracle.dss.metadataManager.common.UnsupportedOperationException("MDM", getLocale());
    }

    public MDObject setMDObject(MDObject copyObject, PropertyBag relation) throws MetadataManagerException{
    throw new oracle.dss.metadataManager.common.UnsupportedOperationException("MDM", getLocale());
    }

    public int removeMDObject(MDObject removeObject) throws MetadataManagerException{
    throw new oracle.dss.metadataManager.common.UnsupportedOperationException("MDM", getLocale());
    }

    public int removeAllChildren(MDObject parent) throws MetadataManagerException{
    throw new oracle.dss.metadataManager.common.UnsupportedOperationException("MDM", getLocale());
    }

    public int setRelatedMDObject(MDObject copy, MDObject relative, String relation)
       throws MetadataManagerException{
    throw new oracle.dss.metadataManager.common.UnsupportedOperationException("MDM", getLocale());
    }

    public int removeRelatedMDObject(MDObject removeObject, MDObject relative,
                     String relationship) throws MetadataManagerException{
    throw new oracle.dss.metadataManager.common.UnsupportedOperationException("MDM", getLocale());
    }

    public MDObject refresh(MDObject refreshObject, int refreshLevel) throws MetadataManagerException{
    throw new oracle.dss.metadataManager.common.UnsupportedOperationException("MDM", getLocale());
    }
    
    public MDObject copy(MDObject copyObject, MDObject parent, PropertyBag relation)
      throws MetadataManagerException{
    throw new oracle.dss.metadataManager.common.UnsupportedOperationException("MDM", getLocale());
    }

    public int move(MDObject moveObject, MDObject parent, PropertyBag relation)
      throws MetadataManagerException{
    throw new oracle.dss.metadataManager.common.UnsupportedOperationException("MDM", getLocale());
    }

    /**
     * Returns null, not an empty vector, when nothing matches or the scope is not 1, 2, 100 or
     * 101. context and searchControls must not be null. The result filter is applied only when it
     * is an MDFilter.
     */
    public Vector search(MDObject parent, PropertyBag context, 
             BISearchControls searchControls)
      throws MetadataManagerException {
      // Scopes handled: 2 (sub scope), 100 (virtual one level),
      // 101 (virtual one level, folders always match) and 1 (one level).
      // The result filter of the search controls is applied at the end.
      //
      int i, j;
      MDObject[] objArray=null;
      Vector returnVec = new Vector();
      Property[] props;
      int scope = searchControls.getSearchScope();
      props = context.getProperties();
      
      if (scope == 2)
    {
      searchBySubScope (parent, props, returnVec);
    }
      else if (scope == 100)
    {
      String objType = context.getStrPropertyValue ("object_type");
      boolean bobj = (objType != null && objType.equals("Measure")) ? true : false;
      
      // Children are loaded, or waited for, before the index is read; otherwise an unloaded parent
      // would report none.
      fillChildren(parent);
      objArray = m_MetadataManagerServices.getChildrenFromIndex(parent);
      if (objArray != null)
        {      
          for (i = 0; i < objArray.length; i++)
        {
          if (!(MMUtilities.isMDM(objArray[i])))
            {
              continue;
            }
          
          // A null property array means no filtering, so every MDM child is returned. Sub scope is
          // the exception: there a null array returns nothing.
          if (props == null)
            {
              returnVec.addElement(objArray[i]);
            }
          else
            {
              // With isIgnoreMatchingAttributes set, every MDM child is returned without testing
              // its properties.
              if (searchControls instanceof MDSearchControls &&
              (((MDSearchControls)searchControls).isIgnoreMatchingAttributes()))
            {
              returnVec.addElement(objArray[i]);
              continue;
            }
              
              // exception: 
              // If user searches for Measures including subfolders, deep search
              // gets all subfolders, too.
              else if (bobj && objArray[i].getObjectType().equals("Folder")) {
                returnVec.addElement(objArray[i]);
              }
              else if (searchByOneLevelScope(objArray[i],props))
                returnVec.addElement(objArray[i]);
            }
        }   
        }
    }
      else if (scope == 101)
    {
      fillChildren(parent);
      objArray = m_MetadataManagerServices.getChildrenFromIndex(parent);   
      if (objArray != null)
        {
          for (i = 0; i < objArray.length; i++)
        {
          if (!objArray[i].getDriverType().equals("MDM"))
            {
              continue;
            }

          // In scope 101, folders are returned whatever the properties.
          if (objArray[i].getObjectType().equals("Folder"))
            {
              returnVec.addElement(objArray[i]);
            }
          else if (props == null)
            {
              returnVec.addElement(objArray[i]);
            }
          else
            {
              // NOTE: In the case of properties, will reach this else case only
              // if the object is not a folder. We only want to search under
              // the objects that is under the folder.
              for (j = 0; j < props.length; j++)
            {
              if (!(objArray[i].contains(props[j])))
                {
                  break;
                }
            }

              // j reaches props.length only when no property failed, so an empty array matches
              // every object.
              if (j == props.length)      
            {
              returnVec.addElement(objArray[i]);
            }
            }
        } // END FOR
        }
    }
      else if (scope == 1)
    {  
      fillChildren(parent);
      objArray = m_MetadataManagerServices.getChildrenFromIndex(parent);
      if (objArray != null)
        {      
          for (i = 0; i < objArray.length; i++)
        {
          if (objArray[i].getDriverType().equals("MDM"))
            {
              if (props == null)
            {
              returnVec.addElement(objArray[i]);
            }
              else
            {
              for (j = 0; j < props.length; j++)
                {
                  if (!(objArray[i].contains(props[j])))
                {
                  break;
                }
                }
              if (j == props.length)      
                {
                  returnVec.addElement(objArray[i]);
                }
            }
            }
        }   
        } 
    }    
      
      // The filter runs only on a non-empty result; other BIFilter types are ignored and the
      // unfiltered vector is returned.
      if (returnVec.size() > 0) {
      BIFilter _filter = searchControls.getResultFilter();
      if (_filter != null && _filter instanceof MDFilter) {
        Vector _finalResult = new Vector(returnVec.size());
        for (int n = 0; n < returnVec.size(); n++) {
          if (((MDFilter)_filter).evaluate((MDObject) returnVec.elementAt(n))) {
        _finalResult.addElement (returnVec.elementAt(n));
          }
        }       
        return _finalResult;
      }
      else {
      return returnVec;
      }
    }
      else {
    return null;
      }
    }
    
    /**
     * Collects, depth first, every MDM descendant of parent that contains all the properties. Only
     * Folder, Dimension, Hierarchy and Root objects are searched into, and their children are
     * loaded first. A null property array adds nothing. The search continues through non-matching
     * children, but children of other drivers are neither added nor entered.
     */
    private void searchBySubScope (MDObject parent, Property[] props, Vector returnVec) 
      throws MetadataManagerException 
    {
      int i, j; 
      MDObject[] objArray=null;
      String objType = parent.getObjectType();
      if (objType != null && (objType.equals("Folder") 
                  || objType.equals("Dimension") 
                  || objType.equals("Hierarchy")
                  || objType.equals("Root")))
    {
      fillChildren(parent);
      objArray = m_MetadataManagerServices.getChildrenFromIndex(parent);
    }
      else 
    {
      return;
    }
      if (objArray == null || props == null) {
      return;
    }
      for (i = 0; i < objArray.length; i++)
    {
      if (!objArray[i].getDriverType().equals("MDM"))
        {
          continue;
        }
      for (j = 0; j < props.length; j++)
        {
          if (!(objArray[i].contains(props[j])))
        {
          break;
        }
        }
      
      if (j == props.length)      
        {
          returnVec.addElement(objArray[i]);
        }
      searchBySubScope (objArray[i], props, returnVec);
    }
    }
    
    /**
     * True if child contains every property, or if it is a Folder, Dimension, Hierarchy or Root
     * with such a descendant. A folder is therefore listed in scope 100 when anything under it
     * matches. Children are loaded along the way, and the search stops at the first match. A null
     * child or null props gives false.
     */
    private boolean searchByOneLevelScope (MDObject child, Property[] props) 
      throws MetadataManagerException 
    {
      MDObject[] objArray=null;
      int i = 0, j=0;
      
      if (child == null || props == null) {
      return false;
    }

      for (j = 0; j < props.length; j++)
    {
      if (!(child.contains(props[j])))
        {
          break;
        }
    }
      
      if (j == props.length)      
    {
      return true;
    }

      String objType = child.getObjectType ();
      if (objType != null && (objType.equals("Folder") 
                  || objType.equals("Dimension") 
                  || objType.equals("Hierarchy")
                  || objType.equals("Root")))
    {
      fillChildren(child);
      objArray = m_MetadataManagerServices.getChildrenFromIndex(child);
    }
      else 
    {
      return false;
    }
      
      if (objArray != null) {
    for (i = 0; i < objArray.length; i++) {
      if (searchByOneLevelScope (objArray[i], props))
        {
          return true;
        }
      }
    return false;
      }
      else {
    return false;
      }
    }
    private void fillChildren(MDObject parent) throws MetadataManagerException{
    // Children status 2 marks a parent whose MDM children are not loaded yet; addChildren sets it
    // to 1 once they are. Deferred load fills one level now. In asynchronous load, while the
    // loader thread is alive, this polls every m_SleepTimeInterval ms (500 by default) until the
    // loader marks this parent 1 or ends. The poll ignores interrupts. If the loader
    // has finished, or in "Load All" mode, nothing is loaded here.
    if (parent.getChildrenStatus("MDM") == 2) {
      if (isDeferredLoad()) {
    parent = addChildren(parent, false);
      }
      else if (isAsynchronousLoad()) {
        if (!isAsyncLoadComplete()) {
          // wait for the loading thread to fill in the children
          int status = parent.getChildrenStatus("MDM");
          while (status != 1 && !isAsyncLoadComplete()) {
        try {
          Thread.sleep(m_SleepTimeInterval);
        }
        catch (InterruptedException e) {
        }
        status = parent.getChildrenStatus("MDM");
          }
          return;
        }
      }
    }
    }
    
    
  /**
   * <p>
   * Returns a driver specific object, selected by the value of the
   * <code>object_name</code> key in <code>p_propertyBag</code>.
   *
   * @return Object core driver object to use with this database.
   */
  public Object getDriverSpecificObject(PropertyBag p_propertyBag, Object p_paramData) throws MetadataManagerException{
    // Keys select the object: "DataProvider", "Olapi Source", "Olapi Member Source" (p_paramData
    // must be the parent Source), "MetadataProvider", "SPLExecutor" and "MeasureDimensionSource"
    // (p_paramData must be an MDMeasure[]). A missing bag, missing object_name or unknown name
    // gives null.
    if (p_propertyBag == null) {
      return null;
    }
    String r_objectName = p_propertyBag.getStrPropertyValue("object_name");
    if (r_objectName == null) {
      return null;
    }
    if (r_objectName.equals("DataProvider")) {
      return m_dataProvider;
    }
    if (r_objectName.equals("Olapi Member Source")) {
      return getMemberSource(p_propertyBag.getStrPropertyValue("Olapi Metadata ID"), (Source)p_paramData);
    }
    if (r_objectName.equals("Olapi Source")) {
      return getSource(p_propertyBag.getStrPropertyValue("Olapi Metadata ID"));
    }
    if (r_objectName.equals("MetadataProvider")) {
      return getMdmMetadataProvider();
    }
    if (r_objectName.equals("SPLExecutor")) {
      return getSPLExecutor();
    }
    if (r_objectName.equals("MeasureDimensionSource")) {
      return getMeasureDimensionSource(p_propertyBag, p_paramData);
    }
    return null;
  }
    

  /**
   * This method is called to create the measure dimension source, a list
   * source of the given measures.
   * @param p_propertyBag PropertyBag, not used.
   * @param p_measureArray It's value is MDMeasure[].
   * @return The list source of the measures, or null if there are none.
   */
  public Object getMeasureDimensionSource(PropertyBag p_propertyBag, Object p_measureArray) {
      MDMeasure r_measureArray[] = (MDMeasure[])p_measureArray;
      if (r_measureArray == null || r_measureArray.length == 0)
          return null;

      Source r_measureDimensionSource = null;
      int r_MeasureCount = 0;
      if (r_measureArray != null) {
          r_MeasureCount = r_measureArray.length;
      }
      Source[] r_MeasureSourceArray = new Source[r_MeasureCount];
      // When a measure has both an ID and an "Olapi Source" object, the object wins; a measure
      // with neither leaves a null slot. For example, three measures give a three-entry list
      // source in the same order.
      for (int i = 0; i < r_MeasureCount; i++) {
          if (r_measureArray[i].getOLAPIMetadataID() != null) {
              r_MeasureSourceArray[i] = this.getSource(r_measureArray[i].getOLAPIMetadataID());
          }
          if (r_measureArray[i].getObject("Olapi Source") != null) {
              r_MeasureSourceArray[i] = (Source)r_measureArray[i].getObject("Olapi Source");
          }
      }
      r_measureDimensionSource = m_dataProvider.createListSource(r_MeasureSourceArray);
      return r_measureDimensionSource;
  }


  /**
   * <p>
   * Set driver specific objects. Only the error handler is supported.
   *
   * @param p_driverSpecificObject Object set driver-specific object.
   * @return int 1 if the object was set.
   */
  public int setDriverSpecificObject(java.lang.Object p_driverSpecificObject, PropertyBag p_propertyBag) throws MetadataManagerException{
    // Any non-null "ErrorHandler" value selects this path, and the object itself must be an
    // ErrorHandler. Every other request throws.
    if (p_propertyBag != null) {
      String r_errorHandler = p_propertyBag.getStrPropertyValue("ErrorHandler");
      if (r_errorHandler != null) {
      m_errorHandler = (ErrorHandler)p_driverSpecificObject;
      return 1;
      }
    }
     throw new oracle.dss.metadataManager.common.UnsupportedOperationException("MDM", getLocale());
  }
  

  /**
   * Not supported by this driver.
   */
  public int removeDriverSpecificObjects(PropertyBag p_propertyBag) throws MetadataManagerException{
    throw new oracle.dss.metadataManager.common.UnsupportedOperationException("MDM", getLocale()); 
  }


  /**
   * Not supported by this driver.
   */
  public boolean addEntries(MDObject p_MDObject, Vector p_Entries, boolean p_flag) throws MetadataManagerException{
    throw new oracle.dss.metadataManager.common.UnsupportedOperationException("MDM", getLocale());
  }


  /**
   * Not supported by this driver.
   */
  public boolean removeEntries(MDObject p_MDObject, Vector p_Entries, boolean p_boolean) throws MetadataManagerException{
    throw new oracle.dss.metadataManager.common.UnsupportedOperationException("MDM", getLocale());
  }


  /**
   * Not supported by this driver.
   */
  public Vector entries(MDObject p_MDObject) throws MetadataManagerException{
    throw new oracle.dss.metadataManager.common.UnsupportedOperationException("MDM", getLocale());
  }


  /**
   * Not supported by this driver.
   */
  public Vector getAllUsers(MDObject p_mdObject) throws MetadataManagerException{
    throw new oracle.dss.metadataManager.common.UnsupportedOperationException("MDM", getLocale());
  }


  /**
   * Not supported by this driver.
   */
  public Privilege getPrivilege(MDObject p_MDObject) throws MetadataManagerException{
    throw new oracle.dss.metadataManager.common.UnsupportedOperationException("MDM", getLocale());
  }


  /**
   * Not supported by this driver.
   */
  public int free(MDObject mdObj) throws MetadataManagerException{
      throw new oracle.dss.metadataManager.common.UnsupportedOperationException("MDM", getLocale());
  }
  public int free() throws MetadataManagerException{
      throw new oracle.dss.metadataManager.common.UnsupportedOperationException("MDM", getLocale());
  }


  /**
   * <p>
   * Sets the locale context of this object.
   *
   * @param p_locale Locale
   */
  public void setLocale(Locale p_locale) {
    m_locale = p_locale;
  }


  /**
   * <p>
   * Gets the locale context of this object.
   *
   * @return Locale
   */
  public Locale getLocale() {
    return m_locale;
  }

  public int setConnectionDriver(ConnectionDriver p_connectionDriver) 
  throws MetadataManagerException {
    m_connectionDriver = p_connectionDriver;
    return 1;
  }


  public ConnectionDriver getConnectionDriver()
    throws MetadataManagerException {
    return m_connectionDriver;
  }


  /**
   * <p>
   * Returns the connection string for this driver.
   *
   * @return java.lang.String
   */
  public String getConnectionString() {
    // When the connection string is null, the "olapname" connection property is used. A
    // ConnectionException is reported and null is returned.
    if (m_connectionDriver != null) {
      String _str = m_connectionDriver.getConnectionString();
      if (_str == null) {
    try {
      _str = m_connectionDriver.getConnectionPropertyBag().getStrPropertyValue("olapname");
    }
    catch (ConnectionException ce) {
      getErrorHandler().error(ce, getClass().getName(), "getConnectionString");
    }
      }
      return _str;
    }
    return null;
  }


  /**
   * Attaches the driver using its own property bag.
   */
  public int attach() 
    throws MetadataManagerException {
  
    attach (m_metadataPropertyBag);
      return isAttached() ? 1 : 0;
  }

  /**
   * Connects if necessary and creates the metadata provider. The attach
   * status is recorded in the returned property bag.
   */
  public PropertyBag attach(PropertyBag p_attachPropertyBag) 
    throws MetadataManagerException {
    
    // m_metadataPropertyBag must already exist (setDatabaseString creates it), and a connection
    // driver must be set.
    m_metadataPropertyBag.setPropertyBag(p_attachPropertyBag, 8);

    if (connectOnDemand()) {
      // isAttached tests for status 1 and isDetached for status 2. getMdmMetadataProvider sets 1
      // again once it finishes.
      m_metadataPropertyBag.setIntPropertyValue("Attach Status", 1, 16);
      m_mdmMetadataProvider = getMdmMetadataProvider();   
    }
    else {
      m_metadataPropertyBag.setIntPropertyValue("Attach Status", 2, 16);
    }

    return m_metadataPropertyBag;
  }


  public int detach() 
    throws MetadataManagerException {
    
    detach (m_metadataPropertyBag);
    return isDetached() ?  1 : 0;
  }

  /**
   * Stops a running asynchronous load, closes the data provider and
   * releases the driver's objects.
   */
  public PropertyBag detach(PropertyBag p_detachPropertyBag)
    throws MetadataManagerException {

      m_metadataPropertyBag.setPropertyBag(p_detachPropertyBag, 8);     

      // If an asynchronous load is still running, we need to 
      // terminate the load. This is done using a flag, which is 
      // checked inside the addChildren and addRelatives methods.
      //
      if (isAsynchronousLoad()) { 
    if (!isAsyncLoadComplete()) {
      // m_StopThread is written under m_Mutex and read under the same lock at the start of
      // addChildren and addRelatives. Those methods then return their argument unchanged, so the
      // loader stops at its next call rather than partway through a step.
      synchronized (m_Mutex) {
        m_StopThread = true;
      }
      // The wait comes before the data provider is closed and the dictionary is cleared. This
      // keeps a running loader from working against a closed provider or an emptied dictionary.
      waitUntilDone();
    }
      }

      // Close data provider before cleaning up
      if (m_dataProvider != null) {
        try {
          m_dataProvider.close();
        } 
        catch (Exception e) {
          // Ignore if exception occurs
        }
      }

      // After these lines getMdmObject finds nothing, because the dictionary is empty.
      // Since m_mdmMetadataProvider is null, the next attach builds a fresh provider.
      m_mdmObjects.clear();
      m_mdmMetadataProvider = null;
      m_root = null;
      synchronized (m_Mutex) {
        m_StopThread = false;
      }
      m_metadataPropertyBag.setIntPropertyValue("Attach Status", 2, 16);
      return m_metadataPropertyBag;
  }


  public String getDriverType() {
    return "MDM";
  }


  /**
   * Returns <code>true</code> if a connection have been attached. 
   * Otherwise, returns <code>false</code>.
   */
  public boolean isAttached() {
    return m_metadataPropertyBag != null &&
      m_metadataPropertyBag.getIntPropertyValue("Attach Status") == 1;
  }


  /**
   * Returns <code>true</code> if a connection has been detached.
   * Otherwise, returns <code>false</code>.
   */
  public boolean isDetached() {
    return m_metadataPropertyBag != null &&
      m_metadataPropertyBag.getIntPropertyValue("Attach Status") == 2;
  }


  /**
   * database string for this driver.
   */
  public String getDatabaseString() {
    if (m_metadataPropertyBag == null) {
      return null;
    }
    
    return m_metadataPropertyBag.getStrPropertyValue("Database String");
  }
  
  
  /**
   * Sets the database string for this driver.
   *
   * @param p_str String
   */
  public int setDatabaseString(String p_str) {
    
    if (m_metadataPropertyBag == null) {
      m_metadataPropertyBag = new PropertyBag();
    }
    m_metadataPropertyBag.setStrPropertyValue("Database String", p_str, 1);
    return 1;
  }
  

  /**
   * <p>
   * Gets the root object for this driver.
   *
   * @return MDObject
   */
  public MDObject getRoot() {
    // Returns null while no metadata provider exists, that is, before attach. Each call builds a
    // new root object and replaces m_root.
    MdmSchema r_mdmSchema = getMdmSchema();
    if (setMdmObject(r_mdmSchema) == 1) {
      m_root = MDObjectFactory.makeDriverRoot(null, r_mdmSchema, getConnectionString(), getDatabaseString());
      return m_root;
    }
    return null;
  }
  

  /**
   * <p>
   * Setting the root object is not supported by this driver.
   *
   * @param p_mdObject MDObject
   */
  public int setRoot(MDObject p_mdObject) {
    // -1 signals that setting the root is not supported; no exception is thrown.
    return -1;
  }
  

  /**
   * <p>
   * Gets the property map.
   *
   * @return PropertyMap
   */
  public PropertyMap getPropertyMap() throws MetadataManagerException {
     throw new oracle.dss.metadataManager.common.UnsupportedOperationException("MDM", getLocale());
  }


  /**
   * <p>
   * Sets the property map.
   */
  public int setPropertyMap(PropertyMap p_propertyMap) throws MetadataManagerException {
     throw new oracle.dss.metadataManager.common.UnsupportedOperationException("MDM", getLocale());
  }


  /**
   * <p>
   * <code>Constant Map</code> is the base property map.
   *
   * @param p_propertyMap PropertyMap
   * @return PropertyMap
   */
  public PropertyMap getConstantMap(PropertyMap p_propertyMap) throws MetadataManagerException{
     throw new oracle.dss.metadataManager.common.UnsupportedOperationException("MDM", getLocale());
  }


  /**
   * Modify MDObject in the driver model. Not supported.
   */
  public int modifyMDObject(MDObject p_MDObject, PropertyBag p_PropertyBag) throws MetadataManagerException{
     throw new oracle.dss.metadataManager.common.UnsupportedOperationException("MDM", getLocale());
  }


  /**
   * User objects are not supported by this driver.
   */  
  public UserObject getUserObject(MDObject p_MDObject, String p_objectType, Hashtable p_contextTable)
    throws MetadataManagerException {
    throw new oracle.dss.metadataManager.common.UnsupportedOperationException("MDM", getLocale());
  }
  public int setUserObject(MDObject p_MDObject, UserObject p_userObject) throws MetadataManagerException{
     throw new oracle.dss.metadataManager.common.UnsupportedOperationException("MDM", getLocale());
  }
  public int removeUserObject(MDObject p_MDObject)throws MetadataManagerException{
     throw new oracle.dss.metadataManager.common.UnsupportedOperationException("MDM", getLocale());
  }


  public int setMetadataManagerServices(MetadataManagerServices services) {
      m_MetadataManagerServices = services;
      return 1;
  }


  /**
   * Returns the metadata manager services object.
   */
  public MetadataManagerServices getMetadataManagerServices() {
    return m_MetadataManagerServices;
  }



  /**
   * <p>
   * Returns the error handler of this driver, creating a default one
   * if none is set.
   */
  private ErrorHandler getErrorHandler()
  {
    // The field is transient, so it can be null; a default handler is made on demand.
    if(m_errorHandler == null)
      m_errorHandler = new DefaultErrorHandler();

    return m_errorHandler;
   }

  private boolean connectOnDemand()
    throws MetadataManagerException {
    
    // If the default connection is not yet connected, lets connect.
    if (!m_connectionDriver.isConnected()) {
      // Connects only when not already connected. A failure becomes a MetadataManagerException
      // built from the driver's bundle, and the result is the connection state after the attempt.
      try {
        m_connectionDriver.connect();
      }
      catch (ConnectionException e) {
        throw new MetadataManagerException
      ( bundleClass == null ? (bundleClass = classForName("oracle.dss.metadataManager.server.drivers.mdm.resource.MDMMetadataDriverBundle")) : bundleClass,
        "10701",
        null,
        getLocale(),
        "MDM",
        e);
      }
    }
    return m_connectionDriver.isConnected();
  }
  

  /**
   * Get SPL executor object.
   * Driver specific object.
   */
  private SPLExecutor getSPLExecutor()
    throws MetadataManagerException {
    if (m_SPLExecutor == null) {
      PropertyBag p_pb = makePropertyBag("SPLExecutor");
      try {
        m_SPLExecutor = (SPLExecutor)m_connectionDriver.getDriverSpecificObject(p_pb);
      }
      catch (ConnectionException e) {
        throw new MetadataManagerException
      ( bundleClass == null ? (bundleClass = classForName("oracle.dss.metadataManager.server.drivers.mdm.resource.MDMMetadataDriverBundle")) : bundleClass,
        "10701",
        null,
        getLocale(),
        "MDM",
        e);
      }
    }
    return m_SPLExecutor;
  }

  private MdmMetadataProvider getMdmMetadataProvider()
    throws MetadataManagerException {

    // The provider is built once and reused until detach clears the field.
    if (m_mdmMetadataProvider != null) {
      return m_mdmMetadataProvider;
    }

    new Date();
    Properties logonParms = new Properties();
    logonParms.put("Mode", "RO"); // Get Read Only metadata provider
    // The property key tells the connection driver which driver-specific object to return.
    PropertyBag pb = makePropertyBag("ExpressConnection");

    try {
      m_expressConnection = (OracleConnection)m_connectionDriver.getDriverSpecificObject(pb);
      m_errorHandler.trace("-MetadataManagerBean-MDMDriver: Attaching....", getClass().getName(), "getMdmMetadataProvider");
      m_connectionDriver.getConnectionPropertyBag().getStrPropertyValue("Server Type");
    }
    catch (ConnectionException e) {
      throw new MetadataManagerException
        (bundleClass == null ? (bundleClass = classForName("oracle.dss.metadataManager.server.drivers.mdm.resource.MDMMetadataDriverBundle")) : bundleClass,
         "10701",
         null,
         getLocale(),
         "MDM",
         e);
    }


    try {
      // The same bag is reused: the connection key is swapped for "ExpressDataProvider", so this
      // call returns the data provider. initialize() must run before the default metadata provider
      // is requested.
      pb.removeProperty("ExpressConnection");
      pb.setStrPropertyValue("ExpressDataProvider", "");
      m_dataProvider = m_ExpressDataProvider = (ExpressDataProvider)m_connectionDriver.getDriverSpecificObject(pb);
      m_ExpressDataProvider.initialize();
      m_mdmMetadataProvider = (MdmMetadataProvider) (Object) m_ExpressDataProvider.getDefaultMetadataProvider();
    }
    catch(SQLException sqlex) {
      throw new MetadataManagerException
        (bundleClass == null ? (bundleClass = classForName("oracle.dss.metadataManager.server.drivers.mdm.resource.MDMMetadataDriverBundle")) : bundleClass,
         "10701",
         null,
         getLocale(),
         "MDM",
         sqlex);
    }
    catch (ConnectionException e) {
      throw new MetadataManagerException
        (bundleClass == null ? (bundleClass = classForName("oracle.dss.metadataManager.server.drivers.mdm.resource.MDMMetadataDriverBundle")) : bundleClass,
        "10701",
        null,
        getLocale(),
        "MDM",
        e);
	
    }
    catch( UnsupportedDatabaseException ude )
    { 
        throw new MetadataManagerException
    				(bundleClass==null?(bundleClass=classForName("oracle.dss.metadataManager.server.drivers.mdm.resource.MDMMetadataDriverBundle")):bundleClass,
    				"10703",
    				null, 
    				getLocale(),
    				"MDM",
    				ude );
    }
     // A null provider is only traced, not thrown. Callers receive null, and the attach status is
     // still set to 1.
     if (m_mdmMetadataProvider == null) {
      m_errorHandler.
        trace("***************** MetadataManagerBean-MDMDriver: Bad MetadataProvider",
          getClass().getName(), "getMdmMetadataProvider");
    }
    else {
        m_errorHandler.
            trace("-MetadataManagerBean-MDMDriver: MetadataProvider is created", 
            getClass().getName(), "getMdmMetadataProvider");
    }
    m_metadataPropertyBag.setIntPropertyValue("Attach Status", 1, 1);
    return m_mdmMetadataProvider;
  }


  /**
   * Low level DML of returning data.
   */
  private DataProvider getDataProvider()
    throws ConnectionException {
    if (m_dataProvider == null) {
      PropertyBag pb = makePropertyBag("DataProvider");
      m_dataProvider = (DataProvider) m_connectionDriver.getDriverSpecificObject(pb);
    }
    return m_dataProvider;
  }


  /**
   * Make property bag from a key (driver specific object name).
   */
  private PropertyBag makePropertyBag(String p_key) {
    PropertyBag r_propBag = new PropertyBag();
    r_propBag.createProperty(p_key);
    return r_propBag;
  }


  /**
   * Make PropertyBag from a key, value pair.
   */
  private PropertyBag makePropertyBag(String p_key, String p_value) {
    PropertyBag r_propBag = new PropertyBag();
    r_propBag.setStrPropertyValue(p_key, p_value, 1);
    return r_propBag;
  }


  /**
   * Return a OLAPI data source from it's oracle.express.mdm.MdmSource pair object id.
   */
  private Source getSource(String p_id) {
    // The dictionary is tried first, then the provider by ID; an object found only through the
    // provider is not added to the dictionary.
    MdmObject r_mdmSource = getMdmObject(p_id);
    if (r_mdmSource != null && r_mdmSource instanceof MdmSource) {
      return ((MdmSource)r_mdmSource).getSource();
    }
    else {
      r_mdmSource = m_mdmMetadataProvider.getMetadataObject(p_id);
      if (r_mdmSource != null && r_mdmSource instanceof MdmSource) {
    return ((MdmSource)r_mdmSource).getSource();
      }
    }
    return null;
  }

  /**
   * Return a OLAPI member data source from it's oracle.express.mdm.MdmAttribute pair object id and
   * parent source (input parameter).
   */
  private Source getMemberSource(String p_id, Source p_parentSource) {
    // Returns the attribute's property evaluated over the parent source. A non-attribute ID, a
    // null parent or any exception gives null.
    MdmObject r_mdmAttr = getMdmObject(p_id);
    if (r_mdmAttr != null && p_parentSource != null && r_mdmAttr instanceof MdmAttribute) {
      MdmAttribute r_MdmAttribute = (MdmAttribute) r_mdmAttr;
      oracle.olapi.data.source.Property r_property;
      try {
          r_property = r_MdmAttribute.getProperty();  
          if (r_property != null) {
              return r_property.value(p_parentSource);
          }
      }
      catch (Exception e) {
      }
    }
    return null;
  }


  /**
   * Get MDM object by it's unique id from my dictionary.
   *
   * @param p_id String
   * @return MdmObject the MDM object
   */
  private MdmObject getMdmObject(String p_id) {
    if (p_id != null && m_mdmObjects != null) {
      return (MdmObject) m_mdmObjects.get(p_id);
    }
    return null;
  }
  

  /**
   * Tries to get the MDM object from my dictionary.
   *
   * @param p_MDObject MDObject my driver product.
   * @return MdmObject return MdmObject.
   */
  private MdmObject getMdmObject(MDObject p_MDObject){
    
    if (p_MDObject == null) {
      return null;
    }
    // This property must hold the same value as the MdmObject ID that setMdmObject uses as the
    // key.
    String r_id = p_MDObject.getStrPropertyValue("Olapi Metadata ID");
    return getMdmObject(r_id);
  }
  

  /**
   * Tries to get the MDM object from my dictionary.
   *
   * @param p_mdmObject MdmObject
   * @return MdmObject
   */
  private MdmObject getMdmObject(MdmObject p_mdmObject){
    
    if (p_mdmObject == null) {
      return null;
    }
    String r_id = p_mdmObject.getID();
    return getMdmObject(r_id);
  }
  

  /**
   * Tries to set MDM object into the dictionary explicitly
   *
   * @param p_id String
   * @param p_mdmObject MdmObject
   * @return 1 if the object was stored, 0 otherwise.
   */
  private int setMdmObject(String p_id, MdmObject p_mdmObject){
    
    // A later put with the same ID replaces the earlier object.
    if (p_id != null && p_mdmObject != null) {
      m_mdmObjects.put(p_id, p_mdmObject);
      return 1;
    }
    else {
      return 0;
    }
  }


  /**
   * <p>
   * Tries to set MDM object into the dictionary explicitly
   *
   * @param p_mdmObject MdmObject.
   * @return int
   */
  private int setMdmObject(MdmObject p_mdmObject) {
    if (p_mdmObject != null) {
      return setMdmObject(p_mdmObject.getID(), p_mdmObject);
    } else {
      return 0;
    }
  }


  /**
   * <p>
   * Gets the root <code>MdmSchema</code> object for this driver.
   *
   * @return MdmSchema
   */
  private MdmSchema getMdmSchema() {
    
    if (m_mdmMetadataProvider == null) {
      return null;
    }
    return m_mdmMetadataProvider.getRootSchema();
  }


  /**
   * Get MDObject from corresponding mdmObject.
   *
   * @param p_mdmObject The given MdmObject which must exists in dictionary.
   * @return MDObject the corresponding MDObject.
   */
  private MDObject getMDObject(MdmObject p_mdmObject)
    throws MetadataManagerException {
    
    MDObject r_result = null;
    if (m_MetadataManagerServices != null &&
      p_mdmObject != null) {
      r_result = m_MetadataManagerServices.getMDObject(makePropertyBag("Olapi Metadata ID", p_mdmObject.getID()), true);
    }
    return r_result;
  }
  

  /**
   * <p>
   * This method will create MeasureDimension if necessary.
   *
   * @param p_parent MDObject.
   * @param p_mdmSchema MdmSchema.
   * @param p_contentBag MDContentBag.
   * @return void.
   */
  private void setRootMeasureDimension(MDObject p_parent, MdmSchema p_mdmSchema, MDContentBag p_contentBag)
    throws MetadataManagerException {
    
    // set in 1 dimension: this is the measure dimension of the schema
    //
    MdmDimension r_mdmMeasureDimension = null;
    try {
        r_mdmMeasureDimension = p_mdmSchema.getMeasureDimension();
    }
    catch(Exception e) {}
    
    if (r_mdmMeasureDimension != null) {
      MDObject r_mdObject = null;
      // The dictionary doubles as the record of which MDM objects already have an MDObject. A
      // registered object is fetched from the services cache; an unregistered one is registered
      // and built. setMdmObject returns 0 only for a null ID or object, and then nothing is built.
      // The same pattern is used by the other set* methods below.
      if (getMdmObject(r_mdmMeasureDimension) != null) {
        r_mdObject = getMDObject(r_mdmMeasureDimension);
      } else if (setMdmObject(r_mdmMeasureDimension) == 1) {
        r_mdObject = MDObjectFactory.makeMDDimension(p_parent,
                          r_mdmMeasureDimension,
                          getConnectionString(),
                          getDatabaseString(),
                          m_dataProvider,
                          getLocale(),
                          getErrorHandler());
        // The measure dimension's labels come from the resource bundle keys MEASURE and MEASURES,
        // not from the metadata.
        ResourceBundle _bundle = getResourceBundle();
        ((MDDimension) r_mdObject).setShortLabel(_bundle.getString("MEASURE"));
        ((MDDimension) r_mdObject).setLongLabel(_bundle.getString("MEASURE"));
        ((MDDimension) r_mdObject).setShortPluralLabel(_bundle.getString("MEASURES"));
        ((MDDimension) r_mdObject).setLongPluralLabel(_bundle.getString("MEASURES"));
      }
      if (r_mdObject != null &&
        r_mdObject instanceof MDDimension) {
        // The sub-type and the relation name "Measure Dimension" set it apart from ordinary
        // dimensions in the bag.
        r_mdObject.setSubObjectType("Measure Dimension");
        p_contentBag.setContentItem((MDDimension) r_mdObject, "Measure Dimension");
      }
    }
  }


  /**
   * <p>
   * This method will create folders of p_parent if necessary.
   *
   * @param p_parent MDObject
   * @param p_mdmSchema MdmSchema
   * @param p_contentBag MDContentBag
   * @return None
   */
  private void setFolderFolders(MDObject p_parent, MdmSchema p_mdmSchema, MDContentBag p_contentBag)
    throws MetadataManagerException {
    
    MdmSchema[] r_folders = null;
    try {
        List result = p_mdmSchema.getSubSchemas();
        r_folders = (MdmSchema []) MDU.copyArrayListToArray ((ArrayList)result, MdmSchema.class);
    }
    catch(Exception e) {}
    if(r_folders==null)
        return;
    // drop sub schemas that occur more than once
    boolean _isDuplicates = false;
    // Later entries whose ID was already seen are set to null. For example, sub schemas with IDs
    // [a, b, a] become [a, b, null].
    for (int i = 0; i < r_folders.length; i++) {
        for (int j = i + 1; j < r_folders.length; j++) {
            if (r_folders[i] != null && r_folders[j] != null) {
                String _id1 = ((MdmObject) r_folders[i]).getID();
                String _id2 = ((MdmObject) r_folders[j]).getID();
                if (_id1 != null && _id2 != null && _id1.equals(_id2)) {
                    r_folders[j] = null;
                    _isDuplicates = true;
                }
            }
        }
    }
    // The array is rebuilt only when something was dropped, so [a, b, null] becomes [a, b].
    if (_isDuplicates) {
        Vector vec = new Vector(r_folders.length);
        for (int i = 0; i < r_folders.length; i++) {
            if (r_folders[i] != null) {
                vec.add(r_folders[i]);
            }
        }
        MdmSchema[] _folders = new MdmSchema[vec.size()];
        vec.copyInto(_folders);
        r_folders = _folders;
    }

    // Children already in the index are read once and used to merge folders of the same name.
    MDObject[] _results = m_MetadataManagerServices.getChildrenFromIndex(p_parent);
    
    for (int i = 0; i < r_folders.length; i++) {
      MDObject r_mdObject = null;
      if (getMdmObject(r_folders[i]) != null) {
        r_mdObject = getMDObject(r_folders[i]);
      } else if (setMdmObject(r_folders[i]) == 1) {
        r_mdObject = MDObjectFactory.makeMDFolder(p_parent,
                          r_folders[i],
                          getConnectionString(),
                          getDatabaseString(),
                          getLocale(),
                          getErrorHandler());
      }
      boolean _found = false;
      String _str = r_mdObject.toString();
      // merge with a cached folder of the same name
      for (int j = 0; _results != null && j < _results.length && !_found; j++) {
        // The match is on the toString text, not the ID; the first cached folder with equal text
        // is reused in place of the new one.
        if (_results[j].getObjectType().equals("Folder") && _results[j].toString().equals(_str)) {
          r_mdObject = mergeFolders((MDFolder)r_mdObject, (MDFolder)_results[j]);
          _found = true;
        }
      }
      if (r_mdObject != null &&
        r_mdObject instanceof MDFolder) {
        p_contentBag.setContentItem((MDFolder) r_mdObject, "Folder");
      }
    }
  }

  /**
   * The cached folder is kept and given the MDM folder's driver type, IDs, name and description,
   * which also serves as both labels. Children status 2 makes its MDM children load, and relative
   * status is set to 2, unlike the 1 that addRelatives sets after loading.
   */
  private MDFolder mergeFolders(MDFolder mdmFolder, MDFolder cachedFolder) {
    
    cachedFolder.setDriverType("MDM");
    cachedFolder.setOLAPIMetadataID(mdmFolder.getOLAPIMetadataID());
    cachedFolder.setName(mdmFolder.getName());
    cachedFolder.setOLAPIRuntimeID(mdmFolder.getOLAPIRuntimeID());
    String strDescription = mdmFolder.getDescription();
    cachedFolder.setDescription(strDescription);
    cachedFolder.setLongLabel(strDescription);
    cachedFolder.setShortLabel(strDescription);    
    cachedFolder.setChildrenStatus("MDM", 2);
    cachedFolder.setRelativeStatus(2);
    return cachedFolder;
  }

  /**
   * <p>
   * This method will create measures of p_parent in Folder p_mdmSchema if necessary.
   *
   * @param p_parent MDObject.
   * @param p_mdmSchema MdmSchema.
   * @param p_contentBag MDContentBag.
   * @return void
   */
  private void setFolderMeasures(MDObject p_parent, MdmSchema p_mdmSchema, MDContentBag p_contentBag)
    throws MetadataManagerException {
      
    MdmMeasure[] r_mdmMeasures = null;
    try {
        List result = p_mdmSchema.getMeasures();
        r_mdmMeasures = (MdmMeasure []) MDU.copyArrayListToArray ((ArrayList)result, MdmMeasure.class);
    }
    catch(Exception e) {}
    if (r_mdmMeasures != null) {
      for (int i = 0; i < r_mdmMeasures.length; i++) {
        MDObject r_mdObject = null;
        if (getMdmObject(r_mdmMeasures[i]) != null) {
          r_mdObject = getMDObject(r_mdmMeasures[i]);
          // A measure already cached with the root as parent (getParentOfMeasOrDim falls back to
          // the root) is moved to the folder being expanded, and its path is recomputed. Objects
          // move only away from the root, never between folders.
          if (!(p_parent instanceof MDRoot) && (r_mdObject.getParent() instanceof MDRoot)) {
            r_mdObject.setParent(p_parent);
            r_mdObject.setPath(MDObjectFactory.getPath(r_mdObject, getConnectionString(), getDatabaseString()));
          }
        } else if (setMdmObject(r_mdmMeasures[i]) == 1) {
          r_mdObject = MDObjectFactory.makeMDMeasure(p_parent,
                            r_mdmMeasures[i],
                            getConnectionString(),
                            getDatabaseString(),
                            m_dataProvider,
                            getLocale(),
                            getErrorHandler());
        }
        if (r_mdObject != null &&
          r_mdObject instanceof MDMeasure) {
          p_contentBag.setContentItem((MDMeasure) r_mdObject, "Measure");
        }
      }
    }
  }
  /**
   * <p>
   * This method will create dimensions of p_parent in Folder p_mdmSchema if necessary.
   *
   * @param p_parent MDObject.
   * @param p_mdmSchema MdmSchema.
   * @param p_contentBag MDContentBag.
   * @return void
   */
  private void setFolderDimensions(MDObject p_parent, MdmSchema p_mdmSchema, MDContentBag p_contentBag)
    throws MetadataManagerException {
      
    MdmDimension[] r_mdmDimensions = null;
    try {
        List result = p_mdmSchema.getDimensions();
        r_mdmDimensions = (MdmDimension []) MDU.copyArrayListToArray ((ArrayList)result, MdmDimension.class);
    }
    catch(Exception e) {}
    if (r_mdmDimensions != null) {
      for (int i = 0; i < r_mdmDimensions.length; i++) {
        MDObject r_mdObject = null;
        
        if (getMdmObject(r_mdmDimensions[i]) != null) {           
          r_mdObject = getMDObject(r_mdmDimensions[i]);
          // Same re-parenting from the root as for measures.
          if (!(p_parent instanceof MDRoot) && (r_mdObject.getParent() instanceof MDRoot)) {
            r_mdObject.setParent(p_parent);
            r_mdObject.setPath(MDObjectFactory.getPath(r_mdObject, getConnectionString(), getDatabaseString()));
          }
        }
        else if (setMdmObject(r_mdmDimensions[i]) == 1) {
          r_mdObject = MDObjectFactory.makeMDDimension(p_parent,
                          r_mdmDimensions[i],
                          getConnectionString(),
                          getDatabaseString(),
                          m_dataProvider,
                          getLocale(),
                          getErrorHandler());
        }
        if (r_mdObject != null &&
          r_mdObject instanceof MDDimension) {
          p_contentBag.setContentItem((MDDimension) r_mdObject, "Dimension");
        }
      }
    }
  }


  /**
   * <p>
   * This method will create Attributes of p_mdmDimension if necessary.
   *
   * @param p_parent MDObject.
   * @param p_mdmDimension MdmDimension.
   * @param p_contentBag MDContentBag.
   * @return void.
   */
  private void setDimAttributes(MDObject p_parent, MdmDimension p_mdmDimension, MDContentBag p_contentBag)
    throws MetadataManagerException {
      
    MdmAttribute[] r_mdmAttributes = null;
    try {
        List result = p_mdmDimension.getAttributes();
        r_mdmAttributes = (MdmAttribute []) MDU.copyArrayListToArray ((ArrayList)result, MdmAttribute.class);
    }
    catch(Exception e) {}
    if (r_mdmAttributes != null) {
      for (int i = 0; i < r_mdmAttributes.length; i++) {
        MDObject r_mdObject = null;
        if (getMdmObject(r_mdmAttributes[i]) != null) {
          r_mdObject = getMDObject(r_mdmAttributes[i]);
        } else if (setMdmObject(r_mdmAttributes[i]) == 1) {
          r_mdObject = MDObjectFactory.makeMDAttribute(p_parent,
                            r_mdmAttributes[i],
                            getConnectionString(),
                            getDatabaseString(),
                            m_dataProvider,
                            getLocale(),
                            getErrorHandler());
          // Only newly built attributes are tagged. p_parent must be a dimension registered in the
          // dictionary.
          setEndDateOrTimeSpanProperty(p_parent, r_mdmAttributes[i], (MDAttribute)r_mdObject);
          
        }
        if (r_mdObject != null &&
          r_mdObject instanceof MDAttribute) {
          p_contentBag.setContentItem((MDAttribute) r_mdObject, "Attribute");
        }
      }
    }
  }

 /**
   * Marks an attribute that is the "End Date" or "Time Span" attribute
   * of a time dimension with the corresponding attribute type property.
   */
  private void setEndDateOrTimeSpanProperty(MDObject p_parent,
                                            MdmAttribute p_mdmAttribute,
                                            MDAttribute p_mdObject) {
      // Under a dimension with a time member type, the attribute whose ID equals the type's
      // end-date attribute is tagged "End Date" and the one equal to its time-span attribute "Time
      // Span". Other attributes are left as they are.
      MdmTimeMemberType mdmTMT = null;
      MdmDimension mdmDim = (MdmDimension) getMdmObject(p_parent);
      if ((Object) mdmDim.getMemberType() instanceof MdmTimeMemberType) {
          mdmTMT = (MdmTimeMemberType) (Object) mdmDim.getMemberType();
          if (((MdmObject)mdmTMT.getEndDate()).getID().equals(((MdmObject)p_mdmAttribute).getID())) {
              // "End Date" attribute of a time dimension
              p_mdObject.setStrPropertyValue("Time dim Attr Type", "End Date");
          } else if(((MdmObject)mdmTMT.getTimeSpan()).getID().equals(((MdmObject)p_mdmAttribute).getID())) {
              // "Time Span" attribute of a time dimension              
              p_mdObject.setStrPropertyValue("Time dim Attr Type", "Time Span");
          }
      }
  }
  
  /**
   * Returns an <CODE>MdmUnionDimensionDefinition</CODE> of a given 
   * <CODE>MdmDimension</CODE>.
   * Returns null if the <CODE>MdmDimension</CODE> does not have an 
   * <CODE>MdmUnionDimensionDefinition</CODE>.
   *
   * @param p_mdmDimension MdmDimension
   * @return MdmUnionDimensionDefinition
   */
  private MdmUnionDimensionDefinition getMdmUnionDimensionDefinition(MdmDimension p_mdmDimension) {
    MdmDimensionDefinition dimDef;
    try {
      dimDef = p_mdmDimension.getDefinition();
      if ((dimDef == null) || !((Object) dimDef instanceof MdmUnionDimensionDefinition)) {
        return null;
      } else {
        return (MdmUnionDimensionDefinition) (Object) dimDef;
      }
    } catch(Exception e) {
      return null;
    }   
  }

  /**
   * Returns the regions of the union definition of an <CODE>MdmDimension</CODE>,
   * i.e. its hierarchies or levels, or null if there is no union definition.
   *
   * @param p_mdmDimension MdmDimension
   * @return List
   */
  private List getRegions(MdmDimension p_mdmDimension) {
    MdmUnionDimensionDefinition unionDimDef;
    try {
        unionDimDef = getMdmUnionDimensionDefinition(p_mdmDimension);
        if (unionDimDef != null) {
            return unionDimDef.getRegions();
        } else {
            return null;
        }
    } catch(Exception e) {}
    return null;
  }

  /**
   * Returns the hierarchy of an <CODE>MdmDimension</CODE> that has the
   * <CODE>DEFAULT_HIERARCHY_TAG</CODE> tag, or null if there is none.
   * 
   * @param p_mdmDim MdmDimension
   * @return MdmHierarchy
   */
  private MdmHierarchy getDefaultHierarchy(MdmDimension p_mdmDim) {
    try {
        List hierarchies = getRegions(p_mdmDim);
        if (hierarchies == null) {
            return null;
        }
        // The first region carrying the default hierarchy tag wins; any exception gives null.
        for (Iterator iterator = hierarchies.iterator(); iterator.hasNext();) {
            MdmHierarchy hier = (MdmHierarchy) iterator.next();
            if (((MdmObject)hier).hasMdmTag(MdmMetadataProvider.DEFAULT_HIERARCHY_TAG)) {
                return hier;
            }
        }
    } catch (Exception e) {}
    return null;
  }
  
  /**
   * <p>
   * This method will create Hierarchies of p_mdmDimension if necessary.
   *
   * @param p_parent MDObject.
   * @param p_mdmDimension MdmDimension.
   * @param p_contentBag MDContentBag.
   * @return void.
   */
  private void setDimHierarchies(MDObject p_parent, MdmDimension p_mdmDimension, MDContentBag p_contentBag)
    throws MetadataManagerException {
    
    MdmHierarchy[] r_mdmHierarchies = null;
    // The regions of a dimension's union definition are its hierarchies. They are added only when
    // the dimension itself already has a cached MDObject.
    List result = getRegions(p_mdmDimension);
    r_mdmHierarchies = (MdmHierarchy []) MDU.copyArrayListToArray ((ArrayList)result, MdmHierarchy.class);
    if (r_mdmHierarchies == null) {
      return;
    }
    MDObject r_parent = getMDObject(p_mdmDimension);
    if (r_parent == null || !(r_parent instanceof MDDimension)) {
      return;
    }
    MDDimension r_mdDimension = (MDDimension) r_parent;
    r_parent = null;
    for (int i = 0; i < r_mdmHierarchies.length; i++) {
      MDObject r_mdObject = null;
      if (getMdmObject(r_mdmHierarchies[i]) != null) {
        r_mdObject = getMDObject(r_mdmHierarchies[i]);
      } else if (setMdmObject(r_mdmHierarchies[i]) == 1) {
        r_mdObject = MDObjectFactory.makeMDHierarchy(p_parent,
                          r_mdmHierarchies[i],
                          getConnectionString(),
                          getDatabaseString(),
                          m_dataProvider,
                          getLocale(),
                          getErrorHandler());
      }
      if (r_mdObject != null &&
        r_mdObject instanceof MDHierarchy) {
        p_contentBag.setContentItem((MDHierarchy) r_mdObject, "Hierarchy");
      }
    }
  }


  /**
   * <p>
   * This method will create/set member metadata of p_mdmDimension if necessary.
   *
   * @param p_parent MDObject.
   * @param p_mdmDimension MdmDimension.
   * @param p_contentBag MDContentBag.
   * @return void.
   */
  private void setDimMemberMetadata(MDObject p_parent, MdmDimension p_mdmDimension, MDContentBag p_contentBag)
    throws MetadataManagerException {
    
    try {
      // Short and long value descriptions are added under their relation names. An exception from
      // the first call skips the second as well.
      setMemberMetadata(p_parent, p_mdmDimension.getMemberType().getShortValueDescription(), p_contentBag, "Member Short Label Metadata");
      setMemberMetadata(p_parent, p_mdmDimension.getMemberType().getValueDescription(), p_contentBag, "Member Long Label Metadata");
    } catch(Exception e) {}    
  }
  

  /**
   * <p>
   * This method will create Levels of p_mdmHierarchy if necessary.
   *
   * @param p_parent MDObject.
   * @param p_mdmHierarchy MdmHierarchy.
   * @param p_contentBag MDContentBag.
   * @return void.
   */
  private void setHierLevels(MDObject p_parent, MdmHierarchy p_mdmHierarchy, MDContentBag p_contentBag)
    throws MetadataManagerException {
    
    MdmLevel[] r_mdmLevels = null;
    // For a hierarchy, the regions of its union definition are its levels. Levels are added only
    // when the hierarchy has a cached MDObject.
    List result = getRegions(p_mdmHierarchy);
    r_mdmLevels = (MdmLevel []) MDU.copyArrayListToArray ((ArrayList)result, MdmLevel.class);
    
    if (r_mdmLevels == null) {
      return;
    }
    MDObject r_parent = getMDObject(p_mdmHierarchy);
    if (r_parent == null || !(r_parent instanceof MDHierarchy)) {
      return;
    }
    MDHierarchy r_mdHierarchy = (MDHierarchy) r_parent;
    r_parent = null;
    for (int i = 0; i < r_mdmLevels.length; i++) {
      MDObject r_mdObject = null;
      if (getMdmObject(r_mdmLevels[i]) != null) {
        r_mdObject = getMDObject(r_mdmLevels[i]);
      } else if (setMdmObject(r_mdmLevels[i]) == 1) {
        r_mdObject = MDObjectFactory.makeMDLevel(p_parent,
                          r_mdmLevels[i],
                          getConnectionString(),
                          getDatabaseString(),
                          m_dataProvider,
                          getLocale(),
                          getErrorHandler());
      }
      if (r_mdObject != null &&
        r_mdObject instanceof MDLevel) {
        p_contentBag.setContentItem((MDLevel) r_mdObject, "Level");
      }
    }
  }


  /**
   * <p>
   * This method will create/set member metadata of p_mdmHierarchy if necessary.
   *
   * @param p_parent MDObject.
   * @param p_mdmHierarchy MdmHierarchy.
   * @param p_contentBag MDContentBag.
   * @return void.
   */
  private void setHierMemberMetadata(MDObject p_parent, MdmHierarchy p_mdmHierarchy, MDContentBag p_contentBag)
    throws MetadataManagerException {
    try {
      // Ancestors and parent relations are always tried; level and depth attributes are added only
      // when the hierarchy has a union definition. Any exception ends the remaining steps.
      setMemberMetadata(p_parent, ((MdmHierarchicalDimension)p_mdmHierarchy).getAncestorsRelation(), p_contentBag, "Ancestors Relation");
      setMemberMetadata(p_parent, ((MdmHierarchicalDimension)p_mdmHierarchy).getParentRelation(), p_contentBag, "Parent Relation");
      MdmUnionDimensionDefinition unionDimDef = getMdmUnionDimensionDefinition(p_mdmHierarchy);
      if(unionDimDef==null)
          return;
      setMemberMetadata(p_parent, unionDimDef.getRegionAttribute(), p_contentBag, "Level Relation");
      setMemberMetadata(p_parent, unionDimDef.getRegionNumberAttribute(), p_contentBag, "Value level depth");
    } catch(Exception e) {}    
  }

  /**
   * <p>
   * This method will create/set member metadata of p_mdmAttribute if necessary.
   *
   * @param p_parent MDObject.
   * @param p_mdmAttribute MdmAttribute.
   * @param p_contentBag MDContentBag.
   * @param p_strRelation String.
   * @return void.
   */
  private void setMemberMetadata(MDObject p_parent, MdmAttribute p_mdmAttribute, MDContentBag p_contentBag, String p_strRelation)
    throws MetadataManagerException {
   
    if (p_mdmAttribute == null) {
      return;
    }
    MDObject r_mdObject = null;
    if (getMdmObject(p_mdmAttribute) != null) {
      r_mdObject = getMDObject(p_mdmAttribute);
    } else if (setMdmObject(p_mdmAttribute) == 1) {
      r_mdObject = MDObjectFactory.makeMDMemberMetadata(p_parent,
                        p_mdmAttribute,
                        getConnectionString(),
                        getDatabaseString(),
                        getLocale(),
                        getErrorHandler());
    }
    if (r_mdObject != null &&
      r_mdObject instanceof MDMemberMetadata) {
      p_contentBag.setContentItem((MDMemberMetadata) r_mdObject, p_strRelation);
    }
  }


  /**
   * <p>
   * This method will add dimensions of p_mdmMeasure (relative) to p_contentBag if necessary.
   *
   * @param p_mdmMeasure MdmMeasure.
   * @param p_contentBag MDContentBag.
   * @return void.
   */
  private void setMeasureDimensions(MdmMeasure p_mdmMeasure, MDContentBag p_contentBag)
    throws MetadataManagerException {
      
    MdmDimension[] r_mdmDimensions = null;
    try {
        List result = ((MdmDimensionedObject)p_mdmMeasure).getDimensions();
        r_mdmDimensions = (MdmDimension []) MDU.copyArrayListToArray ((ArrayList)result, MdmDimension.class);
    }
    catch(Exception e) {}
    if (r_mdmDimensions != null) {
      for (int i = 0; i < r_mdmDimensions.length; i++) {
        // Dimensions without a cached MDObject are left out rather than built.
        MDDimension r_mdDim = (MDDimension) getMDObject(r_mdmDimensions[i]);
        if (r_mdDim != null) {
          p_contentBag.setContentItem(r_mdDim, "Dimension");
        }
      }
    }
  }


  /**
   * <p>
   * This method will add dimensions of p_mdmAttribute (relative) to p_contentBag if necessary.
   *
   * @param p_mdmAttribute MdmAttribute.
   * @param p_contentBag MDContentBag.
   * @return void.
   */
  private void setAttributeDimensions(MdmAttribute p_mdmAttribute, MDContentBag p_contentBag)
    throws MetadataManagerException {
    MdmDimension ownerDim;
    // there are dimensions and type
    //
    MetadataObject res = null;
    try {
        res = ((MdmSource)p_mdmAttribute).getType();
    }
    catch(Exception e) {}
    // A dimension used as the attribute's type is its range dimension.
    if ((res != null) && ((Object) res instanceof MdmDimension)) {
      ownerDim = (MdmDimension) (Object) res;
      p_contentBag.setContentItem((MDDimension) getMDObject(ownerDim), "Range Dimension");
    }

    MdmDimension[] r_mdmDimensions = null;
    try {
        List result = ((MdmDimensionedObject)p_mdmAttribute).getDimensions();
        r_mdmDimensions = (MdmDimension []) MDU.copyArrayListToArray ((ArrayList)result, MdmDimension.class);
    }
    catch(Exception e) {}
    if (r_mdmDimensions != null) {
      for (int i = 0; i < r_mdmDimensions.length; i++) {
        // The first dimension is the domain and the rest qualify it. For example, dimensions [d1,
        // d2, d3] give d1 as "Domain Dimension" and d2 and d3 as "Qualifying Dimension".
        if (i == 0) {
          p_contentBag.setContentItem((MDDimension) getMDObject(r_mdmDimensions[i]), "Domain Dimension");
        } else {
          p_contentBag.setContentItem((MDDimension) getMDObject(r_mdmDimensions[i]), "Qualifying Dimension");
        }
      }
    }
  }


  /**
   * <p>
   * This method will set the default hierarchy of p_mdmDimension (relative)
   * to p_contentBag if necessary.
   *
   * @param p_mdmDimension MdmDimension.
   * @param p_contentBag MDContentBag.
   * @return void.
   */
  private void setDimRelatives(MdmDimension p_mdmDimension, MDContentBag p_contentBag)
    throws MetadataManagerException {
    
    
    // Only the default hierarchy is recorded as a relative, and only when both the dimension and
    // that hierarchy have cached MDObjects.
    MDObject r_mdObject = getMDObject(p_mdmDimension);
    if (r_mdObject == null ||
      !(r_mdObject instanceof MDDimension)) {
      return;
    }
    
    MDDimension r_mdDimension = (MDDimension) r_mdObject;
    r_mdObject = null;
    MdmHierarchy r_defaultHierarchy = null;
    r_defaultHierarchy = getDefaultHierarchy(p_mdmDimension);
    // With no default hierarchy the argument is null, and nothing is added.
    r_mdObject = getMDObject(r_defaultHierarchy);
   if (r_mdObject == null ||
      !(r_mdObject instanceof MDHierarchy)) {
      return;
    }
    MDHierarchy r_mdHierarchy = (MDHierarchy) r_mdObject;
    if (r_mdHierarchy != null) {
      p_contentBag.setContentItem(r_mdHierarchy, "Default Hierarchy");
    }
  }


  /**
   * <p>
   * This method will add attributes of p_mdmLevel (relative) to p_contentBag if necessary.
   *
   * @param p_mdmLevel MdmLevel.
   * @param p_contentBag MDContentBag.
   * @return void.
   */
  private void setLevelAttributes(MdmLevel p_mdmLevel, MDContentBag p_contentBag)
    throws MetadataManagerException {
      
    MdmAttribute[] r_mdmAttributes = null;
    try {
        List result = ((MdmDimension)p_mdmLevel).getAttributes();
        r_mdmAttributes = (MdmAttribute []) MDU.copyArrayListToArray ((ArrayList)result, MdmAttribute.class);
    }
    catch(Exception e) {}
    if (r_mdmAttributes != null) {
      for (int i = 0; i < r_mdmAttributes.length; i++) {
        p_contentBag.setContentItem((MDAttribute) getMDObject(r_mdmAttributes[i]), "Attribute");
      }
    }
  }


  /**
 	   * Returns the MDObject for the given unique ID, creating it and its
 	   * parents if necessary. Returns null for objects of other drivers
 	   * or if no MDObject can be made.
 	   */
     public MDObject getMDObject(String uniqueID) throws  MetadataManagerException {
      // An ID with no driver type is treated as MDM; IDs of other drivers give null.
      String driverType = MMUtilities._getDriverType(uniqueID);
     if (driverType != null && driverType.equals("MDM") == false) {
       return null;
     }
     String olapID = MMUtilities._extractID (uniqueID);
     MdmObject mdmObject = m_mdmMetadataProvider.getMetadataObject(olapID);
     // The parent is resolved first because building it also builds and caches its listed
     // children. Often this includes the object itself, which the next line then finds.
     MDObject parent = getParent(mdmObject);
     MDObject obj = getMDObject(mdmObject);
     if (obj != null) {
 	return obj;
     } else {
         // Branch order matters. The plain dimension branch excludes levels and dimensions whose
         // type is a hierarchy; those fall through to the hierarchy and level branches.
         if (mdmObject instanceof MdmSchema) {
             obj = MDObjectFactory.makeMDFolder(parent,
                             (MdmSchema)mdmObject,
                             getConnectionString(),
                             getDatabaseString(),
                             getLocale(),
                             getErrorHandler());
 
          
         } else if (mdmObject instanceof MdmMeasure) {
             obj = MDObjectFactory.makeMDMeasure(parent,
                             (MdmMeasure)mdmObject,
                             getConnectionString(),
                             getDatabaseString(),
                             m_dataProvider,
                             getLocale(),
                             getErrorHandler());
 
 
            } else if ((mdmObject instanceof MdmDimension) &&
                        (! ((Object) ((MdmDimension)mdmObject).getType() instanceof MdmHierarchy)) &&
                        (! (mdmObject instanceof MdmLevel)) ) {
                obj = MDObjectFactory.makeMDDimension(parent,
                                (MdmDimension)mdmObject,
                                getConnectionString(),
                                getDatabaseString(),
                                m_dataProvider,
                                getLocale(),
                                getErrorHandler());
 
           } else if (mdmObject instanceof MdmHierarchy) {
               obj = MDObjectFactory.makeMDHierarchy(parent,
                                (MdmHierarchy)mdmObject,
                                getConnectionString(),
                                getDatabaseString(),
                                m_dataProvider,
                                getLocale(),
                                getErrorHandler());
 
               
           } else if (mdmObject instanceof MdmLevel) {
               obj = MDObjectFactory.makeMDLevel(parent,
                            (MdmLevel)mdmObject,
                            getConnectionString(),
                            getDatabaseString(),
                            m_dataProvider,
                            getLocale(),
                            getErrorHandler());
           } else if (mdmObject instanceof MdmAttribute) {
               obj = MDObjectFactory.makeMDAttribute(parent,
                                (MdmAttribute)mdmObject,
                                getConnectionString(),
                                getDatabaseString(),
                                m_dataProvider,
                                getLocale(),
                                getErrorHandler());
               setEndDateOrTimeSpanProperty(parent, (MdmAttribute)mdmObject, (MDAttribute) obj);
           }  
     }
     // A newly built object is registered and cached so later lookups find it. An object of none
     // of these kinds gives null.
     if (obj != null) {
         setMdmObject(mdmObject);
         m_MetadataManagerServices.setMDObjectInCache(obj);
         return obj;
     }
 	return null;
     }

    /**
	 * Get parent MDObject of a MdmObject
	 */
	public MDObject getParent (MdmObject mdmObject)
	throws MetadataManagerException
	{
		
		MdmSchema mdmRoot;
		MDObject mdRoot = m_MetadataManagerServices.getMDRoot();
		// The MDM root schema is found through the MDRoot's "Olapi Metadata ID", so getRoot must
		// have registered it.
		mdmRoot = (MdmSchema) getMdmObject(mdRoot);
		
		if (mdmObject instanceof MdmSchema) {
		    return getParentOfSchema(mdmRoot, (MdmSchema)mdmObject);

		}else if (mdmObject instanceof MdmMeasure) {
			return getParentOfMeasOrDim (mdmObject, true);
			
	    }else if ((mdmObject instanceof MdmDimension) &&
			(! ((Object) ((MdmDimension)mdmObject).getType() instanceof MdmHierarchy)) &&
			(! (mdmObject instanceof MdmLevel)) ) {		
			return getParentOfMeasOrDim (mdmObject, false);
			
		}else if(mdmObject instanceof MdmHierarchy){
		    // A hierarchy's type is its dimension. If the dimension is not cached, loading its
		    // folder builds it, and it is looked up again.
		    MdmDimension mdmDimension=(MdmDimension)(Object)((MdmHierarchy)mdmObject).getType();
		    MDObject parent= getMDObject(mdmDimension);
		    if(parent == null) {
			    getParentOfMeasOrDim(mdmDimension, false);
			    parent= getMDObject(mdmDimension);
		    }
		    return parent;
		}else if(mdmObject instanceof MdmLevel){
		    // A level's type is its hierarchy. If the hierarchy is not cached, it is built under
		    // its dimension (loaded first if needed), registered and cached.
		    MdmHierarchy mdmHierarchy=(MdmHierarchy)(Object)((MdmLevel)mdmObject).getType();
		    MDObject parent = getMDObject(mdmHierarchy);
		    if (parent== null) {
			    MdmDimension dimension=(MdmDimension)(Object)((MdmSource)mdmHierarchy).getType();
			    MDObject mdDimension = getMDObject(dimension);
			    if (mdDimension == null) {
				getParentOfMeasOrDim(dimension, false);
				mdDimension = getMDObject(dimension);
			    }
			    
			    parent =MDObjectFactory.makeMDHierarchy( 
                                mdDimension,    
 				mdmHierarchy,
				getConnectionString(),
				getDatabaseString(),
				m_dataProvider,
				getLocale(),
				getErrorHandler());
			    setMdmObject(mdmHierarchy);
			    m_MetadataManagerServices.setMDObjectInCache(parent);
		    }
		    return parent;
		}else if(mdmObject instanceof MdmAttribute){
		    // An attribute's parent is its first dimension, so the attribute must have at least
		    // one. If loading the folder does not build that dimension, it is built directly under
		    // the folder.
		    MdmDimension[] dimensions=(MdmDimension[])MDU.copyArrayListToArray ((ArrayList)((MdmAttribute)mdmObject).getDimensions(), MdmDimension.class);
		    MDObject parent= getMDObject(dimensions[0]);
		    if (parent != null) {
			    return parent;
		    }
		    // loading the folder of the dimension creates the dimension too
		    MDObject folder=getParentOfMeasOrDim(dimensions[0], false);
		    parent = getMDObject(dimensions[0]);
		    if(parent==null){
			    parent=MDObjectFactory.makeMDDimension(folder,
			    dimensions[0],
			    getConnectionString(),
			    getDatabaseString(),
			    m_dataProvider,
			    getLocale(),
			    getErrorHandler());
			    m_MetadataManagerServices.setMDObjectInCache(parent);
			    setMdmObject(dimensions[0]);
		    }
		    return parent;
		    
		}
		return null;
		
	}
	/**
	 * get the parent of folder
	 */

	private MDObject getParentOfSchema(MdmSchema parent, MdmSchema child)
	 throws MetadataManagerException{
	
	    // Finds the folder of child, searching depth first from parent. Each subschema visited
	    // gets a folder MDObject built, registered and cached. Returns parent's MDObject when
	    // child is a direct subschema, else the first hit in a subschema, else null.
	    MDObject mdParent = getMDObject(parent);
	    MDObject theParent = null; 
	     List list = parent.getSubSchemas();
	     Iterator iterator = list.iterator();
	     if (list.contains(child)) {
		 while (iterator.hasNext()) {
		     MdmSchema mdschema = (MdmSchema) iterator.next();
		     setMdmObject(mdschema);
		     MDObject mdChild  = MDObjectFactory.makeMDFolder(mdParent,
                             mdschema,
                             getConnectionString(),
                             getDatabaseString(),
                             getLocale(),
                             getErrorHandler());
		     m_MetadataManagerServices.setMDObjectInCache(mdChild);
		 }
		 theParent = mdParent;
	     } else {
		 while (iterator.hasNext()) {
		     MdmSchema mdschema = (MdmSchema) iterator.next();
		     setMdmObject(mdschema);
		     MDObject mdChild  = MDObjectFactory.makeMDFolder(mdParent,
                             mdschema,
                             getConnectionString(),
                             getDatabaseString(),
                             getLocale(),
                             getErrorHandler());
		     m_MetadataManagerServices.setMDObjectInCache(mdChild);
		     if (theParent == null){
			 theParent = getParentOfSchema(mdschema, child);
		     }
		 }
	     }
	     return theParent;
	 }
	
	/**
	 *get the parent of  measure/dimension
	 */
	private MDObject getParentOfMeasOrDim(MdmObject mdmObject, boolean isMeas)
	throws MetadataManagerException{
	    
	    // Only the root's subschemas, and below them, are searched. An object found in no folder
	    // gets the MDRoot as parent. Missing top-level folders are built and cached on the way.
	    MDObject mdRoot = m_MetadataManagerServices.getMDRoot();


	    MdmSchema mdmRoot = (MdmSchema)getMdmObject(mdRoot);
	    List list = mdmRoot.getSubSchemas();
	    Iterator iterator = list.iterator();
	    while (iterator.hasNext()) {
			MdmSchema schema = (MdmSchema)iterator.next();
			if (getMDObject(schema) == null) { 
				MDObject mdSchema  = MDObjectFactory.makeMDFolder(mdRoot,
				schema,
				getConnectionString(),
				getDatabaseString(),
				getLocale(),
				getErrorHandler());
				m_MetadataManagerServices.setMDObjectInCache(mdSchema);
				setMdmObject(schema);
			}
			MDObject parent = searchSchemaForMeasOrDim(schema, mdmObject, isMeas);
			if (parent != null) {
		    return parent ;
			}
	    }
	    return mdRoot;
	}

	/**
	 * recursively search schema tree
	 */
	private MDObject searchSchemaForMeasOrDim(MdmSchema parent, MdmObject child, boolean isMeas) 
	throws MetadataManagerException{
		
		List list;
		// When child is listed directly in parent, every measure (or dimension) of parent is built
		// and cached, not only child, and parent's MDObject is returned. Otherwise subschemas are
		// searched depth first. The first hit wins, but folders for the remaining subschemas are
		// still built. Returns null when child is not found.
		MDObject mdParent = getMDObject(parent);
		 if (isMeas) {
			 list = parent.getMeasures();
		 } else {
			 list = parent.getDimensions();
		 }
	    if( list.contains(child)){
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				MdmObject mdmObj = (MdmObject)iterator.next();
				setMdmObject(mdmObj);
				MDObject mdChild;
				if (isMeas) {
					mdChild = MDObjectFactory.makeMDMeasure(mdParent,
					(MdmMeasure)mdmObj,
					getConnectionString(),
					getDatabaseString(),
					m_dataProvider,
					getLocale(),
					getErrorHandler());
				} else {
					mdChild = MDObjectFactory.makeMDDimension(mdParent,
					(MdmDimension)mdmObj,
					getConnectionString(),
					getDatabaseString(),
					m_dataProvider,
					getLocale(),
					getErrorHandler());
				}
				m_MetadataManagerServices.setMDObjectInCache(mdChild);
			}
			return mdParent;
		} else {
			 list = parent.getSubSchemas();
			 Iterator iterator = list.iterator();
			 MDObject theParent = null;
			 while (iterator.hasNext()) {
				MdmSchema mdmChild = (MdmSchema)iterator.next();
				if (getMDObject(mdmChild) == null) { 
					MDObject mdSchema  = MDObjectFactory.makeMDFolder(mdParent,
						mdmChild,
						getConnectionString(),
						getDatabaseString(),
						getLocale(),
						getErrorHandler());
				m_MetadataManagerServices.setMDObjectInCache(mdSchema);
				setMdmObject(mdmChild);
				}
				if (theParent == null) {
			theParent = searchSchemaForMeasOrDim(mdmChild, child, isMeas);
				}
			}
			return theParent;
	    }
	}
    
    private String [] mdmTagListToStringArray (List list) {
  	// An empty tag list gives null, not an empty array.
  	if (list.size() == 0) {
  	    return null;
  	} else {
  	    String[] strArray = new String[list.size()];
  	    for (int i = 0; i < list.size(); i++) {
  		MdmTag tag = (MdmTag) list.get(i);
  		strArray[i] = tag.getName();
  	    }
  	    return strArray;
  	}
      }
      
    public void setLoadParameter(String oLoadType) {
      
      m_LoadParam = oLoadType;
    }

    public boolean isDeferredLoad() {

      // Mode names must match exactly, including case.
      if (m_LoadParam != null && 
      m_LoadParam.equals("Deferred load") == true) 
        return true;
      return false;
    }
    
    public boolean isAsynchronousLoad() {
        
      if (m_LoadParam != null && 
      m_LoadParam.equals("Asynchronous load") == true) 
        return true;
      return false;
    }
    
    public MDRoot addToObjectModel(MDRoot root) 
      throws MetadataManagerException { 
    
    MDObject olapRoot = getRoot();
    long id = root.getObjectID();
    Vector driverTypes = root.getDriverTypes();

    // Override the following attributes.
    PropertyBag.mergePropertyBags(root, olapRoot); 
    // The merge may overwrite the caller's object ID and driver types, so both were saved before
    // it and are written back here. Each saved driver type is set on the root again.
    root.setObjectID(id);
    if (driverTypes != null && driverTypes.size() > 0) {
        int size = driverTypes.size();
        for (int i=0;i < size; i++) {
            root.setDriverType((String)driverTypes.elementAt(i));
        }
     }
    // Marking the root 2 (children not loaded) is what lets fillChildren, addChildren and the
    // loader fill it later.
    root.setChildrenStatus("MDM", 2);
    // "Asynchronous load" starts a loader thread and returns at once. "Load All" fills children
    // and relatives in the caller's thread before returning. "Deferred load" loads nothing here
    // and leaves loading to fillChildren and addRelatives on demand. The mode must be set through
    // setLoadParameter before this call to take effect.
    if (m_LoadParam.equals("Asynchronous load") == true) {
      m_LoadOlapThread = new LoadOlapObjectModel(this, root);
      // Make this thread daemon so that it does not block
      // the JVM from exiting.
      m_LoadOlapThread.setDaemon(true);
      m_LoadOlapThread.start();
    }
    else if (m_LoadParam.equals("Load All") == true) {
      fillOlapObjectModel(root);
    } 
 
    return root;
    }
    public void fillOlapObjectModel(MDRoot mdRootFolder)
      throws MetadataManagerException {
      
      if (mdRootFolder == null) 
        return;
      
      mdRootFolder = (MDRoot)addChildren(mdRootFolder, false);
      MDObject mdRootChildren[] = m_MetadataManagerServices.getChildrenFromIndex(mdRootFolder);
      if (mdRootChildren == null)
        return;
                    
      // First pass: load the whole child subtree of every top-level object carrying the MDM driver
      // type. Objects that belong only to other drivers under a shared root are not touched.
      for (int i = 0; i < mdRootChildren.length; i++) {
        Vector driverTypes = mdRootChildren[i].getDriverTypes();
        for (int j = 0; driverTypes != null && j < driverTypes.size(); j++) {
          String driverType = (String)driverTypes.elementAt(j);
          if (driverType != null && driverType.equals("MDM")) {
           mdRootChildren[i] = addChildren(mdRootChildren[i], true);
          }
        }
      }
      
      // Relatives are loaded only after every child exists. getRelatives resolves related
      // dimensions, hierarchies and attributes through getMDObject, which only finds objects
      // already in the cache.
      for (int i = 0; i < mdRootChildren.length; i++) {
          Vector driverTypes = mdRootChildren[i].getDriverTypes();
          for (int j = 0; driverTypes != null && j < driverTypes.size(); j++) {
              String driverType = (String)driverTypes.elementAt(j);
              if (driverType != null && driverType.equals("MDM")) {
                  mdRootChildren[i] = addRelatives(mdRootChildren[i], true, true);
              }
          }
      }
   }
   
   public MDObject addChildren(MDObject parent, boolean bRecursive) 
     throws MetadataManagerException{
     if (parent == null) 
       return null;
     // Once detach has raised the stop flag, nothing more is loaded and the parent is returned as
     // is.
     synchronized (m_Mutex) {
       if (m_StopThread == true)
         return parent;
     }
     
      // Only an unloaded parent (status 2) is filled. Each child gets the services, its parent and
      // the relation name from the content bag, and is put into the cache.
      if (parent.getChildrenStatus("MDM") == 2) {
        MDContentBag p_MDContentBag = getChildren(parent);
        Enumeration enumeration = p_MDContentBag.keys();
        
        while (enumeration.hasMoreElements()) {
          MDObject mdObj = (MDObject)enumeration.nextElement(); 
          mdObj.setMetadataManagerServices(m_MetadataManagerServices);
          mdObj.setParent(parent);
          parent.setChild(mdObj, (String)p_MDContentBag.getContentTable().get(mdObj));
          m_MetadataManagerServices.setMDObjectInCache(mdObj);
        }
      }
      
      // Folders and the root expand every still-unloaded subfolder by one level, and that call
      // does the same for its own subfolders. As a result, all nested folders load even when
      // bRecursive is false.
      if (parent.getObjectType().equals("Folder") ||
    	  parent.getObjectType().equals("Root")) {
        MDObject children[] = m_MetadataManagerServices.getChildrenFromIndex(parent);
        if (children != null) {
          MDRoot mdRoot = m_MetadataManagerServices.getMDRoot();
          for (int i = 0; i < children.length; i++) {
        	if(children[i].getObjectType().equals("Folder") &&
        	   children[i].getChildrenStatus("MDM") == 2){
        	  // process all subschema folders
        	  children[i] = (MDFolder)addChildren(children[i], false);
        	  children[i].setRelativeStatus(1);
        	} else if (!(parent instanceof MDRoot) &&
        		   children[i].getObjectType().equals("Dimension")) {
        	    // A dimension found under a non-root folder is removed from the root's child list,
        	    // so it is listed only under its folder.
        	    mdRoot.removeChild(children[i]);
        	}
          }
        }
      } 
      // Status 1 is what fillChildren waits for and what stops a second fill of this parent.
      parent.setChildrenStatus("MDM", 1);
      if(bRecursive) {
          MDObject children[] = m_MetadataManagerServices.getChildrenFromIndex(parent);
          for (int i = 0; (children!=null) && i < children.length; i++) {
              // Children for which parent.isAncestor is true are skipped, which keeps the
              // recursion from going back up the path it came from.
              if( !( parent.isAncestor(children[i].getUniqueID()))) {
                  children[i]=addChildren(children[i], bRecursive); 
              }
          }
      }
      return parent;
    }
    
    public MDObject addRelatives(MDObject parent,
                 boolean bRecursive, boolean bFromDriver) 
      throws MetadataManagerException {
      if (parent == null) 
        return null;
      synchronized (m_Mutex) {
        if (m_StopThread == true)
          return parent;
      }
      // Deferred relatives requested from outside the driver first load what they depend on. For a
      // dimension, that means the root's children and the relatives of every measure, which link
      // measures to their dimensions. The dimension then falls through to load its own relatives.
      if (isDeferredLoad() && bFromDriver == false) {
        if (parent.getObjectType().equals("Dimension")) {
          setDimensionRelatives(parent);
        }
        else if (parent.getObjectType().equals("Hierarchy")) {
          // A hierarchy gets its relatives by loading its dimension's whole subtree and running a
          // recursive addRelatives from the dimension, which reaches this hierarchy as a child.
          addChildrenRecursivelyIfNeeded(parent.getParent());
          addRelatives(parent.getParent(), true, true);
          return parent;
        }
        else if (parent.getObjectType().equals("Level") ||
             parent.getObjectType().equals("Attribute")) {
          // Levels and attributes go two steps up. A level's grandparent is its dimension (level,
          // then hierarchy, then dimension); an attribute's grandparent is the folder of its
          // dimension. The recursive pass from there covers this object.
          MDObject ggParent = parent.getParent().getParent();
          addChildrenRecursivelyIfNeeded(ggParent);
          addRelatives(ggParent, true, true);
          return parent;
        }
      }    

      MDContentBag p_MDContentBag = getRelatives(parent);  
      Enumeration enumeration =  p_MDContentBag.keys();
      
      while (enumeration.hasMoreElements()) {
          MDObject mdRelative = (MDObject)enumeration.nextElement();
    	  // Reset the ID to the printable id obtained from MetaManager URI
    	  p_MDContentBag.resetContentItem(mdRelative, "Olapi Metadata ID");
    	  // A relative whose own children are not loaded gets one level before it is linked and
    	  // cached.
    	  if (mdRelative.getChildrenStatus("MDM") == 2) {
    		  addChildren(mdRelative, false);
    	  }
           // Attributes and hierarchies are not set as relatives of dimensions.
            if (!((parent.getObjectType().equals("Attribute") &&
             mdRelative.getObjectType().equals("Dimension")) ||
             (parent.getObjectType().equals("Hierarchy") &&
                    mdRelative.getObjectType().equals("Dimension")))) {
                    mdRelative.setRelative(parent, parent.getObjectType());
                }
          MDObject mdRelativeParent = mdRelative.getParent();
          if (mdRelativeParent != null) {
            mdRelativeParent.resetChild(mdRelative);
          }
          
          m_MetadataManagerServices.setMDObjectInCache(mdRelative);
      }

      // Relative status 1 is set before the recursion, and set again after it.
      parent.setRelativeStatus(1);
      parent.setRelativesBag(p_MDContentBag);
      if(bRecursive) {
          MDObject mdChildren[] = m_MetadataManagerServices.getChildrenFromIndex(parent);
          if (mdChildren != null) {
            for(int i = 0; i < mdChildren.length; i++) {
                if( !( parent.isAncestor(mdChildren[i].getUniqueID()))) {
                    mdChildren[i] = addRelatives(mdChildren[i], bRecursive, true);       
                }
            }
          }
          parent.setRelativeStatus(1);
      }
      return parent;
    }
    
    private void setDimensionRelatives(MDObject mdObj) 
      throws MetadataManagerException {
      MDRoot mdRoot = m_MetadataManagerServices.getMDRoot();
      if (mdRoot != null) {
            int status = mdRoot.getChildrenStatus("MDM");
            // Root children statuses 1 and 3 both count as already loaded; any other status loads
            // one level first.
            if (status != 1 && status != 3 ) {
                addChildren(mdRoot, false);
            }      
      
      MDMeasure measures[] = m_MetadataManagerServices.getMeasures();
      if (measures != null && measures.length > 0) {
        for (int i = 0; i < measures.length; i++) {
          // Measures whose relatives are already loaded (status 1) are skipped.
          if (measures[i].getRelativeStatus() != 1) {
            addRelatives(measures[i], false, true);
          }
        }
      }
      } 
      
      if (mdObj.getChildrenStatus("MDM") == 2) {
        addChildren(mdObj, false);
      }
    }
    
    /**
     * An unloaded parent gets its whole subtree loaded. A loaded parent is walked to find unloaded
     * descendants further down. A null parent does nothing.
     */
    private MDObject addChildrenRecursivelyIfNeeded(MDObject parent)
      throws MetadataManagerException { 
      if (parent != null) {
        if (parent.getChildrenStatus("MDM") == 2) {
          addChildren(parent, true);
        }
        else {
          MDObject children[] = m_MetadataManagerServices.getChildrenFromIndex(parent);
          if (children != null) {
            for (int i = 0; i < children.length; i++)
              addChildrenRecursivelyIfNeeded(children[i]);
            return parent;
          }
        }
      } 
      return parent;
    }
    
  
  
  /**
   * Wakes every thread waiting in waitUntilDone. The asynchronous loader calls it at the end of a
   * load, whether or not it completed without an exception.
   */
  public synchronized void done() {
      notifyAll();
  }
    
  /**
   * Blocks the calling thread on this driver's monitor until the loading thread has ended,
   * checking again when done() is called or the poll interval passes. detach() calls it after
   * raising the stop flag, and the loading thread calls done() once fillOlapObjectModel returns
   * or fails. An interrupt ends the wait early and is ignored.
   */
  public synchronized void waitUntilDone() {
        try {
            while (m_LoadOlapThread != null && m_LoadOlapThread.isAlive()) {
                wait(m_SleepTimeInterval);
            }
        } catch (InterruptedException e) {}
  }
  
    public boolean isAsyncLoadComplete()
    throws MetadataManagerException {
      
    // Also true when no loader was ever started, as in deferred and "Load All" modes.
    if (m_LoadOlapThread != null && 
        m_LoadOlapThread.isAlive() == true) {
          return false;
    }
    return true;
  }
    /**
     * Loader thread for asynchronous mode. It fills the whole model from the given root in its own
     * thread. A MetadataManagerException is reported through the driver's error handler.
     */
    static class LoadOlapObjectModel extends Thread {
        MDRoot mdRoot;
        private final MDMMetadataDriverImpl driver;

        public LoadOlapObjectModel(MDMMetadataDriverImpl driver, MDRoot oRoot) {
            this.driver = driver;
            mdRoot = oRoot;
        }

        public void run() {
            try {
                driver.m_errorHandler.trace("Initiating asynchronous load.",
                    getClass().getName(), "run");
                // Start time for the duration reported in the completion trace.
                long millis1 = System.currentTimeMillis();
                driver.fillOlapObjectModel(mdRoot);
                long millis2 = System.currentTimeMillis();
                driver.m_errorHandler.trace("Asynchronous load completed in "
                    + (millis2 - millis1) + "ms",
                    getClass().getName(), "run");
                // Releases a detach waiting in waitUntilDone.
                driver.done();
            } catch (MetadataManagerException mme) {
                driver.m_errorHandler.error(mme,
                    getClass().getName(), "run");
                driver.done();
            }
        }
    }
  /**
   * This method is not implemented in this driver. It is implemented only as part 
   * of the interface.
   *
   * @param p_Persistable the <code>Persistable</code> that wraps the <code>
   * PersistentObject</code> for which the user wants to get a corresponding
   * <code>MDObject</code>.
   * @return MDObject always <code>null</code>.
   */
  public MDObject getMDObject(Persistable p_Persistable) throws MetadataManagerException {
    return null;
  }
  
  /**
   * Used by clients that don't know the <code>ObjectID</code> or <code>Unique ID</code>.
   * 
   * @return MDObject corresponding to the passed path
   */
  public MDObject getMDObjectUsingFullPath(String p_path) throws MetadataManagerException {
      return m_MetadataManagerServices.getMDObjectByPath ( p_path );
  }

    /**
     * Not supported by this driver; always returns <code>null</code>.
     */
    public PropertyBag getAttributes (MDObject mdObj,String attributes[])
        throws MetadataManagerException  
    {
        return null;
    }

    // resource bundle class, loaded on first use
    static Class bundleClass;

    static Class classForName (String cName) {
        try {
            // A missing bundle class is rethrown as NoClassDefFoundError, an Error, so callers
            // need not declare it.
            return Class.forName(cName);
        }
        catch (ClassNotFoundException exn) {
            throw new NoClassDefFoundError(exn.getMessage());
        }
    }
}
