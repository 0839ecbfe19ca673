/*
 * Supplies Greek display text as a ListResourceBundle: a fixed table of string keys paired with
 * string values, which getContents hands to the standard bundle machinery. The "_el" suffix on the
 * class name is the locale part of the bundle name, so ResourceBundle.getBundle selects this class
 * when the requested locale is Greek. Keys missing from this table are resolved through the parent
 * bundle in the usual locale fallback chain. Keys are grouped by dotted prefixes such as
 * SYSTEMMENU, FILECHOOSER, PROPDIALOG, EXPLORER, ABOUT, CONNECT and COMMON, followed by a block of
 * bare, unprefixed keys. No state changes after class initialization, and the table is only read
 * when a bundle instance builds its lookup map.
 */
package oracle.dss.persistence.gui.resource;

import java.util.ListResourceBundle;

/**
 * Resource bundle text for the Persistence UI.
 *
 * This resource bundle is for Greek
 *
 */

public class PersistenceGUIBundle_el extends ListResourceBundle
{
    /**
     * Each row must be a two-element array holding a String key and then its value.
     * ListResourceBundle puts every row into a HashMap when it builds its lookup, so a null key or
     * value there raises a NullPointerException, and a repeated key keeps only the row that
     * appears later. Values are returned exactly as stored, including any ampersand and any {0},
     * {1} or {2} token. A translation that drops or renumbers a token changes what argument
     * substitution produces: EXPLORER.COPYMSG has three tokens, so three arguments land in order.
     * The trailing comma after the last row is legal Java.
     */
    static final Object[][] m_contents = new Object[][]
    {
        {   "SYSTEMMENU.CLOSE",
            "&Κλείσιμο"
        },
        {   "SYSTEMMENU.MAXIMIZE",
            "Με&γιστοποίηση"
        },
        {   "SYSTEMMENU.MINIMIZE",
            "Ελα&χιστοποίηση"
        },
        {   "SYSTEMMENU.MOVE",
            "&Μετακίνηση"
        },
        {   "SYSTEMMENU.RESIZE",
            "Μέγε&θος"
        },
        {   "SYSTEMMENU.RESTORE",
            "&Επαναφορά"
        },

        {   "ERROR.TITLE",
            "Σφάλμα!"
        },
        {   "WARNING.TITLE",
            "Προειδοποίηση!"
        },
        {   "OPTIONPANE.NO",
            "Ό&χι"
        },
        {   "OPTIONPANE.YES",
            "&Ναι"
        },

        {   "FILECHOOSER.DETAILS",
            "Λεπτομέρειες"
        },
        {   "FILECHOOSER.FILES",
            "Αντι&κείμενα:"
        },
        {   "FILECHOOSER.FILENAME",
            "Ό&νομα:"
        },
        {   "FILECHOOSER.FILETYPES",
            "Τύπος αντικ&ειμένου:"
        },
        {   "FILECHOOSER.FOLDER",
            "Δημιουργία νέου φακέλου"
        },
        {   "FILECHOOSER.HOME",
            "Αρχική σελίδα"
        },
        {   "FILECHOOSER.LIST",
            "Λίστα"
        },
        {   "FILECHOOSER.LOOKIN",
            "&Θέση:"
        },
        {   "FILECHOOSER.NAME",
            "Όνομα"
        },
        {   "FILECHOOSER.OPEN",
            "Ά&νοιγμα"
        },
        {   "FILECHOOSER.SAVE",
            "&Αποθήκευση ως"
        },
        {   "FILECHOOSER.SIZE",
            "Μέγεθος"
        },
        {   "FILECHOOSER.TYPE",
            "Τύπος"
        },
        {   "FILECHOOSER.UP",
            "Ένα επίπεδο επάνω"
        },

        {   "PROPDIALOG.ADD",
            "Προσ&θήκη..."
        },
        {   "PROPDIALOG.ADDUSERSROLES",
            "Προσθήκη χρηστών και ρόλων"
        },
        {   "PROPDIALOG.ADDWPRIV",
            "&Προσθήκη χρηστών με δικαίωμα"
        },
        {   "PROPDIALOG.AVAILABLE",
            "Διαθέσιμοι:"
        },
        {   "PROPDIALOG.GENERAL",
            "Γενικά"
        },
        {   "PROPDIALOG.PRIVILEGE",
            "Δικαίωμα"
        },
        {   "PROPDIALOG.PROP",
            "Ιδιότητες"
        },
        {   "PROPDIALOG.REMOVE",
            "&Αφαίρεση"
        },
        {   "PROPDIALOG.REMOVEUSERSROLES",
            "Αφαίρεση χρηστών και ρόλων"
        },
        {   "PROPDIALOG.REMOVESELF",
            "Δεν είναι δυνατή η τροποποίηση του δικαιώματος του τρέχοντος χρήστη"
        },
        {   "PROPDIALOG.ROLES",
            "Ρόλοι"
        },
        {   "PROPDIALOG.SELECTED",
            "Επιλεγμένοι:"
        },
        {   "PROPDIALOG.USERROLE",
            "Χρήστης/ρόλος"
        },
        {   "PROPDIALOG.USERS",
            "Χρήστες"
        },

        {   "EXPLORER.ABOUT",
            "Πληροφορίες για την εφαρμογή εξερεύνησης"
        },
        {   "EXPLORER.CONNECT",
            "Σύν&δεση..."
        },
        {   "EXPLORER.COPY",
            "Αντιγραφή"
        },
        {   "EXPLORER.COPYMSG",
            "Κατάσταση: Ο χρήστης έχει αντιγράψει στο αντικείμενο {0} από τον κατάλογο {1} στον {2}"
        },
        {   "EXPLORER.CUT",
            "Αποκοπή"
        },
        {   "EXPLORER.CUTMSG",
            "Κατάσταση: Ο χρήστης μετακίνησε το αντικείμενο {0} από τον κατάλογο {1} στον {2}"
        },
        {   "EXPLORER.DETAILS",
            "&Λεπτομέρειες"
        },
        {   "EXPLORER.DISCONNECT",
            "Αποσύν&δεση"
        },
        {   "EXPLORER.EDIT",
            "Επε&ξεργασία"
        },
        {   "EXPLORER.EXIT",
            "Έ&ξοδος"
        },
        {   "EXPLORER.EXPORT",
            "Εξαγωγή καταλόγου"
        },
        {   "EXPLORER.FILE",
            "Αρ&χείο"
        },
        {   "EXPLORER.HELP",
            "&Βοήθεια"
        },
        {   "EXPLORER.HELPTOPIC",
            "&Θέματα στη βοήθεια"
        },
        {   "EXPLORER.IMPORT",
            "Εισαγωγή καταλόγου"
        },
        {   "EXPLORER.INVERTSEL",
            "&Αναστροφή επιλογής"
        },
        {   "EXPLORER.LIST",
            "&Λίστα"
        },
        {   "EXPLORER.SELALL",
            "Επιλογή όλ&ων"
        },
        {   "EXPLORER.STATUS",
            "Κατάσταση"
        },
        {   "EXPLORER.STATUSBAR",
            "Γραμμή &κατάστασης/πληροφοριών"
        },
        {   "EXPLORER.TITLE",
            "BI Beans Explorer"
        },
        {   "EXPLORER.TOOLBAR",
            "&Γραμμή εργαλείων"
        },
        {   "EXPLORER.UNDO",
            "&Αναίρεση"
        },
        {   "EXPLORER.VIEW",
            "&Προβολή"
        },
        {   "EXPLORER.PASTE",
            "Επικόλληση"
        },
        {   "EXPLORER.PASTEMSG",
            "Κατάσταση: Ο χρήστης επικόλλησε το αντικείμενο {0} από τον κατάλογο {1} στον {2}"
        },
        {   "EXPLORER.UNDO2",
            "Αναίρεση"
        },
        {   "EXPLORER.REDO",
            "Ακύρωση αναίρεσης"
        },
        {   "EXPLORER.DELETE",
            "Διαγραφή"
        },
        {   "EXPLORER.INFO",
            "Βοήθεια"
        },
        {   "EXPLORER.CONNECTED",
            "Κατάσταση: Έγινε σύνδεση"
        },
        {   "EXPLORER.DISCONNECTED",
            "Κατάσταση: Έγινε αποσύνδεση"
        },
        {   "EXPLORER.NOTCONNECTED",
            "Κατάσταση: Δεν έγινε σύνδεση"
        },
        {   "EXPLORER.DIRECTORYCHANGE",
            "Κατάσταση: Ο χρήστης έχει μεταβεί στο φάκελο {0}"
        },
        {   "EXPLORER.NEWFOLDER",
            "Κατάσταση: Ο χρήστης δημιούργησε το νέο φάκελο {0}"
        },
        {   "EXPLORER.RENAME",
            "Κατάσταση: Ο χρήστης μετονόμασε το αντικείμενο {0} σε {1}"
        },
        {   "EXPLORER.DISCONNECTCONFIRM",
            "Πρέπει να αποσυνδεθείτε από τον τρέχοντα Κατάλογο προτού επιχειρήσετε να συνδεθείτε. Θέλετε να αποσυνδεθείτε από τον τρέχοντα Κατάλογο;"
        },
        {   "EXPLORER.DISCONNECTTITLE",
            "Επιβεβαίωση αποσύνδεσης"
        },

        {   "ABOUT.TITLE",
            "Πληροφορίες για το BI Beans Explorer"
        },
        {   "ABOUT.RELEASE",
            "BI Beans Explorer Έκδοση {0} (build {1})"
        },
        {   "ABOUT.COPYRIGHT",
            "Πνευματικά δικαιώματα {0} 2001, Oracle Corporation"
        },
        {   "ABOUT.RESERVED",
            "Με την επιφύλαξη κάθε νόμιμου δικαιώματος"
        },
        {   "ABOUT.CONNECTEDTO",
            "Σύνδεση με {0} κατάλογο {1}"
        },
        {   "ABOUT.CONNECTEDAS",
            "Σύνδεση ως: "
        },
        {   "ABOUT.DATABASE",
            "βάση δεδομένων"
        },
        {   "ABOUT.FILE",
            "αρχείο"
        },
        {   "ABOUT.ZIP",
            "αρχείο zip"
        },

        {   "CONNECT.TITLE",
            "Σύνδεση με τον Κατάλογο"
        },
        {   "CONNECT.USERNAME",
            "Όνομα &χρήστη:"
        },
        {   "CONNECT.PASSWORD",
            "Κωδικός πρόσ&βασης:"
        },
        {   "CONNECT.CATALOGTYPE",
            "Τύ&πος καταλόγου:"
        },
        {   "CONNECT.CATALOG",
            "&Κατάλογος:"
        },
        {   "CONNECT.CONNECT",
            "Σύν&δεση:"
        },
        {   "CONNECT.STATUS",
            "Κατάσταση"
        },
        {   "CONNECT.CONNECT2",
            "Σύνδεση"
        },
        {   "CONNECT.HELP",
            "&Βοήθεια"
        },
        {   "CONNECT.ABOUT",
            "Πληρο&φορίες για"
        },
        {   "CONNECT.BROWSE",
            "Ανα&ζήτηση..."
        },
        {   "CONNECT.DATABASE",
            "Βάση δεδομένων"
        },
        {   "CONNECT.FILE",
            "Αρχείο"
        },
        {   "CONNECT.ZIP",
            "Αρχείο zip"
        },
        {   "CONNECT.INITSTATUS",
            "Καταχωρίστε το δικό σας όνομα χρήστη και τον τύπο και το όνομα του καταλόγου, τον κωδικό πρόσβασης και τη συμβολοσειρά σύνδεσης με τον κατάλογο."
        },

        {   "COMMON.ADDFOLDER",
            "Προσθήκη φακέλου"
        },
        {   "COMMON.ALL",
            "Όλοι οι τύποι"
        },
        {   "COMMON.CANCEL",
            "Άκυρο"
        },
        {   "COMMON.CROSSTAB",
            "Μήτρες"
        },
        {   "COMMON.COPY",
            "Αντι&γραφή"
        },
        {   "COMMON.COPY2",
            "Αντιγραφή"
        },
        {   "COMMON.CREATEDON",
            "Δημιουργήθηκε στις"
        },
        {   "COMMON.CREATEDBY",
            "Δημιουργήθηκε από"
        },
        {   "COMMON.CUT",
            "Απο&κοπή"
        },
        {   "COMMON.CUT2",
            "Αποκοπή"
        },
        {   "COMMON.DELETE",
            "Διαγρα&φή"
        },
        {   "COMMON.DELETE2",
            "Διαγραφή"
        },
        {   "COMMON.DELETEMULTI",
            "Είστε βέβαιος(-α) ότι θέλετε να διαγράψετε όλα τα στοιχεία {0};"
        },
        {   "COMMON.DELETEONE",
            "Είστε βέβαιος(-α) ότι θέλετε να διαγράψετε το {0};"
        },
        {   "COMMON.DELETETITLE",
            "Επιβεβαίωση διαγραφής"
        },
        {   "COMMON.DESC",
            "&Περιγραφή"
        },
        {   "COMMON.FULLCONTROL",
            "Πλήρης έλεγχος"
        },
        {   "COMMON.GRAPH",
            "Γραφήματα"
        },
        {   "COMMON.HELP",
            "Βοήθεια"
        },
        {   "COMMON.KEYWORDS",
            "&Λέξεις-κλειδιά"
        },
        {   "COMMON.LIST",
            "Λίστα"
        },
        {   "COMMON.MODIFIEDON",
            "Τροποποιήθηκε στις"
        },
        {   "COMMON.MODIFIEDBY",
            "Τροποποιήθηκε από"
        },
        {   "COMMON.NAME",
            "Όνομα"
        },
        {   "COMMON.NEWFOLDER",
            "&Νέος φάκελος"
        },
        {   "COMMON.NEWFOLDER2",
            "Νέος φάκελος"
        },
        {   "COMMON.NOHELP",
            "Δεν υπάρχει διαθέσιμη βοήθεια. Αναγνωριστικό περιβάλλοντος = {0}"
        },
        {   "COMMON.OK",
            "ΟΚ"
        },
        {   "COMMON.PASTE",
            "&Επικόλληση"
        },
        {   "COMMON.PASTE2",
            "Επικόλληση"
        },
        {   "COMMON.PROPERTIES",
            "Ιδιότητε&ς"
        },
        {   "COMMON.PROPERTIES2",
            "Ιδιότητες"
        },
        {   "COMMON.RENAME",
            "&Μετονομασία"
        },
        {   "COMMON.RENAME2",
            "Μετονομασία"
        },
        {   "COMMON.READ",
            "Ανάγνωση"
        },
        {   "COMMON.ROOTNAME",
            "ρίζα"
        },
        {   "COMMON.SELECTION",
            "Αγαπημένα"
        },
        {   "COMMON.TABLE",
            "Πίνακες"
        },
        {   "COMMON.TYPE",
            "Τύπος"
        },
        {   "COMMON.WRITE",
            "Εγγραφή"
        },

        {   "Folder",
            "Φάκελος"
        },
        {   "Graph",
            "Γράφημα"
        },
        {   "Crosstab",
            "Μήτρα"
        },
        {   "Table",
            "Πίνακας"
        },
        {   "Calculation",
            "Υπολογισμός"
        },
        {   "DataSource",
            "DataSource"
        },
        {   "QueryBuilder",
            "QueryBuilder"
        },
        {   "Selection",
            "Επιλογή"
        },
        {   "Query",
            "Ερώτημα"
        },
        {   "CalcBuilder",
            "CalcBuilder"
        },
        {   "MIME",
            "MIME"
        },
        {   "Connection",
            "Σύνδεση"
        },
        {   "MetadataManager",
            "MetadataManager"
        },
        {   "Style",
            "Στυλ"
        },
        {   "Format",
            "Μορφή"
        },
        {   "DataCache",
            "DataCache"
        },
        {   "DataviewCache",
            "DataviewCache"
        },
    };
    /**
     * The ListResourceBundle superclass calls this when a bundle instance first needs a value,
     * rather than application code calling it directly. The superclass walks the returned rows
     * once to build the key map that handleGetObject and getKeys then use, so the order of rows
     * affects nothing except which row wins for a repeated key. Several keys come in pairs whose
     * values differ only by an ampersand, such as COMMON.COPY and COMMON.COPY2, or COMMON.RENAME
     * and COMMON.RENAME2, and a wording change normally has to be made to both. A key absent here,
     * for example one present only in the base bundle, is looked up in the parent bundle. If no
     * bundle in the chain holds the key, getString throws MissingResourceException.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself, not a copy, so every instance of this bundle reads the
        // same rows. The final modifier fixes only the outer reference; the inner rows stay
        // mutable arrays. A change made to an inner row through this reference before a bundle
        // first loads would therefore change the text that the bundle later serves for that key. A
        // change made after loading leaves that bundle's already-built map untouched.
        return m_contents;
    }
}
