/*
 * Supplies the default English texts for the persistence GUI as a list resource bundle, where each
 * row pairs a string key with its display text. Callers fetch a text by key through
 * ResourceBundle.getString, so the key column is the contract and only the values should change
 * when wording changes. Keys are grouped by the screen that uses them, such as the system menu,
 * properties dialog, explorer, connect dialog, about box and common labels. Several match lookups
 * in UsersTreeTableModel, for instance PROPDIALOG.USERROLE and PROPDIALOG.PRIVILEGE for its column
 * headers and PROPDIALOG.USERS and PROPDIALOG.ROLES for its group nodes.
 */
package oracle.dss.persistence.gui.resource;

import java.util.ListResourceBundle;

/**
 * As the class for the base name, this is the bundle that ResourceBundle.getBundle falls back to
 * when no variant exists for the requested locale, so every key that callers use must appear here.
 * A key missing from the table makes getString throw MissingResourceException rather than return a
 * default text.
 */
public class PersistenceGUIBundle extends ListResourceBundle {

    /**
     * ListResourceBundle calls this the first time the bundle is used and copies the pairs into
     * its own lookup map. Every row must therefore be a complete pair: a null key or value makes
     * that first load fail with NullPointerException.
     */
    public Object[][] getContents() {
	// The field itself is returned, not a copy, so a later change to its rows would show in
	// bundles loaded afterwards but not in one that has already built its map.
	return m_contents;
    }

