// Stand-in for the database driver's oracle.jdbc.pool.OracleConnectionPoolDataSource (the
// driver is not available): hands out pooled connections of the stand-in driver.
package oracle.jdbc.pool;

import java.sql.SQLException;
import javax.sql.ConnectionPoolDataSource;
import javax.sql.PooledConnection;

public class OracleConnectionPoolDataSource extends OracleDataSource implements ConnectionPoolDataSource
{
  public OracleConnectionPoolDataSource() throws SQLException {}

  public PooledConnection getPooledConnection() throws SQLException { return getPooledConnection(m_user, m_password); }

  public PooledConnection getPooledConnection(String user, String password) throws SQLException
  {
    return new OraclePooledConnection(getConnection(user, password));
  }
}
