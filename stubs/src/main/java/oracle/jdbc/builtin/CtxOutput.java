// Part of the stand-in for the database driver (the driver is not available): the text
// index package CTX_OUTPUT: a log of index work, a file in the directory named by the
// setting oracle.jdbc.ctx.log (default java.io.tmpdir).
package oracle.jdbc.builtin;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.SQLException;

public final class CtxOutput
{
  private CtxOutput() {}

  /**
   * A single log here serves every session, whereas the database keeps a log per session.
   */
  private static PrintWriter log;

  static synchronized void log(String line)
  {
    if (log != null) { log.println(line); log.flush(); }
  }

  public static synchronized void startLog(String name) throws SQLException
  {
    if (log != null) throw new SQLException("DRG-10315: log already started", "99999", 20000);
    String dir = System.getProperty("oracle.jdbc.ctx.log", System.getProperty("java.io.tmpdir"));
    try { log = new PrintWriter(new FileWriter(new File(dir, name), true)); }
    catch (IOException e) { throw new SQLException("DRG-10000: cannot open log " + name, "99999", 20000, e); }
  }

  public static synchronized void endLog()
  {
    if (log != null) log.close();
    log = null;
  }
}
