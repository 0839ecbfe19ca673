/*
 * Supplies the French texts for the persistence server's numbered messages, as a
 * ListResourceBundle whose getContents hands the static sMessageStrings table of ID/text pairs to
 * the bundle lookup. Each public constant holds a numeric message ID as a string, used both as the
 * lookup key in that table and as the code printed in the final message. getResourceString looks
 * the text up through getString and fills its {n} placeholders with the caller's values. It then
 * wraps the result with getProductCode and the ID, using the pattern from getFormatString.
 */
package oracle.dss.persistence.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * Message Resources for Persistence Server
 *
 */
public class PersistenceServerBundle_fr extends ListResourceBundle
{
	//EXC
	public static final String EXC_INVALID_ATTRS = "14100";
	/**
	 * IDs are strings rather than numbers because ListResourceBundle keys must be String. They
	 * need not be consecutive, since no constant here holds 14101.
	 */
	public static final String EXC_NO_PERMISSION = "14102";
	/**
	 * The French text for this ID takes the object name as {0} and doubles the apostrophe so
	 * MessageFormat emits a single one; the value Ventes gives L'objet nommé Ventes existe déjà.
	 */
	public static final String EXC_NAME_ALREADY_BOUND = "14110";
	public static final String EXC_NAME_NOT_FOUND = "14111";
	public static final String EXC_INVALID_SEARCH_FILTER = "14120";
	public static final String EXC_INVALID_SEARCH_CONTROL = "14121";
	/**
	 * The EXC group runs from 14100 to 14122 and the next group starts at 14400. A new ID must not
	 * reuse a value already in the table, or the later row replaces the earlier text in the
	 * bundle's lookup.
	 */
	public static final String EXC_SM_CREATE = "14122";

	//INF
	public static final String INF_CLEANUP_USAGE = "14400";
	/**
	 * The block under INF mixes INF, ERR and EXC prefixes; the prefix only names the constant, and
	 * the bundle treats every ID the same way.
	 */
	public static final String ERR_CLEANUP_FOLDER_NOT_FOUND = "14401";
	public static final String ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND = "14402";
	public static final String INF_CLEANUP_LOADED_SM = "14403";
	public static final String ERR_EVAL_INVALID_OPTION = "14404";
	public static final String ERR_EVAL_OPTION_ARGUMENT = "14405";
	public static final String ERR_EVAL_MISSING_PARAM = "14406";
	/**
	 * The text for this ID takes two values, the given count as {0} and the expected count as {1},
	 * so callers must pass them in that order; the values 2 and 3 give 2 argument(s) fourni(s),
	 * mais 3 argument(s) attendus.
	 */
	public static final String ERR_EVAL_ARGUMENT_MISMATCH = "14407";
	/**
	 * The usage texts have no placeholders, so their values array may be empty and the text passes
	 * through the first format unchanged.
	 */
	public static final String INF_EXPORT_USAGE = "14408";
	public static final String EXC_EXPORT_CANNOT_OPEN_FILE = "14409";
	public static final String EXC_EXPORT_ENCODING_NOT_SUPPORTED = "14410";
	public static final String EXC_EXPORT_FOLDER_NOT_FOUND = "14411";
	public static final String EXC_EXPORT_NO_ACCESS = "14412";
	public static final String ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND = "14413";
	public static final String ERR_EXPORT_PARENT_NO_MATCH = "14414";
	public static final String ERR_EXPORT_AGGREGATE_EMPTY = "14415";
	public static final String ERR_EXPORT_RETRIEVE_ATTRS = "14416";
	public static final String ERR_EXPORT_ACL = "14417";
	/**
	 * Shares its text with INF_CLEANUP_LOADED_SM under a distinct ID, so the two cases can still
	 * be told apart by the code in the printed prefix.
	 */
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
	/**
	 * The value passed is shown after the IDREF label, for example a12 gives IDREF: a12
	 * inexistant.
	 */
	public static final String ERR_IMPORT_IDREF_NOT_FOUND = "14429";
	public static final String ERR_IMPORT_DATE_PARSE = "14430";
	public static final String ERR_INIT_SECURITYDRIVER = "14431";
	/**
	 * Highest ID in the table. A new message needs both a constant here and a matching row in
	 * sMessageStrings, or getString throws MissingResourceException for it.
	 */
	public static final String INF_OPERATION_CANCELLED = "14432";

