package oracle.aurora.AuroraServices;

//
// IDL:oracle.com/AuroraServices/ExecutionError:1.0
//
/**
 * Raised by the executioner when the class run in the server throws; carries the exception's class name, message and stack trace.
 */
public final class ExecutionError extends org.omg.CORBA.UserException
{

  /**
   * The three fields go over the wire in this order: exceptionClassName, msg, stackTrace.
   */
  public String exceptionClassName;
  public String msg;
  public String stackTrace;

  public ExecutionError()
  {
    // All three fields stay null until ExecutionErrorHelper.read or the full constructor sets
    // them.
    super(ExecutionErrorHelper.id());
  } // default ctor

  public ExecutionError(String exceptionClassName, String msg, String stackTrace)
  {
    super(ExecutionErrorHelper.id());
    this.exceptionClassName = exceptionClassName;
    this.msg = msg;
    this.stackTrace = stackTrace;
  } // full ctor

} // class ExecutionError
