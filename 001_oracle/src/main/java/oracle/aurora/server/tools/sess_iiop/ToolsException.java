package oracle.aurora.server.tools.sess_iiop;

/**
 * The class ToolsException provides a mechanism for 
 * exception handling in a tool or tool chain.
 */
public class ToolsException extends Exception {

    /**
     * Carries only a message; used for help and version text as well as for errors.
     */
    public ToolsException(String s) {
	super(s);
    }

}
