package oracle.dss.metadataManager.server;

import java.util.Enumeration;
import java.util.EventListener;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.Privilege;
import oracle.dss.connection.common.ConnectionObject;
import oracle.dss.connection.server.ConnectionImpl;
import oracle.dss.metadataManager.common.MDContentBag;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MDRoot;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.common.MetadataManagerObject;
import oracle.dss.metadataManager.common.MetadataManagerServices;
import oracle.dss.metadataManager.server.drivers.MetadataDriver;
import oracle.dss.metadataUtil.OrderedHashtable;
import oracle.dss.metadataUtil.Property;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.metadataUtil.UserObject;
import oracle.dss.util.persistence.Persistable;

/**
 * The server side of the metadata manager. For each connection it keeps the metadata driver of
 * the connection's driver type; attach builds one object model under a common root from all of
 * them, and keeps every object in a cache by unique ID. Attach status: 1 attached, 2 detached.
 */
public class MetadataManagerImpl implements MetadataManagerServices, MetadataManagerObject
{
  /**
   * Shared by all instances. generateID pre-increments, so the first ID handed out is 1 and 0 is
   * never used.
   */
  private static long s_lastID = 0;

  protected Vector m_connections = new Vector();
  /**
   * Keyed by driver type. Adding a second connection of the same type replaces the first one's
   * driver, while both connections stay listed.
   */
  protected Hashtable m_drivers = new Hashtable();
  /**
   * Keyed by the connection object. It may hold a string for a connection not added yet, which
   * setConnection then picks up.
   */
  protected Hashtable m_databaseStrings = new Hashtable();
  /**
   * Maps unique ID to object. This class never puts the root here, so lookups by ID check the root
   * separately.
   */
  protected Hashtable m_cache = new Hashtable();
  protected MDRoot m_root = null;
  protected int m_attachStatus = 2;
  protected Locale m_locale = null;
  protected String m_name = null;
  protected transient Vector m_listeners = new Vector();

  public MetadataManagerImpl()
  {
  }

  /** A new object ID, unique in this process. */
  public static synchronized long generateID()
  {
    return ++s_lastID;
  }

  public String getName() { return m_name; }
  public void setName(String name) { m_name = name; }
  /**
   * setConnection reads this when it makes a driver, so a locale set later does not reach drivers
   * already made.
   */
  public Locale getLocale() { return m_locale != null ? m_locale : Locale.getDefault(); }
  public void setLocale(Locale locale) { m_locale = locale; }

  /** Adds a connection and makes the metadata driver of its driver type for it. */
  public int setConnection(ConnectionImpl connection) throws MetadataManagerException
  {
    String type = connection != null ? connection.getDriverType() : null;
    String className = null;
    // Type names are matched exactly and case-sensitively. Any other type, or a null connection,
    // stores nothing and returns 0.
    if ("MDM".equals(type))
      className = "oracle.dss.metadataManager.server.drivers.mdm.MDMMetadataDriverImpl";
    else if ("PERSISTENCE".equals(type))
      className = "oracle.dss.metadataManager.server.drivers.persistence.PersistenceMetadataDriverImpl";
    if (className == null)
      return 0;
    MetadataDriver driver;
    try
    {
      // The class is loaded by name, so each driver class needs a public no-argument constructor.
      // Any failure is rethrown with the driver type.
      driver = (MetadataDriver)Class.forName(className).newInstance();
    }
    catch (Exception e)
    {
      throw new MetadataManagerException(null, e.toString(), null, type, e);
    }
    // The driver is configured before anything is stored, so if a setter throws, neither the
    // connection nor the driver is kept.
    driver.setLocale(getLocale());
    driver.setConnectionDriver(connection.getConnectionDriver());
    driver.setMetadataManagerServices(this);
    String db = (String)m_databaseStrings.get(connection);
    // Drivers get "" rather than null when no database string was set for this connection.
    driver.setDatabaseString(db != null ? db : "");
    m_connections.addElement(connection);
    // The new driver is not attached here. Only attach or attachDriver attaches it and adds its
    // objects.
    m_drivers.put(type, driver);
    return 1;
  }

