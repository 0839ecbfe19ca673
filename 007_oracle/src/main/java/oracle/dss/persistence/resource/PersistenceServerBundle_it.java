/*
 * Holds the persistence server's Italian message texts as a ListResourceBundle and turns a message
 * key plus arguments into one output line. Each public constant is a numeric key string.
 * sMessageStrings pairs those keys with patterns, and getContents hands that table to the
 * ResourceBundle lookup. getResourceString fills the chosen pattern's placeholders, then wraps the
 * result with the product code and the key through the shared format string. The class keeps no
 * instance state beyond what ListResourceBundle builds from the table.
 */
package oracle.dss.persistence.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * Resolved like any ListResourceBundle, so a key missing here falls back to a parent bundle if one
 * is set, and getString throws MissingResourceException if no bundle has it.
 */
public class PersistenceServerBundle_it extends ListResourceBundle
{
	/**
	 * Each value is both the lookup key and the number printed after the product code, so changing
	 * a value also changes the message number users see.
	 */
	public static final String EXC_INVALID_ATTRS = "14100";
	public static final String EXC_NO_PERMISSION = "14102";
	public static final String EXC_NAME_ALREADY_BOUND = "14110";
	public static final String EXC_NAME_NOT_FOUND = "14111";
	public static final String EXC_INVALID_SEARCH_FILTER = "14120";
	public static final String EXC_INVALID_SEARCH_CONTROL = "14121";
	public static final String EXC_SM_CREATE = "14122";

	/**
	 * Keys from 14400 to 14432 take every number in that range; a new key also needs a row in
	 * sMessageStrings, or getString fails for it.
	 */
	public static final String INF_CLEANUP_USAGE = "14400";
	public static final String ERR_CLEANUP_FOLDER_NOT_FOUND = "14401";
	public static final String ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND = "14402";
	public static final String INF_CLEANUP_LOADED_SM = "14403";
	public static final String ERR_EVAL_INVALID_OPTION = "14404";
	public static final String ERR_EVAL_OPTION_ARGUMENT = "14405";
	public static final String ERR_EVAL_MISSING_PARAM = "14406";
	public static final String ERR_EVAL_ARGUMENT_MISMATCH = "14407";
	public static final String INF_EXPORT_USAGE = "14408";
	public static final String EXC_EXPORT_CANNOT_OPEN_FILE = "14409";
	public static final String EXC_EXPORT_ENCODING_NOT_SUPPORTED = "14410";
	public static final String EXC_EXPORT_FOLDER_NOT_FOUND = "14411";
	public static final String EXC_EXPORT_NO_ACCESS = "14412";
	public static final String ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND = "14413";
	public static final String ERR_EXPORT_PARENT_NO_MATCH = "14414";
	public static final String ERR_EXPORT_AGGREGATE_EMPTY = "14415";
	public static final String ERR_EXPORT_RETRIEVE_ATTRS = "14416";
	public static final String ERR_EXPORT_ACL= "14417";
	public static final String INF_EXPORT_LOADED_SM = "14418";
	public static final String INF_IMPORT_USAGE = "14419";
	public static final String ERR_IMPORT_ROOT_CLOSE = "14420";
	public static final String ERR_IMPORT_OPEN_FILE = "14421";
	public static final String EXC_IMPORT_FOLDER_NOT_FOUND = "14422";
	public static final String EXC_IMPORT_INIT_PARSER = "14423";
	public static final String EXC_IMPORT_REMOVE_TEMP_DIR = "14424";
	public static final String INF_IMPORT_SUPPORT_OBJECTS = "14425";
	public static final String EXC_IMPORT_LOST_TEMP_DIR = "14426"; 
	public static final String ERR_IMPORT_ADD_PERMISSION = "14427";
	public static final String ERR_IMPORT_FOLDER_CLOSE = "14428";
	public static final String ERR_IMPORT_IDREF_NOT_FOUND = "14429";
        public static final String ERR_IMPORT_DATE_PARSE = "14430";
        public static final String ERR_INIT_SECURITYDRIVER = "14431";
        public static final String INF_OPERATION_CANCELLED = "14432";

	/**
	 * Returns the one static array rather than a copy; ListResourceBundle builds its key lookup
	 * from it.
	 */
	public Object[][] getContents(){
	  return sMessageStrings;
	}	

