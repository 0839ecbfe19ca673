/*
 * Stand-in for the database's embedded Java server API (schema object errors): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.rdbms;


/**
 * Thrown when the object does not exist.
 */
public class ObjectDoesNotExistException extends KGEException {

    public ObjectDoesNotExistException() {
    }

    public ObjectDoesNotExistException(String message) {
	super(message);
    }
}