  public int setDatabaseString(String databaseString, ConnectionImpl connection)
  {
    if (connection == null || databaseString == null)
      return 0;
    // Stored even for a connection not added yet; only an existing driver of the same type is
    // updated now.
    m_databaseStrings.put(connection, databaseString);
    MetadataDriver driver = getMetadataDriver(connection.getDriverType());
    if (driver != null)
      driver.setDatabaseString(databaseString);
    return 1;
  }

  public String getDatabaseString(String connectionString)
  {
    ConnectionImpl c = getConnectionImpl(connectionString);
    return c != null ? (String)m_databaseStrings.get(c) : null;
  }

  /** Asks the MDM driver for one of its objects (see its getDriverSpecificObject). */
  private Object _mdmObject(String objectName, String id, Object param) throws MetadataManagerException
  {
    MetadataDriver driver = getMetadataDriver("MDM");
    if (driver == null)
      return null;
    PropertyBag bag = new PropertyBag();
    bag.setStrPropertyValue("object_name", objectName);
    if (id != null)
      bag.setStrPropertyValue("Olapi Metadata ID", oracle.dss.metadataManager.common.MMUtilities._extractID(id));
    return driver.getDriverSpecificObject(bag, param);
  }

  /** The OLAP source of a dimension, hierarchy, level or measure, or null. */
  public Object getSourceByID(String id, String databaseString) throws MetadataManagerException
  {
    // The databaseString argument is not used here or in the next two methods; the one MDM driver
    // answers.
    return _mdmObject("Olapi Source", id, null);
  }

  /** The OLAP source of a member attribute or relation over the given input source, or null. */
  public Object getMemberSourceByID(String id, Object input, String databaseString) throws MetadataManagerException
  {
    return _mdmObject("Olapi Member Source", id, input);
  }

  public Object getSPLExecutor(String databaseString) throws MetadataManagerException
  {
    return _mdmObject("SPLExecutor", null, null);
  }

  public String[] getDatabaseStrings()
  {
    // One entry per connection in the order added, null where no database string was set.
    String[] s = new String[m_connections.size()];
    for (int i = 0; i < s.length; i++)
      s[i] = (String)m_databaseStrings.get(m_connections.elementAt(i));
    return s;
  }

  public ConnectionImpl[] getConnectionImpls() throws MetadataManagerException
  {
    ConnectionImpl[] c = new ConnectionImpl[m_connections.size()];
    m_connections.copyInto(c);
    return c;
  }

  public String[] getConnectionStrings()
  {
    String[] s = new String[m_connections.size()];
    for (int i = 0; i < s.length; i++)
      s[i] = ((ConnectionImpl)m_connections.elementAt(i)).getConnectionString();
    return s;
  }

  public ConnectionImpl getConnectionImpl(String connectionString)
  {
    for (int i = 0; i < m_connections.size(); i++)
    {
      ConnectionImpl c = (ConnectionImpl)m_connections.elementAt(i);
      // The first match wins; a null string matches no connection.
      if (connectionString != null && connectionString.equals(c.getConnectionString()))
        return c;
    }
    return null;
  }

  public MetadataDriver getMetadataDriver(String driverType)
  {
    return driverType != null ? (MetadataDriver)m_drivers.get(driverType) : null;
  }

  /**
   * Attaches every driver and builds the object model under a new root; the drivers load
   * children and relatives when they are first asked for.
   */
  public int attach() throws MetadataManagerException
  {
    // Each attach starts over: objects found through an earlier root leave the cache, and the root
    // gets a fresh ID.
    m_cache.clear();
    m_root = new MDRoot();
    m_root.setObjectID(generateID());
    m_root.setMetadataManagerServices(this);
    // Every driver type goes on the root before any driver runs, so the root lists even drivers
    // whose attach below fails.
    for (Enumeration e = m_drivers.keys(); e.hasMoreElements(); )
      m_root.setDriverType((String)e.nextElement());
    for (Enumeration e = m_drivers.keys(); e.hasMoreElements(); )
    {
      String type = (String)e.nextElement();
      MetadataDriver driver = (MetadataDriver)m_drivers.get(type);
      // Set before the driver's own attach on every call; attachDriver does not set it.
      driver.setLoadParameter("Deferred load");
      // A driver whose attach does not return 1 adds no objects, yet the manager still reports
      // attached. If a driver throws, the later ones are skipped and the status keeps its old
      // value.
      if (driver.attach() == 1)
        driver.addToObjectModel(m_root);
    }
    m_attachStatus = 1;
    return 1;
  }

