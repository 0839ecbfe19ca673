// Stand-in for the database driver's oracle.jdbc.OracleStatement (the driver is not available).
package oracle.jdbc;

import java.sql.SQLException;

public interface OracleStatement extends java.sql.Statement
{
  /** Says which JDBC type the column at index is fetched as (java.sql.Types). */
  void defineColumnType(int index, int type) throws SQLException;

  void defineColumnType(int index, int type, int maxSize) throws SQLException;

  void clearDefines() throws SQLException;
}
