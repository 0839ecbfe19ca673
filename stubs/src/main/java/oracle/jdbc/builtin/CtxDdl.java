// Part of the stand-in for the database driver (the driver is not available): the text
// index package CTX_DDL. H2 keeps no text index of its own, so syncing and optimizing
// find nothing to do; each checks that the index exists and notes the work in the
// CTX_OUTPUT log.
package oracle.jdbc.builtin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class CtxDdl
{
  private CtxDdl() {}

  private static void check(Connection c, String index) throws SQLException
  {
    // Unlike the database, the owner prefix is ignored, so an index of that name in any schema
    // passes.
    String name = index.contains(".") ? index.substring(index.indexOf('.') + 1) : index;
    PreparedStatement s = c.prepareStatement("SELECT 1 FROM INFORMATION_SCHEMA.INDEXES WHERE INDEX_NAME = UPPER(?)");
    s.setString(1, name);
    if (!s.executeQuery().next())
      throw new SQLException("DRG-10502: index " + index + " does not exist", "99999", 20000);
  }

  public static void syncIndex(Connection c, String index) throws SQLException
  {
    check(c, index);
    CtxOutput.log("sync index " + index);
  }

  public static void optimizeIndex(Connection c, String index, String mode) throws SQLException
  {
    check(c, index);
    CtxOutput.log("optimize index " + index + " " + mode);
  }
}
