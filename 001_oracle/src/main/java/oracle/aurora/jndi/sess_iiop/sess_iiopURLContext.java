/*
 * Serves as the root naming context for sess_iiop names, keeping a table of named entries whose
 * values are mostly service contexts created on demand. Every public name operation first passes
 * the name through trim, which removes a leading "sess_iiop:" component and empty components. It
 * then handles a one-component name against the bindings table and hands a longer name to the
 * context bound under the first component. Looking up an unknown first component creates and
 * registers a new service for it, and the first service registered is also stored under "default".
 * Inside the server, the constructor registers the local service under "thisServer" with the
 * server's initial context attached.
 */
package oracle.aurora.jndi.sess_iiop;

import java.net.InetAddress;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.Binding;
import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NotContextException;
import javax.naming.OperationNotSupportedException;

import oracle.aurora.jndi.orb_dep.Orb;

public class sess_iiopURLContext implements sess_iiopContext {
    private static ResourceBundle resMessages = ResourceBundle.getBundle("oracle.aurora.jndi.sess_iiop.Messages");
    /**
     * Private copy of the caller's environment, replaced by setEnv and handed to each service that
     * bindNewService creates; close sets it to null.
     */
    protected Hashtable env;
    /**
     * One service can sit under several keys here: its first name component, its ServiceId string,
     * and possibly "default" or "thisServer". Code that reads or changes the table locks on it.
     */
    protected Hashtable bindings = new Hashtable(5, (float) 0.75);
    private static Orb __orb = new oracle.aurora.jndi.orb_dep.Orb();
    /**
     * Parses every string name given to this context and is the parser returned by both
     * getNameParser methods.
     */
    final SessionNameParser parser = new SessionNameParser();
    public static final String DEFAULT_SERVICE = "default";
    public static final String THIS_SERVER = "thisServer";
    public static final String SERVER_PORT = "oracle.aurora.server.ORB.LISTENING_PORT";
    public static final String SERVER_CONTEXT = "oracle.aurora.server.ORB.INITIAL_CONTEXT";
    
    /**
     * Outside the server only the environment is copied, so the table starts empty and the first
     * service found by a lookup becomes "default".
     */
    sess_iiopURLContext(Hashtable _env) {
        
	env = (Hashtable) _env.clone();
        if (! SessionCtx.inServer())
            return ;
        String sp = System.getProperty(SERVER_PORT);
        if (sp == null) {
            // Starting the server ORB is expected to set the listening-port property; if the
            // property is still absent, construction fails.
            Orb.startServerORB();
            sp = System.getProperty(SERVER_PORT);
            if (sp == null)
                throw new IllegalStateException("SERVER_PORT should have been set, but is not");
        }
        // A port outside the short range makes valueOf throw NumberFormatException, which escapes
        // because it is thrown before the try.
        Short prop = Short.valueOf(sp);
        short port = prop.shortValue();
	try {
	    String localHost = java.net.InetAddress.getLocalHost().getHostAddress();
	    // The name is "address:port", built from the local host address and the listening port;
	    // the table is empty at this point, so this service also becomes "default".
	    ServiceCtx thisService = bindNewService(parser.parse(localHost + ":" + port));
	    
	    // Attach SessionCtx.thisContext() to thisService's bindings
	    thisService.bindInitialContext(SessionCtx.thisContext());
	    bindings.put(THIS_SERVER, thisService);
	} catch (Exception e) {
	    System.out.println("Exception during initialization of this session's default service");
	    e.printStackTrace();
	}
    }
    
    
    public Object _lookup(String name) throws NamingException {
	return _lookup(parser.parse(name));
    }
    
    /**
     * Same path as lookup, but it continues through sess_iiopContext._lookup rather than
     * Context.lookup.
     */
    public Object _lookup(Name name) throws NamingException {
        name = trim(name);
        
	if (name.size() == 0) return this;
	
	try {
	  sess_iiopContext ctx = null;
	  synchronized (bindings) {
	    ctx = (sess_iiopContext)bindings.get(name.get(0));
	  }
	  
	  if (ctx == null) {
	    // An unbound first component is treated as a service address and registered, so later
	    // names starting with it reuse the same service.
	    ctx = bindNewService(name);
	  }
	  
	  if (name.size() == 1) return ctx;
	  return ctx._lookup(name.getSuffix(1));
	} catch (ClassCastException e) {
	  // Reached when the entry under the first component is not a sess_iiopContext.
	  throw (new NotContextException(name.toString()));
	}
    }
    
    
    public Object addToEnvironment(String key, Object value) throws NamingException {
		return env.put(key, value);
    }
    
    
    public void bind(String key, Object value) throws NamingException {
		bind(parser.parse(key), value);
    }
    
    
    public void bind(Name name, Object object) throws NamingException {
        name = trim(name);
        
	if (name.size() == 0) {
	    throw new InvalidNameException(resMessages.getString("NAME_IS_EMPTY"));
	}
	// A one-component bind stores the value directly, and Hashtable.put replaces any existing
	// entry under that key.
	if (name.size() == 1) {
	  // Make sure that the user is not trying to override a service and a binding is not removed
	  if (object instanceof ServiceCtx) {
	    throw new NotContextException(resMessages.getString("ONLY_SERVICES"));
	  }
	  synchronized (bindings) {
	    bindings.put(name.get(0), object);
	  }
	  return;
	}
	try {
	  // A deeper name is handed to the context under its first component; unlike lookup, no
	  // service is created here.
	  Context enclosingCtx = (Context)bindings.get(name.get(0));
	  enclosingCtx.bind(name.getSuffix(1), object);
	} catch (ClassCastException e) {
	  throw (new NotContextException(name.get(0)));
        }
    }
    
    
    /**
     * The service is built from the whole name but registered under both its ServiceId string and
     * the name's first component. Both locks are held, so no other thread registers a service
     * between the emptiness check and the puts.
     */
    private synchronized ServiceCtx bindNewService(Name name) throws InvalidNameException, CommunicationException {
	ServiceId id = new ServiceId(name);
	ServiceCtx service = new ServiceCtx(env, id);
	  synchronized (bindings) {
	    if (bindings.size() == 0) {
		    // first ServiceCtx sets as default service
		  bindings.put(DEFAULT_SERVICE, service);
	      }
	      // Remember that bindings is a synchronized hashtable
	    bindings.put(id.toString(), service);
	    bindings.put(name.get(0), service);
	  }
	return service;
    }
    
