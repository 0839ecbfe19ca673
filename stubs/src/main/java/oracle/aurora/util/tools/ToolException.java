/*
 * Stand-in for the database's embedded Java server API (tool errors): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.util.tools;


/**
 * An error met by a server tool, such as a class file that cannot be read.
 */
public class ToolException extends Exception {

    public ToolException(String message) {
	super(message);
    }
}
