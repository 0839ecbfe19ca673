/*
 * Supplies Norwegian texts for storage-manager exceptions and log entries, each keyed by a
 * five-digit numeric string, through the standard ListResourceBundle contract. ResourceBundle
 * lookup finds the pairs through getContents, which hands back the static table built when the
 * class loads. The static getResourceString helpers then take any bundle and a key, look up the
 * text, and put the "BIB" code and the key in front of it. The second helper also fills in
 * numbered placeholders first. Neither helper reads this class's own table directly.
 */
package oracle.dss.persistence.storagemanager.bi.resource;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * The "_no" suffix is what lets ResourceBundle.getBundle pick this class for locales whose
 * language is "no" when it is asked for the matching base name.
 */
public class BIStorageManagerBundle_no extends ListResourceBundle
{
  /**
   * The keys are strings, not numbers, so MessageFormat prints them unchanged in the prefix:
   * "14550" stays "14550" rather than gaining grouping as "14,550".
   */
  public static final String EXC_EMPTY_NAME = "14550";
  public static final String EXC_NO_PARENTFOLDER = "14551";
  public static final String CNSTR_NO_ACTIVE_ADAPTER = "14552";
  public static final String CNSTR_NO_FOLDERID = "14553";
  public static final String EXC_NO_NEW_FOLDERID = "14554";
  public static final String EXC_FOLDER_NOT_FOUND = "14555";
  public static final String EXC_NAME_NOT_BOUND_TO_FOLDER = "14556";
  public static final String EXC_OBJECT_NOT_STATEAGENT = "14557";
  public static final String EXC_USER_VISIBLE_HAS_NO_OBJECT_ID = "14558";
  public static final String EXC_NO_OBJECT_TYPE_SPECIFIED = "14559";
  public static final String EXC_NO_UPDATEATTRIBUTES = "14560";
  public static final String EXC_ERROR_BUILDING_FULL_PATHNAME = "14561";
  public static final String LOG_EMPTY_STATEAGENT = "14562";
  public static final String LOG_ATTR_IGNORED = "14563";
  public static final String EXC_OBJECT_NAME_TO_LONG = "14564";
  public static final String LOG_ATTR_IGNORED_NO_VALUE = "14565";
  public static final String LOG_ATTR_IGNORED_WRONG_DATATYPE = "14566";
  public static final String EXC_NULL_NAME = "14567";
  public static final String EXC_OBJECT_ID_NULL = "14568";
  public static final String EXC_NOT_FOUND_EXCEPTION = "14569";
  public static final String EXC_PATHNAME_NOT_THE_SAME = "14570";
  public static final String EXC_NEW_NAME_IS_THE_SAME = "14571";
  public static final String LOG_OPERATION_IGNORED = "14572";
  public static final String LOG_ATTRIBUTE_READONLY_IGNORED = "14573";
  public static final String EXC_NOT_ALLOWED_ON_ROOT = "14574";
  public static final String EXC_DIRECTORY_NOT_FOUND = "14575";
  public static final String EXC_ENTRIES_NOT_NULL = "14576";
  public static final String LOG_ENTRY_IGNORED = "14577";
  public static final String LOG_CANNOT_CHANGE_OWN_ENTRY = "14578";
  public static final String EXC_EMPTY_USER = "14579";
  public static final String EXC_EMPTY_PRIVILEGE = "14580";
  public static final String EXC_TARGET_EMPTY_NOT_FOLDER = "14581";
  public static final String EXC_UNSUPPORTED_COPY_MODE = "14582";
  public static final String LOG_NO_CHILD_STATEAGENT = "14583";
  public static final String EXC_CIRCULAR_REFERENCE = "14584";
  public static final String EXC_INVALID_ASSOC_ID = "14585";
  public static final String EXC_NO_ROOT_FOLDER = "14586";
  public static final String EXC_INVALID_NAME = "14587";

