/*
 * Stand-in for the database's embedded Java server API (schema object errors): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.rdbms;


/**
 * Thrown when another object already has the name.
 */
public class NameInUseException extends KGEException {

    public NameInUseException() {
    }

    public NameInUseException(String message) {
	super(message);
    }
}
