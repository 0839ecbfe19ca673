/*
 * Stand-in for the database's embedded Java server API (schema object errors): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.rdbms;


/**
 * Thrown when the object is in use and cannot be dropped.
 */
public class ObjectInUseException extends KGEException {

    public ObjectInUseException() {
    }

    public ObjectInUseException(String message) {
	super(message);
    }
}
