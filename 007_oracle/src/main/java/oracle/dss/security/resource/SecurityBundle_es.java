package oracle.dss.security.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/*
** Security resource localized strings
*/

public class SecurityBundle_es extends ListResourceBundle {

    /**
     * ListResourceBundle builds its lookup from these {key, value} rows. Any null key or value
     * throws NullPointerException when the lookup is built.
     */
    public Object[][] getContents()
    {
        // All instances share and return the same static table.
        return sMessageStrings;
    }

    private static final Object[][] sMessageStrings = {
/*                    BaseException */
/**
 * Configuration settings were not specified.
 */
         {"17100", // DVT_CONFIG_SETTINGS_ERROR
         "No se han especificado los valores de configuraci\u00f3n."},
/**
 * Configuration file {0} was not found.
 */
         {"17101", // DVT_CONFIG_FILE_NOT_FOUND
         "No se ha encontrado el archivo de configuraci\u00f3n {0}."},
/**
 * BISession object was not filled with required entries.
 */
         {"17102", // DVT_BISESSION_LOAD_ERROR
         "No se ha rellenado el objeto de BI Session con las entradas necesarias."},
/**
 * Exception occurred during configuration file reading.
 */
         {"17103", // DVT_CONFIG_FILE_READ
         "Se ha producido una excepci\u00f3n al leer el archivo de configuraci\u00f3n."},
/**
 * Pluggable authentication driver class name not specified.
 */
         {"17104", // DVT_NO_AUTH_DRIVER
         "No se ha especificado el nombre de clase de controlador de autenticaci\u00f3n de conexi\u00f3n."},
/**
 * Pluggable connection driver class name not specified.
 */
         {"17105", // DVT_NO_CONN_DRIVER
         "No se ha especificado el nombre de clase de controlador de conexi\u00f3n."},
/**
 * Required entries are missing in the configuration settings; specify 5 entries that correspond with the drivers.
 */
         {"17106", // DVT_CONFIG_MISSING_ENTRIES
         "Faltan las entradas necesarias en los valores de configuraci\u00f3n; especifique 5 entradas que correspondan con los controladores."},
/**
 * Invalid configuration file settings for the following reason: {0}.
 */
         {"17107", // DVT_CONFIG_FILE_INVALID_SETTINGS
         // This error is thrown when invalid configuration file settings are found during parsing of the configuration file.
         // {0}: reason
         // Example input: /u01/app/jars/dss/security.properties.
         "Valores del archivo de configuraci\u00f3n no v\u00e1lidos por el motivo: {0}."},
/**
 * Primer campo no v\u00e1lido en la l\u00ednea {0}.
 */
         {"17108", // DVT_CONFIG_FILE_INVALID_FIRST_ENTRY
         // This error is thrown when there is invalid entry during parsing of the configuration fie.
         // {0}: line number
         "Primer campo de la l\u00ednea n\u00famero {0} no v\u00e1lido."},
/**
 * Second field on line number {0} is not valid.
 */
         {"17109", // DVT_CONFIG_FILE_INVALID_SECOND_ENTRY
         // This error is thrown when there is invalid entry during parsing of the configuration fie.
         // {0}: line number
         "Segundo campo de la l\u00ednea n\u00famero {0} no v\u00e1lido."},

/**
 * Third field on line number {0} is not valid.
 */
         {"17110", // DVT_CONFIG_FILE_INVALID_THIRD_ENTRY
         // This error is thrown when there is invalid entry during parsing of the configuration fie.
         // {0}: line number
        "Tercer campo de la l\u00ednea n\u00famero {0} no v\u00e1lido."},
/**
 * Cuarto campo de la l\u00ednea n\u00famero {0} no v\u00e1lido.
 */
         {"17111", // DVT_CONFIG_FILE_INVALID_FOURTH_ENTRY
         // This error is thrown when there is invalid entry during parsing of the configuration fie.
         // {0}: line number
         "Cuarto campo de la l\u00ednea n\u00famero {0} no v\u00e1lido."},
/**
 * Configuration file was not initialized.
 */
         {"17112", // DVT_CONFIG_FILE_NO_INIT
         // This error is thrown when configuration file was not initialized.
         // Example output: Configuration file was not initialized.
         "No se ha inicializado el archivo de configuraci\u00f3n."},
/**
 * Operation cannot continue for the following reason: {0}
 */
         {"17113", // DVT_CONFIG_FILE_CONTINUE_ERROR
         // This error is thrown when operation cannot continue because of error in the configuration file.
         // {0}: reason
         // Example input: The security configuration has the following errors:com.sun.java.util.collections.IllegalArgumentException: No such a file: D:\Oracle\obibeans840_rev13312_idep_win_up\management\data\pp\config\security\security.properties while reading the file or property: REPOSITORY_EMULATION_CONFIG
         "La operaci\u00f3n no puede continuar por el motivo: {0} "},
/**
 * No class name for the plugable user community driver was specified.
 */
         {"17114", // DVT_NO_USER_COMM_DRIVER
         "No se ha especificado el nombre de clase de controlador de la comunidad de usuarios de conexi\u00f3n."},
/**
 * A pluggable user community may only be specified for a session.
 */
         {"17115", // DVT_INVALID_USER_COMM_SCOPE
         "La comunidad de usuarios de conexi\u00f3n s\u00f3lo se puede especificar para la sesi\u00f3n."},
/**
 * The user community driver class for the pluggable user community {0} could not be found.
 */
         {"17116", // DVT_UC_DRIVER_NOT_FOUND
         // This error is thrown if the user community driver class was not found.
         // {0}: the user community driver class name
         // Example input: weblogic.dss.na.UserCommDriverImpl
         "No se ha encontrado la clase de controlador de la comunidad de usuarios de conexi\u00f3n {0}."},
/**
 * Invalid input stream.
 */
         {"17148", // DVT_INV_INPUT_STREAM
         "Flujo de entrada no v\u00e1lido."},
/**
 * Unknown or unexpected SQLException exception.
 */
         {"17149", // DVT_UNKNOWN_SQL_EXCEPTION
         "Excepci\u00f3n SQLException desconocida o inesperada."},
/**
 * Unknown or unexpected Java exception.
 */
         {"17150", // DVT_UNEXPECTED_JAVA_EXCEPTION
         "Excepci\u00f3n Java desconocida o inesperada."},
/**
 * Pluggable authentication driver class oracle.bi.utility.security.AuthenticationDriver was not found.
 */
         {"17200", // DVT_AUTH_DRIVER_NOT_FOUND
         // This error is thrown if the repository emulation authentication driver class was not found.
         // {0}: the driver class name
         // Example input: oracle.bi.utility.security.AuthenticationDriver)
         "No se ha encontrado la clase de controlador de autenticaci\u00f3n de conexi\u00f3n {0}."},
/**
 * The instance of the class oracle.bi.utility.security.AuthenticationDriverImpl could not be created.
 */
         {"17201", // DVT_COULD_NOT_CREATE_DRIVER
         // This error is thrown if the class instance of the driver class could not be created.
         // {0}: the driver class name.
         // Example input: The instance of the class oracle.bi.utility.security.AuthenticationDriverImpl could not be created.
         "No se ha podido instanciar la clase {0}."},
/**
 * Authentication {0} failed.
 */
         {"17202", // DVT_LOGIN_FAILED
         // This error is thrown if authentication failed.
         // {0}: the user name
         "Fallo de autenticaci\u00f3n del nivel {0}."},
/**
 * BI Session no contiene BISecurityConstants.BIUSER.
 */
         {"17204", // DVT_USERNAME_NOT_FOUND
         "BI Session no contiene BISecurityConstants.BIUSER."},
/**
 * The pluggable connection driver class oracle.bi.utility.connection.sqlserverConnDriver was not found.
 */
         {"17250", // DVT_CONN_DRIVER_NOT_FOUND
         // This error is thrown if the pluggable connection driver class was not found.
         // {0}: the driver class name
         // Example input: oracle.bi.utility.connection.sqlserverConnDriver
         "No se ha encontrado la clase de controlador de conexi\u00f3n {0}."},
/**
 * The instance of the driver class SQLServerConnectionDriver could not be created.
 */
         {"17251", // DVT_CONN_DRIVER_COULD_NOT_BE_CREATED
         // This error is thrown if the instance of the pluggable connection driver class could not be created.
         // {0}: the driver class name
         // Example input: SQLServerConnectionDriver
         "No se ha podido instanciar la clase de controlador {0}."},
/**
 * Connection type SQLSERVER failed.
 */
         {"17252", // DVT_CONN_DRIVER_TYPE_FAILED
         // This error is thrown if the pluggable connection type failed.
         // {0}: the connection type
         // Example input: SQLSERVER
         "Fallo del tipo de conexi\u00f3n {0}."},
/**
 * Connection type GENERIC failed to initialize, reason: java.lang.Exception: Instanciating oracle.jdbc.driver.OracleDriver...please make sure that the driver is in the CLASSPATH.
 */
         {"17253", // DVT_CONN_INIT_FAILED
         // This error is thrown if  the pluggable connection type failed to initialize.
         // {0}: the connection type
         // {1}: Error message
         // Example input: Connection type GENERIC failed to initialize, reason: java.lang.Exception: Instanciating oracle.jdbc.driver.OracleDriver...please make sure that the driver is in the CLASSPATH
         "Fallo al inicializar el tipo de conexi\u00f3n {0} por el motivo: {1}"},
/**
 * RDBMS user information was not specified.
 */
         {"17254", // DVT_NEED_RDBMS_USER_INFO
         "No se ha especificado la informaci\u00f3n de usuario de RDBMS."},
/**
 * Lightweight user information was not specified.
 */
         {"17255", // DVT_NEED_LW_USER_INFO
         "No se ha especificado la informaci\u00f3n de usuario de Lightweight."},
/**
 * DAD file dad.properties was not found.
 */
         {"17300", // DVT_DAD_FILE_NOT_FOUND
         // This error is thrown if the DAD file is not at expected location.
         // {0}: the file name
         // Example input: dad.properties
         "No se ha encontrado el archivo DAD {0}."},
/**
 * DAD file was not initialized.
 */
         {"17301", // DVT_DAD_FILE_NOT_SPECIFIED
         // This error is thrown if the DAD file is not specified.
         // Example output: DAD file was not specified.
         "No se ha inicializado el archivo DAD."},
/**
 * DAD file name was not specified.
 */
         {"17302", // DVT_DAD_FILE_NAME_NOT_SPECIFIED
        // This error is thrown if the file name of DAD is not specified.
        // Example output: DAD file name was not specified.
         "No se ha especificado el nombre de archivo DAD."},
/**
 * Unknown or unexpected Java exception occurred.
 */
         {"17309", // DVT_UNEXPECTED_JAVA_EXCEPTION
        // This error is thrown if an unexpected runtime exception occurred.
        // Example output: Unknown or unexpected Java exception occurred.
         "Se ha producido una excepci\u00f3n Java desconocida o inesperada."},
/**
 * DAD file contains more than two fields per entry.
 */
         {"17310", // DVT_DAD_MORE_FIELDS
        // This error is thrown if there are more than two fields per entry in the DAD file.
        // Example output: DAD file contains more than two fields per entry.
         "El archivo DAD contiene m\u00e1s de dos campos por entrada."},
/**
 * Invalid settings DAD file for the following reason: {0}
 */
         {"17311", // DVT_DAD_INVALID_SETTINGS
        // This error is thrown if an invalid DAD file settings are found because of error in parsing.
        // {0}: error message for parsing of the DAD file
        // Example oupput: Invalid DAD file settings, reason: there is no such a file.
         "Los valores del archivo DAD no son v\u00e1lidos por el motivo: {0}"},
/**
 * DAD file contains fewer than two fields per entry.
 */
         {"17312", // DVT_DAD_FEWER_FIELDS
        // This error is thrown if there are fewer than two fields per entry in the DAD file.
         "El archivo DAD contiene menos de dos campos por entrada."},
/**
 * DAD file contained invalid fields.
 */
         {"17313", // DVT_DAD_INVALID_FIELDS
        // This error is thrown if invalid fields are found in the DAD file, probably because of missing fields.
        // Example output: DAD file contained invalid fields.
         "El archivo DAD contiene campos no v\u00e1lidos."},
/**
 * Deobfuscating the DAD file failed for the following reason: {0}
 */
          {"17314", // DVT_DAD_DEOBFUSCATION_FAILED
        // This error is thrown if the DAD file deobfuscation failed.
        // Example output: Deobfuscating the DAD file failed, reason: DAD file does not contain encoded password.
         "Se producido un fallo en la anulaci\u00f3n de la ofuscaci\u00f3n del archivo DAD por el motivo: {0}."},
         {"MIDDLE_TIER",
         "Capa media de BI Beans"},
         {"OLAP_AUTH_DRIVER",
         "Controlador de autenticaci\u00f3n de OLAP"},
         {"REPOS_AUTH_DRIVER",
         "Controlador de autenticaci\u00f3n del Cat\u00e1logo de BI Beans"},
         {"OLAP_CONN_DRIVER",
         "Controlador de conexi\u00f3n de OLAP"},
         {"REPOS_CONN_DRIVER",
         "Controlador de conexi\u00f3n del Cat\u00e1logo de BI Beans"},
         {"FEWER_FIELDS",
         "No se han especificado todos los campos."},
         {"NULL_ARGS",
         "Los argumentos son nulos."},
    };

