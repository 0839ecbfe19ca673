/*
 * Supplies the Swedish texts of persistence error messages and of the Cleanup, Export and Import
 * command-line tools, keyed by five-digit numeric strings, through the standard ListResourceBundle
 * lookup. getContents exposes the static table sMessageStrings to the bundle machinery, and each
 * public constant holds one of that table's keys. getResourceString resolves a key, fills its {n}
 * placeholders from the caller's arguments, and then prefixes the product code and key. For
 * example, key 14411 with argument Rapporter yields BIB-14411: Kan inte hitta mappen för export:
 * Rapporter.
 */
package oracle.dss.persistence.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * Lookup succeeds only for keys in sMessageStrings; a missing key goes to a parent bundle if one
 * is set, else getString throws MissingResourceException.
 */
public class PersistenceServerBundle_sv extends ListResourceBundle
{
  /**
   * Hands back the static array directly; ListResourceBundle builds its key map from it, so every
   * row must hold a String key and its value.
   */
  public Object[][] getContents()
  {
    return sMessageStrings;
  }
  /**
   * Formats the message for the given key and prefixes it with the product
   * code and the key.
   */
  public String getResourceString(String key, Object[] replacementStrings)
  {
    // Positional substitution into the Swedish pattern: key 14407 with {"2", "3"} gives 2 argument
    // har angetts, men 3 argument förväntades. Extra arguments are ignored, and texts without
    // placeholders come back as they are.
    String msg = MessageFormat.format(getString(key), replacementStrings);
    // Passing the filled message as an argument keeps its braces or quotes from being parsed a
    // second time; key 14110 with Sales gives BIB-14110: Det finns redan ett objekt med namnet
    // Sales.
    return MessageFormat.format(getFormatString(), getProductCode(), key, msg);
  }
  /**
   * Fills slot {0} of the prefix pattern for every key alike.
   */
  static String getProductCode()
  {
    return "BIB";
  }
  static String getFormatString()
  {
    // The slots take product code, key and filled message in that order, as getResourceString
    // supplies them.
    return "{0}-{1}: {2}";
  }
  /**
   * Rows map a key to a MessageFormat pattern; {0} and {1} take caller arguments, and a single
   * quote would start a quoted section, so the texts avoid apostrophes. Keys 14403 and 14418 share
   * one text.
   */
  private static final Object[][] sMessageStrings = {
    {
      "14100", "Ogiltiga attribut har angetts."
    },
    {
      "14102",
      "Användaren saknar behörighet att utföra denna åtgärd."
    },
    {
      "14110", "Det finns redan ett objekt med namnet {0}."
    },
    {
      "14111", "Det gick inte att hitta objektet med namnet {0}."
    },
    {
      "14120", "Det angivna filtret var ogiltigt."
    },
    {
      "14121", "En ogiltig sökkontroll har angetts."
    },
    {
      "14122", "Det gick inte att skapa angiven StorageManager."
    },
    {
      "14400",
      "Syntax: java oracle.dss.persistence.administration.Cleanup -u användarnamn -p lösenord -s tjänstenamn -c lagerhanterare [-o ägarfilter] [-a applikationsfilter] [-d databasfilter] [-f mappfilter]"
    },
    {
      "14401", "Kan inte hitta mappen för rensning: {0}."
    },
    {
      "14402", "Ett fel uppstod när mappinnehållet skulle hämtas för rensning."
    },
    {
      "14403", "Lagerhanterare som laddats: {0}"
    },
    {
      "14404", "Ogiltigt alternativ [{0}]."
    },
    {
      "14405", "Ett argument förväntades för alternativet [{0}]."
    },
    {
      "14406", "Parameter saknas [{0}]"
    },
   {
      "14407",
      "{0} argument har angetts, men {1} argument förväntades."
    },
    {
      "14408",
      "Syntax: java oracle.dss.persistence.administration.Export -u användarnamn -p lösenord -s tjänstenamn -c lagerhanterare [-o ägarfilter] [-a applikationsfilter] [-d databasfilter] [-f mappfilter] ExportFilnamn"
    },
    {
      "14409", "Kan inte öppna filen för export: {0}."
    },
    {
      "14410", "Kodningen {0} stöds inte."
    },
    {
      "14411", "Kan inte hitta mappen för export: {0}."
    },
    {
      "14412", "Ingen åtkomst till objektet med namnet: {0}."
    },
    {
      "14413", "Ett fel uppstod vid hämtningen av mappinnehållet för export."
    },
    {
      "14414", "Fel i StateAggregate; den överordnade svarar inte mot den faktiskt överordnade. Den underordnade exporterades inte."
    },
    {
      "14415", "Mängdfunktionens underordnade är tom. Den underordnade exporterades inte."
    },
    {
      "14416", "Ett fel uppstod vid hämtning av StateAgent-attribut. StateAgent exporterades inte."
    },
    {
      "14417","Fel vid exporten av ACL."
    },
    {
      "14418", "Lagerhanterare som laddats: {0}"
    },
    {
      "14419",
      "java oracle.dss.persistence.administration.Import -u användarnamn -p lösenord -s tjänstenamn -c lagerhanterare [-f Målmapp] ImportFilnamn"
    },
    {
      "14420", "Ett fel uppstod när rotmappen eller startmappen, eller båda, skulle stängas."
    },
    {
      "14421", "Kan inte öppna filen för import: {0}."
    },
    {
      "14422", "Kan inte hitta mappen för import: {0}."
    },
    {
      "14423", "Fel vid initieringen av XML-analyseraren."
    },
    {
      "14424", "Kan inte ta bort den temporära katalogen. Otillräcklig behörighet."
    },
    {
      "14425", "Vissa stödobjekt som är nödvändiga för de importerade objekten lagras i den nya mappen: {0}."
    },
    {
      "14426", "Den temporära katalogen är inte längre tillgänglig."
    },
    {
      "14427", "Fel när behörigheter skulle läggas till."
    },
    {
      "14428", "Fel när mappen skulle stängas."
    },
    {
      "14429", "IDREF: {0} finns inte."
    },
    {
      "14430", "Undantag vid datumanalys."
    },
    {
      "14431", "Fel när säkerhetsdrivrutinhanteraren skulle initieras."
    },
    {
      "14432", "Åtgärden avbröts av applikationen"
    }
  };
  /**
   * Indicates an invalid set of attributes was supplied.
   */
  public static final String EXC_INVALID_ATTRS = "14100";
  /**
   * Each constant equals a row key in sMessageStrings; renaming a value without its row leaves
   * that message unresolvable.
   */
  public static final String EXC_NO_PERMISSION = "14102";
  /**
   * Indicates that the given name is already bound
   */
  public static final String EXC_NAME_ALREADY_BOUND = "14110";
  /**
   * Indicates that the given name was not found
   */
  public static final String EXC_NAME_NOT_FOUND = "14111";
  /**
   * Indicates an invalid search filter was supplied.
   */
  public static final String EXC_INVALID_SEARCH_FILTER = "14120";
  /**
   * Indicates an invalid search control was supplied.
   */
  public static final String EXC_INVALID_SEARCH_CONTROL = "14121";
  public static final String EXC_SM_CREATE = "14122";
  /**
   * Usage for the Cleanup command line
   */
  public static final String INF_CLEANUP_USAGE = "14400";
  /**
   * Cannot locate the folder to cleanup
   */
  public static final String ERR_CLEANUP_FOLDER_NOT_FOUND = "14401";
  /**
   * Error getting the contents of the folder to cleanup
   */
  public static final String ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND = "14402";
  /**
   * Keys from here on cover loaded-storage notices, argument checks and the export and import
   * tools; the name prefixes group them but play no part in lookup.
   */
  public static final String INF_CLEANUP_LOADED_SM = "14403";
  /**
   * The brackets around {0} are literal, so option -x formats as Ogiltigt alternativ [-x].
   */
  public static final String ERR_EVAL_INVALID_OPTION = "14404";
  public static final String ERR_EVAL_OPTION_ARGUMENT = "14405";
  public static final String ERR_EVAL_MISSING_PARAM = "14406";
  public static final String ERR_EVAL_ARGUMENT_MISMATCH = "14407";
  public static final String INF_EXPORT_USAGE = "14408";
  public static final String EXC_EXPORT_CANNOT_OPEN_FILE = "14409";
  public static final String EXC_EXPORT_ENCODING_NOT_SUPPORTED = "14410";
  public static final String EXC_EXPORT_FOLDER_NOT_FOUND = "14411";
  public static final String EXC_EXPORT_NO_ACCESS="14412";
  public static final String ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND = "14413";
  public static final String ERR_EXPORT_PARENT_NO_MATCH = "14414";
  public static final String ERR_EXPORT_AGGREGATE_EMPTY = "14415";
  public static final String ERR_EXPORT_RETRIEVE_ATTRS = "14416";
  public static final String ERR_EXPORT_ACL = "14417";
  public static final String INF_EXPORT_LOADED_SM = "14418";
  public static final String INF_IMPORT_USAGE = "14419";
  public static final String ERR_IMPORT_ROOT_CLOSE = "14420";
  public static final String ERR_IMPORT_OPEN_FILE="14421";
  public static final String EXC_IMPORT_FOLDER_NOT_FOUND="14422";
  public static final String EXC_IMPORT_INIT_PARSER="14423";
  public static final String EXC_IMPORT_REMOVE_TEMP_DIR="14424";
  public static final String INF_IMPORT_SUPPORT_OBJECTS="14425";
  public static final String EXC_IMPORT_LOST_TEMP_DIR="14426";
  public static final String ERR_IMPORT_ADD_PERMISSION="14427";
  public static final String ERR_IMPORT_FOLDER_CLOSE="14428";
  public static final String ERR_IMPORT_IDREF_NOT_FOUND="14429";
  public static final String ERR_IMPORT_DATE_PARSE="14430";
  public static final String ERR_INIT_SECURITYDRIVER="14431";
  /**
   * Highest key in the table; having no placeholders, it always formats as BIB-14432: Åtgärden
   * avbröts av applikationen.
   */
  public static final String INF_OPERATION_CANCELLED = "14432";
}
