/*
 * Supplies the English text for a session shell's command help and error messages, as a resource
 * bundle keyed by fixed strings. The standard ResourceBundle machinery calls getContents to obtain
 * the key/value pairs and builds its lookup table from them. Callers then fetch text by key
 * through getString or getObject. Most commands contribute a group of keys that share a prefix,
 * such as LS_VERSION, LS_USAGE, LS_HELP and LS_DESCRIPTION. The other keys hold error texts whose
 * {0}, {1} and {2} markers are positional slots written in java.text.MessageFormat pattern syntax.
 */
package oracle.aurora.server.tools.sess_iiop;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, ResourceBundle.getBundle can load it as the root
 * bundle under its package-qualified name. A subclass whose name adds a locale suffix would be
 * searched first and would fall back to these texts for any key it lacks. Lookup is by exact,
 * case-sensitive key. A key absent from every bundle in the chain makes getString throw
 * MissingResourceException rather than return a default.
 */
public class Message extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first needs a value and copies each row into a hash map.
   * The key in column zero is cast to String, and a null key or null value raises
   * NullPointerException at that point. When a key occurs in more than one row, the later row
   * replaces the earlier one in the map. Here that means CHOWN_DESCRIPTION resolves to the text of
   * its second row, which is identical to the first.
   */
  public Object[][] getContents()
  {
    // Returns the same static array on every call rather than a copy. The bundle reads it into its
    // own map only once, so changes made to the array after the first lookup do not reach values
    // already cached. Placeholder texts are returned unformatted. For example, a caller that
    // passes CANNOT_MOVE with "a", "b" and "exists" to MessageFormat.format gets "Cannot move a to
    // b : exists", with each {n} replaced by the argument at index n.
    return contents;
  }

  /*
   * Localized Message Strings
   */

  static final Object[][] contents = {

    { "CD_VERSION", "1.0"},
    { "CD_USAGE", "Usage: cd [options] [dir]"},
    { "CD_HELP", "change working directory\n" +
                 "Usage: cd [options] [dir]\n" +
                 "Options:\n" +
                 "    -h, -help              print out this message\n" +
                 "    -v, -version           print out version information\n" +
                 "    -d, -describe          print out description\n" +
                 "dir (maxCount=1):\n" +
                 "    dir-name  change working directory"},
    { "CD_DESCRIPTION", "change working directory"},

    { "CHMOD_VERSION", "1.0"},
    { "CHMOD_USAGE", "Usage: chmod <+/-rwx> grantee,grantee,... ObjectName"},
    { "CHMOD_HELP", "Change read, write or execute rights on an object\n" +
               "Usage: chmod [options] <+/-rwx> schema,schema,... name\n"+
                "Options:\n" +
                "    +/-rwx schema,schema,... add or subtract schemas from read, write or execute rights\n"+
               "    -h, -help                print out this message\n" +
               "    -version                 print out version information\n" +
               "    -describe                print out description"},

    { "CHOWN_DESCRIPTION", "Change an object's owner"},

    { "CHOWN_VERSION", "1.0"},
    { "CHOWN_USAGE", "Usage: chown [options] schema name"},
    { "CHOWN_HELP", "Change an object's owner\n" +
               "Usage: chown [options] schema name\n" +
               "Options:\n" +
               "    -h, -help                print out this message\n" +
               "    -version                 print out version information\n" +
               "    -describe                print out description"},

    { "CHOWN_DESCRIPTION", "Change an object's owner"},

    { "JAVA_VERSION", "1.0"},
    { "JAVA_USAGE", "Usage: java class [-schema schema] [arg1 arg2 ...] [options]"},
    { "JAVA_HELP", "Run the \"main\" static method on a java class\n" +
               "Usage: java class [-schema schema] [arg1 arg2 ...] [options]\n" +
               "Options:\n" +
               "    -schema schema           supply the schema in which the class is resolved\n" +
               "    -h, -help                print out this message\n" +
               "    -version                 print out version information\n" +
               "    -describe                print out description"},
    { "JAVA_DESCRIPTION", "Execute the main(String[] args) static method of a java class in the session.\n"+
               "This command functions just like the \"java\" program of the jdk, executing\n"+
               "the static method main of a named class in the session.  The optional arguments\n" +
               "are passed as strings to the main method."},

    { "LCD_VERSION", "1.0"},
    { "LCD_USAGE", "Usage: lcd [options] [dir]"},
    { "LCD_HELP", "change working directory on the local file system\n" +
                 "Usage: lcd [options] [dir]\n" +
                 "Options:\n" +
                 "    -h, -help              print out this message\n" +
                 "    -v, -version           print out version information\n" +
                 "    -d, -describe          print out description\n" +
                 "dir (maxCount=1):\n" +
                 "    dir-name  change working local-directory"},
    { "LCD_DESCRIPTION", "change working directory on the local file system"},

    { "LN_VERSION", "1.0"},
    { "LN_USAGE", "Usage: ln from [to]"},
    { "LN_HELP", "Link from one location in the namespace to another\n" +
               "Usage: ln from [to]\n" +
               "Arguments:\n" +
               "    from            link name\n" +
               "    to              The optional link name destination.  If omitted,\n" +
               "                    the link is named in the working directory, using the\n" +
               "                    the last name of the from name."},
    { "LN_DESCRIPTION", "Link a name to another location in the namespace"},

    { "LS_VERSION", "1.0"},
    { "LS_USAGE", "Usage: ls [options] [dir]"},
    { "LS_HELP", "List a directory in the session namespace\n" +
               "Usage: ls [options] [dir]\n" +
               "Options:\n" +
               "    -l                     print out detailed information\n" +
               "    -R                     recursively list subdirectories encountered\n" +
               "    -dir                   If an argument is a directory, list only its name\n" +
               "                           (not the contents), often used with -l to get the\n" +
               "                           status of a directory (see -ld)\n" +
               "    -ld                    print detailed information of name\n"+
               "    -lR                    list recursively the detailed information of the subdirectories encountered\n"+
               "    -h, -help              print out this message\n" +
               "    -version               print out version information\n" +
               "    -d,-describe           print out description"},
    { "LS_DESCRIPTION", "List a directory in the name space of the session"},

    { "MKDIR_VERSION", "1.0"},
    { "MKDIR_USAGE", "Usage: mkdir [options] [dir]"},
    { "MKDIR_HELP", "Make a directory in the session namespace\n" +
               "Usage: mkdir [dir]\n" +
               "       Creates 'dir' if it's parent-directory exists\n" +
               "Options:\n" +
               "    -h, -help                print out this message\n" +
               "    -path                    Make all the subdirectories"},
    { "MKDIR_DESCRIPTION", "Make a directory in the name space of the session"},

    { "MV_VERSION", "1.0"},
    { "MV_USAGE", "Usage: mv f1/d1 f2/d2"},
    { "MV_HELP", "Move a file or directory to another directory\n" +
               "Usage: mv file1/dir1 file2/dir2\n" +
               "       Move file1/dir1 to dir2 or rename file1 to be file2"},
    { "MV_DESCRIPTION", "Move object in the name space of the session"},
    
    { "PUBLISH_VERSION", "1.0"},
    { "PUBLISH_USAGE", "Usage: publish name class [helper] [options]"},
    {"PUBLISH_HELP", "Publish an object in the session namespace, optionaly executable from the session shell\n"+
"Usage: publish name class [helper] [schema] [options]\n"+
"Options:\n"+
"    helper class name        This is the name to the Java helper class to use\n"+
"                             which correctly narrows the type of the published\n"+
"                             object in Java.\n"+
"    -schema schema           supply the schema in which the class is resolved\n"+
"                             if this option is specified, no help5er class\n"+
"                             can be supplied.\n"+
"    -republish               Republish if object already exists\n"+
"    -g, -grant <schemas>     Grant read and execute rights to the list of schemas\n"+
"    -rG, -recursiveGrant <schemas>    recursively Grant read and execute rights to the list of schemas (for all the sub-directories and the object created)\n"+
"    -h, -help                print out this message\n"+
"    -version                 print out version information\n" +
"    -describe                print out description\n" + 
"    -p, -properties < file>   set properties from the file\n"+
"\nOptions from command line: \n"+
"    -user username           username\n"+
"    -password password       password\n"+
"    -role role               role\n"+
"    -service serviceURL      the sess_iiop of the Aurora/ORB service\n"+
"    -ssl                     Whether SSL is to be used or not\n"+
"    -iiop                    Use regular IIOP protocol\n"+
"    -idl idl_file_name       Export this interface to IFR\n"+
"    -replaceIDL              Replace this interface if it already exists\n"+
"    -credsFile  file         Use this creds file for SSL client side auth\n"+
"    -useServiceName          Use the supplied argument in the URL as service name instead of service id (sid)"},
    {"PUBLISH_DESCRIPTION", "Publish an object in the name space of the session\n"+
                            "Publishing a class creates an activatable object bound to the name\n"+
                            "in the directory the object is published.  Published objects may be\n"+
                            "activated by looking up their session URL in the initial context of JNDI\n"+
                            "A published object consists of a class name and an optional schema name in\n"+
                            "which to resolve the class name.  An optional java CORBA helper class may be supplied\n"+
                            "which allows the activation of the published object to return the correct java type."},
    { "REPUBLISH_VERSION", "1.0"},
    { "REPUBLISH_USAGE", "Usage: republish name class [helper] [options]"},
    {"REPUBLISH_HELP", "Republish an existing object in the session namespace\n"+
"Usage: republish name class [helper] [options]\n"+
"Options:\n"+
"    -schema schema           supply the schema in which the class is resolved\n"+
"    -h, -help                print out this message\n"+
"    -version                 print out version information\n" +
"    -describe                print out description\n" + 
"\nOptions from command line:\n"+
"    -p, -properties < file>   set properties from the file\n"+
"    -user username           username\n"+
"    -password password       password\n"+
"    -role role               role\n"+
"    -service serviceURL      the sess_iiop of the Aurora/ORB service\n"+
"    -ssl                     Whether SSL is to be used or not\n"+
"    -iiop                    Use regular IIOP protocol\n"+
"    -credsFile  file         Use this creds file for SSL client side auth\n"+
"    -useServiceName          Use the supplied argument in the URL as service name instead of service id (sid)"},
    {"REPUBLISH_DESCRIPTION", "Republish an existing object the name space of the session\n"+
                              "Republishing a object means replacing the class name and optional schema\n"+
                              "of the originally published object.  An optional java CORBA helper class may\n"+
                              "be supplied, which allows the activation of the published object to return the\n"+
                              "correct java type.  The next time the object is activated, it will now be based\n"+
                              "on the republished information"},
    { "RM_VERSION", "1.0"},
    { "RM_USAGE", "Usage: rm [-r] name [options]"},
    { "RM_HELP", "Remove a named directory or published object\n" +
               "Usage: rm [-r] name\n" +
               "Options:\n" +
               "    -r, -recurse             recursively delete the named directory\n" +
               "    -h, -help                print out this message\n" +
               "    -version                 print out version information\n" +
               "    -describe                print out description"},
    { "RM_DESCRIPTION", "Remove a named directory or published object"},

    { "SETENV_VERSION", "1.0"},
    { "SETENV_USAGE", "Usage: setenv [options] [env-var] [characteristic]"},
    { "SETENV_HELP", "to set the  characteristics for environmental variables\n"+
                     "of the current shell and its descendents\n" +
                     "Usage: setenv [options] [env-var] [characteristic]\n" +
                     "       sets the env-variable with the charcteristic provided\n"+
                     "Options:\n" +
                     "    -h, -help                print out this message"},
    { "SETENV_DESCRIPTION", "to set the  characteristics for environmental variables\n"+
                     "of the current shell and its descendents"},

    { "SHELL_VERSION", "1.0"},
    { "SHELL_USAGE", "Usage: sess_sh [-user username -password password] -service serviceURL [options]"},
    { "SHELL_HELP", "Session oriented shell for the Aurora/ORB\n" +
               "Usage: sess_sh [-user username -password password] -service serviceURL [options]\n" +
               "Options:\n" +
               "    -h, -help                print out this message\n" +
               "    -version                 print out version information\n" +
               "    -describe                print out description\n" +
               "    -batch < file>            execute the commands from the script file\n"+
               "    -properties < file>       set properties from the file\n" +
               "    -u -user username        username\n" +
               "    -p -password password    password\n" +
               "    -role role               role\n" +
               "    -service serviceURL      the sess_iiop of the Aurora/ORB service\n" +
               "    -ssl                     Whether SSL is to be used or not\n"+
               "    -iiop                    Use regular IIOP protocol\n"+
               "    -credsFile  file         Use this creds file for SSL client side auth\n"+
               "    -useServiceName          Use the supplied argument in the URL as service name instead of service id (sid)"},
    { "SHELL_COMMAND_HELP", "Commands are of the format <command> [arg1, ar2...]\n"+
                            "Intrinsic Commands:\n"+
                            "    exit           exit the shell\n"+
                            "    help           prints this message\n"+
                            "    version        print version inforamtion\n"+
                            "    pwd            print working directory\n"+
                            "    cd             change working directory\n"+
                            "    ls             list directory\n"+
                            "    ln             link name\n"+
                            "    chmod          change read, write or execute permissions on an object\n"+
                            "    chown          change an object's owner\n"+
                            "    mkdir          create a directory\n"+
                            "    mv             move an object or directory to another location\n"+
                            "    rm             remove an object or directory\n"+
                            "    lls            list directory on local file system\n"+
                            "    lpwd           print local file system working directory\n"+
                            "    lcd            change the local file system's working directory\n" +
                            "    publish        publish an object\n"+
                            "    republish      republish an object\n"+
                            "    java           execute the \"main\" method on a java class\n"+
                            "    setenv         set a property in the environment\n"+
                            "    env            print the current environment\n"},
    { "SHELL_DESCRIPTION", "A session oriented shell for the Aurora/ORB\n" +
                           "The directory is the name space of the Aurora/ORB\n"+
                "Provides a shell for managing this namespace, as well\n" +
                "as publishing and republishing objects to the Aurora/ORB\n" +
                "Published objects may be activated by their sess_iiop URL\n" +
                "using JNDI."},

    { "CANNOT_CHMOD", "cannot chmod {0} : {1}"},
    { "CANNOT_CHOWN", "cannot chown {0} : {1}"},
    { "CANNOT_CONNECT", "Cannot connect to service: {0}"},
    { "CANNOT_CREATE_DIRECTORY", "Cannot create directory: {0}"},
    { "CANNOT_CREATE_OBJECT", "Cannot create object: {0}"},
    { "CANNOT_LINK", "Cannot link {0} to {1} : {2}"},
    { "CANNOT_MOVE", "Cannot move {0} to {1} : {2}"},
    { "CANNOT_REMOVE", "cannot remove {0} : {1}"},
    { "CANNOT_REMOVE_CURRENT_DIRECTORY", "cannot remove the current directory"},
    { "CANNOT_REPUBLISH_OBJECT", "can NOT republish an object: {0}"},
    { "CANNOT_SUPPLY_HELPER_WITH_EXECUTABLE", "cannot supply helper with the executable"},
    { "CLASS_NOT_FOUND", "Cannot find class: {0}"},
    { "DEPLOYEJB_NOT_FOUND", "Cannot locate EJB deployment server: {0}"},
    { "DR_MEMORY", "Direct readout. Dr. Memory"},
    { "ERROR_DURING_SEARCH", "error during search: {0}"},
    { "EXECUTIONER_ERROR", "error in invocation {0} : {1}"},
    { "EXECUTIONER_NOT_FOUND", "remote java execution server not found : {0}"},
    { "INVALID_DIRECTORY", "{0} is not a directory"},
    { "INVALID_NAME", "Cannot resolve name: {0} : {1}"},
    { "INVALID_SERVICE_URL", "The service URL is invalid: {0}"},
    { "INVALID_USERNAME_PASSWORD", "Cannot login to session.  Invalid username/password."},
    { "LOADJAVA_NOT_FOUND", "Cannot locate the LoadJava server: {0}"},
    { "LOADFILE_DESCRIPTION", "Loads files from the local directory into the database, creating\n" +
                              "the corresponding classes and resources from the contents of the jar files supplied"},
    { "MISSING_GRANT_SCHEMAS", "Missing the schemas to grant to"},
    { "MISSING_PASSWORD", "Password is not supplied"},
    { "MISSING_ROLE", "Missing the role"},
    { "MISSING_CREDSFILE", "Missing the credsFile"},
    { "MISSING_SCHEMA", "Missing the schema"},
    { "MISSING_SERVICE", "Missing the service"},
    { "MISSING_IDL_FILE_NAME", "Missing IDL file name"},
    { "MISSING_USERNAME", "Username is not supplied"},
    { "MUST_USE_RECURSE", "use \"-r\" to remove directory \"{0}\""},
    { "NAMING_EXCEPTION", "{0} : {1}"},
    { "NO_PERMISSION", "No Permission : {0}"},
    { "NO_PERMISSION_TO_CREATE_OBJECT", "You do not have permission to create the object {0}"},
    { "NO_PERMISSION_TO_CHANGE_RIGHTS", "You do not have permission to change rights"},
    { "NO_PERMISSION_TO_CREATE_ROOT_OBJECT", "You do not have permission to create the root-directory \"/\""},
    { "NO_PERMISSION_TO_REPUBLISH_OBJECT", "You do not have permission to republish the object {0}"},
    { "NO_SUCH_NAME", "{0}: No such file or directory"},
    { "NOT_A_DIRECTORY", "{0} is not a directory"},
    { "NOT_AN_EXECUTABLE_OBJECT", "object is not executable: {0}"},
    { "NOT_AN_OBJECT", "{0} is not an object"},
    { "NOT_FOUND", "not found: {0}"},
    { "NOT_SESSION_CONTEXT", "not a session context"},
    { "UNABLE_TO_GET_NAME_PARSER", "unable to get name parser: {0}"},
    { "UNABLE_TO_PARSE_NAME", "unable to parse name: {0}"},
    { "WELCOME_MESSAGE", "--Aurora/ORB Session Shell--\n--type \"help\" at the command line for help message"},
    { "GRANTEE_EXIST_NOT", "grantee \"{0}\" does not exist"},

    { "CHMOD_DESCRIPTION", "Change the read, write and execute rights of a context or an object\n" +
               "in the session namespace, adding or removing the given schemas."},

    { "EVAL_VERSION", "1.0"},
    { "EVAL_USAGE", "Usage: eval [options]"},
    { "EVAL_HELP", "Evaluate an expression in the session (does nothing in this version)\n" +
               "Usage: eval [options]\n" +
               "Options:\n" +
               "    -h, -help                print out this message\n" +
               "    -version                 print out version information\n" +
               "    -describe                print out description"},
    { "EVAL_DESCRIPTION", "Evaluate an expression in the session; this version takes no arguments\n" +
               "and does nothing."},

    { "LLS_VERSION", "1.0"},
    { "LLS_USAGE", "Usage: lls [options] [dir]"},
    { "LLS_HELP", "List a directory of the local file system\n" +
               "Usage: lls [options] [dir]\n" +
               "       Lists the local working directory when no directory is given\n" +
               "Options:\n" +
               "    -h, -help                print out this message\n" +
               "    -version                 print out version information\n" +
               "    -describe                print out description"},
    { "LLS_DESCRIPTION", "List the names in a directory of the local file system"},

    { "LOADJAR_VERSION", "1.0"},
    { "LOADJAR_USAGE", "Usage: loadjar [options] jarfile ..."},
    { "LOADJAR_HELP", "Load the classes and resources of jar files into the database\n" +
               "Usage: loadjar [options] jarfile ...\n" +
               "Options:\n" +
               "    -v, -verbose             print out what is loaded\n" +
               "    -resolve                 resolve the classes after loading them\n" +
               "    -f, -force               load classes even when they are already loaded\n" +
               "    -b, -bound               bind the classes as they are loaded\n" +
               "    -s, -synonym             create public synonyms for the classes\n" +
               "    -schema schema           load into the given schema\n" +
               "    -resolver resolver       the resolver to give the classes\n" +
               "    -g, -grant user,...      grant execute rights to the given users\n" +
               "    -e, -encoding encoding   the encoding of source files\n" +
               "    -h, -help                print out this message\n" +
               "    -version                 print out version information\n" +
               "    -describe                print out description"},
    { "LOADJAR_DESCRIPTION", "Loads jar files from the local directory into the database, creating\n" +
               "the corresponding classes and resources from their contents"}
  };
}
