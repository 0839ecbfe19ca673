/*
 * Supplies Swedish text for a persistence user interface as a Java resource bundle: one static
 * table maps string keys to translated labels, menu captions, dialog titles and status messages.
 * The standard ResourceBundle machinery calls getContents, which hands back that table, and builds
 * its key lookup from the pairs; callers then fetch strings by key. Keys are grouped by prefixes
 * such as SYSTEMMENU, FILECHOOSER, PROPDIALOG, EXPLORER, ABOUT, CONNECT and COMMON, with a final
 * unprefixed group keyed by object type names. Nothing here formats or interprets the values.
 */
package oracle.dss.persistence.gui.resource;

import java.util.ListResourceBundle;

/**
 * The _sv suffix follows the ResourceBundle naming convention, so getBundle selects this class
 * when the requested locale's language is Swedish. Keys absent from this table are looked up in
 * the parent bundle for the same base name, if one exists. Because the class extends
 * ListResourceBundle, getContents is the only member it has to supply.
 */
public class PersistenceGUIBundle_sv extends ListResourceBundle
{
	/**
	 * Must stay public and take no arguments, because ResourceBundle.getBundle creates the bundle
	 * reflectively through this constructor; it does nothing beyond calling the superclass
	 * constructor.
	 */
	public PersistenceGUIBundle_sv ()
	{
		super();
	}

	/**
	 * The ListResourceBundle base class calls this when it first needs its key lookup. Each
	 * element must be a two-item array holding a String key followed by its value, and a null key
	 * or value makes that lookup fail with a NullPointerException. If a key appears twice, the
	 * later pair replaces the earlier one.
	 */
	public Object[][] getContents ()
	{
		// Returns the shared static array itself rather than a copy, so every call sees the same
		// object, and a change a caller makes to it is a change to the table.
		return m_contents;
	}

