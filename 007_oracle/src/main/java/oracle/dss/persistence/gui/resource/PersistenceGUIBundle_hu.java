/*
 * Supplies Hungarian text for a persistence GUI as a Java resource bundle. The text is a static
 * table of key/value string pairs handed to ListResourceBundle through getContents. When the
 * Hungarian locale is requested, ResourceBundle.getBundle finds this class by the _hu suffix on
 * the base name and creates it with the public no-argument constructor. On the first lookup the
 * superclass copies the table into its own map, and later getString or getObject calls read that
 * map. A key missing here is looked up in the parent bundle chain, and MissingResourceException is
 * raised only when no bundle in the chain has it.
 */
package oracle.dss.persistence.gui.resource;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base bundle name plus _hu, and the package must stay the same,
 * because ResourceBundle.getBundle builds the candidate class name from those parts. Renaming
 * either makes Hungarian lookups fall back to a less specific bundle. The class holds no instance
 * fields; all its text lives in the static table.
 */
public class PersistenceGUIBundle_hu extends ListResourceBundle 
{
	/**
	 * Must remain public and take no arguments, because ResourceBundle.getBundle creates the class
	 * by reflection; it sets up no state of its own.
	 */
	public PersistenceGUIBundle_hu()
	{
		// The superclass constructor leaves its lookup map unset; the map is filled from
		// getContents the first time a key or the key set is requested, not here.
		super();
	}

	/**
	 * ListResourceBundle calls this when it builds its lookup map, at most once per instance, and
	 * uses each row's first element as the key and its second as the value. If two rows share a
	 * key the later row wins, because rows are put into a HashMap in array order. A null key or
	 * value makes the build throw NullPointerException. Changing the table after that first lookup
	 * does not change an instance that has already built its map.
	 */
	public Object[][] getContents() 
	{
		// Returns the shared static array itself rather than a copy, so every instance hands back
		// the same rows.
		return m_contents;
	}

