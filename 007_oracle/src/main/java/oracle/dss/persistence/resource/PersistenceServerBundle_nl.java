/*
 * Provides the Dutch message table under the same numeric keys as the Korean bundle and formats
 * chosen entries into coded lines. ListResourceBundle reads the key and template rows from
 * getContents and serves them by key through getString. getResourceString then fills the template
 * and prefixes it with the product code and key.
 */
package oracle.dss.persistence.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * The _nl suffix lets ResourceBundle.getBundle pick this class for Dutch. The constants repeat the
 * Korean bundle's values exactly, so either bundle accepts the same keys.
 */
public class PersistenceServerBundle_nl extends ListResourceBundle
{
  /**
   * Every call hands ListResourceBundle the one shared static array, not a copy. A null key or
   * value in any row makes the lookup map build fail with NullPointerException.
   */
  public Object[][] getContents()
  {
    return sMessageStrings;
  }

  /**
   * String codes act both as lookup keys and as the printed number in the output. Keys must be
   * unique: with a duplicate, only the later row would be found.
   */
  public static final String EXC_INVALID_ATTRS = "14100";
  public static final String EXC_NO_PERMISSION = "14102";
  public static final String EXC_NAME_ALREADY_BOUND = "14110";
  public static final String EXC_NAME_NOT_FOUND = "14111";
  public static final String EXC_INVALID_SEARCH_FILTER = "14120";
  public static final String EXC_INVALID_SEARCH_CONTROL = "14121";
  public static final String EXC_SM_CREATE = "14122";
  
  // Cleanup
  public static final String INF_CLEANUP_USAGE = "14400";
  /**
   * The 144xx codes run without gaps from 14400 to 14432, so a new key belongs after 14432.
   */
  public static final String ERR_CLEANUP_FOLDER_NOT_FOUND = "14401";
  public static final String ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND = "14402";
  public static final String INF_CLEANUP_LOADED_SM = "14403";
  
  // Option evaluation
  public static final String ERR_EVAL_INVALID_OPTION = "14404";
  public static final String ERR_EVAL_OPTION_ARGUMENT = "14405";
  public static final String ERR_EVAL_MISSING_PARAM = "14406";
  /**
   * Callers supply two values here: {0} is the count received and {1} the count expected.
   */
  public static final String ERR_EVAL_ARGUMENT_MISMATCH = "14407";
  
  // Export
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

  // Import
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

  // Security driver
  public static final String ERR_INIT_SECURITYDRIVER = "14431";

  public static final String INF_OPERATION_CANCELLED = "14432";

