package oracle.aurora.server.tools.sess_iiop;

import java.util.Enumeration;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

/**
 * Enumerates the javax.naming.Binding entries of a table held by the shell (the drives of a
 * Windows file system context).
 */
public class BindingEnumeration implements NamingEnumeration
{
  private Enumeration bindings;

  public BindingEnumeration(Enumeration bindings)
  {
    this.bindings = bindings;
  }

  /**
   * Holds nothing to release, so close does nothing.
   */
  public void close() throws NamingException
  {
  }

  /**
   * Both method pairs read the same enumeration, so mixing them still advances it one entry per
   * call.
   */
  public boolean hasMore() throws NamingException
  {
    return bindings.hasMoreElements();
  }

  public boolean hasMoreElements()
  {
    return bindings.hasMoreElements();
  }

  public Object next() throws NamingException
  {
    // Past the end, the exception comes from the underlying Enumeration, not a NamingException.
    return bindings.nextElement();
  }

  public Object nextElement()
  {
    return bindings.nextElement();
  }
}
