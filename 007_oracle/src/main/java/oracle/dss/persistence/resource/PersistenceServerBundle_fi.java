/*
 * Supplies Finnish text for the numeric message codes that the German and Spanish bundles also
 * define, through ListResourceBundle. The public constants serve as keys, and sMessageStrings
 * holds one row per key with its Finnish text. ListResourceBundle pulls that table through
 * getContents on first lookup. getResourceString looks up a text, fills in the caller's arguments,
 * and frames the result with the product code and key using getFormatString.
 */
package oracle.dss.persistence.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * The finnish resource bundle for the Server side classes.  Contains both exception and message strings.
 */
public class PersistenceServerBundle_fi extends ListResourceBundle {
  /**
   * Keys are numeric strings and also appear as the printed code, here 14100. Values that fall
   * between the listed codes have no row in this table.
   */
  public static final String EXC_INVALID_ATTRS =                "14100";
  public static final String EXC_NO_PERMISSION =                "14102";
  public static final String EXC_NAME_ALREADY_BOUND =           "14110";
  public static final String EXC_NAME_NOT_FOUND =               "14111";
  public static final String EXC_INVALID_SEARCH_FILTER =        "14120";
  public static final String EXC_INVALID_SEARCH_CONTROL =       "14121";
  public static final String EXC_SM_CREATE =                    "14122";
  /**
   * The codes from 14400 through 14432 form an unbroken run. The methods here do not branch on the
   * name prefixes, so every key is formatted the same way.
   */
  public static final String INF_CLEANUP_USAGE =                "14400";
  public static final String ERR_CLEANUP_FOLDER_NOT_FOUND =     "14401";
  public static final String ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND = "14402";
  public static final String INF_CLEANUP_LOADED_SM =            "14403";
  public static final String ERR_EVAL_INVALID_OPTION =          "14404";
  public static final String ERR_EVAL_OPTION_ARGUMENT =         "14405";
  public static final String ERR_EVAL_MISSING_PARAM =           "14406";
  /**
   * Two arguments are expected: {0} is how many were given and {1} how many were expected.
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
  /**
   * Its text puts the missing reference value at {0}.
   */
  public static final String ERR_IMPORT_IDREF_NOT_FOUND =       "14429";
  public static final String ERR_IMPORT_DATE_PARSE =            "14430";
  public static final String ERR_INIT_SECURITYDRIVER =          "14431";
  public static final String INF_OPERATION_CANCELLED =          "14432";
  //
  // Returns the string array that contains the strings to be put into the resource bundle.
  //
  public Object[][] getContents() {
    // Returns the class-wide array directly. ListResourceBundle copies its rows into a lookup map
    // at the first query, so each row needs a String key and a non-null value; a null key or value
    // makes that query throw NullPointerException.
    return sMessageStrings;
  }
  //
  // Returns the formatted resource string.
  //
  public String getResourceString(String aErrorCode, Object[] aMsgArgs) {
    // getString tries this bundle and then its parents. A key found nowhere throws
    // MissingResourceException, and a null key throws NullPointerException.
    String nlsErrMsg = getString(aErrorCode);
    // The text is parsed as a MessageFormat pattern, each {n} taking aMsgArgs[n]; unmatched
    // placeholders print as "{n}", and an apostrophe in a text must be doubled or it opens a
    // quoted span. Square brackets have no special meaning, so ERR_EVAL_MISSING_PARAM with {"-u"}
    // gives "Puuttuva parametri [-u]".
    String msg = MessageFormat.format(nlsErrMsg,aMsgArgs);

    // The filled text is supplied as argument {2} rather than as pattern, so it passes through
    // unchanged, giving "BIB-14406: Puuttuva parametri [-u]" for the example above.
    return MessageFormat.format(getFormatString(),getProductCode(),aErrorCode,msg);
  }

