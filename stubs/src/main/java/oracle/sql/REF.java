// Stand-in for the database driver's oracle.sql.REF (the driver is not available):
// a reference to a row object, held as its bytes.
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

public class REF extends Datum implements java.sql.Ref
{
  private final StructDescriptor descriptor;

  public REF(StructDescriptor descriptor, Connection conn, byte[] bytes) throws SQLException
  {
    super(bytes);
    this.descriptor = descriptor;
  }

  public Object toJdbc() { return this; }

  public String getBaseTypeName() { return descriptor == null ? null : descriptor.getName(); }

  public Object getObject(Map<String, Class<?>> map) throws SQLException { return getObject(); }

  /**
   * This stub always throws, while the driver's REF fetches the referenced object.
   */
  public Object getObject() throws SQLException { throw new SQLException("REF not bound to a row"); }

  public void setObject(Object value) throws SQLException { throw new SQLException("REF not bound to a row"); }
}
