package oracle.dss.metadataUtil;

import java.io.Serializable;

/**
 * An object that an application attaches to metadata, with the type (the
 * driver, such as "PERSISTENCE") that handles it.
 */
public class UserObject implements Serializable
{
  /**
   * Serializing a UserObject also serializes this object, which fails unless it is Serializable.
   */
  private Object m_object;
  private String m_type;
  private int m_flags;

  /**
   * @param object the attached object
   * @param type   the type (driver) of the object
   */
  public UserObject(Object object, String type)
  {
    // Flags default to 0.
    this(object, type, 0);
  }

  /**
   * @param object the attached object
   * @param type   the type (driver) of the object
   * @param flags  how the object is kept
   */
  public UserObject(Object object, String type, int flags)
  {
    m_object = object;
    // Only the object can be changed later; type and flags stay fixed.
    m_type = type;
    m_flags = flags;
  }

  public Object getObject()
  {
    return m_object;
  }

  public void setObject(Object object)
  {
    m_object = object;
  }

  public String getType()
  {
    return m_type;
  }

  public int getFlags()
  {
    return m_flags;
  }
}
