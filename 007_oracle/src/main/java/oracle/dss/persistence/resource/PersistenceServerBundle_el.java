/*
 * Greek-language lookup table for the persistence server's messages, served through the standard
 * ResourceBundle mechanism. Public string constants serve as keys. sMessageStrings pairs each key
 * with a MessageFormat pattern, and getContents hands that table to ListResourceBundle.
 * getResourceString then resolves a key, fills its placeholders from the caller's arguments and
 * prefixes the result with the product code and the key itself.
 */
package oracle.dss.persistence.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

public class PersistenceServerBundle_el extends ListResourceBundle
{
  /**
   * Each key is a numeric string that also appears verbatim in formatted output, so changing a
   * value changes the visible message identifier. Every key needs a matching row in
   * sMessageStrings, or getString throws MissingResourceException.
   */
  public static final String EXC_INVALID_ATTRS =            "14100";
  public static final String EXC_NO_PERMISSION =            "14102";
  
  public static final String EXC_NAME_ALREADY_BOUND =       "14110";
  public static final String EXC_NAME_NOT_FOUND =           "14111";
  
  public static final String EXC_INVALID_SEARCH_FILTER =    "14120";
  public static final String EXC_INVALID_SEARCH_CONTROL =   "14121";
  public static final String EXC_SM_CREATE =                "14122";
	
  /**
   * Keys from here on form a separate 144xx range used by the administration tools' messages,
   * continuing without gaps through 14432.
   */
  public static final String INF_CLEANUP_USAGE =            "14400";
  public static final String ERR_CLEANUP_FOLDER_NOT_FOUND = "14401";
  public static final String ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND = "14402";
  public static final String INF_CLEANUP_LOADED_SM = "14403";
  public static final String ERR_EVAL_INVALID_OPTION             = "14404";
  public static final String ERR_EVAL_OPTION_ARGUMENT            = "14405";
  public static final String ERR_EVAL_MISSING_PARAM              = "14406";  
  public static final String ERR_EVAL_ARGUMENT_MISMATCH          = "14407";
  
  /**
   * The usage texts under INF_EXPORT_USAGE and the other usage keys name command-line flags
   * literally, so they must stay in step with the options those tools parse.
   */
  public static final String INF_EXPORT_USAGE                    = "14408";
  public static final String EXC_EXPORT_CANNOT_OPEN_FILE         = "14409";
  public static final String EXC_EXPORT_ENCODING_NOT_SUPPORTED   = "14410";
  public static final String EXC_EXPORT_FOLDER_NOT_FOUND         = "14411";
  public static final String EXC_EXPORT_NO_ACCESS                = "14412";
  public static final String ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND = "14413";
  public static final String ERR_EXPORT_PARENT_NO_MATCH                 = "14414";
  public static final String ERR_EXPORT_AGGREGATE_EMPTY                 = "14415";
  public static final String ERR_EXPORT_RETRIEVE_ATTRS                  = "14416";
  public static final String ERR_EXPORT_ACL                             = "14417";
  public static final String INF_EXPORT_LOADED_SM = "14418";
  
  /**
   * Keys 14419 to 14430 carry the import tool's texts; the two keys after them close the range.
   */
  public static final String INF_IMPORT_USAGE      = "14419";
  public static final String ERR_IMPORT_ROOT_CLOSE    = "14420";
  public static final String ERR_IMPORT_OPEN_FILE     = "14421";  
  public static final String EXC_IMPORT_FOLDER_NOT_FOUND   = "14422";
  public static final String EXC_IMPORT_INIT_PARSER   = "14423";
  public static final String EXC_IMPORT_REMOVE_TEMP_DIR   = "14424";
  public static final String INF_IMPORT_SUPPORT_OBJECTS      = "14425";
  public static final String EXC_IMPORT_LOST_TEMP_DIR = "14426";
  public static final String ERR_IMPORT_ADD_PERMISSION = "14427";   
  public static final String ERR_IMPORT_FOLDER_CLOSE = "14428";
  public static final String ERR_IMPORT_IDREF_NOT_FOUND = "14429"; 
  public static final String ERR_IMPORT_DATE_PARSE = "14430"; 
  public static final String ERR_INIT_SECURITYDRIVER         = "14431";
  public static final String INF_OPERATION_CANCELLED              = "14432";

