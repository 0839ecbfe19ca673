package oracle.dss.metadataManager.common;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.metadataUtil.OrderedHashtable;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.metadataUtil.UserObject;

/**
 * An object of the metadata model (folder, dimension, hierarchy, level, measure, attribute...).
 * Its descriptive values are properties of the bag; the tree is kept as parent, children and
 * relatives (each with the name of its relation). Children and relatives that the drivers have
 * not yet delivered are loaded on first request through the metadata manager services.
 * <p>
 * Status values: 1 loaded, 2 not loaded yet.
 */
public class MDObject extends PropertyBag
{
  public static final int LOADED = 1;
  public static final int NOT_LOADED = 2;

  /**
   * Transient, so it is null after deserialization; getChildren and getRelatives then return only
   * what the bags already hold.
   */
  protected transient MetadataManagerServices m_mmServices = null;
  protected MDObject m_parent = null;
  protected MDContentBag m_children = new MDContentBag();
  protected MDContentBag m_relatives = new MDContentBag();
  /**
   * Keyed by driver type; a null driver type is stored under "" on both get and set, so they meet.
   */
  protected Hashtable m_childrenStatus = new Hashtable();
  /**
   * Starts NOT_LOADED so the first getRelatives asks the services.
   */
  protected int m_relativeStatus = NOT_LOADED;
  protected Hashtable m_userObjects = new Hashtable();
  /**
   * Created on the first setDependent; null means no dependents, and the getters then return null.
   */
  protected OrderedHashtable m_dependents = null;

  public MDObject()
  {
    super();
  }

  /**
   * Only the reference to the parent is kept; this object is not added to the parent's children.
   */
  public MDObject(MetadataManagerServices mmSvc, String ident, MDObject parent)
  {
    super();
    m_mmServices = mmSvc;
    setName(ident);
    m_parent = parent;
  }

  // descriptive properties
  public String getName() { return getStrPropertyValue("Name"); }
  public void setName(String name) { setStrPropertyValue("Name", name); }
  public String getShortLabel() { return getStrPropertyValue("Short Label"); }
  public void setShortLabel(String label) { setStrPropertyValue("Short Label", label); }
  public String getMediumLabel() { return getStrPropertyValue("Medium Label"); }
  public void setMediumLabel(String label) { setStrPropertyValue("Medium Label", label); }
  public String getLongLabel() { return getStrPropertyValue("Long Label"); }
  public void setLongLabel(String label) { setStrPropertyValue("Long Label", label); }
  public String getDescription() { return getStrPropertyValue("Description"); }
  public void setDescription(String desc) { setStrPropertyValue("Description", desc); }
  public String getObjectType() { return getStrPropertyValue("Object Type"); }
  public void setObjectType(String type) { setStrPropertyValue("Object Type", type); }
  public String getSubObjectType() { return getStrPropertyValue("Sub Object Type"); }
  public void setSubObjectType(String type) { setStrPropertyValue("Sub Object Type", type); }
  public String getDriverType() { return getStrPropertyValue("Driver Type"); }
  public void setDriverType(String type) { setStrPropertyValue("Driver Type", type); }
  public String getPath() { return getStrPropertyValue("Path"); }
  public void setPath(String path) { setStrPropertyValue("Path", path); }
  public String getClassName() { return getStrPropertyValue("Class Name"); }
  public void setClassName(String name) { setStrPropertyValue("Class Name", name); }
  public String getStringType() { return getStrPropertyValue("String Type"); }
  public void setStringType(String type) { setStrPropertyValue("String Type", type); }
  public String getOLAPIMetadataID() { return getStrPropertyValue("Olapi Metadata ID"); }
  public void setOLAPIMetadataID(String id) { setStrPropertyValue("Olapi Metadata ID", id); }
  public String getOLAPIRuntimeID() { return getStrPropertyValue("Olapi Runtime ID"); }
  public void setOLAPIRuntimeID(String id) { setStrPropertyValue("Olapi Runtime ID", id); }

