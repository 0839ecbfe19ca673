/*
 * Holds the Slovak messages for the eight connection-driver error keys. getContents gives the
 * key–message table to ListResourceBundle, which indexes it on first use. A key that is missing
 * here is looked up in whatever parent bundle ResourceBundle.getBundle chained to this one.
 */
package oracle.dss.connection.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

public class MDMConnectionDriverBundle_sk extends ListResourceBundle
{
    public static final String EXC_AUTHENTICATION = "16600";
    public static final String EXC_CONNECTION_FAILURE = "16601";
    public static final String EXC_OBJECT_CLOSED = "16602";
    public static final String EXC_EXPRESS_SERVER = "16603";
    public static final String EXC_BI_SECURITY = "16604";
    public static final String EXC_UNKNOWN = "16605";
    /**
     * The EXC_NOT_BOUND message contains a {0} placeholder. Whoever displays it must format it
     * with one argument, or the literal braces appear in the text.
     */
    public static final String EXC_NOT_BOUND = "16606";
    public static final String EXC_DAD_FAILURE = "16607";

    // Message string table
    static final Object[][] sMessages = {
            {EXC_AUTHENTICATION     ,   "Nebolo možné autentifikovať používateľa služby OLAP." },
            {EXC_CONNECTION_FAILURE ,   "Nemožno sa pripojiť na službu OLAP." },
            {EXC_OBJECT_CLOSED      ,   "Objekt zatvorený službou OLAP." },
            {EXC_EXPRESS_SERVER     ,   "Služba OLAP nemohla vykonať operáciu." },
            {EXC_BI_SECURITY        ,   "Autentifikácia používateľa zlyhala, alebo sa vyskytla neznáma chyba." },
            {EXC_UNKNOWN            ,   "Počas pripájania na službu OLAP sa vyskytla neznáma chyba." },
            {EXC_NOT_BOUND          ,   "ServerUrl obsahuje neplatný kontext. Nie je čo viazať pre {0}." },
            {EXC_DAD_FAILURE        ,   "Zadaný súbor DAD nemožno nájsť." }
    };

    // Method to return the table
    protected Object[][] getContents()
    {
        // If two rows share a key, the later row replaces the earlier one when ListResourceBundle
        // loads the table into its map.
        return sMessages;
    }
}
