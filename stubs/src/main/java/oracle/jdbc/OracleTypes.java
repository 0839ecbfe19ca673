// Stand-in for the database driver's oracle.jdbc.OracleTypes (the driver is not available):
// the JDBC type codes, with the database's own ones added.
package oracle.jdbc;

import java.sql.Types;

public class OracleTypes
{
  public static final int BINARY = Types.BINARY;
  public static final int VARCHAR = Types.VARCHAR;
  public static final int NUMBER = Types.NUMERIC;
  public static final int ARRAY = Types.ARRAY;
  public static final int STRUCT = Types.STRUCT;
  public static final int BLOB = Types.BLOB;
  public static final int CLOB = Types.CLOB;
  public static final int TIMESTAMP = Types.TIMESTAMP;
  /** A ref cursor: an OUT parameter that is a result set. */
  public static final int CURSOR = -10;
  public static final int BFILE = -13;
}