  public long getObjectID()
  {
    Object id = getObjPropertyValue("Object ID");
    // 0 when the property is unset or is not a Long.
    return id instanceof Long ? ((Long)id).longValue() : 0L;
  }

  public void setObjectID(long id)
  {
    setObjPropertyValue("Object ID", new Long(id));
  }

  /** An object-valued property, for example "Olapi Source". */
  public Object getObject(String name)
  {
    return getObjPropertyValue(name);
  }

  /**
   * The ID that names this object across drivers: the driver type, "!" and, for MDM, the OLAP
   * metadata ID, else the path.
   */
  public String getUniqueID()
  {
    return getUniqueID(getDriverType());
  }

  public String getUniqueID(String driverType)
  {
    // With driver "MDM" and metadata ID "SALES" this gives "MDM!SALES"; a null driver type gives
    // "!" followed by the path.
    String id = "MDM".equals(driverType) ? getOLAPIMetadataID() : getPath();
    return MMUtilities._makeUniqueID(driverType, id);
  }

  public String toString()
  {
    return getName();
  }

  /**
   * The label of a label type ("dimLongName", "dimMediumName", "dimShortName"; "dimName" is the
   * unique ID); the name where there is none.
   */
  public String toString(String strLabelType)
  {
    String label = null;
    if ("dimName".equals(strLabelType))
      label = getUniqueID();
    else if ("dimLongName".equals(strLabelType))
      label = getLongLabel();
    else if ("dimMediumName".equals(strLabelType))
      label = getMediumLabel();
    else if ("dimShortName".equals(strLabelType))
      label = getShortLabel();
    // An unknown label type, or a missing label, falls back to the name.
    return label != null ? label : getName();
  }

  // services
  public MetadataManagerServices getMetadataManagerServices() { return m_mmServices; }

  public int setMetadataManagerServices(MetadataManagerServices services)
  {
    m_mmServices = services;
    return 1;
  }

  // tree
  public MDObject getParent() throws MetadataManagerException
  {
    return m_parent;
  }

  public int setParent(MDObject parent)
  {
    m_parent = parent;
    return 1;
  }

  public int setParent(MDFolder parent)
  {
    // The cast picks the MDObject overload; without it this method would call itself.
    return setParent((MDObject)parent);
  }

  /** This object's ancestors from the top down, ending with the object; depth counts the calls. */
  public MDObject[] getPathToRoot(MDObject obj, int depth)
  {
    // Reached past the top: the depth is then the path length, so the array is made here. A null
    // obj at depth 0 gives null.
    if (obj == null)
      return depth == 0 ? null : new MDObject[depth];
    MDObject[] path = getPathToRoot(obj.m_parent, depth + 1);
    // Fills from the bottom of the stack: for C under B under A, the null is reached at depth 3,
    // and then A goes to 3-2-1=0, B to 1 and C to 2.
    path[path.length - depth - 1] = obj;
    return path;
  }

  public boolean isAncestor(String uniqueID)
  {
    // Walks m_parent directly, skipping this object itself; a null uniqueID always gives false.
    for (MDObject p = m_parent; p != null; p = p.m_parent)
      if (uniqueID != null && uniqueID.equals(p.getUniqueID()))
        return true;
    return false;
  }

  public int setChild(MDObject child, String relation)
  {
    // A null child is rejected with 0; otherwise 1.
    if (child == null)
      return 0;
    m_children.setContentItem(child, relation);
    return 1;
  }

  /** Puts child in the place of the child that stands for the same object. */
  public int resetChild(MDObject child)
  {
    return m_children.resetContentItem(child, null);
  }

  public int removeChild(MDObject child)
  {
    return m_children.removeContentItem(child);
  }

  public MDContentBag getChildrenBag()
  {
    return m_children;
  }

  public int getChildrenStatus(String driverType)
  {
    Integer status = (Integer)m_childrenStatus.get(driverType != null ? driverType : "");
    return status != null ? status.intValue() : NOT_LOADED;
  }

