/*
 * Declares the contract between the metadata manager and a driver for one metadata source. It
 * covers binding through attach, detach and a ConnectionDriver, and loading MDObject trees below a
 * root. It also covers reading and changing objects, their relatives, entries and user objects,
 * and searching. Methods that can fail declare MetadataManagerException. The plain getters, and
 * the setters of locale, load parameter, services, root and database string, declare none, so
 * callers of those need no try block.
 */
package oracle.dss.metadataManager.server.drivers;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.Privilege;
import oracle.dss.connection.server.drivers.ConnectionDriver;
import oracle.dss.metadataManager.common.MDContentBag;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MDRoot;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.common.MetadataManagerServices;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.metadataUtil.UserObject;
import oracle.dss.util.persistence.Persistable;

/**
 * A driver that supplies the metadata manager with the objects of one kind of source (MDM,
 * persistence). The int results are 1 for done, 0 otherwise.
 */
public interface MetadataDriver
{
  /**
   * The bRecursive flag asks for the whole subtree instead of one level. The result is returned as
   * an MDObject, so a caller takes the returned object rather than reading parent back.
   */
  public MDObject addChildren(MDObject parent, boolean bRecursive) throws MetadataManagerException;
  public boolean addEntries(MDObject p_MDObject, Vector p_Entries, boolean p_flag) throws MetadataManagerException;
  /**
   * Has the same shape as addChildren, with the extra bFromDriver flag passed through to the
   * driver.
   */
  public MDObject addRelatives(MDObject parent, boolean bRecursive, boolean bFromDriver) throws MetadataManagerException;
  public MDRoot addToObjectModel(MDRoot root) throws MetadataManagerException;
  /**
   * Attach comes in two forms: this one takes and returns a PropertyBag, and the no-argument form
   * below reports an int status. The detach pair mirrors them.
   */
  public PropertyBag attach(PropertyBag p_attachPropertyBag) throws MetadataManagerException;
  public int attach() throws MetadataManagerException;
  public MDObject copy(MDObject copyObject, MDObject parent, PropertyBag relation) throws MetadataManagerException;
  public PropertyBag detach(PropertyBag p_detachPropertyBag) throws MetadataManagerException;
  public int detach() throws MetadataManagerException;
  /**
   * Returns a raw Vector, so callers cast each element themselves. The same holds for getAllUsers
   * and search.
   */
  public Vector entries(MDObject p_MDObject) throws MetadataManagerException;
  public int free(MDObject mdObj) throws MetadataManagerException;
  public Vector getAllUsers(MDObject p_mdObject) throws MetadataManagerException;
  /**
   * The attributes array names the attributes to read, and their values come back together in one
   * PropertyBag.
   */
  public PropertyBag getAttributes(MDObject mdObj,String attributes[]) throws MetadataManagerException;
  public MDContentBag getChildren(MDObject p_mdObject) throws MetadataManagerException;
  public ConnectionDriver getConnectionDriver() throws MetadataManagerException;
  public String getConnectionString();
  public String getDatabaseString();
  /**
   * Driver-specific objects are set, fetched and removed through a PropertyBag that identifies
   * them. The parameter object here is passed through as given.
   */
  public Object getDriverSpecificObject(PropertyBag p_propertyBag, Object p_paramData) throws MetadataManagerException;
  public String getDriverType();
  public Locale getLocale();
  public MDObject getMDObject(Persistable p_Persistable) throws MetadataManagerException;
  public MDObject getMDObjectUsingFullPath(String p_path) throws MetadataManagerException;
  public MetadataManagerServices getMetadataManagerServices();
  public Privilege getPrivilege(MDObject p_MDObject) throws MetadataManagerException;
  /**
   * getRelatives is overloaded: this form returns an MDContentBag, and the next one returns an
   * MDObject array selected by a PropertyBag of parameters.
   */
  public MDContentBag getRelatives(MDObject p_mdObject) throws MetadataManagerException;
  public MDObject[] getRelatives(MDObject p_mdObject, PropertyBag p_parameters) throws MetadataManagerException;
  public MDObject getRoot();
  public UserObject getUserObject(MDObject p_MDObject, String p_objectType, Hashtable p_contextTable) throws MetadataManagerException;
  /**
   * Of the four load flags, only isAsyncLoadComplete declares MetadataManagerException, so polling
   * it needs a try block.
   */
  public boolean isAsyncLoadComplete() throws MetadataManagerException;
  public boolean isAsynchronousLoad();
  public boolean isAttached();
  public boolean isDeferredLoad();
  public int modifyMDObject(MDObject p_MDObject, PropertyBag p_PropertyBag) throws MetadataManagerException;
  public int move(MDObject moveObject, MDObject parent, PropertyBag relation) throws MetadataManagerException;
  public MDObject refresh(MDObject refreshObject, int refreshLevel) throws MetadataManagerException;
  public int removeAllChildren(MDObject parent) throws MetadataManagerException;
  public int removeDriverSpecificObjects(PropertyBag p_propertyBag) throws MetadataManagerException;
  public boolean removeEntries(MDObject p_MDObject, Vector p_Entries, boolean p_boolean) throws MetadataManagerException;
  public int removeMDObject(MDObject removeObject) throws MetadataManagerException;
  public int removeRelatedMDObject(MDObject removeObject, MDObject relative, String relationship) throws MetadataManagerException;
  public int removeUserObject(MDObject p_MDObject) throws MetadataManagerException;
  public Vector search(MDObject parent, PropertyBag context, BISearchControls searchControls) throws MetadataManagerException;
  public int setConnectionDriver(ConnectionDriver p_connectionDriver) throws MetadataManagerException;
  /**
   * Returns an int status, while setLocale and setLoadParameter, which take plain values too,
   * return nothing.
   */
  public int setDatabaseString(String p_str);
  public int setDriverSpecificObject(java.lang.Object p_driverSpecificObject, PropertyBag p_propertyBag) throws MetadataManagerException;
  public void setLoadParameter(String oLoadType);
  public void setLocale(Locale p_locale);
  public MDObject setMDObject(MDObject copyObject, PropertyBag relation) throws MetadataManagerException;
  public int setMetadataManagerServices(MetadataManagerServices services);
  /**
   * relation names the relationship between copy and relative. removeRelatedMDObject takes the
   * same three kinds of argument to undo it.
   */
  public int setRelatedMDObject(MDObject copy, MDObject relative, String relation) throws MetadataManagerException;
  public int setRoot(MDObject p_mdObject);
  public int setUserObject(MDObject p_MDObject, UserObject p_userObject) throws MetadataManagerException;
}
