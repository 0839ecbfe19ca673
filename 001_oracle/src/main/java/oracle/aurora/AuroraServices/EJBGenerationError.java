package oracle.aurora.AuroraServices;

//
// IDL:oracle.com/AuroraServices/EJBGenerationError:1.0
//
/**
 * Raised by the deployment server when bean generation or publishing fails; msg holds the server's error text.
 */
public final class EJBGenerationError extends org.omg.CORBA.UserException
{

  /**
   * Null after the default constructor; EJBGenerationErrorHelper.write passes it on as it is.
   */
  public String msg;

  public EJBGenerationError()
  {
    super(EJBGenerationErrorHelper.id());
  } // default ctor

  public EJBGenerationError(String msg)
  {
    super(EJBGenerationErrorHelper.id());
    this.msg = msg;
  } // full ctor

} // class EJBGenerationError
