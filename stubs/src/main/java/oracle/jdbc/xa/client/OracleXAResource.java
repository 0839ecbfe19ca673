// Stand-in for the database driver's oracle.jdbc.xa.client.OracleXAResource (the driver is not
// available): XA branches on a client-side connection of the stand-in driver.
package oracle.jdbc.xa.client;

import javax.transaction.xa.XAException;
import oracle.jdbc.driver.OracleConnection;

public class OracleXAResource extends oracle.jdbc.xa.OracleXAResource
{
  public OracleXAResource(OracleConnection connection) throws XAException { super(connection); }
}
