package oracle.dss.security;

/**
 * Interface to house the constants required by the security classes
 *
 */
public interface BISecurityConstants
{
  public static final String BIUSER = "user";          // used for initializing the BIUser name to the same
  public static final String USERNAME = "user_name";   // used for identifying the required username parameter
  public static final String PASSWORD = "password";    // used for identifying the required password parameter (only user community drivers may use this option)
  public static final String DRIVERTYPE = "driver_type"; //used for identifying the required driver type parameter. One of: "c" (connection), "a" (authentication), "u" (usercommunity)
  public static final String INVOCATIONLEVEL = "invocation_level"; //used for identifying the required invocation level parameter. One of: "session", "olap", or "bicatalog"
  /**
   * Compared against the third field of a config line. The other accepted value, "notrequired",
   * has no constant here.
   */
  public static final String REQUIRED = "required";    // used for identifying the required required parameter
  public static final String DRIVERCLASS = "driver_class_name"; // used for identifying the required driver class name parameter. requires package info
  public static final String DRIVERARGS = "driver_args"; // used for identifying the arguments the follow the driver class name (there maybe many or none)

  public static final String CONNECTION = "connection"; // DRIVERTYPE 1st value
  public static final String BICATALOG = "bicatalog"; // INVOCATION LEVEL 1st value
  public static final String OLAP = "olap"; // INVOCATION LEVEL 2nd value
  public static final String SESSION = "session"; // INVOCATION LEVEL 3rd value
  /**
   * These letters, together with SESSION, OLAP and BICATALOG, are the only values the reader
   * accepts for the first two fields. Matching is case-sensitive.
   */
  public static final String CONNECTION_DRIVER = "c"; // DRIVERTYPE 1st value
  public static final String AUTHENTICATION_DRIVER = "a"; // DRIVERTYPE 2nd value
  public static final String USERCOMMUNITY_DRIVER = "u"; // DRIVERTYPE 3rd value

  public static final String CONFIG_ENTRIES = "entries";         // used for identifying the vector of ConfigEntry classes
  public static final String CONFIGFILENAME = "cfg_file_name";   // used for identifying the configuration file name parameter
  public static final String DAD = "dad";                            // used for identifying the DAD parameter
  public static final String DADFILENAME = "dad_file_name";      // used for identifying the DAD file name parameter
}
