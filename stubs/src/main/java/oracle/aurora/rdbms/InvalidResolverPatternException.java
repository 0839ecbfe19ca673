/*
 * Stand-in for the database's embedded Java server API (schema object errors): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.rdbms;


/**
 * Thrown when a resolver pattern is not a valid name pattern.
 */
public class InvalidResolverPatternException extends KGEException {

    public InvalidResolverPatternException() {
    }

    public InvalidResolverPatternException(String message) {
	super(message);
    }
}
