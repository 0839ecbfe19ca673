/*
 * Pairs an object with a display string that toString returns instead of the object's own text.
 */
package oracle.dss.datautil;

public class ObjectCache
{
  private Object m_object;
  private String m_strObject;
  public ObjectCache(Object object, String strObject)
  {
    m_object = object;
    m_strObject = strObject;
  }
  public Object getObject()
  {
    return m_object;
  }
  public String toString()
  {
    return m_strObject;
  }
}
