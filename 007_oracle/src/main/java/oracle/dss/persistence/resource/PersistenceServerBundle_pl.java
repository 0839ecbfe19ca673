package oracle.dss.persistence.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * Polish message table for the persistence server and for the Cleanup, Export and Import tools.
 * ResourceBundle.getBundle picks this class for a locale whose language is "pl". A key missing
 * here is looked up in the parent bundle chain, and a key found nowhere raises
 * MissingResourceException. The key constants must hold the same string values as in every other
 * locale bundle, because lookup is by the string value, not by the constant name.
 */
public class PersistenceServerBundle_pl extends ListResourceBundle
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
        // Hands out the shared static array directly, without copying it. ListResourceBundle reads
        // these pairs once, on the first key lookup, and keeps its own map afterwards, so later
        // edits to the array do not reach this bundle instance.
        return sMessageStrings;
    }

    private static final Object[][] sMessageStrings =
    {
        // *** error keys for server exceptions

        {EXC_INVALID_ATTRS, "Podano niepoprawne atrybuty."},

        {EXC_NO_PERMISSION, "U\u017cytkownik ma niewystarczaj\u0105ce uprawnienia, aby wykona\u0107 t\u0119 operacj\u0119."},

        {EXC_NAME_ALREADY_BOUND, "Obiekt o nazwie {0} ju\u017c istnieje."},

        {EXC_NAME_NOT_FOUND, "Nie uda\u0142o si\u0119 znale\u017a\u0107 obiektu o nazwie {0}."},

        {EXC_INVALID_SEARCH_FILTER, "Podany filtr by\u0142 niepoprawny."},

        {EXC_INVALID_SEARCH_CONTROL, "Podano niepoprawny formant wyszukiwania."},

        {EXC_SM_CREATE,  "Nie uda\u0142o si\u0119 utworzy\u0107 podanego obiektu StorageManager."},
    
        // *** end of error keys for server exceptions

        // *** error keys for Administration utilities
        {INF_CLEANUP_USAGE, "Sk\u0142adnia wywo\u0142ania: java oracle.dss.persistence.administration.Cleanup -u nazwa_u\u017cytkownika -p has\u0142o -s nazwa_us\u0142ugi -c mened\u017cer_przechowywania [-o filtr_w\u0142a\u015bciciela] [-a filtr_aplikacji] [-d filtr_bazy_danych] [-f filtr_folderu]"},

        {ERR_CLEANUP_FOLDER_NOT_FOUND, "Nie mo\u017cna znale\u017a\u0107 folderu dla operacji porz\u0105dkowania: {0}."},

        {ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND, "B\u0142\u0105d podczas wyszukiwania zawarto\u015bci folderu dla operacji porz\u0105dkowania."},

        {INF_CLEANUP_LOADED_SM, "Wczytany mened\u017cer przechowywania: {0}"},

        {ERR_EVAL_INVALID_OPTION, "Niepoprawna opcja [{0}]."},

        {ERR_EVAL_OPTION_ARGUMENT, "Oczekiwano argumentu dla opcji [{0}]."},

        {ERR_EVAL_MISSING_PARAM, "Brakuje parametru [{0}]"},

        {ERR_EVAL_ARGUMENT_MISMATCH, "Liczba podanych argument\u00f3w wynosi {0}, a oczekiwano {1} argumentu(-\u00f3w)."},

        {INF_EXPORT_USAGE, "Sk\u0142adnia wywo\u0142ania: java oracle.dss.persistence.administration.Export -u nazwa_u\u017cytkownika -p has\u0142o -s nazwa_us\u0142ugi -c mened\u017cer_przechowywania [-o filtr_w\u0142a\u015bciciela] [-a filtr_aplikacji] [-d filtr_bazy_danych] [-f filtr_folderu] ExportFilename"},

        {EXC_EXPORT_CANNOT_OPEN_FILE, "Nie mo\u017cna otworzy\u0107 pliku do wyeksportowania: {0}."},

        {EXC_EXPORT_ENCODING_NOT_SUPPORTED, "Kodowanie {0} nie jest obs\u0142ugiwane."},

        {EXC_EXPORT_FOLDER_NOT_FOUND, "Nie mo\u017cna znale\u017a\u0107 folderu do wyeksportowania: {0}."},

        {EXC_EXPORT_NO_ACCESS, "Brak dost\u0119pu do obiektu o nazwie: {0}."},

        {ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND, "B\u0142\u0105d podczas wyszukiwania zawarto\u015bci folderu do wyeksportowania."},

        {ERR_EXPORT_PARENT_NO_MATCH, "B\u0142\u0105d w agregacji stanu; element nadrz\u0119dny nie odpowiada faktycznemu; element podrz\u0119dny nie zosta\u0142 wyeksportowany."},

        {ERR_EXPORT_AGGREGATE_EMPTY, "Element podrz\u0119dny agregacji jest pusty; element podrz\u0119dny nie zosta\u0142 wyeksportowany."},

        {ERR_EXPORT_RETRIEVE_ATTRS, "B\u0142\u0105d podczas wyszukiwania atrybut\u00f3w agenta stanu; agent stanu nie zosta\u0142 wyeksportowany."},

        {ERR_EXPORT_ACL, "B\u0142\u0105d podczas eksportowania list kontroli dost\u0119pu (ACL)."},

        {INF_EXPORT_LOADED_SM, "Wczytany mened\u017cer przechowywania: {0}"},

        {INF_IMPORT_USAGE, "java oracle.dss.persistence.administration.Import -u nazwa_u\u017cytkownika -p has\u0142o -s nazwa_us\u0142ugi -c mened\u017cer_przechowywania [-f folder_docelowy] nazwa_importowanego_pliku"},

        {ERR_IMPORT_ROOT_CLOSE, "B\u0142\u0105d podczas zamykania folderu g\u0142\u00f3wnego, folderu startowego lub obu."},

        {ERR_IMPORT_OPEN_FILE, "Nie mo\u017cna otworzy\u0107 pliku do zaimportowania: {0}."},

        {EXC_IMPORT_FOLDER_NOT_FOUND, "Nie mo\u017cna znale\u017a\u0107 folderu do zaimportowania: {0}."},

        {EXC_IMPORT_INIT_PARSER, "B\u0142\u0105d podczas inicjalizowania analizatora sk\u0142adniowego XML."},

        {EXC_IMPORT_REMOVE_TEMP_DIR, "Nie mo\u017cna usun\u0105\u0107 katalogu tymczasowego; niewystarczaj\u0105ce uprawnienia."},

        {INF_IMPORT_SUPPORT_OBJECTS, "Niekt\u00f3re obiekty wspomagaj\u0105ce wymagane przez zaimportowane obiekty s\u0105 przechowywane w nowo utworzonym folderze: {0}."},

        {EXC_IMPORT_LOST_TEMP_DIR, "Katalog tymczasowy nie jest ju\u017c dost\u0119pny"},

        {ERR_IMPORT_ADD_PERMISSION, "B\u0142\u0105d podczas dodawania autoryzacji."},

        {ERR_IMPORT_FOLDER_CLOSE, "B\u0142\u0105d podczas zamykania folderu."},

		{ERR_IMPORT_IDREF_NOT_FOUND, "IDREF: {0} nie istnieje."},

       {ERR_IMPORT_DATE_PARSE, "Wyj\u0105tek analizy sk\u0142adniowej daty."},

        {ERR_INIT_SECURITYDRIVER, "B\u0142\u0105d podczas inicjalizowania mened\u017cera programu obs\u0142ugi zabezpiecze\u0144."},
        
		{INF_OPERATION_CANCELLED, "Operacja anulowana przez aplikacj\u0119"},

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
        // Fills the placeholders of the looked-up pattern. If the argument array is null or too
        // short, the unfilled placeholders remain as literal text like {0}. Surplus arguments are
        // dropped. Number arguments follow the JVM default locale rather than Polish, so grouping
        // and decimal marks may not match the message text. Usage patterns have no placeholders
        // and pass through unchanged.
        String pairName = MessageFormat.format(getString(resourceKey), resourceArguments);
        // The filled message goes in as argument 2 instead of being concatenated into the pattern,
        // so any braces or apostrophes it contains are not parsed again. The key stays a String,
        // so it is never digit-grouped. Example: key 14404 with argument -x gives "BIB-14404:
        // Niepoprawna opcja [-x]."
        return (MessageFormat.format(getFormatString(), getProductCode(), resourceKey, pairName));
    }

    /**
     * Prefix put in front of every formatted message. The value is identical in the Norwegian,
     * Polish and Portuguese bundles, so the same code appears in every language.
     */
    static String getProductCode()
    {
        // Changing this value changes the prefix of every message produced through
        // getResourceString.
        return "BIB";
    }

    /**
     * Three-argument pattern: 0 is the product code, 1 the message key, 2 the filled message.
     * Changing it reshapes every message returned by getResourceString.
     */
    static String getFormatString()
    {
        // product code, message key and formatted message
        return "{0}-{1}: {2}";
    }
}
