/*
 * Holds the persistence server's message texts for the locale named by the class suffix and
 * formats them into numbered lines. The public constants are keys, and sMessageStrings maps each
 * key to a pattern written mostly as Unicode escapes. getContents exposes that table to
 * ResourceBundle lookups. getResourceString looks up a pattern by key, substitutes the caller's
 * arguments and then prefixes the product code and key. The key names and values match the Italian
 * bundle in this package, so callers use the same key whichever locale's bundle is resolved.
 */
package oracle.dss.persistence.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * The suffix after the underscore is what ResourceBundle.getBundle matches against a locale; a key
 * absent here is looked up in the parent bundle, and if none has it getString throws
 * MissingResourceException.
 */
public class PersistenceServerBundle_iw extends ListResourceBundle
{
	/**
	 * Keys 14100 to 14122 are not contiguous (14101, 14103 to 14109 and 14112 to 14119 are
	 * unused); the string value is both what callers pass as key and what appears in the output.
	 */
	public static final String EXC_INVALID_ATTRS = "14100";
	public static final String EXC_NO_PERMISSION = "14102";
	public static final String EXC_NAME_ALREADY_BOUND = "14110";
	public static final String EXC_NAME_NOT_FOUND = "14111";
	public static final String EXC_INVALID_SEARCH_FILTER = "14120";
	public static final String EXC_INVALID_SEARCH_CONTROL = "14121";
	public static final String EXC_SM_CREATE = "14122";

	/**
	 * Keys 14400 to 14432 take one key per consecutive number; the INF_, ERR_ and EXC_ prefixes
	 * are naming only, because getResourceString treats every key the same way.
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
        /**
         * A key added after 14432 needs a matching row in sMessageStrings, or lookups for it fail.
         */
        public static final String ERR_IMPORT_DATE_PARSE = "14430";
        public static final String ERR_INIT_SECURITYDRIVER = "14431";
        public static final String INF_OPERATION_CANCELLED = "14432";

	/**
	 * Hands the static table itself to ListResourceBundle, which builds its key-to-value lookup
	 * from it; nothing else in this class reads sMessageStrings directly.
	 */
	public Object[][] getContents(){
	  return sMessageStrings;
	}	

