package oracle.aurora.client;

import oracle.aurora.AuroraServices.LoginServer;

/**
 * Client side of the login protocol: hands the user's name, password and role to the session's
 * login object, which checks them and makes the session run as that user.
 */
public class Login
{
  private LoginServer server;

  /**
   * Keeps the given server. Every authenticate call goes to this one object.
   */
  public Login(LoginServer server)
  {
    this.server = server;
  }

  public boolean authenticate(String user, String password, String role)
  {
    // Returns the server's answer unchanged. Arguments are passed as given, and any exception from
    // the call propagates.
    return server.authenticate(user, password, role);
  }
}
