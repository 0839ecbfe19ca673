/*
 * Supplies the Romanian texts for storage manager messages as a ListResourceBundle, keyed by
 * numeric string IDs from 14550 to 14587 that are exposed as public constants. Each constant is
 * paired with its text in the shared static table that getContents hands to the ResourceBundle
 * machinery. The two static getResourceString helpers look up a key in whichever bundle the caller
 * passes. They prefix the result with a product code and the key, so every message comes out as
 * "BIB-<id> <text>".
 */
package oracle.dss.persistence.storagemanager.bi.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * <p>Resources for StorageManager.</p>
 */
public class BIStorageManagerBundle_ro extends ListResourceBundle
{
  //
  // The following IDs start at 14550
  //
  public static final String EXC_EMPTY_NAME                    = "14550";
  /**
   * IDs run one apart in declaration order, so a new message takes the next free number after the
   * last one. Reusing a number would make two constants resolve to the same table entry.
   */
  public static final String EXC_NO_PARENTFOLDER               = "14551";
  public static final String CNSTR_NO_ACTIVE_ADAPTER           = "14552";
  public static final String CNSTR_NO_FOLDERID                 = "14553";  
  public static final String EXC_NO_NEW_FOLDERID               = "14554";
  public static final String EXC_FOLDER_NOT_FOUND              = "14555";
  public static final String EXC_NAME_NOT_BOUND_TO_FOLDER      = "14556";
  public static final String EXC_OBJECT_NOT_STATEAGENT         = "14557";
  public static final String EXC_USER_VISIBLE_HAS_NO_OBJECT_ID = "14558";
  public static final String EXC_NO_OBJECT_TYPE_SPECIFIED      = "14559";  
  public static final String EXC_NO_UPDATEATTRIBUTES           = "14560";
  public static final String EXC_ERROR_BUILDING_FULL_PATHNAME  = "14561";
  public static final String LOG_EMPTY_STATEAGENT              = "14562";
  public static final String LOG_ATTR_IGNORED                  = "14563";
  public static final String EXC_OBJECT_NAME_TO_LONG           = "14564";
  public static final String LOG_ATTR_IGNORED_NO_VALUE         = "14565";
  public static final String LOG_ATTR_IGNORED_WRONG_DATATYPE   = "14566";
  public static final String EXC_NULL_NAME                     = "14567";
  public static final String EXC_OBJECT_ID_NULL                = "14568";
  public static final String EXC_NOT_FOUND_EXCEPTION           = "14569";
  public static final String EXC_PATHNAME_NOT_THE_SAME         = "14570";
  public static final String EXC_NEW_NAME_IS_THE_SAME          = "14571";
  public static final String LOG_OPERATION_IGNORED             = "14572";
  public static final String LOG_ATTRIBUTE_READONLY_IGNORED    = "14573";
  public static final String EXC_NOT_ALLOWED_ON_ROOT           = "14574";
  public static final String EXC_DIRECTORY_NOT_FOUND           = "14575";
  public static final String EXC_ENTRIES_NOT_NULL              = "14576";
  public static final String LOG_ENTRY_IGNORED                 = "14577";
  public static final String LOG_CANNOT_CHANGE_OWN_ENTRY       = "14578";
  public static final String EXC_EMPTY_USER                    = "14579";
  public static final String EXC_EMPTY_PRIVILEGE               = "14580";
  public static final String EXC_TARGET_EMPTY_NOT_FOLDER       = "14581";
  public static final String EXC_UNSUPPORTED_COPY_MODE         = "14582";
  public static final String LOG_NO_CHILD_STATEAGENT           = "14583";
  public static final String EXC_CIRCULAR_REFERENCE            = "14584";
  public static final String EXC_INVALID_ASSOC_ID              = "14585";
  public static final String EXC_NO_ROOT_FOLDER                = "14586";
  /**
   * Its text has a {0} placeholder, so callers must use the parameterized getResourceString
   * overload to fill in the disallowed characters.
   */
  public static final String EXC_INVALID_NAME                  = "14587";

  
  /**
   * Returns the contents of the resource bundle.
   */
  public Object[][] getContents()
  {
    // Returns the static table itself rather than a copy, so every instance of this bundle shares
    // one array. ListResourceBundle reads it to build its key-to-text lookup.
    return sMessageStrings;
  }

