/*
 * Maps each failure key of the deployment descriptor parser to its English text. A failure such as
 * ParseError.fail1("NO_FIELD_NAMED", "role-name") selects the row NO_FIELD_NAMED and puts its
 * detail into {0}, which gives "Missing element: role-name".
 */
package oracle.aurora.ejb.parser;

import java.util.ListResourceBundle;

/**
 * English messages of the deployment descriptor parser, one per ParseError method of the same
 * name; {0} is the detail the method is given.
 */
public class Errors extends ListResourceBundle
{
    /**
     * Every key passed to ParseError must appear here. A key that ResourceBundle cannot find makes
     * the lookup throw MissingResourceException, not return a message. Several keys carry no {0},
     * for example ASSEMBLY_DESCRIPTOR_MUST_EXIST and INVALID_REF, so any detail given with them is
     * not shown. NO_FIELD_NAMED is the shared key for a required child element that is missing.
     * The xml element classes pass it the element's tag name. BAD_MAIN_USAGE is the command-line
     * usage of the parser's Main class: one mode flag, an optional encoding, and optional input
     * and output, where "-" means the standard streams. Rows are kept in alphabetical order by
     * key.
     */
    static final Object[][] contents =
    {
        {"ASSEMBLY_DESCRIPTOR_MUST_EXIST", "The descriptor has no assembly-descriptor"},
        {"BAD_COMP_ENV", "Invalid component environment entry: {0}"},
        {"BAD_EJB_REF", "Invalid ejb-ref: {0}"},
        {"BAD_ENV_ENTRY", "Invalid env-entry: {0}"},
        {"BAD_MAIN_USAGE", "Usage: java oracle.aurora.ejb.parser.Main (-parse | -dump | -parsexml | -dumpxml) [-encoding encoding] [input [output]]\n  (- or nothing for standard input and output)"},
        {"CANNOT_ACCESS_CLASS_FIELDS", "Cannot access the fields of class {0}"},
        {"CANNOT_ACCESS_CLASS_METHODS", "Cannot access the methods of class {0}"},
        {"CANNOT_LOAD_CLASS", "Cannot load class {0}"},
        {"DEPLOYMENT_PROPERTIES_ONLY_FOR_BEAN", "Deployment properties are only allowed for a bean: {0}"},
        {"DEPLOY_ONLY_ONE_BEAN_PER_DESCRIPTOR", "Only one bean can be deployed per descriptor"},
        {"IMPROPER_CONTAINER_TRANSACTION", "Improper container-transaction: {0}"},
        {"IMPROPER_EJB_MAPPINGS", "Improper ejb-mapping: {0}"},
        {"IMPROPER_MAPPINGS", "Improper mappings: {0}"},
        {"INVALID_REF", "A reference is neither an ejb-ref nor a resource-ref"},
        {"ISOLATION_LEVEL_NOT_VALID", "Invalid IsolationLevel: {0}"},
        {"MISSING_BEAN_CLASS", "The bean class is missing"},
        {"MISSING_HOME_INTERFACE", "HomeInterfaceClassName is missing"},
        {"MISSING_REMOTE_INTERFACE", "RemoteInterfaceClassName is missing"},
        {"NO_EJB_NAMED", "No enterprise bean is named {0}"},
        {"NO_FIELD_NAMED", "Missing element: {0}"},
        {"NO_METHOD_NAMED", "The bean has no method named {0}"},
        {"NO_METHOD_WITH_SIGNATURE", "The bean has no method {0}"},
        {"NO_SUCH_BEAN_TYPE", "Unknown bean type: {0}"},
        {"PROPERTY_ALREADY_SET", "Property already set: {0}"},
        {"PROPERTY_ONLY_FOR_BEAN", "Property {0} is only allowed for the bean, not for a method"},
        {"PROPERTY_ONLY_FOR_SESSION_BEAN", "Property {0} is only allowed for a session bean"},
        {"REENTRANT_NOT_BOOLEAN", "Reentrant must be true or false, not {0}"},
        {"RUN_AS_MODE_NOT_VALID", "Invalid RunAsMode: {0}"},
        {"SESSION_TIMEOUT_NOT_INTEGER", "SessionTimeout must be an integer, not {0}"},
        {"STATE_MANAGEMENT_NOT_VALID", "Invalid StateManagementType: {0}"},
        {"TOO_MANY_BEAN_ACCESS_DESCRIPTORS", "More than one access control entry for the bean"},
        {"TOO_MANY_BEAN_CONTROL_DESCRIPTORS", "More than one control descriptor for the bean"},
        {"TOO_MANY_METHOD_ACCESS_DESCRIPTORS", "More than one access control entry for method {0}"},
        {"TOO_MANY_METHOD_CONTROL_DESCRIPTORS", "More than one control descriptor for method {0}"},
        {"TRANSACTION_ATTRIBUTE_NOT_VALID", "Invalid TransactionAttribute: {0}"},
        {"UNKNOWN_BEAN_NAMED_PROPERTY", "Unknown named property of the bean: {0}"},
        {"UNKNOWN_ENTITY_BEAN_PROPERTY", "Unknown entity bean property: {0}"},
        {"UNKNOWN_METHOD_PROPERTY", "Unknown method property: {0}"},
        {"UNKNOWN_SESSION_BEAN_PROPERTY", "Unknown session bean property: {0}"},
    };

    /**
     * ListResourceBundle reads this array once to fill its table; the shared static array is
     * returned.
     */
    protected Object[][] getContents()
    {
        return contents;
    }
}
