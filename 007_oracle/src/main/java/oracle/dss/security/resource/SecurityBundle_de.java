package oracle.dss.security.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/*
** Security resource localized strings
*/

public class SecurityBundle_de extends ListResourceBundle {

    /**
     * ListResourceBundle turns these rows into its key lookup. A null key or value in any row
     * throws NullPointerException during that load.
     */
    public Object[][] getContents()
    {
        // The one static table is handed back for every instance.
        return sMessageStrings;
    }

    private static final Object[][] sMessageStrings = {
/*                    BaseException */
/**
 *
 * Configuration settings are not specified.
 */
         {"17100", // DVT_CONFIG_SETTINGS_ERROR
         "Konfigurationseinstellungen nicht angegeben."},
/**
 * Configuration file {0} could not be found.
 */
         {"17101", // DVT_CONFIG_FILE_NOT_FOUND
         "Konfigurationsdatei {0} nicht gefunden."},
/**
 * BISession object has not been filled with required entries.
 */
         {"17102", // DVT_BISESSION_LOAD_ERROR
         "BISession-Objekt wurde nicht mit den erforderlichen Eintr\u00e4gen aufgef\u00fcllt."},
/**
 * Exception occurred while reading the configuration file.
 */
         {"17103", // DVT_CONFIG_FILE_READ
         "Exception beim Lesen der Konfigurationsdatei."},
/**
 * Name pluggable authentication driver class not specified.
 */
         {"17104", // DVT_NO_AUTH_DRIVER
         "Name der Klasse f\u00fcr den austauschbaren Berechtigungspr\u00fcfungs-Treiber nicht angegeben."},
/**
 * Name for pluggable connection driver class not specified.
 */
         {"17105", // DVT_NO_CONN_DRIVER
         "Name der Klasse f\u00fcr den austauschbaren Verbindungstreiber nicht angegeben."},
/**
 * The configuration settings are missing required entries. Specify 5 entries that correspond to the drivers.
 */
         {"17106", // DVT_CONFIG_MISSING_ENTRIES
         "In den Konfigurationseinstellungen fehlen erforderliche Eintr\u00e4ge. Geben Sie 5 Eintr\u00e4ge an, die den Treibern entsprechen."},
/**
 * Invalid configuration settings in the configuration file. Reason: {0}.
 */
         {"17107", // DVT_CONFIG_FILE_INVALID_SETTINGS
         // This error is thrown when invalid settings are in the configuration file.
         // {0}: reason
         // Example input: /u01/app/jars/dss/security.properties.
         "Ung\u00fcltige Einstellungen in der Konfigurationsdatei. Grund: {0}."},
/**
 * Invalid first field in line no. {0}.
 */
         {"17108", // DVT_CONFIG_FILE_INVALID_FIRST_ENTRY
         // This error is thrown if there are invalid entries in the configuration file.
         // {0}: line number
         "Ung\u00fcltiges erstes Feld bei Zeilennummer {0}."},
/**
 * Invalid second field in line no. {0}.
 */
         {"17109", // DVT_CONFIG_FILE_INVALID_SECOND_ENTRY
         // This error is thrown if there are invalid entries in the configuration file.
         // {0}: line number
         "Ung\u00fcltiges zweites Feld bei Zeilennummer {0}."},
/**
 * Invalid thirs field in line no. {0}.
 */
         {"17110", // DVT_CONFIG_FILE_INVALID_THIRD_ENTRY
         // This error is thrown if there are invalid entries in the configuration file.
         // {0}: line number
         "Ung\u00fcltiges drittes Feld bei Zeilennummer {0}."},
/**
 * Invalid fourth field in line no. {0}.
 */
         {"17111", // DVT_CONFIG_FILE_INVALID_FOURTH_ENTRY
         // This error is thrown if there are invalid entries in the configuration file.
         // {0}: line number
         "Ung\u00fcltiges viertes Feld bei Zeilennummer {0}."},
/**
 * Configuration file has not been initialized.
 */
         {"17112", // DVT_CONFIG_FILE_NO_INIT
         // This error is thrown if the configuration file has not been initialized.
         // Example output: Configuration file has not been initialized.
         "Konfigurationsdatei nicht initialisiert."},
/**
 * Operation cannot continue. Reason: {0}.
 */
         {"17113", // DVT_CONFIG_FILE_CONTINUE_ERROR
         // This error is thrown if there is an error in the configuration file, which prohibits the operation from continuing.
         // {0}: reason
         // Example input: The security configuration has the following errors:com.sun.java.util.collections.IllegalArgumentException: No such file: D:\Oracle\obibeans840_rev13312_idep_win_up\management\data\pp\config\security\security.properties while reading the file or property: REPOSITORY_EMULATION_CONFIG
         "Fortsetzen von Vorgang nicht m\u00f6glich. Grund: {0}."},
/**
 * Name of pluggable user community driver class not specified.
 */
         {"17114", // DVT_NO_USER_COMM_DRIVER
         "Name der Klasse f\u00fcr den austauschbaren Benutzer-Community-Treiber nicht angegeben."},
/**
 * The pluggable user community can be specified only for the session.
 */
         {"17115", // DVT_INVALID_USER_COMM_SCOPE
         "Die austauschbare Benutzer-Community kann nur f\u00fcr Session angegeben werden."},
/**
 * The user community driver class {0} for the pluggable user community could not be found.
 */
         {"17116", // DVT_UC_DRIVER_NOT_FOUND
         // This error is thrown if the user community driver class has not been found.
         // {0}: name of the user community driver class
         // Example input: weblogic.dss.na.UserCommDriverImpl
         "Austauschbare Community-Treiberklasse {0} nicht gefunden."},
/**
 * Invalid input stream.
 */
         {"17148", // DVT_INV_INPUT_STREAM
         "Ung\u00fcltiger Eingabe-Stream."},
/**
 * Unknown or unexpected SQLException exception.
 */
         {"17149", // DVT_UNKNOWN_SQL_EXCEPTION
         "Unbekannte oder unerwartete SQLException-Exception."},
/**
 * Unknown or unexpected Java exception.
 */
         {"17150", // DVT_UNEXPECTED_JAVA_EXCEPTION
         "Unbekannte oder unerwartete Java-Exception."},
/**
 * Pluggable authentication driver class {0} not found.
 */
         {"17200", // DVT_AUTH_DRIVER_NOT_FOUND
         // This error is thrown if the driver class name for repository emulation is not found.
         // {0}: driver class name
         // Example input: oracle.bi.utility.security.AuthenticationDriver).
         "Klasse f\u00fcr austauschbaren Berechtigungspr\u00fcfungs-Treiber {0} nicht gefunden."},
/**
 * Instance of class {0} could not be instantiated.
 */
         {"17201", // DVT_COULD_NOT_CREATE_DRIVER
         // This error is thrown if an instance of the driver class could not be created.
         // {0}: name of the driver class.
         // Example input: The instance of the class oracle.bi.utility.security.AuthenticationDriverImpl could not be created.
         "Instantiieren von Klasse {0} nicht m\u00f6glich."},
/**
 * Authentication {0} failed.
 */
         {"17202", // DVT_LOGIN_FAILED
         // This error is thrown if authentication fails.
         // {0}: user name
         "Berechtigungspr\u00fcfung von Ebene {0} nicht m\u00f6glich."},
         {"17204", // DVT_USERNAME_NOT_FOUND
         "BISession enth\u00e4lt nicht BISecurityConstants.BIUSER."},
/**
 * The driver class {0} for the pluggable connection type could not be found.
 */
         {"17250", // DVT_CONN_DRIVER_NOT_FOUND
         // This error is thrown if the driver class of the pluggable connection type could not be found.
         // {0}: driver class name
         // Example input: oracle.bi.utility.connection.sqlserverConnDriver
         "Austauschbare Verbindungstreiberklasse {0} nicht gefunden."},
/**
 * Instance of driver class {0} could not be instantiated.
 */
         {"17251", // DVT_CONN_DRIVER_COULD_NOT_BE_CREATED
         // This error is thrown if the driver class of the pluggable connection type could not be instantiated.
         // {0}: driver class name
         // Example input: SQLSERVER class
         "Instantiieren von Treiberklasse {0} nicht m\u00f6glich."},
/**
 * Connection type {0} could not be established.
 */
         {"17252", // DVT_CONN_DRIVER_TYPE_FAILED
         // This error is thrown if the connection type could not be established.
         // Example output: Connection type TNSNAMES failed.
         // {0}: type
         // Example input: SQLSERVER
         "Verbindungstyp {0} nicht m\u00f6glich."},
/**
 * Connection type {0} could not be initialized. Reason: {1}
 */
         {"17253", // DVT_CONN_INIT_FAILED
         // This error is thrown if the connection type could not be initialized.
         // {0}: connection type
         // {1}: error message
         // Example output: Connection type TNSNAMES could not be initialized. Reason: java.lang.Exception: Could not find Tnsnames.ora file.
         "Initialisieren von Verbindungstyp {0} nicht m\u00f6glich. Grund: {1}"},
/**
 * No RDBMS user information specified.
 */
         {"17254", // DVT_NEED_RDBMS_USER_INFO
         "Keine RDBMS-Benutzerinformationen angegeben."},
/**
 * No lightweight user information specified.
 */
         {"17255", // DVT_NEED_LW_USER_INFO
         "Keine schlanken Benutzerinformationen angegeben."},
/**
 * DAD file {0} not found.
 */
         {"17300", // DVT_DAD_FILE_NOT_FOUND
         // This error is thrown if the DAD file is not found.
         // {0}: name of DAD file
         // Example input: dad.properties
         "DAD-Datei {0} nicht gefunden."},
/**
 * DAD file has not been initialized.
 */
         {"17301", // DVT_DAD_FILE_NOT_SPECIFIED
         // This error is thrown if no DAD file is specified.
         // Example output: No DAD file is specified.
         "DAD-Datei nicht initialisiert."},
/**
 * No DAD file name is specified.
 */
         {"17302", // DVT_DAD_FILE_NAME_NOT_SPECIFIED
        // This error is thrown if no file name is specified for the DAD file.
        // Example output: No DAD file name is specified.
         "Kein DAD-Dateiname angegeben."},
/**
 * Unexpected Java exception occurred.
 */
         {"17309", // DVT_UNEXPECTED_JAVA_EXCEPTION
        // This error is thrown if an unexpected runtime exception occurs.
        // Example output: Unknown or unexpected Java exception occurred.
         "Unbekannte oder unerwartete Java-Exception."},
/**
 * DAD file contains more than 2 fields per entry.
 */
         {"17310", // DVT_DAD_MORE_FIELDS
        // This error is thrown if there are more than 2 entries per field in the DAD file.
        // Example output: DAD file contains more than two fields per entry.
         "DAD-Datei enth\u00e4lt mehr als zwei Felder pro Eintrag."},
/**
 *Invalid DAD file settings. Reason: {0}
 */
         {"17311", // DVT_DAD_INVALID_SETTINGS
        // This error is thrown if there are invalid settings in the DAD file as a result of a parsing error.
        // {0}: error message for DAD file parsing
        // Example oupput: Invalid settings of the DAD file. Reason: No such a file.
         "Ung\u00fcltige Einstellungen in der DAD-Datei. Grund: {0}"},
/**
 * DAD file contains fewer than two fields per entry.
 */
         {"17312", // DVT_DAD_FEWER_FIELDS
        // This error is thrown if there are fewer than two fields per entry in the DAD file.
         "DAD-Datei enth\u00e4lt weniger als zwei Felder pro Eintrag."},

/**
 * The DAD file contains invalid fields.
 */
         {"17313", // DVT_DAD_INVALID_FIELDS
        // This error is thrown if there are invalid fields in the DAD file.
        // Example output: The DAD file contains invalid fields.
         "DAD-Datei enth\u00e4lt ung\u00fcltige Felder."},
/**
 * Deobfuscating the DAD file not possible. Reason: {0}
 */
          {"17314", // DVT_DAD_DEOBFUSCATION_FAILED
        // This error is thrown if the deobfuscation of the DAD file fails.
        // Example output: Deobfuscating the DAD file failed. Reason: DAD file does not contain encoded password.
         "Aufhellung der DAD-Datei nicht m\u00f6glich. Grund: {0}."},
         {"MIDDLE_TIER",
         "Der BI Beans-Middle-Tier"},
         {"OLAP_AUTH_DRIVER",
         "OLAP-Berechtigungspr\u00fcfungs-Treiber"},
         {"REPOS_AUTH_DRIVER",
         "Berechtigungspr\u00fcfungs-Treiber f\u00fcr den BI Beans-Katalog"},
         {"OLAP_CONN_DRIVER",
         "OLAP-Verbindungstreiber"},
         {"REPOS_CONN_DRIVER",
         "Verbindungstreiber f\u00fcr den BI Beans-Katalog"},
         {"FEWER_FIELDS",
         "Es sind nicht alle Felder angegeben."},
         {"NULL_ARGS",
         "Argumente sind Null."},
    };