    /**
     * Closes every bound value while holding the lock, then drops env and bindings, after which
     * this context cannot be used.
     */
    public void close() throws NamingException {
      synchronized (bindings) {
	Enumeration sessions = bindings.elements();
	while (sessions.hasMoreElements()) {
	    ((Context)sessions.nextElement()).close();
	  }
      }
      env = null;
      bindings = null;
    }
    
    /**
     * name2 is the prefix, so composeName("a", "b") gives "b/a"; if either side is empty, the
     * other is returned unchanged.
     */
    public String composeName(String name1, String name2) throws NamingException {
	if (name2.equals("")) {
	    return name1;
	}
	if (name1.equals("")) {
	    return name2;
	}
	return name2 + "/" + name1;
    }
    
    public Name composeName(Name name1, Name name2) throws NamingException {
	// The prefix is cloned so that name2 itself is not modified by addAll.
	Name result = (Name)name2.clone();
	result.addAll(name1);
	return result;
    }
    
    public Context createSubcontext(String name) throws NamingException {
	return createSubcontext(parser.parse(name));
    }
    
    public Context createSubcontext(Name name) throws NamingException {
	return null;
    }
    
    
    public void destroySubcontext(String name) throws NamingException {
	destroySubcontext(parser.parse(name));
    }
    
    public void destroySubcontext(Name name) throws NamingException {
        name  = trim(name);
        
	if (name.size() == 0) {
	    throw new InvalidNameException(resMessages.getString("NAME_IS_EMPTY"));
	}
	
	// A one-component destroy removes the key under the lock and then closes the removed context
	// outside it.
	if (name.size() == 1) {
	    try {
	        Context ctx = null;
                synchronized (bindings) {
                    ctx = (Context)bindings.remove(name.get(0));
                }
	        ctx.close();
	        return;
	    } catch (ClassCastException e) {
	        throw (new NotContextException());
	    }
	}
	try {
	    Context enclosingCtx = (Context)bindings.get(name.get(0));
	    enclosingCtx.destroySubcontext(name.getSuffix(1));
	} catch (ClassCastException e) {
	  throw (new NotContextException(name.get(0)));
	}
    }
    
    private ServiceCtx findService(ServiceId id) {
      synchronized (bindings) {
	Enumeration services = bindings.elements();
	while (services.hasMoreElements()) {
	  ServiceCtx service = (ServiceCtx)services.nextElement();
	  if (service.equals(id)) return service;
	}
      }
      return null;
    }
    
    /**
     * Copies the table into Binding objects under the lock, so the returned enumeration does not
     * see later changes; a service bound under three keys appears three times.
     */
    private Enumeration getBindings() {
      Vector bindingVector = null;
      synchronized (bindings) {
	bindingVector = new Vector(bindings.size());
	Enumeration keys = bindings.keys();
	while (keys.hasMoreElements()) {
	  String key = (String)keys.nextElement();
	  Object obj = bindings.get(key);
	  bindingVector.addElement(new Binding(key, obj));
	}
      }
      return bindingVector.elements();
    }
    
    public Hashtable getEnvironment() throws NamingException {
	return env;
    }
    
    public String getNameInNamespace() throws NamingException {
	throw (new OperationNotSupportedException("Cannot retreive full name"));
    }
    
    public NameParser getNameParser(String name) throws NamingException {
	return parser;
    }
    
    public NameParser getNameParser(Name name) throws NamingException {
	return parser;
    }
    
    /**
     * Both list forms return Binding objects, the same as listBindings.
     */
    public NamingEnumeration list(String name) throws NamingException {
        return listBindings(name);
    }
        
    public NamingEnumeration list(Name name) throws NamingException {
	return listBindings(name);
    }
    
