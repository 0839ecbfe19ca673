package oracle.aurora.ejb.EjbExceptions;

//
// IDL:oracle.com/ejb/EjbExceptions/EjbRemoteException:1.0
//
/**
 * Carries an exception thrown by a bean in the server back to the client: the serialized
 * exception (eBytes) or, when it could not be serialized (notSerializable), only its class name,
 * message and stack trace as text.
 */
public final class EjbRemoteException extends org.omg.CORBA.UserException
{
  /**
   * Empty, never null, once a value has been written and read back, because write sends an empty
   * array for null.
   */
  public byte[] eBytes;
  public boolean notSerializable;
  public String eClassname;
  public String eMessage;
  public String eStacktrace;

  /**
   * Used by the helper's read, which fills the fields one at a time after construction.
   */
  public EjbRemoteException()
  {
    super(EjbRemoteExceptionHelper.id());
  } // default ctor

  public EjbRemoteException(byte[] eBytes, boolean notSerializable, String eClassname,
                            String eMessage, String eStacktrace)
  {
    // Both constructors carry the repository id that the helper writes and reads first.
    super(EjbRemoteExceptionHelper.id());
    this.eBytes = eBytes;
    this.notSerializable = notSerializable;
    this.eClassname = eClassname;
    this.eMessage = eMessage;
    this.eStacktrace = eStacktrace;
  } // full ctor

} // class EjbRemoteException
