/*
 * Supplies the English text for the deployejb, dropejb and createejb tools as a Java resource
 * bundle, mapping each string key to a message, a help or description text, or a version string.
 * Callers reach it through the standard ResourceBundle lookup, which asks getContents for the
 * key/value table once and then answers every getString or getObject call from that table. Many
 * messages carry numbered {0} and {1} slots for arguments the caller fills in. Others end in ": "
 * or start with a space because the caller joins them to text of its own.
 */
package oracle.aurora.ejb.deployment;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; key lookup, the key set
 * and fallback to a parent bundle come from the library class. The class name carries no locale
 * suffix, so ResourceBundle treats it as the base bundle. A bundle for another locale would be a
 * sibling class named Message_ plus the locale code, holding the same keys. Any key it leaves out
 * falls back to the text here.
 */
public class Message extends ListResourceBundle
{
  
  /**
   * ListResourceBundle calls this the first time a key is looked up on a bundle instance and
   * copies the pairs into its own lookup map. Edits to the array after that first lookup are
   * therefore not seen by that instance. The same static array is handed out on every call, not a
   * fresh copy.
   */
  public Object[][] getContents()
  {
    // Each row must hold exactly a String key at index 0 and a non-null value at index 1.
    // ListResourceBundle throws NullPointerException while loading if either is null. A key that
    // appears in more than one row resolves to the value in its later row, because loading puts
    // the rows into the map in order.
    return contents;
  }
  
