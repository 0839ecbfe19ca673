package oracle.aurora.AuroraServices;

//
// IDL:oracle.com/AuroraServices/LoginServer:1.0
//
/**
 * The login object published at etc/login: checks a user's password and role and, on success,
 * makes the session run as that user.
 */
public interface LoginServer extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
  /**
   * No user exception is declared, so a failed check returns false, or a system exception is
   * raised.
   */
  public boolean authenticate(String user, String password, String role);

} // interface LoginServer
