package oracle.jbo;

/**
 * What a client may know of the connection of an application module: the user, the JDBC URL
 * and the data source (by an identifying name) it was made through.
 */
public class ConnectionMetadata implements java.io.Serializable
{
  /**
   * All three fields are final and may be null; the object never changes once built.
   */
  private final String mUserName;
  private final String mJdbcURL;
  private final String mDataSourceName;

  public ConnectionMetadata(String userName, String jdbcURL, String dataSourceName)
  {
    // The values are stored exactly as passed, without any validation.
    mUserName = userName;
    mJdbcURL = jdbcURL;
    mDataSourceName = dataSourceName;
  }

  public String getUserName()
  {
    return mUserName;
  }

  public String getJdbcURL()
  {
    return mJdbcURL;
  }

  public String getDataSourceName()
  {
    return mDataSourceName;
  }
}
