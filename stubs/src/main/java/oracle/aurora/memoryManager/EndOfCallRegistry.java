/*
 * Stand-in for the database's embedded Java server API (end-of-call callbacks): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.memoryManager;


import java.util.Vector;

/**
 * Keeps the callbacks to run when the current call ends. A process outside the server makes one
 * call, which ends with the process: the callbacks registered by then run once at shutdown, in
 * the order they were registered.
 */
public class EndOfCallRegistry {

    private static final Vector callbacks = new Vector();

    static {
	Runtime.getRuntime().addShutdownHook(new Thread() {
	    public void run() {
		endOfCall();
	    }
	});
    }

    public static void registerCallback(Callback callback) {
	callbacks.addElement(callback);
    }

    static void endOfCall() {
	Object[] pending;
	synchronized (callbacks) {
	    pending = callbacks.toArray();
	    callbacks.removeAllElements();
	}
	for (int i = 0; i < pending.length; i++)
	    ((Callback) pending[i]).act(pending[i]);
    }
}
