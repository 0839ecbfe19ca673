/*
 * Supplies the Hungarian texts for the persistence server's numbered messages through a
 * ListResourceBundle whose table pairs each message ID with its text. The public constants hold
 * the IDs as strings; each serves as the key into sMessageStrings and as the code shown in the
 * output. getContents exposes the table to the bundle machinery, and getResourceString formats a
 * looked-up text with caller values. It then prefixes the product code and the ID using the
 * pattern from getFormatString.
 */
package oracle.dss.persistence.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * Message Resources for Persistence Server
 *
 */
public class PersistenceServerBundle_hu extends ListResourceBundle
{
	//EXC
	public static final String EXC_INVALID_ATTRS = "14100";
	/**
	 * ID strings are compared as keys, not as numbers, so a lookup with 014102 or a trailing space
	 * would not find this entry.
	 */
	public static final String EXC_NO_PERMISSION = "14102";
	public static final String EXC_NAME_ALREADY_BOUND = "14110";
	/**
	 * The Hungarian text puts {0} inside the sentence, so the name value lands mid-text:
	 * Ertekesites gives A(z) Ertekesites nevű objektum nem található.
	 */
	public static final String EXC_NAME_NOT_FOUND = "14111";
	public static final String EXC_INVALID_SEARCH_FILTER = "14120";
	public static final String EXC_INVALID_SEARCH_CONTROL = "14121";
	/**
	 * Last ID of the EXC group; the INF group below starts at 14400, leaving the values between
	 * unused by any constant here.
	 */
	public static final String EXC_SM_CREATE = "14122";

	//INF
	public static final String INF_CLEANUP_USAGE = "14400";
	/**
	 * Constants in this block carry INF, ERR or EXC prefixes, but lookup and formatting do not
	 * depend on the prefix.
	 */
	public static final String ERR_CLEANUP_FOLDER_NOT_FOUND = "14401";
	public static final String ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND = "14402";
	public static final String INF_CLEANUP_LOADED_SM = "14403";
	public static final String ERR_EVAL_INVALID_OPTION = "14404";
	public static final String ERR_EVAL_OPTION_ARGUMENT = "14405";
	public static final String ERR_EVAL_MISSING_PARAM = "14406";
	/**
	 * Its text reads the given count from {0} and the expected count from {1}; values 2 and 3 give
	 * 2 argumentum van megadva, viszont 3 argumentumot kellett volna megadni. Integer values pass
	 * through the default locale's number format, so large counts may gain grouping separators.
	 */
	public static final String ERR_EVAL_ARGUMENT_MISMATCH = "14407";
	/**
	 * The usage texts contain no placeholders, so they can be requested with an empty values array
	 * and come out unchanged apart from the prefix.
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
	 * Same text as INF_CLEANUP_LOADED_SM under its own ID, so only the printed code shows which
	 * case produced the message.
	 */
	public static final String INF_EXPORT_LOADED_SM = "14418";
	public static final String INF_IMPORT_USAGE = "14419";
	public static final String ERR_IMPORT_ROOT_CLOSE = "14420";
	public static final String ERR_IMPORT_OPEN_FILE = "14421";
	public static final String EXC_IMPORT_FOLDER_NOT_FOUND = "14422";
	public static final String EXC_IMPORT_INIT_PARSER = "14423";
	public static final String EXC_IMPORT_REMOVE_TEMP_DIR = "14424";
	/**
	 * The {0} here receives the name of the folder mentioned in the text, shown after the colon.
	 */
	public static final String INF_IMPORT_SUPPORT_OBJECTS = "14425";
	public static final String EXC_IMPORT_LOST_TEMP_DIR = "14426";
	public static final String ERR_IMPORT_ADD_PERMISSION = "14427";
	public static final String ERR_IMPORT_FOLDER_CLOSE = "14428";
	/**
	 * The supplied reference is printed after the IDREF label, for example a12 gives IDREF: a12
	 * nem létezik.
	 */
	public static final String ERR_IMPORT_IDREF_NOT_FOUND = "14429";
	public static final String ERR_IMPORT_DATE_PARSE = "14430";
	public static final String ERR_INIT_SECURITYDRIVER = "14431";
	/**
	 * Highest ID defined. Each new ID needs a constant and a matching row in sMessageStrings; a
	 * constant without a row makes getString throw MissingResourceException.
	 */
	public static final String INF_OPERATION_CANCELLED = "14432";

