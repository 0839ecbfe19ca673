/*
 * Stand-in for the database's embedded Java server API (the server's presentation): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.server;


/**
 * The presentation (wire protocol) the server ORB speaks: session IIOP, where one listener
 * serves many database sessions, or plain IIOP.
 */
public class GiopServer {

    private final boolean sessIIOP;

    public GiopServer(boolean sessIIOP) {
	this.sessIIOP = sessIIOP;
    }

    public boolean useSessIIOP() {
	return sessIIOP;
    }
}
