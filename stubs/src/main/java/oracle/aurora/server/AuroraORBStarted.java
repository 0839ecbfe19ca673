/*
 * Stand-in for the database's embedded Java server API (ORB state): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.server;


/**
 * Whether the server side ORB of this session has been started.
 */
public class AuroraORBStarted {

    public static boolean orbStarted = false;

    public static boolean isStarted() {
	return orbStarted;
    }
}
