package oracle.aurora.jndi.orb_dep;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import oracle.aurora.jndi.sess_iiop.InitialReferencesFinder;

import org.omg.CORBA.ORB;

/**
 * Finds a service of a database's namespace server (such as "NameService") by its IIOP address:
 * the object with that key at host:port, through the session's client ORB. The environment's
 * String entries are handed to the ORB as properties. The database named by address is the one
 * the listener at host:port serves.
 */
public class IRFinder implements InitialReferencesFinder
{
  public org.omg.CORBA.Object getInitialReference(String host, short port, String address,
						  Hashtable environment, String urlID)
  {
    // For example, host "dbhost", port 2481 and urlID "NameService" give
    // "corbaloc:iiop:1.2@dbhost:2481/NameService".
    return orb(properties(environment)).string_to_object(
	"corbaloc:iiop:1.2@" + host + ":" + port + "/" + urlID);
  }

  /**
   * Overridden by SslIRFinder to set up the ORB with SSL and credentials.
   */
  protected ORB orb(Properties props)
  {
    return Orb.init(props);
  }

  static Properties properties(Hashtable environment)
  {
    Properties props = new Properties();
    for (Enumeration keys = environment.keys(); keys.hasMoreElements();) {
      Object key = keys.nextElement();
      Object value = environment.get(key);
      // Pairs with a non-String key or value are skipped, because Properties is meant to hold
      // Strings only.
      if (key instanceof String && value instanceof String)
	props.put(key, value);
    }
    return props;
  }
}
