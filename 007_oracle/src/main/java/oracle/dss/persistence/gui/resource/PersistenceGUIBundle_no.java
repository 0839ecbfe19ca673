/*
 * Supplies the Norwegian display text for the persistence GUI as a Java ResourceBundle.
 * ResourceBundle.getBundle selects this class when the language code of the requested locale
 * matches the "_no" suffix. The static m_contents table pairs lookup keys with translated strings,
 * and getContents returns that table to ListResourceBundle. ListResourceBundle then answers
 * getString calls from a map it builds on first use. Menu and button labels keep the '&' character
 * inside the stored text, and this class passes it through unchanged. Keys without a dot, such as
 * "Folder" or "Query", map type names to display names, and some of them, such as "DataSource",
 * map to text identical to the key.
 */
package oracle.dss.persistence.gui.resource;

import java.util.ListResourceBundle;

/**
 * This class can be used to internationalize the English strings used by
 * the parts of the BI Beans GUI.
 */
public class PersistenceGUIBundle_no extends ListResourceBundle 
{
  /*
   * Overrides the superclass method.
   * @return the object array containing the resources.
   */
  public Object[][] getContents()
  {
    // Returns the static array directly, so it is the same object on every call and for every
    // instance. Rows follow the {key, value} shape that ListResourceBundle expects, and a null in
    // either slot makes lookup throw NullPointerException. Patterns such as EXPLORER.COPYMSG use
    // java.text.MessageFormat argument syntax. A caller that formats that pattern with an object
    // name and two directory names gets them substituted for {0}, {1} and {2} in that order. Under
    // MessageFormat a literal single quote would have to be doubled, and none of these strings
    // contains one.
    return m_contents;
  }

  // !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
  // Strings that need translations.