  /**
   * Rows are grouped loosely by tool and by failure kind, but their order has no effect on lookup
   * except when a key repeats. Values with slots expect their arguments in slot order. For
   * example, CANNOT_PARSE takes the file name as argument 0 and the parser's message as argument
   * 1, giving "Cannot parse the descriptor file: a.xml : bad tag". The version rows
   * (DEPLOYEJB_VERSION, DROPEJB_VERSION, CREATE_EJB_VERSION) hold plain values rather than
   * messages. The HELP and DESCRIPTION rows are multi-line texts that use \n line breaks. Other
   * rows use \r\n or \n\r before an indented argument, so changing the line breaks changes how
   * those messages print.
   */
  static final Object[][] contents = {
    {"ACE_ALLOWED_IDENTITIES_NULL",
        "Allowed identities is null in Access Control Entry for \n\r     {0}"},
    {"bean_default","bean default"},
    {"BAD_COMP_ENV","Bad comp env entry: {0}"},
    {"BAD_EJB_REF","Bad ejb-ref element in descriptor: {0}"},
    {"BAD_ENV_ENTRY", "Bad Env Entry: {0}"},
    {"BEAN_HOME_NAME_MUST_NOT_BE_NULL","EJB Bean Home jndi name must not be null"},
    {"BEAN_METHOD_NOT_EXIST","The required Enterprise bean method does not exist, or is not declared correctly: \r\n    {0}"},
    {"BEAN_METHOD_DECLARED_WRONG","The required Enterprise bean method {0} is defined as static or final"},
    {"CANNOT_ACCESS_HOST","Cannot access the host: {0}"},
    {"CANNOT_CLOSE_FILE","Cannot close the file: {0}"},
    {"CANNOT_GRANT_RUNAS_TO", "You do not have permision to grant runAs identity of: {0}"},
    {"CANNOT_OPEN", "Cannot open: "},
    {"CANNOT_PARSE", "Cannot parse the descriptor file: {0} : {1}"},
    {"CANT_CREATE_TEMP_DIR","Cannot create temporary directory: {0}"},
    {"CLASS_NOT_FOUND", "Class not found: {0}"},
    {"CLASS_NOT_FOUND_DESERIALIZING", "Class not found during deserialization of "},
    {"CONTAINS_COMPRESSED_ENTRIES"," contains compressed entries."},
    {"CREATE_MUST_THROW_CREATE_EXCEPTION","All Home interface create methods must throw javax.ejb.CreateException\r\n    {0}"},
    {"CREATE_MUST_RETURN_PRIMARY_KEY","create methods must return primary key class: {0}"},
    {"DECLARED_METHOD_NOT_EXIST","The declared method does not exist in either the Home or Remote interface: \r\n    {0}"},
    {"DEPLOYEJB_VERSION","9.0.1"},      //internal version of DeployEJB utility
    {"DEPLOYEJB_USAGE","Usage: deployejb [options] -temp workdir ejbJarFile "},
    {"DEPLOYEJB_HELP",
      "Deploy an ejb to the Aurora server\nUsage: deployejb [options] -temp workdir ejbJarFile \nOptions:\n    -temp workDirectory      required.  The directory in which generated files go\n    -generated filename      supply a name for the jar file containing generated classes\n    -descriptor filename     supply the file name containing the descriptor for the ejb\n    -oracledescriptor filename     supply the file name containing the oracle specific descriptor for the ejb\n    -verbose                 generate verbose information during deployment\n    -republish               force republishing of the ejb, if a name already exists\n    -beanonly                only generate the EJBObject and EJBHome classes\n    -addclasspath path       append the path to the existing classpath\n    -resolver resolverSpec   Use the supplied resolver spec to resolve loaded classes\n    -h, -help                print out this message\n    -version                 print out version information\n    -describe                print out description\n    -user username           username\n    -password password       password\n    -role role               role\n    -service serviceURL      the sess_iiop of the Aurora/ORB service\n    -ssl                     Whether SSL is to be used or not\n    -iiop                    Use regular IIOP protocol\n    -credsFile file          Use this credentials file for client side auth \n    -useServiceName          Use the supplied argument in the URL as service name instead of service id (sid)" },
    {"DEPLOYEJB_DESCRIPTION",
      "Deploy an ejb to the Aurora server\nGenerates communication stub files, the EJBObject and the EJBHome\nof the bean indicated by the descriptor.  The utility also loads\nthe generated files into the server, in the appropriate schemas,\ngrants execute priveleges appropriately, and publishes the generated\nEJBHome of the bean into the session namespace.  The output of the\ndeployment process is a jar file containing the generated communication\nstub classes necessary to use the deployed ejb."},
    {"DEPLOYEJB_NOT_FOUND","Cannot locate EJB deployment server: {0}"},
    {"DESCRIPTOR_ENTRY_NOT_FOUND","The serialized deployment descriptor entry cannot be found: "},
    {"DUPLICATE_ACE", "Duplicate Access Control Entry found for method: \n\r    {0}"},
    {"DUPLICATE_CD", "Duplicate Control Descriptor found for \r\n     {0}"},
    {"ENTERPRISE_BEAN_CLASS_NOT_FOUND","Enterprise Bean class: {0} not found"},
    {"ERROR_SERIALIZING_DESCRIPTOR", "Error serializing the descriptor: {0}"},
    {"FILE_NOT_FOUND", "Missing generated file: {0} : {1}"},
    {"PARSING_FAILED", "Parsing of decriptor {0} failed: {1}"},
    {"HOME_INTERFACE_NOT_FOUND","Home Interface class: {0} not found"},
    {"HOME_METHODS_MUST_THROW_REMOTE_EXCEPTION","All Home interface methods must throw java.rmi.RemoteException\r\n    {0}"},
    {"ONLY_EJB_EXCEPTION", "All bean methods must throw EJBException(in 1.1): {0}"},
    {"HOME_METHODS_MUST_RETURN_VALUE","All Home interface methods must return remote interface: {0}"},
    {"IMPROPER_MAPPINGS","Improper mappings for {0} in oracle descriptor"},
    {"INCORRECT_LENGTH","incorrect length while processing: "},
    {"INVALID_JAVA_VERSION", "Unsupported Java version: {0} Only versions 1.1.3 and above supported (1.2 untested)"},
    {"INVALID_MANIFEST_ENTRY", "An invalid manifest entry was detected: "},
    {"INVALID_NAME", "Invalid name: {0}"},
    {"INVALID_USER","Invalid user: {0} User not found in database"},
    {"IO_EXCEPTION", "IO Exception opening generated file: {0} : {1}"},
    {"IOEXCEPTION_DESERIALIZING", "IOException deserializing: "},
    {"IOEXCEPTION_OPENING", "IOException opening: "},
    {"IOEXCEPTION_READING_MANIFEST", "IOException reading manifest: "},
    {"IOEXCEPTION_RETRIEVING_MANIFEST", "IOException retrieving manifest: "},
    {"IOERROR_SAVING", "IOError saving: "},
    {"MISSING_BEAN_NAME","Must supply a bean name"},
    {"MISSING_CLASS_PATH","Must supply a classpath"},
    {"MISSING_DESCRIPTOR_FILE","Must supply a file name for the ejb descriptor"},
    {"MISSING_GENERATED_NAME","Must supply a generated jar file name"},
    {"MISSING_OUTPUT_JAR","Must supply output jar"},
    {"FAILED_OUTPUT_STREAM","Failed to write to output stream"},
    {"MISSING_RESOLVER","Must supply a resolver specification"},
    {"MISSING_TEMP_DIR","Must supply a temporary directory name"},
    {"MUST_BE_BEAN_METHOD","All declared methods must be defined in the Enterprise bean class or a superclass: \r\n    {0}"},
    {"MUST_BE_SYS_TO_RUNAS_SYS", "You must be SYS to grant runAs identity of SYS"},
    {"MUST_EXTEND_EJB_HOME","Home Interface must extend javax.ejb.EJBHome: {0}"},
    {"MUST_EXTEND_EJB_OBJECT","Remote Interface must extend javax.ejb.EJBObject: " 
                                                                   + " {0}"},
    {"MUST_IMPLEMENT_CREATE","Enterprise bean ({0}) must implement a public, no argument, ejbCreate() method"},
    {"BEAN_METHOD_NOT_NAMED_RIGHT","Remote Interface class cannot contain methods starting with 'ejb': {0}"},
    {"MUST_IMPLEMENT_FIND_BY_PRIMARY_KEY", "Entity bean ({0}) must implement \"findByPrimaryKey()\" method"},
    {"PRIMARY_KEY_MUST_HAVE_HASHCODE", "Primary Key class must implement \"hashCode()\" method: {0}"},
    {"PRIMARY_KEY_MUST_HAVE_EQUALS", "Primary Key class must implement \"equals()\" method: {0}"},
    {"FIND_PRIMARY_INCORRECT_RETURN_VALUE", "FindbyPrimaryKey method must return primary key class"},
    {"FIND_PRIMARY_INCORRECT_PARAMETER", "FindbyPrimaryKey method must declare primary key class as argument : {0}"},
    {"NO_FIELD_NAMED", "No field named: {0}"},
    {"NO_MATCHING_POSTCREATE", "ejbCreate method must have a matching ejbPostCreate method that has same arguments: {0}"},
    {"MUST_IMPLEMENT_SESSION_BEAN","Enterprise bean class ({0}) must implement javax.ejb.SessionBean or EntityBean"},
    {"MUST_NOT_BE_ABSTRACT","Enterprise bean class ({0}) must not be abstract"},
    {"MUST_NOT_BE_FINAL","Enterprise bean class ({0}) must not be final"},
    {"MUST_BE_PUBLIC","Enterprise bean class ({0}) must  be public"},
    {"MUST_SUPPLY_WORK_DIR","Must supply a temporary directory in which to generate classes"},
    {"NO_ARGUMENT_CONSTRUCTOR_MUST_BE_PUBLIC","There should be at least one public constructor that takes no arguments on the Enterprise Bean class {0}"},
    {"NO_DEFAULT_ACE","The descriptor does not define a bean default Access Control Entry.\r\n    The following methods need Access Control Entries defined:\r\n    {0}"},
    {"NO_DEFAULT_CD","The descriptor does not define a bean default Control Descriptor.\r\n    The following methods need Control Descriptor defined:\r\n    {0}"},
    {"NO_EJB_NAMED","No EJB by name {0} in the descriptor"},
    {"TOO_MANY_CD","The descriptor should not have the following method declared for transaction:\r\n    {0}"},
    {"NULL_ACE", "null entry in the Access Control Entry list at location: {0}"},
    {"NULL_CD", "null entry in the Control Descriptor list at location:  {0}"},
    {"NULL_IDENTITY_IN_ALLOWED_IDENTITIES", "Null value in allowed idenities at location: {0} for \r\n    {1}"},
    {"ONLY_CREATE_METHODS","May only define \"create\" methods on Home Interface: \r\n    {0}"},
    {"ONLY_CREATE_OR_FIND_METHODS","Entity beans may only define \"create\" or \"find\" methods on Home Interface: \r\n    {0}"},
    {"REMOTE_INTERFACE_NOT_FOUND","Remote Interface class: {0} not found"},
    {"REMOTE_METHODS_MUST_THROW_REMOTE_EXCEPTION","All Remote interface methods must throw java.rmi.RemoteException\r\n    {0}"},
    {"RUN_AS_IDENTITY_NULL", "Specified RunAs identity is null for method: \r\n    {0}"},
    {"UNABLE_TO_CLOSE_FILE", "Unable to close file: "},
    {"UNEXPECTED_EXCEPTION_DESERIALIZING", "An unexpected exception occurred deserializing deployment descriptor: "},
    {"INVALID_JAVA_VERSION", "Unsupported Java version: {0} Only versions 1.1.3 and above supported (1.2 untested)"},
    {"INVALID_REF","Invalid ejb-ref element in the descriptor"},
    {"GENERATING_HOME","Generating EJBHome and EJBObject on the server..."},
    {"PUBLISHING_HOME","Publishing EJBHome..."},
    {"READING_DESCRIPTOR","Reading Deployment Descriptor..."},
    {"VERIFYING_DESCRIPTOR","Verifying Deployment Descriptor..."},
    {"GATHERING_USERS","Gathering users..."},
    {"GENERATING_STUBS","Generating Comm Stubs..."},
    {"COMPILING_STUBS","Compiling Stubs..."},
    {"ERROR_COMPILING_STUBS","Errors compiling the communication stubs"},
    {"GENERATING_JAR","Generating Jar File..."},
    {"LOADING_EJB_JAR","Loading EJB Jar file and Comm Stubs Jar file..."},
    {"DONE","done"},
    {"PUBLISH_ERROR","Unknown errors encountered during publish.  Please check the server trace file"},
    {"MISSING_CMP_PROVIDER_NAME", "Must supply a persistence provider name"},
    {"PROCESSING_CMP", "Processing container managed persistence bean..."},
    {"DROPEJB_VERSION","9.0.1"},
    {"DROPEJB_USAGE","Usage: dropejb [options]  ejbJarFile "},
    {"DROPEJB_HELP",
     "Drop an ejb in the Aurora server\nUsage: dropejb [options] ejbJarFile \nOptions:\n    -generated filename      supply a name for the jar file containing generated classes\n    -descriptor filename     supply the file name containing the descriptor for the ejb\n    -oracledescriptor filename     supply the file name containing the oracle specific descriptor for the ejb\n    -verbose                 generate verbose information during deployment\n    -h, -help                print out this message\n    -version                 print out version information\n    -describe                print out description\n    -user username           username\n    -password password       password\n    -role role               role\n    -service serviceURL      the sess_iiop of the Aurora/ORB service\n    -ssl                     Whether SSL is to be used or not\n    -iiop                    Use regular IIOP protocol\n    -credsFile file          Use this credentials file for client side auth \n    -useServiceName          Use the supplied argument in the URL as service name instead of service id (sid)" },
    {"DROPEJB_DESCRIPTION",
     "Drop an ejb in the Aurora server. This is done in 3 phases\n1) It drops the published EJBObject in the aurora namespace\n2) It drops the classes in the user schema\n3) It drops the generated files in SYS schema\nand drops the published EJBHome in the session namespace.\nThe dropejb command is the *undo* of the deployejb command" },
    {"DROPEJB_NOT_FOUND", "Cannot locate EJB dropper on the server: {0}"},
    {"CANNOT_REMOVE_NAMESPACE_ENTRY", "Namespace entry to be dropped not found on the server or or user does not have write permissions on the object." },
    {"CANNOT_LOAD_CLASS", "Cannot load class: {0}"},
    {"IS_SESSION_BEAN_FAILED", "Cannot check whether {0} is a session bean"},
    {"CREATE_EJB_VERSION", "1.0"},
    {"CREATE_EJB_USAGE", "Usage: createejb [options] descriptorFile ejbJarFile"},
    {"CREATE_EJB_HELP",
     "Store the deployment descriptor of an ejb in a jar file\nUsage: createejb [options] descriptorFile ejbJarFile\nOptions:\n    -out jarFile             the jar file the descriptor is written to (default: ejbJarFile)\n    -named entryName         the jar entry name of the descriptor (default ejb.ejb)\n    -h, -help                print out this message\n    -version                 print out version information\n    -describe                print out description" },
    {"CREATE_EJB_DESCRIPTION",
     "Parse the text deployment descriptor of an ejb, checking it against the classes of the\nejb jar file, and store it in the output jar file, marked as an enterprise bean in the manifest." },
  };
}
