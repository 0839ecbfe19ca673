// Stand-in for the database driver's oracle.sql.ArrayDescriptor (the driver is not
// available): names a collection type of the database.
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

public class ArrayDescriptor
{
  private final String name;

  /**
   * Any non-null name is accepted here, and conn is ignored; the driver throws SQLException for a
   * type the database does not have.
   */
  public ArrayDescriptor(String name, Connection conn) throws SQLException
  {
    if (name == null) throw new SQLException("invalid type name");
    this.name = name.toUpperCase();
  }

  public static ArrayDescriptor createDescriptor(String name, Connection conn) throws SQLException
  {
    return new ArrayDescriptor(name, conn);
  }

  public String getName() { return name; }
}
