/*
 * Stand-in for the database's embedded Java server API (the server's object adapter): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.server;


/**
 * The object adapter of the server ORB, through which the session's objects are served.
 */
public class AuroraIiopAdapter extends org.omg.CORBA.BOA {

    public AuroraIiopAdapter(org.omg.CORBA.ORB orb) {
	super(orb);
    }
}
