package oracle.ultrasearch.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The crawler's administration package WK_ADM, as stored procedures of the database (registered
 * by oracle/jdbc/schema.sql). Instances are rows of WK$INSTANCE: an instance name and the schema
 * that holds its tables.
 */
public final class WkAdm
{
  private WkAdm() {}

  /**
   * USE_INSTANCE(name): the caller's session works in the instance's schema from now on (names
   * not found there are looked up in PUBLIC, where the shared WK$ tables are).
   */
  public static void useInstance(Connection c, String instance) throws SQLException
  {
    // Instance names match regardless of case.
    PreparedStatement s = c.prepareStatement("SELECT SCHEMA_NAME FROM PUBLIC.WK$INSTANCE WHERE UPPER(INST_NAME) = UPPER(?)");
    s.setString(1, instance);
    ResultSet rs = s.executeQuery();
    if (!rs.next())
    {
      s.close();
      // If the instance is unknown, the statement is closed first and then an SQLException with
      // state 99999 and vendor code 20000 is thrown.
      throw new SQLException("WKG-10002: Instance " + instance + " does not exist", "99999", 20000);
    }
    // The schema name is upper-cased before it is used.
    String schema = rs.getString(1).toUpperCase();
    s.close();
    c.setSchema(schema);
    // Doubling any double quote keeps the quoted name a single identifier. PUBLIC comes after the
    // instance schema in the search path.
    c.createStatement().execute("SET SCHEMA_SEARCH_PATH \"" + schema.replace("\"", "\"\"") + "\", PUBLIC");
  }
}
