package oracle.dss.metadataManager.common;

import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.metadataUtil.UserObject;

/**
 * What the metadata manager offers its drivers and its objects: the object cache and index,
 * lookup by property, path or unique ID, and loading of children and relatives.
 */
public interface MetadataManagerServices
{
  /**
   * The root is an MDRoot, which lists every driver type attached to it.
   */
  public MDRoot getMDRoot();

  public MDObject getMDObject(PropertyBag properties) throws MetadataManagerException;

  public MDObject getMDObject(PropertyBag properties, boolean fromDriver) throws MetadataManagerException;

  /** The object whose property propName has the value propValue, of the given object type. */
  public MDObject getMDObject(String propName, String propValue, String objectType) throws MetadataManagerException;

  public MDObject getMDObjectByPath(String path) throws MetadataManagerException;

  public java.util.Locale getLocale();

  /**
   * id has the form MDObject.getUniqueID returns, for example "MDM!SALES".
   */
  public MDMeasure getMeasureByUniqueID(String id) throws MetadataManagerException;

  public MDDimension[] getDimensions() throws MetadataManagerException;

  public MDMeasure[] getMeasures() throws MetadataManagerException;

  /** The children of an object as far as they are in the index (nothing is loaded). */
  public MDObject[] getChildrenFromIndex(MDObject parent);

  /** Loads the children of an object from its drivers, if not loaded yet. */
  public void fillChildren(MDObject obj) throws MetadataManagerException;

  /** Loads the relatives of an object from its driver, if not loaded yet. */
  public void loadRelatives(MDObject obj) throws MetadataManagerException;

  /**
   * MDObject does not call this; objects enter the cache only through callers that do.
   */
  public int setMDObjectInCache(MDObject obj) throws MetadataManagerException;

  /** How a loaded object of the type keeps its persistable: 3, as its "Persistence Object" user object. */
  public int getCachingSemanticsByObjType(String objType);

  public MDObject refresh(MDObject obj, int refreshLevel) throws MetadataManagerException;

  /**
   * MDObject.getUserObject asks this only when it holds no entry of the type, and it does not keep
   * the answer.
   */
  public UserObject _getUserObject(MDObject obj, String type) throws MetadataManagerException;

  /**
   * MDObject.addUserObject stores its entry locally without calling this.
   */
  public int _addUserObject(MDObject obj, UserObject userObject, String type) throws MetadataManagerException;

  /** The dimensions of the measures: all of them ("Union") or those they share. */
  public MDDimension[] dimensionalityOfMeasures(MDMeasure[] measures, String how) throws MetadataManagerException;
}
