/*
 * Provides the Swedish wording of the eight connection-driver error messages, keyed by the
 * numeric-string constants declared here. ResourceBundle.getBundle selects this class for Swedish
 * locales. ListResourceBundle then answers getString calls from the table that getContents
 * returns.
 */
package oracle.dss.connection.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

public class MDMConnectionDriverBundle_sv extends ListResourceBundle
{
    public static final String EXC_AUTHENTICATION = "16600";
    public static final String EXC_CONNECTION_FAILURE = "16601";
    public static final String EXC_OBJECT_CLOSED = "16602";
    public static final String EXC_EXPRESS_SERVER = "16603";
    public static final String EXC_BI_SECURITY = "16604";
    public static final String EXC_UNKNOWN = "16605";
    public static final String EXC_NOT_BOUND = "16606";
    /**
     * A new key needs both a constant here and a row in sMessages. A constant with no row makes
     * getString throw MissingResourceException unless a parent bundle supplies that key.
     */
    public static final String EXC_DAD_FAILURE = "16607";

    // Message string table
    static final Object[][] sMessages = {
            {EXC_AUTHENTICATION     ,   "Kunde inte autentisera användaren av OLAP-tjänsten." },
            {EXC_CONNECTION_FAILURE ,   "Kan inte ansluta till OLAP-tjänsten." },
            {EXC_OBJECT_CLOSED      ,   "Objektet stängdes av OLAP-tjänsten." },
            {EXC_EXPRESS_SERVER     ,   "OLAP-tjänsten kunde inte utföra åtgärden." },
            {EXC_BI_SECURITY        ,   "Användarautentiseringen misslyckades eller ett okänt fel uppstod." },
            {EXC_UNKNOWN            ,   "Ett okänt fel uppstod vid anslutningen till OLAP-tjänsten." },
            {EXC_NOT_BOUND          ,   "ServerUrl innehåller ogiltig kontext; ingenting har bundits för {0}." },
            {EXC_DAD_FAILURE        ,   "Det gick inte att hitta den angivna DAD-filen." }
    };

    // Method to return the table
    protected Object[][] getContents()
    {
        // ListResourceBundle calls this method, not clients. Clients read the messages through
        // getString or getObject with one of the keys above.
        return sMessages;
    }
}
