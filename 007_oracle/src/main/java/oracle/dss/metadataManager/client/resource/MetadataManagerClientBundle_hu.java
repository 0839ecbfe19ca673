package oracle.dss.metadataManager.client.resource;

import java.util.ListResourceBundle;

/**
 * MetadataManagerClient message file - Hungarian version
 */

    
public class MetadataManagerClientBundle_hu extends ListResourceBundle
{
    //
    // The string keys
    //

    public static final String EXC_SET_CONNECTION_FAILURE  = "10100";

    /**
     * Every key here must equal the one in the other language bundles, since lookups use the
     * string value, not the constant name.
     */
    public static final String EXC_HANDLER_FAILURE         = "10101";

    public static final String EXC_INSTANTIATION           = "10102";

    public static final String EXC_ILLEAGAL_ACCESS         = "10103";

    public static final String EXC_HANDLER_NOT_FOUND       = "10104";

    public static final String EXC_NO_BISESSION            = "10105";
    
    public static final String EXC_APPMODULE               = "10106";
    
    /**
     * Its message carries {0} for the property name; an apostrophe added to that text must be
     * written twice, as MessageFormat treats a single one as a quote.
     */
    public static final String EXC_ILLEGAL_PROPERTY        = "10107";

    public static final String EXC_CANNOT_DISCONNECT        = "10108";

    public static final String EXC_CANNOT_FREE_CONNECTION   = "10109";

    //
    // The array of keys and values
    //

    /*package*/ final static Object[][] sMessages = {
            
    /********************************************************************
     * Hungarian exception messages
     *******************************************************************/

    
        // Persistence handler cannot set connection information
        { EXC_SET_CONNECTION_FAILURE, "A MetadataManager nem tudta a kapcsolatot létrehozni."},


        // Persistence handler cannot process the user object
        { EXC_HANDLER_FAILURE, "A kezelő nem tudta kezelni a UserObjectet."},


        // Cannot create an instance of the persistence handler.
        { EXC_INSTANTIATION, "A perzisztenciakezelőből nem lehetett példányt létrehozni."},


        // Wrong access to the persistence handler.
        { EXC_ILLEAGAL_ACCESS, "Érvénytelen hozzáférés a perzisztenciakezelőhöz."},
 

        // Persistence handler not found
        { EXC_HANDLER_NOT_FOUND, "A perzisztenciakezelő nem található."},


        { EXC_NO_BISESSION, "A BISession nincs megadva."},
        
        { EXC_APPMODULE, "Nem sikerült inicializálni az alkalmazásmodult vagy a középső réteget, illetve a proxyt megállapítani."},
        
        { EXC_ILLEGAL_PROPERTY, "A felhasználó nem tudta beállítani a megadott tulajdonságot: {0}."},

        { EXC_CANNOT_DISCONNECT, "A MetadataManager nem tudta a kapcsolatot leválasztani."},

        { EXC_CANNOT_FREE_CONNECTION, "A MetadataManager nem tudta a kapcsolatot felszabadítani."},
    };

    /**
     * Hands ListResourceBundle the shared static array without copying; each row must be a
     * key/value pair with neither part null.
     */
    protected Object[][] getContents()
    {
        return sMessages;
    }
}