	//====================================================================================================
	//                             -- end of ID's --
	//====================================================================================================
		
	//----------------------------------------------------------------------------------------------------
	public Object[][] getContents()
	{
		// Returns the static table itself; ListResourceBundle reads it to build its key lookup,
		// taking column 0 of each row as the key and column 1 as the text.
		return sMessageStrings;
	}
	//----------------------------------------------------------------------------------------------------
	//----------------------------------------------------------------------------------------------------

	//====================================================================================================
	//BEGIN MESSAGE RESOURCES
	//====================================================================================================
	private static final Object[][] sMessageStrings =
	{

		//====================================================================================================
		//EXC

		{ EXC_INVALID_ATTRS, 
			"Attributs indiqués non valides."
		},

		{ EXC_NO_PERMISSION, 
			"L'utilisateur ne dispose pas de privilèges suffisants pour exécuter cette opération."
		},

		{ EXC_NAME_ALREADY_BOUND, 
			"L''objet nommé {0} existe déjà."
		},

		{ EXC_NAME_NOT_FOUND, 
			"L''objet nommé {0} est introuvable."
		},

		{ EXC_INVALID_SEARCH_FILTER, 
			"Filtre indiqué non valide."
		},


		{ EXC_INVALID_SEARCH_CONTROL, 
			"Contrôle de recherche indiqué non valide."
		},

		{ EXC_SM_CREATE, 
			"Impossible de créer le gestionnaire de stockage (StorageManager) indiqué."
		},

		//====================================================================================================
		//INF

		{ INF_CLEANUP_USAGE, 
			"Syntaxe : java oracle.dss.persistence.administration.Cleanup -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter]"
		},	
		{ ERR_CLEANUP_FOLDER_NOT_FOUND, 
			"Dossier introuvable pour le nettoyage : {0}."
		},		
		{ ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND, 
			"Erreur lors de l'extraction du contenu des dossiers pour le nettoyage."
		},		
		{ INF_CLEANUP_LOADED_SM, 
			"Gestionnaire de stockage (StorageManager) chargé : {0}"
		},		
		{ ERR_EVAL_INVALID_OPTION, 
			"Option non valide [{0}]."
		},		
		{ ERR_EVAL_OPTION_ARGUMENT, 
			"Argument attendu pour l''option [{0}]."
		},	
		{ ERR_EVAL_MISSING_PARAM, 
			"Paramètre manquant [{0}]"
		},	
		{ ERR_EVAL_ARGUMENT_MISMATCH, 
			"{0} argument(s) fourni(s), mais {1} argument(s) attendus."
		},	
		{ INF_EXPORT_USAGE, 
			"Syntaxe : java oracle.dss.persistence.administration.Export -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter] ExportFilename"
		},	
		{ EXC_EXPORT_CANNOT_OPEN_FILE, 
			"Impossible d''ouvrir le dossier pour l''export : {0}."
		},
		{ EXC_EXPORT_ENCODING_NOT_SUPPORTED, 
			"Codage {0} non pris en charge."
		},
		{ EXC_EXPORT_FOLDER_NOT_FOUND, 
			"Dossier introuvable pour l''export : {0}."
		},	
		{ EXC_EXPORT_NO_ACCESS, 
			"Pas d''accès à l''objet nommé : {0}."
		},	
		{ ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND, 
			"Erreur lors de l'extraction du contenu des dossiers pour l'export."
		},			
		{ ERR_EXPORT_PARENT_NO_MATCH, 
			"Erreur dans StateAggregate. Le parent ne correspond pas au parent réel. Enfant non exporté."
		},
		{ ERR_EXPORT_AGGREGATE_EMPTY, 
			"L'enfant de l'agrégat est vide ; enfant non exporté."
		},
		{ ERR_EXPORT_RETRIEVE_ATTRS, 
			"Erreur d'extraction des attributs de StateAgent ; StateAgent non exporté."
		},
		{ ERR_EXPORT_ACL, 
			"Erreur d'export des ACL."
		},
		{ INF_EXPORT_LOADED_SM, 
			"Gestionnaire de stockage (StorageManager) chargé : {0}"
		},
		{ INF_IMPORT_USAGE, 
			"java oracle.dss.persistence.administration.Import -u username -p password -s servicename -c storagemanager [-f Targetfolder] ImportFilename"
		},
		{ ERR_IMPORT_ROOT_CLOSE, 
			"Erreur de fermeture du dossier racine et/ou du dossier de démarrage."
		},
		{ ERR_IMPORT_OPEN_FILE, 
			"Impossible d''ouvrir le dossier pour l''import : {0}."
		},
		{ EXC_IMPORT_FOLDER_NOT_FOUND, 
			"Impossible de trouver le dossier pour l''import : {0}."
		},
		{ EXC_IMPORT_INIT_PARSER, 
			"Erreur d'initialisation de l'analyseur XML."
		},
		{ EXC_IMPORT_REMOVE_TEMP_DIR, 
			"Impossible de supprimer le répertoire temporaire ; privilèges insuffisants."
		},
		{ INF_IMPORT_SUPPORT_OBJECTS, 
			"Certains objets de support nécessaires aux objets importés sont stockés dans le nouveau dossier créé : {0}."
		},
		{ EXC_IMPORT_LOST_TEMP_DIR, 
			"Le répertoire temporaire n'est plus disponible"
		},
		{ ERR_IMPORT_ADD_PERMISSION, 
			"Erreur lors de l'ajout de droits d'accès."
		},
		{ ERR_IMPORT_FOLDER_CLOSE, 
			"Erreur de fermeture du dossier."
		},	
		{ ERR_IMPORT_IDREF_NOT_FOUND, 
			"IDREF: {0} inexistant."
		},	
		{ ERR_IMPORT_DATE_PARSE, 
			"Exception d'analyse de date."
		},	
		{ ERR_INIT_SECURITYDRIVER, 
			"Erreur d'initialisation du gestionnaire de pilotes de sécurité."
		},
		{ INF_OPERATION_CANCELLED, 
			"Opération annulée par l'application"
		},
	};

