// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.share.error;

/**
 * Where the page's errors and messages go.
 */
public class ErrorLog
{
  public static final int ERROR = 1;
  public static final int WARNING = 2;
  public static final int MESSAGE = 3;

  public void logMessage(String message)
  {
    log(message, null, MESSAGE);
  }

  public void logError(Throwable t)
  {
    log(String.valueOf(t), t, ERROR);
  }

  public void logError(String message)
  {
    log(message, null, ERROR);
  }

  /**
   * Writes to the standard error stream; subclasses send it elsewhere.
   */
  public void log(String message, Throwable t, int severity)
  {
    System.err.println(message);
    if (t != null)
      t.printStackTrace();
  }
}
