// Stand-in for the database driver's oracle.jdbc.OraclePreparedStatement (the driver is not available).
package oracle.jdbc;

import java.sql.SQLException;
import oracle.sql.ARRAY;
import oracle.sql.CHAR;
import oracle.sql.DATE;
import oracle.sql.NUMBER;

public interface OraclePreparedStatement extends java.sql.PreparedStatement, OracleStatement
{
  void setNUMBER(int index, NUMBER value) throws SQLException;

  void setCHAR(int index, CHAR value) throws SQLException;

  void setDATE(int index, DATE value) throws SQLException;

  void setARRAY(int index, ARRAY value) throws SQLException;

  /** From now on executeUpdate only queues its rows and sends them count at a time. */
  void setExecuteBatch(int count) throws SQLException;

  int getExecuteBatch();

  /** Sends the queued rows; returns the count of rows they changed. */
  int sendBatch() throws SQLException;
}