    /**
     * Each row is {key, text}, and keys are case-sensitive; if a key appeared twice, the later row
     * would win when the map is built. Texts containing {0} and {1} are MessageFormat patterns:
     * formatting COMMON.DELETEMULTI with the argument 3 gives "Are you sure you want to delete all
     * 3 items?", and EXPLORER.RENAME with "a" and "b" gives "Status: User renamed object a to b".
     * An ampersand such as the one in "&Close" is stored as part of the text. The type rows at the
     * end use the bare type name as key, so getString("Graph") returns "Graph".
     */
    static final Object[][] m_contents = {
        // system menu commands
        { "SYSTEMMENU.CLOSE",   "&Close" },
        { "SYSTEMMENU.MAXIMIZE",     "Ma&ximize" },
        { "SYSTEMMENU.MINIMIZE",     "Mi&nimize" },
        { "SYSTEMMENU.MOVE",         "&Move" },
        { "SYSTEMMENU.RESIZE",       "&Size" },
        { "SYSTEMMENU.RESTORE",      "&Restore" },

        // message titles
        { "ERROR.TITLE",    "Error!" },
        { "WARNING.TITLE",  "Warning!" },

        // option pane
        { "OPTIONPANE.NO",  "&No" },
        { "OPTIONPANE.YES", "&Yes" },

        // file chooser
        { "FILECHOOSER.DETAILS",    "Details" },
        { "FILECHOOSER.FILES",      "O&bjects:" },
        { "FILECHOOSER.FILENAME",   "&Name:" },
        { "FILECHOOSER.FILETYPES",  "Object &Type:" },
        { "FILECHOOSER.FOLDER",     "Create new folder" },
        { "FILECHOOSER.HOME",       "Home" },
        { "FILECHOOSER.LIST",       "List" },
        { "FILECHOOSER.LOOKIN",     "&Location:" },
        { "FILECHOOSER.NAME",       "Name" },
        { "FILECHOOSER.OPEN",       "&Open" },
        { "FILECHOOSER.SAVE",       "&Save As" },
        { "FILECHOOSER.SIZE",       "Size" },
        { "FILECHOOSER.TYPE",       "Type" },
        { "FILECHOOSER.UP",         "Up one level" },

        // properties dialog
        { "PROPDIALOG.ADD",             "&Add..." },
        { "PROPDIALOG.ADDUSERSROLES",   "Add Users and Roles"},
        { "PROPDIALOG.ADDWPRIV",    "&Add with Privilege" },
        { "PROPDIALOG.AVAILABLE",   "Available:" },
        { "PROPDIALOG.GENERAL",     "General" },
        { "PROPDIALOG.PRIVILEGE",   "Privilege" },
        { "PROPDIALOG.PROP",        "Properties" },
        { "PROPDIALOG.REMOVE",      "&Remove" },
        { "PROPDIALOG.REMOVEUSERSROLES", "Remove Users and Roles"},
        { "PROPDIALOG.REMOVESELF",  "Cannot modify privilege of the current user" },
        { "PROPDIALOG.ROLES",       "Roles" },
        { "PROPDIALOG.SELECTED",    "Selected:" },
        { "PROPDIALOG.USERROLE",    "User/Role" },
        { "PROPDIALOG.USERS",       "Users" },

        // explorer
        { "EXPLORER.ABOUT",             "About Explorer" },
        { "EXPLORER.CONNECT",           "&Connect..." },
        { "EXPLORER.COPY",              "Copy" },
        { "EXPLORER.COPYMSG",           "Status: User copied object {0} from directory {1} to {2}" },
        { "EXPLORER.CUT",               "Cut" },
        { "EXPLORER.CUTMSG",            "Status: User moved object {0} from directory {1} to {2}" },
        { "EXPLORER.DETAILS",           "&Details" },
        { "EXPLORER.DISCONNECT",         "&Disconnect" },
        { "EXPLORER.EDIT",              "&Edit" },
        { "EXPLORER.EXIT",              "E&xit" },
        { "EXPLORER.EXPORT",            "Export Directory" },
        { "EXPLORER.FILE",              "&File" },
        { "EXPLORER.HELP",              "&Help" },
        { "EXPLORER.HELPTOPIC",         "Help &Topics" },
        { "EXPLORER.IMPORT",            "Import Directory" },
        { "EXPLORER.INVERTSEL",         "&Invert Selection" },
        { "EXPLORER.LIST",              "&List" },
        { "EXPLORER.SELALL",            "Select &All" },
        { "EXPLORER.STATUS",            "Status" },
        { "EXPLORER.STATUSBAR",         "Status &Bar" },
        { "EXPLORER.TITLE",             "BI Beans Explorer" },
        { "EXPLORER.TOOLBAR",           "&Toolbar" },
        { "EXPLORER.UNDO",              "&Undo" },
        { "EXPLORER.VIEW",              "&View" },

        // explorer context menu
        { "EXPLORER.PASTE",             "Paste" },
        { "EXPLORER.PASTEMSG",          "Status: User pasted object {0} from directory {1} to {2}" },
        { "EXPLORER.UNDO2",             "Undo" },
        { "EXPLORER.REDO",              "Redo" },
        { "EXPLORER.DELETE",            "Delete" },
        { "EXPLORER.INFO",              "Help" },

        // explorer status messages
        { "EXPLORER.CONNECTED",         "Status: Connected" },
        { "EXPLORER.DISCONNECTED",      "Status: Disconnected" },
        { "EXPLORER.NOTCONNECTED",      "Status: Not connected" },
        { "EXPLORER.DIRECTORYCHANGE",   "Status: User navigated to folder {0}" },
        { "EXPLORER.NEWFOLDER",         "Status: User created new folder {0}" },
        { "EXPLORER.RENAME",            "Status: User renamed object {0} to {1}" },

        // explorer disconnect confirmation
        { "EXPLORER.DISCONNECTCONFIRM", "You must disconnect from the current Catalog before connecting.  Do you want to disconnect from the current Catalog?" },
        { "EXPLORER.DISCONNECTTITLE",   "Disconnect Confirmation" },

        // About box
        { "ABOUT.TITLE",    "About BI Beans Explorer" },
        { "ABOUT.RELEASE",  "BI Beans Explorer Release {0} (build {1})" },
        { "ABOUT.COPYRIGHT", "Copyright {0} 2001, Example Software Ltd." },
        { "ABOUT.RESERVED", "All rights reserved" },
        { "ABOUT.CONNECTEDTO", "Connected to {0} catalog {1}" },
        { "ABOUT.CONNECTEDAS", "Connected as: " },
        { "ABOUT.DATABASE", "database" },
        { "ABOUT.FILE",     "file" },
        { "ABOUT.ZIP",      "zip file" },

        // Connect dialog
        { "CONNECT.TITLE", "Connect to Catalog" },
        { "CONNECT.USERNAME", "&Username:" },
        { "CONNECT.PASSWORD", "&Password:" },
        { "CONNECT.CATALOGTYPE", "Catalog &type:" },
        { "CONNECT.CATALOG", "&Catalog:" },
        { "CONNECT.CONNECT", "Co&nnect:" },
        { "CONNECT.STATUS", "Status" },
        { "CONNECT.CONNECT2", "Connect" },
        { "CONNECT.HELP", "&Help" },
        { "CONNECT.ABOUT", "&About" },
        { "CONNECT.BROWSE", "&Browse..." },

        { "CONNECT.DATABASE", "Database" },
        { "CONNECT.FILE", "File" },
        { "CONNECT.ZIP", "Zip file" },

        { "CONNECT.INITSTATUS", "Please enter your user name and catalog type, name, password and connect string." },

        // common strings
        { "COMMON.ADDFOLDER", "Add Folder" },
        { "COMMON.ALL", "All Types" },
        { "COMMON.CANCEL", "Cancel" },
        { "COMMON.CROSSTAB", "Crosstabs" },

        { "COMMON.COPY", "&Copy" },
        { "COMMON.COPY2", "Copy" },

        { "COMMON.CREATEDON", "Created On" },
        { "COMMON.CREATEDBY", "Created By" },

        { "COMMON.CUT", "C&ut" },
        { "COMMON.CUT2", "Cut" },

        { "COMMON.DELETE", "&Delete" },
        { "COMMON.DELETE2", "Delete" },
        { "COMMON.DELETEMULTI", "Are you sure you want to delete all {0} items?" },
        { "COMMON.DELETEONE", "Are you sure you want to delete {0}?" },
        { "COMMON.DELETETITLE", "Delete Confirmation" },

        { "COMMON.DESC", "&Description" },
        { "COMMON.FULLCONTROL", "Full Control" },
        { "COMMON.GRAPH", "Graphs" },
        { "COMMON.HELP", "Help" },
        { "COMMON.KEYWORDS", "&Keywords" },

        { "COMMON.LIST", "List" },
        { "COMMON.MODIFIEDON", "Modified On" },
        { "COMMON.MODIFIEDBY", "Modified By" },
        { "COMMON.NAME", "Name" },

        { "COMMON.NEWFOLDER", "&New Folder" },
        { "COMMON.NEWFOLDER2", "New Folder" },

        { "COMMON.NOHELP", "Help is not available.  Context ID = {0}" },
        { "COMMON.OK", "OK" },

        { "COMMON.PASTE", "&Paste" },
        { "COMMON.PASTE2", "Paste" },

        { "COMMON.PROPERTIES", "Proper&ties" },
        { "COMMON.PROPERTIES2", "Properties" },

        { "COMMON.RENAME", "&Rename" },
        { "COMMON.RENAME2", "Rename" },

        { "COMMON.READ", "Read" },
        { "COMMON.ROOTNAME", "root" },
        { "COMMON.SELECTION", "Favorites" },
        { "COMMON.TABLE", "Tables" },
        { "COMMON.TYPE", "Type" },
        { "COMMON.WRITE", "Write" },

        // Types
        { "Folder", "Folder" },
        { "Graph", "Graph" },
        { "Crosstab", "Crosstab" },
        { "Table", "Table" },

        { "Calculation", "Calculation" },
        { "DataSource", "DataSource" },
        { "QueryBuilder", "QueryBuilder" },
        { "Selection", "Selection" },

        { "Query", "Query" },
        { "CalcBuilder", "CalcBuilder" },
        { "MIME", "MIME" },

        // more types
        { "Connection", "Connection" },
        { "MetadataManager", "MetadataManager" },
        { "Style", "Style" },

        { "Format", "Format" },
        { "DataCache", "DataCache" },
        { "DataviewCache", "DataviewCache" }
        };
}
