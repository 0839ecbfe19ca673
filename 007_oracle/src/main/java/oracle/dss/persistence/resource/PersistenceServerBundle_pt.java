package oracle.dss.persistence.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * Portuguese message table for the persistence server and for the Cleanup, Export and Import
 * tools. ResourceBundle.getBundle picks this class for a locale whose language is "pt". A key
 * absent here falls through to the parent bundle chain, and a key found nowhere raises
 * MissingResourceException. The key constants must carry the same string values as in the other
 * locale bundles, since the lookup compares string values.
 */
public class PersistenceServerBundle_pt extends ListResourceBundle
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
        // Returns the static array itself, not a copy. ListResourceBundle converts these pairs
        // into its own map on the first key request, and does not see later modifications to the
        // array.
        return sMessageStrings;
    }

    private static final Object[][] sMessageStrings =
    {
        // *** error keys for server exceptions

        {EXC_INVALID_ATTRS, "Foram especificados atributos inv\u00e1lidos."},

        {EXC_NO_PERMISSION, "O utilizador n\u00e3o tem privil\u00e9gios suficientes para efectuar esta opera\u00e7\u00e3o."},

        {EXC_NAME_ALREADY_BOUND, "O objecto com o nome {0} j\u00e1 existe."},

        {EXC_NAME_NOT_FOUND, "O objecto com o nome {0} n\u00e3o foi encontrado."},

        {EXC_INVALID_SEARCH_FILTER, "O filtro especificado era inv\u00e1lido."},

        {EXC_INVALID_SEARCH_CONTROL, "Foi especificado um controlo de pesquisa inv\u00e1lido."},

        {EXC_SM_CREATE,  "N\u00e3o foi poss\u00edvel criar o StorageManager especificado."},
    
        // *** end of error keys for server exceptions

        // *** error keys for Administration utilities
        {INF_CLEANUP_USAGE, "Utiliza\u00e7\u00e3o: java oracle.dss.persistence.administration.Cleanup -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter]"},

        {ERR_CLEANUP_FOLDER_NOT_FOUND, "N\u00e3o \u00e9 poss\u00edvel encontrar a pasta para limpeza: {0}."},

        {ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND, "Erro na obten\u00e7\u00e3o do conte\u00fado da pasta para limpeza."},

        {INF_CLEANUP_LOADED_SM, "StorageManager carregado: {0}"},

        {ERR_EVAL_INVALID_OPTION, "Op\u00e7\u00e3o inv\u00e1lida [{0}]."},

        {ERR_EVAL_OPTION_ARGUMENT, "Era esperado um argumento para a op\u00e7\u00e3o [{0}]."},

        {ERR_EVAL_MISSING_PARAM, "Falta o par\u00e2metro [{0}]"},

        {ERR_EVAL_ARGUMENT_MISMATCH, "Foram fornecidos {0} argumentos, mas eram esperados {1} argumentos."},

        {INF_EXPORT_USAGE, "Utiliza\u00e7\u00e3o: java oracle.dss.persistence.administration.Export -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter] ExportFilename"},

        {EXC_EXPORT_CANNOT_OPEN_FILE, "N\u00e3o \u00e9 poss\u00edvel abrir o ficheiro para exporta\u00e7\u00e3o: {0}."},

        {EXC_EXPORT_ENCODING_NOT_SUPPORTED, "A codifica\u00e7\u00e3o {0} n\u00e3o \u00e9 suportada."},

        {EXC_EXPORT_FOLDER_NOT_FOUND, "N\u00e3o \u00e9 poss\u00edvel encontrar a pasta para exporta\u00e7\u00e3o: {0}."},

        {EXC_EXPORT_NO_ACCESS, "Sem acesso ao objecto: {0}."},

        {ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND, "Erro na obten\u00e7\u00e3o do conte\u00fado da pasta para exporta\u00e7\u00e3o."},

        {ERR_EXPORT_PARENT_NO_MATCH, "Erro em StateAggregate; o pai n\u00e3o corresponde ao pai real; o filho n\u00e3o foi exportado."},

        {ERR_EXPORT_AGGREGATE_EMPTY, "O filho de agrega\u00e7\u00e3o est\u00e1 vazio; o filho n\u00e3o foi exportado."},

        {ERR_EXPORT_RETRIEVE_ATTRS, "Erro na obten\u00e7\u00e3o dos atributos de StateAgent; o StateAgent n\u00e3o foi exportado."},

        {ERR_EXPORT_ACL, "Erro na exporta\u00e7\u00e3o de ACLs."},

        {INF_EXPORT_LOADED_SM, "StorageManager carregado: {0}"},

        {INF_IMPORT_USAGE, "java oracle.dss.persistence.administration.Import -u username -p password -s servicename -c storagemanager [-f Targetfolder] ImportFilename"},

        {ERR_IMPORT_ROOT_CLOSE, "Erro no fecho da pasta raiz, da pasta inicial ou ambas."},

        {ERR_IMPORT_OPEN_FILE, "N\u00e3o \u00e9 poss\u00edvel abrir o ficheiro para importa\u00e7\u00e3o: {0}."},

        {EXC_IMPORT_FOLDER_NOT_FOUND, "N\u00e3o \u00e9 poss\u00edvel encontrar a pasta para importa\u00e7\u00e3o: {0}."},

        {EXC_IMPORT_INIT_PARSER, "Erro na inicializa\u00e7\u00e3o do analisador de XML."},

        {EXC_IMPORT_REMOVE_TEMP_DIR, "N\u00e3o \u00e9 poss\u00edvel retirar o direct\u00f3rio tempor\u00e1rio; privil\u00e9gios insuficientes."},

        {INF_IMPORT_SUPPORT_OBJECTS, "Alguns objectos de suporte necess\u00e1rios aos objectos importados est\u00e3o armazenados na pasta recentemente criada: {0}."},

        {EXC_IMPORT_LOST_TEMP_DIR, "O direct\u00f3rio tempor\u00e1rio j\u00e1 n\u00e3o est\u00e1 dispon\u00edvel"},

        {ERR_IMPORT_ADD_PERMISSION, "Erro na adi\u00e7\u00e3o de permiss\u00f5es."},

        {ERR_IMPORT_FOLDER_CLOSE, "Erro no fecho da pasta."},

		{ERR_IMPORT_IDREF_NOT_FOUND, "IDREF: {0} n\u00e3o existe."},

       {ERR_IMPORT_DATE_PARSE, "Excep\u00e7\u00e3o na an\u00e1lise da data."},

        {ERR_INIT_SECURITYDRIVER, "Erro na inicializa\u00e7\u00e3o do gestor de drivers de permiss\u00e3o de acesso."},
        
		{INF_OPERATION_CANCELLED, "Opera\u00e7\u00e3o cancelada pela Aplica\u00e7\u00e3o"},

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
        // The looked-up pattern is filled with the caller's arguments. A null or short array
        // leaves the unmatched placeholders as literal text such as {1}, and extra elements are
        // ignored. Numbers are formatted with the JVM default locale, not Portuguese, which can
        // change grouping and decimal separators. Usage texts contain no placeholders and come
        // back as written.
        String pairName = MessageFormat.format(getString(resourceKey), resourceArguments);
        // The filled message is supplied as argument 2 rather than joined into the pattern, so
        // braces or quotes inside it are not reinterpreted. The key is a String and so is not
        // digit-grouped. Example: key 14407 with Integer arguments 2 and 3 gives "BIB-14407: Foram
        // fornecidos 2 argumentos, mas eram esperados 3 argumentos."
        return (MessageFormat.format(getFormatString(), getProductCode(), resourceKey, pairName));
    }

    /**
     * Prefix written before every formatted message. The same value is returned by the Norwegian,
     * Polish and Portuguese bundles, so a message code does not vary with language.
     */
    static String getProductCode()
    {
        return "BIB";
    }

    /**
     * Pattern with three arguments: 0 is the product code, 1 the key, 2 the already filled
     * message. Any change to it alters every message built by getResourceString.
     */
    static String getFormatString()
    {
        // product code, message key and formatted message
        return "{0}-{1}: {2}";
    }
}