  public int detach() throws MetadataManagerException
  {
    // Driver results are ignored. The cache and root are kept, so objects stay findable while
    // detached.
    for (Enumeration e = m_drivers.elements(); e.hasMoreElements(); )
      ((MetadataDriver)e.nextElement()).detach();
    m_attachStatus = 2;
    return 1;
  }

  public int getAttachStatus()
  {
    return m_attachStatus;
  }

  /** Detaches and forgets the drivers, connections and objects. */
  public int free() throws MetadataManagerException
  {
    // Only an attached manager detaches. Database strings and listeners survive free, so a
    // connection added again gets its old database string.
    if (m_attachStatus == 1)
      detach();
    m_drivers.clear();
    m_connections.removeAllElements();
    m_cache.clear();
    m_root = null;
    return 1;
  }

  public MDRoot getMDRoot()
  {
    return m_root;
  }

  public int setMDObjectInCache(MDObject obj)
  {
    // Objects without a unique ID are not cached. A second object with the same ID replaces the
    // first.
    if (obj == null || obj.getUniqueID() == null)
      return 0;
    m_cache.put(obj.getUniqueID(), obj);
    return 1;
  }

  /**
   * How a loaded object of the given type keeps its persistable: 3, as its "Persistence Object"
   * user object; 1, not kept (the driver is asked on each request). Queries and references are
   * handed out by the persistence driver as their state agents, never as the persistable, so
   * theirs is not kept.
   */
  public int getCachingSemanticsByObjType(String objType)
  {
    return "Query".equals(objType) || "Reference".equals(objType) ? 1 : 3;
  }

  public MDObject getMDObject(PropertyBag properties) throws MetadataManagerException
  {
    return getMDObject(properties, false);
  }

  public MDObject getMDObject(PropertyBag properties, boolean fromDriver) throws MetadataManagerException
  {
    // An MDObject is itself a property bag and is returned as given, with no lookup.
    if (properties instanceof MDObject || properties == null)
      return (MDObject)properties;
    // A unique ID wins; the bag's other properties are then not compared.
    if (properties.getStrPropertyValue("Unique ID") != null)
      return getMDObject("Unique ID", properties.getStrPropertyValue("Unique ID"), null);
    // the cached object that has every property of the bag with the same value
    if (!fromDriver)
      loadTree();
    // With fromDriver set, only objects already cached are searched and nothing is loaded first.
    Property[] props = properties.getProperties();
    // Hashtable order is unspecified, so when several objects match, which one is returned is not
    // fixed.
    for (Enumeration e = m_cache.elements(); e.hasMoreElements(); )
    {
      MDObject obj = (MDObject)e.nextElement();
      // An empty bag matches nothing here and yields null, unlike getMDObjects, where it matches
      // every object.
      if (props.length > 0 && _matches(obj, props))
        return obj;
    }
    return null;
  }

  /** Whether the object has every one of the properties with the same (non-null) value. */
  private static boolean _matches(MDObject obj, Property[] props)
  {
    for (int i = 0; i < props.length; i++)
    {
      Object value = props[i].getObjValue();
      // A null value in the bag never matches, so a bag holding one finds nothing. Values are
      // compared with equals.
      if (value == null || !value.equals(obj.getObjPropertyValue(props[i].getName())))
        return false;
    }
    return true;
  }