	/**
	 * Each row is a {key, value} pair of strings. Keys are matched case-sensitively and must equal
	 * the keys the other bundles of this family use; otherwise a request for the proper key falls
	 * through to the parent bundle's text. Values are returned exactly as written, including
	 * ampersands and brace placeholders. For example, looking up EXPLORER.COPYMSG returns text
	 * with {0}, {1} and {2} still in it, so inserting the object and folder names is left to
	 * whatever reads the value. Rows with no dotted prefix, such as Folder or Graph, are ordinary
	 * keys and follow the same rules.
	 */
	static final Object[][] m_contents =
	{
		{ "SYSTEMMENU.CLOSE", "&Bezárás" },
		{ "SYSTEMMENU.MAXIMIZE", "Te&ljes méret"},
		{ "SYSTEMMENU.MINIMIZE", "Ki&s méret" },
		{ "SYSTEMMENU.MOVE", "&Áthelyezés" },
		{ "SYSTEMMENU.RESIZE", "&Méretezés" },
		{ "SYSTEMMENU.RESTORE", "&Visszaállítás" },
		{ "ERROR.TITLE", "Hiba!"}, //$NON-NLS-1$
		{ "WARNING.TITLE", "Figyelem!"}, //$NON-NLS-1$
		{ "OPTIONPANE.NO", "&Nem"}, //$NON-NLS-1$
		{ "OPTIONPANE.YES", "&Igen"}, //$NON-NLS-1$
		{ "FILECHOOSER.DETAILS", "Részletek"}, //$NON-NLS-1$
		{ "FILECHOOSER.FILES", "O&bjektumok:"}, //$NON-NLS-1$
		{ "FILECHOOSER.FILENAME", "&Név:"}, //$NON-NLS-1$
		{ "FILECHOOSER.FILETYPES", "Objektum &típusa:"}, //$NON-NLS-1$
		{ "FILECHOOSER.FOLDER", "Új mappa létrehozása"}, //$NON-NLS-1$
		{ "FILECHOOSER.HOME", "Kezdőlap"}, //$NON-NLS-1$
		{ "FILECHOOSER.LIST", "Lista"}, //$NON-NLS-1$
		{ "FILECHOOSER.LOOKIN", "&Hely:"}, //$NON-NLS-1$
		{ "FILECHOOSER.NAME", "Név"}, //$NON-NLS-1$
		{ "FILECHOOSER.OPEN", "&Megnyitás"}, //$NON-NLS-1$
		{ "FILECHOOSER.SAVE", "&Mentés másként"}, //$NON-NLS-1$
		{ "FILECHOOSER.SIZE", "Méret"}, //$NON-NLS-1$
		{ "FILECHOOSER.TYPE", "Típus"}, //$NON-NLS-1$
		{ "FILECHOOSER.UP", "Egy szinttel feljebb"}, //$NON-NLS-1$
		{ "PROPDIALOG.ADD", "&Hozzáadás..."}, //$NON-NLS-1$
		{ "PROPDIALOG.ADDUSERSROLES", "Felhasználók és szerepek hozzáadása"}, //$NON-NLS-1$
		{ "PROPDIALOG.ADDWPRIV", "&Hozzáadás jogosultsággal"}, //$NON-NLS-1$
		{ "PROPDIALOG.AVAILABLE", "Elérhető:"}, //$NON-NLS-1$
		{ "PROPDIALOG.GENERAL", "Általános"}, //$NON-NLS-1$
		{ "PROPDIALOG.PRIVILEGE", "Jogosultság"}, //$NON-NLS-1$
		{ "PROPDIALOG.PROP", "Tulajdonságok"}, //$NON-NLS-1$
		{ "PROPDIALOG.REMOVE", "&Törlés"}, //$NON-NLS-1$
		{ "PROPDIALOG.REMOVEUSERSROLES", "Felhasználók és szerepek törlése"}, //$NON-NLS-1$
		{ "PROPDIALOG.REMOVESELF", "Az aktuális felhasználó jogosultsága nem módosítható."}, //$NON-NLS-1$
		{ "PROPDIALOG.ROLES", "Szerepek"}, //$NON-NLS-1$
		{ "PROPDIALOG.SELECTED", "Kijelölve:"}, //$NON-NLS-1$
		{ "PROPDIALOG.USERROLE", "Felhasználó/szerep"}, //$NON-NLS-1$
		{ "PROPDIALOG.USERS", "Felhasználók"}, //$NON-NLS-1$
		{ "EXPLORER.ABOUT", " Intézo névjegye"}, //$NON-NLS-1$
		{ "EXPLORER.CONNECT", "&Kapcsolódás..."}, //$NON-NLS-1$
		{ "EXPLORER.COPY", "Másolás"}, //$NON-NLS-1$
		{ "EXPLORER.COPYMSG", "Állapot: A felhasználó a(z) {0} objektumot a(z) {1} könyvtárból a(z) {2} könyvtárba másolta."}, //$NON-NLS-1$
		{ "EXPLORER.CUT", "Kivág"}, //$NON-NLS-1$
		{ "EXPLORER.CUTMSG", "Állapot: A felhasználó a(z) {0} objektumot a(z) {1} könyvtárból a(z) {2} könyvtárba helyezte át."}, //$NON-NLS-1$
		{ "EXPLORER.DETAILS", "&Részletek"}, //$NON-NLS-1$
		{ "EXPLORER.DISCONNECT", "&Kapcsolat bontása"}, //$NON-NLS-1$
		{ "EXPLORER.EDIT", "&Szerkesztés"}, //$NON-NLS-1$
		{ "EXPLORER.EXIT", "K&ilépés"}, //$NON-NLS-1$
		{ "EXPLORER.EXPORT", "Könyvtár exportálása"}, //$NON-NLS-1$
		{ "EXPLORER.FILE", "&Fájl"}, //$NON-NLS-1$
		{ "EXPLORER.HELP", "&Súgó"}, //$NON-NLS-1$
		{ "EXPLORER.HELPTOPIC", "Súgó és témakörök"}, //$NON-NLS-1$
		{ "EXPLORER.IMPORT", "Könyvtár importálása"}, //$NON-NLS-1$
		{ "EXPLORER.INVERTSEL", "&Kijelölés megfordítása"}, //$NON-NLS-1$
		{ "EXPLORER.LIST", "&Lista"}, //$NON-NLS-1$
		{ "EXPLORER.SELALL", "Mindent &kijelöl"}, //$NON-NLS-1$
		{ "EXPLORER.STATUS", "Állapot"}, //$NON-NLS-1$
		{ "EXPLORER.STATUSBAR", "Állapot&sor"}, //$NON-NLS-1$
		{ "EXPLORER.TITLE", "BI Beans Intézo"}, //$NON-NLS-1$
		{ "EXPLORER.TOOLBAR", "&Eszköztár"}, //$NON-NLS-1$
		{ "EXPLORER.UNDO", "&Visszavonás"}, //$NON-NLS-1$
		{ "EXPLORER.VIEW", "&Nézet"}, //$NON-NLS-1$
		{ "EXPLORER.PASTE", "Beillesztés"}, //$NON-NLS-1$
		{ "EXPLORER.PASTEMSG", "Állapot: A felhasználó a(z) {0} objektumot a(z) {1} könyvtárból a(z) {2} könyvtárba illesztette be."}, //$NON-NLS-1$
		{ "EXPLORER.UNDO2", "Visszavonás"}, //$NON-NLS-1$
		{ "EXPLORER.REDO", "Újra"}, //$NON-NLS-1$
		{ "EXPLORER.DELETE", "Törlés"}, //$NON-NLS-1$
		{ "EXPLORER.INFO", "Súgó"}, //$NON-NLS-1$
		{ "EXPLORER.CONNECTED", "Állapot: Kapcsolódva"}, //$NON-NLS-1$
		{ "EXPLORER.DISCONNECTED", "Állapot: Már levált."}, //$NON-NLS-1$
		{ "EXPLORER.NOTCONNECTED", "Állapot: Nincs kapcsolat."}, //$NON-NLS-1$
		{ "EXPLORER.DIRECTORYCHANGE", "Állapot: A felhasználó a(z) {0} mappához navigált."}, //$NON-NLS-1$
		{ "EXPLORER.NEWFOLDER", "Állapot: A felhasználó létrehozta a(z) {0} nevű új mappát."}, //$NON-NLS-1$
		{ "EXPLORER.RENAME", "Állapot: A felhasználó a(z) {0} objektumot átnevezte erre: {1}"}, //$NON-NLS-1$
		{ "EXPLORER.DISCONNECTCONFIRM", "A kapcsolódás előtt le kell válni az aktuális Katalógusról. Kívánja az aktuális Katalógussal való kapcsolatot bontani?"}, //$NON-NLS-1$
		{ "EXPLORER.DISCONNECTTITLE", "Kapcsolat bontásának megerősítése"}, //$NON-NLS-1$
		{ "ABOUT.TITLE", "BI Beans Intézo névjegye"}, //$NON-NLS-1$
		{ "ABOUT.RELEASE", "BI Beans Intézo, kiadás: {0}, (build {1})"}, //$NON-NLS-1$
		{ "ABOUT.COPYRIGHT", "Copyright {0} 2001, Acme Software"}, //$NON-NLS-1$
		{ "ABOUT.RESERVED", "Minden jog fenntartva."}, //$NON-NLS-1$
		{ "ABOUT.CONNECTEDTO", "Kapcsolódva a következőhöz: {0}, {1} katalógus"}, //$NON-NLS-1$
		{ "ABOUT.CONNECTEDAS", "Kapcsolódva ezen a néven:"}, //$NON-NLS-1$
		{ "ABOUT.DATABASE", "adatbázis"}, //$NON-NLS-1$
		{ "ABOUT.FILE", "fájl"}, //$NON-NLS-1$
		{ "ABOUT.ZIP", "zip-fájl"}, //$NON-NLS-1$
		{ "CONNECT.TITLE", "Kapcsolódás a Katalógushoz"}, //$NON-NLS-1$
		{ "CONNECT.USERNAME", "&Felhasználónév:"}, //$NON-NLS-1$
		{ "CONNECT.PASSWORD", "&Jelszó:"}, //$NON-NLS-1$
		{ "CONNECT.CATALOGTYPE", "Katalógus &típusa:"}, //$NON-NLS-1$
		{ "CONNECT.CATALOG", "&Katalógus:"}, //$NON-NLS-1$
		{ "CONNECT.CONNECT", "&Kapcsolódás:"}, //$NON-NLS-1$
		{ "CONNECT.STATUS", "Állapot"}, //$NON-NLS-1$
		{ "CONNECT.CONNECT2", "Kapcsolódás"}, //$NON-NLS-1$
		{ "CONNECT.HELP", "&Súgó"}, //$NON-NLS-1$
		{ "CONNECT.ABOUT", "&Névjegy"}, //$NON-NLS-1$
		{ "CONNECT.BROWSE", "&Tallózás..."}, //$NON-NLS-1$
		{ "CONNECT.DATABASE", "Adatbázis"}, //$NON-NLS-1$
		{ "CONNECT.FILE", "Fájl"}, //$NON-NLS-1$
		{ "CONNECT.ZIP", "Zip-fájl"}, //$NON-NLS-1$
		{ "CONNECT.INITSTATUS", "Adja meg a felhasználónevet, valamint a katalógus típusát, nevét, jelszavát és kapcsolódási karakterláncát."}, //$NON-NLS-1$
		{ "COMMON.ADDFOLDER", "Mappa hozzáadása"}, //$NON-NLS-1$
		{ "COMMON.ALL", "Minden típus"}, //$NON-NLS-1$
		{ "COMMON.CANCEL", "Mégse"}, //$NON-NLS-1$
		{ "COMMON.CROSSTAB", "Kereszttáblák"}, //$NON-NLS-1$
		{ "COMMON.COPY", "&Másolás"}, //$NON-NLS-1$
		{ "COMMON.COPY2", "Másolás"}, //$NON-NLS-1$
		{ "COMMON.CREATEDON", "Létrehozva"}, //$NON-NLS-1$
		{ "COMMON.CREATEDBY", "Létrehozta"}, //$NON-NLS-1$
		{ "COMMON.CUT", "K&ivágás"}, //$NON-NLS-1$
		{ "COMMON.CUT2", "Kivágás"}, //$NON-NLS-1$
		{ "COMMON.DELETE", "&Törlés"}, //$NON-NLS-1$
		{ "COMMON.DELETE2", "Törlés"}, //$NON-NLS-1$
		{ "COMMON.DELETEMULTI", "Biztos benne, hogy töröl minden {0} elemet?"}, //$NON-NLS-1$
		{ "COMMON.DELETEONE", "Biztos benne, hogy törli ezt: {0}?"}, //$NON-NLS-1$
		{ "COMMON.DELETETITLE", "Törlés megerősítése"}, //$NON-NLS-1$
		{ "COMMON.DESC", "&Leírás"}, //$NON-NLS-1$
		{ "COMMON.FULLCONTROL", "Teljes vezérlés"}, //$NON-NLS-1$
		{ "COMMON.GRAPH", "Diagramok"}, //$NON-NLS-1$
		{ "COMMON.HELP", "Súgó"}, //$NON-NLS-1$
		{ "COMMON.KEYWORDS", "&Kulcsszavak"}, //$NON-NLS-1$
		{ "COMMON.LIST", "Lista"}, //$NON-NLS-1$
		{ "COMMON.MODIFIEDON", "Módosítva"}, //$NON-NLS-1$
		{ "COMMON.MODIFIEDBY", "Módosította"}, //$NON-NLS-1$
		{ "COMMON.NAME", "Név"}, //$NON-NLS-1$
		{ "COMMON.NEWFOLDER", "&Új mappa"}, //$NON-NLS-1$
		{ "COMMON.NEWFOLDER2", "Új mappa"}, //$NON-NLS-1$
		{ "COMMON.NOHELP", "A súgó nem érhető el. A környezetazonosító = {0}"}, //$NON-NLS-1$
		{ "COMMON.OK", "OK"}, //$NON-NLS-1$
		{ "COMMON.PASTE", "&Beillesztés"}, //$NON-NLS-1$
		{ "COMMON.PASTE2", "Beillesztés"}, //$NON-NLS-1$
		{ "COMMON.PROPERTIES", "Tulajdonsá&gok"}, //$NON-NLS-1$
		{ "COMMON.PROPERTIES2", "Tulajdonságok"}, //$NON-NLS-1$
		{ "COMMON.RENAME", "&Átnevezés"}, //$NON-NLS-1$
		{ "COMMON.RENAME2", "Átnevezés"}, //$NON-NLS-1$
		{ "COMMON.READ", "Olvasás"}, //$NON-NLS-1$
		{ "COMMON.ROOTNAME", "gyökér"}, //$NON-NLS-1$
		{ "COMMON.SELECTION", "Kedvencek"}, //$NON-NLS-1$
		{ "COMMON.TABLE", "Táblák"}, //$NON-NLS-1$
		{ "COMMON.TYPE", "Típus"}, //$NON-NLS-1$
		{ "COMMON.WRITE", "Írás"}, //$NON-NLS-1$
		{ "Folder", "Mappa"}, //$NON-NLS-1$
		{ "Graph", "Grafikon"}, //$NON-NLS-1$
		{ "Crosstab", "Kereszttábla"}, //$NON-NLS-1$
		{ "Table", "Tábla"}, //$NON-NLS-1$
		{ "Calculation", "Számítás"}, //$NON-NLS-1$
		{ "DataSource", "DataSource"}, //$NON-NLS-1$
		{ "QueryBuilder", "QueryBuilder"}, //$NON-NLS-1$
		{ "Selection", "Kijelölés"}, //$NON-NLS-1$
		{ "Query", "Lekérdezésű"}, //$NON-NLS-1$
		{ "CalcBuilder", "CalcBuilder"}, //$NON-NLS-1$
		{ "MIME", "MIME"}, //$NON-NLS-1$
		{ "Connection", "Kapcsolat"}, //$NON-NLS-1$
		{ "MetadataManager", "MetadataManager"}, //$NON-NLS-1$
		{ "Style", "Stílus"}, //$NON-NLS-1$
		{ "Format", "Formátum"}, //$NON-NLS-1$
		{ "DataCache", "DataCache"}, //$NON-NLS-1$
		{ "DataviewCache", "DataviewCache"}	 //$NON-NLS-1$
	};
}