  public void setChildrenStatus(String driverType, int status)
  {
    m_childrenStatus.put(driverType != null ? driverType : "", new Integer(status));
  }

  public int getRelativeStatus() { return m_relativeStatus; }

  public void setRelativeStatus(int status) { m_relativeStatus = status; }

  /** The children, loaded through the services if the drivers have not delivered them yet. */
  public MDObject[] getChildren() throws MetadataManagerException
  {
    // fillChildren is called on every request, not only the first. Without services, only children
    // already set are returned.
    if (m_mmServices != null)
      m_mmServices.fillChildren(this);
    return m_children.getObjects(null);
  }

  /** The children of one relation (for example "Hierarchy" below a dimension). */
  public MDObject[] getChildren(String relation) throws MetadataManagerException
  {
    // Called for its loading side effect; its full result is dropped.
    getChildren();
    return m_children.getObjects(relation);
  }

  public int setRelative(MDObject relative, String relation)
  {
    if (relative == null)
      return 0;
    m_relatives.setContentItem(relative, relation);
    return 1;
  }

  public void setRelativesBag(MDContentBag bag)
  {
    // Keeps m_relatives non-null, which getRelatives relies on.
    m_relatives = bag != null ? bag : new MDContentBag();
  }

  public MDContentBag getRelativesBag()
  {
    return m_relatives;
  }

  /** The relatives of one relation, loaded through the services first where needed. */
  public MDObject[] getRelatives(String relation) throws MetadataManagerException
  {
    // Loads only while the status is NOT_LOADED; this method does not change the status itself.
    if (m_relativeStatus == NOT_LOADED && m_mmServices != null)
      m_mmServices.loadRelatives(this);
    return m_relatives.getObjects(relation);
  }

  // user objects
  public int addUserObject(String type, UserObject userObject)
  {
    // A null type or object is rejected with 0; an object for a type already held replaces the old
    // one.
    if (type == null || userObject == null)
      return 0;
    m_userObjects.put(type, userObject);
    return 1;
  }

  public UserObject getUserObject(String type, String driverType) throws MetadataManagerException
  {
    UserObject obj = (UserObject)m_userObjects.get(type);
    // Only a missing entry goes to the services, and this method does not store what they return.
    if (obj == null && m_mmServices != null)
      obj = m_mmServices._getUserObject(this, type);
    return obj;
  }

  // dependents: objects this one is made from, by position (for example the measures of an
  // aggregate)
  public void setDependent(MDObject dependent, int position)
  {
    if (m_dependents == null)
      m_dependents = new OrderedHashtable();
    // One dependent per position; setting a position again replaces the earlier one.
    m_dependents.put(new Integer(position), dependent);
  }

  public MDObject getDependent(int position)
  {
    return m_dependents != null ? (MDObject)m_dependents.get(new Integer(position)) : null;
  }

  public OrderedHashtable getDependentID()
  {
    return m_dependents;
  }

  public MDObject[] getDependents()
  {
    // Null, not an empty array, when no dependent was ever set.
    if (m_dependents == null)
      return null;
    MDObject[] deps = new MDObject[m_dependents.size()];
    int i = 0;
    // No sorting by position is done here.
    for (Enumeration e = m_dependents.elements(); e.hasMoreElements(); )
      deps[i++] = (MDObject)e.nextElement();
    return deps;
  }

  public int[] getDependentPositions()
  {
    if (m_dependents == null)
      return null;
    int[] pos = new int[m_dependents.size()];
    int i = 0;
    for (Enumeration e = m_dependents.keys(); e.hasMoreElements(); )
      pos[i++] = ((Integer)e.nextElement()).intValue();
    return pos;
  }

  /** The driver types of this object, as a Vector (the root can have several). */
  public Vector getDriverTypes()
  {
    // A new Vector on each call, empty when no driver type is set; MDRoot returns its own list
    // instead.
    Vector v = new Vector();
    if (getDriverType() != null)
      v.addElement(getDriverType());
    return v;
  }
}