  /**
   * The object of the given type (any type if null) whose property has the value; the property
   * "Unique ID" is looked up in the cache directly. An "Olapi Runtime ID" is also found among
   * the "Olapi Runtime IDs" of a calculated measure.
   */
  public MDObject getMDObject(String propName, String propValue, String objectType) throws MetadataManagerException
  {
    if (propValue == null)
      return null;
    if ("Unique ID".equals(propName))
    {
      // The tree is loaded only on a cache miss, so known IDs stay cheap.
      if (!m_cache.containsKey(propValue))
        loadTree();
      // The root is checked first because it is not looked up through the cache.
      MDObject obj = propValue.equals(m_root != null ? m_root.getUniqueID() : null) ? m_root : (MDObject)m_cache.get(propValue);
      // A found object of another type gives null; no other object is tried.
      return obj != null && (objectType == null || objectType.equals(obj.getObjectType())) ? obj : null;
    }
    // Any other property loads the whole tree on every call and scans every cached object.
    loadTree();
    for (Enumeration e = m_cache.elements(); e.hasMoreElements(); )
    {
      MDObject obj = (MDObject)e.nextElement();
      // For example, a measure whose "Olapi Runtime IDs" holds "r1" and "r2" is found for "Olapi
      // Runtime ID" = "r2".
      Object ids = "Olapi Runtime ID".equals(propName) ? obj.getObjPropertyValue("Olapi Runtime IDs") : null;
      if ((propValue.equals(obj.getStrPropertyValue(propName)) || (ids instanceof Vector && ((Vector)ids).contains(propValue)))
          && (objectType == null || objectType.equals(obj.getObjectType())))
        return obj;
    }
    return null;
  }

  /** The object that stands for a persisted object, from the persistence driver. */
  public MDObject getMDObject(Persistable persistable) throws MetadataManagerException
  {
    MetadataDriver driver = getMetadataDriver("PERSISTENCE");
    // Null when no persistence connection was added. A found object is cached under its unique ID.
    MDObject obj = driver != null ? driver.getMDObject(persistable) : null;
    if (obj != null)
      setMDObjectInCache(obj);
    return obj;
  }

  /** The object at a path from the root; the catalog's paths start with "/", the MDM driver's do not. */
  public MDObject getMDObjectByPath(String path) throws MetadataManagerException
  {
    MDObject obj = getMDObject("Path", path, null);
    // For example, "/Sales/Units" is retried as "Sales/Units" when it is not found; a path without
    // a leading "/" is tried once.
    return obj == null && path != null && path.startsWith("/") ? getMDObject("Path", path.substring(1), null) : obj;
  }

  public MDMeasure getMeasureByUniqueID(String id) throws MetadataManagerException
  {
    return (MDMeasure)getMDObject("Unique ID", id, "Measure");
  }

  public MDDimension[] getDimensions() throws MetadataManagerException
  {
    return MDDimension.getDimensionArray(getObjectsOfType("Dimension"));
  }

  public MDMeasure[] getMeasures() throws MetadataManagerException
  {
    return MDMeasure.getMeasureArray(getObjectsOfType("Measure"));
  }

  /** Has the drivers deliver every object not loaded yet, from the root down. */
  protected void loadTree() throws MetadataManagerException
  {
    if (m_root != null)
      loadTree(m_root, new Hashtable());
  }

  private void loadTree(MDObject obj, Hashtable seen) throws MetadataManagerException
  {
    // Hashtable.put returns the earlier entry, so an object reached a second time, including
    // through a cycle, is not walked again.
    if (seen.put(obj, obj) != null)
      return;
    // Asking for the children is what makes a deferred-load driver fetch them.
    MDObject[] children = obj.getChildren();
    for (int i = 0; i < children.length; i++)
      loadTree(children[i], seen);
  }

  protected MDObject[] getObjectsOfType(String type) throws MetadataManagerException
  {
    loadTree();
    Vector v = new Vector();
    for (Enumeration e = m_cache.elements(); e.hasMoreElements(); )
    {
      MDObject obj = (MDObject)e.nextElement();
      // type must not be null; the result order is unspecified.
      if (type.equals(obj.getObjectType()))
        v.addElement(obj);
    }
    MDObject[] objs = new MDObject[v.size()];
    v.copyInto(objs);
    return objs;
  }