	private static final Object[][] sMessageStrings = 
    	{
		{ EXC_INVALID_ATTRS, "\u05d4\u05ea\u05db\u05d5\u05e0\u05d5\u05ea \u05e9\u05e6\u05d5\u05d9\u05e0\u05d5 \u05d0\u05d9\u05e0\u05df \u05ea\u05e7\u05e4\u05d5\u05ea." },        
        	{ EXC_NO_PERMISSION, "\u05dc\u05de\u05e9\u05ea\u05de\u05e9 \u05d0\u05d9\u05df \u05d3\u05d9 \u05d4\u05e8\u05e9\u05d0\u05d5\u05ea \u05dc\u05d1\u05d9\u05e6\u05d5\u05e2 \u05e4\u05e2\u05d5\u05dc\u05d4 \u05d6\u05d5." },        
            	{ EXC_NAME_ALREADY_BOUND, "\u05db\u05d1\u05e8 \u05e7\u05d9\u05d9\u05dd \u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8 \u05d1\u05e9\u05dd {0}." },        
            	{ EXC_NAME_NOT_FOUND, "\u05dc\u05d0 \u05e0\u05d9\u05ea\u05df \u05dc\u05de\u05e6\u05d5\u05d0 \u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8 \u05d1\u05e9\u05dd {0}." },        
            	{ EXC_INVALID_SEARCH_FILTER, "\u05d4\u05e1\u05d9\u05e0\u05d5\u05df \u05e9\u05e6\u05d5\u05d9\u05df \u05d0\u05d9\u05e0\u05d5 \u05ea\u05e7\u05e3." },
       		{ EXC_INVALID_SEARCH_CONTROL, "\u05d1\u05e7\u05e8\u05ea \u05d4\u05d7\u05d9\u05e4\u05d5\u05e9 \u05e9\u05e6\u05d5\u05d9\u05e0\u05d4 \u05d0\u05d9\u05e0\u05d4 \u05ea\u05e7\u05e4\u05d4." },                
              	{ EXC_SM_CREATE, "\u05dc\u05d0 \u05e0\u05d9\u05ea\u05df \u05dc\u05d9\u05e6\u05d5\u05e8 \u05d0\u05ea \u05d4-StorageManager \u05e9\u05e6\u05d5\u05d9\u05df." },
		{ INF_CLEANUP_USAGE, "\u05e9\u05d9\u05de\u05d5\u05e9: java oracle.dss.persistence.administration.Cleanup -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter]" },
		{ ERR_CLEANUP_FOLDER_NOT_FOUND, "\u05dc\u05d0 \u05e0\u05d9\u05ea\u05df \u05dc\u05de\u05e6\u05d5\u05d0 \u05ea\u05d9\u05e7\u05d9\u05d9\u05d4 \u05dc\u05e0\u05d9\u05e7\u05d5\u05d9: {0}." },
		{ ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND, "\u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05d0\u05d7\u05d6\u05d5\u05e8 \u05ea\u05d5\u05db\u05df \u05d4\u05ea\u05d9\u05e7\u05d9\u05d9\u05d4 \u05dc\u05e0\u05d9\u05e7\u05d5\u05d9." },
		{ INF_CLEANUP_LOADED_SM, "storagemanager \u05d8\u05e2\u05d5\u05df: {0}" },
		{ ERR_EVAL_INVALID_OPTION, "\u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05d0 \u05ea\u05e7\u05e4\u05d4 [{0}]." },
		{ ERR_EVAL_OPTION_ARGUMENT, "\u05d4\u05de\u05e2\u05e8\u05db\u05ea \u05e6\u05d9\u05e4\u05ea\u05d4 \u05dc\u05d0\u05e8\u05d2\u05d5\u05de\u05e0\u05d8 \u05e2\u05d1\u05d5\u05e8 \u05d4\u05d0\u05e4\u05e9\u05e8\u05d5\u05ea [{0}]." },
		{ ERR_EVAL_MISSING_PARAM, "\u05d7\u05e1\u05e8 \u05d4\u05e4\u05e8\u05de\u05d8\u05e8 [{0}]" },
		{ ERR_EVAL_ARGUMENT_MISMATCH, "\u05e1\u05d5\u05e4\u05e7\u05d5 {0} \u05d0\u05e8\u05d2\u05d5\u05de\u05e0\u05d8\u05d9\u05dd, \u05db\u05d0\u05e9\u05e8 \u05d4\u05de\u05e2\u05e8\u05db\u05ea \u05e6\u05d9\u05e4\u05ea\u05d4 \u05dc-{1} \u05d0\u05e8\u05d2\u05d5\u05de\u05e0\u05d8\u05d9\u05dd." },
		{ INF_EXPORT_USAGE, "\u05e9\u05d9\u05de\u05d5\u05e9: java oracle.dss.persistence.administration.Export -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter] ExportFilename" },
		{ EXC_EXPORT_CANNOT_OPEN_FILE, "\u05dc\u05d0 \u05e0\u05d9\u05ea\u05df \u05dc\u05e4\u05ea\u05d5\u05d7 \u05e7\u05d5\u05d1\u05e5 \u05dc\u05d9\u05d9\u05e6\u05d5\u05d0: {0}." },
		{ EXC_EXPORT_ENCODING_NOT_SUPPORTED, "\u05d4\u05e7\u05d9\u05d3\u05d5\u05d3 {0} \u05d0\u05d9\u05e0\u05d5 \u05e0\u05ea\u05de\u05da." },
		{ EXC_EXPORT_FOLDER_NOT_FOUND, "\u05dc\u05d0 \u05e0\u05d9\u05ea\u05df \u05dc\u05de\u05e6\u05d5\u05d0 \u05ea\u05d9\u05e7\u05d9\u05d9\u05d4 \u05dc\u05d9\u05d9\u05e6\u05d5\u05d0: {0}." },
		{ EXC_EXPORT_NO_ACCESS, "\u05d0\u05d9\u05df \u05d2\u05d9\u05e9\u05d4 \u05dc\u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8 \u05d1\u05e9\u05dd: {0}." },
		{ ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND, "\u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05d0\u05d7\u05d6\u05d5\u05e8 \u05ea\u05d5\u05db\u05df \u05d4\u05ea\u05d9\u05e7\u05d9\u05d9\u05d4 \u05dc\u05d9\u05d9\u05e6\u05d5\u05d0." },
		{ ERR_EXPORT_PARENT_NO_MATCH, "\u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1-StateAggregate; \u05d4\u05d0\u05d1 \u05d0\u05d9\u05e0\u05d5 \u05ea\u05d5\u05d0\u05dd \u05dc\u05d0\u05d1 \u05d4\u05e0\u05d5\u05db\u05d7\u05d9; \u05dc\u05d0 \u05d1\u05d5\u05e6\u05e2 \u05d9\u05d9\u05e6\u05d5\u05d0 \u05e9\u05dc \u05d4\u05d1\u05df." },
		{ ERR_EXPORT_AGGREGATE_EMPTY, "\u05d1\u05df \u05d4\u05e6\u05d1\u05d9\u05e8\u05d4 \u05e8\u05d9\u05e7; \u05dc\u05d0 \u05d1\u05d5\u05e6\u05e2 \u05d9\u05d9\u05e6\u05d5\u05d0 \u05e9\u05dc \u05d4\u05d1\u05df." },
        	{ ERR_EXPORT_RETRIEVE_ATTRS, "\u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05d0\u05d7\u05d6\u05d5\u05e8 \u05ea\u05db\u05d5\u05e0\u05d5\u05ea \u05d4-StateAgent; \u05dc\u05d0 \u05d1\u05d5\u05e6\u05e2 \u05d9\u05d9\u05e6\u05d5\u05d0 \u05e9\u05dc StateAgent." },
		{ ERR_EXPORT_ACL, "\u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05d9\u05d9\u05e6\u05d5\u05d0 ACLs." },
		{ INF_EXPORT_LOADED_SM, "storagemanager \u05d8\u05e2\u05d5\u05df: {0}" },
		{ INF_IMPORT_USAGE, "java oracle.dss.persistence.administration.Import -u username -p password -s servicename -c storagemanager [-f Targetfolder] ImportFilename" },
		{ ERR_IMPORT_ROOT_CLOSE, "\u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05e1\u05d2\u05d9\u05e8\u05ea \u05ea\u05d9\u05e7\u05d9\u05d9\u05ea \u05d4\u05e9\u05d5\u05e8\u05e9, \u05d1\u05e1\u05d2\u05d9\u05e8\u05ea \u05ea\u05d9\u05e7\u05d9\u05d9\u05ea \u05d4\u05d0\u05ea\u05d7\u05d5\u05dc \u05d0\u05d5 \u05d1\u05e9\u05ea\u05d9\u05d4\u05df." },
		{ ERR_IMPORT_OPEN_FILE, "\u05dc\u05d0 \u05e0\u05d9\u05ea\u05df \u05dc\u05e4\u05ea\u05d5\u05d7 \u05e7\u05d5\u05d1\u05e5 \u05dc\u05d9\u05d9\u05d1\u05d5\u05d0: {0}." },
		{ EXC_IMPORT_FOLDER_NOT_FOUND, "\u05dc\u05d0 \u05e0\u05d9\u05ea\u05df \u05dc\u05de\u05e6\u05d5\u05d0 \u05d0\u05ea \u05d4\u05ea\u05d9\u05e7\u05d9\u05d9\u05d4 \u05dc\u05d9\u05d9\u05d1\u05d5\u05d0: {0}." },
        	{ EXC_IMPORT_INIT_PARSER, "\u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05d0\u05ea\u05d7\u05d5\u05dc \u05de\u05e0\u05ea\u05d7 XML." },
		{ EXC_IMPORT_REMOVE_TEMP_DIR, "\u05dc\u05d0 \u05e0\u05d9\u05ea\u05df \u05dc\u05d4\u05e1\u05d9\u05e8 \u05e1\u05e4\u05e8\u05d9\u05d9\u05d4 \u05d6\u05de\u05e0\u05d9\u05ea; \u05d0\u05d9\u05df \u05d3\u05d9 \u05d4\u05e8\u05e9\u05d0\u05d5\u05ea." },
		{ INF_IMPORT_SUPPORT_OBJECTS, "\u05de\u05e1\u05e4\u05e8 \u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8\u05d9\u05dd \u05e9\u05dc \u05ea\u05de\u05d9\u05db\u05d4 \u05d4\u05d3\u05e8\u05d5\u05e9\u05d9\u05dd \u05e2\u05dc \u05d9\u05d3\u05d9 \u05d4\u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8\u05d9\u05dd \u05d4\u05de\u05d9\u05d5\u05d1\u05d0\u05d9\u05dd \u05de\u05d0\u05d5\u05d7\u05e1\u05e0\u05d9\u05dd \u05d1\u05ea\u05d9\u05e7\u05d9\u05d9\u05d4 \u05d4\u05d7\u05d3\u05e9\u05d4 \u05e9\u05e0\u05d5\u05e6\u05e8\u05d4: {0}." },
		{ EXC_IMPORT_LOST_TEMP_DIR, "\u05d4\u05e1\u05e4\u05e8\u05d9\u05d9\u05d4 \u05d4\u05d6\u05de\u05e0\u05d9\u05ea \u05d0\u05d9\u05e0\u05d4 \u05d6\u05de\u05d9\u05e0\u05d4 \u05e2\u05d5\u05d3" },
		{ ERR_IMPORT_ADD_PERMISSION, "\u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05d4\u05d5\u05e1\u05e4\u05ea \u05d4\u05e8\u05e9\u05d0\u05d5\u05ea." },
		{ ERR_IMPORT_FOLDER_CLOSE, "\u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05e1\u05d2\u05d9\u05e8\u05ea \u05ea\u05d9\u05e7\u05d9\u05d9\u05d4." },
		{ ERR_IMPORT_IDREF_NOT_FOUND, "IDREF: {0} \u05d0\u05d9\u05e0\u05d5 \u05e7\u05d9\u05d9\u05dd." },
                { ERR_IMPORT_DATE_PARSE, "\u05d7\u05e8\u05d9\u05d2 \u05d1\u05e0\u05d9\u05ea\u05d5\u05d7 \u05d4\u05ea\u05d0\u05e8\u05d9\u05da." },
		{ ERR_INIT_SECURITYDRIVER, "\u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05d0\u05ea\u05d7\u05d5\u05dc \u05de\u05e0\u05d4\u05dc \u05d3\u05e8\u05d9\u05d9\u05d1\u05e8 \u05d4\u05d0\u05d1\u05d8\u05d7\u05d4." },
        	{ INF_OPERATION_CANCELLED, "\u05d4\u05d9\u05d9\u05e9\u05d5\u05dd \u05d1\u05d9\u05d8\u05dc \u05d0\u05ea \u05d4\u05d4\u05e4\u05e2\u05dc\u05d4"}
	};		

