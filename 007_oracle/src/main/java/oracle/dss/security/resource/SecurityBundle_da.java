package oracle.dss.security.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/*
** Security resource localized strings
*/

public class SecurityBundle_da extends ListResourceBundle {

    /**
     * ListResourceBundle reads this array to build its key lookup. A row with a null key or value
     * makes that load throw NullPointerException.
     */
    public Object[][] getContents()
    {
        // All instances return the same static table.
        return sMessageStrings;
    }

    /**
     * Each row pairs a string key with its Danish text. A key may appear only once, since a later
     * row with the same key replaces the earlier one in the lookup. The {n} placeholders must
     * match what callers pass: 17253 needs {0} and {1}, and the 17108 to 17111 rows take a line
     * number. Unicode escapes keep the file ASCII whatever the source encoding.
     */
    private static final Object[][] sMessageStrings = {
/*                    BaseException */
/**
 * Configuration settings were not specified.
 */
         {"17100", // DVT_CONFIG_SETTINGS_ERROR
         "Konfigurationsindstillinger ikke angivet."},
/**
 * Configuration file {0} was not found.
 */
         {"17101", // DVT_CONFIG_FILE_NOT_FOUND
         "Konfigurationsfil {0} ikke fundet."},
/**
 * BISession object was not filled with required entries.
 */
         {"17102", // DVT_BISESSION_LOAD_ERROR
         "BISession-objekt var ikke udfyldt med p\u00e5kr\u00e6vede poster."},
/**
 * Exception occurred during configuration file reading.
 */
         {"17103", // DVT_CONFIG_FILE_READ
         "Undtagelse opstod under l\u00e6sning af konfigurationsfilen."},
/**
 * Pluggable authentication driver class name not specified.
 */
         {"17104", // DVT_NO_AUTH_DRIVER
         "Navn p\u00e5 plug-autentificeringsdriverklasse ikke angivet."},
/**
 * Pluggable connection driver class name not specified.
 */
         {"17105", // DVT_NO_CONN_DRIVER
         "Navn p\u00e5 plug-forbindelsesdriverklasse ikke angivet."},
/**
 * Required entries are missing in the configuration settings. Specify 5 entries that correspond to the drivers.
 */
         {"17106", // DVT_CONFIG_MISSING_ENTRIES
         "P\u00e5kr\u00e6vede poster mangler i konfigurationsindstillingerne; angiv 5 poster, der svarer til driverne."},
/**
 * Invalid configuration file settings, reason: {0}.
 */
         {"17107", // DVT_CONFIG_FILE_INVALID_SETTINGS
         // This error is thrown when invalid configuration file settings are found during parsing of the configuration file.
         // {0}: reason
         // Example input: /u01/app/jars/dss/security.properties.
         "Ugyldige konfigurationsfilindstillinger p\u00e5 grund af: {0}."},
/**
 * The first field on line number is not valid.
 */
         {"17108", // DVT_CONFIG_FILE_INVALID_FIRST_ENTRY
         // This error is thrown when there is invalid entry during parsing of the configuration fie.
         // {0}: line number
         "Ugyldigt f\u00f8rste felt ved linjenummer {0}."},
/**
 * The second field on line number is not valid.
 */
         {"17109", // DVT_CONFIG_FILE_INVALID_SECOND_ENTRY
         // This error is thrown when there is invalid entry during parsing of the configuration fie.
         // {0}: line number
         "Ugyldigt andet felt ved linjenummer {0}."},
/**
 * The third field on line number is not valid.
 */
         {"17110", // DVT_CONFIG_FILE_INVALID_THIRD_ENTRY
         // This error is thrown when there is invalid entry during parsing of the configuration fie.
         // {0}: line number
         "Ugyldigt tredje felt ved linjenummer {0}."},

/**
 * The fourth field on line number is not valid.
 */
         {"17111", // DVT_CONFIG_FILE_INVALID_FOURTH_ENTRY
         // This error is thrown when there is invalid entry during parsing of the configuration fie.
         // {0}: line number
         "Ugyldigt fjerde felt ved linjenummer {0}."},
/**
 * Configuration file was not initialized.
 */
         {"17112", // DVT_CONFIG_FILE_NO_INIT
         // This error is thrown when configuration file was not initialized.
         // Example output: Configuration file was not initialized.
         "Konfigurationsfil ikke initialiseret."},
/**
 * Operation cannot continue because, reason: {0}
 */
         {"17113", // DVT_CONFIG_FILE_CONTINUE_ERROR
         // This error is thrown when operation cannot continue because of error in the configuration file.
         // {0}: reason
         // Example input: The security configuration has the following errors:com.sun.java.util.collections.IllegalArgumentException: No such a file: D:\Oracle\obibeans840_rev13312_idep_win_up\management\data\pp\config\security\security.properties while reading the file or property: REPOSITORY_EMULATION_CONFIG
         "Operation kan ikke forts\u00e6tte p\u00e5 grund af: {0} "},
/**
 * No class name for the plugable user community driver was specified.
 */
         {"17114", // DVT_NO_USER_COMM_DRIVER
         "Navn p\u00e5 plug-bruger-community-driverklasse ikke angivet."},
/**
 * A pluggable user community may only be specified for a session.
 */
         {"17115", // DVT_INVALID_USER_COMM_SCOPE
         "Plug-bruger-community kan kun angives for session."},
/**
 * The user community driver class for pluggable user community {0} could not be found.
 */
         {"17116", // DVT_UC_DRIVER_NOT_FOUND
         // This error is thrown if the user community driver class was not found.
         // {0}: the user community driver class name
         // Example input: weblogic.dss.na.UserCommDriverImpl
         "Driverklasse {0} for plug-bruger-community ikke fundet."},

/**
 * 17148 Invalid input stream.
 */
         {"17148", // DVT_INV_INPUT_STREAM
         "Ugyldig inputstr\u00f8m."},
/**
 * Unknown or unexpected SQLException exception.
 */
         {"17149", // DVT_UNKNOWN_SQL_EXCEPTION
         "Ukendt eller uventet SQLException-undtagelse."},
/**
 * Unknown or unexpected Java exception.
 */
         {"17150", // DVT_UNEXPECTED_JAVA_EXCEPTION
         "Ukendt eller uventet Java-undtagelse."},
/**
 * The pluggable authentication driver class {0} was not found.
 */
         {"17200", // DVT_AUTH_DRIVER_NOT_FOUND
         // This error is thrown if the repository emulation authentication driver class was not found.
         // {0}: the driver class name
         // Example input: oracle.bi.utility.security.AuthenticationDriver)
         "Plug-autentificeringsdriverklasse {0} ikke fundet."},
/**
 * The instance of the class {0} could not be created.
 */
         {"17201", // DVT_COULD_NOT_CREATE_DRIVER
         // This error is thrown if the class instance of the driver class could not be created.
         // {0}: the driver class name.
         // Example input: The instance of the class oracle.bi.utility.security.AuthenticationDriverImpl could not be created.
         "Klasse {0} kunne ikke instantieres."},
/**
 * Authentication {0} failed.
 */
         {"17202", // DVT_LOGIN_FAILED
         // This error is thrown if authentication failed.
         // {0}: the user name
         "Autentificering p\u00e5 niveau {0} fejlede."},
/**
 * BISession does not contain BISecurityConstants.BIUSER.
 */
         {"17204", // DVT_USERNAME_NOT_FOUND
         "BISession indeholder ikke BISecurityConstants.BIUSER."},
/**
 * The pluggable connection driver class {0} was not found.
 */
         {"17250", // DVT_CONN_DRIVER_NOT_FOUND
         // This error is thrown if the pluggable connection driver class was not found.
         // {0}: the driver class name
         // Example input: oracle.bi.utility.connection.sqlserverConnDriver
         "Plug-forbindelsesdriverklasse {0} ikke fundet."},
/**
 * The instance of the driver class {0} could not be created.
 */
         {"17251", // DVT_CONN_DRIVER_COULD_NOT_BE_CREATED
         // This error is thrown if the instance of the pluggable connection driver class could not be created.
         // {0}: the driver class name
         // Example input: SQLServerConnectionDriver
         "Driverklasse {0} kunne ikke instantieres."},
/**
 * Connection type {0} failed.
 */
         {"17252", // DVT_CONN_DRIVER_TYPE_FAILED
         // This error is thrown if the pluggable connection type failed.
         // {0}: the connection type
         // Example input: SQLSERVER
         "Forbindelsestype {0} fejlede."},
/**
 * Connection type {0} failed to initialize, reason: {1}
 */
         {"17253", // DVT_CONN_INIT_FAILED
         // This error is thrown if  the pluggable connection type failed to initialize.
         // {0}: the connection type
         // {1}: Error message
         // Example input: Connection type GENERIC failed to initialize, reason: java.lang.Exception: Instanciating oracle.jdbc.driver.OracleDriver...please make sure that the driver is in the CLASSPATH
         "Forbindelsestype {0} kunne ikke initialisere p\u00e5 grund af: {1}"},
/**
 * RDBMS user information was not specified.
 */
         {"17254", // DVT_NEED_RDBMS_USER_INFO
         "RDBMS-brugeroplysninger var ikke angivet."},
/**
 * Lightweight user information was not specified.
 */
         {"17255", // DVT_NEED_LW_USER_INFO
         "Oplysninger om letv\u00e6gtsbruger var ikke angivet."},
/**
 * DAD file {0} was not found.
 */
         {"17300", // DVT_DAD_FILE_NOT_FOUND
         // This error is thrown if the DAD file is not at expected location.
         // {0}: the file name
         // Example input: dad.properties
         "DAD-fil {0} ikke fundet."},
/**
 * DAD file was not specified.
 */
         {"17301", // DVT_DAD_FILE_NOT_SPECIFIED
         // This error is thrown if the DAD file is not specified.
         // Example output: DAD file was not specified.
         "DAD-fil ikke initialiseret."},
/**
 * DAD file name is not specified.
 */
         {"17302", // DVT_DAD_FILE_NAME_NOT_SPECIFIED
        // This error is thrown if the file name of DAD is not specified.
        // Example output: DAD file name is not specified.
         "DAD-filnavn ikke angivet."},
/**
 * Unknown or unexpected Java exception occurred.
 */
         {"17309", // DVT_UNEXPECTED_JAVA_EXCEPTION
        // This error is thrown if an unexpected runtime exception occurred.
        // Example output: Unknown or unexpected Java exception occurred.
         "Ukendt eller uventet Java-undtagelse opstod."},
/**
 * DAD file contains more than two fields per entry.
 */
         {"17310", // DVT_DAD_MORE_FIELDS
        // This error is thrown if there are more than two fields per entry in the DAD file.
        // Example output: DAD file contains more than two fields per entry.
         "DAD-fil indeholder mere end to felter pr. post."},
/**
 * Invalid DAD file settings, reason: {0}
 */
         {"17311", // DVT_DAD_INVALID_SETTINGS
        // This error is thrown if an invalid DAD file settings are found because of error in parsing.
        // {0}: error message for parsing of the DAD file
        // Example oupput: Invalid DAD file settings, reason: there is no such a file.
         "Ugyldige DAD-filindstillinger p\u00e5 grund af: {0}"},
/**
 * DAD file contains fewer than two fields per entry.
 */
         {"17312", // DVT_DAD_FEWER_FIELDS
        // This error is thrown if there are fewer than two fields per entry in the DAD file.
         "DAD-fil indeholder mindre end to felter pr. post."},
/**
 * DAD file contains invalid fields.
 */
         {"17313", // DVT_DAD_INVALID_FIELDS
        // This error is thrown if invalid fields are found in the DAD file.
        // Example output: DAD file contains invalid fields.
         "DAD-fil indeholder ugyldige felter."},
/**
 * Deobfuscating the DAD file failed, reason: {0}
 */
          {"17314", // DVT_DAD_DEOBFUSCATION_FAILED
        // This error is thrown if the DAD file deobfuscation failed.
        // Example output: Deobfuscating the DAD file failed, reason: DAD file does not contain encoded password.
         "Fjernelse af obfuscation i DAD-filen fejlede p\u00e5 grund af: {0}."},
         {"MIDDLE_TIER",
         "BI Beans-middle tier"},
         {"OLAP_AUTH_DRIVER",
         "OLAP-autentificeringsdriver"},
         {"REPOS_AUTH_DRIVER",
         "Autentificeringsdriver for BI Beans-katalog"},
         {"OLAP_CONN_DRIVER",
         "OLAP-forbindelsesdriver"},
         {"REPOS_CONN_DRIVER",
         "Forbindelsesdriver for BI Beans-katalog"},
         {"FEWER_FIELDS",
         "Ikke alle felter er angivet."},
         {"NULL_ARGS",
         "Argumenter er NULL."},
    };

