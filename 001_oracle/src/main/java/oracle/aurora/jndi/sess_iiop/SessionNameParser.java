package oracle.aurora.jndi.sess_iiop;

import javax.naming.CompositeName;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingException;

import org.omg.CosNaming.NameComponent;

/**
 * Parses names of the sess_iiop name space. Components are separated by '/'; a leading
 * "scheme://" (as in "sess_iiop://host:port:sid/test/obj") is dropped, so the service
 * "host:port:sid" becomes the first component. A name starting with '/' has an empty first
 * component.
 */
public class SessionNameParser implements NameParser
{
  public Name parse(String name) throws NamingException
  {
    if (name == null)
      throw new InvalidNameException();
    int scheme = name.indexOf("://");
    if (scheme > 0 && name.lastIndexOf('/', scheme - 1) < 0)
      name = name.substring(scheme + 3);
    // CompositeName applies its own quoting and escaping rules and may throw InvalidNameException.
    return new CompositeName(name);
  }

  /**
   * The ids of the components joined by '/'; a component with a kind is written "id.kind".
   */
  public static String cosNameToString(NameComponent[] path)
  {
    StringBuffer buffer = new StringBuffer();
    for (int i = 0; i < path.length; i++) {
      if (i > 0)
        buffer.append('/');
      buffer.append(path[i].id);
      // A null or empty kind is left out; {"obj","class"} prints as "obj.class".
      if (path[i].kind != null && path[i].kind.length() > 0)
        buffer.append('.').append(path[i].kind);
    }
    return buffer.toString();
  }

  public static NameComponent[] stringToCosName(String name) throws NamingException
  {
    // A null string is rejected by parse with InvalidNameException.
    return stringToCosName(new SessionNameParser().parse(name));
  }

  /**
   * One component for each part of the name, with the part as id and an empty kind.
   */
  public static NameComponent[] stringToCosName(Name name) throws NamingException
  {
    // An empty name gives an empty array.
    NameComponent[] path = new NameComponent[name.size()];
    for (int i = 0; i < path.length; i++)
      path[i] = new NameComponent(name.get(i), "");
    return path;
  }
}
