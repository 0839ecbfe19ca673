/*
 * Supplies German text for numeric message codes through ListResourceBundle and turns a code plus
 * arguments into one prefixed line. Each public constant is a lookup key, and sMessageStrings
 * pairs each key with its text. getContents hands that table to ListResourceBundle, which builds
 * its lookup map from it on first use. getResourceString reads a text by key, fills its
 * placeholders from the caller's arguments, then wraps the result with getProductCode and the key
 * using the pattern from getFormatString. The key values match those of the Spanish and Finnish
 * bundles shown, so one constant selects the same message in each.
 */
package oracle.dss.persistence.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * The german resource bundle for the Server side classes.  Contains both exception and message strings.
 */
public class PersistenceServerBundle_de extends ListResourceBundle {
  /**
   * Keys are strings because ResourceBundle looks up by string, and the same value reappears as
   * the code in formatted output, so this entry prints as 14100. Codes between listed values, such
   * as 14101, have no row in this table.
   */
  public static final String EXC_INVALID_ATTRS =                "14100";
  public static final String EXC_NO_PERMISSION =                "14102";
  public static final String EXC_NAME_ALREADY_BOUND =           "14110";
  public static final String EXC_NAME_NOT_FOUND =               "14111";
  public static final String EXC_INVALID_SEARCH_FILTER =        "14120";
  public static final String EXC_INVALID_SEARCH_CONTROL =       "14121";
  public static final String EXC_SM_CREATE =                    "14122";
  /**
   * From here the codes run without gaps from 14400 to 14432. No code shown reads the INF_, ERR_
   * and EXC_ prefixes, and getResourceString formats every key the same way.
   */
  public static final String INF_CLEANUP_USAGE =                "14400";
  public static final String ERR_CLEANUP_FOLDER_NOT_FOUND =     "14401";
  public static final String ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND = "14402";
  public static final String INF_CLEANUP_LOADED_SM =            "14403";
  public static final String ERR_EVAL_INVALID_OPTION =          "14404";
  public static final String ERR_EVAL_OPTION_ARGUMENT =         "14405";
  public static final String ERR_EVAL_MISSING_PARAM =           "14406";
  /**
   * Its text takes two arguments: {0} is the number of arguments supplied and {1} the number
   * expected, in that order.
   */
  public static final String ERR_EVAL_ARGUMENT_MISMATCH =       "14407";
  public static final String INF_EXPORT_USAGE =                 "14408";
  public static final String EXC_EXPORT_CANNOT_OPEN_FILE =      "14409";
  public static final String EXC_EXPORT_ENCODING_NOT_SUPPORTED =  "14410";
  public static final String EXC_EXPORT_FOLDER_NOT_FOUND =        "14411";
  public static final String EXC_EXPORT_NO_ACCESS =               "14412";
  public static final String ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND = "14413";
  public static final String ERR_EXPORT_PARENT_NO_MATCH =       "14414";
  public static final String ERR_EXPORT_AGGREGATE_EMPTY    =    "14415";
  public static final String ERR_EXPORT_RETRIEVE_ATTRS =        "14416";
  public static final String ERR_EXPORT_ACL =                   "14417";
  public static final String INF_EXPORT_LOADED_SM =             "14418";
  public static final String INF_IMPORT_USAGE =                 "14419";
  public static final String ERR_IMPORT_ROOT_CLOSE =            "14420";
  public static final String ERR_IMPORT_OPEN_FILE =             "14421";
  public static final String EXC_IMPORT_FOLDER_NOT_FOUND  =    "14422";
  public static final String EXC_IMPORT_INIT_PARSER =           "14423";
  public static final String EXC_IMPORT_REMOVE_TEMP_DIR =       "14424";
  public static final String INF_IMPORT_SUPPORT_OBJECTS =       "14425";
  public static final String EXC_IMPORT_LOST_TEMP_DIR =         "14426";
  public static final String ERR_IMPORT_ADD_PERMISSION =        "14427";
  public static final String ERR_IMPORT_FOLDER_CLOSE =          "14428";
  public static final String ERR_IMPORT_IDREF_NOT_FOUND =       "14429";
  public static final String ERR_IMPORT_DATE_PARSE =            "14430";
  public static final String ERR_INIT_SECURITYDRIVER =          "14431";
  public static final String INF_OPERATION_CANCELLED =          "14432";
  //
  // Returns the string array that contains the strings to be put into the resource bundle.
  //
  public Object[][] getContents() {
    // Returns the static table itself rather than a copy. ListResourceBundle reads it once, when
    // the bundle is first queried, so every row must hold a String key followed by a non-null
    // value; a null in either place makes that first lookup throw NullPointerException.
    return sMessageStrings;
  }
  //
  // Returns the formatted resource string.
  //
  public String getResourceString(String aErrorCode, Object[] aMsgArgs) {
    // getString searches this bundle and then any parent bundle. A code found in neither throws
    // MissingResourceException, and a null code throws NullPointerException, before any formatting
    // happens.
    String nlsErrMsg = getString(aErrorCode);
    // The stored text is used as a MessageFormat pattern: {0}, {1} and so on are replaced from
    // aMsgArgs by position, and a placeholder with no matching argument stays as a literal {n}. A
    // single quote in a text would start a quoted section, so any apostrophe added to a text must
    // be doubled. For EXC_NAME_NOT_FOUND with arguments {"Berichte"} this gives "Objekt mit Namen
    // Berichte nicht gefunden."
    String msg = MessageFormat.format(nlsErrMsg,aMsgArgs);

    // The finished message is passed as an argument, not spliced into the pattern, so any braces
    // or quotes inside it are copied unchanged. The example above becomes "BIB-14111: Objekt mit
    // Namen Berichte nicht gefunden."
    return MessageFormat.format(getFormatString(),getProductCode(),aErrorCode,msg);
  }

