package oracle.dss.metadataManager.common;

import java.util.Vector;

/**
 * The top of the metadata model. It belongs to every attached driver; setDriverType adds one.
 */
public class MDRoot extends MDFolder
{
  protected Vector m_driverTypes = new Vector();

  public MDRoot()
  {
    super();
    setObjectType("Root");
    setName("Root");
    setPath("/");
  }

  public void setDriverType(String type)
  {
    if (type != null && !m_driverTypes.contains(type))
      m_driverTypes.addElement(type);
    if (getDriverType() == null)
      super.setDriverType(type);
  }

  public Vector getDriverTypes()
  {
    return m_driverTypes;
  }

  /**
   * The object stored at a path: for a persisted object (a saved selection,
   * say) the object itself, else its metadata object; null if nothing is there.
   */
  public Object lookup(String path) throws MetadataManagerException
  {
    MetadataManagerServices mm = getMetadataManagerServices();
    MDObject obj = mm == null ? null : mm.getMDObjectByPath(path);
    if (obj == null)
      return null;
    oracle.dss.metadataUtil.UserObject uo = mm._getUserObject(obj, null);
    return (uo != null && uo.getObject() != null) ? uo.getObject() : obj;
  }
}
