/*
 * Stand-in for the database's embedded Java server API (the session namespace): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.namespace;


import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

/**
 * The initial context of the session namespace: its root context, the same for every call in
 * this session.
 */
public class SessionInitialContext {

    private static final SessionBasedContext root = new SessionBasedContext(null, "");

    public static InitialContextFactory getInitialContextFactory() {
	return new InitialContextFactory() {
	    public Context getInitialContext(Hashtable environment) throws NamingException {
		return root;
	    }
	};
    }
}