  /**
   * ListResourceBundle calls this to build its key lookup. Every row must be a two-element {key,
   * text} pair.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, so changing an element would change what later
    // lookups see.
    return sMessageStrings;
  }
	 
  /**
   * Each text whose key starts with LOG_ or EXC_ and contains {0}, {1} or {2} expects that many
   * arguments through the three-argument getResourceString. An example is
   * LOG_ATTR_IGNORED_WRONG_DATATYPE, which takes three.
   */
  private static final Object[][] sMessageStrings = new Object[][] 
  {{EXC_EMPTY_NAME, "Navneargumenter var NULL eller tomt. Det var ikke angitt noe mappe- eller objektnavn."}, 
  {EXC_NO_PARENTFOLDER, "Finner ikke den overordnede mappen der den nye mappen skal opprettes."}, 
  {CNSTR_NO_ACTIVE_ADAPTER, "BIStoragemanagerImpl har ikke en aktiv adapter."}, 
  {CNSTR_NO_FOLDERID, "BIStoragemanagerImpl har ikke en mappe-ID."}, 
  {EXC_NO_NEW_FOLDERID, "Ingen mappe-ID ble returnert."}, 
  {EXC_FOLDER_NOT_FOUND, "Mappen ble ikke funnet."}, 
  {EXC_NAME_NOT_BOUND_TO_FOLDER, "Navnet er ikke bundet til mappen."}, 
  {EXC_OBJECT_NOT_STATEAGENT, "Objektet var ikke en StateAgent."}, 
  {EXC_USER_VISIBLE_HAS_NO_OBJECT_ID, "Ett av de samlede StateAgent-objektene var et navngitt objekt, men det har ikke en objekt-ID."}, 
  {EXC_NO_OBJECT_TYPE_SPECIFIED, "StateAgent eller ett av de tilhørende samlede StateAgent-objektene har ikke en angitt OBJECT_TYPE."}, 
  {EXC_NO_UPDATEATTRIBUTES, "Ingen StorageManager-attributter er oppdatert."},
  {EXC_ERROR_BUILDING_FULL_PATHNAME, "Feil ved bygging av fullstendig banenavn for en mappe."}, 
  {LOG_EMPTY_STATEAGENT, "Kunne ikke slå sammen attributter fordi StateAgent var NULL."}, 
  {LOG_ATTR_IGNORED, "Attributtet med nøkkelen {0} ble ignorert fordi attributtnøkkelen var ugyldig."}, 
  {EXC_OBJECT_NAME_TO_LONG, "Objektnavnet var for langt."}, 
  {LOG_ATTR_IGNORED_NO_VALUE, "Et attributt med nøkkelen {0} ble ignorert, fordi det inneholder ikke en attributtverdi."}, 
  {LOG_ATTR_IGNORED_WRONG_DATATYPE, "Attributtet med nøkkelen {0} ble ignorert fordi den angitte attributtverdien har feil datatype: mottok datatypen {1}, men forventet datatypen {2}."}, 
  {EXC_NULL_NAME, "Navneargumentet var NULL. Det var ikke angitt noe mappe- eller objektnavn."}, 
  {EXC_OBJECT_ID_NULL, "Objekt-ID-argumentet var NULL."}, 
  {EXC_NOT_FOUND_EXCEPTION, "Objektet ble ikke funnet. Kanskje ingen tilgang eller objektet finnes ikke lenger."}, 
  {EXC_PATHNAME_NOT_THE_SAME, "De mellomliggende banenavnene for de forrige og de nye navnene samsvarer ikke."}, 
  {EXC_NEW_NAME_IS_THE_SAME, "Det nye navnet er det samme som det forrige navnet."}, 
  {LOG_OPERATION_IGNORED, "Endringsoperasjonen for attributtet med nøkkelen {0} ble ignorert fordi operasjonen var ikke støttet."}, 
  {LOG_ATTRIBUTE_READONLY_IGNORED, "Attributtet med nøkkelen {0} ble ignorert fordi det var et skrivebeskyttet attributt."}, 
  {EXC_NOT_ALLOWED_ON_ROOT, "Operasjonen er ikke tillatt på rotmappen."}, 
  {EXC_DIRECTORY_NOT_FOUND, "Mappen der søket skal utføres, ble ikke funnet."}, 
  {EXC_ENTRIES_NOT_NULL, "Ingen oppføringer er angitt. Kan ikke være NULL."}, 
  {LOG_ENTRY_IGNORED, "Oppføringen {0} ble ignorert. Den implementerer ikke AclEntry eller ingen privilegier var angitt."}, 
  {LOG_CANNOT_CHANGE_OWN_ENTRY, "Oppføringen {0} ble ignorert. Brukere kan ikke endre sine egne privilegier."}, 
  {EXC_EMPTY_USER, "Brukerargumentet kan ikke være NULL."}, 
  {EXC_EMPTY_PRIVILEGE, "Privilegieargumentet kan ikke være NULL."}, 
  {EXC_TARGET_EMPTY_NOT_FOLDER, "Målet er NULL eller ikke en BIStorageManagerImpl."}, 
  {EXC_UNSUPPORTED_COPY_MODE, "Ikke-støttet operasjon i kopieringsmodus."}, 
  {LOG_NO_CHILD_STATEAGENT, "Ingen underordnet StateAgent var angitt. Mengde nummer {0} ble ignorert."}, 
  {EXC_CIRCULAR_REFERENCE, "Sirkelreferanse i mengdetreet for StateAgent."}, 
  {EXC_INVALID_ASSOC_ID, "Ugyldig tilknytnings-ID."},
  {EXC_NO_ROOT_FOLDER, "Feil ved initialisering av tilkoblingen. Kunne ikke hente rotmappen."},
  {EXC_INVALID_NAME, "Navnet på objektet kan ikke inneholde noen av de følgende tegnene: {0}"}};
  
  /**
   * Use this form for texts without placeholders. ResourceBundle.getString throws
   * MissingResourceException for an unknown key and NullPointerException for a null one.
   */
  public static String getResourceString(String aKey, ResourceBundle aBundle) 
  {
    // The looked-up text is passed as an argument, not a pattern, so any {0} inside it is printed
    // literally. For example, key "14555" yields "BIB-14555 " followed by the folder-not-found
    // text.
    return java.text.MessageFormat.format(getFormatString(), getProductCode(), aKey, aBundle.getString(aKey));
  }
	
  public static String getResourceString(String aKey, Object[] aResources, ResourceBundle aBundle) 
  {
    // Formats the looked-up text as a pattern. With aResources {"x"} and key "14563", {0} becomes
    // x, and any placeholder without a matching argument stays as written, such as "{1}".
    String tmpTxt = java.text.MessageFormat.format(aBundle.getString(aKey), aResources);
    // Only the already-filled text goes into the prefix pattern, so braces that come from the
    // arguments are not interpreted a second time.
    return java.text.MessageFormat.format(getFormatString(), getProductCode(), aKey, tmpTxt);
  }

  /**
   * Becomes argument {0} of the format string, which puts "BIB" at the front of every message.
   */
  static String getProductCode() {
    return "BIB";
  }
  
  /**
   * Gives code, hyphen, key, space, then text, for example "BIB-14567 " plus the message.
   */
  static String getFormatString() {
    return "{0}-{1} {2}";
  }
}
