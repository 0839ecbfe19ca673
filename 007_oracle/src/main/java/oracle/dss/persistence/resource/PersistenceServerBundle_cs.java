/*
 * Supplies Czech text for the persistence server's numbered messages as a ListResourceBundle. The
 * public string constants are message ids, and each one keys a row in sMessageStrings whose value
 * is a MessageFormat template. Standard ResourceBundle lookups reach that table through
 * getContents. getResourceString goes further: it fills a template's placeholders from caller
 * arguments, then wraps the result in a prefix built from getFormatString and getProductCode.
 */
package oracle.dss.persistence.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * The _cs suffix follows the ResourceBundle locale-suffix convention, under which a getBundle call
 * for this family with a Czech locale selects this class.
 */
public class PersistenceServerBundle_cs
  extends ListResourceBundle
{
  /**
   * Returns the static table itself, not a copy. ListResourceBundle reads it into a key map once
   * per instance, on the first lookup. A null key or value in a row throws NullPointerException
   * there, and if a key appears twice the later row replaces the earlier one.
   */
  public Object[][] getContents(){
        return sMessageStrings;
    }
  // Exceptions.
  public static final String EXC_INVALID_ATTRS = "14100";
  /**
   * Each constant is both a lookup key into sMessageStrings and the id printed after the product
   * code. Lookups compare keys as strings, so two constants given the same value would share one
   * message, and only the later table row would survive.
   */
  public static final String EXC_NO_PERMISSION = "14102";
  public static final String EXC_NAME_ALREADY_BOUND = "14110";
  public static final String EXC_NAME_NOT_FOUND = "14111";
  public static final String EXC_INVALID_SEARCH_FILTER = "14120";
  public static final String EXC_INVALID_SEARCH_CONTROL = "14121";
  public static final String EXC_SM_CREATE = "14122";


  /**
   * Ids from 14400 up serve the administration tools whose usage rows below name the Cleanup,
   * Export and Import classes. The jump from 14122 is harmless, because ids only need to be
   * unique, not contiguous.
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
  public static final String ERR_EXPORT_ACL = "14417";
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
 * Builds the final text in two MessageFormat passes. getString(id) fetches the template; it throws
 * MissingResourceException if neither this bundle nor its parent chain has the id. The first pass
 * substitutes args. The second pass inserts that finished message verbatim as argument {2} of the
 * prefix pattern, so braces or quotes that came in through args are not read as pattern syntax. If
 * args is null or shorter than the placeholders, unfilled ones stay as literal {0} or {1}.
 * Example: id "14111" with args {"X"} gives "BIB-14111: " followed by the Czech not-found message
 * with X in place of {0}.
 */
public String getResourceString(String id, Object[] args) {
    String blah = MessageFormat.format(getString(id), args);
    String blob = MessageFormat.format(getFormatString(), getProductCode(), id, blah);
    return blob;
  }
  /**
   * Fixed code placed as {0} of the prefix pattern, ahead of every id that getResourceString
   * formats.
   */
  static String getProductCode() {
     return "BIB";
  }
  /**
   * Prefix pattern: {0} takes the product code, {1} the id and {2} the formatted message, so id
   * 14400 renders as "BIB-14400: " followed by the usage text.
   */
  static String getFormatString() {
    return "{0}-{1}: {2}";
  }
    private static final Object[][] sMessageStrings = 
    {
        {EXC_INVALID_ATTRS, "Byly specifikov\u00e1ny neplatn\u00e9 atributy."},
        {EXC_NO_PERMISSION, "U\u017eivatel nem\u00e1 dostate\u010dn\u00e1 opr\u00e1vn\u011bn\u00ed k proveden\u00ed t\u00e9to operace."},
        {EXC_NAME_ALREADY_BOUND, "Objekt s n\u00e1zvem {0} ji\u017e existuje."},
        {EXC_NAME_NOT_FOUND, "Objekt s n\u00e1zvem {0} nemohl b\u00fdt nalezen."},
        {EXC_INVALID_SEARCH_FILTER, "Specifikovan\u00fd filtr byl neplatn\u00fd."},
        {EXC_INVALID_SEARCH_CONTROL, "Bylo specifikov\u00e1no neplatn\u00e9 \u0159\u00edzen\u00ed vyhled\u00e1v\u00e1n\u00ed."},
        {EXC_SM_CREATE, "Nebylo mo\u017en\u00e9 vytvo\u0159it zadan\u00fd StorageManager."},
        {INF_CLEANUP_USAGE, "Pou\u017eit\u00ed: java oracle.dss.persistence.administration.Cleanup -u u\u017eivatelsk\u00e9 jm\u00e9no -p heslo -s n\u00e1zev slu\u017eby -c spr\u00e1vce ukl\u00e1d\u00e1n\u00ed do pam\u011bti [-o filtr vlastn\u00edka] [-a filtr aplikace] [-d filtr datab\u00e1ze] [-f filtr slo\u017eky]"},
        {ERR_CLEANUP_FOLDER_NOT_FOUND, "Nelze naj\u00edt slo\u017eku k vymaz\u00e1n\u00ed: {0}."},
        {ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND, "Chyba p\u0159i na\u010d\u00edt\u00e1n\u00ed obsahu slo\u017eky k vymaz\u00e1n\u00ed."},
        {INF_CLEANUP_LOADED_SM, "Byl na\u010dten storagemanager: {0}"},
        {ERR_EVAL_INVALID_OPTION, "Neplatn\u00e1 volba [{0}]."},
        {ERR_EVAL_OPTION_ARGUMENT, "Byl o\u010dek\u00e1v\u00e1n argument pro volbu [{0}]."},
        {ERR_EVAL_MISSING_PARAM, "Chyb\u00ed parametr [{0}]"},
        {ERR_EVAL_ARGUMENT_MISMATCH, "{0} argument (argument\u016f) byl(o) zad\u00e1n(o) tam, kde byl(o) o\u010dek\u00e1v\u00e1n(o) {1} argument (argument\u016f)."},
        {INF_EXPORT_USAGE, "Pou\u017eit\u00ed: java oracle.dss.persistence.administration.Export -u u\u017eivatelsk\u00e9 jm\u00e9no -p heslo -s n\u00e1zev slu\u017eby -c spr\u00e1vce ukl\u00e1d\u00e1n\u00ed do pam\u011bti [-o filtr vlastn\u00edka] [-a filtr aplikace] [-d filtr datab\u00e1ze] [-f filtr slo\u017eky] ExportFilename"},
        {EXC_EXPORT_CANNOT_OPEN_FILE, "Nelze otev\u0159\u00edt soubor k exportu: {0}."},
        {EXC_EXPORT_ENCODING_NOT_SUPPORTED, "K\u00f3dov\u00e1n\u00ed {0} nen\u00ed podporov\u00e1no."},
        {EXC_EXPORT_FOLDER_NOT_FOUND, "Nelze naj\u00edt slo\u017eku k exportu: {0}."},
        {EXC_EXPORT_NO_ACCESS, "K pojmenovan\u00e9mu objektu nen\u00ed p\u0159\u00edstup: {0}."},
        {ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND, "Chyba p\u0159i na\u010d\u00edt\u00e1n\u00ed obsahu slo\u017eky k exportu."},
        {ERR_EXPORT_PARENT_NO_MATCH, "Chyba v StateAggregate; nad\u0159\u00edzen\u00fd objekt se neshoduje se skute\u010dn\u00fdm nad\u0159\u00edzen\u00fdm objektem; pod\u0159\u00edzen\u00fd objekt nebyl exportov\u00e1n."},
        {ERR_EXPORT_AGGREGATE_EMPTY, "Pod\u0159\u00edzen\u00fd objekt agregace je pr\u00e1zdn\u00fd; pod\u0159\u00edzen\u00fd objekt nebyl exportov\u00e1n."},
        {ERR_EXPORT_RETRIEVE_ATTRS, "Chyba p\u0159i na\u010d\u00edt\u00e1n\u00ed atribut\u016f StateAgent; StateAgent nebyl exportov\u00e1n."},
        {ERR_EXPORT_ACL, "Chyba exportu z\u00e1znam\u016f ACL."},
        {INF_EXPORT_LOADED_SM, "Byl na\u010dten storagemanager: {0}"},
        {INF_IMPORT_USAGE, "java oracle.dss.persistence.administration.Import -u u\u017eivatelsk\u00e9 jm\u00e9no -p heslo -s n\u00e1zev slu\u017eby -c spr\u00e1vce ukl\u00e1d\u00e1n\u00ed do pam\u011bti [-f c\u00edlov\u00e1 slo\u017eka] ImportFilename"},
        {ERR_IMPORT_ROOT_CLOSE, "Chyba p\u0159i zav\u00edr\u00e1n\u00ed ko\u0159enov\u00e9 slo\u017eky, po\u010d\u00e1te\u010dn\u00ed slo\u017eky nebo obou t\u011bchto slo\u017eek."},
        {ERR_IMPORT_OPEN_FILE, "Nelze otev\u0159\u00edt soubor k importu: {0}."},
        {EXC_IMPORT_FOLDER_NOT_FOUND, "Nelze naj\u00edt slo\u017eku k importu: {0}."},
        {EXC_IMPORT_INIT_PARSER, "Chyba p\u0159i inicializaci syntaktick\u00e9ho analyz\u00e1toru XML."},
        {EXC_IMPORT_REMOVE_TEMP_DIR, "Nelze odstranit do\u010dasn\u00fd adres\u00e1\u0159; nedostate\u010dn\u00e9 opr\u00e1vn\u011bn\u00ed."},
        {INF_IMPORT_SUPPORT_OBJECTS, "N\u011bkter\u00e9 podp\u016frn\u00e9 objekty po\u017eadovan\u00e9 importovan\u00fdmi objekty, jsou ulo\u017eeny v nov\u011b vytvo\u0159en\u00e9 slo\u017ece: {0}."},
        {EXC_IMPORT_LOST_TEMP_DIR, "Do\u010dasn\u00fd adres\u00e1\u0159 ji\u017e nen\u00ed dostupn\u00fd."},
        {ERR_IMPORT_ADD_PERMISSION, "Chyba p\u0159i p\u0159id\u00e1n\u00ed povolen\u00ed."},
        {ERR_IMPORT_FOLDER_CLOSE, "Chyba p\u0159i zav\u0159en\u00ed slo\u017eky."},
        {ERR_IMPORT_IDREF_NOT_FOUND, "IDREF: {0} neexistuje."},
        {ERR_IMPORT_DATE_PARSE, "V\u00fdjimka syntaktick\u00e9 anal\u00fdzy data."},
        {ERR_INIT_SECURITYDRIVER, "Chyba p\u0159i inicializaci spr\u00e1vce ovlada\u010de bezpe\u010dnosti."},

        {INF_OPERATION_CANCELLED, "Operace byla zru\u0161ena aplikac\u00ed"}
    };
}
