// Stand-in for the database driver's oracle.sql.Datum (the driver is not available):
// a value in the database's own form, here its bytes plus the Java value it stands for.
package oracle.sql;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;

public abstract class Datum
{
  private byte[] bytes;

  protected Datum() {}

  protected Datum(byte[] bytes) { this.bytes = bytes; }

  /** The value's bytes, not copied. */
  public byte[] shareBytes() { return bytes; }

  public void setShareBytes(byte[] bytes) { this.bytes = bytes; }

  public byte[] getBytes() { return bytes == null ? null : bytes.clone(); }

  /** The value as the plain JDBC type. */
  public abstract Object toJdbc() throws SQLException;

  public String stringValue() throws SQLException
  {
    Object o = toJdbc();
    return o == null ? null : o.toString();
  }

  public BigDecimal bigDecimalValue() throws SQLException
  { throw new SQLException("conversion to BigDecimal not possible for " + getClass().getName()); }

  public Timestamp timestampValue() throws SQLException
  { throw new SQLException("conversion to Timestamp not possible for " + getClass().getName()); }

  public boolean equals(Object o)
  {
    return o != null && o.getClass() == getClass()
        && java.util.Arrays.equals(bytes, ((Datum) o).bytes);
  }

  public int hashCode() { return java.util.Arrays.hashCode(bytes); }

  public String toString()
  {
    try { return stringValue(); } catch (SQLException e) { return super.toString(); }
  }
}
