/*
 * Supplies Italian text for a persistence user interface as key/value pairs that the standard
 * ResourceBundle machinery returns when an Italian locale is requested. ResourceBundle.getBundle
 * selects this class by its _it suffix on the base name, then ListResourceBundle calls getContents
 * once and indexes the pairs so getString or getObject can find each value by key. A key missing
 * here is looked up in the parent bundle of the same base name, if such a bundle exists.
 */
package oracle.dss.persistence.gui.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it needs a public no-argument
 * constructor, which the implicit default constructor provides.
 */
public class PersistenceGUIBundle_it extends ListResourceBundle 
{
	/**
	 * ListResourceBundle calls this lazily on the first key lookup and copies the rows into its
	 * own map, so later changes to the array are not seen by a bundle instance that has already
	 * loaded.
	 */
	public Object[][] getContents() 
	{
		// Hands back the one shared static array on each call rather than a fresh copy.
		return m_contents;
	}

	/**
	 * Each row is a {key, value} pair, and keys must be non-null Strings with non-null values.
	 * Each key must also be unique, because ListResourceBundle puts the rows into a map where only
	 * one value per key survives. Rows with {0} or {1} are java.text.MessageFormat patterns, in
	 * which a doubled apostrophe prints as one. For example, EXPLORER.RENAME formatted with a and
	 * b gives "Stato: l'utente ha rinominato l'oggetto a in b". Accented letters are written as
	 * backslash-u escapes, which the compiler resolves, so the encoding of the source file does
	 * not change the loaded text.
	 */
	static final Object[][] m_contents = 
	{
		{"SYSTEMMENU.CLOSE",	"&Chiudi"},
		{"SYSTEMMENU.MAXIMIZE",	"In&grandisci"},
		{"SYSTEMMENU.MINIMIZE",	"Ri&duci a icona"},
		{"SYSTEMMENU.MOVE",		"&Sposta"},
		{"SYSTEMMENU.RESIZE",	"&Dimensione"},
		{"SYSTEMMENU.RESTORE",	"&Ripristina"},

		{"ERROR.TITLE",		"Errore"},
		{"WARNING.TITLE",	"Avvertenza"},

		{"OPTIONPANE.NO",	"&No"},
		{"OPTIONPANE.YES",	"&S\u00ec"},

		{"FILECHOOSER.DETAILS",		"Dettagli"},
		{"FILECHOOSER.FILES",		"O&ggetti:"},
		{"FILECHOOSER.FILENAME",	"&Nome:"},
		{"FILECHOOSER.FILETYPES",	"Object &type:"},
		{"FILECHOOSER.FOLDER",		"Crea nuova cartella"},
		{"FILECHOOSER.HOME",		"Home"},
		{"FILECHOOSER.LIST",		"Lista"},
		{"FILECHOOSER.LOOKIN",		"&Posizione:"},
		{"FILECHOOSER.NAME",		"Nome"},
		{"FILECHOOSER.OPEN",		"&Apri"},
		{"FILECHOOSER.SAVE",		"&Salva con nome"},
		{"FILECHOOSER.SIZE",		"Dimensione"},
		{"FILECHOOSER.TYPE",		"Tipo"},
		{"FILECHOOSER.UP",			"Cartella superiore"},

		{"PROPDIALOG.ADD",				"&Aggiungi..."},
		{"PROPDIALOG.ADDUSERSROLES",	"Aggiungi utenti e ruoli"},
		{"PROPDIALOG.ADDWPRIV",			"&Aggiungi con privilegio"},
		{"PROPDIALOG.AVAILABLE",		"Disponibile:"},
		{"PROPDIALOG.GENERAL",			"Generale"},
		{"PROPDIALOG.PRIVILEGE",		"Privilegio"},
		{"PROPDIALOG.PROP",				"Propriet\u00e0"},
		{"PROPDIALOG.REMOVE",			"&Rimuovi"},
		{"PROPDIALOG.REMOVEUSERSROLES",	"Rimuovi utenti e ruoli"},
		{"PROPDIALOG.REMOVESELF",		"Impossibile modificare il privilegio dell'utente corrente"},
		{"PROPDIALOG.ROLES",			"Ruoli"},
		{"PROPDIALOG.SELECTED",			"Selezionato:"},
		{"PROPDIALOG.USERROLE",			"Utente/Ruolo"},
		{"PROPDIALOG.USERS",			"Utenti"},

		{"EXPLORER.ABOUT",			"Informazioni su Explorer"},
		{"EXPLORER.CONNECT",		"&Connetti..."},
		{"EXPLORER.COPY",           "Copia"},
		{"EXPLORER.COPYMSG",        "Stato: l''utente ha copiato l''oggetto {0} dalla directory {1} a {2}"},
		{"EXPLORER.CUT",			"Taglia"},
		{"EXPLORER.CUTMSG",         "Stato: l''utente ha spostato l''oggetto {0} dalla directory {1} a {2}"},
		{"EXPLORER.DETAILS",		"&Dettagli"},
		{"EXPLORER.DISCONNECT",		"&Disconnetti"},
		{"EXPLORER.EDIT",			"&Modifica"},
		{"EXPLORER.EXIT",			"E&sci"},
		{"EXPLORER.EXPORT",			"Directory di esportazione"},
		{"EXPLORER.FILE",			"&File"},
		{"EXPLORER.HELP",			"&?"},
		{"EXPLORER.HELPTOPIC",		"&Guida in linea"},
		{"EXPLORER.IMPORT",			"Directory di importazione"},
		{"EXPLORER.INVERTSEL",		"&Inverti selezione"},
		{"EXPLORER.LIST",			"&Lista"},
		{"EXPLORER.SELALL",			"Seleziona &tutto"},
		{"EXPLORER.STATUS",			"Stato"},
		{"EXPLORER.STATUSBAR",		"&Barra di stato"},
		{"EXPLORER.TITLE",			"BI Beans Explorer"},
		{"EXPLORER.TOOLBAR",		"&Barra degli strumenti"},
		{"EXPLORER.UNDO",			"&Annulla"},
		{"EXPLORER.VIEW",			"&Visualizza"},

		{"EXPLORER.PASTE",          "Incolla"},
		{"EXPLORER.PASTEMSG",       "Stato: l''utente ha incollato l''oggetto {0} dalla directory {1} a {2}"},
		{"EXPLORER.UNDO2",          "Annulla"},
		{"EXPLORER.REDO",           "Ripeti"},
		{"EXPLORER.DELETE",         "Elimina"},

		{"EXPLORER.INFO",			"?"},
		{"EXPLORER.CONNECTED",		"Stato: connesso"},
		{"EXPLORER.DISCONNECTED",   "Stato: disconnesso"},
		{"EXPLORER.NOTCONNECTED",	"Stato: non connesso"},
		{"EXPLORER.DIRECTORYCHANGE","Stato: l''utente si \u00e8 spostato alla cartella {0}"},
		{"EXPLORER.NEWFOLDER",		"Stato: l''utente ha creato la nuova cartella {0}"},
		{"EXPLORER.RENAME",			"Stato: l''utente ha rinominato l''oggetto {0} in {1}"},
		{"EXPLORER.DISCONNECTCONFIRM",	"\u00c8 necessario disconnettersi dal catalogo corrente prima di connettersi. Disconnettersi dal catalogo corrente?"},
		{"EXPLORER.DISCONNECTTITLE","Conferma disconnessione"},

		{"ABOUT.TITLE",			"Informazioni su BI Beans Explorer"},
		{"ABOUT.RELEASE",		"BI Beans Explorer Release {0} (build {1})"},
		{"ABOUT.COPYRIGHT",		"Copyright {0} 2001, Example Company"},
		{"ABOUT.RESERVED",		"Tutti i diritti riservati"},
		{"ABOUT.CONNECTEDTO",	"Connesso a {0}, catalogo {1}"},
		{"ABOUT.CONNECTEDAS",	"Connesso come: "},

		{"ABOUT.DATABASE",		"database"},
		{"ABOUT.FILE",			"file"},
		{"ABOUT.ZIP",			"file zip"},

		{"CONNECT.TITLE",		"Connetti a catalogo"},
		{"CONNECT.USERNAME",	"&Nome utente:"},
		{"CONNECT.PASSWORD",	"&Password:"},
		{"CONNECT.CATALOGTYPE",	"&Tipo di catalogo:"},
		{"CONNECT.CATALOG",		"&Catalogo:"},
		{"CONNECT.CONNECT",		"Co&nnetti:"},
		{"CONNECT.STATUS",		"Stato"},
		{"CONNECT.CONNECT2",	"Connetti"},
		{"CONNECT.HELP",		"&?"},
		{"CONNECT.ABOUT",		"&Informazioni su"},
		{"CONNECT.BROWSE",		"&Sfoglia..."},
		{"CONNECT.DATABASE",	"Database"},
		{"CONNECT.FILE",		"File"},
		{"CONNECT.ZIP",			"File zip"},
		{"CONNECT.INITSTATUS",	"Immettere nome utente, tipo, nome, password e stringa di connessione del catalogo."},

		{"COMMON.ADDFOLDER",	"Aggiungi cartella"},
		{"COMMON.ALL",			"Tutti i tipi"},
		{"COMMON.CANCEL",		"Annulla"},
		{"COMMON.CROSSTAB",		"Campi incrociati"},
		{"COMMON.COPY",			"&Copia"},
		{"COMMON.COPY2",		"Copia"},
		{"COMMON.CREATEDON",	"Data di creazione"},
		{"COMMON.CREATEDBY",	"Creato da"},
		{"COMMON.CUT",			"T&aglia"},
		{"COMMON.CUT2",			"Taglia"},
		{"COMMON.DELETE",		"&Elimina"},
		{"COMMON.DELETE2",		"Elimina"},
		{"COMMON.DELETEMULTI",	"Si \u00e8 certi di voler eliminare tutti e {0} gli elementi?"},
		{"COMMON.DELETEONE",	"Si \u00e8 certi di voler eliminare {0}?"},
		{"COMMON.DELETETITLE",	"Conferma eliminazione"},
		{"COMMON.DESC",			"&Descrizione"},
		{"COMMON.FULLCONTROL",	"Controllo completo"},
		{"COMMON.GRAPH",		"Grafici"},
		{"COMMON.HELP",			"?"},
		{"COMMON.KEYWORDS",		"&Parole chiave"},
		{"COMMON.LIST",			"Lista"},
		{"COMMON.MODIFIEDON",	"Modificato il"},
		{"COMMON.MODIFIEDBY",	"Modificato da"},
		{"COMMON.NAME",			"Nome"},
		{"COMMON.NEWFOLDER",	"&Nuova cartella"},
		{"COMMON.NEWFOLDER2",	"Nuova cartella"},
		{"COMMON.NOHELP",		"Guida in linea non disponibile. ID contesto = {0}"},
		{"COMMON.OK",			"OK"},
		{"COMMON.PASTE",		"&Incolla"},
		{"COMMON.PASTE2",		"Incolla"},
		{"COMMON.PROPERTIES",	"Proprie&t\u00e0"},
		{"COMMON.PROPERTIES2",	"Propriet\u00e0"},
		{"COMMON.RENAME",		"&Rinomina"},
		{"COMMON.RENAME2",		"Rinomina"},
		{"COMMON.READ",			"Lettura"},
		{"COMMON.ROOTNAME",		"radice"},
		{"COMMON.SELECTION",	"Preferiti"},
		{"COMMON.TABLE",		"Tabelle"},
		{"COMMON.TYPE",			"Tipo"},
		{"COMMON.WRITE",		"Scrittura"},

		{"Folder",				"Cartella"},
		{"Graph",				"Grafico"},
		{"Crosstab",			"Campi incrociati"},
		{"Table",				"Tabella"},
		{"Calculation",			"Calcolo"},
		{"DataSource",			"Origine dati"},
		{"QueryBuilder",		"QueryBuilder"},
		{"Selection",			"Selezione"},
		{"Query",				"Query"},
		{"CalcBuilder",			"CalcBuilder"},
		{"MIME",				"MIME"},
		{"Connection",			"Connessione"},
		{"MetadataManager",		"MetadataManager"},
		{"Style",				"Stile"},
		{"Format",				"Formato"},
		{"DataCache",			"DataCache"},
		{"DataviewCache",		"DataviewCache"}


	};
}