    /**
     * Formats the message for the given ID without arguments.
     */
    public static String getResourceString(String messageID, ResourceBundle bundle)
    {
         // The bundle text is inserted as an argument and is not parsed, so its placeholders stay
         // visible. For example, 17101 gives "BIB-17101 Konfigurationsfil {0} ikke fundet." An
         // unknown ID throws MissingResourceException from getString.
         return MessageFormat.format(getFormatString(),
                                    getProductCode(),
                                    messageID,
                                    bundle.getString(messageID));
    }

    /**
     * Formats the message for the given ID with the given arguments.
     */
    public static String getResourceString(String messageID, Object[] messageArgs, ResourceBundle bundle)
    {
        // The bundle text is used as a pattern, so single quotes act as escapes and must be
        // doubled to appear. Placeholders without a matching argument stay as written. For
        // example, 17253 with only "GENERIC" yields "Forbindelsestype GENERIC kunne ikke
        // initialisere på grund af: {1}". A null argument prints "null".
        String messageDetail = MessageFormat.format(bundle.getString(messageID), messageArgs);
        // The detail is already formatted and is inserted as-is after "BIB-" plus the ID. The ID
        // is a String, so no number grouping is applied to it.
        return MessageFormat.format(getFormatString(), getProductCode(), messageID, messageDetail);
    }

    /**
     * Return the product code.
     */
    static String getProductCode()
    {
        // This prefix is shared by every message regardless of locale, as in "BIB-17300".
        return "BIB";
    }

    /**
     * Get format string used to assemble responseID.
     */
    static String getFormatString()
    {
        // The placeholders are {0} the product code, {1} the message ID and {2} the detail. This
        // yields the shape "BIB-17102 <text>".
        return "{0}-{1} {2}";
    }

}