  public MDObject[] getChildrenFromIndex(MDObject parent)
  {
    return parent != null ? parent.getChildrenBag().getObjects(null) : null;
  }

  public void fillChildren(MDObject obj) throws MetadataManagerException
  {
    if (obj == null)
      return;
    Vector types = obj.getDriverTypes();
    for (int i = 0; types != null && i < types.size(); i++)
    {
      String type = (String)types.elementAt(i);
      MetadataDriver driver = getMetadataDriver(type);
      // Each of the object's driver types loads its children once. Types already loaded, or
      // without a driver, are skipped.
      if (driver != null && obj.getChildrenStatus(type) == MDObject.NOT_LOADED)
        driver.addChildren(obj, false);
    }
  }

  public void loadRelatives(MDObject obj) throws MetadataManagerException
  {
    MetadataDriver driver = _driver(obj);
    if (driver != null && obj.getRelativeStatus() == MDObject.NOT_LOADED)
    {
      driver.addRelatives(obj, false, false);
      // Marked loaded only after addRelatives returns. If it throws, the status stays NOT_LOADED
      // and the next call tries again.
      obj.setRelativeStatus(MDObject.LOADED);
    }
  }

  public MDObject refresh(MDObject obj, int refreshLevel) throws MetadataManagerException
  {
    MetadataDriver driver = _driver(obj);
    return driver != null ? driver.refresh(obj, refreshLevel) : obj;
  }

  public UserObject _getUserObject(MDObject obj, String type) throws MetadataManagerException
  {
    MetadataDriver driver = _driver(obj);
    return driver != null ? driver.getUserObject(obj, type, null) : null;
  }

  public int _addUserObject(MDObject obj, UserObject userObject, String type) throws MetadataManagerException
  {
    return obj != null ? obj.addUserObject(type, userObject) : 0;
  }

  public MDObject setMDObject(MDObject obj, PropertyBag relation) throws MetadataManagerException
  {
    MetadataDriver driver = _driver(obj);
    if (driver == null)
      return null;
    MDObject set = driver.setMDObject(obj, relation);
    // The driver's result is cached, or the given object when the driver returns null.
    setMDObjectInCache(set != null ? set : obj);
    return set != null ? set : obj;
  }

  public int removeMDObject(MDObject obj) throws MetadataManagerException
  {
    MetadataDriver driver = _driver(obj);
    if (driver == null)
      return 0;
    int ret = driver.removeMDObject(obj);
    // The cache entry is dropped whatever the driver returned.
    m_cache.remove(obj.getUniqueID());
    return ret;
  }

  public void addListener(EventListener l)
  {
    if (l != null && !m_listeners.contains(l))
      m_listeners.addElement(l);
  }

  public void removeListener(EventListener l)
  {
    m_listeners.removeElement(l);
  }

  /** The dimensions of the measures: all of them ("Union") or only those every measure has. */
  public MDDimension[] dimensionalityOfMeasures(MDMeasure[] measures, String how) throws MetadataManagerException
  {
    Vector dims = new Vector();
    for (int i = 0; measures != null && i < measures.length; i++)
    {
      MDDimension[] md = measures[i].getDimensions();
      Vector these = new Vector();
      for (int j = 0; md != null && j < md.length; j++)
        these.addElement(md[j]);
      // The first measure seeds the list. After that, "Union" adds new dimensions and any other
      // value of how keeps only the shared ones. For example, {Time, Geo} and {Time, Product} give
      // Time, Geo, Product for "Union" and Time otherwise. Order follows first appearance; null or
      // no measures give an empty array.
      if (i == 0 || "Union".equals(how))
      {
        for (int j = 0; j < these.size(); j++)
          if (!dims.contains(these.elementAt(j)))
            dims.addElement(these.elementAt(j));
      }
      else
        dims.retainAll(these);
    }
    MDDimension[] result = new MDDimension[dims.size()];
    dims.copyInto(result);
    return result;
  }

