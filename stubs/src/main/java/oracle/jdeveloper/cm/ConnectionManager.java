// Stand-in for oracle.jdeveloper.cm.ConnectionManager (the IDE's connection manager, not
// served). Connection descriptors are read from a properties file, one line per entry of a named
// connection, NAME.ENTRY=VALUE, for example
//   scott.url=jdbc:oracle:thin:@127.0.0.1:1521:orcl
//   scott.user=SCOTT
// The shared manager reads the file that the system property oracle.jdeveloper.cm.connections
// names, the private one the file that oracle.jdeveloper.cm.privateConnections names. Without the
// setting a manager knows no connections.
package oracle.jdeveloper.cm;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

public class ConnectionManager
{
  public static final String CONNECTIONS_PROPERTY = "oracle.jdeveloper.cm.connections";
  public static final String PRIVATE_CONNECTIONS_PROPERTY = "oracle.jdeveloper.cm.privateConnections";

  private static final ConnectionManager s_shared = new ConnectionManager(CONNECTIONS_PROPERTY);
  private static final ConnectionManager s_private = new ConnectionManager(PRIVATE_CONNECTIONS_PROPERTY);

  private final String m_setting;

  private ConnectionManager(String setting)
  {
    m_setting = setting;
  }

  public static ConnectionManager getInstance()
  {
    return s_shared;
  }

  public static ConnectionManager getPrivateInstance()
  {
    return s_private;
  }

  /**
   * The named connection as the file holds it now, or null when the file has no entry for the
   * name or no file is set.
   */
  public ConnectionDescriptor getConnectionDescriptor(String name) throws IOException
  {
    String file = System.getProperty(m_setting);
    if (file == null || name == null)
      return null;
    Properties all = new Properties();
    InputStream in = new FileInputStream(file);
    try
    {
      all.load(in);
    }
    finally
    {
      in.close();
    }
    ConnectionDescriptor cd = null;
    String prefix = name + ".";
    for (Enumeration e = all.propertyNames(); e.hasMoreElements();)
    {
      String key = (String)e.nextElement();
      if (key.startsWith(prefix) && key.length() > prefix.length())
      {
        if (cd == null)
          cd = new ConnectionDescriptor();
        cd.put(key.substring(prefix.length()), all.getProperty(key));
      }
    }
    return cd;
  }
}
