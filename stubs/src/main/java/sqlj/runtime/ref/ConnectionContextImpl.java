// Stand-in for sqlj.runtime.ref.ConnectionContextImpl (SQLJ runtime, not served):
// a connection context that holds a JDBC connection.
package sqlj.runtime.ref;

import java.sql.Connection;
import java.sql.SQLException;

public abstract class ConnectionContextImpl
{
  private Connection connection;

  protected ConnectionContextImpl(Connection connection) throws SQLException
  {
    if (connection == null)
      throw new SQLException("null connection");
    this.connection = connection;
  }

  /** Closes the context and the connection it holds; a second call does nothing. */
  public void close() throws SQLException
  {
    if (connection != null)
    {
      Connection c = connection;
      connection = null;
      c.close();
    }
  }
}
