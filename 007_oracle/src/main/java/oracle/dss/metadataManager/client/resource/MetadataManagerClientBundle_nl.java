package oracle.dss.metadataManager.client.resource;

import java.util.ListResourceBundle;

/**
 * Exception strings
 */

public class MetadataManagerClientBundle_nl extends ListResourceBundle
{
    //
    // The string keys
    //

    public static final String EXC_SET_CONNECTION_FAILURE  = "10100";

    /**
     * These key strings are what lookups match against, so they must stay equal to those in the
     * other language bundles.
     */
    public static final String EXC_HANDLER_FAILURE         = "10101";

    public static final String EXC_INSTANTIATION           = "10102";

    public static final String EXC_ILLEAGAL_ACCESS         = "10103";

    public static final String EXC_HANDLER_NOT_FOUND       = "10104";

    public static final String EXC_NO_BISESSION            = "10105";
    
    public static final String EXC_APPMODULE               = "10106";
    
    /**
     * Here {0} sits inside the sentence, as Dutch word order needs; MessageFormat places the
     * property name wherever the placeholder appears.
     */
    public static final String EXC_ILLEGAL_PROPERTY        = "10107";

    public static final String EXC_CANNOT_DISCONNECT        = "10108";

    public static final String EXC_CANNOT_FREE_CONNECTION   = "10109";

    //
    // The array of keys and values
    //

    /*package*/ final static Object[][] sMessages = {

    /********************************************************************
     * Dutch exception messages
     *******************************************************************/


        // Persistence handler cannot set connection information
        { EXC_SET_CONNECTION_FAILURE, "MetadataManager kan verbinding niet instellen."},


        // Persistence handler cannot process the user object
        { EXC_HANDLER_FAILURE, "De handler kon UserObject niet verwerken."},


        // Cannot create an instance of the persistence handler.
        { EXC_INSTANTIATION, "Er kon geen instance van de permanente handler worden aangemaakt."},


        // Wrong access to the persistence handler.
        { EXC_ILLEAGAL_ACCESS, "Ongeldige toegang tot de permanente handler."},


        // Persistence handler not found
        { EXC_HANDLER_NOT_FOUND, "De permanente handler is niet gevonden."},


        { EXC_NO_BISESSION, "BISession is niet opgegeven."},
        
        { EXC_APPMODULE, "Kon applicatiemodule of middelste laag niet initialiseren of kon proxy niet ophalen."},

        { EXC_ILLEGAL_PROPERTY, "De gebruiker kon de opgegeven eigenschap {0} niet instellen."},

        { EXC_CANNOT_DISCONNECT, "MetadataManager kan verbinding niet verbreken."},

        { EXC_CANNOT_FREE_CONNECTION, "MetadataManager kan verbinding niet vrijgeven."},
        
    };

    /**
     * The trailing comma after the last row is legal Java and adds no empty row. Returns the
     * shared array, not a copy.
     */
    protected Object[][] getContents()
    {
        return sMessages;
    }
}
