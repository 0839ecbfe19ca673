/*
 * Stand-in for the database's embedded Java server API (session IIOP profile component): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.sess_iiop.orb_dep;


/**
 * The tagged component a session IIOP profile carries: the number of the database session the
 * object lives in (0 for none).
 */
public final class ComponentBody implements org.omg.CORBA.portable.IDLEntity {

    public int session;

    public ComponentBody() {
    }

    public ComponentBody(int session) {
	this.session = session;
    }
}
