/*
 * Stand-in for the database's embedded Java server API (schema object errors): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.rdbms;


/**
 * Thrown when the current user may not change the object.
 */
public class ModifyPermissionException extends KGEException {

    public ModifyPermissionException() {
    }

    public ModifyPermissionException(String message) {
	super(message);
    }
}
