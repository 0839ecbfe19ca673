package oracle.dss.security.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Holds security related messages for display.
 *
 */
public class SecurityBundle extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this to build its key lookup, so each key should appear once, as a
     * String, with its text as the value.
     */
    public Object[][] getContents()
    {
        // The shared static array is returned as is, so callers must not change its rows.
        return sMessageStrings;
    }

    /**
     * Error messagecodes and strings.
     */
    private static final Object[][] sMessageStrings =
    {
        {"17100", "Configuration settings not specified."}, //NO18N
        {"17101", "Configuration file {0} not found."}, //NO18N
        {"17102", "BISession object was not populated with required entries."}, //NO18N
        {"17103", "Exception occurred while reading the configuration file."}, //NO18N
        {"17104", "Pluggable authentication driver class name not specified."}, //NO18N
        {"17105", "Pluggable connection driver class name not specified."}, //NO18N
        {"17106", "Required entries missing in the configuration settings; specify 5 entries that correspond to the drivers."}, //NO18N
        {"17107", "Invalid configuration file settings for reason: {0}."}, //NO18N
        {"17108", "Invalid first field at line number {0}."}, //NO18N
        {"17109", "Invalid second field at line number {0}."}, //NO18N
        {"17110", "Invalid third field at line number {0}."}, //NO18N
        {"17111", "Invalid fourth field at line number {0}."}, //NO18N
        {"17112", "Configuration file not initialized."}, //NO18N
        {"17113", "Operation cannot proceed for reason: {0} "}, //NO18N
        {"17114", "Pluggable user community driver class name not specified."}, //NO18N    
        {"17115", "Pluggable user community can be specified for session only."}, //NO18N    
        {"17116", "Pluggable user community driver class {0} not found."}, //NO18N    
        {"17148", "Invalid input stream."}, //NO18N
        {"17149", "Unknown or unexpected SQLException exception."}, //NO18N
        {"17150", "Unknown or unexpected Java exception."}, //NO18N

        {"17200", "Pluggable authentication driver class {0} not found."}, //NO18N
        {"17201", "Class {0} could not be instantiated."}, //NO18N
        {"17202", "Level {0} authentication failed."}, //NO18N
        // BIUSER in strings below is a context name, and should not be translated
        {"17204", "BISession does not contain BISecurityConstants.BIUSER."}, //NO18N    

        {"17250", "Pluggable connection driver class {0} not found."}, //NO18N  
        {"17251", "Driver class {0} could not be instantiated."}, //NO18N
        {"17252", "Connection type {0} failed."}, //NO18N
        {"17253", "Connection type {0} failed to initialize for reason: {1}"}, //NO18N
        {"17254", "RDBMS user information was not specified."}, //NO18N

        {"17255", "Light-weight user information was not specified."}, //NO18N

        {"17300", "DAD file {0} not found."}, //NO18N and PE
        {"17301", "DAD file not initialized."}, //NO18N
        {"17302", "DAD file name not specified."}, //NO18N

        {"17309", "Unknown or unexpected Java exception occurred."}, //NO18N             

        {"17310", "DAD file contains more than two fields per entry."}, //NO18N            
        {"17311", "Invalid DAD file settings for reason: {0}"}, //NO18N

        {"17312", "DAD file contains fewer than two fields per entry."}, //NO18N            
        {"17313", "DAD file contains invalid fields."}, //NO18N

        {"17314", "Unobfuscation of the DAD file failed for reason: {0}."}, //NO18N

        {"MIDDLE_TIER", "The BI Beans middle tier"}, //NO18N
        {"OLAP_AUTH_DRIVER", "OLAP authentication driver"}, //NO18N
        {"REPOS_AUTH_DRIVER", "BI Beans Catalog authentication driver"}, //NO18N
        {"OLAP_CONN_DRIVER", "OLAP connection driver"}, //NO18N
        {"REPOS_CONN_DRIVER", "BI Beans Catalog connection driver"}, //NO18N
        {"FEWER_FIELDS", "Not all fields are specified."}, //NO18N
        {"NULL_ARGS", "Arguments are null."}, //NO18N

    };

    /**
     * Creates a product specific string corresponding to the specified id using the given bundle. 
     * The string is in the assumed format of the arguments (as defined by the product).
     * @param id the id of the message that the caller wants with any embedded arguments.
     * @return a product specific string for the callers consumption in the callers locale.
     */
    public static String getResourceString(String id, ResourceBundle bundle)
    {
        // The bundle text is passed as an argument, not as a pattern, so any {0} in it stays
        // literal. For example, "17100" gives "BIB-17100 Configuration settings not specified."
        // getString throws MissingResourceException for an unknown id.
        return MessageFormat.format(getFormatString(), 
                                    new Object[] 
                                   {
                                       getProductCode(),
                                       id, 
                                       bundle.getString(id)
                                   }
        );
    }
  
    /**
     * Creates a product specific string corresponding to the specified id using the given bundle. 
     * The string is in the assumed format of the arguments (as defined by the product).
     * @param id the id of the message that the caller wants with any embedded arguments.
     * @param arg the argument to be substituted for the message.
     * @return a product specific string for the callers consumption in the callers locale.
     */
    public static String getResourceString(String id, Object[] arg, 
                                           ResourceBundle bundle)
    {
      
        // The bundle text is parsed as a pattern here, so a single quote in it starts quoted text
        // and is dropped. Placeholders with no matching argument stay as "{0}". Number arguments
        // use the default locale, so line 1234 may show as "1,234".
        String temp = MessageFormat.format(bundle.getString(id), arg);
      
        // This wraps the filled-in text. For example, "17101" with {"a.cfg"} gives "BIB-17101
        // Configuration file a.cfg not found."
        return MessageFormat.format(getFormatString(), 
                                    new Object[] 
                                   {
                                       getProductCode(),
                                       id, 
                                       temp
                                   }
        );
    }

    /**
     * return the product code for the product using this string repository.
     * @return a String which can lead to the user to the product.
     */
    static String getProductCode()
    {
        // This becomes the prefix before the dash in every message built here.
        return "BIB";
    }

    /**
     * Returns the format string to be used to format the  <product code> <msgCode> <message String>.
     * @return a String which represents a format for composing the strings.
     */
    static String getFormatString()
    {
        // {0} is the product code, {1} the id and {2} the message text. Changing this changes
        // every string both getResourceString methods return.
        return "{0}-{1} {2}";
    }
}
