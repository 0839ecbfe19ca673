package oracle.dss.security.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/*
** Security resource localized strings
*/

public class SecurityBundle_cs extends ListResourceBundle {

    /**
     * ListResourceBundle calls this to build its key lookup. Each row is a {key, value} pair. A
     * null key or value in any row makes that load fail with a NullPointerException.
     */
    public Object[][] getContents()
    {
        // Every instance of this bundle shares the one static table, so the text is the same for
        // each instance.
        return sMessageStrings;
    }

    private static final Object[][] sMessageStrings = {
/*                    BaseException */
/**
 * Configuration settings were not specified.
 */
         {"17100", // DVT_CONFIG_SETTINGS_ERROR
         "Nastaven\u00ed konfigurace nebyla specifikov\u00e1na."},
/**
 * Configuration file {0} was not found.
 */
         {"17101", // DVT_CONFIG_FILE_NOT_FOUND
         "Soubor konfigurace {0} nebyl nalezen."},
/**
 * BISession object was not filled with required entries.
 */
         {"17102", // DVT_BISESSION_LOAD_ERROR
         "BISession objekt nebyl napln\u011bn po\u017eadovan\u00fdmi z\u00e1znamy."},
/**
 * Exception occurred during configuration file reading.
 */
         {"17103", // DVT_CONFIG_FILE_READ
         "Vyskytla se v\u00fdjimka p\u0159i \u010dten\u00ed konfigura\u010dn\u00edho souboru."},
/**
 * Pluggable authentication driver class name not specified.
 */
         {"17104", // DVT_NO_AUTH_DRIVER
         "N\u00e1zev t\u0159\u00eddy p\u0159ipojiteln\u00e9ho ovlada\u010de ov\u011b\u0159ov\u00e1n\u00ed nebyl specifikov\u00e1n."},
/**
 * Pluggable connection driver class name not specified.
 */
         {"17105", // DVT_NO_CONN_DRIVER
         "N\u00e1zev t\u0159\u00eddy p\u0159ipojiteln\u00e9ho ovlada\u010de p\u0159ipojen\u00ed nebyl specifikov\u00e1n."},
/**
 * Required entries are missing in the configuration settings. Specify 5 entries that correspond to the drivers.
 */
         {"17106", // DVT_CONFIG_MISSING_ENTRIES
         "V nastaven\u00edch konfigurace chyb\u00ed po\u017eadovan\u00e9 z\u00e1znamy; specifikujte 5 z\u00e1znam\u016f, kter\u00e9 odpov\u00eddaj\u00ed ovlada\u010d\u016fm."},
/**
 * Invalid configuration file settings, reason: {0}.
 */
         {"17107", // DVT_CONFIG_FILE_INVALID_SETTINGS
         // This error is thrown when invalid configuration file settings are found during parsing of the configuration file.
         // {0}: reason
         // Example input: /u01/app/jars/dss/security.properties.
         "Neplatn\u00e1 nastaven\u00ed konfigura\u010dn\u00edho souboru z d\u016fvodu: {0}."},
/**
 * The first field on line number is not valid.
 */
         {"17108", // DVT_CONFIG_FILE_INVALID_FIRST_ENTRY
         // This error is thrown when there is invalid entry during parsing of the configuration fie.
         // {0}: line number
         "Neplatn\u00e9 prvn\u00ed pole na \u0159\u00e1dku \u010d\u00edslo {0}."},
/**
 * The second field on line number is not valid.
 */
         {"17109", // DVT_CONFIG_FILE_INVALID_SECOND_ENTRY
         // This error is thrown when there is invalid entry during parsing of the configuration fie.
         // {0}: line number
         "Neplatn\u00e9 druh\u00e9 pole na \u0159\u00e1dku \u010d\u00edslo {0}."},
/**
 * The third field on line number is not valid.
 */
         {"17110", // DVT_CONFIG_FILE_INVALID_THIRD_ENTRY
         // This error is thrown when there is invalid entry during parsing of the configuration fie.
         // {0}: line number
         "Neplatn\u00e9 t\u0159et\u00ed pole na \u0159\u00e1dku \u010d\u00edslo {0}."},
/**
 * The fourth field on line number is not valid.
 */
         {"17111", // DVT_CONFIG_FILE_INVALID_FOURTH_ENTRY
         // This error is thrown when there is invalid entry during parsing of the configuration fie.
         // {0}: line number
         "Neplatn\u00e9 \u010dtvrt\u00e9 pole na \u0159\u00e1dku \u010d\u00edslo {0}."},
/**
 * Configuration file was not initialized.
 */
         {"17112", // DVT_CONFIG_FILE_NO_INIT
         // This error is thrown when configuration file was not initialized.
         // Example output: Configuration file was not initialized.
         "Konfigura\u010dn\u00ed soubor nebyl inicializov\u00e1n."},
/**
 * Operation cannot continue because, reason: {0}
 */
         {"17113", // DVT_CONFIG_FILE_CONTINUE_ERROR
         // This error is thrown when operation cannot continue because of error in the configuration file.
         // {0}: reason
         // Example input: The security configuration has the following errors:com.sun.java.util.collections.IllegalArgumentException: No such a file: D:\Oracle\obibeans840_rev13312_idep_win_up\management\data\pp\config\security\security.properties while reading the file or property: REPOSITORY_EMULATION_CONFIG
         "Operace nem\u016f\u017ee pokra\u010dovat z d\u016fvodu: {0} "},
/**
 * No class name for the plugable user community driver was specified.
 */
         {"17114", // DVT_NO_USER_COMM_DRIVER
         "N\u00e1zev t\u0159\u00eddy p\u0159ipojiteln\u00e9ho ovlada\u010de u\u017eivatelsk\u00e9 komunity nebyl specifikov\u00e1n."},
/**
 * A pluggable user community may only be specified for a session.
 */
         {"17115", // DVT_INVALID_USER_COMM_SCOPE
         "P\u0159ipojiteln\u00e1 u\u017eivatelsk\u00e1 komunita m\u016f\u017ee b\u00fdt specifikov\u00e1na jen pro komunika\u010dn\u00ed relaci."},
/**
 * The user community driver class for pluggable user community {0} could not be found.
 */
         {"17116", // DVT_UC_DRIVER_NOT_FOUND
         // This error is thrown if the user community driver class was not found.
         // {0}: the user community driver class name
         // Example input: weblogic.dss.na.UserCommDriverImpl
         "T\u0159\u00eddu ovlada\u010de p\u0159ipojiteln\u00e9 u\u017eivatelsk\u00e9 komunity {0} nebylo mo\u017en\u00e9 nal\u00e9zt."},
/**
 * 17148 Invalid input stream.
 */
         {"17148", // DVT_INV_INPUT_STREAM
         "Neplatn\u00fd vstupn\u00ed tok."},
/**
 * Unknown or unexpected SQLException exception.
 */
         {"17149", // DVT_UNKNOWN_SQL_EXCEPTION
         "Nezn\u00e1m\u00e1 nebo neo\u010dek\u00e1van\u00e1 v\u00fdjimka SQLException."},
/**
 * Unknown or unexpected Java exception.
 */
         {"17150", // DVT_UNEXPECTED_JAVA_EXCEPTION
         "Nezn\u00e1m\u00e1 nebo neo\u010dek\u00e1van\u00e1 v\u00fdjimka Java."},
/**
 * The pluggable authentication driver class {0} was not found.
 */
         {"17200", // DVT_AUTH_DRIVER_NOT_FOUND
         // This error is thrown if the repository emulation authentication driver class was not found.
         // {0}: the driver class name
         // Example input: oracle.bi.utility.security.AuthenticationDriver)
         "T\u0159\u00edda p\u0159ipojiteln\u00e9ho ovlada\u010de ov\u011b\u0159ov\u00e1n\u00ed {0} nebyla nalezena."},
/**
 * The instance of the class {0} could not be created.
 */
         {"17201", // DVT_COULD_NOT_CREATE_DRIVER
         // This error is thrown if the class instance of the driver class could not be created.
         // {0}: the driver class name.
         // Example input: The instance of the class oracle.bi.utility.security.AuthenticationDriverImpl could not be created.
         "Nemohla b\u00fdt vytvo\u0159ena instance t\u0159\u00eddy {0}."},
/**
 * Authentication {0} failed.
 */
         {"17202", // DVT_LOGIN_FAILED
         // This error is thrown if authentication failed.
         // {0}: the user name
         "\u00darove\u0148 {0} ov\u011b\u0159ov\u00e1n\u00ed selhala."},
/**
 * BISession does not contain BISecurityConstants.BIUSER.
 */
         {"17204", // DVT_USERNAME_NOT_FOUND
         "BISession neobsahuje BISecurityConstants.BIUSER."},
/**
 * The pluggable connection driver class {0} was not found.
 */
         {"17250", // DVT_CONN_DRIVER_NOT_FOUND
         // This error is thrown if the pluggable connection driver class was not found.
         // {0}: the driver class name
         // Example input: oracle.bi.utility.connection.sqlserverConnDriver
         "T\u0159\u00edda p\u0159ipojiteln\u00e9ho ovlada\u010de p\u0159ipojen\u00ed {0} nebyla nalezena."},
/**
 * The instance of the driver class {0} could not be created.
 */
         {"17251", // DVT_CONN_DRIVER_COULD_NOT_BE_CREATED
         // This error is thrown if the instance of the pluggable connection driver class could not be created.
         // {0}: the driver class name
         // Example input: SQLServerConnectionDriver
         "Nemohla b\u00fdt vytvo\u0159ena instance t\u0159\u00eddy ovlada\u010de {0}."},
/**
 * Connection type {0} failed.
 */
         {"17252", // DVT_CONN_DRIVER_TYPE_FAILED
         // This error is thrown if the pluggable connection type failed.
         // {0}: the connection type
         // Example input: SQLSERVER
         "Typ p\u0159ipojen\u00ed {0} selhal."},
/**
 * Connection type {0} failed to initialize, reason: {1}
 */
         {"17253", // DVT_CONN_INIT_FAILED
         // This error is thrown if  the pluggable connection type failed to initialize.
         // {0}: the connection type
         // {1}: Error message
         // Example input: Connection type GENERIC failed to initialize, reason: java.lang.Exception: Instanciating oracle.jdbc.driver.OracleDriver...please make sure that the driver is in the CLASSPATH
         "Selhala inicializace typu p\u0159ipojen\u00ed {0} z d\u016fvodu: {1}"},
/**
 * RDBMS user information was not specified.
 */
         {"17254", // DVT_NEED_RDBMS_USER_INFO
         "Informace o u\u017eivateli RDBMS nebyla specifikov\u00e1na."},
/**
 * Lightweight user information was not specified.
 */
         {"17255", // DVT_NEED_LW_USER_INFO
         "Stru\u010dn\u00e1 informace o u\u017eivateli nebyla specifikov\u00e1na."},
/**
 * DAD file {0} was not found.
 */
         {"17300", // DVT_DAD_FILE_NOT_FOUND
         // This error is thrown if the DAD file is not at expected location.
         // {0}: the file name
         // Example input: dad.properties
         "Soubor DAD {0} nebyl nalezen."},
/**
 * DAD file was not specified.
 */
         {"17301", // DVT_DAD_FILE_NOT_SPECIFIED
         // This error is thrown if the DAD file is not specified.
         // Example output: DAD file was not specified.
         "Soubor DAD nebyl specifikov\u00e1n."},
/**
 * DAD file name is not specified.
 */
         {"17302", // DVT_DAD_FILE_NAME_NOT_SPECIFIED
        // This error is thrown if the file name of DAD is not specified.
        // Example output: DAD file name is not specified.
         "N\u00e1zev souboru DAD nebyl specifikov\u00e1n."},
/**
 * Unknown or unexpected Java exception occurred.
 */
         {"17309", // DVT_UNEXPECTED_JAVA_EXCEPTION
        // This error is thrown if an unexpected runtime exception occurred.
        // Example output: Unknown or unexpected Java exception occurred.
         "Vyskytla se nezn\u00e1m\u00e1 nebo neo\u010dek\u00e1van\u00e1 v\u00fdjimka Java."},
/**
 * DAD file contains more than two fields per entry.
 */
         {"17310", // DVT_DAD_MORE_FIELDS
        // This error is thrown if there are more than two fields per entry in the DAD file.
        // Example output: DAD file contains more than two fields per entry.
         "Soubor DAD obsahuje v\u00edce ne\u017e dv\u011b pole na z\u00e1znam."},
/**
 * Invalid DAD file settings, reason: {0}
 */
         {"17311", // DVT_DAD_INVALID_SETTINGS
        // This error is thrown if an invalid DAD file settings are found because of error in parsing.
        // {0}: error message for parsing of the DAD file
        // Example oupput: Invalid DAD file settings, reason: there is no such a file.
         "Neplatn\u00e1 nastaven\u00ed souboru DAD z d\u016fvodu: {0}"},
/**
 * DAD file contains fewer than two fields per entry.
 */
         {"17312", // DVT_DAD_FEWER_FIELDS
        // This error is thrown if there are fewer than two fields per entry in the DAD file.
         "Soubor DAD obsahuje m\u00e9n\u011b ne\u017e dv\u011b pole na z\u00e1znam."},
/**
 * DAD file contains invalid fields.
 */
         {"17313", // DVT_DAD_INVALID_FIELDS
        // This error is thrown if invalid fields are found in the DAD file.
        // Example output: DAD file contains invalid fields.
         "Soubor DAD obsahuje neplatn\u00e1 pole."},
/**
 * Deobfuscating the DAD file failed, reason: {0}
 */
          {"17314", // DVT_DAD_DEOBFUSCATION_FAILED
        // This error is thrown if the DAD file deobfuscation failed.
        // Example output: Deobfuscating the DAD file failed, reason: DAD file does not contain encoded password.
         "Uspo\u0159\u00e1d\u00e1n\u00ed souboru DAD selhalo z d\u016fvodu: {0}."},
         {"MIDDLE_TIER",
         "St\u0159edn\u00ed vrstva aplikace BI Beans"},
         {"OLAP_AUTH_DRIVER",
         "Ovlada\u010d ov\u011b\u0159ov\u00e1n\u00ed slu\u017eby OLAP"},
         {"REPOS_AUTH_DRIVER",
         "Ovlada\u010d ov\u011b\u0159ov\u00e1n\u00ed katalogu BI Beans"},
         {"OLAP_CONN_DRIVER",
         "Ovlada\u010d p\u0159ipojen\u00ed slu\u017eby OLAP"},
         {"REPOS_CONN_DRIVER",
         "Ovlada\u010d p\u0159ipojen\u00ed katalogu BI Beans"},
         {"FEWER_FIELDS",
         "Nejsou specifikov\u00e1na v\u0161echna pole."},
         {"NULL_ARGS",
         "Argumenty maj\u00ed hodnotu null."},
    };

