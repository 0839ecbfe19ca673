// Part of the stand-in for the database driver (the driver is not available): the package
// DBMS_SHARED_POOL. H2 holds no shared pool; KEEP only checks that the object exists.
package oracle.jdbc.builtin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class DbmsSharedPool
{
  private DbmsSharedPool() {}

  /** KEEP(name, flag): name is schema.package; the package is an H2 schema of that name. */
  public static void keep(Connection c, String name, String flag) throws SQLException
  {
    // Unlike the database, the owner part is ignored.
    String pkg = name.substring(name.lastIndexOf('.') + 1);
    PreparedStatement s = c.prepareStatement("SELECT 1 FROM INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME = UPPER(?)");
    s.setString(1, pkg);
    if (!s.executeQuery().next())
      throw new SQLException("ORA-06564: object " + name + " does not exist", "99999", 6564);
  }
}