 /**
  * Each row pairs a key constant with its text. Entries whose text holds {0}, {1} or {2} are
  * format patterns for the parameterized helper; the rest are plain text. Non-ASCII letters are
  * written as Unicode escapes.
  */
 private static final Object[][] sMessageStrings =
  {
    {EXC_EMPTY_NAME, "Argumentul pentru nume a fost nul sau necompletat; nu a fost furnizat nici un nume de dosar sau de obiect."},
    {EXC_NO_PARENTFOLDER,"Nu s-a g\u0103sit dosarul p\u0103rinte \u00een care s\u0103 se creeze noul dosar."},
    {CNSTR_NO_ACTIVE_ADAPTER, "BIStoragemanagerImpl nu are un adaptor activ."},
    {CNSTR_NO_FOLDERID, "BIStoragemanagerImpl nu are un identificator de dosar."},
    {EXC_NO_NEW_FOLDERID, "Nu a fost returnat nici un identificator de dosar."},
    {EXC_FOLDER_NOT_FOUND, "Dosarul nu a fost g\u0103sit."},
    {EXC_NAME_NOT_BOUND_TO_FOLDER, "Numele nu a fost legat la dosar."},
    {EXC_OBJECT_NOT_STATEAGENT, "Obiectul nu a fost de tip StateAgent."},
    {EXC_USER_VISIBLE_HAS_NO_OBJECT_ID, "Unul dintre obiectele agregate de tip StateAgent a fost un obiect denumit, dar nu are un identificator de obiect."},
    {EXC_NO_OBJECT_TYPE_SPECIFIED, "StateAgent sau unul dintre obiectele sale agregate de tip StateAgent nu au tipul specificat (OBJECT_TYPE)."},
    {EXC_NO_UPDATEATTRIBUTES, "Nu a fost actualizat nici un atribut pentru StorageManager."},
    {EXC_ERROR_BUILDING_FULL_PATHNAME, "Eroare la generarea numelui c\u0103ii complete pentru un dosar."},
    {LOG_EMPTY_STATEAGENT,"Atributele nu au fuzionat deoarece StateAgent era nul."},
    {LOG_ATTR_IGNORED,"Atributul cu cheia {0} a fost ignorat deoarece cheia atributului era nevalid\u0103."},
    {EXC_OBJECT_NAME_TO_LONG, "Numele obiectului a fost prea lung."},
    {LOG_ATTR_IGNORED_NO_VALUE,"Atributul cu cheia {0} a fost ignorat deoarece nu con\u0163ine o valoare de atribut."},
    {LOG_ATTR_IGNORED_WRONG_DATATYPE,"Atributul cu cheia {0} a fost ignorat deoarece valoarea specificat\u0103 a atributului are tipul de date eronat: a fost recep\u0163ionat tipul de date {1} dar era a\u015fteptat tipul de date {2}."},
    {EXC_NULL_NAME, "Argumentul pentru nume este nul; nu a fost furnizat nici un nume de dosar sau de obiect." },
    {EXC_OBJECT_ID_NULL, "Argumentul pentru identificatorul obiectului a fost nul."},
    {EXC_NOT_FOUND_EXCEPTION, "Obiectul nu a fost g\u0103sit: accesul nu este permis sau obiectul nu mai exist\u0103."},
    {EXC_PATHNAME_NOT_THE_SAME, "Numele de c\u0103i intermediare pentru numele anterior \u015fi pentru cel nou sunt diferite."},
    {EXC_NEW_NAME_IS_THE_SAME, "Noul nume este identic cu numele anterior."},
    {LOG_OPERATION_IGNORED,"Opera\u0163ia de modificare a atributului cu cheia {0} a fost ignorat\u0103 deoarece opera\u0163ia nu a fost acceptat\u0103."},
    {LOG_ATTRIBUTE_READONLY_IGNORED,"Atributul cu cheia {0} a fost ignorat deoarece este un atribut de tip ReadOnly."},
    {EXC_NOT_ALLOWED_ON_ROOT, "Opera\u0163ia nu este permis\u0103 \u00een dosarul r\u0103d\u0103cin\u0103."},
    {EXC_DIRECTORY_NOT_FOUND, "Nu a fost g\u0103sit dosarul \u00een care s\u0103 se efectueze c\u0103utarea."},
    {EXC_ENTRIES_NOT_NULL, "Nu a fost furnizat\u0103 nici o intrare, argumentul nu poate fi nul."},
    {LOG_ENTRY_IGNORED,"Intrarea {0} a fost ignorat\u0103: aceasta nu implementeaz\u0103 AclEntry sau nu a fost specificat nici un utilizator/privilegiu."},
    {LOG_CANNOT_CHANGE_OWN_ENTRY,"Intrarea {0} a fost ignorat\u0103; utilizatorii nu \u00ee\u015fi pot modifica propriile privilegii."},
    {EXC_EMPTY_USER, "Argumentul pentru utilizator nu poate fi nul."},
    {EXC_EMPTY_PRIVILEGE, "Argumentul pentru privilegiu nu poate fi nul."},
    {EXC_TARGET_EMPTY_NOT_FOLDER,"Destina\u0163ia este nul\u0103 sau nu este de tip BIStorageManagerImpl."},
    {EXC_UNSUPPORTED_COPY_MODE, "Opera\u0163ie neacceptat\u0103 pentru modul de copiere."},
    {LOG_NO_CHILD_STATEAGENT, "Nu a fost specificat nici un StateAgent fiu; agregatul nr. {0} a fost ignorat."},
    {EXC_CIRCULAR_REFERENCE, "A fost specificat\u0103 o referin\u0163\u0103 circular\u0103 \u00een arborele de agregate StateAgent."},
    {EXC_INVALID_ASSOC_ID, "Identificatorul de asociere este nevalid."},
    {EXC_NO_ROOT_FOLDER, "Eroare la ini\u0163ializarea conexiunii; dosarul r\u0103d\u0103cin\u0103 nu a putut fi preluat."},
    {EXC_INVALID_NAME, "Numele obiectului nu poate con\u0163ine nici unul dintre urm\u0103toarele caractere: {0}"}
  };
  
  
  /**
   * Returns the resource string.
   *
   * @param key the resource key
   * @param rb the resource bundle
   * @return the resource string.
   */
  public static String getResourceString ( String key, ResourceBundle rb )
  {
    // The looked-up text is passed as an argument, not used as a pattern, so any braces in it are
    // copied literally; for LOG_ATTR_IGNORED the {0} would appear unfilled. rb.getString throws
    // MissingResourceException for an unknown key. For EXC_FOLDER_NOT_FOUND the result is
    // "BIB-14555 " followed by the folder-not-found text.
    return MessageFormat.format( getFormatString(),
                                 getProductCode(),
                                 key,
                                 rb.getString(key) );
  }

