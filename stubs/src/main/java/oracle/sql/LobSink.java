// Part of the stand-in for the database driver's oracle.sql package (the driver is not
// available): where a LOB read from a row writes its new content back to that row.
package oracle.sql;

import java.sql.SQLException;

public interface LobSink
{
  /** Stores content (a String for a CLOB, a byte[] for a BLOB) in the row the LOB came from. */
  void write(Object content) throws SQLException;
}
