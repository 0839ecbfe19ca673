package oracle.dss.metadataManager.client.resource;

import java.util.ListResourceBundle;

/**
 * MetadataManagerClient message file - Polish version
 */

public class MetadataManagerClientBundle_pl extends ListResourceBundle
{
    //
    // The string keys
    //

    public static final String EXC_SET_CONNECTION_FAILURE  = "10100";

    /**
     * Keys are the same numeric strings across all language bundles; changing one here only breaks
     * the lookups for this language.
     */
    public static final String EXC_HANDLER_FAILURE         = "10101";

    public static final String EXC_INSTANTIATION           = "10102";

    public static final String EXC_ILLEAGAL_ACCESS         = "10103";

    public static final String EXC_HANDLER_NOT_FOUND       = "10104";

    public static final String EXC_NO_BISESSION            = "10105";
    
    public static final String EXC_APPMODULE               = "10106";
    
    /**
     * {0} takes the property name through MessageFormat; this Polish text has no apostrophes, but
     * any added would need doubling.
     */
    public static final String EXC_ILLEGAL_PROPERTY        = "10107";

    public static final String EXC_CANNOT_DISCONNECT        = "10108";

    public static final String EXC_CANNOT_FREE_CONNECTION   = "10109";

    //
    // The array of keys and values
    //

    /*package*/ final static Object[][] sMessages = {

   /********************************************************************
    * Polish exception messages
    *******************************************************************/


        // Persistence handler cannot set connection information
        { EXC_SET_CONNECTION_FAILURE, "Menedżerowi metadanych nie udało się ustawić połączenia."},


        // Persistence handler cannot process the user object
        { EXC_HANDLER_FAILURE, "Procedurze nie udało się obsłużyć obiektu użytkownika."},


        // Cannot create an instance of the persistence handler.
        { EXC_INSTANTIATION, "Nie udało się zainstalować procedury obsługi utrwalania."},


        // Wrong access to the persistence handler.
        { EXC_ILLEAGAL_ACCESS, "Niedozwolony dostęp do procedury utrwalania."},


        // Persistence handler not found
        { EXC_HANDLER_NOT_FOUND, "Nie znaleziono procedury obsługi utrwalania."},


        { EXC_NO_BISESSION, "Nie określono sesji BISession."},
        
        { EXC_APPMODULE, "Nie udało się zainicjalizować modułu aplikacji lub warstwy pośredniej bądź nie udało się uzyskać dostępu do serwera proxy."},

        { EXC_ILLEGAL_PROPERTY, "Użytkownikowi nie udało się ustawić podanej właściwości: {0}."},

        { EXC_CANNOT_DISCONNECT, "Menedżerowi metadanych nie udało się rozłączyć połączenia."},

        { EXC_CANNOT_FREE_CONNECTION, "Menedżerowi metadanych nie udało się zwolnić połączenia."},
        
    };

    /**
     * Returns the static array itself. ListResourceBundle reads each row as a key/value pair, so
     * every row needs a non-null key and value in its first two elements.
     */
    protected Object[][] getContents()
    {
        return sMessages;
    }
}