  /**
   * Each row is {key, pattern}. Placeholders such as {0} and {1} are filled positionally by
   * getResourceString, so the number of arguments callers pass must match the placeholders in that
   * row's text.
   */
  private static final Object[][] sMessageStrings =
  {
    { EXC_INVALID_ATTRS,
      "Προσδιορίστηκαν μη αποδεκτές παράμετροι." },
    { EXC_NO_PERMISSION,
      "Ο χρήστης δεν διαθέτει επαρκή δικαιώματα για να εκτελέσει τη συγκεκριμένη λειτουργία." },
    
    { EXC_NAME_ALREADY_BOUND,
      "Υπάρχει ήδη ένα αντικείμενο με όνομα {0}." },
    { EXC_NAME_NOT_FOUND,
      "Δεν ήταν δυνατό να βρεθεί το αντικείμενο με όνομα {0}." },

    { EXC_INVALID_SEARCH_FILTER,
      "Το προσδιορισμένο φίλτρο δεν ήταν αποδεκτό." },
    { EXC_INVALID_SEARCH_CONTROL,
      "Προσδιορίστηκε μη αποδεκτό στοιχείο ελέγχου αναζήτησης." },
    { EXC_SM_CREATE,
      "Δεν ήταν δυνατή η δημιουργία του προσδιορισμένου StorageManager." },
    
    { INF_CLEANUP_USAGE,
      "Χρήση: java oracle.dss.persistence.administration.Cleanup -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter]" },
      { ERR_CLEANUP_FOLDER_NOT_FOUND,
      "Δεν είναι δυνατή η εύρεση του φακέλου για καθαρισμό: {0}." },
      { ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND,
      "Σφάλμα κατά την ανάκτηση των περιεχομένων του φακέλου για καθαρισμό." },
    { INF_CLEANUP_LOADED_SM,
      "Το storagemanager που φορτώθηκε: {0}" },
  	{ ERR_EVAL_INVALID_OPTION,
  	  "Μη αποδεκτή επιλογή [{0}]."},
  	{ ERR_EVAL_OPTION_ARGUMENT,
  	  "Αναμενόταν ένα όρισμα για την επιλογή [{0}]."},
  	{ ERR_EVAL_MISSING_PARAM,
  	  "Λείπει κάποια παράμετρος [{0}]" }, 	 
  	{ ERR_EVAL_ARGUMENT_MISMATCH,
  	  "Δόθηκε(-αν) {0} όρισμα /ορίσματα ενώ αναμενόταν /αναμένονταν {1} όρισμα /ορίσματα."}, 	 
    { INF_EXPORT_USAGE,
      "Χρήση: java oracle.dss.persistence.administration.Export -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter] ExportFilename" },
   	{ EXC_EXPORT_CANNOT_OPEN_FILE,
      "Δεν είναι δυνατό το άνοιγμα του αρχείου για εξαγωγή: {0}." },
    { EXC_EXPORT_ENCODING_NOT_SUPPORTED,
      "Η κωδικοποίηση {0} δεν υποστηρίζεται." },
    { EXC_EXPORT_FOLDER_NOT_FOUND,
      "Δεν είναι δυνατή η εύρεση του φακέλου για εξαγωγή: {0}." },
    { EXC_EXPORT_NO_ACCESS,
      "Δεν επιτρέπεται η πρόσβαση στο αντικείμενο με το όνομα: {0}." },
    { ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND,
      "Σφάλμα κατά την ανάκτηση των περιεχομένων του φακέλου για εξαγωγή." },
    { ERR_EXPORT_PARENT_NO_MATCH,
      "Σφάλμα στο StateAggregate - το γονικό δεν αντιστοιχεί στο πραγματικό γονικό - δεν έγινε εξαγωγή του θυγατρικού." },
    { ERR_EXPORT_AGGREGATE_EMPTY,
      "Το θυγατρικό ενοποίησης είναι κενό - δεν έγινε εξαγωγή του θυγατρικού." },
    { ERR_EXPORT_RETRIEVE_ATTRS,
      "Σφάλμα κατά την ανάκτηση των παραμέτρων του StateAgent - δεν έγινε εξαγωγή του StateAgent." },
    { ERR_EXPORT_ACL,
      "Σφάλμα κατά την εξαγωγή των καταχωρήσεων ACL." },
    { INF_EXPORT_LOADED_SM,
      "Το storagemanager που φορτώθηκε: {0}" }, 
    { INF_IMPORT_USAGE,
      "java oracle.dss.persistence.administration.Import -u username -p password -s servicename -c storagemanager [-f Targetfolder] ImportFilename" }, 
    { ERR_IMPORT_ROOT_CLOSE,
      "Σφάλμα κατά το κλείσιμο του φακέλου ρίζας, του φακέλου εκκίνησης ή και των δύο." }, 
    { ERR_IMPORT_OPEN_FILE,
      "Δεν είναι δυνατό το άνοιγμα του αρχείου για εισαγωγή: {0}." },
    { EXC_IMPORT_FOLDER_NOT_FOUND,
      "Δεν είναι δυνατή η εύρεση του φακέλου για εισαγωγή: {0}." },
    { EXC_IMPORT_INIT_PARSER,
      "Σφάλμα κατά την αρχικοποίηση της διαδικασίας ανάλυσης XML." },
    { EXC_IMPORT_REMOVE_TEMP_DIR,
      "Δεν επιτρέπεται η κατάργηση προσωρινού καταλόγου - ανεπαρκή δικαιώματα." },
    { INF_IMPORT_SUPPORT_OBJECTS,
      "Ορισμένα αντικείμενα υποστήριξης που απαιτούνται από τα εισηγμένα αντικείμενα είναι αποθηκευμένα στο φάκελο που δημιουργήθηκε πρόσφατα: {0}." },
    { EXC_IMPORT_LOST_TEMP_DIR,
      "Ο προσωρινός κατάλογος δεν είναι πλέον διαθέσιμος" }, 
    { ERR_IMPORT_ADD_PERMISSION,
      "Σφάλμα κατά την προσθήκη αδειών." },
    { ERR_IMPORT_FOLDER_CLOSE,
      "Σφάλμα κατά το κλείσιμο του φακέλου." },
    { ERR_IMPORT_IDREF_NOT_FOUND,
      "IDREF: Το {0} δεν υπάρχει." },
    { ERR_IMPORT_DATE_PARSE,
      "Εξαίρεση ανάλυσης ημερομηνίας." },
   	{ ERR_INIT_SECURITYDRIVER,
      "Σφάλμα κατά την αρχικοποίηση της λειτουργίας διαχείρισης προγραμμάτων οδήγησης ασφαλείας." },
	{ INF_OPERATION_CANCELLED,
	  "Η λειτουργία ακυρώθηκε από την εφαρμογή" }
  };