	//----------------------------------------------------------------------------------------------------
	static String getProductCode()
	{
		// Gives the first field of the printed prefix; being static and package-private, it can
		// also be called by other classes in this package.
		return "BIB";
	}
	//----------------------------------------------------------------------------------------------------
	static String getFormatString()
	{
		// {0} takes the product code, {1} the message ID and {2} the already formatted text, so
		// the output has the shape BIB-14111: text.
		return "{0}-{1}: {2}";
	}
	//----------------------------------------------------------------------------------------------------
	
	//----------------------------------------------------------------------------------------------------
	public String getResourceString(String pMessageID, Object[] pValues)
	{	
		// getString throws MissingResourceException when pMessageID is found neither here nor in
		// any parent bundle; the cast to String inside it cannot fail because every value in the
		// table is a String.
		String org_message = getString(pMessageID);
		// Fills the placeholders from pValues. A placeholder without a matching value, or a null
		// pValues, is left in the text as {n}, extra values are ignored, and numbers are formatted
		// with the default locale.
		String dyn_message = MessageFormat.format(org_message, pValues);

		// dyn_message goes in as an argument, not as part of the pattern, so braces or apostrophes
		// in it are copied as they are. Trace for ID 14111 with value Ventes: the template
		// L''objet nommé {0} est introuvable. becomes L'objet nommé Ventes est introuvable., and
		// the result is BIB-14111: L'objet nommé Ventes est introuvable..
		return MessageFormat.format(getFormatString(), getProductCode(), pMessageID, dyn_message);
	}

}