	/**
	 * Returns the same product code as the Italian bundle, so a message's prefix does not depend
	 * on which bundle was chosen.
	 */
	static String getProductCode()
	{
		return "BIB";
	}

	/**
	 * {0} takes the product code, {1} the key and {2} the translated text; the separators are
	 * ASCII whatever the locale, so every line starts like BIB-14102: followed by the text.
	 */
	static String getFormatString()
	{
		return "{0}-{1}: {2}";
	}

	/**
	 * Builds one output line from a key and its arguments. Worked case: key
	 * ERR_EVAL_ARGUMENT_MISMATCH (14407) with args {3, 2} puts 3 and 2 into the {0} and {1} slots
	 * of the stored pattern, and the second pass yields "BIB-14407: " plus that text. A null key
	 * throws NullPointerException and an unknown one throws MissingResourceException, both from
	 * getString.
	 */
	public String getResourceString(String key,Object args[])
    	{
	        // The static MessageFormat.format uses the JVM's default locale, so numeric or date
	        // arguments follow that locale, not this bundle's; a {n} with no matching argument
	        // stays as the literal text {n}.
	        String msg = MessageFormat.format(getString(key),args);
        	// The message text enters as an argument, so braces in it come out unchanged; the key
        	// is a String, so it prints as given, e.g. 14407, with no number grouping.
        	return MessageFormat. format(getFormatString(),getProductCode(),key,msg);
    	}
	
}
