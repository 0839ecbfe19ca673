package oracle.dss.metadataManager.client;

import java.util.Vector;

import oracle.dss.connection.client.Connection;
import oracle.dss.metadataManager.common.MDAttribute;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDFolder;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MDRoot;
import oracle.dss.metadataManager.common.MDSelection;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.common.MetadataManagerServices;
import oracle.dss.metadataManager.server.MetadataManagerImpl;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.metadataUtil.UserObject;

/**
 * The client's metadata manager bean. Running in the same process as the server side, it keeps
 * a MetadataManagerImpl and hands the calls on to it; it adds lookups by unique ID per object
 * type.
 */
public class MetadataManager implements MetadataManagerServices
{
  /**
   * Every call below is handed on to this one impl. Each bean owns its own impl.
   */
  protected MetadataManagerImpl m_impl = new MetadataManagerImpl();
  /**
   * Holds only the connections the impl accepted (result 1), in the order they were set.
   */
  protected Vector m_connections = new Vector();
  /**
   * Transient, so the session is not serialized with the bean and is null after deserialization.
   */
  protected transient Object m_session = null;

  public MetadataManager()
  {
  }

  public MetadataManagerImpl getMetadataManagerImpl()
  {
    return m_impl;
  }

  public java.util.Locale getLocale() { return m_impl.getLocale(); }
  public void setLocale(java.util.Locale locale) { m_impl.setLocale(locale); }

  /**
   * The session is only stored. It is never passed to the impl.
   */
  public void setSession(Object session) throws MetadataManagerException { m_session = session; }
  public Object getSession() { return m_session; }

  public int setConnection(Connection connection) throws MetadataManagerException
  {
    // A null connection throws NullPointerException here. A result other than 1 leaves the list
    // unchanged.
    int ret = m_impl.setConnection(connection.getConnectionImpl());
    // Vector does not check for duplicates, so a connection set successfully twice is listed
    // twice.
    if (ret == 1)
      m_connections.addElement(connection);
    return ret;
  }

  public Connection[] getConnections()
  {
    // Returns a new array each time. Changing it does not change the list of connections.
    Connection[] c = new Connection[m_connections.size()];
    m_connections.copyInto(c);
    return c;
  }

  public int setDatabaseString(String databaseString, Connection connection)
  {
    // Unlike setConnection, this does not add the connection to getConnections().
    return m_impl.setDatabaseString(databaseString, connection.getConnectionImpl());
  }

  public int attach() throws MetadataManagerException { return m_impl.attach(); }
  public int detach() throws MetadataManagerException { return m_impl.detach(); }
  public int free() throws MetadataManagerException { return m_impl.free(); }
  public int getAttachStatus() { return m_impl.getAttachStatus(); }

  public MDRoot getMDRoot() { return m_impl.getMDRoot(); }
  public MDObject getMDObject(PropertyBag properties) throws MetadataManagerException { return m_impl.getMDObject(properties); }
  public MDObject getMDObject(PropertyBag properties, boolean fromDriver) throws MetadataManagerException { return m_impl.getMDObject(properties, fromDriver); }
  public MDObject getMDObject(String propName, String propValue, String objectType) throws MetadataManagerException { return m_impl.getMDObject(propName, propValue, objectType); }
  public MDObject getMDObjectByPath(String path) throws MetadataManagerException { return m_impl.getMDObjectByPath(path); }
  public MDDimension[] getDimensions() throws MetadataManagerException { return m_impl.getDimensions(); }
  public MDMeasure[] getMeasures() throws MetadataManagerException { return m_impl.getMeasures(); }
  public MDObject[] getChildrenFromIndex(MDObject parent) { return m_impl.getChildrenFromIndex(parent); }
  public void fillChildren(MDObject obj) throws MetadataManagerException { m_impl.fillChildren(obj); }
  public void loadRelatives(MDObject obj) throws MetadataManagerException { m_impl.loadRelatives(obj); }
  public int setMDObjectInCache(MDObject obj) { return m_impl.setMDObjectInCache(obj); }
  public int getCachingSemanticsByObjType(String objType) { return m_impl.getCachingSemanticsByObjType(objType); }
  public MDObject refresh(MDObject obj, int refreshLevel) throws MetadataManagerException { return m_impl.refresh(obj, refreshLevel); }
  public UserObject _getUserObject(MDObject obj, String type) throws MetadataManagerException { return m_impl._getUserObject(obj, type); }
  public int _addUserObject(MDObject obj, UserObject userObject, String type) throws MetadataManagerException { return m_impl._addUserObject(obj, userObject, type); }
  /**
   * Stores the object through the driver of its driver type and puts it in the cache; returns
   * the object the driver registered (the given one if the driver gives none back), or null if
   * no driver of that type is attached.
   */
  public MDObject setMDObject(MDObject obj, PropertyBag relation) throws MetadataManagerException { return m_impl.setMDObject(obj, relation); }