  /**
   * Returns the formatted resource string.
   *
   * @param key        the resource key
   * @param parameters an array of objects.
   * @param rb         the resource bundle
   * @return The formatted resource string
   */
  public static String getResourceString(String key, Object parameters[], ResourceBundle rb)
  {
    // The first pass treats the bundle text as a MessageFormat pattern and fills its placeholders
    // from parameters in index order. For LOG_ATTR_IGNORED with parameters {"color"}, {0} becomes
    // "color".
    String msg = MessageFormat.format(rb.getString(key), parameters);
    // The second pass wraps the already-filled text as a plain argument, so braces left in msg are
    // not interpreted again. Because the key is a String and not a number, it appears as "14563"
    // with no locale digit grouping. The earlier example gives "BIB-14563 Atributul cu cheia color
    // ...".
    return MessageFormat.format(getFormatString(),
                                getProductCode(),
                                key,
                                msg);
  }

  /**  Product code which is to prepend to message number */
  static String getProductCode()
  {
    // Fills slot {0} of the format string, so every message ID is shown as BIB-<key>.
    return "BIB";
  }

  /**  Message format */
  static String getFormatString()
  {
    // Slot {0} takes the product code, {1} the key and {2} the message text, joined by a hyphen
    // and then a space.
    return "{0}-{1} {2}";
  }
}