  /**
   * Each row is one key constant plus a MessageFormat template. Marker numbers must match the
   * position of the caller's parameters in messageParams, and an unmatched marker is printed
   * literally.
   */
  private static final Object[][] sMessageStrings =
  {
    // Errors, Exceptions, and Information Messages
    {EXC_INVALID_ATTRS, "Er zijn ongeldige attributen opgegeven."},
    {EXC_NO_PERMISSION, "De gebruiker heeft te weinig privileges om deze bewerking te kunnen uitvoeren."},
    {EXC_NAME_ALREADY_BOUND, "Het object met de naam {0} bestaat reeds."},
    {EXC_NAME_NOT_FOUND, "Het object met de naam {0} kon niet worden gevonden."},
    {EXC_INVALID_SEARCH_FILTER, "De opgegeven filter is ongeldig."},
    {EXC_INVALID_SEARCH_CONTROL, "Er is een ongeldige zoekbesturing opgegeven."},
    {EXC_SM_CREATE, "De opgegeven StorageManager kan niet worden aangemaakt."},
    
    {INF_CLEANUP_USAGE, "Gebruik: java oracle.dss.persistence.administration.Cleanup -u gebruikersnaam -p wachtwoord -s servicenaam -c opslagbeheer [-o eigenaarsfilter] [-a applicatiefilter] [-d databasefilter] [-f mapfilter]"},
    {ERR_CLEANUP_FOLDER_NOT_FOUND, "Kan map voor opschonen niet vinden: {0}."},
    {ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND, "Fout bij het ophalen van mapinhoud voor opschonen."},
    {INF_CLEANUP_LOADED_SM, "Geladen opslagbeheer: {0}"},

    {ERR_EVAL_INVALID_OPTION, "Ongeldige optie [{0}]."},
    {ERR_EVAL_OPTION_ARGUMENT, "Er wordt een argument verwacht voor optie [{0}]."},
    {ERR_EVAL_MISSING_PARAM, "Ontbrekende parameter [{0}]."},
    {ERR_EVAL_ARGUMENT_MISMATCH, "{0} argument(en) gegeven, waar {1} argument(en) verwacht."},

    {INF_EXPORT_USAGE, "Gebruik: java oracle.dss.persistence.administration.Export -u gebruikersnaam -p wachtwoord -s servicenaam -c opslagbeheer [-o eigenaarsfilter] [-a applicatiefilter] [-d databasefilter] [-f mapfilter] ExportFilename"},
    {EXC_EXPORT_CANNOT_OPEN_FILE, "Kan bestand niet openen voor export: {0}."},
    {EXC_EXPORT_ENCODING_NOT_SUPPORTED, "Coderen van {0} wordt niet ondersteund."},
    {EXC_EXPORT_FOLDER_NOT_FOUND, "Kan map niet vinden voor export: {0}."},
    {EXC_EXPORT_NO_ACCESS, "Geen toegang tot object met naam: {0}."},
    {ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND, "Fout bij het ophalen van mapinhoud voor export."},
    {ERR_EXPORT_PARENT_NO_MATCH, "Fout in StateAggregate. Bovenliggend niveau komt niet overeen met eigenlijk bovenliggend niveau. Sub wordt niet ge\u00ebxporteerd."},
    {ERR_EXPORT_AGGREGATE_EMPTY, "Aggregatiesub is niet leeg. Sub wordt niet ge\u00ebxporteerd."},
    {ERR_EXPORT_RETRIEVE_ATTRS, "Fout bij het ophalen van StateAgent-attributen. StateAgent wordt niet ge\u00ebxporteerd."},
    {ERR_EXPORT_ACL, "Fout bij het exporteren van ACL' s."},
    {INF_EXPORT_LOADED_SM, "Geladen opslagbeheer: {0}"},

    {INF_IMPORT_USAGE, "java oracle.dss.persistence.administration.Import -u gebruikersnaam -p wachtwoord -s servicenaam -c opslagbeheer [-f doelmap] ImportFilename"},
    {ERR_IMPORT_ROOT_CLOSE, "Fout bij het sluiten van basismap, startmap of beide mappen."},
    {ERR_IMPORT_OPEN_FILE, "Kan bestand niet openen voor import: {0}."},
    {EXC_IMPORT_FOLDER_NOT_FOUND, "Kan map niet vinden voor import: {0}."},
    {EXC_IMPORT_INIT_PARSER, "Fout bij het initialiseren van XML-parser."},
    {EXC_IMPORT_REMOVE_TEMP_DIR, "Kan tijdelijke directory niet verwijderen. Onvoldoende privileges."},
    {INF_IMPORT_SUPPORT_OBJECTS, "Sommige ondersteuningsobjecten die nodig zijn voor de ge\u00efmporteerde objecten, worden opgeslagen in de nieuwe map: {0}."},
    {EXC_IMPORT_LOST_TEMP_DIR, "De tijdelijke directory is niet langer beschikbaar."},
    {ERR_IMPORT_ADD_PERMISSION, "Fout bij het toevoegen van toestemmingen."},
    {ERR_IMPORT_FOLDER_CLOSE, "Fout bij het sluiten van map."},
    {ERR_IMPORT_IDREF_NOT_FOUND, "IDREF: {0} bestaat niet."},
    {ERR_IMPORT_DATE_PARSE, "Ontleeduitzondering datum."},

    {ERR_INIT_SECURITYDRIVER, "Fout bij het initialiseren van het driverbeheer voor de beveiliging."},
    {INF_OPERATION_CANCELLED, "Bewerking geannuleerd door applicatie"}
  };

  /**
   * Worked example: key "14407" (ERR_EVAL_ARGUMENT_MISMATCH) with parameters {2, 3} first becomes
   * "2 argument(en) gegeven, waar 3 argument(en) verwacht.", then "BIB-14407: 2 argument(en)
   * gegeven, waar 3 argument(en) verwacht.". For a key that is missing here and in any parent
   * bundle, getString throws MissingResourceException.
   */
  public String getResourceString(String messageKey, Object[] messageParams)
  {
    // Parameters are applied to the looked-up template before wrapping, so the wrapper pattern
    // never sees the template's own markers.
    String formatString = MessageFormat.format(getString(messageKey), messageParams);
    // The filled message is passed as a string argument and inserted without further parsing. The
    // key stays a String, so no locale digit grouping is applied to it.
    return MessageFormat.format(getFormatString(), getProductCode(), messageKey, formatString);
  }

  /**
   * This is the same fixed prefix as in the Korean bundle, placed in slot {0} of the wrapper
   * pattern.
   */
  static String getProductCode()
  {
    return "BIB";
  }

  /**
   * Slots: {0} is the product code, {1} the key and {2} the filled message. For instance, key
   * "14111" with {"Verkoop"} gives "BIB-14111: Het object met de naam Verkoop kon niet worden
   * gevonden.".
   */
  static String getFormatString()
  {
    return "{0}-{1}: {2}";
  }

}
