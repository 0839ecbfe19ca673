package oracle.dss.metadataManager.client.resource;

import java.util.ListResourceBundle;

/**
 * Exception strings
 */

public class MetadataManagerClientBundle_no extends ListResourceBundle
{
    //
    // The string keys
    //

    public static final String EXC_SET_CONNECTION_FAILURE  = "10100";

    /**
     * Key strings must match those in the other language bundles; any missing here falls back to
     * the parent bundle's message.
     */
    public static final String EXC_HANDLER_FAILURE         = "10101";

    public static final String EXC_INSTANTIATION           = "10102";

    public static final String EXC_ILLEAGAL_ACCESS         = "10103";

    public static final String EXC_HANDLER_NOT_FOUND       = "10104";

    public static final String EXC_NO_BISESSION            = "10105";
    
    public static final String EXC_APPMODULE               = "10106";
    
    /**
     * MessageFormat replaces {0} with the property name; an apostrophe added to this text must be
     * doubled.
     */
    public static final String EXC_ILLEGAL_PROPERTY        = "10107";

    public static final String EXC_CANNOT_DISCONNECT        = "10108";

    public static final String EXC_CANNOT_FREE_CONNECTION   = "10109";

    //
    // The array of keys and values
    //

    /*package*/ final static Object[][] sMessages = {

    /********************************************************************
     * Norwegian Bokmål exception messages
     *******************************************************************/


        // Persistence handler cannot set connection information
        { EXC_SET_CONNECTION_FAILURE, "MetadataManager kunne ikke definere tilkoblingen."},


        // Persistence handler cannot process the user object
        { EXC_HANDLER_FAILURE, "Behandleren kunne ikke behandle brukerobjektet."},


        // Cannot create an instance of the persistence handler.
        { EXC_INSTANTIATION, "Kunne ikke tildele verdi til den vedvarende behandleren."},


        // Wrong access to the persistence handler.
        { EXC_ILLEAGAL_ACCESS, "Ulovlig tilgang til den vedvarende behandleren."},


        // Persistence handler not found
        { EXC_HANDLER_NOT_FOUND, "Den vedvarende behandleren ble ikke funnet."},


        { EXC_NO_BISESSION, "BISession var ikke angitt."},
        
        { EXC_APPMODULE, "Kunne ikke initialisere applikasjonsmodulen eller det midtre laget, eller kunne ikke hente proxy."},

        { EXC_ILLEGAL_PROPERTY, "Brukeren kunne ikke definere den angitte egenskapen: {0}."},

        { EXC_CANNOT_DISCONNECT, "MetadataManager kunne ikke koble fra tilkoblingen."},

        { EXC_CANNOT_FREE_CONNECTION, "MetadataManager kunne ikke frigi tilkoblingen."},
        
    };

    /**
     * ResourceBundle lookup also tries this no bundle for Norwegian Bokmål (nb) locales. Returns
     * the shared array; a null key or value throws NullPointerException on load.
     */
    protected Object[][] getContents()
    {
        return sMessages;
    }
}