    public NamingEnumeration listBindings(String name) throws NamingException {
	return listBindings(parser.parse(name));
    }
    
    public NamingEnumeration listBindings(Name name) throws NamingException {
        name  = trim(name);
        
	// An empty or fully trimmed name lists this root's own table.
	if (name.size() == 0) {
	    return new BindingEnumeration(getBindings());
	}
	
	try {
	    Context ctx = null;
            synchronized (bindings) {
                ctx = (Context)bindings.get(name.get(0));
            }
            return ctx.listBindings(name.getSuffix(1));
	} catch (ClassCastException e) {
	    throw (new NotContextException(name.toString()));
        }
    }
    
    public Object lookup(String name) throws NamingException {
	return lookup(parser.parse(name));
    }
    
    public Object lookup(Name name) throws NamingException {
        name  = trim(name);
        
	if (name.size() == 0) return this;
	
	try {
	    Context ctx = null;
            synchronized (bindings) {
	        ctx = (Context)bindings.get(name.get(0));
            }
                if (ctx == null) {
                    ctx = bindNewService(name);
	        }
	    // For one component the service itself is returned; otherwise the rest of the name is
	    // resolved inside it.
	    if (name.size() == 1) return ctx;
	    return ctx.lookup(name.getSuffix(1));
	} catch (ClassCastException e) {
	    throw (new NotContextException(name.toString()));
	}
    }
    
    public Object lookupLink(String name) throws NamingException {
	return lookup(name);
    }
    
    /**
     * Links are not treated separately; this is a plain lookup.
     */
    public Object lookupLink(Name name) throws NamingException {
	return lookup(name);
    }
    
    public void rebind(String name, Object obj) throws NamingException {
	rebind(parser.parse(name), obj);
    }
    
    /**
     * Follows the same rules as bind, including refusing to store a ServiceCtx under a single
     * component.
     */
    public void rebind(Name name, Object object) throws NamingException {
        name = trim(name);
        
	if (name.size() == 0) {
	    throw new InvalidNameException(resMessages.getString("NAME_IS_EMPTY"));
	}
	if (name.size() == 1) {
	  // Make sure that the user is not trying to override a service and a binding is not removed
	  if (object instanceof ServiceCtx) {
	    throw new NotContextException(resMessages.getString("ONLY_SERVICES"));
	  }
	  synchronized (bindings) {
	    bindings.put(name.get(0), object);
	  }
	  return;
	}
	try {
	  Context enclosingCtx = (Context)bindings.get(name.get(0));
	  enclosingCtx.rebind(name.getSuffix(1), object);
	} catch (ClassCastException e) {
	  throw (new NotContextException(name.get(0)));
        }
    }
    
    public Object removeFromEnvironment(String key) throws NamingException {
	return env.remove(key);
    }
    
    public void rename(String from, String to) throws NamingException {
	rename(parser.parse(from), parser.parse(to));
    }
    
    /**
     * The order is lookup, bind, then unbind, so a failing bind leaves the old name in place.
     * Renaming a one-component name that refers to a service fails in bind for this reason.
     */
    public void rename(Name from, Name to) throws NamingException {
	from = trim(from);
	to = trim(to);
	
	if ((from.size() == 0) || (to.size() == 0)) {
	    throw new InvalidNameException(resMessages.getString("ONE_OR_BOTH_NAMES_EMPTY"));
	}
	Object object = _lookup(from);
	bind(to, object);
	unbind(from);
    }
    
    /**
     * Replaces the environment with a copy; services created after this call receive the new
     * table.
     */
    public sess_iiopURLContext setEnv(Hashtable _env) {
	env = (Hashtable) _env.clone();
	return this;
    }
    
    /**
     * For example, components ["sess_iiop:", "", "host:1234", "test"] become ["host:1234",
     * "test"]. Only a first-position "sess_iiop:" is dropped, and the empty components are removed
     * only while they lead the name.
     */
    private Name trim(Name name) throws NamingException {
	
	if (name.size() == 0) return name;
	
	if (name.get(0).equals("sess_iiop:")) name = name.getSuffix(1);
	while ((name.size() > 0) && name.get(0).equals("")) {
	    name = name.getSuffix(1);
	}
	
	return name;
    }
    
    public void unbind(String name) throws NamingException {
	unbind(parser.parse(name));
    }
    
    /**
     * A one-component unbind removes only that key and does not close the value, unlike
     * destroySubcontext. A service's other keys stay bound.
     */
    public void unbind(Name name) throws NamingException {
        name = trim(name);
        
	if (name.size() == 0) {
	    throw new InvalidNameException(resMessages.getString("NAME_IS_EMPTY"));
	}
	if (name.size() == 1) {
	  synchronized (bindings) {
	    bindings.remove(name.get(0));
	  }
	  return;
	}
	try {
	  Context enclosingCtx = (Context)bindings.get(name.get(0));
	  enclosingCtx.unbind(name.getSuffix(1));
	} catch (ClassCastException e) {
	  throw (new NotContextException(name.get(0)));
        }
    }
    
}
