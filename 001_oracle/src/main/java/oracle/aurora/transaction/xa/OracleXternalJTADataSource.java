/*
 * Wraps an externally supplied DataSource as a JTA data source. Connections come from the wrapped
 * source and are returned only after enlistConnection accepts them; otherwise the result is null.
 * The wrapped source can be set once, either by constructor or by setDataSource. Every
 * cache-scheme and pool-limit accessor throws SQLException.
 */
package oracle.aurora.transaction.xa;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

public class OracleXternalJTADataSource extends OracleJTADataSource
{
  public OracleXternalJTADataSource() throws SQLException
  {
  } 

  public OracleXternalJTADataSource(DataSource xatxdatasource) throws SQLException
  {
    super.datasource= xatxdatasource;
  }

  
  public synchronized int getCacheScheme() throws SQLException
  {
    throw new SQLException("Wrong DataSource instance");
  }

  public synchronized Connection getConnection() throws SQLException
  {
    Connection conn = null;

    conn = datasource.getConnection();
    // enlist a physical connection
    if(conn != null && enlistConnection(conn))
      return conn;
    return null;
  } 

  public synchronized Connection getConnection(String user, String pwd) throws SQLException
  {
    Connection conn = null;

    conn = datasource.getConnection(user,pwd);
    // enlist a physical connection
    if(conn != null && enlistConnection(conn))
    {
      // After a successful enlist, the inherited m_url decides the outcome. An Oracle JDBC URL
      // registers this instance under the URL and user in the shared table. Anything else,
      // including a null URL, raises SQLException instead of returning the enlisted connection.
      if(m_url != null && m_url.startsWith("jdbc:oracle:"))   // add into the static table
        addObjectToDSTable(m_url, user, this);
      else
        throw new SQLException("URL must begin with jdbc:oracle");

      return conn;
    }
    return null;
  } 

  public synchronized DataSource getDataSourceInstance()
  {
    return datasource;
  }

  public synchronized int getMaxLimit() throws SQLException
  {
    throw new SQLException("Wrong DataSource instance");
  }

  public synchronized int getMinLimit() throws SQLException
  {
    throw new SQLException("Wrong DataSource instance");
  }

  public synchronized void setCacheScheme(int i) throws SQLException
  {
    throw new SQLException("Wrong DataSource instance");
  }

  public synchronized void setDataSource(DataSource xatxdatasource) throws SQLException
  {
    // Only the first assignment is accepted; a second call, or a call after the one-argument
    // constructor, fails.
    if(datasource != null)
      throw new SQLException("DataSource is Already created");
    else
      datasource = xatxdatasource;
  } 

  public synchronized void setMaxLimit(int i) throws SQLException
  {
    throw new SQLException("Wrong DataSource instance");
  }

  public synchronized void setMinLimit(int i) throws SQLException
  {
    throw new SQLException("Wrong DataSource instance");
   }
}
