// Stand-in for the database driver's oracle.jdbc.pool.OracleDataSourceFactory (the driver is
// not available): makes the data source a JNDI reference names (its class name) from the
// reference's addresses url, user, password, host, port, sid, driver, protocol, tnsEntry.
package oracle.jdbc.pool;

import java.util.Hashtable;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

public class OracleDataSourceFactory implements ObjectFactory
{
  public Object getObjectInstance(Object ref, Name name, Context ctx, Hashtable<?, ?> env) throws Exception
  {
    if (!(ref instanceof Reference)) return null;
    Reference r = (Reference) ref;
    String cls = r.getClassName();
    if (!cls.equals(OracleDataSource.class.getName()) && !cls.equals(OracleConnectionPoolDataSource.class.getName())
        && !cls.equals(oracle.jdbc.xa.OracleXADataSource.class.getName()) && !cls.equals(OracleConnectionCacheImpl.class.getName()))
      return null;
    OracleDataSource ds = (OracleDataSource) Class.forName(cls).getDeclaredConstructor().newInstance();
    ds.m_url = value(r, "url");
    ds.m_user = value(r, "user");
    ds.m_password = value(r, "password");
    ds.m_serverName = value(r, "host");
    String port = value(r, "port");
    if (port != null) ds.m_portNumber = Integer.parseInt(port);
    ds.m_databaseName = value(r, "sid");
    ds.m_driverType = value(r, "driver");
    ds.m_networkProtocol = value(r, "protocol");
    ds.m_tnsentry = value(r, "tnsEntry");
    return ds;
  }

  private static String value(Reference r, String type)
  {
    RefAddr a = r.get(type);
    return a == null ? null : (String) a.getContent();
  }
}
