package oracle.jbo.server;

import java.util.Properties;

import javax.sql.DataSource;

/**
 * Used to store/manage/reflect the state of a Connection credentials set. <p>
 * The state may be used by all sorts of logic in various places to figure out
 * how to use/source/maintain credentials used for JDBC Connections.
 *
 *
 */
public class ConnectionCredentials
{
  // Property keys for the user credentials
  static final String USER     = "user";
  /**
   * Keys for reading user and password from connection info Properties. ConnectionPool masks the
   * PASSWORD entry before logging, and the pool manager needs both keys present to derive a
   * per-credential pool key.
   */
  static final String PASSWORD = "password";

  /**
   *  The connection URL which may also include user credentials
   */
  public String mjdbcURL = null;

  /**
   *  The connection password key
   */
  public String mjdbcPassword = null;

  /**
   *  The connection user key
   */
  public String mjdbcUser = null;

  /**
   *  The connection info properties and/or user credentials
   */
  public java.util.Properties mjdbcInfo = null;

  /**
   *  Credentials OK (whether they pass initial conn test)
   */
  public boolean mCredentialsOK = false;

  /**
   *  Credentials come from a Data Source?
   */
  public DataSource mDataSource = null;

  /**
   * Is the above Data Source JTA based?
   */
  public boolean mIsJTABased = false;

  /**
   *  Constructs a set of Connection Credentials State info
   */
  public ConnectionCredentials(){}
}
