// Stand-in for oracle.jdeveloper.cm.ConnectionDescriptor (the IDE's connection manager, not
// served): a named connection's entries, "url", "user", "password" and "DeployPassword".
package oracle.jdeveloper.cm;

import java.util.Properties;

public class ConnectionDescriptor extends Properties
{
  public ConnectionDescriptor()
  {
  }

  public String getURL()
  {
    return getProperty("url");
  }

  public String getUsername()
  {
    return getProperty("user");
  }

  public String getPassword()
  {
    return getProperty("password");
  }

  /** Whether the password may go with the connection; false unless "DeployPassword" is true. */
  public boolean isDeployPassword()
  {
    return Boolean.valueOf(getProperty("DeployPassword")).booleanValue();
  }
}