  // The members that the application-module server calls for a remote client.

  /** Attaches the drivers; the root is the server's, the client's root is not used. */
  public MDRoot attach(MDRoot root, PropertyBag props) throws MetadataManagerException
  {
    // The client's root and props are ignored; the server builds a new root.
    attach();
    return m_root;
  }

  public MDRoot detach(PropertyBag props) throws MetadataManagerException
  {
    detach();
    return m_root;
  }

  /** The driver of the bag's "Driver Type". */
  private MetadataDriver _driver(PropertyBag props)
  {
    return props != null ? getMetadataDriver(props.getStrPropertyValue("Driver Type")) : null;
  }

  /** The driver of the object's driver type. */
  private MetadataDriver _driver(MDObject obj)
  {
    return obj != null ? getMetadataDriver(obj.getDriverType()) : null;
  }

  /** Attaches the driver of the bag's driver type and adds its objects under the root. */
  public int attachDriver(PropertyBag props) throws MetadataManagerException
  {
    MetadataDriver driver = _driver(props);
    // Needs the root from an earlier attach. m_attachStatus is not changed here.
    if (driver == null || m_root == null || driver.attach() != 1)
      return 0;
    driver.addToObjectModel(m_root);
    return 1;
  }

  public int detachDriver(PropertyBag props) throws MetadataManagerException
  {
    MetadataDriver driver = _driver(props);
    return driver != null ? driver.detach() : 0;
  }

  public boolean isDriverAttached(PropertyBag props)
  {
    MetadataDriver driver = _driver(props);
    return driver != null && driver.isAttached();
  }

  public long generateMDObjectID()
  {
    return generateID();
  }

  /** The descendants of the object down to the given depth, by unique ID. */
  public OrderedHashtable getChildrenTillDepth(MDObject parent, int depth) throws MetadataManagerException
  {
    OrderedHashtable table = new OrderedHashtable();
    // Depth 1 gives the children and depth 2 adds grandchildren. Depth 0 or less, or a null
    // parent, gives an empty table.
    MDObject[] children = parent != null && depth > 0 ? parent.getChildren() : new MDObject[0];
    for (int i = 0; i < children.length; i++)
    {
      table.put(children[i].getUniqueID(), children[i]);
      // Each child is followed by its own descendants, so the order is depth first.
      table.putAll(getChildrenTillDepth(children[i], depth - 1));
    }
    return table;
  }

  public ConnectionObject getConnectionObject(String connectionString)
  {
    return getConnectionImpl(connectionString);
  }

  public ConnectionObject[] getConnectionObjects()
  {
    ConnectionObject[] c = new ConnectionObject[m_connections.size()];
    m_connections.copyInto(c);
    return c;
  }

  public int setConnectionObject(ConnectionObject connection) throws MetadataManagerException
  {
    // A ConnectionObject that is not a ConnectionImpl throws ClassCastException.
    return setConnection((ConnectionImpl)connection);
  }

  public int setConnectionObjects(ConnectionObject[] connections) throws MetadataManagerException
  {
    int ret = 1;
    // Continues past a connection that returns 0 and then reports 0. An exception stops the loop,
    // keeping the connections added before it.
    for (int i = 0; connections != null && i < connections.length; i++)
      if (setConnectionObject(connections[i]) != 1)
        ret = 0;
    return ret;
  }

  public MDObject getMDObjectByID(long objectID) throws MetadataManagerException
  {
    // The root is matched first. Other IDs need the whole tree loaded and a linear scan.
    if (m_root != null && m_root.getObjectID() == objectID)
      return m_root;
    loadTree();
    for (Enumeration e = m_cache.elements(); e.hasMoreElements(); )
    {
      MDObject obj = (MDObject)e.nextElement();
      if (obj.getObjectID() == objectID)
        return obj;
    }
    return null;
  }

