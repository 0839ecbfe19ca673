// Stand-in for sqlj.runtime.ref.DefaultContext (SQLJ runtime, not served):
// the default connection context over a JDBC connection.
package sqlj.runtime.ref;

import java.sql.Connection;
import java.sql.SQLException;

public class DefaultContext extends ConnectionContextImpl
{
  public DefaultContext(Connection connection) throws SQLException
  {
    super(connection);
  }
}
