// Stand-in for the database driver's oracle.sql.BFILE (the driver is not available):
// a pointer to a file outside the database, held as "directory/file name" (the directory
// is a path on this machine).
package oracle.sql;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;

public class BFILE extends Datum
{
  private InputStream open;

  public BFILE(String locator) { super(locator.getBytes(StandardCharsets.UTF_8)); }

  private File file() { return new File(new String(shareBytes(), StandardCharsets.UTF_8)); }

  public Object toJdbc() { return this; }

  public String getName() { return file().getName(); }

  public boolean fileExists() { return file().isFile(); }

  public void openFile() throws SQLException
  {
    if (!fileExists()) throw new SQLException("ORA-22288: file or LOB operation FILEOPEN failed", "42000", 22288);
  }

  public InputStream getBinaryStream() throws SQLException
  {
    try { return open = new FileInputStream(file()); }
    catch (java.io.IOException e) { throw new SQLException(e.toString(), "42000", 22288, e); }
  }

  public void closeFile() throws SQLException
  {
    try { if (open != null) open.close(); } catch (java.io.IOException e) { throw new SQLException(e); }
    open = null;
  }
}
