/*
 * Supplies Polish texts for storage-manager exceptions and log entries through ListResourceBundle.
 * The texts are keyed by the same numeric strings that the Norwegian class in this package
 * declares. ResourceBundle lookup reads the pairs through getContents, which returns the static
 * table built at class load. The static getResourceString helpers work on whatever bundle they are
 * given: they look up a key, optionally fill numbered placeholders from an argument array, and put
 * the "BIB" code and the key in front. This lets callers produce identical prefixes whichever
 * locale's bundle was chosen.
 */
package oracle.dss.persistence.storagemanager.bi.resource;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * The "_pl" suffix is what lets ResourceBundle.getBundle pick this class for locales whose
 * language is "pl" when it is asked for the matching base name.
 */
public class BIStorageManagerBundle_pl extends ListResourceBundle
{
  /**
   * Every constant holds the same value as its namesake in BIStorageManagerBundle_no, so one key
   * resolves to matching messages in both languages.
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
   * ListResourceBundle reads this table to answer getString and getKeys. Each row must hold
   * exactly a key and its text.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy, so all instances and lookups share the same
    // rows.
    return sMessageStrings;
  }

 private static final Object[][] sMessageStrings = new Object[][] 
  {{EXC_EMPTY_NAME, "Argument nazwa mia\u0142 warto\u015B\u0107 Null lub jest pusty; nie podano nazwy folderu lub obiektu."}, 
  {EXC_NO_PARENTFOLDER, "Nie mo\u017Cna znale\u017A\u0107 folderu nadrz\u0119dnego, w kt\u00F3rym ma zosta\u0107 utworzony nowy folder."}, 
  {CNSTR_NO_ACTIVE_ADAPTER, "Implementacja BIStoragemanagerImpl nie ma aktywnego adaptera."}, 
  {CNSTR_NO_FOLDERID, "Implementacja BIStoragemanagerImpl nie ma identyfikatora folderu."}, 
  {EXC_NO_NEW_FOLDERID, "Nie zosta\u0142 zwr\u00F3cony \u017Caden identyfikator folderu."}, 
  {EXC_FOLDER_NOT_FOUND, "Nie znaleziono folderu."}, 
  {EXC_NAME_NOT_BOUND_TO_FOLDER, "Nazwa nie jest powi\u0105zana z folderem."}, 
  {EXC_OBJECT_NOT_STATEAGENT, "Obiektem nie by\u0142 agent stanu."}, 
  {EXC_USER_VISIBLE_HAS_NO_OBJECT_ID, "Jeden z zagregowanych obiekt\u00F3w agent\u00F3w stanu jest nazwanym obiektem, lecz nie ma identyfikatora obiektu."}, 
  {EXC_NO_OBJECT_TYPE_SPECIFIED, "Agent stanu lub jeden z jego zagregowanych obiekt\u00F3w StateAgent nie ma okre\u015Blonego typu obiektu."},  
  {EXC_NO_UPDATEATTRIBUTES, "\u017Badne atrybuty mened\u017Cera przechowywania nie zosta\u0142y zaktualizowane."},
  {EXC_ERROR_BUILDING_FULL_PATHNAME, "B\u0142\u0105d podczas konstruowania pe\u0142nej \u015Bcie\u017Cki do folderu."}, 
  {LOG_EMPTY_STATEAGENT, "Nie uda\u0142o si\u0119 scali\u0107 atrybut\u00F3w, poniewa\u017C agent stanu mia\u0142 warto\u015B\u0107 Null."}, 
  {LOG_ATTR_IGNORED, "Atrybut z kluczem {0} zosta\u0142 pomini\u0119ty, poniewa\u017C klucz atrybutu by\u0142 niepoprawny."}, 
  {EXC_OBJECT_NAME_TO_LONG, "Nazwa obiektu by\u0142a zbyt d\u0142uga."}, 
  {LOG_ATTR_IGNORED_NO_VALUE, "Atrybut z kluczem {0} zosta\u0142 pomini\u0119ty, poniewa\u017C nie zawiera\u0142 \u017Cadnej warto\u015Bci atrybutu."}, 
  {LOG_ATTR_IGNORED_WRONG_DATATYPE, "Atrybut z kluczem {0} zosta\u0142 pomini\u0119ty, poniewa\u017C podana warto\u015B\u0107 atrybutu mia\u0142a niepoprawny typ danych: otrzymano typ danych {1}, lecz oczekiwano typu {2}."}, 
  {EXC_NULL_NAME, "Argument nazwa mia\u0142 warto\u015B\u0107 Null ; nie podano nazwy folderu lub obiektu."}, 
  {EXC_OBJECT_ID_NULL, "Argument identyfikator obiektu mia\u0142 warto\u015B\u0107 Null."}, 
  {EXC_NOT_FOUND_EXCEPTION, "Nie znaleziono obiektu: by\u0107 mo\u017Ce brak dost\u0119pu lub obiekt ju\u017C nie istnieje."}, 
  {EXC_PATHNAME_NOT_THE_SAME, "Po\u015Brednie \u015Bcie\u017Cki poprzedniej i nowej \u015Bcie\u017Cki nie s\u0105 jednakowe."}, 
  {EXC_NEW_NAME_IS_THE_SAME, "Nowa nazwa jest identyczna z nazw\u0105 poprzedni\u0105."}, 
  {LOG_OPERATION_IGNORED, "Operacja modyfikacji atrybutu z kluczem {0} zosta\u0142a zignorowana, poniewa\u017C operacja ta nie jest obs\u0142ugiwana."}, 
  {LOG_ATTRIBUTE_READONLY_IGNORED, "Atrybut z kluczem {0} zosta\u0142 pomini\u0119ty, poniewa\u017C by\u0142 to atrybut tylko do odczytu."}, 
  {EXC_NOT_ALLOWED_ON_ROOT, "Operacja nie jest dozwolona na folderze g\u0142\u00F3wnym."}, 
  {EXC_DIRECTORY_NOT_FOUND, "Nie znaleziono folderu, w kt\u00F3rym mia\u0142o by\u0107 przeprowadzone wyszukiwanie."}, 
  {EXC_ENTRIES_NOT_NULL, "Nie podano \u017Cadnych wpis\u00F3w; nie powinny mie\u0107 warto\u015Bci Null."}, 
  {LOG_ENTRY_IGNORED, "Wpis {0} zosta\u0142 pomini\u0119ty; nie implementuje on wpisu AclEntry albo nie podano u\u017Cytkownika b\u0105d\u017A uprawnienia."}, 
  {LOG_CANNOT_CHANGE_OWN_ENTRY, "Wpis {0} zosta\u0142 pomini\u0119ty; u\u017Cytkownicy nie mog\u0105 zmienia\u0107 swoich w\u0142asnych uprawnie\u0144."}, 
  {EXC_EMPTY_USER, "Argument u\u017Cytkownik nie mo\u017Ce mie\u0107 warto\u015Bci Null."}, 
  {EXC_EMPTY_PRIVILEGE, "Argument uprawnienie nie mo\u017Ce mie\u0107 warto\u015Bci Null."}, 
  {EXC_TARGET_EMPTY_NOT_FOLDER, "Cel ma warto\u015B\u0107 Null lub nie jest implementacj\u0105 BIStorageManagerImpl."}, 
  {EXC_UNSUPPORTED_COPY_MODE, "Nieobs\u0142ugiwana operacja w trybie kopiowania."}, 
  {LOG_NO_CHILD_STATEAGENT, "Nie podano \u017Cadnego podrz\u0119dnego agenta stanu; agregacja o numerze {0} zosta\u0142a pomini\u0119ta."}, 
  {EXC_CIRCULAR_REFERENCE, "Cykliczne odwo\u0142anie w drzewie agregacji agenta stanu."}, 
  {EXC_INVALID_ASSOC_ID, "Niepoprawny identyfikator powi\u0105zania."},
  {EXC_NO_ROOT_FOLDER, "B\u0142\u0105d podczas inicjalizowania po\u0142\u0105czenia; nie uda\u0142o si\u0119 wyszuka\u0107 folderu g\u0142\u00F3wnego."},
  {EXC_INVALID_NAME, "Nazwa obiektu nie mo\u017Ce zawiera\u0107 \u017Cadnego z nast\u0119puj\u0105cych znak\u00F3w: {0}"}};
  
  /**
   * Looks the key up in aBundle, not in this class's table. A missing key raises
   * MissingResourceException and a null key raises NullPointerException before any formatting
   * happens.
   */
  public static String getResourceString(String aKey, ResourceBundle aBundle) 
  {
    // The text is a format argument, not the pattern, so placeholders in it are left as written.
    // Key "14575", for example, gives "BIB-14575 " followed by the text unchanged.
    return java.text.MessageFormat.format(getFormatString(), getProductCode(), aKey, aBundle.getString(aKey));
  }
	
  /**
   * Use this form for texts with placeholders. The entry for "14566" needs three arguments, so an
   * array of three values fills {0}, {1} and {2} in order.
   */
  public static String getResourceString(String aKey, Object[] aResources, ResourceBundle aBundle) 
  {
    // MessageFormat treats the looked-up text as a pattern here. Array elements beyond the highest
    // placeholder are ignored, and a placeholder with no element stays literally as "{n}".
    String tmpTxt = java.text.MessageFormat.format(aBundle.getString(aKey), aResources);
    // The filled-in text becomes argument {2} of the prefix pattern, so braces that came from
    // aResources are not parsed again.
    return java.text.MessageFormat.format(getFormatString(), getProductCode(), aKey, tmpTxt);
  }

  /**
   * Package-private and shared by both helpers, so every formatted message carries the same "BIB"
   * code.
   */
  static String getProductCode() {
    return "BIB";
  }
  
  /**
   * Orders the output as code, hyphen, key, space, text; with key "14584" the result begins
   * "BIB-14584 ".
   */
  static String getFormatString() {
    return "{0}-{1} {2}";
  }
}
