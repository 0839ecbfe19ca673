package oracle.aurora.jndi.sess_iiop;

import java.util.ResourceBundle;

import javax.naming.InvalidNameException;
import javax.naming.Name;

/**
 * Names one service of the name space: the first component of a sess_iiop name,
 * "host:port" or "host:port:sid" (the database's service id). Two ids are equal when they
 * print the same.
 */
public class ServiceId
{
  /**
   * Loaded once with the class; a missing bundle makes class initialization fail.
   */
  private static ResourceBundle resMessages =
      ResourceBundle.getBundle("oracle.aurora.jndi.sess_iiop.Messages");

  /** The port listened on when the name gives none. */
  static final short DEFAULT_PORT = 2481;

  String host;
  short port;
  String id;

  public ServiceId(Name name) throws InvalidNameException
  {
    if (name.size() == 0)
      throw new InvalidNameException(resMessages.getString("NAME_IS_EMPTY"));
    // Only the first component names the service; the rest of the name is ignored here.
    String service = name.get(0);
    int first = service.indexOf(':');
    // With no colon the whole component is the host, for example "dbhost" prints as "dbhost:2481".
    if (first < 0) {
      host = service;
      port = DEFAULT_PORT;
      return;
    }
    host = service.substring(0, first);
    int second = service.indexOf(':', first + 1);
    String portText =
        second < 0 ? service.substring(first + 1) : service.substring(first + 1, second);
    // The id is everything after the second colon, further colons included.
    if (second >= 0)
      id = service.substring(second + 1);
    try {
      // An empty port takes the default: "dbhost::orcl" gives port 2481 and id "orcl". Text
      // outside the short range, such as "70000", is an invalid port.
      port = portText.length() == 0 ? DEFAULT_PORT : Short.parseShort(portText);
    } catch (NumberFormatException e) {
      throw new InvalidNameException(resMessages.getString("INVALID_PORT") + ": " + service);
    }
  }

  /**
   * Equality goes by printed form, so "dbhost" and "dbhost:2481" are equal, but "dbhost:2481:"
   * (empty id) is not.
   */
  public boolean equals(Object other)
  {
    return other instanceof ServiceId && toString().equals(other.toString());
  }

  public int hashCode()
  {
    return toString().hashCode();
  }

  public String toString()
  {
    return host + ":" + port + (id == null ? "" : ":" + id);
  }
}
