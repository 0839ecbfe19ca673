package oracle.aurora.AuroraServices;

/**
 * The user name, password and role that a client presents with its calls when it authenticates
 * by credential rather than through the login object. authenticate keeps them for the calls that
 * follow in this process.
 */
public final class Credential implements org.omg.CORBA.portable.IDLEntity
{
  public String user;
  public String password;
  public String role;

  /**
   * Set only by authenticate. Each call replaces the credential for the whole process.
   */
  static Credential current;

  public Credential(String user, String password, String role)
  {
    this.user = user;
    this.password = password;
    this.role = role;
  }

  /**
   * Synchronized on the class, so concurrent callers each install a complete Credential.
   */
  public static synchronized void authenticate(String user, String password, String role)
  {
    current = new Credential(user, password, role);
  }
}