  static final Object[][] m_contents = 
  {
    // Virtual system menu.
    { "SYSTEMMENU.CLOSE", "&Lukk" },
    { "SYSTEMMENU.MAXIMIZE", "Ma&ksimer" },
    { "SYSTEMMENU.MINIMIZE", "Mi&nimer" },
    { "SYSTEMMENU.MOVE", "&Flytt" },
    { "SYSTEMMENU.RESIZE", "Endre &st\u00f8rrelse" },
    { "SYSTEMMENU.RESTORE", "&Gjenopprett" },

    // Common options pane container.
    { "ERROR.TITLE", "Feil!" },
    { "WARNING.TITLE", "Advarsel!" },
    { "OPTIONPANE.NO", "&Nei" },
    { "OPTIONPANE.YES", "&Ja" },
	
    // Virtual file chooser.
    { "FILECHOOSER.DETAILS", "Detaljer" },
    { "FILECHOOSER.FILES", "O&bjekter:" },
    { "FILECHOOSER.FILENAME", "&Navn:" },
    { "FILECHOOSER.FILETYPES", "Objekt&type:" },
    { "FILECHOOSER.FOLDER", "Opprett ny mappe" },
    { "FILECHOOSER.HOME", "Hjem" },
    { "FILECHOOSER.LIST", "Vis" },
    { "FILECHOOSER.LOOKIN", "&Plassering:" },
    { "FILECHOOSER.NAME", "Navn" },
    { "FILECHOOSER.OPEN", "&\u00c5pne" },
    { "FILECHOOSER.SAVE", "Lagre &som" },
    { "FILECHOOSER.SIZE", "St\u00f8rrelse" },
    { "FILECHOOSER.TYPE", "Type" },
    { "FILECHOOSER.UP", "Opp ett niv\u00e5" },
	
    // Specific Security dialog.
    { "PROPDIALOG.ADD", "&Legg til..." },
    { "PROPDIALOG.ADDUSERSROLES", "Legg til brukere og roller" },
    { "PROPDIALOG.ADDWPRIV", "Le&gg til med privilegium" },
    { "PROPDIALOG.AVAILABLE", "Tilgjengelig:" },
    { "PROPDIALOG.GENERAL", "Generelt" },
    { "PROPDIALOG.PRIVILEGE", "Privilegium" },
    { "PROPDIALOG.PROP", "Egenskaper" },
    { "PROPDIALOG.REMOVE", "Fje&rn" },
    { "PROPDIALOG.REMOVEUSERSROLES", "Fjern brukere og roller" },
    { "PROPDIALOG.REMOVESELF", "Kan ikke endre privilegiet for den gjeldende brukeren" },
    { "PROPDIALOG.ROLES", "Roller" },
    { "PROPDIALOG.SELECTED", "Valgt:" },
    { "PROPDIALOG.USERROLE", "Bruker/rolle" },
    { "PROPDIALOG.USERS", "Brukere" },
	
    // Virtual aggregate explorer.
    { "EXPLORER.ABOUT", "Om Utforsker" },
    { "EXPLORER.CONNECT", "&Koble til..." },
    { "EXPLORER.COPY", "Kopier" },
    { "EXPLORER.COPYMSG", "Status: Brukeren kopierte objektet {0} fra katalogen {1} til {2}" },
    { "EXPLORER.CUT", "Klipp ut" },
    { "EXPLORER.CUTMSG", "Status: Brukeren flyttet objektet {0} fra katalogen {1} til {2}" },
    { "EXPLORER.DETAILS", "&Detaljer" },
    { "EXPLORER.DISCONNECT", "Koble &fra" },
    { "EXPLORER.EDIT", "R&ediger" },
    { "EXPLORER.EXIT", "A&vslutt" },
    { "EXPLORER.EXPORT", "Eksporter katalog" },
    { "EXPLORER.FILE", "&Fil" },
    { "EXPLORER.HELP", "&Hjelp" },
    { "EXPLORER.HELPTOPIC", "&Emner i hjelp" },
    { "EXPLORER.IMPORT", "Importer katalog" },
    { "EXPLORER.INVERTSEL", "&Inverter valg" },
    { "EXPLORER.LIST", "V&is" },
    { "EXPLORER.SELALL", "Merk &alle" },
    { "EXPLORER.STATUS", "Status" },
    { "EXPLORER.STATUSBAR", "Stat&uslinje" },
    { "EXPLORER.TITLE", "BI Beans-utforsker" },
    { "EXPLORER.TOOLBAR", "&Verkt\u00f8ylinje" },
    { "EXPLORER.UNDO", "&Angre" },
    { "EXPLORER.VIEW", "&Vis" },
    { "EXPLORER.PASTE", "Lim inn" },
    { "EXPLORER.PASTEMSG", "Status: Brukeren sendte objektet {0} fra katalogen {1} til {2}" },
    { "EXPLORER.UNDO2", "Angre" },
    { "EXPLORER.REDO", "Gj\u00f8r om" },
    { "EXPLORER.DELETE", "Slett" },
    { "EXPLORER.INFO", "Hjelp" },
    { "EXPLORER.CONNECTED", "Status: Tilkoblet" },
    { "EXPLORER.DISCONNECTED", "Status: Frakoblet" },
    { "EXPLORER.NOTCONNECTED", "Status: Ikke tilkoblet" },
    { "EXPLORER.DIRECTORYCHANGE", "Status: Brukeren navigerte til mappen {0}" },
    { "EXPLORER.NEWFOLDER", "Status: Brukeren opprettet den nye mappen {0}" },
    { "EXPLORER.RENAME", "Status: Brukeren endret navn p\u00e5 objektet {0} til {1}" },
    { "EXPLORER.DISCONNECTCONFIRM", "Du m\u00e5 koble fra den gjeldende katalogen f\u00f8r du kobler til. Vil du koble fra den gjeldende katalogen?" },
    { "EXPLORER.DISCONNECTTITLE", "Frakoblingsbekreftelse" },
	
    // Virtual about box.
    { "ABOUT.TITLE", "Om BI Beans-utforsker" },
    { "ABOUT.RELEASE", "BI Beans-utforsker utgave {0} (bygging {1})" },
    { "ABOUT.COPYRIGHT", "Copyright {0} 2001, Example Vendor Inc." },
    { "ABOUT.RESERVED", "Med enerett" },
    { "ABOUT.CONNECTEDTO", "Koblet til {0} katalogen {1}" },
    { "ABOUT.CONNECTEDAS", "Tilkoblet som: " },
    { "ABOUT.DATABASE", "database" },
    { "ABOUT.FILE", "fil" },
    { "ABOUT.ZIP", "zip-fil" },
	
    // Common connect dialog.
    { "CONNECT.TITLE", "Koble til katalog" },
    { "CONNECT.USERNAME", "Br&ukernavn:" },
    { "CONNECT.PASSWORD", "&Passord:" },
    { "CONNECT.CATALOGTYPE", "Katalog&type:" },
    { "CONNECT.CATALOG", "&Katalog:" },
    { "CONNECT.CONNECT", "Kob&le til:" },
    { "CONNECT.STATUS", "Status" },
    { "CONNECT.CONNECT2", "Koble til" },
    { "CONNECT.HELP", "&Hjelp" },
    { "CONNECT.ABOUT", "&Om" },
    { "CONNECT.BROWSE", "&Bla gjennom..." },
    { "CONNECT.DATABASE", "Database" },
    { "CONNECT.FILE", "Fil" },
    { "CONNECT.ZIP", "Zip-fil" },
    { "CONNECT.INITSTATUS", "Angi brukernavnet og katalogtypen, navnet, passordet og tilkoblingsstrengen." },
	
    // Common texts used in resources.
    { "COMMON.ADDFOLDER", "Legg til mappe" },
    { "COMMON.ALL", "Alle typer" },
    { "COMMON.CANCEL", "Avbryt" },
    { "COMMON.CROSSTAB", "Krysstabeller" },
    { "COMMON.COPY", "&Kopier" },
    { "COMMON.COPY2", "Kopier" },
    { "COMMON.CREATEDON", "Opprettet" },
    { "COMMON.CREATEDBY", "Opprettet av" },
    { "COMMON.CUT", "Klipp &ut" },
    { "COMMON.CUT2", "Klipp ut" },
    { "COMMON.DELETE", "&Slett" },
    { "COMMON.DELETE2", "Slett" },
    { "COMMON.DELETEMULTI", "Er du sikker p\u00e5 at du vil slette alle {0} elementer?" },
    { "COMMON.DELETEONE", "Er du sikker p\u00e5 at du vil slette {0}?" },
    { "COMMON.DELETETITLE", "Bekreftelse av sletting" },
    { "COMMON.DESC", "&Beskrivelse" },
    { "COMMON.FULLCONTROL", "Fullstendig kontroll" },
    { "COMMON.GRAPH", "Diagrammer" },
    { "COMMON.HELP", "Hjelp" },
    { "COMMON.KEYWORDS", "N\u00f8&kkelord" },
    { "COMMON.LIST", "Vis" },
    { "COMMON.MODIFIEDON", "Endret den" },
    { "COMMON.MODIFIEDBY", "Endret av" },
    { "COMMON.NAME", "Navn" },
    { "COMMON.NEWFOLDER", "&Ny mappe" },
    { "COMMON.NEWFOLDER2", "Ny mappe" },
    { "COMMON.NOHELP", "Hjelp er ikke tilgjengelig. Kontekst-ID = {0}" },
    { "COMMON.OK", "OK" },
    { "COMMON.PASTE", "&Lim inn" },
    { "COMMON.PASTE2", "Lim inn" },
    { "COMMON.PROPERTIES", "E&genskaper" },
    { "COMMON.PROPERTIES2", "Egenskaper" },
    { "COMMON.RENAME", "&Gi nytt navn" },
    { "COMMON.RENAME2", "Gi nytt navn" },
    { "COMMON.READ", "Les" },
    { "COMMON.ROOTNAME", "rot" },
    { "COMMON.SELECTION", "Favoritter" },
    { "COMMON.TABLE", "Tabeller" },
    { "COMMON.TYPE", "Type" },
    { "COMMON.WRITE", "Skriv" },
	
    // Type names.
    { "Folder", "Mappe" },
    { "Graph", "Diagram" },
    { "Crosstab", "Krysstabell" },
    { "Table", "Tabell" },
    { "Calculation", "Beregning" },
    { "DataSource", "DataSource" },
    { "QueryBuilder", "QueryBuilder" },
    { "Selection", "Utvalg" },
    { "Query", "Sp\u00f8rring" },
    { "CalcBuilder", "CalcBuilder" },
    { "MIME", "MIME" },
    { "Connection", "Tilkobling" },
    { "MetadataManager", "MetadataManager" },
    { "Style", "Stil" },
    { "Format", "Format" },
    { "DataCache", "DataCache" },
    { "DataviewCache", "DataviewCache" }
  };
}
