// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.share.error;

import javax.servlet.ServletContext;

/**
 * An ErrorLog that writes to the servlet container's log.
 */
public class ServletErrorLog extends ErrorLog
{
  public ServletErrorLog(ServletContext context)
  {
    _context = context;
  }

  public void log(String message, Throwable t, int severity)
  {
    if (t != null)
      _context.log(message, t);
    else
      _context.log(message);
  }

  private final ServletContext _context;
}
