/*
 * Stand-in for the database's embedded Java server API (the session namespace): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.namespace;


import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Binding;
import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.ContextNotEmptyException;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NotContextException;
import javax.naming.OperationNotSupportedException;
import javax.naming.Reference;

import oracle.aurora.namespace.rdbms.SessionStorable;

/**
 * A context of the session namespace, kept in this process: a tree of contexts, each with a node
 * number by which forNode finds it again. Names are composite names; empty components are
 * skipped. A javax.naming.Reference bound here is given back as a SessionBasedReference.
 */
public class SessionBasedContext implements Context, SessionStorable {

    private static final Hashtable nodes = new Hashtable();
    private static long nextNode = 1;

    private final long node;
    private final SessionBasedContext parent;
    private final String atom;
    private final Hashtable bindings = new Hashtable();

    SessionBasedContext(SessionBasedContext parent, String atom) {
	this.parent = parent;
	this.atom = atom;
	synchronized (nodes) {
	    node = nextNode++;
	    nodes.put(Long.valueOf(node), this);
	}
    }

    /** The context with this node number, or null. */
    public static SessionBasedContext forNode(long node) {
	return (SessionBasedContext) nodes.get(Long.valueOf(node));
    }

    public oracle.sql.NUMBER node() {
	return new oracle.sql.NUMBER(node);
    }

    private static Name trim(Name name) throws NamingException {
	Name result = new CompositeName();
	for (int i = 0; i < name.size(); i++)
	    if (name.get(i).length() > 0)
		result.add(name.get(i));
	return result;
    }

    /** The context that holds the last component of name. */
    private SessionBasedContext parentOf(Name name) throws NamingException {
	SessionBasedContext ctx = this;
	for (int i = 0; i < name.size() - 1; i++) {
	    Object o = ctx.bindings.get(name.get(i));
	    if (o == null)
		throw new NameNotFoundException(name.getPrefix(i + 1).toString());
	    if (!(o instanceof SessionBasedContext))
		throw new NotContextException(name.getPrefix(i + 1).toString());
	    ctx = (SessionBasedContext) o;
	}
	return ctx;
    }

    private String last(Name name) throws NamingException {
	if (name.size() == 0)
	    throw new InvalidNameException("empty name");
	return name.get(name.size() - 1);
    }

    public Object lookup(Name name) throws NamingException {
	name = trim(name);
	if (name.size() == 0)
	    return this;
	Object o = parentOf(name).bindings.get(last(name));
	if (o == null)
	    throw new NameNotFoundException(name.toString());
	return o instanceof Reference ? new SessionBasedReference((Reference) o) : o;
    }

    public void bind(Name name, Object obj) throws NamingException {
	name = trim(name);
	SessionBasedContext ctx = parentOf(name);
	synchronized (ctx.bindings) {
	    if (ctx.bindings.containsKey(last(name)))
		throw new NameAlreadyBoundException(name.toString());
	    ctx.bindings.put(last(name), store(obj));
	}
    }

    public void rebind(Name name, Object obj) throws NamingException {
	name = trim(name);
	parentOf(name).bindings.put(last(name), store(obj));
    }

    private static Object store(Object obj) throws NamingException {
	if (obj instanceof SessionBasedReference)
	    return ((SessionBasedReference) obj).asReference();
	if (obj instanceof Context && !(obj instanceof SessionBasedContext))
	    throw new OperationNotSupportedException("only contexts of this namespace can be bound");
	return obj;
    }

    public void unbind(Name name) throws NamingException {
	name = trim(name);
	parentOf(name).bindings.remove(last(name));
    }

    public void rename(Name oldName, Name newName) throws NamingException {
	bind(newName, lookup(oldName));
	unbind(oldName);
    }

    public NamingEnumeration list(Name name) throws NamingException {
	return enumerate(name, false);
    }

    public NamingEnumeration listBindings(Name name) throws NamingException {
	return enumerate(name, true);
    }

