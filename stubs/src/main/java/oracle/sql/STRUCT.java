// Stand-in for the database driver's oracle.sql.STRUCT (the driver is not available):
// a value of an object type, held as its attribute values (in H2: an ARRAY).
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

public class STRUCT extends Datum implements java.sql.Struct
{
  private final StructDescriptor descriptor;
  private final Connection conn;
  private final Object[] attributes;

  public STRUCT(StructDescriptor descriptor, Connection conn, Object[] attributes) throws SQLException
  {
    this.descriptor = descriptor;
    this.conn = conn;
    this.attributes = attributes == null ? new Object[0] : attributes.clone();
  }

  public StructDescriptor getDescriptor() { return descriptor; }

  public Object toJdbc() { return this; }

  public String getSQLTypeName() { return descriptor == null ? null : descriptor.getName(); }

  public Object[] getAttributes() throws SQLException
  {
    Object[] r = new Object[attributes.length];
    for (int i = 0; i < r.length; i++)
      r[i] = attributes[i] instanceof Datum && !(attributes[i] instanceof STRUCT) && !(attributes[i] instanceof ARRAY)
           ? ((Datum) attributes[i]).toJdbc() : attributes[i];
    return r;
  }

  /**
   * The type map is ignored here, while JDBC uses it to map attribute types to custom classes.
   */
  public Object[] getAttributes(Map<String, Class<?>> map) throws SQLException { return getAttributes(); }

  public Datum[] getOracleAttributes() throws SQLException
  {
    Datum[] r = new Datum[attributes.length];
    for (int i = 0; i < r.length; i++) r[i] = Values.toDatum(attributes[i], conn);
    return r;
  }
}