    /**
     * Formats the message for the given ID without arguments.
     */
    public static String getResourceString(String messageID, ResourceBundle bundle)
    {
         // The localized text is an argument, not a pattern, so its placeholders and apostrophes
         // are printed unchanged. For example, 17101 gives "BIB-17101 No se ha encontrado el
         // archivo de configuración {0}." A key absent from the bundle throws
         // MissingResourceException.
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
        // The text is parsed as a MessageFormat pattern, so an apostrophe must be written as two
        // to survive. Unfilled placeholders stay as "{n}", null elements print "null", and numbers
        // use the default locale. For example, 17108 with 1234 reads "Primer campo de la línea
        // número 1,234 no válido." under an English locale.
        String messageDetail = MessageFormat.format(bundle.getString(messageID), messageArgs);
        // The already formatted detail fills {2} unparsed. The ID is a String, so it prints as
        // "17108" without grouping.
        return MessageFormat.format(getFormatString(), getProductCode(), messageID, messageDetail);
    }

    /**
     * Return the product code.
     */
    static String getProductCode()
    {
        // This prefix is identical for every language and precedes every formatted message ID, as
        // in "BIB-17108".
        return "BIB";
    }

    /**
     * Get format string used to assemble responseID.
     */
    static String getFormatString()
    {
        // The placeholders are {0} product code, {1} message ID and {2} detail. Changing their
        // order changes the layout of every message produced by both getResourceString methods.
        return "{0}-{1} {2}";
    }

}
