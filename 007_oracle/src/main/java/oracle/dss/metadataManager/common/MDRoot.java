package oracle.dss.metadataManager.common;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The top of the metadata model. It belongs to every attached driver; setDriverType adds one.
 */
public class MDRoot extends MDFolder
{
  /**
   * Each driver type at most once, in the order it was first set.
   */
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
    // Null is ignored and a type already listed is not added twice.
    if (type != null && !m_driverTypes.contains(type))
      m_driverTypes.addElement(type);
    // The single Driver Type property keeps the first type set; later types only join the list.
    if (getDriverType() == null)
      super.setDriverType(type);
  }

  public Vector getDriverTypes()
  {
    // The list itself, not a copy, so changes made by callers reach the root.
    return m_driverTypes;
  }

  /** Strings kept with the root, by key (for example the class names of drivers). */
  public Hashtable getStringMap()
  {
    return m_stringMap;
  }

  protected Hashtable m_stringMap = new Hashtable();
}
