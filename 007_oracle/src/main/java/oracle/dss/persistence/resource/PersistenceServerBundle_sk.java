/*
 * Supplies the Slovak texts of persistence error messages and of the Cleanup, Export and Import
 * command-line tools through the standard ListResourceBundle lookup, keyed by five-digit numeric
 * strings. The static table sMessageStrings is what getContents hands to the bundle machinery. The
 * public constants hold the same key strings as that table. getResourceString first fills a
 * message's {n} placeholders from the caller's arguments, then wraps the result in the
 * product-code prefix pattern, giving text such as BIB-14401: Nemožno nájsť priečinok na
 * vymazanie: X.
 */
package oracle.dss.persistence.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * Only keys present in sMessageStrings resolve here; for any other key getString falls back to a
 * parent bundle if one is set, and otherwise throws MissingResourceException.
 */
public class PersistenceServerBundle_sk extends ListResourceBundle
{
  /**
   * Returns the static table itself, not a copy; ListResourceBundle reads it to build its lookup,
   * so each row must be a String key followed by its value.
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
    // Substitutes arguments by position into the localized pattern: key 14407 with arguments {"2",
    // "3"} becomes Zadaných 2 argumentov. Očakávalo sa 3 argumentov. Patterns without
    // placeholders, such as the usage texts, come back unchanged.
    String msg = MessageFormat.format(getString(key), replacementStrings);
    // The filled message goes in as an argument rather than being joined into the pattern, so
    // braces or quotes inside it are not parsed again; key 14110 with argument Sales yields
    // BIB-14110: Objekt s názvom Sales už existuje.
    return MessageFormat.format(getFormatString(), getProductCode(), key, msg);
  }
  static String getProductCode()
  {
    return "BIB";
  }
  /**
   * Placeholder order is product code, key, then filled message, matching the three arguments
   * passed in getResourceString.
   */
  static String getFormatString()
  {
    return "{0}-{1}: {2}";
  }
  /**
   * Each row pairs a key with a MessageFormat pattern, where {0} and {1} mark argument positions
   * and a single quote would act as an escape; keys 14403 and 14418 carry identical text.
   */
  private static final Object[][] sMessageStrings = {
    {
      "14100", "Zadané neplatné atribúty."
    },
    {
      "14102",
      "Používateľ nemá dostatočné privilégiá na vykonanie tejto operácie."
    },
    {
      "14110", "Objekt s názvom {0} už existuje."
    },
    {
      "14111", "Objekt s názvom {0} nebolo možné nájsť."
    },
    {
      "14120", "Zadaný filter bol neplatný."
    },
    {
      "14121", "Zadaný neplatný ovládací prvok hľadania."
    },
    {
      "14122", "Zadaný StorageManager nebolo možné vytvoriť."
    },
    {
      "14400",
      "Použitie: java oracle.dss.persistence.administration.Cleanup -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter]"
    },
    {
      "14401", "Nemožno nájsť priečinok na vymazanie: {0}."
    },
    {
      "14402", "Chyba počas vyvolávania obsahu priečinka na vymazanie."
    },
    {
      "14403", "Zavedený StorageManager: {0}"
    },
    {
      "14404", "Neplatná voľba [{0}]."
    },
    {
      "14405", "Očakával sa argument pre voľbu [{0}]."
    },
    {
      "14406", "Chýba parameter [{0}]"
    },
   {
      "14407",
      "Zadaných {0} argumentov. Očakávalo sa {1} argumentov."
    },
    {
      "14408",
      "Použitie: java oracle.dss.persistence.administration.Export -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter] ExportFilename"
    },
    {
      "14409", "Nemožno otvoriť súbor na export: {0}."
    },
    {
      "14410", "Kódovanie {0} nie je podporované."
    },
    {
      "14411", "Nemožno nájsť priečinok na export: {0}."
    },
    {
      "14412", "Žiadny prístup k objektu s názvom: {0}."
    },
    {
      "14413", "Chyba počas vyvolávania obsahu priečinka na export."
    },
    {
      "14414", "Chyba v StateAggregate. Nadradený objekt sa nezhoduje so skutočným nadradeným objektom. Podradený objekt neexportovaný."
    },
    {
      "14415", "Podradený objekt agregácie je prázdny. Podradený objekt neexportovaný."
    },
    {
      "14416", "Chyba pri vyvolávaní atribútov pre StateAgent; StateAgent neexportovaný."
    },
    {
      "14417","Chyba pri exportovaní ACL."
    },
    {
      "14418", "Zavedený StorageManager: {0}"
    },
    {
      "14419",
      "java oracle.dss.persistence.administration.Import -u username -p password -s servicename -c storagemanager [-f Targetfolder] ImportFilename"
    },
    {
      "14420", "Chyba pri zatváraní hlavného priečinka, východiskového priečinka alebo oboch."
    },
    {
      "14421", "Nemožno otvoriť súbor na import: {0}."
    },
    {
      "14422", "Nemožno nájsť priečinok na import: {0}."
    },
    {
      "14423", "Chyba pri iniciácii syntaktického analyzátora XML."
    },
    {
      "14424", "Nemožno odstrániť dočasný adresár. Nedostatočné privilégiá."
    },
    {
      "14425", "Niektoré podporné objekty vyžadované importovanými objektmi sú uložené v novovytvorenom priečinku: {0}."
    },
    {
      "14426", "Dočasný adresár už nie je dostupný"
    },
    {
      "14427", "Chyba pri pridávaní povolení."
    },
    {
      "14428", "Chyba pri zatváraní priečinka."
    },
    {
      "14429", "IDREF {0} neexistuje."
    },
    {
      "14430", "Výnimka syntaktickej analýzy dátumu."
    },
    {
      "14431", "Chyba pri iniciácii správcu ovládačov zabezpečenia."
    },
    {
      "14432", "Operácia zrušená aplikáciou"
    }
  };
  /**
   * Indicates an invalid set of attributes was supplied.
   */
  public static final String EXC_INVALID_ATTRS = "14100";
  /**
   * Every constant's value matches a row key in sMessageStrings; changing one without the other
   * makes the lookup for that key fail.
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
   * The INF, ERR and EXC prefixes group keys by kind; lookup treats them all alike.
   */
  public static final String INF_CLEANUP_LOADED_SM = "14403";
  /**
   * The option text is wrapped in literal brackets, so the argument -x gives Neplatná voľba [-x].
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
   * Last row of the table; with no placeholders the formatted result is always BIB-14432: Operácia
   * zrušená aplikáciou.
   */
  public static final String INF_OPERATION_CANCELLED = "14432";
}