  /** For each entry (a property bag that names an object), the object it names, under the same key. */
  public OrderedHashtable getMDObjectTable(OrderedHashtable objects) throws MetadataManagerException
  {
    OrderedHashtable table = new OrderedHashtable();
    for (Enumeration e = objects != null ? objects.keys() : new Vector().elements(); e.hasMoreElements(); )
    {
      Object key = e.nextElement();
      // Values must be property bags. Keys whose bag names no object are left out.
      MDObject obj = getMDObject((PropertyBag)objects.get(key));
      if (obj != null)
        table.put(key, obj);
    }
    return table;
  }

  /** The cached objects that have every property of the bag with the same value. */
  public MDObject[] getMDObjects(PropertyBag props) throws MetadataManagerException
  {
    loadTree();
    // A null or empty bag matches every cached object.
    Property[] p = props != null ? props.getProperties() : new Property[0];
    Vector v = new Vector();
    for (Enumeration e = m_cache.elements(); e.hasMoreElements(); )
    {
      MDObject obj = (MDObject)e.nextElement();
      if (_matches(obj, p))
        v.addElement(obj);
    }
    MDObject[] objs = new MDObject[v.size()];
    v.copyInto(objs);
    return objs;
  }

  public MDRoot getServerMDRoot()
  {
    return m_root;
  }

  public int setServerMDRoot(MDRoot root)
  {
    m_root = root;
    return 1;
  }

  /** Properties of the manager itself, kept on the server. */
  protected PropertyBag m_serverProperties = new PropertyBag();

  public Property getServerProperty(String name)
  {
    return m_serverProperties.getProperty(name);
  }

  public int setServerProperty(Property property)
  {
    if (property == null)
      return 0;
    m_serverProperties.setProperty(property);
    return 1;
  }

  /** The labels (long, medium or short) that measures and dimensions show: kept as server properties. */
  public void setMeasureDimensionLabels(PropertyBag props)
  {
    m_serverProperties.setPropertyBag(props, 0);
  }

  /** The user object of the given type for the named child of the parent (the parent itself if no name). */
  public UserObject getUserObject(MDObject parent, String objectType, String objectName, Hashtable env) throws MetadataManagerException
  {
    MDObject obj = parent;
    // With a name, only direct children are searched, and the first with an equal name wins. No
    // match gives null.
    if (objectName != null && parent != null)
    {
      obj = null;
      MDObject[] children = parent.getChildren();
      for (int i = 0; obj == null && i < children.length; i++)
        if (objectName.equals(children[i].getName()))
          obj = children[i];
    }
    MetadataDriver driver = _driver(obj);
    return driver != null ? driver.getUserObject(obj, objectType, env) : null;
  }

  public boolean addEntries(MDObject obj, Vector entries, boolean flag) throws MetadataManagerException
  {
    MetadataDriver driver = _driver(obj);
    return driver != null && driver.addEntries(obj, entries, flag);
  }

  public boolean removeEntries(MDObject obj, Vector entries, boolean flag) throws MetadataManagerException
  {
    MetadataDriver driver = _driver(obj);
    return driver != null && driver.removeEntries(obj, entries, flag);
  }

  public Vector entries(MDObject obj) throws MetadataManagerException
  {
    MetadataDriver driver = _driver(obj);
    return driver != null ? driver.entries(obj) : null;
  }

  public MDObject copy(MDObject source, MDObject target, PropertyBag relation) throws MetadataManagerException
  {
    MetadataDriver driver = _driver(source);
    // Only the copy is cached; move below does not touch the cache.
    MDObject copy = driver != null ? driver.copy(source, target, relation) : null;
    if (copy != null)
      setMDObjectInCache(copy);
    return copy;
  }

  public int move(MDObject source, MDObject target, PropertyBag relation) throws MetadataManagerException
  {
    MetadataDriver driver = _driver(source);
    return driver != null ? driver.move(source, target, relation) : 0;
  }

  public int free(MDObject obj) throws MetadataManagerException
  {
    MetadataDriver driver = _driver(obj);
    return driver != null ? driver.free(obj) : 0;
  }

