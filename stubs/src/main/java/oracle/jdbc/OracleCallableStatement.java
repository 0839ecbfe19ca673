// Stand-in for the database driver's oracle.jdbc.OracleCallableStatement (the driver is not available).
package oracle.jdbc;

import java.sql.SQLException;
import oracle.sql.ARRAY;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;

public interface OracleCallableStatement extends java.sql.CallableStatement, OraclePreparedStatement
{
  Datum getOracleObject(int index) throws SQLException;

  ARRAY getARRAY(int index) throws SQLException;

  CLOB getCLOB(int index) throws SQLException;

  BLOB getBLOB(int index) throws SQLException;

  CustomDatum getCustomDatum(int index, CustomDatumFactory factory) throws SQLException;
}