  /**
   * Returns the shared static array itself rather than a copy; ListResourceBundle reads it to
   * build its key lookup, so the rows must not be modified at runtime.
   */
  public Object[][] getContents()
  {
    return sMessageStrings;
  }

  /**
   * Formats in two passes. The first pass fills the stored pattern with params. The second wraps
   * that text as "product-key: message". For example, key "14111" with params {"Sales"} yields
   * "BIB-14111: " followed by the Greek not-found text with Sales in place of {0}. If params has
   * fewer entries than the pattern has placeholders, MessageFormat leaves the unfilled "{n}"
   * markers in the text.
   */
  public String getResourceString( String key, Object[] params )
  {
    // getString is inherited from ResourceBundle and also searches parent bundles. An unknown key
    // throws MissingResourceException here, before any formatting happens.
    String resourceBundleMessage = MessageFormat.format( getString( key ), params );
    // The already-formatted message is passed in as an argument rather than spliced into the
    // pattern, so braces or quotes inside it are not parsed a second time.
    return MessageFormat.format( getFormatString(), getProductCode(), key, resourceBundleMessage );
  } // getResourceString  
  
  /**
   * Package-private, so other classes in this package can build the same prefix; the value becomes
   * {0} of the format string below.
   */
  static String getProductCode() { return "BIB"; }
  /**
   * Positions map to product code, key and message in that order; reordering them here changes the
   * layout of every message this bundle produces.
   */
  static String getFormatString() { return "{0}-{1}: {2}";}
}
