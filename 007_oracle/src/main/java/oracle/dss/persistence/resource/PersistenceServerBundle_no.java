package oracle.dss.persistence.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * Norwegian message table for the persistence server and for the Cleanup, Export and Import tools.
 * ResourceBundle.getBundle picks this class for a locale whose language is "no". A key missing
 * here is looked up in the parent bundle chain, and a key found nowhere raises
 * MissingResourceException. The key constants must keep the same string values as in every other
 * locale bundle, because lookup matches the string, not the constant name.
 */
public class PersistenceServerBundle_no extends ListResourceBundle
{

    // *** error keys for server exceptions
    
    /**
     * Key for the message that reports one or more invalid attributes in a call
     * to a storage manager operation.
     */
    public static final String EXC_INVALID_ATTRS = "14100";

    /**
     * Key for the message that reports that an operation is not permitted, due
     * to inadequate permissions for the caller.
     */
    public static final String EXC_NO_PERMISSION = "14102";

    /**
     * Key for the message that reports that an object with the given name
     * already exists.
     */
    public static final String EXC_NAME_ALREADY_BOUND = "14110";

    /**
     * Key for the message that reports an object was not found.
     */
    public static final String EXC_NAME_NOT_FOUND = "14111";

    /**
     * Key for the message that reports that one or more search filters were
     * invalid.
     */
    public static final String EXC_INVALID_SEARCH_FILTER = "14120";
    
    /**
     * Key for the message that reports that one or more search controls were
     * invalid.
     */
    public static final String EXC_INVALID_SEARCH_CONTROL = "14121";

    /**
     * Key for the message that reports that the specified StorageManager
     * could not be created.
     */
    public static final String EXC_SM_CREATE = "14122";
    
    // *** end of error keys for server exceptions

    // *** error keys for Administration utilities
    /**
     * Key for the usage message for the text-based Cleanup command.
     */
    public static final String INF_CLEANUP_USAGE = "14400";

    /**
     * Key for error message for a folder for cleanup that cannot be found.
     */
    public static final String ERR_CLEANUP_FOLDER_NOT_FOUND = "14401";

    /**
     * Key for error message for a failure to retrieve the contents of the folder for cleanup.
     */
    public static final String ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND = "14402";

    /**
     * Key for informational message that the specified StorageManager was loaded.
     */
    public static final String INF_CLEANUP_LOADED_SM = "14403";

    /**
     * Key for error message for an invalid option.
     */
    public static final String ERR_EVAL_INVALID_OPTION = "14404";

    /**
     * Key for error message for an option that is missing its expected argument.
     */
    public static final String ERR_EVAL_OPTION_ARGUMENT = "14405";

    /**
     * Key for error message for a missing parameter.
     */
    public static final String ERR_EVAL_MISSING_PARAM = "14406";
    
    /**
     * Key for error message for the number of arguments given not matching
     * the number expected.
     */
    public static final String ERR_EVAL_ARGUMENT_MISMATCH = "14407";

    /**
     * Key for the usage message for the text-based Export command.
     */
    public static final String INF_EXPORT_USAGE = "14408";

    /**
     * Key for the error message when the export file cannot be opened.
     */
    public static final String EXC_EXPORT_CANNOT_OPEN_FILE = "14409";

    /**
     * Key for the exception message when the export file encoding is not supported.
     */
    public static final String EXC_EXPORT_ENCODING_NOT_SUPPORTED = "14410";
    
    /**
     * Key for error message for a folder for export that cannot be found.
     */
    public static final String EXC_EXPORT_FOLDER_NOT_FOUND = "14411";

    /**
     * Key for error message for an object that cannot be accessed.
     */
    public static final String EXC_EXPORT_NO_ACCESS = "14412";

    /**
     * Key for error message for a failure to retrieve the contents of the folder for exporting.
     */
    public static final String ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND = "14413";

    /**
     * Key for error message for a StateAggregate child whose parent does not
     * match the actual parent; the child is not exported.
     */
    public static final String ERR_EXPORT_PARENT_NO_MATCH = "14414";

    /**
     * Key for error message for a child Aggregate that is empty and is not
     * exported.
     */
    public static final String ERR_EXPORT_AGGREGATE_EMPTY = "14415";

    /**
     * Key for error message for attributes that cannot be retrieved from a StateAgent.
     * The StateAgent is not exported.
     */
    public static final String ERR_EXPORT_RETRIEVE_ATTRS = "14416";

    /**
     * Key for error message for a failure to export ACLs.
     */
    public static final String ERR_EXPORT_ACL = "14417";

