/*
 * Supplies the German text for the persistence GUI as fixed key/value pairs, which Java's
 * ResourceBundle machinery serves by key. ResourceBundle.getBundle chooses this class when the
 * requested locale's language is German. It creates the class through the public no-argument
 * constructor, and ListResourceBundle then builds its lookup table from the rows that getContents
 * returns. Callers read values by key with getString or getObject. A key that is absent here is
 * searched for along the parent bundle chain, and MissingResourceException is thrown if no bundle
 * in that chain has it.
 */
package oracle.dss.persistence.gui.resource;

import java.util.ListResourceBundle;

/**
 * The _de suffix on the class name ties it to the German locale. For a request such as de_DE,
 * getBundle first tries the base name with _de_DE and then with _de. This class therefore answers
 * both de and de_DE unless a more specific class exists on the classpath.
 */
public class PersistenceGUIBundle_de extends ListResourceBundle
{

  /**
   * ResourceBundle.getBundle creates bundle classes by reflection, so this constructor must stay
   * public and take no arguments. It needs no body because all of the data lives in the static
   * table.
   */
  public PersistenceGUIBundle_de()
  {
  }

  /**
   * Gives ListResourceBundle the raw pairs. The superclass builds the key-to-value map and does
   * every lookup, so this is the only method a subclass has to provide.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance of this class
    // exposes the same rows.
    return m_contents;
  }

  /**
   * Each row is {key, value}. The key is the exact, case-sensitive string a caller passes to
   * getString, so "Folder" matches but "folder" does not. The value comes back unchanged.
   * ListResourceBundle rejects a null key or a null value with NullPointerException, so every cell
   * must be filled, and row order has no effect on lookup. The & inside labels and the {0}, {1}
   * and {2} markers are stored as plain text. For example, EXPLORER.RENAME is returned still
   * holding {0} and {1}. Only a caller that passes it through java.text.MessageFormat with the
   * arguments "A" and "B" gets "Status: Der Benutzer hat das Objekt A in B umbenannt." A message
   * with three markers, such as EXPLORER.COPYMSG, needs three arguments. Any marker left without
   * an argument is printed literally by MessageFormat.
   */
  static final Object m_contents[][] =
  {
     { "SYSTEMMENU.CLOSE", "&Schließen" },
     { "SYSTEMMENU.MAXIMIZE", "Ma&ximieren" },
     { "SYSTEMMENU.MINIMIZE", "Mi&nimieren" },
     { "SYSTEMMENU.MOVE", "&Verschieben" },
     { "SYSTEMMENU.RESIZE", "&Größe ändern" },
     { "SYSTEMMENU.RESTORE", "&Wiederherstellen" },

     { "ERROR.TITLE", "Fehler!" },
     { "WARNING.TITLE", "Warnung!" },
     
     { "OPTIONPANE.NO", "&Nein" },
     { "OPTIONPANE.YES", "&Ja" },

     { "FILECHOOSER.DETAILS", "Details" },
     { "FILECHOOSER.FILES", "&Objekte:" },
     { "FILECHOOSER.FILENAME", "&Name:" },
     { "FILECHOOSER.FILETYPES", "&Objekttyp:" },
     { "FILECHOOSER.FOLDER", "Neuen Ordner erstellen" },
     { "FILECHOOSER.HOME", "Start" },
     { "FILECHOOSER.LIST", "Auflisten" },
     { "FILECHOOSER.LOOKIN", "&Position:" },
     { "FILECHOOSER.NAME", "Name" },
     { "FILECHOOSER.OPEN", "Ö&ffnen" },
     { "FILECHOOSER.SAVE", "&Speichern unter" },
     { "FILECHOOSER.SIZE", "Größe" },
     { "FILECHOOSER.TYPE", "Typ" },
     { "FILECHOOSER.UP", "Eine Ebene nach oben" },

     { "PROPDIALOG.ADD", "&Hinzufügen..." },
     { "PROPDIALOG.ADDUSERSROLES", "Benutzer und Rollen hinzufügen" },
     { "PROPDIALOG.ADDWPRIV", "&Mit Berechtigung hinzufügen" },
     { "PROPDIALOG.AVAILABLE", "Verfügbar:" },
     { "PROPDIALOG.GENERAL", "Allgemein" },
     { "PROPDIALOG.PRIVILEGE", "Berechtigung" },
     { "PROPDIALOG.PROP", "Eigenschaften" },
     { "PROPDIALOG.REMOVE", "&Entfernen" },
     { "PROPDIALOG.REMOVEUSERSROLES", "Benutzer und Rollen entfernen" },
     { "PROPDIALOG.REMOVESELF", "Berechtigung des aktuellen Benutzers kann nicht geändert werden." },
     { "PROPDIALOG.ROLES", "Rollen" },
     { "PROPDIALOG.SELECTED", "Ausgewählt:" },
     { "PROPDIALOG.USERROLE", "Benutzer/Rolle" },
     { "PROPDIALOG.USERS", "Benutzer" },

     { "EXPLORER.ABOUT", "Info zu Explorer" },
     { "EXPLORER.CONNECT", "&Anmelden..." },
     { "EXPLORER.COPY", "Kopieren" },
     { "EXPLORER.COPYMSG",  "Status: Der Benutzer hat das Objekt {0} aus dem Verzeichnis {1} nach {2} kopiert." },
     { "EXPLORER.CUT", "Ausschneiden" },
     { "EXPLORER.CUTMSG", "Status: Der Benutzer hat das Objekt {0} aus dem Verzeichnis {1} nach {2} verschoben." },
     { "EXPLORER.DETAILS", "&Details" },
     { "EXPLORER.DISCONNECT", "A&bmelden" },
     { "EXPLORER.EDIT", "&Bearbeiten" },
     { "EXPLORER.EXIT", "&Beenden" },
     { "EXPLORER.EXPORT", "Exportverzeichnis" },
     { "EXPLORER.FILE", "&Datei" },
     { "EXPLORER.HELP", "&Hilfe" },
     { "EXPLORER.HELPTOPIC", "Hilfe&themen" },
     { "EXPLORER.IMPORT", "Importverzeichnis" },
     { "EXPLORER.INVERTSEL", "Auswahl &umkehren" },
     { "EXPLORER.LIST", "&Liste" },
     { "EXPLORER.SELALL", "&Alle auswählen" }, 
     { "EXPLORER.STATUS", "Status" },
     { "EXPLORER.STATUSBAR", "&Statusleiste" },
     { "EXPLORER.TITLE", "Explorer BI Beans" },
     { "EXPLORER.TOOLBAR", "S&ymbolleiste" },
     { "EXPLORER.UNDO", "&Rückgängig" },
     { "EXPLORER.VIEW", "&Ansicht" },
     { "EXPLORER.PASTE", "Einfügen" },
     { "EXPLORER.PASTEMSG", "Status: Der Benutzer hat das Objekt {0} aus dem Verzeichnis {1} in {2} eingefügt." },
     { "EXPLORER.UNDO2", "Rückgängig" },
     { "EXPLORER.REDO", "Wiederholen" },
     { "EXPLORER.DELETE", "Löschen" }, 
     { "EXPLORER.INFO", "Hilfe" },
     { "EXPLORER.CONNECTED", "Status: Angemeldet" },
     { "EXPLORER.DISCONNECTED", "Status: Getrennt" },
     { "EXPLORER.NOTCONNECTED", "Status: Nicht verbunden" },
     { "EXPLORER.DIRECTORYCHANGE", "Status: Der Benutzer ist zum Ordner {0} navigiert." },
     { "EXPLORER.NEWFOLDER", "Status: Der Benutzer hat den neuen Ordner {0} erstellt." },
     { "EXPLORER.RENAME", "Status: Der Benutzer hat das Objekt {0} in {1} umbenannt." },
     { "EXPLORER.DISCONNECTCONFIRM", "Sie müssen die Verbindung zum aktuellen Katalog trennen, bevor Sie eine neue herstellen. Möchten Sie die Verbindung zum aktuellen Katalog trennen?" }, 
     { "EXPLORER.DISCONNECTTITLE", "Trennen: Bestätigung" },

     { "ABOUT.TITLE", "Info zu BI Beans Explorer" },
     { "ABOUT.RELEASE", "BI Beans Explorer Release {0} (build {1})" },
     { "ABOUT.COPYRIGHT", "Copyright {0} 2001, Example Vendor Inc." },
     { "ABOUT.RESERVED", "Sort" },
     { "ABOUT.CONNECTEDTO", "Angemeldet bei {0} Katalog {1}" },
     { "ABOUT.CONNECTEDAS", "Angemeldet als:" },
     { "ABOUT.DATABASE", "Datenbank" },
     { "ABOUT.FILE", "Datei" },
     { "ABOUT.ZIP", "Zip-Datei" },

     { "CONNECT.TITLE", "Bei Katalog anmelden" },
     { "CONNECT.USERNAME", "&Benutzername:" },
     { "CONNECT.PASSWORD", "&Kennwort:" },
     { "CONNECT.CATALOGTYPE", "&Katalogtyp:" },
     { "CONNECT.CATALOG", "&Katalog:" },
     { "CONNECT.CONNECT", "&Verbinden:" },
     { "CONNECT.STATUS", "Status" },
     { "CONNECT.CONNECT2", "Anmelden" },
     { "CONNECT.HELP", "&Hilfe" },
     { "CONNECT.ABOUT", "&Info" },
     { "CONNECT.BROWSE", "&Durchsuchen..." },
     { "CONNECT.DATABASE", "Datenbank" },
     { "CONNECT.FILE", "Datei" },
     { "CONNECT.ZIP", "Zip-Datei" },
     { "CONNECT.INITSTATUS", "Geben Sie Ihren Benutzernamen und den Katalogtyp, den Namen, das Kennwort und den Connect String an." },

     { "COMMON.ADDFOLDER", "Ordner hinzufügen" },
     { "COMMON.ALL", "Alle Typen" },
     { "COMMON.CANCEL", "Abbrechen" },
	 { "COMMON.CROSSTAB", "Kreuztabellen" },
     { "COMMON.COPY", "&Kopieren" },
     { "COMMON.COPY2", "Kopieren" },
     { "COMMON.CREATEDON", "Erstellt am" },
     { "COMMON.CREATEDBY", "Erstellt von" },
     { "COMMON.CUT", "A&usschneiden" },
     { "COMMON.CUT2", "Ausschneiden" },
     { "COMMON.DELETE", "&Löschen" },
     { "COMMON.DELETE2", "Löschen" },
     { "COMMON.DELETEMULTI", "Möchten Sie wirklich alle {0} Elemente löschen?" },
     { "COMMON.DELETEONE", "Möchten Sie {0} wirklich löschen?" },
     { "COMMON.DELETETITLE", "Bestätigung löschen" },
     { "COMMON.DESC", "&Beschreibung" },
     { "COMMON.FULLCONTROL", "Vollständige Steuerung" },
     { "COMMON.GRAPH", "Diagramme" },
     { "COMMON.HELP", "Hilfe" },
     { "COMMON.KEYWORDS", "&Schlüsselwörter" },
     { "COMMON.LIST", "Auflisten" },
     { "COMMON.MODIFIEDON", "Geändert am" },
     { "COMMON.MODIFIEDBY", "Geändert von" },
     { "COMMON.NAME", "Name" },
     { "COMMON.NEWFOLDER", "&Neuer Ordner" },
     { "COMMON.NEWFOLDER2", "Neuer Ordner" },
     { "COMMON.NOHELP", "Keine Hilfe verfügbar. Kontext-ID = {0}" },
     { "COMMON.OK", "OK" },
     { "COMMON.PASTE", "E&infügen" },
     { "COMMON.PASTE2", "Einfügen" },
     { "COMMON.PROPERTIES", "&Eigenschaften" },
     { "COMMON.PROPERTIES2", "Eigenschaften" },
     { "COMMON.RENAME", "&Umbenennen" },
     { "COMMON.RENAME2", "Umbenennen" },
	 { "COMMON.READ", "Lesen" },
     { "COMMON.ROOTNAME", "Root" },
     { "COMMON.SELECTION", "Favoriten" },
     { "COMMON.TABLE", "Tabellen" },
     { "COMMON.TYPE", "Typ" },
     { "COMMON.WRITE", "Schreiben" },

     { "Folder", "Ordner" },
     { "Graph", "Diagramm" },
     { "Crosstab", "Kreuztabelle" },
     { "Table", "Tabelle" },
     { "Calculation", "Berechnung" },
     { "DataSource", "Datenquelle" },
     { "QueryBuilder", "QueryBuilder" },
     { "Selection", "Auswahl" },
     { "Query", "Abfrage" },
     { "CalcBuilder", "CalcBuilder" },
     { "MIME", "MIME" },
     { "Connection", "Verbindung" },
     { "MetadataManager", "MetadataManager" },
     { "Style", "Stil" },
     { "Format", "Format" },
     { "DataCache", "DataCache" },
     { "DataviewCache", "DataviewCache" }
  };

}
