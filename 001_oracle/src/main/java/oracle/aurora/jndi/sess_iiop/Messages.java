/*
 * Holds the English text for each message key of the session name space.
 * ResourceBundle.getBundle("oracle.aurora.jndi.sess_iiop.Messages") loads it, and a translated
 * bundle falls back to it for any key it lacks.
 */
package oracle.aurora.jndi.sess_iiop;

import java.util.ListResourceBundle;

/**
 * English messages of the session name space, the base of the translated Messages bundles.
 * Values that end in a space are followed by a detail appended by the caller.
 */
public class Messages extends ListResourceBundle {
    /**
     * Key and English value pairs. Code reads them by key, as ServiceId does with
     * getString("INVALID_PORT") before adding ": " and the service text. A key absent here makes
     * getString throw MissingResourceException.
     */
    static final Object[][] contents =
    {
        {"Class_Not_Found___", "Class not found: "},
        {"CANNOT_FIND_CLASS", "Cannot find class "},
        {"CANNOT_FIND_NARROW", "Cannot find static narrow method in "},
        {"CANNOT_ACCESS_CLASS", "Cannot access class "},
        {"ILLEGAL_ACCESS_IN_NARROW", "Illegal access to the narrow method of "},
        {"ILLEGAL_ARGUMENT_IN_NARROW", "Illegal argument to the narrow method of "},
        {"CANNOT_INSTANTIATE_CLASS", "Cannot instantiate class "},
        {"INITIALIZATION_ERROR", "The narrow method failed"},
        {"NO_ORB", "No ORB object available"},
        {"CONTEXT_REQUIRED", "A naming context is required"},
        {"NO_PERMISSION", "No permission"},
        {"UNKNOWN_SERVICE", "Unknown service: "},
        {"UNKNOWN_HOST", "Unknown host: "},
        {"INVALID_PORT", "Invalid port number"},
        {"NAME_ALREADY_BOUND", "Name already bound"},
        {"INVALID_NAME", "Invalid name"},
        {"ONLY_SERVICES", "Only service contexts can be bound in the root URL context"},
        {"ONLY_SESSIONS", "Only initial session contexts can be rebound in services"},
        {"CONTEXT_NOT_EMPTY", "Context not empty"},
        {"NULL_INVALID", "Null is not a valid name"},
        {"NAME_IS_EMPTY", "Name is empty"},
        {"NO_OBJECT_BOUND", "No object bound to the name"},
        {"ONE_OR_BOTH_NAMES_EMPTY", "One or both names are empty"},
        {"UNABLE_TO_ACTIVATE", "Unable to activate the object: persistent store failure"},
        {"UNABLE_TO_CONTINUE", "Unable to continue to the next context"},
        {"UNKNOWN", "Unknown reason"},
    };

    /**
     * ListResourceBundle calls this to build its key table, so each key must appear only once in
     * contents.
     */
    protected Object[][] getContents() {
        return contents;
    }
}