    /**
     * Formats the message for the given ID without arguments.
     */
    public static String getResourceString(String messageID, ResourceBundle bundle)
    {
         // The localized text goes in as an argument, not as a pattern, so any {0} in it stays
         // literal. For example, 17101 comes out as "BIB-17101 Soubor konfigurace {0} nebyl
         // nalezen." getString throws MissingResourceException for an unknown ID, and the text
         // comes from the bundle passed in, not from this class.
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
        // Here the localized text is parsed as a MessageFormat pattern. An apostrophe in a
        // translation must therefore be written twice, or it quotes the rest of the text. A
        // missing or null args array leaves the placeholders as "{0}", a null element prints
        // "null", and extra elements are ignored. Numbers use the default locale, so line number
        // 1234 for 17108 reads "1,234" under an English locale.
        String messageDetail = MessageFormat.format(bundle.getString(messageID), messageArgs);
        // The messageID is passed as a String, so it prints as "17108", not with digit grouping.
        // The result is, for example, "BIB-17108 Neplatné první pole na řádku číslo 1,234."
        return MessageFormat.format(getFormatString(), getProductCode(), messageID, messageDetail);
    }

    /**
     * Return the product code.
     */
    static String getProductCode()
    {
        // This prefix comes before every formatted message ID, as in "BIB-17100". It is a
        // constant, so it does not change with the language of the bundle.
        return "BIB";
    }

    /**
     * Get format string used to assemble responseID.
     */
    static String getFormatString()
    {
        // The placeholders are {0} the product code, {1} the message ID and {2} the already
        // formatted detail. Reordering them changes the layout of every message built here.
        return "{0}-{1} {2}";
    }

}
