// Stand-in for the database driver's oracle.jdbc.xa.OracleXADataSource (the driver is not
// available): hands out XA connections of the stand-in driver.
package oracle.jdbc.xa;

import java.sql.SQLException;
import javax.sql.XAConnection;
import javax.sql.XADataSource;
import oracle.jdbc.pool.OracleConnectionPoolDataSource;
import oracle.jdbc.pool.OraclePooledConnection;

public class OracleXADataSource extends OracleConnectionPoolDataSource implements XADataSource
{
  public OracleXADataSource() throws SQLException {}

  public XAConnection getXAConnection() throws SQLException { return getXAConnection(m_user, m_password); }

  public XAConnection getXAConnection(String user, String password) throws SQLException
  {
    return new OraclePooledConnection(getConnection(user, password));
  }
}
