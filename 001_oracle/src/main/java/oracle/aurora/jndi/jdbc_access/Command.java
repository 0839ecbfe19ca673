package oracle.aurora.jndi.jdbc_access;

import java.io.Serializable;
import java.util.Vector;

import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.Reference;

import oracle.aurora.namespace.SessionBasedContext;

/**
 * One namespace operation sent by a client over the JDBC tunnel: the operation of a context,
 * the node number of that context in the session namespace and the arguments. It is executed
 * in the server, where its result is stored for the client to read (see Server).
 */
class Command implements Serializable
{
  private final long node;
  private final String operation;
  private final Object[] args;

  Command(long node, String operation, Object[] args)
  {
    this.node = node;
    this.operation = operation;
    this.args = args;
  }

  /**
   * Runs the operation on the session context of the node and stores its result, if it has one
   * (lookup, list, listBindings, createSubcontext); a NamingException thrown by it is stored
   * instead by Server.execute.
   */
  void execute() throws NamingException
  {
    // The error names the node, since the operation cannot run without its context.
    Context ctx = SessionBasedContext.forNode(node);
    if (ctx == null)
      throw new NamingException("no namespace context with node " + node);
    // Every operation takes its Name as args[0]; bind and rebind also read the value, and rename
    // the new Name, from args[1].
    Name name = (Name) args[0];
    if (operation.equals("lookup"))
      Server.commandResult(ctx.lookup(name));
    else if (operation.equals("bind"))
      ctx.bind(name, local(args[1]));
    else if (operation.equals("rebind"))
      ctx.rebind(name, local(args[1]));
    else if (operation.equals("unbind"))
      ctx.unbind(name);
    else if (operation.equals("rename"))
      ctx.rename(name, (Name) args[1]);
    else if (operation.equals("list"))
      Server.commandResult(collect(ctx.list(name)));
    else if (operation.equals("listBindings"))
      Server.commandResult(collect(ctx.listBindings(name)));
    else if (operation.equals("createSubcontext"))
      Server.commandResult(ctx.createSubcontext(name));
    else if (operation.equals("destroySubcontext"))
      ctx.destroySubcontext(name);
    else
      throw new NamingException("unknown namespace operation " + operation);
  }

  /**
   * A context sent by the client stands for the session context of its node.
   */
  private static Object local(Object value)
  {
    // A ClientSessionContext carries only a node number, so it is swapped for the server's context
    // of that node before it is bound.
    if (value instanceof ClientSessionContext)
      return SessionBasedContext.forNode(((ClientSessionContext) value).node);
    return value;
  }

  /**
   * The entries of an enumeration, with bound session contexts and references in the form the
   * client receives them.
   */
  private static Vector collect(NamingEnumeration e) throws NamingException
  {
    Vector entries = new Vector();
    while (e.hasMore()) {
      Object entry = e.next();
      // Only Binding entries are rebuilt; the NameClassPair entries of list pass through
      // unchanged.
      if (entry instanceof Binding) {
        Binding b = (Binding) entry;
        Object value = b.getObject();
        if (value instanceof SessionBasedContext) {
          // The reverse of local(): a session context leaves the server as its node number only.
          value = new ClientSessionContext(((SessionBasedContext) value).node().longValue());
        } else if (value instanceof oracle.aurora.namespace.SessionBasedReference) {
          value = ((oracle.aurora.namespace.SessionBasedReference) value).asReference();
        }
        // The rebuilt Binding takes its class name from the converted value, not from the original
        // binding.
        entry = new Binding(b.getName(), value);
      }
      entries.addElement(entry);
    }
    return entries;
  }
}
