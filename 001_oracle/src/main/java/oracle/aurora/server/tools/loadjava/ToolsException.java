package oracle.aurora.server.tools.loadjava;

/**
 * An error of a database tool, with a message that can be shown to the user.
 */
public class ToolsException extends Exception {

    /**
     * A checked exception, unlike the NamingException-based one of the shell tools.
     */
    public ToolsException(String s) {
	super(s);
    }
}
