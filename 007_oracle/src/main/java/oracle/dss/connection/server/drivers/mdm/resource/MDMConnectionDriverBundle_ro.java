/*
 * Supplies the Romanian text for eight connection-driver error keys, which
 * ResourceBundle.getBundle picks for a Romanian locale. The key constants pair each string code
 * with its message in sMessages. ListResourceBundle calls getContents and builds its lookup map
 * from that table the first time a message is requested.
 */
package oracle.dss.connection.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

public class MDMConnectionDriverBundle_ro extends ListResourceBundle
{
    /**
     * These are compile-time String constants, so any code that uses them gets the value copied in
     * when it is compiled. Changing a value here therefore means rebuilding those callers as well.
     */
    public static final String EXC_AUTHENTICATION = "16600";
    public static final String EXC_CONNECTION_FAILURE = "16601";
    public static final String EXC_OBJECT_CLOSED = "16602";
    public static final String EXC_EXPRESS_SERVER = "16603";
    public static final String EXC_BI_SECURITY = "16604";
    public static final String EXC_UNKNOWN = "16605";
    public static final String EXC_NOT_BOUND = "16606";
    public static final String EXC_DAD_FAILURE = "16607";

    // Message string table
    static final Object[][] sMessages = {
            {EXC_AUTHENTICATION     ,   "Utilizatorul serviciului OLAP nu a putut fi autentificat." },
            {EXC_CONNECTION_FAILURE ,   "Nu s-a reu\u015fit conectarea la serviciul OLAP." },
            {EXC_OBJECT_CLOSED      ,   "Obiectul a fost \u00eenchis de serviciul OLAP." },
            {EXC_EXPRESS_SERVER     ,   "Serviciul OLAP nu a putut s\u0103 efectueze opera\u0163ia." },
            {EXC_BI_SECURITY        ,   "Autentificarea utilizatorului a e\u015fuat sau a survenit o eroare necunoscut\u0103." },
            {EXC_UNKNOWN            ,   "A survenit o eroare necunoscut\u0103 la conectarea la serviciul OLAP." },
            {EXC_NOT_BOUND          ,   "Con\u0163inutul din ServerUrl este nevalid; nu a fost legat nimic pentru {0}." },
            {EXC_DAD_FAILURE        ,   "Fi\u015fierul DAD specificat nu a fost g\u0103sit." }
    };

    // Method to return the table
    protected Object[][] getContents()
    {
        // The static array is returned as it is. ListResourceBundle reads it into a map once, so
        // editing the array after the first lookup has no effect.
        return sMessages;
    }
}
