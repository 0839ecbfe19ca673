package oracle.jbo.domain;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jdbc.OracleCallableStatement;

/**
 * Makes a domain value straight from a column of a result set or an out parameter of a call.
 */
public interface DatumFactory
{
  /**
   * Reads one column of the current row; driver errors propagate as SQLException.
   */
  Object createDatum(ResultSet rs, int index) throws SQLException;

  Object createDatum(OracleCallableStatement stmt, int index) throws SQLException;
}