	/**
	 * Package-private and static, so all instances share this one table. Values come back
	 * verbatim: ampersands and positional placeholders such as {0}, {1} and {2} stay in the text
	 * and are left for the calling code to handle, so an edited value should keep the placeholders
	 * its key already has. Several keys come in pairs, such as COMMON.COPY and COMMON.COPY2 or
	 * COMMON.PASTE and COMMON.PASTE2, where the first value contains an ampersand and the second
	 * is the same word without one.
	 */
	static final Object m_contents[][] =
	{
{"SYSTEMMENU.CLOSE",					"&Stäng"},
{"SYSTEMMENU.MAXIMIZE",				"Ma&ximera"},
{"SYSTEMMENU.MINIMIZE",				"Mi&nimera"},
{"SYSTEMMENU.MOVE",					"&Flytta"},
{"SYSTEMMENU.RESIZE",				"&Storlek"},
{"SYSTEMMENU.RESTORE",				"&Återställ"},

{"ERROR.TITLE",						"Fel!"},
{"WARNING.TITLE",						"Varning!"},

{"OPTIONPANE.NO",					"&Nej"},
{"OPTIONPANE.YES",					"&Ja"},

{"FILECHOOSER.DETAILS",				"Detaljer"},
{"FILECHOOSER.FILES",				"O&bjekt:"},
{"FILECHOOSER.FILENAME",				"&Namn:"},
{"FILECHOOSER.FILETYPES",			"Objekt & typ:"},
{"FILECHOOSER.FOLDER",				"Skapa ny mapp"},
{"FILECHOOSER.HOME",					"Hem"},
{"FILECHOOSER.LIST",					"Lista"},
{"FILECHOOSER.LOOKIN",				"&Placering:"},
{"FILECHOOSER.NAME",					"Namn"},
{"FILECHOOSER.OPEN",					"&Öppna"},
{"FILECHOOSER.SAVE",					"Spara so&m"},
{"FILECHOOSER.SIZE",					"Storlek"},
{"FILECHOOSER.TYPE",					"Typ"},
{"FILECHOOSER.UP",					    "Upp en nivå"},

{"PROPDIALOG.ADD",					"&Lägg till..."},
{"PROPDIALOG.ADDUSERSROLES",			"Lägg till användare och roller"},
{"PROPDIALOG.ADDWPRIV",				"&Lägg till med behörighet"},
{"PROPDIALOG.AVAILABLE",				"Tillgängliga:"},
{"PROPDIALOG.GENERAL",				"Allmänt"},
{"PROPDIALOG.PRIVILEGE",				"Behörighet"},
{"PROPDIALOG.PROP",					"Egenskaper"},
{"PROPDIALOG.REMOVE",				"&Radera"},
{"PROPDIALOG.REMOVEUSERSROLES",		"Radera användare och roller"},
{"PROPDIALOG.REMOVESELF",			"Kan inte ändra behörighet för den aktuella användaren"},
{"PROPDIALOG.ROLES",					"Roller"},
{"PROPDIALOG.SELECTED",				"Valda:"},
{"PROPDIALOG.USERROLE",				"Användare/Roll"},
{"PROPDIALOG.USERS",					"Användare"},

{"EXPLORER.ABOUT",					"Om Utforskaren"},
{"EXPLORER.CONNECT",					"&Anslut..."},
{"EXPLORER.COPY",					"Kopiera"},
{"EXPLORER.COPYMSG",					"Status: Användaren kopierade objektet {0} från katalog {1} till {2}"},
{"EXPLORER.CUT",						"Klipp ut"},
{"EXPLORER.CUTMSG",					"Status: Användaren flyttade objektet {0} från katalog {1} till {2}"},
{"EXPLORER.DETAILS",					"&Detaljer"},
{"EXPLORER.DISCONNECT",				"&Bryt anslutning"},
{"EXPLORER.EDIT",					"&Redigera"},
{"EXPLORER.EXIT",					"A&vsluta"},
{"EXPLORER.EXPORT",					"Exportera katalog"},
{"EXPLORER.FILE",					"&Arkiv"},
{"EXPLORER.HELP",					"&Hjälp"},
{"EXPLORER.HELPTOPIC",				"Hjälp & Avsnitt"},
{"EXPLORER.IMPORT",					"Importera katalog"},
{"EXPLORER.INVERTSEL",				"&Invertera markering"},
{"EXPLORER.LIST",					"&Lista"},
{"EXPLORER.SELALL",					"Markera &allt"},
{"EXPLORER.STATUS",					"Status"},
{"EXPLORER.STATUSBAR",				"Status&rad"},
{"EXPLORER.TITLE",					"BI Beans-utforskaren"},
{"EXPLORER.TOOLBAR",					"&Verktygsfält"},
{"EXPLORER.UNDO",					"&Ångra"},
{"EXPLORER.VIEW",					"&Visa"},
{"EXPLORER.PASTE",					"Klistra in"},
{"EXPLORER.PASTEMSG",				"Status: Användaren klistrade in objektet {0} från katalog {1} till {2}"},
{"EXPLORER.UNDO2",					"Ångra"},
{"EXPLORER.REDO",					"Gör om"},
{"EXPLORER.DELETE",					"Ta bort"},
{"EXPLORER.INFO",					"Hjälp"},
{"EXPLORER.CONNECTED",				"Status: Ansluten"},
{"EXPLORER.DISCONNECTED",			"Status: Anslutning bruten"},
{"EXPLORER.NOTCONNECTED",			"Status: Inte ansluten"},
{"EXPLORER.DIRECTORYCHANGE",			"Status: Användaren gick till mappen {0}"},
{"EXPLORER.NEWFOLDER",				"Status: Användaren skapade den nya mappen {0}"},
{"EXPLORER.RENAME",					"Status: Användaren bytte namn på objektet {0} till {1}"},
{"EXPLORER.DISCONNECTCONFIRM",		"Du måste bryta anslutningen från den aktuella katalogen innan du ansluter. Vill du bryta anslutningen från den aktuella katalogen?"},
{"EXPLORER.DISCONNECTTITLE",			"Bekräfta att anslutning ska brytas"},

{"ABOUT.TITLE",						"Om BI Beans-utforskaren"},
{"ABOUT.RELEASE",					"BI Beans-utforskaren version {0} (komp. {1})"},
{"ABOUT.COPYRIGHT",					"Copyright {0} 2001, Acme Ltd"},
{"ABOUT.RESERVED",					"Med ensamrätt"},
{"ABOUT.CONNECTEDTO",				"Ansluten till {0} katalog {1}"},
{"ABOUT.CONNECTEDAS",				"Ansluten som: "},
{"ABOUT.DATABASE",					"databas"},
{"ABOUT.FILE",						"fil"},
{"ABOUT.ZIP",						"zip-fil"},

{"CONNECT.TITLE",					"Anslut till katalog"},
{"CONNECT.USERNAME",					"&Användarnamn:"},
{"CONNECT.PASSWORD",					"&Lösenord:"},
{"CONNECT.CATALOGTYPE",				"Katalog&typ:"},
{"CONNECT.CATALOG",					"&Katalog:"},
{"CONNECT.CONNECT",					"A&nslut:"},
{"CONNECT.STATUS",					"Status"},
{"CONNECT.CONNECT2",					"Anslut"},
{"CONNECT.HELP",						"&Hjälp"},
{"CONNECT.ABOUT", 					"&Om"},
{"CONNECT.BROWSE", 					"&Bläddra..."},
{"CONNECT.DATABASE", 				"Databas"},
{"CONNECT.FILE", 					"Fil"},
{"CONNECT.ZIP", 						"Zip-fil"},
{"CONNECT.INITSTATUS",				"Ange ditt användarnamn samt typ, namn, lösenord och anslutningssträng för katalogen."},

{"COMMON.ADDFOLDER",					"Lägg till mapp"},
{"COMMON.ALL",						"Alla typer"},
{"COMMON.CANCEL",					"Avbryt"},
{"COMMON.CROSSTAB",					"Matriser"},
{"COMMON.COPY",						"K&opiera"},
{"COMMON.COPY2",						"Kopiera"},
{"COMMON.CREATEDON",					"Skapad den"},
{"COMMON.CREATEDBY",					"Skapad av"},
{"COMMON.CUT",						"&Klipp ut"},
{"COMMON.CUT2",						"Klipp ut"},
{"COMMON.DELETE",					"&Ta bort"},
{"COMMON.DELETE2",					"Ta bort"},
{"COMMON.DELETEMULTI",				"Är du säker på att du vill ta bort alla {0}-objekt?"},
{"COMMON.DELETEONE",					"Är du säker på att du vill ta bort {0}?"},
{"COMMON.DELETETITLE",				"Bekräftelse av borttagning"},
{"COMMON.DESC",						"&Beskrivning"},
{"COMMON.FULLCONTROL",				"Fullständig"},
{"COMMON.GRAPH",						"Diagram"},
{"COMMON.HELP",						"Hjälp"},
{"COMMON.KEYWORDS",					"&Nyckelord"},
{"COMMON.LIST",						"Lista"},
{"COMMON.MODIFIEDON",				"Ändrad den"},
{"COMMON.MODIFIEDBY",				"Ändrad av"},
{"COMMON.NAME",						"Namn"},
{"COMMON.NEWFOLDER",					"&Ny mapp"},
{"COMMON.NEWFOLDER2",				"Ny mapp"},
{"COMMON.NOHELP",					"Hjälpen är inte tillgänglig. Kontext-id = {0}"},
{"COMMON.OK",						"OK"},
{"COMMON.PASTE",						"K&listra in"},
{"COMMON.PASTE2",					"Klistra in"},
{"COMMON.PROPERTIES",				"&Egenskaper"},
{"COMMON.PROPERTIES2",				"Egenskaper"},
{"COMMON.RENAME",					"&Byt namn"},
{"COMMON.RENAME2",					"Byt namn"},
{"COMMON.READ",						"Läs"},
{"COMMON.ROOTNAME",					"rot"},
{"COMMON.SELECTION",					"Favoriter"},
{"COMMON.TABLE",						"Tabeller"},
{"COMMON.TYPE",						"Typ"},
{"COMMON.WRITE",						"Skriv"},

{"Folder",							"Mapp"},
{"Graph",							"Diagram"},
{"Crosstab",							"Matris"},
{"Table",							"Tabell"},
{"Calculation",						"Beräkning"},
{"DataSource",						"DataSource"},
{"QueryBuilder",						"QueryBuilder"},
{"Selection",						"Markering"},
{"Query",							"Fråga"},
{"CalcBuilder",						"CalcBuilder"},
{"MIME",								"MIME"},
{"Connection", 						"Anslutning"},
{"MetadataManager",					"MetadataManager"},
{"Style",							"Stil"},
{"Format",							"Format"},
{"DataCache",						"DataCache"},
{"DataviewCache",					"DataviewCache"}

	};
}
