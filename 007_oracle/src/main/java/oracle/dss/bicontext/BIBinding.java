package oracle.dss.bicontext;

import javax.naming.Binding;

/**
 * A binding that also gives the BI object type of the entry, and that can
 * load its object through an <code>ObjectLoader</code>.
 */
public class BIBinding extends Binding
{
  private String m_type;
  private transient Object m_objectLoader;

  public BIBinding(String name, Object obj, String type)
  {
    super(name, obj);
    m_type = type;
  }

  public BIBinding(String name, Object obj, boolean isRelative, String type)
  {
    super(name, obj, isRelative);
    m_type = type;
  }

  public BIBinding(String name, String className, Object obj, String type)
  {
    super(name, className, obj);
    m_type = type;
  }

  public BIBinding(String name, String className, Object obj, boolean isRelative, String type)
  {
    super(name, className, obj, isRelative);
    m_type = type;
  }

  /**
   * Returns the BI object type of the entry.
   */
  public String getObjectType()
  {
    return m_type;
  }

  public void setObjectType(String type)
  {
    m_type = type;
  }

  /**
   * Returns the definition of the object; here, the object itself.
   */
  public Object getObjectDefinition()
  {
    return getObject();
  }

  /**
   * Sets the <code>ObjectLoader</code> that loads the object of this binding.
   */
  public void setObjectLoader(Object loader)
  {
    m_objectLoader = loader;
  }

  /**
   * Returns the <code>ObjectLoader</code> of this binding, or null.
   */
  public ObjectLoader getObjectLoader()
  {
    return (ObjectLoader)m_objectLoader;
  }
}