    /**
     * Key for informational message that the specified StorageManager was loaded.
     */
    public static final String INF_EXPORT_LOADED_SM = "14418";

    /**
     * Key for the usage message for the text-based Import command.
     */
    public static final String INF_IMPORT_USAGE = "14419";

    /**
     * Key for the error message for failure to close the root folder, the
     * startup folder or both.
     */
    public static final String ERR_IMPORT_ROOT_CLOSE = "14420";

    /**
     * Key for the error message for failure to open the file for import.
     */
    public static final String ERR_IMPORT_OPEN_FILE = "14421";

    /**
     * Key for the message that reports that the folder for import cannot be found.
     */
    public static final String EXC_IMPORT_FOLDER_NOT_FOUND = "14422";

    /**
     * Key for the message when the XML parser cannot be initialized.
     */
    public static final String EXC_IMPORT_INIT_PARSER = "14423";

    /**
     * Key for the error message for when tmp directory cannot be removed.
     */
    public static final String EXC_IMPORT_REMOVE_TEMP_DIR = "14424";

    /**
     * Key for an information message naming the newly created folder that holds
     * support objects required by the imported objects.
     */
    public static final String INF_IMPORT_SUPPORT_OBJECTS = "14425";

	/**
	 * Key for indicating that the temporary directory is no longer available.
	 */
    public static final String EXC_IMPORT_LOST_TEMP_DIR = "14426";
    
	/**
	 * Key for indicating that adding permissions failed.
	 */
    public static final String ERR_IMPORT_ADD_PERMISSION = "14427";
    
	/**
	 * Key for indicating that closing a folder failed.
	 */
    public static final String ERR_IMPORT_FOLDER_CLOSE = "14428";
    
	/**
	 * Message key that indicates a particular IDREF does not exist.
	 */
    public static final String ERR_IMPORT_IDREF_NOT_FOUND = "14429";
    
	/**
	 * Message key that indicates an exception encountered while parsing date.
	 */
    public static final String ERR_IMPORT_DATE_PARSE = "14430";
    
	/**
	 * Key for error message when initializing a SecurityDriver manager.
	 */
	public static final String ERR_INIT_SECURITYDRIVER = "14431";

	/**
	 * Key for message when operation has been cancelled by the application
	 */	
	public static final String INF_OPERATION_CANCELLED = "14432";