    /**
     * Formats the message for the given ID without arguments.
     */
    public static String getResourceString(String messageID, ResourceBundle bundle)
    {
         // Because the text is passed as an argument rather than parsed as a pattern, a {0} in it
         // is printed literally. For example, 17300 without arguments gives "BIB-17300 DAD-Datei
         // {0} nicht gefunden." A missing ID throws MissingResourceException.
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
        // The German text is parsed as a pattern here, so a single apostrophe would start a quoted
        // section and must be doubled. With args {"dad.properties"}, 17300 becomes "DAD-Datei
        // dad.properties nicht gefunden." Missing arguments leave "{n}" in place, and number
        // arguments follow the default locale's grouping.
        String messageDetail = MessageFormat.format(bundle.getString(messageID), messageArgs);
        // The detail is inserted unparsed into the outer pattern. The ID is a String, so "17300"
        // is not grouped as a number.
        return MessageFormat.format(getFormatString(), getProductCode(), messageID, messageDetail);
    }

    /**
     * Return the product code.
     */
    static String getProductCode()
    {
        // This prefix is the same in all language bundles and starts every formatted message.
        return "BIB";
    }

    /**
     * Get format string used to assemble responseID.
     */
    static String getFormatString()
    {
        // The placeholders are {0} product code, {1} message ID and {2} detail. The result looks
        // like "BIB-17300 DAD-Datei dad.properties nicht gefunden."
        return "{0}-{1} {2}";
    }

}
