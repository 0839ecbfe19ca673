// Stand-in for the database driver's oracle.jdbc.xa.OracleXAException (the driver is not
// available): an XA error that also carries the database error behind it.
package oracle.jdbc.xa;

import javax.transaction.xa.XAException;

public class OracleXAException extends XAException
{
  private final int oracleError;
  private final int oracleSQLError;

  public OracleXAException() { this(XAException.XAER_RMERR); }

  /** An error from the XA package: the XA code is the return value itself. */
  public OracleXAException(int error)
  {
    super("XA error " + error);
    this.errorCode = error;
    this.oracleError = error;
    this.oracleSQLError = 0;
  }

  public OracleXAException(int xaError, java.sql.SQLException cause)
  {
    super("XA error " + xaError + ": " + cause.getMessage());
    this.errorCode = xaError;
    this.oracleError = xaError;
    this.oracleSQLError = cause.getErrorCode();
    initCause(cause);
  }

  public int getXAError() { return errorCode; }
  public int getOracleError() { return oracleError; }
  public int getOracleSQLError() { return oracleSQLError; }
}