	/**
	 * Each row is {key, pattern}. Texts are MessageFormat patterns, so {n} marks argument n, and a
	 * doubled apostrophe, as in l''opzione, prints as one apostrophe.
	 */
	private static final Object[][] sMessageStrings = 
    	{
	      { EXC_INVALID_ATTRS, "Attributi specificati non validi." },
	      { EXC_NO_PERMISSION, "L'utente non dispone di privilegi sufficienti per eseguire questa operazione." },
	      { EXC_NAME_ALREADY_BOUND, "Un oggetto denominato {0} \u00e8 gi\u00e0 esistente." },
	      { EXC_NAME_NOT_FOUND, "Impossibile trovare un oggetto denominato {0}." },
	      { EXC_INVALID_SEARCH_FILTER, "Il filtro specificato non \u00e8 valido." },
	      { EXC_INVALID_SEARCH_CONTROL, "\u00c8 stato specificato un controllo di ricerca non valido." },
	      { EXC_SM_CREATE, "Impossibile creare lo StorageManager specificato." },
	      { INF_CLEANUP_USAGE, "Uso: java oracle.dss.persistence.administration.Cleanup -u nome utente -p password -s nome del servizio -c storagemanager [-o filtro del proprietario] [-a filtro dell'applicazione] [-d filtro del database] [-f filtro della cartella]" },
	      { ERR_CLEANUP_FOLDER_NOT_FOUND, "Impossibile trovare la cartella per il cleanup: {0}." },
	      { ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND, "Errore durante ill recupero del contenuto della cartella per il cleanup." },
	      { INF_CLEANUP_LOADED_SM, "Storagemanager caricato: {0}" },
	      { ERR_EVAL_INVALID_OPTION, "Opzione non valida [{0}]." },
	      { ERR_EVAL_OPTION_ARGUMENT, "\u00c8 previsto un argomento per l''opzione [{0}]." },
	      { ERR_EVAL_MISSING_PARAM, "Parametro mancante [{0}]" },
	      { ERR_EVAL_ARGUMENT_MISMATCH, "\u00c8 stato fornito {0} argomento/i . Era previsto {1} argomento/i." },
	      { INF_EXPORT_USAGE, "Uso: java oracle.dss.persistence.administration.Export -u nome utente -p password -s nome del servizio -c storagemanager [-o proprietario del filtro] [-a proprietario dell'applicazione] [-d filtro del database] [-f filtro della cartella] ExportFilename" },
	      { EXC_EXPORT_CANNOT_OPEN_FILE, "Impossibile aprire il file per l''esportazione: {0}." },
	      { EXC_EXPORT_ENCODING_NOT_SUPPORTED, "Codifica {0} non supportata." },
	      { EXC_EXPORT_FOLDER_NOT_FOUND, "Impossibile trovare la cartella per l''esportazione: {0}." },
	      { EXC_EXPORT_NO_ACCESS, "Nessun accesso all''oggetto denominato: {0}." },
	      { ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND, "Errore nel recupero del contenuto della cartella per l'esportazione." },
	      { ERR_EXPORT_PARENT_NO_MATCH, "Errore in StateAggregate; l'elemento padre non corrisponde all'elemento padre effettivo; elemento figlio non esportato." },
	      { ERR_EXPORT_AGGREGATE_EMPTY, "L'elemento figlio aggregato \u00e8 vuoto; elemento figlio non esportato." },
              { ERR_EXPORT_RETRIEVE_ATTRS, "Errore nel recupero degli attributi StateAgent; StateAgent non esportato." },
	      { ERR_EXPORT_ACL, "Errore durante l'esportazione di ACL." },
	      { INF_EXPORT_LOADED_SM, "Storagemanager caricato: {0}" },
	      { INF_IMPORT_USAGE, "java oracle.dss.persistence.administration.Import -u nome utente -p password -s nome del servizio -c storagemanager [-f cartella di destinazione] ImportFilename" },
              { ERR_IMPORT_ROOT_CLOSE, "Errore durante la chiusura della cartella radice, l'avvio della cartella o durante entrambe le operazioni." },
	      { ERR_IMPORT_OPEN_FILE, "Impossibile aprire il file per l''importazione: {0}." },
	      { EXC_IMPORT_FOLDER_NOT_FOUND, "Impossibile trovare il file per l''importazione: {0}." },
	      { EXC_IMPORT_INIT_PARSER, "Errore durante l'inizializzazione del parser  XML." },
	      { EXC_IMPORT_REMOVE_TEMP_DIR, "Impossibile rimuovere la cartella temporanea; privilegi insufficienti." },
	      { INF_IMPORT_SUPPORT_OBJECTS, "Alcuni oggetti di supporto richiesti dagli oggetti importati sono memorizzati nella cartella appena creata: {0}." },
	      { EXC_IMPORT_LOST_TEMP_DIR, "La cartella temporanea non \u00e8 pi\u00f9 disponibile" },
	      { ERR_IMPORT_ADD_PERMISSION, "Errore durante l'aggiunta delle autorizzazioni." },
	      { ERR_IMPORT_FOLDER_CLOSE, "Errore durante la chiusura della cartella." },
	      { ERR_IMPORT_IDREF_NOT_FOUND, "IDREF: {0} non esiste." },
              { ERR_IMPORT_DATE_PARSE, "Eccezione di analisi della data" },
              { ERR_INIT_SECURITYDRIVER, "Errore durante l'inizializzazione del manager del driver di sicurezza." },
        	{ INF_OPERATION_CANCELLED, "Operazione annullata dall'applicazione"}
	};

	/**
	 * Fixed prefix placed before every key in getResourceString output.
	 */
	static String getProductCode()
	{
		return "BIB";
	}

	/**
	 * {0} is the product code, {1} the key and {2} the already-formatted message, giving e.g.
	 * BIB-14404: Opzione non valida [-x].
	 */
	static String getFormatString()
	{
		return "{0}-{1}: {2}";
	}

	/**
	 * Formats in two passes. Example: key EXC_NAME_NOT_FOUND with args {"Report1"} gives msg
	 * "Impossibile trovare un oggetto denominato Report1." and the result "BIB-14111: Impossibile
	 * trovare un oggetto denominato Report1." An unknown key throws MissingResourceException from
	 * getString before any formatting.
	 */
	public String getResourceString(String key,Object args[])
    	{
	        // First pass fills the message's own placeholders; a placeholder with no matching
	        // argument is printed literally as {n}.
	        String msg = MessageFormat.format(getString(key),args);
        	// In the second pass msg goes in as an argument, not as part of the pattern, so braces
        	// or apostrophes inside it are not interpreted again.
        	return MessageFormat. format(getFormatString(),getProductCode(),key,msg);
    	}
	
}
