/*
 * Presents a JNDI context for names that arrive through the jdbc_access URL factory, passing each
 * naming operation on to a wrapped client session context. String names are parsed with the shared
 * ClientSessionContext parser and then handled by the Name overloads. Those overloads drop the
 * first name component before forwarding, so the wrapped context only sees names relative to
 * itself. Environment calls work on the table taken from the wrapped context when this object is
 * built, and closing does nothing.
 */
package oracle.aurora.jndi.jdbc_access;

import java.util.Hashtable;

import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

/**
 * A context retrieved using the jdbc_access URL factory.
 */

public class UrlInitialContext implements Context {
  /**
   * Taken from the wrapped context in the constructor; addToEnvironment and removeFromEnvironment
   * change this table directly rather than a copy made here.
   */
  private Hashtable env;

  // The client's initial context (that is itself a ClientSessionContext 
  // to be passed through a JDBC connection to an Oracle session namespace
  // server).
  private Context initialContext;

  /**
   * Package-private, so the URL context factory in this package creates these; the given context
   * must already hold its connection and environment, since getEnvironment is read here.
   */
  UrlInitialContext(ClientSessionContext ctx) throws NamingException {
    initialContext = ctx;
    env = ctx.getEnvironment();
  }

  public Object addToEnvironment(String name, Object obj) 
    throws NamingException 
  {
    return env.put(name, obj);
  }
  public void bind(String name, Object obj) throws NamingException {
    bind(parse(name),obj);
  }
  public void bind(Name name, Object value) throws NamingException {
    // getSuffix(1) drops the leading component, so a name with components [a, b, c] is bound in
    // the wrapped context as [b, c].
    initialContext.bind(name.getSuffix(1), value); 
  }
  /**
   * Does not close the wrapped context, so its JDBC connection is left open.
   */
  public void close() throws NamingException {
  }
  public String composeName(String name1, String name2) 
    throws NamingException 
  {
    // Each string is read as a composite name here, not through the session parser used by the
    // other string overloads.
    Name name = composeName(new CompositeName(name1), new CompositeName(name2));
    return name.toString();
  }
  public Name composeName(Name name1, Name name2) throws NamingException {
    // Cloning leaves name1 unchanged; for example [a] composed with [b, c] gives a new name [a, b,
    // c].
    Name result = (Name) name1.clone();
    result.addAll(name2);
    return result;
  }
  public Context createSubcontext(String name) throws NamingException {
    return createSubcontext(parse(name));
  }
  public Context createSubcontext(Name name) throws NamingException {
    return initialContext.createSubcontext(name.getSuffix(1));
  }
  public void destroySubcontext(String name) throws NamingException {
    destroySubcontext(parse(name));
  }
  public void destroySubcontext(Name name) throws NamingException {
    initialContext.destroySubcontext(name.getSuffix(1));
  }
  public Hashtable getEnvironment() throws NamingException {
    return env;
  }
  public String getNameInNamespace() throws NamingException {
    return initialContext.getNameInNamespace();
  }
  public NameParser getNameParser(String name) throws NamingException {
    // The same shared parser is returned whatever name is given.
    return ClientSessionContext.parser;
  } 
  public NameParser getNameParser(Name name) throws NamingException {
    return ClientSessionContext.parser;
  }
  public NamingEnumeration list(String name) throws NamingException {
    return list(parse(name));
  }
  public NamingEnumeration list(Name name) throws NamingException {
    return initialContext.list(name.getSuffix(1));
  }
  public NamingEnumeration listBindings(String name) throws NamingException {
    return listBindings(parse(name));
  }
  public NamingEnumeration listBindings(Name name) throws NamingException {
    return initialContext.listBindings(name.getSuffix(1));
  }
  public Object lookup(String name) throws NamingException {
    return lookup(parse(name));
  }
  public Object lookup(Name name) throws NamingException {
    return initialContext.lookup(name.getSuffix(1));
  }
  public Object lookupLink(String name) throws NamingException {
    return lookupLink(parse(name));
  }
  public Object lookupLink(Name name) throws NamingException {
    return initialContext.lookupLink(name.getSuffix(1));
  }
  private Name parse(String name) throws NamingException {
    return ClientSessionContext.parser.parse(name);
  }
  public void rebind(String name, Object obj) throws NamingException {
    rebind(parse(name), obj);
  }
  public void rebind(Name name, Object obj) throws NamingException {
    initialContext.rebind(name.getSuffix(1), obj);
  }
  public Object removeFromEnvironment(String name) throws NamingException {
    return env.remove(name);
  }
  public void rename(String name1, String name2) throws NamingException {
    rename(parse(name1), parse(name2));
  }
  public void rename(Name name1, Name name2) throws NamingException {
    // The first component is stripped from both the old and the new name, the same way the
    // single-name operations strip it.
    initialContext.rename(name1.getSuffix(1), name2.getSuffix(1));
  }
  public void unbind(String name) throws NamingException {
    unbind(parse(name));
  }
  public void unbind(Name name) throws NamingException {
    initialContext.unbind(name.getSuffix(1));
  }
}
