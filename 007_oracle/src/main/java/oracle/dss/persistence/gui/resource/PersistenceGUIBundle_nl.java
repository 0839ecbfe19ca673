/*
 * Supplies the Dutch display text for the persistence GUI as a Java ResourceBundle. The single
 * static table pairs each lookup key with its translated string, and getContents hands that table
 * to ListResourceBundle. ListResourceBundle builds its key-to-value map from the table the first
 * time a key is looked up. ResourceBundle.getBundle picks this class when the requested locale's
 * language matches the "_nl" suffix. Keys are grouped by GUI area: system menu, option pane, file
 * chooser, security dialog, explorer, about box, connect dialog, common texts and type names.
 * Values that contain {n} markers are message patterns that the caller fills in with arguments.
 */
package oracle.dss.persistence.gui.resource;

import java.util.ListResourceBundle;

/**
 * This class can be used to internationalize the English strings used by
 * the parts of the BI Beans GUI.
 */
public class PersistenceGUIBundle_nl extends ListResourceBundle 
{
  /*
   * Overrides the superclass method.
   * @return the object array containing the resources.
   */
  public Object[][] getContents()
  {
    return m_contents;
  }

  // !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
  // Strings that need translations.

  static final Object[][] m_contents = 
  {
    // Virtual system menu.
    { "SYSTEMMENU.CLOSE", "&Sluiten" },
    { "SYSTEMMENU.MAXIMIZE", "Ma&ximaliseren" },
    { "SYSTEMMENU.MINIMIZE", "Mi&nimaliseren" },
    { "SYSTEMMENU.MOVE", "&Verplaatsen" },
    { "SYSTEMMENU.RESIZE", "&Grootte" },
    { "SYSTEMMENU.RESTORE", "&Terugzetten" },

    // Common options pane container.
    { "ERROR.TITLE", "Fout!" },
    { "WARNING.TITLE", "Waarschuwing!" },
    { "OPTIONPANE.NO", "&Nee" },
    { "OPTIONPANE.YES", "&Ja" },
	
    // Virtual file chooser.
    { "FILECHOOSER.DETAILS", "Details" },
    { "FILECHOOSER.FILES", "O&bjecten:" },
    { "FILECHOOSER.FILENAME", "&Naam:" },
    { "FILECHOOSER.FILETYPES", "Object&type:" },
    { "FILECHOOSER.FOLDER", "Nieuwe map aanmaken" },
    { "FILECHOOSER.HOME", "Home" },
    { "FILECHOOSER.LIST", "Lijst" },
    { "FILECHOOSER.LOOKIN", "&Locatie:" },
    { "FILECHOOSER.NAME", "Naam" },
    { "FILECHOOSER.OPEN", "&Openen" },
    { "FILECHOOSER.SAVE", "Op&slaan als" },
    { "FILECHOOSER.SIZE", "Grootte" },
    { "FILECHOOSER.TYPE", "Type" },
    { "FILECHOOSER.UP", "E\u00e9n niveau omhoog" },
	
    // Specific Security dialog.
    { "PROPDIALOG.ADD", "&Toevoegen..." },
    { "PROPDIALOG.ADDUSERSROLES", "Gebruikers en rollen toevoegen" },
    { "PROPDIALOG.ADDWPRIV", "&Met privilege toevoegen" },
    { "PROPDIALOG.AVAILABLE", "Beschikbaar:" },
    { "PROPDIALOG.GENERAL", "Algemeen" },
    { "PROPDIALOG.PRIVILEGE", "Privilege" },
    { "PROPDIALOG.PROP", "Eigenschappen" },
    { "PROPDIALOG.REMOVE", "&Verwijderen" },
    { "PROPDIALOG.REMOVEUSERSROLES", "Gebruikers en rollen verwijderen" },
    { "PROPDIALOG.REMOVESELF", "Kan privilege van huidige gebruiker niet wijzigen." },
    { "PROPDIALOG.ROLES", "Rollen" },
    { "PROPDIALOG.SELECTED", "Geselecteerd:" },
    { "PROPDIALOG.USERROLE", "Gebruiker/rol" },
    { "PROPDIALOG.USERS", "Gebruikers" },
	
    // Virtual aggregate explorer.
    { "EXPLORER.ABOUT", "Info over Verkenner" },
    { "EXPLORER.CONNECT", "&Verbinden..." },
    { "EXPLORER.COPY", "Kopi\u00ebren" },
    { "EXPLORER.COPYMSG", "Status: gebruiker heeft object {0} van directory {1} naar {2} gekopieerd." },
    { "EXPLORER.CUT", "Knippen" },
    { "EXPLORER.CUTMSG", "Status: gebruiker heeft object {0} van directory {1} naar {2} verplaatst." },
    { "EXPLORER.DETAILS", "&Details" },
    { "EXPLORER.DISCONNECT", "Ver&binding verbreken" },
    { "EXPLORER.EDIT", "Be&werken" },
    { "EXPLORER.EXIT", "A&fsluiten" },
    { "EXPLORER.EXPORT", "Directory exporteren" },
    { "EXPLORER.FILE", "&Bestand" },
    { "EXPLORER.HELP", "&Help" },
    { "EXPLORER.HELPTOPIC", "Help-&onderwerpen" },
    { "EXPLORER.IMPORT", "Directory importeren" },
    { "EXPLORER.INVERTSEL", "Selectie &omkeren" },
    { "EXPLORER.LIST", "&Lijst" },
    { "EXPLORER.SELALL", "&Alles selecteren" },
    { "EXPLORER.STATUS", "Status" },
    { "EXPLORER.STATUSBAR", "Status&balk" },
    { "EXPLORER.TITLE", "BI Beans verkenner" },
    { "EXPLORER.TOOLBAR", "&Werkbalk" },
    { "EXPLORER.UNDO", "&Ongedaan maken" },
    { "EXPLORER.VIEW", "&Weergeven" },
    { "EXPLORER.PASTE", "Plakken" },
    { "EXPLORER.PASTEMSG", "Status: gebruiker heeft object {0} van directory {1} naar {2} geplakt." },
    { "EXPLORER.UNDO2", "Ongedaan maken" },
    { "EXPLORER.REDO", "Opnieuw" },
    { "EXPLORER.DELETE", "Verwijderen" },
    { "EXPLORER.INFO", "Help" },
    { "EXPLORER.CONNECTED", "Status: verbonden" },
    { "EXPLORER.DISCONNECTED", "Status: verbinding is verbroken" },
    { "EXPLORER.NOTCONNECTED", "Status: niet verbonden" },
    { "EXPLORER.DIRECTORYCHANGE", "Status: gebruiker is naar map {0} gegaan." },
    { "EXPLORER.NEWFOLDER", "Status: gebruiker heeft nieuwe map {0} aangemaakt." },
    { "EXPLORER.RENAME", "Status: gebruiker heeft de naam van object {0} gewijzigd in {1}." },
    { "EXPLORER.DISCONNECTCONFIRM", "U moet de verbinding met de huidige catalogus verbreken voordat u verbinding maakt. Wilt u de verbinding met de huidige catalogus verbreken?" },
    { "EXPLORER.DISCONNECTTITLE", "Bevestigen van verbreken verbinding" },
	
    // Virtual about box.
    { "ABOUT.TITLE", "Info over BI Beans verkenner" },
    { "ABOUT.RELEASE", "BI Beans verkenner versie {0} (build {1})" },
    { "ABOUT.COPYRIGHT", "Copyright {0} 2001, Example Vendor Inc." },
    { "ABOUT.RESERVED", "Alle rechten voorbehouden." },
    { "ABOUT.CONNECTEDTO", "Verbonden met {0} catalogus {1}." },
    { "ABOUT.CONNECTEDAS", "Verbonden als: " },
    { "ABOUT.DATABASE", "database" },
    { "ABOUT.FILE", "bestand" },
    { "ABOUT.ZIP", "zip-bestand" },
	
    // Common connect dialog.
    { "CONNECT.TITLE", "Verbinden met catalogus" },
    { "CONNECT.USERNAME", "&Gebruikersnaam:" },
    { "CONNECT.PASSWORD", "&Wachtwoord:" },
    { "CONNECT.CATALOGTYPE", "Catalogus&type:" },
    { "CONNECT.CATALOG", "&Catalogus:" },
    { "CONNECT.CONNECT", "&Verbinden:" },
    { "CONNECT.STATUS", "Status" },
    { "CONNECT.CONNECT2", "Verbinden" },
    { "CONNECT.HELP", "&Help" },
    { "CONNECT.ABOUT", "&Info" },
    { "CONNECT.BROWSE", "B&laderen..." },
    { "CONNECT.DATABASE", "Database" },
    { "CONNECT.FILE", "Bestand" },
    { "CONNECT.ZIP", "Zip-bestand" },
    { "CONNECT.INITSTATUS", "Voer uw gebruikersnaam en het type, de naam, het wachtwoord en de verbindingsstring van de catalogus in." },
	
    // Common texts used in resources.
    { "COMMON.ADDFOLDER", "Map toevoegen" },
    { "COMMON.ALL", "Alle typen" },
    { "COMMON.CANCEL", "Annuleren" },
    { "COMMON.CROSSTAB", "Matrices" },
    { "COMMON.COPY", "&Kopi\u00ebren" },
    { "COMMON.COPY2", "Kopi\u00ebren" },
    { "COMMON.CREATEDON", "Aangemaakt op" },
    { "COMMON.CREATEDBY", "Aangemaakt door" },
    { "COMMON.CUT", "K&nippen" },
    { "COMMON.CUT2", "Knippen" },
    { "COMMON.DELETE", "&Verwijderen" },
    { "COMMON.DELETE2", "Verwijderen" },
    { "COMMON.DELETEMULTI", "Weet u zeker dat u alle {0} items wilt verwijderen?" },
    { "COMMON.DELETEONE", "Weet u zeker dat u {0} wilt verwijderen?" },
    { "COMMON.DELETETITLE", "Verwijderen bevestigen" },
    { "COMMON.DESC", "&Beschrijving" },
    { "COMMON.FULLCONTROL", "Volledige controle" },
    { "COMMON.GRAPH", "Grafieken" },
    { "COMMON.HELP", "Help" },
    { "COMMON.KEYWORDS", "&Sleutelwoorden" },
    { "COMMON.LIST", "Lijst" },
    { "COMMON.MODIFIEDON", "Gewijzigd op" },
    { "COMMON.MODIFIEDBY", "Gewijzigd door" },
    { "COMMON.NAME", "Naam" },
    { "COMMON.NEWFOLDER", "&Nieuwe map" },
    { "COMMON.NEWFOLDER2", "Nieuwe map" },
    { "COMMON.NOHELP", "Help is niet beschikbaar. Context-ID = {0}" },
    { "COMMON.OK", "OK" },
    { "COMMON.PASTE", "&Plakken" },
    { "COMMON.PASTE2", "Plakken" },
    { "COMMON.PROPERTIES", "Eigen&schappen" },
    { "COMMON.PROPERTIES2", "Eigenschappen" },
    { "COMMON.RENAME", "&Hernoemen" },
    { "COMMON.RENAME2", "Hernoemen" },
    { "COMMON.READ", "Lezen" },
    { "COMMON.ROOTNAME", "basis" },
    { "COMMON.SELECTION", "Favorieten" },
    { "COMMON.TABLE", "Tabellen" },
    { "COMMON.TYPE", "Type" },
    { "COMMON.WRITE", "Schrijven" },
	
    // Type names.
    { "Folder", "Map" },
    { "Graph", "Grafiek" },
    { "Crosstab", "Kruistabel" },
    { "Table", "Tabel" },
    { "Calculation", "Berekening" },
    { "DataSource", "DataSource" },
    { "QueryBuilder", "QueryBuilder" },
    { "Selection", "Selectie" },
    { "Query", "Zoekvraag" },
    { "CalcBuilder", "CalcBuilder" },
    { "MIME", "MIME" },
    { "Connection", "Verbinding" },
    { "MetadataManager", "MetadataManager" },
    { "Style", "Stijl" },
    { "Format", "Opmaak" },
    { "DataCache", "DataCache" },
    { "DataviewCache", "DataviewCache" }
  };
}