	// *** end of error keys for Administration utilities
	

    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. ListResourceBundle builds its lookup
        // map from these pairs on the first key request, so this bundle instance does not see
        // later changes to the array.
        return sMessageStrings;
    }

    private static final Object[][] sMessageStrings =
    {
        // *** error keys for server exceptions

        {EXC_INVALID_ATTRS, "Ugyldige attributter er angitt."},

        {EXC_NO_PERMISSION, "Brukeren mangler tilstrekkelige privilegier til \u00e5 utf\u00f8re denne operasjonen."},

        {EXC_NAME_ALREADY_BOUND, "Et objekt med navnet {0} finnes allerede."},

        {EXC_NAME_NOT_FOUND, "Objektet med navnet {0} ble ikke funnet."},

        {EXC_INVALID_SEARCH_FILTER, "Det angitte filteret var ugyldig."},

        {EXC_INVALID_SEARCH_CONTROL, "En ugyldig s\u00f8kekontroll er angitt."},

        {EXC_SM_CREATE,  "Den angitte StorageManager kunne ikke opprettes."},
    
        // *** end of error keys for server exceptions

        // *** error keys for Administration utilities
        {INF_CLEANUP_USAGE, "Syntaks: java oracle.dss.persistence.administration.Cleanup -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter]"},

        {ERR_CLEANUP_FOLDER_NOT_FOUND, "Finner ikke mappen for opprydding: {0}."},

        {ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND, "Feil ved henting av mappeinnhold for opprydding."},

        {INF_CLEANUP_LOADED_SM, "Lastet storagemanager: {0}"},

        {ERR_EVAL_INVALID_OPTION, "Ugyldig alternativ [{0}]."},

        {ERR_EVAL_OPTION_ARGUMENT, "Forventet et argument for alternativet [{0}]."},

        {ERR_EVAL_MISSING_PARAM, "Manglende parameter [{0}]"},

        {ERR_EVAL_ARGUMENT_MISMATCH, "{0} argument(er) finnes der {1} argument(er) var forventet."},

        {INF_EXPORT_USAGE, "Syntaks: java oracle.dss.persistence.administration.Export -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter] ExportFilename"},

        {EXC_EXPORT_CANNOT_OPEN_FILE, "Kan ikke \u00e5pne filen for eksport: {0}."},

        {EXC_EXPORT_ENCODING_NOT_SUPPORTED, "Kodingen {0} st\u00f8ttes ikke."},

        {EXC_EXPORT_FOLDER_NOT_FOUND, "Finner ikke mappen for eksport: {0}."},

        {EXC_EXPORT_NO_ACCESS, "Ikke tilgang til objektet med navnet: {0}."},

        {ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND, "Feil ved henting av mappeinnhold for eksport."},

        {ERR_EXPORT_PARENT_NO_MATCH, "Feil i StateAggregate. Det overordnede objektet samsvarer ikke med det faktiske overordnede objektet. Det underordnede objektet ble ikke eksportert."},

        {ERR_EXPORT_AGGREGATE_EMPTY, "Det underordnede mengdeobjektet er tomt. Det underordnede objektet ble ikke eksportert."},

        {ERR_EXPORT_RETRIEVE_ATTRS, "Feil ved henting av StateAgent-attributter. StateAgent ble ikke eksportert."},

        {ERR_EXPORT_ACL, "Feil ved eksport av ACLer."},

        {INF_EXPORT_LOADED_SM, "Lastet storagemanager: {0}"},

        {INF_IMPORT_USAGE, "java oracle.dss.persistence.administration.Import -u username -p password -s servicename -c storagemanager [-f Targetfolder] ImportFilename"},

        {ERR_IMPORT_ROOT_CLOSE, "Feil ved lukking av rotmappen, startmappen eller begge."},

        {ERR_IMPORT_OPEN_FILE, "Kan ikke \u00e5pne filen for import: {0}."},

        {EXC_IMPORT_FOLDER_NOT_FOUND, "Finner ikke mappen for import: {0}."},

        {EXC_IMPORT_INIT_PARSER, "Feil ved initialisering av XML-tolken."},

        {EXC_IMPORT_REMOVE_TEMP_DIR, "Kan ikke fjerne den midlertidige katalogen. Utilstrekkelige privilegier."},

        {INF_IMPORT_SUPPORT_OBJECTS, "Noen st\u00f8tteobjekter som kreves av de importerte objektene, er lagret i den nylig opprettede mappen: {0}."},

        {EXC_IMPORT_LOST_TEMP_DIR, "Den midlertidige katalogen er ikke lenger tilgjengelig"},

        {ERR_IMPORT_ADD_PERMISSION, "Feil ved tilf\u00f8ying av tillatelser."},

        {ERR_IMPORT_FOLDER_CLOSE, "Feil ved lukking av mappen."},

		{ERR_IMPORT_IDREF_NOT_FOUND, "IDREF: {0} finnes ikke."},

       {ERR_IMPORT_DATE_PARSE, "Unntak ved datoanalyse."},

        {ERR_INIT_SECURITYDRIVER, "Feil ved initialisering av styrer for sikkerhetsdriver."},
        
		{INF_OPERATION_CANCELLED, "Operasjonen ble annullert av applikasjonen"},

		// *** end of error keys for Administration utilities
    };

    /**            
     * Gets the localized message corresponding to a given message key,
     * prefixed with the product code and the key.
     *            
     * @param resourceKey the key of the message for lookup
     * @param resourceArguments the arguments to format into the message
     * @return the formatted message
     */        
    public String getResourceString(String resourceKey, Object[] resourceArguments)
    {
        // The message pattern is filled first. A null or short argument array leaves the missing
        // placeholders as literal text such as {0}, and extra arguments are ignored. Number
        // arguments are formatted with the JVM default locale, not this bundle's locale, so 1234
        // may appear as 1,234 or 1 234. The usage texts have no placeholders, so they come back
        // unchanged whatever the arguments.
        String pairName = MessageFormat.format(getString(resourceKey), resourceArguments);
        // The filled message is passed as an argument, not spliced into the pattern, so braces or
        // quotes inside it are not parsed a second time. The key is a String, so it prints as
        // 14111 with no digit grouping. Example: key 14111 with argument Sales gives "BIB-14111:
        // Objektet med navnet Sales ble ikke funnet."
        return (MessageFormat.format(getFormatString(), getProductCode(), resourceKey, pairName));
    }

    /**
     * Prefix placed before every formatted message. The Norwegian, Polish and Portuguese bundles
     * return the same value, so a message code reads the same in each language.
     */
    static String getProductCode()
    {
        return "BIB";
    }

    /**
     * Pattern with three arguments: 0 is the product code, 1 the key, 2 the already filled
     * message. Changing it changes the shape of every message built by getResourceString.
     */
    static String getFormatString()
    {
        // product code, message key and formatted message
        return "{0}-{1}: {2}";
    }
}
