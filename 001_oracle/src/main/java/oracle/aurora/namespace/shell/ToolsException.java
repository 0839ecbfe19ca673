package oracle.aurora.namespace.shell;

import javax.naming.NamingException;

/**
 * The error of a name space tool, with a message that can be shown to the user. Help,
 * description and version text also leave a tool this way.
 */
public class ToolsException extends NamingException {

    /**
     * Being a NamingException, it passes through every method declared to throw NamingException.
     */
    public ToolsException(String s) {
	super(s);
    }
}
