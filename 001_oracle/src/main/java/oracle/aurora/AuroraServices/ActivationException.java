package oracle.aurora.AuroraServices;

//
// IDL:oracle.com/AuroraServices/ActivationException:1.0
//
/**
 * Raised when a published object cannot be activated; errorMsg tells why.
 */
public final class ActivationException extends org.omg.CORBA.UserException
{

  /**
   * Null after the default constructor; ActivationExceptionHelper.write passes it to write_wstring
   * as it is.
   */
  public String errorMsg;

  public ActivationException()
  {
    super(ActivationExceptionHelper.id());
  } // default ctor

  public ActivationException(String errorMsg)
  {
    super(ActivationExceptionHelper.id());
    this.errorMsg = errorMsg;
  } // full ctor

} // class ActivationException