  // The strings to be put into the resource bundle; the key is on the left
  // and the text is on the right.
  private static final Object[][] sMessageStrings = { 
          { EXC_INVALID_ATTRS, 
            "Ungültige Attribute angegeben." },
          { EXC_NO_PERMISSION, 
            "Der Benutzer hat keine ausreichenden Berechtigungen zum Ausführen des Vorgangs." },
          { EXC_NAME_ALREADY_BOUND, 
            "Objekt mit Namen {0} ist bereits vorhanden." },
          { EXC_NAME_NOT_FOUND, 
            "Objekt mit Namen {0} nicht gefunden." },
          { EXC_INVALID_SEARCH_FILTER, 
            "Der angegebene Filter ist ungültig." },
          { EXC_INVALID_SEARCH_CONTROL, 
            "Ungültiges Steuerelement für die Suche angegeben." },
          { EXC_SM_CREATE, 
              "Der angegebene StorageManager konnte nicht erstellt werden." },
          { INF_CLEANUP_USAGE,
              "Verwendung: java oracle.dss.persistence.administration.Cleanup -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter]" },
          { ERR_CLEANUP_FOLDER_NOT_FOUND, 
              "Ordner für Bereinigung nicht gefunden: {0}." },
          { ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND,
              "Fehler beim Abrufen von Ordnerinhalt für Bereinigung." },
          { INF_CLEANUP_LOADED_SM,
              "Storagemanager geladen: {0}" },
          { ERR_EVAL_INVALID_OPTION,
              "Ungültige Option [{0}]." },
          { ERR_EVAL_OPTION_ARGUMENT,
              "Es wurde ein Argument erwartet für die Option [{0}]." },
          { ERR_EVAL_MISSING_PARAM,
              "Fehlender Parameter [{0}]" },
          { ERR_EVAL_ARGUMENT_MISMATCH,
              "{0} Argument(e) enthalten. Es wurde(n) {1} Argument(e) erwartet." },
          { INF_EXPORT_USAGE,
              "Verwendung: java oracle.dss.persistence.administration.Export -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter] ExportFilename" },
          { EXC_EXPORT_CANNOT_OPEN_FILE,
              "Öffnen von Datei für Export nicht möglich: {0}." },
          { EXC_EXPORT_ENCODING_NOT_SUPPORTED,
              "Codierung {0} nicht unterstützt." },
          { EXC_EXPORT_FOLDER_NOT_FOUND,
              "Ordner für Export nicht gefunden: {0}." },
          { EXC_EXPORT_NO_ACCESS,
              "Kein Zugriff auf Objekt namens: {0}." },
          { ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND,
            "Fehler beim Abrufen von Ordnerinhalt für Export." },
          { ERR_EXPORT_PARENT_NO_MATCH,
              "Fehler in StateAggregate. Das übergeordnete Element stimmt nicht mit dem tatsächlichen übergeordneten Element überein. Untergeordnetes Element nicht exportiert." },
          { ERR_EXPORT_AGGREGATE_EMPTY,
              "Untergeordnetes Aggregatelement ist leer. Untergeordnetes Element nicht exportiert." },
          { ERR_EXPORT_RETRIEVE_ATTRS,
              "Fehler beim Abrufen von StateAgent-Attributen. StateAgent nicht exportiert." },
          { ERR_EXPORT_ACL,
              "Fehler beim Exportieren von ACLs." },
          { INF_EXPORT_LOADED_SM,
              "Storagemanager geladen: {0}" },
          { INF_IMPORT_USAGE,
              "java oracle.dss.persistence.administration.Import -u username -p password -s servicename -c storagemanager [-f Targetfolder] ImportFilename" },
          { ERR_IMPORT_ROOT_CLOSE,
              "Fehler beim Schließen von Stammordner, Startordner oder beiden." },
          { ERR_IMPORT_OPEN_FILE,
              "Öffnen von Datei für Import nicht möglich: {0}." },
          { EXC_IMPORT_FOLDER_NOT_FOUND,
              "Ordner für Import nicht gefunden: {0}." },
          { EXC_IMPORT_INIT_PARSER,
            "Fehler beim Initialisieren von XML-Parser." },
          { EXC_IMPORT_REMOVE_TEMP_DIR,
              "Entfernen von temporärem Verzeichnis nicht möglich. Unzureichende Berechtigungen." },
          { INF_IMPORT_SUPPORT_OBJECTS,
            "Einige von den importierten Objekten benötigte Unterstützungsobjekte sind im neu erstellten Ordner: {0} gespeichert." },
          { EXC_IMPORT_LOST_TEMP_DIR,
            "Das temporäre Verzeichnis ist nicht mehr verfügbar." },
          { ERR_IMPORT_ADD_PERMISSION,
            "Fehler beim Hinzufügen von Berechtigungen." },
          { ERR_IMPORT_FOLDER_CLOSE,
              "Fehler beim Schließen des Ordners." },
          { ERR_IMPORT_IDREF_NOT_FOUND,
            "IDREF: {0} ist nicht vorhanden." },
          { ERR_IMPORT_DATE_PARSE,
            "Exception beim Parsen von Daten." },
          { ERR_INIT_SECURITYDRIVER,
            "Fehler beim Initialisieren von Manager für den Sicherheitstreiber." },
          { INF_OPERATION_CANCELLED,
            "Der Vorgang wurde von der Anwendung abgebrochen." } };
  //
  // Returns the product code.
  //
  static String getProductCode() {
      // This fixed value fills {0} of the format string, so every line from getResourceString
      // starts with it whatever the key.
      return "BIB";
    }
  //
  // Returns the format string: product code, error code and message.
  //
  static String getFormatString() {
    // {0} is the product code, {1} the key and {2} the already formatted message. For
    // ERR_EVAL_ARGUMENT_MISMATCH with arguments 2 and 3 the output is "BIB-14407: 2 Argument(e)
    // enthalten. Es wurde(n) 3 Argument(e) erwartet."
    return "{0}-{1}: {2}";
  }

}
