package oracle.dss.dataSource.common;

/**
 * Thrown when a metadata ID given to the query cannot be resolved; carries the ID.
 */
public class InvalidMetadataException extends QueryRuntimeException
{
  protected String m_id = null;

  public InvalidMetadataException(String s, String id, Throwable prevException)
  {
    super(s, prevException);
    // Kept as given, null included; getID returns it unchanged.
    m_id = id;
  }

  public String getID()
  {
    return m_id;
  }
}