  /** The dimension whose property propName has the value. */
  public MDDimension getDimension(String propName, String propValue) throws MetadataManagerException
  {
    return (MDDimension)getMDObject(propName, propValue, "Dimension");
  }

  /** The object of the given object ID, or null. */
  public MDObject getMDObjectByID(long id) throws MetadataManagerException
  {
    PropertyBag bag = new PropertyBag();
    // The key "Object ID" must match the property name the impl looks up. The id is boxed as a
    // Long.
    bag.setObjPropertyValue("Object ID", new Long(id));
    return getMDObject(bag);
  }

  /** True if a persistence (catalog) driver is attached. */
  public boolean isPersistenceDriverAttached()
  {
    // Only the driver registered under "PERSISTENCE" counts; other drivers do not make this true.
    return m_impl.getMetadataDriver("PERSISTENCE") != null;
  }

  /**
   * The type string picks which kind of object the impl searches for. A null result casts to null.
   */
  public MDDimension getDimensionByUniqueID(String id) throws MetadataManagerException { return (MDDimension)getMDObject("Unique ID", id, "Dimension"); }
  public MDHierarchy getHierarchyByUniqueID(String id) throws MetadataManagerException { return (MDHierarchy)getMDObject("Unique ID", id, "Hierarchy"); }
  public MDLevel getLevelByUniqueID(String id) throws MetadataManagerException { return (MDLevel)getMDObject("Unique ID", id, "Level"); }
  public MDMeasure getMeasureByUniqueID(String id) throws MetadataManagerException { return (MDMeasure)getMDObject("Unique ID", id, "Measure"); }
  public MDAttribute getAttributeByUniqueID(String id) throws MetadataManagerException { return (MDAttribute)getMDObject("Unique ID", id, "Attribute"); }
  public MDFolder getFolderByUniqueID(String id) throws MetadataManagerException { return (MDFolder)getMDObject("Unique ID", id, "Folder"); }
  public MDSelection getSelectionByUniqueID(String id) throws MetadataManagerException { return (MDSelection)getMDObject("Unique ID", id, "Selection"); }

  /** The measure whose property propName has the value. */
  public MDMeasure getMeasure(String propName, String propValue) throws MetadataManagerException
  {
    return (MDMeasure)getMDObject(propName, propValue, "Measure");
  }

  /** The dimension that lists the measures: the root's child of relation "Measure Dimension". */
  public MDDimension getMeasureDimension(String databaseString) throws MetadataManagerException
  {
    MDRoot root = getMDRoot();
    if (root == null)
      return null;
    // Called so that the root's children are loaded before the bag is read. The array it returns
    // is not needed.
    root.getChildren();
    // getObjects never returns null, so checking the length is enough.
    MDObject[] d = root.getChildrenBag().getObjects("Measure Dimension");
    // If several children have this relation, only the first set is returned. If none has it, null
    // is returned.
    return d.length > 0 ? (MDDimension)d[0] : null;
  }

  /**
   * The dimensions of the measures: with "Union" every dimension of any measure, else
   * ("Intersection") only those all measures share; in the order first met.
   */
  public MDDimension[] dimensionalityOfMeasures(MDMeasure[] measures, String how) throws MetadataManagerException
  {
    // "Union" gives every dimension of any measure. Any other value gives only the dimensions
    // shared by all measures.
    return m_impl.dimensionalityOfMeasures(measures, how);
  }
}
