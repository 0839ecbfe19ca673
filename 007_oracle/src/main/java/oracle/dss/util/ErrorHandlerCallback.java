package oracle.dss.util;

/**
 * Implemented by components that report their errors to an
 * <code>ErrorHandler</code> which the application can replace.
 */
public interface ErrorHandlerCallback
{
  /**
   * Specifies the error handler to which errors are reported.
   *
   * @param errorHandler the error handler to use
   */
  public void addErrorHandler(ErrorHandler errorHandler);

  /**
   * Removes the error handler that was set, so that the default one is used.
   */
  public void removeErrorHandler();
}
