/*
 * Stand-in for the database's embedded Java server API (the session namespace): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.namespace;


import javax.naming.Reference;

/**
 * A JNDI reference bound in the session namespace; asReference gives it as a
 * javax.naming.Reference for a client to resolve.
 */
public class SessionBasedReference {

    private final Reference reference;

    public SessionBasedReference(Reference reference) {
	this.reference = reference;
    }

    public Reference asReference() {
	return reference;
    }
}
