/*
 * Stand-in for the database's embedded Java server API (schema object errors): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.rdbms;


/**
 * Thrown when no schema has the given name or number.
 */
public class SchemaNotFoundException extends KGEException {

    public SchemaNotFoundException() {
    }

    public SchemaNotFoundException(String message) {
	super(message);
    }
}
