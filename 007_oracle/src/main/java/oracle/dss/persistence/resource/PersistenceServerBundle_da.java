/*
 * Holds the Danish counterpart of the persistence server message bundle: a ListResourceBundle
 * whose table maps the same five-digit id strings to Danish MessageFormat templates. getContents
 * exposes that table for ordinary getString lookups. getResourceString looks up a template,
 * substitutes the caller's arguments, and prepends the product code and id through the static
 * prefix helpers.
 */
package oracle.dss.persistence.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * Under the ResourceBundle locale-suffix convention, a getBundle request for this family with a
 * Danish locale resolves to this class.
 */
public class PersistenceServerBundle_da
  extends ListResourceBundle
{
  /**
   * Hands back the shared static array directly. The base class copies its rows into a lookup map
   * on first use; a null key or value throws NullPointerException, and a repeated key keeps only
   * its last row.
   */
  public Object[][] getContents(){
        return sMessageStrings;
    }
  // Exceptions.
  public static final String EXC_INVALID_ATTRS = "14100";
  /**
   * The id values match the Czech bundle one for one, which lets a lookup by any of these
   * constants work whichever locale's class is selected.
   */
  public static final String EXC_NO_PERMISSION = "14102";
  public static final String EXC_NAME_ALREADY_BOUND = "14110";
  public static final String EXC_NAME_NOT_FOUND = "14111";
  public static final String EXC_INVALID_SEARCH_FILTER = "14120";
  public static final String EXC_INVALID_SEARCH_CONTROL = "14121";
  public static final String EXC_SM_CREATE = "14122";


  /**
   * The 144xx range covers messages from the Cleanup, Export and Import tools named in the usage
   * rows, including their option-parsing errors.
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
   * First formats the template found under id with args, then feeds the result in as {2} of
   * "{0}-{1}: {2}", where it is copied unchanged rather than parsed again. An id missing from this
   * bundle and its parents raises MissingResourceException. Too few or null args leave the
   * unfilled placeholders in the output as literal text. Example: id "14407" with args {2, 3}
   * yields "BIB-14407: 2 argument(er) angivet, hvor 3 argument(er) var forventede."
   */
  public String getResourceString(String id, Object[] args) {
    String blah = MessageFormat.format(getString(id), args);
    String blob = MessageFormat.format(getFormatString(), getProductCode(), id, blah);
    return blob;
  }
  /**
   * Same constant as in the Czech bundle, so prefixed ids read alike in both languages.
   */
  static String getProductCode() {
     return "BIB";
  }
  /**
   * Positions 0, 1 and 2 receive the product code, the id and the message text; id 14111 with
   * argument X becomes "BIB-14111: Objekt med navnet X kunne ikke findes."
   */
  static String getFormatString() {
    return "{0}-{1}: {2}";
  }
    /**
     * Rows are id and template pairs covering every constant above. Templates follow MessageFormat
     * rules: {n} is replaced by the nth argument, and an apostrophe starts quoted text, so a
     * literal apostrophe added to a row must be doubled.
     */
    private static final Object[][] sMessageStrings = 
    {
        {EXC_INVALID_ATTRS, "Ugyldige attributter angivet."},
        {EXC_NO_PERMISSION, "Bruger mangler tilstr\u00e6kkelige privilegier til at udf\u00f8re denne operation."},
        {EXC_NAME_ALREADY_BOUND, "Objekt med navnet {0} findes allerede."},
        {EXC_NAME_NOT_FOUND, "Objekt med navnet {0} kunne ikke findes."},
        {EXC_INVALID_SEARCH_FILTER, "Det angivne filter var ugyldigt."},
        {EXC_INVALID_SEARCH_CONTROL, "Ugyldig s\u00f8gekontrol angivet."},
        {EXC_SM_CREATE, "Den angivne StorageManager kunne ikke oprettes."},
        {INF_CLEANUP_USAGE, "Format: java oracle.dss.persistence.administration.Cleanup -u brugernavn -p adgangskode -s servicenavn -c storagemanager [-o ejerfilter] [-a applikationsfilter] [-d databasefilter] [-f mappefilter]"},
        {ERR_CLEANUP_FOLDER_NOT_FOUND, "Kan ikke finde mappe, der skal ryddes op: {0}."},
        {ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND, "Fejl ved hentning af mappeindhold til oprydning."},
        {INF_CLEANUP_LOADED_SM, "Indl\u00e6ste storagemanager: {0}"},
        {ERR_EVAL_INVALID_OPTION, "Ugyldigt valg [{0}]."},
        {ERR_EVAL_OPTION_ARGUMENT, "Forventede et argument for valg [{0}]."},
        {ERR_EVAL_MISSING_PARAM, "Manglende parameter [{0}]"},
        {ERR_EVAL_ARGUMENT_MISMATCH, "{0} argument(er) angivet, hvor {1} argument(er) var forventede."},
        {INF_EXPORT_USAGE, "Format: java oracle.dss.persistence.administration.Export -u brugernavn -p adgangskode -s servicenavn -c storagemanager [-o ejerfilter] [-a applikationsfilter] [-d databasefilter] [-f mappefilter] ExportFilename"},
        {EXC_EXPORT_CANNOT_OPEN_FILE, "Kan ikke \u00e5bne fil til eksport: {0}."},
        {EXC_EXPORT_ENCODING_NOT_SUPPORTED, "Kodning {0} ikke underst\u00f8ttet."},
        {EXC_EXPORT_FOLDER_NOT_FOUND, "Kan ikke finde mappe til eksport: {0}."},
        {EXC_EXPORT_NO_ACCESS, "Ingen adgang til objekt med navnet: {0}."},
        {ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND, "Fejl ved hentning af mappeindhold til eksport."},
        {ERR_EXPORT_PARENT_NO_MATCH, "Fejl i StateAggregate; overordnet matcher ikke faktiske overordnet; underordnet ikke eksporteret."},
        {ERR_EXPORT_AGGREGATE_EMPTY, "Aggregeret underordnet er tom; underordnet ikke eksporteret."},
        {ERR_EXPORT_RETRIEVE_ATTRS, "Fejl ved hentning af StateAgent-attributter; StateAgent ikke eksporteret."},
        {ERR_EXPORT_ACL, "Fejl ved eksport af ACL'er."},
        {INF_EXPORT_LOADED_SM, "Indl\u00e6ste storagemanager: {0}"},
        {INF_IMPORT_USAGE, "java oracle.dss.persistence.administration.Import -u brugernavn -p adgangskode -s servicenavn -c storagemanager [-f Targetfolder] ImportFilename"},
        {ERR_IMPORT_ROOT_CLOSE, "Fejl ved lukning af rodmappe, startmappe eller begge."},
        {ERR_IMPORT_OPEN_FILE, "Kan ikke \u00e5bne fil til import: {0}."},
        {EXC_IMPORT_FOLDER_NOT_FOUND, "Kan ikke finde mappe til import: {0}."},
        {EXC_IMPORT_INIT_PARSER, "Fejl ved initialisering af XML-parser."},
        {EXC_IMPORT_REMOVE_TEMP_DIR, "Kan ikke fjerne midlertidigt katalog; utilstr\u00e6kkelige privilegier."},
        {INF_IMPORT_SUPPORT_OBJECTS, "Nogle underst\u00f8ttende objekter, der kr\u00e6ves af de importerede objekter, er lagret i den nyligt oprettede mappe: {0}."},
        {EXC_IMPORT_LOST_TEMP_DIR, "Det midlertidige katalog er ikke l\u00e6ngere tilg\u00e6ngeligt"},
        {ERR_IMPORT_ADD_PERMISSION, "Fejl ved tilf\u00f8jelse af tilladelser."},
        {ERR_IMPORT_FOLDER_CLOSE, "Fejl ved lukning af mappe."},
        {ERR_IMPORT_IDREF_NOT_FOUND, "IDREF: {0} findes ikke."},
        {ERR_IMPORT_DATE_PARSE, "Datoanalyseundtagelse"},
        {ERR_INIT_SECURITYDRIVER, "Fejl ved initialisering af sikkerhedsdriverstyring."},
        {INF_OPERATION_CANCELLED, "Operation annulleret af applikation"}
    };
  

}
