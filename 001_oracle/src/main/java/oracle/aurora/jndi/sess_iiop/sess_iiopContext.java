package oracle.aurora.jndi.sess_iiop;

import javax.naming.Name;
import javax.naming.NamingException;

/**
 * A context of the sess_iiop name space (the URL root, a service or a session). _lookup resolves
 * a name without activating the published object it ends at.
 */
public interface sess_iiopContext extends javax.naming.Context
{
  /**
   * Both forms stop at the bound entry itself; plain lookup may activate it.
   */
  public Object _lookup(String name) throws NamingException;

  public Object _lookup(Name name) throws NamingException;
}
