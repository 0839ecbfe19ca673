// Stand-in for the database driver's oracle.sql.StructDescriptor (the driver is not
// available): names an object type of the database.
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

public class StructDescriptor
{
  private final String name;

  /**
   * Any non-null name is accepted here, and conn is ignored; the driver throws SQLException for a
   * type the database does not have.
   */
  public StructDescriptor(String name, Connection conn) throws SQLException
  {
    if (name == null) throw new SQLException("invalid type name");
    this.name = name.toUpperCase();
  }

  public static StructDescriptor createDescriptor(String name, Connection conn) throws SQLException
  {
    return new StructDescriptor(name, conn);
  }

  public String getName() { return name; }
}
