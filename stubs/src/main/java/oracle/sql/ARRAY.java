// Stand-in for the database driver's oracle.sql.ARRAY (the driver is not available):
// a collection value; the database (H2) holds it as an ARRAY.
package oracle.sql;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

public class ARRAY extends Datum implements java.sql.Array
{
  private final ArrayDescriptor descriptor;
  private final Connection conn;
  private final Object[] elements;

  public ARRAY(ArrayDescriptor descriptor, Connection conn, Object elements) throws SQLException
  {
    this.descriptor = descriptor;
    this.conn = conn;
    if (elements == null) this.elements = new Object[0];
    else if (elements instanceof Object[]) this.elements = (Object[]) elements;
    else
    {
      int n = java.lang.reflect.Array.getLength(elements);
      this.elements = new Object[n];
      for (int i = 0; i < n; i++) this.elements[i] = java.lang.reflect.Array.get(elements, i);
    }
  }

  public ArrayDescriptor getDescriptor() { return descriptor; }

  public int length() { return elements.length; }

  public Object toJdbc() { return this; }

  /** The elements as plain Java values (object types as STRUCT). */
  public Object getArray() throws SQLException
  {
    Object[] r = new Object[elements.length];
    for (int i = 0; i < r.length; i++)
    {
      Object e = elements[i];
      r[i] = e instanceof Datum && !(e instanceof STRUCT) && !(e instanceof ARRAY) ? ((Datum) e).toJdbc()
           : e instanceof Object[] ? new STRUCT(null, conn, (Object[]) e) : e;
    }
    return r;
  }

  public Datum[] getOracleArray() throws SQLException
  {
    Datum[] r = new Datum[elements.length];
    for (int i = 0; i < r.length; i++)
      r[i] = elements[i] instanceof Object[] ? new STRUCT(null, conn, (Object[]) elements[i])
           : Values.toDatum(elements[i], conn);
    return r;
  }

  public String getBaseTypeName() { return descriptor == null ? null : descriptor.getName(); }

  public String getSQLTypeName() { return getBaseTypeName(); }

  /**
   * Always JAVA_OBJECT in this stub, whatever the elements are, while the driver gives the SQL
   * type code of the elements.
   */
  public int getBaseType() { return java.sql.Types.JAVA_OBJECT; }

  /**
   * The type map is ignored here, while JDBC uses it to map element types to custom classes.
   */
  public Object getArray(Map<String, Class<?>> map) throws SQLException { return getArray(); }

  public Object getArray(long index, int count) throws SQLException
  {
    Object[] all = (Object[]) getArray();
    return java.util.Arrays.copyOfRange(all, (int) index - 1, (int) index - 1 + count);
  }

  public Object getArray(long index, int count, Map<String, Class<?>> map) throws SQLException
  { return getArray(index, count); }

  /** The elements as rows of two columns: the element's number (from 1) and its value. */
  public ResultSet getResultSet() throws SQLException
  {
    org.h2.tools.SimpleResultSet r = new org.h2.tools.SimpleResultSet();
    r.addColumn("INDEX", java.sql.Types.BIGINT, 19, 0);
    r.addColumn("VALUE", java.sql.Types.JAVA_OBJECT, 0, 0);
    Object[] all = (Object[]) getArray();
    for (int i = 0; i < all.length; i++) r.addRow(Long.valueOf(i + 1), all[i]);
    return r;
  }

  public ResultSet getResultSet(Map<String, Class<?>> map) throws SQLException { return getResultSet(); }

  /**
   * Index and count are ignored and every element comes back, unlike JDBC, which gives only count
   * elements starting at index.
   */
  public ResultSet getResultSet(long index, int count) throws SQLException { return getResultSet(); }

  public ResultSet getResultSet(long index, int count, Map<String, Class<?>> map) throws SQLException
  { return getResultSet(); }

  public void free() {}
}