	//====================================================================================================
	//                             -- end of ID's --
	//====================================================================================================
		
	//----------------------------------------------------------------------------------------------------
	public Object[][] getContents()
	{
		// Hands back the static table; ListResourceBundle builds its lookup from it, reading
		// column 0 of each row as the key and column 1 as the text.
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
			"A megadott attribútumok érvénytelenek."
		},

		{ EXC_NO_PERMISSION, 
			"A művelet elvégzéséhez a felhasználónak nincs megfelelő jogosultsága."
		},

		{ EXC_NAME_ALREADY_BOUND, 
			"{0} nevű objektum már létezik."
		},

		{ EXC_NAME_NOT_FOUND, 
			"A(z) {0} nevű objektum nem található."
		},

		{ EXC_INVALID_SEARCH_FILTER, 
			"A megadott szűrő érvénytelen."
		},

		{ EXC_INVALID_SEARCH_CONTROL, 
			"Érvénytelen a megadott keresésvezérlő."
		},

		{ EXC_SM_CREATE, 
			"A megadott StorageManager elemet nem lehet létrehozni."
		},

		//====================================================================================================
		//INF

		{ INF_CLEANUP_USAGE, 
			"Használat: java oracle.dss.persistence.administration.Cleanup -u felhasználónév -p jelszó -s szolgáltatásnév -c storagemanager [-o tulajdonosszűrő] [-a alkalmazásszűrő] [-d adatbázisszűrő] [-f mappaszűrő]"
		},	
		{ ERR_CLEANUP_FOLDER_NOT_FOUND, 
			"Az ürítendő mappa nem található: {0}."
		},		
		{ ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND, 
			"Hiba a mappatartalom ürítéséhez való lekérdezése közben."
		},		
		{ INF_CLEANUP_LOADED_SM, 
			"Betöltött tárkezelő: {0}"
		},		
		{ ERR_EVAL_INVALID_OPTION, 
			"Érvénytelen beállítás: [{0}]."
		},		
		{ ERR_EVAL_OPTION_ARGUMENT, 
			"A(z) [{0}] beállításhoz argumentumot kellett volna megadni."
		},	
		{ ERR_EVAL_MISSING_PARAM, 
			"Hiányzó [{0}] paraméter"
		},	
		{ ERR_EVAL_ARGUMENT_MISMATCH, 
			"{0} argumentum van megadva, viszont {1} argumentumot kellett volna megadni."
		},	
		{ INF_EXPORT_USAGE, 
			"Használat: java oracle.dss.persistence.administration.Export -u felhasználónév -p jelszó -s szolgáltatásnév -c storagemanager [-o tulajdonos szűrője] [-a alkalmazásszűrő] [-d adatbázisszűrő] [-f mappaszűrő] ExportFilename"
		},	
		{ EXC_EXPORT_CANNOT_OPEN_FILE, 
			"Nem lehet megnyitni a fájlt exportálásra: {0}."
		},
		{ EXC_EXPORT_ENCODING_NOT_SUPPORTED, 
			"A(z) {0} kódolás nem támogatott."
		},
		{ EXC_EXPORT_FOLDER_NOT_FOUND, 
			"Az exportálási mappa nem található: {0}."
		},	
		{ EXC_EXPORT_NO_ACCESS, 
			"Hozzáférés a(z) {0} nevű objektumhoz megtagadva."
		},	
		{ ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND, 
			"Hiba a mappatartalom exportáláshoz való lekérdezése közben."
		},			
		{ ERR_EXPORT_PARENT_NO_MATCH, 
			"Hiba a StateAggregate-ben; a szülő nem egyezik meg a tényleges szülővel; a gyermek nem került exportálásra."
		},
		{ ERR_EXPORT_AGGREGATE_EMPTY, 
			"Az összesített gyermek üres; a gyermek nem került exportálásra."
		},
		{ ERR_EXPORT_RETRIEVE_ATTRS, 
			"Hiba a StateAgent-attribútumok lekérdezése közben; a StateAgent nem került exportálásra."
		},
		{ ERR_EXPORT_ACL, 
			"Hiba az  ACL-ek exportálása közben."
		},
		{ INF_EXPORT_LOADED_SM, 
			"Betöltött tárkezelő: {0}"
		},
		{ INF_IMPORT_USAGE, 
			"java oracle.dss.persistence.administration.Import -u felhasználónév -p jelszó -s szolgáltatásnév -c storagemanager [-f célmappa] ImportFilename"
		},
		{ ERR_IMPORT_ROOT_CLOSE, 
			"Hiba a gyökérmappa, a kezdő mappa vagy mindkettő lezárása közben."
		},
		{ ERR_IMPORT_OPEN_FILE, 
			"Nem lehet megnyitni a fájlt importálásra: {0}."
		},
		{ EXC_IMPORT_FOLDER_NOT_FOUND, 
			"Az importálási mappa nem található: {0}."
		},
		{ EXC_IMPORT_INIT_PARSER, 
			"Hiba az  XML-elemző inicializálása közben."
		},
		{ EXC_IMPORT_REMOVE_TEMP_DIR, 
			"Az ideiglenes könyvtár nem távolítható el; hiányoznak a megfelelő jogosultságok."
		},
		{ INF_IMPORT_SUPPORT_OBJECTS, 
			"Az importált objektumokat támogató néhány objektum ebben az újonnan létrehozott mappában található: {0}."
		},
		{ EXC_IMPORT_LOST_TEMP_DIR, 
			"Az ideiglenes könyvtár már nem használható."
		},
		{ ERR_IMPORT_ADD_PERMISSION, 
			"Hiba az engedélyek hozzáadása közben."
		},
		{ ERR_IMPORT_FOLDER_CLOSE, 
			"Hiba a mappa bezárása közben."
		},	
		{ ERR_IMPORT_IDREF_NOT_FOUND, 
			"IDREF: {0} nem létezik."
		},	
		{ ERR_IMPORT_DATE_PARSE, 
			"Adatelemzési kivétel."
		},	
		{ ERR_INIT_SECURITYDRIVER, 
			"Hiba az adatévelmi illesztőprogram-kezelő inicializálása közben."
		},
		{ INF_OPERATION_CANCELLED, 
			"A műveletet az alkalmazás leállította."
		},
	};

	//----------------------------------------------------------------------------------------------------
	static String getProductCode()
	{
		// First field of the printed prefix; static and package-private, so other classes in the
		// package can call it without an instance.
		return "BIB";
	}
	//----------------------------------------------------------------------------------------------------
	static String getFormatString()
	{
		// Positions: {0} is the product code, {1} the message ID, {2} the text after placeholder
		// filling.
		return "{0}-{1}: {2}";
	}
	//----------------------------------------------------------------------------------------------------
	
	//----------------------------------------------------------------------------------------------------
	public String getResourceString(String pMessageID, Object[] pValues)
	{	
		// getString searches this bundle and then any parent bundle, and throws
		// MissingResourceException when the ID is in none of them.
		String org_message = getString(pMessageID);
		// Placeholders with no matching value, including every placeholder when pValues is null,
		// stay as literal {n}; extra values are ignored.
		String dyn_message = MessageFormat.format(org_message, pValues);

		// dyn_message is passed as an argument, so any braces it contains are not parsed again.
		// Trace for ID 14111 with value Ertekesites: the template A(z) {0} nevű objektum nem
		// található. becomes A(z) Ertekesites nevű objektum nem található., and the result is
		// BIB-14111: A(z) Ertekesites nevű objektum nem található..
		return MessageFormat.format(getFormatString(), getProductCode(), pMessageID, dyn_message);
	}

}
