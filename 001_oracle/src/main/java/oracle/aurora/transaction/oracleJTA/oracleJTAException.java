package oracle.aurora.transaction.oracleJTA;

//
// IDL:oracle.com/oracleJTA/oracleJTAException:1.0
//
/**
 * Raised by a sub transaction manager when a completion step fails: the class name and the
 * message of the exception met there.
 */
public final class oracleJTAException extends org.omg.CORBA.UserException
{
  public String className;
  public String message;

  /**
   * Members stay null. write sends them as "".
   */
  public oracleJTAException()
  {
    // The repository id is the exception id the stub compares to choose this reader.
    super(oracleJTAExceptionHelper.id());
  } // default ctor

  public oracleJTAException(String className, String message)
  {
    super(oracleJTAExceptionHelper.id());
    this.className = className;
    this.message = message;
  } // full ctor

} // class oracleJTAException