  // The strings to be put into the resource bundle; the key is on the left
  // and the text is on the right.
  private static final Object[][] sMessageStrings = { 
          { EXC_INVALID_ATTRS, 
            "Määritetty virheellisiä määritteitä." },
          { EXC_NO_PERMISSION, 
            "Käyttäjällä ei ole tähän toimintoon tarvittavia oikeuksia." },
          { EXC_NAME_ALREADY_BOUND, 
            "Objekti, jonka nimi on {0}, on jo olemassa." },
          { EXC_NAME_NOT_FOUND, 
            "Objektia, jonka nimi on {0}, ei löytynyt." },
          { EXC_INVALID_SEARCH_FILTER, 
            "Määritetty suodatin oli virheellinen." },
          { EXC_INVALID_SEARCH_CONTROL, 
            "Määritetty virheellinen haun ohjaus." },
          { EXC_SM_CREATE, 
              "Määritettyä StorageManageria ei voitu luoda." },
          { INF_CLEANUP_USAGE,
              "Käyttö: java oracle.dss.persistence.administration.Cleanup -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter]" },
          { ERR_CLEANUP_FOLDER_NOT_FOUND, 
              "Kansiota ei löydy puhdistusta varten: {0}." },
          { ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND,
              "Virhe haettaessa kansion sisältöä puhdistusta varten." },
          { INF_CLEANUP_LOADED_SM,
              "Ladattu storagemanager: {0}" },
          { ERR_EVAL_INVALID_OPTION,
              "Virheellinen valinta [{0}]." },
          { ERR_EVAL_OPTION_ARGUMENT,
              "Odotettu argumenttia valinnalle [{0}]." },
          { ERR_EVAL_MISSING_PARAM,
              "Puuttuva parametri [{0}]" },
          { ERR_EVAL_ARGUMENT_MISMATCH,
              "{0} argumentti(a) annettu, mutta odotettu {1} argumentti(a)" },
          { INF_EXPORT_USAGE,
              "Käyttö: java oracle.dss.persistence.administration.Export -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter] ExportFilename" },
          { EXC_EXPORT_CANNOT_OPEN_FILE,
              "Tiedostoa ei voi avata vientiä varten: {0}." },
          { EXC_EXPORT_ENCODING_NOT_SUPPORTED,
              "Koodausta {0} ei tueta." },
          { EXC_EXPORT_FOLDER_NOT_FOUND,
              "Kansiota ei löydy vientiä varten: {0}." },
          { EXC_EXPORT_NO_ACCESS,
              "Ei käyttöoikeutta objektiin, jonka nimi on {0}." },
          { ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND,
            "Virhe haettaessa kansion sisältöä vientiä varten." },
          { ERR_EXPORT_PARENT_NO_MATCH,
              "Virhe StateAggregate-objektissa. Pääobjekti ei vastaa todellista pääobjektia. Aliobjektia ei viety." },
          { ERR_EXPORT_AGGREGATE_EMPTY,
              "Koosteen aliobjekti on tyhjä. Aliobjektia ei viety." },
          { ERR_EXPORT_RETRIEVE_ATTRS,
              "Virhe haettaessa StateAgent-objektin määritteitä. StateAgent-objektia ei viety." },
          { ERR_EXPORT_ACL,
              "Virhe vietäessä käyttöoikeuslistoja." },
          { INF_EXPORT_LOADED_SM,
              "Ladattu storagemanager: {0}" },
          { INF_IMPORT_USAGE,
              "java oracle.dss.persistence.administration.Import -u username -p password -s servicename -c storagemanager [-f Targetfolder] ImportFilename" },
          { ERR_IMPORT_ROOT_CLOSE,
              "Virhe suljettaessa pääkansiota, aloituskansiota tai molempia." },
          { ERR_IMPORT_OPEN_FILE,
              "Tiedostoa ei voi avata tuontia varten: {0}." },
          { EXC_IMPORT_FOLDER_NOT_FOUND,
              "Kansiota ei löydy tuontia varten: {0}." },
          { EXC_IMPORT_INIT_PARSER,
            "Virhe alustettaessa XML-jäsennintä." },
          { EXC_IMPORT_REMOVE_TEMP_DIR,
              "Väliaikaista hakemistoa ei voi poistaa. Oikeudet ovat riittämättämät." },
          { INF_IMPORT_SUPPORT_OBJECTS,
            "Jotkin tuotujen objektien tukiobjektit tallennetaan juuri luotuun kansioon: {0}." },
          { EXC_IMPORT_LOST_TEMP_DIR,
            "Väliaikainen hakemisto ei ole enää käytettävissä" },
          { ERR_IMPORT_ADD_PERMISSION,
            "Virhe lisättäessä käyttöoikeuksia." },
          { ERR_IMPORT_FOLDER_CLOSE,
              "Virhe suljettaessa kansiota." },
          { ERR_IMPORT_IDREF_NOT_FOUND,
            "IDREF: {0} ei ole." },
          { ERR_IMPORT_DATE_PARSE,
            "Päivämäärän jäsennyksen poikkeus." },
          { ERR_INIT_SECURITYDRIVER,
            "Virhe alustettaessa suojausajurin hallintaohjelmaa." },
          { INF_OPERATION_CANCELLED,
            "Sovellus peruutti toiminnon" } };
  //
  // Returns the product code.
  //
  static String getProductCode() {
      // This constant product code fills slot {0} and is the same for every key in this class.
      return "BIB";
    }
  //
  // Returns the format string: product code, error code and message.
  //
  static String getFormatString() {
    // The pattern joins product code, key and message with a hyphen and a colon.
    // EXC_EXPORT_NO_ACCESS with {"Raportti"} becomes "BIB-14412: Ei käyttöoikeutta objektiin,
    // jonka nimi on Raportti."
    return "{0}-{1}: {2}";
  }

}
