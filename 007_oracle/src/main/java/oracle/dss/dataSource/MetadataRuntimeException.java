package oracle.dss.dataSource;

import oracle.dss.dataSource.common.Query;
import oracle.dss.dataSource.common.QueryRuntimeException;

/**
 * Unchecked carrier for a metadata failure inside Source generation, where checked exceptions
 * cannot pass. It names the exception class the query reports in its place (an
 * InvalidMetadataException or a subclass) and the metadata ID that failed.
 */
public class MetadataRuntimeException extends QueryRuntimeException
{
  /**
   * The field is transient, so the query is null after the exception is serialized.
   */
  protected transient Query m_query = null;
  protected Class m_exceptionClass = null;
  protected String m_id = null;

  public MetadataRuntimeException(Query query, String s, Class exceptionClass, String id, Throwable prevException)
  {
    super(s, prevException);
    m_query = query;
    m_exceptionClass = exceptionClass;
    m_id = id;
  }

  public Query getQuery()
  {
    return m_query;
  }

  public String getID()
  {
    return m_id;
  }

  public Class getExceptionClass()
  {
    return m_exceptionClass;
  }

  /**
   * Makes the exception this one stands for: the named class built with (message, ID, cause).
   * Without a class, or if it cannot be built, this exception itself is returned.
   */
  public RuntimeException getException()
  {
    if (m_exceptionClass != null)
    {
      try
      {
        // The class needs a public (String, String, Throwable) constructor and must be a
        // RuntimeException. If the lookup, call or cast fails, the catch lets this exception be
        // returned instead.
        return (RuntimeException)m_exceptionClass.getConstructor(new Class[] {String.class, String.class, Throwable.class}).newInstance(new Object[] {getMessage(), m_id, getPreviousException()});
      }
      catch (Exception e)
      {
      }
    }
    return this;
  }
}
