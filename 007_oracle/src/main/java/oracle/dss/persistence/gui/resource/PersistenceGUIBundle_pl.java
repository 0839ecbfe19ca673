/*
 * Supplies the Polish texts for the persistence GUI as a ListResourceBundle: a static two-column
 * table maps each lookup key to its display string, and getContents hands that table to the
 * ResourceBundle machinery. ResourceBundle.getBundle picks this class by its _pl suffix for a
 * Polish locale, creates it through the public no-argument constructor, and on the first lookup
 * reads the table once into a key map. A key not found here is then looked up in the parent bundle
 * chain, and only if no bundle has it does the lookup throw MissingResourceException. Nothing
 * changes after class loading, so every lookup reads the same fixed table.
 */
package oracle.dss.persistence.gui.resource;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass it only has to supply getContents, and key lookup, caching of
 * the built map and fallback to parent bundles come from the superclass. The class must stay
 * public and keep this exact name, because getBundle finds it by base name plus locale suffix and
 * creates it reflectively.
 */
public class PersistenceGUIBundle_pl extends ListResourceBundle
{
  /**
   * Each row is {key, value}, and the keys are matched exactly and case-sensitively. They must
   * therefore equal the keys used by the other locale tables, and only the values are translated.
   * Placeholders {0}, {1} and {2} keep the same argument positions as in the other locales. For
   * example, EXPLORER.COPYMSG takes the object name, the source directory and the target in that
   * order. The last group uses bare type names such as Folder or Graph as keys and maps each one
   * to the display name of that type.
   */
  static final Object[][] m_contents = {
    { "SYSTEMMENU.CLOSE",    "Zam&knij" },
    { "SYSTEMMENU.MAXIMIZE", "&Maksymalizuj" },
    { "SYSTEMMENU.MINIMIZE", "Mi&nimalizuj" },
    { "SYSTEMMENU.MOVE",     "Prz&enieś" },
    { "SYSTEMMENU.RESIZE",   "&Rozmiar" },
    { "SYSTEMMENU.RESTORE",  "&Przywróć" },

    { "ERROR.TITLE",   "Błąd!" },
    { "WARNING.TITLE", "Ostrzeżenie!" },

    { "OPTIONPANE.NO",  "&Nie" },
    { "OPTIONPANE.YES", "&Tak" },

    { "FILECHOOSER.DETAILS",   "Szczegóły" },
    { "FILECHOOSER.FILES",     "O&biekty:" },
    { "FILECHOOSER.FILENAME",  "&Nazwa:" },
    { "FILECHOOSER.FILETYPES", "&Typ obiektu:" },
    { "FILECHOOSER.FOLDER",    "Utwórz nowy folder" },
    { "FILECHOOSER.HOME",      "Katalog podstawowy" },
    { "FILECHOOSER.LIST",      "Lista" },
    { "FILECHOOSER.LOOKIN",    "&Położenie:" },
    { "FILECHOOSER.NAME",      "Nazwa" },
    { "FILECHOOSER.OPEN",      "&Otwórz" },
    { "FILECHOOSER.SAVE",      "Z&apisz jako" },
    { "FILECHOOSER.SIZE",      "Rozmiar" },
    { "FILECHOOSER.TYPE",      "Typ" },
    { "FILECHOOSER.UP",        "Jeden poziom w górę" },

    { "PROPDIALOG.ADD",                "&Dodaj..." },
    { "PROPDIALOG.ADDUSERSROLES",      "Dodaj użytkowników i role" },
    { "PROPDIALOG.ADDWPRIV",           "&Dodaj z uprawnieniem" },
    { "PROPDIALOG.AVAILABLE",          "Dostępne:" },
    { "PROPDIALOG.GENERAL",            "Ogólne" },
    { "PROPDIALOG.PRIVILEGE",          "Uprawnienia" },
    { "PROPDIALOG.PROP",               "Właściwości" },
    { "PROPDIALOG.REMOVE",             "&Usuń" },
    { "PROPDIALOG.REMOVEUSERSROLES",   "Usuń użytkowników i role" },
    { "PROPDIALOG.REMOVESELF",         "Nie można zmodyfikować uprawnień bieżącego użytkownika" },
    { "PROPDIALOG.ROLES",              "Role" },
    { "PROPDIALOG.SELECTED",           "Wybrane:" },
    { "PROPDIALOG.USERROLE",           "Użytkownik/rola" },
    { "PROPDIALOG.USERS",              "Użytkownicy" },

    { "EXPLORER.ABOUT",      "Eksplorator - informacje" },
    { "EXPLORER.CONNECT",    "&Połącz..." },
    { "EXPLORER.COPY",       "Kopiuj" },
    { "EXPLORER.COPYMSG",    "Stan: Użytkownik skopiował obiekt {0} z katalogu {1} do {2}" },
    { "EXPLORER.CUT",        "Wytnij" },
    { "EXPLORER.CUTMSG",     "Stan: Użytkownik przeniósł obiekt {0} z katalogu {1} do {2}" },
    { "EXPLORER.DETAILS",    "&Szczegóły" },
    { "EXPLORER.DISCONNECT", "&Rozłącz" },
    { "EXPLORER.EDIT",       "&Edytuj" },
    { "EXPLORER.EXIT",       "Za&kończ" },
    { "EXPLORER.EXPORT",     "Katalog eksportu" },
    { "EXPLORER.FILE",       "&Plik" },
    { "EXPLORER.HELP",       "Pomo&c" },
    { "EXPLORER.HELPTOPIC",  "&Tematy Pomocy" },
    { "EXPLORER.IMPORT",     "Katalog importu" },
    { "EXPLORER.INVERTSEL",  "&Odwróć zaznaczenie" },
    { "EXPLORER.LIST",       "&Lista" },
    { "EXPLORER.SELALL",     "Zaznacz &wszystko" },
    { "EXPLORER.STATUS",     "Stan" },
    { "EXPLORER.STATUSBAR",  "&Pasek stanu" },
    { "EXPLORER.TITLE",      "Eksplorator BI Beans" },
    { "EXPLORER.TOOLBAR",    "Pasek &narzędzi" },
    { "EXPLORER.UNDO",       "&Cofnij" },
    { "EXPLORER.VIEW",       "&Widok" },
    { "EXPLORER.PASTE",      "Wklej" },
    { "EXPLORER.PASTEMSG",   "Stan: Użytkownik wkleił obiekt {0} z katalogu {1} do {2}" },
    { "EXPLORER.UNDO2",      "Cofnij" },
    { "EXPLORER.REDO",       "Ponów" },
    { "EXPLORER.DELETE",     "Usuń" },
    { "EXPLORER.INFO",       "Pomoc" },
    { "EXPLORER.CONNECTED",  "Stan: Połączono" },
    { "EXPLORER.DISCONNECTED",   "Stan: Rozłączono" },
    { "EXPLORER.NOTCONNECTED",   "Stan: Nie połączono" },
    { "EXPLORER.DIRECTORYCHANGE", "Stan: Użytkownik przeszedł do folderu {0}" },
    { "EXPLORER.NEWFOLDER", "Stan: Użytkownik utworzył nowy folder {0}" },
    { "EXPLORER.RENAME",    "Stan: Użytkownik zmienił nazwę obiektu z {0} na {1}" },
    { "EXPLORER.DISCONNECTCONFIRM",   "Przed nawiązywaniem połączenia trzeba się rozłączyć z bieżącym Katalogiem. Czy rozłączyć połączenie z bieżącym Katalogiem?" },
    { "EXPLORER.DISCONNECTTITLE",   "Potwierdzenie rozłączenia" },

    { "ABOUT.TITLE",        "Eksplorator BI Beans - informacje" },
    { "ABOUT.RELEASE",      "Eksplorator BI Beans, wydanie {0} (kompilat {1})" },
    { "ABOUT.COPYRIGHT",    "Copyright {0} 2001, Oracle Corporation" },
    { "ABOUT.RESERVED",     "Wszelkie prawa zastrzeżone" },
    { "ABOUT.CONNECTEDTO",  "Połączono z {0}, katalog {1}" },
    { "ABOUT.CONNECTEDAS",  "Połączono jako: " },
    { "ABOUT.DATABASE",     "baza danych" },
    { "ABOUT.FILE",         "plik" },
    { "ABOUT.ZIP",          "plik zip" },

    { "CONNECT.TITLE",      "Połącz z Katalogiem" },
    { "CONNECT.USERNAME",   "&Nazwa użytkownika:" },
    { "CONNECT.PASSWORD",   "&Hasło:" },
    { "CONNECT.CATALOGTYPE", "&Typ Katalogu:" },
    { "CONNECT.CATALOG",    "&Katalog:" },
    { "CONNECT.CONNECT",    "&Połącz:" },
    { "CONNECT.STATUS",     "Stan" },
    { "CONNECT.CONNECT2",   "Połącz" },
    { "CONNECT.HELP",       "Pomo&c" },
    { "CONNECT.ABOUT",      "Infor&macje" },
    { "CONNECT.BROWSE",     "&Przeglądaj..." },
    { "CONNECT.DATABASE",   "Baza danych" },
    { "CONNECT.FILE",       "Plik" },
    { "CONNECT.ZIP",        "Plik ZIP" },
    { "CONNECT.INITSTATUS",    "Proszę podać swoją nazwę użytkownika oraz nazwę i typ Katalogu, hasło i opis połączenia." },


    { "COMMON.ADDFOLDER",   "Dodaj folder" },
    { "COMMON.ALL",         "Wszystkie typy" },
    { "COMMON.CANCEL",      "Anuluj" },
    { "COMMON.CROSSTAB",    "Macierze" },
    { "COMMON.COPY",        "&Kopiuj" },
    { "COMMON.COPY2",       "Kopiuj" },
    { "COMMON.CREATEDON",   "Utworzono" },
    { "COMMON.CREATEDBY",   "Utworzone przez" },
    { "COMMON.CUT",         "Wyt&nij" },
    { "COMMON.CUT2",        "Wytnij" },
    { "COMMON.DELETE",      "&Usuń" },
    { "COMMON.DELETE2",     "Usuń" },
    { "COMMON.DELETEMULTI", "Czy na pewno usunąć wszystkie {0} elementy(-ów)?" },
    { "COMMON.DELETEONE",   "Czy na pewno usunąć {0}?" },
    { "COMMON.DELETETITLE", "Potwierdzenie usunięcia" },
    { "COMMON.DESC",        "&Opis" },
    { "COMMON.FULLCONTROL", "Pełna kontrola" },
    { "COMMON.GRAPH",       "Wykresy" },
    { "COMMON.HELP",        "Pomoc" },
    { "COMMON.KEYWORDS",    "Słowa &kluczowe" },
    { "COMMON.LIST",        "Lista" },
    { "COMMON.MODIFIEDON",  "Zmodyfikowano" },
    { "COMMON.MODIFIEDBY",  "Zmodyfikowane przez" },
    { "COMMON.NAME",        "Nazwa" },
    { "COMMON.NEWFOLDER",   "&Nowy folder" },
    { "COMMON.NEWFOLDER2",  "Nowy folder" },
    { "COMMON.NOHELP",      "Pomoc nie jest dostępna. Identyfikator kontekstu = {0}" },
    { "COMMON.OK",          "OK" },
    { "COMMON.PASTE",       "W&klej" },
    { "COMMON.PASTE2",      "Wklej" },
    { "COMMON.PROPERTIES",  "&Właściwości" },
    { "COMMON.PROPERTIES2", "Właściwości" },
    { "COMMON.RENAME",      "&Zmień nazwę" },
    { "COMMON.RENAME2",     "Zmień nazwę" },
    { "COMMON.READ",        "Odczyt" },
    { "COMMON.ROOTNAME",    "główny" },
    { "COMMON.SELECTION",   "Ulubione" },
    { "COMMON.TABLE",       "Tabele" },
    { "COMMON.TYPE",        "Typ" },
    { "COMMON.WRITE",       "Zapis" },

    { "Folder",             "Folder" },   
    { "Graph",              "Wykres" },
    { "Crosstab",           "Macierz" },
    { "Table",              "Tabela" },
    { "Calculation",        "Obliczenie" },
    { "DataSource",         "Źródło danych" },
    { "QueryBuilder",       "Konstruktor zapytań" },
    { "Selection",          "Wybór" },
    { "Query",              "Zapytanie" },
    { "CalcBuilder",        "Konstruktor obliczeń" },
    { "MIME",               "MIME" },
    { "Connection",         "Połączenie" },
    { "MetadataManager",    "Menedżer metadanych" },
    { "Style",              "Styl" },
    { "Format",             "Format" },
    { "DataCache",          "Pamięć podręczna danych" },
    { "DataviewCache",      "Pamięć podręczna perspektywy danych" }
  };



  /**
   * getBundle creates the bundle through this public no-argument constructor. Removing it, or
   * giving the class only constructors that take parameters, would stop getBundle from creating it
   * for a Polish locale.
   */
  public PersistenceGUIBundle_pl()
	{
		// The explicit super() does what the compiler would insert anyway. The table is not read
		// here but on the first key lookup, so a malformed row only surfaces at that point.
		super();
	}



  /**
   * ListResourceBundle calls this when it first needs its key map and builds the map from the
   * returned rows. Every call returns the same static array.
   */
  public Object[][] getContents()
	 {
		  return m_contents;
	 }

}
