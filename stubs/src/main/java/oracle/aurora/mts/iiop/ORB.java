/*
 * Stand-in for the database's embedded Java server API (the session's ORB): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.mts.iiop;


/**
 * Holds the ORB of the session, set when the server ORB starts; before that getORB makes a
 * plain client ORB.
 */
public class ORB {

    private static org.omg.CORBA.ORB orb;

    public static synchronized void setORB(org.omg.CORBA.ORB theOrb) {
	orb = theOrb;
    }

    public static synchronized org.omg.CORBA.ORB getORB() {
	if (orb == null)
	    orb = org.omg.CORBA.ORB.init(new String[0], null);
	return orb;
    }
}
