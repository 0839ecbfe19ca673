/*
 * Stand-in for the database's embedded Java server API (class loading): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.vm;


/**
 * The environment of the Java VM cannot do what was asked, such as loading a class.
 */
public class EnvironmentException extends Exception {

    public EnvironmentException(String message) {
	super(message);
    }
}
