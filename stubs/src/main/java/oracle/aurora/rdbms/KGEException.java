/*
 * Stand-in for the database's embedded Java server API (schema object errors): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.rdbms;


/**
 * An error reported by the server for an operation on a schema object; the message names the
 * object and operation.
 */
public class KGEException extends RuntimeException {

    public KGEException() {
    }

    public KGEException(String message) {
	super(message);
    }

    /**
     * Rethrows this exception with the place it was met (such as "handle.data") put in front of
     * its message.
     */
    public void amendMessageAndRethrow(String where) {
	KGEException amended;
	try {
	    amended = getClass().getConstructor(String.class)
		.newInstance(getMessage() == null ? where : where + ": " + getMessage());
	} catch (ReflectiveOperationException e) {
	    throw this;
	}
	amended.setStackTrace(getStackTrace());
	throw amended;
    }
}