    private NamingEnumeration enumerate(Name name, boolean withObjects) throws NamingException {
	Object o = lookup(name);
	if (!(o instanceof SessionBasedContext))
	    throw new NotContextException(name.toString());
	final Vector entries = new Vector();
	Hashtable table = ((SessionBasedContext) o).bindings;
	for (Enumeration keys = table.keys(); keys.hasMoreElements();) {
	    String key = (String) keys.nextElement();
	    Object value = table.get(key);
	    entries.addElement(withObjects ? new Binding(key, value)
			       : new NameClassPair(key, value.getClass().getName()));
	}
	return new NamingEnumeration() {
	    Enumeration e = entries.elements();
	    public boolean hasMore() { return e.hasMoreElements(); }
	    public Object next() { return e.nextElement(); }
	    public boolean hasMoreElements() { return e.hasMoreElements(); }
	    public Object nextElement() { return e.nextElement(); }
	    public void close() { }
	};
    }

    public void destroySubcontext(Name name) throws NamingException {
	name = trim(name);
	SessionBasedContext ctx = parentOf(name);
	Object o = ctx.bindings.get(last(name));
	if (o == null)
	    return;
	if (!(o instanceof SessionBasedContext))
	    throw new NotContextException(name.toString());
	if (!((SessionBasedContext) o).bindings.isEmpty())
	    throw new ContextNotEmptyException(name.toString());
	ctx.bindings.remove(last(name));
	nodes.remove(Long.valueOf(((SessionBasedContext) o).node));
    }

    public Context createSubcontext(Name name) throws NamingException {
	name = trim(name);
	SessionBasedContext ctx = parentOf(name);
	synchronized (ctx.bindings) {
	    if (ctx.bindings.containsKey(last(name)))
		throw new NameAlreadyBoundException(name.toString());
	    SessionBasedContext sub = new SessionBasedContext(ctx, last(name));
	    ctx.bindings.put(last(name), sub);
	    return sub;
	}
    }

    public Object lookupLink(Name name) throws NamingException {
	return lookup(name);
    }

    public NameParser getNameParser(Name name) throws NamingException {
	return new NameParser() {
	    public Name parse(String s) throws NamingException {
		return new CompositeName(s);
	    }
	};
    }

    public Name composeName(Name name, Name prefix) throws NamingException {
	return ((Name) prefix.clone()).addAll(name);
    }

    public String getNameInNamespace() throws NamingException {
	return parent == null ? "" : parent.getNameInNamespace() + "/" + atom;
    }

    public Object lookup(String name) throws NamingException { return lookup(new CompositeName(name)); }
    public void bind(String name, Object obj) throws NamingException { bind(new CompositeName(name), obj); }
    public void rebind(String name, Object obj) throws NamingException { rebind(new CompositeName(name), obj); }
    public void unbind(String name) throws NamingException { unbind(new CompositeName(name)); }
    public void rename(String o, String n) throws NamingException { rename(new CompositeName(o), new CompositeName(n)); }
    public NamingEnumeration list(String name) throws NamingException { return list(new CompositeName(name)); }
    public NamingEnumeration listBindings(String name) throws NamingException { return listBindings(new CompositeName(name)); }
    public void destroySubcontext(String name) throws NamingException { destroySubcontext(new CompositeName(name)); }
    public Context createSubcontext(String name) throws NamingException { return createSubcontext(new CompositeName(name)); }
    public Object lookupLink(String name) throws NamingException { return lookupLink(new CompositeName(name)); }
    public NameParser getNameParser(String name) throws NamingException { return getNameParser(new CompositeName(name)); }
    public String composeName(String name, String prefix) throws NamingException {
	return composeName(new CompositeName(name), new CompositeName(prefix)).toString();
    }
    /**
     * The environment is not kept in this stub: addToEnvironment and removeFromEnvironment change
     * nothing and answer null, and getEnvironment answers a new empty table each time, whereas the
     * javax.naming.Context contract has a context keep the properties added to its environment and
     * give back their previous values.
     */
    public Object addToEnvironment(String name, Object value) { return null; }
    public Object removeFromEnvironment(String name) { return null; }
    public Hashtable getEnvironment() { return new Hashtable(); }
    public void close() { }
}
