package oracle.jbo.client;

import oracle.jbo.Version;
import oracle.jbo.common.Diagnostic;
import oracle.jdeveloper.cm.CMException;
import oracle.jdeveloper.cm.ConnectionDescriptor;

/**
 * This class provides implementation specific methods
 * for dealing with the ConnectionManager.
 */
public final class JboCMUtils {

  protected static String[] urlProtocols = {"ormi://", "ormis://", "t3://","sess_iiop://"};

  static final String[] classNames = {
    "oracle.jbo.client.jdev.JboCMUtilsImpl",
    "oracle.jbo.client.jdevx.JboCMUtilsImpl"
  };

  private static JboCMUtilsInt impl;


  static {
    String className;
    // The IDE version picks which implementation class is loaded by name, so neither class is
    // needed at compile time.
    if (Version.isUsing32IDE()) {
      className = classNames[0];
      Diagnostic.println("Loading 3.2 IDE classes");
    } else {
      className = classNames[1];
      Diagnostic.println("Loading 5.0 IDE classes");
    }
    try {
      // The class must implement JboCMUtilsInt and have a public no-argument constructor. On any
      // failure only a diagnostic is printed and impl stays null, so later getJdbcUrl and
      // getIiopUrl calls fail with a NullPointerException.
      impl = (JboCMUtilsInt)Class.forName(className).getConstructor().newInstance();
    } catch (ClassNotFoundException e) {
      Diagnostic.println("Can't find IDE dependent class: " + className);
    } catch (Exception e) {
      Diagnostic.println("Can't instantiate IDE dependent class: " + className);
    }
  }

  /**
   * Gets the JDBC URL data from the connection descriptor.
   *
   * @param cd ConnectionDescriptor representing the connection to use for
   *           the JDBC URL.
   */
  public static String getJdbcUrl(ConnectionDescriptor cd) throws CMException {
    return impl.getJdbcUrl(cd);
  }

  /**
   * Gets the IIOP URL from the connection descriptor.
   *
   * @param cd ConnectionDescriptor representing the connection to use for
   *           the IIOP URL.
   */
  public static String getIiopUrl(ConnectionDescriptor cd) throws CMException {
    return impl.getIiopUrl(cd);
  }

  /**
   * Retrieves the machine name or IP address from a connection url.
   * This method supports the following prefixes, or none:
   *   ormi://
   *   ormis://
   *   t3://
   *   sess_iiop://
   *
   * @param url The connection url to parse.
   *
   * @return The machine name or IP address as a String.
   */
  public static String getHostNameFromUrl(String url) {
    String hostname = url;
    String protocol = null;

    for (int i = 0; i < urlProtocols.length; i++) {
      protocol = urlProtocols[i];
      if (url.startsWith(protocol)) {
           hostname = url.substring(protocol.length());
        if (hostname != null) {
            // up to the colon for the port
            int pos = hostname.indexOf(':');
            if (pos != -1) {
              hostname = hostname.substring(0, pos);
            }
            // hostname could still contain a '/' after the host name - remove it
            pos = hostname.lastIndexOf("/");
            if (pos != -1) {
              hostname = hostname.substring(0, pos);
            }
        }
        break;
      }
    }

    return hostname;
  }

  /**
   * Retrieves the port number from a connection url.
   * This method supports the following prefixes:
   *   ormi://
   *   ormis://
   *   t3://
   *   sess_iiop://
   *
   * @param url The connection url to parse.
   *
   * @return The port number, or -1 if a port number cannot be parsed.
   */
  public static int getPortFromUrl(String url) {
    String portAsString = null;
    int port = -1;
    String protocol = null;

    for (int i = 0; i < urlProtocols.length; i++) {
      protocol = urlProtocols[i];
      if (url.startsWith(protocol)) {
           String rest = url.substring(protocol.length());
        if (rest != null && rest.length() > 0) {
            // the port follows the colon
            int pos = rest.indexOf(':');
            if (pos != -1) {
              portAsString = rest.substring(pos + 1);
            }
        }

        if (portAsString != null) {
          //portAsString could have a '/' after the port name - remove it
          int pos = portAsString.lastIndexOf("/");
          if (pos != -1) {
            portAsString = portAsString.substring(0, pos);
          }
          try {
            port = Integer.parseInt(portAsString);
          } catch (Exception e) {}
        }
        break;
      }
    }

    return port;
  }
}