  public Vector getAllUsers(MDObject obj) throws MetadataManagerException
  {
    MetadataDriver driver = _driver(obj);
    return driver != null ? driver.getAllUsers(obj) : null;
  }

  public PropertyBag getAttributes(MDObject obj, String[] attributes) throws MetadataManagerException
  {
    MetadataDriver driver = _driver(obj);
    return driver != null ? driver.getAttributes(obj, attributes) : null;
  }

  public MDContentBag getChildren(MDObject obj) throws MetadataManagerException
  {
    MetadataDriver driver = _driver(obj);
    return driver != null ? driver.getChildren(obj) : null;
  }

  public MDContentBag getRelatives(MDObject obj) throws MetadataManagerException
  {
    MetadataDriver driver = _driver(obj);
    return driver != null ? driver.getRelatives(obj) : null;
  }

  public Privilege getPrivilege(MDObject obj) throws MetadataManagerException
  {
    MetadataDriver driver = _driver(obj);
    return driver != null ? driver.getPrivilege(obj) : null;
  }

  public int modifyMDObject(MDObject obj, PropertyBag props) throws MetadataManagerException
  {
    MetadataDriver driver = _driver(obj);
    return driver != null ? driver.modifyMDObject(obj, props) : 0;
  }

  public int removeAllChildren(MDObject parent) throws MetadataManagerException
  {
    MetadataDriver driver = _driver(parent);
    return driver != null ? driver.removeAllChildren(parent) : 0;
  }

  public int setRelatedMDObject(MDObject obj, MDObject relative, String relation) throws MetadataManagerException
  {
    MetadataDriver driver = _driver(obj);
    return driver != null ? driver.setRelatedMDObject(obj, relative, relation) : 0;
  }

  public int removeRelatedMDObject(MDObject obj, MDObject relative, String relation) throws MetadataManagerException
  {
    MetadataDriver driver = _driver(obj);
    return driver != null ? driver.removeRelatedMDObject(obj, relative, relation) : 0;
  }

  /** Searches under the parent with the driver of the parent (the root: every driver). */
  public Vector search(MDObject parent, PropertyBag context, BISearchControls controls) throws MetadataManagerException
  {
    MetadataDriver driver = _driver(parent);
    // An object whose driver type has no driver, such as a null parent, is searched by every
    // driver. Results are concatenated, and a null result adds nothing.
    if (driver != null)
      return driver.search(parent, context, controls);
    Vector found = new Vector();
    for (Enumeration e = m_drivers.elements(); e.hasMoreElements(); )
    {
      Vector v = ((MetadataDriver)e.nextElement()).search(parent, context, controls);
      if (v != null)
        found.addAll(v);
    }
    return found;
  }

  /** The object at the full path, from the first driver that knows it. */
  public MDObject getMDObjectUsingFullPath(String path) throws MetadataManagerException
  {
    // Drivers are asked in Hashtable order, so if two drivers know the path, which one answers is
    // not fixed. The result is not cached.
    for (Enumeration e = m_drivers.elements(); e.hasMoreElements(); )
    {
      MDObject obj = ((MetadataDriver)e.nextElement()).getMDObjectUsingFullPath(path);
      if (obj != null)
        return obj;
    }
    return null;
  }

  /** A driver object from the driver of the bag's driver type. */
  public Object getDriverSpecificObject(PropertyBag props, Object param) throws MetadataManagerException
  {
    MetadataDriver driver = _driver(props);
    return driver != null ? driver.getDriverSpecificObject(props, param) : null;
  }

  public int setDriverSpecificObject(Object obj, PropertyBag props) throws MetadataManagerException
  {
    MetadataDriver driver = _driver(props);
    return driver != null ? driver.setDriverSpecificObject(obj, props) : 0;
  }

  public int removeDriverSpecificObjects(PropertyBag props) throws MetadataManagerException
  {
    MetadataDriver driver = _driver(props);
    return driver != null ? driver.removeDriverSpecificObjects(props) : 0;
  }
}
