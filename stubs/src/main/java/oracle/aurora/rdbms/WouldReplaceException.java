/*
 * Stand-in for the database's embedded Java server API (schema object errors): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.rdbms;


/**
 * Thrown when the operation would replace an existing object and replacing was not allowed.
 */
public class WouldReplaceException extends KGEException {

    public WouldReplaceException() {
    }

    public WouldReplaceException(String message) {
	super(message);
    }
}
