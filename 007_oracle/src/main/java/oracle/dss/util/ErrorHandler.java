package oracle.dss.util;

/**
 * The <code>ErrorHandler</code> interface is implemented by objects that
 * receive the errors, log messages and trace messages of a component.
 *
 * @see DefaultErrorHandler
 */
public interface ErrorHandler
{
  /**
   * Called when an error (an exception) occurs in a component.
   *
   * @param thrown  the exception
   * @param _class  the name of the class in which the error occurred
   * @param routine the name of the method in which the error occurred
   */
  public void error(Throwable thrown, String _class, String routine);

  /**
   * Called to log a problem that is not an exception.
   *
   * @param message the text to log
   * @param _class  the name of the class that logs the message
   * @param routine the name of the method that logs the message
   */
  public void log(String message, String _class, String routine);

  /**
   * Called to trace the progress of a component.
   *
   * @param message the text to trace
   * @param _class  the name of the class that traces the message
   * @param routine the name of the method that traces the message
   */
  public void trace(String message, String _class, String routine);
}
