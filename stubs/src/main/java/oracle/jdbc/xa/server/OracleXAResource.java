// Stand-in for the database driver's oracle.jdbc.xa.server.OracleXAResource (the driver is not
// available): XA branches on the in-database (kprb) default connection of the stand-in driver.
package oracle.jdbc.xa.server;

import java.sql.SQLException;
import javax.transaction.xa.XAException;
import oracle.jdbc.driver.OracleDriver;

public class OracleXAResource extends oracle.jdbc.xa.OracleXAResource
{
  public OracleXAResource() throws XAException
  {
    try { connection = new OracleDriver().defaultConnection(); }
    catch (SQLException e) { throw new oracle.jdbc.xa.OracleXAException(XAException.XAER_RMFAIL, e); }
  }
}
