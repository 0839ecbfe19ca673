// Part of the stand-in for the database driver's oracle.sql package (the driver is not
// available): turns plain JDBC values into this package's values and back.
package oracle.sql;

import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

public final class Values
{
  private Values() {}

  /** The value as a Datum, as the database's own driver hands values out. */
  public static Datum toDatum(Object o, Connection conn) throws SQLException
  {
    if (o == null || o instanceof Datum) return (Datum) o;
    if (o instanceof BigDecimal) return new NUMBER((BigDecimal) o);
    if (o instanceof Long || o instanceof Integer || o instanceof Short || o instanceof Byte)
      return new NUMBER(((Number) o).longValue());
    if (o instanceof Number) return new NUMBER(new BigDecimal(o.toString()));
    if (o instanceof Boolean) return new NUMBER(((Boolean) o).booleanValue() ? 1 : 0);
    if (o instanceof String) return new CHAR((String) o, null);
    if (o instanceof Timestamp) return new DATE((Timestamp) o);
    if (o instanceof java.util.Date) return new DATE(new Timestamp(((java.util.Date) o).getTime()));
    if (o instanceof java.time.LocalDateTime) return new DATE(Timestamp.valueOf((java.time.LocalDateTime) o));
    if (o instanceof java.time.LocalDate)
      return new DATE(Timestamp.valueOf(((java.time.LocalDate) o).atStartOfDay()));
    if (o instanceof byte[]) return new RAW((byte[]) o);
    if (o instanceof Blob) return new BLOB(((Blob) o).getBytes(1, (int) ((Blob) o).length()));
    if (o instanceof Clob) return new CLOB(((Clob) o).getSubString(1, (int) ((Clob) o).length()));
    if (o instanceof Array) o = ((Array) o).getArray();
    if (o instanceof Object[]) return new ARRAY(null, conn, o);
    throw new SQLException("no database type for " + o.getClass().getName());
  }

  /** The value as the database (H2) takes it. */
  public static Object toH2(Object o) throws SQLException
  {
    if (o instanceof Datum && !(o instanceof ARRAY) && !(o instanceof STRUCT)) return ((Datum) o).toJdbc();
    if (o instanceof java.sql.Array) o = ((java.sql.Array) o).getArray();
    if (o instanceof java.sql.Struct) o = ((java.sql.Struct) o).getAttributes();
    if (o instanceof Object[])
    {
      Object[] a = (Object[]) o, r = new Object[a.length];
      for (int i = 0; i < a.length; i++) r[i] = toH2(a[i]);
      return r;
    }
    return o;
  }
}
