/*
 * Stand-in for the database's embedded Java server API (schema object errors): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.rdbms;


/**
 * Thrown when the object changed its type (for example a class became a source).
 */
public class ObjectTypeChangedException extends KGEException {

    public ObjectTypeChangedException() {
    }

    public ObjectTypeChangedException(String message) {
	super(message);
    }
}
