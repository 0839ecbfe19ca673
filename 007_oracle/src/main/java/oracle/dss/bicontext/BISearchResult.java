package oracle.dss.bicontext;

import javax.naming.directory.Attributes;
import javax.naming.directory.SearchResult;

/**
 * A search result that also gives the BI object type of the entry, and that
 * can load its object through an <code>ObjectLoader</code>.
 */
public class BISearchResult extends SearchResult
{
  private String m_type;
  /**
   * Transient, so a deserialized result has no loader. It is kept as Object, and getObjectLoader
   * casts it on each call.
   */
  private transient Object m_objectLoader;

  public BISearchResult(String name, Object obj, Attributes attrs, String type)
  {
    super(name, obj, attrs);
    m_type = type;
  }

  public BISearchResult(String name, Object obj, Attributes attrs, boolean isRelative, String type)
  {
    super(name, obj, attrs, isRelative);
    m_type = type;
  }

  public BISearchResult(String name, String className, Object obj, Attributes attrs, String type)
  {
    super(name, className, obj, attrs);
    m_type = type;
  }

  public BISearchResult(String name, String className, Object obj, Attributes attrs, boolean isRelative, String type)
  {
    super(name, className, obj, attrs, isRelative);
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
    // No loader is used; the definition is whatever object the result was built with.
    return getObject();
  }

  /**
   * Sets the <code>ObjectLoader</code> that loads the object of this result.
   */
  public void setObjectLoader(Object loader)
  {
    // Any object is accepted here; one that is not an ObjectLoader fails with ClassCastException
    // only in getObjectLoader.
    m_objectLoader = loader;
  }

  /**
   * Returns the <code>ObjectLoader</code> of this result, or null.
   */
  public ObjectLoader getObjectLoader()
  {
    return (ObjectLoader)m_objectLoader;
  }
}
